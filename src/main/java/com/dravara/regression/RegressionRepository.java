/*
 * Persistence contract for Regression records, including the timestamp that insert uses to derive
 * transaction dates.
 */
package com.dravara.regression;

import java.sql.Timestamp;
import java.util.List;

public interface RegressionRepository {
	void insert(Regression regression);
	
	List<Regression> getRegressions();
	
	Regression getRegression(int regressionid);
	
	void updateRegression(Regression regression);
	
	Timestamp generateTransactionDate();
}

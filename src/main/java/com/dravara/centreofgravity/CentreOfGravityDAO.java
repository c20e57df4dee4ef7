/*
 * Persistence contract for centre-of-gravity records: insert, list, fetch by id, update, and a
 * timestamp used as the base for new transaction dates.
 */
package com.dravara.centreofgravity;

import java.sql.Timestamp;
import java.util.List;

public interface CentreOfGravityDAO {
	void insert(CentreOfGravity centreofgravity);
	List<CentreOfGravity> getCentreOfGravitys();
	CentreOfGravity getCentreOfGravity(int centreofgravityid);
	void updateCentreOfGravity(CentreOfGravity centreofgravity);
	Timestamp generateTransactionDate();
}

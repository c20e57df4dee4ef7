/*
 * Persistence contract for propeller records: insert, list, fetch by id, update and a
 * transaction-date query.
 */
package com.dravara.propeller;

import java.sql.Timestamp;
import java.util.List;

public interface PropellerRepository {

	public void insert(Propeller propeller);
	public List<Propeller> getPropellers();
	public Propeller getPropeller(int propellerid);
	public void updatePropeller(Propeller propeller);
	public Timestamp generateTransactionDate();
}

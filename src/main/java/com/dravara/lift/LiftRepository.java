/*
 * Persistence contract for Lift records, including the latest transaction date that new inserts
 * are built on.
 */
package com.dravara.lift;

import java.sql.Timestamp;
import java.util.List;

public interface LiftRepository {
	public void insert(Lift lift);
	public List<Lift> getLifts();	
	public Lift getLift(int liftid);
	public void updateLift(Lift lift);
	public Timestamp generateTransactionDate();	
	
}

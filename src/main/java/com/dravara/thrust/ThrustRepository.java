/*
 * The storage contract the thrust controller uses to save, read and update records and get
 * timestamps.
 */
package com.dravara.thrust;

import java.sql.Timestamp;
import java.util.List;

public interface ThrustRepository {
	
	public void insert(Thrust thrust);
	public List<Thrust> getThrusts();
	public Thrust getThrust(int id);
	public void updateThrust(Thrust thrust);
	public Timestamp generateTransactionDate();

}

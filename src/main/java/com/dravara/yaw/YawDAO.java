/*
 * Contract for inserting, listing, fetching by id and updating Yaw objects, and producing
 * transaction timestamps.
 */
package com.dravara.yaw;

import java.sql.Timestamp;
import java.util.List;

public interface YawDAO {
	
	public void insert(Yaw yaw);
	
	public List<Yaw> getYaws();

	public Yaw getYaw(int yawid);
	
	public void updateYaw(Yaw yaw);
	
	public Timestamp generateTransactionDate();
	
}

/*
 * Defines Roll persistence: insert, list, fetch by id, update, and the base timestamp for new
 * entries.
 */
package com.dravara.roll;

import java.sql.Timestamp;
import java.util.List;

public interface RollDAO {

	public void insert(Roll roll);
	
	public List<Roll> getRolls();
	
	public Roll getRoll(int rollid);
	
	public void updateRoll(Roll roll);
	
	public Timestamp generateTransactionDate();
}

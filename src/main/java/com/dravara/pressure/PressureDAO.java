/*
 * Data-access contract for Pressure records: insert, list all, fetch by id, update, and supply a
 * transaction date.
 */
package com.dravara.pressure;

import java.sql.Timestamp;
import java.util.List;

public interface PressureDAO {

	public void insert(Pressure pressure);
	public List<Pressure> getPressures();
	public Pressure getPressure(int pressureid);
	public void updatePressure(Pressure pressure);
	public Timestamp generateTransactionDate();
}

/*
 * Declares storing, listing, loading and updating fuel records, plus a transaction timestamp
 * source.
 */
package com.dravara.fuel;

import java.sql.Timestamp;
import java.util.List;

public interface FuelRepository {

	void insert(Fuel fuel);

	List<Fuel> getFuels();

	Fuel getFuel(int fuelid);

	void updateFuel(Fuel fuel);

	public Timestamp generateTransactionDate();
}

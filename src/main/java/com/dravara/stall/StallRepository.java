/*
 * Data-access contract for Stall records: insert, list, fetch by id, update, and generating a
 * transaction timestamp.
 */
package com.dravara.stall;

import java.sql.Timestamp;
import java.util.List;

public interface StallRepository {
	public void insert(Stall stall);

	public List<Stall> getStalls();

	public Stall getStall(int stallid);

	public void updateStall(Stall stall);

	public Timestamp generateTransactionDate();
}

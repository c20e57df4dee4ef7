/*
 * Repository contract with the same three Party operations as PartyDao: insert, fetch by id,
 * update.
 */
package com.zendebex.party;

public interface PartyRepository {
	public void insertParty(Party party);
	public Party getParty(int partyid);
	public void updateParty(Party party);
}

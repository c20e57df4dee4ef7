/*
 * Data access contract to insert a Party, fetch one by integer id, and update one.
 */
package com.zendebex.party;

public interface PartyDao {
	public void insertParty(Party party);
	public Party getParty(int partyid);
	public void updateParty(Party party);
}

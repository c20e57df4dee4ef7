/*
 * Data access for application forms (list, find by id, insert, update) and for parties, listed
 * whole or by match code.
 */
package com.zendebex.applicationform;

import com.zendebex.party.Party;

import java.util.List;

public interface ApplicationFormDao {
	public List<ApplicationForm> getApplications();
	public List<Party> getParties();
	public void insert(ApplicationForm application);
	public List<Party> getPartiesParm(String matchCode);
	public ApplicationForm getApplication(int applicationid);
	public void updateApplication(ApplicationForm application);
	
}

/*
 * Drives the party add and modify pages in a JSF session: each action puts a Party into the
 * session map under the key "party" and returns the name of the next view. addParty seeds a blank
 * Party before the add view, and getParty loads one by id before the modify view. insertParty and
 * updateParty hand the submitted Party to the injected PartyRepository.
 */
package com.zendebex.party;

import java.util.Map;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.context.FacesContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
@ManagedBean("partyController")
@SessionScoped
public class PartyController {
	private PartyRepository partyrepository;
	
	@Autowired(required=true)
	@Qualifier(value="partyRepository")
	public void setPartyrepository(PartyRepository partyrepository) {
		this.partyrepository = partyrepository;
	}
	
	public String addParty(){
		// Storing a new object under "party" replaces whatever an earlier action left under that
		// key, so the add view starts with null code and name.
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		Party party = new Party();
		party.setPartycode(null);
		party.setPartyname(null);
		sessionMapObj.put("party", party);
		return "partyadd.faces";		
	}
	public String insertParty(Party party){
		this.partyrepository.insertParty(party);
		return "partyaddresult";
	}
	
	/**
	 * The id must match a stored party, because the result from the repository is dereferenced
	 * straight away.
	 */
	public String getParty(int partyid){
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		Party party = this.partyrepository.getParty(partyid);
		party.setId(party.getId());
		party.setPartycode(party.getPartycode());
		party.setPartyname(party.getPartyname());

		sessionMapObj.put("party", party);
		return "partymodify.faces";		
	}
	public String updateParty(Party party){
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		this.partyrepository.updateParty(party);
		// After the update is saved, code and name are cleared on the same object, which goes back
		// into the session. A later read of "party" therefore gets blank fields but keeps the id.
		party.setPartycode(null);
		party.setPartyname(null);
		sessionMapObj.put("party", party);
		return "partyupdateresult";
	}
	}

/*
 * Forwards each Party operation unchanged to a PartyDao that Spring injects through the setter,
 * adding no logic of its own. The setter has to run before any other method, because calls go
 * straight to partydao.
 */
package com.zendebex.party;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
@ManagedBean("partyRepository")
@SessionScoped
public class PartyRepositoryImpl implements PartyRepository{
	private PartyDao partydao;
	
	/**
	 * The qualifier makes Spring inject the bean named partyDao, so that bean name must exist in
	 * the context.
	 */
	@Autowired
	@Qualifier(value="partyDao")
	public void setPartydao(PartyDao partydao) {
		this.partydao = partydao;
	}

	@Override
	public void insertParty(Party party){
		this.partydao.insertParty(party);
	}
	@Override
	public Party getParty(int partyid){
		return partydao.getParty(partyid);
	}
	@Override	
	public void updateParty(Party party){
		partydao.updateParty(party);
	}
	
}

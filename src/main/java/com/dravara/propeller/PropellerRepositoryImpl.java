/*
 * Implements PropellerRepository by passing each call straight to the PropellerDAO bean qualified
 * "propellerDao", adding no checks or changes; results and exceptions come back unchanged.
 */
package com.dravara.propeller;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("propellerRepository")
@ManagedBean("propellerRepository")
@SessionScoped
public class PropellerRepositoryImpl implements PropellerRepository {

	/**
	 * Every method dereferences this, so the setter must run before any call.
	 */
	private PropellerDAO propellerdao;
	
	@Autowired
	@Qualifier("propellerDao")
	public void setPropellerdao(PropellerDAO propellerdao) {
		this.propellerdao = propellerdao;
	}
	@Override
	public void insert(Propeller propeller) {
		
		propellerdao.insert(propeller);
	}
	
	@Override
	public List<Propeller> getPropellers() {
		
		return propellerdao.getPropellers();
	}

	@Override
	public Propeller getPropeller(int propellerid) {
		
		return propellerdao.getPropeller(propellerid);
	}

	@Override
	public void updatePropeller(Propeller propeller) {
		propellerdao.updatePropeller(propeller);
	}

	@Override
	public Timestamp generateTransactionDate() {
		
		// The controller adds 10 seconds to this value for new records and falls back to the
		// aircraft start date when it is null.
		return propellerdao.generateTransactionDate();
	}

}

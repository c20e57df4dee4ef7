/*
 * Session-scoped repository bean that hands every call unchanged to the injected DAO and adds no
 * logic of its own. It is registered as "centreofgravityRepository", the name the controller's
 * qualifier asks for.
 */
package com.dravara.centreofgravity;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
@ManagedBean("centreofgravityRepository")
@SessionScoped 
public class CentreOfGravityRepositoryImpl implements CentreOfGravityRepository{
	/**
	 * Set through the setter below with the bean named "centreofgravityDao"; each method reads
	 * this field, so it must be set before any call.
	 */
	private CentreOfGravityDAO centreofgravitydao;
	@Autowired
	@Qualifier(value="centreofgravityDao")
	public void setCentreofgravitydao(CentreOfGravityDAO centreofgravitydao) {
		this.centreofgravitydao = centreofgravitydao;
	}
	 
	@Override
	public void insert(CentreOfGravity centreofgravity) {
		centreofgravitydao.insert(centreofgravity);
		
	}

	@Override
	public List<CentreOfGravity> getCentreOfGravitys() {
		return centreofgravitydao.getCentreOfGravitys();
	}

	@Override
	public CentreOfGravity getCentreOfGravity(int centreofgravityid) {
		return centreofgravitydao.getCentreOfGravity(centreofgravityid);
		
	}

	@Override
	public void updateCentreOfGravity(CentreOfGravity centreofgravity) {
		centreofgravitydao.updateCentreOfGravity(centreofgravity);
		
	}
	/**
	 * Passes a null result through as is, which lets the controller fall back to the aircraft
	 * start date.
	 */
	@Override
	public Timestamp generateTransactionDate() {
		return centreofgravitydao.generateTransactionDate();
	}

	

}

/*
 * A Spring repository named "thrustRepository" that forwards every call unchanged to an injected
 * ThrustDAO and adds no logic of its own. The name must match the qualifier on the controller's
 * setter, and "thrustDao" must resolve to a DAO bean, or injection fails.
 */
package com.dravara.thrust;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("thrustRepository")
@ManagedBean("thrustRepository")
@SessionScoped
public class ThrustRepositoryImpl implements ThrustRepository {
	private ThrustDAO thrustdao;
	@Autowired
	@Qualifier ("thrustDao")
	public void setThrustdao(ThrustDAO thrustdao) {
		this.thrustdao = thrustdao;
	}
	
	
	
	@Override
	public void insert(Thrust thrust) {
		thrustdao.insert(thrust);
	}
	
	
	@Override
	public List<Thrust> getThrusts() {
		List <Thrust> thrust = thrustdao.getThrusts();
		return thrust;
	}
	@Override
	public Thrust getThrust(int id) {
		return thrustdao.getThrust(id);
	}
	@Override
	public void updateThrust(Thrust thrust) {
		thrustdao.updateThrust(thrust);
		
	}
	
	/**
	 * The controller treats a null result as a cue to fall back to the aircraft initializer start
	 * date.
	 */
	@Override
	public Timestamp generateTransactionDate() {		
		return thrustdao.generateTransactionDate();
	}

}

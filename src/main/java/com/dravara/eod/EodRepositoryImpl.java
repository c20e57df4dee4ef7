/*
 * Implements EodRepository as a pure pass-through: each of its thirty methods calls the EodDAO
 * method with the same name, passing the same Date and adding nothing. The DAO must be set through
 * the setter before any update runs, and the order the updates happen in is decided by whoever
 * calls this class, not here.
 */
package com.dravara.eod;

import java.util.Date;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

/**
 * The name eodRepository is the one EodController asks for by qualifier, so renaming it breaks
 * that injection.
 */
@Repository("eodRepository")
@ManagedBean("eodRepository")
@SessionScoped
public class EodRepositoryImpl implements EodRepository {

	/**
	 * Stays null until setEoddao runs; every update method dereferences it without a check, so an
	 * update before injection throws NullPointerException.
	 */
	private EodDAO eoddao;
	
	/**
	 * Resolves the DAO by the qualifier eodDao, so a bean under that name must exist for injection
	 * to succeed.
	 */
	@Autowired
	@Qualifier("eodDao")
	public void setEoddao(EodDAO eoddao) {
		this.eoddao = eoddao;
	}
	
	

	/**
	 * No validation or conversion takes place: a null Date reaches the DAO as null.
	 */
	@Override
	public void updateEarthAxisSystem(Date eoddate) {
		eoddao.updateEarthAxisSystem(eoddate);
		
	}



	@Override
	public void updateBodyAxisSystem(Date eoddate) {
		eoddao.updateBodyAxisSystem(eoddate);
		
	}



	@Override
	public void updateStabilityAxisSystem(Date eoddate) {
		eoddao.updateStabilityAxisSystem(eoddate);
		
	}



	@Override
	public void updateEarthToBodyAxisTransform(Date eoddate) {
		eoddao.updateEarthToBodyAxisTransform(eoddate);
		
	}



	@Override
	public void updateBodyAxisToRoll(Date eoddate) {
		eoddao.updateBodyAxisToRoll(eoddate);
		
	}



	@Override
	public void updateBodyAxisToPitch(Date eoddate) {
		eoddao.updateBodyAxisToPitch(eoddate);
		
	}



	@Override
	public void updateBodyAxisToYaw(Date eoddate) {
		eoddao.updateBodyAxisToYaw(eoddate);
		
	}



	@Override
	public void updateStabilityToBodyAxisTransform(Date eoddate) {
		eoddao.updateStabilityToBodyAxisTransform(eoddate);
		
	}



	/**
	 * Lift and stall exist only in the stability form; the interface has no Earth counterpart for
	 * either.
	 */
	@Override
	public void updateStabilityToLift(Date eoddate) {
		eoddao.updateStabilityToLift(eoddate);
		
	}



	@Override
	public void updateStabilityToStall(Date eoddate) {
		eoddao.updateStabilityToStall(eoddate);
		
	}



	@Override
	public void updateStabilityToDrag(Date eoddate) {
		eoddao.updateStabilityToDrag(eoddate);
		
	}



	/**
	 * Drag and the later groups come as separate Stability and Earth variants, each forwarded on
	 * its own.
	 */
	@Override
	public void updateEarthToDrag(Date eoddate) {
		eoddao.updateEarthToDrag(eoddate);
		
	}



	@Override
	public void updateStabilityToFuel(Date eoddate) {
		eoddao.updateStabilityToFuel(eoddate);
		
	}



	@Override
	public void updateEarthToFuel(Date eoddate) {
		eoddao.updateEarthToFuel(eoddate);
		
	}



	@Override
	public void updateStabilityToCargo(Date eoddate) {
		eoddao.updateStabilityToCargo(eoddate);
		
	}



	@Override
	public void updateEarthToCargo(Date eoddate) {
		eoddao.updateEarthToCargo(eoddate);
		
	}



	@Override
	public void updateStabilityToEngine(Date eoddate) {
		eoddao.updateStabilityToEngine(eoddate);
		
	}



	@Override
	public void updateEarthToEngine(Date eoddate) {
		eoddao.updateEarthToEngine(eoddate);
		
	}



	@Override
	public void updateStabilityToPressure(Date eoddate) {
		eoddao.updateStabilityToPressure(eoddate);
		
	}



	@Override
	public void updateEarthToPressure(Date eoddate) {
		eoddao.updateEarthToPressure(eoddate);
		
	}



	@Override
	public void updateStabilityToPropeller(Date eoddate) {
		eoddao.updateStabilityToPropeller(eoddate);
		
	}



	@Override
	public void updateEarthToPropeller(Date eoddate) {
		eoddao.updateEarthToPropeller(eoddate);
		
	}



	@Override
	public void updateStabilityToThrust(Date eoddate) {
		eoddao.updateStabilityToThrust(eoddate);
		
	}



	@Override
	public void updateEarthToThrust(Date eoddate) {
		eoddao.updateEarthToThrust(eoddate);
		
	}



	/**
	 * The controller calls the Earth regression update before this Stability one, the reverse of
	 * the declaration order here; the pass-through itself imposes no order.
	 */
	@Override
	public void updateStabilityToRegression(Date eoddate) {
		eoddao.updateStabilityToRegression(eoddate);
		
	}



	@Override
	public void updateEarthToRegression(Date eoddate) {
		eoddao.updateEarthToRegression(eoddate);
		
	}



	@Override
	public void updateStabilityToCentreOfGravity(Date eoddate) {
		eoddao.updateStabilityToCentreOfGravity(eoddate);
		
	}



	@Override
	public void updateEarthToCentreOfGravity(Date eoddate) {
		eoddao.updateEarthToCentreOfGravity(eoddate);
		
	}



	@Override
	public void updateStabilityToAngleOfAttack(Date eoddate) {
		eoddao.updateStabilityToAngleOfAttack(eoddate);
		
	}



	/**
	 * This is the last of the thirty forwards; a new operation has to be added to both interfaces,
	 * here, and to the controller's sequence.
	 */
	@Override
	public void updateEarthToAngleOfAttack(Date eoddate) {
		eoddao.updateEarthToAngleOfAttack(eoddate);
		
	}
	
	
	
	

}

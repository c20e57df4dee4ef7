/*
 * Declares the thirty end-of-day update operations for the data-access layer, each a void method
 * taking the same Date; EodRepositoryImpl holds one instance, injected under the qualifier eodDao,
 * and forwards every repository call to the method here with the same name.
 */
package com.dravara.eod;

import java.util.Date;

/**
 * The methods return nothing, so callers learn of a failure only through an exception; the order
 * they run in is set by the caller, not by the order they are declared in.
 */
public interface EodDAO {
	/**
	 * The Date arrives unchanged from the controller's parse.
	 */
	public void updateEarthAxisSystem(Date eoddate);
	public void updateBodyAxisSystem(Date eoddate);
	public void updateStabilityAxisSystem(Date eoddate);
	public void updateEarthToBodyAxisTransform(Date eoddate);
	public void updateBodyAxisToRoll(Date eoddate);
	public void updateBodyAxisToPitch(Date eoddate);
	public void updateBodyAxisToYaw(Date eoddate);
	public void updateStabilityToBodyAxisTransform(Date eoddate);
	public void updateStabilityToLift(Date eoddate);
	public void updateStabilityToStall(Date eoddate);
	public void updateStabilityToDrag(Date eoddate);
	public void updateEarthToDrag(Date eoddate);
	public void updateStabilityToFuel(Date eoddate);
	public void updateEarthToFuel(Date eoddate);
	public void updateStabilityToCargo(Date eoddate);
	public void updateEarthToCargo(Date eoddate);
	public void updateStabilityToEngine(Date eoddate);
	public void updateEarthToEngine(Date eoddate);
	public void updateStabilityToPressure(Date eoddate);
	public void updateEarthToPressure(Date eoddate);
	public void updateStabilityToPropeller(Date eoddate);
	public void updateEarthToPropeller(Date eoddate);
	public void updateStabilityToThrust(Date eoddate);
	public void updateEarthToThrust(Date eoddate);
	public void updateStabilityToRegression(Date eoddate);
	public void updateEarthToRegression(Date eoddate);
	public void updateStabilityToCentreOfGravity(Date eoddate);
	public void updateEarthToCentreOfGravity(Date eoddate);
	public void updateStabilityToAngleOfAttack(Date eoddate);
	public void updateEarthToAngleOfAttack(Date eoddate);
	
}

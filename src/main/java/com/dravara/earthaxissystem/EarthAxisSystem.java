/*
 * JPA entity for a row of the aerodynamicssystems.earthaxissystem table, also exposed as a JSF
 * managed bean named "earthaxissystem". Besides its generated key it holds fifteen int fields,
 * from fuelid to liftid, each constrained by @Min(1). Because an int field starts at 0, a new
 * instance fails Bean Validation until every one of those fifteen fields is set to 1 or more.
 * Apart from the annotations the class holds only plain getters and setters.
 */
package com.dravara.earthaxissystem;

import javax.faces.bean.ManagedBean;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.Min;

@Entity
@Table(name = "aerodynamicssystems.earthaxissystem")
@ManagedBean(name = "earthaxissystem")
public class EarthAxisSystem {
	/**
	 * With no strategy given, the persistence provider picks how the key is generated. As a
	 * primitive int, an unsaved instance reports id 0.
	 */
	@Id
	@GeneratedValue
	private int id;

	/**
	 * The value 0 left by default violates this rule. The same check applies to every following id
	 * field, so each must be assigned before validation.
	 */
	@Min(value = 1)
	private int fuelid;

	@Min(value = 1)
	private int cargoid;

	@Min(value = 1)
	private int engineid;

	@Min(value = 1)
	private int pressureid;

	@Min(value = 1)
	private int propellerid;

	@Min(value = 1)
	private int thrustid;

	@Min(value = 1)
	private int regressionid;

	@Min(value = 1)
	private int dragid;

	@Min(value = 1)
	private int yawid;

	@Min(value = 1)
	private int rollid;

	@Min(value = 1)
	private int pitchid;

	@Min(value = 1)
	private int centreofgravityid;

	@Min(value = 1)
	private int angleofattackid;


	@Min(value = 1)
	private int stallid;

	@Min(value = 1)
	private int liftid;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getFuelid() {
		return fuelid;
	}

	public void setFuelid(int fuelid) {
		this.fuelid = fuelid;
	}

	public int getCargoid() {
		return cargoid;
	}

	public void setCargoid(int cargoid) {
		this.cargoid = cargoid;
	}

	public int getEngineid() {
		return engineid;
	}

	public void setEngineid(int engineid) {
		this.engineid = engineid;
	}

	public int getPressureid() {
		return pressureid;
	}

	public void setPressureid(int pressureid) {
		this.pressureid = pressureid;
	}

	public int getPropellerid() {
		return propellerid;
	}

	public void setPropellerid(int propellerid) {
		this.propellerid = propellerid;
	}

	public int getThrustid() {
		return thrustid;
	}

	public void setThrustid(int thrustid) {
		this.thrustid = thrustid;
	}

	public int getRegressionid() {
		return regressionid;
	}

	public void setRegressionid(int regressionid) {
		this.regressionid = regressionid;
	}

	public int getDragid() {
		return dragid;
	}

	public void setDragid(int dragid) {
		this.dragid = dragid;
	}

	public int getYawid() {
		return yawid;
	}

	public void setYawid(int yawid) {
		this.yawid = yawid;
	}

	public int getRollid() {
		return rollid;
	}

	public void setRollid(int rollid) {
		this.rollid = rollid;
	}

	public int getPitchid() {
		return pitchid;
	}

	public void setPitchid(int pitchid) {
		this.pitchid = pitchid;
	}

	public int getCentreofgravityid() {
		return centreofgravityid;
	}

	public void setCentreofgravityid(int centreofgravityid) {
		this.centreofgravityid = centreofgravityid;
	}

	public int getAngleofattackid() {
		return angleofattackid;
	}

	public void setAngleofattackid(int angleofattackid) {
		this.angleofattackid = angleofattackid;
	}

	public int getStallid() {
		return stallid;
	}

	public void setStallid(int stallid) {
		this.stallid = stallid;
	}

	public int getLiftid() {
		return liftid;
	}

	/**
	 * A value of 0 or below is stored here unchanged and is rejected only by validation.
	 */
	public void setLiftid(int liftid) {
		this.liftid = liftid;
	}

}

/*
 * JPA entity for the aerodynamicssystems.aircraftpositionanalytics table, also a JSF managed bean
 * whose scope defaults to request since none is given. It holds transform ids, final coordinate
 * and ratio values, stability figures, and failure and last-update transaction details. Bean
 * Validation annotations restrict ids to at least 1 and most floats to between 1.0 and 100.0
 * inclusive, but they apply only where validation is actually run.
 */
package com.dravara.aircraftpositionanalytics;

import java.util.Date;

import javax.faces.bean.ManagedBean;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Table(name="aerodynamicssystems.aircraftpositionanalytics")
@ManagedBean( name= "aircraftpositionanalytics")
public class AircraftPositionAnalytics 
{
	/**
	 * Generated on insert; the controller never clears it, so an updated object keeps its key.
	 */
	@Id
	@GeneratedValue
	private int id;

	@Min(1)
	private int earthtobodytransformid;
	
	@Min(1)
	private int stabilitytobodytransformid;
	
	/**
	 * Inclusive range, so 1.0 and 100.0 pass while 0.0 or 100.5 fail. The ratio, coefficient,
	 * gradient and final coordinate floats all share this range.
	 */
	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float finalxratioval;
	
	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float finalyratioval;
	
	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float finalzratioval;
	
	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float finalstabilitycoefficient;
	
	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float aircraftstabilitygradient;
	
	@NotNull
	private String failuretransactioncode;
	
	@Min(1)
	private int failuretransactionid;
	
	/**
	 * ISO date-time text, date then time joined by T, is expected when bound through Spring
	 * formatting. The last-update time below uses the same format.
	 */
	@DateTimeFormat(iso=DateTimeFormat.ISO.DATE_TIME) 
	private Date timeoffailure;
	
	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float finalxval;
	
	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float finalyval;
	
	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float finalzval;
	
	@NotNull
	private String lastprocessupdatedtranscode;
	
	@DateTimeFormat(iso=DateTimeFormat.ISO.DATE_TIME) 
	private Date lastprocessupdatedtransdatetime;
	
	/**
	 * Unlike the other ids, this one has no minimum, so 0 is valid.
	 */
	private int lasttransactionid;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getEarthtobodytransformid() {
		return earthtobodytransformid;
	}

	public void setEarthtobodytransformid(int earthtobodytransformid) {
		this.earthtobodytransformid = earthtobodytransformid;
	}

	public int getStabilitytobodytransformid() {
		return stabilitytobodytransformid;
	}

	public void setStabilitytobodytransformid(int stabilitytobodytransformid) {
		this.stabilitytobodytransformid = stabilitytobodytransformid;
	}

	

	public float getFinalxratioval() {
		return finalxratioval;
	}

	public void setFinalxratioval(float finalxratioval) {
		this.finalxratioval = finalxratioval;
	}

	public float getFinalyratioval() {
		return finalyratioval;
	}

	public void setFinalyratioval(float finalyratioval) {
		this.finalyratioval = finalyratioval;
	}

	public float getFinalstabilitycoefficient() {
		return finalstabilitycoefficient;
	}

	public void setFinalstabilitycoefficient(float finalstabilitycoefficient) {
		this.finalstabilitycoefficient = finalstabilitycoefficient;
	}

	public float getAircraftstabilitygradient() {
		return aircraftstabilitygradient;
	}

	public void setAircraftstabilitygradient(float aircraftstabilitygradient) {
		this.aircraftstabilitygradient = aircraftstabilitygradient;
	}

	public String getFailuretransactioncode() {
		return failuretransactioncode;
	}

	public void setFailuretransactioncode(String failuretransactioncode) {
		this.failuretransactioncode = failuretransactioncode;
	}

	public int getFailuretransactionid() {
		return failuretransactionid;
	}

	public void setFailuretransactionid(int failuretransactionid) {
		this.failuretransactionid = failuretransactionid;
	}

	public Date getTimeoffailure() {
		return timeoffailure;
	}

	public float getFinalzratioval() {
		return finalzratioval;
	}

	public void setFinalzratioval(float finalzratioval) {
		this.finalzratioval = finalzratioval;
	}

	public void setTimeoffailure(Date timeoffailure) {
		this.timeoffailure = timeoffailure;
	}

	public float getFinalxval() {
		return finalxval;
	}

	public void setFinalxval(float finalxval) {
		this.finalxval = finalxval;
	}

	public float getFinalyval() {
		return finalyval;
	}

	public void setFinalyval(float finalyval) {
		this.finalyval = finalyval;
	}

	public float getFinalzval() {
		return finalzval;
	}

	public void setFinalzval(float finalzval) {
		this.finalzval = finalzval;
	}

	public String getLastprocessupdatedtranscode() {
		return lastprocessupdatedtranscode;
	}

	public int getLasttransactionid() {
		return lasttransactionid;
	}

	public void setLasttransactionid(int lasttransactionid) {
		this.lasttransactionid = lasttransactionid;
	}

	public void setLastprocessupdatedtranscode(String lastprocessupdatedtranscode) {
		this.lastprocessupdatedtranscode = lastprocessupdatedtranscode;
	}

	public Date getLastprocessupdatedtransdatetime() {
		return lastprocessupdatedtransdatetime;
	}

	public void setLastprocessupdatedtransdatetime(
			Date lastprocessupdatedtransdatetime) {
		this.lastprocessupdatedtransdatetime = lastprocessupdatedtransdatetime;
	}
	
	
}

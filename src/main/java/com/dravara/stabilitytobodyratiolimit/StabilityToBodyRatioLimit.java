/*
 * JPA entity for the aerodynamicssystems.stabilitytobodyratiolimit table, also registered as a JSF
 * managed bean, holding a generated id and two float ratio values that Bean Validation keeps
 * between 1 and 100.
 */
package com.dravara.stabilitytobodyratiolimit;

import javax.faces.bean.ManagedBean;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;

@Entity
@Table(name="aerodynamicssystems.stabilitytobodyratiolimit")
@ManagedBean(name="stabilitytobodyratiolimit") 
public class StabilityToBodyRatioLimit {
	
	@Id
	@GeneratedValue
	private int id;
	
	/**
	 * The DecimalMin and DecimalMax bounds are inclusive by default, so 1 and 100 pass while 0.5
	 * or 100.5 fail once a validator runs.
	 */
	@DecimalMax("100")
	@DecimalMin("1")
	private float xratioval;
	
	@DecimalMax("100")
	@DecimalMin("1")
	private float yratioval;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public float getXratioval() {
		return xratioval;
	}

	public void setXratioval(float xratioval) {
		this.xratioval = xratioval;
	}

	public float getYratioval() {
		return yratioval;
	}

	public void setYratioval(float yratioval) {
		this.yratioval = yratioval;
	}
	
	

}

/*
 * Maps a row of the refinery.UnitOfMeasurement table to a JPA entity that is also registered as a
 * JSF managed bean named unitofmeasurement, so pages and persistence use the same getters and
 * setters.
 */
package com.zendebex.purchaseorder;

import javax.faces.bean.ManagedBean;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "refinery.UnitOfMeasurement")
@ManagedBean(name="unitofmeasurement")
public class UnitOfMeasurement {

	/**
	 * There is no generated value, so the caller must set the key, and an unset id reads as 0.
	 */
	@Id
	private int id;
	
	/**
	 * Bean Validation rejects a null or empty code and any code longer than 15 characters.
	 */
	@Size(min=1, max=15)
	@NotNull
	private String unitofmeasurementcode;
	
	/**
	 * The same rules apply to the description, with a limit of 45 characters.
	 */
	@Size(min=1, max=45)
	@NotNull
	private String unitofmeasurementdescription;
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUnitofmeasurementcode() {
		return unitofmeasurementcode;
	}

	public void setUnitofmeasurementcode(String unitofmeasurementcode) {
		this.unitofmeasurementcode = unitofmeasurementcode;
	}

	public String getUnitofmeasurementdescription() {
		return unitofmeasurementdescription;
	}

	public void setUnitofmeasurementdescription(String unitofmeasurementdescription) {
		this.unitofmeasurementdescription = unitofmeasurementdescription;
	}

	
}

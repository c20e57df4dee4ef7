/*
 * Represents a purchase order header as a JPA entity mapped to appdb.purchaseorder and as a JSF
 * managed bean named purchaseorder. Most fields map to columns of the same name, but the date
 * field is mapped onto the transactiondate column, and one property is marked transient so it
 * exists only on the object. No validation constraints are declared.
 */
package com.zendebex.purchaseorder;

import java.util.Date;

import javax.faces.bean.ManagedBean;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "appdb.purchaseorder")
@ManagedBean(name = "purchaseorder")
public class Purchaseorder {
	@Id
	@GeneratedValue
	private int id;

	private int lotid;

	private String lotdescription;

	/**
	 * The Java name differs from the column, so this mapping is what ties potransactiondate to
	 * transactiondate; without it, the provider would look for a potransactiondate column.
	 */
	@Column(name = "transactiondate")
	private Date potransactiondate;

	private int applicationid;

	private int world;

	private int country;

	private int state;

	private float amount;

	private String inputter;

	private String authoriser;

	/**
	 * This field is never written to or read from the table, so its value is lost once the object
	 * is reloaded.
	 */
	@Transient
	private String posearch;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getLotid() {
		return lotid;
	}

	public void setLotid(int lotid) {
		this.lotid = lotid;
	}

	public String getLotdescription() {
		return lotdescription;
	}

	public void setLotdescription(String lotdescription) {
		this.lotdescription = lotdescription;
	}

	public Date getPotransactiondate() {
		return potransactiondate;
	}

	public void setPotransactiondate(Date potransactiondate) {
		this.potransactiondate = potransactiondate;
	}

	public int getApplicationid() {
		return applicationid;
	}

	public void setApplicationid(int applicationid) {
		this.applicationid = applicationid;
	}

	public int getWorld() {
		return world;
	}

	public void setWorld(int world) {
		this.world = world;
	}

	public int getCountry() {
		return country;
	}

	public void setCountry(int country) {
		this.country = country;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public float getAmount() {
		return amount;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public String getInputter() {
		return inputter;
	}

	public void setInputter(String inputter) {
		this.inputter = inputter;
	}

	public String getAuthoriser() {
		return authoriser;
	}

	public void setAuthoriser(String authoriser) {
		this.authoriser = authoriser;
	}

	public String getPosearch() {
		return posearch;
	}

	public void setPosearch(String posearch) {
		this.posearch = posearch;
	}
}

/*
 * Holds one application record as a JPA entity mapped to the schema-qualified table
 * refinery.Applicationform, and exposes it to JSF pages as the managed bean named applicationform.
 * Bean Validation limits bound the party id, tenor, budget amount and interest rate, and Spring
 * parses and prints both dates as month/day/year text.
 */
package com.zendebex.applicationform;

import java.io.Serializable;
import java.util.Date;

import javax.faces.bean.ManagedBean;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Table(name="refinery.Applicationform")
@ManagedBean(name = "applicationform")
public class ApplicationForm implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * No generation strategy is declared, so the caller must assign the key before persisting.
	 */
	@Id
	private int id;
	
	/**
	 * Text must be two-digit month, two-digit day, four-digit year, separated by slashes.
	 */
	@NotNull
	@DateTimeFormat(pattern = "MM/dd/yyyy")
	private Date applicationdate;
	
	/**
	 * The minimum of 1 means the default value 0 fails validation until a real party id is set.
	 */
	@NotNull
	@Min(1)
	private int partyid;
	
	private int instrumentid;
	
	@NotNull
	@DateTimeFormat(pattern = "MM/dd/yyyy")
	private Date expirydate;
	
	/**
	 * Accepted range is 1.0 to 1000000.0 inclusive.
	 */
	@NotNull
	@DecimalMax("1000000.0")
	@DecimalMin("1.0")
	private float budgetamount;

	@NotNull
	@Min(1)
	private int tenor;
	
	private String partyname;
	private String instrumentdescription;
	
	/**
	 * Range is 0.5 to 100.0 inclusive, so the default 0 fails validation.
	 */
	@NotNull
	@DecimalMax("100.0")
	@DecimalMin("0.5")
	private float interestrate;


	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Date getApplicationdate() {
		return applicationdate;
	}

	public void setApplicationdate(Date applicationdate) {
		this.applicationdate = applicationdate;
	}

	public int getPartyid() {
		return partyid;
	}

	public void setPartyid(int partyid) {
		this.partyid = partyid;
	}
	

	public Date getExpirydate() {
		return expirydate;
	}

	public void setExpirydate(Date expirydate) {
		this.expirydate = expirydate;
	}

	public float getBudgetamount() {
		return budgetamount;
	}

	public void setBudgetamount(float budgetamount) {
		this.budgetamount = budgetamount;
	}

	public int getTenor() {
		return tenor;
	}

	public void setTenor(int tenor) {
		this.tenor = tenor;
	}

	public String getPartyname() {
		return partyname;
	}

	public void setPartyname(String partyname) {
		this.partyname = partyname;
	}

	public float getInterestrate() {
		return interestrate;
	}

	public void setInterestrate(float interestrate) {
		this.interestrate = interestrate;
	}
	
}

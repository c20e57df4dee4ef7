/*
 * Plain data holder for one application row: its id, application date, party name, instrument
 * description, expiry date, demat amount and tenor. Each value is set and read through a matching
 * getter and setter, with no checks, defaults or conversion beyond Java's own zero and null.
 */
package com.zendebex.applicationform;

import java.util.Date;

public class ApplicationQuery {
	private int 	id;
	private Date 	applicationdate;
	private String	partyname;
	private String instrumentdescription;
	private Date	expirydate;
	/**
	 * Held as a float, so an amount keeps only about seven significant digits. For example,
	 * 12345678.91 cannot be stored exactly.
	 */
	private float	dematamount;
	private int		tenor;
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
	public Date getExpirydate() {
		return expirydate;
	}
	public void setExpirydate(Date expirydate) {
		this.expirydate = expirydate;
	}
	public float getDematamount() {
		return dematamount;
	}
	public void setDematamount(float dematamount) {
		this.dematamount = dematamount;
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
	public String getInstrumentdescription() {
		return instrumentdescription;
	}
	public void setInstrumentdescription(String instrumentdescription) {
		this.instrumentdescription = instrumentdescription;
	}
}

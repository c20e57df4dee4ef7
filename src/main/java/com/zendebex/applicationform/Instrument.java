/*
 * JPA entity mapped to the appowner.Instrument table, holding an integer key plus a code and a
 * description through plain accessors.
 */
package com.zendebex.applicationform;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="appowner.Instrument")
public class Instrument {
	/**
	 * The key has no generation annotation, so the caller must assign it before persisting. A new
	 * object holds 0 until then.
	 */
	@Id
	private int id;
	private String instrumentcode;
	private String instrumentdescription;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getInstrumentcode() {
		return instrumentcode;
	}
	public void setInstrumentcode(String instrumentcode) {
		this.instrumentcode = instrumentcode;
	}
	public String getInstrumentdescription() {
		return instrumentdescription;
	}
	public void setInstrumentdescription(String instrumentdescription) {
		this.instrumentdescription = instrumentdescription;
	}
	
}

/*
 * JPA entity for table aerodynamicssystems.eod, also exposed to JSF pages as the
 * application-scoped bean eod, so every session reads and writes one shared instance.
 */
package com.dravara.eod;

import java.util.Date;

import javax.faces.bean.ApplicationScoped;
import javax.faces.bean.ManagedBean;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.Min;

@Entity
@Table(name="aerodynamicssystems.eod")
@ManagedBean(name = "eod")
@ApplicationScoped
public class Eod {
	@Id
	@GeneratedValue
	private int id;
	
	/**
	 * Bean Validation rejects a frequency of zero or below, so the unset default of 0 fails until
	 * a positive value is set.
	 */
	@Min(value=1)
	private int frequency;
	
	private Date eoddate;
	
	private String ed;
	
	public int getId() {
		return id;		
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getFrequency() {
		return frequency;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}
	
	public Date getEoddate() {
		return eoddate;
	}

	public void setEoddate(Date eoddate) {
		this.eoddate = eoddate;
	}

	public String getEd() {
		return ed;
	}

	public void setEd(String ed) {
		this.ed = ed;
	}

}

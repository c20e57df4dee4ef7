/*
 * Holds one pitch record as a JPA entity mapped to the table named aerodynamicssystems.pitch, and
 * exposes the class to JSF pages as the managed bean pitch. Five float measures, including the
 * elevator value, are each limited to the inclusive range 1.0 to 100.0. The axis-system flag must
 * be non-null, and the transaction date is parsed from text with the day first and a 24-hour
 * clock.
 */
package com.dravara.pitch;

import java.util.Date;

import javax.faces.bean.ManagedBean;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Table(name = "aerodynamicssystems.pitch")
@ManagedBean(name = "pitch")
public class Pitch {
	@Id
	@GeneratedValue
	private int id;

	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float pitchval;

	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float xaxis;

	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float yaxis;

	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float zaxis;

	/**
	 * This has the same bounds as the other measures, and they are checked only when a validator
	 * inspects the object, not inside the setter.
	 */
	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float elevatorval;

	/**
	 * NotNull rejects only null, so blank text still passes.
	 */
	@NotNull
	private String axissystemflag;

	@DateTimeFormat(pattern = "dd/MM/yyyy HH:mm:ss")
	private Date transactiondate;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public float getPitchval() {
		return pitchval;
	}

	public void setPitchval(float pitchval) {
		this.pitchval = pitchval;
	}

	public float getXaxis() {
		return xaxis;
	}

	public void setXaxis(float xaxis) {
		this.xaxis = xaxis;
	}

	public float getYaxis() {
		return yaxis;
	}

	public void setYaxis(float yaxis) {
		this.yaxis = yaxis;
	}

	public float getZaxis() {
		return zaxis;
	}

	public void setZaxis(float zaxis) {
		this.zaxis = zaxis;
	}

	public float getElevatorval() {
		return elevatorval;
	}

	public void setElevatorval(float elevatorval) {
		this.elevatorval = elevatorval;
	}

	public String getAxissystemflag() {
		return axissystemflag;
	}

	public void setAxissystemflag(String axissystemflag) {
		this.axissystemflag = axissystemflag;
	}

	public Date getTransactiondate() {
		return transactiondate;
	}

	public void setTransactiondate(Date transactiondate) {
		this.transactiondate = transactiondate;
	}
}

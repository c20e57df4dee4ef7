/*
 * Holds one cargo record as a JPA entity mapped to the table named aerodynamicssystems.cargo, and
 * registers the class as a JSF managed bean named cargo so pages can bind to its properties. Four
 * float measures are held to a range by Bean Validation, the axis-system flag must be non-null,
 * and the transaction date is parsed from text with the day first and a 24-hour clock.
 */
package com.dravara.cargo;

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
@Table(name = "aerodynamicssystems.cargo")
@ManagedBean(name = "cargo")
public class Cargo {
	@Id
	@GeneratedValue
	private int id;

	/**
	 * The bounds are inclusive, so 1.0 and 100.0 pass and 0.5 fails; an unset primitive reads 0
	 * and also fails.
	 */
	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float weight;

	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float xaxis;

	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float yaxis;

	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float zaxis;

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

	public float getWeight() {
		return weight;
	}

	public void setWeight(float weight) {
		this.weight = weight;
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

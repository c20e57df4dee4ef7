/*
 * Holds one row of the aerodynamicssystems.engine table, which JSF can also expose as the managed
 * bean engine. EngineController fills it, stamps its transaction date and hands it to
 * EngineRepository to insert or update it; the class itself only stores values, with Bean
 * Validation limits on the numeric fields and a required axis-system flag.
 */
package com.dravara.engine;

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
@Table(name ="aerodynamicssystems.engine")
@ManagedBean(name="engine")
public class Engine {
	/**
	 * The key is generated on persist, so a new instance keeps 0 here until it is saved.
	 */
	@Id
	@GeneratedValue
	private int id;
	/**
	 * DecimalMin and DecimalMax are inclusive, so 1.0 and 100.0 pass while 0.5 or 100.1 fail; the
	 * same range applies to engine2val and the three axis fields.
	 */
	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float engine1val;
	@DecimalMax("100.0")
	@DecimalMin("1.0")
	private float engine2val;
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
	/**
	 * Spring formats and parses this value with the day first and 24-hour time, seconds included.
	 */
	@DateTimeFormat(pattern="dd/MM/yyyy HH:mm:ss")
	private Date transactiondate;
	

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public float getEngine1val() {
		return engine1val;
	}

	public void setEngine1val(float engine1val) {
		this.engine1val = engine1val;
	}

	public float getEngine2val() {
		return engine2val;
	}

	public void setEngine2val(float engine2val) {
		this.engine2val = engine2val;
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

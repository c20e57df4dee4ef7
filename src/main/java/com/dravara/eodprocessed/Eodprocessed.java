/*
 * JPA entity for table aerodynamicssystems.eodprocessed, exposed to JSF as bean eodprocessed; with
 * no scope annotation JSF gives it request scope, so each request gets a new instance.
 */
package com.dravara.eodprocessed;

import java.util.Date;

import javax.faces.bean.ManagedBean;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Table(name="aerodynamicssystems.eodprocessed")
@ManagedBean(name = "eodprocessed")
public class Eodprocessed {
	@Id
	@GeneratedValue
	private int id;
	
	/**
	 * Spring binds this date from ISO date-time text carrying date, time and zone offset.
	 */
	@DateTimeFormat(iso=DateTimeFormat.ISO.DATE_TIME)
	private Date eodprocesseddate;
	
	public int getId() {
		return id;		
	}

	public void setId(int id) {
		this.id = id;
	}

	public Date getEodprocesseddate() {
		return eodprocesseddate;
	}

	public void setEodprocesseddate(Date eodprocesseddate) {
		this.eodprocesseddate = eodprocesseddate;
	}
}

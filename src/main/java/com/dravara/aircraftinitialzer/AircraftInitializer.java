/*
 * JPA entity for the aerodynamicssystems.aircraftinitializer table that records one flight's id
 * and its start and end times under a generated key. It is also registered as an
 * application-scoped JSF bean named aircraftinitializer. The controller separately builds its own
 * instances and stores them in the session under that same name.
 */
package com.dravara.aircraftinitialzer;

import javax.faces.bean.ApplicationScoped;
import javax.faces.bean.ManagedBean;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.springframework.format.annotation.DateTimeFormat;

@Entity
@Table(name="aerodynamicssystems.aircraftinitializer")
@ManagedBean( name= "aircraftinitializer")
@ApplicationScoped
public class AircraftInitializer 
{
	/**
	 * The key is generated by the persistence provider on insert, so a new unsaved instance holds
	 * 0 here.
	 */
	@Id
	@GeneratedValue
	private int id;

	/**
	 * When bound through Spring formatting, text must match day/month/year then 24-hour time with
	 * seconds; the end date below uses the same pattern.
	 */
	@DateTimeFormat(pattern = "dd/MM/yyyy HH:mm:ss") 
	private java.util.Date flightstartdate;
	
	@DateTimeFormat(pattern = "dd/MM/yyyy HH:mm:ss") 
	private java.util.Date flightenddate;
	
	/**
	 * Plain int with no constraint, so 0 is accepted; the controller uses 0 to mean a blank form.
	 */
	private int flightid;
	

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public java.util.Date getFlightstartdate() {
		return flightstartdate;
	}

	public void setFlightstartdate(java.util.Date flightstartdate) {
		this.flightstartdate = flightstartdate;
	}

	public java.util.Date getFlightenddate() {
		return flightenddate;
	}

	public void setFlightenddate(java.util.Date flightenddate) {
		this.flightenddate = flightenddate;
	}

	public int getFlightid() {
		return flightid;
	}

	public void setFlightid(int flightid) {
		this.flightid = flightid;
	}
}

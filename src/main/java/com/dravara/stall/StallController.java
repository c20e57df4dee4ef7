/*
 * Session-scoped JSF controller for Stall records that delegates storage to StallRepository and
 * hands the record being edited to pages through the session map under the key "stall". Insert
 * stamps each record with a transaction time ten seconds after the repository's generated date, or
 * after the aircraft initializer start date when none is generated. Update stamps the current
 * clock time instead.
 */
package com.dravara.stall;

import com.dravara.aircraftinitialzer.AircraftInitializerRepository;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.context.FacesContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
@ManagedBean("stallController")
@SessionScoped
public class StallController {

	/**
	 * Filled by Spring through the qualified setter below, and used by every data method in this
	 * class.
	 */
	private StallRepository stallrepository;

	@Autowired
	@Qualifier("stallRepository")
	public void setStallrepository(StallRepository stallrepository) {
		this.stallrepository = stallrepository;
	}
	private AircraftInitializerRepository aircraftrepository;
	@Autowired(required = true)
	@Qualifier("aircraftinitializerRepository")
	public void setAircraftrepository(AircraftInitializerRepository aircraftrepository) {
		this.aircraftrepository = aircraftrepository;
	}
	public StallController() {

	}

	/**
	 * Prepares a blank form by storing a new Stall with zeroed values and a null axis flag in the
	 * session, then navigates to stalladd.faces.
	 */
	public String addStall() {
		Stall stall = new Stall();
		Map<String, Object> sessionMapObjectnew = FacesContext.getCurrentInstance()
				.getExternalContext().getSessionMap();
		stall.setStallval(0);
		stall.setXaxis(0);
		stall.setYaxis(0);
		stall.setZaxis(0);
		stall.setAxissystemflag(null);
		sessionMapObjectnew.put("stall", stall);
		return "stalladd.faces";
	}

	
	/**
	 * Transaction time is the repository's generated date plus 10 seconds, so 12:00:00 becomes
	 * 12:00:10. The fallback start date must not be null, because getTime() is called on it next.
	 */
	public String insert(Stall stall) {
		Timestamp timestamp = null;
		timestamp = stallrepository.generateTransactionDate();
		if (timestamp == null) {
			timestamp = aircraftrepository.getAircraftInitializerStartDate();
		}
		Calendar cal = Calendar.getInstance(); // creates calendar
		cal.setTimeInMillis(timestamp.getTime()); // sets calendar time/date
		cal.add(Calendar.SECOND, 10);
		timestamp = new Timestamp(cal.getTime().getTime());
		System.out.println("Transactiondate " + timestamp);
		stall.setTransactiondate(timestamp);
		stallrepository.insert(stall);
		return "stallresult";
	}

	/**
	 * Persists the stall with the current time, then zeroes the same object's values and puts it
	 * back in the session, so the page is left with a blank form rather than the saved values.
	 */
	public String updateStall(Stall stall) {
		Timestamp timestamp = new Timestamp(System.currentTimeMillis());
		stall.setTransactiondate(timestamp);
		stallrepository.updateStall(stall);
		Map<String, Object> sessionMapObject = FacesContext.getCurrentInstance()
				.getExternalContext().getSessionMap();
		stall.setStallval(0);
		stall.setAxissystemflag(null);
		stall.setXaxis(0);
		stall.setYaxis(0);
		stall.setZaxis(0);
		sessionMapObject.put("stall", stall);
		return "stallupdateresult.faces";
	}

	/**
	 * Loads the stall by id into the session for the modify page. The setter calls that follow
	 * assign each property its own value, so the loaded object is unchanged.
	 */
	public String getStall(int stallid) {

		System.out.println("Angle Of Attack Id " + stallid);
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance()
				.getExternalContext().getSessionMap();
		Stall stall = stallrepository.getStall(stallid);
		stall.setId(stall.getId());
		stall.setXaxis(stall.getXaxis());
		stall.setYaxis(stall.getYaxis());
		stall.setZaxis(stall.getZaxis());
		stall.setAxissystemflag(stall.getAxissystemflag());
		stall.setTransactiondate(stall.getTransactiondate());
		stall.setStallval(stall.getStallval());
		sessionMapObj.put("stall", stall);
		return "stallmodify";
	}

	/**
	 * Returns the repository's list as given, with no filtering or sorting here.
	 */
	public List<Stall> getStalls() {
		return stallrepository.getStalls();
	}

	
}

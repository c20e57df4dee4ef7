/*
 * Backs the JSF roll pages: it prepares a blank Roll for the add form, inserts new rolls with a
 * generated transaction date, saves edits, loads one roll for editing and lists all rolls. Pages
 * and this bean share state through the session map entry "roll", which addRoll, updateRoll and
 * getRoll each overwrite. Both repositories must be injected through the setters before insert is
 * called, because it reads from each of them.
 */
package com.dravara.roll;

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
@ManagedBean("rollController")
@SessionScoped
public class RollController {

	private RollRepository rollrepository;
	private AircraftInitializerRepository aircraftrepository;

	@Autowired
	@Qualifier("rollRepository")
	public void setRollrepository(RollRepository rollrepository) {
		this.rollrepository = rollrepository;
	}

	
	  @Autowired(required=true)
	  @Qualifier("aircraftinitializerRepository")
	  public void setAircraftrepository(AircraftInitializerRepository aircraftrepository) {
	  this.aircraftrepository = aircraftrepository; }
	 
	
	/**
	 * Puts a fresh Roll with every numeric field zeroed and no axis system flag into the session
	 * as "roll", replacing any earlier entry. It then returns the add view.
	 */
	public String addRoll() {
		Roll roll = new Roll();

		Map<String, Object> sessionMapObjectnew = FacesContext.getCurrentInstance().getExternalContext()
				.getSessionMap();

		roll.setRollval(0);
		roll.setXaxis(0);
		roll.setYaxis(0);
		roll.setZaxis(0);
		roll.setAxissystemflag(null);
		roll.setAileronval(0);

		sessionMapObjectnew.put("roll", roll);

		return "rolladd.faces";
	}

	public String insert(final Roll roll) {

		Timestamp timestamp = null;

		// Each new entry is stamped 10 seconds after the latest one,
		// or after the aircraft initializer start date if there is none yet
		timestamp = rollrepository.generateTransactionDate();

		// A null from the roll repository means no earlier entry exists, so the aircraft
		// initializer start date becomes the base instead.
		if (timestamp == null)
			timestamp = aircraftrepository.getAircraftInitializerStartDate();

		// Calendar handles the rollover into the next minute or day: a base of 12:00:55.000
		// becomes 12:01:05.000.
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timestamp.getTime());
		cal.add(Calendar.SECOND, 10);
		timestamp = new Timestamp(cal.getTime().getTime());

		System.out.println("Transactiondate " + timestamp);
		roll.setTransactiondate(timestamp);

		rollrepository.insert(roll);

		return "rollresult";
	}

	/**
	 * The stored date is the current time, not the +10 s rule used by insert. After saving, the
	 * same object is zeroed and put back in the session, so the next form shows cleared fields.
	 */
	public String updateRoll(final Roll roll) {

		Timestamp timestamp = new Timestamp(System.currentTimeMillis());
		roll.setTransactiondate(timestamp);

		rollrepository.updateRoll(roll);

		Map<String, Object> sessionMapObject = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();

		roll.setRollval(0);
		roll.setAxissystemflag(null);
		roll.setXaxis(0);
		roll.setYaxis(0);
		roll.setZaxis(0);
		roll.setAileronval(0);

		sessionMapObject.put("roll", roll);
		return "rollupdateresult.faces";

	}

	/**
	 * Loads the roll by id and stores it in the session as "roll" for the modify view.
	 */
	public String getRoll(final int rollid) {
		System.out.println("Angle Of Attack Id " + rollid);

		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();

		final Roll roll = rollrepository.getRoll(rollid);

		roll.setId(roll.getId());
		roll.setXaxis(roll.getXaxis());
		roll.setYaxis(roll.getYaxis());
		roll.setZaxis(roll.getZaxis());
		roll.setAxissystemflag(roll.getAxissystemflag());
		roll.setTransactiondate(roll.getTransactiondate());
		roll.setRollval(roll.getRollval());
		roll.setAileronval(roll.getAileronval());

		sessionMapObj.put("roll", roll);
		return "rollmodify";
	}
	
	/**
	 * Delegates to the repository with no filtering or sorting here.
	 */
	public List<Roll> getRolls() {
		return rollrepository.getRolls();
	}

}

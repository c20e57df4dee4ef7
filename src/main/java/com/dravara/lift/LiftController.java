/*
 * Session-scoped JSF backing bean that keeps a Lift under the session key "lift" for the lift
 * views and saves it through LiftRepository, returning each view's outcome name. addLift seeds a
 * zeroed Lift for the add view. insert dates the record ten seconds after the repository's latest
 * transaction date and then saves it. getLift loads one record for editing, and updateLift saves
 * with the current time and then zeroes the session copy. Both repositories are set by Spring
 * setter injection before any handler runs.
 */
package com.dravara.lift;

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
@ManagedBean("liftController")
@SessionScoped
public class LiftController {
	
	private LiftRepository liftrepository;
	private AircraftInitializerRepository aircraftrepository;
		
	@Autowired
	public void setLiftrepository(@Qualifier("liftRepository")LiftRepository liftrepository) {
		this.liftrepository = liftrepository;
	}
	
	@Autowired(required=true)
	public void setAircraftrepository(@Qualifier("aircraftinitializerRepository")AircraftInitializerRepository aircraftrepository) {
		this.aircraftrepository = aircraftrepository;
	}
	
	
	public String addLift() {
		Lift lift = new Lift();
		Map<String,Object> sessionMapObjectnew = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		
		lift.setLiftval(0.0F);
		lift.setXaxis(0.0F);
		lift.setYaxis(0.0F);
		lift.setZaxis(0.0F);
		
		lift.setAxissystemflag(null);
		sessionMapObjectnew.put("lift",lift);
		return "liftadd.faces";
	}	

	public String insert(Lift lift){
		
		Timestamp timestamp = null;
		// A null result means the lift repository has no date to build on, so the aircraft
		// initializer start date becomes the base; if that is null too, timestamp.getTime() below
		// throws NullPointerException.
		timestamp = liftrepository.generateTransactionDate();
		if (timestamp == null){
			timestamp = aircraftrepository.getAircraftInitializerStartDate();
		}
		
		// Adding 10 seconds keeps each new row after the last one: a base of 12:00:00 gives
		// 12:00:10.
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timestamp.getTime());
		cal.add(Calendar.SECOND, 10);
		timestamp = new Timestamp(cal.getTime().getTime());		
		System.out.println("Transactiondate " + timestamp);  
		
		lift.setTransactiondate(timestamp);
		liftrepository.insert(lift);
		
		return "liftresult";
	}

	public String updateLift(Lift lift){
		// Updates use the wall clock rather than the ten-second sequence that insert uses.
		Timestamp timestamp = new Timestamp(System.currentTimeMillis());
		lift.setTransactiondate(timestamp);
		liftrepository.updateLift(lift);
		Map<String,Object> sessionMapObject = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		// The reset happens after the save, so the stored row keeps its values while the session
		// copy shows zeroes; id and transaction date are left as they were.
		lift.setLiftval(0.0F);
		lift.setAxissystemflag(null);
		lift.setXaxis(0.0F);
		lift.setYaxis(0.0F);
		lift.setZaxis(0.0F);
		sessionMapObject.put("lift",lift);
		return "liftupdateresult.faces";
	}
	
	public String getLift(int liftid){
		System.out.println("Angle Of Attack Id " + liftid);
		Map<String,Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		Lift lift = liftrepository.getLift(liftid);
		// Each setter gets back the value just read from the same object; a null result from
		// getLift fails here with NullPointerException.
		lift.setId(lift.getId());
		lift.setXaxis(lift.getXaxis());
		lift.setYaxis(lift.getYaxis());
		lift.setZaxis(lift.getZaxis());
		lift.setAxissystemflag(lift.getAxissystemflag());
		lift.setTransactiondate(lift.getTransactiondate());
		lift.setLiftval(lift.getLiftval());
		sessionMapObj.put("lift", lift);
		
		return "liftmodify";
	}	
	

	/**
	 * Returns the repository's list as is, with no filtering or sorting here.
	 */
	public List<Lift> getLifts(){
		return liftrepository.getLifts();
	}
}

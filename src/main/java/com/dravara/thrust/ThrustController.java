/*
 * A session-scoped JSF bean with Spring-injected repositories that backs the thrust add, modify
 * and update pages. Each action method puts a Thrust into the session map under the key "thrust"
 * and returns the name of the next view. New records get a transaction date 10 seconds after the
 * one the thrust repository generates, or after the aircraft initializer start date when that is
 * null. Updates are stamped with the current time instead.
 */
package com.dravara.thrust;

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
@ManagedBean("thrustController")
@SessionScoped
public class ThrustController {

private ThrustRepository thrustrepository;
private AircraftInitializerRepository aircraftrepository;

	@Autowired
	@Qualifier ("thrustRepository")
	public void setThrustrepository(ThrustRepository thrustrepository) {
		this.thrustrepository = thrustrepository;
	}
	
	@Autowired(required=true)
	@Qualifier ("aircraftinitializerRepository")
	public void setAircraftrepository(AircraftInitializerRepository aircraftrepository) {
		this.aircraftrepository = aircraftrepository;
	}

	public String addThrust() {
		Thrust thrust = new Thrust();
		// Same session key as updateThrust and getThrust, so this replaces whatever thrust object
		// the previous page left there.
		Map<String, Object> sessionMapObjectnew =  FacesContext.getCurrentInstance().getExternalContext().getSessionMap();		
		thrust.setThrustval(0.0f);
		thrust.setXaxis(0.0f);
		thrust.setYaxis(0.0f);
		thrust.setZaxis(0.0f);
		thrust.setAxissystemflag(null);
		sessionMapObjectnew.put("thrust",thrust);
    	return "thrustadd.faces";
	}

	public String insert(Thrust thrust) {
		
		Timestamp timestamp =null;
		timestamp =  thrustrepository.generateTransactionDate(); 
		// The start date is the fallback only when the thrust repository returns null; if both
		// return null, the getTime call below throws a NullPointerException.
		if (timestamp == null){
			timestamp = aircraftrepository.getAircraftInitializerStartDate();
		}
		Calendar cal = Calendar.getInstance();
	    cal.setTimeInMillis(timestamp.getTime());
	    // A base of 12:00:00 becomes 12:00:10.
	    cal.add(Calendar.SECOND, 10);
	    timestamp = new Timestamp(cal.getTime().getTime());
	    System.out.println("Transactiondate " +timestamp);
	    thrust.setTransactiondate(timestamp);
		thrustrepository.insert(thrust);
		return "thrustresult";
	}

	public String updateThrust(Thrust thrust) {
		// Unlike insert, the date comes from the wall clock rather than from the repository.
		Timestamp timestamp = new Timestamp(System.currentTimeMillis());
		thrust.setTransactiondate(timestamp);
		thrustrepository.updateThrust(thrust);
		Map<String, Object> sessionMapObject =  FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		// The fields are reset only after updateThrust has been called, so that call receives the
		// submitted values and the session then holds a blank object.
		thrust.setThrustval(0.0f);
		thrust.setAxissystemflag(null);
		thrust.setXaxis(0.0f);
		thrust.setYaxis(0.0f);
		thrust.setZaxis(0.0f);
		sessionMapObject.put("thrust",thrust);
		return "thrustupdateresult.faces";
	}

	public String getThrust(int thrustid ) {
		System.out.println("Angle Of Attack Id " +thrustid);    	
		Map<String, Object> sessionMapObj =  FacesContext.getCurrentInstance().getExternalContext().getSessionMap();    
		Thrust thrust = thrustrepository.getThrust(thrustid);
		thrust.setId(thrust.getId());
		thrust.setXaxis(thrust.getXaxis());
		thrust.setYaxis(thrust.getYaxis());
		thrust.setZaxis(thrust.getZaxis());
		thrust.setAxissystemflag(thrust.getAxissystemflag());
		thrust.setTransactiondate(thrust.getTransactiondate());
		thrust.setThrustval(thrust.getThrustval());
		sessionMapObj.put("thrust", thrust);
		return "thrustmodify.faces";
	}

	public List<Thrust> getThrusts() {
		return thrustrepository.getThrusts();
	}
}

/*
 * Drives the propeller screens by keeping one Propeller in the session map under the key
 * "propeller" and returning navigation outcomes. addPropeller seeds a zeroed record for the add
 * form, and getPropeller loads a stored record for editing. insert dates and saves a new record.
 * updatePropeller saves edits, then leaves a zeroed record in the session. Both repositories
 * arrive through qualified setters and must be injected before any method other than addPropeller
 * runs.
 */
package com.dravara.propeller;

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
@ManagedBean("propellerController")
@SessionScoped
public class PropellerController {

	private PropellerRepository propellerrepository;
	private AircraftInitializerRepository aircraftrepository;
	
	@Autowired
	@Qualifier("propellerRepository")
	public void setPropellerrepository(PropellerRepository propellerrepository) {
		this.propellerrepository = propellerrepository;
	}
	
	@Autowired(required = true)
	@Qualifier("aircraftinitializerRepository")
	public void setAircraftrepository(AircraftInitializerRepository aircraftrepository) {
		this.aircraftrepository = aircraftrepository;
	}
	
	/**
	 * Fields start at zero and the axis flag at null so the add form opens empty; this object
	 * replaces any earlier "propeller" session entry.
	 */
	public String addPropeller(){
		Propeller propeller = new Propeller();
		Map<String, Object> sessionMapObjectnew = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		propeller.setPropellerval(0);
		propeller.setXaxis(0);
		propeller.setYaxis(0);
		propeller.setZaxis(0);
		propeller.setAxissystemflag(null);
		sessionMapObjectnew.put("propeller", propeller);
		
		return "propelleradd.faces";
	}
	
	public String insert(Propeller propeller){
		Timestamp timestamp = null;
		
		//This used to get the Max Date from Propeller
		timestamp = propellerrepository.generateTransactionDate();
		
		// This is to set the Date if it is null
		if ( timestamp == null){
			// This is used to get the Time of the Aircraft Initializer
			timestamp = aircraftrepository.getAircraftInitializerStartDate();
		}
		
		// The new date is the reference date plus 10 seconds, so a reference T gives T + 10 s; the
		// current clock is not consulted for inserts.
		Calendar cal = Calendar.getInstance();

		cal.setTimeInMillis(timestamp.getTime());
		cal.add(Calendar.SECOND, 10);
		timestamp = new Timestamp(cal.getTime().getTime());

		System.out.println("Transactiondate "+timestamp);
		
		propeller.setTransactiondate(timestamp);
		
		propellerrepository.insert(propeller);
		return "propellerresult";
	}
	
	public String updatePropeller(Propeller propeller){
		
		Timestamp timestamp = null;
		
		// Edits are stamped with the current clock, unlike inserts, whose dates derive from stored
		// dates.
		timestamp = new Timestamp(System.currentTimeMillis());
		propeller.setTransactiondate(timestamp);
		
		propellerrepository.updatePropeller(propeller);
		
		// Zeroing comes after the repository call so the submitted values are what get saved; the
		// same object is then reset and stored, blanking the session entry.
		Map<String, Object> sessionMapObject = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		
		propeller.setPropellerval(0);
		propeller.setAxissystemflag(null);
		propeller.setXaxis(0);
		propeller.setYaxis(0);
		propeller.setZaxis(0);

		sessionMapObject.put("propeller", propeller);
		
		return "propellerupdateresult.faces";
	}
	
	public String getPropeller(int propellerid){
		System.out.println("Angle Of Attack Id "+propellerid);
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		
		// The fetched record becomes the session's "propeller" entry that the modify page works
		// on.
		Propeller propeller = propellerrepository.getPropeller(propellerid);
		
		propeller.setId(propeller.getId());
		propeller.setXaxis(propeller.getXaxis());
		propeller.setYaxis(propeller.getYaxis());
		propeller.setZaxis(propeller.getZaxis());
		propeller.setAxissystemflag(propeller.getAxissystemflag());
		propeller.setTransactiondate((propeller.getTransactiondate()));
		propeller.setPropellerval(propeller.getPropellerval());

		sessionMapObj.put("propeller", propeller);
		
		return "propellermodify";
	}
	
	public List<Propeller> getPropellers(){
		
		return propellerrepository.getPropellers();
	}
}

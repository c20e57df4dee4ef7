/*
 * Session-scoped Spring and JSF bean that drives the centre-of-gravity pages: it puts a blank
 * record into the session for the add form, stores new records with a derived transaction
 * timestamp, saves edits stamped with the current time, and loads one record for editing. Every
 * action returns the name of the view to go to next. The pages and these actions share the record
 * through the "centreofgravity" session attribute.
 */
package com.dravara.centreofgravity;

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

/**************************************************************************************************
   Description: The Class Has the Methods to  Add the Centre Of Gravity Details & Show all the Centre Of Gravity
                that are present in the database
	PreCondition:None   
	PostCondition:None 
***************************************************************************************************/

@Service
@ManagedBean("centreofgravityController")
@SessionScoped 
public class CentreOfGravityController {
	/**
	 * Filled by the setter below with the bean named "centreofgravityRepository"; all reads and
	 * writes go through it.
	 */
	private CentreOfGravityRepository centreofgravityrepository;
	/**
	 * Used only in insert, as the fallback base timestamp.
	 */
	private AircraftInitializerRepository aircraftrepository;
	@Autowired(required=true)
	@Qualifier(value="centreofgravityRepository")
	public void setCentreofgravityrepository(
			CentreOfGravityRepository centreofgravityrepository) {
		this.centreofgravityrepository = centreofgravityrepository;
	}
	@Autowired(required=true)
	@Qualifier(value="aircraftinitializerRepository")
	public void setAircraftrepository(
			AircraftInitializerRepository aircraftrepository) {
		this.aircraftrepository = aircraftrepository;
	}
	
	/**
	 * Replaces any record left in the session by an earlier edit with a zeroed one whose
	 * axis-system flag is null, so the add form opens blank.
	 */
	public String addCentreOfGravity()
	{
		CentreOfGravity centreofgravity=new CentreOfGravity();
		Map<String, Object> sessionMapObjectnew = FacesContext.getCurrentInstance().getExternalContext().getSessionMap(); 
		centreofgravity.setCentreofgravityval(0);
		centreofgravity.setXaxis(0);
		centreofgravity.setYaxis(0);
		centreofgravity.setZaxis(0);
		centreofgravity.setAxissystemflag(null);
		sessionMapObjectnew.put("centreofgravity", centreofgravity);
		return "centreofgravityadd.faces";
		
	}
	
	/**
	 * Stamps the record and then persists it, so the stored row carries the derived transaction
	 * date.
	 */
	public String insert(CentreOfGravity centreofgravity)
	{
		Timestamp timestamp=null;
		timestamp=centreofgravityrepository.generateTransactionDate();
		// If the repository yields no timestamp, the aircraft initializer start date becomes the
		// base.
		if(timestamp==null)
			timestamp=aircraftrepository.getAircraftInitializerStartDate();
		// The new transaction date is 10 seconds after the latest one
	     Calendar cal = Calendar.getInstance();
		 // Calendar carries the added seconds into minutes and hours, so a base of 12:00:55
		 // becomes 12:01:05.
		 cal.setTimeInMillis(timestamp.getTime());
		 cal.add(Calendar.SECOND, 10);
		 timestamp = new Timestamp(cal.getTime().getTime());
		System.out.println("Transactiondate "+timestamp);
		centreofgravity.setTransactiondate(timestamp);
		centreofgravityrepository.insert(centreofgravity);
		return "centreofgravityresult";
	}
	
	/**
	 * Stamps with the wall clock rather than the ten-second rule used by insert, and persists
	 * before the object is cleared.
	 */
	public String updateCentreOfGravity(CentreOfGravity centreofgravity)
	{
		Timestamp timestamp=new Timestamp(System.currentTimeMillis());
		centreofgravity.setTransactiondate(timestamp);
		centreofgravityrepository.updateCentreOfGravity(centreofgravity);
		Map<String, Object> sessionMapObject = FacesContext.getCurrentInstance().getExternalContext().getSessionMap(); 
		
		// The same object passed in is zeroed and put back in the session, so the caller's record
		// and the form are both left blank after the update.
		centreofgravity.setCentreofgravityval(0);
		centreofgravity.setAxissystemflag(null);
		centreofgravity.setXaxis(0);
		centreofgravity.setYaxis(0);
		centreofgravity.setZaxis(0);
		sessionMapObject.put("centreofgravity", centreofgravity);
		
		return "centreofgravityupdateresult.faces";
	}
	
	/**
	 * Fetches the stored record by id and places it under the shared session key for the modify
	 * page; unlike the other actions, the returned view name has no ".faces" suffix.
	 */
	public String getCentreOfGravity(int centreofgravityid)
	{
		
		
        System.out.println("Angle Of Attack Id "+centreofgravityid);	
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap(); 	
		CentreOfGravity centreofgravity=centreofgravityrepository.getCentreOfGravity(centreofgravityid);
		
		centreofgravity.setId(centreofgravity.getId());
		centreofgravity.setXaxis(centreofgravity.getXaxis());
		centreofgravity.setYaxis(centreofgravity.getYaxis());
		centreofgravity.setZaxis(centreofgravity.getZaxis());
		centreofgravity.setAxissystemflag(centreofgravity.getAxissystemflag());
		centreofgravity.setTransactiondate(centreofgravity.getTransactiondate());
		centreofgravity.setCentreofgravityval(centreofgravity.getCentreofgravityval());
		sessionMapObj.put("centreofgravity", centreofgravity);
		
		return "centreofgravitymodify";
	}
	
	/**
	 * Each call goes to the repository, with no caching in this bean.
	 */
	public List<CentreOfGravity> getCentreOfGravitys(){
		return centreofgravityrepository.getCentreOfGravitys();
	}
}

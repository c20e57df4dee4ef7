/*
 * Drives the angle-of-attack pages by placing a blank or loaded AngleOfAttack in the HTTP session
 * under the key "angleofattack" and returning the view name to navigate to. Spring injects both
 * repositories through the setters, and they must be set before any action method runs. insert
 * stamps a new record with a date 10 seconds after the date from generateTransactionDate, or after
 * the aircraft initializer start date when that is null. updateAngleOfAttack stamps the record
 * with the current time instead.
 */
package com.dravara.angleofattack;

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

/**
 * This Service class processes AngleOfAttack values and communicates with the view. 
 * This Service class passes the AngleOfAttack entity values through the AngleOfAttackRepository    
 */

@Service
@ManagedBean("angleofattackController")
@SessionScoped
public class AngleOfAttackController 
{
    /**
     * Every action method uses angleofattackrepository; only insert uses aircraftrepository, as
     * its fallback date source.
     */
    private AngleOfAttackRepository angleofattackrepository;
    private AircraftInitializerRepository aircraftrepository;
    
	@Autowired(required = true)
    @Qualifier("angleofattackRepository")
    public void setAngleofattackrepository(
			AngleOfAttackRepository angleofattackrepository) 
    {
		this.angleofattackrepository = angleofattackrepository;
	}
	@Autowired(required = true)
    @Qualifier("aircraftinitializerRepository")
	public void setAircraftrepository(AircraftInitializerRepository aircraftrepository) 
	{
		this.aircraftrepository = aircraftrepository;
	}
	
	/**
	 * Zeroes the fields and leaves the axis-system flag null, so the add page opens empty; this
	 * replaces any object already stored under that session key.
	 */
	public String addAngleOfAttack()
    {
	     AngleOfAttack angleofattack = new AngleOfAttack();
		 Map<String, Object> sessionMapObjectnew = FacesContext.getCurrentInstance()
					                                .getExternalContext().getSessionMap();
		 
		 angleofattack.setAngleofattackval(0);
		 angleofattack.setXaxis(0);
		 angleofattack.setYaxis(0);
		 angleofattack.setZaxis(0);
		 angleofattack.setAxissystemflag(null);
		 
		 sessionMapObjectnew.put("angleofattack", angleofattack); 
		 return "angleofattackadd.faces";
	        
    }
	
	public String insert(AngleOfAttack angleofattack)
    {
		Timestamp timestamp=null;
		timestamp = angleofattackrepository.generateTransactionDate();
		// no earlier angle of attack: start from the aircraft initializer date
		if(timestamp==null)
		{
		   timestamp=aircraftrepository.getAircraftInitializerStartDate();
		}
		
		// Adding the time through Calendar shifts the base by exactly 10 seconds. For example, a
		// base of 12:00:00 becomes 12:00:10, and any precision below milliseconds is dropped.
		Calendar cal = Calendar.getInstance();
		// If both date sources returned null, this throws NullPointerException.
		cal.setTimeInMillis(timestamp.getTime());
		cal.add(Calendar.SECOND,10);
		timestamp=new Timestamp(cal.getTime().getTime());    
        System.out.println("Transactiondate "+timestamp);
		
		angleofattack.setTransactiondate(timestamp);
		angleofattackrepository.insert(angleofattack);
	    return "angleofattackresult";
		
	}
	
	/**
	 * Saves the edited object with the current time as its transaction date. It then zeroes that
	 * same object, keeping its id, and stores it in the session, so the result page shows cleared
	 * values.
	 */
	public String updateAngleOfAttack(AngleOfAttack angleofattack)
	{
		Timestamp timestamp=new Timestamp(System.currentTimeMillis()); 
		angleofattack.setTransactiondate(timestamp);
		angleofattackrepository.updateAngleOfAttack(angleofattack);
		Map<String, Object> sessionMapObject = FacesContext.getCurrentInstance()
				                     .getExternalContext().getSessionMap();
		angleofattack.setAngleofattackval(0);
		angleofattack.setAxissystemflag(null); 
		angleofattack.setXaxis(0);
		angleofattack.setYaxis(0);
		angleofattack.setZaxis(0);
		sessionMapObject.put("angleofattack", angleofattack);
		return "angleofattackupdateresult.faces";
		
		
	}
	
	public String getAngleOfAttack(int angleofattackid)
	{
		
		System.out.println("Angle Of Attack Id "+angleofattackid);
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance()
                .getExternalContext().getSessionMap();
		
		// A null result here makes the next line throw NullPointerException.
		AngleOfAttack angleofattack = angleofattackrepository.getAngleOfAttack(angleofattackid);
		
		// Each of these calls writes a field's own value back, so the loaded record reaches the
		// session unchanged.
		angleofattack.setId(angleofattack.getId());
		angleofattack.setXaxis(angleofattack.getXaxis());
    	angleofattack.setYaxis(angleofattack.getYaxis());
    	angleofattack.setZaxis(angleofattack.getZaxis());
    	angleofattack.setAxissystemflag(angleofattack.getAxissystemflag());
    	
    	sessionMapObj.put("angleofattack", angleofattack);
    	
    	return "angleofattackmodify";
		
		
	}
	
	/**
	 * Passes the repository's list straight through, with no filtering or caching in this class.
	 */
	public List<AngleOfAttack> getAngleOfAttacks()
	{
		return angleofattackrepository.getAngleOfAttacks();
	}

}

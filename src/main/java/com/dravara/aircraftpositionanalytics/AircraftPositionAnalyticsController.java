/*
 * Session-scoped controller that passes AircraftPositionAnalytics records between JSF pages and
 * the repository. Add, get and update exchange form state through one session attribute,
 * aircraftpositionanalytics, each replacing what the others stored. Those three return an empty
 * outcome string rather than a view name, and insert returns nothing. The repository comes only
 * through the setter, so it must be wired before any action other than add.
 */
package com.dravara.aircraftpositionanalytics;

import java.util.List;
import java.util.Map;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.context.FacesContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
@ManagedBean("aircraftpositionanalyticsController")
@SessionScoped
public class AircraftPositionAnalyticsController
{
	/**
	 * Injected once through the setter below; insert, list, get and update all depend on it.
	 */
	private AircraftPositionAnalyticsRepository aircraftpositionanalyticsrepository;
	
	/**
	 * Spring must find a bean named aircraftpositionanalyticsRepository, because required=true
	 * treats its absence as a wiring error.
	 */
	@Autowired(required=true)
	@Qualifier(value="aircraftpositionanalyticsRepository")
	
	public void setAircraftpositionanalyticsrepository(
			AircraftPositionAnalyticsRepository aircraftpositionanalyticsrepository) 
	{
		this.aircraftpositionanalyticsrepository = aircraftpositionanalyticsrepository;
	}


	public String addAircraftPositionAnalytics() 
	{
		AircraftPositionAnalytics aircraftpositionanalytics = new AircraftPositionAnalytics();
		Map<String, Object> sessionMapObjectnew =  FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		
		
		// Blank form values: floats and ids 0, failure code "", and the last-update code and both
		// dates null. The z ratio is not set here, so it keeps the 0 of a new instance. These
		// zeros sit below the entity's minimums of 1 and 1.0.
		aircraftpositionanalytics.setAircraftstabilitygradient(0.0F);
		aircraftpositionanalytics.setEarthtobodytransformid(0);
		aircraftpositionanalytics.setFailuretransactioncode("");
		aircraftpositionanalytics.setFailuretransactionid(0);
		aircraftpositionanalytics.setFinalstabilitycoefficient(0.0F);
		aircraftpositionanalytics.setFinalxratioval(0.0F);
		aircraftpositionanalytics.setFinalyratioval(0.0F);
		aircraftpositionanalytics.setFinalxval(0.0F);
		aircraftpositionanalytics.setFinalyval(0.0F);
		aircraftpositionanalytics.setFinalzval(0.0F);
		aircraftpositionanalytics.setLastprocessupdatedtranscode(null);
		aircraftpositionanalytics.setLastprocessupdatedtransdatetime(null);
		aircraftpositionanalytics.setStabilitytobodytransformid(0);
		aircraftpositionanalytics.setTimeoffailure(null);
		
		// Replaces any record a previous get or update left in the session.
		sessionMapObjectnew.put("aircraftpositionanalytics",aircraftpositionanalytics); 
		
		return ""; 
	}
	
	
	/**
	 * Persists the bound record without touching the session, so the form keeps showing what was
	 * entered.
	 */
	public void insert(AircraftPositionAnalytics aircraftpositionanalytics)
	{
		aircraftpositionanalyticsrepository.insert(aircraftpositionanalytics);
	}
	
	
	/**
	 * Passes the repository's list through unchanged.
	 */
	public List<AircraftPositionAnalytics> getAircraftpositionanalytics()
	{
		return aircraftpositionanalyticsrepository.getAircraftpositionanalytics();
	}
	
	
	/**
	 * Loads one record by key and publishes it under the shared session name for editing.
	 */
	public String getAircraftPositionAnalytics(int aircraftpositionanalyticsid)
	{
		
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		AircraftPositionAnalytics aircraftpositionanalytics = aircraftpositionanalyticsrepository.getAircraftPositionAnalytics(aircraftpositionanalyticsid); 
		
		aircraftpositionanalytics.setId(aircraftpositionanalytics.getId());
		aircraftpositionanalytics.setAircraftstabilitygradient(aircraftpositionanalytics.getAircraftstabilitygradient());
		aircraftpositionanalytics.setEarthtobodytransformid(aircraftpositionanalytics.getEarthtobodytransformid());
		aircraftpositionanalytics.setFailuretransactioncode(aircraftpositionanalytics.getFailuretransactioncode());
		aircraftpositionanalytics.setFailuretransactionid(aircraftpositionanalytics.getFailuretransactionid());
		aircraftpositionanalytics.setFinalstabilitycoefficient(aircraftpositionanalytics.getFinalstabilitycoefficient());
		aircraftpositionanalytics.setFinalxratioval(aircraftpositionanalytics.getFinalxratioval());
		aircraftpositionanalytics.setFinalyratioval(aircraftpositionanalytics.getFinalyratioval());
		aircraftpositionanalytics.setFinalxval(aircraftpositionanalytics.getFinalxval());
		aircraftpositionanalytics.setFinalyval(aircraftpositionanalytics.getFinalyval());
		aircraftpositionanalytics.setFinalzval(aircraftpositionanalytics.getFinalzval());
		aircraftpositionanalytics.setLastprocessupdatedtranscode(aircraftpositionanalytics.getLastprocessupdatedtranscode());
		aircraftpositionanalytics.setLastprocessupdatedtransdatetime(aircraftpositionanalytics.getLastprocessupdatedtransdatetime());
		aircraftpositionanalytics.setStabilitytobodytransformid(aircraftpositionanalytics.getStabilitytobodytransformid());
		aircraftpositionanalytics.setTimeoffailure(aircraftpositionanalytics.getTimeoffailure());
		
		sessionMapObj.put("aircraftpositionanalytics",aircraftpositionanalytics);
		return ""; 
		
	}
	

	/**
	 * The update runs before the fields are cleared, so the entered values are what get saved;
	 * reversing the order would save the blank values.
	 */
	public String updateAircraftPositionAnalytics(AircraftPositionAnalytics aircraftpositionanalytics) 
	{
		aircraftpositionanalyticsrepository.updateAircraftPositionAnalytics(aircraftpositionanalytics);
		
		Map<String, Object> sessionMapObjectnew =  FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		
		
		// Same blanking as the add action, but the z ratio and id are not reset. After an update,
		// the session object still carries the saved z ratio and key.
		aircraftpositionanalytics.setAircraftstabilitygradient(0.0F);
		aircraftpositionanalytics.setEarthtobodytransformid(0);
		aircraftpositionanalytics.setFailuretransactioncode("");
		aircraftpositionanalytics.setFailuretransactionid(0);
		aircraftpositionanalytics.setFinalstabilitycoefficient(0.0F);
		aircraftpositionanalytics.setFinalxratioval(0.0F);
		aircraftpositionanalytics.setFinalyratioval(0.0F);
		aircraftpositionanalytics.setFinalxval(0.0F);
		aircraftpositionanalytics.setFinalyval(0.0F);
		aircraftpositionanalytics.setFinalzval(0.0F);
		aircraftpositionanalytics.setLastprocessupdatedtranscode(null);
		aircraftpositionanalytics.setLastprocessupdatedtransdatetime(null);
		aircraftpositionanalytics.setStabilitytobodytransformid(0);
		aircraftpositionanalytics.setTimeoffailure(null);
		
		sessionMapObjectnew.put("aircraftpositionanalytics",aircraftpositionanalytics); 
		
		return ""; 
	}

}

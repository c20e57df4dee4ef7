/*
 * Session-scoped controller that moves AircraftInitializer records between JSF pages and the
 * repository, with each action returning the name of the next view. Pages share form state through
 * one session attribute, aircraftinitializer. The add, update and get actions each overwrite that
 * attribute. The repository arrives only through the setter, so it must be injected before any
 * action other than add is called.
 */
package com.dravara.aircraftinitialzer;

import java.util.List;
import java.util.Map;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.context.FacesContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
@ManagedBean("aircraftinitializerController")
@SessionScoped
public class AircraftInitializerController 
{
	/**
	 * Set once by Spring through the setter below; every action except add reads it.
	 */
	private AircraftInitializerRepository aircraftrepository;
	
	/**
	 * Required injection of the bean named aircraftinitializerRepository; with required=true,
	 * Spring reports a missing bean as an error when it wires this controller.
	 */
	@Autowired(required=true)
	@Qualifier(value="aircraftinitializerRepository")
	
	public void setAircraftrepository(AircraftInitializerRepository aircraftrepository)
	{
		this.aircraftrepository= aircraftrepository;
	}
	
	
	/**
	 * Puts a blank record in the session for the add page: null dates and flight id 0, the same
	 * values a new instance already has.
	 */
	public String addAircraftInitializer() 
	{
		AircraftInitializer aircraftinitializer = new AircraftInitializer();
		Map<String, Object> sessionMapObjectnew =  FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		
		aircraftinitializer.setFlightenddate(null);
		aircraftinitializer.setFlightstartdate(null);
		aircraftinitializer.setFlightid(0);
		sessionMapObjectnew.put("aircraftinitializer",aircraftinitializer); 
		
		return "aircraftinitializeradd.faces"; 
	}
	

	/**
	 * Hands the bound record straight to the repository and leaves the session attribute
	 * untouched.
	 */
	public String insertAircraftInitializer(AircraftInitializer aircraftinitializer)
	{
		
		aircraftrepository.insert(aircraftinitializer);
		return "aircraftinitializerresult.faces";
	}
	
	/**
	 * Saving must come first. The same object is blanked afterwards, and clearing it before the
	 * update would persist null dates and flight id 0.
	 */
	public String updateAircraftInitializer(AircraftInitializer aircraftinitializer)
	{
		aircraftrepository.updateAircraftInitializer(aircraftinitializer);
		
		Map<String, Object> sessionMapObject =  FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		aircraftinitializer.setFlightenddate(null);
		aircraftinitializer.setFlightstartdate(null);
		aircraftinitializer.setFlightid(0);
		
		// The result page therefore sees a blank record, though its id is kept.
		sessionMapObject.put("aircraftinitializer",aircraftinitializer);
			
		return "aircraftinitializerupdateresult.faces";
		
	}
	
	/**
	 * Fetches by key and publishes the record under the shared session name for the modify page.
	 */
	public String getAircraftInitializer(int aircraftinitializerid)
	{
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		
		AircraftInitializer aircraftinitializer = aircraftrepository.getAircraftInitializer(aircraftinitializerid);
		
		aircraftinitializer.setId(aircraftinitializer.getId());
		aircraftinitializer.setFlightenddate(aircraftinitializer.getFlightenddate());
		aircraftinitializer.setFlightstartdate(aircraftinitializer.getFlightstartdate());
		aircraftinitializer.setFlightid(aircraftinitializer.getFlightid());
		
		sessionMapObj.put("aircraftinitializer",aircraftinitializer);
		return "aircraftinitializermodify.faces";
	}
	
	
/**
 * Returns the repository's list as is, with no copy or filtering here.
 */
public List<AircraftInitializer> getAircraftInitializers()
	{
		return aircraftrepository.getAircraftInitializer();
	}
}

/*
 * Drives the engine screens. It seeds a blank Engine in the session for the add form, inserts an
 * Engine with a generated transaction time, updates one with the current time, loads one by id for
 * editing and lists them all. Each action returns a JSF outcome string, and the form object is
 * shared through the session map key engine. Storage goes through EngineRepository, and
 * AircraftInitializerRepository is used only as a fallback source for the starting timestamp.
 */
package com.dravara.engine;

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
@ManagedBean("engineController")
@SessionScoped
public class EngineController {
	
	private EngineRepository enginerepository;
	private AircraftInitializerRepository aircraftrepository;
	
	@Autowired
	@Qualifier("engineRepository")
	public void setEnginerepository(EngineRepository enginerepository) {
		this.enginerepository = enginerepository;
	}
	@Autowired(required=true)
	@Qualifier("aircraftinitializerRepository")
	public void setAircraftrepository(
			AircraftInitializerRepository aircraftrepository) {
		this.aircraftrepository = aircraftrepository;
	}
	/**
	 * Puts a fresh Engine with zeroed values and no axis flag under the session key engine, then
	 * returns the add page outcome, so the form starts empty.
	 */
	public String addEngine()
	{
		Engine engine = new Engine();
		Map<String, Object> sessionMapObjectnew = FacesContext
				.getCurrentInstance().getExternalContext().getSessionMap();
		engine.setEngine1val(0.0f);
		engine.setEngine2val(0.0f);
		engine.setXaxis(0.0f);
		engine.setYaxis(0.0f);
		engine.setZaxis(0.0f);
		engine.setAxissystemflag(null);

	
		sessionMapObjectnew.put("engine", engine);
		return "engineadd.faces";
	}
	public String insert(Engine engine) {
		Timestamp timestamp=null;
		
		// The new time is 10 seconds after the repository's timestamp, or after the aircraft
		// initializer start date when the repository returns null; for example, 12:00:00 becomes
		// 12:00:10.
		timestamp=enginerepository.generateTransactionDate();
		if(timestamp==null)
		{
			timestamp=aircraftrepository.getAircraftInitializerStartDate();
		}
		Calendar cal = Calendar.getInstance();

		cal.setTimeInMillis(timestamp.getTime());
		cal.add(Calendar.SECOND, 10);
		timestamp=new Timestamp(cal.getTime().getTime());
		System.out.println("Transactiondate " + timestamp);
		engine.setTransactiondate(timestamp);
		enginerepository.insert(engine);
		return "engineresult";
	}
	public String updateEngine(Engine engine)
	{
		Timestamp timestamp=new Timestamp(System.currentTimeMillis());
		engine.setTransactiondate(timestamp);
		// The update runs before the fields are zeroed; the same object is then reset and stored
		// in the session so the next form opens blank.
		enginerepository.updateEngine(engine);
		Map<String, Object> sessionMapObject = FacesContext
				.getCurrentInstance().getExternalContext().getSessionMap();
		engine.setEngine1val(0.0f);
		engine.setEngine2val(0.0f);
		engine.setAxissystemflag(null);
		engine.setXaxis(0.0f);
		engine.setYaxis(0.0f);
		engine.setZaxis(0.0f);
		sessionMapObject.put("engine", engine);
		return "engineupdateresult.faces";
		
	}
	public String getEngine(int engineid)
	{
		System.out.println("Angle Of Attack Id "+engineid);
		Engine engine;
		Map<String, Object> sessionMapObj = FacesContext
				.getCurrentInstance().getExternalContext().getSessionMap();
		engine=enginerepository.getEngine(engineid);
		engine.setId(engine.getId());
		engine.setXaxis(engine.getXaxis());
		engine.setYaxis(engine.getYaxis());
		engine.setZaxis(engine.getZaxis());
		engine.setAxissystemflag(engine.getAxissystemflag());
		engine.setTransactiondate(engine.getTransactiondate());
		engine.setEngine1val(engine.getEngine1val());
		engine.setEngine2val(engine.getEngine2val());
		// Stores the loaded Engine under the session key engine so the modify page edits it.
		sessionMapObj.put("engine", engine);
		return "enginemodify";
		
	}

	public List<Engine> getEngines() {

		return enginerepository.getEngines();
	}


}

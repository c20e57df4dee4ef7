/*
 * Drives the pressure pages of a JSF session. addPressure and updatePressure put a Pressure with
 * zeroed values into the session under "pressure", and getPressure puts a loaded record there;
 * each returns the name of the next page. insert and updatePressure stamp a transaction date and
 * pass the record to PressureRepository. insert builds its date from the repository's
 * generateTransactionDate, or from the aircraft initializer start date when that is null. Both
 * repositories come in through setter injection, so they must be set before any data method runs.
 */
package com.dravara.pressure;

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
@ManagedBean("pressureController")
@SessionScoped
public class PressureController {

	private PressureRepository pressurerepository;
	private AircraftInitializerRepository aircraftrepository;
	
	@Autowired
	@Qualifier("pressureRepository")
	public void setPressurerepository(PressureRepository pressurerepository) {
		this.pressurerepository = pressurerepository;
	}

	@Autowired(required=true)
    @Qualifier("aircraftinitializerRepository")
	public void setAircraftrepository(AircraftInitializerRepository aircraftrepository) {
		this.aircraftrepository = aircraftrepository;
	}

	public PressureController(){
		
		
	}
	
	/**
	 * Prepares a blank form: the session's "pressure" entry becomes a new Pressure with every
	 * numeric field at 0.0 and no axis-system flag.
	 */
	public String addPressure(){
		Pressure pressure = new Pressure();
		// This needs a current JSF request, because outside one getCurrentInstance returns null.
		Map<String, Object> sessionMapObjectnew = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		pressure.setPressureval(0.0f);
		pressure.setXaxis(0.0f);
		pressure.setYaxis(0.0f);
		pressure.setZaxis(0.0f);
		pressure.setAxissystemflag(null);
		pressure.setAngleofattack(0.0f);
		sessionMapObjectnew.put("pressure",pressure);
		return "pressureadd.faces";	
	}
	
	public String insert(Pressure pressure){
		Timestamp timestamp = null;
		timestamp = pressurerepository.generateTransactionDate();
		// The fallback date is used as is; if it is also null, getTime below throws
		// NullPointerException.
		if(timestamp == null){
			
			timestamp = aircraftrepository.getAircraftInitializerStartDate();
		}
		// the new record is dated 10 seconds after the latest one
		Calendar cal = Calendar.getInstance();
	    cal.setTimeInMillis(timestamp.getTime());
	    // For example, 12:00:55 becomes 12:01:05, because Calendar carries the seconds over into
	    // minutes and days.
	    cal.add(Calendar.SECOND, 10);
	    timestamp = new Timestamp(cal.getTime().getTime());
		System.out.println("Transactiondate "+timestamp);
		pressure.setTransactiondate(timestamp);
		pressurerepository.insert(pressure);
		return "pressureresult";
	}
	
	public String updatePressure(Pressure pressure){
		// Updates take the current clock time rather than the 10-second step that insert uses.
		Timestamp timestamp = new Timestamp(System.currentTimeMillis());
		pressure.setTransactiondate(timestamp);
		pressurerepository.updatePressure(pressure);
		Map<String, Object> sessionMapObject = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();					
		// After saving, the same object is zeroed and put back into the session, which clears the
		// form for the result page.
		pressure.setPressureval(0.0f);
		pressure.setAxissystemflag(null);
		pressure.setXaxis(0.0f);
		pressure.setYaxis(0.0f);
		pressure.setZaxis(0.0f);
		pressure.setAngleofattack(0.0f);
		sessionMapObject.put("pressure",pressure);
		return "pressureupdateresult.faces";
		
	}
	
	public String getPressure(int pressureid){
		
		System.out.println("Angle Of Attack Id "+pressureid);
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		// A null result from the repository would throw on the next line.
		Pressure pressure = pressurerepository.getPressure(pressureid);
		pressure.setId(pressure.getId());
		pressure.setXaxis(pressure.getXaxis());
		pressure.setYaxis(pressure.getYaxis());
		pressure.setZaxis(pressure.getZaxis());
		pressure.setAxissystemflag(pressure.getAxissystemflag());
		pressure.setTransactiondate(pressure.getTransactiondate());
		pressure.setPressureval(pressure.getPressureval());
		pressure.setAngleofattack(pressure.getAngleofattack());
		sessionMapObj.put("pressure", pressure);
		return "pressuremodify";
	}

	
	public List<Pressure> getPressures(){
		return pressurerepository.getPressures();
	}
	
}

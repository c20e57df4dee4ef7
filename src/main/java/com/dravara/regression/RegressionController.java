/*
 * A session-scoped JSF bean that prepares, inserts, updates and loads Regression records for the
 * views, with persistence going through the injected repositories. It shares each record with the
 * pages through the session map under the key "regression" and returns a navigation outcome
 * string. Insert stamps the record with a transaction date derived from the repository's
 * timestamp, or from the aircraft initializer start date when that is null. Update stamps the
 * current clock time instead.
 */
package com.dravara.regression;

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
@ManagedBean(value="regressionController")
@SessionScoped
public class RegressionController{

	/**
	 * Both repository fields are filled only by the setter injections below, so they stay null
	 * until Spring calls those setters.
	 */
	private RegressionRepository regressionrepository;
	
	private AircraftInitializerRepository aircraftrepository;
	
	@Autowired
	@Qualifier(value="regressionRepository")
	public void setRegressionrepository(RegressionRepository regressionrepository) {
		this.regressionrepository = regressionrepository;
	}
	
	@Autowired(required=true)
	@Qualifier(value="aircraftinitializerRepository")
	public void setAircraftrepository(AircraftInitializerRepository aircraftrepository) {
		this.aircraftrepository = aircraftrepository;
	}

	/**
	 * Puts a fresh record with zeroed values and no axis flag into the session, so the add form
	 * opens empty; nothing is persisted here.
	 */
	public String addRegression(){
		Regression regression = new Regression();
		Map<String, Object> sessionMapObjectnew =FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		regression.setRegressionval(0.0f);
		regression.setXaxis(0.0f);
		regression.setYaxis(0.0f);
		regression.setZaxis(0.0f);
		regression.setAxissystemflag(null);
		sessionMapObjectnew.put("regression", regression);
		return "regressionadd.faces";
	}
	
	public  String insert(Regression regression){
		Timestamp timestamp = null;
		// If both this and the fallback return null, timestamp.getTime() below throws a
		// NullPointerException.
		timestamp =regressionrepository.generateTransactionDate();
		if(timestamp == null){
			timestamp = aircraftrepository.getAircraftInitializerStartDate();
		}
		// the new transaction date is ten seconds after the latest one
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timestamp.getTime());
		// Calendar.add carries over into larger fields, so 12:00:55 becomes 12:01:05.
		cal.add(Calendar.SECOND, 10);
		timestamp = new Timestamp(cal.getTime().getTime());
		System.out.println("Transactiondate "+timestamp);
		regression.setTransactiondate(timestamp);
		regressionrepository.insert(regression);
		return "regressionresult";
	}
	
	/**
	 * Unlike insert, the stamp here is the current time and does not depend on earlier records.
	 */
	public String updateRegression(Regression regression){
		Timestamp timestamp = new Timestamp(System.currentTimeMillis());
		regression.setTransactiondate(timestamp);
		regressionrepository.updateRegression(regression);
		Map<String, Object> sessionMapObject =FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		// The record passed in is saved first and then reset in place, so the caller's object and
		// the session copy both end with zeroed values.
		regression.setRegressionval(0.0f);
		regression.setAxissystemflag(null);
		regression.setXaxis(0.0f);
		regression.setYaxis(0.0f);
		regression.setZaxis(0.0f);
		sessionMapObject.put("regression", regression);
		return "regressionupdateresult.faces";
	}
	
	public String getRegression(int regressionid){
		System.out.println("Angle Of Attack Id "+regressionid);
		Map<String, Object> sessionMapObj =FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		// A null result makes the next line throw a NullPointerException.
		Regression regression = regressionrepository.getRegression(regressionid);
		// Each of these calls writes a field back onto itself, so the loaded record is unchanged.
		regression.setId(regression.getId());
		regression.setXaxis(regression.getXaxis());
		regression.setYaxis(regression.getYaxis());
		regression.setZaxis(regression.getZaxis());
		regression.setAxissystemflag(regression.getAxissystemflag());
		regression.setTransactiondate(regression.getTransactiondate());
		regression.setRegressionval(regression.getRegressionval());
		sessionMapObj.put("regression", regression);
		return "regressionmodify";
	}
	
	/**
	 * Reads straight from the repository without touching the session.
	 */
	public List<Regression> getRegressions(){
		return regressionrepository.getRegressions();
	}
	
}

/*
 * Session-scoped JSF backing bean that keeps a Pitch under the session key "pitch" for the pitch
 * views and saves it through PitchRepository, returning each view's outcome name. addPitch seeds a
 * zeroed Pitch, including elevatorval, for the add view. insert dates the record ten seconds after
 * the repository's latest transaction date and then saves it. getPitch loads one record for
 * editing, and updatePitch saves with the current time and then zeroes the session copy. Both
 * repositories are set by Spring setter injection before any handler runs.
 */
package com.dravara.pitch;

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
@ManagedBean("pitchController")
@SessionScoped
public class PitchController {
	
	private PitchRepository pitchrepository;
	private AircraftInitializerRepository aircraftrepository;
		
	@Autowired
	public void setPitchrepository(@Qualifier("pitchRepository")PitchRepository pitchrepository) {
		this.pitchrepository = pitchrepository;
	}
	
	@Autowired(required=true)
	public void setAircraftrepository(@Qualifier("aircraftinitializerRepository")AircraftInitializerRepository aircraftrepository) {
		this.aircraftrepository = aircraftrepository;
	}
	
	
	public String addPitch() {
		Pitch pitch = new Pitch();
		Map<String,Object> sessionMapObjectnew = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		
		pitch.setPitchval(0.0F);
		pitch.setXaxis(0.0F);
		pitch.setYaxis(0.0F);
		pitch.setZaxis(0.0F);
		
		pitch.setAxissystemflag(null);
		pitch.setElevatorval(0.0F);
		sessionMapObjectnew.put("pitch",pitch);
		return "pitchadd.faces";
	}	

	public String insert(Pitch pitch){
		
		Timestamp timestamp = null;
		// A null result means the pitch repository has no date to build on, so the aircraft
		// initializer start date becomes the base; if that is null too, timestamp.getTime() below
		// throws NullPointerException.
		timestamp = pitchrepository.generateTransactionDate();
		if (timestamp == null){
			timestamp = aircraftrepository.getAircraftInitializerStartDate();
		}
		
		// Adding 10 seconds keeps each new row after the last one: a base of 08:30:55 gives
		// 08:31:05.
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timestamp.getTime());
		cal.add(Calendar.SECOND, 10);
		timestamp = new Timestamp(cal.getTime().getTime());		
		System.out.println("Transactiondate " + timestamp);  
		
		pitch.setTransactiondate(timestamp);
		pitchrepository.insert(pitch);
		
		return "pitchresult";
	}

	public String updatePitch(Pitch pitch){
		// Updates use the wall clock rather than the ten-second sequence that insert uses.
		Timestamp timestamp = new Timestamp(System.currentTimeMillis());
		pitch.setTransactiondate(timestamp);
		pitchrepository.updatePitch(pitch);
		Map<String,Object> sessionMapObject = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		// The reset happens after the save, so the stored row keeps its values while the session
		// copy shows zeroes, elevatorval included; id and transaction date stay.
		pitch.setPitchval(0.0F);
		pitch.setAxissystemflag(null);
		pitch.setXaxis(0.0F);
		pitch.setYaxis(0.0F);
		pitch.setZaxis(0.0F);
		pitch.setElevatorval(0.0F);
		sessionMapObject.put("pitch",pitch);
		return "pitchupdateresult.faces";
	}
	
	public String getPitch(int pitchid){
		System.out.println("Angle Of Attack Id " + pitchid);
		Map<String,Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		Pitch pitch = pitchrepository.getPitch(pitchid);
		// Each setter gets back the value just read from the same object; a null result from
		// getPitch fails here with NullPointerException.
		pitch.setId(pitch.getId());
		pitch.setXaxis(pitch.getXaxis());
		pitch.setYaxis(pitch.getYaxis());
		pitch.setZaxis(pitch.getZaxis());
		pitch.setAxissystemflag(pitch.getAxissystemflag());
		pitch.setTransactiondate(pitch.getTransactiondate());
		pitch.setPitchval(pitch.getPitchval());
		pitch.setElevatorval(pitch.getElevatorval());
		sessionMapObj.put("pitch", pitch);
		
		return "pitchmodify";
	}	
	

	/**
	 * Returns the repository's list as is, with no filtering or sorting here.
	 */
	public List<Pitch> getPitchs(){
		return pitchrepository.getPitchs();
	}
}

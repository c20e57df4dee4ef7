/*
 * Turns a date-time string from the end of day page into a Date and runs thirty repository updates
 * with it in one fixed sequence, then names the result page as the JSF outcome. The repository
 * must arrive through the setter before eod is called, and a string that fails to parse skips
 * every update.
 */
package com.dravara.eod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
@ManagedBean("eodController")
@SessionScoped
public class EodController {
	
	/**
	 * Set only by the setter below; eod dereferences it with no null check.
	 */
	private EodRepository eodrepository;
	
	@Autowired
	@Qualifier("eodRepository")
	public void setEodrepository(EodRepository eodrepository) {
		this.eodrepository = eodrepository;
	}




	public String eodPage(){
		return("eod.faces");
	}

	public String eod(String eoddate){
		
		// The string must begin in this layout: a four-digit year, month and day joined by
		// hyphens, a space, then hours, minutes and seconds joined by colons; a bare day with no
		// time part fails to parse.
		String pattern = "yyyy-MM-dd HH:mm:ss";
		SimpleDateFormat simpleDateFormat =
		new SimpleDateFormat(pattern);
		Date date = null;
		try {
			// The formatter is lenient by default, so out-of-range fields roll over (a month of 13
			// becomes January of the next year), and any text after the seconds is ignored.
			date = simpleDateFormat.parse(eoddate);
		}catch (ParseException exception){
			exception.printStackTrace();
			// a date in another format runs nothing: back to the end of day page
			return("eod.faces");
		}
		
	    // The calls run one after another with no catch, so an exception from any one leaves the
	    // later ones unrun and propagates out of eod; this sequence, not the interface's
	    // declaration order, decides which update runs first.
	    eodrepository.updateEarthAxisSystem(date);
		eodrepository.updateStabilityAxisSystem(date);
		eodrepository.updateBodyAxisSystem(date);
		eodrepository.updateEarthToBodyAxisTransform(date);
		eodrepository.updateBodyAxisToRoll(date);
		eodrepository.updateBodyAxisToPitch(date);
		eodrepository.updateBodyAxisToYaw(date);
		eodrepository.updateStabilityToBodyAxisTransform(date);
		eodrepository.updateStabilityToLift(date);
		eodrepository.updateStabilityToStall(date);
		eodrepository.updateStabilityToDrag(date);
		eodrepository.updateEarthToDrag(date);
		eodrepository.updateStabilityToFuel(date);
		eodrepository.updateEarthToFuel(date);
		eodrepository.updateStabilityToAngleOfAttack(date);
		eodrepository.updateEarthToAngleOfAttack(date);
		eodrepository.updateStabilityToCargo(date);
		eodrepository.updateEarthToCargo(date);
		eodrepository.updateStabilityToCentreOfGravity(date);
		eodrepository.updateEarthToCentreOfGravity(date);
		eodrepository.updateStabilityToEngine(date);
		eodrepository.updateEarthToEngine(date);
		eodrepository.updateStabilityToPressure(date);
		eodrepository.updateEarthToPressure(date);
		eodrepository.updateStabilityToPropeller(date);
		eodrepository.updateEarthToPropeller(date);
		eodrepository.updateEarthToRegression(date);
		eodrepository.updateStabilityToRegression(date);
		eodrepository.updateEarthToThrust(date);
		eodrepository.updateStabilityToThrust(date);
		
		
	return("eodresult.faces");
	}
	
	
}

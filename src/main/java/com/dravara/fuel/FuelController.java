/*
 * Session-scoped JSF bean that drives the fuel pages. Each action method prepares or saves a Fuel,
 * puts the working object in the session under the key "fuel", and returns the name of the next
 * view. Data goes through the injected FuelRepository, while AircraftInitializerRepository only
 * supplies a fallback start date on insert. Both setters must have run before insert, updateFuel,
 * getFuel or getFuels, because those methods call the repositories directly.
 */
package com.dravara.fuel;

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
@ManagedBean(value = "fuelController")
@SessionScoped
public class FuelController {

	private FuelRepository fuelrepository;
	private AircraftInitializerRepository aircraftrepository;

	public FuelController() {
	}

	@Autowired
	@Qualifier(value = "fuelRepository")
	public void setFuelrepository(FuelRepository fuelrepository) {
		this.fuelrepository = fuelrepository;
	}

	@Autowired(required = true)
	@Qualifier(value = "aircraftinitializerRepository")
	public void setAircraftrepository(AircraftInitializerRepository aircraftrepository) {
		this.aircraftrepository = aircraftrepository;
	}

	/**
	 * Seeds the session with a zeroed Fuel (value and axes 0.0, no axis flag) for the add form,
	 * then moves to that view.
	 */
	public String addFuel() {
		Fuel fuel = new Fuel();
		Map<String, Object> sessionMapObjectnew = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		fuel.setFuelval(0.0f);
		fuel.setXaxis(0.0f);
		fuel.setYaxis(0.0f);
		fuel.setZaxis(0.0f);
		fuel.setAxissystemflag(null);
		sessionMapObjectnew.put("fuel", fuel);

		return "fueladd.faces";
	}

	public String insert(Fuel fuel) {
		java.sql.Timestamp timestamp = null;

		timestamp = this.fuelrepository.generateTransactionDate();
		// When the fuel repository gives no date, the aircraft initializer's start date becomes
		// the base; if that is null too, the getTime call below throws NullPointerException.
		if (timestamp == null) {
			timestamp = this.aircraftrepository.getAircraftInitializerStartDate();
		}
		// Adds ten seconds to the base, e.g. a base of 12:00:00 gives 12:00:10 as the new record's
		// transaction date.
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timestamp.getTime());
		cal.add(Calendar.SECOND, 10);
		timestamp = new Timestamp(cal.getTime().getTime());

		System.out.println("Transactiondate " + timestamp);
		fuel.setTransactiondate(timestamp);
		this.fuelrepository.insert(fuel);

		return "fuelresult";
	}

	/**
	 * Stamps the current time instead of the insert scheme and saves, then zeroes the same
	 * object's fields before putting it back in the session.
	 */
	public String updateFuel(Fuel fuel) {
		java.sql.Timestamp timestamp = new java.sql.Timestamp(System.currentTimeMillis());

		fuel.setTransactiondate(timestamp);
		this.fuelrepository.updateFuel(fuel);

		Map<String, Object> sessionMapObject = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		fuel.setFuelval(0.0f);
		fuel.setAxissystemflag(null);
		fuel.setXaxis(0.0f);
		fuel.setYaxis(0.0f);
		fuel.setZaxis(0.0f);
		sessionMapObject.put("fuel", fuel);

		return "fuelupdateresult.faces";
	}

	/**
	 * Loads one record by id and publishes it under "fuel" for the modify view.
	 */
	public String getFuel(final int fuelid) {
		System.out.println("Angle Of Attack Id " + fuelid);
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();

		Fuel fuel = this.fuelrepository.getFuel(fuelid);

		fuel.setId(fuel.getId());
		fuel.setXaxis(fuel.getXaxis());
		fuel.setYaxis(fuel.getYaxis());
		fuel.setZaxis(fuel.getZaxis());
		fuel.setAxissystemflag(fuel.getAxissystemflag());
		fuel.setTransactiondate(fuel.getTransactiondate());
		fuel.setFuelval(fuel.getFuelval());

		sessionMapObj.put("fuel", fuel);

		return "fuelmodify";
	}

	public List<Fuel> getFuels() {
		return this.fuelrepository.getFuels();
	}
}

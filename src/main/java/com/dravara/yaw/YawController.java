package com.dravara.yaw;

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
 * This Class controls Angle of Yaw data of the application
 */
@Service
@ManagedBean("yawController")
@SessionScoped
public class YawController {
	/**
	 * The Yaw repository instance var
	 */
	private YawRepository yawrepository;
	private AircraftInitializerRepository aircraftrepository;
	
	@Autowired
	@Qualifier("yawRepository")
	public void setYawrepository(YawRepository yawrepository) {
		this.yawrepository = yawrepository;
	}

	@Autowired(required = true)
	@Qualifier(value = "aircraftinitializerRepository")
	public void setAircraftrepository(AircraftInitializerRepository aircraftrepository) {
		this.aircraftrepository = aircraftrepository;
	}

	/**
	 * This method is used to intialize required session variables and navigate to Add Jsp page
	 * @return
	 */
	public String addYaw()
	{   
		Yaw yaw = new Yaw();
		FacesContext fc = FacesContext.getCurrentInstance();
		Map<String, Object> sessionMapObjectnew = fc.getExternalContext()
				.getSessionMap();
		yaw.setYawval(0.0F);
		yaw.setXaxis(0.0F);
		yaw.setYaxis(0.0F);
		yaw.setZaxis(0.0F);
		yaw.setAxissystemflag(null);
		yaw.setRudderval(0.0F);
		sessionMapObjectnew.put("yaw", yaw);
		return "yawadd.faces";
	}
	/**
	 * This method will insert angle of Yaw data into the database
	 * @param yaw 
	 * @return
	 */
	public String insert(Yaw yaw)
	 {   
		Timestamp timestamp = yawrepository.generateTransactionDate();
		if (timestamp == null) {
			timestamp = aircraftrepository.getAircraftInitializerStartDate();
		}
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timestamp.getTime());
		cal.add(Calendar.SECOND, 10);
		timestamp = new Timestamp(cal.getTime().getTime());
		yaw.setTransactiondate(timestamp);
		yawrepository.insert(yaw);
		return "yawresult.faces";
	 }
	  	
	 /**
	  * This method will update angle of yaw data in the database
	  * @param yaw
	  * @return
	  */
	 public String updateYaw(Yaw yaw)
	 {   
		 	Timestamp timestamp = new Timestamp(System.currentTimeMillis());
			yaw.setTransactiondate(timestamp);
			yawrepository.updateYaw(yaw);
			FacesContext fc = FacesContext.getCurrentInstance();
			Map<String, Object> sessionMapObject = fc.getExternalContext()
			.getSessionMap();
			yaw.setYawval(0.0F);
			yaw.setAxissystemflag(null);
			yaw.setXaxis(0.0F);
			yaw.setYaxis(0.0F);
			yaw.setZaxis(0.0F);
			yaw.setRudderval(0.0F);
			sessionMapObject.put("yaw", yaw);
			return "yawupdateresult.faces";
	 }
	
	/**
	 * This method will get angle of yaw data from the database based on ID
	 * @param yawid
	 * @return
	 */
	public String getYaw(int yawid)
	 {
		    System.out.println("Angle Of Attack Id "+yawid);
			FacesContext fc = FacesContext.getCurrentInstance();
		 	Map<String, Object> sessionMapObj = fc.getExternalContext()
			.getSessionMap();
			Yaw yaw = yawrepository.getYaw(yawid);
			yaw.setId(yaw.getId());
			yaw.setXaxis(yaw.getXaxis());
			yaw.setYaxis(yaw.getYaxis());
			yaw.setZaxis(yaw.getZaxis());
			yaw.setAxissystemflag(yaw.getAxissystemflag());
			yaw.setTransactiondate(yaw.getTransactiondate());
			yaw.setYawval(yaw.getYawval());
			yaw.setRudderval(yaw.getRudderval());
			sessionMapObj.put("yaw", yaw);
		 return "yawmodify.faces";
	 }
	
	 /**
	  * This method will get angle of yaw data from the database
	  * @return
	  */
	 public List<Yaw> getYaws()  
	 {   
		 return yawrepository.getYaws();
	 }
	
	
	
}

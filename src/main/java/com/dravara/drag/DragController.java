/*
 * JSF session-scoped controller behind the add, insert, list, load and update screens for Drag
 * records. Each action method puts a Drag object in the HTTP session under the key "drag" and
 * returns a navigation outcome. Persistence goes through the injected DragRepository.
 * AircraftInitializerRepository is used only by insert, as a fallback timestamp source. Both
 * repositories arrive through setter injection and must be set before any action runs.
 */
package com.dravara.drag;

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
@ManagedBean("dragController")
@SessionScoped
public class DragController {

	private DragRepository dragrepository;
	private AircraftInitializerRepository aircraftrepository;

	
	@Autowired
	@Qualifier("dragRepository")
	public void setDragrepository(DragRepository dragrepository) {
		this.dragrepository = dragrepository;

	}

	@Autowired(required = true)
	@Qualifier(value = "aircraftinitializerRepository")
	public void setAircraftrepository(
			AircraftInitializerRepository aircraftrepository) {
		this.aircraftrepository = aircraftrepository;
	}
	public String addDrag() {
		Drag drag = new Drag();
		// The fresh Drag replaces whatever is stored under "drag", so the add form starts with
		// zeroed axes and a null axis-system flag.
		Map<String, Object> sessionMapObjectnew = FacesContext
				.getCurrentInstance().getExternalContext().getSessionMap();
		drag.setDragval(0);
		drag.setXaxis(0.0f);
		drag.setYaxis(0.0f);
		drag.setZaxis(0.0f);

		drag.setAxissystemflag(null);
		sessionMapObjectnew.put("drag", drag);
		return "dragadd.faces";

	}


	public String insert(Drag drag) {
		Timestamp timestamp = null;
		timestamp = dragrepository.generateTransactionDate();

		// no drag yet: start from the aircraft initializer start date
		if (timestamp == null) {
			timestamp = aircraftrepository.getAircraftInitializerStartDate();
		}
		// The stored transaction date is the base timestamp plus 10 seconds, so a base of 12:00:00
		// becomes 12:00:10.
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timestamp.getTime());
		cal.add(Calendar.SECOND, 10);
		timestamp = new Timestamp(cal.getTime().getTime());
		System.out.println("Transactiondate " + timestamp);
		drag.setTransactiondate(timestamp);
		dragrepository.insert(drag);
		return "dragresult";
	}

	
	public String updateDrag(Drag drag) {

		// Updates use the current clock time rather than the 10-second step that insert applies.
		Timestamp timestamp = new Timestamp(System.currentTimeMillis());

		drag.setTransactiondate(timestamp);
		dragrepository.updateDrag(drag);
		Map<String, Object> sessionMapObject = FacesContext
				.getCurrentInstance().getExternalContext().getSessionMap();
		// The saved instance is then cleared and put back in the session, so the next form shows
		// zeroed values.
		drag.setDragval(0);
		drag.setAxissystemflag(null);
		drag.setXaxis(0.0f);
		drag.setYaxis(0.0f);
		drag.setZaxis(0.0f);
		sessionMapObject.put("drag", drag);
		return "dragupdateresult.faces";

	}

	
	public String getDrag(int dragid) {

		System.out.println("Angle Of Attack Id " + dragid);
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance()
				.getExternalContext().getSessionMap();
		Drag drag = dragrepository.getDrag(dragid);
		drag.setId(drag.getId());
		drag.setXaxis(drag.getXaxis());
		drag.setYaxis(drag.getYaxis());
		drag.setZaxis(drag.getZaxis());
		drag.setAxissystemflag(drag.getAxissystemflag());
		drag.setTransactiondate(drag.getTransactiondate());
		drag.setDragval(drag.getDragval());

		sessionMapObj.put("drag", drag);
		return "dragmodify";

	}
	
	

	public List<Drag> getDrags() {
		return dragrepository.getDrags();
	}

	
	

}

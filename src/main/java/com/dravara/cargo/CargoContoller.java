/*
 * Drives cargo screens through the HTTP session: each action leaves a Cargo object under the
 * session key "cargo" or reads form data, calls the cargo repository, and returns a navigation
 * outcome string. Transaction dates come from two sources. New records are stamped 10 seconds
 * after the latest one the cargo repository reports, or after the aircraft initializer start date
 * when there is none. Updates use the current clock. The aircraft repository is used only for that
 * fallback.
 */
package com.dravara.cargo;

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
@ManagedBean("cargoController")
@SessionScoped
public class CargoContoller {
    private AircraftInitializerRepository aircraftrepository;
    private CargoRepository cargorepository;

    @Autowired(required = true)
    @Qualifier(value = "aircraftinitializerRepository")
    public void setAircraftrepository(AircraftInitializerRepository aircraftrepository) {
        this.aircraftrepository = aircraftrepository;
    }

    @Autowired(required = true)
    @Qualifier(value = "cargoRepository")
    public void setCargorepository(CargoRepository cargorepository) {
        this.cargorepository = cargorepository;
    }

    public  String addCargo()
    {
         Cargo cargo = new Cargo();

        // Uses the same "cargo" key as updateCargo and getCargo, so each replaces the form object
        // the others left.
        Map<String,Object> sessionMapObjectnew  =   FacesContext.getCurrentInstance().getExternalContext().getSessionMap();

        cargo.setWeight(0);
         cargo.setXaxis(0);
         cargo.setYaxis(0);
         cargo.setZaxis(0);
         cargo.setAxissystemflag(null);

        sessionMapObjectnew.put("cargo",cargo);

        return "cargoadd.faces";

     }
    public  String insert(Cargo cargo)
    {
        // If the cargo repository returns null, the aircraft initializer start date is used as the
        // base instead.
        Timestamp timestamp = null;
        timestamp = cargorepository.generateTransactionDate();
        if(timestamp == null)
        {
            timestamp = aircraftrepository.getAircraftInitializerStartDate();
        }

        // the new transaction date is 10 seconds after the latest one
        Calendar cal = Calendar.getInstance();
       // Adds a fixed step to the base time, so successive inserts get increasing dates. For
       // example, a base of 1000 ms becomes 11000 ms.
       cal.setTimeInMillis(timestamp.getTime());
       cal.add(Calendar.SECOND,10);
       timestamp = new java.sql.Timestamp(cal.getTime().getTime());

        System.out.println("Transactiondate " +  timestamp);


          cargo.setTransactiondate(timestamp);
        cargorepository.insert(cargo);



        return "cargoresult";
    }

    public  String updateCargo(Cargo cargo)
    {
        // Unlike insert, this uses the wall clock rather than the latest stored date plus 10
        // seconds.
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        cargo.setTransactiondate(timestamp);
        cargorepository.updateCargo(cargo);
        Map<String,Object> sessionMapObject  =   FacesContext.getCurrentInstance().getExternalContext().getSessionMap();

        // Clears the fields only after updateCargo has been called with the submitted values. The
        // session then holds a blank form under "cargo".
        cargo.setWeight(0);
        cargo.setAxissystemflag(null);
        cargo.setXaxis(0);
        cargo.setYaxis(0);
        cargo.setZaxis(0);

        sessionMapObject.put("cargo",cargo);
        return "cargoupdateresult.faces";
    }

    public  String getCargo(int cargoid)
     {
         System.out.println("Angle Of Attack Id " +  cargoid);
         Map<String,Object> sessionMapObj  =   FacesContext.getCurrentInstance().getExternalContext().getSessionMap();

          // The id comes straight from the caller. The loaded object is put in the session for the
          // modify screen.
          Cargo cargo = cargorepository.getCargo(cargoid);

          cargo.setId(cargo.getId());
          cargo.setXaxis(cargo.getXaxis());
          cargo.setYaxis(cargo.getYaxis());
          cargo.setZaxis(cargo.getZaxis());
          cargo.setAxissystemflag(cargo.getAxissystemflag());
          cargo.setTransactiondate(cargo.getTransactiondate());
          cargo.setWeight(cargo.getWeight());

          sessionMapObj.put("cargo",cargo);

         return "cargomodify";
     }

    public List<Cargo> getCargos()    {        return cargorepository.getCargos();    }

}

/*
 * Spring service that passes each cargo call straight to the DAO bean qualified "cargoDao" and
 * returns its results unchanged. The DAO arrives through setter injection, so none of the methods
 * work before that.
 */
package com.dravara.cargo;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
@ManagedBean("cargoRepository")
@SessionScoped
public class CargoRepositoryImpl implements CargoRepository {

    private CargoDao cargorepositorydao;
    @Autowired
    @Qualifier("cargoDao")
    public void setCargorepositorydao(CargoDao cargorepositorydao) {
        this.cargorepositorydao = cargorepositorydao;
    }

    public void insert(Cargo entity) {
        cargorepositorydao.insert(entity);
    }

    public List<Cargo> getCargos() {
        return cargorepositorydao.getCargos();
    }

    public Cargo getCargo(int cargoid) {
        return cargorepositorydao.getCargo(cargoid);
    }

    public void updateCargo(Cargo cargo) {
        cargorepositorydao.updateCargo(cargo);
    }

    /**
     * Whatever the DAO returns is passed on as is. CargoContoller treats null as having no prior
     * date.
     */
    public Timestamp generateTransactionDate() {
        return cargorepositorydao.generateTransactionDate();
    }
}

/*
 * Persistence contract for cargo records that CargoRepositoryImpl forwards each call to.
 */
package com.dravara.cargo;

import java.sql.Timestamp;
import java.util.List;

public interface CargoDao {

    public void insert(Cargo entity);
    public List<Cargo> getCargos();
    public Cargo getCargo(int cargoid);
    public void updateCargo(Cargo cargo);
    public Timestamp generateTransactionDate();

}

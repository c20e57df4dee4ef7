/*
 * Implements the fuel repository by passing every call unchanged to a FuelDAO injected as
 * "fuelDao", with no logic of its own. It is registered under "fuelRepository", the name
 * FuelController's setter asks for, and setFueldao must run first because each method calls the
 * DAO.
 */
package com.dravara.fuel;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository(value = "fuelRepository")
@ManagedBean(value = "fuelRepository")
@SessionScoped
public class FuelRepositoryImpl implements FuelRepository {

	private FuelDAO fueldao;

	public FuelRepositoryImpl() {
	}

	@Autowired
	@Qualifier(value = "fuelDao")
	public void setFueldao(FuelDAO fueldao) {
		this.fueldao = fueldao;
	}

	@Override
	public void insert(Fuel fuel) {
		this.fueldao.insert(fuel);
	}

	@Override
	public List<Fuel> getFuels() {

		return this.fueldao.getFuels();
	}

	@Override
	public Fuel getFuel(int fuelid) {
		return this.fueldao.getFuel(fuelid);
	}

	@Override
	public void updateFuel(Fuel fuel) {
		this.fueldao.updateFuel(fuel);
	}

	@Override
	public Timestamp generateTransactionDate() {

		return this.fueldao.generateTransactionDate();
	}

}

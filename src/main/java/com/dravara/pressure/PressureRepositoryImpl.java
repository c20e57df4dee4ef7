/*
 * Implements PressureRepository by passing each call unchanged to a PressureDAO injected as the
 * "pressureDao" bean, with no logic of its own. The class is registered both as the Spring
 * repository "pressureRepository" and as a session-scoped JSF managed bean.
 */
package com.dravara.pressure;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("pressureRepository")
@ManagedBean("pressureRepository")
@SessionScoped
public class PressureRepositoryImpl implements PressureRepository{

	/**
	 * This is null until setPressuredao runs, and every method dereferences it.
	 */
	private PressureDAO pressuredao;

	@Autowired
	@Qualifier("pressureDao")
	public void setPressuredao(PressureDAO pressuredao) {
		this.pressuredao = pressuredao;
	}
	@Override
	public void insert(Pressure pressure){
		pressuredao.insert(pressure);
		
	}
	@Override
	public List<Pressure> getPressures(){
		return pressuredao.getPressures();
	}
	@Override
	public Pressure getPressure(int pressureid){
		
		return pressuredao.getPressure(pressureid);
	}
	
	@Override
	public void updatePressure(Pressure pressure){
		pressuredao.updatePressure(pressure);
	}
	@Override
	public Timestamp generateTransactionDate(){
		return pressuredao.generateTransactionDate();
	}
}

/*
 * Spring bean registered as liftRepository that passes every LiftRepository call straight to the
 * LiftDAO bean named liftDao and adds no logic of its own. The DAO comes in through setter
 * injection, so a call made before setLiftdao runs would find the field null.
 */
package com.dravara.lift;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("liftRepository")
@ManagedBean("liftRepository")
@SessionScoped
public class LiftRepositoryImpl implements LiftRepository {
	
	private LiftDAO liftdao;
	
	@Autowired
	public void setLiftdao(@Qualifier("liftDao")LiftDAO liftdao) {
		this.liftdao = liftdao;
	}
	
	@Override
	public void insert(Lift lift) {
		this.liftdao.insert(lift);
	}
	@Override
	public List<Lift> getLifts(){
		return liftdao.getLifts();
	}


	@Override
	public Lift getLift(int liftid) {
		return liftdao.getLift(liftid);
	}

	@Override
	public void updateLift(Lift lift) {
		liftdao.updateLift(lift);
		
	}	
	
	/**
	 * A null from the DAO is passed back unchanged; LiftController treats it as "no prior date"
	 * and falls back.
	 */
	@Override
	public Timestamp generateTransactionDate(){
		return liftdao.generateTransactionDate();
	}
}

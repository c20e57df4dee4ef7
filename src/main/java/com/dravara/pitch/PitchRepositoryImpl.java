/*
 * Spring bean registered as pitchRepository that passes every PitchRepository call straight to the
 * PitchDAO bean named pitchDao and adds no logic of its own. The DAO comes in through setter
 * injection, so a call made before setPitchdao runs would find the field null.
 */
package com.dravara.pitch;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("pitchRepository")
@ManagedBean("pitchRepository")
@SessionScoped
public class PitchRepositoryImpl implements PitchRepository {
	
	private PitchDAO pitchdao;
	
	@Autowired
	public void setPitchdao(@Qualifier("pitchDao")PitchDAO pitchdao) {
		this.pitchdao = pitchdao;
	}
	
	@Override
	public void insert(Pitch pitch) {
		this.pitchdao.insert(pitch);
	}
	@Override
	public List<Pitch> getPitchs(){
		return pitchdao.getPitchs();
	}


	@Override
	public Pitch getPitch(int pitchid) {
		return pitchdao.getPitch(pitchid);
	}

	@Override
	public void updatePitch(Pitch pitch) {
		pitchdao.updatePitch(pitch);
		
	}   
	
	/**
	 * A null from the DAO is passed back unchanged; PitchController treats it as "no prior date"
	 * and falls back to the aircraft start date.
	 */
	@Override
	public Timestamp generateTransactionDate(){
		return pitchdao.generateTransactionDate();
	}
}

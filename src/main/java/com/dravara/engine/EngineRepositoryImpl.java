/*
 * Implements EngineRepository by passing each call straight to the EngineDAO injected under the
 * qualifier engineDao, with no checks or changes of its own. It is registered as engineRepository,
 * the name EngineController asks for.
 */
package com.dravara.engine;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
@ManagedBean("engineRepository")
@SessionScoped
public class EngineRepositoryImpl implements EngineRepository {
	
	private EngineDAO enginedao;

	/**
	 * The DAO must be injected before any repository method runs, since each method calls it
	 * directly.
	 */
	@Autowired
	@Qualifier("engineDao")
	public void setEnginedao(EngineDAO enginedao) {
		this.enginedao = enginedao;
	}

	@Override
	public void insert(Engine engine) {
		enginedao.insert(engine);

	}

	@Override
	public List<Engine> getEngines() {
		return enginedao.getEngines();
	}

	@Override
	public Engine getEngine(int engineid) {
		
		return enginedao.getEngine(engineid);
	}

	@Override
	public void updateEngine(Engine engine) {
		enginedao.updateEngine(engine);
		
	}

	@Override
	public Timestamp generateTransactionDate() {
		
		return enginedao.generateTransactionDate();
	}

}

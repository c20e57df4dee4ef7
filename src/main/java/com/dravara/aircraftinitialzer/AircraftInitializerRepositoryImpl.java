/*
 * Service layer that sends every call straight to the injected data access object and adds no
 * logic of its own. Results, nulls and exceptions from that layer therefore reach callers
 * unchanged.
 */
package com.dravara.aircraftinitialzer;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
@ManagedBean("aircraftinitializerRepository")
@SessionScoped
public class AircraftInitializerRepositoryImpl implements AircraftInitializerRepository 
{

	private AircraftInitializerDAO aircraftinitializerdao;

	/**
	 * Spring injects the bean registered as aircraftinitializerDao, and the qualifier picks it by
	 * name when several implementations of the interface exist. This setter must run before any
	 * other method, since each of them delegates through this field.
	 */
	@Autowired
	@Qualifier(value="aircraftinitializerDao")
	public void setAircraftinitializerdao(AircraftInitializerDAO aircraftinitializerdao) 
	{
		this.aircraftinitializerdao = aircraftinitializerdao;
	}
	
	@Override
	public void insert(AircraftInitializer aircraftinitializer) 
	{
		aircraftinitializerdao.insert(aircraftinitializer);
	}

	@Override
	public List<AircraftInitializer> getAircraftInitializer() 
	{
		return aircraftinitializerdao.getAircraftInitializer();
	}

	@Override
	public AircraftInitializer getAircraftInitializer(int aircraftinitializerid) 
	{
		return aircraftinitializerdao.getAircraftInitializer(aircraftinitializerid);
	}

	@Override
	public void updateAircraftInitializer(AircraftInitializer aircraftinitializer) 
	{
		aircraftinitializerdao.updateAircraftInitializer(aircraftinitializer);
	}

	@Override
	public Timestamp getAircraftInitializerStartDate() 
	{		
		return aircraftinitializerdao.getAircraftInitializerStartDate();
	}

}

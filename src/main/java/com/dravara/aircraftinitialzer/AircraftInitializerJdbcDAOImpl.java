/*
 * Implements the record store with JPA. Each method opens its own EntityManager from the injected
 * factory, runs one persist, find or query, and closes the manager before returning, so calls
 * share no persistence context and the entities they return are detached. Writes run inside a
 * resource-local transaction, and their finally block rolls back any transaction that did not
 * commit. Spring registers the class under the bean name that the repository layer asks for.
 */
package com.dravara.aircraftinitialzer;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.annotation.Resource;
import javax.faces.bean.SessionScoped;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Query;
import javax.sql.DataSource;

import org.springframework.stereotype.Repository;

@Repository(value="aircraftinitializerDao")
@ManagedBean("aircraftinitializerDao")
@SessionScoped
public class AircraftInitializerJdbcDAOImpl implements AircraftInitializerDAO 
{
	/**
	 * Every per-call entity manager comes from this factory, which is injected by its resource
	 * name.
	 */
	@Resource(name = "aerodynamicsEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

	private DataSource dataSource;
	
	@Resource(name="dataSource")
	public void setDataSource(DataSource dataSource)
	{
		this.dataSource = dataSource;
	}
	
	
	@Override
	public void insert(AircraftInitializer aircraftinitializer) 
	{
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();
			entityManager.persist(aircraftinitializer);
			transaction.commit();
		} finally {
			// The transaction is still active here only when persist or commit threw, so that work
			// is undone before the manager is closed.
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}

	}
	

	@Override
	@SuppressWarnings("unchecked")
	public List<AircraftInitializer> getAircraftInitializer() 
	{
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		Query query = entityManager.createQuery("select A from AircraftInitializer A ");
		List<AircraftInitializer> aircraftinitializer = query.getResultList();
		System.out.println("InDao");
	
		// The result list has already been read, so the entities returned after close are
		// detached.
		entityManager.close();
		return aircraftinitializer;
	}

	
	@Override
	public AircraftInitializer getAircraftInitializer(int aircraftinitializerid) 
	{
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// find returns null when no row has this primary key.
		AircraftInitializer aircraftinitializer = entityManager.find(AircraftInitializer.class,aircraftinitializerid);
		entityManager.close();
		return aircraftinitializer;

	}

	@Override
	public void updateAircraftInitializer(AircraftInitializer aircraftinitializer) 
	{
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		
		EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();
		
			System.out.println(aircraftinitializer.getId());
			// The bulk JPQL update writes the row directly and loads no entity. Parameters are
			// bound by their position numbers, so the order of the setParameter calls below does
			// not matter.
			Query query = entityManager.createQuery("update AircraftInitializer A set A.flightstartdate = ?2,  A.flightenddate = ?3,A.flightid = ?4 where A.id = ?1");
		
			query.setParameter(2, aircraftinitializer.getFlightstartdate());
			query.setParameter(3, aircraftinitializer.getFlightenddate());
			query.setParameter(4, aircraftinitializer.getFlightid());
			query.setParameter(1, aircraftinitializer.getId());

			query.executeUpdate();
			transaction.commit();
		} finally {
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
	}


	@Override
	@SuppressWarnings("unchecked")
	public Timestamp getAircraftInitializerStartDate() 
	{
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// An aggregate query yields a single row even when the table is empty, and max then gives
		// null. The size check guards the get, and callers receive null when there are no records.
		Query query = entityManager.createQuery("select max(A.flightstartdate) from AircraftInitializer A ");
		List<Timestamp> transactiondate = query.getResultList();
		System.out.println("InDao");
		Timestamp transdate = null;
		if(transactiondate.size()>0)
		{
			transdate = transactiondate.get(0);		
		}
	
		entityManager.close();
		return transdate;
	}


	
}

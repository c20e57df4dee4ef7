/*
 * Implements ThrustDAO over JPA, taking EntityManagers from an injected factory. It is registered
 * as a Spring repository and a session-scoped bean. Each method opens its own EntityManager and
 * closes it before returning, so no persistence context outlives a call. Returned entities are
 * therefore detached. Writes run inside an explicit resource-local transaction.
 */
package com.dravara.thrust;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.annotation.Resource;
import javax.faces.bean.SessionScoped;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository("thrustDao")
@ManagedBean("thrustDao")
@SessionScoped
public class ThrustDAOJdbcImpl implements ThrustDAO {
	@Resource(name = "aerodynamicsEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

	
	/**
	 * If persist or commit throws, the transaction is still active in finally and gets rolled
	 * back. After a successful commit the rollback is skipped.
	 */
	@Override
	public void insert(Thrust thrust) {		
				
		

		EntityManager entityManager = entityManagerFactory.createEntityManager();

		EntityTransaction transaction = entityManager.getTransaction();

		try {
			transaction.begin();
	
			entityManager.persist(thrust);

			transaction.commit();
		} finally {
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
	}
	
	/**
	 * Closing the manager first leaves the returned entities detached. Changes to them are not
	 * saved unless passed to updateThrust.
	 */
	@Override
	public List<Thrust> getThrusts() {


		EntityManager entityManager = entityManagerFactory.createEntityManager();
		Query query = entityManager.createQuery("select A from Thrust A ");
		List<Thrust> thrust = query.getResultList();
		System.out.println("InDao");
		entityManager.close();
		return thrust;
	}

	/**
	 * find returns null when no row has this id.
	 */
	@Override
	public Thrust getThrust(int id) {


		EntityManager entityManager = entityManagerFactory.createEntityManager();

		Thrust thrust = entityManager.find(Thrust.class, id);
		
		entityManager.close();
		return thrust;
	}

	/**
	 * A bulk JPQL update overwrites every column from the argument, keyed by id (?1). If no row
	 * has that id, nothing changes and no error is raised.
	 */
	@Override
	public void updateThrust(Thrust thrust) {
        
        
		EntityManager entityManager = entityManagerFactory.createEntityManager();
        
		EntityTransaction transaction = entityManager.getTransaction();
        
		try {
			transaction.begin();
        
			System.out.println(thrust.getId());
        
			Query query=entityManager.createQuery("update Thrust A set A.thrustval = ?2,  A.xaxis = ?3,A.yaxis = ?4,A.zaxis = ?5 ,A.axissystemflag = ?6 ,A.transactiondate = ?7  where A.id = ?1");
        
			query.setParameter(2,thrust.getThrustval());
			query.setParameter(3,thrust.getXaxis());
			query.setParameter(4,thrust.getYaxis());
			query.setParameter(5,thrust.getZaxis());
			query.setParameter(6,thrust.getAxissystemflag());
			query.setParameter(7, thrust.getTransactiondate());
			query.setParameter(1,thrust.getId());
        
			query.executeUpdate();
        
			transaction.commit();
		} finally {
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
	}	
	
	/**
	 * max over the table yields a single row, which is null when the table is empty. The method
	 * therefore returns null when there are no rows.
	 */
	@Override
	public Timestamp generateTransactionDate() {		
		


		EntityManager entityManager = entityManagerFactory.createEntityManager();		
		
		Query query = entityManager.createQuery("select max(A.transactiondate) from Thrust A ");
		List<Timestamp> transactiondate = query.getResultList();
		Timestamp transdate = null;
		System.out.println("InDao");
		
		if(transactiondate.size()>0){
			transdate = transactiondate.get(0);
		}
		
		entityManager.close();
		return transdate;
	}
	

}

/*
 * Implements EngineDAO with JPA. Every method creates a fresh EntityManager from the injected
 * factory and closes it before returning, so any Engine it returns is detached. Insert and update
 * each run in their own resource-local transaction, which is rolled back in the finally block if
 * commit did not complete. Reads run without a transaction.
 */
package com.dravara.engine;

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

@Repository("engineDao")
@ManagedBean("engineDao")
@SessionScoped
public class EngineJdbcDAOImpl implements EngineDAO{
	/**
	 * Injected by name, and every method calls it, so it must be set before any method runs.
	 */
	@Resource(name = "aerodynamicsEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

	@Override
	public void insert(Engine engine) {
	        EntityManager entityManager=entityManagerFactory.createEntityManager();
	        EntityTransaction transaction=entityManager.getTransaction();

		  
	        // If persist or commit throws, the transaction is still active, so the finally block
	        // rolls it back before closing the manager.
	        try {
		        transaction.begin();
			  	entityManager.persist(engine);
	  
		        transaction.commit();
	        } finally {
		        // Close the database connection:
	        	if (transaction.isActive()) transaction.rollback();
	        	entityManager.close();
	        }

	}

	@Override
	public List<Engine> getEngines() {
        EntityManager entityManager=entityManagerFactory.createEntityManager();
   
        // Loads every Engine row with no ordering or limit; an empty table yields an empty list.
        Query query=entityManager.createQuery("select A from Engine A ");
        List<Engine> engine=query.getResultList();
        System.out.println("InDao");
         entityManager.close();
		return engine;
	}

	@Override
	public Engine getEngine(int engineid) {
        EntityManager entityManager=entityManagerFactory.createEntityManager();
        // find returns null when no Engine has this id, and that null is returned as is.
        Engine engine=entityManager.find(Engine.class, engineid);
        entityManager.close();
        return engine;

	}

	@Override
	public void updateEngine(Engine engine) {
       EntityManager entityManager=entityManagerFactory.createEntityManager();
		EntityTransaction transaction=entityManager.getTransaction();
		try {
			transaction.begin();
			System.out.println(engine.getId());
			// This bulk JPQL update writes seven fields straight to the table for the matching id
			// and bypasses the persistence context. If no row matches, zero rows change and no
			// error is raised.
			Query query=entityManager.createQuery("update Engine A set A.engine1val = ?2,A.engine2val = ?3,  A.xaxis = ?4,A.yaxis = ?5,A.zaxis = ?6 ,A.axissystemflag = ?7 ,A.transactiondate = ?8 where A.id = ?1");
		
			query.setParameter(2, engine.getEngine1val());
			 query.setParameter(3, engine.getEngine2val());
			 query.setParameter(4, engine.getXaxis());
			 query.setParameter(5, engine.getYaxis());
			 query.setParameter(6, engine.getZaxis());
			 query.setParameter(7, engine.getAxissystemflag());
			 query.setParameter(8, engine.getTransactiondate());
		// Positional parameters are matched by number, not by the order they are set, so binding
		// ?1 last is fine.
		query.setParameter(1, engine.getId());
			query.executeUpdate();
			transaction.commit();
		} finally {
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
		
	}

	@Override
	public Timestamp generateTransactionDate() {
        EntityManager entityManager=entityManagerFactory.createEntityManager();
   
        // An aggregate max returns one row, which holds null when the table is empty, so callers
        // can receive null.
        Query query=entityManager.createQuery("select max(A.transactiondate) from Engine A ");
        List<Timestamp> transactiondate=query.getResultList();
        System.out.println("InDao");
        Timestamp transdate=null;
        if(transactiondate.size()>0)
        		transdate=transactiondate.get(0);
        
         entityManager.close();
		return transdate;
	}

}

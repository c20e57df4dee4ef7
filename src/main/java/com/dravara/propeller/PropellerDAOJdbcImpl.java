/*
 * Implements PropellerDAO with JPA. Each method opens its own EntityManager from the injected
 * factory and closes it before returning, so returned entities are detached. The two writes run
 * inside resource-local transactions that roll back in finally when commit was not reached. The
 * class is registered as a Spring repository and as a session-scoped managed bean.
 */
package com.dravara.propeller;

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

@Repository("propellerDao")
@ManagedBean("propellerDao")
@SessionScoped
public class PropellerDAOJdbcImpl implements PropellerDAO {
	/**
	 * Injected by resource name, and it must be present before any method runs.
	 */
	@Resource(name = "aerodynamicsEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

	@Override
	public void insert(Propeller propeller) {

		EntityManager entityManager = entityManagerFactory
				.createEntityManager();
		
		EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();
			entityManager.persist(propeller);
			transaction.commit();
		} finally {
		
			// Reached with an active transaction only when persist or commit threw; the exception
			// still propagates after the rollback.
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
	}
	
	@Override
	public List<Propeller> getPropellers() {
		
		EntityManager entityManager = entityManagerFactory
				.createEntityManager();
		
		// JPQL names the entity, not the table, and with no ORDER BY the rows come back in no set
		// order.
		Query query = entityManager.createQuery("select A from Propeller A ");
		List<Propeller> propeller = query.getResultList();

		System.out.println("InDao");

		// After close, the listed entities are detached, so later changes to them are not saved
		// except through updatePropeller.
		entityManager.close();

		return propeller;
	}
	
	@Override
	public Propeller getPropeller(int propellerid) {
		
		EntityManager entityManager = entityManagerFactory
				.createEntityManager();
		
		// Returns null when no row has this id.
		Propeller propeller = entityManager.find(Propeller.class,
				propellerid);
		
		entityManager.close();
		
		return propeller;
	}

	@Override
	public void updatePropeller(Propeller propeller) {
		
		EntityManager entityManager = entityManagerFactory
				.createEntityManager();
		
		EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();

			System.out.println(propeller.getId());
		
			// Bulk update that bypasses the persistence context and overwrites every column,
			// including the caller's transactiondate; the id is bound as ?1 last, and a missing id
			// updates zero rows without error.
			Query query = entityManager.createQuery("update Propeller A set A.propellerval = ?2,  A.xaxis = ?3,"+
													"A.yaxis = ?4,A.zaxis = ?5 ,A.axissystemflag = ?6 ,A.transactiondate = ?7  where A.id = ?1");
		
			query.setParameter(2, propeller.getPropellerval());
			query.setParameter(3, propeller.getXaxis());
			query.setParameter(4, propeller.getYaxis());
			query.setParameter(5, propeller.getZaxis());
			query.setParameter(6, propeller.getAxissystemflag());
			query.setParameter(7,propeller.getTransactiondate());
		
			query.setParameter(1, propeller.getId());
			query.executeUpdate();
		
			transaction.commit();
		} finally {
		
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
		
	}
	
	@Override
	public Timestamp generateTransactionDate() {
		
		EntityManager entityManager = entityManagerFactory
				.createEntityManager();
		
		// max over all rows yields a single result row.
		Query query = entityManager.createQuery("select max(A.transactiondate) from Propeller A ");
		List<Timestamp> transactiondate = query.getResultList();

		
		Timestamp transdate = null;
		System.out.println("InDao");

		// With an empty table that row holds null, so the method returns null in that case too.
		if (transactiondate.size() > 0) {
			transdate = transactiondate.get(0);

		}
		
		entityManager.close();

		return transdate;
	}
}

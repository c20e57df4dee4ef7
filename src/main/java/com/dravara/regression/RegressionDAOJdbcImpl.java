/*
 * Implements the Regression persistence operations with JPA, creating a fresh EntityManager from
 * the injected factory on each call and closing it before returning, so returned entities are
 * detached. Inserts and updates run inside a resource-local transaction that the finally block
 * rolls back if commit was never reached. Reads run without a transaction.
 */
package com.dravara.regression;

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

@Repository(value="regressionDao")
@ManagedBean(value="regressionDao")
@SessionScoped
public class RegressionDAOJdbcImpl implements RegressionDAO {
	/**
	 * Injected by name; each method dereferences it first, so every call fails if injection did
	 * not happen.
	 */
	@Resource(name = "aerodynamicsEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

	
	public void insert(Regression regression) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();
			entityManager.persist(regression);
			transaction.commit();
		} finally {
			// The transaction is still active only when a step before commit threw; rolling back
			// here releases it before the exception propagates.
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
	}

	
	public List<Regression> getRegressions() {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		Query query = entityManager.createQuery("select A from Regression A ");
		List<Regression> regression = query.getResultList();
		System.out.println("InDao");
		    entityManager.close();
		    return regression;		
	}

	
	public Regression getRegression(int regressionid) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// find returns null when no row has this id, and closing the manager leaves any result
		// detached.
		Regression regression = entityManager.find(Regression.class, regressionid);
		entityManager.close();
		return regression;
	}

	
	public void updateRegression(Regression regression) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();
			System.out.println(regression.getId());
			// Bulk JPQL update writes straight to the table; an id with no row changes zero rows
			// and the method still returns normally.
			Query query = entityManager.createQuery("update Regression A set A.regressionval = ?2,  A.xaxis = ?3,A.yaxis = ?4,A.zaxis = ?5 ,A.axissystemflag = ?6 ,A.transactiondate = ?7  where A.id = ?1");
			// Positional parameters bind by number, so binding the id last still fills ?1.
			query.setParameter(2, regression.getRegressionval());
			query.setParameter(3, regression.getXaxis());
			query.setParameter(4, regression.getYaxis());
			query.setParameter(5, regression.getZaxis());
			query.setParameter(6, regression.getAxissystemflag());
			query.setParameter(7, regression.getTransactiondate());
			query.setParameter(1, regression.getId());
			query.executeUpdate();
			transaction.commit();
		} finally {
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
	}

	
	public Timestamp generateTransactionDate() {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// The aggregate yields a single row, which holds null when no stored row has a date.
		Query query = entityManager.createQuery("select max(A.transactiondate) from Regression A ");
		List<Timestamp> transactiondate = query.getResultList();
		System.out.println("InDao");
		Timestamp transdate = null;
		    if(transactiondate.size() > 0)
		    {
		    	
		    	transdate = transactiondate.get(0);
		    }
		    entityManager.close();
	return transdate;
	}
}

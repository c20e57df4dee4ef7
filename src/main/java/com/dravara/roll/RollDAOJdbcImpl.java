/*
 * Implements roll persistence with JPA by opening a fresh EntityManager from the injected factory
 * for every call and closing it before returning, so returned Roll objects are detached. Each
 * write runs in its own resource-local transaction. The finally blocks roll back any transaction
 * an exception left active, so a failed write commits nothing.
 */
package com.dravara.roll;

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

@Repository("rollDao")
@ManagedBean("rollDao")
@SessionScoped
public class RollDAOJdbcImpl implements RollDAO{
	@Resource(name = "aerodynamicsEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

	@Override
	public void insert(Roll roll) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();
			entityManager.persist(roll);
			transaction.commit();
		} finally {
			// The transaction is still active here only if persist or commit threw, and rolling
			// back discards that partial work.
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
	}
    
    
	@Override
	public List<Roll> getRolls() {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		
		// Loads every row with no ordering or paging, and the list is read before the
		// EntityManager closes.
		Query query = entityManager.createQuery("select A from Roll A ");
		List<Roll> roll = query.getResultList();
		
		System.out.println("InDao");
		
		entityManager.close();
		return roll;
	}   
	
	@Override
	public Roll getRoll(int rollid) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// find returns null when no row has that id.
		Roll roll = entityManager.find(Roll.class, rollid);
		entityManager.close();
		return roll;
	}


	@Override
	public void updateRoll(Roll roll) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();

		EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();
			System.out.println(roll.getId());
			// This bulk JPQL update writes the columns straight to the table and bypasses the
			// persistence context. An id that matches no row changes nothing and raises no error.
			Query query = entityManager.createQuery(
					"update Roll A set A.rollval = ?2,  A.xaxis = ?3,A.yaxis = ?4,A.zaxis = ?5 ,A.aileronval = ?6,A.axissystemflag = ?7 ,A.transactiondate = ?8  where A.id = ?1");
			query.setParameter(2, roll.getRollval());
			query.setParameter(3, roll.getXaxis());
			query.setParameter(4, roll.getYaxis());
			query.setParameter(5, roll.getZaxis());
			query.setParameter(6, roll.getAileronval());
			query.setParameter(7, roll.getAxissystemflag());
			query.setParameter(8, roll.getTransactiondate());
			query.setParameter(1, roll.getId());
			query.executeUpdate();
			transaction.commit();
		} finally {
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
		
	}
	
	@Override
	public Timestamp generateTransactionDate() {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		
		// max over an empty table yields one null element, so transdate ends up null when there
		// are no rows.
		Query query = entityManager.createQuery("select max(A.transactiondate) from Roll A ");
		List<Timestamp> transactiondate = query.getResultList();
		
		System.out.println("InDao");
		
		Timestamp transdate = null;
		
		if(transactiondate.size() > 0) {
			transdate = transactiondate.get(0);
		}
		entityManager.close();
		return transdate;
	}

}

/*
 * Implements lift persistence with JPA, sharing only the factory injected by name. Each method
 * creates its own EntityManager, runs one operation and closes the manager, so returned Lift
 * objects are detached. Writes use a resource-local transaction that is rolled back in finally if
 * commit was not reached.
 */
package com.dravara.lift;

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

@Repository("liftDao")
@ManagedBean("liftDao")
@SessionScoped
public class LiftDAOJdbcImpl implements LiftDAO {
	@Resource(name = "aerodynamicsEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

	@Override
	public void insert(Lift lift) {
		EntityManager entityManager = entityManagerFactory.createEntityManager(); 

		EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();		
			entityManager.persist(lift);
			transaction.commit();
		} finally {
			// If persist or commit throws, the transaction is still active and is rolled back
			// before closing; after a successful commit isActive is false and nothing happens.
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
	}
	
	@Override
	public List<Lift> getLifts(){
		List<Lift> lift;
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		Query query = entityManager.createQuery("select A from Lift A ");
		
		// The list is loaded fully before the manager closes, so later edits to its entities are
		// not saved unless passed to updateLift.
		lift = query.getResultList();
		System.out.println("InDao");
		entityManager.close();
		return lift;
	}

	@Override
	public Lift getLift(int liftid) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		
		// Yields null when no row has this id.
		Lift lift = entityManager.find(Lift.class,liftid);
		entityManager.close();		
		return lift;
	}

	@Override
	public void updateLift(Lift lift) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		
		EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();		
			System.out.println(lift.getId());
			// This bulk update skips the persistence context, so the Lift field bounds are not
			// checked here. Every listed column is overwritten. The id is ?1 although it is bound
			// last, because positional numbers need not follow binding order.
			Query query = entityManager.createQuery("update Lift A set A.liftval = ?2,  A.xaxis = ?3,A.yaxis = ?4,A.zaxis = ?5 ,A.axissystemflag = ?6 ,A.transactiondate = ?7 where A.id = ?1");
			query.setParameter(2, lift.getLiftval());
			query.setParameter(3, lift.getXaxis());
			query.setParameter(4, lift.getYaxis());
			query.setParameter(5, lift.getZaxis());
			query.setParameter(6, lift.getAxissystemflag());
			query.setParameter(7, lift.getTransactiondate());
			query.setParameter(1, lift.getId());
			// An id with no row changes zero rows without raising an error.
			query.executeUpdate();	
			transaction.commit();
		} finally {
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
		
	}
	
	@Override
	public Timestamp generateTransactionDate(){
		List<Timestamp> transactiondate;
		Timestamp transdate = null;
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// An aggregate without grouping returns a single row whose value is null when the table is
		// empty, so the method then returns null.
		Query query = entityManager.createQuery("select max(A.transactiondate) from Lift A ");
		
		transactiondate = query.getResultList();
		System.out.println("InDao");
		if (transactiondate.size() > 0){
			transdate = transactiondate.get(0);
		}
		entityManager.close();
		return transdate;
	}
}

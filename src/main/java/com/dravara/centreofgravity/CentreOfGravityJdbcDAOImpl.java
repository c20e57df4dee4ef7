/*
 * Reads and writes CentreOfGravity rows through JPA, opening a fresh EntityManager from the
 * injected factory on every call and closing it before returning. No persistence context is shared
 * between calls, so returned entities are detached. Insert and update each run in their own
 * resource-local transaction; reads run without one. The class is registered as a Spring
 * repository and as a session-scoped managed bean, both named centreofgravityDao.
 */
package com.dravara.centreofgravity;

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

//Implementation of Interface CentreOfGravityDAO
@Repository("centreofgravityDao")
@ManagedBean("centreofgravityDao")
@SessionScoped
public class CentreOfGravityJdbcDAOImpl implements CentreOfGravityDAO {
	/**
	 * Injected by name; every method uses it, so it must be set before any call.
	 */
	@Resource(name = "aerodynamicsEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

	//Method to add the centreofgravity
	
	@Override
	public void insert(CentreOfGravity centreofgravity) {
		EntityManager em=entityManagerFactory.createEntityManager();
		EntityTransaction transaction = em.getTransaction();
		
		try {
			transaction.begin();
			em.persist(centreofgravity);
			transaction.commit();
		} finally {
			// Still active when persist threw before commit; rolling back closes the transaction,
			// and the exception keeps propagating.
			if (transaction.isActive()) transaction.rollback();
			em.close();
		}
	}
	
	//Method to Show ALL Centre Of Gravitys
	@SuppressWarnings("unchecked")
	@Override
	public  List<CentreOfGravity> getCentreOfGravitys() {
		EntityManager em=entityManagerFactory.createEntityManager();
		// No ORDER BY clause, so the list order is whatever the database returns.
		Query query = em.createQuery("select A from CentreOfGravity A ");
		
		
		List<CentreOfGravity> centreofgravitylist=query.getResultList();
		System.out.println("InDao");
		// After close the listed entities are detached, so edits to them are saved only through
		// updateCentreOfGravity.
		em.close();
		return centreofgravitylist;
	}
	
	//Method to fetch one Centre Of Gravity by id
	
	@Override
	public CentreOfGravity getCentreOfGravity(int centreofgravityid) {
		EntityManager em=entityManagerFactory.createEntityManager();
		// Null when no row has this id.
		CentreOfGravity centreofgravity=em.find(CentreOfGravity.class,centreofgravityid);
		em.close();
		return centreofgravity;
	}

	@Override
	public void updateCentreOfGravity(CentreOfGravity centreofgravity) {
		EntityManager em=entityManagerFactory.createEntityManager();
		EntityTransaction transaction = em.getTransaction();
		try {
			transaction.begin();
			System.out.println(centreofgravity.getId());		
			// A bulk JPQL update that overwrites every column except id from the given object and
			// bypasses the persistence context, so entity lifecycle callbacks do not fire; an id
			// that matches no row changes nothing and raises no error.
			Query query=em.createQuery("update CentreOfGravity A set A.centreofgravityval = ?2,  A.xaxis = ?3,A.yaxis = ?4,"
			+"A.zaxis = ?5 ,A.axissystemflag = ?6 ,A.transactiondate = ?7 where A.id = ?1");
			query.setParameter(2,centreofgravity.getCentreofgravityval());
			query.setParameter(3,centreofgravity.getXaxis());
			query.setParameter(4,centreofgravity.getYaxis());
			query.setParameter(5,centreofgravity.getZaxis());
			query.setParameter(6,centreofgravity.getAxissystemflag());
			query.setParameter(7,centreofgravity.getTransactiondate());
			// Positional parameters bind by their number, not by the order they are set, so
			// setting ?1 last is fine.
			query.setParameter(1, centreofgravity.getId());
			query.executeUpdate();
			transaction.commit();
		} finally {
			if (transaction.isActive()) transaction.rollback();
			em.close();
		}
		
	}

	@SuppressWarnings("unchecked")
	@Override
	public Timestamp generateTransactionDate() {
		EntityManager em=entityManagerFactory.createEntityManager();
		// The max over all rows gives the latest stored date; on an empty table the aggregate
		// returns one null row, so null is returned in that case too.
		Query query = em.createQuery("select max(A.transactiondate) from CentreOfGravity A ");
		
		
		List<Timestamp> transactiondate=query.getResultList();
		System.out.println("InDao");
		Timestamp transdate=null;
		if(transactiondate.size()>0){
		transdate=transactiondate.get(0);
		}
		em.close();
	return transdate;
	}
	
}

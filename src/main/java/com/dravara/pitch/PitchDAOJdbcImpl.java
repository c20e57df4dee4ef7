/*
 * Implements pitch persistence with JPA through the factory injected by name, which is the only
 * shared state. Each call opens an EntityManager, performs one query or write and closes it, so
 * returned Pitch objects are detached. Inserts and updates run in a resource-local transaction
 * that finally rolls back if commit did not complete.
 */
package com.dravara.pitch;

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

@Repository("pitchDao")
@ManagedBean("pitchDao")
@SessionScoped
public class PitchDAOJdbcImpl implements PitchDAO {
	@Resource(name = "aerodynamicsEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

	@Override
	public void insert(Pitch pitch) {
		EntityManager entityManager = entityManagerFactory.createEntityManager(); 

		EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();        
			entityManager.persist(pitch);
			transaction.commit();
		} finally {
			// An exception from persist or commit leaves the transaction active, so it is rolled
			// back; after a successful commit this check does nothing.
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
	}
	
	@Override
	public List<Pitch> getPitchs(){
		List<Pitch> pitch;
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		Query query = entityManager.createQuery("select A from Pitch A ");
		
		// All rows are read before the manager closes, so later changes to these entities persist
		// only through updatePitch.
		pitch = query.getResultList();
		System.out.println("InDao");
		entityManager.close();
		return pitch;
	}

	@Override
	public Pitch getPitch(int pitchid) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		
		// Returns null if no pitch row has this id.
		Pitch pitch = entityManager.find(Pitch.class,pitchid);
		entityManager.close();      
		return pitch;
	}

	@Override
	public void updatePitch(Pitch pitch) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		
		EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();        
			System.out.println(pitch.getId());
			// This bulk update writes pitch value, axes, elevator value, flag and date directly,
			// bypassing entity lifecycle validation. Parameter ?1 is the id even though it is
			// bound last.
			Query query = entityManager.createQuery("update Pitch A set A.pitchval = ?2,  A.xaxis = ?3,A.yaxis = ?4,A.zaxis = ?5 ,A.elevatorval = ?6,A.axissystemflag = ?7 ,A.transactiondate = ?8  where A.id = ?1");
			query.setParameter(2, pitch.getPitchval());
			query.setParameter(3, pitch.getXaxis());
			query.setParameter(4, pitch.getYaxis());
			query.setParameter(5, pitch.getZaxis());
			query.setParameter(6, pitch.getElevatorval());
			query.setParameter(7, pitch.getAxissystemflag());
			query.setParameter(8, pitch.getTransactiondate());
			query.setParameter(1, pitch.getId());
			// Zero rows are affected, with no exception, when the id does not exist.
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
		// An ungrouped max returns exactly one row, holding null for an empty table, which then
		// becomes the returned value.
		Query query = entityManager.createQuery("select max(A.transactiondate) from Pitch A ");
		
		transactiondate = query.getResultList();
		System.out.println("InDao");
		if (transactiondate.size() > 0){
			transdate = transactiondate.get(0);
		}
		entityManager.close();
		return transdate;
	}
}

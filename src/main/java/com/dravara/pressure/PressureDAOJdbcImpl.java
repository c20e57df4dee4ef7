/*
 * Reads and writes Pressure rows through JPA, opening a new EntityManager from the injected
 * factory for every call and closing it before returning, so returned entities are detached.
 * Inserts and updates each run in their own transaction, which is rolled back in finally if commit
 * was not reached. Reads run without a transaction. generateTransactionDate returns the latest
 * stored transaction date, or null when none is stored.
 */
package com.dravara.pressure;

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

@Repository("pressureDao")
@ManagedBean("pressureDao")
@SessionScoped
public class PressureDAOJdbcImpl implements PressureDAO {
	/**
	 * Resolved by name at injection; every method dereferences it, so it must be set before the
	 * first call.
	 */
	@Resource(name = "aerodynamicsEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

	
	@Override
	public void insert(Pressure pressure) {


		EntityManager entityManager = entityManagerFactory
				.createEntityManager();

		EntityTransaction transaction = entityManager
				.getTransaction();

		// If persist throws, the transaction is still active, so finally rolls it back; the
		// manager is closed on every path.
		try {
			transaction.begin();
			entityManager.persist(pressure);
			transaction.commit();
		} finally {

			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
		
	}
	@Override
	public List<Pressure> getPressures(){


		EntityManager entityManager = entityManagerFactory
				.createEntityManager();

		// Loads every row with no ordering; the list is returned after the manager closes, so its
		// entities are detached.
		Query query = entityManager.createQuery("select A from Pressure A ");
		List<Pressure> pressure = query.getResultList();
		System.out.println("InDao");

		entityManager.close();
		return pressure;
		
	}
	@Override
	public Pressure getPressure(int pressureid){



		EntityManager entityManager = entityManagerFactory
				.createEntityManager();

		// find returns null when no row has that id.
		Pressure pressure = entityManager.find(Pressure.class, pressureid);

		entityManager.close();
		return pressure;
	}
	
	@Override
	public void updatePressure(Pressure pressure){


		EntityManager entityManager = entityManagerFactory
				.createEntityManager();

		EntityTransaction transaction = entityManager
				.getTransaction();

		try {
			transaction.begin();
		
			System.out.println(pressure.getId());
			// Bulk JPQL update that writes every non-key field by id and bypasses the persistence
			// context. Parameter 1 is the id and parameters 2 to 8 follow the field order. If no
			// row matches, nothing changes and no error is raised, because the returned count is
			// ignored.
			Query query = entityManager.createQuery("update Pressure A set A.pressureval = ?2,  A.xaxis = ?3,A.yaxis = ?4,A.zaxis = ?5 ,A.angleofattack = ?6,"
					+ "A.axissystemflag = ?7 ,A.transactiondate = ?8  where A.id = ?1");

			query.setParameter(2,pressure.getPressureval());
			query.setParameter(3,pressure.getXaxis());
			query.setParameter(4,pressure.getYaxis());
			query.setParameter(5,pressure.getZaxis());
			query.setParameter(6,pressure.getAngleofattack());
			query.setParameter(7,pressure.getAxissystemflag());
			query.setParameter(8,pressure.getTransactiondate());
			query.setParameter(1,pressure.getId());
			query.executeUpdate();

			transaction.commit();
		} finally {
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
		
	}
	@Override
	public Timestamp generateTransactionDate(){


		EntityManager entityManager = entityManagerFactory
				.createEntityManager();

		// This aggregate query yields a single row, and on an empty table that row holds null. The
		// size check also covers an empty list, so transdate ends up null in either case.
		Query query = entityManager.createQuery("select max(A.transactiondate) from Pressure A ");
		List<Timestamp> transactiondate = query.getResultList();
		System.out.println("InDao");
		Timestamp transdate = null;
		if(transactiondate.size()>0){
			transdate = transactiondate.get(0);
		}

		entityManager.close();
		return transdate;
		}
}

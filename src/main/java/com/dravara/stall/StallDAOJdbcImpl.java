/*
 * Implements StallDAO with JPA through an EntityManagerFactory injected by resource name. Each
 * method creates its own EntityManager and closes it before returning, so any Stall it returns is
 * detached. Writes run in a resource-local transaction, and each write's finally block rolls back
 * when commit was never reached. Spring registers the class as "stallDao", the qualifier
 * StallRepositoryImpl uses for injection.
 */
package com.dravara.stall;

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

@Repository("stallDao")
@ManagedBean("stallDao")
@SessionScoped
public class StallDAOJdbcImpl implements StallDAO {
	@Resource(name = "aerodynamicsEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

	@Override
	public void insert(Stall stall) {

		EntityManager entityManager = entityManagerFactory
				.createEntityManager();
		EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();
			entityManager.persist(stall);
			transaction.commit();
		} finally {
			// If persist or commit throws, the transaction is still active, so it is rolled back
			// before the manager closes. After a successful commit isActive is false and nothing
			// is rolled back.
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
	}

	@Override
	public List<Stall> getStalls() {

		EntityManager entityManager = entityManagerFactory
				.createEntityManager();
		// The JPQL has no ORDER BY, so the order of the list is left to the provider and the
		// database.
		Query query = entityManager.createQuery("select A from Stall A ");

		List<Stall> stall = query.getResultList();
		System.out.println("InDao");
		entityManager.close();
		return stall;
	}

	@Override
	public Stall getStall(int stallid) {

		EntityManager entityManager = entityManagerFactory
				.createEntityManager();
		// find returns null when no row has this id, and that null is passed straight back to the
		// caller.
		Stall stall = entityManager.find(Stall.class, stallid);
		entityManager.close();
		return stall;
	}

	@Override
	public void updateStall(Stall stall) {

		EntityManager entityManager = entityManagerFactory
				.createEntityManager();
		EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();
			System.out.println(stall.getId());
			// This is a bulk JPQL update, so it bypasses the persistence context and overwrites
			// all six columns from the given object, including any that were left unset. The
			// positional parameters are bound by number, not by the order they appear in. An id
			// with no matching row updates zero rows without an error.
			Query query = entityManager.createQuery("update Stall A set A.stallval = ?2,  A.xaxis = ?3,"
					+ "A.yaxis = ?4,A.zaxis = ?5 ,"
					+ "A.axissystemflag = ?6 ,A.transactiondate = ?7 "
					+ " where A.id = ?1");
			query.setParameter(2, stall.getStallval());
			query.setParameter(3, stall.getXaxis());
			query.setParameter(4, stall.getYaxis());
			query.setParameter(5, stall.getZaxis());
			query.setParameter(6, stall.getAxissystemflag());
			query.setParameter(7, stall.getTransactiondate());
			query.setParameter(1, stall.getId());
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
		Query query = entityManager.createQuery("select max(A.transactiondate) from Stall A ");
		// An aggregate query yields a single row. On an empty table that row holds null, so the
		// method returns null when no stalls exist.
		List<Timestamp> transactiondate = query.getResultList();
		System.out.println("InDao");
		Timestamp transdate = null;
		if (transactiondate.size() > 0) {
			transdate = transactiondate.get(0);
		}
		entityManager.close();
		return transdate;
	}
	
}

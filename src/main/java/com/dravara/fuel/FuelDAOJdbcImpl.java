/*
 * Implements FuelDAO with JPA. Each call opens a fresh EntityManager from the injected factory and
 * closes it before returning, so no persistence context is shared between calls and returned Fuel
 * objects are detached. Writes run in their own resource-local transaction, which is rolled back
 * in finally if commit was not reached. Reads run without a transaction.
 */
package com.dravara.fuel;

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

@Repository(value = "fuelDao")
@ManagedBean(value = "fuelDao")
@SessionScoped
public class FuelDAOJdbcImpl implements FuelDAO {
	/**
	 * Injected by name, and every method needs it to be set before its first call.
	 */
	@Resource(name = "aerodynamicsEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

	@Override
	public void insert(Fuel fuel) {

		EntityManager entityManager = entityManagerFactory.createEntityManager();
		EntityTransaction transaction = entityManager.getTransaction();

		try {
			transaction.begin();
			entityManager.persist(fuel);
			transaction.commit();
		} finally {
			// The transaction is still active only when persist or commit threw, so this undoes
			// the partial work; after a normal commit it is inactive and nothing happens.
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
	}

	@Override
	public List<Fuel> getFuels() {
		EntityManager entityManager = entityManagerFactory.createEntityManager();

		// JPQL over the entity name rather than a SQL table; it returns every row, with no
		// ordering.
		final String sql = "select A from Fuel A ";
		Query query = entityManager.createQuery(sql);

		List<Fuel> fuel = query.getResultList();

		System.out.println("InDao");
		entityManager.close();

		return fuel;
	}

	@Override
	public Fuel getFuel(final int fuelid) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();

		// Returns null when no row has this id.
		Fuel fuel = entityManager.find(Fuel.class, fuelid);
		entityManager.close();

		return fuel;
	}

	@Override
	public void updateFuel(Fuel fuel) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();

		// A bulk update that bypasses the persistence context and entity lifecycle; an absent id
		// updates zero rows without error.
		final String sql = "update Fuel A set A.fuelval = ?2,  A.xaxis = ?3,A.yaxis = ?4,A.zaxis = ?5 ,A.axissystemflag = ?6 ,A.transactiondate = ?7 where A.id = ?1";
		EntityTransaction transaction = entityManager.getTransaction();

		try {
			transaction.begin();
			System.out.println(fuel.getId());
			Query query = entityManager.createQuery(sql);

			query.setParameter(2, fuel.getFuelval());
			query.setParameter(3, fuel.getXaxis());
			query.setParameter(4, fuel.getYaxis());
			query.setParameter(5, fuel.getZaxis());
			query.setParameter(6, fuel.getAxissystemflag());
			query.setParameter(7, fuel.getTransactiondate());

			// Parameters bind by number, so setting ?1 last does not matter.
			query.setParameter(1, fuel.getId());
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

		// Reads the latest stored transaction date rather than creating a new one.
		final String sql = "select max(A.transactiondate) from Fuel A ";
		Query query = entityManager.createQuery(sql);

		List<Timestamp> transactiondate = query.getResultList();

		System.out.println("InDao");
		Timestamp transdate = null;
		// An aggregate yields one row even for an empty table, and that row holds null, so with no
		// records the method returns null.
		if (transactiondate.size() > 0) {
			transdate = transactiondate.get(0);

		}
		entityManager.close();

		return transdate;
	}

}

/*
 * Reads and writes Drag rows through JPA using the injected factory. Each method opens its own
 * EntityManager and closes it before returning, so the factory is the only shared state and
 * returned entities are detached. Inserts and updates run inside a resource-local transaction.
 */
package com.dravara.drag;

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

@Repository("dragDao")
@ManagedBean("dragDao")
@SessionScoped
public class DragJdbcDAOImpl implements DragDAO {
	@Resource(name = "aerodynamicsEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

	
	
	
	/*
	 * Insertion Operation
	 */
	
	@Override
	public void insert(Drag drag) {
		
		
		EntityManager entityManager=entityManagerFactory.createEntityManager();
		
		EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();
			entityManager.persist(drag);
			transaction.commit();
		} finally {
		
			// The transaction is still active only if something threw before commit, so this
			// undoes partial work. The manager is closed on every path.
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
		
	}

	/*
	 * Select All Operation
	 */
	
	@SuppressWarnings("unchecked")
	@Override
	public List<Drag> getDrags() {
		
		
		EntityManager entityManager=entityManagerFactory.createEntityManager();
		// JPQL queries the entity name Drag, not the table name.
		Query query = entityManager.createQuery("select A from Drag A ");
		List<Drag> drag = query.getResultList();
		System.out.println("InDao");
		// After close, the listed entities are detached, so later changes to them are not saved
		// unless updateDrag is called.
		entityManager.close();
		
		return drag;
		
	}

	/*
	 * Select One Operation
	 */
	
	@Override
	public Drag getDrag(int dragid) {
		
		
		EntityManager entityManager=entityManagerFactory.createEntityManager();
		// find returns null when no row has this id.
		Drag drag = entityManager.find(Drag.class, dragid);
		entityManager.close();
		
		return drag;
	}
	
	
	/*
	 * Update Operation
	 */
	
	
	@Override
	public void updateDrag(Drag drag) {
		
		EntityManager entityManager=entityManagerFactory.createEntityManager();
		
		EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();
			System.out.println(drag.getId());
		
			// A bulk update bypasses the persistence context and overwrites every column except
			// id. Parameters bind by number, so the order of the setParameter calls does not
			// matter.
			Query query=entityManager.createQuery("update Drag A set A.dragval = ?2,"
					+ "  A.xaxis = ?3,A.yaxis = ?4,A.zaxis = ?5 ,A.axissystemflag = ?6 ,A.transactiondate = ?7 where A.id = ?1");
			query.setParameter(2, drag.getDragval());
			query.setParameter(3, drag.getXaxis());
			query.setParameter(4, drag.getYaxis());
			query.setParameter(5, drag.getZaxis());
			query.setParameter(6, drag.getAxissystemflag());
			query.setParameter(7, drag.getTransactiondate());
			query.setParameter(1,drag.getId());
			// The affected-row count is ignored, so an id with no matching row updates nothing and
			// raises no error.
			query.executeUpdate();
		
		    transaction.commit();
		} finally {
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
	
	}
	
	
	/*
	 * Generate Transaction Date Operation
	 */
	
	
	

	@SuppressWarnings("unchecked")
	@Override
	public Timestamp generateTransactionDate() {
		
		
		EntityManager entityManager=entityManagerFactory.createEntityManager();
		// The aggregate gives one row, which is null when the table is empty, so this method
		// returns null in that case.
		Query query = entityManager.createQuery("select max(A.transactiondate) from Drag A ");
		List<Timestamp> transactiondate = query.getResultList();
		System.out.println("InDao");
		Timestamp transdate=null;
		
		if(transactiondate.size()>0)
		{
			transdate=transactiondate.get(0);
		}
		entityManager.close();
		
		return transdate;
		
	}
	
	
	

}

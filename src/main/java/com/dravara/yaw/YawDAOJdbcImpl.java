/*
 * JPA data access for Yaw rows. Each method creates its own EntityManager from the injected
 * factory and closes it before returning, so every returned entity is detached. Writes run in a
 * resource-local transaction whose finally block rolls back anything left uncommitted. Reads run
 * without a transaction, and generateTransactionDate reports the newest stored timestamp.
 */
package com.dravara.yaw;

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

/**
 * 
 *     This Class access angle of yaw data of the application
 */
@Repository("yawDao")
@ManagedBean("yawDao")
@SessionScoped
public class YawDAOJdbcImpl implements YawDAO {
	/**
	 * Injected by resource name; every method dereferences it, so nothing works until it is set.
	 */
	@Resource(name = "aerodynamicsEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

	@Override
	public void insert(Yaw yaw) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		EntityTransaction tx = entityManager.getTransaction();
        try {
	        tx.begin();
			entityManager.persist(yaw);
			tx.commit();
        } finally {
        	// If persist or commit throws, the transaction is still active and is rolled back
        	// before the manager is closed; after a successful commit isActive is false and this
        	// is skipped.
        	if (tx.isActive()) tx.rollback();
        	entityManager.close();
        }
	}
	
	/**
	 *  Method to get the angle of Yaw data from the database
	 * @return
	 */
	@Override
	public List<Yaw> getYaws() {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// Selects every Yaw row with no filter and no ordering.
		Query query = entityManager.createQuery("select A from Yaw A ");
	    List<Yaw> yaw = query.getResultList();
	    System.out.println("InDao");

		// Closing detaches the loaded entities, so later changes to them are not saved.
		entityManager.close();
		return yaw;
	}
	
	/**
	 * Method to get the Angle of Yaw data of ID from the database
	 * @param yawid
	 * @return
	 */
	@Override
	public Yaw getYaw(int yawid) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// find returns null when no row has this id.
		Yaw yaw = entityManager.find(Yaw.class, yawid);
		entityManager.close();
		return yaw;
	}
	
	/**
	 * This method will update angle of yaw data in the database
	 * @param yaw
	 */
	@Override
	public void updateYaw(Yaw yaw) {
			EntityManager entityManager = entityManagerFactory.createEntityManager();
			EntityTransaction tx = entityManager.getTransaction();
	        try {
		        tx.begin();
		        System.out.println(yaw.getId());
		        // A bulk JPQL update rewrites every column except the id directly in the database.
		        // When no row matches, zero rows change and no error is raised, because the count
		        // from executeUpdate is ignored.
		        Query query = entityManager.createQuery("update Yaw A set A.yawval = ?2,  A.xaxis = ?3,A.yaxis = ?4,A.zaxis = ?5 ,A.rudderval = ?6,A.axissystemflag = ?7 ,A.transactiondate = ?8  where A.id = ?1");
		        query.setParameter(2, yaw.getYawval());
		        query.setParameter(3, yaw.getXaxis());
		        query.setParameter(4, yaw.getYaxis());
		        query.setParameter(5, yaw.getZaxis());
		        query.setParameter(6, yaw.getRudderval());
		        query.setParameter(7, yaw.getAxissystemflag());
		        query.setParameter(8, yaw.getTransactiondate());
		        query.setParameter(1, yaw.getId());
		        query.executeUpdate();
				tx.commit();
	        } finally {
	        	if (tx.isActive()) tx.rollback();
	        	entityManager.close();
	        }
	}
	
	/**
	 *  Method to get the latest transaction date from the database
	 * @return
	 */
	@Override
	public Timestamp generateTransactionDate() {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// An aggregate over an empty table still yields one row holding null, so callers get null
		// when no yaw exists yet.
		Query query = entityManager.createQuery("select max(A.transactiondate) from Yaw A ");
		List<Timestamp> transactiondate  = query.getResultList();
	    System.out.println("InDao");
	    Timestamp transdate = null; 
	    // Guards an empty list; for an aggregate query the single element may itself be null.
	    if(transactiondate.size()>0)
			{
				transdate = transactiondate.get(0);
			}
		entityManager.close();
		return transdate;
	}
	
	
	
	
}

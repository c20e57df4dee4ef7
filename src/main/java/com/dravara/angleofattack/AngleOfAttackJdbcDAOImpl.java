/*
 * Stores and reads AngleOfAttack rows through JPA, creating and closing a separate EntityManager
 * in every method, so entities handed back are detached and calls share no state. Write methods
 * wrap their work in a resource-local transaction that the finally block rolls back if commit was
 * not reached, then always close the manager. Besides insert, list, find and bulk update, two
 * methods return the latest transactiondate, one over AngleOfAttack and one over
 * AircraftInitializer entities, giving callers a time reference without loading whole rows.
 */
package com.dravara.angleofattack;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.annotation.Resource;
import javax.faces.bean.SessionScoped;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Query;
import javax.sql.DataSource;

import org.springframework.stereotype.Repository;

/**
 * This class accesses the aerodynamicssystems tables through JPA 
 * This class contains methods which implements methods from AngleOfAttackDAO  
 */

@Repository("angleofattackDao")
@ManagedBean("angleofattackDao")
@SessionScoped
public class AngleOfAttackJdbcDAOImpl implements AngleOfAttackDAO 
{
	/**
	 * The only source of EntityManagers in this class; it is resolved by resource name and
	 * dereferenced by every method.
	 */
	@Resource(name = "aerodynamicsEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

    private DataSource dataSource;

    
    @Resource(name="dataSource")
    public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
		
	}


	public void insert(AngleOfAttack angleofattack) 
	{ 
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();
		
			entityManager.persist(angleofattack);
			transaction.commit();
		} finally {
			// Rollback runs only when begin, persist or commit threw, because a committed
			// transaction is no longer active; the exception still propagates after the close.
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
		
	}
	
	
	public List<AngleOfAttack> getAngleOfAttacks() 
	{
		    EntityManager entityManager = entityManagerFactory.createEntityManager();
	        // No ORDER BY, so row order is up to the database; an empty table yields an empty
	        // list.
	        Query query = entityManager.createQuery("select A from AngleOfAttack A ");
		    List<AngleOfAttack> angleofattack = query.getResultList();
	        System.out.println("InDao");
	        entityManager.close();
		    return angleofattack;
	}
	
	
	public AngleOfAttack getAngleOfAttack(int angleofattackid) {
		
          EntityManager entityManager = entityManagerFactory.createEntityManager();
          // Returns null when no row has this id, and the entity is detached once the manager
          // closes.
          AngleOfAttack angleofattack=entityManager.find(AngleOfAttack.class, angleofattackid);
          entityManager.close();
          return angleofattack;
    	
       
	}
	
	
	public void updateAngleOfAttack(AngleOfAttack angleofattack) 
    {
         EntityManager entityManager = entityManagerFactory.createEntityManager();
 		 EntityTransaction transaction = entityManager.getTransaction();
 		 try {
	 		 transaction.begin();
	   		 System.out.println(angleofattack.getId());
	   		 // Overwrites all six columns, transactiondate included, so an object whose date is
	   		 // null clears the stored date. Parameters match by their number, so binding the id as
	   		 // ?1 last is fine.
	   		 Query query = entityManager.createQuery("update AngleOfAttack A set A.angleofattackval = ?2,  A.xaxis = ?3,A.yaxis = ?4,A.zaxis = ?5 ,A.axissystemflag = ?6 ,A.transactiondate = ?7 where A.id = ?1");
			 query.setParameter(2, angleofattack.getAngleofattackval());
			 query.setParameter(3, angleofattack.getXaxis());
			 query.setParameter(4, angleofattack.getYaxis());
			 query.setParameter(5, angleofattack.getZaxis());
			 query.setParameter(6, angleofattack.getAxissystemflag());
			 query.setParameter(7, angleofattack.getTransactiondate());
			 query.setParameter(1, angleofattack.getId());
			 // The affected-row count is ignored, so an unknown id silently updates nothing.
			 query.executeUpdate();
			 transaction.commit();
 		 } finally {
 		 	if (transaction.isActive()) transaction.rollback();
 		 	entityManager.close();
 		 }
			
	
	}
	
	public void insertAngleOfAttack(AngleOfAttack angleofattack) 
    {
         EntityManager entityManager = entityManagerFactory.createEntityManager();
 		 EntityTransaction transaction = entityManager.getTransaction();
 		 try {
	 		 transaction.begin();
	   		 System.out.println(angleofattack.getId());
	   		 Query query = entityManager.createQuery("insert into AngleOfAttack (id,angleofattckval,xaxis,yxaxis,zaxis,axissystemflag,transactiondate) values(0,?1,?2,?3,?4,?5,ADDTIME(max(transactiondate),'10')) ");
	   		 query.setParameter(1, angleofattack.getAngleofattackval());
			 query.setParameter(2, angleofattack.getXaxis());
			 query.setParameter(3, angleofattack.getYaxis());
			 query.setParameter(4, angleofattack.getZaxis());
			 query.setParameter(5, angleofattack.getAxissystemflag());
			 query.executeUpdate();
			 transaction.commit();
 		 } finally {
 		 	if (transaction.isActive()) transaction.rollback();
 		 	entityManager.close();
 		 }
			
	
	}
	
		
	@Override
    public Timestamp generateTransactionDate()
    {
		    EntityManager entityManager = entityManagerFactory.createEntityManager();
	        // max over all rows always yields a single row, so the size check guards only the list
	        // itself; on an empty table that row holds null and the method returns null. With rows
	        // dated t1 earlier than t2, it returns t2.
	        Query query = entityManager.createQuery("select max(A.transactiondate) from AngleOfAttack A ");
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
	
	@Override
    public Timestamp getAircraftInitializerStartDate()
    {
		    EntityManager entityManager = entityManagerFactory.createEntityManager();
	        // Same aggregate as generateTransactionDate but over AircraftInitializer entities,
	        // which must be mapped in the same persistence unit as this factory for the query to
	        // be accepted.
	        Query query = entityManager.createQuery("select max(A.transactiondate) from AircraftInitializer A ");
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

/*
 * Stores and reads AircraftPositionAnalytics rows through JPA. Each method opens its own
 * EntityManager from the injected factory and closes it before returning, so calls share no
 * persistence context. Writes run inside a resource-local transaction that is rolled back in the
 * finally block if commit was not reached; reads run without one. Entities returned by the read
 * methods are therefore detached, and changes to them reach the database only through
 * updateAircraftPositionAnalytics, which copies every listed column from the passed object with a
 * bulk JPQL update keyed on its id.
 */
package com.dravara.aircraftpositionanalytics;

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
 *  This class contains methods which implement the methods from AircraftPositionAnalyticsDAO
 *  and closes the entity manager after each call
 */

@Repository("aircraftpositionanalyticsDao")
@ManagedBean("aircraftpositionanalyticsDao")
@SessionScoped
public class AircraftPositionAnalyticsJdbcDAOImpl
		implements
			AircraftPositionAnalyticsDAO 
{
	/**
	 * Injected by resource name and dereferenced by every method, so each call depends on this
	 * binding having been made first.
	 */
	@Resource(name = "aerodynamicsEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

    private DataSource dataSource;

    
    @Resource(name="dataSource")
    public void setDataSource(DataSource dataSource) 
    {
		this.dataSource = dataSource;
		
	}

    /**
     * *Insert method inserts values into the AircraftPositionAnalytics table in aerodynamicssystems schema
     */
	

	public void insert(AircraftPositionAnalytics aircraftpositionanalytics) 
	{ 
		// A fresh manager per call means the persisted object stays managed only until the close
		// in the finally block and is detached afterwards.
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();
		
			entityManager.persist(aircraftpositionanalytics);
			transaction.commit();
		} finally {
			// After a successful commit the transaction is no longer active, so rollback runs only
			// when begin, persist or commit threw; that exception still reaches the caller once
			// the manager is closed.
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
		
	}
	
	 /**
     * *getAircraftpositionanalytics method is to get all the AircraftPositionAnalytics details
     */
	
	public List<AircraftPositionAnalytics> getAircraftpositionanalytics() 
	{
		    EntityManager entityManager = entityManagerFactory.createEntityManager();
	        // JPQL over the entity rather than the table, with no ORDER BY, so rows come back in
	        // whatever order the database gives; an empty table yields an empty list, not null.
	        Query query = entityManager.createQuery("select A from AircraftPositionAnalytics A ");
		    List<AircraftPositionAnalytics> aircraftpositionanalytics = query.getResultList();
	        System.out.println("InDao");
	        // Closing here detaches the returned entities, so any state not already loaded can no
	        // longer be fetched through this manager.
	        entityManager.close();
		    return aircraftpositionanalytics;
	}
	
	/**
     * *getAircraftPositionAnalytics method is to get one AircraftPositionAnalytics entry
     */
	
	public AircraftPositionAnalytics getAircraftPositionAnalytics(int aircraftpositionanalyticsid) {
		
          EntityManager entityManager = entityManagerFactory.createEntityManager();
          // find returns null when no row has this id, and that null is passed straight back to
          // the caller.
          AircraftPositionAnalytics aircraftpositionanalytics=entityManager.find(AircraftPositionAnalytics.class, aircraftpositionanalyticsid);
          entityManager.close();
          return aircraftpositionanalytics;
    	
       
	}
	
	/**
     * *updateAircraftPositionAnalytics method updates one AircraftPositionAnalytics entry
     */
    	
    public void updateAircraftPositionAnalytics(AircraftPositionAnalytics aircraftpositionanalytics) 
    {
         EntityManager entityManager = entityManagerFactory.createEntityManager();
 		 EntityTransaction transaction = entityManager.getTransaction();
 		 try {
	 		 transaction.begin();
	   		 System.out.println(aircraftpositionanalytics.getId());
	   		 // The bulk update writes straight to the database and bypasses the persistence
	   		 // context, overwriting every listed column, so a null getter value stores null.
	   		 // Positional parameters match by number, not by the order of the setParameter calls,
	   		 // which is why ?1 for the id can be bound last.
	   		 Query query = entityManager.createQuery("update AircraftPositionAnalytics A set A.aircraftstabilitygradient = ?2,  A.earthtobodytransformid = ?3,A.failuretransactioncode = ?4,A.failuretransactionid = ?5,A.finalstabilitycoefficient = ?6,A.finalxratioval=?7,A.finalyratioval=?8 ,A.finalxval = ?9,A.finalyval = ?10,A.finalzval = ?11 ,A.timeoffailure = ?12,A.lastprocessupdatedtransdatetime = ?13,A.lastprocessupdatedtranscode = ?14 ,A.stabilitytobodytransformid = ?15 where A.id = ?1");
			 query.setParameter(2, aircraftpositionanalytics.getAircraftstabilitygradient());
			 query.setParameter(3, aircraftpositionanalytics.getEarthtobodytransformid());
			 query.setParameter(4, aircraftpositionanalytics.getFailuretransactioncode());
			 query.setParameter(5, aircraftpositionanalytics.getFailuretransactionid());
			 query.setParameter(6, aircraftpositionanalytics.getFinalstabilitycoefficient());
			 query.setParameter(7, aircraftpositionanalytics.getFinalxratioval());
			 query.setParameter(8, aircraftpositionanalytics.getFinalyratioval());
			 query.setParameter(9, aircraftpositionanalytics.getFinalxval());
			 query.setParameter(10, aircraftpositionanalytics.getFinalyval());
			 query.setParameter(11, aircraftpositionanalytics.getFinalzval());
			 query.setParameter(12, aircraftpositionanalytics.getTimeoffailure());
			 query.setParameter(13, aircraftpositionanalytics.getLastprocessupdatedtransdatetime());
			 query.setParameter(14, aircraftpositionanalytics.getLastprocessupdatedtranscode());
			 query.setParameter(15, aircraftpositionanalytics.getStabilitytobodytransformid());
			 query.setParameter(1, aircraftpositionanalytics.getId());
			 // The affected-row count is discarded, so an id that matches no row changes nothing
			 // and raises no error.
			 query.executeUpdate();
			 transaction.commit();
 		 } finally {
 		 	// Same cleanup as insert: roll back only if commit was not reached, then always close
 		 	// the manager.
 		 	if (transaction.isActive()) transaction.rollback();
 		 	entityManager.close();
 		 }
			
	
	}

}

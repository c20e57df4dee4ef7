package com.zendebex.applicationform;

import com.zendebex.party.Party;

import java.util.List;

import javax.annotation.ManagedBean;
import javax.annotation.Resource;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Query;
import javax.sql.DataSource;

import org.springframework.stereotype.Repository;

/**
 * 
 *     This Class access various New Application Form data of the application
 */
@Repository("applicationFormDao")
@ManagedBean("applicationFormDao")
public class ApplicationFormDaoJdbcImpl implements ApplicationFormDao {
	/**
	 * Every method opens its own EntityManager from this factory and closes it before returning.
	 */
	@Resource(name = "refineryEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

	private DataSource dataSource;
	
	@Resource(name = "dataSource")
	public void setDataSource(final DataSource dataSource) {
		this.dataSource = dataSource;
	}
	
	
	/**
	 * Method to get new application form data from the database
	 * @return
	 */
	@Override
	public List<ApplicationForm> getApplications() {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		Query query = entityManager.createQuery("select A from ApplicationForm A ");
	    List<ApplicationForm> applications = query.getResultList();
	    System.out.println("InDao");

		entityManager.close();
		return applications;
	}
	
	
	/**
	 * This method will update application form data into the database
	 * @param application
	 */
	@Override
	public void updateApplication(ApplicationForm application) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		EntityTransaction tx = entityManager.getTransaction();
        try {
	        tx.begin();
	        System.out.println(application.getId());
	        System.out.println(application.getExpirydate());
	        // Bulk JPQL update of the dates, party, amount, tenor and rate. The id only selects
	        // the row, and if nothing matches, nothing changes. The positional numbers must line
	        // up with the setParameter calls below.
	        Query query = entityManager.createQuery("update ApplicationForm A set A.applicationdate = ?2,  A.expirydate = ?3,A.partyname = ?4,A.budgetamount=?5,A.tenor=?6 ,A.interestrate = ?7 where A.id = ?1");
	        query.setParameter(2, application.getApplicationdate());
	        query.setParameter(3, application.getExpirydate());
	        query.setParameter(4, application.getPartyname());
	        query.setParameter(5, application.getBudgetamount());
	        query.setParameter(6, application.getTenor());
	        query.setParameter(7, application.getInterestrate());
	        query.setParameter(1, application.getId());
	        query.executeUpdate();
			tx.commit();
        } finally {
        	// Reached with an active transaction only when executeUpdate or commit threw, so the
        	// partial work is undone before the manager closes.
        	if (tx.isActive()) tx.rollback();
        	entityManager.close();
        }
	}
	
	/**
	 *  Method to get new application form data from the database
	 * @param applicationid
	 * @return
	 */
	@Override
	public ApplicationForm getApplication(int applicationid) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// Returns null when no form has this id.
		ApplicationForm app = entityManager.find(ApplicationForm.class, applicationid);
		entityManager.close();
		return app;
	}

	/**
	 *  Method to get Parties from the database
	 * @return
	 */
	@Override
	public List<Party> getParties() {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// Loads every party, with no filter or ordering.
		Query query = entityManager.createQuery("select p from Party p");
	    @SuppressWarnings("unchecked")
		List<Party> parties = query.getResultList();
	    System.out.println(parties.size());

		entityManager.close();
		return parties;
	}
	
	/**
	 * This method is used to insert new Application form data into the database
	 * @param application
	 */
	@Override
	public void insert(ApplicationForm application) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		EntityTransaction tx = entityManager.getTransaction();
        try {
	        tx.begin();
			entityManager.persist(application);
			tx.commit();
        } finally {
        	// Rolls back only if persist or commit failed, since a committed transaction is
        	// inactive.
        	if (tx.isActive()) tx.rollback();
        	entityManager.close();
        }
	}
	
	/**
	 *  Method to get Parties whose description starts with the given text from the database
	 * @param partydescription
	 * @return
	 */
	@Override
	public List<Party> getPartiesParm(String partydescription) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// Prefix match: "%" is appended to the given text. An empty string matches every non-null
		// description, and "%" or "_" inside the text also act as wildcards. A null argument
		// becomes the literal text "null%".
		Query query = entityManager.createQuery("select p from Party p where p.partydescription like :partydescription");
		query.setParameter("partydescription", partydescription+"%");
	    @SuppressWarnings("unchecked")
		List<Party> parties = query.getResultList();

		entityManager.close();
		return parties;
		
	}
}

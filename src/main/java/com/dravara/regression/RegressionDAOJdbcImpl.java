package com.dravara.regression;

import com.dravara.configuration.AerodynamicsConfiguration;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Query;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.stereotype.Repository;

@Repository(value="regressionDao")
@ManagedBean(value="regressionDao")
@SessionScoped
public class RegressionDAOJdbcImpl implements RegressionDAO {
	
	public void insert(Regression regression) {
		ApplicationContext applicationContext = new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
		EntityManagerFactory entityManagerFactory = applicationContext.getBean(EntityManagerFactory.class);
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		EntityTransaction transaction = entityManager.getTransaction();
		transaction.begin();
		entityManager.persist(regression);
		transaction.commit();
		entityManager.close();
	}

	
	public List<Regression> getRegressions() {
		ApplicationContext applicationContext = new AnnotationConfigApplicationContext(
		AerodynamicsConfiguration.class);
		EntityManagerFactory entityManagerFactory = applicationContext.getBean(EntityManagerFactory.class);
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		Query query = entityManager.createQuery("select A from Regression A ");
		List<Regression> regression = query.getResultList();
		System.out.println("InDao");
		  if(regression.size() > 0)
		  {
			  Regression regression1 = (Regression) regression.get(0);
		    }
		    entityManager.close();
		    return regression;		
	}

	
	public Regression getRegression(int regressionid) {
		ApplicationContext applicationContext = new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
		EntityManagerFactory entityManagerFactory = applicationContext.getBean(EntityManagerFactory.class);
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		Regression regression = entityManager.find(Regression.class, regressionid);
		entityManager.close();
		return regression;
	}

	
	public void updateRegression(Regression regression) {
		ApplicationContext applicationContext = new AnnotationConfigApplicationContext(
		AerodynamicsConfiguration.class);
		EntityManagerFactory entityManagerFactory = applicationContext.getBean(EntityManagerFactory.class);
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		EntityTransaction transaction = entityManager.getTransaction();
		transaction.begin();
		System.out.println(regression.getId());
		Query query = entityManager.createQuery("update Regression A set A.regressionval = ?2,  A.xaxis = ?3,A.yaxis = ?4,A.zaxis = ?5 ,A.axissystemflag = ?6 ,A.transactiondate = ?7  where A.id = ?1");
		query.setParameter(2, regression.getRegressionval());
		query.setParameter(3, regression.getXaxis());
		query.setParameter(4, regression.getYaxis());
		query.setParameter(5, regression.getZaxis());
		query.setParameter(6, regression.getAxissystemflag());
		query.setParameter(7, regression.getTransactiondate());
		query.setParameter(1, regression.getId());
		query.executeUpdate();
		transaction.commit();
		entityManager.close();
	}

	
	public Timestamp generateTransactionDate() {
		ApplicationContext applicationContext = new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
		EntityManagerFactory entityManagerFactory = applicationContext.getBean(EntityManagerFactory.class);
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		Query query = entityManager.createQuery("select max(A.transactiondate) from Regression A ");
		List<Timestamp> transactiondate = query.getResultList();
		System.out.println("InDao");
		Timestamp transdate = null;
		    if(transactiondate.size() > 0)
		    {
		    	
		    	transdate = (Timestamp) transactiondate.get(0);
		    }
		    entityManager.close();
	return transdate;
	}
}

package com.dravara.drag;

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

@Repository("dragDao")
@ManagedBean("dragDao")
@SessionScoped
public class DragJdbcDAOImpl implements DragDAO {

	
	
	
	/*
	 * Insertion Operation
	 */
	
	@Override
	public void insert(Drag drag) {
		
		ApplicationContext applicationContext = new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
		EntityManagerFactory entityManagerFactory = applicationContext.getBean(EntityManagerFactory.class);
		
		EntityManager entityManager=entityManagerFactory.createEntityManager();
		
		EntityTransaction transaction = entityManager.getTransaction();
		transaction.begin();
		entityManager.persist(drag);
		transaction.commit();
		
		entityManager.close();
		
	}

	/*
	 * Select All Operation
	 */
	
	@SuppressWarnings("unchecked")
	@Override
	public List<Drag> getDrags() {
		
		ApplicationContext applicationContext = new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
		EntityManagerFactory entityManagerFactory = applicationContext.getBean(EntityManagerFactory.class);
		
		EntityManager entityManager=entityManagerFactory.createEntityManager();
		Query query = entityManager.createQuery("select A from Drag A ");
		List<Drag> drag = query.getResultList();
		System.out.println("InDao");
		if(drag.size()>0)
		{
		Drag drag1=drag.get(0);
		}
		entityManager.close();
		
		return drag;
		
	}

	/*
	 * Select One Operation
	 */
	
	@Override
	public Drag getDrag(int dragid) {
		
		ApplicationContext applicationContext = new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
		EntityManagerFactory entityManagerFactory = applicationContext.getBean(EntityManagerFactory.class);
		
		EntityManager entityManager=entityManagerFactory.createEntityManager();
		Drag drag = (Drag) entityManager.find(Drag.class, dragid);
		entityManager.close();
		
		return drag;
	}
	
	
	/*
	 * Update Operation
	 */
	
	
	@Override
	public void updateDrag(Drag drag) {
		ApplicationContext applicationContext = new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
		EntityManagerFactory entityManagerFactory = applicationContext.getBean(EntityManagerFactory.class);
		
		EntityManager entityManager=entityManagerFactory.createEntityManager();
		
		EntityTransaction transaction = entityManager.getTransaction();
		transaction.begin();
		System.out.println(drag.getId());
		
		Query query=entityManager.createQuery("update Drag A set A.dragval = ?2,"
				+ "  A.xaxis = ?3,A.yaxis = ?4,A.zaxis = ?5 ,A.axissystemflag = ?6 ,A.transactiondate = ?7 where A.id = ?1");
		query.setParameter(2, drag.getDragval());
		query.setParameter(3, drag.getXaxis());
		query.setParameter(4, drag.getYaxis());
		query.setParameter(5, drag.getZaxis());
		query.setParameter(6, drag.getAxissystemflag());
		query.setParameter(7, drag.getTransactiondate());
		query.setParameter(1,drag.getId());
		query.executeUpdate();
		
	    transaction.commit();
		entityManager.close();
	
	}
	
	
	/*
	 * Generate Transaction Date Operation
	 */
	
	
	

	@SuppressWarnings("unchecked")
	@Override
	public Timestamp generateTransactionDate() {
		
		ApplicationContext applicationContext = new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
		EntityManagerFactory entityManagerFactory = applicationContext.getBean(EntityManagerFactory.class);
		
		EntityManager entityManager=entityManagerFactory.createEntityManager();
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

package com.dravara.centreofgravity;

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

//Implementation of Interface CentreOfGravityDAO
@Repository("centreofgravityDao")
@ManagedBean("centreofgravityDao")
@SessionScoped
public class CentreOfGravityJdbcDAOImpl implements CentreOfGravityDAO {

	//Method to add the centreofgravity
	
	@Override
	public void insert(CentreOfGravity centreofgravity) {
		ApplicationContext aircontext
		 =new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
		EntityManagerFactory emf
		 =aircontext.getBean(EntityManagerFactory.class);
		EntityManager em=emf.createEntityManager();
		EntityTransaction transaction = em.getTransaction();
		
		transaction.begin();
		em.persist(centreofgravity);
		transaction.commit();
		em.close();
	}
	
	//Method to Show ALL Centre Of Gravitys
	@SuppressWarnings("unchecked")
	@Override
	public  List<CentreOfGravity> getCentreOfGravitys() {
		ApplicationContext aircontext =new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
		EntityManagerFactory emf =aircontext.getBean(EntityManagerFactory.class);
		EntityManager em=emf.createEntityManager();
		Query query = em.createQuery("select A from CentreOfGravity A ");
		
		
		List<CentreOfGravity> centreofgravitylist=(List<CentreOfGravity>)query.getResultList();
		System.out.println("InDao");
		if(centreofgravitylist.size()>0){
		CentreOfGravity centreofgravity=centreofgravitylist.get(0);
		}
		em.close();
		return centreofgravitylist;
	}
	
	//Method to fetch one Centre Of Gravity by id
	
	@Override
	public CentreOfGravity getCentreOfGravity(int centreofgravityid) {
		ApplicationContext aircontext=new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
		EntityManagerFactory emf =aircontext.getBean(EntityManagerFactory.class);
		EntityManager em=emf.createEntityManager();
		CentreOfGravity centreofgravity=(CentreOfGravity)em.find(CentreOfGravity.class,centreofgravityid);
		em.close();
		return centreofgravity;
	}

	@Override
	public void updateCentreOfGravity(CentreOfGravity centreofgravity) {
		ApplicationContext aircontext =new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
		EntityManagerFactory emf =aircontext.getBean(EntityManagerFactory.class);
		EntityManager em=emf.createEntityManager();
		EntityTransaction transaction = em.getTransaction();
		transaction.begin();
		System.out.println(centreofgravity.getId());		
		Query query=em.createQuery("update CentreOfGravity A set A.centreofgravityval = ?2,  A.xaxis = ?3,A.yaxis = ?4,"
		+"A.zaxis = ?5 ,A.axissystemflag = ?6 ,A.transactiondate = ?7 where A.id = ?1");
		query.setParameter(2,centreofgravity.getCentreofgravityval());
		query.setParameter(3,centreofgravity.getXaxis());
		query.setParameter(4,centreofgravity.getYaxis());
		query.setParameter(5,centreofgravity.getZaxis());
		query.setParameter(6,centreofgravity.getAxissystemflag());
		query.setParameter(7,centreofgravity.getTransactiondate());
		query.setParameter(1, centreofgravity.getId());
		query.executeUpdate();
		transaction.commit();
		em.close();
		
	}

	@SuppressWarnings("unchecked")
	@Override
	public Timestamp generateTransactionDate() {
		ApplicationContext aircontext
		 =new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
		EntityManagerFactory emf
		 =aircontext.getBean(EntityManagerFactory.class);
		EntityManager em=emf.createEntityManager();
		Query query = em.createQuery("select max(A.transactiondate) from CentreOfGravity A ");
		
		
		List<Timestamp> transactiondate=(List<Timestamp>)query.getResultList();
		System.out.println("InDao");
		Timestamp transdate=null;
		if(transactiondate.size()>0){
		transdate=(Timestamp)transactiondate.get(0);
		}
		em.close();
	return transdate;
	}
	
}

package com.zendebex.party;

import com.zendebex.configuration.RefineryConfiguration;

import javax.annotation.ManagedBean;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Query;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.stereotype.Repository;

@Repository("partyDao")
@ManagedBean("partyDao")
public class PartyDaoJdbcImpl implements PartyDao{

		@Override
		public void insertParty(Party party){
			ApplicationContext applicationContext = new AnnotationConfigApplicationContext(RefineryConfiguration.class);
			EntityManagerFactory entityManagerFactory=applicationContext.getBean(EntityManagerFactory.class);
			EntityManager entityManager = entityManagerFactory.createEntityManager();
			EntityTransaction transaction = entityManager.getTransaction();
			transaction.begin();
			entityManager.persist(party);
			transaction.commit();
			entityManager.close();
			
		}
		@Override
		public Party getParty(int partyid){
			ApplicationContext applicationContext = new AnnotationConfigApplicationContext(RefineryConfiguration.class);
			EntityManagerFactory entityManagerFactory=applicationContext.getBean(EntityManagerFactory.class);
			EntityManager entityManager = entityManagerFactory.createEntityManager();
		    Party party  = entityManager.find(Party.class,partyid);
			entityManager.close();
			return party;
		}
		@Override
		public void updateParty(Party party){

			ApplicationContext applicationContext = new AnnotationConfigApplicationContext(RefineryConfiguration.class);
			EntityManagerFactory entityManagerFactory=applicationContext.getBean(EntityManagerFactory.class);
			EntityManager entityManager = entityManagerFactory.createEntityManager();
			EntityTransaction transaction = entityManager.getTransaction();
			transaction.begin();
			Query query=entityManager.createQuery("update Party P set P.partycode = ?2,  P.partyname = ?3 where P.id = ?1");
		    query.setParameter(2,party.getPartycode());
			query.setParameter(3, party.getPartyname());
			query.setParameter(1,party.getId());
			query.executeUpdate();
			transaction.commit();
			entityManager.close();
			
		}
		
}

/*
 * Stores, loads and updates Party entities through JPA, using the EntityManagerFactory named
 * refineryEntityManagerFactory. Each method opens its own EntityManager and closes it before
 * returning, so no persistence context is shared between calls. Writes run in a resource-local
 * EntityTransaction, and the finally block rolls it back if it is still active when an exception
 * skips the commit.
 */
package com.zendebex.party;

import javax.annotation.ManagedBean;
import javax.annotation.Resource;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository("partyDao")
@ManagedBean("partyDao")
public class PartyDaoJdbcImpl implements PartyDao{
	@Resource(name = "refineryEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

		@Override
		public void insertParty(Party party){
			EntityManager entityManager = entityManagerFactory.createEntityManager();
			EntityTransaction transaction = entityManager.getTransaction();
			try {
				transaction.begin();
				entityManager.persist(party);
				transaction.commit();
			} finally {
				// If persist throws, commit is skipped and the still-active transaction is rolled
				// back before the manager closes. After a successful commit isActive is false, so
				// nothing is undone.
				if (transaction.isActive()) transaction.rollback();
				entityManager.close();
			}
			
		}
		@Override
		public Party getParty(int partyid){
			EntityManager entityManager = entityManagerFactory.createEntityManager();
		    // find returns null when no row has that id, and the returned entity is detached once
		    // the manager closes.
		    Party party  = entityManager.find(Party.class,partyid);
			entityManager.close();
			return party;
		}
		@Override
		public void updateParty(Party party){

			EntityManager entityManager = entityManagerFactory.createEntityManager();
			EntityTransaction transaction = entityManager.getTransaction();
			try {
				transaction.begin();
				// This bulk JPQL update writes code and name by id without loading the entity, and
				// executeUpdate needs the transaction begun above. Parameters are bound by number,
				// so the order of the setParameter calls does not matter.
				Query query=entityManager.createQuery("update Party P set P.partycode = ?2,  P.partyname = ?3 where P.id = ?1");
			    query.setParameter(2,party.getPartycode());
				query.setParameter(3, party.getPartyname());
				query.setParameter(1,party.getId());
				query.executeUpdate();
				transaction.commit();
			} finally {
				if (transaction.isActive()) transaction.rollback();
				entityManager.close();
			}
			
		}
		
}

/*
 * Cargo data access through JPA. Each call creates its own EntityManager from the injected factory
 * and closes it before returning, so no persistence context is shared between calls and every
 * Cargo handed back is already detached. Writes run inside a resource-local transaction that the
 * finally block rolls back if commit was never reached.
 */
package com.dravara.cargo;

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

@Repository("cargoDao")
@ManagedBean("cargoDao")
@SessionScoped
public class CargoJdbcDAOImpl implements CargoDao {
	@Resource(name = "aerodynamicsEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

    private DataSource dataSource;
    @Resource(name = "dataSource")
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void insert(Cargo entity) {

        EntityManager entityManager = entityManagerFactory.createEntityManager();
        EntityTransaction transaction = entityManager.getTransaction();
        try {
	        transaction.begin();

	        entityManager.persist(entity);

	        transaction.commit();
        } finally {
        	// On success commit has ended the transaction, so isActive is false and only a failed
        	// persist or commit triggers the rollback.
        	if (transaction.isActive()) transaction.rollback();
        	entityManager.close();
        }
    }

    @Override
    public List<Cargo> getCargos() {
        EntityManager entityManager = entityManagerFactory.createEntityManager();
        // Loads every Cargo row with no filter or ordering, so row order depends on the database.
        Query query = entityManager.createQuery("select C from Cargo C ");

        List<Cargo> cargo = query.getResultList();
        System.out.println("InDao");

        entityManager.close();
        return cargo;
    }

    @Override
    public Cargo getCargo(int cargoid) {
        EntityManager entityManager = entityManagerFactory.createEntityManager();

        // find returns null when no row has this key, and the caller gets that null.
        Cargo cargo = entityManager.find(Cargo.class, cargoid);
        entityManager.close();
        return cargo;
    }

    @Override
    public void updateCargo(Cargo cargo) {
        EntityManager entityManager = entityManagerFactory.createEntityManager();
        EntityTransaction transaction = entityManager.getTransaction();
        try {
	        transaction.begin();

	        System.out.println(cargo.getId());
	        // Bulk JPQL update writing straight to the database; only these six columns change. An
	        // id that matches no row updates zero rows without error.
	        Query query = entityManager.createQuery("update Cargo A set A.weight = ?2,  A.xaxis = ?3,A.yaxis = ?4,A.zaxis = ?5 ,A.axissystemflag = ?6 ,A.transactiondate = ?7 where A.id = ?1");
	        query.setParameter(2, cargo.getWeight());
	        query.setParameter(3, cargo.getXaxis());
	        query.setParameter(4, cargo.getYaxis());
	        query.setParameter(5, cargo.getZaxis());
	        query.setParameter(6, cargo.getAxissystemflag());
	        query.setParameter(7, cargo.getTransactiondate());
	        // Parameters bind by their number, not by call order, so setting ?1 last still targets
	        // the id.
	        query.setParameter(1, cargo.getId());
	        query.executeUpdate();

	        transaction.commit();
        } finally {

        	if (transaction.isActive()) transaction.rollback();
        	entityManager.close();
        }
    }

    @Override
    public Timestamp generateTransactionDate() {
        EntityManager entityManager = entityManagerFactory.createEntityManager();

        // MAX over an empty table still yields one row holding null, so this method returns null
        // both then and if the list is empty.
        Query query = entityManager.createQuery("select max(A.transactiondate) from Cargo A ");

        List<Timestamp> transactiondate = query.getResultList();
        System.out.println("InDao");

        Timestamp transdate = null;

        if (transactiondate.size() > 0) {
            transdate = transactiondate.get(0);
        }
        entityManager.close();

        return transdate;
    }
}

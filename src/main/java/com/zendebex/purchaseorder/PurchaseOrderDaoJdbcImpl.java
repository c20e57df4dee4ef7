/*
 * Implements purchase order data access in two ways. The two bulk inserts build Spring JDBC batch
 * objects on the injected DataSource. Every other method opens its own EntityManager from the
 * injected factory, runs one JPQL query, find, persist or bulk update, and closes it before
 * returning. No EntityManager or transaction is shared between calls, so each write commits on its
 * own and returned entities are detached. Writes begin a resource-local transaction and roll it
 * back in finally if it is still active.
 */
package com.zendebex.purchaseorder;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.faces.bean.ManagedBean;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Query;
import javax.sql.DataSource;

import org.springframework.stereotype.Repository;

/*
 * This class will communicate with Service layer and will perform actual
 * database operations: batch inserts through JDBC, everything else through JPA.
 */
@Repository("purchaseorderDao")
@ManagedBean(name="purchaseorderdao")
public class PurchaseOrderDaoJdbcImpl implements PurchaseOrderDao {
	/**
	 * A new EntityManager is created from this factory on every JPA method call, so it must be
	 * injected before any of them runs.
	 */
	@Resource(name = "refineryEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

	private DataSource dataSource;
	/**
	 * These two fields are reassigned with a new batch object on every bulk call, so they hold
	 * only the most recent one and carry nothing between calls.
	 */
	PurchaseOrderHeaderBatchInsert purchaseorderheaderbatchinsert;
	PurchaseOrderDetailBatchInsert purchaseorderdetailbatchinsert;
	/*
	 * Injects the DataSource used by the batch inserts
	 */
	@Resource(name = "dataSource")
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/*
	 * Batch JDBC insert of purchase order headers
	 */
	public void insertPurchaseOrderHeaderMapBulk(Map<String, Object> purchaseorderheadermap) {	
		// The batch object is built from dataSource, so the setter must already have run. The
		// map's keys must match the named parameters the batch class declares.
		purchaseorderheaderbatchinsert = new PurchaseOrderHeaderBatchInsert (dataSource);
		purchaseorderheaderbatchinsert.updateByNamedParam(purchaseorderheadermap);
	}
	
	public void insertPurchaseOrderDetailMapBulk(Map<String, Object> purchaseorderdetailmap) {	
		purchaseorderdetailbatchinsert = new PurchaseOrderDetailBatchInsert(dataSource);
		purchaseorderdetailbatchinsert.updateByNamedParam(purchaseorderdetailmap);
	}
   
	/*
	 * Returns all purchase order headers.
	 */
	public List<Purchaseorder> getPurchaseHeader() {
		// The EntityManager is closed before return, so the listed entities are detached. Changes
		// made to them are not saved without a later insert or update call.
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		 Query query = entityManager.createQuery("select P from Purchaseorder P");
		 List<Purchaseorder> pos = query.getResultList();
		System.out.println(pos.size());
		entityManager.close();
        return pos;
    }

   
	public List<ItemLot> getItemLots() {
		  EntityManager entityManager = entityManagerFactory.createEntityManager();
		  Query query = entityManager.createQuery("select I from ItemLot I");
		  List<ItemLot> itemlots = query.getResultList();
		  System.out.println(itemlots.size());
		  entityManager.close();
		  return itemlots;
	}

	/**
	 * If persist or commit throws, the transaction is still active and the finally block rolls it
	 * back. After a successful commit isActive is false, so only the close runs.
	 */
	public void insertPurchaseOrder(Purchaseorder purchaseorder) {
		   EntityManager entityManager = entityManagerFactory.createEntityManager();
		   EntityTransaction transaction = entityManager.getTransaction();
		   try {
			   transaction.begin();
			   entityManager.persist(purchaseorder);
			   transaction.commit();
		   } finally {
		   	if (transaction.isActive()) transaction.rollback();
		   	entityManager.close();
		   }
	}
	
	public void insertPurchaseOrderDetail(PurchaseOrderDetail purchaseorderdetail) {
		   EntityManager entityManager = entityManagerFactory.createEntityManager();
		   EntityTransaction transaction = entityManager.getTransaction();
		   try {
			   transaction.begin();
			   entityManager.persist(purchaseorderdetail);
			   transaction.commit();
		   } finally {
		   	if (transaction.isActive()) transaction.rollback();
		   	entityManager.close();
		   }
	}

	public Purchaseorder getPurchaseOrder(int purchaseorderid) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// find returns null when no row has this id, so callers must handle a missing purchase
		// order.
		Purchaseorder purchaseorder = entityManager.find(Purchaseorder.class, purchaseorderid);
		entityManager.close();
        return purchaseorder;
	}

	public List<PurchaseOrderDetail> getPurchaseOrderdetails(int purchaseorderid) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// Matches on the detail's purchaseorderid attribute. An order with no details yields an
		// empty list, not null.
		Query query = entityManager.createQuery("select P from PurchaseOrderDetail P where P.purchaseorderid = :poid ");
		query.setParameter("poid",purchaseorderid);
		List<PurchaseOrderDetail> posdet = query.getResultList();
		System.out.println(posdet.size());
		entityManager.close();
        return posdet;	
	}

	public PurchaseOrderDetail getPurchaseOrderDetail(int purchaseorderdetailid) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		PurchaseOrderDetail purchaseorderdetail = entityManager.find(PurchaseOrderDetail.class, purchaseorderdetailid);
		entityManager.close();
        return purchaseorderdetail;
	}

	public List<Item> getItems() {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		Query query = entityManager.createQuery("select I from Item I");
		List<Item> items = query.getResultList();
		System.out.println(items.size());
		entityManager.close();
        return items;	
	}

	public List<UnitOfMeasurement> getUnitOfMeasurements() {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		Query query = entityManager.createQuery("select U from UnitOfMeasurement U ");
		List<UnitOfMeasurement> uoms = query.getResultList();
		System.out.println(uoms.size());
		entityManager.close();
        return uoms;
	}

	public UnitOfMeasurement getUOM(int uomid) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		UnitOfMeasurement uom = entityManager.find(UnitOfMeasurement.class, uomid);
		entityManager.close();
        return uom;		
	}

	public void updatePurchaseOrder(Purchaseorder purchaseorder) {
		  EntityManager entityManager = entityManagerFactory.createEntityManager();
		  EntityTransaction transaction = entityManager.getTransaction();
		try {
			transaction.begin();
			// A JPQL bulk update bypasses the persistence context and writes the ten listed
			// attributes straight to the row whose id is ?1. A null getter value overwrites the
			// stored value with null, and any attribute not listed keeps its stored value.
			String updatePOSQL = " UPDATE Purchaseorder P " + 
			" SET P.lotid = ?2," +
			"P.lotdescription = ?3, " +
			" P.potransactiondate = ?4, " +
			" P.applicationid = ?5, " +
			" P.world = ?6, "+
					"P.country = ?7, " +
			" P.state = ?8," +
			"P.amount = ?9," +
			"P.inputter = ?10, " +
			" P.authoriser = ?11 " +
			"WHERE P.id = ?1 ";
			Query query = entityManager.createQuery(updatePOSQL);
			query.setParameter(2,purchaseorder.getLotid());
			query.setParameter(3,purchaseorder.getLotdescription());
			query.setParameter(4,purchaseorder.getPotransactiondate());
			query.setParameter(5,purchaseorder.getApplicationid());
			query.setParameter(6,purchaseorder.getWorld());
			query.setParameter(7,purchaseorder.getCountry());
			query.setParameter(8,purchaseorder.getState());
			query.setParameter(9,purchaseorder.getAmount());
			query.setParameter(10,purchaseorder.getInputter());
			query.setParameter(11,purchaseorder.getAuthoriser());
			// Parameters bind by their number, not by call order, so binding ?1 last still targets
			// the WHERE clause. If no row has this id, executeUpdate returns 0, which is ignored,
			// so the call completes without changing anything.
			query.setParameter(1,purchaseorder.getId());
			query.executeUpdate();
			transaction.commit();
		} finally {
			if (transaction.isActive()) transaction.rollback();
			entityManager.close();
		}
	}

	public void updatePurchaseOrderDetail(
			PurchaseOrderDetail purchaseorderdetail) {
		  EntityManager entityManager = entityManagerFactory.createEntityManager();
		  EntityTransaction transaction = entityManager.getTransaction();
		  try {
			  transaction.begin();
			  // Uses the same bulk-update pattern as the header update. purchaseorderid is among
			  // the written attributes, so this call can also move a detail line to another
			  // purchase order.
			  String updatePODSQL = " UPDATE PurchaseOrderDetail D " + 
			" SET D.purchaseorderid = ?2," +
			"D.itemid = ?3, " +
			" D.itemdescription = ?4, " +
			" D.price = ?5, " +
			" D.uomid = ?6, "+
			"D.uomdescription = ?7 " +
			" WHERE D.id = ?1 ";	 
			Query query = entityManager.createQuery(updatePODSQL);
			query.setParameter(2,purchaseorderdetail.getPurchaseorderid());
			query.setParameter(3,purchaseorderdetail.getItemid());
			query.setParameter(4,purchaseorderdetail.getItemdescription());
			query.setParameter(5,purchaseorderdetail.getPrice());
			query.setParameter(6,purchaseorderdetail.getUomid());
			query.setParameter(7,purchaseorderdetail.getUomdescription());
			query.setParameter(1,purchaseorderdetail.getId());
			query.executeUpdate();
			transaction.commit();
		  } finally {
		  	if (transaction.isActive()) transaction.rollback();
		  	entityManager.close();
		  }
	}

	public Double getSumPrice(int purchaseorderid) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		 // JPQL SUM over no matching rows yields null, so an order without details returns null
		 // rather than 0. The Double cast expects price to be a floating-point attribute. Example:
		 // details priced 10.5 and 4.5 return 15.0.
		 Query query = entityManager.createQuery("SELECT sum(P.price) FROM PurchaseOrderDetail P where P.purchaseorderid = ?1");
		query.setParameter(1, purchaseorderid);
		Double pricesum  = (Double) query.getSingleResult();
		entityManager.close();
        return pricesum;
	}

	public Item getItem(int itemid) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// Returns null when no item has this id. The entity is detached once the EntityManager
		// closes.
		Item item = entityManager.find(Item.class, itemid);
		entityManager.close();
        return item;
	}

	
}

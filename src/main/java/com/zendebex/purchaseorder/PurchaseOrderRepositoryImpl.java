/*
 * Forwards every purchase order operation unchanged to a PurchaseOrderDao injected by setter,
 * adding no validation, caching or transaction of its own. Transaction handling, EntityManager
 * lifetime and null results therefore come from the DAO, where each call commits or reads
 * independently. The class is registered both as a Spring service and as a session-scoped managed
 * bean.
 */
package com.zendebex.purchaseorder;

import java.util.List;
import java.util.Map;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/*
 * Purchase order repository implementation, delegating to the DAO
 */
@Service
@ManagedBean("purchaseorderRepository")
@SessionScoped
public class PurchaseOrderRepositoryImpl implements PurchaseOrderRepository{
     
	/**
	 * Stays null until the setter runs, so any method called before injection throws
	 * NullPointerException.
	 */
	private PurchaseOrderDao purchaseorderdao; 
	
	@Autowired
	@Qualifier("purchaseorderDao")
	public void setPurchaseorderdao(PurchaseOrderDao purchaseorderdao) {
		this.purchaseorderdao = purchaseorderdao;
	}

	
	public void insertPurchaseOrderHeaderMapBulk(
			Map<String, Object> purchaseorderheadermap) {
		purchaseorderdao.insertPurchaseOrderHeaderMapBulk(purchaseorderheadermap);
	}

	
	public void insertPurchaseOrderDetailMapBulk(
			Map<String, Object> purchaseorderdetailmap) {
		purchaseorderdao.insertPurchaseOrderDetailMapBulk(purchaseorderdetailmap);
	}

	
	public List<Purchaseorder> getPurchaseHeader() {
		return purchaseorderdao.getPurchaseHeader();
	}

	
	public List<ItemLot> getItemLots() {
		return purchaseorderdao.getItemLots();
	}

	
	public void insertPurchaseOrder(Purchaseorder purchaseorder) {
		purchaseorderdao.insertPurchaseOrder(purchaseorder);
	}

	
	public void insertPurchaseOrderDetail(PurchaseOrderDetail purchaseorderdetail) {
		purchaseorderdao.insertPurchaseOrderDetail(purchaseorderdetail);
	}

	
	public Purchaseorder getPurchaseOrder(int purchaseorderid) {
		return purchaseorderdao.getPurchaseOrder(purchaseorderid);
	}

	
	public List<PurchaseOrderDetail> getPurchaseOrderdetails(int purchaseorderid) {
		return purchaseorderdao.getPurchaseOrderdetails(purchaseorderid);
	}


	
	public PurchaseOrderDetail getPurchaseOrderDetail(int purchaseorderdetailid) {
		return purchaseorderdao.getPurchaseOrderDetail(purchaseorderdetailid);
	}


	
	public List<Item> getItems() {
		return purchaseorderdao.getItems();
	}


	
	public Item getItem(int itemid) {
		return purchaseorderdao.getItem(itemid);
	}


	
	public List<UnitOfMeasurement> getUnitOfMeasurements() {
		return purchaseorderdao.getUnitOfMeasurements();
	}


	
	public UnitOfMeasurement getUOM(int uomid) {
		return purchaseorderdao.getUOM(uomid);
	}


	/**
	 * The DAO overwrites every listed header field from this object, so it must carry all current
	 * values, not only the changed ones.
	 */
	public void updatePurchaseOrder(Purchaseorder purchaseorder) {
		purchaseorderdao.updatePurchaseOrder(purchaseorder);
	}


	
	public void updatePurchaseOrderDetail(PurchaseOrderDetail purchaseorderdetail) {
		purchaseorderdao.updatePurchaseOrderDetail(purchaseorderdetail);
	}


	
	/**
	 * Passes through the DAO's null when the order has no detail lines.
	 */
	public Double getSumPrice(int purchaseorderid) {
		return purchaseorderdao.getSumPrice(purchaseorderid);
	}
	
	
	
	
}

/*
 * Declares the data-access contract for purchase order headers, their detail lines, and the item
 * lot, item and unit-of-measurement lookup lists. Bulk inserts take a map of named column values.
 * Single entities are inserted, fetched by integer id or updated, and getSumPrice totals the
 * detail prices of one purchase order.
 */
package com.zendebex.purchaseorder;

import java.util.List;
import java.util.Map;

/*
 * Data access operations for purchase orders and their lookup data
 */
public interface PurchaseOrderDao {
	

	
	public void insertPurchaseOrderHeaderMapBulk(Map<String, Object> purchaseorderheadermap);

	public void insertPurchaseOrderDetailMapBulk(Map<String, Object> purchaseorderdetailmap);

	public List<Purchaseorder> getPurchaseHeader();

	public List<ItemLot> getItemLots();

	public void insertPurchaseOrder(Purchaseorder purchaseorder);

	public void insertPurchaseOrderDetail(PurchaseOrderDetail purchaseorderdetail);

	public Purchaseorder getPurchaseOrder(int purchaseorderid);
	
	public List<PurchaseOrderDetail> getPurchaseOrderdetails(int purchaseorderid);

	public PurchaseOrderDetail getPurchaseOrderDetail(int purchaseorderdetailid);

	public List<Item> getItems();

	public Item getItem(int itemid);

	public List<UnitOfMeasurement> getUnitOfMeasurements();

	public UnitOfMeasurement getUOM(int uomid);

	public void updatePurchaseOrder(Purchaseorder purchaseorder);

	public void updatePurchaseOrderDetail(PurchaseOrderDetail purchaseorderdetail);

	
	public Double getSumPrice(int purchaseorderid);


}

/*
 * Holds one line of a purchase order as a JPA entity mapped to appdb.purchaseorderdetail, and
 * exposes it to JSF as the managed bean purchaseorderdetail. For both the item and the unit of
 * measure, the line keeps an id and its description text side by side, and no validation
 * constraints are declared.
 */
package com.zendebex.purchaseorder;

import javax.faces.bean.ManagedBean;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "appdb.purchaseorderdetail")
@ManagedBean(name = "purchaseorderdetail")
public class PurchaseOrderDetail {
	@Id
	@GeneratedValue
	private int id;

	/**
	 * The line is tied to its order by a plain int column rather than a mapped relationship, so
	 * nothing here checks that the order exists.
	 */
	private int purchaseorderid;

	private int itemid;

	private String itemdescription;

	private float price;

	/**
	 * uomid and uomdescription are set independently, and no code here keeps them consistent.
	 */
	private int uomid;

	private String uomdescription;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getPurchaseorderid() {
		return purchaseorderid;
	}

	public void setPurchaseorderid(int purchaseorderid) {
		this.purchaseorderid = purchaseorderid;
	}

	public int getItemid() {
		return itemid;
	}

	public void setItemid(int itemid) {
		this.itemid = itemid;
	}

	public String getItemdescription() {
		return itemdescription;
	}

	public void setItemdescription(String itemdescription) {
		this.itemdescription = itemdescription;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public int getUomid() {
		return uomid;
	}

	public void setUomid(int uomid) {
		this.uomid = uomid;
	}

	public String getUomdescription() {
		return uomdescription;
	}

	public void setUomdescription(String uomdescription) {
		this.uomdescription = uomdescription;
	}
}

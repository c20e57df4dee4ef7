/*
 * JPA entity mapped to the refinery.Item table and also registered as a JSF managed bean named
 * item, holding an id, an item code and a description.
 */
package com.zendebex.purchaseorder;

import javax.faces.bean.ManagedBean;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "refinery.Item")
@ManagedBean(name = "item")
public class Item {
	/**
	 * No generation strategy is declared, so the id must be set before persisting.
	 */
	@Id
	private int id;

	private String itemcode;

	private String itemdescription;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getItemcode() {
		return itemcode;
	}

	public void setItemcode(String itemcode) {
		this.itemcode = itemcode;
	}

	public String getItemdescription() {
		return itemdescription;
	}

	public void setItemdescription(String itemdescription) {
		this.itemdescription = itemdescription;
	}
}

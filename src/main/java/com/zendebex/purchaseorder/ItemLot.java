/*
 * JPA entity mapped to the refinery.Itemlot table and also exposed to JSF as the "itemlot" managed
 * bean. It holds an integer key, a code and a description.
 */
package com.zendebex.purchaseorder;

import javax.faces.bean.ManagedBean;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="refinery.Itemlot")
@ManagedBean(name="itemlot")
public class ItemLot {
	/**
	 * There is no generation annotation, so the id stays 0 unless it is set before saving.
	 */
	@Id
	private int id;
	private String itemlotcode;
	private String itemlotdescription;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getItemlotcode() {
		return itemlotcode;
	}
	public void setItemlotcode(String itemlotcode) {
		this.itemlotcode = itemlotcode;
	}
	public String getItemlotdescription() {
		return itemlotdescription;
	}
	public void setItemlotdescription(String itemlotdescription) {
		this.itemlotdescription = itemlotdescription;
	}
	
}

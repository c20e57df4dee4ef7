/*
 * Maps one party row of the table named refinery.Party as a JPA entity and exposes it to JSF pages
 * as the managed bean party. The code, name and description carry no validation constraints, so
 * null or text of any length is accepted.
 */
package com.zendebex.party;

import javax.faces.bean.ManagedBean;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "refinery.Party")
@ManagedBean(name = "party")
public class Party {
	@Id
	@GeneratedValue
	private int id;

	private String partycode;

	private String partyname;

	private String partydescription;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPartycode() {
		return partycode;
	}

	public void setPartycode(String partycode) {
		this.partycode = partycode;
	}

	public String getPartyname() {
		return partyname;
	}

	public void setPartyname(String partyname) {
		this.partyname = partyname;
	}

	public String getPartydescription() {
		return partydescription;
	}

	public void setPartydescription(String partydescription) {
		this.partydescription = partydescription;
	}
}

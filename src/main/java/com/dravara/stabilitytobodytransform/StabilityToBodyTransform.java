/*
 * JPA entity and JSF managed bean for the aerodynamicssystems.stabilitytobodytransform table,
 * linking a stability axis system id to a body axis system id and holding three double ratio
 * values, one per axis.
 */
package com.dravara.stabilitytobodytransform;

import javax.faces.bean.ManagedBean;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.Min;

@Entity
@Table(name="aerodynamicssystems.stabilitytobodytransform")
@ManagedBean(name = "stabilitytobodytransform")
public class StabilityToBodyTransform {
	@Id 
	@GeneratedValue
	private int id;
	
	@Min(1)
	private int stabilityaxissystemid;
	
	@Min(1)
	private int bodyaxissystemid;
	
    /**
     * The ratio values carry no bounds constraint, so any double, including zero or a negative
     * value, passes validation.
     */
    private double xaxisratioval;
	
	private double yaxisratioval;
	
	private double zaxisratioval;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getStabilityaxissystemid() {
		return stabilityaxissystemid;
	}

	public void setStabilityaxissystemid(int stabilityaxissystemid) {
		this.stabilityaxissystemid = stabilityaxissystemid;
	}

	public int getBodyaxissystemid() {
		return bodyaxissystemid;
	}

	public void setBodyaxissystemid(int bodyaxissystemid) {
		this.bodyaxissystemid = bodyaxissystemid;
	}

	public double getXaxisratioval() {
		return xaxisratioval;
	}

	public void setXaxisratioval(double xaxisratioval) {
		this.xaxisratioval = xaxisratioval;
	}

	public double getYaxisratioval() {
		return yaxisratioval;
	}

	public void setYaxisratioval(double yaxisratioval) {
		this.yaxisratioval = yaxisratioval;
	}

	public double getZaxisratioval() {
		return zaxisratioval;
	}

	public void setZaxisratioval(double zaxisratioval) {
		this.zaxisratioval = zaxisratioval;
	}
	
	
	
	
}

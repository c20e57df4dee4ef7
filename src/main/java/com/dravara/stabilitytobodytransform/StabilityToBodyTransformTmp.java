/*
 * Mirrors StabilityToBodyTransform in fields and accessors but maps to the
 * aerodynamicssystems.stabilitytobodytransformtmp table and stores the three axis ratio values as
 * float rather than double.
 */
package com.dravara.stabilitytobodytransform;

import javax.faces.bean.ManagedBean;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.Min;

@Entity
@Table(name="aerodynamicssystems.stabilitytobodytransformtmp")
@ManagedBean(name = "stabilitytobodytransformtmp")
public class StabilityToBodyTransformTmp {
	@Id 
	@GeneratedValue
	private int id;
	
	/**
	 * Like the reference id below, this needs a value of at least 1 to pass validation, since the
	 * int default of 0 fails.
	 */
	@Min(1)
	private int stabilityaxissystemid;
	
	@Min(1)
	private int bodyaxissystemid;
	
    /**
     * As a float, each ratio keeps about seven significant digits, so a double assigned here needs
     * an explicit cast and is rounded.
     */
    private float xaxisratioval;
	
	private float yaxisratioval;
	
	private float zaxisratioval;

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

	public float getXaxisratioval() {
		return xaxisratioval;
	}

	public void setXaxisratioval(float xaxisratioval) {
		this.xaxisratioval = xaxisratioval;
	}

	public float getYaxisratioval() {
		return yaxisratioval;
	}

	public void setYaxisratioval(float yaxisratioval) {
		this.yaxisratioval = yaxisratioval;
	}

	public float getZaxisratioval() {
		return zaxisratioval;
	}

	public void setZaxisratioval(float zaxisratioval) {
		this.zaxisratioval = zaxisratioval;
	}

	
	
}

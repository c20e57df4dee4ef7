/*
 * Holds one row of the aerodynamicssystems.earthtobodytransformtmp table as a JPA entity, which
 * JSF can also expose as the managed bean earthtobodytransformtmp. It links an earth axis system
 * id to a body axis system id and carries one float ratio for each of the x, y and z axes; the
 * class only stores these values and returns them through its accessors.
 */
package com.dravara.earthtobodytransform;

import javax.faces.bean.ManagedBean;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.Min;

@Entity
@Table(name ="aerodynamicssystems.earthtobodytransformtmp")
@ManagedBean(name="earthtobodytransformtmp")
public class EarthToBodyTransformTmp {
	@Id
	@GeneratedValue
	private int id;
	/**
	 * Bean Validation rejects ids below 1 for both axis-system references, so the int default of 0
	 * fails until a value is set.
	 */
	@Min(1)
	private int earthaxissystemid;
	@Min(1)
	private int bodyaxissystemid;
	private float xaxisratioval;
	private float yaxisratioval;
	private float zaxisratioval;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getEarthaxissystemid() {
		return earthaxissystemid;
	}
	public void setEarthaxissystemid(int earthaxissystemid) {
		this.earthaxissystemid = earthaxissystemid;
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

/*
 * Maps one row of the aerodynamicssystems.aircraftstabilityfinalratiolimit table to a JPA entity,
 * which JSF pages can also reach as the managed bean aircraftstabilityfinalratiolimit. It holds a
 * generated key and two float ratios, each bound by Bean Validation to the range 1.0 to 100.0.
 */
package com.dravara.aircraftstabilityfinalratiolimit;

import javax.faces.bean.ManagedBean;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;

/**
 * This java class contains the variables and getters 
 * and setters to get and set the variables.
 */

@Entity
@Table( name="aerodynamicssystems.aircraftstabilityfinalratiolimit" )
@ManagedBean(name = "aircraftstabilityfinalratiolimit")
public class Aircraftstabilityfinalratiolimit
{
		/**
		 * The persistence provider fills the key on insert, so a new instance holds the int
		 * default 0 unless setId is called.
		 */
		@Id
		@GeneratedValue
		private int id;
		
		/**
		 * The bounds apply only when a validator runs: the setter accepts any float, so 0.5 or 150
		 * can be set and is then rejected at validation.
		 */
		@DecimalMax("100.0")
	    @DecimalMin("1.0")
		private float finalratioxval;
		
		@DecimalMax("100.0")
	    @DecimalMin("1.0")
		private float finalratioyval;
		

		public int getId() 
		{
			return id;
		}
		public void setId(int id) 
		{
			this.id = id;
		}
		public float getFinalratioxval() 
		{
			return finalratioxval;
		}
		public void setFinalratioxval(float finalratioxval) 
		{
			this.finalratioxval = finalratioxval;
		}
		public float getFinalratioyval() 
		{
			return finalratioyval;
		}
		public void setFinalratioyval(float finalratioyval) 
		{
			this.finalratioyval = finalratioyval;
		}
		
}

package com.dravara.angleofattack;

import java.sql.Timestamp;
import java.util.List;

/**
 *This interface has abstract methods to add, get and update AngleOfAttack entries 
 */
public interface AngleOfAttackDAO
 {
	  public void insert(AngleOfAttack angleofattack);
	  public List<AngleOfAttack> getAngleOfAttacks();
	  public AngleOfAttack getAngleOfAttack(int angleofattackid); 
	  public void updateAngleOfAttack(AngleOfAttack angleofattack);
	  public Timestamp generateTransactionDate();
	  public Timestamp getAircraftInitializerStartDate();
	  public void insertAngleOfAttack(AngleOfAttack angleofattack);
	  
}

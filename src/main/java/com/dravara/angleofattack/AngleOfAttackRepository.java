package com.dravara.angleofattack;

import java.sql.Timestamp;
import java.util.List;

/**
 *This repository interface will have methods to add, update and get AngleOfAttack objects 
 */
public interface AngleOfAttackRepository
 {
	  public void insert(AngleOfAttack angleofattack);
	  public List<AngleOfAttack> getAngleOfAttacks();
	  public AngleOfAttack getAngleOfAttack(int angleofattackid);
	  public void updateAngleOfAttack(AngleOfAttack angleofattack);
	  public Timestamp generateTransactionDate();
	  public void insertAngleOfAttack(AngleOfAttack angleofattack);
	  
}

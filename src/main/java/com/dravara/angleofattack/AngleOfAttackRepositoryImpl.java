/*
 * Forwards every angle-of-attack operation (listing, lookup by id, both insert variants, update
 * and transaction-date generation) unchanged to a DAO, adding no logic of its own. Spring injects
 * that DAO through the setter, matched by the qualifier "angleofattackDao". Every method
 * dereferences the field, so injection must finish before any call.
 */
package com.dravara.angleofattack;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
@ManagedBean("angleofattackRepository")
@SessionScoped
public class AngleOfAttackRepositoryImpl implements AngleOfAttackRepository
{
    /**
     * Set only by the injected setter; it stays null until then.
     */
    private AngleOfAttackDAO angleofattackDao;

    @Autowired
    @Qualifier("angleofattackDao")
    public void setAngleofattackDao(AngleOfAttackDAO angleofattackDao)
    {
        this.angleofattackDao = angleofattackDao;
    }

    public void insert(AngleOfAttack angleofattack)
    {
        angleofattackDao.insert(angleofattack);
    }

    public List<AngleOfAttack> getAngleOfAttacks()
    {
       return angleofattackDao.getAngleOfAttacks();
    }

    public AngleOfAttack getAngleOfAttack(int angleofattackid)
    {
     return angleofattackDao.getAngleOfAttack(angleofattackid);
    }

    public void updateAngleOfAttack(AngleOfAttack angleofattack)
    {
    angleofattackDao.updateAngleOfAttack(angleofattack);

    }

    public Timestamp generateTransactionDate()
    {


      return angleofattackDao.generateTransactionDate();
    }

 /**
  * Calls the DAO's insertAngleOfAttack, not the DAO's insert method that insert above uses.
  */
 public void insertAngleOfAttack(AngleOfAttack angleofattack)
    {
    angleofattackDao.insertAngleOfAttack(angleofattack);
    }

}

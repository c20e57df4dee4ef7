package com.dravara.eod;

import com.dravara.configuration.AerodynamicsConfiguration;

import java.util.Date;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Query;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.stereotype.Repository;

@Repository("eodDao")
@ManagedBean("eodDao")
@SessionScoped
public class EodDAOJdbcImpl implements EodDAO {

@Override
	public void updateStabilityToStall(Date eoddate) {
		ApplicationContext applicationContext = new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
		EntityManagerFactory entityManagerFactory = (EntityManagerFactory) applicationContext.getBean(EntityManagerFactory.class);
		EntityManager entityManager= entityManagerFactory.createEntityManager();
		EntityTransaction entityTran = entityManager.getTransaction();
		entityTran.begin();
		Query stabilityAnalytics = entityManager.createQuery("INSERT INTO AircraftPositionAnalytics " +
				"\t\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, " +
				"\t\t\t\tfinalxratioval, " +
				"\t\t\t\t finalyratioval, " +
				"\t\t\t\t finalzratioval, " +
				"\t\t\t\t finalstabilitycoefficient, " +
				"\t\t\t\t aircraftstabilitygradient, " +
				"\t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, " +
				"\t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime ) " +
				"SELECT 0,0,eb.id, " +
				"(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis+l.xaxis)/11 , " +
				"(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis+l.yaxis)/11 , " +
				"(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis+l.zaxis)/11 , " +
				"(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis+l.xaxis)/11) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis+l.yaxis)/11) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis+l.zaxis)/11))/3, " +
				"((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis+l.xaxis)/11) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis+l.yaxis)/11) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis+l.zaxis)/11))/3)/100, " +
				" '',0,?1,l.xaxis,l.yaxis,l.zaxis ,'STALL',?2 " +
				"FROM StabilityToBodyTransform eb ,"
				+ "BodyAxisSystem b , "
				+ "Fuel f,"
				+ "Propeller p,"
				+ "Pressure pr,"
				+ "AngleOfAttack a,"
				+ "Drag d ,"
				+ "Engine e,"
				+ "Thrust t ,"
				+ "Cargo c,"
				+ "Regression reg,"
				+ "CentreOfGravity cog,"
				+ "Stall l "
				+ "where b.id = eb.bodyaxissystemid "
				+ "and b.stallid = l.id "
				+ "and b.fuelid = f.id "
				+ "and b.propellerid = p.id "
				+ "and b.pressureid = pr.id "
				+ "and b.angleofattackid = a.id "
				+ "and b.dragid = d.id "
				+ "and b.engineid = e.id "
				+ "and b.thrustid = t.id "
				+ "and b.cargoid = c.id "
				+ "and b.regressionid = reg.id "
				+ "and b.centreofgravityid = cog.id "
				+ "GROUP BY eb.id, "
				+ "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis+l.xaxis)/11 , "
				+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis+l.yaxis)/11 , "
				+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis+l.zaxis)/11 , "
				+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis+l.xaxis)/11) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis+l.yaxis)/11) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis+l.zaxis)/11))/3, "
				+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis+l.xaxis)/11) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis+l.yaxis)/11) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis+l.zaxis)/11))/3)/100, "
				+ " l.xaxis,l.yaxis,l.zaxis ,'STALL' ");
		stabilityAnalytics.setParameter(1,null);
		stabilityAnalytics.setParameter(2,eoddate);
		//INSERT and COMMIT Stability analytics for STALL						
		stabilityAnalytics.executeUpdate();
		entityTran.commit();
		entityManager.close();
	}
	@Override
	public void updateStabilityToDrag(Date eoddate) {
		ApplicationContext applicationContext = new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
		EntityManagerFactory entityManagerFactory = (EntityManagerFactory) applicationContext.getBean(EntityManagerFactory.class);
		EntityManager entityManager= entityManagerFactory.createEntityManager();
		EntityTransaction entityTran = entityManager.getTransaction();
		entityTran.begin();
		Query stabilityAnalytics = entityManager.createQuery("INSERT INTO AircraftPositionAnalytics " +
				"\t\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, " +
				"\t\t\t\tfinalxratioval, " +
				"\t\t\t\t finalyratioval, " +
				"\t\t\t\t finalzratioval, " +
				"\t\t\t\t finalstabilitycoefficient, " +
				"\t\t\t\t aircraftstabilitygradient, " +
				"\t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, " +
				"\t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) " +
				"SELECT 0,0,eb.id, " +
				"(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , " +
				"(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , " +
				"(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , " +
				"(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, " +
				"((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, " +
				" '',0,?1,d.xaxis,d.yaxis,d.zaxis ,'DRAG',?2 ,d.id " +
				"FROM StabilityToBodyTransform eb ,"
				+ "BodyAxisSystem b , "
				+ "Fuel f,"
				+ "Propeller p,"
				+ "Pressure pr,"
				+ "AngleOfAttack a,"
				+ "Drag d ,"
				+ "Engine e,"
				+ "Thrust t ,"
				+ "Cargo c,"
				+ "Regression reg,"
				+ "CentreOfGravity cog "
				+ "where b.id = eb.bodyaxissystemid "
				+ "and b.fuelid = f.id "
				+ "and b.propellerid = p.id "
				+ "and b.pressureid = pr.id "
				+ "and b.angleofattackid = a.id "
				+ "and b.dragid = d.id "
				+ "and b.engineid = e.id "
				+ "and b.thrustid = t.id "
				+ "and b.cargoid = c.id "
				+ "and b.regressionid = reg.id "
				+ "and b.centreofgravityid = cog.id "
				+ "GROUP BY eb.id, "
				+ "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
				+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
				+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
				+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
				+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
				+ " d.xaxis,d.yaxis,d.zaxis ,'DRAG' ,d.id");
		stabilityAnalytics.setParameter(1,null);
		stabilityAnalytics.setParameter(2,eoddate);
		//INSERT and COMMIT Stability analytics for DRAG
		stabilityAnalytics.executeUpdate();
		entityTran.commit();
		entityManager.close();
	}
	@Override
	public void updateEarthToDrag(Date eoddate){
		ApplicationContext applicationContext = new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
		EntityManagerFactory entityManagerFactory = (EntityManagerFactory) applicationContext.getBean(EntityManagerFactory.class);
		EntityManager entityManager= entityManagerFactory.createEntityManager();
		EntityTransaction entityTran = entityManager.getTransaction();
		entityTran.begin();
		Query earthAnalytics = entityManager.createQuery("INSERT INTO AircraftPositionAnalytics " +
				"\t\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, " +
				"\t\t\t\tfinalxratioval, " +
				"\t\t\t\t finalyratioval, " +
				"\t\t\t\t finalzratioval, " +
				"\t\t\t\t finalstabilitycoefficient, " +
				"\t\t\t\t aircraftstabilitygradient, " +
				"\t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, " +
				"\t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) " +
				"SELECT 0,eb.id,0, " +
				"(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , " +
				"(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , " +
				"(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , " +
				"(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, " +
				"((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, " +
				" '',0,?1,d.xaxis,d.yaxis,d.zaxis ,'DRAG',?2,d.id "
				+ "FROM EarthToBodyTransform eb ,"
				+ "BodyAxisSystem b , "
				+ "Fuel f,"
				+ "Propeller p,"
				+ "Pressure pr,"
				+ "AngleOfAttack a,"
				+ "Drag d ,"
				+ "Engine e,"
				+ "Thrust t ,"
				+ "Cargo c,"
				+ "Regression reg,"
				+ "CentreOfGravity cog "
				+ "where b.id = eb.bodyaxissystemid "
				+ "and b.fuelid = f.id "
				+ "and b.propellerid = p.id "
				+ "and b.pressureid = pr.id "
				+ "and b.angleofattackid = a.id "
				+ "and b.dragid = d.id "
				+ "and b.engineid = e.id "
				+ "and b.thrustid = t.id "
				+ "and b.cargoid = c.id "
				+ "and b.regressionid = reg.id "
				+ "and b.centreofgravityid = cog.id  "
				+ "GROUP BY eb.id, "
				+ "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
				+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
				+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
				+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
				+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
				+ " d.xaxis,d.yaxis,d.zaxis ,'DRAG',d.id ");
		earthAnalytics.setParameter(1,null);
		earthAnalytics.setParameter(2,eoddate);
		//INSERT and COMMIT Earth analytics for DRAG
		earthAnalytics.executeUpdate();
		entityTran.commit();
		entityManager.close();
	}
	
}

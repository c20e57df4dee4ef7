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
	public void updateStabilityToFuel(Date eoddate) {
	
		ApplicationContext applicationContext=new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
				
		EntityManagerFactory entityManagerFactory = applicationContext.getBean(EntityManagerFactory.class); 

		EntityManager entityManager = entityManagerFactory.createEntityManager(); 
		
		EntityTransaction tran = entityManager.getTransaction();
		
		tran.begin();
		
		Query query=entityManager.createQuery(
				"INSERT INTO AircraftPositionAnalytics "+ 
				"\t\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, "+
				"\t\t\t\tfinalxratioval, "+
				"\t\t\t\t finalyratioval, "+
				"\t\t\t\t finalzratioval, "+
				"\t\t\t\t finalstabilitycoefficient, "+
				"\t\t\t\t aircraftstabilitygradient, "+
				"\t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, "+
				"\t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) "
				+ "SELECT 0,0,eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  '',0,"
				+ "?1,"
				+ "f.xaxis,f.yaxis,f.zaxis ,'FUEL',?2 ,f.id "
				+ "FROM StabilityToBodyTransform eb ,BodyAxisSystem b , Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d ,Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog "
			    + "where b.id = eb.bodyaxissystemid and b.fuelid = f.id and b.propellerid = p.id and b.pressureid = pr.id and b.angleofattackid = a.id and "
				+ "b.dragid = d.id and b.engineid = e.id and b.thrustid = t.id and b.cargoid = c.id and b.regressionid = reg.id and b.centreofgravityid = cog.id "
				+ "GROUP BY eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  f.xaxis,f.yaxis,f.zaxis ,'FUEL',f.id ");

		query.setParameter(1, null); 

		query.setParameter(2,eoddate);
		 
		query.executeUpdate();
		
		tran.commit();

		entityManager.close();

	}
	
	@Override
	public void updateEarthToFuel(Date eoddate) {
		

		ApplicationContext applicationContext=new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
				
		EntityManagerFactory entityManagerFactory = applicationContext.getBean(EntityManagerFactory.class); 
		
		EntityManager entityManager = entityManagerFactory.createEntityManager(); 
		
		EntityTransaction tran = entityManager.getTransaction();
		
		tran.begin();
		
		Query query=entityManager.createQuery(
				"INSERT INTO AircraftPositionAnalytics "+ 
				"\t\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, "+
				"\t\t\t\tfinalxratioval, "+
				"\t\t\t\t finalyratioval, "+
				"\t\t\t\t finalzratioval, "+
				"\t\t\t\t finalstabilitycoefficient, "+
				"\t\t\t\t aircraftstabilitygradient, "+
				"\t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, "+
				"\t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) "
				+ "SELECT 0,eb.id,0, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  '',0,"
				+ "?1,"
				+ "f.xaxis,f.yaxis,f.zaxis ,'FUEL',?2,f.id"
				+ " FROM EarthToBodyTransform eb ,BodyAxisSystem b , Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d ,Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog "
			    + "where b.id = eb.bodyaxissystemid and b.fuelid = f.id and b.propellerid = p.id and b.pressureid = pr.id and b.angleofattackid = a.id and "
				+ "b.dragid = d.id and b.engineid = e.id and b.thrustid = t.id and b.cargoid = c.id and b.regressionid = reg.id and b.centreofgravityid = cog.id "
				+ " GROUP BY eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  f.xaxis,f.yaxis,f.zaxis ,'FUEL',f.id ");

		query.setParameter(1, null); 

		query.setParameter(2,eoddate);
		
		query.executeUpdate();
		
		tran.commit();

		entityManager.close();
	}
	
	@Override
	public void updateStabilityToCargo(Date eoddate) {

		ApplicationContext applicationContext=new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
				
		EntityManagerFactory entityManagerFactory = applicationContext.getBean(EntityManagerFactory.class); 

		EntityManager entityManager = entityManagerFactory.createEntityManager(); 
		
		EntityTransaction tran = entityManager.getTransaction();
		
		tran.begin();
		
		Query query=entityManager.createQuery(
				"INSERT INTO AircraftPositionAnalytics "+ 
				"\t\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, "+
				"\t\t\t\tfinalxratioval, "+
				"\t\t\t\t finalyratioval, "+
				"\t\t\t\t finalzratioval, "+
				"\t\t\t\t finalstabilitycoefficient, "+
				"\t\t\t\t aircraftstabilitygradient, "+
				"\t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, "+
				"\t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) "
				+ "SELECT 0,0,eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  '',0,"
				+ "?1,"
				+ "c.xaxis,c.yaxis,c.zaxis ,'CARGO',?2 ,c.id "
				+ "FROM StabilityToBodyTransform eb ,BodyAxisSystem b , Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d ,Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog "
			    + "where b.id = eb.bodyaxissystemid and b.fuelid = f.id and b.propellerid = p.id and b.pressureid = pr.id and b.angleofattackid = a.id and "
				+ "b.dragid = d.id and b.engineid = e.id and b.thrustid = t.id and b.cargoid = c.id and b.regressionid = reg.id and b.centreofgravityid = cog.id "
				+ "GROUP BY eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  c.xaxis,c.yaxis,c.zaxis ,'CARGO',c.id ");

		query.setParameter(1, null); 

		query.setParameter(2,eoddate);
		
		query.executeUpdate();
		
		tran.commit();

		entityManager.close();
		
	}
	
	@Override
	public void updateEarthToCargo(Date eoddate) {


		ApplicationContext applicationContext=new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
				
		EntityManagerFactory entityManagerFactory = applicationContext.getBean(EntityManagerFactory.class); 

		EntityManager entityManager = entityManagerFactory.createEntityManager(); 
		
		EntityTransaction tran = entityManager.getTransaction();
		
		tran.begin();
		
		Query query=entityManager.createQuery(
				"INSERT INTO AircraftPositionAnalytics "+ 
				"\t\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, "+
				"\t\t\t\tfinalxratioval, "+
				"\t\t\t\t finalyratioval, "+
				"\t\t\t\t finalzratioval, "+
				"\t\t\t\t finalstabilitycoefficient, "+
				"\t\t\t\t aircraftstabilitygradient, "+
				"\t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, "+
				"\t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) "
				+ "SELECT 0,eb.id,0, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  '',0,"
				+ "?1,"
				+ "c.xaxis,c.yaxis,c.zaxis ,'CARGO',?2,c.id"
				+ " FROM EarthToBodyTransform eb ,BodyAxisSystem b , Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d ,Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog "
			    + "where b.id = eb.bodyaxissystemid and b.fuelid = f.id and b.propellerid = p.id and b.pressureid = pr.id and b.angleofattackid = a.id and "
				+ "b.dragid = d.id and b.engineid = e.id and b.thrustid = t.id and b.cargoid = c.id and b.regressionid = reg.id and b.centreofgravityid = cog.id "
				+ " GROUP BY eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  c.xaxis,c.yaxis,c.zaxis ,'CARGO',c.id ");

		query.setParameter(1, null); 

		query.setParameter(2,eoddate);
		
		query.executeUpdate();
		
		tran.commit();

		entityManager.close();
		
	}
}

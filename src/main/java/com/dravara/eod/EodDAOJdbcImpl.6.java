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
public class EodDAOJdbcImpl implements EodDAO  {
	
	@Override
	public void updateStabilityToPropeller(Date eoddate) {

		ApplicationContext context = new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
		EntityManagerFactory emfBean = context.getBean(EntityManagerFactory.class);		
		EntityManager eManager = emfBean.createEntityManager();
		EntityTransaction tran = eManager.getTransaction();
		tran.begin();
		
		Query q = eManager.createQuery("INSERT INTO AircraftPositionAnalytics "
				+ "				(id,earthtobodytransformid,stabilitytobodytransformid, "
				+ "				finalxratioval, "
				+ "				 finalyratioval, "
				+ "				 finalzratioval, "
				+ "				 finalstabilitycoefficient, "
				+ "				 aircraftstabilitygradient, "
				+ "				 failuretransactioncode,failuretransactionid,timeoffailure, "
				+ "				 finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) "
				+ "SELECT "
				+ "0,0,eb.id, "
				+ "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
				+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
				+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
				+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
				+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
				+ "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
				+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
				+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
				+ "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
				+ " '',0,?1,p.xaxis,p.yaxis,p.zaxis "
				+ ",'PROPELLER',?2 ,p.id"
				+ " FROM StabilityToBodyTransform eb ,BodyAxisSystem b , Fuel f,Propeller p,"
				+ "Pressure pr,AngleOfAttack a,Drag d ,Engine e,Thrust t ,"
				+ "Cargo c,Regression reg,CentreOfGravity cog "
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
				+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
				+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
				+"+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
				+"((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
				+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
				+"+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
			+ " p.xaxis,p.yaxis,p.zaxis ,'PROPELLER',p.id ");
				
	q.setParameter(1, null);
	q.setParameter(2, eoddate);
	q.executeUpdate();
	tran.commit();
	eManager.close();
	}
	
	@Override
	public void updateEarthToPropeller(Date eoddate) 
	{
		
		ApplicationContext context = new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
		EntityManagerFactory emfBean = context.getBean(EntityManagerFactory.class);		
		EntityManager eManager = emfBean.createEntityManager();
		EntityTransaction tran = eManager.getTransaction();
		tran.begin();
		
		Query q = eManager.createQuery("INSERT INTO AircraftPositionAnalytics "
				+ "				(id,earthtobodytransformid,stabilitytobodytransformid, "
				+ "				finalxratioval, "
				+ "				 finalyratioval, "
				+ "				 finalzratioval, "
				+ "				 finalstabilitycoefficient, "
				+ "				 aircraftstabilitygradient, "
				+ "				 failuretransactioncode,failuretransactionid,timeoffailure, "
				+ "				 finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) "
				+ "SELECT "
				+ "0,eb.id,0, "
				+ "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
				+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
				+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
				+ "(((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) "
				+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
				+ "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
				+ "((((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) "
				+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
				+ "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
				+ " '',0,?1,p.xaxis,p.yaxis,p.zaxis "
				+ ",'PROPELLER',?2,p.id"
				+ " FROM EarthToBodyTransform eb ,BodyAxisSystem b , Fuel f,Propeller p,"
				+ "Pressure pr,AngleOfAttack a,Drag d ,Engine e,Thrust t ,"
				+ "Cargo c,Regression reg,CentreOfGravity cog "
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
				+ "(((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) "
				+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
				+"+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
				+"((((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) "
				+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
				+"+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
				+ " p.xaxis,p.yaxis,p.zaxis ,'PROPELLER',p.id ");
		
	q.setParameter(1, null);
	q.setParameter(2, eoddate);
	q.executeUpdate();
		
	tran.commit();
	eManager.close();
	}

	@Override
	public void updateStabilityToThrust(Date eoddate) {
	ApplicationContext context = new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
	EntityManagerFactory emfBean = context.getBean(EntityManagerFactory.class);		
	EntityManager eManager = emfBean.createEntityManager();
	EntityTransaction tran = eManager.getTransaction();
	tran.begin();
	
	Query q = eManager.createQuery("INSERT INTO AircraftPositionAnalytics "
			+ "				(id,earthtobodytransformid,stabilitytobodytransformid, "
			+ "				finalxratioval, "
			+ "				 finalyratioval, "
			+ "				 finalzratioval, "
			+ "				 finalstabilitycoefficient, "
			+ "				 aircraftstabilitygradient, "
			+ "				 failuretransactioncode,failuretransactionid,timeoffailure, "
			+ "				 finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) "
			+ "SELECT "
			+ "0,0,eb.id, "
			+ "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
			+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
			+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
			+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
			+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
			+ "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
			+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
			+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
			+ "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
			+ " '',0,?1,t.xaxis,t.yaxis,t.zaxis "
			+ ",'THRUST',?2 ,t.id"
			+ " FROM StabilityToBodyTransform eb ,BodyAxisSystem b , Fuel f,Propeller p,"
			+ "Pressure pr,AngleOfAttack a,Drag d ,Engine e,Thrust t ,"
			+ "Cargo c,Regression reg,CentreOfGravity cog "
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
			+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
			+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
			+"+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
			+"((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
			+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
			+"+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
		+ " t.xaxis,t.yaxis,t.zaxis ,'THRUST',t.id ");
			
	q.setParameter(1, null);
	q.setParameter(2, eoddate);
	q.executeUpdate();
	tran.commit();
	eManager.close();
	}
	
	@Override
	public void updateEarthToThrust(Date eoddate) 
	{
		
	ApplicationContext context = new AnnotationConfigApplicationContext(AerodynamicsConfiguration.class);
	EntityManagerFactory emfBean = context.getBean(EntityManagerFactory.class);		
	EntityManager eManager = emfBean.createEntityManager();
	EntityTransaction tran = eManager.getTransaction();
	tran.begin();
	
	Query q = eManager.createQuery("INSERT INTO AircraftPositionAnalytics "
			+ "				(id,earthtobodytransformid,stabilitytobodytransformid, "
			+ "				finalxratioval, "
			+ "				 finalyratioval, "
			+ "				 finalzratioval, "
			+ "				 finalstabilitycoefficient, "
			+ "				 aircraftstabilitygradient, "
			+ "				 failuretransactioncode,failuretransactionid,timeoffailure, "
			+ "				 finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) "
			+ "SELECT "
			+ "0,eb.id,0, "
			+ "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
			+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
			+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
			+ "(((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) "
			+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
			+ "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
			+ "((((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) "
			+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
			+ "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
			+ " '',0,?1,t.xaxis,t.yaxis,t.zaxis "
			+ ",'THRUST',?2,t.id"
			+ " FROM EarthToBodyTransform eb ,BodyAxisSystem b , Fuel f,Propeller p,"
			+ "Pressure pr,AngleOfAttack a,Drag d ,Engine e,Thrust t ,"
			+ "Cargo c,Regression reg,CentreOfGravity cog "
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
			+ "(((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) "
			+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
			+"+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
			+"((((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) "
			+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
			+"+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
			+ " t.xaxis,t.yaxis,t.zaxis ,'THRUST',t.id ");
		
	q.setParameter(1, null);
	q.setParameter(2, eoddate);
	q.executeUpdate();
		
	tran.commit();
	eManager.close();
	}

}

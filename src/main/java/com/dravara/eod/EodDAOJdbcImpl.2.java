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
public class EodDAOJdbcImpl implements EodDAO{
	
	
	
	
	
	@Override
	public void updateBodyAxisToPitch(Date eoddate){
		ApplicationContext applicationContext = new AnnotationConfigApplicationContext(
				AerodynamicsConfiguration.class);
		EntityManagerFactory emf = applicationContext.getBean(EntityManagerFactory.class);
		EntityManager em = emf.createEntityManager();
		EntityTransaction trans = em.getTransaction();
		trans.begin();
		
		
		String q1 = "INSERT INTO AircraftPositionAnalytics \t"
				+ "\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, \t"
				+ "\t\t\tfinalxratioval, \t\t\t\t finalyratioval, \t\t\t\t finalzratioval, \t\t\t\t finalstabilitycoefficient, \t\t\t\t aircraftstabilitygradient, \t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, \t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid )"
				+ " SELECT 0,eb.id,0,"
				+ " (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
				+ " (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
				+ " (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
				+ " (((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
				+ " ((((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10)"
				+ " +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  '',0,?1,pt.xaxis,pt.yaxis,pt.zaxis ,'PITCH',?2 ,pt.id"
				+ " FROM EarthToBodyTransform eb ,BodyAxisSystem b , Pitch pt,Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d ,Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog"
				+ " where b.id = eb.bodyaxissystemid"
				+ " and b.pitchid = pt.id" 
				+ " and b.fuelid = f.id"
				+ " and b.propellerid = p.id"
				+ " and b.pressureid = pr.id" 
				+ " and b.angleofattackid = a.id"
				+ " and b.dragid = d.id"
				+ " and b.engineid = e.id"
				+ " and b.thrustid = t.id"
				+ " and b.cargoid = c.id"
				+ " and b.regressionid = reg.id"
				+ " and b.centreofgravityid = cog.id"
				+ " GROUP BY eb.id,"
				+ " (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
				+ " (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
				+ " (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
				+ " (((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
				+ " ((((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10)"
				+ " +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  pt.xaxis,pt.yaxis,pt.zaxis ,'PITCH',pt.id " ;
				
		
		
		Query q = em.createQuery(q1);
				q.setParameter(1, null);
				q.setParameter(2, eoddate);
		
		
		q.executeUpdate();
		
		trans.commit();
		em.close();
	}

	@Override
	public void updateBodyAxisToYaw(Date eoddate) {
		ApplicationContext applicationContext = new AnnotationConfigApplicationContext(
				AerodynamicsConfiguration.class);
		EntityManagerFactory emf = applicationContext.getBean(EntityManagerFactory.class);
		EntityManager em = emf.createEntityManager();
		EntityTransaction trans = em.getTransaction();
		trans.begin();
		
		
		String q1 = "INSERT INTO AircraftPositionAnalytics \t"
				+ "\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, \t"
				+ "\t\t\tfinalxratioval, \t\t\t\t finalyratioval, \t\t\t\t finalzratioval, \t\t\t\t finalstabilitycoefficient, \t\t\t\t aircraftstabilitygradient, \t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, \t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid )"
				+ " SELECT 0,eb.id,0,"
				+ " (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
				+ " (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
				+ " (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
				+ " (((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
				+ " ((((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10)"
				+ " +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  '',0,?1,y.xaxis,y.yaxis,y.zaxis ,'YAW',?2,y.id" 
				+ " FROM EarthToBodyTransform eb ,BodyAxisSystem b , Yaw y,Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d ,Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog"
				+ " where b.id = eb.bodyaxissystemid" 
				+ " and b.yawid = y.id"
				+ " and b.fuelid = f.id"
				+ " and b.propellerid = p.id"
				+ " and b.pressureid = pr.id"
				+ " and b.angleofattackid = a.id"
				+ " and b.dragid = d.id"
				+ " and b.engineid = e.id"
				+ " and b.thrustid = t.id"
				+ " and b.cargoid = c.id"
				+ " and b.regressionid = reg.id"
				+ " and b.centreofgravityid = cog.id"
				+ " GROUP BY eb.id,"
				+ " (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
				+ " (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
				+ " (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
				+ " (((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
				+ " ((((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10)"
				+ " +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  y.xaxis,y.yaxis,y.zaxis ,'YAW',y.id " ;
				
		
		
		Query q = em.createQuery(q1);
				q.setParameter(1, null);
				q.setParameter(2, eoddate);
		
		
		q.executeUpdate();
		
		trans.commit();
		em.close();
	}

	@Override
	public void updateStabilityToBodyAxisTransform(Date eoddate) {
		ApplicationContext applicationContext = new AnnotationConfigApplicationContext(
				AerodynamicsConfiguration.class);
		EntityManagerFactory emf = applicationContext.getBean(EntityManagerFactory.class);
		EntityManager em = emf.createEntityManager();
		EntityTransaction trans = em.getTransaction();
		trans.begin();
		
		
	
      
		String qlString="INSERT INTO StabilityToBodyTransformTmp (id,bodyaxissystemid,stabilityaxissystemid,xaxisratioval,yaxisratioval,zaxisratioval ) "
				+ "SELECT 0,b.id,s.id,(a.xaxis+l.xaxis+st.xaxis)/3,"
				+ "(a.yaxis+l.yaxis+st.yaxis)/3,(a.zaxis+l.zaxis+st.zaxis)/3 "
				+ "   FROM StabilityAxisSystem s,BodyAxisSystem b,AngleOfAttack a ,Lift l,Stall st  "
				+ "WHERE s.angleofattackid = a.id and  "
				+ "s.liftid = l.id and  "
				+ "s.stallid = st.id and  "
				+ "b.angleofattackid = a.id and  "
				+ "a.transactiondate = ?1 and  "
				+ "l.transactiondate = ?2 and  "
				+ "st.transactiondate = ?3  "
				+ "GROUP BY a.id,b.id,b.id,s.id,(a.xaxis+l.xaxis+st.xaxis)/3,"
				+ "(a.yaxis+l.yaxis+st.yaxis)/3,(a.zaxis+l.zaxis+st.zaxis)/3 ";
		
		
		
		
		String qlString2="INSERT INTO StabilityToBodyTransformTmp (id,bodyaxissystemid,stabilityaxissystemid,xaxisratioval,yaxisratioval,zaxisratioval ) "
				+ "SELECT 0,b.id,s.id,(a.xaxis+l.xaxis+st.xaxis)/3,"
				+ "(a.yaxis+l.yaxis+st.yaxis)/3,(a.zaxis+l.zaxis+st.zaxis)/3 "
				+ "   FROM StabilityAxisSystem s,BodyAxisSystem b,AngleOfAttack a ,Lift l,Stall st  "
				+ "WHERE b.angleofattackid = a.id and  "
				+ "b.liftid = l.id and  "
				+ "b.stallid = st.id and  "
				+ "a.transactiondate = ?1 and  "
				+ "l.transactiondate = ?2 and  "
				+ "st.transactiondate = ?3  "
				+ "GROUP BY a.id,b.id,b.id,s.id,(a.xaxis+l.xaxis+st.xaxis)/3,"
				+ "(a.yaxis+l.yaxis+st.yaxis)/3,(a.zaxis+l.zaxis+st.zaxis)/3 ";
		
		Query q= em.createQuery(qlString);
		
			   q.setParameter(1, eoddate);
		       q.setParameter(2, eoddate);
		       q.setParameter(3,eoddate);
		       
		            
		       
		       
		Query q2 = em.createQuery(qlString2);
				   q2.setParameter(1, eoddate);
			       q2.setParameter(2, eoddate);
			       q2.setParameter(3, eoddate);
			       		
		String ins3="INSERT INTO StabilityToBodyTransform (id,bodyaxissystemid,stabilityaxissystemid,xaxisratioval,yaxisratioval,zaxisratioval ) ";
		
		
		
		Query q3 = em.createQuery(ins3+" SELECT 0,bodyaxissystemid,stabilityaxissystemid,sum(xaxisratioval)/count(id) ,sum(yaxisratioval)/count(id),sum(zaxisratioval)/count(id) FROM StabilityToBodyTransformTmp ");
		
		
		
		
		q.executeUpdate();
		q2.executeUpdate();
		q3.executeUpdate();
		
		
		
		trans.commit();
		em.close();
	}

	@Override
	public void updateStabilityToLift(Date eoddate) {
		ApplicationContext applicationContext = new AnnotationConfigApplicationContext(
				AerodynamicsConfiguration.class);
		EntityManagerFactory emf = applicationContext.getBean(EntityManagerFactory.class);
		EntityManager em = emf.createEntityManager();
		EntityTransaction trans = em.getTransaction();
		trans.begin();
		
		
		String q1 = "INSERT INTO AircraftPositionAnalytics \t"
				+ "\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, \t"
				+ "\t\t\tfinalxratioval, \t\t\t\t finalyratioval, \t\t\t\t finalzratioval, \t\t\t\t finalstabilitycoefficient, \t\t\t\t aircraftstabilitygradient, \t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, \t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime )"
				+ " SELECT 0,0,eb.id,"
				+ " (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis+l.xaxis)/11 , "
				+ " (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis+l.yaxis)/11 , "
				+ " (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis+l.zaxis)/11 , "
				+ " (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis+l.xaxis)/11) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis+l.yaxis)/11) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis+l.zaxis)/11))/3, "
				+ " ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis+l.xaxis)/11) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis+l.yaxis)/11)"
				+ " +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis+l.zaxis)/11))/3)/100,  '',0,?1,l.xaxis,l.yaxis,l.zaxis ,'LIFT',?2"
				+ " FROM StabilityToBodyTransform eb ,BodyAxisSystem b , Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d ,Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog,Lift l"
				+ " where b.id = eb.bodyaxissystemid"
				+ " and b.liftid = l.id" 
				+ " and b.fuelid = f.id"
				+ " and b.propellerid = p.id"
				+ " and b.pressureid = pr.id" 
				+ " and b.angleofattackid = a.id"
				+ " and b.dragid = d.id"
				+ " and b.engineid = e.id"
				+ " and b.thrustid = t.id"
				+ " and b.cargoid = c.id"
				+ " and b.regressionid = reg.id"
				+ " and b.centreofgravityid = cog.id"
				+ " GROUP BY eb.id,"
				+ " (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis+l.xaxis)/11 , "
				+ " (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis+l.yaxis)/11 , "
				+ " (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis+l.zaxis)/11 , "
				+ " (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis+l.xaxis)/11) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis+l.yaxis)/11) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis+l.zaxis)/11))/3, "
				+ " ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis+l.xaxis)/11) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis+l.yaxis)/11)"
				+ " +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis+l.zaxis)/11))/3)/100,  l.xaxis,l.yaxis,l.zaxis ,'LIFT' " ;
				
		
		
		Query q = em.createQuery(q1);
				q.setParameter(1, null);
				q.setParameter(2, eoddate);
		
		
		q.executeUpdate();
		
		trans.commit();
		em.close();
		
	}

}

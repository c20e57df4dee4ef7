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

/**
 * End-of-day DAO: runs the axis-system and transform rebuild queries for a
 * given end-of-day date.
 */
@Repository("eodDao")
@ManagedBean("eodDao")
@SessionScoped
public class EodDAOJdbcImpl implements EodDAO {
	
	@Override
	public void updateEarthAxisSystem(Date eoddate) {
		ApplicationContext appCtx = new AnnotationConfigApplicationContext(
				AerodynamicsConfiguration.class);

		EntityManagerFactory entityMgrFactory = (EntityManagerFactory) appCtx.getBean(EntityManagerFactory.class);

		EntityManager entityMgr = entityMgrFactory.createEntityManager();

		EntityTransaction tx = entityMgr.getTransaction();
		tx.begin();
		Query query = entityMgr.createQuery(
		"INSERT INTO EarthAxisSystem  (id,fuelid,cargoid,engineid,pressureid,propellerid,thrustid,regressionid, dragid,yawid,rollid,pitchid,centreofgravityid,angleofattackid,stallid,liftid)  SELECT 0,a.id,b.id,c.id,d.id,e.id,f.id,g.id,h.id,i.id,j.id,k.id,l.id,m.id,st.id,lf.id from Fuel a,Cargo b,Engine c,Pressure d,Propeller e,Thrust f,"
		+ "Regression g,Drag h,Yaw i,Roll j,Pitch k,CentreOfGravity l,AngleOfAttack m,Stall st,Lift lf where "
		+ "a.axissystemflag = 'E' and "
		+ " b.axissystemflag ='E' and "
		+ " st.axissystemflag ='E' and "
		+ " lf.axissystemflag ='E' and "
		+ "c.axissystemflag ='E' and "
		+ "d.axissystemflag ='E' and "
		+ "e.axissystemflag ='E' and "
		+ "f.axissystemflag ='E' and "
		+ "g.axissystemflag ='E' and "
		+ "h.axissystemflag ='E' and "
		+ "i.axissystemflag ='E' and "
		+ "j.axissystemflag ='E' and "
		+ "k.axissystemflag ='E' and "
		+ "l.axissystemflag ='E' and "
		+ "m.axissystemflag ='E' and "
		+ "a.transactiondate = ?1 and "
		+ "b.transactiondate = ?2 and "
		+ "c.transactiondate = ?3 and "
		+ "d.transactiondate = ?4 and "
		+ "e.transactiondate = ?5 and "
		+ "f.transactiondate = ?6 and "
		+ "g.transactiondate = ?7 and "
		+ "h.transactiondate = ?8 and "
		+ "i.transactiondate = ?9 and "
		+ "j.transactiondate = ?10 and "
		+ "k.transactiondate = ?11 and "
		+ "l.transactiondate = ?12 and "
		+ "m.transactiondate = ?13 and "
		+ "st.transactiondate = ?14 and "		
		+ "lf.transactiondate = ?15 "		
		+ " group by a.id,b.id,c.id,d.id,e.id,f.id,g.id, h.id,i.id,j.id,k.id,l.id,m.id,st.id,lf.id ");
		
		query.setParameter(1, eoddate);
		query.setParameter(2, eoddate);
		query.setParameter(3, eoddate);
		query.setParameter(4, eoddate);
		query.setParameter(5, eoddate);
		query.setParameter(6, eoddate);
		query.setParameter(7, eoddate);
		query.setParameter(8, eoddate);
		query.setParameter(9, eoddate);
		query.setParameter(10, eoddate);
		query.setParameter(11, eoddate);
		query.setParameter(12, eoddate);
		query.setParameter(13, eoddate);
		query.setParameter(14, eoddate);
		query.setParameter(15, eoddate);
		query.executeUpdate();

		tx.commit();
		entityMgr.close();

	}
	@Override
	public void updateBodyAxisSystem(Date eoddate) {
		ApplicationContext appCtx = new AnnotationConfigApplicationContext(
				AerodynamicsConfiguration.class);

		EntityManagerFactory entityMgrFactory = (EntityManagerFactory) appCtx.getBean(EntityManagerFactory.class);

		EntityManager entityMgr = entityMgrFactory.createEntityManager();

		EntityTransaction tx = entityMgr.getTransaction();
		tx.begin();
		Query query = entityMgr.createQuery(
		"INSERT INTO BodyAxisSystem  (id,fuelid,cargoid,engineid,pressureid,propellerid,thrustid,regressionid, dragid,yawid,rollid,pitchid,centreofgravityid,angleofattackid,stallid,liftid)  SELECT 0,a.id,b.id,c.id,d.id,e.id,f.id,g.id,h.id,i.id,j.id,k.id,l.id,m.id,st.id,lf.id from Fuel a,Cargo b,Engine c,Pressure d,Propeller e,Thrust f,"
		+ "Regression g,Drag h,Yaw i,Roll j,Pitch k,CentreOfGravity l,AngleOfAttack m,Stall st,Lift lf where "
		+ "a.axissystemflag = 'E' and "
		+ " b.axissystemflag ='E' and "
		+ " st.axissystemflag ='E' and "
		+ " lf.axissystemflag ='E' and "
		+ "c.axissystemflag ='E' and "
		+ "d.axissystemflag ='E' and "
		+ "e.axissystemflag ='E' and "
		+ "f.axissystemflag ='E' and "
		+ "g.axissystemflag ='E' and "
		+ "h.axissystemflag ='E' and "
		+ "i.axissystemflag ='E' and "
		+ "j.axissystemflag ='E' and "
		+ "k.axissystemflag ='E' and "
		+ "l.axissystemflag ='E' and "
		+ "m.axissystemflag ='E' and "
		+ "a.transactiondate = ?1 and "
		+ "b.transactiondate = ?2 and "
		+ "c.transactiondate = ?3 and "
		+ "d.transactiondate = ?4 and "
		+ "e.transactiondate = ?5 and "
		+ "f.transactiondate = ?6 and "
		+ "g.transactiondate = ?7 and "
		+ "h.transactiondate = ?8 and "
		+ "i.transactiondate = ?9 and "
		+ "j.transactiondate = ?10 and "
		+ "k.transactiondate = ?11 and "
		+ "l.transactiondate = ?12 and "
		+ "m.transactiondate = ?13 and "
		+ "st.transactiondate = ?14 and "		
		+ "lf.transactiondate = ?15 "		
		+ " group by a.id,b.id,c.id,d.id,e.id,f.id,g.id, h.id,i.id,j.id,k.id,l.id,m.id,st.id,lf.id ");
		
		query.setParameter(1, eoddate);
		query.setParameter(2, eoddate);
		query.setParameter(3, eoddate);
		query.setParameter(4, eoddate);
		query.setParameter(5, eoddate);
		query.setParameter(6, eoddate);
		query.setParameter(7, eoddate);
		query.setParameter(8, eoddate);
		query.setParameter(9, eoddate);
		query.setParameter(10, eoddate);
		query.setParameter(11, eoddate);
		query.setParameter(12, eoddate);
		query.setParameter(13, eoddate);
		query.setParameter(14, eoddate);
		query.setParameter(15, eoddate);
		query.executeUpdate();

		Query query2 = entityMgr.createQuery(
				"INSERT INTO BodyAxisSystem  (id,fuelid,cargoid,engineid,pressureid,propellerid,thrustid,regressionid, dragid,yawid,rollid,pitchid,centreofgravityid,angleofattackid,stallid,liftid)  SELECT 0,a.id,b.id,c.id,d.id,e.id,f.id,g.id,h.id,i.id,j.id,k.id,l.id,m.id,st.id,lf.id from Fuel a,Cargo b,Engine c,Pressure d,Propeller e,Thrust f,"
				+ "Regression g,Drag h,Yaw i,Roll j,Pitch k,CentreOfGravity l,AngleOfAttack m,Stall st,Lift lf where "
				+ "a.axissystemflag = 'S' and "
				+ " b.axissystemflag ='S' and "
				+ " st.axissystemflag ='S' and "
				+ " lf.axissystemflag ='S' and "
				+ "c.axissystemflag ='S' and "
				+ "d.axissystemflag ='S' and "
				+ "e.axissystemflag ='S' and "
				+ "f.axissystemflag ='S' and "
				+ "g.axissystemflag ='S' and "
				+ "h.axissystemflag ='S' and "
				+ "i.axissystemflag ='S' and "
				+ "j.axissystemflag ='S' and "
				+ "k.axissystemflag ='S' and "
				+ "l.axissystemflag ='S' and "
				+ "m.axissystemflag ='S' and "
				+ "a.transactiondate = ?1 and "
				+ "b.transactiondate = ?2 and "
				+ "c.transactiondate = ?3 and "
				+ "d.transactiondate = ?4 and "
				+ "e.transactiondate = ?5 and "
				+ "f.transactiondate = ?6 and "
				+ "g.transactiondate = ?7 and "
				+ "h.transactiondate = ?8 and "
				+ "i.transactiondate = ?9 and "
				+ "j.transactiondate = ?10 and "
				+ "k.transactiondate = ?11 and "
				+ "l.transactiondate = ?12 and "
				+ "m.transactiondate = ?13 and "
				+ "st.transactiondate = ?14 and "		
				+ "lf.transactiondate = ?15 "		
				+ " group by a.id,b.id,c.id,d.id,e.id,f.id,g.id, h.id,i.id,j.id,k.id,l.id,m.id,st.id,lf.id ");
				
		query2.setParameter(1, eoddate);
		query2.setParameter(2, eoddate);
		query2.setParameter(3, eoddate);
		query2.setParameter(4, eoddate);
		query2.setParameter(5, eoddate);
		query2.setParameter(6, eoddate);
		query2.setParameter(7, eoddate);
		query2.setParameter(8, eoddate);
		query2.setParameter(9, eoddate);
		query2.setParameter(10, eoddate);
		query2.setParameter(11, eoddate);
		query2.setParameter(12, eoddate);
		query2.setParameter(13, eoddate);
		query2.setParameter(14, eoddate);
		query2.setParameter(15, eoddate);
		query2.executeUpdate();

		tx.commit();
		entityMgr.close();

	}
	@Override
	public void updateStabilityAxisSystem(Date eoddate) {
		
		ApplicationContext appCtx = new AnnotationConfigApplicationContext(
				AerodynamicsConfiguration.class);

		EntityManagerFactory entityMgrFactory = (EntityManagerFactory) appCtx.getBean(EntityManagerFactory.class);

		EntityManager entityMgr = entityMgrFactory.createEntityManager();

		EntityTransaction tx = entityMgr.getTransaction();
		tx.begin();
		
		Query query2 = entityMgr.createQuery(
				"INSERT INTO StabilityAxisSystem  (id,fuelid,cargoid,engineid,pressureid,propellerid,thrustid,regressionid, dragid,yawid,rollid,pitchid,centreofgravityid,angleofattackid,stallid,liftid)  SELECT 0,a.id,b.id,c.id,d.id,e.id,f.id,g.id,h.id,i.id,j.id,k.id,l.id,m.id,st.id,lf.id from Fuel a,Cargo b,Engine c,Pressure d,Propeller e,Thrust f,"
				+ "Regression g,Drag h,Yaw i,Roll j,Pitch k,CentreOfGravity l,AngleOfAttack m,Stall st,Lift lf where "
				+ "a.axissystemflag = 'S' and "
				+ " b.axissystemflag ='S' and "
				+ " st.axissystemflag ='S' and "
				+ " lf.axissystemflag ='S' and "
				+ "c.axissystemflag ='S' and "
				+ "d.axissystemflag ='S' and "
				+ "e.axissystemflag ='S' and "
				+ "f.axissystemflag ='S' and "
				+ "g.axissystemflag ='S' and "
				+ "h.axissystemflag ='S' and "
				+ "i.axissystemflag ='S' and "
				+ "j.axissystemflag ='S' and "
				+ "k.axissystemflag ='S' and "
				+ "l.axissystemflag ='S' and "
				+ "m.axissystemflag ='S' and "
				+ "a.transactiondate = ?1 and "
				+ "b.transactiondate = ?2 and "
				+ "c.transactiondate = ?3 and "
				+ "d.transactiondate = ?4 and "
				+ "e.transactiondate = ?5 and "
				+ "f.transactiondate = ?6 and "
				+ "g.transactiondate = ?7 and "
				+ "h.transactiondate = ?8 and "
				+ "i.transactiondate = ?9 and "
				+ "j.transactiondate = ?10 and "
				+ "k.transactiondate = ?11 and "
				+ "l.transactiondate = ?12 and "
				+ "m.transactiondate = ?13 and "
				+ "st.transactiondate = ?14 and "		
				+ "lf.transactiondate = ?15 "		
				+ " group by a.id,b.id,c.id,d.id,e.id,f.id,g.id, h.id,i.id,j.id,k.id,l.id,m.id,st.id,lf.id ");
				
		query2.setParameter(1, eoddate);
		query2.setParameter(2, eoddate);
		query2.setParameter(3, eoddate);
		query2.setParameter(4, eoddate);
		query2.setParameter(5, eoddate);
		query2.setParameter(6, eoddate);
		query2.setParameter(7, eoddate);
		query2.setParameter(8, eoddate);
		query2.setParameter(9, eoddate);
		query2.setParameter(10, eoddate);
		query2.setParameter(11, eoddate);
		query2.setParameter(12, eoddate);
		query2.setParameter(13, eoddate);
		query2.setParameter(14, eoddate);
		query2.setParameter(15, eoddate);
		query2.executeUpdate();

		tx.commit();
		entityMgr.close();
		
		
	}
	@Override
	public void updateEarthToBodyAxisTransform(Date eoddate) {
		
		ApplicationContext appCtx = new AnnotationConfigApplicationContext(
				AerodynamicsConfiguration.class);

		EntityManagerFactory entityMgrFactory = (EntityManagerFactory) appCtx.getBean(EntityManagerFactory.class);

		EntityManager entityMgr = entityMgrFactory.createEntityManager();

		EntityTransaction tx = entityMgr.getTransaction();
		tx.begin();	
		Query query = entityMgr.createQuery(
				"INSERT INTO EarthToBodyTransformTmp (id,bodyaxissystemid,earthaxissystemid,xaxisratioval,yaxisratioval,zaxisratioval )  "
				+ "SELECT 0,a.id,b.id,((r.xaxis+y.xaxis+p.xaxis)/3) ,((r.yaxis+y.yaxis+p.yaxis)/3),((r.zaxis+y.zaxis+p.zaxis)/3)  FROM "
				+ "EarthAxisSystem a,BodyAxisSystem b,Pitch p,Roll r,Yaw y  "
				+ "WHERE  "
				+ "b.rollid = r.id and  "
				+ "b.yawid = y.id and  "
				+ "b.pitchid = p.id and  "
				+ "y.transactiondate = ?1 and  "  
				+ "r.transactiondate = ?2 and  "  
				+ "p.transactiondate = ?3  "
				+ "GROUP BY a.id,b.id ,((r.xaxis+y.xaxis+p.xaxis)/3) ,((r.yaxis+y.yaxis+p.yaxis)/3),((r.zaxis+y.zaxis+p.zaxis)/3) ");	
			Query query2 = entityMgr.createQuery(
					"INSERT INTO EarthToBodyTransformTmp (id,bodyaxissystemid,earthaxissystemid,xaxisratioval,yaxisratioval,zaxisratioval )  "
					+ "SELECT 0,a.id,b.id,((r.xaxis+y.xaxis+p.xaxis)/3) ,((r.yaxis+y.yaxis+p.yaxis)/3),((r.zaxis+y.zaxis+p.zaxis)/3)  FROM "
					+ "EarthAxisSystem a,BodyAxisSystem b,Pitch p,Roll r,Yaw y   "
					+ "WHERE a.rollid = r.id  and  a.yawid = y.id and   a.pitchid = p.id and  y.transactiondate = ?1 and  r.transactiondate = ?2 and  p.transactiondate = ?3  "
					+ "GROUP BY a.id,b.id ,((r.xaxis+y.xaxis+p.xaxis)/3) ,((r.yaxis+y.yaxis+p.yaxis)/3),((r.zaxis+y.zaxis+p.zaxis)/3)");	
			
			Query query3 = entityMgr.createQuery(
					"INSERT INTO EarthToBodyTransform (id,bodyaxissystemid,earthaxissystemid,xaxisratioval,yaxisratioval,zaxisratioval )  "
					+ "SELECT 0,bodyaxissystemid,earthaxissystemid,sum(xaxisratioval)/count(id) ,sum(yaxisratioval)/count(id),sum(zaxisratioval)/count(id) FROM EarthToBodyTransformTmp ");			
			query.setParameter(1, eoddate);
			query.setParameter(2, eoddate);
			query.setParameter(3, eoddate);
			query.executeUpdate();
			query2.setParameter(1, eoddate);
			query2.setParameter(2, eoddate);
			query2.setParameter(3, eoddate);
			query2.executeUpdate();
			query3.executeUpdate();			 
			tx.commit();
			entityMgr.close();
		
	}
	@Override
	public void updateBodyAxisToRoll(Date eoddate) {
		
		ApplicationContext appCtx = new AnnotationConfigApplicationContext(
				AerodynamicsConfiguration.class);

		EntityManagerFactory entityMgrFactory = (EntityManagerFactory) appCtx.getBean(EntityManagerFactory.class);

		EntityManager entityMgr = entityMgrFactory.createEntityManager();

		EntityTransaction tx = entityMgr.getTransaction();
		tx.begin();	
		Query query = entityMgr.createQuery(
		"INSERT INTO AircraftPositionAnalytics \t\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, \t\t\t\t"
		+ "finalxratioval, \t\t\t\t"
		+ " finalyratioval, \t\t\t\t"
		+ " finalzratioval, \t\t\t\t"
		+ " finalstabilitycoefficient, \t\t\t\t"
		+ " aircraftstabilitygradient, \t\t\t\t"
		+ " failuretransactioncode,failuretransactionid,timeoffailure, \t\t\t\t"
		+ " finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) "
				
		+"SELECT 0,eb.id,0, "
		+ "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
		+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
		+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
		+ "(((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
		+ "((((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  "+
		"'',0,?1,r.xaxis,r.yaxis,r.zaxis ,'ROLL',?2,r.id "	
				
	+"FROM EarthToBodyTransform eb ,BodyAxisSystem b , Roll r,Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d "
	+ ",Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog where "
	+"b.id = eb.bodyaxissystemid and b.rollid = r.id and b.fuelid = f.id and b.propellerid = p.id and b.pressureid = pr.id "
	+"and b.angleofattackid = a.id and b.dragid = d.id and b.engineid = e.id and b.thrustid = t.id and b.cargoid = c.id and "
	+ "b.regressionid = reg.id and b.centreofgravityid = cog.id "
	
	+ "GROUP BY eb.id, "
	+ "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
	+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
	+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
	+ "(((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
	+ "((((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  "					
	+ "r.xaxis,r.yaxis,r.zaxis ,'ROLL',r.id ");					
		query.setParameter(1, null);
		query.setParameter(2, eoddate);
		query.executeUpdate();
		tx.commit();
		entityMgr.close();
		
	}

}

/*
 * Rebuilds one end-of-day date's aircraft position data in three stages, linked only through
 * database tables. The axis-system methods cross-join the component tables into EarthAxisSystem,
 * BodyAxisSystem and StabilityAxisSystem rows. The two transform methods pair those rows and write
 * averaged ratios into EarthToBodyTransform and StabilityToBodyTransform. The remaining methods
 * join a transform table back to BodyAxisSystem and its components to append
 * AircraftPositionAnalytics rows, so for a given date callers must run the stages in that order.
 * Every method opens its own EntityManager, runs bulk statements in one resource-local
 * transaction, commits, and in finally rolls back whatever is still active and closes the manager.
 */
package com.dravara.eod;

import java.util.Date;

import javax.annotation.ManagedBean;
import javax.annotation.Resource;
import javax.faces.bean.SessionScoped;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

/**
 * End-of-day DAO: runs the axis-system and transform rebuild queries for a
 * given end-of-day date.
 */
@Repository("eodDao")
@ManagedBean("eodDao")
@SessionScoped
public class EodDAOJdbcImpl implements EodDAO {
	/**
	 * Injected by resource name and the only state the class holds. Each method creates and closes
	 * its own EntityManager from this factory, so no persistence context or transaction outlives a
	 * single call, even though the bean itself is session-scoped.
	 */
	@Resource(name = "aerodynamicsEntityManagerFactory")
	private EntityManagerFactory entityManagerFactory;

	
	/**
	 * Builds EarthAxisSystem rows for the date from component rows flagged 'E'. The fifteen
	 * component entities are cross-joined, so the inserted count is the product of the matching
	 * rows per table. With two matching rows in each table, 2^15 = 32768 rows are written. If any
	 * single table has no matching row, nothing is inserted. Nothing here looks for rows already
	 * written for the date, so a second call appends the same combinations again.
	 */
	@Override
	public void updateEarthAxisSystem(Date eoddate) {


		// A new manager per call keeps this method independent of the others in the class. The
		// finally block closes it whether the insert succeeds or throws.
		EntityManager entityMgr = entityManagerFactory.createEntityManager();

		// The transaction is resource-local and obtained from the manager, so begin and commit are
		// driven here rather than by a container. The whole insert lands or none of it does.
		EntityTransaction tx = entityMgr.getTransaction();
		try {
			tx.begin();
			// The literal 0 fills the id column of every row, and the select list must stay in the
			// same order as the column list. Every tuple of ids in a cross join is already
			// distinct, so the GROUP BY over all fifteen ids merges nothing and keeps one row per
			// combination.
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
		
			// Each alias has its own positional parameter, ?1 to ?15, and all are bound to the
			// same date. A component row flagged 'E' but dated differently therefore drops out.
			// Because the join is a cross product, that one missing table empties the whole
			// result.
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
			// Runs as a bulk statement that writes straight to the database and bypasses the
			// persistence context. The affected-row count it returns is ignored.
			query.executeUpdate();

			// The commit makes the rows visible to the transform methods, which read
			// EarthAxisSystem through their own managers and transactions.
			tx.commit();
		} finally {
			// After a successful commit isActive is false, so only close runs. If anything throws
			// before the commit, the rollback undoes the insert and the original exception still
			// propagates to the caller.
			if (tx.isActive()) tx.rollback();
			entityMgr.close();
		}

	}
	/**
	 * Fills BodyAxisSystem from both flags in a single transaction: first the 'E' combinations,
	 * then the 'S' combinations, all for the date. Both inserts commit together. If the second one
	 * fails, the rollback in finally also discards the first. With one matching row per table for
	 * each flag, exactly two BodyAxisSystem rows result, one of each kind.
	 */
	@Override
	public void updateBodyAxisSystem(Date eoddate) {


		// Like the other methods, this uses its own short-lived manager; nothing it writes is
		// visible elsewhere until the commit.
		EntityManager entityMgr = entityManagerFactory.createEntityManager();

		// The same transaction spans both inserts, and that is what ties their outcomes together.
		EntityTransaction tx = entityMgr.getTransaction();
		try {
			tx.begin();
			// This statement is textually the same as the earth insert. For a given state of the
			// component tables, the 'E' part of BodyAxisSystem therefore holds the same id
			// combinations as EarthAxisSystem. The earth-to-body transform relies on that when it
			// pairs an earth row and a body row through a shared roll id.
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
		
			// These are positional bindings for the first query only. The second query below
			// builds its own Query object and needs all fifteen bindings again.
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
			// The first insert executes here, while the transaction is still open.
			query.executeUpdate();

			// This statement differs from the first only in the flag value 'S'. A row's
			// axissystemflag holds a single value, so no component row can feed both inserts, and
			// the two sets of combinations never share a row.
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
				
			// The parameters again map one to one onto the fifteen transactiondate filters, ?1 for
			// Fuel through ?15 for Lift.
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
			// Second insert; at this point the 'E' rows from the first insert are already pending
			// in the same transaction.
			query2.executeUpdate();

			// A single commit publishes both the 'E' and the 'S' rows together.
			tx.commit();
		} finally {
			// If the second executeUpdate throws, the transaction is still active here, so both
			// inserts are rolled back.
			if (tx.isActive()) tx.rollback();
			entityMgr.close();
		}

	}
	/**
	 * Builds StabilityAxisSystem from the 'S'-flagged component rows for the date. The SELECT is
	 * identical to the second BodyAxisSystem insert, so on the same data both tables receive the
	 * same id combinations. That shared angle-of-attack, lift and stall ids are what the
	 * stability-to-body transform pairs on later.
	 */
	@Override
	public void updateStabilityAxisSystem(Date eoddate) {
		


		// As elsewhere, this manager lives only for this call.
		EntityManager entityMgr = entityManagerFactory.createEntityManager();

		// The transaction wraps a single statement here, so it mainly guarantees that a failed
		// insert leaves no partial rows.
		EntityTransaction tx = entityMgr.getTransaction();
		try {
			tx.begin();
		
			// One row per combination of 'S' rows dated eoddate, with 0 in the id column. With
			// three matching rows in Fuel and one in each other table, three rows are inserted.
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
				
			// All fifteen positions receive the same date, one for each joined table's
			// transactiondate.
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
			// The bulk insert writes directly to the table; the returned count is not used.
			query2.executeUpdate();

			// Once this commit is done, the stability-to-body transform can see these rows.
			tx.commit();
		} finally {
			// The rollback only happens on failure, because a committed transaction is no longer
			// active.
			if (tx.isActive()) tx.rollback();
			entityMgr.close();
		}
		
		
	}
	/**
	 * Pairs earth and body axis systems that reference the same Roll row and writes one averaged
	 * x/y/z ratio per pair into EarthToBodyTransform. EarthToBodyTransformTmp serves as a staging
	 * table inside one transaction. It must run after updateEarthAxisSystem and
	 * updateBodyAxisSystem for the date, since it reads both tables and otherwise finds no pairs.
	 */
	@Override
	public void updateEarthToBodyAxisTransform(Date eoddate) {
		


		// One manager and one transaction cover the delete, both staging inserts and the final
		// insert, so a failure anywhere leaves both tables as they were.
		EntityManager entityMgr = entityManagerFactory.createEntityManager();

		// If any of the four statements fails, the staging delete is rolled back too, and the
		// previous run's staging rows remain.
		EntityTransaction tx = entityMgr.getTransaction();
		try {
			tx.begin();	
			// First staging statement. An earth row a and a body row b match when both point at
			// the same Roll row, and yaw and pitch are taken from the body row b. Each ratio is
			// the mean of the roll, yaw and pitch values on that axis: x values 3, 6 and 9 give
			// (3+6+9)/3 = 6. Only Roll, Yaw and Pitch rows dated eoddate qualify; the axis-system
			// rows themselves are not filtered by date.
			Query query = entityMgr.createQuery(
					"INSERT INTO EarthToBodyTransformTmp (id,bodyaxissystemid,earthaxissystemid,xaxisratioval,yaxisratioval,zaxisratioval )  "
					+ "SELECT 0,b.id,a.id,((r.xaxis+y.xaxis+p.xaxis)/3) ,((r.yaxis+y.yaxis+p.yaxis)/3),((r.zaxis+y.zaxis+p.zaxis)/3)  FROM "
					+ "EarthAxisSystem a,BodyAxisSystem b,Pitch p,Roll r,Yaw y  "
					+ "WHERE  "
					+ "a.rollid = r.id and  "
					+ "b.rollid = r.id and  "
					+ "b.yawid = y.id and  "
					+ "b.pitchid = p.id and  "
					+ "y.transactiondate = ?1 and  "  
					+ "r.transactiondate = ?2 and  "  
					+ "p.transactiondate = ?3  "
					+ "GROUP BY a.id,b.id ,((r.xaxis+y.xaxis+p.xaxis)/3) ,((r.yaxis+y.yaxis+p.yaxis)/3),((r.zaxis+y.zaxis+p.zaxis)/3) ");	
				// Second staging statement. It uses the same roll pairing, but yaw and pitch come
				// from the earth row a. The same pair can therefore get a second ratio row that
				// differs from the first whenever the earth and body rows reference different yaw
				// or pitch rows.
				Query query2 = entityMgr.createQuery(
						"INSERT INTO EarthToBodyTransformTmp (id,bodyaxissystemid,earthaxissystemid,xaxisratioval,yaxisratioval,zaxisratioval )  "
						+ "SELECT 0,b.id,a.id,((r.xaxis+y.xaxis+p.xaxis)/3) ,((r.yaxis+y.yaxis+p.yaxis)/3),((r.zaxis+y.zaxis+p.zaxis)/3)  FROM "
						+ "EarthAxisSystem a,BodyAxisSystem b,Pitch p,Roll r,Yaw y   "
						+ "WHERE a.rollid = r.id  and  b.rollid = r.id and  a.yawid = y.id and   a.pitchid = p.id and  y.transactiondate = ?1 and  r.transactiondate = ?2 and  p.transactiondate = ?3  "
						+ "GROUP BY a.id,b.id ,((r.xaxis+y.xaxis+p.xaxis)/3) ,((r.yaxis+y.yaxis+p.yaxis)/3),((r.zaxis+y.zaxis+p.zaxis)/3)");	
			
				// Collapses the staging rows to one row per body/earth pair by dividing each sum
				// by the row count. A pair with x ratios 6 from the first statement and 9 from the
				// second gets (6+9)/2 = 7.5; a pair found by only one statement keeps its value
				// unchanged. This statement takes no parameters, so its date scope comes entirely
				// from what the staging inserts wrote.
				Query query3 = entityMgr.createQuery(
						"INSERT INTO EarthToBodyTransform (id,bodyaxissystemid,earthaxissystemid,xaxisratioval,yaxisratioval,zaxisratioval )  "
						+ "SELECT 0,bodyaxissystemid,earthaxissystemid,sum(xaxisratioval)/count(id) ,sum(yaxisratioval)/count(id),sum(zaxisratioval)/count(id) FROM EarthToBodyTransformTmp "
						+ "GROUP BY bodyaxissystemid,earthaxissystemid ");			
				// the temp table holds the pairs of this run only
				entityMgr.createQuery("DELETE FROM EarthToBodyTransformTmp").executeUpdate();
				// All three queries were only built above; they run here, after the staging
				// delete. Executing query3 before the two staging inserts would average an empty
				// table and insert nothing.
				query.setParameter(1, eoddate);
				query.setParameter(2, eoddate);
				query.setParameter(3, eoddate);
				query.executeUpdate();
				query2.setParameter(1, eoddate);
				query2.setParameter(2, eoddate);
				query2.setParameter(3, eoddate);
				// Both staging inserts must finish before the averaging step, or pairs found only
				// by the second statement would be missing from the result.
				query2.executeUpdate();
				// The final insert runs last and appends to EarthToBodyTransform. Rows from
				// earlier runs of that table are left in place.
				query3.executeUpdate();			 
				// The staging rows stay in EarthToBodyTransformTmp after the commit; the delete at
				// the start of the next call clears them.
				tx.commit();
		} finally {
			// A failed commit or execution leaves the transaction active, so the rollback also
			// restores the staging rows deleted above.
			if (tx.isActive()) tx.rollback();
			entityMgr.close();
		}
		
	}
	/**
	 * Appends one AircraftPositionAnalytics row tagged 'ROLL' for each EarthToBodyTransform row
	 * whose body axis system's Fuel row is dated eoddate. The row carries the body's Roll x/y/z
	 * values and the Roll id. It reads EarthToBodyTransform, so it must run after
	 * updateEarthToBodyAxisTransform. Transform rows from any earlier run are joined as well, and
	 * only the fuel date narrows them.
	 */
	@Override
	public void updateBodyAxisToRoll(Date eoddate) {
		


		// This method commits on its own, independently of the earth-to-body method that produced
		// its input.
		EntityManager entityMgr = entityManagerFactory.createEntityManager();

		EntityTransaction tx = entityMgr.getTransaction();
		try {
			tx.begin();	
			// The three ratio columns are the mean of ten component values on each axis: fuel,
			// propeller, pressure, angle of attack, drag, engine, thrust, cargo, regression and
			// centre of gravity. The coefficient is the mean of those three ratios, and the
			// gradient is the coefficient divided by 100. For example, axis sums of 50, 20 and 80
			// give ratios 5, 2 and 8, a coefficient of 5 and a gradient of 0.05. The GROUP BY
			// repeats eb.id and every non-constant selected expression, so duplicate join rows for
			// one transform row collapse into a single insert.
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
			+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
			+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  "+
			"'',0,?1,r.xaxis,r.yaxis,r.zaxis ,'ROLL',?2,r.id "	
				
		+"FROM EarthToBodyTransform eb ,BodyAxisSystem b , Roll r,Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d "
		+ ",Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog where "
		+"b.id = eb.bodyaxissystemid and b.rollid = r.id and b.fuelid = f.id and b.propellerid = p.id and b.pressureid = pr.id "
		+"and b.angleofattackid = a.id and b.dragid = d.id and b.engineid = e.id and b.thrustid = t.id and b.cargoid = c.id and "
		+ "b.regressionid = reg.id and b.centreofgravityid = cog.id and f.transactiondate = ?3 "
	
		+ "GROUP BY eb.id, "
		+ "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
		+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
		+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
		+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
		+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  "					
		+ "r.xaxis,r.yaxis,r.zaxis ,'ROLL',r.id ");					
			// ?1 fills timeoffailure and is bound to null, so that column is empty. ?2 stamps
			// lastprocessupdatedtransdatetime with the end-of-day date. ?3 is the only date filter
			// in the statement, and it applies to the Fuel row alone; Roll and the other
			// components are taken whatever their own transactiondate.
			query.setParameter(1, null);
			query.setParameter(2, eoddate);
			query.setParameter(3, eoddate);
			// Executes the insert as a single bulk statement, so the rows are built entirely in
			// the database.
			query.executeUpdate();
			// The rows become visible only at this commit.
			tx.commit();
		} finally {
			// The rollback covers the case where executeUpdate or commit threw; the exception is
			// not caught and propagates to the caller.
			if (tx.isActive()) tx.rollback();
			entityMgr.close();
		}
		
	}

	
	
	
	
	
	/**
	 * Works like the roll method but follows the body's pitchid. Each row is tagged 'PITCH' and
	 * carries the Pitch x/y/z values and the Pitch id, while the ten-component ratios, the
	 * coefficient and the gradient are computed the same way. It reads EarthToBodyTransform, so
	 * the earth-to-body transform must be built first.
	 */
	@Override
	public void updateBodyAxisToPitch(Date eoddate){
		// Each call gets its own manager; closing it in finally releases it even when the insert
		// fails.
		EntityManager em = entityManagerFactory.createEntityManager();
		EntityTransaction trans = em.getTransaction();
		try {
			trans.begin();
		
		
			// In this column list, earthtobodytransformid receives eb.id and
			// stabilitytobodytransformid receives 0. The 17 selected values line up with the 17
			// listed columns, ending with pt.id in lasttransactionid. With pitch values of 4, 1
			// and 7, finalxval, finalyval and finalzval are 4, 1 and 7, unaveraged; only the ratio
			// columns mix all ten components.
			String q1 = "INSERT INTO AircraftPositionAnalytics \t"
					+ "\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, \t"
					+ "\t\t\tfinalxratioval, \t\t\t\t finalyratioval, \t\t\t\t finalzratioval, \t\t\t\t finalstabilitycoefficient, \t\t\t\t aircraftstabilitygradient, \t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, \t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid )"
					+ " SELECT 0,eb.id,0,"
					+ " (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
					+ " (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
					+ " (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
					+ " (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
					+ " ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10)"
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
					+ " and b.centreofgravityid = cog.id and f.transactiondate = ?3"
					+ " GROUP BY eb.id,"
					+ " (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
					+ " (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
					+ " (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
					+ " (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
					+ " ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10)"
					+ " +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  pt.xaxis,pt.yaxis,pt.zaxis ,'PITCH',pt.id " ;
				
		
		
			// The JPQL string is assembled first and compiled here. Parameter positions refer to
			// the ?n markers inside it, not to the column order.
			Query q = em.createQuery(q1);
					// A null timeoffailure; ?2 and ?3 both take the date, ?2 as the processing
					// timestamp and ?3 as the Fuel filter.
					q.setParameter(1, null);
					q.setParameter(2, eoddate);
					q.setParameter(3, eoddate);
		
		
			// A body axis system whose Fuel row has another date produces no pitch row for this
			// run.
			q.executeUpdate();
		
			// The commit publishes all pitch rows at once.
			trans.commit();
		} finally {
			// The rollback only fires when the commit was never reached or failed.
			if (trans.isActive()) trans.rollback();
			em.close();
		}
	}

	/**
	 * Works like the roll and pitch methods but follows the body's yawid. Each row is tagged 'YAW'
	 * and carries the Yaw x/y/z values and the Yaw id. Like the other earth-side rows, it sets
	 * earthtobodytransformid and puts 0 in stabilitytobodytransformid.
	 */
	@Override
	public void updateBodyAxisToYaw(Date eoddate) {
		// The manager and transaction are local to this call, so the method can run in any order
		// relative to pitch and roll.
		EntityManager em = entityManagerFactory.createEntityManager();
		EntityTransaction trans = em.getTransaction();
		try {
			trans.begin();
		
		
			// The select list pairs one to one with the column list: 0 for id, eb.id, 0, the three
			// ten-component means, the coefficient, the gradient, '' and 0 for the failure code
			// and id, ?1, the yaw axes, 'YAW', ?2 and y.id. Adding a column means adding a value
			// at the same position, and the matching GROUP BY term if the value is computed.
			String q1 = "INSERT INTO AircraftPositionAnalytics \t"
					+ "\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, \t"
					+ "\t\t\tfinalxratioval, \t\t\t\t finalyratioval, \t\t\t\t finalzratioval, \t\t\t\t finalstabilitycoefficient, \t\t\t\t aircraftstabilitygradient, \t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, \t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid )"
					+ " SELECT 0,eb.id,0,"
					+ " (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
					+ " (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
					+ " (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
					+ " (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
					+ " ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10)"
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
					+ " and b.centreofgravityid = cog.id and f.transactiondate = ?3"
					+ " GROUP BY eb.id,"
					+ " (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
					+ " (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
					+ " (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
					+ " (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
					+ " ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10)"
					+ " +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  y.xaxis,y.yaxis,y.zaxis ,'YAW',y.id " ;
				
		
		
			// The query is compiled once and then bound by position.
			Query q = em.createQuery(q1);
					// A null timeoffailure, the date as the processing timestamp, and the date
					// again as the Fuel filter.
					q.setParameter(1, null);
					q.setParameter(2, eoddate);
					q.setParameter(3, eoddate);
		
		
			// The statement inserts nothing when no transform row links to a body system with a
			// fuel row for the date; that case is not an error.
			q.executeUpdate();
		
			// The insert is committed on its own.
			trans.commit();
		} finally {
			// On failure the insert is rolled back, and the exception still leaves the method.
			if (trans.isActive()) trans.rollback();
			em.close();
		}
	}

	/**
	 * The stability counterpart of the earth-to-body transform. It pairs stability and body axis
	 * systems that share an AngleOfAttack row, averages the angle of attack, lift and stall values
	 * on each axis, and condenses them through StabilityToBodyTransformTmp into
	 * StabilityToBodyTransform. It needs updateStabilityAxisSystem and updateBodyAxisSystem to
	 * have run for the date.
	 */
	@Override
	public void updateStabilityToBodyAxisTransform(Date eoddate) {
		// The staging delete, both staging inserts and the final insert all share this manager's
		// single transaction.
		EntityManager em = entityManagerFactory.createEntityManager();
		EntityTransaction trans = em.getTransaction();
		try {
			trans.begin();
		
		
	
      
			// First staging statement, with lift and stall taken from the stability row s. x
			// values of 2, 4 and 9 give (2+4+9)/3 = 5. Only AngleOfAttack, Lift and Stall rows
			// dated eoddate qualify. Grouping by a.id, b.id, s.id and the three means collapses
			// duplicate join rows for the same pair and values.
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
		
		
		
		
			// Second staging statement, with lift and stall taken from the body row b instead. A
			// pair whose stability and body rows point at different lift or stall rows therefore
			// gets two staging rows with different ratios.
			String qlString2="INSERT INTO StabilityToBodyTransformTmp (id,bodyaxissystemid,stabilityaxissystemid,xaxisratioval,yaxisratioval,zaxisratioval ) "
					+ "SELECT 0,b.id,s.id,(a.xaxis+l.xaxis+st.xaxis)/3,"
					+ "(a.yaxis+l.yaxis+st.yaxis)/3,(a.zaxis+l.zaxis+st.zaxis)/3 "
					+ "   FROM StabilityAxisSystem s,BodyAxisSystem b,AngleOfAttack a ,Lift l,Stall st  "
					+ "WHERE s.angleofattackid = a.id and  "
					+ "b.angleofattackid = a.id and  "
					+ "b.liftid = l.id and  "
					+ "b.stallid = st.id and  "
					+ "a.transactiondate = ?1 and  "
					+ "l.transactiondate = ?2 and  "
					+ "st.transactiondate = ?3  "
					+ "GROUP BY a.id,b.id,b.id,s.id,(a.xaxis+l.xaxis+st.xaxis)/3,"
					+ "(a.yaxis+l.yaxis+st.yaxis)/3,(a.zaxis+l.zaxis+st.zaxis)/3 ";
		
			// The query is built and bound here but not executed yet; execution waits until after
			// the staging delete.
			Query q= em.createQuery(qlString);
		
				   // The three positions filter AngleOfAttack, Lift and Stall by the same date, in
				   // that order.
				   q.setParameter(1, eoddate);
			       q.setParameter(2, eoddate);
			       q.setParameter(3,eoddate);
		       
		            
		       
		       
			// The second staging query is bound the same way, and it too is executed only after
			// the delete.
			Query q2 = em.createQuery(qlString2);
					   q2.setParameter(1, eoddate);
				       q2.setParameter(2, eoddate);
				       q2.setParameter(3, eoddate);
			       		
			// The column prefix for the final insert is kept separate and concatenated with the
			// averaging SELECT below.
			String ins3="INSERT INTO StabilityToBodyTransform (id,bodyaxissystemid,stabilityaxissystemid,xaxisratioval,yaxisratioval,zaxisratioval ) ";
		
		
		
			// Produces one row per body/stability pair: ratios 5 and 7 from the two staging
			// statements give (5+7)/2 = 6. Because the delete runs first, only this call's staging
			// rows are averaged.
			Query q3 = em.createQuery(ins3+" SELECT 0,bodyaxissystemid,stabilityaxissystemid,sum(xaxisratioval)/count(id) ,sum(yaxisratioval)/count(id),sum(zaxisratioval)/count(id) FROM StabilityToBodyTransformTmp "
					+ "GROUP BY bodyaxissystemid,stabilityaxissystemid ");
		
		
		
		
			// the temp table holds the pairs of this run only
			em.createQuery("DELETE FROM StabilityToBodyTransformTmp").executeUpdate();
			// The execution order is delete, first staging insert, second staging insert, then the
			// final insert; each step reads what the previous one left.
			q.executeUpdate();
			q2.executeUpdate();
			// The final insert appends to StabilityToBodyTransform; earlier runs' rows remain and
			// are read by the stability-side analytics methods.
			q3.executeUpdate();
		
		
		
			// The staging rows stay in the staging table until the next call deletes them.
			trans.commit();
		} finally {
			// If anything failed, the rollback also brings back the staging rows removed at the
			// start.
			if (trans.isActive()) trans.rollback();
			em.close();
		}
	}

	/**
	 * Appends stability-side analytics rows tagged 'LIFT', one for each StabilityToBodyTransform
	 * row whose body system's Fuel row is dated eoddate. Unlike the ten-component methods, it
	 * averages eleven values per axis, adding the body's Lift row to the ten: x values summing to
	 * 66 give a ratio of 66/11 = 6. It must follow updateStabilityToBodyAxisTransform.
	 */
	@Override
	public void updateStabilityToLift(Date eoddate) {
		// Each call uses its own manager and transaction.
		EntityManager em = entityManagerFactory.createEntityManager();
		EntityTransaction trans = em.getTransaction();
		try {
			trans.begin();
		
		
			// Here stabilitytobodytransformid gets eb.id and earthtobodytransformid gets 0. The
			// column list ends at lastprocessupdatedtransdatetime, so this statement sets no
			// lasttransactionid and selects no lift id; its 16 values match its 16 columns.
			// Because the gradient divides a coefficient built from eleven-term means by 100, x, y
			// and z ratios of 6, 3 and 9 give a coefficient of 6 and a gradient of 0.06.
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
					+ " and b.centreofgravityid = cog.id and f.transactiondate = ?3"
					+ " GROUP BY eb.id,"
					+ " (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis+l.xaxis)/11 , "
					+ " (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis+l.yaxis)/11 , "
					+ " (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis+l.zaxis)/11 , "
					+ " (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis+l.xaxis)/11) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis+l.yaxis)/11) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis+l.zaxis)/11))/3, "
					+ " ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis+l.xaxis)/11) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis+l.yaxis)/11)"
					+ " +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis+l.zaxis)/11))/3)/100,  l.xaxis,l.yaxis,l.zaxis ,'LIFT' " ;
				
		
		
			// The query is compiled from the assembled string and bound by position.
			Query q = em.createQuery(q1);
					// ?1 is null for timeoffailure, ?2 is the date stamped as the processing time,
					// and ?3 is the date filter applied to Fuel only.
					q.setParameter(1, null);
					q.setParameter(2, eoddate);
					q.setParameter(3, eoddate);
		
		
			// Lift rows with any transactiondate are used, provided the body's Fuel row matches
			// the date.
			q.executeUpdate();
		
			// The commit makes the lift rows visible.
			trans.commit();
		} finally {
			// The rollback runs only when the commit was not reached or failed.
			if (trans.isActive()) trans.rollback();
			em.close();
		}
		
	}

/**
 * Appends stability-side analytics rows tagged 'STALL'. The body's Stall row, joined under the
 * alias l, is the eleventh term in each axis mean and supplies finalxval, finalyval and finalzval.
 * The layout matches the lift method, including the 16-column list without lasttransactionid.
 */
@Override
	public void updateStabilityToStall(Date eoddate) {
		// The manager is scoped to this call and closed in finally.
		EntityManager entityManager= entityManagerFactory.createEntityManager();
		EntityTransaction entityTran = entityManager.getTransaction();
		try {
			entityTran.begin();
			// Values from Stall stand wherever the lift method uses Lift, because both are aliased
			// l. Stall x values summing to 33 with the other ten gives 33/11 = 3 for the x ratio.
			// The GROUP BY again lists eb.id and every computed expression.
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
					+ "and b.centreofgravityid = cog.id and f.transactiondate = ?3 "
					+ "GROUP BY eb.id, "
					+ "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis+l.xaxis)/11 , "
					+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis+l.yaxis)/11 , "
					+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis+l.zaxis)/11 , "
					+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis+l.xaxis)/11) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis+l.yaxis)/11) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis+l.zaxis)/11))/3, "
					+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis+l.xaxis)/11) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis+l.yaxis)/11) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis+l.zaxis)/11))/3)/100, "
					+ " l.xaxis,l.yaxis,l.zaxis ,'STALL' ");
			// A null timeoffailure, the date as the last processing time, and the date as the Fuel
			// filter.
			stabilityAnalytics.setParameter(1,null);
			// This stamp is the only place the run date is recorded on the row; the transform link
			// is eb.id.
			stabilityAnalytics.setParameter(2,eoddate);
			// Narrows the rows to body systems whose Fuel row carries this date.
			stabilityAnalytics.setParameter(3, eoddate);
			//INSERT and COMMIT Stability analytics for STALL						
			stabilityAnalytics.executeUpdate();
			// The commit is the point where the stall rows become visible.
			entityTran.commit();
		} finally {
			// The rollback undoes the insert after any failure before or during the commit.
			if (entityTran.isActive()) entityTran.rollback();
			entityManager.close();
		}
	}
	/**
	 * Appends stability-side analytics rows tagged 'DRAG' with the body's Drag x/y/z values and
	 * the Drag id. Drag is already one of the ten averaged components, so each ratio averages ten
	 * terms rather than eleven: ten x values summing to 40 give 4. It reads
	 * StabilityToBodyTransform.
	 */
	@Override
	public void updateStabilityToDrag(Date eoddate) {
		// The manager and transaction belong to this call only.
		EntityManager entityManager= entityManagerFactory.createEntityManager();
		EntityTransaction entityTran = entityManager.getTransaction();
		try {
			entityTran.begin();
			// Seventeen columns here, including lasttransactionid, which receives d.id. Earth
			// linkage is 0 and stability linkage is eb.id. A drag x value of 12 lands unchanged in
			// finalxval, while it counts only one tenth toward finalxratioval.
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
					+ "and b.centreofgravityid = cog.id and f.transactiondate = ?3 "
					+ "GROUP BY eb.id, "
					+ "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
					+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
					+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
					+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
					+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
					+ " d.xaxis,d.yaxis,d.zaxis ,'DRAG' ,d.id");
			// The same three bindings as the other analytics methods: null timeoffailure, date
			// stamp, Fuel date filter.
			stabilityAnalytics.setParameter(1,null);
			// ?2 sets lastprocessupdatedtransdatetime; it does not filter anything.
			stabilityAnalytics.setParameter(2,eoddate);
			// Only the Fuel row's transactiondate is compared with the date.
			stabilityAnalytics.setParameter(3, eoddate);
			//INSERT and COMMIT Stability analytics for DRAG
			stabilityAnalytics.executeUpdate();
			// The commit publishes the drag rows.
			entityTran.commit();
		} finally {
			// Any exception leaves the transaction active, so it is rolled back here before the
			// manager closes.
			if (entityTran.isActive()) entityTran.rollback();
			entityManager.close();
		}
	}
	/**
	 * The earth-side twin of the stability drag method. It joins EarthToBodyTransform instead,
	 * puts eb.id in earthtobodytransformid and 0 in stabilitytobodytransformid, and otherwise
	 * computes the same ten-component ratios, coefficient and gradient with drag values and the
	 * Drag id. It must follow updateEarthToBodyAxisTransform.
	 */
	@Override
	public void updateEarthToDrag(Date eoddate){
		// This call gets its own manager and transaction.
		EntityManager entityManager= entityManagerFactory.createEntityManager();
		EntityTransaction entityTran = entityManager.getTransaction();
		try {
			entityTran.begin();
			// Because both drag methods write to the same table, a row's origin is told apart by
			// which transform id column is non-zero. For a transform row with id 8, this statement
			// writes 8 and 0, while the stability twin writes 0 and its own id.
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
					+ "and b.centreofgravityid = cog.id and f.transactiondate = ?3  "
					+ "GROUP BY eb.id, "
					+ "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
					+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
					+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
					+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
					+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
					+ " d.xaxis,d.yaxis,d.zaxis ,'DRAG',d.id ");
			// A null timeoffailure, the date as the processing time, and the date as the Fuel
			// filter.
			earthAnalytics.setParameter(1,null);
			// The run date is stamped on every inserted row.
			earthAnalytics.setParameter(2,eoddate);
			// Only the Fuel row's transactiondate is checked against the date.
			earthAnalytics.setParameter(3, eoddate);
			//INSERT and COMMIT Earth analytics for DRAG
			earthAnalytics.executeUpdate();
			// The drag rows become visible only at this commit.
			entityTran.commit();
		} finally {
			// The rollback runs only on failure, after which the manager is closed.
			if (entityTran.isActive()) entityTran.rollback();
			entityManager.close();
		}
	}

	/**
	 * Appends stability-side analytics rows tagged 'FUEL' with the body's Fuel x/y/z values and
	 * the Fuel id. Fuel is both a ten-component term and the only date-filtered table, so each
	 * row's own Fuel row is the one dated eoddate. With fuel x values of 10 and the other nine
	 * summing to 30, the x ratio is (10+30)/10 = 4.
	 */
	@Override
	public void updateStabilityToFuel(Date eoddate) {
	
				

		// The manager is created per call and closed in finally.
		EntityManager entityManager = entityManagerFactory.createEntityManager(); 
		
		// This resource-local transaction wraps the single insert.
		EntityTransaction tran = entityManager.getTransaction();
		
		try {
			tran.begin();
		
			// Stability linkage is eb.id and earth linkage is 0. The select list and GROUP BY are
			// each written on one long line; a computed expression added to the select list also
			// has to be added to the GROUP BY with identical text.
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
					+ "b.dragid = d.id and b.engineid = e.id and b.thrustid = t.id and b.cargoid = c.id and b.regressionid = reg.id and b.centreofgravityid = cog.id and f.transactiondate = ?3 "
					+ "GROUP BY eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  f.xaxis,f.yaxis,f.zaxis ,'FUEL',f.id ");

			// timeoffailure is bound to null.
			query.setParameter(1, null); 

			// The processing timestamp is the run date.
			query.setParameter(2,eoddate);
			// The Fuel date filter: it picks the fuel rows whose values are reported in this row.
			query.setParameter(3, eoddate);
		 
			// The insert runs as a single bulk statement.
			query.executeUpdate();
		
			// The commit publishes the fuel rows.
			tran.commit();
		} finally {

			// The rollback fires only if the commit was not reached or failed.
			if (tran.isActive()) tran.rollback();
			entityManager.close();
		}

	}
	
	/**
	 * The earth-side twin of the stability fuel method. It reads EarthToBodyTransform, writes
	 * eb.id into earthtobodytransformid and tags rows 'FUEL' with the Fuel values and id. It must
	 * run after updateEarthToBodyAxisTransform.
	 */
	@Override
	public void updateEarthToFuel(Date eoddate) {
		

				
		
		// This call gets its own manager.
		EntityManager entityManager = entityManagerFactory.createEntityManager(); 
		
		// The transaction wraps just this insert.
		EntityTransaction tran = entityManager.getTransaction();
		
		try {
			tran.begin();
		
			// The column list and value order are the same as in the stability version except for
			// the two link columns. A transform row with id 3 yields earthtobodytransformid 3 and
			// stabilitytobodytransformid 0.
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
					+ "SELECT 0,eb.id,0, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  '',0,"
					+ "?1,"
					+ "f.xaxis,f.yaxis,f.zaxis ,'FUEL',?2,f.id"
					+ " FROM EarthToBodyTransform eb ,BodyAxisSystem b , Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d ,Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog "
				    + "where b.id = eb.bodyaxissystemid and b.fuelid = f.id and b.propellerid = p.id and b.pressureid = pr.id and b.angleofattackid = a.id and "
					+ "b.dragid = d.id and b.engineid = e.id and b.thrustid = t.id and b.cargoid = c.id and b.regressionid = reg.id and b.centreofgravityid = cog.id and f.transactiondate = ?3 "
					+ " GROUP BY eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  f.xaxis,f.yaxis,f.zaxis ,'FUEL',f.id ");

			// timeoffailure is bound to null.
			query.setParameter(1, null); 

			// The run date is stamped as the processing time.
			query.setParameter(2,eoddate);
			// Restricts the rows to body systems whose Fuel row is dated eoddate.
			query.setParameter(3, eoddate);
		
			// The statement adds nothing when no fuel row has that date.
			query.executeUpdate();
		
			// The commit is where the rows are published.
			tran.commit();
		} finally {

			// On failure the insert is undone and the manager is closed.
			if (tran.isActive()) tran.rollback();
			entityManager.close();
		}
	}
	
	/**
	 * Appends stability-side analytics rows tagged 'CARGO' with the body's Cargo x/y/z values and
	 * the Cargo id. The ratios, coefficient and gradient are the same ten-component calculation,
	 * and rows link through StabilityToBodyTransform.
	 */
	@Override
	public void updateStabilityToCargo(Date eoddate) {

				

		// The manager is scoped to this call.
		EntityManager entityManager = entityManagerFactory.createEntityManager(); 
		
		// The transaction covers only this insert.
		EntityTransaction tran = entityManager.getTransaction();
		
		try {
			tran.begin();
		
			// Cargo values go to finalxval, finalyval and finalzval. With cargo z values of 20 and
			// the nine others summing to 50, the z ratio is 70/10 = 7.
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
					+ "b.dragid = d.id and b.engineid = e.id and b.thrustid = t.id and b.cargoid = c.id and b.regressionid = reg.id and b.centreofgravityid = cog.id and f.transactiondate = ?3 "
					+ "GROUP BY eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  c.xaxis,c.yaxis,c.zaxis ,'CARGO',c.id ");

			// timeoffailure is bound to null.
			query.setParameter(1, null); 

			// The run date is stamped as the processing time.
			query.setParameter(2,eoddate);
			// The filter applies to Fuel only, so Cargo rows with any date are used.
			query.setParameter(3, eoddate);
		
			// The rows are inserted in bulk.
			query.executeUpdate();
		
			// The commit publishes the cargo rows.
			tran.commit();
		} finally {

			// The rollback applies only when the commit was not completed.
			if (tran.isActive()) tran.rollback();
			entityManager.close();
		}
		
	}
	
	/**
	 * The earth-side twin of the stability cargo method. It links each row through
	 * EarthToBodyTransform and tags it 'CARGO' with the Cargo values and id.
	 */
	@Override
	public void updateEarthToCargo(Date eoddate) {


				

		// The manager is local to this call.
		EntityManager entityManager = entityManagerFactory.createEntityManager(); 
		
		// A single-statement transaction.
		EntityTransaction tran = entityManager.getTransaction();
		
		try {
			tran.begin();
		
			// earthtobodytransformid receives eb.id and stabilitytobodytransformid receives 0; the
			// trailing c.id fills lasttransactionid.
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
					+ "SELECT 0,eb.id,0, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  '',0,"
					+ "?1,"
					+ "c.xaxis,c.yaxis,c.zaxis ,'CARGO',?2,c.id"
					+ " FROM EarthToBodyTransform eb ,BodyAxisSystem b , Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d ,Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog "
				    + "where b.id = eb.bodyaxissystemid and b.fuelid = f.id and b.propellerid = p.id and b.pressureid = pr.id and b.angleofattackid = a.id and "
					+ "b.dragid = d.id and b.engineid = e.id and b.thrustid = t.id and b.cargoid = c.id and b.regressionid = reg.id and b.centreofgravityid = cog.id and f.transactiondate = ?3 "
					+ " GROUP BY eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  c.xaxis,c.yaxis,c.zaxis ,'CARGO',c.id ");

			// timeoffailure is bound to null.
			query.setParameter(1, null); 

			// The run date is stamped as the processing time.
			query.setParameter(2,eoddate);
			// The Fuel date filter.
			query.setParameter(3, eoddate);
		
			// Executed as a bulk insert.
			query.executeUpdate();
		
			// The commit publishes the cargo rows.
			tran.commit();
		} finally {

			// The rollback runs on failure before the manager closes.
			if (tran.isActive()) tran.rollback();
			entityManager.close();
		}
		
	}

	/**
	 * Appends stability-side analytics rows tagged 'ENGINE' with the body's Engine x/y/z values
	 * and the Engine id. The ratios use the same ten components. The rows read
	 * StabilityToBodyTransform, so the stability transform must already be built for the date.
	 */
	@Override
	public void updateStabilityToEngine(Date eoddate) {
		// The manager lives only for this call.
		EntityManager entityManager = entityManagerFactory.createEntityManager();
	    // The transaction covers the single insert.
	    EntityTransaction tx = entityManager.getTransaction();
	    try {
		    tx.begin();  
		    // Engine y values of 5, with the other nine summing to 25, give a y ratio of 30/10 =
		    // 3. The coefficient then averages the x, y and z ratios, and the gradient is that
		    // coefficient divided by 100.
		    Query query = entityManager.createQuery("INSERT INTO AircraftPositionAnalytics "
		    		+ "\t\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, "
		    		+ "\t\t\t\tfinalxratioval, "
		    		+ "\t\t\t\t finalyratioval, "
		    		+ "\t\t\t\t finalzratioval, "
		    		+ "\t\t\t\t finalstabilitycoefficient, "
		    		+ "\t\t\t\t aircraftstabilitygradient, "
		    		+ "\t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, "
		    		+ "\t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) " 
					+ "SELECT 0,0,eb.id, "
					+ "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
					+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
					+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
		    		+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
		    		+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
		    		+ "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
		    		+"((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
		    		+"+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
		    		+"+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  "
		    		+ "'',0,?1,e.xaxis,e.yaxis,e.zaxis ,'ENGINE',?2 ,e.id FROM StabilityToBodyTransform eb ,BodyAxisSystem b , Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d ,Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog "
		    		+ "where b.id = eb.bodyaxissystemid and b.fuelid = f.id and b.propellerid = p.id "
		    		+ "and b.pressureid = pr.id and b.angleofattackid = a.id and b.dragid = d.id and b.engineid = e.id "
		    		+ "and b.thrustid = t.id and b.cargoid = c.id and b.regressionid = reg.id and b.centreofgravityid = cog.id and f.transactiondate = ?3 "
		    		+ "GROUP BY eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
						+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
						+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
			    		+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
			    		+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
			    		+ "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
			    		+"((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
			    		+"+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
			    		+"+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
			    		+" e.xaxis,e.yaxis,e.zaxis ,'ENGINE',e.id ");
		    // A null timeoffailure.
		    query.setParameter(1, null);
		    // The run date is stamped as the processing time.
		    query.setParameter(2, eoddate);
		    // The Fuel date filter.
		    query.setParameter(3, eoddate);
		    // Inserts every matching row at once.
		    query.executeUpdate();
		    // The commit publishes the engine rows.
		    tx.commit();
	    } finally {
	    	// The rollback runs only if the commit did not happen.
	    	if (tx.isActive()) tx.rollback();
	    	entityManager.close();
	    }
		
	}

	/**
	 * The earth-side twin of the stability engine method. It uses EarthToBodyTransform links and
	 * tags rows 'ENGINE' with the Engine values and id.
	 */
	@Override
	public void updateEarthToEngine(Date eoddate) {
		// A new manager for this call.
		EntityManager entityManager = entityManagerFactory.createEntityManager();
	    // A single-statement transaction.
	    EntityTransaction tx = entityManager.getTransaction();
	    try {
		    tx.begin();  
		    // The only differences from the stability engine statement are the transform table
		    // joined and which link column gets eb.id; everything else must stay aligned between
		    // the two.
		    Query query = entityManager.createQuery("INSERT INTO AircraftPositionAnalytics "
		    		+ "\t\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, "
		    		+ "\t\t\t\tfinalxratioval, "
		    		+ "\t\t\t\t finalyratioval, "
		    		+ "\t\t\t\t finalzratioval, "
		    		+ "\t\t\t\t finalstabilitycoefficient, "
		    		+ "\t\t\t\t aircraftstabilitygradient, "
		    		+ "\t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, "
		    		+ "\t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) " 
		    		 + "SELECT 0,eb.id,0, "
		    		 + "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
		    		 + "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
		    		 + "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
		    		+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
		    		+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
		    		+ "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
		    		+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
		    		+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
		    		 + "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
		    		 + " '',0,?1,e.xaxis,e.yaxis,e.zaxis ,'ENGINE',?2,e.id FROM EarthToBodyTransform eb ,BodyAxisSystem b , Fuel f,Propeller p,Pressure pr,"
		    		 + "AngleOfAttack a,Drag d ,Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog "
		    		 + "where b.id = eb.bodyaxissystemid and b.fuelid = f.id and b.propellerid = p.id "
		    		 + "and b.pressureid = pr.id and b.angleofattackid = a.id and b.dragid = d.id and b.engineid = e.id "
		    		 + "and b.thrustid = t.id and b.cargoid = c.id and b.regressionid = reg.id and b.centreofgravityid = cog.id and f.transactiondate = ?3  "
		    		 + "GROUP BY eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
		    		 + "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
		    		 + "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
		    		 + "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
		    		 + "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
		    		 + "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
		    		 + "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
		    		 + "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
		    		 + "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
		    		 + " e.xaxis,e.yaxis,e.zaxis ,'ENGINE',e.id ");
		    // timeoffailure is bound to null.
		    query.setParameter(1, null);
		    // The run date is stamped as the processing time.
		    query.setParameter(2, eoddate);
		    // The Fuel date filter.
		    query.setParameter(3, eoddate);
		    // Inserts the engine rows in bulk.
		    query.executeUpdate();
		    // The commit publishes them.
		    tx.commit();
	    } finally {
	    	// On failure the insert is rolled back.
	    	if (tx.isActive()) tx.rollback();
	    	entityManager.close();
	    }
		
	}

	/**
	 * Appends stability-side analytics rows tagged 'PRESSURE' with the body's Pressure x/y/z
	 * values and the Pressure id, using the standard ten-component ratios. It reads
	 * StabilityToBodyTransform.
	 */
	@Override
	public void updateStabilityToPressure(Date eoddate) {
		// The manager is created per call.
		EntityManager entityManager = entityManagerFactory.createEntityManager();
	    // The transaction wraps this one insert.
	    EntityTransaction tx = entityManager.getTransaction();
	    try {
		    tx.begin();  
		    // Pressure feeds both a ratio term and the final values: a pressure x of 8, with the
		    // nine others summing to 12, gives a ratio of 2 and a finalxval of 8.
		    Query query = entityManager.createQuery("INSERT INTO AircraftPositionAnalytics "
		    		+ "\t\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, "
		    		+ "\t\t\t\tfinalxratioval, "
		    		+ "\t\t\t\t finalyratioval, "
		    		+ "\t\t\t\t finalzratioval, "
		    		+ "\t\t\t\t finalstabilitycoefficient, "
		    		+ "\t\t\t\t aircraftstabilitygradient, "
		    		+ "\t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, "
		    		+ "\t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) " 
					+ "SELECT 0,0,eb.id, "
					+ "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
					+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
					+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
		    		+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
		    		+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
		    		+ "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
		    		+"((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
		    		+"+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
		    		+"+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  "
		    		+ "'',0,?1,pr.xaxis,pr.yaxis,pr.zaxis ,'PRESSURE',?2 ,pr.id FROM StabilityToBodyTransform eb ,BodyAxisSystem b , Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d ,Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog "
		    		+ "where b.id = eb.bodyaxissystemid and b.fuelid = f.id and b.propellerid = p.id "
		    		+ "and b.pressureid = pr.id and b.angleofattackid = a.id and b.dragid = d.id and b.engineid = e.id "
		    		+ "and b.thrustid = t.id and b.cargoid = c.id and b.regressionid = reg.id and b.centreofgravityid = cog.id and f.transactiondate = ?3 "
		    		+ "GROUP BY eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
						+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
						+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
			    		+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
			    		+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
			    		+ "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
			    		+"((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
			    		+"+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
			    		+"+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
			    		+" pr.xaxis,pr.yaxis,pr.zaxis ,'PRESSURE',pr.id ");
		    // timeoffailure is bound to null.
		    query.setParameter(1, null);
		    // The run date is stamped as the processing time.
		    query.setParameter(2, eoddate);
		    // The Fuel date filter.
		    query.setParameter(3, eoddate);
		    // Executed as a bulk insert.
		    query.executeUpdate();
		    // The commit publishes the pressure rows.
		    tx.commit();
	    } finally {
	    	// The rollback applies on failure.
	    	if (tx.isActive()) tx.rollback();
	    	entityManager.close();
	    }
		
	}

	/**
	 * The earth-side twin of the stability pressure method. It uses EarthToBodyTransform links,
	 * 'PRESSURE' tags, and the Pressure values and id.
	 */
	@Override
	public void updateEarthToPressure(Date eoddate) {
		// A per-call manager.
		EntityManager entityManager = entityManagerFactory.createEntityManager();
	    // A single-statement transaction.
	    EntityTransaction tx = entityManager.getTransaction();
	    try {
		    tx.begin();  
		    // eb.id goes to earthtobodytransformid and 0 to stabilitytobodytransformid; pr.id
		    // fills lasttransactionid.
		    Query query = entityManager.createQuery("INSERT INTO AircraftPositionAnalytics "
		    		+ "\t\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, "
		    		+ "\t\t\t\tfinalxratioval, "
		    		+ "\t\t\t\t finalyratioval, "
		    		+ "\t\t\t\t finalzratioval, "
		    		+ "\t\t\t\t finalstabilitycoefficient, "
		    		+ "\t\t\t\t aircraftstabilitygradient, "
		    		+ "\t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, "
		    		+ "\t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) " 
		    		 + "SELECT 0,eb.id,0, "
		    		 + "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
		    		 + "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
		    		 + "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
		    		+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
		    		+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
		    		+ "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
		    		+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
		    		+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
		    		 + "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
		    		 + " '',0,?1,pr.xaxis,pr.yaxis,pr.zaxis ,'PRESSURE',?2,pr.id FROM EarthToBodyTransform eb ,BodyAxisSystem b , Fuel f,Propeller p,Pressure pr,"
		    		 + "AngleOfAttack a,Drag d ,Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog "
		    		 + "where b.id = eb.bodyaxissystemid and b.fuelid = f.id and b.propellerid = p.id "
		    		 + "and b.pressureid = pr.id and b.angleofattackid = a.id and b.dragid = d.id and b.engineid = e.id "
		    		 + "and b.thrustid = t.id and b.cargoid = c.id and b.regressionid = reg.id and b.centreofgravityid = cog.id and f.transactiondate = ?3  "
		    		 + "GROUP BY eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
		    		 + "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
		    		 + "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
		    		 + "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
		    		 + "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
		    		 + "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
		    		 + "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
		    		 + "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
		    		 + "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
		    		 + " pr.xaxis,pr.yaxis,pr.zaxis ,'PRESSURE',pr.id ");
		    // timeoffailure is bound to null.
		    query.setParameter(1, null);
		    // The run date is stamped as the processing time.
		    query.setParameter(2, eoddate);
		    // The Fuel date filter.
		    query.setParameter(3, eoddate);
		    // Inserts in bulk.
		    query.executeUpdate();
		    // The commit publishes the rows.
		    tx.commit();
	    } finally {
	    	// The rollback runs on failure.
	    	if (tx.isActive()) tx.rollback();
	    	entityManager.close();
	    }
		
	}

	
	/**
	 * Appends stability-side analytics rows tagged 'PROPELLER' with the body's Propeller x/y/z
	 * values and the Propeller id. The ten-component ratios and the coefficient/100 gradient are
	 * unchanged from the other methods.
	 */
	@Override
	public void updateStabilityToPropeller(Date eoddate) {

		// This call's manager.
		EntityManager eManager = entityManagerFactory.createEntityManager();
		// The transaction around the single insert.
		EntityTransaction tran = eManager.getTransaction();
		try {
			tran.begin();
		
			// This string indents with literal tab characters rather than \t escapes; either way
			// only whitespace differs, and the column list keeps all seventeen columns. Propeller
			// x values of 6 with the others summing to 44 give a ratio of 5.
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
					+ "and b.centreofgravityid = cog.id and f.transactiondate = ?3 "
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
				
		// timeoffailure is bound to null.
		q.setParameter(1, null);
		// The run date is stamped as the processing time.
		q.setParameter(2, eoddate);
		// The Fuel date filter.
		q.setParameter(3, eoddate);
		// Inserts in bulk.
		q.executeUpdate();
		// The commit publishes the propeller rows.
		tran.commit();
		} finally {
			// The rollback runs on failure before the close.
			if (tran.isActive()) tran.rollback();
			eManager.close();
		}
	}
	
	/**
	 * The earth-side twin of the stability propeller method. It uses EarthToBodyTransform links,
	 * 'PROPELLER' tags, and the Propeller values and id.
	 */
	@Override
	public void updateEarthToPropeller(Date eoddate) 
	{
		
		// A per-call manager.
		EntityManager eManager = entityManagerFactory.createEntityManager();
		// A single-statement transaction.
		EntityTransaction tran = eManager.getTransaction();
		try {
			tran.begin();
		
			// Here earthtobodytransformid gets eb.id; in the stability version the same position
			// selects 0.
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
					+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
					+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
					+ "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
					+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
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
					+ "and b.centreofgravityid = cog.id and f.transactiondate = ?3  "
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
		
		// timeoffailure is bound to null.
		q.setParameter(1, null);
		// The run date is stamped as the processing time.
		q.setParameter(2, eoddate);
		// The Fuel date filter.
		q.setParameter(3, eoddate);
		// Inserts in bulk.
		q.executeUpdate();
		
		// The commit publishes the rows.
		tran.commit();
		} finally {
			// The rollback runs on failure.
			if (tran.isActive()) tran.rollback();
			eManager.close();
		}
	}

	/**
	 * Appends stability-side analytics rows tagged 'THRUST' with the body's Thrust x/y/z values
	 * and the Thrust id, using the same ten-component ratios and StabilityToBodyTransform links.
	 */
	@Override
	public void updateStabilityToThrust(Date eoddate) {
	// A per-call manager.
	EntityManager eManager = entityManagerFactory.createEntityManager();
	// A single-statement transaction.
	EntityTransaction tran = eManager.getTransaction();
	try {
		tran.begin();
	
		// Thrust z values of 9, with the other nine summing to 21, give a z ratio of 3. Thrust
		// also supplies finalzval, so that column holds 9.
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
				+ "and b.centreofgravityid = cog.id and f.transactiondate = ?3 "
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
			
		// timeoffailure is bound to null.
		q.setParameter(1, null);
		// The run date is stamped as the processing time.
		q.setParameter(2, eoddate);
		// The Fuel date filter.
		q.setParameter(3, eoddate);
		// Inserts in bulk.
		q.executeUpdate();
		// The commit publishes the thrust rows.
		tran.commit();
	} finally {
		// The rollback runs on failure.
		if (tran.isActive()) tran.rollback();
		eManager.close();
	}
	}
	
	/**
	 * The earth-side twin of the stability thrust method. It uses EarthToBodyTransform links,
	 * 'THRUST' tags, and the Thrust values and id.
	 */
	@Override
	public void updateEarthToThrust(Date eoddate) 
	{
		
	// A per-call manager.
	EntityManager eManager = entityManagerFactory.createEntityManager();
	// A single-statement transaction.
	EntityTransaction tran = eManager.getTransaction();
	try {
		tran.begin();
	
		// eb.id goes to earthtobodytransformid and t.id to lasttransactionid.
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
				+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
				+ "+ ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) "
				+ "+((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
				+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) "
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
				+ "and b.centreofgravityid = cog.id and f.transactiondate = ?3  "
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
		
		// timeoffailure is bound to null.
		q.setParameter(1, null);
		// The run date is stamped as the processing time.
		q.setParameter(2, eoddate);
		// The Fuel date filter.
		q.setParameter(3, eoddate);
		// Inserts in bulk.
		q.executeUpdate();
		
		// The commit publishes the rows.
		tran.commit();
	} finally {
		// The rollback runs on failure.
		if (tran.isActive()) tran.rollback();
		eManager.close();
	}
	}

	/*
	 * Runs the analytics update statements for the stability, earth and centre of gravity
	 * transforms.
	 */
	@Override
	public void updateStabilityToRegression(Date eoddate) {
		// Appends stability-side analytics rows tagged 'REGRESSION' with the body's Regression
		// x/y/z values and the Regression id, linked through StabilityToBodyTransform and computed
		// with the ten-component ratios. It is a single insert in its own transaction.
		EntityManager em = entityManagerFactory.createEntityManager();
		// The transaction wraps the single insert.
		EntityTransaction tx = em.getTransaction();
		try {
			tx.begin();
			// Regression x values of 15, with the others summing to 35, give an x ratio of 5;
			// reg.id fills lasttransactionid.
			Query query = em
					.createQuery("INSERT INTO AircraftPositionAnalytics "
							+ "\t\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, "
							+ "\t\t\t\tfinalxratioval, "
							+ "\t\t\t\t finalyratioval, "
							+ "\t\t\t\t finalzratioval, "
							+ "\t\t\t\t finalstabilitycoefficient, "
							+ "\t\t\t\t aircraftstabilitygradient, "
							+ "\t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, "
							+ "\t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) "
							+ "SELECT "
							+ "0,"
							+ "0,"
							+ "eb.id, "
							+ "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
							+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
							+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
							+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
							+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  ''"
							+ ",0,?1,reg.xaxis,reg.yaxis,reg.zaxis ,'REGRESSION',?2 ,reg.id FROM StabilityToBodyTransform eb "
							+ ",BodyAxisSystem b , Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d "
							+ ",Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog where "
							+ "b.id = eb.bodyaxissystemid and b.fuelid = f.id and b.propellerid = p.id "
							+ "and b.pressureid = pr.id and b.angleofattackid = a.id and b.dragid = d.id "
							+ "and b.engineid = e.id and b.thrustid = t.id and b.cargoid = c.id "
							+ "and b.regressionid = reg.id and b.centreofgravityid = cog.id and f.transactiondate = ?3 "
							+ "GROUP BY eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 "
							+ ", (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
							+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  reg.xaxis,reg.yaxis,reg.zaxis ,'REGRESSION',reg.id "
						
							);
			// timeoffailure is bound to null.
			query.setParameter(1, null);
			// The run date is stamped as the processing time.
			query.setParameter(2, eoddate);
			// The Fuel date filter.
			query.setParameter(3, eoddate);

		
			// Inserts in bulk.
			query.executeUpdate();

			// The commit publishes the regression rows.
			tx.commit();
		} finally {

			// The rollback runs on failure.
			if (tx.isActive()) tx.rollback();
			em.close();
		}

	
	}
	
	
	/*
	 * 
	 * 
	 * Earth/Regression
	 * 
	 */

	@Override
	public void updateEarthToRegression(Date eoddate) {
		// The earth-side twin of the stability regression method. It uses EarthToBodyTransform
		// links, 'REGRESSION' tags, and the Regression values and id.
		EntityManager em = entityManagerFactory.createEntityManager();
		// A single-statement transaction.
		EntityTransaction tx = em.getTransaction();
		try {
			tx.begin();
			// eb.id goes to earthtobodytransformid and 0 to stabilitytobodytransformid.
			Query query = em.createQuery("INSERT INTO AircraftPositionAnalytics "
					+ "\t\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, "
					+ "\t\t\t\tfinalxratioval, " + "\t\t\t\t finalyratioval, "
					+ "\t\t\t\t finalzratioval, " + "\t\t\t\t finalstabilitycoefficient, "
					+ "\t\t\t\t aircraftstabilitygradient, "
					+ "\t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, "
					+ "\t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) "
					+ "SELECT " + "0," + "eb.id,"
					+ "0, "
					+ "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
					+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  ''"
					+ ",0,?1,reg.xaxis,reg.yaxis,reg.zaxis ,'REGRESSION',?2,reg.id FROM EarthToBodyTransform eb "
					+ ",BodyAxisSystem b , Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d "
					+ ",Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog where "
					+ "b.id = eb.bodyaxissystemid and b.fuelid = f.id and b.propellerid = p.id "
					+ "and b.pressureid = pr.id and b.angleofattackid = a.id and b.dragid = d.id "
					+ "and b.engineid = e.id and b.thrustid = t.id and b.cargoid = c.id "
					+ "and b.regressionid = reg.id and b.centreofgravityid = cog.id and f.transactiondate = ?3  "
					+ "GROUP BY eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 "
					+ ", (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
					+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  reg.xaxis,reg.yaxis,reg.zaxis ,'REGRESSION',reg.id "
				

			);
			// timeoffailure is bound to null.
			query.setParameter(1, null);
			// The run date is stamped as the processing time.
			query.setParameter(2, eoddate);
			// The Fuel date filter.
			query.setParameter(3, eoddate);

			// Inserts in bulk.
			query.executeUpdate();

			// The commit publishes the rows.
			tx.commit();
		} finally {

			// The rollback runs on failure.
			if (tx.isActive()) tx.rollback();
			em.close();
		}

	}
	
	
	/*
	 * 
	 * Stability to Centre of Gravity transform
	 * 
	 */

	@Override
	public void updateStabilityToCentreOfGravity(Date eoddate) {
		// Appends stability-side analytics rows tagged 'CENTREOFGRAVITY' with the body's
		// CentreOfGravity x/y/z values and id, linked through StabilityToBodyTransform and
		// computed with the ten-component ratios.
		EntityManager em = entityManagerFactory.createEntityManager();
		// A single-statement transaction.
		EntityTransaction tx = em.getTransaction();
		try {
			tx.begin();
			// Centre-of-gravity y values of 2, with the others summing to 18, give a y ratio of 2.
			Query query = em.createQuery("INSERT INTO AircraftPositionAnalytics "
					+ "\t\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, "
					+ "\t\t\t\tfinalxratioval, " + "\t\t\t\t finalyratioval, "
					+ "\t\t\t\t finalzratioval, " + "\t\t\t\t finalstabilitycoefficient, "
					+ "\t\t\t\t aircraftstabilitygradient, "
					+ "\t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, "
					+ "\t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) "
					+ "SELECT " 
					+ "0,"
					+ "0,"
					+ "eb.id, "
					+ "(f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , "
					+ "(f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , "
					+ "(f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , "
					+ "(((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
					+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100, "
					+ " ''"
					+ ",0,?1,cog.xaxis,cog.yaxis,cog.zaxis ,'CENTREOFGRAVITY',?2 ,cog.id FROM StabilityToBodyTransform eb "
					+ ",BodyAxisSystem b , Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d "
					+ ",Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog where "
					+ "b.id = eb.bodyaxissystemid and b.fuelid = f.id and b.propellerid = p.id "
					+ "and b.pressureid = pr.id and b.angleofattackid = a.id and b.dragid = d.id "
					+ "and b.engineid = e.id and b.thrustid = t.id and b.cargoid = c.id "
					+ "and b.regressionid = reg.id and b.centreofgravityid = cog.id and f.transactiondate = ?3 "
					+ "GROUP BY eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 "
					+ ", (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, "
					+ "((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  cog.xaxis,cog.yaxis,cog.zaxis ,'CENTREOFGRAVITY',cog.id "
					);
			// timeoffailure is bound to null.
			query.setParameter(1, null);
			// The run date is stamped as the processing time.
			query.setParameter(2, eoddate);
			// The Fuel date filter.
			query.setParameter(3, eoddate);

			// Inserts in bulk.
			query.executeUpdate();

			// The commit publishes the rows.
			tx.commit();
		} finally {

			// The rollback runs on failure.
			if (tx.isActive()) tx.rollback();
			em.close();
		}

	}

	@Override
	public void updateEarthToCentreOfGravity(Date eoddate) {
		// The earth-side twin of the stability centre-of-gravity method. The whole statement sits
		// on one line, with the same seventeen columns and eb.id in earthtobodytransformid.
		EntityManager entityManager = entityManagerFactory
				.createEntityManager();
		// A single-statement transaction.
		EntityTransaction txn = entityManager.getTransaction();
		try {
			txn.begin();
			// The select list, FROM, WHERE and GROUP BY sit in one literal, and a change to a
			// computed expression must be repeated identically in the GROUP BY part.
			Query query = entityManager
					.createQuery("INSERT INTO AircraftPositionAnalytics \t\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, \t\t\t\tfinalxratioval, \t\t\t\t finalyratioval, \t\t\t\t finalzratioval, \t\t\t\t finalstabilitycoefficient, \t\t\t\t aircraftstabilitygradient, \t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, \t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) SELECT 0,eb.id,0, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  '',0,?1,cog.xaxis,cog.yaxis,cog.zaxis ,'CENTREOFGRAVITY',?2,cog.id FROM EarthToBodyTransform eb ,BodyAxisSystem b , Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d ,Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog where b.id = eb.bodyaxissystemid and b.fuelid = f.id and b.propellerid = p.id and b.pressureid = pr.id and b.angleofattackid = a.id and b.dragid = d.id and b.engineid = e.id and b.thrustid = t.id and b.cargoid = c.id and b.regressionid = reg.id and b.centreofgravityid = cog.id and f.transactiondate = ?3  GROUP BY eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  cog.xaxis,cog.yaxis,cog.zaxis ,'CENTREOFGRAVITY',cog.id ");

			// timeoffailure is bound to null.
			query.setParameter(1, null);
			// The run date is stamped as the processing time.
			query.setParameter(2, eoddate);
			// The Fuel date filter.
			query.setParameter(3, eoddate);

			// Inserts in bulk.
			query.executeUpdate();
			// The commit publishes the rows.
			txn.commit();
		} finally {
			// The rollback runs on failure.
			if (txn.isActive()) txn.rollback();
			entityManager.close();
		}
	}

	@Override
	public void updateStabilityToAngleOfAttack(Date eoddate) {
		// Appends stability-side analytics rows tagged 'ANGLEOFATTACK' with the body's
		// AngleOfAttack x/y/z values and id, linked through StabilityToBodyTransform. The same
		// AngleOfAttack row is what the stability transform used to pair the axis systems.
		EntityManager entityManager = entityManagerFactory
				.createEntityManager();
		// A single-statement transaction.
		EntityTransaction txn = entityManager.getTransaction();
		try {
			txn.begin();
			// Angle-of-attack x values of 7, with the others summing to 13, give an x ratio of 2
			// and a finalxval of 7.
			Query query = entityManager
					.createQuery("INSERT INTO AircraftPositionAnalytics \t\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, \t\t\t\tfinalxratioval, \t\t\t\t finalyratioval, \t\t\t\t finalzratioval, \t\t\t\t finalstabilitycoefficient, \t\t\t\t aircraftstabilitygradient, \t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, \t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) SELECT 0,0,eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  '',0,?1,a.xaxis,a.yaxis,a.zaxis ,'ANGLEOFATTACK',?2 ,a.id FROM StabilityToBodyTransform eb ,BodyAxisSystem b , Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d ,Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog where b.id = eb.bodyaxissystemid and b.fuelid = f.id and b.propellerid = p.id and b.pressureid = pr.id and b.angleofattackid = a.id and b.dragid = d.id and b.engineid = e.id and b.thrustid = t.id and b.cargoid = c.id and b.regressionid = reg.id and b.centreofgravityid = cog.id and f.transactiondate = ?3 GROUP BY eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  a.xaxis,a.yaxis,a.zaxis ,'ANGLEOFATTACK',a.id ");

			// timeoffailure is bound to null.
			query.setParameter(1, null);
			// The run date is stamped as the processing time.
			query.setParameter(2, eoddate);
			// The Fuel date filter.
			query.setParameter(3, eoddate);

			// Inserts in bulk.
			query.executeUpdate();
			// The commit publishes the rows.
			txn.commit();
		} finally {
			// The rollback runs on failure.
			if (txn.isActive()) txn.rollback();
			entityManager.close();
		}
	}

	@Override
	public void updateEarthToAngleOfAttack(Date eoddate) {

		// The earth-side twin of the stability angle-of-attack method. It uses
		// EarthToBodyTransform links, 'ANGLEOFATTACK' tags, and the AngleOfAttack values and id.
		EntityManager entityManager = entityManagerFactory
				.createEntityManager();
		// A single-statement transaction.
		EntityTransaction txn = entityManager.getTransaction();
		try {
			txn.begin();
			// eb.id goes to earthtobodytransformid and a.id to lasttransactionid; the rest matches
			// the stability version.
			Query query = entityManager
					.createQuery("INSERT INTO AircraftPositionAnalytics \t\t\t\t(id,earthtobodytransformid,stabilitytobodytransformid, \t\t\t\tfinalxratioval, \t\t\t\t finalyratioval, \t\t\t\t finalzratioval, \t\t\t\t finalstabilitycoefficient, \t\t\t\t aircraftstabilitygradient, \t\t\t\t failuretransactioncode,failuretransactionid,timeoffailure, \t\t\t\t finalxval,finalyval,finalzval,lastprocessupdatedtranscode,lastprocessupdatedtransdatetime,lasttransactionid ) SELECT 0,eb.id,0, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  '',0,?1,a.xaxis,a.yaxis,a.zaxis ,'ANGLEOFATTACK',?2,a.id FROM EarthToBodyTransform eb ,BodyAxisSystem b , Fuel f,Propeller p,Pressure pr,AngleOfAttack a,Drag d ,Engine e,Thrust t ,Cargo c,Regression reg,CentreOfGravity cog where b.id = eb.bodyaxissystemid and b.fuelid = f.id and b.propellerid = p.id and b.pressureid = pr.id and b.angleofattackid = a.id and b.dragid = d.id and b.engineid = e.id and b.thrustid = t.id and b.cargoid = c.id and b.regressionid = reg.id and b.centreofgravityid = cog.id and f.transactiondate = ?3  GROUP BY eb.id, (f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10 , (f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10 , (f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10 , (((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3, ((((f.xaxis+p.xaxis+pr.xaxis+a.xaxis+d.xaxis+e.xaxis+t.xaxis+c.xaxis+reg.xaxis+cog.xaxis)/10) + ((f.yaxis+p.yaxis+pr.yaxis+a.yaxis+d.yaxis+e.yaxis+t.yaxis+c.yaxis+reg.yaxis+cog.yaxis)/10) +((f.zaxis+p.zaxis+pr.zaxis+a.zaxis+d.zaxis+e.zaxis+t.zaxis+c.zaxis+reg.zaxis+cog.zaxis)/10))/3)/100,  a.xaxis,a.yaxis,a.zaxis ,'ANGLEOFATTACK',a.id ");
			// timeoffailure is bound to null.
			query.setParameter(1, null);
			// The run date is stamped as the processing time.
			query.setParameter(2, eoddate);
			// The Fuel date filter.
			query.setParameter(3, eoddate);

			// Inserts in bulk.
			query.executeUpdate();
			// The commit publishes the rows.
			txn.commit();
		} finally {
			// The rollback runs on failure before the manager closes.
			if (txn.isActive()) txn.rollback();
			entityManager.close();
		}
	}

}

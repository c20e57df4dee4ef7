/*
 * Tests of the end of day run: each test writes readings with SQL, runs end of day for a date from
 * its page, then counts and reads the axis system, transform and analytics tables. clear runs
 * before each test and again inside the loops over the earth and stability sides, since @Before
 * fires once per test method.
 */
package com.dravara.eod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import web.Browser;

/*
 * End of day over one reading of each of the fifteen kinds at one date, run from its page.
 */
public class EodIT {

	// kind, its value columns; the kind's x axis is its position in this list, y and z follow it
	private static final String[][] KINDS = { { "angleofattack", "angleofattackval" }, { "cargo", "weight" },
			{ "centreofgravity", "centreofgravityval" }, { "drag", "dragval" }, { "engine", "engine1val, engine2val" },
			{ "fuel", "fuelval" }, { "lift", "liftval" }, { "pitch", "pitchval, elevatorval" },
			{ "pressure", "pressureval, angleofattack" }, { "propeller", "propellerval" }, { "regression", "regressionval" },
			{ "roll", "rollval, aileronval" }, { "stall", "stallval" }, { "thrust", "thrustval" }, { "yaw", "yawval, rudderval" } };

	@Before
	public void clear() throws Exception {
		for (String[] kind : KINDS) {
			Browser.sql("DELETE FROM aerodynamicssystems." + kind[0]);
		}
		// Derived tables are emptied too, so counts see only this test's runs.
		for (String table : new String[] { "earthaxissystem", "stabilityaxissystem", "bodyaxissystem", "earthtobodytransform",
				"earthtobodytransformtmp", "stabilitytobodytransform", "stabilitytobodytransformtmp", "aircraftpositionanalytics" }) {
			Browser.sql("DELETE FROM aerodynamicssystems." + table);
		}
	}

	/**
	 * Kind i gets x, y and z axes i+1, i+2 and i+3 and the value 5 in each value column; kinds
	 * with two columns get two values. Engine, at index 4, becomes (engine1val, engine2val, ...)
	 * VALUES (5, 5, 5, 6, 7, flag, date).
	 */
	private void readings(String flag, String date) throws Exception {
		for (int i = 0; i < KINDS.length; i++) {
			String values = KINDS[i][1].contains(",") ? "5, 5" : "5";
			Browser.sql("INSERT INTO aerodynamicssystems." + KINDS[i][0] + " (" + KINDS[i][1]
					+ ", xaxis, yaxis, zaxis, axissystemflag, transactiondate) VALUES (" + values + ", " + (i + 1) + ", "
					+ (i + 2) + ", " + (i + 3) + ", '" + flag + "', '" + date + "')");
		}
	}

	/**
	 * The heading check makes a run that does not finish fail here.
	 */
	private Browser endOfDay(String date) throws Exception {
		Browser browser = Browser.login().click("menu:eod").type("eod:ed", date).click("eod:run");
		assertEquals("End of day done", browser.heading());
		return browser;
	}

	/**
	 * Reads the column from the analytics row with the given code; scalar returns the first row
	 * only, or null when there is none.
	 */
	private String analytics(String code, String column) throws Exception {
		return Browser.scalar("SELECT " + column + " FROM aerodynamicssystems.aircraftpositionanalytics WHERE lastprocessupdatedtranscode = '" + code + "'");
	}

	@Test
	public void earthReadingsGiveEarthAndBodyAnalytics() throws Exception {
		readings("E", "2030-01-01 12:00:10");
		Browser browser = endOfDay("2030-01-01 12:00:10").click("analytics");

		assertEquals("1", Browser.scalar("SELECT COUNT(*) FROM aerodynamicssystems.earthaxissystem"));
		assertEquals("1", Browser.scalar("SELECT COUNT(*) FROM aerodynamicssystems.bodyaxissystem"));
		// roll 12, pitch 8 and yaw 15 on the x axis
		assertEquals("11.666666984558105", Browser.scalar("SELECT xaxisratioval FROM aerodynamicssystems.earthtobodytransform"));
		// Earth readings give one analytics row per kind except lift and stall, thirteen in all,
		// none tied to a stability transform.
		assertEquals("13", Browser.scalar("SELECT COUNT(*) FROM aerodynamicssystems.aircraftpositionanalytics WHERE stabilitytobodytransformid = 0"));
		String text = browser.text();
		for (String code : new String[] { "ROLL", "PITCH", "YAW", "DRAG", "FUEL", "ANGLEOFATTACK", "CARGO", "CENTREOFGRAVITY",
				"ENGINE", "PRESSURE", "PROPELLER", "REGRESSION", "THRUST" }) {
			assertTrue(code, text.contains("\t" + code + "\t2030-01-01 12:00:10"));
		}
		// the ten kinds beside roll, pitch, yaw, lift and stall: x axes 6, 10, 9, 1, 4, 5, 14, 2, 11, 3
		assertEquals("6.5", analytics("ROLL", "finalxratioval"));
		// A kind's final x value is its own x axis: roll at index 11 gives 12, yaw at index 14
		// gives 15.
		assertEquals("12", analytics("ROLL", "finalxval"));
		assertEquals("15", analytics("YAW", "finalxval"));
		// x, y and z ratios 6.5, 7.5 and 8.5 on every row: coefficient their mean, gradient a hundredth of it
		assertEquals("13", Browser.scalar("SELECT COUNT(*) FROM aerodynamicssystems.aircraftpositionanalytics"
				+ " WHERE ABS(finalstabilitycoefficient - 7.5) < 0.001 AND ABS(aircraftstabilitygradient - 0.075) < 0.00001"));
	}

	@Test
	public void secondDayAddsOnlyItsOwnTransformAndAnalytics() throws Exception {
		// Each side is flag, transform table, analytics rows expected per day and one code to
		// check; two days double the rows to 26 for earth and 24 for stability.
		String[][] sides = { { "E", "earthtobodytransform", "13", "ROLL" }, { "S", "stabilitytobodytransform", "12", "LIFT" } };
		for (String[] side : sides) {
			clear();
			readings(side[0], "2030-01-01 12:00:10");
			endOfDay("2030-01-01 12:00:10");
			readings(side[0], "2030-01-02 12:00:10");
			endOfDay("2030-01-02 12:00:10");

			assertEquals(side[0], "2", Browser.scalar("SELECT COUNT(*) FROM aerodynamicssystems." + side[1]));
			assertEquals(side[0], String.valueOf(2 * Integer.parseInt(side[2])),
					Browser.scalar("SELECT COUNT(*) FROM aerodynamicssystems.aircraftpositionanalytics"));
			assertEquals(side[0], "2", Browser.scalar("SELECT COUNT(DISTINCT lastprocessupdatedtransdatetime) FROM aerodynamicssystems.aircraftpositionanalytics"
					+ " WHERE lastprocessupdatedtranscode = '" + side[3] + "'"));
		}
	}

	@Test
	public void stabilityReadingsGiveStabilityAnalytics() throws Exception {
		readings("S", "2030-02-02 09:30:00");
		endOfDay("2030-02-02 09:30:00");

		assertEquals("1", Browser.scalar("SELECT COUNT(*) FROM aerodynamicssystems.stabilityaxissystem"));
		// Stability readings give twelve rows tied to a stability transform; lift at index 6 and
		// stall at index 12 take x values 7 and 13.
		assertEquals("12", Browser.scalar("SELECT COUNT(*) FROM aerodynamicssystems.aircraftpositionanalytics WHERE stabilitytobodytransformid > 0"));
		assertEquals("7", analytics("LIFT", "finalxval"));
		assertEquals("13", analytics("STALL", "finalxval"));
	}

	@Test
	public void twoReadingsOfOneKindAtOneDateGiveOneTransformEach() throws Exception {
		String[][] sides = { { "E", "earthtobodytransform", "roll (rollval, aileronval" }, { "S", "stabilitytobodytransform", "angleofattack (angleofattackval" } };
		for (String[] side : sides) {
			clear();
			readings(side[0], "2030-01-01 12:00:10");
			// side[2] holds the table and the opening of its column list, which this concatenation
			// completes; roll has two value columns and so gets a second 5. The extra reading at
			// axes 30 shares the date of the loop's reading of that kind.
			Browser.sql("INSERT INTO aerodynamicssystems." + side[2] + ", xaxis, yaxis, zaxis, axissystemflag, transactiondate) VALUES (5, "
					+ (side[2].contains(",") ? "5, " : "") + "30, 30, 30, '" + side[0] + "', '2030-01-01 12:00:10')");
			endOfDay("2030-01-01 12:00:10");
			assertEquals(side[0], "2", Browser.scalar("SELECT COUNT(DISTINCT bodyaxissystemid) FROM aerodynamicssystems." + side[1]));
		}
	}

	@Test
	public void dateWithoutReadingsOrInAnotherFormatAddsNoAnalytics() throws Exception {
		readings("E", "2030-01-01 12:00:10");
		// Readings are at 12:00:10 and the run at 12:00:20, so no reading matches the run's date.
		endOfDay("2030-01-01 12:00:20");
		// a date in another format runs nothing and stays on the end of day page
		assertEquals("End of day", Browser.login().click("menu:eod").type("eod:ed", "01/01/2030 12:00:10").click("eod:run").heading());
		// Neither the unmatched date nor the other format may add analytics rows.
		assertEquals("0", Browser.scalar("SELECT COUNT(*) FROM aerodynamicssystems.aircraftpositionanalytics"));
	}
}

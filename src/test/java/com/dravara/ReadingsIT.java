/*
 * Parameterized JUnit test that runs once per reading kind, driving the kind's pages through
 * Browser and checking its table with direct SQL. Each parameter row gives the element id prefix,
 * the page title and the names of the kind's value fields, which the constructor keeps for fill
 * and the test. Expected transaction dates come from the latest aircraft initializer start: the
 * first and second saved readings must show it plus 10 and 20 seconds.
 */
package com.dravara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

import web.Browser;

/*
 * Each kind of reading: added twice, listed with its transaction dates, opened, changed,
 * and refused when a value is outside the entity's range.
 */
@RunWith(Parameterized.class)
public class ReadingsIT {

	/**
	 * The {0} pattern labels each run with its kind.
	 */
	@Parameters(name = "{0}")
	public static List<Object[]> kinds() {
		return Arrays.asList(new Object[][] {
				{ "angleofattack", "Angle of attack", new String[] { "angleofattackval" } },
				{ "cargo", "Cargo", new String[] { "weight" } },
				{ "centreofgravity", "Centre of gravity", new String[] { "centreofgravityval" } },
				{ "drag", "Drag", new String[] { "dragval" } },
				{ "engine", "Engine", new String[] { "engine1val", "engine2val" } },
				{ "fuel", "Fuel", new String[] { "fuelval" } },
				{ "lift", "Lift", new String[] { "liftval" } },
				{ "pitch", "Pitch", new String[] { "pitchval", "elevatorval" } },
				{ "pressure", "Pressure", new String[] { "pressureval", "angleofattack" } },
				{ "propeller", "Propeller", new String[] { "propellerval" } },
				{ "regression", "Regression", new String[] { "regressionval" } },
				{ "roll", "Roll", new String[] { "rollval", "aileronval" } },
				{ "stall", "Stall", new String[] { "stallval" } },
				{ "thrust", "Thrust", new String[] { "thrustval" } },
				{ "yaw", "Yaw", new String[] { "yawval", "rudderval" } } });
	}

	private final String kind;
	private final String title;
	private final String[] values;

	public ReadingsIT(String kind, String title, String[] values) {
		this.kind = kind;
		this.title = title;
		this.values = values;
	}

	/**
	 * Types the same number into every value field of the kind, then the given x, a fixed y of 20
	 * and z of 30, and the flag, returning the browser so the save click can be chained.
	 */
	private Browser fill(Browser browser, int value, int xaxis, String flag) {
		for (String field : values) {
			browser.type(kind + ":" + field, value);
		}
		return browser.type(kind + ":xaxis", xaxis).type(kind + ":yaxis", 20).type(kind + ":zaxis", 30)
				.type(kind + ":axissystemflag", flag);
	}

	/**
	 * Formats day first, as the pages show dates; a start of 08:00:00 with 10 seconds gives
	 * 08:00:10 after the day/month/year part.
	 */
	private String initializerStartPlus(int seconds) throws Exception {
		return Browser.scalar("SELECT DATE_FORMAT(MAX(flightstartdate) + INTERVAL " + seconds
				+ " SECOND, '%d/%m/%Y %H:%i:%s') FROM aerodynamicssystems.aircraftinitializer");
	}

	@Test
	public void readingsAreDatedListedChangedAndChecked() throws Exception {
		// Only this kind's table is emptied; the added initializer row is what
		// initializerStartPlus finds as the latest start unless a later one already exists.
		Browser.sql("DELETE FROM aerodynamicssystems." + kind,
				"INSERT INTO aerodynamicssystems.aircraftinitializer (flightid, flightstartdate, flightenddate) VALUES (9, '2031-03-01 08:00:00', '2031-03-01 10:00:00')");
		Browser browser = Browser.login().click("menu:" + kind);
		assertEquals("Add " + title.toLowerCase(), browser.heading());

		// An x axis of 0 and an empty flag must both be refused, leaving the Add page shown.
		fill(browser, 5, 0, "").click(kind + ":save");
		assertEquals("Add " + title.toLowerCase(), browser.heading());
		assertTrue(browser.text(), browser.text().contains("must be greater than or equal to 1"));
		// Lift is the one kind whose entity lets the axis system flag be empty
		assertEquals(!kind.equals("lift"), browser.text().contains("must not be null"));
		assertEquals("0", Browser.scalar("SELECT COUNT(*) FROM aerodynamicssystems." + kind));

		fill(browser, 5, 10, "E").click(kind + ":save");
		assertEquals(title + " saved", browser.heading());
		assertTrue(browser.text(), browser.text().contains(initializerStartPlus(10)));
		browser.click("links:add");
		fill(browser, 6, 11, "E").click(kind + ":save");
		assertTrue(browser.text(), browser.text().contains(initializerStartPlus(20)));

		browser.click("links:add");
		String list = browser.text();
		assertTrue(list, list.contains("10.0\t20.0\t30.0\tE\t" + initializerStartPlus(10)));
		assertTrue(list, list.contains("11.0\t20.0\t30.0\tE\t" + initializerStartPlus(20)));

		// The first row is expected to be the reading saved with x axis 10.
		browser.click("list:rows:0:open");
		assertEquals("10.0", browser.value(kind + ":xaxis"));
		browser.type(kind + ":" + values[0], 42).click(kind + ":save");
		assertEquals(title + " changed", browser.heading());
		browser.click("links:add");
		// (?s) lets .* cross line breaks; the changed value may show as 42 or 42.0 but must sit in
		// a row that kept axes 10, 20, 30 and flag E.
		assertTrue(browser.text(), browser.text().matches("(?s).*\t42(\\.0)?\t.*10\\.0\t20\\.0\t30\\.0\tE.*"));
	}
}

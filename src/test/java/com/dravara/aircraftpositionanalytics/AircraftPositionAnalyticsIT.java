/*
 * Creates one aircraft position analytics record through its form, checks its list row, then opens
 * it, changes the final x value and checks both the list and the stored column.
 */
package com.dravara.aircraftpositionanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import web.Browser;

public class AircraftPositionAnalyticsIT {

	@Test
	public void recordIsAddedOpenedAndChanged() throws Exception {
		Browser.sql("DELETE FROM aerodynamicssystems.aircraftpositionanalytics");
		Browser browser = Browser.login().click("menu:aircraftpositionanalytics").click("list:new");
		// Pairs of field id suffix and typed text; the loop types each into the matching
		// aircraftpositionanalytics input.
		String[][] fields = { { "earthtobodytransformid", "3" }, { "stabilitytobodytransformid", "4" }, { "finalxratioval", "5" },
				{ "finalyratioval", "6" }, { "finalzratioval", "7" }, { "finalstabilitycoefficient", "8" }, { "aircraftstabilitygradient", "9" },
				{ "failuretransactioncode", "F1" }, { "failuretransactionid", "10" }, { "timeoffailure", "2030-03-03 10:00:00" },
				{ "finalxval", "11" }, { "finalyval", "12" }, { "finalzval", "13" }, { "lastprocessupdatedtranscode", "MANUAL" },
				{ "lastprocessupdatedtransdatetime", "2030-03-03 11:00:00" }, { "lasttransactionid", "14" } };
		for (String[] field : fields) {
			browser.type("aircraftpositionanalytics:" + field[0], field[1]);
		}
		browser.click("aircraftpositionanalytics:insert");
		// The list row leaves out the failure code, failure id and time of failure, and shows the
		// numeric ratio and position columns as floats.
		assertTrue(browser.text(), browser.text().contains("3\t4\t5.0\t6.0\t7.0\t8.0\t9.0\t11.0\t12.0\t13.0\tMANUAL\t2030-03-03 11:00:00\t14"));

		browser.click("list:rows:0:open");
		assertEquals("MANUAL", browser.value("aircraftpositionanalytics:lastprocessupdatedtranscode"));
		browser.type("aircraftpositionanalytics:finalxval", "55").click("aircraftpositionanalytics:update");
		assertTrue(browser.text(), browser.text().contains("\t55.0\t12.0\t13.0\tMANUAL"));
		// The list shows 55.0 while the column reads back as 55.
		assertEquals("55", Browser.scalar("SELECT finalxval FROM aerodynamicssystems.aircraftpositionanalytics"));
	}
}

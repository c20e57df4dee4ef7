/*
 * Adds an aircraft initializer through its form, checks the stored start date and the listed row,
 * then opens the row, changes its flight id and end date and checks the list again.
 */
package com.dravara.aircraftinitialzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import web.Browser;

public class AircraftInitializerIT {

	@Test
	public void initializerIsAddedListedAndChanged() throws Exception {
		Browser.sql("DELETE FROM aerodynamicssystems.aircraftinitializer");
		Browser browser = Browser.login().click("menu:aircraftinitializer");
		browser.type("aircraftinitializer:flightid", 4711).type("aircraftinitializer:flightstartdate", "02/03/2031 08:00:00")
				.type("aircraftinitializer:flightenddate", "02/03/2031 11:30:00").click("aircraftinitializer:save");
		assertEquals("Aircraft initializer saved", browser.heading());
		// The form takes day/month/year dates while the column holds them as year-month-day.
		assertEquals("2031-03-02 08:00:00", Browser.scalar("SELECT flightstartdate FROM aerodynamicssystems.aircraftinitializer WHERE flightid = 4711"));

		browser.click("links:add");
		assertTrue(browser.text().contains("4711\t02/03/2031 08:00:00\t02/03/2031 11:30:00"));
		browser.click("list:rows:0:open");
		assertEquals("02/03/2031 11:30:00", browser.value("aircraftinitializer:flightenddate"));
		// The start date is not retyped, so the list must still show the original 08:00:00 start.
		browser.type("aircraftinitializer:flightid", 4712).type("aircraftinitializer:flightenddate", "02/03/2031 12:45:00")
				.click("aircraftinitializer:save");
		assertEquals("Aircraft initializer changed", browser.heading());
		browser.click("links:add");
		assertTrue(browser.text().contains("4712\t02/03/2031 08:00:00\t02/03/2031 12:45:00"));
	}
}

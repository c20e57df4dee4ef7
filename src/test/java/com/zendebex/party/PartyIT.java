/*
 * Adds two parties through the party form, checks both list rows, then opens the second, renames
 * it and checks the list shows the new name with code and description unchanged.
 */
package com.zendebex.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import web.Browser;

public class PartyIT {

	@Test
	public void partiesAreAddedListedAndChanged() throws Exception {
		// Emptying the table first leaves only this test's parties in the list.
		Browser.sql("DELETE FROM refinery.Party");
		Browser browser = Browser.login().click("menu:party");
		browser.type("party:partycode", "P1").type("party:partyname", "Acme Refining").type("party:partydescription", "Asphalt buyer")
				.click("party:save");
		assertEquals("Party saved", browser.heading());
		browser.click("links:add").type("party:partycode", "P2").type("party:partyname", "Borealis Oil")
				.type("party:partydescription", "Bitumen seller").click("party:save");
		browser.click("links:add");
		assertTrue(browser.text(), browser.text().contains("P1\tAcme Refining\tAsphalt buyer"));
		assertTrue(browser.text(), browser.text().contains("P2\tBorealis Oil\tBitumen seller"));

		// The second row is expected to be P2, as the next line checks its name.
		browser.click("list:rows:1:open");
		assertEquals("Borealis Oil", browser.value("party:partyname"));
		browser.type("party:partyname", "Borealis Petroleum").click("party:save");
		assertEquals("Party changed", browser.heading());
		browser.click("links:add");
		assertTrue(browser.text(), browser.text().contains("P2\tBorealis Petroleum\tBitumen seller"));
	}
}

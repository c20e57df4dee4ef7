/*
 * Integration tests of application forms: two are saved and changed through the pages, one with an
 * out-of-range rate and no expiry date is refused, and the repository's party lookup is called
 * directly from a Spring context over both packages. Parties are reset before each test, so the
 * form's party choices and the lookup see the same three rows.
 */
package com.zendebex.applicationform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zendebex.party.Party;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import web.Browser;

public class ApplicationFormIT {

	@Before
	public void parties() throws Exception {
		Browser.sql("DELETE FROM refinery.Applicationform", "DELETE FROM refinery.Party",
				"INSERT INTO refinery.Party (partycode, partyname, partydescription) VALUES ('P1', 'Acme Refining', 'Asphalt buyer'), "
						+ "('P2', 'Borealis Oil', 'Bitumen seller'), ('P3', 'Atlas Fuels', 'Aviation fuel')");
	}

	/**
	 * Chooses the party by its shown name and types dates month first; only party, rate and expiry
	 * vary between calls.
	 */
	private Browser fill(Browser browser, String party, String rate, String expiry) {
		return browser.choose("applicationform:partyid", party).type("applicationform:applicationdate", "01/15/2031")
				.type("applicationform:expirydate", expiry).type("applicationform:budgetamount", "25000")
				.type("applicationform:tenor", "12").type("applicationform:interestrate", rate);
	}

	@Test
	public void applicationFormsAreAddedListedAndChanged() throws Exception {
		Browser browser = Browser.login().click("menu:applicationform");
		fill(browser, "Acme Refining", "4.5", "07/15/2031").click("applicationform:save");
		assertEquals("Application form saved", browser.heading());
		fill(browser.click("links:add"), "Borealis Oil", "6", "12/31/2031").click("applicationform:save");
		browser.click("links:add");
		assertTrue(browser.text(), browser.text().contains("Acme Refining\t01/15/2031\t07/15/2031\t25000.0\t12\t4.5"));
		assertTrue(browser.text(), browser.text().contains("Borealis Oil\t01/15/2031\t12/31/2031\t25000.0\t12\t6.0"));

		// The second row is expected to be the form for the second party chosen, whose expiry the
		// next line checks.
		browser.click("list:rows:1:open");
		assertEquals("12/31/2031", browser.value("applicationform:expirydate"));
		browser.type("applicationform:tenor", "24").type("applicationform:interestrate", "7.25").click("applicationform:save");
		assertEquals("Application form changed", browser.heading());
		browser.click("links:add");
		assertTrue(browser.text(), browser.text().contains("Borealis Oil\t01/15/2031\t12/31/2031\t25000.0\t24\t7.25"));
	}

	@Test
	public void rateOutsideItsRangeOrEmptyDateIsRefused() throws Exception {
		Browser browser = Browser.login().click("menu:applicationform");
		// A rate of 0.2 is under the 0.5 minimum and the empty expiry date breaks the not-null
		// rule.
		fill(browser, "Acme Refining", "0.2", "").click("applicationform:save");
		assertEquals("Add application form", browser.heading());
		assertTrue(browser.text(), browser.text().contains("must be greater than or equal to 0.5"));
		assertTrue(browser.text(), browser.text().contains("must not be null"));
		assertEquals("0", Browser.scalar("SELECT COUNT(*) FROM refinery.Applicationform"));
	}

	@Test
	public void partiesAreFoundByTheStartOfTheirDescription() {
		// Try-with-resources closes the context, and with it the entity manager factories, when
		// the test ends.
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.dravara", "com.zendebex")) {
			List<Party> parties = context.getBean(ApplicationFormRepository.class).getPartiesParm("A");
			// Two of the three parties, P1 and P3, have descriptions starting with A.
			assertEquals(2, parties.size());
			for (Party party : parties) {
				assertTrue(party.getPartydescription().startsWith("A"));
			}
		}
	}
}

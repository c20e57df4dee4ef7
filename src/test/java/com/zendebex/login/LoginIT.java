/*
 * Checks that logging in lands on the Menu page and that it lists entries for both the aircraft
 * initializer and purchase orders.
 */
package com.zendebex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import web.Browser;

public class LoginIT {

	@Test
	public void loginOpensTheMenu() throws Exception {
		Browser browser = Browser.login();
		assertEquals("Menu", browser.heading());
		assertTrue(browser.text().contains("Aircraft initializer"));
		assertTrue(browser.text().contains("Purchase order"));
	}
}

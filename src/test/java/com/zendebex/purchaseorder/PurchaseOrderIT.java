/*
 * Integration tests of purchase orders with their details: entering an order with its first
 * detail, changing an order and adding a detail, two-step authorisation, and the controller's
 * map-based bulk inserts. Each test starts from empty order tables; order() seeds one order with
 * one detail by SQL for the tests that need an existing order. Checks read both the pages and the
 * appdb tables.
 */
package com.zendebex.purchaseorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import web.Browser;

public class PurchaseOrderIT {

	@Before
	public void clear() throws Exception {
		// Details go first because their purchaseorderid points at an order row.
		Browser.sql("DELETE FROM appdb.purchaseorderdetail", "DELETE FROM appdb.purchaseorder");
	}

	private String order() throws Exception {
		Browser.sql("INSERT INTO appdb.purchaseorder (lotid, lotdescription, applicationid, amount, inputter) VALUES (2, 'Process chemicals lot', 7, 900, 'alice')");
		// With the tables emptied by clear, MAX(id) is the order just inserted.
		String id = Browser.scalar("SELECT MAX(id) FROM appdb.purchaseorder");
		Browser.sql("INSERT INTO appdb.purchaseorderdetail (purchaseorderid, itemid, itemdescription, price, uomid, uomdescription) VALUES ("
				+ id + ", 2, 'Cracking catalyst', 120, 2, 'Kilogram')");
		return id;
	}

	private Browser detail(Browser browser, String item, String price, String unit) {
		return browser.choose("purchaseorderdetail:itemid", item).type("purchaseorderdetail:price", price)
				.choose("purchaseorderdetail:uomid", unit);
	}

	@Test
	public void orderIsEnteredWithItsFirstDetail() throws Exception {
		Browser browser = Browser.login().click("menu:purchaseorder");
		// Next moves from the header form to the detail form; the order is reported saved only
		// after its first detail is saved.
		browser.choose("purchaseorder:lotid", "Crude oil lot").type("purchaseorder:applicationid", "1")
				.type("purchaseorder:amount", "1000").type("purchaseorder:inputter", "alice").click("purchaseorder:next");
		assertEquals("Purchase order detail", browser.heading());
		detail(browser, "Brent crude", "250", "Barrel").click("purchaseorderdetail:save");
		assertEquals("Purchase order saved", browser.heading());

		String id = Browser.scalar("SELECT id FROM appdb.purchaseorder");
		// CONCAT_WS joins the detail's order id, item, price and unit with single spaces, and the
		// stored price is expected to read back as 250.
		assertEquals(id + " Brent crude 250 Barrel", Browser.scalar(
				"SELECT CONCAT_WS(' ', purchaseorderid, itemdescription, price, uomdescription) FROM appdb.purchaseorderdetail"));
		browser.click("links:add");
		assertTrue(browser.text(), browser.text().contains(id + "\tCrude oil lot\t1\t1000.0\talice"));
	}

	@Test
	public void orderIsChangedAndGetsAnotherDetail() throws Exception {
		String id = order();
		Browser browser = Browser.login().click("menu:purchaseorder").click("list:rows:0:header");
		assertEquals("Purchase order " + id, browser.heading());
		assertEquals("900.0", browser.value("purchaseorder:amount"));

		// Goes back to the menu and opens the seeded order for change before adding a detail.
		browser.click("menu").click("menu:purchaseorder").click("list:rows:0:change").click("purchaseorder:adddetail");
		detail(browser, "Gate valve", "30", "Each").click("purchaseorderdetail:save");
		assertEquals("Purchase order saved", browser.heading());
		browser.click("links:order");
		assertTrue(browser.text(), browser.text().contains("Gate valve\t30.0\tEach"));
		// The total is the sum of detail prices: the seeded 120 plus 30 gives 150.
		assertTrue(browser.text(), browser.text().contains("Total price: 150.0"));

		browser.click("details:rows:0:open").type("purchaseorderdetail:price", "170").click("purchaseorderdetail:save");
		assertEquals("Purchase order changed", browser.heading());
		browser.click("links:order");
		assertTrue(browser.text(), browser.text().contains("Cracking catalyst\t170.0\tKilogram"));
		// After the first detail, the catalyst, goes from 120 to 170, the total is 170 plus 30,
		// which is 200.
		assertTrue(browser.text(), browser.text().contains("Total price: 200.0"));

		browser.type("purchaseorder:amount", "1200").click("purchaseorder:update");
		assertEquals("Purchase order changed", browser.heading());
		assertEquals("1200", Browser.scalar("SELECT amount FROM appdb.purchaseorder"));
	}

	@Test
	public void orderIsAuthorised() throws Exception {
		String id = order();
		Browser browser = Browser.login().click("menu:purchaseorder").click("list:rows:0:authorise");
		// The detail is authorised first; the heading after it already reports the order
		// authorised.
		browser.click("details:rows:0:open").click("purchaseorderdetail:authorise");
		assertEquals("Purchase order authorised", browser.heading());

		browser.click("links:add").click("list:rows:0:authorise").type("purchaseorder:authoriser", "bob").click("purchaseorder:authorise");
		assertTrue(browser.text(), browser.text().contains("Purchase order " + id + " authorised by bob"));
		browser.click("links:add");
		// The list row ends with amount, inputter and authoriser.
		assertTrue(browser.text(), browser.text().contains("\t900.0\talice\tbob"));
	}

	@Test
	public void bulkInsertsWriteRowsTheListsShow() throws Exception {
		// Builds a Spring context over both packages outside the web application and calls the
		// controller directly; the header map's keys name the order columns.
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.dravara", "com.zendebex")) {
			PurchaseOrderController controller = context.getBean(PurchaseOrderController.class);
			Map<String, Object> header = new HashMap<>();
			header.put("lotid", 3);
			header.put("lotdescription", "Spare parts lot");
			header.put("transactiondate", new Timestamp(System.currentTimeMillis()));
			header.put("applicationid", 8);
			header.put("world", 1);
			header.put("country", 44);
			header.put("state", 2);
			header.put("amount", 640.5f);
			header.put("inputter", "batch");
			header.put("authoriser", null);
			controller.insertPurchaseOrderHeaderMapBulk(header);

			Map<String, Object> detail = new HashMap<>();
			// The detail is linked to the header just inserted by reading MAX(id) back from the
			// table.
			detail.put("purchaseorderid", Integer.valueOf(Browser.scalar("SELECT MAX(id) FROM appdb.purchaseorder")));
			detail.put("itemid", 3);
			detail.put("itemdescription", "Gate valve");
			detail.put("price", 80f);
			detail.put("uomid", 3);
			detail.put("uomdescription", "Each");
			controller.insertPurchaseOrderDetailMapBulk(detail);
		}
		Browser browser = Browser.login().click("menu:purchaseorder");
		// The list shows the lot description, application id, amount as 640.5 and inputter of the
		// bulk-inserted header.
		assertTrue(browser.text(), browser.text().contains("Spare parts lot\t8\t640.5\tbatch"));
		browser.click("list:rows:0:change");
		assertTrue(browser.text(), browser.text().contains("Gate valve\t80.0\tEach"));
	}
}

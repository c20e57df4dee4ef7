/*
 * Test helper with two sides: an instance wraps an HtmlUnit WebClient and its current page, where
 * each click replaces the page with the one it leads to and actions return this for chaining; the
 * static sql and scalar methods open a new JDBC connection from database.properties on every call
 * and close it afterwards.
 */
package web;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;

/*
 * Drives the started application the way a user does, and reads or prepares its database.
 */
public class Browser {

	private final WebClient client = new WebClient();
	private HtmlPage page;

	public Browser() {
		client.getOptions().setCssEnabled(false);
	}

	/* Opens the application, presses Login and lands on the menu. */
	public static Browser login() throws IOException {
		Browser browser = new Browser();
		// The app.url system property picks the application address, falling back to the default
		// given here.
		browser.page = browser.client.getPage(System.getProperty("app.url", "http://localhost:8080/"));
		browser.click("login:login");
		return browser;
	}

	public Browser open(String view) throws IOException {
		// Swaps the last path segment of the current URL for view.faces, so a page must already be
		// loaded: a page named menu.faces becomes party.faces in the same folder.
		page = client.getPage(page.getUrl().toString().replaceAll("/[^/]*$", "/") + view + ".faces");
		return this;
	}

	public Browser click(String id) throws IOException {
		// An id not on the page makes getElementById return null and the click fail with a
		// NullPointerException.
		page = ((HtmlElement) page.getElementById(id)).click();
		return this;
	}

	public Browser type(String id, Object value) {
		((HtmlInput) page.getElementById(id)).setValue(String.valueOf(value));
		return this;
	}

	public Browser choose(String id, String label) {
		HtmlSelect select = (HtmlSelect) page.getElementById(id);
		select.setSelectedAttribute(select.getOptionByText(label), true);
		return this;
	}

	public String value(String id) {
		return ((HtmlInput) page.getElementById(id)).getValue();
	}

	public String title() {
		return page.getTitleText();
	}

	public String heading() {
		// Reads the first h1; a page without one throws.
		return page.getElementsByTagName("h1").get(0).asNormalizedText();
	}

	public String text() {
		return page.asNormalizedText();
	}

	public static Properties settings() throws IOException {
		Properties settings = new Properties();
		try (InputStream in = Browser.class.getResourceAsStream("/database.properties")) {
			settings.load(in);
		}
		return settings;
	}

	private static Connection connect() throws IOException, SQLException {
		Properties settings = settings();
		return DriverManager.getConnection(settings.getProperty("jdbc.url"), settings.getProperty("jdbc.username"),
				settings.getProperty("jdbc.password"));
	}

	public static void sql(String... statements) throws Exception {
		try (Connection connection = connect(); Statement statement = connection.createStatement()) {
			for (String sql : statements) {
				statement.execute(sql);
			}
		}
	}

	public static String scalar(String query) throws Exception {
		try (Connection connection = connect(); Statement statement = connection.createStatement();
				ResultSet result = statement.executeQuery(query)) {
			// Only the first column of the first row is returned, or null when the query yields no
			// rows.
			return result.next() ? result.getString(1) : null;
		}
	}
}

/*
 * Checks the SQL that ModelAnalyzer writes to uninstall a package's schema and to upgrade an old
 * model to a new one. Each test builds ModelContainer instances by passing CREATE statements
 * through parseSQL into the container's table map, then puts class metadata into its class map so
 * the analyzer can tie classes to tables and base classes. A script is either compared whole or
 * checked with assertInOrder, which requires pieces to appear in a given order without pinning
 * down the text between them.
 */
package com.ibm.cdb.topomgr.extension.deployer;

import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo;
import com.seldelor.topomgr.jdo.topology.meta.ObjectClassJdo;

import java.util.LinkedList;

import junit.framework.TestCase;

/**
 * The deployer's uninstall and upgrade scripts, built from models and schemas made here.
 */
public class ModelAnalyzerTest extends TestCase {

	/**
	 * Each string is one statement, parsed into the same table map, so a CREATE INDEX lands beside
	 * the table it names; the class map stays empty until addClass fills it.
	 */
	static ModelContainer model(String[] sql) {
		ModelContainer m = new ModelContainer();
		for (String line : sql) {
			ModelAnalyzer.parseSQL(line, m.getTableMap());
		}
		return m;
	}

	/**
	 * A null base, table or attribute array leaves that setter uncalled, so the class keeps the
	 * Jdo's own default for it; the class is keyed by its full name.
	 */
	static ObjectClassJdo addClass(ModelContainer m, String name, String base, String table, ObjectAttribute[] attrs) {
		ObjectClassJdo c = new ObjectClassJdo();
		c.setName(name);
		if (base != null) c.setBaseClass(base);
		if (table != null) c.setTable(table);
		if (attrs != null) c.setObjectAttributes(attrs);
		m.getClassMap().put(name, c);
		return c;
	}

	/**
	 * Passing array true together with a table marks the attribute as kept in a table of its own,
	 * as the array-table test does with TC_PORTS.
	 */
	static ObjectAttribute attr(String name, String column, String table, boolean array) {
		ObjectAttributeJdo a = new ObjectAttributeJdo();
		a.setName(name);
		a.setColumn(column);
		if (table != null) a.setTable(table);
		a.setArrayType(array);
		return a;
	}

	/**
	 * Each search starts just past the previous match, and indexOf then returns either a later
	 * position or -1, so i > at fails only when a part is missing after its predecessor. For "BA"
	 * with parts A then B, A is found at 1, B is searched from 2, gives -1 and fails.
	 */
	static void assertInOrder(String script, String[] parts) {
		int at = -1;
		for (String p : parts) {
			int i = script.indexOf(p, at + 1);
			assertTrue("missing or out of order: " + p + "\n" + script, i > at);
			at = i;
		}
	}

	/**
	 * ExtServer extends the core AppServer, so its rows also sit in APPSERVER. The expected script
	 * drops the index, deletes those parent rows while EXTSERVER still exists for the subquery,
	 * then drops EXTSERVER, leaving every core table in place.
	 */
	public void testUninstallSchemaDeletesParentRowsBeforeDroppingTables() {
		ModelContainer core = model(new String[] {
			"CREATE TABLE APPSERVER (PK_X VARCHAR(64), JDOCLASSX VARCHAR(254), PRIMARY KEY (PK_X));" });
		addClass(core, "com.seldelor.platform.model.topology.app.AppServer", null, "appserver", null);
		ModelContainer pkg = model(new String[] {
			"CREATE TABLE EXTSERVER (PK_X VARCHAR(64), PORT_X BIGINT, PRIMARY KEY (PK_X));",
			"CREATE INDEX I_EXTSERVER ON EXTSERVER (PORT_X);" });
		addClass(pkg, "com.acme.ExtServer", "com.seldelor.platform.model.topology.app.AppServer", "extserver", null);

		assertEquals("DROP INDEX I_EXTSERVER;\n"
			+ "DELETE FROM APPSERVER WHERE PK_X IN (SELECT PK_X FROM EXTSERVER);\n"
			+ "DROP TABLE EXTSERVER;\n",
			ModelAnalyzer.generateUninstalSchema(pkg, core, "db2"));
	}

	/**
	 * TX changes A_X from BIGINT to VARCHAR and gains B_X, so it is renamed to the backup B_TX,
	 * recreated, refilled and the backup dropped; TNEW comes first, TOLD is dropped, and indexes
	 * are created after the data is copied.
	 */
	public void testUpgradeSchemaBacksUpChangedTableAndMigratesIt() {
		ModelContainer oldM = model(new String[] {
			"CREATE TABLE TX (PK_X VARCHAR(64), A_X BIGINT, PRIMARY KEY (PK_X));",
			"CREATE INDEX I_TX ON TX (A_X);",
			"CREATE TABLE TOLD (PK_X VARCHAR(64), PRIMARY KEY (PK_X));" });
		ModelContainer newM = model(new String[] {
			"CREATE TABLE TX (PK_X VARCHAR(64), A_X VARCHAR(254), B_X BIGINT, PRIMARY KEY (PK_X));",
			"CREATE INDEX I_TX ON TX (A_X);",
			"CREATE TABLE TNEW (PK_X VARCHAR(64), PRIMARY KEY (PK_X));",
			"CREATE INDEX I_TNEW ON TNEW (PK_X);" });
		addClass(oldM, "com.acme.X", null, "TX", null);
		addClass(newM, "com.acme.X", null, "TX", null);

		LinkedList<String> guids = new LinkedList<String>();
		String script = ModelAnalyzer.generateUpgradeSchema(newM, oldM, null, "oracle", guids);
		assertInOrder(script, new String[] {
			"CREATE TABLE TNEW (",
			"DROP INDEX I_TX;",
			"ALTER TABLE TX RENAME TO B_TX;",
			"CREATE TABLE TX (PK_X VARCHAR(64), A_X VARCHAR(254), B_X BIGINT",
			"INSERT INTO TX (",
			"DROP TABLE B_TX;",
			"DROP TABLE TOLD;",
			"CREATE INDEX I_TX ON TX (A_X);" });
		// to_char turns the old numeric A_X into text for the new VARCHAR column in the Oracle
		// copy.
		assertTrue(script, script.indexOf("to_char(A_X)") > 0);
		assertTrue(script, script.indexOf("FROM B_TX;") > 0);
		assertTrue(script, script.indexOf("CREATE INDEX I_TNEW ON TNEW (PK_X);") > 0);
		assertTrue(guids.isEmpty());

		// The same diff for db2 differs in how the backup rename is written.
		assertEquals("db2 renames with RENAME TABLE", true,
			ModelAnalyzer.generateUpgradeSchema(newM, oldM, null, "db2", guids).indexOf("RENAME TABLE TX TO B_TX;") >= 0);
	}

	/**
	 * ports moves from a column of TC to the array table TC_PORTS; each non-null old value becomes
	 * one row at order 0, keyed by its owner's PK_X.
	 */
	public void testUpgradeSchemaMovesSingleValueIntoArrayTable() {
		ModelContainer oldM = model(new String[] {
			"CREATE TABLE TC (PK_X VARCHAR(64), PORTS_X BIGINT, PRIMARY KEY (PK_X));" });
		ModelContainer newM = model(new String[] {
			"CREATE TABLE TC (PK_X VARCHAR(64), PRIMARY KEY (PK_X));",
			"CREATE TABLE TC_PORTS (PK__JDOIDX VARCHAR(64), JDOORDERX INTEGER, PORTS_X BIGINT, PRIMARY KEY (PK__JDOIDX));" });
		addClass(oldM, "com.acme.C", null, "TC", new ObjectAttribute[] { attr("ports", "PORTS_X", null, false) });
		addClass(newM, "com.acme.C", null, "TC", new ObjectAttribute[] { attr("ports", "PORTS_X", "TC_PORTS", true) });

		String script = ModelAnalyzer.generateUpgradeSchema(newM, oldM, null, "db2", new LinkedList<String>());
		assertInOrder(script, new String[] {
			"CREATE TABLE TC_PORTS",
			"RENAME TABLE TC TO B_TC;",
			"INSERT INTO TC_PORTS (JDOORDERX, PK__JDOIDX, PORTS_X) SELECT CAST( 0 AS INT) AS JDOORDERX, PK_X, PORTS_X FROM B_TC WHERE PORTS_X IS NOT NULL;",
			"DROP TABLE B_TC;" });
	}
}

/*
 * Runs SchemaDiff on two parsed models and checks how tables are sorted and what the upgrade
 * script does with each kind of change. TA differs only in its index, TK in its primary key, and
 * TSAME only in the case of its CREATE keyword.
 */
package com.ibm.cdb.topomgr.extension.deployer;

import java.util.LinkedList;

import junit.framework.TestCase;

/**
 * How the deployer sorts tables into new, dropped and changed, and what a change leads to.
 */
public class SchemaDiffTest extends TestCase {

	public void testIndexOnlyChangeKeepsTableAndKeyChangeRebuildsIt() {
		ModelContainer oldM = ModelAnalyzerTest.model(new String[] {
			"CREATE TABLE TA (PK_X VARCHAR(64), A_X BIGINT, PRIMARY KEY (PK_X));",
			"CREATE INDEX I_TA_OLD ON TA (A_X);",
			"CREATE TABLE TK (PK_X VARCHAR(64), A_X BIGINT, PRIMARY KEY (PK_X));",
			"CREATE TABLE TSAME (PK_X VARCHAR(64), PRIMARY KEY (PK_X));" });
		ModelContainer newM = ModelAnalyzerTest.model(new String[] {
			"CREATE TABLE TA (PK_X VARCHAR(64), A_X BIGINT, PRIMARY KEY (PK_X));",
			"CREATE INDEX I_TA_NEW ON TA (A_X);",
			"CREATE TABLE TK (PK_X VARCHAR(64), A_X BIGINT, PRIMARY KEY (PK_X, A_X));",
			"create table TSAME (PK_X VARCHAR(64), PRIMARY KEY (PK_X));" });

		SchemaDiff diff = SchemaDiff.getSchemaDiff(newM, oldM);
		assertTrue(diff.getNewTables().isEmpty());
		assertTrue(diff.getDelTables().isEmpty());
		// Only TA and TK count as changed, so the keyword case of TSAME's statement plays no part.
		assertEquals(2, diff.getModTables().size());

		TableChanges ta = diff.getModTables().get("TA");
		assertFalse(ta.doRename_);
		assertEquals("[I_TA_OLD]", ta.getDropedIndexes_().toString());
		assertEquals("[I_TA_NEW]", ta.getAddedIndexes_().toString());
		TableChanges tk = diff.getModTables().get("TK");
		// A change of primary key forces the backup-and-rebuild path, while TA's index-only change
		// does not.
		assertTrue(tk.isPkChanged_ && tk.doRename_);

		String script = ModelAnalyzer.generateUpgradeSchema(newM, oldM, null, "oracle", new LinkedList<String>());
		assertTrue(script, script.indexOf("DROP INDEX I_TA_OLD;") >= 0);
		assertTrue(script, script.indexOf("CREATE INDEX I_TA_NEW ON TA (A_X);") >= 0);
		// No B_TA backup appears, so TA keeps its rows in place and only its indexes are swapped.
		assertEquals(script, -1, script.indexOf("B_TA"));
		assertTrue(script, script.indexOf("ALTER TABLE TK RENAME TO B_TK;") >= 0);
	}
}

package com.ibm.cdb.topomgr.util;

import junit.framework.TestCase;

/**
 * The table that a modschema script creates in the archive is granted to the main user by the
 * name read from its statement.
 */
public class UpgradeDBTest extends TestCase {

	public void testTableNameEndsAtParenthesis() {
		assertEquals("TX", UpgradeDB.getTableNameFromCreateSQL("CREATE TABLE TX(PK_X VARCHAR(64), B_X BIGINT)"));
	}
}

package com.seldelor.topomgr.jdo.util;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.List;

import junit.framework.TestCase;

/**
 * SqlParser as its tools use it: the tables of a create-table script with their columns, the
 * PK_X key marking an object table, PK__ columns as foreign keys, constraints left out.
 */
public class SqlParserTest extends TestCase {

    public void testParsesTablesAndColumnKinds() {
        String sql = "CREATE TABLE AccountX (PK_X bigint NOT NULL, name_X char(8) NULL, PRIMARY KEY (PK_X))\n"
                + "CREATE TABLE JDO_SCHEMA_METADATAX (ID tinyint NOT NULL)\n"
                + "CREATE TABLE Account_RolesX (PK__AccountX bigint NOT NULL, ELEMENT varchar(64) NULL)\n";
        List tables = new SqlParser(new BufferedReader(new StringReader(sql))).parse();

        assertEquals(2, tables.size());
        SqlTable account = (SqlTable) tables.get(0);
        assertEquals("AccountX", account.getName());
        assertTrue(account.isObjectTable());
        List cols = account.getColumns();
        assertEquals(2, cols.size());
        assertTrue(cols.get(0) instanceof SqlPrimaryKeyColumn);
        assertEquals("name_X", ((SqlColumn) cols.get(1)).getName());

        SqlTable roles = (SqlTable) tables.get(1);
        assertFalse(roles.isObjectTable());
        assertTrue(roles.getColumns().get(0) instanceof SqlForeignKeyColumn);
        assertEquals(SqlColumn.class, roles.getColumns().get(1).getClass());
    }
}

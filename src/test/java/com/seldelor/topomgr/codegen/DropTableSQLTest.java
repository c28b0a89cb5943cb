/*
 * Writes a three-statement create script to a temporary directory, runs DropTableSQL's main on it,
 * and compares the output file exactly. The JDO_SEQUENCEX table and the comment line must produce
 * no output.
 */
package com.seldelor.topomgr.codegen;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import junit.framework.TestCase;

/**
 * DropTableSQL <sqlfile> <out>: one DROP TABLE a created table, in file order, without the JDO
 * bookkeeping tables.
 */
public class DropTableSQLTest extends TestCase {

    public void testWritesOneDropPerCreatedTable() throws Exception {
        File dir = Files.createTempDirectory("droptable").toFile();
        File in = new File(dir, "create-tables.sql");
        File out = new File(dir, "drop-tables.sql");
        FileWriter w = new FileWriter(in);
        w.write("CREATE TABLE AccountX (PK_X bigint NOT NULL, name_X varchar(30) NULL, PRIMARY KEY (PK_X))\n"
                + "CREATE TABLE JDO_SEQUENCEX (ID tinyint NOT NULL)\n"
                + "-- a comment\n"
                + "CREATE TABLE Account_RolesX (PK__AccountX bigint NOT NULL, ELEMENT varchar(64) NULL)\n");
        w.close();

        DropTableSQL.main(new String[] {in.getPath(), out.getPath()});

        // The output is compared byte for byte, so the expected newlines are first turned into the
        // platform line separator.
        assertEquals("DROP TABLE AccountX;\nDROP TABLE Account_RolesX;\n".replace("\n", System.lineSeparator()),
                new String(Files.readAllBytes(out.toPath())));
    }
}

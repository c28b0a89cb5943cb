/*
 * Checks that CountTables turns a create script into one SELECT COUNT(*) line per CREATE TABLE
 * line, in input order, and writes nothing for other statements.
 */
package com.seldelor.topomgr.jdo.util;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import junit.framework.TestCase;

/**
 * CountTables <create> <count>: a SELECT COUNT(*) for each line that starts a CREATE TABLE.
 */
public class CountTablesTest extends TestCase {

    public void testWritesOneCountPerCreateTableLine() throws Exception {
        File dir = Files.createTempDirectory("counttables").toFile();
        File in = new File(dir, "create-tables.sql");
        File out = new File(dir, "count-tables.sql");
        FileWriter w = new FileWriter(in);
        // The CREATE INDEX line between the two tables must produce no output, and the two counts
        // must keep the tables' order.
        w.write("CREATE TABLE AccountX (PK_X bigint NOT NULL)\n"
                + "CREATE INDEX I_AccountX ON AccountX (PK_X)\n"
                + "CREATE TABLE PersonX (PK_X bigint NOT NULL)\n");
        w.close();

        CountTables.main(new String[] {in.getPath(), out.getPath()});

        // The expected newlines are turned into the platform separator, because the file's whole
        // text is compared with lines as CountTables wrote them.
        assertEquals(("SELECT COUNT(*) FROM AccountX;\nSELECT COUNT(*) FROM PersonX;\n").replace("\n", System.lineSeparator()),
                new String(Files.readAllBytes(out.toPath())));
    }
}

/*
 * Writes old and new schema scripts into a fresh temporary directory, runs SQLDiff.main on them
 * with that directory as the output place, and reads the Oracle10_ModSchema.sql file written
 * there. A second test checks that a missing old script leaves no such file.
 */
package com.seldelor.topomgr.util;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import junit.framework.TestCase;

/**
 * SQLDiff run as its main() on two schema scripts made here: the Oracle migration script drops
 * the removed table, creates the new one, and alters the changed table column by column and
 * index by index.
 */
public class SQLDiffTest extends TestCase {

    private static File write(File dir, String name, String text) throws Exception {
        File f = new File(dir, name);
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
        return f;
    }

    public void testOracleMigrationScript() throws Exception {
        File dir = Files.createTempDirectory("sqldiff").toFile();
        // Compared with new.sql, T1 shrinks NAME from 255 to 192 characters, drops OLDC and gains
        // NEWC. T2 exists only here and T3 only in the new script. Index IX1 is replaced by IX2.
        File old = write(dir, "old.sql",
            "CREATE TABLE T1 (ID NUMBER NOT NULL, NAME VARCHAR2(255), OLDC NUMBER, PRIMARY KEY (ID));\n"
            + "CREATE TABLE T2 (ID NUMBER, PRIMARY KEY (ID));\n"
            + "CREATE INDEX IX1 ON T1 (NAME);\n");
        File neu = write(dir, "new.sql",
            "CREATE TABLE T1 (ID NUMBER NOT NULL, NAME VARCHAR2(192), NEWC NUMBER, PRIMARY KEY (ID));\n"
            + "CREATE TABLE T3 (ID NUMBER, PRIMARY KEY (ID));\n"
            + "CREATE INDEX IX2 ON T1 (NEWC);\n");

        SQLDiff.main(new String[] { old.getPath(), neu.getPath(), dir.getPath(), "true", "true" });

        String sql = new String(Files.readAllBytes(new File(dir, "Oracle10_ModSchema.sql").toPath()), "UTF-8");
        String[] expected = { "DROP TABLE T2;", "CREATE TABLE T3 (ID NUMBER, PRIMARY KEY (ID));",
            "ALTER TABLE T1 DROP COLUMN OLDC;", "ALTER TABLE T1 ADD NEWC NUMBER;",
            "ALTER TABLE T1 MODIFY (NAME VARCHAR2(192));", "DROP INDEX IX1;", "CREATE INDEX IX2 ON T1 (NEWC);" };
        for (int i = 0; i < expected.length; i++) {
            // Each expected statement must be followed by a newline, so it has to end a line of
            // the script, not just appear inside one.
            assertTrue(expected[i] + " in\n" + sql, sql.indexOf(expected[i] + "\n") >= 0);
        }
        // the primary key did not change
        assertEquals(sql, -1, sql.indexOf("PRIMARY KEY ;"));
    }

    public void testMissingSchemaFileEndsWithoutScript() throws Exception {
        File dir = Files.createTempDirectory("sqldiff").toFile();
        File neu = write(dir, "new.sql", "CREATE TABLE T3 (ID NUMBER, PRIMARY KEY (ID));\n");

        SQLDiff.main(new String[] { new File(dir, "missing.sql").getPath(), neu.getPath(), dir.getPath(), "true", "true" });

        // The directory is new, so the file's absence shows main wrote no script at all.
        assertFalse(new File(dir, "Oracle10_ModSchema.sql").exists());
    }
}

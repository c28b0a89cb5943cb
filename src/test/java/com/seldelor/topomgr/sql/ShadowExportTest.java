package com.seldelor.topomgr.sql;

import java.io.File;
import java.io.FileWriter;

import junit.framework.TestCase;

/**
 * A dump file as the export writes it, read back as the synchronizer asks for it: the contents
 * are the file's lines, however many bytes its characters take.
 */
public class ShadowExportTest extends TestCase {

    public void testChunkWithMultiByteCharactersIsReadWhole() throws Exception {
        String dumpid = "test" + System.currentTimeMillis();
        File dir = new File("dump_" + dumpid);
        assertTrue(dir.mkdir());
        try {
            String csv = "guid_x,displayname_x::varchar,varchar\nA1,Z\u00fcrich caf\u00e9\n";
            FileWriter w = new FileWriter(new File(dir, "cmdb.compsys.0.csv"));
            w.write(csv);
            w.close();
            assertEquals(csv, ShadowExport.getChangedTableContentsChunk(dumpid, "cmdb.compsys", 0));
        } finally {
            ShadowExport.releaseChangedTables(dumpid);
        }
    }
}

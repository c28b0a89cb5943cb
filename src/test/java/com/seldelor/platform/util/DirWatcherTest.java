/*
 * Checks that DirWatcher reports nothing on its first run. On later runs it must report added,
 * modified and deleted files ending in .xml through onChange. The test works in a fresh temp
 * directory and records each report as the action and the file name.
 */
package com.seldelor.platform.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

public class DirWatcherTest extends TestCase {

    /** The defaults directory watcher reports added, changed and deleted files after its first look. */
    public void testReportsChangesSinceLastRun() throws Exception {
        // createTempFile reserves a unique name; deleting that file and making a directory in its
        // place gives an empty directory.
        File dir = File.createTempFile("watch", "");
        dir.delete();
        dir.mkdir();
        File a = new File(dir, "a.xml");
        a.createNewFile();
        final List seen = new ArrayList();
        DirWatcher watcher = new DirWatcher(dir.getPath(), ".xml") {
            protected void onChange(File file, String action) {
                seen.add(action + " " + file.getName());
            }
        };
        watcher.run();
        assertTrue(seen.isEmpty());
        new File(dir, "b.xml").createNewFile();
        new File(dir, "c.txt").createNewFile();
        // Moving a.xml's time back 10 seconds changes its timestamp without touching its contents,
        // which the test expects to be reported as modify.
        a.setLastModified(a.lastModified() - 10000);
        watcher.run();
        assertTrue(seen.contains("add b.xml"));
        assertTrue(seen.contains("modify a.xml"));
        // Exactly two reports, since c.txt lacks the .xml ending and is ignored.
        assertEquals(2, seen.size());
        a.delete();
        watcher.run();
        assertTrue(seen.contains("delete a.xml"));
        // The temp directory and whatever is left in it are removed at the end.
        FileUtils.deleteRecursive(dir);
    }
}

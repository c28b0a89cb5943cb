/*
 * Starts the test store, stores one dependency, and runs DependencyTool's getall command for that
 * dependency class with standard output captured. It then checks the printed line for the stored
 * pair.
 */
package com.seldelor.topomgr.util;

import com.seldelor.platform.jini.StartTestStore;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.TestCase;

/**
 * DependencyTool against the topology manager of the start, logged in as the internal user.
 */
public class DependencyToolStartTest extends TestCase {

    public void testGetAllListsTheStoredDependencies() throws Exception {
        StartTestStore.start();
        Guid[] guids = StartTestStore.storeDependency();

        String out = run(new String[] {"getall", TransactionalDependency.class.getName()});
        String line = null;
        // Keeps the last output line naming the first guid, since the output may hold other lines.
        for (String l : out.split("\n")) {
            if (l.indexOf("guid=" + guids[0]) >= 0) {
                line = l;
            }
        }
        assertNotNull(out, line);
        assertTrue(line, line.startsWith("TransactionalDependency = "));
        // Checks the order from, arrow, to. If the arrow is missing its index is -1, below the
        // first guid's index, so the check fails.
        assertTrue(line, line.indexOf("guid=" + guids[0]) < line.indexOf(" -> ")
            && line.indexOf(" -> ") < line.indexOf("guid=" + guids[1]));
    }

    private static String run(String[] args) {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            DependencyTool.main(args);
        } finally {
            // Restored in finally, so a throwing main does not leave System.out captured for later
            // tests.
            System.setOut(stdout);
        }
        return out.toString();
    }
}

package com.seldelor.topomgr.util;

import java.util.HashSet;
import java.util.Set;

import junit.framework.TestCase;

/**
 * The debugger's fold of one run's change history rows, fed in id order as its query reads them.
 */
public class ChangeHistoryDebuggerTest extends TestCase {

    public void testRepeatedChangesOfAnAttributeLeaveOnlyTheLastRow() {
        // type 2 is ATTRIBUTE_CHANGED, on an object that existed before the run
        ChangeHistoryDebugger.addEntryToMap(1, 100, 2, "name", "a", "b", 7, "100", "Host");
        ChangeHistoryDebugger.addEntryToMap(2, 100, 2, "name", "b", "c", 7, "100", "Host");
        ChangeHistoryDebugger.addEntryToMap(3, 100, 2, "name", "c", "d", 7, "100", "Host");
        // the rows deleted as bogus: a->b and b->c, which the last row (as a->d) stands for
        Set expected = new HashSet();
        expected.add(new Long(1));
        expected.add(new Long(2));
        assertEquals(expected, ChangeHistoryDebugger.bogusEntries);
    }
}

package com.ibm.cdb.topomgr.jdo;

import com.seldelor.platform.model.Guid;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;

import java.util.Vector;

import junit.framework.TestCase;

/**
 * The attribute rules that a store applies, on objects built in memory (no state manager).
 */
public class BaseJdoTest extends TestCase {

    public void testPurifyStringKeepsWholeCharactersWithinTheLimit() {
        // "é" is C3 A9: a cut at 3 falls on the ASCII "b", after the whole "é".
        assertEquals("a\u00e9", BaseJdo.purifyString("a\u00e9b", 3));
        // A cut at 2 falls inside "é", which is dropped whole.
        assertEquals("a", BaseJdo.purifyString("a\u00e9b", 2));
    }

    public void testReplacedContainedObjectLosesItsParent() throws Exception {
        TopologyActionContext ctx = new TopologyActionContext(null, 0, null, new Vector(), false, null, null);
        ComputerSystemJdo host = new ComputerSystemJdo();
        OperatingSystemJdo first = new OperatingSystemJdo();
        first.setGuid(new Guid("8d1178fa205236a19a058db1897733c8"));
        OperatingSystemJdo second = new OperatingSystemJdo();
        second.setGuid(new Guid("8d1178fa205236a19a058db1897733c9"));
        BaseJdo.updateObjectAttribute(host, "OSRunning", first, true, null, false, ctx, false);
        assertSame(host, first.getParent());

        BaseJdo.updateObjectAttribute(host, "OSRunning", second, true, null, false, ctx, false);
        assertSame(host, second.getParent());
        assertFalse(first.hasParent());

        BaseJdo.updateObjectAttribute(host, "OSRunning", null, true, null, false, ctx, false);
        assertFalse(second.hasParent());
    }
}

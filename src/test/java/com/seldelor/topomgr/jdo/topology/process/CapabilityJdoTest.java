/*
 * Checks compareJdo and similarJdo of CapabilityJdo. compareJdo yields one nested result per
 * differing attribute, keyed by attribute name, and gives an empty result for a pair already seen
 * through a shared reference map. similarJdo needs a non-null, equal capabilityName on both sides.
 */
package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;

import junit.framework.TestCase;

/**
 * The compare and similarity rules of a Jdo class, on instances built in memory (no state manager,
 * so the fields are read directly).
 */
public class CapabilityJdoTest extends TestCase {

    /**
     * Only the two attributes under test are set, and all others keep their defaults, so those
     * defaults are equal on both sides of a compare.
     */
    private static CapabilityJdo capability(String name, String description) {
        CapabilityJdo jdo = new CapabilityJdo();
        jdo.setCapabilityName(name);
        jdo.setDescription(description);
        return jdo;
    }

    public void testCompareReportsEachDifferingAttribute() {
        CapabilityJdo left = capability("backup", "nightly");
        ObjectCompareResults same = left.compareJdo(capability("backup", "nightly"), false, false);
        assertTrue(same.getNestedResults().isEmpty());

        ObjectCompareResults diff = left.compareJdo(capability("restore", "nightly"), false, false);
        // Only capabilityName differs here ("backup" against "restore"), so exactly one nested
        // result is expected.
        assertEquals(1, diff.getNestedResults().size());
        assertTrue(diff.getNestedResults().containsKey("capabilityName"));

        // A value set on one side only is a difference too.
        ObjectCompareResults oneSided = left.compareJdo(capability("backup", null), false, false);
        assertTrue(oneSided.getNestedResults().containsKey("description"));
    }

    public void testPairAlreadyComparedGivesEmptyResult() {
        CapabilityJdo left = capability("backup", "a");
        CapabilityJdo right = capability("restore", "b");
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        // Both calls pass the same refMap. The first reports the differences, and the second, for
        // the same pair, comes back empty.
        assertFalse(left.compareJdo(right, false, false, refMap).getNestedResults().isEmpty());
        assertTrue(left.compareJdo(right, false, false, refMap).getNestedResults().isEmpty());
    }

    public void testSimilarNeedsEqualNamingKeyOnBoth() {
        assertTrue(capability("backup", "a").similarJdo(capability("backup", "b")));
        assertFalse(capability("backup", "a").similarJdo(capability("restore", "a")));
        // Two null names are not similar even though they are equal, and a null argument gives
        // false rather than an exception.
        assertFalse(capability(null, "a").similarJdo(capability(null, "a")));
        assertFalse(capability("backup", "a").similarJdo(null));
    }
}

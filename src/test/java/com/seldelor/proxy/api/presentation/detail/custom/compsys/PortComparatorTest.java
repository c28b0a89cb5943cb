/*
 * Checks the order PortComparator gives to L2Interface records that have only a name and an
 * optional index.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.proxy.common.ModelObjectLite;

import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

public class PortComparatorTest extends TestCase {

    private static ModelObjectLite port(String name, Integer index) {
        Map map = new HashMap();
        map.put("name", name);
        map.put("index", index);
        return new ModelObjectLite(name, "L2Interface", map, null, null, null, null, 0L);
    }

    /** Index first, then the number after the slash, then the part before it. */
    public void testOrder() {
        PortComparator comparator = new PortComparator();
        // Index 1 sorts before index 2, even though the names alone would put Gi0/1 first.
        assertTrue(comparator.compare(port("Gi0/9", new Integer(1)), port("Gi0/1", new Integer(2))) < 0);
        // Without an index, 2 sorts before 10, so the number after the slash compares as a number,
        // not as text.
        assertTrue(comparator.compare(port("Gi0/2", null), port("Gi0/10", null)) < 0);
        // Fa0/7 sorts before Gi0/1 although 7 > 1.
        assertTrue(comparator.compare(port("Fa0/7", null), port("Gi0/1", null)) < 0);
        // Names without a slash and without an index compare as equal.
        assertEquals(0, comparator.compare(port("eth0", null), port("eth1", null)));
    }
}

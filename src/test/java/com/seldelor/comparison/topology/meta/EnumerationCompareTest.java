/*
 * Checks that when an enumeration's adminState is set only on the left, the comparison records a
 * primitive result holding the set value on the left and null on the right.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.model.topology.meta.Enumeration;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

/**
 * Two enumerations compared by EnumerationCompare.
 */
public class EnumerationCompareTest extends TestCase {

    public void testAdminStateSetOnOneSideOnlyIsRecordedAsItsValue() throws Exception {
        Enumeration left = (Enumeration) ModelFactory.newInstance(Enumeration.class);
        // Only the left side gets a value; the right stays as ModelFactory made it.
        left.setAdminState(2);
        Enumeration right = (Enumeration) ModelFactory.newInstance(Enumeration.class);
        ObjectCompareResults results = new EnumerationCompare(left).compareObject(new EnumerationCompare(right), false, false);
        // Nested results are keyed by field name; if no entry existed for adminState, the cast
        // would yield null and the next line would throw.
        PrimitiveCompareResults adminState = (PrimitiveCompareResults) results.getNestedResults().get("adminState");
        assertEquals(Integer.valueOf(2), adminState.getLeft());
        assertNull(adminState.getRight());
    }
}

/*
 * Compares two display name rules where only the left one sets adminState to 2, and expects that
 * value on the left and null on the right.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.model.topology.meta.DisplayNameRule;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

/**
 * Two display name rules compared by DisplayNameRuleCompare.
 */
public class DisplayNameRuleCompareTest extends TestCase {

    public void testAdminStateSetOnOneSideOnlyIsRecordedAsItsValue() throws Exception {
        DisplayNameRule left = (DisplayNameRule) ModelFactory.newInstance(DisplayNameRule.class);
        left.setAdminState(2);
        DisplayNameRule right = (DisplayNameRule) ModelFactory.newInstance(DisplayNameRule.class);
        // The nested results are keyed by property name.
        ObjectCompareResults results = new DisplayNameRuleCompare(left).compareObject(new DisplayNameRuleCompare(right), false, false);
        PrimitiveCompareResults adminState = (PrimitiveCompareResults) results.getNestedResults().get("adminState");
        assertEquals(Integer.valueOf(2), adminState.getLeft());
        // The unset side is recorded as null, not as the int default of 0.
        assertNull(adminState.getRight());
    }
}

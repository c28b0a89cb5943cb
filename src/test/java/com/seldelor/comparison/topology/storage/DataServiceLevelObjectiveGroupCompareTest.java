/*
 * Checks that when a lastAuditTime is set only on the right group, the comparison records it as a
 * primitive result with null on the left and the long value on the right.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

/**
 * Two data service level objective groups compared by DataServiceLevelObjectiveGroupCompare.
 */
public class DataServiceLevelObjectiveGroupCompareTest extends TestCase {

    public void testLastAuditTimeSetOnOneSideOnlyIsRecordedAsTheTime() throws Exception {
        DataServiceLevelObjectiveGroup left = (DataServiceLevelObjectiveGroup) ModelFactory.newInstance(DataServiceLevelObjectiveGroup.class);
        DataServiceLevelObjectiveGroup right = (DataServiceLevelObjectiveGroup) ModelFactory.newInstance(DataServiceLevelObjectiveGroup.class);
        // Only the right side holds a time, the mirror of the enumeration case where the left
        // holds the value.
        right.setLastAuditTime(1000L);
        ObjectCompareResults results = new DataServiceLevelObjectiveGroupCompare(left).compareObject(new DataServiceLevelObjectiveGroupCompare(right), false, false);
        PrimitiveCompareResults lastAuditTime = (PrimitiveCompareResults) results.getNestedResults().get("lastAuditTime");
        assertNull(lastAuditTime.getLeft());
        // The value is compared boxed, so it must come back as a Long; an Integer 1000 would not
        // be equal.
        assertEquals(Long.valueOf(1000L), lastAuditTime.getRight());
    }
}

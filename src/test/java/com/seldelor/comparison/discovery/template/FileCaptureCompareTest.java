/*
 * Compares two file captures where only the right one sets statOnly, and expects the result to
 * hold null on the left and false on the right.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

/**
 * Two file captures compared by FileCaptureCompare.
 */
public class FileCaptureCompareTest extends TestCase {

    public void testStatOnlySetOnOneSideOnlyIsRecordedAsItsValue() throws Exception {
        FileCapture left = (FileCapture) ModelFactory.newInstance(FileCapture.class);
        FileCapture right = (FileCapture) ModelFactory.newInstance(FileCapture.class);
        // false is a set value, which is different from never being set.
        right.setStatOnly(false);
        // The nested results are keyed by property name.
        ObjectCompareResults results = new FileCaptureCompare(left).compareObject(new FileCaptureCompare(right), false, false);
        PrimitiveCompareResults statOnly = (PrimitiveCompareResults) results.getNestedResults().get("statOnly");
        assertNull(statOnly.getLeft());
        assertEquals(Boolean.FALSE, statOnly.getRight());
    }
}

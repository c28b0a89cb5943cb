/*
 * Compares two domains where only the left one sets a port, and expects the port result to hold
 * 9530 on the left and null on the right.
 */
package com.seldelor.comparison.domain;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

/**
 * Two domains compared by CMDBDomainCompare.
 */
public class CMDBDomainCompareTest extends TestCase {

    public void testPortSetOnOneSideOnlyIsRecordedAsThePort() throws Exception {
        CMDBDomain left = (CMDBDomain) ModelFactory.newInstance(CMDBDomain.class);
        left.setPort(9530);
        CMDBDomain right = (CMDBDomain) ModelFactory.newInstance(CMDBDomain.class);
        // The nested results are keyed by property name, and the primitive port comes back as an
        // Integer.
        ObjectCompareResults results = new CMDBDomainCompare(left).compareObject(new CMDBDomainCompare(right), false, false);
        PrimitiveCompareResults port = (PrimitiveCompareResults) results.getNestedResults().get("port");
        assertEquals(Integer.valueOf(9530), port.getLeft());
        assertNull(port.getRight());
    }
}

/*
 * Compares two configured connections where only the left one sets a port number, and expects 9080
 * on the left and null on the right.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

/**
 * Two configured connections compared by WebSphereConfiguredConnectionCompare.
 */
public class WebSphereConfiguredConnectionCompareTest extends TestCase {

    public void testPortSetOnOneSideOnlyIsRecordedAsThePort() throws Exception {
        WebSphereConfiguredConnection left = (WebSphereConfiguredConnection) ModelFactory.newInstance(WebSphereConfiguredConnection.class);
        left.setPortNumber(9080);
        WebSphereConfiguredConnection right = (WebSphereConfiguredConnection) ModelFactory.newInstance(WebSphereConfiguredConnection.class);
        ObjectCompareResults results = new WebSphereConfiguredConnectionCompare(left).compareObject(new WebSphereConfiguredConnectionCompare(right), false, false);
        // The key is the property name portNumber, taken from setPortNumber.
        PrimitiveCompareResults port = (PrimitiveCompareResults) results.getNestedResults().get("portNumber");
        // The int port is recorded as an Integer, and the unset side is recorded as null, not as
        // 0.
        assertEquals(Integer.valueOf(9080), port.getLeft());
        assertNull(port.getRight());
    }
}

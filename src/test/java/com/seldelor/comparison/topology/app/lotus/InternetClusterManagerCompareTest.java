/*
 * Checks two things for InternetClusterManagerCompare. Managers pair up as similar only when their
 * managed system names match. When they are compared, a TCP port set on one side only is recorded
 * with null on the other side.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.model.topology.app.lotus.InternetClusterManager;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

/**
 * Two cluster managers compared by InternetClusterManagerCompare: pairing by managed system
 * name, then the differences of their fields.
 */
public class InternetClusterManagerCompareTest extends TestCase {

    /**
     * Every manager in these tests is built with only its managed system name set.
     */
    private static InternetClusterManager manager(String managedSystemName) {
        InternetClusterManager m = (InternetClusterManager) ModelFactory.newInstance(InternetClusterManager.class);
        m.setManagedSystemName(managedSystemName);
        return m;
    }

    public void testManagersOfOtherSystemsAreNotSimilar() throws Exception {
        InternetClusterManagerCompare left = new InternetClusterManagerCompare(manager("ms1"));
        // The same managed system name makes the managers similar, and a different name does not.
        assertTrue(left.similarObject(new InternetClusterManagerCompare(manager("ms1"))));
        assertFalse(left.similarObject(new InternetClusterManagerCompare(manager("ms2"))));
    }

    public void testPortSetOnOneSideOnly() throws Exception {
        InternetClusterManager left = manager("ms1");
        left.setTCPPort(8080);
        // Both managers share "ms1", so only the port differs between them.
        ObjectCompareResults results = new InternetClusterManagerCompare(left).compareObject(new InternetClusterManagerCompare(manager("ms1")), false, false);
        // The key keeps the property's capitals, TCPPort, as in setTCPPort.
        PrimitiveCompareResults port = (PrimitiveCompareResults) results.getNestedResults().get("TCPPort");
        assertEquals(Integer.valueOf(8080), port.getLeft());
        assertNull(port.getRight());
    }
}

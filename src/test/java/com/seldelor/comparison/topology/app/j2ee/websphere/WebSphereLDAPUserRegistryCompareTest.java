/*
 * Compares two LDAP user registries where only the right one sets monitorInterval, and expects
 * null on the left and 900 on the right.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

/**
 * Two LDAP user registries compared by WebSphereLDAPUserRegistryCompare.
 */
public class WebSphereLDAPUserRegistryCompareTest extends TestCase {

    public void testMonitorIntervalSetOnOneSideOnlyIsRecordedAsTheInterval() throws Exception {
        WebSphereLDAPUserRegistry left = (WebSphereLDAPUserRegistry) ModelFactory.newInstance(WebSphereLDAPUserRegistry.class);
        WebSphereLDAPUserRegistry right = (WebSphereLDAPUserRegistry) ModelFactory.newInstance(WebSphereLDAPUserRegistry.class);
        right.setMonitorInterval(900L);
        // The nested results are keyed by property name.
        ObjectCompareResults results = new WebSphereLDAPUserRegistryCompare(left).compareObject(new WebSphereLDAPUserRegistryCompare(right), false, false);
        PrimitiveCompareResults monitorInterval = (PrimitiveCompareResults) results.getNestedResults().get("monitorInterval");
        assertNull(monitorInterval.getLeft());
        // The long setting is recorded as a Long, so the expected value must be a Long as well and
        // not an Integer.
        assertEquals(Long.valueOf(900L), monitorInterval.getRight());
    }
}

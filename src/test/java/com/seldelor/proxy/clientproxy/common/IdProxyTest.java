/*
 * Builds light ContactInfo objects from a guid alone through IdProxy.newInstance, then checks that
 * they keep values set on them and that they compare by guid.
 */
package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.admin.ContactInfo;

import junit.framework.TestCase;

/**
 * Light objects as the client holds them, built from a guid alone, with no server to fetch their
 * attributes from.
 */
public class IdProxyTest extends TestCase {

    /**
     * Passes null as the first and last arguments of IdProxy.newInstance, so each object is made
     * from only the guid, the ContactInfo interface and its name.
     */
    private static ContactInfo light(String guid) throws Exception {
        return (ContactInfo) IdProxy.newInstance(null, new Guid(guid), ContactInfo.class, "ContactInfo", null);
    }

    public void testValueSetBeforeTheFirstFetchIsKept() throws Exception {
        ContactInfo contact = light("00000000000000000000000000000D01");
        contact.setName("operations");
        assertEquals("operations", contact.getName());
        assertTrue(contact.hasName());
    }

    /**
     * Two proxies made separately for one guid must be equal and have equal hash codes, while a
     * proxy for a third guid must be unequal.
     */
    public void testLightObjectsOfOneGuidAreEqual() throws Exception {
        ContactInfo one = light("00000000000000000000000000000D02");
        ContactInfo other = light("00000000000000000000000000000D02");
        assertTrue(one.hasGuid());
        assertEquals(one, other);
        assertEquals(one.hashCode(), other.hashCode());
        assertFalse(one.equals(light("00000000000000000000000000000D03")));
    }
}

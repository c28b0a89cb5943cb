package com.seldelor.platform.os;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

public class OsUtilsTest extends TestCase {

    /** A literal IP looked up forward and then in reverse shares the name cache without mixing the two answers. */
    public void testForwardAndReverseLookupOfOneIp() throws Exception {
        assertEquals("127.0.0.1", OsUtils.getForwardDNSLookup("127.0.0.1"));
        OsUtils.getFQDN("127.0.0.1");
        assertEquals("127.0.0.1", OsUtils.getForwardDNSLookup("127.0.0.1"));
    }

    /** An interface without an L2 interface still matches the system name by its FQDN. */
    public void testSysNameMatchesInterfaceWithoutL2() throws Exception {
        IpInterface intf = IpFactory.newInterface("10.0.0.5", "255.255.255.0");
        Fqdn fqdn = (Fqdn) ModelFactory.newInstance(Fqdn.class);
        fqdn.setFqdn("host01.example.com");
        intf.getIpAddress().setFqdns(new Fqdn[] { fqdn });

        SysNameFqdnMatch match = OsUtils.matchSysNameToInterfaceFqdn("host01", new IpInterface[] { intf });
        assertNotNull(match);
        assertSame(intf, match.matchedInterface_);
    }
}

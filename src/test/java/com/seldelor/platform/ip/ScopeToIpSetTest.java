/*
 * Checks how scope text, scopes and IpCompositeSet objects convert into one another, and the
 * IpUtils address rules. ScopeFactory parses the text, ScopeToIpSet and IpSetToScope convert
 * between scopes and sets, and each result is checked by probing single addresses with contains.
 */
package com.seldelor.platform.ip;

import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.net.IpAddress;

import junit.framework.TestCase;

public class ScopeToIpSetTest extends TestCase {

    /** A scope in the text form of the anchor and gateway files holds exactly its addresses, ranges and networks. */
    public void testScopeTextToAddresses() throws Exception {
        // The text mixes four forms: a network with a dotted mask, a dash range, a single address
        // and a network with a prefix length. A space after a comma is accepted.
        Scope scope = ScopeFactory.create("lab", "10.10.10.0/255.255.255.0, 192.168.1.10-192.168.1.11,172.16.0.5,10.20.0.0/16");
        IpCompositeSet set = ScopeToIpSet.convert(scope);
        assertTrue(set.contains("10.10.10.255"));
        assertFalse(set.contains("10.10.11.0"));
        assertTrue(set.contains("192.168.1.11"));
        assertFalse(set.contains("192.168.1.12"));
        assertTrue(set.contains(IpFactory.newAddress("172.16.0.5")));
        assertTrue(set.contains("10.20.255.1"));
        assertEquals("10.10.10.0/255.255.255.0,192.168.1.10-192.168.1.11,172.16.0.5,10.20.0.0/255.255.0.0",
            ScopeFactory.toSpec(scope));
    }

    /** Excludes win over includes, also after the set is turned into a scope and back. */
    public void testExcludesSurviveScopeRoundTrip() throws Exception {
        IpCompositeSet set = new IpCompositeSet();
        set.includeSet(new IpNetworkSet("10.1.1.0", "255.255.255.0"));
        set.excludeSet(new IpRangeSet("10.1.1.100", "10.1.1.200"));
        assertFalse(set.contains("10.1.1.150"));
        IpCompositeSet back = ScopeToIpSet.convert(IpSetToScope.convert("net", set));
        assertTrue(back.contains("10.1.1.99"));
        assertFalse(back.contains("10.1.1.150"));
        assertFalse(back.contains("10.1.2.1"));
    }

    public void testBadScopeTextRefused() {
        // The texts are a range whose start is above its end, a mask whose one bits are not
        // contiguous, only three octets, and a prefix length above 32.
        String[] bad = {"10.1.1.9-10.1.1.1", "10.1.1.0/255.0.255.0", "10.1.1", "10.1.1.0/33"};
        for (int i = 0; i < bad.length; i++) {
            try {
                ScopeFactory.create(null, bad[i]);
                fail(bad[i]);
            } catch (ScopeException e) {
                // expected
            }
        }
    }

    /** Network and broadcast addresses are no host addresses; loopback passes only when allowed. */
    public void testAddressRules() {
        assertTrue(IpUtils.validateIp("10.10.10.33", "10.10.10.0", "255.255.255.0"));
        assertFalse(IpUtils.validateIp("10.10.10.0", "10.10.10.0", "255.255.255.0"));
        assertFalse(IpUtils.validateIp("10.10.10.255", "10.10.10.0", "255.255.255.0"));
        assertFalse(IpUtils.validateIp("127.0.0.1", false));
        assertTrue(IpUtils.validateIp("127.0.0.1", true));
        assertFalse(IpUtils.validateNetmask("255.255.255.8"));
        assertEquals(62, IpUtils.networkToList(IpFactory.newNetwork("10.10.10.77", "255.255.255.192")).size());
        // Each octet is written as its first and last value: 10 to 20 gives 10-20, 1 to 3 gives
        // 1-3, and 1 to 10 gives 1-10.
        assertEquals("10.10-20.1-3.1-10", IpUtils.rangeToString("10.10.1.1", "10.20.3.10"));
    }

    /** A system is signed with its lowest interface address, loopback left out. */
    public void testSignatureIsLowestAddress() throws Exception {
        com.seldelor.platform.model.topology.sys.ComputerSystem sys =
            (com.seldelor.platform.model.topology.sys.ComputerSystem)
                com.seldelor.platform.util.ModelFactory.newInstance(com.seldelor.platform.model.topology.sys.ComputerSystem.class);
        com.seldelor.platform.model.topology.net.IpInterface[] ifs = {
            IpFactory.newInterface("127.0.0.1", "255.0.0.0"),
            IpFactory.newInterface("10.2.0.9", "255.255.0.0"),
            IpFactory.newInterface("10.10.0.1", "255.255.0.0")};
        assertTrue(new SystemSigner(sys, ifs).sign());
        assertEquals("10.2.0.9", sys.getSignature());
        assertFalse(new SystemSigner(sys, new com.seldelor.platform.model.topology.net.IpInterface[] {ifs[0]}).sign());
    }
}

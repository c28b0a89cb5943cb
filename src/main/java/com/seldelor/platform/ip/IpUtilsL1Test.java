/*
 * Pins the expected results of IpUtils, and of IpFactory.newNetwork, for fixed inputs. The checks
 * cover addresses on a network, netmask shape, FQDN syntax, network size, range formatting, host
 * listing and classful netmasks. Each test method stands alone, and setUp does nothing.
 */
package com.seldelor.platform.ip;

import com.seldelor.platform.model.topology.net.IpNetwork;

import java.util.ArrayList;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * @testfamily ip
 * @level L1 
 */
public class IpUtilsL1Test extends TestCase {
    
    public IpUtilsL1Test(String testName) {
        super(testName);
    }
    
    public static void main(String args[]) {
        TestRunner.run(suite());
    }
    
    public static Test suite() {
        TestSuite suite = new TestSuite(IpUtilsL1Test.class);
        return suite;
    }
    
    @Override
    protected void setUp() {
        
    }
    
    public void testValidateIp() {
        assertTrue("Address on network", IpUtils.validateIp("10.10.10.33", "10.10.10.0", "255.255.255.0"));
        assertTrue("Address not on network", !IpUtils.validateIp("10.10.11.20", "10.10.10.0", "255.255.255.0"));
        assertTrue("Broadcast address invalid 1", !IpUtils.validateIp("10.10.10.0", "10.10.10.0", "255.255.255.0"));
        assertTrue("Broadcast address invalid 2", !IpUtils.validateIp("10.10.10.255", "10.10.10.0", "255.255.255.0"));
        assertTrue("Broadcast address invalid 3", !IpUtils.validateIp("0.0.0.0", "10.10.10.0", "255.255.255.0"));
        assertTrue("Broadcast address invalid 4", !IpUtils.validateIp("255.255.255.255", "10.10.10.0", "255.255.255.0"));
        assertTrue("Valid IP", IpUtils.validateIp("10.10.10.14"));
    }
    
    public void testValidateNetmask() {
        assertTrue("Valid netmask", IpUtils.validateNetmask("255.255.255.248"));
        assertTrue("Invalid netmask", !IpUtils.validateNetmask("255.255.255.8"));
        assertTrue("Invalid netmask", !IpUtils.validateNetmask("255.0.255.0"));
    }
    
    public void testValidateFqdn() {
        assertTrue("IP address is not FQDN", !IpUtils.validateFqdn("10.10.10.14"));
        // Mixed case, digits and inner hyphens are accepted. A label that starts with a digit, an
        // underscore, spaces or parentheses, a trailing hyphen or an empty label are rejected.
        assertTrue("Valid FQDN", IpUtils.validateFqdn("node-host.bOBo.a345.domain-99.com"));
        assertTrue("Subdomain starting with digit", !IpUtils.validateFqdn("node.456h.bobo.edu"));
        assertTrue("Subdomain with invalid char", !IpUtils.validateFqdn("node.inva_lid.bobo"));
        assertTrue("Subdomain with garbage", !IpUtils.validateFqdn("somehost (10.10.10.14)"));
        assertTrue("Subdomain ending in -", !IpUtils.validateFqdn("myhost-.bobo.zozo.bla"));
        assertTrue("Empty subdomain", !IpUtils.validateFqdn("bobo..my.host"));
    }
    
    public void testCalc() {
        assertEquals("/24 netmask", IpUtils.calcNetworkSize("255.255.255.0"), 256);
        assertEquals("/25 netmask", IpUtils.calcNetworkSize("255.255.255.128"), 128);
    }
    
    public void testRangeToString() {
        // Octets that are equal in both ends appear once, and differing octets become "low-high".
        // Only the third octet differs here (1 and 3), giving "10.10.1-3.10".
        String range = IpUtils.rangeToString("10.10.1.10", "10.10.3.10");
        assertEquals("10.10.1-3.10", range);
        
        range = IpUtils.rangeToString("10.10.1.0", "10.10.5.10");
        assertEquals("10.10.1-5.0-10", range);
        
        range = IpUtils.rangeToString("10.10.1.1", "10.20.3.10");
        assertEquals("10.10-20.1-3.1-10", range);
        
        range = IpUtils.rangeToString("10.10.1.0", "10.10.3.255");
        assertEquals("10.10.1-3.0-255", range);
        
        // A non-numeric octet in either end makes the result null.
        range = IpUtils.rangeToString("10.10.1.r", "10.10.3.255");
        assertEquals(null, range);
        
    }
    
    public void testNetworkToList() {
        IpNetwork net = IpFactory.newNetwork("10.10.10.0", "255.255.255.128");
        ArrayList list = IpUtils.networkToList(net);
        // Each expected count is two fewer than the block size: 128−2=126, 64−2=62 and 256−2=254.
        // This fits with the network and broadcast addresses being left out.
        assertEquals(126, list.size());
        
        net = IpFactory.newNetwork("10.10.10.0", "255.255.255.192");
        list = IpUtils.networkToList(net);
        assertEquals(62, list.size());
        
        net = IpFactory.newNetwork("10.10.10.0", "255.255.255.0");
        list = IpUtils.networkToList(net);
        assertEquals(254, list.size());
    }
    
    public void testClassNetMask() {
        // The first octet picks the class: 10 gives A, 149 (128–191) gives B, 200 (192–223) gives
        // C, and 224 is expected to give the all-ones mask.
        String maskA = IpUtils.getClassNetmask("10.10.10.10");
        assertEquals("255.0.0.0", maskA);
        String maskB = IpUtils.getClassNetmask("149.23.33.33");
        assertEquals("255.255.0.0", maskB);
        String maskC = IpUtils.getClassNetmask("200.22.22.22");
        assertEquals("255.255.255.0", maskC);
        
        String maskE = IpUtils.getClassNetmask("224.0.0.1");
        assertEquals("255.255.255.255", maskE);
        
        // A string that is not an address must raise IllegalArgumentException. fail() runs only if
        // nothing is thrown, and the empty catch lets the test pass.
        try {
            IpUtils.getClassNetmask("dsjhfskdjfhkjsdh");
            fail();
        }
        catch (IllegalArgumentException e) {
            
        }
    }
    
    
}

package com.seldelor.platform.ip;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * @testfamily ip
 * @testClass IpAddressSetTest
 *
 */
public class IpAddressSetTest extends TestCase {

    public IpAddressSetTest(String testName) {
        super(testName);
    }
    
    public static void main(String args[])
    {
        TestRunner.run(suite());
    }    
    
    public static Test suite() {
        TestSuite suite = new TestSuite(IpAddressSetTest.class);
        return suite;
    }        

    public void testContains() {
        System.out.println("testContains");
        
        // The address is created through ModelFactory and then given its dotted form.
        IpAddress ia = (IpAddress)ModelFactory.newInstance(IpAddress.class);
		ia.setDotNotation("10.10.10.204");
        
        IpAddressSet ias = new IpAddressSet(ia);
        // The membership answer is only printed and not asserted, so the test passes whatever
        // contains returns, unless an exception is thrown.
        System.out.println("testContains : "+ia +":"+ias.contains(ia));
    }
}

package com.seldelor.platform.ip;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * @testfamily ip
 * @testClass IpCompositeSetTest
 *
 */
public class IpCompositeSetTest extends TestCase {

    /**
     * A fresh set is built by each test's own call to setup().
     */
    private IpCompositeSet ic_;
    
    public IpCompositeSetTest(String testName) {
        super(testName);
    }
    
    public static void main(String args[])
    {
        TestRunner.run(suite());
    }    
    
    public static Test suite() {
        TestSuite suite = new TestSuite(IpCompositeSetTest.class);
        return suite;
    }        
    
  
    protected void setup() {         
        
        ic_ = new IpCompositeSet();
        
        IpAddress ia = (IpAddress)ModelFactory.newInstance(IpAddress.class);
		ia.setDotNotation("10.10.10.204");
        IpAddressSet ias = new IpAddressSet(ia);
        IpNetwork in = (IpNetwork)ModelFactory.newInstance(IpNetwork.class);
		in.setSubnetAddress("10.10.10.0");		
        in.setNetmask("255.255.255.0");
        IpNetworkSet ins = new IpNetworkSet(in);

        // The excluded address lies inside the included network, so the two sets overlap.
        ic_.excludeSet(ias);
        ic_.includeSet(ins);
    }
        
    public void testGetIncludes() {
        setup();
        System.out.println("testGetIncludes :"+ic_.getIncludes());
    }

    public void testGetExcludes() {
        setup();
        System.out.println("testGetExcludes :"+ic_.getExcludes());
    }
     
    public void testContains() {
        setup();
        System.out.println("testContains");

        IpAddress ia1 = (IpAddress)ModelFactory.newInstance(IpAddress.class);
		ia1.setDotNotation("10.10.10.204");
        
        System.out.println("testContains : "+ia1 +":"+ic_.contains(ia1));

        IpAddress ia2 = (IpAddress)ModelFactory.newInstance(IpAddress.class);
		ia2.setDotNotation("10.10.10.200");

        System.out.println("testContains : "+ia2 +":"+ic_.contains(ia2));
    }

}

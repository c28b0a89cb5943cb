/*
 * Feeds one colon-separated physical-volume row to PVDisplayParselet, prints each returned Volume
 * and expects one.
 */
package com.seldelor.platform.os.storage.linux;

import com.seldelor.platform.os.storage.Volume;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class PVDisplayParseletL1Test 
    extends TestCase
{
    /**
     * A single row of twelve colon-separated fields that starts with the device path and the
     * volume group name and ends in a dash-separated token; it has no trailing newline.
     */
    private String TEST_DATA = 
            "/dev/sda2:VolGroup00:70909952:-1:8:8:-1:32768:1082:3:1079:Ec2Q2B-vMUM-MsCT-J5B0-QFzn-MqzN-yi6QMy"
            ;
    
    /**
     * Create the test case
     *
     * @param testName name of the test case
     */
    public PVDisplayParseletL1Test( String testName )
    {
        super( testName );
    }

    public static void main( String[] args )
    {
        if (args.length == 1)
            System.setProperty("com.seldelor.home", args[0]);

        TestRunner.run(suite());
    }

    /**
     * @return the suite of tests being tested
     */
    public static Test suite()
    {
        TestSuite suite = new TestSuite(PVDisplayParseletL1Test.class);
		return suite;
    }

    public void testMain()
    {
    	PVDisplayParselet plet = new PVDisplayParselet();
    	Collection volumes = plet.parse(TEST_DATA);
    	Iterator i = volumes.iterator();
    	while(i.hasNext())
    	{
    		// Each element is cast to Volume and printed; only the count is asserted.
    		Volume v = (Volume)i.next();
    		System.out.println(v.toString());
    	}
    	// One row in, one entry expected; an extra or missing volume fails the test.
    	assertEquals(1, volumes.size());
    	
    }
    
}

/*
 * Feeds one fixed volume-group report to VGParselet, prints each returned Volume and expects a
 * single result.
 */
package com.seldelor.platform.os.storage.aix;

import com.seldelor.platform.os.storage.Volume;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class VGParseletL1Test 
    extends TestCase
{
    /**
     * One volume-group record of twelve rows, with two label: value pairs per row except the last.
     * Some labels contain spaces or lower case, such as MAX PPs per PV and LTG size, and several
     * values carry units or a bracketed size.
     */
    private String TEST_DATA = 
            "VOLUME GROUP:   rootvg                   VG IDENTIFIER:  000f87fa00004c00000000f845a6f7c9\n" +
            "VG STATE:       active                   PP SIZE:        64 megabyte(s)\n" +
            "VG PERMISSION:  read/write               TOTAL PPs:      1084 (69376 megabytes)\n" +
            "MAX LVs:        256                      FREE PPs:       536 (34304 megabytes)\n" +
            "LVs:            9                        USED PPs:       548 (35072 megabytes)\n" +
            "OPEN LVs:       8                        QUORUM:         1\n" +
            "TOTAL PVs:      2                        VG DESCRIPTORS: 3\n" +
            "STALE PVs:      0                        STALE PPs:      0\n" +
            "ACTIVE PVs:     2                        AUTO ON:        yes\n" +
            "MAX PPs per PV: 1016                     MAX PVs:        32\n" +
            "LTG size:       128 kilobyte(s)          AUTO SYNC:      no\n" +
            "HOT SPARE:      no\n"
            ;
    
    /**
     * Create the test case
     *
     * @param testName name of the test case
     */
    public VGParseletL1Test( String testName )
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
        TestSuite suite = new TestSuite(VGParseletL1Test.class);
		return suite;
    }

    public void testMain()
    {
    	VGParselet plet = new VGParselet();
    	Collection volumes = plet.parse(TEST_DATA);
    	Iterator i = volumes.iterator();
    	while(i.hasNext())
    	{
    		// Printing goes through Volume.toString, so the output format depends on that class
    		// alone; no field is asserted.
    		Volume v = (Volume)i.next();
    		System.out.println(v.toString());
    	}
    	// The whole volume group must yield exactly one entry; the test fails if the parselet
    	// returns none or more than one.
    	assertEquals(1, volumes.size());
    	
    }
    
}

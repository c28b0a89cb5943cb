/*
 * Feeds one fixed physical-volume report to PVParselet, prints each Volume it returns and expects
 * exactly one.
 */
package com.seldelor.platform.os.storage.aix;

import com.seldelor.platform.os.storage.Volume;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class PVParseletL1Test 
    extends TestCase
{
    /**
     * One physical-volume record. On the second row the label VG IDENTIFIER has no colon after it,
     * and several values carry a bracketed size after the count, such as 542 (34688 megabytes);
     * the text ends with a newline.
     */
    private String TEST_DATA = 
            "PHYSICAL VOLUME:    hdisk1                   VOLUME GROUP:     rootvg\n" +
            "PV IDENTIFIER:      000f87faec49461f VG IDENTIFIER     000f87fa00004c00000000f845a6f7c9\n" +
            "PV STATE:           active\n" +
            "STALE PARTITIONS:   0                        ALLOCATABLE:      yes\n" +
            "PP SIZE:            64 megabyte(s)           LOGICAL VOLUMES:  9\n" +
            "TOTAL PPs:          542 (34688 megabytes)    VG DESCRIPTORS:   1\n" +
            "FREE PPs:           268 (17152 megabytes)    HOT SPARE:        no\n" +
            "USED PPs:           274 (17536 megabytes)\n" +
            "FREE DISTRIBUTION:  108..54..00..00..106\n" +
            "USED DISTRIBUTION:  01..54..108..108..03\n"
            ;
    
    /**
     * Create the test case
     *
     * @param testName name of the test case
     */
    public PVParseletL1Test( String testName )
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
        TestSuite suite = new TestSuite(PVParseletL1Test.class);
		return suite;
    }

    public void testMain()
    {
    	// Created with no arguments; the input comes only from TEST_DATA.
    	PVParselet plet = new PVParselet();
    	Collection volumes = plet.parse(TEST_DATA);
    	Iterator i = volumes.iterator();
    	while(i.hasNext())
    	{
    		// Elements must be Volume instances; the loop prints each through toString and asserts
    		// nothing about its fields.
    		Volume v = (Volume)i.next();
    		System.out.println(v.toString());
    	}
    	// One record in the input, one entry expected.
    	assertEquals(1, volumes.size());
    	
    }
    
}

/*
 * Feeds one fixed block of logical-volume attribute text to LVParselet, prints each Volume it
 * returns and checks how many came back. The input is a literal string, so no host or Os is
 * involved.
 */
package com.seldelor.platform.os.storage.aix;

import com.seldelor.platform.os.storage.Volume;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class LVParseletL1Test 
    extends TestCase
{
    /**
     * A single logical-volume record laid out as label: value pairs, two per row on most rows and
     * one on each of the last two rows; rows are split by \n and the final row has no trailing
     * newline.
     */
    private String TEST_DATA =
            "LOGICAL VOLUME:     hd5                    VOLUME GROUP:   rootvg\n" +
            "LV IDENTIFIER:      000f87fa00004c00000000f845a6f7c9.1 PERMISSION:     read/write\n" +
            "VG STATE:           active/complete        LV STATE:       closed/syncd\n" +
            "TYPE:               boot                   WRITE VERIFY:   off\n" +
            "MAX LPs:            512                    PP SIZE:        64 megabyte(s)\n" +
            "COPIES:             2                      SCHED POLICY:   parallel\n" +
            "LPs:                1                      PPs:            2\n" +
            "STALE PPs:          0                      BB POLICY:      relocatable\n" +
            "INTER-POLICY:       minimum                RELOCATABLE:    no\n" +
            "INTRA-POLICY:       edge                   UPPER BOUND:    32\n" +
            "MOUNT POINT:        N/A                    LABEL:          None\n" +
            "MIRROR WRITE CONSISTENCY: on/ACTIVE\n" +
            "EACH LP COPY ON A SEPARATE PV ?: yes"
            ;
    
    /**
     * Create the test case
     *
     * @param testName name of the test case
     */
    public LVParseletL1Test( String testName )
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
        TestSuite suite = new TestSuite(LVParseletL1Test.class);
		return suite;
    }

    public void testMain()
    {
    	LVParselet plet = new LVParselet();
    	Collection volumes = plet.parse(TEST_DATA);
    	Iterator i = volumes.iterator();
    	while(i.hasNext())
    	{
    		// The cast assumes every element is a Volume; any other type ends the test with a
    		// ClassCastException.
    		Volume v = (Volume)i.next();
    		System.out.println(v.toString());
    	}
    	// The expected count is 2 although the input holds a single logical-volume record.
    	assertEquals(2, volumes.size());
    	
    }
    
}

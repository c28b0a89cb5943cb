/*
 * Feeds a fixed RAID status listing to MDStatParselet and checks only the size of the returned
 * collection; nothing is printed.
 */
package com.seldelor.platform.os.storage.linux;

import java.util.Collection;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class MDStatParseletL1Test 
    extends TestCase
{
    /**
     * Three arrays, md0, md1 and md2, each given as a header row naming its member partitions and
     * then a blocks row, with blank lines between them and extra header and footer rows around
     * them; the arrays list two, one and three members.
     */
    private String TEST_DATA = 
            "Personalities : [raid1] [raid5]\n" +
            "read_ahead 1024 sectors\n" +
            "md0 : active raid1 sdb1[1] sda1[0]\n" +
            "      5245120 blocks [2/2] [UU]\n" +
            "\n" +
            "md1 : active raid1 sdc1[1]\n" +
            "      3148608 blocks [2/1] [_U]\n" +
            "\n" +
            "md2 : active raid5 sdc3[3] sdb2[1] sda2[0]\n" +
            "      90943680 blocks level 5, 64k chunk, algorithm 0 [4/3] [UU_U]\n" +
            "\n" +
            "unused devices: <none>"
            ;
    
    /**
     * Create the test case
     *
     * @param testName name of the test case
     */
    public MDStatParseletL1Test( String testName )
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
        TestSuite suite = new TestSuite(MDStatParseletL1Test.class);
		return suite;
    }

    public void testMain()
    {
    	MDStatParselet plet = new MDStatParselet();
    	Collection volumes = plet.parse(TEST_DATA);

    	// The data names three arrays and six member partitions, nine names in all, which matches
    	// the expected size.
    	assertEquals(9, volumes.size());
    	
    }
    
}

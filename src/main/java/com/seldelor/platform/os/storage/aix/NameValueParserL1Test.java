/*
 * Checks that NameValueParser, given the logical-volume text in its constructor, reports the
 * expected number of name/value pairs.
 */
package com.seldelor.platform.os.storage.aix;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class NameValueParserL1Test 
    extends TestCase
{
    /**
     * Eleven rows carry two colon-ended labels each and the last two rows carry one, so the text
     * holds 11 × 2 + 2 = 24 labels.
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
    public NameValueParserL1Test( String testName )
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
        TestSuite suite = new TestSuite(NameValueParserL1Test.class);
		return suite;
    }

    public void testMain()
    {
    	// The text is passed only to the constructor, and no other call comes before
    	// getNumOfPairs, so the count reflects that input alone.
    	NameValueParser parser = new NameValueParser(TEST_DATA);
    	// 24 matches the label count worked out from the data, including labels that contain
    	// spaces or a question mark, such as EACH LP COPY ON A SEPARATE PV ?.
    	assertEquals(24, parser.getNumOfPairs());
    	
    }
    
}

/*
 * Feeds two colon-separated logical-volume rows to LVDisplayParselet, prints each returned Volume
 * and checks the count.
 */
package com.seldelor.platform.os.storage.linux;

import com.seldelor.platform.os.storage.Volume;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class LVDisplayParseletL1Test 
    extends TestCase
{
    /**
     * Two rows of thirteen colon-separated fields, with the device path first and the volume group
     * second; the last row has no trailing newline.
     */
    private String TEST_DATA = 
      "/dev/VolGroup00/LogVol00:VolGroup00:3:1:-1:1:66650112:1017:-1:0:0:253:0\n" +
      "/dev/VolGroup00/LogVol01:VolGroup00:3:1:-1:1:4063232:62:-1:0:0:253:1"
      ;
    
    /**
     * Create the test case
     *
     * @param testName name of the test case
     */
    public LVDisplayParseletL1Test( String testName )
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
        TestSuite suite = new TestSuite(LVDisplayParseletL1Test.class);
		return suite;
    }

    public void testMain()
    {
    	// No constructor arguments; all input comes from TEST_DATA.
    	LVDisplayParselet plet = new LVDisplayParselet();
    	Collection volumes = plet.parse(TEST_DATA);
    	Iterator i = volumes.iterator();
    	while(i.hasNext())
    	{
    		// The cast requires every element to be a Volume.
    		Volume v = (Volume)i.next();
    		System.out.println(v.toString());
    	}
    	// The expected count is 4, twice the number of input rows.
    	assertEquals(4, volumes.size());
    	
    }
    
}

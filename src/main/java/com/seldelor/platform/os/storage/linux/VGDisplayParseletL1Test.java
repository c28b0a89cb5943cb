/*
 * Feeds one colon-separated volume-group row to VGDisplayParselet, prints each returned Volume and
 * expects one.
 */
package com.seldelor.platform.os.storage.linux;

import com.seldelor.platform.os.storage.Volume;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class VGDisplayParseletL1Test 
    extends TestCase
{
    /**
     * A single row of seventeen colon-separated fields: the volume group name first, the literal
     * r/w second and a dash-separated token last, with no trailing newline.
     */
    private String TEST_DATA =
    	"VolGroup00:r/w:772:-1:0:2:2:-1:0:1:1:35454976:32768:1082:1079:3:XJIHmK-clkY-u0JM-wzSc-ho84-FeXp-DaXNwm"
    	;
    
    /**
     * Create the test case
     *
     * @param testName name of the test case
     */
    public VGDisplayParseletL1Test( String testName )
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
        TestSuite suite = new TestSuite(VGDisplayParseletL1Test.class);
		return suite;
    }

    public void testMain()
    {
    	VGDisplayParselet plet = new VGDisplayParselet();
    	Collection volumes = plet.parse(TEST_DATA);
    	Iterator i = volumes.iterator();
    	while(i.hasNext())
    	{
    		// The cast to Volume fails the test if the parselet returns another element type.
    		Volume v = (Volume)i.next();
    		System.out.println(v.toString());
    	}
    	// One row in, one Volume expected; only the count is checked, not the parsed values.
    	assertEquals(1, volumes.size());
    	
    }
    
}

/*
 * Feeds a fixed port-map listing to LpUtilFCPMapParselet, dumps each returned FCVolume with
 * ObjectDumper and expects two.
 */
package com.seldelor.platform.os.storage.emulex;

import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.util.ObjectDumper;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class LpUtilFCPMapParseletL1Test 
    extends TestCase
{
    /**
     * A count row is followed by two entries of two rows each, a Portname row and a Bus/Tgt/Lun
     * row. The Portname rows end in \r\n while the others end in \n or nothing, so the parse sees
     * mixed line endings.
     */
    private String TEST_DATA = 
            "Num Entries 0x2r\n" +
            "Portname: 50:06:09:4a:70:40:b1:63 Nodename: 50:06:09:4a:70:00:b1:63 Fcid 0x104dc FcpLun 0x0\r\n" +
            "Bus 0x0 Tgt 0x0 Lun 0x0 DeviceName lpfc:0:0:0\n" +
            "Portname: 50:06:09:4a:70:40:b1:39 Nodename: 50:06:09:4a:70:00:b1:39 Fcid 0x104e0 FcpLun 0x0\r\n" +
            "Bus 0x0 Tgt 0x1 Lun 0x0 DeviceName lpfc:0:1:0"
            ;
    
    /**
     * Create the test case
     *
     * @param testName name of the test case
     */
    public LpUtilFCPMapParseletL1Test( String testName )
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
        TestSuite suite = new TestSuite(LpUtilFCPMapParseletL1Test.class);
		return suite;
    }

    public void testMain()
    {
    	// Both constructor arguments are left empty (null and 0), so only the string given to
    	// parse feeds this test.
    	LpUtilFCPMapParselet plet = new LpUtilFCPMapParselet(null, 0);
    	Collection volumes = plet.parse(TEST_DATA);
    	ObjectDumper dumper = new ObjectDumper();
    	Iterator i = volumes.iterator();
    	while(i.hasNext())
    	{
    		// Every element must be an FCVolume; any other type ends the test with a
    		// ClassCastException.
    		FCVolume v = (FCVolume)i.next();
    		System.out.println(dumper.dump(v));
    	}
    	// Two Portname entries in the input, two volumes expected.
    	assertEquals(2, volumes.size());
    	
    }
    
}

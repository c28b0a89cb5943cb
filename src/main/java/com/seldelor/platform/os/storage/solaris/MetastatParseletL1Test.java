/*
 * JUnit 3 test that parses a fixed Solaris Volume Manager style configuration with
 * MetastatParselet and checks how many volumes come back. suite() builds a TestSuite holding
 * testMain. main runs it in the text runner after setting com.seldelor.home when given exactly one
 * argument.
 */
package com.seldelor.platform.os.storage.solaris;

import java.util.Collection;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Unit test for MetastatParselet.
 */
public class MetastatParseletL1Test extends TestCase
{
    
    /**
     * Lines starting with # are comments. Every other line defines one metadevice or hot spare
     * pool, covering concatenations, stripes, mirrors, trans devices, RAID, soft partitions and
     * hot spares. The names d1, d10 and d20 are each defined twice, and the last line has no
     * trailing newline.
     */
    private String TEST_DATA = 
        "#\n" +
        "# (concatenation of four disks\n" +
        "#\n" +
        "d7 4 1 c0t1d0s0 1 c0t2d0s0 1 c0t3d0s0 1 c0t4d0s0\n" +
        "#\n" +
        "# (stripe consisting of two disks)\n" +
        "#\n" +
        "d15 1 2 c0t1d0s2 c0t2d0s2 -i 32k\n" +
        "#\n" +
        "# (concatenation of two stripes, each consisting of three disks)\n" +
        "#\n" +
        "d75 2 3 c0t1d0s2 c0t2d0s2 c0t3d0s2 -i 16k 3 c1t1d0s2 c1t2d0s2 c1t3d0s2 "+
        "-i 32k\n" +
        "#\n" +
        "# (mirror)\n" +
        "#\n" +
        "d50 -m d51\n" +
        "d51 1 1 c0t1d0s2\n" +
        "d52 1 1 c0t2d0s2\n" +
        "d53 1 1 c0t3d0s2\n" +
        "#\n" +
        "# (trans)\n" +
        "#\n" +
        "d1 -t d10 d20\n" +
        "d10 -m d11\n" +
        "d11 1 1 c0t1d0s2\n" +
        "d12 1 1 c0t2d0s2\n" +
        "d20 -m d21\n" +
        "d21 1 1 c1t1d0s2\n" +
        "#\n" +
        "# (RAID devices)\n" +
        "#\n" +
        "d80 -r c0t1d0s1 c1t0d0s1 c2t0d0s1 -i 20k\n" +
        "#\n" +
        "# (Soft Partitions)\n" +
        "d85 -p -e c3t4d0 9g\n" +
        "#\n" +
        "# (Soft Partitions)\n" +
        "#\n" +
        "d1 -p c0t3d0s0 -o 20483 -b 20480 -o 135398 -b 20480\n" +
        "#\n" +
        "# (mirror and hot spare)\n" +
        "#\n" +
        "d10 -m d20\n" +
        "d20 1 1 c1t0d0s2 -h hsp001\n" +
        "d30 1 1 c2t0d0s2 -h hsp002\n" +
        "d40 1 1 c3t0d0s2 -h hsp003\n" +
        "hsp001 c2t2d0s2 c3t2d0s2 c1t2d0s2\n" +
        "hsp002 c3t2d0s2 c1t2d0s2 c2t2d0s2\n" +
        "hsp003 c1t2d0s2 c2t2d0s2 c3t2d0s2";

    /**
     * Create the test case
     *
     * @param testName name of the test case
     */
    public MetastatParseletL1Test( String testName )
    {
        super( testName );
    }
    
    /**
     * Main test harness
     */
    public static void main( String args[] ) {
        // A single argument overrides the com.seldelor.home system property before the tests run.
        if ( args.length == 1 )
            System.setProperty( "com.seldelor.home", args[0] );
        TestRunner.run( suite() );
    }

    /**
     * @return the suite of tests being tested
     */
    public static Test suite()
    {
        return new TestSuite( MetastatParseletL1Test.class );
    }

    /**
     * Checks the number of volumes parsed from the sample configuration.
     */
    public void testMain()
    {
        MetastatParselet plet = new MetastatParselet();
        Collection vols = plet.parse(TEST_DATA);
        // Nine volumes are expected although the text has 23 non-comment lines, so this count
        // depends on which of these forms MetastatParselet turns into volumes.
        assertEquals(9, vols.size());
        
    }
}

/*
 * Feeds a fixed block-device table with per-device counters to PartitionParselet, dumps each
 * returned DiskPartition through ObjectDumper and checks the count. The parselet gets only a null
 * constructor argument, so nothing but the table given to parse is supplied to it.
 */
package com.seldelor.platform.os.storage.linux;

import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.util.ObjectDumper;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class PartitionParseletL1Test 
    extends TestCase
{
    /**
     * A header row naming fifteen columns (major, minor, #blocks, name and eleven counters) is
     * followed by 22 device rows: ten whole disks sda to sdj, eleven numbered partitions (sda1,
     * sda2 and sdb1 to sdj1) and one md1 row. Columns are aligned with runs of spaces of varying
     * length, and md1's wide block count leaves a single space before it, so splitting must
     * tolerate uneven whitespace; the table ends with a newline.
     */
    private String TEST_DATA = 
            "major minor  #blocks  name     rio rmerge rsect ruse wio wmerge wsect wuse running use aveq\n" +
            "  8     0   35566479 sda 2703893 1886446 36723978 15200250 9157103 34298907 349796776 14262088 0 7561467 29526958\n" +
            "  8     1   31358848 sda1 1866017 1885449 30013786 11197550 9060082 33286493 340894672 38434441 0 5857717 6701738\n" +
            "  8     2    4192965 sda2 837852 933 6710016 4002880 97021 1012414 8902104 18778050 0 2215590 22825440\n" +
            "  8    16  143374744 sdb 10218085 13848667 194005810 32337579 9458592 14049905 188182288 39853661 0 35474567 29365847\n" +
            "  8    17  143372061 sdb1 10218068 13848624 194005690 32338799 9458592 14049905 188182288 39854341 0 35474607 29365417\n" +
            "  8    32  143374744 sdc 11327829 13599677 201355464 16810247 10038362 12625313 181433328 26623595 0 449044 630479\n" +
            "  8    33  143372061 sdc1 11327812 13599634 201355344 16811507 10038362 12625313 181433328 26624255 0 448994 630309\n" +
            "  8    48  143374744 sdd 12188371 13136997 204760528 9062848 11319946 12676975 192160768 609796 0 9642994 9956934\n" +
            "  8    49  143372061 sdd1 12188354 13136954 204760408 9064138 11319946 12676975 192160768 610476 0 9643034 9956514\n" +
            "  8    64  143374744 sde 23 74 200 170 1 0 8 0 0 170 170\n" +
            "  8    65  143372061 sde1 6 31 80 10 1 0 8 0 0 10 10\n" +
            "  8    80  143374744 sdf 10036505 12867367 184998024 18983286 10433376 14262176 197698824 22679788 0 34666487 41809824\n" +
            "  8    81  143372061 sdf1 10036488 12867324 184997904 18984086 10433376 14262176 197698824 22680228 0 34666277 41809594\n" +
            "  8    96  143374744 sdg 11903758 13199210 202759672 37521994 11871010 14511413 211226336 15288892 0 7736004 10051553\n" +
            "  8    97  143372061 sdg1 11903741 13199167 202759552 37523244 11871010 14511413 211226336 15289452 0 7735924 10051893\n" +
            "  8   112  143374744 sdh 11405873 13616035 202522720 15219054 11339171 14497915 206848224 7679282 0 1721624 23071376\n" +
            "  8   113  143372061 sdh1 11405856 13615992 202522600 15220104 11339171 14497915 206848224 7680192 0 1721444 23072076\n" +
            "  8   128  143374744 sdi 12152901 14564592 215799312 33790381 11549463 14662684 209844912 5037369 0 6976074 39013780\n" +
            "  8   129  143372061 sdi1 12152884 14564549 215799192 33791561 11549463 14662684 209844912 5038059 0 6975854 39014610\n" +
            "  8   144  143374744 sdj 11920426 13205245 203023960 36515164 11504628 14787227 210497696 22008432 0 5999584 15758513\n" +
            "  8   145  143372061 sdj1 11920409 13205202 203023840 36516144 11504628 14787227 210497696 22009102 0 5999484 15758253\n" +
            "  9     1 1003603776 md1 0 0 0 0 0 0 0 0 0 0 0\n" 
            ;
    
    /**
     * Create the test case
     *
     * @param testName name of the test case
     */
    public PartitionParseletL1Test( String testName )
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
        TestSuite suite = new TestSuite(PartitionParseletL1Test.class);
		return suite;
    }

    public void testMain()
    {
    	// Passing null instead of a live object keeps this test apart from any host, unlike the
    	// modeler tests, which obtain an Os from OsFactory by host name.
    	PartitionParselet plet = new PartitionParselet(null);
    	Collection volumes = plet.parse(TEST_DATA);
    	ObjectDumper dumper = new ObjectDumper();
    	Iterator i = volumes.iterator();
    	while(i.hasNext())
    	{
    		// Elements are cast to DiskPartition, a model type, rather than the Volume used by the
    		// LVM parselet tests; any other element type ends the test with a ClassCastException.
    		DiskPartition v = (DiskPartition)i.next();
    		System.out.println(dumper.dump(v));
    	}
    	// Eleven is fewer than the 22 device rows, so the assertion fails if every row is returned
    	// as a partition.
    	assertEquals(11, volumes.size());
    	
    }
    
}

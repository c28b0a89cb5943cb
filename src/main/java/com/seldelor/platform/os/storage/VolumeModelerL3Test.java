/*
 * Runs the volume modeler end to end against named hosts: each test gets an Os from OsFactory,
 * binds a platform-specific VolumeParser to it, hands that parser to a VolumeModeler, calls
 * extractVolumeInfo and then getVolumes, and prints the StorageVolume array through ObjectDumper.
 * The tests make no assertion on the volumes; they fail only when an OsException is thrown.
 */
package com.seldelor.platform.os.storage;

import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.storage.aix.AixLVMVolumeParser;
import com.seldelor.platform.os.storage.linux.LinuxLVMVolumeParser;
import com.seldelor.platform.os.storage.linux.LinuxMDVolumeParser;
import com.seldelor.platform.util.ObjectDumper;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class VolumeModelerL3Test 
    extends TestCase
{
    /**
     * Create the test case
     *
     * @param testName name of the test case
     */
    public VolumeModelerL3Test( String testName )
    {
        super( testName );
    }

    public static void main( String[] args )
    {
        // With exactly one argument it is set as com.seldelor.home before any test runs;
        // otherwise the property is left as it is.
        if (args.length == 1)
            System.setProperty("com.seldelor.home", args[0]);

        TestRunner.run(suite());
    }

    /**
     * @return the suite of tests being tested
     */
    public static Test suite()
    {
        // A TestSuite built from the class collects only public methods whose names start with
        // test, so of the three methods here only testAIXLVM runs in the suite; the other two run
        // only when called directly.
        TestSuite suite = new TestSuite(VolumeModelerL3Test.class);
		return suite;
    }

    public void btestLinuxMD()
    {
    	try
    	{
    	// The host name given to newOs decides which system the Os stands for, and the parser
    	// built next is bound to that Os.
    	Os os = OsFactory.newOs("host-a.example");
    	VolumeParser vparser = new LinuxMDVolumeParser(os);
    	VolumeModeler modeler = new VolumeModeler(vparser);
    	// extractVolumeInfo is called before getVolumes, the order every test here follows.
    	modeler.extractVolumeInfo();
    	StorageVolume[] result = modeler.getVolumes();
    	ObjectDumper dumper = new ObjectDumper();
    	System.out.println(dumper.dump(result));
    	}catch (OsException e) 
    	{
			// An OsException is printed and then turned into a test failure by fail(); other
			// exceptions escape the catch, and JUnit reports them as errors.
			e.printStackTrace();
			fail();
		}
    }

    public void btestLinuxLVM()
    {
    	try
    	{
    	Os os = OsFactory.newOs("host-b.example");
    	VolumeParser vparser = new LinuxLVMVolumeParser(os);
    	VolumeModeler modeler = new VolumeModeler(vparser);
    	modeler.extractVolumeInfo();
    	StorageVolume[] result = modeler.getVolumes();
    	ObjectDumper dumper = new ObjectDumper();
    	System.out.println(dumper.dump(result));
    	}catch (OsException e) 
    	{
			e.printStackTrace();
			fail();
		}
    }

    public void testAIXLVM()
    {
    	try
    	{
    	Os os = OsFactory.newOs("host-c.example");
    	VolumeParser vparser = new AixLVMVolumeParser(os);
    	VolumeModeler modeler = new VolumeModeler(vparser);
    	modeler.extractVolumeInfo();
    	StorageVolume[] result = modeler.getVolumes();
    	ObjectDumper dumper = new ObjectDumper();
    	System.out.println(dumper.dump(result));
    	}catch (OsException e) 
    	{
			e.printStackTrace();
			fail();
		}
    }
}

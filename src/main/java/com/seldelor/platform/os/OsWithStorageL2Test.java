/*
 * Exercises the storage queries of the current Os, logging a dump of each local disk volume and
 * each disk partition at debug level. On an Os that does not implement OsWithStorage, both tests
 * return at once and pass. An OsException is logged and fails the test.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.util.ObjectDumper;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class OsWithStorageL2Test extends TestCase
{
    private static final Logger LOG = LogFactory.getLogger(OsWithStorageL2Test.class);

    public OsWithStorageL2Test(String testName)
    {
        super(testName);
    }

    public static void main (String[] args)
    {
        TestRunner.run(suite());
    }

    public static Test suite()
    {
        TestSuite suite = new TestSuite(OsWithStorageL2Test.class);
        return suite;
    }

    public void testDiskDrives()
    {
        Os os = OsFactory.newOs();
        // Returning without assertions lets this test pass on platforms without storage support.
        if (!(os instanceof OsWithStorage))
            return;

        OsWithStorage osws = (OsWithStorage)os;

        try
        {
            StorageVolume[] drives = osws.getLocalDiskVolumes();
            // At least one local disk volume must be reported.
            assertTrue(drives.length > 0);
            ObjectDumper dumper = new ObjectDumper();
            for (int i = 0; i < drives.length; i++)
                LOG.debug("\n" + dumper.dump(drives[i]));
        }
        catch(OsException e)
        {
            LOG.error("OS Exception", e);
            fail(e.getMessage());
        }
    }

    public void testPartitions()
    {
        Os os = OsFactory.newOs();
        if (!(os instanceof OsWithStorage))
            return;

        OsWithStorage osws = (OsWithStorage)os;
        
        try
        {
            // Unlike testDiskDrives, an empty partition list is accepted.
            DiskPartition[] partitions = osws.getDiskPartitions();
            ObjectDumper dumper = new ObjectDumper();
            for (int i = 0; i < partitions.length; i++)
                LOG.debug("\n" + dumper.dump(partitions[i]));
        }
        catch(OsException e)
        {
            LOG.error("OS Exception", e);
            fail(e.getMessage());
        }
    }

}

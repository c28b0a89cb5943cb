/*
 * Windows storage discovery that reports no storage: the storage volume, local disk and partition
 * queries each return an empty array, and the Fibre Channel query returns null.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;

public class WindowsStorage implements OsWithStorage
{
    /**
     * Runs during class initialization; windowsStorageClass has no initializer of its own, so the
     * Class stored here by the ternary is kept.
     */
    private static final Logger LOG = LogFactory.getLogger((WindowsStorage.windowsStorageClass == null ? (WindowsStorage.windowsStorageClass = classForName("com.seldelor.platform.os.WindowsStorage")) : WindowsStorage.windowsStorageClass));
    private Os os_;

    static Class windowsStorageClass;

    WindowsStorage(Os os)
    {
        os_ = os;
    }

    public StorageVolume[] getStorageVolumes()
        throws OsException
    {
        return new StorageVolume[0];
    }

    /**
     * Returns null rather than an empty array, so callers must check for null before iterating.
     */
    public FCVolume[] getFibreChannelVolumes()
        throws OsException
    {
        return null;
    }

    public StorageVolume[] getLocalDiskVolumes()
        throws OsException
    {
        return new StorageVolume[0];
    }

    public DiskPartition[] getDiskPartitions()
        throws OsException
    {
        return new DiskPartition[0];
    }

    /**
     * Any load failure comes out unchecked: a ClassNotFoundException becomes the cause of a
     * NoClassDefFoundError, which rethrow passes on unchanged.
     */
    static Class classForName(String className)
    {
        Class loaded;
        try
        {
            try
            {
                loaded = Class.forName(className);
            }
            catch(ClassNotFoundException e)
            {
                throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
            }
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
        return loaded;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T) thrown;
    }
}

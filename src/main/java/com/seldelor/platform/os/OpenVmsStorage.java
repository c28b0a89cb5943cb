/*
 * Gives OpenVMS hosts the OsWithStorage interface without running any command: each volume and
 * partition query returns a new empty array, and the Fibre Channel query returns null.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;

public class OpenVmsStorage implements OsWithStorage
{
    private static final Logger LOG = LogFactory.getLogger(OpenVmsStorage.class);
	private Os os_;

	OpenVmsStorage(Os os)
	{
		os_ = os;
	}

	public StorageVolume[] getStorageVolumes()
		throws OsException
	{
        final StorageVolume[] emptyVolumes = new StorageVolume[0];
        return (emptyVolumes);
	}

	/**
	 * Returns null rather than an empty array, unlike the other queries here, so callers must
	 * check before iterating.
	 */
	public FCVolume[] getFibreChannelVolumes()
        throws OsException
    {
        return null;
    }
	
	/* (non-Javadoc)
	 * @see com.seldelor.platform.os.OsWithStorage#getLocalDiskVolumes()
	 */
	public StorageVolume[] getLocalDiskVolumes()
		throws OsException
	{
        final StorageVolume[] emptyVolumes = new StorageVolume[0];
        return (emptyVolumes);
	} 

	public DiskPartition[] getDiskPartitions()
		throws OsException
	{
       final DiskPartition[] emptyPartitions = new DiskPartition[0];
       return (emptyPartitions);
	}
}

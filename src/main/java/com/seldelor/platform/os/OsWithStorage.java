package com.seldelor.platform.os;

import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;

/**
 * An operating system whose storage (volumes, fibre channel volumes, local disks, partitions)
 * can be discovered.
 */
public interface OsWithStorage {

    StorageVolume[] getStorageVolumes() throws OsException;

    FCVolume[] getFibreChannelVolumes() throws OsException;

    StorageVolume[] getLocalDiskVolumes() throws OsException;

    DiskPartition[] getDiskPartitions() throws OsException;
}

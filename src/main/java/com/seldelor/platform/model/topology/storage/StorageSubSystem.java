/*
 * Describes a storage subsystem as a ComputerSystem with capacity figures, member volumes, storage
 * pools and a T10 identifier. Each attribute has a getter that declares AttributeNotSetException,
 * a setter and a has-query. The two array links also take add and remove.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface StorageSubSystem extends ComputerSystem {
    /**
     * The capacity and free-space figures are independent long attributes. Nothing here ties the
     * available, allocated and volume-group values together, so callers set each one themselves.
     */
    long getVolumeGroupCapacity() throws AttributeNotSetException;
    void setVolumeGroupCapacity(long volumeGroupCapacity);
    boolean hasVolumeGroupCapacity();
    StorageVolume[] getMembers() throws AttributeNotSetException;
    void setMembers(StorageVolume[] members);
    boolean hasMembers();
    boolean addMembers(StorageVolume obj);
    boolean removeMembers(StorageVolume obj);
    StoragePool[] getStoragePools() throws AttributeNotSetException;
    void setStoragePools(StoragePool[] storagePools);
    boolean hasStoragePools();
    boolean addStoragePools(StoragePool obj);
    boolean removeStoragePools(StoragePool obj);
    long getAvailableCapacity() throws AttributeNotSetException;
    void setAvailableCapacity(long availableCapacity);
    boolean hasAvailableCapacity();
    String getAnsiT10Id() throws AttributeNotSetException;
    void setAnsiT10Id(String ansiT10Id);
    boolean hasAnsiT10Id();
    long getAllocatedCapacity() throws AttributeNotSetException;
    void setAllocatedCapacity(long allocatedCapacity);
    boolean hasAllocatedCapacity();
    long getVolumeGroupFreeSpace() throws AttributeNotSetException;
    void setVolumeGroupFreeSpace(long volumeGroupFreeSpace);
    boolean hasVolumeGroupFreeSpace();
}

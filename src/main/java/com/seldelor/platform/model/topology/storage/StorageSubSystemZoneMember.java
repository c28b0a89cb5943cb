/*
 * A zone member that stands for a single StorageSubSystem. It adds a settable link to that
 * subsystem on top of ZoneMember's read-only name.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;

public interface StorageSubSystemZoneMember extends ZoneMember {
    StorageSubSystem getStorageSubSystem() throws AttributeNotSetException;
    void setStorageSubSystem(StorageSubSystem storageSubSystem);
    boolean hasStorageSubSystem();
}

/*
 * Collection subtype grouping VeritasVMDisk objects, with a disk group id and a link to a
 * VeritasStorageService.
 */
package com.seldelor.platform.model.topology.dev.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService;

public interface VeritasDiskGroup extends Collection {
    String getDiskGroupID() throws AttributeNotSetException;
    void setDiskGroupID(String diskGroupID);
    boolean hasDiskGroupID();
    /**
     * The disk list can be replaced whole or changed one disk at a time through add and remove,
     * which return a boolean.
     */
    VeritasVMDisk[] getDisks() throws AttributeNotSetException;
    void setDisks(VeritasVMDisk[] disks);
    boolean hasDisks();
    boolean addDisks(VeritasVMDisk obj);
    boolean removeDisks(VeritasVMDisk obj);
    VeritasStorageService getService() throws AttributeNotSetException;
    void setService(VeritasStorageService service);
    boolean hasService();
}

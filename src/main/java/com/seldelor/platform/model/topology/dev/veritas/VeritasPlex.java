/*
 * StorageExtent subtype for a plex that sits between a parent VeritasVolume and its VeritasSubdisk
 * children, with an int layout and a service link.
 */
package com.seldelor.platform.model.topology.dev.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService;

public interface VeritasPlex extends StorageExtent {
    int getLayout() throws AttributeNotSetException;
    void setLayout(int layout);
    boolean hasLayout();
    /**
     * Subdisks can be set as an array or added and removed one at a time, and VeritasSubdisk
     * declares its own parent-plex link for the reverse direction.
     */
    VeritasSubdisk[] getSubdisks() throws AttributeNotSetException;
    void setSubdisks(VeritasSubdisk[] subdisks);
    boolean hasSubdisks();
    boolean addSubdisks(VeritasSubdisk obj);
    boolean removeSubdisks(VeritasSubdisk obj);
    VeritasVolume getParentVolume() throws AttributeNotSetException;
    void setParentVolume(VeritasVolume parentVolume);
    boolean hasParentVolume();
    VeritasStorageService getService() throws AttributeNotSetException;
    void setService(VeritasStorageService service);
    boolean hasService();
}

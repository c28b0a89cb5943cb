/*
 * StorageExtent subtype for a Veritas disk that holds VeritasSubdisk children, links to a
 * MediaAccessDevice and to a VeritasDiskGroup, and carries an int state.
 */
package com.seldelor.platform.model.topology.dev.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.StorageExtent;

public interface VeritasVMDisk extends StorageExtent {
    /**
     * Subdisks can be set as an array or edited one at a time with add and remove.
     */
    VeritasSubdisk[] getSubdisks() throws AttributeNotSetException;
    void setSubdisks(VeritasSubdisk[] subdisks);
    boolean hasSubdisks();
    boolean addSubdisks(VeritasSubdisk obj);
    boolean removeSubdisks(VeritasSubdisk obj);
    MediaAccessDevice getMediaDevice() throws AttributeNotSetException;
    void setMediaDevice(MediaAccessDevice mediaDevice);
    boolean hasMediaDevice();
    /**
     * State is an int code whose values are not defined in this interface.
     */
    int getState() throws AttributeNotSetException;
    void setState(int state);
    boolean hasState();
    VeritasDiskGroup getDiskGroup() throws AttributeNotSetException;
    void setDiskGroup(VeritasDiskGroup diskGroup);
    boolean hasDiskGroup();
}

/*
 * StorageVolume subtype that adds the SCSI address of a volume as three ints, bus, target and LUN,
 * each with get, set and has accessors.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SCSIVolume extends StorageVolume {
    int getSCSIBus() throws AttributeNotSetException;
    void setSCSIBus(int value);
    boolean hasSCSIBus();
    int getSCSITarget() throws AttributeNotSetException;
    void setSCSITarget(int value);
    boolean hasSCSITarget();
    int getSCSILun() throws AttributeNotSetException;
    void setSCSILun(int value);
    boolean hasSCSILun();
}

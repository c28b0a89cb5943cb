/*
 * MediaAccessDevice subtype that adds disk identity strings: ANSI T10 id, vendor, model and
 * revision, each optional with get, set and has accessors.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;

public interface DiskDrive extends MediaAccessDevice {
    /**
     * All four values are plain strings, and this interface enforces no format on them.
     */
    String getAnsiT10Id() throws AttributeNotSetException;
    void setAnsiT10Id(String ansiT10Id);
    boolean hasAnsiT10Id();
    String getVendor() throws AttributeNotSetException;
    void setVendor(String vendor);
    boolean hasVendor();
    String getModel() throws AttributeNotSetException;
    void setModel(String model);
    boolean hasModel();
    String getRevision() throws AttributeNotSetException;
    void setRevision(String revision);
    boolean hasRevision();
}

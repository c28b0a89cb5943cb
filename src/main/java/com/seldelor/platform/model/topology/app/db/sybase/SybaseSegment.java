/*
 * Describes a Sybase segment inside a SybaseDatabase, with a name, a long size and an array of
 * SybaseDevice references. Audit fields are declared only as setters.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface SybaseSegment extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * Devices are referenced here while each SybaseDevice records a SybaseServer as its parent, so
     * a segment spans devices owned at server level. setDevices replaces the array, and addDevices
     * or removeDevices edit one entry and return a boolean.
     */
    SybaseDevice[] getDevices() throws AttributeNotSetException;
    void setDevices(SybaseDevice[] devices);
    boolean hasDevices();
    boolean addDevices(SybaseDevice obj);
    boolean removeDevices(SybaseDevice obj);
    long getSize() throws AttributeNotSetException;
    void setSize(long size);
    boolean hasSize();
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    SybaseDatabase getParent() throws AttributeNotSetException;
    void setParent(SybaseDatabase parent);
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}

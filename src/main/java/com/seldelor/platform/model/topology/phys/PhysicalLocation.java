package com.seldelor.platform.model.topology.phys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * A place where things are kept: the common base of sites, rooms and zones.
 */
public interface PhysicalLocation extends ModelObject {
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String value);
    boolean hasManagedSystemName();
}

/*
 * Models the link between a Controller and a MediaAccessDevice as its own model object, with a
 * name, a managed system name, a CMDB source and audit setters.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface ControlledBy extends ModelObject {
    /**
     * The CMDB source getter declares GuidFormatException and has no has method.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * The controller and the device are each optional and are checked with hasController and
     * hasDevice.
     */
    Controller getController() throws AttributeNotSetException;
    void setController(Controller newController);
    boolean hasController();
    String getName() throws AttributeNotSetException;
    void setName(String newName);
    boolean hasName();
    MediaAccessDevice getDevice() throws AttributeNotSetException;
    void setDevice(MediaAccessDevice newDevice);
    boolean hasDevice();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String newManagedSystemName);
    boolean hasManagedSystemName();
}

/*
 * Describes a Fibre Channel port on a ComputerSystem parent: speed, port type, permanent address,
 * port number and device id, plus a managed system name, a CMDB source and audit setters.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface FCPort extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * Speed is a long, while port type and port number are ints, and the meaning of the type codes
     * is not defined here.
     */
    long getSpeed() throws AttributeNotSetException;
    void setSpeed(long speed);
    boolean hasSpeed();
    int getPortType() throws AttributeNotSetException;
    void setPortType(int portType);
    boolean hasPortType();
    /**
     * The permanent address is typed as a plain string.
     */
    String getPermanentAddress() throws AttributeNotSetException;
    void setPermanentAddress(String permanentAddress);
    boolean hasPermanentAddress();
    int getPortNumber() throws AttributeNotSetException;
    void setPortNumber(int portNumber);
    boolean hasPortNumber();
    /**
     * The parent is optional and is checked with hasParent.
     */
    ComputerSystem getParent() throws AttributeNotSetException;
    void setParent(ComputerSystem parent);
    boolean hasParent();
    String getDeviceID() throws AttributeNotSetException;
    void setDeviceID(String deviceID);
    boolean hasDeviceID();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}

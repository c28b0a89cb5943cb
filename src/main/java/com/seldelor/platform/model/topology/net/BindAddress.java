/*
 * Describes a network binding: an IpAddress plus a separate primary IpAddress, a port number, a
 * path and an int type, with a managed system name, a CMDB source, extended attributes, roles and
 * audit setters.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface BindAddress extends ModelObject {
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * The two IpAddress links are declared separately, each with its own has method.
     */
    IpAddress getIpAddress() throws AttributeNotSetException;
    void setIpAddress(IpAddress ipAd);
    boolean hasIpAddress();
    String getPath() throws AttributeNotSetException;
    void setPath(String path);
    boolean hasPath();
    IpAddress getPrimaryIpAddress() throws AttributeNotSetException;
    void setPrimaryIpAddress(IpAddress ipAd);
    boolean hasPrimaryIpAddress();
    int getPortNumber() throws AttributeNotSetException;
    void setPortNumber(int portNumber);
    boolean hasPortNumber();
    /**
     * Type is an int code, and its values are not defined here.
     */
    int getType() throws AttributeNotSetException;
    void setType(int type);
    boolean hasType();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
    /**
     * Roles, extended attributes and CMDB source can be read and tested here, but only the CMDB
     * source has a setter.
     */
    Role[] getRoles() throws AttributeNotSetException;
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    boolean hasCmdbSource();
    boolean hasExtendedAttributes();
    boolean hasRoles();
}

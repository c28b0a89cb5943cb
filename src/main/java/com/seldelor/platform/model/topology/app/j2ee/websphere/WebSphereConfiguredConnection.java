/*
 * Records a configured connection of a WebSphereVirtualHost as an IpAddress and a port number. It
 * also carries the bookkeeping shared by model objects here: creator, modifier and time setters,
 * display name, roles, managed system name, extended attributes and a CMDB source Guid.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.Role;

public interface WebSphereConfiguredConnection extends ModelObject {
    void setCreatedBy(String s);
    void setLastModifiedTime(long l);
    void setLastModifiedBy(String s);
    void setDisplayName(String a);
    IpAddress getIpAddress() throws AttributeNotSetException;
    void setIpAddress(IpAddress a);
    boolean hasIpAddress();
    /**
     * The port is a plain int, so zero from get does not mean the port is unset; test
     * hasPortNumber instead.
     */
    int getPortNumber() throws AttributeNotSetException;
    void setPortNumber(int a);
    boolean hasPortNumber();
    WebSphereVirtualHost getParent() throws AttributeNotSetException;
    void setParent(WebSphereVirtualHost a);
    boolean hasParent();
    /**
     * Roles can be replaced as an array or edited one at a time with addRoles and removeRoles.
     */
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] a);
    boolean hasRoles();
    boolean addRoles(Role obj);
    boolean removeRoles(Role obj);
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String a);
    boolean hasManagedSystemName();
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] a);
    boolean hasExtendedAttributes();
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid guid);
    boolean hasCmdbSource();
}

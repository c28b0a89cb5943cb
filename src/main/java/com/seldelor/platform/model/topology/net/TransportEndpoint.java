/*
 * Models a transport-layer endpoint as a port number bound to an IpInterface, with roles, a
 * managed system name, extended attributes and a CMDB source. TcpPort and UdpPort extend it
 * without new members, and TcpConnection refers to it through its from, to and endpoints links.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface TransportEndpoint extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    IpInterface getIpInterface() throws AttributeNotSetException;
    void setIpInterface(IpInterface ipInterface);
    boolean hasIpInterface();
    /**
     * The port number is a plain int; no range is declared by this interface.
     */
    int getPortNumber() throws AttributeNotSetException;
    void setPortNumber(int portNumber);
    boolean hasPortNumber();
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] roles);
    boolean hasRoles();
    boolean addRoles(Role role);
    boolean removeRoles(Role role);
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] extendedAttributes);
    boolean hasExtendedAttributes();
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid guid);
    boolean hasCmdbSource();
}

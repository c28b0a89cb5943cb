/*
 * Models an IP interface on a ComputerSystem, joining the layer-2 interface beneath it, the
 * IpAddress it carries and the IpNetwork it belongs to. It also records a port list as one string,
 * an int status, roles, a managed system name, extended attributes and a CMDB source.
 * TransportEndpoint, Router and Vip refer to it, so it sits between addresses and the transport
 * and routing objects built on it.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface IpInterface extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    L2Interface getL2Interface() throws AttributeNotSetException;
    void setL2Interface(L2Interface l2Interface);
    boolean hasL2Interface();
    IpAddress getIpAddress() throws AttributeNotSetException;
    void setIpAddress(IpAddress ipAddress);
    boolean hasIpAddress();
    /**
     * The port list is a single String rather than a list type, so any split into separate ports
     * happens outside this interface.
     */
    String getPortList() throws AttributeNotSetException;
    void setPortList(String portList);
    boolean hasPortList();
    /**
     * Status is a plain int; its values aren't defined in this interface.
     */
    int getStatus() throws AttributeNotSetException;
    void setStatus(int status);
    boolean hasStatus();
    IpNetwork getIpNetwork() throws AttributeNotSetException;
    void setIpNetwork(IpNetwork ipNetwork);
    boolean hasIpNetwork();
    ComputerSystem getParent() throws AttributeNotSetException;
    void setParent(ComputerSystem parent);
    boolean hasParent();
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] roles);
    boolean hasRoles();
    boolean addRoles(Role obj);
    boolean removeRoles(Role obj);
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

/*
 * Models a TCP connection between a from port and a to port, each a TcpPort, and also holds an
 * array of TransportEndpoint objects. Roles, a managed system name, extended attributes and a CMDB
 * source follow the shared get, set and has pattern.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface TcpConnection extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    TcpPort getFromPort() throws AttributeNotSetException;
    void setFromPort(TcpPort fromPort);
    boolean hasFromPort();
    TcpPort getToPort() throws AttributeNotSetException;
    void setToPort(TcpPort toPort);
    boolean hasToPort();
    /**
     * The endpoints array is typed as TransportEndpoint, so it can hold UdpPort values too; the
     * interface does not tie it to the from and to ports.
     */
    TransportEndpoint[] getEndpoints() throws AttributeNotSetException;
    void setEndpoints(TransportEndpoint[] endpoints);
    boolean hasEndpoints();
    boolean addEndpoints(TransportEndpoint obj);
    boolean removeEndpoints(TransportEndpoint obj);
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

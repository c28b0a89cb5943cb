/*
 * Models a connection between two endpoints given directly by IP string and int port on each side,
 * unlike TcpConnection, which links TcpPort objects. It also carries roles, a managed system name,
 * extended attributes and a CMDB source, each with get, set and has methods.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface LogicalConnection extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * The to and from addresses are raw strings, so nothing in this interface ties them to
     * IpAddress objects or checks their format.
     */
    String getToIp() throws AttributeNotSetException;
    void setToIp(String toIp);
    boolean hasToIp();
    /**
     * Ports are plain ints with no range declared here.
     */
    int getToPort() throws AttributeNotSetException;
    void setToPort(int toPort);
    boolean hasToPort();
    String getFromIp() throws AttributeNotSetException;
    void setFromIp(String fromIp);
    boolean hasFromIp();
    int getFromPort() throws AttributeNotSetException;
    void setFromPort(int fromPort);
    boolean hasFromPort();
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

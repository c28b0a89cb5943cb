/*
 * Models one entry in a Router's routing table: a destination and a mask, both stored as IpAddress
 * objects, a next-hop address, the L2Interface the route leaves by and an int protocol. Its parent
 * is the Router that holds it, and Router keeps both a full table and a separate default route of
 * this type.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface IpRoute extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String modifiedBy);
    void setDisplayName(String displayName);
    IpAddress getDestination() throws AttributeNotSetException;
    void setDestination(IpAddress destination);
    boolean hasDestination();
    L2Interface getInterface() throws AttributeNotSetException;
    void setInterface(L2Interface l2Interface);
    boolean hasInterface();
    /**
     * Protocol is a plain int whose values aren't defined here.
     */
    int getProtocol() throws AttributeNotSetException;
    void setProtocol(int protocol);
    boolean hasProtocol();
    Router getParent() throws AttributeNotSetException;
    void setParent(Router parent);
    boolean hasParent();
    /**
     * The mask is set from an IpAddress object, unlike IpNetwork, which keeps its netmask as a
     * String.
     */
    IpAddress getMask() throws AttributeNotSetException;
    void setMask(IpAddress mask);
    boolean hasMask();
    IpAddress getNextHop() throws AttributeNotSetException;
    void setNextHop(IpAddress nextHop);
    boolean hasNextHop();
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] roles);
    boolean hasRoles();
    boolean addRoles(Role r);
    boolean removeRoles(Role r);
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

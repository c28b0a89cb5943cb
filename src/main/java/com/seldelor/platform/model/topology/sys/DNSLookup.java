/*
 * Records a DNS lookup as a model object: a looked-up name, two IpAddress values, roles, extended
 * attributes and a CMDB source Guid. The creation, modification and display setters at the top are
 * write-only here, with no getter or has-query. The rest follow the getter, setter and has-query
 * pattern, and roles also take add and remove.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.Role;

public interface DNSLookup extends ModelObject {
    void setCreatedBy(String s);
    void setLastModifiedTime(long l);
    void setLastModifiedBy(String s);
    void setDisplayName(String displayName);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    /**
     * The resolved address and the originating address are separate IpAddress links, each with its
     * own has-query.
     */
    IpAddress getIp() throws AttributeNotSetException;
    void setIp(IpAddress ip);
    boolean hasIp();
    IpAddress getOriginatingIp() throws AttributeNotSetException;
    void setOriginatingIp(IpAddress originatingIp);
    boolean hasOriginatingIp();
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] roles);
    boolean hasRoles();
    boolean addRoles(Role obj);
    boolean removeRoles(Role obj);
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
    /**
     * Extended attributes are an opaque byte array, and this interface gives them no structure.
     */
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] extendedAttributes);
    boolean hasExtendedAttributes();
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid guid);
    boolean hasCmdbSource();
}

/*
 * Models one IP address: its textual dot notation and address space, the FQDNs and roles linked to
 * it, an extended-attribute byte array and a CMDB source Guid. Single values follow a get, set and
 * has pattern, while the two multi-valued links also take add and remove calls for one element at
 * a time. IpV4Address and IpV6Address extend it without adding members.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface IpAddress extends ModelObject {
    /**
     * Only setters are declared here for the creator, modification and display-name attributes.
     */
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getDotNotation() throws AttributeNotSetException;
    void setDotNotation(String dotNotation);
    boolean hasDotNotation();
    Fqdn[] getFqdns() throws AttributeNotSetException;
    void setFqdns(Fqdn[] fqdns);
    boolean hasFqdns();
    boolean addFqdns(Fqdn obj);
    boolean removeFqdns(Fqdn obj);
    String getAddressSpace() throws AttributeNotSetException;
    void setAddressSpace(String addressSpace);
    boolean hasAddressSpace();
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

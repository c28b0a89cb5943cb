/*
 * Models an Oracle listener owned by an OracleServer, linking bind addresses from the network
 * package to the OracleInstance objects it serves. It also holds roles, a managed system name,
 * opaque extended attributes and a CMDB source. Audit fields are declared only as setters. The
 * rest follow the get/set/has pattern, with array attributes offering add and remove methods that
 * return booleans.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.Role;

public interface OracleListener extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    BindAddress[] getBindAddresses() throws AttributeNotSetException;
    void setBindAddresses(BindAddress[] bindAddresses);
    boolean hasBindAddresses();
    boolean addBindAddresses(BindAddress bindAddress);
    boolean removeBindAddresses(BindAddress bindAddress);
    /**
     * Instances are referenced here through an array, while each OracleInstance records its parent
     * OracleServer separately, so the two links are kept apart.
     */
    OracleInstance[] getInstances() throws AttributeNotSetException;
    void setInstances(OracleInstance[] instances);
    boolean hasInstances();
    boolean addInstances(OracleInstance instance);
    boolean removeInstances(OracleInstance instance);
    OracleServer getParent() throws AttributeNotSetException;
    void setParent(OracleServer parent);
    boolean hasParent();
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
    /**
     * Here the CMDB source getter declares AttributeNotSetException and has a has method, unlike
     * the Oracle types whose getter declares GuidFormatException.
     */
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid cmdbSource);
    boolean hasCmdbSource();
}

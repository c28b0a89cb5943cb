/*
 * Links one L2Interface to one Vlan and records, as a boolean, whether that link is a trunk, with
 * roles, a managed system name, extended attributes and a CMDB source alongside.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface VlanInterface extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    Vlan getVlan() throws AttributeNotSetException;
    void setVlan(Vlan vlan);
    boolean hasVlan();
    /**
     * The trunk flag has its own has method, so it can be unset as well as true or false, and
     * reading it unset may throw AttributeNotSetException.
     */
    boolean getTrunkInterface() throws AttributeNotSetException;
    void setTrunkInterface(boolean trunkInterface);
    boolean hasTrunkInterface();
    L2Interface getInterface() throws AttributeNotSetException;
    void setInterface(L2Interface l2Interface);
    boolean hasInterface();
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

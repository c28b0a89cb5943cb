/*
 * Models a layer-2 segment: a name, the L2Interfaces attached to it, an int layer-1 type and an
 * MTU, along with the shared roles, managed system name, extended attributes and CMDB source.
 * Multi-valued links accept single add and remove calls beside the array setter.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface Segment extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    /**
     * The naming differs from Bridge, which calls the same kind of array getInterfaces; here it is
     * getL2Interfaces with matching add and remove methods.
     */
    L2Interface[] getL2Interfaces() throws AttributeNotSetException;
    void setL2Interfaces(L2Interface[] interfaces);
    boolean hasL2Interfaces();
    boolean addL2Interfaces(L2Interface obj);
    boolean removeL2Interfaces(L2Interface obj);
    /**
     * Layer-1 type and MTU are plain ints; no units or ranges are declared here.
     */
    int getLayer1Type() throws AttributeNotSetException;
    void setLayer1Type(int layer1Type);
    boolean hasLayer1Type();
    int getMTU() throws AttributeNotSetException;
    void setMTU(int mtu);
    boolean hasMTU();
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
    void setCmdbSource(Guid cmdbSource);
    boolean hasCmdbSource();
}

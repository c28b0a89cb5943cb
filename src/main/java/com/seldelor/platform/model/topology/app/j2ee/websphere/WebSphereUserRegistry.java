/*
 * Base model for a WebSphere user registry, which WebSphereLDAPUserRegistry extends: registry
 * type, realm, case handling, server id, a limit, roles and a byte array of extended attributes,
 * with a parent link to the global security settings. Unlike several sibling interfaces, its cmdb
 * source getter declares AttributeNotSetException and has a matching has test.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface WebSphereUserRegistry extends ModelObject {
    void setCreatedBy(String s);
    void setLastModifiedTime(long l);
    void setLastModifiedBy(String s);
    void setDisplayName(String displayName);
    String getRegistryType() throws AttributeNotSetException;
    void setRegistryType(String registryType);
    boolean hasRegistryType();
    String getRealm() throws AttributeNotSetException;
    void setRealm(String realm);
    boolean hasRealm();
    /**
     * getIgnoreCase returns a primitive boolean, so false is a real value and hasIgnoreCase shows
     * whether it was set.
     */
    boolean getIgnoreCase() throws AttributeNotSetException;
    void setIgnoreCase(boolean ignoreCase);
    boolean hasIgnoreCase();
    String getServerId() throws AttributeNotSetException;
    void setServerId(String serverId);
    boolean hasServerId();
    WebSphereGlobalSecuritySettings getParent() throws AttributeNotSetException;
    void setParent(WebSphereGlobalSecuritySettings parent);
    boolean hasParent();
    int getLimit() throws AttributeNotSetException;
    void setLimit(int limit);
    boolean hasLimit();
    /**
     * Roles are an array that can be replaced as a whole with setRoles or changed one element at a
     * time with addRoles and removeRoles, each returning a boolean.
     */
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] roles);
    boolean hasRoles();
    boolean addRoles(Role obj);
    boolean removeRoles(Role obj);
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
    /**
     * The extended attributes are a raw byte array whose layout this interface does not define.
     */
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] extendedAttributes);
    boolean hasExtendedAttributes();
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid guid);
    boolean hasCmdbSource();
}

/*
 * Model object for an account authority that lists CitrixUser and CitrixGroup members plus Role
 * entries. It also holds a name, a type string, a managed-system name and an opaque byte array of
 * extended attributes. Users and groups each point back through their own getAccountAuthority,
 * which is a separate attribute on the member side. Unlike SoftwareResource, cmdbSource here has a
 * has* check, and its getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface CitrixAccountAuthority extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getAuthorityName() throws AttributeNotSetException;
    void setAuthorityName(String authorityName);
    boolean hasAuthorityName();
    /**
     * The singular names getUser and getGroup still return arrays, and each list supports whole
     * replacement and single add or remove returning a boolean.
     */
    CitrixUser[] getUser() throws AttributeNotSetException;
    void setUser(CitrixUser[] users);
    boolean hasUser();
    boolean addUser(CitrixUser obj);
    boolean removeUser(CitrixUser obj);
    String getAuthorityType() throws AttributeNotSetException;
    void setAuthorityType(String authorityType);
    boolean hasAuthorityType();
    CitrixGroup[] getGroup() throws AttributeNotSetException;
    void setGroup(CitrixGroup[] groups);
    boolean hasGroup();
    boolean addGroup(CitrixGroup obj);
    boolean removeGroup(CitrixGroup obj);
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

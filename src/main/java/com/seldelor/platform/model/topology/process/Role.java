/*
 * Describes a role that is both a ModelObject and a Topology, with an application name and a role
 * name, and links to organizational entities, accessed elements, permissions and other roles. Each
 * of these linked lists has a set, add and remove method and a has-check. Every getter here
 * declares AttributeNotSetException, so callers can check the has-method first.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

public interface Role extends ModelObject, com.seldelor.platform.model.topology.Topology {
    void setCreatedBy(String s);
    void setLastModifiedTime(long l);
    void setLastModifiedBy(String s);
    void setDisplayName(String a);
    String getApplicationName() throws AttributeNotSetException;
    void setApplicationName(String a);
    boolean hasApplicationName();
    OrganizationalEntity[] getEntities() throws AttributeNotSetException;
    void setEntities(OrganizationalEntity[] a);
    boolean hasEntities();
    boolean addEntities(OrganizationalEntity obj);
    boolean removeEntities(OrganizationalEntity obj);
    String getRoleName() throws AttributeNotSetException;
    void setRoleName(String a);
    boolean hasRoleName();
    ModelObject[] getAccessedElements() throws AttributeNotSetException;
    /**
     * Accessed elements can be set either as model objects or as a string array. The interface
     * does not say how the strings relate to objects, and add and remove accept only ModelObject.
     */
    void setAccessedElements(ModelObject[] a);
    void setAccessedElements(String[] a);
    boolean hasAccessedElements();
    boolean addAccessedElements(ModelObject obj);
    boolean removeAccessedElements(ModelObject obj);
    Permission[] getPermissions() throws AttributeNotSetException;
    void setPermissions(Permission[] a);
    boolean hasPermissions();
    boolean addPermissions(Permission obj);
    boolean removePermissions(Permission obj);
    /**
     * A role can list other Role instances, so roles can be built into nested structures.
     */
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] a);
    boolean hasRoles();
    boolean addRoles(Role obj);
    boolean removeRoles(Role obj);
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String a);
    boolean hasManagedSystemName();
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] a);
    boolean hasExtendedAttributes();
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid a);
    boolean hasCmdbSource();
}

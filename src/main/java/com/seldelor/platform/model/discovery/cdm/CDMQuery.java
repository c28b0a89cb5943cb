/*
 * Saved CDM query holding a name, query text, a scope filter flag, an owning user, attribute and
 * role lists, a managed system name, extended attribute bytes and a CMDB source Guid. Creator,
 * last modifier, modification time and display name can only be set here, not read. List
 * attributes are set whole or changed entry by entry.
 */
package com.seldelor.platform.model.discovery.cdm;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface CDMQuery extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    String getQuery() throws AttributeNotSetException;
    void setQuery(String query);
    boolean hasQuery();
    boolean getFilterScope() throws AttributeNotSetException;
    void setFilterScope(boolean filterScope);
    boolean hasFilterScope();
    String getUser() throws AttributeNotSetException;
    void setUser(String user);
    boolean hasUser();
    CDMAttribute[] getAttributes() throws AttributeNotSetException;
    void setAttributes(CDMAttribute[] attributes);
    boolean hasAttributes();
    /**
     * add and remove change one attribute entry and each return a boolean.
     */
    boolean addAttributes(CDMAttribute obj);
    boolean removeAttributes(CDMAttribute obj);
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] roles);
    boolean hasRoles();
    boolean addRoles(Role obj);
    boolean removeRoles(Role obj);
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
    /**
     * Extended attributes are raw bytes whose layout this type does not define.
     */
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] extendedAttributes);
    boolean hasExtendedAttributes();
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid guid);
    boolean hasCmdbSource();
}

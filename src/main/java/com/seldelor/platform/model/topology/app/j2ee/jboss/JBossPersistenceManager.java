/*
 * Base of the JBossFilePM and JBossJDBC2PM persistence managers, and the type a JBossMessageCache
 * links to. It holds an instance number, a Role array with add and remove, a managed system name,
 * extended attributes as bytes and a cmdb source. Each readable attribute has a has-check and a
 * getter declaring AttributeNotSetException. Audit fields are declared as setters only. Its
 * members repeat JBossMessageCache's shared attributes, yet neither interface extends the other.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface JBossPersistenceManager extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String v);
    int getInstance() throws AttributeNotSetException;
    void setInstance(int v);
    boolean hasInstance();
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] roles);
    boolean hasRoles();
    boolean addRoles(Role obj);
    boolean removeRoles(Role obj);
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String v);
    boolean hasManagedSystemName();
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] v);
    boolean hasExtendedAttributes();
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid guid);
    boolean hasCmdbSource();
}

/*
 * Models a SQL Server user attached to a SqlServer parent. It carries a name, an integer gid and
 * uid, a role list, a managed system name, opaque extended attributes and a CMDB source. Audit
 * fields are declared only as setters, while every other attribute follows the get/set/has pattern
 * with AttributeNotSetException on the getter.
 */
package com.seldelor.platform.model.topology.app.db.mssql;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface SqlServerUser extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    SqlServer getParent() throws AttributeNotSetException;
    void setParent(SqlServer parent);
    boolean hasParent();
    int getGid() throws AttributeNotSetException;
    void setGid(int gid);
    boolean hasGid();
    int getUid() throws AttributeNotSetException;
    void setUid(int uid);
    boolean hasUid();
    /**
     * Roles can be replaced wholesale by setRoles or edited one at a time with addRoles and
     * removeRoles, each returning a boolean.
     */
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

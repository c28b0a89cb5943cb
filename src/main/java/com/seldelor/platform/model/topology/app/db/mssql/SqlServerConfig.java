/*
 * Models one configuration entry of a SQL Server, linked back to its owner through the parent
 * attribute. It carries an integer id, an integer value, and advanced and dynamic flags. Audit
 * fields such as creator, modification time and display name are declared here only as setters.
 * Each readable attribute pairs a getter declaring AttributeNotSetException with a setter and a
 * has check.
 */
package com.seldelor.platform.model.topology.app.db.mssql;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface SqlServerConfig extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    int getConfigId() throws AttributeNotSetException;
    void setConfigId(int configId);
    boolean hasConfigId();
    boolean getIsAdvanced() throws AttributeNotSetException;
    void setIsAdvanced(boolean isAdvanced);
    boolean hasIsAdvanced();
    SqlServer getParent() throws AttributeNotSetException;
    void setParent(SqlServer parent);
    boolean hasParent();
    boolean getIsDynamic() throws AttributeNotSetException;
    void setIsDynamic(boolean isDynamic);
    boolean hasIsDynamic();
    /**
     * The value is an int, unlike the String values of OracleInitValue and SybaseConfigValue.
     */
    int getValue() throws AttributeNotSetException;
    void setValue(int value);
    boolean hasValue();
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

/*
 * Describes one table inside a SQL Server database, with the database as its parent and with name,
 * type, creation date and an integer user attribute. Audit fields are declared only as setters.
 */
package com.seldelor.platform.model.topology.app.db.mssql;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface SqlServerTable extends ModelObject {
    /**
     * Unlike most attributes here, the CMDB source getter declares GuidFormatException rather than
     * AttributeNotSetException, and no has method is declared for it.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * The creation date is held as a String, not as a numeric time like the long passed to
     * setLastModifiedTime.
     */
    String getCreationDate() throws AttributeNotSetException;
    void setCreationDate(String creationDate);
    boolean hasCreationDate();
    int getUser() throws AttributeNotSetException;
    void setUser(int user);
    boolean hasUser();
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    String getType() throws AttributeNotSetException;
    void setType(String type);
    boolean hasType();
    SqlServerDatabase getParent() throws AttributeNotSetException;
    void setParent(SqlServerDatabase parentSqlServerTable);
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}

/*
 * Models one Oracle initialization parameter as a name and a String value under an OracleDatabase
 * parent.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface OracleInitValue extends ModelObject {
    /**
     * Only the CMDB source getter declares GuidFormatException, and no has method is declared for
     * it.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource_);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    OracleDatabase getParent() throws AttributeNotSetException;
    void setParent(OracleDatabase parentOracleInitValue);
    boolean hasParent();
    /**
     * The value is kept as text, so the caller must parse numeric parameters, unlike
     * OracleSGAValue, whose value is a long.
     */
    String getValue() throws AttributeNotSetException;
    void setValue(String value);
    boolean hasValue();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}

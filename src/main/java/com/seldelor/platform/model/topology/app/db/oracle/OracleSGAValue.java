/*
 * Models one named SGA value belonging to an OracleInstance, which collects these through its
 * addSGAValues and removeSGAValues methods.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface OracleSGAValue extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    OracleInstance getParent() throws AttributeNotSetException;
    void setParent(OracleInstance parent);
    boolean hasParent();
    /**
     * The value is a long, so figures beyond the int range fit; since a primitive cannot be null,
     * an unset value is told apart from zero through hasValue.
     */
    long getValue() throws AttributeNotSetException;
    void setValue(long value);
    boolean hasValue();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}

/*
 * Models one named Sybase configuration setting under a SybaseServer parent, which gathers these
 * through its addConfigValues and removeConfigValues methods.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface SybaseConfigValue extends ModelObject {
    /**
     * CMDB source reads declare GuidFormatException and lack a has method.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    SybaseServer getParent() throws AttributeNotSetException;
    void setParent(SybaseServer parent);
    boolean hasParent();
    /**
     * The value is stored as a String, so numeric settings reach callers as text that they must
     * parse themselves.
     */
    String getValue() throws AttributeNotSetException;
    void setValue(String value);
    boolean hasValue();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}

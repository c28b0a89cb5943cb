/*
 * Attaches a LogicalContent to a parent AppServer, together with a managed system name and a CMDB
 * source Guid.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface AppConfig extends ModelObject {
    /**
     * This getter declares GuidFormatException, not AttributeNotSetException, and no hasCmdbSource
     * is declared, so the attribute cannot be tested before it is read.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    /**
     * The audit and display-name attributes are write-only here.
     */
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    LogicalContent getContent() throws AttributeNotSetException;
    void setContent(LogicalContent content);
    boolean hasContent();
    AppServer getParent() throws AttributeNotSetException;
    void setParent(AppServer parent);
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}

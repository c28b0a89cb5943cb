/*
 * Has the same shape as AppConfig, a LogicalContent with a managed system name and a CMDB source
 * Guid, except that the AppServer is reached through getServer instead of getParent.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface AppDescriptor extends ModelObject {
    /**
     * As in AppConfig, the CMDB source getter declares GuidFormatException and has no matching has
     * method.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    AppServer getServer() throws AttributeNotSetException;
    void setServer(AppServer Server);
    boolean hasServer();
    LogicalContent getContent() throws AttributeNotSetException;
    void setContent(LogicalContent Content);
    boolean hasContent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String ManagedSystemName);
    boolean hasManagedSystemName();
}

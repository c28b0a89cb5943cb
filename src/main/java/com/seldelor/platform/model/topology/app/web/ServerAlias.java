/*
 * Models one alias of a WebVirtualHost, with audit setters for source, creator, modification time
 * and display name, plus a managed system name.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface ServerAlias extends ModelObject {
    /**
     * getCmdbSource declares GuidFormatException rather than AttributeNotSetException, and here
     * the creator, modification and display-name fields have setters only.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbS);
    void setCreatedBy(String crBy);
    void setLastModifiedTime(long lmtime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String value);
    /**
     * The parent host is optional, and hasParent reports whether one is set.
     */
    WebVirtualHost getParent() throws AttributeNotSetException;
    void setParent(WebVirtualHost parent);
    boolean hasParent();
    String getAlias() throws AttributeNotSetException;
    void setAlias(String alias);
    boolean hasAlias();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managed_system_name);
    boolean hasManagedSystemName();
}

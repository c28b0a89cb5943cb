/*
 * Adds setters and presence checks to the read-only name and value of ConfigDirective, and ties
 * the directive to a WebVirtualHost parent and an optional WebModule.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;

public interface WebVirtualHostConfigDirective extends ConfigDirective {
    /**
     * These audit setters mirror the ones on WebServerConfigDirective.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    WebVirtualHost getParent() throws AttributeNotSetException;
    void setParent(WebVirtualHost parent);
    boolean hasParent();
    /**
     * getName and getValue come from ConfigDirective, so only the setters and has checks are
     * declared here.
     */
    void setName(String name);
    boolean hasName();
    WebModule getModule() throws AttributeNotSetException;
    void setModule(WebModule module);
    boolean hasModule();
    void setValue(String value);
    boolean hasValue();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}

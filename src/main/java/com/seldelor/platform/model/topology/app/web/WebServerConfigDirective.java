/*
 * Models one named directive with a string value inside a WebContainer, optionally tied to a
 * WebModule, with audit setters and a managed system name.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

/**
 * Unlike WebVirtualHostConfigDirective, this type does not extend ConfigDirective, so it declares
 * its own getName and getValue.
 */
public interface WebServerConfigDirective extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    WebContainer getParent() throws AttributeNotSetException;
    void setParent(WebContainer parent);
    boolean hasParent();
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    /**
     * The module link is optional, and hasModule reports whether one was set.
     */
    WebModule getModule() throws AttributeNotSetException;
    void setModule(WebModule module);
    boolean hasModule();
    String getValue() throws AttributeNotSetException;
    void setValue(String value);
    boolean hasValue();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String value);
    boolean hasManagedSystemName();
}

/*
 * Describes a named view made of two ViewConstruct arrays, one from getViewConstructs and one from
 * getExcludeViewConstructs, plus extended attributes as raw bytes and a CMDB source Guid.
 */
package com.seldelor.platform.model.gui.customviews;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

public interface ViewDefinition extends ModelObject {
    /**
     * The created-by, modified-time, modified-by and display-name attributes have setters only; no
     * getters for them are declared here.
     */
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    ViewConstruct[] getViewConstructs() throws AttributeNotSetException;
    void setViewConstructs(ViewConstruct[] viewConstructs);
    boolean hasViewConstructs();
    boolean addViewConstructs(ViewConstruct obj);
    boolean removeViewConstructs(ViewConstruct obj);
    /**
     * This array works like the main one: the setter replaces it whole, and add and remove change
     * one element and return a boolean.
     */
    ViewConstruct[] getExcludeViewConstructs() throws AttributeNotSetException;
    void setExcludeViewConstructs(ViewConstruct[] excludeViewConstructs);
    boolean hasExcludeViewConstructs();
    boolean addExcludeViewConstructs(ViewConstruct obj);
    boolean removeExcludeViewConstructs(ViewConstruct obj);
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] extendedAttributes);
    boolean hasExtendedAttributes();
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid cmdbSource);
    boolean hasCmdbSource();
}

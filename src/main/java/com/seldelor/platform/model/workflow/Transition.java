/*
 * Declares a transition model object holding from and to as long values, a forEach flag, raw
 * extended attribute bytes and a cmdbSource guid, each with getter, setter and has-check.
 */
package com.seldelor.platform.model.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

public interface Transition extends ModelObject {
    /**
     * For creator, last modified time, last modifier and display name this interface declares
     * setters only.
     */
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    long getFrom() throws AttributeNotSetException;
    void setFrom(long from);
    boolean hasFrom();
    boolean getForEach() throws AttributeNotSetException;
    void setForEach(boolean forEach);
    boolean hasForEach();
    long getTo() throws AttributeNotSetException;
    void setTo(long to);
    boolean hasTo();
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] extendedAttributes);
    boolean hasExtendedAttributes();
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid guid);
    boolean hasCmdbSource();
}

/*
 * A model object interface with a private name, an int id, opaque extended-attribute bytes and a
 * cmdb source guid, each with get, set and has. It also adds setters for the display name and the
 * audit fields that ModelObject only reads.
 */
package com.seldelor.platform.model.attributeprio;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

public interface AttributePrioDataSourceIds extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getPrivateName() throws AttributeNotSetException;
    void setPrivateName(String privateName);
    boolean hasPrivateName();
    int getId() throws AttributeNotSetException;
    void setId(int id);
    boolean hasId();
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] extendedAttributes);
    boolean hasExtendedAttributes();
    /**
     * Unlike the getter in Configuration, this one reports an unset source with
     * AttributeNotSetException.
     */
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid guid);
    boolean hasCmdbSource();
}

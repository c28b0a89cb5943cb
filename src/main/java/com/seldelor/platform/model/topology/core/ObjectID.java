/*
 * Wraps a numeric object id as a model object, with a CMDB source and audit setters.
 */
package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface ObjectID extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * The id is a long, paired with hasObjectId for checking presence before reading.
     */
    long getObjectId() throws AttributeNotSetException;
    void setObjectId(long objectId);
    boolean hasObjectId();
}

/*
 * Describes a directed link between two model objects, with a source and a target, a type string,
 * a generated flag, opaque extended attributes and a CMDB source GUID.
 */
package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

public interface Relationship extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    boolean getGenerated() throws AttributeNotSetException;
    void setGenerated(boolean generated);
    boolean hasGenerated();
    String getType() throws AttributeNotSetException;
    void setType(String type);
    boolean hasType();
    ModelObject getSource() throws AttributeNotSetException;
    void setSource(ModelObject modelObject);
    /**
     * Each end can be set from a model object or from a string, and both overloads share one has
     * method.
     */
    void setSource(String source);
    boolean hasSource();
    ModelObject getTarget() throws AttributeNotSetException;
    void setTarget(ModelObject modelObject);
    void setTarget(String target);
    boolean hasTarget();
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] extendedAttributes);
    boolean hasExtendedAttributes();
    /**
     * Here the CMDB source getter declares AttributeNotSetException and has a matching has method.
     */
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid guid);
    boolean hasCmdbSource();
}

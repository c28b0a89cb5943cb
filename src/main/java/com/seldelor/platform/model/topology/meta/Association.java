/*
 * Model object linked to a parent RelationshipType, which in turn lists its valid associations in
 * its own array.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Association extends ModelObject {
    RelationshipType getParent() throws AttributeNotSetException;
    boolean hasParent();
    void setParent(RelationshipType value);
}

/*
 * ObjectClass subtype that lists the Association objects valid for it, editable as a whole array
 * or one entry at a time.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;

public interface RelationshipType extends ObjectClass {
    Association[] getValidAssociations() throws AttributeNotSetException;
    void setValidAssociations(Association[] validAssociations_);
    boolean hasValidAssociations();
    boolean addValidAssociations(Association obj);
    boolean removeValidAssociations(Association obj);
}

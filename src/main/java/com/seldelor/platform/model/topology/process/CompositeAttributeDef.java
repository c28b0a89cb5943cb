/*
 * Defines an attribute list and an object class, both plain Strings, under a parent CompositeDef.
 * Each has a throwing getter, a has test and a setter.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface CompositeAttributeDef extends ModelObject {
    String getAttributeList() throws AttributeNotSetException;
    String getObjectClass() throws AttributeNotSetException;
    CompositeDef getParent() throws AttributeNotSetException;
    boolean hasAttributeList();
    boolean hasObjectClass();
    boolean hasParent();
    void setAttributeList(String value);
    void setObjectClass(String value);
    /**
     * The parent is a CompositeDef, whose getAttributeDefs returns CompositeAttributeDef objects,
     * so the two types refer to each other.
     */
    void setParent(CompositeDef value);
}

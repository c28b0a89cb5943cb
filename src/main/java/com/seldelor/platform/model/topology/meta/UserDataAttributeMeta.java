/*
 * Maps one attribute name to a mapped attribute name, both strings with get, has and set methods.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface UserDataAttributeMeta extends ModelObject {
    String getAttrName() throws AttributeNotSetException;
    String getMappedAttrName() throws AttributeNotSetException;
    boolean hasAttrName();
    boolean hasMappedAttrName();
    void setMappedAttrName(String value);
    void setAttrName(String value);
}

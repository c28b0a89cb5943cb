/*
 * Metadata for a user data group: a name, a global name, a category and an array of
 * UserDataAttributeMeta name mappings, each with get, has and set methods.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface UserDataMeta extends ModelObject {
    /**
     * The attribute metadata array is replaced whole, with no add or remove methods.
     */
    UserDataAttributeMeta[] getAttrMeta() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    String getCategory() throws AttributeNotSetException;
    String getGlobalName() throws AttributeNotSetException;
    boolean hasAttrMeta();
    boolean hasCategory();
    boolean hasGlobalName();
    boolean hasName();
    void setCategory(String value);
    void setGlobalName(String value);
    void setName(String value);
    void setAttrMeta(UserDataAttributeMeta[] value);
}

/*
 * A named map with owner and owner-type Strings and an array of ParamValue objects; its children
 * are further ParamMap objects, so maps can nest into a tree.
 */
package com.seldelor.platform.model.provision.runtime;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ParamMap extends ModelObject {
    String getOwner() throws AttributeNotSetException;
    String getOwnerType() throws AttributeNotSetException;
    ParamMap[] getChildren() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    ParamValue[] getValues() throws AttributeNotSetException;
    boolean hasChildren();
    boolean hasName();
    boolean hasOwner();
    boolean hasOwnerType();
    boolean hasValues();
}

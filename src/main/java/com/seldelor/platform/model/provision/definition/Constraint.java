/*
 * Gives each constraint a name, an owner and a type, all Strings, which can be read through
 * getters and has tests only.
 */
package com.seldelor.platform.model.provision.definition;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Constraint extends ModelObject {
    String getName() throws AttributeNotSetException;
    String getOwner() throws AttributeNotSetException;
    String getType() throws AttributeNotSetException;
    boolean hasName();
    boolean hasOwner();
    boolean hasType();
}

/*
 * Read-only holder of the ObjectAttribute list used for a display name, with no setter in this
 * interface.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface DisplayNameRule extends ModelObject {
    ObjectAttribute[] getNameAttributes() throws AttributeNotSetException;
    boolean hasNameAttributes();
}

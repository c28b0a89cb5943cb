/*
 * Model object carrying a generic type string that is read-only here, with a getter and a has
 * method but no setter.
 */
package com.seldelor.platform.model.topology.generic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface GenericElement extends ModelObject {
    String getGenericType() throws AttributeNotSetException;
    boolean hasGenericType();
}

/*
 * Model object exposing an array of EnumerationValue entries through a single getter, with no has
 * method.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface EnumerationType extends ModelObject {
    EnumerationValue[] getValues() throws AttributeNotSetException;
}

/*
 * Read-only pairing of an int value with its display string, each getter backed by a has method.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface EnumerationValue extends ModelObject {
    int getValue() throws AttributeNotSetException;
    String getDisplayString() throws AttributeNotSetException;
    boolean hasDisplayString();
    boolean hasValue();
}

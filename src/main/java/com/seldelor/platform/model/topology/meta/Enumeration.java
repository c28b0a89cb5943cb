/*
 * Read-only pairing of an int value with a display string, each with a has method and no setters.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Enumeration extends ModelObject {
    String getDisplayString() throws AttributeNotSetException;
    int getValue() throws AttributeNotSetException;
    boolean hasDisplayString();
    boolean hasValue();
}

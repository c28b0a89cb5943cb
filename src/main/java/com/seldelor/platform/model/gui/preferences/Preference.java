/*
 * A named String value that links back to its owning UserPreference; the parent can be read, but
 * this interface declares no setter for it.
 */
package com.seldelor.platform.model.gui.preferences;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Preference extends ModelObject {
    UserPreference getParent() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    boolean hasName();
    boolean hasParent();
    String getValue() throws AttributeNotSetException;
    boolean hasValue();
    void setName(String value);
    void setValue(String value);
}

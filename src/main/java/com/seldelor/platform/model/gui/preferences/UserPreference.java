/*
 * Holds a user name and that user's array of Preference objects; the setters replace either
 * attribute whole.
 */
package com.seldelor.platform.model.gui.preferences;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface UserPreference extends ModelObject {
    Preference[] getPreferences() throws AttributeNotSetException;
    String getUserName() throws AttributeNotSetException;
    boolean hasPreferences();
    boolean hasUserName();
    void setPreferences(Preference[] value);
    void setUserName(String value);
}

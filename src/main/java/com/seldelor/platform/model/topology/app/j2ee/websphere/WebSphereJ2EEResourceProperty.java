/*
 * A named property of a WebSphereJ2EEResource with a value, a type and a required flag. Only name
 * and value can be read back, and no has methods are declared.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface WebSphereJ2EEResourceProperty extends ModelObject {
    String getName() throws AttributeNotSetException;
    String getValue() throws AttributeNotSetException;
    void setName(String value);
    void setParent(WebSphereJ2EEResource value);
    void setRequired(boolean value);
    void setType(String value);
    void setValue(String value);
}

/*
 * Holds a name, a path and a value as strings, with getters and setters but no has checks for
 * presence.
 */
package com.seldelor.platform.model.topology.app.web.iis;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface IIsParameter extends ModelObject {
    String getName() throws AttributeNotSetException;
    String getPath() throws AttributeNotSetException;
    String getValue() throws AttributeNotSetException;
    void setName(String value);
    void setPath(String value);
    void setValue(String value);
}

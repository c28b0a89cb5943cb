/*
 * Single named attribute of a CDM query, a name string with getter and setter.
 */
package com.seldelor.platform.model.discovery.cdm;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface CDMAttribute extends ModelObject {
    String getName() throws AttributeNotSetException;
    void setName(String value);
}

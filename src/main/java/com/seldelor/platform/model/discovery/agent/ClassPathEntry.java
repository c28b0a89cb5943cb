/*
 * One class path entry string, with getter and setter but no has check.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ClassPathEntry extends ModelObject {
    String getEntry() throws AttributeNotSetException;
    void setEntry(String value);
}

/*
 * Adds a model ID attribute, with getter, setter and has-check, to the computer system type.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface ZSeriesComputerSystem extends ComputerSystem {
    String getModelID() throws AttributeNotSetException;
    void setModelID(String modelID);
    boolean hasModelID();
}

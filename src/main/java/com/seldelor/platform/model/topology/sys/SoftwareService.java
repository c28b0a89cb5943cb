/*
 * A model object exposing only a name getter, with no setter or has-query declared.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface SoftwareService extends ModelObject {
    String getName() throws AttributeNotSetException;
}

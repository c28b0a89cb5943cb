/*
 * A named model object. Its managed system name has only a setter, with no getter or has-query
 * declared.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface KernelDriver extends ModelObject {
    String getName() throws AttributeNotSetException;
    void setManagedSystemName(String value);
    void setName(String value);
    boolean hasName();
}

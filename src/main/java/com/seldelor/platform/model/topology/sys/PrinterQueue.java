/*
 * A model object whose only declared attribute is its parent Printer, offered as a getter, a
 * has-query and a setter.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface PrinterQueue extends ModelObject {
    Printer getParent() throws AttributeNotSetException;
    boolean hasParent();
    void setParent(Printer value);
}

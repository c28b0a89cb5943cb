/*
 * A view construct that adds one Guid instance id, with a getter, a setter and a has test.
 */
package com.seldelor.platform.model.gui.customviews;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;

public interface InstanceViewConstruct extends ViewConstruct {
    Guid getInstanceId() throws AttributeNotSetException;
    void setInstanceId(Guid instanceId);
    boolean hasInstanceId();
}

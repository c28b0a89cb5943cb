/*
 * Model object that points back to its parent TaskRuntime; unlike TaskData, the parent can also be
 * set.
 */
package com.seldelor.platform.model.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface TaskRuntimeData extends ModelObject {
    TaskRuntime getParent() throws AttributeNotSetException;
    boolean hasParent();
    void setParent(TaskRuntime value);
}

/*
 * Model object that points back to its parent Task, read through getter and has-check.
 */
package com.seldelor.platform.model.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface TaskData extends ModelObject {
    Task getParent() throws AttributeNotSetException;
    boolean hasParent();
}

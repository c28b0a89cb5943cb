/*
 * Declares a workflow model object with an int definition id, a name, and arrays of TaskRuntime
 * and Transition objects, each with a getter and has-check but no setter.
 */
package com.seldelor.platform.model.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Workflow extends ModelObject {
    int getDefId() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    TaskRuntime[] getTasks() throws AttributeNotSetException;
    Transition[] getTransitions() throws AttributeNotSetException;
    boolean hasDefId();
    boolean hasName();
    boolean hasTasks();
    boolean hasTransitions();
}

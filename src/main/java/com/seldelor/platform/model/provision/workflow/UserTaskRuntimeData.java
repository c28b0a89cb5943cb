/*
 * Adds the same application name attribute as UserTaskData, but to TaskRuntimeData instead of
 * TaskData.
 */
package com.seldelor.platform.model.provision.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.workflow.TaskRuntimeData;

public interface UserTaskRuntimeData extends TaskRuntimeData {
    String getApplicationName() throws AttributeNotSetException;
    void setApplicationName(String applicationName);
    boolean hasApplicationName();
}

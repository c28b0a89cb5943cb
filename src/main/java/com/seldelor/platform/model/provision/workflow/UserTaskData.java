/*
 * TaskData that carries only an application name String, with a getter, a setter and a has test.
 */
package com.seldelor.platform.model.provision.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.workflow.TaskData;

public interface UserTaskData extends TaskData {
    String getApplicationName() throws AttributeNotSetException;
    void setApplicationName(String applicationName);
    boolean hasApplicationName();
}

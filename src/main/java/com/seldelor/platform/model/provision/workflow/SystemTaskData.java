/*
 * TaskData that names an action along with an application, a module and a package, all as Strings;
 * it matches ParamTaskData except that an action name takes the place of the parameter name.
 */
package com.seldelor.platform.model.provision.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.workflow.TaskData;

public interface SystemTaskData extends TaskData {
    String getModuleName() throws AttributeNotSetException;
    void setModuleName(String moduleName);
    boolean hasModuleName();
    String getApplicationName() throws AttributeNotSetException;
    void setApplicationName(String applicationName);
    boolean hasApplicationName();
    String getPackageName() throws AttributeNotSetException;
    void setPackageName(String packageName);
    boolean hasPackageName();
    String getActionName() throws AttributeNotSetException;
    void setActionName(String actionName);
    boolean hasActionName();
}

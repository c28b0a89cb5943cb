// Stand-in for a WebSphere application deployment task: a named table whose first row holds the
// column names; no WebSphere server is reached.
package com.ibm.websphere.management.application.client;

import java.io.Serializable;

public class AppDeploymentTask implements Serializable {
    private final String name_;
    private final String[][] taskData_;

    public AppDeploymentTask(String name, String[][] taskData) {
        name_ = name;
        taskData_ = taskData;
    }

    public String getName() {
        return name_;
    }

    public String[][] getTaskData() {
        return taskData_;
    }

    public String[] getColumnNames() {
        return taskData_ == null || taskData_.length == 0 ? null : taskData_[0];
    }
}

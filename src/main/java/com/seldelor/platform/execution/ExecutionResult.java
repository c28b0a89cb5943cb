/*
 * Holds the outcome of an execution: a result object, its class, a log and an exit status.
 */
package com.seldelor.platform.execution;

import java.io.Serializable;

public class ExecutionResult implements Serializable {
    private String executeLog_;
    private Class executeResultClass_;
    private Object executeResult_;
    /**
     * The status defaults to 0, which equals EXIT_STATUS_SUCCESS, so a result whose status was
     * never set reads as success.
     */
    private int executeExitStatus_;

    /**
     * Status codes: -1 unknown, 0 success, 1 failure.
     */
    public static int EXIT_STATUS_UNKNOWN = -1;
    public static int EXIT_STATUS_SUCCESS = 0;
    public static int EXIT_STATUS_FAILURE = 1;

    public String getExecuteLog() {
        return executeLog_;
    }

    public Object getExecuteResult() {
        return executeResult_;
    }

    public Class getExecuteResultClass() {
        return executeResultClass_;
    }

    public int getExecuteExitStatus() {
        return executeExitStatus_;
    }

    public void setExecuteResult(Object result) {
        executeResult_ = result;
    }

    public void setExecuteResultClass(Class cl) {
        executeResultClass_ = cl;
    }

    public void setExecuteExitStatus(int status) {
        executeExitStatus_ = status;
    }
}

package com.seldelor.provision.exception;

/**
 * A workflow of the deployment plan is already running.
 */
public class WorkflowInProgressException extends Exception
{
    public WorkflowInProgressException(String msg)
    {
        super(msg);
    }
}

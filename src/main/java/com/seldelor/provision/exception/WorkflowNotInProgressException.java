package com.seldelor.provision.exception;

/**
 * No workflow of the deployment plan is running.
 */
public class WorkflowNotInProgressException extends Exception
{
    public WorkflowNotInProgressException(String msg)
    {
        super(msg);
    }
}

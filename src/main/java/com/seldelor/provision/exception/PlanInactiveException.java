package com.seldelor.provision.exception;

/**
 * The deployment plan is not active, so it cannot be executed or aborted.
 */
public class PlanInactiveException extends Exception
{
    public PlanInactiveException(String msg)
    {
        super(msg);
    }
}

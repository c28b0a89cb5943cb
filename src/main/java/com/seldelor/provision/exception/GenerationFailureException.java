package com.seldelor.provision.exception;

/**
 * A workflow could not be generated from a deployment plan.
 */
public class GenerationFailureException extends Exception
{
    public GenerationFailureException(String msg)
    {
        super(msg);
    }
}

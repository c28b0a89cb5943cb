package com.seldelor.semaphore;

/**
 * Thrown by the semaphore service when the named resource is already held by another caller.
 * The message describes the current holder.
 */
public class ResourceInUseException extends Exception
{
    public ResourceInUseException(String msg)
    {
        super(msg);
    }
}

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

    /**
     * Describes the caller that holds the resource (the message the service gave).
     */
    public String whoLocked()
    {
        return getMessage();
    }
}

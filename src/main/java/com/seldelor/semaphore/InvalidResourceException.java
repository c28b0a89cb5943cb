package com.seldelor.semaphore;

/**
 * Thrown by the semaphore service when a token does not match the one the resource was acquired
 * with.
 */
public class InvalidResourceException extends Exception
{
    public InvalidResourceException()
    {
        super();
    }
}

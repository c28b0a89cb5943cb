package com.seldelor.proxy.common.exception;

/**
 * An error the user can act on, reported by the server with a message ready to show.
 */
public class UserException extends Exception
{
    public UserException(String msg)
    {
        super(msg);
    }
}

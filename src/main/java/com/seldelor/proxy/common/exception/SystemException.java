package com.seldelor.proxy.common.exception;

/**
 * An internal failure of the server that the user cannot act on.
 */
public class SystemException extends Exception
{
    public SystemException(String msg)
    {
        super(msg);
    }

    public SystemException(Throwable cause)
    {
        super(cause);
    }
}

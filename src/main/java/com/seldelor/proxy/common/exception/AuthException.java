package com.seldelor.proxy.common.exception;

/**
 * The user's credentials or rights do not allow the request.
 */
public class AuthException extends UserException
{
    public AuthException(String msg)
    {
        super(msg);
    }
}

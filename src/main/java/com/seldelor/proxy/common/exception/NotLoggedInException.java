package com.seldelor.proxy.common.exception;

import com.seldelor.proxy.common.messages.ProxyCommonLocalizedMessages;

/**
 * The session is not logged in, or its login has expired.
 */
public class NotLoggedInException extends AuthException
{
    public NotLoggedInException()
    {
        super(ProxyCommonLocalizedMessages.getString("NotLoggedInException.E.0"));
    }
}

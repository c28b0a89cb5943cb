package com.seldelor.proxy.common.exception;

import com.seldelor.proxy.common.messages.ProxyCommonLocalizedMessages;

/**
 * Another supervisor is working at the same time; the request can be resent without this check.
 */
public class ConcurrentSupervisorException extends UserException
{
    public ConcurrentSupervisorException()
    {
        super(ProxyCommonLocalizedMessages.getString("ConcurrentSupervisorException.E.0"));
    }
}

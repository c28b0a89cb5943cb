package com.seldelor.proxy.common.exception;

import com.seldelor.proxy.common.messages.ProxyCommonLocalizedMessages;

/**
 * The view asked for is still being built; the request can be retried later.
 */
public class ViewBuildException extends UserException
{
    public ViewBuildException()
    {
        super(ProxyCommonLocalizedMessages.getString("ViewBuildException.E.0"));
    }
}

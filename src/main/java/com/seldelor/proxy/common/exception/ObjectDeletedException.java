package com.seldelor.proxy.common.exception;

import com.seldelor.proxy.common.messages.ProxyCommonLocalizedMessages;

/**
 * The object the request names has been deleted.
 */
public class ObjectDeletedException extends UserException
{
    public ObjectDeletedException()
    {
        super(ProxyCommonLocalizedMessages.getString("ObjectDeletedException.E.0"));
    }
}

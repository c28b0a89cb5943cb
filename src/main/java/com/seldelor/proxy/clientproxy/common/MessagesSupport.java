package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

/**
 * The user-facing message texts of the client proxy's facade (dialogs for a server that is not
 * ready, a failed SSL handshake, a timed-out login, ...), read from the resource bundle named
 * at construction.
 */
public class MessagesSupport
{
    private final LocalizedMessagesDelegate delegate_;

    public MessagesSupport(String bundleName)
    {
        delegate_ = new LocalizedMessagesDelegate(bundleName);
    }

    /**
     * @param key the message key
     * @return the text stored under key in the bundle, for the current locale
     */
    public String getMessage(String key)
    {
        return delegate_.getString(key);
    }
}

package com.seldelor.authorizationmgr.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

/**
 * Localized messages of the authorization manager<br/>
 * AuthorizationmgrMessages.properties contains all log messages
 */
public class AuthorizationmgrLocalizedMessages {

    private static final String BUNDLE_NAME = "com.seldelor.authorizationmgr.messages.AuthorizationmgrMessages";

    private static LocalizedMessagesDelegate messagesDelegate_ = new LocalizedMessagesDelegate(BUNDLE_NAME);

    private AuthorizationmgrLocalizedMessages() { }

    /**
     * get localized string from the AuthorizationmgrMessages.properties
     *
     * @param key Log message key
     */
    public static String getString(String key) {
        return messagesDelegate_.getString(key);
    }

    /**
     * get formatted localized string from the AuthorizationmgrMessages.properties
     *
     * @param key Log message key
     * @param parms Message parameters
     */
    public static String getFormattedString(String key, Object[] parms) {
        return messagesDelegate_.getFormattedString(key, parms);
    }
}

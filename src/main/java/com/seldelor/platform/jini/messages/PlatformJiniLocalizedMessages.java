package com.seldelor.platform.jini.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

/**
 * Localized messages of the platform Jini components<br/>
 * PlatformJiniMessages.properties contains all log messages<br/>
 * PlatformJiniResources.properties contains the other texts shown to people
 */
public class PlatformJiniLocalizedMessages {

    private static final String BUNDLE_NAME = "com.seldelor.platform.jini.messages.PlatformJiniMessages";

    private static final String UI_BUNDLE_NAME = "com.seldelor.platform.jini.messages.PlatformJiniResources";

    private static LocalizedMessagesDelegate messagesDelegate_ = new LocalizedMessagesDelegate(BUNDLE_NAME);
    private static LocalizedMessagesDelegate resourcesDelegate_ = new LocalizedMessagesDelegate(UI_BUNDLE_NAME);

    private PlatformJiniLocalizedMessages() { }

    /**
     * get localized string from the PlatformJiniMessages.properties
     *
     * @param key Log message key
     */
    public static String getString(String key) {
        return messagesDelegate_.getString(key);
    }

    /**
     * get formatted localized string from the PlatformJiniMessages.properties
     *
     * @param key Log message key
     * @param parms Message parameters
     */
    public static String getFormattedString(String key, Object[] parms) {
        return messagesDelegate_.getFormattedString(key, parms);
    }

    /**
     * get formatted localized string from the PlatformJiniResources.properties
     *
     * @param key Resource key
     * @param parms Message parameters
     */
    public static String getFormattedUIString(String key, Object[] parms) {
        return resourcesDelegate_.getFormattedString(key, parms);
    }
}

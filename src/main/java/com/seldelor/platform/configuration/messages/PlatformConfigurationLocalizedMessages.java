package com.seldelor.platform.configuration.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

/**
 * PlatformConfigurationLocalizedMessages is the factory for localized log messages of the platform configuration components.<br/>
 * PlatformConfigurationMessages.properties contains all log messages.<br/>
 * Client locale can be set optionally.
 */
public class PlatformConfigurationLocalizedMessages {

    private static final String BUNDLE_NAME = "com.seldelor.platform.configuration.messages.PlatformConfigurationMessages";

    private static LocalizedMessagesDelegate messagesDelegate_ = new LocalizedMessagesDelegate(BUNDLE_NAME);

    private PlatformConfigurationLocalizedMessages() { }

    /**
     * get localized string from the PlatformConfigurationMessages.properties
     * based on the given key
     *
     * @param key Log message key
     */
    public static String getString(String key) {
        return messagesDelegate_.getString(key);
    }

    /**
     * get localized string from the PlatformConfigurationMessages.properties
     * based on the given key
     *
     * @param key Log message key
     * @param locale Locale to be used
     * @return Localized string
     */
    public static String getString(String key, Locale locale) {
        return messagesDelegate_.getString(key, locale);
    }

    /**
     * get formatted localized string from the PlatformConfigurationMessages.properties
     * based on the given key and parameters
     *
     * @param key Log message key
     * @param parms Message parameters
     * @return Formatted localized string
     */
    public static String getFormattedString(String key, Object[] parms) {
        return messagesDelegate_.getFormattedString(key, parms);
    }

    /**
     * get formatted localized string from the PlatformConfigurationMessages.properties
     * based on the given key and parameters
     *
     * @param key Log message key
     * @param parms Message parameters
     * @param locale Locale to be used
     * @return Formatted localized string
     */
    public static String getFormattedString(String key, Object[] parms, Locale locale) {
        return messagesDelegate_.getFormattedString(key, parms, locale);
    }
}

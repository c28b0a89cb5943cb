package com.seldelor.monitor.statemanager.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

/**
 * Localized messages of the state manager.<br/>
 * MonitorStatemanagerMessages.properties contains all log messages
 */
public class MonitorStatemanagerLocalizedMessages {

    private static final String BUNDLE_NAME = "com.seldelor.monitor.statemanager.messages.MonitorStatemanagerMessages";

    private static LocalizedMessagesDelegate messagesDelegate_ = new LocalizedMessagesDelegate(BUNDLE_NAME);

    private MonitorStatemanagerLocalizedMessages() { }

    /**
     * get localized string from the MonitorStatemanagerMessages.properties
     * based on the given key
     *
     * @param key Log message key
     */
    public static String getString(String key) {
        return messagesDelegate_.getString(key);
    }

    /**
     * get localized string from the MonitorStatemanagerMessages.properties
     * based on the given key
     *
     * @param key Log message key
     * @param locale Locale to be used
     */
    public static String getString(String key, Locale locale) {
        return messagesDelegate_.getString(key, locale);
    }

    /**
     * get formatted localized string from the MonitorStatemanagerMessages.properties
     * based on the given key and parameters
     *
     * @param key Log message key
     * @param parms Message parameters
     */
    public static String getFormattedString(String key, Object[] parms) {
        return messagesDelegate_.getFormattedString(key, parms);
    }

    /**
     * get formatted localized string from the MonitorStatemanagerMessages.properties
     * based on the given key and parameters
     *
     * @param key Log message key
     * @param parms Message parameters
     * @param locale Locale to be used
     */
    public static String getFormattedString(String key, Object[] parms, Locale locale) {
        return messagesDelegate_.getFormattedString(key, parms, locale);
    }
}

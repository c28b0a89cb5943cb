package com.seldelor.securitymgr.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

/**
 * Localized messages of the security manager<br/>
 * SecuritymgrMessages.properties contains all log messages<br/>
 * SecuritymgrResources.properties contains the other texts shown to people
 */
public class SecuritymgrLocalizedMessages {

    private static final String BUNDLE_NAME = "com.seldelor.securitymgr.messages.SecuritymgrMessages";

    private static final String UI_BUNDLE_NAME = "com.seldelor.securitymgr.messages.SecuritymgrResources";

    private static LocalizedMessagesDelegate messagesDelegate_ = new LocalizedMessagesDelegate(BUNDLE_NAME);
    private static LocalizedMessagesDelegate resourcesDelegate_ = new LocalizedMessagesDelegate(UI_BUNDLE_NAME);

    private SecuritymgrLocalizedMessages() { }

    /**
     * get localized string from the SecuritymgrMessages.properties
     *
     * @param key Log message key
     */
    public static String getString(String key) {
        return messagesDelegate_.getString(key);
    }

    /**
     * get localized string from the SecuritymgrMessages.properties for a locale (the messages of
     * the AuthorizationExceptions, rendered for their reader)
     *
     * @param key Log message key
     * @param locale Locale
     */
    public static String getString(String key, Locale locale) {
        return messagesDelegate_.getString(key, locale);
    }

    /**
     * get formatted localized string from the SecuritymgrMessages.properties
     *
     * @param key Log message key
     * @param parms Message parameters
     */
    public static String getFormattedString(String key, Object[] parms) {
        return messagesDelegate_.getFormattedString(key, parms);
    }

    /**
     * get formatted localized string from the SecuritymgrMessages.properties for a locale
     *
     * @param key Log message key
     * @param parms Message parameters
     * @param locale Locale
     */
    public static String getFormattedString(String key, Object[] parms, Locale locale) {
        return messagesDelegate_.getFormattedString(key, parms, locale);
    }

    /**
     * get localized string from the SecuritymgrResources.properties
     *
     * @param key Resource key
     */
    public static String getUIString(String key) {
        return resourcesDelegate_.getString(key);
    }

    /**
     * get formatted localized string from the SecuritymgrResources.properties
     *
     * @param key Resource key
     * @param parms Message parameters
     */
    public static String getFormattedUIString(String key, Object[] parms) {
        return resourcesDelegate_.getFormattedString(key, parms);
    }
}

package com.seldelor.platform.mediator.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

/**
 * PlatformMediatorLocalizedMessage is Factory for providing localized messages/resources for the platform mediator<br/>
 * PlatformMediatorMessages.properties contains all log messages<br/>
 * PlatformMediatorResources.properties contains text for GUI components<br/>
 * Client locale can be set optionally
 */

public class PlatformMediatorLocalizedMessages {

    /**
     * Log message text is kept apart from GUI text, and each bundle has its own delegate.
     */
    private static final String BUNDLE_NAME = "com.seldelor.platform.mediator.messages.PlatformMediatorMessages"; 
    
    /**
     * This bundle is used only by the getUIString and getFormattedUIString methods.
     */
    private static final String UI_BUNDLE_NAME = "com.seldelor.platform.mediator.messages.PlatformMediatorResources";

    /**
     * Both delegates are created once, when the class loads, and are shared by every caller.
     */
    private static LocalizedMessagesDelegate messagesDelegate_ = new LocalizedMessagesDelegate(BUNDLE_NAME);
    private static LocalizedMessagesDelegate resourcesDelegate_ = new LocalizedMessagesDelegate(UI_BUNDLE_NAME);
    
    /**
     * This class is never instantiated; all access goes through the static methods.
     */
    private PlatformMediatorLocalizedMessages() { }
    
    /**
     * get localized string from the PlatformMediatorMessages.properties
     * based on the given key
     * 
     * @param key Log message key
     */
    public static String getString(String key) {
    	// No locale is passed, so the delegate chooses which locale to use.
    	return messagesDelegate_.getString(key);
    }

    /**
     * get localized string from the PlatformMediatorResources.properties
     * based on the given key
     * 
     * @param key Resource key
     */
    public static String getUIString(String key) {
    	return resourcesDelegate_.getString(key);
    }

    /**
     * get localized string from the PlatformMediatorMessages.properties
     * based on the given key
     * 
     * @param key Log message key
     * @param locale Locale to be used
     * @return Localized string
     */
    public static String getString(String key, Locale locale) {
        // An explicit locale lets a client request a language other than the delegate's own
        // choice.
        return messagesDelegate_.getString(key, locale);
    }

    /**
     * get localized string from the PlatformMediatorResources.properties
     * based on the given key
     * 
     * @param key Resource key
     * @param locale Locale to be used
     * @return Localized string
     */
    public static String getUIString(String key, Locale locale) {
        return resourcesDelegate_.getString(key, locale);
    }
   
    /**
     * get formatted localized string from the PlatformMediatorMessages.properties
     * based on the given key and parameters
     * 
     * @param key Log message key
     * @param parms Message parameters
     * @return Formatted localized string
     */
    public static String getFormattedString(String key, Object[] parms) {
    	// The parms fill the placeholders of the message found under the key.
    	return messagesDelegate_.getFormattedString(key, parms);
    }

    /**
     * get formatted localized string from the PlatformMediatorResources.properties
     * based on the given key and parameters
     * 
     * @param key Resource key
     * @param parms Message parameters
     * @return Formatted localized string
     */
    public static String getFormattedUIString(String key, Object[] parms) {
    	// This works like getFormattedString but reads the GUI resources bundle instead of the log
    	// messages bundle.
    	return resourcesDelegate_.getFormattedString(key, parms);
    }

    /**
     * get formatted localized string from the PlatformMediatorMessages.properties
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

    /**
     * get formatted localized string from the PlatformMediatorResources.properties
     * based on the given key and parameters
     * 
     * @param key Resource key
     * @param parms Message parameters
     * @param locale Locale to be used
     * @return Formatted localized string
     */
    public static String getFormattedUIString(String key, Object[] parms, Locale locale) {
    	return resourcesDelegate_.getFormattedString(key, parms, locale);
    }
}

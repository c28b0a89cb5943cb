package com.seldelor.topomgr.topobuilder.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

/**
 * topomgr messages class. This class is used to get localized messages based on the Locale.
 */
public class TopomgrTopobuilderLocalizedMessages {
	
	/**
	 * Two separate bundles: messages for logs and errors, resources for UI text. A key is looked
	 * up in only one of them.
	 */
	private static final String BUNDLE_NAME = "com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderMessages";
	private static final String UI_BUNDLE_NAME = "com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderResources";

	/**
	 * Both delegates are built when the class loads and shared by every caller.
	 */
	private static LocalizedMessagesDelegate messagesDelegate_ = new LocalizedMessagesDelegate(BUNDLE_NAME);
	private static LocalizedMessagesDelegate resourcesDelegate_ = new LocalizedMessagesDelegate(UI_BUNDLE_NAME);

    /**
     * Class cannot be instantiated.
     */
	private TopomgrTopobuilderLocalizedMessages() {
	}

	/**
	 * Retrieves a localized message string.
	 * 
	 * @param key name of message
	 * @return The localized message.
	 */
	public static String getString(String key) {
		// Reads from the messages bundle with no explicit Locale; the overload below takes one.
		return messagesDelegate_.getString(key);
	}

	/**
	 * Retrieves a localized message string.
	 * 
	 * @param key name of message
	 * @return The localized message.
	 */
	public static String getUIString(String key) {
		// Reads from the resources bundle, not the messages bundle, so message keys are not found
		// here.
		return resourcesDelegate_.getString(key);
	}

	/**
	 * Retrieves a localized message string for a Locale.
	 * 
	 * @param key name of message
	 * @param locale locale
	 * @return The localized message.
	 */
	public static String getString(String key, Locale locale) {
	  return messagesDelegate_.getString(key, locale);
	}

	/**
	 * Retrieves a localized message string for a Locale.
	 * 
	 * @param key name of message
	 * @param locale locale
	 * @return The localized message.
	 */
	public static String getUIString(String key, Locale locale) {
	  return resourcesDelegate_.getString(key, locale);
	}

	/**
	 * Retrieves a formatted localized message string.
	 * 
	 * @param key name of message
	 * @param parms parameters to insert into the message
	 * @return The formatted localized message.
	 */
	public static String getFormattedString(String key, Object[] parms) {
		// The delegate inserts parms into the message pattern.
		return messagesDelegate_.getFormattedString(key, parms);
	}

	/**
	 * Retrieves a formatted localized message string.
	 * 
	 * @param key name of message
	 * @param parms parameters to insert into the message
	 * @return The formatted localized message.
	 */
	public static String getFormattedUIString(String key, Object[] parms) {
		// Same as getFormattedString, but uses the UI resources bundle.
		return resourcesDelegate_.getFormattedString(key, parms);
	}

	/**
	 * Retrieves a formatted localized message string for a Locale.
	 * 
	 * @param key name of message
	 * @param parms parameters to insert into the message
	 * @param locale locale
	 * @return The formatted localized message.
	 */
	public static String getFormattedString(String key, Object[] parms, Locale locale) {
	  return messagesDelegate_.getFormattedString(key, parms, locale);
	}

	/**
	 * Retrieves a formatted localized message string for a Locale.
	 * 
	 * @param key name of message
	 * @param parms parameters to insert into the message
	 * @param locale locale
	 * @return The formatted localized message.
	 */
	public static String getFormattedUIString(String key, Object[] parms, Locale locale) {
	  return resourcesDelegate_.getFormattedString(key, parms, locale);
	}

}

package com.ibm.cdb.topomgr.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

/**
 * topomgr messages class. This class is used to get localized messages based on the Locale.
 */
public class TopomgrLocalizedMessages {

	private static final String BUNDLE_NAME = "com.ibm.cdb.topomgr.messages.TopomgrMessages";

	private static LocalizedMessagesDelegate messagesDelegate_ = new LocalizedMessagesDelegate(BUNDLE_NAME);

    /**
     * Class cannot be instantiated.
     */
	private TopomgrLocalizedMessages() {
	}

	/**
	 * Retrieves a localized message string.
	 * 
	 * @param key name of message
	 * @return The localized message.
	 */
	public static String getString(String key) {
		return messagesDelegate_.getString(key);
	}

	/**
	 * Retrieves a formatted localized message string.
	 * 
	 * @param key name of message
	 * @param parms parameters to insert into the message
	 * @return The formatted localized message.
	 */
	public static String getFormattedString(String key, Object[] parms) {
		return messagesDelegate_.getFormattedString(key, parms);
	}
}

package com.seldelor.platform.util;

import java.util.Locale;

/**
 * Message class for texts assembled from parts that are each already a message (or plain text):
 * the key chosen by getKey for a number of parts renders the parts one after the other, each in
 * the reader's locale. Callers include any separators among the parts.
 */
public class InterMessageMessages {

    private static final String BUNDLE_NAME = "com.seldelor.platform.util.messages.InterMessageMessages";

    /** The bundle holds keys for up to this many parts. */
    static final int MAX_PARTS = 30;

    private static LocalizedMessagesDelegate messagesDelegate_ = new LocalizedMessagesDelegate(BUNDLE_NAME);

    private InterMessageMessages() { }

    /**
     * Returns the key of the message that joins this many parts; more than MAX_PARTS parts are
     * joined as MAX_PARTS.
     */
    public static String getKey(Object[] parms) {
        return "InterMessage.I." + Math.min(parms.length, MAX_PARTS);
    }

    public static String getString(String key) {
        return messagesDelegate_.getString(key);
    }

    public static String getString(String key, Locale locale) {
        return messagesDelegate_.getString(key, locale);
    }

    public static String getFormattedString(String key, Object[] parms) {
        return messagesDelegate_.getFormattedString(key, parms);
    }

    public static String getFormattedString(String key, Object[] parms, Locale locale) {
        return messagesDelegate_.getFormattedString(key, parms, locale);
    }
}

package com.seldelor.visual.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

/**
 * Localized messages of the graph view (nodes, links, layouts)<br/>
 * VisualMessages.properties contains all log messages<br/>
 * VisualResources.properties contains the texts shown in the graph
 */
public class VisualLocalizedMessages {

    private static final String BUNDLE_NAME = "com.seldelor.visual.messages.VisualMessages";

    private static final String UI_BUNDLE_NAME = "com.seldelor.visual.messages.VisualResources";

    private static LocalizedMessagesDelegate messagesDelegate_ = new LocalizedMessagesDelegate(BUNDLE_NAME);
    private static LocalizedMessagesDelegate resourcesDelegate_ = new LocalizedMessagesDelegate(UI_BUNDLE_NAME);

    private VisualLocalizedMessages() { }

    /**
     * get localized string from the VisualMessages.properties
     *
     * @param key Log message key
     */
    public static String getString(String key) {
        return messagesDelegate_.getString(key);
    }

    /**
     * get localized string from the VisualResources.properties
     *
     * @param key Resource key
     */
    public static String getUIString(String key) {
        return resourcesDelegate_.getString(key);
    }

    /**
     * get formatted localized string from the VisualMessages.properties
     *
     * @param key Log message key
     * @param parms Message parameters
     */
    public static String getFormattedString(String key, Object[] parms) {
        return messagesDelegate_.getFormattedString(key, parms);
    }
}

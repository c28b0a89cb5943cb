package com.seldelor.gui.client.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

/**
 * Localized messages of the GUI client<br/>
 * GuiClientMessages.properties contains all log messages
 */
public class GuiClientLocalizedMessages {

    private static final String BUNDLE_NAME = "com.seldelor.gui.client.messages.GuiClientMessages";

    private static LocalizedMessagesDelegate messagesDelegate_ = new LocalizedMessagesDelegate(BUNDLE_NAME);

    private GuiClientLocalizedMessages() { }

    /**
     * get localized string from the GuiClientMessages.properties
     *
     * @param key Log message key
     */
    public static String getString(String key) {
        return messagesDelegate_.getString(key);
    }
}

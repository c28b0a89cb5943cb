package com.seldelor.platform.util;

import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Looks a message key up in several message bundles, in the order given, so a server can render
 * keys that belong to any of the components it hosts.
 */
public class AllLocalizedMessages {

    private LocalizedMessagesDelegate[] delegates_;

    /**
     * @param bundleNames bundle base names, for example
     *        "com.seldelor.platform.util.messages.PlatformUtilMessages"
     */
    public AllLocalizedMessages(String[] bundleNames) {
        delegates_ = new LocalizedMessagesDelegate[bundleNames.length];
        for (int i = 0; i < bundleNames.length; i++) {
            delegates_[i] = new LocalizedMessagesDelegate(bundleNames[i]);
        }
    }

    /**
     * Returns the message of the first bundle holding the key, formatted with the parameters
     * (which may be null).
     *
     * @throws MissingResourceException if no bundle holds the key
     */
    public String getFormattedString(String key, Object[] parms, Locale locale) {
        for (int i = 0; i < delegates_.length; i++) {
            try {
                return delegates_[i].getFormattedString(key, parms == null ? new Object[0] : parms,
                    locale);
            } catch (MissingResourceException e) {
                // try the next bundle
            }
        }
        throw new MissingResourceException(key, AllLocalizedMessages.class.getName(), key);
    }
}

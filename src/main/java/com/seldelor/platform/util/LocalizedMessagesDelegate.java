package com.seldelor.platform.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Reads one message bundle (a .properties file on the class path) for the *LocalizedMessages
 * facades; formatted messages fill {0}, {1}... from the parameters.
 */
public class LocalizedMessagesDelegate {
    private String bundleName_;

    public LocalizedMessagesDelegate(String bundleName) {
        bundleName_ = bundleName;
    }

    public String getString(String key) {
        return getString(key, Locale.getDefault());
    }

    public String getString(String key, Locale locale) {
        return ResourceBundle.getBundle(bundleName_, locale).getString(key);
    }

    public String getFormattedString(String key, Object[] parms) {
        return getFormattedString(key, parms, Locale.getDefault());
    }

    public String getFormattedString(String key, Object[] parms, Locale locale) {
        return new MessageFormat(getString(key, locale), locale).format(parms);
    }
}

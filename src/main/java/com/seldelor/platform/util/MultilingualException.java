package com.seldelor.platform.util;

import java.util.Locale;

/**
 * An exception whose message is kept as a message class, key and parameters (see InterMessage),
 * so each reader gets it in its own locale: getMessage() renders it in the thread's current
 * locale (LocaleCoordinator), getMessage(Locale) in any, and getIntactMessage() gives the encoded
 * form to pass on to another process or to wrap in a further message. Built with a null message
 * class, the key is taken as the message itself, plain or already encoded.
 */
public class MultilingualException extends Exception {

    private Class messageClass_;
    private String key_;
    private Object[] parms_;

    public MultilingualException() {
        super();
    }

    public MultilingualException(String message) {
        super(message);
        key_ = message;
    }

    public MultilingualException(String message, Throwable cause) {
        super(message, cause);
        key_ = message;
    }

    public MultilingualException(Class messageClass, String key) {
        this(messageClass, key, null, null);
    }

    public MultilingualException(Class messageClass, String key, Object[] parms) {
        this(messageClass, key, parms, null);
    }

    public MultilingualException(Class messageClass, String key, Throwable cause) {
        this(messageClass, key, null, cause);
    }

    public MultilingualException(Class messageClass, String key, Object[] parms, Throwable cause) {
        super(key, cause);
        messageClass_ = messageClass;
        key_ = key;
        parms_ = parms;
    }

    /**
     * Returns the message in its encoded, unlocalized form (or as given, when it was built
     * without a message class).
     */
    public String getIntactMessage() {
        if (messageClass_ == null) {
            return key_;
        }
        return new InterMessage(messageClass_, key_, parms_).toString();
    }

    /**
     * Returns the message rendered for the locale.
     */
    public String getMessage(Locale locale) {
        String intact = getIntactMessage();
        try {
            return new InterMessage(intact).getLocalizedMessage(locale);
        } catch (InterMessageException e) {
            // a plain message
            return intact;
        }
    }

    public String getMessage() {
        return getMessage(LocaleCoordinator.getCurrentLocale());
    }

    public String getLocalizedMessage() {
        return getMessage();
    }
}

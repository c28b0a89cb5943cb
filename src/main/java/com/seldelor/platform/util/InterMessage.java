package com.seldelor.platform.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A message kept as its message class, key and parameters, so that it can cross to a client and
 * be translated there into the client's locale. Its encoded form (see InterMessageUtils) is
 * "!MSG!!CLS!" + class name + "!IDM!" (log message) or "!IDR!" (UI text) + key, then each
 * parameter preceded by "!MSG!". A parameter that is itself an encoded message is nested; it
 * takes as many of the following parameters as its own text has placeholders. The message class
 * is a *LocalizedMessages facade, whose static getString/getFormattedString (getUIString/
 * getFormattedUIString for UI text) with a Locale render the message.
 */
public class InterMessage {

    private String className_;
    private String key_;
    private boolean resource_;
    /** Strings and nested InterMessages */
    private Object[] parms_;

    /**
     * Builds a log message from its parts; parameters are kept as their text.
     */
    public InterMessage(Class messageClass, String key, Object[] parms) {
        className_ = messageClass.getName();
        key_ = key;
        parms_ = new Object[parms == null ? 0 : parms.length];
        for (int i = 0; i < parms_.length; i++) {
            parms_[i] = parms[i] == null ? "null" : parms[i].toString();
        }
    }

    /**
     * Reads an encoded message.
     *
     * @throws InterMessageException if the string is not one
     */
    public InterMessage(String encoded) throws InterMessageException {
        if (encoded == null || !encoded.startsWith(InterMessageUtils.MESSAGE_SEPARATOR + InterMessageUtils.CLASS_NAME_PREFIX)) {
            throw new InterMessageException(encoded);
        }
        String[] tokens = encoded.substring(InterMessageUtils.MESSAGE_SEPARATOR.length()).split(InterMessageUtils.MESSAGE_SEPARATOR, -1);
        int[] pos = { 0 };
        readHeader(tokens[pos[0]++]);
        List parms = new ArrayList();
        while (pos[0] < tokens.length) {
            parms.add(readParm(tokens, pos));
        }
        // a trailing blank only marks an empty last parameter
        if (parms.size() > 0 && " ".equals(parms.get(parms.size() - 1))) {
            parms.set(parms.size() - 1, "");
        }
        parms_ = parms.toArray();
    }

    private InterMessage() { }

    private void readHeader(String header) throws InterMessageException {
        int m = header.indexOf(InterMessageUtils.MESSAGE_ID_PREFIX);
        int r = header.indexOf(InterMessageUtils.RESOURCE_ID_PREFIX);
        int i = m >= 0 && (r < 0 || m < r) ? m : r;
        if (!header.startsWith(InterMessageUtils.CLASS_NAME_PREFIX) || i < 0) {
            throw new InterMessageException(header);
        }
        className_ = header.substring(InterMessageUtils.CLASS_NAME_PREFIX.length(), i);
        resource_ = i == r;
        key_ = header.substring(i + InterMessageUtils.MESSAGE_ID_PREFIX.length());
    }

    private static Object readParm(String[] tokens, int[] pos) throws InterMessageException {
        String token = tokens[pos[0]++];
        if (!token.startsWith(InterMessageUtils.CLASS_NAME_PREFIX)) {
            return token;
        }
        InterMessage nested = new InterMessage();
        nested.readHeader(token);
        int count = Math.min(nested.getArgumentCount(), tokens.length - pos[0]);
        nested.parms_ = new Object[count];
        for (int i = 0; i < count; i++) {
            nested.parms_[i] = readParm(tokens, pos);
        }
        return nested;
    }

    private int getArgumentCount() {
        try {
            String pattern = (String) invoke("getString", "getUIString", new Object[] { key_,
                Locale.getDefault() }, new Class[] { String.class, Locale.class });
            return new MessageFormat(pattern).getFormatsByArgumentIndex().length;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Renders the message for the locale (the JVM default for null). When the message class or
     * key cannot be found, the key and the parameters are given as they are.
     */
    public String getLocalizedMessage(Locale locale) {
        Locale loc = locale == null ? Locale.getDefault() : locale;
        Object[] texts = new Object[parms_.length];
        for (int i = 0; i < parms_.length; i++) {
            texts[i] = parms_[i] instanceof InterMessage
                ? ((InterMessage) parms_[i]).getLocalizedMessage(loc) : parms_[i];
        }
        try {
            if (texts.length == 0) {
                return (String) invoke("getString", "getUIString", new Object[] { key_, loc },
                    new Class[] { String.class, Locale.class });
            }
            return (String) invoke("getFormattedString", "getFormattedUIString",
                new Object[] { key_, texts, loc }, new Class[] { String.class, Object[].class, Locale.class });
        } catch (Exception e) {
            StringBuffer buf = new StringBuffer(key_);
            for (int i = 0; i < texts.length; i++) {
                buf.append(' ').append(texts[i]);
            }
            return buf.toString();
        }
    }

    private Object invoke(String messageMethod, String resourceMethod, Object[] args, Class[] types)
        throws Exception {
        Class cls = Class.forName(className_);
        Method m = cls.getMethod(resource_ ? resourceMethod : messageMethod, types);
        try {
            return m.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }

    /**
     * Returns the encoded form.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer(InterMessageUtils.MESSAGE_SEPARATOR).append(InterMessageUtils.CLASS_NAME_PREFIX)
            .append(className_).append(resource_ ? InterMessageUtils.RESOURCE_ID_PREFIX : InterMessageUtils.MESSAGE_ID_PREFIX).append(key_);
        for (int i = 0; i < parms_.length; i++) {
            String parm = parms_[i].toString();
            if (!parm.startsWith(InterMessageUtils.MESSAGE_SEPARATOR)) {
                buf.append(InterMessageUtils.MESSAGE_SEPARATOR);
            }
            buf.append(parm);
        }
        if (parms_.length > 0 && "".equals(parms_[parms_.length - 1])) {
            buf.append(' ');
        }
        return buf.toString();
    }
}

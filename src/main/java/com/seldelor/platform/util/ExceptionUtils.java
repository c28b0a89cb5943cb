package com.seldelor.platform.util;

/**
 * Text describing a failure for an error message passed on to a client.
 */
public class ExceptionUtils {

    private ExceptionUtils() { }

    /**
     * Returns the exception's message (its class name when it has none), followed by the messages
     * of its causes that add something, e.g. "query failed: java.sql.SQLException: timeout".
     */
    public static String getErrorMessage(Throwable t) {
        if (t == null) {
            return "";
        }
        String message = t.getMessage() != null ? t.getMessage() : t.getClass().getName();
        StringBuffer buf = new StringBuffer(message);
        for (Throwable cause = t.getCause(); cause != null && cause != t; cause = cause.getCause()) {
            String text = cause.toString();
            if (buf.indexOf(text) < 0) {
                buf.append(": ").append(text);
            }
            t = cause;
        }
        return buf.toString();
    }
}

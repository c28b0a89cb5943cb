package com.seldelor.platform.util;

/**
 * The regular expression given to a PatternParser is not valid.
 */
public class PatternParseException extends Exception {

    public PatternParseException(String message, Throwable cause) {
        super(message, cause);
    }
}

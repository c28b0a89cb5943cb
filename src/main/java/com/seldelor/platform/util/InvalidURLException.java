package com.seldelor.platform.util;

/**
 * A URL (for example a JDBC URL) could not be parsed.
 */
public class InvalidURLException extends Exception {

    public InvalidURLException(String message) {
        super(message);
    }
}

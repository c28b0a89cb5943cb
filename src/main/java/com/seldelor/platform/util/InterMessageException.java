package com.seldelor.platform.util;

/**
 * A string is not an encoded InterMessage.
 */
public class InterMessageException extends Exception {

    public InterMessageException(String message) {
        super(message);
    }
}

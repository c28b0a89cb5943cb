package com.seldelor.platform.model;

/**
 * Thrown for text or bytes that are no guid.
 */
public class GuidFormatException extends Exception {
    public GuidFormatException(String message) {
        super(message);
    }
}

package com.seldelor.platform.xml;

/**
 * XML could not be read, written or turned into model objects.
 */
public class XMLException extends Exception {

    public XMLException(String message) {
        super(message);
    }

    public XMLException(String message, Throwable cause) {
        super(message, cause);
    }
}

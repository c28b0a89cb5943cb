package com.seldelor.platform.model;

/**
 * Thrown when a model object's attribute is read before it was set.
 */
public class AttributeNotSetException extends Exception {
    public AttributeNotSetException() {
    }

    public AttributeNotSetException(String message) {
        super(message);
    }
}

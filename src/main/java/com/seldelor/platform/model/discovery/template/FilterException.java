package com.seldelor.platform.model.discovery.template;

/**
 * Thrown when a filter is given an operand, part or operator that it cannot use.
 */
public class FilterException extends Exception {
    public FilterException(String message) {
        super(message);
    }
}

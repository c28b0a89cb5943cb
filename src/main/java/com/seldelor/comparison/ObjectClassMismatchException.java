package com.seldelor.comparison;

/**
 * Thrown when objects of different model classes are to be compared.
 */
public class ObjectClassMismatchException extends Exception {
    public ObjectClassMismatchException(String message) {
        super(message);
    }
}

package com.seldelor.comparison;

/**
 * Thrown when a comparison is asked for without the objects to compare.
 */
public class CompareParameterException extends Exception {
    public CompareParameterException() {
    }
}

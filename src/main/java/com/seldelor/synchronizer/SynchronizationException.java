package com.seldelor.synchronizer;

/**
 * Checked exception carrying a message for failures during synchronization.
 */
public class SynchronizationException extends Exception {

    public SynchronizationException(String ex) {
        super(ex);
    }
}

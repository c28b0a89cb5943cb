package com.seldelor.synchronizer;

/**
 * A synchronization of the domain is already running, so another one is not started.
 */
public class SynchronizationAlreadyInProgressException extends SynchronizationException {
    public SynchronizationAlreadyInProgressException() {
        super("Synchronization is already in progress for domain");
    }
}

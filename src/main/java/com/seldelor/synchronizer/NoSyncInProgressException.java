package com.seldelor.synchronizer;

/**
 * No synchronization is running for the domain.
 */
public class NoSyncInProgressException extends SynchronizationException {
    public NoSyncInProgressException(String msg) {
        super(msg);
    }
}

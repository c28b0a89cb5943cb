package com.seldelor.synchronizer;

/**
 * The domain has no synchronization schedule.
 */
public class NoScheduleForDomainException extends SynchronizationException {
    public NoScheduleForDomainException(String msg) {
        super(msg);
    }
}

package com.seldelor.synchronizer;

/**
 * The schedule is not known to the synchronizer.
 */
public class InvalidScheduleException extends SynchronizationException {
    public InvalidScheduleException(String msg) {
        super(msg);
    }
}

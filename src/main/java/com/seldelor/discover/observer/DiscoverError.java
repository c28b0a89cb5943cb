package com.seldelor.discover.observer;

import java.io.Serializable;

/**
 * An error a discovery run reported: the engine's error work item as the observer
 * hands it to its clients (getErrorList) and to the process flow manager.
 */
public class DiscoverError implements Serializable {
    private static final long serialVersionUID = 1L;

    private final long runId_;
    private final String message_;

    public DiscoverError(long runId, String message) {
        runId_ = runId;
        message_ = message;
    }

    public long getRunId() {
        return runId_;
    }

    public String getMessage() {
        return message_;
    }

    public String toString() {
        return runId_ + ": " + message_;
    }
}

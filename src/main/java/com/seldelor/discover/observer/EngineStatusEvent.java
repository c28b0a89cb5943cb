/*
 * Carries one notification about a discover run to EngineStatusListener implementations: a status
 * change from old to new, a progress message, or an error. The fields are set only by the
 * constructors, one per kind. toString lists all five fields as key=value pairs in braces,
 * printing null for the ones a kind leaves unset.
 */
package com.seldelor.discover.observer;

/**
 * Event sent when observed engine status occurs
 */
public class EngineStatusEvent {

    private DiscoverStatus oldStatus_;
    private DiscoverStatus newStatus_;
    private long runId_;
    private String progressDetails_;
    private DiscoverError discoverError_;

    public EngineStatusEvent(DiscoverStatus oldStatus, DiscoverStatus newStatus, long runId) {
        oldStatus_ = oldStatus;
        newStatus_ = newStatus;
        runId_ = runId;
    }

    /**
     * Progress and error events set both statuses to STATUS_RUNNING, so a listener sees no status
     * change in them.
     */
    public EngineStatusEvent(long runId, String progressDetails) {
        runId_ = runId;
        progressDetails_ = progressDetails;
        oldStatus_ = DiscoverStatus.STATUS_RUNNING;
        newStatus_ = oldStatus_;
    }

    public EngineStatusEvent(long runId, DiscoverError error) {
        runId_ = runId;
        discoverError_ = error;
        oldStatus_ = DiscoverStatus.STATUS_RUNNING;
        newStatus_ = oldStatus_;
    }

    public DiscoverStatus getOldStatus() {
        return oldStatus_;
    }

    public DiscoverStatus getNewStatus() {
        return newStatus_;
    }

    public long getRunId() {
        return runId_;
    }

    public String getProgressDetails() {
        return progressDetails_;
    }

    public DiscoverError getDiscoverError() {
        return discoverError_;
    }

    public String toString() {
        StringBuffer b = new StringBuffer("{");
        b.append("oldStatus=" + getOldStatus());
        b.append(",newStatus=" + getNewStatus());
        b.append(",runId=" + getRunId());
        b.append(",progressDetails=" + getProgressDetails());
        b.append(",error=" + getDiscoverError());
        b.append("}");
        return b.toString();
    }
}

/*
 * Defines the discover engine states as shared constants, each pairing an integer id with the
 * description that toString returns.
 */
package com.seldelor.discover.observer;

import java.io.Serializable;

public class DiscoverStatus implements Serializable {

    public static final DiscoverStatus STATUS_UNKNOWN = new DiscoverStatus(0, "unknown");
    public static final DiscoverStatus STATUS_STARTED = new DiscoverStatus(1, "started");
    public static final DiscoverStatus STATUS_RUNNING = new DiscoverStatus(2, "running");
    public static final DiscoverStatus STATUS_STOPPED_COMPLETE = new DiscoverStatus(3, "complete");
    public static final DiscoverStatus STATUS_STOPPED_EMPTY = new DiscoverStatus(4, "empty");
    public static final DiscoverStatus STATUS_STOPPED_ABORTED = new DiscoverStatus(5, "aborted");

    private int id_;
    private String descr_;

    /**
     * There is no equals override and the observer compares statuses with == and !=, so a new
     * instance with the same id and text counts as a different status; reuse the constants.
     */
    public DiscoverStatus(int id, String descr) {
        id_ = id;
        descr_ = descr;
    }

    public int getId() {
        return id_;
    }

    public String toString() {
        return descr_;
    }
}

/*
 * Records that an object was created or deleted, as configuration change details whose text
 * StateChangeEvent.toString appends.
 */
package com.seldelor.monitor.event.change;

/**
 * An object was created (type 1) or deleted (type 2).
 */
public class LifecycleDetails extends ConfigurationChangeDetails {

    private static final long serialVersionUID = 1L;

    public static final int CREATED = 1;
    public static final int DELETED = 2;

    private int type_;

    public LifecycleDetails(int type) {
        type_ = type;
    }

    public int getType() {
        return type_;
    }

    public String toString() {
        // Other type values print as "lifecycle n", e.g. 3 gives "lifecycle 3".
        return type_ == CREATED ? "created" : type_ == DELETED ? "deleted" : "lifecycle " + type_;
    }
}

/*
 * Holds the member guid an array attribute gained or lost, as configuration change details whose
 * text StateChangeEvent.toString appends.
 */
package com.seldelor.monitor.event.change;

import com.seldelor.platform.model.Guid;

/**
 * A member was added to (type 1) or removed from (type 2) an array attribute.
 */
public class ArrayDetails extends ConfigurationChangeDetails {

    private static final long serialVersionUID = 1L;

    public static final int ADDED = 1;
    public static final int REMOVED = 2;

    private int type_;
    private Guid member_;

    public ArrayDetails(int type, Guid member) {
        type_ = type;
        member_ = member;
    }

    public int getType() {
        return type_;
    }

    public String toString() {
        // Any type besides 1 or 2 prints as "array change n " followed by the member, e.g. 7 gives
        // "array change 7 ".
        return (type_ == ADDED ? "added " : type_ == REMOVED ? "removed " : "array change " + type_ + " ") + member_;
    }
}

/*
 * Holds one discovery target, a host name or an address, as a serializable TargetSet, and gives it
 * back unchanged from getTarget and toString.
 */
package com.seldelor.platform.ip;

/**
 * One target, by host name or address.
 */
public class TargetNameSet implements TargetSet {

    private static final long serialVersionUID = 1L;

    private final String target_;

    /**
     * The target is stored as given, with no check for null or an empty string.
     */
    public TargetNameSet(String target) {
        target_ = target;
    }

    public String getTarget() {
        return target_;
    }

    public String toString() {
        return target_;
    }
}

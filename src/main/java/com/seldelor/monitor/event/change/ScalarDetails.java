/*
 * Keeps an attribute's old and new value as configuration change details and renders the pair as
 * text.
 */
package com.seldelor.monitor.event.change;

/**
 * A single-valued attribute changed from one value to another.
 */
public class ScalarDetails extends ConfigurationChangeDetails {

    private static final long serialVersionUID = 1L;

    private Object oldValue_;
    private Object newValue_;

    public ScalarDetails(Object oldValue, Object newValue) {
        oldValue_ = oldValue;
        newValue_ = newValue;
    }

    public String toString() {
        // String concatenation prints a null old or new value as "null".
        return "changed from " + oldValue_ + " to " + newValue_;
    }
}

/*
 * Stores target sets in an include list and an exclude list, each kept in insertion order with
 * repeats dropped by equals; it does not test membership itself.
 */
package com.seldelor.platform.ip;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Target sets included and excluded, in the order given.
 */
public class CompositeTargetSet implements TargetSet {

    private static final long serialVersionUID = 1L;

    private final Set includes_ = new LinkedHashSet();
    private final Set excludes_ = new LinkedHashSet();

    public void includeSet(TargetSet set) {
        includes_.add(set);
    }

    public void excludeSet(TargetSet set) {
        excludes_.add(set);
    }

    /**
     * Returns the live set, so changes made through it alter this object.
     */
    public Set getIncludes() {
        return includes_;
    }

    public Set getExcludes() {
        return excludes_;
    }

    public String toString() {
        return "includes=" + includes_ + " excludes=" + excludes_;
    }
}

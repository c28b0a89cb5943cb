/*
 * Holds the left and right values of one attribute.
 */
package com.seldelor.comparison;

/**
 * The two values of one attribute that differ.
 */
public class PrimitiveCompareResults extends ObjectCompareResults {
    private static final long serialVersionUID = 1L;

    public PrimitiveCompareResults(Object left, Object right) {
        super(left, right);
    }

    /**
     * Empty only when the values are equal, e.g. 3 and 3, whereas the parent only asks that both
     * sides exist.
     */
    public boolean isEmpty() {
        return getNestedResults().isEmpty() && (getLeft() == null ? getRight() == null : getLeft().equals(getRight()));
    }
}

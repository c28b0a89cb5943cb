package com.seldelor.comparison;

/**
 * The comparison of two objects that were matched to each other, such as two functional groups of
 * the same name.
 */
public class OneToOneCompareResults extends ObjectCompareResults {
    private static final long serialVersionUID = 1L;

    public OneToOneCompareResults(Object left, Object right) {
        super(left, right);
    }
}

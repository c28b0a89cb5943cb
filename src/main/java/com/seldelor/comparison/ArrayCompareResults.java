package com.seldelor.comparison;

/**
 * The comparison of two array attributes: elements on one side only and the differences of the
 * elements that matched.
 */
public class ArrayCompareResults extends MatchedObjectCompareResults {
    private static final long serialVersionUID = 1L;
}

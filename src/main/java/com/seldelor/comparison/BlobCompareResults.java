package com.seldelor.comparison;

/**
 * The comparison of two logical contents (file contents and their attributes).
 */
public class BlobCompareResults extends ObjectCompareResults {
    private static final long serialVersionUID = 1L;

    public BlobCompareResults(Object left, Object right) {
        super(left, right);
    }
}

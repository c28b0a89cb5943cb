package com.seldelor.platform.util;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A map keyed by a pair of objects, compared by identity: the comparison code records here the
 * result for each pair of objects it has already compared, so a reference cycle ends there.
 */
public class TwoDimensionalMap {
    private Map rows_ = new IdentityHashMap();

    public Object get(Object first, Object second) {
        Map row = (Map) rows_.get(first);
        return row == null ? null : row.get(second);
    }

    public void put(Object first, Object second, Object value) {
        Map row = (Map) rows_.get(first);
        if (row == null) {
            row = new IdentityHashMap();
            rows_.put(first, row);
        }
        row.put(second, value);
    }
}

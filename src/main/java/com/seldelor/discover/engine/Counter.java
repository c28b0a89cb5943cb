package com.seldelor.discover.engine;

import java.io.Serializable;

/**
 * Keep track of a count as well as a total for some measurement.
 */
class Counter implements Serializable {
    public long count = 0L;
    public long total = 0L;

    /**
     * Each call adds one to count and the value to total. For example, add(10) then add(30) gives
     * count 2 and total 40, a mean of 20.
     */
    public void add(long i) {
        this.count++;
        this.total += i;
    }
}

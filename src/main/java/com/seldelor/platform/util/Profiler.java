package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Times a stretch of code. The clock starts when the profiler is made (or init is called);
 * collectStats(label) adds the time since then to the running totals kept for that label across
 * the JVM and writes the call, the label's count, total and average, and the callers that led
 * here to the debug log. The level is how many calling methods, counted from the one that calls
 * collectStats, are named.
 */
public class Profiler {

    private static final Logger LOG = LogFactory.getLogger(Profiler.class);

    /** label -> long[] { count, total ms, max ms } */
    private static final Map STATS = new HashMap();

    private int level_;
    private long start_;

    public Profiler() {
        init(1);
    }

    public Profiler(int level) {
        init(level);
    }

    /**
     * Restarts the clock and sets the number of callers to name.
     */
    public void init(int level) {
        level_ = level;
        start_ = System.currentTimeMillis();
    }

    /**
     * Records the time elapsed since the clock started under the label and logs it.
     *
     * @return the line logged, for callers that log it themselves
     */
    public String collectStats(String label) {
        long elapsed = System.currentTimeMillis() - start_;
        long[] stats;
        synchronized (STATS) {
            stats = (long[]) STATS.get(label);
            if (stats == null) {
                stats = new long[3];
                STATS.put(label, stats);
            }
            stats[0]++;
            stats[1] += elapsed;
            stats[2] = Math.max(stats[2], elapsed);
            stats = stats.clone();
        }
        StringBuffer callers = new StringBuffer();
        StackTraceElement[] trace = new Throwable().getStackTrace();
        // trace[0] is this method; trace[1] is the method that called it
        for (int i = 1; i <= level_ && i < trace.length; i++) {
            callers.append(i == 1 ? "" : " < ").append(trace[i].getClassName()).append('.')
                .append(trace[i].getMethodName());
        }
        String line = label + ": " + elapsed + " ms (calls " + stats[0] + ", total " + stats[1]
            + " ms, avg " + (stats[1] / stats[0]) + " ms, max " + stats[2] + " ms) [" + callers + "]";
        LOG.debug(line);
        return line;
    }
}

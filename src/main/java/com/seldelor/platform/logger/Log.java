/*
 * Static front for one shared logger, so code that keeps no Logger of its own can still log at
 * debug, info, warning and error.
 */
package com.seldelor.platform.logger;

/**
 * Static logging for code that keeps no logger of its own.
 */
public class Log {
    /**
     * Made once, when the class loads, so LogFactory decides at that point whether it writes to
     * home/log/server.log or to the console.
     */
    private static final Logger LOG = LogFactory.getLogger(Log.class);

    private Log() {
    }

    public static void debug(String msg) {
        LOG.debug(msg);
    }

    public static void debug(String msg, Throwable t) {
        LOG.debug(msg, t);
    }

    public static void info(String msg) {
        LOG.info(msg);
    }

    public static void info(String msg, Throwable t) {
        LOG.info(msg, t);
    }

    public static void warning(String msg) {
        LOG.warning(msg);
    }

    public static void warning(String msg, Throwable t) {
        LOG.warning(msg, t);
    }

    public static void error(String msg) {
        LOG.error(msg);
    }

    public static void error(String msg, Throwable t) {
        LOG.error(msg, t);
    }
}

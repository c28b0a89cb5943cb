/*
 * Adapts the platform Logger interface to one log4j logger. Every level method funnels into a
 * single private call that passes the level, message and throwable to log4j. The enabled checks
 * ask the log4j logger instead of using the interface defaults, which answer true.
 */
package com.seldelor.platform.logger;

import org.apache.log4j.Level;

/**
 * A Logger over a log4j category, made by Log4jFactory. warning maps to WARN, trace to TRACE.
 */
public class Log4jLogger implements Logger {
    /**
     * log4j uses this class name to skip the wrapper's own frames when it works out the caller's
     * location for a layout.
     */
    private static final String FQCN = Log4jLogger.class.getName();

    private org.apache.log4j.Logger logger_;

    public Log4jLogger(org.apache.log4j.Logger logger) {
        logger_ = logger;
    }

    private void log(Level level, Object msg, Throwable t) {
        logger_.log(FQCN, level, msg, t);
    }

    public void debug(String msg) { log(Level.DEBUG, msg, null); }
    /**
     * The throwable is also passed as the message, so the line shows log4j's rendering of it
     * followed by its stack trace.
     */
    public void debug(Throwable t) { log(Level.DEBUG, t, t); }
    public void debug(String msg, Throwable t) { log(Level.DEBUG, msg, t); }

    public void info(String msg) { log(Level.INFO, msg, null); }
    public void info(Throwable t) { log(Level.INFO, t, t); }
    public void info(String msg, Throwable t) { log(Level.INFO, msg, t); }

    public void warning(String msg) { log(Level.WARN, msg, null); }
    public void warning(Throwable t) { log(Level.WARN, t, t); }
    public void warning(String msg, Throwable t) { log(Level.WARN, msg, t); }

    public void error(String msg) { log(Level.ERROR, msg, null); }
    public void error(Throwable t) { log(Level.ERROR, t, t); }
    public void error(String msg, Throwable t) { log(Level.ERROR, msg, t); }

    public void fatal(String msg) { log(Level.FATAL, msg, null); }
    public void fatal(Throwable t) { log(Level.FATAL, t, t); }
    public void fatal(String msg, Throwable t) { log(Level.FATAL, msg, t); }

    public void trace(String msg) { log(Level.TRACE, msg, null); }
    public void trace(Throwable t) { log(Level.TRACE, t, t); }
    public void trace(String msg, Throwable t) { log(Level.TRACE, msg, t); }

    public boolean isDebugEnabled() {
        return logger_.isDebugEnabled();
    }

    public boolean isInfoEnabled() {
        return logger_.isInfoEnabled();
    }

    /**
     * The log4j logger has no isErrorEnabled method, so the level is checked explicitly.
     */
    public boolean isErrorEnabled() {
        return logger_.isEnabledFor(Level.ERROR);
    }
}

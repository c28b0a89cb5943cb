package com.seldelor.platform.logger;

/**
 * The platform's logging interface. Each level takes a message, a throwable, or both.
 */
public interface Logger {
    void debug(String msg);
    void debug(Throwable t);
    void debug(String msg, Throwable t);

    void info(String msg);
    void info(Throwable t);
    void info(String msg, Throwable t);

    void warning(String msg);
    void warning(Throwable t);
    void warning(String msg, Throwable t);

    void error(String msg);
    void error(Throwable t);
    void error(String msg, Throwable t);

    void fatal(String msg);
    void fatal(Throwable t);
    void fatal(String msg, Throwable t);

    void trace(String msg);
    void trace(Throwable t);
    void trace(String msg, Throwable t);

    /**
     * Wrappers that always pass a level on take every message; a logger with levels answers
     * from them.
     */
    default boolean isDebugEnabled() {
        return true;
    }

    default boolean isInfoEnabled() {
        return true;
    }

    default boolean isErrorEnabled() {
        return true;
    }
}

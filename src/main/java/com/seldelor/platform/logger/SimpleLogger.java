/*
 * Prints messages as single console lines, filtered by one threshold that all instances share.
 * Every level method funnels into log. That method drops messages below the threshold, picks
 * standard output or standard error at that moment, and prints the stack trace when a throwable is
 * given.
 */
package com.seldelor.platform.logger;

import java.io.PrintStream;
import java.util.Date;

import org.apache.log4j.Level;

/**
 * The client's logger: one line per message on the console, for messages at or above the level
 * the server hands over at login. It writes to standard output when told to, else to standard
 * error.
 */
public class SimpleLogger implements Logger {
    /**
     * This field is static, so setLogLevel changes the threshold of every SimpleLogger at once.
     */
    private static Level level_ = Level.WARN;
    private static boolean writeToStdout_ = false;

    private String name_;

    public SimpleLogger(String name) {
        name_ = name;
    }

    public static void setLogLevel(String level) {
        // A level name that log4j does not recognise, or a null name, falls back to WARN instead
        // of failing.
        level_ = Level.toLevel(level, Level.WARN);
    }

    static void setWriteToStdout(boolean stdout) {
        writeToStdout_ = stdout;
    }

    private void log(Level level, String msg, Throwable t) {
        // With the default of WARN, info fails this test and is dropped, while warning, error and
        // fatal pass.
        if (!level.isGreaterOrEqual(level_)) {
            return;
        }
        // The stream is read on each call, so a later switch, or a replaced System.out or
        // System.err, takes effect on the next line.
        PrintStream out = writeToStdout_ ? System.out : System.err;
        out.println(new Date() + " " + level + " " + name_ + " - " + (msg == null ? "" : msg));
        if (t != null) {
            t.printStackTrace(out);
        }
    }

    public void debug(String msg) { log(Level.DEBUG, msg, null); }
    /**
     * A null throwable prints the message "null" and no stack trace.
     */
    public void debug(Throwable t) { log(Level.DEBUG, String.valueOf(t), t); }
    public void debug(String msg, Throwable t) { log(Level.DEBUG, msg, t); }

    public void info(String msg) { log(Level.INFO, msg, null); }
    public void info(Throwable t) { log(Level.INFO, String.valueOf(t), t); }
    public void info(String msg, Throwable t) { log(Level.INFO, msg, t); }

    public void warning(String msg) { log(Level.WARN, msg, null); }
    public void warning(Throwable t) { log(Level.WARN, String.valueOf(t), t); }
    public void warning(String msg, Throwable t) { log(Level.WARN, msg, t); }

    public void error(String msg) { log(Level.ERROR, msg, null); }
    public void error(Throwable t) { log(Level.ERROR, String.valueOf(t), t); }
    public void error(String msg, Throwable t) { log(Level.ERROR, msg, t); }

    public void fatal(String msg) { log(Level.FATAL, msg, null); }
    public void fatal(Throwable t) { log(Level.FATAL, String.valueOf(t), t); }
    public void fatal(String msg, Throwable t) { log(Level.FATAL, msg, t); }

    public void trace(String msg) { log(Level.TRACE, msg, null); }
    public void trace(Throwable t) { log(Level.TRACE, String.valueOf(t), t); }
    public void trace(String msg, Throwable t) { log(Level.TRACE, msg, t); }

    public boolean isDebugEnabled() {
        return Level.DEBUG.isGreaterOrEqual(level_);
    }

    public boolean isInfoEnabled() {
        return Level.INFO.isGreaterOrEqual(level_);
    }

    public boolean isErrorEnabled() {
        return Level.ERROR.isGreaterOrEqual(level_);
    }
}

package com.seldelor.platform.logger;

import com.seldelor.platform.util.Props;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Hands out the platform's loggers. With a home set (com.seldelor.home) they log to
 * home/log/server.log as etc/log4j.xml configures; without one, to the console.
 */
public class LogFactory {
    private static final String LOG_FILE = "server.log";

    private static PrintStream stdout_ = System.out;
    private static PrintStream stderr_ = System.err;

    private LogFactory() {
    }

    public static Logger getLogger(Class c) {
        return getLogger(c.getName());
    }

    public static Logger getLogger(String context) {
        if (System.getProperty("com.seldelor.home") == null) {
            return Log4jFactory.getLog4jLogger(context);
        }
        File logdir = new File(Props.getHome(), "log");
        logdir.mkdirs();
        return Log4jFactory.getLog4jLogger(context, new File(logdir, LOG_FILE).getPath());
    }

    /**
     * The client side logger: plain lines on the console, filtered by SimpleLogger's level.
     */
    public static Logger getSimpleLogger(String name) {
        return new SimpleLogger(name);
    }

    public static Logger getSimpleLogger(Class c) {
        return getSimpleLogger(c.getName());
    }

    public static void shouldSimpleLoggerWriteToStdout(boolean stdout) {
        SimpleLogger.setWriteToStdout(stdout);
    }

    /**
     * A stream whose lines go to the "stderr" logger as errors.
     */
    public static OutputStream getLoggingStderr() {
        return new LoggingOutputStream(getLogger("stderr"), true, stderr_);
    }

    /**
     * Sends what a service prints on System.out and System.err to the log.
     */
    public static synchronized void redirectStdOutErr() {
        if (System.out != stdout_ || System.err != stderr_) {
            return;
        }
        System.setOut(new PrintStream(new LoggingOutputStream(getLogger("stdout"), false, stdout_), true));
        System.setErr(new PrintStream(getLoggingStderr(), true));
    }

    /**
     * Collects bytes up to a line end and logs the line. A line written while the logger itself
     * is logging goes to the original stream, so a console appender cannot loop.
     */
    private static class LoggingOutputStream extends OutputStream {
        private static final ThreadLocal busy_ = new ThreadLocal();

        private final Logger log_;
        private final boolean error_;
        private final PrintStream original_;
        private final ByteArrayOutputStream bytes_ = new ByteArrayOutputStream();

        LoggingOutputStream(Logger log, boolean error, PrintStream original) {
            log_ = log;
            error_ = error;
            original_ = original;
        }

        public synchronized void write(int b) {
            if (busy_.get() != null) {
                original_.write(b);
                return;
            }
            if (b == '\n') {
                flushLine();
            } else if (b != '\r') {
                bytes_.write(b);
            }
        }

        public synchronized void flush() {
            if (busy_.get() == null && bytes_.size() > 0) {
                flushLine();
            }
        }

        private void flushLine() {
            String line = bytes_.toString();
            bytes_.reset();
            busy_.set(Boolean.TRUE);
            try {
                if (error_) {
                    log_.error(line);
                } else {
                    log_.info(line);
                }
            } finally {
                busy_.set(null);
            }
        }
    }
}

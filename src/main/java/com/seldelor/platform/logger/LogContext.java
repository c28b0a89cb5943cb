package com.seldelor.platform.logger;

import org.apache.log4j.MDC;
import org.apache.log4j.NDC;

/**
 * The logging context of the current thread: named values (such as "service", which routes
 * events to the service's own log file) and a stack of nested labels.
 */
public class LogContext {
    private LogContext() {
    }

    /** A null value (as get gives where none was set) leaves the thread without that value. */
    public static void create(String key, String value) {
        if (value == null) {
            MDC.remove(key);
        } else {
            MDC.put(key, value);
        }
    }

    public static String get(String key) {
        return (String) MDC.get(key);
    }

    public static void delete(String key) {
        MDC.remove(key);
    }

    public static void push(String label) {
        NDC.push(label);
    }

    public static String pop() {
        return NDC.pop();
    }

    public static void remove() {
        NDC.remove();
    }
}

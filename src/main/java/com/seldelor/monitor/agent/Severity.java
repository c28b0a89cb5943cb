package com.seldelor.monitor.agent;

/**
 * The severities an agent event carries, from normal (1) to error (5); 0 is unknown.
 */
public final class Severity {

    public static final int UNKNOWN = 0;
    public static final int NORMAL = 1;
    public static final int INFO = 2;
    public static final int MINOR = 3;
    public static final int WARNING = 4;
    public static final int ERROR = 5;

    private static final String[] DESCRIPTIONS = {"unknown", "normal", "info", "minor", "warning", "error"};

    private Severity() { }

    /**
     * @return the name of a severity, or "severity n" for a value outside 0 to 5
     */
    public static String getDescription(int severity) {
        if (severity < 0 || severity >= DESCRIPTIONS.length) {
            return "severity " + severity;
        }
        return DESCRIPTIONS[severity];
    }
}

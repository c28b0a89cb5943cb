// Stand-in for the WebSphere client's trace settings (ManagerAdmin); it keeps the settings in
// memory, as there is no WebSphere runtime to trace.
package com.ibm.ejs.ras;

public final class ManagerAdmin {
    private static String traceSpec_;
    private static String destination_;
    private static String fileName_;
    private static boolean append_;

    private ManagerAdmin() {
    }

    public static synchronized void configureClientTrace(String traceSpec, String destination, String fileName,
            boolean append, String options, boolean quiet) {
        traceSpec_ = traceSpec;
        destination_ = destination;
        fileName_ = fileName;
        append_ = append;
    }
}

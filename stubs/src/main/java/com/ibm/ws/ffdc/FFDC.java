// Stand-in for the WebSphere client's first-failure data capture settings (FFDC); it keeps the
// settings in memory, as there is no WebSphere runtime to capture failures.
package com.ibm.ws.ffdc;

public final class FFDC {
    private static String serverName_;
    private static String processName_;
    private static String logRoot_;
    private static boolean server_ = false;

    private FFDC() {
    }

    public static synchronized void setServerName(String serverName, String processName) {
        serverName_ = serverName;
        processName_ = processName;
    }

    public static synchronized void setServer() {
        server_ = true;
    }

    public static synchronized void setLogRoot(String logRoot) {
        logRoot_ = logRoot;
    }
}

// Stand-in for the SBLIM CIM client 1.x (org.sblim.wbem.util.GlobalProperties); no CIM server is reached.
package org.sblim.wbem.util;

public final class GlobalProperties {
    private static int httpTimeOut_ = 0;

    private GlobalProperties() {
    }

    // Milliseconds; 0 means no time-out.
    public static synchronized void setHttpTimeOut(int millis) {
        httpTimeOut_ = millis;
    }
}

// Stand-in for the WebLogic read-only MBean interface WebServerMBean; no WebLogic server is reached.
package weblogic.management.configuration;

public interface WebServerMBean {
    int getFrontendHTTPPort();
    int getFrontendHTTPSPort();
    String getFrontendHost();
    int getHttpsKeepAliveSecs();
    int getKeepAliveSecs();
    int getLogFileBufferKBytes();
    int getLogFileFlushSecs();
    String getLogFileFormat();
    String getLogFileName();
    int getLogRotationPeriodMins();
    String getLogRotationTimeBegin();
    String getLogRotationType();
    int getMaxLogFileSizeKBytes();
    int getMaxPostSize();
    int getMaxPostTimeSecs();
    String getName();
    int getPostTimeoutSecs();
    String getType();
    int getWriteChunkBytes();
    boolean isClusteringEnabled();
    boolean isDebugEnabled();
    boolean isEventsEnabled();
    boolean isKeepAliveEnabled();
    boolean isLoggingEnabled();
    boolean isSendServerHeaderEnabled();
    boolean isSingleSignonDisabled();
    boolean isWAPEnabled();
}

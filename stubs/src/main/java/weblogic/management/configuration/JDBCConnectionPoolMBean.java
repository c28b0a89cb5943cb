// Stand-in for the WebLogic read-only MBean interface JDBCConnectionPoolMBean; no WebLogic server is reached.
package weblogic.management.configuration;

public interface JDBCConnectionPoolMBean extends DeploymentMBean {
    int getCapacityIncrement();
    String getDriverName();
    int getInitialCapacity();
    int getLoginDelaySeconds();
    int getMaxCapacity();
    int getPreparedStatementCacheSize();
    int getRefreshMinutes();
    int getShrinkPeriodMinutes();
    boolean getSupportsLocalTransaction();
    boolean getTestConnectionsOnRelease();
    boolean getTestConnectionsOnReserve();
    String getTestTableName();
    String getURL();
    boolean isConnLeakProfilingEnabled();
    boolean isShrinkingEnabled();
}

// Stand-in for the WebLogic read-only MBean interface JDBCDataSourceMBean; no WebLogic server is reached.
package weblogic.management.configuration;

public interface JDBCDataSourceMBean extends DeploymentMBean {
    String getJNDIName();
    String getPoolName();
    int getRowPrefetchSize();
    int getStreamChunkSize();
    boolean isRowPrefetchEnabled();
}

// Stand-in for the WebLogic read-only MBean interface JDBCTxDataSourceMBean; no WebLogic server is reached.
package weblogic.management.configuration;

public interface JDBCTxDataSourceMBean extends DeploymentMBean {
    boolean getEnableTwoPhaseCommit();
    String getJNDIName();
}

// Stand-in for the WebLogic read-only MBean interface JDBCMultiPoolMBean; no WebLogic server is reached.
package weblogic.management.configuration;

public interface JDBCMultiPoolMBean extends DeploymentMBean {
    String getAlgorithmType();
}

// Stand-in for the WebLogic read-only MBean interface DeploymentMBean; no WebLogic server is reached.
package weblogic.management.configuration;

public interface DeploymentMBean {
    String getName();
    String getType();
}

// Stand-in for the WebLogic read-only MBean interface ComponentMBean; no WebLogic server is reached.
package weblogic.management.configuration;

public interface ComponentMBean extends DeploymentMBean {
    ApplicationMBean getApplication();
    String getURI();
}

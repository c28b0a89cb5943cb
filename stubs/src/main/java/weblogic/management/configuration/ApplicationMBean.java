// Stand-in for the WebLogic read-only MBean interface ApplicationMBean; no WebLogic server is reached.
package weblogic.management.configuration;

public interface ApplicationMBean {
    ComponentMBean[] getComponents();
    String getFullPath();
    String getName();
    String getPath();
    String getType();
    boolean isDeployed();
}

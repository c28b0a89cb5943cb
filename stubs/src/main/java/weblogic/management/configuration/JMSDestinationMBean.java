// Stand-in for the WebLogic read-only MBean interface JMSDestinationMBean; no WebLogic server is reached.
package weblogic.management.configuration;

public interface JMSDestinationMBean {
    String getJNDIName();
}

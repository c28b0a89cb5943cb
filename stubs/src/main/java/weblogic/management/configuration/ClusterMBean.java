// Stand-in for the WebLogic read-only MBean interface ClusterMBean; no WebLogic server is reached.
package weblogic.management.configuration;

public interface ClusterMBean {
    String getClusterAddress();
    String getDefaultLoadAlgorithm();
    String getMulticastAddress();
    int getMulticastSendDelay();
    String getName();
}

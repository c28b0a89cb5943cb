// Stand-in for the WebLogic read-only MBean interface JMSServerMBean; no WebLogic server is reached.
package weblogic.management.configuration;

public interface JMSServerMBean extends DeploymentMBean {
    long getBytesMaximum();
    long getBytesThresholdHigh();
    long getBytesThresholdLow();
    JMSDestinationMBean[] getDestinations();
    long getMessagesMaximum();
    long getMessagesThresholdHigh();
    long getMessagesThresholdLow();
    JMSSessionPoolMBean[] getSessionPools();
    JMSStoreMBean getStore();
}

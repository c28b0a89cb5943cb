// Stand-in for the WebLogic read-only MBean interface JMSSessionPoolMBean; no WebLogic server is reached.
package weblogic.management.configuration;

public interface JMSSessionPoolMBean {
    String getAcknowledgeMode();
    String getConnectionFactory();
    String getListenerClass();
    String getName();
    int getSessionsMaximum();
    boolean isTransacted();
}

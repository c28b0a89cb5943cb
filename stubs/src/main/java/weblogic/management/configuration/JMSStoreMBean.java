// Stand-in for the WebLogic read-only MBean interface JMSStoreMBean; no WebLogic server is reached.
package weblogic.management.configuration;

public interface JMSStoreMBean {
    String getName();
}

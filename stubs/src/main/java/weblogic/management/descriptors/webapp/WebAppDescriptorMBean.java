// Stand-in for the WebLogic read-only MBean interface WebAppDescriptorMBean; no WebLogic server is reached.
package weblogic.management.descriptors.webapp;

public interface WebAppDescriptorMBean {
    ServletMBean[] getServlets();
}

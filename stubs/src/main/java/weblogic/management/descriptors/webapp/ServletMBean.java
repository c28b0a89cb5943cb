// Stand-in for the WebLogic read-only MBean interface ServletMBean; no WebLogic server is reached.
package weblogic.management.descriptors.webapp;

public interface ServletMBean {
    String getJspFile();
    int getLoadOnStartup();
    String getName();
    String getServletClass();
    String getServletName();
}

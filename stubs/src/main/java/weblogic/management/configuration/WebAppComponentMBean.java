// Stand-in for the WebLogic read-only MBean interface WebAppComponentMBean; no WebLogic server is reached.
package weblogic.management.configuration;

import weblogic.management.descriptors.toplevel.WebDescriptorMBean;

public interface WebAppComponentMBean extends ComponentMBean {
    WebDescriptorMBean findOrCreateWebDescriptor();
    String getAuthRealmName();
    String getDefaultServlet();
    int getServletReloadCheckSecs();
    String[] getServlets();
    int getSessionIDLength();
    int getSingleThreadedServletPoolSize();
    boolean isCleanupSessionFilesEnabled();
    boolean isDebugEnabled();
    boolean isIndexDirectoryEnabled();
    boolean isPreferWebInfClasses();
    boolean isServletExtensionCaseSensitive();
    boolean isSessionDebuggable();
    boolean isSessionMonitoringEnabled();
    boolean isSessionTrackingEnabled();
}

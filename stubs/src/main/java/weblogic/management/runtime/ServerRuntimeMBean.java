// Stand-in for the WebLogic read-only MBean interface ServerRuntimeMBean; no WebLogic server is reached.
package weblogic.management.runtime;

public interface ServerRuntimeMBean {
    String getAdminServerHost();
    int getAdminServerListenPort();
    String getCurrentDirectory();
    String getListenAddress();
    int getListenPort();
    String getState();
    boolean isAdminServer();
}

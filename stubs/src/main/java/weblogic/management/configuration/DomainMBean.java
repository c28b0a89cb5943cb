// Stand-in for the WebLogic read-only MBean interface DomainMBean; no WebLogic server is reached.
package weblogic.management.configuration;

public interface DomainMBean {
    boolean discoverManagedServers();
    String getConsoleContextPath();
    JTAMBean getJTA();
    long getLastModificationTime();
    String getName();
    ServerMBean[] getServers();
    boolean isConsoleEnabled();
}

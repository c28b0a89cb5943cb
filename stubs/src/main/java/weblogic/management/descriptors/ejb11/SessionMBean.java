// Stand-in for the WebLogic read-only MBean interface SessionMBean; no WebLogic server is reached.
package weblogic.management.descriptors.ejb11;

public interface SessionMBean {
    String getEJBClass();
    String getHome();
    String getName();
    String getRemote();
    String getSessionType();
    String getTransactionType();
}

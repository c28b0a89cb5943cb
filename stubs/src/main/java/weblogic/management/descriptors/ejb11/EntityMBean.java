// Stand-in for the WebLogic read-only MBean interface EntityMBean; no WebLogic server is reached.
package weblogic.management.descriptors.ejb11;

public interface EntityMBean {
    String getEJBClass();
    String getHome();
    String getName();
    String getPersistenceType();
    String getPrimKeyClass();
    String getPrimkeyField();
    String getRemote();
}

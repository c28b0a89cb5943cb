// Stand-in for the WebLogic read-only MBean interface EnterpriseBeansMBean; no WebLogic server is reached.
package weblogic.management.descriptors.ejb11;

public interface EnterpriseBeansMBean {
    EntityMBean[] getEntities();
    SessionMBean[] getSessions();
}

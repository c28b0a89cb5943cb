// Stand-in for the WebLogic read-only MBean interface WeblogicEJBJarMBean; no WebLogic server is reached.
package weblogic.management.descriptors.toplevel;

public interface WeblogicEJBJarMBean {
    Object[] getWeblogicEnterpriseBeans();
}

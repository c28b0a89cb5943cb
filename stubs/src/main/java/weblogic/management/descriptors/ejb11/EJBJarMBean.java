// Stand-in for the WebLogic read-only MBean interface EJBJarMBean; no WebLogic server is reached.
package weblogic.management.descriptors.ejb11;

public interface EJBJarMBean {
    EnterpriseBeansMBean getEnterpriseBeans();
}

// Stand-in for the WebLogic read-only MBean interface EJBDescriptorMBean; no WebLogic server is reached.
package weblogic.management.descriptors.toplevel;

import weblogic.management.descriptors.ejb11.EJBJarMBean;

public interface EJBDescriptorMBean {
    EJBJarMBean getEJBJarMBean();
    String getJarFileName();
    WeblogicEJBJarMBean getWeblogicEJBJarMBean();
}

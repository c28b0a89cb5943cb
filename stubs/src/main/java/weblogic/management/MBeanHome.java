// Stand-in for WebLogic MBeanHome, the home of the management MBeans; no WebLogic server is reached.
package weblogic.management;

import java.util.Set;
import weblogic.management.configuration.DomainMBean;

public interface MBeanHome {
    DomainMBean getActiveDomain();
    Set getMBeansByClass(Class type);
    Set getMBeansByType(String type);
}

// Stand-in for the WebLogic read-only MBean interface WebDescriptorMBean; no WebLogic server is reached.
package weblogic.management.descriptors.toplevel;

import weblogic.management.descriptors.webapp.WebAppDescriptorMBean;

public interface WebDescriptorMBean {
    WebAppDescriptorMBean getWebAppDescriptor();
}

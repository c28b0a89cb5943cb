// Stand-in for the WebLogic read-only MBean interface EJBComponentMBean; no WebLogic server is reached.
package weblogic.management.configuration;

import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;

public interface EJBComponentMBean extends ComponentMBean {
    EJBDescriptorMBean findOrCreateEJBDescriptor();
    String getExtraRmicOptions();
    String getJavaCompiler();
    String getJavaCompilerPostClassPath();
    String getJavaCompilerPreClassPath();
    boolean getKeepGenerated();
    String getTmpPath();
}

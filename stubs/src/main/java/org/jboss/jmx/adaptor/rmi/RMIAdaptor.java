// Stand-in for the JBoss remote JMX adaptor interface (bound at jmx/invoker/RMIAdaptor); no JBoss server is reached.
package org.jboss.jmx.adaptor.rmi;

import java.rmi.Remote;

import javax.management.MBeanServerConnection;

/** The MBean server of a JBoss server, reached over RMI: the calls are those of MBeanServerConnection. */
public interface RMIAdaptor extends MBeanServerConnection, Remote {
}

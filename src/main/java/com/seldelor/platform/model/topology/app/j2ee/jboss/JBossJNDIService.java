/*
 * J2EEResource describing a naming service's network settings. These are a bind address and port,
 * a separate RMI bind address and port, a backlog, a global-service flag and a state string. Each
 * is a get/set/has trio whose getter declares AttributeNotSetException. The two address and port
 * pairs are independent attributes, and nothing here derives one pair from the other.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface JBossJNDIService extends J2EEResource {
    String getStateString() throws AttributeNotSetException;
    void setStateString(String stateString);
    boolean hasStateString();
    String getBindAddress() throws AttributeNotSetException;
    void setBindAddress(String bindAddress);
    boolean hasBindAddress();
    boolean getInstallGlobalService() throws AttributeNotSetException;
    void setInstallGlobalService(boolean installGlobalService);
    boolean hasInstallGlobalService();
    int getBacklog() throws AttributeNotSetException;
    void setBacklog(int backlog);
    boolean hasBacklog();
    String getRMIBindAddress() throws AttributeNotSetException;
    void setRMIBindAddress(String rmiBindAddress);
    boolean hasRMIBindAddress();
    int getRMIPort() throws AttributeNotSetException;
    void setRMIPort(int rmiPort);
    boolean hasRMIPort();
    int getPort() throws AttributeNotSetException;
    void setPort(int port);
    boolean hasPort();
}

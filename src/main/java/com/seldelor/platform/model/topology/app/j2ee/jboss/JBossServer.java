/*
 * Describes a J2EEServer node in the topology model with four optional attributes, two of which
 * link it to other model objects: a JBossCluster and a BindAddress. Each attribute follows the
 * same get, set and has pattern, where the getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface JBossServer extends J2EEServer {
    /**
     * Listening ports are held as one string, not a list or an int.
     */
    String getListeningPorts() throws AttributeNotSetException;
    void setListeningPorts(String listeningPorts);
    boolean hasListeningPorts();
    JBossCluster getCluster() throws AttributeNotSetException;
    void setCluster(JBossCluster cluster);
    boolean hasCluster();
    String getWebContainerName() throws AttributeNotSetException;
    void setWebContainerName(String webContainerName);
    boolean hasWebContainerName();
    BindAddress getBindAddress() throws AttributeNotSetException;
    void setBindAddress(BindAddress bindAddress);
    boolean hasBindAddress();
}

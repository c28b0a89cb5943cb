/*
 * Describes an AppServerCluster with its parent WebLogicDomain, name, addresses, load algorithm,
 * multicast settings and a client certificate proxy flag. Every attribute is a get, set and has
 * trio, and each getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

public interface WebLogicCluster extends AppServerCluster {
    boolean getClientCertProxyEnabled() throws AttributeNotSetException;
    void setClientCertProxyEnabled(boolean clientCertProxyEnabled);
    boolean hasClientCertProxyEnabled();
    String getMulticastAddress() throws AttributeNotSetException;
    void setMulticastAddress(String multicastAddress);
    boolean hasMulticastAddress();
    String getDefaultLoadAlgorithm() throws AttributeNotSetException;
    void setDefaultLoadAlgorithm(String defaultLoadAlgorithm);
    boolean hasDefaultLoadAlgorithm();
    /**
     * WebLogicDomain also lists clusters in its own array; this parent link is set separately.
     */
    WebLogicDomain getParent() throws AttributeNotSetException;
    void setParent(WebLogicDomain parent);
    boolean hasParent();
    /**
     * Multicast TTL and send delay are primitive ints; only the has methods separate unset from
     * zero.
     */
    int getMulticastTTL() throws AttributeNotSetException;
    void setMulticastTTL(int multicastTTL);
    boolean hasMulticastTTL();
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    String getClusterAddress() throws AttributeNotSetException;
    void setClusterAddress(String clusterAddress);
    boolean hasClusterAddress();
    int getMulticastSendDelay() throws AttributeNotSetException;
    void setMulticastSendDelay(int multicastSendDelay);
    boolean hasMulticastSendDelay();
}

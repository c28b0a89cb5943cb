/*
 * Forwarder configuration that adds a trap destination, a trap port and a community string to the
 * inherited category, threshold and component type settings.
 */
package com.seldelor.platform.model.casm.monitor.forwarding;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SnmpTrapForwarderConfiguration extends ForwarderConfiguration {
    String getTrapDestination() throws AttributeNotSetException;
    void setTrapDestination(String trapDestination);
    boolean hasTrapDestination();
    /**
     * An int cannot be null, so hasTrapPort, or the exception from getTrapPort, is what tells an
     * absent port from a set one.
     */
    int getTrapPort() throws AttributeNotSetException;
    void setTrapPort(int trapPort);
    boolean hasTrapPort();
    String getTrapCommunity() throws AttributeNotSetException;
    void setTrapCommunity(String trapCommunity);
    boolean hasTrapCommunity();
}

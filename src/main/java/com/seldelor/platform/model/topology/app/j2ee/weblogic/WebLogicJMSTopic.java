/*
 * A WebLogicJMSDestination with multicast settings: an address string, a port and a time-to-live,
 * each with get, set and has methods.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebLogicJMSTopic extends WebLogicJMSDestination {
    /**
     * Port and TTL are ints, so test them with has before treating zero as a real value.
     */
    int getMulticastTTL() throws AttributeNotSetException;
    void setMulticastTTL(int multicastTTL);
    boolean hasMulticastTTL();
    int getMulticastPort() throws AttributeNotSetException;
    void setMulticastPort(int multicastPort);
    boolean hasMulticastPort();
    String getMulticastAddress() throws AttributeNotSetException;
    void setMulticastAddress(String multicastAddress);
    boolean hasMulticastAddress();
}

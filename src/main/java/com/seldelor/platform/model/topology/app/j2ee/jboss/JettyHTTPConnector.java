/*
 * Adds Jetty-specific settings to HTTPConnector: three int tuning values, a status string and a
 * boolean flag, each as a get, set and has trio.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;

public interface JettyHTTPConnector extends HTTPConnector {
    /**
     * Int getters return primitives, so hasLingerTimeSecs and its peers are how an unset value is
     * told apart from zero.
     */
    int getLingerTimeSecs() throws AttributeNotSetException;
    void setLingerTimeSecs(int lingerTimeSecs);
    boolean hasLingerTimeSecs();
    int getLowResourcePersistTime() throws AttributeNotSetException;
    void setLowResourcePersistTime(int lowResourcePersistTime);
    boolean hasLowResourcePersistTime();
    int getBufferReserve() throws AttributeNotSetException;
    void setBufferReserve(int bufferReserve);
    boolean hasBufferReserve();
    String getStatus() throws AttributeNotSetException;
    void setStatus(String status);
    boolean hasStatus();
    boolean getIdentifyListener() throws AttributeNotSetException;
    void setIdentifyListener(boolean identifyListener);
    boolean hasIdentifyListener();
}

/*
 * Extends JBossInvocationLayer with network and state settings: server address and port, buffer
 * and chunk sizes, ping period, a TCP no-delay flag, a master-node flag and two connection-factory
 * references. It declares the same stateString, pingPeriod and XAConnectionFactoryJNDIRef trios as
 * JBossIL but does not extend JBossIL. Code written against JBossIL therefore does not accept a
 * HAIL.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;

public interface HAIL extends JBossInvocationLayer {
    String getStateString() throws AttributeNotSetException;
    void setStateString(String stateString);
    boolean hasStateString();
    long getPingPeriod() throws AttributeNotSetException;
    void setPingPeriod(long pingPeriod);
    boolean hasPingPeriod();
    int getChunkSize() throws AttributeNotSetException;
    void setChunkSize(int chunkSize);
    boolean hasChunkSize();
    int getServerPort() throws AttributeNotSetException;
    void setServerPort(int serverPort);
    boolean hasServerPort();
    String getClientSocketFactory() throws AttributeNotSetException;
    void setClientSocketFactory(String clientSocketFactory);
    boolean hasClientSocketFactory();
    String getServerAddress() throws AttributeNotSetException;
    void setServerAddress(String serverAddress);
    boolean hasServerAddress();
    boolean getEnableTcpNoDelay() throws AttributeNotSetException;
    void setEnableTcpNoDelay(boolean enableTcpNoDelay);
    boolean hasEnableTcpNoDelay();
    /**
     * Returns a primitive boolean, so an unset master-node flag shows up only through
     * hasMasterNode or the exception, never as a null.
     */
    boolean getMasterNode() throws AttributeNotSetException;
    void setMasterNode(boolean masterNode);
    boolean hasMasterNode();
    int getBufferSize() throws AttributeNotSetException;
    void setBufferSize(int bufferSize);
    boolean hasBufferSize();
    String getXAConnectionFactoryJNDIRef() throws AttributeNotSetException;
    void setXAConnectionFactoryJNDIRef(String XAConnectionFactoryJNDIRef);
    boolean hasXAConnectionFactoryJNDIRef();
}

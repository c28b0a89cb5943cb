/*
 * JBossIL subtype that adds socket-level settings: server bind port and bind address, client and
 * server socket factories held as Strings, TCP no-delay and a read timeout. Each is a get/set/has
 * trio. Primitive getters such as getServerBindPort and getReadTimeout cannot return null, so the
 * has-check is how a caller tells an unset value apart from zero.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;

public interface JBossOIL extends JBossIL {
    int getServerBindPort() throws AttributeNotSetException;
    void setServerBindPort(int serverBindPort);
    boolean hasServerBindPort();
    String getClientSocketFactory() throws AttributeNotSetException;
    void setClientSocketFactory(String clientSocketFactory);
    boolean hasClientSocketFactory();
    boolean getEnableTcpNoDelay() throws AttributeNotSetException;
    void setEnableTcpNoDelay(boolean enableTcpNoDelay);
    boolean hasEnableTcpNoDelay();
    int getReadTimeout() throws AttributeNotSetException;
    void setReadTimeout(int readTimeout);
    boolean hasReadTimeout();
    String getBindAddress() throws AttributeNotSetException;
    void setBindAddress(String bindAddress);
    boolean hasBindAddress();
    String getServerSocketFactory() throws AttributeNotSetException;
    void setServerSocketFactory(String serverSocketFactory);
    boolean hasServerSocketFactory();
}

/*
 * Models an AppServer that holds an array of OracleAppDomain entries, a link to an
 * OracleAppHTTPServer and three int ports, each as get, set and has methods.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer;

public interface OracleAppProcessManager extends AppServer {
    /**
     * Each OracleAppDomain has its own process manager attribute, set separately from this array.
     */
    OracleAppDomain[] getDomains() throws AttributeNotSetException;
    void setDomains(OracleAppDomain[] a);
    boolean hasDomains();
    boolean addDomains(OracleAppDomain obj);
    boolean removeDomains(OracleAppDomain obj);
    OracleAppHTTPServer getHttpServer() throws AttributeNotSetException;
    void setHttpServer(OracleAppHTTPServer a);
    boolean hasHttpServer();
    /**
     * Ports are primitive ints with no range declared.
     */
    int getRequestPort() throws AttributeNotSetException;
    void setRequestPort(int a);
    boolean hasRequestPort();
    int getLocalPort() throws AttributeNotSetException;
    void setLocalPort(int a);
    boolean hasLocalPort();
    int getRemotePort() throws AttributeNotSetException;
    void setRemotePort(int a);
    boolean hasRemotePort();
}

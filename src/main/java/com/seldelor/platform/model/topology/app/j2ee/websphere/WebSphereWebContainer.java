/*
 * Extends the generic J2EE web container with WebSphere settings: thread pool minimum and maximum
 * size, inactivity timeout and growable flag, a default virtual host name, session affinity
 * settings, servlet caching, a link to session tuning parameters and a collection of HTTP
 * transports. Every setting is optional, with get, set and has methods whose getters declare
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer;

public interface WebSphereWebContainer extends J2EEWebContainer {
    boolean getThreadPoolIsGrowable() throws AttributeNotSetException;
    void setThreadPoolIsGrowable(boolean value);
    boolean hasThreadPoolIsGrowable();
    /**
     * The default virtual host is held as a name string, not as a WebSphereVirtualHost link like
     * the one on WebSphereWebModule.
     */
    String getDefaultVirtualHostName() throws AttributeNotSetException;
    void setDefaultVirtualHostName(String value);
    boolean hasDefaultVirtualHostName();
    WebSphereSessionTuningParams getSessionTuningParams() throws AttributeNotSetException;
    void setSessionTuningParams(WebSphereSessionTuningParams value);
    boolean hasSessionTuningParams();
    String getSessionAffinityFailoverServer() throws AttributeNotSetException;
    void setSessionAffinityFailoverServer(String value);
    boolean hasSessionAffinityFailoverServer();
    /**
     * Minimum and maximum pool sizes have separate setters, and the signatures relate neither
     * value to the other.
     */
    int getThreadPoolMaximumSize() throws AttributeNotSetException;
    void setThreadPoolMaximumSize(int value);
    boolean hasThreadPoolMaximumSize();
    int getSessionAffinityTimeout() throws AttributeNotSetException;
    void setSessionAffinityTimeout(int value);
    boolean hasSessionAffinityTimeout();
    int getThreadPoolInactivityTimeoutMsecs() throws AttributeNotSetException;
    void setThreadPoolInactivityTimeoutMsecs(int value);
    boolean hasThreadPoolInactivityTimeoutMsecs();
    boolean getEnableServletCaching() throws AttributeNotSetException;
    void setEnableServletCaching(boolean value);
    boolean hasEnableServletCaching();
    int getThreadPoolMinimumSize() throws AttributeNotSetException;
    void setThreadPoolMinimumSize(int value);
    boolean hasThreadPoolMinimumSize();
    /**
     * HTTP transports are an array attribute, set as a whole through setHTTPTransports or one
     * element at a time through addHTTPTransports and removeHTTPTransports.
     */
    WebSphereHTTPTransport[] getHTTPTransports() throws AttributeNotSetException;
    void setHTTPTransports(WebSphereHTTPTransport[] transports);
    boolean hasHTTPTransports();
    boolean addHTTPTransports(WebSphereHTTPTransport obj);
    boolean removeHTTPTransports(WebSphereHTTPTransport obj);
}

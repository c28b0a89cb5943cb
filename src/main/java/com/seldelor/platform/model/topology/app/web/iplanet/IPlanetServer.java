/*
 * A WebServer with an IPlanetWebContainer link, a server id, an error log path, an mtaHost string
 * and a keep-alive connection limit; IPlanetProxyServer extends it.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebServer;

public interface IPlanetServer extends WebServer {
    String getMtaHost() throws AttributeNotSetException;
    void setMtaHost(String mtaHost);
    boolean hasMtaHost();
    IPlanetWebContainer getContainer() throws AttributeNotSetException;
    void setContainer(IPlanetWebContainer container);
    boolean hasContainer();
    String getErrorLog() throws AttributeNotSetException;
    void setErrorLog(String errorLog);
    boolean hasErrorLog();
    /**
     * The keep-alive limit is a plain int, and this interface enforces no range on it.
     */
    int getMaxKeepAliveConnections() throws AttributeNotSetException;
    void setMaxKeepAliveConnections(int maxKeepAliveConnections);
    boolean hasMaxKeepAliveConnections();
    String getServerId() throws AttributeNotSetException;
    void setServerId(String serverId);
    boolean hasServerId();
}

/*
 * A WebSphereNamedEndpoint for HTTP, linked to a WebSphereVirtualHost and a WebSphereSSLSettings
 * object, with SSL-enabled and external-usage flags.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereHTTPTransport extends WebSphereNamedEndpoint {
    WebSphereVirtualHost getVirtualHost() throws AttributeNotSetException;
    void setVirtualHost(WebSphereVirtualHost virtualHost);
    boolean hasVirtualHost();
    WebSphereSSLSettings getSslSettings() throws AttributeNotSetException;
    void setSslSettings(WebSphereSSLSettings sslSettings);
    boolean hasSslSettings();
    /**
     * The SSL settings and the SSL flag are separate attributes, so either can be set without the
     * other.
     */
    boolean getSslEnabled() throws AttributeNotSetException;
    void setSslEnabled(boolean sslEnabled);
    boolean hasSslEnabled();
    boolean getExternalUsage() throws AttributeNotSetException;
    void setExternalUsage(boolean externalUsage);
    boolean hasExternalUsage();
}

/*
 * Extends the generic web module with WebSphere deployment details: its URI, an alternate
 * deployment descriptor, a deployed flag and a class loader mode, plus links to the owning
 * application, a node, a virtual host and a set of web containers. Every attribute is optional,
 * with get, set and has methods whose getters declare AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.WebModule;

public interface WebSphereWebModule extends WebModule {
    String getURI() throws AttributeNotSetException;
    void setURI(String uri);
    boolean hasURI();
    String getAlternateDD() throws AttributeNotSetException;
    void setAlternateDD(String alternateDD);
    boolean hasAlternateDD();
    /**
     * Web containers are the one collection here, editable as a whole or per element; the
     * application, node and virtual host are single optional links.
     */
    WebSphereWebContainer[] getWebContainers() throws AttributeNotSetException;
    void setWebContainers(WebSphereWebContainer[] webContainers);
    boolean hasWebContainers();
    boolean addWebContainers(WebSphereWebContainer obj);
    boolean removeWebContainers(WebSphereWebContainer obj);
    /**
     * getDeployed returns a primitive boolean, so false is a real value, and hasDeployed tells it
     * apart from a flag that was never set.
     */
    boolean getDeployed() throws AttributeNotSetException;
    void setDeployed(boolean deployed);
    boolean hasDeployed();
    WebSphereVirtualHost getVirtualHost() throws AttributeNotSetException;
    void setVirtualHost(WebSphereVirtualHost virtualHost);
    boolean hasVirtualHost();
    WebSphereJ2EEApplication getApplication() throws AttributeNotSetException;
    void setApplication(WebSphereJ2EEApplication application);
    boolean hasApplication();
    WebSphereNode getNode() throws AttributeNotSetException;
    void setNode(WebSphereNode node);
    boolean hasNode();
    String getClassloaderMode() throws AttributeNotSetException;
    void setClassloaderMode(String classloaderMode);
    boolean hasClassloaderMode();
}

/*
 * Extends ConnectorModule with WebSphere deployment data: a URI, an alternate DD string, a
 * deployed flag, the owning WebSphereJ2EEApplication and a linked WebSphereNode.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.ConnectorModule;

public interface WebSphereConnectorModule extends ConnectorModule {
    String getURI() throws AttributeNotSetException;
    void setURI(String uri);
    boolean hasURI();
    String getAlternateDD() throws AttributeNotSetException;
    void setAlternateDD(String alternateDD);
    boolean hasAlternateDD();
    WebSphereJ2EEApplication getApplication() throws AttributeNotSetException;
    void setApplication(WebSphereJ2EEApplication application);
    boolean hasApplication();
    WebSphereNode getNode() throws AttributeNotSetException;
    void setNode(WebSphereNode node);
    boolean hasNode();
    /**
     * The same URI, alternate DD, application, node and deployed attributes also appear in
     * WebSphereEJBModule.
     */
    boolean getDeployed() throws AttributeNotSetException;
    void setDeployed(boolean deployed);
    boolean hasDeployed();
}

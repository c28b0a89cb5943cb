/*
 * Extends EJBModule with WebSphere deployment data: a URI, an alternate DD, a deployed flag, the
 * owning WebSphereJ2EEApplication and a WebSphereNode. It also holds the WebSphereEJBContainer
 * objects linked to the module.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.EJBModule;

public interface WebSphereEJBModule extends EJBModule {
    String getURI() throws AttributeNotSetException;
    void setURI(String obj);
    boolean hasURI();
    String getAlternateDD() throws AttributeNotSetException;
    void setAlternateDD(String obj);
    boolean hasAlternateDD();
    WebSphereJ2EEApplication getApplication() throws AttributeNotSetException;
    void setApplication(WebSphereJ2EEApplication obj);
    boolean hasApplication();
    WebSphereNode getNode() throws AttributeNotSetException;
    void setNode(WebSphereNode obj);
    boolean hasNode();
    boolean getDeployed() throws AttributeNotSetException;
    void setDeployed(boolean obj);
    boolean hasDeployed();
    /**
     * The containers form an array that can be replaced through setEJBContainers or changed one
     * container at a time through addEJBContainers and removeEJBContainers.
     */
    WebSphereEJBContainer[] getEJBContainers() throws AttributeNotSetException;
    void setEJBContainers(WebSphereEJBContainer[] obj);
    boolean hasEJBContainers();
    boolean addEJBContainers(WebSphereEJBContainer obj);
    boolean removeEJBContainers(WebSphereEJBContainer obj);
}

/*
 * Extends ConnectorModule with a URI, path, last-modified time, deployed flag and owning
 * WebLogicJ2EEApplication, each as a get, set and has trio.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.ConnectorModule;

public interface WebLogicConnectorModule extends ConnectorModule {
    String getURI() throws AttributeNotSetException;
    void setURI(String uRI);
    boolean hasURI();
    /**
     * Primitive long with no unit declared; hasLastModified separates unset from zero.
     */
    long getLastModified() throws AttributeNotSetException;
    void setLastModified(long lastModified);
    boolean hasLastModified();
    WebLogicJ2EEApplication getApplication() throws AttributeNotSetException;
    void setApplication(WebLogicJ2EEApplication application);
    boolean hasApplication();
    /**
     * Primitive boolean, checked with hasDeployed before reading.
     */
    boolean getDeployed() throws AttributeNotSetException;
    void setDeployed(boolean deployed);
    boolean hasDeployed();
    String getPath() throws AttributeNotSetException;
    void setPath(String path);
    boolean hasPath();
}

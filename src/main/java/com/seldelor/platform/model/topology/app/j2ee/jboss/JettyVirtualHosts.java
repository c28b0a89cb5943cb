/*
 * Adds one optional string attribute, the deployed objects, to WebVirtualHost, read through a
 * getter that declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;

public interface JettyVirtualHosts extends WebVirtualHost {
    String getDeployedObjects() throws AttributeNotSetException;
    void setDeployedObjects(String deployedObjects);
    boolean hasDeployedObjects();
}

/*
 * A WebServer linked to a single ApacheWebContainer; IBMHTTPServer builds on this type.
 */
package com.seldelor.platform.model.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebServer;

public interface ApacheServer extends WebServer {
    ApacheWebContainer getContainer() throws AttributeNotSetException;
    void setContainer(ApacheWebContainer container);
    boolean hasContainer();
}

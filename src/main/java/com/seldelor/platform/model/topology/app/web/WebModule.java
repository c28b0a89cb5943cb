/*
 * Extends SoftwareModule with an array of WebConnection records, and each of those records names a
 * WebModule as its parent.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareModule;

public interface WebModule extends SoftwareModule {
    WebConnection[] getConnections() throws AttributeNotSetException;
    void setConnections(WebConnection[] connections);
    boolean hasConnections();
    boolean addConnections(WebConnection obj);
    boolean removeConnections(WebConnection obj);
}

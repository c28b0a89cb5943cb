/*
 * Extends WebContainer with one IPlanetSSLSettings record and one IPlanetJVMSettings record, and
 * each of those records points back here through its own getParent.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebContainer;

public interface IPlanetWebContainer extends WebContainer {
    IPlanetSSLSettings getSslSettings() throws AttributeNotSetException;
    void setSslSettings(IPlanetSSLSettings sslSettings);
    boolean hasSslSettings();
    IPlanetJVMSettings getJvmSettings() throws AttributeNotSetException;
    void setJvmSettings(IPlanetJVMSettings jvmSettings);
    boolean hasJvmSettings();
}

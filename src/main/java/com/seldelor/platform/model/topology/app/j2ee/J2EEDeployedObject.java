/*
 * Gives each deployed software module a J2EEDomain link, read through a getter that declares
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareModule;

public interface J2EEDeployedObject extends SoftwareModule {
    J2EEDomain getDomain() throws AttributeNotSetException;
    void setDomain(J2EEDomain domain);
    boolean hasDomain();
}

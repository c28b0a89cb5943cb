/*
 * Base contract for J2EE resources: each one can link to a J2EEServer and to a J2EEDomain, and
 * each link has its own getter, setter and has-check.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareResource;

public interface J2EEResource extends SoftwareResource {
    J2EEServer getServer() throws AttributeNotSetException;
    void setServer(J2EEServer server);
    boolean hasServer();
    J2EEDomain getDomain() throws AttributeNotSetException;
    void setDomain(J2EEDomain domain);
    boolean hasDomain();
}

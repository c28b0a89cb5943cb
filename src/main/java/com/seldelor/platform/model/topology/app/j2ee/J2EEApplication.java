/*
 * Models a J2EE application as a deployed object whose components array holds J2EEModule objects
 * rather than single J2EE components.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;

public interface J2EEApplication extends J2EEDeployedObject {
    J2EEModule[] getComponents() throws AttributeNotSetException;
    void setComponents(J2EEModule[] components);
    boolean hasComponents();
    boolean addComponents(J2EEModule obj);
    boolean removeComponents(J2EEModule obj);
}

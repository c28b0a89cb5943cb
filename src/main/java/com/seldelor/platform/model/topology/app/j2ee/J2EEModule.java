/*
 * Models a deployed J2EE module that holds an array of J2EEComponent objects and a deployment
 * descriptor kept as LogicalContent.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface J2EEModule extends J2EEDeployedObject {
    /**
     * J2EEApplication uses the same method names for an array of modules instead.
     */
    J2EEComponent[] getComponents() throws AttributeNotSetException;
    void setComponents(J2EEComponent[] components);
    boolean hasComponents();
    boolean addComponents(J2EEComponent obj);
    boolean removeComponents(J2EEComponent obj);
    LogicalContent getDeploymentDescriptor() throws AttributeNotSetException;
    void setDeploymentDescriptor(LogicalContent deploymentDescriptor);
    boolean hasDeploymentDescriptor();
}

/*
 * Describes a server that holds an array of deployed objects and a parent J2EEDomain. The array
 * can be replaced as a whole or changed one element at a time.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

public interface J2EEServer extends AppServer {
    J2EEDeployedObject[] getDeployedObjectsRaw() throws AttributeNotSetException;
    void setDeployedObjectsRaw(J2EEDeployedObject[] deployedObjects);
    boolean hasDeployedObjectsRaw();
    boolean addDeployedObjectsRaw(J2EEDeployedObject obj);
    boolean removeDeployedObjectsRaw(J2EEDeployedObject obj);
    J2EEDomain getParent() throws AttributeNotSetException;
    void setParent(J2EEDomain parent);
    boolean hasParent();
}

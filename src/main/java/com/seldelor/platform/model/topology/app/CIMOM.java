/*
 * AppServer subtype that records the model objects it manages and a service URL string.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface CIMOM extends AppServer {
    ModelObject[] getManagedObjects() throws AttributeNotSetException;
    void setManagedObjects(ModelObject[] objects);
    /**
     * Overload that takes Guid strings rather than objects, so callers can set the managed set by
     * identifier; no getter returns strings.
     */
    void setManagedObjects(String[] guids);
    boolean hasManagedObjects();
    boolean addManagedObjects(ModelObject obj);
    boolean removeManagedObjects(ModelObject obj);
    String getServiceURL() throws AttributeNotSetException;
    void setServiceURL(String url);
    boolean hasServiceURL();
}

/*
 * Models a network service by name; no setter is declared for the managed system name, so through
 * this interface that value can only be read and tested.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface NetworkService extends ModelObject {
    String getManagedSystemName() throws AttributeNotSetException;
    String getServiceName() throws AttributeNotSetException;
    boolean hasManagedSystemName();
    boolean hasServiceName();
    void setServiceName(String value);
}

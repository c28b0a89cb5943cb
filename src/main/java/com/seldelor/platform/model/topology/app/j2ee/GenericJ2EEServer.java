/*
 * Extends J2EEServer with a free-text generic type, read through a getter that declares
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;

public interface GenericJ2EEServer extends J2EEServer {
    String getGenericType() throws AttributeNotSetException;
    void setGenericType(String genericType);
    boolean hasGenericType();
}

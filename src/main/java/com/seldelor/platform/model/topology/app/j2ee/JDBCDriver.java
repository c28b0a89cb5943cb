/*
 * J2EEResource that records the driver's implementation class as a String, with the usual getter,
 * setter and has-check.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;

public interface JDBCDriver extends J2EEResource {
    String getImplementationClass() throws AttributeNotSetException;
    void setImplementationClass(String implementationClass);
    boolean hasImplementationClass();
}

/*
 * A WebLogic JDBC driver as a J2EEResource that adds only an implementation class name, which can
 * be read, written and tested for presence.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface WebLogicJDBCDriver extends J2EEResource {
    String getImplementationClass() throws AttributeNotSetException;
    void setImplementationClass(String implementationClass);
    boolean hasImplementationClass();
}

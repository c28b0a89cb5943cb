/*
 * A WebSphereUserRegistry identified by a custom registry class name, with get, set and has
 * methods for that name.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereCustomUserRegistry extends WebSphereUserRegistry {
    String getCustomRegistryClassName() throws AttributeNotSetException;
    void setCustomRegistryClassName(String customRegistryClassName);
    boolean hasCustomRegistryClassName();
}

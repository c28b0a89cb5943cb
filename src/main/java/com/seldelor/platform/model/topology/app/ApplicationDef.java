/*
 * Minimal model object holding a name and a managed-system name, each with a getter, a has* check
 * and a setter; Application refers to it through getAppDef.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ApplicationDef extends ModelObject {
    String getManagedSystemName() throws AttributeNotSetException;
    boolean hasManagedSystemName();
    String getName() throws AttributeNotSetException;
    boolean hasName();
    void setManagedSystemName(String value);
    void setName(String value);
}

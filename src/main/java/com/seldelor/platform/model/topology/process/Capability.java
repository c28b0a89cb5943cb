package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * Holds a capability name, an expression and a managed-system name. Only the name can be read back
 * or tested; the expression and managed-system name have setters alone. CapabilityGroup builds on
 * it.
 */
public interface Capability extends ModelObject {
    String getCapabilityName() throws AttributeNotSetException;
    void setCapabilityName(String value);
    void setExpression(String value);
    void setManagedSystemName(String value);
    boolean hasCapabilityName();
}

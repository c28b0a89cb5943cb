/*
 * Read-only view of a provider name, business category and managed system name. Each getter
 * declares AttributeNotSetException and has a has-check, and no setters are declared.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ServiceProvider extends ModelObject {
    String getBusinessCategory() throws AttributeNotSetException;
    String getManagedSystemName() throws AttributeNotSetException;
    String getProviderName() throws AttributeNotSetException;
    boolean hasBusinessCategory();
    boolean hasManagedSystemName();
    boolean hasProviderName();
}

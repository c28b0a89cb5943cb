/*
 * Read-only view of a supplier name and managed system name, each getter paired with a has-check
 * and declaring AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Supplier extends ModelObject {
    String getManagedSystemName() throws AttributeNotSetException;
    String getSupplierName() throws AttributeNotSetException;
    boolean hasManagedSystemName();
    boolean hasSupplierName();
}

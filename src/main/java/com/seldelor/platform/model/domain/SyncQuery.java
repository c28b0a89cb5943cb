/*
 * Exposes one attribute, the managed system name, through a getter that declares
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.domain;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface SyncQuery extends ModelObject {
    String getManagedSystemName() throws AttributeNotSetException;
    boolean hasManagedSystemName();
}

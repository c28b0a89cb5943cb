/*
 * Holds an access string and access type under a ManagementSoftwareSystem parent. Only the parent
 * has a getter and no has methods are declared, so the other values have setters alone.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface MSSAccessInfo extends ModelObject {
    ManagementSoftwareSystem getParent() throws AttributeNotSetException;
    void setAccessString(String value);
    void setAccessType(String value);
    void setManagedSystemName(String value);
    void setParent(ManagementSoftwareSystem value);
}

/*
 * Describes a permission by application name, permission name and plain int type, each with a
 * throwing getter, a has test and a setter. DataPermission is a subtype.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Permission extends ModelObject {
    String getApplicationName() throws AttributeNotSetException;
    String getPermissionName() throws AttributeNotSetException;
    /**
     * Plain int. This interface declares no constants for its values.
     */
    int getPermissionType() throws AttributeNotSetException;
    boolean hasApplicationName();
    boolean hasPermissionName();
    boolean hasPermissionType();
    void setApplicationName(String value);
    void setPermissionName(String value);
    void setPermissionType(int value);
}

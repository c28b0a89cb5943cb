/*
 * Describes a single component inside a J2EEModule, which is its parent, with a name and a managed
 * system name; audit fields are declared only as setters.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface J2EEComponent extends ModelObject {
    /**
     * The CMDB source getter declares GuidFormatException and has no has method, unlike the name
     * and parent getters.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    J2EEModule getParent() throws AttributeNotSetException;
    void setParent(J2EEModule parentJ2EEModule);
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}

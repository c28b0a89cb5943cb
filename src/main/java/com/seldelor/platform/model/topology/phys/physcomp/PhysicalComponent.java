/*
 * Base contract for physical components: identity and audit setters, a plain int type, a name, a
 * relative position, a parent PhysicalPackage and a managed-system name. Most getters declare
 * AttributeNotSetException and pair with a has method. Chip and PhysicalMedia build on it.
 */
package com.seldelor.platform.model.topology.phys.physcomp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;

public interface PhysicalComponent extends ModelObject {
    /**
     * Unlike the other getters, this one declares GuidFormatException instead of
     * AttributeNotSetException. No has method is declared for it.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    /**
     * Created-by, modified time, modified-by and display name have only setters in this interface.
     */
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * Plain int. This interface declares no constants for its values.
     */
    int getType() throws AttributeNotSetException;
    void setType(int type);
    boolean hasType();
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    int getRelativePosition() throws AttributeNotSetException;
    void setRelativePosition(int relativePosition);
    boolean hasRelativePosition();
    /**
     * The parent is a PhysicalPackage, tying each component into the package hierarchy of physpkg.
     */
    PhysicalPackage getParent() throws AttributeNotSetException;
    void setParent(PhysicalPackage parent);
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}

/*
 * A ModelObject for a fan with a name, a parent PhysicalPackage and an array of sensors. Getters
 * are declared only for name, parent and sensors, and a has test only for parent. Every other
 * attribute here has a setter alone.
 */
package com.seldelor.platform.model.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface Fan extends ModelObject {
    String getName() throws AttributeNotSetException;
    PhysicalPackage getParent() throws AttributeNotSetException;
    /**
     * Sensor is not imported, so it resolves from this same package.
     */
    Sensor[] getSensors() throws AttributeNotSetException;
    boolean hasParent();
    /**
     * None of the following identity, revision, vendor, position, role and type setters has a
     * matching getter in this interface.
     */
    void setCmdbSource(Guid value);
    void setFWRevision(String value);
    void setHWRevision(String value);
    void setManagedSystemName(String value);
    void setManufacturer(String value);
    void setModel(String value);
    void setName(String value);
    void setParent(PhysicalPackage value);
    void setRelativePosition(int value);
    void setRoles(Role[] value);
    void setSWRevision(String value);
    void setSensors(Sensor[] value);
    void setSerialNumber(String value);
    void setType(int value);
}

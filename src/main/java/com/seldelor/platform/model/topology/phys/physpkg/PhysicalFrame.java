/*
 * Extends PhysicalPackage with a link to an enclosing PhysicalPackage, read through a throwing
 * getter and tested with hasPhysicalPackage. Card, Chassis, Rack and SystemMediaLocation build on
 * it.
 */
package com.seldelor.platform.model.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;

public interface PhysicalFrame extends PhysicalPackage {
    PhysicalPackage getPhysicalPackage() throws AttributeNotSetException;
    void setPhysicalPackage(PhysicalPackage physicalPackage);
    boolean hasPhysicalPackage();
    /**
     * Declares hasParent with no getter or setter for the parent in this interface.
     */
    boolean hasParent();
}

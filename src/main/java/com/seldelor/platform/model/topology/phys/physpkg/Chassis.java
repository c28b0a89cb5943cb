/*
 * Extends PhysicalFrame with a chassis UUID, with a throwing getter, a setter and a has test.
 */
package com.seldelor.platform.model.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;

public interface Chassis extends PhysicalFrame {
    /**
     * Held as a plain String, so the type itself implies no UUID format check.
     */
    String getChassisUUID() throws AttributeNotSetException;
    void setChassisUUID(String chassisUUID_);
    boolean hasChassisUUID();
}

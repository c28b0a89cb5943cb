/*
 * A ComputerSystem with an int hardware platform code, linked from the HMC and IVM functions.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SystemPComputerSystem extends ComputerSystem {
    int getHardwarePlatform() throws AttributeNotSetException;
    void setHardwarePlatform(int hardwarePlatform);
    boolean hasHardwarePlatform();
}

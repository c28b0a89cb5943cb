/*
 * Adds five long memory sizes to UnitaryComputerSystem: swap, available for all VMs, current for
 * all VMs, maximum VM size and service console size. Each size has get, set and has. No unit is
 * fixed in this interface, so all five should be written and read in the same unit for comparisons
 * between them to hold.
 */
package com.seldelor.platform.model.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

public interface VmwareUnitaryComputerSystem extends UnitaryComputerSystem {
    long getSwapMemorySize() throws AttributeNotSetException;
    void setSwapMemorySize(long swapMemorySize);
    boolean hasSwapMemorySize();
    /**
     * The available and current totals for all VMs are separate fields; nothing here derives one
     * from the other or checks that current stays within available.
     */
    long getAvailableMemoryForAllVMs() throws AttributeNotSetException;
    void setAvailableMemoryForAllVMs(long availableMemoryForAllVMs);
    boolean hasAvailableMemoryForAllVMs();
    long getCurrentMemoryForAllVMs() throws AttributeNotSetException;
    void setCurrentMemoryForAllVMs(long currentMemoryForAllVMs);
    boolean hasCurrentMemoryForAllVMs();
    long getMaxVMMemorySize() throws AttributeNotSetException;
    void setMaxVMMemorySize(long maxVMMemorySize);
    boolean hasMaxVMMemorySize();
    long getServiceConsoleMemorySize() throws AttributeNotSetException;
    void setServiceConsoleMemorySize(long serviceConsoleMemorySize);
    boolean hasServiceConsoleMemorySize();
}

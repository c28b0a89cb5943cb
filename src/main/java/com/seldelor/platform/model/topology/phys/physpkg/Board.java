/*
 * Extends Card with arrays of Memory, DiskDrive and CPU objects, a plain int board type and a
 * String attachment point type. Each array can be replaced whole through its setter or edited one
 * element at a time through add and remove, which return a boolean outcome. Getters declare
 * AttributeNotSetException and pair with a has test.
 */
package com.seldelor.platform.model.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.Memory;

public interface Board extends Card {
    String getAttachementPointType() throws AttributeNotSetException;
    void setAttachementPointType(String attachementPointType);
    boolean hasAttachementPointType();
    Memory[] getMemory() throws AttributeNotSetException;
    void setMemory(Memory[] memory);
    boolean hasMemory();
    boolean addMemory(Memory obj);
    boolean removeMemory(Memory obj);
    DiskDrive[] getDiskdrives() throws AttributeNotSetException;
    void setDiskdrives(DiskDrive[] diskdrives);
    boolean hasDiskdrives();
    boolean addDiskdrives(DiskDrive obj);
    boolean removeDiskdrives(DiskDrive obj);
    /**
     * Plain int. This interface declares no constants for its values.
     */
    int getBoardType() throws AttributeNotSetException;
    void setBoardType(int boardType);
    boolean hasBoardType();
    CPU[] getCpu() throws AttributeNotSetException;
    void setCpu(CPU[] cpu);
    boolean hasCpu();
    boolean addCpu(CPU obj);
    boolean removeCpu(CPU obj);
}

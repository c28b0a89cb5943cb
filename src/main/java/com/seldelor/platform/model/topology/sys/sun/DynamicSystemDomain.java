/*
 * Narrows SunFireComputerSystem with an int count of available CPUs and an array of physical Board
 * objects. The count has get, set and has; the array also has add and remove for one element at a
 * time.
 */
package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physpkg.Board;

public interface DynamicSystemDomain extends SunFireComputerSystem {
    int getNumAvailableCPUs() throws AttributeNotSetException;
    void setNumAvailableCPUs(int numAvailableCPUs);
    boolean hasNumAvailableCPUs();
    Board[] getBoard() throws AttributeNotSetException;
    void setBoard(Board[] boards);
    boolean hasBoard();
    boolean addBoard(Board obj);
    boolean removeBoard(Board obj);
}

/*
 * Adds two int board counts, one for I/O boards and one for system boards, to ComputerSystem. Each
 * count has get, set and has. DynamicSystemDomain extends this type, and SystemController links to
 * it.
 */
package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface SunFireComputerSystem extends ComputerSystem {
    int getNumIOBoards() throws AttributeNotSetException;
    void setNumIOBoards(int numIOBoards);
    boolean hasNumIOBoards();
    int getNumSystemBoards() throws AttributeNotSetException;
    void setNumSystemBoards(int numSystemBoards);
    boolean hasNumSystemBoards();
}

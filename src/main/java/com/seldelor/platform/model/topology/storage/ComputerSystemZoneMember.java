/*
 * ZoneMember that links to a single ComputerSystem, which can be read, set, and checked through
 * hasComputerSystem.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface ComputerSystemZoneMember extends ZoneMember {
    ComputerSystem getComputerSystem() throws AttributeNotSetException;
    void setComputerSystem(ComputerSystem argComputerSystem);
    boolean hasComputerSystem();
}

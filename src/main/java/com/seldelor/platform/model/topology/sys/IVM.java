/*
 * A Function linked to a single SystemPComputerSystem, where HMC holds an array of them.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface IVM extends Function {
    SystemPComputerSystem getSystemp() throws AttributeNotSetException;
    void setSystemp(SystemPComputerSystem systemp);
    boolean hasSystemp();
}

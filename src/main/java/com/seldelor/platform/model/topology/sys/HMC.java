/*
 * A Function linked to many SystemPComputerSystem objects through an array with add and remove.
 * IVM, by contrast, holds just one.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface HMC extends Function {
    SystemPComputerSystem[] getSystemp() throws AttributeNotSetException;
    void setSystemp(SystemPComputerSystem[] aSystemp);
    boolean hasSystemp();
    boolean addSystemp(SystemPComputerSystem obj);
    boolean removeSystemp(SystemPComputerSystem obj);
}

/*
 * Extends Unix with a driver list typed to LinuxKernelDriver. The list is an array with get, set
 * and has methods, plus add and remove for one element at a time.
 */
package com.seldelor.platform.model.topology.sys.linux;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.unix.Unix;

public interface Linux extends Unix {
    LinuxKernelDriver[] getDrivers() throws AttributeNotSetException;
    void setDrivers(LinuxKernelDriver[] a);
    boolean hasDrivers();
    boolean addDrivers(LinuxKernelDriver obj);
    boolean removeDrivers(LinuxKernelDriver obj);
}

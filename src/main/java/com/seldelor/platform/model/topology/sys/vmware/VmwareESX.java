/*
 * Extends Unix with a driver array typed as LinuxKernelDriver, reusing the Linux driver type
 * rather than declaring its own. The array has get, set, has, add and remove.
 */
package com.seldelor.platform.model.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver;
import com.seldelor.platform.model.topology.sys.unix.Unix;

public interface VmwareESX extends Unix {
    LinuxKernelDriver[] getDrivers() throws AttributeNotSetException;
    void setDrivers(LinuxKernelDriver[] drivers);
    boolean hasDrivers();
    boolean addDrivers(LinuxKernelDriver obj);
    boolean removeDrivers(LinuxKernelDriver obj);
}

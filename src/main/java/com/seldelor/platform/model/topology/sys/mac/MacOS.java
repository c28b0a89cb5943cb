/*
 * Extends OperatingSystem directly, not Unix, with a driver list of MacOSKernelDriver. The list is
 * an array with get, set, has, add and remove.
 */
package com.seldelor.platform.model.topology.sys.mac;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.OperatingSystem;

public interface MacOS extends OperatingSystem {
    MacOSKernelDriver[] getDrivers() throws AttributeNotSetException;
    void setDrivers(MacOSKernelDriver[] a);
    boolean hasDrivers();
    boolean addDrivers(MacOSKernelDriver obj);
    boolean removeDrivers(MacOSKernelDriver obj);
}

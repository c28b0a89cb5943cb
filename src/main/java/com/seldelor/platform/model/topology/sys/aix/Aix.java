/*
 * Extends Unix with a driver list typed to AixKernelDriver. The list is an array with get, set and
 * has methods, plus add and remove for one element at a time.
 */
package com.seldelor.platform.model.topology.sys.aix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.unix.Unix;

public interface Aix extends Unix {
    AixKernelDriver[] getDrivers() throws AttributeNotSetException;
    void setDrivers(AixKernelDriver[] a);
    boolean hasDrivers();
    boolean addDrivers(AixKernelDriver obj);
    boolean removeDrivers(AixKernelDriver obj);
}

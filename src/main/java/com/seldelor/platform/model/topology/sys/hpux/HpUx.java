/*
 * Extends Unix with a driver list typed to HpUxKernelDriver. The list is an array with get, set
 * and has methods, plus add and remove for one element at a time.
 */
package com.seldelor.platform.model.topology.sys.hpux;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.unix.Unix;

public interface HpUx extends Unix {
    HpUxKernelDriver[] getDrivers() throws AttributeNotSetException;
    void setDrivers(HpUxKernelDriver[] drivers);
    boolean hasDrivers();
    boolean addDrivers(HpUxKernelDriver obj);
    boolean removeDrivers(HpUxKernelDriver obj);
}

/*
 * Extends Unix with two array attributes, installed SolarisPackage entries and kernel drivers.
 * Each has get, set and has, plus add and remove for one element at a time.
 */
package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.KernelDriver;
import com.seldelor.platform.model.topology.sys.unix.Unix;

public interface Solaris extends Unix {
    SolarisPackage[] getPackagesInstalled() throws AttributeNotSetException;
    void setPackagesInstalled(SolarisPackage[] packages);
    boolean hasPackagesInstalled();
    boolean addPackagesInstalled(SolarisPackage obj);
    boolean removePackagesInstalled(SolarisPackage obj);
    /**
     * Drivers are typed as the general KernelDriver, not SolarisKernelDriver, so any KernelDriver
     * subtype can be stored here.
     */
    KernelDriver[] getDrivers() throws AttributeNotSetException;
    void setDrivers(KernelDriver[] drivers);
    boolean hasDrivers();
    boolean addDrivers(KernelDriver obj);
    boolean removeDrivers(KernelDriver obj);
}

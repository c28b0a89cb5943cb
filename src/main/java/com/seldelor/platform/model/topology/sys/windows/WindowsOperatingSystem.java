/*
 * Extends OperatingSystem with an array of installed WindowsService entries. The array is managed
 * by get, set and has, plus add and remove for one element at a time.
 */
package com.seldelor.platform.model.topology.sys.windows;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.OperatingSystem;

public interface WindowsOperatingSystem extends OperatingSystem {
    WindowsService[] getInstalledServices() throws AttributeNotSetException;
    void setInstalledServices(WindowsService[] services);
    boolean hasInstalledServices();
    boolean addInstalledServices(WindowsService obj);
    boolean removeInstalledServices(WindowsService obj);
}

/*
 * Collection subtype tied to a Sysplex, with an optional system-specific name alongside the
 * inherited name.
 */
package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.zOS.Sysplex;

public interface SystemSpecificCollection extends Collection {
    /**
     * The system link accepts only a Sysplex.
     */
    Sysplex getSystem() throws AttributeNotSetException;
    void setSystem(Sysplex system);
    boolean hasSystem();
    String getSystemSpecificName() throws AttributeNotSetException;
    void setSystemSpecificName(String systemSpecificName);
    boolean hasSystemSpecificName();
}

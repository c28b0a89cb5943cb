/*
 * OperatingSystem subtype that records the Sysplex it belongs to through get, set and has.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.OperatingSystem;

public interface ZCouplingFacility extends OperatingSystem {
    Sysplex getSysplex() throws AttributeNotSetException;
    void setSysplex(Sysplex sysplex);
    boolean hasSysplex();
}

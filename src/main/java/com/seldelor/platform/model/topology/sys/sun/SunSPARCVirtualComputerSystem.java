/*
 * Marker VirtualComputerSystem subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.topology.sys.VirtualComputerSystem;

public interface SunSPARCVirtualComputerSystem extends VirtualComputerSystem {
}

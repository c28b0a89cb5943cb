/*
 * Marker UnitaryComputerSystem subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.sys.linux;

import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

public interface LinuxUnitaryComputerSystem extends UnitaryComputerSystem {
}

/*
 * Marker UnitaryComputerSystem subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.sys.hpux;

import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

public interface HpUxUnitaryComputerSystem extends UnitaryComputerSystem {
}

package com.seldelor.platform.model.topology.sys;

/**
 * A ComputerSystem subtype that declares no members of its own.
 */
public interface UnitaryComputerSystem extends ComputerSystem {
}

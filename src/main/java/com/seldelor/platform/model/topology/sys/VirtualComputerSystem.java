/*
 * Marker subtype of ComputerSystem with no members, so virtual systems are told apart by type
 * alone.
 */
package com.seldelor.platform.model.topology.sys;

public interface VirtualComputerSystem extends ComputerSystem {
}

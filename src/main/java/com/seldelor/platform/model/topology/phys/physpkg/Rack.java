/*
 * PhysicalFrame subtype with no members of its own, set apart from other frames only by its type.
 */
package com.seldelor.platform.model.topology.phys.physpkg;

public interface Rack extends PhysicalFrame {
}

/*
 * PhysicalComponent subtype with no members of its own, refined further by PhysicalTape.
 */
package com.seldelor.platform.model.topology.phys.physcomp;

public interface PhysicalMedia extends PhysicalComponent {
}

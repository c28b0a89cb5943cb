/*
 * PhysicalMedia subtype that adds no members, so it exposes what PhysicalComponent and ModelObject
 * declare.
 */
package com.seldelor.platform.model.topology.phys.physcomp;

public interface PhysicalTape extends PhysicalMedia {
}

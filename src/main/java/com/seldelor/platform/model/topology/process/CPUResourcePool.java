/*
 * HomogeneousCollection subtype with no members of its own, set apart only by its type.
 */
package com.seldelor.platform.model.topology.process;

public interface CPUResourcePool extends HomogeneousCollection {
}

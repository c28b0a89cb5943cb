/*
 * Marker subtype of HomogeneousCollection for pools, adding no members.
 */
package com.seldelor.platform.model.topology.process;

public interface ResourcePool extends HomogeneousCollection {
}

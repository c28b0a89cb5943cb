/*
 * FunctionalGroup subtype with no added members, inheriting the group name and application link.
 */
package com.seldelor.platform.model.topology.app;

public interface ComputerSystemFunctionalGroup extends FunctionalGroup {
}

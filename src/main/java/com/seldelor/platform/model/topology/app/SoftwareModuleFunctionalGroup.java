/*
 * FunctionalGroup subtype with no added members, keeping the group name and app link.
 */
package com.seldelor.platform.model.topology.app;

public interface SoftwareModuleFunctionalGroup extends FunctionalGroup {
}

/*
 * SoftwareModification subtype with no members, unlike SoftwareFix, which adds a ControlSoftware
 * link.
 */
package com.seldelor.platform.model.topology.app;

public interface SoftwareUpdate extends SoftwareModification {
}

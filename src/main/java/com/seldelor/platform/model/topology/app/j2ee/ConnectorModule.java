/*
 * Marks connector modules as a J2EEModule subtype that adds no members.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface ConnectorModule extends J2EEModule {
}

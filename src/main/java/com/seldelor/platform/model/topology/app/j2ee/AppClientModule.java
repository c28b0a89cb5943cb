/*
 * Marks application client modules as a J2EEModule subtype with no extra members.
 */
package com.seldelor.platform.model.topology.app.j2ee;

public interface AppClientModule extends J2EEModule {
}

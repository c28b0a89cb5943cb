/*
 * Marker subtype of SoftwareModule with no added members, for SCA modules.
 */
package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.topology.app.SoftwareModule;

public interface SCAModule extends SoftwareModule {
}

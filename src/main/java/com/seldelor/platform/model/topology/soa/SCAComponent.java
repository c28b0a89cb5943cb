/*
 * Marker subtype of SoftwareComponent with no added members, for SCA components.
 */
package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.topology.sys.SoftwareComponent;

public interface SCAComponent extends SoftwareComponent {
}

/*
 * Marker subtype of ServiceAccessPoint with no added members, for SCA entry points.
 */
package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;

public interface SCAEntryPoint extends ServiceAccessPoint {
}

/*
 * Marker subtype of Interface with no added members, for port types.
 */
package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.topology.process.Interface;

public interface WSPortType extends Interface {
}

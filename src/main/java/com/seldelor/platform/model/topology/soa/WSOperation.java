/*
 * Marker subtype of Operation with no added members, for web service operations.
 */
package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.topology.process.Operation;

public interface WSOperation extends Operation {
}

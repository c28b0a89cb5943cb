/*
 * Marks an SNA protocol endpoint as a ModelObject with no members of its own.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.ModelObject;

public interface SNAProtocolEndpoint extends ModelObject {
}

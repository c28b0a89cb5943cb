/*
 * Marks a NetBIOS protocol endpoint as a ModelObject with no members of its own.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.ModelObject;

public interface NetBIOSProtocolEndpoint extends ModelObject {
}

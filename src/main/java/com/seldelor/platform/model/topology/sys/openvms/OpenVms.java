/*
 * Marker subtype of OperatingSystem directly that declares no members of its own.
 */
package com.seldelor.platform.model.topology.sys.openvms;

import com.seldelor.platform.model.topology.sys.OperatingSystem;

public interface OpenVms extends OperatingSystem {
}

/*
 * Marker subtype of OperatingSystem directly that declares no members of its own.
 */
package com.seldelor.platform.model.topology.sys.netware;

import com.seldelor.platform.model.topology.sys.OperatingSystem;

public interface Netware extends OperatingSystem {
}

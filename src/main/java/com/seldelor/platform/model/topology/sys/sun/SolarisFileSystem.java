/*
 * Marker subtype of UnixFileSystem, not of LocalFileSystem directly, with no members.
 */
package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;

public interface SolarisFileSystem extends UnixFileSystem {
}

/*
 * Marker LocalFileSystem subtype; SolarisFileSystem builds on it.
 */
package com.seldelor.platform.model.topology.sys.unix;

import com.seldelor.platform.model.topology.sys.LocalFileSystem;

public interface UnixFileSystem extends LocalFileSystem {
}

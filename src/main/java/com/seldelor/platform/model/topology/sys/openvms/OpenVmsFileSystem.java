/*
 * Marker LocalFileSystem subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.sys.openvms;

import com.seldelor.platform.model.topology.sys.LocalFileSystem;

public interface OpenVmsFileSystem extends LocalFileSystem {
}

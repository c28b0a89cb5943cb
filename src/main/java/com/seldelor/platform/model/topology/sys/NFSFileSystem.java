package com.seldelor.platform.model.topology.sys;

/**
 * A RemoteFileSystem subtype that adds nothing to the inherited export and server names.
 */
public interface NFSFileSystem extends RemoteFileSystem {
}

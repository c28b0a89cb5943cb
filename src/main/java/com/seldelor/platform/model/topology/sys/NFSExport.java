package com.seldelor.platform.model.topology.sys;

/**
 * A FileSystemExport subtype that declares no members of its own.
 */
public interface NFSExport extends FileSystemExport {
}

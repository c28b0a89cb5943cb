package com.seldelor.platform.model.topology.sys;

/**
 * A FileSystemService subtype that adds nothing to the inherited exports array.
 */
public interface NFSService extends FileSystemService {
}

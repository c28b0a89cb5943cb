package com.seldelor.platform.model.topology.sys;

/**
 * A ServiceAccessPoint subtype that declares no members of its own.
 */
public interface NFSSAP extends ServiceAccessPoint {
}

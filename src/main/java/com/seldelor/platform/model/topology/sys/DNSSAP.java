/*
 * A ServiceAccessPoint subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.sys;

public interface DNSSAP extends ServiceAccessPoint {
}

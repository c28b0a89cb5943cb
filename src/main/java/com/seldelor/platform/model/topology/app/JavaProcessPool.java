/*
 * ProcessPool subtype declaring no members; only the type sets it apart.
 */
package com.seldelor.platform.model.topology.app;

public interface JavaProcessPool extends ProcessPool {
}

/*
 * Application server propagator configuration; adds nothing to the PropagatorConfiguration
 * members.
 */
package com.seldelor.platform.model.casm.monitor.propagator;

public interface AppServerPropagatorConfiguration extends PropagatorConfiguration {
}

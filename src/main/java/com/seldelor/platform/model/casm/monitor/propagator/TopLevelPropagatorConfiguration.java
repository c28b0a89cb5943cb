package com.seldelor.platform.model.casm.monitor.propagator;

/**
 * Top-level propagator configuration; adds nothing to the PropagatorConfiguration members.
 */
public interface TopLevelPropagatorConfiguration extends PropagatorConfiguration {
}

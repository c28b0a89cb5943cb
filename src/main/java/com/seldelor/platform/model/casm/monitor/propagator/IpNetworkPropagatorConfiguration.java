package com.seldelor.platform.model.casm.monitor.propagator;

/**
 * IP network propagator configuration; adds nothing to the PropagatorConfiguration members.
 */
public interface IpNetworkPropagatorConfiguration extends PropagatorConfiguration {
}

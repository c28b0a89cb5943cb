package com.seldelor.platform.model.topology.sys;

/**
 * A GenericComputerSystem subtype that declares no members of its own.
 */
public interface GenericLoadBalancer extends GenericComputerSystem {
}

package com.seldelor.platform.model.topology.app.lotus;

/**
 * Types a LotusConfig as POP configuration without adding any members.
 */
public interface POPConfig extends LotusConfig {
}

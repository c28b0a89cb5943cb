package com.seldelor.platform.model.topology.app.lotus;

/**
 * Types a LotusConfig as other configuration without adding any members.
 */
public interface OtherConfig extends LotusConfig {
}

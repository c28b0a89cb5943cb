package com.seldelor.platform.model.topology.app.lotus;

/**
 * Types a LotusConfig as IMAP configuration without adding any members.
 */
public interface IMAPConfig extends LotusConfig {
}

package com.seldelor.platform.model.topology.app.lotus;

/**
 * Types a LotusConfig as LDAP configuration without adding any members.
 */
public interface LDAPConfig extends LotusConfig {
}

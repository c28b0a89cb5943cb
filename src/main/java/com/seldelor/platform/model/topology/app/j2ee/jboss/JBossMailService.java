/*
 * Setter-only J2EEResource for mail settings: sender, JNDI name, POP3 and SMTP hosts, store
 * protocol, user and state string.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface JBossMailService extends J2EEResource {
    void setDefaultSender(String value);
    void setJNDIName(String value);
    void setPOP3ServerHost(String value);
    void setSMTPServerHost(String value);
    void setStateString(String value);
    void setStoreProtocol(String value);
    void setUser(String value);
}

/*
 * A Service with the same LDAP version, thread and connection attributes as LDAPSAP. They are
 * declared separately here rather than shared through a common type.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface LDAPService extends Service {
    String getLDAPVersion() throws AttributeNotSetException;
    void setLDAPVersion(String LDAPVersion);
    boolean hasLDAPVersion();
    int getThreads() throws AttributeNotSetException;
    void setThreads(int threads);
    boolean hasThreads();
    int getTotalConnections() throws AttributeNotSetException;
    void setTotalConnections(int totalConnections);
    boolean hasTotalConnections();
}

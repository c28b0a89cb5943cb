/*
 * A ServiceAccessPoint carrying an LDAP version string and int thread and connection counts. Each
 * is a getter, setter and has-query, mirroring LDAPService.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface LDAPSAP extends ServiceAccessPoint {
    String getLDAPVersion() throws AttributeNotSetException;
    void setLDAPVersion(String value);
    boolean hasLDAPVersion();
    int getThreads() throws AttributeNotSetException;
    void setThreads(int value);
    boolean hasThreads();
    int getTotalConnections() throws AttributeNotSetException;
    void setTotalConnections(int value);
    boolean hasTotalConnections();
}

/*
 * Extends the user registry model with LDAP connection settings: SSL use and configuration, base
 * and bind names, a type, connection reuse, a monitor interval and a search timeout. Each setting
 * is optional and follows the get, set and has pattern, and every getter declares
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereLDAPUserRegistry extends WebSphereUserRegistry {
    String getSslConfig() throws AttributeNotSetException;
    void setSslConfig(String sslConfig);
    boolean hasSslConfig();
    String getType() throws AttributeNotSetException;
    void setType(String type);
    boolean hasType();
    long getMonitorInterval() throws AttributeNotSetException;
    void setMonitorInterval(long monitorInterval);
    boolean hasMonitorInterval();
    String getBaseDN() throws AttributeNotSetException;
    void setBaseDN(String baseDN);
    boolean hasBaseDN();
    String getBindDN() throws AttributeNotSetException;
    void setBindDN(String bindDN);
    boolean hasBindDN();
    /**
     * getSslEnabled returns a primitive boolean, so false is a real value; absence shows only
     * through hasSslEnabled or the exception.
     */
    boolean getSslEnabled() throws AttributeNotSetException;
    void setSslEnabled(boolean sslEnabled);
    boolean hasSslEnabled();
    long getSearchTimeout() throws AttributeNotSetException;
    void setSearchTimeout(long searchTimeout);
    boolean hasSearchTimeout();
    boolean getReuseConnection() throws AttributeNotSetException;
    void setReuseConnection(boolean reuseConnection);
    boolean hasReuseConnection();
}

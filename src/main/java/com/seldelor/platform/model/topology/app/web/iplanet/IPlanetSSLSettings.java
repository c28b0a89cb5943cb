/*
 * Holds SSL settings for an IPlanetWebContainer, with an overall enable flag, separate SSL2 and
 * SSL3 enable flags, cipher suites, client certificate auth, and cache sizing and timeouts.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface IPlanetSSLSettings extends ModelObject {
    IPlanetWebContainer getParent() throws AttributeNotSetException;
    boolean hasParent();
    String getCipherSuite() throws AttributeNotSetException;
    boolean hasCipherSuite();
    /**
     * Each boolean has its own has check, so an unset flag can be told apart from a stored false.
     */
    boolean getClientCertAuth() throws AttributeNotSetException;
    boolean hasClientCertAuth();
    int getSSLCacheEntries() throws AttributeNotSetException;
    boolean hasSSLCacheEntries();
    int getSessionCacheTimeout() throws AttributeNotSetException;
    boolean hasSessionCacheTimeout();
    boolean getSsl2Enabled() throws AttributeNotSetException;
    boolean hasSsl2Enabled();
    String getSsl3CipherSuite() throws AttributeNotSetException;
    boolean hasSsl3CipherSuite();
    boolean getSsl3Enabled() throws AttributeNotSetException;
    boolean hasSsl3Enabled();
    /**
     * There are two timeouts, a general one and one for SSL3, and each is an int with no unit
     * fixed here.
     */
    int getSsl3SessionCacheTimeout() throws AttributeNotSetException;
    boolean hasSsl3SessionCacheTimeout();
    boolean getSslEnabled() throws AttributeNotSetException;
    boolean hasSslEnabled();
    void setCipherSuite(String value);
    void setClientCertAuth(boolean value);
    void setParent(IPlanetWebContainer value);
    void setSSLCacheEntries(int value);
    void setSessionCacheTimeout(int value);
    void setSsl2Enabled(boolean value);
    void setSsl3CipherSuite(String value);
    void setSsl3Enabled(boolean value);
    void setSsl3SessionCacheTimeout(int value);
    void setSslEnabled(boolean value);
}

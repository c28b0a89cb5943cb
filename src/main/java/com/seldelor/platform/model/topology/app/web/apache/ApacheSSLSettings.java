/*
 * Holds SSL settings for an ApacheVirtualHost, with CertificateFile references for the server and
 * CA certificates and a PrivateKeyFile for the key. Strings and ints cover ciphers, logging,
 * session caching and client verification.
 */
package com.seldelor.platform.model.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.PrivateKeyFile;

/**
 * Getters and has checks are listed first and setters last, and every attribute has all three.
 */
public interface ApacheSSLSettings extends ModelObject {
    ApacheVirtualHost getParent() throws AttributeNotSetException;
    boolean hasParent();
    CertificateFile getCaCertificateFile() throws AttributeNotSetException;
    boolean hasCaCertificateFile();
    CertificateFile getCertificateFile() throws AttributeNotSetException;
    boolean hasCertificateFile();
    String getCipherSuite() throws AttributeNotSetException;
    boolean hasCipherSuite();
    String getLogFile() throws AttributeNotSetException;
    boolean hasLogFile();
    String getLogLevel() throws AttributeNotSetException;
    boolean hasLogLevel();
    PrivateKeyFile getPrivateKeyFile() throws AttributeNotSetException;
    boolean hasPrivateKeyFile();
    int getSessionCacheTimeout() throws AttributeNotSetException;
    boolean hasSessionCacheTimeout();
    /**
     * The flag has its own has check, so callers can tell an unset value apart from a stored
     * false.
     */
    boolean getSslEnabled() throws AttributeNotSetException;
    boolean hasSslEnabled();
    String getVerifyClient() throws AttributeNotSetException;
    boolean hasVerifyClient();
    /**
     * The verify depth and the session cache timeout are ints with no range checks in this
     * interface.
     */
    int getVerifyClientDepth() throws AttributeNotSetException;
    boolean hasVerifyClientDepth();
    void setCaCertificateFile(CertificateFile value);
    void setCertificateFile(CertificateFile value);
    void setCipherSuite(String value);
    void setLogFile(String value);
    void setLogLevel(String value);
    void setParent(ApacheVirtualHost value);
    void setPrivateKeyFile(PrivateKeyFile value);
    void setSessionCacheTimeout(int value);
    void setSslEnabled(boolean value);
    void setVerifyClient(String value);
    void setVerifyClientDepth(int value);
}

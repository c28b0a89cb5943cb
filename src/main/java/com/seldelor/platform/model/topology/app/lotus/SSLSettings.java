package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

/**
 * Models the SSL settings of one DominoServer parent as Strings: a key file, a protocol version,
 * and how site certificates and expired site certificates are accepted. Each has a getter
 * declaring AttributeNotSetException, a setter and a boolean has method.
 */
public interface SSLSettings extends ModelObject {
    /**
     * Unlike the other attributes, getCmdbSource declares GuidFormatException and has no has
     * method.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    /**
     * The audit and display fields are write-only through this interface.
     */
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getAcceptSSLSiteCertificates() throws AttributeNotSetException;
    void setAcceptSSLSiteCertificates(String acceptSSLSiteCertificates);
    boolean hasAcceptSSLSiteCertificates();
    String getKeyFile() throws AttributeNotSetException;
    void setKeyFile(String keyFile);
    boolean hasKeyFile();
    /**
     * The protocol version is free text, and no set of allowed versions is declared.
     */
    String getSSLProtocolVersion() throws AttributeNotSetException;
    void setSSLProtocolVersion(String SSLProtocolVersion);
    boolean hasSSLProtocolVersion();
    DominoServer getParent() throws AttributeNotSetException;
    void setParent(DominoServer parent);
    boolean hasParent();
    String getExpiredSSLSiteCertificates() throws AttributeNotSetException;
    void setExpiredSSLSiteCertificates(String expiredSSLSiteCertificates);
    boolean hasExpiredSSLSiteCertificates();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}

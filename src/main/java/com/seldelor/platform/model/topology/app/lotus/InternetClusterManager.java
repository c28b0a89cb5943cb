package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

/**
 * Models the cluster manager settings attached to a DominoServer parent. These are a cluster name,
 * a configuration source, TCP, SSL and Notes port numbers with their status ints, an SSL key file
 * and a browse-over-HTTP switch. Each attribute has a getter declaring AttributeNotSetException, a
 * setter and a boolean has method. The ports and statuses are plain ints, and no range checks are
 * declared for them.
 */
public interface InternetClusterManager extends ModelObject {
    /**
     * getCmdbSource declares GuidFormatException rather than AttributeNotSetException and has no
     * has method.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * The getter repeats the get prefix because, as setGetConfigurationFrom shows, the attribute
     * itself is named GetConfigurationFrom.
     */
    String getGetConfigurationFrom() throws AttributeNotSetException;
    void setGetConfigurationFrom(String getConfigurationFrom);
    boolean hasGetConfigurationFrom();
    /**
     * Each port number has a separate status int, so a port can be set while its status stays
     * unset.
     */
    int getTCPPortStatus() throws AttributeNotSetException;
    void setTCPPortStatus(int tcpPortStatus);
    boolean hasTCPPortStatus();
    String getClusterName() throws AttributeNotSetException;
    void setClusterName(String clusterName);
    boolean hasClusterName();
    int getTCPPort() throws AttributeNotSetException;
    void setTCPPort(int tcpPort);
    boolean hasTCPPort();
    String getICMSSLKeyFile() throws AttributeNotSetException;
    void setICMSSLKeyFile(String icmSslKeyFile);
    boolean hasICMSSLKeyFile();
    int getSSLPortStatus() throws AttributeNotSetException;
    void setSSLPortStatus(int sslPortStatus);
    boolean hasSSLPortStatus();
    int getSSLPortNumber() throws AttributeNotSetException;
    void setSSLPortNumber(int sslPortNumber);
    boolean hasSSLPortNumber();
    int getAllowUsersToBrowseDatabasesOverHTTP() throws AttributeNotSetException;
    void setAllowUsersToBrowseDatabasesOverHTTP(int allowUsersToBrowseDatabasesOverHTTP);
    boolean hasAllowUsersToBrowseDatabasesOverHTTP();
    DominoServer getParent() throws AttributeNotSetException;
    void setParent(DominoServer parent);
    boolean hasParent();
    int getICMNotesPort() throws AttributeNotSetException;
    void setICMNotesPort(int icmNotesPort);
    boolean hasICMNotesPort();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}

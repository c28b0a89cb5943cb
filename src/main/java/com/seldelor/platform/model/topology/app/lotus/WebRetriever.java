package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

/**
 * Models the web retrieval settings of one DominoServer parent. These are allow and deny site
 * lists, a cache update mode, an SMTP domain, a navigator database, a services string and a
 * concurrency count. Each attribute has a getter declaring AttributeNotSetException, a setter and
 * a boolean has method.
 */
public interface WebRetriever extends ModelObject {
    /**
     * getCmdbSource declares GuidFormatException and has no paired has method.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getUpdateCache() throws AttributeNotSetException;
    void setUpdateCache(String updateCache);
    boolean hasUpdateCache();
    /**
     * The allow and deny site lists are single Strings, so the caller decides any separator inside
     * them.
     */
    String getDenyAccessToTheseInternetSites() throws AttributeNotSetException;
    void setDenyAccessToTheseInternetSites(String denyAccessToTheseInternetSites);
    boolean hasDenyAccessToTheseInternetSites();
    String getSMTPDomain() throws AttributeNotSetException;
    void setSMTPDomain(String SMTPDomain);
    boolean hasSMTPDomain();
    String getAllowAccessToTheseInternetSites() throws AttributeNotSetException;
    void setAllowAccessToTheseInternetSites(String allowAccessToTheseInternetSites);
    boolean hasAllowAccessToTheseInternetSites();
    String getWebNavigatorDatabase() throws AttributeNotSetException;
    void setWebNavigatorDatabase(String webNavigatorDatabase);
    boolean hasWebNavigatorDatabase();
    DominoServer getParent() throws AttributeNotSetException;
    void setParent(DominoServer parent);
    boolean hasParent();
    /**
     * The concurrent retriever count is an int, and no bounds are declared for it here.
     */
    int getConcurrentRetrievers() throws AttributeNotSetException;
    void setConcurrentRetrievers(int concurrentRetrievers);
    boolean hasConcurrentRetrievers();
    String getServices() throws AttributeNotSetException;
    void setServices(String services);
    boolean hasServices();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}

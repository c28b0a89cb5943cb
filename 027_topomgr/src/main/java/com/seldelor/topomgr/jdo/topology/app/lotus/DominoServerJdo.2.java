package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.AgentManager;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer;
import com.seldelor.platform.model.topology.app.lotus.OtherConfig;
import com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager;
import com.seldelor.platform.model.topology.app.lotus.SSLSettings;
import com.seldelor.platform.model.topology.app.lotus.SametimeServer;
import com.seldelor.platform.model.topology.app.lotus.WebRetriever;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.jdo.PersistenceManager;

/**
 * Persistent form of a DominoServer. Every optional attribute is stored as a nullable field, and
 * null is the only marker for "not set".
 */
public class DominoServerJdo extends AppServerJdo implements DominoServer
{
  private static Logger log_ = LogFactory.getLogger(DominoServerJdo.class);

  /**
   * For each attribute, has* is a plain null test and get* throws AttributeNotSetException when
   * the field is null. This lets callers tell "not set" apart from a real value.
   */
  public RemoteDebugManagerJdo remoteDebugManager_;
  public SSLSettingsJdo SSLSettings_;
  public SametimeServerJdo sametimeServerObject_;
  public DominoDomainJdo domain_;
  public WebRetrieverJdo webRetriever_;
  public String directoryAssistanceDatabaseName_;
  public OtherConfigJdo otherConfig_;
  public String loadInternetConfigurationFromServer_;
  /**
   * Holds HTTPFilterSpecialtyServer elements. A null list means unset, while an empty list counts
   * as set.
   */
  public List httpFilters_;
  public AgentManagerJdo agentManager_;
  /**
   * Boxed so that null can mean unset. The int getter unboxes it and the int setter boxes it.
   */
  public Integer sametimeServer_;
  public String serverTitle_;
  public String SMTPListenerTask_;

  // remoteDebugManager attribute access methods
  public RemoteDebugManager getRemoteDebugManager() throws AttributeNotSetException
  {
    // Guarding on null here keeps the caller from receiving null. The same pattern repeats in
    // every getter below.
    if (this.remoteDebugManager_ == null) {
      throw new AttributeNotSetException();
    }
    return this.remoteDebugManager_;
  }
  public void setRemoteDebugManager(RemoteDebugManager value)
  {
    // The value must be a RemoteDebugManagerJdo or null, or the cast throws ClassCastException.
    // Passing null clears the attribute. The other object setters follow the same rule with their
    // own Jdo types.
    this.remoteDebugManager_ = (RemoteDebugManagerJdo)value;
  }
  public boolean hasRemoteDebugManager() {
    return remoteDebugManager_ != null;
  }

  // SSLSettings attribute access methods
  public SSLSettings getSSLSettings() throws AttributeNotSetException
  {
    if (this.SSLSettings_ == null) {
      throw new AttributeNotSetException();
    }
    return this.SSLSettings_;
  }
  public void setSSLSettings(SSLSettings value)
  {
    this.SSLSettings_ = (SSLSettingsJdo)value;
  }
  public boolean hasSSLSettings() {
    return SSLSettings_ != null;
  }

  // sametimeServerObject attribute access methods
  public SametimeServer getSametimeServerObject() throws AttributeNotSetException
  {
    if (this.sametimeServerObject_ == null) {
      throw new AttributeNotSetException();
    }
    return this.sametimeServerObject_;
  }
  public void setSametimeServerObject(SametimeServer value)
  {
    this.sametimeServerObject_ = (SametimeServerJdo)value;
  }
  public boolean hasSametimeServerObject() {
    return sametimeServerObject_ != null;
  }

  // domain attribute access methods
  public DominoDomain getDomain() throws AttributeNotSetException
  {
    if (this.domain_ == null) {
      throw new AttributeNotSetException();
    }
    return this.domain_;
  }
  public void setDomain(DominoDomain value)
  {
    this.domain_ = (DominoDomainJdo)value;
  }
  public boolean hasDomain() {
    return domain_ != null;
  }

  // webRetriever attribute access methods
  public WebRetriever getWebRetriever() throws AttributeNotSetException
  {
    if (this.webRetriever_ == null) {
      throw new AttributeNotSetException();
    }
    return this.webRetriever_;
  }
  public void setWebRetriever(WebRetriever value)
  {
    this.webRetriever_ = (WebRetrieverJdo)value;
  }
  public boolean hasWebRetriever() {
    return webRetriever_ != null;
  }

  // directoryAssistanceDatabaseName attribute access methods
  public String getDirectoryAssistanceDatabaseName() throws AttributeNotSetException
  {
    if (this.directoryAssistanceDatabaseName_ == null) {
      throw new AttributeNotSetException();
    }
    return this.directoryAssistanceDatabaseName_;
  }
  public void setDirectoryAssistanceDatabaseName(String value)
  {
    this.directoryAssistanceDatabaseName_ = value;
  }
  public boolean hasDirectoryAssistanceDatabaseName() {
    return directoryAssistanceDatabaseName_ != null;
  }

  // otherConfig attribute access methods
  public OtherConfig getOtherConfig() throws AttributeNotSetException
  {
    if (this.otherConfig_ == null) {
      throw new AttributeNotSetException();
    }
    return this.otherConfig_;
  }
  public void setOtherConfig(OtherConfig value)
  {
    this.otherConfig_ = (OtherConfigJdo)value;
  }
  public boolean hasOtherConfig() {
    return otherConfig_ != null;
  }

  // loadInternetConfigurationFromServer attribute access methods
  public String getLoadInternetConfigurationFromServer() throws AttributeNotSetException
  {
    if (this.loadInternetConfigurationFromServer_ == null) {
      throw new AttributeNotSetException();
    }
    return this.loadInternetConfigurationFromServer_;
  }
  public void setLoadInternetConfigurationFromServer(String value)
  {
    this.loadInternetConfigurationFromServer_ = value;
  }
  public boolean hasLoadInternetConfigurationFromServer() {
    return loadInternetConfigurationFromServer_ != null;
  }

  // httpFilters attribute access methods
  public HTTPFilterSpecialtyServer[] getHttpFilters() throws AttributeNotSetException
  {
    if (this.httpFilters_ == null) {
      throw new AttributeNotSetException();
    }
      // Builds a new array sized to the list. Writing into the returned array leaves the stored
      // list unchanged, although the elements are the same objects.
      HTTPFilterSpecialtyServer[] r = new HTTPFilterSpecialtyServer[this.httpFilters_.size()];
      Iterator iter = this.httpFilters_.iterator();
      int i = 0;
      while (iter.hasNext()) {
        // Throws ClassCastException if anything other than an HTTPFilterSpecialtyServer was put
        // into the public list.
        r[i] = (HTTPFilterSpecialtyServer)iter.next();
        ++i;
      }
    return r;
  }

  public void setHttpFilters(HTTPFilterSpecialtyServer[] filters)
  {
    // Replaces the existing list rather than merging into it. Because this runs before
    // filters.length is read, a null array leaves an empty list behind and then throws
    // NullPointerException.
    this.httpFilters_ = new java.util.Vector();

    // Duplicates in the array are kept, unlike addHttpFilters. An empty array leaves the attribute
    // set but empty, so getHttpFilters returns a zero-length array.
    for (int i = 0; i < filters.length; ++i) {
      this.httpFilters_.add(filters[i]);
    }
  }

  public boolean hasHttpFilters() {
    return httpFilters_ != null;
  }

  public boolean addHttpFilters(HTTPFilterSpecialtyServer obj) {
    // Creates the list on first use, so adding works without a prior setHttpFilters. Afterwards
    // hasHttpFilters is true.
    if (this.httpFilters_ == null) {
      this.httpFilters_ = new java.util.Vector();
    }
    // Add the filter only if it is not already present; report whether it was added.
    if (! this.httpFilters_.contains(obj)) {
      this.httpFilters_.add(obj);
      return true;
    }
    return false;
  }

  public boolean removeHttpFilters(HTTPFilterSpecialtyServer obj) {
    // Calling this on an unset list still creates an empty list. From then on hasHttpFilters
    // returns true and getHttpFilters returns an empty array.
    if (this.httpFilters_ == null) {
      this.httpFilters_ = new java.util.Vector();
    }
    if (this.httpFilters_.contains(obj)) {
      // Vector.remove drops only the first equal element, so a duplicate stored by setHttpFilters
      // stays in the list.
      this.httpFilters_.remove(obj);
      return true;
    }
    return false;
  }

  // agentManager attribute access methods
  public AgentManager getAgentManager() throws AttributeNotSetException
  {
    if (this.agentManager_ == null) {
      throw new AttributeNotSetException();
    }
    return this.agentManager_;
  }
  public void setAgentManager(AgentManager value)
  {
    this.agentManager_ = (AgentManagerJdo)value;
  }
  public boolean hasAgentManager() {
    return agentManager_ != null;
  }

  // sametimeServer attribute access methods
  public int getSametimeServer() throws AttributeNotSetException
  {
    if (this.sametimeServer_ == null) {
      throw new AttributeNotSetException();
    }
    return this.sametimeServer_.intValue();
  }
  public void setSametimeServer(int value)
  {
    // Any int, including 0, marks the attribute as set. Only null means unset.
    this.sametimeServer_ = new Integer(value);
  }
  public boolean hasSametimeServer() {
    return sametimeServer_ != null;
  }

  // serverTitle attribute access methods
  public String getServerTitle() throws AttributeNotSetException
  {
    if (this.serverTitle_ == null) {
      throw new AttributeNotSetException();
    }
    return this.serverTitle_;
  }
  public void setServerTitle(String value)
  {
    this.serverTitle_ = value;
  }
  public boolean hasServerTitle() {
    return serverTitle_ != null;
  }

  // SMTPListenerTask attribute access methods
  public String getSMTPListenerTask() throws AttributeNotSetException
  {
    if (this.SMTPListenerTask_ == null) {
      throw new AttributeNotSetException();
    }
    return this.SMTPListenerTask_;
  }
  public void setSMTPListenerTask(String value)
  {
    this.SMTPListenerTask_ = value;
  }
  public boolean hasSMTPListenerTask() {
    return SMTPListenerTask_ != null;
  }

  /**
   * Lookup is keyed on DominoServerJdo.class and the context's version, using the context's
   * PersistenceManager. excludeSubclass is passed through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();

    return AppServerJdo.getAll(DominoServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Same as getAll, but also narrowed by the run id taken from the context's request context.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();

    return AppServerJdo.getAllWithRunId(DominoServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
        excludeSubclass, pm);
  }

  /**
   * Garbage collect elements from JDO for this version.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    // Delegates with this class and the context's version, so only DominoServerJdo entries for
    // that version are targeted.
    AppServerJdo.gcJdo(DominoServerJdo.class, ctx.getVersion(), ctx);
  }

  @Override
  public Map getAllAttributes()
  {
    // Starts from the superclass map. A put below with the same key replaces the superclass value.
    Map m = super.getAllAttributes();

    // Each attribute gets its own try block, so a failure on one is logged and the remaining
    // attributes are still added. Since has* is checked first, the catch does not fire for
    // attributes whose has* and get* test the same field.
    try {
      // This and the following attributes up to maximumFormulaExecutionTime are not declared in
      // this class and are reached through inherited accessors.
      if (this.hasPOP3ServerReturnsExactSizeOfMessage()) {
        // The int value is boxed because the map holds objects. typeAhead and sametimeServer are
        // handled the same way.
        m.put("POP3ServerReturnsExactSizeOfMessage", new Integer(getPOP3ServerReturnsExactSizeOfMessage()));
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasSSLSecurityProxy()) {
        m.put("SSLSecurityProxy", getSSLSecurityProxy());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasIMAPConfig()) {
        m.put("IMAPConfig", getIMAPConfig());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasDirectoryAssistanceDirectories()) {
        m.put("directoryAssistanceDirectories", getDirectoryAssistanceDirectories());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasFTPProxy()) {
        m.put("FTPProxy", getFTPProxy());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasIMAPServerReturnsExactSizeOfMessage()) {
        m.put("IMAPServerReturnsExactSizeOfMessage", new Integer(getIMAPServerReturnsExactSizeOfMessage()));
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasTransactionLogging()) {
        m.put("transactionLogging", getTransactionLogging());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasInternetClusterManager()) {
        m.put("internetClusterManager", getInternetClusterManager());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasTypeAhead()) {
        m.put("typeAhead", new Integer(getTypeAhead()));
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasGopherProxy()) {
        m.put("gopherProxy", getGopherProxy());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasRoutingTasks()) {
        m.put("routingTasks", getRoutingTasks());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasServerName()) {
        m.put("serverName", getServerName());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasHTTPProxy()) {
        m.put("HTTPProxy", getHTTPProxy());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasDataPath()) {
        m.put("dataPath", getDataPath());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasPath()) {
        m.put("path", getPath());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasDirectoryCataloger()) {
        m.put("directoryCataloger", getDirectoryCataloger());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasDomainCatalog()) {
        m.put("domainCatalog", getDomainCatalog());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasDominoSecurity()) {
        m.put("dominoSecurity", getDominoSecurity());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasDirectoryConfig()) {
        m.put("directoryConfig", getDirectoryConfig());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasWebConfig()) {
        m.put("webConfig", getWebConfig());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasSMTPConfig()) {
        m.put("SMTPConfig", getSMTPConfig());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasPOPConfig()) {
        m.put("POPConfig", getPOPConfig());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasHTTPTunnelProxy()) {
        m.put("HTTPTunnelProxy", getHTTPTunnelProxy());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasDatabases()) {
        m.put("databases", getDatabases());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasServerBuildNumber()) {
        m.put("serverBuildNumber", getServerBuildNumber());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasAdminProcess()) {
        m.put("adminProcess", getAdminProcess());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasIIOPConfig()) {
        m.put("IIOPConfig", getIIOPConfig());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasCluster()) {
        m.put("cluster", getCluster());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasNoProxyForTheseDomains()) {
        m.put("noProxyForTheseDomains", getNoProxyForTheseDomains());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasSpecialityServers()) {
        m.put("specialityServers", getSpecialityServers());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasSOCKSProxy()) {
        m.put("SOCKSProxy", getSOCKSProxy());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasMaximumFormulaExecutionTime()) {
        m.put("maximumFormulaExecutionTime", getMaximumFormulaExecutionTime());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // From here on, the attributes are the ones whose fields are declared in this class.
    try {
      if (this.hasRemoteDebugManager()) {
        m.put("remoteDebugManager", getRemoteDebugManager());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasSSLSettings()) {
        m.put("SSLSettings", getSSLSettings());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasSametimeServerObject()) {
        m.put("sametimeServerObject", getSametimeServerObject());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasDomain()) {
        m.put("domain", getDomain());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasWebRetriever()) {
        m.put("webRetriever", getWebRetriever());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasDirectoryAssistanceDatabaseName()) {
        m.put("directoryAssistanceDatabaseName", getDirectoryAssistanceDatabaseName());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasOtherConfig()) {
        m.put("otherConfig", getOtherConfig());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasLoadInternetConfigurationFromServer()) {
        m.put("loadInternetConfigurationFromServer", getLoadInternetConfigurationFromServer());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasHttpFilters()) {
          // Stores an array copy, not the live list, so later changes to the map value do not
          // touch httpFilters_.
          m.put("httpFilters", getHttpFilters());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasAgentManager()) {
        m.put("agentManager", getAgentManager());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasSametimeServer()) {
        m.put("sametimeServer", new Integer(getSametimeServer()));
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasServerTitle()) {
        m.put("serverTitle", getServerTitle());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasSMTPListenerTask()) {
        m.put("SMTPListenerTask", getSMTPListenerTask());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // Unset attributes are absent from the map rather than mapped to null, so containsKey tells
    // whether an attribute was set.
    return m;
  }


}

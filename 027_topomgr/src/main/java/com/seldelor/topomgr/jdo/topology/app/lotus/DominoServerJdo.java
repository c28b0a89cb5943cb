/*
 * Maps a DominoServer model object onto a persistent JDO record and back. persistJdo works out the
 * object's GUIDs and looks for an existing record, first in the pending JdoUpdateMap and then in
 * the store; if none is found it creates one. updateJdoByObj then queues one update per set
 * attribute, persisting child objects through persistOther first, and updatePersistentStore
 * applies the queue at the end. Request priority and the record's deleted flag decide whether
 * existing values are replaced. copyJdo, removeJdoRefs, deleteJdoRefs and compareJdo treat the
 * fifteen owned children, the ones given a parent pointer, differently from plain references.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.AdminProcess;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger;
import com.seldelor.platform.model.topology.app.lotus.DomainCatalog;
import com.seldelor.platform.model.topology.app.lotus.DominoCluster;
import com.seldelor.platform.model.topology.app.lotus.DominoDatabase;
import com.seldelor.platform.model.topology.app.lotus.DominoSecurity;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.lotus.DominoTransactionLogging;
import com.seldelor.platform.model.topology.app.lotus.IIOPConfig;
import com.seldelor.platform.model.topology.app.lotus.IMAPConfig;
import com.seldelor.platform.model.topology.app.lotus.InternetClusterManager;
import com.seldelor.platform.model.topology.app.lotus.LDAPConfig;
import com.seldelor.platform.model.topology.app.lotus.POPConfig;
import com.seldelor.platform.model.topology.app.lotus.SMTPConfig;
import com.seldelor.platform.model.topology.app.lotus.SpecialityServer;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import com.seldelor.platform.model.topology.app.lotus.AgentManager;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer;
import com.seldelor.platform.model.topology.app.lotus.OtherConfig;
import com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager;
import com.seldelor.platform.model.topology.app.lotus.SSLSettings;
import com.seldelor.platform.model.topology.app.lotus.SametimeServer;
import com.seldelor.platform.model.topology.app.lotus.WebRetriever;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import java.util.Collection;
import java.util.Map;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;

/**
 * Domino server data object: its constructors and the accessors for the
 * server's proxy, port, logging and configuration attributes.
 */
public class DominoServerJdo
    extends com.seldelor.topomgr.jdo.topology.app.AppServerJdo
    implements DominoServer {

  /**
   * Logger shared by every instance of the class. Caught AttributeNotSetException and failed
   * lookups are logged at error level with a localized message key. Persistence steps and
   * attribute differences found by compareJdo are logged at debug level.
   */
  private static Logger log_ = LogFactory.getLogger(DominoServerJdo.class);

  /**
   * Returns OBJECT_CLASS_NAME, the model interface name, not this class's own name. Code that
   * dispatches on getClassName therefore sees the DominoServer type for this JDO class.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Fully qualified name of the DominoServer model interface. The same literal is passed to
   * MissingKeyException in findJdo and used as an argument in the sameJdoTest and getJdoKeys error
   * messages.
   */
  static final String OBJECT_CLASS_NAME =
      "com.seldelor.platform.model.topology.app.lotus.DominoServer";
  /**
   * Every attribute field uses null to mean unset. Its has method tests for null, its getter
   * throws AttributeNotSetException, and updateJdoByObj fills a null field even when overwrite is
   * false. The Integer fields are boxed rather than int so that null can express this state.
   */
  public Integer POP3ServerReturnsExactSizeOfMessage_;
  /**
   * updateJdoByObj stores String attributes like this one after purifyString with limit 192, plus
   * a BiDiEngine transformation when the bidi conditions hold. A value assigned through the plain
   * setter goes through neither step.
   */
  public String SSLSecurityProxy_;
  /**
   * Reference to a separately persisted configuration record, linked through Contains. Its
   * JdoObjectUpdate boolean is false. No parent pointer is set on it, and removeJdoRefs and
   * deleteJdoRefs do not cascade to it.
   */
  public IMAPConfigJdo IMAPConfig_;
  /**
   * Raw list. After updateJdoByObj with updateNow it holds DirectoryAssistanceJdo records, and
   * copyJdo and compareJdo cast its elements to that type. It is one of four owned lists: its
   * elements get a parent pointer and are removed or deleted along with this server.
   */
  public List directoryAssistanceDirectories_;
  public String FTPProxy_;
  public Integer IMAPServerReturnsExactSizeOfMessage_;
  /**
   * Owned child linked through Contains with the JdoObjectUpdate boolean true. compareJdo examines
   * it only when a deep comparison is requested.
   */
  public DominoTransactionLoggingJdo transactionLogging_;
  /**
   * Owned child, Contains relation. It is re-parented in copyJdo and cascaded in removeJdoRefs and
   * deleteJdoRefs.
   */
  public InternetClusterManagerJdo internetClusterManager_;
  public Integer typeAhead_;
  public String gopherProxy_;
  public String routingTasks_;
  /**
   * The only key sameJdo and getJdoKeys use to match an incoming object against pending records.
   * It is also the sole source of generateDisplayName. updateJdoByObj queues it before the
   * superclass attributes.
   */
  public String serverName_;
  public String HTTPProxy_;
  public String dataPath_;
  public String path_;
  /**
   * Owned child linked with Contains, JdoObjectUpdate boolean true.
   */
  public DirectoryCatalogerJdo directoryCataloger_;
  /**
   * Owned child linked through Provides rather than Contains.
   */
  public DomainCatalogJdo domainCatalog_;
  /**
   * Owned child linked through ConfiguredUsing.
   */
  public DominoSecurityJdo dominoSecurity_;
  /**
   * Model type LDAPConfig stored as LDAPConfigJdo under the name directoryConfig. It is a plain
   * Contains reference with boolean false, so nothing cascades to it.
   */
  public LDAPConfigJdo directoryConfig_;
  public WebConfigJdo webConfig_;
  public SMTPConfigJdo SMTPConfig_;
  public POPConfigJdo POPConfig_;
  public String HTTPTunnelProxy_;
  /**
   * Owned list of DominoDatabaseJdo records, linked through Provides. compareJdo compares it only
   * when deep_ is true.
   */
  public List databases_;
  public String serverBuildNumber_;
  public AdminProcessJdo adminProcess_;
  public IIOPConfigJdo IIOPConfig_;
  /**
   * Reference linked through Federates. It is the only JdoObjectUpdate in this class whose final
   * boolean argument is true. It is not owned and gets no parent pointer.
   */
  public DominoClusterJdo cluster_;
  public String noProxyForTheseDomains_;
  /**
   * Owned list linked through Uses. compareJdo compares it only on deep comparisons.
   */
  public List specialityServers_;
  public String SOCKSProxy_;
  public String maximumFormulaExecutionTime_;
  public RemoteDebugManagerJdo remoteDebugManager_;
  /**
   * Owned child linked through ConfiguredUsing. It is the first single child cascaded by
   * removeJdoRefs and deleteJdoRefs.
   */
  public SSLSettingsJdo SSLSettings_;
  /**
   * Owned child object linked through Uses. It is separate from the Integer sametimeServer_ field
   * further down, which holds a number, not a record.
   */
  public SametimeServerJdo sametimeServerObject_;
  /**
   * Membership reference linked through MemberOf with boolean false; not owned and not cascaded.
   */
  public DominoDomainJdo domain_;
  public WebRetrieverJdo webRetriever_;
  public String directoryAssistanceDatabaseName_;
  public OtherConfigJdo otherConfig_;
  public String loadInternetConfigurationFromServer_;
  /**
   * Owned list of HTTPFilterSpecialtyServerJdo records linked through Contains. It is compared
   * only on deep comparisons.
   */
  public List httpFilters_;
  public AgentManagerJdo agentManager_;
  /**
   * Numeric attribute stored boxed. It has no link to the sametimeServerObject_ record.
   */
  public Integer sametimeServer_;
  public String serverTitle_;
  public String SMTPListenerTask_;

  /**
   * Creates a fresh record for the version carried by ctx. It stamps the audit fields (run id,
   * priority, context IP, creator, modification time) from the request and session contexts.
   * Callers in this class pass either the GUID from getTopGuid or the GUID of an existing record
   * being replaced.
   */
  public DominoServerJdo(Guid guid, TopologyActionContext ctx) {
    try {
      // A null GUID makes the constructor generate a new unique id, so a record built without a
      // known identity still gets one.
      if (guid == null) {
        setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.
                              generateUniqueId()));
      }
      else {
        setGuid(guid);
      }
      // The primary key is built from both the GUID and the context version. The same GUID can
      // therefore exist under several versions, each with its own key; versionedJdoExists relies
      // on this.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      // Version, run id, priority and context IP all come from ctx. A record created during a
      // request therefore carries that request's priority, which persistJdo later compares
      // against.
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      // New records start not deleted. persistJdo's overwrite rule treats a deleted record as
      // always replaceable, whatever the priorities.
      setDeleted(false);
      // The session user is recorded only for a regular user. A missing session context or a
      // non-regular user is recorded as "system".
      if (ctx.getSessionContext() != null &&
          ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else {
        setCreatedBy("system");
      }
      // At creation the last modifier equals the creator, and the modification time is the current
      // wall-clock time in milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    }
    catch (Exception ex) {
      // Any exception is logged and swallowed, so the constructor still returns an object. It may
      // have only the fields set before the failure, for example a GUID but no primary key.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * No-argument constructor that leaves every field unset. JDO implementations need one to
   * instantiate records read from the store.
   */
  public DominoServerJdo() {}

  /**
   * Unboxes the stored Integer. An unset value throws AttributeNotSetException instead of
   * returning a default such as 0, so callers must test with the has method or catch.
   */
  public int getPOP3ServerReturnsExactSizeOfMessage() throws
      AttributeNotSetException {
    if (POP3ServerReturnsExactSizeOfMessage_ == null) {
      throw new AttributeNotSetException();
    }
    return POP3ServerReturnsExactSizeOfMessage_.intValue();
  }

  /**
   * Boxes the int into a new Integer. Once set, the attribute cannot be reset to unset through
   * this class's setters.
   */
  public void setPOP3ServerReturnsExactSizeOfMessage(int value) {
    POP3ServerReturnsExactSizeOfMessage_ = new Integer(value);
  }

  public boolean hasPOP3ServerReturnsExactSizeOfMessage() {
    return (POP3ServerReturnsExactSizeOfMessage_ != null);
  }

  public String getSSLSecurityProxy() throws AttributeNotSetException {
    if (SSLSecurityProxy_ == null) {
      throw new AttributeNotSetException();
    }
    return SSLSecurityProxy_;
  }

  public void setSSLSecurityProxy(String value) {
    SSLSecurityProxy_ = value;
  }

  public boolean hasSSLSecurityProxy() {
    return (SSLSecurityProxy_ != null);
  }

  /**
   * Returns the stored IMAPConfigJdo itself, not a copy. Changes a caller makes to it affect this
   * record's referenced object.
   */
  public IMAPConfig getIMAPConfig() throws AttributeNotSetException {
    if (IMAPConfig_ == null) {
      throw new AttributeNotSetException();
    }
    return IMAPConfig_;
  }

  /**
   * Casts to IMAPConfigJdo. Passing any other IMAPConfig implementation throws ClassCastException;
   * passing null makes the attribute unset again.
   */
  public void setIMAPConfig(IMAPConfig value) {
    IMAPConfig_ = (IMAPConfigJdo) value;
  }

  public boolean hasIMAPConfig() {
    return (IMAPConfig_ != null);
  }

  /**
   * Builds a new array on every call, in list order. Changing the returned array does not change
   * the stored list.
   */
  public DirectoryAssistance[] getDirectoryAssistanceDirectories() throws
      AttributeNotSetException {
    if (directoryAssistanceDirectories_ == null) {
      throw new AttributeNotSetException();
    }
    // The array is sized from the list before copying, and each element is cast to
    // DirectoryAssistance. An element of another type fails with ClassCastException.
    DirectoryAssistance[] result = new
        DirectoryAssistance[directoryAssistanceDirectories_.size()];
    Iterator iter = directoryAssistanceDirectories_.iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (DirectoryAssistance) iter.next();
      i++;
    }
    return result;
  }

  /**
   * Replaces the whole list with a new Vector filled from the array in order. Duplicates are kept,
   * unlike addDirectoryAssistanceDirectories, and a null array throws NullPointerException.
   */
  public void setDirectoryAssistanceDirectories(DirectoryAssistance[] values) {
    directoryAssistanceDirectories_ = new Vector();
    for (int i = 0; i < values.length; i++) {
      directoryAssistanceDirectories_.add(values[i]);
    }
  }

  public boolean hasDirectoryAssistanceDirectories() {
    return (directoryAssistanceDirectories_ != null);
  }

  /**
   * Creates the list on first use and appends only if no element equals obj. It returns true when
   * added and false for a duplicate; for example, adding the same object twice returns true, then
   * false.
   */
  public boolean addDirectoryAssistanceDirectories(DirectoryAssistance obj) {
    if (directoryAssistanceDirectories_ == null) {
      directoryAssistanceDirectories_ = new Vector();
    }

    if (!directoryAssistanceDirectories_.contains(obj)) {
      directoryAssistanceDirectories_.add(obj);
      return true;
    }
    return false;
  }

  /**
   * On an unset list this first creates an empty one, so hasDirectoryAssistanceDirectories returns
   * true afterwards even though nothing was removed. Returns whether an equal element was found
   * and removed.
   */
  public boolean removeDirectoryAssistanceDirectories(DirectoryAssistance obj) {
    if (directoryAssistanceDirectories_ == null) {
      directoryAssistanceDirectories_ = new Vector();
    }

    if (directoryAssistanceDirectories_.contains(obj)) {
      directoryAssistanceDirectories_.remove(obj);
      return true;
    }

    return false;
  }

  public String getFTPProxy() throws AttributeNotSetException {
    if (FTPProxy_ == null) {
      throw new AttributeNotSetException();
    }
    return FTPProxy_;
  }

  public void setFTPProxy(String value) {
    FTPProxy_ = value;
  }

  public boolean hasFTPProxy() {
    return (FTPProxy_ != null);
  }

  public int getIMAPServerReturnsExactSizeOfMessage() throws
      AttributeNotSetException {
    if (IMAPServerReturnsExactSizeOfMessage_ == null) {
      throw new AttributeNotSetException();
    }
    return IMAPServerReturnsExactSizeOfMessage_.intValue();
  }

  public void setIMAPServerReturnsExactSizeOfMessage(int value) {
    IMAPServerReturnsExactSizeOfMessage_ = new Integer(value);
  }

  public boolean hasIMAPServerReturnsExactSizeOfMessage() {
    return (IMAPServerReturnsExactSizeOfMessage_ != null);
  }

  public DominoTransactionLogging getTransactionLogging() throws
      AttributeNotSetException {
    if (transactionLogging_ == null) {
      throw new AttributeNotSetException();
    }
    return transactionLogging_;
  }

  public void setTransactionLogging(DominoTransactionLogging value) {
    transactionLogging_ = (DominoTransactionLoggingJdo) value;
  }

  public boolean hasTransactionLogging() {
    return (transactionLogging_ != null);
  }

  public InternetClusterManager getInternetClusterManager() throws
      AttributeNotSetException {
    if (internetClusterManager_ == null) {
      throw new AttributeNotSetException();
    }
    return internetClusterManager_;
  }

  public void setInternetClusterManager(InternetClusterManager value) {
    internetClusterManager_ = (InternetClusterManagerJdo) value;
  }

  public boolean hasInternetClusterManager() {
    return (internetClusterManager_ != null);
  }

  /**
   * Numeric attribute exposed as int. Like the other boxed fields it throws when unset rather than
   * returning 0.
   */
  public int getTypeAhead() throws AttributeNotSetException {
    if (typeAhead_ == null) {
      throw new AttributeNotSetException();
    }
    return typeAhead_.intValue();
  }

  public void setTypeAhead(int value) {
    typeAhead_ = new Integer(value);
  }

  public boolean hasTypeAhead() {
    return (typeAhead_ != null);
  }

  public String getGopherProxy() throws AttributeNotSetException {
    if (gopherProxy_ == null) {
      throw new AttributeNotSetException();
    }
    return gopherProxy_;
  }

  public void setGopherProxy(String value) {
    gopherProxy_ = value;
  }

  public boolean hasGopherProxy() {
    return (gopherProxy_ != null);
  }

  public String getRoutingTasks() throws AttributeNotSetException {
    if (routingTasks_ == null) {
      throw new AttributeNotSetException();
    }
    return routingTasks_;
  }

  public void setRoutingTasks(String value) {
    routingTasks_ = value;
  }

  public boolean hasRoutingTasks() {
    return (routingTasks_ != null);
  }

  /**
   * generateDisplayName calls this getter. An unset serverName_ therefore makes display-name
   * generation throw AttributeNotSetException.
   */
  public String getServerName() throws AttributeNotSetException {
    if (serverName_ == null) {
      throw new AttributeNotSetException();
    }
    return serverName_;
  }

  public void setServerName(String value) {
    serverName_ = value;
  }

  public boolean hasServerName() {
    return (serverName_ != null);
  }

  public String getHTTPProxy() throws AttributeNotSetException {
    if (HTTPProxy_ == null) {
      throw new AttributeNotSetException();
    }
    return HTTPProxy_;
  }

  public void setHTTPProxy(String value) {
    HTTPProxy_ = value;
  }

  public boolean hasHTTPProxy() {
    return (HTTPProxy_ != null);
  }

  public String getDataPath() throws AttributeNotSetException {
    if (dataPath_ == null) {
      throw new AttributeNotSetException();
    }
    return dataPath_;
  }

  public void setDataPath(String value) {
    dataPath_ = value;
  }

  public boolean hasDataPath() {
    return (dataPath_ != null);
  }

  public String getPath() throws AttributeNotSetException {
    if (path_ == null) {
      throw new AttributeNotSetException();
    }
    return path_;
  }

  public void setPath(String value) {
    path_ = value;
  }

  public boolean hasPath() {
    return (path_ != null);
  }

  public DirectoryCataloger getDirectoryCataloger() throws
      AttributeNotSetException {
    if (directoryCataloger_ == null) {
      throw new AttributeNotSetException();
    }
    return directoryCataloger_;
  }

  public void setDirectoryCataloger(DirectoryCataloger value) {
    directoryCataloger_ = (DirectoryCatalogerJdo) value;
  }

  public boolean hasDirectoryCataloger() {
    return (directoryCataloger_ != null);
  }

  public DomainCatalog getDomainCatalog() throws AttributeNotSetException {
    if (domainCatalog_ == null) {
      throw new AttributeNotSetException();
    }
    return domainCatalog_;
  }

  public void setDomainCatalog(DomainCatalog value) {
    domainCatalog_ = (DomainCatalogJdo) value;
  }

  public boolean hasDomainCatalog() {
    return (domainCatalog_ != null);
  }

  public DominoSecurity getDominoSecurity() throws AttributeNotSetException {
    if (dominoSecurity_ == null) {
      throw new AttributeNotSetException();
    }
    return dominoSecurity_;
  }

  public void setDominoSecurity(DominoSecurity value) {
    dominoSecurity_ = (DominoSecurityJdo) value;
  }

  public boolean hasDominoSecurity() {
    return (dominoSecurity_ != null);
  }

  public LDAPConfig getDirectoryConfig() throws AttributeNotSetException {
    if (directoryConfig_ == null) {
      throw new AttributeNotSetException();
    }
    return directoryConfig_;
  }

  public void setDirectoryConfig(LDAPConfig value) {
    directoryConfig_ = (LDAPConfigJdo) value;
  }

  public boolean hasDirectoryConfig() {
    return (directoryConfig_ != null);
  }

  public WebConfig getWebConfig() throws AttributeNotSetException {
    if (webConfig_ == null) {
      throw new AttributeNotSetException();
    }
    return webConfig_;
  }

  public void setWebConfig(WebConfig value) {
    webConfig_ = (WebConfigJdo) value;
  }

  public boolean hasWebConfig() {
    return (webConfig_ != null);
  }

  public SMTPConfig getSMTPConfig() throws AttributeNotSetException {
    if (SMTPConfig_ == null) {
      throw new AttributeNotSetException();
    }
    return SMTPConfig_;
  }

  public void setSMTPConfig(SMTPConfig value) {
    SMTPConfig_ = (SMTPConfigJdo) value;
  }

  public boolean hasSMTPConfig() {
    return (SMTPConfig_ != null);
  }

  public POPConfig getPOPConfig() throws AttributeNotSetException {
    if (POPConfig_ == null) {
      throw new AttributeNotSetException();
    }
    return POPConfig_;
  }

  public void setPOPConfig(POPConfig value) {
    POPConfig_ = (POPConfigJdo) value;
  }

  public boolean hasPOPConfig() {
    return (POPConfig_ != null);
  }

  public String getHTTPTunnelProxy() throws AttributeNotSetException {
    if (HTTPTunnelProxy_ == null) {
      throw new AttributeNotSetException();
    }
    return HTTPTunnelProxy_;
  }

  public void setHTTPTunnelProxy(String value) {
    HTTPTunnelProxy_ = value;
  }

  public boolean hasHTTPTunnelProxy() {
    return (HTTPTunnelProxy_ != null);
  }

  /**
   * Same copy-out pattern as the other list getters: a new DominoDatabase array on each call,
   * empty if the list is set but has no elements.
   */
  public DominoDatabase[] getDatabases() throws AttributeNotSetException {
    if (databases_ == null) {
      throw new AttributeNotSetException();
    }
    DominoDatabase[] result = new DominoDatabase[databases_.size()];
    Iterator iter = databases_.iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (DominoDatabase) iter.next();
      i++;
    }
    return result;
  }

  /**
   * Stores the model objects as given. updateJdoByObj, by contrast, stores the DominoDatabaseJdo
   * records returned by persistOther.
   */
  public void setDatabases(DominoDatabase[] values) {
    databases_ = new Vector();
    for (int i = 0; i < values.length; i++) {
      databases_.add(values[i]);
    }
  }

  public boolean hasDatabases() {
    return (databases_ != null);
  }

  /**
   * Adds without duplicates, deciding by equals through Vector.contains.
   */
  public boolean addDatabases(DominoDatabase obj) {
    if (databases_ == null) {
      databases_ = new Vector();
    }

    if (!databases_.contains(obj)) {
      databases_.add(obj);
      return true;
    }
    return false;
  }

  /**
   * Initialises an unset list to empty before the lookup, so hasDatabases becomes true after a
   * call on an unset list.
   */
  public boolean removeDatabases(DominoDatabase obj) {
    if (databases_ == null) {
      databases_ = new Vector();
    }

    if (databases_.contains(obj)) {
      databases_.remove(obj);
      return true;
    }

    return false;
  }

  public String getServerBuildNumber() throws AttributeNotSetException {
    if (serverBuildNumber_ == null) {
      throw new AttributeNotSetException();
    }
    return serverBuildNumber_;
  }

  public void setServerBuildNumber(String value) {
    serverBuildNumber_ = value;
  }

  public boolean hasServerBuildNumber() {
    return (serverBuildNumber_ != null);
  }

  public AdminProcess getAdminProcess() throws AttributeNotSetException {
    if (adminProcess_ == null) {
      throw new AttributeNotSetException();
    }
    return adminProcess_;
  }

  public void setAdminProcess(AdminProcess value) {
    adminProcess_ = (AdminProcessJdo) value;
  }

  public boolean hasAdminProcess() {
    return (adminProcess_ != null);
  }

  public IIOPConfig getIIOPConfig() throws AttributeNotSetException {
    if (IIOPConfig_ == null) {
      throw new AttributeNotSetException();
    }
    return IIOPConfig_;
  }

  public void setIIOPConfig(IIOPConfig value) {
    IIOPConfig_ = (IIOPConfigJdo) value;
  }

  public boolean hasIIOPConfig() {
    return (IIOPConfig_ != null);
  }

  public DominoCluster getCluster() throws AttributeNotSetException {
    if (cluster_ == null) {
      throw new AttributeNotSetException();
    }
    return cluster_;
  }

  /**
   * Casts to DominoClusterJdo; any other DominoCluster implementation fails with
   * ClassCastException.
   */
  public void setCluster(DominoCluster value) {
    cluster_ = (DominoClusterJdo) value;
  }

  public boolean hasCluster() {
    return (cluster_ != null);
  }

  public String getNoProxyForTheseDomains() throws AttributeNotSetException {
    if (noProxyForTheseDomains_ == null) {
      throw new AttributeNotSetException();
    }
    return noProxyForTheseDomains_;
  }

  public void setNoProxyForTheseDomains(String value) {
    noProxyForTheseDomains_ = value;
  }

  public boolean hasNoProxyForTheseDomains() {
    return (noProxyForTheseDomains_ != null);
  }

  /**
   * Copies the specialityServers_ list into a fresh array each call.
   */
  public SpecialityServer[] getSpecialityServers() throws
      AttributeNotSetException {
    if (specialityServers_ == null) {
      throw new AttributeNotSetException();
    }
    SpecialityServer[] result = new
        SpecialityServer[specialityServers_.size()];
    Iterator iter = specialityServers_.iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (SpecialityServer) iter.next();
      i++;
    }
    return result;
  }

  /**
   * Replaces the list wholesale from the array, keeping its order and any duplicates.
   */
  public void setSpecialityServers(SpecialityServer[] values) {
    specialityServers_ = new Vector();
    for (int i = 0; i < values.length; i++) {
      specialityServers_.add(values[i]);
    }
  }

  public boolean hasSpecialityServers() {
    return (specialityServers_ != null);
  }

  /**
   * Appends only when no equal element is present, reporting whether the list changed.
   */
  public boolean addSpecialityServers(SpecialityServer obj) {
    if (specialityServers_ == null) {
      specialityServers_ = new Vector();
    }

    if (!specialityServers_.contains(obj)) {
      specialityServers_.add(obj);
      return true;
    }
    return false;
  }

  /**
   * As with the other remove methods, an unset list becomes a set, empty one.
   */
  public boolean removeSpecialityServers(SpecialityServer obj) {
    if (specialityServers_ == null) {
      specialityServers_ = new Vector();
    }

    if (specialityServers_.contains(obj)) {
      specialityServers_.remove(obj);
      return true;
    }

    return false;
  }

  public String getSOCKSProxy() throws AttributeNotSetException {
    if (SOCKSProxy_ == null) {
      throw new AttributeNotSetException();
    }
    return SOCKSProxy_;
  }

  public void setSOCKSProxy(String value) {
    SOCKSProxy_ = value;
  }

  public boolean hasSOCKSProxy() {
    return (SOCKSProxy_ != null);
  }

  public String getMaximumFormulaExecutionTime() throws
      AttributeNotSetException {
    if (maximumFormulaExecutionTime_ == null) {
      throw new AttributeNotSetException();
    }
    return maximumFormulaExecutionTime_;
  }

  public void setMaximumFormulaExecutionTime(String value) {
    maximumFormulaExecutionTime_ = value;
  }

  public boolean hasMaximumFormulaExecutionTime() {
    return (maximumFormulaExecutionTime_ != null);
  }

  // remoteDebugManager attribute access methods
  public RemoteDebugManager getRemoteDebugManager() throws AttributeNotSetException
  {
    // Returns the stored RemoteDebugManagerJdo reference, or throws when it is unset.
    if (this.remoteDebugManager_ == null) {
      throw new AttributeNotSetException();
    }
    return this.remoteDebugManager_;
  }
  public void setRemoteDebugManager(RemoteDebugManager value)
  {
    // Casts to RemoteDebugManagerJdo, so only that implementation can be stored.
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
    // Fresh array per call, filled in list order from httpFilters_.
    if (this.httpFilters_ == null) {
      throw new AttributeNotSetException();
    }
      HTTPFilterSpecialtyServer[] r = new HTTPFilterSpecialtyServer[this.httpFilters_.size()];
      Iterator iter = this.httpFilters_.iterator();
      int i = 0;
      while (iter.hasNext()) {
        r[i] = (HTTPFilterSpecialtyServer)iter.next();
        ++i;
      }
    return r;
  }

  /**
   * Replaces the filter list with a new Vector; the array is copied, not kept, so later changes to
   * it are not seen.
   */
  public void setHttpFilters(HTTPFilterSpecialtyServer[] filters)
  {
    this.httpFilters_ = new java.util.Vector();

    for (int i = 0; i < filters.length; ++i) {
      this.httpFilters_.add(filters[i]);
    }
  }

  public boolean hasHttpFilters() {
    return httpFilters_ != null;
  }

  public boolean addHttpFilters(HTTPFilterSpecialtyServer obj) {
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

  /**
   * An unset filter list is created empty before the lookup, so hasHttpFilters is true after this
   * call.
   */
  public boolean removeHttpFilters(HTTPFilterSpecialtyServer obj) {
    if (this.httpFilters_ == null) {
      this.httpFilters_ = new java.util.Vector();
    }
    if (this.httpFilters_.contains(obj)) {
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
    // Boxes into a new Integer, so later has checks see the attribute as set.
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
   * Returns every DominoServerJdo record for the context's version, using the context's
   * PersistenceManager. The query itself is done by AppServerJdo.getAll for this class;
   * excludeSubclass is passed through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();

    return AppServerJdo.getAll(DominoServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Like getAll, but also restricted to the request's run id. The result therefore holds records
   * stamped by the current run.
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
    // Delegates garbage collection for this class and the context's version to AppServerJdo.gcJdo.
    AppServerJdo.gcJdo(DominoServerJdo.class, ctx.getVersion(), ctx);
  }

  @Override
  public Map getAllAttributes()
  {
    // Starts from the superclass's attribute map and adds one entry per set attribute of this
    // class. Unset attributes are left out rather than stored as null. Each key equals the field
    // name without its trailing underscore, the same name used in the JdoPrimitiveUpdate and
    // JdoObjectUpdate entries.
    Map m = super.getAllAttributes();

    try {
      if (this.hasPOP3ServerReturnsExactSizeOfMessage()) {
        // Boxed attributes are put back as Integer values, not as the int the getter returns.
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
        // Object attributes are put as their JDO records, so map readers get the live referenced
        // objects.
        m.put("IMAPConfig", getIMAPConfig());
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (this.hasDirectoryAssistanceDirectories()) {
        // List attributes are put as the freshly built arrays from their getters, not as the
        // internal Vector. Changing the map value does not affect the record.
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

    // Returns the superclass map with this class's entries added.
    return m;
  }

	  // Builds the display name from the server name
  public String generateDisplayName()
        throws AttributeNotSetException
	{ String name = "";
	  // Builds the display name from serverName alone. The getter throws when serverName_ is
	  // unset, so the method fails instead of producing a name from an unset value.
	  String str = "";

	  str = "" + this.getServerName();
	  name += str;
	  // The result goes through purifyString with limit 192, the same call and limit
	  // updateJdoByObj applies to string attributes.
	  return purifyString(name, 192);
	}

  /**
   * Convenience entry that starts with an empty source-token map and discards it afterwards. Use
   * persistJdo2 when the token-to-GUID mapping is needed.
   */
  public static DominoServerJdo persistJdo(DominoServer obj, TopologyActionContext ctx)
    throws  AccessException, MissingKeyException
  { return persistJdo(obj, (new HashMap()), ctx); }

  public static DominoServerJdo persistJdo(DominoServer obj, Map stknGuidMap, TopologyActionContext ctx)
        throws  AccessException, MissingKeyException
	{
		// Entry point for one top-level object. It computes the GUID results, runs the recursive
		// persist into one JdoUpdateMap, and then applies the map to the store, with optional GUID
		// aliasing before and after.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Scratch map given to computeGuidResults and not used afterwards.
		HashMap      dependencyMap = new HashMap(13);

		List guidMap = null;

	  try
	  { guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		  // With GUID aliasing on, correlateGuids runs on the computed results before any lookup.
		  // Lookups in the recursive persistJdo then use the correlated GUIDs.
		  if (Props.getTopomgrGuidAliasing()) correlateGuids(guidMap);
		}
	  catch (Throwable ex)
    { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
    }

	  // One JdoUpdateMap collects every queued change for this object and all children persisted
	  // through persistOther. Nothing reaches the store until updatePersistentStore runs.
	  JdoUpdateMap updateMap = new JdoUpdateMap();
	  DominoServerJdo jdo = persistJdo(obj, guidMap, ctx,
			                 (new HashSet()), updateMap, stknGuidMap);

		// Applies all queued new-record, no-op, primitive, object, array and parent updates to the
		// store in one step, after the whole object graph has been walked.
		updatePersistentStore(updateMap, ctx);

		log_.debug("Updating GUIDs");
		// GUID updates run only after the store write, and only when aliasing is on.
		if (Props.getTopomgrGuidAliasing()) updateGuids(guidMap);
		log_.debug("Updating GUIDs - done");

		return jdo;
	}

  /**
   * Core persist step for one DominoServer. It finds or creates the matching record, records the
   * object's source token against its GUID, and queues attribute updates. It handles three cases
   * for an existing record: same class or subclass, a superclass needing morphing, or an unrelated
   * class. It then re-reads the record from the update map for the return value.
   */
  public static DominoServerJdo persistJdo(DominoServer obj, List guidMap,
      TopologyActionContext ctx,
      Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
      throws AccessException, MissingKeyException {
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    BaseJdo jdo;
    DominoServerJdo objJdo = (DominoServerJdo)null;

    // look for the jdo in the jdo update map and the persistent store
    jdo = findJdo(obj, guidMap, ctx, updateMap);

    // No record was found in the update map or the store, so a new one is created under the top
    // GUID. Its attributes are written with overwrite true.
    if (jdo == null) {
      // create a new Jdo
      Guid masterGuid = getTopGuid(guidMap, obj);
      // A missing top GUID means the object cannot be identified. This is logged and raised as
      // MissingKeyException, and nothing is queued for it.
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
            new Object[]{
            obj}));
        throw (new MissingKeyException());
      }
      // The new record takes the top GUID, so later findJdo calls in the same update map find it
      // by GUID equality.
      objJdo = new DominoServerJdo( masterGuid,ctx);

      // -- Add to map
      try {
            // stknGuidMap maps each source token to the record's GUID. Objects without a source
            // token are gathered in one set under the empty-string key; for example, two
            // token-less servers leave that key holding a set of both GUIDs.
            if (obj.hasSourceToken())
              stknGuidMap.put(obj.getSourceToken(), masterGuid);
            else {
              // The existing set is extended in place and put back under the same key, so earlier
              // token-less GUIDs are kept.
              if (stknGuidMap.containsKey("")) {
                Set s = (Set)stknGuidMap.get("");
                s.add(masterGuid);
                stknGuidMap.remove("");
                stknGuidMap.put("", s);
              } else {
                Set s = new HashSet();
                s.add(masterGuid);
                stknGuidMap.put("", s);
              }
            }
      } catch (AttributeNotSetException ex) {
        // A failure reading the source token is only logged; the new record is still queued and
        // updated.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }

      // put the new jdo in updateMap
      updateMap.add(objJdo, new JdoNewUpdate(objJdo));

      // The new record is already in updateMap when updateJdoByObj runs. Children persisted during
      // that call can therefore find their parent through the map.
      log_.debug("Adding object " + objJdo + " to updateMap with GUID " + masterGuid);

      // updateNow is false, so fields are changed only through queued updates. overwrite is true,
      // so every attribute the object sets is queued even though the record is new.
      objJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

    } else {
      // BaseJdo exists -
      updateMap.add(jdo, new JdoNoOpUpdate(jdo));
      //Get Guid from exist jdo add to map
      try {
            // An existing record gets the same token bookkeeping, using the record's stored GUID
            // instead of a computed one.
            if (obj.hasSourceToken())
              stknGuidMap.put(obj.getSourceToken(), (Guid) jdo.getGuid());
            else {
              if (stknGuidMap.containsKey("")) {
                Set s = (Set)stknGuidMap.get("");
                s.add( (Guid) jdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap.put("", s);
              } else {
                Set s = new HashSet();
                s.add( (Guid)jdo.getGuid());
                stknGuidMap.put("", s);
              }
            }
      } catch (AttributeNotSetException ex) {
        // As in the new-record path, a token read failure is logged and processing continues.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }

      // can only update jdo if priorities work
      boolean overwrite = false;
      // if source is deleted, ignore priority
      if (jdo.getDeleted() ||
          ctx.getRequestContext().getPriority() <= jdo.getPriority())
        overwrite = true;

      // clear the deleted flag if it was previously marked deleted
      if (jdo.getDeleted()) {
        // A deleted record found again is queued to be undeleted. Because overwrite is forced true
        // for deleted records, its attributes are then replaced regardless of priority.
        updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted",
                                                  new Boolean(false)));
      }

      // need to update priority if we're overwriting existing lower priority
      if (ctx.getRequestContext().getPriority() < jdo.getPriority()) {
        // A lower number means a higher priority. Take an existing priority of 5. A request with
        // priority 3 overwrites and queues priority 3; one with priority 5 overwrites without
        // changing it; one with priority 7 does not overwrite, so only attributes still null are
        // filled.
        updateMap.add(jdo,
                      new JdoPrimitiveUpdate(jdo, "priority",
                                             new Integer(ctx.getRequestContext().
            getPriority())));

      }

      // if BaseJdo is correct class, then just update it
      if (DominoServerJdo.class.isAssignableFrom(jdo.getClass())) {
        ( (DominoServerJdo) jdo).updateJdoByObj(obj, guidMap, ctx,
            processedObjs, updateMap, stknGuidMap, false, overwrite);

        // update jdo runId if has different runId
        if (jdo.getRunId() != ctx.getRequestContext().getRunId()) {
          // The run id is queued only when it differs, so repeated runs leave no-op entries rather
          // than primitive updates for it.
          updateMap.add(jdo,
                        new JdoPrimitiveUpdate(jdo, "runId",
                                               new Long(ctx.getRequestContext().
              getRunId())));
        }
      } else if (jdo.getClass().isAssignableFrom(DominoServerJdo.class)) {

        // BaseJdo is a super class, so need to morph it
        log_.debug(
            "Need to morph - Object exists with super class " + jdo.getClass());

        // The stored record is an instance of a superclass such as AppServerJdo. A DominoServerJdo
        // replacement is built with the same GUID and primary key so that it takes over the
        // record's identity.
        DominoServerJdo objjdo;

        try {
          // The constructor assigns a fresh key from GUID and version, so setPk overwrites it with
          // the stored record's key.
          objjdo = new DominoServerJdo(jdo.getGuid(), ctx);
          objjdo.setPk(jdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // Without a readable GUID or key the replacement cannot be built, so the failure becomes
          // MissingKeyException.
          throw (new MissingKeyException());
        }

        // The stored record's copyJdo is the superclass's, so it transfers only the inherited
        // attributes into the replacement. The DominoServer attributes come from updateJdoByObj
        // next.
        jdo.copyJdo(objjdo, updateMap);
        // morphJdo receives the old and new records and the update map. The switch is recorded
        // there, not written directly.
        morphJdo(jdo, objjdo, updateMap);
        // The morphed record is filled with the caller's overwrite decision, so priority still
        // limits which inherited values are replaced.
        objjdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

      } else {
        // BaseJdo is wrong class - mark it for deletion, as will recreate it
        // as another BaseJdo
        log_.debug("Want class DominoServerJdo, got " + jdo.getClass().getName());

        // A record of an unrelated class is queued as deleted, and a new DominoServerJdo with the
        // same GUID is built to replace it.
        updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted",
                                                  new Boolean(true)));

        try {
          objJdo = new DominoServerJdo(jdo.getGuid(), ctx);
          // The replacement is not added to updateMap here. It enters the map through the updates
          // updateJdoByObj queues against it.
          objJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

      }
    }
    // Now return the persisted Jdo (ie check it didn't get morphed or resolved
    // some how
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    // The return value is looked up again after all updates have been queued, so a morph or
    // replacement yields the record now in the update map. Anything that is not a DominoServerJdo
    // yields null.
    objJdo = (foundJdo instanceof DominoServerJdo) ? (DominoServerJdo) foundJdo : null;

    if (objJdo == null || ! (objJdo instanceof DominoServerJdo)) {

      // findJdoTest is called only for its logging. sameJdoTest logs each serverName mismatch it
      // sees, and the result assigned here is not used.
      jdo = findJdoTest(obj, ctx, updateMap);

      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
          new Object[] {
          "DominoServerJdo"}));
    }

    // May be null when the final lookup did not produce a DominoServerJdo. An error message naming
    // the class has already been logged in that case.
    return objJdo;
  }

  /**
   * Same as persistJdo with a new token map, but returns the map. Callers can then see which GUID
   * each source token, or the empty-string bucket, resolved to.
   */
  public static Map persistJdo2(DominoServer obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException {
    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);

    return stknGuidMap;
  }

		/**
		 * Looks up a record by the GUID already on the model object, without computing GUIDs. An
		 * object with no GUID, or a null GUID, returns null.
		 */
		public static BaseJdo getJdoByGuid(DominoServer obj, TopologyActionContext ctx)
	{ try
		{ if (!obj.hasGuid() || obj.getGuid() == null) return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		}
    catch(AttributeNotSetException ex)
    { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			// A GUID that reports set but cannot be read is logged and treated as not found.
			return null;
		}
	}

  public static BaseJdo getJdo(DominoServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Store-only lookup: unlike findJdo it ignores pending records in updateMap and goes by the
    // master GUID.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap      dependencyMap = new HashMap(13);
    List guidMap = null;

    try
    { guidMap = namingUtil.computeGuidResults(obj, dependencyMap); }
    catch (Throwable ex)
    { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      // A failure while computing GUIDs makes the lookup return null, not throw.
      return null;
    }


    // The master GUID identifies a record already known to the store. The top GUID is the identity
    // used for new records.
    Guid masterGuid = getMasterGuid(guidMap, obj);


    // With neither GUID the object has no usable key, which is an error. With a top GUID but no
    // master GUID the object is new, which is reported as null.
    if (masterGuid == null)
    { if (getTopGuid(guidMap, obj)==null) throw(new MissingKeyException());
      return null;
    }

    // Exceptions from the store lookup are logged and treated as not found.
    try
    { return getJdoByGuidInternal(masterGuid, ctx); }
    catch (Throwable ex)
    { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      return null;
    }
  }

  /**
   * Finds the record for obj in two stages. First it scans the records already in updateMap for
   * one whose GUID equals the top GUID, which catches records created earlier in the same persist.
   * Then it asks the store by master GUID.
   */
  public static BaseJdo findJdo(DominoServer obj, List guidMap,
                              TopologyActionContext ctx,
                              JdoUpdateMap updateMap)
    throws MissingKeyException
  {
			// The top GUID is required even to search the pending map, so an object without one
			// fails before any lookup.
			Guid guid = getTopGuid(guidMap, obj);
      if (guid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
              new Object[]{obj}));
        throw (new MissingKeyException());
      }
      log_.debug("Looking for object " + obj + " with GUID " + guid);

      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();

			// The scan returns the first pending record whose GUID equals the top GUID, whatever
			// its class. persistJdo then decides how to handle a class mismatch.
			while (iter.hasNext())
      { BaseJdo j = (BaseJdo)iter.next();
        try
        { if (j.getGuid().equals(guid))
          {
            log_.debug("Found jdo " + j + " for object " + obj +
                       " with GUID " + guid);

            return j;
          }
        }
        catch(AttributeNotSetException ex)
        { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }

      // With no master GUID the object is not yet in the store, so a miss in the update map means
      // a new record is needed.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null)
        return null;
      else
      {
        return getJdoByGuidInternal(masterGuid, ctx);
      }
    }


  /**
   * Looks for a matching DominoServer jdo first, then for an ancestor jdo.
   * @param obj DominoServer
   * @param ctx TopologyActionContext
   * @param updateMap JdoUpdateMap
   * @return BaseJdo
   * @throws MissingKeyException
   */
  public static BaseJdo findJdo(DominoServer obj,
                              TopologyActionContext ctx,
                              JdoUpdateMap updateMap) throws MissingKeyException {

    // first check for same Jdo
    boolean missingKey = false;

    // Key-based lookup: first a DominoServerJdo matched on this class's key, then the ancestor
    // AppServerJdo lookup.
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

      if (jdo != null)
        return jdo;
    }
    catch (MissingKeyException mkex) {
      // A missing key here does not end the search; it is remembered so that the ancestor lookup
      // still gets a chance.
      missingKey = true;
    }

    // then look for ancestors
    try {
      // The ancestor lookup matches on the superclass's keys and can return a record of a
      // superclass.
      return AppServerJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex) {
      // MissingKeyException is raised only when both the class-level and ancestor lookups lacked
      // keys. If only the ancestor lookup lacked keys, the method returns null.
      if (missingKey)
        throw new MissingKeyException(
              "com.seldelor.platform.model.topology.app.lotus.DominoServer");
    }

    return null;
  }


	/**
	 * This has same structure as findJdo - should consolidate
	 */
	public static BaseJdo findSpecificJdo(DominoServer obj,
																		 TopologyActionContext ctx,
																		 JdoUpdateMap updateMap)
																		 throws MissingKeyException
  { Map objKeys = null;
    // Matches obj against pending DominoServerJdo records by serverName, then falls back to the
    // store lookup in getJdo.
    try
    { Set updatedJdos = updateMap.getJdos();

      // The keys are computed once and reused for every candidate in the scan.
      objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();

			while (iter.hasNext())
			{ BaseJdo j = (BaseJdo)iter.next();

				// Only pending records of this class or its subclasses are compared; records of
				// other classes are passed over.
				if (j instanceof DominoServerJdo)
          if (((DominoServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
          return j;
			}

			// When no pending record matches, the store lookup by master GUID is tried.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);

			if (jdo != null) return jdo;

			return null;
    }
    finally
    {
      // The key map is cleared when the method exits, on both return and exception.
      if (objKeys != null)
      { objKeys.clear();
        objKeys = null;
      }
    }
  }

	// Diagnostic variant of findJdo that logs mismatching keys
	public static BaseJdo findJdoTest(DominoServer obj,
																		 TopologyActionContext ctx,
																		 JdoUpdateMap updateMap)
																		 throws MissingKeyException
	{ // first check for same Jdo

		// Diagnostic counterpart of findJdo. It calls sameJdoTest, which logs mismatches, and does
		// not catch MissingKeyException.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if (jdo != null) return jdo;

		// then look for ancestors
		return AppServerJdo.findJdoTest(obj, ctx, updateMap);
	}



	/**
	 * This has same structure as findSpecificJdo - should consolidate
	 */
	public static BaseJdo findSpecificJdoTest(DominoServer obj,
																		 TopologyActionContext ctx,
																		 JdoUpdateMap updateMap)
																		 throws MissingKeyException
  {

    // Unlike findSpecificJdo it reads the key from obj in each comparison instead of a precomputed
    // map.
    Set updatedJdos = updateMap.getJdos();

			Iterator iter = updatedJdos.iterator();

			while (iter.hasNext())
			{ BaseJdo j = (BaseJdo)iter.next();

				// The filter tests for the model interface and then casts to DominoServerJdo.
				if (j instanceof DominoServer)
          if (((DominoServerJdo)j).sameJdoTest(obj, ctx, updateMap))
          return j;
			}

			// Falls back to the store lookup by master GUID, as findSpecificJdo does.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);

			if (jdo != null) return jdo;

			return null;
	  }


/**
 * This is used in findSpecificJdo to determine if two jdos match
 * on the serverName key.
 * @param obj DominoServer
 * @param objKeys Map
 * @param ctx TopologyActionContext
 * @param updateMap JdoUpdateMap
 * @return boolean
 */
public boolean sameJdo(DominoServer obj, Map objKeys,
                       TopologyActionContext ctx,
                       JdoUpdateMap updateMap
                       )
 {

  // A pending record matches when the incoming serverName from objKeys agrees with this record's
  // serverName. An object without a serverName key matches no record, so only the store lookup in
  // getJdo can find it.
  boolean notSame = false;

  // Check the serverName values match
  if (!notSame) {

    if (objKeys.get("serverName") !=null)
    {

      String objVal = (String) objKeys.get("serverName");
      // The record's side is the result of findLatestValue for serverName, given both this
      // record's field and the pending update map, rather than the field alone.
      String jdoVal = (String) findLatestValue(this, "serverName",
                                               serverName_, updateMap);
      // Values are compared with stringCompare, which is not the String.equals that compareJdo
      // uses.
      if (!stringCompare(objVal, jdoVal)) {
        notSame = true; ;
      }
    }
    else
    {
      // No serverName key means no match.
      notSame = true;
    }
  }
  if (!notSame)
    return true;

  // No other key to match here
  return false;
} // same Jdo


/**
 * Like sameJdo, but reads the key from the object and logs mismatches.
 */
public boolean sameJdoTest(DominoServer obj,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap)
  throws MissingKeyException
 {

  // Same match on serverName as sameJdo, with two differences. When obj has no serverName the
  // record counts as a match. A mismatch or a read failure is logged with a stack trace from a new
  // Exception.
  boolean notSame = false;

  if (!notSame) {
    try
    {
      if (obj.hasServerName())
      {
        // The object's value is passed through purifyString with limit 192, as getJdoKeys does, so
        // the comparison uses the form that is stored.
        String objVal = purifyString(obj.getServerName(), 192);
        String jdoVal = (String) findLatestValue(this, "serverName",
                                                 serverName_, updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          // The log entry carries the class name, the record's value and the object's value in
          // that order, so each mismatch can be traced.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] {
              "com.seldelor.platform.model.topology.app.lotus.DominoServer",
              jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
          "com.seldelor.platform.model.topology.app.lotus.DominoServer",
          "serverName"}), new Exception());
      // A serverName that cannot be read counts as a mismatch.
      notSame = true;
    }
  }
  if (!notSame)
    return true;

  return false;
}


/**
 * Collects the key values of the object used by sameJdo.
 */
public static Map getJdoKeys(DominoServer obj,
                             TopologyActionContext ctx,
                             JdoUpdateMap updateMap)
 {
  // Builds the key map used by sameJdo. It holds at most one entry, serverName, present only when
  // obj sets it.
  Map keys = new HashMap(13);

  try
  {
    // The key is stored in the same purifyString form, limit 192, that updateJdoByObj stores in
    // serverName_, so the two compare alike.
    if (obj.hasServerName())
      keys.put("serverName", purifyString(obj.getServerName(), 192));
  }
  catch (AttributeNotSetException ex)
  {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] {
        "com.seldelor.platform.model.topology.app.lotus.DominoServer",
        "serverName"}), new Exception());
  }

  return keys;
}


/**
 * Two jdos are similar if they have the same primary SAP and keyName,
 * or else the same managed system name.
 */
  public boolean similarJdo(DominoServerJdo obj)
  {
	  // Looser than sameJdo; compareJdo's list matching uses the similarJdo of the element types.
	  // The rules use inherited fields: first primarySAP_ similarity together with an equal
	  // keyName_, then, if that fails, an equal managedSystemName_. A null on either side fails
	  // that rule. For example, equal managed system names with different keyName_ values still
	  // count as similar.
	  if (obj == null)
      return false;
					boolean notSimilar = false;

    // primarySAP
		if (!notSimilar)
		{ if (primarySAP_ != null && obj.primarySAP_ != null)
		  { if(!primarySAP_.similarJdo(obj.primarySAP_))
      {

        // A primarySAP_ present on both sides but not similar rules out the first rule only.
        notSimilar = true;
        } }
		  else
      notSimilar = true;
		}

    // keyName
		if (!notSimilar)
		{ if (keyName_ != null && obj.keyName_ != null)
		  { if(!keyName_.equals(obj.keyName_)) notSimilar = true; }
		  else
      notSimilar = true;
		}

		// The first rule holds, so the managed system name is not checked.
		if (!notSimilar)
			return true;

		// The flag is reset so that the second rule is judged on its own.
		notSimilar = false;

		// managedSystemName
		if (!notSimilar)
		{ if (managedSystemName_ != null && obj.managedSystemName_ != null)
		  { if(!managedSystemName_.equals(obj.managedSystemName_)) notSimilar = true; }
		  else
      notSimilar = true;
		}

		if (!notSimilar)
			return true;


		// Neither rule held, or obj was null.
		return false;
  }

    /*
     * Copies values and child objects from a DominoServer into this JDO and
     * records each change in the update map.
     */
    public void updateJdoByObj(DominoServer obj, java.util.List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {

        // Writes obj's attributes into this record. Each set attribute is queued in updateMap, and
        // the field is also assigned at once only when updateNow is true. An attribute already set
        // on the record is replaced only when overwrite is true; unset ones are always filled.
        // Returns at once if obj is already in processedObjs.
        if (processedObjs.contains(obj)) return;

        try {
          String bidiFormat = null;;
         // The record's own bidi format takes precedence over the request's format.
         if( this.hasBidiFormat() ) { bidiFormat = this.getBidiFormat(); } else {bidiFormat = ctx.getRequestContext().getBidiFormat(); }
          // When neither the record nor the request supplies a format, the fixed default format
          // string is used.
          if (bidiFormat == null) bidiFormat = "ILYNN";
          // The request's bidi flag is read before the next lines change obj. The string
          // transformations below therefore depend on the request's flag, not on the 3 written
          // into obj.
          int bidiFlag = ctx.getRequestContext().getBidiFlag();
          // The chosen format and the flag 3 are written onto the incoming model object, so this
          // method changes obj as well as the record.
          obj.setBidiFormat(bidiFormat);
          obj.setBidiFlag(3);
        try{
      if(obj.hasServerName()) {
                // serverName is handled before the superclass update runs, so its queued update
                // precedes the inherited attributes in updateMap.
                if ( (serverName_ == null) || overwrite)
                {
                // Each string is passed through purifyString with limit 192 before any
                // transformation. Here the transformation applies only when obj reports a bidi
                // format and the request flag differs from 3.
                String strVal = purifyString(obj.getServerName(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofserverName");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                // The update is recorded in updateMap for updatePersistentStore. With updateNow
                // false, which is how persistJdo calls this method, serverName_ itself stays
                // unchanged until the store is updated.
                updateMap.add(this,new JdoPrimitiveUpdate(this, "serverName", strVal));
                if(updateNow) serverName_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }

          // The superclass copies its inherited attributes with the same guidMap, processed set,
          // update map and flags, before the remaining attributes of this class.
          super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,updateNow,overwrite);
        
        
        try{
      if(obj.hasPOP3ServerReturnsExactSizeOfMessage()) {
                
                // Standard overwrite rule for primitives: fill when unset, replace only when
                // overwrite is true. An existing value of 1 with overwrite false stays 1 even if
                // obj carries 0.
                if ( (POP3ServerReturnsExactSizeOfMessage_ == null) || overwrite)
                {
                // The getter is read twice, once for the queued update and once for the immediate
                // assignment. Each produces its own boxed Integer.
                updateMap.add(this,new JdoPrimitiveUpdate(this, "POP3ServerReturnsExactSizeOfMessage", new Integer(obj.getPOP3ServerReturnsExactSizeOfMessage())));
                if(updateNow) POP3ServerReturnsExactSizeOfMessage_ =new Integer( obj.getPOP3ServerReturnsExactSizeOfMessage());
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        try{
      if(obj.hasSSLSecurityProxy()) {
                if ( (SSLSecurityProxy_ == null) || overwrite)
                {
                // Same purify-then-transform sequence as serverName, queued under the name
                // SSLSecurityProxy.
                String strVal = purifyString(obj.getSSLSecurityProxy(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofSSLSecurityProxy");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "SSLSecurityProxy", strVal));
                if(updateNow) SSLSecurityProxy_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
                
        
        try{
      if(obj.hasIMAPConfig()) {
      
                // The referenced configuration is persisted through persistOther before the
                // overwrite check. A non-overwriting update therefore still updates the referenced
                // record, even though this record keeps its old reference.
                BaseJdo bj = (IMAPConfigJdo)persistOther(obj.getIMAPConfig(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                if ( (IMAPConfig_ == null) || overwrite)
                {
                  // Queued as a plain Contains reference with boolean false: no parent pointer is
                  // set beforehand and no cascade happens later.
                  updateMap.add(this,new JdoObjectUpdate(this, "IMAPConfig", bj,false,Contains.class,false));
                  if(updateNow) IMAPConfig_ =(IMAPConfigJdo) bj; 
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{
      if(obj.hasDirectoryAssistanceDirectories()) {
                // Owned list: each non-null element gets obj as parent if it has none, is
                // persisted, and its record is collected. The whole collected list then replaces
                // the stored one.
                DirectoryAssistance[] directoryAssistanceDirectories = (DirectoryAssistance[]) obj.getDirectoryAssistanceDirectories();
           
       // ---- new list ----------
        java.util.List newSet = new Vector();
       // --------------------------
            if (directoryAssistanceDirectories != null) {
                for (int i = 0; i < directoryAssistanceDirectories.length; i++) {
                  // Null elements are skipped with a warning naming the element type. For [a,
                  // null, b], two records are collected and one warning is logged.
                  if (directoryAssistanceDirectories[i] == null)
                  {
                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance" }));
                  }
                  else
                  {

                    //---- back pointer is created here ---
                    try { if (!(directoryAssistanceDirectories[i].hasParent()) || directoryAssistanceDirectories[i].getParent() == null)
                                directoryAssistanceDirectories[i].setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); directoryAssistanceDirectories[i].setParent(obj); }
                    //----------------------

                    BaseJdo bj = persistOther(directoryAssistanceDirectories[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                    // A persisted element that is not a DirectoryAssistanceJdo fails the cast
                    // here. The outer handler reports such failures as MissingKeyException.
                    newSet.add((DirectoryAssistanceJdo)bj);
                  }
                }
              }
              // The list is replaced as a whole, never merged. When overwrite is false and the
              // record already has a list, the list is left as is, even though every element was
              // persisted above.
              if ( (directoryAssistanceDirectories_ == null) || overwrite)
              {
                // JdoArrayUpdate receives the new records as a DirectoryAssistance array, with
                // Contains and the boolean true used for owned children.
                updateMap.add(this,new JdoArrayUpdate(this, "directoryAssistanceDirectories", (Object[])newSet.toArray(new DirectoryAssistance[0]),true,Contains.class,false));
                if(updateNow) {
                    log_.debug("Updating Now directoryAssistanceDirectories");
                    // With updateNow the field takes the collected Vector itself, so it holds
                    // records rather than the model objects passed in.
                    directoryAssistanceDirectories_ = newSet; 
                    }
              }
           
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }

        try{
      if(obj.hasFTPProxy()) {
                if ( (FTPProxy_ == null) || overwrite)
                {
                // Queued under FTPProxy after the usual purify and optional BiDi step.
                String strVal = purifyString(obj.getFTPProxy(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofFTPProxy");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "FTPProxy", strVal));
                if(updateNow) FTPProxy_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }

        try{
      if(obj.hasIMAPServerReturnsExactSizeOfMessage()) {
                
                if ( (IMAPServerReturnsExactSizeOfMessage_ == null) || overwrite)
                {
                updateMap.add(this,new JdoPrimitiveUpdate(this, "IMAPServerReturnsExactSizeOfMessage", new Integer(obj.getIMAPServerReturnsExactSizeOfMessage())));
                if(updateNow) IMAPServerReturnsExactSizeOfMessage_ =new Integer( obj.getIMAPServerReturnsExactSizeOfMessage());
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{
      if(obj.hasTransactionLogging()) {
                
                // Owned child: obj is set as its parent before it is persisted, unless it already
                // has a non-null parent. A failure reading the parent is logged, and the parent is
                // set anyway.
                if ( (obj.getTransactionLogging()!= null))
                     {   
                        try { if (!(obj.getTransactionLogging().hasParent()) || obj.getTransactionLogging().getParent() == null)
                                obj.getTransactionLogging().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getTransactionLogging().setParent(obj); }
                     }
                // persistOther runs before the overwrite test, as for every child, so the child
                // record is updated even when this link is kept.
                DominoTransactionLoggingJdo bj = (DominoTransactionLoggingJdo)persistOther(obj.getTransactionLogging(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (transactionLogging_ == null) || overwrite)
                {
                // The boolean true marks an owned child; this pattern holds for every child that
                // gets a parent pointer in this method.
                updateMap.add(this,new JdoObjectUpdate(this, "transactionLogging", bj,true,Contains.class,false));
                if(updateNow) transactionLogging_ = bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{
      if(obj.hasInternetClusterManager()) {
                
                if ( (obj.getInternetClusterManager()!= null))
                     {   
                        try { if (!(obj.getInternetClusterManager().hasParent()) || obj.getInternetClusterManager().getParent() == null)
                                obj.getInternetClusterManager().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getInternetClusterManager().setParent(obj); }
                     }
                // Same owned-child pattern, cast to InternetClusterManagerJdo.
                InternetClusterManagerJdo bj = (InternetClusterManagerJdo)persistOther(obj.getInternetClusterManager(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (internetClusterManager_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "internetClusterManager", bj,true,Contains.class,false));
                if(updateNow) internetClusterManager_ = bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        try{
      if(obj.hasTypeAhead()) {
                
                // Replaced under the same rule: when unset or when overwrite is true.
                if ( (typeAhead_ == null) || overwrite)
                {
                updateMap.add(this,new JdoPrimitiveUpdate(this, "typeAhead", new Integer(obj.getTypeAhead())));
                if(updateNow) typeAhead_ =new Integer( obj.getTypeAhead());
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
         
        try{
      if(obj.hasGopherProxy()) {
                if ( (gopherProxy_ == null) || overwrite)
                {
                // Purified with limit 192 and, under the same bidi condition, transformed before
                // queuing.
                String strVal = purifyString(obj.getGopherProxy(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofgopherProxy");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "gopherProxy", strVal));
                if(updateNow) gopherProxy_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
       
        try{
      if(obj.hasRoutingTasks()) {
                if ( (routingTasks_ == null) || overwrite)
                {
                // The string passes through the same purify and optional transform as the other
                // string attributes.
                String strVal = purifyString(obj.getRoutingTasks(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofroutingTasks");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "routingTasks", strVal));
                if(updateNow) routingTasks_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        
        try{
      if(obj.hasHTTPProxy()) {
                if ( (HTTPProxy_ == null) || overwrite)
                {
                // Queued under the name HTTPProxy, which matches the key in getAllAttributes.
                String strVal = purifyString(obj.getHTTPProxy(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofHTTPProxy");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "HTTPProxy", strVal));
                if(updateNow) HTTPProxy_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
       
        try{
      if(obj.hasDataPath()) {
                if ( (dataPath_ == null) || overwrite)
                {
                // Queued under dataPath after the same string handling.
                String strVal = purifyString(obj.getDataPath(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofdataPath");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "dataPath", strVal));
                if(updateNow) dataPath_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{
      if(obj.hasPath()) {
                if ( (path_ == null) || overwrite)
                {
                // Queued under path; the field is replaced only if unset or overwrite is true.
                String strVal = purifyString(obj.getPath(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofpath");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "path", strVal));
                if(updateNow) path_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
       
 
        try{
      if(obj.hasDirectoryCataloger()) {
                
                if ( (obj.getDirectoryCataloger()!= null))
                     {   
                        try { if (!(obj.getDirectoryCataloger().hasParent()) || obj.getDirectoryCataloger().getParent() == null)
                                obj.getDirectoryCataloger().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getDirectoryCataloger().setParent(obj); }
                     }
                // Owned child cast to DirectoryCatalogerJdo after persisting, linked through
                // Contains.
                DirectoryCatalogerJdo bj = (DirectoryCatalogerJdo)persistOther(obj.getDirectoryCataloger(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (directoryCataloger_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "directoryCataloger", bj,true,Contains.class,false));
                if(updateNow) directoryCataloger_ = (DirectoryCatalogerJdo)bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
      
        
        try{
      if(obj.hasDomainCatalog()) {
                
                if ( (obj.getDomainCatalog()!= null))
                     {   
                        try { if (!(obj.getDomainCatalog().hasParent()) || obj.getDomainCatalog().getParent() == null)
                                obj.getDomainCatalog().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getDomainCatalog().setParent(obj); }
                     }
                // Owned child linked through Provides; the parent pointer is set first, as for the
                // other owned children.
                DomainCatalogJdo bj = (DomainCatalogJdo)persistOther(obj.getDomainCatalog(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (domainCatalog_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "domainCatalog", bj,true,Provides.class,false));
                if(updateNow) domainCatalog_ = (DomainCatalogJdo)bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
         
        try{
      if(obj.hasDominoSecurity()) {
                
                if ( (obj.getDominoSecurity()!= null))
                     {   
                        try { if (!(obj.getDominoSecurity().hasParent()) || obj.getDominoSecurity().getParent() == null)
                                obj.getDominoSecurity().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getDominoSecurity().setParent(obj); }
                     }
                // Owned child linked through ConfiguredUsing.
                DominoSecurityJdo bj = (DominoSecurityJdo)persistOther(obj.getDominoSecurity(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (dominoSecurity_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "dominoSecurity", bj,true,ConfiguredUsing.class,false));
                if(updateNow) dominoSecurity_ = (DominoSecurityJdo)bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
                
        
        
         try{              
      if(obj.hasDirectoryConfig()) {
      
                // Not owned: no parent pointer is set. The model LDAPConfig is persisted and
                // stored under directoryConfig as an LDAPConfigJdo.
                BaseJdo bj = (LDAPConfigJdo)persistOther(obj.getDirectoryConfig(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                if ( (directoryConfig_ == null) || overwrite)
                {
                  updateMap.add(this,new JdoObjectUpdate(this, "directoryConfig", bj,false,Contains.class,false));
                  if(updateNow) directoryConfig_=(LDAPConfigJdo)bj;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
         try{              
      if(obj.hasWebConfig()) {
      
                // Plain reference with Contains and boolean false, like IMAPConfig.
                BaseJdo bj = (WebConfigJdo)persistOther(obj.getWebConfig(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                if ( (webConfig_ == null) || overwrite)
                {
                  updateMap.add(this,new JdoObjectUpdate(this, "webConfig", bj,false,Contains.class,false));
                  if(updateNow) webConfig_=(WebConfigJdo)bj;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{              
      if(obj.hasSMTPConfig()) {
      
                // Plain reference persisted before the overwrite check.
                BaseJdo bj = (SMTPConfigJdo)persistOther(obj.getSMTPConfig(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                if ( (SMTPConfig_ == null) || overwrite)
                {
                  updateMap.add(this,new JdoObjectUpdate(this, "SMTPConfig", bj,false,Contains.class,false));
                  if(updateNow) SMTPConfig_=(SMTPConfigJdo)bj;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{              
      if(obj.hasPOPConfig()) {
      
                // Plain reference with the same handling as SMTPConfig.
                BaseJdo bj = (POPConfigJdo)persistOther(obj.getPOPConfig(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                if ( (POPConfig_ == null) || overwrite)
                {
                  updateMap.add(this,new JdoObjectUpdate(this, "POPConfig", bj,false,Contains.class,false));
                  if(updateNow) POPConfig_=(POPConfigJdo)bj;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        try{
      if(obj.hasHTTPTunnelProxy()) {
                if ( (HTTPTunnelProxy_ == null) || overwrite)
                {
                // Queued under HTTPTunnelProxy after purify and optional transform.
                String strVal = purifyString(obj.getHTTPTunnelProxy(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofHTTPTunnelProxy");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "HTTPTunnelProxy", strVal));
                if(updateNow) HTTPTunnelProxy_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
                   
        try{
      if(obj.hasDatabases()) {
                // Owned list linked through Provides. Null elements are warned about and skipped,
                // and every other element is persisted, whether or not the list is then replaced.
                DominoDatabase[] databases = (DominoDatabase[]) obj.getDatabases();
           
       // ---- new list ----------
        java.util.List newSet = new Vector();
       // --------------------------
            if (databases != null) {
                for (int i = 0; i < databases.length; i++) {
                  if (databases[i] == null)
                  {
                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.lotus.DominoDatabase" }));
                  }
                  else
                  {

                    //---- back pointer is created here ---
                    try { if (!(databases[i].hasParent()) || databases[i].getParent() == null)
                                databases[i].setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); databases[i].setParent(obj); }
                    //----------------------

                    BaseJdo bj = persistOther(databases[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                    newSet.add((DominoDatabaseJdo)bj);
                  }
                }
              }
              if ( (databases_ == null) || overwrite)
              {
                // Replaces the stored databases list with the records collected above, as a
                // DominoDatabase array.
                updateMap.add(this,new JdoArrayUpdate(this, "databases", (Object[])newSet.toArray(new DominoDatabase[0]),true,Provides.class,false));
                if(updateNow) {
                    log_.debug("Updating Now databases");
                    databases_ = newSet; 
                    }
              }
           
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        
        try{
      if(obj.hasServerBuildNumber()) {
                if ( (serverBuildNumber_ == null) || overwrite)
                {
                // Stored as a string like the other strings, with the same purify limit.
                String strVal = purifyString(obj.getServerBuildNumber(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofserverBuildNumber");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "serverBuildNumber", strVal));
                if(updateNow) serverBuildNumber_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        try{
      if(obj.hasAdminProcess()) {
                
                if ( (obj.getAdminProcess()!= null))
                     {   
                        try { if (!(obj.getAdminProcess().hasParent()) || obj.getAdminProcess().getParent() == null)
                                obj.getAdminProcess().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getAdminProcess().setParent(obj); }
                     }
                // Owned child with Contains and a parent pointer.
                AdminProcessJdo bj = (AdminProcessJdo)persistOther(obj.getAdminProcess(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (adminProcess_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "adminProcess", bj,true,Contains.class,false));
                if(updateNow) adminProcess_ = (AdminProcessJdo)bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        try{              
      if(obj.hasIIOPConfig()) {
      
                // Plain reference with Contains and boolean false.
                BaseJdo bj = (IIOPConfigJdo)persistOther(obj.getIIOPConfig(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                if ( (IIOPConfig_ == null) || overwrite)
                {
                  updateMap.add(this,new JdoObjectUpdate(this, "IIOPConfig", bj,false,Contains.class,false));
                  if(updateNow) IIOPConfig_=(IIOPConfigJdo)bj;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{              
      if(obj.hasCluster()) {
      
                // Persisted first, then linked through Federates. This is the only link in the
                // method with final argument true, and it gets no parent pointer.
                BaseJdo bj = (DominoClusterJdo)persistOther(obj.getCluster(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                if ( (cluster_ == null) || overwrite)
                {
                  updateMap.add(this,new JdoObjectUpdate(this, "cluster", bj,false,Federates.class,true));
                  if(updateNow) cluster_=(DominoClusterJdo)bj;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }

        try{
      if(obj.hasNoProxyForTheseDomains()) {
                if ( (noProxyForTheseDomains_ == null) || overwrite)
                {
                // Queued under noProxyForTheseDomains after the same string handling.
                String strVal = purifyString(obj.getNoProxyForTheseDomains(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofnoProxyForTheseDomains");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "noProxyForTheseDomains", strVal));
                if(updateNow) noProxyForTheseDomains_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{
      if(obj.hasSpecialityServers()) {
                // Owned list linked through Uses rather than Contains, with the same skip-null and
                // replace-whole rules as the other lists.
                SpecialityServer[] specialityServers = (SpecialityServer[]) obj.getSpecialityServers();
           
       // ---- new list ----------
        java.util.List newSet = new Vector();
       // --------------------------
            if (specialityServers != null) {
                for (int i = 0; i < specialityServers.length; i++) {
                  if (specialityServers[i] == null)
                  {
                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.lotus.SpecialityServer" }));
                  }
                  else
                  {

                    //---- back pointer is created here ---
                    try { if (!(specialityServers[i].hasParent()) || specialityServers[i].getParent() == null)
                                specialityServers[i].setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); specialityServers[i].setParent(obj); }
                    //----------------------

                    BaseJdo bj = persistOther(specialityServers[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                    newSet.add((SpecialityServerJdo)bj);
                  }
                }
              }
              if ( (specialityServers_ == null) || overwrite)
              {
                // The collected records replace the stored list under the Uses relation.
                updateMap.add(this,new JdoArrayUpdate(this, "specialityServers", (Object[])newSet.toArray(new SpecialityServer[0]),true,Uses.class,false));
                if(updateNow) {
                    log_.debug("Updating Now specialityServers");
                    specialityServers_ = newSet; 
                    }
              }
           
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        try{
      if(obj.hasSOCKSProxy()) {
                if ( (SOCKSProxy_ == null) || overwrite)
                {
                // Queued under SOCKSProxy.
                String strVal = purifyString(obj.getSOCKSProxy(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofSOCKSProxy");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "SOCKSProxy", strVal));
                if(updateNow) SOCKSProxy_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
 
   
        try{
      if(obj.hasMaximumFormulaExecutionTime()) {
                if ( (maximumFormulaExecutionTime_ == null) || overwrite)
                {
                // Kept as a string, not a number, and purified with the same limit.
                String strVal = purifyString(obj.getMaximumFormulaExecutionTime(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofmaximumFormulaExecutionTime");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "maximumFormulaExecutionTime", strVal));
                if(updateNow) maximumFormulaExecutionTime_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }

        
        try{
      if(obj.hasRemoteDebugManager()) {
                
                if ( (obj.getRemoteDebugManager()!= null))
                     {   
                        try { if (!(obj.getRemoteDebugManager().hasParent()) || obj.getRemoteDebugManager().getParent() == null)
                                obj.getRemoteDebugManager().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getRemoteDebugManager().setParent(obj); }
                     }
                // Owned child linked through Contains.
                RemoteDebugManagerJdo bj = (RemoteDebugManagerJdo)persistOther(obj.getRemoteDebugManager(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (remoteDebugManager_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "remoteDebugManager", bj,true,Contains.class,false));
                if(updateNow) remoteDebugManager_ = (RemoteDebugManagerJdo)bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
          
        try{
      if(obj.hasSSLSettings()) {
                
                if ( (obj.getSSLSettings()!= null))
                     {   
                        try { if (!(obj.getSSLSettings().hasParent()) || obj.getSSLSettings().getParent() == null)
                                obj.getSSLSettings().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getSSLSettings().setParent(obj); }
                     }
                // Owned child linked through ConfiguredUsing.
                SSLSettingsJdo bj = (SSLSettingsJdo)persistOther(obj.getSSLSettings(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (SSLSettings_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "SSLSettings", bj,true,ConfiguredUsing.class,false));
                if(updateNow) SSLSettings_ = (SSLSettingsJdo)bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
         
        try{
      if(obj.hasSametimeServerObject()) {
                
                if ( (obj.getSametimeServerObject()!= null))
                     {   
                        try { if (!(obj.getSametimeServerObject().hasParent()) || obj.getSametimeServerObject().getParent() == null)
                                obj.getSametimeServerObject().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getSametimeServerObject().setParent(obj); }
                     }
                // Owned child linked through Uses; unrelated to the numeric sametimeServer
                // attribute handled below.
                SametimeServerJdo bj = (SametimeServerJdo)persistOther(obj.getSametimeServerObject(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (sametimeServerObject_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "sametimeServerObject", bj,true,Uses.class,false));
                if(updateNow) sametimeServerObject_ = (SametimeServerJdo)bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{              
                 if(obj.hasDomain()) {
                             // Membership link: the domain record is persisted and then referenced
                             // through MemberOf. No parent pointer is set and the boolean is
                             // false.
                             DominoDomainJdo sp = (DominoDomainJdo)persistOther(obj.getDomain(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                             if ((domain_ == null) || overwrite) {
                                 updateMap.add(this, new JdoObjectUpdate(this, "domain",sp, false,MemberOf.class, false));
                                 if (updateNow) domain_ = (DominoDomainJdo) sp;
                             }
                }
          }
          catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
         try{
      if(obj.hasWebRetriever()) {
                
                if ( (obj.getWebRetriever()!= null))
                     {   
                        try { if (!(obj.getWebRetriever().hasParent()) || obj.getWebRetriever().getParent() == null)
                                obj.getWebRetriever().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getWebRetriever().setParent(obj); }
                     }
                // Owned child linked through Contains.
                WebRetrieverJdo bj = (WebRetrieverJdo)persistOther(obj.getWebRetriever(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (webRetriever_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "webRetriever", bj,true,Contains.class,false));
                if(updateNow) webRetriever_ = (WebRetrieverJdo)bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        try{
      if(obj.hasDirectoryAssistanceDatabaseName()) {
                if ( (directoryAssistanceDatabaseName_ == null) || overwrite)
                {
                // Queued under directoryAssistanceDatabaseName after the usual string handling.
                String strVal = purifyString(obj.getDirectoryAssistanceDatabaseName(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofdirectoryAssistanceDatabaseName");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "directoryAssistanceDatabaseName", strVal));
                if(updateNow) directoryAssistanceDatabaseName_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        

        try{              
      if(obj.hasOtherConfig()) {
      
                // Plain Contains reference, not owned.
                BaseJdo bj = (OtherConfigJdo)persistOther(obj.getOtherConfig(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                if ( (otherConfig_ == null) || overwrite)
                {
                  updateMap.add(this,new JdoObjectUpdate(this, "otherConfig", bj,false,Contains.class,false));
                  if(updateNow) otherConfig_=(OtherConfigJdo)bj;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        try{
      if(obj.hasLoadInternetConfigurationFromServer()) {
                if ( (loadInternetConfigurationFromServer_ == null) || overwrite)
                {
                // String attribute with the usual purify and optional transform.
                String strVal = purifyString(obj.getLoadInternetConfigurationFromServer(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofloadInternetConfigurationFromServer");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "loadInternetConfigurationFromServer", strVal));
                if(updateNow) loadInternetConfigurationFromServer_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{
      if(obj.hasHttpFilters()) {
                // Owned list of filters linked through Contains; nulls are skipped with a warning
                // naming HTTPFilterSpecialtyServer.
                HTTPFilterSpecialtyServer[] httpFilters = (HTTPFilterSpecialtyServer[]) obj.getHttpFilters();
           
       // ---- new list ----------
        java.util.List newSet = new Vector();
       // --------------------------
            if (httpFilters != null) {
                for (int i = 0; i < httpFilters.length; i++) {
                  if (httpFilters[i] == null)
                  {
                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer" }));
                  }
                  else
                  {

                    //---- back pointer is created here ---
                    try { if (!(httpFilters[i].hasParent()) || httpFilters[i].getParent() == null)
                                httpFilters[i].setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); httpFilters[i].setParent(obj); }
                    //----------------------

                    BaseJdo bj = persistOther(httpFilters[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                    newSet.add((HTTPFilterSpecialtyServerJdo)bj);
                  }
                }
              }
              if ( (httpFilters_ == null) || overwrite)
              {
                // The filter list is replaced whole with the collected records.
                updateMap.add(this,new JdoArrayUpdate(this, "httpFilters", (Object[])newSet.toArray(new HTTPFilterSpecialtyServer[0]),true,Contains.class,false));
                if(updateNow) {
                    log_.debug("Updating Now httpFilters");
                    httpFilters_ = newSet; 
                    }
              }
           
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }


        
         
        try{
      if(obj.hasAgentManager()) {
                
                if ( (obj.getAgentManager()!= null))
                     {   
                        try { if (!(obj.getAgentManager().hasParent()) || obj.getAgentManager().getParent() == null)
                                obj.getAgentManager().setParent(obj); } catch(AttributeNotSetException e2){ log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e2); obj.getAgentManager().setParent(obj); }
                     }
                // Owned child linked through Contains.
                AgentManagerJdo bj = (AgentManagerJdo)persistOther(obj.getAgentManager(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);

              
                if ( (agentManager_ == null) || overwrite)
                {
                updateMap.add(this,new JdoObjectUpdate(this, "agentManager", bj,true,Contains.class,false));
                if(updateNow) agentManager_ = (AgentManagerJdo)bj ;
                }
           }
         }
         catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        
        
        try{
      if(obj.hasSametimeServer()) {
                
                if ( (sametimeServer_ == null) || overwrite)
                {
                // Numeric attribute queued as a boxed Integer under sametimeServer.
                updateMap.add(this,new JdoPrimitiveUpdate(this, "sametimeServer", new Integer(obj.getSametimeServer())));
                if(updateNow) sametimeServer_ =new Integer( obj.getSametimeServer());
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{
      if(obj.hasServerTitle()) {
                if ( (serverTitle_ == null) || overwrite)
                {
                String strVal = purifyString(obj.getServerTitle(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofserverTitle");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "serverTitle", strVal));
                if(updateNow) serverTitle_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        try{
      if(obj.hasSMTPListenerTask()) {
                if ( (SMTPListenerTask_ == null) || overwrite)
                {
                // Last attribute handled: queued under SMTPListenerTask after the usual string
                // handling.
                String strVal = purifyString(obj.getSMTPListenerTask(), 192);
                if ( (obj.hasBidiFormat()) &&  (bidiFlag != 3)) {
                    log_.debug("BiDi Transf ofSMTPListenerTask");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                }
                updateMap.add(this,new JdoPrimitiveUpdate(this, "SMTPListenerTask", strVal));
                if(updateNow) SMTPListenerTask_ = strVal;
                }
           }
        }
        catch(AttributeNotSetException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        
        }
        
       
        catch(Exception ex)
        {
            // Any exception in the method, such as a failed cast of a persisted child, is logged
            // here. Each attribute's own handler catches only AttributeNotSetException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Every failure reaches the caller as MissingKeyException: other exceptions are
            // wrapped, and a MissingKeyException is rethrown as is.
            if (!(ex instanceof MissingKeyException))
            {
              throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
            else
            {
              throw ((MissingKeyException)ex);
            }
        }
  }

  /**
   * {@inheritDoc}
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

    // call ancestor copy method first
    super.copyJdo(copyToJdo, updateMap);

    // cast input object to correct type of Jdo
    if (!(copyToJdo instanceof DominoServerJdo)) {
    	// The superclass copy has already run at this point, so a target of the wrong type keeps
    	// the inherited values and gets none of this class's.
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    DominoServerJdo jdo = (DominoServerJdo) copyToJdo;

    // Only set fields are copied, so a target value survives wherever this record's field is null.
    // References are shared, not duplicated; after the copy both records point to the same lists
    // and child records.
    try {
        // serverName_
        if (serverName_ != null) {
          // serverName is copied first, matching the order in updateJdoByObj.
          jdo.serverName_ = serverName_;
        }
        // POP3ServerReturnsExactSizeOfMessage_
        if (POP3ServerReturnsExactSizeOfMessage_ != null) {
          jdo.POP3ServerReturnsExactSizeOfMessage_ = POP3ServerReturnsExactSizeOfMessage_;
        }
        // SSLSecurityProxy_
        if (SSLSecurityProxy_ != null) {
          jdo.SSLSecurityProxy_ = SSLSecurityProxy_;
        }
        // IMAPConfig_
        if (IMAPConfig_ != null) {
          jdo.IMAPConfig_ = IMAPConfig_;
        }
        // directoryAssistanceDirectories_
        if (directoryAssistanceDirectories_ != null) {
          // The target now shares this record's Vector, so later changes through either record's
          // list affect both.
          jdo.directoryAssistanceDirectories_ = directoryAssistanceDirectories_;

          // Update the contained object's parents
          if (jdo.directoryAssistanceDirectories_ != null) {
            Iterator iter = jdo.directoryAssistanceDirectories_.iterator();
            while (iter.hasNext()) {
                DirectoryAssistanceJdo child = (DirectoryAssistanceJdo) iter.next();
                // Each owned list element gets a queued parent update pointing at the target, so
                // children follow the record they are copied to. Plain references such as
                // IMAPConfig_ get no parent update.
                updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
            }
          }
        }
        // FTPProxy_
        if (FTPProxy_ != null) {
          jdo.FTPProxy_ = FTPProxy_;
        }
        // IMAPServerReturnsExactSizeOfMessage_
        if (IMAPServerReturnsExactSizeOfMessage_ != null) {
          jdo.IMAPServerReturnsExactSizeOfMessage_ = IMAPServerReturnsExactSizeOfMessage_;
        }
        // transactionLogging_
        if (transactionLogging_ != null) {
          jdo.transactionLogging_ = transactionLogging_;

          // Update the contained object's parent
          if (transactionLogging_ != null) {
            // Owned single children get the same parent update as list elements.
            updateMap.add(jdo.transactionLogging_, new JdoParentUpdate(jdo.transactionLogging_, "parent", jdo, null, false));
          }
        }
        // internetClusterManager_
        if (internetClusterManager_ != null) {
          jdo.internetClusterManager_ = internetClusterManager_;

          // Update the contained object's parent
          if (internetClusterManager_ != null) {
            updateMap.add(jdo.internetClusterManager_, new JdoParentUpdate(jdo.internetClusterManager_, "parent", jdo, null, false));
          }
        }
        // typeAhead_
        if (typeAhead_ != null) {
          jdo.typeAhead_ = typeAhead_;
        }
        // gopherProxy_
        if (gopherProxy_ != null) {
          jdo.gopherProxy_ = gopherProxy_;
        }
        // routingTasks_
        if (routingTasks_ != null) {
          jdo.routingTasks_ = routingTasks_;
        }
        // HTTPProxy_
        if (HTTPProxy_ != null) {
          jdo.HTTPProxy_ = HTTPProxy_;
        }
        // dataPath_
        if (dataPath_ != null) {
          jdo.dataPath_ = dataPath_;
        }
        // path_
        if (path_ != null) {
          jdo.path_ = path_;
        }
        // directoryCataloger_
        if (directoryCataloger_ != null) {
          jdo.directoryCataloger_ = directoryCataloger_;

          // Update the contained object's parent
          if (directoryCataloger_ != null) {
            updateMap.add(jdo.directoryCataloger_, new JdoParentUpdate(jdo.directoryCataloger_, "parent", jdo, null, false));
          }
        }
        // domainCatalog_
        if (domainCatalog_ != null) {
          jdo.domainCatalog_ = domainCatalog_;

          // Update the contained object's parent
          if (domainCatalog_ != null) {
            updateMap.add(jdo.domainCatalog_, new JdoParentUpdate(jdo.domainCatalog_, "parent", jdo, null, false));
          }
        }
        // dominoSecurity_
        if (dominoSecurity_ != null) {
          jdo.dominoSecurity_ = dominoSecurity_;

          // Update the contained object's parent
          if (dominoSecurity_ != null) {
            updateMap.add(jdo.dominoSecurity_, new JdoParentUpdate(jdo.dominoSecurity_, "parent", jdo, null, false));
          }
        }
        // directoryConfig_
        if (directoryConfig_ != null) {
          jdo.directoryConfig_ = directoryConfig_;
        }
        // webConfig_
        if (webConfig_ != null) {
          jdo.webConfig_ = webConfig_;
        }
        // SMTPConfig_
        if (SMTPConfig_ != null) {
          jdo.SMTPConfig_ = SMTPConfig_;
        }
        // POPConfig_
        if (POPConfig_ != null) {
          jdo.POPConfig_ = POPConfig_;
        }
        // HTTPTunnelProxy_
        if (HTTPTunnelProxy_ != null) {
          jdo.HTTPTunnelProxy_ = HTTPTunnelProxy_;
        }
        // databases_
        if (databases_ != null) {
          jdo.databases_ = databases_;

          // Update the contained object's parents
          if (jdo.databases_ != null) {
            Iterator iter = jdo.databases_.iterator();
            while (iter.hasNext()) {
                DominoDatabaseJdo child = (DominoDatabaseJdo) iter.next();
                updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
            }
          }
        }
        // serverBuildNumber_
        if (serverBuildNumber_ != null) {
          jdo.serverBuildNumber_ = serverBuildNumber_;
        }
        // adminProcess_
        if (adminProcess_ != null) {
          jdo.adminProcess_ = adminProcess_;

          // Update the contained object's parent
          if (adminProcess_ != null) {
            updateMap.add(jdo.adminProcess_, new JdoParentUpdate(jdo.adminProcess_, "parent", jdo, null, false));
          }
        }
        // IIOPConfig_
        if (IIOPConfig_ != null) {
          jdo.IIOPConfig_ = IIOPConfig_;
        }
        // cluster_
        if (cluster_ != null) {
          // cluster_ is a plain reference: it is copied, but no parent update is queued.
          jdo.cluster_ = cluster_;
        }
        // noProxyForTheseDomains_
        if (noProxyForTheseDomains_ != null) {
          jdo.noProxyForTheseDomains_ = noProxyForTheseDomains_;
        }
        // specialityServers_
        if (specialityServers_ != null) {
          jdo.specialityServers_ = specialityServers_;

          // Update the contained object's parents
          if (jdo.specialityServers_ != null) {
            Iterator iter = jdo.specialityServers_.iterator();
            while (iter.hasNext()) {
                SpecialityServerJdo child = (SpecialityServerJdo) iter.next();
                updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
            }
          }
        }
        // SOCKSProxy_
        if (SOCKSProxy_ != null) {
          jdo.SOCKSProxy_ = SOCKSProxy_;
        }
        // maximumFormulaExecutionTime_
        if (maximumFormulaExecutionTime_ != null) {
          jdo.maximumFormulaExecutionTime_ = maximumFormulaExecutionTime_;
        }
        // remoteDebugManager_
        if (remoteDebugManager_ != null) {
          jdo.remoteDebugManager_ = remoteDebugManager_;

          // Update the contained object's parent
          if (remoteDebugManager_ != null) {
            updateMap.add(jdo.remoteDebugManager_, new JdoParentUpdate(jdo.remoteDebugManager_, "parent", jdo, null, false));
          }
        }
        // SSLSettings_
        if (SSLSettings_ != null) {
          jdo.SSLSettings_ = SSLSettings_;

          // Update the contained object's parent
          if (SSLSettings_ != null) {
            updateMap.add(jdo.SSLSettings_, new JdoParentUpdate(jdo.SSLSettings_, "parent", jdo, null, false));
          }
        }
        // sametimeServerObject_
        if (sametimeServerObject_ != null) {
          jdo.sametimeServerObject_ = sametimeServerObject_;

          // Update the contained object's parent
          if (sametimeServerObject_ != null) {
            updateMap.add(jdo.sametimeServerObject_, new JdoParentUpdate(jdo.sametimeServerObject_, "parent", jdo, null, false));
          }
        }
        // domain_
        if (domain_ != null) {
          // The domain membership is copied as a reference only.
          jdo.domain_ = domain_;
        }
        // webRetriever_
        if (webRetriever_ != null) {
          jdo.webRetriever_ = webRetriever_;

          // Update the contained object's parent
          if (webRetriever_ != null) {
            updateMap.add(jdo.webRetriever_, new JdoParentUpdate(jdo.webRetriever_, "parent", jdo, null, false));
          }
        }
        // directoryAssistanceDatabaseName_
        if (directoryAssistanceDatabaseName_ != null) {
          jdo.directoryAssistanceDatabaseName_ = directoryAssistanceDatabaseName_;
        }
        // otherConfig_
        if (otherConfig_ != null) {
          jdo.otherConfig_ = otherConfig_;
        }
        // loadInternetConfigurationFromServer_
        if (loadInternetConfigurationFromServer_ != null) {
          jdo.loadInternetConfigurationFromServer_ = loadInternetConfigurationFromServer_;
        }
        // httpFilters_
        if (httpFilters_ != null) {
          jdo.httpFilters_ = httpFilters_;

          // Update the contained object's parents
          if (jdo.httpFilters_ != null) {
            Iterator iter = jdo.httpFilters_.iterator();
            while (iter.hasNext()) {
                HTTPFilterSpecialtyServerJdo child = (HTTPFilterSpecialtyServerJdo) iter.next();
                updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
            }
          }
        }
        // agentManager_
        if (agentManager_ != null) {
          jdo.agentManager_ = agentManager_;

          // Update the contained object's parent
          if (agentManager_ != null) {
            updateMap.add(jdo.agentManager_, new JdoParentUpdate(jdo.agentManager_, "parent", jdo, null, false));
          }
        }
        // sametimeServer_
        if (sametimeServer_ != null) {
          jdo.sametimeServer_ = sametimeServer_;
        }
        // serverTitle_
        if (serverTitle_ != null) {
          jdo.serverTitle_ = serverTitle_;
        }
        // SMTPListenerTask_
        if (SMTPListenerTask_ != null) {
          jdo.SMTPListenerTask_ = SMTPListenerTask_;
        }
    } catch (Exception ex) {
      // A failure partway through is logged, so the target may hold only the fields copied before
      // it.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void removeJdoRefs(TopologyActionContext ctx) {

    // remove ref's of inherited Jdo object
    super.removeJdoRefs(ctx);

    // remove contained objects and collections
    removeOthers(directoryAssistanceDirectories_, ctx);
    // After the superclass step, removal cascades to the fifteen owned children: the four lists
    // and the eleven single children. Plain references such as IMAPConfig_, cluster_ and domain_
    // are not touched.
    removeOther(SSLSettings_, ctx);
    removeOthers(databases_, ctx);
    removeOthers(specialityServers_, ctx);
    removeOthers(httpFilters_, ctx);
    removeOther(adminProcess_, ctx);
    removeOther(agentManager_, ctx);
    removeOther(domainCatalog_, ctx);
    removeOther(directoryCataloger_, ctx);
    removeOther(internetClusterManager_, ctx);
    removeOther(webRetriever_, ctx);
    removeOther(remoteDebugManager_, ctx);
    removeOther(sametimeServerObject_, ctx);
    removeOther(dominoSecurity_, ctx);
    removeOther(transactionLogging_, ctx);
  }

  /**
   * {@inheritDoc}
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

    // remove ref's of inherited Jdo object
    super.removeJdoRefs(ctx, removedGuidSet);

    // remove contained objects and collections
    removeOthers(directoryAssistanceDirectories_, ctx, removedGuidSet);
    // Same cascade as the other removeJdoRefs, passing removedGuidSet down to each child removal.
    removeOther(SSLSettings_, ctx, removedGuidSet);
    removeOthers(databases_, ctx, removedGuidSet);
    removeOthers(specialityServers_, ctx, removedGuidSet);
    removeOthers(httpFilters_, ctx, removedGuidSet);
    removeOther(adminProcess_, ctx, removedGuidSet);
    removeOther(agentManager_, ctx, removedGuidSet);
    removeOther(domainCatalog_, ctx, removedGuidSet);
    removeOther(directoryCataloger_, ctx, removedGuidSet);
    removeOther(internetClusterManager_, ctx, removedGuidSet);
    removeOther(webRetriever_, ctx, removedGuidSet);
    removeOther(remoteDebugManager_, ctx, removedGuidSet);
    removeOther(sametimeServerObject_, ctx, removedGuidSet);
    removeOther(dominoSecurity_, ctx, removedGuidSet);
    removeOther(transactionLogging_, ctx, removedGuidSet);
  }

  /**
   * {@inheritDoc}
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {

    // delete inherited Jdo object
    super.deleteJdoRefs(ctx);

    // delete contained objects and collections
    deleteOthers(directoryAssistanceDirectories_, ctx);
    // Deletion cascades to the same fifteen owned children as removal, after the superclass's own
    // deletion.
    deleteOther(SSLSettings_, ctx);
    deleteOthers(databases_, ctx);
    deleteOthers(specialityServers_, ctx);
    deleteOthers(httpFilters_, ctx);
    deleteOther(adminProcess_, ctx);
    deleteOther(agentManager_, ctx);
    deleteOther(domainCatalog_, ctx);
    deleteOther(directoryCataloger_, ctx);
    deleteOther(internetClusterManager_, ctx);
    deleteOther(webRetriever_, ctx);
    deleteOther(remoteDebugManager_, ctx);
    deleteOther(sametimeServerObject_, ctx);
    deleteOther(dominoSecurity_, ctx);
    deleteOther(transactionLogging_, ctx);
  }

  /**
   * {@inheritDoc}
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

    // delete inherited Jdo object
    super.deleteJdoRefs(ctx, removedGuidSet);

    // delete contained objects and collections
    deleteOthers(directoryAssistanceDirectories_, ctx, removedGuidSet);
    // Same deletion cascade, with removedGuidSet passed to each child.
    deleteOther(SSLSettings_, ctx, removedGuidSet);
    deleteOthers(databases_, ctx, removedGuidSet);
    deleteOthers(specialityServers_, ctx, removedGuidSet);
    deleteOthers(httpFilters_, ctx, removedGuidSet);
    deleteOther(adminProcess_, ctx, removedGuidSet);
    deleteOther(agentManager_, ctx, removedGuidSet);
    deleteOther(domainCatalog_, ctx, removedGuidSet);
    deleteOther(directoryCataloger_, ctx, removedGuidSet);
    deleteOther(internetClusterManager_, ctx, removedGuidSet);
    deleteOther(webRetriever_, ctx, removedGuidSet);
    deleteOther(remoteDebugManager_, ctx, removedGuidSet);
    deleteOther(sametimeServerObject_, ctx, removedGuidSet);
    deleteOther(dominoSecurity_, ctx, removedGuidSet);
    deleteOther(transactionLogging_, ctx, removedGuidSet);
  }

  /**
   * {@inheritDoc}
   */
  public void restoreJdo(TopologyActionContext ctx) {
    // Only this record's deleted state is reversed; owned children are not restored here.
    undelete();
  }

  /**
   * Compares this Jdo with another one, starting with an empty
   * reference map.
   *
   * @param o The Jdo object to compare this with.
   * @param includeDynamic Whether dynamic state is included in the comparison.
   * @param includeDeep Whether contained objects are compared as well.
   * @return Returns the ObjectCompareResults object representing
   * the specific difference information found, if any.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Starts a comparison with an empty TwoDimensionalMap, which nested compareJdo calls share
    // while comparing children.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

	@Override
	public ObjectCompareResults compareJdo(BaseJdo o_, boolean dynamicOnly_, boolean deep_, TwoDimensionalMap refMap_)
	{
		// If the pair this/o_ is already in refMap_, the method returns an ObjectCompareResults
		// for the pair with no nested entries, so pairs met earlier in the walk are not compared
		// again.
		if ( refMap_.get(this,o_) != null )
		{
			return new ObjectCompareResults(this,o_);
		}
		
		// The inherited attributes are compared first, and this class's differences are added to
		// those results.
		ObjectCompareResults cmpResults_ = super.compareJdo(o_,dynamicOnly_,deep_,refMap_);
		
        DominoServerJdo t_ = null;
        
        try
        {
            t_ = (DominoServerJdo)o_;
        }
        catch ( Exception e_ )
        {
            // When o_ is not a DominoServerJdo the cast fails, and only the superclass differences
            // are returned.
            return cmpResults_;
        }
        
        ArrayCompareResults arrayCmp_ = null;
        
        // Primitive rule: an entry is added when exactly one side is set, or when both are set and
        // not equal. Two unset values, or equal values, add nothing. For example, 1 against null
        // adds one entry; 2 against 2 adds none.
        if ( POP3ServerReturnsExactSizeOfMessage_ != null || t_.POP3ServerReturnsExactSizeOfMessage_ != null )
        {
			if ( POP3ServerReturnsExactSizeOfMessage_ == null )
            {
    			cmpResults_.addNestedResults
					("POP3ServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(null,t_.POP3ServerReturnsExactSizeOfMessage_));
            }
			else if ( t_.POP3ServerReturnsExactSizeOfMessage_ == null )
            {
    			cmpResults_.addNestedResults
					("POP3ServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(POP3ServerReturnsExactSizeOfMessage_,null));
            }
			else if ( ! POP3ServerReturnsExactSizeOfMessage_.equals(t_.POP3ServerReturnsExactSizeOfMessage_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = POP3ServerReturnsExactSizeOfMessage");
    			cmpResults_.addNestedResults
					("POP3ServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(POP3ServerReturnsExactSizeOfMessage_,t_.POP3ServerReturnsExactSizeOfMessage_));
            }
        }
        
        if ( SSLSecurityProxy_ != null || t_.SSLSecurityProxy_ != null )
        {
			if ( SSLSecurityProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("SSLSecurityProxy",new PrimitiveCompareResults(null,t_.SSLSecurityProxy_));
            }
			else if ( t_.SSLSecurityProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("SSLSecurityProxy",new PrimitiveCompareResults(SSLSecurityProxy_,null));
            }
			else if ( ! SSLSecurityProxy_.equals(t_.SSLSecurityProxy_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SSLSecurityProxy");
    			cmpResults_.addNestedResults
					("SSLSecurityProxy",new PrimitiveCompareResults(SSLSecurityProxy_,t_.SSLSecurityProxy_));
            }
        }
        
        // Reference rule: exactly one side set is reported as a whole-object difference.
        if ( IMAPConfig_ == null && t_.IMAPConfig_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IMAPConfig");
            cmpResults_.addNestedResults("IMAPConfig",new ObjectCompareResults(null,t_.IMAPConfig_));
        }
        else if ( IMAPConfig_ != null && t_.IMAPConfig_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IMAPConfig");
            cmpResults_.addNestedResults("IMAPConfig",new ObjectCompareResults(IMAPConfig_,null));
        }
        else if ( IMAPConfig_ != null || t_.IMAPConfig_ != null )
        {
			// Reached only when both sides are set, because the two branches above cover the cases
			// with exactly one side set. The child comparison is added only when it found
			// differences.
			ObjectCompareResults r_ =
				IMAPConfig_.compareJdo(t_.IMAPConfig_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("IMAPConfig",r_);
			}
        }
        
        // A fresh ArrayCompareResults is used for each list, so entries from different lists are
        // not mixed.
        arrayCmp_ = new ArrayCompareResults();
        
        Collection left_ = directoryAssistanceDirectories_;
        Collection right_ = t_.directoryAssistanceDirectories_;
        
        // A null list and an empty list compare as equal here: nothing is reported unless at least
        // one side has elements.
        if ( (left_ != null && left_.size() != 0) || (right_ != null && right_.size() != 0) )
        {
	        if ( left_ != null )
	        {
		        Iterator it_ = left_.iterator();
		        
		        while ( it_.hasNext() )
		        {
		        	// Each left element is matched with the first right element that similarJdo
		        	// accepts. Matched pairs are compared in detail, and left elements with no
		        	// match are reported once. For example, left {A, B} against right {B2, C},
		        	// with B similar to B2, yields B compared with B2 and A reported as left-only.
		        	DirectoryAssistanceJdo ll_ = (DirectoryAssistanceJdo)it_.next();
		        	
		        	boolean matchFound_ = false;
		        	
		        	if ( right_ != null )
		        	{
				        Iterator it0_ = right_.iterator();
				        
				        while ( it0_.hasNext() )
				        {
				        	DirectoryAssistanceJdo rr_ = (DirectoryAssistanceJdo)it0_.next();
				        	
				        	// Matching uses the element's similarJdo, not equals. At most one
				        	// right element is paired with each left element, because the loop
				        	// breaks at the first match.
				        	if ( ll_.similarJdo(rr_) )
				        	{
				        		ObjectCompareResults r0_ =
				        			ll_.compareJdo(rr_,dynamicOnly_,deep_,refMap_);
								if ( ! r0_.isEmpty() )
								{
									arrayCmp_.addNestedResultsMatch(r0_);
								}
				        		
				        		matchFound_ = true;
				        		break;
				        	}
				        }
		        	}
		        	
		        	if ( ! matchFound_ )
		        	{
			        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryAssistanceDirectories, left missing");
	        			arrayCmp_.addNestedResultsLeft(new ObjectCompareResults(ll_,null));
		        	}
		        }
	        }
	        
	        // The second pass only looks for right elements with no similar left element. Matched
	        // pairs were already compared in the first pass, so they are not compared twice.
	        if ( right_ != null )
	        {
		        Iterator it_ = right_.iterator();
		        
		        while ( it_.hasNext() )
		        {
		        	DirectoryAssistanceJdo rr_ = (DirectoryAssistanceJdo)it_.next();
		        	
		        	boolean matchFound_ = false;
		        	
		        	if ( left_ != null )
		        	{
				        Iterator it0_ = left_.iterator();
				        
				        while ( it0_.hasNext() )
				        {
				        	DirectoryAssistanceJdo ll_ = (DirectoryAssistanceJdo)it0_.next();
				        	
				        	if ( rr_.similarJdo(ll_) )
				        	{
				        		matchFound_ = true;
				        		break;
				        	}
				        }	        		
		        	}
		        	
		        	if ( ! matchFound_ )
		        	{
			        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryAssistanceDirectories, right missing");
	        			arrayCmp_.addNestedResultsRight(new ObjectCompareResults(null,rr_));
		        	}
		        }	        	
	        }
        }
        
        // The list entry is added only when it holds at least one match difference or one-sided
        // element.
        if ( ! arrayCmp_.isEmpty() )
        {
        	cmpResults_.addNestedResults("directoryAssistanceDirectories",arrayCmp_);
        }
        
        // Same primitive rule for FTPProxy; String values are compared with equals, so case
        // matters.
        if ( FTPProxy_ != null || t_.FTPProxy_ != null )
        {
			if ( FTPProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("FTPProxy",new PrimitiveCompareResults(null,t_.FTPProxy_));
            }
			else if ( t_.FTPProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("FTPProxy",new PrimitiveCompareResults(FTPProxy_,null));
            }
			else if ( ! FTPProxy_.equals(t_.FTPProxy_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = FTPProxy");
    			cmpResults_.addNestedResults
					("FTPProxy",new PrimitiveCompareResults(FTPProxy_,t_.FTPProxy_));
            }
        }
        
        if ( IMAPServerReturnsExactSizeOfMessage_ != null || t_.IMAPServerReturnsExactSizeOfMessage_ != null )
        {
			if ( IMAPServerReturnsExactSizeOfMessage_ == null )
            {
    			cmpResults_.addNestedResults
					("IMAPServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(null,t_.IMAPServerReturnsExactSizeOfMessage_));
            }
			else if ( t_.IMAPServerReturnsExactSizeOfMessage_ == null )
            {
    			cmpResults_.addNestedResults
					("IMAPServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(IMAPServerReturnsExactSizeOfMessage_,null));
            }
			else if ( ! IMAPServerReturnsExactSizeOfMessage_.equals(t_.IMAPServerReturnsExactSizeOfMessage_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IMAPServerReturnsExactSizeOfMessage");
    			cmpResults_.addNestedResults
					("IMAPServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(IMAPServerReturnsExactSizeOfMessage_,t_.IMAPServerReturnsExactSizeOfMessage_));
            }
        }
        
        // transactionLogging is compared only when deep_ is true; shallow comparisons skip it
        // entirely, even when one side lacks it.
        if ( deep_ )
        {
	        if ( transactionLogging_ == null && t_.transactionLogging_ != null )
	        {
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = transactionLogging");
	            cmpResults_.addNestedResults("transactionLogging",new ObjectCompareResults(null,t_.transactionLogging_));
	        }
	        else if ( transactionLogging_ != null && t_.transactionLogging_ == null )
	        {
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = transactionLogging");
	            cmpResults_.addNestedResults("transactionLogging",new ObjectCompareResults(transactionLogging_,null));
	        }
	        else if ( ( transactionLogging_ != null || t_.transactionLogging_ != null ) && deep_ )
	        {
				ObjectCompareResults r_ =
					transactionLogging_.compareJdo(t_.transactionLogging_,dynamicOnly_,deep_,refMap_);
				if ( ! r_.isEmpty() )
				{
					cmpResults_.addNestedResults("transactionLogging",r_);
				}
	        }
        }
        
        // Compared on every call, not only deep ones, using the null rules above.
        if ( internetClusterManager_ == null && t_.internetClusterManager_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = internetClusterManager");
            cmpResults_.addNestedResults("internetClusterManager",new ObjectCompareResults(null,t_.internetClusterManager_));
        }
        else if ( internetClusterManager_ != null && t_.internetClusterManager_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = internetClusterManager");
            cmpResults_.addNestedResults("internetClusterManager",new ObjectCompareResults(internetClusterManager_,null));
        }
        else if ( internetClusterManager_ != null || t_.internetClusterManager_ != null )
        {
			ObjectCompareResults r_ =
				internetClusterManager_.compareJdo(t_.internetClusterManager_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("internetClusterManager",r_);
			}
        }
        
        if ( typeAhead_ != null || t_.typeAhead_ != null )
        {
			if ( typeAhead_ == null )
            {
    			cmpResults_.addNestedResults
					("typeAhead",new PrimitiveCompareResults(null,t_.typeAhead_));
            }
			else if ( t_.typeAhead_ == null )
            {
    			cmpResults_.addNestedResults
					("typeAhead",new PrimitiveCompareResults(typeAhead_,null));
            }
			else if ( ! typeAhead_.equals(t_.typeAhead_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = typeAhead");
    			cmpResults_.addNestedResults
					("typeAhead",new PrimitiveCompareResults(typeAhead_,t_.typeAhead_));
            }
        }
        
        if ( gopherProxy_ != null || t_.gopherProxy_ != null )
        {
			if ( gopherProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("gopherProxy",new PrimitiveCompareResults(null,t_.gopherProxy_));
            }
			else if ( t_.gopherProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("gopherProxy",new PrimitiveCompareResults(gopherProxy_,null));
            }
			else if ( ! gopherProxy_.equals(t_.gopherProxy_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = gopherProxy");
    			cmpResults_.addNestedResults
					("gopherProxy",new PrimitiveCompareResults(gopherProxy_,t_.gopherProxy_));
            }
        }
        
        if ( routingTasks_ != null || t_.routingTasks_ != null )
        {
			if ( routingTasks_ == null )
            {
    			cmpResults_.addNestedResults
					("routingTasks",new PrimitiveCompareResults(null,t_.routingTasks_));
            }
			else if ( t_.routingTasks_ == null )
            {
    			cmpResults_.addNestedResults
					("routingTasks",new PrimitiveCompareResults(routingTasks_,null));
            }
			else if ( ! routingTasks_.equals(t_.routingTasks_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = routingTasks");
    			cmpResults_.addNestedResults
					("routingTasks",new PrimitiveCompareResults(routingTasks_,t_.routingTasks_));
            }
        }
        
        // serverName uses the same primitive rule as the other strings, with equals rather than
        // the stringCompare used in sameJdo.
        if ( serverName_ != null || t_.serverName_ != null )
        {
			if ( serverName_ == null )
            {
    			cmpResults_.addNestedResults
					("serverName",new PrimitiveCompareResults(null,t_.serverName_));
            }
			else if ( t_.serverName_ == null )
            {
    			cmpResults_.addNestedResults
					("serverName",new PrimitiveCompareResults(serverName_,null));
            }
			else if ( ! serverName_.equals(t_.serverName_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = serverName");
    			cmpResults_.addNestedResults
					("serverName",new PrimitiveCompareResults(serverName_,t_.serverName_));
            }
        }
        
        if ( HTTPProxy_ != null || t_.HTTPProxy_ != null )
        {
			if ( HTTPProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("HTTPProxy",new PrimitiveCompareResults(null,t_.HTTPProxy_));
            }
			else if ( t_.HTTPProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("HTTPProxy",new PrimitiveCompareResults(HTTPProxy_,null));
            }
			else if ( ! HTTPProxy_.equals(t_.HTTPProxy_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = HTTPProxy");
    			cmpResults_.addNestedResults
					("HTTPProxy",new PrimitiveCompareResults(HTTPProxy_,t_.HTTPProxy_));
            }
        }
        
        if ( dataPath_ != null || t_.dataPath_ != null )
        {
			if ( dataPath_ == null )
            {
    			cmpResults_.addNestedResults
					("dataPath",new PrimitiveCompareResults(null,t_.dataPath_));
            }
			else if ( t_.dataPath_ == null )
            {
    			cmpResults_.addNestedResults
					("dataPath",new PrimitiveCompareResults(dataPath_,null));
            }
			else if ( ! dataPath_.equals(t_.dataPath_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = dataPath");
    			cmpResults_.addNestedResults
					("dataPath",new PrimitiveCompareResults(dataPath_,t_.dataPath_));
            }
        }
        
        if ( path_ != null || t_.path_ != null )
        {
			if ( path_ == null )
            {
    			cmpResults_.addNestedResults
					("path",new PrimitiveCompareResults(null,t_.path_));
            }
			else if ( t_.path_ == null )
            {
    			cmpResults_.addNestedResults
					("path",new PrimitiveCompareResults(path_,null));
            }
			else if ( ! path_.equals(t_.path_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = path");
    			cmpResults_.addNestedResults
					("path",new PrimitiveCompareResults(path_,t_.path_));
            }
        }
        
        if ( directoryCataloger_ == null && t_.directoryCataloger_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryCataloger");
            cmpResults_.addNestedResults("directoryCataloger",new ObjectCompareResults(null,t_.directoryCataloger_));
        }
        else if ( directoryCataloger_ != null && t_.directoryCataloger_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryCataloger");
            cmpResults_.addNestedResults("directoryCataloger",new ObjectCompareResults(directoryCataloger_,null));
        }
        else if ( directoryCataloger_ != null || t_.directoryCataloger_ != null )
        {
			ObjectCompareResults r_ =
				directoryCataloger_.compareJdo(t_.directoryCataloger_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("directoryCataloger",r_);
			}
        }
        
        if ( domainCatalog_ == null && t_.domainCatalog_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = domainCatalog");
            cmpResults_.addNestedResults("domainCatalog",new ObjectCompareResults(null,t_.domainCatalog_));
        }
        else if ( domainCatalog_ != null && t_.domainCatalog_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = domainCatalog");
            cmpResults_.addNestedResults("domainCatalog",new ObjectCompareResults(domainCatalog_,null));
        }
        else if ( domainCatalog_ != null || t_.domainCatalog_ != null )
        {
			ObjectCompareResults r_ =
				domainCatalog_.compareJdo(t_.domainCatalog_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("domainCatalog",r_);
			}
        }
        
        if ( dominoSecurity_ == null && t_.dominoSecurity_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = dominoSecurity");
            cmpResults_.addNestedResults("dominoSecurity",new ObjectCompareResults(null,t_.dominoSecurity_));
        }
        else if ( dominoSecurity_ != null && t_.dominoSecurity_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = dominoSecurity");
            cmpResults_.addNestedResults("dominoSecurity",new ObjectCompareResults(dominoSecurity_,null));
        }
        else if ( dominoSecurity_ != null || t_.dominoSecurity_ != null )
        {
			ObjectCompareResults r_ =
				dominoSecurity_.compareJdo(t_.dominoSecurity_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("dominoSecurity",r_);
			}
        }
        
        if ( directoryConfig_ == null && t_.directoryConfig_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryConfig");
            cmpResults_.addNestedResults("directoryConfig",new ObjectCompareResults(null,t_.directoryConfig_));
        }
        else if ( directoryConfig_ != null && t_.directoryConfig_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryConfig");
            cmpResults_.addNestedResults("directoryConfig",new ObjectCompareResults(directoryConfig_,null));
        }
        else if ( directoryConfig_ != null || t_.directoryConfig_ != null )
        {
			ObjectCompareResults r_ =
				directoryConfig_.compareJdo(t_.directoryConfig_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("directoryConfig",r_);
			}
        }
        
        if ( webConfig_ == null && t_.webConfig_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = webConfig");
            cmpResults_.addNestedResults("webConfig",new ObjectCompareResults(null,t_.webConfig_));
        }
        else if ( webConfig_ != null && t_.webConfig_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = webConfig");
            cmpResults_.addNestedResults("webConfig",new ObjectCompareResults(webConfig_,null));
        }
        else if ( webConfig_ != null || t_.webConfig_ != null )
        {
			ObjectCompareResults r_ =
				webConfig_.compareJdo(t_.webConfig_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("webConfig",r_);
			}
        }
        
        if ( SMTPConfig_ == null && t_.SMTPConfig_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SMTPConfig");
            cmpResults_.addNestedResults("SMTPConfig",new ObjectCompareResults(null,t_.SMTPConfig_));
        }
        else if ( SMTPConfig_ != null && t_.SMTPConfig_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SMTPConfig");
            cmpResults_.addNestedResults("SMTPConfig",new ObjectCompareResults(SMTPConfig_,null));
        }
        else if ( SMTPConfig_ != null || t_.SMTPConfig_ != null )
        {
			ObjectCompareResults r_ =
				SMTPConfig_.compareJdo(t_.SMTPConfig_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("SMTPConfig",r_);
			}
        }
        
        if ( POPConfig_ == null && t_.POPConfig_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = POPConfig");
            cmpResults_.addNestedResults("POPConfig",new ObjectCompareResults(null,t_.POPConfig_));
        }
        else if ( POPConfig_ != null && t_.POPConfig_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = POPConfig");
            cmpResults_.addNestedResults("POPConfig",new ObjectCompareResults(POPConfig_,null));
        }
        else if ( POPConfig_ != null || t_.POPConfig_ != null )
        {
			ObjectCompareResults r_ =
				POPConfig_.compareJdo(t_.POPConfig_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("POPConfig",r_);
			}
        }
        
        if ( HTTPTunnelProxy_ != null || t_.HTTPTunnelProxy_ != null )
        {
			if ( HTTPTunnelProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("HTTPTunnelProxy",new PrimitiveCompareResults(null,t_.HTTPTunnelProxy_));
            }
			else if ( t_.HTTPTunnelProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("HTTPTunnelProxy",new PrimitiveCompareResults(HTTPTunnelProxy_,null));
            }
			else if ( ! HTTPTunnelProxy_.equals(t_.HTTPTunnelProxy_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = HTTPTunnelProxy");
    			cmpResults_.addNestedResults
					("HTTPTunnelProxy",new PrimitiveCompareResults(HTTPTunnelProxy_,t_.HTTPTunnelProxy_));
            }
        }
        
        // databases is compared only when deep_ is true, unlike directoryAssistanceDirectories,
        // which is compared on every call.
        if ( deep_ )
        {
	        arrayCmp_ = new ArrayCompareResults();
	        
	        left_ = databases_;
	        right_ = t_.databases_;
	        
	        if ( (left_ != null && left_.size() != 0) || (right_ != null && right_.size() != 0) )
	        {
		        if ( left_ != null )
		        {
			        Iterator it_ = left_.iterator();
			        
			        while ( it_.hasNext() )
			        {
			        	DominoDatabaseJdo ll_ = (DominoDatabaseJdo)it_.next();
			        	
			        	boolean matchFound_ = false;
			        	
			        	if ( right_ != null )
			        	{
					        Iterator it0_ = right_.iterator();
					        
					        while ( it0_.hasNext() )
					        {
					        	DominoDatabaseJdo rr_ = (DominoDatabaseJdo)it0_.next();
					        	
					        	if ( ll_.similarJdo(rr_) )
					        	{
					        		// This check on deep_ is always true inside the deep block, so
					        		// each matched pair is compared in detail.
					        		if ( deep_ )
					        		{
										ObjectCompareResults r0_ =
											ll_.compareJdo(rr_,dynamicOnly_,deep_,refMap_);
										if ( ! r0_.isEmpty() )
										{
											arrayCmp_.addNestedResultsMatch(r0_);
										}
					        		}
					        		
					        		matchFound_ = true;
					        		break;
					        	}
					        }
			        	}
			        	
			        	if ( ! matchFound_ )
			        	{
				        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = databases, left missing");
		        			arrayCmp_.addNestedResultsLeft(new ObjectCompareResults(ll_,null));
			        	}
			        }
		        }
		        
		        if ( right_ != null )
		        {
			        Iterator it_ = right_.iterator();
			        
			        while ( it_.hasNext() )
			        {
			        	DominoDatabaseJdo rr_ = (DominoDatabaseJdo)it_.next();
			        	
			        	boolean matchFound_ = false;
			        	
			        	if ( left_ != null )
			        	{
					        Iterator it0_ = left_.iterator();
					        
					        while ( it0_.hasNext() )
					        {
					        	DominoDatabaseJdo ll_ = (DominoDatabaseJdo)it0_.next();
					        	
					        	if ( rr_.similarJdo(ll_) )
					        	{
					        		matchFound_ = true;
					        		break;
					        	}
					        }	        		
			        	}
			        	
			        	if ( ! matchFound_ )
			        	{
				        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = databases, right missing");
		        			arrayCmp_.addNestedResultsRight(new ObjectCompareResults(null,rr_));
			        	}
			        }	        	
		        }
	        }
	        
	        if ( ! arrayCmp_.isEmpty() )
	        {
	        	cmpResults_.addNestedResults("databases",arrayCmp_);
	        }
        }
        
        if ( serverBuildNumber_ != null || t_.serverBuildNumber_ != null )
        {
			if ( serverBuildNumber_ == null )
            {
    			cmpResults_.addNestedResults
					("serverBuildNumber",new PrimitiveCompareResults(null,t_.serverBuildNumber_));
            }
			else if ( t_.serverBuildNumber_ == null )
            {
    			cmpResults_.addNestedResults
					("serverBuildNumber",new PrimitiveCompareResults(serverBuildNumber_,null));
            }
			else if ( ! serverBuildNumber_.equals(t_.serverBuildNumber_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = serverBuildNumber");
    			cmpResults_.addNestedResults
					("serverBuildNumber",new PrimitiveCompareResults(serverBuildNumber_,t_.serverBuildNumber_));
            }
        }
        
        if ( adminProcess_ == null && t_.adminProcess_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = adminProcess");
            cmpResults_.addNestedResults("adminProcess",new ObjectCompareResults(null,t_.adminProcess_));
        }
        else if ( adminProcess_ != null && t_.adminProcess_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = adminProcess");
            cmpResults_.addNestedResults("adminProcess",new ObjectCompareResults(adminProcess_,null));
        }
        else if ( adminProcess_ != null || t_.adminProcess_ != null )
        {
			ObjectCompareResults r_ =
				adminProcess_.compareJdo(t_.adminProcess_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("adminProcess",r_);
			}
        }
        
        if ( IIOPConfig_ == null && t_.IIOPConfig_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IIOPConfig");
            cmpResults_.addNestedResults("IIOPConfig",new ObjectCompareResults(null,t_.IIOPConfig_));
        }
        else if ( IIOPConfig_ != null && t_.IIOPConfig_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IIOPConfig");
            cmpResults_.addNestedResults("IIOPConfig",new ObjectCompareResults(IIOPConfig_,null));
        }
        else if ( IIOPConfig_ != null || t_.IIOPConfig_ != null )
        {
			ObjectCompareResults r_ =
				IIOPConfig_.compareJdo(t_.IIOPConfig_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("IIOPConfig",r_);
			}
        }
        
        // cluster is compared as a referenced record through its own compareJdo, passing the same
        // refMap_.
        if ( cluster_ == null && t_.cluster_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = cluster");
            cmpResults_.addNestedResults("cluster",new ObjectCompareResults(null,t_.cluster_));
        }
        else if ( cluster_ != null && t_.cluster_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = cluster");
            cmpResults_.addNestedResults("cluster",new ObjectCompareResults(cluster_,null));
        }
        else if ( cluster_ != null || t_.cluster_ != null )
        {
			ObjectCompareResults r_ =
				cluster_.compareJdo(t_.cluster_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("cluster",r_);
			}
        }
        
        if ( noProxyForTheseDomains_ != null || t_.noProxyForTheseDomains_ != null )
        {
			if ( noProxyForTheseDomains_ == null )
            {
    			cmpResults_.addNestedResults
					("noProxyForTheseDomains",new PrimitiveCompareResults(null,t_.noProxyForTheseDomains_));
            }
			else if ( t_.noProxyForTheseDomains_ == null )
            {
    			cmpResults_.addNestedResults
					("noProxyForTheseDomains",new PrimitiveCompareResults(noProxyForTheseDomains_,null));
            }
			else if ( ! noProxyForTheseDomains_.equals(t_.noProxyForTheseDomains_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = noProxyForTheseDomains");
    			cmpResults_.addNestedResults
					("noProxyForTheseDomains",new PrimitiveCompareResults(noProxyForTheseDomains_,t_.noProxyForTheseDomains_));
            }
        }
        
        // specialityServers follows the same deep-only list matching as databases.
        if ( deep_ )
        {
	        arrayCmp_ = new ArrayCompareResults();
	        
	        left_ = specialityServers_;
	        right_ = t_.specialityServers_;
	        
	        if ( (left_ != null && left_.size() != 0) || (right_ != null && right_.size() != 0) )
	        {
		        if ( left_ != null )
		        {
			        Iterator it_ = left_.iterator();
			        
			        while ( it_.hasNext() )
			        {
			        	SpecialityServerJdo ll_ = (SpecialityServerJdo)it_.next();
			        	
			        	boolean matchFound_ = false;
			        	
			        	if ( right_ != null )
			        	{
					        Iterator it0_ = right_.iterator();
					        
					        while ( it0_.hasNext() )
					        {
					        	SpecialityServerJdo rr_ = (SpecialityServerJdo)it0_.next();
					        	
					        	if ( ll_.similarJdo(rr_) )
					        	{
					        		if ( deep_ )
					        		{
										ObjectCompareResults r0_ =
											ll_.compareJdo(rr_,dynamicOnly_,deep_,refMap_);
										if ( ! r0_.isEmpty() )
										{
											arrayCmp_.addNestedResultsMatch(r0_);
										}
					        		}
					        		
					        		matchFound_ = true;
					        		break;
					        	}
					        }
			        	}
			        	
			        	if ( ! matchFound_ )
			        	{
				        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = specialityServers, left missing");
		        			arrayCmp_.addNestedResultsLeft(new ObjectCompareResults(ll_,null));
			        	}
			        }
		        }
		        
		        if ( right_ != null )
		        {
			        Iterator it_ = right_.iterator();
			        
			        while ( it_.hasNext() )
			        {
			        	SpecialityServerJdo rr_ = (SpecialityServerJdo)it_.next();
			        	
			        	boolean matchFound_ = false;
			        	
			        	if ( left_ != null )
			        	{
					        Iterator it0_ = left_.iterator();
					        
					        while ( it0_.hasNext() )
					        {
					        	SpecialityServerJdo ll_ = (SpecialityServerJdo)it0_.next();
					        	
					        	if ( rr_.similarJdo(ll_) )
					        	{
					        		matchFound_ = true;
					        		break;
					        	}
					        }	        		
			        	}
			        	
			        	if ( ! matchFound_ )
			        	{
				        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = specialityServers, right missing");
		        			arrayCmp_.addNestedResultsRight(new ObjectCompareResults(null,rr_));
			        	}
			        }	        	
		        }
	        }
	        
	        if ( ! arrayCmp_.isEmpty() )
	        {
	        	cmpResults_.addNestedResults("specialityServers",arrayCmp_);
	        }
        }
        
        if ( SOCKSProxy_ != null || t_.SOCKSProxy_ != null )
        {
			if ( SOCKSProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("SOCKSProxy",new PrimitiveCompareResults(null,t_.SOCKSProxy_));
            }
			else if ( t_.SOCKSProxy_ == null )
            {
    			cmpResults_.addNestedResults
					("SOCKSProxy",new PrimitiveCompareResults(SOCKSProxy_,null));
            }
			else if ( ! SOCKSProxy_.equals(t_.SOCKSProxy_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SOCKSProxy");
    			cmpResults_.addNestedResults
					("SOCKSProxy",new PrimitiveCompareResults(SOCKSProxy_,t_.SOCKSProxy_));
            }
        }
        
        if ( maximumFormulaExecutionTime_ != null || t_.maximumFormulaExecutionTime_ != null )
        {
			if ( maximumFormulaExecutionTime_ == null )
            {
    			cmpResults_.addNestedResults
					("maximumFormulaExecutionTime",new PrimitiveCompareResults(null,t_.maximumFormulaExecutionTime_));
            }
			else if ( t_.maximumFormulaExecutionTime_ == null )
            {
    			cmpResults_.addNestedResults
					("maximumFormulaExecutionTime",new PrimitiveCompareResults(maximumFormulaExecutionTime_,null));
            }
			else if ( ! maximumFormulaExecutionTime_.equals(t_.maximumFormulaExecutionTime_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = maximumFormulaExecutionTime");
    			cmpResults_.addNestedResults
					("maximumFormulaExecutionTime",new PrimitiveCompareResults(maximumFormulaExecutionTime_,t_.maximumFormulaExecutionTime_));
            }
        }
        
        if ( remoteDebugManager_ == null && t_.remoteDebugManager_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = remoteDebugManager");
            cmpResults_.addNestedResults("remoteDebugManager",new ObjectCompareResults(null,t_.remoteDebugManager_));
        }
        else if ( remoteDebugManager_ != null && t_.remoteDebugManager_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = remoteDebugManager");
            cmpResults_.addNestedResults("remoteDebugManager",new ObjectCompareResults(remoteDebugManager_,null));
        }
        else if ( remoteDebugManager_ != null || t_.remoteDebugManager_ != null )
        {
			ObjectCompareResults r_ =
				remoteDebugManager_.compareJdo(t_.remoteDebugManager_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("remoteDebugManager",r_);
			}
        }
        
        if ( SSLSettings_ == null && t_.SSLSettings_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SSLSettings");
            cmpResults_.addNestedResults("SSLSettings",new ObjectCompareResults(null,t_.SSLSettings_));
        }
        else if ( SSLSettings_ != null && t_.SSLSettings_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SSLSettings");
            cmpResults_.addNestedResults("SSLSettings",new ObjectCompareResults(SSLSettings_,null));
        }
        else if ( SSLSettings_ != null || t_.SSLSettings_ != null )
        {
			ObjectCompareResults r_ =
				SSLSettings_.compareJdo(t_.SSLSettings_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("SSLSettings",r_);
			}
        }
        
        if ( sametimeServerObject_ == null && t_.sametimeServerObject_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = sametimeServerObject");
            cmpResults_.addNestedResults("sametimeServerObject",new ObjectCompareResults(null,t_.sametimeServerObject_));
        }
        else if ( sametimeServerObject_ != null && t_.sametimeServerObject_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = sametimeServerObject");
            cmpResults_.addNestedResults("sametimeServerObject",new ObjectCompareResults(sametimeServerObject_,null));
        }
        else if ( sametimeServerObject_ != null || t_.sametimeServerObject_ != null )
        {
			ObjectCompareResults r_ =
				sametimeServerObject_.compareJdo(t_.sametimeServerObject_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("sametimeServerObject",r_);
			}
        }
        
        if ( domain_ == null && t_.domain_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = domain");
            cmpResults_.addNestedResults("domain",new ObjectCompareResults(null,t_.domain_));
        }
        else if ( domain_ != null && t_.domain_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = domain");
            cmpResults_.addNestedResults("domain",new ObjectCompareResults(domain_,null));
        }
        else if ( domain_ != null || t_.domain_ != null )
        {
			ObjectCompareResults r_ =
				domain_.compareJdo(t_.domain_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("domain",r_);
			}
        }
        
        if ( webRetriever_ == null && t_.webRetriever_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = webRetriever");
            cmpResults_.addNestedResults("webRetriever",new ObjectCompareResults(null,t_.webRetriever_));
        }
        else if ( webRetriever_ != null && t_.webRetriever_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = webRetriever");
            cmpResults_.addNestedResults("webRetriever",new ObjectCompareResults(webRetriever_,null));
        }
        else if ( webRetriever_ != null || t_.webRetriever_ != null )
        {
			ObjectCompareResults r_ =
				webRetriever_.compareJdo(t_.webRetriever_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("webRetriever",r_);
			}
        }
        
        if ( directoryAssistanceDatabaseName_ != null || t_.directoryAssistanceDatabaseName_ != null )
        {
			if ( directoryAssistanceDatabaseName_ == null )
            {
    			cmpResults_.addNestedResults
					("directoryAssistanceDatabaseName",new PrimitiveCompareResults(null,t_.directoryAssistanceDatabaseName_));
            }
			else if ( t_.directoryAssistanceDatabaseName_ == null )
            {
    			cmpResults_.addNestedResults
					("directoryAssistanceDatabaseName",new PrimitiveCompareResults(directoryAssistanceDatabaseName_,null));
            }
			else if ( ! directoryAssistanceDatabaseName_.equals(t_.directoryAssistanceDatabaseName_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryAssistanceDatabaseName");
    			cmpResults_.addNestedResults
					("directoryAssistanceDatabaseName",new PrimitiveCompareResults(directoryAssistanceDatabaseName_,t_.directoryAssistanceDatabaseName_));
            }
        }
        
        if ( otherConfig_ == null && t_.otherConfig_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = otherConfig");
            cmpResults_.addNestedResults("otherConfig",new ObjectCompareResults(null,t_.otherConfig_));
        }
        else if ( otherConfig_ != null && t_.otherConfig_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = otherConfig");
            cmpResults_.addNestedResults("otherConfig",new ObjectCompareResults(otherConfig_,null));
        }
        else if ( otherConfig_ != null || t_.otherConfig_ != null )
        {
			ObjectCompareResults r_ =
				otherConfig_.compareJdo(t_.otherConfig_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("otherConfig",r_);
			}
        }
        
        if ( loadInternetConfigurationFromServer_ != null || t_.loadInternetConfigurationFromServer_ != null )
        {
			if ( loadInternetConfigurationFromServer_ == null )
            {
    			cmpResults_.addNestedResults
					("loadInternetConfigurationFromServer",new PrimitiveCompareResults(null,t_.loadInternetConfigurationFromServer_));
            }
			else if ( t_.loadInternetConfigurationFromServer_ == null )
            {
    			cmpResults_.addNestedResults
					("loadInternetConfigurationFromServer",new PrimitiveCompareResults(loadInternetConfigurationFromServer_,null));
            }
			else if ( ! loadInternetConfigurationFromServer_.equals(t_.loadInternetConfigurationFromServer_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = loadInternetConfigurationFromServer");
    			cmpResults_.addNestedResults
					("loadInternetConfigurationFromServer",new PrimitiveCompareResults(loadInternetConfigurationFromServer_,t_.loadInternetConfigurationFromServer_));
            }
        }
        
        // httpFilters also follows the deep-only list matching.
        if ( deep_ )
        {
	        arrayCmp_ = new ArrayCompareResults();
	        
	        left_ = httpFilters_;
	        right_ = t_.httpFilters_;
	        
	        if ( (left_ != null && left_.size() != 0) || (right_ != null && right_.size() != 0) )
	        {
		        if ( left_ != null )
		        {
			        Iterator it_ = left_.iterator();
			        
			        while ( it_.hasNext() )
			        {
			        	HTTPFilterSpecialtyServerJdo ll_ = (HTTPFilterSpecialtyServerJdo)it_.next();
			        	
			        	boolean matchFound_ = false;
			        	
			        	if ( right_ != null )
			        	{
					        Iterator it0_ = right_.iterator();
					        
					        while ( it0_.hasNext() )
					        {
					        	HTTPFilterSpecialtyServerJdo rr_ = (HTTPFilterSpecialtyServerJdo)it0_.next();
					        	
					        	if ( ll_.similarJdo(rr_) )
					        	{
					        		if ( deep_ )
					        		{
										ObjectCompareResults r0_ =
											ll_.compareJdo(rr_,dynamicOnly_,deep_,refMap_);
										if ( ! r0_.isEmpty() )
										{
											arrayCmp_.addNestedResultsMatch(r0_);
										}
					        		}
					        		
					        		matchFound_ = true;
					        		break;
					        	}
					        }
			        	}
			        	
			        	if ( ! matchFound_ )
			        	{
				        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = httpFilters, left missing");
		        			arrayCmp_.addNestedResultsLeft(new ObjectCompareResults(ll_,null));
			        	}
			        }
		        }
		        
		        if ( right_ != null )
		        {
			        Iterator it_ = right_.iterator();
			        
			        while ( it_.hasNext() )
			        {
			        	HTTPFilterSpecialtyServerJdo rr_ = (HTTPFilterSpecialtyServerJdo)it_.next();
			        	
			        	boolean matchFound_ = false;
			        	
			        	if ( left_ != null )
			        	{
					        Iterator it0_ = left_.iterator();
					        
					        while ( it0_.hasNext() )
					        {
					        	HTTPFilterSpecialtyServerJdo ll_ = (HTTPFilterSpecialtyServerJdo)it0_.next();
					        	
					        	if ( rr_.similarJdo(ll_) )
					        	{
					        		matchFound_ = true;
					        		break;
					        	}
					        }	        		
			        	}
			        	
			        	if ( ! matchFound_ )
			        	{
				        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = httpFilters, right missing");
		        			arrayCmp_.addNestedResultsRight(new ObjectCompareResults(null,rr_));
			        	}
			        }	        	
		        }
	        }
	        
	        if ( ! arrayCmp_.isEmpty() )
	        {
	        	cmpResults_.addNestedResults("httpFilters",arrayCmp_);
	        }
        }
        
        if ( agentManager_ == null && t_.agentManager_ != null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = agentManager");
            cmpResults_.addNestedResults("agentManager",new ObjectCompareResults(null,t_.agentManager_));
        }
        else if ( agentManager_ != null && t_.agentManager_ == null )
        {
        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = agentManager");
            cmpResults_.addNestedResults("agentManager",new ObjectCompareResults(agentManager_,null));
        }
        else if ( agentManager_ != null || t_.agentManager_ != null )
        {
			ObjectCompareResults r_ =
				agentManager_.compareJdo(t_.agentManager_,dynamicOnly_,deep_,refMap_);
			if ( ! r_.isEmpty() )
			{
				cmpResults_.addNestedResults("agentManager",r_);
			}
        }
        
        // The numeric sametimeServer attribute is compared with Integer.equals, so 1 and 1 match
        // even as separate boxed objects.
        if ( sametimeServer_ != null || t_.sametimeServer_ != null )
        {
			if ( sametimeServer_ == null )
            {
    			cmpResults_.addNestedResults
					("sametimeServer",new PrimitiveCompareResults(null,t_.sametimeServer_));
            }
			else if ( t_.sametimeServer_ == null )
            {
    			cmpResults_.addNestedResults
					("sametimeServer",new PrimitiveCompareResults(sametimeServer_,null));
            }
			else if ( ! sametimeServer_.equals(t_.sametimeServer_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = sametimeServer");
    			cmpResults_.addNestedResults
					("sametimeServer",new PrimitiveCompareResults(sametimeServer_,t_.sametimeServer_));
            }
        }
        
        if ( serverTitle_ != null || t_.serverTitle_ != null )
        {
			if ( serverTitle_ == null )
            {
    			cmpResults_.addNestedResults
					("serverTitle",new PrimitiveCompareResults(null,t_.serverTitle_));
            }
			else if ( t_.serverTitle_ == null )
            {
    			cmpResults_.addNestedResults
					("serverTitle",new PrimitiveCompareResults(serverTitle_,null));
            }
			else if ( ! serverTitle_.equals(t_.serverTitle_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = serverTitle");
    			cmpResults_.addNestedResults
					("serverTitle",new PrimitiveCompareResults(serverTitle_,t_.serverTitle_));
            }
        }
        
        if ( SMTPListenerTask_ != null || t_.SMTPListenerTask_ != null )
        {
			if ( SMTPListenerTask_ == null )
            {
    			cmpResults_.addNestedResults
					("SMTPListenerTask",new PrimitiveCompareResults(null,t_.SMTPListenerTask_));
            }
			else if ( t_.SMTPListenerTask_ == null )
            {
    			cmpResults_.addNestedResults
					("SMTPListenerTask",new PrimitiveCompareResults(SMTPListenerTask_,null));
            }
			else if ( ! SMTPListenerTask_.equals(t_.SMTPListenerTask_) )
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SMTPListenerTask");
    			cmpResults_.addNestedResults
					("SMTPListenerTask",new PrimitiveCompareResults(SMTPListenerTask_,t_.SMTPListenerTask_));
            }
        }
        
		// Returns the superclass differences plus every difference added above. A result with no
		// nested entries means no differences were found at the requested depth.
		return cmpResults_;
	}

	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx_)
	{
		Class jdoClazz_ = DominoServerJdo.class;
        
        // Looks for a record of this class with the same GUID and a nonzero version, using the
        // query language the JDO standard defines for filters.
        String queryFilter_ = "guid_ == guidParam && version_ != 0";
        String queryParams_ = "java.lang.String guidParam";
        List params_ = new Vector();
        // guid_ is bound as the single String parameter of the query.
        params_.add(guid_);
        
        // runQuerySingle runs the query through the context's PersistenceManager.
        Object obj_ =
        	runQuerySingle(queryFilter_,queryParams_,params_,jdoClazz_,ctx_.getPersistenceManager(),true);
        
        // Any record found makes the method return true; none makes it return false.
        if ( obj_ == null )
        {
            return false;
        }
        
        return true;
	}
}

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
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Domino server data object: its constructors and the accessors for the
 * server's proxy, port, logging and configuration attributes.
 */
public class DominoServerJdo
    extends com.seldelor.topomgr.jdo.topology.app.AppServerJdo
    implements DominoServer {

  private static Logger log_ = LogFactory.getLogger(DominoServerJdo.class);

  /**
   * Returns the name of the model interface, not of this Jdo class.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /**
   * This must stay the fully qualified name of DominoServer, since getClassName reports it as this
   * object's class.
   */
  static final String OBJECT_CLASS_NAME =
      "com.seldelor.platform.model.topology.app.lotus.DominoServer";
  /**
   * The int-valued attributes are held as Integer so that null can mean "not set", kept apart from
   * a real 0.
   */
  public Integer POP3ServerReturnsExactSizeOfMessage_;
  public String SSLSecurityProxy_;
  public IMAPConfigJdo IMAPConfig_;
  /**
   * The list fields stay null until a setter, add or remove touches them. Null means "not set",
   * which is different from an empty list.
   */
  public List directoryAssistanceDirectories_;
  public String FTPProxy_;
  public Integer IMAPServerReturnsExactSizeOfMessage_;
  public DominoTransactionLoggingJdo transactionLogging_;
  public InternetClusterManagerJdo internetClusterManager_;
  public Integer typeAhead_;
  public String gopherProxy_;
  public String routingTasks_;
  public String serverName_;
  public String HTTPProxy_;
  public String dataPath_;
  public String path_;
  public DirectoryCatalogerJdo directoryCataloger_;
  public DomainCatalogJdo domainCatalog_;
  public DominoSecurityJdo dominoSecurity_;
  public LDAPConfigJdo directoryConfig_;
  public WebConfigJdo webConfig_;
  public SMTPConfigJdo SMTPConfig_;
  public POPConfigJdo POPConfig_;
  public String HTTPTunnelProxy_;
  public List databases_;
  public String serverBuildNumber_;
  public AdminProcessJdo adminProcess_;
  public IIOPConfigJdo IIOPConfig_;
  public DominoClusterJdo cluster_;
  public String noProxyForTheseDomains_;
  public List specialityServers_;
  public String SOCKSProxy_;
  public String maximumFormulaExecutionTime_;
  public RemoteDebugManagerJdo remoteDebugManager_;
  public SSLSettingsJdo SSLSettings_;
  public SametimeServerJdo sametimeServerObject_;
  public DominoDomainJdo domain_;
  public WebRetrieverJdo webRetriever_;
  public String directoryAssistanceDatabaseName_;
  public OtherConfigJdo otherConfig_;
  public String loadInternetConfigurationFromServer_;
  public List httpFilters_;
  public AgentManagerJdo agentManager_;
  public Integer sametimeServer_;
  public String serverTitle_;
  public String SMTPListenerTask_;

  /**
   * A null guid gets a freshly generated unique id. The guid must be set before the primary key,
   * because the key is built from getGuid() and the context version.
   */
  public DominoServerJdo(Guid guid, TopologyActionContext ctx) {
    try {
      if (guid == null) {
        setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.
                              generateUniqueId()));
      }
      else {
        setGuid(guid);
      }
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);
      // Only a session whose user is a regular user is recorded as creator. No session, or any
      // other kind of user, is recorded as "system".
      if (ctx.getSessionContext() != null &&
          ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else {
        setCreatedBy("system");
      }
      // This must follow the createdBy step so that a new object starts with the same creator and
      // last modifier.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Leaves every attribute null, so each getX throws AttributeNotSetException and each hasX
   * returns false until a value is set.
   */
  public DominoServerJdo() {}

  /**
   * Throws instead of returning a default when unset. Call
   * hasPOP3ServerReturnsExactSizeOfMessage() first to avoid the exception. The other getters
   * follow the same rule.
   */
  public int getPOP3ServerReturnsExactSizeOfMessage() throws
      AttributeNotSetException {
    if (POP3ServerReturnsExactSizeOfMessage_ == null) {
      throw new AttributeNotSetException();
    }
    return POP3ServerReturnsExactSizeOfMessage_.intValue();
  }

  /**
   * Boxing here makes the attribute set for every int value, including 0 and negative numbers.
   * Once set, it cannot be cleared through this setter.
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

  /**
   * Null is stored as is, which makes the attribute unset again, so hasSSLSecurityProxy() returns
   * false and the getter throws. The other String setters behave the same way.
   */
  public void setSSLSecurityProxy(String value) {
    SSLSecurityProxy_ = value;
  }

  public boolean hasSSLSecurityProxy() {
    return (SSLSecurityProxy_ != null);
  }

  public IMAPConfig getIMAPConfig() throws AttributeNotSetException {
    if (IMAPConfig_ == null) {
      throw new AttributeNotSetException();
    }
    return IMAPConfig_;
  }

  public void setIMAPConfig(IMAPConfig value) {
    // The cast means only IMAPConfigJdo instances are accepted. Any other IMAPConfig
    // implementation throws ClassCastException. Null passes the cast and makes the attribute unset
    // again. The other object-valued setters follow the same rule for their own Jdo types.
    IMAPConfig_ = (IMAPConfigJdo) value;
  }

  public boolean hasIMAPConfig() {
    return (IMAPConfig_ != null);
  }

  public DirectoryAssistance[] getDirectoryAssistanceDirectories() throws
      AttributeNotSetException {
    if (directoryAssistanceDirectories_ == null) {
      throw new AttributeNotSetException();
    }
    // Copies into a new array in list order, for example a list of three gives an array of length
    // 3. Changing the array does not change the list, but the elements are the same objects. Each
    // element is cast on the way out, so anything else put into the public list fails here with
    // ClassCastException.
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
   * Replaces the whole list rather than merging into it. Unlike add, this keeps duplicates and
   * null elements. A null array throws NullPointerException on values.length and leaves the old
   * list in place.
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
   * Creates the list on first use, so hasDirectoryAssistanceDirectories() is true afterwards.
   * Elements equal by equals() are added only once, and false means the list already had one.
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
   * Removing from an unset list first creates an empty one. After the call
   * hasDirectoryAssistanceDirectories() returns true even though the method returns false.
   */
  public boolean removeDirectoryAssistanceDirectories(DirectoryAssistance obj) {
    if (directoryAssistanceDirectories_ == null) {
      directoryAssistanceDirectories_ = new Vector();
    }

    // Vector.remove(Object) drops only the first equal element. A duplicate put in through the
    // array setter stays in the list.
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

  public DominoDatabase[] getDatabases() throws AttributeNotSetException {
    if (databases_ == null) {
      throw new AttributeNotSetException();
    }
    // Same copy as getDirectoryAssistanceDirectories: a new array in list order that shares its
    // element objects with the list.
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
   * Replaces the whole list. Duplicates are kept, and a null array throws NullPointerException
   * before anything changes.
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
   * Same lazy creation and equals-based duplicate check as addDirectoryAssistanceDirectories.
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
   * Same rules as removeDirectoryAssistanceDirectories: an unset list becomes an empty, set list,
   * and only the first equal element is removed.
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

  public SpecialityServer[] getSpecialityServers() throws
      AttributeNotSetException {
    if (specialityServers_ == null) {
      throw new AttributeNotSetException();
    }
    // Same copy as getDirectoryAssistanceDirectories: a new array in list order that shares its
    // element objects with the list.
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
   * Replaces the whole list. Duplicates are kept, and a null array throws NullPointerException
   * before anything changes.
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
   * Same lazy creation and equals-based duplicate check as addDirectoryAssistanceDirectories.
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
   * Same rules as removeDirectoryAssistanceDirectories: an unset list becomes an empty, set list,
   * and only the first equal element is removed.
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

}

package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.AdminProcess;
import com.seldelor.platform.model.topology.app.lotus.AgentManager;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.model.topology.app.lotus.DominoCluster;
import com.seldelor.platform.model.topology.app.lotus.DominoDatabase;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.model.topology.app.lotus.DominoSecurity;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.lotus.DominoTransactionLogging;
import com.seldelor.platform.model.topology.app.lotus.IIOPConfig;
import com.seldelor.platform.model.topology.app.lotus.IMAPConfig;
import com.seldelor.platform.model.topology.app.lotus.InternetClusterManager;
import com.seldelor.platform.model.topology.app.lotus.LDAPConfig;
import com.seldelor.platform.model.topology.app.lotus.POPConfig;
import com.seldelor.platform.model.topology.app.lotus.SMTPConfig;
import com.seldelor.platform.model.topology.app.lotus.SSLSettings;
import com.seldelor.platform.model.topology.app.lotus.SametimeServer;
import com.seldelor.platform.model.topology.app.lotus.SpecialityServer;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;
import com.seldelor.platform.model.topology.app.lotus.WebRetriever;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import java.util.Iterator;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent Domino server: get, set and has methods for its settings,
 * cluster, security, proxies and related configuration, plus add and
 * remove helpers for its collection properties.
 */
public class DominoServerJdo extends AppServerJdo implements DominoServer, PersistenceCapable{	

	  
	  /**
	   * Getters never return null. An unset attribute raises AttributeNotSetException, so callers
	   * that cannot tell should check the matching has method first.
	   */
	  public SSLSettings getSSLSettings() throws AttributeNotSetException {
	    if(jdoGetSSLSettings_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetSSLSettings_(this);
	    }
	  }

	  /**
	   * The cast requires the SSLSettingsJdo implementation. Any other implementation of
	   * SSLSettings fails with ClassCastException before anything is stored. A null value passes
	   * the cast and clears the attribute, so hasSSLSettings() then returns false. Every
	   * object-typed setter below casts the same way to its own Jdo class.
	   */
	  public void setSSLSettings(SSLSettings value) {
	    jdoSetSSLSettings_(this, (SSLSettingsJdo) value);
	  }

	  /**
	   * This is the non-throwing way to test whether the attribute is set. It agrees with the
	   * getter: true exactly when the getter would return rather than throw.
	   */
	  public boolean hasSSLSettings() {
	    return (jdoGetSSLSettings_(this) != null);
	  }

	  public DominoCluster getCluster() throws AttributeNotSetException {
	    if(jdoGetcluster_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetcluster_(this);
	    }
	  }

	  public void setCluster(DominoCluster value) {
	    jdoSetcluster_(this, (DominoClusterJdo) value);
	  }

	  public boolean hasCluster() {
	    return (jdoGetcluster_(this) != null);
	  }

	  /**
	   * The int is held as an Integer so that null can mean "unset", which a primitive cannot
	   * express. After setTypeAhead(0), hasTypeAhead() is true and this returns 0. Before any set
	   * call, this throws instead.
	   */
	  public int getTypeAhead() throws AttributeNotSetException {
	    if(jdoGettypeAhead_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGettypeAhead_(this).intValue();
	    }
	  }

	  public void setTypeAhead(int value) {
	    // Any int, including 0 and negative values, marks the attribute as set. This setter cannot
	    // clear it again.
	    jdoSettypeAhead_(this, new Integer(value));
	  }

	  public boolean hasTypeAhead() {
	    return (jdoGettypeAhead_(this) != null);
	  }

	  public IIOPConfig getIIOPConfig() throws AttributeNotSetException {
	    if(jdoGetIIOPConfig_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetIIOPConfig_(this);
	    }
	  }

	  public void setIIOPConfig(IIOPConfig value) {
	    jdoSetIIOPConfig_(this, (IIOPConfigJdo) value);
	  }

	  public boolean hasIIOPConfig() {
	    return (jdoGetIIOPConfig_(this) != null);
	  }

	  /**
	   * Returns a new array on each call, holding the same element references in the collection's
	   * order. Reordering or replacing slots in the array leaves the stored collection unchanged,
	   * but changes made to an element are shared with it. Throws AttributeNotSetException only
	   * when the collection is unset, never when it is empty.
	   */
	  public DominoDatabase[] getDatabases() throws AttributeNotSetException {
	    if(jdoGetdatabases_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      // The array is sized from the collection before iterating. Every element is cast to
	      // DominoDatabase, so an element of any other type ends the copy with ClassCastException.
	      DominoDatabase[] result = new DominoDatabase[jdoGetdatabases_(this).size()];
	      Iterator iter = jdoGetdatabases_(this).iterator();
	      int i = 0;
	      // The loop fills exactly size() slots, so every slot of the result holds an element from
	      // the collection.
	      while(iter.hasNext())	{result[i] = (DominoDatabase) iter.next();i++;}
	      return result;
	    }
	  }

	  /**
	   * Replaces the whole collection with a fresh Vector before copying, so nothing from the
	   * earlier contents survives. The array is copied in order and duplicates are kept. For
	   * example, setDatabases({a, b, a}) stores three entries, while addDatabases would have
	   * refused the second a. An empty array leaves an empty, set collection: hasDatabases() is
	   * true and getDatabases() returns a zero-length array. A null array throws
	   * NullPointerException on value.length, but only after the old collection has already been
	   * swapped for the empty one.
	   */
	  public void setDatabases(DominoDatabase[] value) {
	    jdoSetdatabases_(this, new Vector());
	    for(int i = 0; i < value.length; i++){
	      jdoGetdatabases_(this).add(value[i]);
	    }
	  }

	  public boolean hasDatabases() {
	    return (jdoGetdatabases_(this) != null);
	  }
	  
	  /**
	   * Adds obj unless an equal element is already present, and returns whether it was added. An
	   * unset collection is created on demand, so this is the only way to build the collection up
	   * one element at a time without first calling setDatabases. Because the check uses equals,
	   * two distinct objects that compare equal count as duplicates.
	   */
	  public boolean addDatabases(DominoDatabase obj) {
	    if(jdoGetdatabases_(this)==null)jdoSetdatabases_(this, new Vector());
	    if(!jdoGetdatabases_(this).contains(obj)){
	      jdoGetdatabases_(this).add(obj);
	      return true;
	    }
	    return false;
	  }

	  /**
	   * Removes one matching entry, compared with equals, and returns true, or returns false if
	   * none matches. If the collection was never set, an empty one is created first. After that
	   * call hasDatabases() becomes true and getDatabases() returns an empty array instead of
	   * throwing. Vector.remove drops only the first occurrence. After setDatabases({a, b, a}),
	   * one removeDatabases(a) leaves {b, a}.
	   */
	  public boolean removeDatabases(DominoDatabase obj) {
	    if(jdoGetdatabases_(this)==null)jdoSetdatabases_(this, new Vector());
	    if(jdoGetdatabases_(this).contains(obj)){
	      jdoGetdatabases_(this).remove(obj);
	      return true;
	    }
	    return false;
	  }

	  public DirectoryAssistance[] getDirectoryAssistanceDirectories() throws AttributeNotSetException {
	    if(jdoGetdirectoryAssistanceDirectories_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      DirectoryAssistance[] result = new DirectoryAssistance[jdoGetdirectoryAssistanceDirectories_(this).size()];
	      Iterator iter = jdoGetdirectoryAssistanceDirectories_(this).iterator();
	      int i = 0;
	      while(iter.hasNext()) {result[i] = (DirectoryAssistance) iter.next(); i++;}
	      return result;
	    }
	  }

	  /**
	   * Same contract as setDatabases: reset to an empty Vector first, then copy in order with
	   * duplicates kept, and a null array fails after the reset.
	   */
	  public void setDirectoryAssistanceDirectories(DirectoryAssistance[] value) {
	    jdoSetdirectoryAssistanceDirectories_(this, new Vector());
	    for(int i = 0; i < value.length; i++) {
	      jdoGetdirectoryAssistanceDirectories_(this).add(value[i]);
	    }
	  }

	  public boolean hasDirectoryAssistanceDirectories() {
	    return (jdoGetdirectoryAssistanceDirectories_(this) != null);
	  }

	  /**
	   * Same contract as addDatabases: equals-based duplicate check, and the collection is created
	   * if unset.
	   */
	  public boolean addDirectoryAssistanceDirectories(DirectoryAssistance obj) {
	    if(jdoGetdirectoryAssistanceDirectories_(this)==null)jdoSetdirectoryAssistanceDirectories_(this, new Vector());
	    if(!jdoGetdirectoryAssistanceDirectories_(this).contains(obj)) {
	      jdoGetdirectoryAssistanceDirectories_(this).add(obj);
	      return true;
	    }
	    return false;
	  }

	  /**
	   * Same contract as removeDatabases. Calling it on an unset collection leaves an empty, set
	   * one behind, and only the first equal entry is removed.
	   */
	  public boolean removeDirectoryAssistanceDirectories(DirectoryAssistance obj) {
	    if(jdoGetdirectoryAssistanceDirectories_(this)==null)jdoSetdirectoryAssistanceDirectories_(this, new Vector());
	    if(jdoGetdirectoryAssistanceDirectories_(this).contains(obj)) {
	      jdoGetdirectoryAssistanceDirectories_(this).remove(obj);
	      return true;
	    }
	    return false;
	  }

	  public LDAPConfig getDirectoryConfig() throws AttributeNotSetException {
	    if(jdoGetdirectoryConfig_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetdirectoryConfig_(this);
	    }
	  }

	  public void setDirectoryConfig(LDAPConfig value) {
	    jdoSetdirectoryConfig_(this, (LDAPConfigJdo) value);
	  }

	  public boolean hasDirectoryConfig() {
	    return (jdoGetdirectoryConfig_(this) != null);
	  }

	  public String getDataPath() throws AttributeNotSetException {
	    if(jdoGetdataPath_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetdataPath_(this);
	    }
	  }

	  /**
	   * A null argument stores null, so the attribute reads as unset afterwards. An empty string
	   * is stored as is and counts as set.
	   */
	  public void setDataPath(String value) {
	    jdoSetdataPath_(this, value);
	  }

	  public boolean hasDataPath() {
	    return (jdoGetdataPath_(this) != null);
	  }

	  public DominoTransactionLogging getTransactionLogging() throws AttributeNotSetException {
	    if(jdoGettransactionLogging_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGettransactionLogging_(this);
	    }
	  }

	  public void setTransactionLogging(DominoTransactionLogging value) {
	    jdoSettransactionLogging_(this, (DominoTransactionLoggingJdo) value);
	  }

	  public boolean hasTransactionLogging() {
	    return (jdoGettransactionLogging_(this) != null);
	  }

	  public AdminProcess getAdminProcess() throws AttributeNotSetException {
	    if(jdoGetadminProcess_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetadminProcess_(this);
	    }
	  }


	  public void setAdminProcess(AdminProcess value) {
	    jdoSetadminProcess_(this, (AdminProcessJdo) value);
	  }

	  public boolean hasAdminProcess() {
	    return (jdoGetadminProcess_(this) != null);
	  }

	  public DominoSecurity getDominoSecurity() throws AttributeNotSetException {
	    if(jdoGetdominoSecurity_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetdominoSecurity_(this);
	    }
	  }

	  public void setDominoSecurity(DominoSecurity value) {
	    jdoSetdominoSecurity_(this, (DominoSecurityJdo) value);
	  }

	  public boolean hasDominoSecurity() {
	    return (jdoGetdominoSecurity_(this) != null);
	  }

	  public AgentManager getAgentManager() throws AttributeNotSetException {
	    if(jdoGetagentManager_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetagentManager_(this);
	    }
	  }

	  public void setAgentManager(AgentManager value) {
	    jdoSetagentManager_(this, (AgentManagerJdo) value);
	  }

	  public boolean hasAgentManager() {
	    return (jdoGetagentManager_(this) != null);
	  }

	  public SMTPConfig getSMTPConfig() throws AttributeNotSetException {
	    if(jdoGetSMTPConfig_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetSMTPConfig_(this);
	    }
	  }
	  
	  public void setSMTPConfig(SMTPConfig value) {
	    jdoSetSMTPConfig_(this, (SMTPConfigJdo) value);
	  }

	  public boolean hasSMTPConfig() {
	    return (jdoGetSMTPConfig_(this) != null);
	  }

	  /**
	   * This int value and getSametimeServerObject are stored separately. Setting one never
	   * changes or clears the other.
	   */
	  public int getSametimeServer() throws AttributeNotSetException {
	    if(jdoGetsametimeServer_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetsametimeServer_(this).intValue();
	    }
	  }

	  public void setSametimeServer(int value) {
	    jdoSetsametimeServer_(this, new Integer(value));
	  }

	  public boolean hasSametimeServer() {
	    return (jdoGetsametimeServer_(this) != null);
	  }

	  public String getServerName() throws AttributeNotSetException {
	    if(jdoGetserverName_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetserverName_(this);
	    }
	  }

	  public void setServerName(String value) {
	    jdoSetserverName_(this, value);
	  }

	  public boolean hasServerName() {
	    return (jdoGetserverName_(this) != null);
	  }

	  public String getDirectoryAssistanceDatabaseName() throws AttributeNotSetException {
	    if(jdoGetdirectoryAssistanceDatabaseName_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetdirectoryAssistanceDatabaseName_(this);
	    }
	  }

	  public void setDirectoryAssistanceDatabaseName(String value) {
	    jdoSetdirectoryAssistanceDatabaseName_(this, value);
	  }

	  public boolean hasDirectoryAssistanceDatabaseName() {
	    return (jdoGetdirectoryAssistanceDatabaseName_(this) != null);
	  }

	  public String getSSLSecurityProxy() throws AttributeNotSetException {
	    if(jdoGetSSLSecurityProxy_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetSSLSecurityProxy_(this);
	    }
	  }

	  public void setSSLSecurityProxy(String value) {
	    jdoSetSSLSecurityProxy_(this, value);
	  }

	  public boolean hasSSLSecurityProxy() {
	    return (jdoGetSSLSecurityProxy_(this) != null);
	  }

	  public SpecialityServer[] getSpecialityServers() throws AttributeNotSetException {
	    if(jdoGetspecialityServers_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      SpecialityServer[] result = new SpecialityServer[jdoGetspecialityServers_(this).size()];
	      Iterator iter = jdoGetspecialityServers_(this).iterator();
	      int i = 0;
	      while(iter.hasNext()) {result[i] = (SpecialityServer) iter.next(); i++;}
	      return result;
	    }
	  }

	  /**
	   * Same contract as setDatabases, applied to the speciality servers.
	   */
	  public void setSpecialityServers(SpecialityServer[] value) {
	    jdoSetspecialityServers_(this, new Vector());
	    for(int i = 0; i < value.length; i++) {
	      jdoGetspecialityServers_(this).add(value[i]);
	    }
	  }

	  public boolean hasSpecialityServers() {
	    return (jdoGetspecialityServers_(this) != null);
	  }

	  /**
	   * Same contract as addDatabases, applied to the speciality servers.
	   */
	  public boolean addSpecialityServers(SpecialityServer obj) {
	    if(jdoGetspecialityServers_(this)==null)jdoSetspecialityServers_(this, new Vector());
	    if(!jdoGetspecialityServers_(this).contains(obj)){
	      jdoGetspecialityServers_(this).add(obj);
	      return true;
	    }
	    return false;
	  }

	  /**
	   * Same contract as removeDatabases, so hasSpecialityServers() turns true even when nothing
	   * was removed.
	   */
	  public boolean removeSpecialityServers(SpecialityServer obj) {
	    if(jdoGetspecialityServers_(this)==null)jdoSetspecialityServers_(this, new Vector());
	    if(jdoGetspecialityServers_(this).contains(obj)){
	      jdoGetspecialityServers_(this).remove(obj);
	      return true;
	    }
	    return false;
	  }

	  public String getFTPProxy() throws AttributeNotSetException {
	    if(jdoGetFTPProxy_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetFTPProxy_(this);
	    }
	  }

	  public void setFTPProxy(String value) {
	    jdoSetFTPProxy_(this, value);
	  }

	  public boolean hasFTPProxy() {
	    return (jdoGetFTPProxy_(this) != null);
	  }

	  /**
	   * Written without the else branch, but the behaviour is the same as the other getters: throw
	   * when unset, otherwise return the stored value.
	   */
	  public String getHTTPProxy() throws AttributeNotSetException {
	    if(jdoGetHTTPProxy_(this)==null) {
	      throw new AttributeNotSetException();
	     }
	    return jdoGetHTTPProxy_(this);
	  }

	  public void setHTTPProxy(String value) {
	    jdoSetHTTPProxy_(this, value);
	  }

	  public boolean hasHTTPProxy() {
	    return (jdoGetHTTPProxy_(this) != null);
	  }

	  public String getServerTitle() throws AttributeNotSetException {
	    if(jdoGetserverTitle_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetserverTitle_(this);
	    }
	  }

	  public void setServerTitle(String value) {
	    jdoSetserverTitle_(this, value);
	  }

	  public boolean hasServerTitle() {
	    return (jdoGetserverTitle_(this) != null);
	  }

	  public String getServerBuildNumber() throws AttributeNotSetException {
	    if(jdoGetserverBuildNumber_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetserverBuildNumber_(this);
	    }
	  }

	  public void setServerBuildNumber(String value) {
	    jdoSetserverBuildNumber_(this, value);
	  }

	  public boolean hasServerBuildNumber() {
	    return (jdoGetserverBuildNumber_(this) != null);
	  }

	  /**
	   * Same Integer-backed pattern as getTypeAhead: 0 is a real value, and an unset attribute
	   * throws.
	   */
	  public int getIMAPServerReturnsExactSizeOfMessage() throws AttributeNotSetException {
	    if(jdoGetIMAPServerReturnsExactSizeOfMessage_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetIMAPServerReturnsExactSizeOfMessage_(this).intValue();
	    }
	  }

	  public void setIMAPServerReturnsExactSizeOfMessage(int value) {
	    jdoSetIMAPServerReturnsExactSizeOfMessage_(this, new Integer(value));
	  }

	  public boolean hasIMAPServerReturnsExactSizeOfMessage() {
	    return (jdoGetIMAPServerReturnsExactSizeOfMessage_(this) != null);
	  }

	  public String getLoadInternetConfigurationFromServer() throws AttributeNotSetException {
	    if(jdoGetloadInternetConfigurationFromServer_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetloadInternetConfigurationFromServer_(this);
	    }
	  }

	  public void setLoadInternetConfigurationFromServer(String value) {
	    jdoSetloadInternetConfigurationFromServer_(this, value);
	  }

	  public boolean hasLoadInternetConfigurationFromServer() {
	    return (jdoGetloadInternetConfigurationFromServer_(this) != null);
	  }

	  public WebConfig getWebConfig() throws AttributeNotSetException {
	    if(jdoGetwebConfig_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetwebConfig_(this);
	    }
	  }

	  public void setWebConfig(WebConfig value) {
	    jdoSetwebConfig_(this, (WebConfigJdo) value);
	  }

	  public boolean hasWebConfig() {
	    return (jdoGetwebConfig_(this) != null);
	  }

	  public String getNoProxyForTheseDomains() throws AttributeNotSetException {
	    if(jdoGetnoProxyForTheseDomains_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetnoProxyForTheseDomains_(this);
	    }
	  }

	  public void setNoProxyForTheseDomains(String value) {
	    jdoSetnoProxyForTheseDomains_(this, value);
	  }

	  public boolean hasNoProxyForTheseDomains() {
	    return (jdoGetnoProxyForTheseDomains_(this) != null);
	  }

	  public String getHTTPTunnelProxy() throws AttributeNotSetException {
	    if(jdoGetHTTPTunnelProxy_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetHTTPTunnelProxy_(this);
	    }
	  }

	  public void setHTTPTunnelProxy(String value) {
	    jdoSetHTTPTunnelProxy_(this, value);
	  }

	  public boolean hasHTTPTunnelProxy() {
	    return (jdoGetHTTPTunnelProxy_(this) != null);
	  }

	  /**
	   * Object-valued counterpart of getSametimeServer. Either one can be set while the other is
	   * not.
	   */
	  public SametimeServer getSametimeServerObject() throws AttributeNotSetException {
	    if(jdoGetsametimeServerObject_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetsametimeServerObject_(this);
	    }
	  }

	  public void setSametimeServerObject(SametimeServer value) {
	    jdoSetsametimeServerObject_(this, (SametimeServerJdo) value);
	  }

	  public boolean hasSametimeServerObject() {
	    return (jdoGetsametimeServerObject_(this) != null);
	  }

	  public String getPath() throws AttributeNotSetException {
	    if(jdoGetpath_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetpath_(this);
	    }
	  }

	  public void setPath(String value) {
	    jdoSetpath_(this, value);
	  }

	  public boolean hasPath() {
	    return (jdoGetpath_(this) != null);
	  }

	  public DominoDomain getDomain() throws AttributeNotSetException {
	    if(jdoGetdomain_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetdomain_(this);
	    }
	  }

	  /**
	   * As with the other object setters, the value must be the DominoDomainJdo implementation,
	   * while null clears the domain.
	   */
	  public void setDomain(DominoDomain value) {
	    jdoSetdomain_(this,(DominoDomainJdo) value);
	  }

	  public boolean hasDomain() {
	    return (jdoGetdomain_(this) != null);
	  }

	  public WebRetriever getWebRetriever() throws AttributeNotSetException {
	    if(jdoGetwebRetriever_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetwebRetriever_(this);
	    }
	  }

	  public void setWebRetriever(WebRetriever value) {
	    jdoSetwebRetriever_(this, (WebRetrieverJdo) value);
	  }

	  public boolean hasWebRetriever() {
	    return (jdoGetwebRetriever_(this) != null);
	  }

	  public POPConfig getPOPConfig() throws AttributeNotSetException {
	    if(jdoGetPOPConfig_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetPOPConfig_(this);
	    }
	  }

	  public void setPOPConfig(POPConfig value) {
	    jdoSetPOPConfig_(this, (POPConfigJdo) value);
	  }

	  public boolean hasPOPConfig() {
	    return (jdoGetPOPConfig_(this) != null);
	  }

	  public String getSMTPListenerTask() throws AttributeNotSetException {
	    if(jdoGetSMTPListenerTask_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetSMTPListenerTask_(this);
	    }
	  }

	  public void setSMTPListenerTask(String value) {
	    jdoSetSMTPListenerTask_(this, value);
	  }

	  public boolean hasSMTPListenerTask() {
	    return (jdoGetSMTPListenerTask_(this) != null);
	  }

	  public String getGopherProxy() throws AttributeNotSetException {
	    if(jdoGetgopherProxy_(this)==null) {
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetgopherProxy_(this);
	    }
	  }

	  public void setGopherProxy(String value) {
	    jdoSetgopherProxy_(this, value);
	  }

	  public boolean hasGopherProxy() {
	    return (jdoGetgopherProxy_(this) != null);
	  }

	  public IMAPConfig getIMAPConfig() throws AttributeNotSetException {
	    if(jdoGetIMAPConfig_(this)==null){
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetIMAPConfig_(this);
	    }
	  }

	  public void setIMAPConfig(IMAPConfig value) {
	    jdoSetIMAPConfig_(this, (IMAPConfigJdo) value);
	  }

	  public boolean hasIMAPConfig() {
	    return (jdoGetIMAPConfig_(this) != null);
	  }

	  public String getMaximumFormulaExecutionTime() throws AttributeNotSetException {
	    if(jdoGetmaximumFormulaExecutionTime_(this)==null){
	      throw new AttributeNotSetException();
	     }else{
	      return jdoGetmaximumFormulaExecutionTime_(this);
	    }
	  }

	  public void setMaximumFormulaExecutionTime(String value) {
	    jdoSetmaximumFormulaExecutionTime_(this, value);
	  }

	  public boolean hasMaximumFormulaExecutionTime() {
	    return (jdoGetmaximumFormulaExecutionTime_(this) != null);
	  }
	  public InternetClusterManager getInternetClusterManager() throws AttributeNotSetException {
	    if(jdoGetinternetClusterManager_(this)==null){
	      throw new AttributeNotSetException();
	    }else{
	      return jdoGetinternetClusterManager_(this);
	    }
	  }

	  public void setInternetClusterManager(InternetClusterManager value) {
	    jdoSetinternetClusterManager_(this, (InternetClusterManagerJdo) value);
	  }

	  public boolean hasInternetClusterManager() {
	    return (jdoGetinternetClusterManager_(this) != null);
	  }
	  
	}

package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a DominoServer. It manages 45 fields of its own on top of those of
 * AppServerJdo, and a state manager moves them in and out through absolute field numbers.
 */
public class DominoServerJdo extends AppServerJdo implements DominoServer, PersistenceCapable
{
	@Override
	public boolean versionedJdoExists(TopologyActionContext context) {
		// Matches stored DominoServerJdo rows that share this object's guid and have a nonzero
		// version.
		String filter = "guid_ == guidParam && version_ != 0";
		String parameters = "java.lang.String guidParam";
		List values = new Vector();
		// The guid is read through the managed accessor rather than the raw field, so a value that
		// is not yet loaded is fetched before it is used as the query parameter.
		values.add(this.jdoGetguid_(this));
		Object result = runQuerySingle(filter, parameters, values, DominoServerJdo.class, context.getPersistenceManager(),true);
		// A non-null single result means such a row exists. No match gives false.
		return (result != null);
		
	}
	/**
	 * This class numbers its fields by name in ASCII order, with capitals before lower case, not
	 * by declaration order. For example, POPConfig_ is declared before
	 * POP3ServerReturnsExactSizeOfMessage_ but gets case 7, after it at 6. The three switches and
	 * the accessor offsets must all use that same order.
	 */
	public String FTPProxy_;
	public String HTTPProxy_;
	public String HTTPTunnelProxy_;
	public IIOPConfigJdo IIOPConfig_;
	public IMAPConfigJdo IMAPConfig_;
	public Integer IMAPServerReturnsExactSizeOfMessage_;
	public POPConfigJdo POPConfig_;
	public Integer POP3ServerReturnsExactSizeOfMessage_;
	public String SMTPListenerTask_;
	public SMTPConfigJdo SMTPConfig_;
	public String SOCKSProxy_;
	public SSLSettingsJdo SSLSettings_;
	public String SSLSecurityProxy_;
	public AdminProcessJdo adminProcess_;
	public AgentManagerJdo agentManager_;
	public DominoClusterJdo cluster_;
	public String dataPath_;
	/**
	 * The List fields are raw types; the state manager supplies and receives them as plain
	 * objects.
	 */
	public List databases_;
	public String directoryAssistanceDatabaseName_;
	public List directoryAssistanceDirectories_;
	public DirectoryCatalogerJdo directoryCataloger_;
	public LDAPConfigJdo directoryConfig_;
	public DomainCatalogJdo domainCatalog_;
	public DominoDomainJdo domain_;
	public DominoSecurityJdo dominoSecurity_;
	public String gopherProxy_;
	public List httpFilters_;
	public InternetClusterManagerJdo internetClusterManager_;
	public String loadInternetConfigurationFromServer_;
	public String maximumFormulaExecutionTime_;
	public String noProxyForTheseDomains_;
	public OtherConfigJdo otherConfig_;
	public String path_;
	public RemoteDebugManagerJdo remoteDebugManager_;
	public String routingTasks_;
	public SametimeServerJdo sametimeServerObject_;
	public Integer sametimeServer_;
	public String serverBuildNumber_;
	public String serverName_;
	public String serverTitle_;
	public List specialityServers_;
	public DominoTransactionLoggingJdo transactionLogging_;
	public Integer typeAhead_;
	public WebConfigJdo webConfig_;
	public WebRetrieverJdo webRetriever_;
	// Number of managed fields owned by the superclasses; this class's field numbers start after them.
	private static int jdoInheritedFieldCount;
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
	 * need not declare it.
	 */
	static Class class$ (final String string) { 
        try { 
            return Class.forName(string); 
        } catch (ClassNotFoundException cnf) { 
            throw new NoClassDefFoundError(cnf.getMessage()); 
        } 
    }
	@Override
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		DominoServerJdo result = new DominoServerJdo();
		result.jdoStateManager = sm;
		// A flag of 1 is greater than 0, so the getters below go to the state manager for any
		// field it has not marked loaded, instead of returning the raw field.
		result.jdoFlags = 1;
		// Fills the key fields from the given object id before the instance is handed back.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	@Override
    public PersistenceCapable jdoNewInstance(StateManager sm) {
		DominoServerJdo result = new DominoServerJdo();
		result.jdoStateManager = sm;
		// Same flag as the id-based overload, but no key fields are copied, so they keep their
		// Java defaults until the state manager replaces them.
		result.jdoFlags = 1;
		return result;
	}
	protected static int jdoGetManagedFieldCount() {
		// This class's own numbers run from the parent's count up to that count + 44. For example,
		// if AppServerJdo reported 20, the total would be 65 and the numbers here would be 20 to
		// 64.
		return 45 + AppServerJdo.jdoGetManagedFieldCount();
	}
	@Override
    public void jdoReplaceField(int i) {
    	// Turns the absolute field number into a local case index. Anything below zero belongs to
    	// a superclass, which gets the original absolute number back.
    	i -= jdoInheritedFieldCount;
    	if (i < 0) { super.jdoReplaceField(i+jdoInheritedFieldCount); return; }
		switch (i) {
			// Strings use the String-specific replacing call. The Integer wrappers, Lists and
			// related Jdo objects all go through replacingObjectField and are cast back.
			case 0:
				this.FTPProxy_ = 
					(java.lang.String)jdoStateManager.replacingStringField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 1:
				this.HTTPProxy_ = 
					(java.lang.String)jdoStateManager.replacingStringField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 2:
				this.HTTPTunnelProxy_ = 
					(java.lang.String)jdoStateManager.replacingStringField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 3:
				this.IIOPConfig_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.IIOPConfigJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 4:
				this.IMAPConfig_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.IMAPConfigJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 5:
				// Index 5 is this Integer, not POPConfig_, because of the name ordering described
				// at the field declarations.
				this.IMAPServerReturnsExactSizeOfMessage_ = 
					(java.lang.Integer)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 6:
				this.POP3ServerReturnsExactSizeOfMessage_ = 
					(java.lang.Integer)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 7:
				this.POPConfig_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.POPConfigJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 8:
				this.SMTPConfig_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 9:
				this.SMTPListenerTask_ = 
					(java.lang.String)jdoStateManager.replacingStringField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 10:
				this.SOCKSProxy_ = 
					(java.lang.String)jdoStateManager.replacingStringField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 11:
				this.SSLSecurityProxy_ = 
					(java.lang.String)jdoStateManager.replacingStringField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 12:
				this.SSLSettings_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 13:
				this.adminProcess_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 14:
				this.agentManager_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 15:
				this.cluster_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.DominoClusterJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 16:
				this.dataPath_ = 
					(java.lang.String)jdoStateManager.replacingStringField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 17:
				this.databases_ = 
					(java.util.List)jdoStateManager.replacingObjectField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 18:
				this.directoryAssistanceDatabaseName_ = 
					(java.lang.String)jdoStateManager.replacingStringField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 19:
				this.directoryAssistanceDirectories_ = 
					(java.util.List)jdoStateManager.replacingObjectField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 20:
				this.directoryCataloger_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 21:
				this.directoryConfig_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.LDAPConfigJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 22:
				this.domainCatalog_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 23:
				this.domain_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 24:
				this.dominoSecurity_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 25:
				this.gopherProxy_ = 
					(java.lang.String)jdoStateManager.replacingStringField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 26:
				this.httpFilters_ = 
					(java.util.List)jdoStateManager.replacingObjectField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 27:
				this.internetClusterManager_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 28:
				this.loadInternetConfigurationFromServer_ = 
					(java.lang.String)jdoStateManager.replacingStringField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 29:
				this.maximumFormulaExecutionTime_ = 
					(java.lang.String)jdoStateManager.replacingStringField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 30:
				this.noProxyForTheseDomains_ = 
					(java.lang.String)jdoStateManager.replacingStringField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 31:
				this.otherConfig_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.OtherConfigJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 32:
				this.path_ = 
					(java.lang.String)jdoStateManager.replacingStringField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 33:
				this.remoteDebugManager_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 34:
				this.routingTasks_ = 
					(java.lang.String)jdoStateManager.replacingStringField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 35:
				this.sametimeServerObject_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 36:
				this.sametimeServer_ = 
					(java.lang.Integer)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 37:
				this.serverBuildNumber_ = 
					(java.lang.String)jdoStateManager.replacingStringField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 38:
				this.serverName_ = 
					(java.lang.String)jdoStateManager.replacingStringField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 39:
				this.serverTitle_ = 
					(java.lang.String)jdoStateManager.replacingStringField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 40:
				this.specialityServers_ = 
					(java.util.List)jdoStateManager.replacingObjectField(
						this,
						i+jdoInheritedFieldCount);
				break;
			case 41:
				this.transactionLogging_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 42:
				this.typeAhead_ = 
					(java.lang.Integer)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 43:
				this.webConfig_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			case 44:
				this.webRetriever_ = 
					(com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo)
						jdoStateManager.replacingObjectField(
							this,
							i+jdoInheritedFieldCount);
				break;
			// An absolute number at or above the inherited count + 45 is rejected here.
			default:
				throw new IllegalArgumentException();
		}
    }
	@Override
    public void jdoReplaceFields(int[] iArray) {
		// Fields are replaced in array order. An empty array does nothing.
		for(int i=0; i<iArray.length; i++) {
			this.jdoReplaceField(iArray[i]);
		}
	}
	@Override
    public void jdoProvideField(int i) {
    	// Same local/inherited split as jdoReplaceField. Each case hands the current value to the
    	// state manager without changing the field.
    	i -= jdoInheritedFieldCount;
    	if (i < 0) { super.jdoProvideField(i+jdoInheritedFieldCount); return; }
		switch (i) {
			case 0:
				jdoStateManager.providedStringField(
					this,
					i+jdoInheritedFieldCount,
					this.FTPProxy_);
				break;
			case 1:
				jdoStateManager.providedStringField(
					this,
					i+jdoInheritedFieldCount,
					this.HTTPProxy_);
				break;
			case 2:
				jdoStateManager.providedStringField(
					this,
					i+jdoInheritedFieldCount,
					this.HTTPTunnelProxy_);
				break;
			case 3:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.IIOPConfig_);
				break;
			case 4:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.IMAPConfig_);
				break;
			case 5:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.IMAPServerReturnsExactSizeOfMessage_);
				break;
			case 6:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.POP3ServerReturnsExactSizeOfMessage_);
				break;
			case 7:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.POPConfig_);
				break;
			case 8:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.SMTPConfig_);
				break;
			case 9:
				jdoStateManager.providedStringField(
					this,
					i+jdoInheritedFieldCount,
					this.SMTPListenerTask_);
				break;
			case 10:
				jdoStateManager.providedStringField(
					this,
					i+jdoInheritedFieldCount,
					this.SOCKSProxy_);
				break;
			case 11:
				jdoStateManager.providedStringField(
					this,
					i+jdoInheritedFieldCount,
					this.SSLSecurityProxy_);
				break;
			case 12:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.SSLSettings_);
				break;
			case 13:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.adminProcess_);
				break;
			case 14:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.agentManager_);
				break;
			case 15:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.cluster_);
				break;
			case 16:
				jdoStateManager.providedStringField(
					this,
					i+jdoInheritedFieldCount,
					this.dataPath_);
				break;
			case 17:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.databases_);
				break;
			case 18:
				jdoStateManager.providedStringField(
					this,
					i+jdoInheritedFieldCount,
					this.directoryAssistanceDatabaseName_);
				break;
			case 19:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.directoryAssistanceDirectories_);
				break;
			case 20:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.directoryCataloger_);
				break;
			case 21:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.directoryConfig_);
				break;
			case 22:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.domainCatalog_);
				break;
			case 23:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.domain_);
				break;
			case 24:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.dominoSecurity_);
				break;
			case 25:
				jdoStateManager.providedStringField(
					this,
					i+jdoInheritedFieldCount,
					this.gopherProxy_);
				break;
			case 26:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.httpFilters_);
				break;
			case 27:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.internetClusterManager_);
				break;
			case 28:
				jdoStateManager.providedStringField(
					this,
					i+jdoInheritedFieldCount,
					this.loadInternetConfigurationFromServer_);
				break;
			case 29:
				jdoStateManager.providedStringField(
					this,
					i+jdoInheritedFieldCount,
					this.maximumFormulaExecutionTime_);
				break;
			case 30:
				jdoStateManager.providedStringField(
					this,
					i+jdoInheritedFieldCount,
					this.noProxyForTheseDomains_);
				break;
			case 31:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.otherConfig_);
				break;
			case 32:
				jdoStateManager.providedStringField(
					this,
					i+jdoInheritedFieldCount,
					this.path_);
				break;
			case 33:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.remoteDebugManager_);
				break;
			case 34:
				jdoStateManager.providedStringField(
					this,
					i+jdoInheritedFieldCount,
					this.routingTasks_);
				break;
			case 35:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.sametimeServerObject_);
				break;
			case 36:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.sametimeServer_);
				break;
			case 37:
				jdoStateManager.providedStringField(
					this,
					i+jdoInheritedFieldCount,
					this.serverBuildNumber_);
				break;
			case 38:
				jdoStateManager.providedStringField(
					this,
					i+jdoInheritedFieldCount,
					this.serverName_);
				break;
			case 39:
				jdoStateManager.providedStringField(
					this,
					i+jdoInheritedFieldCount,
					this.serverTitle_);
				break;
			case 40:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.specialityServers_);
				break;
			case 41:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.transactionLogging_);
				break;
			case 42:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.typeAhead_);
				break;
			case 43:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.webConfig_);
				break;
			case 44:
				jdoStateManager.providedObjectField(
					this,
					i+jdoInheritedFieldCount,
					this.webRetriever_);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
	@Override
    public void jdoProvideFields(int[] iArray) {
		for(int i=0; i<iArray.length; i++) {
			this.jdoProvideField(iArray[i]);
		}
	}
	/**
	 * Copies one field from o by absolute number. Only references are copied, so both instances
	 * share the same List and related Jdo objects afterward.
	 */
	protected void jdoCopyField(DominoServerJdo o, int i) {
    	i -= jdoInheritedFieldCount;
    	if (i < 0) { super.jdoCopyField(o, i+jdoInheritedFieldCount); return; }
		switch (i) {
			case 0:
				this.FTPProxy_ = 
					o.FTPProxy_;
				break;
			case 1:
				this.HTTPProxy_ = 
					o.HTTPProxy_;
				break;
			case 2:
				this.HTTPTunnelProxy_ = 
					o.HTTPTunnelProxy_;
				break;
			case 3:
				this.IIOPConfig_ = 
					o.IIOPConfig_;
				break;
			case 4:
				this.IMAPConfig_ = 
					o.IMAPConfig_;
				break;
			case 5:
				this.IMAPServerReturnsExactSizeOfMessage_ = 
					o.IMAPServerReturnsExactSizeOfMessage_;
				break;
			case 6:
				this.POP3ServerReturnsExactSizeOfMessage_ = 
					o.POP3ServerReturnsExactSizeOfMessage_;
				break;
			case 7:
				this.POPConfig_ = 
					o.POPConfig_;
				break;
			case 8:
				this.SMTPConfig_ = 
					o.SMTPConfig_;
				break;
			case 9:
				this.SMTPListenerTask_ = 
					o.SMTPListenerTask_;
				break;
			case 10:
				this.SOCKSProxy_ = 
					o.SOCKSProxy_;
				break;
			case 11:
				this.SSLSecurityProxy_ = 
					o.SSLSecurityProxy_;
				break;
			case 12:
				this.SSLSettings_ = 
					o.SSLSettings_;
				break;
			case 13:
				this.adminProcess_ = 
					o.adminProcess_;
				break;
			case 14:
				this.agentManager_ = 
					o.agentManager_;
				break;
			case 15:
				this.cluster_ = 
					o.cluster_;
				break;
			case 16:
				this.dataPath_ = 
					o.dataPath_;
				break;
			case 17:
				this.databases_ = 
					o.databases_;
				break;
			case 18:
				this.directoryAssistanceDatabaseName_ = 
					o.directoryAssistanceDatabaseName_;
				break;
			case 19:
				this.directoryAssistanceDirectories_ = 
					o.directoryAssistanceDirectories_;
				break;
			case 20:
				this.directoryCataloger_ = 
					o.directoryCataloger_;
				break;
			case 21:
				this.directoryConfig_ = 
					o.directoryConfig_;
				break;
			case 22:
				this.domainCatalog_ = 
					o.domainCatalog_;
				break;
			case 23:
				this.domain_ = 
					o.domain_;
				break;
			case 24:
				this.dominoSecurity_ = 
					o.dominoSecurity_;
				break;
			case 25:
				this.gopherProxy_ = 
					o.gopherProxy_;
				break;
			case 26:
				this.httpFilters_ = 
					o.httpFilters_;
				break;
			case 27:
				this.internetClusterManager_ = 
					o.internetClusterManager_;
				break;
			case 28:
				this.loadInternetConfigurationFromServer_ = 
					o.loadInternetConfigurationFromServer_;
				break;
			case 29:
				this.maximumFormulaExecutionTime_ = 
					o.maximumFormulaExecutionTime_;
				break;
			case 30:
				this.noProxyForTheseDomains_ = 
					o.noProxyForTheseDomains_;
				break;
			case 31:
				this.otherConfig_ = 
					o.otherConfig_;
				break;
			case 32:
				this.path_ = 
					o.path_;
				break;
			case 33:
				this.remoteDebugManager_ = 
					o.remoteDebugManager_;
				break;
			case 34:
				this.routingTasks_ = 
					o.routingTasks_;
				break;
			case 35:
				this.sametimeServerObject_ = 
					o.sametimeServerObject_;
				break;
			case 36:
				this.sametimeServer_ = 
					o.sametimeServer_;
				break;
			case 37:
				this.serverBuildNumber_ = 
					o.serverBuildNumber_;
				break;
			case 38:
				this.serverName_ = 
					o.serverName_;
				break;
			case 39:
				this.serverTitle_ = 
					o.serverTitle_;
				break;
			case 40:
				this.specialityServers_ = 
					o.specialityServers_;
				break;
			case 41:
				this.transactionLogging_ = 
					o.transactionLogging_;
				break;
			case 42:
				this.typeAhead_ = 
					o.typeAhead_;
				break;
			case 43:
				this.webConfig_ = 
					o.webConfig_;
				break;
			case 44:
				this.webRetriever_ = 
					o.webRetriever_;
				break;
			default:
				throw new IllegalArgumentException();
		}
    }
	@Override
    public void jdoCopyFields(Object o, int[] iArray) {
		// Throws ClassCastException if o is not a DominoServerJdo.
		DominoServerJdo obj = (DominoServerJdo)o;
		// Both instances must be managed by the very same state manager. This identity check runs
		// first, so two unmanaged instances pass it and then fail on the null check below with
		// IllegalStateException.
		if(obj.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if(jdoStateManager == null) {
			throw new IllegalStateException();
		}
		// Copies in array order. An empty array copies nothing.
		for(int i=0; i<iArray.length; i++) {
			jdoCopyField(obj,iArray[i]);
		}
	}
	/**
	 * Managed read of FTPProxy_ (absolute number inherited count + 0). The raw field is returned
	 * when the flag allows direct reads, when there is no state manager, or when the field is
	 * already loaded. Otherwise the state manager supplies the value, given the current raw value.
	 */
	public static final java.lang.String jdoGetFTPProxy_(DominoServerJdo o) {
		// Any flag of 0 or less skips the state manager for reads.
		if(o.jdoFlags <= 0) {
			return o.FTPProxy_;
		}
		StateManager sm = o.jdoStateManager;
		if(sm == null) {
			return o.FTPProxy_;
		}
		if(sm.isLoaded(o,jdoInheritedFieldCount + 0)) {
			return o.FTPProxy_;
		}
		return (java.lang.String)sm.getStringField(o,
			jdoInheritedFieldCount + 0,
			o.FTPProxy_);
	}
	/**
	 * Managed write of FTPProxy_. It uses the same absolute number as the getter.
	 */
	public static final void jdoSetFTPProxy_(DominoServerJdo o, 
		java.lang.String v) {
		// Writes bypass the state manager only when the flag is exactly 0. A negative flag still
		// allows direct reads, but writes are routed through the state manager.
		if(o.jdoFlags == 0) {
			o.FTPProxy_ = v;
			return;
		}
		StateManager sm = o.jdoStateManager;
		if(sm == null) {
			o.FTPProxy_ = v;
			return;
		}
		// On this path the method does not assign the field itself. The state manager gets the old
		// and new values and decides how the field is updated.
		sm.setStringField(o,
			jdoInheritedFieldCount + 0,
			o.FTPProxy_,
			v);
	}
	/**
	 * Same read rules as jdoGetFTPProxy_, for HTTPProxy_ at inherited count + 1.
	 */
	public static final java.lang.String jdoGetHTTPProxy_(DominoServerJdo o) {
		if(o.jdoFlags <= 0) {
			return o.HTTPProxy_;
		}
		StateManager sm = o.jdoStateManager;
		if(sm == null) {
			return o.HTTPProxy_;
		}
		if(sm.isLoaded(o,jdoInheritedFieldCount + 1)) {
			return o.HTTPProxy_;
		}
		return (java.lang.String)sm.getStringField(o,
			jdoInheritedFieldCount + 1,
			o.HTTPProxy_);
	}
	/**
	 * Same write rules as jdoSetFTPProxy_, for HTTPProxy_ at inherited count + 1.
	 */
	public static final void jdoSetHTTPProxy_(DominoServerJdo o, 
		java.lang.String v) {
		if(o.jdoFlags == 0) {
			o.HTTPProxy_ = v;
			return;
		}
		StateManager sm = o.jdoStateManager;
		if(sm == null) {
			o.HTTPProxy_ = v;
			return;
		}
		sm.setStringField(o,
			jdoInheritedFieldCount + 1,
			o.HTTPProxy_,
			v);
	}
	/**
	 * Same read rules as jdoGetFTPProxy_, for HTTPTunnelProxy_ at inherited count + 2. The offset
	 * must match case 2 in the switches.
	 */
	public static final java.lang.String jdoGetHTTPTunnelProxy_(DominoServerJdo o) {
		if(o.jdoFlags <= 0) {
			return o.HTTPTunnelProxy_;
		}
		StateManager sm = o.jdoStateManager;
		if(sm == null) {
			return o.HTTPTunnelProxy_;
		}
		if(sm.isLoaded(o,jdoInheritedFieldCount + 2)) {
			return o.HTTPTunnelProxy_;
		}
		return (java.lang.String)sm.getStringField(o,
			jdoInheritedFieldCount + 2,
			o.HTTPTunnelProxy_);
	}
	/**
	 * Same write rules as jdoSetFTPProxy_, for HTTPTunnelProxy_ at inherited count + 2.
	 */
	public static final void jdoSetHTTPTunnelProxy_(DominoServerJdo o, 
		java.lang.String v) {
		if(o.jdoFlags == 0) {
			o.HTTPTunnelProxy_ = v;
			return;
		}
		StateManager sm = o.jdoStateManager;
		if(sm == null) {
			o.HTTPTunnelProxy_ = v;
			return;
		}
		sm.setStringField(o,
			jdoInheritedFieldCount + 2,
			o.HTTPTunnelProxy_,
			v);
	}
}

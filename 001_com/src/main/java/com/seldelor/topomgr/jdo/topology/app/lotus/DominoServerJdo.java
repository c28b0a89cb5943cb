package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.lotus.OtherConfig;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.List;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a DominoServer. The JDO runtime reads and writes the trailing-underscore
 * fields below, and the public accessors reach them through the jdoGet/jdoSet helpers.
 */
public class DominoServerJdo extends AppServerJdo implements DominoServer, PersistenceCapable {
	
	private static final long serialVersionUID = 7608924157790458213L;
	
	private static Logger log_ = LogFactory.getLogger(DominoServerJdo.class);
	
	/**
	 * This is the model interface name, not this class's name, so callers that look a type up by
	 * getClassName() get the DominoServer type.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.DominoServer";
	
	@Override
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	
	public DominoClusterJdo cluster_;
	
	public DominoDomainJdo domain_;
	
	public AdminProcessJdo adminProcess_;
	
	public IIOPConfigJdo IIOPConfig_;
	
	public IMAPConfigJdo IMAPConfig_;
	
	public POPConfigJdo POPConfig_;
	
	public SMTPConfigJdo SMTPConfig_;
	
	public SSLSettingsJdo SSLSettings_;
	
	public WebConfigJdo webConfig_;
	
	public DominoSecurityJdo dominoSecurity_;
	
	public DominoTransactionLoggingJdo transactionLogging_;
	
	public AgentManagerJdo agentManager_;
	
	public SametimeServerJdo sametimeServerObject_;
	
	public InternetClusterManagerJdo internetClusterManager_;
	
	public DirectoryCatalogerJdo directoryCataloger_;
	
	public DomainCatalogJdo domainCatalog_;
	
	public RemoteDebugManagerJdo remoteDebugManager_;
	
	public WebRetrieverJdo webRetriever_;
	
	public LDAPConfigJdo directoryConfig_;
	
	public OtherConfigJdo otherConfig_;
	
	public String serverName_;
	
	public String serverTitle_;
	
	public String serverBuildNumber_;
	
	public String HTTPProxy_;
	
	public String HTTPTunnelProxy_;
	
	public String gopherProxy_;
	
	public String SSLSecurityProxy_;
	
	public String FTPProxy_;
	
	public String noProxyForTheseDomains_;
	
	public String SOCKSProxy_;
	
	public String SMTPListenerTask_;
	
	public String routingTasks_;
	
	public String path_;
	
	public String dataPath_;
	
	public String directoryAssistanceDatabaseName_;
	
	public String maximumFormulaExecutionTime_;
	
	public String loadInternetConfigurationFromServer_;
	
	public Integer typeAhead_;
	
	public Integer POP3ServerReturnsExactSizeOfMessage_;
	
	public Integer IMAPServerReturnsExactSizeOfMessage_;
	
	public Integer sametimeServer_;
	
	public List httpFilters_;
	
	public List specialityServers_;
	
	public List directoryAssistanceDirectories_;
	
	public List databases_;
	
	/**
	 * Field declarations
	 */
	private static int jdoInheritedFieldCount = AppServerJdo.jdoGetManagedFieldCount();
	
	/**
	 * Class references cached on first use. The ternaries in jdoFieldTypes and in the static block
	 * fill each one once and then reuse it.
	 */
	static Class class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo;
	
	static Class class$Ljava$lang$String;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$IIOPConfigJdo;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$IMAPConfigJdo;
	
	static Class class$Ljava$lang$Integer;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$POPConfigJdo;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$SMTPConfigJdo;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$SSLSettingsJdo;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$AdminProcessJdo;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$AgentManagerJdo;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoClusterJdo;
	
	static Class class$Ljava$util$List;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DirectoryCatalogerJdo;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$LDAPConfigJdo;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DomainCatalogJdo;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoDomainJdo;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoSecurityJdo;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$InternetClusterManagerJdo;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$OtherConfigJdo;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$RemoteDebugManagerJdo;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$SametimeServerJdo;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoTransactionLoggingJdo;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$WebConfigJdo;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$WebRetrieverJdo;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoServerJdo;
	
	/**
	 * This must name the class in the extends clause, because registration uses it to chain this
	 * class's fields after AppServerJdo's.
	 */
	private static Class jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.app.AppServerJdo.class;
	
	/**
	 * There are 45 names in String sort order, so upper-case names come before lower-case ones. A
	 * field's position here plus jdoInheritedFieldCount is its JDO field number. Adding, removing
	 * or renaming a persistent field means changing this array, jdoFieldTypes and jdoFieldFlags at
	 * the same position.
	 */
	private static String[] jdoFieldNames = {
		"FTPProxy_", "HTTPProxy_", "HTTPTunnelProxy_", "IIOPConfig_", "IMAPConfig_", 
		"IMAPServerReturnsExactSizeOfMessage_", "POP3ServerReturnsExactSizeOfMessage_", "POPConfig_", "SMTPConfig_", "SMTPListenerTask_", 
		"SOCKSProxy_", "SSLSecurityProxy_", "SSLSettings_", "adminProcess_", "agentManager_", 
		"cluster_", "dataPath_", "databases_", "directoryAssistanceDatabaseName_", "directoryAssistanceDirectories_", 
		"directoryCataloger_", "directoryConfig_", "domainCatalog_", "domain_", "dominoSecurity_", 
		"gopherProxy_", "httpFilters_", "internetClusterManager_", "loadInternetConfigurationFromServer_", "maximumFormulaExecutionTime_", 
		"noProxyForTheseDomains_", "otherConfig_", "path_", "remoteDebugManager_", "routingTasks_", 
		"sametimeServerObject_", "sametimeServer_", "serverBuildNumber_", "serverName_", "serverTitle_", 
		"specialityServers_", "transactionLogging_", "typeAhead_", "webConfig_", "webRetriever_"
	};
	
	/**
	 * This array runs parallel to jdoFieldNames. Entry 3 is IIOPConfigJdo because name 3 is
	 * "IIOPConfig_". A shifted entry makes the runtime treat a field as the wrong type.
	 */
	private static Class[] jdoFieldTypes = {
		java.lang.String.class, java.lang.String.class, java.lang.String.class, class$Lcom$collation$topomgr$jdo$topology$app$lotus$IIOPConfigJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$IIOPConfigJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$IIOPConfigJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.IIOPConfigJdo")), class$Lcom$collation$topomgr$jdo$topology$app$lotus$IMAPConfigJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$IMAPConfigJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$IMAPConfigJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.IMAPConfigJdo")), java.lang.Integer.class, java.lang.Integer.class,
		class$Lcom$collation$topomgr$jdo$topology$app$lotus$POPConfigJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$POPConfigJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$POPConfigJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.POPConfigJdo")), class$Lcom$collation$topomgr$jdo$topology$app$lotus$SMTPConfigJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$SMTPConfigJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$SMTPConfigJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo")), java.lang.String.class, java.lang.String.class,
		java.lang.String.class, class$Lcom$collation$topomgr$jdo$topology$app$lotus$SSLSettingsJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$SSLSettingsJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$SSLSettingsJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo")), class$Lcom$collation$topomgr$jdo$topology$app$lotus$AdminProcessJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$AdminProcessJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$AdminProcessJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo")), class$Lcom$collation$topomgr$jdo$topology$app$lotus$AgentManagerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$AgentManagerJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$AgentManagerJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.AgentManagerJdo")), class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoClusterJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoClusterJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoClusterJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoClusterJdo")),
		java.lang.String.class, class$Ljava$util$List != null ? class$Ljava$util$List
		: (class$Ljava$util$List = class$("java.util.List")), java.lang.String.class, class$Ljava$util$List != null ? class$Ljava$util$List
		: (class$Ljava$util$List = class$("java.util.List")), class$Lcom$collation$topomgr$jdo$topology$app$lotus$DirectoryCatalogerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DirectoryCatalogerJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DirectoryCatalogerJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryCatalogerJdo")), class$Lcom$collation$topomgr$jdo$topology$app$lotus$LDAPConfigJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$LDAPConfigJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$LDAPConfigJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.LDAPConfigJdo")), class$Lcom$collation$topomgr$jdo$topology$app$lotus$DomainCatalogJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DomainCatalogJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DomainCatalogJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DomainCatalogJdo")), class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoDomainJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoDomainJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoDomainJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo")), class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoSecurityJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoSecurityJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoSecurityJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoSecurityJdo")), java.lang.String.class, class$Ljava$util$List != null ? class$Ljava$util$List
		: (class$Ljava$util$List = class$("java.util.List")), class$Lcom$collation$topomgr$jdo$topology$app$lotus$InternetClusterManagerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$InternetClusterManagerJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$InternetClusterManagerJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo")), java.lang.String.class, java.lang.String.class,
		java.lang.String.class, class$Lcom$collation$topomgr$jdo$topology$app$lotus$OtherConfigJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$OtherConfigJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$OtherConfigJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.OtherConfigJdo")), java.lang.String.class, class$Lcom$collation$topomgr$jdo$topology$app$lotus$RemoteDebugManagerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$RemoteDebugManagerJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$RemoteDebugManagerJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo")), java.lang.String.class, class$Lcom$collation$topomgr$jdo$topology$app$lotus$SametimeServerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$SametimeServerJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$SametimeServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo")), java.lang.Integer.class, java.lang.String.class,
		java.lang.String.class, java.lang.String.class, class$Ljava$util$List != null ? class$Ljava$util$List
		: (class$Ljava$util$List = class$("java.util.List")), class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoTransactionLoggingJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoTransactionLoggingJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoTransactionLoggingJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo")), java.lang.Integer.class, class$Lcom$collation$topomgr$jdo$topology$app$lotus$WebConfigJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$WebConfigJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$WebConfigJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo")), class$Lcom$collation$topomgr$jdo$topology$app$lotus$WebRetrieverJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$lotus$WebRetrieverJdo
		: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$WebRetrieverJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo"))
	};
	
	/**
	 * This array also runs parallel to jdoFieldNames, one byte per field. String and Integer
	 * fields use 21, references to other Jdo objects use 26, and List fields use 10. A new field
	 * should copy the value used by fields of the same kind.
	 */
	private static byte[] jdoFieldFlags = {
		21, 21, 21, 26, 26, 
		21, 21, 26, 26, 21, 
		21, 21, 26, 26, 26, 
		26, 21, 10, 21, 10, 
		26, 26, 26, 26, 26, 
		21, 10, 26, 21, 21, 
		21, 26, 21, 26, 21, 
		26, 21, 21, 21, 21, 
		10, 26, 21, 26, 26
	};
	
	// Registers the persistent field metadata with the JDO runtime
	static {
		// Registration builds a throwaway instance with the no-arg constructor during class
		// initialisation. That constructor must not depend on a TopologyActionContext or on any
		// state that is set up later.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoServerJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoServerJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$lotus$DominoServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DominoServerJdo());
	}
	
	/**
	 * Constructors
	 */
	public DominoServerJdo() {
		
		super();
		// This is the only setup the bare instance gets. Guid, pk, version and audit fields stay
		// unset, as the runtime expects for an instance it fills itself.
		setAttrPrioCache();
		
	}
	
	/**
	 * Builds a new record for the given context. A null guid gets a freshly generated id. Any
	 * exception, including one from a null ctx, is logged rather than thrown, so the caller may
	 * get an object with only some fields set.
	 */
	public DominoServerJdo(Guid guid, TopologyActionContext ctx) {
		
		super();
		
		try {
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else setGuid(guid);
			
			// The guid must be set first, because the pk is built from getGuid() together with the
			// context version.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			
			setDeleted(false);
			// The creator is the session's user name only when a session exists and belongs to a
			// regular user. Otherwise it is "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) setCreatedBy(ctx.getSessionContext().getUserName());
			else setCreatedBy("system");
			
			// A new record starts with the same creator and last modifier. The time is epoch
			// milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			
			setAttrPrioCache();
		} catch (Exception e) {
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}
		
	}
	
	/**
	 * Accessors and mutators
	 */
	public OtherConfig getOtherConfig() throws AttributeNotSetException {
		
		// An unset reference is reported by throwing rather than by returning null. Call
		// hasOtherConfig() first to avoid the exception.
		if (jdoGetotherConfig_(this) == null) throw new AttributeNotSetException();
		else return jdoGetotherConfig_(this);
		
	}
	
	public void setOtherConfig(OtherConfig otherConfig) {
		
		// The argument must be an OtherConfigJdo, or the cast throws ClassCastException. A null
		// argument passes the cast and clears the reference.
		jdoSetotherConfig_(this, (OtherConfigJdo) otherConfig);
		
	}
	
	public boolean hasOtherConfig() {
		
		return jdoGetotherConfig_(this) != null;
		
	}
	
	public String getSOCKSProxy() throws AttributeNotSetException {
		
		// As with the other getters, a null value throws AttributeNotSetException. hasSOCKSProxy()
		// tests the same condition without throwing.
		if (jdoGetSOCKSProxy_(this) == null) throw new AttributeNotSetException();
		else return jdoGetSOCKSProxy_(this);
		
	}
	
	public void setSOCKSProxy(String SOCKSProxy) {
		
		jdoSetSOCKSProxy_(this, SOCKSProxy);
		
	}
	
	public boolean hasSOCKSProxy() {
		
		return jdoGetSOCKSProxy_(this) != null;
		
	}
	
}

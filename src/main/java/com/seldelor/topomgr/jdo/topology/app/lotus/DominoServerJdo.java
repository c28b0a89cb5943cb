package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.lotus.OtherConfig;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.List;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import com.seldelor.platform.model.topology.app.lotus.AdminProcess;
import com.seldelor.platform.model.topology.app.lotus.AgentManager;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.model.topology.app.lotus.DominoCluster;
import com.seldelor.platform.model.topology.app.lotus.DominoDatabase;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.model.topology.app.lotus.DominoSecurity;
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
import java.util.Iterator;
import java.util.Vector;
import com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger;
import com.seldelor.platform.model.topology.app.lotus.DomainCatalog;
import com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer;
import com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Map;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.StateManager;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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

	// xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx
	// associations and accessors

	/////////// 
	// httpFilters

	public HTTPFilterSpecialtyServer[] getHttpFilters() throws AttributeNotSetException
    {
        // A null list means unset. An empty list is set, so an empty array is returned rather than
        // an exception.
        if ( jdoGethttpFilters_( this ) == null ) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        // The array is sized from the list and filled in iteration order. The caller gets a new
        // array each call, and changing it does not change the stored list.
        HTTPFilterSpecialtyServer[] _ary = new HTTPFilterSpecialtyServer[ jdoGethttpFilters_( this ).size() ];
        Iterator _it = jdoGethttpFilters_( this ).iterator();

        for ( int _i=0; _it.hasNext(); _i++) {
            _ary[_i] = (HTTPFilterSpecialtyServer) _it.next();
        }

        return _ary;
    }

    public void setHttpFilters(HTTPFilterSpecialtyServer[] _ary)
    {
        // The old list is replaced before _ary is read, so _ary must not be null. Duplicates in
        // _ary are kept, unlike in addHttpFilters.
        jdoSethttpFilters_( this, new Vector() );

        for (int _i=0; _i<_ary.length; _i++) {
            jdoGethttpFilters_( this ).add( _ary[_i] );
        }
    }

    /**
     * This is true for an empty list too, so it tells "never set" apart from "set to no filters".
     */
    public boolean hasHttpFilters()
    {
        return ( jdoGethttpFilters_( this ) != null );
    }

    public boolean addHttpFilters( HTTPFilterSpecialtyServer obj )
    {
        // The list is created on the first add, so a server with no filters becomes "set" as soon
        // as one is added.
        if ( jdoGethttpFilters_( this ) == null ) {
            jdoSethttpFilters_( this, new Vector() );
        }

        // Duplicates are found with contains, which uses equals. A second add of an equal filter
        // returns false and leaves the list unchanged.
        if ( !jdoGethttpFilters_( this ).contains( obj ) ) {
            jdoGethttpFilters_( this ).add( obj );
            return true;
        } else {
            return false;
        }
    }

    public boolean removeHttpFilters( HTTPFilterSpecialtyServer obj )
    {
        // On an unset list this creates an empty Vector. After any remove call, hasHttpFilters
        // returns true even when nothing was stored.
        if ( jdoGethttpFilters_( this ) == null ) {
            jdoSethttpFilters_( this, new Vector() );
        }

        if ( jdoGethttpFilters_( this ).contains( obj ) ) {
            // Vector.remove(Object) removes only the first equal element. A duplicate added
            // through setHttpFilters leaves one copy behind.
            jdoGethttpFilters_( this ).remove( obj );
            return true;
        } else {
            return false;
        }
    }




	///////////
	// directoryCataloger
	
	public DirectoryCataloger getDirectoryCataloger() throws AttributeNotSetException
    {
        if ( jdoGetdirectoryCataloger_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetdirectoryCataloger_( this );
    }

    public void setDirectoryCataloger(DirectoryCataloger _value)
    {
        // The value must be a DirectoryCatalogerJdo or null. Any other DirectoryCataloger throws
        // ClassCastException. Passing null makes hasDirectoryCataloger false again.
        jdoSetdirectoryCataloger_( this, (DirectoryCatalogerJdo) _value );
    }

    public boolean hasDirectoryCataloger()
    {
        return ( jdoGetdirectoryCataloger_( this ) != null );
    }
	




	// xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx
	// Attributes and accessors

    
	/////////// 
	// POP3ServerReturnsExactSizeOfMessage
	
	public int getPOP3ServerReturnsExactSizeOfMessage() throws com.seldelor.platform.model.AttributeNotSetException
    {
        // A null stored value means unset. The exception keeps intValue from being called on null.
        if ( jdoGetPOP3ServerReturnsExactSizeOfMessage_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetPOP3ServerReturnsExactSizeOfMessage_( this ).intValue();
    }

    public void setPOP3ServerReturnsExactSizeOfMessage(int _value)
    {
        // The int is stored boxed so that null can mean unset. A stored 0 is still reported as set
        // by hasPOP3ServerReturnsExactSizeOfMessage.
        jdoSetPOP3ServerReturnsExactSizeOfMessage_( this, new Integer( _value) );
    }

    public boolean hasPOP3ServerReturnsExactSizeOfMessage()
    {
        return ( jdoGetPOP3ServerReturnsExactSizeOfMessage_( this ) != null );
    }


	///////////
	// routingTasks
	
	public String getRoutingTasks() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if ( jdoGetroutingTasks_( this ) == null ) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetroutingTasks_( this );
    }

    public void setRoutingTasks(String _value)
    {
        jdoSetroutingTasks_( this, _value );
    }

    public boolean hasRoutingTasks()
    {
        return ( jdoGetroutingTasks_( this ) != null );
    }
	


	
	/////////
	// remoteDebugManager
	
	public RemoteDebugManager getRemoteDebugManager() throws AttributeNotSetException
    {
        if ( jdoGetremoteDebugManager_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetremoteDebugManager_( this );
    }

    public void setRemoteDebugManager(RemoteDebugManager _value)
    {
        // The value must be a RemoteDebugManagerJdo or null. Any other implementation throws
        // ClassCastException.
        jdoSetremoteDebugManager_( this, (RemoteDebugManagerJdo) _value );
    }

    public boolean hasRemoteDebugManager()
    {
        return ( jdoGetremoteDebugManager_( this ) != null );
    }


	/////////
	// domainCatalog
	
	public DomainCatalog getDomainCatalog() throws AttributeNotSetException
    {
        if ( jdoGetdomainCatalog_( this ) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetdomainCatalog_( this );
    }

    public void setDomainCatalog(DomainCatalog _value)
    {
        // The value must be a DomainCatalogJdo or null. Any other implementation throws
        // ClassCastException.
        jdoSetdomainCatalog_( this, (DomainCatalogJdo) _value );
    }

    public boolean hasDomainCatalog()
    {
        return ( jdoGetdomainCatalog_( this ) != null );
    }



	// xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx
	// static methods

	public static Collection getAll(
			TopologyActionContext ctx, boolean subclassIsExcluded )
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Only objects of the context's version are returned, read through the context's
		// persistence manager.
		return getAll( DominoServerJdo.class, ctx.getVersion(), subclassIsExcluded, pm );
	}

	public static Collection getAllWithRunId(
			TopologyActionContext ctx, boolean subclassIsExcluded )
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Like getAll, but the result is further limited to the run id of the current request.
		return getAllWithRunId( DominoServerJdo.class, 
				ctx.getVersion(), ctx.getRequestContext().getRunId(), 
				subclassIsExcluded, pm );
	}

	public static void gcJdo( TopologyActionContext ctx )
	{
		// The collection is limited to DominoServerJdo objects of the context's version.
		gcJdo( DominoServerJdo.class, ctx.getVersion(), ctx );
	}

    @Override
    public Map getAllAttributes()
    {
        // The Domino attributes are added to the map built by the superclass, under keys that
        // match the attribute names.
        Map attrMap = super.getAllAttributes();
        Object attrObj;

        // otherConfig
        try {
            // Each attribute sits in its own try block, so one failing getter is logged and the
            // remaining attributes are still collected. An unset attribute is left out of the map
            // rather than put with a null value.
            if ( hasOtherConfig() ) {
                attrObj = getOtherConfig();
                attrMap.put( "otherConfig", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // SOCKSProxy
        try {
            if ( hasSOCKSProxy() ) {
                attrObj = getSOCKSProxy();
                attrMap.put( "SOCKSProxy", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // SSLSettings
        try {
            if ( hasSSLSettings() ) {
                attrObj = getSSLSettings();
                attrMap.put( "SSLSettings", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // cluster
        try {
            if ( hasCluster() ) {
                attrObj = getCluster();
                attrMap.put( "cluster", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // typeAhead
        try {
            if ( hasTypeAhead() ) {
                // Primitive int attributes are boxed before they go into the map.
                attrObj = new Integer( getTypeAhead() );
                attrMap.put( "typeAhead", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // IIOPConfig
        try {
            if ( hasIIOPConfig() ) {
                attrObj = getIIOPConfig();
                attrMap.put( "IIOPConfig", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // databases
        try {
            if ( hasDatabases() ) {
                attrObj = getDatabases();
                attrMap.put( "databases", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // directoryAssistanceDirectories
        try {
            if ( hasDirectoryAssistanceDirectories() ) {
                attrObj = getDirectoryAssistanceDirectories();
                attrMap.put( "directoryAssistanceDirectories", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // directoryConfig
        try {
            if ( hasDirectoryConfig() ) {
                attrObj = getDirectoryConfig();
                attrMap.put( "directoryConfig", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // dataPath
        try {
            if ( hasDataPath() ) {
                attrObj = getDataPath();
                attrMap.put( "dataPath", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // transactionLogging
        try {
            if ( hasTransactionLogging() ) {
                attrObj = getTransactionLogging();
                attrMap.put( "transactionLogging", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // adminProcess
        try {
            if ( hasAdminProcess() ) {
                attrObj = getAdminProcess();
                attrMap.put( "adminProcess", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // dominoSecurity
        try {
            if ( hasDominoSecurity() ) {
                attrObj = getDominoSecurity();
                attrMap.put( "dominoSecurity", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // agentManager
        try {
            if ( hasAgentManager() ) {
                attrObj = getAgentManager();
                attrMap.put( "agentManager", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // SMTPConfig
        try {
            if ( hasSMTPConfig() ) {
                attrObj = getSMTPConfig();
                attrMap.put( "SMTPConfig", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // sametimeServer
        try {
            if ( hasSametimeServer() ) {
                attrObj = new Integer( getSametimeServer() );
                attrMap.put( "sametimeServer", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // serverName
        try {
            if ( hasServerName() ) {
                attrObj = getServerName();
                attrMap.put( "serverName", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // directoryAssistanceDatabaseName
        try {
            if ( hasDirectoryAssistanceDatabaseName() ) {
                attrObj = getDirectoryAssistanceDatabaseName();
                attrMap.put( "directoryAssistanceDatabaseName", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // SSLSecurityProxy
        try {
            if ( hasSSLSecurityProxy() ) {
                attrObj = getSSLSecurityProxy();
                attrMap.put( "SSLSecurityProxy", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // specialityServers
        try {
            if ( hasSpecialityServers() ) {
                attrObj = getSpecialityServers();
                attrMap.put( "specialityServers", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // FTPProxy
        try {
            if ( hasFTPProxy() ) {
                attrObj = getFTPProxy();
                attrMap.put( "FTPProxy", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // HTTPProxy
        try {
            if ( hasHTTPProxy() ) {
                attrObj = getHTTPProxy();
                attrMap.put( "HTTPProxy", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // serverTitle
        try {
            if ( hasServerTitle() ) {
                attrObj = getServerTitle();
                attrMap.put( "serverTitle", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // serverBuildNumber
        try {
            if ( hasServerBuildNumber() ) {
                attrObj = getServerBuildNumber();
                attrMap.put( "serverBuildNumber", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // IMAPServerReturnsExactSizeOfMessage
        try {
            if ( hasIMAPServerReturnsExactSizeOfMessage() ) {
                attrObj = new Integer( getIMAPServerReturnsExactSizeOfMessage() );
                attrMap.put( "IMAPServerReturnsExactSizeOfMessage", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // loadInternetConfigurationFromServer
        try {
            if ( hasLoadInternetConfigurationFromServer() ) {
                attrObj = getLoadInternetConfigurationFromServer();
                attrMap.put( "loadInternetConfigurationFromServer", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // webConfig
        try {
            if ( hasWebConfig() ) {
                attrObj = getWebConfig();
                attrMap.put( "webConfig", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // noProxyForTheseDomains
        try {
            if ( hasNoProxyForTheseDomains() ) {
                attrObj = getNoProxyForTheseDomains();
                attrMap.put( "noProxyForTheseDomains", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // HTTPTunnelProxy
        try {
            if ( hasHTTPTunnelProxy() ) {
                attrObj = getHTTPTunnelProxy();
                attrMap.put( "HTTPTunnelProxy", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // sametimeServerObject
        try {
            if ( hasSametimeServerObject() ) {
                attrObj = getSametimeServerObject();
                attrMap.put( "sametimeServerObject", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // path
        try {
            if ( hasPath() ) {
                attrObj = getPath();
                attrMap.put( "path", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // domain
        try {
            if ( hasDomain() ) {
                attrObj = getDomain();
                attrMap.put( "domain", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // webRetriever
        try {
            if ( hasWebRetriever() ) {
                attrObj = getWebRetriever();
                attrMap.put( "webRetriever", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // POPConfig
        try {
            if ( hasPOPConfig() ) {
                attrObj = getPOPConfig();
                attrMap.put( "POPConfig", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // SMTPListenerTask
        try {
            if ( hasSMTPListenerTask() ) {
                attrObj = getSMTPListenerTask();
                attrMap.put( "SMTPListenerTask", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // gopherProxy
        try {
            if ( hasGopherProxy() ) {
                attrObj = getGopherProxy();
                attrMap.put( "gopherProxy", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // IMAPConfig
        try {
            if ( hasIMAPConfig() ) {
                attrObj = getIMAPConfig();
                attrMap.put( "IMAPConfig", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // maximumFormulaExecutionTime
        try {
            if ( hasMaximumFormulaExecutionTime() ) {
                attrObj = getMaximumFormulaExecutionTime();
                attrMap.put( "maximumFormulaExecutionTime", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // internetClusterManager
        try {
            if ( hasInternetClusterManager() ) {
                attrObj = getInternetClusterManager();
                attrMap.put( "internetClusterManager", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // httpFilters
        try {
            if ( hasHttpFilters() ) {
                // The map holds the array copy from getHttpFilters, not the stored list.
                attrObj = getHttpFilters();
                attrMap.put( "httpFilters", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // directoryCataloger
        try {
            if ( hasDirectoryCataloger() ) {
                attrObj = getDirectoryCataloger();
                attrMap.put( "directoryCataloger", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // POP3ServerReturnsExactSizeOfMessage
        try {
            if ( hasPOP3ServerReturnsExactSizeOfMessage() ) {
                attrObj = new Integer( getPOP3ServerReturnsExactSizeOfMessage() );
                attrMap.put( "POP3ServerReturnsExactSizeOfMessage", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // routingTasks
        try {
            if ( hasRoutingTasks() ) {
                attrObj = getRoutingTasks();
                attrMap.put( "routingTasks", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // remoteDebugManager
        try {
            if ( hasRemoteDebugManager() ) {
                attrObj = getRemoteDebugManager();
                attrMap.put( "remoteDebugManager", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        // domainCatalog
        try {
            if ( hasDomainCatalog() ) {
                attrObj = getDomainCatalog();
                attrMap.put( "domainCatalog", attrObj );
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException x ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), x );
        }

        return attrMap;
    }
	
    @Override
    public String generateDisplayName() 
        throws AttributeNotSetException
    {
        log_.debug( "generateDisplayName() start" );
        String name = "";
        Object value;
        String str = "";
        boolean isNotSet = false;
        boolean isDisabled = false;
        
        // Rule 0:
        log_.debug( "temporary hack" );

                // serverName
                isDisabled = 
                false;
        
        if ( hasServerName() ) {
            value = getServerName();
                        str += value;
                        
        } else {
            isNotSet = true;
        }
        
        
        // An empty serverName counts the same as an unset one, so "" never becomes a display name.
        if ( isNotSet || ( str == null || "".equals( str)) ) {
            log_.debug( "attribute serverName not set" );
        } else {
            name += str;

            
        }
            
        
        // Both an unset and an empty serverName lead to Rule 0, which checks serverName again. An
        // empty result from Rule 0 comes from Rule 1 and Rule 2: the primary SAP plus keyName,
        // then managedSystemName.
        if (name == null || "".equals( name ) ) {
            // go to next Rule       
            name = generateDisplayNameWithNamingRule0();
                            // Rule 2 returns an empty string when managedSystemName is unset, so
                            // this is the only place the chain can fail. generateDisplayName
                            // therefore never returns an empty name.
                            if ( name == null || "".equals( name )) 
                    {
                log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
                            throw new AttributeNotSetException( "DisplayName cannot be generated." );
                    }
                
        } else {
            // finished
        }
 
        // Every name, from any rule, goes through purifyString with 192 before it is returned.
        return purifyString( name, 192 );
    }

    /**
     * This rule repeats the serverName check. When serverName is unset or empty, it hands over to
     * Rule 1.
     */
    private String generateDisplayNameWithNamingRule0() 
        throws AttributeNotSetException
    {
        log_.debug( "generateDisplayNameWithNamingRule0() start" );
        String name = "";
        Object value;
        String str = "";
        boolean isNotSet = false;
        boolean isDisabled = false;
        boolean reqAlwaysGenerated = false;

                // serverName
                isDisabled = 
                false;
        
        if ( hasServerName() ) {
            value = getServerName();
                        str += value;
                        
        } else {
            isNotSet = true;
        }
        
        
        if ( isDisabled && !reqAlwaysGenerated ) {
            log_.debug( "attribute serverName is disabled and not set" );
        } else {
            if ( ( isDisabled && reqAlwaysGenerated ) || isNotSet || ( str == null || "".equals( str)) ) {
                // go to next Rule
                log_.debug( "attribute serverName not set or null value" );
                name = generateDisplayNameWithNamingRule1();
                                    log_.debug( "name0=" + name );
                            
                return name;
                
            } else {
                name += str;

            }
        }
            
        return name;
    }

    /**
     * The name is built from the primary SAP display name followed by keyName. If either one is
     * missing or empty, Rule 2 decides the name instead.
     */
    private String generateDisplayNameWithNamingRule1() 
        throws AttributeNotSetException
    {
        log_.debug( "generateDisplayNameWithNamingRule1() start" );
        String name = "";
        Object value;
        String str = "";
        boolean isNotSet = false;
        boolean isDisabled = false;
        boolean reqAlwaysGenerated = false;

                // primarySAP
                isDisabled = 
                false;
        
        if ( hasPrimarySAP() ) {
            value = getPrimarySAP();
                        // The primary SAP's own generateDisplayName is used, so any
                        // AttributeNotSetException it throws is not caught here and ends the whole
                        // name generation rather than falling through to Rule 2.
                        str = "" + ((BaseJdo) value).generateDisplayName();
                        
        } else {
            isNotSet = true;
        }
        
        
        if ( isDisabled && !reqAlwaysGenerated ) {
            log_.debug( "attribute primarySAP is disabled and not set" );
        } else {
            if ( ( isDisabled && reqAlwaysGenerated ) || isNotSet || ( str == null || "".equals( str)) ) {
                // go to next Rule
                log_.debug( "attribute primarySAP not set or null value" );
                name = generateDisplayNameWithNamingRule2();
                                    log_.debug( "name1=" + name );
                            
                return name;
                
            } else {
                name += str;

            }
        }

                // keyName
                isDisabled = 
                false;
        
        if ( hasKeyName() ) {
            value = getKeyName();
                        str = "" + value;
                        
        } else {
            isNotSet = true;
        }
        
        
        if ( isDisabled && !reqAlwaysGenerated ) {
            log_.debug( "attribute keyName is disabled and not set" );
        } else {
            if ( ( isDisabled && reqAlwaysGenerated ) || isNotSet || ( str == null || "".equals( str)) ) {
                // go to next Rule
                log_.debug( "attribute keyName not set or null value" );
                // A missing keyName discards the primary SAP part already built and falls through
                // to Rule 2, so a partial name without the ":keyName" suffix is never returned.
                name = generateDisplayNameWithNamingRule2();
                                    log_.debug( "name1=" + name );
                            
                return name;
                
            } else {
                // Rule 1 joins the two parts with a colon. For example, a primary SAP shown as "X"
                // and a keyName "K" give "X:K".
                name += (":" + str);

            }
        }
            
        return name;
    }

    /**
     * This is the last rule and uses managedSystemName alone. It never throws on its own; it
     * returns "" when no name can be made.
     */
    private String generateDisplayNameWithNamingRule2() 
        throws AttributeNotSetException
    {
        log_.debug( "generateDisplayNameWithNamingRule2() start" );
        String name = "";
        Object value;
        String str = "";
        boolean isNotSet = false;
        boolean isDisabled = false;
        boolean reqAlwaysGenerated = false;

                // managedSystemName
                isDisabled = 
                false;
        
        if ( hasManagedSystemName() ) {
            value = getManagedSystemName();
                        str += value;
                        
        } else {
            isNotSet = true;
        }
        
        
        if ( isDisabled && !reqAlwaysGenerated ) {
            // DO NOT set any value to "name"
            log_.debug( "attribute managedSystemName is disabled and not set" );
        } else {
            // This is the last rule. When managedSystemName is unset or empty, name stays "" and
            // the caller raises AttributeNotSetException.
            if ( ( isDisabled && reqAlwaysGenerated ) || isNotSet || ( str == null || "".equals( str)) ) {
                // last rule: leave the name empty
                log_.debug( "attribute managedSystemName not set or null value" );
            // Only this log line records the failure here. The method still returns normally with
            // an empty string.
            log_.info( "unexpected error: cannot generate displayName" );
            
            } else {
                name += str;

            }
        }
            
        return name;
    }

    public static DominoServerJdo persistJdo(DominoServer obj, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoServer, TopologyActionContext)");
        
        DominoServerJdo returnValue = null;
        
        // Delegate with a fresh source token map
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoServer, TopologyActionContext)");
	    
	    return returnValue;
    }

    
    /**
     * Main entry point. It computes GUIDs, optionally merges duplicate masters and aliases GUIDs,
     * then collects every change in one JdoUpdateMap. Those changes are written together by
     * updatePersistentStore, and only after that is updateGuids run.
     */
    public static DominoServerJdo persistJdo(DominoServer obj, Map stknGuidMap, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoServer, Map, TopologyActionContext)");
         
        // Get a naming utility for this object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        // Create the dependency map, this will allow the naminig utility to store 
        // depedencies between objects in the same persist.  
        // Use an initial size of 13
        HashMap dependencyMap = new HashMap(13);

        // Setup a variable to hold the guids calculated for all objects in this static method
        List guidMap = null;
        
        // The same update map is passed to each internal persist call so that
        // all changes are collected in one place.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Now trap any potential errors with the utility
        try
        {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            if(props.getReconciliationEnhancementsEnabled() && 
               props.getReconciliationMergeEnabled()) {

                // Get any existing masters the correlation algorithm may have previously determined
                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging is needed only when correlation found two or more masters. With none or
                // one there is nothing to fold together.
                if(masterGuids != null && masterGuids.size()  > 1) {
                	// Get all the master objs so we can figure out which one
                	// should turn into the durable master
                	ArrayList masterJdos = new ArrayList();

                    for(int i = 0; i < masterGuids.size(); i++) {

                        // Convert array of Guids to BaseJdos
                        
                        Guid aMasterGuid = (Guid)masterGuids.get(i); 
                        // Entries may be null. The merge loop below skips null entries rather than
                        // failing on them.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                	BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                	if(durableJdo != null) {
                	
                	// Remove the durable jdo from the list, so we only merge from
                	// non-durable to durable
                	masterJdos.remove(durableJdo);
                	
                	// Make sure that this object's guidResults has the durable master as position 0
                	GuidResult gResult = getGuidResult(guidMap, obj);
                	List guids = gResult.getGuidList();
                	
                	Guid durableGuid = durableJdo.getGuid();
                	// Remove before inserting so the durable GUID appears once and at the head,
                	// e.g. [A, D, B] becomes [D, A, B].
                	guids.remove(durableGuid);
                	guids.add(0, durableGuid);
                	
                	// Merge each remaining master into the durable CI
                    for(int i = 0; i < masterJdos.size(); i++) {
                    	BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                    	if(transientJdo != null) {
                    		// Merges only record changes in updateMap. Nothing reaches the store
                    		// until updatePersistentStore runs below.
                    		MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    	}
                    }
                	}
                }
            }
            
            // Aliasing is computed before the persist. The matching updateGuids call must come
            // after updatePersistentStore, so the rows exist when their GUIDs are rewritten.
            if(props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch(Throwable ex) {
            // Log the error but continue
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Set a variable that is used to track which objects have been updated
        Set processedObjs = new HashSet();
        
        // Call the internal persistJdo method with the pre-computed GUID map
        DominoServerJdo jdo = persistJdo(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        
        // Now apply all collected changes as a group
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing()) {

            // This JDBC connection comes from the Kodo persistence manager and is closed here in
            // all cases. A failure on close is only logged, so it cannot replace an exception
            // thrown by updateGuids.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch(Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoServer, Map, TopologyActionContext)");
	    return jdo;
    }

    /**
     * Internal persist. It either creates a new DominoServerJdo, updates the matching one, or
     * morphs a superclass instance into this class. All work is queued in updateMap and recorded
     * in stknGuidMap.
     */
    public static DominoServerJdo persistJdo(DominoServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
        throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        
        ctx.getPersistenceManager();
        
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if( existingJdo == null ) {
            // Generate the guid before calling updateJdoByObj on the
            // new object so audit logs will have the correct guid

            Guid masterGuid = getTopGuid(guidMap, obj);
            if(masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            DominoServerJdo jdo = new DominoServerJdo(masterGuid, ctx);
            
            // Store sourcetoken in stknmap
            try {
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // Objects with a source token map token to Guid. Objects without one share the
                    // "" key, whose value is a Set of Guids, so values in this map are of mixed
                    // types.
                    if(stknGuidMap.containsKey("")) {
                        // This map already has objects with no stkns that were added
                        // In that case we get the set of Guids and add to this
                        Set s = (Set)stknGuidMap.get("");
                        // Add the new guid

                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                        // Done, this set contains all Guids with no stkns
                    } else {
                        // Add to new map, create new set which contains one element
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // The new jdo is registered before updateJdoByObj runs, so that findJdo calls made
            // during the update, and the final lookup below, find it by GUID in updateMap.
            updateMap.add( jdo, new JdoNewUpdate(jdo) );

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // Update the jdo
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch(GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {
            // The existing jdo is registered as a no-op so that the final findJdo finds it in
            // updateMap even when no attribute changes.
            updateMap.add( existingJdo, new JdoNoOpUpdate(existingJdo));

            //grab the current attrPrios attribute (if any) in jdo table
            //in case it needs to be preserved later in the merge
            if(existingJdo != null && existingJdo.hasAttrPrios()){
                attrPriosFromDb = existingJdo.getAttrPrios();
               if(attrPriosFromDb != null){
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
               }
            }

            // Store sourcetoken in stknmap
            try {
                
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if(stknGuidMap.containsKey("")) {
                        // This map already has objects with no stkns that were added
                        // In that case we get the set of Guids and add to this
                        Set s = (Set)stknGuidMap.get("");
                        // Add the new guid
                        
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                        // Done, this set contains all Guids with no stkns
                    } else {
                        // Add to new map, create new set which contains one element
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // A soft-deleted row is revived when the object is seen again.
            if( existingJdo.getDeleted() ) {
                updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)) );
            }
            // Take over the request's priority when it is lower than the stored one
            if(ctx.getRequestContext().getPriority()<existingJdo.getPriority()) {
               updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()) ) );
            }
            // Need to morph?
            if( DominoServerJdo. class.isInstance(existingJdo) ) {
                // No need to morph, simply update
                // Perform operations at properties of the leaf's object
                try {
                    ((DominoServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is queued only when it differs, which avoids a redundant update.
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                 updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()) ) );
                }
            } else if( existingJdo.getClass().isAssignableFrom(DominoServerJdo. class) ) {
                // Need to morph

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                
                // First create the new object
                DominoServerJdo jdo;
                try {
                    jdo = new DominoServerJdo( existingJdo.getGuid(), ctx );
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    // Without the existing primary key the morphed object cannot take over the
                    // row, so this is reported as a missing key.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Copy the exists object onto the new object
                existingJdo.copyJdo(jdo,updateMap);

                // Perform the actual morph operation
                morphJdo(existingJdo, jdo, updateMap);

                // Perform operations at properties of the leaf's object
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "DominoServerJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Now return the jdo instance we created or updated
        DominoServerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The lookup checks updateMap first, so this returns the instance registered during
            // this call rather than a fresh database read.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (DominoServerJdo)bjdo;
        }
        catch(ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            // Throw a guidExists exception if we have one available
            try {
            // The result is discarded. The call only decides whether a GUID is set; if it is not,
            // null is returned instead of throwing.
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch(AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException  iex){
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
               throw iex;
            }
        }
        //We should find an instance of the object we attempting to return
        if(objToReturn == null || (!(objToReturn instanceof com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo))) {
              // This is called only for its logging: the test variants report which key attribute
              // mismatched. The method still returns null.
              findJdoTest(obj, ctx, updateMap);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"DominoServerJdo"}));
            }
        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx). Only the parameter order differs.
     */
    public static DominoServerJdo persistJdo3(DominoServer obj, TopologyActionContext ctx, Map stknGuidMap) 
    throws AccessException, MissingKeyException, GuidExistsException {
        
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.DominoServer, TopologyActionContext, Map");

        DominoServerJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.DominoServer, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * Returns null when the object carries no GUID or a null GUID, and also when reading it fails.
     */
    public static BaseJdo getJdoByGuid(DominoServer obj, TopologyActionContext ctx) {
        try {
            if(! obj.hasGuid() || obj.getGuid() == null )
               return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }
    
    /**
     * Looks up the stored object by master GUID. Returns null when naming fails, or when a top
     * GUID exists but no master does, meaning no stored object. Throws MissingKeyException only
     * when there is no GUID at all.
     */
    public static BaseJdo getJdo(DominoServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Get a naming utility for this object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        // Create the dependency map, this will allow the naminig utility to store 
        // depedencies between objects.  
        // Use an initial size of 13
        HashMap dependencyMap = new HashMap(13);

        // Setup a variable to hold the guids calculated for all objects in this static method
        List guidMap = null;
        
        // Now trap any potential errors with the utility
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Resolves the object's GUIDs once, then the lookup runs directly against the master GUID.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        // No master guid; without any guid the key is missing
        if(masterGuid == null) {
            if(getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        
        try {
            BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
            return jdo;
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }
    
    /**
     * Lookup order is pending updates first, matched by top GUID, then the database, by master
     * GUID. A missing top GUID is treated as a missing key.
     */
    public static BaseJdo findJdo(DominoServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // See if there are objects in the update map that have the associated guid
        Guid  gu = getTopGuid(guidMap, obj);

        if( gu == null ) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + gu);
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while( iter.hasNext() ) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if( j.getGuid().equals(gu) ) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + gu);
                    // We found an object with the same guid as the object we are looking for.
                    // Return to the caller.
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }        
        
        // A top GUID without a master GUID means the object is not stored yet.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        // There was a guid but no master guid
        if(masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /**
     * Search for matching object in database
     */
    public static BaseJdo findJdo(DominoServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo != null) return jdo;
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            // did not find the specific JDO, lets go after the super class
            return AppServerJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            // Throw missing key exception if neither path found
            if(missingKey) throw new MissingKeyException(com.seldelor.platform.model.topology.app.lotus.DominoServer.class.getName());
        }
        return null;
    }
    
    /**
     * Only DominoServerJdo instances already in updateMap are compared on the keys; after that,
     * the lookup falls back to GUID. objKeys is cleared in all cases.
     */
    public static BaseJdo findSpecificJdo(DominoServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        
        try {
            
            Set updatedJdos = updateMap.getJdos();
            
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while( iter.hasNext() ) {
                BaseJdo j = (BaseJdo)iter.next();
                if( j instanceof com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo ) {
                    if( ((DominoServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap) ) {
                        // We found a leaf object that matches our search criteria, return it
                        return j;
                    }
                }
                
            }
            
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            // Check the instance
            if( jdo != null ) return jdo;
            
            // All approaches failed, return null
            return null;
            
        } finally {
            if( objKeys != null ) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(DominoServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null) return jdo;
        return AppServerJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Same search as findSpecificJdo, but sameJdoTest logs every key mismatch. The logging is the
     * diagnostic purpose of this path.
     */
    public static BaseJdo findSpecificJdoTest(DominoServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while( iter.hasNext() ) {
            BaseJdo j = (BaseJdo)iter.next();
            if( j instanceof DominoServer ) {
                if( ((DominoServerJdo)j).sameJdoTest(obj, ctx, updateMap) ) {
                    // We found a leaf object that matches our search criteria, return it
                    return j;
                }
            }
        }
        
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        // Check the instance
        if( jdo != null ) return jdo;
        
        // All approaches failed, return null
        return null;
    }
    
    /**
     * Identity is serverName alone. A missing key never matches, so an object without serverName
     * matches nothing here. The stored side uses findLatestValue, which is given updateMap.
     */
    public boolean sameJdo(DominoServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
                    if(objKeys.get("serverName") != null){
                        String objVal = (String)objKeys.get("serverName");
                        String jdoVal = (String)findLatestValue(this, "serverName", jdoGetserverName_(this), updateMap);
                        if(!stringCompare(objVal, jdoVal)) notSame = true;
                    }
                    else {
                         notSame = true;
                    }
         }

        if (!notSame) return true;
        return false;
    }
        
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.lotus.DominoServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        if (!notSame) {
                   try {
                    if(obj.hasServerName()){String objVal = obj.getServerName();
                        // The limit of 192 must stay equal to the one in getJdoKeys so both
                        // comparisons see the same form of the name.
                        objVal = purifyString(objVal, 192);         
                        String jdoVal = (String)findLatestValue(this, "serverName", jdoGetserverName_(this), updateMap);
                        if(!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                            log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] {"com.seldelor.platform.model.topology.app.lotus.DominoServer", jdoVal,objVal} ), new Exception());
                        }
                    }
                }
                catch (AttributeNotSetException ex){
        	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(
                        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[] {"com.seldelor.platform.model.topology.app.lotus.DominoServer", "serverName"} ), new Exception());
        	        // An unreadable serverName counts as a mismatch, not as a match.
        	        notSame = true;
                }
        }

        if (!notSame) return true;
        return false;
    }
        
    /**
     * Returns an empty map when serverName is unset or cannot be read. sameJdo then reports no
     * match for any candidate.
     */
    public static Map getJdoKeys(DominoServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
                if(obj.hasServerName()) keys.put("serverName", purifyString(obj.getServerName(), 192));
            }
         catch (AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.app.lotus.DominoServer", "serverName"} ), new Exception());
            }
        return keys;
    }


    //this method is used to determine wether the passed in DominoServerJdo
    //is similar to this DominoServerJdo
    public boolean similarJdo(DominoServerJdo obj) {
        // If the other object is null return false
        if( obj == null ) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {             
            if ( ( AppServerJdo.jdoGetprimarySAP_(this) == null ) ||
                    ( AppServerJdo.jdoGetprimarySAP_(obj) == null ) ) {
                notSimilar = true;
            } else {     
                if(! AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj)) ) {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar) {             
            if ( ( AppServerJdo.jdoGetkeyName_(this) == null ) ||
                    ( AppServerJdo.jdoGetkeyName_(obj) == null ) ) {
                notSimilar = true;
            } else {     
                if (!AppServerJdo.jdoGetkeyName_(this).equals( AppServerJdo.jdoGetkeyName_(obj))) {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar) return true;

        // The flag is reset so the second rule is judged independently of the first.
        notSimilar = false;
        if (!notSimilar) {             
            if ( ( AppServerJdo.jdoGetmanagedSystemName_(this) == null ) ||
                    ( AppServerJdo.jdoGetmanagedSystemName_(obj) == null ) ) {
                notSimilar = true;
            } else {     
                if (!AppServerJdo.jdoGetmanagedSystemName_(this).equals( AppServerJdo.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar) return true;

        return false;
    }

	/**
	 * {@inheritDoc}
	 */
	public void updateJdoByObj(DominoServer newData, List guidMap, TopologyActionContext actionContext, Set processedJdos, JdoUpdateMap updateMap, Map stknGuidMap, String prios) throws MissingKeyException, GuidExistsException
	{
		// attrsThatWereSet and classNames belong to updateMap and are changed in place, so nested
		// persistOther calls and the superclass see the same instances.
		final HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		final ArrayList classNames = updateMap.getClassNames();
		// This name is appended before any checkPrioritization call and before the superclass
		// call, so all of them see DominoServer in classNames. The list belongs to updateMap and
		// is shared with every nested persistOther call.
		classNames.add(DominoServer.class.getName());

		final Guid mssGuid = actionContext.getMssGuid();
		// When apc_ is null this value never changes. It is then stored as the data source id of
		// every attribute recorded in attrsThatWereSet.
		int incomingDataSourceId = -99999;

		HashMap attrsAndDataSourcesInDb = new HashMap();

		// Without apc_, attrsAndDataSourcesInDb stays empty and every checkPrioritization call
		// below is skipped, so every attribute newData has is written.
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(prios);
		}

		// Skip objects that were already processed.
		if (processedJdos.contains(newData))
		{
			// When this returns, classNames has already gained DominoServer's name and prios has
			// already been parsed. No update for this object is added to updateMap.
			return;
		}

		try
		{
			// Do the BiDi magic
			String transformationFormat = null;
			// These rules settle two separate things: the format stored back on newData, and
			// whether string attributes get normalized. A format already on this object (the root)
			// always wins over one carried by newData or the request. A bidi flag on newData
			// decides whether to transform; only without a flag does the request format decide.
			// The flag test runs first, so the request is never consulted when newData has a flag
			// of 1, 2, 3 or 4.
			boolean beenDetermined = false; // Has been determined if we should
			// perform BiDi transformation.
			boolean performBiDiTransf = true;
			if (hasBidiFormat())
			{
				transformationFormat = getBidiFormat();
			}

			if (newData.hasBidiFlag()) // override Root setting
			{
				int bidiFlag = newData.getBidiFlag();

				// With flag 2, transformation stays on and newData's own format is used only when
				// the root has none. Example: root format "A" and newData format "B" gives "A"; no
				// root format and newData format "B" gives "B".
				if (bidiFlag == 2)
				{
					beenDetermined = true;
					if (transformationFormat == null && newData.hasBidiFormat())
					{
						transformationFormat = newData.getBidiFormat();
					}
				} else if (bidiFlag == 1)
				{
					// With flag 1, transformation stays on, and a format is detected from newData
					// only when the root has none. The detected value can be null, in which case
					// newData's format is cleared below.
					beenDetermined = true;
					if (transformationFormat == null)
						transformationFormat = BiDiEngine
						.attemptAutomaticDetectionOfBiDiFormat(newData);
				} else if (bidiFlag == 3
						|| bidiFlag == 4)
				{
					// With flags 3 and 4, string attributes skip normalization. Any root format is
					// still verified and written back to newData below. Any other flag value
					// leaves beenDetermined false, so the request fallback applies.
					beenDetermined = true;
					performBiDiTransf = false;
				}
			}
			// Without a flag, fall back to the bidi format of the request;
			// no request format means no transformation.
			if (!beenDetermined)
			{
				// A request with no bidi format turns transformation off even when the root has a
				// format. That root format is still stored on newData. Example: root "A", no flag,
				// no request format gives no normalization and newData format "A". With a request
				// format "R" and no root format, "R" is used and transformation stays on.
				String requestBidiFormat = actionContext.getRequestContext()
				.getBidiFormat();

				// Only the request context is consulted here. newData's own format is ignored when
				// it has no flag.
				if (requestBidiFormat == null)
				{
					performBiDiTransf = false;
				} else if (transformationFormat == null)
				{
					transformationFormat = requestBidiFormat;
				}
			}

			if (transformationFormat != null)
			{
				// Only a format that passes verification is stored on newData; any other value
				// clears newData's format to null. This check does not change transformationFormat
				// or performBiDiTransf, so the normalization calls below still receive the same
				// transformationFormat.
				if (BiDiEngine.verifyBiDiFormatValue(transformationFormat) == true)
				{
					// This writes to the incoming newData object itself, so the caller's object
					// carries the chosen format after this method returns.
					newData.setBidiFormat(transformationFormat);
				} else
				{
					// An unverified format is cleared even when it came from the root, so newData
					// never keeps a value that failed verification.
					newData.setBidiFormat(null);
				}
			} else
			{
				// With no format from any source, newData's format is cleared. A format newData
				// arrived with is kept only when flag 2 selected it.
				newData.setBidiFormat(null);
			}
			// end of BiDi block
			try // serverName
			{
				if (newData.hasServerName())
				{
					// purifyString runs before normalization, so normalization always sees the
					// purified value, and the value written is the normalized one. Every string
					// attribute of this class uses the same 192 argument.
					String simpleString = purifyString(newData.getServerName(), 192);
					if (performBiDiTransf)
					{
						// performBiDiTransf and transformationFormat are fixed once in the bidi
						// block above and shared by every string attribute.
						log_.debug("BiDi Transf of serverName");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "serverName",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						// The check is keyed by the attribute name exactly as spelled here,
						// together with the incoming data source and the data sources recorded in
						// prios. When it returns false, no update is queued and the attribute is
						// left out of attrsThatWereSet.
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"serverName");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"serverName", simpleString));
						// Set the indicator
						String attrName = "serverName";
						// Keys in attrsThatWereSet are always lowercase, while the updates use the
						// mixed-case name. Example: "SSLSettings" is recorded as "sslsettings" and
						// "IMAPServerReturnsExactSizeOfMessage" as
						// "imapserverreturnsexactsizeofmessage".
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						// The value is the data source that supplied the attribute. When apc_ is
						// null it is always -99999.
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				// A missing attribute only skips this attribute. The blocks after it still run,
				// and nothing is recorded in attrsThatWereSet for it.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			log_
			.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass attributes are queued after serverName and before every other
			// DominoServer attribute. The superclass receives the same updateMap, classNames,
			// processedJdos and prios, so its entries sit between these two groups. classNames
			// already holds DominoServer's name when the superclass runs. Moving this call changes
			// the order of entries in updateMap and the class list that prioritization sees.
			super.updateJdoByObj(newData, guidMap, actionContext,
					processedJdos, updateMap, stknGuidMap, prios);

			try // otherConfig
			{
				if (newData.hasOtherConfig())
				{
					// otherConfig goes to persistOther without the parent assignment that
					// SSLSettings, transactionLogging and similar children get. The same holds for
					// cluster, IIOPConfig, directoryConfig, SMTPConfig, webConfig, domain,
					// POPConfig and IMAPConfig.
					BaseJdo jdo = null;
					try
					{
						// The child is persisted into updateMap before prioritization is checked.
						// If the otherConfig link is then rejected, the child's own updates stay
						// queued and only the link is left out. If persistOther returns anything
						// other than an OtherConfigJdo, the cast throws ClassCastException, which
						// the outer catch turns into MissingKeyException.
						jdo = (OtherConfigJdo) persistOther(newData.getOtherConfig(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						// Rethrowing stops all remaining attributes, because the outer catch
						// rethrows GuidExistsException as is. Updates queued for earlier
						// attributes and for earlier children remain in updateMap.
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */

					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"otherConfig");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoObjectUpdate(this,
								"otherConfig", jdo, false,
								Contains.class, false));

						// Set the indicator
						String attrName = "otherConfig";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // SOCKSProxy
			{
				if (newData.hasSOCKSProxy())
				{
					// SOCKSProxy follows the same purify, normalize, prioritize and record
					// sequence as serverName.
					String simpleString = purifyString(newData.getSOCKSProxy(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of SOCKSProxy");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "SOCKSProxy",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"SOCKSProxy");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"SOCKSProxy", simpleString));
						// Set the indicator
						String attrName = "SOCKSProxy";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // SSLSettings
			{
				if (newData.hasSSLSettings())
				{
					// A child without a parent, or with a null parent, is assigned newData as its
					// parent before it is persisted, so the persisted child refers to this server.
					// A child that already has a parent keeps it. A null child skips only this
					// step; persistOther still receives the null value.
					if (newData.getSSLSettings() != null) {
						try {
							if (!newData.getSSLSettings().hasParent()
									|| newData.getSSLSettings().getParent() == null)
								newData.getSSLSettings().setParent(newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							// If hasParent or getParent throws, the error is logged and the parent
							// is set anyway. An exception from setParent itself propagates to the
							// catch around this attribute.
							newData.getSSLSettings().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						// The SSLSettings child is persisted after its parent is set, so the
						// persisted object sees newData as its parent.
						jdo = (SSLSettingsJdo) persistOther(newData.getSSLSettings(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"SSLSettings");
					}

					if (okToWritePrimitive) {
						// SSLSettings and dominoSecurity are linked with ConfiguredUsing; most
						// other single children here use Contains.
						updateMap.add(this, new JdoObjectUpdate(this,
								"SSLSettings", jdo, true,
								ConfiguredUsing.class, false));
						// Set the indicator
						String attrName = "SSLSettings";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // cluster
			{
				if (newData.hasCluster())
				{
					BaseJdo jdo = null;
					try
					{
						// A cluster that is not a DominoClusterJdo after persisting throws
						// ClassCastException, which stops every remaining attribute.
						jdo = (DominoClusterJdo) persistOther(newData.getCluster(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"cluster");
					}

					if (okToWritePrimitive)
					{
						// cluster is the only update in this method whose last argument is true,
						// and the only one linked with Federates.
						updateMap.add(this, new JdoObjectUpdate(this, "cluster",
								jdo, false, Federates.class, true));
						// Set the indicator
						String attrName = "cluster";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // typeAhead
			{
				if (newData.hasTypeAhead())
				{
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"typeAhead");
					}

					if (okToWritePrimitive) {
						// Integer-valued attributes are boxed and written directly, without
						// purifyString or bidi normalization. typeAhead, sametimeServer and both
						// ExactSizeOfMessage attributes follow this pattern.
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"typeAhead", new Integer(newData.getTypeAhead())));
						// Set the indicator
						String attrName = "typeAhead";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // IIOPConfig
			{
				if (newData.hasIIOPConfig())
				{
					BaseJdo jdo = null;
					try
					{
						jdo = (IIOPConfigJdo) persistOther(newData.getIIOPConfig(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"IIOPConfig");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoObjectUpdate(this, "IIOPConfig",
								jdo, false, Contains.class, false));
						// Set the indicator
						String attrName = "IIOPConfig";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // databases
			{
				// expecting an array here
				if (newData.hasDatabases())
				{
					// The array may contain nulls or be null itself. Only elements that persist
					// successfully reach tlist, in their original order.
					DominoDatabase atp[] = newData.getDatabases();
					List tlist = new Vector();
					// A null array still leads to an update: an empty array is queued for
					// databases if prioritization allows it.
					if (atp != null)
					{
						for (int i = 0; i < atp.length; i++)
						{
							// Null elements are logged and dropped, so the array written can be
							// shorter than the one supplied. Example: three entries with the
							// middle one null produce a two-element databases update.
							if (atp[i] == null)
							{
								log_
								.warning(TopomgrLocalizedMessages
										.getFormattedString("Jdo.W.15",
												new Object[]
												{ DominoDatabase.class
												.getName() }));
								continue;
							}
							try
							{
								// A child without a parent is owned by this server.
								if (!atp[i].hasParent()
										|| atp[i].getParent() == null)
								{
									// Elements that already have a parent keep it; only orphans
									// are attached to this server.
									atp[i].setParent(newData);
								}
							} catch (AttributeNotSetException e)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

								atp[i].setParent(newData);
							}
							try
							{
								// Each element is persisted on its own before prioritization is
								// decided for the whole array. A rejected databases update
								// therefore still leaves every element's own updates queued.
								BaseJdo jo = persistOther(atp[i], guidMap,
										actionContext, processedJdos,
										updateMap, stknGuidMap);
								// A persisted object that is not a DominoDatabaseJdo throws
								// ClassCastException here, which stops this and every later
								// attribute through the outer catch.
								tlist.add((DominoDatabaseJdo) jo);
							} catch (GuidExistsException ge)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
								throw ge;
							}
						} // end FOR
					} // end IF (array is not NULL)

					// Prioritization is decided once for the whole databases array, not per
					// element.
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"databases");
					}

					if (okToWritePrimitive)
					{
						// Copying into DominoDatabase[] requires each collected DominoDatabaseJdo
						// to be a DominoDatabase; otherwise toArray throws ArrayStoreException.
						// The array update replaces databases with exactly the elements in tlist.
						updateMap.add(this, new JdoArrayUpdate(this, "databases",
								tlist.toArray(new DominoDatabase[0]), true, Provides.class, false));
						// Set the indicator
						String attrName = "databases";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // directoryAssistanceDirectories
			{
				// expecting an array here
				if (newData.hasDirectoryAssistanceDirectories())
				{
					// The directory assistance array follows the same rules as databases: nulls
					// are dropped with a warning, orphans get newData as parent, and an empty
					// array is queued when the array itself is null.
					DirectoryAssistance atp[] = newData
					.getDirectoryAssistanceDirectories();
					List tlist = new Vector();
					if (atp != null)
					{
						for (int i = 0; i < atp.length; i++)
						{
							if (atp[i] == null)
							{
								log_
								.warning(TopomgrLocalizedMessages
										.getFormattedString("Jdo.W.15",
												new Object[]
												{ DirectoryAssistance.class
												.getName() }));
								continue;
							}
							try
							{
								// A child without a parent is owned by this server.
								if (!atp[i].hasParent()
										|| atp[i].getParent() == null)
								{
									atp[i].setParent(newData);
								}
							} catch (AttributeNotSetException e)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

								atp[i].setParent(newData);
							}
							try
							{
								BaseJdo jo = persistOther(atp[i], guidMap,
										actionContext, processedJdos,
										updateMap, stknGuidMap);
								tlist.add((DirectoryAssistanceJdo) jo);
							} catch (GuidExistsException ge)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
								throw ge;
							}
						} // end FOR
					} // end IF (array is not NULL)

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"directoryAssistanceDirectories");
					}

					if (okToWritePrimitive)
					{
						// Unlike databases, which are linked with Provides, these elements are
						// linked with Contains.
						updateMap.add(this, new JdoArrayUpdate(this,
								"directoryAssistanceDirectories", tlist
								.toArray(new DirectoryAssistance[0]),
								true, Contains.class, false));

						// Set the indicator
						String attrName = "directoryAssistanceDirectories";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // directoryConfig
			{
				if (newData.hasDirectoryConfig())
				{
					BaseJdo jdo = null;
					try
					{
						jdo = (LDAPConfigJdo) persistOther(newData.getDirectoryConfig(),
								guidMap, actionContext, processedJdos,
								updateMap, stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"directoryConfig");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoObjectUpdate(this,
								"directoryConfig", jdo, false,
								Contains.class, false));

						// Set the indicator
						String attrName = "directoryConfig";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // dataPath
			{
				if (newData.hasDataPath())
				{
					// dataPath and path are separate attributes with separate checks and separate
					// attrsThatWereSet keys.
					String simpleString = purifyString(newData.getDataPath(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of dataPath");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "dataPath",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"dataPath");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"dataPath", simpleString));
						// Set the indicator
						String attrName = "dataPath";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // transactionLogging
			{
				if (newData.hasTransactionLogging())
				{
					if (newData.getTransactionLogging() != null) {
						try {
							if (!newData.getTransactionLogging().hasParent()
									|| newData.getTransactionLogging()
									.getParent() == null)
								newData.getTransactionLogging().setParent(
										newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getTransactionLogging().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (DominoTransactionLoggingJdo) persistOther(newData.getTransactionLogging(),
								guidMap, actionContext, processedJdos,
								updateMap, stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"transactionLogging");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoObjectUpdate(this,
								"transactionLogging", jdo, true,
								Contains.class, false));

						// Set the indicator
						String attrName = "transactionLogging";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // adminProcess
			{
				if (newData.hasAdminProcess())
				{
					if (newData.getAdminProcess() != null) {
						try {
							if (!newData.getAdminProcess().hasParent()
									|| newData.getAdminProcess()
									.getParent() == null)
								newData.getAdminProcess().setParent(newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getAdminProcess().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (AdminProcessJdo) persistOther(newData.getAdminProcess(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"adminProcess");
					}
					if (okToWritePrimitive) {
						updateMap.add(this, new JdoObjectUpdate(this,
								"adminProcess", jdo, true,
								Contains.class, false));

						// Set the indicator
						String attrName = "adminProcess";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // dominoSecurity
			{
				if (newData.hasDominoSecurity())
				{
					if (newData.getDominoSecurity() != null) {
						try {
							if (!newData.getDominoSecurity().hasParent()
									|| newData.getDominoSecurity()
									.getParent() == null)
								newData.getDominoSecurity().setParent(newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getDominoSecurity().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (DominoSecurityJdo) persistOther(newData.getDominoSecurity(),
								guidMap, actionContext, processedJdos,
								updateMap, stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"dominoSecurity");
					}
					if (okToWritePrimitive) {
						updateMap.add(this, new JdoObjectUpdate(this,
								"dominoSecurity", jdo, true,
								ConfiguredUsing.class, false));

						// Set the indicator
						String attrName = "dominoSecurity";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // agentManager
			{
				if (newData.hasAgentManager())
				{
					if (newData.getAgentManager() != null) {
						try {
							if (!newData.getAgentManager().hasParent()
									|| newData.getAgentManager().getParent() == null)
								newData.getAgentManager().setParent(newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getAgentManager().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (AgentManagerJdo) persistOther(newData.getAgentManager(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"agentManager");
					}
					if (okToWritePrimitive) {
						updateMap.add(this, new JdoObjectUpdate(this,
								"agentManager", jdo, true,
								Contains.class, false));

						// Set the indicator
						String attrName = "agentManager";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // SMTPConfig
			{
				if (newData.hasSMTPConfig())
				{
					BaseJdo jdo = null;
					try
					{
						jdo = (SMTPConfigJdo) persistOther(newData.getSMTPConfig(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"SMTPConfig");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoObjectUpdate(this, "SMTPConfig",
								jdo, false, Contains.class, false));
						// Set the indicator

						String attrName = "SMTPConfig";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // sametimeServer
			{
				if (newData.hasSametimeServer())
				{
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"sametimeServer");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"sametimeServer", new Integer(newData
										.getSametimeServer())));
						// Set the indicator
						String attrName = "sametimeServer";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // directoryAssistanceDatabaseName
			{
				if (newData.hasDirectoryAssistanceDatabaseName())
				{
					String simpleString = purifyString(newData
							.getDirectoryAssistanceDatabaseName(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of directoryAssistanceDatabaseName");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString,
								"directoryAssistanceDatabaseName",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"directoryAssistanceDatabaseName");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"directoryAssistanceDatabaseName", simpleString));
						// Set the indicator
						String attrName = "directoryAssistanceDatabaseName";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // SSLSecurityProxy
			{
				if (newData.hasSSLSecurityProxy())
				{
					String simpleString = purifyString(newData
							.getSSLSecurityProxy(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of SSLSecurityProxy");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "SSLSecurityProxy",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"SSLSecurityProxy");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"SSLSecurityProxy", simpleString));
						// Set the indicator
						String attrName = "SSLSecurityProxy";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // specialityServers
			{
				// expecting an array here
				if (newData.hasSpecialityServers())
				{
					// Speciality servers are handled like databases: nulls are dropped, orphans
					// are attached to newData, and a null array gives an empty update.
					SpecialityServer atp[] = newData.getSpecialityServers();
					List tlist = new Vector();
					if (atp != null)
					{
						for (int i = 0; i < atp.length; i++)
						{
							if (atp[i] == null)
							{
								log_
								.warning(TopomgrLocalizedMessages
										.getFormattedString("Jdo.W.15",
												new Object[]
												{ SpecialityServer.class
												.getName() }));
								continue;
							}
							try
							{
								// A child without a parent is owned by this server.
								if (!atp[i].hasParent()
										|| atp[i].getParent() == null)
								{
									atp[i].setParent(newData);
								}
							} catch (AttributeNotSetException e)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

								atp[i].setParent(newData);
							}
							try
							{
								BaseJdo jo = persistOther(atp[i], guidMap,
										actionContext, processedJdos,
										updateMap, stknGuidMap);
								tlist.add((SpecialityServerJdo) jo);
							} catch (GuidExistsException ge)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
								throw ge;
							}
						} // end FOR
					} // end IF (array is not NULL)

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"specialityServers");
					}

					if (okToWritePrimitive)
					{
						// Speciality servers are linked with Uses.
						updateMap.add(this, new JdoArrayUpdate(this,
								"specialityServers", tlist
								.toArray(new SpecialityServer[0]),
								true, Uses.class, false));
						// Set the indicator
						String attrName = "specialityServers";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // FTPProxy
			{
				if (newData.hasFTPProxy())
				{
					String simpleString = purifyString(newData.getFTPProxy(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of FTPProxy");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "FTPProxy",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"FTPProxy");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"FTPProxy", simpleString));
						// Set the indicator
						String attrName = "FTPProxy";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // HTTPProxy
			{
				if (newData.hasHTTPProxy())
				{
					String simpleString = purifyString(newData.getHTTPProxy(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of HTTPProxy");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "HTTPProxy",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"HTTPProxy");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"HTTPProxy", simpleString));
						// Set the indicator
						String attrName = "HTTPProxy";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // serverTitle
			{
				if (newData.hasServerTitle())
				{
					String simpleString = purifyString(newData.getServerTitle(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of serverTitle");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "serverTitle",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"serverTitle");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"serverTitle", simpleString));
						// Set the indicator
						String attrName = "serverTitle";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // serverBuildNumber
			{
				if (newData.hasServerBuildNumber())
				{
					String simpleString = purifyString(newData
							.getServerBuildNumber(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of serverBuildNumber");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString,
								"serverBuildNumber", getClassName(),
								transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"serverBuildNumber");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"serverBuildNumber", simpleString));
						// Set the indicator
						String attrName = "serverBuildNumber";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // IMAPServerReturnsExactSizeOfMessage
			{
				if (newData.hasIMAPServerReturnsExactSizeOfMessage())
				{
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"IMAPServerReturnsExactSizeOfMessage");
					}

					if (okToWritePrimitive) {
						// The int is boxed as an Integer; the attribute name is passed exactly as
						// spelled in the prioritization check.
						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(
										this,
										"IMAPServerReturnsExactSizeOfMessage",
										new Integer(
												newData
												.getIMAPServerReturnsExactSizeOfMessage())));
						// Set the indicator
						String attrName = "IMAPServerReturnsExactSizeOfMessage";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // loadInternetConfigurationFromServer
			{
				if (newData.hasLoadInternetConfigurationFromServer())
				{
					// This value is treated as a string: it is purified and normalized like the
					// other text attributes, not boxed like the integer ones.
					String simpleString = purifyString(newData
							.getLoadInternetConfigurationFromServer(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of loadInternetConfigurationFromServer");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString,
								"loadInternetConfigurationFromServer",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"loadInternetConfigurationFromServer");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"loadInternetConfigurationFromServer",
								simpleString));
						// Set the indicator
						String attrName = "loadInternetConfigurationFromServer";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // webConfig
			{
				if (newData.hasWebConfig())
				{
					BaseJdo jdo = null;
					try
					{
						jdo = (WebConfigJdo) persistOther(newData.getWebConfig(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"webConfig");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoObjectUpdate(this, "webConfig",
								jdo, false, Contains.class, false));
						// Set the indicator
						String attrName = "webConfig";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // noProxyForTheseDomains
			{
				if (newData.hasNoProxyForTheseDomains())
				{
					String simpleString = purifyString(newData
							.getNoProxyForTheseDomains(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of noProxyForTheseDomains");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString,
								"noProxyForTheseDomains", getClassName(),
								transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"noProxyForTheseDomains");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"noProxyForTheseDomains", simpleString));
						// Set the indicator
						String attrName = "noProxyForTheseDomains";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // HTTPTunnelProxy
			{
				if (newData.hasHTTPTunnelProxy())
				{
					String simpleString = purifyString(newData
							.getHTTPTunnelProxy(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of HTTPTunnelProxy");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "HTTPTunnelProxy",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"HTTPTunnelProxy");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"HTTPTunnelProxy", simpleString));
						// Set the indicator
						String attrName = "HTTPTunnelProxy";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // sametimeServerObject
			{
				if (newData.hasSametimeServerObject())
				{
					if (newData.getSametimeServerObject() != null) {
						try {
							if (!newData.getSametimeServerObject().hasParent()
									|| newData.getSametimeServerObject()
									.getParent() == null)
								newData.getSametimeServerObject().setParent(
										newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getSametimeServerObject().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (SametimeServerJdo) persistOther(newData.getSametimeServerObject(),
								guidMap, actionContext, processedJdos,
								updateMap, stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"sametimeServerObject");
					}

					if (okToWritePrimitive)
					{
						// sametimeServerObject is linked with Uses. It is separate from the
						// integer sametimeServer attribute above, and each has its own
						// prioritization check and attrsThatWereSet entry.
						updateMap.add(this, new JdoObjectUpdate(this,
								"sametimeServerObject", jdo, true,
								Uses.class, false));

						// Set the indicator
						String attrName = "sametimeServerObject";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // path
			{
				if (newData.hasPath())
				{
					String simpleString = purifyString(newData.getPath(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of path");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "path",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"path");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"path", simpleString));
						// Set the indicator
						String attrName = "path";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // domain
			{
				if (newData.hasDomain())
				{
					BaseJdo jdo = null;
					try
					{
						jdo = (DominoDomainJdo) persistOther(newData.getDomain(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"domain");
					}

					if (okToWritePrimitive)
					{
						// domain is linked with MemberOf and persisted without a parent
						// assignment.
						updateMap.add(this, new JdoObjectUpdate(this, "domain", jdo,
								false, MemberOf.class, false));

						// Set the indicator
						String attrName = "domain";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // webRetriever
			{
				if (newData.hasWebRetriever())
				{
					if (newData.getWebRetriever() != null) {
						try {
							if (!newData.getWebRetriever().hasParent()
									|| newData.getWebRetriever().getParent() == null)
								newData.getWebRetriever().setParent(newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getWebRetriever().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (WebRetrieverJdo) persistOther(newData.getWebRetriever(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"webRetriever");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoObjectUpdate(this,
								"webRetriever", jdo, true,
								Contains.class, false));

						// Set the indicator
						String attrName = "webRetriever";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // POPConfig
			{
				if (newData.hasPOPConfig())
				{
					BaseJdo jdo = null;
					try
					{
						jdo = (POPConfigJdo) persistOther(newData.getPOPConfig(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"POPConfig");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoObjectUpdate(this, "POPConfig",
								jdo, false, Contains.class, false));

						// Set the indicator
						String attrName = "POPConfig";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // SMTPListenerTask
			{
				if (newData.hasSMTPListenerTask())
				{
					String simpleString = purifyString(newData
							.getSMTPListenerTask(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of SMTPListenerTask");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString,
								"SMTPListenerTask", getClassName(),
								transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"SMTPListenerTask");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"SMTPListenerTask", simpleString));
						// Set the indicator
						String attrName = "SMTPListenerTask";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // gopherProxy
			{
				if (newData.hasGopherProxy())
				{
					String simpleString = purifyString(newData.getGopherProxy(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of gopherProxy");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "gopherProxy",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"gopherProxy");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"gopherProxy", simpleString));
						// Set the indicator
						String attrName = "gopherProxy";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // IMAPConfig
			{
				if (newData.hasIMAPConfig())
				{
					BaseJdo jdo = null;
					try
					{
						jdo = (IMAPConfigJdo) persistOther(newData.getIMAPConfig(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"IMAPConfig");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoObjectUpdate(this, "IMAPConfig",
								jdo, false, Contains.class, false));

						// Set the indicator
						String attrName = "IMAPConfig";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // maximumFormulaExecutionTime
			{
				if (newData.hasMaximumFormulaExecutionTime())
				{
					// maximumFormulaExecutionTime is handled as text, purified and normalized, not
					// boxed like typeAhead.
					String simpleString = purifyString(newData
							.getMaximumFormulaExecutionTime(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of maximumFormulaExecutionTime");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString,
								"maximumFormulaExecutionTime",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"maximumFormulaExecutionTime");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"maximumFormulaExecutionTime", simpleString));
						// Set the indicator
						String attrName = "maximumFormulaExecutionTime";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // internetClusterManager
			{
				if (newData.hasInternetClusterManager())
				{
					if (newData.getInternetClusterManager() != null) {
						try {
							if (!newData.getInternetClusterManager()
									.hasParent()
									|| newData.getInternetClusterManager()
									.getParent() == null)
								newData.getInternetClusterManager().setParent(
										newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getInternetClusterManager().setParent(
									newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (InternetClusterManagerJdo) persistOther(newData
								.getInternetClusterManager(), guidMap,
								actionContext, processedJdos, updateMap,
								stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"internetClusterManager");
					}
					if (okToWritePrimitive) {
						updateMap.add(this, new JdoObjectUpdate(this,
								"internetClusterManager", jdo, true,
								Contains.class, false));

						// Set the indicator
						String attrName = "internetClusterManager";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // httpFilters
			{
				// expecting an array here
				if (newData.hasHttpFilters())
				{
					// HTTP filters follow the same null, parent and empty-array rules as the other
					// array attributes and are linked with Contains.
					HTTPFilterSpecialtyServer atp[] = newData.getHttpFilters();
					List tlist = new Vector();
					if (atp != null)
					{
						for (int i = 0; i < atp.length; i++)
						{
							if (atp[i] == null)
							{
								log_
								.warning(TopomgrLocalizedMessages
										.getFormattedString("Jdo.W.15",
												new Object[]
												{ HTTPFilterSpecialtyServer.class
												.getName() }));
								continue;
							}
							try
							{
								// A child without a parent is owned by this server.
								if (!atp[i].hasParent()
										|| atp[i].getParent() == null)
								{
									atp[i].setParent(newData);
								}
							} catch (AttributeNotSetException e)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

								atp[i].setParent(newData);
							}
							try
							{
								BaseJdo jo = persistOther(atp[i], guidMap,
										actionContext, processedJdos,
										updateMap, stknGuidMap);
								tlist.add((HTTPFilterSpecialtyServerJdo) jo);
							} catch (GuidExistsException ge)
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
								throw ge;
							}
						} // end FOR
					} // end IF (array is not NULL)

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"httpFilters");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoArrayUpdate(this, "httpFilters",
								tlist
								.toArray(new HTTPFilterSpecialtyServer[0]),
								true, Contains.class, false));
						// Set the indicator
						String attrName = "httpFilters";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // directoryCataloger
			{
				if (newData.hasDirectoryCataloger())
				{
					if (newData.getDirectoryCataloger() != null) {
						try {
							if (!newData.getDirectoryCataloger().hasParent()
									|| newData.getDirectoryCataloger()
									.getParent() == null)
								newData.getDirectoryCataloger()
								.setParent(newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getDirectoryCataloger().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (DirectoryCatalogerJdo) persistOther(newData.getDirectoryCataloger(),
								guidMap, actionContext, processedJdos,
								updateMap, stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}

					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"directoryCataloger");
					}

					if (okToWritePrimitive)
					{
						updateMap.add(this, new JdoObjectUpdate(this,
								"directoryCataloger", jdo, true,
								Contains.class, false));
						// Set the indicator
						String attrName = "directoryCataloger";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}

				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // POP3ServerReturnsExactSizeOfMessage
			{
				if (newData.hasPOP3ServerReturnsExactSizeOfMessage())
				{
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"POP3ServerReturnsExactSizeOfMessage");
					}

					if (okToWritePrimitive) {
						updateMap
						.add(
								this,
								new JdoPrimitiveUpdate(
										this,
										"POP3ServerReturnsExactSizeOfMessage",
										new Integer(
												newData
												.getPOP3ServerReturnsExactSizeOfMessage())));
						// Set the indicator
						String attrName = "POP3ServerReturnsExactSizeOfMessage";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // routingTasks
			{
				if (newData.hasRoutingTasks())
				{
					// routingTasks is written as a single purified string.
					String simpleString = purifyString(newData.getRoutingTasks(), 192);
					if (performBiDiTransf)
					{
						log_.debug("BiDi Transf of routingTasks");
						simpleString = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(simpleString, "routingTasks",
								getClassName(), transformationFormat);
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"routingTasks");
					}

					if (okToWritePrimitive) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"routingTasks", simpleString));
						// Set the indicator
						String attrName = "routingTasks";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // remoteDebugManager
			{
				if (newData.hasRemoteDebugManager())
				{
					if (newData.getRemoteDebugManager() != null) {
						try {
							if (!newData.getRemoteDebugManager().hasParent()
									|| newData.getRemoteDebugManager()
									.getParent() == null)
								newData.getRemoteDebugManager().setParent(
										newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getRemoteDebugManager().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (RemoteDebugManagerJdo) persistOther(newData.getRemoteDebugManager(),
								guidMap, actionContext, processedJdos,
								updateMap, stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"remoteDebugManager");
					}
					if (okToWritePrimitive) {
						updateMap.add(this, new JdoObjectUpdate(this,
								"remoteDebugManager", jdo, true,
								Contains.class, false));
						// Set the indicator
						String attrName = "remoteDebugManager";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try // domainCatalog
			{
				if (newData.hasDomainCatalog())
				{
					if (newData.getDomainCatalog() != null) {
						try {
							if (!newData.getDomainCatalog().hasParent()
									|| newData.getDomainCatalog().getParent() == null)
								newData.getDomainCatalog().setParent(newData);
						} catch (AttributeNotSetException e)
						{
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

							newData.getDomainCatalog().setParent(newData);
						}
					}
					BaseJdo jdo = null;
					try
					{
						jdo = (DomainCatalogJdo) persistOther(newData.getDomainCatalog(),
								guidMap, actionContext, processedJdos,
								updateMap, stknGuidMap);
					} catch (GuidExistsException ge)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
						throw ge;
					}
					boolean okToWritePrimitive = true;
					/* Figure out prioritization here */
					if (apc_ != null) {
						okToWritePrimitive = apc_
						.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
						"domainCatalog");
					}
					if (okToWritePrimitive) {
						// domainCatalog is the only single child linked with Provides.
						updateMap.add(this, new JdoObjectUpdate(this,
								"domainCatalog", jdo, true,
								Provides.class, false));
						// Set the indicator
						String attrName = "domainCatalog";
						attrName = attrName.toLowerCase();
						Integer data_source_id = new Integer(
								incomingDataSourceId);
						attrsThatWereSet.put(attrName, data_source_id);
					}
				}
			} catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
		} // end TRY
		catch (Exception e)
		{
			// Every exception that escapes the attribute blocks ends up here. MissingKeyException
			// and GuidExistsException are rethrown unchanged. Anything else, such as a
			// ClassCastException from one of the Jdo casts or an ArrayStoreException from a
			// toArray call, is replaced by a new MissingKeyException, and the original cause
			// survives only in this log entry. Updates already added to updateMap before the
			// failure stay there.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
			if (e instanceof MissingKeyException)
				throw (MissingKeyException) e;
			else if (e instanceof GuidExistsException)
				throw (GuidExistsException) e;

			throw new MissingKeyException(
					TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	} // end method

	/**
	 * Copies this server's attributes onto copyToJdo and, for each owned child, records in
	 * updateMap a JdoParentUpdate that points the child's "parent" at the target.
	 */
	public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {
		// Inherited attributes are copied first. If the type check below fails, they remain
		// copied.
		super.copyJdo(copyToJdo, updateMap);
		// A target of another type keeps only the inherited attributes. The error is logged and
		// nothing is thrown.
		if (!(copyToJdo instanceof DominoServerJdo)) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
		    return;
		}
		DominoServerJdo jdo = (DominoServerJdo)copyToJdo;

		// Any exception stops the copy at that point and is only logged. Attributes handled before
		// it remain on the target, and later ones are skipped, so a failure can leave a partial
		// copy.
		try {
		    // A null source attribute is never written, so the target keeps its existing value.
		    // Copying therefore cannot clear an attribute.
		    if (jdoGetserverName_(this) != null) jdoSetserverName_(jdo, jdoGetserverName_(this));
		    if (jdoGetotherConfig_(this) != null) jdoSetotherConfig_(jdo, jdoGetotherConfig_(this));
		    if (jdoGetSOCKSProxy_(this) != null) jdoSetSOCKSProxy_(jdo, jdoGetSOCKSProxy_(this));
		    
		    // Owned single child: the child is assigned to the target first, then read back from
		    // the target, so the parent update refers to the object the target now holds.
		    if (jdoGetSSLSettings_(this) != null) {
				jdoSetSSLSettings_(jdo, jdoGetSSLSettings_(this));
				if (jdoGetSSLSettings_(this) != null)
				    updateMap.add(jdoGetSSLSettings_(jdo), new JdoParentUpdate(jdoGetSSLSettings_(jdo), "parent", jdo, null, false));
		    }

		    if (jdoGetcluster_(this) != null) jdoSetcluster_(jdo, jdoGetcluster_(this));
		    if (jdoGettypeAhead_(this) != null) jdoSettypeAhead_(jdo, jdoGettypeAhead_(this));
		    if (jdoGetIIOPConfig_(this) != null) jdoSetIIOPConfig_(jdo, jdoGetIIOPConfig_(this));
		    
		    // Owned collection: it is iterated through the target's getter, so every registered
		    // child is one the target holds. Each element is cast to DominoDatabaseJdo. An element
		    // of another type raises ClassCastException, which the catch below turns into a
		    // logged, partial copy.
		    if (jdoGetdatabases_(this) != null) {
				jdoSetdatabases_(jdo, jdoGetdatabases_(this));
				if (jdoGetdatabases_(jdo) != null)
				    for (Iterator iter = jdoGetdatabases_(jdo).iterator(); iter.hasNext();) {
						DominoDatabaseJdo child = (DominoDatabaseJdo)iter.next();
						updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
				    }
		    }

		    // Each element must be a DirectoryAssistanceJdo, for the same reason as the databases
		    // loop.
		    if (jdoGetdirectoryAssistanceDirectories_(this) != null) {
				jdoSetdirectoryAssistanceDirectories_(jdo, jdoGetdirectoryAssistanceDirectories_(this));
				if (jdoGetdirectoryAssistanceDirectories_(jdo) != null)
				    for (Iterator iter = jdoGetdirectoryAssistanceDirectories_(jdo).iterator(); iter.hasNext();) {
						DirectoryAssistanceJdo child = (DirectoryAssistanceJdo)iter.next();
						updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
				    }
		    }
		    
		    if (jdoGetdirectoryConfig_(this) != null) jdoSetdirectoryConfig_(jdo, jdoGetdirectoryConfig_(this));
		    if (jdoGetdataPath_(this) != null) jdoSetdataPath_(jdo, jdoGetdataPath_(this));
		    
		    if (jdoGettransactionLogging_(this) != null) {
				jdoSettransactionLogging_(jdo, jdoGettransactionLogging_(this));
				if (jdoGettransactionLogging_(this) != null)
				    updateMap.add(jdoGettransactionLogging_(jdo), new JdoParentUpdate(jdoGettransactionLogging_(jdo), "parent", jdo, null, false));
		    }

		    if (jdoGetadminProcess_(this) != null) {
				jdoSetadminProcess_(jdo, jdoGetadminProcess_(this));
				if (jdoGetadminProcess_(this) != null)
				    updateMap.add(jdoGetadminProcess_(jdo), new JdoParentUpdate(jdoGetadminProcess_(jdo), "parent", jdo, null, false));
		    }
		    
		    if (jdoGetdominoSecurity_(this) != null) {
				jdoSetdominoSecurity_(jdo, jdoGetdominoSecurity_(this));
				if (jdoGetdominoSecurity_(this) != null)
				    updateMap.add(jdoGetdominoSecurity_(jdo), new JdoParentUpdate(jdoGetdominoSecurity_(jdo), "parent", jdo, null, false));
		    }
		    
		    if (jdoGetagentManager_(this) != null) {
				jdoSetagentManager_(jdo, jdoGetagentManager_(this));
				if (jdoGetagentManager_(this) != null)
				    updateMap.add(jdoGetagentManager_(jdo), new JdoParentUpdate(jdoGetagentManager_(jdo), "parent", jdo, null, false));
		    }
		    
		    if (jdoGetSMTPConfig_(this) != null) jdoSetSMTPConfig_(jdo, jdoGetSMTPConfig_(this));
		    if (jdoGetsametimeServer_(this) != null) jdoSetsametimeServer_(jdo, jdoGetsametimeServer_(this));
		    if (jdoGetdirectoryAssistanceDatabaseName_(this) != null) jdoSetdirectoryAssistanceDatabaseName_(jdo, jdoGetdirectoryAssistanceDatabaseName_(this));
		    if (jdoGetSSLSecurityProxy_(this) != null) jdoSetSSLSecurityProxy_(jdo, jdoGetSSLSecurityProxy_(this));
		
		    // Each element must be a SpecialityServerJdo. Every child of the collection gets its
		    // own parent update.
		    if (jdoGetspecialityServers_(this) != null) {
				jdoSetspecialityServers_(jdo, jdoGetspecialityServers_(this));
				if (jdoGetspecialityServers_(jdo) != null)
				    for (Iterator iter = jdoGetspecialityServers_(jdo).iterator(); iter.hasNext();) {
						SpecialityServerJdo child = (SpecialityServerJdo)iter.next();
						updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
				    }
		    }

		    if (jdoGetFTPProxy_(this) != null)               jdoSetFTPProxy_(jdo, jdoGetFTPProxy_(this));
		    if (jdoGetHTTPProxy_(this) != null)              jdoSetHTTPProxy_(jdo, jdoGetHTTPProxy_(this));
		    if (jdoGetserverTitle_(this) != null)            jdoSetserverTitle_(jdo, jdoGetserverTitle_(this));
		    if (jdoGetserverBuildNumber_(this) != null)      jdoSetserverBuildNumber_(jdo, jdoGetserverBuildNumber_(this));
		    if (jdoGetIMAPServerReturnsExactSizeOfMessage_(this) != null)
		    	jdoSetIMAPServerReturnsExactSizeOfMessage_(jdo, jdoGetIMAPServerReturnsExactSizeOfMessage_(this));
		    if (jdoGetloadInternetConfigurationFromServer_(this) != null)
		    	jdoSetloadInternetConfigurationFromServer_(jdo, jdoGetloadInternetConfigurationFromServer_(this));
		    if (jdoGetwebConfig_(this) != null)              jdoSetwebConfig_(jdo, jdoGetwebConfig_(this));
		    if (jdoGetnoProxyForTheseDomains_(this) != null) jdoSetnoProxyForTheseDomains_(jdo, jdoGetnoProxyForTheseDomains_(this));
		    if (jdoGetHTTPTunnelProxy_(this) != null)        jdoSetHTTPTunnelProxy_(jdo, jdoGetHTTPTunnelProxy_(this));
		    
		    if (jdoGetsametimeServerObject_(this) != null) {
				jdoSetsametimeServerObject_(jdo, jdoGetsametimeServerObject_(this));
				if (jdoGetsametimeServerObject_(this) != null)
				    updateMap.add(jdoGetsametimeServerObject_(jdo), new JdoParentUpdate(jdoGetsametimeServerObject_(jdo), "parent", jdo, null, false));
		    }
		    
		    if (jdoGetpath_(this) != null)                   jdoSetpath_(jdo, jdoGetpath_(this));
		    if (jdoGetdomain_(this) != null)                 jdoSetdomain_(jdo, jdoGetdomain_(this));
		    
		    if (jdoGetwebRetriever_(this) != null) {
				jdoSetwebRetriever_(jdo, jdoGetwebRetriever_(this));
				if (jdoGetwebRetriever_(this) != null)
				    updateMap.add(jdoGetwebRetriever_(jdo), new JdoParentUpdate(jdoGetwebRetriever_(jdo), "parent", jdo, null, false));
		    }
		    
		    if (jdoGetPOPConfig_(this) != null)              jdoSetPOPConfig_(jdo, jdoGetPOPConfig_(this));
		    if (jdoGetSMTPListenerTask_(this) != null)       jdoSetSMTPListenerTask_(jdo, jdoGetSMTPListenerTask_(this));
		    if (jdoGetgopherProxy_(this) != null)            jdoSetgopherProxy_(jdo, jdoGetgopherProxy_(this));
		    if (jdoGetIMAPConfig_(this) != null)             jdoSetIMAPConfig_(jdo, jdoGetIMAPConfig_(this));
		    if (jdoGetmaximumFormulaExecutionTime_(this) != null) jdoSetmaximumFormulaExecutionTime_(jdo, jdoGetmaximumFormulaExecutionTime_(this));
		    
		    if (jdoGetinternetClusterManager_(this) != null) {
				jdoSetinternetClusterManager_(jdo, jdoGetinternetClusterManager_(this));
				if (jdoGetinternetClusterManager_(this) != null)
				    updateMap.add(jdoGetinternetClusterManager_(jdo), new JdoParentUpdate(jdoGetinternetClusterManager_(jdo), "parent", jdo, null, false));
		    }

		    // Each element must be an HTTPFilterSpecialtyServerJdo.
		    if (jdoGethttpFilters_(this) != null) {
				jdoSethttpFilters_(jdo, jdoGethttpFilters_(this));
				if (jdoGethttpFilters_(jdo) != null)
				    for (Iterator iter = jdoGethttpFilters_(jdo).iterator(); iter.hasNext();) {
						HTTPFilterSpecialtyServerJdo child = (HTTPFilterSpecialtyServerJdo)iter.next();
						updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
				    }
		    }
		    
		    if (jdoGetdirectoryCataloger_(this) != null) {
				jdoSetdirectoryCataloger_(jdo, jdoGetdirectoryCataloger_(this));
				if (jdoGetdirectoryCataloger_(this) != null)
				    updateMap.add(jdoGetdirectoryCataloger_(jdo), new JdoParentUpdate(jdoGetdirectoryCataloger_(jdo), "parent", jdo, null, false));
		    }
		    
		    if (jdoGetPOP3ServerReturnsExactSizeOfMessage_(this) != null)
		    	jdoSetPOP3ServerReturnsExactSizeOfMessage_(jdo,jdoGetPOP3ServerReturnsExactSizeOfMessage_(this));
			if (jdoGetroutingTasks_(this) != null)           jdoSetroutingTasks_(jdo, jdoGetroutingTasks_(this));

		    if (jdoGetremoteDebugManager_(this) != null) {
				jdoSetremoteDebugManager_(jdo, jdoGetremoteDebugManager_(this));
				if (jdoGetremoteDebugManager_(this) != null)
				    updateMap.add(jdoGetremoteDebugManager_(jdo), new JdoParentUpdate(jdoGetremoteDebugManager_(jdo), "parent", jdo, null, false));
		    }

		    if (jdoGetdomainCatalog_(this) != null) {
				jdoSetdomainCatalog_(jdo, jdoGetdomainCatalog_(this));
				if (jdoGetdomainCatalog_(this) != null)
				    updateMap.add(jdoGetdomainCatalog_(jdo), new JdoParentUpdate(jdoGetdomainCatalog_(jdo), "parent", jdo, null, false));
		    }

		} catch (Exception ex) {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
    }

	/**
	 * Clears references to the owned children after the inherited references. Plain attributes,
	 * such as serverName or cluster, are not passed to removeOther.
	 */
	public void removeJdoRefs( TopologyActionContext ctx ) {
		super.removeJdoRefs(ctx);
		removeOthers(jdoGetdirectoryAssistanceDirectories_(this), ctx);
		removeOther(jdoGetSSLSettings_(this), ctx);
		removeOthers(jdoGetdatabases_(this), ctx);
		removeOthers(jdoGetspecialityServers_(this), ctx);
		removeOthers(jdoGethttpFilters_(this), ctx);
		removeOther(jdoGetadminProcess_(this), ctx);
		removeOther(jdoGetagentManager_(this), ctx);
		removeOther(jdoGetdomainCatalog_(this), ctx);
		removeOther(jdoGetdirectoryCataloger_(this), ctx);
		removeOther(jdoGetinternetClusterManager_(this), ctx);
		removeOther(jdoGetwebRetriever_(this), ctx);
		removeOther(jdoGetremoteDebugManager_(this), ctx);
		removeOther(jdoGetsametimeServerObject_(this), ctx);
		removeOther(jdoGetdominoSecurity_(this), ctx);
		removeOther(jdoGettransactionLogging_(this), ctx);
	}

	/**
	 * Same children as the one-argument form. removedGuidSet goes unchanged to each helper. An
	 * AttributeNotSetException from any call propagates and skips the children after it.
	 */
	public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
		removeOthers(jdoGetdirectoryAssistanceDirectories_(this), ctx, removedGuidSet);
		removeOther(jdoGetSSLSettings_(this), ctx, removedGuidSet);
		removeOthers(jdoGetdatabases_(this), ctx, removedGuidSet);
		removeOthers(jdoGetspecialityServers_(this), ctx, removedGuidSet);
		removeOthers(jdoGethttpFilters_(this), ctx, removedGuidSet);
		removeOther(jdoGetadminProcess_(this), ctx, removedGuidSet);
		removeOther(jdoGetagentManager_(this), ctx, removedGuidSet);
		removeOther(jdoGetdomainCatalog_(this), ctx, removedGuidSet);
		removeOther(jdoGetdirectoryCataloger_(this), ctx, removedGuidSet);
		removeOther(jdoGetinternetClusterManager_(this), ctx, removedGuidSet);
		removeOther(jdoGetwebRetriever_(this), ctx, removedGuidSet);
		removeOther(jdoGetremoteDebugManager_(this), ctx, removedGuidSet);
		removeOther(jdoGetsametimeServerObject_(this), ctx, removedGuidSet);
		removeOther(jdoGetdominoSecurity_(this), ctx, removedGuidSet);
		removeOther(jdoGettransactionLogging_(this), ctx, removedGuidSet);
	}

	/**
	 * Handles the same fifteen owned children as removeJdoRefs, in the same order, after the
	 * inherited ones.
	 */
	public void deleteJdoRefs( TopologyActionContext ctx ) {
		super.deleteJdoRefs(ctx);
		deleteOthers(jdoGetdirectoryAssistanceDirectories_(this), ctx);
		deleteOther(jdoGetSSLSettings_(this), ctx);
		deleteOthers(jdoGetdatabases_(this), ctx);
		deleteOthers(jdoGetspecialityServers_(this), ctx);
		deleteOthers(jdoGethttpFilters_(this), ctx);
		deleteOther(jdoGetadminProcess_(this), ctx);
		deleteOther(jdoGetagentManager_(this), ctx);
		deleteOther(jdoGetdomainCatalog_(this), ctx);
		deleteOther(jdoGetdirectoryCataloger_(this), ctx);
		deleteOther(jdoGetinternetClusterManager_(this), ctx);
		deleteOther(jdoGetwebRetriever_(this), ctx);
		deleteOther(jdoGetremoteDebugManager_(this), ctx);
		deleteOther(jdoGetsametimeServerObject_(this), ctx);
		deleteOther(jdoGetdominoSecurity_(this), ctx);
		deleteOther(jdoGettransactionLogging_(this), ctx);
	}

	/**
	 * removedGuidSet goes unchanged to each helper. An AttributeNotSetException stops the
	 * remaining deletions and reaches the caller.
	 */
	public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
		deleteOthers(jdoGetdirectoryAssistanceDirectories_(this), ctx, removedGuidSet);
		deleteOther(jdoGetSSLSettings_(this), ctx, removedGuidSet);
		deleteOthers(jdoGetdatabases_(this), ctx, removedGuidSet);
		deleteOthers(jdoGetspecialityServers_(this), ctx, removedGuidSet);
		deleteOthers(jdoGethttpFilters_(this), ctx, removedGuidSet);
		deleteOther(jdoGetadminProcess_(this), ctx, removedGuidSet);
		deleteOther(jdoGetagentManager_(this), ctx, removedGuidSet);
		deleteOther(jdoGetdomainCatalog_(this), ctx, removedGuidSet);
		deleteOther(jdoGetdirectoryCataloger_(this), ctx, removedGuidSet);
		deleteOther(jdoGetinternetClusterManager_(this), ctx, removedGuidSet);
		deleteOther(jdoGetwebRetriever_(this), ctx, removedGuidSet);
		deleteOther(jdoGetremoteDebugManager_(this), ctx, removedGuidSet);
		deleteOther(jdoGetsametimeServerObject_(this), ctx, removedGuidSet);
		deleteOther(jdoGetdominoSecurity_(this), ctx, removedGuidSet);
		deleteOther(jdoGettransactionLogging_(this), ctx, removedGuidSet);
	}

	/**
	 * Calls only undelete() on this object. Neither the superclass nor the owned children are
	 * visited here.
	 */
	public void restoreJdo( TopologyActionContext ctx ) {
		undelete();
	}

	/**
	 * Starts each top-level comparison with a new, empty TwoDimensionalMap, so nothing carries
	 * over from one call to another.
	 */
	public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

   @Override
   public ObjectCompareResults compareJdo(BaseJdo obj,boolean bSimiliar,boolean bDeep,TwoDimensionalMap refMap) {
      // When refMap already holds an entry for this pair, the method returns a result holding only
      // the two objects and compares no field. Every nested call below passes the same refMap, so
      // any pair already entered in it stops here at every depth of the walk.
      if ((refMap.get(this,obj))!= null) {
    	  return new ObjectCompareResults(this,obj);
      }
      
      // Inherited fields are compared first, and their differences become the base result. Every
      // field of this class below is added to that same object as a nested result.
      ObjectCompareResults results = super.compareJdo(obj,bSimiliar,bDeep,refMap);
	  
      // cast the object to the correct class for comparing member variables
      DominoServerJdo dominoServer;
      // If obj is not a DominoServerJdo, the cast throws ClassCastException, which is caught here.
      // Only the inherited-field differences are returned, and none of this class's fields are
      // compared.
      try {
         dominoServer = (DominoServerJdo) obj;
      } catch (Exception e) {
    	  return results;
      }

      // Object-valued fields all follow one pattern. When exactly one side is null, the whole
      // non-null object is recorded with null on the other side. When both are set, the pair is
      // compared recursively with the same flags and refMap, and kept only if a difference was
      // found. When both are null, nothing is recorded.
      if(jdoGetotherConfig_(this) == null && jdoGetotherConfig_(dominoServer) != null){
    	  // Every debug line has the form "<class name> - Diff = <field>", with ", left missing"
    	  // or ", right missing" added for collection elements. The logged names therefore match
    	  // the keys in the result tree.
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "otherConfig");
    	  results.addNestedResults("otherConfig", new ObjectCompareResults(null, jdoGetotherConfig_(dominoServer)));
      }
      else if(jdoGetotherConfig_(this) != null && jdoGetotherConfig_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "otherConfig");
    	  results.addNestedResults("otherConfig", new ObjectCompareResults(jdoGetotherConfig_(this), null));
      }
      else if(jdoGetotherConfig_(this) != null || jdoGetotherConfig_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetotherConfig_(this).compareJdo(jdoGetotherConfig_(dominoServer),bSimiliar,bDeep,refMap);
    	  // Empty nested results are dropped, so an unchanged sub-object leaves no entry under its
    	  // field name.
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("otherConfig", cmp);
    	  }       
      }
      
      // Simple fields are compared with equals, called on the left value. A null on one side is
      // recorded with the missing side as null. Only a mismatch between two set values writes a
      // debug line, so a value that appears or disappears is recorded without a log entry.
      if(jdoGetSOCKSProxy_(this) != null || jdoGetSOCKSProxy_(dominoServer) != null){
    	  if(jdoGetSOCKSProxy_(this) == null)
    		  results.addNestedResults("SOCKSProxy",new PrimitiveCompareResults(null,jdoGetSOCKSProxy_(dominoServer)));
          else if(jdoGetSOCKSProxy_(dominoServer) == null)
	        	results.addNestedResults("SOCKSProxy",new PrimitiveCompareResults(jdoGetSOCKSProxy_(this),null));
	        else if(!jdoGetSOCKSProxy_(this).equals(jdoGetSOCKSProxy_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "SOCKSProxy");
	        	results.addNestedResults("SOCKSProxy",new PrimitiveCompareResults(jdoGetSOCKSProxy_(this),jdoGetSOCKSProxy_(dominoServer)));
	        }
      }
      
      if(jdoGetSSLSettings_(this) == null && jdoGetSSLSettings_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "SSLSettings");
    	  results.addNestedResults("SSLSettings", new ObjectCompareResults(null, jdoGetSSLSettings_(dominoServer)));
      }
      else if(jdoGetSSLSettings_(this) != null && jdoGetSSLSettings_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "SSLSettings");
    	  results.addNestedResults("SSLSettings", new ObjectCompareResults(jdoGetSSLSettings_(this), null));
      }
      else if(jdoGetSSLSettings_(this) != null || jdoGetSSLSettings_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetSSLSettings_(this).compareJdo(jdoGetSSLSettings_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("SSLSettings", cmp);
    	  }               
      }
      
      if(jdoGetcluster_(this) == null && jdoGetcluster_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "cluster");
    	  results.addNestedResults("cluster", new ObjectCompareResults(null, jdoGetcluster_(dominoServer)));
      }
      else if(jdoGetcluster_(this) != null && jdoGetcluster_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "cluster");
    	  results.addNestedResults("cluster", new ObjectCompareResults(jdoGetcluster_(this), null));
      }
      else if(jdoGetcluster_(this) != null || jdoGetcluster_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetcluster_(this).compareJdo(jdoGetcluster_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("cluster", cmp);
    	  }               
      }
      
      if(jdoGettypeAhead_(this) != null || jdoGettypeAhead_(dominoServer) != null){
    	  if(jdoGettypeAhead_(this) == null)
    		  results.addNestedResults("typeAhead",new PrimitiveCompareResults(null,jdoGettypeAhead_(dominoServer)));
          else if(jdoGettypeAhead_(dominoServer) == null)
	        	results.addNestedResults("typeAhead",new PrimitiveCompareResults(jdoGettypeAhead_(this),null));
	        else if(!jdoGettypeAhead_(this).equals(jdoGettypeAhead_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "typeAhead");
	        	results.addNestedResults("typeAhead",new PrimitiveCompareResults(jdoGettypeAhead_(this),jdoGettypeAhead_(dominoServer)));
	        }
      }
      
      if(jdoGetIIOPConfig_(this) == null && jdoGetIIOPConfig_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "IIOPConfig");
    	  results.addNestedResults("IIOPConfig", new ObjectCompareResults(null, jdoGetIIOPConfig_(dominoServer)));
      }
      else if(jdoGetIIOPConfig_(this) != null && jdoGetIIOPConfig_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "IIOPConfig");
    	  results.addNestedResults("IIOPConfig", new ObjectCompareResults(jdoGetIIOPConfig_(this), null));
      }
      else if(jdoGetIIOPConfig_(this) != null || jdoGetIIOPConfig_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetIIOPConfig_(this).compareJdo(jdoGetIIOPConfig_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("IIOPConfig", cmp);
    	  }               
      }
	  
	  
	  // Databases are compared only in deep mode. A shallow comparison records no database
	  // difference at all, even when one side has databases and the other has none.
	  if(bDeep){
		 ArrayCompareResults arrayCmp = new ArrayCompareResults();
		 Collection databases = jdoGetdatabases_(this);
      Collection objDatabases = jdoGetdatabases_(dominoServer);
      // If both collections are null or empty, matching is skipped. arrayCmp then stays empty and
      // no "databases" entry is added.
      if((databases != null && databases.size() != 0) || (objDatabases != null && objDatabases.size() != 0)){
         boolean bMatch;
         // First pass, over this server's databases. Each one is paired with the first element of
         // obj's collection for which similarJdo is true. That pair is compared in full, and any
         // difference goes to the match list. A database with no similar partner goes to the left
         // missing list. The nested loops make one similarJdo call per pair, about n times m calls
         // for collections of size n and m.
         if(databases != null){
         	for (Iterator dbIter = databases.iterator();dbIter.hasNext();){
	      	  DominoDatabaseJdo dominoDatabaseJdoFromRepository = (DominoDatabaseJdo)dbIter.next();
	      	  // Reset for every element on this side, so a match found for one element never marks
	      	  // a later one as matched.
	      	  bMatch = false;
	      	  if(objDatabases != null){
			      for (Iterator objDbIter = objDatabases.iterator();objDbIter.hasNext();){
						DominoDatabaseJdo dominoDatabaseJdoFromWorkspace = (DominoDatabaseJdo)objDbIter.next();
						if(dominoDatabaseJdoFromRepository.similarJdo(dominoDatabaseJdoFromWorkspace)){
							if(bDeep){
								ObjectCompareResults cmp = dominoDatabaseJdoFromRepository.compareJdo(dominoDatabaseJdoFromWorkspace,bSimiliar,bDeep,refMap);
					    	  	if(!cmp.isEmpty()){
					    	  		arrayCmp.addNestedResultsMatch(cmp);
					    	  	}		                  
							}
		                  // found a matching database so stop looking
			               bMatch = true;
			               // Only the first similar element is used. Several of this side's
			               // databases may pair with the same element of obj. For example, if this
			               // side holds A1 and A2 and both are similar to B, then A1 is compared
			               // with B, A2 is compared with B, and neither is reported missing.
			               break;
						}
			      }
			   }
			   // if no matching database was found then add it to the left missing array
			   if(!bMatch){
				   // "Left missing" means present on this server and absent from obj. The whole
				   // database is stored as the left value, with a null right value.
				   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "databases" + ", left missing");
				   arrayCmp.addNestedResultsLeft(new ObjectCompareResults(dominoDatabaseJdoFromRepository, null));
			   }
			}
      	}
		    
         // Second pass, over obj's databases. It only checks that some similar element exists on
         // this side. Matched pairs were already compared in the first pass, so no pair is
         // compared twice. An element of obj is reported right missing only when nothing on this
         // side is similar to it.
         if(objDatabases != null){
        	 for (Iterator objDbIter = objDatabases.iterator();objDbIter.hasNext();){
         		 DominoDatabaseJdo dominoDatabaseJdoFromWorkspace = (DominoDatabaseJdo)objDbIter.next();
         		 // We assume that the database in the workspace is not in the repository
         		 bMatch = false;
               
               if(databases != null){       
            	   for (Iterator dbIter = databases.iterator();dbIter.hasNext();){
                	   DominoDatabaseJdo dominoDatabaseJdoFromRepository = (DominoDatabaseJdo)dbIter.next();
	                  // The receiver of similarJdo is the reverse of the first pass. The match and
	                  // missing lists agree only if similarJdo gives the same answer in both
	                  // directions.
	                  if(dominoDatabaseJdoFromWorkspace.similarJdo(dominoDatabaseJdoFromRepository)){
	                  	// A match was found, we can stop looking
	                  	bMatch = true;
	                  	break;
	                  }	         
            	   }
               }	
               // if no match was found then add it to the right missing array
               if(!bMatch){
            	   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "databases" + ", right missing");
                 // "Right missing" is the reverse: present only in obj, with the element stored as
                 // the right value and a null left value.
                 arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, dominoDatabaseJdoFromWorkspace));
               } 
         	}
         }
      }
      // The collection result is attached only when it holds at least one match difference or
      // missing element.
      if(!arrayCmp.isEmpty()) 
    	  results.addNestedResults("databases", arrayCmp);
	  }
      
      // A new ArrayCompareResults is needed here because the databases one is scoped to the
      // deep-mode block. Each collection gets its own instance, so entries never carry over from
      // one field to the next.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection directories = jdoGetdirectoryAssistanceDirectories_(this);
      Collection objDirectories = jdoGetdirectoryAssistanceDirectories_(dominoServer);
      // Directory assistance entries are compared whatever the value of bDeep, unlike databases,
      // speciality servers and HTTP filters. The matching uses the same two passes as databases.
      // The left pass compares matched pairs and finds left missing entries; the right pass only
      // finds right missing entries.
      if((directories != null && directories.size() != 0) || (objDirectories != null && objDirectories.size() != 0)){
         boolean bMatch = false;
         if(directories != null){
         	for (Iterator dirIter = directories.iterator();dirIter.hasNext();){
         		DirectoryAssistanceJdo directoryJdoFromRepository = (DirectoryAssistanceJdo)dirIter.next();
         		bMatch = false;
         		if(objDirectories != null){
         			for (Iterator objDirIter = objDirectories.iterator();objDirIter.hasNext();){
         				DirectoryAssistanceJdo directoryJdoFromWorkspace = (DirectoryAssistanceJdo)objDirIter.next();
		                  if(directoryJdoFromRepository.similarJdo(directoryJdoFromWorkspace)){
		                  	// The matched pair is compared even when bDeep is false, so a shallow
		                  	// comparison still descends into directory assistance entries, passing
		                  	// bDeep on unchanged.
		                  	ObjectCompareResults cmp = directoryJdoFromRepository.compareJdo(directoryJdoFromWorkspace,bSimiliar,bDeep,refMap);
		                  	if(!cmp.isEmpty()){
		                  		arrayCmp.addNestedResultsMatch(cmp);
		                  	}
		                  	// break out of the for loop
		                  	bMatch = true;
		                  	break;
		                  }	         
         			}
         		}
         		// if no match was found then add the directory to the left missing array
         		if(!bMatch){
         			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "directoryAssistanceDirectories" + ", left missing");
         			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(directoryJdoFromRepository, null));
               }		 
         	}		    		    
         }
         // compare the right missing arrays
         if(objDirectories != null){
         	for (Iterator objDirIter = objDirectories.iterator();objDirIter.hasNext();){
         	 	// we assume that the object is not in the repository
		         DirectoryAssistanceJdo directoryJdoFromWorkspace = (DirectoryAssistanceJdo)objDirIter.next();
		         bMatch = false;
		         if(directories != null){
		         	for (Iterator dirIter = directories.iterator();dirIter.hasNext();){
		         		DirectoryAssistanceJdo directoryJdoFromRepository = (DirectoryAssistanceJdo)dirIter.next();
		                  if(directoryJdoFromWorkspace.similarJdo(directoryJdoFromRepository)){
		                  	bMatch = true;
		                  	break;
		                  }	         
		         	}
		         }       
		         // if no match was found then add the directory to the right missing array
		         if(!bMatch) {
		         	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "directoryAssistanceDirectories" + ", right missing");
		         	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, directoryJdoFromWorkspace));
		         }		   
         	}
         }
      }
      if(!arrayCmp.isEmpty()) 
    	  results.addNestedResults("directoryAssistanceDirectories", arrayCmp);
      
      if(jdoGetdirectoryConfig_(this) == null && jdoGetdirectoryConfig_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "directoryConfig");
    	  results.addNestedResults("directoryConfig", new ObjectCompareResults(null, jdoGetdirectoryConfig_(dominoServer)));
      }
      else if(jdoGetdirectoryConfig_(this) != null && jdoGetdirectoryConfig_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "directoryConfig");
    	  results.addNestedResults("directoryConfig", new ObjectCompareResults(jdoGetdirectoryConfig_(this), null));
      }
      else if(jdoGetdirectoryConfig_(this) != null || jdoGetdirectoryConfig_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetdirectoryConfig_(this).compareJdo(jdoGetdirectoryConfig_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("directoryConfig", cmp);
    	  }               
      }
      
      if(jdoGetdataPath_(this) != null || jdoGetdataPath_(dominoServer) != null){
    	  if(jdoGetdataPath_(this) == null)
    		  results.addNestedResults("dataPath",new PrimitiveCompareResults(null,jdoGetdataPath_(dominoServer)));
          else if(jdoGetdataPath_(dominoServer) == null)
	        	results.addNestedResults("dataPath",new PrimitiveCompareResults(jdoGetdataPath_(this),null));
	        else if(!jdoGetdataPath_(this).equals(jdoGetdataPath_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "dataPath");
	        	results.addNestedResults("dataPath",new PrimitiveCompareResults(jdoGetdataPath_(this),jdoGetdataPath_(dominoServer)));
	        }
      }
      
      // transactionLogging is compared only in deep mode. In a shallow comparison, even a null on
      // one side is not recorded.
      if(bDeep){
	      if(jdoGettransactionLogging_(this) == null && jdoGettransactionLogging_(dominoServer) != null){
	    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "transactionLogging");
	    	  results.addNestedResults("transactionLogging", new ObjectCompareResults(null, jdoGettransactionLogging_(dominoServer)));
	      }
	      else if(jdoGettransactionLogging_(this) != null && jdoGettransactionLogging_(dominoServer) == null){
	    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "transactionLogging");
	    	  results.addNestedResults("transactionLogging", new ObjectCompareResults(jdoGettransactionLogging_(this), null));
	      }
	      else if(jdoGettransactionLogging_(this) != null || jdoGettransactionLogging_(dominoServer) != null){
	    	  if(bDeep){
		    	  ObjectCompareResults cmp = jdoGettransactionLogging_(this).compareJdo(jdoGettransactionLogging_(dominoServer),bSimiliar,bDeep,refMap);
		    	  if(!cmp.isEmpty()){
		    		  results.addNestedResults("transactionLogging", cmp);
		    	  }
	    	  }
	      }
      }
      
      if(jdoGetadminProcess_(this) == null && jdoGetadminProcess_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "adminProcess");
    	  results.addNestedResults("adminProcess", new ObjectCompareResults(null, jdoGetadminProcess_(dominoServer)));
      }
      else if(jdoGetadminProcess_(this) != null && jdoGetadminProcess_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "adminProcess");
    	  results.addNestedResults("adminProcess", new ObjectCompareResults(jdoGetadminProcess_(this), null));
      }
      else if(jdoGetadminProcess_(this) != null || jdoGetadminProcess_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetadminProcess_(this).compareJdo(jdoGetadminProcess_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("adminProcess", cmp);
    	  }               
      }
      
      if(jdoGetdominoSecurity_(this) == null && jdoGetdominoSecurity_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "dominoSecurity");
    	  results.addNestedResults("dominoSecurity", new ObjectCompareResults(null, jdoGetdominoSecurity_(dominoServer)));
      }
      else if(jdoGetdominoSecurity_(this) != null && jdoGetdominoSecurity_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "dominoSecurity");
    	  results.addNestedResults("dominoSecurity", new ObjectCompareResults(jdoGetdominoSecurity_(this), null));
      }
      else if(jdoGetdominoSecurity_(this) != null || jdoGetdominoSecurity_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetdominoSecurity_(this).compareJdo(jdoGetdominoSecurity_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("dominoSecurity", cmp);
    	  }               
      }
      
      if(jdoGetagentManager_(this) == null && jdoGetagentManager_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "agentManager");
    	  results.addNestedResults("agentManager", new ObjectCompareResults(null, jdoGetagentManager_(dominoServer)));
      }
      else if(jdoGetagentManager_(this) != null && jdoGetagentManager_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "agentManager");
    	  results.addNestedResults("agentManager", new ObjectCompareResults(jdoGetagentManager_(this), null));
      }
      else if(jdoGetagentManager_(this) != null || jdoGetagentManager_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetagentManager_(this).compareJdo(jdoGetagentManager_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("agentManager", cmp);
    	  }               
      }
      
      if(jdoGetSMTPConfig_(this) == null && jdoGetSMTPConfig_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "SMTPConfig");
    	  results.addNestedResults("SMTPConfig", new ObjectCompareResults(null, jdoGetSMTPConfig_(dominoServer)));
      }
      else if(jdoGetSMTPConfig_(this) != null && jdoGetSMTPConfig_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "SMTPConfig");
    	  results.addNestedResults("SMTPConfig", new ObjectCompareResults(jdoGetSMTPConfig_(this), null));
      }
      else if(jdoGetSMTPConfig_(this) != null || jdoGetSMTPConfig_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetSMTPConfig_(this).compareJdo(jdoGetSMTPConfig_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("SMTPConfig", cmp);
    	  }               
      }
      
      if(jdoGetsametimeServer_(this) != null || jdoGetsametimeServer_(dominoServer) != null){
    	  if(jdoGetsametimeServer_(this) == null)
    		  results.addNestedResults("sametimeServer",new PrimitiveCompareResults(null,jdoGetsametimeServer_(dominoServer)));
          else if(jdoGetsametimeServer_(dominoServer) == null)
	        	results.addNestedResults("sametimeServer",new PrimitiveCompareResults(jdoGetsametimeServer_(this),null));
	        else if(!jdoGetsametimeServer_(this).equals(jdoGetsametimeServer_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "sametimeServer");
	        	results.addNestedResults("sametimeServer",new PrimitiveCompareResults(jdoGetsametimeServer_(this),jdoGetsametimeServer_(dominoServer)));
	        }
      }
      
      if(jdoGetserverName_(this) != null || jdoGetserverName_(dominoServer) != null){
    	  if(jdoGetserverName_(this) == null)
    		  results.addNestedResults("serverName",new PrimitiveCompareResults(null,jdoGetserverName_(dominoServer)));
          else if(jdoGetserverName_(dominoServer) == null)
	        	results.addNestedResults("serverName",new PrimitiveCompareResults(jdoGetserverName_(this),null));
	        else if(!jdoGetserverName_(this).equals(jdoGetserverName_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "serverName");
	        	results.addNestedResults("serverName",new PrimitiveCompareResults(jdoGetserverName_(this),jdoGetserverName_(dominoServer)));
	        }
      }
      
      if(jdoGetdirectoryAssistanceDatabaseName_(this) != null || jdoGetdirectoryAssistanceDatabaseName_(dominoServer) != null){
    	  if(jdoGetdirectoryAssistanceDatabaseName_(this) == null)
    		  results.addNestedResults("directoryAssistanceDatabaseName",new PrimitiveCompareResults(null,jdoGetdirectoryAssistanceDatabaseName_(dominoServer)));
          else if(jdoGetdirectoryAssistanceDatabaseName_(dominoServer) == null)
	        	results.addNestedResults("directoryAssistanceDatabaseName",new PrimitiveCompareResults(jdoGetdirectoryAssistanceDatabaseName_(this),null));
	        else if(!jdoGetdirectoryAssistanceDatabaseName_(this).equals(jdoGetdirectoryAssistanceDatabaseName_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "directoryAssistanceDatabaseName");
	        	results.addNestedResults("directoryAssistanceDatabaseName",new PrimitiveCompareResults(jdoGetdirectoryAssistanceDatabaseName_(this),jdoGetdirectoryAssistanceDatabaseName_(dominoServer)));
	        }
      }
      
      if(jdoGetSSLSecurityProxy_(this) != null || jdoGetSSLSecurityProxy_(dominoServer) != null){
    	  if(jdoGetSSLSecurityProxy_(this) == null)
    		  results.addNestedResults("SSLSecurityProxy",new PrimitiveCompareResults(null,jdoGetSSLSecurityProxy_(dominoServer)));
          else if(jdoGetSSLSecurityProxy_(dominoServer) == null)
	        	results.addNestedResults("SSLSecurityProxy",new PrimitiveCompareResults(jdoGetSSLSecurityProxy_(this),null));
	        else if(!jdoGetSSLSecurityProxy_(this).equals(jdoGetSSLSecurityProxy_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "SSLSecurityProxy");
	        	results.addNestedResults("SSLSecurityProxy",new PrimitiveCompareResults(jdoGetSSLSecurityProxy_(this),jdoGetSSLSecurityProxy_(dominoServer)));
	        }
      }
	  
	  
	  if(bDeep){
		 // This is reassigned rather than reused. The earlier instance is already attached under
		 // "directoryAssistanceDirectories", so adding to it would put speciality server
		 // differences under that key.
		 arrayCmp = new ArrayCompareResults();
		 Collection specialities = jdoGetspecialityServers_(this);
      Collection objSpecialities = jdoGetspecialityServers_(dominoServer);
      // Same two-pass matching as for databases, applied to speciality servers in deep mode only.
      // A collection that is null or empty on both sides adds nothing.
      if((specialities != null && specialities.size() != 0) || (objSpecialities != null && objSpecialities.size() != 0)){
         boolean bMatch = false;
         if(specialities != null){
         	for (Iterator specIter = specialities.iterator();specIter.hasNext();){
         		SpecialityServerJdo specJdoFromRepository = (SpecialityServerJdo)specIter.next();
         		bMatch = false; 
         		if(objSpecialities != null){
         			for (Iterator objSpecIter = objSpecialities.iterator();objSpecIter.hasNext();){
         				SpecialityServerJdo specJdoFromWorkspace = (SpecialityServerJdo)objSpecIter.next();
		                  if(specJdoFromRepository.similarJdo(specJdoFromWorkspace)){
		                  	if(bDeep){
			                  	ObjectCompareResults cmp = specJdoFromRepository.compareJdo(specJdoFromWorkspace,bSimiliar,bDeep,refMap);
			                  	if(!cmp.isEmpty()){
			                  		arrayCmp.addNestedResultsMatch(cmp);
			                  	}                  
		                  	}
		                  	// indicate that a match was found and so we can stop looking
		                  	bMatch = true;
		                  	break;
		                  }	         
         			}
         		}
         		// if no match was found then add the speciality object to the left missing array
         		if(!bMatch){
         			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "specialityServers" + ", left missing");
         			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(specJdoFromRepository, null));
         		}
         	}
         }
         // check for any objects in the right missing array
         if(objSpecialities != null){
         	for (Iterator objSpecIter = objSpecialities.iterator();objSpecIter.hasNext();){
		         // assume that the speciality server is not in the repository
		         SpecialityServerJdo specJdoFromWorkspace = (SpecialityServerJdo)objSpecIter.next();
         		bMatch = false; 
         		if(specialities != null){
         			for (Iterator specIter = specialities.iterator();specIter.hasNext();){
         				SpecialityServerJdo specJdoFromRepository = (SpecialityServerJdo)specIter.next();
		                  if(specJdoFromWorkspace.similarJdo(specJdoFromRepository)){
		                  	// match found so stop looking
		                  	bMatch = true;
		                  	break;
		                  }	         
         			}
         		}       
		         // if no match was found then add the speciality object to the right missing array
         		if(!bMatch) {
         			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "specialityServers" + ", right missing");
         			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, specJdoFromWorkspace));
		         }
         	}
         }
      }
      if(!arrayCmp.isEmpty()) 
    	  results.addNestedResults("specialityServers", arrayCmp);
	  }
         
      if(jdoGetFTPProxy_(this) != null || jdoGetFTPProxy_(dominoServer) != null){
    	  if(jdoGetFTPProxy_(this) == null)
    		  results.addNestedResults("FTPProxy",new PrimitiveCompareResults(null,jdoGetFTPProxy_(dominoServer)));
          else if(jdoGetFTPProxy_(dominoServer) == null)
	        	results.addNestedResults("FTPProxy",new PrimitiveCompareResults(jdoGetFTPProxy_(this),null));
	        else if(!jdoGetFTPProxy_(this).equals(jdoGetFTPProxy_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "FTPProxy");
	        	results.addNestedResults("FTPProxy",new PrimitiveCompareResults(jdoGetFTPProxy_(this),jdoGetFTPProxy_(dominoServer)));
	        }
      }
      
      if(jdoGetHTTPProxy_(this) != null || jdoGetHTTPProxy_(dominoServer) != null){
    	  if(jdoGetHTTPProxy_(this) == null)
    		  results.addNestedResults("HTTPProxy",new PrimitiveCompareResults(null,jdoGetHTTPProxy_(dominoServer)));
          else if(jdoGetHTTPProxy_(dominoServer) == null)
	        	results.addNestedResults("HTTPProxy",new PrimitiveCompareResults(jdoGetHTTPProxy_(this),null));
	        else if(!jdoGetHTTPProxy_(this).equals(jdoGetHTTPProxy_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "HTTPProxy");
	        	results.addNestedResults("HTTPProxy",new PrimitiveCompareResults(jdoGetHTTPProxy_(this),jdoGetHTTPProxy_(dominoServer)));
	        }
      }
      
      if(jdoGetserverTitle_(this) != null || jdoGetserverTitle_(dominoServer) != null){
    	  if(jdoGetserverTitle_(this) == null)
    		  results.addNestedResults("serverTitle",new PrimitiveCompareResults(null,jdoGetserverTitle_(dominoServer)));
          else if(jdoGetserverTitle_(dominoServer) == null)
	        	results.addNestedResults("serverTitle",new PrimitiveCompareResults(jdoGetserverTitle_(this),null));
	        else if(!jdoGetserverTitle_(this).equals(jdoGetserverTitle_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "serverTitle");
	        	results.addNestedResults("serverTitle",new PrimitiveCompareResults(jdoGetserverTitle_(this),jdoGetserverTitle_(dominoServer)));
	        }
      }
      
      if(jdoGetserverBuildNumber_(this) != null || jdoGetserverBuildNumber_(dominoServer) != null){
    	  if(jdoGetserverBuildNumber_(this) == null)
    		  results.addNestedResults("serverBuildNumber",new PrimitiveCompareResults(null,jdoGetserverBuildNumber_(dominoServer)));
          else if(jdoGetserverBuildNumber_(dominoServer) == null)
	        	results.addNestedResults("serverBuildNumber",new PrimitiveCompareResults(jdoGetserverBuildNumber_(this),null));
	        else if(!jdoGetserverBuildNumber_(this).equals(jdoGetserverBuildNumber_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "serverBuildNumber");
	        	results.addNestedResults("serverBuildNumber",new PrimitiveCompareResults(jdoGetserverBuildNumber_(this),jdoGetserverBuildNumber_(dominoServer)));
	        }
      }
      
      if(jdoGetIMAPServerReturnsExactSizeOfMessage_(this) != null || jdoGetIMAPServerReturnsExactSizeOfMessage_(dominoServer) != null){
    	  if(jdoGetIMAPServerReturnsExactSizeOfMessage_(this) == null)
    		  results.addNestedResults("IMAPServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(null,jdoGetIMAPServerReturnsExactSizeOfMessage_(dominoServer)));
          else if(jdoGetIMAPServerReturnsExactSizeOfMessage_(dominoServer) == null)
	        	results.addNestedResults("IMAPServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(jdoGetIMAPServerReturnsExactSizeOfMessage_(this),null));
	        else if(!jdoGetIMAPServerReturnsExactSizeOfMessage_(this).equals(jdoGetIMAPServerReturnsExactSizeOfMessage_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "IMAPServerReturnsExactSizeOfMessage");
	        	results.addNestedResults("IMAPServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(jdoGetIMAPServerReturnsExactSizeOfMessage_(this),jdoGetIMAPServerReturnsExactSizeOfMessage_(dominoServer)));
	        }
      }

      if(jdoGetloadInternetConfigurationFromServer_(this) != null || jdoGetloadInternetConfigurationFromServer_(dominoServer) != null){
    	  if(jdoGetloadInternetConfigurationFromServer_(this) == null)
    		  results.addNestedResults("loadInternetConfigurationFromServer",new PrimitiveCompareResults(null,jdoGetloadInternetConfigurationFromServer_(dominoServer)));
          else if(jdoGetloadInternetConfigurationFromServer_(dominoServer) == null)
	        	results.addNestedResults("loadInternetConfigurationFromServer",new PrimitiveCompareResults(jdoGetloadInternetConfigurationFromServer_(this),null));
	        else if(!jdoGetloadInternetConfigurationFromServer_(this).equals(jdoGetloadInternetConfigurationFromServer_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "loadInternetConfigurationFromServer");
	        	results.addNestedResults("loadInternetConfigurationFromServer",new PrimitiveCompareResults(jdoGetloadInternetConfigurationFromServer_(this),jdoGetloadInternetConfigurationFromServer_(dominoServer)));
	        }
      }

      if(jdoGetwebConfig_(this) == null && jdoGetwebConfig_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "webConfig");
    	  results.addNestedResults("webConfig", new ObjectCompareResults(null, jdoGetwebConfig_(dominoServer)));
      }
      else if(jdoGetwebConfig_(this) != null && jdoGetwebConfig_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "webConfig");
    	  results.addNestedResults("webConfig", new ObjectCompareResults(jdoGetwebConfig_(this), null));
      }
      else if(jdoGetwebConfig_(this) != null || jdoGetwebConfig_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetwebConfig_(this).compareJdo(jdoGetwebConfig_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("webConfig", cmp);
    	  }               
      }    
      
      if(jdoGetnoProxyForTheseDomains_(this) != null || jdoGetnoProxyForTheseDomains_(dominoServer) != null){
    	  if(jdoGetnoProxyForTheseDomains_(this) == null)
    		  results.addNestedResults("noProxyForTheseDomains",new PrimitiveCompareResults(null,jdoGetnoProxyForTheseDomains_(dominoServer)));
          else if(jdoGetnoProxyForTheseDomains_(dominoServer) == null)
	        	results.addNestedResults("noProxyForTheseDomains",new PrimitiveCompareResults(jdoGetnoProxyForTheseDomains_(this),null));
	        else if(!jdoGetnoProxyForTheseDomains_(this).equals(jdoGetnoProxyForTheseDomains_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "noProxyForTheseDomains");
	        	results.addNestedResults("noProxyForTheseDomains",new PrimitiveCompareResults(jdoGetnoProxyForTheseDomains_(this),jdoGetnoProxyForTheseDomains_(dominoServer)));
	        }
      }
      
      if(jdoGetHTTPTunnelProxy_(this) != null || jdoGetHTTPTunnelProxy_(dominoServer) != null){
    	  if(jdoGetHTTPTunnelProxy_(this) == null)
    		  results.addNestedResults("HTTPTunnelProxy",new PrimitiveCompareResults(null,jdoGetHTTPTunnelProxy_(dominoServer)));
          else if(jdoGetHTTPTunnelProxy_(dominoServer) == null)
	        	results.addNestedResults("HTTPTunnelProxy",new PrimitiveCompareResults(jdoGetHTTPTunnelProxy_(this),null));
	        else if(!jdoGetHTTPTunnelProxy_(this).equals(jdoGetHTTPTunnelProxy_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "HTTPTunnelProxy");
	        	results.addNestedResults("HTTPTunnelProxy",new PrimitiveCompareResults(jdoGetHTTPTunnelProxy_(this),jdoGetHTTPTunnelProxy_(dominoServer)));
	        }
      }
      
      // Compared separately from the sametimeServer value above, so a change to both can produce
      // two entries.
      if(jdoGetsametimeServerObject_(this) == null && jdoGetsametimeServerObject_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "sametimeServerObject");
    	  results.addNestedResults("sametimeServerObject", new ObjectCompareResults(null, jdoGetsametimeServerObject_(dominoServer)));
      }
      else if(jdoGetsametimeServerObject_(this) != null && jdoGetsametimeServerObject_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "sametimeServerObject");
    	  results.addNestedResults("sametimeServerObject", new ObjectCompareResults(jdoGetsametimeServerObject_(this), null));
      }
      else if(jdoGetsametimeServerObject_(this) != null || jdoGetsametimeServerObject_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetsametimeServerObject_(this).compareJdo(jdoGetsametimeServerObject_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("sametimeServerObject", cmp);
    	  }
      }
      
      if(jdoGetpath_(this) != null || jdoGetpath_(dominoServer) != null){
    	  if(jdoGetpath_(this) == null)
    		  results.addNestedResults("path",new PrimitiveCompareResults(null,jdoGetpath_(dominoServer)));
          else if(jdoGetpath_(dominoServer) == null)
	        	results.addNestedResults("path",new PrimitiveCompareResults(jdoGetpath_(this),null));
	        else if(!jdoGetpath_(this).equals(jdoGetpath_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "path");
	        	results.addNestedResults("path",new PrimitiveCompareResults(jdoGetpath_(this),jdoGetpath_(dominoServer)));
	        }
      }
      
      if(jdoGetdomain_(this) == null && jdoGetdomain_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "domain");
    	  results.addNestedResults("domain", new ObjectCompareResults(null, jdoGetdomain_(dominoServer)));
      }
      else if(jdoGetdomain_(this) != null && jdoGetdomain_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "domain");
    	  results.addNestedResults("domain", new ObjectCompareResults(jdoGetdomain_(this), null));
      }
      else if(jdoGetdomain_(this) != null || jdoGetdomain_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetdomain_(this).compareJdo(jdoGetdomain_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("domain", cmp);
    	  }               
      }
      
      if(jdoGetwebRetriever_(this) == null && jdoGetwebRetriever_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "webRetriever");
    	  results.addNestedResults("webRetriever", new ObjectCompareResults(null, jdoGetwebRetriever_(dominoServer)));
      }
      else if(jdoGetwebRetriever_(this) != null && jdoGetwebRetriever_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "webRetriever");
    	  results.addNestedResults("webRetriever", new ObjectCompareResults(jdoGetwebRetriever_(this), null));
      }
      else if(jdoGetwebRetriever_(this) != null || jdoGetwebRetriever_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetwebRetriever_(this).compareJdo(jdoGetwebRetriever_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("webRetriever", cmp);
    	  }               
      }
      
      if(jdoGetPOPConfig_(this) == null && jdoGetPOPConfig_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "POPConfig");
    	  results.addNestedResults("POPConfig", new ObjectCompareResults(null, jdoGetPOPConfig_(dominoServer)));
      }
      else if(jdoGetPOPConfig_(this) != null && jdoGetPOPConfig_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "POPConfig");
    	  results.addNestedResults("POPConfig", new ObjectCompareResults(jdoGetPOPConfig_(this), null));
      }
      else if(jdoGetPOPConfig_(this) != null || jdoGetPOPConfig_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetPOPConfig_(this).compareJdo(jdoGetPOPConfig_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("POPConfig", cmp);
    	  }               
      }
      
      if(jdoGetSMTPListenerTask_(this) != null || jdoGetSMTPListenerTask_(dominoServer) != null){
    	  if(jdoGetSMTPListenerTask_(this) == null)
    		  results.addNestedResults("SMTPListenerTask",new PrimitiveCompareResults(null,jdoGetSMTPListenerTask_(dominoServer)));
          else if(jdoGetSMTPListenerTask_(dominoServer) == null)
	        	results.addNestedResults("SMTPListenerTask",new PrimitiveCompareResults(jdoGetSMTPListenerTask_(this),null));
	        else if(!jdoGetSMTPListenerTask_(this).equals(jdoGetSMTPListenerTask_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "SMTPListenerTask");
	        	results.addNestedResults("SMTPListenerTask",new PrimitiveCompareResults(jdoGetSMTPListenerTask_(this),jdoGetSMTPListenerTask_(dominoServer)));
	        }
      }
      
      if(jdoGetgopherProxy_(this) != null || jdoGetgopherProxy_(dominoServer) != null){
    	  if(jdoGetgopherProxy_(this) == null)
    		  results.addNestedResults("gopherProxy",new PrimitiveCompareResults(null,jdoGetgopherProxy_(dominoServer)));
          else if(jdoGetgopherProxy_(dominoServer) == null)
	        	results.addNestedResults("gopherProxy",new PrimitiveCompareResults(jdoGetgopherProxy_(this),null));
	        else if(!jdoGetgopherProxy_(this).equals(jdoGetgopherProxy_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "gopherProxy");
	        	results.addNestedResults("gopherProxy",new PrimitiveCompareResults(jdoGetgopherProxy_(this),jdoGetgopherProxy_(dominoServer)));
	        }
      }
      
      if(jdoGetIMAPConfig_(this) == null && jdoGetIMAPConfig_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "IMAPConfig");
    	  results.addNestedResults("IMAPConfig", new ObjectCompareResults(null, jdoGetIMAPConfig_(dominoServer)));
      }
      else if(jdoGetIMAPConfig_(this) != null && jdoGetIMAPConfig_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "IMAPConfig");
    	  results.addNestedResults("IMAPConfig", new ObjectCompareResults(jdoGetIMAPConfig_(this), null));
      }
      else if(jdoGetIMAPConfig_(this) != null || jdoGetIMAPConfig_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetIMAPConfig_(this).compareJdo(jdoGetIMAPConfig_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("IMAPConfig", cmp);
    	  }               
      }
      
      if(jdoGetmaximumFormulaExecutionTime_(this) != null || jdoGetmaximumFormulaExecutionTime_(dominoServer) != null){
    	  if(jdoGetmaximumFormulaExecutionTime_(this) == null)
    		  results.addNestedResults("maximumFormulaExecutionTime",new PrimitiveCompareResults(null,jdoGetmaximumFormulaExecutionTime_(dominoServer)));
          else if(jdoGetmaximumFormulaExecutionTime_(dominoServer) == null)
	        	results.addNestedResults("maximumFormulaExecutionTime",new PrimitiveCompareResults(jdoGetmaximumFormulaExecutionTime_(this),null));
	        else if(!jdoGetmaximumFormulaExecutionTime_(this).equals(jdoGetmaximumFormulaExecutionTime_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "maximumFormulaExecutionTime");
	        	results.addNestedResults("maximumFormulaExecutionTime",new PrimitiveCompareResults(jdoGetmaximumFormulaExecutionTime_(this),jdoGetmaximumFormulaExecutionTime_(dominoServer)));
	        }
      }
      
      if(jdoGetinternetClusterManager_(this) == null && jdoGetinternetClusterManager_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "internetClusterManager");
    	  results.addNestedResults("internetClusterManager", new ObjectCompareResults(null, jdoGetinternetClusterManager_(dominoServer)));
      }
      else if(jdoGetinternetClusterManager_(this) != null && jdoGetinternetClusterManager_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "internetClusterManager");
    	  results.addNestedResults("internetClusterManager", new ObjectCompareResults(jdoGetinternetClusterManager_(this), null));
      }
      else if(jdoGetinternetClusterManager_(this) != null || jdoGetinternetClusterManager_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetinternetClusterManager_(this).compareJdo(jdoGetinternetClusterManager_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("internetClusterManager", cmp);
    	  }               
      }
	  
	  
	  if(bDeep){
		 // A fresh instance again, so HTTP filter differences are not added to the one already
		 // attached under "specialityServers".
		 arrayCmp = new ArrayCompareResults();
		 Collection httpFilters = jdoGethttpFilters_(this);
      Collection objHttpFilters = jdoGethttpFilters_(dominoServer);
      // Same two-pass matching as for databases, applied to HTTP filters in deep mode only.
      if((httpFilters != null && httpFilters.size() != 0) || (objHttpFilters != null && objHttpFilters.size() != 0)){
         boolean bMatch = false; 
         if(httpFilters != null){
         	for (Iterator httpFilterIter = httpFilters.iterator();httpFilterIter.hasNext();){
         		HTTPFilterSpecialtyServerJdo httpFilterJdoFromRepository = (HTTPFilterSpecialtyServerJdo)httpFilterIter.next();
         		bMatch = false; 
         		if(objHttpFilters != null){
         			for (Iterator objHttpFilterIter = objHttpFilters.iterator();objHttpFilterIter.hasNext();){
         				HTTPFilterSpecialtyServerJdo httpFilterJdoFromWorkspace = (HTTPFilterSpecialtyServerJdo)objHttpFilterIter.next();
		                  if(httpFilterJdoFromRepository.similarJdo(httpFilterJdoFromWorkspace)){
		                  	if(bDeep){
			                  	ObjectCompareResults cmp = httpFilterJdoFromRepository.compareJdo(httpFilterJdoFromWorkspace,bSimiliar,bDeep,refMap);
			                  	if(!cmp.isEmpty()){
			                  		arrayCmp.addNestedResultsMatch(cmp);
			                  	}                  
		                  	}
		                  	bMatch = true;
		                  	// break out of the for loop as a match was found
		                  	break;
		                  }	         
         			}
         		}
         		// if the match was not found then add the HTTP Filter to the left missing array
         		if(!bMatch){
         			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "httpFilters" + ", left missing");
         			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(httpFilterJdoFromRepository, null));
         		}
         	}
         }
         // any objects that do not have a corresponding match are added to the right missing
         if(objHttpFilters != null){
         	for (Iterator objHttpFilterIter = objHttpFilters.iterator();objHttpFilterIter.hasNext();){
         		// assume that the object is not in the repository
		         HTTPFilterSpecialtyServerJdo httpFilterJdoFromWorkspace = (HTTPFilterSpecialtyServerJdo)objHttpFilterIter.next();
         		bMatch = false; 
         		if(httpFilters != null){
         			for (Iterator httpFilterIter = httpFilters.iterator();httpFilterIter.hasNext();){
         				HTTPFilterSpecialtyServerJdo httpFilterJdoFromRepository = (HTTPFilterSpecialtyServerJdo)httpFilterIter.next();
		                  if(httpFilterJdoFromWorkspace.similarJdo(httpFilterJdoFromRepository)){
		                  	bMatch = true;
		                  	break;
		                  }	         
         			}
         		}       
		         // if no match was found then add the object to the right missing array
         		if(!bMatch) {
         			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "httpFilters" + ", right missing");
         			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, httpFilterJdoFromWorkspace));
         		}
         	}
         }
      }
      if(!arrayCmp.isEmpty()) 
    	  results.addNestedResults("httpFilters", arrayCmp);       
	  }
      
      if(jdoGetdirectoryCataloger_(this) == null && jdoGetdirectoryCataloger_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "directoryCataloger");
    	  results.addNestedResults("directoryCataloger", new ObjectCompareResults(null, jdoGetdirectoryCataloger_(dominoServer)));
      }
      else if(jdoGetdirectoryCataloger_(this) != null && jdoGetdirectoryCataloger_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "directoryCataloger");
    	  results.addNestedResults("directoryCataloger", new ObjectCompareResults(jdoGetdirectoryCataloger_(this), null));
      }
      else if(jdoGetdirectoryCataloger_(this) != null || jdoGetdirectoryCataloger_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetdirectoryCataloger_(this).compareJdo(jdoGetdirectoryCataloger_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("directoryCataloger", cmp);
    	  }               
      }
      
      if(jdoGetPOP3ServerReturnsExactSizeOfMessage_(this) != null || jdoGetPOP3ServerReturnsExactSizeOfMessage_(dominoServer) != null){
    	  if(jdoGetPOP3ServerReturnsExactSizeOfMessage_(this) == null)
    		  results.addNestedResults("POP3ServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(null,jdoGetPOP3ServerReturnsExactSizeOfMessage_(dominoServer)));
          else if(jdoGetPOP3ServerReturnsExactSizeOfMessage_(dominoServer) == null)
	        	results.addNestedResults("POP3ServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(jdoGetPOP3ServerReturnsExactSizeOfMessage_(this),null));
	        else if(!jdoGetPOP3ServerReturnsExactSizeOfMessage_(this).equals(jdoGetPOP3ServerReturnsExactSizeOfMessage_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "POP3ServerReturnsExactSizeOfMessage");
	        	results.addNestedResults("POP3ServerReturnsExactSizeOfMessage",new PrimitiveCompareResults(jdoGetPOP3ServerReturnsExactSizeOfMessage_(this),jdoGetPOP3ServerReturnsExactSizeOfMessage_(dominoServer)));
	        }
      }
      
      if(jdoGetroutingTasks_(this) != null || jdoGetroutingTasks_(dominoServer) != null){
    	  if(jdoGetroutingTasks_(this) == null)
    		  results.addNestedResults("routingTasks",new PrimitiveCompareResults(null,jdoGetroutingTasks_(dominoServer)));
          else if(jdoGetroutingTasks_(dominoServer) == null)
	        	results.addNestedResults("routingTasks",new PrimitiveCompareResults(jdoGetroutingTasks_(this),null));
	        else if(!jdoGetroutingTasks_(this).equals(jdoGetroutingTasks_(dominoServer))){
	        	log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "routingTasks");
	        	results.addNestedResults("routingTasks",new PrimitiveCompareResults(jdoGetroutingTasks_(this),jdoGetroutingTasks_(dominoServer)));
	        }
      }
      
      if(jdoGetremoteDebugManager_(this) == null && jdoGetremoteDebugManager_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "remoteDebugManager");
    	  results.addNestedResults("remoteDebugManager", new ObjectCompareResults(null, jdoGetremoteDebugManager_(dominoServer)));
      }
      else if(jdoGetremoteDebugManager_(this) != null && jdoGetremoteDebugManager_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "remoteDebugManager");
    	  results.addNestedResults("remoteDebugManager", new ObjectCompareResults(jdoGetremoteDebugManager_(this), null));
      }
      else if(jdoGetremoteDebugManager_(this) != null || jdoGetremoteDebugManager_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetremoteDebugManager_(this).compareJdo(jdoGetremoteDebugManager_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("remoteDebugManager", cmp);
    	  }               
      } 
      
      if(jdoGetdomainCatalog_(this) == null && jdoGetdomainCatalog_(dominoServer) != null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "domainCatalog");
    	  results.addNestedResults("domainCatalog", new ObjectCompareResults(null, jdoGetdomainCatalog_(dominoServer)));
      }
      else if(jdoGetdomainCatalog_(this) != null && jdoGetdomainCatalog_(dominoServer) == null){
    	  log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = " + "domainCatalog");
    	  results.addNestedResults("domainCatalog", new ObjectCompareResults(jdoGetdomainCatalog_(this), null));
      }
      else if(jdoGetdomainCatalog_(this) != null || jdoGetdomainCatalog_(dominoServer) != null){
    	  ObjectCompareResults cmp = jdoGetdomainCatalog_(this).compareJdo(jdoGetdomainCatalog_(dominoServer),bSimiliar,bDeep,refMap);
    	  if(!cmp.isEmpty()){
    		  results.addNestedResults("domainCatalog", cmp);
    	  }               
      }      

      return results;
   
   }

   /**
    * This overload starts from an empty TwoDimensionalMap on every call, so no pair entry carries
    * over from one top-level merge comparison to the next.
    */
   @Override
   public ObjectCompareResults compareJdoForMerge(BaseJdo obj,boolean bSimiliar,boolean bDeep) {
      return compareJdoForMerge(obj,bSimiliar,bDeep,new TwoDimensionalMap());
   }

	/**
	 * Compares this record with compareJdo and returns a result tree of differences: inherited
	 * fields first, then each Domino field under its own name. checkOmit, deep and the
	 * compareResults map are passed unchanged to every nested comparison. deep controls whether
	 * databases, specialityServers, httpFilters and transactionLogging are examined at all.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo compareJdo,
			boolean checkOmit, boolean deep,
			TwoDimensionalMap compareResults) {

		// If already compared two objects then return
		if (compareResults.get(this, compareJdo) != null) {
			// The returned result names the two objects but holds no nested entries, so the caller
			// sees no differences for this pair. Every nested call below receives the same map. If
			// a pair is recorded there, meeting it again through a reference loop returns here
			// instead of recursing without end.
			return new ObjectCompareResults(this, compareJdo);
		}

		// Inherited fields are compared first. Every block below adds to this same result object,
		// so the inherited differences are never lost.
		ObjectCompareResults ret = super.compareJdoForMerge(compareJdo,
				checkOmit, deep, compareResults);


		DominoServerJdo compObj = null;
		try {
			// compareJdo must be a DominoServerJdo for any field below to be read from it.
			compObj = (DominoServerJdo) compareJdo;
		} catch (Exception ex) {
			// If compareJdo is another kind of record, the cast fails and only the inherited
			// differences are returned. None of the Domino fields are compared in that case.
			return ret;
		}

		// Reference fields follow one rule. If only one side holds a sub-object, the whole object
		// is recorded against null. If both hold one, they are compared recursively. If both are
		// null, nothing is recorded.
		if (this.jdoGetotherConfig_(DominoServerJdo.this) == null && this.jdoGetotherConfig_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = otherConfig");
			ret.addNestedResults("otherConfig", new ObjectCompareResults(null, this.jdoGetotherConfig_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetotherConfig_(DominoServerJdo.this) != null && this.jdoGetotherConfig_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = otherConfig");
			ret.addNestedResults("otherConfig", new ObjectCompareResults(this.jdoGetotherConfig_(DominoServerJdo.this), null));
		} else if (this.jdoGetotherConfig_(DominoServerJdo.this) != null || this.jdoGetotherConfig_((DominoServerJdo)compareJdo) != null) {
			// Both sides are non-null here, because the two one-sided cases were taken above. The
			// recursion reuses the same flags and map, so cycles through sub-objects stop at the
			// check at the top.
			ObjectCompareResults cmpResult = this.jdoGetotherConfig_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetotherConfig_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			// Empty nested results are dropped, so "otherConfig" appears in the tree only when
			// something under it differs.
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("otherConfig", cmpResult);
			}
		}

		// Value fields follow a second rule: they are compared with equals on this side's value.
		// If only one side is null, that difference is recorded without a debug line. Only unequal
		// non-null values are logged.
		if (this.jdoGetSOCKSProxy_(DominoServerJdo.this) != null || this.jdoGetSOCKSProxy_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetSOCKSProxy_(DominoServerJdo.this) == null) {
				// The left side is null and the right is not. A PrimitiveCompareResults with a
				// null left value marks the field as present only in compareJdo.
				ret.addNestedResults("SOCKSProxy", new PrimitiveCompareResults(null, this.jdoGetSOCKSProxy_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetSOCKSProxy_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("SOCKSProxy", new PrimitiveCompareResults(this.jdoGetSOCKSProxy_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetSOCKSProxy_(DominoServerJdo.this)
						.equals(this.jdoGetSOCKSProxy_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SOCKSProxy");
				ret.addNestedResults("SOCKSProxy", new PrimitiveCompareResults(this.jdoGetSOCKSProxy_(DominoServerJdo.this), this.jdoGetSOCKSProxy_((DominoServerJdo)compareJdo)));
			}
		}

		// SSLSettings is a sub-object, compared by the reference rule above.
		if (this.jdoGetSSLSettings_(DominoServerJdo.this) == null && this.jdoGetSSLSettings_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SSLSettings");
			ret.addNestedResults("SSLSettings", new ObjectCompareResults(null, this.jdoGetSSLSettings_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetSSLSettings_(DominoServerJdo.this) != null && this.jdoGetSSLSettings_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SSLSettings");
			ret.addNestedResults("SSLSettings", new ObjectCompareResults(this.jdoGetSSLSettings_(DominoServerJdo.this), null));
		} else if (this.jdoGetSSLSettings_(DominoServerJdo.this) != null || this.jdoGetSSLSettings_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetSSLSettings_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetSSLSettings_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("SSLSettings", cmpResult);
			}
		}

		// cluster is also compared as a sub-object. The recursion compares its contents, not just
		// the reference.
		if (this.jdoGetcluster_(DominoServerJdo.this) == null && this.jdoGetcluster_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = cluster");
			ret.addNestedResults("cluster", new ObjectCompareResults(null, this.jdoGetcluster_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetcluster_(DominoServerJdo.this) != null && this.jdoGetcluster_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = cluster");
			ret.addNestedResults("cluster", new ObjectCompareResults(this.jdoGetcluster_(DominoServerJdo.this), null));
		} else if (this.jdoGetcluster_(DominoServerJdo.this) != null || this.jdoGetcluster_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetcluster_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetcluster_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("cluster", cmpResult);
			}
		}

		// typeAhead is a plain value, compared with equals.
		if (this.jdoGettypeAhead_(DominoServerJdo.this) != null || this.jdoGettypeAhead_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGettypeAhead_(DominoServerJdo.this) == null) {
				ret.addNestedResults("typeAhead", new PrimitiveCompareResults(null, this.jdoGettypeAhead_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGettypeAhead_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("typeAhead", new PrimitiveCompareResults(this.jdoGettypeAhead_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGettypeAhead_(DominoServerJdo.this)
						.equals(this.jdoGettypeAhead_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = typeAhead");
				ret.addNestedResults("typeAhead", new PrimitiveCompareResults(this.jdoGettypeAhead_(DominoServerJdo.this), this.jdoGettypeAhead_((DominoServerJdo)compareJdo)));
			}
		}

		// IIOPConfig is a sub-object, compared by the reference rule.
		if (this.jdoGetIIOPConfig_(DominoServerJdo.this) == null && this.jdoGetIIOPConfig_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IIOPConfig");
			ret.addNestedResults("IIOPConfig", new ObjectCompareResults(null, this.jdoGetIIOPConfig_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetIIOPConfig_(DominoServerJdo.this) != null && this.jdoGetIIOPConfig_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IIOPConfig");
			ret.addNestedResults("IIOPConfig", new ObjectCompareResults(this.jdoGetIIOPConfig_(DominoServerJdo.this), null));
		} else if (this.jdoGetIIOPConfig_(DominoServerJdo.this) != null || this.jdoGetIIOPConfig_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetIIOPConfig_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetIIOPConfig_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("IIOPConfig", cmpResult);
			}
		}

		// The databases collection is examined only on a deep comparison. A shallow compare never
		// reports database differences, even when the lists differ.
		if (deep) {
			// This collects per-element entries: matched pairs that differ, elements only on this
			// side, and elements only on compareJdo.
			ArrayCompareResults lret = new ArrayCompareResults();

			Collection comp1 = (Collection) this.jdoGetdatabases_(DominoServerJdo.this);
			Collection comp2 = (Collection) this.jdoGetdatabases_((DominoServerJdo)compareJdo);
			// A null collection and an empty one count the same. If both sides are null or empty,
			// nothing is added. Example: this side {A, B}, other side {B2, C}, with B similar to
			// B2. B is compared with B2 and kept only if they differ, A is recorded as left-only,
			// and C is recorded as right-only.
			if ((comp1 != null && comp1.size() != 0) || (comp2 != null && comp2.size() != 0)) {
			   if (comp1 != null) {
			      // First pass: every element on this side looks for a similar element on the
			      // other side.
			      Iterator iter1 = comp1.iterator();
			      while (iter1.hasNext()) {
			         boolean bFound = false;
			         DominoDatabaseJdo obj1 = (DominoDatabaseJdo) iter1.next();
			         if (comp2 != null) {
				         Iterator iter2 = comp2.iterator();
				         while (iter2.hasNext()) {
				            DominoDatabaseJdo obj2 = (DominoDatabaseJdo) iter2.next();

				            // The first similar element wins, and the search stops there. If two
				            // elements here are both similar to the same element there, both are
				            // paired with it, and neither is reported missing.
				            if (obj1.similarJdo(obj2)) {
				               bFound = true;
				               if (deep) {
				            	   ObjectCompareResults lval = obj1.compareJdoForMerge(obj2, checkOmit, deep, compareResults);
				            	   if (!lval.isEmpty()) {
				            		   lret.addNestedResultsMatch(lval);
				            	   }
				               }
				               break;
				            }
				         }
			         }
			         // No similar element was found on the other side, so the whole element is
			         // recorded as present only on this side.
			         if (!bFound) {
			        	 log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = databases, left missing");
			        	 lret.addNestedResultsLeft(new ObjectCompareResults(obj1, null));
			         }

			      }
			   }
			   // Second pass: this pass only finds elements present on compareJdo alone. Pairs
			   // matched in the first pass were already compared there and are not compared again,
			   // so each difference appears once.
			   if (comp2 != null) {
			      Iterator iter2 = comp2.iterator();
			      while (iter2.hasNext()) {
			         boolean bFound = false;
			         DominoDatabaseJdo obj2 = (DominoDatabaseJdo) iter2.next();
			         if (comp1 != null) {
				         Iterator iter1 = comp1.iterator();
				         while (iter1.hasNext()) {
				            DominoDatabaseJdo obj1 = (DominoDatabaseJdo) iter1.next();

				            // The test runs as obj2.similarJdo(obj1), the reverse of the first
				            // pass. The two passes agree only if similarJdo gives the same answer
				            // in both directions.
				            if (obj2.similarJdo(obj1)) {
				               bFound = true;
				               break;
				            }
				         }
			         }
			         if (!bFound) {
			        	 log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = databases, right missing");
			        	 // The element exists only in compareJdo's collection and is recorded with
			        	 // a null left side.
			        	 lret.addNestedResultsRight(new ObjectCompareResults(null, obj2));
			         }
			      }
			   }
			}
			// The "databases" entry is added only if at least one element differed or was
			// unmatched.
			if (!lret.isEmpty()) {
				ret.addNestedResults("databases", lret);
			}



		}

		{
			// directoryAssistanceDirectories is compared on every call, shallow or deep, unlike
			// the other collections. Matched elements are still compared with the caller's deep
			// flag.
			ArrayCompareResults lret = new ArrayCompareResults();

			Collection comp1 = (Collection) this.jdoGetdirectoryAssistanceDirectories_(DominoServerJdo.this);
			Collection comp2 = (Collection) this.jdoGetdirectoryAssistanceDirectories_((DominoServerJdo)compareJdo);
			if ((comp1 != null && comp1.size() != 0) || (comp2 != null && comp2.size() != 0)) {
			   if (comp1 != null) {
			      Iterator iter1 = comp1.iterator();
			      while (iter1.hasNext()) {
			         boolean bFound = false;
			         DirectoryAssistanceJdo obj1 = (DirectoryAssistanceJdo) iter1.next();
			         if (comp2 != null) {
				         Iterator iter2 = comp2.iterator();
				         while (iter2.hasNext()) {
				            DirectoryAssistanceJdo obj2 = (DirectoryAssistanceJdo) iter2.next();

				            // Pairing uses the same first-match rule as databases, with no inner
				            // deep check. Every matched pair is compared.
				            if (obj1.similarJdo(obj2)) {
				               bFound = true;
				               ObjectCompareResults lval = obj1.compareJdoForMerge(obj2, checkOmit, deep, compareResults);
				               if (!lval.isEmpty()) {
				            	   lret.addNestedResultsMatch(lval);
				               }
				               break;
				            }
				         }
			         }
			         if (!bFound) {
			        	 log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryAssistanceDirectories, left missing");
			        	 lret.addNestedResultsLeft(new ObjectCompareResults(obj1, null));
			         }

			      }
			   }
			   // This pass is right-only detection, as for databases. Matched elements are not
			   // compared a second time.
			   if (comp2 != null) {
			      Iterator iter2 = comp2.iterator();
			      while (iter2.hasNext()) {
			         boolean bFound = false;
			         DirectoryAssistanceJdo obj2 = (DirectoryAssistanceJdo) iter2.next();
			         if (comp1 != null) {
				         Iterator iter1 = comp1.iterator();
				         while (iter1.hasNext()) {
				            DirectoryAssistanceJdo obj1 = (DirectoryAssistanceJdo) iter1.next();

				            if (obj2.similarJdo(obj1)) {
				               bFound = true;
				               break;
				            }
				         }
			         }
			         if (!bFound) {
			        	 log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryAssistanceDirectories, right missing");
			        	 lret.addNestedResultsRight(new ObjectCompareResults(null, obj2));
			         }
			      }
			   }
			}
			if (!lret.isEmpty()) {
				ret.addNestedResults("directoryAssistanceDirectories", lret);
			}



		}

		// directoryConfig is a sub-object, compared by the reference rule.
		if (this.jdoGetdirectoryConfig_(DominoServerJdo.this) == null && this.jdoGetdirectoryConfig_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryConfig");
			ret.addNestedResults("directoryConfig", new ObjectCompareResults(null, this.jdoGetdirectoryConfig_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetdirectoryConfig_(DominoServerJdo.this) != null && this.jdoGetdirectoryConfig_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryConfig");
			ret.addNestedResults("directoryConfig", new ObjectCompareResults(this.jdoGetdirectoryConfig_(DominoServerJdo.this), null));
		} else if (this.jdoGetdirectoryConfig_(DominoServerJdo.this) != null || this.jdoGetdirectoryConfig_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetdirectoryConfig_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetdirectoryConfig_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("directoryConfig", cmpResult);
			}
		}

		// dataPath is a plain value, compared with equals.
		if (this.jdoGetdataPath_(DominoServerJdo.this) != null || this.jdoGetdataPath_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetdataPath_(DominoServerJdo.this) == null) {
				ret.addNestedResults("dataPath", new PrimitiveCompareResults(null, this.jdoGetdataPath_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetdataPath_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("dataPath", new PrimitiveCompareResults(this.jdoGetdataPath_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetdataPath_(DominoServerJdo.this)
						.equals(this.jdoGetdataPath_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = dataPath");
				ret.addNestedResults("dataPath", new PrimitiveCompareResults(this.jdoGetdataPath_(DominoServerJdo.this), this.jdoGetdataPath_((DominoServerJdo)compareJdo)));
			}
		}

		// transactionLogging is compared only on a deep comparison, including the cases where one
		// side is missing. A shallow compare ignores it entirely.
		if (deep) {
			if (this.jdoGettransactionLogging_(DominoServerJdo.this) == null && this.jdoGettransactionLogging_((DominoServerJdo)compareJdo) != null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = transactionLogging");
				ret.addNestedResults("transactionLogging", new ObjectCompareResults(null, this.jdoGettransactionLogging_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGettransactionLogging_(DominoServerJdo.this) != null && this.jdoGettransactionLogging_((DominoServerJdo)compareJdo) == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = transactionLogging");
				ret.addNestedResults("transactionLogging", new ObjectCompareResults(this.jdoGettransactionLogging_(DominoServerJdo.this), null));
			} else if (this.jdoGettransactionLogging_(DominoServerJdo.this) != null || this.jdoGettransactionLogging_((DominoServerJdo)compareJdo) != null) {
				if (deep) {
					ObjectCompareResults cmpResult = this.jdoGettransactionLogging_(DominoServerJdo.this).compareJdoForMerge(this.jdoGettransactionLogging_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
					if (!cmpResult.isEmpty()) {
						ret.addNestedResults("transactionLogging", cmpResult);
					}
				}
			}
		}

		// adminProcess is a sub-object, compared recursively when both sides hold one.
		if (this.jdoGetadminProcess_(DominoServerJdo.this) == null && this.jdoGetadminProcess_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = adminProcess");
			ret.addNestedResults("adminProcess", new ObjectCompareResults(null, this.jdoGetadminProcess_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetadminProcess_(DominoServerJdo.this) != null && this.jdoGetadminProcess_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = adminProcess");
			ret.addNestedResults("adminProcess", new ObjectCompareResults(this.jdoGetadminProcess_(DominoServerJdo.this), null));
		} else if (this.jdoGetadminProcess_(DominoServerJdo.this) != null || this.jdoGetadminProcess_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetadminProcess_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetadminProcess_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("adminProcess", cmpResult);
			}
		}

		// dominoSecurity is a sub-object, compared by the reference rule.
		if (this.jdoGetdominoSecurity_(DominoServerJdo.this) == null && this.jdoGetdominoSecurity_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = dominoSecurity");
			ret.addNestedResults("dominoSecurity", new ObjectCompareResults(null, this.jdoGetdominoSecurity_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetdominoSecurity_(DominoServerJdo.this) != null && this.jdoGetdominoSecurity_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = dominoSecurity");
			ret.addNestedResults("dominoSecurity", new ObjectCompareResults(this.jdoGetdominoSecurity_(DominoServerJdo.this), null));
		} else if (this.jdoGetdominoSecurity_(DominoServerJdo.this) != null || this.jdoGetdominoSecurity_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetdominoSecurity_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetdominoSecurity_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("dominoSecurity", cmpResult);
			}
		}

		// agentManager is a sub-object, compared by the reference rule.
		if (this.jdoGetagentManager_(DominoServerJdo.this) == null && this.jdoGetagentManager_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = agentManager");
			ret.addNestedResults("agentManager", new ObjectCompareResults(null, this.jdoGetagentManager_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetagentManager_(DominoServerJdo.this) != null && this.jdoGetagentManager_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = agentManager");
			ret.addNestedResults("agentManager", new ObjectCompareResults(this.jdoGetagentManager_(DominoServerJdo.this), null));
		} else if (this.jdoGetagentManager_(DominoServerJdo.this) != null || this.jdoGetagentManager_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetagentManager_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetagentManager_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("agentManager", cmpResult);
			}
		}

		// SMTPConfig is a sub-object, compared by the reference rule.
		if (this.jdoGetSMTPConfig_(DominoServerJdo.this) == null && this.jdoGetSMTPConfig_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SMTPConfig");
			ret.addNestedResults("SMTPConfig", new ObjectCompareResults(null, this.jdoGetSMTPConfig_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetSMTPConfig_(DominoServerJdo.this) != null && this.jdoGetSMTPConfig_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SMTPConfig");
			ret.addNestedResults("SMTPConfig", new ObjectCompareResults(this.jdoGetSMTPConfig_(DominoServerJdo.this), null));
		} else if (this.jdoGetSMTPConfig_(DominoServerJdo.this) != null || this.jdoGetSMTPConfig_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetSMTPConfig_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetSMTPConfig_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("SMTPConfig", cmpResult);
			}
		}

		// sametimeServer is a plain value, compared with equals. It is separate from
		// sametimeServerObject further down, which is compared as a sub-object. A difference can
		// appear under either name independently.
		if (this.jdoGetsametimeServer_(DominoServerJdo.this) != null || this.jdoGetsametimeServer_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetsametimeServer_(DominoServerJdo.this) == null) {
				ret.addNestedResults("sametimeServer", new PrimitiveCompareResults(null, this.jdoGetsametimeServer_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetsametimeServer_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("sametimeServer", new PrimitiveCompareResults(this.jdoGetsametimeServer_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetsametimeServer_(DominoServerJdo.this)
						.equals(this.jdoGetsametimeServer_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = sametimeServer");
				ret.addNestedResults("sametimeServer", new PrimitiveCompareResults(this.jdoGetsametimeServer_(DominoServerJdo.this), this.jdoGetsametimeServer_((DominoServerJdo)compareJdo)));
			}
		}

		// serverName is compared as a value. A null on one side alone counts as a difference.
		if (this.jdoGetserverName_(DominoServerJdo.this) != null || this.jdoGetserverName_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetserverName_(DominoServerJdo.this) == null) {
				ret.addNestedResults("serverName", new PrimitiveCompareResults(null, this.jdoGetserverName_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetserverName_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("serverName", new PrimitiveCompareResults(this.jdoGetserverName_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetserverName_(DominoServerJdo.this)
						.equals(this.jdoGetserverName_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = serverName");
				ret.addNestedResults("serverName", new PrimitiveCompareResults(this.jdoGetserverName_(DominoServerJdo.this), this.jdoGetserverName_((DominoServerJdo)compareJdo)));
			}
		}

		// directoryAssistanceDatabaseName is a value field. It is independent of the
		// directoryAssistanceDirectories collection compared above.
		if (this.jdoGetdirectoryAssistanceDatabaseName_(DominoServerJdo.this) != null || this.jdoGetdirectoryAssistanceDatabaseName_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetdirectoryAssistanceDatabaseName_(DominoServerJdo.this) == null) {
				ret.addNestedResults("directoryAssistanceDatabaseName", new PrimitiveCompareResults(null, this.jdoGetdirectoryAssistanceDatabaseName_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetdirectoryAssistanceDatabaseName_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("directoryAssistanceDatabaseName", new PrimitiveCompareResults(this.jdoGetdirectoryAssistanceDatabaseName_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetdirectoryAssistanceDatabaseName_(DominoServerJdo.this)
						.equals(this.jdoGetdirectoryAssistanceDatabaseName_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryAssistanceDatabaseName");
				ret.addNestedResults("directoryAssistanceDatabaseName", new PrimitiveCompareResults(this.jdoGetdirectoryAssistanceDatabaseName_(DominoServerJdo.this), this.jdoGetdirectoryAssistanceDatabaseName_((DominoServerJdo)compareJdo)));
			}
		}

		// SSLSecurityProxy is a plain value, unlike SSLSettings, which is a sub-object.
		if (this.jdoGetSSLSecurityProxy_(DominoServerJdo.this) != null || this.jdoGetSSLSecurityProxy_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetSSLSecurityProxy_(DominoServerJdo.this) == null) {
				ret.addNestedResults("SSLSecurityProxy", new PrimitiveCompareResults(null, this.jdoGetSSLSecurityProxy_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetSSLSecurityProxy_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("SSLSecurityProxy", new PrimitiveCompareResults(this.jdoGetSSLSecurityProxy_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetSSLSecurityProxy_(DominoServerJdo.this)
						.equals(this.jdoGetSSLSecurityProxy_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SSLSecurityProxy");
				ret.addNestedResults("SSLSecurityProxy", new PrimitiveCompareResults(this.jdoGetSSLSecurityProxy_(DominoServerJdo.this), this.jdoGetSSLSecurityProxy_((DominoServerJdo)compareJdo)));
			}
		}

		// specialityServers is examined only on a deep comparison. It uses the same two-pass
		// pairing by similarJdo as databases.
		if (deep) {
			ArrayCompareResults lret = new ArrayCompareResults();

			Collection comp1 = (Collection) this.jdoGetspecialityServers_(DominoServerJdo.this);
			Collection comp2 = (Collection) this.jdoGetspecialityServers_((DominoServerJdo)compareJdo);
			if ((comp1 != null && comp1.size() != 0) || (comp2 != null && comp2.size() != 0)) {
			   if (comp1 != null) {
			      Iterator iter1 = comp1.iterator();
			      while (iter1.hasNext()) {
			         boolean bFound = false;
			         SpecialityServerJdo obj1 = (SpecialityServerJdo) iter1.next();
			         if (comp2 != null) {
				         Iterator iter2 = comp2.iterator();
				         while (iter2.hasNext()) {
				            SpecialityServerJdo obj2 = (SpecialityServerJdo) iter2.next();

				            // The first similar element is taken. Later similar elements on the
				            // other side are ignored for this element.
				            if (obj1.similarJdo(obj2)) {
				               bFound = true;
				               if (deep) {
				            	   ObjectCompareResults lval = obj1.compareJdoForMerge(obj2, checkOmit, deep, compareResults);
				            	   if (!lval.isEmpty()) {
				            		   lret.addNestedResultsMatch(lval);
				            	   }
				               }
				               break;
				            }
				         }
			         }
			         // The element is recorded as present only on this side.
			         if (!bFound) {
			        	 log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = specialityServers, left missing");
			        	 lret.addNestedResultsLeft(new ObjectCompareResults(obj1, null));
			         }

			      }
			   }
			   // The second pass only reports elements of compareJdo that have no similar element
			   // here.
			   if (comp2 != null) {
			      Iterator iter2 = comp2.iterator();
			      while (iter2.hasNext()) {
			         boolean bFound = false;
			         SpecialityServerJdo obj2 = (SpecialityServerJdo) iter2.next();
			         if (comp1 != null) {
				         Iterator iter1 = comp1.iterator();
				         while (iter1.hasNext()) {
				            SpecialityServerJdo obj1 = (SpecialityServerJdo) iter1.next();

				            if (obj2.similarJdo(obj1)) {
				               bFound = true;
				               break;
				            }
				         }
			         }
			         // The element is recorded as present only in compareJdo.
			         if (!bFound) {
			        	 log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = specialityServers, right missing");
			        	 lret.addNestedResultsRight(new ObjectCompareResults(null, obj2));
			         }
			      }
			   }
			}
			if (!lret.isEmpty()) {
				ret.addNestedResults("specialityServers", lret);
			}



		}

		// FTPProxy is a plain value, compared with equals.
		if (this.jdoGetFTPProxy_(DominoServerJdo.this) != null || this.jdoGetFTPProxy_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetFTPProxy_(DominoServerJdo.this) == null) {
				ret.addNestedResults("FTPProxy", new PrimitiveCompareResults(null, this.jdoGetFTPProxy_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetFTPProxy_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("FTPProxy", new PrimitiveCompareResults(this.jdoGetFTPProxy_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetFTPProxy_(DominoServerJdo.this)
						.equals(this.jdoGetFTPProxy_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = FTPProxy");
				ret.addNestedResults("FTPProxy", new PrimitiveCompareResults(this.jdoGetFTPProxy_(DominoServerJdo.this), this.jdoGetFTPProxy_((DominoServerJdo)compareJdo)));
			}
		}

		// HTTPProxy is a plain value, compared with equals.
		if (this.jdoGetHTTPProxy_(DominoServerJdo.this) != null || this.jdoGetHTTPProxy_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetHTTPProxy_(DominoServerJdo.this) == null) {
				ret.addNestedResults("HTTPProxy", new PrimitiveCompareResults(null, this.jdoGetHTTPProxy_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetHTTPProxy_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("HTTPProxy", new PrimitiveCompareResults(this.jdoGetHTTPProxy_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetHTTPProxy_(DominoServerJdo.this)
						.equals(this.jdoGetHTTPProxy_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = HTTPProxy");
				ret.addNestedResults("HTTPProxy", new PrimitiveCompareResults(this.jdoGetHTTPProxy_(DominoServerJdo.this), this.jdoGetHTTPProxy_((DominoServerJdo)compareJdo)));
			}
		}

		// serverTitle is a plain value, compared with equals.
		if (this.jdoGetserverTitle_(DominoServerJdo.this) != null || this.jdoGetserverTitle_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetserverTitle_(DominoServerJdo.this) == null) {
				ret.addNestedResults("serverTitle", new PrimitiveCompareResults(null, this.jdoGetserverTitle_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetserverTitle_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("serverTitle", new PrimitiveCompareResults(this.jdoGetserverTitle_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetserverTitle_(DominoServerJdo.this)
						.equals(this.jdoGetserverTitle_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = serverTitle");
				ret.addNestedResults("serverTitle", new PrimitiveCompareResults(this.jdoGetserverTitle_(DominoServerJdo.this), this.jdoGetserverTitle_((DominoServerJdo)compareJdo)));
			}
		}

		// serverBuildNumber is compared as a value with equals. No ordering between build numbers
		// is applied.
		if (this.jdoGetserverBuildNumber_(DominoServerJdo.this) != null || this.jdoGetserverBuildNumber_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetserverBuildNumber_(DominoServerJdo.this) == null) {
				ret.addNestedResults("serverBuildNumber", new PrimitiveCompareResults(null, this.jdoGetserverBuildNumber_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetserverBuildNumber_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("serverBuildNumber", new PrimitiveCompareResults(this.jdoGetserverBuildNumber_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetserverBuildNumber_(DominoServerJdo.this)
						.equals(this.jdoGetserverBuildNumber_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = serverBuildNumber");
				ret.addNestedResults("serverBuildNumber", new PrimitiveCompareResults(this.jdoGetserverBuildNumber_(DominoServerJdo.this), this.jdoGetserverBuildNumber_((DominoServerJdo)compareJdo)));
			}
		}

		// IMAPServerReturnsExactSizeOfMessage is a value field. null is treated as distinct from
		// any set value.
		if (this.jdoGetIMAPServerReturnsExactSizeOfMessage_(DominoServerJdo.this) != null || this.jdoGetIMAPServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetIMAPServerReturnsExactSizeOfMessage_(DominoServerJdo.this) == null) {
				ret.addNestedResults("IMAPServerReturnsExactSizeOfMessage", new PrimitiveCompareResults(null, this.jdoGetIMAPServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetIMAPServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("IMAPServerReturnsExactSizeOfMessage", new PrimitiveCompareResults(this.jdoGetIMAPServerReturnsExactSizeOfMessage_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetIMAPServerReturnsExactSizeOfMessage_(DominoServerJdo.this)
						.equals(this.jdoGetIMAPServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IMAPServerReturnsExactSizeOfMessage");
				ret.addNestedResults("IMAPServerReturnsExactSizeOfMessage", new PrimitiveCompareResults(this.jdoGetIMAPServerReturnsExactSizeOfMessage_(DominoServerJdo.this), this.jdoGetIMAPServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo)));
			}
		}

		// loadInternetConfigurationFromServer is a value field. null is treated as distinct from
		// any set value.
		if (this.jdoGetloadInternetConfigurationFromServer_(DominoServerJdo.this) != null || this.jdoGetloadInternetConfigurationFromServer_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetloadInternetConfigurationFromServer_(DominoServerJdo.this) == null) {
				ret.addNestedResults("loadInternetConfigurationFromServer", new PrimitiveCompareResults(null, this.jdoGetloadInternetConfigurationFromServer_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetloadInternetConfigurationFromServer_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("loadInternetConfigurationFromServer", new PrimitiveCompareResults(this.jdoGetloadInternetConfigurationFromServer_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetloadInternetConfigurationFromServer_(DominoServerJdo.this)
						.equals(this.jdoGetloadInternetConfigurationFromServer_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = loadInternetConfigurationFromServer");
				ret.addNestedResults("loadInternetConfigurationFromServer", new PrimitiveCompareResults(this.jdoGetloadInternetConfigurationFromServer_(DominoServerJdo.this), this.jdoGetloadInternetConfigurationFromServer_((DominoServerJdo)compareJdo)));
			}
		}

		// webConfig is a sub-object, compared by the reference rule.
		if (this.jdoGetwebConfig_(DominoServerJdo.this) == null && this.jdoGetwebConfig_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = webConfig");
			ret.addNestedResults("webConfig", new ObjectCompareResults(null, this.jdoGetwebConfig_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetwebConfig_(DominoServerJdo.this) != null && this.jdoGetwebConfig_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = webConfig");
			ret.addNestedResults("webConfig", new ObjectCompareResults(this.jdoGetwebConfig_(DominoServerJdo.this), null));
		} else if (this.jdoGetwebConfig_(DominoServerJdo.this) != null || this.jdoGetwebConfig_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetwebConfig_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetwebConfig_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("webConfig", cmpResult);
			}
		}

		// noProxyForTheseDomains is compared as one value with equals, not element by element.
		if (this.jdoGetnoProxyForTheseDomains_(DominoServerJdo.this) != null || this.jdoGetnoProxyForTheseDomains_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetnoProxyForTheseDomains_(DominoServerJdo.this) == null) {
				ret.addNestedResults("noProxyForTheseDomains", new PrimitiveCompareResults(null, this.jdoGetnoProxyForTheseDomains_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetnoProxyForTheseDomains_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("noProxyForTheseDomains", new PrimitiveCompareResults(this.jdoGetnoProxyForTheseDomains_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetnoProxyForTheseDomains_(DominoServerJdo.this)
						.equals(this.jdoGetnoProxyForTheseDomains_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = noProxyForTheseDomains");
				ret.addNestedResults("noProxyForTheseDomains", new PrimitiveCompareResults(this.jdoGetnoProxyForTheseDomains_(DominoServerJdo.this), this.jdoGetnoProxyForTheseDomains_((DominoServerJdo)compareJdo)));
			}
		}

		// HTTPTunnelProxy is a plain value, compared with equals.
		if (this.jdoGetHTTPTunnelProxy_(DominoServerJdo.this) != null || this.jdoGetHTTPTunnelProxy_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetHTTPTunnelProxy_(DominoServerJdo.this) == null) {
				ret.addNestedResults("HTTPTunnelProxy", new PrimitiveCompareResults(null, this.jdoGetHTTPTunnelProxy_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetHTTPTunnelProxy_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("HTTPTunnelProxy", new PrimitiveCompareResults(this.jdoGetHTTPTunnelProxy_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetHTTPTunnelProxy_(DominoServerJdo.this)
						.equals(this.jdoGetHTTPTunnelProxy_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = HTTPTunnelProxy");
				ret.addNestedResults("HTTPTunnelProxy", new PrimitiveCompareResults(this.jdoGetHTTPTunnelProxy_(DominoServerJdo.this), this.jdoGetHTTPTunnelProxy_((DominoServerJdo)compareJdo)));
			}
		}

		// sametimeServerObject is the sub-object counterpart of the sametimeServer value above. It
		// is compared recursively when both sides hold one.
		if (this.jdoGetsametimeServerObject_(DominoServerJdo.this) == null && this.jdoGetsametimeServerObject_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = sametimeServerObject");
			ret.addNestedResults("sametimeServerObject", new ObjectCompareResults(null, this.jdoGetsametimeServerObject_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetsametimeServerObject_(DominoServerJdo.this) != null && this.jdoGetsametimeServerObject_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = sametimeServerObject");
			ret.addNestedResults("sametimeServerObject", new ObjectCompareResults(this.jdoGetsametimeServerObject_(DominoServerJdo.this), null));
		} else if (this.jdoGetsametimeServerObject_(DominoServerJdo.this) != null || this.jdoGetsametimeServerObject_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetsametimeServerObject_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetsametimeServerObject_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("sametimeServerObject", cmpResult);
			}
		}

		// path is a plain value, separate from dataPath.
		if (this.jdoGetpath_(DominoServerJdo.this) != null || this.jdoGetpath_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetpath_(DominoServerJdo.this) == null) {
				ret.addNestedResults("path", new PrimitiveCompareResults(null, this.jdoGetpath_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetpath_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("path", new PrimitiveCompareResults(this.jdoGetpath_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetpath_(DominoServerJdo.this)
						.equals(this.jdoGetpath_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = path");
				ret.addNestedResults("path", new PrimitiveCompareResults(this.jdoGetpath_(DominoServerJdo.this), this.jdoGetpath_((DominoServerJdo)compareJdo)));
			}
		}

		// domain is a sub-object, compared recursively when both sides hold one.
		if (this.jdoGetdomain_(DominoServerJdo.this) == null && this.jdoGetdomain_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = domain");
			ret.addNestedResults("domain", new ObjectCompareResults(null, this.jdoGetdomain_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetdomain_(DominoServerJdo.this) != null && this.jdoGetdomain_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = domain");
			ret.addNestedResults("domain", new ObjectCompareResults(this.jdoGetdomain_(DominoServerJdo.this), null));
		} else if (this.jdoGetdomain_(DominoServerJdo.this) != null || this.jdoGetdomain_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetdomain_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetdomain_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("domain", cmpResult);
			}
		}

		// webRetriever is a sub-object, compared by the reference rule.
		if (this.jdoGetwebRetriever_(DominoServerJdo.this) == null && this.jdoGetwebRetriever_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = webRetriever");
			ret.addNestedResults("webRetriever", new ObjectCompareResults(null, this.jdoGetwebRetriever_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetwebRetriever_(DominoServerJdo.this) != null && this.jdoGetwebRetriever_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = webRetriever");
			ret.addNestedResults("webRetriever", new ObjectCompareResults(this.jdoGetwebRetriever_(DominoServerJdo.this), null));
		} else if (this.jdoGetwebRetriever_(DominoServerJdo.this) != null || this.jdoGetwebRetriever_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetwebRetriever_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetwebRetriever_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("webRetriever", cmpResult);
			}
		}

		// POPConfig is a sub-object, compared by the reference rule.
		if (this.jdoGetPOPConfig_(DominoServerJdo.this) == null && this.jdoGetPOPConfig_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = POPConfig");
			ret.addNestedResults("POPConfig", new ObjectCompareResults(null, this.jdoGetPOPConfig_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetPOPConfig_(DominoServerJdo.this) != null && this.jdoGetPOPConfig_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = POPConfig");
			ret.addNestedResults("POPConfig", new ObjectCompareResults(this.jdoGetPOPConfig_(DominoServerJdo.this), null));
		} else if (this.jdoGetPOPConfig_(DominoServerJdo.this) != null || this.jdoGetPOPConfig_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetPOPConfig_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetPOPConfig_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("POPConfig", cmpResult);
			}
		}

		// SMTPListenerTask is a plain value, compared with equals.
		if (this.jdoGetSMTPListenerTask_(DominoServerJdo.this) != null || this.jdoGetSMTPListenerTask_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetSMTPListenerTask_(DominoServerJdo.this) == null) {
				ret.addNestedResults("SMTPListenerTask", new PrimitiveCompareResults(null, this.jdoGetSMTPListenerTask_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetSMTPListenerTask_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("SMTPListenerTask", new PrimitiveCompareResults(this.jdoGetSMTPListenerTask_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetSMTPListenerTask_(DominoServerJdo.this)
						.equals(this.jdoGetSMTPListenerTask_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = SMTPListenerTask");
				ret.addNestedResults("SMTPListenerTask", new PrimitiveCompareResults(this.jdoGetSMTPListenerTask_(DominoServerJdo.this), this.jdoGetSMTPListenerTask_((DominoServerJdo)compareJdo)));
			}
		}

		// gopherProxy is a plain value, compared with equals.
		if (this.jdoGetgopherProxy_(DominoServerJdo.this) != null || this.jdoGetgopherProxy_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetgopherProxy_(DominoServerJdo.this) == null) {
				ret.addNestedResults("gopherProxy", new PrimitiveCompareResults(null, this.jdoGetgopherProxy_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetgopherProxy_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("gopherProxy", new PrimitiveCompareResults(this.jdoGetgopherProxy_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetgopherProxy_(DominoServerJdo.this)
						.equals(this.jdoGetgopherProxy_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = gopherProxy");
				ret.addNestedResults("gopherProxy", new PrimitiveCompareResults(this.jdoGetgopherProxy_(DominoServerJdo.this), this.jdoGetgopherProxy_((DominoServerJdo)compareJdo)));
			}
		}

		// IMAPConfig is a sub-object, compared by the reference rule.
		if (this.jdoGetIMAPConfig_(DominoServerJdo.this) == null && this.jdoGetIMAPConfig_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IMAPConfig");
			ret.addNestedResults("IMAPConfig", new ObjectCompareResults(null, this.jdoGetIMAPConfig_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetIMAPConfig_(DominoServerJdo.this) != null && this.jdoGetIMAPConfig_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = IMAPConfig");
			ret.addNestedResults("IMAPConfig", new ObjectCompareResults(this.jdoGetIMAPConfig_(DominoServerJdo.this), null));
		} else if (this.jdoGetIMAPConfig_(DominoServerJdo.this) != null || this.jdoGetIMAPConfig_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetIMAPConfig_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetIMAPConfig_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("IMAPConfig", cmpResult);
			}
		}

		// maximumFormulaExecutionTime is compared with equals on the stored value. No unit
		// conversion or tolerance is applied.
		if (this.jdoGetmaximumFormulaExecutionTime_(DominoServerJdo.this) != null || this.jdoGetmaximumFormulaExecutionTime_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetmaximumFormulaExecutionTime_(DominoServerJdo.this) == null) {
				ret.addNestedResults("maximumFormulaExecutionTime", new PrimitiveCompareResults(null, this.jdoGetmaximumFormulaExecutionTime_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetmaximumFormulaExecutionTime_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("maximumFormulaExecutionTime", new PrimitiveCompareResults(this.jdoGetmaximumFormulaExecutionTime_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetmaximumFormulaExecutionTime_(DominoServerJdo.this)
						.equals(this.jdoGetmaximumFormulaExecutionTime_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = maximumFormulaExecutionTime");
				ret.addNestedResults("maximumFormulaExecutionTime", new PrimitiveCompareResults(this.jdoGetmaximumFormulaExecutionTime_(DominoServerJdo.this), this.jdoGetmaximumFormulaExecutionTime_((DominoServerJdo)compareJdo)));
			}
		}

		// internetClusterManager is a sub-object, compared by the reference rule.
		if (this.jdoGetinternetClusterManager_(DominoServerJdo.this) == null && this.jdoGetinternetClusterManager_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = internetClusterManager");
			ret.addNestedResults("internetClusterManager", new ObjectCompareResults(null, this.jdoGetinternetClusterManager_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetinternetClusterManager_(DominoServerJdo.this) != null && this.jdoGetinternetClusterManager_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = internetClusterManager");
			ret.addNestedResults("internetClusterManager", new ObjectCompareResults(this.jdoGetinternetClusterManager_(DominoServerJdo.this), null));
		} else if (this.jdoGetinternetClusterManager_(DominoServerJdo.this) != null || this.jdoGetinternetClusterManager_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetinternetClusterManager_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetinternetClusterManager_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("internetClusterManager", cmpResult);
			}
		}

		// httpFilters is examined only on a deep comparison. Elements are paired by similarJdo in
		// two passes, as for databases.
		if (deep) {
			ArrayCompareResults lret = new ArrayCompareResults();

			Collection comp1 = (Collection) this.jdoGethttpFilters_(DominoServerJdo.this);
			Collection comp2 = (Collection) this.jdoGethttpFilters_((DominoServerJdo)compareJdo);
			if ((comp1 != null && comp1.size() != 0) || (comp2 != null && comp2.size() != 0)) {
			   if (comp1 != null) {
			      Iterator iter1 = comp1.iterator();
			      while (iter1.hasNext()) {
			         boolean bFound = false;
			         HTTPFilterSpecialtyServerJdo obj1 = (HTTPFilterSpecialtyServerJdo) iter1.next();
			         if (comp2 != null) {
				         Iterator iter2 = comp2.iterator();
				         while (iter2.hasNext()) {
				            HTTPFilterSpecialtyServerJdo obj2 = (HTTPFilterSpecialtyServerJdo) iter2.next();

				            // A matched pair is compared recursively. Only a non-empty result is
				            // kept as a match entry.
				            if (obj1.similarJdo(obj2)) {
				               bFound = true;
				               if (deep) {
				            	   ObjectCompareResults lval = obj1.compareJdoForMerge(obj2, checkOmit, deep, compareResults);
				            	   if (!lval.isEmpty()) {
				            		   lret.addNestedResultsMatch(lval);
				            	   }
				               }
				               break;
				            }
				         }
			         }
			         // The filter exists only on this side.
			         if (!bFound) {
			        	 log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = httpFilters, left missing");
			        	 lret.addNestedResultsLeft(new ObjectCompareResults(obj1, null));
			         }

			      }
			   }
			   // This pass only reports filters of compareJdo that have no similar filter here.
			   if (comp2 != null) {
			      Iterator iter2 = comp2.iterator();
			      while (iter2.hasNext()) {
			         boolean bFound = false;
			         HTTPFilterSpecialtyServerJdo obj2 = (HTTPFilterSpecialtyServerJdo) iter2.next();
			         if (comp1 != null) {
				         Iterator iter1 = comp1.iterator();
				         while (iter1.hasNext()) {
				            HTTPFilterSpecialtyServerJdo obj1 = (HTTPFilterSpecialtyServerJdo) iter1.next();

				            if (obj2.similarJdo(obj1)) {
				               bFound = true;
				               break;
				            }
				         }
			         }
			         // The filter exists only in compareJdo.
			         if (!bFound) {
			        	 log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = httpFilters, right missing");
			        	 lret.addNestedResultsRight(new ObjectCompareResults(null, obj2));
			         }
			      }
			   }
			}
			if (!lret.isEmpty()) {
				ret.addNestedResults("httpFilters", lret);
			}



		}

		// directoryCataloger is a sub-object, compared by the reference rule.
		if (this.jdoGetdirectoryCataloger_(DominoServerJdo.this) == null && this.jdoGetdirectoryCataloger_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryCataloger");
			ret.addNestedResults("directoryCataloger", new ObjectCompareResults(null, this.jdoGetdirectoryCataloger_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetdirectoryCataloger_(DominoServerJdo.this) != null && this.jdoGetdirectoryCataloger_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = directoryCataloger");
			ret.addNestedResults("directoryCataloger", new ObjectCompareResults(this.jdoGetdirectoryCataloger_(DominoServerJdo.this), null));
		} else if (this.jdoGetdirectoryCataloger_(DominoServerJdo.this) != null || this.jdoGetdirectoryCataloger_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetdirectoryCataloger_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetdirectoryCataloger_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("directoryCataloger", cmpResult);
			}
		}

		// POP3ServerReturnsExactSizeOfMessage is a value field. null is treated as distinct from
		// any set value.
		if (this.jdoGetPOP3ServerReturnsExactSizeOfMessage_(DominoServerJdo.this) != null || this.jdoGetPOP3ServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetPOP3ServerReturnsExactSizeOfMessage_(DominoServerJdo.this) == null) {
				ret.addNestedResults("POP3ServerReturnsExactSizeOfMessage", new PrimitiveCompareResults(null, this.jdoGetPOP3ServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetPOP3ServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("POP3ServerReturnsExactSizeOfMessage", new PrimitiveCompareResults(this.jdoGetPOP3ServerReturnsExactSizeOfMessage_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetPOP3ServerReturnsExactSizeOfMessage_(DominoServerJdo.this)
						.equals(this.jdoGetPOP3ServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = POP3ServerReturnsExactSizeOfMessage");
				ret.addNestedResults("POP3ServerReturnsExactSizeOfMessage", new PrimitiveCompareResults(this.jdoGetPOP3ServerReturnsExactSizeOfMessage_(DominoServerJdo.this), this.jdoGetPOP3ServerReturnsExactSizeOfMessage_((DominoServerJdo)compareJdo)));
			}
		}

		// routingTasks is compared as one value with equals, not element by element.
		if (this.jdoGetroutingTasks_(DominoServerJdo.this) != null || this.jdoGetroutingTasks_((DominoServerJdo)compareJdo) != null) {
			if (this.jdoGetroutingTasks_(DominoServerJdo.this) == null) {
				ret.addNestedResults("routingTasks", new PrimitiveCompareResults(null, this.jdoGetroutingTasks_((DominoServerJdo)compareJdo)));
			} else if (this.jdoGetroutingTasks_((DominoServerJdo)compareJdo) == null) {
				ret.addNestedResults("routingTasks", new PrimitiveCompareResults(this.jdoGetroutingTasks_(DominoServerJdo.this), null));
			} else
				if (!this.jdoGetroutingTasks_(DominoServerJdo.this)
						.equals(this.jdoGetroutingTasks_((DominoServerJdo)compareJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = routingTasks");
				ret.addNestedResults("routingTasks", new PrimitiveCompareResults(this.jdoGetroutingTasks_(DominoServerJdo.this), this.jdoGetroutingTasks_((DominoServerJdo)compareJdo)));
			}
		}

		// remoteDebugManager is a sub-object, compared by the reference rule.
		if (this.jdoGetremoteDebugManager_(DominoServerJdo.this) == null && this.jdoGetremoteDebugManager_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = remoteDebugManager");
			ret.addNestedResults("remoteDebugManager", new ObjectCompareResults(null, this.jdoGetremoteDebugManager_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetremoteDebugManager_(DominoServerJdo.this) != null && this.jdoGetremoteDebugManager_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = remoteDebugManager");
			ret.addNestedResults("remoteDebugManager", new ObjectCompareResults(this.jdoGetremoteDebugManager_(DominoServerJdo.this), null));
		} else if (this.jdoGetremoteDebugManager_(DominoServerJdo.this) != null || this.jdoGetremoteDebugManager_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetremoteDebugManager_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetremoteDebugManager_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("remoteDebugManager", cmpResult);
			}
		}

		// domainCatalog is a sub-object, compared by the reference rule.
		if (this.jdoGetdomainCatalog_(DominoServerJdo.this) == null && this.jdoGetdomainCatalog_((DominoServerJdo)compareJdo) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = domainCatalog");
			ret.addNestedResults("domainCatalog", new ObjectCompareResults(null, this.jdoGetdomainCatalog_((DominoServerJdo)compareJdo)));
		} else if (this.jdoGetdomainCatalog_(DominoServerJdo.this) != null && this.jdoGetdomainCatalog_((DominoServerJdo)compareJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo - Diff = domainCatalog");
			ret.addNestedResults("domainCatalog", new ObjectCompareResults(this.jdoGetdomainCatalog_(DominoServerJdo.this), null));
		} else if (this.jdoGetdomainCatalog_(DominoServerJdo.this) != null || this.jdoGetdomainCatalog_((DominoServerJdo)compareJdo) != null) {
			ObjectCompareResults cmpResult = this.jdoGetdomainCatalog_(DominoServerJdo.this).compareJdoForMerge(this.jdoGetdomainCatalog_((DominoServerJdo)compareJdo), checkOmit, deep, compareResults);
			if (!cmpResult.isEmpty()) {
				ret.addNestedResults("domainCatalog", cmpResult);
			}
		}

		// The result carries no nested Domino entries when every compared field matched. Only
		// differences, one-sided values and unmatched collection elements are ever added.
		return ret;
	}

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

	// Field Getter
	public static final IIOPConfigJdo jdoGetIIOPConfig_(DominoServerJdo objPC) {
		// No state manager means the instance is not managed, so the field itself holds the value.
		if (objPC.jdoStateManager == null) {
			return objPC.IIOPConfig_;
		}
		// Offset 3 within this class. The state manager identifies fields only by absolute number,
		// hence the inherited count is added.
		int field = jdoInheritedFieldCount + 3;
		// A loaded field is returned directly. Otherwise the state manager supplies the value and
		// is passed the current one as well.
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.IIOPConfig_;
		}
		// getObjectField returns Object, so this cast throws ClassCastException if the state
		// manager hands back another type.
		return (IIOPConfigJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.IIOPConfig_);
	}

	// Field Setter
	public static final void jdoSetIIOPConfig_(DominoServerJdo objPC,
			IIOPConfigJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.IIOPConfig_ = val;
			return;
		}
		// When managed, the field is not assigned here. The state manager receives both the old
		// and the new value and handles storing and recording the change.
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 3, objPC.IIOPConfig_, val);
	}

	// Field Getter
	public static final IMAPConfigJdo jdoGetIMAPConfig_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.IMAPConfig_;
		}
		int field = jdoInheritedFieldCount + 4;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.IMAPConfig_;
		}
		return (IMAPConfigJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.IMAPConfig_);
	}

	// Field Setter
	public static final void jdoSetIMAPConfig_(DominoServerJdo objPC,
			IMAPConfigJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.IMAPConfig_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 4, objPC.IMAPConfig_, val);
	}

	// Field Getter
	public static final Integer jdoGetIMAPServerReturnsExactSizeOfMessage_(
			DominoServerJdo objPC) {
		// The flag check lets a read skip the state manager. READ_OK (-1) and READ_WRITE_OK (0)
		// both mean the field already holds a usable value, while LOAD_REQUIRED (1) falls through.
		// Only the String and Integer fields take this shortcut; object and list fields always
		// consult an attached state manager.
		if (objPC.jdoFlags <= READ_WRITE_OK) {
			return objPC.IMAPServerReturnsExactSizeOfMessage_;
		}
		// The state manager is read once into a local, so the null test and the later calls use
		// the same reference.
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.IMAPServerReturnsExactSizeOfMessage_;
		}
		// Offset 5, between IMAPConfig_ at 4 and POP3ServerReturnsExactSizeOfMessage_ at 6,
		// following the name order.
		int field = jdoInheritedFieldCount + 5;
		if (sm.isLoaded(objPC, field)) {
			return objPC.IMAPServerReturnsExactSizeOfMessage_;
		}
		// Integer fields go through the object accessors, and the value may be null, so callers
		// that unbox it need a null check.
		return (Integer) sm.getObjectField(objPC, field,
				objPC.IMAPServerReturnsExactSizeOfMessage_);
	}

	// Field Setter
	public static final void jdoSetIMAPServerReturnsExactSizeOfMessage_(
			DominoServerJdo objPC, Integer val) {
		// Writes test with == rather than <=, so READ_OK (-1) still goes through the state
		// manager. Only READ_WRITE_OK allows a direct assignment that the state manager is not
		// told about.
		if (objPC.jdoFlags == READ_WRITE_OK) {
			objPC.IMAPServerReturnsExactSizeOfMessage_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		// Reached when the flags are not READ_WRITE_OK and no state manager is attached. The plain
		// assignment then applies whatever the flags say.
		if (sm == null) {
			objPC.IMAPServerReturnsExactSizeOfMessage_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 5,
				objPC.IMAPServerReturnsExactSizeOfMessage_, val);
	}

	// Field Getter
	public static final Integer jdoGetPOP3ServerReturnsExactSizeOfMessage_(
			DominoServerJdo objPC) {
		// Same flag shortcut as the other Integer field: READ_OK or READ_WRITE_OK return the
		// stored value without asking the state manager.
		if (objPC.jdoFlags <= READ_WRITE_OK) {
			return objPC.POP3ServerReturnsExactSizeOfMessage_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.POP3ServerReturnsExactSizeOfMessage_;
		}
		int field = jdoInheritedFieldCount + 6;
		if (sm.isLoaded(objPC, field)) {
			return objPC.POP3ServerReturnsExactSizeOfMessage_;
		}
		return (Integer) sm.getObjectField(objPC, field,
				objPC.POP3ServerReturnsExactSizeOfMessage_);
	}

	// Field Setter
	public static final void jdoSetPOP3ServerReturnsExactSizeOfMessage_(
			DominoServerJdo objPC, Integer val) {
		// Direct assignment only when flags equal READ_WRITE_OK; any other flag value with a state
		// manager attached routes the write through it.
		if (objPC.jdoFlags == READ_WRITE_OK) {
			objPC.POP3ServerReturnsExactSizeOfMessage_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.POP3ServerReturnsExactSizeOfMessage_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 6,
				objPC.POP3ServerReturnsExactSizeOfMessage_, val);
	}

	// Field Getter
	public static final POPConfigJdo jdoGetPOPConfig_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.POPConfig_;
		}
		int field = jdoInheritedFieldCount + 7;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.POPConfig_;
		}
		return (POPConfigJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.POPConfig_);
	}

	// Field Setter
	public static final void jdoSetPOPConfig_(DominoServerJdo objPC,
			POPConfigJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.POPConfig_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 7, objPC.POPConfig_, val);
	}

	// Field Getter
	public static final SMTPConfigJdo jdoGetSMTPConfig_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.SMTPConfig_;
		}
		int field = jdoInheritedFieldCount + 8;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.SMTPConfig_;
		}
		return (SMTPConfigJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.SMTPConfig_);
	}

	// Field Setter
	public static final void jdoSetSMTPConfig_(DominoServerJdo objPC,
			SMTPConfigJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.SMTPConfig_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 8, objPC.SMTPConfig_, val);
	}

	// Field Getter
	public static final String jdoGetSMTPListenerTask_(DominoServerJdo objPC) {
		if (objPC.jdoFlags <= READ_WRITE_OK) {
			return objPC.SMTPListenerTask_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.SMTPListenerTask_;
		}
		int field = jdoInheritedFieldCount + 9;
		if (sm.isLoaded(objPC, field)) {
			return objPC.SMTPListenerTask_;
		}
		// String fields use getStringField and setStringField rather than the object variants.
		// Changing a field's type means switching that pair of calls too.
		return (String) sm.getStringField(objPC, field,
				objPC.SMTPListenerTask_);
	}

	// Field Setter
	public static final void jdoSetSMTPListenerTask_(DominoServerJdo objPC,
			String val) {
		if (objPC.jdoFlags == READ_WRITE_OK) {
			objPC.SMTPListenerTask_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.SMTPListenerTask_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 9,
				objPC.SMTPListenerTask_, val);
	}

	// Field Getter
	public static final String jdoGetSOCKSProxy_(DominoServerJdo objPC) {
		// Flags at or below READ_WRITE_OK make the stored proxy string current, so no state
		// manager call is made.
		if (objPC.jdoFlags <= READ_WRITE_OK) {
			return objPC.SOCKSProxy_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.SOCKSProxy_;
		}
		int field = jdoInheritedFieldCount + 10;
		if (sm.isLoaded(objPC, field)) {
			return objPC.SOCKSProxy_;
		}
		return (String) sm.getStringField(objPC, field, objPC.SOCKSProxy_);
	}

	// Field Setter
	public static final void jdoSetSOCKSProxy_(DominoServerJdo objPC, String val) {
		if (objPC.jdoFlags == READ_WRITE_OK) {
			objPC.SOCKSProxy_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.SOCKSProxy_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 10,
				objPC.SOCKSProxy_, val);
	}

	// Field Getter
	public static final String jdoGetSSLSecurityProxy_(DominoServerJdo objPC) {
		if (objPC.jdoFlags <= READ_WRITE_OK) {
			return objPC.SSLSecurityProxy_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.SSLSecurityProxy_;
		}
		int field = jdoInheritedFieldCount + 11;
		if (sm.isLoaded(objPC, field)) {
			return objPC.SSLSecurityProxy_;
		}
		return (String) sm.getStringField(objPC, field, objPC.SSLSecurityProxy_);
	}

	// Field Setter
	public static final void jdoSetSSLSecurityProxy_(DominoServerJdo objPC,
			String val) {
		if (objPC.jdoFlags == READ_WRITE_OK) {
			objPC.SSLSecurityProxy_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.SSLSecurityProxy_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 11,
				objPC.SSLSecurityProxy_, val);
	}

	// Field Getter
	public static final SSLSettingsJdo jdoGetSSLSettings_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.SSLSettings_;
		}
		int field = jdoInheritedFieldCount + 12;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.SSLSettings_;
		}
		return (SSLSettingsJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.SSLSettings_);
	}

	// Field Setter
	public static final void jdoSetSSLSettings_(DominoServerJdo objPC,
			SSLSettingsJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.SSLSettings_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 12, objPC.SSLSettings_, val);
	}

	// Field Getter
	public static final AdminProcessJdo jdoGetadminProcess_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.adminProcess_;
		}
		int field = jdoInheritedFieldCount + 13;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.adminProcess_;
		}
		return (AdminProcessJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.adminProcess_);
	}

	// Field Setter
	public static final void jdoSetadminProcess_(DominoServerJdo objPC,
			AdminProcessJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.adminProcess_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 13, objPC.adminProcess_, val);
	}

	// Field Getter
	public static final AgentManagerJdo jdoGetagentManager_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.agentManager_;
		}
		int field = jdoInheritedFieldCount + 14;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.agentManager_;
		}
		return (AgentManagerJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.agentManager_);
	}

	// Field Setter
	public static final void jdoSetagentManager_(DominoServerJdo objPC,
			AgentManagerJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.agentManager_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 14, objPC.agentManager_, val);
	}

	// Field Getter
	public static final DominoClusterJdo jdoGetcluster_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.cluster_;
		}
		int field = jdoInheritedFieldCount + 15;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.cluster_;
		}
		return (DominoClusterJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.cluster_);
	}

	// Field Setter
	public static final void jdoSetcluster_(DominoServerJdo objPC,
			DominoClusterJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.cluster_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 15, objPC.cluster_, val);
	}

	// Field Getter
	public static final String jdoGetdataPath_(DominoServerJdo objPC) {
		// The data path is read straight from the field when the flags allow it, even when a state
		// manager is attached.
		if (objPC.jdoFlags <= READ_WRITE_OK) {
			return objPC.dataPath_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.dataPath_;
		}
		int field = jdoInheritedFieldCount + 16;
		if (sm.isLoaded(objPC, field)) {
			return objPC.dataPath_;
		}
		return (String) sm.getStringField(objPC, field, objPC.dataPath_);
	}

	// Field Setter
	public static final void jdoSetdataPath_(DominoServerJdo objPC, String val) {
		if (objPC.jdoFlags == READ_WRITE_OK) {
			objPC.dataPath_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.dataPath_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.dataPath_,
				val);
	}

	// Field Getter
	public static final List jdoGetdatabases_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.databases_;
		}
		int field = jdoInheritedFieldCount + 17;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.databases_;
		}
		// Lists are reached through the object accessors like any other reference field, under
		// offset 17 here and 19 for directoryAssistanceDirectories_.
		return (List) objPC.jdoStateManager.getObjectField(objPC, field,
				objPC.databases_);
	}

	// Field Setter
	public static final void jdoSetdatabases_(DominoServerJdo objPC, List val) {
		if (objPC.jdoStateManager == null) {
			objPC.databases_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 17, objPC.databases_, val);
	}

	// Field Getter
	public static final String jdoGetdirectoryAssistanceDatabaseName_(
			DominoServerJdo objPC) {
		// Uses the same flag shortcut as the other String fields; offset 18 applies only when the
		// state manager must be asked.
		if (objPC.jdoFlags <= READ_WRITE_OK) {
			return objPC.directoryAssistanceDatabaseName_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.directoryAssistanceDatabaseName_;
		}
		int field = jdoInheritedFieldCount + 18;
		if (sm.isLoaded(objPC, field)) {
			return objPC.directoryAssistanceDatabaseName_;
		}
		return (String) sm.getStringField(objPC, field,
				objPC.directoryAssistanceDatabaseName_);
	}

	// Field Setter
	public static final void jdoSetdirectoryAssistanceDatabaseName_(
			DominoServerJdo objPC, String val) {
		if (objPC.jdoFlags == READ_WRITE_OK) {
			objPC.directoryAssistanceDatabaseName_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.directoryAssistanceDatabaseName_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 18,
				objPC.directoryAssistanceDatabaseName_, val);
	}

	// Field Getter
	public static final List jdoGetdirectoryAssistanceDirectories_(
			DominoServerJdo objPC) {
		// Unlike the String fields, this list ignores the flags and checks only for a state
		// manager.
		if (objPC.jdoStateManager == null) {
			return objPC.directoryAssistanceDirectories_;
		}
		int field = jdoInheritedFieldCount + 19;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.directoryAssistanceDirectories_;
		}
		return (List) objPC.jdoStateManager.getObjectField(objPC, field,
				objPC.directoryAssistanceDirectories_);
	}

	// Field Setter
	public static final void jdoSetdirectoryAssistanceDirectories_(
			DominoServerJdo objPC, List val) {
		if (objPC.jdoStateManager == null) {
			objPC.directoryAssistanceDirectories_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 19, objPC.directoryAssistanceDirectories_, val);
	}

	// Field Getter
	public static final DirectoryCatalogerJdo jdoGetdirectoryCataloger_(
			DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.directoryCataloger_;
		}
		int field = jdoInheritedFieldCount + 20;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.directoryCataloger_;
		}
		return (DirectoryCatalogerJdo) objPC.jdoStateManager.getObjectField(
				objPC, field, objPC.directoryCataloger_);
	}

	// Field Setter
	public static final void jdoSetdirectoryCataloger_(DominoServerJdo objPC,
			DirectoryCatalogerJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.directoryCataloger_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 20, objPC.directoryCataloger_, val);
	}

	// Field Getter
	public static final LDAPConfigJdo jdoGetdirectoryConfig_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.directoryConfig_;
		}
		int field = jdoInheritedFieldCount + 21;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.directoryConfig_;
		}
		return (LDAPConfigJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.directoryConfig_);
	}

	// Field Setter
	public static final void jdoSetdirectoryConfig_(DominoServerJdo objPC,
			LDAPConfigJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.directoryConfig_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 21, objPC.directoryConfig_, val);
	}

	// Field Getter
	public static final DomainCatalogJdo jdoGetdomainCatalog_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.domainCatalog_;
		}
		int field = jdoInheritedFieldCount + 22;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.domainCatalog_;
		}
		return (DomainCatalogJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.domainCatalog_);
	}

	// Field Setter
	public static final void jdoSetdomainCatalog_(DominoServerJdo objPC,
			DomainCatalogJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.domainCatalog_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 22, objPC.domainCatalog_, val);
	}

	// Field Getter
	public static final DominoDomainJdo jdoGetdomain_(DominoServerJdo objPC) {
		// The domain reference follows the object-field pattern: no flag shortcut, and the state
		// manager resolves it when it is not loaded.
		if (objPC.jdoStateManager == null) {
			return objPC.domain_;
		}
		int field = jdoInheritedFieldCount + 23;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.domain_;
		}
		return (DominoDomainJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.domain_);
	}

	// Field Setter
	public static final void jdoSetdomain_(DominoServerJdo objPC, DominoDomainJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.domain_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount
				+ 23, objPC.domain_, val);
	}

	// Field Getter
	public static final DominoSecurityJdo jdoGetdominoSecurity_(DominoServerJdo objPC) {
		if (objPC.jdoStateManager == null) {
			return objPC.dominoSecurity_;
		}
		// Offset 24 is the highest used by this class, so the class manages at least 25 fields
		// beyond the inherited count.
		int field = jdoInheritedFieldCount + 24;
		if (objPC.jdoStateManager.isLoaded(objPC, field)) {
			return objPC.dominoSecurity_;
		}
		return (DominoSecurityJdo) objPC.jdoStateManager.getObjectField(objPC,
				field, objPC.dominoSecurity_);
	}

    /**
     * Serialization hook; it runs whether or not the instance is managed.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // This must come before defaultWriteObject so that fields not yet fetched from the store
        // are loaded first; otherwise the stream would carry whatever the unloaded fields happen
        // to hold.
        this.jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Restores the field values only; nothing here attaches a state manager to the copy that is
     * read back.
     */
    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        in.defaultReadObject();
    }
    /**
     * Like the other reference-typed setters, this checks only for a state manager and ignores
     * jdoFlags, so every write to a managed instance is reported.
     */
    public static final void jdoSetdominoSecurity_(DominoServerJdo objPC, DominoSecurityJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.dominoSecurity_ = val;
        }
        else {
            // Passing the old value along with the new one lets the state manager record the
            // change. This branch does not assign the field itself.
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.dominoSecurity_, val);
        }
    }

    /**
     * String and Integer getters share this shape: a flags fast path, then the state manager. A
     * null objPC throws NullPointerException in this and every other accessor.
     */
    public static final String jdoGetgopherProxy_(DominoServerJdo objPC) {
        // A flag value of zero or below lets the field be read straight from the instance with no
        // call into the state manager.
        if (objPC.jdoFlags <= 0) {
            return objPC.gopherProxy_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.gopherProxy_;
        }
        // If the field is already loaded, the in-memory value is returned without asking the state
        // manager to fetch it.
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 25))
            return objPC.gopherProxy_;
        // The state manager's result is returned, with the current field value passed in. This
        // getter does not copy the result back into gopherProxy_.
        return (String) stateManager.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.gopherProxy_);
    }

    /**
     * String and Integer setters share this shape. Only a flag value of exactly zero permits a
     * direct write. Any other value goes to the state manager when one is present, even values
     * that allowed a direct read in the getter.
     */
    public static final void jdoSetgopherProxy_(DominoServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.gopherProxy_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.gopherProxy_ = val;
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.gopherProxy_, val);
        }
    }

    /**
     * Reference and List getters have no jdoFlags fast path. A managed instance always goes
     * through isLoaded, and may go through getObjectField, before the field is returned.
     */
    public static final List jdoGethttpFilters_(DominoServerJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.httpFilters_;
        }
        else {
            StateManager stateManager = objPC.jdoStateManager;
            if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 26))
                return objPC.httpFilters_;
            // getObjectField returns Object. The cast fails with ClassCastException if the state
            // manager supplies something other than a List.
            return (List) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.httpFilters_);
        }
    }

    public static final void jdoSethttpFilters_(DominoServerJdo objPC, List val) {
        if (objPC.jdoStateManager == null) {
            objPC.httpFilters_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.httpFilters_, val);
        }
    }

    public static final InternetClusterManagerJdo jdoGetinternetClusterManager_(DominoServerJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.internetClusterManager_;
        }
        else {
            StateManager stateManager = objPC.jdoStateManager;
            if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 27))
                return objPC.internetClusterManager_;
            return (com.seldelor.topomgr.jdo.topology.app.lotus.InternetClusterManagerJdo) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 27, objPC.internetClusterManager_);
        }
    }

    public static final void jdoSetinternetClusterManager_(DominoServerJdo objPC, InternetClusterManagerJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.internetClusterManager_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.internetClusterManager_, val);
        }
    }

    public static final String jdoGetloadInternetConfigurationFromServer_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.loadInternetConfigurationFromServer_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.loadInternetConfigurationFromServer_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 28))
            return objPC.loadInternetConfigurationFromServer_;
        return (String) stateManager.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.loadInternetConfigurationFromServer_);
    }

    public static final void jdoSetloadInternetConfigurationFromServer_(DominoServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.loadInternetConfigurationFromServer_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.loadInternetConfigurationFromServer_ = val;
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.loadInternetConfigurationFromServer_, val);
        }
    }

    public static final String jdoGetmaximumFormulaExecutionTime_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.maximumFormulaExecutionTime_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.maximumFormulaExecutionTime_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 29))
            return objPC.maximumFormulaExecutionTime_;
        return (String) stateManager.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.maximumFormulaExecutionTime_);
    }

    public static final void jdoSetmaximumFormulaExecutionTime_(DominoServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maximumFormulaExecutionTime_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.maximumFormulaExecutionTime_ = val;
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.maximumFormulaExecutionTime_, val);
        }
    }

    public static final String jdoGetnoProxyForTheseDomains_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.noProxyForTheseDomains_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.noProxyForTheseDomains_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 30))
            return objPC.noProxyForTheseDomains_;
        return (String) stateManager.getStringField(objPC, jdoInheritedFieldCount + 30, objPC.noProxyForTheseDomains_);
    }

    public static final void jdoSetnoProxyForTheseDomains_(DominoServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.noProxyForTheseDomains_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.noProxyForTheseDomains_ = val;
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 30, objPC.noProxyForTheseDomains_, val);
        }
    }

    public static final OtherConfigJdo jdoGetotherConfig_(DominoServerJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.otherConfig_;
        }
        else {
            StateManager stateManager = objPC.jdoStateManager;
            if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 31))
                return objPC.otherConfig_;
            return (com.seldelor.topomgr.jdo.topology.app.lotus.OtherConfigJdo) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 31, objPC.otherConfig_);
        }
    }

    public static final void jdoSetotherConfig_(DominoServerJdo objPC, OtherConfigJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.otherConfig_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 31, objPC.otherConfig_, val);
        }
    }

    public static final String jdoGetpath_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.path_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.path_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 32))
            return objPC.path_;
        return (String) stateManager.getStringField(objPC, jdoInheritedFieldCount + 32, objPC.path_);
    }

    public static final void jdoSetpath_(DominoServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.path_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.path_ = val;
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 32, objPC.path_, val);
        }
    }

    public static final RemoteDebugManagerJdo jdoGetremoteDebugManager_(DominoServerJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.remoteDebugManager_;
        }
        else {
            StateManager stateManager = objPC.jdoStateManager;
            if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 33))
                return objPC.remoteDebugManager_;
            return (com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 33, objPC.remoteDebugManager_);
        }
    }

    public static final void jdoSetremoteDebugManager_(DominoServerJdo objPC, RemoteDebugManagerJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.remoteDebugManager_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 33, objPC.remoteDebugManager_, val);
        }
    }

    public static final String jdoGetroutingTasks_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.routingTasks_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.routingTasks_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 34))
            return objPC.routingTasks_;
        return (String) stateManager.getStringField(objPC, jdoInheritedFieldCount + 34, objPC.routingTasks_);
    }

    public static final void jdoSetroutingTasks_(DominoServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.routingTasks_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.routingTasks_ = val;
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 34, objPC.routingTasks_, val);
        }
    }

    public static final SametimeServerJdo jdoGetsametimeServerObject_(DominoServerJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.sametimeServerObject_;
        }
        else {
            StateManager stateManager = objPC.jdoStateManager;
            if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 35))
                return objPC.sametimeServerObject_;
            return (com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 35, objPC.sametimeServerObject_);
        }
    }

    public static final void jdoSetsametimeServerObject_(DominoServerJdo objPC, SametimeServerJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.sametimeServerObject_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 35, objPC.sametimeServerObject_, val);
        }
    }

    /**
     * This Integer field uses the jdoFlags fast path like the String fields. When managed, it goes
     * through the generic object calls because the state manager has no Integer-specific accessor.
     */
    public static final Integer jdoGetsametimeServer_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.sametimeServer_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.sametimeServer_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 36))
            return objPC.sametimeServer_;
        // The boxed value may be null; callers that unbox it must allow for that.
        return (Integer) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 36, objPC.sametimeServer_);
    }

    /**
     * The generic object call is used for the boxed Integer, and only jdoFlags == 0 permits a
     * direct write.
     */
    public static final void jdoSetsametimeServer_(DominoServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.sametimeServer_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.sametimeServer_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 36, objPC.sametimeServer_, val);
        }
    }

    public static final String jdoGetserverBuildNumber_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.serverBuildNumber_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.serverBuildNumber_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 37))
            return objPC.serverBuildNumber_;
        return (String) stateManager.getStringField(objPC, jdoInheritedFieldCount + 37, objPC.serverBuildNumber_);
    }

    public static final void jdoSetserverBuildNumber_(DominoServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serverBuildNumber_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.serverBuildNumber_ = val;
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 37, objPC.serverBuildNumber_, val);
        }
    }

    public static final String jdoGetserverName_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.serverName_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.serverName_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 38))
            return objPC.serverName_;
        return (String) stateManager.getStringField(objPC, jdoInheritedFieldCount + 38, objPC.serverName_);
    }

    public static final void jdoSetserverName_(DominoServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serverName_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.serverName_ = val;
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 38, objPC.serverName_, val);
        }
    }

    public static final String jdoGetserverTitle_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.serverTitle_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.serverTitle_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 39))
            return objPC.serverTitle_;
        return (String) stateManager.getStringField(objPC, jdoInheritedFieldCount + 39, objPC.serverTitle_);
    }

    public static final void jdoSetserverTitle_(DominoServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serverTitle_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.serverTitle_ = val;
        }
        else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 39, objPC.serverTitle_, val);
        }
    }

    public static final List jdoGetspecialityServers_(DominoServerJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.specialityServers_;
        }
        else {
            StateManager stateManager = objPC.jdoStateManager;
            if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 40))
                return objPC.specialityServers_;
            return (List) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 40, objPC.specialityServers_);
        }
    }

    /**
     * The List reference itself is tracked. Changes made inside the list after it is set are not
     * reported by this setter.
     */
    public static final void jdoSetspecialityServers_(DominoServerJdo objPC, List val) {
        if (objPC.jdoStateManager == null) {
            objPC.specialityServers_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 40, objPC.specialityServers_, val);
        }
    }

    public static final DominoTransactionLoggingJdo jdoGettransactionLogging_(DominoServerJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.transactionLogging_;
        }
        else {
            StateManager stateManager = objPC.jdoStateManager;
            if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 41))
                return objPC.transactionLogging_;
            return (com.seldelor.topomgr.jdo.topology.app.lotus.DominoTransactionLoggingJdo) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 41, objPC.transactionLogging_);
        }
    }

    public static final void jdoSettransactionLogging_(DominoServerJdo objPC, DominoTransactionLoggingJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.transactionLogging_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 41, objPC.transactionLogging_, val);
        }
    }

    public static final Integer jdoGettypeAhead_(DominoServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.typeAhead_;
        }
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            return objPC.typeAhead_;
        }
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 42))
            return objPC.typeAhead_;
        return (Integer) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 42, objPC.typeAhead_);
    }

    public static final void jdoSettypeAhead_(DominoServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.typeAhead_ = val;
        }
        else if (objPC.jdoStateManager == null) {
            objPC.typeAhead_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 42, objPC.typeAhead_, val);
        }
    }

    public static final WebConfigJdo jdoGetwebConfig_(DominoServerJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.webConfig_;
        }
        else {
            StateManager stateManager = objPC.jdoStateManager;
            if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 43))
                return objPC.webConfig_;
            return (com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 43, objPC.webConfig_);
        }
    }

    public static final void jdoSetwebConfig_(DominoServerJdo objPC, WebConfigJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.webConfig_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 43, objPC.webConfig_, val);
        }
    }

    public static final WebRetrieverJdo jdoGetwebRetriever_(DominoServerJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.webRetriever_;
        }
        else {
            StateManager stateManager = objPC.jdoStateManager;
            if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 44))
                return objPC.webRetriever_;
            return (com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 44, objPC.webRetriever_);
        }
    }

    public static final void jdoSetwebRetriever_(DominoServerJdo objPC, WebRetrieverJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.webRetriever_ = val;
        }
        else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 44, objPC.webRetriever_, val);
        }
    }
}

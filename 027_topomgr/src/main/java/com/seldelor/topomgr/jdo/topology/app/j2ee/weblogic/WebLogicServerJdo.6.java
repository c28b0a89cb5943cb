package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.List;
import java.util.Set;

/**
 * Persistent form of a WebLogic server. Every attribute is a nullable wrapper or reference, and
 * null means the attribute is not set.
 */
public class WebLogicServerJdo extends J2EEServerJdo implements WebLogicServer {

	private static Logger log_ = LogFactory.getLogger(WebLogicServerJdo.class);
	
	public BindAddressJdo adminBindAddress_;
	public Integer idleIIOPConnectionTimeout_;
	public String javaCompiler_;
	public Integer tunnelingClientPingSecs_;
	public String defaultTGIOPUser_;
	public Boolean TGIOPEnabled_;
	public Integer loginTimeout_;
	public Integer completeT3MessageTimeout_;
	public Boolean HTTPDEnabled_;
	public Integer clusterWeight_;
	public Boolean j2EE13WarningEnabled_;
	public String javaCompilerPreClassPath_;
	public Boolean workspaceShowUserKeysOnly_;
	/**
	 * This is the one child that copyJdo re-parents and that the remove and delete methods below
	 * act on together with this server.
	 */
	public WebLogicSSLSettingsJdo SSL_;
	public String javaCompilerPostClassPath_;
	public Boolean tunnelingEnabled_;
	public Integer maxT3MessageSize_;
	public WebLogicEJBContainerJdo EJBContainer_;
	public String interfaceAddress_;
	public Boolean ZACEnabled_;
	public String replicationGroup_;
	public String defaultProtocol_;
	public String defaultSecureProtocol_;
	public Integer maxIIOPMessageSize_;
	public WebLogicClusterJdo cluster_;
	public String extraRmicOptions_;
	public Boolean nativeIOEnabled_;
	public String defaultTGIOPPassword_;
	public Boolean stdoutDebugEnabled_;
	public Integer loginTimeoutMillis_;
	public String defaultIIOPUser_;
	public Boolean JDBCLoggingEnabled_;
	public Boolean instrumentStackTraceEnabled_;
	public Integer stdoutSeverityLevel_;
	public WebLogicWebContainerJdo webContainer_;
	public String preferredSecondaryGroup_;
	public Integer listenThreadStartDelaySecs_;
	public Boolean logRemoteExceptionsEnabled_;
	public WebLogicMachineJdo machine_;
	public Integer threadPoolPercentSocketReaders_;
	public String JDBCLogFileName_;
	public BindAddressJdo bindAddress_;
	public Boolean verboseEJBDeploymentEnabled_;
	public String defaultIIOPPassword_;
	public Integer listenDelaySecs_;
	public Integer completeIIOPMessageTimeout_;
	public Boolean expectedToRun_;
	public Integer completeHTTPMessageTimeout_;
	public String txLogFilePrefix_;
	public List validProtocols_;
	public String rootDirectory_;
	public Boolean reverseDNSAllowed_;
	public Boolean domainLogEnabled_;
	public String helpPageURL_;
	public String externalDNSName_;
	public Boolean j2EE12OnlyModeEnabled_;
	public String ZACPublishRoot_;
	public Boolean IIOPEnabled_;
	public Boolean stdoutEnabled_;
	public Integer maxHTTPMessageSize_;
	public Integer tunnelingClientTimeoutSecs_;
	public Boolean JMSDefaultConnectionFactoriesEnabled_;


	/**
	 * Merges this object's values into copyToJdo, field by field. A null field here leaves the
	 * target's value as it was, so this copy can set values but never clear them. The superclass
	 * copy runs first, so inherited fields are already written even when the type check below
	 * fails.
	 */
	public void copyJdo(BaseJdo copyToJdo,
			JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
		
		// Any other target type is logged and skipped, but only after super.copyJdo has already
		// changed it.
		if (!(copyToJdo instanceof WebLogicServerJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		WebLogicServerJdo jdo = (WebLogicServerJdo)copyToJdo;
		try {
			// Assignment copies the reference. Source and target then point at the same
			// BindAddressJdo, and the same holds for every object-valued field below.
			if (adminBindAddress_ != null) {
				jdo.adminBindAddress_ = adminBindAddress_;
			}
			
			if (idleIIOPConnectionTimeout_ != null) {
				jdo.idleIIOPConnectionTimeout_ = idleIIOPConnectionTimeout_;
			}
			
			if (javaCompiler_ != null) {
				jdo.javaCompiler_ = javaCompiler_;
			}
			
			if (tunnelingClientPingSecs_ != null) {
				jdo.tunnelingClientPingSecs_ = tunnelingClientPingSecs_;
			}
			
			if (defaultTGIOPUser_ != null) {
				jdo.defaultTGIOPUser_ = defaultTGIOPUser_;
			}
			
			if (TGIOPEnabled_ != null) {
				jdo.TGIOPEnabled_ = TGIOPEnabled_;
			}
			
			if (loginTimeout_ != null) {
				jdo.loginTimeout_ = loginTimeout_;
			}
			
			if (completeT3MessageTimeout_ != null) {
				jdo.completeT3MessageTimeout_ = completeT3MessageTimeout_;
			}
			
			if (HTTPDEnabled_ != null) {
				jdo.HTTPDEnabled_ = HTTPDEnabled_;
			}
			
			if (clusterWeight_ != null) {
				jdo.clusterWeight_ = clusterWeight_;
			}
			
			if (j2EE13WarningEnabled_ != null) {
				jdo.j2EE13WarningEnabled_ = j2EE13WarningEnabled_;
			}
			
			if (javaCompilerPreClassPath_ != null) {
				jdo.javaCompilerPreClassPath_ = javaCompilerPreClassPath_;
			}
			
			if (workspaceShowUserKeysOnly_ != null) {
				jdo.workspaceShowUserKeysOnly_ = workspaceShowUserKeysOnly_;
			}
			
			// SSL_ is the only field here whose parent link is registered in updateMap. It is
			// recorded under the "parent" attribute pointing at the target, so the shared SSL
			// settings object follows the target as its owner.
			if (SSL_ != null) {
				jdo.SSL_ = SSL_;
				if (SSL_ != null) {
					updateMap.add(jdo.SSL_,
						new JdoParentUpdate(jdo.SSL_, "parent", jdo, null, false));
				}
			}
			
			if (javaCompilerPostClassPath_ != null) {
				jdo.javaCompilerPostClassPath_ = javaCompilerPostClassPath_;
			}
			
			if (tunnelingEnabled_ != null) {
				jdo.tunnelingEnabled_ = tunnelingEnabled_;
			}
			
			if (maxT3MessageSize_ != null) {
				jdo.maxT3MessageSize_ = maxT3MessageSize_;
			}
			
			if (EJBContainer_ != null) {
				jdo.EJBContainer_ = EJBContainer_;
			}
			
			if (interfaceAddress_ != null) {
				jdo.interfaceAddress_ = interfaceAddress_;
			}
			
			if (ZACEnabled_ != null) {
				jdo.ZACEnabled_ = ZACEnabled_;
			}
			
			if (replicationGroup_ != null) {
				jdo.replicationGroup_ = replicationGroup_;
			}
			
			if (defaultProtocol_ != null) {
				jdo.defaultProtocol_ = defaultProtocol_;
			}
			
			if (defaultSecureProtocol_ != null) {
				jdo.defaultSecureProtocol_ = defaultSecureProtocol_;
			}
			
			if (maxIIOPMessageSize_ != null) {
				jdo.maxIIOPMessageSize_ = maxIIOPMessageSize_;
			}
			
			if (cluster_ != null) {
				jdo.cluster_ = cluster_;
			}
			
			if (extraRmicOptions_ != null) {
				jdo.extraRmicOptions_ = extraRmicOptions_;
			}
			
			if (nativeIOEnabled_ != null) {
				jdo.nativeIOEnabled_ = nativeIOEnabled_;
			}
			
			if (defaultTGIOPPassword_ != null) {
				jdo.defaultTGIOPPassword_ = defaultTGIOPPassword_;
			}
			
			if (stdoutDebugEnabled_ != null) {
				jdo.stdoutDebugEnabled_ = stdoutDebugEnabled_;
			}
			
			if (loginTimeoutMillis_ != null) {
				jdo.loginTimeoutMillis_ = loginTimeoutMillis_;
			}
			
			if (defaultIIOPUser_ != null) {
				jdo.defaultIIOPUser_ = defaultIIOPUser_;
			}
			
			if (JDBCLoggingEnabled_ != null) {
				jdo.JDBCLoggingEnabled_ = JDBCLoggingEnabled_;
			}
			
			if (instrumentStackTraceEnabled_ != null) {
				jdo.instrumentStackTraceEnabled_ = instrumentStackTraceEnabled_;
			}
			
			if (stdoutSeverityLevel_ != null) {
				jdo.stdoutSeverityLevel_ = stdoutSeverityLevel_;
			}
			
			if (webContainer_ != null) {
				jdo.webContainer_ = webContainer_;
			}
			
			if (preferredSecondaryGroup_ != null) {
				jdo.preferredSecondaryGroup_ = preferredSecondaryGroup_;
			}
			
			if (listenThreadStartDelaySecs_ != null) {
				jdo.listenThreadStartDelaySecs_ = listenThreadStartDelaySecs_;
			}
			
			if (logRemoteExceptionsEnabled_ != null) {
				jdo.logRemoteExceptionsEnabled_ = logRemoteExceptionsEnabled_;
			}
			
			if (machine_ != null) {
				jdo.machine_ = machine_;
			}
			
			if (threadPoolPercentSocketReaders_ != null) {
				jdo.threadPoolPercentSocketReaders_ = threadPoolPercentSocketReaders_;
			}
			
			if (JDBCLogFileName_ != null) {
				jdo.JDBCLogFileName_ = JDBCLogFileName_;
			}
			
			if (bindAddress_ != null) {
				jdo.bindAddress_ = bindAddress_;
			}
			
			if (verboseEJBDeploymentEnabled_ != null) {
				jdo.verboseEJBDeploymentEnabled_ = verboseEJBDeploymentEnabled_;
			}
			
			if (defaultIIOPPassword_ != null) {
				jdo.defaultIIOPPassword_ = defaultIIOPPassword_;
			}
			
			if (listenDelaySecs_ != null) {
				jdo.listenDelaySecs_ = listenDelaySecs_;
			}
			
			if (completeIIOPMessageTimeout_ != null) {
				jdo.completeIIOPMessageTimeout_ = completeIIOPMessageTimeout_;
			}
			
			if (expectedToRun_ != null) {
				jdo.expectedToRun_ = expectedToRun_;
			}
			
			if (completeHTTPMessageTimeout_ != null) {
				jdo.completeHTTPMessageTimeout_ = completeHTTPMessageTimeout_;
			}
			
			if (txLogFilePrefix_ != null) {
				jdo.txLogFilePrefix_ = txLogFilePrefix_;
			}
			
			// The list itself is shared, not its elements. A change made to it through either
			// object shows up in both.
			if (validProtocols_ != null) {
				jdo.validProtocols_ = validProtocols_;
			}
			
			if (rootDirectory_ != null) {
				jdo.rootDirectory_ = rootDirectory_;
			}
			
			if (reverseDNSAllowed_ != null) {
				jdo.reverseDNSAllowed_ = reverseDNSAllowed_;
			}
			
			if (domainLogEnabled_ != null) {
				jdo.domainLogEnabled_ = domainLogEnabled_;
			}
			
			if (helpPageURL_ != null) {
				jdo.helpPageURL_ = helpPageURL_;
			}
			
			if (externalDNSName_ != null) {
				jdo.externalDNSName_ = externalDNSName_;
			}
			
			if (j2EE12OnlyModeEnabled_ != null) {
				jdo.j2EE12OnlyModeEnabled_ = j2EE12OnlyModeEnabled_;
			}
			
			if (ZACPublishRoot_ != null) {
				jdo.ZACPublishRoot_ = ZACPublishRoot_;
			}
			
			if (IIOPEnabled_ != null) {
				jdo.IIOPEnabled_ = IIOPEnabled_;
			}
			
			if (stdoutEnabled_ != null) {
				jdo.stdoutEnabled_ = stdoutEnabled_;
			}
			
			if (maxHTTPMessageSize_ != null) {
				jdo.maxHTTPMessageSize_ = maxHTTPMessageSize_;
			}
			
			if (tunnelingClientTimeoutSecs_ != null) {
				jdo.tunnelingClientTimeoutSecs_ = tunnelingClientTimeoutSecs_;
			}
			
			if (JMSDefaultConnectionFactoriesEnabled_ != null) {
				jdo.JMSDefaultConnectionFactoriesEnabled_ = JMSDefaultConnectionFactoriesEnabled_;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}


	/**
	 * The superclass references are removed first. Of this class's own fields, only SSL_ is handed
	 * to removeOther. Cluster, machine and the other object-valued fields are not touched here.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
		
		removeOther(SSL_, ctx);
	}
		
	/**
	 * Same as the method above, but the removed GUIDs are tracked in removedGuidSet.
	 * AttributeNotSetException can come from the superclass call or from removeOther.
	 */
	public void removeJdoRefs(TopologyActionContext ctx,
			Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
			
		removeOther(SSL_, ctx, removedGuidSet);
	}

	/**
	 * Mirrors removeJdoRefs: superclass references first, then SSL_ is the only field of this
	 * class passed on.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
			
		deleteOther(SSL_, ctx);
	}
		
	/**
	 * Same as the method above, with removedGuidSet passed on to both calls.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx,
			Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
			
		deleteOther(SSL_, ctx, removedGuidSet);
	}

	
	/**
	 * Restoring consists of undelete() alone. No superclass restore and no call for SSL_ run here.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}
	
	
	/**
	 * Each top-level comparison starts with its own empty TwoDimensionalMap, so nothing recorded
	 * during one compare call carries over into another.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
}

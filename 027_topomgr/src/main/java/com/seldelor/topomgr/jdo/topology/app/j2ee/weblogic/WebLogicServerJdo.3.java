package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;

import java.rmi.AccessException;
import java.util.HashMap;
import java.util.Map;

/**
 * Persistent form of a WebLogic server in the topology. It adds WebLogic-specific attributes on
 * top of J2EEServerJdo and builds its display name from its host and primary SAP.
 */
public class WebLogicServerJdo extends J2EEServerJdo implements WebLogicServer {
  
  /**
   * A single logger shared by all instances. It is used only when an attribute cannot be read in
   * getAllAttributes.
   */
  private static Logger log_ = LogFactory.getLogger(WebLogicServerJdo.class);

  /**
   * Returns every set attribute of this server, keyed by attribute name, together with the
   * inherited ones. Readers of the map match keys exactly, so the spelling and case of each key
   * matter, e.g. "TGIOPEnabled", "j2EE13WarningEnabled" and "JDBCLogFileName".
   */
  @Override
  public Map getAllAttributes() {

    // The parent's map is extended in place. A key added below replaces any parent entry with the
    // same name.
    Map m = super.getAllAttributes();

    // Each attribute has its own try block. An AttributeNotSetException from one getter is logged
    // and that key is left out, while the remaining attributes are still collected. Merging the
    // blocks would drop every attribute after the first failure.
    try {
      // The has check keeps unset attributes out of the map rather than storing null, so an absent
      // key means the attribute is not set.
      if (hasAdminBindAddress()) {
        m.put("adminBindAddress", getAdminBindAddress());
      }
    } catch (AttributeNotSetException ex) {
      // Only AttributeNotSetException is caught here; any other exception from a getter still
      // aborts the whole method. Every block logs the same message key, so the attribute is
      // identified only through the logged exception.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasIdleIIOPConnectionTimeout()) {
        // Primitive int values are boxed because a raw Map holds only objects. Boolean attributes
        // are boxed the same way with Boolean.
        m.put("idleIIOPConnectionTimeout", new Integer(getIdleIIOPConnectionTimeout()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasJavaCompiler()) {
        m.put("javaCompiler", getJavaCompiler());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasTunnelingClientPingSecs()) {
        m.put("tunnelingClientPingSecs", new Integer(getTunnelingClientPingSecs()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasDefaultTGIOPUser()) {
        m.put("defaultTGIOPUser", getDefaultTGIOPUser());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasTGIOPEnabled()) {
        m.put("TGIOPEnabled", new Boolean(getTGIOPEnabled())); 
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasLoginTimeout()) {
        m.put("loginTimeout", new Integer(getLoginTimeout()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasCompleteT3MessageTimeout()) {
        m.put("completeT3MessageTimeout", new Integer(getCompleteT3MessageTimeout()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasHTTPDEnabled()) {
        m.put("HTTPDEnabled", new Boolean(getHTTPDEnabled())); 
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasClusterWeight()) {
        m.put("clusterWeight", new Integer(getClusterWeight()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasJ2EE13WarningEnabled()) {
        m.put("j2EE13WarningEnabled", new Boolean(getJ2EE13WarningEnabled())); 
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasJavaCompilerPreClassPath()) {
        m.put("javaCompilerPreClassPath", getJavaCompilerPreClassPath());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasWorkspaceShowUserKeysOnly()) {
        m.put("workspaceShowUserKeysOnly", new Boolean(getWorkspaceShowUserKeysOnly())); 
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasSSL()) {
        m.put("SSL", getSSL());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasJavaCompilerPostClassPath()) {
        m.put("javaCompilerPostClassPath", getJavaCompilerPostClassPath());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasTunnelingEnabled()) {
        m.put("tunnelingEnabled", new Boolean(getTunnelingEnabled())); 
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasMaxT3MessageSize()) {
        m.put("maxT3MessageSize", new Integer(getMaxT3MessageSize()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasEJBContainer()) {
        m.put("EJBContainer", getEJBContainer());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasInterfaceAddress()) {
        m.put("interfaceAddress", getInterfaceAddress());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasZACEnabled()) {
        m.put("ZACEnabled", new Boolean(getZACEnabled())); 
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasReplicationGroup()) {
        m.put("replicationGroup", getReplicationGroup());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasDefaultProtocol()) {
        m.put("defaultProtocol", getDefaultProtocol());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasDefaultSecureProtocol()) {
        m.put("defaultSecureProtocol", getDefaultSecureProtocol());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasMaxIIOPMessageSize()) {
        m.put("maxIIOPMessageSize", new Integer(getMaxIIOPMessageSize()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasCluster()) {
        m.put("cluster", getCluster());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasExtraRmicOptions()) {
        m.put("extraRmicOptions", getExtraRmicOptions());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasNativeIOEnabled()) {
        m.put("nativeIOEnabled", new Boolean(getNativeIOEnabled())); 
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasDefaultTGIOPPassword()) {
        m.put("defaultTGIOPPassword", getDefaultTGIOPPassword());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasStdoutDebugEnabled()) {
        m.put("stdoutDebugEnabled", new Boolean(getStdoutDebugEnabled()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasLoginTimeoutMillis()) {
        m.put("loginTimeoutMillis", new Integer(getLoginTimeoutMillis()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasDefaultIIOPUser()) {
        m.put("defaultIIOPUser", getDefaultIIOPUser());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasJDBCLoggingEnabled()) {
        m.put("JDBCLoggingEnabled", new Boolean(getJDBCLoggingEnabled()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasInstrumentStackTraceEnabled()) {
        m.put("instrumentStackTraceEnabled", new Boolean(getInstrumentStackTraceEnabled()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasStdoutSeverityLevel()) {
        m.put("stdoutSeverityLevel", new Integer(getStdoutSeverityLevel()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasWebContainer()) {
        m.put("webContainer", getWebContainer());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasPreferredSecondaryGroup()) {
        m.put("preferredSecondaryGroup", getPreferredSecondaryGroup());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasListenThreadStartDelaySecs()) {
        m.put("listenThreadStartDelaySecs", new Integer(getListenThreadStartDelaySecs()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasLogRemoteExceptionsEnabled()) {
        m.put("logRemoteExceptionsEnabled", new Boolean(getLogRemoteExceptionsEnabled()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasMachine()) {
        m.put("machine", getMachine());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasThreadPoolPercentSocketReaders()) {
        m.put("threadPoolPercentSocketReaders", new Integer(getThreadPoolPercentSocketReaders()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasJDBCLogFileName()) {
        m.put("JDBCLogFileName", getJDBCLogFileName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasBindAddress()) {
        m.put("bindAddress", getBindAddress());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasVerboseEJBDeploymentEnabled()) {
        m.put("verboseEJBDeploymentEnabled", new Boolean(getVerboseEJBDeploymentEnabled()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasDefaultIIOPPassword()) {
        m.put("defaultIIOPPassword", getDefaultIIOPPassword());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasListenDelaySecs()) {
        m.put("listenDelaySecs", new Integer(getListenDelaySecs()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasCompleteIIOPMessageTimeout()) {
        m.put("completeIIOPMessageTimeout", new Integer(getCompleteIIOPMessageTimeout()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasExpectedToRun()) {
        m.put("expectedToRun", new Boolean(getExpectedToRun())); 
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasCompleteHTTPMessageTimeout()) {
        m.put("completeHTTPMessageTimeout", new Integer(getCompleteHTTPMessageTimeout()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasTxLogFilePrefix()) {
        m.put("txLogFilePrefix", getTxLogFilePrefix());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasValidProtocols()) {
        m.put("validProtocols", getValidProtocols());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasRootDirectory()) {
        m.put("rootDirectory", getRootDirectory());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasReverseDNSAllowed()) {
        m.put("reverseDNSAllowed", new Boolean(getReverseDNSAllowed())); 
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasDomainLogEnabled()) {
        m.put("domainLogEnabled", new Boolean(getDomainLogEnabled()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasHelpPageURL()) {
        m.put("helpPageURL", getHelpPageURL());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasExternalDNSName()) {
        m.put("externalDNSName", getExternalDNSName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasJ2EE12OnlyModeEnabled()) {
        m.put("j2EE12OnlyModeEnabled", new Boolean(getJ2EE12OnlyModeEnabled())); 
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasZACPublishRoot()) {
        m.put("ZACPublishRoot", getZACPublishRoot());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasIIOPEnabled()) {
        m.put("IIOPEnabled", new Boolean(getIIOPEnabled())); 
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasStdoutEnabled()) {
        m.put("stdoutEnabled", new Boolean(getStdoutEnabled()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasMaxHTTPMessageSize()) {
        m.put("maxHTTPMessageSize", new Integer(getMaxHTTPMessageSize()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasTunnelingClientTimeoutSecs()) {
        m.put("tunnelingClientTimeoutSecs", new Integer(getTunnelingClientTimeoutSecs()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasJMSDefaultConnectionFactoriesEnabled()) {
        m.put("JMSDefaultConnectionFactoriesEnabled", new Boolean(getJMSDefaultConnectionFactoriesEnabled())); 
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    
    // The result always holds the parent's entries. No attribute added in this class is guaranteed
    // to be present.
    return m;
  }

  /**
   * Builds "<host name>:<SAP name>" from the display names of the related objects. Either part is
   * empty when that relation is null.
   */
  @Override
  public  String generateDisplayName() throws AttributeNotSetException {
    String name = "";
    String str = "";

    if(getHost() != null) {
        // The cast requires the host to be a BaseJdo. Any other implementation fails here with a
        // ClassCastException instead of being skipped.
        str = str + ((BaseJdo)getHost()).generateDisplayName();
    }
    name = name + str;
    
    str = "";
    if(getPrimarySAP() != null) {
        // The primary SAP must also be a BaseJdo. An AttributeNotSetException from its own
        // generateDisplayName propagates out of this method.
        str = str + ((BaseJdo)getPrimarySAP()).generateDisplayName();
    }
    // The colon is always appended, even when a part is missing. A server with neither host nor
    // primary SAP gets just ":"; with host name "alpha" and SAP name "7001" the result is
    // "alpha:7001".
    name = name + ":" + str;
    
    // The joined name is passed through purifyString with a limit of 192, and callers receive that
    // result rather than the raw concatenation.
    return purifyString(name, 192);

  }

  /**
   * Overload that persists the given server without a caller-supplied map. It declares the same
   * exceptions as the three-argument form.
   */
  public static WebLogicServerJdo persistJdo(WebLogicServer obj, TopologyActionContext ctx) throws AccessException,
    MissingKeyException {
            
      // A new, empty HashMap is created on every call, so no map is shared between separate
      // persist calls.
      return persistJdo(obj, new HashMap(), ctx);
  }

}

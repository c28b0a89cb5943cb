package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.List;

/**
 * Persistent form of a WebLogic server in the topology. Each attribute lives in a nullable field,
 * and null means "not set": the get method throws AttributeNotSetException, and the has method
 * returns false. Callers should check has first, or handle the exception.
 */
public class WebLogicServerJdo extends J2EEServerJdo
     implements WebLogicServer
{
  private static Logger log_ =
    LogFactory.getLogger(WebLogicServerJdo.class);

  /**
   * This is the model interface name, not this class's name. getClassName reports the interface so
   * the stored object is identified by its model type.
   */
  static final String OBJECT_CLASS_NAME =
    "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer";

  @Override
  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Object-typed attributes hold the Jdo classes, not the model interfaces. Their setters cast, so
   * only Jdo instances (or null) can be stored.
   */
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
   * Generic constructor.
   */
  public WebLogicServerJdo(Guid guid, TopologyActionContext ctx)
  {
    // Any exception in this block is logged and not rethrown. The object is then still returned,
    // with only the fields set before the failure. A null ctx or request context ends up here too.
    try {
      // A null guid means a new object, so a fresh unique id is generated. A non-null guid is kept
      // as given.
      if (guid == null) {
        this.setGuid(constructGuid(
          IdGenerator.generateUniqueId()));
      }
      else {
        this.setGuid(guid);
      }

      // The guid must be set before this line because the primary key is built from getGuid()
      // together with the context version. Swapping these steps would build the key from an unset
      // guid.
      this.setPk(
        this.constructPk(this.getGuid(), ctx.getVersion()));
    
      // The stored version is the same context version that went into the primary key, so the two
      // stay consistent.
      this.setVersion(ctx.getVersion());
      this.setRunId(ctx.getRequestContext().getRunId());
      this.setPriority(ctx.getRequestContext().getPriority());
      this.setContextIp(ctx.getRequestContext().getContextIp());
      this.setDeleted(false);
      // Only a session for a regular user supplies the creator name. A missing session or a
      // non-regular user falls back to "system".
      if (
        (ctx.getSessionContext() != null) &&
        (ctx.getSessionContext().isRegularUser()))
      {
        this.setCreatedBy(
          ctx.getSessionContext().getUserName());      
      }
      else {
        this.setCreatedBy("system");
      }
      // This must follow the createdBy branch, since it copies whatever value was chosen there. At
      // creation time the creator is also the last modifier.
      this.setLastModifiedBy(this.getCreatedBy());
      this.setLastModifiedTime(System.currentTimeMillis());
    }
    catch (Exception ex) {
      // Failures are logged with a localized message, and construction does not abort.
      log_.error(
        TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Default constructor.
   */
  public WebLogicServerJdo()
  {
  }

  /**
   * Returns the stored Jdo itself, so changes made through the returned object reach this server's
   * attribute.
   */
  public BindAddress getAdminBindAddress()
    throws AttributeNotSetException
  {
    if (this.adminBindAddress_ == null) {
      throw new AttributeNotSetException();
    }
    return this.adminBindAddress_;
  }

  /**
   * A value that is not a BindAddressJdo throws ClassCastException. Null passes the cast and
   * clears the attribute, so hasAdminBindAddress returns false again.
   */
  public void setAdminBindAddress(BindAddress value)
  {
    this.adminBindAddress_ = (BindAddressJdo)value;
  }

  public boolean hasAdminBindAddress()
  {
    return (this.adminBindAddress_ != null);
  }

  public int getIdleIIOPConnectionTimeout()
    throws AttributeNotSetException
  {
    if (this.idleIIOPConnectionTimeout_ == null) {
      throw new AttributeNotSetException();
    }
    return this.idleIIOPConnectionTimeout_.intValue();
  }

  /**
   * Primitive setters box the value, so after any call the attribute counts as set, zero and
   * negative values included. No int setter can return it to the unset state.
   */
  public void setIdleIIOPConnectionTimeout(int value)
  {
    this.idleIIOPConnectionTimeout_ = new Integer(value);
  }

  public boolean hasIdleIIOPConnectionTimeout()
  {
    return (this.idleIIOPConnectionTimeout_ != null);
  }

  public String getJavaCompiler()
    throws AttributeNotSetException
  {
    if (this.javaCompiler_ == null) {
      throw new AttributeNotSetException();
    }
    return this.javaCompiler_;
  }

  /**
   * Null clears the attribute. An empty string still counts as set, and hasJavaCompiler returns
   * true for it.
   */
  public void setJavaCompiler(String value)
  {
    this.javaCompiler_ = value;
  }

  public boolean hasJavaCompiler()
  {
    return (this.javaCompiler_ != null);
  }

  public int getTunnelingClientPingSecs()
    throws AttributeNotSetException
  {
    if (this.tunnelingClientPingSecs_ == null) {
      throw new AttributeNotSetException();
    }
    return this.tunnelingClientPingSecs_.intValue();
  }

  public void setTunnelingClientPingSecs(int value)
  {
    this.tunnelingClientPingSecs_ = new Integer(value);
  }

  public boolean hasTunnelingClientPingSecs()
  {
    return (this.tunnelingClientPingSecs_ != null);
  }

  public String getDefaultTGIOPUser()
    throws AttributeNotSetException
  {
    if (this.defaultTGIOPUser_ == null) {
      throw new AttributeNotSetException();
    }
    return this.defaultTGIOPUser_;
  }

  public void setDefaultTGIOPUser(String value)
  {
    this.defaultTGIOPUser_ = value;
  }

  public boolean hasDefaultTGIOPUser()
  {
    return (this.defaultTGIOPUser_ != null);
  }

  /**
   * Boolean attributes have three states: unset, true and false. false is a set value, so
   * hasTGIOPEnabled is the only way to tell it apart from unset.
   */
  public boolean getTGIOPEnabled()
    throws AttributeNotSetException
  {
    if (this.TGIOPEnabled_ == null) {
      throw new AttributeNotSetException();
    }
    return this.TGIOPEnabled_.booleanValue();
  }

  public void setTGIOPEnabled(boolean value)
  {
    this.TGIOPEnabled_ = new Boolean(value);
  }

  public boolean hasTGIOPEnabled()
  {
    return (this.TGIOPEnabled_ != null);
  }

  /**
   * loginTimeout_ and loginTimeoutMillis_ are independent fields. Setting one never sets or
   * converts the other.
   */
  public int getLoginTimeout()
    throws AttributeNotSetException
  {
    if (this.loginTimeout_ == null) {
      throw new AttributeNotSetException();
    }
    return this.loginTimeout_.intValue();
  }

  public void setLoginTimeout(int value)
  {
    this.loginTimeout_ = new Integer(value);
  }

  public boolean hasLoginTimeout()
  {
    return (this.loginTimeout_ != null);
  }

  public int getCompleteT3MessageTimeout()
    throws AttributeNotSetException
  {
    if (this.completeT3MessageTimeout_ == null) {
      throw new AttributeNotSetException();
    }
    return this.completeT3MessageTimeout_.intValue();
  }

  public void setCompleteT3MessageTimeout(int value)
  {
    this.completeT3MessageTimeout_ = new Integer(value);
  }

  public boolean hasCompleteT3MessageTimeout()
  {
    return (this.completeT3MessageTimeout_ != null);
  }

  public boolean getHTTPDEnabled()
    throws AttributeNotSetException
  {
    if (this.HTTPDEnabled_ == null) {
      throw new AttributeNotSetException();
    }
    return this.HTTPDEnabled_.booleanValue();
  }

  public void setHTTPDEnabled(boolean value)
  {
    this.HTTPDEnabled_ = new Boolean(value);
  }

  public boolean hasHTTPDEnabled()
  {
    return (this.HTTPDEnabled_ != null);
  }

  public int getClusterWeight()
    throws AttributeNotSetException
  {
    if (this.clusterWeight_ == null) {
      throw new AttributeNotSetException();
    }
    return this.clusterWeight_.intValue();
  }

  public void setClusterWeight(int value)
  {
    this.clusterWeight_ = new Integer(value);
  }

  public boolean hasClusterWeight()
  {
    return (this.clusterWeight_ != null);
  }

  public boolean getJ2EE13WarningEnabled()
    throws AttributeNotSetException
  {
    if (this.j2EE13WarningEnabled_ == null) {
      throw new AttributeNotSetException();
    }
    return this.j2EE13WarningEnabled_.booleanValue();
  }

  public void setJ2EE13WarningEnabled(boolean value)
  {
    this.j2EE13WarningEnabled_ = new Boolean(value);
  }

  public boolean hasJ2EE13WarningEnabled()
  {
    return (this.j2EE13WarningEnabled_ != null);
  }

  public String getJavaCompilerPreClassPath()
    throws AttributeNotSetException
  {
    if (this.javaCompilerPreClassPath_ == null) {
      throw new AttributeNotSetException();
    }
    return this.javaCompilerPreClassPath_;
  }

  public void setJavaCompilerPreClassPath(String value)
  {
    this.javaCompilerPreClassPath_ = value;
  }

  public boolean hasJavaCompilerPreClassPath()
  {
    return (this.javaCompilerPreClassPath_ != null);
  }

  public boolean getWorkspaceShowUserKeysOnly()
    throws AttributeNotSetException
  {
    if (this.workspaceShowUserKeysOnly_ == null) {
      throw new AttributeNotSetException();
    }
    return this.workspaceShowUserKeysOnly_.booleanValue();
  }

  public void setWorkspaceShowUserKeysOnly(boolean value)
  {
    this.workspaceShowUserKeysOnly_ = new Boolean(value);
  }

  public boolean hasWorkspaceShowUserKeysOnly()
  {
    return (this.workspaceShowUserKeysOnly_ != null);
  }

  public WebLogicSSLSettings getSSL()
    throws AttributeNotSetException
  {
    if (this.SSL_ == null) {
      throw new AttributeNotSetException();
    }
    return this.SSL_;
  }

  /**
   * Same rule as the other object attributes: anything but a WebLogicSSLSettingsJdo fails the
   * cast, and null clears the attribute.
   */
  public void setSSL(WebLogicSSLSettings value)
  {
    this.SSL_ = (WebLogicSSLSettingsJdo)value;
  }

  public boolean hasSSL()
  {
    return (this.SSL_ != null);
  }

  public String getJavaCompilerPostClassPath()
    throws AttributeNotSetException
  {
    if (this.javaCompilerPostClassPath_ == null) {
      throw new AttributeNotSetException();
    }
    return this.javaCompilerPostClassPath_;
  }

  public void setJavaCompilerPostClassPath(String value)
  {
    this.javaCompilerPostClassPath_ = value;
  }

  public boolean hasJavaCompilerPostClassPath()
  {
    return (this.javaCompilerPostClassPath_ != null);
  }

  public boolean getTunnelingEnabled()
    throws AttributeNotSetException
  {
    if (this.tunnelingEnabled_ == null) {
      throw new AttributeNotSetException();
    }
    return this.tunnelingEnabled_.booleanValue();
  }

  public void setTunnelingEnabled(boolean value)
  {
    this.tunnelingEnabled_ = new Boolean(value);
  }

  public boolean hasTunnelingEnabled()
  {
    return (this.tunnelingEnabled_ != null);
  }

  public int getMaxT3MessageSize()
    throws AttributeNotSetException
  {
    if (this.maxT3MessageSize_ == null) {
      throw new AttributeNotSetException();
    }
    return this.maxT3MessageSize_.intValue();
  }

  public void setMaxT3MessageSize(int value)
  {
    this.maxT3MessageSize_ = new Integer(value);
  }

  public boolean hasMaxT3MessageSize()
  {
    return (this.maxT3MessageSize_ != null);
  }

  public WebLogicEJBContainer getEJBContainer()
    throws AttributeNotSetException
  {
    if (this.EJBContainer_ == null) {
      throw new AttributeNotSetException();
    }
    return this.EJBContainer_;
  }

  /**
   * Only a WebLogicEJBContainerJdo or null is accepted. Any other WebLogicEJBContainer
   * implementation throws ClassCastException.
   */
  public void setEJBContainer(WebLogicEJBContainer value)
  {
    this.EJBContainer_ = (WebLogicEJBContainerJdo)value;
  }

  public boolean hasEJBContainer()
  {
    return (this.EJBContainer_ != null);
  }

  public String getInterfaceAddress()
    throws AttributeNotSetException
  {
    if (this.interfaceAddress_ == null) {
      throw new AttributeNotSetException();
    }
    return this.interfaceAddress_;
  }

  public void setInterfaceAddress(String value)
  {
    this.interfaceAddress_ = value;
  }

  public boolean hasInterfaceAddress()
  {
    return (this.interfaceAddress_ != null);
  }

  public boolean getZACEnabled()
    throws AttributeNotSetException
  {
    if (this.ZACEnabled_ == null) {
      throw new AttributeNotSetException();
    }
    return this.ZACEnabled_.booleanValue();
  }

  public void setZACEnabled(boolean value)
  {
    this.ZACEnabled_ = new Boolean(value);
  }

  public boolean hasZACEnabled()
  {
    return (this.ZACEnabled_ != null);
  }

  public String getReplicationGroup()
    throws AttributeNotSetException
  {
    if (this.replicationGroup_ == null) {
      throw new AttributeNotSetException();
    }
    return this.replicationGroup_;
  }

  public void setReplicationGroup(String value)
  {
    this.replicationGroup_ = value;
  }

  public boolean hasReplicationGroup()
  {
    return (this.replicationGroup_ != null);
  }

  public String getDefaultProtocol()
    throws AttributeNotSetException
  {
    if (this.defaultProtocol_ == null) {
      throw new AttributeNotSetException();
    }
    return this.defaultProtocol_;
  }

  public void setDefaultProtocol(String value)
  {
    this.defaultProtocol_ = value;
  }

  public boolean hasDefaultProtocol()
  {
    return (this.defaultProtocol_ != null);
  }

  public String getDefaultSecureProtocol()
    throws AttributeNotSetException
  {
    if (this.defaultSecureProtocol_ == null) {
      throw new AttributeNotSetException();
    }
    return this.defaultSecureProtocol_;
  }

  public void setDefaultSecureProtocol(String value)
  {
    this.defaultSecureProtocol_ = value;
  }

  public boolean hasDefaultSecureProtocol()
  {
    return (this.defaultSecureProtocol_ != null);
  }

  public int getMaxIIOPMessageSize()
    throws AttributeNotSetException
  {
    if (this.maxIIOPMessageSize_ == null) {
      throw new AttributeNotSetException();
    }
    return this.maxIIOPMessageSize_.intValue();
  }

  public void setMaxIIOPMessageSize(int value)
  {
    this.maxIIOPMessageSize_ = new Integer(value);
  }

  public boolean hasMaxIIOPMessageSize()
  {
    return (this.maxIIOPMessageSize_ != null);
  }

  public WebLogicCluster getCluster()
    throws AttributeNotSetException
  {
    if (this.cluster_ == null) {
      throw new AttributeNotSetException();
    }
    return this.cluster_;
  }

  /**
   * Only a WebLogicClusterJdo or null is accepted. Null detaches the server from its cluster as
   * far as hasCluster is concerned.
   */
  public void setCluster(WebLogicCluster value)
  {
    this.cluster_ = (WebLogicClusterJdo)value;
  }

  public boolean hasCluster()
  {
    return (this.cluster_ != null);
  }

  public String getExtraRmicOptions()
    throws AttributeNotSetException
  {
    if (this.extraRmicOptions_ == null) {
      throw new AttributeNotSetException();
    }
    return this.extraRmicOptions_;
  }

  public void setExtraRmicOptions(String value)
  {
    this.extraRmicOptions_ = value;
  }

  public boolean hasExtraRmicOptions()
  {
    return (this.extraRmicOptions_ != null);
  }

  public boolean getNativeIOEnabled()
    throws AttributeNotSetException
  {
    if (this.nativeIOEnabled_ == null) {
      throw new AttributeNotSetException();
    }
    return this.nativeIOEnabled_.booleanValue();
  }

  public void setNativeIOEnabled(boolean value)
  {
    this.nativeIOEnabled_ = new Boolean(value);
  }

  public boolean hasNativeIOEnabled()
  {
    return (this.nativeIOEnabled_ != null);
  }

  /**
   * Returned as stored. This class does no encoding or masking of the value.
   */
  public String getDefaultTGIOPPassword()
    throws AttributeNotSetException
  {
    if (this.defaultTGIOPPassword_ == null) {
      throw new AttributeNotSetException();
    }
    return this.defaultTGIOPPassword_;
  }

  public void setDefaultTGIOPPassword(String value)
  {
    this.defaultTGIOPPassword_ = value;
  }

  public boolean hasDefaultTGIOPPassword()
  {
    return (this.defaultTGIOPPassword_ != null);
  }

  public boolean getStdoutDebugEnabled()
    throws AttributeNotSetException
  {
    if (this.stdoutDebugEnabled_ == null) {
      throw new AttributeNotSetException();
    }
    return this.stdoutDebugEnabled_.booleanValue();
  }

  public void setStdoutDebugEnabled(boolean value)
  {
    this.stdoutDebugEnabled_ = new Boolean(value);
  }

  public boolean hasStdoutDebugEnabled()
  {
    return (this.stdoutDebugEnabled_ != null);
  }

  /**
   * The value is returned as the int that was set. No range check or unit conversion happens here.
   */
  public int getLoginTimeoutMillis()
    throws AttributeNotSetException
  {
    if (this.loginTimeoutMillis_ == null) {
      throw new AttributeNotSetException();
    }
    return this.loginTimeoutMillis_.intValue();
  }

  public void setLoginTimeoutMillis(int value)
  {
    this.loginTimeoutMillis_ = new Integer(value);
  }

  public boolean hasLoginTimeoutMillis()
  {
    return (this.loginTimeoutMillis_ != null);
  }

  public String getDefaultIIOPUser()
    throws AttributeNotSetException
  {
    if (this.defaultIIOPUser_ == null) {
      throw new AttributeNotSetException();
    }
    return this.defaultIIOPUser_;
  }

  public void setDefaultIIOPUser(String value)
  {
    this.defaultIIOPUser_ = value;
  }

  public boolean hasDefaultIIOPUser()
  {
    return (this.defaultIIOPUser_ != null);
  }

  public boolean getJDBCLoggingEnabled()
    throws AttributeNotSetException
  {
    if (this.JDBCLoggingEnabled_ == null) {
      throw new AttributeNotSetException();
    }
    return this.JDBCLoggingEnabled_.booleanValue();
  }

  public void setJDBCLoggingEnabled(boolean value)
  {
    this.JDBCLoggingEnabled_ = new Boolean(value);
  }

  public boolean hasJDBCLoggingEnabled()
  {
    return (this.JDBCLoggingEnabled_ != null);
  }

  public boolean getInstrumentStackTraceEnabled()
    throws AttributeNotSetException
  {
    if (this.instrumentStackTraceEnabled_ == null) {
      throw new AttributeNotSetException();
    }
    return this.instrumentStackTraceEnabled_.booleanValue();
  }

  public void setInstrumentStackTraceEnabled(boolean value)
  {
    this.instrumentStackTraceEnabled_ = new Boolean(value);
  }

  public boolean hasInstrumentStackTraceEnabled()
  {
    return (this.instrumentStackTraceEnabled_ != null);
  }

  public int getStdoutSeverityLevel()
    throws AttributeNotSetException
  {
    if (this.stdoutSeverityLevel_ == null) {
      throw new AttributeNotSetException();
    }
    return this.stdoutSeverityLevel_.intValue();
  }

  public void setStdoutSeverityLevel(int value)
  {
    this.stdoutSeverityLevel_ = new Integer(value);
  }

  public boolean hasStdoutSeverityLevel()
  {
    return (this.stdoutSeverityLevel_ != null);
  }

}

/*
 * Stores a WebLogic server model object as a JDO record and reads it back. Each server attribute
 * lives in a nullable field, where null means unset, and is reached through get, set and has
 * accessors. persistJdo looks for an existing record, first among the pending changes in a
 * JdoUpdateMap and then in the store. It then creates, updates, morphs or replaces that record and
 * fills stknGuidMap with source-token-to-guid pairs, while updateJdoByObj queues one update per
 * attribute and persists referenced objects first. The same updateMap must be passed through a
 * whole persist so that lookups see changes not yet written. compareJdo and compareJdoForMerge
 * report field differences, and the jdo* members at the end let a JDO StateManager read, write and
 * lazily load the 62 fields this class adds to J2EEServerJdo.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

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
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.List;
import com.seldelor.platform.model.topology.app.AppProtocol;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;
import javax.jdo.PersistenceManager;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.Map;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.util.HashSet;
import java.util.Set;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.ManagedVia;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.AppProtocolJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;

/**
 * Implements the WebLogicServer model interface itself, so the persisted record can be returned
 * wherever a model server is expected. Its model-style getters hand back the Jdo fields directly
 * rather than copies.
 */
public class WebLogicServerJdo extends J2EEServerJdo
     implements WebLogicServer
{
  /**
   * One logger for the class. Most failure paths below log through it with a localized message key
   * and then carry on, so a quiet run does not prove that every attribute was written.
   */
  private static Logger log_ =
    LogFactory.getLogger(WebLogicServerJdo.class);

  /**
   * Package-visible constant naming the model interface this record stands for. getClassName
   * returns it, so callers see the model type name rather than the Jdo class name.
   */
  static final String OBJECT_CLASS_NAME =
    "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer";

  @Override
  public String getClassName()
  {
    // Overrides the superclass answer, so lookups keyed on class name treat this record as a
    // WebLogic server rather than a generic J2EE server.
    return OBJECT_CLASS_NAME;
  }

  /**
   * Every attribute field below starts as null and stays null until set. Null is the only unset
   * marker: the has methods report it, and the get methods turn it into AttributeNotSetException.
   */
  public BindAddressJdo adminBindAddress_;
  /**
   * Boxed Integer rather than int so that null can stand for unset. The same reasoning applies to
   * every Integer and Boolean field in this class.
   */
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
   * The SSL settings record. Unlike the other references, removeJdoRefs and deleteJdoRefs cascade
   * to it, and copyJdo queues a parent update for it when it copies this record onto another.
   */
  public WebLogicSSLSettingsJdo SSL_;
  public String javaCompilerPostClassPath_;
  public Boolean tunnelingEnabled_;
  public Integer maxT3MessageSize_;
  /**
   * Linked to this server through a Contains relation when written by updateJdoByObj.
   */
  public WebLogicEJBContainerJdo EJBContainer_;
  public String interfaceAddress_;
  public Boolean ZACEnabled_;
  public String replicationGroup_;
  public String defaultProtocol_;
  public String defaultSecureProtocol_;
  public Integer maxIIOPMessageSize_;
  /**
   * Linked through a Federates relation. Its JdoObjectUpdate is the only one in this class whose
   * last argument is true.
   */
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
  /**
   * Linked through a Contains relation, the same relation kind used for EJBContainer_.
   */
  public WebLogicWebContainerJdo webContainer_;
  public String preferredSecondaryGroup_;
  public Integer listenThreadStartDelaySecs_;
  public Boolean logRemoteExceptionsEnabled_;
  /**
   * Linked through a RunsOn relation when written by updateJdoByObj.
   */
  public WebLogicMachineJdo machine_;
  public Integer threadPoolPercentSocketReaders_;
  public String JDBCLogFileName_;
  /**
   * Linked through an AccessedVia relation, while adminBindAddress_ of the same type uses
   * ManagedVia.
   */
  public BindAddressJdo bindAddress_;
  public Boolean verboseEJBDeploymentEnabled_;
  public String defaultIIOPPassword_;
  public Integer listenDelaySecs_;
  public Integer completeIIOPMessageTimeout_;
  public Boolean expectedToRun_;
  public Integer completeHTTPMessageTimeout_;
  public String txLogFilePrefix_;
  /**
   * Raw List, built as a Vector by the setters and by updateJdoByObj. compareJdo casts every
   * element to AppProtocolJdo, so it expects the list form that updateJdoByObj stores.
   */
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
    // Everything below runs in one try. A failure in any step is logged and the half-initialized
    // object is still returned, so callers get no exception.
    try {
      // A null guid means a brand-new record, so a fresh unique id is generated and wrapped.
      // Otherwise the caller's guid is kept, so an existing identity is reused.
      if (guid == null) {
        this.setGuid(constructGuid(
          IdGenerator.generateUniqueId()));
      }
      else {
        this.setGuid(guid);
      }

      // The primary key comes from both the guid and the context version, so the same guid at two
      // versions gives two keys. The guid must already be set, which the branch above ensures.
      this.setPk(
        this.constructPk(this.getGuid(), ctx.getVersion()));
    
      this.setVersion(ctx.getVersion());
      // Run id, priority and context ip are copied from the request. persistJdo later compares a
      // request's priority against the priority stored here.
      this.setRunId(ctx.getRequestContext().getRunId());
      this.setPriority(ctx.getRequestContext().getPriority());
      this.setContextIp(ctx.getRequestContext().getContextIp());
      // New records start undeleted. persistJdo changes the deleted state only through queued
      // updates.
      this.setDeleted(false);
      // Only a regular-user session stamps its user name. A missing session or a non-regular user
      // records the literal "system".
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
      // Creator and last modifier start equal, and the modification time is the construction time
      // in epoch milliseconds.
      this.setLastModifiedBy(this.getCreatedBy());
      this.setLastModifiedTime(System.currentTimeMillis());
    }
    catch (Exception ex) {
      // Logged and swallowed, so a record whose guid or key failed to set still leaves the
      // constructor.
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
   * Returns the stored BindAddressJdo under its model type. An unset reference throws
   * AttributeNotSetException instead of returning null, so callers test hasAdminBindAddress first.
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
   * The cast to BindAddressJdo makes a model BindAddress that is not a Jdo instance throw
   * ClassCastException. Null passes the cast and unsets the attribute.
   */
  public void setAdminBindAddress(BindAddress value)
  {
    this.adminBindAddress_ = (BindAddressJdo)value;
  }

  /**
   * Reports whether a reference is stored. getAllAttributes calls it before the getter, so the
   * getter's exception is not the normal path.
   */
  public boolean hasAdminBindAddress()
  {
    return (this.adminBindAddress_ != null);
  }

  /**
   * Unboxes the stored Integer. Because unset throws, a returned 0 is always a value that was
   * really stored.
   */
  public int getIdleIIOPConnectionTimeout()
    throws AttributeNotSetException
  {
    if (this.idleIIOPConnectionTimeout_ == null) {
      throw new AttributeNotSetException();
    }
    return this.idleIIOPConnectionTimeout_.intValue();
  }

  /**
   * Boxes the argument, so after this call the attribute counts as set whatever the number, 0 and
   * negatives included.
   */
  public void setIdleIIOPConnectionTimeout(int value)
  {
    this.idleIIOPConnectionTimeout_ = new Integer(value);
  }

  /**
   * Null test only; the value itself is not inspected.
   */
  public boolean hasIdleIIOPConnectionTimeout()
  {
    return (this.idleIIOPConnectionTimeout_ != null);
  }

  /**
   * Returns the string as stored. Values written by updateJdoByObj have already passed
   * purifyString and, when the BiDi condition held, the BiDi transformation.
   */
  public String getJavaCompiler()
    throws AttributeNotSetException
  {
    if (this.javaCompiler_ == null) {
      throw new AttributeNotSetException();
    }
    return this.javaCompiler_;
  }

  /**
   * Stores the value as given, without the purifyString or BiDi steps that updateJdoByObj applies.
   * Null unsets it.
   */
  public void setJavaCompiler(String value)
  {
    this.javaCompiler_ = value;
  }

  public boolean hasJavaCompiler()
  {
    return (this.javaCompiler_ != null);
  }

  /**
   * Unboxes the ping interval; unset throws rather than reporting 0.
   */
  public int getTunnelingClientPingSecs()
    throws AttributeNotSetException
  {
    if (this.tunnelingClientPingSecs_ == null) {
      throw new AttributeNotSetException();
    }
    return this.tunnelingClientPingSecs_.intValue();
  }

  /**
   * Boxes and stores the value; any int, including 0, marks the attribute as set.
   */
  public void setTunnelingClientPingSecs(int value)
  {
    this.tunnelingClientPingSecs_ = new Integer(value);
  }

  public boolean hasTunnelingClientPingSecs()
  {
    return (this.tunnelingClientPingSecs_ != null);
  }

  /**
   * Returns the stored user string, or throws when unset. An empty string counts as set, because
   * only null is treated as unset.
   */
  public String getDefaultTGIOPUser()
    throws AttributeNotSetException
  {
    if (this.defaultTGIOPUser_ == null) {
      throw new AttributeNotSetException();
    }
    return this.defaultTGIOPUser_;
  }

  /**
   * Plain assignment. A later updateJdoByObj without overwrite keeps this value, because the field
   * is no longer null.
   */
  public void setDefaultTGIOPUser(String value)
  {
    this.defaultTGIOPUser_ = value;
  }

  public boolean hasDefaultTGIOPUser()
  {
    return (this.defaultTGIOPUser_ != null);
  }

  /**
   * Unboxes the Boolean. False here is a stored value while an unset flag throws, so the two
   * cannot be confused.
   */
  public boolean getTGIOPEnabled()
    throws AttributeNotSetException
  {
    if (this.TGIOPEnabled_ == null) {
      throw new AttributeNotSetException();
    }
    return this.TGIOPEnabled_.booleanValue();
  }

  /**
   * Allocates a new Boolean on each call. compareJdo compares with equals, so wrapper identity
   * never matters.
   */
  public void setTGIOPEnabled(boolean value)
  {
    this.TGIOPEnabled_ = new Boolean(value);
  }

  public boolean hasTGIOPEnabled()
  {
    return (this.TGIOPEnabled_ != null);
  }

  /**
   * Same unboxing contract as the other Integer getters: unset throws, and stored values come back
   * exactly.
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
    // Boxes and stores the timeout. A later getAllAttributes includes it under the key
    // "loginTimeout".
    this.loginTimeout_ = new Integer(value);
  }

  public boolean hasLoginTimeout()
  {
    return (this.loginTimeout_ != null);
  }

  /**
   * Unboxes the stored T3 message timeout, or throws when unset.
   */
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

  /**
   * Unboxes the flag. getAllAttributes stores it under the key "HTTPDEnabled", with the field's
   * capitalisation.
   */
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

  /**
   * Unboxes the stored weight, or throws AttributeNotSetException when it was never set.
   */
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
    // Any int is accepted; no range check is made here or in updateJdoByObj.
    this.clusterWeight_ = new Integer(value);
  }

  public boolean hasClusterWeight()
  {
    return (this.clusterWeight_ != null);
  }

  /**
   * Unboxes the flag. The field and map key both spell it j2EE13, with a lower-case j.
   */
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

  /**
   * Returns the stored pre-class-path string, or throws when unset.
   */
  public String getJavaCompilerPreClassPath()
    throws AttributeNotSetException
  {
    if (this.javaCompilerPreClassPath_ == null) {
      throw new AttributeNotSetException();
    }
    return this.javaCompilerPreClassPath_;
  }

  /**
   * Stored without purifyString; only values arriving through updateJdoByObj are purified.
   */
  public void setJavaCompilerPreClassPath(String value)
  {
    this.javaCompilerPreClassPath_ = value;
  }

  public boolean hasJavaCompilerPreClassPath()
  {
    return (this.javaCompilerPreClassPath_ != null);
  }

  /**
   * Unboxes the stored flag, or throws when unset.
   */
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

  /**
   * Returns the settings record; unset throws instead of giving null.
   */
  public WebLogicSSLSettings getSSL()
    throws AttributeNotSetException
  {
    if (this.SSL_ == null) {
      throw new AttributeNotSetException();
    }
    return this.SSL_;
  }

  /**
   * Casts to WebLogicSSLSettingsJdo, so a non-Jdo settings object fails here with
   * ClassCastException. Null unsets the reference without touching the old record.
   */
  public void setSSL(WebLogicSSLSettings value)
  {
    this.SSL_ = (WebLogicSSLSettingsJdo)value;
  }

  /**
   * True when an SSL record is attached. removeJdoRefs and deleteJdoRefs pass SSL_ to removeOther
   * and deleteOther directly, without this test.
   */
  public boolean hasSSL()
  {
    return (this.SSL_ != null);
  }

  /**
   * Returns the stored post-class-path string, or throws when unset.
   */
  public String getJavaCompilerPostClassPath()
    throws AttributeNotSetException
  {
    if (this.javaCompilerPostClassPath_ == null) {
      throw new AttributeNotSetException();
    }
    return this.javaCompilerPostClassPath_;
  }

  /**
   * Stored without purification; only updateJdoByObj applies purifyString.
   */
  public void setJavaCompilerPostClassPath(String value)
  {
    this.javaCompilerPostClassPath_ = value;
  }

  public boolean hasJavaCompilerPostClassPath()
  {
    return (this.javaCompilerPostClassPath_ != null);
  }

  /**
   * Unboxes the tunneling flag, or throws when unset.
   */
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

  /**
   * Unboxes the stored size, or throws when unset; no unit or bound is checked.
   */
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

  /**
   * Returns the EJB container record under its model type, or throws when unset.
   */
  public WebLogicEJBContainer getEJBContainer()
    throws AttributeNotSetException
  {
    if (this.EJBContainer_ == null) {
      throw new AttributeNotSetException();
    }
    return this.EJBContainer_;
  }

  /**
   * The cast requires a WebLogicEJBContainerJdo; null unsets the reference.
   */
  public void setEJBContainer(WebLogicEJBContainer value)
  {
    this.EJBContainer_ = (WebLogicEJBContainerJdo)value;
  }

  public boolean hasEJBContainer()
  {
    return (this.EJBContainer_ != null);
  }

  /**
   * Returns the stored address string, or throws when unset; the text is not validated as an
   * address.
   */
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

  /**
   * Unboxes the flag, or throws when unset.
   */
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

  /**
   * Returns the stored group name, or throws when unset.
   */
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

  /**
   * Returns the stored protocol name, or throws when unset. It is kept as free text and is
   * independent of validProtocols_.
   */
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

  /**
   * Returns the stored secure protocol name, or throws when unset.
   */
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

  /**
   * Unboxes the stored size, or throws when unset.
   */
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

  /**
   * Returns the cluster record under its model type, or throws when unset.
   */
  public WebLogicCluster getCluster()
    throws AttributeNotSetException
  {
    if (this.cluster_ == null) {
      throw new AttributeNotSetException();
    }
    return this.cluster_;
  }

  /**
   * The cast requires a WebLogicClusterJdo; null unsets the reference.
   */
  public void setCluster(WebLogicCluster value)
  {
    this.cluster_ = (WebLogicClusterJdo)value;
  }

  public boolean hasCluster()
  {
    return (this.cluster_ != null);
  }

  /**
   * Returns the stored option string, or throws when unset.
   */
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

  /**
   * Unboxes the flag, or throws when unset.
   */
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
   * Returns the stored string, or throws when unset.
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

  /**
   * Unboxes the flag, or throws when unset.
   */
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
   * Unboxes the value, or throws when unset. It is a separate attribute from loginTimeout_, and
   * neither is derived from the other.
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

  /**
   * Returns the stored user, or throws when unset.
   */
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

  /**
   * Unboxes the flag. The map key in getAllAttributes is "JDBCLoggingEnabled".
   */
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

  /**
   * Unboxes the flag, or throws when unset.
   */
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

  /**
   * Unboxes the level, or throws when unset; any int is accepted.
   */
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

    /**
     * Same contract as the earlier getters in a different layout: unset throws, otherwise the
     * stored record is returned. The cast to the interface is a widening no-op.
     */
    public WebLogicWebContainer getWebContainer()
        throws AttributeNotSetException
    {
        if (webContainer_ == null) {
            throw new AttributeNotSetException();
        }
        return (WebLogicWebContainer)webContainer_;
    }
    /**
     * The parameter has the same name as the field, so this. is what makes the assignment reach
     * the field. Every setter from here on follows that pattern; dropping this. would compile and
     * assign the parameter to itself.
     */
    public void setWebContainer(WebLogicWebContainer webContainer_)
    {
        this.webContainer_ = (WebLogicWebContainerJdo)webContainer_;
    }
    /**
     * True when a web container record is attached.
     */
    public boolean hasWebContainer()
    {
        return (webContainer_ != null);
    }
    /**
     * The String cast is a no-op on a String field; unset throws.
     */
    public String getPreferredSecondaryGroup()
        throws AttributeNotSetException
    {
        if (preferredSecondaryGroup_ == null) {
            throw new AttributeNotSetException();
        }
        return (String)preferredSecondaryGroup_;
    }
    /**
     * The parameter shadows the field; this. targets the field.
     */
    public void setPreferredSecondaryGroup(String preferredSecondaryGroup_)
    {
        this.preferredSecondaryGroup_ = preferredSecondaryGroup_;
    }
    public boolean hasPreferredSecondaryGroup()
    {
        return (preferredSecondaryGroup_ != null);
    }
    /**
     * Unboxes the delay, or throws when unset.
     */
    public int getListenThreadStartDelaySecs()
        throws AttributeNotSetException
    {
        if (listenThreadStartDelaySecs_ == null) {
            throw new AttributeNotSetException();
        }
        return listenThreadStartDelaySecs_.intValue();
    }
    /**
     * The int parameter shadows the Integer field. this. is required so the boxed value lands in
     * the field.
     */
    public void setListenThreadStartDelaySecs(int listenThreadStartDelaySecs_)
    {
        this.listenThreadStartDelaySecs_ = new Integer(listenThreadStartDelaySecs_);
    }
    public boolean hasListenThreadStartDelaySecs()
    {
        return (listenThreadStartDelaySecs_ != null);
    }
    /**
     * Unboxes the flag, or throws when unset.
     */
    public boolean getLogRemoteExceptionsEnabled()
        throws AttributeNotSetException
    {
        if (logRemoteExceptionsEnabled_ == null) {
            throw new AttributeNotSetException();
        }
        return logRemoteExceptionsEnabled_.booleanValue();
    }
    /**
     * The boolean parameter shadows the Boolean field, and the new wrapper is what ends up in the
     * field.
     */
    public void setLogRemoteExceptionsEnabled(boolean logRemoteExceptionsEnabled_)
    {
        this.logRemoteExceptionsEnabled_ = new Boolean(logRemoteExceptionsEnabled_);
    }
    public boolean hasLogRemoteExceptionsEnabled()
    {
        return (logRemoteExceptionsEnabled_ != null);
    }
    /**
     * Returns the machine record under its model type, or throws when unset.
     */
    public WebLogicMachine getMachine()
        throws AttributeNotSetException
    {
        if (machine_ == null) {
            throw new AttributeNotSetException();
        }
        return (WebLogicMachine)machine_;
    }
    /**
     * Casts to WebLogicMachineJdo, so a non-Jdo machine throws ClassCastException; null unsets the
     * reference.
     */
    public void setMachine(WebLogicMachine machine_)
    {
        this.machine_ = (WebLogicMachineJdo)machine_;
    }
    public boolean hasMachine()
    {
        return (machine_ != null);
    }
    /**
     * Unboxes the stored value, or throws when unset; no range is checked here.
     */
    public int getThreadPoolPercentSocketReaders()
        throws AttributeNotSetException
    {
        if (threadPoolPercentSocketReaders_ == null) {
            throw new AttributeNotSetException();
        }
        return threadPoolPercentSocketReaders_.intValue();
    }
    public void setThreadPoolPercentSocketReaders(int threadPoolPercentSocketReaders_)
    {
        this.threadPoolPercentSocketReaders_ = new Integer(threadPoolPercentSocketReaders_);
    }
    public boolean hasThreadPoolPercentSocketReaders()
    {
        return (threadPoolPercentSocketReaders_ != null);
    }
    /**
     * Returns the stored file name, or throws when unset.
     */
    public String getJDBCLogFileName()
        throws AttributeNotSetException
    {
        if (JDBCLogFileName_ == null) {
            throw new AttributeNotSetException();
        }
        return (String)JDBCLogFileName_;
    }
    public void setJDBCLogFileName(String JDBCLogFileName_)
    {
        this.JDBCLogFileName_ = JDBCLogFileName_;
    }
    public boolean hasJDBCLogFileName()
    {
        return (JDBCLogFileName_ != null);
    }
    /**
     * Returns the bind address record, or throws when unset. This is a separate field from
     * adminBindAddress_, although both hold BindAddressJdo.
     */
    public BindAddress getBindAddress()
        throws AttributeNotSetException
    {
        if (bindAddress_ == null) {
            throw new AttributeNotSetException();
        }
        return (BindAddress)bindAddress_;
    }
    /**
     * Casts to BindAddressJdo; null unsets the reference.
     */
    public void setBindAddress(BindAddress bindAddress_)
    {
        this.bindAddress_ = (BindAddressJdo)bindAddress_;
    }
    public boolean hasBindAddress()
    {
        return (bindAddress_ != null);
    }
    /**
     * Unboxes the flag, or throws when unset.
     */
    public boolean getVerboseEJBDeploymentEnabled()
        throws AttributeNotSetException
    {
        if (verboseEJBDeploymentEnabled_ == null) {
            throw new AttributeNotSetException();
        }
        return verboseEJBDeploymentEnabled_.booleanValue();
    }
    public void setVerboseEJBDeploymentEnabled(boolean verboseEJBDeploymentEnabled_)
    {
        this.verboseEJBDeploymentEnabled_ = new Boolean(verboseEJBDeploymentEnabled_);
    }
    public boolean hasVerboseEJBDeploymentEnabled()
    {
        return (verboseEJBDeploymentEnabled_ != null);
    }
    /**
     * Returns the stored string, or throws when unset.
     */
    public String getDefaultIIOPPassword()
        throws AttributeNotSetException
    {
        if (defaultIIOPPassword_ == null) {
            throw new AttributeNotSetException();
        }
        return (String)defaultIIOPPassword_;
    }
    public void setDefaultIIOPPassword(String defaultIIOPPassword_)
    {
        this.defaultIIOPPassword_ = defaultIIOPPassword_;
    }
    public boolean hasDefaultIIOPPassword()
    {
        return (defaultIIOPPassword_ != null);
    }
    /**
     * Unboxes the delay, or throws when unset.
     */
    public int getListenDelaySecs()
        throws AttributeNotSetException
    {
        if (listenDelaySecs_ == null) {
            throw new AttributeNotSetException();
        }
        return listenDelaySecs_.intValue();
    }
    public void setListenDelaySecs(int listenDelaySecs_)
    {
        this.listenDelaySecs_ = new Integer(listenDelaySecs_);
    }
    public boolean hasListenDelaySecs()
    {
        return (listenDelaySecs_ != null);
    }
    /**
     * Unboxes the timeout, or throws when unset.
     */
    public int getCompleteIIOPMessageTimeout()
        throws AttributeNotSetException
    {
        if (completeIIOPMessageTimeout_ == null) {
            throw new AttributeNotSetException();
        }
        return completeIIOPMessageTimeout_.intValue();
    }
    public void setCompleteIIOPMessageTimeout(int completeIIOPMessageTimeout_)
    {
        this.completeIIOPMessageTimeout_ = new Integer(completeIIOPMessageTimeout_);
    }
    public boolean hasCompleteIIOPMessageTimeout()
    {
        return (completeIIOPMessageTimeout_ != null);
    }
    /**
     * Unboxes the flag, or throws when unset.
     */
    public boolean getExpectedToRun()
        throws AttributeNotSetException
    {
        if (expectedToRun_ == null) {
            throw new AttributeNotSetException();
        }
        return expectedToRun_.booleanValue();
    }
    public void setExpectedToRun(boolean expectedToRun_)
    {
        this.expectedToRun_ = new Boolean(expectedToRun_);
    }
    public boolean hasExpectedToRun()
    {
        return (expectedToRun_ != null);
    }
    /**
     * Unboxes the timeout, or throws when unset.
     */
    public int getCompleteHTTPMessageTimeout()
        throws AttributeNotSetException
    {
        if (completeHTTPMessageTimeout_ == null) {
            throw new AttributeNotSetException();
        }
        return completeHTTPMessageTimeout_.intValue();
    }
    public void setCompleteHTTPMessageTimeout(int completeHTTPMessageTimeout_)
    {
        this.completeHTTPMessageTimeout_ = new Integer(completeHTTPMessageTimeout_);
    }
    public boolean hasCompleteHTTPMessageTimeout()
    {
        return (completeHTTPMessageTimeout_ != null);
    }
    /**
     * Returns the stored prefix, or throws when unset.
     */
    public String getTxLogFilePrefix()
        throws AttributeNotSetException
    {
        if (txLogFilePrefix_ == null) {
            throw new AttributeNotSetException();
        }
        return (String)txLogFilePrefix_;
    }
    public void setTxLogFilePrefix(String txLogFilePrefix_)
    {
        this.txLogFilePrefix_ = txLogFilePrefix_;
    }
    public boolean hasTxLogFilePrefix()
    {
        return (txLogFilePrefix_ != null);
    }
    /**
     * Copies the list into a new array on every call, so changing the array does not change the
     * stored list. An empty but non-null list gives a zero-length array rather than an exception.
     */
    public AppProtocol[] getValidProtocols()
        throws AttributeNotSetException
    {
        if (validProtocols_ == null) {
            throw new AttributeNotSetException();
        }
        // The array is sized from the list before iterating; for a list of two protocols the loop
        // fills indexes 0 and 1.
        AppProtocol[] vals = new AppProtocol[validProtocols_.size()];
        Iterator iter = validProtocols_.iterator();
        for (int i=0; iter.hasNext(); ++i){
            // Each element must be an AppProtocol, or the cast throws ClassCastException.
            vals[i] = (AppProtocol)iter.next();
        }
        return vals;
    }
    /**
     * Replaces the list with a fresh Vector holding the array's elements in order. A null array
     * throws NullPointerException at the length check, and duplicates are kept, unlike with
     * addValidProtocols.
     */
    public void setValidProtocols(AppProtocol [] validProtocols_)
    {
        this.validProtocols_ = new Vector();
        for (int i=0; i<validProtocols_.length; ++i){
            this.validProtocols_.add(validProtocols_[i]);
        }
    }
    /**
     * True once any list is stored, including an empty one.
     */
    public boolean hasValidProtocols(){
        return (validProtocols_ != null);
    }
    /**
     * Creates the list on first use, then appends only if no equal element is present. Returns
     * true when the list grew and false for a duplicate.
     */
    public boolean addValidProtocols(AppProtocol obj){
        if (validProtocols_ == null){
            validProtocols_ = new Vector();
        }
        // contains relies on the elements' equals, so two distinct objects that compare equal
        // count as duplicates.
        if (!validProtocols_.contains(obj)) {
            validProtocols_.add(obj);
            return true;
        }
        return false;
    }
    /**
     * Returns true only when an equal element was found and removed. On an unset list it first
     * stores an empty Vector, so hasValidProtocols becomes true even though the result is false.
     */
    public boolean removeValidProtocols(AppProtocol obj){
        if (validProtocols_ == null){
            validProtocols_ = new Vector();
        }
        if (validProtocols_.contains(obj)) {
            // Vector.remove(Object) drops only the first equal element.
            validProtocols_.remove(obj);
            return true;
        }
        return false;
    }
    /**
     * Returns the stored directory, or throws when unset.
     */
    public String getRootDirectory()
        throws AttributeNotSetException
    {
        if (rootDirectory_ == null) {
            throw new AttributeNotSetException();
        }
        return (String)rootDirectory_;
    }
    public void setRootDirectory(String rootDirectory_)
    {
        this.rootDirectory_ = rootDirectory_;
    }
    public boolean hasRootDirectory()
    {
        return (rootDirectory_ != null);
    }
    /**
     * Unboxes the flag, or throws when unset.
     */
    public boolean getReverseDNSAllowed()
        throws AttributeNotSetException
    {
        if (reverseDNSAllowed_ == null) {
            throw new AttributeNotSetException();
        }
        return reverseDNSAllowed_.booleanValue();
    }
    public void setReverseDNSAllowed(boolean reverseDNSAllowed_)
    {
        this.reverseDNSAllowed_ = new Boolean(reverseDNSAllowed_);
    }
    public boolean hasReverseDNSAllowed()
    {
        return (reverseDNSAllowed_ != null);
    }
    /**
     * Unboxes the flag, or throws when unset.
     */
    public boolean getDomainLogEnabled()
        throws AttributeNotSetException
    {
        if (domainLogEnabled_ == null) {
            throw new AttributeNotSetException();
        }
        return domainLogEnabled_.booleanValue();
    }
    public void setDomainLogEnabled(boolean domainLogEnabled_)
    {
        this.domainLogEnabled_ = new Boolean(domainLogEnabled_);
    }
    public boolean hasDomainLogEnabled()
    {
        return (domainLogEnabled_ != null);
    }
    /**
     * Returns the stored URL string, or throws when unset; no format check is made.
     */
    public String getHelpPageURL()
        throws AttributeNotSetException
    {
        if (helpPageURL_ == null) {
            throw new AttributeNotSetException();
        }
        return (String)helpPageURL_;
    }
    public void setHelpPageURL(String helpPageURL_)
    {
        this.helpPageURL_ = helpPageURL_;
    }
    public boolean hasHelpPageURL()
    {
        return (helpPageURL_ != null);
    }
    /**
     * Returns the stored name, or throws when unset.
     */
    public String getExternalDNSName()
        throws AttributeNotSetException
    {
        if (externalDNSName_ == null) {
            throw new AttributeNotSetException();
        }
        return (String)externalDNSName_;
    }
    public void setExternalDNSName(String externalDNSName_)
    {
        this.externalDNSName_ = externalDNSName_;
    }
    public boolean hasExternalDNSName()
    {
        return (externalDNSName_ != null);
    }
    /**
     * Unboxes the flag, or throws when unset.
     */
    public boolean getJ2EE12OnlyModeEnabled()
        throws AttributeNotSetException
    {
        if (j2EE12OnlyModeEnabled_ == null) {
            throw new AttributeNotSetException();
        }
        return j2EE12OnlyModeEnabled_.booleanValue();
    }
    public void setJ2EE12OnlyModeEnabled(boolean j2EE12OnlyModeEnabled_)
    {
        this.j2EE12OnlyModeEnabled_ = new Boolean(j2EE12OnlyModeEnabled_);
    }
    public boolean hasJ2EE12OnlyModeEnabled()
    {
        return (j2EE12OnlyModeEnabled_ != null);
    }
    /**
     * Returns the stored string, or throws when unset.
     */
    public String getZACPublishRoot()
        throws AttributeNotSetException
    {
        if (ZACPublishRoot_ == null) {
            throw new AttributeNotSetException();
        }
        return (String)ZACPublishRoot_;
    }
    public void setZACPublishRoot(String ZACPublishRoot_)
    {
        this.ZACPublishRoot_ = ZACPublishRoot_;
    }
    public boolean hasZACPublishRoot()
    {
        return (ZACPublishRoot_ != null);
    }
    /**
     * Unboxes the flag, or throws when unset.
     */
    public boolean getIIOPEnabled()
        throws AttributeNotSetException
    {
        if (IIOPEnabled_ == null) {
            throw new AttributeNotSetException();
        }
        return IIOPEnabled_.booleanValue();
    }
    public void setIIOPEnabled(boolean IIOPEnabled_)
    {
        this.IIOPEnabled_ = new Boolean(IIOPEnabled_);
    }
    public boolean hasIIOPEnabled()
    {
        return (IIOPEnabled_ != null);
    }
    /**
     * Unboxes the flag, or throws when unset.
     */
    public boolean getStdoutEnabled()
        throws AttributeNotSetException
    {
        if (stdoutEnabled_ == null) {
            throw new AttributeNotSetException();
        }
        return stdoutEnabled_.booleanValue();
    }
    public void setStdoutEnabled(boolean stdoutEnabled_)
    {
        this.stdoutEnabled_ = new Boolean(stdoutEnabled_);
    }
    public boolean hasStdoutEnabled()
    {
        return (stdoutEnabled_ != null);
    }
    /**
     * Unboxes the size, or throws when unset.
     */
    public int getMaxHTTPMessageSize()
        throws AttributeNotSetException
    {
        if (maxHTTPMessageSize_ == null) {
            throw new AttributeNotSetException();
        }
        return maxHTTPMessageSize_.intValue();
    }
    public void setMaxHTTPMessageSize(int maxHTTPMessageSize_)
    {
        this.maxHTTPMessageSize_ = new Integer(maxHTTPMessageSize_);
    }
    public boolean hasMaxHTTPMessageSize()
    {
        return (maxHTTPMessageSize_ != null);
    }
    /**
     * Unboxes the timeout, or throws when unset.
     */
    public int getTunnelingClientTimeoutSecs()
        throws AttributeNotSetException
    {
        if (tunnelingClientTimeoutSecs_ == null) {
            throw new AttributeNotSetException();
        }
        return tunnelingClientTimeoutSecs_.intValue();
    }
    public void setTunnelingClientTimeoutSecs(int tunnelingClientTimeoutSecs_)
    {
        this.tunnelingClientTimeoutSecs_ = new Integer(tunnelingClientTimeoutSecs_);
    }
    public boolean hasTunnelingClientTimeoutSecs()
    {
        return (tunnelingClientTimeoutSecs_ != null);
    }
    /**
     * Unboxes the flag, or throws when unset.
     */
    public boolean getJMSDefaultConnectionFactoriesEnabled()
        throws AttributeNotSetException
    {
        if (JMSDefaultConnectionFactoriesEnabled_ == null) {
            throw new AttributeNotSetException();
        }
        return JMSDefaultConnectionFactoriesEnabled_.booleanValue();
    }
    /**
     * Last of the attribute setters. Like the others, it boxes the argument and marks the
     * attribute as set.
     */
    public void setJMSDefaultConnectionFactoriesEnabled(boolean JMSDefaultConnectionFactoriesEnabled_)
    {
        this.JMSDefaultConnectionFactoriesEnabled_ = new Boolean(JMSDefaultConnectionFactoriesEnabled_);
    }
    public boolean hasJMSDefaultConnectionFactoriesEnabled()
    {
        return (JMSDefaultConnectionFactoriesEnabled_ != null);
    }
    /**
     * @param excludeSubclass if found collection contains objects of subclass of this object, do not include them
     */
    public static Collection getAll(TopologyActionContext ctx
                                    , boolean excludeSubclass)
    {
        // Takes the persistence manager from the context and queries this exact class at the
        // context's version. excludeSubclass is passed straight to the inherited query.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebLogicServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * @param excludeSubclass if found collection contains objects of subclass of this object, do not include them
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx
                                    , boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but narrowed to the request's run id, so only records tagged with the
        // current run are returned.
        return getAllWithRunId(WebLogicServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Delegates removal of stale records of this class at the context version to the inherited
        // helper.
        gcJdo(WebLogicServerJdo.class, ctx.getVersion(), ctx);
    }

  @Override
  public Map getAllAttributes() {

    // Starts from the superclass map, so inherited attributes are included, then adds this
    // class's. Keys are the attribute names without the trailing underscore.
    Map m = super.getAllAttributes();

    // Each attribute has its own try, so a failure on one is logged and the rest are still
    // collected.
    try {
      if (hasAdminBindAddress()) {
        // References go into the map as the Jdo objects themselves, not as guids or copies.
        m.put("adminBindAddress", getAdminBindAddress());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasIdleIIOPConnectionTimeout()) {
        // int values are boxed back into Integer for the map. An unset attribute gets no key at
        // all rather than a null value.
        m.put("idleIIOPConnectionTimeout", new Integer(getIdleIIOPConnectionTimeout()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
        

    try {
      if (hasJavaCompiler()) {
        // Strings are put as stored, already purified when they arrived through updateJdoByObj.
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
        // Booleans are re-boxed the same way, so a caller tells unset from false by checking
        // containsKey.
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
        // Key spelled with the field's capitals, "HTTPDEnabled", so lookups must match that case
        // exactly.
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
        // The SSL record goes in as is, so callers walking the map can reach nested records this
        // way.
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
        // The EJB container record goes in under "EJBContainer", keeping the field's leading
        // capitals.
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
        // The cluster record goes in under "cluster".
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
        // The web container record goes in under "webContainer".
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
        // The machine record goes in under "machine".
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
        // Both bind address fields are exported, under "adminBindAddress" and "bindAddress".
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
        // getValidProtocols returns a fresh array, so the map holds a snapshot that later list
        // changes do not affect.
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
    
    // The returned map is the one the superclass created, with this class's entries added to it.
    return m;
  }

  @Override
  public  String generateDisplayName() throws AttributeNotSetException {
    // Builds "host:sap" from the display names of the host and the primary SAP, each cast to
    // BaseJdo. For a host named h1 and an SAP named s1, the result before purifyString is "h1:s1".
    String name = "";
    String str = "";

    // A missing host leaves that part empty, so with only an SAP named s1 the name is ":s1", and
    // with neither it is ":".
    if(getHost() != null) {
        str = str + ((BaseJdo)getHost()).generateDisplayName();
    }
    name = name + str;
    
    str = "";
    if(getPrimarySAP() != null) {
        str = str + ((BaseJdo)getPrimarySAP()).generateDisplayName();
    }
    // The colon is appended unconditionally, so the separator is there even when the SAP part is
    // empty, as in "h1:".
    name = name + ":" + str;
    
    // The joined name goes through purifyString with 192, the same argument used for every string
    // attribute in this class.
    return purifyString(name, 192);

  }

  public static WebLogicServerJdo persistJdo(WebLogicServer obj, TopologyActionContext ctx) throws GuidExistsException, AccessException,
    MissingKeyException {
            
      // Convenience entry that discards the source-token map by passing in a fresh HashMap.
      return persistJdo(obj, new HashMap(), ctx);
  }

   /**
    * Persists the data contained in the specified Model object and its
    * subordinate objects into the database by creating, updating or deleting Jdo
    * objects, as necessary.
    *
    * @param obj      The Model object that is to be persisted
    * @param ctx      Topomgr context information
    * @param stknGuidMap stk -> guid map that can be used to correlate xml data
    * with the iq objects persisted here.
    * 
    * @throws AccessException
    * @throws MissingKeyException
    * 
    */
   public static WebLogicServerJdo persistJdo(
      WebLogicServer obj,
      Map stknGuidMap,
      TopologyActionContext ctx)
      throws GuidExistsException, AccessException, MissingKeyException
   {
      // Guid computation is delegated to the platform naming utility. dependencyMap is a scratch
      // map created per call and never returned.
      com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      
      List guidMap = null;
      
      try
      {
         // Any failure in guid computation, merging or correlation is logged and reported as a
         // MissingKeyException, so nothing is persisted from a null or partial guidMap.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
         // When guid aliasing is on, guids are correlated before any lookup, so findJdo searches
         // with the correlated values.
         if (Props.getTopomgrGuidAliasing())
         {
            BaseJdo.correlateGuids(guidMap);
         }
      }
      catch (Throwable ex)
      {
         // The original Throwable survives only in the log; the thrown exception carries just the
         // localized message.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }
      
      // One update map collects every change for the whole model tree. Nothing is written to the
      // store until updatePersistentStore below.
      JdoUpdateMap updateMap = new JdoUpdateMap();
      // processedObjs starts empty here, so each top-level persist walks the tree afresh.
      WebLogicServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      // Writes all queued creations, field updates and relation links in one pass, after the
      // recursive walk has finished.
      BaseJdo.updatePersistentStore(updateMap, ctx);
      
      log_.debug("Updating GUIDs");
      // Aliased guids are written back only after the store update, so the records they name
      // already exist.
      if (Props.getTopomgrGuidAliasing())
      {
         BaseJdo.updateGuids(guidMap);
      }
      log_.debug("Updating GUIDs - done");
      
      // May return null when the final lookup in the inner persistJdo failed; that failure was
      // logged there.
      return jdo;
   }

   public static WebLogicServerJdo persistJdo(
      WebLogicServer obj,
      List guidMap,
      TopologyActionContext ctx,
      Set processedObjs,
      JdoUpdateMap updateMap,
      Map stknGuidMap)
      throws GuidExistsException, AccessException, MissingKeyException
   {
      
      // Check if the parent J2EEServer has been updated before updating self by the hypothesis 
      // that the DB will be accessed for getting the parent eventhough it exists in the update list
      
      try
      {
         if (obj.hasParent())
         {
            // The return value is discarded; only the effects on updateMap and stknGuidMap matter
            // here.
            J2EEServerJdo.persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
         }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
         // no parent - didn't write back parent
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }      
      
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      
      // Looks first in the pending update map by top guid and then in the store by master guid, so
      // an object met earlier in this walk is reused rather than created twice.
      BaseJdo existingJdo = WebLogicServerJdo.findJdo(obj, guidMap, ctx, updateMap);
      WebLogicServerJdo jdo = null;
      
      // No existing record: a new one is built under the top guid, which must exist or the object
      // cannot be keyed.
      if (existingJdo == null)
      {
         Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
         // A null top guid means the naming utility could not key this object. The log names the
         // object and the walk stops with MissingKeyException.
         if (masterGuid == null)
         {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
         }
         
         // The constructor stamps version, run id, priority and creator from the context before
         // any attribute is copied.
         jdo = new WebLogicServerJdo(masterGuid, ctx);
         
         try
         {
            // Objects with a source token map that token to a guid. Objects without one are
            // gathered in a Set of guids under the empty-string key, so that key's value has a
            // different type from all the others.
            if (obj.hasSourceToken())
            {
               
               // A repeated source token overwrites the earlier guid, so the map keeps the last
               // object seen with that token.
               stknGuidMap.put(obj.getSourceToken(), masterGuid);
               
            }
            else
            {
               //Persist it with arbitrary atleast the first jdo object.
               if (stknGuidMap.containsKey(""))
               {
                  Set s = (Set) stknGuidMap.get("");
                  s.add(masterGuid);
                  stknGuidMap.remove("");
                  stknGuidMap.put("", s);
               }
               else
               {
                  // First token-less object in this walk, so a new set is started under the
                  // empty-string key.
                  Set s = new HashSet();
                  s.add(masterGuid);
                  stknGuidMap.put("", s);
               }
            }
         }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
         {
            // A token that reports set but cannot be read is only logged; the record is still
            // queued.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         
         // The creation is queued before the attributes, so the attribute updates queued next have
         // a target already present in updateMap.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
         
         // updateNow is false, so fields change only through queued updates. overwrite is true
         // because a new record has nothing worth keeping.
         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
         
      }
      else
      {
         // A no-op entry still registers the existing record in updateMap, so later lookups in the
         // same walk find it there without a store query.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         
         try
         {
            // Same source-token bookkeeping as for a new record, but with the guid of the record
            // that already exists.
            if (obj.hasSourceToken())
            {
               
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
               
            }
            else
            {
               //Persist it with arbitrary atleast the first jdo object.
               if (stknGuidMap.containsKey(""))
               {
                  Set s = (Set) stknGuidMap.get("");
                  s.add(existingJdo.getGuid());
                  stknGuidMap.remove("");
                  stknGuidMap.put("", s);
               }
               else
               {
                  Set s = new HashSet();
                  s.add(existingJdo.getGuid());
                  stknGuidMap.put("", s);
               }
            }
         }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         
         // For example, request priority 3 against a stored 5 overwrites, 5 against 5 overwrites,
         // and 7 against 5 only fills attributes that are still null.
         boolean overwrite = existingJdo.getDeleted()
            || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
         // Always overwrite an object that's been logically deleted,
         // or if the request proiority is <= the object priority
         
         //Undelete
         if (existingJdo.getDeleted())
         {
            // A logically deleted record is revived by queuing deleted=false. The overwrite
            // decided above already lets every attribute replace the stored values.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }
         
         // If update priority is less than existing priority,
         // update priority to the higher priority
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
         {
            // Only a strictly lower number replaces the stored priority: a request at 3 over a
            // stored 5 stores 3, while equal priorities queue nothing.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
         }
         
         if (WebLogicServerJdo.class.isAssignableFrom(existingJdo.getClass()))
         {
            // Object already exists, and is the class we
            // expect (i.e. our class or one of our child classes)
            // -> call factory method of that class with
            // the appropriate signature to update the Jdo
            WebLogicServerJdo weblogicserverJdo = (WebLogicServerJdo) existingJdo;
            // overwrite carries the priority and deleted decision into every attribute block of
            // the update.
            weblogicserverJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            
            // The run id is refreshed only when it differs, so an unchanged record from the same
            // run adds no extra update.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
            {
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
            
         }
         else if (existingJdo.getClass().isAssignableFrom(WebLogicServerJdo.class))
         {
            // Obj exists, with a parent class of matching JDO        
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            try
            {
               // Morphing keeps the superclass record's guid, and the next line its primary key,
               // so the more specific record takes over the same identity.
               jdo = new WebLogicServerJdo(existingJdo.getGuid(), ctx);
               // If reading the old guid or key throws AttributeNotSetException, the persist ends
               // with MissingKeyException, since the new record could not take over the old
               // identity.
               jdo.setPk(existingJdo.getPk());
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               throw new MissingKeyException();
            }
            
            // copyJdo moves the old record's non-null fields onto the new one first, so values not
            // present on the model object survive the change of class.
            existingJdo.copyJdo(jdo, updateMap);
            // Called only after copyJdo, so the new record already carries the old values when
            // morphJdo receives both records.
            morphJdo(existingJdo, jdo, updateMap);
            // Attributes from the model object are then applied on top of the copied values, with
            // the same overwrite rule as an in-place update.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
         }
         else
         {
            // existing JDO is of a class unrelated to the matching type
            log_.debug("Want class WebLogicServerJdo, got " + existingJdo.getClass().getName());
            
            // Delete the existing JDO
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
            
            // Create a new JDO of our class type
            try
            {
               // The replacement reuses the old guid, but its primary key is computed afresh by
               // the constructor from the guid and context version, whereas the morph branch
               // copies the old key.
               jdo = new WebLogicServerJdo(existingJdo.getGuid(), ctx);
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               // Unlike the morph branch, a failure here is only logged, and the method goes on to
               // the final lookup.
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
         }
      }
      
      // Look up the JDO that was just persisted
      BaseJdo foundJdo = WebLogicServerJdo.findJdo(obj, guidMap, ctx, updateMap);
      // The final lookup repeats findJdo against the updated map, so the returned record is
      // whichever one the map now holds for the top guid. A record of another class yields null.
      WebLogicServerJdo objToReturn = (foundJdo instanceof WebLogicServerJdo) ? (WebLogicServerJdo) foundJdo : null;
      
      if ((objToReturn == null) || !(objToReturn instanceof WebLogicServerJdo))
      {
         // On a miss, the diagnostic lookup runs; its sameness test logs each differing key, and
         // its result is discarded.
         WebLogicServerJdo.findJdoTest(obj, ctx, updateMap);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebLogicServerJdo" }));      
      }
      // Callers must handle null, which is returned when the final lookup finds no
      // WebLogicServerJdo, after the error has been logged.
      return objToReturn;
   }

   public static Map persistJdo2(
      WebLogicServer obj,
      TopologyActionContext ctx)
      throws GuidExistsException, AccessException, MissingKeyException
   {
      
      // Returns the source-token map filled by the walk instead of the record: token to guid, plus
      // a Set of guids under the empty-string key for token-less objects.
      Map stknGuidMap = new HashMap();
      WebLogicServerJdo.persistJdo(obj, stknGuidMap, ctx);
      return stknGuidMap;
      
   }

   /**
    * Returns the WebLogicServer JDO
    * using the specified ModelObject and TopomgrContext information.
    */
   public static BaseJdo getJdoByGuid(
      WebLogicServer obj, TopologyActionContext ctx)
   {
      try
      {
         // An unset or null guid on the model object gives null without a query.
         if (!obj.hasGuid() || obj.getGuid() == null)
         {
            return null;
         }

         // Resolves through the inherited guid lookup; no version or update map is consulted here.
         return getJdoByGuid(obj.getGuid(), ctx);
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
         // Logged and mapped to null, so callers cannot tell a read failure from a missing record.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         return null;
      }
      
   }
   
   /**
    * Returns the WebLogicServer JDO
    * using the specified ModelObject and TopomgrContext information.
    * @pre There's no pending update in updateMap for this object.
    * @param obj The ModelObject for the WebLogicServer upon which to search.
    * @param ctx The TopomgrContext.
    * @return The WebLogicServerJdo object corresponding to the ModelObject,
    * null if no match.
    */
   public static BaseJdo getJdo
      (WebLogicServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Recomputes guids from the model object on every call. Unlike the persist path, no guid
      // correlation is applied.
      com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      
      try
      {
         // Any failure of guid computation gives null rather than an exception.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }
      
      // The master guid is what the store is searched by. The top guid only decides whether a
      // missing master guid is an error.
      Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
      if (masterGuid == null)
      {
         // No top guid means the object has no key at all, so MissingKeyException is thrown. A top
         // guid without a master guid leaves nothing to search by, so null is returned.
         if (BaseJdo.getTopGuid(guidMap, obj) == null)
         {
            throw new MissingKeyException();
         }
         else
         {
            return null;
         }         
      }
      
      try
      {
         // Errors from the store lookup are logged and also turn into null.
         return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }     
      
   }
   
   /**
    * Resolves the model object to a record in two steps: pending records in updateMap matched by
    * top guid, then the store by master guid.
    */
   public static BaseJdo findJdo(WebLogicServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
      {
      // Get the top GUID from the GUID map...
      
      Guid guid = BaseJdo.getTopGuid(guidMap, obj);
      
      // The top guid is required even for the store step, because without it the object cannot be
      // keyed.
      if (guid == null)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
         throw new MissingKeyException();
      }
      
      log_.debug("Looking for object " + obj + " with GUID " + guid);
      //Get the object directly from the update map if it exists
      
      Set updatedJdos = updateMap.getJdos();
      
      // Linear scan over every pending record. The first whose guid equals the top guid is
      // returned whatever its class, which lets persistJdo detect records of another class and
      // morph or replace them.
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
         BaseJdo j = (BaseJdo) iter.next();
         try
         {
            if ( j.getGuid().equals(guid) )
            {
               log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
               
               return j;
            }
         }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
         {
            // A pending record without a guid is skipped after logging, so one bad entry does not
            // stop the scan.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }         
      }
      
      // The store is searched only after no pending match, so a record created earlier in the walk
      // is not fetched or created again.
      Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
      if (masterGuid == null)
      {
         return null;
      }
      
      // Exceptions from the store lookup propagate to the caller here; none are caught.
      return getJdoByGuidInternal(masterGuid, ctx);
   }

   /**
    * Finds and returns a pre-existing WebLogicServerJdo, having the same key values
    * as the passed in WebLogicServer.  Returns a null if there is no match.
    * Throws a MissingKeyException if key attributes are not available in the
    * ModelObject tree anchored at this object.
    * 
    * @param obj The WebLogicServer object in the model tree.
    * @param ctx Contains the JDO persistence manager, the audit log manager and
    * other context information needed for JDO processing.
    * @param updateMap The map of all JDO changes that are not yet persisted.
    * the JDO updates as they are applied to the persistence manager in preparation
    * for, commit
    * @return The matching WebLogicServerJdo, or null if no match
    */
   public static BaseJdo findJdo
      (WebLogicServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Records whether the specific lookup failed for lack of a key, so the final answer can tell
      // no key from not found.
      boolean missingKey = false;

	  try
	  {
     // can be called with Objects of all subclasses.
     BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
     // A hit on the WebLogic-specific lookup wins; the J2EE server lookup runs only on a miss or a
     // key failure.
     if (jdo != null)
     {
       return jdo;
     }
	  }
	  catch (MissingKeyException mkex)
	  {
		  // The key failure is remembered rather than thrown, so the superclass lookup still gets
		  // its chance.
		  missingKey = true;
	  }

     // Fall back to the J2EEServer lookup
     try
     {
	        // Falls back to matching as a plain J2EE server, which can return a record of the
	        // superclass type; persistJdo relies on that to morph it.
	        return J2EEServerJdo.findJdo(obj, ctx, updateMap);
     }
     catch (MissingKeyException mkex)
     {
    	 	// Rethrows only when both lookups lacked keys. For example, both throwing gives
    	 	// MissingKeyException; the specific lookup returning null and the fallback throwing
    	 	// gives null.
    	 	if (missingKey)
    	     throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer");
    	 	return null;
     }
   }

   /**
    * Returns the WebLogicServer JDO
    * using the specified ModelObject and TopomgrContext information.
    * 
    */
   public static BaseJdo findSpecificJdo
      (WebLogicServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Scan the list of pending updates to see if the modelObject has
      // already been persisted
      BaseJdo j = null;
      
      // objKeys is computed once and reused for every pending record, then cleared in finally so
      // the map does not outlive the call.
      Map objKeys = null;
      try
      {
        Set updatedJdos = updateMap.getJdos();
        // The key values include the parent record found through J2EEDomainJdo.findJdo, so the
        // parent should already be resolvable in updateMap or the store.
        objKeys = getJdoKeys(obj, ctx, updateMap);
        
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
           j = (BaseJdo)iter.next();
           // Only pending records of this class are compared, by parent and name through sameJdo,
           // not by guid.
           if ((j instanceof WebLogicServerJdo)
              && (((WebLogicServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)))
              return j;
        }
           
        // The object has not already been persisted, query the database
        // to see if it exists
        j = getJdo(obj, ctx, updateMap);
        // A store match from getJdo is returned even when no pending record matched. getJdo may
        // also throw MissingKeyException when the object has no top guid.
        if (j != null)
        {
          return j;
        }
        
        return null;
      }
      finally
      {
        // Runs even when an exception is on its way out, because it sits in finally.
        if (objKeys != null)
        {
          objKeys.clear();
          objKeys = null;
        }
      }
   }  
   
   /**
    * Finds and returns a pre-existing WebLogicServerJdo, having the same key values
    * as the passed in WebLogicServer.  Returns a null if there is no match.
    * Throws a MissingKeyException if key attributes are not available in the
    * ModelObject tree anchored at this object.
    * 
    * @param obj The WebLogicServer object in the model tree.
    * @param ctx Contains the JDO persistence manager, the audit log manager and
    * other context information needed for JDO processing.
    * @param updateMap The map of all JDO changes that are not yet persisted.
    * the JDO updates as they are applied to the persistence manager in preparation
    * for, commit
    * @return The matching WebLogicServerJdo, or null if no match
    */
   public static BaseJdo findJdoTest
      (WebLogicServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // can be called with Objects of all subclasses.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      // Same order as findJdo, specific lookup first and then the J2EE server fallback, but
      // without the missing-key bookkeeping, so a MissingKeyException from either step propagates.
      if (jdo != null)
      {
        return jdo;
      }

      // Fall back to the J2EEServer lookup
      return J2EEServerJdo.findJdoTest(obj, ctx, updateMap);
   }

   /**
    * Returns the WebLogicServer JDO
    * using the specified ModelObject and TopomgrContext information.
    * 
    */
   public static BaseJdo findSpecificJdoTest
      (WebLogicServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Scan the list of pending updates to see if the modelObject has
      // already been persisted
      BaseJdo j = null;
      // Diagnostic twin of findSpecificJdo: sameness is checked with sameJdoTest, which logs each
      // mismatch, instead of with precomputed keys.
      Set updatedJdos = updateMap.getJdos();
      
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
         j = (BaseJdo)iter.next();
         if ((j instanceof WebLogicServer)  // throw cast exception here
            && (((WebLogicServerJdo)j).sameJdoTest(obj, ctx, updateMap)))
            return j;
      }
      
      // The object has not already been persisted, query the database
      // to see if it exists
      j = getJdo(obj, ctx, updateMap);
      // Falls back to the store lookup exactly as findSpecificJdo does.
      if (j != null)
      {
         return j;
      }
      return null;
   }

   /**
    * Tests the WebLogicServerJdo for same-ness against the passed-in ModelObject.
    * In addition to the regular same-ness tests, the following extra
    * series of tests is performed:
    * 1. Compare the 'parentJ2EEServer' reference
    * 2. Compare the 'name' attribute
    * Only if all tests compare same, is the objects declared the same.
    * 
    * @param obj The WebLogicServer object in the model tree.
    * @param ctx Contains the JDO persistence manager, the audit log manager and
    * other context information needed for JDO processing.
    * @param updateMap The map of all JDO changes that are not yet persisted.
    * the JDO updates as they are applied to the persistence manager in preparation
    * for, commit
    * @pre The ModelObject is not already persisted.
    * @return returns true if the modelObject represents the logical same object 
    * as the JDO, false if not.
    */
   public boolean sameJdo
      (WebLogicServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      // notSame starts false and any failed check sets it. Once it is set, later checks are
      // skipped, so the order here is the order in which keys are tried.
      boolean notSame = false;
      
      // Object can be optimized to compare elements in a list of order of their frequency if necessary.
      if (!notSame)
      {
         // parentJ2EEServer
         if (objKeys.get("parentJ2EEServer") != null)
         {
           // The parent key holds a record, or is absent when getJdoKeys could not resolve one.
           BaseJdo objVal = (BaseJdo) objKeys.get("parentJ2EEServer");  
           // This record's side comes from findLatestValue, which is handed the parent field's
           // current value and the update map.
           BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentJ2EEServer_, updateMap);
           if (!jdoCompare(objVal, jdoVal))
           {
             notSame = true;
           }
         }
         else
         {
            // A missing parent key counts as a mismatch, so an object whose parent could not be
            // resolved never matches a pending record.
            notSame = true;
         }
      }
      if (!notSame)
      {
         // name
         if (objKeys.get("name") != null)
         {
           // The name key was already passed through purifyString in getJdoKeys, so the model side
           // is compared in its purified form.
           String objVal = (String)objKeys.get("name");  
           String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
           if (!stringCompare(objVal, jdoVal))
           {
             notSame = true;
           }
         }
         else
         {
            // A missing name likewise rules out a match.
            notSame = true;
         }
      }
       
      // True only when both parent and name were present and equal.
      if (!notSame)
      {
         return true;
      }
      else
      {
         return false;
      }
   }

   /**
    * Tests the WebLogicServerJdo for same-ness against the passed-in ModelObject.
    * In addition to the regular same-ness tests, the following extra
    * series of tests is performed:
    * 1. Compare the 'parentJ2EEServer' reference
    * 2. Compare the 'name' attribute
    * Only if all tests compare same, is the objects declared the same.
    * 
    * @param obj The WebLogicServer object in the model tree.
    * @param ctx Contains the JDO persistence manager, the audit log manager and
    * other context information needed for JDO processing.
    * @param updateMap The map of all JDO changes that are not yet persisted.
    * the JDO updates as they are applied to the persistence manager in preparation
    * for, commit
    * @pre The ModelObject is not already persisted.
    * @return returns true if the modelObject represents the logical same object 
    * as the JDO, false if not.
    */
   public boolean sameJdoTest
      (WebLogicServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Same checks as sameJdo, but computed from the model object directly, with each mismatch
      // logged along with a new Exception for its stack trace.
      boolean notSame = false;
      
      // Object can be optimized to compare elements in a list of order of their frequency if necessary.
      if (!notSame)
      {
         // parentJ2EEServer
         try
         {
           // Without a parent on the model object, the parent check is skipped rather than failed,
           // unlike sameJdo, where a missing key fails.
           if (obj.hasParent())
           {
             // The parent record is looked up as a J2EE domain, the same way getJdoKeys builds its
             // key.
             BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap);  
             BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentJ2EEServer_, updateMap);
                
             if (!jdoCompare(objVal, jdoVal))
             {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { 
                 "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer", jdoVal, objVal}), new Exception());
             }
           }
         }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
         {
            // no parent set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // An unreadable parent counts as not the same, and two messages are logged.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 
            "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer", "parent"}), new Exception());
            notSame = true;
         }      
      }
      try
      {
         // The name check runs only when the parent passed and the model object has a name, so a
         // missing name leaves the result true.
         if (!notSame && obj.hasName())
         {
           // purifyString with 192 is applied, so the name is compared in the same form that
           // getJdoKeys produces.
           String objVal = purifyString(obj.getName(), 192);
           String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
                
           if (!stringCompare(objVal, jdoVal))
           {
             notSame = true;
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { 
               "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer", jdoVal, objVal}), new Exception());
           }
         }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
         // no name set
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer", "name"}), new Exception());
         // An unreadable name means not the same.
         notSame = true;
      }      
       
      if (!notSame)
      {
         return true;
      }
      else
      {
         return false;
      }
   }
   
   
   /**
    * Builds the lookup keys sameJdo compares against: parent record and purified name.
    */
   public static Map getJdoKeys
      (WebLogicServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      // Holds at most two keys, "parentJ2EEServer" and "name". A key is left out when its value is
      // unset or cannot be resolved, and sameJdo treats that as a mismatch.
      Map keys = new HashMap(13);

      // parentJ2EEServer
      try
      {
         if (obj.hasParent())
         {
            // The value is the parent's record, found through J2EEDomainJdo.findJdo, not the model
            // object. It may be null, and sameJdo treats a null value as missing.
            keys.put("parentJ2EEServer", J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap));  
         }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
         // no parent set
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 
         "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer", "parent"}), new Exception());
      }
      catch (com.ibm.cdb.topomgr.MissingKeyException mkex)
      {
         // A parent that cannot be keyed is logged and simply leaves the key out.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      
      // name
      try
      {
         if (obj.hasName())
         {
            // The name is stored after purifyString with 192.
            keys.put("name", purifyString(obj.getName(), 192));  
         }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
         // no name set
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer", "name"}), new Exception());
      }      
       
      // Always a new map; findSpecificJdo clears it when done.
      return keys;
   }
   
   /**
    * similarJdo
    * 
    * Returns whether obj matches this JDO on primarySAP_ and keyName_,
    * or else on managedSystemName_.
    */

   public boolean similarJdo(WebLogicServerJdo obj)
   {
      
      // A null argument is never similar.
      if (obj == null)
         return false;
      boolean notSimilar = false;      
      
      if (!notSimilar)
      {
        // First test: both records need a primary SAP, and the two must be similar by the SAP's
        // own similarJdo. Either side being null fails this test.
        if (primarySAP_ != null && obj.primarySAP_ != null)
        {
	        if (!primarySAP_.similarJdo(obj.primarySAP_)) 
           {
	           notSimilar = true;
	        }
         
        }
        else
        {
           notSimilar = true;
        }  
      }
      
      if (!notSimilar)
      {
        // Second half of the first test: the key names must both be present and equal. For
        // example, similar SAPs with key names "a" and "a" match here without looking at
        // managedSystemName_.
        if (keyName_ != null && obj.keyName_ != null)
        {
          if (!keyName_.equals(obj.keyName_)) 
          {
             notSimilar = true;
          }
        }
        else
        {
           notSimilar = true;
        }  
      }
      
      // Passing both checks returns true at once.
      if (!notSimilar)
      {
         return true;
      }
        
      // The flag is reset, so the managed-system-name test is judged on its own as an alternative
      // to the SAP and key-name test.
      notSimilar = false;
      
      if (!notSimilar)
      {
        // Second test: both managed system names present and equal. For example, dissimilar SAPs
        // but equal managed system names still give true.
        if (managedSystemName_ != null && obj.managedSystemName_ != null)
        {
          if (!managedSystemName_.equals(obj.managedSystemName_)) 
          {
             notSimilar = true;
          }
        }
        else
        {
           notSimilar = true;
        }  
      }
      
      if (!notSimilar)
      {
         return true;
      }
      
      // False only when both tests fail.
      return false;
   }

	/**
	 * Update the Jdo object with the parameter object's properties.
	 * @param obj the application object with the actual values to be persisted.
	 * @param guidMap map for matching application OID to JDO OID
	 * @param ctx the topology action context.
	 * @param processedObjs an identity Set of the previously processed JDO objects
	 * @param updateMap an update map of JDO objects that can be persisted now.
	 * @param stknGuidMap map for matching a stk ID to JDO OID
	 * @param updateNow boolean flag indicating if the object should be updated now
	 * @param overwrite boolean flag indicating if already set values are replaced
     * @throws MissingKeyException
	 */
	public void updateJdoByObj(WebLogicServer obj, List guidMap,
	    TopologyActionContext ctx, Set processedObjs,
		JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
		throws MissingKeyException {
		
		// Returns at once for a model object already in processedObjs, which keeps cycles in the
		// model graph from recursing without end.
		if(processedObjs.contains(obj)) {
			return;
		}			
		try {
			// The BiDi format comes from this record if it has one, otherwise from the request
			// context.
			String bidiFormat = null;
			if (hasBidiFormat() )
				bidiFormat = getBidiFormat();
			else
				bidiFormat = ctx.getRequestContext().getBidiFormat();

			// When neither place supplies a format, a fixed default string is used.
			if ( bidiFormat == null )
				bidiFormat = "ILYNN";
		    // The request's BiDi flag is read before the model object's flag is overwritten below.
		    // It is this request value that every string block tests against 3.
		    int bidiFlag = ctx.getRequestContext().getBidiFlag();	
			// The chosen format is written onto the model object; the string blocks read it back
			// through obj.getBidiFormat.
			obj.setBidiFormat(bidiFormat);
			// The model object's flag is set to 3 before the superclass runs. The string blocks
			// below still test the request flag saved above, not this value.
			obj.setBidiFlag(3);
			
			// Inherited attributes are applied first, with the same arguments, before this class's
			// attributes.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

        try {
            // Reference blocks follow one pattern. The referenced model object is persisted
            // through persistOther whenever present, even when this field will not be overwritten.
            // The link is queued only if the field is null or overwrite is set.
            if (obj.hasAdminBindAddress())
            {
		        // persistOther's result is cast to the expected Jdo type, so a record of another
		        // class throws ClassCastException here, which the outer catch turns into
		        // MissingKeyException.
		        BaseJdo bj = (BindAddressJdo)persistOther(obj.getAdminBindAddress(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                if (adminBindAddress_ == null || overwrite)
                {
                    // Queued as a JdoObjectUpdate carrying the relation class ManagedVia, so the
                    // relation kind stored with the link is decided here.
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "adminBindAddress",
                        bj,
						false,
						ManagedVia.class, false));

                    // With updateNow the field is also set directly, so in-memory reads agree with
                    // the queued change before the store is written.
                    if (updateNow)
                        adminBindAddress_ = (BindAddressJdo) bj;
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Primitive blocks follow one pattern: the value is queued only when the model object
            // has it and this field is null or overwrite is set. For example, with overwrite false
            // and 30 stored, an incoming 60 is ignored; with overwrite true it is queued.
            if (obj.hasIdleIIOPConnectionTimeout() &&
                (idleIIOPConnectionTimeout_ == null || overwrite)) {

                // The value is read from the model object twice, once for the queued update and
                // once for the direct assignment.
                updateMap.add( this,
                    new JdoPrimitiveUpdate(this, "idleIIOPConnectionTimeout",
                    new Integer(obj.getIdleIIOPConnectionTimeout()) ) );

                if ( updateNow )
                    idleIIOPConnectionTimeout_ =
                        new Integer(obj.getIdleIIOPConnectionTimeout());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String blocks follow the primitive pattern plus two steps: purifyString with 192,
            // then the BiDi transformation when the model object has a format and the request flag
            // is not 3.
            if (obj.hasJavaCompiler() &&
                (javaCompiler_==null || overwrite))
            {
                // Purification runs before the BiDi step, so the transformation sees the purified
                // string.
                String strVal = purifyString( obj.getJavaCompiler(), 192);

				// obj.getBidiFormat is the format chosen at the top of this method. With a request
				// flag of 0 the string is transformed; with 3 it is stored as purified.
				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofjavaCompiler");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                // The queued value is the purified and possibly transformed string, and the direct
                // assignment below uses that same value.
                updateMap.add(this,
                    new JdoPrimitiveUpdate( this, "javaCompiler", 
                    strVal) );

                if ( updateNow )
                    javaCompiler_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Same primitive pattern for the ping interval, queued under
            // "tunnelingClientPingSecs".
            if (obj.hasTunnelingClientPingSecs() &&
                (tunnelingClientPingSecs_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "tunnelingClientPingSecs",
                    new Integer(obj.getTunnelingClientPingSecs()) ) );

                if ( updateNow )
                    tunnelingClientPingSecs_ =
                        new Integer(obj.getTunnelingClientPingSecs());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String pattern for the TGIOP user: purified, optionally transformed, then queued.
            if (obj.hasDefaultTGIOPUser() &&
                (defaultTGIOPUser_==null || overwrite))
            {
                String strVal = purifyString( obj.getDefaultTGIOPUser(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofdefaultTGIOPUser");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "defaultTGIOPUser",
                    strVal) );

                if ( updateNow )
                    defaultTGIOPUser_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Boolean pattern: a stored false is non-null, so without overwrite an incoming true
            // does not replace it.
            if (obj.hasTGIOPEnabled() &&
                (TGIOPEnabled_ == null || overwrite)) {

                updateMap.add( this,
                    new JdoPrimitiveUpdate(this, "TGIOPEnabled",
                    new Boolean(obj.getTGIOPEnabled()) ) );

                if ( updateNow )
                    TGIOPEnabled_ = new Boolean(obj.getTGIOPEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Primitive pattern for the login timeout.
            if (obj.hasLoginTimeout() &&
                (loginTimeout_ == null || overwrite)) {

                updateMap.add( this,
                    new JdoPrimitiveUpdate(this, "loginTimeout",
                    new Integer(obj.getLoginTimeout()) ) );

                if ( updateNow )
                    loginTimeout_ =
                        new Integer(obj.getLoginTimeout());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Primitive pattern for the T3 message timeout.
            if (obj.hasCompleteT3MessageTimeout() &&
                (completeT3MessageTimeout_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "completeT3MessageTimeout",
                    new Integer(obj.getCompleteT3MessageTimeout()) ) );

                if ( updateNow )
                    completeT3MessageTimeout_ =
                        new Integer(obj.getCompleteT3MessageTimeout());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Boolean pattern; the update's field name "HTTPDEnabled" must match the field
            // spelling for the queued write to find it.
            if (obj.hasHTTPDEnabled() &&
                (HTTPDEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "HTTPDEnabled",
                    new Boolean(obj.getHTTPDEnabled()) ) );

                if ( updateNow )
                    HTTPDEnabled_ = new Boolean(obj.getHTTPDEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Primitive pattern for the cluster weight, independent of the cluster reference
            // further down.
            if (obj.hasClusterWeight() &&
                (clusterWeight_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "clusterWeight",
                    new Integer(obj.getClusterWeight()) ) );

                if ( updateNow )
                    clusterWeight_ =
                        new Integer(obj.getClusterWeight());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Boolean pattern for the j2EE13 warning flag.
            if (obj.hasJ2EE13WarningEnabled() &&
                (j2EE13WarningEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "j2EE13WarningEnabled",
                    new Boolean(obj.getJ2EE13WarningEnabled()) ) );

                if ( updateNow )
                    j2EE13WarningEnabled_ = 
                        new Boolean(obj.getJ2EE13WarningEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String pattern for the compiler pre-class-path; a long path goes through
            // purifyString like any other string.
            if (obj.hasJavaCompilerPreClassPath() &&
                (javaCompilerPreClassPath_==null || overwrite))
            {
                String strVal = purifyString( obj.getJavaCompilerPreClassPath(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofjavaCompilerPreClassPath");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "javaCompilerPreClassPath",
                    strVal) );

                if ( updateNow )
                    javaCompilerPreClassPath_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Boolean pattern for the workspace flag.
            if (obj.hasWorkspaceShowUserKeysOnly() &&
                (workspaceShowUserKeysOnly_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "workspaceShowUserKeysOnly",
                    new Boolean(obj.getWorkspaceShowUserKeysOnly()) ) );

                if ( updateNow )
                    workspaceShowUserKeysOnly_ = 
                        new Boolean(obj.getWorkspaceShowUserKeysOnly());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // SSL block: unlike the other references, the settings object is first tied to this
            // server as its parent.
            if (obj.hasSSL())  {
            
                // Before the settings record is persisted, its parent is pointed at this server
                // when it has none, so the SSL object is keyed under this server.
                if(obj.getSSL()!=null) {
                	try {
						// A parent that reports set but is null is also replaced with this server.
						if(!obj.getSSL().hasParent() || obj.getSSL().getParent()==null)
							obj.getSSL().setParent(obj);
                	}
                    catch (AttributeNotSetException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						// If reading the parent throws, the parent is still set after logging, so
						// persisting below always sees a parent.
						obj.getSSL().setParent(obj);
                    }            		
            	}

		        // Persisted after the parent step, so the settings record's own keys can include
		        // this server.
		        BaseJdo bj = (WebLogicSSLSettingsJdo)persistOther(obj.getSSL(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                if (SSL_ == null || overwrite)
                {
                    // The fourth argument is true here and false for every other reference in this
                    // class, and the relation is ConfiguredUsing.
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "SSL",
                        bj,
							true,
                        ConfiguredUsing.class, false));

                    if (updateNow)
                        SSL_ = (WebLogicSSLSettingsJdo) bj;
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String pattern for the compiler post-class-path.
            if (obj.hasJavaCompilerPostClassPath() &&
                (javaCompilerPostClassPath_==null || overwrite))
            {
                String strVal = purifyString( obj.getJavaCompilerPostClassPath(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofjavaCompilerPostClassPath");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "javaCompilerPostClassPath",
                    strVal) );

                if ( updateNow )
                    javaCompilerPostClassPath_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Boolean pattern for the tunneling flag.
            if (obj.hasTunnelingEnabled() &&
                (tunnelingEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "tunnelingEnabled",
                    new Boolean(obj.getTunnelingEnabled()) ) );

                if ( updateNow )
                    tunnelingEnabled_ = 
                        new Boolean(obj.getTunnelingEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Primitive pattern for the T3 message size.
            if (obj.hasMaxT3MessageSize() &&
                (maxT3MessageSize_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "maxT3MessageSize",
                    new Integer(obj.getMaxT3MessageSize()) ) );

                if ( updateNow )
                    maxT3MessageSize_ =
                        new Integer(obj.getMaxT3MessageSize());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Reference pattern with a Contains relation; the container is persisted even when the
            // link is not rewritten.
            if (obj.hasEJBContainer())
            {
		        BaseJdo bj = (WebLogicEJBContainerJdo)persistOther(obj.getEJBContainer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                if (EJBContainer_ == null || overwrite)
                {
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "EJBContainer",
                        bj,
						false,
                        Contains.class, false));

                    if (updateNow)
                        EJBContainer_ = (WebLogicEJBContainerJdo) bj;
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String pattern for the interface address; the text is purified, not parsed.
            if (obj.hasInterfaceAddress() &&
                (interfaceAddress_==null || overwrite))
            {
                String strVal = purifyString( obj.getInterfaceAddress(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofinterfaceAddress");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "interfaceAddress",
                    strVal) );

                if ( updateNow )
                    interfaceAddress_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Boolean pattern for the ZAC flag.
            if (obj.hasZACEnabled() &&
                (ZACEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "ZACEnabled",
                    new Boolean(obj.getZACEnabled()) ) );

                if ( updateNow )
                    ZACEnabled_ = new Boolean(obj.getZACEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String pattern for the replication group.
            if (obj.hasReplicationGroup() &&
                (replicationGroup_==null || overwrite))
            {
                String strVal = purifyString( obj.getReplicationGroup(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofreplicationGroup");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "replicationGroup",
                    strVal) );

                if ( updateNow )
                    replicationGroup_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String pattern for the default protocol name.
            if (obj.hasDefaultProtocol() &&
                (defaultProtocol_==null || overwrite))
            {
                String strVal = purifyString( obj.getDefaultProtocol(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofdefaultProtocol");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "defaultProtocol",
                    strVal) );

                if ( updateNow )
                    defaultProtocol_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String pattern for the default secure protocol name.
            if (obj.hasDefaultSecureProtocol() &&
                (defaultSecureProtocol_==null || overwrite))
            {
                String strVal = purifyString( obj.getDefaultSecureProtocol(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofdefaultSecureProtocol");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "defaultSecureProtocol",
                    strVal) );

                if ( updateNow )
                    defaultSecureProtocol_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Primitive pattern for the IIOP message size.
            if (obj.hasMaxIIOPMessageSize() &&
                (maxIIOPMessageSize_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "maxIIOPMessageSize",
                    new Integer(obj.getMaxIIOPMessageSize()) ) );

                if ( updateNow )
                    maxIIOPMessageSize_ = 
                        new Integer(obj.getMaxIIOPMessageSize());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Reference pattern with a Federates relation, the one reference whose JdoObjectUpdate
            // ends with true.
            if (obj.hasCluster())
            {
		        BaseJdo bj = (WebLogicClusterJdo)persistOther(obj.getCluster(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                if (cluster_ == null || overwrite)
                {
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "cluster",
                        bj,
						false,
						Federates.class, true));

                    if (updateNow)
                        cluster_ = (WebLogicClusterJdo) bj;
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String pattern for the extra rmic options.
            if (obj.hasExtraRmicOptions() &&
                (extraRmicOptions_==null || overwrite))
            {
                String strVal = purifyString( obj.getExtraRmicOptions(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofextraRmicOptions");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "extraRmicOptions",
                    strVal) );

                if ( updateNow )
                    extraRmicOptions_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Boolean pattern for the native IO flag.
            if (obj.hasNativeIOEnabled() &&
                (nativeIOEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "nativeIOEnabled",
                    new Boolean(obj.getNativeIOEnabled()) ) );

                if ( updateNow )
                    nativeIOEnabled_ = new Boolean(obj.getNativeIOEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String pattern, so this value is purified and, when the BiDi condition holds,
            // transformed like every other string.
            if (obj.hasDefaultTGIOPPassword() &&
                (defaultTGIOPPassword_==null || overwrite))
            {
                String strVal = purifyString( obj.getDefaultTGIOPPassword(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofdefaultTGIOPPassword");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "defaultTGIOPPassword",
                    strVal) );

                if ( updateNow )
                    defaultTGIOPPassword_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Boolean pattern for the stdout debug flag.
            if (obj.hasStdoutDebugEnabled() &&
                (stdoutDebugEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "stdoutDebugEnabled",
                    new Boolean(obj.getStdoutDebugEnabled()) ) );

                if ( updateNow )
                    stdoutDebugEnabled_ = new Boolean(obj.getStdoutDebugEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Primitive pattern for the millisecond login timeout, separate from loginTimeout_.
            if (obj.hasLoginTimeoutMillis() &&
                (loginTimeoutMillis_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "loginTimeoutMillis",
                    new Integer(obj.getLoginTimeoutMillis()) ) );

                if ( updateNow )
                    loginTimeoutMillis_ =
                        new Integer(obj.getLoginTimeoutMillis());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String pattern for the IIOP user.
            if (obj.hasDefaultIIOPUser() &&
                (defaultIIOPUser_==null || overwrite))
            {
                String strVal = purifyString( obj.getDefaultIIOPUser(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofdefaultIIOPUser");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "defaultIIOPUser",
                    strVal) );

                if ( updateNow )
                    defaultIIOPUser_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Boolean pattern for the JDBC logging flag.
            if (obj.hasJDBCLoggingEnabled() &&
                (JDBCLoggingEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "JDBCLoggingEnabled",
                    new Boolean(obj.getJDBCLoggingEnabled()) ) );

                if ( updateNow )
                    JDBCLoggingEnabled_ = 
                        new Boolean(obj.getJDBCLoggingEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Boolean pattern for the stack trace flag.
            if (obj.hasInstrumentStackTraceEnabled() &&
                (instrumentStackTraceEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "instrumentStackTraceEnabled",
                    new Boolean(obj.getInstrumentStackTraceEnabled()) ) );

                if ( updateNow )
                    instrumentStackTraceEnabled_ = 
                        new Boolean(obj.getInstrumentStackTraceEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Primitive pattern for the stdout severity level.
            if (obj.hasStdoutSeverityLevel() &&
                (stdoutSeverityLevel_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "stdoutSeverityLevel",
                    new Integer(obj.getStdoutSeverityLevel()) ) );

                if ( updateNow )
                    stdoutSeverityLevel_ =
                        new Integer(obj.getStdoutSeverityLevel());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Reference pattern with a Contains relation, as for the EJB container.
            if (obj.hasWebContainer())
            {
		        BaseJdo bj = (WebLogicWebContainerJdo)persistOther(obj.getWebContainer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                if (webContainer_ == null || overwrite)
                {
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "webContainer",
                        bj,
						false,
                        Contains.class, false));

                    if (updateNow)
                        webContainer_ = (WebLogicWebContainerJdo) bj;
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String pattern for the preferred secondary group.
            if (obj.hasPreferredSecondaryGroup() &&
                (preferredSecondaryGroup_==null || overwrite))
            {
                String strVal = purifyString( obj.getPreferredSecondaryGroup(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofpreferredSecondaryGroup");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "preferredSecondaryGroup",
                    strVal) );

                if ( updateNow )
                    preferredSecondaryGroup_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Primitive pattern for the listen thread start delay.
            if (obj.hasListenThreadStartDelaySecs() &&
                (listenThreadStartDelaySecs_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "listenThreadStartDelaySecs",
                    new Integer(obj.getListenThreadStartDelaySecs()) ) );

                if ( updateNow )
                    listenThreadStartDelaySecs_ =
                        new Integer(obj.getListenThreadStartDelaySecs());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Boolean pattern for the remote exception logging flag.
            if (obj.hasLogRemoteExceptionsEnabled() &&
                (logRemoteExceptionsEnabled_ == null || overwrite)) {

                updateMap.add( this,  
                    new JdoPrimitiveUpdate(this, "logRemoteExceptionsEnabled",
                    new Boolean(obj.getLogRemoteExceptionsEnabled()) ) );

                if ( updateNow )
                    logRemoteExceptionsEnabled_ =
                        new Boolean(obj.getLogRemoteExceptionsEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Reference pattern with a RunsOn relation.
            if (obj.hasMachine())
            {
		        BaseJdo bj = (WebLogicMachineJdo)persistOther(obj.getMachine(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                if (machine_ == null || overwrite)
                {
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "machine",
                        bj,
						false,
                        RunsOn.class, false));

                    if (updateNow)
                        machine_ = (WebLogicMachineJdo) bj;
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Primitive pattern; the stored value is not range-checked.
            if (obj.hasThreadPoolPercentSocketReaders() &&
                (threadPoolPercentSocketReaders_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "threadPoolPercentSocketReaders",
                    new Integer(obj.getThreadPoolPercentSocketReaders()) ) );

                if ( updateNow )
                    threadPoolPercentSocketReaders_ =
                        new Integer(obj.getThreadPoolPercentSocketReaders());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String pattern for the JDBC log file name.
            if (obj.hasJDBCLogFileName() &&
                (JDBCLogFileName_==null || overwrite))
            {
                String strVal = purifyString( obj.getJDBCLogFileName(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofJDBCLogFileName");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "JDBCLogFileName",
                    strVal) );

                if ( updateNow )
                    JDBCLogFileName_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Reference pattern with an AccessedVia relation, distinct from the ManagedVia link of
            // adminBindAddress_.
            if (obj.hasBindAddress())
            {
		        BaseJdo bj = (BindAddressJdo)persistOther(obj.getBindAddress(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                if (bindAddress_ == null || overwrite)
                {
                    updateMap.add(this,
                        new JdoObjectUpdate(this, "bindAddress",
                        bj,
						false,
                        AccessedVia.class, false));

                    if (updateNow)
                        bindAddress_ = (BindAddressJdo) bj;
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Boolean pattern for the verbose EJB deployment flag.
            if (obj.hasVerboseEJBDeploymentEnabled() &&
                (verboseEJBDeploymentEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "verboseEJBDeploymentEnabled",
                    new Boolean(obj.getVerboseEJBDeploymentEnabled()) ) );

                if ( updateNow )
                    verboseEJBDeploymentEnabled_ =
                        new Boolean(obj.getVerboseEJBDeploymentEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String pattern, handled like the other strings.
            if (obj.hasDefaultIIOPPassword() &&
                (defaultIIOPPassword_==null || overwrite))
            {
                String strVal = purifyString( obj.getDefaultIIOPPassword(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofdefaultIIOPPassword");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "defaultIIOPPassword",
                    strVal) );

                if ( updateNow )
                    defaultIIOPPassword_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Primitive pattern for the listen delay.
            if (obj.hasListenDelaySecs() &&
                (listenDelaySecs_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "listenDelaySecs",
                    new Integer(obj.getListenDelaySecs()) ) );

                if ( updateNow )
                    listenDelaySecs_ =
                        new Integer(obj.getListenDelaySecs());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Primitive pattern for the IIOP message timeout.
            if (obj.hasCompleteIIOPMessageTimeout() &&
                (completeIIOPMessageTimeout_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "completeIIOPMessageTimeout",
                    new Integer(obj.getCompleteIIOPMessageTimeout()) ) );

                if ( updateNow )
                    completeIIOPMessageTimeout_ = 
                        new Integer(obj.getCompleteIIOPMessageTimeout());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Boolean pattern for the expected-to-run flag.
            if (obj.hasExpectedToRun() &&
                (expectedToRun_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "expectedToRun",
                    new Boolean(obj.getExpectedToRun()) ) );

                if ( updateNow )
                    expectedToRun_ = new Boolean(obj.getExpectedToRun());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Primitive pattern for the HTTP message timeout.
            if (obj.hasCompleteHTTPMessageTimeout() &&
                (completeHTTPMessageTimeout_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "completeHTTPMessageTimeout",
                    new Integer(obj.getCompleteHTTPMessageTimeout()) ) );

                if ( updateNow )
                    completeHTTPMessageTimeout_ = 
                        new Integer(obj.getCompleteHTTPMessageTimeout());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String pattern for the transaction log file prefix.
            if (obj.hasTxLogFilePrefix() &&
                (txLogFilePrefix_==null || overwrite))
            {
                String strVal = purifyString( obj.getTxLogFilePrefix(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf oftxLogFilePrefix");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "txLogFilePrefix",
                    strVal) );

                if ( updateNow )
                    txLogFilePrefix_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // The list block rebuilds the whole list from the model array; entries are never
            // merged with the stored list.
            if (obj.hasValidProtocols())
            {
                AppProtocol[] array = obj.getValidProtocols();
                // Every protocol is persisted before the link decision, so a list that will not be
                // written still has its members persisted.
                List newSet = new Vector();
                // A null array yields an empty list, which is still queued when the field is null
                // or overwrite is set.
                if(array!= null)
                for (int i = 0; i < array.length; i++)
                {
                    // Null entries are skipped with a warning; for [p1, null, p2] the new list
                    // holds the records for p1 and p2 only.
                    if (array[i] == null) {
                        log_.warning(
                            TopomgrLocalizedMessages.getFormattedString(
							"Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.AppProtocol"}));
                        continue;
                    }
    		        // Each protocol is persisted before it is added, so the list holds records
    		        // rather than model objects.
    		        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    // The cast to AppProtocolJdo is what compareJdo later relies on when it reads
                    // the list.
                    newSet.add((AppProtocolJdo) bj);
                }

                if (validProtocols_ == null || overwrite)
                {
                    // The array handed to JdoArrayUpdate is typed AppProtocol[], and the relation
                    // is ConfiguredUsing.
                    updateMap.add(this,
                        new JdoArrayUpdate(this, "validProtocols",
                        newSet.toArray(new AppProtocol[0]),
						false,
                        ConfiguredUsing.class, false));

                    if (updateNow)
                    {
                        log_.debug("Updating Now validProtocols");
                        // With updateNow, the stored list becomes this new Vector, replacing the
                        // old list object.
                        validProtocols_ = newSet;
                    }
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String pattern for the root directory.
            if (obj.hasRootDirectory() &&
                (rootDirectory_==null || overwrite))
            {
                String strVal = purifyString( obj.getRootDirectory(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofrootDirectory");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "rootDirectory",
                    strVal) );

                if ( updateNow )
                    rootDirectory_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Boolean pattern for the reverse DNS flag.
            if (obj.hasReverseDNSAllowed() &&
                (reverseDNSAllowed_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "reverseDNSAllowed",
                    new Boolean(obj.getReverseDNSAllowed()) ) );

                if ( updateNow )
                    reverseDNSAllowed_ =
                        new Boolean(obj.getReverseDNSAllowed());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Boolean pattern for the domain log flag.
            if (obj.hasDomainLogEnabled() &&
                (domainLogEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "domainLogEnabled",
                    new Boolean(obj.getDomainLogEnabled()) ) );

                if ( updateNow )
                    domainLogEnabled_ =
                        new Boolean(obj.getDomainLogEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String pattern for the help page URL; it is purified, not validated.
            if (obj.hasHelpPageURL() &&
                (helpPageURL_==null || overwrite))
            {
                String strVal = purifyString( obj.getHelpPageURL(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofhelpPageURL");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "helpPageURL",
                    strVal) );

                if ( updateNow )
                    helpPageURL_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String pattern for the external DNS name.
            if (obj.hasExternalDNSName() &&
                (externalDNSName_==null || overwrite))
            {
                String strVal = purifyString( obj.getExternalDNSName(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofexternalDNSName");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "externalDNSName",
                    strVal) );

                if ( updateNow )
                    externalDNSName_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Boolean pattern for the j2EE12 mode flag.
            if (obj.hasJ2EE12OnlyModeEnabled() &&
                (j2EE12OnlyModeEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "j2EE12OnlyModeEnabled",
                    new Boolean(obj.getJ2EE12OnlyModeEnabled()) ) );

                if ( updateNow )
                    j2EE12OnlyModeEnabled_ =
                        new Boolean(obj.getJ2EE12OnlyModeEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // String pattern for the ZAC publish root.
            if (obj.hasZACPublishRoot() &&
                (ZACPublishRoot_==null || overwrite))
            {
                String strVal = purifyString( obj.getZACPublishRoot(), 192);

				if(obj.hasBidiFormat()&&bidiFlag!=3)
				{
					log_.debug("BiDi Transf ofZACPublishRoot");
					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);	
				}

                updateMap.add( this,
                    new JdoPrimitiveUpdate( this, "ZACPublishRoot",
                    strVal) );

                if ( updateNow )
                    ZACPublishRoot_ = strVal ;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Boolean pattern for the IIOP flag.
            if (obj.hasIIOPEnabled() &&
                (IIOPEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "IIOPEnabled",
                    new Boolean(obj.getIIOPEnabled()) ) );

                if ( updateNow )
                    IIOPEnabled_ = new Boolean(obj.getIIOPEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Boolean pattern for the stdout flag.
            if (obj.hasStdoutEnabled() &&
                (stdoutEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "stdoutEnabled",
                    new Boolean(obj.getStdoutEnabled()) ) );

                if ( updateNow )
                    stdoutEnabled_ = new Boolean(obj.getStdoutEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Primitive pattern for the HTTP message size.
            if (obj.hasMaxHTTPMessageSize() &&
                (maxHTTPMessageSize_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "maxHTTPMessageSize",
                    new Integer(obj.getMaxHTTPMessageSize()) ) );

                if ( updateNow )
                    maxHTTPMessageSize_ =
                        new Integer(obj.getMaxHTTPMessageSize());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Primitive pattern for the tunneling client timeout.
            if (obj.hasTunnelingClientTimeoutSecs() &&
                (tunnelingClientTimeoutSecs_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "tunnelingClientTimeoutSecs",
                    new Integer(obj.getTunnelingClientTimeoutSecs()) ) );

                if ( updateNow )
                    tunnelingClientTimeoutSecs_ =
                        new Integer(obj.getTunnelingClientTimeoutSecs());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Last attribute block; after it the method returns normally.
            if (obj.hasJMSDefaultConnectionFactoriesEnabled() &&
                (JMSDefaultConnectionFactoriesEnabled_ == null || overwrite)) {

                updateMap.add( this, 
                    new JdoPrimitiveUpdate(this, "JMSDefaultConnectionFactoriesEnabled",
                    new Boolean(obj.getJMSDefaultConnectionFactoriesEnabled()) ) );

                if ( updateNow )
                    JMSDefaultConnectionFactoriesEnabled_ = 
                        new Boolean(obj.getJMSDefaultConnectionFactoriesEnabled());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
	} catch (Exception ex) {
		// Any exception in the blocks that is not AttributeNotSetException ends the whole update,
		// and attributes after the failing one are not processed. It is logged first.
		log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
		// A MissingKeyException is rethrown as is; anything else becomes a new MissingKeyException
		// whose message does not carry the cause.
		if(ex instanceof MissingKeyException) {
			throw (MissingKeyException) ex;
		} else {
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}
	}

	/**
	 * Copies this record's non-null fields onto copyToJdo, inherited fields first. persistJdo
	 * calls copyJdo on an existing record before morphing it.
	 */
	public void copyJdo(BaseJdo copyToJdo,
			JdoUpdateMap updateMap) {
		// The superclass copies its own fields first, and its result is not checked.
		super.copyJdo(copyToJdo, updateMap);
		
		// A target of another class gets only the inherited fields; the error is logged and
		// nothing else is copied.
		if (!(copyToJdo instanceof WebLogicServerJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		WebLogicServerJdo jdo = (WebLogicServerJdo)copyToJdo;
		try {
			// Only non-null fields are copied, so a value already set on the target is kept where
			// this record has none. For example, if this record has no javaCompiler_ but the
			// target has one, the target keeps it.
			if (adminBindAddress_ != null) {
				// References are shared, not cloned, so both records point at the same related
				// records afterwards.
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
			
			// The SSL record is also given a queued parent update pointing at the target, so the
			// settings follow the new server record.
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
			
			// The list object itself is shared between the two records, not copied, so a change to
			// one record's list shows in the other's.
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
			// A failure during the copy is logged, and the fields copied so far stay copied.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}


	/**
	 * Runs the inherited cleanup, then passes SSL_ to removeOther. Of this class's references,
	 * only the SSL settings are cascaded by this method.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
		
		removeOther(SSL_, ctx);
	}
		
	/**
	 * Same cascade, with the set of removed guids passed through to both the superclass and
	 * removeOther.
	 */
	public void removeJdoRefs(TopologyActionContext ctx,
			Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
			
		removeOther(SSL_, ctx, removedGuidSet);
	}

	/**
	 * Inherited delete first, then SSL_ through deleteOther, the only reference of this class
	 * cascaded here.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
			
		deleteOther(SSL_, ctx);
	}
		
	/**
	 * Variant carrying removedGuidSet through to both calls; an AttributeNotSetException from
	 * either propagates.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx,
			Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
			
		deleteOther(SSL_, ctx, removedGuidSet);
	}

	
	/**
	 * Only this record's deleted state is undone; referenced records, including SSL settings
	 * handled by deleteJdoRefs, are not touched.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}
	
	
	/**
	 * Starts a new refMap for each top-level comparison; nested calls share the map passed down.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /* -----------------------------------------------------------------------
     * Comparison Processing
     * ----------------------------------------------------------------------- */

    public ObjectCompareResults
    compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Protect against self-recursion
        if (null != refMap.get(this, o))
        { return(new ObjectCompareResults(this, o)); }
        // Call super-class first
        ObjectCompareResults results =
                          super.compareJdo(o, includeDynamic, includeDeep, refMap);
        // The superclass comparison runs first, and its results object also collects this class's
        // differences.
        WebLogicServerJdo obj;
        // When o is not a WebLogicServerJdo the cast throws, and only the superclass differences
        // are returned.
        try { obj = (WebLogicServerJdo) o; }
        catch (Exception e) { return(results); }
        // Reference fields give three cases: set only on the other side, set only on this side, or
        // set on both. In the last case the referenced records are compared recursively with the
        // shared refMap.
        if ((null == adminBindAddress_) && (null != obj.adminBindAddress_))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = adminBindAddress");
            results.addNestedResults("adminBindAddress",
                          new ObjectCompareResults(null, obj.adminBindAddress_));
        }
        else
        if ((null != adminBindAddress_) && (null == obj.adminBindAddress_))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = adminBindAddress");
            results.addNestedResults("adminBindAddress",
                          new ObjectCompareResults(adminBindAddress_, null));
        }
        else
        if ((null != adminBindAddress_) || (null != obj.adminBindAddress_))
        {
            // Reached only when both sides are set, since the two branches above cover the
            // one-sided cases; only non-empty nested results are recorded.
            ObjectCompareResults r =
                      adminBindAddress_.compareJdo(obj.adminBindAddress_,
                                                   includeDynamic, includeDeep,
                                                   refMap);
            if (!r.isEmpty())
            { results.addNestedResults("adminBindAddress", r); }
        }
        // Primitive fields: a difference is recorded when exactly one side is null, or when both
        // are set and not equal. Two nulls record nothing. For example, 30 against 30 adds
        // nothing, and 30 against null adds (30, null).
        if (  (null != idleIIOPConnectionTimeout_)
           || (null != obj.idleIIOPConnectionTimeout_))
        {
            // The one-sided cases are recorded without a debug log, unlike a changed value.
            if (null == idleIIOPConnectionTimeout_)
            {
                results.addNestedResults("idleIIOPConnectionTimeout",
                          new PrimitiveCompareResults(null,
                                   obj.idleIIOPConnectionTimeout_));
            }
            else
            if (null == obj.idleIIOPConnectionTimeout_)
            {
                results.addNestedResults("idleIIOPConnectionTimeout",
                          new PrimitiveCompareResults(
                                   idleIIOPConnectionTimeout_, null));
            }
            else
            if (!idleIIOPConnectionTimeout_.equals(obj.idleIIOPConnectionTimeout_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = idleIIOPConnectionTimeout");
                results.addNestedResults("idleIIOPConnectionTimeout",
                          new PrimitiveCompareResults(
                                   idleIIOPConnectionTimeout_,
                                   obj.idleIIOPConnectionTimeout_));
            }
        }
        // Strings are compared with equals, so a difference in case or whitespace counts as a
        // change.
        if ((null != javaCompiler_) || (null != obj.javaCompiler_))
        {
            if (null == javaCompiler_)
            {
                results.addNestedResults("javaCompiler",
                          new PrimitiveCompareResults(null, obj.javaCompiler_));
            }
            else
            if (null == obj.javaCompiler_)
            {
                results.addNestedResults("javaCompiler",
                          new PrimitiveCompareResults(javaCompiler_, null));
            }
            else
            if (!javaCompiler_.equals(obj.javaCompiler_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = javaCompiler");
                results.addNestedResults("javaCompiler",
                          new PrimitiveCompareResults(javaCompiler_,
                                   obj.javaCompiler_));
            }
        }
        // Integer equals compares values, so two separately boxed 60s compare equal.
        if (  (null != tunnelingClientPingSecs_)
           || (null != obj.tunnelingClientPingSecs_))
        {
            if (null == tunnelingClientPingSecs_)
            {
                results.addNestedResults("tunnelingClientPingSecs",
                          new PrimitiveCompareResults(null,
                                   obj.tunnelingClientPingSecs_));
            }
            else
            if (null == obj.tunnelingClientPingSecs_)
            {
                results.addNestedResults("tunnelingClientPingSecs",
                          new PrimitiveCompareResults(
                                   tunnelingClientPingSecs_, null));
            }
            else
            if (!tunnelingClientPingSecs_.equals(obj.tunnelingClientPingSecs_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = tunnelingClientPingSecs");
                results.addNestedResults("tunnelingClientPingSecs",
                          new PrimitiveCompareResults(
                                   tunnelingClientPingSecs_,
                                   obj.tunnelingClientPingSecs_));
            }
        }
        // Same string comparison for the TGIOP user.
        if (  (null != defaultTGIOPUser_)
           || (null != obj.defaultTGIOPUser_))
        {
            if (null == defaultTGIOPUser_)
            {
                results.addNestedResults("defaultTGIOPUser",
                          new PrimitiveCompareResults(null, obj.defaultTGIOPUser_));
            }
            else
            if (null == obj.defaultTGIOPUser_)
            {
                results.addNestedResults("defaultTGIOPUser",
                          new PrimitiveCompareResults(defaultTGIOPUser_, null));
            }
            else
            if (!defaultTGIOPUser_.equals(obj.defaultTGIOPUser_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = defaultTGIOPUser");
                results.addNestedResults("defaultTGIOPUser",
                          new PrimitiveCompareResults(defaultTGIOPUser_,
                                   obj.defaultTGIOPUser_));
            }
        }
        // Boolean equals: TRUE against FALSE is a difference, TRUE against TRUE is not.
        if (  (null != TGIOPEnabled_)
           || (null != obj.TGIOPEnabled_))
        {
            if (null == TGIOPEnabled_)
            {
                results.addNestedResults("TGIOPEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.TGIOPEnabled_));
            }
            else
            if (null == obj.TGIOPEnabled_)
            {
                results.addNestedResults("TGIOPEnabled",
                          new PrimitiveCompareResults(
                                   TGIOPEnabled_, null));
            }
            else
            if (!TGIOPEnabled_.equals(obj.TGIOPEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = TGIOPEnabled");
                results.addNestedResults("TGIOPEnabled",
                          new PrimitiveCompareResults(
                                   TGIOPEnabled_,
                                   obj.TGIOPEnabled_));
            }
        }
        // Integer comparison for the login timeout.
        if (  (null != loginTimeout_)
           || (null != obj.loginTimeout_))
        {
            if (null == loginTimeout_)
            {
                results.addNestedResults("loginTimeout",
                          new PrimitiveCompareResults(null,
                                   obj.loginTimeout_));
            }
            else
            if (null == obj.loginTimeout_)
            {
                results.addNestedResults("loginTimeout",
                          new PrimitiveCompareResults(
                                   loginTimeout_, null));
            }
            else
            if (!loginTimeout_.equals(obj.loginTimeout_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = loginTimeout");
                results.addNestedResults("loginTimeout",
                          new PrimitiveCompareResults(
                                   loginTimeout_,
                                   obj.loginTimeout_));
            }
        }
        // Integer comparison for the T3 message timeout.
        if (  (null != completeT3MessageTimeout_)
           || (null != obj.completeT3MessageTimeout_))
        {
            if (null == completeT3MessageTimeout_)
            {
                results.addNestedResults("completeT3MessageTimeout",
                          new PrimitiveCompareResults(null,
                                   obj.completeT3MessageTimeout_));
            }
            else
            if (null == obj.completeT3MessageTimeout_)
            {
                results.addNestedResults("completeT3MessageTimeout",
                          new PrimitiveCompareResults(
                                   completeT3MessageTimeout_, null));
            }
            else
            if (!completeT3MessageTimeout_.equals(obj.completeT3MessageTimeout_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = completeT3MessageTimeout");
                results.addNestedResults("completeT3MessageTimeout",
                          new PrimitiveCompareResults(
                                   completeT3MessageTimeout_,
                                   obj.completeT3MessageTimeout_));
            }
        }
        // Boolean comparison for the HTTPD flag.
        if (  (null != HTTPDEnabled_)
           || (null != obj.HTTPDEnabled_))
        {
            if (null == HTTPDEnabled_)
            {
                results.addNestedResults("HTTPDEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.HTTPDEnabled_));
            }
            else
            if (null == obj.HTTPDEnabled_)
            {
                results.addNestedResults("HTTPDEnabled",
                          new PrimitiveCompareResults(
                                   HTTPDEnabled_, null));
            }
            else
            if (!HTTPDEnabled_.equals(obj.HTTPDEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = HTTPDEnabled");
                results.addNestedResults("HTTPDEnabled",
                          new PrimitiveCompareResults(
                                   HTTPDEnabled_,
                                   obj.HTTPDEnabled_));
            }
        }
        // Integer comparison for the cluster weight.
        if (  (null != clusterWeight_)
           || (null != obj.clusterWeight_))
        {
            if (null == clusterWeight_)
            {
                results.addNestedResults("clusterWeight",
                          new PrimitiveCompareResults(null,
                                   obj.clusterWeight_));
            }
            else
            if (null == obj.clusterWeight_)
            {
                results.addNestedResults("clusterWeight",
                          new PrimitiveCompareResults(
                                   clusterWeight_, null));
            }
            else
            if (!clusterWeight_.equals(obj.clusterWeight_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = clusterWeight");
                results.addNestedResults("clusterWeight",
                          new PrimitiveCompareResults(
                                   clusterWeight_,
                                   obj.clusterWeight_));
            }
        }
        // Boolean comparison for the j2EE13 warning flag.
        if (  (null != j2EE13WarningEnabled_)
           || (null != obj.j2EE13WarningEnabled_))
        {
            if (null == j2EE13WarningEnabled_)
            {
                results.addNestedResults("j2EE13WarningEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.j2EE13WarningEnabled_));
            }
            else
            if (null == obj.j2EE13WarningEnabled_)
            {
                results.addNestedResults("j2EE13WarningEnabled",
                          new PrimitiveCompareResults(
                                   j2EE13WarningEnabled_, null));
            }
            else
            if (!j2EE13WarningEnabled_.equals(obj.j2EE13WarningEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = j2EE13WarningEnabled");
                results.addNestedResults("j2EE13WarningEnabled",
                          new PrimitiveCompareResults(
                                   j2EE13WarningEnabled_,
                                   obj.j2EE13WarningEnabled_));
            }
        }
        // String comparison for the pre-class-path.
        if (  (null != javaCompilerPreClassPath_)
           || (null != obj.javaCompilerPreClassPath_))
        {
            if (null == javaCompilerPreClassPath_)
            {
                results.addNestedResults("javaCompilerPreClassPath",
                          new PrimitiveCompareResults(null,
                                   obj.javaCompilerPreClassPath_));
            }
            else
            if (null == obj.javaCompilerPreClassPath_)
            {
                results.addNestedResults("javaCompilerPreClassPath",
                          new PrimitiveCompareResults(
                                   javaCompilerPreClassPath_, null));
            }
            else
            if (!javaCompilerPreClassPath_.equals(obj.javaCompilerPreClassPath_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = javaCompilerPreClassPath");
                results.addNestedResults("javaCompilerPreClassPath",
                          new PrimitiveCompareResults(
                                   javaCompilerPreClassPath_,
                                   obj.javaCompilerPreClassPath_));
            }
        }
        // Boolean comparison for the workspace flag.
        if (  (null != workspaceShowUserKeysOnly_)
           || (null != obj.workspaceShowUserKeysOnly_))
        {
            if (null == workspaceShowUserKeysOnly_)
            {
                results.addNestedResults("workspaceShowUserKeysOnly",
                          new PrimitiveCompareResults(null,
                                   obj.workspaceShowUserKeysOnly_));
            }
            else
            if (null == obj.workspaceShowUserKeysOnly_)
            {
                results.addNestedResults("workspaceShowUserKeysOnly",
                          new PrimitiveCompareResults(
                                   workspaceShowUserKeysOnly_, null));
            }
            else
            if (!workspaceShowUserKeysOnly_.equals(obj.workspaceShowUserKeysOnly_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = workspaceShowUserKeysOnly");
                results.addNestedResults("workspaceShowUserKeysOnly",
                          new PrimitiveCompareResults(
                                   workspaceShowUserKeysOnly_,
                                   obj.workspaceShowUserKeysOnly_));
            }
        }
        // The SSL settings use the reference pattern, so a one-sided record is reported whole
        // rather than field by field.
        if ((null == SSL_) && (null != obj.SSL_))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = SSL");
            results.addNestedResults("SSL",
                          new ObjectCompareResults(null, obj.SSL_));
        }
        else
        if ((null != SSL_) && (null == obj.SSL_))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = SSL");
            results.addNestedResults("SSL",
                          new ObjectCompareResults(SSL_, null));
        }
        else
        if ((null != SSL_) || (null != obj.SSL_))
        {
            ObjectCompareResults r =
                      SSL_.compareJdo(obj.SSL_,
                                                   includeDynamic, includeDeep,
                                                   refMap);
            if (!r.isEmpty())
            { results.addNestedResults("SSL", r); }
        }
        // String comparison for the post-class-path.
        if (  (null != javaCompilerPostClassPath_)
           || (null != obj.javaCompilerPostClassPath_))
        {
            if (null == javaCompilerPostClassPath_)
            {
                results.addNestedResults("javaCompilerPostClassPath",
                          new PrimitiveCompareResults(null,
                                   obj.javaCompilerPostClassPath_));
            }
            else
            if (null == obj.javaCompilerPostClassPath_)
            {
                results.addNestedResults("javaCompilerPostClassPath",
                          new PrimitiveCompareResults(
                                   javaCompilerPostClassPath_, null));
            }
            else
            if (!javaCompilerPostClassPath_.equals(obj.javaCompilerPostClassPath_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = javaCompilerPostClassPath");
                results.addNestedResults("javaCompilerPostClassPath",
                          new PrimitiveCompareResults(
                                   javaCompilerPostClassPath_,
                                   obj.javaCompilerPostClassPath_));
            }
        }
        // Boolean comparison for the tunneling flag.
        if (  (null != tunnelingEnabled_)
           || (null != obj.tunnelingEnabled_))
        {
            if (null == tunnelingEnabled_)
            {
                results.addNestedResults("tunnelingEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.tunnelingEnabled_));
            }
            else
            if (null == obj.tunnelingEnabled_)
            {
                results.addNestedResults("tunnelingEnabled",
                          new PrimitiveCompareResults(
                                   tunnelingEnabled_, null));
            }
            else
            if (!tunnelingEnabled_.equals(obj.tunnelingEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = tunnelingEnabled");
                results.addNestedResults("tunnelingEnabled",
                          new PrimitiveCompareResults(
                                   tunnelingEnabled_,
                                   obj.tunnelingEnabled_));
            }
        }
        // Integer comparison for the T3 message size.
        if (  (null != maxT3MessageSize_)
           || (null != obj.maxT3MessageSize_))
        {
            if (null == maxT3MessageSize_)
            {
                results.addNestedResults("maxT3MessageSize",
                          new PrimitiveCompareResults(null,
                                   obj.maxT3MessageSize_));
            }
            else
            if (null == obj.maxT3MessageSize_)
            {
                results.addNestedResults("maxT3MessageSize",
                          new PrimitiveCompareResults(
                                   maxT3MessageSize_, null));
            }
            else
            if (!maxT3MessageSize_.equals(obj.maxT3MessageSize_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = maxT3MessageSize");
                results.addNestedResults("maxT3MessageSize",
                          new PrimitiveCompareResults(
                                   maxT3MessageSize_,
                                   obj.maxT3MessageSize_));
            }
        }
        // String comparison for the interface address.
        if (  (null != interfaceAddress_)
           || (null != obj.interfaceAddress_))
        {
            if (null == interfaceAddress_)
            {
                results.addNestedResults("interfaceAddress",
                          new PrimitiveCompareResults(null,
                                   obj.interfaceAddress_));
            }
            else
            if (null == obj.interfaceAddress_)
            {
                results.addNestedResults("interfaceAddress",
                          new PrimitiveCompareResults(
                                   interfaceAddress_, null));
            }
            else
            if (!interfaceAddress_.equals(obj.interfaceAddress_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = interfaceAddress");
                results.addNestedResults("interfaceAddress",
                          new PrimitiveCompareResults(
                                   interfaceAddress_,
                                   obj.interfaceAddress_));
            }
        }
        // Boolean comparison for the ZAC flag.
        if (  (null != ZACEnabled_)
           || (null != obj.ZACEnabled_))
        {
            if (null == ZACEnabled_)
            {
                results.addNestedResults("ZACEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.ZACEnabled_));
            }
            else
            if (null == obj.ZACEnabled_)
            {
                results.addNestedResults("ZACEnabled",
                          new PrimitiveCompareResults(
                                   ZACEnabled_, null));
            }
            else
            if (!ZACEnabled_.equals(obj.ZACEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = ZACEnabled");
                results.addNestedResults("ZACEnabled",
                          new PrimitiveCompareResults(
                                   ZACEnabled_,
                                   obj.ZACEnabled_));
            }
        }
        // String comparison for the replication group.
        if (  (null != replicationGroup_)
           || (null != obj.replicationGroup_))
        {
            if (null == replicationGroup_)
            {
                results.addNestedResults("replicationGroup",
                          new PrimitiveCompareResults(null,
                                   obj.replicationGroup_));
            }
            else
            if (null == obj.replicationGroup_)
            {
                results.addNestedResults("replicationGroup",
                          new PrimitiveCompareResults(
                                   replicationGroup_, null));
            }
            else
            if (!replicationGroup_.equals(obj.replicationGroup_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = replicationGroup");
                results.addNestedResults("replicationGroup",
                          new PrimitiveCompareResults(
                                   replicationGroup_,
                                   obj.replicationGroup_));
            }
        }
        // String comparison for the default protocol.
        if (  (null != defaultProtocol_)
           || (null != obj.defaultProtocol_))
        {
            if (null == defaultProtocol_)
            {
                results.addNestedResults("defaultProtocol",
                          new PrimitiveCompareResults(null,
                                   obj.defaultProtocol_));
            }
            else
            if (null == obj.defaultProtocol_)
            {
                results.addNestedResults("defaultProtocol",
                          new PrimitiveCompareResults(
                                   defaultProtocol_, null));
            }
            else
            if (!defaultProtocol_.equals(obj.defaultProtocol_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = defaultProtocol");
                results.addNestedResults("defaultProtocol",
                          new PrimitiveCompareResults(
                                   defaultProtocol_,
                                   obj.defaultProtocol_));
            }
        }
        // String comparison for the default secure protocol.
        if (  (null != defaultSecureProtocol_)
           || (null != obj.defaultSecureProtocol_))
        {
            if (null == defaultSecureProtocol_)
            {
                results.addNestedResults("defaultSecureProtocol",
                          new PrimitiveCompareResults(null,
                                   obj.defaultSecureProtocol_));
            }
            else
            if (null == obj.defaultSecureProtocol_)
            {
                results.addNestedResults("defaultSecureProtocol",
                          new PrimitiveCompareResults(
                                   defaultSecureProtocol_, null));
            }
            else
            if (!defaultSecureProtocol_.equals(obj.defaultSecureProtocol_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = defaultSecureProtocol");
                results.addNestedResults("defaultSecureProtocol",
                          new PrimitiveCompareResults(
                                   defaultSecureProtocol_,
                                   obj.defaultSecureProtocol_));
            }
        }
        // Integer comparison for the IIOP message size.
        if (  (null != maxIIOPMessageSize_)
           || (null != obj.maxIIOPMessageSize_))
        {
            if (null == maxIIOPMessageSize_)
            {
                results.addNestedResults("maxIIOPMessageSize",
                          new PrimitiveCompareResults(null,
                                   obj.maxIIOPMessageSize_));
            }
            else
            if (null == obj.maxIIOPMessageSize_)
            {
                results.addNestedResults("maxIIOPMessageSize",
                          new PrimitiveCompareResults(
                                   maxIIOPMessageSize_, null));
            }
            else
            if (!maxIIOPMessageSize_.equals(obj.maxIIOPMessageSize_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = maxIIOPMessageSize");
                results.addNestedResults("maxIIOPMessageSize",
                          new PrimitiveCompareResults(
                                   maxIIOPMessageSize_,
                                   obj.maxIIOPMessageSize_));
            }
        }
        // The cluster is compared as a reference, recursing into the cluster record when both
        // sides have one.
        if ((null == cluster_) && (null != obj.cluster_))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = cluster");
            results.addNestedResults("cluster",
                          new ObjectCompareResults(null, obj.cluster_));
        }
        else
        if ((null != cluster_) && (null == obj.cluster_))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = cluster");
            results.addNestedResults("cluster",
                          new ObjectCompareResults(cluster_, null));
        }
        else
        if ((null != cluster_) || (null != obj.cluster_))
        {
            ObjectCompareResults r =
                      cluster_.compareJdo(obj.cluster_,
                                                   includeDynamic, includeDeep,
                                                   refMap);
            if (!r.isEmpty())
            { results.addNestedResults("cluster", r); }
        }
        // String comparison for the rmic options.
        if (  (null != extraRmicOptions_)
           || (null != obj.extraRmicOptions_))
        {
            if (null == extraRmicOptions_)
            {
                results.addNestedResults("extraRmicOptions",
                          new PrimitiveCompareResults(null,
                                   obj.extraRmicOptions_));
            }
            else
            if (null == obj.extraRmicOptions_)
            {
                results.addNestedResults("extraRmicOptions",
                          new PrimitiveCompareResults(
                                   extraRmicOptions_, null));
            }
            else
            if (!extraRmicOptions_.equals(obj.extraRmicOptions_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = extraRmicOptions");
                results.addNestedResults("extraRmicOptions",
                          new PrimitiveCompareResults(
                                   extraRmicOptions_,
                                   obj.extraRmicOptions_));
            }
        }
        // Boolean comparison for the native IO flag.
        if (  (null != nativeIOEnabled_)
           || (null != obj.nativeIOEnabled_))
        {
            if (null == nativeIOEnabled_)
            {
                results.addNestedResults("nativeIOEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.nativeIOEnabled_));
            }
            else
            if (null == obj.nativeIOEnabled_)
            {
                results.addNestedResults("nativeIOEnabled",
                          new PrimitiveCompareResults(
                                   nativeIOEnabled_, null));
            }
            else
            if (!nativeIOEnabled_.equals(obj.nativeIOEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = nativeIOEnabled");
                results.addNestedResults("nativeIOEnabled",
                          new PrimitiveCompareResults(
                                   nativeIOEnabled_,
                                   obj.nativeIOEnabled_));
            }
        }
        // String comparison by equals, as for the other strings.
        if (  (null != defaultTGIOPPassword_)
           || (null != obj.defaultTGIOPPassword_))
        {
            if (null == defaultTGIOPPassword_)
            {
                results.addNestedResults("defaultTGIOPPassword",
                          new PrimitiveCompareResults(null,
                                   obj.defaultTGIOPPassword_));
            }
            else
            if (null == obj.defaultTGIOPPassword_)
            {
                results.addNestedResults("defaultTGIOPPassword",
                          new PrimitiveCompareResults(
                                   defaultTGIOPPassword_, null));
            }
            else
            if (!defaultTGIOPPassword_.equals(obj.defaultTGIOPPassword_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = defaultTGIOPPassword");
                results.addNestedResults("defaultTGIOPPassword",
                          new PrimitiveCompareResults(
                                   defaultTGIOPPassword_,
                                   obj.defaultTGIOPPassword_));
            }
        }
        // Boolean comparison for the stdout debug flag.
        if (  (null != stdoutDebugEnabled_)
           || (null != obj.stdoutDebugEnabled_))
        {
            if (null == stdoutDebugEnabled_)
            {
                results.addNestedResults("stdoutDebugEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.stdoutDebugEnabled_));
            }
            else
            if (null == obj.stdoutDebugEnabled_)
            {
                results.addNestedResults("stdoutDebugEnabled",
                          new PrimitiveCompareResults(
                                   stdoutDebugEnabled_, null));
            }
            else
            if (!stdoutDebugEnabled_.equals(obj.stdoutDebugEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = stdoutDebugEnabled");
                results.addNestedResults("stdoutDebugEnabled",
                          new PrimitiveCompareResults(
                                   stdoutDebugEnabled_,
                                   obj.stdoutDebugEnabled_));
            }
        }
        // Integer comparison for the millisecond login timeout.
        if (  (null != loginTimeoutMillis_)
           || (null != obj.loginTimeoutMillis_))
        {
            if (null == loginTimeoutMillis_)
            {
                results.addNestedResults("loginTimeoutMillis",
                          new PrimitiveCompareResults(null,
                                   obj.loginTimeoutMillis_));
            }
            else
            if (null == obj.loginTimeoutMillis_)
            {
                results.addNestedResults("loginTimeoutMillis",
                          new PrimitiveCompareResults(
                                   loginTimeoutMillis_, null));
            }
            else
            if (!loginTimeoutMillis_.equals(obj.loginTimeoutMillis_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = loginTimeoutMillis");
                results.addNestedResults("loginTimeoutMillis",
                          new PrimitiveCompareResults(
                                   loginTimeoutMillis_,
                                   obj.loginTimeoutMillis_));
            }
        }
        // String comparison for the IIOP user.
        if (  (null != defaultIIOPUser_)
           || (null != obj.defaultIIOPUser_))
        {
            if (null == defaultIIOPUser_)
            {
                results.addNestedResults("defaultIIOPUser",
                          new PrimitiveCompareResults(null,
                                   obj.defaultIIOPUser_));
            }
            else
            if (null == obj.defaultIIOPUser_)
            {
                results.addNestedResults("defaultIIOPUser",
                          new PrimitiveCompareResults(
                                   defaultIIOPUser_, null));
            }
            else
            if (!defaultIIOPUser_.equals(obj.defaultIIOPUser_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = defaultIIOPUser");
                results.addNestedResults("defaultIIOPUser",
                          new PrimitiveCompareResults(
                                   defaultIIOPUser_,
                                   obj.defaultIIOPUser_));
            }
        }
        // Boolean comparison for the JDBC logging flag.
        if (  (null != JDBCLoggingEnabled_)
           || (null != obj.JDBCLoggingEnabled_))
        {
            if (null == JDBCLoggingEnabled_)
            {
                results.addNestedResults("JDBCLoggingEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.JDBCLoggingEnabled_));
            }
            else
            if (null == obj.JDBCLoggingEnabled_)
            {
                results.addNestedResults("JDBCLoggingEnabled",
                          new PrimitiveCompareResults(
                                   JDBCLoggingEnabled_, null));
            }
            else
            if (!JDBCLoggingEnabled_.equals(obj.JDBCLoggingEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = JDBCLoggingEnabled");
                results.addNestedResults("JDBCLoggingEnabled",
                          new PrimitiveCompareResults(
                                   JDBCLoggingEnabled_,
                                   obj.JDBCLoggingEnabled_));
            }
        }
        // Boolean comparison for the stack trace flag.
        if (  (null != instrumentStackTraceEnabled_)
           || (null != obj.instrumentStackTraceEnabled_))
        {
            if (null == instrumentStackTraceEnabled_)
            {
                results.addNestedResults("instrumentStackTraceEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.instrumentStackTraceEnabled_));
            }
            else
            if (null == obj.instrumentStackTraceEnabled_)
            {
                results.addNestedResults("instrumentStackTraceEnabled",
                          new PrimitiveCompareResults(
                                   instrumentStackTraceEnabled_, null));
            }
            else
            if (!instrumentStackTraceEnabled_.equals(obj.instrumentStackTraceEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = instrumentStackTraceEnabled");
                results.addNestedResults("instrumentStackTraceEnabled",
                          new PrimitiveCompareResults(
                                   instrumentStackTraceEnabled_,
                                   obj.instrumentStackTraceEnabled_));
            }
        }
        // Integer comparison for the severity level.
        if (  (null != stdoutSeverityLevel_)
           || (null != obj.stdoutSeverityLevel_))
        {
            if (null == stdoutSeverityLevel_)
            {
                results.addNestedResults("stdoutSeverityLevel",
                          new PrimitiveCompareResults(null,
                                   obj.stdoutSeverityLevel_));
            }
            else
            if (null == obj.stdoutSeverityLevel_)
            {
                results.addNestedResults("stdoutSeverityLevel",
                          new PrimitiveCompareResults(
                                   stdoutSeverityLevel_, null));
            }
            else
            if (!stdoutSeverityLevel_.equals(obj.stdoutSeverityLevel_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = stdoutSeverityLevel");
                results.addNestedResults("stdoutSeverityLevel",
                          new PrimitiveCompareResults(
                                   stdoutSeverityLevel_,
                                   obj.stdoutSeverityLevel_));
            }
        }
        // String comparison for the preferred secondary group.
        if (  (null != preferredSecondaryGroup_)
           || (null != obj.preferredSecondaryGroup_))
        {
            if (null == preferredSecondaryGroup_)
            {
                results.addNestedResults("preferredSecondaryGroup",
                          new PrimitiveCompareResults(null,
                                   obj.preferredSecondaryGroup_));
            }
            else
            if (null == obj.preferredSecondaryGroup_)
            {
                results.addNestedResults("preferredSecondaryGroup",
                          new PrimitiveCompareResults(
                                   preferredSecondaryGroup_, null));
            }
            else
            if (!preferredSecondaryGroup_.equals(obj.preferredSecondaryGroup_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = preferredSecondaryGroup");
                results.addNestedResults("preferredSecondaryGroup",
                          new PrimitiveCompareResults(
                                   preferredSecondaryGroup_,
                                   obj.preferredSecondaryGroup_));
            }
        }
        // Integer comparison for the listen thread start delay.
        if (  (null != listenThreadStartDelaySecs_)
           || (null != obj.listenThreadStartDelaySecs_))
        {
            if (null == listenThreadStartDelaySecs_)
            {
                results.addNestedResults("listenThreadStartDelaySecs",
                          new PrimitiveCompareResults(null,
                                   obj.listenThreadStartDelaySecs_));
            }
            else
            if (null == obj.listenThreadStartDelaySecs_)
            {
                results.addNestedResults("listenThreadStartDelaySecs",
                          new PrimitiveCompareResults(
                                   listenThreadStartDelaySecs_, null));
            }
            else
            if (!listenThreadStartDelaySecs_.equals(obj.listenThreadStartDelaySecs_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = listenThreadStartDelaySecs");
                results.addNestedResults("listenThreadStartDelaySecs",
                          new PrimitiveCompareResults(
                                   listenThreadStartDelaySecs_,
                                   obj.listenThreadStartDelaySecs_));
            }
        }
        // Boolean comparison for the remote exception logging flag.
        if (  (null != logRemoteExceptionsEnabled_)
           || (null != obj.logRemoteExceptionsEnabled_))
        {
            if (null == logRemoteExceptionsEnabled_)
            {
                results.addNestedResults("logRemoteExceptionsEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.logRemoteExceptionsEnabled_));
            }
            else
            if (null == obj.logRemoteExceptionsEnabled_)
            {
                results.addNestedResults("logRemoteExceptionsEnabled",
                          new PrimitiveCompareResults(
                                   logRemoteExceptionsEnabled_, null));
            }
            else
            if (!logRemoteExceptionsEnabled_.equals(obj.logRemoteExceptionsEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = logRemoteExceptionsEnabled");
                results.addNestedResults("logRemoteExceptionsEnabled",
                          new PrimitiveCompareResults(
                                   logRemoteExceptionsEnabled_,
                                   obj.logRemoteExceptionsEnabled_));
            }
        }
        // The machine is compared as a reference, recursing when both sides are set.
        if ((null == machine_) && (null != obj.machine_))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = machine");
            results.addNestedResults("machine",
                          new ObjectCompareResults(null, obj.machine_));
        }
        else
        if ((null != machine_) && (null == obj.machine_))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = machine");
            results.addNestedResults("machine",
                          new ObjectCompareResults(machine_, null));
        }
        else
        if ((null != machine_) || (null != obj.machine_))
        {
            ObjectCompareResults r =
                      machine_.compareJdo(obj.machine_,
                                                   includeDynamic, includeDeep,
                                                   refMap);
            if (!r.isEmpty())
            { results.addNestedResults("machine", r); }
        }
        // Integer comparison for the socket reader value.
        if (  (null != threadPoolPercentSocketReaders_)
           || (null != obj.threadPoolPercentSocketReaders_))
        {
            if (null == threadPoolPercentSocketReaders_)
            {
                results.addNestedResults("threadPoolPercentSocketReaders",
                          new PrimitiveCompareResults(null,
                                   obj.threadPoolPercentSocketReaders_));
            }
            else
            if (null == obj.threadPoolPercentSocketReaders_)
            {
                results.addNestedResults("threadPoolPercentSocketReaders",
                          new PrimitiveCompareResults(
                                   threadPoolPercentSocketReaders_, null));
            }
            else
            if (!threadPoolPercentSocketReaders_.equals(obj.threadPoolPercentSocketReaders_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = threadPoolPercentSocketReaders");
                results.addNestedResults("threadPoolPercentSocketReaders",
                          new PrimitiveCompareResults(
                                   threadPoolPercentSocketReaders_,
                                   obj.threadPoolPercentSocketReaders_));
            }
        }
        // String comparison for the JDBC log file name.
        if (  (null != JDBCLogFileName_)
           || (null != obj.JDBCLogFileName_))
        {
            if (null == JDBCLogFileName_)
            {
                results.addNestedResults("JDBCLogFileName",
                          new PrimitiveCompareResults(null,
                                   obj.JDBCLogFileName_));
            }
            else
            if (null == obj.JDBCLogFileName_)
            {
                results.addNestedResults("JDBCLogFileName",
                          new PrimitiveCompareResults(
                                   JDBCLogFileName_, null));
            }
            else
            if (!JDBCLogFileName_.equals(obj.JDBCLogFileName_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = JDBCLogFileName");
                results.addNestedResults("JDBCLogFileName",
                          new PrimitiveCompareResults(
                                   JDBCLogFileName_,
                                   obj.JDBCLogFileName_));
            }
        }
        // Boolean comparison for the verbose EJB deployment flag.
        if (  (null != verboseEJBDeploymentEnabled_)
           || (null != obj.verboseEJBDeploymentEnabled_))
        {
            if (null == verboseEJBDeploymentEnabled_)
            {
                results.addNestedResults("verboseEJBDeploymentEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.verboseEJBDeploymentEnabled_));
            }
            else
            if (null == obj.verboseEJBDeploymentEnabled_)
            {
                results.addNestedResults("verboseEJBDeploymentEnabled",
                          new PrimitiveCompareResults(
                                   verboseEJBDeploymentEnabled_, null));
            }
            else
            if (!verboseEJBDeploymentEnabled_.equals(obj.verboseEJBDeploymentEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = verboseEJBDeploymentEnabled");
                results.addNestedResults("verboseEJBDeploymentEnabled",
                          new PrimitiveCompareResults(
                                   verboseEJBDeploymentEnabled_,
                                   obj.verboseEJBDeploymentEnabled_));
            }
        }
        // String comparison, as for the other strings.
        if (  (null != defaultIIOPPassword_)
           || (null != obj.defaultIIOPPassword_))
        {
            if (null == defaultIIOPPassword_)
            {
                results.addNestedResults("defaultIIOPPassword",
                          new PrimitiveCompareResults(null,
                                   obj.defaultIIOPPassword_));
            }
            else
            if (null == obj.defaultIIOPPassword_)
            {
                results.addNestedResults("defaultIIOPPassword",
                          new PrimitiveCompareResults(
                                   defaultIIOPPassword_, null));
            }
            else
            if (!defaultIIOPPassword_.equals(obj.defaultIIOPPassword_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = defaultIIOPPassword");
                results.addNestedResults("defaultIIOPPassword",
                          new PrimitiveCompareResults(
                                   defaultIIOPPassword_,
                                   obj.defaultIIOPPassword_));
            }
        }
        // Integer comparison for the listen delay.
        if (  (null != listenDelaySecs_)
           || (null != obj.listenDelaySecs_))
        {
            if (null == listenDelaySecs_)
            {
                results.addNestedResults("listenDelaySecs",
                          new PrimitiveCompareResults(null,
                                   obj.listenDelaySecs_));
            }
            else
            if (null == obj.listenDelaySecs_)
            {
                results.addNestedResults("listenDelaySecs",
                          new PrimitiveCompareResults(
                                   listenDelaySecs_, null));
            }
            else
            if (!listenDelaySecs_.equals(obj.listenDelaySecs_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = listenDelaySecs");
                results.addNestedResults("listenDelaySecs",
                          new PrimitiveCompareResults(
                                   listenDelaySecs_,
                                   obj.listenDelaySecs_));
            }
        }
        // Integer comparison for the IIOP message timeout.
        if (  (null != completeIIOPMessageTimeout_)
           || (null != obj.completeIIOPMessageTimeout_))
        {
            if (null == completeIIOPMessageTimeout_)
            {
                results.addNestedResults("completeIIOPMessageTimeout",
                          new PrimitiveCompareResults(null,
                                   obj.completeIIOPMessageTimeout_));
            }
            else
            if (null == obj.completeIIOPMessageTimeout_)
            {
                results.addNestedResults("completeIIOPMessageTimeout",
                          new PrimitiveCompareResults(
                                   completeIIOPMessageTimeout_, null));
            }
            else
            if (!completeIIOPMessageTimeout_.equals(obj.completeIIOPMessageTimeout_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = completeIIOPMessageTimeout");
                results.addNestedResults("completeIIOPMessageTimeout",
                          new PrimitiveCompareResults(
                                   completeIIOPMessageTimeout_,
                                   obj.completeIIOPMessageTimeout_));
            }
        }
        // Boolean comparison for the expected-to-run flag.
        if (  (null != expectedToRun_)
           || (null != obj.expectedToRun_))
        {
            if (null == expectedToRun_)
            {
                results.addNestedResults("expectedToRun",
                          new PrimitiveCompareResults(null,
                                   obj.expectedToRun_));
            }
            else
            if (null == obj.expectedToRun_)
            {
                results.addNestedResults("expectedToRun",
                          new PrimitiveCompareResults(
                                   expectedToRun_, null));
            }
            else
            if (!expectedToRun_.equals(obj.expectedToRun_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = expectedToRun");
                results.addNestedResults("expectedToRun",
                          new PrimitiveCompareResults(
                                   expectedToRun_,
                                   obj.expectedToRun_));
            }
        }
        // Integer comparison for the HTTP message timeout.
        if (  (null != completeHTTPMessageTimeout_)
           || (null != obj.completeHTTPMessageTimeout_))
        {
            if (null == completeHTTPMessageTimeout_)
            {
                results.addNestedResults("completeHTTPMessageTimeout",
                          new PrimitiveCompareResults(null,
                                   obj.completeHTTPMessageTimeout_));
            }
            else
            if (null == obj.completeHTTPMessageTimeout_)
            {
                results.addNestedResults("completeHTTPMessageTimeout",
                          new PrimitiveCompareResults(
                                   completeHTTPMessageTimeout_, null));
            }
            else
            if (!completeHTTPMessageTimeout_.equals(obj.completeHTTPMessageTimeout_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = completeHTTPMessageTimeout");
                results.addNestedResults("completeHTTPMessageTimeout",
                          new PrimitiveCompareResults(
                                   completeHTTPMessageTimeout_,
                                   obj.completeHTTPMessageTimeout_));
            }
        }
        // String comparison for the transaction log prefix.
        if (  (null != txLogFilePrefix_)
           || (null != obj.txLogFilePrefix_))
        {
            if (null == txLogFilePrefix_)
            {
                results.addNestedResults("txLogFilePrefix",
                          new PrimitiveCompareResults(null,
                                   obj.txLogFilePrefix_));
            }
            else
            if (null == obj.txLogFilePrefix_)
            {
                results.addNestedResults("txLogFilePrefix",
                          new PrimitiveCompareResults(
                                   txLogFilePrefix_, null));
            }
            else
            if (!txLogFilePrefix_.equals(obj.txLogFilePrefix_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = txLogFilePrefix");
                results.addNestedResults("txLogFilePrefix",
                          new PrimitiveCompareResults(
                                   txLogFilePrefix_,
                                   obj.txLogFilePrefix_));
            }
        }
        {
            Iterator            left;
            Iterator            right;
            // The list comparison gathers its own results and adds them under "validProtocols"
            // only if a difference was found.
            ArrayCompareResults arrayCmp =
                                          new ArrayCompareResults();
            Collection          leftColl =
                                          validProtocols_;
            Collection          rightColl =
                                          obj.validProtocols_;
            // Null and empty lists are treated alike: if both sides are null or empty, nothing is
            // compared.
            if (  ((null != leftColl)&&(leftColl.size()!=0))
               || ((null != rightColl)&&(rightColl.size()!=0)))
            {
                if (null != leftColl)
                // Loop through elements of Set/List left to find those
                // elements without a match on a similar element in
                // the right list.
                // For those without a match, issue an add.
                // For those with a match, issue a comparison instead
                {
                    // Each left element is paired with the first right element it is similar to. A
                    // pair is compared deeply, and a left element with no pair is recorded as
                    // present only on the left.
                    left = leftColl.iterator();
                    while (left.hasNext())
                    {
                        // The cast means both lists must hold AppProtocolJdo records, as
                        // updateJdoByObj stores them.
                        AppProtocolJdo jdoLeft = (AppProtocolJdo) left.next();
                        boolean matchFound = false;
                        if (null != rightColl)
                        {
                            right = rightColl.iterator();
                            while (right.hasNext())
                            {
                                AppProtocolJdo jdoRight = (AppProtocolJdo) right.next();
                                // Pairing uses similarJdo, not equals, so two protocol records
                                // with different fields can still pair up and report their field
                                // differences.
                                if (jdoLeft.similarJdo(jdoRight))
                                {
                                ObjectCompareResults r =
                                          jdoLeft.compareJdo(jdoRight,
                                                             includeDynamic,
                                                             includeDeep,
                                                             refMap);
                                if (!r.isEmpty())
                                { arrayCmp.addNestedResultsMatch(r); }
                                // Only the first similar right element is used, so later
                                // duplicates on the right are never paired with this left element.
                                matchFound = true;
                                break;
                                }
                            } // Iterator right
                        } // null != rightColl
                        if (!matchFound)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = validProtocols, left missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    } // Iterator left
                } // null != leftColl
                // The second pass only looks for right elements with no similar left element.
                // Pairs found in the first pass are not compared again.
                if (null != rightColl)
                // Loop through elements of Set/List right to find those
                // elements without a match on a similar element in
                // the left list.
                // For those without a match, issue an add to right
                {
                    right = rightColl.iterator();
                    while (right.hasNext())
                    {
                        AppProtocolJdo jdoRight = (AppProtocolJdo) right.next();
                        boolean matchFound = false;
                        if (null != leftColl)
                        {
                            left = leftColl.iterator();
                            while (left.hasNext())
                            {
                                AppProtocolJdo jdoLeft = (AppProtocolJdo) left.next();
                                // The test runs from the right element's side, so similarJdo is
                                // called the other way round from the first pass.
                                if (jdoRight.similarJdo(jdoLeft))
                                {
                                matchFound = true;
                                break;
                                }
                            } // Iterator left
                        } // null != leftColl
                        if (!matchFound)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = validProtocols, right missing");
                            // For left [a] and right [a2, b], with a and a2 similar, this records
                            // b as right-only, plus any differences between a and a2.
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    } // Iterator right
                }
                if (!arrayCmp.isEmpty())
                { results.addNestedResults("validProtocols", arrayCmp); }
            } // leftColl or rightColl not empty
        }
        if (  (null != rootDirectory_)
           || (null != obj.rootDirectory_))
        {
            if (null == rootDirectory_)
            {
                results.addNestedResults("rootDirectory",
                          new PrimitiveCompareResults(null,
                                   obj.rootDirectory_));
            }
            else
            if (null == obj.rootDirectory_)
            {
                results.addNestedResults("rootDirectory",
                          new PrimitiveCompareResults(
                                   rootDirectory_, null));
            }
            else
            if (!rootDirectory_.equals(obj.rootDirectory_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = rootDirectory");
                results.addNestedResults("rootDirectory",
                          new PrimitiveCompareResults(
                                   rootDirectory_,
                                   obj.rootDirectory_));
            }
        }
        if (  (null != reverseDNSAllowed_)
           || (null != obj.reverseDNSAllowed_))
        {
            if (null == reverseDNSAllowed_)
            {
                results.addNestedResults("reverseDNSAllowed",
                          new PrimitiveCompareResults(null,
                                   obj.reverseDNSAllowed_));
            }
            else
            if (null == obj.reverseDNSAllowed_)
            {
                results.addNestedResults("reverseDNSAllowed",
                          new PrimitiveCompareResults(
                                   reverseDNSAllowed_, null));
            }
            else
            if (!reverseDNSAllowed_.equals(obj.reverseDNSAllowed_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = reverseDNSAllowed");
                results.addNestedResults("reverseDNSAllowed",
                          new PrimitiveCompareResults(
                                   reverseDNSAllowed_,
                                   obj.reverseDNSAllowed_));
            }
        }
        if (  (null != domainLogEnabled_)
           || (null != obj.domainLogEnabled_))
        {
            if (null == domainLogEnabled_)
            {
                results.addNestedResults("domainLogEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.domainLogEnabled_));
            }
            else
            if (null == obj.domainLogEnabled_)
            {
                results.addNestedResults("domainLogEnabled",
                          new PrimitiveCompareResults(
                                   domainLogEnabled_, null));
            }
            else
            if (!domainLogEnabled_.equals(obj.domainLogEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = domainLogEnabled");
                results.addNestedResults("domainLogEnabled",
                          new PrimitiveCompareResults(
                                   domainLogEnabled_,
                                   obj.domainLogEnabled_));
            }
        }
        if (  (null != helpPageURL_)
           || (null != obj.helpPageURL_))
        {
            if (null == helpPageURL_)
            {
                results.addNestedResults("helpPageURL",
                          new PrimitiveCompareResults(null,
                                   obj.helpPageURL_));
            }
            else
            if (null == obj.helpPageURL_)
            {
                results.addNestedResults("helpPageURL",
                          new PrimitiveCompareResults(
                                   helpPageURL_, null));
            }
            else
            if (!helpPageURL_.equals(obj.helpPageURL_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = helpPageURL");
                results.addNestedResults("helpPageURL",
                          new PrimitiveCompareResults(
                                   helpPageURL_,
                                   obj.helpPageURL_));
            }
        }
        if (  (null != externalDNSName_)
           || (null != obj.externalDNSName_))
        {
            if (null == externalDNSName_)
            {
                results.addNestedResults("externalDNSName",
                          new PrimitiveCompareResults(null,
                                   obj.externalDNSName_));
            }
            else
            if (null == obj.externalDNSName_)
            {
                results.addNestedResults("externalDNSName",
                          new PrimitiveCompareResults(
                                   externalDNSName_, null));
            }
            else
            if (!externalDNSName_.equals(obj.externalDNSName_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = externalDNSName");
                results.addNestedResults("externalDNSName",
                          new PrimitiveCompareResults(
                                   externalDNSName_,
                                   obj.externalDNSName_));
            }
        }
        if (  (null != j2EE12OnlyModeEnabled_)
           || (null != obj.j2EE12OnlyModeEnabled_))
        {
            if (null == j2EE12OnlyModeEnabled_)
            {
                results.addNestedResults("j2EE12OnlyModeEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.j2EE12OnlyModeEnabled_));
            }
            else
            if (null == obj.j2EE12OnlyModeEnabled_)
            {
                results.addNestedResults("j2EE12OnlyModeEnabled",
                          new PrimitiveCompareResults(
                                   j2EE12OnlyModeEnabled_, null));
            }
            else
            if (!j2EE12OnlyModeEnabled_.equals(obj.j2EE12OnlyModeEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = j2EE12OnlyModeEnabled");
                results.addNestedResults("j2EE12OnlyModeEnabled",
                          new PrimitiveCompareResults(
                                   j2EE12OnlyModeEnabled_,
                                   obj.j2EE12OnlyModeEnabled_));
            }
        }
        if (  (null != ZACPublishRoot_)
           || (null != obj.ZACPublishRoot_))
        {
            if (null == ZACPublishRoot_)
            {
                results.addNestedResults("ZACPublishRoot",
                          new PrimitiveCompareResults(null,
                                   obj.ZACPublishRoot_));
            }
            else
            if (null == obj.ZACPublishRoot_)
            {
                results.addNestedResults("ZACPublishRoot",
                          new PrimitiveCompareResults(
                                   ZACPublishRoot_, null));
            }
            else
            if (!ZACPublishRoot_.equals(obj.ZACPublishRoot_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = ZACPublishRoot");
                results.addNestedResults("ZACPublishRoot",
                          new PrimitiveCompareResults(
                                   ZACPublishRoot_,
                                   obj.ZACPublishRoot_));
            }
        }
        if (  (null != IIOPEnabled_)
           || (null != obj.IIOPEnabled_))
        {
            if (null == IIOPEnabled_)
            {
                results.addNestedResults("IIOPEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.IIOPEnabled_));
            }
            else
            if (null == obj.IIOPEnabled_)
            {
                results.addNestedResults("IIOPEnabled",
                          new PrimitiveCompareResults(
                                   IIOPEnabled_, null));
            }
            else
            if (!IIOPEnabled_.equals(obj.IIOPEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = IIOPEnabled");
                results.addNestedResults("IIOPEnabled",
                          new PrimitiveCompareResults(
                                   IIOPEnabled_,
                                   obj.IIOPEnabled_));
            }
        }
        if (  (null != stdoutEnabled_)
           || (null != obj.stdoutEnabled_))
        {
            if (null == stdoutEnabled_)
            {
                results.addNestedResults("stdoutEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.stdoutEnabled_));
            }
            else
            if (null == obj.stdoutEnabled_)
            {
                results.addNestedResults("stdoutEnabled",
                          new PrimitiveCompareResults(
                                   stdoutEnabled_, null));
            }
            else
            if (!stdoutEnabled_.equals(obj.stdoutEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = stdoutEnabled");
                results.addNestedResults("stdoutEnabled",
                          new PrimitiveCompareResults(
                                   stdoutEnabled_,
                                   obj.stdoutEnabled_));
            }
        }
        if (  (null != maxHTTPMessageSize_)
           || (null != obj.maxHTTPMessageSize_))
        {
            if (null == maxHTTPMessageSize_)
            {
                results.addNestedResults("maxHTTPMessageSize",
                          new PrimitiveCompareResults(null,
                                   obj.maxHTTPMessageSize_));
            }
            else
            if (null == obj.maxHTTPMessageSize_)
            {
                results.addNestedResults("maxHTTPMessageSize",
                          new PrimitiveCompareResults(
                                   maxHTTPMessageSize_, null));
            }
            else
            if (!maxHTTPMessageSize_.equals(obj.maxHTTPMessageSize_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = maxHTTPMessageSize");
                results.addNestedResults("maxHTTPMessageSize",
                          new PrimitiveCompareResults(
                                   maxHTTPMessageSize_,
                                   obj.maxHTTPMessageSize_));
            }
        }
        if (  (null != tunnelingClientTimeoutSecs_)
           || (null != obj.tunnelingClientTimeoutSecs_))
        {
            if (null == tunnelingClientTimeoutSecs_)
            {
                results.addNestedResults("tunnelingClientTimeoutSecs",
                          new PrimitiveCompareResults(null,
                                   obj.tunnelingClientTimeoutSecs_));
            }
            else
            if (null == obj.tunnelingClientTimeoutSecs_)
            {
                results.addNestedResults("tunnelingClientTimeoutSecs",
                          new PrimitiveCompareResults(
                                   tunnelingClientTimeoutSecs_, null));
            }
            else
            if (!tunnelingClientTimeoutSecs_.equals(obj.tunnelingClientTimeoutSecs_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = tunnelingClientTimeoutSecs");
                results.addNestedResults("tunnelingClientTimeoutSecs",
                          new PrimitiveCompareResults(
                                   tunnelingClientTimeoutSecs_,
                                   obj.tunnelingClientTimeoutSecs_));
            }
        }
        if (  (null != JMSDefaultConnectionFactoriesEnabled_)
           || (null != obj.JMSDefaultConnectionFactoriesEnabled_))
        {
            if (null == JMSDefaultConnectionFactoriesEnabled_)
            {
                results.addNestedResults("JMSDefaultConnectionFactoriesEnabled",
                          new PrimitiveCompareResults(null,
                                   obj.JMSDefaultConnectionFactoriesEnabled_));
            }
            else
            if (null == obj.JMSDefaultConnectionFactoriesEnabled_)
            {
                results.addNestedResults("JMSDefaultConnectionFactoriesEnabled",
                          new PrimitiveCompareResults(
                                   JMSDefaultConnectionFactoriesEnabled_, null));
            }
            else
            if (!JMSDefaultConnectionFactoriesEnabled_.equals(obj.JMSDefaultConnectionFactoriesEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo - Diff = JMSDefaultConnectionFactoriesEnabled");
                results.addNestedResults("JMSDefaultConnectionFactoriesEnabled",
                          new PrimitiveCompareResults(
                                   JMSDefaultConnectionFactoriesEnabled_,
                                   obj.JMSDefaultConnectionFactoriesEnabled_));
            }
        }
        // Returns the superclass's results object with this class's entries added.
        return(results);
    }

    public boolean
    versionedJdoExists(TopologyActionContext ctx)
    {
        // Asks the store whether any record of this class with this guid has a non-zero version,
        // and answers true if the single-result query returns anything.
        Object                result        = null;
        // A JDOQL filter on the guid_ and version_ fields with one String parameter; a record at
        // version 0 alone makes the answer false.
        String                filter        = "guid_ == guidParam"
                                              + " && " + "version_ != 0";
        String                paramDecl     = "java.lang.String guidParam";
        java.util.List        paramList     = new Vector();
        // The inherited guid_ is the only query parameter, matching the single parameter declared
        // above.
        paramList.add(guid_);
        // The final true argument is passed through to the inherited query helper unchanged.
        result = runQuerySingle(filter, paramDecl,
                                              paramList,
                                              WebLogicServerJdo.class,
                                              ctx.getPersistenceManager(),
                                              true);
        return(null != result);
    }

    /**
     * Resolves a class by name for the static tables below. A missing class becomes
     * NoClassDefFoundError, which fails class initialization.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The ClassNotFoundException message is kept, but the exception itself is not attached
            // as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Factory the JDO implementation calls to get an instance bound to a state manager, with key
     * fields loaded from oid, without running the guid-assigning constructor.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebLogicServerJdo result = new WebLogicServerJdo();
        result.jdoStateManager = sm;
        // With jdoFlags at 1, the field getters below skip their jdoFlags <= 0 shortcut and the
        // setters skip their jdoFlags == 0 shortcut, so both go through the state manager.
        result.jdoFlags = 1;
        // Key fields come from the object id, so the new instance carries its identity before any
        // other field is loaded.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the factory above, but leaves key fields at their defaults.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebLogicServerJdo result = new WebLogicServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Managed field names in the order that gives each its relative number: index 0 is
     * EJBContainer_, 6 is SSL_, 61 is workspaceShowUserKeysOnly_. They are sorted by character
     * code, so names starting with capitals come first.
     */
    private static String[] jdoFieldNames = { "EJBContainer_", "HTTPDEnabled_", "IIOPEnabled_", "JDBCLogFileName_", "JDBCLoggingEnabled_", "JMSDefaultConnectionFactoriesEnabled_", "SSL_", "TGIOPEnabled_", "ZACEnabled_", "ZACPublishRoot_", "adminBindAddress_", "bindAddress_", "clusterWeight_", "cluster_", "completeHTTPMessageTimeout_", "completeIIOPMessageTimeout_", "completeT3MessageTimeout_", "defaultIIOPPassword_", "defaultIIOPUser_", "defaultProtocol_", "defaultSecureProtocol_", "defaultTGIOPPassword_", "defaultTGIOPUser_", "domainLogEnabled_", "expectedToRun_", "externalDNSName_", "extraRmicOptions_", "helpPageURL_", "idleIIOPConnectionTimeout_", "instrumentStackTraceEnabled_", "interfaceAddress_", "j2EE12OnlyModeEnabled_", "j2EE13WarningEnabled_", "javaCompilerPostClassPath_", "javaCompilerPreClassPath_", "javaCompiler_", "listenDelaySecs_", "listenThreadStartDelaySecs_", "logRemoteExceptionsEnabled_", "loginTimeoutMillis_", "loginTimeout_", "machine_", "maxHTTPMessageSize_", "maxIIOPMessageSize_", "maxT3MessageSize_", "nativeIOEnabled_", "preferredSecondaryGroup_", "replicationGroup_", "reverseDNSAllowed_", "rootDirectory_", "stdoutDebugEnabled_", "stdoutEnabled_", "stdoutSeverityLevel_", "threadPoolPercentSocketReaders_", "tunnelingClientPingSecs_", "tunnelingClientTimeoutSecs_", "tunnelingEnabled_", "txLogFilePrefix_", "validProtocols_", "verboseEJBDeploymentEnabled_", "webContainer_", "workspaceShowUserKeysOnly_" };
    /**
     * Types in the same order as the names. A field added or moved must be changed in this array,
     * the names, the flags and every switch below together.
     */
    private static Class[] jdoFieldTypes = { class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo"), class$("java.lang.Boolean"), class$("java.lang.Boolean"), class$("java.lang.String"), class$("java.lang.Boolean"), class$("java.lang.Boolean"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo"), class$("java.lang.Boolean"), class$("java.lang.Boolean"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo"), class$("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo"), class$("java.lang.Integer"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Boolean"), class$("java.lang.Boolean"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Boolean"), class$("java.lang.String"), class$("java.lang.Boolean"), class$("java.lang.Boolean"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Boolean"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Boolean"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Boolean"), class$("java.lang.String"), class$("java.lang.Boolean"), class$("java.lang.Boolean"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Boolean"), class$("java.lang.String"), class$("java.util.List"), class$("java.lang.Boolean"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebContainerJdo"), class$("java.lang.Boolean") };
    /**
     * Per-field flags in the same order as the names, passed to the JDO registry unchanged.
     */
    private static byte[] jdoFieldFlags = { 26, 21, 21, 21, 21, 21, 26, 21, 21, 21, 26, 26, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 26, 21 };
    /**
     * The persistence-capable superclass, set in the static block and handed to the registry.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Number of managed fields inherited from J2EEServerJdo; every absolute field number here is
     * this count plus a relative index. For example, with 40 inherited fields, absolute 46 is
     * relative 6, the SSL settings.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Read from the superclass when this class initializes; calling the superclass's static
        // method initializes J2EEServerJdo first.
        jdoInheritedFieldCount = J2EEServerJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo");
        // Registers this class's names, types, flags, superclass and a prototype instance, built
        // with the no-argument constructor, with the JDO helper.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebLogicServerJdo());
    }

    /**
     * 62 is the number of entries in jdoFieldNames, relative indexes 0 through 61, added to the
     * superclass count.
     */
    protected static int jdoGetManagedFieldCount() { return 62 + J2EEServerJdo.jdoGetManagedFieldCount(); }

    /**
     * Numbers below the inherited count go to the superclass. Relative 0 to 61 are assigned from
     * the state manager, and anything higher throws IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        // Example: with 40 inherited fields, field 53 gives i = 13 and replaces cluster_.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { super.jdoReplaceField(fieldNumber); return; }
        switch (i) {
        case 0: EJBContainer_ = (WebLogicEJBContainerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 1: HTTPDEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: IIOPEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        // String fields use the state manager's String-specific call. Every other type, Boolean
        // and Integer wrappers included, goes through the Object call with a cast.
        case 3: JDBCLogFileName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: JDBCLoggingEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: JMSDefaultConnectionFactoriesEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: SSL_ = (WebLogicSSLSettingsJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 7: TGIOPEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 8: ZACEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 9: ZACPublishRoot_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: adminBindAddress_ = (BindAddressJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 11: bindAddress_ = (BindAddressJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 12: clusterWeight_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 13: cluster_ = (WebLogicClusterJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: completeHTTPMessageTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: completeIIOPMessageTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 16: completeT3MessageTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: defaultIIOPPassword_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: defaultIIOPUser_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: defaultProtocol_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: defaultSecureProtocol_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: defaultTGIOPPassword_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: defaultTGIOPUser_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: domainLogEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 24: expectedToRun_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 25: externalDNSName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: extraRmicOptions_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 27: helpPageURL_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 28: idleIIOPConnectionTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 29: instrumentStackTraceEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 30: interfaceAddress_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 31: j2EE12OnlyModeEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 32: j2EE13WarningEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 33: javaCompilerPostClassPath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 34: javaCompilerPreClassPath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 35: javaCompiler_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 36: listenDelaySecs_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 37: listenThreadStartDelaySecs_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 38: logRemoteExceptionsEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 39: loginTimeoutMillis_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 40: loginTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 41: machine_ = (WebLogicMachineJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 42: maxHTTPMessageSize_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 43: maxIIOPMessageSize_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 44: maxT3MessageSize_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 45: nativeIOEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 46: preferredSecondaryGroup_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 47: replicationGroup_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 48: reverseDNSAllowed_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 49: rootDirectory_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 50: stdoutDebugEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 51: stdoutEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 52: stdoutSeverityLevel_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 53: threadPoolPercentSocketReaders_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 54: tunnelingClientPingSecs_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 55: tunnelingClientTimeoutSecs_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 56: tunnelingEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 57: txLogFilePrefix_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // The list is replaced as a whole object from the state manager.
        case 58: validProtocols_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 59: verboseEJBDeploymentEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 60: webContainer_ = (WebLogicWebContainerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 61: workspaceShowUserKeysOnly_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each number in order. An out-of-range number stops the loop with
     * IllegalArgumentException, leaving earlier fields already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Mirror of jdoReplaceField: hands the current field value to the state manager, with the same
     * split between superclass and this class.
     */
    public void jdoProvideField(int fieldNumber) {
        // Same arithmetic: with 40 inherited fields, field 40 gives i = 0 and provides
        // EJBContainer_.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { super.jdoProvideField(fieldNumber); return; }
        switch (i) {
        case 0: jdoStateManager.providedObjectField(this, fieldNumber, EJBContainer_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, HTTPDEnabled_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, IIOPEnabled_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, JDBCLogFileName_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, JDBCLoggingEnabled_);
        return;
        case 5: jdoStateManager.providedObjectField(this, fieldNumber, JMSDefaultConnectionFactoriesEnabled_);
        return;
        case 6: jdoStateManager.providedObjectField(this, fieldNumber, SSL_);
        return;
        case 7: jdoStateManager.providedObjectField(this, fieldNumber, TGIOPEnabled_);
        return;
        case 8: jdoStateManager.providedObjectField(this, fieldNumber, ZACEnabled_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, ZACPublishRoot_);
        return;
        case 10: jdoStateManager.providedObjectField(this, fieldNumber, adminBindAddress_);
        return;
        case 11: jdoStateManager.providedObjectField(this, fieldNumber, bindAddress_);
        return;
        case 12: jdoStateManager.providedObjectField(this, fieldNumber, clusterWeight_);
        return;
        case 13: jdoStateManager.providedObjectField(this, fieldNumber, cluster_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, completeHTTPMessageTimeout_);
        return;
        case 15: jdoStateManager.providedObjectField(this, fieldNumber, completeIIOPMessageTimeout_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, completeT3MessageTimeout_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, defaultIIOPPassword_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, defaultIIOPUser_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, defaultProtocol_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, defaultSecureProtocol_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, defaultTGIOPPassword_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, defaultTGIOPUser_);
        return;
        case 23: jdoStateManager.providedObjectField(this, fieldNumber, domainLogEnabled_);
        return;
        case 24: jdoStateManager.providedObjectField(this, fieldNumber, expectedToRun_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, externalDNSName_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, extraRmicOptions_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, helpPageURL_);
        return;
        case 28: jdoStateManager.providedObjectField(this, fieldNumber, idleIIOPConnectionTimeout_);
        return;
        case 29: jdoStateManager.providedObjectField(this, fieldNumber, instrumentStackTraceEnabled_);
        return;
        case 30: jdoStateManager.providedStringField(this, fieldNumber, interfaceAddress_);
        return;
        case 31: jdoStateManager.providedObjectField(this, fieldNumber, j2EE12OnlyModeEnabled_);
        return;
        case 32: jdoStateManager.providedObjectField(this, fieldNumber, j2EE13WarningEnabled_);
        return;
        case 33: jdoStateManager.providedStringField(this, fieldNumber, javaCompilerPostClassPath_);
        return;
        case 34: jdoStateManager.providedStringField(this, fieldNumber, javaCompilerPreClassPath_);
        return;
        case 35: jdoStateManager.providedStringField(this, fieldNumber, javaCompiler_);
        return;
        case 36: jdoStateManager.providedObjectField(this, fieldNumber, listenDelaySecs_);
        return;
        case 37: jdoStateManager.providedObjectField(this, fieldNumber, listenThreadStartDelaySecs_);
        return;
        case 38: jdoStateManager.providedObjectField(this, fieldNumber, logRemoteExceptionsEnabled_);
        return;
        case 39: jdoStateManager.providedObjectField(this, fieldNumber, loginTimeoutMillis_);
        return;
        case 40: jdoStateManager.providedObjectField(this, fieldNumber, loginTimeout_);
        return;
        case 41: jdoStateManager.providedObjectField(this, fieldNumber, machine_);
        return;
        case 42: jdoStateManager.providedObjectField(this, fieldNumber, maxHTTPMessageSize_);
        return;
        case 43: jdoStateManager.providedObjectField(this, fieldNumber, maxIIOPMessageSize_);
        return;
        case 44: jdoStateManager.providedObjectField(this, fieldNumber, maxT3MessageSize_);
        return;
        case 45: jdoStateManager.providedObjectField(this, fieldNumber, nativeIOEnabled_);
        return;
        case 46: jdoStateManager.providedStringField(this, fieldNumber, preferredSecondaryGroup_);
        return;
        case 47: jdoStateManager.providedStringField(this, fieldNumber, replicationGroup_);
        return;
        case 48: jdoStateManager.providedObjectField(this, fieldNumber, reverseDNSAllowed_);
        return;
        case 49: jdoStateManager.providedStringField(this, fieldNumber, rootDirectory_);
        return;
        case 50: jdoStateManager.providedObjectField(this, fieldNumber, stdoutDebugEnabled_);
        return;
        case 51: jdoStateManager.providedObjectField(this, fieldNumber, stdoutEnabled_);
        return;
        case 52: jdoStateManager.providedObjectField(this, fieldNumber, stdoutSeverityLevel_);
        return;
        case 53: jdoStateManager.providedObjectField(this, fieldNumber, threadPoolPercentSocketReaders_);
        return;
        case 54: jdoStateManager.providedObjectField(this, fieldNumber, tunnelingClientPingSecs_);
        return;
        case 55: jdoStateManager.providedObjectField(this, fieldNumber, tunnelingClientTimeoutSecs_);
        return;
        case 56: jdoStateManager.providedObjectField(this, fieldNumber, tunnelingEnabled_);
        return;
        case 57: jdoStateManager.providedStringField(this, fieldNumber, txLogFilePrefix_);
        return;
        case 58: jdoStateManager.providedObjectField(this, fieldNumber, validProtocols_);
        return;
        case 59: jdoStateManager.providedObjectField(this, fieldNumber, verboseEJBDeploymentEnabled_);
        return;
        case 60: jdoStateManager.providedObjectField(this, fieldNumber, webContainer_);
        return;
        case 61: jdoStateManager.providedObjectField(this, fieldNumber, workspaceShowUserKeysOnly_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Provides each listed field in order; an invalid number throws after the earlier ones were
     * provided.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance by relative index, deferring lower numbers to the
     * superclass. References and the list are shared, not cloned.
     */
    protected void jdoCopyField(WebLogicServerJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { super.jdoCopyField(objPC, fieldNumber); return; }
        switch (i) {
        case 0: EJBContainer_ = objPC.EJBContainer_;
        return;
        case 1: HTTPDEnabled_ = objPC.HTTPDEnabled_;
        return;
        case 2: IIOPEnabled_ = objPC.IIOPEnabled_;
        return;
        case 3: JDBCLogFileName_ = objPC.JDBCLogFileName_;
        return;
        case 4: JDBCLoggingEnabled_ = objPC.JDBCLoggingEnabled_;
        return;
        case 5: JMSDefaultConnectionFactoriesEnabled_ = objPC.JMSDefaultConnectionFactoriesEnabled_;
        return;
        case 6: SSL_ = objPC.SSL_;
        return;
        case 7: TGIOPEnabled_ = objPC.TGIOPEnabled_;
        return;
        case 8: ZACEnabled_ = objPC.ZACEnabled_;
        return;
        case 9: ZACPublishRoot_ = objPC.ZACPublishRoot_;
        return;
        case 10: adminBindAddress_ = objPC.adminBindAddress_;
        return;
        case 11: bindAddress_ = objPC.bindAddress_;
        return;
        case 12: clusterWeight_ = objPC.clusterWeight_;
        return;
        case 13: cluster_ = objPC.cluster_;
        return;
        case 14: completeHTTPMessageTimeout_ = objPC.completeHTTPMessageTimeout_;
        return;
        case 15: completeIIOPMessageTimeout_ = objPC.completeIIOPMessageTimeout_;
        return;
        case 16: completeT3MessageTimeout_ = objPC.completeT3MessageTimeout_;
        return;
        case 17: defaultIIOPPassword_ = objPC.defaultIIOPPassword_;
        return;
        case 18: defaultIIOPUser_ = objPC.defaultIIOPUser_;
        return;
        case 19: defaultProtocol_ = objPC.defaultProtocol_;
        return;
        case 20: defaultSecureProtocol_ = objPC.defaultSecureProtocol_;
        return;
        case 21: defaultTGIOPPassword_ = objPC.defaultTGIOPPassword_;
        return;
        case 22: defaultTGIOPUser_ = objPC.defaultTGIOPUser_;
        return;
        case 23: domainLogEnabled_ = objPC.domainLogEnabled_;
        return;
        case 24: expectedToRun_ = objPC.expectedToRun_;
        return;
        case 25: externalDNSName_ = objPC.externalDNSName_;
        return;
        case 26: extraRmicOptions_ = objPC.extraRmicOptions_;
        return;
        case 27: helpPageURL_ = objPC.helpPageURL_;
        return;
        case 28: idleIIOPConnectionTimeout_ = objPC.idleIIOPConnectionTimeout_;
        return;
        case 29: instrumentStackTraceEnabled_ = objPC.instrumentStackTraceEnabled_;
        return;
        case 30: interfaceAddress_ = objPC.interfaceAddress_;
        return;
        case 31: j2EE12OnlyModeEnabled_ = objPC.j2EE12OnlyModeEnabled_;
        return;
        case 32: j2EE13WarningEnabled_ = objPC.j2EE13WarningEnabled_;
        return;
        case 33: javaCompilerPostClassPath_ = objPC.javaCompilerPostClassPath_;
        return;
        case 34: javaCompilerPreClassPath_ = objPC.javaCompilerPreClassPath_;
        return;
        case 35: javaCompiler_ = objPC.javaCompiler_;
        return;
        case 36: listenDelaySecs_ = objPC.listenDelaySecs_;
        return;
        case 37: listenThreadStartDelaySecs_ = objPC.listenThreadStartDelaySecs_;
        return;
        case 38: logRemoteExceptionsEnabled_ = objPC.logRemoteExceptionsEnabled_;
        return;
        case 39: loginTimeoutMillis_ = objPC.loginTimeoutMillis_;
        return;
        case 40: loginTimeout_ = objPC.loginTimeout_;
        return;
        case 41: machine_ = objPC.machine_;
        return;
        case 42: maxHTTPMessageSize_ = objPC.maxHTTPMessageSize_;
        return;
        case 43: maxIIOPMessageSize_ = objPC.maxIIOPMessageSize_;
        return;
        case 44: maxT3MessageSize_ = objPC.maxT3MessageSize_;
        return;
        case 45: nativeIOEnabled_ = objPC.nativeIOEnabled_;
        return;
        case 46: preferredSecondaryGroup_ = objPC.preferredSecondaryGroup_;
        return;
        case 47: replicationGroup_ = objPC.replicationGroup_;
        return;
        case 48: reverseDNSAllowed_ = objPC.reverseDNSAllowed_;
        return;
        case 49: rootDirectory_ = objPC.rootDirectory_;
        return;
        case 50: stdoutDebugEnabled_ = objPC.stdoutDebugEnabled_;
        return;
        case 51: stdoutEnabled_ = objPC.stdoutEnabled_;
        return;
        case 52: stdoutSeverityLevel_ = objPC.stdoutSeverityLevel_;
        return;
        case 53: threadPoolPercentSocketReaders_ = objPC.threadPoolPercentSocketReaders_;
        return;
        case 54: tunnelingClientPingSecs_ = objPC.tunnelingClientPingSecs_;
        return;
        case 55: tunnelingClientTimeoutSecs_ = objPC.tunnelingClientTimeoutSecs_;
        return;
        case 56: tunnelingEnabled_ = objPC.tunnelingEnabled_;
        return;
        case 57: txLogFilePrefix_ = objPC.txLogFilePrefix_;
        return;
        case 58: validProtocols_ = objPC.validProtocols_;
        return;
        case 59: verboseEJBDeploymentEnabled_ = objPC.verboseEJBDeploymentEnabled_;
        return;
        case 60: webContainer_ = objPC.webContainer_;
        return;
        case 61: workspaceShowUserKeysOnly_ = objPC.workspaceShowUserKeysOnly_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Copies the listed fields from another instance of this class, which must share this
     * instance's state manager.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WebLogicServerJdo other = (WebLogicServerJdo) obj;
        // Different state managers are rejected with IllegalArgumentException; the cast above
        // throws ClassCastException for other types.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        // An instance with no state manager cannot take part in a managed copy, hence
        // IllegalStateException.
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Read accessor for relative field 0. With no state manager, or once the field is loaded, it
     * returns the field directly; otherwise it asks the state manager for the value. Reference
     * fields like this one have no jdoFlags shortcut.
     */
    public final static WebLogicEJBContainerJdo jdoGetEJBContainer_(WebLogicServerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.EJBContainer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.EJBContainer_;
        return (WebLogicEJBContainerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 0, objPC.EJBContainer_);
    }

    /**
     * Write accessor: with jdoFlags 0 or no state manager it assigns directly; otherwise the state
     * manager gets both the old and new values.
     */
    public final static void jdoSetEJBContainer_(WebLogicServerJdo objPC, WebLogicEJBContainerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.EJBContainer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.EJBContainer_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.EJBContainer_, val);
    }

    /**
     * Read accessor for relative field 1. Unlike the reference fields, a jdoFlags value of 0 or
     * below returns the field at once.
     */
    public final static Boolean jdoGetHTTPDEnabled_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.HTTPDEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.HTTPDEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.HTTPDEnabled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.HTTPDEnabled_);
    }

    /**
     * Goes through the state manager only when jdoFlags is non-zero and a state manager is
     * attached.
     */
    public final static void jdoSetHTTPDEnabled_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.HTTPDEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.HTTPDEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.HTTPDEnabled_, val);
    }

    /**
     * Relative field 2; with 40 inherited fields, its absolute number is 42.
     */
    public final static Boolean jdoGetIIOPEnabled_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.IIOPEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.IIOPEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.IIOPEnabled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.IIOPEnabled_);
    }

    public final static void jdoSetIIOPEnabled_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.IIOPEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.IIOPEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.IIOPEnabled_, val);
    }

    /**
     * String field: the load goes through getStringField, so no cast is needed.
     */
    public final static String jdoGetJDBCLogFileName_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.JDBCLogFileName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.JDBCLogFileName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.JDBCLogFileName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.JDBCLogFileName_);
    }

    /**
     * String fields are written with setStringField rather than setObjectField.
     */
    public final static void jdoSetJDBCLogFileName_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.JDBCLogFileName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.JDBCLogFileName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.JDBCLogFileName_, val);
    }

    /**
     * Relative field 4, fetched only when the state manager reports it unloaded.
     */
    public final static Boolean jdoGetJDBCLoggingEnabled_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.JDBCLoggingEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.JDBCLoggingEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.JDBCLoggingEnabled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.JDBCLoggingEnabled_);
    }

    public final static void jdoSetJDBCLoggingEnabled_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.JDBCLoggingEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.JDBCLoggingEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.JDBCLoggingEnabled_, val);
    }

    /**
     * Relative field 5, the last of the capital-letter Boolean fields in the table.
     */
    public final static Boolean jdoGetJMSDefaultConnectionFactoriesEnabled_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.JMSDefaultConnectionFactoriesEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.JMSDefaultConnectionFactoriesEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.JMSDefaultConnectionFactoriesEnabled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.JMSDefaultConnectionFactoriesEnabled_);
    }

    public final static void jdoSetJMSDefaultConnectionFactoriesEnabled_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.JMSDefaultConnectionFactoriesEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.JMSDefaultConnectionFactoriesEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.JMSDefaultConnectionFactoriesEnabled_, val);
    }

    /**
     * Relative field 6. Like the other reference fields, it always consults an attached state
     * manager, whatever jdoFlags holds.
     */
    public final static WebLogicSSLSettingsJdo jdoGetSSL_(WebLogicServerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SSL_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.SSL_;
        return (WebLogicSSLSettingsJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.SSL_);
    }

    /**
     * The write path for SSL_ matches the primitive fields: the jdoFlags == 0 shortcut still
     * applies.
     */
    public final static void jdoSetSSL_(WebLogicServerJdo objPC, WebLogicSSLSettingsJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.SSL_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.SSL_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.SSL_, val);
    }

    /**
     * Relative field 7.
     */
    public final static Boolean jdoGetTGIOPEnabled_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.TGIOPEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.TGIOPEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.TGIOPEnabled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.TGIOPEnabled_);
    }

    public final static void jdoSetTGIOPEnabled_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.TGIOPEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.TGIOPEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.TGIOPEnabled_, val);
    }

    /**
     * Relative field 8.
     */
    public final static Boolean jdoGetZACEnabled_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.ZACEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.ZACEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.ZACEnabled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 8, objPC.ZACEnabled_);
    }

    public final static void jdoSetZACEnabled_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.ZACEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.ZACEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.ZACEnabled_, val);
    }

    /**
     * Relative field 9, a String read through getStringField.
     */
    public final static String jdoGetZACPublishRoot_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.ZACPublishRoot_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.ZACPublishRoot_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.ZACPublishRoot_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.ZACPublishRoot_);
    }

    public final static void jdoSetZACPublishRoot_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.ZACPublishRoot_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.ZACPublishRoot_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.ZACPublishRoot_, val);
    }

    /**
     * Relative field 10, a reference without the jdoFlags shortcut.
     */
    public final static BindAddressJdo jdoGetadminBindAddress_(WebLogicServerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminBindAddress_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.adminBindAddress_;
        return (BindAddressJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 10, objPC.adminBindAddress_);
    }

    public final static void jdoSetadminBindAddress_(WebLogicServerJdo objPC, BindAddressJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminBindAddress_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminBindAddress_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 10, objPC.adminBindAddress_, val);
    }

    /**
     * Relative field 11, a reference without the jdoFlags shortcut. It is a different slot from
     * field 10 although both hold BindAddressJdo.
     */
    public final static BindAddressJdo jdoGetbindAddress_(WebLogicServerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bindAddress_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.bindAddress_;
        return (BindAddressJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 11, objPC.bindAddress_);
    }

    public final static void jdoSetbindAddress_(WebLogicServerJdo objPC, BindAddressJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.bindAddress_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bindAddress_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 11, objPC.bindAddress_, val);
    }

    /**
     * Relative field 12; "clusterWeight_" sorts before "cluster_" because 'W' comes before '_' in
     * character code.
     */
    public final static Integer jdoGetclusterWeight_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.clusterWeight_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.clusterWeight_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.clusterWeight_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 12, objPC.clusterWeight_);
    }

    public final static void jdoSetclusterWeight_(WebLogicServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.clusterWeight_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.clusterWeight_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 12, objPC.clusterWeight_, val);
    }

    /**
     * Relative field 13, a reference without the jdoFlags shortcut.
     */
    public final static WebLogicClusterJdo jdoGetcluster_(WebLogicServerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cluster_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.cluster_;
        return (WebLogicClusterJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.cluster_);
    }

    public final static void jdoSetcluster_(WebLogicServerJdo objPC, WebLogicClusterJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.cluster_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cluster_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.cluster_, val);
    }

    /**
     * Relative field 14.
     */
    public final static Integer jdoGetcompleteHTTPMessageTimeout_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.completeHTTPMessageTimeout_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.completeHTTPMessageTimeout_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.completeHTTPMessageTimeout_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.completeHTTPMessageTimeout_);
    }

    public final static void jdoSetcompleteHTTPMessageTimeout_(WebLogicServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.completeHTTPMessageTimeout_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.completeHTTPMessageTimeout_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.completeHTTPMessageTimeout_, val);
    }

    /**
     * Relative field 15.
     */
    public final static Integer jdoGetcompleteIIOPMessageTimeout_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.completeIIOPMessageTimeout_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.completeIIOPMessageTimeout_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.completeIIOPMessageTimeout_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.completeIIOPMessageTimeout_);
    }

    public final static void jdoSetcompleteIIOPMessageTimeout_(WebLogicServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.completeIIOPMessageTimeout_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.completeIIOPMessageTimeout_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.completeIIOPMessageTimeout_, val);
    }

    /**
     * Relative field 16.
     */
    public final static Integer jdoGetcompleteT3MessageTimeout_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.completeT3MessageTimeout_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.completeT3MessageTimeout_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.completeT3MessageTimeout_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.completeT3MessageTimeout_);
    }

    public final static void jdoSetcompleteT3MessageTimeout_(WebLogicServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.completeT3MessageTimeout_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.completeT3MessageTimeout_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.completeT3MessageTimeout_, val);
    }

    /**
     * Relative field 17, a String.
     */
    public final static String jdoGetdefaultIIOPPassword_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.defaultIIOPPassword_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.defaultIIOPPassword_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.defaultIIOPPassword_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.defaultIIOPPassword_);
    }

    public final static void jdoSetdefaultIIOPPassword_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.defaultIIOPPassword_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.defaultIIOPPassword_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.defaultIIOPPassword_, val);
    }

    /**
     * Relative field 18, a String.
     */
    public final static String jdoGetdefaultIIOPUser_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.defaultIIOPUser_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.defaultIIOPUser_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.defaultIIOPUser_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.defaultIIOPUser_);
    }

    public final static void jdoSetdefaultIIOPUser_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.defaultIIOPUser_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.defaultIIOPUser_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.defaultIIOPUser_, val);
    }

    /**
     * Relative field 19, a String.
     */
    public final static String jdoGetdefaultProtocol_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.defaultProtocol_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.defaultProtocol_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.defaultProtocol_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.defaultProtocol_);
    }

    public final static void jdoSetdefaultProtocol_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.defaultProtocol_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.defaultProtocol_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.defaultProtocol_, val);
    }

    /**
     * Relative field 20, a String.
     */
    public final static String jdoGetdefaultSecureProtocol_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.defaultSecureProtocol_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.defaultSecureProtocol_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.defaultSecureProtocol_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.defaultSecureProtocol_);
    }

    public final static void jdoSetdefaultSecureProtocol_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.defaultSecureProtocol_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.defaultSecureProtocol_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.defaultSecureProtocol_, val);
    }

    /**
     * Relative field 21, a String.
     */
    public final static String jdoGetdefaultTGIOPPassword_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.defaultTGIOPPassword_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.defaultTGIOPPassword_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.defaultTGIOPPassword_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.defaultTGIOPPassword_);
    }

    public final static void jdoSetdefaultTGIOPPassword_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.defaultTGIOPPassword_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.defaultTGIOPPassword_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.defaultTGIOPPassword_, val);
    }

    /**
     * Relative field 22, a String.
     */
    public final static String jdoGetdefaultTGIOPUser_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.defaultTGIOPUser_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.defaultTGIOPUser_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.defaultTGIOPUser_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.defaultTGIOPUser_);
    }

    public final static void jdoSetdefaultTGIOPUser_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.defaultTGIOPUser_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.defaultTGIOPUser_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.defaultTGIOPUser_, val);
    }

    /**
     * Relative field 23.
     */
    public final static Boolean jdoGetdomainLogEnabled_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.domainLogEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.domainLogEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.domainLogEnabled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.domainLogEnabled_);
    }

    public final static void jdoSetdomainLogEnabled_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.domainLogEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.domainLogEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.domainLogEnabled_, val);
    }

    /**
     * Relative field 24.
     */
    public final static Boolean jdoGetexpectedToRun_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.expectedToRun_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.expectedToRun_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.expectedToRun_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.expectedToRun_);
    }

    public final static void jdoSetexpectedToRun_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.expectedToRun_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.expectedToRun_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.expectedToRun_, val);
    }

    /**
     * Relative field 25, a String.
     */
    public final static String jdoGetexternalDNSName_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.externalDNSName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.externalDNSName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.externalDNSName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.externalDNSName_);
    }

    public final static void jdoSetexternalDNSName_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.externalDNSName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.externalDNSName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.externalDNSName_, val);
    }

    /**
     * Relative field 26, a String.
     */
    public final static String jdoGetextraRmicOptions_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.extraRmicOptions_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.extraRmicOptions_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.extraRmicOptions_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.extraRmicOptions_);
    }

    public final static void jdoSetextraRmicOptions_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.extraRmicOptions_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.extraRmicOptions_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.extraRmicOptions_, val);
    }

    /**
     * Relative field 27, a String.
     */
    public final static String jdoGethelpPageURL_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.helpPageURL_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.helpPageURL_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.helpPageURL_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.helpPageURL_);
    }

    public final static void jdoSethelpPageURL_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.helpPageURL_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.helpPageURL_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.helpPageURL_, val);
    }

    /**
     * Relative field 28.
     */
    public final static Integer jdoGetidleIIOPConnectionTimeout_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.idleIIOPConnectionTimeout_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.idleIIOPConnectionTimeout_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.idleIIOPConnectionTimeout_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 28, objPC.idleIIOPConnectionTimeout_);
    }

    public final static void jdoSetidleIIOPConnectionTimeout_(WebLogicServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.idleIIOPConnectionTimeout_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.idleIIOPConnectionTimeout_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 28, objPC.idleIIOPConnectionTimeout_, val);
    }

    /**
     * Relative field 29.
     */
    public final static Boolean jdoGetinstrumentStackTraceEnabled_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.instrumentStackTraceEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.instrumentStackTraceEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.instrumentStackTraceEnabled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 29, objPC.instrumentStackTraceEnabled_);
    }

    public final static void jdoSetinstrumentStackTraceEnabled_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.instrumentStackTraceEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.instrumentStackTraceEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 29, objPC.instrumentStackTraceEnabled_, val);
    }

    /**
     * Relative field 30, a String.
     */
    public final static String jdoGetinterfaceAddress_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.interfaceAddress_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.interfaceAddress_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.interfaceAddress_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 30, objPC.interfaceAddress_);
    }

    public final static void jdoSetinterfaceAddress_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.interfaceAddress_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.interfaceAddress_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 30, objPC.interfaceAddress_, val);
    }

    /**
     * Relative field 31.
     */
    public final static Boolean jdoGetj2EE12OnlyModeEnabled_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.j2EE12OnlyModeEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.j2EE12OnlyModeEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.j2EE12OnlyModeEnabled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 31, objPC.j2EE12OnlyModeEnabled_);
    }

    public final static void jdoSetj2EE12OnlyModeEnabled_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.j2EE12OnlyModeEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.j2EE12OnlyModeEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 31, objPC.j2EE12OnlyModeEnabled_, val);
    }

    /**
     * Relative field 32.
     */
    public final static Boolean jdoGetj2EE13WarningEnabled_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.j2EE13WarningEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.j2EE13WarningEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.j2EE13WarningEnabled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 32, objPC.j2EE13WarningEnabled_);
    }

    public final static void jdoSetj2EE13WarningEnabled_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.j2EE13WarningEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.j2EE13WarningEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 32, objPC.j2EE13WarningEnabled_, val);
    }

    /**
     * Relative field 33, a String.
     */
    public final static String jdoGetjavaCompilerPostClassPath_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.javaCompilerPostClassPath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.javaCompilerPostClassPath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33)) return objPC.javaCompilerPostClassPath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 33, objPC.javaCompilerPostClassPath_);
    }

    public final static void jdoSetjavaCompilerPostClassPath_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.javaCompilerPostClassPath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.javaCompilerPostClassPath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 33, objPC.javaCompilerPostClassPath_, val);
    }

    /**
     * Relative field 34, a String.
     */
    public final static String jdoGetjavaCompilerPreClassPath_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.javaCompilerPreClassPath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.javaCompilerPreClassPath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34)) return objPC.javaCompilerPreClassPath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 34, objPC.javaCompilerPreClassPath_);
    }

    public final static void jdoSetjavaCompilerPreClassPath_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.javaCompilerPreClassPath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.javaCompilerPreClassPath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 34, objPC.javaCompilerPreClassPath_, val);
    }

    /**
     * Relative field 35, a String.
     */
    public final static String jdoGetjavaCompiler_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.javaCompiler_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.javaCompiler_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 35)) return objPC.javaCompiler_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 35, objPC.javaCompiler_);
    }

    public final static void jdoSetjavaCompiler_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.javaCompiler_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.javaCompiler_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 35, objPC.javaCompiler_, val);
    }

    /**
     * Relative field 36.
     */
    public final static Integer jdoGetlistenDelaySecs_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.listenDelaySecs_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.listenDelaySecs_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 36)) return objPC.listenDelaySecs_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 36, objPC.listenDelaySecs_);
    }

    public final static void jdoSetlistenDelaySecs_(WebLogicServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.listenDelaySecs_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.listenDelaySecs_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 36, objPC.listenDelaySecs_, val);
    }

    /**
     * Relative field 37.
     */
    public final static Integer jdoGetlistenThreadStartDelaySecs_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.listenThreadStartDelaySecs_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.listenThreadStartDelaySecs_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 37)) return objPC.listenThreadStartDelaySecs_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 37, objPC.listenThreadStartDelaySecs_);
    }

    public final static void jdoSetlistenThreadStartDelaySecs_(WebLogicServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.listenThreadStartDelaySecs_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.listenThreadStartDelaySecs_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 37, objPC.listenThreadStartDelaySecs_, val);
    }

    /**
     * Relative field 38.
     */
    public final static Boolean jdoGetlogRemoteExceptionsEnabled_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.logRemoteExceptionsEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.logRemoteExceptionsEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 38)) return objPC.logRemoteExceptionsEnabled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 38, objPC.logRemoteExceptionsEnabled_);
    }

    public final static void jdoSetlogRemoteExceptionsEnabled_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.logRemoteExceptionsEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.logRemoteExceptionsEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 38, objPC.logRemoteExceptionsEnabled_, val);
    }

    /**
     * Relative field 39; "loginTimeoutMillis_" sorts before "loginTimeout_" because 'M' comes
     * before '_'.
     */
    public final static Integer jdoGetloginTimeoutMillis_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.loginTimeoutMillis_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.loginTimeoutMillis_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 39)) return objPC.loginTimeoutMillis_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 39, objPC.loginTimeoutMillis_);
    }

    public final static void jdoSetloginTimeoutMillis_(WebLogicServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.loginTimeoutMillis_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.loginTimeoutMillis_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 39, objPC.loginTimeoutMillis_, val);
    }

    /**
     * Relative field 40.
     */
    public final static Integer jdoGetloginTimeout_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.loginTimeout_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.loginTimeout_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 40)) return objPC.loginTimeout_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 40, objPC.loginTimeout_);
    }

    public final static void jdoSetloginTimeout_(WebLogicServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.loginTimeout_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.loginTimeout_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 40, objPC.loginTimeout_, val);
    }

    /**
     * Relative field 41, a reference without the jdoFlags shortcut.
     */
    public final static WebLogicMachineJdo jdoGetmachine_(WebLogicServerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.machine_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 41)) return objPC.machine_;
        return (WebLogicMachineJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 41, objPC.machine_);
    }

    public final static void jdoSetmachine_(WebLogicServerJdo objPC, WebLogicMachineJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.machine_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.machine_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 41, objPC.machine_, val);
    }

    /**
     * Relative field 42.
     */
    public final static Integer jdoGetmaxHTTPMessageSize_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxHTTPMessageSize_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxHTTPMessageSize_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 42)) return objPC.maxHTTPMessageSize_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 42, objPC.maxHTTPMessageSize_);
    }

    public final static void jdoSetmaxHTTPMessageSize_(WebLogicServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxHTTPMessageSize_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxHTTPMessageSize_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 42, objPC.maxHTTPMessageSize_, val);
    }

    /**
     * Relative field 43.
     */
    public final static Integer jdoGetmaxIIOPMessageSize_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxIIOPMessageSize_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxIIOPMessageSize_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 43)) return objPC.maxIIOPMessageSize_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 43, objPC.maxIIOPMessageSize_);
    }

    public final static void jdoSetmaxIIOPMessageSize_(WebLogicServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxIIOPMessageSize_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxIIOPMessageSize_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 43, objPC.maxIIOPMessageSize_, val);
    }

    /**
     * Relative field 44.
     */
    public final static Integer jdoGetmaxT3MessageSize_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxT3MessageSize_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxT3MessageSize_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 44)) return objPC.maxT3MessageSize_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 44, objPC.maxT3MessageSize_);
    }

    public final static void jdoSetmaxT3MessageSize_(WebLogicServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxT3MessageSize_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxT3MessageSize_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 44, objPC.maxT3MessageSize_, val);
    }

    /**
     * Relative field 45.
     */
    public final static Boolean jdoGetnativeIOEnabled_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.nativeIOEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.nativeIOEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 45)) return objPC.nativeIOEnabled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 45, objPC.nativeIOEnabled_);
    }

    public final static void jdoSetnativeIOEnabled_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.nativeIOEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.nativeIOEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 45, objPC.nativeIOEnabled_, val);
    }

    /**
     * Relative field 46, a String.
     */
    public final static String jdoGetpreferredSecondaryGroup_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.preferredSecondaryGroup_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.preferredSecondaryGroup_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 46)) return objPC.preferredSecondaryGroup_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 46, objPC.preferredSecondaryGroup_);
    }

    public final static void jdoSetpreferredSecondaryGroup_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.preferredSecondaryGroup_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.preferredSecondaryGroup_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 46, objPC.preferredSecondaryGroup_, val);
    }

    /**
     * Relative field 47, a String.
     */
    public final static String jdoGetreplicationGroup_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.replicationGroup_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.replicationGroup_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 47)) return objPC.replicationGroup_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 47, objPC.replicationGroup_);
    }

    public final static void jdoSetreplicationGroup_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.replicationGroup_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.replicationGroup_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 47, objPC.replicationGroup_, val);
    }

    /**
     * Relative field 48.
     */
    public final static Boolean jdoGetreverseDNSAllowed_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.reverseDNSAllowed_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.reverseDNSAllowed_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 48)) return objPC.reverseDNSAllowed_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 48, objPC.reverseDNSAllowed_);
    }

    public final static void jdoSetreverseDNSAllowed_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.reverseDNSAllowed_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.reverseDNSAllowed_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 48, objPC.reverseDNSAllowed_, val);
    }

    /**
     * Relative field 49, a String.
     */
    public final static String jdoGetrootDirectory_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.rootDirectory_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.rootDirectory_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 49)) return objPC.rootDirectory_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 49, objPC.rootDirectory_);
    }

    public final static void jdoSetrootDirectory_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.rootDirectory_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.rootDirectory_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 49, objPC.rootDirectory_, val);
    }

    /**
     * Relative field 50.
     */
    public final static Boolean jdoGetstdoutDebugEnabled_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.stdoutDebugEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.stdoutDebugEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 50)) return objPC.stdoutDebugEnabled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 50, objPC.stdoutDebugEnabled_);
    }

    public final static void jdoSetstdoutDebugEnabled_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.stdoutDebugEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.stdoutDebugEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 50, objPC.stdoutDebugEnabled_, val);
    }

    /**
     * Relative field 51.
     */
    public final static Boolean jdoGetstdoutEnabled_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.stdoutEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.stdoutEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 51)) return objPC.stdoutEnabled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 51, objPC.stdoutEnabled_);
    }

    public final static void jdoSetstdoutEnabled_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.stdoutEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.stdoutEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 51, objPC.stdoutEnabled_, val);
    }

    /**
     * Relative field 52.
     */
    public final static Integer jdoGetstdoutSeverityLevel_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.stdoutSeverityLevel_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.stdoutSeverityLevel_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 52)) return objPC.stdoutSeverityLevel_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 52, objPC.stdoutSeverityLevel_);
    }

    public final static void jdoSetstdoutSeverityLevel_(WebLogicServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.stdoutSeverityLevel_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.stdoutSeverityLevel_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 52, objPC.stdoutSeverityLevel_, val);
    }

    /**
     * Relative field 53.
     */
    public final static Integer jdoGetthreadPoolPercentSocketReaders_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.threadPoolPercentSocketReaders_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.threadPoolPercentSocketReaders_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 53)) return objPC.threadPoolPercentSocketReaders_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 53, objPC.threadPoolPercentSocketReaders_);
    }

    public final static void jdoSetthreadPoolPercentSocketReaders_(WebLogicServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.threadPoolPercentSocketReaders_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.threadPoolPercentSocketReaders_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 53, objPC.threadPoolPercentSocketReaders_, val);
    }

    /**
     * Relative field 54.
     */
    public final static Integer jdoGettunnelingClientPingSecs_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.tunnelingClientPingSecs_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.tunnelingClientPingSecs_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 54)) return objPC.tunnelingClientPingSecs_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 54, objPC.tunnelingClientPingSecs_);
    }

    public final static void jdoSettunnelingClientPingSecs_(WebLogicServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.tunnelingClientPingSecs_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.tunnelingClientPingSecs_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 54, objPC.tunnelingClientPingSecs_, val);
    }

    /**
     * Relative field 55.
     */
    public final static Integer jdoGettunnelingClientTimeoutSecs_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.tunnelingClientTimeoutSecs_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.tunnelingClientTimeoutSecs_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 55)) return objPC.tunnelingClientTimeoutSecs_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 55, objPC.tunnelingClientTimeoutSecs_);
    }

    public final static void jdoSettunnelingClientTimeoutSecs_(WebLogicServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.tunnelingClientTimeoutSecs_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.tunnelingClientTimeoutSecs_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 55, objPC.tunnelingClientTimeoutSecs_, val);
    }

    /**
     * Relative field 56.
     */
    public final static Boolean jdoGettunnelingEnabled_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.tunnelingEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.tunnelingEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 56)) return objPC.tunnelingEnabled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 56, objPC.tunnelingEnabled_);
    }

    public final static void jdoSettunnelingEnabled_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.tunnelingEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.tunnelingEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 56, objPC.tunnelingEnabled_, val);
    }

    /**
     * Relative field 57, a String.
     */
    public final static String jdoGettxLogFilePrefix_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.txLogFilePrefix_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.txLogFilePrefix_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 57)) return objPC.txLogFilePrefix_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 57, objPC.txLogFilePrefix_);
    }

    public final static void jdoSettxLogFilePrefix_(WebLogicServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.txLogFilePrefix_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.txLogFilePrefix_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 57, objPC.txLogFilePrefix_, val);
    }

    /**
     * Relative field 58. The list is fetched as one object, with no jdoFlags shortcut, like the
     * reference fields.
     */
    public final static List jdoGetvalidProtocols_(WebLogicServerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.validProtocols_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 58)) return objPC.validProtocols_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 58, objPC.validProtocols_);
    }

    /**
     * The whole list is handed to the state manager as the new value; element changes made in
     * place do not pass through here.
     */
    public final static void jdoSetvalidProtocols_(WebLogicServerJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.validProtocols_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.validProtocols_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 58, objPC.validProtocols_, val);
    }

    /**
     * Relative field 59.
     */
    public final static Boolean jdoGetverboseEJBDeploymentEnabled_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.verboseEJBDeploymentEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.verboseEJBDeploymentEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 59)) return objPC.verboseEJBDeploymentEnabled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 59, objPC.verboseEJBDeploymentEnabled_);
    }

    public final static void jdoSetverboseEJBDeploymentEnabled_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.verboseEJBDeploymentEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.verboseEJBDeploymentEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 59, objPC.verboseEJBDeploymentEnabled_, val);
    }

    /**
     * Relative field 60, a reference without the jdoFlags shortcut.
     */
    public final static WebLogicWebContainerJdo jdoGetwebContainer_(WebLogicServerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.webContainer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 60)) return objPC.webContainer_;
        return (WebLogicWebContainerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 60, objPC.webContainer_);
    }

    public final static void jdoSetwebContainer_(WebLogicServerJdo objPC, WebLogicWebContainerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.webContainer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.webContainer_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 60, objPC.webContainer_, val);
    }

    /**
     * Relative field 61, the last one; jdoGetManagedFieldCount counts 0 through 61.
     */
    public final static Boolean jdoGetworkspaceShowUserKeysOnly_(WebLogicServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.workspaceShowUserKeysOnly_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.workspaceShowUserKeysOnly_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 61)) return objPC.workspaceShowUserKeysOnly_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 61, objPC.workspaceShowUserKeysOnly_);
    }

    public final static void jdoSetworkspaceShowUserKeysOnly_(WebLogicServerJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.workspaceShowUserKeysOnly_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.workspaceShowUserKeysOnly_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 61, objPC.workspaceShowUserKeysOnly_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Default serialization then writes the fields as they stand after jdoPreSerialize.
        out.defaultWriteObject();
    }


    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // refMap starts empty for each top-level merge comparison.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // The pair is recorded only after compareJdo returns, so a cycle met during this pair's
        // own comparison is not cut by this entry.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // Stores the finished results under the pair in refMap.
        refMap.put(this, obj, results);
        return results;
    }
}

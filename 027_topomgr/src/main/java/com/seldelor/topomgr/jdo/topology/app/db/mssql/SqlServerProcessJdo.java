package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * The <code>com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess</code> distributed classes have additional
 * attributes automatically added. These attributes should be common to all
 * topology classes and contain things such as the version and objectId. 
 * Java Doc comments have not
 * been added to attributes that are also found in the Java Doc of the
 * <code>com.seldelor.platform.model.topology</code> classes to avoid
 * duplication.
 *
 */

public class SqlServerProcessJdo extends BaseJdo implements SqlServerProcess {
  
  /**
   * Constant logger object
   */
  
  private static Logger log_ = LogFactory.getLogger(SqlServerProcessJdo.class);
  
  /**
   * Class name of the object
   */
  
  static final String OBJECT_CLASS_NAME =
    "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess";
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   *
   */
  
  public long version_;
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   *
   */
  
  public String pk_;
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   *
   */
  
  public boolean deleted_;
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   *
   */
  
  public long runId_;
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   *
   */
  
  public int priority_;
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   *
   */
  
  public String cmdbSource_;
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   *
   */
  
  public String createdBy_;
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   *
   */
  
  public Long lastModifiedTime_;
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   *
   */
  
  public String lastModifiedBy_;
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition.
   *
   */
  
  public String displayName_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public String cmd_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public Integer spid_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public Integer kpid_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public String loginName_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public String lastWaitType_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public Integer waitTime_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public Integer cpu_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public String status_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public Integer memUsage_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public SqlServerJdo parentSqlServerProcess_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public Integer physicalIo_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public String managedSystemName_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public String contextIp_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public String objectType_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public String bidiFormat_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public String CDMSource_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public String label_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public Integer bidiFlag_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public String description_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public String guid_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public Integer adminState_;
  
  /**
   * @see com.seldelor.platform.model.topology.Resource
   *
   */
  
  public String sourceToken_;
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition.
   *
   */
  
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }
  
  /**
   * Make a new SqlServerProcessJdo with the given guid, generating a new
   * guid if none is given.
   * @see com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess
   */
  
  public SqlServerProcessJdo(Guid guid, TopologyActionContext ctx) {
    // Any failure here is logged and swallowed, so the object can come back partly set up, for
    // example without a pk when the guid is missing.
    super();
    
    try {
      if(guid == null)
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else
        setGuid(guid);
      // The pk is derived from both the guid and the context version, so the same guid in two
      // versions gives two distinct rows.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      
      // Set the state of the object.
      
      setDeleted(false);
      
      // Set the creator of the object.
      
      if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
        setCreatedBy(ctx.getSessionContext().getUserName());
      else
        setCreatedBy("system");
      // On creation the last modifier mirrors the creator, and the timestamp is the current
      // wall-clock time in milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    } catch (Exception ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
    }
  }
  
  /**
   * Default JDO constructor.
   *
   */
  
  public SqlServerProcessJdo() {
    super();
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public long getVersion() {
    return version_;
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public void setVersion(long version) {
    version_ = version;
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public String getPk() {
    return pk_;
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public void setPk(String pk) {
    pk_ = pk;
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public boolean getDeleted() {
    return deleted_;
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public void setDeleted(boolean deleted) {
    deleted_ = deleted;
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public void delete() {
    deleted_ = true;
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public void delete(Set removedGuidSet) 
    throws AttributeNotSetException {
    // deleted_ is set before the guid is read, so if getGuid throws, the object stays marked
    // deleted but is not added to removedGuidSet.
    deleted_ = true;
    removedGuidSet.add(getGuid());
    
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public void undelete() {
    deleted_ = false;
  }
  
  /**
   * @see com.seldelor.platform.model.ObjectId for a definition
   *
   */
  
  public long getRunId() {
    return runId_;
  }
  
  /**
   * @see com.seldelor.platform.model.ObjectId for a definition
   *
   */
  
  public void setRunId(long id) {
    runId_ = id;
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public int getPriority() {
    return priority_;
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public void setPriority(int priority) {
    priority_ = priority;
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public Guid getCmdbSource() throws GuidFormatException {
    // A null stored value means no source and returns null. A malformed value is logged and
    // rethrown.
    if (cmdbSource_ == null) return null;
    try {
      return new Guid(cmdbSource_);
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
      throw ex;
    }
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  public void setCmdbSource(Guid cmdbSource) {
    // The Guid is stored as its string form, and a null argument throws NullPointerException.
    cmdbSource_ = cmdbSource.toString();
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public String getCreatedBy() {
    return createdBy_;
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public long getLastModifiedTime() {
    // This requires lastModifiedTime_ to be set. The no-arg constructor leaves it null, and
    // unboxing null throws NullPointerException.
    return lastModifiedTime_.longValue();
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public String getLastModifiedBy() {
    return lastModifiedBy_;
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public void setCreatedBy(String createdBy) {
    createdBy_ = createdBy;
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public void setLastModifiedTime(long time) {
    lastModifiedTime_ = new Long(time);
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public void setLastModifiedBy(String lastModifiedBy) {
    lastModifiedBy_ = lastModifiedBy;
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public String getDisplayName()
    throws AttributeNotSetException {
    // The name is computed on first use and cached. It is written back to the store only when the
    // object is attached to a PersistenceManager; a transient object keeps it in memory only.
    if(!hasDisplayName()) {
      displayName_ = generateDisplayName();
      // update the persistent name
      if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
        updatePersistentObjectJdoName(
          ((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
      }
    }
    return displayName_;
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#hasDisplayName
   * 
   */
  
  public void setDisplayName(String displayName) {
    displayName_ = displayName;
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#setDisplayName
   * 
   */
  
  public boolean hasDisplayName() {
    return (displayName_ != null);
  }
  
  
  // SET/GET METHODS FOR CMD
  
  public String getCmd() throws AttributeNotSetException {
    if ( cmd_ == null) throw new AttributeNotSetException();
    return cmd_;
  }
  
  public void  setCmd(String cmd) {
    cmd_ = cmd;
  }
  
  public boolean hasCmd() {
    return (cmd_ != null);
  }
  
  
  
  // SET/GET METHODS FOR SPID
  
  public int getSpid() throws AttributeNotSetException {
    if ( spid_ == null) throw new AttributeNotSetException();
    return spid_.intValue();
  }
  
  public void  setSpid(int spid) {
    spid_ = new Integer(spid);
  }
  
  public boolean hasSpid() {
    return (spid_ != null);
  }
  
  
  
  // SET/GET METHODS FOR KPID
  
  public int getKpid() throws AttributeNotSetException {
    if ( kpid_ == null) throw new AttributeNotSetException();
    return kpid_.intValue();
  }
  
  public void  setKpid(int kpid) {
    kpid_ = new Integer(kpid);
  }
  
  public boolean hasKpid() {
    return (kpid_ != null);
  }
  
  
  
  // SET/GET METHODS FOR LOGIN_NAME
  
  public String getLoginName() throws AttributeNotSetException {
    if ( loginName_ == null) throw new AttributeNotSetException();
    return loginName_;
  }
  
  public void  setLoginName(String loginName) {
    loginName_ = loginName;
  }
  
  public boolean hasLoginName() {
    return (loginName_ != null);
  }
  
  
  
  // SET/GET METHODS FOR LAST_WAIT_TYPE
  
  public String getLastWaitType() throws AttributeNotSetException {
    if ( lastWaitType_ == null) throw new AttributeNotSetException();
    return lastWaitType_;
  }
  
  public void  setLastWaitType(String lastWaitType) {
    lastWaitType_ = lastWaitType;
  }
  
  public boolean hasLastWaitType() {
    return (lastWaitType_ != null);
  }
  
  
  
  // SET/GET METHODS FOR WAIT_TIME
  
  public int getWaitTime() throws AttributeNotSetException {
    if ( waitTime_ == null) throw new AttributeNotSetException();
    return waitTime_.intValue();
  }
  
  public void  setWaitTime(int waitTime) {
    waitTime_ = new Integer(waitTime);
  }
  
  public boolean hasWaitTime() {
    return (waitTime_ != null);
  }
  
  
  
  // SET/GET METHODS FOR CPU
  
  public int getCpu() throws AttributeNotSetException {
    if ( cpu_ == null) throw new AttributeNotSetException();
    return cpu_.intValue();
  }
  
  public void  setCpu(int cpu) {
    cpu_ = new Integer(cpu);
  }
  
  public boolean hasCpu() {
    return (cpu_ != null);
  }
  
  
  
  // SET/GET METHODS FOR STATUS
  
  public String getStatus() throws AttributeNotSetException {
    if ( status_ == null) throw new AttributeNotSetException();
    return status_;
  }
  
  public void  setStatus(String status) {
    status_ = status;
  }
  
  public boolean hasStatus() {
    return (status_ != null);
  }
  
  
  
  // SET/GET METHODS FOR MEM_USAGE
  
  public int getMemUsage() throws AttributeNotSetException {
    if ( memUsage_ == null) throw new AttributeNotSetException();
    return memUsage_.intValue();
  }
  
  public void  setMemUsage(int memUsage) {
    memUsage_ = new Integer(memUsage);
  }
  
  public boolean hasMemUsage() {
    return (memUsage_ != null);
  }
  
  
  
  // SET/GET METHODS FOR PARENT
  
  public SqlServer getParent() throws AttributeNotSetException {
    if ( parentSqlServerProcess_ == null) throw new AttributeNotSetException();
    return (SqlServerJdo)parentSqlServerProcess_;
  }
  
  public void  setParent(SqlServer parent) {
    parentSqlServerProcess_ = (SqlServerJdo)parent;
  }
  
  public boolean hasParent() {
    return (parentSqlServerProcess_ != null);
  }
  
  
  
  // SET/GET METHODS FOR PHYSICAL_IO
  
  public int getPhysicalIo() throws AttributeNotSetException {
    if ( physicalIo_ == null) throw new AttributeNotSetException();
    return physicalIo_.intValue();
  }
  
  public void  setPhysicalIo(int physicalIo) {
    physicalIo_ = new Integer(physicalIo);
  }
  
  public boolean hasPhysicalIo() {
    return (physicalIo_ != null);
  }
  
  
  
  // SET/GET METHODS FOR MANAGED_SYSTEM_NAME
  
  public String getManagedSystemName() throws AttributeNotSetException {
    if ( managedSystemName_ == null) throw new AttributeNotSetException();
    return managedSystemName_;
  }
  
  public void  setManagedSystemName(String managedSystemName) {
    managedSystemName_ = managedSystemName;
  }
  
  public boolean hasManagedSystemName() {
    return (managedSystemName_ != null);
  }
  
  
  
  // SET/GET METHODS FOR CONTEXT_IP
  
  public String getContextIp() throws AttributeNotSetException {
    if ( contextIp_ == null) throw new AttributeNotSetException();
    return contextIp_;
  }
  
  public void  setContextIp(String contextIp) {
    contextIp_ = contextIp;
  }
  
  public boolean hasContextIp() {
    return (contextIp_ != null);
  }
  
  
  
  // SET/GET METHODS FOR OBJECT_TYPE
  
  public String getObjectType() throws AttributeNotSetException {
    if ( objectType_ == null) throw new AttributeNotSetException();
    return objectType_;
  }
  
  public void  setObjectType(String objectType) {
    objectType_ = objectType;
  }
  
  public boolean hasObjectType() {
    return (objectType_ != null);
  }
  
  
  
  // SET/GET METHODS FOR BIDI_FORMAT
  
  public String getBidiFormat() throws AttributeNotSetException {
    if ( bidiFormat_ == null) throw new AttributeNotSetException();
    return bidiFormat_;
  }
  
  public void  setBidiFormat(String bidiFormat) {
    bidiFormat_ = bidiFormat;
  }
  
  public boolean hasBidiFormat() {
    return (bidiFormat_ != null);
  }
  
  
  
  // SET/GET METHODS FOR CDM_SOURCE
  
  public String getCDMSource() throws AttributeNotSetException {
    if ( CDMSource_ == null) throw new AttributeNotSetException();
    return CDMSource_;
  }
  
  public void  setCDMSource(String cDMSource) {
    CDMSource_ = cDMSource;
  }
  
  public boolean hasCDMSource() {
    return (CDMSource_ != null);
  }
  
  
  
  // SET/GET METHODS FOR LABEL
  
  public String getLabel() throws AttributeNotSetException {
    if ( label_ == null) throw new AttributeNotSetException();
    return label_;
  }
  
  public void  setLabel(String label) {
    label_ = label;
  }
  
  public boolean hasLabel() {
    return (label_ != null);
  }
  
  
  
  // SET/GET METHODS FOR BIDI_FLAG
  
  public int getBidiFlag() throws AttributeNotSetException {
    if ( bidiFlag_ == null) throw new AttributeNotSetException();
    return bidiFlag_.intValue();
  }
  
  public void  setBidiFlag(int bidiFlag) {
    bidiFlag_ = new Integer(bidiFlag);
  }
  
  public boolean hasBidiFlag() {
    return (bidiFlag_ != null);
  }
  
  
  
  // SET/GET METHODS FOR DESCRIPTION
  
  public String getDescription() throws AttributeNotSetException {
    if ( description_ == null) throw new AttributeNotSetException();
    return description_;
  }
  
  public void  setDescription(String description) {
    description_ = description;
  }
  
  public boolean hasDescription() {
    return (description_ != null);
  }
  
  
  
  // SET/GET METHODS FOR GUID
  
  public Guid getGuid() throws AttributeNotSetException {
    // An unset guid throws AttributeNotSetException. A malformed stored guid is logged and
    // reported the same way, not as GuidFormatException.
    if ( guid_ == null) throw new AttributeNotSetException();
    try {
      return new Guid(guid_);
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] {guid_}));
      throw new AttributeNotSetException();
    }
  }
  
  public void  setGuid(Guid guid) {
    guid_ = guid.toString();
  }
  
  public boolean hasGuid() {
    return (guid_ != null);
  }
  
  
  
  // SET/GET METHODS FOR ADMIN_STATE
  
  public int getAdminState() throws AttributeNotSetException {
    if ( adminState_ == null) throw new AttributeNotSetException();
    return adminState_.intValue();
  }
  
  public void  setAdminState(int adminState) {
    adminState_ = new Integer(adminState);
  }
  
  public boolean hasAdminState() {
    return (adminState_ != null);
  }
  
  
  
  // SET/GET METHODS FOR SOURCE_TOKEN
  
  public String getSourceToken() throws AttributeNotSetException {
    if ( sourceToken_ == null) throw new AttributeNotSetException();
    return sourceToken_;
  }
  
  public void  setSourceToken(String sourceToken) {
    sourceToken_ = sourceToken;
  }
  
  public boolean hasSourceToken() {
    return (sourceToken_ != null);
  }
  
  
  
  /**
   * Return all persisted objects of this class for the context version.
   *
   */
  
  public static Collection getAll(
    TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Only the context version is returned; excludeSubclass decides whether subclass instances are
    // included.
    return getAll(SqlServerProcessJdo.class, ctx.getVersion(),
      excludeSubclass, pm);
  }
  
  /**
   * Return all persisted objects of this class for the context version
   * and run id.
   *
   */
  
  public static Collection getAllWithRunId(
    TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // This narrows getAll to objects stamped with the request's run id.
    return getAllWithRunId(SqlServerProcessJdo.class, ctx.getVersion(),
      ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  
  /**
   * Garbage collect persisted objects of this class for the context version.
   *
   */
  
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(SqlServerProcessJdo.class, ctx.getVersion(), ctx);
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public Map getAllAttributes() {
    // deleted, version, cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are always put,
    // even when their value is null. The other attributes appear only when set.
    Map attributes = new HashMap(13);
    attributes.put("deleted", new Boolean(
      getDeleted()));
    attributes.put("version", new Long(
      getVersion()));
    
    try {
      // A malformed cmdbSource is logged and its key is left out of the map.
      attributes.put("cmdbSource",getCmdbSource());
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasCmd()) {
        attributes.put ("cmd", getCmd());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasSpid()) {
        attributes.put ("spid", new Integer(getSpid()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasKpid()) {
        attributes.put ("kpid", new Integer(getKpid()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasLoginName()) {
        attributes.put ("loginName", getLoginName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasLastWaitType()) {
        attributes.put ("lastWaitType", getLastWaitType());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasWaitTime()) {
        attributes.put ("waitTime", new Integer(getWaitTime()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasCpu()) {
        attributes.put ("cpu", new Integer(getCpu()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasStatus()) {
        attributes.put ("status", getStatus());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasMemUsage()) {
        attributes.put ("memUsage", new Integer(getMemUsage()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasParent()) {
        attributes.put ("parent", getParent());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasPhysicalIo()) {
        attributes.put ("physicalIo", new Integer(getPhysicalIo()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasManagedSystemName()) {
        attributes.put ("managedSystemName", getManagedSystemName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasContextIp()) {
        attributes.put ("contextIp", getContextIp());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    attributes.put("createdBy", getCreatedBy());
    
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasObjectType()) {
        attributes.put ("objectType", getObjectType());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasBidiFormat()) {
        attributes.put ("bidiFormat", getBidiFormat());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasCDMSource()) {
        attributes.put ("CDMSource", getCDMSource());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasLabel()) {
        attributes.put ("label", getLabel());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasBidiFlag()) {
        attributes.put ("bidiFlag", new Integer(getBidiFlag()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasDescription()) {
        attributes.put ("description", getDescription());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasGuid()) {
        attributes.put ("guid", getGuid());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasAdminState()) {
        attributes.put ("adminState", new Integer(getAdminState()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
    
    // ONLY ADD SET FIELDS TO MAP
    try {
      if (hasSourceToken()) {
        attributes.put ("sourceToken", getSourceToken());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (hasDisplayName()) {
        // displayName is added only when already set, so building this map never triggers
        // generating and persisting a name.
        attributes.put("displayName", getDisplayName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    attributes.put("lastModifiedBy", getLastModifiedBy());
    
    return attributes;
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo for a definition
   * 
   */
  
  public String generateDisplayName()
    throws AttributeNotSetException {
    String name = "";
    String spidText = "";
    
    /*
      Determine a user presentable name for use by the UI or subsequent
      model constructions.
     */
    

    spidText = "" + getSpid();
    name += spidText;
    /* 
     * See if this name need to be manipulated.
     */
    return purifyString(name, 192);
  }
  
  /**
   * Create a persistent object based on the one specified.
   *
   * @param obj parameter holds a external com.seldelor.platform.model representation
   * @param ctx parameter holds additional processing control arguments
   * @return SqlServerProcessJdo Jdo returned
   * @exception AccessException thrown if invalid access is made
   * @exception MissingKeyException thrown if key value is missing from source
   */
  
  public static SqlServerProcessJdo persistJdo(
    SqlServerProcess obj, TopologyActionContext ctx) 
    throws AccessException, MissingKeyException {
    // A fresh token map is used and discarded, so callers of this overload do not see the
    // source-token to guid results. persistJdo2 returns them.
    return persistJdo(obj, new HashMap(), ctx);
  }
  
  /**
   * Create a persistent object based on the one specified.
   *
   * @param obj parameter holds a external com.seldelor.platform.model representation
   * @param ctx parameter holds additional processing control arguments
   * @return SqlServerProcessJdo Jdo returned
   * @exception AccessException thrown if invalid access is made
   * @exception MissingKeyException thrown if key value is missing from source
   */
  
  public static SqlServerProcessJdo persistJdo(
    SqlServerProcess obj, Map stknGuidMap, TopologyActionContext ctx) 
    throws AccessException, MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      // A failure computing guids is logged, not rethrown, and guidMap stays null for the lookups
      // that follow.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      // Guid aliasing works in two phases: guids are correlated before any lookup and rewritten
      // only after updatePersistentStore, so the aliases refer to objects that already exist.
      if(Props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap);
      }
    } catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
    }
    
    JdoUpdateMap updateMap = new JdoUpdateMap();
    SqlServerProcessJdo jdo = persistJdo(obj, 
      guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Nothing is written until this call. Every change made above is only scheduled in updateMap.
    updatePersistentStore(updateMap, ctx);
    log_.debug("Updating GUIDs");
    if(Props.getTopomgrGuidAliasing()) {
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");
    return jdo;
  }
  
  /**
   * Create a persistent object based on the one specified.
   *
   * @param obj parameter holds a external com.seldelor.platform.model representation
   * @param ctx parameter holds additional processing control arguments
   * @param processedObjs parameter holds set of objects already processed
   *        within the same transaction.
   * @return SqlServerProcessJdo Jdo returned
   * @exception AccessException thrown if invalid access is made
   * @exception MissingKeyException thrown if key value is missing from source
   */
  
  public static SqlServerProcessJdo persistJdo(
    SqlServerProcess obj,
    List guidMap, TopologyActionContext ctx,
    Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
    throws AccessException, MissingKeyException {
    
    /* 
     * Check other objects to see if we are still referenced.
     * If we find the parent to be different, the we have been
     * morphed to a different class.
     */
    try {
      // The parent is persisted first. updateJdoByObj and getJdoKeys then resolve it through
      // SqlServerJdo.findJdo, which finds it in updateMap even before anything is written.
      if(obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, 
          updateMap, stknGuidMap);
      }
    } catch(AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // The lookup checks pending updates before the database, so an object persisted earlier in the
    // same transaction is reused instead of duplicated.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) {
      // A new object needs a top guid from the naming results. Without one there is no identity to
      // create it under, so MissingKeyException is thrown.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if(masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      
      /*
       * Create a new object
       */
      
      SqlServerProcessJdo jdo = new SqlServerProcessJdo(masterGuid, ctx);
      try {
        /*
         * Setup the lookup for recovered objects after a possible update
         */
        
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else if(stknGuidMap.containsKey("")) {
          Set tokenGuids = (Set) stknGuidMap.get("");
          tokenGuids.add(masterGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("", tokenGuids);
        } else {
          Set tokenGuids = new HashSet();
          tokenGuids.add(masterGuid);
          stknGuidMap.put("", tokenGuids);
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }
      
      /* 
       *  add to updateMap
       */
      
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + 
        " to updateMap with GUID " + masterGuid);
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, 
      	                 stknGuidMap, false, true);
    } else {
      
      /*
       * Update an existing object. First, add it to the updateMap as a no-op.
       */
      
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      try {
        
        /*
         * Setup the lookup for recovered objects after a possible update
         */
        
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else if(stknGuidMap.containsKey("")) {
          Set tokenGuids = (Set) stknGuidMap.get("");
          tokenGuids.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("", tokenGuids);
        } else {
          Set tokenGuids = new HashSet();
          tokenGuids.add(existingJdo.getGuid());
          stknGuidMap.put("", tokenGuids);
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }
      // Existing non-key values are replaced only when the stored object is deleted, or when the
      // request priority is numerically less than or equal to the stored one. For example, request
      // 2 against stored 5 overwrites, 5 against 5 overwrites, and 7 against 5 only fills fields
      // that are still null.
      boolean overwrite = ((existingJdo.getDeleted()) ||
        (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));
      // A deleted match is revived as a scheduled update rather than recreated, so it keeps its
      // guid and pk.
      if(existingJdo.getDeleted())
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
          "deleted", new Boolean(false)));
      // The stored priority only ever moves to a strictly smaller number. With request 2 and
      // stored 5 it becomes 2; with equal priorities no update is scheduled.
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
          "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // Same class or a subclass, so it is updated in place. A subclass instance is never morphed
      // down to this class.
      if(SqlServerProcessJdo.class.isAssignableFrom(existingJdo.getClass())) {
        ((SqlServerProcessJdo)existingJdo).
          updateJdoByObj(obj, guidMap, ctx, processedObjs, 
            updateMap, stknGuidMap, false, overwrite);
        // The runId update is scheduled only when the value differs, which keeps unchanged objects
        // from gaining a primitive update for runId.
        if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
            "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      } else {
        // The stored object is of a superclass. It is morphed up into this class, keeping its
        // guid, and its pk is copied over explicitly because the constructor would build a new one
        // from the guid and the current version.
        if(existingJdo.getClass().isAssignableFrom(SqlServerProcessJdo.class)) {
          /*
           * Morph up - keeping same guid, priority, cmdbsource etc
           */
          log_.debug("Need to morph - Object exists with super class " +
            existingJdo.getClass());
          SqlServerProcessJdo jdo = null;
          try {
            jdo = new SqlServerProcessJdo(existingJdo.getGuid(), ctx);
            jdo.setPk(existingJdo.getPk());
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            throw new MissingKeyException();
          }
          
          /*
           * Make a full copy of the existing object and then
           * delete the it.  Futher updates will only be on 
           * the new object. copyJdo() should also register the correct
           * m-m updates.
           */
          
          existingJdo.copyJdo(jdo, updateMap);
          // copyJdo must run before morphJdo so the new object already holds the old values when
          // the morph is registered. updateJdoByObj runs last so values from obj win over the
          // copied ones, subject to overwrite.
          morphJdo(existingJdo, jdo, updateMap);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
            updateMap, stknGuidMap, false, overwrite);
        } else {
          /*
           * Another unknown class overlaps with our GUID - (possibly
           * incomplete morph) kill the old entity and create a new one.
           */
          log_.debug("Want class SqlServerProcessJdo, got " + 
            existingJdo.getClass().getName());
          // The class is unrelated, neither this class nor a superclass. The old entity is marked
          // deleted and a fresh one takes over the same guid.
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
            "deleted", new Boolean(true)));
          try {
            SqlServerProcessJdo jdo = 
              new SqlServerProcessJdo(existingJdo.getGuid(), ctx);
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
              updateMap, stknGuidMap, false, overwrite);
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
          }
        }
      }
    }
    // A second lookup returns whichever object now carries the identity, which may be the morphed
    // instance rather than existingJdo. On a miss, findJdoTest is run only for its
    // logging of which key failed.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    SqlServerProcessJdo objToReturn = (foundJdo instanceof SqlServerProcessJdo) ?
      (SqlServerProcessJdo)foundJdo : null;
    if((objToReturn == null) || 
       (!(objToReturn instanceof SqlServerProcessJdo))) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
      	new Object[] {"SqlServerProcessJdo"} ));
    }
    return objToReturn;
  }
  
  /**
   * Create a persistent object based on the one specified.
   *
   * @param obj parameter holds a external com.seldelor.platform.model representation
   * @param ctx parameter holds additional processing control arguments
   * @return Map of old token/new guid pairs.
   * @exception AccessException thrown if invalid access is made
   * @exception MissingKeyException thrown if key value is missing from source
   */
  
  public static Map persistJdo2(
    SqlServerProcess obj, TopologyActionContext ctx) 
    throws AccessException, MissingKeyException
  {
    // The caller gets the map filled by persistJdo. Entries keyed by a source token hold a Guid,
    // and the empty-string entry holds a Set of guids.
    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);
    return stknGuidMap;
  }

  /**
   * Find a persistent object that corresponds to the given object
   *
   * @param obj parameter holds a external com.seldelor.platform.model representation
   * @param ctx parameter holds additional processing control arguments
   */
  
  public static BaseJdo getJdoByGuid(
    SqlServerProcess obj,
    TopologyActionContext ctx){
    try {
      // An object without a guid returns null without querying.
      if (!obj.hasGuid() || (obj.getGuid() == null)) return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch(AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
    }
    return null;
  }
  
  /**
   * Find a persistent object that corresponds to the given object
   *
   * @param obj parameter holds a external com.seldelor.platform.model representation
   * @param ctx parameter holds additional processing control arguments
   * @param updateMap parameter holds set of pending persistent changes
   * @exception MissingKeyException Thrown if the object cannot be 
   *  found or keys created.
   */
  
  public static BaseJdo getJdo(
    SqlServerProcess obj, 
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    } catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      return null;
    }
    // A null master guid is an error only when the top guid is also null. A top guid without a
    // master yields null, meaning there is no stored object.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid == null) {
      if(getTopGuid(guidMap, obj) == null)
        throw new MissingKeyException();
      return null;
    }
    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
    }
    return null;
  }
  
  /**
   * Find a persistent object that corresponds to the given guid
   *
   * @param guid parameter holds the desired guid
   * @param ctx parameter holds additional processing control arguments
   */
  
  public static BaseJdo getJdoByGuid(
    Guid guid,
    TopologyActionContext ctx) {
    
    try {
      // The given guid may be an alias, so it is resolved to its master before querying. An
      // unknown guid returns null.
      Guid master = GuidAliasing.findMaster(guid);
      if(master == null) {
        log_.debug(
          "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo not found : " + 
          guid);
        return null;
      }
      return getJdoByGuidInternal(master, ctx);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
    }
    return null;
  }
  
  /**
   * Find a persistent object that corresponds to the given guid
   *
   * @param guid parameter holds the desired guid
   * @param ctx parameter holds additional processing control arguments
   */
  
  protected static BaseJdo getJdoByGuidInternal(
    Guid guid,
    TopologyActionContext ctx) {
    
    try {
      // The version is inlined as a literal and the guid is bound as param1, so the query matches
      // only the copy in the context's version.
      String filter = "guid_ == param1 && version_ == " +
        ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      BaseJdo result = runQuerySingle(filter, paramDecl, paramList, 
        SqlServerProcessJdo.class, ctx.getPersistenceManager());
      if(result != null) {
        log_.debug(
          OBJECT_CLASS_NAME + " found : " + guid);
        return result;
      }
      log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo not found - " + 
        filter);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
    }
    
    return null;
  }
  
  /**
   * Find the jdo that corresponds to the given object.
   *
   * @param obj parameter holds the object being checked.
   * @param guidMap parameter contains the list of GUIDs associated with
   *      the obj.
   * @param ctx parameter holds current processing context
   * @return object found or null if one was not found
   * @exception MissingKeyException thrown if a key attribute value 
   *   is missing from source
   */
  
  public static BaseJdo findJdo(
    SqlServerProcess obj,
    List guidMap, 
    TopologyActionContext ctx,
    JdoUpdateMap updateMap) 
    throws MissingKeyException {
    // Pending updates are matched by the top guid. Only if nothing matches is the database
    // queried, and that query uses the master guid.
    Guid guid = getTopGuid(guidMap, obj);
    if(guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
      	new Object[] {obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      
      try {
        // An entry whose guid cannot be read is logged and skipped, so one bad entry does not stop
        // the search.
        if(!j.getGuid().equals(guid))
          continue;
        log_.debug("Found jdo " + j + " for object " + obj + 
          " with GUID " + guid);
        return j;
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // With no master guid, nothing for this object can be stored yet, and the result is null
    // rather than an exception.
    if(masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }
  
  /**
   * Find the jdo that corresponds to the given object.
   *
   * @param obj parameter holds the object being checked.
   * @param ctx parameter holds current processing context
   * @return object found or null if one was not found
   * @exception MissingKeyException thrown if a key attribute value 
   *   is missing from source
   */
  
  public static BaseJdo findJdo(
    SqlServerProcess obj, 
    TopologyActionContext ctx,
    JdoUpdateMap updateMap) 
    throws MissingKeyException {
    boolean missingKey = false;
    try {
      // Any MissingKeyException from the specific lookup is replaced by one carrying
      // OBJECT_CLASS_NAME.
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if(jdo != null) return jdo;
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }
    
    if (missingKey) throw new MissingKeyException(OBJECT_CLASS_NAME);
    return null;
  }
  
  /**
   * Find the jdo that corresponds to the given object.
   *
   * @param obj parameter holds the object being checked.
   * @param ctx parameter holds current processing context
   * @return object found or null if one was not found
   * @exception MissingKeyException thrown if a key attribute value 
   *   is missing from source
   */
  
  public static BaseJdo findSpecificJdo(
    SqlServerProcess obj, 
    TopologyActionContext ctx,
    JdoUpdateMap updateMap) 
    throws MissingKeyException {
    Map objKeys = null;
    try{
      Set updatedJdos = updateMap.getJdos();
      // The key map is built once and shared by every sameJdo call in the loop. It is cleared in
      // the finally block whatever the outcome.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof SqlServerProcessJdo && 
            ((SqlServerProcessJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
          return j;
      }
      
      /*
       * No GUIDs matched and no jdo found in updateMap - check in db
       */
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      return (jdo != null) ? jdo : null;
    } finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }
  
  /**
   * Find the jdo that corresponds to the given object.
   *
   * @param obj parameter holds the object being checked.
   * @param ctx parameter holds current processing context
   * @return object found or null if one was not found
   * @exception MissingKeyException thrown if a key attribute value 
   *   is missing from source
   */
  
  public static BaseJdo findJdoTest(
    SqlServerProcess obj, 
    TopologyActionContext ctx,
    JdoUpdateMap updateMap) 
    throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if(jdo != null) return jdo;
    return null;
  }
  
  /**
   * Find the jdo that corresponds to the given object.
   *
   * @param obj parameter holds the object being checked.
   * @param ctx parameter holds current processing context
   * @return object found or null if one was not found
   * @exception MissingKeyException thrown if a key attribute value 
   *   is missing from source
   */
  
  public static BaseJdo findSpecificJdoTest(
    SqlServerProcess obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap) 
    throws MissingKeyException {
    // This is a diagnostic path: it repeats the lookup with sameJdoTest, which logs each key that
    // fails to match.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof SqlServerProcess &&
          ((SqlServerProcessJdo)j).sameJdoTest(obj, ctx, updateMap))
        return j;
    }
    
    /*
     * No GUIDs matched and no jdo found in updateMap - check in db
     */
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    return (jdo != null) ? jdo : null;
  }
  
  /**
   * Compare the jdo with the given object.
   *
   * @param obj parameter holds the object being checked.
   * @param objKeys parameter holds JDO keys created from an object OBJ.
   * @return true if the two <code>jdo</code> and <code>obj</code> 
   *      represent the same topology object. This method is assumed to be 
   *      called by a sub class and the keys of the super class will already
   *      match.
   */
  
  public boolean sameJdo(
    SqlServerProcess obj,
    Map objKeys,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
  {
    // Two independent identities are tried in turn. The first requires both spid and parent to
    // match. If either is missing or different, the second is tried, which requires
    // managedSystemName to match. A missing key on the incoming side fails that identity; it is
    // never treated as a wildcard.
    boolean notSame = false;
    int objVal;
    Object objObj;
    int jdoVal;
    Object jdoObj;
    if(!notSame) {
      Integer objInteger;
      if(objKeys.get("spid") != null) {
        objInteger = (Integer)objKeys.get("spid");
        objVal = objInteger.intValue();
        // findLatestValue is given the pending updateMap, so a spid scheduled earlier in this
        // transaction but not yet stored takes part in the match.
        objInteger = (Integer) findLatestValue(this, "spid", spid_, updateMap);
        // a missing value never matches
        if(objInteger != null)
          jdoVal = objInteger.intValue();
        else
          jdoVal = objVal + 1;
        // When the stored spid is absent, jdoVal is set one above objVal so the comparison always
        // fails. For example, objVal 57 gives jdoVal 58. At Integer.MAX_VALUE the sum wraps to
        // Integer.MIN_VALUE, which still differs.
        if(jdoVal != objVal) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    
    if(!notSame) {
      // The objKeys entry holds the SqlServerJdo that getJdoKeys resolved. A parent that could not
      // be resolved is stored as null or left out, and either way it fails the first identity.
      if(objKeys.get("parentSqlServerProcess") != null) {
        objObj = (BaseJdo)objKeys.get("parentSqlServerProcess");
        jdoObj = findLatestValue(this, "parent", parentSqlServerProcess_, 
          updateMap);
        if(!jdoCompare((BaseJdo)objObj, (BaseJdo)jdoObj)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    
    if(!notSame)
      return true;
    // The first identity failed, so the flag is reset and the alternate key gets a fresh chance.
    notSame = false;
    
    if(!notSame) {
      if(objKeys.get("managedSystemName") != null) {
        objObj = (String)objKeys.get("managedSystemName");
        jdoObj = (String) findLatestValue(this, "managedSystemName", 
          managedSystemName_, updateMap);
        if(!stringCompare((String)objObj, (String)jdoObj)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    
    if(!notSame)
      return true;
    return false;
  }
  
  /**
   * Compare the jdo with the given object.
   *
   * @param obj parameter holds the object being checked.
   * @param ctx parameter holds current processing context
   * @return true if the two <code>jdo</code> and <code>obj</code> 
   *      represent the same topology object. This method is assumed to be 
   *      called by a sub class and the keys of the super class will already
   *      match.
   */
  
  public boolean sameJdoTest(
    SqlServerProcess obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;
    Object objObj;
    Object jdoObj;
    if(!notSame) {
      try {
        // Unlike sameJdo, a spid absent on obj does not fail this identity here. Only a present
        // value that differs, or a missing stored value, does.
        if(obj.hasSpid()) {
          int objVal = obj.getSpid();
          Integer jdoVal = (Integer) 
            findLatestValue(this, "spid", spid_, updateMap);
          if(jdoVal == null || jdoVal.intValue() != objVal) {
            notSame = true;
            // A fresh Exception is passed only so the log records a stack trace of where the
            // mismatch was found.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
            	new Object[] {OBJECT_CLASS_NAME
                ,jdoVal
                ,Integer.valueOf(objVal)}), 
              new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
          new Object[] {OBJECT_CLASS_NAME, 
          "spid"}), 
          new Exception());
        notSame = true;
      }
    }
    
    try {
      if ((!notSame) && obj.hasParent()) {
        objObj = SqlServerJdo.findJdo(
          (SqlServer) obj.getParent(), ctx, updateMap);
        jdoObj = findLatestValue(this, "parent", parentSqlServerProcess_, 
          updateMap);
        if (!jdoCompare((BaseJdo) objObj, (BaseJdo) jdoObj)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] {OBJECT_CLASS_NAME,
            jdoObj, objObj}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
         new Object[] {OBJECT_CLASS_NAME, 
         "parent"}), 
          new Exception());
      notSame = true;
    }
    
    if(!notSame)
      return true;
    notSame = false;
    
    String objString;
    String jdoString;
    if(!notSame) {
      try {
        if(obj.hasManagedSystemName()) {
          objString = purifyString((String)
            obj.getManagedSystemName(), 192);
          jdoString = (String) findLatestValue(this, "managedSystemName", 
            managedSystemName_, updateMap);
          if(!stringCompare(objString, jdoString)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] {OBJECT_CLASS_NAME,
              jdoString, objString}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {OBJECT_CLASS_NAME, 
           "managedSystemName"}), 
          new Exception());
        notSame = true;
      }
    }
    
    if(!notSame)
      return true;
    return false;
  }
  
  /**
   * Create a key map of key values.
   *
   * @param obj parameter holds the object being checked.
   */
  
  public static Map getJdoKeys(
    SqlServerProcess obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap) 
  {
    // Keys are included only when obj has them. A failed read or parent lookup is logged and the
    // key is left out, which later makes sameJdo reject that identity.
    Map keys = new HashMap(13);
    try {
      if(obj.hasSpid())
        keys.put("spid", new Integer(obj.getSpid()));
    } catch(AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
        new Object[] {OBJECT_CLASS_NAME, 
        "spid"}), 
        new Exception());
    }
    
    try {
      // The parent key holds the resolved SqlServerJdo, not the model object, so sameJdo can
      // compare it with jdoCompare.
      if(obj.hasParent())
        keys.put("parentSqlServerProcess", SqlServerJdo.findJdo(
          obj.getParent(), ctx, updateMap));
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] {OBJECT_CLASS_NAME, 
        "parent"}), 
        new Exception());
    } catch(MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    
    try {
      if(obj.hasManagedSystemName())
        keys.put ("managedSystemName", 
          purifyString((String)obj.getManagedSystemName(), 192));
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
        new Object[] {OBJECT_CLASS_NAME, 
        "managedSystemName"}), 
        new Exception());
    }
    return keys;
  }
  
  /**
   * Check for 'similarity' of jdo and the given object.
   *
   * @param obj parameter holds the object being checked.
   * @return true if the two <code>jdo</code> and <code>obj</code> 
   *      represent the similar topology object. This method is assumed to be 
   *      called by a sub class and the similar keys and keys of the super class will already
   *      match.
   */
  
  public boolean similarJdo(
    SqlServerProcessJdo obj)
  {
    // A weaker check than sameJdo: spid alone is enough, without the parent. Failing that,
    // managedSystemName is compared exactly, with no purifying.
    if(obj == null)
      return false;
    boolean notSimilar = false;
    if(!notSimilar) {
      // Both sides must carry a spid. If either is null, this test fails and falls through to
      // managedSystemName.
      if(spid_ != null && obj.spid_ != null) {
        int objVal = obj.spid_.intValue();
        int jdoVal = spid_.intValue();
        if(jdoVal != objVal) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
    
    if(!notSimilar)
      return true;
    notSimilar = false;
    
    String objString;
    String jdoString;
    if(!notSimilar) {
      if(managedSystemName_ != null && 
        obj.managedSystemName_ != null) {
        objString = obj.managedSystemName_;
        jdoString = managedSystemName_;
        if(!jdoString.equals(objString)) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
    
    if(!notSimilar)
      return true;
    return false;
  }
  
  /**
   * Update the internal instance from the given external topology object.
   *
   * @param obj parameter holds target object.
   * @param ctx parameter holds processing control arguments.
   * @param processedObjs parameter holds set of objects already processed
   *        within the same transaction.
   * @param updateMap parameter holds set of pending persistent updates.
   * @param stknGuidMap parameter holds map of persisted objects source tokens
   * @param updateNow parameter indicates whether the in memory object should be updated
   *                  in addition to scheduling the persistent update
   * @param overwrite parameter indicates whether the in memory object should be
             updated with non primary key information
   */
  
  public void updateJdoByObj(
    SqlServerProcess obj,
    List guidMap,
    TopologyActionContext ctx,
    Set processedObjs,
    JdoUpdateMap updateMap,
    Map stknGuidMap,
    boolean updateNow,
    boolean overwrite)
    throws MissingKeyException  {
    // Each incoming object is applied at most once per transaction. Persisting a parent can lead
    // back to its children, and the set stops that from repeating the same updates.
    if(processedObjs.contains(obj))
      return;
    
    try {
      // Precedence for the format is the value already stored on this object, then the request's
      // value, then the fixed default.
      String bidiFormat = null;
      if (hasBidiFormat())
        bidiFormat = getBidiFormat();
      else
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      if (bidiFormat == null)
        bidiFormat = "ILYNN";
      // The flag is read from the request before obj is changed. String values are passed through
      // BiDiEngine only when this request flag is not 3, whatever was just set on obj.
      int bidiFlag = ctx.getRequestContext().getBidiFlag();
      // This writes the chosen format and a flag of 3 onto the caller's obj, so the caller sees
      // its object changed after the call.
      obj.setBidiFormat(bidiFormat);
      obj.setBidiFlag(3);
      
      try {
        if(obj.hasParent()) {
          SqlServerJdo parentJdo = (SqlServerJdo)
            SqlServerJdo.findJdo(obj.getParent(), 
              guidMap,
              ctx,
              updateMap);
          if(parentJdo != null) {
            // The parent link update is scheduled whenever the parent resolves, even when
            // overwrite is false. The in-memory field and the parent's processes list change only
            // when no parent is set yet or overwrite is true.
            updateMap.add(this, new JdoParentUpdate(this, 
              "parent", parentJdo, null, false));
            if((parentSqlServerProcess_ == null) || 
              (overwrite)) {
              if(updateNow) {
                log_.debug("Updating Now parentSqlServerProcess");
                parentSqlServerProcess_ = parentJdo;
              }
              
              // The reverse side is kept in step: this object is appended to the parent's
              // processes through a Contains relation.
              updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, 
                "processes", this, Contains.class, false));
              
              /*
               * To support updateJdoByObj on a morph operation,
               * we must register noOp updates on any JDOs whose
               * O-M relationship may change due to the morph.
               */
              
              List processes = parentJdo.processes_;
              // Every current child of the parent gets a no-op update, so objects whose relation
              // may shift during a morph are present in updateMap.
              if(processes != null) {
                Iterator processesIter = processes.iterator();
                while(processesIter.hasNext()) {
                  BaseJdo processJdo = (BaseJdo)processesIter.next();
                  updateMap.add(processJdo, new JdoNoOpUpdate(processJdo));
                }
              }
            }
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      
      try {
        if(obj.hasSpid()) {
          // This is the rule for every attribute below: a value is scheduled only when obj has it
          // and the stored field is null or overwrite is set. A value absent from obj never clears
          // a stored one.
          if(spid_ == null || overwrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "spid", 
              new Integer(obj.getSpid())));
            // With updateNow false, only the persistent update is scheduled and the in-memory
            // field keeps its old value until the store applies the update.
            if(updateNow)
              spid_ = new Integer(obj.getSpid());
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      
      try {
        if(obj.hasManagedSystemName()) {
          if(managedSystemName_ == null || overwrite) {
            // Strings are passed through purifyString with 192 before storing. getJdoKeys uses the
            // same call, so stored and incoming managedSystemName values can compare equal in
            // sameJdo.
            String strVal = purifyString((String)obj.getManagedSystemName(), 192);
            if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "managedSystemName");
              strVal = BiDiEngine.BiDiStringTransformation(
                strVal, 
                 (obj).getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, 
              "managedSystemName", strVal));
            if(updateNow)
              managedSystemName_ = strVal;
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      // The object is marked processed after its key attributes (parent, spid, managedSystemName)
      // are scheduled and before the remaining attributes.
      processedObjs.add(obj);
      
      
      
      
      
      try {
        if(obj.hasCmd()) {
          if(cmd_ == null || overwrite) {
            String strVal = purifyString((String)obj.getCmd(), 192);
            if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "cmd");
              strVal = BiDiEngine.BiDiStringTransformation(
                strVal, 
                 (obj).getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, 
              "cmd", strVal));
            if(updateNow)
              cmd_ = strVal;
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      
      try {
        if(obj.hasKpid()) {
          if(kpid_ == null || overwrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "kpid", 
              new Integer(obj.getKpid())));
            if(updateNow)
              kpid_ = new Integer(obj.getKpid());
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      
      try {
        if(obj.hasLoginName()) {
          if(loginName_ == null || overwrite) {
            String strVal = purifyString((String)obj.getLoginName(), 192);
            if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "loginName");
              strVal = BiDiEngine.BiDiStringTransformation(
                strVal, 
                 (obj).getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, 
              "loginName", strVal));
            if(updateNow)
              loginName_ = strVal;
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      
      try {
        if(obj.hasLastWaitType()) {
          if(lastWaitType_ == null || overwrite) {
            String strVal = purifyString((String)obj.getLastWaitType(), 192);
            if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "lastWaitType");
              strVal = BiDiEngine.BiDiStringTransformation(
                strVal, 
                 (obj).getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, 
              "lastWaitType", strVal));
            if(updateNow)
              lastWaitType_ = strVal;
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      
      try {
        if(obj.hasWaitTime()) {
          if(waitTime_ == null || overwrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "waitTime", 
              new Integer(obj.getWaitTime())));
            if(updateNow)
              waitTime_ = new Integer(obj.getWaitTime());
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      
      try {
        if(obj.hasCpu()) {
          if(cpu_ == null || overwrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "cpu", 
              new Integer(obj.getCpu())));
            if(updateNow)
              cpu_ = new Integer(obj.getCpu());
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      
      try {
        if(obj.hasStatus()) {
          if(status_ == null || overwrite) {
            String strVal = purifyString((String)obj.getStatus(), 192);
            if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "status");
              strVal = BiDiEngine.BiDiStringTransformation(
                strVal, 
                 (obj).getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, 
              "status", strVal));
            if(updateNow)
              status_ = strVal;
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      
      try {
        if(obj.hasMemUsage()) {
          if(memUsage_ == null || overwrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "memUsage", 
              new Integer(obj.getMemUsage())));
            if(updateNow)
              memUsage_ = new Integer(obj.getMemUsage());
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      
      try {
        if(obj.hasPhysicalIo()) {
          if(physicalIo_ == null || overwrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, 
              "physicalIo", new Integer(obj.getPhysicalIo())));
            if(updateNow)
              physicalIo_ = new Integer(obj.getPhysicalIo());
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      
      try {
        if(obj.hasContextIp()) {
          if(contextIp_ == null || overwrite) {
            String strVal = purifyString((String)obj.getContextIp(), 192);
            if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "contextIp");
              strVal = BiDiEngine.BiDiStringTransformation(
                strVal, 
                 (obj).getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, 
              "contextIp", strVal));
            if(updateNow)
              contextIp_ = strVal;
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      
      try {
        if(obj.hasObjectType()) {
          // objectType ignores overwrite and is written whenever obj has one. A failure here is
          // silently skipped.
          updateMap.add(this, new JdoPrimitiveUpdate(this, 
            "objectType", obj.getObjectType()));
          if(updateNow)
            objectType_ = obj.getObjectType();
        }
      } catch(AttributeNotSetException ex){
        // ignore exceptions on this attribute
      }
      
      
      
      
      
      try {
        if(obj.hasBidiFormat()) {
          if(bidiFormat_ == null || overwrite) {
            String strVal = purifyString((String)obj.getBidiFormat(), 192);
            if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "bidiFormat");
              strVal = BiDiEngine.BiDiStringTransformation(
                strVal, 
                 (obj).getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, 
              "bidiFormat", strVal));
            if(updateNow)
              bidiFormat_ = strVal;
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      
      try {
        if(obj.hasCDMSource()) {
          if(CDMSource_ == null || overwrite) {
            String strVal = purifyString((String)obj.getCDMSource(), 192);
            if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "CDMSource");
              strVal = BiDiEngine.BiDiStringTransformation(
                strVal, 
                 (obj).getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, 
              "CDMSource", strVal));
            if(updateNow)
              CDMSource_ = strVal;
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      
      try {
        if(obj.hasLabel()) {
          if(label_ == null || overwrite) {
            String strVal = purifyString((String)obj.getLabel(), 192);
            if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "label");
              strVal = BiDiEngine.BiDiStringTransformation(
                strVal, 
                 (obj).getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, 
              "label", strVal));
            if(updateNow)
              label_ = strVal;
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      
      try {
        if(obj.hasBidiFlag()) {
          if(bidiFlag_ == null || overwrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", 
              new Integer(obj.getBidiFlag())));
            if(updateNow)
              bidiFlag_ = new Integer(obj.getBidiFlag());
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      
      try {
        if(obj.hasDescription()) {
          if(description_ == null || overwrite) {
            // description goes through purifyBlob, not purifyString, so it takes no length
            // argument.
            String strVal = purifyBlob((String)obj.getDescription());
            if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "description");
              strVal = BiDiEngine.BiDiStringTransformation(
                strVal, 
                 (obj).getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, 
              "description", strVal));
            if(updateNow)
              description_ = strVal;
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      
      try {
        if(obj.hasAdminState()) {
          if(adminState_ == null || overwrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, 
              "adminState", new Integer(obj.getAdminState())));
            if(updateNow)
              adminState_ = new Integer(obj.getAdminState());
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      
      
      
      
      try {
        if(obj.hasSourceToken()) {
          if(sourceToken_ == null || overwrite) {
            String strVal = purifyString((String)obj.getSourceToken(), 192);
            if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
              log_.debug("BiDi Transf of" + "sourceToken");
              strVal = BiDiEngine.BiDiStringTransformation(
                strVal, 
                 (obj).getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, 
              "sourceToken", strVal));
            if(updateNow)
              sourceToken_ = strVal;
          }
        }
      } catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
    } catch(Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if(ex instanceof MissingKeyException)
        throw (MissingKeyException)ex;
      else
        throw new MissingKeyException(
          TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }
  
  /**
   * Copy one Jdo to another. This method is called when one JDO is morphing 
   * into a new JDO class. The <code>updateMap</code> parameter is used to
   * resolve the morph target of referenced objects.
   *
   * @param copyToJdo parameter holds target Jdo
   * @param updateMap parameter holds set of pending persistent updates.
   */
  
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    if(!(copyToJdo instanceof SqlServerProcessJdo)) {
      log_.error(
        TopomgrLocalizedMessages.getString("Jdo.E.11"));
    } else {
      SqlServerProcessJdo jdo = (SqlServerProcessJdo)copyToJdo;
      try {
        
        // The parent reference is remapped through checkForMorphTarget, so that if the parent
        // itself is morphing in the same transaction, the copy points at its new instance.
        if (parentSqlServerProcess_ != null)
          jdo.parentSqlServerProcess_ = (SqlServerJdo)
            updateMap.checkForMorphTarget(parentSqlServerProcess_);
        // Only non-null fields are copied, so values the target's constructor set are kept when
        // the source has none. cmdbSource_, version_, pk_, runId_, priority_ and deleted_ are not
        // copied here.
        if (spid_ != null)
          jdo.spid_ = spid_;
        if (managedSystemName_ != null)
          jdo.managedSystemName_ = managedSystemName_;
        if (cmd_ != null)
          jdo.cmd_ = cmd_;
        if (kpid_ != null)
          jdo.kpid_ = kpid_;
        if (loginName_ != null)
          jdo.loginName_ = loginName_;
        if (lastWaitType_ != null)
          jdo.lastWaitType_ = lastWaitType_;
        if (waitTime_ != null)
          jdo.waitTime_ = waitTime_;
        if (cpu_ != null)
          jdo.cpu_ = cpu_;
        if (status_ != null)
          jdo.status_ = status_;
        if (memUsage_ != null)
          jdo.memUsage_ = memUsage_;
        if (physicalIo_ != null)
          jdo.physicalIo_ = physicalIo_;
        if (contextIp_ != null)
          jdo.contextIp_ = contextIp_;
        if (createdBy_ != null)
          jdo.createdBy_ = createdBy_;
        if (objectType_ != null)
          jdo.objectType_ = objectType_;
        if (bidiFormat_ != null)
          jdo.bidiFormat_ = bidiFormat_;
        if (CDMSource_ != null)
          jdo.CDMSource_ = CDMSource_;
        if (label_ != null)
          jdo.label_ = label_;
        if (bidiFlag_ != null)
          jdo.bidiFlag_ = bidiFlag_;
        if (description_ != null)
          jdo.description_ = description_;
        if (guid_ != null)
          jdo.guid_ = guid_;
        if (adminState_ != null)
          jdo.adminState_ = adminState_;
        if (lastModifiedTime_ != null)
          jdo.lastModifiedTime_ = lastModifiedTime_;
        if (sourceToken_ != null)
          jdo.sourceToken_ = sourceToken_;
        if (displayName_ != null)
          jdo.displayName_ = displayName_;
        if (lastModifiedBy_ != null)
          jdo.lastModifiedBy_ = lastModifiedBy_;
      } catch (Exception ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
      }
    }
  }
  
  /**
   * Remove the associations of the object. For example, references
   *  to many object classes are maintained. this call will ensure
   * that this object is no longer involved in these relationships.
   * Subtypes should override this call.
   *
   * @param ctx parameter holds additional processing control arguments
   */
  
  public void removeJdoRefs(TopologyActionContext ctx) {
  }
  
  /**
   * Remove the associations of the object. For example, references
   *  to many object classes are maintained. this call will ensure
   * that this object is no longer involved in these relationships.
   * Subtypes should override this call.
   *
   * @param ctx parameter holds additional processing control arguments
   */
  
  public void removeJdoRefs(
    TopologyActionContext ctx,
    Set removedGuidSet ) 
    throws AttributeNotSetException {
  }
  
  /**
   * Delete the associations of the object. For example, references
   *  to many object classes are maintained. this call will delete
   *  objects associated
   * that this object is no longer involved in these relationships.
   * Subtypes should override this call.
   *
   * @param ctx parameter holds additional processing control arguments
   */
  
  public void deleteJdoRefs(TopologyActionContext ctx) {
  }
  
  /**
   * Delete the associations of the object. For example, references
   *  to many object classes are maintained. this call will delete
   *  objects associated
   * that this object is no longer involved in these relationships.
   * Subtypes should override this call.
   *
   * @param ctx parameter holds additional processing control arguments
   */
  
  public void deleteJdoRefs(
    TopologyActionContext ctx,
    Set removedGuidSet ) 
    throws AttributeNotSetException {
  }
  
  /**
   * Undelete the associations of the object. For example, references
   *  to many object classes are maintained. this call will undelete
   *  objects associated.
   *
   * @param ctx parameter holds additional processing control arguments
   */
  
  public void restoreJdo(TopologyActionContext ctx) {
    // Only this object's flag is cleared. No associations are restored here.
    undelete();
  }
  
  /**
   * Compare the instanceRef Instance to the Reference Instance.  
   * Only significant differences are reported.  A significant difference
   * would be where a user or process would logically see a difference.
   * For example, a reference where the referenced object is deleted is
   * not considered to be significant and is ignored.  Also, graph traversal
   * order on an association is ignored.  TSATE is also considered to be 
   * non-signicant at this time.
   * 
   * @param o parameter holds object to be comared to the current object
   * @param includeDynamic parameter indicates that dynamic values should
   *    included in the comparison.
   * @param includeDeep parameter indicates that a deep comparison should
   *    be done.
   *
   * @return ObjectCompareResults the differences.
   */
  
  public ObjectCompareResults compareJdo(
    BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Compare the instanceRef Instance to the Reference Instance.  
   * Only significant differences are reported.  A significant difference
   * would be where a user or process would logically see a difference.
   * For example, a reference where the referenced object is deleted is
   * not considered to be significant and is ignored.  Also, graph traversal
   * order on an association is ignored.  TSATE is also considered to be 
   * non-signicant at this time.
   * 
   * @param other parameter holds object to be comared to the current object
   * @param includeDynamic parameter indicates that dynamic values should
   *    included in the comparison.
   * @param includeDeep parameter indicates that a deep comparison should
   *    be done.
   * @param refMap parameter holds a two demensional map that will hold the already compared
   *     objects.  This is used to prevent duplication in certain cyclical relationships.
   *
   * @return ObjectCompareResults the differences.
   */
  
  public ObjectCompareResults compareJdo(
    BaseJdo other, boolean includeDynamic, boolean includeDeep, 
    TwoDimensionalMap refMap) {
    // The pair is recorded before its fields are compared, so a cycle that reaches the same pair
    // again gets empty results instead of recursing.
    if (refMap.get(this, other) != null) {
      //  if we have already compared these then return empty results
      //  to avoid looping problems
      return new ObjectCompareResults(this, other);
    }
    ObjectCompareResults results = new ObjectCompareResults(this, other);
    refMap.put(this, other, results);
    
    
    
    SqlServerProcessJdo obj;
    // If other is not of this class, the cast fails and empty results are returned, so a class
    // mismatch shows no field differences.
    try{
        obj = (SqlServerProcessJdo)other;
    } catch (Exception ex) {
        return results;
    }
    // A field set on one side and null on the other is reported as a difference. contextIp,
    // objectType, CDMSource, parent, displayName, cmdbSource, version and deleted are not
    // compared.
    if (cmd_ != null || obj.cmd_ != null) {
      if (cmd_ == null) {
        results.addNestedResults("cmd", new PrimitiveCompareResults(null, obj.cmd_));
      } else if (obj.cmd_ == null) {
        results.addNestedResults("cmd", new PrimitiveCompareResults(cmd_, null));
      } else {
        if (!cmd_.equals(obj.cmd_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = cmd");
          results.addNestedResults ("cmd", new PrimitiveCompareResults(cmd_, obj.cmd_));
        }
      }
    }
    if (spid_ != null || obj.spid_ != null) {
      if (spid_ == null) {
        results.addNestedResults("spid", new PrimitiveCompareResults(null, obj.spid_));
      } else if (obj.spid_ == null) {
        results.addNestedResults("spid", new PrimitiveCompareResults(spid_, null));
      } else {
        if (!spid_.equals(obj.spid_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = spid");
          results.addNestedResults ("spid", new PrimitiveCompareResults(spid_, obj.spid_));
        }
      }
    }
    if (kpid_ != null || obj.kpid_ != null) {
      if (kpid_ == null) {
        results.addNestedResults("kpid", new PrimitiveCompareResults(null, obj.kpid_));
      } else if (obj.kpid_ == null) {
        results.addNestedResults("kpid", new PrimitiveCompareResults(kpid_, null));
      } else {
        if (!kpid_.equals(obj.kpid_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = kpid");
          results.addNestedResults ("kpid", new PrimitiveCompareResults(kpid_, obj.kpid_));
        }
      }
    }
    if (loginName_ != null || obj.loginName_ != null) {
      if (loginName_ == null) {
        results.addNestedResults("loginName", new PrimitiveCompareResults(null, obj.loginName_));
      } else if (obj.loginName_ == null) {
        results.addNestedResults("loginName", new PrimitiveCompareResults(loginName_, null));
      } else {
        if (!loginName_.equals(obj.loginName_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = loginName");
          results.addNestedResults ("loginName", new PrimitiveCompareResults(loginName_, obj.loginName_));
        }
      }
    }
    if (lastWaitType_ != null || obj.lastWaitType_ != null) {
      if (lastWaitType_ == null) {
        results.addNestedResults("lastWaitType", new PrimitiveCompareResults(null, obj.lastWaitType_));
      } else if (obj.lastWaitType_ == null) {
        results.addNestedResults("lastWaitType", new PrimitiveCompareResults(lastWaitType_, null));
      } else {
        if (!lastWaitType_.equals(obj.lastWaitType_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = lastWaitType");
          results.addNestedResults ("lastWaitType", new PrimitiveCompareResults(lastWaitType_, obj.lastWaitType_));
        }
      }
    }
    if (waitTime_ != null || obj.waitTime_ != null) {
      if (waitTime_ == null) {
        results.addNestedResults("waitTime", new PrimitiveCompareResults(null, obj.waitTime_));
      } else if (obj.waitTime_ == null) {
        results.addNestedResults("waitTime", new PrimitiveCompareResults(waitTime_, null));
      } else {
        if (!waitTime_.equals(obj.waitTime_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = waitTime");
          results.addNestedResults ("waitTime", new PrimitiveCompareResults(waitTime_, obj.waitTime_));
        }
      }
    }
    if (cpu_ != null || obj.cpu_ != null) {
      if (cpu_ == null) {
        results.addNestedResults("cpu", new PrimitiveCompareResults(null, obj.cpu_));
      } else if (obj.cpu_ == null) {
        results.addNestedResults("cpu", new PrimitiveCompareResults(cpu_, null));
      } else {
        if (!cpu_.equals(obj.cpu_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = cpu");
          results.addNestedResults ("cpu", new PrimitiveCompareResults(cpu_, obj.cpu_));
        }
      }
    }
    if (status_ != null || obj.status_ != null) {
      if (status_ == null) {
        results.addNestedResults("status", new PrimitiveCompareResults(null, obj.status_));
      } else if (obj.status_ == null) {
        results.addNestedResults("status", new PrimitiveCompareResults(status_, null));
      } else {
        if (!status_.equals(obj.status_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = status");
          results.addNestedResults ("status", new PrimitiveCompareResults(status_, obj.status_));
        }
      }
    }
    if (memUsage_ != null || obj.memUsage_ != null) {
      if (memUsage_ == null) {
        results.addNestedResults("memUsage", new PrimitiveCompareResults(null, obj.memUsage_));
      } else if (obj.memUsage_ == null) {
        results.addNestedResults("memUsage", new PrimitiveCompareResults(memUsage_, null));
      } else {
        if (!memUsage_.equals(obj.memUsage_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = memUsage");
          results.addNestedResults ("memUsage", new PrimitiveCompareResults(memUsage_, obj.memUsage_));
        }
      }
    }
    if (physicalIo_ != null || obj.physicalIo_ != null) {
      if (physicalIo_ == null) {
        results.addNestedResults("physicalIo", new PrimitiveCompareResults(null, obj.physicalIo_));
      } else if (obj.physicalIo_ == null) {
        results.addNestedResults("physicalIo", new PrimitiveCompareResults(physicalIo_, null));
      } else {
        if (!physicalIo_.equals(obj.physicalIo_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = physicalIo");
          results.addNestedResults ("physicalIo", new PrimitiveCompareResults(physicalIo_, obj.physicalIo_));
        }
      }
    }
    if (managedSystemName_ != null || obj.managedSystemName_ != null) {
      if (managedSystemName_ == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
      } else if (obj.managedSystemName_ == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
      } else {
        if (!managedSystemName_.equals(obj.managedSystemName_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = managedSystemName");
          results.addNestedResults ("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
        }
      }
    }
    if (createdBy_ != null || obj.createdBy_ != null) {
      if (createdBy_ == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
      } else if (obj.createdBy_ == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
      } else {
        if (!createdBy_.equals(obj.createdBy_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = createdBy");
          results.addNestedResults ("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
        }
      }
    }
    if (bidiFormat_ != null || obj.bidiFormat_ != null) {
      if (bidiFormat_ == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
      } else if (obj.bidiFormat_ == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
      } else {
        if (!bidiFormat_.equals(obj.bidiFormat_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = bidiFormat");
          results.addNestedResults ("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
        }
      }
    }
    if (label_ != null || obj.label_ != null) {
      if (label_ == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
      } else if (obj.label_ == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
      } else {
        if (!label_.equals(obj.label_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = label");
          results.addNestedResults ("label", new PrimitiveCompareResults(label_, obj.label_));
        }
      }
    }
    if (bidiFlag_ != null || obj.bidiFlag_ != null) {
      if (bidiFlag_ == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
      } else if (obj.bidiFlag_ == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
      } else {
        if (!bidiFlag_.equals(obj.bidiFlag_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = bidiFlag");
          results.addNestedResults ("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
        }
      }
    }
    if (description_ != null || obj.description_ != null) {
      if (description_ == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
      } else if (obj.description_ == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
      } else {
        if (!description_.equals(obj.description_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = description");
          results.addNestedResults ("description", new PrimitiveCompareResults(description_, obj.description_));
        }
      }
    }
    if (guid_ != null || obj.guid_ != null) {
      if (guid_ == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
      } else if (obj.guid_ == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
      } else {
        if (!guid_.equals(obj.guid_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = guid");
          results.addNestedResults ("guid", new PrimitiveCompareResults(guid_, obj.guid_));
        }
      }
    }
    if (adminState_ != null || obj.adminState_ != null) {
      if (adminState_ == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
      } else if (obj.adminState_ == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
      } else {
        if (!adminState_.equals(obj.adminState_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = adminState");
          results.addNestedResults ("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
        }
      }
    }
    if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
      if (lastModifiedTime_ == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
      } else if (obj.lastModifiedTime_ == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
      } else {
        if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = lastModifiedTime");
          results.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
        }
      }
    }
    if (sourceToken_ != null || obj.sourceToken_ != null) {
      if (sourceToken_ == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
      } else if (obj.sourceToken_ == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
      } else {
        if (!sourceToken_.equals(obj.sourceToken_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = sourceToken");
          results.addNestedResults ("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
        }
      }
    }
    if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
      if (lastModifiedBy_ == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
      } else if (obj.lastModifiedBy_ == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
      } else {
        if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo - Diff = lastModifiedBy");
          results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
        }
      }
    }

    return results;
  }
  
  /**
   * Check whether a versioned copy of this object exists.
   * 
   * @param ctx parameter holds additional processing control arguments
   * @return true if an object with this guid and a non-zero version exists
   */
  
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // This matches the guid in any version other than 0 and ignores the current context version.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(guid_);
    BaseJdo objToReturn = 
      runQuerySingle(filter, paramDecl, paramList, SqlServerProcessJdo.class, 
        ctx.getPersistenceManager(), true);
    if (objToReturn != null)
      return true;
    return false;
  }
}

package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.lotus.AdminProcess;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * Persistent JDO form of an AdminProcess. Rows are identified by guid_ together with version_, and
 * new data is merged through JdoUpdateMap entries.
 */
public class AdminProcessJdo extends BaseJdo implements AdminProcess {
  //
  // LOCALS

  private    static Logger        log_                                        = LogFactory.getLogger(AdminProcessJdo.class);
  static final String  OBJECT_CLASS_NAME                           = "com.seldelor.platform.model.topology.app.lotus.AdminProcess";

  /**
   * Fields are public and named as JDO query filters use them. Renaming one breaks the string
   * filters in this class.
   */
  public long          version_;
  public String        pk_;

  public boolean       deleted_;

  public long          runId_;
  public int           priority_;
  public String        cmdbSource_;
  public String        createdBy_;
  public Long          lastModifiedTime_;
  public String        lastModifiedBy_;
  public String        displayName_;
  public String        mailFileMoveExpireAfter_         ;
  public String        intervalBetweenPurgingMailFileAndStoring_;
  public Integer       maxNThreads_                     ;
  public String        startDelayedExecution_           ;
  public String        executeOnceADayRequestsAt_       ;
  public String        startDelayedExecutionAt_         ;
  public Integer       storeAdminProcessLogEntries_     ;
  public String        suspendAdminProcessAt_           ;
  public String        restartAdminProcessAt_           ;
  public DominoServerJdo  parentAdminProcess_;
  public String        interval_                        ;
  public String        managedSystemName_               ;
  public String        contextIp_                       ;
  public String        objectType_;
  public String        bidiFormat_;
  public String        CDMSource_;
  public String        label_;
  public Integer       bidiFlag_;
  public String        description_;
  public String        guid_;
  public Integer       adminState_;
  public String        sourceToken_;
  
//
// Constructors
//
  
public String getClassName() { 
  // Returns the model interface name rather than this class's name.
  return OBJECT_CLASS_NAME; 
}
  

  /**
   * A null guid gets a freshly generated unique id. pk is derived from the GUID and the context
   * version. Any failure is logged but not thrown, so the instance can come back partly
   * initialized. createdBy is the session user only for a regular user, otherwise "system", and
   * lastModifiedBy starts equal to it.
   */
  public AdminProcessJdo(Guid guid, TopologyActionContext ctx)
  {
      try{
        if(guid == null)
          setGuid(constructGuid(IdGenerator.generateUniqueId()));
        else
          setGuid(guid);
        setPk(constructPk(getGuid(),ctx.getVersion()));
        setVersion(ctx.getVersion());
        setRunId(ctx.getRequestContext().getRunId());
        setPriority(ctx.getRequestContext().getPriority());
        setContextIp(ctx.getRequestContext().getContextIp());
        setDeleted(false); 
        if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
          setCreatedBy(ctx.getSessionContext().getUserName());
        else
          setCreatedBy("system");
        setLastModifiedBy(getCreatedBy());
        setLastModifiedTime(System.currentTimeMillis());
      }catch(Exception ex){ 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex); 
      }
  }

    public AdminProcessJdo() {
  
     }

  @Override
  public long getVersion()
  {
    return version_;
  }

  public void setVersion(long version)
  {
    this.version_ = version;
  }

  @Override
  public String getPk()
  {
    return pk_;
  }

  public void setPk(String pk)
  {
    this.pk_ = pk;
  }

  @Override
  public boolean getDeleted()
  {
    return deleted_;
  }

  public void setDeleted(boolean deleted)
  {
    this.deleted_ = deleted;
  }

@Override
  public void delete()
  {
    deleted_ = true;
  }

/**
 * deleted_ is set before getGuid runs, so if the GUID is unset the object stays marked deleted
 * while the exception propagates and nothing is added to the set.
 */
@Override
  public void delete(Set removedGuidSet) throws AttributeNotSetException
  {
    deleted_ = true;
    removedGuidSet.add(getGuid());
    log_.debug("added "+getGuid().toString()+"to removedGuidSet.");
  }

  @Override
  public void undelete()
  {
    deleted_ = false;
  }

  @Override
  public long getRunId()
  {
    return runId_;
  }

  @Override
  public void setRunId(long id)
  {
    this.runId_ = id;
  }

  @Override
  public int getPriority()
  {
    return priority_;
  }

  @Override
  public void setPriority(int priority)
  {
    this.priority_ = priority;
  }

/**
 * Unlike the other getters, this returns null when unset. Only malformed stored text is logged and
 * rethrown.
 */
@Override
  public Guid getCmdbSource()
    throws GuidFormatException
  {
    if(this.cmdbSource_ == null) return null;
    try{
      return new Guid(this.cmdbSource_);
    } catch (GuidFormatException ex){
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
      new Object[] { cmdbSource_ }));
      throw ex;
    }
  }

/**
 * The Guid is stored as its string form, so a null argument throws NullPointerException.
 */
@Override
  public void setCmdbSource(Guid cmdbSource)
  {
    this.cmdbSource_ = cmdbSource.toString();
  }

public String getCreatedBy()
  {
    return createdBy_;
  }

/**
 * lastModifiedTime_ is a nullable Long unboxed here. On an instance from the no-arg constructor,
 * setLastModifiedTime must be called first, or this throws NullPointerException.
 */
@Override
  public long getLastModifiedTime()
  {
    return lastModifiedTime_;
  }

@Override
  public String getLastModifiedBy()
  {
    return lastModifiedBy_;
  }

public void setCreatedBy(String createdBy)
  {
    createdBy_ = createdBy;
  }

@Override
  public void setLastModifiedTime(long time)
  {
    lastModifiedTime_ = new Long(time);
  }

@Override
  public void setLastModifiedBy(String lastModifiedBy)
  {
    lastModifiedBy_ = lastModifiedBy;
  }

/**
 * The display name is generated lazily on first access. It is written back to the store only when
 * this instance is attached to a PersistenceManager, otherwise it is just cached in the field.
 */
@Override
  public String getDisplayName()
    throws AttributeNotSetException
  {
    if (!hasDisplayName()) {
      displayName_ = generateDisplayName();
      if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
        updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
      }
    }
    return displayName_;
  }

  @Override
  public void setDisplayName(String displayName)
  {
    displayName_ = displayName;
  }

  @Override
  public boolean hasDisplayName()
  {
    return displayName_ != null;
  }

  public String getMailFileMoveExpireAfter()throws AttributeNotSetException {
    if(this.mailFileMoveExpireAfter_ == null)
      throw new AttributeNotSetException();
    else return this.mailFileMoveExpireAfter_;
  }

  public void setMailFileMoveExpireAfter(String mailFileMoveExpireAfter)  {
    this.mailFileMoveExpireAfter_ = mailFileMoveExpireAfter;
  }

public boolean hasMailFileMoveExpireAfter() {
    return mailFileMoveExpireAfter_ != null;
  }

  public String getIntervalBetweenPurgingMailFileAndStoring()throws AttributeNotSetException {
    if(this.intervalBetweenPurgingMailFileAndStoring_ == null)
      throw new AttributeNotSetException();
    else return this.intervalBetweenPurgingMailFileAndStoring_;
  }

  public void setIntervalBetweenPurgingMailFileAndStoring(String intervalBetweenPurgingMailFileAndStoring)  {
    this.intervalBetweenPurgingMailFileAndStoring_ = intervalBetweenPurgingMailFileAndStoring;
  }

public boolean hasIntervalBetweenPurgingMailFileAndStoring() {
    return intervalBetweenPurgingMailFileAndStoring_ != null;
  }

  public int getMaxNThreads()throws AttributeNotSetException {
    if(this.maxNThreads_ == null)
      throw new AttributeNotSetException();
    else return this.maxNThreads_;
  }

  public void setMaxNThreads(int maxNThreads)  {
    this.maxNThreads_ = new Integer(maxNThreads);
  }

public boolean hasMaxNThreads() {
    return maxNThreads_ != null;
  }

  public String getStartDelayedExecution()throws AttributeNotSetException {
    if(this.startDelayedExecution_ == null)
      throw new AttributeNotSetException();
    else return this.startDelayedExecution_;
  }

  public void setStartDelayedExecution(String startDelayedExecution)  {
    this.startDelayedExecution_ = startDelayedExecution;
  }

public boolean hasStartDelayedExecution() {
    return startDelayedExecution_ != null;
  }

  public String getExecuteOnceADayRequestsAt()throws AttributeNotSetException {
    if(this.executeOnceADayRequestsAt_ == null)
      throw new AttributeNotSetException();
    else return this.executeOnceADayRequestsAt_;
  }

  public void setExecuteOnceADayRequestsAt(String executeOnceADayRequestsAt)  {
    this.executeOnceADayRequestsAt_ = executeOnceADayRequestsAt;
  }

public boolean hasExecuteOnceADayRequestsAt() {
    return executeOnceADayRequestsAt_ != null;
  }

  public String getStartDelayedExecutionAt()throws AttributeNotSetException {
    if(this.startDelayedExecutionAt_ == null)
      throw new AttributeNotSetException();
    else return this.startDelayedExecutionAt_;
  }

  public void setStartDelayedExecutionAt(String startDelayedExecutionAt)  {
    this.startDelayedExecutionAt_ = startDelayedExecutionAt;
  }

public boolean hasStartDelayedExecutionAt() {
    return startDelayedExecutionAt_ != null;
  }

  public int getStoreAdminProcessLogEntries()throws AttributeNotSetException {
    if(this.storeAdminProcessLogEntries_ == null)
      throw new AttributeNotSetException();
    else return this.storeAdminProcessLogEntries_;
  }

  public void setStoreAdminProcessLogEntries(int storeAdminProcessLogEntries)  {
    this.storeAdminProcessLogEntries_ = new Integer(storeAdminProcessLogEntries);
  }

public boolean hasStoreAdminProcessLogEntries() {
    return storeAdminProcessLogEntries_ != null;
  }

  public String getSuspendAdminProcessAt()throws AttributeNotSetException {
    if(this.suspendAdminProcessAt_ == null)
      throw new AttributeNotSetException();
    else return this.suspendAdminProcessAt_;
  }

  public void setSuspendAdminProcessAt(String suspendAdminProcessAt)  {
    this.suspendAdminProcessAt_ = suspendAdminProcessAt;
  }

public boolean hasSuspendAdminProcessAt() {
    return suspendAdminProcessAt_ != null;
  }

  public String getRestartAdminProcessAt()throws AttributeNotSetException {
    if(this.restartAdminProcessAt_ == null)
      throw new AttributeNotSetException();
    else return this.restartAdminProcessAt_;
  }

  public void setRestartAdminProcessAt(String restartAdminProcessAt)  {
    this.restartAdminProcessAt_ = restartAdminProcessAt;
  }

public boolean hasRestartAdminProcessAt() {
    return restartAdminProcessAt_ != null;
  }

  public DominoServer getParent()throws AttributeNotSetException {
    if(this.parentAdminProcess_ == null)
      throw new AttributeNotSetException();
    else return this.parentAdminProcess_;
  }

  /**
   * The stored field is a DominoServerJdo, so any other DominoServer implementation throws
   * ClassCastException. null clears the parent.
   */
  public void setParent(DominoServer parent)  {
    this.parentAdminProcess_ = (DominoServerJdo)parent;
  }

public boolean hasParent() {
    return parentAdminProcess_ != null;
  }

  public String getInterval()throws AttributeNotSetException {
    if(this.interval_ == null)
      throw new AttributeNotSetException();
    else return this.interval_;
  }

  public void setInterval(String interval)  {
    this.interval_ = interval;
  }

public boolean hasInterval() {
    return interval_ != null;
  }

  public String getManagedSystemName()throws AttributeNotSetException {
    if(this.managedSystemName_ == null)
      throw new AttributeNotSetException();
    else return this.managedSystemName_;
  }

  public void setManagedSystemName(String managedSystemName)  {
    this.managedSystemName_ = managedSystemName;
  }

public boolean hasManagedSystemName() {
    return managedSystemName_ != null;
  }

  public String getContextIp()throws AttributeNotSetException {
    if(this.contextIp_ == null)
      throw new AttributeNotSetException();
    else return this.contextIp_;
  }

  public void setContextIp(String contextIp)  {
    this.contextIp_ = contextIp;
  }

public boolean hasContextIp() {
    return contextIp_ != null;
  }

@Override
  public String getObjectType()throws AttributeNotSetException {
    if(this.objectType_ == null)
      throw new AttributeNotSetException();
    else return this.objectType_;
  }

@Override
  public void setObjectType(String objectType)  {
    this.objectType_ = objectType;
  }

@Override
  public boolean hasObjectType() {
    return objectType_ != null;
  }

public String getBidiFormat()throws AttributeNotSetException {
    if(this.bidiFormat_ == null)
      throw new AttributeNotSetException();
    else return this.bidiFormat_;
  }

  public void setBidiFormat(String bidiFormat)  {
    this.bidiFormat_ = bidiFormat;
  }

public boolean hasBidiFormat() {
    return bidiFormat_ != null;
  }

@Override
  public String getCDMSource()throws AttributeNotSetException {
    if(this.CDMSource_ == null)
      throw new AttributeNotSetException();
    else return this.CDMSource_;
  }

@Override
  public void setCDMSource(String cDMSource)  {
    this.CDMSource_ = cDMSource;
  }

@Override
  public boolean hasCDMSource() {
    return CDMSource_ != null;
  }

public String getLabel()throws AttributeNotSetException {
    if(this.label_ == null)
      throw new AttributeNotSetException();
    else return this.label_;
  }

  public void setLabel(String label)  {
    this.label_ = label;
  }

public boolean hasLabel() {
    return label_ != null;
  }

  public int getBidiFlag()throws AttributeNotSetException {
    if(this.bidiFlag_ == null)
      throw new AttributeNotSetException();
    else return this.bidiFlag_;
  }

  public void setBidiFlag(int bidiFlag)  {
    this.bidiFlag_ = new Integer(bidiFlag);
  }

public boolean hasBidiFlag() {
    return bidiFlag_ != null;
  }

public String getDescription()throws AttributeNotSetException {
    if(this.description_ == null)
      throw new AttributeNotSetException();
    else return this.description_;
  }

  public void setDescription(String description)  {
    this.description_ = description;
  }

public boolean hasDescription() {
    return description_ != null;
  }

/**
 * A stored GUID string that does not parse is logged and reported as AttributeNotSetException, so
 * callers cannot tell it apart from an unset GUID.
 */
@Override
  public Guid getGuid()throws AttributeNotSetException {
    if(this.guid_ == null)
      throw new AttributeNotSetException();
    else
      try{
        return new Guid(this.guid_);
      } catch (GuidFormatException ex){
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
        new Object[] { guid_ }));
        throw new AttributeNotSetException();
      }
  }

public void setGuid(Guid guid)  {
    this.guid_ = guid.toString();
  }

@Override
  public boolean hasGuid() {
    return guid_ != null;
  }

@Override
  public int getAdminState()throws AttributeNotSetException {
    if(this.adminState_ == null)
      throw new AttributeNotSetException();
    else return this.adminState_;
  }

@Override
  public void setAdminState(int adminState)  {
    this.adminState_ = new Integer(adminState);
  }

@Override
  public boolean hasAdminState() {
    return adminState_ != null;
  }

@Override
  public String getSourceToken()throws AttributeNotSetException {
    if(this.sourceToken_ == null)
      throw new AttributeNotSetException();
    else return this.sourceToken_;
  }

@Override
  public void setSourceToken(String sourceToken)  {
    this.sourceToken_ = sourceToken;
  }

@Override
  public boolean hasSourceToken() {
    return sourceToken_ != null;
  }

  //
  // Query Methods
  //

  @SuppressWarnings({ "unchecked" })
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    // Returns every instance at the context's version.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(AdminProcessJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  @SuppressWarnings({ "unchecked" })
  public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Like getAll, further limited to the current request's run id.
    return getAllWithRunId(AdminProcessJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  
  public static void gcJdo(TopologyActionContext ctx){
    gcJdo(AdminProcessJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Keys for optional attributes appear only when set. deleted, version, cmdbSource (value may be
   * null), createdBy, lastModifiedTime and lastModifiedBy are always present. displayName is read
   * only after hasDisplayName, so this never triggers generation or a write-back.
   */
  @SuppressWarnings({ "unchecked" })
  public Map getAllAttributes()
  {
    Map attributes = new HashMap(13);
    attributes.put("deleted",new Boolean(getDeleted()));
    attributes.put("version",new Long(getVersion()));
    try{
      attributes.put("cmdbSource",getCmdbSource());
    }  catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"),ex);
    }
    try{
      if(hasMailFileMoveExpireAfter())
        attributes.put("mailFileMoveExpireAfter",getMailFileMoveExpireAfter());
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasIntervalBetweenPurgingMailFileAndStoring())
        attributes.put("intervalBetweenPurgingMailFileAndStoring",getIntervalBetweenPurgingMailFileAndStoring());
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasMaxNThreads())
        attributes.put("maxNThreads",new Integer(getMaxNThreads()));
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasStartDelayedExecution())
        attributes.put("startDelayedExecution",getStartDelayedExecution());
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasExecuteOnceADayRequestsAt())
        attributes.put("executeOnceADayRequestsAt",getExecuteOnceADayRequestsAt());
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasStartDelayedExecutionAt())
        attributes.put("startDelayedExecutionAt",getStartDelayedExecutionAt());
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasStoreAdminProcessLogEntries())
        attributes.put("storeAdminProcessLogEntries",new Integer(getStoreAdminProcessLogEntries()));
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasSuspendAdminProcessAt())
        attributes.put("suspendAdminProcessAt",getSuspendAdminProcessAt());
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasRestartAdminProcessAt())
        attributes.put("restartAdminProcessAt",getRestartAdminProcessAt());
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasParent())
        attributes.put("parent",getParent());
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasInterval())
        attributes.put("interval",getInterval());
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasManagedSystemName())
        attributes.put("managedSystemName",getManagedSystemName());
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasContextIp())
        attributes.put("contextIp",getContextIp());
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    attributes.put("createdBy",getCreatedBy());
    try{
      if(hasObjectType())
        attributes.put("objectType",getObjectType());
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasBidiFormat())
        attributes.put("bidiFormat",getBidiFormat());
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasCDMSource())
        attributes.put("CDMSource",getCDMSource());
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasLabel())
        attributes.put("label",getLabel());
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasBidiFlag())
        attributes.put("bidiFlag",new Integer(getBidiFlag()));
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasDescription())
        attributes.put("description",getDescription());
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasGuid())
        attributes.put("guid",getGuid());
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try{
      if(hasAdminState())
        attributes.put("adminState",new Integer(getAdminState()));
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    // Unboxes lastModifiedTime_, which must be set.
    attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
    try{
      if(hasSourceToken())
        attributes.put("sourceToken",getSourceToken());
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }
    try
    {
      if (hasDisplayName()) {
        attributes.put("displayName", getDisplayName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    attributes.put("lastModifiedBy", getLastModifiedBy());
    return attributes;
  }

  /**
   * The result is the parent's display name passed through purifyString with 192. getParent()
   * throws AttributeNotSetException instead of returning null, so an object without a parent fails
   * here.
   */
  public String generateDisplayName()
    throws AttributeNotSetException
  {
    String name = "";

    String parentName = "";
    if (getParent() != null) {
      parentName = (parentName + ((BaseJdo)getParent()).generateDisplayName());
    }

    name = (name + parentName);

    return purifyString(name, 192);
  }

  //
  // Persistence Methods
  //

  public static AdminProcessJdo persistJdo(AdminProcess obj, TopologyActionContext ctx )
    throws AccessException, MissingKeyException
  {
    // The source-token map built during persisting is discarded here. Use persistJdo2 to get it
    // back.
    return persistJdo(obj, new HashMap(), ctx);
  }  

  public static AdminProcessJdo persistJdo(AdminProcess obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);

    List guidMap = null;

    // If GUID computation fails, the error is logged and guidMap stays null. Persisting still
    // proceeds, and the lookups below then decide whether a key is missing.
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

      // Aliases are correlated before any JDO is looked up, and updateGuids runs only after
      // updatePersistentStore has applied the queued changes. Keep this order when editing.
      if (Props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap);
      }
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // Nothing is written while the object graph is walked. All changes are collected in updateMap
    // and applied in one step below.
    AdminProcessJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    BaseJdo.updatePersistentStore(updateMap, ctx);

    log_.debug("Updating GUIDs");
    if (Props.getTopomgrGuidAliasing()) {
      BaseJdo.updateGuids(guidMap);
    }

    log_.debug("Updating GUIDs - done");
    return jdo;
  }

  public static AdminProcessJdo persistJdo(AdminProcess obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException
  {
    // Update nested objects
    try{
      // The parent is persisted first so that its JDO is already in updateMap when updateJdoByObj
      // looks it up to link this object to it.
      if(obj.hasParent())
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    }catch(AttributeNotSetException ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }

    // Get Objects AuditLog, PersistenceManager, and Jdo
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Find object
    BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap);

    // No match by GUID, neither pending in updateMap nor stored at this version, so a new JDO is
    // created under the top GUID. A missing top GUID aborts with MissingKeyException.
    if ( existingJdo == null){
      // Create new one
      Guid masterGuid = getTopGuid(guidMap,obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
          new Object[] {obj}));
        throw new MissingKeyException();
      }
      AdminProcessJdo jdo = new AdminProcessJdo(masterGuid, ctx);

      try
      {
        // stknGuidMap maps each source token to its Guid. Objects without a token are gathered
        // under the "" key as a Set of Guids, so values in this map are of mixed type. Readers of
        // the "" entry must cast to Set.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else
        {
          if (stknGuidMap.containsKey(""))
          {
            Set guids = (Set)stknGuidMap.get("");
            guids.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", guids);
          }
          else
          {
            Set guids = new HashSet();
            guids.add(masterGuid);
            stknGuidMap.put("", guids);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    } else{
      // Update existing one
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      try
      {
        // Same token bookkeeping as for a new object, but recording the GUID of the JDO that was
        // found.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else
        {
          if (stknGuidMap.containsKey(""))
          {
            Set guids = (Set)stknGuidMap.get("");
            guids.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", guids);
          }
          else
          {
            Set guids = new HashSet();
            guids.add(existingJdo.getGuid());
            stknGuidMap.put("", guids);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Update priority
      boolean overwrite =
        existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

      // overwrite is true when the stored object is marked deleted, or when the request priority
      // number is less than or equal to the stored one. Example: stored 5, request 3 gives
      // overwrite, and priority drops to 3. Request 5 gives overwrite, and priority stays 5.
      // Request 7 gives no overwrite, so only empty fields are filled.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // Only a strictly lower request number is written back, so the stored priority can only
      // decrease.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // Check class
      if (AdminProcessJdo.class.isAssignableFrom(existingJdo.getClass())) {
        ((AdminProcessJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

        // Reached when the stored object is this class or a subclass. It is updated in place, and
        // runId is queued only when it differs from the current run.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
      }
      else if (existingJdo.getClass().isAssignableFrom(AdminProcessJdo.class)) { // Need up morph
        // The stored object is a superclass instance. A replacement of this class takes over its
        // GUID and pk, receives its field values, and morphJdo swaps it in before the new data is
        // merged.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        AdminProcessJdo jdo;
        try
        {
          jdo = new AdminProcessJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      }
      else {
        // Object Already Exists - delete object
        log_.debug("Want class AdminProcessJdo, got " + existingJdo.getClass().getName());
        // The stored object is of an unrelated class. It is marked deleted, and a fresh
        // AdminProcessJdo with the same GUID receives the data.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

        try
        {
          AdminProcessJdo jdo = new AdminProcessJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // The object is looked up again through updateMap so the caller gets whichever JDO the queued
    // updates now target (new, morphed or existing). If none is found, findJdoTest runs for its
    // diagnostic logging, and null is returned.
    AdminProcessJdo objToReturn = 
      (AdminProcessJdo)findJdo(obj, guidMap, ctx, updateMap);
    if ((objToReturn == null) || (!(objToReturn instanceof AdminProcessJdo))) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "AdminProcessJdo" }));
    }

    return objToReturn;
  }

  /**
   * Same as persistJdo, but returns the source-token map: token to Guid, plus the "" entry holding
   * a Set of Guids for untokened objects.
   */
  @SuppressWarnings({ "unchecked" })
  public static Map persistJdo2(AdminProcess obj, TopologyActionContext ctx )
    throws AccessException, MissingKeyException
  {
    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);
    return stknGuidMap;
  }
  
  //
  // Find Methods

  public static BaseJdo getJdoByGuid(AdminProcess obj, TopologyActionContext ctx)
  {
    try
    {
      // An object without a GUID has no stored match.
      if (!obj.hasGuid()) return null;
      if( obj.getGuid() == null) return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  public static BaseJdo getJdo( AdminProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // No master GUID and no top GUID means the object cannot be identified, so MissingKeyException
    // is thrown. A top GUID without a master means the object is not stored yet, so null is
    // returned.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid == null){
      if(getTopGuid(guidMap,obj) == null){
        throw new MissingKeyException();
      }
      return null;
    }

    try
    {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }

    return null;
  }

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
  {
    try{
      // Aliases are resolved to the master GUID first, because rows are stored only under the
      // master.
      Guid master = GuidAliasing.findMaster(guid);

      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo not found : " + guid);
        return null;
      }

      return getJdoByGuidInternal(master, ctx);
    }catch(Exception ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
    }

    return null;
  }

  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
  {
    try{
      // The query is limited to the context's version. The version is concatenated as a numeric
      // literal while the GUID goes in as a String parameter. The filter names the fields guid_
      // and version_ directly, so renaming those fields breaks this query and the one in
      // versionedJdoExists.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      
      List paramList = new Vector();
      paramList.add(guid.toString());
      
      String paramDecl = "java.lang.String param1";

      BaseJdo result = runQuerySingle( filter, paramDecl, paramList,
                                       AdminProcessJdo.class, ctx.getPersistenceManager());

      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.lotus.AdminProcess found : " + guid);
        return result;
      }
      log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo not found - " + filter);
    }catch(Exception ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
    }

    return null;
  }

    public static BaseJdo findJdo(AdminProcess obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
        new Object[] { obj }));
      throw new MissingKeyException();
    }

    // Check updateMap for already changed object
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Pending JDOs in updateMap are searched first. An object created earlier in this same batch
    // is not in the store yet and would otherwise be created twice. A JDO without a GUID is logged
    // and skipped.
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      try
      {
        if (!j.getGuid().equals(guid)) {
          continue;
        }
        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
        return j;
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

    }

    // Only the store is left to search, and it is keyed by the master GUID. Without a master GUID
    // the object is taken as new.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }

    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Any MissingKeyException from the lookup is replaced by one naming the model class.
   */
  public static BaseJdo findJdo(AdminProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }

    if (missingKey) {
      throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.AdminProcess");
    }

    return null;
  }

  /**
   * Key-based match among pending JDOs first, then a GUID lookup in the store. objKeys is cleared
   * in the finally block whether a match is returned or an exception escapes.
   */
  public static BaseJdo findSpecificJdo(AdminProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Map objKeys = null;

    try
    {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);

      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        BaseJdo j = (BaseJdo)iter.next();
        if ((!(j instanceof AdminProcessJdo)) || 
          (!((AdminProcessJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) continue;
        return j;
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }

      return null;
    }
    finally
    {
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  public static BaseJdo findJdoTest( AdminProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if(jdo != null){ return jdo; }
    return null;
  }

  public static BaseJdo findSpecificJdoTest( AdminProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    for(Iterator iter = updatedJdos.iterator();iter.hasNext();){
      BaseJdo j = (BaseJdo)iter.next();
      if(j instanceof AdminProcess){
      if( ((AdminProcessJdo)j).sameJdoTest( obj, ctx, updateMap) ){
        return j;
      }
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if(jdo != null){ return jdo; }
    return null;
  }


  /**
   * Either key alone is enough for a match. A matching parent returns true without looking at
   * managedSystemName. Failing that, a matching managedSystemName returns true. A key absent from
   * objKeys counts as no match for that key. Example: same parent but different names gives true,
   * and no parent key with equal names also gives true.
   */
  public boolean sameJdo(AdminProcess obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
       boolean notSame = false;

    // Check parent
    if (!notSame)
    {
      if (objKeys.get("parentAdminProcess") != null)
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentAdminProcess");
        BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", parentAdminProcess_, updateMap);
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }

    if (!notSame) return true;
    notSame = false;

    // Check managedSystemName
    if (!notSame)
    {
      if (objKeys.get("managedSystemName") != null)
      {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue( this, "managedSystemName", managedSystemName_, updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }

    if (!notSame) return true;
    return false;
  }

  /**
   * Diagnostic twin of sameJdo that computes the keys itself and logs every mismatch with a stack
   * trace. If obj has no parent, notSame stays false and this returns true without comparing
   * managedSystemName.
   */
  public boolean sameJdoTest(AdminProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
    boolean notSame = false;

    if (!notSame)
    {
      try
      {
        if(obj.hasParent()){
          BaseJdo objVal = 
        DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = 
        (BaseJdo)findLatestValue( this, "parent", this.parentAdminProcess_, updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
            log_.error(
          TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { 
          "com.seldelor.platform.model.topology.app.lotus.AdminProcess", jdoVal, objVal }), 
          new Exception());
        }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 
          "com.seldelor.platform.model.topology.app.lotus.AdminProcess", "parent" }), 
        new Exception());

        notSame = true;
      }
    }

    if (!notSame) return true;
    notSame = false;

    if (!notSame)
    {
      try {
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue( this, "managedSystemName", this.managedSystemName_, updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(
              TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { 
                "com.seldelor.platform.model.topology.app.lotus.AdminProcess", jdoVal, objVal }), 
              new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) 
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(
          TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 
            "com.seldelor.platform.model.topology.app.lotus.AdminProcess", "managedSystemName" }), 
          new Exception());

        notSame = true;
      }
    }

    if (!notSame) return true;
    return false;
  }

  /**
   * A key is present only when obj has the attribute and, for the parent, the lookup did not
   * throw. The parent value can still be null when DominoServerJdo.findJdo finds nothing, which
   * sameJdo treats the same as absent. managedSystemName is purified with 192 exactly as when
   * stored, so string comparison sees the stored form.
   */
  public static Map getJdoKeys(AdminProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);

    try
      {if (obj.hasParent())
        keys.put("parentAdminProcess", DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap));
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 
        "com.seldelor.platform.model.topology.app.lotus.AdminProcess", "parent" }), 
        new Exception());
    }
    catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try
    {
      if (obj.hasManagedSystemName())
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 
        "com.seldelor.platform.model.topology.app.lotus.AdminProcess", "managedSystemName" }), 
        new Exception());
    }

    return keys;
  }

  //
  // Duplicate Object Methods
  //

  public boolean similarJdo(AdminProcessJdo obj)
  {
       if(obj == null)
      return false;

      boolean notSimilar = false;

      if ( !notSimilar)
        return true;

       notSimilar = false;

      if (!notSimilar) {
        if (managedSystemName_ != null && obj.managedSystemName_ != null) {
          if (!managedSystemName_.equals(obj.managedSystemName_)) {
            notSimilar = true;
          }
        }
        else {
          notSimilar = true;
        }
      }

      
      if ( !notSimilar)
        return true;

      
      return false;
  }

  //
  // Update and Copy Methods
  //

  public void updateJdoByObj(AdminProcess obj, List guidMap, TopologyActionContext ctx,Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite )
  throws MissingKeyException
{
 // A source object already in processedObjs is skipped, so one object reached twice in the same
 // persist pass (once through a parent chain, once directly) is merged only once. It is added to
 // the set further down, after parent and managedSystemName are queued, not here.
 if(processedObjs.contains(obj))
  return;
    
  try{
      //
      // Convert BidiFormat
      //
      String bidiFormat = null;
      if (hasBidiFormat())
                bidiFormat = getBidiFormat();
      else
                bidiFormat = ctx.getRequestContext().getBidiFormat();
      
      if (bidiFormat == null)
                bidiFormat = "ILYNN";
      
    // The request's flag is read into this local before obj is forced to flag 3 just below. Every
    // later BiDi check uses this request value, not the object's. A request flag of 3 disables
    // every transformation in this method.
    int bidiFlag = ctx.getRequestContext().getBidiFlag();
      // This mutates the caller's object. The stored format wins, then the request's, then the
      // fixed default, so obj.hasBidiFormat() is always true afterwards. The BiDi checks below
      // therefore depend only on the request flag. The bidiFormat and bidiFlag blocks further down
      // also always fire when the stored field is null or overwrite is set, writing the chosen
      // format and flag 3.
      obj.setBidiFormat(bidiFormat);
      obj.setBidiFlag(3);
      


        // CheckParent
       try {
          if(obj.hasParent()){
        DominoServerJdo parentJdo = (DominoServerJdo)DominoServerJdo.findJdo(obj.getParent(), guidMap, ctx,updateMap);
        if(parentJdo != null){
              // The parent update is queued whenever the parent JDO is found, regardless of
              // overwrite. Only the containment link below depends on overwrite or an empty field.
              // If the parent is not found (null), nothing is linked and no error is logged.
              updateMap.add(this, new JdoParentUpdate(this,"parent",parentJdo,null,false));
                   if(parentAdminProcess_ == null || overwrite){
              if (updateNow){
                 log_.debug("Updating Now parentAdminProcess");
                 this.parentAdminProcess_ = parentJdo;
              }
              // The parent gains a Contains link to this object. The parent's current
              // adminProcess_ gets a no-op entry so it is tracked in the same update batch as the
              // object that may replace it.
              updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo,"adminProcess",this,true,Contains.class,false));
                BaseJdo xJdo = parentJdo.adminProcess_;
              if(xJdo != null){
              updateMap.add(xJdo,new JdoNoOpUpdate(xJdo));
                }
                       }
                }
       }
      } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
      }
        // Update managedSystemName
      try {
          // Pattern for every attribute below: a value from obj is written only when this JDO has
          // no value yet or overwrite is set. The write is only queued in updateMap unless
          // updateNow is true, and all callers in this class pass false. Strings go through
          // purifyString with 192 and then, when the request flag is not 3, through the BiDi
          // transformation.
          if (
            obj.hasManagedSystemName() && (
              (this.managedSystemName_ == null) || (overwrite))) {
            String strVal = purifyString(obj.getManagedSystemName(), 192);
         if (obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of"+"managedSystemName");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
      } 
          updateMap.add(this, new JdoPrimitiveUpdate(this,"managedSystemName",strVal));
          if (updateNow)
          this.managedSystemName_ = strVal;
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
     processedObjs.add(obj);
    // Update mailFileMoveExpireAfter
      try {
          if (
            obj.hasMailFileMoveExpireAfter() && (
              (this.mailFileMoveExpireAfter_ == null) || (overwrite))) {
            String strVal = purifyString(obj.getMailFileMoveExpireAfter(), 192);
         if (obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of"+"mailFileMoveExpireAfter");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
      } 
          updateMap.add(this, new JdoPrimitiveUpdate(this,"mailFileMoveExpireAfter",strVal));
          if (updateNow)
          this.mailFileMoveExpireAfter_ = strVal;
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
    // Update intervalBetweenPurgingMailFileAndStoring
      try {
          if (
            obj.hasIntervalBetweenPurgingMailFileAndStoring() && (
              (this.intervalBetweenPurgingMailFileAndStoring_ == null) || (overwrite))) {
            String strVal = purifyString(obj.getIntervalBetweenPurgingMailFileAndStoring(), 192);
         if (obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of"+"intervalBetweenPurgingMailFileAndStoring");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
      } 
          updateMap.add(this, new JdoPrimitiveUpdate(this,"intervalBetweenPurgingMailFileAndStoring",strVal));
          if (updateNow)
          this.intervalBetweenPurgingMailFileAndStoring_ = strVal;
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
    // Update maxNThreads
      try {
          if (
            obj.hasMaxNThreads() && (
              (this.maxNThreads_ == null) || (overwrite))) {
            updateMap.add(this, new JdoPrimitiveUpdate(this,"maxNThreads",new java.lang.Integer(obj.getMaxNThreads())));
          if (updateNow)
          this.maxNThreads_ = new java.lang.Integer(obj.getMaxNThreads());
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
    // Update startDelayedExecution
      try {
          if (
            obj.hasStartDelayedExecution() && (
              (this.startDelayedExecution_ == null) || (overwrite))) {
            String strVal = purifyString(obj.getStartDelayedExecution(), 192);
         if (obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of"+"startDelayedExecution");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
      } 
          updateMap.add(this, new JdoPrimitiveUpdate(this,"startDelayedExecution",strVal));
          if (updateNow)
          this.startDelayedExecution_ = strVal;
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
    // Update executeOnceADayRequestsAt
      try {
          if (
            obj.hasExecuteOnceADayRequestsAt() && (
              (this.executeOnceADayRequestsAt_ == null) || (overwrite))) {
            String strVal = purifyString(obj.getExecuteOnceADayRequestsAt(), 192);
         if (obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of"+"executeOnceADayRequestsAt");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
      } 
          updateMap.add(this, new JdoPrimitiveUpdate(this,"executeOnceADayRequestsAt",strVal));
          if (updateNow)
          this.executeOnceADayRequestsAt_ = strVal;
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
    // Update startDelayedExecutionAt
      try {
          if (
            obj.hasStartDelayedExecutionAt() && (
              (this.startDelayedExecutionAt_ == null) || (overwrite))) {
            String strVal = purifyString(obj.getStartDelayedExecutionAt(), 192);
         if (obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of"+"startDelayedExecutionAt");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
      } 
          updateMap.add(this, new JdoPrimitiveUpdate(this,"startDelayedExecutionAt",strVal));
          if (updateNow)
          this.startDelayedExecutionAt_ = strVal;
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
    // Update storeAdminProcessLogEntries
      try {
          if (
            obj.hasStoreAdminProcessLogEntries() && (
              (this.storeAdminProcessLogEntries_ == null) || (overwrite))) {
            updateMap.add(this, new JdoPrimitiveUpdate(this,"storeAdminProcessLogEntries",new java.lang.Integer(obj.getStoreAdminProcessLogEntries())));
          if (updateNow)
          this.storeAdminProcessLogEntries_ = new java.lang.Integer(obj.getStoreAdminProcessLogEntries());
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
    // Update suspendAdminProcessAt
      try {
          if (
            obj.hasSuspendAdminProcessAt() && (
              (this.suspendAdminProcessAt_ == null) || (overwrite))) {
            String strVal = purifyString(obj.getSuspendAdminProcessAt(), 192);
         if (obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of"+"suspendAdminProcessAt");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
      } 
          updateMap.add(this, new JdoPrimitiveUpdate(this,"suspendAdminProcessAt",strVal));
          if (updateNow)
          this.suspendAdminProcessAt_ = strVal;
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
    // Update restartAdminProcessAt
      try {
          if (
            obj.hasRestartAdminProcessAt() && (
              (this.restartAdminProcessAt_ == null) || (overwrite))) {
            String strVal = purifyString(obj.getRestartAdminProcessAt(), 192);
         if (obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of"+"restartAdminProcessAt");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
      } 
          updateMap.add(this, new JdoPrimitiveUpdate(this,"restartAdminProcessAt",strVal));
          if (updateNow)
          this.restartAdminProcessAt_ = strVal;
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
    // Update interval
      try {
          if (
            obj.hasInterval() && (
              (this.interval_ == null) || (overwrite))) {
            String strVal = purifyString(obj.getInterval(), 192);
         if (obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of"+"interval");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
      } 
          updateMap.add(this, new JdoPrimitiveUpdate(this,"interval",strVal));
          if (updateNow)
          this.interval_ = strVal;
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
    // Update contextIp
      try {
          if (
            obj.hasContextIp() && (
              (this.contextIp_ == null) || (overwrite))) {
            String strVal = purifyString(obj.getContextIp(), 192);
         if (obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of"+"contextIp");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
      } 
          updateMap.add(this, new JdoPrimitiveUpdate(this,"contextIp",strVal));
          if (updateNow)
          this.contextIp_ = strVal;
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
    // Update objectType
      try {
          // objectType ignores overwrite and is always taken from obj when present. A missing
          // value is swallowed here without logging, unlike the other attributes.
          if (
            obj.hasObjectType()) {
            updateMap.add(this, new JdoPrimitiveUpdate(this,"objectType",obj.getObjectType()));
          if (updateNow)
          this.objectType_ = obj.getObjectType();
    }
     } catch (AttributeNotSetException ex) { 
     }
    // Update bidiFormat
      try {
          if (
            obj.hasBidiFormat() && (
              (this.bidiFormat_ == null) || (overwrite))) {
            String strVal = purifyString(obj.getBidiFormat(), 192);
         if (obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of"+"bidiFormat");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
      } 
          updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFormat",strVal));
          if (updateNow)
          this.bidiFormat_ = strVal;
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
    // Update CDMSource
      try {
          if (
            obj.hasCDMSource() && (
              (this.CDMSource_ == null) || (overwrite))) {
            String strVal = purifyString(obj.getCDMSource(), 192);
         if (obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of"+"CDMSource");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
      } 
          updateMap.add(this, new JdoPrimitiveUpdate(this,"CDMSource",strVal));
          if (updateNow)
          this.CDMSource_ = strVal;
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
    // Update label
      try {
          if (
            obj.hasLabel() && (
              (this.label_ == null) || (overwrite))) {
            String strVal = purifyString(obj.getLabel(), 192);
         if (obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of"+"label");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
      } 
          updateMap.add(this, new JdoPrimitiveUpdate(this,"label",strVal));
          if (updateNow)
          this.label_ = strVal;
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
    // Update bidiFlag
      try {
          if (
            obj.hasBidiFlag() && (
              (this.bidiFlag_ == null) || (overwrite))) {
            updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFlag",new java.lang.Integer(obj.getBidiFlag())));
          if (updateNow)
          this.bidiFlag_ = new java.lang.Integer(obj.getBidiFlag());
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
    // Update description
      try {
          if (
            obj.hasDescription() && (
              (this.description_ == null) || (overwrite))) {
            // description uses purifyBlob instead of purifyString with 192, so it is not bound by
            // the limit applied to the other strings.
            String strVal = purifyBlob(obj.getDescription());
         if (obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of"+"description");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
      } 
          updateMap.add(this, new JdoPrimitiveUpdate(this,"description",strVal));
          if (updateNow)
          this.description_ = strVal;
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
     // guid is not updatable
    // Update adminState
      try {
          if (
            obj.hasAdminState() && (
              (this.adminState_ == null) || (overwrite))) {
            updateMap.add(this, new JdoPrimitiveUpdate(this,"adminState",new java.lang.Integer(obj.getAdminState())));
          if (updateNow)
          this.adminState_ = new java.lang.Integer(obj.getAdminState());
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
    // Update sourceToken
      try {
          if (
            obj.hasSourceToken() && (
              (this.sourceToken_ == null) || (overwrite))) {
            String strVal = purifyString(obj.getSourceToken(), 192);
         if (obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of"+"sourceToken");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
      } 
          updateMap.add(this, new JdoPrimitiveUpdate(this,"sourceToken",strVal));
          if (updateNow)
          this.sourceToken_ = strVal;
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
    } catch(Exception ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); 
      if (ex instanceof MissingKeyException)
        throw ((MissingKeyException)ex);

      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
}


  /**
   * Only non-null fields are copied, so the target keeps its own value wherever this object has
   * none. version, pk, deleted, runId, priority and cmdbSource are never copied. A target of
   * another class is logged and left untouched. An exception midway leaves a partial copy.
   */
  public void copyJdo(BaseJdo  copyToJdo, JdoUpdateMap updateMap )
  {

    if ( !(copyToJdo instanceof AdminProcessJdo) ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    } 

    AdminProcessJdo jdo = (AdminProcessJdo) copyToJdo;

    try
    {
      // Copy parentAdminProcess_
      if( this.parentAdminProcess_ != null){
        // The parent goes through checkForMorphTarget, so if the parent itself was morphed in this
        // batch, the copy points at its replacement.
        jdo.parentAdminProcess_ = (DominoServerJdo) updateMap.checkForMorphTarget(this.parentAdminProcess_);
      }

      // Copy managedSystemName_
      if( this.managedSystemName_ != null){
        jdo.managedSystemName_ = this.managedSystemName_;
      }

      // Copy mailFileMoveExpireAfter_
      if( this.mailFileMoveExpireAfter_ != null){
        jdo.mailFileMoveExpireAfter_ = this.mailFileMoveExpireAfter_;
      }

      // Copy intervalBetweenPurgingMailFileAndStoring_
      if( this.intervalBetweenPurgingMailFileAndStoring_ != null){
        jdo.intervalBetweenPurgingMailFileAndStoring_ = this.intervalBetweenPurgingMailFileAndStoring_;
      }

      // Copy maxNThreads_
      if( this.maxNThreads_ != null){
        jdo.maxNThreads_ = this.maxNThreads_;
      }

      // Copy startDelayedExecution_
      if( this.startDelayedExecution_ != null){
        jdo.startDelayedExecution_ = this.startDelayedExecution_;
      }

      // Copy executeOnceADayRequestsAt_
      if( this.executeOnceADayRequestsAt_ != null){
        jdo.executeOnceADayRequestsAt_ = this.executeOnceADayRequestsAt_;
      }

      // Copy startDelayedExecutionAt_
      if( this.startDelayedExecutionAt_ != null){
        jdo.startDelayedExecutionAt_ = this.startDelayedExecutionAt_;
      }

      // Copy storeAdminProcessLogEntries_
      if( this.storeAdminProcessLogEntries_ != null){
        jdo.storeAdminProcessLogEntries_ = this.storeAdminProcessLogEntries_;
      }

      // Copy suspendAdminProcessAt_
      if( this.suspendAdminProcessAt_ != null){
        jdo.suspendAdminProcessAt_ = this.suspendAdminProcessAt_;
      }

      // Copy restartAdminProcessAt_
      if( this.restartAdminProcessAt_ != null){
        jdo.restartAdminProcessAt_ = this.restartAdminProcessAt_;
      }

      // Copy interval_
      if( this.interval_ != null){
        jdo.interval_ = this.interval_;
      }

      // Copy contextIp_
      if( this.contextIp_ != null){
        jdo.contextIp_ = this.contextIp_;
      }

      // Copy createdBy_
      if(this.createdBy_ != null)
        jdo.createdBy_ = this.createdBy_;

      // Copy objectType_
      if( this.objectType_ != null ){
        jdo.objectType_ = objectType_;
      }

      // Copy bidiFormat_
      if( this.bidiFormat_ != null ){
        jdo.bidiFormat_ = bidiFormat_;
      }

      // Copy CDMSource_
      if( this.CDMSource_ != null ){
        jdo.CDMSource_ = CDMSource_;
      }

      // Copy label_
      if( this.label_ != null ){
        jdo.label_ = label_;
      }

      // Copy bidiFlag_
      if( this.bidiFlag_ != null ){
        jdo.bidiFlag_ = bidiFlag_;
      }

      // Copy description_
      if( this.description_ != null ){
        jdo.description_ = description_;
      }

      // Copy guid_
      if(this.guid_ != null)
        jdo.guid_ = this.guid_;

      // Copy adminState_
      if( this.adminState_ != null ){
        jdo.adminState_ = adminState_;
      }

      // Copy lastModifiedTime_
      if(this.lastModifiedTime_ != null)
        jdo.lastModifiedTime_ = this.lastModifiedTime_;

      // Copy sourceToken_
      if( this.sourceToken_ != null ){
        jdo.sourceToken_ = sourceToken_;
      }

      // Copy displayName_
      if(this.displayName_ != null)
        jdo.displayName_ = this.displayName_;

      // Copy lastModifiedBy_
      if(this.lastModifiedBy_ != null)
        jdo.lastModifiedBy_ = this.lastModifiedBy_;

    } catch(Exception ex){ 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex); 
    }

  }

 public void removeJdoRefs(TopologyActionContext ctx){ }
 public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException { }
 public void deleteJdoRefs(TopologyActionContext ctx){ }
 public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException { }
 /**
  * Restores only the deleted flag; references are untouched.
  */
 public void restoreJdo(TopologyActionContext ctx){
    undelete();
}
  //
  // Compare Methods
  //
  public ObjectCompareResults compareJdo( BaseJdo objToCompare, boolean includeDynamic, boolean includeDeep) {
      return compareJdo( objToCompare, includeDynamic, includeDeep, new TwoDimensionalMap()); 
    }
  /**
   * The pair is recorded in refMap before fields are compared, so a cycle revisiting the same pair
   * gets a fresh result with no nested diffs instead of recursing. A target of another class also
   * yields a result with no nested diffs.
   */
  public ObjectCompareResults compareJdo( BaseJdo objToCompare, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    if( refMap.get(this, objToCompare) != null)
      return new ObjectCompareResults(this, objToCompare);

    ObjectCompareResults results = new ObjectCompareResults(this, objToCompare);
    refMap.put(this, objToCompare, results);

    AdminProcessJdo obj;

    try
    {
      obj = (AdminProcessJdo) objToCompare;
    }
    catch (Exception ex) {
      return results;
    }

 // For each field, null on both sides is no difference, and null on one side is reported with null
 // in that position. objectType, CDMSource, contextIp, parent, deleted and version are not
 // compared.
 if (this.mailFileMoveExpireAfter_ != null || obj.mailFileMoveExpireAfter_ != null)
      if (this.mailFileMoveExpireAfter_ == null)
        results.addNestedResults("mailFileMoveExpireAfter", new PrimitiveCompareResults(null, obj.mailFileMoveExpireAfter_));
      else if (obj.mailFileMoveExpireAfter_ == null)
        results.addNestedResults("mailFileMoveExpireAfter", new PrimitiveCompareResults(this.mailFileMoveExpireAfter_, null));
      else if (!this.mailFileMoveExpireAfter_.equals(obj.mailFileMoveExpireAfter_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"mailFileMoveExpireAfter");
        results.addNestedResults("mailFileMoveExpireAfter", new PrimitiveCompareResults(this.mailFileMoveExpireAfter_, obj.mailFileMoveExpireAfter_));
      }

 if (this.intervalBetweenPurgingMailFileAndStoring_ != null || obj.intervalBetweenPurgingMailFileAndStoring_ != null)
      if (this.intervalBetweenPurgingMailFileAndStoring_ == null)
        results.addNestedResults("intervalBetweenPurgingMailFileAndStoring", new PrimitiveCompareResults(null, obj.intervalBetweenPurgingMailFileAndStoring_));
      else if (obj.intervalBetweenPurgingMailFileAndStoring_ == null)
        results.addNestedResults("intervalBetweenPurgingMailFileAndStoring", new PrimitiveCompareResults(this.intervalBetweenPurgingMailFileAndStoring_, null));
      else if (!this.intervalBetweenPurgingMailFileAndStoring_.equals(obj.intervalBetweenPurgingMailFileAndStoring_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"intervalBetweenPurgingMailFileAndStoring");
        results.addNestedResults("intervalBetweenPurgingMailFileAndStoring", new PrimitiveCompareResults(this.intervalBetweenPurgingMailFileAndStoring_, obj.intervalBetweenPurgingMailFileAndStoring_));
      }

 if (this.maxNThreads_ != null || obj.maxNThreads_ != null)
      if (this.maxNThreads_ == null)
        results.addNestedResults("maxNThreads", new PrimitiveCompareResults(null, obj.maxNThreads_));
      else if (obj.maxNThreads_ == null)
        results.addNestedResults("maxNThreads", new PrimitiveCompareResults(this.maxNThreads_, null));
      else if (!this.maxNThreads_.equals(obj.maxNThreads_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"maxNThreads");
        results.addNestedResults("maxNThreads", new PrimitiveCompareResults(this.maxNThreads_, obj.maxNThreads_));
      }

 if (this.startDelayedExecution_ != null || obj.startDelayedExecution_ != null)
      if (this.startDelayedExecution_ == null)
        results.addNestedResults("startDelayedExecution", new PrimitiveCompareResults(null, obj.startDelayedExecution_));
      else if (obj.startDelayedExecution_ == null)
        results.addNestedResults("startDelayedExecution", new PrimitiveCompareResults(this.startDelayedExecution_, null));
      else if (!this.startDelayedExecution_.equals(obj.startDelayedExecution_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"startDelayedExecution");
        results.addNestedResults("startDelayedExecution", new PrimitiveCompareResults(this.startDelayedExecution_, obj.startDelayedExecution_));
      }

 if (this.executeOnceADayRequestsAt_ != null || obj.executeOnceADayRequestsAt_ != null)
      if (this.executeOnceADayRequestsAt_ == null)
        results.addNestedResults("executeOnceADayRequestsAt", new PrimitiveCompareResults(null, obj.executeOnceADayRequestsAt_));
      else if (obj.executeOnceADayRequestsAt_ == null)
        results.addNestedResults("executeOnceADayRequestsAt", new PrimitiveCompareResults(this.executeOnceADayRequestsAt_, null));
      else if (!this.executeOnceADayRequestsAt_.equals(obj.executeOnceADayRequestsAt_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"executeOnceADayRequestsAt");
        results.addNestedResults("executeOnceADayRequestsAt", new PrimitiveCompareResults(this.executeOnceADayRequestsAt_, obj.executeOnceADayRequestsAt_));
      }

 if (this.startDelayedExecutionAt_ != null || obj.startDelayedExecutionAt_ != null)
      if (this.startDelayedExecutionAt_ == null)
        results.addNestedResults("startDelayedExecutionAt", new PrimitiveCompareResults(null, obj.startDelayedExecutionAt_));
      else if (obj.startDelayedExecutionAt_ == null)
        results.addNestedResults("startDelayedExecutionAt", new PrimitiveCompareResults(this.startDelayedExecutionAt_, null));
      else if (!this.startDelayedExecutionAt_.equals(obj.startDelayedExecutionAt_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"startDelayedExecutionAt");
        results.addNestedResults("startDelayedExecutionAt", new PrimitiveCompareResults(this.startDelayedExecutionAt_, obj.startDelayedExecutionAt_));
      }

 if (this.storeAdminProcessLogEntries_ != null || obj.storeAdminProcessLogEntries_ != null)
      if (this.storeAdminProcessLogEntries_ == null)
        results.addNestedResults("storeAdminProcessLogEntries", new PrimitiveCompareResults(null, obj.storeAdminProcessLogEntries_));
      else if (obj.storeAdminProcessLogEntries_ == null)
        results.addNestedResults("storeAdminProcessLogEntries", new PrimitiveCompareResults(this.storeAdminProcessLogEntries_, null));
      else if (!this.storeAdminProcessLogEntries_.equals(obj.storeAdminProcessLogEntries_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"storeAdminProcessLogEntries");
        results.addNestedResults("storeAdminProcessLogEntries", new PrimitiveCompareResults(this.storeAdminProcessLogEntries_, obj.storeAdminProcessLogEntries_));
      }

 if (this.suspendAdminProcessAt_ != null || obj.suspendAdminProcessAt_ != null)
      if (this.suspendAdminProcessAt_ == null)
        results.addNestedResults("suspendAdminProcessAt", new PrimitiveCompareResults(null, obj.suspendAdminProcessAt_));
      else if (obj.suspendAdminProcessAt_ == null)
        results.addNestedResults("suspendAdminProcessAt", new PrimitiveCompareResults(this.suspendAdminProcessAt_, null));
      else if (!this.suspendAdminProcessAt_.equals(obj.suspendAdminProcessAt_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"suspendAdminProcessAt");
        results.addNestedResults("suspendAdminProcessAt", new PrimitiveCompareResults(this.suspendAdminProcessAt_, obj.suspendAdminProcessAt_));
      }

 if (this.restartAdminProcessAt_ != null || obj.restartAdminProcessAt_ != null)
      if (this.restartAdminProcessAt_ == null)
        results.addNestedResults("restartAdminProcessAt", new PrimitiveCompareResults(null, obj.restartAdminProcessAt_));
      else if (obj.restartAdminProcessAt_ == null)
        results.addNestedResults("restartAdminProcessAt", new PrimitiveCompareResults(this.restartAdminProcessAt_, null));
      else if (!this.restartAdminProcessAt_.equals(obj.restartAdminProcessAt_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"restartAdminProcessAt");
        results.addNestedResults("restartAdminProcessAt", new PrimitiveCompareResults(this.restartAdminProcessAt_, obj.restartAdminProcessAt_));
      }

 if (this.interval_ != null || obj.interval_ != null)
      if (this.interval_ == null)
        results.addNestedResults("interval", new PrimitiveCompareResults(null, obj.interval_));
      else if (obj.interval_ == null)
        results.addNestedResults("interval", new PrimitiveCompareResults(this.interval_, null));
      else if (!this.interval_.equals(obj.interval_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"interval");
        results.addNestedResults("interval", new PrimitiveCompareResults(this.interval_, obj.interval_));
      }

 if (this.managedSystemName_ != null || obj.managedSystemName_ != null)
      if (this.managedSystemName_ == null)
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
      else if (obj.managedSystemName_ == null)
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, null));
      else if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, obj.managedSystemName_));
      }
    if (this.createdBy_ != null || obj.createdBy_ != null)
      if (this.createdBy_ == null)
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
      else if (obj.createdBy_ == null)
        results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, null));
      else if (!this.createdBy_.equals(obj.createdBy_)){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, obj.createdBy_));
      }
  
 if (this.bidiFormat_ != null || obj.bidiFormat_ != null)
      if (this.bidiFormat_ == null)
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
      else if (obj.bidiFormat_ == null)
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, null));
      else if (!this.bidiFormat_.equals(obj.bidiFormat_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, obj.bidiFormat_));
      }

 if (this.label_ != null || obj.label_ != null)
      if (this.label_ == null)
        results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
      else if (obj.label_ == null)
        results.addNestedResults("label", new PrimitiveCompareResults(this.label_, null));
      else if (!this.label_.equals(obj.label_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"label");
        results.addNestedResults("label", new PrimitiveCompareResults(this.label_, obj.label_));
      }

 if (this.bidiFlag_ != null || obj.bidiFlag_ != null)
      if (this.bidiFlag_ == null)
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
      else if (obj.bidiFlag_ == null)
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, null));
      else if (!this.bidiFlag_.equals(obj.bidiFlag_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, obj.bidiFlag_));
      }

 if (this.description_ != null || obj.description_ != null)
      if (this.description_ == null)
        results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
      else if (obj.description_ == null)
        results.addNestedResults("description", new PrimitiveCompareResults(this.description_, null));
      else if (!this.description_.equals(obj.description_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"description");
        results.addNestedResults("description", new PrimitiveCompareResults(this.description_, obj.description_));
      }
    if (this.guid_ != null || obj.guid_ != null)
      if (this.guid_ == null)
        results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
      else if (obj.guid_ == null)
        results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, null));
      else if (!this.guid_.equals(obj.guid_)){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, obj.guid_));
      }
  
 if (this.adminState_ != null || obj.adminState_ != null)
      if (this.adminState_ == null)
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
      else if (obj.adminState_ == null)
        results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, null));
      else if (!this.adminState_.equals(obj.adminState_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, obj.adminState_));
      }

  
    if (this.lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
      if (this.lastModifiedTime_ == null)
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
      else if (obj.lastModifiedTime_ == null)
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, null));
      else if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_)){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"lastModifiedTime");
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, obj.lastModifiedTime_));
      }
    }
 if (this.sourceToken_ != null || obj.sourceToken_ != null)
      if (this.sourceToken_ == null)
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
      else if (obj.sourceToken_ == null)
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, null));
      else if (!this.sourceToken_.equals(obj.sourceToken_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, obj.sourceToken_));
      }

   if (this.lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
      if (this.lastModifiedBy_ == null)
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
      else if (obj.lastModifiedBy_ == null)
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, null));
      else if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_)){
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo - Diff = "+"lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, obj.lastModifiedBy_));
      }
    }
    return results;
  }

  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
     // True when any row with this GUID exists at a version other than 0, whatever the context
     // version is.
     String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(this.guid_);
    return 
  runQuerySingle(filter, paramDecl, paramList, AdminProcessJdo.class, 
  ctx.getPersistenceManager(), true) != null;
      
  }
}

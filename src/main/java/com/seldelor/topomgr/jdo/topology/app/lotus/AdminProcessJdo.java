/*
 * Stores one topology AdminProcess as a JDO row and merges incoming model objects into stored
 * rows. persistJdo computes GUIDs through NamingUtility and persists the parent DominoServer
 * first. It then finds a matching JDO among the pending JdoUpdateMap entries or in the store, and
 * queues new, no-op, primitive, parent and containment updates. BaseJdo.updatePersistentStore then
 * applies them all in one step. Lookups go by top GUID among pending JDOs, then by master GUID in
 * the store at the context version, and key-based lookups compare parent and managedSystemName.
 * The lower part implements javax.jdo.spi.PersistenceCapable, where field numbers 0 to 31 follow
 * the jdoFieldNames order and every switch, key method and static accessor must keep that
 * numbering.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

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
public class AdminProcessJdo extends BaseJdo implements AdminProcess, PersistenceCapable {
  //
  // LOCALS

  private    static Logger        log_                                        = LogFactory.getLogger(AdminProcessJdo.class);
  /**
   * The model interface name that getClassName returns in place of this class's own name. It is
   * package-private, so other classes in this package can read it. The log and exception texts
   * further down spell the same name out literally rather than using this constant.
   */
  static final String  OBJECT_CLASS_NAME                           = "com.seldelor.platform.model.topology.app.lotus.AdminProcess";

  /**
   * Fields are public and named as JDO query filters use them. Renaming one breaks the string
   * filters in this class.
   */
  public long          version_;
  /**
   * The only key field. The jdoCopyKeyFields methods move it to and from AdminProcessJdoKey, so
   * JDO identifies the row by this value alone, while guid_ is reached only through filter
   * queries. The GUID constructor fills it with constructPk, and the morph path copies it from the
   * replaced row so the replacement keeps the same key.
   */
  public String        pk_;

  /**
   * Soft-delete flag. delete sets it and leaves the row in place. persistJdo queues a
   * JdoPrimitiveUpdate back to false when a deleted row is matched again, and a deleted row also
   * forces overwrite, so the next merge replaces its stored values.
   */
  public boolean       deleted_;

  /**
   * Run that last touched the row. The constructor takes it from the request context, and
   * persistJdo queues a new value only when the stored one differs from the current run.
   * getAllWithRunId passes the current run id to the shared query.
   */
  public long          runId_;
  /**
   * Lower numbers take precedence. persistJdo lets a request overwrite filled fields when its
   * priority number is less than or equal to this one, and it writes back only a strictly lower
   * number. Example: a row at 4 receives a request at 2, so fields are overwritten and 2 is
   * stored.
   */
  public int           priority_;
  /**
   * Kept as the Guid's string form. It is never copied by copyJdo or compared by compareJdo, and
   * getCmdbSource parses it on each call.
   */
  public String        cmdbSource_;
  public String        createdBy_;
  /**
   * Boxed so that "never set" is representable. copyJdo skips null, compareJdo reports a null on
   * one side as a difference, and getAllAttributes reads it through jdoGetlastModifiedTime_, so
   * the map may hold null here. Only getLastModifiedTime unboxes it.
   */
  public Long          lastModifiedTime_;
  public String        lastModifiedBy_;
  /**
   * Cache for getDisplayName. Once it is non-null, generateDisplayName is no longer called, so a
   * later change of parent does not refresh the name unless setDisplayName or a copy replaces it.
   */
  public String        displayName_;
  /**
   * The optional attributes from here through sourceToken_ use null for unset. Each has a getter
   * that throws AttributeNotSetException on null, a setter and a has method. updateJdoByObj fills
   * each one only when it is still null or overwrite is set.
   */
  public String        mailFileMoveExpireAfter_         ;
  public String        intervalBetweenPurgingMailFileAndStoring_;
  /**
   * Integer so that null can mean unset. The int setter always boxes a value, so these integer
   * attributes cannot be cleared through their setters, only by direct field writes or by the
   * state manager.
   */
  public Integer       maxNThreads_                     ;
  public String        startDelayedExecution_           ;
  public String        executeOnceADayRequestsAt_       ;
  public String        startDelayedExecutionAt_         ;
  public Integer       storeAdminProcessLogEntries_     ;
  public String        suspendAdminProcessAt_           ;
  public String        restartAdminProcessAt_           ;
  /**
   * Reference to the containing DominoServerJdo. It is both a relationship and the first identity
   * key: sameJdo, sameJdoTest and similarJdo compare it before managedSystemName. In persistJdo it
   * is changed through a queued JdoParentUpdate rather than by direct assignment, because
   * updateNow is false there.
   */
  public DominoServerJdo  parentAdminProcess_;
  public String        interval_                        ;
  /**
   * Second identity key, after the parent. Values are stored after purifyString with 192 and, when
   * the request flag is not 3, after the BiDi transformation. getJdoKeys purifies the incoming
   * value the same way so stringCompare sees comparable text.
   */
  public String        managedSystemName_               ;
  /**
   * Filled from the request context by the GUID constructor, and later from the model object when
   * it carries one. compareJdo does not include it.
   */
  public String        contextIp_                       ;
  /**
   * The only attribute that updateJdoByObj writes whenever the model object has it, regardless of
   * overwrite. It is not purified or BiDi transformed.
   */
  public String        objectType_;
  /**
   * Format used for BiDi transformations of this row. updateJdoByObj prefers this stored value
   * over the request's and writes the chosen value back onto the incoming model object.
   */
  public String        bidiFormat_;
  public String        CDMSource_;
  public String        label_;
  /**
   * Carries the value 3 after any merge that writes it, because updateJdoByObj forces the model
   * object's flag to 3 before this attribute is copied.
   */
  public Integer       bidiFlag_;
  public String        description_;
  /**
   * GUID in string form. getGuid parses it, getJdoByGuidInternal and versionedJdoExists filter on
   * it by name, and updateJdoByObj never changes it.
   */
  public String        guid_;
  /**
   * Integer attribute with the same unset-as-null rule. It is merged without purification or BiDi
   * handling.
   */
  public Integer       adminState_;
  /**
   * Token from the source system. It is stored after purifyString and the optional BiDi
   * transformation, while persistJdo records the raw token from the model object as the key in
   * stknGuidMap, so the two can differ when purification changes the text.
   */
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
      // setGuid comes first because the pk computation on the next statement reads the GUID back
      // through getGuid. A null ctx or request context throws NullPointerException, which the
      // catch below logs, leaving every later field unset.
      try{
        if(guid == null)
          setGuid(constructGuid(IdGenerator.generateUniqueId()));
        else
          setGuid(guid);
        // pk and version both come from ctx.getVersion(), so the key and version_ of a new row
        // always agree. The morph path in persistJdo then replaces this pk with the one from the
        // row it replaces.
        setPk(constructPk(getGuid(),ctx.getVersion()));
        setVersion(ctx.getVersion());
        // runId, priority and contextIp are taken as they are from the request context, so a row
        // created by this constructor starts at the priority of the request that created it.
        setRunId(ctx.getRequestContext().getRunId());
        setPriority(ctx.getRequestContext().getPriority());
        setContextIp(ctx.getRequestContext().getContextIp());
        setDeleted(false); 
        if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
          setCreatedBy(ctx.getSessionContext().getUserName());
        else
          setCreatedBy("system");
        setLastModifiedBy(getCreatedBy());
        // Because this runs on the GUID path, getLastModifiedTime works on these instances unless
        // an exception skipped this step. Instances from the no-arg constructor lack it.
        setLastModifiedTime(System.currentTimeMillis());
      }catch(Exception ex){ 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex); 
      }
  }

    /**
     * Leaves every field at its Java default, with null references, false and zero. jdoNewInstance
     * and the class registration in the static block use it, and the state manager fills fields
     * afterwards through jdoReplaceField.
     */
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
    // Only the flag changes. References, the parent link and the removed-GUID bookkeeping are
    // untouched, unlike the overload that takes a set.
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
    // getGuid parses the stored string a second time just to build the debug message, so a parse
    // failure would already have thrown on the add above.
    log_.debug("added "+getGuid().toString()+"to removedGuidSet.");
  }

  @Override
  public void undelete()
  {
    // Clears only the flag. restoreJdo delegates here, and nothing else is restored.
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
    // Stores a boxed value, so lastModifiedTime_ becomes non-null after any call and
    // getLastModifiedTime stops throwing NullPointerException.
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
      // generateDisplayName throws AttributeNotSetException when there is no parent. The exception
      // leaves here with displayName_ still null, so the next call tries again.
      displayName_ = generateDisplayName();
      if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
        // The write-back receives this object's GUID and the new name. A missing GUID makes
        // getGuid throw after displayName_ has already been cached in memory.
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
    // Checks the field only. It never triggers generation, which is why getAllAttributes uses it
    // as a guard before getDisplayName.
    return displayName_ != null;
  }

  public String getMailFileMoveExpireAfter()throws AttributeNotSetException {
    // Every optional getter follows this pattern. Callers that cannot tolerate the exception test
    // the matching has method first, as getAllAttributes and updateJdoByObj do.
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

  /**
   * The Integer is unboxed only after the null test, so this getter throws
   * AttributeNotSetException, never NullPointerException, when unset.
   */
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

  /**
   * Returns the stored DominoServerJdo itself as the DominoServer model value. Callers get the
   * persistent object, not a copy.
   */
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

/**
 * Converts to the string form on entry, so a null argument throws NullPointerException. The
 * constructor and nothing else in this class call it, so guid_ is fixed once a row is created.
 */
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
    // Delegates to the shared BaseJdo query with this class and the context version.
    // excludeSubclass is passed on unchanged.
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
    // Hands this class and the context version to the shared BaseJdo cleanup, which receives the
    // whole context.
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
    // 13 is only the initial capacity. A fully populated object has more keys, and the map grows
    // as usual.
    Map attributes = new HashMap(13);
    attributes.put("deleted",new Boolean(getDeleted()));
    attributes.put("version",new Long(getVersion()));
    try{
      attributes.put("cmdbSource",getCmdbSource());
    }  catch (GuidFormatException ex) {
      // When cmdbSource_ holds text that does not parse, the exception stops the put, so the key
      // is absent rather than null in that case.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"),ex);
    }
    try{
      // Each optional block puts its key only when the has method is true. The catch can therefore
      // fire only when a getter disagrees with its has method, and the other attributes are still
      // collected.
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
      // The value stored under "parent" is the DominoServerJdo object itself, not its GUID.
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
      // hasGuid only checks for non-null text. If guid_ does not parse, getGuid throws
      // AttributeNotSetException and the guid key is left out although hasGuid was true.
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
    // Read through jdoGetlastModifiedTime_ rather than getLastModifiedTime, so an unset time
    // yields a null value here instead of a NullPointerException, and an unloaded field may be
    // fetched through the state manager.
    attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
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
    // Both pieces start empty and are joined, so the result is exactly the parent's generated name
    // after purification. This object's own attributes do not take part.
    String name = "";

    String parentName = "";
    if (getParent() != null) {
      // The parent is cast to BaseJdo to call its generateDisplayName. That call may itself throw
      // AttributeNotSetException further up the parent chain, which then propagates from here.
      parentName = (parentName + ((BaseJdo)getParent()).generateDisplayName());
    }

    name = (name + parentName);

    // purifyString with 192 is the same treatment used for stored strings, so the display name
    // meets the same limit as the other string attributes.
    return purifyString(name, 192);
  }

  //
  // Persistence Methods
  //

  public static AdminProcessJdo persistJdo(AdminProcess obj, TopologyActionContext ctx )
    throws GuidExistsException, AccessException, MissingKeyException
  {
    // The source-token map built during persisting is discarded here. Use persistJdo2 to get it
    // back.
    return persistJdo(obj, new HashMap(), ctx);
  }  

  public static AdminProcessJdo persistJdo(AdminProcess obj, Map stknGuidMap, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException
  {
    // computeGuidResults fills dependencyMap as a side product. This method does not read it
    // afterwards, and only the returned guidMap drives the lookups below.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);

    List guidMap = null;

    // Any failure in guid computation, merging or correlation is logged and reported as a
    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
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
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // One JdoUpdateMap is shared by the whole recursive walk, including the parent's persistOther
    // call, so every JDO touched in this call is applied together.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // Nothing is written while the object graph is walked. All changes are collected in updateMap
    // and applied in one step below.
    AdminProcessJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // Until this call nothing has reached the store. If the recursive persistJdo throws, this line
    // is skipped and the queued updates are not applied.
    BaseJdo.updatePersistentStore(updateMap, ctx);

    log_.debug("Updating GUIDs");
    if (Props.getTopomgrGuidAliasing()) {
      BaseJdo.updateGuids(guidMap);
    }

    log_.debug("Updating GUIDs - done");
    return jdo;
  }

  public static AdminProcessJdo persistJdo(AdminProcess obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws GuidExistsException, AccessException, MissingKeyException
  {
    // Update nested objects
    try{
      // The parent is persisted first so that its JDO is already in updateMap when updateJdoByObj
      // looks it up to link this object to it.
      if(obj.hasParent())
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    }catch(AttributeNotSetException ex){ 
      // A has/get mismatch on the parent is logged and the walk continues without persisting the
      // parent, so the object is still merged but may end up unlinked.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
    }

    // Get Objects AuditLog, PersistenceManager, and Jdo
    ctx.getAuditLog();
    // Neither return value is used here.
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
      // The new JDO gets the top GUID, a pk from it and the context version, and the request's run
      // id and priority, through the GUID constructor.
      AdminProcessJdo jdo = new AdminProcessJdo(masterGuid, ctx);

      try
      {
        // stknGuidMap maps each source token to its Guid. Objects without a token are gathered
        // under the "" key as a Set of Guids, so values in this map are of mixed type. Readers of
        // the "" entry must cast to Set.
        if (obj.hasSourceToken()) {
          // The last object seen with a given token wins. A second object with the same token
          // replaces the earlier Guid under that key.
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else
        {
          if (stknGuidMap.containsKey(""))
          {
            Set guids = (Set)stknGuidMap.get("");
            // The existing Set is changed in place and put back under the same key, so the ""
            // entry keeps collecting Guids across the whole walk.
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

      // Registering the new JDO before its attributes are merged lets findJdo find it among
      // pending JDOs if the same object is reached again later in this batch.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
      // updateNow false means fields are only queued. overwrite true makes every attribute the
      // model object carries land on the new row, because a new row has nothing worth keeping.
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
        // Undeleting is queued rather than done directly, so it takes effect together with the
        // other updates when the store is written.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // Only a strictly lower request number is written back, so the stored priority can only
      // decrease.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        // Example: stored 5 and request 3 queue 3. A request of 5 queues nothing, although
        // overwrite is still true.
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
        // Declared outside the try so that it is available after the catch. Every catch path
        // throws, so it is always assigned before use.
        AdminProcessJdo jdo;
        try
        {
          // The constructor builds a fresh pk from the GUID and context version. The next line
          // replaces it with the old row's pk, so the replacement is keyed like the row it takes
          // over.
          jdo = new AdminProcessJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // Without a GUID on the old row no replacement can be built, so the whole persist fails
          // with MissingKeyException.
          throw new MissingKeyException();
        }

        // The superclass row copies its values into the replacement. copyJdo runs on existingJdo's
        // own class, so only the fields that class knows about are carried over.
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
          // This fresh JDO is not registered with JdoNewUpdate. It enters updateMap only through
          // the updates that updateJdoByObj queues on it.
          AdminProcessJdo jdo = new AdminProcessJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        }
        catch (AttributeNotSetException ex)
        {
          // A missing GUID here is only logged. The old row stays queued as deleted, and the final
          // lookup below may then find nothing and return null.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // The object is looked up again through updateMap so the caller gets whichever JDO the queued
    // updates now target (new, morphed or existing). If none is found, findJdoTest runs for its
    // diagnostic logging, and null is returned.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    // A null or non-matching lookup result becomes null here, so the caller may receive null
    // without any exception.
    AdminProcessJdo objToReturn = (foundJdo instanceof AdminProcessJdo) ? (AdminProcessJdo)foundJdo : null;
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
    throws GuidExistsException, AccessException, MissingKeyException
  {
    // A plain HashMap is filled by the persist call. Readers must handle two value types: Guid for
    // token keys and Set for the "" key.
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
      // After hasGuid returned true, this also stops a null Guid from being passed to the overload
      // below.
      if( obj.getGuid() == null) return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  public static BaseJdo getJdo( AdminProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Unlike persistJdo, a failure in computing GUIDs yields null here rather than
    // MissingKeyException, so callers cannot tell a naming failure from an object that is not
    // stored.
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
      // Searches the store only, at the context version, under the master GUID. Pending JDOs in
      // updateMap are not consulted by this method.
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

      // No master for the GUID is treated as not stored: it is logged at debug level and null is
      // returned.
      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo not found : " + guid);
        return null;
      }

      return getJdoByGuidInternal(master, ctx);
    }catch(Exception ex){
      // Any exception from alias resolution or the query is logged and reported as null, the same
      // result as a miss.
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
      
      // JDO query parameters are passed positionally, so this single-element list matches the one
      // declared parameter param1.
      List paramList = new Vector();
      paramList.add(guid.toString());
      
      String paramDecl = "java.lang.String param1";

      // runQuerySingle returns at most one JDO for the filter, restricted to AdminProcessJdo.
      BaseJdo result = runQuerySingle( filter, paramDecl, paramList,
                                       AdminProcessJdo.class, ctx.getPersistenceManager());

      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.lotus.AdminProcess found : " + guid);
        return result;
      }
      // Reached on an ordinary miss as well, so this debug line appears for every object not yet
      // stored at this version.
      log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo not found - " + filter);
    }catch(Exception ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
    }

    return null;
  }

    public static BaseJdo findJdo(AdminProcess obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    // Pending JDOs are matched by the top GUID, while the store further down is searched by the
    // master GUID. Both come from the same guidMap.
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
    // A linear scan over every pending JDO of any class, so the first JDO with an equal GUID is
    // returned even if it is not an AdminProcessJdo. The caller then decides by class.
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      try
      {
        // Guid.equals compares the parsed GUIDs. A pending JDO whose GUID text does not parse
        // throws inside getGuid and is skipped by the catch below.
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
    // The flag lets the exception from findSpecificJdo be replaced after the try, with a message
    // naming the model class.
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
      // The original exception and its cause are dropped, and only the model class name is
      // reported.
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
      // Keys are computed once and reused for every pending candidate. This may itself look up the
      // parent DominoServerJdo.
      objKeys = getJdoKeys(obj, ctx, updateMap);

      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        BaseJdo j = (BaseJdo)iter.next();
        // Only pending AdminProcessJdo instances are compared by keys. The first one that sameJdo
        // accepts is returned.
        if ((!(j instanceof AdminProcessJdo)) || 
          (!((AdminProcessJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) continue;
        return j;
      }

      // Falls back to the GUID-based store lookup, which throws MissingKeyException when the
      // object has neither a master nor a top GUID. The finally block still clears objKeys.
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
    // Returns the same result as findSpecificJdoTest. The only difference from findJdo is the
    // heavier logging done by sameJdoTest.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if(jdo != null){ return jdo; }
    return null;
  }

  public static BaseJdo findSpecificJdoTest( AdminProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // The same two-stage search as findSpecificJdo, but each pending candidate runs sameJdoTest,
    // which computes the keys itself and logs every mismatch with a stack trace.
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
      // A parent key that is present but null, because the parent JDO was not found, counts as
      // absent, and the check moves on to managedSystemName.
      if (objKeys.get("parentAdminProcess") != null)
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentAdminProcess");
        // The stored side comes from findLatestValue with the field name, this object's current
        // parent field and updateMap. The result is compared by jdoCompare.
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
    // The flag is reset so the second key is judged on its own. Both keys are alternatives, not a
    // combined requirement.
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
    // False only when neither key matched. Example: a different parent and a different
    // managedSystemName give false, and so does an object with neither key.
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
        // Without a parent on the model object, this block is skipped, notSame stays false and the
        // method returns true at once.
        if(obj.hasParent()){
          BaseJdo objVal = 
        DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = 
        (BaseJdo)findLatestValue( this, "parent", this.parentAdminProcess_, updateMap);
          // A mismatch is logged with new Exception() so that the log carries the stack of the
          // call that compared, even though nothing is thrown.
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
    // Reached only when the parent check failed. The managedSystemName check then decides alone.
    notSame = false;

    if (!notSame)
    {
      try {
        // Without a managedSystemName, notSame stays false, so after a parent mismatch an object
        // lacking this attribute still counts as the same.
        if (obj.hasManagedSystemName()) {
          // Purified with 192 exactly as getJdoKeys does, so the comparison matches stored values
          // that were written through the same purification.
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
    // Only the keys that sameJdo reads are filled: parentAdminProcess and managedSystemName.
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
      // A parent that cannot be located by key is logged, and the key is left out, so matching
      // falls back to managedSystemName alone.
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
       // Compares two stored JDOs directly, without updateMap or purification, using the same two
       // alternative keys as sameJdo.
       if(obj == null)
      return false;

      boolean notSimilar = false;
      // A parent counts only if both sides have one and jdoCompare accepts them. Example: both
      // rows under the same DominoServerJdo give true at once.
      if (parentAdminProcess_ == null || obj.parentAdminProcess_ == null || !jdoCompare(parentAdminProcess_, obj.parentAdminProcess_)) {
          notSimilar = true;
      }

      if ( !notSimilar)
        return true;

       notSimilar = false;

      if (!notSimilar) {
        // When either side lacks managedSystemName, the result is false. Otherwise exact
        // String.equals decides, so "Srv" and "srv" are not similar.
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
    
  // Everything below runs inside one try. Any exception except AttributeNotSetException, which is
  // handled per attribute, reaches the outer catch and ends the merge part-way.
  try{
      //
      // Convert BidiFormat
      //
      String bidiFormat = null;
      // The format stored on this JDO takes precedence over the request's. An existing row
      // therefore keeps transforming with its own format even when a request supplies another.
      if (hasBidiFormat())
                bidiFormat = getBidiFormat();
      else
                bidiFormat = ctx.getRequestContext().getBidiFormat();
      
      // The fixed default is used only when neither the row nor the request supplies a format.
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
      // From here on the model object reports flag 3, which is why the local bidiFlag, read before
      // this call, is the value the checks below use.
      obj.setBidiFlag(3);
      


        // CheckParent
       try {
          // Parent handling comes first, and the object is added to processedObjs after it, so a
          // cycle back to this object through its parent is merged again rather than skipped.
          if(obj.hasParent()){
        // The parent is looked up with the same guidMap and updateMap. persistJdo persisted it
        // first, so a newly created parent is found among pending JDOs.
        DominoServerJdo parentJdo = (DominoServerJdo)DominoServerJdo.findJdo(obj.getParent(), guidMap, ctx,updateMap);
        if(parentJdo != null){
              // The parent update is queued whenever the parent JDO is found, regardless of
              // overwrite. Only the containment link below depends on overwrite or an empty field.
              // If the parent is not found (null), nothing is linked and no error is logged.
              updateMap.add(this, new JdoParentUpdate(this,"parent",parentJdo,null,false));
                   // The containment link is queued only when this row has no parent yet or
                   // overwrite is set. The JdoParentUpdate above is queued either way.
                   if(parentAdminProcess_ == null || overwrite){
              if (updateNow){
                 log_.debug("Updating Now parentAdminProcess");
                 // Only when updateNow is set does the field change at once. Otherwise the queued
                 // JdoParentUpdate applies it later.
                 this.parentAdminProcess_ = parentJdo;
              }
              // The parent gains a Contains link to this object. The parent's current
              // adminProcess_ gets a no-op entry so it is tracked in the same update batch as the
              // object that may replace it.
              updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo,"adminProcess",this,true,Contains.class,false));
                // The parent's adminProcess_ field is read directly, giving the object currently
                // contained there, if any, before the new link is applied.
                BaseJdo xJdo = parentJdo.adminProcess_;
              if(xJdo != null){
              // A no-op entry only registers the previous child in updateMap. No field of it is
              // changed here.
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
            // purifyString with 192 runs before the BiDi step, so the transformation sees the
            // already limited text.
            String strVal = purifyString(obj.getManagedSystemName(), 192);
         if (obj.hasBidiFormat() && bidiFlag != 3) {
                 log_.debug("BiDi Transf of"+"managedSystemName");
                     strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
      } 
          // Queued with the final string. With updateNow false, this JDO's field keeps its old
          // value until the store is updated.
          updateMap.add(this, new JdoPrimitiveUpdate(this,"managedSystemName",strVal));
          if (updateNow)
          this.managedSystemName_ = strVal;
    }
     } catch (AttributeNotSetException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
     }
     // Marking happens here, before the remaining attributes, so a re-entry into this method for
     // the same object after this point returns at once.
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
            // Integer attributes are queued as they are, with no purification or BiDi step.
            // obj.getMaxNThreads is called again when updateNow is set.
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
            // objectType keeps the model object's raw text, with no purifyString and no BiDi step.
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
            // The format string itself is purified and, when the request flag is not 3, passed
            // through the transformation using that same format.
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
            // Because the model object was forced to flag 3 above, the value queued here is always
            // 3.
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
            // Queued as an Integer with no transformation, following the same has/null/overwrite
            // rule as the other attributes.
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
            // The stored token is purified, while persistJdo recorded the raw token from the model
            // object in stknGuidMap.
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
      // Updates queued before the failure stay in updateMap. A MissingKeyException keeps its
      // identity, and any other exception is replaced by a new MissingKeyException without its
      // cause.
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

    // Copying is allowed only into this class or a subclass. Any other target returns without
    // copying anything.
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
        // Plain references are shared, not cloned. Strings and boxed numbers are immutable, so
        // sharing them is harmless.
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
        // Fields from parent through lastModifiedBy are copied directly, without the state
        // manager, so a target managed by JDO is not marked dirty by this method.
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
      // An exception here stops the copy, and the fields already assigned stay on the target.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex); 
    }

  }

 /**
  * These four reference hooks have empty bodies, so calling them leaves parentAdminProcess_ and
  * any removedGuidSet unchanged.
  */
 public void removeJdoRefs(TopologyActionContext ctx){ }
 public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException { }
 public void deleteJdoRefs(TopologyActionContext ctx){ }
 public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException { }
 /**
  * Restores only the deleted flag; references are untouched.
  */
 public void restoreJdo(TopologyActionContext ctx){
    // Only the deleted flag is cleared. Parent and containment links are not restored.
    undelete();
}
  //
  // Compare Methods
  //
  public ObjectCompareResults compareJdo( BaseJdo objToCompare, boolean includeDynamic, boolean includeDeep) {
      // A fresh TwoDimensionalMap makes each top-level comparison start with no visited pairs.
      return compareJdo( objToCompare, includeDynamic, includeDeep, new TwoDimensionalMap()); 
    }
  /**
   * The pair is recorded in refMap before fields are compared, so a cycle revisiting the same pair
   * gets a fresh result with no nested diffs instead of recursing. A target of another class also
   * yields a result with no nested diffs.
   */
  public ObjectCompareResults compareJdo( BaseJdo objToCompare, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // A pair seen before yields a new result with no nested entries, so callers cannot tell a
    // revisit from two identical rows.
    if( refMap.get(this, objToCompare) != null)
      return new ObjectCompareResults(this, objToCompare);

    ObjectCompareResults results = new ObjectCompareResults(this, objToCompare);
    // Recording before comparing means a re-entrant comparison of the same pair stops at the check
    // above.
    refMap.put(this, objToCompare, results);

    AdminProcessJdo obj;

    try
    {
      // A different class throws ClassCastException, which the catch turns into the empty results
      // already recorded in refMap.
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

 // Each block follows the pattern described above. Example: "x" against null gives the entry (x,
 // null), and "x" against "y" gives (x, y) plus a debug line.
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
    // createdBy is compared, so two rows with identical data created by different users differ.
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
    // guid_ is compared as raw text, without parsing it as a Guid.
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

  
    // lastModifiedTime takes part, so rows touched at different milliseconds always differ here.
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
    // The results contain one nested entry per differing field, and no entry when nothing differs.
    return results;
  }

  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
     // True when any row with this GUID exists at a version other than 0, whatever the context
     // version is.
     String filter = "guid_ == guidParam && version_ != 0";
    // The GUID goes in as a declared String parameter, while the version condition is a fixed
    // literal in the filter.
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    // guid_ is read directly. On an instance with no GUID the single parameter is null.
    paramList.add(this.guid_);
    // True when the query returns any row, whatever the context version is, as long as that row's
    // version is not 0.
    return 
  runQuerySingle(filter, paramDecl, paramList, AdminProcessJdo.class, 
  ctx.getPersistenceManager(), true) != null;
      
  }

    /**
     * Resolves a class by name for the static tables below. A missing class becomes
     * NoClassDefFoundError, which then fails the initialization of this class.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance on behalf of the state manager, which owns it from the start.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        AdminProcessJdo result = new AdminProcessJdo();
        result.jdoStateManager = sm;
        // A flag value above zero makes the static jdoGet accessors stop returning the raw field
        // at once and send unloaded reads to the state manager.
        result.jdoFlags = 1;
        // Only pk_ is taken from the object id. Every other field waits for jdoReplaceField.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the other factory, but no key fields are copied, so pk_ stays null until the state
     * manager provides it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        AdminProcessJdo result = new AdminProcessJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Position in this array, plus jdoInheritedFieldCount, is the field number used in every
     * switch and accessor below. Adding, removing or reordering a name requires the same change in
     * all of them.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "executeOnceADayRequestsAt_", "guid_", "intervalBetweenPurgingMailFileAndStoring_", "interval_", "label_", "lastModifiedBy_", "lastModifiedTime_", "mailFileMoveExpireAfter_", "managedSystemName_", "maxNThreads_", "objectType_", "parentAdminProcess_", "pk_", "priority_", "restartAdminProcessAt_", "runId_", "sourceToken_", "startDelayedExecutionAt_", "startDelayedExecution_", "storeAdminProcessLogEntries_", "suspendAdminProcessAt_", "version_" };
    /**
     * Parallel to jdoFieldNames, entry for entry. Primitive fields use the TYPE constants, and the
     * others are resolved by name through class$.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.String"), Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), Long.TYPE };
    /**
     * Parallel to jdoFieldNames as well. One entry per field, 32 in all.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Neither static is assigned in this class, so they keep null and 0. With 0, each field number
     * equals its index in jdoFieldNames.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Runs once when the class loads. The registry receives the field tables and a prototype
        // made by the no-arg constructor, which jdoNewInstance-based creation relies on.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.AdminProcessJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AdminProcessJdo());
    }

    /**
     * Matches the 32 entries of each field table and the case labels 0 to 31 below.
     */
    protected static int jdoGetManagedFieldCount() { return 32; }

    /**
     * Lets the state manager push a value into one field. Example: field number 18 is
     * managedSystemName_, filled through replacingStringField.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        // Numbers below the inherited count and, through the default case, above 31 both raise
        // IllegalArgumentException.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 8: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: executeOnceADayRequestsAt_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: intervalBetweenPurgingMailFileAndStoring_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: interval_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: mailFileMoveExpireAfter_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: maxNThreads_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: parentAdminProcess_ = (DominoServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 22: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 24: restartAdminProcessAt_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 26: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 27: startDelayedExecutionAt_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 28: startDelayedExecution_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: storeAdminProcessLogEntries_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 30: suspendAdminProcessAt_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 31: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Applies jdoReplaceField in array order. An invalid number stops the loop with the
        // earlier fields already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: hands one field's current value to the state manager, with
     * the same numbering and range checks.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 7: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, executeOnceADayRequestsAt_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, intervalBetweenPurgingMailFileAndStoring_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, interval_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, mailFileMoveExpireAfter_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, maxNThreads_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 21: jdoStateManager.providedObjectField(this, fieldNumber, parentAdminProcess_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 23: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, restartAdminProcessAt_);
        return;
        case 25: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, startDelayedExecutionAt_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, startDelayedExecution_);
        return;
        case 29: jdoStateManager.providedObjectField(this, fieldNumber, storeAdminProcessLogEntries_);
        return;
        case 30: jdoStateManager.providedStringField(this, fieldNumber, suspendAdminProcessAt_);
        return;
        case 31: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Provides fields in array order. An invalid number stops the loop part-way.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies raw field values from another instance without consulting the state manager. Number
     * 22 copies the key pk_.
     */
    protected void jdoCopyField(AdminProcessJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 3: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 4: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 5: contextIp_ = objPC.contextIp_;
        return;
        case 6: createdBy_ = objPC.createdBy_;
        return;
        case 7: deleted_ = objPC.deleted_;
        return;
        case 8: description_ = objPC.description_;
        return;
        case 9: displayName_ = objPC.displayName_;
        return;
        case 10: executeOnceADayRequestsAt_ = objPC.executeOnceADayRequestsAt_;
        return;
        case 11: guid_ = objPC.guid_;
        return;
        case 12: intervalBetweenPurgingMailFileAndStoring_ = objPC.intervalBetweenPurgingMailFileAndStoring_;
        return;
        case 13: interval_ = objPC.interval_;
        return;
        case 14: label_ = objPC.label_;
        return;
        case 15: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 16: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 17: mailFileMoveExpireAfter_ = objPC.mailFileMoveExpireAfter_;
        return;
        case 18: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 19: maxNThreads_ = objPC.maxNThreads_;
        return;
        case 20: objectType_ = objPC.objectType_;
        return;
        case 21: parentAdminProcess_ = objPC.parentAdminProcess_;
        return;
        case 22: pk_ = objPC.pk_;
        return;
        case 23: priority_ = objPC.priority_;
        return;
        case 24: restartAdminProcessAt_ = objPC.restartAdminProcessAt_;
        return;
        case 25: runId_ = objPC.runId_;
        return;
        case 26: sourceToken_ = objPC.sourceToken_;
        return;
        case 27: startDelayedExecutionAt_ = objPC.startDelayedExecutionAt_;
        return;
        case 28: startDelayedExecution_ = objPC.startDelayedExecution_;
        return;
        case 29: storeAdminProcessLogEntries_ = objPC.storeAdminProcessLogEntries_;
        return;
        case 30: suspendAdminProcessAt_ = objPC.suspendAdminProcessAt_;
        return;
        case 31: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null state manager. Otherwise the copy is refused
     * with an exception before any field changes.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        AdminProcessJdo other = (AdminProcessJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * A transient instance has no state manager and reports no PersistenceManager. getDisplayName
     * relies on this to skip its write-back.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    /**
     * Without a state manager every jdoIs query answers false, whatever the object's fields hold.
     * This is separate from the deleted_ soft-delete flag.
     */
    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isTransactional(this);
    }

    /**
     * Does nothing on a transient instance. Otherwise the state manager may load fields before
     * writeObject serializes them.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Without a state manager the call is ignored, so marking a field dirty on a transient
     * instance has no effect.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the state manager. This changes how the static accessors below route
     * reads and writes.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so serialization never carries the state manager. A deserialized copy behaves as
     * a transient instance.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Read by every static accessor: values of 0 or less let reads use the raw field, and exactly
     * 0 lets writes do so.
     */
    protected transient byte jdoFlags;

    /**
     * Synchronized so two threads cannot install state managers at once. An existing manager
     * decides on its own replacement, and only the first assignment goes through the security
     * check.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            // The permission is checked only when a SecurityManager is installed. Without one, any
            // caller can attach the first state manager.
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    /**
     * Field number 22 plus the inherited count is pk_, so the supplier's pk value is copied into
     * the key object.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        AdminProcessJdoKey o = (AdminProcessJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 22);
    }

    /**
     * Copies this instance's own pk_ into the key object. The argument must be an
     * AdminProcessJdoKey, or the cast throws.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        AdminProcessJdoKey o = (AdminProcessJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * The opposite direction: the key's pk is handed to the consumer as field 22.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        AdminProcessJdoKey o = (AdminProcessJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 22, o.pk_);
    }

    /**
     * Sets pk_ directly from the key, bypassing the state manager. jdoNewInstance uses it to
     * identify the new instance.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        AdminProcessJdoKey o = (AdminProcessJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds the key object from its string form. The Object overload below converts its argument
     * to a String first.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new AdminProcessJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new AdminProcessJdoKey();
    }

    /**
     * A read is served from the raw field when jdoFlags is 0 or less, when there is no state
     * manager, or when the field is already loaded. Only otherwise does the state manager fetch
     * it.
     */
    public final static String jdoGetCDMSource_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * A write goes straight to the field when jdoFlags is exactly 0 or there is no state manager.
     * Otherwise the old and new values go to the state manager. A negative jdoFlags therefore
     * reads raw but writes through the manager.
     */
    public final static void jdoSetCDMSource_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public final static Integer jdoGetadminState_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(AdminProcessJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(AdminProcessJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_, val);
    }

    /**
     * deleted_ is the one boolean field, so its accessors use the Boolean state-manager calls,
     * with field number 7.
     */
    public final static boolean jdoGetdeleted_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(AdminProcessJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_, val);
    }

    public final static String jdoGetexecuteOnceADayRequestsAt_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.executeOnceADayRequestsAt_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.executeOnceADayRequestsAt_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.executeOnceADayRequestsAt_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.executeOnceADayRequestsAt_);
    }

    public final static void jdoSetexecuteOnceADayRequestsAt_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.executeOnceADayRequestsAt_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.executeOnceADayRequestsAt_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.executeOnceADayRequestsAt_, val);
    }

    public final static String jdoGetguid_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_, val);
    }

    public final static String jdoGetintervalBetweenPurgingMailFileAndStoring_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.intervalBetweenPurgingMailFileAndStoring_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.intervalBetweenPurgingMailFileAndStoring_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.intervalBetweenPurgingMailFileAndStoring_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.intervalBetweenPurgingMailFileAndStoring_);
    }

    public final static void jdoSetintervalBetweenPurgingMailFileAndStoring_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.intervalBetweenPurgingMailFileAndStoring_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.intervalBetweenPurgingMailFileAndStoring_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.intervalBetweenPurgingMailFileAndStoring_, val);
    }

    public final static String jdoGetinterval_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.interval_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.interval_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.interval_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.interval_);
    }

    public final static void jdoSetinterval_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.interval_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.interval_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.interval_, val);
    }

    public final static String jdoGetlabel_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.label_);
    }

    public final static void jdoSetlabel_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes uses this accessor, so the value may be null when never set, unlike
     * getLastModifiedTime.
     */
    public final static Long jdoGetlastModifiedTime_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(AdminProcessJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmailFileMoveExpireAfter_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.mailFileMoveExpireAfter_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.mailFileMoveExpireAfter_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.mailFileMoveExpireAfter_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.mailFileMoveExpireAfter_);
    }

    public final static void jdoSetmailFileMoveExpireAfter_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.mailFileMoveExpireAfter_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.mailFileMoveExpireAfter_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.mailFileMoveExpireAfter_, val);
    }

    public final static String jdoGetmanagedSystemName_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.managedSystemName_, val);
    }

    public final static Integer jdoGetmaxNThreads_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxNThreads_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxNThreads_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.maxNThreads_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.maxNThreads_);
    }

    public final static void jdoSetmaxNThreads_(AdminProcessJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxNThreads_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxNThreads_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.maxNThreads_, val);
    }

    public final static String jdoGetobjectType_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.objectType_, val);
    }

    /**
     * Unlike the other getters, this one has no jdoFlags test: whenever a state manager is present
     * it asks isLoaded first, even if jdoFlags is 0.
     */
    public final static DominoServerJdo jdoGetparentAdminProcess_(AdminProcessJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentAdminProcess_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.parentAdminProcess_;
        return (DominoServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.parentAdminProcess_);
    }

    public final static void jdoSetparentAdminProcess_(AdminProcessJdo objPC, DominoServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentAdminProcess_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentAdminProcess_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.parentAdminProcess_, val);
    }

    /**
     * Reads the key field with the same routing as the other accessors. Field number 22 must stay
     * in step with the key-field methods above.
     */
    public final static String jdoGetpk_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.pk_);
    }

    public final static void jdoSetpk_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 23, objPC.priority_);
    }

    public final static void jdoSetpriority_(AdminProcessJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 23, objPC.priority_, val);
    }

    public final static String jdoGetrestartAdminProcessAt_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.restartAdminProcessAt_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.restartAdminProcessAt_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.restartAdminProcessAt_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.restartAdminProcessAt_);
    }

    public final static void jdoSetrestartAdminProcessAt_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.restartAdminProcessAt_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.restartAdminProcessAt_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.restartAdminProcessAt_, val);
    }

    /**
     * Reads runId_ through the long-typed state-manager calls, field number 25.
     */
    public final static long jdoGetrunId_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 25, objPC.runId_);
    }

    public final static void jdoSetrunId_(AdminProcessJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 25, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.sourceToken_, val);
    }

    public final static String jdoGetstartDelayedExecutionAt_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.startDelayedExecutionAt_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.startDelayedExecutionAt_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.startDelayedExecutionAt_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.startDelayedExecutionAt_);
    }

    public final static void jdoSetstartDelayedExecutionAt_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.startDelayedExecutionAt_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.startDelayedExecutionAt_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.startDelayedExecutionAt_, val);
    }

    public final static String jdoGetstartDelayedExecution_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.startDelayedExecution_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.startDelayedExecution_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.startDelayedExecution_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.startDelayedExecution_);
    }

    public final static void jdoSetstartDelayedExecution_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.startDelayedExecution_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.startDelayedExecution_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.startDelayedExecution_, val);
    }

    public final static Integer jdoGetstoreAdminProcessLogEntries_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.storeAdminProcessLogEntries_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.storeAdminProcessLogEntries_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.storeAdminProcessLogEntries_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 29, objPC.storeAdminProcessLogEntries_);
    }

    public final static void jdoSetstoreAdminProcessLogEntries_(AdminProcessJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.storeAdminProcessLogEntries_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.storeAdminProcessLogEntries_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 29, objPC.storeAdminProcessLogEntries_, val);
    }

    public final static String jdoGetsuspendAdminProcessAt_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.suspendAdminProcessAt_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.suspendAdminProcessAt_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.suspendAdminProcessAt_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 30, objPC.suspendAdminProcessAt_);
    }

    public final static void jdoSetsuspendAdminProcessAt_(AdminProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.suspendAdminProcessAt_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.suspendAdminProcessAt_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 30, objPC.suspendAdminProcessAt_, val);
    }

    /**
     * version_ is the last field, number 31, read and written through the long-typed calls.
     */
    public final static long jdoGetversion_(AdminProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 31, objPC.version_);
    }

    public final static void jdoSetversion_(AdminProcessJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 31, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Only non-transient fields are written, so jdoStateManager, jdoFlags and attrPrios_ never
        // reach the stream.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports not detached, whatever state the instance is in.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String key is turned into text with String.valueOf. Example: a Long 42 becomes "42",
	 * and a null argument becomes the text "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts a comparison with its own empty visited map, like compareJdo.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // The visited-pair check runs before compareJdo. A repeated pair yields an empty result
        // without calling it.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // compareJdo has already recorded this pair with the same results object, so this put
        // keeps the map unchanged.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Sets the in-memory value only. Because the field is transient and absent from jdoFieldNames,
     * it is neither stored nor serialized.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    /**
     * True only after setAttrPrios received a non-null value in this in-memory instance. Rows
     * loaded from the store start without it.
     */
    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}

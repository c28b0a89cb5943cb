/*
 * Stores an Oracle SGA value from the topology model as a JDO record, one row per GUID and
 * version, with a primary key built from both. A persist call computes the object's GUIDs and
 * persists the parent instance first. It then looks for a matching record among the pending
 * updates and then in the store, and creates, updates, morphs or replaces it by staging changes in
 * a JdoUpdateMap that is written once at the end. Lookups run either by GUID or by the key
 * attributes parent and name, and compareJdo reports field differences. The remaining members
 * implement the JDO PersistenceCapable contract, routing field access through an attached
 * StateManager by field number.
 */
package com.seldelor.topomgr.jdo.topology.app.db.oracle;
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
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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
 * JDO-persisted form of OracleSGAValue, stored once per GUID and version. It is identified within
 * a transaction by its parent instance and its name.
 */
public class OracleSGAValueJdo
    extends BaseJdo
    implements OracleSGAValue, PersistenceCapable {

  /**
   * Shared by all instances. Errors are logged with keys from TopomgrLocalizedMessages, and debug
   * lines carry the object and GUID being handled, which is how a failed lookup can be traced.
   */
  private static Logger log_ = LogFactory.getLogger(OracleSGAValueJdo.class);
  /**
   * Names the model interface, not this class. getClassName returns it, and findJdo and
   * sameJdoTest put it into MissingKeyException and log messages, so these errors show the
   * interface name.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue";
  /**
   * Persistent fields are public and are read and written directly throughout this class. The JDO
   * state manager reaches them through jdoReplaceField and jdoProvideField by each field's index
   * in jdoFieldNames, not by their declaration order here.
   */
  public long version_;
  /**
   * The only identity field: jdoCopyKeyFieldsToObjectId copies it into OracleSGAValueJdoKey. The
   * context constructor derives it from the GUID and version, and the morph path in persistJdo
   * overwrites it with the stored row's key.
   */
  public String pk_;
  public boolean deleted_;
  public long runId_;
  public int priority_;
  public String cmdbSource_;
  public String createdBy_;
  /**
   * Boxed so that an unset time can be told apart from a real one. getLastModifiedTime unboxes it,
   * while getAllAttributes reads it through jdoGetlastModifiedTime_ and may put null.
   */
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  public String name_;
  /**
   * Held under the key "parentOracleSGAValue" in key maps but staged under the field name "parent"
   * in updates.
   */
  public OracleInstanceJdo parentOracleSGAValue_;
  /**
   * Boxed like the other optional attributes: null means unset, and getValue throws
   * AttributeNotSetException rather than returning 0.
   */
  public Long value_;
  public String managedSystemName_;
  public String contextIp_;
  public String objectType_;
  public String bidiFormat_;
  public String CDMSource_;
  public String label_;
  /**
   * null means unset. updateJdoByObj gives the model object the flag 3 before its bidiFlag step
   * reads the flag back from that object, so a persist stages that 3 rather than the request's
   * flag.
   */
  public Integer bidiFlag_;
  public String description_;
  /**
   * Held as the GUID's string form. getGuid parses it on every call, and getJdoByGuidInternal and
   * versionedJdoExists query against this string.
   */
  public String guid_;
  public Integer adminState_;
  public String sourceToken_;

  public String getClassName() {
    return OracleSGAValueJdo.OBJECT_CLASS_NAME;
  }

  /**
   * When guid is null, a new unique GUID is generated. The primary key is derived from the GUID
   * and the context version, so the same GUID gets a different key in each version. Any failure is
   * logged and construction continues, leaving the remaining fields unset.
   */
  public OracleSGAValueJdo(Guid guid, TopologyActionContext ctx) {
    super();

    try {

      if (guid == null) {
        setGuid(
            constructGuid(IdGenerator.generateUniqueId()));
      }
      else {
        setGuid(guid);
      }

      // setGuid must run first, because the key is built by reading the GUID back through getGuid
      // rather than from the argument.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      // Run id, priority and context IP come from the current request. persistJdo later compares
      // the stored run id and priority with those of a new request to decide what to stage.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      // A new record starts live. Only delete, delete(Set) and the deleted updates that persistJdo
      // stages change this later.
      setDeleted(false);

      // Only a regular session user is recorded as creator; all other callers are recorded as
      // "system". The last modifier starts out equal to the creator.
      if ( (ctx.getSessionContext() != null)
          && (ctx.getSessionContext().isRegularUser())) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else {
        setCreatedBy("system");
      }

      // Copies the creator chosen above, so it must stay after that branch.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }

  }

  /**
   * Leaves every field at its Java default. It is the form the static initializer registers with
   * JDOImplHelper and the one jdoNewInstance builds before the state manager fills the fields.
   */
  public OracleSGAValueJdo() {
  }

  public long getVersion() {
    return version_;
  }

  public void setVersion(long version) {
    version_ = version;
  }

  public String getPk() {
    return pk_;
  }

  public void setPk(String pk) {
    pk_ = pk;
  }

  public boolean getDeleted() {
    return deleted_;
  }

  public void setDeleted(boolean deleted) {
    deleted_ = deleted;
  }

  /**
   * Sets the flag on this instance only and stages nothing in a JdoUpdateMap, unlike the deleted
   * updates that persistJdo stages.
   */
  public void delete() {
    deleted_ = true;
  }

  /**
   * The deleted flag is set before the GUID is read. An unset GUID therefore throws with the
   * object already marked deleted but not added to the set.
   */
  public void delete(Set removedGuidSet) throws AttributeNotSetException {
    deleted_ = true;
    removedGuidSet.add(getGuid());
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }

  public void undelete() {
    deleted_ = false;
  }

  public long getRunId() {
    return runId_;
  }

  public void setRunId(long id) {
    runId_ = id;
  }

  public int getPriority() {
    return priority_;
  }

  public void setPriority(int priority) {
    priority_ = priority;
  }

  /**
   * Returns null when no source is stored. A stored value that is not a valid GUID is logged and
   * the exception is rethrown.
   */
  public Guid getCmdbSource() throws GuidFormatException {
    if (cmdbSource_ == null) {
      return null;
    }

    try {
      return new Guid(cmdbSource_);
    }
    catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new
          Object[] {
          cmdbSource_}));
      throw ex;
    }
  }

  /**
   * The argument must not be null, because it is stored through toString.
   */
  public void setCmdbSource(Guid cmdbSource) {
    cmdbSource_ = cmdbSource.toString();
  }

  public String getCreatedBy() {
    return createdBy_;
  }

  /**
   * lastModifiedTime_ must have been set, either by the context constructor or by
   * setLastModifiedTime, before this is called.
   */
  public long getLastModifiedTime() {
    return lastModifiedTime_.longValue();
  }

  public String getLastModifiedBy() {
    return lastModifiedBy_;
  }

  public void setCreatedBy(String createdBy) {
    createdBy_ = createdBy;
  }

  public void setLastModifiedTime(long time) {
    // Boxes the time, so lastModifiedTime_ is non-null from here on, which getLastModifiedTime
    // requires.
    lastModifiedTime_ = new Long(time);
  }

  public void setLastModifiedBy(String lastModifiedBy) {
    lastModifiedBy_ = lastModifiedBy;
  }

  /**
   * The display name is generated on first read, and if this object is attached to a persistence
   * manager, the generated name is also written back to it. Generation throws when name is unset.
   */
  public String getDisplayName() throws AttributeNotSetException {
    if (!hasDisplayName()) {
      displayName_ = generateDisplayName();
      // The cast dispatches to this class's jdoGetPersistenceManager, which returns null when no
      // state manager is attached. A transient object therefore only caches the generated name in
      // displayName_.
      if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
        updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
            getGuid(), displayName_);
      }
    }
    return displayName_;
  }

  public void setDisplayName(String displayName) {
    displayName_ = displayName;
  }

  public boolean hasDisplayName() {
    return (displayName_ != null);
  }

  /**
   * This and each attribute getter from here to getSourceToken throws AttributeNotSetException
   * when its field is null instead of returning null. Callers test the matching has method first,
   * as getAllAttributes does.
   */
  public String getName() throws AttributeNotSetException {
    if (name_ != null) {
      return name_;
    }
    else {
      throw new AttributeNotSetException();
    }
  }

  public void setName(String name) {
    name_ = name;
  }

  public boolean hasName() {
    return name_ != null;
  }

  /**
   * Returns the stored OracleInstanceJdo itself as the OracleInstance, not a lookup or a copy.
   */
  public OracleInstance getParent() throws AttributeNotSetException {
    if (parentOracleSGAValue_ != null) {
      return parentOracleSGAValue_;
    }
    else {
      throw new AttributeNotSetException();
    }
  }

  public void setParent(OracleInstance parent) {
    // The cast requires an OracleInstanceJdo or null; any other OracleInstance implementation
    // throws ClassCastException here. updateJdoByObj does not use this setter. It stages a
    // JdoParentUpdate with the parent resolved through findJdo instead.
    parentOracleSGAValue_ = (OracleInstanceJdo) parent;
  }

  public boolean hasParent() {
    return parentOracleSGAValue_ != null;
  }

  public long getValue() throws AttributeNotSetException {
    if (value_ != null) {
      return value_.longValue();
    }
    else {
      throw new AttributeNotSetException();
    }
  }

  public void setValue(long value) {
    value_ = new Long(value);
  }

  public boolean hasValue() {
    return value_ != null;
  }

  public String getManagedSystemName() throws AttributeNotSetException {
    if (managedSystemName_ != null) {
      return managedSystemName_;
    }
    else {
      throw new AttributeNotSetException();
    }
  }

  public void setManagedSystemName(String managedSystemName) {
    managedSystemName_ = managedSystemName;
  }

  public boolean hasManagedSystemName() {
    return managedSystemName_ != null;
  }

  public String getContextIp() throws AttributeNotSetException {
    if (contextIp_ != null) {
      return contextIp_;
    }
    else {
      throw new AttributeNotSetException();
    }
  }

  public void setContextIp(String contextIp) {
    contextIp_ = contextIp;
  }

  public boolean hasContextIp() {
    return contextIp_ != null;
  }

  public String getObjectType() throws AttributeNotSetException {
    if (objectType_ != null) {
      return objectType_;
    }
    else {
      throw new AttributeNotSetException();
    }
  }

  public void setObjectType(String objectType) {
    objectType_ = objectType;
  }

  public boolean hasObjectType() {
    return objectType_ != null;
  }

  public String getBidiFormat() throws AttributeNotSetException {
    if (bidiFormat_ != null) {
      return bidiFormat_;
    }
    else {
      throw new AttributeNotSetException();
    }
  }

  public void setBidiFormat(String bidiFormat) {
    bidiFormat_ = bidiFormat;
  }

  public boolean hasBidiFormat() {
    return bidiFormat_ != null;
  }

  public String getCDMSource() throws AttributeNotSetException {
    if (CDMSource_ != null) {
      return CDMSource_;
    }
    else {
      throw new AttributeNotSetException();
    }
  }

  public void setCDMSource(String CDMSource) {
    CDMSource_ = CDMSource;
  }

  public boolean hasCDMSource() {
    return CDMSource_ != null;
  }

  public String getLabel() throws AttributeNotSetException {
    if (label_ != null) {
      return label_;
    }
    else {
      throw new AttributeNotSetException();
    }
  }

  public void setLabel(String label) {
    label_ = label;
  }

  public boolean hasLabel() {
    return label_ != null;
  }

  public int getBidiFlag() throws AttributeNotSetException {
    if (bidiFlag_ != null) {
      return bidiFlag_.intValue();
    }
    else {
      throw new AttributeNotSetException();
    }
  }

  public void setBidiFlag(int bidiFlag) {
    bidiFlag_ = new Integer(bidiFlag);
  }

  public boolean hasBidiFlag() {
    return bidiFlag_ != null;
  }

  public String getDescription() throws AttributeNotSetException {
    if (description_ != null) {
      return description_;
    }
    else {
      throw new AttributeNotSetException();
    }
  }

  public void setDescription(String description) {
    description_ = description;
  }

  public boolean hasDescription() {
    return description_ != null;
  }

  /**
   * A stored GUID that cannot be parsed is logged and reported as unset rather than as a format
   * error.
   */
  public Guid getGuid() throws AttributeNotSetException {
    if (guid_ != null) {
      try {
        return new Guid(guid_);
      }
      catch (GuidFormatException ex) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
            new Object[] {
            guid_}));
        throw new AttributeNotSetException();
      }
    }
    else {
      throw new AttributeNotSetException();
    }
  }

  public void setGuid(Guid guid) {
    // The argument must not be null, because it is stored through toString. getGuid parses the
    // string back on every read.
    guid_ = guid.toString();
  }

  public boolean hasGuid() {
    return guid_ != null;
  }

  public int getAdminState() throws AttributeNotSetException {
    if (adminState_ != null) {
      return adminState_.intValue();
    }
    else {
      throw new AttributeNotSetException();
    }
  }

  public void setAdminState(int adminState) {
    adminState_ = new Integer(adminState);
  }

  public boolean hasAdminState() {
    return adminState_ != null;
  }

  public String getSourceToken() throws AttributeNotSetException {
    if (sourceToken_ != null) {
      return sourceToken_;
    }
    else {
      throw new AttributeNotSetException();
    }
  }

  public void setSourceToken(String sourceToken) {
    sourceToken_ = sourceToken;
  }

  public boolean hasSourceToken() {
    return sourceToken_ != null;
  }

  /**
   * Hands this class and the context's version to the inherited query, and passes excludeSubclass
   * through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx,
                                  boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(OracleSGAValueJdo.class, ctx.getVersion(), excludeSubclass,
                  pm);
  }

  /**
   * Like getAll, but also passes the run id of the current request, read from the request context
   * at call time.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
                                           boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(OracleSGAValueJdo.class, ctx.getVersion(),
                           ctx.getRequestContext().getRunId(), excludeSubclass,
                           pm);
  }

  /**
   * Applies the inherited gcJdo to this class at the context's version, passing the whole context
   * along.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(OracleSGAValueJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Optional attributes are included only when set. deleted, version, cmdbSource, createdBy,
   * lastModifiedTime and lastModifiedBy are always included, and cmdbSource may be null.
   */
  public Map getAllAttributes() {
    // The initial capacity of 13 only sizes the table, and the map grows as keys are added. pk,
    // runId and priority are never put in the map.
    Map attributes = new HashMap(13);

    attributes.put("deleted", new Boolean(getDeleted()));
    attributes.put("version", new Long(getVersion()));

    try {
      // A stored source that is not a valid GUID is logged, and the cmdbSource key is then left
      // out entirely.
      attributes.put("cmdbSource", getCmdbSource());
    }
    catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
    }
    try {
      if (hasName()) {
        attributes.put("name", getName());
      }
    }
    catch (AttributeNotSetException ex1) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
    }
    try {
      if (hasParent()) {
        // The value is the parent OracleInstanceJdo object itself, not its GUID or name.
        attributes.put("parent", getParent());
      }
    }
    catch (AttributeNotSetException ex2) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
    }
    try {
      if (hasValue()) {
        attributes.put("value", new Long(getValue()));
      }
    }
    catch (AttributeNotSetException ex3) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex3);
    }
    try {
      if (hasManagedSystemName()) {
        attributes.put("managedSystemName", getManagedSystemName());
      }
    }
    catch (AttributeNotSetException ex4) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex4);
    }
    try {
      if (hasContextIp()) {
        attributes.put("contextIp", getContextIp());
      }
    }
    catch (AttributeNotSetException ex5) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex5);
    }
    attributes.put("createdBy", getCreatedBy());
    try {
      if (hasObjectType()) {
        attributes.put("objectType", getObjectType());
      }
    }
    catch (AttributeNotSetException ex6) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex6);
    }
    try {
      if (hasBidiFormat()) {
        attributes.put("bidiFormat", getBidiFormat());
      }
    }
    catch (AttributeNotSetException ex7) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex7);
    }
    try {
      if (hasCDMSource()) {
        attributes.put("CDMSource", getCDMSource());
      }
    }
    catch (AttributeNotSetException ex8) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex8);
    }
    try {
      if (hasLabel()) {
        attributes.put("label", getLabel());
      }
    }
    catch (AttributeNotSetException ex9) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex9);
    }
    try {
      if (hasBidiFlag()) {
        attributes.put("bidiFlag", new Integer(getBidiFlag()));
      }
    }
    catch (AttributeNotSetException ex10) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex10);
    }
    try {
      if (hasDescription()) {
        attributes.put("description", getDescription());
      }
    }
    catch (AttributeNotSetException ex11) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex11);
    }
    try {
      if (hasGuid()) {
        attributes.put("guid", getGuid());
      }
    }
    catch (AttributeNotSetException ex12) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex12);
    }
    try {
      if (hasAdminState()) {
        attributes.put("adminState", new Integer(getAdminState()));
      }
    }
    catch (AttributeNotSetException ex13) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex13);
    }
    // Read through the static JDO getter rather than getLastModifiedTime. An unloaded value is
    // fetched from the state manager, and a null time is put as null instead of failing on
    // unboxing.
    attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
    try {
      if (hasSourceToken()) {
        attributes.put("sourceToken", getSourceToken());
      }
    }
    catch (AttributeNotSetException ex14) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex14);
    }
    try {
      // hasDisplayName is tested first, so getDisplayName here only returns a stored name. It
      // never generates one or writes one back to the persistence manager.
      if (hasDisplayName()) {
        attributes.put("displayName", getDisplayName());
      }
    }
    catch (AttributeNotSetException ex15) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex15);
    }
    attributes.put("lastModifiedBy", getLastModifiedBy());

    return attributes;
  }

  /**
   * The display name is just the name passed through purifyString with the same 192 limit that is
   * used for stored string fields.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    String name = "";
    String namePart = "";

    // Example: with name "shared_pool", namePart and then name both become "shared_pool", and that
    // string is what purifyString receives.
    namePart = name + (String) getName();
    name = name + namePart;

    return (String) purifyString(name, 192);
  }

  public static OracleSGAValueJdo persistJdo(OracleSGAValue obj,
                                             TopologyActionContext ctx) throws GuidExistsException,
      AccessException, MissingKeyException {

    // The source-token map created here is filled during the persist and then dropped. persistJdo2
    // is the variant that returns it.
    return persistJdo(obj, new HashMap(), ctx);
  }

  /**
   * All changes are collected in one update map and written once by updatePersistentStore. GUID
   * aliases are correlated before the lookup and updated only after the write, and only when
   * aliasing is enabled. If computing the GUIDs fails, the error is logged and reported as a
   * MissingKeyException, so the lookups that follow never get a null guidMap.
   */
  public static OracleSGAValueJdo persistJdo(OracleSGAValue obj, Map stknGuidMap,
                                             TopologyActionContext ctx) throws GuidExistsException,
      AccessException, MissingKeyException {

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try  {
      // computeGuidResults produces the list that every later step reads. findJdo takes the top
      // and master GUIDs from it, and a new record takes its GUID from it.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      // Correlation runs before any lookup, so findJdo and getTopGuid work on the correlated list.
      if (Props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap);
      }
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // One map collects the changes for this object, its parent and whatever persistOther reaches,
    // so nothing is written until updatePersistentStore below.
    JdoUpdateMap updateMap = new JdoUpdateMap();

    // processedObjs starts empty for each call of this method and is shared with every nested
    // persist. updateJdoByObj therefore skips a model object it has already handled in this call.
    OracleSGAValueJdo jdo = (OracleSGAValueJdo) persistJdo(obj, guidMap, ctx,
        new HashSet(), updateMap, stknGuidMap);

    // The staged new, no-op, primitive and parent updates are written here in one step. If this
    // throws, updateGuids below is not reached.
    updatePersistentStore(updateMap, ctx);
    log_.debug("Updating GUIDs");

    if (Props.getTopomgrGuidAliasing()) {
      // updateGuids runs only after the write, and it reads the same guidMap that correlateGuids
      // worked on before the lookups.
      updateGuids(guidMap);
    }

    log_.debug("Updating GUIDs - done");

    return jdo;
  }

  /**
   * Stages the persist of obj in updateMap without writing anything. It is the form used when the
   * caller already holds a GUID list, a processed set and an update map shared with other objects.
   * It returns what the update map or store holds for obj's GUID afterwards, or null.
   */
  public static OracleSGAValueJdo persistJdo(OracleSGAValue obj,
                                             List guidMap,
                                             TopologyActionContext ctx,
                                             Set processedObjs,
                                             JdoUpdateMap updateMap, Map
                                             stknGuidMap) throws GuidExistsException, AccessException,
      MissingKeyException {

    try {
      // The parent is persisted first, so that the parent lookup in updateJdoByObj finds it in the
      // update map or in the store. A parent that cannot be read is logged and skipped, and the
      // child is still persisted.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap,
                     stknGuidMap);
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // This lookup uses the GUID list, not the key attributes; findSpecificJdo is the key-based
    // one.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    // No match in this transaction or in the store means a new object is created. It takes the top
    // GUID from the naming results, and a missing GUID is reported as MissingKeyException.
    if (existingJdo == null) {
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new
            Object[] {
            obj}));
        throw new MissingKeyException();
      }
      // The constructor stamps version, run id, priority and creator from ctx, and builds the key
      // from masterGuid and the context version.
      OracleSGAValueJdo jdo = new OracleSGAValueJdo(masterGuid, ctx);

      try {
        if (obj.hasSourceToken()) {
          // A token seen twice in one call keeps only the last GUID put for it, because Map.put
          // replaces the earlier value.
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else {
          // Objects without a source token share the "" key, whose value is a Set of GUIDs. Every
          // other key maps to a single Guid, so readers of this map must check the key before
          // casting.
          if (stknGuidMap.containsKey("")) {
            Set guidSet = (Set)(stknGuidMap.get(""));
            guidSet.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", guidSet);
          }
          else {
            Set guidSet = new HashSet();
            guidSet.add(masterGuid);
            stknGuidMap.put("", guidSet);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // The JdoNewUpdate is added before updateJdoByObj, so the field updates attach to an object
      // already in the map and the lookup at the end of this method finds it by GUID. overwrite is
      // passed as true, so every field obj has is staged. updateNow is false, so the fields change
      // only through the staged updates.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                         stknGuidMap, false, true);
    }
    else {
      // The no-op entry puts the found record into the update map. Later lookups in this call,
      // including the final findJdo, then find it there by GUID.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      try {
        //i.e. obj.getSourceToken() != null)
        if (obj.hasSourceToken()) {
          // Same token bookkeeping as for a new record, but recording the GUID of the record that
          // was found.
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else {
          if (stknGuidMap.containsKey("")) {
            Set guidSet = (Set)(stknGuidMap.get(""));
            guidSet.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", guidSet);
          }
          else {
            Set guidSet = new HashSet();
            guidSet.add(existingJdo.getGuid());
            stknGuidMap.put("", guidSet);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // An existing record is overwritten when it is marked deleted or when the request's priority
      // number is equal to or lower than the stored one. For example, with a stored priority of 5,
      // a request at 3 or 5 overwrites set fields, while a request at 7 only fills fields that are
      // still null.
      boolean overwrite = (existingJdo.getDeleted() ||
                           ctx.getRequestContext().getPriority() <=
                           existingJdo.getPriority());

      // object previously deleted
      if (existingJdo.getDeleted()) {
        // Undeletion is staged in the update map. deleted_ on existingJdo is not changed here, so
        // the overwrite value computed above is unaffected.
        updateMap.add(existingJdo,
                      new JdoPrimitiveUpdate(existingJdo, "deleted",
                                             new Boolean(false)));
      }

      // Only a strictly lower number replaces the stored priority, so the record keeps the lowest
      // priority that has ever written to it. A request at 3 against a stored 5 stores 3; a
      // request at 5 leaves it as is.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo,
                      new JdoPrimitiveUpdate(existingJdo, "priority",
                      new Integer(ctx.getRequestContext().getPriority())));
      }

      // There are three cases. An existing object of this class or a subclass is updated in place.
      // An existing object of a superclass is morphed into this class. An object of an unrelated
      // class is marked deleted and replaced by a new object with the same GUID.
      if (OracleSGAValueJdo.class.isAssignableFrom(existingJdo.getClass())) {
        ( (OracleSGAValueJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
            processedObjs, updateMap, stknGuidMap, false, overwrite);

        // The run id is refreshed only in the in-place branch. Morphed and replacement objects get
        // the current run id from the constructor instead.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId",
                                               new Long(ctx.getRequestContext().
              getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(OracleSGAValueJdo.class)) {
        log_.debug("Need to morph - Object exists with super class " +
                   existingJdo.getClass());

        OracleSGAValueJdo jdo;
        try {
          // The morph target reuses both the GUID and the primary key, so it takes over the stored
          // row rather than adding a second one. The constructor alone would derive a new primary
          // key from the GUID and the context version.
          jdo = new OracleSGAValueJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        // Fields are copied before morphJdo and before the new values are applied, so the new
        // values from obj win wherever overwrite allows them.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                           stknGuidMap, false, overwrite);
      }
      else {
        log_.debug("Want class OracleSGAValueJdo, got " +
                   existingJdo.getClass().getName());

        // The object of the unrelated class stays under its GUID only as a deleted record. Its
        // replacement is built from obj alone and copies nothing from it.
        updateMap.add(existingJdo,
                      new JdoPrimitiveUpdate(existingJdo, "deleted",
                                             new Boolean(true)));

        try {
          // The constructor builds this replacement's key from the same GUID and the context
          // version. The replacement exists here only to receive the updates that updateJdoByObj
          // stages for it.
          OracleSGAValueJdo jdo = new OracleSGAValueJdo(existingJdo.getGuid(),
                                                        ctx);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                             stknGuidMap, false, overwrite);
        }
        catch (AttributeNotSetException ex1) {
          // If the existing GUID cannot be read, no replacement is built, and only the staged
          // deletion of the existing record remains.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
        }
      }

    }

    // The object is looked up again so that the caller gets whatever the update map now holds for
    // this GUID, including a morph target. If nothing is found, the diagnostic lookup runs and an
    // error is logged, but null is still returned.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    // The result is null unless the entry found in the update map or store is of this class or a
    // subclass.
    OracleSGAValueJdo objToReturn = (foundJdo instanceof OracleSGAValueJdo) ? (OracleSGAValueJdo) foundJdo : null;
    if (objToReturn == null ||
        !(objToReturn instanceof OracleSGAValueJdo)) {

      //run the test to find out where the findJdo failed
      findJdoTest(obj, ctx, updateMap);

      //Log the error anyway
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new
          Object[] {
          "OracleSGAValueJdo"}));
    }

    // Callers of this form must handle null, which is returned when the final lookup finds no
    // record of this class.
    return objToReturn;
  }

  /**
   * Returns the source-token-to-GUID map filled during the persist instead of the persisted
   * object.
   */
  public static Map persistJdo2(OracleSGAValue obj,
                                TopologyActionContext ctx) throws GuidExistsException,
      AccessException, MissingKeyException {

    // A fresh map per call, so the result holds only the tokens recorded for obj and the objects
    // persisted with it. Keys other than "" map to one Guid, while the "" key maps to a Set of
    // Guids.
    Map stknGuidMap = new HashMap();

    persistJdo(obj, stknGuidMap, ctx);

    return stknGuidMap;
  }

  /**
   * Returns null when obj carries no GUID, so that case never reaches the alias lookup.
   */
  public static BaseJdo getJdoByGuid(OracleSGAValue obj,
                                     TopologyActionContext ctx) {

    try {
      // hasGuid is checked before getGuid, so an unset GUID returns null without an exception. The
      // null check covers a model object whose getGuid returns null.
      if (!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      }

      Guid objGuid = obj.getGuid();

      return getJdoByGuid(objGuid, ctx);
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  /**
   * A null master GUID throws only when the top GUID is also null. Otherwise it means the object
   * has not been stored yet, and null is returned. A failure to compute the GUIDs also returns
   * null.
   */
  public static BaseJdo getJdo(OracleSGAValue obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap) throws
      MissingKeyException {

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try  {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // The master GUID is used for the store query. The top GUID only decides whether a missing
    // master is an error or just an unstored object.
    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      }
      return null;
    }

    try {

      // Any failure in the query is logged and turned into the null returned below.
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }

    return null;
  }

  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {

    try {

      // An aliased GUID is first resolved to its master, so a lookup by any alias finds the same
      // record.
      Guid master = GuidAliasing.findMaster(guid);

      // When findMaster returns null no query runs, and the GUID is reported as not found.
      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSGAValueJdo not found : " +
                   guid);
        return null;
      }

      return getJdoByGuidInternal(master, ctx);
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    }

  }

  /**
   * Only the row for the context's version is matched. The GUID is passed as a query parameter,
   * while the long version is written into the filter text. No match and any query failure both
   * return null.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid,
                                                TopologyActionContext ctx) {

    try {
      // Example: with context version 7 the filter reads guid_ == param1 && version_ == 7, and
      // param1 is bound to the GUID string. Rows for other versions of the same GUID are not
      // matched.
      String Filter = "guid_ == " + "param1" + " && version_ == " +
          ctx.getVersion();
      Vector paramList = new Vector();
      paramList.add(guid.toString());

      String paramDecl = "java.lang.String param1";

      // A null result is logged at debug level only, and null goes back to the caller.
      Object result = runQuerySingle(Filter, paramDecl,
                                     paramList, OracleSGAValueJdo.class,
                                     ctx.getPersistenceManager());

      if (result != null) {
        log_.debug(
            "com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue found : " +
            guid);

        return (BaseJdo)result;
      }
      else {
        log_.debug(
            "Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSGAValueJdo not found - " +
            Filter);
        return null;
      }

    }
    catch (Exception ex1) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex1);
    }

    return null;
  }

  /**
   * This lookup matches by GUID. Pending objects of any class in the update map are checked first,
   * against the top GUID. After that the store is queried by the master GUID. If there is no
   * master GUID, null is returned, which means the object has not been stored yet.
   */
  public static BaseJdo findJdo(OracleSGAValue obj, List guidMap,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) throws MissingKeyException {

    // first check if we already have the object looked up in this transaction
    Guid guid = getTopGuid(guidMap, obj);
    // Without a top GUID the object cannot be matched at all, so this is an error, unlike a
    // missing master GUID below.
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new
          Object[] {
          obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // need to check against the update map
    Set updatedJdos = updateMap.getJdos();
    // Every pending JDO is checked, whatever its class. A record of another class with the same
    // GUID is returned, and when called from persistJdo it is then morphed or replaced.
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {

        // A pending JDO whose GUID cannot be read is logged and skipped, and the search goes on
        // with the next one.
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " +
                     guid);
          return j;
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // get the master object
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }

    // get the object from the database
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * A missing key is reported again with this class's name. An object that is simply not found
   * returns null.
   */
  public static BaseJdo findJdo(OracleSGAValue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
      MissingKeyException {

    // look the object up among the pending updates, then in the persistent store
    boolean missingKey = false;

    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    catch (MissingKeyException mkex) {
      // The original exception is dropped. The one thrown below carries only this class's model
      // name.
      missingKey = true;
    }

    if (missingKey) {
      throw new MissingKeyException(OracleSGAValueJdo.OBJECT_CLASS_NAME);
    }

    return null;
  }

  /**
   * Pending objects of this class are matched by their key attributes, not by GUID, and only after
   * that is the store queried. The key map is cleared in finally whether or not a match was found.
   */
  public static BaseJdo findSpecificJdo(OracleSGAValue obj,
                                           TopologyActionContext ctx,
                                           JdoUpdateMap updateMap) throws MissingKeyException {

    Map jdoKeys = null;

    try {

      Set updatedJdos = updateMap.getJdos();

      // get the keys from the object
      jdoKeys = getJdoKeys(obj, ctx, updateMap);

      // Pending objects are checked against the key map computed once above, so the parent lookup
      // in getJdoKeys runs once per call, not once per pending object.
      Iterator iter = updatedJdos.iterator();

      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();

        // Only pending objects of this class or its subclasses are compared, because sameJdo reads
        // this class's fields.
        if (j instanceof OracleSGAValueJdo) {

          if ( ( (OracleSGAValueJdo) j).sameJdo(obj, jdoKeys, ctx, updateMap)) {
            return j;
          }
        }
      }

      // The store fallback is the GUID-based getJdo, which may also throw MissingKeyException when
      // obj has no top GUID. The finally block still clears the keys.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    finally {
      if (jdoKeys != null) {
        jdoKeys.clear();
        jdoKeys = null;
      }
    }

    return null;
  }

//This method is for Debugging purpose only.
  public static BaseJdo findJdoTest(OracleSGAValue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
      MissingKeyException {

    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

    if (jdo != null) {
      return jdo;
    }

    return null;
  }

//This method is for Debugging purpose only.
  public static BaseJdo findSpecificJdoTest(OracleSGAValue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {


    Set updatedJdos = updateMap.getJdos();

    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();

      if (j instanceof com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue) {

        if ( ( (OracleSGAValueJdo) j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }


    // Like findSpecificJdo, it falls back to the GUID-based getJdo once the pending objects give
    // no match.
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

    return null;
  }

  /**
   * Both keys must be present in objKeys and must equal the latest value staged in updateMap, or
   * stored if none is staged. A key that is missing, including a parent that could not be
   * resolved, counts as no match.
   */
  public boolean sameJdo(OracleSGAValue obj, Map objKeys,
                         TopologyActionContext ctx,
                         JdoUpdateMap updateMap) {
    boolean notSame = false;


    if (!notSame) {

      // Example: objKeys holds parent P and name "x", and this record has P staged or stored as
      // its parent and "x" as its name. Both steps pass and the result is true. If objKeys has no
      // parent key, the result is false without the name being checked.
      if (objKeys.get("parentOracleSGAValue") != null) {
        BaseJdo objVal = (BaseJdo) objKeys.get("parentOracleSGAValue");

        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
                                                   parentOracleSGAValue_,
                                                   updateMap);

        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }

    if (!notSame) {

      if (objKeys.get("name") != null) {
        String objVal = (String) objKeys.get("name");
        String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);

        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }

    if (!notSame) {

      return true;
    }
    else {
      return false;
    }
  }

//This method is for Debugging purpose only.
  public boolean sameJdoTest(OracleSGAValue obj,
                         TopologyActionContext ctx,
                         JdoUpdateMap updateMap) throws MissingKeyException {
    boolean notSame = false;

    // check parent

    if (!notSame) {
      try {
        // Unlike sameJdo, a key that obj does not have is not a mismatch here: without a parent or
        // a name, that step is skipped. The parent is also looked up afresh on each call rather
        // than taken from a key map.
        if (obj.hasParent()) {
          BaseJdo objVal = OracleInstanceJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
                                                     parentOracleSGAValue_,
                                                     updateMap);

          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            // Each mismatch is logged with a new Exception, so the log shows the stack that led to
            // the failed lookup.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),
                       new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        notSame = true;
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
      }
    }

    try {
      if (!notSame && obj.hasName()) {

        // The name is purified with the same 192 argument as in getJdoKeys and updateJdoByObj, so
        // it is compared in the form stored in name_.
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);

        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),
                     new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex1) {
      notSame = true;
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
    }

    if (!notSame) {

      return true;
    }
    else {
      return false;
    }
  }
  /**
   * The parent is stored as its resolved JDO under "parentOracleSGAValue". The name is stored in
   * its purified form, so it compares equal to the stored name_. If either cannot be read or
   * resolved, its key is left out.
   */
  public static Map getJdoKeys(OracleSGAValue obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap) {

    Map keys = new HashMap(13);

    try {
      if (obj.hasParent()) {
        // OracleInstanceJdo.findJdo may return null for a parent it cannot find. The key is then
        // present with a null value, which sameJdo treats as missing, so no pending record
        // matches.
        keys.put("parentOracleSGAValue",
                 OracleInstanceJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex1) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
      // ignore
    }
    catch (MissingKeyException mkex) {
      // A missing key while resolving the parent is logged, and the parent entry is left out. The
      // name is still added below.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      //do nothing
    }

    try {
      if (obj.hasName()) {
        // Purified with the 192 argument that updateJdoByObj uses for name_, so a staged or stored
        // name compares equal to this key.
        keys.put("name", purifyString(obj.getName(), 192));

      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());

     // ignore
    }

    return keys;
  }

  /**
   * Only the names are compared. If either name is null, the two objects are not similar.
   */
  public boolean similarJdo(OracleSGAValueJdo obj) {
    if (obj == null) {
      return false;
    }

    boolean notSimilar = false;

    if (!notSimilar) {

      // Example: names "a" and "a" are similar, while "a" and "b" are not, and neither are "a" and
      // null.
      if ( (name_ != null) && (obj.name_ != null)) {
        if (!name_.equals(obj.name_)) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Copies obj's attributes into this record by staging a JdoPrimitiveUpdate or JdoParentUpdate
   * per field in updateMap. overwrite decides whether a field that already has a value is
   * replaced, and updateNow also changes the field on this instance at once. Example: with label_
   * "A" and obj's label "B", overwrite false stages nothing, overwrite true stages "B", and
   * updateNow also sets label_ to "B". obj itself is changed too, since its bidi format and flag
   * are set. Failures that escape come out as MissingKeyException.
   */
  public void updateJdoByObj(OracleSGAValue obj,
                             List guidMap, TopologyActionContext ctx,
                             Set processedObjs,
                             JdoUpdateMap updateMap, Map stknGuidMap,
                             boolean updateNow, boolean overwrite) throws MissingKeyException {

    // An object that is already in processedObjs is skipped. It is added only after parent and
    // name have been handled, so a repeated call made during those steps would still run the whole
    // update.
    if (processedObjs.contains(obj)) {
      return;
    }

    try {
      // Example: this record has no format and the request gives null, so the fixed default below
      // is used. If this record has format F, F is used whatever the request says.
      String bidiFormat = null;
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
      else {
        // The format comes from this record first, then from the request, then from the fixed
        // default. Once resolved, it is written onto obj.
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      }
      if (bidiFormat == null) {
        bidiFormat = "ILYNN";
      }

      // The request's flag is read before obj is forced to 3. The transformation checks below test
      // this request value, not obj's flag.
      int bidiFlag = ctx.getRequestContext().getBidiFlag();
      // Example: with a request flag of 3, no string below is transformed. With any other flag,
      // each purified string is passed through BiDiStringTransformation whenever obj has a format,
      // which it has just been given here.
      obj.setBidiFormat(bidiFormat);

      // force the output to the saved format
      obj.setBidiFlag(3);

      try {
        if (obj.hasParent()) {
          // The parent is resolved through the GUID list, so this finds the parent JDO that
          // persistJdo staged or loaded just before. A parent that is not found stages nothing.
          OracleInstanceJdo parentJdo = (OracleInstanceJdo)
              OracleInstanceJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);

          if (parentJdo != null) {
            // The parent update is staged whenever the parent is found, whatever the value of
            // overwrite. Only the immediate field assignment depends on overwrite and updateNow.
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
            // Example: with parentOracleSGAValue_ already set, overwrite false and updateNow true,
            // the field keeps its old value here, though the JdoParentUpdate just staged still
            // carries the new parent.
            if ( (parentOracleSGAValue_ == null || overwrite) && updateNow) {
              log_.debug("Updating Now parentOracleSGAValue");
              parentOracleSGAValue_ = parentJdo;
            }
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        // ignore
      }
      try {

        // - Put name in canonical format
        // - Do BiDi Transformation, if necessary
        if (obj.hasName()) {
          // The pattern for every field below: obj's value is staged when the stored field is null
          // or overwrite is true. When updateNow is set, the field is also assigned at once;
          // otherwise only the staged update changes it.
          if ( (name_ == null) || overwrite) {
            String strVal = purifyString(obj.getName(), 192);
            // The transformation works on the purified string, so the staged value is purified
            // first and transformed second.
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofname");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(), null);
            }

            // The update is staged under "name", the field name that findLatestValue in sameJdo
            // reads back. A name staged earlier in the same update map is therefore what later key
            // comparisons see.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
            if (updateNow) {
              name_ = strVal;
            }
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        // ignore
      }

      processedObjs.add(obj);

      try {
        // value is numeric, so it is staged as a Long with no purifying or transformation.
        if (obj.hasValue()) {
          if ( (value_ == null) || overwrite) {
            updateMap.add(this,
                          new JdoPrimitiveUpdate(this, "value", new Long(obj.getValue())));
            if (updateNow) {
              value_ = new Long(obj.getValue());
            }
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        // ignore
      }
      try {

        // - Put name in canonical format
        // - Do BiDi Transformation, if necessary
        if (obj.hasManagedSystemName()) {
          if ( (managedSystemName_ == null) || overwrite) {
            String strVal = purifyString(obj.getManagedSystemName(), 192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofmanagedSystemName");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(), null);
            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            if (updateNow) {
              managedSystemName_ = strVal;
            }
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        // ignore
      }
      try {

        // - Put name in canonical format
        // - Do BiDi Transformation, if necessary
        if (obj.hasContextIp()) {
          if ( (contextIp_ == null) || overwrite) {
            // For a new record, contextIp_ has already been stamped from the request by the
            // constructor, and overwrite is true. obj's value, when present, is therefore staged
            // over that stamp.
            String strVal = purifyString(obj.getContextIp(), 192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofcontextIp");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(), null);
            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
            if (updateNow) {
              contextIp_ = strVal;
            }
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        // ignore
      }

      try {
        if (obj.hasObjectType()) {
          // objectType is staged whenever obj has it, whether or not overwrite is set, and a
          // failure to read it is not logged.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
          // objectType is neither purified nor transformed, so obj's exact string is what gets
          // staged and, with updateNow, assigned.
          if (updateNow)
            objectType_ = obj.getObjectType();
        }
      }
      catch (AttributeNotSetException ex) {
        // ignore
      }

      try {

        // - Put name in canonical format
        // - Do BiDi Transformation, if necessary
        if (obj.hasBidiFormat()) {
          if ( (bidiFormat_ == null) || overwrite) {
            // obj's format here is the one resolved at the top of this method. A record with a
            // format therefore writes back its own format, and one without gets the request's
            // format or the default.
            String strVal = purifyString(obj.getBidiFormat(), 192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofbidiFormat");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(), null);
            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            if (updateNow) {
              bidiFormat_ = strVal;
            }
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        // ignore
      }
      try {

        // - Put name in canonical format
        // - Do BiDi Transformation, if necessary
        if (obj.hasCDMSource()) {
          if ( (CDMSource_ == null) || overwrite) {
            String strVal = purifyString(obj.getCDMSource(), 192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofCDMSource");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(), null);
            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
            if (updateNow) {
              CDMSource_ = strVal;
            }
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        // ignore
      }
      try {

        // - Put name in canonical format
        // - Do BiDi Transformation, if necessary
        if (obj.hasLabel()) {
          if ( (label_ == null) || overwrite) {
            String strVal = purifyString(obj.getLabel(), 192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf oflabel");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(), null);
            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
            if (updateNow) {
              label_ = strVal;
            }
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        // ignore
      }
      try {
        // obj was given flag 3 above, so the value staged here is that 3, not the flag the request
        // carried.
        if (obj.hasBidiFlag()) {
          if ( (bidiFlag_ == null) || overwrite) {
            updateMap.add(this,
                          new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
            if (updateNow) {
              bidiFlag_ = new Integer(obj.getBidiFlag());
            }
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        // ignore
      }
      try {

        // - Put name in canonical format
        // - Do BiDi Transformation, if necessary
        if (obj.hasDescription()) {
          if ( (description_ == null) || overwrite) {
            // description goes through purifyBlob instead of purifyString with the 192 limit that
            // the other string fields use.
            String strVal = purifyBlob(obj.getDescription());
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofdescription");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(), null);
            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
            if (updateNow) {
              description_ = strVal;
            }
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        // ignore
      }
      try {
        if (obj.hasAdminState()) {
          // adminState is an int, staged boxed without purifying or transformation.
          if ( (adminState_ == null) || overwrite) {
            updateMap.add(this,
                          new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
            if (updateNow) {
              adminState_ = new Integer(obj.getAdminState());
            }
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        // ignore
      }
      try {

        // - Put name in canonical format
        // - Do BiDi Transformation, if necessary
        if (obj.hasSourceToken()) {
          if ( (sourceToken_ == null) || overwrite) {
            // persistJdo keys stknGuidMap by obj's source token as read from obj, while the value
            // stored here is the purified and possibly transformed form.
            String strVal = purifyString(obj.getSourceToken(), 192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf ofsourceToken");
              strVal = BiDiEngine.BiDiStringTransformation(strVal,
                  obj.getBidiFormat(), null);
            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
            if (updateNow) {
              sourceToken_ = strVal;
            }
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        // ignore
      }

    }
    catch (Exception ex) {
      // An exception that escapes the field steps, such as a MissingKeyException from the parent
      // lookup, is logged here. A MissingKeyException is rethrown as it is, and anything else
      // becomes a new MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException) ex;
      }
      else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

  /**
   * Only non-null source fields are copied, so the target keeps its own values where this object
   * has none. Version, primary key, deleted flag, run id, priority and cmdbSource are not copied;
   * they come from the target's constructor or, in the morph path, are set by the caller.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

    // A target of another class is logged and left untouched, so nothing at all is copied.
    if (! (copyToJdo instanceof OracleSGAValueJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    OracleSGAValueJdo jdo = (OracleSGAValueJdo) copyToJdo;

    try {
      if (parentOracleSGAValue_ != null) {
        // The parent is mapped through the update map, so that if the parent itself was morphed,
        // the copy points to the parent's replacement.
        jdo.parentOracleSGAValue_ = (OracleInstanceJdo) updateMap.checkForMorphTarget(parentOracleSGAValue_);
      }
      if (name_ != null) {
        jdo.name_ = name_;
      }
      if (value_ != null) {
        jdo.value_ = value_;
      }
      if (managedSystemName_ != null) {
        jdo.managedSystemName_ = managedSystemName_;
      }
      if (cmdbSource_ != null) {
        jdo.cmdbSource_ = cmdbSource_;
      }
      if (contextIp_ != null) {
        jdo.contextIp_ = contextIp_;
      }
      if (createdBy_ != null) {
        // Copying createdBy and, below, lastModifiedTime replaces the values the target's
        // constructor stamped. A morphed record therefore keeps its original creator and time.
        jdo.createdBy_ = createdBy_;
      }
      if (objectType_ != null) {
        jdo.objectType_ = objectType_;
      }
      if (bidiFormat_ != null) {
        jdo.bidiFormat_ = bidiFormat_;
      }
      if (CDMSource_ != null) {
        jdo.CDMSource_ = CDMSource_;
      }
      if (label_ != null) {
        jdo.label_ = label_;
      }
      if (bidiFlag_ != null) {
        jdo.bidiFlag_ = bidiFlag_;
      }
      if (description_ != null) {
        jdo.description_ = description_;
      }
      if (guid_ != null) {
        // In the morph path the target already holds the same GUID from its constructor, so this
        // copy leaves it unchanged there.
        jdo.guid_ = guid_;
      }
      if (adminState_ != null) {
        jdo.adminState_ = adminState_;
      }
      if (lastModifiedTime_ != null) {
        jdo.lastModifiedTime_ = lastModifiedTime_;
      }
      if (sourceToken_ != null) {
        jdo.sourceToken_ = sourceToken_;
      }
      if (displayName_ != null) {
        jdo.displayName_ = displayName_;
      }
      if (lastModifiedBy_ != null) {
        jdo.lastModifiedBy_ = lastModifiedBy_;
      }
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }


  }

  public void removeJdoRefs(TopologyActionContext ctx) {

    // nothing to do
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

    // nothing to do
  }

  public void deleteJdoRefs(TopologyActionContext ctx) {

    // nothing to do
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

    // nothing to do
  }

  /**
   * Only the deleted flag is cleared. The fields keep the values they had when the object was
   * deleted.
   */
  public void restoreJdo(TopologyActionContext ctx) {

    undelete();

  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a new pair map, so each top-level comparison tracks only its own visited pairs.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * refMap records each compared pair before nested comparisons begin, so a pair that is reached
   * again returns an empty result instead of recursing. If o is not of this class, the result
   * carries no field differences.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        /* check if we already did the comparison */
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

    ObjectCompareResults results = new ObjectCompareResults(this, o);

        /* put into hash map to make sure we don't do it twice */
        refMap.put(this, o, results);

        OracleSGAValueJdo obj;
        try {
            obj = (OracleSGAValueJdo) o;
        }
    catch (Exception ex1) {
            return results;
        }

    // Only the fields listed below are compared. Parent, contextIp, objectType, CDMSource,
    // displayName and the bookkeeping fields are not compared.
    if ((name_ != null) || (obj.name_ != null)) {
        // Example: this name "a" and the other null gives an entry ("a", null). Both null adds
        // nothing, and "a" against "a" adds nothing.
        if (name_ == null) {
        results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
        } else if (obj.name_ == null) {
        results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
        } else {
        if (!name_.equals(obj.name_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSGAValueJdo - Diff = " + "name");
            results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
                }
            }
        }

    if ((value_ != null) || (obj.value_ != null)) {
        if (value_ == null) {
        results.addNestedResults("value", new PrimitiveCompareResults(null, obj.value_));
        } else if (obj.value_ == null) {
        results.addNestedResults("value", new PrimitiveCompareResults(value_, null));
        } else {
        // Long.equals compares the numbers, so two distinct Long objects holding 5 count as equal.
        if (!value_.equals(obj.value_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSGAValueJdo - Diff = " + "value");
            results.addNestedResults("value", new PrimitiveCompareResults(value_, obj.value_));
                }
            }
        }

    if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
        if (managedSystemName_ == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
        } else if (obj.managedSystemName_ == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
        } else {
        if (!managedSystemName_.equals(obj.managedSystemName_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSGAValueJdo - Diff = " + "managedSystemName");
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
                }
            }
        }

    if ((createdBy_ != null) || (obj.createdBy_ != null)) {
        if (createdBy_ == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
        } else if (obj.createdBy_ == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
        } else {
        if (!createdBy_.equals(obj.createdBy_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSGAValueJdo - Diff = " + "createdBy");
            results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
                }
            }
        }

    if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
        if (bidiFormat_ == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
        } else if (obj.bidiFormat_ == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
        } else {
        if (!bidiFormat_.equals(obj.bidiFormat_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSGAValueJdo - Diff = " + "bidiFormat");
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
                }
            }
        }

    if ((label_ != null) || (obj.label_ != null)) {
        if (label_ == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
        } else if (obj.label_ == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
        } else {
        if (!label_.equals(obj.label_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSGAValueJdo - Diff = " + "label");
            results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
                }
            }
        }

    if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
        if (bidiFlag_ == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
        } else if (obj.bidiFlag_ == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
        } else {
        if (!bidiFlag_.equals(obj.bidiFlag_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSGAValueJdo - Diff = " + "bidiFlag");
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
                }
            }
        }

    if ((description_ != null) || (obj.description_ != null)) {
        if (description_ == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
        } else if (obj.description_ == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
        } else {
        if (!description_.equals(obj.description_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSGAValueJdo - Diff = " + "description");
            results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
                }
            }
        }

    if ((guid_ != null) || (obj.guid_ != null)) {
        if (guid_ == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
        } else if (obj.guid_ == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
        } else {
        if (!guid_.equals(obj.guid_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSGAValueJdo - Diff = " + "guid");
            results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
                }
            }
        }

    if ((adminState_ != null) || (obj.adminState_ != null)) {
        if (adminState_ == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
        } else if (obj.adminState_ == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
        } else {
        if (!adminState_.equals(obj.adminState_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSGAValueJdo - Diff = " + "adminState");
            results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
                }
            }
        }

    // lastModifiedTime is compared too, so two records that match in every other field still
    // differ here when they were written at different times.
    if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
        if (lastModifiedTime_ == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
        } else if (obj.lastModifiedTime_ == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
        } else {
        if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSGAValueJdo - Diff = " + "lastModifiedTime");
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
                }
            }
        }

    if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
        if (sourceToken_ == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
        } else if (obj.sourceToken_ == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
        } else {
        if (!sourceToken_.equals(obj.sourceToken_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSGAValueJdo - Diff = " + "sourceToken");
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
                }
            }
        }

    if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
        if (lastModifiedBy_ == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
        } else if (obj.lastModifiedBy_ == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
        } else {
        if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSGAValueJdo - Diff = " + "lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
                }
            }
        }

    return results;
  }

  /**
   * True when a row with this GUID exists for any version other than 0.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // Rows with version 0 are excluded by the literal in the filter. guidParam is bound to this
    // record's stored GUID string, not a parsed Guid.
    String Filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";

    Vector paramList = new Vector();
    paramList.add(guid_);

    return (runQuerySingle(Filter, paramDecl, paramList,
                           OracleSGAValueJdo.class, ctx.getPersistenceManager(), true) !=
            null);
  }

    /**
     * Static array initializers cannot throw a checked exception, so ClassNotFoundException is
     * rethrown as the unchecked NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The state manager is attached directly, without the permission check in
     * jdoReplaceStateManager, and the key field pk_ is filled from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        OracleSGAValueJdo result = new OracleSGAValueJdo();
        result.jdoStateManager = sm;
        // With a flag of 1, the static getters below skip their direct-read shortcut and ask the
        // state manager unless the field is loaded. The setters also route through it.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the form above but with no object id, so pk_ stays null until it is set.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        OracleSGAValueJdo result = new OracleSGAValueJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * The index of each name is its field number. The cases in jdoReplaceField, jdoProvideField
     * and jdoCopyField, the offsets in the static accessors, and the entries of jdoFieldTypes and
     * jdoFieldFlags must all follow this same order.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentOracleSGAValue_", "pk_", "priority_", "runId_", "sourceToken_", "value_", "version_" };
    /**
     * Types line up with the names: Boolean.TYPE for deleted_, Integer.TYPE for priority_,
     * Long.TYPE for runId_ and version_, and wrapper or reference classes for the rest.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.Long"), Long.TYPE };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21 };
    /**
     * Neither this nor jdoInheritedFieldCount is assigned in this class, so they stay null and 0,
     * and absolute field numbers equal the indexes in jdoFieldNames.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Static initializers run in text order, so the arrays above are built before this
        // registration uses them. The instance passed is made with the no-argument constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSGAValueJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleSGAValueJdo());
    }

    /**
     * 24 is the length of jdoFieldNames and the number of cases in each field switch below.
     */
    protected static int jdoGetManagedFieldCount() { return 24; }

    public void jdoReplaceField(int fieldNumber) {
        // Numbers below jdoInheritedFieldCount are rejected, and so are numbers past the last
        // case. Example: field 15 sets name_ from replacingStringField.
        int i = fieldNumber - jdoInheritedFieldCount;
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
        case 10: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: parentOracleSGAValue_ = (OracleInstanceJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 21: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: value_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Fields are replaced in array order. An invalid number throws after the earlier ones have
     * already been replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Works like jdoReplaceField in the other direction. The current value goes to the state
     * manager through the typed provided method that matches the field's declared type.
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
        case 10: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 13: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentOracleSGAValue_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 20: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, value_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies references, not contents. After field 17 is copied, both objects share the same
     * parent OracleInstanceJdo.
     */
    protected void jdoCopyField(OracleSGAValueJdo objPC, int fieldNumber) {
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
        case 10: guid_ = objPC.guid_;
        return;
        case 11: label_ = objPC.label_;
        return;
        case 12: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 13: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 14: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 15: name_ = objPC.name_;
        return;
        case 16: objectType_ = objPC.objectType_;
        return;
        case 17: parentOracleSGAValue_ = objPC.parentOracleSGAValue_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: priority_ = objPC.priority_;
        return;
        case 20: runId_ = objPC.runId_;
        return;
        case 21: sourceToken_ = objPC.sourceToken_;
        return;
        case 22: value_ = objPC.value_;
        return;
        case 23: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        OracleSGAValueJdo other = (OracleSGAValueJdo) obj;
        // Both objects must share one non-null state manager, and a mismatch or no manager throws
        // before anything is copied. An argument of another class has already thrown
        // ClassCastException at the cast above.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * This and the status methods below answer for a transient object without a state manager:
     * null ids, no persistence manager, and false for each state test.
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

    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Both are transient, so they are not serialized. A deserialized copy has no state manager and
     * a flag of 0, so every static accessor reads and writes its field directly.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // When this object is already managed, the current manager handles the replacement and
        // returns the manager to keep, which may differ from sm.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            // The SET_STATE_MANAGER permission is checked only when a security manager is
            // installed. Without one, any caller may attach a manager.
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    /**
     * pk_ at field 18 is the only key field. fetchStringField reads it from the supplier rather
     * than from this object.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        OracleSGAValueJdoKey o = (OracleSGAValueJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        OracleSGAValueJdoKey o = (OracleSGAValueJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * The reverse of the copy above: the key's pk_ is handed to the consumer as field 18.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        OracleSGAValueJdoKey o = (OracleSGAValueJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        OracleSGAValueJdoKey o = (OracleSGAValueJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * The key string is passed to OracleSGAValueJdoKey as given.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new OracleSGAValueJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new OracleSGAValueJdoKey();
    }

    /**
     * Example of the read rule shared by the getters below: with jdoFlags 0 or less, with no state
     * manager, or with the field already loaded, CDMSource_ is returned as it is. Otherwise the
     * state manager returns the value and is given field number 0 and the current value.
     */
    public final static String jdoGetCDMSource_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Writes go straight to the field only when jdoFlags is 0 or there is no state manager.
     * Otherwise the state manager receives both the old and the new value, and the field is not
     * assigned here.
     */
    public final static void jdoSetCDMSource_(OracleSGAValueJdo objPC, String val) {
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

    /**
     * adminState_ is field 1 and boxed, so it goes through getObjectField and the result is cast
     * back to Integer.
     */
    public final static Integer jdoGetadminState_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(OracleSGAValueJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(OracleSGAValueJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(OracleSGAValueJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(OracleSGAValueJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(OracleSGAValueJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(OracleSGAValueJdo objPC, String val) {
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
     * deleted_ is field 7 and primitive, so it uses getBooleanField and cannot return null.
     */
    public final static boolean jdoGetdeleted_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(OracleSGAValueJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(OracleSGAValueJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(OracleSGAValueJdo objPC, String val) {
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

    public final static String jdoGetguid_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(OracleSGAValueJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(OracleSGAValueJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(OracleSGAValueJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_, val);
    }

    /**
     * Used by getAllAttributes. Field 13 is read through getObjectField, cast to Long, and may be
     * null.
     */
    public final static Long jdoGetlastModifiedTime_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(OracleSGAValueJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(OracleSGAValueJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_, val);
    }

    public final static String jdoGetname_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(OracleSGAValueJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(OracleSGAValueJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_, val);
    }

    /**
     * Unlike the other getters, there is no jdoFlags shortcut. Whenever a state manager is
     * attached and field 17 is not loaded, the parent is fetched through it.
     */
    public final static OracleInstanceJdo jdoGetparentOracleSGAValue_(OracleSGAValueJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentOracleSGAValue_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentOracleSGAValue_;
        return (OracleInstanceJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentOracleSGAValue_);
    }

    public final static void jdoSetparentOracleSGAValue_(OracleSGAValueJdo objPC, OracleInstanceJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentOracleSGAValue_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentOracleSGAValue_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentOracleSGAValue_, val);
    }

    /**
     * pk_ is field 18, the same number the key copy methods use.
     */
    public final static String jdoGetpk_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(OracleSGAValueJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_, val);
    }

    /**
     * priority_ is field 19, a primitive int, so it is read through getIntField.
     */
    public final static int jdoGetpriority_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(OracleSGAValueJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_, val);
    }

    /**
     * runId_ is field 20, a primitive long, so it is read through getLongField.
     */
    public final static long jdoGetrunId_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(OracleSGAValueJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(OracleSGAValueJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_, val);
    }

    public final static Long jdoGetvalue_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.value_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.value_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.value_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.value_);
    }

    public final static void jdoSetvalue_(OracleSGAValueJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.value_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.value_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.value_, val);
    }

    /**
     * version_ is the last field, 23. A new field needs an entry in each array, a case in each
     * switch, its own offset in its accessors and a new count in jdoGetManagedFieldCount. Because
     * the indexes that follow it shift, all of them must be renumbered together.
     */
    public final static long jdoGetversion_(OracleSGAValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_);
    }

    public final static void jdoSetversion_(OracleSGAValueJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // defaultWriteObject writes only the non-transient fields, so jdoStateManager, jdoFlags
        // and attrPrios_ are not serialized.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Detachment is not supported here: this returns false even for an object without a state
	 * manager.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String argument is turned into its String form first, so a null argument becomes the
	 * string "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Unlike compareJdo, this puts the pair into refMap only after the comparison. compareJdo runs
     * with its own new map, so refMap only guards against repeated merge calls made by the caller.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * attrPrios_ is not in jdoFieldNames, so the state manager never replaces or provides it, and
     * an instance from jdoNewInstance starts with it null.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}

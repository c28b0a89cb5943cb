/*
 * Maps one physical component of the topology model onto a JDO persistent object, keeping each
 * attribute in a public field behind has/get/set accessors whose getters throw
 * AttributeNotSetException while the field is null. The static persistJdo entry point computes
 * candidate GUIDs through NamingUtility and persists the parent package first. It then looks for
 * an existing row, first among objects already queued in a JdoUpdateMap and then by master GUID at
 * the context version, and creates, updates, morphs or replaces that row. All changes are queued
 * in the update map, which is written to the store in one step at the end. Identity matching uses
 * two alternative key sets: parent, name and relativePosition together, or managedSystemName
 * alone. The lower part implements PersistenceCapable: fields are numbered 0 to 24 in name order,
 * reads and writes go through a JDO StateManager when one is attached, and the object id carries
 * only pk_.
 */
package com.seldelor.topomgr.jdo.topology.phys.physcomp;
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
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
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
 * The class is both the model interface, so it can be returned wherever a PhysicalComponent is
 * expected, and PersistenceCapable, so a JDO state manager can load and store its fields. Helpers
 * called without qualification here, such as constructGuid, constructPk, purifyString, getTopGuid,
 * getMasterGuid, runQuerySingle, findLatestValue, persistOther, morphJdo and
 * updatePersistentStore, come from BaseJdo.
 */
public class PhysicalComponentJdo
  extends BaseJdo
  implements PhysicalComponent, PersistenceCapable
{
  /**
   * One logger is shared by every instance and by the static lookup and persist methods.
   */
  private static Logger log_ = LogFactory.getLogger(PhysicalComponentJdo.class);
  
  /**
   * Holds the same model interface name that getClassName returns as a literal.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent";
  
  /**
   * The context version this row belongs to. getJdoByGuidInternal matches it exactly against
   * ctx.getVersion(), and versionedJdoExists looks for rows of the same GUID whose version is not
   * 0.
   */
  public long version_;
  
  /**
   * The primary key and the only field copied into the object id by the key methods near the end.
   * The GUID constructor builds it from the GUID and the context version, and the morph path in
   * persistJdo overwrites it with the stored row's pk.
   */
  public String pk_;
  
  /**
   * Soft-delete flag. delete sets it, while undelete and restoreJdo clear it. persistJdo queues a
   * reset to false when an incoming object matches a deleted row, and treats a deleted row as
   * always overwritable.
   */
  public boolean deleted_;
  
  /**
   * The run ID of the request that created or last matched this row. persistJdo queues a new value
   * only when it differs from the current request's run ID, and getAllWithRunId filters on it.
   */
  public long runId_;
  
  /**
   * The priority number of the writing request. In persistJdo a request with a number less than or
   * equal to this one overwrites attributes, and only a strictly smaller number replaces the
   * stored value.
   */
  public int priority_;
  
  /**
   * Kept as the string form of a Guid. getCmdbSource parses it again on every call.
   */
  public String cmdbSource_;
  
  /**
   * Set once by the GUID constructor, either to the session user name or to "system".
   */
  public String createdBy_;
  
  /**
   * Boxed so that it can be null. getLastModifiedTime unboxes it and throws NullPointerException
   * on an object built with the no-argument constructor, while getAllAttributes reads it through
   * the static JDO accessor and so copes with null.
   */
  public Long lastModifiedTime_;
  
  public String lastModifiedBy_;
  
  /**
   * Cache for the generated display name. getDisplayName fills it on first read when it is null.
   */
  public String displayName_;
  
  /**
   * Boxed so that null can mean unset. The same holds for relativePosition_, bidiFlag_ and
   * adminState_.
   */
  public Integer type_;
  
  public String name_;
  
  public Integer relativePosition_;
  
  /**
   * The containing package, and the first member of the first identity key set. updateJdoByObj
   * also queues this component into the parent's physicalComponents_ list, so the link is kept
   * from both ends.
   */
  public PhysicalPackageJdo parentPhysicalComponent_;
  
  public String managedSystemName_;
  
  public String contextIp_;
  
  public String objectType_;
  
  public String bidiFormat_;
  
  /**
   * The capital spelling is used as it stands in the JDO field list and as the attribute name
   * "CDMSource" in the update map and getAllAttributes, so a rename must change all of these
   * together.
   */
  public String CDMSource_;
  
  public String label_;
  
  /**
   * updateJdoByObj sets the incoming object's flag to 3 before copying, so the value queued for
   * this field comes from that forced value and not from the caller.
   */
  public Integer bidiFlag_;
  
  /**
   * Unlike the other text fields, this one is cleaned by purifyBlob in updateJdoByObj and is not
   * cut to 192 characters.
   */
  public String description_;
  
  /**
   * The GUID in string form. getGuid parses it, and the lookup queries in this class compare
   * against this string column.
   */
  public String guid_;
  
  public Integer adminState_;
  
  /**
   * A key into the stknGuidMap that persistJdo fills, mapping a source token to the GUID of the
   * row it resolved to.
   */
  public String sourceToken_;
  
  /**
   * Returns the model interface name, not the name of this JDO class, so callers that key on the
   * class name see the model type.
   */
  public String getClassName()
  {
    return "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent";
  }
  
  /**
   * A null GUID gets a freshly generated one. The pk is built from the GUID and the context
   * version. createdBy is the session user only for a regular user and "system" otherwise, and
   * lastModifiedBy starts equal to it. Any failure is logged and swallowed, which can leave the
   * object partly initialised.
   */
  public PhysicalComponentJdo(Guid guid, TopologyActionContext ctx)
  {
    // The whole setup is inside one try, so a failure on any step leaves the later fields at their
    // defaults: for example, an exception from ctx.getVersion() leaves pk_ null and createdBy_
    // unset.
    try
    {
      // With no GUID supplied, a new one is made from IdGenerator's unique id through
      // constructGuid, so a caller can create a row before any identity is known.
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      // The pk is built from getGuid() rather than the argument, so it uses the same parsed value
      // in both branches. It must therefore come after setGuid, and it fails if the stored string
      // does not parse.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      // Run ID, priority and context IP all come from the request context. The priority set here
      // is the stored value that persistJdo later compares against an incoming request.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);
      // A missing session context is treated like a non-regular user, so both cases record
      // "system" as the creator.
      if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      // The timestamp is wall-clock milliseconds taken at construction, not at the moment the
      // queued update map is written.
      setLastModifiedTime(System.currentTimeMillis());
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  
  /**
   * This constructor sets nothing, so every field starts null, zero or false.
   */
  public PhysicalComponentJdo() {}
  
  public long getVersion()
  {
    return this.version_;
  }
  
  public void setVersion(long version)
  {
    this.version_ = version;
  }
  
  public String getPk()
  {
    return this.pk_;
  }
  
  public void setPk(String pk)
  {
    this.pk_ = pk;
  }
  
  public boolean getDeleted()
  {
    return this.deleted_;
  }
  
  public void setDeleted(boolean deleted)
  {
    this.deleted_ = deleted;
  }
  
  /**
   * Only the flag changes here. Unlike the overload below, no GUID is recorded for the caller.
   */
  public void delete()
  {
    this.deleted_ = true;
  }
  
  /**
   * deleted_ is set before the GUID is read. If the GUID is unset, the object stays flagged
   * deleted, the exception propagates and nothing is added to the set.
   */
  public void delete(Set removedGuidSet)
    throws AttributeNotSetException
  {
    this.deleted_ = true;
    // The GUID is parsed twice, once for the set and once for the log message, and each call
    // returns a new Guid built from the same string.
    removedGuidSet.add(getGuid());
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }
  
  public void undelete()
  {
    this.deleted_ = false;
  }
  
  public long getRunId()
  {
    return this.runId_;
  }
  
  public void setRunId(long runId)
  {
    this.runId_ = runId;
  }
  
  public int getPriority()
  {
    return this.priority_;
  }
  
  public void setPriority(int priority)
  {
    this.priority_ = priority;
  }
  
  /**
   * This returns null when unset. A stored value that does not parse is logged, and the
   * GuidFormatException is rethrown.
   */
  public Guid getCmdbSource()
    throws GuidFormatException
  {
    // Unset is reported as null here, while most other getters in this class throw
    // AttributeNotSetException instead.
    if (this.cmdbSource_ == null) {
      return null;
    }
    try
    {
      // A fresh Guid is parsed from the stored string on every call, so callers never share an
      // instance with this object.
      return new Guid(this.cmdbSource_);
    }
    catch (GuidFormatException ex)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { this.cmdbSource_ }));
      throw ex;
    }
  }
  
  /**
   * The value is stored in string form, so a null argument throws NullPointerException.
   */
  public void setCmdbSource(Guid cmdbSource)
  {
    this.cmdbSource_ = cmdbSource.toString();
  }
  
  public String getCreatedBy()
  {
    return this.createdBy_;
  }
  
  public long getLastModifiedTime()
  {
    // Unboxing a null field throws NullPointerException, so this is only safe to call after the
    // constructor or the store has set the time.
    return this.lastModifiedTime_.longValue();
  }
  
  public String getLastModifiedBy()
  {
    return this.lastModifiedBy_;
  }
  
  public void setCreatedBy(String createdBy)
  {
    this.createdBy_ = createdBy;
  }
  
  public void setLastModifiedTime(long lastModifiedTime)
  {
    // The primitive is boxed so that it can be kept in the nullable field and compared with equals
    // in compareJdo.
    this.lastModifiedTime_ = new Long(lastModifiedTime);
  }
  
  public void setLastModifiedBy(String lastModifiedBy)
  {
    this.lastModifiedBy_ = lastModifiedBy;
  }
  
  /**
   * The display name is generated on first read. When this object is attached to a persistence
   * manager, the generated name is also written back through updatePersistentObjectJdoName.
   */
  public String getDisplayName()
    throws AttributeNotSetException
  {
    if (!hasDisplayName())
    {
      // generateDisplayName throws AttributeNotSetException when the parent or the name is unset,
      // which leaves the cache null so a later call tries again.
      this.displayName_ = generateDisplayName();
      // the persistence-capable interface is added by JDO bytecode enhancement
      if (((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
        // The write-back runs only for objects attached to a persistence manager. A transient
        // object just keeps the name in memory.
        updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), this.displayName_);
      }
    }
    return this.displayName_;
  }
  
  public void setDisplayName(String displayName)
  {
    this.displayName_ = displayName;
  }
  
  public boolean hasDisplayName()
  {
    return this.displayName_ != null;
  }
  
  public int getType()
    throws AttributeNotSetException
  {
    // A null field means the attribute was never set, and the getter reports this with an
    // exception instead of a default such as 0. The has method is the way to test first without
    // catching.
    if (this.type_ == null) {
      throw new AttributeNotSetException();
    }
    return this.type_.intValue();
  }
  
  public void setType(int type)
  {
    this.type_ = new Integer(type);
  }
  
  public boolean hasType()
  {
    return this.type_ != null;
  }
  
  public String getName()
    throws AttributeNotSetException
  {
    if (this.name_ == null) {
      throw new AttributeNotSetException();
    }
    return this.name_;
  }
  
  public void setName(String name)
  {
    this.name_ = name;
  }
  
  public boolean hasName()
  {
    return this.name_ != null;
  }
  
  public int getRelativePosition()
    throws AttributeNotSetException
  {
    if (this.relativePosition_ == null) {
      throw new AttributeNotSetException();
    }
    return this.relativePosition_.intValue();
  }
  
  public void setRelativePosition(int relativePosition)
  {
    this.relativePosition_ = new Integer(relativePosition);
  }
  
  public boolean hasRelativePosition()
  {
    return this.relativePosition_ != null;
  }
  
  public PhysicalPackage getParent()
    throws AttributeNotSetException
  {
    // Same pattern as the other getters: null means unset. The returned object is the
    // PhysicalPackageJdo itself, typed as the model interface.
    if (this.parentPhysicalComponent_ == null) {
      throw new AttributeNotSetException();
    }
    return this.parentPhysicalComponent_;
  }
  
  /**
   * The cast requires the parent to be a PhysicalPackageJdo, and any other implementation throws
   * ClassCastException.
   */
  public void setParent(PhysicalPackage parent)
  {
    this.parentPhysicalComponent_ = ((PhysicalPackageJdo)parent);
  }
  
  public boolean hasParent()
  {
    return this.parentPhysicalComponent_ != null;
  }
  
  public String getManagedSystemName()
    throws AttributeNotSetException
  {
    if (this.managedSystemName_ == null) {
      throw new AttributeNotSetException();
    }
    return this.managedSystemName_;
  }
  
  public void setManagedSystemName(String managedSystemName)
  {
    this.managedSystemName_ = managedSystemName;
  }
  
  public boolean hasManagedSystemName()
  {
    return this.managedSystemName_ != null;
  }
  
  public String getContextIp()
    throws AttributeNotSetException
  {
    if (this.contextIp_ == null) {
      throw new AttributeNotSetException();
    }
    return this.contextIp_;
  }
  
  public void setContextIp(String contextIp)
  {
    this.contextIp_ = contextIp;
  }
  
  public boolean hasContextIp()
  {
    return this.contextIp_ != null;
  }
  
  public String getObjectType()
    throws AttributeNotSetException
  {
    if (this.objectType_ == null) {
      throw new AttributeNotSetException();
    }
    return this.objectType_;
  }
  
  public void setObjectType(String objectType)
  {
    this.objectType_ = objectType;
  }
  
  public boolean hasObjectType()
  {
    return this.objectType_ != null;
  }
  
  public String getBidiFormat()
    throws AttributeNotSetException
  {
    if (this.bidiFormat_ == null) {
      throw new AttributeNotSetException();
    }
    return this.bidiFormat_;
  }
  
  public void setBidiFormat(String bidiFormat)
  {
    this.bidiFormat_ = bidiFormat;
  }
  
  public boolean hasBidiFormat()
  {
    return this.bidiFormat_ != null;
  }
  
  public String getCDMSource()
    throws AttributeNotSetException
  {
    if (this.CDMSource_ == null) {
      throw new AttributeNotSetException();
    }
    return this.CDMSource_;
  }
  
  public void setCDMSource(String cdmSource)
  {
    this.CDMSource_ = cdmSource;
  }
  
  public boolean hasCDMSource()
  {
    return this.CDMSource_ != null;
  }
  
  public String getLabel()
    throws AttributeNotSetException
  {
    if (this.label_ == null) {
      throw new AttributeNotSetException();
    }
    return this.label_;
  }
  
  public void setLabel(String label)
  {
    this.label_ = label;
  }
  
  public boolean hasLabel()
  {
    return this.label_ != null;
  }
  
  public int getBidiFlag()
    throws AttributeNotSetException
  {
    if (this.bidiFlag_ == null) {
      throw new AttributeNotSetException();
    }
    return this.bidiFlag_.intValue();
  }
  
  public void setBidiFlag(int bidiFlag)
  {
    this.bidiFlag_ = new Integer(bidiFlag);
  }
  
  public boolean hasBidiFlag()
  {
    return this.bidiFlag_ != null;
  }
  
  public String getDescription()
    throws AttributeNotSetException
  {
    if (this.description_ == null) {
      throw new AttributeNotSetException();
    }
    return this.description_;
  }
  
  public void setDescription(String description)
  {
    this.description_ = description;
  }
  
  public boolean hasDescription()
  {
    return this.description_ != null;
  }
  
  /**
   * A stored value that does not parse is reported as AttributeNotSetException instead of
   * GuidFormatException.
   */
  public Guid getGuid()
    throws AttributeNotSetException
  {
    // Unset and unparsable are both reported as AttributeNotSetException, so callers such as
    // findJdo cannot tell them apart without the log.
    if (this.guid_ == null) {
      throw new AttributeNotSetException();
    }
    try
    {
      return new Guid(this.guid_);
    }
    catch (GuidFormatException ex)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { this.guid_ }));
      throw new AttributeNotSetException();
    }
  }
  
  /**
   * The value is stored in string form, so a null argument throws NullPointerException.
   */
  public void setGuid(Guid guid)
  {
    this.guid_ = guid.toString();
  }
  
  public boolean hasGuid()
  {
    return this.guid_ != null;
  }
  
  public int getAdminState()
    throws AttributeNotSetException
  {
    if (this.adminState_ == null) {
      throw new AttributeNotSetException();
    }
    return this.adminState_.intValue();
  }
  
  public void setAdminState(int adminState)
  {
    this.adminState_ = new Integer(adminState);
  }
  
  public boolean hasAdminState()
  {
    return this.adminState_ != null;
  }
  
  public String getSourceToken()
    throws AttributeNotSetException
  {
    if (this.sourceToken_ == null) {
      throw new AttributeNotSetException();
    }
    return this.sourceToken_;
  }
  
  public void setSourceToken(String sourceToken)
  {
    this.sourceToken_ = sourceToken;
  }
  
  public boolean hasSourceToken()
  {
    return this.sourceToken_ != null;
  }
  
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    // The query is delegated to BaseJdo with this class and the context version, and
    // excludeSubclass is passed through unchanged.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(PhysicalComponentJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    // The results are limited to rows at the context version that carry the request's run ID.
    return getAllWithRunId(PhysicalComponentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  
  public static void gcJdo(TopologyActionContext ctx)
  {
    // Delegates to BaseJdo's gcJdo with this class and the context version.
    gcJdo(PhysicalComponentJdo.class, ctx.getVersion(), ctx);
  }
  
  /**
   * Only attributes that are set are included. cmdbSource is put even when null. displayName is
   * read only when already present, so this method never triggers its generation.
   */
  public Map getAllAttributes()
  {
    // The capacity of 13 is only an initial size. The map grows as needed for the up to 21 keys
    // put below.
    Map attributes = new HashMap(13);
    // deleted and version are primitives and are always present in the result, with false and 0 on
    // a fresh object.
    attributes.put("deleted", new Boolean(getDeleted()));
    attributes.put("version", new Long(getVersion()));
    try
    {
      // The GUID is parsed from the stored string, so a malformed value is logged and the key is
      // left out, while an unset value is put as null.
      attributes.put("cmdbSource", getCmdbSource());
    }
    catch (GuidFormatException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
    }
    try
    {
      if (hasType()) {
        // Each getter is guarded by its has method, so the AttributeNotSetException handlers only
        // satisfy the checked exception the getters declare.
        attributes.put("type", new Integer(getType()));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasName()) {
        attributes.put("name", getName());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasRelativePosition()) {
        attributes.put("relativePosition", new Integer(getRelativePosition()));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasParent()) {
        // The value is the parent PhysicalPackageJdo object itself, not its GUID, so consumers of
        // this map receive a live reference.
        attributes.put("parent", getParent());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasManagedSystemName()) {
        attributes.put("managedSystemName", getManagedSystemName());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasContextIp()) {
        attributes.put("contextIp", getContextIp());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // Put without a has check, so the key is present with a null value when createdBy was never
    // set.
    attributes.put("createdBy", getCreatedBy());
    try
    {
      if (hasObjectType()) {
        attributes.put("objectType", getObjectType());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasBidiFormat()) {
        attributes.put("bidiFormat", getBidiFormat());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasCDMSource()) {
        attributes.put("CDMSource", getCDMSource());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasLabel()) {
        attributes.put("label", getLabel());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasBidiFlag()) {
        attributes.put("bidiFlag", new Integer(getBidiFlag()));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasDescription()) {
        attributes.put("description", getDescription());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasGuid()) {
        // The GUID goes in as a parsed Guid object, while compareJdo and the lookup queries work
        // on the raw string.
        attributes.put("guid", getGuid());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasAdminState()) {
        attributes.put("adminState", new Integer(getAdminState()));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // Read through the static JDO accessor instead of getLastModifiedTime, so a null time is put
    // as null instead of throwing NullPointerException, and a managed object whose field is not
    // loaded is fetched through the state manager.
    attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
    try
    {
      if (hasSourceToken()) {
        attributes.put("sourceToken", getSourceToken());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasDisplayName()) {
        // hasDisplayName is true here, so getDisplayName returns the cached value and never
        // reaches generation or the write-back.
        attributes.put("displayName", getDisplayName());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // Like createdBy, put without a check, so it may be null.
    attributes.put("lastModifiedBy", getLastModifiedBy());
    return attributes;
  }
  
  /**
   * The display name is the parent's display name, then ":", then the name, capped at 192
   * characters. For example, parent "chassis1" and name "slot3" give "chassis1:slot3". getParent
   * and getName throw AttributeNotSetException when unset, so both are required.
   */
  public String generateDisplayName()
    throws AttributeNotSetException
  {
    String name = "";
    
    String str = "";
    if (getParent() != null) {
      // The parent contributes whatever its own generateDisplayName returns, so the parent's
      // naming rule decides the prefix.
      str = str + ((BaseJdo)getParent()).generateDisplayName();
    }
    name = name + str;
    
    // The empty-string concatenation turns the name into a String, and the ":" separator is added
    // even when the parent part is empty.
    str = "" + getName();
    name = name + ":" + str;
    // Truncation happens after joining, so a long parent name can push the component's own name
    // out of the result: a 190-character parent prefix leaves room for only one character of the
    // name after the ":".
    return purifyString(name, 192);
  }
  
  public static PhysicalComponentJdo persistJdo(PhysicalComponent obj, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException
  {
    // A throwaway map receives the source-token results, so callers of this form do not see them.
    return persistJdo(obj, new HashMap(), ctx);
  }
  
  /**
   * Candidate GUIDs are computed and optionally correlated as aliases before anything is
   * persisted. All changes go into a single update map, which is written once. GUID alias updates
   * run only after that write. Any failure in guid computation, merging or correlation is logged
   * and reported as a MissingKeyException, so nothing is persisted from a null or partial
   * guidMap.
   */
  public static PhysicalComponentJdo persistJdo(PhysicalComponent obj, Map stknGuidMap, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException
  {
    // dependencyMap is handed to computeGuidResults and is not read again in this method.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    
    List guidMap = null;
    try
    {
      // guidMap is the candidate GUID list that getTopGuid and getMasterGuid read later to choose
      // the GUID for a new row and to find an existing one.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      if (Props.getTopomgrGuidAliasing()) {
        // With aliasing on, the candidate GUIDs are correlated before any lookup, so findJdo sees
        // the correlated results.
        correlateGuids(guidMap);
      }
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // A single update map is shared by the whole recursive persist, including the parent and its
    // siblings, so lookups during the persist see objects queued earlier in the same call.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // A fresh processed set goes into the recursive form. updateJdoByObj fills it to stop the same
    // incoming object from being applied twice.
    PhysicalComponentJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Nothing reaches the store before this call, because the recursive form only queues updates.
    updatePersistentStore(updateMap, ctx);
    log_.debug("Updating GUIDs");
    if (Props.getTopomgrGuidAliasing()) {
      // Alias updates run after the write, so they refer to rows that already exist in the store.
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");
    
    return jdo;
  }
  
  /**
   * This is the recursive form used with a shared processed set and update map. It queues changes
   * without writing them.
   */
  public static PhysicalComponentJdo persistJdo(PhysicalComponent obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws GuidExistsException, AccessException, MissingKeyException
  {
    try
    {
      // The parent is persisted first. This lets updateJdoByObj resolve the parent link through
      // PhysicalPackageJdo.findJdo against the same guidMap and update map.
      if (obj.hasParent()) {
        // persistOther dispatches on the parent's type and shares the guidMap, processed set and
        // update map, so the parent is queued before this component needs it.
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    }
    catch (AttributeNotSetException ex)
    {
      // If the parent cannot be read, the component is still persisted. updateJdoByObj then finds
      // no parent to link.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    ctx.getAuditLog();ctx.getPersistenceManager();
    // Returns a queued object with the top GUID if there is one, otherwise the stored row found by
    // master GUID, or null for an object unknown to both.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null)
    {
      // A new object takes the top GUID from guidMap. Without one it cannot be keyed, and
      // MissingKeyException is raised.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      }
      // The GUID constructor also stamps the pk, version, run ID, priority, context IP and creator
      // from ctx.
      PhysicalComponentJdo jdo = new PhysicalComponentJdo(masterGuid, ctx);
      try
      {
        // Source tokens map to single GUIDs. Objects without a token are gathered under the key ""
        // as a Set of GUIDs. Readers of stknGuidMap must therefore expect both Guid and Set
        // values.
        if (obj.hasSourceToken())
        {
          // A later object carrying the same source token replaces this entry, so the map keeps
          // the last GUID for each token.
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else if (stknGuidMap.containsKey(""))
        {
          // The set is taken, extended and put back under "", so every object without a token
          // collects into one shared set.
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
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // The new object is registered before its attributes are queued. This lets lookups during
      // the update find it by GUID.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      // updateNow is false, so the new object's fields keep their constructor values and every
      // attribute change exists only as a queued update. overwrite is true because there is no
      // stored value to protect.
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
    else
    {
      // The no-op update registers the existing row in the update map, so later findJdo scans in
      // this call see it even when no attribute changes.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      try
      {
        // The same token bookkeeping as in the new-object branch, but keyed to the existing row's
        // GUID.
        if (obj.hasSourceToken())
        {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else if (stknGuidMap.containsKey(""))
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
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Overwrite is true when the stored object is deleted, or when the request priority number
      // is less than or equal to the stored one. For example, request 2 against stored 5
      // overwrites, and so does 5 against 5. Request 7 against stored 5 only fills attributes that
      // are still null.
      boolean overwrite = (existingJdo.getDeleted()) || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
      if (existingJdo.getDeleted()) {
        // Undeleting is queued rather than applied, so the object stays flagged until the update
        // map is written.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // The stored priority changes only on a strictly lower number. With request 2 and stored 5
      // it becomes 2. With 5 and 5 it stays as it is, even though the attributes are overwritten.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // There are three outcomes here. The stored object may be this class or a subclass, in which
      // case it is updated in place. It may be a superclass, in which case it is morphed into a
      // new instance with the same GUID and pk. If it is unrelated, it is flagged deleted and a
      // new instance is built under the same GUID.
      if (PhysicalComponentJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        ((PhysicalComponentJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        // The run ID is refreshed only in the same-class branch. The morph and replace branches
        // build new objects whose constructor already takes the run ID from ctx.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(PhysicalComponentJdo.class))
      {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        PhysicalComponentJdo jdo;
        try
        {
          // A fresh instance gets the GUID and pk of the stored superclass row, so the morph keeps
          // the same identity.
          jdo = new PhysicalComponentJdo(existingJdo.getGuid(), ctx);
          // The constructor's pk is replaced with the stored pk, so the morphed object keeps the
          // stored identity.
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // copyJdo copies the stored superclass's non-null fields onto the new object before
        // morphJdo and the update run, so values the request leaves out survive the class change.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        // The update runs on the morphed object, with overwrite computed from the stored row, so a
        // lower-priority request only fills attributes the copy left null.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      }
      else
      {
        log_.debug("Want class PhysicalComponentJdo, got " + existingJdo.getClass().getName());
        // The old row of an unrelated class is flagged deleted, and a new component is built under
        // the same GUID.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
        try
        {
          // The new object gets the stored GUID but its own pk from the constructor.
          PhysicalComponentJdo jdo = new PhysicalComponentJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    // The object is looked up again instead of returning a local variable, because each branch
    // above ends with a different object.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    // Anything other than a PhysicalComponentJdo, including null, gives a null result.
    PhysicalComponentJdo objToReturn = (foundJdo instanceof PhysicalComponentJdo) ? (PhysicalComponentJdo)foundJdo : null;
    if ((objToReturn == null) || (!(objToReturn instanceof PhysicalComponentJdo)))
    {
      // This call runs only for its diagnostics, because sameJdoTest logs each key that differs.
      // Its return value is not used.
      findJdoTest(obj, ctx, updateMap);
      
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "PhysicalComponentJdo" }));
    }
    // May be null. The persistent state is still what the queued updates describe, and the caller
    // decides how to treat a null.
    return objToReturn;
  }
  
  /**
   * The return value is the source-token-to-GUID map filled during the persist, described at the
   * stknGuidMap branch.
   */
  public static Map persistJdo2(PhysicalComponent obj, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException
  {
    // The map starts empty, so after the call it holds only the entries added while persisting
    // this object and its parent.
    Map stknGuidMap = new HashMap();
    
    persistJdo(obj, stknGuidMap, ctx);
    
    return stknGuidMap;
  }
  
  public static BaseJdo getJdoByGuid(PhysicalComponent obj, TopologyActionContext ctx)
  {
    try
    {
      // An object without a GUID gives null here before any lookup, instead of an exception.
      if ((!obj.hasGuid()) || (obj.getGuid() == null)) {
        return null;
      }
      // The Guid overload resolves aliases to their master before querying.
      return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }
  
  public static BaseJdo getJdo(PhysicalComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    
    List guidMap = null;
    try
    {
      // Unlike persistJdo, no alias correlation is applied here, so the master GUID comes straight
      // from the naming results.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // A naming failure gives null here, not MissingKeyException, so callers cannot tell it apart
      // from a new object without reading the log.
      return null;
    }
    // A missing master with a top GUID means the object is new, and null is returned. Having no
    // top GUID at all means the key attributes could not form an identity, and this is reported as
    // MissingKeyException.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {
      Guid topGuid = getTopGuid(guidMap, obj);
      if (topGuid == null) {
        throw new MissingKeyException();
      }
      return null;
    }
    try
    {
      // Any failure in the query is logged and reported as null, the same as a row not found.
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  }
  
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      // An aliased GUID is first resolved to its master, and the lookup uses only the master. A
      // GUID with no master yields null.
      Guid master = GuidAliasing.findMaster(guid);
      if (master == null)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo not found : " + guid);
        return null;
      }
      // The query uses the master GUID, so looking up an alias returns the same row as looking up
      // its master.
      return getJdoByGuidInternal(master, ctx);
    }
    catch (Exception ex)
    {
      // Failures from alias resolution or the query are both logged and turned into null.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
    }
    return null;
  }
  
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      // The version is written into the filter text, while the GUID is passed as a declared String
      // parameter. Only the row of the current context version is matched.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      // For example, with context version 4 the filter is guid_ == param1 && version_ == 4, and
      // param1 is bound to the GUID string. Rows of other versions with the same GUID are not
      // returned.
      BaseJdo result = runQuerySingle(filter, paramDecl, paramList, PhysicalComponentJdo.class, ctx.getPersistenceManager());
      if (result != null)
      {
        log_.debug("com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent found : " + guid);
        return result;
      }
      // Reaching here means no row exists at this version for the GUID. Callers treat null as
      // absent.
      log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo not found - " + filter);
      return null;
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
    }
    return null;
  }
  
  public static BaseJdo findJdo(PhysicalComponent obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // The top GUID is the one a new object would take, so matching queued objects on it finds a
    // component created earlier in this same persist.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    

    // Objects already queued in this batch are checked before the store, so a component created
    // earlier in the same call is found even though it is not yet written.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      try
      {
        // Any queued object with this GUID matches, whatever its class. persistJdo then decides
        // whether to update, morph or replace it.
        if (j.getGuid().equals(guid))
        {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      }
      catch (AttributeNotSetException ex)
      {
        // A queued object without a readable GUID is logged and skipped, and the scan continues.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    // A null master GUID means the object is not yet known to the store. The caller receives null
    // and creates it.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }
    // The store lookup uses the master GUID, which may differ from the top GUID used in the queued
    // scan above.
    return getJdoByGuidInternal(masterGuid, ctx);
  }
  
  /**
   * A MissingKeyException from the specific lookup is rethrown with the model class name as its
   * message.
   */
  public static BaseJdo findJdo(PhysicalComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean missingKey = false;
    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    catch (MissingKeyException mkex)
    {
      // The exception is remembered and rethrown after the try, with the model class name as its
      // message, so its original message is dropped.
      missingKey = true;
    }
    if (missingKey) {
      throw new MissingKeyException("com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent");
    }
    return null;
  }
  
  /**
   * A match by key attributes among this batch's queued components is tried first. After that
   * comes the GUID path through getJdo. objKeys is cleared in the finally block on every exit.
   */
  public static BaseJdo findSpecificJdo(PhysicalComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;
    try
    {
      Set updatedJdos = updateMap.getJdos();
      // The keys are computed once, including the parent resolution, and reused for every
      // candidate in the loop.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo)iter.next();
        // Only queued objects of this class are compared. Queued rows of other classes are not
        // matched by key attributes.
        if (((j instanceof PhysicalComponentJdo)) && (((PhysicalComponentJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
          return j;
        }
      }
      // When no queued object matches, the GUID path is tried. It can throw MissingKeyException
      // when the naming results have no top GUID.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    finally
    {
      // Clearing the map in finally runs on return and on exception alike, so the references to
      // the resolved parent are released whichever way the method ends.
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }
    return null;
  }
  
  public static BaseJdo findJdoTest(PhysicalComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Same flow as findJdo without the rethrow, using the logging comparison sameJdoTest.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }
  
  public static BaseJdo findSpecificJdoTest(PhysicalComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      // sameJdoTest logs every key that differs, so this scan leaves one log entry per mismatching
      // candidate.
      if (((j instanceof PhysicalComponent)) && (((PhysicalComponentJdo)j).sameJdoTest(obj, ctx, updateMap))) {
        return j;
      }
    }
    // The GUID path is the same one that findSpecificJdo falls back on.
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }
  
  public boolean sameJdo(PhysicalComponent obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Two alternative key sets identify the same component. The first needs parent, name and
    // relativePosition all to match. The second needs managedSystemName alone to match. A key
    // missing from objKeys counts as a mismatch for its set.
    boolean notSame = false;
    if (!notSame) {
      if (objKeys.get("parentPhysicalComponent") != null)
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentPhysicalComponent");
        // The comparison uses whatever findLatestValue returns for the attribute, given both the
        // field and the update map, rather than the field alone.
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", this.parentPhysicalComponent_, updateMap);
        // The parent key holds a resolved JDO, so parents are compared as objects through
        // jdoCompare, not by name.
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame) {
      if (objKeys.get("name") != null)
      {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", this.name_, updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame) {
      if (objKeys.get("relativePosition") != null)
      {
        Integer objVal = (Integer)objKeys.get("relativePosition");
        Integer jdoVal = (Integer)findLatestValue(this, "relativePosition", this.relativePosition_, updateMap);
        // A null stored position fails the match. Integer equals compares values, so stored 2
        // matches key 2 even when the two objects are different instances.
        if ((jdoVal == null) || (!jdoVal.equals(objVal))) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    // The flag is reset so the second key set is judged on its own. For example, keys with name
    // "cpu", position 2 and managedSystemName "ms1" against a row with name "cpu", position 5 and
    // managedSystemName "ms1" fail the first set on position and pass the second, so the result is
    // true.
    notSame = false;
    if (!notSame) {
      if (objKeys.get("managedSystemName") != null)
      {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName", this.managedSystemName_, updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    return false;
  }
  
  public boolean sameJdoTest(PhysicalComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;
    // Unlike sameJdo, an attribute the incoming object lacks is skipped instead of counting as a
    // mismatch. An object with no parent, name or position therefore passes the first key set.
    if (!notSame) {
      try
      {
        if (obj.hasParent())
        {
          // The parent is resolved through the package lookup with the update map, so a parent
          // queued in this batch compares equal to the stored reference.
          BaseJdo objVal = PhysicalPackageJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", this.parentPhysicalComponent_, updateMap);
          if (!jdoCompare(objVal, jdoVal))
          {
            notSame = true;
            // A new Exception is passed only so the log entry carries a stack trace of where the
            // mismatch was found.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent", "parent" }), new Exception());
        
        notSame = true;
      }
    }
    try
    {
      if ((!notSame) && (obj.hasName()))
      {
        // The incoming name is cut to 192 characters the same way updateJdoByObj stores it, so a
        // long name still matches its stored truncated form.
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String)findLatestValue(this, "name", this.name_, updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent", "name" }), new Exception());
      
      notSame = true;
    }
    try
    {
      if ((!notSame) && (obj.hasRelativePosition()))
      {
        int objVal = obj.getRelativePosition();
        Integer jdoVal = (Integer)findLatestValue(this, "relativePosition", this.relativePosition_, updateMap);
        // The stored Integer is unboxed and compared with the primitive. A null stored value
        // counts as a mismatch and is logged with null as the stored side.
        if ((jdoVal == null) || (jdoVal.intValue() != objVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent", jdoVal, new Integer(objVal) }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent", "relativePosition" }), new Exception());
      
      notSame = true;
    }
    if (!notSame) {
      return true;
    }
    // Reset for the second key set, as in sameJdo.
    notSame = false;
    if (!notSame) {
      try
      {
        if (obj.hasManagedSystemName())
        {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName", this.managedSystemName_, updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent", "managedSystemName" }), new Exception());
        
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    return false;
  }
  
  /**
   * The parent key holds the resolved parent JDO, not the model object. Strings are cut to 192
   * characters the same way they are stored, so they compare equal to persisted values. A parent
   * that cannot be resolved is logged, and its key is left out.
   */
  public static Map getJdoKeys(PhysicalComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    try
    {
      if (obj.hasParent()) {
        // The value is whatever the package lookup returns, which can be null. sameJdo treats a
        // null value the same as a missing key, so such an object cannot match on the first key
        // set.
        keys.put("parentPhysicalComponent", PhysicalPackageJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent", "parent" }), new Exception());
    }
    catch (MissingKeyException mkex)
    {
      // A parent lookup that cannot form a key is logged, and the other keys are still collected.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try
    {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent", "name" }), new Exception());
    }
    try
    {
      if (obj.hasRelativePosition()) {
        // The position is boxed so that sameJdo can compare it with equals against the stored
        // Integer.
        keys.put("relativePosition", new Integer(obj.getRelativePosition()));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent", "relativePosition" }), new Exception());
    }
    try
    {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent", "managedSystemName" }), new Exception());
    }
    return keys;
  }
  
  /**
   * This check uses the same key sets as sameJdo without the parent and compares raw field values.
   * A null on either side fails that set.
   */
  public boolean similarJdo(PhysicalComponentJdo obj)
  {
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;
    if (!notSimilar) {
      // Both sides need the field set. For example, name "cpu" against a row whose name is null
      // fails the first set even if the positions match.
      if ((this.name_ != null) && (obj.name_ != null))
      {
        if (!this.name_.equals(obj.name_)) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      if ((this.relativePosition_ != null) && (obj.relativePosition_ != null))
      {
        if (!this.relativePosition_.equals(obj.relativePosition_)) {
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
    // Reset for the second set. Only managedSystemName takes part, so two objects with the same
    // managed system name are similar even when their names differ.
    notSimilar = false;
    if (!notSimilar) {
      if ((this.managedSystemName_ != null) && (obj.managedSystemName_ != null))
      {
        if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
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
    return false;
  }
  
  public void updateJdoByObj(PhysicalComponent obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
    throws MissingKeyException
  {
    // This guard prevents the same incoming object from being applied twice within one persist. It
    // also stops recursion through parent and child references.
    if (processedObjs.contains(obj)) {
      return;
    }
    try
    {
      // strVal is reused by every string attribute below and holds the cleaned and possibly
      // transformed value of the attribute being handled.
      String strVal = null;
      String bidiFormat = null;
      // The format comes from the value already stored on this JDO first, then from the request.
      // If neither has one, a fixed default is used, so bidiFormat is never null past this point.
      if (hasBidiFormat()) {
        // A format already stored on this object wins over the request's format, so later requests
        // keep the first format recorded.
        bidiFormat = getBidiFormat();
      } else {
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      }
      if (bidiFormat == null) {
        bidiFormat = "ILYNN";
      }
      // The transformation decision uses the request's flag, not a flag carried on the incoming
      // object.
      int bidiFlag = ctx.getRequestContext().getBidiFlag();
      
      // The format is written onto the incoming object, so every later obj.hasBidiFormat() check
      // in this method is true. Whether a string is transformed therefore depends only on the
      // request's bidiFlag not being 3.
      obj.setBidiFormat(bidiFormat);
      // The incoming object's flag is forced to 3. The bidiFlag step further down therefore stores
      // 3 when the stored flag is unset or overwrite is true.
      obj.setBidiFlag(3);
      Iterator iter;
      try
      {
        if (obj.hasParent())
        {
          // The parent is resolved with the same guidMap and update map, so a parent queued
          // earlier in this batch is found.
          PhysicalPackageJdo parentJdo = (PhysicalPackageJdo)PhysicalPackageJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
          if (parentJdo != null)
          {
            // The parent update is queued whenever the parent resolves. The containment link and
            // the sibling registration below happen only when no parent is stored or overwrite is
            // true.
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
            if ((this.parentPhysicalComponent_ == null) || (overwrite))
            {
              // With updateNow false, which is what persistJdo passes, the field keeps its old
              // value and only the queued update carries the new parent.
              if (updateNow)
              {
                log_.debug("Updating Now parentPhysicalComponent");
                
                this.parentPhysicalComponent_ = parentJdo;
              }
              // The containment add is queued on the parent with the Contains relation, so the
              // parent's list gains this component when the map is written.
              updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "physicalComponents", this, Contains.class, false));
              
              // Each existing sibling goes into the update map with a no-op update. This makes the
              // update-map scans in findJdo and findSpecificJdo see them during this batch.
              List components = parentJdo.physicalComponents_;
              if (components != null) {
                for (iter = components.iterator(); iter.hasNext();)
                {
                  BaseJdo componentJdo = (BaseJdo)iter.next();
                  // The siblings only receive no-op updates, so none of their stored values
                  // change.
                  updateMap.add(componentJdo, new JdoNoOpUpdate(componentJdo));
                }
              }
            }
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        // The overwrite rule applies per attribute: without overwrite, a stored name is kept and
        // only a missing one is filled.
        if ((obj.hasName()) && ((this.name_ == null) || (overwrite)))
        {
          // The value is cut to 192 characters before any transform, so the stored value and the
          // key in getJdoKeys are both at most 192 characters.
          strVal = purifyString(obj.getName(), 192);
          // The transform receives the already truncated value, so it works on at most 192
          // characters.
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf ofname");
            

            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          // The queued update holds the final string, and it reaches the object only when the
          // update map is applied.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
          if (updateNow) {
            this.name_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasRelativePosition()) && ((this.relativePosition_ == null) || (overwrite)))
        {
          // Numeric attributes are queued boxed and need no cleaning or transform.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "relativePosition", new Integer(obj.getRelativePosition())));
          if (updateNow) {
            this.relativePosition_ = new Integer(obj.getRelativePosition());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasManagedSystemName()) && ((this.managedSystemName_ == null) || (overwrite)))
        {
          // managedSystemName is the second identity key, so its stored form must match what
          // getJdoKeys builds, which is the same 192-character cut.
          strVal = purifyString(obj.getManagedSystemName(), 192);
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf ofmanagedSystemName");
            

            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
          if (updateNow) {
            this.managedSystemName_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // The object is marked processed only after the key attributes are queued. An exception
      // thrown earlier leaves it unmarked.
      processedObjs.add(obj);
      try
      {
        // type and the attributes below are applied after the object is marked processed, so a
        // second call for the same object never reaches them.
        if ((obj.hasType()) && ((this.type_ == null) || (overwrite)))
        {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "type", new Integer(obj.getType())));
          if (updateNow) {
            this.type_ = new Integer(obj.getType());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasContextIp()) && ((this.contextIp_ == null) || (overwrite)))
        {
          // The context IP comes from the incoming object here, not from the request context the
          // constructor used.
          strVal = purifyString(obj.getContextIp(), 192);
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf ofcontextIp");
            

            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
          if (updateNow) {
            this.contextIp_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        // objectType is replaced whenever the incoming object has one, regardless of overwrite. A
        // failure here is ignored without logging.
        if (obj.hasObjectType())
        {
          // The getter is read again for the in-memory copy when updateNow is true.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
          if (updateNow) {
            this.objectType_ = obj.getObjectType();
          }
        }
      }
      catch (AttributeNotSetException ex) {}
      try
      {
        if ((obj.hasBidiFormat()) && ((this.bidiFormat_ == null) || (overwrite)))
        {
          // The format string itself goes through the same cleaning and transform as any other
          // text attribute before it is queued.
          strVal = purifyString(obj.getBidiFormat(), 192);
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf ofbidiFormat");
            

            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
          if (updateNow) {
            this.bidiFormat_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasCDMSource()) && ((this.CDMSource_ == null) || (overwrite)))
        {
          // Same cleaning and transform as the other short text attributes.
          strVal = purifyString(obj.getCDMSource(), 192);
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf ofCDMSource");
            

            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
          if (updateNow) {
            this.CDMSource_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasLabel()) && ((this.label_ == null) || (overwrite)))
        {
          // Same cleaning and transform as the other short text attributes.
          strVal = purifyString(obj.getLabel(), 192);
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf oflabel");
            

            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
          if (updateNow) {
            this.label_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasBidiFlag()) && ((this.bidiFlag_ == null) || (overwrite)))
        {
          // Because obj's flag was forced to 3 above, the value queued here is 3 whenever this
          // branch runs.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
          if (updateNow) {
            this.bidiFlag_ = new Integer(obj.getBidiFlag());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasDescription()) && ((this.description_ == null) || (overwrite)))
        {
          // The description goes through purifyBlob instead of the 192-character purifyString used
          // for the other text attributes.
          strVal = purifyBlob(obj.getDescription());
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf ofdescription");
            

            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
          if (updateNow) {
            this.description_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasAdminState()) && ((this.adminState_ == null) || (overwrite)))
        {
          // Queued boxed like the other numeric attributes, with no transform.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
          if (updateNow) {
            this.adminState_ = new Integer(obj.getAdminState());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasSourceToken()) && ((this.sourceToken_ == null) || (overwrite)))
        {
          // The stored token is the cleaned and possibly transformed value, while persistJdo keys
          // stknGuidMap by the raw token from the incoming object.
          strVal = purifyString(obj.getSourceToken(), 192);
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf ofsourceToken");
            

            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
          if (updateNow) {
            this.sourceToken_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // Success leaves through here, so the throw after the catch runs only on failure.
      return;
    }
    catch (Exception ex)
    {
      // Checked and runtime exceptions from any step above are caught here. A MissingKeyException
      // is rethrown as it is, and the rest fall through to the generic throw below.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if ((ex instanceof MissingKeyException)) {
        throw ((MissingKeyException)ex);
      }
    }
    // This line is reached only after an exception that is not a MissingKeyException, because
    // success returns above. Any such failure reaches the caller as a MissingKeyException.
    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
  }
  
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // The target must be this class. Otherwise the failure is logged and nothing is copied.
    if (!(copyToJdo instanceof PhysicalComponentJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    PhysicalComponentJdo jdo = (PhysicalComponentJdo)copyToJdo;
    try
    {
      // Only non-null fields are copied, so the target keeps its constructor values where the
      // source has none. The parent is redirected through checkForMorphTarget so it points at a
      // morphed parent if one exists. pk, version, runId, priority and deleted are not copied, and
      // the morph path sets pk before calling this.
      if (this.parentPhysicalComponent_ != null) {
        // checkForMorphTarget redirects the parent to its replacement if the parent was itself
        // morphed in this update map.
        jdo.parentPhysicalComponent_ = ((PhysicalPackageJdo)updateMap.checkForMorphTarget(this.parentPhysicalComponent_));
      }
      if (this.name_ != null) {
        jdo.name_ = this.name_;
      }
      if (this.relativePosition_ != null) {
        jdo.relativePosition_ = this.relativePosition_;
      }
      if (this.managedSystemName_ != null) {
        jdo.managedSystemName_ = this.managedSystemName_;
      }
      if (this.cmdbSource_ != null) {
        jdo.cmdbSource_ = this.cmdbSource_;
      }
      if (this.type_ != null) {
        jdo.type_ = this.type_;
      }
      if (this.contextIp_ != null) {
        jdo.contextIp_ = this.contextIp_;
      }
      if (this.createdBy_ != null) {
        jdo.createdBy_ = this.createdBy_;
      }
      if (this.objectType_ != null) {
        jdo.objectType_ = this.objectType_;
      }
      if (this.bidiFormat_ != null) {
        jdo.bidiFormat_ = this.bidiFormat_;
      }
      if (this.CDMSource_ != null) {
        jdo.CDMSource_ = this.CDMSource_;
      }
      if (this.label_ != null) {
        jdo.label_ = this.label_;
      }
      if (this.bidiFlag_ != null) {
        jdo.bidiFlag_ = this.bidiFlag_;
      }
      if (this.description_ != null) {
        jdo.description_ = this.description_;
      }
      if (this.guid_ != null) {
        // In the morph path the target already has this GUID from its constructor, so this copy
        // does not change it.
        jdo.guid_ = this.guid_;
      }
      if (this.adminState_ != null) {
        jdo.adminState_ = this.adminState_;
      }
      if (this.lastModifiedTime_ != null) {
        // The copied time is the stored row's, replacing the time the target's constructor took.
        jdo.lastModifiedTime_ = this.lastModifiedTime_;
      }
      if (this.sourceToken_ != null) {
        jdo.sourceToken_ = this.sourceToken_;
      }
      if (this.displayName_ != null) {
        jdo.displayName_ = this.displayName_;
      }
      if (this.lastModifiedBy_ != null) {
        jdo.lastModifiedBy_ = this.lastModifiedBy_;
      }
    }
    catch (Exception ex)
    {
      // A failure part way through is logged, and the fields copied before it stay copied.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }
  
  public void removeJdoRefs(TopologyActionContext ctx) {}
  
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {}
  
  public void deleteJdoRefs(TopologyActionContext ctx) {}
  
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {}
  
  /**
   * Restoring only clears the deleted flag, and no references are touched.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();
  }
  
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair that is already compared returns an empty result instead of recursing, which stops
    // reference cycles from looping. The full result stays in refMap.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    // The result is registered before any field is compared, so a nested comparison that comes
    // back to this pair stops at the check above.
    ObjectCompareResults results = new ObjectCompareResults(this, o);
    
    refMap.put(this, o, results);
    
    PhysicalComponentJdo obj = null;
    try
    {
      // If the other object is not this class, the cast fails and an empty result is returned, so
      // no differences are reported.
      obj = (PhysicalComponentJdo)o;
    }
    catch (Exception ex)
    {
      // A non-matching type gives an empty result, the same as two identical objects.
      return results;
    }
    // Only the attributes below take part in the diff. Parent, contextIp, objectType, CDMSource
    // and displayName are not compared.
    if ((this.type_ != null) || (obj.type_ != null)) {
      // A value on one side only is reported with null on the other. Equal values add nothing, so
      // type 2 against 2 adds no entry while 2 against null adds (2, null).
      if (this.type_ == null) {
        results.addNestedResults("type", new PrimitiveCompareResults(null, obj.type_));
      } else if (obj.type_ == null) {
        results.addNestedResults("type", new PrimitiveCompareResults(this.type_, null));
      } else if (!this.type_.equals(obj.type_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo - Diff = type");
        
        results.addNestedResults("type", new PrimitiveCompareResults(this.type_, obj.type_));
      }
    }
    // Strings are compared with equals, so case and trailing spaces count as differences.
    if ((this.name_ != null) || (obj.name_ != null)) {
      if (this.name_ == null) {
        results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
      } else if (obj.name_ == null) {
        results.addNestedResults("name", new PrimitiveCompareResults(this.name_, null));
      } else if (!this.name_.equals(obj.name_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo - Diff = name");
        
        results.addNestedResults("name", new PrimitiveCompareResults(this.name_, obj.name_));
      }
    }
    if ((this.relativePosition_ != null) || (obj.relativePosition_ != null)) {
      if (this.relativePosition_ == null) {
        results.addNestedResults("relativePosition", new PrimitiveCompareResults(null, obj.relativePosition_));
      } else if (obj.relativePosition_ == null) {
        results.addNestedResults("relativePosition", new PrimitiveCompareResults(this.relativePosition_, null));
      } else if (!this.relativePosition_.equals(obj.relativePosition_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo - Diff = relativePosition");
        
        results.addNestedResults("relativePosition", new PrimitiveCompareResults(this.relativePosition_, obj.relativePosition_));
      }
    }
    if ((this.managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
      if (this.managedSystemName_ == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
      } else if (obj.managedSystemName_ == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, null));
      } else if (!this.managedSystemName_.equals(obj.managedSystemName_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo - Diff = managedSystemName");
        
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, obj.managedSystemName_));
      }
    }
    // createdBy is compared, so two rows written by different users differ here even when their
    // content is the same.
    if ((this.createdBy_ != null) || (obj.createdBy_ != null)) {
      if (this.createdBy_ == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
      } else if (obj.createdBy_ == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, null));
      } else if (!this.createdBy_.equals(obj.createdBy_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo - Diff = createdBy");
        
        results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, obj.createdBy_));
      }
    }
    if ((this.bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
      if (this.bidiFormat_ == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
      } else if (obj.bidiFormat_ == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, null));
      } else if (!this.bidiFormat_.equals(obj.bidiFormat_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo - Diff = bidiFormat");
        
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, obj.bidiFormat_));
      }
    }
    if ((this.label_ != null) || (obj.label_ != null)) {
      if (this.label_ == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
      } else if (obj.label_ == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(this.label_, null));
      } else if (!this.label_.equals(obj.label_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo - Diff = label");
        
        results.addNestedResults("label", new PrimitiveCompareResults(this.label_, obj.label_));
      }
    }
    if ((this.bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
      if (this.bidiFlag_ == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
      } else if (obj.bidiFlag_ == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, null));
      } else if (!this.bidiFlag_.equals(obj.bidiFlag_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo - Diff = bidiFlag");
        
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, obj.bidiFlag_));
      }
    }
    if ((this.description_ != null) || (obj.description_ != null)) {
      if (this.description_ == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
      } else if (obj.description_ == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(this.description_, null));
      } else if (!this.description_.equals(obj.description_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo - Diff = description");
        
        results.addNestedResults("description", new PrimitiveCompareResults(this.description_, obj.description_));
      }
    }
    // The GUID is compared as the raw stored string, not as a parsed Guid.
    if ((this.guid_ != null) || (obj.guid_ != null)) {
      if (this.guid_ == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
      } else if (obj.guid_ == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, null));
      } else if (!this.guid_.equals(obj.guid_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo - Diff = guid");
        
        results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, obj.guid_));
      }
    }
    if ((this.adminState_ != null) || (obj.adminState_ != null)) {
      if (this.adminState_ == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
      } else if (obj.adminState_ == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, null));
      } else if (!this.adminState_.equals(obj.adminState_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo - Diff = adminState");
        
        results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, obj.adminState_));
      }
    }
    // lastModifiedTime takes part, so two rows built at different moments report a difference here
    // even when every other attribute matches.
    if ((this.lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
      if (this.lastModifiedTime_ == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
      } else if (obj.lastModifiedTime_ == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, null));
      } else if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo - Diff = lastModifiedTime");
        
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, obj.lastModifiedTime_));
      }
    }
    if ((this.sourceToken_ != null) || (obj.sourceToken_ != null)) {
      if (this.sourceToken_ == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
      } else if (obj.sourceToken_ == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, null));
      } else if (!this.sourceToken_.equals(obj.sourceToken_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo - Diff = sourceToken");
        
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, obj.sourceToken_));
      }
    }
    if ((this.lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
      if (this.lastModifiedBy_ == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
      } else if (obj.lastModifiedBy_ == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, null));
      } else if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo - Diff = lastModifiedBy");
        
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, obj.lastModifiedBy_));
      }
    }
    // The result lists one nested entry per differing attribute, or none when all compared fields
    // match.
    return results;
  }
  
  /**
   * This is true when any row with this GUID exists at a version other than 0.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    // The raw guid_ string is bound, so an unset GUID is bound as null.
    paramList.add(this.guid_);
    return runQuerySingle(filter, paramDecl, paramList, PhysicalComponentJdo.class, ctx.getPersistenceManager(), true) != null;
  }

    static Class class$(String className) {
        // A missing class is turned into the unchecked NoClassDefFoundError so this helper can be
        // used in static field initialisers.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // The no-argument constructor leaves every field at its default, and the state manager
        // fills them afterwards.
        PhysicalComponentJdo result = new PhysicalComponentJdo();
        result.jdoStateManager = sm;
        // jdoFlags is set to 1, which is above 0, so the static field getters below send reads of
        // unloaded fields through the state manager instead of returning the field directly.
        result.jdoFlags = 1;
        // Only pk_ is taken from the object id. The other fields stay at their defaults until
        // loaded.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Same as the form above, but no key is copied, so pk_ stays null.
        PhysicalComponentJdo result = new PhysicalComponentJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * The position of each name is its field number, which every switch below uses. The names are
     * in alphabetical order, so adding a field means keeping this list, the types, the flags, the
     * switches and jdoGetManagedFieldCount in step.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentPhysicalComponent_", "pk_", "priority_", "relativePosition_", "runId_", "sourceToken_", "type_", "version_" };
    /**
     * Types are parallel to the names. Primitive fields use the TYPE constants and the others use
     * loaded classes.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.Integer"), Long.TYPE, class$("java.lang.String"), class$("java.lang.Integer"), Long.TYPE };
    /**
     * One entry per field, in the same order as the names.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21, 21 };
    /**
     * Never assigned here, so it stays null and is registered as the superclass value.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned here, so it stays 0 and each field number below equals its switch case.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registration runs once when the class loads and hands the JDO helper the field metadata
        // and a prototype instance built with the no-argument constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new PhysicalComponentJdo());
    }

    /**
     * 25 matches the length of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() { return 25; }

    public void jdoReplaceField(int fieldNumber) {
        // For example, field number 15 gives case 15 and replaces name_ with the value the state
        // manager supplies.
        int i = fieldNumber - jdoInheritedFieldCount;
        // Negative indexes are rejected, and numbers past 24 fall to the default case, so only the
        // 25 listed fields can be replaced.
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
        case 17: parentPhysicalComponent_ = (PhysicalPackageJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: relativePosition_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: type_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 24: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Fields are replaced one at a time in the order given, and an invalid number throws part
        // way through.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        // Offers the current field value to the state manager, using the same numbering as
        // jdoReplaceField.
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
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentPhysicalComponent_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, relativePosition_);
        return;
        case 21: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 23: jdoStateManager.providedObjectField(this, fieldNumber, type_);
        return;
        case 24: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Fields are provided in the order given.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(PhysicalComponentJdo objPC, int fieldNumber) {
        // Copies the field directly from another instance, with no state manager involved.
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
        case 17: parentPhysicalComponent_ = objPC.parentPhysicalComponent_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: priority_ = objPC.priority_;
        return;
        case 20: relativePosition_ = objPC.relativePosition_;
        return;
        case 21: runId_ = objPC.runId_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: type_ = objPC.type_;
        return;
        case 24: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // A non-matching type fails the cast with ClassCastException before any check.
        PhysicalComponentJdo other = (PhysicalComponentJdo) obj;
        // Both objects must share the same state manager, and that manager must not be null,
        // before any field is copied.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // A transient object has no state manager, so it reports no persistence manager.
        // getDisplayName relies on this to skip its write-back.
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        // Transient objects have no object id.
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        // Without a state manager every status query below answers false, so a transient object
        // reports itself as not deleted, dirty, new, persistent or transactional.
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
        // Without a state manager there is nothing to load before serialisation.
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        // Marking a field dirty only has an effect while managed.
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // The flags are refreshed from the state manager, which changes how the static field
        // getters below read fields.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so neither the manager nor the flags are written during serialisation.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // A manager already attached decides the replacement itself, which is how it can detach or
        // hand over the object.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            // A first attachment is checked against the JDO permission only when a security
            // manager is installed.
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        PhysicalComponentJdoKey o = (PhysicalComponentJdoKey) oid;
        // Field 18 is pk_, the only key field, so the object id holds just the primary key string.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        PhysicalComponentJdoKey o = (PhysicalComponentJdoKey) oid;
        // Copies pk_ straight into the key without going through a field supplier.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        PhysicalComponentJdoKey o = (PhysicalComponentJdoKey) oid;
        // Hands the key's pk to the consumer as field 18, the reverse of the supplier form above.
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        PhysicalComponentJdoKey o = (PhysicalComponentJdoKey) oid;
        // Sets pk_ straight from the key.
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // The key is built from its string form.
        return new PhysicalComponentJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new PhysicalComponentJdoKey();
    }

    public final static String jdoGetCDMSource_(PhysicalComponentJdo objPC) {
        // Every static getter follows this order: flags at 0 or below, no state manager, or a
        // field already loaded all return the field directly. Otherwise the state manager supplies
        // the value, receiving the current one as a fallback.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(PhysicalComponentJdo objPC, String val) {
        // Every static setter follows this order: flags equal to 0 or no state manager write the
        // field directly. Otherwise the state manager receives the old and new values and performs
        // the write.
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

    public final static Integer jdoGetadminState_(PhysicalComponentJdo objPC) {
        // Object-typed fields go through getObjectField, and the result is cast back to the field
        // type.
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(PhysicalComponentJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(PhysicalComponentJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(PhysicalComponentJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(PhysicalComponentJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(PhysicalComponentJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(PhysicalComponentJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        // The boolean field uses getBooleanField, so a managed object answers with the stored
        // flag.
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(PhysicalComponentJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(PhysicalComponentJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(PhysicalComponentJdo objPC, String val) {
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

    public final static String jdoGetguid_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(PhysicalComponentJdo objPC, String val) {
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

    public final static String jdoGetlabel_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(PhysicalComponentJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(PhysicalComponentJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(PhysicalComponentJdo objPC) {
        // getAllAttributes reads the time through this accessor.
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(PhysicalComponentJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(PhysicalComponentJdo objPC, String val) {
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

    public final static String jdoGetname_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(PhysicalComponentJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(PhysicalComponentJdo objPC, String val) {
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

    public final static PhysicalPackageJdo jdoGetparentPhysicalComponent_(PhysicalComponentJdo objPC) {
        // Unlike the other getters, this one does not check jdoFlags, so whenever a state manager
        // is attached and the field is not loaded, the read goes through the manager.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentPhysicalComponent_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentPhysicalComponent_;
        return (PhysicalPackageJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentPhysicalComponent_);
    }

    public final static void jdoSetparentPhysicalComponent_(PhysicalComponentJdo objPC, PhysicalPackageJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentPhysicalComponent_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentPhysicalComponent_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentPhysicalComponent_, val);
    }

    public final static String jdoGetpk_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(PhysicalComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        // pk_ is the key field, so a managed object sends a change of its pk through the state
        // manager like any other field.
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        // Primitive int fields use getIntField.
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(PhysicalComponentJdo objPC, int val) {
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

    public final static Integer jdoGetrelativePosition_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.relativePosition_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.relativePosition_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.relativePosition_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.relativePosition_);
    }

    public final static void jdoSetrelativePosition_(PhysicalComponentJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.relativePosition_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.relativePosition_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.relativePosition_, val);
    }

    public final static long jdoGetrunId_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.runId_;
        // Primitive long fields use getLongField.
        return sm.getLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_);
    }

    public final static void jdoSetrunId_(PhysicalComponentJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(PhysicalComponentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_, val);
    }

    public final static Integer jdoGettype_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.type_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.type_);
    }

    public final static void jdoSettype_(PhysicalComponentJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.type_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.type_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.type_, val);
    }

    public final static long jdoGetversion_(PhysicalComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_);
    }

    public final static void jdoSetversion_(PhysicalComponentJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        // The version is written through setLongField, the long-typed counterpart of the setters
        // above.
        sm.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Default serialisation writes the non-transient fields. The state manager, the flags and
        // attrPrios_ are left out.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This class never reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Any key object is turned into a string first. For example, a Long 42 becomes "42", and a
	 * null becomes the string "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already in refMap gives an empty result, so a cycle through merge comparisons
        // stops here.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo registers this same result in refMap itself. The put below stores the same
        // object again.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        // The value is kept only in memory. It is transient and is not part of the JDO field list.
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(PhysicalComponent obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // overwrite is always true and updateNow false here, so every attribute the incoming
        // object carries is queued over the stored value, whatever the stored priority.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}

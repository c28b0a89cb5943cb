/*
 * Holds one CPU topology record in the JDO store and moves data between it and the CPU model
 * object. Public fields carry the stored state; typed getters throw AttributeNotSetException when
 * a nullable field is empty, and the has methods test for null. The static persistJdo chain
 * resolves GUIDs, persists the parent first, then looks for an existing record in the pending
 * JdoUpdateMap or the store. It then creates, updates, morphs or replaces that record, queuing
 * per-attribute updates that updatePersistentStore applies in one pass. copyJdo, compareJdo and
 * getAllAttributes read the same fields for morphing, diffing and reporting.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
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
 * Persistent form of a CPU. Queries in this class filter on the field names themselves, for
 * example guid_ and version_, so renaming a field also changes the query strings built here.
 */
public class CPUJdo
    extends BaseJdo
    implements CPU
{
  /**
   * Shared by every instance and the static helpers; most failures in this class are written here
   * and swallowed rather than thrown to the caller.
   */
  private static Logger log_ = LogFactory.getLogger(CPUJdo.class);
  /**
   * Same string that getClassName returns: the name of the model interface, not of this JDO class.
   */
  static final String OBJECT_CLASS_NAME =
      "com.seldelor.platform.model.topology.sys.CPU";
  /**
   * Store version of the record, copied from ctx.getVersion() by the GUID constructor.
   * getJdoByGuidInternal matches on it exactly, and versionedJdoExists looks for any copy whose
   * version is not 0.
   */
  public long version_;
  /**
   * Primary key built by constructPk from the GUID and the version. A morph copies it onto the
   * replacement object, so the new object takes over the old one's store identity.
   */
  public String pk_;
  /**
   * Soft-delete flag. persistJdo queues an update that sets it back to false when a request
   * supplies a record that was deleted, and marks an old record deleted when it is replaced by one
   * of an unrelated class.
   */
  public boolean deleted_;
  /**
   * Run id of the request that last wrote the record. persistJdo queues a change only when it
   * differs from the current request, and getAllWithRunId selects on it.
   */
  public long runId_;
  /**
   * Lower numbers win. With a stored 5, a request at 3 overrides and lowers this to 3, a request
   * at 5 overrides without changing it, and a request at 7 does not override unless the record is
   * deleted.
   */
  public int priority_;
  /**
   * GUID kept in string form; getCmdbSource parses it again on every call.
   */
  public String cmdbSource_;
  /**
   * Attribute fields use wrapper types so that null means "not set". The has methods, the throwing
   * getters, and the null-or-overwrite rule in updateJdoByObj all depend on that.
   */
  public java.lang.String CPUType_;
  public java.lang.Integer numCPUs_;
  public java.lang.String manufacturer_;
  public java.lang.Integer CPUCoresEnabled_;
  public java.lang.Integer CPUCoresInstalled_;
  public java.lang.Integer CPUDiesInstalled_;
  public java.lang.Long CPUSpeed_;
  /**
   * Containing computer system. It is the only key attribute used by getJdoKeys and sameJdo (under
   * "parentCPU"), and updateJdoByObj links it through a Contains relationship.
   */
  public ComputerSystemJdo parentCPU_;
  public java.lang.Integer CPUDiesEnabled_;
  public java.lang.String managedSystemName_;
  public java.lang.String contextIp_;
  public java.lang.String createdBy_;
  /**
   * getLastModifiedTime unboxes this directly, so it must be set before that call. The GUID
   * constructor sets it; the no-argument constructor leaves it null.
   */
  public java.lang.Long lastModifiedTime_;
  public java.lang.String lastModifiedBy_;
  public java.lang.String displayName_;
  public java.lang.String objectType_;
  public java.lang.String bidiFormat_;
  public java.lang.String CDMSource_;
  public java.lang.String label_;
  public java.lang.Integer bidiFlag_;
  public java.lang.String description_;
  /**
   * String form of the GUID; getGuid parses it, and versionedJdoExists passes it to the query
   * unparsed.
   */
  public java.lang.String guid_;
  public java.lang.Integer adminState_;
  public java.lang.String sourceToken_;
  public java.lang.Integer level_;
  public java.lang.Integer majorVersion_;
  public java.lang.Integer release_;
  public java.lang.Integer modifier_;
  public java.lang.String versionString_;
  public java.lang.Long lastLifecycleStateTime_;
  public java.lang.Long lastAuditTime_;
  public java.lang.Integer lifecycleState_;
  /**
   * Owning organizational entity, linked by updateJdoByObj through an Owns relationship.
   */
  public OrganizationalEntityJdo primaryOwner_;
  public java.lang.String assetID_;
  public java.lang.String assetTag_;
  public java.lang.String CICategory_;
  public java.lang.Integer lastAuditState_;

  /**
   * Reports the model interface name, matching OBJECT_CLASS_NAME, rather than this class's own
   * name.
   */
  public String getClassName() {
    return "com.seldelor.platform.model.topology.sys.CPU";
  }

  /**
   * Creates a record for the given GUID, or a freshly generated one when the GUID is null, and
   * stamps it with the context's version, run id, priority, client IP and creator. Any exception
   * is logged and not rethrown. Fields assigned before the failure keep their values, and later
   * ones stay at their defaults.
   */
  public CPUJdo(Guid guidParam, TopologyActionContext ctx)
  {
    try {
      if (guidParam == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else
        setGuid(guidParam);
      // Must follow setGuid, because the key is derived from the GUID just stored.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);
      // The session user is recorded only for a regular-user session. A missing session or any
      // other kind of session records the creator as "system".
      if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
        setCreatedBy(ctx.getSessionContext().getUserName());
      else
        setCreatedBy("system");
      // A new record starts with its last modifier equal to its creator, and its modification time
      // set to the current clock in milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Leaves every field at its default, including a null lastModifiedTime_. getLastModifiedTime and
   * getAllAttributes therefore need that field set before they are called.
   */
  public CPUJdo() {
  }

  public long getVersion() {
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
   * Only flips the in-memory flag; it queues no update and touches no related objects.
   */
  public void delete()
  {
    this.deleted_ = true;
  }

  /**
   * Sets the flag first and then adds the GUID. If the GUID is unset or malformed, getGuid throws
   * after the flag is already true and the set is left unchanged.
   */
  public void delete(Set removedGuidSet) throws AttributeNotSetException
  {
    this.deleted_ = true;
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

  public void setRunId(long id)
  {
    this.runId_ = id;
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
   * Unlike the other getters, this returns null when the source is unset. A malformed stored value
   * is logged and the parse exception is rethrown.
   */
  public Guid getCmdbSource()
      throws GuidFormatException
  {
    if (this.cmdbSource_ == null)
      return null;
    try {
      return new Guid(this.cmdbSource_);
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { this.cmdbSource_ }));
      throw ex;
    }
  }

  public void setCmdbSource(Guid guidParam)
  {
    this.cmdbSource_ = guidParam.toString();
  }

  public java.lang.String getCreatedBy()
  {
    return this.createdBy_;
  }

  public long getLastModifiedTime()
  {
    return this.lastModifiedTime_.longValue();
  }

  public java.lang.String getLastModifiedBy()
  {
    return this.lastModifiedBy_;
  }

  public void setCreatedBy(java.lang.String createdBy)
  {
    this.createdBy_ = createdBy;
  }

  public void setLastModifiedTime(long lastModifiedTime)
  {
    this.lastModifiedTime_ = new java.lang.Long(lastModifiedTime);
  }

  public void setLastModifiedBy(java.lang.String lastModifiedBy)
  {
    this.lastModifiedBy_ = lastModifiedBy;
  }

  /**
   * Generates the name on first use when none is stored. If the instance is attached to a
   * persistence manager, it also writes the generated name through updatePersistentObjectJdoName.
   * Once a non-null name is held, later calls return it unchanged.
   */
  public java.lang.String getDisplayName()
      throws AttributeNotSetException
  {
    if (!hasDisplayName()) {
      this.displayName_ = generateDisplayName();

      // jdoGetPersistenceManager returns null for an instance not managed by a persistence
      // manager. In that case the generated name stays in memory only.
      if (((PersistenceCapable)this).jdoGetPersistenceManager() != null)
        updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), this.displayName_);
    }
    return this.displayName_;
  }

  public void setDisplayName(java.lang.String displayName)
  {
    this.displayName_ = displayName;
  }

  public boolean hasDisplayName()
  {
    return this.displayName_ != null;
  }

  /**
   * Each typed getter follows this pattern: a null field throws AttributeNotSetException instead
   * of returning null, so callers test with the matching has method first, as getAllAttributes and
   * updateJdoByObj do.
   */
  public java.lang.String getCPUType()
      throws AttributeNotSetException
  {
    if (this.CPUType_ == null)
      throw new AttributeNotSetException();
    return this.CPUType_;
  }

  public void setCPUType(java.lang.String CPUType)
  {
    this.CPUType_ = CPUType;
  }

  public boolean hasCPUType()
  {
    return this.CPUType_ != null;
  }

  /**
   * Numeric getters unbox the stored wrapper and numeric setters box the argument. A value of zero
   * therefore counts as set; only null counts as unset.
   */
  public int getNumCPUs()
      throws AttributeNotSetException
  {
    if (this.numCPUs_ == null)
      throw new AttributeNotSetException();
    return this.numCPUs_.intValue();
  }

  public void setNumCPUs(int numCPUs)
  {
    this.numCPUs_ = new java.lang.Integer(numCPUs);
  }

  public boolean hasNumCPUs()
  {
    return this.numCPUs_ != null;
  }

  public java.lang.String getManufacturer()
      throws AttributeNotSetException
  {
    if (this.manufacturer_ == null)
      throw new AttributeNotSetException();
    return this.manufacturer_;
  }

  public void setManufacturer(java.lang.String manufacturer)
  {
    this.manufacturer_ = manufacturer;
  }

  public boolean hasManufacturer()
  {
    return this.manufacturer_ != null;
  }

  public int getCPUCoresEnabled()
      throws AttributeNotSetException
  {
    if (this.CPUCoresEnabled_ == null)
      throw new AttributeNotSetException();
    return this.CPUCoresEnabled_.intValue();
  }

  public void setCPUCoresEnabled(int CPUCoresEnabled)
  {
    this.CPUCoresEnabled_ = new java.lang.Integer(CPUCoresEnabled);
  }

  public boolean hasCPUCoresEnabled()
  {
    return this.CPUCoresEnabled_ != null;
  }

  public int getCPUCoresInstalled()
      throws AttributeNotSetException
  {
    if (this.CPUCoresInstalled_ == null)
      throw new AttributeNotSetException();
    return this.CPUCoresInstalled_.intValue();
  }

  public void setCPUCoresInstalled(int CPUCoresInstalled)
  {
    this.CPUCoresInstalled_ = new java.lang.Integer(CPUCoresInstalled);
  }

  public boolean hasCPUCoresInstalled()
  {
    return this.CPUCoresInstalled_ != null;
  }

  public int getCPUDiesInstalled()
      throws AttributeNotSetException
  {
    if (this.CPUDiesInstalled_ == null)
      throw new AttributeNotSetException();
    return this.CPUDiesInstalled_.intValue();
  }

  public void setCPUDiesInstalled(int CPUDiesInstalled)
  {
    this.CPUDiesInstalled_ = new java.lang.Integer(CPUDiesInstalled);
  }

  public boolean hasCPUDiesInstalled()
  {
    return this.CPUDiesInstalled_ != null;
  }

  public long getCPUSpeed()
      throws AttributeNotSetException
  {
    if (this.CPUSpeed_ == null)
      throw new AttributeNotSetException();
    return this.CPUSpeed_.longValue();
  }

  public void setCPUSpeed(long CPUSpeed)
  {
    this.CPUSpeed_ = new java.lang.Long(CPUSpeed);
  }

  public boolean hasCPUSpeed()
  {
    return this.CPUSpeed_ != null;
  }

  /**
   * Returns the stored ComputerSystemJdo typed as the model interface.
   */
  public ComputerSystem getParent()
      throws AttributeNotSetException
  {
    if (this.parentCPU_ == null)
      throw new AttributeNotSetException();
    return this.parentCPU_;
  }

  /**
   * The argument must be a ComputerSystemJdo; any other ComputerSystem implementation fails the
   * cast with ClassCastException.
   */
  public void setParent(ComputerSystem parent)
  {
    this.parentCPU_ = ((ComputerSystemJdo)parent);
  }

  public boolean hasParent()
  {
    return this.parentCPU_ != null;
  }

  public int getCPUDiesEnabled()
      throws AttributeNotSetException
  {
    if (this.CPUDiesEnabled_ == null)
      throw new AttributeNotSetException();
    return this.CPUDiesEnabled_.intValue();
  }

  public void setCPUDiesEnabled(int CPUDiesEnabled)
  {
    this.CPUDiesEnabled_ = new java.lang.Integer(CPUDiesEnabled);
  }

  public boolean hasCPUDiesEnabled()
  {
    return this.CPUDiesEnabled_ != null;
  }

  public java.lang.String getManagedSystemName()
      throws AttributeNotSetException
  {
    if (this.managedSystemName_ == null)
      throw new AttributeNotSetException();
    return this.managedSystemName_;
  }

  public void setManagedSystemName(java.lang.String managedSystemName)
  {
    this.managedSystemName_ = managedSystemName;
  }

  public boolean hasManagedSystemName()
  {
    return this.managedSystemName_ != null;
  }

  public java.lang.String getContextIp()
      throws AttributeNotSetException
  {
    if (this.contextIp_ == null)
      throw new AttributeNotSetException();
    return this.contextIp_;
  }

  public void setContextIp(java.lang.String contextIp)
  {
    this.contextIp_ = contextIp;
  }

  public boolean hasContextIp()
  {
    return this.contextIp_ != null;
  }

  public java.lang.String getObjectType()
      throws AttributeNotSetException
  {
    if (this.objectType_ == null)
      throw new AttributeNotSetException();
    return this.objectType_;
  }

  public void setObjectType(java.lang.String objectType)
  {
    this.objectType_ = objectType;
  }

  public boolean hasObjectType()
  {
    return this.objectType_ != null;
  }

  public java.lang.String getBidiFormat()
      throws AttributeNotSetException
  {
    if (this.bidiFormat_ == null)
      throw new AttributeNotSetException();
    return this.bidiFormat_;
  }

  public void setBidiFormat(java.lang.String bidiFormat)
  {
    this.bidiFormat_ = bidiFormat;
  }

  public boolean hasBidiFormat()
  {
    return this.bidiFormat_ != null;
  }

  public java.lang.String getCDMSource()
      throws AttributeNotSetException
  {
    if (this.CDMSource_ == null)
      throw new AttributeNotSetException();
    return this.CDMSource_;
  }

  public void setCDMSource(java.lang.String CDMSource)
  {
    this.CDMSource_ = CDMSource;
  }

  public boolean hasCDMSource()
  {
    return this.CDMSource_ != null;
  }

  public java.lang.String getLabel()
      throws AttributeNotSetException
  {
    if (this.label_ == null)
      throw new AttributeNotSetException();
    return this.label_;
  }

  public void setLabel(java.lang.String label)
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
    if (this.bidiFlag_ == null)
      throw new AttributeNotSetException();
    return this.bidiFlag_.intValue();
  }

  public void setBidiFlag(int bidiFlag)
  {
    this.bidiFlag_ = new java.lang.Integer(bidiFlag);
  }

  public boolean hasBidiFlag()
  {
    return this.bidiFlag_ != null;
  }

  public java.lang.String getDescription()
      throws AttributeNotSetException
  {
    if (this.description_ == null)
      throw new AttributeNotSetException();
    return this.description_;
  }

  public void setDescription(java.lang.String description)
  {
    this.description_ = description;
  }

  public boolean hasDescription()
  {
    return this.description_ != null;
  }

  /**
   * A malformed stored GUID is logged and reported as AttributeNotSetException, so callers see the
   * same exception for a missing GUID and an unparsable one.
   */
  public Guid getGuid()
      throws AttributeNotSetException
  {
    if (this.guid_ == null)
      throw new AttributeNotSetException();
    try {
      return new Guid(this.guid_);
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { this.guid_ }));

      throw new AttributeNotSetException();
    }
  }

  /**
   * Stores the string form; getGuid turns it back into a Guid.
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
    if (this.adminState_ == null)
      throw new AttributeNotSetException();
    return this.adminState_.intValue();
  }

  public void setAdminState(int adminState)
  {
    this.adminState_ = new java.lang.Integer(adminState);
  }

  public boolean hasAdminState()
  {
    return this.adminState_ != null;
  }

  public java.lang.String getSourceToken()
      throws AttributeNotSetException
  {
    if (this.sourceToken_ == null)
      throw new AttributeNotSetException();
    return this.sourceToken_;
  }

  public void setSourceToken(java.lang.String sourceToken)
  {
    this.sourceToken_ = sourceToken;
  }

  public boolean hasSourceToken()
  {
    return this.sourceToken_ != null;
  }

  public int getLevel()
      throws AttributeNotSetException
  {
    if (this.level_ == null)
      throw new AttributeNotSetException();
    return this.level_.intValue();
  }

  public void setLevel(int level)
  {
    this.level_ = new java.lang.Integer(level);
  }

  public boolean hasLevel()
  {
    return this.level_ != null;
  }

  public int getMajorVersion()
      throws AttributeNotSetException
  {
    if (this.majorVersion_ == null)
      throw new AttributeNotSetException();
    return this.majorVersion_.intValue();
  }

  public void setMajorVersion(int majorVersion)
  {
    this.majorVersion_ = new java.lang.Integer(majorVersion);
  }

  public boolean hasMajorVersion()
  {
    return this.majorVersion_ != null;
  }

  public int getRelease()
      throws AttributeNotSetException
  {
    if (this.release_ == null)
      throw new AttributeNotSetException();
    return this.release_.intValue();
  }

  public void setRelease(int release)
  {
    this.release_ = new java.lang.Integer(release);
  }

  public boolean hasRelease()
  {
    return this.release_ != null;
  }

  public int getModifier()
      throws AttributeNotSetException
  {
    if (this.modifier_ == null)
      throw new AttributeNotSetException();
    return this.modifier_.intValue();
  }

  public void setModifier(int modifier)
  {
    this.modifier_ = new java.lang.Integer(modifier);
  }

  public boolean hasModifier()
  {
    return this.modifier_ != null;
  }

  public java.lang.String getVersionString()
      throws AttributeNotSetException
  {
    if (this.versionString_ == null)
      throw new AttributeNotSetException();
    return this.versionString_;
  }

  public void setVersionString(java.lang.String versionString)
  {
    this.versionString_ = versionString;
  }

  public boolean hasVersionString()
  {
    return this.versionString_ != null;
  }

  public long getLastLifecycleStateTime()
      throws AttributeNotSetException
  {
    if (this.lastLifecycleStateTime_ == null)
      throw new AttributeNotSetException();
    return this.lastLifecycleStateTime_.longValue();
  }

  public void setLastLifecycleStateTime(long lastLifecycleStateTime)
  {
    this.lastLifecycleStateTime_ = new java.lang.Long(lastLifecycleStateTime);
  }

  public boolean hasLastLifecycleStateTime()
  {
    return this.lastLifecycleStateTime_ != null;
  }

  public long getLastAuditTime()
      throws AttributeNotSetException
  {
    if (this.lastAuditTime_ == null)
      throw new AttributeNotSetException();
    return this.lastAuditTime_.longValue();
  }

  public void setLastAuditTime(long lastAuditTime)
  {
    this.lastAuditTime_ = new java.lang.Long(lastAuditTime);
  }

  public boolean hasLastAuditTime()
  {
    return this.lastAuditTime_ != null;
  }

  public int getLifecycleState()
      throws AttributeNotSetException
  {
    if (this.lifecycleState_ == null)
      throw new AttributeNotSetException();
    return this.lifecycleState_.intValue();
  }

  public void setLifecycleState(int lifecycleState)
  {
    this.lifecycleState_ = new java.lang.Integer(lifecycleState);
  }

  public boolean hasLifecycleState()
  {
    return this.lifecycleState_ != null;
  }

  public OrganizationalEntity getPrimaryOwner()
      throws AttributeNotSetException
  {
    if (this.primaryOwner_ == null)
      throw new AttributeNotSetException();
    return this.primaryOwner_;
  }

  /**
   * As with setParent, the argument must be the JDO implementation, here OrganizationalEntityJdo,
   * or the cast fails.
   */
  public void setPrimaryOwner(OrganizationalEntity primaryOwner)
  {
    this.primaryOwner_ = ((OrganizationalEntityJdo)primaryOwner);
  }

  public boolean hasPrimaryOwner()
  {
    return this.primaryOwner_ != null;
  }

  public java.lang.String getAssetID()
      throws AttributeNotSetException
  {
    if (this.assetID_ == null)
      throw new AttributeNotSetException();
    return this.assetID_;
  }

  public void setAssetID(java.lang.String assetID)
  {
    this.assetID_ = assetID;
  }

  public boolean hasAssetID()
  {
    return this.assetID_ != null;
  }

  public java.lang.String getAssetTag()
      throws AttributeNotSetException
  {
    if (this.assetTag_ == null)
      throw new AttributeNotSetException();
    return this.assetTag_;
  }

  public void setAssetTag(java.lang.String assetTag)
  {
    this.assetTag_ = assetTag;
  }

  public boolean hasAssetTag()
  {
    return this.assetTag_ != null;
  }

  public java.lang.String getCICategory()
      throws AttributeNotSetException
  {
    if (this.CICategory_ == null)
      throw new AttributeNotSetException();
    return this.CICategory_;
  }

  public void setCICategory(java.lang.String CICategory)
  {
    this.CICategory_ = CICategory;
  }

  public boolean hasCICategory()
  {
    return this.CICategory_ != null;
  }

  public int getLastAuditState()
      throws AttributeNotSetException
  {
    if (this.lastAuditState_ == null)
      throw new AttributeNotSetException();
    return this.lastAuditState_.intValue();
  }

  public void setLastAuditState(int lastAuditState)
  {
    this.lastAuditState_ = new java.lang.Integer(lastAuditState);
  }

  public boolean hasLastAuditState()
  {
    return this.lastAuditState_ != null;
  }

  /**
   * Delegates to the BaseJdo query with this class and the context's version; excludeSubclass is
   * passed through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(CPUJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Like getAll, but also restricted to records carrying the current request's run id.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(CPUJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Runs the BaseJdo cleanup for this class at the context's version.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(CPUJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Builds a map keyed by model attribute names. deleted, version, cmdbSource, createdBy,
   * lastModifiedTime and lastModifiedBy are always put, even when their value is null. Every other
   * attribute appears only when its has method is true. Each attribute sits in its own try, so one
   * failure is logged and the remaining attributes are still collected.
   */
  public Map getAllAttributes()
  {
    // 13 is only the initial capacity; the map grows as the attributes are added.
    Map allAttributeMap = new HashMap(13);
    allAttributeMap.put("deleted", new java.lang.Boolean(getDeleted()));
    allAttributeMap.put("version", new java.lang.Long(getVersion()));
    try
    {
      // Put even when unset, in which case the key maps to null. A malformed value is logged and
      // the key is left out.
      allAttributeMap.put("cmdbSource", getCmdbSource());
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
    }
    try {
      if (hasCPUType())
        allAttributeMap.put("CPUType", getCPUType());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasNumCPUs())
        allAttributeMap.put("numCPUs", new java.lang.Integer(getNumCPUs()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasManufacturer())
        allAttributeMap.put("manufacturer", getManufacturer());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasCPUCoresEnabled())
        allAttributeMap.put("CPUCoresEnabled", new java.lang.Integer(getCPUCoresEnabled()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasCPUCoresInstalled())
        allAttributeMap.put("CPUCoresInstalled", new java.lang.Integer(getCPUCoresInstalled()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasCPUDiesInstalled())
        allAttributeMap.put("CPUDiesInstalled", new java.lang.Integer(getCPUDiesInstalled()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasCPUSpeed())
        allAttributeMap.put("CPUSpeed", new java.lang.Long(getCPUSpeed()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      // Stored under "parent", while getJdoKeys and sameJdo use "parentCPU" for the same
      // reference.
      if (hasParent())
        allAttributeMap.put("parent", getParent());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasCPUDiesEnabled())
        allAttributeMap.put("CPUDiesEnabled", new java.lang.Integer(getCPUDiesEnabled()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasManagedSystemName())
        allAttributeMap.put("managedSystemName", getManagedSystemName());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasContextIp())
        allAttributeMap.put("contextIp", getContextIp());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    allAttributeMap.put("createdBy", getCreatedBy());
    try {
      if (hasObjectType())
        allAttributeMap.put("objectType", getObjectType());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasBidiFormat())
        allAttributeMap.put("bidiFormat", getBidiFormat());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasCDMSource())
        allAttributeMap.put("CDMSource", getCDMSource());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasLabel())
        allAttributeMap.put("label", getLabel());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasBidiFlag())
        allAttributeMap.put("bidiFlag", new java.lang.Integer(getBidiFlag()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasDescription())
        allAttributeMap.put("description", getDescription());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasGuid())
        allAttributeMap.put("guid", getGuid());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasAdminState())
        allAttributeMap.put("adminState", new java.lang.Integer(getAdminState()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // Unboxes lastModifiedTime_, so this line needs the field set, as the GUID constructor
    // ensures.
    allAttributeMap.put("lastModifiedTime", new java.lang.Long(getLastModifiedTime()));
    try {
      if (hasSourceToken())
        allAttributeMap.put("sourceToken", getSourceToken());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      // Included only when a name is already stored. The getDisplayName call here therefore never
      // generates a name or writes to the store.
      if (hasDisplayName())
        allAttributeMap.put("displayName", getDisplayName());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    allAttributeMap.put("lastModifiedBy", getLastModifiedBy());
    try {
      if (hasLevel())
        allAttributeMap.put("level", new java.lang.Integer(getLevel()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasMajorVersion())
        allAttributeMap.put("majorVersion", new java.lang.Integer(getMajorVersion()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasRelease())
        allAttributeMap.put("release", new java.lang.Integer(getRelease()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasModifier()) {
        allAttributeMap.put("modifier", new java.lang.Integer(getModifier()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasVersionString())
        allAttributeMap.put("versionString", getVersionString());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasLastLifecycleStateTime())
        allAttributeMap.put("lastLifecycleStateTime", new java.lang.Long(getLastLifecycleStateTime()));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasLastAuditTime())
        allAttributeMap.put("lastAuditTime", new java.lang.Long(getLastAuditTime()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasLifecycleState())
        allAttributeMap.put("lifecycleState", new java.lang.Integer(getLifecycleState()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasPrimaryOwner())
        allAttributeMap.put("primaryOwner", getPrimaryOwner());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasAssetID())
        allAttributeMap.put("assetID", getAssetID());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasAssetTag())
        allAttributeMap.put("assetTag", getAssetTag());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasCICategory())
        allAttributeMap.put("CICategory", getCICategory());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasLastAuditState())
        allAttributeMap.put("lastAuditState", new java.lang.Integer(getLastAuditState()));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return allAttributeMap;
  }

  /**
   * Builds the name from the parent's own generated display name. For a parent whose name
   * generates as "hostA", the CPU's name is also "hostA". getParent is called first, so a CPU
   * without a parent throws AttributeNotSetException instead of returning a name.
   */
  public String generateDisplayName()
      throws AttributeNotSetException
  {
    java.lang.String name = "";

    java.lang.String parentName = "";
    if (getParent() != null)
      parentName = parentName + ((BaseJdo)getParent()).generateDisplayName();
    name = name + parentName;

    // Uses the same length argument, 192, that updateJdoByObj passes for every short string
    // attribute.
    return purifyString(name, 192);
  }

  /**
   * Convenience form that supplies a fresh client token map; the tokens collected in it are
   * discarded.
   */
  public static CPUJdo persistJdo(CPU cpuObj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException
  {
    return persistJdo(cpuObj, new HashMap(), ctx);
  }

  /**
   * Top-level persist. It computes the GUID results once, queues every change for this CPU and its
   * related objects in one JdoUpdateMap, applies them together, and then updates GUID aliases when
   * aliasing is on. If GUID computation fails, the error is logged and a null guidMap is passed on
   * to the recursive call.
   */
  public static CPUJdo persistJdo(CPU cpuObj, Map clientTkMap, TopologyActionContext ctx)
      throws AccessException, MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // A fresh map handed to computeGuidResults; nothing here reads it afterwards.
    HashMap clientGuidMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(cpuObj, clientGuidMap);
      // The same property controls both correlateGuids before persisting and updateGuids after the
      // store update, so the two steps are always on or off together.
      if (Props.getTopomgrGuidAliasing())
      {
        correlateGuids(guidMap);
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }

    JdoUpdateMap updateMap = new JdoUpdateMap();

    // One processedObjs set is shared by the whole recursion, so each model object is applied at
    // most once even when several objects reach it.
    CPUJdo jdoObj = persistJdo(cpuObj, guidMap, ctx, new HashSet(), updateMap, clientTkMap);
    // The store is written only after the whole object graph has been queued, so lookups during
    // queuing see pending objects through the update map.
    updatePersistentStore(updateMap, ctx);
    log_.debug("Updating GUIDs");
    if (Props.getTopomgrGuidAliasing())
    {
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");
    return jdoObj;
  }

  /**
   * Recursive worker. It persists the parent first, then finds this CPU among pending updates or
   * in the store. A new record is created when none is found. A matching record of this class or a
   * subclass is updated in place, a record of a superclass is morphed, and a record of an
   * unrelated class is marked deleted and replaced.
   */
  public static CPUJdo persistJdo(CPU cpuObj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map clientTkMap)
      throws AccessException, MissingKeyException
  {
    try
    {
      // Runs before the lookup and update of this CPU. The parent therefore already sits in the
      // update map when updateJdoByObj resolves it through ComputerSystemJdo.findJdo. A missing
      // parent is logged and persisting continues.
      if (cpuObj.hasParent()) persistOther(cpuObj.getParent(),
          guidMap,
          ctx,
          processedObjs,
          updateMap,
          clientTkMap);

    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Searches the pending update map by top GUID first and only then queries the store by master
    // GUID. A missing top GUID throws MissingKeyException.
    BaseJdo cpuJdo = findJdo(cpuObj, guidMap, ctx, updateMap);
    if (cpuJdo == null) {
      // A new record takes the top GUID. Without one there is no identity to store under, so the
      // call fails with MissingKeyException.
      Guid jdoGuid = getTopGuid(guidMap, cpuObj);
      if (jdoGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { cpuObj }));

        throw new MissingKeyException();
      }

      CPUJdo newJdo = new CPUJdo(jdoGuid, ctx);
      try
      {
        // Records the client token: an object with a source token maps that token to its GUID.
        // Objects without a token are gathered in a Set under the "" key. Two token-less CPUs, for
        // example, leave "" mapped to a set of both GUIDs.
        if (cpuObj.hasSourceToken())
          clientTkMap.put(cpuObj.getSourceToken(), jdoGuid);
        else if (clientTkMap.containsKey(""))
        {
          Set guidSet = (Set)clientTkMap.get("");
          guidSet.add(jdoGuid);
          // The remove and put re-insert the same set object that was just modified; the map ends
          // with the same key and set.
          clientTkMap.remove("");
          clientTkMap.put("", guidSet);
        } else {
          Set guidSet = new HashSet();
          guidSet.add(jdoGuid);
          clientTkMap.put("", guidSet);
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // The creation entry is queued before updateJdoByObj adds this object's attribute updates.
      updateMap.add(newJdo, new JdoNewUpdate(newJdo));
      log_.debug("Adding object " + newJdo + " to updateMap with GUID " + jdoGuid);
      // updateNow is false, so fields are only queued and not written directly. overwrite is true,
      // because a new record has no values to protect.
      newJdo.updateJdoByObj(cpuObj, guidMap, ctx, processedObjs, updateMap, clientTkMap, false, true);
    }
    else {
      // Registers the existing record as a no-op entry, so later scans of the update map in
      // findJdo and findSpecificJdo find it without another store query.
      updateMap.add(cpuJdo, new JdoNoOpUpdate(cpuJdo));
      try
      {
        if (cpuObj.hasSourceToken())
          clientTkMap.put(cpuObj.getSourceToken(), cpuJdo.getGuid());
        else if (clientTkMap.containsKey(""))
        {
          Set guidSet = (Set)clientTkMap.get("");
          guidSet.add(cpuJdo.getGuid());
          clientTkMap.remove("");
          clientTkMap.put("", guidSet);
        } else {
          Set guidSet = new HashSet();
          guidSet.add(cpuJdo.getGuid());
          clientTkMap.put("", guidSet);
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // An existing value is replaced when the record was deleted or the request's priority number
      // is not higher than the stored one. For example, stored 2 with request 2 overrides, and
      // stored 2 with request 4 does not.
      boolean override = (cpuJdo.getDeleted()) || (ctx.getRequestContext().getPriority() <= cpuJdo.getPriority());

      // Resurrects a deleted record through a queued update rather than by writing the field.
      if (cpuJdo.getDeleted()) {
        updateMap.add(cpuJdo, new JdoPrimitiveUpdate(cpuJdo, "deleted", new java.lang.Boolean(false)));
      }

      // Lowered only on a strictly smaller number; an equal priority overrides the values but
      // leaves the stored priority as it is.
      if (ctx.getRequestContext().getPriority() < cpuJdo.getPriority()) {
        updateMap.add(cpuJdo, new JdoPrimitiveUpdate(cpuJdo, "priority", new java.lang.Integer(ctx.getRequestContext().getPriority())));
      }

      if (CPUJdo.class.isAssignableFrom(cpuJdo.getClass()))
      {
        ((CPUJdo)cpuJdo).updateJdoByObj(cpuObj, guidMap, ctx, processedObjs, updateMap, clientTkMap, false, override);

        // Refreshed only in the in-place branch; the morph and replace branches build new objects
        // whose constructor already takes the current run id.
        if (cpuJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(cpuJdo, new JdoPrimitiveUpdate(cpuJdo, "runId", new java.lang.Long(ctx.getRequestContext().getRunId())));
        }

      }
      else if (cpuJdo.getClass().isAssignableFrom(CPUJdo.class)) {
        // The stored record is an instance of a superclass of CPUJdo, so it is turned into a
        // CPUJdo that keeps its GUID and primary key.
        log_.debug("Need to morph - Object exists with super class " + cpuJdo.getClass());

        CPUJdo newJdo = null;
        try {
          newJdo = new CPUJdo(cpuJdo.getGuid(), ctx);
          // Copying the key gives the replacement the stored record's identity instead of the key
          // the constructor derived.
          newJdo.setPk(cpuJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

          throw new MissingKeyException();
        }
        // The copy comes first, so values held only by the old record survive. The morph is then
        // queued, and the request's attributes are applied last under the computed override rule.
        cpuJdo.copyJdo(newJdo, updateMap);
        morphJdo(cpuJdo, newJdo, updateMap);
        newJdo.updateJdoByObj(cpuObj, guidMap, ctx, processedObjs, updateMap, clientTkMap, false, override);
      }
      else {
        // The stored record's class is neither CPUJdo nor an ancestor of it, so it cannot be
        // morphed.
        log_.debug("Want class CPUJdo, got " + cpuJdo.getClass().getName());

        // The old record is marked deleted, and a new CPUJdo with the same GUID is built. The new
        // object enters the update map only through the updates that updateJdoByObj queues for it.
        updateMap.add(cpuJdo, new JdoPrimitiveUpdate(cpuJdo, "deleted", new java.lang.Boolean(true)));
        try {
          CPUJdo newJdo = new CPUJdo(cpuJdo.getGuid(), ctx);
          newJdo.updateJdoByObj(cpuObj, guidMap, ctx, processedObjs, updateMap, clientTkMap, false, override);
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    // Looks up the result again through the update map. After a morph, the object that now
    // carries this GUID is returned instead of the one originally found.
    BaseJdo foundJdo = findJdo(cpuObj, guidMap, ctx, updateMap);
    // After a morph or replacement, the object found through the update map is the new CPUJdo. Any
    // other class yields null.
    CPUJdo objToReturn = (foundJdo instanceof CPUJdo) ? (CPUJdo)foundJdo : null;
    // When nothing usable is found, findJdoTest repeats the lookup, with sameJdoTest logging any
    // parent mismatch it meets. The failure is then logged and null is returned.
    if ((objToReturn == null) || (!(objToReturn instanceof CPUJdo))) {
      findJdoTest(cpuObj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "CPUJdo" }));
    }

    return objToReturn;
  }

  /**
   * Same persist as the three-argument persistJdo, but it hands back the client token map: source
   * tokens map to GUIDs, and "" maps to a set of GUIDs for token-less objects.
   */
  public static Map persistJdo2(CPU cpuObj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException
  {
    Map clientTkMap = new HashMap();
    persistJdo(cpuObj, clientTkMap, ctx);
    return clientTkMap;
  }

  /**
   * Returns null when the model object carries no GUID. Otherwise it resolves the GUID through the
   * alias table before querying.
   */
  public static BaseJdo getJdoByGuid(CPU cpuObj, TopologyActionContext ctx)
  {
    try {
      if ((!cpuObj.hasGuid()) || (cpuObj.getGuid() == null))
        return null;

      return getJdoByGuid(cpuObj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }return null;
  }

  /**
   * Computes the GUID results again and queries the store by master GUID. A null master GUID with
   * a top GUID present means nothing is stored yet and returns null. With neither GUID present, it
   * throws MissingKeyException. GUID computation or query failures are logged and give null.
   */
  public static BaseJdo getJdo(CPU objParam, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap clientGuidMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(objParam, clientGuidMap);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

      return null;
    }
    Guid jdoGuid = getMasterGuid(guidMap, objParam);
    if (jdoGuid == null) {
      if (getTopGuid(guidMap, objParam) == null) {
        throw new MissingKeyException();
      }
      return null;
    }

    try
    {
      return getJdoByGuidInternal(jdoGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }return null;
  }

  /**
   * Maps an alias to its master GUID first; an unknown GUID gives null without querying the store.
   */
  public static BaseJdo getJdoByGuid(Guid guidParam, TopologyActionContext ctx)
  {
    try {
      Guid master = GuidAliasing.findMaster(guidParam);
      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo not found : " + guidParam);

        return null;
      }
      return getJdoByGuidInternal(master, ctx);
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
    }
    return null;
  }

  /**
   * Queries for this class at the context's exact version. With version 7, the filter is "guid_ ==
   * param1 && version_ == 7", and the GUID string is bound to param1. A missing record or any
   * exception gives null.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guidParam, TopologyActionContext ctx)
  {
    try
    {
      String filterStr = "guid_ == param1 && version_ == " + ctx.getVersion();

      java.util.List params = new Vector();
      params.add(guidParam.toString());

      String declareParams = "java.lang.String param1";

      BaseJdo jdoObj = runQuerySingle(filterStr, declareParams, params, CPUJdo.class, ctx.getPersistenceManager());

      if (jdoObj != null) {
        log_.debug("com.seldelor.platform.model.topology.sys.CPU found : " + guidParam);
        return jdoObj;
      }log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.CPUJdo not found - " + filterStr);

    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
    }return null;
  }

  /**
   * Looks up by top GUID, scanning every pending object in the update map first, so the cost grows
   * with the number of queued objects. A pending object whose GUID cannot be read is logged and
   * skipped. The store is queried by master GUID only when no pending object matches.
   */
  public static BaseJdo findJdo(CPU objParam, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    Guid jdoGuid = getTopGuid(guidMap, objParam);
    if (jdoGuid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { objParam }));

      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + objParam + " with GUID " + jdoGuid);

    Set updateSet = updateMap.getJdos();
    Iterator iter = updateSet.iterator();

    while (iter.hasNext()) {
      BaseJdo jdo = (BaseJdo)iter.next();
      try {
        if (jdo.getGuid().equals(jdoGuid)) {
          log_.debug("Found jdo " + jdo + " for object " + objParam + " with GUID " + jdoGuid);
          return jdo;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    Guid masterGuid = getMasterGuid(guidMap, objParam);
    if (masterGuid == null) {
      return null;
    }return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Key-based lookup that does not need precomputed GUIDs. A MissingKeyException from the search
   * is replaced by a new one carrying the model class name.
   */
  public static BaseJdo findJdo(CPU objParam, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    BaseJdo jdo = null;
    boolean mkex = false;
    try
    {
      jdo = findSpecificJdo(objParam, ctx, updateMap);
      if (jdo != null)
        return jdo;
    }
    catch (MissingKeyException mkex2) {
      mkex = true;
    }
    if (mkex) {
      throw new MissingKeyException("com.seldelor.platform.model.topology.sys.CPU");
    }
    return null;
  }

  /**
   * Matches the key attributes from getJdoKeys against pending CPUJdo objects. It falls back to
   * getJdo, which recomputes GUIDs and queries the store.
   */
  public static BaseJdo findSpecificJdo(CPU objParam, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    Map objKeyMap = null;
    try {
      Set updateSet = updateMap.getJdos();
      objKeyMap = getJdoKeys(objParam, ctx, updateMap);

      Iterator iter = updateSet.iterator();
      while (iter.hasNext()) {
        BaseJdo jdo = (BaseJdo)iter.next();
        if (!(jdo instanceof CPUJdo)) continue; if (((CPUJdo)jdo).sameJdo(objParam, objKeyMap, ctx, updateMap)) {
          return jdo;
        }
      }

      BaseJdo jdo = getJdo(objParam, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
      return null;
    } finally {
      // The key map is cleared in the finally block, so it is emptied on both return and
      // exception. The map is local, so clearing only drops its references.
      if (objKeyMap != null) {
        objKeyMap.clear();
        objKeyMap = null;
      }
    }
  }

  /**
   * Same search as findJdo, used after a failed persist. sameJdoTest logs each parent mismatch it
   * finds, so the log shows why the normal lookup missed.
   */
  public static BaseJdo findJdoTest(CPU objParam, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(objParam, ctx, updateMap);
    if (jdo != null)
      return jdo;
    return null;
  }

  public static BaseJdo findSpecificJdoTest(CPU objParam, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    Set updateSet = updateMap.getJdos();
    Iterator iter = updateSet.iterator();
    while (iter.hasNext()) {
      BaseJdo jdo = (BaseJdo)iter.next();
      if ((jdo instanceof CPU) && 
        (((CPUJdo)jdo).sameJdoTest(objParam, ctx, updateMap))) {
        return jdo;
      }
    }

    BaseJdo jdo = getJdo(objParam, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }

  /**
   * Compares only the parent: the key map's resolved parent against this record's parent as it
   * stands after queued updates (findLatestValue). A key map without "parentCPU", because the
   * model had no parent or its lookup failed, gives false. Such CPUs never match a pending object
   * here and fall through to the store lookup.
   */
  public boolean sameJdo(CPU objParam, Map objKeyMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean same = true;

    if (same == true)
    {
      if (objKeyMap.get("parentCPU") != null) {
        BaseJdo objVal = (BaseJdo)objKeyMap.get("parentCPU");
        BaseJdo cVal = (BaseJdo)findLatestValue(this, "parent", this.parentCPU_, updateMap);

        if (jdoCompare(objVal, cVal) == false)
          same = false;
      }
      else {
        same = false;
      }
    }
    return same == true;
  }

  /**
   * Diagnostic twin of sameJdo that resolves the parent itself and logs a mismatch with both
   * values. Unlike sameJdo, a model object without a parent counts as a match.
   */
  public boolean sameJdoTest(CPU objParam, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    boolean same = true;

    if (same == true)
    {
      try {
        if (objParam.hasParent()) {
          BaseJdo objVal = ComputerSystemJdo.findJdo(objParam.getParent(), ctx, updateMap);
          BaseJdo cVal = (BaseJdo)findLatestValue(this, "parent", this.parentCPU_, updateMap);
          if (jdoCompare(objVal, cVal) == false) {
            same = false;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
              new Object[] { "com.seldelor.platform.model.topology.sys.CPU", 
              cVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
            new Object[] { "com.seldelor.platform.model.topology.sys.CPU", "parent" }), 
            new Exception());
        same = false;
      }
    }

    return same == true;
  }

  /**
   * Collects the key attributes used by sameJdo, currently only the parent under "parentCPU".
   * Lookup failures are logged and leave the key out. A lookup that returns null stores a null
   * value, which sameJdo also treats as no match.
   */
  public static Map getJdoKeys(CPU objParam, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map objKeyMap = new HashMap(13);
    try {
      if (objParam.hasParent()) {
        objKeyMap.put("parentCPU", ComputerSystemJdo.findJdo(objParam.getParent(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
          new Object[] { "com.seldelor.platform.model.topology.sys.CPU", "parent" }), new Exception());
    }
    catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    return objKeyMap;
  }

  public boolean similarJdo(CPUJdo jdoParam)
  {
    if (jdoParam == null) {
      return false;
    }
    boolean condition = false;

    return condition != true;
  }

  /**
   * Applies one model object to this record. For each attribute the source has, when this record's
   * value is null or overwrite is set, it queues a JdoPrimitiveUpdate. When updateNow is set, it
   * also writes the field at once. Short strings are bounded with 192 and may be bidi-transformed.
   * Any uncaught exception is logged and rethrown as MissingKeyException.
   */
  public void updateJdoByObj(CPU fromObjParam, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map clientTkMap, boolean updateNow, boolean overwrite)
      throws MissingKeyException
  {
    // Guards against applying the same model object twice within one persist. The object is added
    // to the set only after the parent step.
    if (processedObjs.contains(fromObjParam)) {
      return;
    }
    try
    {
      java.lang.String bidiFmt = null;

      // Format precedence: the format already stored on this record, then the request's format,
      // then the fixed default string.
      if (hasBidiFormat()) {
        bidiFmt = getBidiFormat();
      } else {
        bidiFmt = ctx.getRequestContext().getBidiFormat();
      }
      if (bidiFmt == null) {
        bidiFmt = "ILYNN";
      }
      // Read from the request before fromObjParam's own flag is overwritten below. Every
      // transformation check in this method uses this request value.
      int bidiFlg = ctx.getRequestContext().getBidiFlag();
      // The caller's model object is modified: its format and flag are replaced before any
      // attribute is read from it.
      fromObjParam.setBidiFormat(bidiFmt);
      fromObjParam.setBidiFlag(3);

      try
      {
        if (fromObjParam.hasParent()) {
          ComputerSystemJdo objValue = null;
          // Resolves the parent through the GUID map, the update map and the store. Because
          // persistJdo persisted the parent first, it is normally found among the pending updates.
          objValue = (ComputerSystemJdo)ComputerSystemJdo.findJdo(fromObjParam.getParent(), guidMap, ctx, updateMap);

          if (objValue != null) {
            // The parent update is queued whenever the parent is found, even when overwrite is
            // false. The Contains link and the direct field write happen only when this record has
            // no parent yet or overwrite is set.
            updateMap.add(this, new JdoParentUpdate(this, "parent", objValue, null, false));

            if ((this.parentCPU_ == null) || (overwrite)) {
              if (updateNow) {
                log_.debug("Updating Now parentCPU");
                this.parentCPU_ = objValue;
              }
              // Queues the reverse side on the parent: its "CPU" attribute is pointed at this
              // record, with Contains as the relationship class.
              updateMap.add(objValue, new JdoObjectUpdate(objValue, "CPU", this, true, Contains.class, false));

              // Whatever CPU the parent currently holds is also registered in the update map, as a
              // no-op entry.
              BaseJdo xJdo = objValue.CPU_;
              if (xJdo != null)
                updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      processedObjs.add(fromObjParam);
      try {
        if ((fromObjParam.hasCPUType()))
        {
          if ((this.CPUType_ == null) || (overwrite)) {
            java.lang.String cValue = fromObjParam.getCPUType();

            // The string is bounded first and transformed afterwards, so the transformation sees
            // the already bounded value.
            cValue = purifyString(cValue, 192);

            // Transformed only when the model object has a format and the request flag is not the
            // constant 3.
            if ((fromObjParam.hasBidiFormat()) && (bidiFlg != 3))
            {
              log_.debug("BiDi Transf ofCPUType");
              cValue = BiDiEngine.BiDiStringTransformation(cValue, fromObjParam.getBidiFormat(), null);

            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "CPUType", cValue));
            if (updateNow) {
              this.CPUType_ = cValue;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasNumCPUs()))
        {
          if ((this.numCPUs_ == null) || (overwrite)) {
            // Boxed once for the queued update; when updateNow is set, the field receives a
            // separate box holding the same value.
            java.lang.Integer cValue = new java.lang.Integer(fromObjParam.getNumCPUs());


            updateMap.add(this, new JdoPrimitiveUpdate(this, "numCPUs", cValue));
            if (updateNow)
              this.numCPUs_ = new java.lang.Integer(fromObjParam.getNumCPUs());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasManufacturer()))
        {
          if ((this.manufacturer_ == null) || (overwrite)) {
            java.lang.String cValue = fromObjParam.getManufacturer();

            cValue = purifyString(cValue, 192);

            if ((fromObjParam.hasBidiFormat()) && (bidiFlg != 3))
            {
              log_.debug("BiDi Transf ofmanufacturer");
              cValue = BiDiEngine.BiDiStringTransformation(cValue, fromObjParam.getBidiFormat(), null);

            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "manufacturer", cValue));
            if (updateNow) {
              this.manufacturer_ = cValue;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasCPUCoresEnabled()))
        {
          if ((this.CPUCoresEnabled_ == null) || (overwrite)) {
            java.lang.Integer cValue = new java.lang.Integer(fromObjParam.getCPUCoresEnabled());


            updateMap.add(this, new JdoPrimitiveUpdate(this, "CPUCoresEnabled", cValue));
            if (updateNow)
              this.CPUCoresEnabled_ = new java.lang.Integer(fromObjParam.getCPUCoresEnabled());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasCPUCoresInstalled()))
        {
          if ((this.CPUCoresInstalled_ == null) || (overwrite)) {
            java.lang.Integer cValue = new java.lang.Integer(fromObjParam.getCPUCoresInstalled());


            updateMap.add(this, new JdoPrimitiveUpdate(this, "CPUCoresInstalled", cValue));
            if (updateNow)
              this.CPUCoresInstalled_ = new java.lang.Integer(fromObjParam.getCPUCoresInstalled());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasCPUDiesInstalled()))
        {
          if ((this.CPUDiesInstalled_ == null) || (overwrite)) {
            java.lang.Integer cValue = new java.lang.Integer(fromObjParam.getCPUDiesInstalled());


            updateMap.add(this, new JdoPrimitiveUpdate(this, "CPUDiesInstalled", cValue));
            if (updateNow)
              this.CPUDiesInstalled_ = new java.lang.Integer(fromObjParam.getCPUDiesInstalled());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasCPUSpeed()))
        {
          if ((this.CPUSpeed_ == null) || (overwrite)) {
            java.lang.Long cValue = new java.lang.Long(fromObjParam.getCPUSpeed());


            updateMap.add(this, new JdoPrimitiveUpdate(this, "CPUSpeed", cValue));
            if (updateNow)
              this.CPUSpeed_ = new java.lang.Long(fromObjParam.getCPUSpeed());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasCPUDiesEnabled()))
        {
          if ((this.CPUDiesEnabled_ == null) || (overwrite)) {
            java.lang.Integer cValue = new java.lang.Integer(fromObjParam.getCPUDiesEnabled());


            updateMap.add(this, new JdoPrimitiveUpdate(this, "CPUDiesEnabled", cValue));
            if (updateNow)
              this.CPUDiesEnabled_ = new java.lang.Integer(fromObjParam.getCPUDiesEnabled());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasManagedSystemName()))
        {
          if ((this.managedSystemName_ == null) || (overwrite)) {
            java.lang.String cValue = fromObjParam.getManagedSystemName();

            cValue = purifyString(cValue, 192);

            if ((fromObjParam.hasBidiFormat()) && (bidiFlg != 3))
            {
              log_.debug("BiDi Transf ofmanagedSystemName");
              cValue = BiDiEngine.BiDiStringTransformation(cValue, fromObjParam.getBidiFormat(), null);

            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", cValue));
            if (updateNow) {
              this.managedSystemName_ = cValue;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasContextIp()))
        {
          if ((this.contextIp_ == null) || (overwrite)) {
            java.lang.String cValue = fromObjParam.getContextIp();

            cValue = purifyString(cValue, 192);

            if ((fromObjParam.hasBidiFormat()) && (bidiFlg != 3))
            {
              log_.debug("BiDi Transf ofcontextIp");
              cValue = BiDiEngine.BiDiStringTransformation(cValue, fromObjParam.getBidiFormat(), null);

            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", cValue));
            if (updateNow) {
              this.contextIp_ = cValue;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        // Unlike the other attributes, the object type is queued whenever present, with no
        // null-or-overwrite check, and a failure here is not logged.
        if ((fromObjParam.hasObjectType()))
        {
          java.lang.String cValue = fromObjParam.getObjectType();
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", cValue));
          if (updateNow)
            this.objectType_ = fromObjParam.getObjectType();
        }
      }
      catch (AttributeNotSetException ex)
      {
      }try {
        if ((fromObjParam.hasBidiFormat()))
        {
          if ((this.bidiFormat_ == null) || (overwrite)) {
            java.lang.String cValue = fromObjParam.getBidiFormat();

            cValue = purifyString(cValue, 192);

            if ((fromObjParam.hasBidiFormat()) && (bidiFlg != 3))
            {
              log_.debug("BiDi Transf ofbidiFormat");
              cValue = BiDiEngine.BiDiStringTransformation(cValue, fromObjParam.getBidiFormat(), null);

            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", cValue));
            if (updateNow) {
              this.bidiFormat_ = cValue;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasCDMSource()))
        {
          if ((this.CDMSource_ == null) || (overwrite)) {
            java.lang.String cValue = fromObjParam.getCDMSource();

            cValue = purifyString(cValue, 192);

            if ((fromObjParam.hasBidiFormat()) && (bidiFlg != 3))
            {
              log_.debug("BiDi Transf ofCDMSource");
              cValue = BiDiEngine.BiDiStringTransformation(cValue, fromObjParam.getBidiFormat(), null);

            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", cValue));
            if (updateNow) {
              this.CDMSource_ = cValue;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasLabel()))
        {
          if ((this.label_ == null) || (overwrite)) {
            java.lang.String cValue = fromObjParam.getLabel();

            cValue = purifyString(cValue, 192);

            if ((fromObjParam.hasBidiFormat()) && (bidiFlg != 3))
            {
              log_.debug("BiDi Transf oflabel");
              cValue = BiDiEngine.BiDiStringTransformation(cValue, fromObjParam.getBidiFormat(), null);

            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", cValue));
            if (updateNow) {
              this.label_ = cValue;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasBidiFlag()))
        {
          if ((this.bidiFlag_ == null) || (overwrite)) {
            java.lang.Integer cValue = new java.lang.Integer(fromObjParam.getBidiFlag());


            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", cValue));
            if (updateNow)
              this.bidiFlag_ = new java.lang.Integer(fromObjParam.getBidiFlag());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasDescription()))
        {
          if ((this.description_ == null) || (overwrite)) {
            java.lang.String cValue = fromObjParam.getDescription();

            // purifyBlob is used instead of purifyString and takes no length argument, so the
            // description is not given the 192 bound.
            cValue = purifyBlob(cValue);

            if ((fromObjParam.hasBidiFormat()) && (bidiFlg != 3))
            {
              log_.debug("BiDi Transf ofdescription");
              cValue = BiDiEngine.BiDiStringTransformation(cValue, fromObjParam.getBidiFormat(), null);

            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", cValue));
            if (updateNow)
              this.description_ = cValue;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasAdminState()))
        {
          if ((this.adminState_ == null) || (overwrite)) {
            java.lang.Integer cValue = new java.lang.Integer(fromObjParam.getAdminState());


            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", cValue));
            if (updateNow)
              this.adminState_ = new java.lang.Integer(fromObjParam.getAdminState());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasSourceToken()))
        {
          if ((this.sourceToken_ == null) || (overwrite)) {
            java.lang.String cValue = fromObjParam.getSourceToken();

            cValue = purifyString(cValue, 192);

            if ((fromObjParam.hasBidiFormat()) && (bidiFlg != 3))
            {
              log_.debug("BiDi Transf ofsourceToken");
              cValue = BiDiEngine.BiDiStringTransformation(cValue, fromObjParam.getBidiFormat(), null);

            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", cValue));
            if (updateNow) {
              this.sourceToken_ = cValue;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasLevel()))
        {
          if ((this.level_ == null) || (overwrite)) {
            java.lang.Integer cValue = new java.lang.Integer(fromObjParam.getLevel());


            updateMap.add(this, new JdoPrimitiveUpdate(this, "level", cValue));
            if (updateNow)
              this.level_ = new java.lang.Integer(fromObjParam.getLevel());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasMajorVersion()))
        {
          if ((this.majorVersion_ == null) || (overwrite)) {
            java.lang.Integer cValue = new java.lang.Integer(fromObjParam.getMajorVersion());


            updateMap.add(this, new JdoPrimitiveUpdate(this, "majorVersion", cValue));
            if (updateNow)
              this.majorVersion_ = new java.lang.Integer(fromObjParam.getMajorVersion());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasRelease()))
        {
          if ((this.release_ == null) || (overwrite)) {
            java.lang.Integer cValue = new java.lang.Integer(fromObjParam.getRelease());


            updateMap.add(this, new JdoPrimitiveUpdate(this, "release", cValue));
            if (updateNow)
              this.release_ = new java.lang.Integer(fromObjParam.getRelease());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasModifier()))
        {
          if ((this.modifier_ == null) || (overwrite)) {
            java.lang.Integer cValue = new java.lang.Integer(fromObjParam.getModifier());


            updateMap.add(this, new JdoPrimitiveUpdate(this, "modifier", cValue));
            if (updateNow)
              this.modifier_ = new java.lang.Integer(fromObjParam.getModifier());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasVersionString()))
        {
          if ((this.versionString_ == null) || (overwrite)) {
            java.lang.String cValue = fromObjParam.getVersionString();

            cValue = purifyString(cValue, 192);

            if ((fromObjParam.hasBidiFormat()) && (bidiFlg != 3))
            {
              log_.debug("BiDi Transf ofversionString");
              cValue = BiDiEngine.BiDiStringTransformation(cValue, fromObjParam.getBidiFormat(), null);

            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "versionString", cValue));
            if (updateNow) {
              this.versionString_ = cValue;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasLastLifecycleStateTime()))
        {
          if ((this.lastLifecycleStateTime_ == null) || (overwrite)) {
            java.lang.Long cValue = new java.lang.Long(fromObjParam.getLastLifecycleStateTime());


            updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", cValue));
            if (updateNow)
              this.lastLifecycleStateTime_ = new java.lang.Long(fromObjParam.getLastLifecycleStateTime());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasLastAuditTime()))
        {
          if ((this.lastAuditTime_ == null) || (overwrite)) {
            java.lang.Long cValue = new java.lang.Long(fromObjParam.getLastAuditTime());


            updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", cValue));
            if (updateNow)
              this.lastAuditTime_ = new java.lang.Long(fromObjParam.getLastAuditTime());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasLifecycleState()))
        {
          if ((this.lifecycleState_ == null) || (overwrite)) {
            java.lang.Integer cValue = new java.lang.Integer(fromObjParam.getLifecycleState());


            updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", cValue));
            if (updateNow)
              this.lifecycleState_ = new java.lang.Integer(fromObjParam.getLifecycleState());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        // The owner is persisted through persistOther whenever the model has one, even when this
        // record keeps its existing owner. The Owns link is queued only when the record has no
        // owner or overwrite is set.
        OrganizationalEntityJdo objValue = null;
        if ((fromObjParam.hasPrimaryOwner())) {
          objValue = (OrganizationalEntityJdo)persistOther(fromObjParam.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, clientTkMap);

          if ((this.primaryOwner_ == null) || (overwrite))
          {
            updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", objValue, false, Owns.class, false));
            if (updateNow)
              this.primaryOwner_ = objValue;
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasAssetID()))
        {
          if ((this.assetID_ == null) || (overwrite)) {
            java.lang.String cValue = fromObjParam.getAssetID();

            cValue = purifyString(cValue, 192);

            if ((fromObjParam.hasBidiFormat()) && (bidiFlg != 3))
            {
              log_.debug("BiDi Transf ofassetID");
              cValue = BiDiEngine.BiDiStringTransformation(cValue, fromObjParam.getBidiFormat(), null);

            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", cValue));
            if (updateNow) {
              this.assetID_ = cValue;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasAssetTag()))
        {
          if ((this.assetTag_ == null) || (overwrite)) {
            java.lang.String cValue = fromObjParam.getAssetTag();

            cValue = purifyString(cValue, 192);

            if ((fromObjParam.hasBidiFormat()) && (bidiFlg != 3))
            {
              log_.debug("BiDi Transf ofassetTag");
              cValue = BiDiEngine.BiDiStringTransformation(cValue, fromObjParam.getBidiFormat(), null);

            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", cValue));
            if (updateNow) {
              this.assetTag_ = cValue;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasCICategory()))
        {
          if ((this.CICategory_ == null) || (overwrite)) {
            java.lang.String cValue = fromObjParam.getCICategory();

            cValue = purifyString(cValue, 192);

            if ((fromObjParam.hasBidiFormat()) && (bidiFlg != 3))
            {
              log_.debug("BiDi Transf ofCICategory");
              cValue = BiDiEngine.BiDiStringTransformation(cValue, fromObjParam.getBidiFormat(), null);

            }

            updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", cValue));
            if (updateNow) {
              this.CICategory_ = cValue;
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }try
      {
        if ((fromObjParam.hasLastAuditState()))
        {
          if ((this.lastAuditState_ == null) || (overwrite)) {
            java.lang.Integer cValue = new java.lang.Integer(fromObjParam.getLastAuditState());


            updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", cValue));
            if (updateNow)
              this.lastAuditState_ = new java.lang.Integer(fromObjParam.getLastAuditState());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      return;
    }
    catch (Exception ex)
    {
      // Any failure in the attribute steps ends here. An existing MissingKeyException is rethrown
      // unchanged, and every other exception becomes a new MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

      if ((ex instanceof MissingKeyException))
        throw ((MissingKeyException)ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  /**
   * Copies only non-null fields, so the target keeps its own value wherever this record has none.
   * version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are not copied; the target keeps
   * what its constructor or caller set, as persistJdo does with the primary key before a morph.
   */
  public void copyJdo(BaseJdo copyTo, JdoUpdateMap updateMap)
  {
    // A target of another class is logged and left untouched.
    if (!(copyTo instanceof CPUJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    CPUJdo targetObj = (CPUJdo)copyTo;
    try {
      if (this.parentCPU_ != null) {
        // The parent goes through checkForMorphTarget. If the parent itself was morphed in this
        // update map, the copy points at its replacement rather than the superseded object.
        targetObj.parentCPU_ = ((ComputerSystemJdo)updateMap.checkForMorphTarget(this.parentCPU_));
      }
      if (this.CPUType_ != null) {
        targetObj.CPUType_ = this.CPUType_;
      }
      if (this.numCPUs_ != null) {
        targetObj.numCPUs_ = this.numCPUs_;
      }
      if (this.manufacturer_ != null) {
        targetObj.manufacturer_ = this.manufacturer_;
      }
      if (this.CPUCoresEnabled_ != null) {
        targetObj.CPUCoresEnabled_ = this.CPUCoresEnabled_;
      }
      if (this.CPUCoresInstalled_ != null) {
        targetObj.CPUCoresInstalled_ = this.CPUCoresInstalled_;
      }
      if (this.CPUDiesInstalled_ != null) {
        targetObj.CPUDiesInstalled_ = this.CPUDiesInstalled_;
      }
      if (this.CPUSpeed_ != null) {
        targetObj.CPUSpeed_ = this.CPUSpeed_;
      }
      if (this.CPUDiesEnabled_ != null) {
        targetObj.CPUDiesEnabled_ = this.CPUDiesEnabled_;
      }
      if (this.managedSystemName_ != null) {
        targetObj.managedSystemName_ = this.managedSystemName_;
      }
      if (this.contextIp_ != null) {
        targetObj.contextIp_ = this.contextIp_;
      }
      if (this.createdBy_ != null) {
        targetObj.createdBy_ = this.createdBy_;
      }
      if (this.objectType_ != null) {
        targetObj.objectType_ = this.objectType_;
      }
      if (this.bidiFormat_ != null) {
        targetObj.bidiFormat_ = this.bidiFormat_;
      }
      if (this.CDMSource_ != null) {
        targetObj.CDMSource_ = this.CDMSource_;
      }
      if (this.label_ != null) {
        targetObj.label_ = this.label_;
      }
      if (this.bidiFlag_ != null) {
        targetObj.bidiFlag_ = this.bidiFlag_;
      }
      if (this.description_ != null) {
        targetObj.description_ = this.description_;
      }
      if (this.guid_ != null) {
        targetObj.guid_ = this.guid_;
      }
      if (this.adminState_ != null) {
        targetObj.adminState_ = this.adminState_;
      }
      if (this.lastModifiedTime_ != null) {
        targetObj.lastModifiedTime_ = this.lastModifiedTime_;
      }
      if (this.sourceToken_ != null) {
        targetObj.sourceToken_ = this.sourceToken_;
      }
      if (this.displayName_ != null) {
        targetObj.displayName_ = this.displayName_;
      }
      if (this.lastModifiedBy_ != null) {
        targetObj.lastModifiedBy_ = this.lastModifiedBy_;
      }
      if (this.level_ != null) {
        targetObj.level_ = this.level_;
      }
      if (this.majorVersion_ != null) {
        targetObj.majorVersion_ = this.majorVersion_;
      }
      if (this.release_ != null) {
        targetObj.release_ = this.release_;
      }
      if (this.modifier_ != null) {
        targetObj.modifier_ = this.modifier_;
      }
      if (this.versionString_ != null) {
        targetObj.versionString_ = this.versionString_;
      }
      if (this.lastLifecycleStateTime_ != null) {
        targetObj.lastLifecycleStateTime_ = this.lastLifecycleStateTime_;
      }
      if (this.lastAuditTime_ != null) {
        targetObj.lastAuditTime_ = this.lastAuditTime_;
      }
      if (this.lifecycleState_ != null) {
        targetObj.lifecycleState_ = this.lifecycleState_;
      }
      if (this.primaryOwner_ != null) {
        targetObj.primaryOwner_ = this.primaryOwner_;
      }
      if (this.assetID_ != null) {
        targetObj.assetID_ = this.assetID_;
      }
      if (this.assetTag_ != null) {
        targetObj.assetTag_ = this.assetTag_;
      }
      if (this.CICategory_ != null) {
        targetObj.CICategory_ = this.CICategory_;
      }
      if (this.lastAuditState_ != null)
        targetObj.lastAuditState_ = this.lastAuditState_;
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * Does nothing for this type.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
  }

  public void deleteJdoRefs(TopologyActionContext ctx)
  {
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
  }

  /**
   * Clears the deleted flag only; related objects are not restored here.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();
  }

  /**
   * Starts a comparison with an empty pair map.
   */
  public ObjectCompareResults compareJdo(BaseJdo obj, boolean compareTransient, boolean deep)
  {
    return compareJdo(obj, compareTransient, deep, new TwoDimensionalMap());
  }

  /**
   * Field-by-field diff against another CPUJdo. A pair counts as different when exactly one side
   * is null or the values are unequal. parentCPU_, contextIp_, objectType_, CDMSource_,
   * displayName_, cmdbSource_ and the bookkeeping fields are not compared. The primary owner is
   * compared recursively with the shared pair map.
   */
  public ObjectCompareResults compareJdo(BaseJdo obj, boolean compareTransient, boolean deep, TwoDimensionalMap resultMap)
  {
    // The pair is recorded before any nested comparison, so a cycle returning to the same pair
    // gets an empty result instead of recursing forever.
    if (resultMap.get(this, obj) != null) {
      return new ObjectCompareResults(this, obj);
    }

    ObjectCompareResults results = new ObjectCompareResults(this, obj);
    resultMap.put(this, obj, results);

    CPUJdo toObj = null;
    try {
      // A different class makes the cast fail, and the comparison ends with the still-empty
      // result.
      toObj = (CPUJdo)obj;
    }
    catch (Exception ex) {
      return results;
    }

    ObjectCompareResults nestedResults = null;

    // Each attribute follows this pattern. For example, "x86" against null records ("x86", null),
    // null against "x86" records (null, "x86"), and two equal strings record nothing.
    if ((this.CPUType_ != null) || (toObj.CPUType_ != null))
      if (this.CPUType_ == null)
        results.addNestedResults("CPUType", new PrimitiveCompareResults(null, toObj.CPUType_));
      else if (toObj.CPUType_ == null)
        results.addNestedResults("CPUType", new PrimitiveCompareResults(this.CPUType_, null));
      else if (!this.CPUType_.equals(toObj.CPUType_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUType");
        results.addNestedResults("CPUType", new PrimitiveCompareResults(this.CPUType_, toObj.CPUType_));
      }
    // Wrapper equals compares values, so two separately boxed 4s count as equal and produce no
    // entry.
    if ((this.numCPUs_ != null) || (toObj.numCPUs_ != null))
      if (this.numCPUs_ == null)
        results.addNestedResults("numCPUs", new PrimitiveCompareResults(null, toObj.numCPUs_));
      else if (toObj.numCPUs_ == null)
        results.addNestedResults("numCPUs", new PrimitiveCompareResults(this.numCPUs_, null));
      else if (!this.numCPUs_.equals(toObj.numCPUs_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = numCPUs");
        results.addNestedResults("numCPUs", new PrimitiveCompareResults(this.numCPUs_, toObj.numCPUs_));
      }
    if ((this.manufacturer_ != null) || (toObj.manufacturer_ != null))
      if (this.manufacturer_ == null)
        results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, toObj.manufacturer_));
      else if (toObj.manufacturer_ == null)
        results.addNestedResults("manufacturer", new PrimitiveCompareResults(this.manufacturer_, null));
      else if (!this.manufacturer_.equals(toObj.manufacturer_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = manufacturer");
        results.addNestedResults("manufacturer", new PrimitiveCompareResults(this.manufacturer_, toObj.manufacturer_));
      }
    if ((this.CPUCoresEnabled_ != null) || (toObj.CPUCoresEnabled_ != null))
      if (this.CPUCoresEnabled_ == null)
        results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(null, toObj.CPUCoresEnabled_));
      else if (toObj.CPUCoresEnabled_ == null)
        results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(this.CPUCoresEnabled_, null));
      else if (!this.CPUCoresEnabled_.equals(toObj.CPUCoresEnabled_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUCoresEnabled");
        results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(this.CPUCoresEnabled_, toObj.CPUCoresEnabled_));
      }
    if ((this.CPUCoresInstalled_ != null) || (toObj.CPUCoresInstalled_ != null))
      if (this.CPUCoresInstalled_ == null)
        results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(null, toObj.CPUCoresInstalled_));
      else if (toObj.CPUCoresInstalled_ == null)
        results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(this.CPUCoresInstalled_, null));
      else if (!this.CPUCoresInstalled_.equals(toObj.CPUCoresInstalled_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUCoresInstalled");
        results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(this.CPUCoresInstalled_, toObj.CPUCoresInstalled_));
      }
    if ((this.CPUDiesInstalled_ != null) || (toObj.CPUDiesInstalled_ != null))
      if (this.CPUDiesInstalled_ == null)
        results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(null, toObj.CPUDiesInstalled_));
      else if (toObj.CPUDiesInstalled_ == null)
        results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(this.CPUDiesInstalled_, null));
      else if (!this.CPUDiesInstalled_.equals(toObj.CPUDiesInstalled_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUDiesInstalled");
        results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(this.CPUDiesInstalled_, toObj.CPUDiesInstalled_));
      }
    if ((this.CPUSpeed_ != null) || (toObj.CPUSpeed_ != null))
      if (this.CPUSpeed_ == null)
        results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(null, toObj.CPUSpeed_));
      else if (toObj.CPUSpeed_ == null)
        results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(this.CPUSpeed_, null));
      else if (!this.CPUSpeed_.equals(toObj.CPUSpeed_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUSpeed");
        results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(this.CPUSpeed_, toObj.CPUSpeed_));
      }
    if ((this.CPUDiesEnabled_ != null) || (toObj.CPUDiesEnabled_ != null))
      if (this.CPUDiesEnabled_ == null)
        results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(null, toObj.CPUDiesEnabled_));
      else if (toObj.CPUDiesEnabled_ == null)
        results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(this.CPUDiesEnabled_, null));
      else if (!this.CPUDiesEnabled_.equals(toObj.CPUDiesEnabled_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUDiesEnabled");
        results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(this.CPUDiesEnabled_, toObj.CPUDiesEnabled_));
      }
    if ((this.managedSystemName_ != null) || (toObj.managedSystemName_ != null))
      if (this.managedSystemName_ == null)
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, toObj.managedSystemName_));
      else if (toObj.managedSystemName_ == null)
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, null));
      else if (!this.managedSystemName_.equals(toObj.managedSystemName_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, toObj.managedSystemName_));
      }
    if ((this.createdBy_ != null) || (toObj.createdBy_ != null))
      if (this.createdBy_ == null)
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, toObj.createdBy_));
      else if (toObj.createdBy_ == null)
        results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, null));
      else if (!this.createdBy_.equals(toObj.createdBy_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, toObj.createdBy_));
      }
    if ((this.bidiFormat_ != null) || (toObj.bidiFormat_ != null))
      if (this.bidiFormat_ == null)
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, toObj.bidiFormat_));
      else if (toObj.bidiFormat_ == null)
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, null));
      else if (!this.bidiFormat_.equals(toObj.bidiFormat_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, toObj.bidiFormat_));
      }
    if ((this.label_ != null) || (toObj.label_ != null))
      if (this.label_ == null)
        results.addNestedResults("label", new PrimitiveCompareResults(null, toObj.label_));
      else if (toObj.label_ == null)
        results.addNestedResults("label", new PrimitiveCompareResults(this.label_, null));
      else if (!this.label_.equals(toObj.label_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(this.label_, toObj.label_));
      }
    if ((this.bidiFlag_ != null) || (toObj.bidiFlag_ != null))
      if (this.bidiFlag_ == null)
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, toObj.bidiFlag_));
      else if (toObj.bidiFlag_ == null)
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, null));
      else if (!this.bidiFlag_.equals(toObj.bidiFlag_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, toObj.bidiFlag_));
      }
    if ((this.description_ != null) || (toObj.description_ != null))
      if (this.description_ == null)
        results.addNestedResults("description", new PrimitiveCompareResults(null, toObj.description_));
      else if (toObj.description_ == null)
        results.addNestedResults("description", new PrimitiveCompareResults(this.description_, null));
      else if (!this.description_.equals(toObj.description_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(this.description_, toObj.description_));
      }
    if ((this.guid_ != null) || (toObj.guid_ != null))
      if (this.guid_ == null)
        results.addNestedResults("guid", new PrimitiveCompareResults(null, toObj.guid_));
      else if (toObj.guid_ == null)
        results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, null));
      else if (!this.guid_.equals(toObj.guid_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, toObj.guid_));
      }
    if ((this.adminState_ != null) || (toObj.adminState_ != null))
      if (this.adminState_ == null)
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, toObj.adminState_));
      else if (toObj.adminState_ == null)
        results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, null));
      else if (!this.adminState_.equals(toObj.adminState_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, toObj.adminState_));
      }
    // Compared like any other attribute, so two records written at different moments always report
    // a lastModifiedTime difference.
    if ((this.lastModifiedTime_ != null) || (toObj.lastModifiedTime_ != null))
      if (this.lastModifiedTime_ == null)
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, toObj.lastModifiedTime_));
      else if (toObj.lastModifiedTime_ == null)
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, null));
      else if (!this.lastModifiedTime_.equals(toObj.lastModifiedTime_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastModifiedTime");
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, toObj.lastModifiedTime_));
      }
    if ((this.sourceToken_ != null) || (toObj.sourceToken_ != null))
      if (this.sourceToken_ == null)
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, toObj.sourceToken_));
      else if (toObj.sourceToken_ == null)
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, null));
      else if (!this.sourceToken_.equals(toObj.sourceToken_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, toObj.sourceToken_));
      }
    if ((this.lastModifiedBy_ != null) || (toObj.lastModifiedBy_ != null))
      if (this.lastModifiedBy_ == null)
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, toObj.lastModifiedBy_));
      else if (toObj.lastModifiedBy_ == null)
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, null));
      else if (!this.lastModifiedBy_.equals(toObj.lastModifiedBy_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, toObj.lastModifiedBy_));
      }
    if ((this.level_ != null) || (toObj.level_ != null))
      if (this.level_ == null)
        results.addNestedResults("level", new PrimitiveCompareResults(null, toObj.level_));
      else if (toObj.level_ == null)
        results.addNestedResults("level", new PrimitiveCompareResults(this.level_, null));
      else if (!this.level_.equals(toObj.level_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = level");
        results.addNestedResults("level", new PrimitiveCompareResults(this.level_, toObj.level_));
      }
    if ((this.majorVersion_ != null) || (toObj.majorVersion_ != null))
      if (this.majorVersion_ == null)
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, toObj.majorVersion_));
      else if (toObj.majorVersion_ == null)
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(this.majorVersion_, null));
      else if (!this.majorVersion_.equals(toObj.majorVersion_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = majorVersion");
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(this.majorVersion_, toObj.majorVersion_));
      }
    if ((this.release_ != null) || (toObj.release_ != null))
      if (this.release_ == null)
        results.addNestedResults("release", new PrimitiveCompareResults(null, toObj.release_));
      else if (toObj.release_ == null)
        results.addNestedResults("release", new PrimitiveCompareResults(this.release_, null));
      else if (!this.release_.equals(toObj.release_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = release");
        results.addNestedResults("release", new PrimitiveCompareResults(this.release_, toObj.release_));
      }
    if ((this.modifier_ != null) || (toObj.modifier_ != null))
      if (this.modifier_ == null)
        results.addNestedResults("modifier", new PrimitiveCompareResults(null, toObj.modifier_));
      else if (toObj.modifier_ == null)
        results.addNestedResults("modifier", new PrimitiveCompareResults(this.modifier_, null));
      else if (!this.modifier_.equals(toObj.modifier_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = modifier");
        results.addNestedResults("modifier", new PrimitiveCompareResults(this.modifier_, toObj.modifier_));
      }
    if ((this.versionString_ != null) || (toObj.versionString_ != null))
      if (this.versionString_ == null)
        results.addNestedResults("versionString", new PrimitiveCompareResults(null, toObj.versionString_));
      else if (toObj.versionString_ == null)
        results.addNestedResults("versionString", new PrimitiveCompareResults(this.versionString_, null));
      else if (!this.versionString_.equals(toObj.versionString_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = versionString");
        results.addNestedResults("versionString", new PrimitiveCompareResults(this.versionString_, toObj.versionString_));
      }
    if ((this.lastLifecycleStateTime_ != null) || (toObj.lastLifecycleStateTime_ != null))
      if (this.lastLifecycleStateTime_ == null)
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, toObj.lastLifecycleStateTime_));
      else if (toObj.lastLifecycleStateTime_ == null)
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.lastLifecycleStateTime_, null));
      else if (!this.lastLifecycleStateTime_.equals(toObj.lastLifecycleStateTime_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastLifecycleStateTime");
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.lastLifecycleStateTime_, toObj.lastLifecycleStateTime_));
      }
    if ((this.lastAuditTime_ != null) || (toObj.lastAuditTime_ != null))
      if (this.lastAuditTime_ == null)
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, toObj.lastAuditTime_));
      else if (toObj.lastAuditTime_ == null)
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.lastAuditTime_, null));
      else if (!this.lastAuditTime_.equals(toObj.lastAuditTime_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastAuditTime");
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.lastAuditTime_, toObj.lastAuditTime_));
      }
    if ((this.lifecycleState_ != null) || (toObj.lifecycleState_ != null))
      if (this.lifecycleState_ == null)
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, toObj.lifecycleState_));
      else if (toObj.lifecycleState_ == null)
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.lifecycleState_, null));
      else if (!this.lifecycleState_.equals(toObj.lifecycleState_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lifecycleState");
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.lifecycleState_, toObj.lifecycleState_));
      }
    // A one-sided owner is recorded as an ObjectCompareResults. The last branch is reached only
    // when both owners are present; their nested result is added only if it is not empty.
    if ((this.primaryOwner_ == null) && (toObj.primaryOwner_ != null))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(null, toObj.primaryOwner_));
    }
    else if ((this.primaryOwner_ != null) && (toObj.primaryOwner_ == null))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(this.primaryOwner_, null));
    }
    else if ((this.primaryOwner_ != null) || (toObj.primaryOwner_ != null))
    {
      nestedResults = this.primaryOwner_.compareJdo(toObj.primaryOwner_, compareTransient, deep, resultMap);
      if (nestedResults.isEmpty() == false)
        results.addNestedResults("primaryOwner", nestedResults);
    }
    if ((this.assetID_ != null) || (toObj.assetID_ != null))
      if (this.assetID_ == null)
        results.addNestedResults("assetID", new PrimitiveCompareResults(null, toObj.assetID_));
      else if (toObj.assetID_ == null)
        results.addNestedResults("assetID", new PrimitiveCompareResults(this.assetID_, null));
      else if (!this.assetID_.equals(toObj.assetID_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = assetID");
        results.addNestedResults("assetID", new PrimitiveCompareResults(this.assetID_, toObj.assetID_));
      }
    if ((this.assetTag_ != null) || (toObj.assetTag_ != null))
      if (this.assetTag_ == null)
        results.addNestedResults("assetTag", new PrimitiveCompareResults(null, toObj.assetTag_));
      else if (toObj.assetTag_ == null)
        results.addNestedResults("assetTag", new PrimitiveCompareResults(this.assetTag_, null));
      else if (!this.assetTag_.equals(toObj.assetTag_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = assetTag");
        results.addNestedResults("assetTag", new PrimitiveCompareResults(this.assetTag_, toObj.assetTag_));
      }
    if ((this.CICategory_ != null) || (toObj.CICategory_ != null))
      if (this.CICategory_ == null)
        results.addNestedResults("CICategory", new PrimitiveCompareResults(null, toObj.CICategory_));
      else if (toObj.CICategory_ == null)
        results.addNestedResults("CICategory", new PrimitiveCompareResults(this.CICategory_, null));
      else if (!this.CICategory_.equals(toObj.CICategory_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CICategory");
        results.addNestedResults("CICategory", new PrimitiveCompareResults(this.CICategory_, toObj.CICategory_));
      }
    if ((this.lastAuditState_ != null) || (toObj.lastAuditState_ != null)) {
      if (this.lastAuditState_ == null)
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, toObj.lastAuditState_));
      else if (toObj.lastAuditState_ == null)
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.lastAuditState_, null));
      else if (!this.lastAuditState_.equals(toObj.lastAuditState_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastAuditState");
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.lastAuditState_, toObj.lastAuditState_));
      }
    }

    return results;
  }

  /**
   * Checks whether any stored record with this GUID has a version other than 0, passing guid_ as a
   * string without parsing it.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    String filterStr = "guid_ == guidParam && version_ != 0";

    String declareParams = "java.lang.String guidParam";
    java.util.List params = new Vector();
    params.add(this.guid_);

    return runQuerySingle(filterStr, declareParams, params, CPUJdo.class, ctx.getPersistenceManager(), true) != null;
  }
}

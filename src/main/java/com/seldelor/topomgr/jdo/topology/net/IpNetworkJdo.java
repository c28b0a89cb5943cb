/*
 * Persists network topology objects through JDO and merges incoming IpNetwork data into stored
 * rows. persistJdo computes GUIDs, finds an existing row among JDOs queued in a JdoUpdateMap or
 * else in the store by master GUID, queues new, no-op and field updates, and only then passes the
 * map to updatePersistentStore. updateJdoByObj writes an attribute when the stored one is empty or
 * when an overwrite flag allows it; the flag comes from request priority and the deleted state.
 * Rows match on netmask plus subnetAddress, or else on managedSystemName. The jdo-prefixed members
 * let a javax.jdo StateManager read, replace and copy the 25 persistent fields by their
 * jdoFieldNames index.
 */
package com.seldelor.topomgr.jdo.topology.net;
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
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
 * Each instance stands for one stored row whose identity is pk_, which the constructor builds from
 * the GUID and the context version. As an IpNetwork it offers the same getters and setters as the
 * incoming objects it is merged from. As PersistenceCapable, its fields are driven by the
 * StateManager through the callbacks at the end of the class.
 */
public class IpNetworkJdo extends BaseJdo implements IpNetwork, PersistenceCapable {
  private static Logger log_ = LogFactory.getLogger(IpNetworkJdo.class);
  /**
   * Returned by getClassName and used as the message of the MissingKeyException thrown by findJdo,
   * and in the Jdo.E.8 and Jdo.E.9 log entries; it names the model interface, not this JDO class.
   */
  final static String OBJECT_CLASS_NAME =
      "com.seldelor.platform.model.topology.net.IpNetwork";

  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Context version of the row. getJdoByGuidInternal only returns rows whose version equals the
   * current context version, and versionedJdoExists looks for any row of the GUID whose version is
   * not 0.
   */
  public long version_;
  /**
   * Primary key and the only field carried in an IpNetworkJdoKey object id; it sits at index 18 of
   * jdoFieldNames, which is why the key-copy methods use jdoInheritedFieldCount + 18.
   */
  public String pk_;
  /**
   * Soft-delete flag: delete sets it and restoreJdo clears it, while the row stays in the store.
   * persistJdo queues a reset to false when new data arrives for a deleted row, and a deleted row
   * is always overwritten regardless of priority.
   */
  public boolean deleted_;
  /**
   * Run id of the last request that wrote the row; persistJdo queues an update to the current
   * request's run id whenever an existing row of this class carries a different one.
   */
  public long runId_;
  /**
   * Smaller numbers win. A request with a priority less than or equal to this value may overwrite
   * attributes, and a strictly smaller one also replaces this value: stored 5 and request 3 give
   * overwrite and a new priority of 3.
   */
  public int priority_;
  /**
   * Holds a GUID in string form; getCmdbSource parses it again on every call, so a malformed value
   * only shows up when it is read.
   */
  public String cmdbSource_;
  public String createdBy_;
  /**
   * Boxed so that an unset time can be null. The GUID-taking constructor fills it from
   * System.currentTimeMillis; getLastModifiedTime unboxes it, while getAllAttributes reads it
   * through jdoGetlastModifiedTime_ and keeps a null as it is.
   */
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  /**
   * Cached result of generateDisplayName; null means not yet generated, and getDisplayName fills
   * it on the first read.
   */
  public String displayName_;
  /**
   * Together with subnetAddress_ this forms the first matching key used by sameJdo, sameJdoTest,
   * similarJdo and getJdoKeys; managedSystemName_ alone forms the second, tried only when the
   * first pair fails.
   */
  public String netmask_;
  public String type_;
  public String name_;
  public String subnetAddress_;
  public String managedSystemName_;

  /**
   * Taken from the request context when the object is built through the GUID-taking constructor,
   * and later replaced only through updateJdoByObj.
   */
  public String contextIp_;
  public String objectType_;
  public String bidiFormat_;
  /**
   * A separate column from cmdbSource_ despite the similar name: it is a plain string at index 0
   * of jdoFieldNames, whereas cmdbSource_ is a GUID string at index 4.
   */
  public String CDMSource_;
  public String label_;
  /**
   * Boxed so that null marks the flag as unset; getBidiFlag unboxes it only after that check.
   */
  public Integer bidiFlag_;
  public String description_;
  /**
   * GUID in string form. getGuid parses it on each read, findJdo compares candidates by the parsed
   * value, and getJdoByGuidInternal and versionedJdoExists query the store on the string.
   */
  public String guid_;
  /**
   * Boxed for the same reason as bidiFlag_: null means unset, and the int accessors box and unbox
   * around it.
   */
  public Integer adminState_;
  public String sourceToken_;

  /**
   * Builds a new row for the current request that is not yet stored. Identity fields come from the
   * GUID and the context version; run id, priority and context IP come from the request context,
   * and the audit fields from the session. Attribute values are not set here; persistJdo fills
   * them afterwards through updateJdoByObj.
   */
  public IpNetworkJdo(Guid guid, TopologyActionContext ctx) {
    try {
      // If the guid already exists, just use it. Otherwise, generate a
      // unique guid for the object.
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }

      // The key depends on both the GUID and the context version, so the GUID has to be set before
      // this line; getGuid here parses the string just stored.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      // Because the request's run id and priority are copied at creation, a later persistJdo from
      // the same request neither queues a runId update nor finds a lower priority for this row.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);

      // A regular user in the session is recorded by user name; a missing session context or a
      // non-regular user is recorded as "system". For example, a request with no session context
      // gets createdBy "system".
      if (ctx.getSessionContext() != null &&
          ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // At creation the last modifier is the creator, read back from the createdBy_ just set, and
      // the time is the current clock in milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    } catch (Exception ex) {
      // Any exception, such as one from a null context or request context, is only logged under
      // Jdo.E.0; the object is still returned with whatever fields were set before the failure.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Leaves every field at its Java default. jdoNewInstance and the static registration block use
   * this constructor, and the StateManager then fills the fields.
   */
  public IpNetworkJdo() {
   // noop
  }

  public long getVersion() {
    return version_;
  }

  /*      For JDO use only */
  public void setVersion(long version) {
    version_ = version;
  }

  /*      For JDO use only */
  public String getPk() {
    return pk_;
  }

  /*      For JDO use only */
  public void setPk(String pk) {
    pk_ = pk;
  }


  public boolean getDeleted() {
    return deleted_;
  }

  /*      For JDO use only */
  public void setDeleted(boolean deleted) {
    deleted_ = deleted;
  }

  /* Mark the object as deleted */
  public void delete() {
    deleted_ = true;
  }

  /* Mark the object as deleted */
  public void delete(Set removedGuidSet) throws AttributeNotSetException{
    deleted_ = true;
    removedGuidSet.add(getGuid());
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }

  /* Mark the object as not deleted */
  public void undelete() {
    deleted_ = false;
  }

  /* For JDO use only */
  public long getRunId() {
    return runId_;
  }

  /* For JDO use only */
  public void setRunId(long runId) {
    runId_ = runId;
  }

  /* For JDO use only */
  public int getPriority() {
    return priority_;
  }

  /* For JDO use only */
  public void setPriority(int priority) {
    priority_ = priority;
  }

  /* For JDO use only */
  public Guid getCmdbSource() throws GuidFormatException {
    if (cmdbSource_ == null) {
      return null;
    } else {
      try {
        return new Guid(cmdbSource_);
      } catch (GuidFormatException ex) {
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.2", new Object[] {cmdbSource_}));
        throw ex;
      }
    }
  }

  /* For JDO use only */
  public void setCmdbSource(Guid cmdbSource) {
    // Stores the string form of the GUID. The argument must be non-null since toString is called
    // on it, so this setter cannot clear the source.
    cmdbSource_ = cmdbSource.toString();
  }

  /* For JDO use only */
  public String getCreatedBy() {
    return createdBy_;
  }

  /* For JDO use only */
  public long getLastModifiedTime() {
    // Unboxes the stored Long; when the field is null this throws NullPointerException, which is
    // why getAllAttributes reads the time through jdoGetlastModifiedTime_ instead.
    return lastModifiedTime_;
  }

  /* For JDO use only */
  public String getLastModifiedBy() {
    return lastModifiedBy_;
  }

  /* For JDO use only */
  public void setCreatedBy(String createdBy) {
    this.createdBy_ = createdBy;
  }

  /* For JDO use only */
  public void setLastModifiedTime(long time) {
    // Boxes the primitive so that lastModifiedTime_ can still use null for an unset time.
    lastModifiedTime_ = new Long(time);
  }

  /* For JDO use only */
  public void setLastModifiedBy(String lastModifiedBy) {
    lastModifiedBy_ = lastModifiedBy;
  }



  /* For JDO use only */
  public String getDisplayName() throws AttributeNotSetException {
    // Generates the display name lazily from the name attribute, so it throws
    // AttributeNotSetException when neither a display name nor a name is set. A generated value is
    // cached in displayName_. When the object is attached to a persistence manager, the value is
    // also passed with the GUID to updatePersistentObjectJdoName.
    if (!hasDisplayName()) {
      displayName_ = generateDisplayName();
      // jdoGetPersistenceManager returns null while no StateManager is attached, so an object
      // built only in memory keeps the generated name in the field alone.
      if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
        updatePersistentObjectJdoName(
            ((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
      }
    }
    return displayName_;
  }

  /* For JDO use only */
  public void setDisplayName(String displayName) {
    displayName_ = displayName;
  }

  /* For JDO use only */
  public boolean hasDisplayName() {
    return displayName_ != null;
  }


  // Start methods to access attributes

  /* Netmask */
  public String getNetmask() throws AttributeNotSetException {
    // Every attribute getter follows this pattern: a null field means the attribute was never set
    // and raises AttributeNotSetException, so callers test the matching has method first, as
    // getAllAttributes does.
    if (netmask_ == null) {
      throw new AttributeNotSetException();
    }

    return netmask_;
  }

  /* Netmask */
  public void setNetmask(String netmask) {
    // Setters store the value as given, including null, which makes the matching has method return
    // false again.
    this.netmask_ = netmask;
  }

  /* Netmask */
  public boolean hasNetmask() {
    return netmask_ != null;
  }

  /* this is the subtype name of the non-abstract sub-class */
  public String getType() throws AttributeNotSetException {
    if (type_ == null) {
      throw new AttributeNotSetException();
    }

    return type_;
  }

  /* this is the subtype name of the non-abstract sub-class */
  public void setType(String type) {
    this.type_ = type;
  }

  /* this is the subtype name of the non-abstract sub-class */
  public boolean hasType() {
    return type_ != null;
  }

  /* The human readable name. */
  public String getName() throws AttributeNotSetException {
    if (name_ == null) {
      throw new AttributeNotSetException();
    }

    return name_;
  }

  /* The human readable name. */
  public void setName(String name) {
    this.name_ = name;
  }

  /* The human readable name. */
  public boolean hasName() {
    return name_ != null;
  }

  /* Subnet Address.
   */
  public String getSubnetAddress() throws AttributeNotSetException {
    if (subnetAddress_ == null) {
      throw new AttributeNotSetException();
    }

    return subnetAddress_;
  }

  /* Subnet Address.
   */
  public void setSubnetAddress(String subnetAddress) {
    this.subnetAddress_ = subnetAddress;
  }

  /* Subnet Address.
   */
  public boolean hasSubnetAddress() {
    return subnetAddress_ != null;
  }

  public String getManagedSystemName() throws AttributeNotSetException {
    if (managedSystemName_ == null) {
      throw new AttributeNotSetException();
    }

    return managedSystemName_;
  }

  public void setManagedSystemName(String managedSystemName) {
    this.managedSystemName_ = managedSystemName;
  }

  public boolean hasManagedSystemName() {
    return managedSystemName_ != null;
  }

  /* IP of context
   */
  public String getContextIp() throws AttributeNotSetException {
    if (contextIp_ == null) {
      throw new AttributeNotSetException();
    }

    return contextIp_;
  }

  /* IP of context
   */
  public void setContextIp(String contextIp) {
    this.contextIp_ = contextIp;
  }

  /* IP of context
   */
  public boolean hasContextIp() {
    return contextIp_ != null;
  }

  /* Object Type
   */
  public String getObjectType() throws AttributeNotSetException {
    if (objectType_ == null) {
      throw new AttributeNotSetException();
    }

    return objectType_;
  }

  /* Object Type
   */
  public void setObjectType(String objectType) {
    this.objectType_ = objectType;
  }

  /* Object Type
   */
  public boolean hasObjectType() {
    return objectType_ != null;
  }

  /* BiDiFormat
   */
  public String getBidiFormat() throws AttributeNotSetException {
    if (bidiFormat_ == null) {
      throw new AttributeNotSetException();
    }

    return bidiFormat_;
  }

  /* BiDiFormat
   */
  public void setBidiFormat(String bidiFormat) {
    this.bidiFormat_ = bidiFormat;
  }

  /* BiDiFormat
   */
  public boolean hasBidiFormat() {
    return bidiFormat_ != null;
  }

  /* Source of CDM data
   */
  public String getCDMSource() throws AttributeNotSetException {
    if (CDMSource_ == null) {
      throw new AttributeNotSetException();
    }

    return CDMSource_;
  }

  /* Source of CDM data
   */
  public void setCDMSource(String CDMSource) {
    this.CDMSource_ = CDMSource;
  }

  /* Source of CDM data
   */
  public boolean hasCDMSource() {
    return CDMSource_ != null;
  }

  /* Label
   */
  public String getLabel() throws AttributeNotSetException {
    if (label_ == null) {
      throw new AttributeNotSetException();
    }

    return label_;
  }

  /* Label
   */
  public void setLabel(String label) {
    this.label_ = label;
  }

  /* Label
   */
  public boolean hasLabel() {
    return label_ != null;
  }

  /* BidiFlag
   */
  public int getBidiFlag() throws AttributeNotSetException {
    // The flag is stored boxed, so the null test stands for unset and the value is unboxed only
    // after it.
    if (bidiFlag_ == null) {
      throw new AttributeNotSetException();
    }

    return bidiFlag_.intValue();
  }

  /* BidiFlag
   */
  public void setBidiFlag(int bidiFlag) {
    this.bidiFlag_ = new Integer(bidiFlag);
  }

  /* BidiFlag
   */
  public boolean hasBidiFlag() {
    return bidiFlag_ != null;
  }

  /* Description
   */
  public String getDescription() throws AttributeNotSetException {
    if (description_ == null) {
      throw new AttributeNotSetException();
    }

    return description_;
  }

  /* Description
   */
  public void setDescription(String description) {
    this.description_ = description;
  }

  /* Description
   */
  public boolean hasDescription() {
    return description_ != null;
  }

  /* Object GUID
   */
  public Guid getGuid() throws AttributeNotSetException {
    // Parses the stored string on every call. A malformed GUID is logged under Jdo.E.2 and
    // reported as AttributeNotSetException, so callers cannot tell a bad GUID from a missing one.
    if (guid_ == null) {
      throw new AttributeNotSetException();
    }

    try {
      return new Guid(guid_);
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.2", new Object[] {guid_}));
      throw new AttributeNotSetException();
    }
  }

  /* Object GUID
   */
  public void setGuid(Guid guid) {
    // Stores the string form; the argument must be non-null because toString is called on it.
    this.guid_ = guid.toString();
  }

  /* Object GUID
   */
  public boolean hasGuid() {
    return guid_ != null;
  }

  /* Represents administrative state
   */
  public int getAdminState() throws AttributeNotSetException {
    if (adminState_ == null) {
      throw new AttributeNotSetException();
    }

    return adminState_.intValue();
  }

  /* Represents administrative state
   */
  public void setAdminState(int adminState) {
    this.adminState_ = new Integer(adminState);
  }

  /* Represents administrative state
   */
  public boolean hasAdminState() {
    return adminState_ != null;
  }

  /* The source supplying the information for the object.
 */
  public String getSourceToken() throws AttributeNotSetException {
    if (sourceToken_ == null) {
      throw new AttributeNotSetException();
    }

    return sourceToken_;
  }

  /* The source supplying the information for the object.
 */
  public void setSourceToken(String sourceToken) {
    this.sourceToken_ = sourceToken;
  }

  /* The source supplying the information for the object.
 */
  public boolean hasSourceToken() {
    return sourceToken_ != null;
  }


  /* Start getAll */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Delegates to the BaseJdo helper of the same name, passing this class, the context's version
    // and its persistence manager; excludeSubclass is passed through unchanged.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(IpNetworkJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Same delegation as getAll, with the current request's run id as a further argument.
    return getAllWithRunId(IpNetworkJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                           excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx) {
    // Delegates to the inherited gcJdo with this class, the context version and the context; this
    // class adds nothing of its own.
    gcJdo(IpNetworkJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Collects the stored attributes into a map keyed by attribute name. Optional attributes appear
   * only when set, each in its own try, so a failure is logged under Jdo.E.1 and leaves out only
   * that key. deleted, version, createdBy, lastModifiedTime and lastModifiedBy are always put,
   * possibly with a null value, and cmdbSource is put unless its GUID is malformed.
   */
  public Map getAllAttributes() {
    // 13 is only the initial capacity; up to 22 keys can be put and the map grows as needed. pk_,
    // runId_ and priority_ are never included.
    Map attributes = new HashMap(13);
    attributes.put("deleted", new Boolean(getDeleted()));
    attributes.put("version", new Long(getVersion()));
    try {
      // getCmdbSource returns null when no source is set, so the key is then present with a null
      // value; a malformed GUID is logged under Jdo.E.16 and the key is left out.
      attributes.put("cmdbSource", getCmdbSource());
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
    }
    try {
      if (hasNetmask()) {
        attributes.put("netmask", getNetmask());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasType()) {
        attributes.put("type", getType());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasName()) {
        attributes.put("name", getName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasSubnetAddress()) {
        attributes.put("subnetAddress", getSubnetAddress());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasManagedSystemName()) {
        attributes.put("managedSystemName", getManagedSystemName());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasContextIp()) {
        attributes.put("contextIp", getContextIp());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // Put without a has check, so the value is null on an object that never ran the GUID-taking
    // constructor and was not loaded with a creator.
    attributes.put("createdBy", getCreatedBy());
    try {
      if (hasObjectType()) {
        attributes.put("objectType", getObjectType());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasBidiFormat()) {
        attributes.put("bidiFormat", getBidiFormat());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasCDMSource()) {
        attributes.put("CDMSource", getCDMSource());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasLabel()) {
        attributes.put("label", getLabel());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasBidiFlag()) {
        // Integer values are boxed again here because getBidiFlag and getAdminState return int.
        attributes.put("bidiFlag", new Integer(getBidiFlag()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasDescription()) {
        attributes.put("description", getDescription());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasGuid()) {
        attributes.put("guid", getGuid());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasAdminState()) {
        attributes.put("adminState", new Integer(getAdminState()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // Read through the static accessor, which returns the boxed Long and may consult the
    // StateManager, rather than through getLastModifiedTime, which would throw on a null value.
    attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
    try {
      if (hasSourceToken()) {
        attributes.put("sourceToken", getSourceToken());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      // Only an already stored display name is included, so getDisplayName never generates a name
      // or writes one through to the store from here.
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
   * Builds the display name of the object from its name attribute.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    // Builds the display name from the name attribute alone. getName throws
    // AttributeNotSetException when the name is unset, so then no display name is produced; for
    // the name "lan-1" the result is purifyString("lan-1", 192).
    String name = "";
    String nameValue = "";

    nameValue = "" + getName();
    name += nameValue;

    return purifyString(name, 192);
  }

  /* Start persistJdo */
  public static IpNetworkJdo persistJdo(IpNetwork obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException {
    // Convenience form with a fresh source-token map that the caller never sees; persistJdo2 is
    // the form that returns that map.
    return persistJdo(obj, new HashMap(), ctx);
  }

  public static IpNetworkJdo persistJdo(IpNetwork obj, Map stknGuidMap,
                                TopologyActionContext ctx)
      throws AccessException, MissingKeyException {

    // Full write path for one incoming object: compute its GUIDs, optionally correlate them with
    // known aliases, queue all changes in a new JdoUpdateMap, write them in one call, then
    // register the GUIDs. Returns the JDO found for the object after queuing, or null when no
    // IpNetworkJdo could be found.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      // Any failure in guid computation, merging or correlation is logged and
      // reported as a MissingKeyException, so nothing is persisted from a null or
      // partial guidMap.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      // With GUID aliasing enabled, correlation runs before any lookup, so findJdo and
      // getMasterGuid work on the correlated GUIDs.
      if (Props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap);
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // Every change from this call, including those queued by nested calls, is collected here
    // first; nothing is handed to the store until updatePersistentStore runs on the finished map.
    JdoUpdateMap updateMap = new JdoUpdateMap();

    IpNetworkJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Runs only after the whole object has been processed, so a MissingKeyException from the inner
    // persistJdo stops the call before anything is handed to the store.
    updatePersistentStore(updateMap, ctx);
    // Now that changes have been written, update GUID correlator map
    // - by adding all new objects to it
    log_.debug("Updating GUIDs");
    if (Props.getTopomgrGuidAliasing()) {
      // GUIDs are registered with the aliasing service only after the write call returns, so
      // nothing is registered when an earlier step throws.
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");
    return jdo;
  }

  /**
   * Use for creating new TopomgrObjects.
   */
  public static IpNetworkJdo persistJdo(
      IpNetwork obj, List guidMap,
      TopologyActionContext ctx, Set processedObjs,
      JdoUpdateMap updateMap, Map stknGuidMap)
      throws AccessException, MissingKeyException {
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Looks the object up by its top GUID, first among queued JDOs and then in the store through
    // its master GUID; null means the object is new.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {

      // A new object takes its top GUID as its own. Without one there is no identity to store it
      // under, so Jdo.E.5 is logged and the call fails with MissingKeyException.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      // The constructor fills pk, version, run id, priority, context IP and the audit fields; the
      // attributes follow in updateJdoByObj below.
      IpNetworkJdo jdo = new IpNetworkJdo(masterGuid, ctx);

      // Make a note in stknGuidMap, so we can correlate source tokens
      // to created objects.
      try {
        // Check if we have a sourceToken
        if (obj.hasSourceToken()) {
          // stknGuidMap maps each source token to the GUID of the object built from it, for
          // example the token "scan-7" to the new master GUID. Objects without a token are
          // gathered under the empty-string key instead, whose value is a Set of GUIDs rather than
          // a single GUID.
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          // The set under the empty key is extended and put back; the first object without a token
          // creates it.
          if (stknGuidMap.containsKey("")) {
            Set guids = (Set)stknGuidMap.get("");
            guids.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", guids);
          } else {
            Set guids = new HashSet();
            guids.add(masterGuid);
            stknGuidMap.put("", guids);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Because the new JDO is registered before it is filled, the findJdo at the end of this
      // method finds it in the update map by its GUID.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      // Overwrite is true for a new object because no stored value needs protecting. updateNow is
      // false, so the JDO's own fields are left as they are and only JdoPrimitiveUpdate entries
      // are queued.
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
          false, true);

    }
    // Update stknGuidMap when object already in DB
    else {
      // A no-op entry registers the existing JDO in the update map even when no attribute changes,
      // so later lookups in the same operation find it there without another query.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      // Make a note in stknGuidMap, so we can correlate source tokens
      // to created objects.
      try {
        // Check if we have a sourceToken
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if (stknGuidMap.containsKey("")) {
            Set guids = (Set)stknGuidMap.get("");
            guids.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", guids);
          } else {
            Set guids = new HashSet();
            guids.add(existingJdo.getGuid());
            stknGuidMap.put("", guids);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Overwrite is allowed for a deleted row, or when the request priority is not larger than
      // the stored one. With a stored priority of 5, a request of 3 or 5 overwrites, and a request
      // of 7 only fills attributes the row lacks.
      boolean overwrite = (existingJdo.getDeleted() ||
                           ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
      if (existingJdo.getDeleted()) {
        // Data arriving for a soft-deleted row revives it by queuing deleted = false.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // Only a strictly smaller request priority is stored, so an equal priority overwrites
      // attributes without queuing a priority change.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // The stored row is of this class or a subclass of it, so it is updated in place using the
      // overwrite decision above.
      if (IpNetworkJdo.class.isAssignableFrom(existingJdo.getClass())) {
        ((IpNetworkJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
            false, overwrite);
        // Queued only when the run id differs, so processing the same object again within one run
        // adds no runId update.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom((IpNetworkJdo.class))) {
        // The existing object is of a super class of the type we want to create
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        // The stored row belongs to a superclass. A new JDO of this class is built with the same
        // GUID, takes over the stored primary key, and receives the stored attribute values
        // through copyJdo. morphJdo is then given both objects and the update map, and the
        // incoming data is applied last.
        IpNetworkJdo jdo;
        try {
          jdo = new IpNetworkJdo(existingJdo.getGuid(), ctx);
          // The constructor built a pk from the GUID and the context version; replacing it with
          // the stored pk gives the morphed object the identity of the existing row.
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      } else {
        // The stored row is of a class that is neither a subclass nor a superclass. It is marked
        // deleted through a queued update, and a new JDO with the same GUID receives the incoming
        // attributes. A stored row whose GUID cannot be read is logged under Jdo.E.3, and no new
        // JDO is built.
        log_.debug("Want class IpNetworkJdo, got " + existingJdo.getClass().getName());
        // Have an object that neither sub nor super class - delete the old
        // and add the new.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
        // Create a new object
        try {
          IpNetworkJdo jdo = new IpNetworkJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // Find the added GUID for the object in order to return the related object.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    // The object is looked up again after all changes have been queued; a result that is not an
    // IpNetworkJdo yields null.
    IpNetworkJdo objToReturn = (foundJdo instanceof IpNetworkJdo) ? (IpNetworkJdo)foundJdo : null;
    // On failure findJdoTest repeats the key-based search and logs each key mismatch it meets;
    // then Jdo.E.6 is logged and null is returned.
    if (objToReturn == null || !(objToReturn instanceof IpNetworkJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.6", new Object[] {"IpNetworkJdo"}));
    }
    return objToReturn;
  }

  /**
   * Same write path as persistJdo, but returns the source-token map it filled instead of the JDO.
   * Each token key maps to one GUID, and the empty-string key maps to a Set of GUIDs for objects
   * without a token.
   */
  public static Map persistJdo2(IpNetwork obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException {
    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);
    return stknGuidMap;
  }

  /**
   * Looks a stored row up by the GUID the incoming object already carries, without computing
   * GUIDs. An object without a GUID gives null, and a GUID that cannot be read is logged under
   * Jdo.E.3 and also gives null.
   */
  public static BaseJdo getJdoByGuid(IpNetwork obj,
                                 TopologyActionContext ctx) {
    try {
      if (!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  /**
   * Finds the stored row through computed GUIDs only; the queued JDOs in updateMap are not
   * consulted. A failure while computing GUIDs is logged under Jdo.E.4 and returns null instead of
   * throwing.
   */
  public static BaseJdo getJdo(IpNetwork obj, TopologyActionContext ctx,
                           JdoUpdateMap updateMap)
      throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      // Without a master GUID, the outcome depends on the top GUID. If that is missing too, the
      // object lacks the attributes its identity is built from, so MissingKeyException is thrown;
      // otherwise null is returned.
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      } else {
        // A valid guid without a master guid means the object is not
        // stored yet
        return null;
      }
    }
    try {
      // Any exception from the query is logged under Jdo.E.4 and turned into null.
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /**
   * Resolves the GUID to its master through GuidAliasing before querying, so an alias finds the
   * row stored under its master. An unknown GUID gives null with a debug entry, and any exception
   * is logged under Jdo.E.17 and also gives null.
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    try {
      Guid master = GuidAliasing.findMaster(guid);
      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo not found : " +
            guid);
        return null;
      } else {
        return getJdoByGuidInternal(master, ctx);
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    }
  }

  /**
   * Queries the store for the single row of this class with the given GUID in the current context
   * version. For version 7 the filter reads guid_ == param1 && version_ == 7: the version is
   * written into the filter text, while the GUID string is bound to the declared parameter.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    try {
      String filter = "guid_ == param1 && version_ == " +
          ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
          IpNetworkJdo.class, ctx.getPersistenceManager());
      // A missing row is logged at debug level only and returned as null; a query exception is
      // logged under Jdo.E.18 and also yields null, so callers cannot tell the two apart.
      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.net.IpNetwork found : " + guid);
        return result;
      } else {
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo not found - " +
            filter);
        return null;
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
    }
    return null;
  }

  /**
   * <p> Assumes that all (new) guid mappings are in this map a priori,
   * i.e. for all guids mapped to ids that do not exist in the db, the
   * id mapping must be listed
   * </p>
   */
  public static BaseJdo findJdo(
      IpNetwork obj, List guidMap, TopologyActionContext ctx,
      JdoUpdateMap updateMap)
      throws MissingKeyException {
    // The top GUID is required; without it the object has no identity to search by, so Jdo.E.5 is
    // logged and MissingKeyException is thrown.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    } else {
      log_.debug("Looking for object " + obj + " with GUID " + guid);
    }
    // Queued JDOs are searched first, so an object created earlier in the same operation is found
    // even though it is not stored yet. The scan covers queued JDOs of every class, and a
    // candidate whose GUID cannot be read is logged under Jdo.E.3 and skipped.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo candidate = (BaseJdo)iter.next();
      try {
        if (candidate.getGuid().equals(guid)) {
          log_.debug("Found jdo " + candidate +
              " for object " + obj + " with GUID " + guid);
          return candidate;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    // The store is queried by the master GUID rather than the top GUID, so an aliased object finds
    // the row stored under its master.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // Guid can be null if guidMap does not map to any existing object,
    // since all such guids have already been mapped to new objects
    // See discussion of assumption above
    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Finds the JDO for the given object using its key fields.
   */
  public static BaseJdo findJdo(IpNetwork obj, TopologyActionContext ctx,
                            JdoUpdateMap updateMap)
      throws MissingKeyException {
    // Wraps findSpecificJdo and reports a missing key as a fresh MissingKeyException whose message
    // is OBJECT_CLASS_NAME, dropping the original exception. Null means no match.
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

    if (missingKey) {
      throw new MissingKeyException(OBJECT_CLASS_NAME);
    }

    return null;
  }

  /** Find object using key fields specific for this object type.
   *  Top-level method first checks all objects that have been
   *  added to the updateMap, and then delegates to method
   *  which tries to find the object in the db.
   */
  public static BaseJdo findSpecificJdo(
      IpNetwork obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap)
      throws MissingKeyException {
    // Key-based lookup. It first scans the queued JDOs of this class with sameJdo against the keys
    // read from the object. It then falls back to getJdo, which searches the store by computed
    // GUID rather than by these keys.
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      // Keys are read once before the scan, since every candidate is compared against the same
      // values.
      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();
      while (true) {
        if (iter.hasNext()) {
          BaseJdo candidate = (BaseJdo)iter.next();
          if (candidate instanceof IpNetworkJdo) {
            if (((IpNetworkJdo)candidate).sameJdo(obj, objKeys, ctx, updateMap)) {
              return candidate;
            }
          }
        } else {
          break;
        }
      }

      // Not found in updatedJdos - search in db
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      } else { // We do not have the object
        return null;
      }
    } finally {
      // The finally block empties the key map on every path, including a thrown
      // MissingKeyException.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /** Variant of findJdo() that compares key values read directly
   *  from the passed object.
   */
  public static BaseJdo findJdoTest(IpNetwork obj, TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
      throws MissingKeyException {
    // Same search as findJdo, but through findSpecificJdoTest, so each key mismatch met during the
    // scan is logged; a MissingKeyException from getJdo is passed on unchanged.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

    return null;
  }

  /** Find object using key fields specific for this object type.
   *  Top-level method first checks all objects that have been
   *  added to the updateMap, and then delegates to method
   *  which tries to find the object in the db.
   */
  public static BaseJdo findSpecificJdoTest(
      IpNetwork obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap)
      throws MissingKeyException {
    // Candidates are selected by the IpNetwork interface and compared with sameJdoTest, which
    // reads key values straight from the incoming object instead of from a prebuilt key map.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (true) {
      if (iter.hasNext()) {
        BaseJdo candidate = (BaseJdo)iter.next();
        if (candidate instanceof IpNetwork) {
          if (((IpNetworkJdo)candidate).sameJdoTest(obj, ctx, updateMap)) {
            return candidate;
          }
        }
      } else {
        break;
      }
    }

    // Not found in updatedJdos - search in db
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    } else { // We do not have the object
      return null;
    }
  }


  /** Retrieve key values for this JDO, using the current value
   *  and combine with the passed in updateMap in order to take
   *  into account changes to first order key fields which have
   *  been made as part of the current transaction.
   */
  public boolean sameJdo(IpNetwork obj, Map objKeys,
                            TopologyActionContext ctx, JdoUpdateMap updateMap) {
    /* Check that key attributes are not already set differently */
    // check keys
    boolean notSame = false;
    // Two alternative key sets decide a match. First, netmask and subnetAddress must both be
    // present in objKeys and must equal this JDO's latest values; if so, the result is true.
    // Otherwise the flag is reset and managedSystemName alone is tried. Example: netmask "m1" and
    // subnetAddress "s1" matching give true; if subnetAddress differs but managedSystemName
    // matches, the second set still gives true.
    if (!notSame) {

      // Check netmask

      if (objKeys.get("netmask") != null) {
        String objVal = (String)objKeys.get("netmask");
        String jdoVal = (String)findLatestValue(this, "netmask",
            this.netmask_, updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        // A key absent from objKeys counts as a mismatch, so an object without netmask or
        // subnetAddress can only match through managedSystemName.
        notSame = true;
      }
    }
    if (!notSame) {
      // Check subnetAddress
      if (objKeys.get("subnetAddress") != null) {
        String objVal = (String)objKeys.get("subnetAddress");
        String jdoVal = (String)findLatestValue(this, "subnetAddress",
            this.subnetAddress_, updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    // Reaching here with notSame false means both keys of the first set matched; otherwise the
    // reset gives the second set a clean start.
    if (!notSame) {
      // If we have got here, the objects are the same
      return true;
    } else {
      notSame = false;
    }
    if (!notSame) {
      // Check managedSystemName

      if (objKeys.get("managedSystemName") != null) {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName",
            this.managedSystemName_, updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      // If we have got here, the objects are the same
      return true;
    }
    // Neither key set matched in full.
    return false;
  }


  /** Variant of sameJdo that reads key values directly from the
   *  passed object and logs mismatches.
   */
  public boolean sameJdoTest(IpNetwork obj,
                                TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
    /* Check that key attributes are not already set differently */
    // check keys
    boolean notSame = false;
    // Checks the same two key sets as sameJdo, but a key the incoming object lacks is skipped
    // rather than counted as a mismatch. An object with neither netmask nor subnetAddress
    // therefore passes the first set and returns true. Each mismatch is logged under Jdo.E.8 with
    // the class name and the stored and incoming values, and the new Exception adds a stack trace
    // to the log.
    if (!notSame) {
      // Check netmask
      try {
        if (obj.hasNetmask()) {
          // The incoming value goes through purifyString with 192 before the comparison, the same
          // treatment getJdoKeys and updateJdoByObj give it, so the value is compared in the form
          // that gets stored.
          String objVal = purifyString(obj.getNetmask(), 192);
          String jdoVal = (String)findLatestValue(this, "netmask",
              this.netmask_, updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME,
                jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        // Cannot happen, obj has key, same check is done when the jdo is created
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        // Jdo.E.9 names the class and the key attribute, and the object then counts as different
        // on this key.
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "netmask"}),
            new Exception());
        notSame = true;
      }
    }
    try {
      // Checked only while netmask has not already failed, keeping both keys of the first set
      // together.
      if (!notSame && obj.hasSubnetAddress()) {
        // Check subnetAddress
        String objVal = purifyString(obj.getSubnetAddress(), 192);
        String jdoVal = (String)findLatestValue(this, "subnetAddress",
            this.subnetAddress_, updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME,
              jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      // Cannot happen, obj has key, same check is done when the jdo is created
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "subnetAddress"}),
          new Exception());
      notSame = true;
    }
    if (!notSame) {
      // If we have got here, the objects are the same
      return true;
    } else {
      // Second key set: managedSystemName alone, with the same rule of skipping a key the object
      // lacks.
      notSame = false;
    }
    if (!notSame) {
      // Check managedSystemName
      try {
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName",
              this.managedSystemName_, updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME,
                jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        // Cannot happen, obj has key, same check is done when the jdo is created
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}),
            new Exception());
        notSame = true;
      }
    }
    if (!notSame) {
      // If we have got here, the objects are the same
      return true;
    }
    return false;
  }

  /** Method used to retrieve key values for given object in order to take
   *  into account changes which have been made as part of the current
   *  transaction.
   */
  public static Map getJdoKeys(
      IpNetwork obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) {
    // Builds the key map for sameJdo. Each of netmask, subnetAddress and managedSystemName is
    // included only when the object has it, already passed through purifyString with 192. An
    // object with none of them yields an empty map, which sameJdo matches against nothing. A read
    // failure logs Jdo.E.1 and Jdo.E.9 and leaves that key out.
    Map keys = new HashMap(13);
    try {
      if (obj.hasNetmask()) {
        keys.put("netmask", purifyString(obj.getNetmask(), 192));
      }
    } catch (AttributeNotSetException ex) {
      // Cannot happen, obj has key
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "netmask"}),
          new Exception());
    }
    try {
      if (obj.hasSubnetAddress()) {
        keys.put("subnetAddress", purifyString(obj.getSubnetAddress(), 192));
      }
    } catch (AttributeNotSetException ex) {
      // Cannot happen, obj has key
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "subnetAddress"}),
          new Exception());
    }
    try {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      // Cannot happen, obj has key
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}),
          new Exception());
    }
    return keys;
  }

  /**
   * Compares two JDOs directly on their stored key fields, without updateMap or purification,
   * using sameJdo's two key sets: netmask and subnetAddress both non-null and equal, or failing
   * that managedSystemName non-null and equal. A null argument returns false.
   */
  public boolean similarJdo(IpNetworkJdo obj) {
    if (obj == null) {
      return false;
    }
    /* Check that key attributes are not already set differently */
    // check keys
    boolean notSimilar = false;
    if (!notSimilar) {
      // Check netmask
      if (this.netmask_ != null && obj.netmask_ != null) {
        if (!this.netmask_.equals(obj.netmask_)) {
          notSimilar = true;
        }
      } else {
        // A null on either side counts as different, so an unset key never matches another unset
        // key.
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      // Check subnetAddress
      if (this.subnetAddress_ != null && obj.subnetAddress_ != null) {
        if (!this.subnetAddress_.equals(obj.subnetAddress_)) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      // If we have got here, the objects are the same
      return true;
    } else {
      notSimilar = false;
    }
    if (!notSimilar) {
      // Check managedSystemName
      if (this.managedSystemName_ != null && obj.managedSystemName_ != null) {
        if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      // If we have got here, the objects are the same
      return true;
    }
    return false;
  }


  /**
   * Queues one JdoPrimitiveUpdate per incoming attribute that may be written: the object must have
   * it, and the stored field must be null or overwrite must be true. Strings go through
   * purifyString with 192, or purifyBlob for description, and may be transformed by BiDiEngine.
   * With updateNow the field is also changed at once.
   */
  public void updateJdoByObj(IpNetwork obj, List guidMap,
                             TopologyActionContext ctx,
                             Set processedObjs, JdoUpdateMap updateMap,
                             Map stknGuidMap,
                             boolean updateNow, boolean overwrite)
      throws MissingKeyException {
    // Guards against processing the same incoming object twice; processedObjs is shared by every
    // call that is handed the same set.
    if (processedObjs.contains(obj)) {
      // Do not re-process
      return;
    }

    try {
      // Process bidi information first, so that the string values
      // below are handled with the right bidiFormat.
      String bidiFormat = null;
      // A format already stored on this JDO takes precedence over the request's, and the literal
      // below is used only when neither has one. The format is settled before any string value is
      // handled.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      } else {
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      }
      if (bidiFormat == null) {
        bidiFormat = "ILYNN";
      }
      int bidiFlag = ctx.getRequestContext().getBidiFlag();
      // The incoming object itself is modified here: it receives the chosen format and a flag of
      // 3, and the bidiFormat and bidiFlag steps below read these values back from it.
      obj.setBidiFormat(bidiFormat);
      obj.setBidiFlag(3);

      String strVal;
      try {
        if (obj.hasSubnetAddress() && (subnetAddress_ == null || overwrite)) {
          strVal = purifyString(obj.getSubnetAddress(), 192);
          // The transformation runs only when the request's flag, read before the object was
          // changed, is not 3; with a request flag of 3 the purified value is kept as it is.
          if (obj.hasBidiFormat() && bidiFlag != 3) {
            log_.debug("BiDi Transf of" + "subnetAddress");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          // The update is queued whether or not updateNow is set; updateNow only decides whether
          // the field itself also changes immediately.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "subnetAddress", strVal));
          if (updateNow) {
            subnetAddress_ = strVal;
          }
        }
      } catch (AttributeNotSetException ex) {
        // Skip to next attribute.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if (obj.hasNetmask() && (netmask_ == null || overwrite)) {
          strVal = purifyString(obj.getNetmask(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3) {
            log_.debug("BiDi Transf of" + "netmask");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "netmask", strVal));
          if (updateNow) {
            netmask_ = strVal;
          }
        }
      } catch (AttributeNotSetException ex) {
        // Skip to next attribute.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


      try {
        if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {
          strVal = purifyString(obj.getManagedSystemName(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3) {
            log_.debug("BiDi Transf of" + "managedSystemName");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
          if (updateNow) {
            managedSystemName_ = strVal;
          }
        }
      } catch (AttributeNotSetException ex) {
        // Skip to next attribute.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if (obj.hasName() && (name_ == null || overwrite)) {
          strVal = purifyString(obj.getName(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3) {
            log_.debug("BiDi Transf of" + "name");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
          if (updateNow) {
            name_ = strVal;
          }
        }
      } catch (AttributeNotSetException ex) {
        // Skip to next attribute.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // The object is marked processed only after its key fields and name are handled, so a
      // failure escaping those steps leaves it unmarked and a later call can process it again.
      processedObjs.add(obj);
      // Copy new object attributes into jdo
      try {
        if (obj.hasType() && (type_ == null || overwrite)) {
          strVal = purifyString(obj.getType(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3) {
            log_.debug("BiDi Transf of" + "type");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
          if (updateNow) {
            type_ = strVal;
          }
        }
      } catch (AttributeNotSetException ex) {
        // Skip to next attribute.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if (obj.hasContextIp() && (contextIp_ == null || overwrite)) {
          strVal = purifyString(obj.getContextIp(), 192);
          if (obj.hasBidiFormat() && bidiFlag != 3) {
            log_.debug("BiDi Transf of" + "contextIp");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
          if (updateNow) {
            contextIp_ = strVal;
          }
        }
      } catch (AttributeNotSetException ex) {
        // Skip to next attribute.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

          try {
            // objectType is handled unlike the others: it ignores overwrite and the stored value,
            // is neither purified nor transformed, and a read failure is dropped without logging.
            if (obj.hasObjectType()) {
              updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
              if (updateNow) {
                objectType_ = obj.getObjectType();
              }
            }
          } catch (AttributeNotSetException ex) {}
              try {
                // Reads the format back from the incoming object, which received the chosen format
                // above; that same format also drives the transformation of this value.
                if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
                  strVal = purifyString(obj.getBidiFormat(), 192);
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "bidiFormat");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                  if (updateNow) {
                    bidiFormat_ = strVal;
                  }
                }
              } catch (AttributeNotSetException ex) {
                // Skip to next attribute.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              try {
                if (obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
                  strVal = purifyString(obj.getCDMSource(), 192);
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "CDMSource");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                  if (updateNow) {
                    CDMSource_ = strVal;
                  }
                }
              } catch (AttributeNotSetException ex) {
                // Skip to next attribute.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              try {
                if (obj.hasLabel() && (label_ == null || overwrite)) {
                  strVal = purifyString(obj.getLabel(), 192);
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "label");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                  if (updateNow) {
                    label_ = strVal;
                  }
                }
              } catch (AttributeNotSetException ex) {
                // Skip to next attribute.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              try {
                // Reads the flag back from the incoming object, which was given 3 above, and
                // queues it as a number without purification or transformation.
                if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite)) {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                  if (updateNow) {
                    bidiFlag_ = new Integer(obj.getBidiFlag());
                  }
                }
              } catch (AttributeNotSetException ex) {
                // Skip to next attribute.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              try {
                if (obj.hasDescription() && (description_ == null || overwrite)) {
                  // Description goes through purifyBlob instead of purifyString, so it does not
                  // get the 192 argument the other strings receive.
                  strVal = purifyBlob(obj.getDescription());
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "description");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                  if (updateNow) {
                    description_ = strVal;
                  }
                }
              } catch (AttributeNotSetException ex) {
                // Skip to next attribute.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              try {
                if (obj.hasAdminState() && (adminState_ == null || overwrite)) {
                  // adminState is queued as a number, with no purification or transformation.
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                  if (updateNow) {
                    adminState_ = new Integer(obj.getAdminState());
                  }
                }
              } catch (AttributeNotSetException ex) {
                // Skip to next attribute.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              try {
                if (obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
                  strVal = purifyString(obj.getSourceToken(), 192);
                  if (obj.hasBidiFormat() && bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "sourceToken");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                  if (updateNow) {
                    sourceToken_ = strVal;
                  }
                }
              } catch (AttributeNotSetException ex) {
                // Skip to next attribute.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

    } catch (Exception ex) {
      // Any exception here probably caught via a missing key
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // An existing MissingKeyException is rethrown unchanged. Any other failure, such as one from
      // BiDiEngine, becomes a MissingKeyException with the Jdo.E.3 message, so callers see one
      // exception type. Both are logged under Jdo.E.10 first.
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      } else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

  /** Used by morphJdo and possibly others also, to copy
   *  attributes from existing JDO instance to new instance.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // Copies every non-null attribute of this JDO straight into the target's fields, keeping the
    // target's value wherever this one is null. pk_, version_, runId_, priority_ and deleted_ are
    // not copied, which is why persistJdo sets the primary key on the morphed object separately. A
    // target of another class is logged under Jdo.E.11 and left unchanged.
    if (!(copyToJdo instanceof IpNetworkJdo)) {
      log_.error(
          TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    IpNetworkJdo jdo = (IpNetworkJdo)copyToJdo;
    try {
      if (null != subnetAddress_) {
        jdo.subnetAddress_ = this.subnetAddress_;
      }
      if (null != netmask_) {
        jdo.netmask_ = this.netmask_;
      }
      if (null != managedSystemName_) {
        jdo.managedSystemName_ = this.managedSystemName_;
      }
      if (null != cmdbSource_) {
        jdo.cmdbSource_ = this.cmdbSource_;
      }
      if (null != type_) {
        jdo.type_ = this.type_;
      }
      if (null != name_) {
        jdo.name_ = this.name_;
      }
      if (null != contextIp_) {
        jdo.contextIp_ = this.contextIp_;
      }
      if (null != createdBy_) {
        jdo.createdBy_ = this.createdBy_;
      }
      if (null != objectType_) {
        jdo.objectType_ = this.objectType_;
      }
      if (null != bidiFormat_) {
        jdo.bidiFormat_ = this.bidiFormat_;
      }
      if (null != CDMSource_) {
        jdo.CDMSource_ = this.CDMSource_;
      }
      if (null != label_) {
        jdo.label_ = this.label_;
      }
      if (null != bidiFlag_) {
        jdo.bidiFlag_ = this.bidiFlag_;
      }
      if (null != description_) {
        jdo.description_ = this.description_;
      }
      if (null != guid_) {
        jdo.guid_ = this.guid_;
      }
      if (null != adminState_) {
        jdo.adminState_ = this.adminState_;
      }
      if (null != lastModifiedTime_) {
        jdo.lastModifiedTime_ = this.lastModifiedTime_;
      }
      if (null != sourceToken_) {
        jdo.sourceToken_ = this.sourceToken_;
      }
      if (null != displayName_) {
        jdo.displayName_ = this.displayName_;
      }
      if (null != lastModifiedBy_) {
        jdo.lastModifiedBy_ = this.lastModifiedBy_;
      }
    } catch (Exception ex) {
      log_.error(
          TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }


  /**
   * This class holds no references to other JDOs, so the reference-removal and reference-deletion
   * hooks do nothing.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    // No references to remove
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException {
    // No references to remove
  }

  public void deleteJdoRefs(TopologyActionContext ctx) {
    // No references to delete
  }

  public void deleteJdoRefs(TopologyActionContext ctx,
                            Set removedGuidSet)
      throws AttributeNotSetException {
    // No references to delete
  }



  /**
   * Restoring only clears the soft-delete flag; with no references, nothing else needs to come
   * back.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    // Undelete this object
    undelete();
  }

  /**
     * Compares the attributes of this object with those of the given JDO.
     *
     * @param o BaseJdo
     * @return ObjectCompareResults
     */

    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic,
                                            boolean includeDeep)
    {
      // Starts a comparison with an empty pair map; the four-argument form records each compared
      // pair there.
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
      // A pair already in refMap returns an empty result at once, which ends cycles when
      // comparisons recurse.
      if (refMap.get(this, o) != null)
      { return(new ObjectCompareResults(this, o));}
      ObjectCompareResults results = new ObjectCompareResults(this, o);
      refMap.put(this, o, results);
      IpNetworkJdo obj;
      try
      {
        // An argument of another class fails the cast and yields the result with no entries.
        obj = (IpNetworkJdo) o;
      } catch (Exception ex)
      { return(results);}

      // Each compared field follows this pattern: an entry is added when exactly one side is null,
      // or when both are set and unequal, and none when both are null or equal. contextIp_,
      // CDMSource_, cmdbSource_, objectType_, displayName_, pk_, version_, deleted_, runId_ and
      // priority_ are not compared and never produce an entry.
      if ((this.netmask_!=null) || (obj.netmask_!=null)) {
        if (this.netmask_==null) {
          results.addNestedResults("netmask", new PrimitiveCompareResults(null, obj.netmask_));
        } else if (obj.netmask_==null) {
          results.addNestedResults("netmask", new PrimitiveCompareResults(this.netmask_, null));
        } else if (!this.netmask_.equals(obj.netmask_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo" + " - " + "Diff = " + "netmask");
          results.addNestedResults("netmask", new PrimitiveCompareResults(this.netmask_, obj.netmask_));
        }
      }

      if ((this.type_!=null) || (obj.type_!=null)) {
        if ((this.type_==null) ) {
          results.addNestedResults("type", new PrimitiveCompareResults(null, obj.type_));
        } else if (obj.type_==null) {
          results.addNestedResults("type", new PrimitiveCompareResults(this.type_, null));
        } else if (!this.type_.equals(obj.type_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo" + " - " + "Diff = " + "type");
          results.addNestedResults("type", new PrimitiveCompareResults(this.type_, obj.type_));
        }
      }

      if ((this.name_!=null) || (obj.name_!=null)) {
        if (this.name_==null) {
          results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
        } else if (obj.name_==null) {
          results.addNestedResults("name", new PrimitiveCompareResults(this.name_, null));
        } else if (!this.name_.equals(obj.name_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo" + " - " + "Diff = " + "name");
          results.addNestedResults("name", new PrimitiveCompareResults(this.name_, obj.name_));
        }
      }

      if ((this.subnetAddress_!=null) || (obj.subnetAddress_!=null)) {
        if (this.subnetAddress_==null) {
          results.addNestedResults("subnetAddress", new PrimitiveCompareResults(null, obj.subnetAddress_));
        } else if (obj.subnetAddress_==null) {
          results.addNestedResults("subnetAddress", new PrimitiveCompareResults(this.subnetAddress_, null));
        } else if (!this.subnetAddress_.equals(obj.subnetAddress_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo" + " - " + "Diff = " + "subnetAddress");
          results.addNestedResults("subnetAddress", new PrimitiveCompareResults(this.subnetAddress_, obj.subnetAddress_));
        }
      }

      if ((this.managedSystemName_!=null) || (obj.managedSystemName_!=null)) {
        if (this.managedSystemName_==null) {
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
        } else if (obj.managedSystemName_==null) {
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, null));
        } else if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo" + " - " + "Diff = " + "managedSystemName");
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, obj.managedSystemName_));
        }
      }
      if ((this.createdBy_!=null) || (obj.createdBy_!=null)) {
        if (this.createdBy_==null) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
        } else if (obj.createdBy_==null) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, null));
        } else if (!this.createdBy_.equals(obj.createdBy_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo" + " - " + "Diff = " + "createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, obj.createdBy_));
        }
      }

      if ((this.bidiFormat_!=null) || (obj.bidiFormat_!=null)) {
        if (this.bidiFormat_==null) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
        } else if (obj.bidiFormat_==null) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, null));
        } else if (!this.bidiFormat_.equals(obj.bidiFormat_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo" + " - " + "Diff = " + "bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, obj.bidiFormat_));
        }
      }

      if ((this.label_!=null) || (obj.label_!=null)) {
        if (this.label_==null) {
          results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
        } else if (obj.label_==null) {
          results.addNestedResults("label", new PrimitiveCompareResults(this.label_, null));
        } else if (!this.label_.equals(obj.label_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo" + " - " + "Diff = " + "label");
          results.addNestedResults("label", new PrimitiveCompareResults(this.label_, obj.label_));
        }
      }

      // Boxed Integers are compared with equals, so equal values held in different Integer objects
      // count as the same.
      if ((this.bidiFlag_!=null) || (obj.bidiFlag_!=null)) {
        if (this.bidiFlag_==null) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
        } else if (obj.bidiFlag_==null) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, null));
        } else if (!this.bidiFlag_.equals(obj.bidiFlag_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo" + " - " + "Diff = " + "bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, obj.bidiFlag_));
        }
      }

      if ((this.description_!=null) || (obj.description_!=null)) {
        if (this.description_==null) {
          results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
        } else if (obj.description_==null) {
          results.addNestedResults("description", new PrimitiveCompareResults(this.description_, null));
        } else if (!this.description_.equals(obj.description_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo" + " - " + "Diff = " + "description");
          results.addNestedResults("description", new PrimitiveCompareResults(this.description_, obj.description_));
        }
      }

      if ((this.guid_!=null) || (obj.guid_!=null)) {
        if (this.guid_==null) {
          results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
        } else if (obj.guid_==null) {
          results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, null));
        } else if (!this.guid_.equals(obj.guid_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo" + " - " + "Diff = " + "guid");
          results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, obj.guid_));
        }
      }

      if ((this.adminState_!=null) || (obj.adminState_!=null)) {
        if (this.adminState_==null) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
        } else if (obj.adminState_==null) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, null));
        } else if (!this.adminState_.equals(obj.adminState_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo" + " - " + "Diff = " + "adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, obj.adminState_));
        }
      }

      // lastModifiedTime_ is compared like any other field, so two rows with the same attributes
      // but different write times still show a difference here.
      if ((this.lastModifiedTime_!=null) || (obj.lastModifiedTime_!=null)) {
        if (this.lastModifiedTime_==null) {
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
        } else if (obj.lastModifiedTime_==null) {
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, null));
        } else if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo" + " - " + "Diff = " + "lastModifiedTime");
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, obj.lastModifiedTime_));
        }
      }

      if ((this.sourceToken_!=null) || (obj.sourceToken_!=null)) {
        if (this.sourceToken_==null) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
        } else if (obj.sourceToken_==null) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, null));
        } else if (!this.sourceToken_.equals(obj.sourceToken_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo" + " - " + "Diff = " + "sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, obj.sourceToken_));
        }
      }

      if ((this.lastModifiedBy_!=null) || (obj.lastModifiedBy_!=null)) {
        if (this.lastModifiedBy_==null) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
        } else if (obj.lastModifiedBy_==null) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, null));
        } else if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_)) {
          log_.debug("com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo" + " - " + "Diff = " + "lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, obj.lastModifiedBy_));
        }
      }

      return(results);
    }

    /**
     * Checks whether any row of this class with the same GUID has a version other than 0,
     * regardless of the current context version. The GUID is bound as a declared parameter, and
     * the extra true argument is passed on to runQuerySingle.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(guid_);
      if (runQuerySingle(filter, paramDecl, paramList, IpNetworkJdo.class,
          ctx.getPersistenceManager(), true) != null)
      {
         return true;
      }
      else {
         return false;
      }

    }




    /**
     * Resolves a class by name for the static type table. A missing class becomes
     * NoClassDefFoundError, an unchecked error, so the method can be called from a static field
     * initializer.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an instance for the StateManager with jdoFlags 1, copying the primary key from the
     * given object id, which must be an IpNetworkJdoKey.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        IpNetworkJdo result = new IpNetworkJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the form above, but without an object id, so pk_ stays null.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        IpNetworkJdo result = new IpNetworkJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names in alphabetical order. The position of each name is its field index, which
     * jdoReplaceField, jdoProvideField, jdoCopyField and the static accessors use after
     * subtracting jdoInheritedFieldCount. Adding or renaming a persistent field means changing
     * this array, the parallel type and flag arrays, every switch and jdoGetManagedFieldCount
     * together.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "netmask_", "objectType_", "pk_", "priority_", "runId_", "sourceToken_", "subnetAddress_", "type_", "version_" };
    /**
     * Types in the same order as jdoFieldNames: boxed or String types for the nullable fields, and
     * primitive TYPE constants for deleted_, priority_, runId_ and version_.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag per field in the same order, passed unchanged to JDOImplHelper.registerClass; the
     * entry for pk_ at index 18 is the only one that differs.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 21, 21, 21, 21, 21 };
    /**
     * Neither this field nor jdoInheritedFieldCount is assigned in this class, so they keep null
     * and 0. Absolute field numbers therefore equal the indexes in jdoFieldNames, and registration
     * names no persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field metadata with JDOImplHelper when the class is loaded, along with an
        // instance built by the no-argument constructor, whose jdoNewInstance methods produce
        // further instances.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IpNetworkJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, which is 25.
     */
    protected static int jdoGetManagedFieldCount() { return 25; }

    /**
     * Asks the StateManager for a new value of one field and stores it. The field number is
     * shifted by jdoInheritedFieldCount, so with the count at 0, field 16 replaces netmask_ and
     * field 18 replaces pk_; a negative or out-of-range index throws IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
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
        case 16: netmask_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 21: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: subnetAddress_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: type_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: hands the current value of one field to the StateManager,
     * using the same index order.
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
        case 16: jdoStateManager.providedStringField(this, fieldNumber, netmask_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 20: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, subnetAddress_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, type_);
        return;
        case 24: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field by index from another instance of this class; jdoCopyFields calls it once
     * per requested number.
     */
    protected void jdoCopyField(IpNetworkJdo objPC, int fieldNumber) {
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
        case 16: netmask_ = objPC.netmask_;
        return;
        case 17: objectType_ = objPC.objectType_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: priority_ = objPC.priority_;
        return;
        case 20: runId_ = objPC.runId_;
        return;
        case 21: sourceToken_ = objPC.sourceToken_;
        return;
        case 22: subnetAddress_ = objPC.subnetAddress_;
        return;
        case 23: type_ = objPC.type_;
        return;
        case 24: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null StateManager. A different manager throws
     * IllegalArgumentException and a missing one throws IllegalStateException, both before any
     * field is copied; a non-IpNetworkJdo argument fails the cast.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        IpNetworkJdo other = (IpNetworkJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Without a StateManager the object is transient, so this method and the status queries below
     * answer null or false instead of delegating; getDisplayName relies on the null result to skip
     * writing the name through.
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

    /**
     * Asks the StateManager to prepare the object for serialization; writeObject calls this first.
     */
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
     * Both are transient, so serialization never writes the StateManager or the flags, and a
     * deserialized copy starts with neither.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Synchronized, so replacements on one instance happen one at a time. An installed manager
     * decides on its own replacement. When none is installed, a SecurityManager, if present, must
     * grant JDOPermission.SET_STATE_MANAGER first.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    /**
     * Writes the primary key into an IpNetworkJdoKey; this form fetches the key from the field
     * supplier by absolute field number, index 18 plus the inherited count, which is pk_.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        IpNetworkJdoKey o = (IpNetworkJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        IpNetworkJdoKey o = (IpNetworkJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * The reverse direction: hands pk_ from the object id to the field consumer, or, in the plain
     * form below, assigns it to the field directly.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        IpNetworkJdoKey o = (IpNetworkJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        IpNetworkJdoKey o = (IpNetworkJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * The string is passed to the IpNetworkJdoKey constructor as the key form.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new IpNetworkJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new IpNetworkJdoKey();
    }

    /**
     * Every static getter follows this pattern. The field is read directly when jdoFlags is 0 or
     * less, when there is no StateManager, or when the StateManager reports the field as loaded.
     * Otherwise the StateManager supplies the value and is given the current field value as well.
     */
    public final static String jdoGetCDMSource_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Every static setter follows this pattern: with jdoFlags exactly 0, or with no StateManager,
     * the field is assigned directly; otherwise the StateManager receives both the old and the new
     * value and handles the assignment.
     */
    public final static void jdoSetCDMSource_(IpNetworkJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(IpNetworkJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(IpNetworkJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(IpNetworkJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(IpNetworkJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(IpNetworkJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(IpNetworkJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(IpNetworkJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(IpNetworkJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(IpNetworkJdo objPC, String val) {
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

    public final static String jdoGetguid_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(IpNetworkJdo objPC, String val) {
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

    public final static String jdoGetlabel_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(IpNetworkJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(IpNetworkJdo objPC, String val) {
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
     * getAllAttributes uses this accessor so that a null time comes back as null instead of
     * failing on unboxing.
     */
    public final static Long jdoGetlastModifiedTime_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(IpNetworkJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(IpNetworkJdo objPC, String val) {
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

    public final static String jdoGetname_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(IpNetworkJdo objPC, String val) {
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

    public final static String jdoGetnetmask_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.netmask_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.netmask_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.netmask_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.netmask_);
    }

    public final static void jdoSetnetmask_(IpNetworkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.netmask_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.netmask_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.netmask_, val);
    }

    public final static String jdoGetobjectType_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(IpNetworkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_, val);
    }

    /**
     * pk_ is index 18, the same number the key-copy methods use.
     */
    public final static String jdoGetpk_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(IpNetworkJdo objPC, String val) {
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

    public final static int jdoGetpriority_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(IpNetworkJdo objPC, int val) {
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

    public final static long jdoGetrunId_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(IpNetworkJdo objPC, long val) {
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

    public final static String jdoGetsourceToken_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(IpNetworkJdo objPC, String val) {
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

    public final static String jdoGetsubnetAddress_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.subnetAddress_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.subnetAddress_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.subnetAddress_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.subnetAddress_);
    }

    public final static void jdoSetsubnetAddress_(IpNetworkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.subnetAddress_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.subnetAddress_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.subnetAddress_, val);
    }

    public final static String jdoGettype_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.type_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.type_);
    }

    public final static void jdoSettype_(IpNetworkJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.type_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.type_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.type_, val);
    }

    public final static long jdoGetversion_(IpNetworkJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_);
    }

    public final static void jdoSetversion_(IpNetworkJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_, val);
    }

    /**
     * Serialization hook: jdoPreSerialize lets the StateManager load the object before the default
     * writer runs, and transient members, including attrPrios_, are not written.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: instances of this class are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string id is turned into its string form before the key is built, so an Integer 42
	 * becomes the key "42".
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
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo checks refMap and records the pair itself, storing the same result object, so
        // the put below stores an equal entry again.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * attrPrios_ is not in jdoFieldNames, so the StateManager neither stores nor restores it, and
     * a freshly loaded instance answers null here until a value is set.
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

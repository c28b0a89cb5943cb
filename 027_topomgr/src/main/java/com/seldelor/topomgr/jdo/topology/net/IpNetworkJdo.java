package com.seldelor.topomgr.jdo.topology.net;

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
 * JDO-backed implementation of IpNetwork. Null in a wrapper or String field means the attribute is
 * unset, and the has* methods test exactly that.
 */
public class IpNetworkJdo extends BaseJdo implements IpNetwork {
  private static Logger log_ = LogFactory.getLogger(IpNetworkJdo.class);
  /**
   * Returned by getClassName and used to name this type in MissingKeyException and in logs.
   */
  final static String OBJECT_CLASS_NAME =
      "com.seldelor.platform.model.topology.net.IpNetwork";

  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /**
   * These fields are public because similarJdo, copyJdo and compareJdo read and write them
   * directly on other instances.
   */
  public long version_;
  public String pk_;
  public boolean deleted_;
  public long runId_;
  public int priority_;
  public String cmdbSource_;
  public String createdBy_;
  /**
   * Null until set. getLastModifiedTime unboxes it, so reading it before it is set throws
   * NullPointerException.
   */
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  public String netmask_;
  public String type_;
  public String name_;
  public String subnetAddress_;
  public String managedSystemName_;

  public String contextIp_;
  public String objectType_;
  public String bidiFormat_;
  public String CDMSource_;
  public String label_;
  public Integer bidiFlag_;
  public String description_;
  public String guid_;
  public Integer adminState_;
  public String sourceToken_;

  /**
   * Initialises a new instance for the context's version, run and priority. Any exception is only
   * logged, so fields after the failing step stay unset.
   */
  public IpNetworkJdo(Guid guid, TopologyActionContext ctx) {
    try {
      // If the guid already exists, just use it. Otherwise, generate a
      // unique guid for the object.
      if (guid == null) {
        // A null guid means a new object, and a fresh unique id is generated for it.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }

      // The pk is derived from the guid and version, so it must be set after the guid.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);

      // The creator is the session user only for a regular user. Otherwise it is "system",
      // including when there is no session.
      if (ctx.getSessionContext() != null &&
          ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // Must follow setCreatedBy, because it copies that value.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Leaves every field unset. getLastModifiedTime throws until a time is set.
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
    // The flag is set before the guid is read. If the guid is unset, the object stays marked
    // deleted but is not added to removedGuidSet.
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
    // Null when unset. A stored value that does not parse as a Guid is logged and the exception is
    // rethrown.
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
    // The argument must not be null, since toString is called on it.
    cmdbSource_ = cmdbSource.toString();
  }

  /* For JDO use only */
  public String getCreatedBy() {
    return createdBy_;
  }

  /* For JDO use only */
  public long getLastModifiedTime() {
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
    lastModifiedTime_ = new Long(time);
  }

  /* For JDO use only */
  public void setLastModifiedBy(String lastModifiedBy) {
    lastModifiedBy_ = lastModifiedBy;
  }



  /* For JDO use only */
  public String getDisplayName() throws AttributeNotSetException {
    // The display name is generated lazily from name. It throws AttributeNotSetException if name
    // is unset too.
    if (!hasDisplayName()) {
      displayName_ = generateDisplayName();
      // The generated name is written to the store only when this instance is attached to a
      // persistence manager.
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
    if (netmask_ == null) {
      throw new AttributeNotSetException();
    }

    return netmask_;
  }

  /* Netmask */
  public void setNetmask(String netmask) {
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
    // A stored guid string that does not parse is logged and reported as unset.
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
    // The argument must not be null, since toString is called on it.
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
    // Only instances in the context's version are returned.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(IpNetworkJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Restricted further to the context's run id.
    return getAllWithRunId(IpNetworkJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                           excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx) {
    // Garbage collection is scoped to the context's version.
    gcJdo(IpNetworkJdo.class, ctx.getVersion(), ctx);
  }

  public Map getAllAttributes() {
    // Optional attributes appear only when set. deleted, version, cmdbSource, createdBy,
    // lastModifiedTime and lastModifiedBy are always put, possibly with a null value.
    Map attributes = new HashMap(13);
    attributes.put("deleted", new Boolean(getDeleted()));
    attributes.put("version", new Long(getVersion()));
    try {
      // cmdbSource is put even when null. A malformed value leaves it out and is only logged.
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
    // Unconditional, so this throws NullPointerException when lastModifiedTime_ is null.
    attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
    try {
      if (hasSourceToken()) {
        attributes.put("sourceToken", getSourceToken());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      // Guarded by hasDisplayName, so building this map never triggers generation or a store
      // update of the display name.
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
    // The display name is just the name attribute, passed through purifyString with the limit 192.
    String name = "";
    String nameValue = "";

    nameValue = "" + getName();
    name += nameValue;

    return purifyString(name, 192);
  }

  /* Start persistJdo */
  public static IpNetworkJdo persistJdo(IpNetwork obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException {
    // The source token map built during this call is discarded. persistJdo2 returns it instead.
    return persistJdo(obj, new HashMap(), ctx);
  }

  public static IpNetworkJdo persistJdo(IpNetwork obj, Map stknGuidMap,
                                TopologyActionContext ctx)
      throws AccessException, MissingKeyException {

    // Persists one object in a fresh JdoUpdateMap and writes it out. stknGuidMap is filled with
    // the guids of the objects created or found.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      // A failure here is only logged. Processing continues with guidMap left null.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      if (Props.getTopomgrGuidAliasing()) {
        // With guid aliasing on, guids are correlated before any lookup, so findJdo sees the
        // correlated values.
        correlateGuids(guidMap);
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }

    JdoUpdateMap updateMap = new JdoUpdateMap();

    IpNetworkJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap, ctx);
    // Now that changes have been written, update GUID correlator map
    // - by adding all new objects to it
    log_.debug("Updating GUIDs");
    // The alias map is updated only after updatePersistentStore, so only objects that have been
    // written are added to it.
    if (Props.getTopomgrGuidAliasing()) {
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

    // Pending updates in updateMap are searched before the database.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {

      // A new object is keyed by the top guid from guidMap. An object that yields no top guid
      // cannot be stored.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      IpNetworkJdo jdo = new IpNetworkJdo(masterGuid, ctx);

      // Make a note in stknGuidMap, so we can correlate source tokens
      // to created objects.
      try {
        // Check if we have a sourceToken
        if (obj.hasSourceToken()) {
          // A later object with the same source token replaces the earlier guid for that token.
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          // Objects without a source token are gathered in a Set stored under the empty-string
          // key. Values in stknGuidMap are therefore either a Guid (keyed by token) or a Set of
          // Guids (under that key), and readers must handle both.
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

      // The new JDO is put into updateMap before its attributes are queued, so findJdo at the end
      // of this method finds it by guid.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      // A newly created object always takes every attribute obj has (overwrite is true).
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
          false, true);

    }
    // Update stknGuidMap when object already in DB
    else {
      // Registering the existing JDO with a no-op update makes later lookups in this run find it
      // in updateMap instead of querying again.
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

      // Set fields are replaced only when the stored object is deleted or the request's priority
      // number is lower than or equal to the stored one. With stored priority 5, a request at 3 or
      // 5 overwrites, while a request at 7 only fills fields that are still null.
      boolean overwrite = (existingJdo.getDeleted() ||
                           ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
      if (existingJdo.getDeleted()) {
        // A deleted object that is persisted again is undeleted.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // The stored priority only ever moves to a smaller number. A request at 3 against stored 5
      // queues priority 3, and one at 7 leaves it at 5.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // Three cases. A JDO of this class or a subclass is updated in place. One of a superclass is
      // morphed into an IpNetworkJdo under the same guid and pk. Any unrelated class is marked
      // deleted and replaced by a new IpNetworkJdo with the same guid.
      if (IpNetworkJdo.class.isAssignableFrom(existingJdo.getClass())) {
        ((IpNetworkJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
            false, overwrite);
        // The run id is only queued when it differs, to avoid a redundant update.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom((IpNetworkJdo.class))) {
        // The existing object is of a super class of the type we want to create
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        IpNetworkJdo jdo;
        try {
          jdo = new IpNetworkJdo(existingJdo.getGuid(), ctx);
          // The morphed object keeps the stored pk, so it replaces the same persistent row key
          // rather than creating a new one.
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // copyJdo runs before morphJdo and updateJdoByObj, so values from obj are applied on top
        // of the copied ones.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      } else {
        log_.debug("Want class IpNetworkJdo, got " + existingJdo.getClass().getName());
        // Have an object that neither sub nor super class - delete the old
        // and add the new.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
        // Create a new object
        try {
          // The replacement reuses the deleted object's guid and takes values from obj under the
          // same overwrite rule.
          IpNetworkJdo jdo = new IpNetworkJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // Find the added GUID for the object in order to return the related object.
    IpNetworkJdo objToReturn =
        (IpNetworkJdo)findJdo(obj, guidMap, ctx, updateMap);
    // When the object cannot be found again, findJdoTest is run only for its mismatch logging, and
    // null is returned.
    if (objToReturn == null || !(objToReturn instanceof IpNetworkJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.6", new Object[] {"IpNetworkJdo"}));
    }
    return objToReturn;
  }

  public static Map persistJdo2(IpNetwork obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException {
    // Same as persistJdo, but returns the map of source token to guid built during the call rather
    // than the JDO.
    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);
    return stknGuidMap;
  }

  public static BaseJdo getJdoByGuid(IpNetwork obj,
                                 TopologyActionContext ctx) {
    try {
      // An object without a guid yields null rather than an exception.
      if (!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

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

    // No master guid together with no top guid means obj lacks its keys. A top guid without a
    // master guid means a valid object that is not stored yet, so null is returned.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      } else {
        // A valid guid without a master guid means the object is not
        // stored yet
        return null;
      }
    }
    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    try {
      // The guid is first resolved to its master through GuidAliasing. An alias with no master
      // yields null without querying.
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

  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    try {
      // Only the instance in the context's version is matched. The guid is bound as a query
      // parameter, and the version is written into the filter text.
      String filter = "guid_ == param1 && version_ == " +
          ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
          IpNetworkJdo.class, ctx.getPersistenceManager());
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
    // The top guid is required. Without it the object cannot be looked up at all, and
    // MissingKeyException is thrown.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    } else {
      log_.debug("Looking for object " + obj + " with GUID " + guid);
    }
    // A match in pending updates is found by exact top guid. The database lookup below uses the
    // master guid instead.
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
    // A MissingKeyException from the lookup is rethrown carrying the model class name, and any
    // other result is returned as is.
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
    // Keys are computed once from obj and then compared with every IpNetworkJdo pending in
    // updateMap before the database is searched.
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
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
      // The key map is cleared on every exit path, including when getJdo throws.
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
    // Same flow as findJdo, but the candidates are matched with sameJdoTest, which logs every key
    // mismatch.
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
    // Matches in two key groups: netmask together with subnetAddress, or else managedSystemName
    // alone. A key missing from objKeys counts as a mismatch in its group, so an object without
    // any key never matches. Values come from findLatestValue, so updates already queued in
    // updateMap win over the stored fields.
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
    // Both netmask and subnetAddress agreed, so the first group alone decides a match and
    // managedSystemName is not consulted.
    if (!notSame) {
      // If we have got here, the objects are the same
      return true;
    } else {
      // The flag is cleared so the managedSystemName group is judged on its own, whatever failed
      // in the first group.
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
    // Unlike sameJdo, this reads keys straight from obj and skips any key obj does not have rather
    // than counting it as a mismatch. Every mismatch is logged with a stack trace, which is what
    // makes it useful for diagnosis.
    if (!notSame) {
      // Check netmask
      try {
        if (obj.hasNetmask()) {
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
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "netmask"}),
            new Exception());
        notSame = true;
      }
    }
    try {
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
    // Only keys that obj actually has are put in the map. Values get the same purifyString limit
    // of 192 as stored values, so the comparisons in sameJdo see the same form.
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

  public boolean similarJdo(IpNetworkJdo obj) {
    // Compares stored fields directly, using the same key groups as sameJdo. A key that is null on
    // either side counts as a mismatch, and a null argument is never similar.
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


  public void updateJdoByObj(IpNetwork obj, List guidMap,
                             TopologyActionContext ctx,
                             Set processedObjs, JdoUpdateMap updateMap,
                             Map stknGuidMap,
                             boolean updateNow, boolean overwrite)
      throws MissingKeyException {
    // An object already in processedObjs is ignored, so the same source object is copied at most
    // once per persist run.
    if (processedObjs.contains(obj)) {
      // Do not re-process
      return;
    }

    try {
      // Process bidi information first, so that the string values
      // below are handled with the right bidiFormat.
      String bidiFormat = null;
      // The bidi format already stored on this JDO wins over the request's. The chosen format is
      // written into obj, and the bidiFormat step below reads it back from obj.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      } else {
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      }
      if (bidiFormat == null) {
        // Used when neither the JDO nor the request gives a format.
        bidiFormat = "ILYNN";
      }
      int bidiFlag = ctx.getRequestContext().getBidiFlag();
      // This changes the caller's object: its bidi format and flag are overwritten before any
      // attribute is copied.
      obj.setBidiFormat(bidiFormat);
      obj.setBidiFlag(3);

      String strVal;
      try {
        // Each attribute follows the same rule: it is copied only if obj has it and the JDO field
        // is still null or overwrite is true. Strings are passed through purifyString with the
        // limit 192 before they are queued.
        if (obj.hasSubnetAddress() && (subnetAddress_ == null || overwrite)) {
          strVal = purifyString(obj.getSubnetAddress(), 192);
          // The BiDi transformation runs only when the request's own bidi flag is not 3. The flag
          // of 3 set on obj above has no effect on this test.
          if (obj.hasBidiFormat() && bidiFlag != 3) {
            log_.debug("BiDi Transf of" + "subnetAddress");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "subnetAddress", strVal));
          // Without updateNow the field itself is left as it is and the change exists only in
          // updateMap until the store is updated.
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

      // obj is recorded as processed only after the key attributes and name have been queued. An
      // exception before this point leaves obj unrecorded.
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
            // objectType ignores overwrite and is copied raw, without purifyString or BiDi
            // transformation, whenever obj has it.
            if (obj.hasObjectType()) {
              updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
              if (updateNow) {
                objectType_ = obj.getObjectType();
              }
            }
          } catch (AttributeNotSetException ex) {}
              try {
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
                  // description goes through purifyBlob rather than purifyString, so the 192 limit
                  // used for the other strings does not apply.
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
      // Callers only ever see MissingKeyException from this method. Any other exception is logged
      // and rethrown as that type.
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
    // A target of another class is logged and left untouched.
    if (!(copyToJdo instanceof IpNetworkJdo)) {
      log_.error(
          TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    IpNetworkJdo jdo = (IpNetworkJdo)copyToJdo;
    try {
      // Only non-null fields are copied, so the target keeps its own value wherever the source has
      // none. version, pk, deleted, runId, priority and cmdbSource are never copied.
      if (null != subnetAddress_) {
        jdo.subnetAddress_ = this.subnetAddress_;
      }
      if (null != netmask_) {
        jdo.netmask_ = this.netmask_;
      }
      if (null != managedSystemName_) {
        jdo.managedSystemName_ = this.managedSystemName_;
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
      // Starts a new cycle-tracking map for a top-level comparison.
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
      // refMap records pairs already being compared, so a cycle of references stops here with an
      // empty result instead of recursing forever.
      if (refMap.get(this, o) != null)
      { return(new ObjectCompareResults(this, o));}
      ObjectCompareResults results = new ObjectCompareResults(this, o);
      refMap.put(this, o, results);
      IpNetworkJdo obj;
      try
      {
        // If o is not an IpNetworkJdo, the results come back with no nested entries.
        obj = (IpNetworkJdo) o;
      } catch (Exception ex)
      { return(results);}

      // Each attribute adds a nested result only when it differs, counting one side null as a
      // difference. contextIp, objectType, CDMSource, displayName, version, runId and priority are
      // never compared.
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

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
      // True when a copy of this guid exists in any version other than 0.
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



}

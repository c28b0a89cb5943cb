/*
 * Maps a discovered FarmMemberService, whose parent is a JBossCluster, onto a stored row that is
 * keyed by pk and tied to the context version, and answers lookups, field comparisons and
 * attribute dumps for that row. A persist call computes GUIDs through the naming utility, persists
 * the parent first, and then looks for an existing row by GUID or by naming rules before it
 * creates, updates in place, morphs from a superclass or replaces the row. Changes are queued in
 * one shared JdoUpdateMap and guarded by one processedObjs set, so lookups later in the same batch
 * see objects that are not yet flushed, and the store is written once at the end. The remaining
 * members implement the javax.jdo PersistenceCapable contract, reading and writing the public
 * fields by field number through an attached StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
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
import com.seldelor.platform.model.topology.app.j2ee.jboss.FarmMemberService;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster;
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
 * Persistent JDO counterpart of FarmMemberService. Its public fields are the stored columns.
 * Changes from a discovered object are queued as updates in a JdoUpdateMap rather than written
 * straight to the fields, unless updateNow is requested.
 */
public class FarmMemberServiceJdo extends BaseJdo implements FarmMemberService, PersistenceCapable  {
  //-- Logger ----------------------------------------------------------------
  private static Logger log_ = LogFactory.getLogger(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo.class);

  //-- Constants -------------------------------------------------------------
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.FarmMemberService";

  //-- Persistent Fields -----------------------------------------------------
  public long version_;
  /**
   * The only key field. jdoCopyKeyFieldsToObjectId and jdoCopyKeyFieldsFromObjectId move it to and
   * from FarmMemberServiceJdoKey, and the main constructor derives it from the GUID and the
   * context version, so changing how it is built changes object identity.
   */
  public String pk_;
  /**
   * Soft-delete flag. delete, undelete and restoreJdo toggle it directly, while persistJdo clears
   * it through a queued update when a deleted row is found again, and that same deleted state
   * forces overwrite of every attribute.
   */
  public boolean deleted_;
  /**
   * Run id of the request that last touched the row. persistJdo queues a new value only when it
   * differs from the context's run id, and getAllWithRunId passes the current run id to the query
   * helper.
   */
  public long runId_;
  /**
   * Request priority, where a lower number wins. persistJdo compares it with the incoming priority
   * to decide overwrite and only ever lowers it, so once a row has a low value, later
   * higher-numbered requests cannot raise it.
   */
  public int priority_;
  /**
   * Kept as the string form of a Guid. getCmdbSource parses it again on every call, so a malformed
   * stored value surfaces as GuidFormatException at read time rather than when it was set.
   */
  public String cmdbSource_;
  public String createdBy_;
  /**
   * Boxed so that an unset time can be null. getAllAttributes and compareJdo both handle the null
   * case, while getLastModifiedTime unboxes it without a check.
   */
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  /**
   * Filled lazily by getDisplayName when null. hasDisplayName tests only this field, so it reports
   * false until a name has been set or generated once.
   */
  public String displayName_;
  public String partitionName_;
  public String UDPMulticastAddress_;
  public String URLList_;
  /**
   * The boxed Boolean and Integer fields use null to mean unset. Their has methods test for null,
   * and their getters turn null into AttributeNotSetException before unboxing.
   */
  public Boolean recursiveSearch_;
  public String stateString_;
  public Boolean scanEnabled_;
  public String name_;
  /**
   * Link to the owning cluster row. setParent casts its argument, so passing a JBossCluster that
   * is not a JBossClusterJdo throws ClassCastException.
   */
  public JBossClusterJdo parentFarmMemberService_;
  public String managedSystemName_;
  public String contextIp_;
  /**
   * Unlike the other attributes, updateJdoByObj queues this field whenever obj has it, ignoring
   * both overwrite and any value already stored, and it is stored without purification.
   */
  public String objectType_;
  public String bidiFormat_;
  public String CDMSource_;
  public String label_;
  /**
   * updateJdoByObj forces the incoming object's flag to 3 before copying attributes, so the value
   * queued for this field is whatever obj reports after that call.
   */
  public Integer bidiFlag_;
  public String description_;
  /**
   * String form of the row's Guid. getGuid parses it on every read and reports a malformed value
   * as unset, and findJdo compares parsed GUIDs rather than these strings.
   */
  public String guid_;
  public Integer adminState_;
  /**
   * Purified like the other strings before storing. persistJdo separately uses obj's own token as
   * the key in stknGuidMap.
   */
  public String sourceToken_;

  //-- Constructors ----------------------------------------------------------
  /**
   * Constructor.
   */
  public FarmMemberServiceJdo(Guid guid, TopologyActionContext ctx) {
    // A null GUID gets a freshly generated one. The pk is derived from the GUID together with the
    // context version, so each version of the same GUID has its own pk.
    try {
      if (guid == null)
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else
        setGuid(guid);
      // setGuid must run first, because getGuid throws AttributeNotSetException while guid_ is
      // still null; the pk is then built from the parsed GUID read back from the field.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      // version, runId, priority and contextIp all come from ctx, so an object built here belongs
      // to the caller's version and run and carries the caller's priority for later overwrite
      // decisions.
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);
      // Objects created by a regular session user record that user; every other case records
      // "system". The same value also becomes lastModifiedBy.
      if (ctx.getSessionContext() != null && ctx
          .getSessionContext().isRegularUser())
        setCreatedBy(ctx.getSessionContext().getUserName());
      else
        setCreatedBy("system");
      // At creation lastModifiedBy mirrors createdBy, and the time that follows is the current
      // wall clock in milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    } catch(Exception ex) {
      // A failure part way through is logged, not thrown, so the instance may be left with some
      // fields unset.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
    }
  }

    /**
     * Constructor.
     */
    public FarmMemberServiceJdo() {
    }

  /**
   * Returns the model interface name rather than this class's name, so callers that work by type
   * name see FarmMemberService.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  //-- Common Attribute Methods ----------------------------------------------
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
   * Only the in-memory flag changes here; unlike delete(Set), no GUID is collected for later
   * removal.
   */
  public void delete() {
    deleted_ = true;
  }
  /**
   * The deleted flag is set before the GUID is read. If the GUID is unset, the object stays
   * deleted but is not added to removedGuidSet.
   */
  public void delete(Set removedGuidSet) throws AttributeNotSetException {
    deleted_ = true;
    removedGuidSet.add(getGuid());
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }
  /**
   * restoreJdo calls this, so restoring a row never touches any field other than the deleted flag.
   */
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
   * A null source returns null. A malformed stored value is logged and the GuidFormatException is
   * rethrown.
   */
  public Guid getCmdbSource()
      throws GuidFormatException {
    if (cmdbSource_ == null)
      return null;
    try {
      return new Guid(cmdbSource_);
    } catch(GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
      throw ex;
    }
  }
  /**
   * The argument must not be null; its string form is what gets stored.
   */
  public void setCmdbSource(Guid cmdbSource) {
    cmdbSource_ = cmdbSource.toString();
  }

  public String getCreatedBy() {
    return createdBy_;
  }
  
  /**
   * lastModifiedTime must be set first, because unboxing a null Long throws NullPointerException.
   * Instances built with the no-argument constructor start with it null.
   */
  public long getLastModifiedTime() {
    return lastModifiedTime_;
  }
    
  public String getLastModifiedBy() {
    return lastModifiedBy_;
  }
    
  public void setCreatedBy(String createdBy) {
    createdBy_ = createdBy;
  }
    
    
  public void setLastModifiedTime(long lastModifiedTime) {
    // A new Long is boxed on each call; compareJdo compares these with equals, so two equal times
    // still match.
    lastModifiedTime_ = new Long(lastModifiedTime);
  }

  public void setLastModifiedBy(String lastModifiedBy) {
    lastModifiedBy_ = lastModifiedBy;
  }
    
  public String getDisplayName()
      throws AttributeNotSetException {
    // The display name is generated lazily on first read. If the object is already attached to a
    // persistence manager, the generated name is also pushed to the stored object.
    if (!hasDisplayName()) {
      displayName_ = generateDisplayName();
      // The cast reaches this class's own jdoGetPersistenceManager, which returns null while no
      // state manager is attached, so a transient object only keeps the generated name in memory
      // and nothing is pushed to the store.
      if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
        updatePersistentObjectJdoName(
          ((PersistenceCapable) this).jdoGetPersistenceManager()
         ,getGuid()
         ,displayName_);
  }
    return displayName_;
  }

    public void setDisplayName(String displayName) {
    displayName_ = displayName;
  }

    /**
     * Tests the raw field without generating a name, which is why callers that must not trigger
     * the lazy generation use it as a guard.
     */
    public boolean hasDisplayName() {
    return displayName_ != null;
  }

  //--------------------------------------------------------------------------
  public String getPartitionName()
      throws AttributeNotSetException {
    // Every getter in this group follows one pattern: a null field means unset and throws
    // AttributeNotSetException, while the matching has method returns false instead of throwing.
    if (partitionName_ == null)
      throw new AttributeNotSetException();
    return partitionName_;
  }
  /**
   * Setters store the value exactly as given, with no purification or BiDi transformation; those
   * are applied only on the updateJdoByObj path.
   */
  public void setPartitionName(final String partitionName) {
    partitionName_ = partitionName;
  }
  public boolean hasPartitionName() {
    return partitionName_ != null;
  }

  //--------------------------------------------------------------------------
  public String getUDPMulticastAddress()
      throws AttributeNotSetException {
    if (UDPMulticastAddress_ == null)
      throw new AttributeNotSetException();
    return UDPMulticastAddress_;
  }
  public void setUDPMulticastAddress(final String UDPMulticastAddress) {
    UDPMulticastAddress_ = UDPMulticastAddress;
  }
  public boolean hasUDPMulticastAddress() {
    return UDPMulticastAddress_ != null;
  }

  //--------------------------------------------------------------------------
  public String getURLList()
      throws AttributeNotSetException {
    if (URLList_ == null)
      throw new AttributeNotSetException();
    return URLList_;
  }
  public void setURLList(final String URLList) {
    URLList_ = URLList;
  }
  public boolean hasURLList() {
    return URLList_ != null;
  }

  //--------------------------------------------------------------------------
  public boolean getRecursiveSearch()
      throws AttributeNotSetException {
    if (recursiveSearch_ == null)
      throw new AttributeNotSetException();
    // booleanValue unboxes the stored Boolean; the null check above guards it, so an unset value
    // throws AttributeNotSetException rather than NullPointerException.
    return recursiveSearch_.booleanValue();
  }
  public void setRecursiveSearch(final boolean recursiveSearch) {
    recursiveSearch_ = new Boolean(recursiveSearch);
  }
  public boolean hasRecursiveSearch() {
    return recursiveSearch_ != null;
  }

  //--------------------------------------------------------------------------
  public String getStateString()
      throws AttributeNotSetException {
    if (stateString_ == null)
      throw new AttributeNotSetException();
    return stateString_;
  }
  public void setStateString(final String stateString) {
    stateString_ = stateString;
  }
  public boolean hasStateString() {
    return stateString_ != null;
  }

  //--------------------------------------------------------------------------
  public boolean getScanEnabled()
      throws AttributeNotSetException {
    if (scanEnabled_ == null)
      throw new AttributeNotSetException();
    return scanEnabled_.booleanValue();
  }
  public void setScanEnabled(final boolean scanEnabled) {
    scanEnabled_ = new Boolean(scanEnabled);
  }
  public boolean hasScanEnabled() {
    return scanEnabled_ != null;
  }

  //--------------------------------------------------------------------------
  public String getName()
      throws AttributeNotSetException {
    if (name_ == null)
      throw new AttributeNotSetException();
    return name_;
  }
  public void setName(final String name) {
    name_ = name;
  }
  public boolean hasName() {
    return name_ != null;
  }

  //--------------------------------------------------------------------------
  public JBossCluster getParent()
      throws AttributeNotSetException {
    if (parentFarmMemberService_ == null)
      throw new AttributeNotSetException();
    // Returns the stored JBossClusterJdo itself, typed as its JBossCluster interface, so callers
    // get the live row and not a copy.
    return parentFarmMemberService_;
  }
  public void setParent(final JBossCluster parent) {
    parentFarmMemberService_ = (JBossClusterJdo) parent;
  }
  public boolean hasParent() {
    return parentFarmMemberService_ != null;
  }

  //--------------------------------------------------------------------------
  public String getManagedSystemName()
      throws AttributeNotSetException {
    if (managedSystemName_ == null)
      throw new AttributeNotSetException();
    return managedSystemName_;
  }
  public void setManagedSystemName(final String managedSystemName) {
    managedSystemName_ = managedSystemName;
  }
  public boolean hasManagedSystemName() {
    return managedSystemName_ != null;
  }

  //--------------------------------------------------------------------------
  public String getContextIp()
      throws AttributeNotSetException {
    if (contextIp_ == null)
      throw new AttributeNotSetException();
    return contextIp_;
  }
  public void setContextIp(final String contextIp) {
    contextIp_ = contextIp;
  }
  public boolean hasContextIp() {
    return contextIp_ != null;
  }

  //--------------------------------------------------------------------------
  public String getObjectType()
      throws AttributeNotSetException {
    if (objectType_ == null)
      throw new AttributeNotSetException();
    return objectType_;
  }
  public void setObjectType(final String objectType) {
    objectType_ = objectType;
  }
  public boolean hasObjectType() {
    return objectType_ != null;
  }

  //--------------------------------------------------------------------------
  public String getBidiFormat()
      throws AttributeNotSetException {
    if (bidiFormat_ == null)
      throw new AttributeNotSetException();
    return bidiFormat_;
  }
  public void setBidiFormat(final String bidiFormat) {
    bidiFormat_ = bidiFormat;
  }
  public boolean hasBidiFormat() {
    return bidiFormat_ != null;
  }

  //--------------------------------------------------------------------------
  public String getCDMSource()
      throws AttributeNotSetException {
    if (CDMSource_ == null)
      throw new AttributeNotSetException();
    return CDMSource_;
  }
  public void setCDMSource(final String CDMSource) {
    CDMSource_ = CDMSource;
  }
  public boolean hasCDMSource() {
    return CDMSource_ != null;
  }

  //--------------------------------------------------------------------------
  public String getLabel()
      throws AttributeNotSetException {
    if (label_ == null)
      throw new AttributeNotSetException();
    return label_;
  }
  public void setLabel(final String label) {
    label_ = label;
  }
  public boolean hasLabel() {
    return label_ != null;
  }

  //--------------------------------------------------------------------------
  public int getBidiFlag()
      throws AttributeNotSetException {
    if (bidiFlag_ == null)
      throw new AttributeNotSetException();
    // intValue unboxes after the null check, so an unset flag throws AttributeNotSetException
    // rather than NullPointerException.
    return bidiFlag_.intValue();
  }
  public void setBidiFlag(final int bidiFlag) {
    bidiFlag_ = new Integer(bidiFlag);
  }
  public boolean hasBidiFlag() {
    return bidiFlag_ != null;
  }

  //--------------------------------------------------------------------------
  public String getDescription()
      throws AttributeNotSetException {
    if (description_ == null)
      throw new AttributeNotSetException();
    return description_;
  }
  public void setDescription(final String description) {
    description_ = description;
  }
  public boolean hasDescription() {
    return description_ != null;
  }

  //--------------------------------------------------------------------------
  public Guid getGuid()
      throws AttributeNotSetException {
    // A malformed stored GUID is logged and reported as AttributeNotSetException, so callers treat
    // it like an unset GUID.
    if (guid_ == null)
      throw new AttributeNotSetException();
    try {
      return new Guid(guid_);
    } catch(GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
      throw new AttributeNotSetException();
    }
  }
  public void setGuid(Guid guid) {
    // Calling toString on a null Guid throws NullPointerException, so callers must pass a Guid;
    // the main constructor substitutes a generated one for null before reaching here.
    guid_ = guid.toString();
  }
  public boolean hasGuid() {
    return guid_ != null;
  }

  //--------------------------------------------------------------------------
  public int getAdminState()
      throws AttributeNotSetException {
    if (adminState_ == null)
      throw new AttributeNotSetException();
    return adminState_.intValue();
  }
  public void setAdminState(final int adminState) {
    adminState_ = new Integer(adminState);
  }
  public boolean hasAdminState() {
    return adminState_ != null;
  }

  public String getSourceToken()
      throws AttributeNotSetException {
    if (sourceToken_ == null)
      throw new AttributeNotSetException();
    return sourceToken_;
  }

  public void setSourceToken(String sourceToken) {
    sourceToken_ = sourceToken;
  }

  public boolean hasSourceToken() {
    return sourceToken_ != null;
  }

  //-- Query Methods ----------------------------------------------------------
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Results are limited to the context's current version.
    PersistenceManager pm = ctx.getPersistenceManager();
    // The class literal selects this type for the BaseJdo query, and excludeSubclass is passed
    // through to decide whether subclasses are included.
    return getAll(FarmMemberServiceJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but the current request's run id is passed to the BaseJdo query along
        // with the version and the subclass flag.
        return getAllWithRunId(FarmMemberServiceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass,
                pm);
    }

  /**
   * Garbage collection is scoped to this class and the context's version.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(FarmMemberServiceJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * deleted, version, cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are always
   * present; cmdbSource may map to null. Every other attribute appears only when set.
   */
  public Map getAllAttributes(){
    // A new map is built on each call, so callers may change it freely, but values such as parent
    // are the live JBossClusterJdo rather than copies.
    Map attributes = new HashMap(13);
    // deleted and version are boxed from primitives and are present in every map this method
    // returns.
    attributes.put("deleted", new Boolean(getDeleted()));
    attributes.put("version", new Long(getVersion()));
    try {
      // When parsing fails the key is left out entirely, which differs from the unset case where
      // cmdbSource is present with a null value.
      attributes.put("cmdbSource", getCmdbSource());
    } catch(GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
    }

    try {
      // Each optional attribute is guarded by its has method, so the getter's
      // AttributeNotSetException is only a fallback that logs and leaves the key out.
      if (hasPartitionName())
        attributes.put("partitionName", (Object) getPartitionName());
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasUDPMulticastAddress())
        attributes.put("UDPMulticastAddress", (Object) getUDPMulticastAddress());
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasURLList())
        attributes.put("URLList", (Object) getURLList());
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasRecursiveSearch())
        attributes.put("recursiveSearch", new Boolean(getRecursiveSearch()));
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasStateString())
        attributes.put("stateString", (Object) getStateString());
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasScanEnabled())
        attributes.put("scanEnabled", new Boolean(getScanEnabled()));
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasName())
        attributes.put("name", (Object) getName());
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasParent())
        attributes.put("parent", (Object) getParent());
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasManagedSystemName())
        attributes.put("managedSystemName", (Object) getManagedSystemName());
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasContextIp())
        attributes.put("contextIp", (Object) getContextIp());
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // createdBy is added without a has guard, so it maps to null when unset rather than being left
    // out.
    attributes.put("createdBy", (Object) getCreatedBy());
      
    try {
      if (hasObjectType())
        attributes.put("objectType", (Object) getObjectType());
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasBidiFormat())
        attributes.put("bidiFormat", (Object) getBidiFormat());
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasCDMSource())
        attributes.put("CDMSource", (Object) getCDMSource());
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasLabel())
        attributes.put("label", (Object) getLabel());
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasBidiFlag())
        attributes.put("bidiFlag", new Integer(getBidiFlag()));
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasDescription())
        attributes.put("description", (Object) getDescription());
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasGuid())
        attributes.put("guid", (Object) getGuid());
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasAdminState())
        attributes.put("adminState", new Integer(getAdminState()));
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // Read through jdoGetlastModifiedTime_, which may ask the attached state manager for the value
    // when it is not yet loaded, and may map to null.
    attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this)) ;

    try {
      if (hasSourceToken())
        attributes.put("sourceToken", (Object) getSourceToken());
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // The hasDisplayName guard keeps this map from triggering display name generation and the
    // write to the store that can follow it.
    try {
      if (hasDisplayName())
        attributes.put("displayName",
            (Object) getDisplayName());
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // lastModifiedBy is added unguarded, like createdBy, so an unset value maps to null.
    attributes.put("lastModifiedBy", (Object) getLastModifiedBy());
    return attributes;
  }

  /**
   * Generates the display name. No attributes contribute to it for this
   * class, so the purified empty name is returned.
   * @return a String representing the display name.
   */
  public String generateDisplayName()
      throws AttributeNotSetException {
    // No attribute contributes to the name, so every instance gets the same generated value.
    String name = "";
    String value = ""; 

    return (purifyString(name
        ,192));
  }

  //-- Persistence Method Helpers ----------------------------------------------------
  public static FarmMemberServiceJdo persistJdo
    (FarmMemberService obj
    ,TopologyActionContext ctx) throws GuidExistsException, AccessException,MissingKeyException {
    // Convenience overload; the fresh map collects the source token to GUID mappings, but the
    // caller never sees them. persistJdo2 passes its own map to get them back.
    return persistJdo(obj, new HashMap(), ctx);
  }

  /**
   * Top-level entry. It computes GUIDs, builds every update in one JdoUpdateMap, flushes them once
   * with updatePersistentStore, and only then updates GUID aliases. If GUID computation fails, the
   * failure is logged and reported as a MissingKeyException.
   */
  public static FarmMemberServiceJdo persistJdo
      (FarmMemberService obj
      ,Map stknGuidMap
      ,TopologyActionContext ctx) throws GuidExistsException, AccessException,MissingKeyException {
    // get Guids
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      // computeGuidResults returns the GUID results for obj, which getTopGuid and getMasterGuid
      // read later in this batch, including for the parent.
      guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
      // Aliasing runs in two stages: GUIDs are correlated before any lookup and written back with
      // updateGuids only after the store has been updated.
      if (Props.getTopomgrGuidAliasing())
        correlateGuids(guidMap);
    } catch (Throwable t) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
      // Any Throwable, errors included, becomes MissingKeyException here, and because it is thrown
      // before the update map exists, nothing is queued or written when naming fails.
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // One update map serves the whole call tree, including the parent's persistence, so every
    // queued change is flushed together by the single updatePersistentStore call below.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // An empty processedObjs set starts the batch, so each source object is applied at most once
    // across the recursion through parents.
    FarmMemberServiceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // push changes into persistence store
    updatePersistentStore(updateMap, ctx);

    log_.debug("Updating GUIDs");
    if (Props.getTopomgrGuidAliasing()) {
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");
    // This can be null when the final lookup inside the inner persistJdo found nothing suitable,
    // even though the store has already been updated.
    return jdo;
  }

  /**
   * Queues the updates for obj, and for its parent first, into updateMap without flushing them. An
   * existing object is looked up in updateMap by top GUID, then in the store by master GUID. The
   * result is updated in place, morphed from a superclass, or replaced when its class is
   * unrelated.
   */
  public static FarmMemberServiceJdo persistJdo
       (FarmMemberService obj
        ,List guidMap
        ,TopologyActionContext ctx
        ,Set processedObjs
        ,JdoUpdateMap updateMap
        ,Map stknGuidMap) throws GuidExistsException, AccessException,MissingKeyException {

    // Persist other objects
    try {
      // The parent is persisted first so that JBossClusterJdo.findJdo in updateJdoByObj can find
      // it in updateMap, even when the parent was created earlier in this same batch.
      if (obj.hasParent())
        persistOther(obj.getParent(),guidMap,ctx,processedObjs,updateMap, stknGuidMap);
    } catch(AttributeNotSetException ex) {
      // A parent whose getter fails is logged and skipped; the child is still persisted, and
      // without a readable parent no parent link is queued for it.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // merge current object with the database
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // A MissingKeyException from findJdo, raised when obj has no top GUID, propagates to the
    // caller before anything is queued for this object.
    BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);
    if (existingJdo == null) {
       // else there is no object so make a new one
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      // The new object takes the top GUID as its own, and its pk pairs that GUID with the context
      // version.
      FarmMemberServiceJdo jdo = new FarmMemberServiceJdo(masterGuid,ctx);
      // Populate the stknGuidMap with the source token to GUID mapping
      try {
        // The values in stknGuidMap have mixed types. A source token maps to a single Guid, while
        // objects without a token are pooled as a Set of Guids under the "" key. Readers of the
        // map must handle both.
        if (obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        else {
          // The existing Set is extended, so repeated objects without a token accumulate rather
          // than replace each other.
          if (stknGuidMap.containsKey("")) {
            Set guidSet = (Set) stknGuidMap.get("");
            guidSet.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", guidSet);
          }
          else {
            // The first object without a token creates the Set. For example, three tokenless
            // objects with distinct GUIDs in one batch leave one Set of three GUIDs under that
            // shared key.
            Set guidSet = new HashSet();
            guidSet.add(masterGuid);
            stknGuidMap.put("", guidSet);
          }
        }
      } catch (AttributeNotSetException e) {
          // A failure reading obj's token skips the bookkeeping but not the creation of the
          // object.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
      }
      // The new object is registered in updateMap before its attributes are copied, so the lookup
      // at the end of this method can find it. updateJdoByObj is then called with overwrite true,
      // because every field starts empty.
      updateMap.add(jdo,new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      // copy in attributes
      jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,true);
    } else {
      // Even with no attribute change, registering the existing object lets later lookups in the
      // same batch find it in updateMap instead of querying the store again.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // Populate the stknGuidMap with the source token to GUID mapping
      try {
        // Same token bookkeeping as the new-object branch, but recording the existing row's GUID,
        // which may differ from obj's top GUID when the row was found by master GUID.
        if (obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        else {
          if (stknGuidMap.containsKey("")) {
            Set guidSet = (Set) stknGuidMap.get("");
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
      } catch (AttributeNotSetException e) {
          // As above, a token read failure only skips the bookkeeping; the merge with the existing
          // row continues.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
      }
      // Incoming values win when the stored object is deleted or the request priority is
      // numerically lower or equal. For example, with a stored priority of 5, a request at 3 or 5
      // overwrites, while a request at 7 only fills fields that are still null.
      boolean overwrite =
        existingJdo.getDeleted() ||
        ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

      // Overwrite the attributes that matter for flipping the object back on
      if (existingJdo.getDeleted())
        updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));

      // The stored priority only ever moves down. A request at 3 against a stored 5 records 3, and
      // a request at 7 leaves 5 in place.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
        updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));

	
      // This branch covers the same class or a subclass, which is updated in place. runId is
      // refreshed only when it differs, so an unchanged run queues no extra update.
      if (FarmMemberServiceJdo.class.isAssignableFrom(existingJdo.getClass())) {
        ((FarmMemberServiceJdo) existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap,false,overwrite);

        // The comparison uses the existing row's in-memory runId, not any value queued earlier in
        // this batch.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
      } else if (existingJdo.getClass().isAssignableFrom(FarmMemberServiceJdo.class)) {
        // Need to morph into a newer class
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        // Reached when the stored object is an instance of a superclass. A new object of this
        // class takes over its GUID and pk, receives its non-null fields through copyJdo, and is
        // handed to morphJdo with the old one before obj's attributes are applied.
        FarmMemberServiceJdo jdo;
        // Copy in attributes, morph into new class

        try {
          // The replacement is built with the current context, so its version, runId and priority
          // come from this request, while its pk is forced back to the old value on the next line.
          jdo = new FarmMemberServiceJdo(existingJdo.getGuid(),ctx);
          // Reusing the old pk gives the replacement the same object id key as the row it
          // replaces, since pk is the only key field.
          jdo.setPk(existingJdo.getPk());
        } catch(AttributeNotSetException ex) {
          // Without the old GUID the replacement cannot be keyed at all, so the error is logged
          // before the branch gives up.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // Without the old GUID the replacement cannot be keyed, so this surfaces as a missing
          // key rather than creating an object with a new identity.
          throw new MissingKeyException();
        }

        // Copying happens before updateJdoByObj, so obj's values, applied last, take precedence
        // over the copied ones wherever overwrite allows.
        existingJdo.copyJdo(jdo,updateMap);

        morphJdo(existingJdo,jdo,updateMap);

        // Applied to the new object with the overwrite value computed earlier from the old row's
        // deleted flag and priority.
        jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap,false,overwrite);
      } else {
        // The stored object has an unrelated class. It is marked deleted and a fresh object
        // reusing its GUID receives obj's attributes.
        log_.debug("Want class FarmMemberServiceJdo, got " + existingJdo.getClass().getName());

        // delete the existing
       updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(true)));

       // create a new one
       try {
         // The fresh object reuses the old row's GUID but is built with the current context's
         // version, run id and priority.
         FarmMemberServiceJdo jdo = new FarmMemberServiceJdo(existingJdo.getGuid(),ctx);
         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        } catch(AttributeNotSetException ex) {
            // A GUID read failure here is logged and the branch ends without a replacement object,
            // while the old row stays queued as deleted.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    // Looking the object up again through updateMap returns whichever object now holds the GUID:
    // the new, the morphed or the existing one. When nothing suitable is found, a verbose key dump
    // and an error are logged and null is still returned.
    BaseJdo foundJdo = findJdo(obj,guidMap,ctx,updateMap);
    FarmMemberServiceJdo objToReturn = (foundJdo instanceof FarmMemberServiceJdo) ? (FarmMemberServiceJdo)foundJdo : null;

    if (objToReturn == null || !(objToReturn instanceof FarmMemberServiceJdo)) {
           // findJdoTest repeats the search with the naming rules and logs each mismatching key;
           // its result is discarded and only the logs matter.
           findJdoTest(obj,ctx,updateMap); // test dump
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
           new Object[] {"FarmMemberServiceJdo"}));
    }
    return objToReturn;
  }

    /**
     * Persists the object and returns the source token to GUID mapping.
     */
    public static Map persistJdo2(FarmMemberService obj,
                                  TopologyActionContext ctx)
        throws GuidExistsException, AccessException,MissingKeyException {
        // The map starts empty, so after persisting it holds only the token mappings for this
        // object and its parent.
        Map stknGuidMap = new HashMap();
        persistJdo(obj,stknGuidMap,ctx);
        return stknGuidMap;
    }

    public static BaseJdo getJdoByGuid(FarmMemberService obj,
                                       TopologyActionContext ctx) {
        try {
            // A missing or null GUID on obj returns null rather than throwing.
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            else
                return getJdoByGuid(obj.getGuid(), ctx);
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

  /**
   * Returns null for a new object, for a row not in the store and for any lookup failure; callers
   * can only tell these apart through MissingKeyException.
   */
  public static BaseJdo getJdo(FarmMemberService obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap) throws MissingKeyException {
    // get Guids
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      // Unlike persistJdo, GUID aliases are not correlated here, and a naming failure returns null
      // instead of throwing.
      guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
    } catch (Throwable t) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
      return null;
    }

    // A missing master GUID with a present top GUID means a new object and returns null. When both
    // are missing the object cannot be identified and MissingKeyException is thrown.
    Guid masterGuid = getMasterGuid(guidMap,obj);
    if (masterGuid == null) {
      Guid topGuid = getTopGuid(guidMap,obj);
      if (topGuid == null)
        throw new MissingKeyException();
      else
        return null;
    }
    try {
      // The store is queried directly by master GUID; queued updates are not consulted and aliases
      // are not resolved again.
      BaseJdo result = getJdoByGuidInternal(
        masterGuid,
        ctx);
      return result;
    } catch(Throwable t) {
      // Any failure of the query is logged and reported as not found.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
      return null;
    }
  }

  /**
   * Retrieves the object from the database through its master GUID; the
   * contents of the updateMap are not considered.
   */
  public static BaseJdo getJdoByGuid(Guid guid,TopologyActionContext ctx) {

    // The GUID is first resolved to its master alias; an unknown GUID returns null without a
    // query. Queued updates in updateMap are not consulted.
    try {
      // See if there is an alias to this guid
      Guid master = GuidAliasing.findMaster(guid);
      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo not found : " + guid);
        return null;
      }
      BaseJdo result = getJdoByGuidInternal(master,ctx);
      return result;
    } catch(Exception ex) {
      // Failures in the alias lookup and in the query both come back as null, so callers cannot
      // tell them apart from a missing row.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    }

  }

  /**
   * Queries the current version of the object with the given GUID, without
   * resolving aliases.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid,TopologyActionContext ctx) {
    // The GUID is bound as a query parameter, while the version, a long from the context, is
    // concatenated into the filter. This restricts the match to the current version, for example
    // version_ == 7.
    try {
      String filter =
        "guid_ == param1"
        + " && version_ == " + ctx.getVersion()
      ;
      // The list holds the values for the declared parameters in order, here just param1 bound to
      // the GUID string.
      List paramList = new Vector();
      // Guid.toString gives the same string form that setGuid stores, so the parameter compares
      // equal to guid_.
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      BaseJdo result = runQuerySingle(filter,paramDecl,paramList,
          FarmMemberServiceJdo.class,ctx.getPersistenceManager());
      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.j2ee.jboss.FarmMemberService found : " + guid);
        return result;
      } else {
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo not found - " + filter);
        return null;
      }
    } catch(Exception ex) {
      // A query failure is logged and reported as not found, matching the null result for a
      // missing row.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }

    public static BaseJdo findJdo(FarmMemberService obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException {
        // The top GUID is required; without it no lookup is possible and MissingKeyException is
        // thrown.
        Guid guid = getTopGuid(guidMap,obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // search elements in update map
        Set updatedJdos = updateMap.getJdos();
        // The scan of updateMap comes first, because objects queued in this batch are not yet in
        // the store.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                // GUIDs are compared as parsed Guid values with equals, so the comparison does not
                // depend on how each object stores its string.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch(AttributeNotSetException ex) {
                // An entry whose GUID cannot be read is skipped rather than matched.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                // Just in case, don't return j
            }
        }
        // A null master GUID means the object is not yet known to the store, so null is returned
        // instead of querying.
        Guid masterGuid = getMasterGuid(guidMap,obj);
        if (masterGuid == null) {
            return null;
        }
        // Only the current context version is searched, so a row that exists only under another
        // version is treated as absent.
        return getJdoByGuidInternal(masterGuid,ctx);
    }

  /**
   * This retrieves the object from the database, it considers the contents of
   * the updateMap.
   */
  public static BaseJdo findJdo(FarmMemberService obj
      ,TopologyActionContext ctx
      ,JdoUpdateMap updateMap) throws MissingKeyException {
    // A MissingKeyException from the search is rethrown carrying this class name; any other
    // outcome without a match returns null.
    boolean _missingKey = false;
    try {
      {
        BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
        if (jdo != null)
          return jdo;
      }
    } catch (MissingKeyException mkex){
      // The flag defers the throw until after the try, so only a MissingKeyException from the
      // search becomes the exception named with this class.
      _missingKey = true;
    }
    if (_missingKey){
      // The original exception's message is replaced by the model class name.
      throw new MissingKeyException(OBJECT_CLASS_NAME);
    } else {
      return null;
    }
  }  

  /**
   * This searches queued objects of this class with the naming rules before asking the store
   * through getJdo, so objects created earlier in the batch but not yet flushed are matched.
   */
  public static BaseJdo findSpecificJdo(FarmMemberService obj
      ,TopologyActionContext ctx
      ,JdoUpdateMap updateMap) throws MissingKeyException {
    // Declared outside the try so the finally block can clear it on every exit.
    Map objKeys = null;
    try {
    // search elements in update map
    Set updatedJdos = updateMap.getJdos();
    // Keys are computed once and reused for every candidate in the loop.
    objKeys = getJdoKeys(obj,ctx,updateMap);
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      // Only queued objects of this class or its subclasses are tested; other types sharing the
      // update map are skipped.
      if (j instanceof FarmMemberServiceJdo)  {
        if (((FarmMemberServiceJdo)j).sameJdo(obj,objKeys,ctx,updateMap))
          return j;
      }
    }
    {
      // getJdo falls back to a GUID lookup in the store and can throw MissingKeyException when
      // neither a master nor a top GUID can be computed.
      BaseJdo jdo = getJdo(obj,ctx,updateMap);
      if (jdo != null)
        return jdo;
        }
      return null;
    } finally {
      // The key map is cleared on every exit path, including when getJdo throws
      // MissingKeyException.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }


  //-- test stuff ---------------------
  /**
   * This retrieves the object from the database, it considers the contents of
   * the updateMap and logs every mismatching key.
   */
  public static BaseJdo findJdoTest(FarmMemberService obj
      ,TopologyActionContext ctx
      ,JdoUpdateMap updateMap) throws MissingKeyException {

    {
      BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
      if (jdo != null)
        return jdo;
    }
    return null;
  }  

  /**
   * Same search as findSpecificJdo, but compares through sameJdoTest, which reads obj directly
   * instead of a precomputed key map and logs each mismatch.
   */
  public static BaseJdo findSpecificJdoTest(FarmMemberService obj
      ,TopologyActionContext ctx
      ,JdoUpdateMap updateMap) throws MissingKeyException {
    // search elements in update map


    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      if (j instanceof FarmMemberService)  {
        // sameJdoTest logs an error with a stack trace for each mismatch, so this loop can emit
        // many errors when the update map is large.
        if (((FarmMemberServiceJdo)j).sameJdoTest(obj,ctx,updateMap)) {
          return j;
        }
      }
    }

    {
      // The store lookup is the same GUID lookup findSpecificJdo uses after its loop.
      BaseJdo jdo = getJdo(obj,ctx,updateMap);
      if (jdo != null)
        return jdo;
    }
    return null;
  }

 
  
  //--------------------------
  public boolean sameJdo
    (FarmMemberService obj
    ,Map objKeys 
    ,TopologyActionContext ctx
    ,JdoUpdateMap updateMap) {
    // There are two naming rules, and a match on either makes this the same object. The first
    // needs both partitionName and UDPMulticastAddress to match; the second needs
    // managedSystemName alone. A key missing from objKeys fails its rule. Stored values are read
    // through findLatestValue, so updates queued in updateMap count.
    boolean notSame = false;
    if (!notSame) {
          // objKeys values were purified by getJdoKeys, while the stored side holds what
          // updateJdoByObj queued, which was also purified and possibly BiDi transformed.
          if (objKeys.get("partitionName") != null) {
            String objVal = (String)objKeys.get("partitionName");
            String jdoVal =
                (String)BaseJdo.findLatestValue(
                    this
                   ,"partitionName"
                   ,this.partitionName_
                   ,updateMap);
            if (!BaseJdo.stringCompare(objVal,jdoVal))
              notSame = true;
          } else
        notSame = true;
    }
    if (!notSame) {
          if (objKeys.get("UDPMulticastAddress") != null) {
            String objVal = (String)objKeys.get("UDPMulticastAddress");
            String jdoVal =
                (String)BaseJdo.findLatestValue(
                    this
                   ,"UDPMulticastAddress"
                   ,this.UDPMulticastAddress_
                   ,updateMap);
            if (!BaseJdo.stringCompare(objVal,jdoVal))
              notSame = true;
          } else
        notSame = true;
    }
    // Both keys of the first rule matched, for example the same partition name and the same
    // multicast address, so this is the same object whatever managedSystemName holds.
    if (!notSame)
      return true;


    // The flag is reset so the second rule is judged independently of the first.
    notSame = false;
    if (!notSame) {
          if (objKeys.get("managedSystemName") != null) {
            String objVal = (String)objKeys.get("managedSystemName");
            String jdoVal =
                (String)BaseJdo.findLatestValue(
                    this
                   ,"managedSystemName"
                   ,this.managedSystemName_
                   ,updateMap);
            if (!BaseJdo.stringCompare(objVal,jdoVal))
              notSame = true;
          } else
        notSame = true;
    }
    // Only managedSystemName matched here; a mismatch under the first rule does not prevent this
    // match.
    if (!notSame)
      return true;

    // Neither rule matched, for example the same partition name with a different multicast address
    // and a different managed system name.
    return false;
  }

  /**
   * Clone of the previous method. This is for testing and is more verbose.
   */
  public boolean sameJdoTest
  (FarmMemberService obj
  ,TopologyActionContext ctx
  ,JdoUpdateMap updateMap) throws MissingKeyException {
  // This version logs every mismatch with a fresh Exception to capture a stack trace. Unlike
  // sameJdo, an attribute that obj lacks does not fail its rule here; only a differing value or an
  // unreadable attribute does.
  boolean notSame = false;
  if (!notSame) {
    try {
      if (obj.hasPartitionName()) {
        // Unlike sameJdo, the incoming value is purified here straight from obj instead of coming
        // from a precomputed key map.
        String objVal = BaseJdo.purifyString(obj.getPartitionName()
                                        ,192);
        String jdoVal =
          (String)BaseJdo.findLatestValue(
              this
             ,"partitionName"
             ,this.partitionName_
             ,updateMap);
        if (!BaseJdo.stringCompare(objVal,jdoVal)) {
      notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
          new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),new Exception());
    }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {OBJECT_CLASS_NAME, "partitionName"}),new Exception());
      notSame = true;
    }
  }
  try {
    // This check is skipped once partitionName has failed, so at most one mismatch is logged for
    // the first rule.
    if (!notSame && obj.hasUDPMulticastAddress()) {
      String objVal = BaseJdo.purifyString(obj.getUDPMulticastAddress()
                                      ,192);
      String jdoVal =
        (String)BaseJdo.findLatestValue(
            this
           ,"UDPMulticastAddress"
           ,this.UDPMulticastAddress_
           ,updateMap);
      if (!BaseJdo.stringCompare(objVal,jdoVal)) {
    notSame = true;
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
        new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),new Exception());
    }
    }
  } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] {OBJECT_CLASS_NAME, "UDPMulticastAddress"}),new Exception());
    notSame = true;
  }
  // If obj has none of the three attributes, no check fails and this returns true after the first
  // rule, unlike sameJdo, which returns false in that case.
  if (!notSame)
    return true;

  // Reset so managedSystemName is judged alone, as in sameJdo.
  notSame = false;
  if (!notSame) {
    try {
      if (obj.hasManagedSystemName()) {
        String objVal = BaseJdo.purifyString(obj.getManagedSystemName()
                                        ,192);
        String jdoVal =
          (String)BaseJdo.findLatestValue(
              this
             ,"managedSystemName"
             ,this.managedSystemName_
             ,updateMap);
        if (!BaseJdo.stringCompare(objVal,jdoVal)) {
      notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
          new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),new Exception());
    }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}),new Exception());
      notSame = true;
    }
  }
  if (!notSame)
    return true;

  return false;
}
  //-----------------------------------
  //--------------------------
  public static Map getJdoKeys
    (FarmMemberService obj
    ,TopologyActionContext ctx
    ,JdoUpdateMap updateMap) {
    // Keys exist only for the naming attributes obj actually has, and they are purified to 192
    // exactly as stored values are. An unreadable attribute is logged and left out, which later
    // makes its naming rule fail in sameJdo.
    Map keys = new HashMap(13);

    try {
      if (obj.hasPartitionName())
        keys.put("partitionName",
                 BaseJdo.purifyString(obj.getPartitionName()
                                     ,192));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {OBJECT_CLASS_NAME, "partitionName"}),new Exception());
    }
    try {
      if (obj.hasUDPMulticastAddress())
        keys.put("UDPMulticastAddress",
                 BaseJdo.purifyString(obj.getUDPMulticastAddress()
                                     ,192));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {OBJECT_CLASS_NAME, "UDPMulticastAddress"}),new Exception());
    }
    try {
      if (obj.hasManagedSystemName())
        keys.put("managedSystemName",
                 BaseJdo.purifyString(obj.getManagedSystemName()
                                     ,192));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}),new Exception());
    }

    // An obj with none of the naming attributes yields an empty map, and sameJdo returns false for
    // every candidate given that map.
    return keys;
  }

  
  //-----------------------------------
 /*
  * Determine if another object JDO is similar to this object JDO.
  */
  public boolean similarJdo(final FarmMemberServiceJdo obj) {
    // Unlike sameJdo, this compares the raw fields of two stored objects using the same two rules.
    // A null on either side fails that rule, so two objects that both lack a value are not
    // similar.
    if (obj == null)
      return false;
    boolean notSimilar = false;

    if (!notSimilar) {
      if (partitionName_ == null || obj.partitionName_ == null)
        notSimilar = true;
      else {
          // equals here is exact, with no purification and no findLatestValue, so updates queued
          // in an update map are not seen.
          if (!partitionName_.equals(obj.partitionName_))
              notSimilar = true;
      }
    }
    
    if (!notSimilar) {
      if (UDPMulticastAddress_ == null || obj.UDPMulticastAddress_ == null)
        notSimilar = true;
      else {
          if (!UDPMulticastAddress_.equals(obj.UDPMulticastAddress_))
              notSimilar = true;
      }
    }
    // Example: two rows with the same partition name and multicast address are similar here even
    // when their managed system names differ.
    if (!notSimilar)
      return true;


    notSimilar = false;
    if (!notSimilar) {
      if (managedSystemName_ == null || obj.managedSystemName_ == null)
        notSimilar = true;
      else {
          if (!managedSystemName_.equals(obj.managedSystemName_))
              notSimilar = true;
      }
    }
    // Reached when the first rule failed but both rows carry the same managed system name.
    if (!notSimilar)
      return true;


    return false;
  }
  
  //-----------------------------------
  public void updateJdoByObj
    (FarmMemberService obj
    ,List guidMap
    ,TopologyActionContext ctx
    ,Set processedObjs
    ,JdoUpdateMap updateMap
    ,Map stknGuidMap
    ,boolean updateNow
    ,boolean overwrite) throws MissingKeyException {

    // Each source object is processed at most once per batch. A repeat call, for example through a
    // reference cycle, returns without queuing anything.
    if (processedObjs.contains(obj))
      return;

    // The outer try turns any exception not handled by the inner per-attribute blocks into
    // MissingKeyException.
    try { //catch non AttributeNotSet exceptions and rethrow them as MissingKeyException

      // BiDi attributes if we need them
      String bidiFormat = null;
      // The bidi format comes from this object first, then from the request, then from a fixed
      // default string. It is written onto obj, so the caller's object is changed as a side
      // effect.
      if (hasBidiFormat())
        bidiFormat = getBidiFormat();
      else
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      if (bidiFormat == null)
        bidiFormat = "ILYNN";
      
      // Read from the request before obj is changed, this is the only flag that gates the BiDi
      // transformation of every string below.
      int bidiFlag = ctx.getRequestContext().getBidiFlag();
      // The chosen format is written onto obj before any attribute is read, and the transformation
      // calls below read it back through obj.getBidiFormat.
      obj.setBidiFormat(bidiFormat);
      // obj's flag is always forced to 3. Whether strings are transformed depends only on the
      // request's flag, read above.
      obj.setBidiFlag(3);

    // Every attribute below follows the same rule. It is queued only when obj has a value and this
    // field is null or overwrite is set. The field itself changes now only with updateNow;
    // otherwise the queued JdoPrimitiveUpdate applies it when the store is updated.
    try { 
      if (obj.hasUDPMulticastAddress()
        && (this.UDPMulticastAddress_ == null
            || overwrite)
        ) {

        // Strings go through purifyString with a limit of 192, the same treatment getJdoKeys and
        // sameJdoTest apply, so stored values and lookup keys stay comparable.
        String strVal = BaseJdo.purifyString(obj.getUDPMulticastAddress()
                                        ,192);
        // BiDi Transf
        if (obj.hasBidiFormat() && bidiFlag != 3) {
          log_.debug("BiDi Transf of" + "UDPMulticastAddress");
          // The transformation runs after purification, so the transformed string is what gets
          // queued and, with updateNow, stored.
          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
        }
        
        JdoPrimitiveUpdate updUDPMulticastAddress = new JdoPrimitiveUpdate(this, "UDPMulticastAddress",strVal);
        updateMap.add(this,updUDPMulticastAddress);

        if (updateNow)
          this.UDPMulticastAddress_ = strVal;
      }


    } catch(AttributeNotSetException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
    }
    try { 
      // partitionName, like UDPMulticastAddress and managedSystemName, is one of the naming keys
      // sameJdo compares, so its stored value decides later matches within this batch.
      if (obj.hasPartitionName()
        && (this.partitionName_ == null
            || overwrite)
        ) {

        String strVal = BaseJdo.purifyString(obj.getPartitionName()
                                        ,192);
        // BiDi Transf
        if (obj.hasBidiFormat() && bidiFlag != 3) {
          log_.debug("BiDi Transf of" + "partitionName");
          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
        }
        
        JdoPrimitiveUpdate updpartitionName = new JdoPrimitiveUpdate(this, "partitionName",strVal);
        updateMap.add(this,updpartitionName);

        if (updateNow)
          this.partitionName_ = strVal;
      }


    } catch(AttributeNotSetException ex2) {
        // A failed read of one attribute is logged and only that attribute is skipped; the
        // remaining attributes are still processed.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
    }
    try { 
      if (obj.hasManagedSystemName()
        && (this.managedSystemName_ == null
            || overwrite)
        ) {

        String strVal = BaseJdo.purifyString(obj.getManagedSystemName()
                                        ,192);
        // BiDi Transf
        if (obj.hasBidiFormat() && bidiFlag != 3) {
          log_.debug("BiDi Transf of" + "managedSystemName");
          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
        }
        
        JdoPrimitiveUpdate updmanagedSystemName = new JdoPrimitiveUpdate(this, "managedSystemName",strVal);
        updateMap.add(this,updmanagedSystemName);

        if (updateNow)
          this.managedSystemName_ = strVal;
      }


    } catch(AttributeNotSetException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
    }

    // The object is marked processed only after the three naming attributes have been queued. A
    // re-entrant call from this point on returns immediately.
    processedObjs.add(obj);

    try { 
      // Example: with overwrite false and URLList_ already set, a new URL list from obj is
      // ignored; with overwrite true it is queued and replaces the stored one at flush.
      if (obj.hasURLList()
        && (this.URLList_ == null
            || overwrite)
        ) {

        String strVal = BaseJdo.purifyString(obj.getURLList()
                                        ,192);
        // BiDi Transf
        if (obj.hasBidiFormat() && bidiFlag != 3) {
          log_.debug("BiDi Transf of" + "URLList");
          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
        }
        
        JdoPrimitiveUpdate updURLList = new JdoPrimitiveUpdate(this, "URLList",strVal);
        updateMap.add(this,updURLList);

        if (updateNow)
          this.URLList_ = strVal;
      }


    } catch(AttributeNotSetException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
    }
    try { 
      if (obj.hasRecursiveSearch()
        && (this.recursiveSearch_ == null
            || overwrite)
        ) {

        {
          // Booleans and integers are queued boxed and skip both purification and BiDi
          // transformation.
          JdoPrimitiveUpdate updrecursiveSearch = new JdoPrimitiveUpdate(this, "recursiveSearch",new Boolean(obj.getRecursiveSearch()));
        updateMap.add(this,updrecursiveSearch);
        }
        if (updateNow)
          this.recursiveSearch_ = new Boolean(obj.getRecursiveSearch());
      }


    } catch(AttributeNotSetException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
    }
    try { 
      if (obj.hasStateString()
        && (this.stateString_ == null
            || overwrite)
        ) {

        String strVal = BaseJdo.purifyString(obj.getStateString()
                                        ,192);
        // BiDi Transf
        if (obj.hasBidiFormat() && bidiFlag != 3) {
          log_.debug("BiDi Transf of" + "stateString");
          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
        }
        
        JdoPrimitiveUpdate updstateString = new JdoPrimitiveUpdate(this, "stateString",strVal);
        updateMap.add(this,updstateString);

        if (updateNow)
          this.stateString_ = strVal;
      }


    } catch(AttributeNotSetException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
    }
    try { 
      if (obj.hasScanEnabled()
        && (this.scanEnabled_ == null
            || overwrite)
        ) {

        {
          JdoPrimitiveUpdate updscanEnabled = new JdoPrimitiveUpdate(this, "scanEnabled",new Boolean(obj.getScanEnabled()));
        updateMap.add(this,updscanEnabled);
        }
        if (updateNow)
          this.scanEnabled_ = new Boolean(obj.getScanEnabled());
      }


    } catch(AttributeNotSetException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
    }
    try { 
      if (obj.hasName()
        && (this.name_ == null
            || overwrite)
        ) {

        String strVal = BaseJdo.purifyString(obj.getName()
                                        ,192);
        // BiDi Transf
        if (obj.hasBidiFormat() && bidiFlag != 3) {
          log_.debug("BiDi Transf of" + "name");
          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
        }
        
        JdoPrimitiveUpdate updname = new JdoPrimitiveUpdate(this, "name",strVal);
        updateMap.add(this,updname);

        if (updateNow)
          this.name_ = strVal;
      }


    } catch(AttributeNotSetException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
    }

    // Link to the parent cluster
    try {
      // The parent link is queued whenever the parent is found, regardless of overwrite; only the
      // immediate field assignment honours overwrite and updateNow. When the parent cannot be
      // found, no link is recorded.
      if (obj.hasParent()) {
        JBossClusterJdo parentJdo = (JBossClusterJdo)
         JBossClusterJdo.findJdo(obj.getParent(),guidMap,ctx,updateMap);
        if (parentJdo != null) {
          JdoParentUpdate jdoParentUpdate = new JdoParentUpdate(this, "parent", parentJdo,null,false);
          updateMap.add(this,jdoParentUpdate);
          // Example: with updateNow true and overwrite false, an existing parent link stays in the
          // field, yet the queued JdoParentUpdate still carries the parent found now.
          if ((this.parentFarmMemberService_ == null || overwrite) && updateNow) {
            log_.debug("Updating Now parentFarmMemberService");
            this.parentFarmMemberService_ = parentJdo;
          }
        }
      }
    } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }


    try { 
      if (obj.hasContextIp()
        && (this.contextIp_ == null
            || overwrite)
        ) {

        String strVal = BaseJdo.purifyString(obj.getContextIp()
                                        ,192);
        // BiDi Transf
        if (obj.hasBidiFormat() && bidiFlag != 3) {
          log_.debug("BiDi Transf of" + "contextIp");
          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
        }
        
        JdoPrimitiveUpdate updcontextIp = new JdoPrimitiveUpdate(this, "contextIp",strVal);
        updateMap.add(this,updcontextIp);

        if (updateNow)
          this.contextIp_ = strVal;
      }


    } catch(AttributeNotSetException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
    }

    try { 
      // objectType is always written, ignoring overwrite and existing values, and its
      // AttributeNotSetException is dropped without logging.
      if (obj.hasObjectType()) {
        // objectType is stored as given, without purifyString or BiDi transformation, unlike the
        // other string attributes.
        JdoPrimitiveUpdate updobjectType = new JdoPrimitiveUpdate(this, "objectType",obj.getObjectType());
        updateMap.add(this,updobjectType);
        if (updateNow)
          this.objectType_ = obj.getObjectType();
      }


    } catch(AttributeNotSetException ex2) {
    }
    try { 
      // bidiFormat itself also passes through the BiDi transformation when the request flag is not
      // 3, using obj's format as the rule.
      if (obj.hasBidiFormat()
        && (this.bidiFormat_ == null
            || overwrite)
        ) {

        String strVal = BaseJdo.purifyString(obj.getBidiFormat()
                                        ,192);
        // BiDi Transf
        if (obj.hasBidiFormat() && bidiFlag != 3) {
          log_.debug("BiDi Transf of" + "bidiFormat");
          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
        }
        
        JdoPrimitiveUpdate updbidiFormat = new JdoPrimitiveUpdate(this, "bidiFormat",strVal);
        updateMap.add(this,updbidiFormat);

        if (updateNow)
          this.bidiFormat_ = strVal;
      }


    } catch(AttributeNotSetException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
    }
    try { 
      if (obj.hasCDMSource()
        && (this.CDMSource_ == null
            || overwrite)
        ) {

        String strVal = BaseJdo.purifyString(obj.getCDMSource()
                                        ,192);
        // BiDi Transf
        if (obj.hasBidiFormat() && bidiFlag != 3) {
          log_.debug("BiDi Transf of" + "CDMSource");
          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
        }
        
        JdoPrimitiveUpdate updCDMSource = new JdoPrimitiveUpdate(this, "CDMSource",strVal);
        updateMap.add(this,updCDMSource);

        if (updateNow)
          this.CDMSource_ = strVal;
      }


    } catch(AttributeNotSetException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
    }
    try { 
      if (obj.hasLabel()
        && (this.label_ == null
            || overwrite)
        ) {

        String strVal = BaseJdo.purifyString(obj.getLabel()
                                        ,192);
        // BiDi Transf
        if (obj.hasBidiFormat() && bidiFlag != 3) {
          log_.debug("BiDi Transf of" + "label");
          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
        }
        
        JdoPrimitiveUpdate updlabel = new JdoPrimitiveUpdate(this, "label",strVal);
        updateMap.add(this,updlabel);

        if (updateNow)
          this.label_ = strVal;
      }


    } catch(AttributeNotSetException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
    }
    try { 
      // Because obj's flag was forced to 3 earlier, the value available here comes from obj after
      // that change, not from the request.
      if (obj.hasBidiFlag()
        && (this.bidiFlag_ == null
            || overwrite)
        ) {

        {
          JdoPrimitiveUpdate updbidiFlag = new JdoPrimitiveUpdate(this, "bidiFlag",new Integer(obj.getBidiFlag()));
        updateMap.add(this,updbidiFlag);
        }
        if (updateNow)
          this.bidiFlag_ = new Integer(obj.getBidiFlag());
      }


    } catch(AttributeNotSetException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
    }
    try { 
      if (obj.hasDescription()
        && (this.description_ == null
            || overwrite)
        ) {

        // description uses purifyBlob rather than the 192 limit applied to the other strings.
        String strVal = BaseJdo.purifyBlob(obj.getDescription());
        // BiDi Transf
        if (obj.hasBidiFormat() && bidiFlag != 3) {
          log_.debug("BiDi Transf of" + "description");
          // The blob-purified description is transformed the same way as the shorter strings.
          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
        }
        
        JdoPrimitiveUpdate upddescription = new JdoPrimitiveUpdate(this, "description",strVal);
        updateMap.add(this,upddescription);

        if (updateNow)
          this.description_ = strVal;
      }


    } catch(AttributeNotSetException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
    }
    try { 
      if (obj.hasAdminState()
        && (this.adminState_ == null
            || overwrite)
        ) {

        {
          JdoPrimitiveUpdate updadminState = new JdoPrimitiveUpdate(this, "adminState",new Integer(obj.getAdminState()));
        updateMap.add(this,updadminState);
        }
        if (updateNow)
          this.adminState_ = new Integer(obj.getAdminState());
      }


    } catch(AttributeNotSetException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
    }
    try { 
      if (obj.hasSourceToken()
        && (this.sourceToken_ == null
            || overwrite)
        ) {

        // sourceToken is purified here, but persistJdo keys stknGuidMap with obj's raw token, so
        // the two can differ whenever purification changes the string.
        String strVal = BaseJdo.purifyString(obj.getSourceToken()
                                        ,192);
        // BiDi Transf
        if (obj.hasBidiFormat() && bidiFlag != 3) {
          log_.debug("BiDi Transf of" + "sourceToken");
          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
        }
        
        JdoPrimitiveUpdate updsourceToken = new JdoPrimitiveUpdate(this, "sourceToken",strVal);
        updateMap.add(this,updsourceToken);

        if (updateNow)
          this.sourceToken_ = strVal;
      }


    } catch(AttributeNotSetException ex2) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
    }

    
    } catch (Exception ex) {
      // Any other failure is logged and rethrown as MissingKeyException, so callers see a single
      // checked exception type.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // A MissingKeyException, for example from the parent lookup, keeps its original message;
      // everything else is wrapped with a fixed message.
      if (ex instanceof MissingKeyException)
        throw (MissingKeyException) ex;
      else 
        throw (new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")));
    }
    

  }

  //-----------------------------------
  public void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap) {

    // Only non-null fields are copied, so the target keeps its own values where this object has
    // none. pk, version, runId, priority, deleted and cmdbSource are not copied; the morph path
    // sets pk separately.
    if (!(copyToJdo instanceof FarmMemberServiceJdo)) {
      // A target of another class is logged and left untouched.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    FarmMemberServiceJdo jdo = (FarmMemberServiceJdo) copyToJdo;

    try {

    // Writes go straight to the target's fields, so none of these copies is queued in updateMap as
    // an update.
    if (UDPMulticastAddress_ != null)
      jdo.UDPMulticastAddress_ = UDPMulticastAddress_;
    if (partitionName_ != null)
      jdo.partitionName_ = partitionName_;
    if (managedSystemName_ != null)
      jdo.managedSystemName_ = managedSystemName_;
    if (cmdbSource_ != null)
      jdo.cmdbSource_ = cmdbSource_;
    if (URLList_ != null)
      jdo.URLList_ = URLList_;
    if (recursiveSearch_ != null)
      jdo.recursiveSearch_ = recursiveSearch_;
    if (stateString_ != null)
      jdo.stateString_ = stateString_;
    if (scanEnabled_ != null)
      jdo.scanEnabled_ = scanEnabled_;
    if (name_ != null)
      jdo.name_ = name_;
    if (parentFarmMemberService_ != null)
      jdo.parentFarmMemberService_ = parentFarmMemberService_;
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
    // guid_ is copied when set, so the target ends up with this object's GUID even if it was built
    // with another one.
    if (guid_ != null)
      jdo.guid_ = guid_;
    if (adminState_ != null)
      jdo.adminState_ = adminState_;
    if (lastModifiedTime_ != null)
         jdo.lastModifiedTime_ = lastModifiedTime_ ;
    if (sourceToken_ != null)
      jdo.sourceToken_ = sourceToken_;
    if (displayName_ != null)
      jdo.displayName_ = displayName_;
    if (lastModifiedBy_ != null)
      jdo.lastModifiedBy_ = lastModifiedBy_;
    } catch (Exception ex) {
      // A runtime failure stops copying part way, leaving the target partly filled with the fields
      // copied so far.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    } 
  }
  //--------------------------------------------------------------------------
  public void removeJdoRefs
    (TopologyActionContext ctx) {
    // do nothing

  }
  /**
   * These overloads accept the context and the removed GUID set but neither read nor change them.
   */
  public void removeJdoRefs
    (TopologyActionContext ctx
    ,Set removedGuidSet) throws AttributeNotSetException {

    // do nothing
  }
  //--------------------------------------------------------------------------
  public void deleteJdoRefs
    (TopologyActionContext ctx) {

    // do nothing
  }
  public void deleteJdoRefs
    (TopologyActionContext ctx
    ,Set removedGuidSet) throws AttributeNotSetException {

    // do nothing
  }
  //--------------------------------------------------------------------------
  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring only clears the deleted flag; no field values are reloaded.
    this.undelete();
  }
  public ObjectCompareResults compareJdo(BaseJdo other,boolean includeDynamic,boolean includeDeep) {
    // A fresh TwoDimensionalMap starts the cycle tracking for this comparison.
    return compareJdo(other,includeDynamic,includeDeep,new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo other,boolean includeDynamic,boolean includeDeep,
      TwoDimensionalMap refMap) {

    // refMap records pairs already being compared. A repeated pair returns an empty result, which
    // stops reference cycles from recursing forever.
    if (refMap.get(this,other) != null) 
      return new ObjectCompareResults(this,other); //break out to avoid loops 
    ObjectCompareResults results = new ObjectCompareResults(this,other);
    FarmMemberServiceJdo obj;
    // The pair is registered before any field is compared, so a comparison that comes back to this
    // pair stops at once.
    refMap.put(this, other, results);

    // When other is not of this class, the result carries no nested differences.
    try {
      // A ClassCastException for another class is caught, returning the registered but empty
      // result.
      obj = (FarmMemberServiceJdo) other;
    } catch (Exception ex) {
      return results;
    }

    // Each field reports a difference when exactly one side is null or the values differ.
    // contextIp, objectType, CDMSource, parent, displayName, cmdbSource, pk, version, runId and
    // priority are not compared.
    if (!(partitionName_ == null && obj.partitionName_ == null))
      
      if (partitionName_ == null) 
        results.addNestedResults("partitionName",
          new PrimitiveCompareResults(null,obj.partitionName_));
      else if (obj.partitionName_ == null) 
        results.addNestedResults("partitionName",
          new PrimitiveCompareResults(partitionName_,null));
      else if (!partitionName_.equals(obj.partitionName_)) {
        // Reached only when both values are non-null and differ, which is the only case that
        // writes a debug line.
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo - Diff = partitionName");
        results.addNestedResults("partitionName",
          new PrimitiveCompareResults(partitionName_,obj.partitionName_));
      }

    // Example: address A against address B records the pair (A, B), A against null records (A,
    // null), and null against null records nothing.
    if (!(UDPMulticastAddress_ == null && obj.UDPMulticastAddress_ == null))
      
      if (UDPMulticastAddress_ == null) 
        results.addNestedResults("UDPMulticastAddress",
          new PrimitiveCompareResults(null,obj.UDPMulticastAddress_));
      else if (obj.UDPMulticastAddress_ == null) 
        results.addNestedResults("UDPMulticastAddress",
          new PrimitiveCompareResults(UDPMulticastAddress_,null));
      else if (!UDPMulticastAddress_.equals(obj.UDPMulticastAddress_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo - Diff = UDPMulticastAddress");
        results.addNestedResults("UDPMulticastAddress",
          new PrimitiveCompareResults(UDPMulticastAddress_,obj.UDPMulticastAddress_));
      }

    if (!(URLList_ == null && obj.URLList_ == null))
      
      if (URLList_ == null) 
        results.addNestedResults("URLList",
          new PrimitiveCompareResults(null,obj.URLList_));
      else if (obj.URLList_ == null) 
        results.addNestedResults("URLList",
          new PrimitiveCompareResults(URLList_,null));
      else if (!URLList_.equals(obj.URLList_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo - Diff = URLList");
        results.addNestedResults("URLList",
          new PrimitiveCompareResults(URLList_,obj.URLList_));
      }

    if (!(recursiveSearch_ == null && obj.recursiveSearch_ == null))
      
      if (recursiveSearch_ == null) 
        results.addNestedResults("recursiveSearch",
          new PrimitiveCompareResults(null,obj.recursiveSearch_));
      else if (obj.recursiveSearch_ == null) 
        results.addNestedResults("recursiveSearch",
          new PrimitiveCompareResults(recursiveSearch_,null));
      else if (!recursiveSearch_.equals(obj.recursiveSearch_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo - Diff = recursiveSearch");
        results.addNestedResults("recursiveSearch",
          new PrimitiveCompareResults(recursiveSearch_,obj.recursiveSearch_));
      }

    if (!(stateString_ == null && obj.stateString_ == null))
      
      if (stateString_ == null) 
        results.addNestedResults("stateString",
          new PrimitiveCompareResults(null,obj.stateString_));
      else if (obj.stateString_ == null) 
        results.addNestedResults("stateString",
          new PrimitiveCompareResults(stateString_,null));
      else if (!stateString_.equals(obj.stateString_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo - Diff = stateString");
        results.addNestedResults("stateString",
          new PrimitiveCompareResults(stateString_,obj.stateString_));
      }

    if (!(scanEnabled_ == null && obj.scanEnabled_ == null))
      
      if (scanEnabled_ == null) 
        results.addNestedResults("scanEnabled",
          new PrimitiveCompareResults(null,obj.scanEnabled_));
      else if (obj.scanEnabled_ == null) 
        results.addNestedResults("scanEnabled",
          new PrimitiveCompareResults(scanEnabled_,null));
      else if (!scanEnabled_.equals(obj.scanEnabled_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo - Diff = scanEnabled");
        results.addNestedResults("scanEnabled",
          new PrimitiveCompareResults(scanEnabled_,obj.scanEnabled_));
      }

    if (!(name_ == null && obj.name_ == null))
      
      if (name_ == null) 
        results.addNestedResults("name",
          new PrimitiveCompareResults(null,obj.name_));
      else if (obj.name_ == null) 
        results.addNestedResults("name",
          new PrimitiveCompareResults(name_,null));
      else if (!name_.equals(obj.name_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo - Diff = name");
        results.addNestedResults("name",
          new PrimitiveCompareResults(name_,obj.name_));
      }

    if (!(managedSystemName_ == null && obj.managedSystemName_ == null))
      
      if (managedSystemName_ == null) 
        results.addNestedResults("managedSystemName",
          new PrimitiveCompareResults(null,obj.managedSystemName_));
      else if (obj.managedSystemName_ == null) 
        results.addNestedResults("managedSystemName",
          new PrimitiveCompareResults(managedSystemName_,null));
      else if (!managedSystemName_.equals(obj.managedSystemName_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName",
          new PrimitiveCompareResults(managedSystemName_,obj.managedSystemName_));
      }

    if (!(createdBy_ == null && obj.createdBy_ == null))
      
      if (createdBy_ == null) 
        results.addNestedResults("createdBy",
          new PrimitiveCompareResults(null,obj.createdBy_));
      else if (obj.createdBy_ == null) 
        results.addNestedResults("createdBy",
          new PrimitiveCompareResults(createdBy_,null));
      else if (!createdBy_.equals(obj.createdBy_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo - Diff = createdBy");
        results.addNestedResults("createdBy",
          new PrimitiveCompareResults(createdBy_,obj.createdBy_));
      }

    if (!(bidiFormat_ == null && obj.bidiFormat_ == null))
      
      if (bidiFormat_ == null) 
        results.addNestedResults("bidiFormat",
          new PrimitiveCompareResults(null,obj.bidiFormat_));
      else if (obj.bidiFormat_ == null) 
        results.addNestedResults("bidiFormat",
          new PrimitiveCompareResults(bidiFormat_,null));
      else if (!bidiFormat_.equals(obj.bidiFormat_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat",
          new PrimitiveCompareResults(bidiFormat_,obj.bidiFormat_));
      }

    if (!(label_ == null && obj.label_ == null))
      
      if (label_ == null) 
        results.addNestedResults("label",
          new PrimitiveCompareResults(null,obj.label_));
      else if (obj.label_ == null) 
        results.addNestedResults("label",
          new PrimitiveCompareResults(label_,null));
      else if (!label_.equals(obj.label_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo - Diff = label");
        results.addNestedResults("label",
          new PrimitiveCompareResults(label_,obj.label_));
      }

    if (!(bidiFlag_ == null && obj.bidiFlag_ == null))
      
      if (bidiFlag_ == null) 
        results.addNestedResults("bidiFlag",
          new PrimitiveCompareResults(null,obj.bidiFlag_));
      else if (obj.bidiFlag_ == null) 
        results.addNestedResults("bidiFlag",
          new PrimitiveCompareResults(bidiFlag_,null));
      else if (!bidiFlag_.equals(obj.bidiFlag_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag",
          new PrimitiveCompareResults(bidiFlag_,obj.bidiFlag_));
      }

    if (!(description_ == null && obj.description_ == null))
      
      if (description_ == null) 
        results.addNestedResults("description",
          new PrimitiveCompareResults(null,obj.description_));
      else if (obj.description_ == null) 
        results.addNestedResults("description",
          new PrimitiveCompareResults(description_,null));
      else if (!description_.equals(obj.description_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo - Diff = description");
        results.addNestedResults("description",
          new PrimitiveCompareResults(description_,obj.description_));
      }

    if (!(guid_ == null && obj.guid_ == null))
      
      if (guid_ == null) 
        results.addNestedResults("guid",
          new PrimitiveCompareResults(null,obj.guid_));
      else if (obj.guid_ == null) 
        results.addNestedResults("guid",
          new PrimitiveCompareResults(guid_,null));
      else if (!guid_.equals(obj.guid_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo - Diff = guid");
        results.addNestedResults("guid",
          new PrimitiveCompareResults(guid_,obj.guid_));
      }

    if (!(adminState_ == null && obj.adminState_ == null))
      
      if (adminState_ == null) 
        results.addNestedResults("adminState",
          new PrimitiveCompareResults(null,obj.adminState_));
      else if (obj.adminState_ == null) 
        results.addNestedResults("adminState",
          new PrimitiveCompareResults(adminState_,null));
      else if (!adminState_.equals(obj.adminState_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo - Diff = adminState");
        results.addNestedResults("adminState",
          new PrimitiveCompareResults(adminState_,obj.adminState_));
      }

    // lastModifiedTime is compared too, so two rows that are otherwise identical but were written
    // at different times still report a difference.
    if (!(lastModifiedTime_ == null && obj.lastModifiedTime_ == null))
         if (lastModifiedTime_ == null)
            results.addNestedResults("lastModifiedTime",
            new PrimitiveCompareResults(null,obj.lastModifiedTime_));
         else if (obj.lastModifiedTime_ == null)
            results.addNestedResults("lastModifiedTime",
               new PrimitiveCompareResults(lastModifiedTime_,null));
         else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo - Diff = lastModifiedTime");
            results.addNestedResults("lastModifiedTime",
            new PrimitiveCompareResults(lastModifiedTime_,obj.lastModifiedTime_));
         }

    if (!(sourceToken_ == null && obj.sourceToken_ == null))
      
      if (sourceToken_ == null) 
        results.addNestedResults("sourceToken",
          new PrimitiveCompareResults(null,obj.sourceToken_));
      else if (obj.sourceToken_ == null) 
        results.addNestedResults("sourceToken",
          new PrimitiveCompareResults(sourceToken_,null));
      else if (!sourceToken_.equals(obj.sourceToken_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken",
          new PrimitiveCompareResults(sourceToken_,obj.sourceToken_));
      }

    if (!(lastModifiedBy_ == null && obj.lastModifiedBy_ == null))
      
      if (lastModifiedBy_ == null) 
        results.addNestedResults("lastModifiedBy",
          new PrimitiveCompareResults(null,obj.lastModifiedBy_));
      else if (obj.lastModifiedBy_ == null) 
        results.addNestedResults("lastModifiedBy",
          new PrimitiveCompareResults(lastModifiedBy_,null));
      else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy",
          new PrimitiveCompareResults(lastModifiedBy_,obj.lastModifiedBy_));
      }

    
    return results;
  }

  //-- Generic Indexable ----------------------------------------------------------
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    BaseJdo jdo = null;
    // This is true when a row with this GUID exists at any non-zero version, regardless of the
    // context's current version.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    // The raw guid_ string is bound as the parameter, so this runs on the field value without
    // parsing it.
    paramList.add(this.guid_);
    jdo = runQuerySingle(
      filter
     ,paramDecl
     ,paramList
     ,com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo.class
     ,ctx.getPersistenceManager()
     ,true);
    return jdo != null;
  }


    /**
     * Resolves a class by name for the static tables below; a missing class becomes
     * NoClassDefFoundError during class initialization.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // The new instance starts with this state manager and jdoFlags 1, so its field getters
        // consult the state manager instead of reading fields directly.
        FarmMemberServiceJdo result = new FarmMemberServiceJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Only pk_ is filled from the object id; every other field is left for the state manager
        // to supply.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Same as the overload above, but without an object id, so even pk_ is left unset.
        FarmMemberServiceJdo result = new FarmMemberServiceJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names in String order; a field's position here is its field number, matching the
     * switch cases below and the count of 29.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "UDPMulticastAddress_", "URLList_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentFarmMemberService_", "partitionName_", "pk_", "priority_", "recursiveSearch_", "runId_", "scanEnabled_", "sourceToken_", "stateString_", "version_" };
    /**
     * Types in the same order as jdoFieldNames; the primitive fields use the TYPE constants, and
     * the boxed fields use their wrapper classes.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.Boolean"), Long.TYPE, class$("java.lang.Boolean"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One entry per field, in the same order as jdoFieldNames.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 24, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Never assigned, so it stays null and the class is registered with no persistence-capable
     * superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0 and each absolute field number equals the index into the
     * tables above.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registration happens once at class load and gives JDOImplHelper the field tables
        // together with a prototype instance, on which jdoNewInstance can be called to create
        // more.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.FarmMemberServiceJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new FarmMemberServiceJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, jdoFieldTypes and jdoFieldFlags; adding a persistent
     * field means updating all three tables and every switch below.
     */
    protected static int jdoGetManagedFieldCount() { return 29; }

    public void jdoReplaceField(int fieldNumber) {
        // Subtracting the inherited count maps the absolute field number to a case; negative or
        // too large numbers throw IllegalArgumentException.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // String fields use the String accessors, boxed fields use the Object accessors with a
        // cast, and primitives use the typed accessors.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: UDPMulticastAddress_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: URLList_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 3: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 10: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 16: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: parentFarmMemberService_ = (JBossClusterJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: partitionName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 23: recursiveSearch_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 24: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 25: scanEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 26: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 27: stateString_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 28: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Fields are replaced one by one in the given order; a bad number stops the loop with the
        // earlier fields already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Each case hands the current field value to the state manager under the same field number
        // used by jdoReplaceField.
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, UDPMulticastAddress_);
        return;
        case 2: jdoStateManager.providedStringField(this, fieldNumber, URLList_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 9: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 15: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, parentFarmMemberService_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, partitionName_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 22: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 23: jdoStateManager.providedObjectField(this, fieldNumber, recursiveSearch_);
        return;
        case 24: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 25: jdoStateManager.providedObjectField(this, fieldNumber, scanEnabled_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, stateString_);
        return;
        case 28: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(FarmMemberServiceJdo objPC, int fieldNumber) {
        // Copies one field directly from objPC, with no state manager call.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: UDPMulticastAddress_ = objPC.UDPMulticastAddress_;
        return;
        case 2: URLList_ = objPC.URLList_;
        return;
        case 3: adminState_ = objPC.adminState_;
        return;
        case 4: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 5: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 6: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 7: contextIp_ = objPC.contextIp_;
        return;
        case 8: createdBy_ = objPC.createdBy_;
        return;
        case 9: deleted_ = objPC.deleted_;
        return;
        case 10: description_ = objPC.description_;
        return;
        case 11: displayName_ = objPC.displayName_;
        return;
        case 12: guid_ = objPC.guid_;
        return;
        case 13: label_ = objPC.label_;
        return;
        case 14: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 15: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 16: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 17: name_ = objPC.name_;
        return;
        case 18: objectType_ = objPC.objectType_;
        return;
        case 19: parentFarmMemberService_ = objPC.parentFarmMemberService_;
        return;
        case 20: partitionName_ = objPC.partitionName_;
        return;
        case 21: pk_ = objPC.pk_;
        return;
        case 22: priority_ = objPC.priority_;
        return;
        case 23: recursiveSearch_ = objPC.recursiveSearch_;
        return;
        case 24: runId_ = objPC.runId_;
        return;
        case 25: scanEnabled_ = objPC.scanEnabled_;
        return;
        case 26: sourceToken_ = objPC.sourceToken_;
        return;
        case 27: stateString_ = objPC.stateString_;
        return;
        case 28: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        FarmMemberServiceJdo other = (FarmMemberServiceJdo) obj;
        // Both objects must share one state manager and it must be attached; otherwise no field is
        // copied.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // A transient object with no state manager reports no persistence manager, which
        // getDisplayName checks before pushing a generated name.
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
        // All the state queries here return false while no state manager is attached.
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
        // Without a state manager, marking a field dirty does nothing.
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so it is not serialized; a deserialized copy starts with no state manager
     * attached.
     */
    protected transient StateManager jdoStateManager;
    /**
     * In the getters, 0 or less reads the field directly; the setters write directly only at
     * exactly 0.
     */
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // An attached state manager decides whether it may be replaced; only the first attachment
        // goes through the security manager check.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            // With a security manager installed, attaching requires
            // JDOPermission.SET_STATE_MANAGER, and checkPermission throws SecurityException
            // otherwise.
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        // The object id must be a FarmMemberServiceJdoKey; pk_ is field number 21, its position in
        // jdoFieldNames.
        FarmMemberServiceJdoKey o = (FarmMemberServiceJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 21);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        FarmMemberServiceJdoKey o = (FarmMemberServiceJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        FarmMemberServiceJdoKey o = (FarmMemberServiceJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 21, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        FarmMemberServiceJdoKey o = (FarmMemberServiceJdoKey) oid;
        // Restores only pk_ from the key; jdoNewInstance with an object id relies on this.
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        return new FarmMemberServiceJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new FarmMemberServiceJdoKey();
    }

    public final static String jdoGetCDMSource_(FarmMemberServiceJdo objPC) {
        // Getter pattern for every field: read directly when jdoFlags is 0 or less, when no state
        // manager is attached, or when the field is loaded; otherwise ask the state manager,
        // passing the current value.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(FarmMemberServiceJdo objPC, String val) {
        // Setter pattern: write directly when jdoFlags is 0 or no state manager is attached;
        // otherwise the state manager receives the old and new values and decides how to apply
        // them.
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

    public final static String jdoGetUDPMulticastAddress_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.UDPMulticastAddress_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.UDPMulticastAddress_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.UDPMulticastAddress_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.UDPMulticastAddress_);
    }

    public final static void jdoSetUDPMulticastAddress_(FarmMemberServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.UDPMulticastAddress_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.UDPMulticastAddress_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.UDPMulticastAddress_, val);
    }

    public final static String jdoGetURLList_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.URLList_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.URLList_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.URLList_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.URLList_);
    }

    public final static void jdoSetURLList_(FarmMemberServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.URLList_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.URLList_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.URLList_, val);
    }

    public final static Integer jdoGetadminState_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.adminState_;
        // Boxed Integer fields go through the Object accessor and are cast back.
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.adminState_);
    }

    public final static void jdoSetadminState_(FarmMemberServiceJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(FarmMemberServiceJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(FarmMemberServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(FarmMemberServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(FarmMemberServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(FarmMemberServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.deleted_;
        // The primitive deleted_ uses the boolean accessors, so an unset value reads as false
        // rather than null.
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(FarmMemberServiceJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_);
    }

    public final static void jdoSetdescription_(FarmMemberServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(FarmMemberServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.guid_);
    }

    public final static void jdoSetguid_(FarmMemberServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.label_);
    }

    public final static void jdoSetlabel_(FarmMemberServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(FarmMemberServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedTime_;
        // getAllAttributes reads lastModifiedTime through this accessor.
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(FarmMemberServiceJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(FarmMemberServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.managedSystemName_, val);
    }

    public final static String jdoGetname_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.name_);
    }

    public final static void jdoSetname_(FarmMemberServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(FarmMemberServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.objectType_, val);
    }

    public final static JBossClusterJdo jdoGetparentFarmMemberService_(FarmMemberServiceJdo objPC) {
        // Unlike the other getters, this one does not test jdoFlags, so with a state manager
        // attached it is asked unless the field is already loaded.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentFarmMemberService_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.parentFarmMemberService_;
        return (JBossClusterJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.parentFarmMemberService_);
    }

    public final static void jdoSetparentFarmMemberService_(FarmMemberServiceJdo objPC, JBossClusterJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentFarmMemberService_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentFarmMemberService_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.parentFarmMemberService_, val);
    }

    public final static String jdoGetpartitionName_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.partitionName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.partitionName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.partitionName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.partitionName_);
    }

    public final static void jdoSetpartitionName_(FarmMemberServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.partitionName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.partitionName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.partitionName_, val);
    }

    public final static String jdoGetpk_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.pk_;
        // pk_ is the key field; the index 21 used here also appears in the object id copy methods.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_);
    }

    public final static void jdoSetpk_(FarmMemberServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_);
    }

    public final static void jdoSetpriority_(FarmMemberServiceJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_, val);
    }

    public final static Boolean jdoGetrecursiveSearch_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.recursiveSearch_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.recursiveSearch_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.recursiveSearch_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.recursiveSearch_);
    }

    public final static void jdoSetrecursiveSearch_(FarmMemberServiceJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.recursiveSearch_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.recursiveSearch_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.recursiveSearch_, val);
    }

    public final static long jdoGetrunId_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 24, objPC.runId_);
    }

    public final static void jdoSetrunId_(FarmMemberServiceJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.runId_, val);
    }

    public final static Boolean jdoGetscanEnabled_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.scanEnabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.scanEnabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.scanEnabled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 25, objPC.scanEnabled_);
    }

    public final static void jdoSetscanEnabled_(FarmMemberServiceJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.scanEnabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.scanEnabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.scanEnabled_, val);
    }

    public final static String jdoGetsourceToken_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(FarmMemberServiceJdo objPC, String val) {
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

    public final static String jdoGetstateString_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.stateString_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.stateString_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.stateString_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.stateString_);
    }

    public final static void jdoSetstateString_(FarmMemberServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.stateString_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.stateString_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.stateString_, val);
    }

    public final static long jdoGetversion_(FarmMemberServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 28, objPC.version_);
    }

    public final static void jdoSetversion_(FarmMemberServiceJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 28, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // defaultWriteObject skips the transient jdoStateManager, jdoFlags and attrPrios_, so only
        // the other instance fields are written.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always returns false, so this class never reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String key is turned into its string form and passed to the String overload; a null
	 * key becomes the string null.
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
        // The check happens before compareJdo, which starts its own fresh map, so cycle tracking
        // here and inside compareJdo uses separate maps.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        // Results are registered only after comparing, so a pair met during compareJdo is not yet
        // recorded in this refMap.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        // Not persisted, and neither copied by copyJdo nor compared by compareJdo.
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}

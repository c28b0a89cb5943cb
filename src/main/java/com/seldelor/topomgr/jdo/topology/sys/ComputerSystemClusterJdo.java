/*
 * Persists and compares computer-system cluster records as JDO persistence-capable objects. The 35
 * managed fields are reached through static jdoGet/jdoSet accessors, which touch the raw field
 * when no state manager mediates and otherwise call the StateManager. The persistJdo entry points
 * compute guid results for an incoming model object and, when switched on, merge duplicate master
 * records. They then create a new record or find an existing one in the pending JdoUpdateMap or
 * the database, and updateJdoByObj queues per-attribute updates into that map after BiDi
 * normalization and attribute-priority checks. The map is flushed once by updatePersistentStore,
 * and a source-token map carried through every call collects the guid of each persisted object.
 * Matching uses loadBalancer first and managedSystemName second, and compareJdo and
 * compareJdoForMerge build nested difference trees, using a pair map to stop reference cycles.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Collection;
import javax.jdo.spi.JDOPermission;

/**
 * Implements both the ComputerSystemCluster model interface and PersistenceCapable. Helpers used
 * here but not defined here are inherited from BaseJdo or its ancestors, since no static imports
 * exist: constructPk, constructGuid, purifyString, purifyBlob, findLatestValue, stringCompare,
 * runQuerySingle, persistOther, getTopGuid, getMasterGuid, morphJdo, props and apc_.
 */
public class ComputerSystemClusterJdo extends BaseJdo implements ComputerSystemCluster, PersistenceCapable {

  /**
   * Returns the model interface name held in OBJECT_CLASS_NAME, not this JDO class name.
   * updateJdoByObj passes it to every BiDi normalization call, so it is the class identity those
   * calls receive.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /** Constructor, generates pk, guid, and cmdb version stamp using topomgr context.
   */
  public ComputerSystemClusterJdo(Guid guid, TopologyActionContext ctx) {

    /* Clear the attribute priorities */
    jdoSetattrPrios_(this, null);

    // Everything below runs inside one try. Any failure, for example a null request context, is
    // printed, logged under Jdo.E.0 and swallowed, so the caller gets an instance holding only the
    // fields set before the failure.
    try {
      /* Generate guid if necessary */
      if (guid == null) {
        // With no guid supplied, a fresh one is built from IdGenerator.generateUniqueId() through
        // constructGuid. The pk set next is derived from whichever guid was stored, so the guid
        // must be set first.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        // A supplied guid is kept as is. persistJdo passes the top guid from the naming results
        // here, and the morph path passes the existing record's guid.
        setGuid(guid);
      }

      /* Set pk from generated guid */
      setPk(constructPk(getGuid(), ctx.getVersion()));

      /* Set version from passed in context */
      setVersion(ctx.getVersion());

      /* Set event context */
      setRunId(ctx.getRequestContext().getRunId());
      // Run id and priority are copied from the request context. For an existing record,
      // persistJdo later compares the stored priority and run id against these same
      // request-context values to decide whether to queue changes.
      setPriority(ctx.getRequestContext().getPriority());

      /* New objects are always not deleted, so set that here */
      setDeleted(false);

      /* Set creator and lastModified fields */
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        // The session user becomes the creator only when a session context exists and reports a
        // regular user. In every other case, including a null session context, the literal creator
        // "system" is recorded.
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // Last-modified-by starts equal to the creator, and the modification time is stamped with
      // the current wall-clock millis, so a fresh record shows one consistent creation event.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      /* Init attribute priority cache */
      setAttrPrioCache();

    } catch (Exception ex) {
      // The stack trace goes to standard error as well as to the logger. Construction still
      // returns normally.
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Used by class registration in the static block and by jdoNewInstance. It sets no guid, pk,
   * version or timestamps, so lastModifiedTime_ stays null and getLastModifiedTime fails on
   * unboxing until a value is stored.
   */
  public ComputerSystemClusterJdo() {
    /* Clear the attribute priorities */
    jdoSetattrPrios_(this, null);

    /* Init attribute priority cache */
    setAttrPrioCache();
  }

  /* ------------------------------------------------------ */
  /* Attributes */
  /* ------------------------------------------------------ */
  public long version_;
  /**
   * Primary key string built by constructPk from guid and version. It is field number 28 and the
   * only field copied to and from the object id by the jdoCopyKeyFields methods.
   */
  public String pk_;
  /**
   * Soft-delete flag. delete() sets it and undelete() and restoreJdo clear it. persistJdo queues
   * deleted=false when an incoming object matches a deleted record.
   */
  public boolean deleted_;
  /**
   * Run id of the request that last touched the record. After updating an existing record,
   * persistJdo queues the current request's run id when it differs.
   */
  public long runId_;
  /**
   * Numeric priority. persistJdo only lowers it: it replaces the stored value when the incoming
   * request's priority is smaller.
   */
  public int priority_;
  public String createdBy_;
  /**
   * Boxed so it can be null. getLastModifiedTime unboxes it, while getAllAttributes and the
   * compare methods use the raw Long.
   */
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  /**
   * Filled lazily by getDisplayName from loadBalancer or, failing that, managedSystemName while
   * the field is still null.
   */
  public String displayName_;
  /**
   * Record of which data source set which attribute. persistJdo reads it from the stored record,
   * updateJdoByObj parses it with apc_.parseDataSourceInfo, and the update path rebuilds it with
   * buildAttrPrioString.
   */
  public String attrPrios_;
  /**
   * First identifying attribute: sameJdo, sameJdoTest, similarJdo and display-name generation all
   * try it before managedSystemName.
   */
  public String loadBalancer_;
  /**
   * Holds ComputerSystem members. This class creates the list as a Vector, and the compare methods
   * cast members to ComputerSystemJdo.
   */
  public List computerSystems_;
  /**
   * Holds Role members, which the compare methods cast to RoleJdo.
   */
  public List roles_;
  /**
   * Second identifying attribute, consulted when loadBalancer does not decide a match or a display
   * name.
   */
  public String managedSystemName_;
  public String objectType_;
  /**
   * Raw bytes. updateJdoByObj queues a clone of the incoming array, and compareJdoForMerge
   * compares contents with Arrays.equals.
   */
  public byte[] extendedAttributes_;
  /**
   * Boxed flag. updateJdoByObj sets the incoming object's flag to 3 before queuing it, so values
   * written by that path are 3.
   */
  public Integer bidiFlag_;
  public String description_;
  public String cmdbSource_;
  /**
   * Guid kept in string form. getGuid parses it on every call, and setGuid stores Guid.toString().
   */
  public String guid_;
  public String CDMSource_;
  public Integer adminState_;
  /**
   * persistJdo uses the incoming object's token as the key under which the record's guid is placed
   * in the token map.
   */
  public String sourceToken_;
  public String contextIp_;
  public String label_;
  public String bidiFormat_;
  public String configLastUpdate_;
  public String assetTag_;
  public Integer lifecycleState_;
  public Long lastAuditTime_;
  public String assetID_;
  public String CICategory_;
  public Long lastLifecycleStateTime_;
  /**
   * Declared as the JDO type, so setPrimaryOwner must cast the model-level argument to
   * OrganizationalEntityJdo.
   */
  public OrganizationalEntityJdo primaryOwner_;
  public Integer lastAuditState_;

  /* ------------------------------------------------------ */
  /* Operations */
  /* ------------------------------------------------------ */
  public long getVersion() {
    // Reads field 34 through its accessor so an attached state manager can supply the value if it
    // is not loaded.
    return jdoGetversion_(this);
  }

  public void setVersion(long version) {
    // The constructor sets this from the context version, and the pk is built from that same
    // version.
    jdoSetversion_(this, version);
  }

  public String getPk() {
    // Read through the accessor, so a state-manager-held pk is returned when the raw field is not
    // loaded.
    return jdoGetpk_(this);
  }

  public void setPk(String pk) {
    // The morph path in persistJdo uses this to give the replacement instance the old record's pk.
    jdoSetpk_(this, pk);
  }

  /**
   * Returns the primitive soft-delete flag. persistJdo checks it to queue deleted=false when a
   * deleted record is matched again.
   */
  public boolean getDeleted() {
    return jdoGetdeleted_(this);
  }

  public void setDeleted(boolean deleted) {
    jdoSetdeleted_(this, deleted);
  }

  /**
   * Soft delete only: the flag changes, while the record and its relations stay. undelete or
   * restoreJdo reverses it.
   */
  public void delete() {
    jdoSetdeleted_(this, true);
  }

  public void delete(Set removedGuidSet) throws AttributeNotSetException {
    // The flag is set before the guid is read. If the guid is unset, getGuid throws after the
    // record is already marked deleted, and nothing is added to removedGuidSet.
    jdoSetdeleted_(this, true);
    removedGuidSet.add(this.getGuid());
    // Debug trace of the guid just collected into the caller's set.
    log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
  }

  public void undelete() {
    // Clears the flag directly through the accessor instead of queuing an update in an update map.
    jdoSetdeleted_(this, false);
  }

  public long getRunId() {
    return jdoGetrunId_(this);
  }

  /**
   * Set by the constructor. For existing records, persistJdo queues run-id changes as
   * JdoPrimitiveUpdate instead of calling this.
   */
  public void setRunId(long id) {
    jdoSetrunId_(this, id);
  }

  public int getPriority() {
    return jdoGetpriority_(this);
  }

  public void setPriority(int priority) {
    // Set by the constructor. For existing records, persistJdo queues priority changes as
    // JdoPrimitiveUpdate instead.
    jdoSetpriority_(this, priority);
  }

  public String getCreatedBy() {
    return jdoGetcreatedBy_(this);
  }

  /**
   * Unboxes the stored Long, so it throws NullPointerException when lastModifiedTime_ is null, for
   * example on an instance made by the no-arg constructor and never stamped.
   */
  public long getLastModifiedTime() {
    return jdoGetlastModifiedTime_(this);
  }

  public String getLastModifiedBy() {
    return jdoGetlastModifiedBy_(this);
  }

  public void setCreatedBy(String createdBy) {
    jdoSetcreatedBy_(this, createdBy);
  }

  public void setLastModifiedTime(long time) {
    // Boxes the millis into a Long before storing, matching the boxed field type.
    jdoSetlastModifiedTime_(this, new Long(time));
  }

  public void setLastModifiedBy(String lastModifiedBy) {
    jdoSetlastModifiedBy_(this, lastModifiedBy);
  }

  /* ------------------------------------------------------ */
  /* GETTER/SETTER FOR EACH ATTRIBUTE IN THIS OBJECT */
  /* ------------------------------------------------------ */

  /**
   * Get the displayName property.
   * If displayName_ is not set, then generate it, set it, and return the value.
   */
  public String getDisplayName() throws AttributeNotSetException {

    // The display name is produced on first read by generateDisplayName. When this instance
    // belongs to a persistence manager, updatePersistentObjectJdoName is also called with the guid
    // and the new name.
    if (!this.hasDisplayName()) {
      try {
        // The generated name is stored before the persistent-name update. If that update throws,
        // the field keeps the new name even though the caller gets AttributeNotSetException.
        jdoSetdisplayName_(this, generateDisplayName());
        // Transient instances skip the update, because jdoGetPersistenceManager returns null
        // without a state manager.
        if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
          updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
              this.getGuid(), jdoGetdisplayName_(this));
        }
      } catch (Exception ex) {
        // Any failure, including generation failing when neither loadBalancer nor
        // managedSystemName yields text, is logged and reported as the attribute being unset.
        log_.error("Unable to set displayname to the generated displayname:  " + ex);
        ex.printStackTrace();
        throw new AttributeNotSetException();
      }
    }
    // Read back through the accessor so a state-manager-held value is returned.
    return jdoGetdisplayName_(this);
  }

  /**
   * Set the displayName property.
   */
  public void setDisplayName(String displayName) {
    jdoSetdisplayName_(this, displayName);
  }

  /**
   * Determine if a displayName property has been associated with this
   * entity/relation.
   * @return TRUE if displayName_ != null, else FALSE.
   */
  public boolean hasDisplayName() {
    // Checks the raw field only and never generates a name. getAllAttributes relies on this so
    // that listing attributes does not trigger generation.
    return jdoGetdisplayName_(this) != null;
  }

  /**
   * Set the value of the attribute priority list of this entity/relation.
   */
  public void setAttrPrios(String attrPrios) {
    // Stored as given. updateJdoByObj builds the string that normally ends up here and queues it
    // as an attrPrios update.
    jdoSetattrPrios_(this, attrPrios);
  }

  /**
   * Get all the attribute priority list of this entity/relation.
   */
  public String getAttrPrios() {
    // persistJdo reads this from the matched record before queuing anything, so priority checks
    // see the data sources already stored.
    return jdoGetattrPrios_(this);
  }

  /**
   * Determine if this entity/relation has attribute priorities set
   * @return true if the attribute priorties are set
   */
  public boolean hasAttrPrios() {
    // An empty string counts as set; only null reports false.
    boolean hasAttrPrios_ = false;
    if (jdoGetattrPrios_(this) != null) {
      hasAttrPrios_ = true;
    }
    return hasAttrPrios_;
  }

  /**
   * Get the loadBalancer property.
   */
  public String getLoadBalancer() throws AttributeNotSetException {
    // Unset is reported by exception rather than null, so callers test hasLoadBalancer first, as
    // getAllAttributes and generateDisplayName do.
    if (jdoGetloadBalancer_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetloadBalancer_(this);
  }

  /**
   * Set the loadBalancer property.
   */
  public void setLoadBalancer(String loadBalancer) {
    // Stored unchanged. Trimming to 192 characters and BiDi normalization happen only when values
    // arrive through updateJdoByObj, getJdoKeys or sameJdoTest.
    jdoSetloadBalancer_(this, loadBalancer);
  }

  /**
   * Determine if a loadBalancer property has been associated with this entity/relation.
   * @return TRUE if loadBalancer_ != null, else FALSE.
   */
  public boolean hasLoadBalancer() {
    // generateDisplayName uses this to decide whether the direct loadBalancer name applies.
    return (jdoGetloadBalancer_(this) != null);
  }

  /**
   * Operations to get/set/query/add/remove the association with ComputerSystem.
   *
   */
  public ComputerSystem[] getComputerSystems() throws AttributeNotSetException {
    // An unset relation throws. A set but empty list yields a zero-length array, which callers can
    // tell apart from unset.
    if (jdoGetcomputerSystems_(this) == null) {
      throw new AttributeNotSetException();
    }
    // The array is sized from the list and filled in iteration order. Each member must be a
    // ComputerSystem, or the cast throws ClassCastException.
    ComputerSystem[] result = new ComputerSystem[jdoGetcomputerSystems_(this).size()];
    Iterator iter = jdoGetcomputerSystems_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (ComputerSystem) iter.next();
      i++;
    }
    return result;
  }

  public void setComputerSystems(ComputerSystem[] computerSystems) {
    // Replaces the list with a new Vector, dropping previous members. The array must not be null;
    // null entries are added as they are, and duplicates are kept, unlike with addComputerSystems.
    jdoSetcomputerSystems_(this, new Vector());
    for (int i = 0; i < computerSystems.length; i++) {
      jdoGetcomputerSystems_(this).add(computerSystems[i]);
    }
  }

  /**
   * A present but empty list also counts as set.
   */
  public boolean hasComputerSystems() {
    return (jdoGetcomputerSystems_(this) != null);
  }

  public boolean addComputerSystems(ComputerSystem obj) {
    // Creates the list on the first add, so the relation becomes set.
    if (jdoGetcomputerSystems_(this) == null) {
      jdoSetcomputerSystems_(this, new Vector());
    }
    // Membership uses equals. A duplicate leaves the list unchanged and returns false.
    if (!jdoGetcomputerSystems_(this).contains(obj)) {
      jdoGetcomputerSystems_(this).add(obj);
      return true;
    }
    return false;
  }

  public boolean removeComputerSystems(ComputerSystem obj) {
    // Removing from an unset relation first creates an empty list, so afterwards
    // hasComputerSystems returns true even though nothing was removed.
    if (jdoGetcomputerSystems_(this) == null) {
      jdoSetcomputerSystems_(this, new Vector());
    }
    // Only the first equal member is removed. Returns false when none matches.
    if (jdoGetcomputerSystems_(this).contains(obj)) {
      jdoGetcomputerSystems_(this).remove(obj);
      return true;
    }
    return false;
  }

  /**
   * Operations to get/set/query/add/remove the association with Role.
   */
  public Role[] getRoles() throws AttributeNotSetException {
    // Same contract as getComputerSystems: exception when unset, zero-length array when empty.
    if (jdoGetroles_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Filled in list order. Each member must be a Role, or the cast throws ClassCastException.
    Role[] result = new Role[jdoGetroles_(this).size()];
    Iterator iter = jdoGetroles_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (Role) iter.next();
      i++;
    }
    return result;
  }

  public void setRoles(Role[] roles) {
    // Always a fresh Vector. A null array throws NullPointerException, and null entries and
    // duplicates are kept as given.
    jdoSetroles_(this, new Vector());
    for (int i = 0; i < roles.length; i++) {
      jdoGetroles_(this).add(roles[i]);
    }
  }

  /**
   * A present but empty list counts as set.
   */
  public boolean hasRoles() {
    return jdoGetroles_(this) != null;
  }

  public boolean addRoles(Role obj) {
    // Creates the list lazily on the first add.
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new Vector());
    }
    // Duplicate detection uses equals. An existing member returns false and is not added again.
    if (!jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).add(obj);
      return true;
    }
    return false;
  }

  public boolean removeRoles(Role obj) {
    // As with removeComputerSystems, an unset relation becomes an empty, set one.
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new Vector());
    }
    // Removes only the first equal member.
    if (jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).remove(obj);
      return true;
    }
    return false;
  }

  /**
   * Get the managedSystemName property.
   */
  public String getManagedSystemName() throws AttributeNotSetException {
    // Throws when unset. generateDisplayNameWithNamingRule1 and getJdoKeys check
    // hasManagedSystemName before calling it.
    if (jdoGetmanagedSystemName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetmanagedSystemName_(this);
  }

  /**
   * Set the managedSystemName property.
   */
  public void setManagedSystemName(String managedSystemName) {
    // Stored unchanged. The 192-character limit applies only on the updateJdoByObj and
    // key-matching paths.
    jdoSetmanagedSystemName_(this, managedSystemName);
  }

  /**
   * Determine if a managedSystemName property has been associated with this entity/relation.
   * @return TRUE if managedSystemName_ != null, else FALSE.
   */
  public boolean hasManagedSystemName() {
    // Consulted by the rule-1 naming path and by getAllAttributes before calling the throwing
    // getter.
    return (jdoGetmanagedSystemName_(this) != null);
  }

  /**
   * Get the objectType property.
   */
  public String getObjectType() throws AttributeNotSetException {
    // updateJdoByObj writes objectType without a priority check, so any incoming value replaces
    // the stored one.
    if (jdoGetobjectType_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetobjectType_(this);
  }

  /**
   * Set the objectType property.
   */
  public void setObjectType(String objectType) {
    // Stored as given. The update path does not trim this attribute either.
    jdoSetobjectType_(this, objectType);
  }

  /**
   * Determine if a objectType property has been associated with this entity/relation.
   * @return TRUE if objectType_ != null, else FALSE.
   */
  public boolean hasObjectType() {
    return jdoGetobjectType_(this) != null;
  }

  /**
   * Get the extendedAttributes property.
   */
  public byte[] getExtendedAttributes() throws AttributeNotSetException {
    // Returns whatever the accessor yields; no copy is made here, whereas updateJdoByObj clones
    // incoming bytes before queuing them.
    if (jdoGetextendedAttributes_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetextendedAttributes_(this);
  }

  /**
   * Set the extendedAttributes property.
   */
  public void setExtendedAttributes(byte[] extendedAttributes) {
    // Stores the given array reference.
    jdoSetextendedAttributes_(this, extendedAttributes);
  }

  /**
   * Determine if a extendedAttributes property has been associated with this entity/relation.
   * @return TRUE if extendedAttributes_ != null, else FALSE.
   */
  public boolean hasExtendedAttributes() {
    return jdoGetextendedAttributes_(this) != null;
  }

  /**
   * Get the bidiFlag property.
   */
  public int getBidiFlag() throws AttributeNotSetException {
    // Unboxed to int. When unset, the method throws instead of returning a default.
    if (jdoGetbidiFlag_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFlag_(this).intValue();
  }

  /**
   * Set the bidiFlag property.
   */
  public void setBidiFlag(int bidiFlag) {
    // Boxes the int. updateJdoByObj calls the incoming object's setBidiFlag(3) before queuing the
    // flag.
    jdoSetbidiFlag_(this, new Integer(bidiFlag));
  }

  /**
   * Determine if a bidiFlag property has been associated with this entity/relation.
   * @return TRUE if bidiFlag_ != null, else FALSE.
   */
  public boolean hasBidiFlag() {
    return jdoGetbidiFlag_(this) != null;
  }

  /**
   * Get the description property.
   */
  public String getDescription() throws AttributeNotSetException {
    // When description arrives through updateJdoByObj, it is cleaned by purifyBlob, not trimmed to
    // 192 characters.
    if (jdoGetdescription_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetdescription_(this);
  }

  /**
   * Set the description property.
   */
  public void setDescription(String description) {
    jdoSetdescription_(this, description);
  }

  /**
   * Determine if a description property has been associated with this entity/relation.
   * @return TRUE if description_ != null, else FALSE.
   */
  public boolean hasDescription() {
    return jdoGetdescription_(this) != null;
  }

  /**
   * Get the cmdbSource property.
   */
  public Guid getCmdbSource() throws AttributeNotSetException {
    // Stored as a string and parsed into a new Guid on every call.
    if (jdoGetcmdbSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    try {
      // A stored string that fails Guid parsing is logged under Jdo.E.2 with the raw value and
      // then reported as unset.
      return new Guid(jdoGetcmdbSource_(this));
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
      throw new AttributeNotSetException();
    }
  }

  /**
   * Set the cmdbSource property.
   */
  public void setCmdbSource(Guid guid) {
    // Requires a non-null Guid, since its string form is what gets stored.
    jdoSetcmdbSource_(this, guid.toString());
  }

  /**
   * Determine if a cmdbSource property has been associated with this entity/relation.
   * @return TRUE if cmdbSource_ != null, else FALSE.
   */
  public boolean hasCmdbSource() {
    return jdoGetcmdbSource_(this) != null;
  }

  /**
   * Get the guid property.
   */
  public Guid getGuid() throws AttributeNotSetException {
    // Unset throws. findJdo's scan of the update map calls this on every pending record, then logs
    // and skips those without a guid.
    if (jdoGetguid_(this) == null) {
      throw new AttributeNotSetException();
    }
    try {
      // A malformed stored guid is logged under Jdo.E.2 and treated as unset.
      return new Guid(jdoGetguid_(this));
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
      throw new AttributeNotSetException();
    }
  }

  /**
   * Set the guid property.
   */
  public void setGuid(Guid guid) {
    // Requires a non-null Guid. The constructor calls this before building the pk from it.
    jdoSetguid_(this, guid.toString());
  }

  /**
   * Determine if a guid property has been associated with this entity/relation.
   * @return TRUE if guid_ != null, else FALSE.
   */
  public boolean hasGuid() {
    // Checks the stored string only, without parsing it, so a malformed value still reports true.
    return jdoGetguid_(this) != null;
  }

  /**
   * Get the CDMSource property.
   */
  public String getCDMSource() throws AttributeNotSetException {
    // On the update path, CDMSource is trimmed to 192 characters and optionally BiDi-normalized.
    if (jdoGetCDMSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetCDMSource_(this);
  }

  /**
   * Set the CDMSource property.
   */
  public void setCDMSource(String cdmSource) {
    jdoSetCDMSource_(this, cdmSource);
  }

  /**
   * Determine if a CDMSource property has been associated with this entity/relation.
   * @return TRUE if CDMSource_ != null, else FALSE.
   */
  public boolean hasCDMSource() {
    return jdoGetCDMSource_(this) != null;
  }

  /**
   * Get the adminState property.
   */
  public int getAdminState() throws AttributeNotSetException {
    // Unboxed to int; unset throws.
    if (jdoGetadminState_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetadminState_(this).intValue();
  }

  /**
   * Set the adminState property.
   */
  public void setAdminState(int adminState) {
    // Boxes the int before storing.
    jdoSetadminState_(this, new Integer(adminState));
  }

  /**
   * Determine if a adminState property has been associated with this entity/relation.
   * @return TRUE if adminState_ != null, else FALSE.
   */
  public boolean hasAdminState() {
    return jdoGetadminState_(this) != null;
  }

  /* ------------------------------------------------------ */
  /* Class attributes */
  /* ------------------------------------------------------ */
  final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.ComputerSystemCluster";
  /**
   * Class-wide logger shared by every instance and static method in this class.
   */
  private static Logger log_ = LogFactory.getLogger(ComputerSystemClusterJdo.class);

  /* Cached class objects, resolved lazily through class$ */
  static Class class$Ljava$lang$String;
  /**
   * Each class$ field caches one Class object. class$ fills it on first use while the field type
   * table and the registration below are built. class$L$B holds the byte[] class, named by its
   * descriptor [B.
   */
  static Class class$Ljava$lang$Integer;
  static Class class$Ljava$util$List;
  static Class class$L$B;
  static Class class$Ljava$lang$Long;
  /**
   * Cache for the owner entity JDO class, the type of field 29.
   */
  static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
  /**
   * Cache for this class, used when registering with JDOImplHelper.
   */
  static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemClusterJdo;

  /**
   * JDO Implementation
   */
  private static int jdoInheritedFieldCount = 0;
  /**
   * Managed field names, in the order that defines their field numbers: index 0 is CDMSource_, 28
   * is pk_ and 34 is version_. Since jdoInheritedFieldCount is 0, each index is also the absolute
   * number. jdoFieldTypes, jdoFieldFlags, every switch below and the numeric offsets in the
   * accessors must stay aligned with this order.
   */
  private static String[] jdoFieldNames = {
      "CDMSource_", "CICategory_", "adminState_", "assetID_", "assetTag_", "attrPrios_", "bidiFlag_",
      "bidiFormat_", "cmdbSource_", "computerSystems_", "configLastUpdate_", "contextIp_", "createdBy_",
      "deleted_", "description_", "displayName_", "extendedAttributes_", "guid_",  "label_", "lastAuditState_",
      "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_", "lastModifiedTime_", "lifecycleState_",
      "loadBalancer_", "managedSystemName_", "objectType_", "pk_", "primaryOwner_", "priority_", "roles_",
      "runId_", "sourceToken_", "version_" };
  /**
   * Declared type of each managed field, in the same order. The four primitive fields use
   * Boolean.TYPE, Integer.TYPE and Long.TYPE (deleted_ at 13, priority_ at 30, runId_ at 32,
   * version_ at 34); every other entry resolves through the class$ caches.
   */
  private static Class[] jdoFieldTypes = {
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
          : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
          : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$util$List != null ? class$Ljava$util$List
          : (class$Ljava$util$List = class$("java.util.List")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      Boolean.TYPE,
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
          : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
      class$Ljava$lang$Long != null ? class$Ljava$lang$Long
          : (class$Ljava$lang$Long = class$("java.lang.Long")),
      class$Ljava$lang$Long != null ? class$Ljava$lang$Long
          : (class$Ljava$lang$Long = class$("java.lang.Long")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$Long != null ? class$Ljava$lang$Long
          : (class$Ljava$lang$Long = class$("java.lang.Long")),
      class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
          : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null
          ? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo
          : (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo =
              class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
      Integer.TYPE,
      class$Ljava$util$List != null ? class$Ljava$util$List
          : (class$Ljava$util$List = class$("java.util.List")),
      Long.TYPE,
      class$Ljava$lang$String != null ? class$Ljava$lang$String
          : (class$Ljava$lang$String = class$("java.lang.String")),
      Long.TYPE };
  /**
   * One flag byte per managed field, in the same 35-entry order, handed unchanged to
   * JDOImplHelper.registerClass.
   */
  private static byte[] jdoFieldFlags = {
      21, 21, 21, 21, 21, 21,
      21, 21, 21, 10, 21, 21,
      21, 21, 21, 21, 26, 21,
      21, 21, 21, 21, 21, 21,
      21, 21, 21, 21, 24, 26,
      21, 10, 21, 21, 21 };
  /**
   * Never assigned in this class, so registration records null as the persistence-capable
   * superclass.
   */
  private static Class jdoPersistenceCapableSuperclass;
  static {
    // Runs after the static tables above, because static initializers run in textual order and
    // registration needs them filled. It registers names, types, flags and a prototype instance
    // built with the no-arg constructor.
    JDOImplHelper.registerClass(
        class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemClusterJdo != null
            ? class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemClusterJdo
            : (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemClusterJdo =
                class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
        new ComputerSystemClusterJdo());
  }

  /**
   * Null while the instance is transient. The jdoGet/jdoSet accessors then read or write the raw
   * field, and the jdoIs state queries return false.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Most getters take the raw-field path when this is 0 or negative, and most setters only when it
   * is exactly 0. jdoNewInstance sets 1 so both go through the state manager, and jdoReplaceFlags
   * lets the state manager change it.
   */
  protected transient byte jdoFlags;

  /**
   * Fixed serialization id for instances of this class.
   */
  private static final long serialVersionUID = -1482574613010267575L;

    /**
     * Unset throws. persistJdo reads the incoming object's token to key the token-to-guid map.
     */
    public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String insTheValue) {
        // Stored as given. The update path trims to 192 characters and may BiDi-normalize the
        // value.
        jdoSetsourceToken_(this, insTheValue);
    }

    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException {
        // On the update path, contextIp is trimmed to 192 characters and optionally
        // BiDi-normalized.
        if (jdoGetcontextIp_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String insTheValue) {
        jdoSetcontextIp_(this, insTheValue);
    }

    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    /**
     * Overrides an inherited label accessor; an unset label still throws.
     */
    @Override
    public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    @Override
    public void setLabel(String insTheValue) {
        jdoSetlabel_(this, insTheValue);
    }

    @Override
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    /**
     * A format stored on the record takes precedence over the incoming object's format when
     * updateJdoByObj picks the BiDi format.
     */
    public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String insTheValue) {
        jdoSetbidiFormat_(this, insTheValue);
    }

    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    /**
     * Kept as an opaque string; nothing in this class parses it.
     */
    public String getConfigLastUpdate() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetconfigLastUpdate_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetconfigLastUpdate_(this);
    }

    public void setConfigLastUpdate(String insTheValue) {
        jdoSetconfigLastUpdate_(this, insTheValue);
    }

    public boolean hasConfigLastUpdate() {
        return jdoGetconfigLastUpdate_(this) != null;
    }

    /**
     * Trimmed and optionally normalized like the other short strings on the update path.
     */
    public String getAssetTag() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetassetTag_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetassetTag_(this);
    }

    public void setAssetTag(String insTheValue) {
        jdoSetassetTag_(this, insTheValue);
    }

    public boolean hasAssetTag() {
        return jdoGetassetTag_(this) != null;
    }

    /**
     * Unboxed to int; unset throws.
     */
    public int getLifecycleState() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetlifecycleState_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetlifecycleState_(this).intValue();
    }

    public void setLifecycleState(int insTheValue) {
        jdoSetlifecycleState_(this, new java.lang.Integer(insTheValue));
    }

    public boolean hasLifecycleState() {
        return jdoGetlifecycleState_(this) != null;
    }

    /**
     * Unboxed to long; unset throws.
     */
    public long getLastAuditTime() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetlastAuditTime_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetlastAuditTime_(this).longValue();
    }

    public void setLastAuditTime(long insTheValue) {
        // Boxes the long before storing.
        jdoSetlastAuditTime_(this, new java.lang.Long(insTheValue));
    }

    public boolean hasLastAuditTime() {
        return jdoGetlastAuditTime_(this) != null;
    }

    /**
     * Short string attribute, trimmed to 192 characters on the update path.
     */
    public String getAssetID() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetassetID_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetassetID_(this);
    }

    public void setAssetID(String insTheValue) {
        jdoSetassetID_(this, insTheValue);
    }

    public boolean hasAssetID() {
        return jdoGetassetID_(this) != null;
    }

    /**
     * Short string attribute, trimmed and optionally normalized on the update path.
     */
    public String getCICategory() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetCICategory_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetCICategory_(this);
    }

    public void setCICategory(String insTheValue) {
        jdoSetCICategory_(this, insTheValue);
    }

    public boolean hasCICategory() {
        return jdoGetCICategory_(this) != null;
    }

    /**
     * Unboxed to long; unset throws.
     */
    public long getLastLifecycleStateTime() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetlastLifecycleStateTime_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetlastLifecycleStateTime_(this).longValue();
    }

    public void setLastLifecycleStateTime(long insTheValue) {
        jdoSetlastLifecycleStateTime_(this, new java.lang.Long(insTheValue));
    }

    public boolean hasLastLifecycleStateTime() {
        return jdoGetlastLifecycleStateTime_(this) != null;
    }

    /**
     * Returns the owner as the model interface, although the field holds the JDO type.
     * updateJdoByObj persists an incoming owner through persistOther before linking it.
     */
    public com.seldelor.platform.model.topology.process.OrganizationalEntity getPrimaryOwner() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetprimaryOwner_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetprimaryOwner_(this);
    }

    public void setPrimaryOwner(com.seldelor.platform.model.topology.process.OrganizationalEntity insTheValue) {
        // The cast requires an OrganizationalEntityJdo. Any other implementation of the interface
        // throws ClassCastException, while null is accepted.
        jdoSetprimaryOwner_(this, (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) insTheValue);
    }

    public boolean hasPrimaryOwner() {
        return jdoGetprimaryOwner_(this) != null;
    }

    public int getLastAuditState() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetlastAuditState_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetlastAuditState_(this).intValue();
    }

    public void setLastAuditState(int insTheValue) {
        jdoSetlastAuditState_(this, new java.lang.Integer(insTheValue));
    }

    public boolean hasLastAuditState() {
        return jdoGetlastAuditState_(this) != null;
    }

    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Delegates to the inherited query with this class and the context's version, so only
        // instances of that version come back. excludeSubclass is passed through.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ComputerSystemClusterJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Like getAll, but also restricted to the current request's run id.
        return getAllWithRunId(ComputerSystemClusterJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates cleanup of this class at the context's version to the inherited gcJdo.
        gcJdo(ComputerSystemClusterJdo.class, ctx.getVersion(), ctx);
    }

    @Override
    public Map getAllAttributes() {
        // Builds a name-to-value snapshot. deleted, version, lastModifiedBy, createdBy and
        // lastModifiedTime are always present, even with null values; every other attribute
        // appears only when set. A failure on one attribute is logged under Jdo.E.1 and only that
        // key is left out.
        Map retMap = new HashMap(13);
        // Primitives are boxed so they can be stored in the map.
        retMap.put("deleted", new Boolean(this.getDeleted()));
        retMap.put("version", new Long(this.getVersion()));
        try {
            if (this.hasLoadBalancer()) {
                retMap.put("loadBalancer", this.getLoadBalancer());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasComputerSystems()) {
                // Relations go through their getters, so the map holds array snapshots rather than
                // the live lists.
                retMap.put("computerSystems", this.getComputerSystems());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasRoles()) {
                retMap.put("roles", this.getRoles());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasManagedSystemName()) {
                retMap.put("managedSystemName", this.getManagedSystemName());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasObjectType()) {
                retMap.put("objectType", this.getObjectType());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasDisplayName()) {
                // Lists only a display name that is already stored. hasDisplayName guards the
                // getter, so no name is generated here.
                retMap.put("displayName", this.getDisplayName());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasExtendedAttributes()) {
                retMap.put("extendedAttributes", this.getExtendedAttributes());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasBidiFlag()) {
                // Int-valued attributes are boxed to Integer before insertion.
                retMap.put("bidiFlag", new java.lang.Integer(this.getBidiFlag()));
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        // Put unconditionally, so the key exists with a null value when unset.
        retMap.put("lastModifiedBy", this.getLastModifiedBy());
        try {
            if (this.hasDescription()) {
                retMap.put("description", this.getDescription());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasCmdbSource()) {
                // Put as a parsed Guid object. A malformed stored value is logged and the key
                // omitted.
                retMap.put("cmdbSource", this.getCmdbSource());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        retMap.put("createdBy", this.getCreatedBy());
        try {
            if (this.hasGuid()) {
                // Also a parsed Guid rather than the stored string.
                retMap.put("guid", this.getGuid());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasCDMSource()) {
                retMap.put("CDMSource", this.getCDMSource());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasAdminState()) {
                retMap.put("adminState", new java.lang.Integer(this.getAdminState()));
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasSourceToken()) {
                retMap.put("sourceToken", this.getSourceToken());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasContextIp()) {
                retMap.put("contextIp", this.getContextIp());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasLabel()) {
                retMap.put("label", this.getLabel());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasBidiFormat()) {
                retMap.put("bidiFormat", this.getBidiFormat());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        // Read through the raw accessor rather than getLastModifiedTime, so a null Long is stored
        // instead of failing on unboxing.
        retMap.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (this.hasConfigLastUpdate()) {
                retMap.put("configLastUpdate", this.getConfigLastUpdate());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasAssetTag()) {
                retMap.put("assetTag", this.getAssetTag());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasLifecycleState()) {
                retMap.put("lifecycleState", new java.lang.Integer(this.getLifecycleState()));
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasLastAuditTime()) {
                retMap.put("lastAuditTime", new java.lang.Long(this.getLastAuditTime()));
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasAssetID()) {
                retMap.put("assetID", this.getAssetID());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasCICategory()) {
                retMap.put("CICategory", this.getCICategory());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasLastLifecycleStateTime()) {
                retMap.put("lastLifecycleStateTime", new java.lang.Long(this.getLastLifecycleStateTime()));
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasPrimaryOwner()) {
                // Holds the owner object reference itself, not its guid.
                retMap.put("primaryOwner", this.getPrimaryOwner());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasLastAuditState()) {
                retMap.put("lastAuditState", new java.lang.Integer(this.getLastAuditState()));
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        return retMap;
    }

    // Uses loadBalancer directly; otherwise falls back through the naming rules.
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String displayName = "";
        String attrValue = "";
        boolean attrValue_s_notSet = false;
        log_.debug("temporary hack");
        // ruleDisabled is fixed at false here, so the choice rests only on whether loadBalancer is
        // set and non-empty.
        boolean ruleDisabled = false;
        ruleDisabled = false;
        // hasLoadBalancer guards the throwing getter. The value is appended to an empty string, so
        // a set value yields itself.
        if (this.hasLoadBalancer()) {
            attrValue = attrValue + this.getLoadBalancer();
        } else {
            attrValue_s_notSet = true;
        }
        // An empty loadBalancer counts the same as an unset one and sends generation to the
        // naming-rule chain.
        if (ruleDisabled || attrValue_s_notSet || attrValue == null || attrValue.equals("")) {
            log_.debug("attribute loadBalancer not set");
            // Fallback chain: rule 0 re-checks loadBalancer and hands over to rule 1, which uses
            // managedSystemName.
            displayName = generateDisplayNameWithNamingRule0();
            // If the chain yields nothing, for example when both loadBalancer and
            // managedSystemName are unset, no name can be made and the caller gets
            // AttributeNotSetException.
            if (displayName == null || displayName.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            // Example: loadBalancer "lb-01" gives the display name "lb-01" before trimming.
            displayName = displayName + attrValue;
        }
        // purifyString trims the name to at most 192 characters, the same limit the key-matching
        // code applies.
        return purifyString(displayName, 192);
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        // Rule 0 uses loadBalancer. It is reached only from generateDisplayName when loadBalancer
        // was unset or empty, so on that path it delegates to rule 1.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name0 = "";
        String attrValue = "";
        boolean attrValue_s_notSet = false;
        boolean ruleDisabled = false;
        boolean existsEnabledAttribute = false;
        ruleDisabled = false;
        if (this.hasLoadBalancer()) {
            attrValue = attrValue + this.getLoadBalancer();
        } else {
            attrValue_s_notSet = true;
        }
        if ((ruleDisabled == true) && (existsEnabledAttribute == false)) {
            log_.debug("attribute loadBalancer is disabled and not set");
        } else if ((ruleDisabled && existsEnabledAttribute) || attrValue_s_notSet || attrValue == null || attrValue.equals("")) {
            log_.debug("attribute loadBalancer not set or null value");
            // The rule-1 result is returned as is, including an empty string.
            name0 = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name0);
            return name0;
        } else {
            name0 = name0 + attrValue;
        }
        return name0;
    }

    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        // Rule 1 uses managedSystemName. When it is unset or empty, the rule logs at info level
        // and returns an empty string, which generateDisplayName turns into
        // AttributeNotSetException. Example: no loadBalancer and managedSystemName "ms-7" gives
        // "ms-7".
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name0 = "";
        String attrValue = "";
        boolean attrValue_s_notSet = false;
        boolean ruleDisabled = false;
        boolean existsEnabledAttribute = false;
        ruleDisabled = false;
        if (this.hasManagedSystemName()) {
            attrValue = attrValue + this.getManagedSystemName();
        } else {
            attrValue_s_notSet = true;
        }
        if ((ruleDisabled == true) && (existsEnabledAttribute == false)) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((ruleDisabled && existsEnabledAttribute) || attrValue_s_notSet || attrValue == null || attrValue.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name0 = name0 + attrValue;
        }
        return name0;
    }

    public static ComputerSystemClusterJdo persistJdo(ComputerSystemCluster cur, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        // Entry point for callers without a token map. A throwaway HashMap collects source-token
        // guids and is discarded after the call.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.ComputerSystemCluster, TopologyActionContext)");
        ComputerSystemClusterJdo aJdo = null;
        aJdo = persistJdo(cur, new java.util.HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.ComputerSystemCluster, TopologyActionContext)");
        return aJdo;
    }

    /**
     * Builds GUID results for cur, optionally merges duplicate master records into one durable
     * record, persists cur, then flushes the collected updates. Any failure in guid computation,
     * merging or correlation is logged and reported as a MissingKeyException, so nothing is
     * persisted from a null or partial guidMap.
     */
    public static ComputerSystemClusterJdo persistJdo(ComputerSystemCluster cur, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.ComputerSystemCluster, Map, TopologyActionContext)");
        // Naming utility that turns the object's identifying attributes into guid results.
        NamingUtility nu = NamingUtilityHelper.getNamingUtility();
        // Scratch cache passed to computeGuidResults; it lives only for this call.
        HashMap cache = new HashMap(13);
        List ru = null;
        // One update map for cur and every related object reached while persisting it. Nothing is
        // written until updatePersistentStore flushes it after the recursive persist.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // ru holds the guid results for cur and its dependencies at the context's version. It
            // is passed on as guidMap to the lookups below.
            ru = nu.computeGuidResults(cur, cache, ctx.getVersion());
            // Duplicate master records are merged only when both reconciliation switches in props
            // are on.
            if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled())) {
                List masterGuids = ComputerSystemClusterJdo.getGuidMasters(cur, ru);
                // More than one master guid means several stored records claim this object. With
                // zero or one there is nothing to merge.
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    ArrayList masterJdos = new ArrayList();
                    for (int idx = 0; idx < masterGuids.size(); idx++) {
                        Guid aGuid = (Guid) masterGuids.get(idx);
                        // Masters are loaded without alias resolution, since they are already
                        // master guids. An entry is null when no record of this class matches at
                        // the context version.
                        masterJdos.add(idx, ComputerSystemClusterJdo.getJdoByGuidInternal(aGuid, ctx));
                    }
                    // MergeUtility picks the record that survives. When it returns null, no
                    // merging or reordering happens.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The survivor is taken out of the list, so only the other records are merged
                    // into it.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(ru, cur);
                    List guids = gResult.getGuidList();
                    Guid durGuid = durableJdo.getGuid();
                    // Moves the survivor's guid to the front of cur's guid list. Example: masters
                    // g1, g2 and g3 with g2 durable: g2 is removed and reinserted at index 0, then
                    // the g1 and g3 records are merged into it.
                    guids.remove(durGuid);
                    guids.add(0, durGuid);
                    for (int idx = 0; idx < masterJdos.size(); idx++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(idx);
                        // Masters with no loaded record are skipped.
                        if (transientJdo != null) {
                            // Merge changes are queued in the same update map, so they are flushed
                            // together with cur's own updates.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            if (props.getTopomgrGuidAliasing()) correlateGuids(ru, ctx.getVersion());
        } catch (Throwable throwable) {
            // Catches Throwable, so Errors from guid computation, merging or correlation also end
            // the call here as MissingKeyException, before the persist below runs.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), throwable);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Recursive persist with a fresh processed-object set. It queues changes into updateMap
        // and returns the resolved instance, which may be null.
        ComputerSystemClusterJdo tempJdo = persistJdo(cur, ru, ctx, new HashSet(), updateMap, stknGuidMap);
        // Single flush of every queued change, with the token map passed along.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Guid rewriting needs a JDBC connection taken from the persistence manager, which
            // must be a KodoPersistenceManager here or the cast fails.
            KodoPersistenceManager kodoPM = (KodoPersistenceManager) ctx.getPersistenceManager();
            Connection conn = (Connection) kodoPM.getConnection();
            try {
                // Runs only after the flush above has completed.
                updateGuids(ru, conn);
            } finally {
                try {
                    // Closed in finally even when updateGuids throws; a failure to close is only
                    // logged.
                    conn.close();
                } catch (Exception e) {
                    log_.error("Unexpected error", e);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.ComputerSystemCluster, Map, TopologyActionContext)");
        return tempJdo;
    }

    public static com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo persistJdo(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        // Null for new records. For an existing record, it carries the stored attribute-priority
        // string into updateJdoByObj so the priority checks see the data sources recorded before
        // this update.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks first among instances already queued in updateMap by top guid, then in the
        // database by master guid.
        BaseJdo jdo = findJdo(obj, guidMap, ctx, updateMap);

        if (jdo == null) {
            // New-record path: the top guid from the naming results becomes the record's guid;
            // without one the object cannot be keyed.
            Guid objGuid = getTopGuid(guidMap, obj);
            if (objGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj} ));
                throw new MissingKeyException();
            }

            // The constructor fills pk, version, run id, priority and creator from ctx.
            ComputerSystemClusterJdo newJdo = new ComputerSystemClusterJdo(objGuid, ctx);
            try {

                // Source-token bookkeeping: a token maps to the record's guid, and a later object
                // with the same token overwrites the earlier entry.
                if (obj.hasSourceToken()) {

                    stknGuidMap.put(obj.getSourceToken(), objGuid);

                } else {

                    // Objects without a token are pooled under the empty-string key as a Set of
                    // guids.
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(objGuid);
                        // The same Set is removed and put back, so the net effect is that the
                        // pooled set gains one guid.
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        // The first tokenless object creates the pooled set.
                        Set s = new HashSet();
                        s.add(objGuid);
                        stknGuidMap.put("", s);
                    }

                }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }

            // Queued as a new record before its attributes are processed. findJdo scans
            // updateMap.getJdos() before the database, so this guid can then resolve to this
            // instance while related objects are persisted and when the result is looked up again
            // below.
            updateMap.add(newJdo, new JdoNewUpdate(newJdo));
            log_.debug("Adding object " + newJdo + " to updateMap with GUID " + objGuid);
            try {

              // Fills attributes and relations from obj. GuidExistsException is logged and
              // rethrown; other failures arrive as MissingKeyException.
              newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap , stknGuidMap, attrPriosFromDb );

           } catch ( GuidExistsException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; }

        } else {

            // A no-op update registers the existing record in the map, so later scans find it
            // without another query.
            updateMap.add(jdo, new JdoNoOpUpdate(jdo));

                // The stored priority string is captured before any update is queued for this
                // record.
                if(jdo != null && jdo.hasAttrPrios() ){
                    attrPriosFromDb = jdo.getAttrPrios();
                    if( attrPriosFromDb != null ) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
                    }
                }

            try {

                // Same token bookkeeping as for a new record, using the existing record's guid.
                if (obj.hasSourceToken()) {

                        stknGuidMap.put(obj.getSourceToken(), jdo.getGuid());

                     } else {

                if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
                        s.add(jdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(jdo.getGuid());
                    stknGuidMap.put("", s);
                }

            }
        } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }

            // An incoming object that matches a soft-deleted record revives it by queuing
            // deleted=false.
            if (jdo.getDeleted()) {
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted", new Boolean(false)) );
            }
            // Priority only moves down. Example: stored 5 and incoming 3 queues priority 3, while
            // incoming 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < jdo.getPriority()) {
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The stored record is this class or a subclass of it, so it is updated in place.
            if (ComputerSystemClusterJdo.class.isAssignableFrom(jdo.getClass())) {

                try {

                    ((ComputerSystemClusterJdo)jdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap , attrPriosFromDb);

                } catch ( GuidExistsException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; }

                // The run id is refreshed after the attribute update, and only when it differs
                // from the current request's.
                if (jdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (jdo.getClass().isAssignableFrom(ComputerSystemClusterJdo.class)) {

                // The stored record belongs to a superclass. A new instance of this class takes
                // over its guid and pk, receives its values, and replaces it through morphJdo.
                log_.debug("Need to morph - Object exists with super class " + jdo.getClass());

                ComputerSystemClusterJdo newJdo = null;

                try {

                     // Keeping the guid and pk lets the replacement stay addressable under the
                     // same keys.
                     newJdo = new ComputerSystemClusterJdo(jdo.getGuid(), ctx);
                     newJdo.setPk(jdo.getPk());

                } catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); throw new MissingKeyException(); }

                // jdo.copyJdo runs the stored record's own copy method, filling the new instance
                // with its values before morphJdo runs and before the incoming values are applied.
                jdo.copyJdo(newJdo, updateMap);
                morphJdo(jdo, newJdo, updateMap);

                try {

                    // Incoming values are applied last, so they override copied ones wherever the
                    // priority checks allow.
                    newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

                } catch ( GuidExistsException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; }

            } else {
                try
                {
                    // Unrelated class with the same guid: only an error is logged and obj's values
                    // are not applied. The lookup below then fails the cast and ends in
                    // GuidExistsException.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { jdo.getGuid().toString(), "ComputerSystemClusterJdo", jdo.getClass().getName() }));
                } catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            }
        }

        ComputerSystemClusterJdo objToReturn = null;

        BaseJdo bjdo = null;

        try
        {

          // The object is resolved again the same way, so the caller receives whatever findJdo now
          // finds for its guid in the update map or database.
          bjdo = findJdo(obj, guidMap, ctx, updateMap);
          // Throws ClassCastException when the resolved instance belongs to another class.
          objToReturn = (ComputerSystemClusterJdo) bjdo;
        }
        catch ( ClassCastException ex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try {

                    // Reading the guid first means a resolved instance without a guid lands in the
                    // AttributeNotSetException branch, which only logs, and null is returned.
                    bjdo.getGuid();

                    // Reports the conflict with the first-found record's guid and record. The
                    // catch just below logs the exception and rethrows it.
                    throw new GuidExistsException(jdo.getGuid(), jdo);

            }
            catch ( AttributeNotSetException iex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); }
                 catch ( GuidExistsException iex) {

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                    throw iex;

            }

        }
        // With no result, findJdoTest runs only for its diagnostic logging of key mismatches. Its
        // return value is ignored, and null is returned after Jdo.E.6 is logged.
        if ( (objToReturn == null) || !(objToReturn instanceof ComputerSystemClusterJdo) ) {

            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "ComputerSystemClusterJdo" }));
        }
        return objToReturn;
    }

    public static com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo persistJdo3(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments reordered and with entry
        // and exit tracing.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.ComputerSystemCluster, TopologyActionContext, Map");

        com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.ComputerSystemCluster, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Return the com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo for an object if
     * it has a guid defined.
     * @param obj the object to get the jdo for.
     * @return the jdo object
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, TopologyActionContext ctx)
    {
        try
        {
            // An object without a guid is not looked up at all.
            if (! obj.hasGuid() || obj.getGuid() == null)
            {
                // No guid specified, return null
                return null;
            }
            // Goes through alias resolution, so an alias guid still finds the master record.
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch( AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); return null; }
    }

    /**
     * Return the com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo for an object.
     * @param obj the object to get the jdo for.
     * @return the jdo object
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Compute the naming map for the different tables
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
          {
                // Any Throwable from guid computation is logged and becomes a null result rather
                // than an exception.
                guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
          }
        catch( Throwable ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); return null; }

        // Computed master guid, or null if no guid
        Guid guid = getMasterGuid(guidMap, obj);
        // No master guid: without a top guid either, the object cannot be keyed and
        // MissingKeyException is thrown; otherwise null signals that no stored record exists yet.
        if (guid == null)
        {
             if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            // Handles do not map to an existing master GUID, return null
            return null;
        }
        // Master guid found: looked up without further alias resolution, with failures logged and
        // returned as null.
        try {
        // Computed master guid match, get jdo by guid
            return getJdoByGuidInternal(guid, ctx);
          }
        catch( Throwable ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); return null; }
    }

    /**
     * Return the com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo for a guid.
     * @param guid The guid to get the jdo for
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {

    // Find the canonical guid for the passed guid and then lookup the jdo by canonical guid.
        Connection conn = null;
        BaseJdo retJdo = null;
        try
        {
                // The connection comes from the Kodo persistence manager and is closed in the
                // finally block whatever happens.
                conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

                // Get the canonical guid id from the alias
                Guid objGuid = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
                // No master for this guid at the context version means no record, so null is
                // returned.
                if (objGuid == null)
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo not found : " + guid);
                        retJdo = null;
                }
                else
                {
                        retJdo = getJdoByGuidInternal(objGuid, ctx);
                }
        }
        catch( Exception ex) { log_.error( TopomgrLocalizedMessages.getString("Jdo.E.17"), ex); retJdo = null; }
        // Release the connection
        finally { try { conn.close(); } catch( Exception ex) { log_.error("Unexpected error", ex); } }
        return retJdo;
    }

    /**
     * Return the com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo for a guid.
     * Do not do any canonical guid lookups.
     * @param guid the guid to get the jdo for
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {

    // Lookup the com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo using the guid as a key
        try
        {
                // The version is concatenated into the filter as a literal, while the guid is a
                // declared parameter. Example: version 12 gives guid_ == param1 && version_ == 12.
                String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
                List paramList = new Vector();
                paramList.add(guid.toString());

                String paramDecl = "java.lang.String param1";

                // Expects at most one record of this class with that guid and version.
                BaseJdo retJdo = runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo.class, ctx.getPersistenceManager());
                if (retJdo != null)
                {
                    log_.debug("com.seldelor.platform.model.topology.sys.ComputerSystemCluster found : " + guid);
                        return retJdo;
                }
                else
                {
                        // Not found is logged at debug level and returned as null.
                        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo not found - " + filter);
                        return retJdo;
                }
        }
        catch( Exception ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex); }
        // Query failures are logged under Jdo.E.18 and look the same to callers as not found.
        return null;
    }

    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // The top guid is required; without it the object cannot be matched at all.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj} ));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Pending instances are scanned first regardless of class, so a record of another class
        // with the same guid is returned here and rejected later by persistJdo's cast.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try {
            // Pending instances whose guid cannot be read are logged and skipped.
            if (j.getGuid().equals(guid))
            {
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
            } catch( com.seldelor.platform.model.AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
        }
        // No master guid means nothing stored matches, and null tells persistJdo to create a new
        // record.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
                return null;
        }
        // The master guid is already resolved, so no alias lookup is needed.
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean missKey = false;
        try {
            // Delegates to the key-based search; a match is returned, otherwise null.
            BaseJdo retJdo = findSpecificJdo(obj, ctx, updateMap);
            if (retJdo != null) {
                return retJdo;
            } else {
                return null;
            }
        } catch (MissingKeyException missEx) {
            // The original exception is not chained; a new MissingKeyException naming the model
            // class is thrown instead.
            missKey = true;
        }

        if (missKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.sys.ComputerSystemCluster");
        }

        return null;
    }

    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // This find should search through the updateMap and through the database

        Map objKeys = null;
        try {

            // Look in the updateList
            Set updatedJdos = updateMap.getJdos();
            // Key attributes are computed once per call and cleared in the finally block.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                // Only pending instances of this class are compared by key attributes.
                if (j instanceof com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo)
                {
                    // A match on either loadBalancer or managedSystemName is enough.
                    if (((com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                        return j;
                }
            }

            // Falls back to the naming-based database lookup, which may itself throw
            // MissingKeyException.
            BaseJdo dbJdo = getJdo(obj, ctx, updateMap);
            if (dbJdo != null) {return dbJdo; }
            else { return null; }

        } finally { if (objKeys != null) { objKeys.clear(); objKeys = null; } }
    }

    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
                try {
            // Passes results and MissingKeyException through unchanged. persistJdo calls it only
            // for its diagnostic logging.
            BaseJdo retJdo = findSpecificJdoTest(obj, ctx, updateMap);
            if (retJdo != null) {
                return retJdo;
            } else {
                return null;
            }
        } catch (MissingKeyException missEx) {
            throw missEx;
        }
    }

    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // This find should search through the updateMap and through the database

        // Look in the updateList
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            // Filters on the model interface and then casts to this JDO class, so every pending
            // ComputerSystemCluster in the map is expected to be a ComputerSystemClusterJdo.
            if (j instanceof com.seldelor.platform.model.topology.sys.ComputerSystemCluster)
            {
                // sameJdoTest logs each mismatch it finds while deciding.
                if (((com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo)j).sameJdoTest(obj, ctx, updateMap))
                    return j;
            }
        }
        // Did not find in update list, find in database
        BaseJdo j = getJdo(obj, ctx, updateMap);
        // Now check j
        if (j != null) {return j; }
        else { return null; }
    }

    public boolean sameJdo(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap){
        // bogus means the current key attribute did not match. It is reset before the second
        // attribute is tried.
        boolean bogus = false;

        // Grab loadBalancer
        if (!bogus) {
            // A key missing from objKeys counts as a mismatch for that attribute.
            if (objKeys.get("loadBalancer") != null) {

                String objVal1 = (String)objKeys.get("loadBalancer");
                // Compares against findLatestValue for this record's attribute, given its stored
                // value and the update map, rather than against the raw field alone.
                String fndVal = (String)findLatestValue(this, "loadBalancer", jdoGetloadBalancer_(this), updateMap);
                bogus = !(stringCompare(objVal1, fndVal));

            } else { bogus = true; }
        }

        // Example: keys loadBalancer lbA and managedSystemName ms1 against a record holding lbB
        // and ms1: the first check fails, the second matches, so the result is true. An empty key
        // map gives false.
        if (!bogus) { return true; }
        bogus = false;

        // Grab managedSystemName
        if (!bogus) {
            if (objKeys.get("managedSystemName") != null) {

                String objVal2 = (String)objKeys.get("managedSystemName");
                String fndVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                bogus = !(stringCompare(objVal2, fndVal));

            } else { bogus = true; }
        }

        if (!bogus) { return true; }
        else {return false; }
    }

    public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean bogus = false;

        // Grab loadBalancer
        if (!bogus) {
            try {

                // When obj lacks loadBalancer, the check is skipped, bogus stays false, and the
                // method returns true at once without looking at managedSystemName.
                if (obj.hasLoadBalancer()) {

                    // Trimmed to 192 characters exactly as getJdoKeys does, so both lookup paths
                    // compare the same form.
                    String objVal1 = purifyString(obj.getLoadBalancer(), 192);
                    String fndVal = (String)findLatestValue(this, "loadBalancer", jdoGetloadBalancer_(this), updateMap);
                    bogus = !(stringCompare(objVal1, fndVal));
                    if (bogus) {
        // A fresh Exception is attached only so that the log carries a stack trace of where the
        // mismatch was found.
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.ComputerSystemCluster", fndVal, objVal1 }),  new Exception());
                    }
                }
            }
            catch( AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.sys.ComputerSystemCluster", "loadBalancer"}),  new Exception());
                // A failing getter counts as a mismatch for this attribute.
                bogus = true;
            }
        }

        if (!bogus) { return true; }
        bogus = false;

        // Grab managedSystemName
        if (!bogus) {
            try {

                // Reached only after loadBalancer mismatched. An unset managedSystemName again
                // leaves bogus false and yields true.
                if (obj.hasManagedSystemName()) {

                    String objVal2 = purifyString(obj.getManagedSystemName(), 192);
                    String fndVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    bogus = !(stringCompare(objVal2, fndVal));
                    if (bogus) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.ComputerSystemCluster", fndVal, objVal2 }),  new Exception());
                    }
                }
            }
            catch( AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.sys.ComputerSystemCluster", "managedSystemName"}),  new Exception());
                bogus = true;
            }
        }

        if (!bogus) { return true; }
        else {return false; }
    }

    public static Map getJdoKeys(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap){

        // Only attributes the object has are added, so an object with neither yields an empty map,
        // which sameJdo then never matches.
        Map keyAggregator = new HashMap(13);

        // Grab loadBalancer
        try {

            if (obj.hasLoadBalancer()) {
                // Trimmed to 192 characters before being used as a comparison key.
                keyAggregator.put("loadBalancer", purifyString(obj.getLoadBalancer(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.sys.ComputerSystemCluster", "loadBalancer"}),  new Exception());
        }

        // Grab managedSystemName
        try {

            if (obj.hasManagedSystemName()) {
                keyAggregator.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.sys.ComputerSystemCluster", "managedSystemName"}),  new Exception());
        }

        return keyAggregator;
    }

    public boolean similarJdo(ComputerSystemClusterJdo jdo) {

        // A null partner is never similar.
        if (jdo == null) { return false; }

        boolean disimilar = false;

        // Grab loadBalancer
        if (!disimilar) {
            // Both sides must hold a loadBalancer. The values compare with equals, without
            // trimming or findLatestValue.
            if (jdoGetloadBalancer_(this) != null && jdoGetloadBalancer_(jdo) != null) {
                disimilar = !(jdoGetloadBalancer_(this).equals(jdoGetloadBalancer_(jdo)));
            } else { disimilar = true; }
        }

        // Example: this record lb1/ms1 and the other lb2/ms1: loadBalancer differs but
        // managedSystemName matches, so the result is true.
        if (!disimilar) { return true; }
        disimilar = false;

        // Grab managedSystemName
        if (!disimilar) {
            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(jdo) != null) {
                disimilar = !(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo)));
            } else { disimilar = true; }
        }

        if (!disimilar) { return true; }
        else {return false; }
    }

	/**
	 * Queues updates for every attribute and relation of obj against this record, recursing into
	 * related objects through persistOther; nothing is applied here. When a priority checker
	 * exists, apc_.checkPrioritization gates each attribute write, and written attributes are
	 * recorded in attrsThatWereSet so the priority string can be rebuilt at the end.
	 */
	public void updateJdoByObj(ComputerSystemCluster obj, List guidMap,
                                      TopologyActionContext ctx, Set processedObjs, 
                                      JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException
    ,GuidExistsException
	{
		// Shared across the whole persist run through the update map. Keys are lower-cased
		// attribute names and values are the incoming data source id.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// This model class name is appended on every call, before the processed check, and the
		// accumulated list is passed to each priority check.
		classNames.add("com.seldelor.platform.model.topology.sys.ComputerSystemCluster");
		Guid mssGuid = ctx.getMssGuid();
		// Initial value kept when there is no priority checker. In that case no check runs and
		// every present attribute is written.
		int incomingDataSourceId=-99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		// The incoming data source id and the stored per-attribute sources are worked out once,
		// before any attribute is examined.
		if(this.apc_ != null) {
			//this tells me the data source value that is represented by incoming mssguid
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			//this string tells me what information was set by a certain data source
			//in the database before any updates
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
	// An object already handled in this run returns immediately, which stops cycles through
	// relations.
	if (processedObjs.contains(obj))
		return;

	try {

		// Determine the BiDi format used for normalization.
		String bidiFormat = null;
		// Set to true when obj carries a recognized flag; the request-context format is then not
		// consulted.
		boolean endLookup = false;	// flag to stop the bidiFormat lookup from ctx
		boolean bidiTransform = true;
		// A format already stored on this record takes precedence over anything on the incoming
		// object or the request context.
		if (hasBidiFormat())
			bidiFormat = getBidiFormat();
		if (obj.hasBidiFlag ())
		{
			int bidiFlag = obj.getBidiFlag();
			if (bidiFlag==2)
			{
			// process using specified format
				endLookup = true;
				// Only when the record has no stored format is the incoming object's own format
				// used.
				if (bidiFormat==null && obj.hasBidiFormat())
					bidiFormat = obj.getBidiFormat();
			}
			else if (bidiFlag==1)
			{
			// Detect & process
				endLookup = true;
				// Automatic detection over obj runs only when the record has no stored format.
				if (bidiFormat==null)
					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
			}
			else if (bidiFlag==3 || bidiFlag==4)
			{
			// No processing
				endLookup = true;
				// Flags 3 and 4 turn normalization off for every attribute below.
				bidiTransform = false;
			}
		}
		
		// Any other flag value, or no flag, falls back to the request context. A missing context
		// format disables normalization even when a stored format exists; otherwise the context
		// format fills in only a missing one.
		if (!endLookup)
		{
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			if (ctxBidiFormat == null)
				bidiTransform = false;
			else if (bidiFormat == null)
			bidiFormat = ctxBidiFormat;
		}	

		// A valid chosen format is written back onto the caller's object. A null or invalid one
		// clears it, so no bidiFormat update is queued later.
		if (bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
		// Set new bidiFormat of the Object
			obj.setBidiFormat(bidiFormat);
		} else {
			obj.setBidiFormat(null);
		}
	
	//check for load balancer
	try {
		if (obj.hasLoadBalancer())
		{
			// Trimmed to 192 characters before normalization, the same form used for key matching.
			String strVal = purifyString(obj.getLoadBalancer(), 192);
			if (bidiTransform)
			{
			// BiDi Transf : BiDi normalization
				log_.debug("BiDi Transf of loadBalancer");
				// Normalization receives the attribute name, the model class name and the chosen
				// format.
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"loadBalancer",getClassName(),bidiFormat);
			}
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				// The priority check decides whether this data source may overwrite a value
				// already stored from another source.
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"loadBalancer");
			}
			if(shouldWrite) {
				// Queued as a primitive update; the record itself is unchanged until the map is
				// flushed.
				updateMap.add(this,new JdoPrimitiveUpdate(this,"loadBalancer", strVal));
				String tmp = "loadBalancer";
				// Recorded under the lower-cased name, here loadbalancer, with the incoming data
				// source id.
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			// A getter failure skips this attribute only, and processing continues with the next
			// one.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	//check for managed system name
	try {
		if (obj.hasManagedSystemName())
		{
			// managedSystemName goes through the same trim, normalize, check and queue steps as
			// loadBalancer.
			String strVal = purifyString(obj.getManagedSystemName(), 192);
			if (bidiTransform)
			{
			// BiDi Transf : BiDi normalization
				log_.debug("BiDi Transf of managedSystemName");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName",getClassName(),bidiFormat);
			}
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"managedSystemName");
			}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"managedSystemName", strVal));
				String tmp = "managedSystemName";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}

	// set object to processed!
	processedObjs.add(obj);
	// obj was marked processed just above, after the two key attributes and before any relation.
	// Related objects that lead back here during persistOther therefore return at the processed
	// check instead of recursing.
	try {		
		if (obj.hasComputerSystems())
		{
			// Each member is persisted first, recursively, and the resolved record is collected
			// for the relation update.
			ComputerSystem[] array = obj.getComputerSystems();
			List newSet = new Vector();
			if (array != null)
				{
				// Null members are warned about under Jdo.W.15 and left out of the new relation.
				for (int i=0; i < array.length; i++)
					if (array[i] == null)
						log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.sys.ComputerSystem" }));
					else {
						try {
						BaseJdo bj;
                                                // persistOther resolves or creates the member's
                                                // record using the same guid results, update map,
                                                // processed set and token map.
                                                bj = persistOther(array[i], guidMap, ctx, processedObjs,updateMap, stknGuidMap);
						// The result is cast to ComputerSystemJdo. A member that resolves to
						// another class throws ClassCastException, which the outer handler reports
						// as MissingKeyException.
						newSet.add((ComputerSystemJdo) bj);
								}
                catch (GuidExistsException ex){
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
					}
				}

			// The priority check comes after the members are persisted, so members are queued even
			// when this relation itself is not written.
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"computerSystems");
			}
			if(shouldWrite) {
				// The relation is replaced as a whole by the collected members, together with the
				// Federates relation class and the flags given.
				updateMap.add(this,
					new JdoArrayUpdate(this, "computerSystems", (ComputerSystem[]) newSet.toArray(new ComputerSystem[0]), false,
									Federates.class, false));
				String tmp = "computerSystems";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	try {
		if (obj.hasRoles())
		{
			// Roles go through the same steps as computerSystems, with ControlsAccess as the
			// relation class.
			Role[] array = obj.getRoles();
			List newSet = new Vector();
			if (array != null)
				{
				for (int i=0; i < array.length; i++)
					if (array[i] == null)
						log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
					else {
						try {
						BaseJdo bj;
                                                bj = persistOther(array[i], guidMap, ctx, processedObjs,updateMap, stknGuidMap);
						// Cast to RoleJdo; a member of another class throws ClassCastException.
						newSet.add((RoleJdo) bj);
								}
                catch (GuidExistsException ex){
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
					}
				}

			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"roles");
			}
			if(shouldWrite) {
				updateMap.add(this,
					new JdoArrayUpdate(this, "roles", (Role[]) newSet.toArray(new Role[0]), false,
									ControlsAccess.class, true));
				String tmp = "roles";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
		if (obj.hasObjectType())
		{
			// objectType is queued unconditionally, with no trimming, no priority check and no
			// entry in attrsThatWereSet.
			updateMap.add(this, new JdoPrimitiveUpdate(this,"objectType",obj.getObjectType()));
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
		if (obj.hasExtendedAttributes())
		{
			// Priority is checked before the bytes are read.
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"extendedAttributes");
			}
			byte[] newByte = new byte[1];
			if(shouldWrite) {
				// Cloned, so later changes to the caller's array do not reach the queued value.
				newByte = (byte[])obj.getExtendedAttributes().clone();
				updateMap.add(this, new JdoPrimitiveUpdate(this,"extendedAttributes", newByte));
				String tmp = "extendedAttributes";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		//the BiDi flag is always stored as 3
		obj.setBidiFlag(3);
		try {
		// obj's flag was just set to 3, which also changes the caller's object, so the value
		// queued here is 3 whenever the priority check allows it.
		if (obj.hasBidiFlag())
		{
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"bidiFlag");
			}
			if(shouldWrite) {
				updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFlag", new Integer(obj.getBidiFlag())));
				String tmp = "bidiFlag";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	try {		
	if (obj.hasDescription())
		{
		// Description is cleaned by purifyBlob instead of the 192-character trim used for short
		// strings.
		String strVal = purifyBlob(obj.getDescription());
		if (bidiTransform)
		{
		// BiDi Transf : BiDi normalization
			log_.debug("BiDi Transf of description");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);
		}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"description", strVal));
				String tmp = "description";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
		try {
		// Queued as a JdoGuidUpdate carrying the guid's string form rather than a primitive
		// update.
		if (obj.hasCmdbSource())
		{
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
			}
			if(shouldWrite) {
				updateMap.add(this, new JdoGuidUpdate(this,"cmdbSource",obj.getCmdbSource().toString(),null,false));
				String tmp = "cmdbSource";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	try {		
	if (obj.hasCDMSource())
		{
		// Trimmed and optionally normalized like the other short strings, and recorded under
		// cdmsource.
		String strVal = purifyString(obj.getCDMSource(), 192);
		if (bidiTransform)
		{
		// BiDi Transf : BiDi normalization
			log_.debug("BiDi Transf of CDMSource");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",getClassName(),bidiFormat);
		}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"CDMSource", strVal));
				String tmp = "CDMSource";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
		try {
		// Numeric attributes are boxed and queued without trimming or normalization.
		if (obj.hasAdminState())
		{
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
			}
			if(shouldWrite) {
				updateMap.add(this, new JdoPrimitiveUpdate(this,"adminState", new Integer(obj.getAdminState())));
				String tmp = "adminState";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	try {		
	// Trimmed and optionally normalized before queuing. persistJdo has already used the raw token
	// for the token map.
	if (obj.hasSourceToken())
		{
		String strVal = purifyString(obj.getSourceToken(), 192);
		if (bidiTransform)
		{
		// BiDi Transf : BiDi normalization
			log_.debug("BiDi Transf of sourceToken");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",getClassName(),bidiFormat);
		}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"sourceToken", strVal));
				String tmp = "sourceToken";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {		
	// Same string handling as the other short attributes, recorded under contextip.
	if (obj.hasContextIp())
		{
		String strVal = purifyString(obj.getContextIp(), 192);
		if (bidiTransform)
		{
		// BiDi Transf : BiDi normalization
			log_.debug("BiDi Transf of contextIp");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",getClassName(),bidiFormat);
		}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"contextIp", strVal));
				String tmp = "contextIp";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {		
	// Same string handling, recorded under label.
	if (obj.hasLabel())
		{
		String strVal = purifyString(obj.getLabel(), 192);
		if (bidiTransform)
		{
		// BiDi Transf : BiDi normalization
			log_.debug("BiDi Transf of label");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",getClassName(),bidiFormat);
		}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"label", strVal));
				String tmp = "label";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}	
	try {		
	// When normalization is on, the format string itself goes through it. The value here is the
	// validated choice written back onto obj above.
	if (obj.hasBidiFormat())
		{
		String strVal = purifyString(obj.getBidiFormat(), 192);
		if (bidiTransform)
		{
		// BiDi Transf : BiDi normalization
			log_.debug("BiDi Transf of bidiFormat");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",getClassName(),bidiFormat);
		}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFormat", strVal));
				String tmp = "bidiFormat";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {		
                // The timestamp update depends only on the context flag and skips the priority
                // check.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp) {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    // Queued with the current millis as a primitive long.
                    updateMap.add(this,new JdoPrimitiveUpdate(this,"lastModifiedTime",timeMillis));
                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    // Unlike the other entries, the key keeps its mixed case and the value is the
                    // time as a string, not a data source id; for example, 1234 becomes "1234".
                    attrsThatWereSet.put("lastModifiedTime",tmp);
                }
	} catch (Exception ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {
		// Kept as a string and trimmed to 192 characters.
		if (obj.hasConfigLastUpdate())
		{
		String strVal = purifyString(obj.getConfigLastUpdate(), 192);
		if (bidiTransform)
		{
		// BiDi Transf : BiDi normalization
			log_.debug("BiDi Transf of configLastUpdate");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"configLastUpdate",getClassName(),bidiFormat);
		}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configLastUpdate");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"configLastUpdate", strVal));
				String tmp = "configLastUpdate";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	try {		
	// Same short-string handling, recorded under assettag.
	if (obj.hasAssetTag())
		{
		String strVal = purifyString(obj.getAssetTag(), 192);
		if (bidiTransform)
		{
		// BiDi Transf : BiDi normalization
			log_.debug("BiDi Transf of assetTag");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"assetTag",getClassName(),bidiFormat);
		}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"assetTag", strVal));
				String tmp = "assetTag";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
		try {
		// Boxed to Integer and queued as is.
		if (obj.hasLifecycleState())
		{
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState");
			}
			if(shouldWrite) {
				updateMap.add(this, new JdoPrimitiveUpdate(this,"lifecycleState", new Integer(obj.getLifecycleState())));
				String tmp = "lifecycleState";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
		// Boxed to Long and queued as is.
		if (obj.hasLastAuditTime())
		{
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime");
			}
			if(shouldWrite) {
				updateMap.add(this, new JdoPrimitiveUpdate(this,"lastAuditTime",new Long(obj.getLastAuditTime())));
				String tmp = "lastAuditTime";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	try {		
	// Same short-string handling, recorded under assetid.
	if (obj.hasAssetID())
		{
		String strVal = purifyString(obj.getAssetID(), 192);
		if (bidiTransform)
		{
		// BiDi Transf : BiDi normalization
			log_.debug("BiDi Transf of assetID");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"assetID",getClassName(),bidiFormat);
		}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"assetID", strVal));
				String tmp = "assetID";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try {		
	// Same short-string handling, recorded under cicategory.
	if (obj.hasCICategory())
		{
		String strVal = purifyString(obj.getCICategory(), 192);
		if (bidiTransform)
		{
			// BiDi Transf : BiDi normalization
				log_.debug("BiDi Transf of CICategory");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CICategory",getClassName(),bidiFormat);
			}
		boolean shouldWrite = true;
		if(this.apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory");
		}
			if(shouldWrite) {
				updateMap.add(this,new JdoPrimitiveUpdate(this,"CICategory", strVal));
				String tmp = "CICategory";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
	} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}	
		try {
		// Boxed to Long and queued as is.
		if (obj.hasLastLifecycleStateTime())
		{
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime");
			}
			if(shouldWrite) {
				updateMap.add(this, new JdoPrimitiveUpdate(this,"lastLifecycleStateTime",new Long(obj.getLastLifecycleStateTime())));
				String tmp = "lastLifecycleStateTime";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
		if (obj.hasPrimaryOwner())
		{
			BaseJdo bj = null;
                        try {
                          // The owner is persisted first through persistOther and must resolve to
                          // an OrganizationalEntityJdo, or the cast throws and the outer handler
                          // reports MissingKeyException.
                          bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs,updateMap, stknGuidMap);
                        } catch (GuidExistsException ex) {
                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                        }
			// As with relations, the owner is persisted even when the priority check then refuses
			// the link.
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner");
			}
			if(shouldWrite) {
				// Queued as an object reference with the Owns relation class and the flags given.
				updateMap.add(this, new JdoObjectUpdate(this,"primaryOwner",bj,false,Owns.class,true));
				String tmp = "primaryOwner";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
                }
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
		if (obj.hasLastAuditState())
		{
			boolean shouldWrite = true;
			if(this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState");
			}
			if(shouldWrite) {
				updateMap.add(this, new JdoPrimitiveUpdate(this,"lastAuditState",new Integer(obj.getLastAuditState())));
				String tmp = "lastAuditState";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
		}
		} catch (AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
		// The priority string is rebuilt only when both reconciliation switches are on and a
		// priority checker exists. It combines the stored sources, this run's attrsThatWereSet and
		// the incoming id.
		if(recFeaturesEnabled && recAttrPrioEnabled) {
			String attrPriosTmp = null;
			if(this.apc_ != null) {
				attrPriosTmp = apc_.buildAttrPrioString(classNames,attrsAndDataSourcesInDb,attrsThatWereSet,incomingDataSourceId);
			}
			// A null result leaves the stored priority string untouched.
			if(attrPriosTmp != null) {
				updateMap.add(this, new JdoPrimitiveUpdate(this,"attrPrios",attrPriosTmp));
			}
		}
		} catch (Exception ex) {
			// Failures here are logged with the attribute name appended and do not abort the
			// update.
			String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
			errorMsg = errorMsg + " attrPrios";
			log_.error(errorMsg, ex);
		}
	}
	catch (Exception ex) {
		// MissingKeyException and GuidExistsException pass through unchanged, and any other
		// exception becomes MissingKeyException. Updates already queued stay in the map.
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
		if (ex instanceof MissingKeyException)
			throw (MissingKeyException)ex;
		else if (ex instanceof GuidExistsException)
			throw (GuidExistsException)ex;
		else
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	}
	}

  /**
   * Copies every attribute that is set on this object to the given object.
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap)
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // Copies only onto another instance of this class; anything else is logged and left untouched.
    if(!(copyToJdo instanceof ComputerSystemClusterJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    ComputerSystemClusterJdo copyTo_ = (ComputerSystemClusterJdo)copyToJdo;
    // Copies 29 of the 35 fields straight through the jdoSet accessors instead of queuing updates.
    // pk, version, deleted, runId, priority and attrPrios are not copied, so the morph path in
    // persistJdo sets the pk separately and the constructor supplies version, run id and priority.
    try
    {
            // Each attribute is copied only when set on the source, so the target keeps its own
            // value wherever the source is null.
            if(jdoGetloadBalancer_(this) != null){
              jdoSetloadBalancer_(copyTo_,jdoGetloadBalancer_(this));
            }
            if(jdoGetmanagedSystemName_(this) != null){
              jdoSetmanagedSystemName_(copyTo_,jdoGetmanagedSystemName_(this));
            }
            if(jdoGetcomputerSystems_(this) != null){
              // Relations and the byte array are handed over as the same List and array instances,
              // not copies.
              jdoSetcomputerSystems_(copyTo_,jdoGetcomputerSystems_(this));
            }
            if (jdoGetroles_(this) != null) {
                jdoSetroles_(copyTo_, jdoGetroles_(this));
            }
            if (jdoGetobjectType_(this) != null) {
                jdoSetobjectType_(copyTo_,jdoGetobjectType_(this));
            }
            if (jdoGetdisplayName_(this) != null) {
                jdoSetdisplayName_(copyTo_, jdoGetdisplayName_(this));
            }
            if(jdoGetextendedAttributes_(this) != null){
	                jdoSetextendedAttributes_(copyTo_, jdoGetextendedAttributes_(this));
			}
            if (jdoGetbidiFlag_(this) != null) {
                jdoSetbidiFlag_(copyTo_, jdoGetbidiFlag_(this));
            }
            if (jdoGetlastModifiedBy_(this) != null) {
                jdoSetlastModifiedBy_(copyTo_, jdoGetlastModifiedBy_(this));
            }
            if (jdoGetdescription_(this) != null) {
                jdoSetdescription_(copyTo_, jdoGetdescription_(this));
            }
            if (jdoGetcmdbSource_(this) != null) {
                jdoSetcmdbSource_(copyTo_, jdoGetcmdbSource_(this));
            }
            if (jdoGetcreatedBy_(this) != null) {
                jdoSetcreatedBy_(copyTo_, jdoGetcreatedBy_(this));
            }
            if (jdoGetguid_(this) != null) {
                jdoSetguid_(copyTo_, jdoGetguid_(this));
            }
            if(jdoGetCDMSource_(this) != null){
	                jdoSetCDMSource_(copyTo_,jdoGetCDMSource_(this));
			}
            if (jdoGetadminState_(this) != null) {
                jdoSetadminState_(copyTo_, jdoGetadminState_(this));
            }
            if (jdoGetsourceToken_(this) != null) {
                jdoSetsourceToken_(copyTo_, jdoGetsourceToken_(this));
            }
            if (jdoGetcontextIp_(this) != null) {
                jdoSetcontextIp_(copyTo_, jdoGetcontextIp_(this));
            }
            if (jdoGetlabel_(this) != null) {
                jdoSetlabel_(copyTo_, jdoGetlabel_(this));
            }
            if (jdoGetbidiFormat_(this) != null) {
                jdoSetbidiFormat_(copyTo_, jdoGetbidiFormat_(this));
            }
            if (jdoGetlastModifiedTime_(this) != null) {
                jdoSetlastModifiedTime_(copyTo_, jdoGetlastModifiedTime_(this));
            }
            if (jdoGetconfigLastUpdate_(this) != null) {
                jdoSetconfigLastUpdate_(copyTo_, jdoGetconfigLastUpdate_(this));
            }
            if (jdoGetassetTag_(this) != null) {
                jdoSetassetTag_(copyTo_, jdoGetassetTag_(this));
            }
            if (jdoGetlifecycleState_(this) != null) {
                jdoSetlifecycleState_(copyTo_, jdoGetlifecycleState_(this));
            }
            if (jdoGetlastAuditTime_(this) != null) {
                jdoSetlastAuditTime_(copyTo_, jdoGetlastAuditTime_(this));
            }
            if (jdoGetassetID_(this) != null) {
                jdoSetassetID_(copyTo_, jdoGetassetID_(this));
            }
            if (jdoGetCICategory_(this) != null) {
                jdoSetCICategory_(copyTo_, jdoGetCICategory_(this));
            }
            if (jdoGetlastLifecycleStateTime_(this) != null) {
                jdoSetlastLifecycleStateTime_(copyTo_, jdoGetlastLifecycleStateTime_(this));
            }
            if(jdoGetprimaryOwner_(this) != null){
	                jdoSetprimaryOwner_(copyTo_,jdoGetprimaryOwner_(this));
			}
            if(jdoGetlastAuditState_(this) != null){
	                jdoSetlastAuditState_(copyTo_,jdoGetlastAuditState_(this));
			}
    }
    catch(Exception e)
    {
      // A failure stops copying; fields copied before it remain on the target.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),e);
    }
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext)
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext, java.util.Set)
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set deletedGuidsSet) throws AttributeNotSetException {
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext)
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext, java.util.Set)
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidsSet) throws AttributeNotSetException {
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#restoreJdo(com.seldelor.topomgr.context.TopologyActionContext)
   */
  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring is only clearing the soft-delete flag.
    this.undelete();
  }
  
  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, boolean, boolean)
   */
  public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo jdo, boolean includeReferenceCategories, boolean includeDeepAttributes) {
    // Starts a fresh pair map for cycle detection. The two flags are only forwarded to nested
    // comparisons.
    return compareJdo(jdo,includeReferenceCategories,includeDeepAttributes,new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo other, boolean dynamicOnly, boolean deep, TwoDimensionalMap comparedObj) {

    // avoid cyclic references
    if (comparedObj.get(this, other) != null) {
      // A pair already being compared returns an empty result, which stops recursion through
      // mutual references.
      return new ObjectCompareResults(this, other);
    }

    ObjectCompareResults results = new ObjectCompareResults(this, other);

    // Registered before any nested comparison, so a cycle back to this pair hits the check above.
    comparedObj.put(this, other, results);

    // cast to the concrete type
    ComputerSystemClusterJdo otherJdo = null;

    try {
      // A partner of another class cannot be compared, so the empty result is returned.
      otherJdo = (ComputerSystemClusterJdo) other;
    } catch (Exception e) {
      // if cast was incorrect can't do comparison
      return results;
    }
    // Primitive attributes: a value on one side only is recorded with null on the other, and two
    // different values are recorded as a pair. Equal or both-null values add nothing.
    if ((jdoGetloadBalancer_(this) != null) || (jdoGetloadBalancer_(otherJdo) != null)) {
      if (jdoGetloadBalancer_(this) == null) {
        results.addNestedResults("loadBalancer", new PrimitiveCompareResults(null, jdoGetloadBalancer_(otherJdo)));
      } else if (jdoGetloadBalancer_(otherJdo) == null) {
        results.addNestedResults("loadBalancer", new PrimitiveCompareResults(jdoGetloadBalancer_(this), null));
      } else {
        if (!jdoGetloadBalancer_(this).equals(jdoGetloadBalancer_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = loadBalancer");
          results.addNestedResults("loadBalancer", new PrimitiveCompareResults(jdoGetloadBalancer_(this), jdoGetloadBalancer_(otherJdo)));
        }
      }
    }

    /**
     *  Compare relationship computerSystems
     */
    ArrayCompareResults arrayresults = new ArrayCompareResults();
    // Relation members are matched by similarJdo, not by position or identity.
    java.util.Collection myValues = jdoGetcomputerSystems_(this);
    java.util.Collection otherValues = jdoGetcomputerSystems_(otherJdo);

    // Match entries on both sides by similarity
    if ((myValues != null && myValues.size() != 0) || (otherValues != null && otherValues.size() != 0)) {
      if (myValues != null) {
        java.util.Iterator iter = myValues.iterator();
        while (iter.hasNext()) {
          // Each member on this side is paired with the first similar member on the other side and
          // compared deeply.
          ComputerSystemJdo leftObject = (ComputerSystemJdo) iter.next();
          boolean foundit = false;
          if (otherValues != null) {
            java.util.Iterator iter2 = otherValues.iterator();
            while (iter2.hasNext()) {
              ComputerSystemJdo secondObject = (ComputerSystemJdo) iter2.next();
              if (leftObject.similarJdo(secondObject)) {
                ObjectCompareResults result = leftObject.compareJdo(secondObject, dynamicOnly, deep, comparedObj);
                // Only non-empty nested results are kept.
                if (!result.isEmpty())
                  arrayresults.addNestedResultsMatch(result);
                foundit = true;
                break;
              }
            }
          }
          // A member with no similar partner is recorded as present only on this side.
          if (!foundit) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = computerSystems, left missing");
            arrayresults.addNestedResultsLeft(new ObjectCompareResults(leftObject, null));
          }
        }
      }
      // The second pass only checks that each member on the other side has a similar partner;
      // matched pairs were already compared in the first pass.
      if (otherValues != null) {
        java.util.Iterator iter2 = otherValues.iterator();
        while (iter2.hasNext()) {
          ComputerSystemJdo secondObject = (ComputerSystemJdo) iter2.next();
          boolean foundit = false;
          if (myValues != null) {
            java.util.Iterator iter = myValues.iterator();
            while (iter.hasNext()) {
              ComputerSystemJdo leftObject = (ComputerSystemJdo) iter.next();
              if (secondObject.similarJdo(leftObject)) {
                foundit = true;
                break;
              }
            }
          }
          // Example: this side [A with lb1] and the other side [A2 with lb1, B with lb2]: A and A2
          // are compared, and B is recorded as present only on the other side.
          if (!foundit) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = computerSystems, right missing");
            arrayresults.addNestedResultsRight(new ObjectCompareResults(null, secondObject));
          }
        }
      }
    }
    // The relation entry is added only when something differed.
    if (!arrayresults.isEmpty())
      results.addNestedResults("computerSystems", arrayresults);

    /**
     *  Compare relationship roles
     */
    arrayresults = new ArrayCompareResults();
    // Roles are compared the same way as computerSystems, using RoleJdo.similarJdo.
    myValues = jdoGetroles_(this);
    otherValues = jdoGetroles_(otherJdo);

    // Match entries on both sides by similarity
    if ((myValues != null && myValues.size() != 0) || (otherValues != null && otherValues.size() != 0)) {
      if (myValues != null) {
        java.util.Iterator iter = myValues.iterator();
        while (iter.hasNext()) {
          RoleJdo leftObject = (RoleJdo) iter.next();
          boolean foundit = false;
          if (otherValues != null) {
            java.util.Iterator iter2 = otherValues.iterator();
            while (iter2.hasNext()) {
              RoleJdo secondObject = (RoleJdo) iter2.next();
              if (leftObject.similarJdo(secondObject)) {
                ObjectCompareResults result = leftObject.compareJdo(secondObject, dynamicOnly, deep, comparedObj);
                if (!result.isEmpty())
                  arrayresults.addNestedResultsMatch(result);
                foundit = true;
                break;
              }
            }
          }
          if (!foundit) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = roles, left missing");
            arrayresults.addNestedResultsLeft(new ObjectCompareResults(leftObject, null));
          }
        }
      }
      if (otherValues != null) {
        java.util.Iterator iter2 = otherValues.iterator();
        while (iter2.hasNext()) {
          RoleJdo secondObject = (RoleJdo) iter2.next();
          boolean foundit = false;
          if (myValues != null) {
            java.util.Iterator iter = myValues.iterator();
            while (iter.hasNext()) {
              RoleJdo leftObject = (RoleJdo) iter.next();
              if (secondObject.similarJdo(leftObject)) {
                foundit = true;
                break;
              }
            }
          }
          if (!foundit) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = roles, right missing");
            arrayresults.addNestedResultsRight(new ObjectCompareResults(null, secondObject));
          }
        }
      }
    }
    if (!arrayresults.isEmpty())
      results.addNestedResults("roles", arrayresults);

    // managedSystemName and the attributes after it use the same one-side or both-sides rule as
    // loadBalancer.
    if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(otherJdo) != null)) {
      if (jdoGetmanagedSystemName_(this) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(otherJdo)));
      } else if (jdoGetmanagedSystemName_(otherJdo) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
      } else {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = managedSystemName");
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(otherJdo)));
        }
      }
    }

    // Boxed Integer values compare with equals, so two 3s count as equal.
    if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(otherJdo) != null)) {
      if (jdoGetbidiFlag_(this) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(otherJdo)));
      } else if (jdoGetbidiFlag_(otherJdo) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      } else {
        if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(otherJdo)));
        }
      }
    }

    if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(otherJdo) != null)) {
      if (jdoGetlastModifiedBy_(this) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(otherJdo)));
      } else if (jdoGetlastModifiedBy_(otherJdo) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      } else {
        if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(otherJdo)));
        }
      }
    }

    if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(otherJdo) != null)) {
      if (jdoGetdescription_(this) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(otherJdo)));
      } else if (jdoGetdescription_(otherJdo) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
      } else {
        if (!jdoGetdescription_(this).equals(jdoGetdescription_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = description");
          results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(otherJdo)));
        }
      }
    }

    if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(otherJdo) != null)) {
      if (jdoGetcmdbSource_(this) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(otherJdo)));
      } else if (jdoGetcmdbSource_(otherJdo) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
      } else {
        if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = cmdbSource");
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(otherJdo)));
        }
      }
    }

    if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(otherJdo) != null)) {
      if (jdoGetcreatedBy_(this) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(otherJdo)));
      } else if (jdoGetcreatedBy_(otherJdo) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      } else {
        if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(otherJdo)));
        }
      }
    }

    // The stored guid strings are compared as plain strings.
    if ((jdoGetguid_(this) != null) || (jdoGetguid_(otherJdo) != null)) {
      if (jdoGetguid_(this) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(otherJdo)));
      } else if (jdoGetguid_(otherJdo) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
      } else {
        if (!jdoGetguid_(this).equals(jdoGetguid_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = guid");
          results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(otherJdo)));
        }
      }
    }

    if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(otherJdo) != null)) {
      if (jdoGetadminState_(this) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(otherJdo)));
      } else if (jdoGetadminState_(otherJdo) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
      } else {
        if (!jdoGetadminState_(this).equals(jdoGetadminState_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(otherJdo)));
        }
      }
    }

    if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(otherJdo) != null)) {
      if (jdoGetsourceToken_(this) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(otherJdo)));
      } else if (jdoGetsourceToken_(otherJdo) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      } else {
        if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(otherJdo)));
        }
      }
    }

    if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(otherJdo) != null)) {
      if (jdoGetlabel_(this) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(otherJdo)));
      } else if (jdoGetlabel_(otherJdo) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
      } else {
        if (!jdoGetlabel_(this).equals(jdoGetlabel_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = label");
          results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(otherJdo)));
        }
      }
    }

    if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(otherJdo) != null)) {
      if (jdoGetbidiFormat_(this) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(otherJdo)));
      } else if (jdoGetbidiFormat_(otherJdo) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      } else {
        if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(otherJdo)));
        }
      }
    }

    // Compared as Long objects; a null on one side is reported like any other one-sided value.
    if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(otherJdo) != null)) {
      if (jdoGetlastModifiedTime_(this) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(otherJdo)));
      } else if (jdoGetlastModifiedTime_(otherJdo) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      } else {
        if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastModifiedTime");
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(otherJdo)));
        }
      }
    }

    if ((jdoGetconfigLastUpdate_(this) != null) || (jdoGetconfigLastUpdate_(otherJdo) != null)) {
      if (jdoGetconfigLastUpdate_(this) == null) {
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(otherJdo)));
      } else if (jdoGetconfigLastUpdate_(otherJdo) == null) {
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
      } else {
        if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = configLastUpdate");
          results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(otherJdo)));
        }
      }
    }

    if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(otherJdo) != null)) {
      if (jdoGetassetTag_(this) == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(otherJdo)));
      } else if (jdoGetassetTag_(otherJdo) == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
      } else {
        if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = assetTag");
          results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(otherJdo)));
        }
      }
    }

    if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(otherJdo) != null)) {
      if (jdoGetlifecycleState_(this) == null) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(otherJdo)));
      } else if (jdoGetlifecycleState_(otherJdo) == null) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
      } else {
        if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lifecycleState");
          results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(otherJdo)));
        }
      }
    }

    if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(otherJdo) != null)) {
      if (jdoGetlastAuditTime_(this) == null) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(otherJdo)));
      } else if (jdoGetlastAuditTime_(otherJdo) == null) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
      } else {
        if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastAuditTime");
          results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(otherJdo)));
        }
      }
    }

    if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(otherJdo) != null)) {
      if (jdoGetassetID_(this) == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(otherJdo)));
      } else if (jdoGetassetID_(otherJdo) == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
      } else {
        if (!jdoGetassetID_(this).equals(jdoGetassetID_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = assetID");
          results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(otherJdo)));
        }
      }
    }

    if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(otherJdo) != null)) {
      if (jdoGetCICategory_(this) == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(otherJdo)));
      } else if (jdoGetCICategory_(otherJdo) == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
      } else {
        if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = CICategory");
          results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(otherJdo)));
        }
      }
    }

    if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(otherJdo) != null)) {
      if (jdoGetlastLifecycleStateTime_(this) == null) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(otherJdo)));
      } else if (jdoGetlastLifecycleStateTime_(otherJdo) == null) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
      } else {
        if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastLifecycleStateTime");
          results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(otherJdo)));
        }
      }
    }

    // Compare the referenced primary owner
    if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(otherJdo) != null) {
      // An owner set only on the other side is reported as an object-level difference.
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(otherJdo)));
    } else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(otherJdo) == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
    } else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(otherJdo) != null) {
      // Reached only when both owners are set, since the one-sided cases are handled above and
      // both-null fails the condition. The owners are compared recursively with the shared pair
      // map.
      ObjectCompareResults result = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(otherJdo), dynamicOnly, deep, comparedObj);
      if (!result.isEmpty())
        results.addNestedResults("primaryOwner", result);
    }

    if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(otherJdo) != null)) {
      if (jdoGetlastAuditState_(this) == null) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(otherJdo)));
      } else if (jdoGetlastAuditState_(otherJdo) == null) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
      } else {
        if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastAuditState");
          results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(otherJdo)));
        }
      }
    }
    // The attributes compared here do not include objectType, displayName, extendedAttributes,
    // CDMSource, contextIp, attrPrios, pk, version, deleted, runId or priority.
    return results;

  }

  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean static_only, boolean cascade) {
    // Fresh pair map, then the full merge comparison.
    return compareJdoForMerge(other, static_only, cascade, new TwoDimensionalMap());
  }

	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo obj,boolean onDeep , boolean forceDirty,com.seldelor.platform.util.TwoDimensionalMap compRefMap)
	{
		// pair already under comparison: stop here so reference cycles do not recurse forever
		if (compRefMap.get(this, obj)!=null)
		{
			return new com.seldelor.comparison.ObjectCompareResults(this,obj);	
		}
		
		com.seldelor.comparison.ObjectCompareResults result=new com.seldelor.comparison.ObjectCompareResults(this,obj);
		// Registered before nested work, so reference cycles stop at the check above.
		compRefMap.put(this, obj, result);
		
		ComputerSystemClusterJdo obj2=null;
		try
		{
			// A partner of another class yields an empty result.
			obj2=(ComputerSystemClusterJdo)obj;
		}
		catch(Exception e)
		{
			//obj2  is not of this type
			return result;
		}
		
		// Same one-sided and differing-value rules as in compareJdo.
		if ((this.jdoGetloadBalancer_(this)!=null) || (this.jdoGetloadBalancer_(obj2)!=null))
		{
			if (this.jdoGetloadBalancer_(this) == null)
			{
				result.addNestedResults("loadBalancer",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetloadBalancer_(obj2)));
			}
			else
			{
				if (this.jdoGetloadBalancer_(obj2) == null)
				{
					result.addNestedResults("loadBalancer",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetloadBalancer_(this),null));
				}
				else
				{
					if (!this.jdoGetloadBalancer_(this).equals(this.jdoGetloadBalancer_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = loadBalancer");
						result.addNestedResults("loadBalancer",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetloadBalancer_(this),this.jdoGetloadBalancer_(obj2)));
					}
				}
			}
		}
		// computerSystems are matched by similarJdo, and matched pairs are compared with
		// compareJdoForMerge, passing both flags and the shared pair map.
		com.seldelor.comparison.ArrayCompareResults arrayRes = new com.seldelor.comparison.ArrayCompareResults();
		Collection leftAry=this.jdoGetcomputerSystems_(this);
		Collection rightAry=this.jdoGetcomputerSystems_(obj2);
		if ((leftAry != null && leftAry.size()!=0) || (rightAry != null && rightAry.size()!=0))
		{
			if (leftAry != null)
			{
				Iterator lit= leftAry.iterator();
				while(lit.hasNext())
				{
					ComputerSystemJdo leftObj =  (ComputerSystemJdo)lit.next();
					boolean matchFound=false;
					if (rightAry != null)
					{
						Iterator rit= rightAry.iterator();
						while(rit.hasNext())
						{
							ComputerSystemJdo rightObj =  (ComputerSystemJdo)rit.next();
							if (leftObj.similarJdo(rightObj))
							{
								com.seldelor.comparison.ObjectCompareResults curRes=leftObj.compareJdoForMerge(rightObj,onDeep,forceDirty,compRefMap);
								if (!curRes.isEmpty())
								{
									arrayRes.addNestedResultsMatch(curRes);
								}
	                            matchFound=true;
                              break;
							}
						}
					}
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = computerSystems, left missing");
						arrayRes.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(leftObj,null));
					}
				}
			}
			// The second pass only looks for unmatched members on the other side.
			if (rightAry != null)
			{
				Iterator rit= rightAry.iterator();
				while(rit.hasNext())
				{
					ComputerSystemJdo rightObj =  (ComputerSystemJdo)rit.next();
					boolean matchFound=false;
					if (leftAry != null)
					{
						Iterator lit= leftAry.iterator();
						while(lit.hasNext())
						{
							ComputerSystemJdo leftObj =  (ComputerSystemJdo)lit.next();
							if (rightObj.similarJdo(leftObj))
							{
                                matchFound=true;
                              break;
							}
						}
					}
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = computerSystems, right missing");
						arrayRes.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,rightObj));
					}
				}
			}
		}
		if (!arrayRes.isEmpty())
		{
				result.addNestedResults("computerSystems", arrayRes);
		}
		// Roles follow the same two-pass matching as computerSystems.
		com.seldelor.comparison.ArrayCompareResults arrayRes2 = new com.seldelor.comparison.ArrayCompareResults();
		Collection leftAry2=this.jdoGetroles_(this);
		Collection rightAry2=this.jdoGetroles_(obj2);
		if ((leftAry2 != null && leftAry2.size()!=0) || (rightAry2 != null && rightAry2.size()!=0))
		{
			if (leftAry2 != null)
			{
				Iterator lit= leftAry2.iterator();
				while(lit.hasNext())
				{
					RoleJdo leftObj =  (RoleJdo)lit.next();
					boolean matchFound=false;
					if (rightAry2 != null)
					{
						Iterator rit= rightAry2.iterator();
						while(rit.hasNext())
						{
							RoleJdo rightObj =  (RoleJdo)rit.next();
							if (leftObj.similarJdo(rightObj))
							{
								com.seldelor.comparison.ObjectCompareResults curRes=leftObj.compareJdoForMerge(rightObj,onDeep,forceDirty,compRefMap);
								if (!curRes.isEmpty())
								{
									arrayRes2.addNestedResultsMatch(curRes);
								}
	                            matchFound=true;
                              break;
							}
						}
					}
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = roles, left missing");
						arrayRes2.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(leftObj,null));
					}
				}
			}
			if (rightAry2 != null)
			{
				Iterator rit= rightAry2.iterator();
				while(rit.hasNext())
				{
					RoleJdo rightObj =  (RoleJdo)rit.next();
					boolean matchFound=false;
					if (leftAry2 != null)
					{
						Iterator lit= leftAry2.iterator();
						while(lit.hasNext())
						{
							RoleJdo leftObj =  (RoleJdo)lit.next();
							if (rightObj.similarJdo(leftObj))
							{
                                matchFound=true;
                              break;
							}
						}
					}
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = roles, right missing");
						arrayRes2.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,rightObj));
					}
				}
			}
		}
		if (!arrayRes2.isEmpty())
		{
				result.addNestedResults("roles", arrayRes2);
		}
		if ((this.jdoGetmanagedSystemName_(this)!=null) || (this.jdoGetmanagedSystemName_(obj2)!=null))
		{
			if (this.jdoGetmanagedSystemName_(this) == null)
			{
				result.addNestedResults("managedSystemName",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetmanagedSystemName_(obj2)));
			}
			else
			{
				if (this.jdoGetmanagedSystemName_(obj2) == null)
				{
					result.addNestedResults("managedSystemName",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this),null));
				}
				else
				{
					if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = managedSystemName");
						result.addNestedResults("managedSystemName",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this),this.jdoGetmanagedSystemName_(obj2)));
					}
				}
			}
		}
		// Unlike compareJdo, this method also compares extendedAttributes, by content through
		// Arrays.equals rather than by array reference.
		if ((this.jdoGetextendedAttributes_(this)!=null) || (this.jdoGetextendedAttributes_(obj2)!=null))
		{
			if (this.jdoGetextendedAttributes_(this) == null)
			{
				result.addNestedResults("extendedAttributes",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetextendedAttributes_(obj2)));
			}
			else
			{
				if (this.jdoGetextendedAttributes_(obj2) == null)
				{
					result.addNestedResults("extendedAttributes",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetextendedAttributes_(this),null));
				}
				else
				{
					if (!java.util.Arrays.equals(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = extendedAttributes");
						result.addNestedResults("extendedAttributes",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetextendedAttributes_(this),this.jdoGetextendedAttributes_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetbidiFlag_(this)!=null) || (this.jdoGetbidiFlag_(obj2)!=null))
		{
			if (this.jdoGetbidiFlag_(this) == null)
			{
				result.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetbidiFlag_(obj2)));
			}
			else
			{
				if (this.jdoGetbidiFlag_(obj2) == null)
				{
					result.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFlag_(this),null));
				}
				else
				{
					if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = bidiFlag");
						result.addNestedResults("bidiFlag",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFlag_(this),this.jdoGetbidiFlag_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetlastModifiedBy_(this)!=null) || (this.jdoGetlastModifiedBy_(obj2)!=null))
		{
			if (this.jdoGetlastModifiedBy_(this) == null)
			{
				result.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetlastModifiedBy_(obj2)));
			}
			else
			{
				if (this.jdoGetlastModifiedBy_(obj2) == null)
				{
					result.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this),null));
				}
				else
				{
					if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastModifiedBy");
						result.addNestedResults("lastModifiedBy",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this),this.jdoGetlastModifiedBy_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetdescription_(this)!=null) || (this.jdoGetdescription_(obj2)!=null))
		{
			if (this.jdoGetdescription_(this) == null)
			{
				result.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetdescription_(obj2)));
			}
			else
			{
				if (this.jdoGetdescription_(obj2) == null)
				{
					result.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdescription_(this),null));
				}
				else
				{
					if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = description");
						result.addNestedResults("description",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdescription_(this),this.jdoGetdescription_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetcmdbSource_(this)!=null) || (this.jdoGetcmdbSource_(obj2)!=null))
		{
			if (this.jdoGetcmdbSource_(this) == null)
			{
				result.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetcmdbSource_(obj2)));
			}
			else
			{
				if (this.jdoGetcmdbSource_(obj2) == null)
				{
					result.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcmdbSource_(this),null));
				}
				else
				{
					if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = cmdbSource");
						result.addNestedResults("cmdbSource",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcmdbSource_(this),this.jdoGetcmdbSource_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetcreatedBy_(this)!=null) || (this.jdoGetcreatedBy_(obj2)!=null))
		{
			if (this.jdoGetcreatedBy_(this) == null)
			{
				result.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetcreatedBy_(obj2)));
			}
			else
			{
				if (this.jdoGetcreatedBy_(obj2) == null)
				{
					result.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcreatedBy_(this),null));
				}
				else
				{
					if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = createdBy");
						result.addNestedResults("createdBy",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcreatedBy_(this),this.jdoGetcreatedBy_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetguid_(this)!=null) || (this.jdoGetguid_(obj2)!=null))
		{
			if (this.jdoGetguid_(this) == null)
			{
				result.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetguid_(obj2)));
			}
			else
			{
				if (this.jdoGetguid_(obj2) == null)
				{
					result.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetguid_(this),null));
				}
				else
				{
					if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = guid");
						result.addNestedResults("guid",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetguid_(this),this.jdoGetguid_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetadminState_(this)!=null) || (this.jdoGetadminState_(obj2)!=null))
		{
			if (this.jdoGetadminState_(this) == null)
			{
				result.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetadminState_(obj2)));
			}
			else
			{
				if (this.jdoGetadminState_(obj2) == null)
				{
					result.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetadminState_(this),null));
				}
				else
				{
					if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = adminState");
						result.addNestedResults("adminState",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetadminState_(this),this.jdoGetadminState_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetsourceToken_(this)!=null) || (this.jdoGetsourceToken_(obj2)!=null))
		{
			if (this.jdoGetsourceToken_(this) == null)
			{
				result.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetsourceToken_(obj2)));
			}
			else
			{
				if (this.jdoGetsourceToken_(obj2) == null)
				{
					result.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsourceToken_(this),null));
				}
				else
				{
					if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = sourceToken");
						result.addNestedResults("sourceToken",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsourceToken_(this),this.jdoGetsourceToken_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetlabel_(this)!=null) || (this.jdoGetlabel_(obj2)!=null))
		{
			if (this.jdoGetlabel_(this) == null)
			{
				result.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetlabel_(obj2)));
			}
			else
			{
				if (this.jdoGetlabel_(obj2) == null)
				{
					result.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlabel_(this),null));
				}
				else
				{
					if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = label");
						result.addNestedResults("label",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlabel_(this),this.jdoGetlabel_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetbidiFormat_(this)!=null) || (this.jdoGetbidiFormat_(obj2)!=null))
		{
			if (this.jdoGetbidiFormat_(this) == null)
			{
				result.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetbidiFormat_(obj2)));
			}
			else
			{
				if (this.jdoGetbidiFormat_(obj2) == null)
				{
					result.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFormat_(this),null));
				}
				else
				{
					if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = bidiFormat");
						result.addNestedResults("bidiFormat",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFormat_(this),this.jdoGetbidiFormat_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetlastModifiedTime_(this)!=null) || (this.jdoGetlastModifiedTime_(obj2)!=null))
		{
			if (this.jdoGetlastModifiedTime_(this) == null)
			{
				result.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetlastModifiedTime_(obj2)));
			}
			else
			{
				if (this.jdoGetlastModifiedTime_(obj2) == null)
				{
					result.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this),null));
				}
				else
				{
					if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastModifiedTime");
						result.addNestedResults("lastModifiedTime",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this),this.jdoGetlastModifiedTime_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetconfigLastUpdate_(this)!=null) || (this.jdoGetconfigLastUpdate_(obj2)!=null))
		{
			if (this.jdoGetconfigLastUpdate_(this) == null)
			{
				result.addNestedResults("configLastUpdate",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetconfigLastUpdate_(obj2)));
			}
			else
			{
				if (this.jdoGetconfigLastUpdate_(obj2) == null)
				{
					result.addNestedResults("configLastUpdate",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetconfigLastUpdate_(this),null));
				}
				else
				{
					if (!this.jdoGetconfigLastUpdate_(this).equals(this.jdoGetconfigLastUpdate_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = configLastUpdate");
						result.addNestedResults("configLastUpdate",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetconfigLastUpdate_(this),this.jdoGetconfigLastUpdate_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetassetTag_(this)!=null) || (this.jdoGetassetTag_(obj2)!=null))
		{
			if (this.jdoGetassetTag_(this) == null)
			{
				result.addNestedResults("assetTag",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetassetTag_(obj2)));
			}
			else
			{
				if (this.jdoGetassetTag_(obj2) == null)
				{
					result.addNestedResults("assetTag",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetTag_(this),null));
				}
				else
				{
					if (!this.jdoGetassetTag_(this).equals(this.jdoGetassetTag_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = assetTag");
						result.addNestedResults("assetTag",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetTag_(this),this.jdoGetassetTag_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetlifecycleState_(this)!=null) || (this.jdoGetlifecycleState_(obj2)!=null))
		{
			if (this.jdoGetlifecycleState_(this) == null)
			{
				result.addNestedResults("lifecycleState",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetlifecycleState_(obj2)));
			}
			else
			{
				if (this.jdoGetlifecycleState_(obj2) == null)
				{
					result.addNestedResults("lifecycleState",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlifecycleState_(this),null));
				}
				else
				{
					if (!this.jdoGetlifecycleState_(this).equals(this.jdoGetlifecycleState_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lifecycleState");
						result.addNestedResults("lifecycleState",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlifecycleState_(this),this.jdoGetlifecycleState_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetlastAuditTime_(this)!=null) || (this.jdoGetlastAuditTime_(obj2)!=null))
		{
			if (this.jdoGetlastAuditTime_(this) == null)
			{
				result.addNestedResults("lastAuditTime",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetlastAuditTime_(obj2)));
			}
			else
			{
				if (this.jdoGetlastAuditTime_(obj2) == null)
				{
					result.addNestedResults("lastAuditTime",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditTime_(this),null));
				}
				else
				{
					if (!this.jdoGetlastAuditTime_(this).equals(this.jdoGetlastAuditTime_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastAuditTime");
						result.addNestedResults("lastAuditTime",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditTime_(this),this.jdoGetlastAuditTime_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetassetID_(this)!=null) || (this.jdoGetassetID_(obj2)!=null))
		{
			if (this.jdoGetassetID_(this) == null)
			{
				result.addNestedResults("assetID",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetassetID_(obj2)));
			}
			else
			{
				if (this.jdoGetassetID_(obj2) == null)
				{
					result.addNestedResults("assetID",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetID_(this),null));
				}
				else
				{
					if (!this.jdoGetassetID_(this).equals(this.jdoGetassetID_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = assetID");
						result.addNestedResults("assetID",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetID_(this),this.jdoGetassetID_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetCICategory_(this)!=null) || (this.jdoGetCICategory_(obj2)!=null))
		{
			if (this.jdoGetCICategory_(this) == null)
			{
				result.addNestedResults("CICategory",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetCICategory_(obj2)));
			}
			else
			{
				if (this.jdoGetCICategory_(obj2) == null)
				{
					result.addNestedResults("CICategory",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetCICategory_(this),null));
				}
				else
				{
					if (!this.jdoGetCICategory_(this).equals(this.jdoGetCICategory_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = CICategory");
						result.addNestedResults("CICategory",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetCICategory_(this),this.jdoGetCICategory_(obj2)));
					}
				}
			}
		}
		if ((this.jdoGetlastLifecycleStateTime_(this)!=null) || (this.jdoGetlastLifecycleStateTime_(obj2)!=null))
		{
			if (this.jdoGetlastLifecycleStateTime_(this) == null)
			{
				result.addNestedResults("lastLifecycleStateTime",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetlastLifecycleStateTime_(obj2)));
			}
			else
			{
				if (this.jdoGetlastLifecycleStateTime_(obj2) == null)
				{
					result.addNestedResults("lastLifecycleStateTime",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this),null));
				}
				else
				{
					if (!this.jdoGetlastLifecycleStateTime_(this).equals(this.jdoGetlastLifecycleStateTime_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastLifecycleStateTime");
						result.addNestedResults("lastLifecycleStateTime",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this),this.jdoGetlastLifecycleStateTime_(obj2)));
					}
				}
			}
		}
		if (this.jdoGetprimaryOwner_(this) == null && this.jdoGetprimaryOwner_(obj2) != null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = primaryOwner");
			result.addNestedResults("primaryOwner",new com.seldelor.comparison.ObjectCompareResults(null,this.jdoGetprimaryOwner_(obj2)));
		}
		else if (this.jdoGetprimaryOwner_(this) != null && this.jdoGetprimaryOwner_(obj2) == null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = primaryOwner");
			result.addNestedResults("primaryOwner",new com.seldelor.comparison.ObjectCompareResults(this.jdoGetprimaryOwner_(this),null));
		}
		else if (! (this.jdoGetprimaryOwner_(this) == null && this.jdoGetprimaryOwner_(obj2) == null))
		{
			// Both owners are set here and are compared recursively with compareJdoForMerge.
			com.seldelor.comparison.ObjectCompareResults curRes=this.jdoGetprimaryOwner_(this).compareJdoForMerge(this.jdoGetprimaryOwner_(obj2), onDeep, forceDirty,compRefMap );
			if (!curRes.isEmpty())
			{
				result.addNestedResults("primaryOwner",curRes);
			}
		}
		if ((this.jdoGetlastAuditState_(this)!=null) || (this.jdoGetlastAuditState_(obj2)!=null))
		{
			if (this.jdoGetlastAuditState_(this) == null)
			{
				result.addNestedResults("lastAuditState",new com.seldelor.comparison.PrimitiveCompareResults(null,this.jdoGetlastAuditState_(obj2)));
			}
			else
			{
				if (this.jdoGetlastAuditState_(obj2) == null)
				{
					result.addNestedResults("lastAuditState",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditState_(this),null));
				}
				else
				{
					if (!this.jdoGetlastAuditState_(this).equals(this.jdoGetlastAuditState_(obj2)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastAuditState");
						result.addNestedResults("lastAuditState",new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditState_(this),this.jdoGetlastAuditState_(obj2)));
					}
				}
			}
		}
		// Covers the same attributes as compareJdo plus extendedAttributes.
		return result;
	}

	// True if a stored instance with this guid and a non-zero version exists.
	@Override
	public boolean versionedJdoExists(final TopologyActionContext ctx) {
		// Matches any stored instance with this guid whose version is not 0, regardless of the
		// context's version.
		final String filter = "guid_ == guidParam && version_ != 0";
		final String paramDecl = "java.lang.String guidParam";
		final List paramList = new Vector<>();
		// The raw guid string is the query parameter.
		paramList.add(jdoGetguid_(this));
		return this.runQuerySingle(filter, paramDecl, paramList, ComputerSystemClusterJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	static Class class$(String s) {
		// Looks a class up by name. A missing class surfaces as NoClassDefFoundError, an Error, so
		// static initialization fails instead of receiving null.
		try { return Class.forName(s); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	}

	public PersistenceCapable jdoNewInstance(final StateManager sm, final Object oid) {
		// Builds a managed instance: the no-arg constructor runs, the state manager is attached
		// directly, and jdoFlags is set to 1 so the accessors go through it.
		final ComputerSystemClusterJdo result = new ComputerSystemClusterJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		// pk_ is filled from the object id, which must be a ComputerSystemClusterJdoKey.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable jdoNewInstance(final StateManager sm) {
		// Same as above without an object id, so pk_ stays unset.
		final ComputerSystemClusterJdo result = new ComputerSystemClusterJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	protected static int jdoGetManagedFieldCount() {
		// Matches the 35 entries of jdoFieldNames; the two must change together.
		return 35;
	}

	public void jdoReplaceField(final int n) {
		// Field numbers are offset by the inherited count, 0 here, so n2 equals n. A negative
		// result is rejected.
		final int n2 = n - ComputerSystemClusterJdo.jdoInheritedFieldCount;
		if (n2 < 0) {
			throw new IllegalArgumentException();
		}
		// Case numbers follow jdoFieldNames order. Each case asks the state manager for a
		// replacement value of the matching kind: string, object, boolean, int or long.
		switch (n2) {
			case 0: {
				this.CDMSource_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 1: {
				this.CICategory_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 2: {
				this.adminState_ = (Integer)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 3: {
				this.assetID_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 4: {
				this.assetTag_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 5: {
				this.attrPrios_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 6: {
				this.bidiFlag_ = (Integer)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 7: {
				this.bidiFormat_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 8: {
				this.cmdbSource_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 9: {
				this.computerSystems_ = (List)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 10: {
				this.configLastUpdate_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 11: {
				this.contextIp_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 12: {
				this.createdBy_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 13: {
				// deleted_ is a primitive boolean, so the boolean variant is used without a cast.
				this.deleted_ = this.jdoStateManager.replacingBooleanField(this, n);
				break;
			}
			case 14: {
				this.description_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 15: {
				this.displayName_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 16: {
				this.extendedAttributes_ = (byte[])this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 17: {
				this.guid_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 18: {
				this.label_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 19: {
				this.lastAuditState_ = (Integer)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 20: {
				this.lastAuditTime_ = (Long)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 21: {
				this.lastLifecycleStateTime_ = (Long)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 22: {
				this.lastModifiedBy_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 23: {
				this.lastModifiedTime_ = (Long)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 24: {
				this.lifecycleState_ = (Integer)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 25: {
				this.loadBalancer_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 26: {
				this.managedSystemName_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 27: {
				this.objectType_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 28: {
				// pk_ at 28 is the key field.
				this.pk_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 29: {
				this.primaryOwner_ = (OrganizationalEntityJdo)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 30: {
				// priority_ uses the int variant.
				this.priority_ = this.jdoStateManager.replacingIntField(this, n);
				break;
			}
			case 31: {
				this.roles_ = (List)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 32: {
				// runId_ and version_, at 32 and 34, use the long variant.
				this.runId_ = this.jdoStateManager.replacingLongField(this, n);
				break;
			}
			case 33: {
				this.sourceToken_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 34: {
				this.version_ = this.jdoStateManager.replacingLongField(this, n);
				break;
			}
			default: {
				// Numbers past 34 are not managed here and are rejected.
				throw new IllegalArgumentException();
			}
		}
	}

	public void jdoReplaceFields(final int[] jdoFieldNums) {
		// Applies jdoReplaceField to each listed number in order. An invalid number throws partway
		// through, leaving earlier fields already replaced.
		for (int i = 0; i < jdoFieldNums.length; ++i) {
			this.jdoReplaceField(jdoFieldNums[i]);
		}
	}

	/**
	 * Counterpart of jdoReplaceField: hands the current raw value of field n to the state manager
	 * without going through the accessors.
	 */
	public void jdoProvideField(final int n) {
		final int n2 = n - ComputerSystemClusterJdo.jdoInheritedFieldCount;
		if (n2 < 0) {
			throw new IllegalArgumentException();
		}
		// Same numbering and value kinds as jdoReplaceField.
		switch (n2) {
			case 0: {
				this.jdoStateManager.providedStringField(this, n, this.CDMSource_);
				break;
			}
			case 1: {
				this.jdoStateManager.providedStringField(this, n, this.CICategory_);
				break;
			}
			case 2: {
				this.jdoStateManager.providedObjectField(this, n, this.adminState_);
				break;
			}
			case 3: {
				this.jdoStateManager.providedStringField(this, n, this.assetID_);
				break;
			}
			case 4: {
				this.jdoStateManager.providedStringField(this, n, this.assetTag_);
				break;
			}
			case 5: {
				this.jdoStateManager.providedStringField(this, n, this.attrPrios_);
				break;
			}
			case 6: {
				this.jdoStateManager.providedObjectField(this, n, this.bidiFlag_);
				break;
			}
			case 7: {
				this.jdoStateManager.providedStringField(this, n, this.bidiFormat_);
				break;
			}
			case 8: {
				this.jdoStateManager.providedStringField(this, n, this.cmdbSource_);
				break;
			}
			case 9: {
				this.jdoStateManager.providedObjectField(this, n, this.computerSystems_);
				break;
			}
			case 10: {
				this.jdoStateManager.providedStringField(this, n, this.configLastUpdate_);
				break;
			}
			case 11: {
				this.jdoStateManager.providedStringField(this, n, this.contextIp_);
				break;
			}
			case 12: {
				this.jdoStateManager.providedStringField(this, n, this.createdBy_);
				break;
			}
			case 13: {
				this.jdoStateManager.providedBooleanField(this, n, this.deleted_);
				break;
			}
			case 14: {
				this.jdoStateManager.providedStringField(this, n, this.description_);
				break;
			}
			case 15: {
				this.jdoStateManager.providedStringField(this, n, this.displayName_);
				break;
			}
			case 16: {
				this.jdoStateManager.providedObjectField(this, n, this.extendedAttributes_);
				break;
			}
			case 17: {
				this.jdoStateManager.providedStringField(this, n, this.guid_);
				break;
			}
			case 18: {
				this.jdoStateManager.providedStringField(this, n, this.label_);
				break;
			}
			case 19: {
				this.jdoStateManager.providedObjectField(this, n, this.lastAuditState_);
				break;
			}
			case 20: {
				this.jdoStateManager.providedObjectField(this, n, this.lastAuditTime_);
				break;
			}
			case 21: {
				this.jdoStateManager.providedObjectField(this, n, this.lastLifecycleStateTime_);
				break;
			}
			case 22: {
				this.jdoStateManager.providedStringField(this, n, this.lastModifiedBy_);
				break;
			}
			case 23: {
				this.jdoStateManager.providedObjectField(this, n, this.lastModifiedTime_);
				break;
			}
			case 24: {
				this.jdoStateManager.providedObjectField(this, n, this.lifecycleState_);
				break;
			}
			case 25: {
				this.jdoStateManager.providedStringField(this, n, this.loadBalancer_);
				break;
			}
			case 26: {
				this.jdoStateManager.providedStringField(this, n, this.managedSystemName_);
				break;
			}
			case 27: {
				this.jdoStateManager.providedStringField(this, n, this.objectType_);
				break;
			}
			case 28: {
				this.jdoStateManager.providedStringField(this, n, this.pk_);
				break;
			}
			case 29: {
				this.jdoStateManager.providedObjectField(this, n, this.primaryOwner_);
				break;
			}
			case 30: {
				this.jdoStateManager.providedIntField(this, n, this.priority_);
				break;
			}
			case 31: {
				this.jdoStateManager.providedObjectField(this, n, this.roles_);
				break;
			}
			case 32: {
				this.jdoStateManager.providedLongField(this, n, this.runId_);
				break;
			}
			case 33: {
				this.jdoStateManager.providedStringField(this, n, this.sourceToken_);
				break;
			}
			case 34: {
				this.jdoStateManager.providedLongField(this, n, this.version_);
				break;
			}
			default: {
				throw new IllegalArgumentException();
			}
		}
	}

	public void jdoProvideFields(final int[] jdoFieldNums) {
		// Provides each listed field in order; an invalid number throws partway through.
		for (int i = 0; i < jdoFieldNums.length; ++i) {
			this.jdoProvideField(jdoFieldNums[i]);
		}
	}

	/**
	 * Copies raw field n from another instance of this class. References such as lists, arrays and
	 * the owner are shared, not duplicated.
	 */
	protected void jdoCopyField(final ComputerSystemClusterJdo inst, final int n) {
		final int n2 = n - ComputerSystemClusterJdo.jdoInheritedFieldCount;
		if (n2 < 0) {
			throw new IllegalArgumentException();
		}
		switch (n2) {
			case 0: {
				this.CDMSource_ = inst.CDMSource_;
				break;
			}
			case 1: {
				this.CICategory_ = inst.CICategory_;
				break;
			}
			case 2: {
				this.adminState_ = inst.adminState_;
				break;
			}
			case 3: {
				this.assetID_ = inst.assetID_;
				break;
			}
			case 4: {
				this.assetTag_ = inst.assetTag_;
				break;
			}
			case 5: {
				this.attrPrios_ = inst.attrPrios_;
				break;
			}
			case 6: {
				this.bidiFlag_ = inst.bidiFlag_;
				break;
			}
			case 7: {
				this.bidiFormat_ = inst.bidiFormat_;
				break;
			}
			case 8: {
				this.cmdbSource_ = inst.cmdbSource_;
				break;
			}
			case 9: {
				this.computerSystems_ = inst.computerSystems_;
				break;
			}
			case 10: {
				this.configLastUpdate_ = inst.configLastUpdate_;
				break;
			}
			case 11: {
				this.contextIp_ = inst.contextIp_;
				break;
			}
			case 12: {
				this.createdBy_ = inst.createdBy_;
				break;
			}
			case 13: {
				this.deleted_ = inst.deleted_;
				break;
			}
			case 14: {
				this.description_ = inst.description_;
				break;
			}
			case 15: {
				this.displayName_ = inst.displayName_;
				break;
			}
			case 16: {
				this.extendedAttributes_ = inst.extendedAttributes_;
				break;
			}
			case 17: {
				this.guid_ = inst.guid_;
				break;
			}
			case 18: {
				this.label_ = inst.label_;
				break;
			}
			case 19: {
				this.lastAuditState_ = inst.lastAuditState_;
				break;
			}
			case 20: {
				this.lastAuditTime_ = inst.lastAuditTime_;
				break;
			}
			case 21: {
				this.lastLifecycleStateTime_ = inst.lastLifecycleStateTime_;
				break;
			}
			case 22: {
				this.lastModifiedBy_ = inst.lastModifiedBy_;
				break;
			}
			case 23: {
				this.lastModifiedTime_ = inst.lastModifiedTime_;
				break;
			}
			case 24: {
				this.lifecycleState_ = inst.lifecycleState_;
				break;
			}
			case 25: {
				this.loadBalancer_ = inst.loadBalancer_;
				break;
			}
			case 26: {
				this.managedSystemName_ = inst.managedSystemName_;
				break;
			}
			case 27: {
				this.objectType_ = inst.objectType_;
				break;
			}
			case 28: {
				this.pk_ = inst.pk_;
				break;
			}
			case 29: {
				this.primaryOwner_ = inst.primaryOwner_;
				break;
			}
			case 30: {
				this.priority_ = inst.priority_;
				break;
			}
			case 31: {
				this.roles_ = inst.roles_;
				break;
			}
			case 32: {
				this.runId_ = inst.runId_;
				break;
			}
			case 33: {
				this.sourceToken_ = inst.sourceToken_;
				break;
			}
			case 34: {
				this.version_ = inst.version_;
				break;
			}
			// Unknown numbers are rejected, as in the other switches.
			default: {
				throw new IllegalArgumentException();
			}
		}
	}

	public void jdoCopyFields(final Object obj, final int[] jdoFieldNums) {
		// The source must be this class, or the cast throws ClassCastException, and it must share
		// this instance's state manager.
		final ComputerSystemClusterJdo inst = (ComputerSystemClusterJdo)obj;
		if (inst.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		// Copying requires a managed instance; a transient one throws IllegalStateException.
		if (this.jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < jdoFieldNums.length; ++i) {
			this.jdoCopyField(inst, jdoFieldNums[i]);
		}
	}

	public PersistenceManager jdoGetPersistenceManager() {
		// Transient instances report no persistence manager. getDisplayName relies on this to skip
		// the persistent-name update.
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		// The object id comes from the state manager; transient instances have none.
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		// This and the state queries below are false whenever no state manager is attached.
		return this.jdoStateManager != null && this.jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		return this.jdoStateManager != null && this.jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		return this.jdoStateManager != null && this.jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		return this.jdoStateManager != null && this.jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		return this.jdoStateManager != null && this.jdoStateManager.isTransactional(this);
	}

	public void jdoPreSerialize() {
		// Does nothing for transient instances; otherwise the state manager prepares the instance
		// for serialization.
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(final String s) {
		// Marks the named field dirty through the state manager; ignored when transient.
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoStateManager.makeDirty(this, s);
	}

	public void jdoReplaceFlags() {
		// Refreshes jdoFlags from the state manager; transient instances keep their current flags.
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoFlags = this.jdoStateManager.replacingFlags(this);
	}

	public synchronized void jdoReplaceStateManager(final StateManager sm) throws SecurityException {
		// Synchronized so two threads cannot swap managers at once. An existing manager decides
		// the replacement, while attaching the first manager needs JDOPermission.SET_STATE_MANAGER
		// when a security manager is installed.
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
		}
		else {
			final SecurityManager sec = System.getSecurityManager();
			if (sec != null) {
				sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			this.jdoStateManager = sm;
		}
	}

	/**
	 * Copies field 28, pk_, from the supplier into the key object. oid must be a
	 * ComputerSystemClusterJdoKey.
	 */
	public void jdoCopyKeyFieldsToObjectId(final PersistenceCapable.ObjectIdFieldSupplier fm, final Object oid) {
		((ComputerSystemClusterJdoKey)oid).pk_ = fm.fetchStringField(28 + ComputerSystemClusterJdo.jdoInheritedFieldCount);
	}

	/**
	 * Copies this instance's raw pk_ into the key object.
	 */
	public void jdoCopyKeyFieldsToObjectId(final Object oid) {
		((ComputerSystemClusterJdoKey)oid).pk_ = this.pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(final PersistenceCapable.ObjectIdFieldConsumer fm, final Object oid) {
		// Hands the key's pk_ to the consumer as field 28.
		final ComputerSystemClusterJdoKey k = (ComputerSystemClusterJdoKey)oid;
		fm.storeStringField(28 + ComputerSystemClusterJdo.jdoInheritedFieldCount, k.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(final Object oid) {
		// Sets the raw pk_ from the key object, bypassing the accessors.
		final ComputerSystemClusterJdoKey k = (ComputerSystemClusterJdoKey)oid;
		this.pk_ = k.pk_;
	}

	public Object jdoNewObjectIdInstance(final String key) {
		// Key built from its string form.
		return new ComputerSystemClusterJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		// Key object with nothing set.
		return new ComputerSystemClusterJdoKey();
	}

	/**
	 * Read accessor for field 0. The raw field is returned when jdoFlags is 0 or below, when no
	 * state manager is attached, or when the field is loaded; otherwise the state manager supplies
	 * the value, given the raw one.
	 */
	public static final String jdoGetCDMSource_(final ComputerSystemClusterJdo inst) {
		if (inst.jdoFlags <= 0) {
			return inst.CDMSource_;
		}
		if (inst.jdoStateManager == null) {
			return inst.CDMSource_;
		}
		if (inst.jdoStateManager.isLoaded(inst, 0 + ComputerSystemClusterJdo.jdoInheritedFieldCount)) {
			return inst.CDMSource_;
		}
		return (String)inst.jdoStateManager.getStringField(inst, 0 + ComputerSystemClusterJdo.jdoInheritedFieldCount, inst.CDMSource_);
	}

	/**
	 * Write accessor for field 0. Stores directly when jdoFlags is 0 or no state manager is
	 * attached; otherwise the state manager receives the old and new values and performs the
	 * store.
	 */
	public static final void jdoSetCDMSource_(final ComputerSystemClusterJdo inst, final String value) {
		if (inst.jdoFlags == 0) {
			inst.CDMSource_ = value;
			return;
		}
		if (inst.jdoStateManager == null) {
			inst.CDMSource_ = value;
			return;
		}
		inst.jdoStateManager.setStringField(inst, 0 + ComputerSystemClusterJdo.jdoInheritedFieldCount, inst.CDMSource_, value);
	}

	/**
	 * Field 1 read, following the same three direct-read conditions before asking the state
	 * manager.
	 */
	public static final String jdoGetCICategory_(final ComputerSystemClusterJdo inst) {
		if (inst.jdoFlags <= 0) {
			return inst.CICategory_;
		}
		if (inst.jdoStateManager == null) {
			return inst.CICategory_;
		}
		if (inst.jdoStateManager.isLoaded(inst, 1 + ComputerSystemClusterJdo.jdoInheritedFieldCount)) {
			return inst.CICategory_;
		}
		return (String)inst.jdoStateManager.getStringField(inst, 1 + ComputerSystemClusterJdo.jdoInheritedFieldCount, inst.CICategory_);
	}

	/**
	 * Field 1 write, direct or mediated by the same rule as field 0.
	 */
	public static final void jdoSetCICategory_(final ComputerSystemClusterJdo inst, final String value) {
		if (inst.jdoFlags == 0) {
			inst.CICategory_ = value;
			return;
		}
		if (inst.jdoStateManager == null) {
			inst.CICategory_ = value;
			return;
		}
		inst.jdoStateManager.setStringField(inst, 1 + ComputerSystemClusterJdo.jdoInheritedFieldCount, inst.CICategory_, value);
	}

	/**
	 * Field 2 read; returns a boxed Integer that may be null.
	 */
	public static final Integer jdoGetadminState_(final ComputerSystemClusterJdo inst) {
		if (inst.jdoFlags <= 0) {
			return inst.adminState_;
		}
		if (inst.jdoStateManager == null) {
			return inst.adminState_;
		}
		if (inst.jdoStateManager.isLoaded(inst, 2 + ComputerSystemClusterJdo.jdoInheritedFieldCount)) {
			return inst.adminState_;
		}
		return (Integer)inst.jdoStateManager.getObjectField(inst, 2 + ComputerSystemClusterJdo.jdoInheritedFieldCount, inst.adminState_);
	}

	/**
	 * Field 2 write of a boxed value; the public setter does the boxing.
	 */
	public static final void jdoSetadminState_(final ComputerSystemClusterJdo inst, final Integer value) {
		if (inst.jdoFlags == 0) {
			inst.adminState_ = value;
			return;
		}
		if (inst.jdoStateManager == null) {
			inst.adminState_ = value;
			return;
		}
		inst.jdoStateManager.setObjectField(inst, 2 + ComputerSystemClusterJdo.jdoInheritedFieldCount, inst.adminState_, value);
	}

	/**
	 * Field 3 read, using the string variant when not loaded.
	 */
	public static final String jdoGetassetID_(final ComputerSystemClusterJdo inst) {
		if (inst.jdoFlags <= 0) {
			return inst.assetID_;
		}
		if (inst.jdoStateManager == null) {
			return inst.assetID_;
		}
		if (inst.jdoStateManager.isLoaded(inst, 3 + ComputerSystemClusterJdo.jdoInheritedFieldCount)) {
			return inst.assetID_;
		}
		return (String)inst.jdoStateManager.getStringField(inst, 3 + ComputerSystemClusterJdo.jdoInheritedFieldCount, inst.assetID_);
	}

	/**
	 * Field 3 write, arranged as nested ifs with the same outcome: direct when jdoFlags is 0 or no
	 * manager is attached, mediated otherwise.
	 */
	public static final void jdoSetassetID_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.assetID_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.assetID_, val);
		}
		else
		{
			jdo.assetID_ = val;
		}
	}

	/**
	 * Field 4 read.
	 */
	public static final java.lang.String jdoGetassetTag_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.assetTag_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.assetTag_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4))
			return jdo.assetTag_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 4, jdo.assetTag_);
	}

	/**
	 * Field 4 write.
	 */
	public static final void jdoSetassetTag_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.assetTag_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.assetTag_, val);
		}
		else
		{
			jdo.assetTag_ = val;
		}
	}

	/**
	 * Field 5 read. persistJdo reads the stored priority string through this before queuing
	 * updates.
	 */
	public static final java.lang.String jdoGetattrPrios_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.attrPrios_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.attrPrios_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 5))
			return jdo.attrPrios_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 5, jdo.attrPrios_);
	}

	/**
	 * Field 5 write. Both constructors call it with null first, before initializing the priority
	 * cache.
	 */
	public static final void jdoSetattrPrios_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.attrPrios_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.attrPrios_, val);
		}
		else
		{
			jdo.attrPrios_ = val;
		}
	}

	/**
	 * Field 6 read of the boxed flag.
	 */
	public static final java.lang.Integer jdoGetbidiFlag_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.bidiFlag_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.bidiFlag_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 6))
			return jdo.bidiFlag_;
		return (java.lang.Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 6, jdo.bidiFlag_);
	}

	/**
	 * Field 6 write; copyJdo and setBidiFlag both go through here.
	 */
	public static final void jdoSetbidiFlag_(ComputerSystemClusterJdo jdo, java.lang.Integer val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.bidiFlag_ = val;
				return;
			}
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6, jdo.bidiFlag_, val);
		}
		else
		{
			jdo.bidiFlag_ = val;
		}
	}

	/**
	 * Field 7 read. updateJdoByObj consults this stored format before any incoming one.
	 */
	public static final java.lang.String jdoGetbidiFormat_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.bidiFormat_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.bidiFormat_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7))
			return jdo.bidiFormat_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 7, jdo.bidiFormat_);
	}

	/**
	 * Field 7 write.
	 */
	public static final void jdoSetbidiFormat_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.bidiFormat_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.bidiFormat_, val);
		}
		else
		{
			jdo.bidiFormat_ = val;
		}
	}

	/**
	 * Field 8 read of the guid string; getCmdbSource parses it.
	 */
	public static final java.lang.String jdoGetcmdbSource_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.cmdbSource_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.cmdbSource_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8))
			return jdo.cmdbSource_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.cmdbSource_);
	}

	/**
	 * Field 8 write.
	 */
	public static final void jdoSetcmdbSource_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.cmdbSource_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.cmdbSource_, val);
		}
		else
		{
			jdo.cmdbSource_ = val;
		}
	}

	/**
	 * Field 9 read. Unlike most getters it ignores jdoFlags, so whenever a state manager is
	 * attached, isLoaded decides whether the raw list is returned.
	 */
	public static final java.util.List jdoGetcomputerSystems_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoStateManager==null)
			return jdo.computerSystems_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9))
			return jdo.computerSystems_;
		return (java.util.List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 9, jdo.computerSystems_);
	}

	/**
	 * Field 9 write. It also ignores jdoFlags, so any attached state manager mediates the store.
	 */
	public static final void jdoSetcomputerSystems_(ComputerSystemClusterJdo jdo, java.util.List val)
	{
		if (jdo.jdoStateManager==null)
		{
			jdo.computerSystems_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 9, jdo.computerSystems_, val);
	}

	/**
	 * Field 10 read.
	 */
	public static final java.lang.String jdoGetconfigLastUpdate_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.configLastUpdate_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.configLastUpdate_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10))
			return jdo.configLastUpdate_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 10, jdo.configLastUpdate_);
	}

	/**
	 * Field 10 write.
	 */
	public static final void jdoSetconfigLastUpdate_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.configLastUpdate_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.configLastUpdate_, val);
		}
		else
		{
			jdo.configLastUpdate_ = val;
		}
	}

	/**
	 * Field 11 read.
	 */
	public static final java.lang.String jdoGetcontextIp_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.contextIp_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.contextIp_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11))
			return jdo.contextIp_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 11, jdo.contextIp_);
	}

	/**
	 * Field 11 write.
	 */
	public static final void jdoSetcontextIp_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.contextIp_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.contextIp_, val);
		}
		else
		{
			jdo.contextIp_ = val;
		}
	}

	/**
	 * Field 12 read.
	 */
	public static final java.lang.String jdoGetcreatedBy_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.createdBy_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.createdBy_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12))
			return jdo.createdBy_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 12, jdo.createdBy_);
	}

	/**
	 * Field 12 write; the constructor sets the creator through here.
	 */
	public static final void jdoSetcreatedBy_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.createdBy_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 12, jdo.createdBy_, val);
		}
		else
		{
			jdo.createdBy_ = val;
		}
	}

	/**
	 * Field 13 read of the primitive boolean, using getBooleanField when not loaded.
	 */
	public static final boolean jdoGetdeleted_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.deleted_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.deleted_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13))
			return jdo.deleted_;
		return jdo.jdoStateManager.getBooleanField(jdo, jdoInheritedFieldCount + 13, jdo.deleted_);
	}

	/**
	 * Field 13 write; delete and undelete use this directly.
	 */
	public static final void jdoSetdeleted_(ComputerSystemClusterJdo jdo, boolean val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.deleted_ = val;
				return;
			}
			jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 13, jdo.deleted_, val);
		}
		else
		{
			jdo.deleted_ = val;
		}
	}

	/**
	 * Field 14 read.
	 */
	public static final java.lang.String jdoGetdescription_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.description_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.description_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14))
			return jdo.description_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 14, jdo.description_);
	}

	/**
	 * Field 14 write.
	 */
	public static final void jdoSetdescription_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.description_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 14, jdo.description_, val);
		}
		else
		{
			jdo.description_ = val;
		}
	}

	/**
	 * Field 15 read. getDisplayName reads through this after generating a name.
	 */
	public static final java.lang.String jdoGetdisplayName_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.displayName_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.displayName_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15))
			return jdo.displayName_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 15, jdo.displayName_);
	}

	/**
	 * Field 15 write, also used when a generated display name is stored.
	 */
	public static final void jdoSetdisplayName_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.displayName_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.displayName_, val);
		}
		else
		{
			jdo.displayName_ = val;
		}
	}

	/**
	 * Field 16 read. It ignores jdoFlags, as the relation getters do.
	 */
	public static final byte[] jdoGetextendedAttributes_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoStateManager==null)
			return jdo.extendedAttributes_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16))
			return jdo.extendedAttributes_;
		return (byte[])jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 16, jdo.extendedAttributes_);
	}

	/**
	 * Field 16 write. It ignores jdoFlags too, so any attached manager mediates.
	 */
	public static final void jdoSetextendedAttributes_(ComputerSystemClusterJdo jdo, byte[] val)
	{
		if (jdo.jdoStateManager==null)
		{
			jdo.extendedAttributes_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 16, jdo.extendedAttributes_, val);
	}

	/**
	 * Field 17 read of the guid string; getGuid parses the result.
	 */
	public static final java.lang.String jdoGetguid_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.guid_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.guid_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17))
			return jdo.guid_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 17, jdo.guid_);
	}

	/**
	 * Field 17 write.
	 */
	public static final void jdoSetguid_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.guid_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 17, jdo.guid_, val);
		}
		else
		{
			jdo.guid_ = val;
		}
	}

	/**
	 * Field 18 read.
	 */
	public static final java.lang.String jdoGetlabel_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.label_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.label_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 18))
			return jdo.label_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 18, jdo.label_);
	}

	/**
	 * Field 18 write.
	 */
	public static final void jdoSetlabel_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.label_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.label_, val);
		}
		else
		{
			jdo.label_ = val;
		}
	}

	/**
	 * Field 19 read; returns a boxed Integer that may be null.
	 */
	public static final java.lang.Integer jdoGetlastAuditState_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.lastAuditState_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.lastAuditState_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 19))
			return jdo.lastAuditState_;
		return (java.lang.Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 19, jdo.lastAuditState_);
	}

	/**
	 * Field 19 write.
	 */
	public static final void jdoSetlastAuditState_(ComputerSystemClusterJdo jdo, java.lang.Integer val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.lastAuditState_ = val;
				return;
			}
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.lastAuditState_, val);
		}
		else
		{
			jdo.lastAuditState_ = val;
		}
	}

	/**
	 * Field 20 read; returns a boxed Long that may be null.
	 */
	public static final java.lang.Long jdoGetlastAuditTime_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.lastAuditTime_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.lastAuditTime_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 20))
			return jdo.lastAuditTime_;
		return (java.lang.Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 20, jdo.lastAuditTime_);
	}

	/**
	 * Field 20 write.
	 */
	public static final void jdoSetlastAuditTime_(ComputerSystemClusterJdo jdo, java.lang.Long val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.lastAuditTime_ = val;
				return;
			}
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 20, jdo.lastAuditTime_, val);
		}
		else
		{
			jdo.lastAuditTime_ = val;
		}
	}

	/**
	 * Field 21 read; returns a boxed Long that may be null.
	 */
	public static final java.lang.Long jdoGetlastLifecycleStateTime_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.lastLifecycleStateTime_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.lastLifecycleStateTime_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21))
			return jdo.lastLifecycleStateTime_;
		return (java.lang.Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 21, jdo.lastLifecycleStateTime_);
	}

	/**
	 * Field 21 write.
	 */
	public static final void jdoSetlastLifecycleStateTime_(ComputerSystemClusterJdo jdo, java.lang.Long val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.lastLifecycleStateTime_ = val;
				return;
			}
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 21, jdo.lastLifecycleStateTime_, val);
		}
		else
		{
			jdo.lastLifecycleStateTime_ = val;
		}
	}

	/**
	 * Field 22 read.
	 */
	public static final java.lang.String jdoGetlastModifiedBy_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.lastModifiedBy_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.lastModifiedBy_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 22))
			return jdo.lastModifiedBy_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 22, jdo.lastModifiedBy_);
	}

	/**
	 * Field 22 write.
	 */
	public static final void jdoSetlastModifiedBy_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.lastModifiedBy_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 22, jdo.lastModifiedBy_, val);
		}
		else
		{
			jdo.lastModifiedBy_ = val;
		}
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Detachment is not supported here; this always reports false.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String id is converted with String.valueOf before the key is built, so Integer 42
	 * gives the key "42" and null gives the text "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * Field 23 read of the boxed timestamp, which may return null.
     */
    public final static Long jdoGetlastModifiedTime_(ComputerSystemClusterJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.lastModifiedTime_);
    }

    /**
     * Field 23 write; setLastModifiedTime boxes before calling it.
     */
    public final static void jdoSetlastModifiedTime_(ComputerSystemClusterJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.lastModifiedTime_, val);
    }

    /**
     * Field 24 read.
     */
    public final static Integer jdoGetlifecycleState_(ComputerSystemClusterJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lifecycleState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lifecycleState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.lifecycleState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.lifecycleState_);
    }

    /**
     * Field 24 write.
     */
    public final static void jdoSetlifecycleState_(ComputerSystemClusterJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.lifecycleState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lifecycleState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.lifecycleState_, val);
    }

    /**
     * Field 25 read. Key matching and display-name generation read loadBalancer through here.
     */
    public final static String jdoGetloadBalancer_(ComputerSystemClusterJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.loadBalancer_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.loadBalancer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.loadBalancer_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.loadBalancer_);
    }

    /**
     * Field 25 write.
     */
    public final static void jdoSetloadBalancer_(ComputerSystemClusterJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.loadBalancer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.loadBalancer_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.loadBalancer_, val);
    }

    /**
     * Field 26 read, the second key attribute.
     */
    public final static String jdoGetmanagedSystemName_(ComputerSystemClusterJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.managedSystemName_);
    }

    /**
     * Field 26 write.
     */
    public final static void jdoSetmanagedSystemName_(ComputerSystemClusterJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.managedSystemName_, val);
    }

    /**
     * Field 27 read.
     */
    public final static String jdoGetobjectType_(ComputerSystemClusterJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.objectType_);
    }

    /**
     * Field 27 write.
     */
    public final static void jdoSetobjectType_(ComputerSystemClusterJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.objectType_, val);
    }

    /**
     * Field 28 read of the primary key string.
     */
    public final static String jdoGetpk_(ComputerSystemClusterJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.pk_);
    }

    /**
     * Field 28 write. The morph path copies an old record's pk through setPk into here.
     */
    public final static void jdoSetpk_(ComputerSystemClusterJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.pk_, val);
    }

    /**
     * Field 29 read. It ignores jdoFlags, as the relation getters do.
     */
    public final static OrganizationalEntityJdo jdoGetprimaryOwner_(ComputerSystemClusterJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.primaryOwner_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.primaryOwner_;
        return (OrganizationalEntityJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 29, objPC.primaryOwner_);
    }

    /**
     * Field 29 write. Unlike the read, it does check jdoFlags.
     */
    public final static void jdoSetprimaryOwner_(ComputerSystemClusterJdo objPC, OrganizationalEntityJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.primaryOwner_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.primaryOwner_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 29, objPC.primaryOwner_, val);
    }

    /**
     * Field 30 read of the primitive int, using getIntField when not loaded.
     */
    public final static int jdoGetpriority_(ComputerSystemClusterJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 30, objPC.priority_);
    }

    /**
     * Field 30 write.
     */
    public final static void jdoSetpriority_(ComputerSystemClusterJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 30, objPC.priority_, val);
    }

    /**
     * Field 31 read. It ignores jdoFlags, so an attached manager's isLoaded decides.
     */
    public final static List jdoGetroles_(ComputerSystemClusterJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.roles_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.roles_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 31, objPC.roles_);
    }

    /**
     * Field 31 write. Unlike the read, it checks jdoFlags.
     */
    public final static void jdoSetroles_(ComputerSystemClusterJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.roles_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.roles_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 31, objPC.roles_, val);
    }

    /**
     * Field 32 read of the primitive long.
     */
    public final static long jdoGetrunId_(ComputerSystemClusterJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 32, objPC.runId_);
    }

    /**
     * Field 32 write.
     */
    public final static void jdoSetrunId_(ComputerSystemClusterJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 32, objPC.runId_, val);
    }

    /**
     * Field 33 read.
     */
    public final static String jdoGetsourceToken_(ComputerSystemClusterJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 33, objPC.sourceToken_);
    }

    /**
     * Field 33 write.
     */
    public final static void jdoSetsourceToken_(ComputerSystemClusterJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 33, objPC.sourceToken_, val);
    }

    /**
     * Field 34 read of the primitive version.
     */
    public final static long jdoGetversion_(ComputerSystemClusterJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 34, objPC.version_);
    }

    /**
     * Field 34 write; the constructor sets the version from the context through here.
     */
    public final static void jdoSetversion_(ComputerSystemClusterJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 34, objPC.version_, val);
    }

}

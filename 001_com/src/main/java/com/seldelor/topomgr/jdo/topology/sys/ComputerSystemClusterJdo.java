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
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class ComputerSystemClusterJdo extends BaseJdo implements ComputerSystemCluster, PersistenceCapable {

  /**
   * Returns the model interface name, not the name of this implementation class.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /** Constructor, generates pk, guid, and cmdb version stamp using topomgr context.
   */
  public ComputerSystemClusterJdo(Guid guid, TopologyActionContext ctx) {

    /* Clear the attribute priorities */
    jdoSetattrPrios_(this, null);

    // Any exception is logged and swallowed, so construction never fails. A null ctx or a failing
    // step leaves every later field unset, including deleted_, createdBy_ and the priority cache.
    try {
      /* Generate guid if necessary */
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }

      /* Set pk from generated guid */
      setPk(constructPk(getGuid(), ctx.getVersion()));

      /* Set version from passed in context */
      setVersion(ctx.getVersion());

      /* Set event context */
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());

      /* New objects are always not deleted, so set that here */
      setDeleted(false);

      /* Set creator and lastModified fields */
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        // Used when there is no session context or the session is not a regular user.
        setCreatedBy("system");
      }
      // Copies createdBy, so a new object reports the same creator and last modifier.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      /* Init attribute priority cache */
      setAttrPrioCache();

    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * No-arg constructor used for the registration prototype. It sets no guid, pk or version.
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
  public String pk_;
  public boolean deleted_;
  public long runId_;
  public int priority_;
  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  public String attrPrios_;
  public String loadBalancer_;
  public List computerSystems_;
  public List roles_;
  public String managedSystemName_;
  public String objectType_;
  public byte[] extendedAttributes_;
  public Integer bidiFlag_;
  public String description_;
  public String cmdbSource_;
  public String guid_;
  public String CDMSource_;
  public Integer adminState_;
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
  public OrganizationalEntityJdo primaryOwner_;
  public Integer lastAuditState_;

  /* ------------------------------------------------------ */
  /* Operations */
  /* ------------------------------------------------------ */
  public long getVersion() {
    return jdoGetversion_(this);
  }

  public void setVersion(long version) {
    jdoSetversion_(this, version);
  }

  public String getPk() {
    return jdoGetpk_(this);
  }

  public void setPk(String pk) {
    jdoSetpk_(this, pk);
  }

  public boolean getDeleted() {
    return jdoGetdeleted_(this);
  }

  public void setDeleted(boolean deleted) {
    jdoSetdeleted_(this, deleted);
  }

  public void delete() {
    jdoSetdeleted_(this, true);
  }

  /**
   * The deleted flag is set before the guid is read. If getGuid throws, or the set is null, the
   * object stays marked deleted but its guid is not recorded.
   */
  public void delete(Set removedGuidSet) throws AttributeNotSetException {
    jdoSetdeleted_(this, true);
    removedGuidSet.add(this.getGuid());
    log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
  }

  public void undelete() {
    jdoSetdeleted_(this, false);
  }

  public long getRunId() {
    return jdoGetrunId_(this);
  }

  public void setRunId(long id) {
    jdoSetrunId_(this, id);
  }

  public int getPriority() {
    return jdoGetpriority_(this);
  }

  public void setPriority(int priority) {
    jdoSetpriority_(this, priority);
  }

  public String getCreatedBy() {
    return jdoGetcreatedBy_(this);
  }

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

    // A getter that writes: the first call with no name generates one and stores it. The name is
    // also pushed to the persistence manager, but only when the object is attached to one. Any
    // failure in either step is reported as AttributeNotSetException. The generated name stays
    // stored even if the update step fails.
    if (!this.hasDisplayName()) {
      try {
        jdoSetdisplayName_(this, generateDisplayName());
        if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
          updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
              this.getGuid(), jdoGetdisplayName_(this));
        }
      } catch (Exception ex) {
        log_.error("Unable to set displayname to the generated displayname:  " + ex);
        ex.printStackTrace();
        throw new AttributeNotSetException();
      }
    }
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
    return jdoGetdisplayName_(this) != null;
  }

  /**
   * Set the value of the attribute priority list of this entity/relation.
   */
  public void setAttrPrios(String attrPrios) {
    jdoSetattrPrios_(this, attrPrios);
  }

  /**
   * Get all the attribute priority list of this entity/relation.
   */
  public String getAttrPrios() {
    return jdoGetattrPrios_(this);
  }

  /**
   * Determine if this entity/relation has attribute priorities set
   * @return true if the attribute priorties are set
   */
  public boolean hasAttrPrios() {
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
    if (jdoGetloadBalancer_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetloadBalancer_(this);
  }

  /**
   * Set the loadBalancer property.
   */
  public void setLoadBalancer(String loadBalancer) {
    jdoSetloadBalancer_(this, loadBalancer);
  }

  /**
   * Determine if a loadBalancer property has been associated with this entity/relation.
   * @return TRUE if loadBalancer_ != null, else FALSE.
   */
  public boolean hasLoadBalancer() {
    return (jdoGetloadBalancer_(this) != null);
  }

  /**
   * Operations to get/set/query/add/remove the association with ComputerSystem.
   *
   */
  public ComputerSystem[] getComputerSystems() throws AttributeNotSetException {
    // Throws only when the list was never created. After add or remove on an empty object the list
    // exists, so this returns an empty array instead.
    if (jdoGetcomputerSystems_(this) == null) {
      throw new AttributeNotSetException();
    }
    ComputerSystem[] result = new ComputerSystem[jdoGetcomputerSystems_(this).size()];
    Iterator iter = jdoGetcomputerSystems_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (ComputerSystem) iter.next();
      i++;
    }
    return result;
  }

  /**
   * The old list is replaced before the loop runs. A null array throws NullPointerException and
   * leaves an empty list behind.
   */
  public void setComputerSystems(ComputerSystem[] computerSystems) {
    jdoSetcomputerSystems_(this, new Vector());
    for (int i = 0; i < computerSystems.length; i++) {
      jdoGetcomputerSystems_(this).add(computerSystems[i]);
    }
  }

  public boolean hasComputerSystems() {
    return (jdoGetcomputerSystems_(this) != null);
  }

  public boolean addComputerSystems(ComputerSystem obj) {
    if (jdoGetcomputerSystems_(this) == null) {
      jdoSetcomputerSystems_(this, new Vector());
    }
    // Uses contains, so an element equal to one already in the list is rejected and false is
    // returned. The list never holds duplicates added through this method.
    if (!jdoGetcomputerSystems_(this).contains(obj)) {
      jdoGetcomputerSystems_(this).add(obj);
      return true;
    }
    return false;
  }

  public boolean removeComputerSystems(ComputerSystem obj) {
    // Even when nothing is removed, a missing list is created empty. After this call
    // hasComputerSystems returns true.
    if (jdoGetcomputerSystems_(this) == null) {
      jdoSetcomputerSystems_(this, new Vector());
    }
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
    // Throws only when the list was never created. addRoles and removeRoles both create an empty
    // list, after which this returns an empty array.
    if (jdoGetroles_(this) == null) {
      throw new AttributeNotSetException();
    }
    Role[] result = new Role[jdoGetroles_(this).size()];
    Iterator iter = jdoGetroles_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (Role) iter.next();
      i++;
    }
    return result;
  }

  /**
   * The old list is replaced before the loop runs. A null array throws NullPointerException and
   * leaves an empty list behind.
   */
  public void setRoles(Role[] roles) {
    jdoSetroles_(this, new Vector());
    for (int i = 0; i < roles.length; i++) {
      jdoGetroles_(this).add(roles[i]);
    }
  }

  public boolean hasRoles() {
    return jdoGetroles_(this) != null;
  }

  public boolean addRoles(Role obj) {
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new Vector());
    }
    // Uses contains, so an element equal to one already present is rejected and false is returned.
    if (!jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).add(obj);
      return true;
    }
    return false;
  }

  public boolean removeRoles(Role obj) {
    // Creates an empty list even when nothing is removed, so hasRoles becomes true after this
    // call.
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new Vector());
    }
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
    if (jdoGetmanagedSystemName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetmanagedSystemName_(this);
  }

  /**
   * Set the managedSystemName property.
   */
  public void setManagedSystemName(String managedSystemName) {
    jdoSetmanagedSystemName_(this, managedSystemName);
  }

  /**
   * Determine if a managedSystemName property has been associated with this entity/relation.
   * @return TRUE if managedSystemName_ != null, else FALSE.
   */
  public boolean hasManagedSystemName() {
    return (jdoGetmanagedSystemName_(this) != null);
  }

  /**
   * Get the objectType property.
   */
  public String getObjectType() throws AttributeNotSetException {
    if (jdoGetobjectType_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetobjectType_(this);
  }

  /**
   * Set the objectType property.
   */
  public void setObjectType(String objectType) {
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
    if (jdoGetextendedAttributes_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetextendedAttributes_(this);
  }

  /**
   * Set the extendedAttributes property.
   */
  public void setExtendedAttributes(byte[] extendedAttributes) {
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
    // Held as an Integer so that null can mean unset. The int setter always marks it as set.
    if (jdoGetbidiFlag_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFlag_(this).intValue();
  }

  /**
   * Set the bidiFlag property.
   */
  public void setBidiFlag(int bidiFlag) {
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
    if (jdoGetcmdbSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Stored as a string and parsed into a new Guid on every call. A string that fails to parse is
    // logged and reported the same way as an unset value.
    try {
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
    // Stores guid.toString(), so a null guid throws NullPointerException.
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
    if (jdoGetguid_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Parsed from the stored string on every call. A malformed value is logged and surfaces as
    // AttributeNotSetException, like an unset guid.
    try {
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
    // Stores guid.toString(), so a null guid throws NullPointerException.
    jdoSetguid_(this, guid.toString());
  }

  /**
   * Determine if a guid property has been associated with this entity/relation.
   * @return TRUE if guid_ != null, else FALSE.
   */
  public boolean hasGuid() {
    return jdoGetguid_(this) != null;
  }

  /**
   * Get the CDMSource property.
   */
  public String getCDMSource() throws AttributeNotSetException {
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
    // Held as an Integer so that null can mean unset. The int setter always marks it as set.
    if (jdoGetadminState_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetadminState_(this).intValue();
  }

  /**
   * Set the adminState property.
   */
  public void setAdminState(int adminState) {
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
  private static Logger log_ = LogFactory.getLogger(ComputerSystemClusterJdo.class);

  /* Cached class objects, resolved lazily through class$ */
  static Class class$Ljava$lang$String;
  static Class class$Ljava$lang$Integer;
  static Class class$Ljava$util$List;
  static Class class$L$B;
  static Class class$Ljava$lang$Long;
  static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemClusterJdo;

  /**
   * JDO Implementation
   */
  private static int jdoInheritedFieldCount = 0;
  /**
   * Each name's index is its JDO field number, and jdoFieldTypes and jdoFieldFlags are read at the
   * same index. The names are in sorted order, so uppercase names come first. Adding, removing or
   * renaming a field means changing all three arrays at the same position. Each name must match a
   * declared field exactly. All three arrays currently hold 35 entries.
   */
  private static String[] jdoFieldNames = {
      "CDMSource_", "CICategory_", "adminState_", "assetID_", "assetTag_", "attrPrios_", "bidiFlag_",
      "bidiFormat_", "cmdbSource_", "computerSystems_", "configLastUpdate_", "contextIp_", "createdBy_",
      "deleted_", "description_", "displayName_", "extendedAttributes_", "guid_",  "label_", "lastAuditState_",
      "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_", "lastModifiedTime_", "lifecycleState_",
      "loadBalancer_", "managedSystemName_", "objectType_", "pk_", "primaryOwner_", "priority_", "roles_",
      "runId_", "sourceToken_", "version_" };
  /**
   * Each entry reuses the cached Class if it is already resolved; otherwise it loads the class by
   * name and caches it. Primitive fields (deleted_, priority_, runId_, version_) use the TYPE
   * constants. "[B" is the JVM name for byte[], matching extendedAttributes_.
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
   * Entry i belongs to the field at index i of jdoFieldNames. The values differ only at
   * computerSystems_, extendedAttributes_, pk_, primaryOwner_ and roles_.
   */
  private static byte[] jdoFieldFlags = {
      21, 21, 21, 21, 21, 21,
      21, 21, 21, 10, 21, 21,
      21, 21, 21, 21, 26, 21,
      21, 21, 21, 21, 21, 21,
      21, 21, 21, 21, 24, 26,
      21, 10, 21, 21, 21 };
  private static Class jdoPersistenceCapableSuperclass;
  static {
    JDOImplHelper.registerClass(
        class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemClusterJdo != null
            ? class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemClusterJdo
            : (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemClusterJdo =
                class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
        new ComputerSystemClusterJdo());
  }

  /**
   * Transient, so neither the state manager nor the flags are written when the object is
   * serialized.
   */
  protected transient StateManager jdoStateManager;
  protected transient byte jdoFlags;

  /**
   * Kept fixed so that serialized instances stay readable after the class changes.
   */
  private static final long serialVersionUID = -1482574613010267575L;

}

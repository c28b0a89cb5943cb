package com.seldelor.topomgr.jdo.topology.sys;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.FileSystemExport;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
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
 * Serves callers both as a FileSystemExport model object and as a PersistenceCapable instance, so
 * the object that persistJdo builds or finds is the one the persistence manager stores; attrPrios_
 * near the end is the only attribute kept outside the persistent field table.
 */
public class FileSystemExportJdo extends BaseJdo implements FileSystemExport, PersistenceCapable {

  /**
   * Used for logging
   */
  private static Logger log_ =
    LogFactory.getLogger(FileSystemExportJdo.class);

  /** Name of class for this object implementation. */
  static final String OBJECT_CLASS_NAME =
      "com.seldelor.platform.model.topology.sys.FileSystemExport";

  /**
   * Returns the model interface name rather than this implementation's name; findJdo also uses the
   * same constant as the message of the MissingKeyException it rethrows.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /* attributes */
  public long version_;
  /**
   * Primary key, set in the context constructor from the guid and the context version; it is the
   * only field copied into and out of FileSystemExportJdoKey, so it alone identifies the stored
   * row.
   */
  public String pk_;
  /**
   * Soft-delete flag: delete() only sets it, and persistJdo queues it back to false when a model
   * object matches a deleted record, so that record is reused rather than a second one created.
   */
  public boolean deleted_;
  /**
   * Run id of the request that last touched the record; persistJdo queues a new value when an
   * in-place update comes from a different run, and getAllWithRunId filters on it.
   */
  public long runId_;
  /**
   * Lower numbers win: a request whose priority is at most this value may overwrite attributes,
   * and a strictly lower one also replaces this value.
   */
  public int priority_;
  /**
   * Held as the string form of a Guid and parsed again on every read by getCmdbSource.
   */
  public String cmdbSource_;
  //the user who created this object
  public String createdBy_;
  //the time this object was last modified
  public Long lastModifiedTime_;
  //the user who last modified this object
  public String lastModifiedBy_;
  /**
   * Cached display name; getDisplayName fills it on first use from generateDisplayName, and
   * getAllAttributes reports it only once it is cached.
   */
  public String displayName_;

  /**
   * Part of the first-tier key: with the parent in sameJdo and sameJdoTest, alone in similarJdo;
   * updateJdoByObj stores it after purifyString with the 192 argument.
   */
  public String name_;
  /**
   * Owning FileSystemServiceJdo; setParent casts any FileSystemService to this type, and
   * updateJdoByObj resolves the model parent to its JDO through FileSystemServiceJdo.findJdo
   * before queueing it.
   */
  public FileSystemServiceJdo parentFileSystemExport_;
  /**
   * Second-tier key, consulted by the matching methods only when the first-tier comparison fails.
   */
  public String managedSystemName_;
  public String contextIp_;
  public String objectType_;
  public String bidiFormat_;
  public String CDMSource_;
  public String label_;
  /**
   * Boxed so that null can mean unset; the getter unboxes it only after its null check.
   */
  public Integer bidiFlag_;
  public String description_;
  /**
   * String form of the guid; getGuid parses it back into a Guid on each call.
   */
  public String guid_;
  public Integer adminState_;
  /**
   * When the model object carries one, persistJdo records the object's guid under this token in
   * stknGuidMap.
   */
  public String sourceToken_;

  /**
   * Constructs an instance of this object.
   *
   */
  public FileSystemExportJdo(Guid guid, TopologyActionContext ctx) {
    super();
    try {
      // A null guid means the caller has none yet, so a new unique id is generated and wrapped by
      // constructGuid.
      if(guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else {
        setGuid(guid);
      }
      // getGuid reads back the guid just stored, so setGuid must run first; the pk combines that
      // guid with the context version through constructPk, and the version field receives the same
      // context version.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      // Run id, priority and context IP all come from the request context; if that context is null
      // the resulting exception is caught below and these and all later fields stay unset.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);

      // Only a session that reports a regular user is recorded by user name; with no session or a
      // non-regular one the creator is recorded as system, and lastModifiedBy starts equal to
      // createdBy.
      if (ctx.getSessionContext() != null
          && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      // Creation time in milliseconds since the epoch, which getLastModifiedTime later unboxes.
      setLastModifiedTime(System.currentTimeMillis());
    } catch(Exception ex) {
      // Any failure above is logged, not thrown, so the caller still receives an instance whose
      // fields after the failing step keep their default values.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Default constructor
   *
   */
  public FileSystemExportJdo() {
    // Leaves every field null or zero, including lastModifiedTime_; jdoNewInstance and the static
    // registration use this form before a state manager supplies the field values.
    super();
  }

  /* operations */
  /** Get the version for the object. */
  public long getVersion() {
    return version_;
  }

  /** Set the version for the object. */
  public void setVersion(long version) {
    version_ = version;
  }

  /** Get the primary key of the object. */
  public String getPk() {
    return pk_;
  }

  /** Set the primary key of the object. */
  public void setPk(String pk) {
    pk_ = pk;
  }

  /** Method to check if the object was deleted */
  public boolean getDeleted() {
    return deleted_;
  }

  /** Method to set the deleted flag on the object */
  public void setDeleted(boolean deleted) {
    deleted_ = deleted;
  }

  /** Method to mark the object is deleted */
  public void delete() {
    deleted_ = true;
  }

  /** Method to mark the object is deleted */
  public void delete(Set removedGuidSet)
      throws AttributeNotSetException {
    deleted_ = true;
    // deleted_ is already true before getGuid runs, so an unset or malformed guid throws
    // AttributeNotSetException with the flag set and the set unchanged.
    removedGuidSet.add(getGuid());
    log_.debug("added "+this.getGuid().toString()+"to removedGuidSet.");
  }

  /** Mark object as undeleted */
  public void undelete() {
    deleted_ = false;
  }

  /** Get the runID */
  public long getRunId() {
    return runId_;
  }

  /** Set the run ID */
  public void setRunId(long id) {
    runId_ = id;
  }

  /** Get priority */
  public int getPriority() {
    return priority_;
  }

  /** Set priority */
  public void setPriority(int priority) {
    priority_ = priority;
  }

  /** Get cmdbSource */
  public Guid getCmdbSource() throws com.seldelor.platform.model.GuidFormatException {
    // Unlike the other attribute getters, an unset cmdbSource gives null instead of
    // AttributeNotSetException; a malformed string is logged and the GuidFormatException is
    // rethrown.
    if(cmdbSource_ == null) {
      return null;
    }
    try {
      return new com.seldelor.platform.model.Guid(cmdbSource_);
    } catch(com.seldelor.platform.model.GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
      throw ex;
    }
  }

  /** Set the cmdbSource */
  public void setCmdbSource(Guid cmdbSource) {
    // The argument must be non-null, since only its string form is stored.
    cmdbSource_ = cmdbSource.toString();
  }

  /** Get name of user that created object */
  public String getCreatedBy() {
    return createdBy_;
  }

  /** Get last modified time for object */
  public long getLastModifiedTime() {
    // Unboxes the stored Long, so it needs lastModifiedTime_ set: the context constructor sets it,
    // the no-argument constructor does not.
    return lastModifiedTime_.longValue();
  }

  /** Get last modified user for object */
  public String getLastModifiedBy() {
    return lastModifiedBy_;
  }

  /** Set name of user that created object */
  public void setCreatedBy(String createdBy) {
    createdBy_ = createdBy;
  }

  /** Set last modified time for object */
  public void setLastModifiedTime(long lastModifiedTime) {
    lastModifiedTime_ = new Long(lastModifiedTime);
  }

  /** Set last modified user for object */
  public void setLastModifiedBy(String lastModifiedBy) {
    lastModifiedBy_ = lastModifiedBy;
  }

  public String getDisplayName() throws AttributeNotSetException {
    // Generates and caches the name on the first call; when the instance has a persistence manager
    // the name is also written through updatePersistentObjectJdoName, while an instance without
    // one keeps it only in memory. generateDisplayName throws when name is unset, so this getter
    // throws too.
    if(!hasDisplayName()) {
      displayName_ = generateDisplayName();
      if(((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
        updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), displayName_);
      }
    }
    return displayName_;
  }

  public void setDisplayName(String displayName) {
    // Setting null clears the cache, so the next getDisplayName generates the name again and, for
    // a managed instance, writes it through.
    displayName_ = displayName;
  }

  public boolean hasDisplayName() {
    return displayName_ != null;
  }

  /**
   * The attribute getters from here on share one rule: a null field means unset, the getter throws
   * AttributeNotSetException and the matching has method returns false; setters take any value, so
   * passing null makes a String attribute unset again.
   */
  public String getName() throws com.seldelor.platform.model.AttributeNotSetException {
    if(name_ == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return name_;
  }
  public void setName(String name) {
    name_ = name;
  }
  public boolean hasName() {
    return name_ != null;
  }
  public com.seldelor.platform.model.topology.sys.FileSystemService getParent() throws com.seldelor.platform.model.AttributeNotSetException {
    if(parentFileSystemExport_ == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return parentFileSystemExport_;
  }
  public void setParent(com.seldelor.platform.model.topology.sys.FileSystemService parent) {
    // The cast means only a FileSystemServiceJdo can be stored as parent; any other
    // FileSystemService implementation throws ClassCastException here.
    parentFileSystemExport_ = (FileSystemServiceJdo)parent;
  }
  public boolean hasParent() {
    return parentFileSystemExport_ != null;
  }
  public String getManagedSystemName() throws com.seldelor.platform.model.AttributeNotSetException {
    if(managedSystemName_ == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return managedSystemName_;
  }
  public void setManagedSystemName(String managedSystemName) {
    managedSystemName_ = managedSystemName;
  }
  public boolean hasManagedSystemName() {
    return managedSystemName_ != null;
  }
  public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException {
    if(contextIp_ == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return contextIp_;
  }
  public void setContextIp(String contextIp) {
    contextIp_ = contextIp;
  }
  public boolean hasContextIp() {
    return contextIp_ != null;
  }
  public String getObjectType() throws com.seldelor.platform.model.AttributeNotSetException {
    if(objectType_ == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return objectType_;
  }
  public void setObjectType(String objectType) {
    objectType_ = objectType;
  }
  public boolean hasObjectType() {
    return objectType_ != null;
  }
  public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException {
    if(bidiFormat_ == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return bidiFormat_;
  }
  public void setBidiFormat(String bidiFormat) {
    bidiFormat_ = bidiFormat;
  }
  public boolean hasBidiFormat() {
    return bidiFormat_ != null;
  }
  public String getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException {
    if(CDMSource_ == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return CDMSource_;
  }
  public void setCDMSource(String CDMSource) {
    CDMSource_ = CDMSource;
  }
  public boolean hasCDMSource() {
    return CDMSource_ != null;
  }
  public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException {
    if(label_ == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return label_;
  }
  public void setLabel(String label) {
    label_ = label;
  }
  public boolean hasLabel() {
    return label_ != null;
  }
  public int getBidiFlag() throws com.seldelor.platform.model.AttributeNotSetException {
    if(bidiFlag_ == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return bidiFlag_.intValue();
  }
  public void setBidiFlag(int bidiFlag) {
    bidiFlag_ = new Integer(bidiFlag);
  }
  public boolean hasBidiFlag() {
    return bidiFlag_ != null;
  }
  public String getDescription() throws com.seldelor.platform.model.AttributeNotSetException {
    if(description_ == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return description_;
  }
  public void setDescription(String description) {
    description_ = description;
  }
  public boolean hasDescription() {
    return description_ != null;
  }
  public com.seldelor.platform.model.Guid getGuid() throws com.seldelor.platform.model.AttributeNotSetException {
    if(guid_ == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    // A stored string that does not parse is logged and reported as AttributeNotSetException, so
    // callers see a malformed guid the same way as a missing one.
    try {
      return new com.seldelor.platform.model.Guid(guid_);
    } catch(com.seldelor.platform.model.GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
  }
  public void setGuid(com.seldelor.platform.model.Guid guid) {
    // The argument must be non-null; the constructor calls this with either the caller's guid or a
    // newly generated one.
    guid_ = guid.toString();
  }
  public boolean hasGuid() {
    return guid_ != null;
  }
  public int getAdminState() throws com.seldelor.platform.model.AttributeNotSetException {
    if(adminState_ == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return adminState_.intValue();
  }
  public void setAdminState(int adminState) {
    adminState_ = new Integer(adminState);
  }
  public boolean hasAdminState() {
    return adminState_ != null;
  }
  public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException {
    if(sourceToken_ == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return sourceToken_;
  }
  public void setSourceToken(String sourceToken) {
    sourceToken_ = sourceToken;
  }
  public boolean hasSourceToken() {
    return sourceToken_ != null;
  }

/* query methods */
  /**
   * Get collection with all FileSystemExports
   *
   * @param ctx the action to use for context sensitive information
   *            in the action implementation. This should be
   *            set to the "this" param of the action
   * @param excludeSubclass if true then only get objects of
   *         this exact type. If false then get objects of
   *         this type and all subclasses that are of the same version
   * @return Collection of all FileSystemExports of this type and being of type excludeSubclass
   * in the TopologyActionContext's request context
   */
  public static Collection getAll(TopologyActionContext ctx,
                                  boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();

    // Restricted to the context's version; excludeSubclass decides whether subclasses of this
    // class of the same version are included.
    return getAll(FileSystemExportJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Get collection of FileSystemExport objects for a specific
   * runID
   *
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @param excludeSubclass if true then only get objects of
   *         this exact type. If false then get objects of
   *         this type and all subclasses that are of the same version
   * @return Collection with all FileSystemExport objects in
   *         the TopologyActionContext's request context
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
                                           boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();

    // Same query as getAll with the request context's run id as an extra filter.
    return getAllWithRunId(FileSystemExportJdo.class,
                           ctx.getVersion(),
                           ctx.getRequestContext().getRunId(),
                           excludeSubclass,
                           pm);
  }

  /**
   * This method runs JDO garbage collection and removes all
   * objects of this type and their associations that are marked
   * as deleted
   *
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   */
  public static void gcJdo(TopologyActionContext ctx) {

    // Garbage collection is scoped to this class and to the context's version only.
    gcJdo(FileSystemExportJdo.class, ctx.getVersion(), ctx);
  }


  /**
   * Method to get all attributes for object.
   *
   * @return Map with all of object's attributes. The getXXX methods are used
   *   to get the attribute values.
   */
  public Map getAllAttributes() {
    // 13 is only the map's initial capacity; the map can hold up to twenty keys, and pk, runId and
    // priority are never among them.
    Map<String, Object> attributes = new HashMap<String, Object>(13);

    // deleted, version, createdBy, lastModifiedTime and lastModifiedBy are put unconditionally,
    // possibly with null values; the other keys appear only when their attribute is set.
    attributes.put("deleted",  new Boolean(getDeleted()));
    attributes.put("version",  new Long(getVersion()));
    try {
      // Put even when unset, as a null value; only a malformed stored string leaves this key out,
      // after logging.
      attributes.put("cmdbSource", getCmdbSource());
    } catch (com.seldelor.platform.model.GuidFormatException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
    }
    try {
      // The has check runs first, so unset attributes are simply absent from the map rather than
      // reaching these AttributeNotSetException handlers.
      if(hasName()) {
        attributes.put("name",  getName());
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasParent()) {
        attributes.put("parent",  getParent());
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasManagedSystemName()) {
        attributes.put("managedSystemName",  getManagedSystemName());
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasContextIp()) {
        attributes.put("contextIp",  getContextIp());
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    attributes.put("createdBy",  getCreatedBy());
    try {
      if(hasObjectType()) {
        attributes.put("objectType",  getObjectType());
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasBidiFormat()) {
        attributes.put("bidiFormat",  getBidiFormat());
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasCDMSource()) {
        attributes.put("CDMSource",  getCDMSource());
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasLabel()) {
        attributes.put("label",  getLabel());
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasBidiFlag()) {
        attributes.put("bidiFlag",  new Integer(getBidiFlag()));
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasDescription()) {
        attributes.put("description",  getDescription());
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasGuid()) {
        attributes.put("guid",  getGuid());
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasAdminState()) {
        attributes.put("adminState",  new Integer(getAdminState()));
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // Read through the static accessor instead of getLastModifiedTime, so a null time goes into
    // the map as null instead of being unboxed, and a managed instance can have the state manager
    // supply it.
    attributes.put("lastModifiedTime",  jdoGetlastModifiedTime_(this));
    try {
      if(hasSourceToken()) {
        attributes.put("sourceToken",  getSourceToken());
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      // Only an already cached name is reported, so building this map never triggers
      // generateDisplayName or its write-through to the store.
      if(hasDisplayName()) {
        attributes.put("displayName",  getDisplayName());
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    attributes.put("lastModifiedBy",  getLastModifiedBy());

    return attributes;
  }


  /**
   * Method to get the display name
   *
   * @return   Display Name String
   * @throws com.seldelor.platform.model.AttributeNotSetException
   */
  public String generateDisplayName() throws AttributeNotSetException {
    // The display name is the name attribute alone, passed through purifyString with the same 192
    // argument used for stored strings; getName throws AttributeNotSetException when no name is
    // set.
    String name = "";
    String namePart = "";
    namePart = "" + getName();
    name = name + namePart;
    return purifyString(name, 192);
  }

  /**
   * Method to persist the JDO of this object to the persistent store. It updates
   * the JDO with the same (or more current) data as the EJB
   *
   * @param obj the EJB to persist to the persistent store
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @return the JDO for the object
   * @throws AccessException
   * @throws MissingKeyException
   */
  public static FileSystemExportJdo persistJdo(FileSystemExport obj,
      TopologyActionContext ctx) throws GuidExistsException,
                                  AccessException,
                                  MissingKeyException {
    // The token-to-guid map built along the way is dropped here; persistJdo2 is the form that
    // returns it to the caller.
    return persistJdo(obj, new HashMap(), ctx);
  }

  /**
   * Method to persist the JDO of this object to the persistent store. It updates
   * the JDO with the same (or more current) data as the EJB
   *
   * @param obj the EJB to persist to the persistent store
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @param stknGuidMap the map from the stkn to the guid
   * @return the JDO for the object
   * @throws AccessException
   * @throws MissingKeyException
   */
  public static FileSystemExportJdo persistJdo(FileSystemExport obj,
                                               Map stknGuidMap,
      TopologyActionContext ctx) throws GuidExistsException,
                                  AccessException,
                                  MissingKeyException {
    // A naming utility is obtained on each call; dependencyMap is handed to computeGuidResults and
    // not read again in this method.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      // guidMap is the list of guid results that getTopGuid and getMasterGuid later read for this
      // object during the recursive persist.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

      // Guid aliasing is optional: when the property is on, the computed guids are correlated
      // before any lookup, and updateGuids runs again after the store write.
      if(Props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap);
      }
    } catch(Throwable ex) {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // Every change for this object and its parent is collected in this fresh update map, with a
    // fresh processed set, so the queued changes are written together when updatePersistentStore
    // runs next.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    FileSystemExportJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap, ctx);
    log_.debug("Updating GUIDs");
    // The aliasing property is read again here, and updateGuids runs only after
    // updatePersistentStore has written the queued changes.
    if(Props.getTopomgrGuidAliasing()) {
      updateGuids(guidMap);
    }

    log_.debug("Updating GUIDs - done");
    return jdo;
  }

  /**
   * Method to persist the JDO of this object, and rest of EJB hierarchy objects,
   * to the persist store. It updates
   * the JDO with the same (or more current) data as the EJB's.
   *
   * @param obj      the EJB to persist to the persistent store
   * @param guidMap  the guid map for determining master guids
   * @param ctx     the ctx to use for context sensitive information
   *            in the action implementation
   * @param processedObjs EJB objects that have already been processed and
   *            don't need to be processed again
   * @param updateMap the map to use for holding update objects, so that the object
   *            is updated in the last storePersistentObjects
   * @param stknGuidMap the map from the stkn to the guid
   * @return the JDO for the object
   * @throws AccessException
   * @throws MissingKeyException
   */
  public static FileSystemExportJdo persistJdo(FileSystemExport obj,
                                               List guidMap,
                                               TopologyActionContext ctx,
                                               Set processedObjs,
                                               JdoUpdateMap updateMap,
                                               Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException {
    try {
      // The parent is persisted first, through persistOther with the same maps and processed set,
      // so its JDO is already pending in updateMap when updateJdoByObj later resolves obj's
      // parent; a parent that cannot be read is logged and skipped.
      if(obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // findJdo checks pending JDOs by the top guid and then the store by the master guid; null
    // means the object is new in this version.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    FileSystemExportJdo jdo;
    if(existingJdo == null) {
      // A new object still needs a top guid for its own identity; without one nothing is created
      // and MissingKeyException is thrown.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if(masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      jdo = new FileSystemExportJdo(masterGuid, ctx);
      try {
        // stknGuidMap values take two shapes: one guid under each source token, and under the
        // empty-string key a Set gathering the guids of objects without a token. For example,
        // token-less objects with guids g1 and g2 plus one with token t and guid g3 leave t mapped
        // to g3 and the empty key mapped to the set of g1 and g2; removing and re-putting the same
        // Set leaves the map as it was.
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else {
          if(stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        // A source token that cannot be read is logged and the token map entry skipped; persisting
        // this object continues.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Registered as new before its fields are filled, so the findJdo call at the end of this
      // method, and later lookups in the same pass, find it in updateMap by guid. overwrite is
      // true because nothing stored needs keeping, and updateNow is false, so attribute values are
      // only queued.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
    else {
      // An existing record is registered with a no-op update so that pending lookups in this pass
      // find it without another store query; actual changes are queued as separate updates below.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      try {
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else {
          if(stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else {
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      boolean overwrite;
      // Example with stored priority 5: a request at 3 or 5 may overwrite, one at 7 may only fill
      // attributes that are null on the record; a soft-deleted record is overwritten whatever the
      // priorities.
      overwrite = (existingJdo.getDeleted() ||
                   ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
      if(existingJdo.getDeleted()) {
        // Matching a soft-deleted record revives it through a queued update instead of creating a
        // second record with the same guid.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // The stored priority only moves to a lower number: stored 5 with a request at 3 queues 3,
      // while a request at 7 leaves 5.
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // Three cases by the existing record's class: this class or a subclass is updated in place;
      // a superclass of this class is morphed into a new JDO of this class; any other class is
      // marked deleted and replaced.
      if(FileSystemExportJdo.class.isAssignableFrom(existingJdo.getClass())) {
        ((FileSystemExportJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        // Only the in-place update refreshes runId here; the morph and replace branches build
        // their JDO through the constructor, which already takes the run id from the context.
        if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if(existingJdo.getClass().isAssignableFrom(FileSystemExportJdo.class)) {
        log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
        try {
          // Morph: the new JDO reuses the existing guid and pk, the existing record's copyJdo
          // copies its values over, and morphJdo receives both with updateMap before obj's values
          // are applied under the same overwrite rule; an unreadable guid aborts with
          // MissingKeyException.
          jdo = new FileSystemExportJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      }
      else {
        log_.debug("Want class FileSystemExportJdo, got "+existingJdo.getClass().getName());
        // Unrelated class: the old record is marked deleted through a queued update and a new JDO
        // with the same guid is built; it enters updateMap only through the updates that
        // updateJdoByObj queues for it, and an unreadable guid here is only logged.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
        try {
          jdo = new FileSystemExportJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    // The result is looked up again by guid in updateMap, so the caller gets the pending JDO that
    // now carries this guid, or null when that JDO is not a FileSystemExportJdo.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    jdo = (foundJdo instanceof FileSystemExportJdo) ? (FileSystemExportJdo)foundJdo : null;

    if(jdo == null || !(jdo instanceof FileSystemExportJdo)) {
      // findJdoTest runs only for its logging, since sameJdoTest logs each key that differs; its
      // return value is not used.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"FileSystemExportJdo"}));
    }
    return jdo;
  }

  /**
   * Method to persist the JDO of this object to the persistent store. It updates
   * the JDO with the same (or more current) data as the EJB.
   *
   * @param obj the EJB to persist to the persistent store
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @return the map from the stkn to the guid
   * @throws AccessException
   * @throws MissingKeyException
   */
  public static Map persistJdo2(FileSystemExport obj,
                                TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
    // Runs the full persist and hands back the token-to-guid map it filled, with guids under
    // source tokens and a Set of guids under the empty-string key.
    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);
    return stknGuidMap;
  }

  /**
   * Method to get the JDO by guid for the object from the persistent store.
   *
   * @param obj the EJB to find the guid of in the persistent store
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @return the JDO
   */
  public static BaseJdo getJdoByGuid(FileSystemExport obj,
                                     TopologyActionContext ctx) {
    try {
      // No guid on the model object means nothing can be looked up, so null is returned instead of
      // an exception; a present guid is resolved through aliasing by the Guid overload.
      if(!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  /**
   * Method to get the JDO for the object from the persistent store.
   *
   * @param obj the EJB to find in the persistent store
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @return the JDO
   * @throws MissingKeyException
   */
  public static BaseJdo getJdo(FileSystemExport obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap) throws
      MissingKeyException {
    // Guid results are recomputed here without aliasing correlation; a failure in that computation
    // is logged and reported as not found.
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
    // No master guid: without a top guid either, the object cannot be keyed and
    // MissingKeyException is thrown; with one, the object is new and null is returned.
    if(masterGuid == null) {
      if(getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      }
      return null;
    }

    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /**
   * Method to get the object JDO given the guid
   *
   * @param guid the Guid of the object to get
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @return the JDO
   */
   public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    try {
      // The given guid may be an alias; only its master is queried, and a guid that GuidAliasing
      // does not know gives null.
      Guid master = GuidAliasing.findMaster(guid);
      if(master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo not found : "+guid);
        return null;
      }
      return getJdoByGuidInternal(master, ctx);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    }
  }

  /**
   * Method to get this class's type of JDO given the guid
   *
   * @param guid the Guid of the object to get
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @return the JDO
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    BaseJdo result;
    try {
      // The guid is a declared query parameter while the version is appended as a literal, so
      // version 4 gives the filter guid_ == param1 && version_ == 4; runQuerySingle returns the
      // match or null, and any query failure is logged and returned as null.
      String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      result = runQuerySingle(filter, paramDecl, paramList, FileSystemExportJdo.class, ctx.getPersistenceManager());
      if(result != null) {
        log_.debug("com.seldelor.platform.model.topology.sys.FileSystemExport found : "+guid);
        return result;
      }
      log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo not found - "+filter);
      return null;
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }

  /**
   * Method to find JDO for the object currently in the update map
   *
   * @param obj the EJB to find the JDO for
   * @param guidMap the guid map for determining master guids
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @return the JDO
   * @throws MissingKeyException
   */
  public static BaseJdo findJdo(FileSystemExport obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // A missing top guid is a hard error here, unlike in getJdo, which can return null for a new
    // object.
    Guid guid = getTopGuid(guidMap, obj);
    if(guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object "+obj+" with GUID "+guid);

    // Pending JDOs are matched by the top guid while stored ones are queried by the master guid; a
    // pending JDO whose guid cannot be read is logged and skipped.
    Set updatedJdos = updateMap.getJdos();
    for(Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if(j.getGuid().equals(guid)) {
          log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
          return j;
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid == null) {
      // this is a new object
      return null;
    }

    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Method to find JDO for the object currently in the update map
   *
   * @param obj the EJB to find the JDO for
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @return the JDO
   * @throws MissingKeyException
   */
  public static BaseJdo findJdo(FileSystemExport obj,
                                TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Key-based lookup: a MissingKeyException from findSpecificJdo is replaced by one whose
    // message is OBJECT_CLASS_NAME, and no match in updateMap or by guid gives null.
    boolean missingKey = false;

    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if(jdo != null) {
        return jdo;
      }
    } catch(MissingKeyException mkex) {
      missingKey = true;
    }

    if(missingKey) {
      throw new MissingKeyException(OBJECT_CLASS_NAME);
    }
    return null;
  }

  /**
   * Method to find the JDO of this class for the object currently in the update map
   *
   * @param obj the EJB to find the JDO for
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @return the JDO
   * @throws MissingKeyException
   */
  public static BaseJdo findSpecificJdo(FileSystemExport obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap) throws
      MissingKeyException {

    // Keys are computed once from obj and compared against each pending FileSystemExportJdo
    // through sameJdo; failing that, getJdo searches by guid, and the finally block empties the
    // key map whether a match is returned or getJdo throws.
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();

      objKeys = getJdoKeys(obj, ctx, updateMap);
      for(Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        BaseJdo j = (BaseJdo)iter.next();
        if(j instanceof FileSystemExportJdo) {
          if(((FileSystemExportJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if(jdo != null) {
        return jdo;
      }
    } finally {
      if(objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }

    return null;
  }

  /**
   * Method to find the JDO for the object in the update map or the
   * persistent store
   *
   * @param obj the EJB to find in the persistent store
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @return the JDO
   * @throws MissingKeyException
   */
  public static BaseJdo findJdoTest(FileSystemExport obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if(jdo != null) {
      return jdo;
    }
    return null;
  }

  /**
   * Method to find the JDO of this class for the object in the jdo update map
   * or the persistent store
   *
   * @param obj the EJB to find in the persistent store
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @return the JDO
   */
  public static BaseJdo findSpecificJdoTest(FileSystemExport obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Same search as findSpecificJdo but through sameJdoTest, which reads keys straight from obj
    // and logs every mismatch, so persistJdo uses this path as a diagnostic.
    Set updatedJdos = updateMap.getJdos();
    for(Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      if(j instanceof com.seldelor.platform.model.topology.sys.FileSystemExport) {
        if(((FileSystemExportJdo)j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if(jdo != null) {
      return jdo;
    }
    return null;
  }

/* simple methods */
  /**
   * Method to determine if two JDOs and objects represent the same JDO.
   *
   * @param obj the object to compare with
   * @param objKeys the keys from the object to compare with
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @return true if the JDO and object represent the same JDO
   */
  public boolean sameJdo(FileSystemExport obj, Map objKeys,
                         TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Two tiers: parent and name must both be present in objKeys and equal this JDO's values,
    // otherwise managedSystemName must be present and equal; a key missing from objKeys fails its
    // tier. For example, keys parent P, name e1, managedSystemName m against a JDO holding P, e2
    // and m fail the first tier on the name and pass the second, so the result is true.
    boolean notSame = false;
    if(notSame == false) {
      if(objKeys.get("parentFileSystemExport") != null) {
        BaseJdo objVal;
        BaseJdo jdoVal;
        objVal = (BaseJdo)objKeys.get("parentFileSystemExport");
        jdoVal = (BaseJdo)findLatestValue(this, "parent", parentFileSystemExport_, updateMap);
        // jdoCompare sets the parent JDO found for obj through getJdoKeys against the parent value
        // looked up for this JDO.
        if(!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }
    if(notSame == false) {
      if(objKeys.get("name") != null) {
        String objVal;
        String jdoVal;
        objVal = (String)objKeys.get("name");
        jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
        if(!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }
    if(!notSame) {
      // the unique keys are the same
      return true;
    }

    // check secondary keys
    notSame = false;
    if(notSame == false) {
      if(objKeys.get("managedSystemName") != null) {
        String objVal;
        String jdoVal;
        objVal = (String)objKeys.get("managedSystemName");
        jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
        if(!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }
    if(!notSame) {
      // the secondary keys are the same
      return true;
    }

    return false;
  }

  /**
   * Method to determine if two JDOs and objects represent the same JDO.
   *
   * @param obj the object to compare with
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @return true if the JDO and object represent the same JDO
   */
  public boolean sameJdoTest(FileSystemExport obj,
                             TopologyActionContext ctx,
                             JdoUpdateMap updateMap) throws MissingKeyException {
    // Same two tiers as sameJdo, but keys come from obj directly and pass through purifyString
    // with the 192 argument like stored values, and a key obj lacks is skipped instead of failing
    // its tier; each mismatch or unreadable key is logged with a fresh Exception so the log
    // carries a stack trace.
    boolean notSame = false;
    if(notSame == false) {
      try {
        if(obj.hasParent()) {
          BaseJdo objVal;
          BaseJdo jdoVal;
          // The parent's JDO is found by key through FileSystemServiceJdo.findJdo, whose
          // MissingKeyException propagates out of this method.
          objVal = FileSystemServiceJdo.findJdo(obj.getParent(), ctx, updateMap);
          jdoVal = (BaseJdo)findLatestValue(this, "parent", parentFileSystemExport_, updateMap);
          if(!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystemExport", jdoVal, objVal}), new Exception());
          }
        }
      } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystemExport", "parent"}), new Exception());
        notSame = true;
      }
    }
    try {
    if(notSame == false && obj.hasName()) {
      String objVal;
      String jdoVal;
      objVal = purifyString(obj.getName(), 192);
      jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
      if(!stringCompare(objVal, jdoVal)) {
        notSame = true;
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystemExport", jdoVal, objVal}), new Exception());
      }
    }
    } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystemExport", "name"}), new Exception());
      notSame = true;
    }
    if(!notSame) {
      // the unique keys are the same
      return true;
    }

    // check secondary keys
    notSame = false;
    if(notSame == false) {
      try {
        if(obj.hasManagedSystemName()) {
          String objVal;
          String jdoVal;
          objVal = purifyString(obj.getManagedSystemName(), 192);
          jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
          if(!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystemExport", jdoVal, objVal}), new Exception());
          }
        }
      } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystemExport", "managedSystemName"}), new Exception());
        notSame = true;
      }
    }
    if(!notSame) {
      // the secondary keys are the same
      return true;
    }

    return false;
  }

  /**
   * Method to get the keys for an JDO.
   *
   * @param obj the object to get the keys from
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @return the JDO keys
   */
  public static Map getJdoKeys(FileSystemExport obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Builds the map sameJdo reads: parentFileSystemExport holds the parent's JDO found by key,
    // while name and managedSystemName hold purified strings. A parent lookup that returns null
    // still puts its key with a null value, which sameJdo treats as missing, and a
    // MissingKeyException from that lookup is logged and the key omitted.
    Map keys = new HashMap(13);
        try {
          if(obj.hasParent()) {
            keys.put("parentFileSystemExport", FileSystemServiceJdo.findJdo(obj.getParent(), ctx, updateMap));
          }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystemExport", "parent"}), new Exception());
        } catch(MissingKeyException mkex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
          if(obj.hasName()) {
            // Purified with the same 192 argument that updateJdoByObj uses when storing, so
            // identical inputs compare equal against stored values.
            keys.put("name", purifyString(obj.getName(), 192));
          }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystemExport", "name"}), new Exception());
        }
        try {
          if(obj.hasManagedSystemName()) {
            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
          }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystemExport", "managedSystemName"}), new Exception());
        }
      return keys;
  }



  /**
   * Method to determine if two JDOs represent a similar object. Two object
   * are similar if they:
   * (1) Represent the same end device, service, vlan, etc object
   * (2) Not same object in different context
   *
   * @param obj another JDO from the same class
   * @return true if the JDOs are similar
   */
  public boolean similarJdo(FileSystemExportJdo obj) {

    // Compares raw fields of two JDOs with no parent check: equal non-null names make them
    // similar, otherwise equal non-null managedSystemName values do. For example, names x and x
    // give true, names x and y with managedSystemName m on both give true, and a null name on
    // either side with different managed system names gives false.
    if(obj == null) {
      return false;
    }

    boolean notSimilar = false;
    if(notSimilar == false) {
      if(this.name_ != null && obj.name_ != null) {
        if(!this.name_.equals(obj.name_)) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }
    if(!notSimilar) {
      // the unique keys are the same
      return true;
    }

    // check secondary keys
    notSimilar = false;
    if(notSimilar == false) {
      if(this.managedSystemName_ != null && obj.managedSystemName_ != null) {
        if(!this.managedSystemName_.equals(obj.managedSystemName_)) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }
    if(!notSimilar) {
      // the secondary keys are the same
      return true;
    }

    return false;
  }



  /**
   * Used to refresh the attributes of the JDO
   *
   * @param obj the EJB with the data to fill the JDO with
   * @param guidMap the GUID Map to determine master GUIDs
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @param overwrite
   */
  public void updateJdoByObj(FileSystemExport obj, List guidMap,
                             TopologyActionContext ctx,
                             Set processedObjs,
                             JdoUpdateMap updateMap,
                             Map stknGuidMap,
                             boolean updateNow,
                             boolean overwrite) throws MissingKeyException {
    // A model object already handled in this pass is skipped, which stops repeated work when the
    // same object is reached again through another path.
    if(processedObjs.contains(obj)) {
      return;
    }
    try {
    // Set the bidi information on the object before it is stored.
    String bidiFormat = null;
    // The bidi format is chosen in order: the one stored on this JDO, the request's, then a fixed
    // default; it is written onto obj, so the caller's model object is changed.
    if(hasBidiFormat()) {
      bidiFormat = getBidiFormat();
    } else {
      bidiFormat = ctx.getRequestContext().getBidiFormat();
    }
    if(bidiFormat == null) {
      bidiFormat = "ILYNN";
    }
    // The request's flag is read before obj's flag is overwritten with 3; each string attribute
    // below is transformed only when obj has a bidi format and this request flag is not 3.
    int bidiFlag = ctx.getRequestContext().getBidiFlag();
    obj.setBidiFormat(bidiFormat);
    obj.setBidiFlag(3);


      try {
        if(obj.hasParent() ) {
          // The parent is resolved to its JDO through guidMap; when found, a parent update is
          // queued whatever overwrite says, and the field itself is assigned only when updateNow
          // is set and the field is empty or overwrite is true. A parent with no JDO leaves the
          // record unchanged.
          FileSystemServiceJdo parentJdo = (FileSystemServiceJdo)FileSystemServiceJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
          if(parentJdo != null) {
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
            if((this.parentFileSystemExport_ == null  || overwrite) && updateNow) {
              log_.debug("Updating Now parentFileSystemExport");
              this.parentFileSystemExport_ = parentJdo;
            }
          }
        }
      } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        // String attributes share one rule: queued only when obj has the value and this JDO's
        // field is null or overwrite is true, after purifyString and the optional bidi transform.
        // Every call in this class passes updateNow as false, so fields change only through queued
        // updates. Example: with overwrite false, stored name a and incoming name b queue nothing,
        // while a null stored name queues b.
        if(obj.hasName() && (this.name_ == null  || overwrite)) {
          String strVal = purifyString(obj.getName(), 192);
          if (obj.hasBidiFormat() && bidiFlag!= 3) {
            log_.debug("BiDi Transf ofname");
            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
          if(updateNow) {
            this.name_ = strVal;
          }
        }
      } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if(obj.hasManagedSystemName() && (this.managedSystemName_ == null  || overwrite)) {
          String strVal = purifyString(obj.getManagedSystemName(), 192);
          if (obj.hasBidiFormat() && bidiFlag!= 3) {
            log_.debug("BiDi Transf ofmanagedSystemName");
            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
          if(updateNow) {
            this.managedSystemName_ = strVal;
          }
        }
      } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // From here on, a second call with the same obj returns at once; the parent, name and
      // managedSystemName steps above run before obj is recorded.
      processedObjs.add(obj);
      try {
        if(obj.hasContextIp() && (this.contextIp_ == null  || overwrite)) {
          String strVal = purifyString(obj.getContextIp(), 192);
          if (obj.hasBidiFormat() && bidiFlag!= 3) {
            log_.debug("BiDi Transf ofcontextIp");
            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
          if(updateNow) {
            this.contextIp_ = strVal;
          }
        }
      } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        // objectType ignores both the null check and overwrite, so it is queued every time obj has
        // one, and a failure reading it is dropped without logging.
        if(obj.hasObjectType()) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
          if(updateNow) {
            this.objectType_ = obj.getObjectType();
          }
        }
      } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
      }
      try {
        if(obj.hasBidiFormat() && (this.bidiFormat_ == null  || overwrite)) {
          String strVal = purifyString(obj.getBidiFormat(), 192);
          if (obj.hasBidiFormat() && bidiFlag!= 3) {
            log_.debug("BiDi Transf ofbidiFormat");
            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
          if(updateNow) {
            this.bidiFormat_ = strVal;
          }
        }
      } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if(obj.hasCDMSource() && (this.CDMSource_ == null  || overwrite)) {
          String strVal = purifyString(obj.getCDMSource(), 192);
          if (obj.hasBidiFormat() && bidiFlag!= 3) {
            log_.debug("BiDi Transf ofCDMSource");
            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
          if(updateNow) {
            this.CDMSource_ = strVal;
          }
        }
      } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if(obj.hasLabel() && (this.label_ == null  || overwrite)) {
          String strVal = purifyString(obj.getLabel(), 192);
          if (obj.hasBidiFormat() && bidiFlag!= 3) {
            log_.debug("BiDi Transf oflabel");
            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
          if(updateNow) {
            this.label_ = strVal;
          }
        }
      } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if(obj.hasBidiFlag() && (this.bidiFlag_ == null  || overwrite)) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
          if(updateNow) {
            this.bidiFlag_ = new Integer(obj.getBidiFlag());
          }
        }
      } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if(obj.hasDescription() && (this.description_ == null  || overwrite)) {
          // description goes through purifyBlob rather than purifyString and takes no 192
          // argument.
          String strVal = purifyBlob(obj.getDescription());
          if (obj.hasBidiFormat() && bidiFlag!= 3) {
            log_.debug("BiDi Transf ofdescription");
            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
          if(updateNow) {
            this.description_ = strVal;
          }
        }
      } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if(obj.hasAdminState() && (this.adminState_ == null  || overwrite)) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
          if(updateNow) {
            this.adminState_ = new Integer(obj.getAdminState());
          }
        }
      } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if(obj.hasSourceToken() && (this.sourceToken_ == null  || overwrite)) {
          String strVal = purifyString(obj.getSourceToken(), 192);
          if (obj.hasBidiFormat() && bidiFlag!= 3) {
            log_.debug("BiDi Transf ofsourceToken");
            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
          if(updateNow) {
            this.sourceToken_ = strVal;
          }
        }
      } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

    } catch(Exception ex) {
          // A MissingKeyException passes through unchanged; any other failure, including an
          // unreadable stored bidi format at the start, is logged and turned into a
          // MissingKeyException.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
          if(ex instanceof MissingKeyException) {
            throw (MissingKeyException)ex;
          }
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  /**
   * Adds a copy of the JDO to the specified JDO
   *
   * @param jdo the JDO object to copy this object to
   * @param updateMap the map to use for holding update objects, so that the object
   *            is updated in the last storePersistentObjects
   */
  public void copyJdo(BaseJdo jdo, JdoUpdateMap updateMap) {
    // Only a FileSystemExportJdo target is accepted; anything else is logged and left untouched.
    if(!(jdo instanceof com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    FileSystemExportJdo jdoToCopyTo = (FileSystemExportJdo)jdo;
    try {
       // Only non-null values are copied, so the target keeps its own value where this one has
       // none; pk_, version_, deleted_, runId_ and priority_ are not copied and stay as the
       // target's constructor or caller set them. The parent passes through checkForMorphTarget so
       // that updateMap can supply the parent's morph target, if one exists.
       if (this.parentFileSystemExport_ != null) {
      jdoToCopyTo.parentFileSystemExport_ = (FileSystemServiceJdo)updateMap.checkForMorphTarget(this.parentFileSystemExport_);
      }
       if (this.name_ != null) {
      jdoToCopyTo.name_ = this.name_;
      }
       if (this.managedSystemName_ != null) {
      jdoToCopyTo.managedSystemName_ = this.managedSystemName_;
      }
       if (this.cmdbSource_ != null) {
      jdoToCopyTo.cmdbSource_ = this.cmdbSource_;
      }
       if (this.contextIp_ != null) {
      jdoToCopyTo.contextIp_ = this.contextIp_;
      }
       if (this.createdBy_ != null) {
      jdoToCopyTo.createdBy_ = this.createdBy_;
      }
       if (this.objectType_ != null) {
      jdoToCopyTo.objectType_ = this.objectType_;
      }
       if (this.bidiFormat_ != null) {
      jdoToCopyTo.bidiFormat_ = this.bidiFormat_;
      }
       if (this.CDMSource_ != null) {
      jdoToCopyTo.CDMSource_ = this.CDMSource_;
      }
       if (this.label_ != null) {
      jdoToCopyTo.label_ = this.label_;
      }
       if (this.bidiFlag_ != null) {
      jdoToCopyTo.bidiFlag_ = this.bidiFlag_;
      }
       if (this.description_ != null) {
      jdoToCopyTo.description_ = this.description_;
      }
       if (this.guid_ != null) {
      jdoToCopyTo.guid_ = this.guid_;
      }
       if (this.adminState_ != null) {
      jdoToCopyTo.adminState_ = this.adminState_;
      }
       if (this.lastModifiedTime_ != null) {
      jdoToCopyTo.lastModifiedTime_ = this.lastModifiedTime_;
      }
       if (this.sourceToken_ != null) {
      jdoToCopyTo.sourceToken_ = this.sourceToken_;
      }
       if (this.displayName_ != null) {
      jdoToCopyTo.displayName_ = this.displayName_;
      }
       if (this.lastModifiedBy_ != null) {
      jdoToCopyTo.lastModifiedBy_ = this.lastModifiedBy_;
      }
    } catch(Exception ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * Method to remove references to the JDO from other JDOs.
   *
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
  }

  /**
   * Method to delete references to the JDO from other JDOs.
   *
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @param removedGuidSet the set containing the guids of removed jdos
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                            throws com.seldelor.platform.model.AttributeNotSetException {
  }

  /**
   * Deletes all objects linked to this JDO
   *
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
  }


  /**
   * Deletes all objects linked to this JDO
   *
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   * @param removedGuidSet the set containing the guids of removed jdos
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                            throws com.seldelor.platform.model.AttributeNotSetException {
  }

  /**
   * Undelete the JDO but keep all the associations
   *
   * @param ctx the action to use for context sensitive information
   *            in the action implementation
   */
  public void restoreJdo(TopologyActionContext ctx) {
    // Only the deleted flag changes; the parent and all other attributes stay as they are.
    undelete();
  }

  public com.seldelor.comparison.ObjectCompareResults
      compareJdo(BaseJdo o, boolean includeDynamic,
        boolean includeDeep) {
    // Starts a fresh pair map for a top-level comparison.
    return compareJdo(o, includeDynamic, includeDeep,
        new com.seldelor.platform.util.TwoDimensionalMap());
  }

  /**
   * Method to compare two JDOs for equality.
   *
   * @return The results of this compare
   * @param o the object to compare this one to
   * @param includeDynamic If true then also check dynamic
   * fields of the object
   * @param includeDeep If true then check state of associated
   * objects
   * @param refMap Mapping of objects to object compare
   *   results. Only used if includeDeep is true
   */
  public com.seldelor.comparison.ObjectCompareResults
      compareJdo(BaseJdo o, boolean includeDynamic,
        boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    // A pair already compared gives an empty result, which ends cycles when comparisons recurse
    // through refMap.
    if(refMap.get(this, o) != null) {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }
    com.seldelor.comparison.ObjectCompareResults results =
      new com.seldelor.comparison.ObjectCompareResults(this, o);
      // Recorded before any field is compared, so meeting this pair again during the comparison
      // yields the empty result.
      refMap.put(this, o, results);

    FileSystemExportJdo obj;
    try {
      // A target of another class is reported with no differences rather than as an error.
      obj = (FileSystemExportJdo)o;
    } catch(Exception ex) {
      return results;
    }

    // Each field follows the same pattern: both null or equal adds nothing, one side null adds a
    // result with null on that side, and two different values add both; for example label a here
    // and null there gives label (a, null). parent, contextIp, objectType, CDMSource, cmdbSource,
    // displayName, pk_, version_, deleted_, runId_ and priority_ are not compared, and
    // includeDynamic and includeDeep are not read.
    if(this.name_ != null || obj.name_ != null) {
      if(this.name_ == null) {
        results.addNestedResults("name",
          new com.seldelor.comparison.PrimitiveCompareResults(null,
            obj.name_));
      }
      else if(obj.name_ == null) {
        results.addNestedResults("name",
          new com.seldelor.comparison.PrimitiveCompareResults(this.name_,
            null));
      }
      else if(!this.name_.equals(obj.name_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo - Diff = name");
        results.addNestedResults("name",
          new com.seldelor.comparison.PrimitiveCompareResults(this.name_,
            obj.name_));
      }
    }

    if(this.managedSystemName_ != null || obj.managedSystemName_ != null) {
      if(this.managedSystemName_ == null) {
        results.addNestedResults("managedSystemName",
          new com.seldelor.comparison.PrimitiveCompareResults(null,
            obj.managedSystemName_));
      }
      else if(obj.managedSystemName_ == null) {
        results.addNestedResults("managedSystemName",
          new com.seldelor.comparison.PrimitiveCompareResults(this.managedSystemName_,
            null));
      }
      else if(!this.managedSystemName_.equals(obj.managedSystemName_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName",
          new com.seldelor.comparison.PrimitiveCompareResults(this.managedSystemName_,
            obj.managedSystemName_));
      }
    }

    if(this.createdBy_ != null || obj.createdBy_ != null) {
      if(this.createdBy_ == null) {
        results.addNestedResults("createdBy",
          new com.seldelor.comparison.PrimitiveCompareResults(null,
            obj.createdBy_));
      }
      else if(obj.createdBy_ == null) {
        results.addNestedResults("createdBy",
          new com.seldelor.comparison.PrimitiveCompareResults(this.createdBy_,
            null));
      }
      else if(!this.createdBy_.equals(obj.createdBy_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo - Diff = createdBy");
        results.addNestedResults("createdBy",
          new com.seldelor.comparison.PrimitiveCompareResults(this.createdBy_,
            obj.createdBy_));
      }
    }

    if(this.bidiFormat_ != null || obj.bidiFormat_ != null) {
      if(this.bidiFormat_ == null) {
        results.addNestedResults("bidiFormat",
          new com.seldelor.comparison.PrimitiveCompareResults(null,
            obj.bidiFormat_));
      }
      else if(obj.bidiFormat_ == null) {
        results.addNestedResults("bidiFormat",
          new com.seldelor.comparison.PrimitiveCompareResults(this.bidiFormat_,
            null));
      }
      else if(!this.bidiFormat_.equals(obj.bidiFormat_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat",
          new com.seldelor.comparison.PrimitiveCompareResults(this.bidiFormat_,
            obj.bidiFormat_));
      }
    }

    if(this.label_ != null || obj.label_ != null) {
      if(this.label_ == null) {
        results.addNestedResults("label",
          new com.seldelor.comparison.PrimitiveCompareResults(null,
            obj.label_));
      }
      else if(obj.label_ == null) {
        results.addNestedResults("label",
          new com.seldelor.comparison.PrimitiveCompareResults(this.label_,
            null));
      }
      else if(!this.label_.equals(obj.label_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo - Diff = label");
        results.addNestedResults("label",
          new com.seldelor.comparison.PrimitiveCompareResults(this.label_,
            obj.label_));
      }
    }

    if(this.bidiFlag_ != null || obj.bidiFlag_ != null) {
      if(this.bidiFlag_ == null) {
        results.addNestedResults("bidiFlag",
          new com.seldelor.comparison.PrimitiveCompareResults(null,
            obj.bidiFlag_));
      }
      else if(obj.bidiFlag_ == null) {
        results.addNestedResults("bidiFlag",
          new com.seldelor.comparison.PrimitiveCompareResults(this.bidiFlag_,
            null));
      }
      else if(!this.bidiFlag_.equals(obj.bidiFlag_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag",
          new com.seldelor.comparison.PrimitiveCompareResults(this.bidiFlag_,
            obj.bidiFlag_));
      }
    }

    if(this.description_ != null || obj.description_ != null) {
      if(this.description_ == null) {
        results.addNestedResults("description",
          new com.seldelor.comparison.PrimitiveCompareResults(null,
            obj.description_));
      }
      else if(obj.description_ == null) {
        results.addNestedResults("description",
          new com.seldelor.comparison.PrimitiveCompareResults(this.description_,
            null));
      }
      else if(!this.description_.equals(obj.description_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo - Diff = description");
        results.addNestedResults("description",
          new com.seldelor.comparison.PrimitiveCompareResults(this.description_,
            obj.description_));
      }
    }

    if(this.guid_ != null || obj.guid_ != null) {
      if(this.guid_ == null) {
        results.addNestedResults("guid",
          new com.seldelor.comparison.PrimitiveCompareResults(null,
            obj.guid_));
      }
      else if(obj.guid_ == null) {
        results.addNestedResults("guid",
          new com.seldelor.comparison.PrimitiveCompareResults(this.guid_,
            null));
      }
      else if(!this.guid_.equals(obj.guid_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo - Diff = guid");
        results.addNestedResults("guid",
          new com.seldelor.comparison.PrimitiveCompareResults(this.guid_,
            obj.guid_));
      }
    }

    if(this.adminState_ != null || obj.adminState_ != null) {
      if(this.adminState_ == null) {
        results.addNestedResults("adminState",
          new com.seldelor.comparison.PrimitiveCompareResults(null,
            obj.adminState_));
      }
      else if(obj.adminState_ == null) {
        results.addNestedResults("adminState",
          new com.seldelor.comparison.PrimitiveCompareResults(this.adminState_,
            null));
      }
      else if(!this.adminState_.equals(obj.adminState_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo - Diff = adminState");
        results.addNestedResults("adminState",
          new com.seldelor.comparison.PrimitiveCompareResults(this.adminState_,
            obj.adminState_));
      }
    }

    // lastModifiedTime is compared, so two records that differ only in modification time still
    // report a difference.
    if(this.lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
      if(this.lastModifiedTime_ == null) {
        results.addNestedResults("lastModifiedTime",
          new com.seldelor.comparison.PrimitiveCompareResults(null,
            obj.lastModifiedTime_));
      }
      else if(obj.lastModifiedTime_ == null) {
        results.addNestedResults("lastModifiedTime",
          new com.seldelor.comparison.PrimitiveCompareResults(this.lastModifiedTime_,
            null));
      }
      else if(!this.lastModifiedTime_.equals(obj.lastModifiedTime_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo - Diff = lastModifiedTime");
        results.addNestedResults("lastModifiedTime",
          new com.seldelor.comparison.PrimitiveCompareResults(this.lastModifiedTime_,
            obj.lastModifiedTime_));
      }
    }

    if(this.sourceToken_ != null || obj.sourceToken_ != null) {
      if(this.sourceToken_ == null) {
        results.addNestedResults("sourceToken",
          new com.seldelor.comparison.PrimitiveCompareResults(null,
            obj.sourceToken_));
      }
      else if(obj.sourceToken_ == null) {
        results.addNestedResults("sourceToken",
          new com.seldelor.comparison.PrimitiveCompareResults(this.sourceToken_,
            null));
      }
      else if(!this.sourceToken_.equals(obj.sourceToken_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken",
          new com.seldelor.comparison.PrimitiveCompareResults(this.sourceToken_,
            obj.sourceToken_));
      }
    }

    if(this.lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
      if(this.lastModifiedBy_ == null) {
        results.addNestedResults("lastModifiedBy",
          new com.seldelor.comparison.PrimitiveCompareResults(null,
            obj.lastModifiedBy_));
      }
      else if(obj.lastModifiedBy_ == null) {
        results.addNestedResults("lastModifiedBy",
          new com.seldelor.comparison.PrimitiveCompareResults(this.lastModifiedBy_,
            null));
      }
      else if(!this.lastModifiedBy_.equals(obj.lastModifiedBy_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy",
          new com.seldelor.comparison.PrimitiveCompareResults(this.lastModifiedBy_,
            obj.lastModifiedBy_));
      }
    }

    return results;
  }

  public boolean versionedJdoExists(TopologyActionContext ctx) {

    // Looks for a record with this guid in any nonzero version, whatever version this instance
    // belongs to; the guid is passed as a declared parameter and the final true goes to the
    // six-argument form of runQuerySingle.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl =
        "java.lang.String guidParam";
    java.util.List paramList = new java.util.Vector();
    paramList.add(guid_);
    return runQuerySingle(filter, paramDecl, paramList, FileSystemExportJdo.class,
                          ctx.getPersistenceManager(), true) != null;
  }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the static array
     * initializers below can call it.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Makes instances for the persistence layer: attaches the state manager, sets jdoFlags to 1
     * and fills pk_ from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        FileSystemExportJdo result = new FileSystemExportJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * As above but without an object id, so pk_ stays null until the state manager supplies it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        FileSystemExportJdo result = new FileSystemExportJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Names are in alphabetical order; a field's index here is its number relative to
     * jdoInheritedFieldCount, and the same order governs jdoFieldTypes, jdoFieldFlags, every
     * switch below, the accessor offsets and the 18 that marks pk_ in the key methods. Adding or
     * renaming a field means changing all of these and the count of 23 together.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentFileSystemExport_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    /**
     * Object-typed fields are listed by class name through class$ and primitive ones by their TYPE
     * constants, index for index with the names.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.sys.FileSystemServiceJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field in the same order; the entries at indexes 17 and 18, for
     * parentFileSystemExport_ and pk_, differ from the rest.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21 };
    /**
     * Never assigned, so registerClass receives null, and jdoInheritedFieldCount stays 0, which
     * makes each field's number equal its index: name_ is field 15.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Runs after the arrays above because static initializers run in textual order; registers
        // the field metadata together with a prototype instance built by the no-argument
        // constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new FileSystemExportJdo());
    }

    /**
     * Must equal the length of the field arrays.
     */
    protected static int jdoGetManagedFieldCount() { return 23; }

    /**
     * The state manager supplies the value for one field number; a number below the inherited
     * count or above 22 throws IllegalArgumentException. Example: field number 15 replaces name_
     * through replacingStringField.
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
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: parentFileSystemExport_ = (FileSystemServiceJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 21: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Fields are replaced in array order, so a bad number part way through throws after
        // earlier fields were already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Reverse of jdoReplaceField: hands the current value of one field to the state manager, with
     * the same index mapping and range checks.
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
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentFileSystemExport_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 20: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 22: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Plain field copy from another instance of this class, used by jdoCopyFields.
     */
    protected void jdoCopyField(FileSystemExportJdo objPC, int fieldNumber) {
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
        case 17: parentFileSystemExport_ = objPC.parentFileSystemExport_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: priority_ = objPC.priority_;
        return;
        case 20: runId_ = objPC.runId_;
        return;
        case 21: sourceToken_ = objPC.sourceToken_;
        return;
        case 22: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // Both instances must share one state manager: a different one throws
        // IllegalArgumentException, and two unmanaged instances pass that check but then throw
        // IllegalStateException.
        FileSystemExportJdo other = (FileSystemExportJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * These state queries delegate to the state manager; an unmanaged instance answers null or
     * false, or does nothing.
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
        // jdoFlags takes the state manager's value; the static accessors below read it to decide
        // whether to bypass the state manager.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Both transient, so serialization leaves out the state manager and the flags.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Synchronized so that replacements cannot interleave; an existing state manager decides on
     * its own replacement, while the first assignment requires JDOPermission.SET_STATE_MANAGER
     * when a security manager is installed.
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
     * pk_ is the only key field, so the object id carries just pk_; jdoInheritedFieldCount plus 18
     * is pk_'s absolute field number.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        FileSystemExportJdoKey o = (FileSystemExportJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        FileSystemExportJdoKey o = (FileSystemExportJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        FileSystemExportJdoKey o = (FileSystemExportJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        FileSystemExportJdoKey o = (FileSystemExportJdoKey) oid;
        // Reverse direction: pk_ is taken straight from the id object.
        pk_ = o.pk_;
    }

    /**
     * Object ids are FileSystemExportJdoKey instances built from the pk string.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new FileSystemExportJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new FileSystemExportJdoKey();
    }

    public final static String jdoGetCDMSource_(FileSystemExportJdo objPC) {
        // The read accessors share this shape: with jdoFlags at or below 0, no state manager, or
        // the field already loaded, the field is returned directly; otherwise the state manager
        // supplies the value.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(FileSystemExportJdo objPC, String val) {
        // The write accessors share this shape: with jdoFlags equal to 0 or no state manager the
        // field is assigned directly; otherwise the state manager receives the old and new values
        // and performs the assignment.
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

    public final static Integer jdoGetadminState_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(FileSystemExportJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(FileSystemExportJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(FileSystemExportJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(FileSystemExportJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(FileSystemExportJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(FileSystemExportJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(FileSystemExportJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(FileSystemExportJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(FileSystemExportJdo objPC, String val) {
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

    public final static String jdoGetguid_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(FileSystemExportJdo objPC, String val) {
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

    public final static String jdoGetlabel_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(FileSystemExportJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(FileSystemExportJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(FileSystemExportJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(FileSystemExportJdo objPC, String val) {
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

    public final static String jdoGetname_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(FileSystemExportJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(FileSystemExportJdo objPC, String val) {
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
     * Unlike the other read accessors there is no jdoFlags shortcut, so for a managed instance the
     * state manager is always asked whether the parent reference is loaded.
     */
    public final static FileSystemServiceJdo jdoGetparentFileSystemExport_(FileSystemExportJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentFileSystemExport_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentFileSystemExport_;
        return (FileSystemServiceJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentFileSystemExport_);
    }

    public final static void jdoSetparentFileSystemExport_(FileSystemExportJdo objPC, FileSystemServiceJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentFileSystemExport_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentFileSystemExport_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentFileSystemExport_, val);
    }

    public final static String jdoGetpk_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(FileSystemExportJdo objPC, String val) {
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

    public final static int jdoGetpriority_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(FileSystemExportJdo objPC, int val) {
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

    public final static long jdoGetrunId_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(FileSystemExportJdo objPC, long val) {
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

    public final static String jdoGetsourceToken_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(FileSystemExportJdo objPC, String val) {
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

    public final static long jdoGetversion_(FileSystemExportJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 22, objPC.version_);
    }

    public final static void jdoSetversion_(FileSystemExportJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 22, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Default serialization then writes all non-transient fields; jdoStateManager, jdoFlags
        // and attrPrios_ are transient and are not written.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: this class never reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String id is converted with String.valueOf, so a null argument becomes the four-letter
	 * string null and a key is built from it.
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
        // compareJdo records the pair in refMap itself, so this put stores the same results object
        // a second time.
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
     * No other method of this class reads this value: copyJdo does not copy it and
     * getAllAttributes does not report it.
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

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(FileSystemExport obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // Delegates with updateNow false and overwrite true, so every attribute obj carries is
        // queued even where this JDO already holds a value; a model object already in
        // processedObjs is still skipped.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}

/*
 * Persistent record for a file-system content item in the topology store, holding six optional
 * file attributes (modification time, group, size, permissions, real path and owner) on top of
 * what the logical-content parent stores. Each attribute lives in a nullable wrapper field where
 * null means unset: getters then throw AttributeNotSetException and has-methods test for null.
 * persistJdo computes GUIDs for an incoming model object and finds a record by GUID, first among
 * changes already pending in a JdoUpdateMap and then in the store. It then creates, reuses, morphs
 * or replaces a record, and updateJdoByObj records the attribute changes in that map, which is
 * applied to the store only at the end. Lookup helpers match records on the URI key, and copyJdo
 * and compareJdo extend the parent's versions field by field.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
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

/**
 * The attribute fields are public and are read and written directly on other instances by copyJdo,
 * compareJdo and similarJdo, so renaming or retyping one means changing those methods as well.
 */
public class FileSystemContentJdo extends com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo implements FileSystemContent {

  private static Logger log_ = LogFactory.getLogger(FileSystemContentJdo.class);

  /**
   * Name of the model interface this record stands for, returned by getClassName in place of the
   * record's own class name.
   */
  final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.FileSystemContent";

  // FileSystemContent fields
  public Long lastModified_;
  /**
   * Like lastModified_, each attribute field stays null until set; null is how the has-methods,
   * getAllAttributes, copyJdo and compareJdo tell an unset value from a set one.
   */
  public String group_;
  /**
   * Boxed Long rather than long, so that null can mean unset; setSize always wraps the value, so
   * it can never clear the field.
   */
  public Long size_;
  public String permissions_;
  public String realFile_;
  public String owner_;

  // FileSystemContent methods

  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /** creates a jdo with the given GUID, or a newly generated one if none is given */
  public FileSystemContentJdo(Guid objGuid, TopologyActionContext ctx) {
    super();
    try {
      // A null GUID gets a freshly generated unique id; otherwise the caller's GUID is kept, which
      // lets persistJdo build a replacement or morphed record under an existing record's GUID.
      if (objGuid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else {
        setGuid(objGuid);
      }

      // version
      setPk(constructPk(getGuid(), ctx.getVersion()));
      // The primary key was just built from the GUID and the context version, so one GUID can have
      // one row per version; the version is also stored on its own.
      setVersion(ctx.getVersion());
      // Run id, priority and source IP come from the request; persistJdo later compares the stored
      // priority and run id with those of a later request to decide what to overwrite.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      // New records always start live; persistJdo flips this flag through updateMap when it
      // replaces or revives a record.
      setDeleted(false);

      // Only a session whose user is a regular user is recorded as creator; a missing session or a
      // non-regular one is recorded under the fixed system name.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else {
        setCreatedBy("system");
      }
      // The last modifier starts equal to the creator, and the time is the current wall-clock time
      // in milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

    }
    catch (Exception ex) {
      // Any failure here, including one from the context getters, is logged and swallowed, so the
      // object can come back with only some of these fields set.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Leaves the GUID, the key and every attribute unset.
   */
  public FileSystemContentJdo() {
    super();
  }

  /**
   * Time that the file was last modified.
   * @return Returns the lastModified.
   */
  public long getLastModified() throws AttributeNotSetException  {
    // Unset is signalled by an exception rather than a default of 0, so callers should check
    // hasLastModified first, as getAllAttributes does.
    if (lastModified_ == null) {
      throw new AttributeNotSetException();
    }
    return lastModified_.longValue();
  }

  /**
   * Time that the file was last modified.
   * @param lastModified The lastModified to set.
   */
  public void setLastModified(long lastModified)  {
    // Always boxes the value, so this setter cannot return the field to unset.
    lastModified_ = new Long(lastModified);
  }

  /**
   * Time that the file was last modified.
   * @return whether this instance has a value for lastModified
   */
  public boolean hasLastModified() {
    return (lastModified_ != null);
  }

  /**
   * Name of the group to which the file belongs.
   * @return Returns the group.
   */
  public String getGroup() throws AttributeNotSetException  {
    if (group_ == null) {
      throw new AttributeNotSetException();
    }
    return group_;
  }

  /**
   * Name of the group to which the file belongs.
   * @param group The group to set.
   */
  public void setGroup(String group)  {
    // Passing null returns the attribute to unset, unlike the long-valued setters.
    group_ = group;
  }

  /**
   * Name of the group to which the file belongs.
   * @return whether this instance has a value for group
   */
  public boolean hasGroup() {
    return (group_ != null);
  }

  /**
   * Size in bytes of the file.
   * @return Returns the size.
   */
  public long getSize() throws AttributeNotSetException  {
    if (size_ == null) {
      throw new AttributeNotSetException();
    }
    return size_.longValue();
  }

  /**
   * Size in bytes of the file.
   * @param size The size to set.
   */
  public void setSize(long size)  {
    size_ = new Long(size);
  }

  /**
   * Size in bytes of the file.
   * @return whether this instance has a value for size
   */
  public boolean hasSize() {
    return (size_ != null);
  }

  /**
   * Permissions on the file.
   * @return Returns the permissions.
   */
  public String getPermissions() throws AttributeNotSetException  {
    if (permissions_ == null) {
      throw new AttributeNotSetException();
    }
    return permissions_;
  }

  /**
   * Permissions on the file.
   * @param permissions The permissions to set.
   */
  public void setPermissions(String permissions)  {
    permissions_ = permissions;
  }

  /**
   * Permissions on the file.
   * @return whether this instance has a value for permissions
   */
  public boolean hasPermissions() {
    return (permissions_ != null);
  }

  /**
   * If the file is a ?real? file, then this property identifies
   * the actual path to the file.
   * @return Returns the realFile.
   */
  public String getRealFile() throws AttributeNotSetException  {
    if (realFile_ == null) {
      throw new AttributeNotSetException();
    }
    return realFile_;
  }

  /**
   * If the file is a ?real? file, then this property identifies
   * the actual path to the file.
   * @param realFile The realFile to set.
   */
  public void setRealFile(String realFile)  {
    realFile_ = realFile;
  }

  /**
   * If the file is a ?real? file, then this property identifies
   * the actual path to the file.
   * @return whether this instance has a value for realFile
   */
  public boolean hasRealFile() {
    return (realFile_ != null);
  }

  /**
   * Name of the owner of the file.
   * @return Returns the owner.
   */
  public String getOwner() throws AttributeNotSetException  {
    if (owner_ == null) {
      throw new AttributeNotSetException();
    }
    return owner_;
  }

  /**
   * Name of the owner of the file.
   * @param owner The owner to set.
   */
  public void setOwner(String owner)  {
    owner_ = owner;
  }

  /**
   * Name of the owner of the file.
   * @return whether this instance has a value for owner
   */
  public boolean hasOwner() {
    return (owner_ != null);
  }





  /**
   * Loads every record of this class at the context's version; excludeSubclass is handed on
   * unchanged to the inherited query.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(FileSystemContentJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Same as getAll, but narrowed to the current request's run id.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(FileSystemContentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Delegates to the inherited collection routine for this class at the context's version.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(FileSystemContentJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Starts from the parent's map and adds each set attribute under its property name, with long
   * values boxed; unset attributes are left out rather than mapped to null. Each attribute has its
   * own try, so a failure on one still lets the rest be added.
   */
  public Map getAllAttributes() {
    Map attributes = super.getAllAttributes();
    try {
      if(hasLastModified()) {
        attributes.put("lastModified", new Long(getLastModified()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasGroup()) {
        attributes.put("group", getGroup());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasSize()) {
        attributes.put("size", new Long(getSize()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasPermissions()) {
        attributes.put("permissions", getPermissions());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasRealFile()) {
        attributes.put("realFile", getRealFile());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasOwner()) {
        attributes.put("owner", getOwner());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return attributes;
  }

  /**
   * The display name is only the fixed path turned into text; through string concatenation a null
   * fixed path becomes the four letters null.
   */
  public String generateDisplayName() throws AttributeNotSetException  {
    String name = "";
    String fixed = "";
    fixed = "" + getFixedPath();
    name = name + fixed;
    // Ensure that the length of "name" is not more than 192 characters
    return purifyString(name, 192);
  }

  /**
   * persist the object to the jdo store and return the jdo
   */
  public static FileSystemContentJdo persistJdo(FileSystemContent obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
    // Convenience entry that uses a throwaway source-token map, so only the record is returned to
    // the caller.
    return persistJdo(obj, new HashMap(), ctx);
  }

  /**
   * persist the object to the jdo store and return the jdo
   */
  public static FileSystemContentJdo persistJdo(FileSystemContent obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException {

    // Full persist of one object graph: compute GUIDs, collect every create and change in one
    // update map, write the map, then refresh aliased GUIDs.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try {
      // computeGuidResults fills guidMap with the object's candidate GUIDs and fills
      // dependencyMap; dependencyMap is not read again here.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

      // If GUID aliasing is enabled, correlate the GUIDs computed so far
      if (Props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap);
      }
    }
    catch (Throwable ex) {
      // A failure is only logged, and guidMap, which may then still be null, is passed on as it
      // is.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // The recursive overload records work in updateMap without writing to the store; processedObjs
    // starts empty and is checked by updateJdoByObj to skip objects already handled.
    FileSystemContentJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Updates are written together only after the whole graph has been processed, which is why
    // every lookup during processing must search updateMap before the store.
    updatePersistentStore(updateMap, ctx);

    log_.debug("Updating GUIDs");
    // Aliased GUIDs are refreshed only after the store write, and only when aliasing is switched
    // on, matching the earlier correlation step.
    if (Props.getTopomgrGuidAliasing()) {
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");

    return jdo;
  }

  /**
   * persist the object to the jdo store and update the guidToJdo map
   */
  public static FileSystemContentJdo persistJdo(FileSystemContent obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException {

    ctx.getAuditLog();

    ctx.getPersistenceManager();

    // findJdo searches pending records in updateMap by top GUID, then the store by master GUID;
    // null means no record exists yet.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) {
      // A new record takes the top GUID; findJdo has already thrown if it was missing, and this
      // check repeats the test before construction.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      FileSystemContentJdo jdo = new FileSystemContentJdo(masterGuid, ctx);
      try {
        // When the object has a source token, the token maps to the record's GUID, so persistJdo2
        // callers can learn which GUID each input got; objects without one pool their GUIDs in a
        // single set under one shared key.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else {
          if (stknGuidMap.containsKey("")) {
            Set guids = (Set)stknGuidMap.get("");
            guids.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", guids);
          }
          else {
            Set guids = new HashSet();
            guids.add(masterGuid);
            stknGuidMap.put("", guids);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // The new record is registered before its attributes are filled, so any lookup by the same
      // GUID during the fill finds it in updateMap instead of creating a second record.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
      try {
        // overwrite is true for a brand-new record, so every attribute the object has gets
        // recorded.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
      }
      finally {
      }

    }
    else {
      // An existing record is entered with a no-op update so that later lookups in updateMap see
      // it even when nothing about it changes.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else {
          if (stknGuidMap.containsKey("")) {
            Set guids = (Set)stknGuidMap.get("");
            guids.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", guids);
          }
          else {
            Set guids = new HashSet();
            guids.add(existingJdo.getGuid());
            stknGuidMap.put("", guids);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Incoming values replace stored ones when the record is deleted or the request's priority
      // number is no greater than the stored one; for example, with a stored 5, a request of 3 or
      // 5 overwrites, while 7 only fills unset fields.
      boolean overwrite = existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
      if (existingJdo.getDeleted()) {
        // A deleted record that is persisted again is revived through a pending update rather than
        // by setting the field directly.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // Priority is lowered to the request's number only when that number is strictly smaller, so
      // the stored number tracks the smallest one seen; an equal number records nothing.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // Three cases by class: the record is this class or a subclass and is updated in place; it
      // is a superclass and is morphed into this class; or it is unrelated and is marked deleted,
      // with a new record of this class built under the same GUID.
      if (FileSystemContentJdo.class.isAssignableFrom(existingJdo.getClass())) {
        FileSystemContentJdo jdo = (FileSystemContentJdo)existingJdo;
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        }
        finally {
        }
        // Only the in-place case refreshes the run id here, and only when it differs from the
        // request's.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(FileSystemContentJdo.class)) {
        FileSystemContentJdo jdo;
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        try {
          // The replacement keeps the old GUID and primary key so it stands for the same row; the
          // constructor sets version and metadata from ctx.
          jdo = new FileSystemContentJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // Copying, then morphing, then applying the object's values in that order lets incoming
        // values land on top of the carried-over ones, still subject to overwrite.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        }
        finally {
        }
      }
      else {
        log_.debug("Want class FileSystemContentJdo, got "+existingJdo.getClass().getName());
        // The mismatched record is recorded as deleted before a record of this class is built
        // under the same GUID and filled from the object.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
        try {
          FileSystemContentJdo jdo = new FileSystemContentJdo(existingJdo.getGuid(), ctx);
          try {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
          }
          finally {
          }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }


    // Looks the record up again after processing, so the caller gets whichever record now holds
    // the GUID in updateMap, including a morphed or replacement one.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    // null is returned when the found record is not of this class; findJdoTest then runs only for
    // the errors it logs.
    FileSystemContentJdo objToReturn = (foundJdo instanceof FileSystemContentJdo) ? (FileSystemContentJdo)foundJdo : null;
    if (objToReturn == null || !(objToReturn instanceof FileSystemContentJdo)) {

      // refind for debugging purposes
      findJdoTest(obj, ctx, updateMap);

      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"FileSystemContentJdo"}));
    }
    return objToReturn;
  }


  /**
   * persist the object to the jdo store and return the jdo's guid map
   */
  public static Map persistJdo2(FileSystemContent obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {

    // Returns the source-token map filled during persisting rather than the record, mapping each
    // source token to the GUID it was stored under.
    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);

    return stknGuidMap;

  }

  /**
   * Returns the jdo for a given object.
   * returns null if the jdo does not exist.
   */
  public static BaseJdo getJdoByGuid(FileSystemContent obj, TopologyActionContext ctx) {
    // An object with no GUID, or with a null one, gives null rather than a query.
    try {
      if (!obj.hasGuid()|| obj.getGuid() == null) {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }

  }

  /**
   * Returns the jdo for a given object.
   * returns null if the jdo does not exist.
   */
  public static BaseJdo getJdo(FileSystemContent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // Computes the object's GUIDs afresh and loads only from the store by master GUID; updateMap
    // is not searched here.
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

    // Without a master GUID, a missing top GUID as well raises MissingKeyException; otherwise null
    // is returned.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      }
      return null;
    }

    try {
      // Errors from the store lookup are logged and turned into null.
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

  }

  /**
   * Returns the jdo for a given object.
   * returns null if the jdo does not exist.
   */
  public static BaseJdo findJdo(FileSystemContent obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // Retrieve the top GUID for the object
    Guid guid = getTopGuid(guidMap, obj);
    // Without a top GUID the object cannot be located at all, so this throws rather than returning
    // null.
    if(guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object "+obj+" with GUID "+guid);

    //iterate through the already updated jdos to try to look
    // for the jdo.  If you can find one, just return it.
    Set updatedJdos = updateMap.getJdos();
    // Linear scan over the records already pending in updateMap; the first one whose GUID equals
    // the top GUID wins.
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo updatedJdo = (BaseJdo)iter.next();
      try {
        // A pending record whose GUID is unset is logged and skipped, and the scan goes on.
        if (updatedJdo.getGuid().equals(guid)) {
          log_.debug("Found jdo "+updatedJdo+" for object "+obj+" with GUID "+guid);
          return updatedJdo;
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // Only when nothing pending matches is the store asked, and by master GUID, which may differ
    // from the top GUID used in the scan.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }

    return getJdoByGuidInternal(masterGuid, ctx);

  }

  /**
   * Returns the jdo for a given object.
   * returns null if the jdo does not exist.
   */
  public static BaseJdo findJdo(FileSystemContent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    //finds both the superclass as well as all subclasses that contain
    // a variable that is part of this classes primary key

    boolean missingKey = false;
    // Searches by this class's key first, then falls back to the parent's lookup; a missing-key
    // failure at this level is remembered and rethrown only if the parent also fails for a missing
    // key.
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    catch (MissingKeyException mkex) {
      //ignore for now, still need to search for superclass
      missingKey = true;
    }

    try{
      //try to find the superclass jdo
      return LogicalContentJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex) {
      //ignore if no missing key exception in this object
      if (missingKey) {
        // Both levels lacked their keys, so the failure names this model type.
        throw new MissingKeyException("com.seldelor.platform.model.topology.sys.FileSystemContent");
      }
    }

    // Reached only when the parent lookup threw a missing-key error while this class's key was
    // present.
    return null;
  }

  /**
   * Returns the jdo for a given object.
   * returns null if the jdo does not exist.
   */
  public static BaseJdo findSpecificJdo(FileSystemContent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    Map objKeys = null;

    try {
      Set updatedJdos = updateMap.getJdos();

      // Keys are computed once and reused for every pending record compared below.
      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo updatedJdo = (BaseJdo)iter.next();
        // Only pending records of this class are compared, using the URI key through sameJdo; the
        // store is asked only when none matches.
        if (updatedJdo instanceof FileSystemContentJdo &&
          ((FileSystemContentJdo)updatedJdo).sameJdo(obj, objKeys, ctx, updateMap)) {
          return updatedJdo;
        }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if(jdo != null) return jdo;

      return null;
    }
    finally {
      // Clears the key map on every exit path, including when getJdo throws.
      if(objKeys != null) objKeys.clear();
      objKeys = null;
    }
  }

  /**
   * Returns the jdo for a given object.
   * logs an error if a key value does not match
   * returns null if the jdo does not exist.
   */
  public static BaseJdo findJdoTest(FileSystemContent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Diagnostic variant of findJdo: same order of search, but built on sameJdoTest, which logs
    // each key mismatch.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if(jdo != null) {
      return jdo;
    }

    return LogicalContentJdo.findJdoTest(obj, ctx, updateMap);
  }

  /**
   * Returns the jdo for a given object.
   * returns null if the jdo does not exist.
   */
  public static BaseJdo findSpecificJdoTest(FileSystemContent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    //iterate through the already updated jdos to check if
    // two jdos with the same primary keys are found.
    Set updatedJdos = updateMap.getJdos();

    // Like findSpecificJdo, but each candidate is checked with sameJdoTest, so a pending record
    // with a different URI leaves an error in the log.
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo updatedJdo = (BaseJdo)iter.next();
      if (updatedJdo instanceof FileSystemContent &&
        ((FileSystemContentJdo)updatedJdo).sameJdoTest(obj, ctx, updateMap)) {
        return updatedJdo;
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if(jdo != null) return jdo;

    return null;
  }

  /**
   * Identity rests on the single URI key: when objKeys has no URI nothing matches, and the
   * record's side is read through findLatestValue with this record and updateMap rather than from
   * URI_ alone.
   */
  public boolean sameJdo(FileSystemContent obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    boolean notSame = false;

    if (!notSame) {
      if(objKeys.get("URI") != null) {
        String objVal = (String)objKeys.get("URI");
        String jdoVal = (String)findLatestValue(this, "URI", URI_, updateMap);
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

  /**
   * Unlike sameJdo, an object with no URI counts as the same; a mismatch, or a URI that cannot be
   * read, is logged with a fresh exception to capture the stack.
   */
  public boolean sameJdoTest (FileSystemContent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    boolean notSame = false;

    if (!notSame) {
      try {
        if(obj.hasURI()) {
          // Truncated to the same 192-character limit that getJdoKeys and updateJdoByObj apply, so
          // long URIs compare equal to their stored form.
          String objVal = purifyString(obj.getURI(), 192);
          String jdoVal = (String)findLatestValue(this, "URI", URI_, updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            // Log an error for critical key fields
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystemContent", jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystemContent", "URI"}), new Exception());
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

  /**
   * The map holds at most the URI key, cut to 192 characters; an object without a URI gives an
   * empty map, which sameJdo treats as no match.
   */
  public static Map getJdoKeys(FileSystemContent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    Map keys = new HashMap(13);

    try {
      if(obj.hasURI()) {
        keys.put("URI", purifyString(obj.getURI(), 192));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystemContent", "URI"}), new Exception());
    }

    return keys;
  }

  /**
   * Two records are similar only when both fixed paths are set and equal; a null argument or
   * either null path gives false.
   */
  public boolean similarJdo(FileSystemContentJdo obj) {
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;

    // check the fixed path url
    if (!notSimilar) {
      if (fixedPath_ == null || obj.fixedPath_ == null) {
        notSimilar = true;
      }
      else if (!fixedPath_.equals(obj.fixedPath_)) {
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
   * Records updates of this jdo from the values of the given object.
   */
  public void updateJdoByObj(FileSystemContent obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
    // Records one JdoPrimitiveUpdate for each attribute the object has, and only when the field is
    // unset or overwrite is true; with updateNow the field is also assigned at once, otherwise it
    // changes only when updateMap is applied.
    if (processedObjs.contains(obj)) {
      return;
    }


    try {
      // The bidi format comes from this record first, else from the request, else a fixed default;
      // it and a fixed flag value are then written onto the incoming object, so the caller's
      // object is changed.
      String bidiFormat = null;
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
      else {
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      }
      if (bidiFormat == null) {
        bidiFormat = "ILYNN";
      }
      // The request's flag is read into a local before the object's flag is overwritten; the
      // string attributes below are transformed only when the object has a bidi format and this
      // local flag is not 3.
      int bidiFlag = ctx.getRequestContext().getBidiFlag();
      obj.setBidiFormat(bidiFormat);
      obj.setBidiFlag(3);

      // The parent records its own attributes first, under the same overwrite rule.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);


      try {
        if(obj.hasLastModified()) {
          // For example, with overwrite false, a stored 100 stays and the object's 200 is ignored;
          // with the field unset, 200 is recorded.
          if(lastModified_ == null || overwrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModified", new Long(obj.getLastModified())));
          if(updateNow) lastModified_ = new Long(obj.getLastModified());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


      try {
        if(obj.hasGroup()) {
          if(group_ == null || overwrite) {
            // Strings are cut to 192 characters before any bidi transform and then recorded.
            String strVal = purifyString(obj.getGroup(), 192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf of"+"group");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "group", strVal));
            if(updateNow) group_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


      try {
        if(obj.hasSize()) {
          if(size_ == null || overwrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "size", new Long(obj.getSize())));
          if(updateNow) size_ = new Long(obj.getSize());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


      try {
        if(obj.hasPermissions()) {
          if(permissions_ == null || overwrite) {
            String strVal = purifyString(obj.getPermissions(), 192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf of"+"permissions");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "permissions", strVal));
            if(updateNow) permissions_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


      try {
        if(obj.hasRealFile()) {
          if(realFile_ == null || overwrite) {
            String strVal = purifyString(obj.getRealFile(), 192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf of"+"realFile");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "realFile", strVal));
            if(updateNow) realFile_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


      try {
        if(obj.hasOwner()) {
          if(owner_ == null || overwrite) {
            String strVal = purifyString(obj.getOwner(), 192);
            if (obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug("BiDi Transf of"+"owner");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "owner", strVal));
            if(updateNow) owner_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

    }
    catch (java.lang.Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // A MissingKeyException passes through unchanged; any other failure is logged and wrapped,
      // so callers see only that checked type.
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      }
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

    // The parent copies its part first; if the target is not of this class, only the parent's part
    // is copied.
    super.copyJdo(copyToJdo, updateMap);


    if (!(copyToJdo instanceof FileSystemContentJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    FileSystemContentJdo jdo = (FileSystemContentJdo)copyToJdo;

    try {


      // Only set attributes are copied, so a value already set on the target survives wherever
      // this record's field is null; the fields are assigned directly, not recorded in updateMap.
      if(lastModified_ != null) {
        jdo.lastModified_ = lastModified_;
      }

      if(group_ != null) {
        jdo.group_ = group_;
      }

      if(size_ != null) {
        jdo.size_ = size_;
      }

      if(permissions_ != null) {
        jdo.permissions_ = permissions_;
      }

      if(realFile_ != null) {
        jdo.realFile_ = realFile_;
      }

      if(owner_ != null) {
        jdo.owner_ = owner_;
      }


    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }

  }

  /**
   * This class holds no references of its own, so this and the other three removal and deletion
   * methods only delegate to the parent.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {

    super.removeJdoRefs(ctx);


  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException  {

    super.removeJdoRefs(ctx, removedGuidSet);


  }

  public void deleteJdoRefs(TopologyActionContext ctx) {

    super.deleteJdoRefs(ctx);


  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException  {

    super.deleteJdoRefs(ctx, removedGuidSet);


  }

  /**
   * Restoring only clears the deleted state; ctx is not used.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // A fresh map tracks the pairs of records already compared during one deep comparison.
    return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    // A pair already present in refMap returns an empty result, so cycles of references end; this
    // method does not itself add to refMap.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    FileSystemContentJdo obj = null;
    try {
      // When o is not of this class the cast fails and only the parent's results are returned.
      obj = (FileSystemContentJdo)o;
    }
    catch (Exception ex) {
      return results;
    }
    // For each attribute, both null adds nothing, one null records the pair with null on that
    // side, and both set records an entry only when they differ; for example, size 10 against 10
    // adds nothing, while 10 against 12 adds a size entry.
    if (lastModified_ != null || obj.lastModified_ != null) {
      if (lastModified_ == null) {
        results.addNestedResults("lastModified", new PrimitiveCompareResults(null, obj.lastModified_));
      }
      else if (obj.lastModified_ == null) {
        results.addNestedResults("lastModified", new PrimitiveCompareResults(lastModified_, null));
      }
      else if (!lastModified_.equals(obj.lastModified_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo - Diff = " + "lastModified");
        results.addNestedResults("lastModified", new PrimitiveCompareResults(lastModified_, obj.lastModified_));
      }
    }
    if (group_ != null || obj.group_ != null) {
      if (group_ == null) {
        results.addNestedResults("group", new PrimitiveCompareResults(null, obj.group_));
      }
      else if (obj.group_ == null) {
        results.addNestedResults("group", new PrimitiveCompareResults(group_, null));
      }
      else if (!group_.equals(obj.group_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo - Diff = " + "group");
        results.addNestedResults("group", new PrimitiveCompareResults(group_, obj.group_));
      }
    }
    if (size_ != null || obj.size_ != null) {
      if (size_ == null) {
        results.addNestedResults("size", new PrimitiveCompareResults(null, obj.size_));
      }
      else if (obj.size_ == null) {
        results.addNestedResults("size", new PrimitiveCompareResults(size_, null));
      }
      else if (!size_.equals(obj.size_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo - Diff = " + "size");
        results.addNestedResults("size", new PrimitiveCompareResults(size_, obj.size_));
      }
    }
    if (permissions_ != null || obj.permissions_ != null) {
      if (permissions_ == null) {
        results.addNestedResults("permissions", new PrimitiveCompareResults(null, obj.permissions_));
      }
      else if (obj.permissions_ == null) {
        results.addNestedResults("permissions", new PrimitiveCompareResults(permissions_, null));
      }
      else if (!permissions_.equals(obj.permissions_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo - Diff = " + "permissions");
        results.addNestedResults("permissions", new PrimitiveCompareResults(permissions_, obj.permissions_));
      }
    }
    if (realFile_ != null || obj.realFile_ != null) {
      if (realFile_ == null) {
        results.addNestedResults("realFile", new PrimitiveCompareResults(null, obj.realFile_));
      }
      else if (obj.realFile_ == null) {
        results.addNestedResults("realFile", new PrimitiveCompareResults(realFile_, null));
      }
      else if (!realFile_.equals(obj.realFile_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo - Diff = " + "realFile");
        results.addNestedResults("realFile", new PrimitiveCompareResults(realFile_, obj.realFile_));
      }
    }
    if (owner_ != null || obj.owner_ != null) {
      if (owner_ == null) {
        results.addNestedResults("owner", new PrimitiveCompareResults(null, obj.owner_));
      }
      else if (obj.owner_ == null) {
        results.addNestedResults("owner", new PrimitiveCompareResults(owner_, null));
      }
      else if (!owner_.equals(obj.owner_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo - Diff = " + "owner");
        results.addNestedResults("owner", new PrimitiveCompareResults(owner_, obj.owner_));
      }
    }
    return results;
  }

  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // True when the store has a row with this record's GUID at any version other than 0.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(guid_);

    return (runQuerySingle(filter, paramDecl, paramList, FileSystemContentJdo.class, ctx.getPersistenceManager(), true) != null);
  }
}

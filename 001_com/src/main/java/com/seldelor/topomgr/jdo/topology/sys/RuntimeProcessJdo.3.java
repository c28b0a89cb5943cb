package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistence class for RuntimeProcess. The static helpers find an existing row by GUID within the
 * context's version, or create a new JDO, and queue every change in a JdoUpdateMap before anything
 * is written.
 */
public class RuntimeProcessJdo extends BaseJdo implements PersistenceCapable, RuntimeProcess {
  private static Logger log_;

  /**
   * Builds "<parent display name>:<command>" and truncates it to 192 characters with purifyString.
   * For example, parent "host1" and command "java" give "host1:java". If the parent or the command
   * is missing or empty, naming rule 0 is used instead. If that also yields nothing,
   * AttributeNotSetException is thrown.
   */
  @Override
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;
    //
    // process attribute "parent"
    //
    if (hasParent()) {
      // for non-primitive attribute
      str+= (((BaseJdo)getParent()).generateDisplayName());
    }
    else {
      attrNotSet = true;
    }
    // An empty parent display name is treated the same as no parent.
    if (attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute parent not set");
      name = generateDisplayNameWithNamingRule0();
      if (name != null && !name.equals("")) {
        return purifyString(name, 192);
      }
      else {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    else {
      name+= str;
    }
    //
    // process attribute "command"
    //
    disabled = false;
    // str is reassigned here rather than appended, so the parent name is not repeated in the
    // command part.
    if (hasCommand()) {
      // for string attribute
      str = "" + getCommand();
    }
    else {
      attrNotSet = true;
    }
    if (attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute command not set");
      name = generateDisplayNameWithNamingRule0();
    if (name != null && !name.equals("")) {
      return purifyString(name, 192);
    }
    else {
      log_.debug("name is null or empty str.  throw AttributeNotSetException");
      throw new AttributeNotSetException("DisplayName cannot be generated.");
    }
    }
    else {
      name+= (":" + str);
    }
    return purifyString(name, 192);
   }

  /**
   * Naming rule 0 builds "<parent display name>:<PID>", for example "host1:4711". The result is
   * not truncated here; generateDisplayName truncates whatever it returns. If the parent or the
   * PID is unset or empty, the result of rule 1 is returned unchanged.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    //
    // process attribute "parent"
    //
    disabled = false;
    // for non-primitive attribute
    if (hasParent()) {
      str+= (((BaseJdo)getParent()).generateDisplayName());
    }
    else {
      attrNotSet = true;
    }
    // disabled is always false in this method, so only the else-if and else branches can take
    // effect.
    if (disabled && !disabledExist) {
      // attribute is disabled && is not set
      log_.debug("attribute parent is disabled and not set");
    }
    else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute parent not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    else {
      name+= str;
    }
    //
    // process attribute "PID"
    //
    disabled = false;
    //
    if (hasPID()) {
      str = "" + getPID();
    }
    else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      // attribute is disabled && is not set
      log_.debug("attribute PID is disabled and not set");
    }
    else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute PID not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    else {
      name+= (":" + str);
    }
    return name;
  }

  /**
   * Naming rule 1 is the managedSystemName alone. When that is unset or empty it returns "", which
   * makes generateDisplayName throw AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    //
    // process attribute "managedSystemName"
    //
    disabled = false;
    //
    if (hasManagedSystemName()) {
      str+= ((getManagedSystemName()));
    }
    else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      // attribute is disabled && is not set
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute managedSystemName not set or null value");
      // do nothing, for default generateDisplayName
      log_.info("unexpected error: cannot generate displayName");
    }
    else {
      name+= str;
    }
    return name;
  }

  /**
   * Starts with an empty source-token map, so only this object tree fills it.
   */
  @SuppressWarnings("unchecked")
  public static RuntimeProcessJdo persistJdo(RuntimeProcess obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.RuntimeProcess, TopologyActionContext)");
    RuntimeProcessJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.RuntimeProcess, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Top-level persist. The order is: compute GUID results, optionally merge duplicate masters,
   * optionally correlate aliases, build all updates recursively, write them with
   * updatePersistentStore, and finally update the GUID alias rows. Any error in the GUID, merge
   * and correlation block is logged and not rethrown.
   */
  @SuppressWarnings("unchecked")
  public static RuntimeProcessJdo persistJdo(RuntimeProcess obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.RuntimeProcess, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // setup data structure for object traversal
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // generate GuidResult list
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // the merge is done while still in "update" mode, ie
      // the object tree in memory has not yet been written to the db (updatePersistentStore).
      if (props.getReconciliationEnhancementsEnabled()) {
        if (props.getReconciliationMergeEnabled()) {
          List masterGuids = getGuidMasters(obj, guidMap);
          // more than one master guid exists, so we have a merge situation:
          if (masterGuids != null && masterGuids.size() > 1) {
            ArrayList masterJdos = new ArrayList();
            for (int i = 0; i < masterGuids.size(); i++) {
              Guid aMasterGuid = (Guid)masterGuids.get(i);
              masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
            }
            // The durable master is removed from the list so it is never merged into itself.
            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            masterJdos.remove(durableJdo);

            // move the durable master guid to the front of the GuidResult's list of guids:
            GuidResult gResult = getGuidResult(guidMap, obj);
            List guids = gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();
            guids.remove(durableGuid);
            // The durable master's GUID is moved to the front of this object's GUID list, ahead of
            // the other masters.
            guids.add(0, durableGuid);

            // loop through the other master jdos, and merge each into the durable one
            for (int i = 0; i < masterJdos.size(); i++) {
              BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
              if (transientJdo != null) {
                // Merges are only queued in updateMap. Nothing reaches the store until
                // updatePersistentStore runs below.
                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
              }
            }
          }
        }
      }

      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }

    } catch (Throwable ex) {
      // ignore
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    RuntimeProcessJdo jdo = persistJdo(obj,
                                       guidMap,
                                       ctx,
                                       new HashSet(),
                                       updateMap,
                                       stknGuidMap);

    // The store is written before the GUID alias rows are updated.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    // update GUIDs
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // The connection comes from the Kodo persistence manager and is closed in the finally block
      // even if updateGuids fails.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
      }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.RuntimeProcess, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Recursive worker. processedObjs and updateMap are shared across the whole object tree. The
   * parent is persisted first so it is already in updateMap when this object is handled. A missing
   * parent attribute is only logged, but a GuidExistsException is rethrown.
   */
  @SuppressWarnings("unchecked")
  public static RuntimeProcessJdo persistJdo(RuntimeProcess obj,
                                              List guidMap,
                                              TopologyActionContext ctx,
                                              Set processedObjs,
                            JdoUpdateMap updateMap, Map stknGuidMap )
    throws AccessException, MissingKeyException, GuidExistsException {
    String attrPriosFromDb = null;
    // persist the parent before the object itself
    try {
      if (obj.hasParent())
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    // The object to save does not exist - create new JDO
    if (existingJdo == null) {
      // A new JDO is keyed by the top GUID. Without one the object has no key and
      // MissingKeyException is thrown.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      }
      RuntimeProcessJdo jdo = new RuntimeProcessJdo(masterGuid, ctx);
      // ensure that sourcetoken guid map is populated, even if no updates made (because object up to date)
      try {
        // stknGuidMap holds two kinds of entry. A source token maps to one Guid. The "" key maps
        // to a Set of the Guids of all objects that have no source token.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          // no sourcetoken
          // this case uses the empty string as a special key to store the multiple
          // null set objects
          if (stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
            s.add(masterGuid);;
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else {
            // map does not yet contain an entry
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        }
      } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);  }
      // The JDO is registered in updateMap before its attributes are updated. A findJdo for the
      // same GUID during the update then returns this instance from updateMap instead of creating
      // another.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try {
        jdo.updateJdoByObj(obj,
                           guidMap,
                           ctx,
                           processedObjs,
                           updateMap,
                           stknGuidMap,
                           attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    // The object to save exists
    else {
      // The existing JDO is registered without changes so lookups in this transaction find it in
      // updateMap.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // Stored attribute priorities are handed on to updateJdoByObj.
      if(existingJdo != null && existingJdo.hasAttrPrios()) {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if(attrPriosFromDb != null)
        {
          log_.debug("Prioritization: attrPriosFromDb is: " +
              attrPriosFromDb);
        }
      }
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          // no sourcetoken
          if (stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else {
            // map does not yet contain an entry
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
        }
      } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
      // undo delete
      if (existingJdo.getDeleted()) {
        // A record marked deleted that is seen again is undeleted.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // take over the request's priority when it is lower, before the attributes are updated
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // Update by object.
      if (RuntimeProcessJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ((RuntimeProcessJdo)existingJdo).updateJdoByObj(obj,
                                           guidMap,
                                           ctx,
                                           processedObjs,
                                           updateMap,
                                           stknGuidMap,
                                           attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                             "runId",
                                                             new Long(ctx.getRequestContext().getRunId())));
        }
      }
      // morph
      else if (existingJdo.getClass().isAssignableFrom(RuntimeProcessJdo.class)) {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        RuntimeProcessJdo jdo;
        try {
          jdo = new RuntimeProcessJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      // the existing JDO has an unrelated class
      else {
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
				  		      new Object[] {existingJdo.getGuid().toString(), "RuntimeProcessJdo", existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // The object was created or updated; look it up again to check its class
    RuntimeProcessJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // Looks up the object again, normally from updateMap, to confirm it is a RuntimeProcessJdo.
      // A ClassCastException is turned into a GuidExistsException.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (RuntimeProcessJdo)bjdo;
     } catch (ClassCastException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
       try {
         bjdo.getGuid();
         throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
       } catch (AttributeNotSetException iex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); }
       catch (GuidExistsException iex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
         throw iex;
       }
     }

     // The caller receives null in this case. The condition is only logged.
     if (objToReturn == null || (!(objToReturn instanceof RuntimeProcessJdo))) {
       findJdoTest(obj, ctx, updateMap);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "RuntimeProcessJdo" }));
     }
    return objToReturn;
  }

  /**
   * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
   */
  @SuppressWarnings("unchecked")
  public static RuntimeProcessJdo persistJdo3(RuntimeProcess obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.RuntimeProcess, TopologyActionContext, Map");
    RuntimeProcessJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.RuntimeProcess, TopologyActionContext, Map");
    return returnValue;
  }

  public static BaseJdo getJdoByGuid(RuntimeProcess obj, TopologyActionContext ctx) {
    try {
      if (obj.hasGuid() == false || obj.getGuid() == null)
        return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  /**
   * Computes GUIDs independently of any persist call. If there is no master GUID but there is a
   * top GUID, the object is simply not stored yet and null is returned. If there is no top GUID at
   * all, MissingKeyException is thrown.
   */
  public static BaseJdo getJdo(RuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null)
        throw new MissingKeyException();
      return null;
    }
    else {
      try {
        return getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }
    }
  }


  /**
   * An alias GUID is resolved to its master through GuidAliasing before the query. Any failure
   * returns null.
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    Connection conn = null;
    try {
      conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo not found : " + guid);
        return null;
      }
      else {
        return getJdoByGuidInternal(master, ctx);
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    } finally {
      try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
    }
  }

  /**
   * The query matches the GUID string as parameter param1 and the context version as a literal.
   * For example, version 3 gives "guid_ == param1 && version_ == 3". Any exception returns null.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    try {
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      // generate parameter string
      String paramDecl = "java.lang.String " + "param1";
      BaseJdo result = runQuerySingle(filter,
                                      paramDecl,
                                      paramList,
                                      RuntimeProcessJdo.class,
                                      ctx.getPersistenceManager());
      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.sys.RuntimeProcess found : " + guid);
        return result;
      }
      else {
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo not found - " + filter);
        return null;
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }

    /**
     * Looks in updateMap first by top GUID, matching a JDO of any class, and then in the database
     * by master GUID. A missing top GUID throws MissingKeyException; a missing master GUID returns
     * null.
     */
    public static BaseJdo findJdo(RuntimeProcess obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // first look in updateMap - this may contain a transient JDO with the same key
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
    }

    // look for master object in db
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
   }

  /**
   * Lookup by key attributes rather than GUID. A MissingKeyException is rethrown with the model
   * class name as its message.
   */
  public static BaseJdo findJdo(RuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
          return jdo;
      }
    } catch (MissingKeyException mkex) { missingKey = true; }
    if (missingKey) {
      throw new MissingKeyException("com.seldelor.platform.model.topology.sys.RuntimeProcess");
    }
    return null;
  }

  /**
   * updateMap is checked before the database, so JDOs queued in this transaction win. objKeys is
   * cleared in the finally block whether or not a match is found.
   */
  public static BaseJdo findSpecificJdo(RuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    Map objKeys = null;    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      // check updateMap first to see if jdo has been added to same-txn cache
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
          BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof RuntimeProcessJdo &&
            ((RuntimeProcessJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
          return j;
      }
      //no jdo found so far, now check db
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
      return null;
    }  finally  {
        if(objKeys != null) {
               objKeys.clear();
               objKeys = null;
        }
   }
  }

  public static BaseJdo findJdoTest(RuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
          return jdo;
      }
      return null;
  }

  /**
   * Same search order as findSpecificJdo, but it matches with sameJdoTest and computes no key map.
   */
  public static BaseJdo findSpecificJdoTest(RuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
      Set updatedJdos = updateMap.getJdos();
      // check updateMap first to see if jdo has been added to same-txn cache
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
          BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof RuntimeProcess &&
            ((RuntimeProcessJdo)j).sameJdoTest(obj, ctx, updateMap))
          return j;
      }
      //no jdo found so far, now check db
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
      return null;
  }

}

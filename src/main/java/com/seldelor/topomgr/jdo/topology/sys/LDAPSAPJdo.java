/*
 * Persists an LDAP service access point model object as a JDO-managed record that adds three
 * nullable fields (LDAP version, thread count and total connections) to what ServiceAccessPointJdo
 * already stores. Callers enter through persistJdo(obj, ctx). It computes GUID results for the
 * object, may merge several matching master records and correlate aliased GUIDs, then finds or
 * creates the record and queues attribute writes in one JdoUpdateMap, which is flushed after all
 * changes are collected. Lookups search the update map before the persistence manager, so records
 * touched earlier in the same cycle are reused; matching in the update map compares only the
 * bindAddress reference. The static jdoGet/jdoSet accessors send every field read and write
 * through the JDO state manager once an instance is managed, and the compare, copy and
 * display-name methods read the fields the same way.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.LDAPSAP;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Each instance mirrors one LDAPSAP model object. The three public fields below hold the values
 * behind the getters, and code reads and writes them through the static jdoGet/jdoSet accessors so
 * that a managed instance's state manager sees every access.
 */
public class LDAPSAPJdo extends com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo implements PersistenceCapable, LDAPSAP{
  /**
   * Appended to the update map's class-name list in updateJdoByObj, where that list is passed to
   * each prioritization check.
   */
  static final String  OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.LDAPSAP";
  /**
   * Null means the attribute was never set: getLDAPVersion then throws AttributeNotSetException,
   * hasLDAPVersion returns false and getAllAttributes leaves the key out.
   */
  public String LDAPVersion_;
  /**
   * Boxed so that null can mean unset; getThreads unboxes it and throws AttributeNotSetException
   * while it is null.
   */
  public Integer threads_;
  /**
   * Same null-means-unset rule as threads_, read through getTotalConnections.
   */
  public Integer totalConnections_;
    /**
     * Cached Class objects filled on first use by class$ and then reused: the String and Integer
     * ones for the field-type table, this class and its parent for registration in the static
     * block.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$ServiceAccessPointJdo;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$LDAPSAPJdo;

  /**
   * Builds a new record for the context's version. A null guid gets a freshly generated one, the
   * key combines guid and version, run id and priority come from the request context, and the
   * deleted flag starts false. Any exception is printed and logged instead of thrown, so a failure
   * partway leaves the later fields unset and still reaches the caller as a constructed object.
   */
  public LDAPSAPJdo(Guid guid, TopologyActionContext ctx) {
    try {
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      // The guid has to be set first because the primary key is built from getGuid() together with
      // the version.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // The creator is the session user only for a regular user; a missing session context or a
      // non-regular user records "system".
      if (ctx.getSessionContext() != null &&
          ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // The creator also becomes the first modifier, stamped with the current time in
      // milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(com.ibm.cdb.topomgr.messages.
                 TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * No-argument form used by jdoNewInstance and by the static registration below; it sets no guid,
   * key, version or audit fields.
   */
  public LDAPSAPJdo() {
    setAttrPrioCache();
  }

  public String getClassName() {
    return "com.seldelor.platform.model.topology.sys.LDAPSAP";
  }

  /**
   * Reads through jdoGetLDAPVersion_, so a managed instance gets the value via its state manager;
   * a null value is reported as AttributeNotSetException instead of being returned.
   */
  public String getLDAPVersion() throws AttributeNotSetException {
    if (jdoGetLDAPVersion_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetLDAPVersion_(this);
  }

  /**
   * Goes through jdoSetLDAPVersion_ so a managed instance reports the change to its state manager
   * instead of assigning the field directly.
   */
  public void setLDAPVersion(String value) {
    jdoSetLDAPVersion_(this, (String) value);
  }

  public boolean hasLDAPVersion() {
    return jdoGetLDAPVersion_(this) != null;
  }

  /**
   * Same null rule as getLDAPVersion; the stored Integer is unboxed to int only after the null
   * check passes.
   */
  public int getThreads() throws AttributeNotSetException {
    if (jdoGetthreads_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetthreads_(this).intValue();
  }

  /**
   * Stores a boxed copy of the int; there is no setter path here that clears the value back to
   * null.
   */
  public void setThreads(int value) {
    jdoSetthreads_(this, new Integer((int) value));
  }

  public boolean hasThreads() {
    return jdoGetthreads_(this) != null;
  }

  public int getTotalConnections() throws AttributeNotSetException {
    if (jdoGettotalConnections_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGettotalConnections_(this).intValue();
  }

  public void setTotalConnections(int value) {
    jdoSettotalConnections_(this, new Integer((int) value));
  }

  public boolean hasTotalConnections() {
    return jdoGettotalConnections_(this) != null;
  }

  /**
   * Delegates to the inherited query with this class and the context's version; excludeSubclass is
   * passed through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean
                                  excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(LDAPSAPJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Same as getAll but also restricts by the request context's run id.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean
                                           excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(LDAPSAPJdo.class, ctx.getVersion(),
                           ctx.getRequestContext().getRunId(), excludeSubclass,
                           pm);
  }

  /**
   * Delegates the inherited gcJdo for this class at the context's version.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(LDAPSAPJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Extends the parent's attribute map with this class's three attributes, keyed by the model
   * names without the trailing underscore. Unset attributes are left out rather than mapped to
   * null; for example threads set to 8 with the other two unset adds only "threads" mapped to 8. A
   * failed read is logged and that attribute skipped, so the method never throws.
   */
  public Map getAllAttributes() {
    Map attributes = super.getAllAttributes();
    try {
      if (hasLDAPVersion()) {
        attributes.put("LDAPVersion", getLDAPVersion());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasThreads()) {
        attributes.put("threads", new Integer(getThreads()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasTotalConnections()) {
        attributes.put("totalConnections", new Integer(getTotalConnections()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return attributes;
  }

    /**
     * The display name is the bind address's own display name. Without a bind address, or when its
     * name is null or empty, the naming-rule helper is tried, and an empty result there throws
     * AttributeNotSetException. Either way the chosen name goes through purifyString with the 192
     * limit before it is returned.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = "";
        String bindAddressName = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;
            disabled = false;

        if (hasBindAddress()) {
            bindAddressName = "" + ((BaseJdo) getBindAddress()).generateDisplayName();
        } else
            attrNotSet = true;

        // fall back to the naming rule when the bind address gives no name
        if (attrNotSet || bindAddressName == null ||
            bindAddressName.equals("")) {
            log_.debug("attribute bindAddress not set");

            name = generateDisplayNameWithNamingRule0();

            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException(
                        "DisplayName cannot be generated.");
            }

        } else {
            name += bindAddressName;
        }


        return purifyString(name, 192);
    }

    /**
     * Repeats the bind-address lookup on its own and returns that display name, or an empty string
     * after logging when there is none, which makes generateDisplayName throw. With disabled set
     * to false here the first branch is not taken, so the choice is between the logging branch and
     * appending the bind-address name.
     */
    private String generateDisplayNameWithNamingRule0() throws
            AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String bindAddressName = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        boolean disabledExist = false;
        disabled = false;
        if (hasBindAddress()) {
            bindAddressName = "" +
                              ((BaseJdo) getBindAddress()).generateDisplayName();
        } else
            attrNotSet = true;

        if (disabled && disabledExist == false) {
            log_.debug("attribute bindAddress is disabled and not set");
        } else if ( (disabled && disabledExist == true) ||
                   (attrNotSet || bindAddressName == null ||
                    bindAddressName.equals(""))) {
            log_.debug("attribute bindAddress not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += bindAddressName;
        }

        return name;
    }

  /**
   * Starts a fresh source-token map for this call only; callers that need the token-to-GUID
   * entries afterwards pass their own map to the three-argument overload.
   */
  public static LDAPSAPJdo persistJdo(LDAPSAP obj, TopologyActionContext ctx) throws AccessException,
      MissingKeyException, GuidExistsException {
    log_.debug(
        "ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.LDAPSAP, TopologyActionContext)");
    LDAPSAPJdo returnValue = null;
    java.util.Map stknGuidMap = new java.util.HashMap();
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug(
        "EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.LDAPSAP, TopologyActionContext)");
    return returnValue;
  }

 /**
  * Runs one whole persist cycle. It computes GUID results, may merge master records and correlate
  * aliases, finds or creates the record and queues its updates, flushes the update map, and then
  * rewrites aliased GUIDs over a raw connection. The one JdoUpdateMap built here collects both
  * merge updates and attribute updates, so updatePersistentStore writes them together.
  */
 public static LDAPSAPJdo persistJdo(LDAPSAP obj, Map stknGuidMap,
                             TopologyActionContext ctx) throws AccessException,
     MissingKeyException, GuidExistsException {
   log_.debug(
       "ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.LDAPSAP, Map, TopologyActionContext)");

   NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
   // Filled by computeGuidResults; 13 is only its initial capacity.
   HashMap dependencyMap = new HashMap(13);
   List guidMap = null;
   JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();

   try {
       // Any failure in guid computation, merging or correlation is logged and reported as
       // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
       guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

       // Merging runs only when both reconciliation flags are on and more than one master GUID
       // matches the object; with zero or one master the GUID list is left as computed.
       if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
       {
           List masterGuids = getGuidMasters(obj, guidMap);

           if((masterGuids != null) && (masterGuids.size() > 1))
           {
               //pick a master
               //merge other information
               ArrayList masterJdos = new ArrayList();
               // Loads one record per master GUID in the same order; null entries are skipped by
               // the merge loop below.
               for(int i = 0; i < masterGuids.size(); i++)
               {
                    Guid aMasterGuid = (Guid)masterGuids.get(i);
                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
               }

               // When no durable master is chosen, the whole merge step is skipped and guidMap
               // keeps its computed order.
               BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
               if(durableJdo != null) {

               //Remove durable jdo from list, all other masterJdo's are transient ones.
               masterJdos.remove(durableJdo);

               //Calculate what GUID we should update.
               GuidResult gResult = getGuidResult(guidMap, obj);
               List guids = gResult.getGuidList();
               // Removing and then inserting at index 0 keeps the durable GUID in the list exactly
               // once, at the front; for example [g2, g1, g3] with durable g1 becomes [g1, g2,
               // g3].
               Guid durableGuid = durableJdo.getGuid();

               //List should have top level GUID as first entry
               //and make sure the master GUID is always included.
               guids.remove(durableGuid);
               guids.add(0, durableGuid);


               //Merge attributes directly into durable jdo.
               for(int i = 0; i < masterJdos.size(); i++)
               {
                  BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                  if(transientJdo != null)
                  {
                     // Each remaining master is merged into the durable record with updateMap as
                     // the target, the same map that receives the attribute updates below.
                     MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                  }
               }
               }
           }
       }

       if(props.getTopomgrGuidAliasing()) {
           //Look for and handle any GUIDs that are aliased to others.
           correlateGuids(guidMap, ctx.getVersion());
       }
   } catch (Throwable ex) {
       log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                  getString("Jdo.E.4"), ex);
       // The original cause goes only to the log; the thrown exception carries just the localized
       // message.
       throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
   }

   // Shared by the nested update calls; updateJdoByObj returns at once for any model object
   // already in this set.
   Set processedObjs = new HashSet();

   // Must run after guidMap is final, since finding the record and choosing a GUID for a new one
   // both read it.
   LDAPSAPJdo jdo = persistJdo(obj, guidMap, ctx, processedObjs,
                                       updateMap, stknGuidMap);

   // Flushes the updates queued by merging and by the nested persistJdo, passing the source-token
   // map along.
   updatePersistentStore(updateMap, ctx, stknGuidMap);

   log_.debug("Updating GUIDs");

   // Aliased GUIDs are rewritten only after the store update. The connection comes from the Kodo
   // persistence manager and is closed in finally, and a failure to close is logged instead of
   // thrown.
   if(props.getTopomgrGuidAliasing()) {
       Connection conn = (Connection)
                                  ((KodoPersistenceManager) ctx.
           getPersistenceManager()).getConnection();
       try {
           updateGuids(guidMap, conn);
       } finally {
           try {conn.close();} catch(Exception ex) {log_.error("Unexpected error", ex);}
       }
   }
   log_.debug("Updating GUIDs - done");

   log_.debug(
       "EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.LDAPSAP, Map, TopologyActionContext)");
   return jdo;
}

  /**
   * Finds the existing record for obj or creates one under the top GUID, records obj's source
   * token against the chosen GUID, registers the record in updateMap and copies obj's attributes
   * onto it. An existing record of a superclass type is replaced by a new LDAPSAPJdo with the same
   * guid and key, while one of an unrelated type is only logged. The returned record comes from a
   * second findJdo call, so it reflects what the update map holds after these steps.
   */
  public static LDAPSAPJdo persistJdo(LDAPSAP obj,
                                              List guidMap,
                                              TopologyActionContext ctx,
                                              Set processedObjs,
                                              JdoUpdateMap updateMap,
                                              Map stknGuidMap) throws
      AccessException, MissingKeyException, GuidExistsException {
    // Stays null for a new record; for an existing one it holds the stored attribute priorities
    // passed down to updateJdoByObj.
    String attrPriosFromDb = null;

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // Throws MissingKeyException when guidMap yields no top GUID, so the branches below always
    // have one to work with.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) {
      // A new record takes the top GUID from guidMap; without one nothing can be keyed and
      // persisting stops with MissingKeyException.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
            new Object[] {
            obj}));
        throw new MissingKeyException();
      }
      LDAPSAPJdo jdo = new LDAPSAPJdo(masterGuid, ctx);
      //
      // Persist Derived Attribute
      //
      try {
        // Objects with a source token map that token to one GUID; objects without one collect
        // their GUIDs in a set under the empty-string key. For example two tokenless objects with
        // GUIDs g1 and g2 leave that key mapped to {g1, g2}, so the map mixes Guid and Set values.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
            if(stknGuidMap.containsKey("")) {
                Set s = (Set)stknGuidMap.get("");
                s.add(masterGuid);
                stknGuidMap.remove("");
                stknGuidMap.put("",s);
            }
            else {
                Set s = new HashSet();
                s.add(masterGuid);
                stknGuidMap.put("",s);
            }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // The new record is registered before updateJdoByObj runs, so the findJdo call at the end of
      // this method finds it by guid in updateMap.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                 masterGuid);
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                           stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }

    } else {
      // A no-op entry registers the existing record in updateMap, so later findJdo calls in this
      // cycle find it there without another store lookup.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        //
     //get attr prio from database
      if ((existingJdo != null) && (existingJdo.hasAttrPrios())){
        attrPriosFromDb = existingJdo.getAttrPrios();

        if (attrPriosFromDb != null){
              log_.debug("Prioritization: attrPriosFromDb is: " +
                        attrPriosFromDb);
        }
      }
      //
      // Persist Derived Attribute
      //
        try {
            if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            } else {
                if (stknGuidMap.containsKey("")) {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            }
        }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // A matched record that was marked deleted is revived by queuing deleted = false.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo,
                      new JdoPrimitiveUpdate(existingJdo, "deleted",
                                             new Boolean(false)));
      }
      // Priority only moves to a smaller number: a request priority of 2 against a stored 5 queues
      // an update to 2, while 7 against 5 leaves the record unchanged.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo,
                      new JdoPrimitiveUpdate(existingJdo, "priority",
                                             new Integer(ctx.
            getRequestContext().getPriority())));
      }
      // Three cases by type: an LDAPSAPJdo or subclass record is updated in place; a record of a
      // superclass is morphed into a new LDAPSAPJdo; any other type keeps only the revive and
      // priority updates above and an error is logged.
      if (LDAPSAPJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ( (LDAPSAPJdo) existingJdo).updateJdoByObj(obj, guidMap,
              ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        // The run id is refreshed only on this in-place path; a morphed record gets the current
        // run id from its constructor.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
              new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom(LDAPSAPJdo.class)) {
        log_.debug("Need to morph - Object exists with super class " +
                   existingJdo.getClass());
        LDAPSAPJdo jdo;
        try {
          // The new record reuses the old guid, and setPk then replaces the key the constructor
          // built with the old record's key.
          jdo = new LDAPSAPJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // The old record's values are copied across and the morph queued first, so updateJdoByObj
        // then changes only what obj supplies.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                             stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      } else {
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
              new Object[] {
              existingJdo.getGuid().toString(), "LDAPSAPJdo",
              existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // The cast fails when findJdo returns a record of another type, as in the unrelated-type
    // branch above, and that failure is reported as GuidExistsException.
    LDAPSAPJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (LDAPSAPJdo) bjdo;
    }
    catch(ClassCastException ex)
    {
      log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try
      {
          bjdo.getGuid();

          throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch(AttributeNotSetException iex)
      {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch(GuidExistsException iex)
      {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
          throw iex;
      }
    }

    // When no LDAPSAPJdo was found, findJdoTest repeats the lookup through sameJdoTest, which logs
    // each bindAddress mismatch, before null is returned.
    if ( (objToReturn == null) ||
        ! (objToReturn instanceof LDAPSAPJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
          new Object[] { "LDAPSAPJdo"
          }));
    }
    return objToReturn;
  }

    /**
     * Same as the three-argument persistJdo with the context and token map in the other order.
     */
    public static LDAPSAPJdo persistJdo3(LDAPSAP obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException,
                                MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.LDAPSAP, TopologyActionContext, Map");
        LDAPSAPJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.LDAPSAP, TopologyActionContext, Map");
        return returnValue;
    }

  /**
   * Looks up only by the model object's own GUID, without computing GUID results; it returns null
   * when obj has no GUID or reading it fails.
   */
  public static BaseJdo getJdoByGuid(LDAPSAP obj,
                                     TopologyActionContext ctx) {
    try {
      if ( (obj.hasGuid() == true) && (obj.getGuid() != null)) {
        return getJdoByGuid(obj.getGuid(), ctx);
      } else {
        return null;
      }
    }catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  /**
   * Computes GUID results afresh and loads the record for the master GUID. It returns null when
   * computation or loading fails, or when there is no master GUID but a top GUID exists; only when
   * both are missing does it throw MissingKeyException.
   */
  public static BaseJdo getJdo(LDAPSAP obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap

                               ) throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                 getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null) {

      if(getTopGuid(guidMap, obj) == null)
      {
          throw new MissingKeyException();
      }

      return null;
    }

    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                 getString("Jdo.E.4"), ex);
      return null;
    }
  }


  /**
   * First scans records already in updateMap for one whose guid equals the top GUID, so records
   * created or touched earlier in this cycle are found before the store. Otherwise it loads by the
   * master GUID and returns null when there is none. A record whose guid cannot be read is logged
   * and skipped.
   */
  public static BaseJdo findJdo(LDAPSAP obj, List guidMap,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap) throws MissingKeyException {
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                 getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }

      log_.debug("Looking for object " + obj + " with GUID " + guid);
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext()) {
	BaseJdo j = (BaseJdo)iter.next();
	try {
	  if (j.getGuid().equals(guid))  {
            log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
	    return j;
	  }
	}
	catch(AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	}
      }

      Guid masterGuid = getMasterGuid(guidMap, obj);

      if (masterGuid == null)
          return null;
      else
          return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Tries the bindAddress match for this class first, then the parent class's lookup.
   * MissingKeyException escapes only when both lookups throw it; if just one throws, the result is
   * the other lookup's answer or null.
   */
  public static BaseJdo findJdo(LDAPSAP obj,
                                TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
                                  boolean missingKey = false;

    try {
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

        if (jdo != null)
          return jdo;
    } catch(MissingKeyException mkex) {
        missingKey = true;
    }

    try {
        return ServiceAccessPointJdo.findJdo(obj, ctx, updateMap);
    } catch(MissingKeyException mkex) {
        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.sys.LDAPSAP");
        }

        return null;
    }
  }

  /**
   * Resolves obj's keys once, compares them with each LDAPSAPJdo in updateMap through sameJdo,
   * then falls back to getJdo, which can throw MissingKeyException. The key map is cleared in
   * finally whatever the outcome.
   */
  public static BaseJdo findSpecificJdo(LDAPSAP obj,
                                        TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
      Map objKeys = null;

      try
      {
          Set updatedJdos = updateMap.getJdos();
          objKeys = getJdoKeys(obj, ctx, updateMap);
          Iterator iter = updatedJdos.iterator();
          while(iter.hasNext()) {
              BaseJdo j = (BaseJdo)iter.next();
              if (j instanceof LDAPSAPJdo) {
                  if (((LDAPSAPJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                  }
              }
          }
          // a match wasn't found in the update map.  check the PM
          BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if (jdo != null)
            return jdo;
      }
      finally
      {
          //mark the memory for clean up
          if(objKeys != null)
          {
              objKeys.clear();
              objKeys = null;
          }
      }

      return null;
  }

  /**
   * Same search order as findJdo but matches through sameJdoTest; a MissingKeyException from
   * either lookup goes straight to the caller.
   */
  public static BaseJdo findJdoTest(LDAPSAP obj,
                                         TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;

      return ServiceAccessPointJdo.findJdoTest(obj, ctx, updateMap);
  }

  /**
   * Scans updateMap with sameJdoTest and falls back to getJdo; the update-map scan does not
   * resolve a key map first, because sameJdoTest resolves the bindAddress itself.
   */
  public static BaseJdo findSpecificJdoTest(LDAPSAP obj,
                                             TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext()) {
          BaseJdo j = (BaseJdo)iter.next();
          if (j instanceof LDAPSAP) {
              if (((LDAPSAPJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
              }
          }
      }
      // a match wasn't found in the update map.  check the PM
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;


      return null;
  }

  /**
   * Matches on bindAddress only. obj's resolved bindAddress record and this record's bindAddress,
   * as given by findLatestValue from updateMap and the stored field, must be equal under
   * jdoCompare. A key map without bindAddress never matches, even if this record has none either.
   */
  public boolean sameJdo(LDAPSAP obj, Map objKeys,
                         TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean notSame = false;

    if (! notSame) {
      if(objKeys.get("bindAddress") != null)
      {
          BaseJdo objVal = (BaseJdo)objKeys.get("bindAddress");

          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "bindAddress",
              ( (ServiceAccessPointJdo) this).jdoGetbindAddress_(this), updateMap);
          if (! jdoCompare(objVal, jdoVal))
            notSame = true;
      }
      else
      {
          //a missing bindAddress key never matches
          notSame = true;
      }
    }

    if (! notSame)
      return true;

    return false;
  }

    /**
     * Same bindAddress comparison as sameJdo, but it resolves obj's bindAddress itself and logs
     * each mismatch with a new exception for the stack trace. Unlike sameJdo, an obj without a
     * bindAddress counts as a match.
     */
    public boolean sameJdoTest(LDAPSAP obj,
                               TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        boolean notSame = false;

        if (! notSame ) {
          try {
              if (obj.hasBindAddress() == true) {
                BaseJdo objVal = BindAddressJdo.findJdo(obj.getBindAddress(),  ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this,  "bindAddress",
                (( ServiceAccessPointJdo ) this).jdoGetbindAddress_(this), updateMap);

                if ( ! jdoCompare(objVal, jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.LDAPSAP", jdoVal, objVal } ), new Exception() );
                }
              }
          } catch (AttributeNotSetException  ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.LDAPSAP", "bindAddress"} ), new Exception() );
            notSame = true;
          }
        }

        if (! notSame)
          return true;

        return false;
    }


  /**
   * Builds the key map that sameJdo reads. bindAddress is present only when obj has one and
   * BindAddressJdo.findJdo succeeds; a failure is logged and leaves the key out, so sameJdo then
   * treats the pair as different, and a null lookup result has the same effect.
   */
  public static Map getJdoKeys(LDAPSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      Map keys = new HashMap(13);

      try
      {
          if (obj.hasBindAddress() == true)
          {
              keys.put("bindAddress", BindAddressJdo.findJdo(obj.getBindAddress(), ctx, updateMap));
          }
      }
      catch(AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.LDAPSAP","bindAddress"}),new Exception());
      }
      catch(MissingKeyException mkex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

      return keys;
  }


  /**
   * Two records are similar when both have a bindAddress and those bindAddress records are similar
   * to each other; a missing bindAddress on either side, or a null argument, gives false.
   */
  public boolean similarJdo(LDAPSAPJdo obj) {

		if(obj == null) return false;

		boolean notSimilar = false;

		if(!notSimilar){
			if(ServiceAccessPointJdo.jdoGetbindAddress_(this) != null && ServiceAccessPointJdo.jdoGetbindAddress_(obj) != null){
			if(!ServiceAccessPointJdo.jdoGetbindAddress_(this).similarJdo(ServiceAccessPointJdo.jdoGetbindAddress_(obj))){
				notSimilar = true;
			}
			}else{
				notSimilar = true;
			}
		}

			if(! notSimilar)
				return true;

		return false;

	}


  /**
   * Queues this class's attribute updates after the parent's, first choosing a bidi format and
   * then checking prioritization for each attribute. Each attribute written is recorded in
   * attrsThatWereSet under its lower-cased name with the incoming data source id. Exceptions other
   * than MissingKeyException and GuidExistsException come out as MissingKeyException.
   */
  public void updateJdoByObj(LDAPSAP obj, List guidMap,
			     TopologyActionContext ctx, Set processedObjs,
                             JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException,
      GuidExistsException {

      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      // Added before the processedObjs check, so the class name is appended even when the object
      // was already handled.
      classNames.add(OBJECT_CLASS_NAME);
      //get MSS GUID from context, convert to data source id
      Guid mssGuid = ctx.getMssGuid();

      //data_source_id from _data_source table
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
      // Without apc_ the id keeps its initial -99999, the priority map stays empty and every
      // attribute present on obj is written.
      if (apc_!= null){
        //get data source id
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        //parse attribute database into useable form
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

	// Returns before queuing anything when obj was already processed in this cycle.
	if (processedObjs.contains(obj)) {
      return;
    }

    try {

    // Format choice: this record's stored format comes first. bidiFlag 2 falls back to obj's
    // format, 1 falls back to automatic detection, and 3 or 4 turn the transform off; any other
    // flag, or none, uses the request context's format, with no transform when the context has
    // none.
    boolean bidiTransform = true;

    String bidiFormat = null;
    boolean endLookup = false;

    if (hasBidiFormat() == true) {
        bidiFormat = (String)getBidiFormat();
    }

    if (obj.hasBidiFlag() == true) {
        int bidiFlag = obj.getBidiFlag();

        if (bidiFlag == 2) {
            endLookup = true;

            if (bidiFormat == null && obj.hasBidiFormat()) {
                bidiFormat = (String)obj.getBidiFormat();
            }
        } else if (bidiFlag == 1) {
            endLookup = true;

            if (bidiFormat == null) {
                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }
        } else if (bidiFlag == 3 || bidiFlag == 4) {
            endLookup = true;
            bidiTransform = false;
        }
    }

    if (endLookup == false) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

        if (ctxBidiFormat == null) {
            bidiTransform = false;
        } else {
            if (bidiFormat == null) {
                bidiFormat = ctxBidiFormat;
            }
        }
    }

    // Only a format that passes verification is stored back on obj, anything else is cleared to
    // null. The local bidiFormat keeps its value either way and is the one handed to the
    // normalization below.
    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true) {
        obj.setBidiFormat(bidiFormat);
    } else {
        obj.setBidiFormat(null);
    }

	    //parent class attribute checks
             log_.debug("Prioritization: updateJdoByObj calling super update.");

	    // The parent's attributes are queued first, with obj already carrying the format chosen
	    // above.
	    super.updateJdoByObj(obj, guidMap,
				 ctx, processedObjs,
                                 updateMap, stknGuidMap, attrPriosFromDb);

        // attribute checks

        try {
            if (obj.hasLDAPVersion() == true) {
                // The version string goes through purifyString with the 192 limit and is then
                // normalized when bidiTransform is on; with it off the purified text is queued as
                // is.
                String strVal = purifyString((String)obj.getLDAPVersion(), 192);

                if (bidiTransform == true) {
                    log_.debug("BiDi Transf of LDAPVersion");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                        "LDAPVersion", getClassName(), bidiFormat);
                }

                //prioritize updating
                boolean shouldWrite = true;
                if (apc_!= null){
                    // Given the incoming data source, the priorities parsed from the stored record
                    // and the class-name list; a false result skips the write and the
                    // attrsThatWereSet entry.
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "LDAPVersion");
                }
                if (shouldWrite == true){

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "LDAPVersion", strVal));

  					// Keys are lower-cased, so "LDAPVersion" is recorded as "ldapversion" with the
  					// incoming data source id.
  					String tmp = "LDAPVersion";
  					tmp = tmp.toLowerCase();
  					Integer tmpInt = new Integer(incomingDataSourceId);
  					attrsThatWereSet.put(tmp, tmpInt);
                }
      }
    } catch (AttributeNotSetException ex) {
        log_.error(
            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
          // Unlike LDAPVersion, the integer attributes get neither purifyString nor bidi
          // normalization.
          if (obj.hasThreads() == true) {

                  boolean shouldWrite = true;

                  if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb,
                              classNames,
                              "threads");
                  }

                  if (shouldWrite == true) {
                      updateMap.add(this, new JdoPrimitiveUpdate(this, "threads", new Integer((int) obj.getThreads())));

                      String tmp = "threads";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
          }
      } catch (AttributeNotSetException ex) {
          log_.error(
              TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

        try {
            if (obj.hasTotalConnections() == true) {

                    boolean shouldWrite = true;

                    if (apc_!= null){
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb,
                                classNames,
                                "totalConnections");
                    }

                    if (shouldWrite == true) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "totalConnections", new Integer((int) obj.getTotalConnections())));

                        // Recorded as "totalconnections" after lower-casing.
                        String tmp = "totalConnections";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


    } catch (Exception ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
		 getString("Jdo.E.10"), ex);
      // The two declared exception types pass through unchanged; any other exception, runtime ones
      // included, becomes a MissingKeyException carrying only the message.
      if (ex instanceof MissingKeyException)
    	throw (MissingKeyException)ex;
      else if (ex instanceof GuidExistsException)
    	throw (GuidExistsException)ex;
      else
        throw new MissingKeyException(com.ibm.cdb.topomgr.messages.
		 TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
    return;
  }



  /**
   * Copies the parent's fields, then each of this class's three fields that is non-null, using the
   * raw accessors; a null field is skipped, so the target keeps its own value there. A target of
   * another class gets only the parent's fields and an error log.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
    if (! (copyToJdo instanceof LDAPSAPJdo)) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                 getString("Jdo.E.11"));
      return;
    }
    LDAPSAPJdo jdo = (LDAPSAPJdo) copyToJdo;
    try {
      if (LDAPSAPJdo.jdoGetLDAPVersion_(this) != null) {
        LDAPSAPJdo.jdoSetLDAPVersion_((LDAPSAPJdo) jdo, LDAPSAPJdo.jdoGetLDAPVersion_(this));
      }
    if (LDAPSAPJdo.jdoGetthreads_(this) != null) {
        LDAPSAPJdo.jdoSetthreads_((LDAPSAPJdo) jdo, LDAPSAPJdo.jdoGetthreads_(this));
      }
    if (LDAPSAPJdo.jdoGettotalConnections_(this) != null) {
        LDAPSAPJdo.jdoSettotalConnections_((LDAPSAPJdo) jdo, LDAPSAPJdo.jdoGettotalConnections_(this));
      }
    } catch(Exception ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * This class adds no references of its own, so the removal and deletion variants below only
   * delegate to the parent.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
      // remove refs to super classes
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException {
      // remove refs to super classes
      super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs(TopologyActionContext ctx) {
      // delete refs to super classes
      super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException {
      // delete refs to super classes
      super.deleteJdoRefs(ctx, removedGuidSet);
  }


    /**
     * Only calls undelete; ctx is not used here.
     */
    public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }


  /**
   * Starts the comparison with an empty reference map.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean
                                         includeDeep) {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * A pair already present in refMap gets an empty result without further comparison. After the
   * parent's fields, each of the three fields is reported when exactly one side is null or both
   * are set and unequal; both null adds nothing. For example threads 4 against null adds a
   * "threads" result of (4, null). An argument that is not an LDAPSAPJdo yields only the parent's
   * results.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean
                                         includeDeep, TwoDimensionalMap refMap) {
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    LDAPSAPJdo obj;

    try {
      obj = (LDAPSAPJdo) o ;
    } catch (Exception ex) {
      return results;
    }


        if ( (LDAPSAPJdo.jdoGetLDAPVersion_(this) != null) ||
            (LDAPSAPJdo.jdoGetLDAPVersion_(obj) != null)) {
          if (LDAPSAPJdo.jdoGetLDAPVersion_(this) == null)
            results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(null, LDAPSAPJdo.jdoGetLDAPVersion_(obj)));
          else if (LDAPSAPJdo.jdoGetLDAPVersion_(obj) == null)
            results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(LDAPSAPJdo.jdoGetLDAPVersion_(this), null));
          else if (! LDAPSAPJdo.jdoGetLDAPVersion_(this).equals(LDAPSAPJdo.jdoGetLDAPVersion_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.LDAPSAPJdo - Diff = LDAPVersion");
            results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(LDAPSAPJdo.jdoGetLDAPVersion_(this), LDAPSAPJdo.jdoGetLDAPVersion_(obj)));
          }
        }
        if ( (LDAPSAPJdo.jdoGetthreads_(this) != null) ||
            (LDAPSAPJdo.jdoGetthreads_(obj) != null)) {
          if (LDAPSAPJdo.jdoGetthreads_(this) == null)
            results.addNestedResults("threads", new PrimitiveCompareResults(null, LDAPSAPJdo.jdoGetthreads_(obj)));
          else if (LDAPSAPJdo.jdoGetthreads_(obj) == null)
            results.addNestedResults("threads", new PrimitiveCompareResults(LDAPSAPJdo.jdoGetthreads_(this), null));
          else if (! LDAPSAPJdo.jdoGetthreads_(this).equals(LDAPSAPJdo.jdoGetthreads_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.LDAPSAPJdo - Diff = threads");
            results.addNestedResults("threads", new PrimitiveCompareResults(LDAPSAPJdo.jdoGetthreads_(this), LDAPSAPJdo.jdoGetthreads_(obj)));
          }
        }
        if ( (LDAPSAPJdo.jdoGettotalConnections_(this) != null) ||
            (LDAPSAPJdo.jdoGettotalConnections_(obj) != null)) {
          if (LDAPSAPJdo.jdoGettotalConnections_(this) == null)
            results.addNestedResults("totalConnections", new PrimitiveCompareResults(null, LDAPSAPJdo.jdoGettotalConnections_(obj)));
          else if (LDAPSAPJdo.jdoGettotalConnections_(obj) == null)
            results.addNestedResults("totalConnections", new PrimitiveCompareResults(LDAPSAPJdo.jdoGettotalConnections_(this), null));
          else if (! LDAPSAPJdo.jdoGettotalConnections_(this).equals(LDAPSAPJdo.jdoGettotalConnections_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.LDAPSAPJdo - Diff = totalConnections");
            results.addNestedResults("totalConnections", new PrimitiveCompareResults(LDAPSAPJdo.jdoGettotalConnections_(this), LDAPSAPJdo.jdoGettotalConnections_(obj)));
          }
        }


    return results;
  }

  /**
   * Same field rules as compareJdo, but built on the parent's merge comparison.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean
                                         includeDeep) {
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean
                                         includeDeep, TwoDimensionalMap refMap) {
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    LDAPSAPJdo obj;

    try {
      obj = (LDAPSAPJdo) o ;
    } catch (Exception ex) {
      return results;
    }


                if ( (LDAPSAPJdo.jdoGetLDAPVersion_(this) != null) ||
                    (LDAPSAPJdo.jdoGetLDAPVersion_(obj) != null)) {
                  if (LDAPSAPJdo.jdoGetLDAPVersion_(this) == null)
                    results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(null, LDAPSAPJdo.jdoGetLDAPVersion_(obj)));
                  else if (LDAPSAPJdo.jdoGetLDAPVersion_(obj) == null)
                    results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(LDAPSAPJdo.jdoGetLDAPVersion_(this), null));
                  else if (! LDAPSAPJdo.jdoGetLDAPVersion_(this).equals(LDAPSAPJdo.jdoGetLDAPVersion_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.LDAPSAPJdo - Diff = LDAPVersion");
                    results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(LDAPSAPJdo.jdoGetLDAPVersion_(this), LDAPSAPJdo.jdoGetLDAPVersion_(obj)));
                  }
                }
                if ( (LDAPSAPJdo.jdoGetthreads_(this) != null) ||
                    (LDAPSAPJdo.jdoGetthreads_(obj) != null)) {
                  if (LDAPSAPJdo.jdoGetthreads_(this) == null)
                    results.addNestedResults("threads", new PrimitiveCompareResults(null, LDAPSAPJdo.jdoGetthreads_(obj)));
                  else if (LDAPSAPJdo.jdoGetthreads_(obj) == null)
                    results.addNestedResults("threads", new PrimitiveCompareResults(LDAPSAPJdo.jdoGetthreads_(this), null));
                  else if (! LDAPSAPJdo.jdoGetthreads_(this).equals(LDAPSAPJdo.jdoGetthreads_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.LDAPSAPJdo - Diff = threads");
                    results.addNestedResults("threads", new PrimitiveCompareResults(LDAPSAPJdo.jdoGetthreads_(this), LDAPSAPJdo.jdoGetthreads_(obj)));
                  }
                }
                if ( (LDAPSAPJdo.jdoGettotalConnections_(this) != null) ||
                    (LDAPSAPJdo.jdoGettotalConnections_(obj) != null)) {
                  if (LDAPSAPJdo.jdoGettotalConnections_(this) == null)
                    results.addNestedResults("totalConnections", new PrimitiveCompareResults(null, LDAPSAPJdo.jdoGettotalConnections_(obj)));
                  else if (LDAPSAPJdo.jdoGettotalConnections_(obj) == null)
                    results.addNestedResults("totalConnections", new PrimitiveCompareResults(LDAPSAPJdo.jdoGettotalConnections_(this), null));
                  else if (! LDAPSAPJdo.jdoGettotalConnections_(this).equals(LDAPSAPJdo.jdoGettotalConnections_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.LDAPSAPJdo - Diff = totalConnections");
                    results.addNestedResults("totalConnections", new PrimitiveCompareResults(LDAPSAPJdo.jdoGettotalConnections_(this), LDAPSAPJdo.jdoGettotalConnections_(obj)));
                  }
                }

    return results;
  }

      /**
       * True when a record of this class with the same guid has a nonzero version, found with a
       * single-result JDOQL query.
       */
      public boolean versionedJdoExists(TopologyActionContext ctx) {
	    String filter = "guid_ == guidParam && version_ != 0";
	    String paramDecl = "java.lang.String guidParam";
	    List paramList = new Vector();
	    paramList.add(jdoGetguid_(this));

	    return runQuerySingle(filter, paramDecl, paramList, LDAPSAPJdo.class,
		      ctx.getPersistenceManager(), true) != null;
       }

    private static Logger log_ = LogFactory.getLogger(LDAPSAPJdo.class);
    /**
     * Resolves a class by name for the cached Class fields; a missing class surfaces as
     * NoClassDefFoundError.
     */
    static Class class$(String className) {
        try { return Class.forName(className); }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    /**
     * Creates an instance owned by the given state manager and fills its key fields from oid. With
     * jdoFlags set to 1, the field getters go to the state manager for any field it reports as not
     * loaded, and the setters always do.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, java.lang.Object oid) {
        LDAPSAPJdo jdo = new LDAPSAPJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }
    /**
     * Same as above without copying key fields.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        LDAPSAPJdo jdo = new LDAPSAPJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * This class adds three managed fields after all of the parent's: with P parent fields,
     * LDAPVersion_ is absolute field P, threads_ P+1 and totalConnections_ P+2.
     */
    protected static int jdoGetManagedFieldCount() {
        return 3 + com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo.jdoGetManagedFieldCount();
    }

    /**
     * Field numbers below jdoInheritedFieldCount belong to the parent. The rest map to 0..2 in the
     * order of jdoFieldNames, and anything past 2 is rejected with IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
      int relativeField = fieldNumber - jdoInheritedFieldCount;
      if (relativeField < 0) {
        super.jdoReplaceField(fieldNumber);
        return;
      }
        switch (relativeField) {

            case 0: {
                LDAPVersion_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            }
            case 1: {
                threads_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            }
            case 2: {
                totalConnections_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            }

            default: {
                throw new IllegalArgumentException();
            }

        }
    }
    /**
     * Replaces each listed field in array order, so one bad number stops the loop after the
     * earlier ones were replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i=0; i<fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }
    /**
     * Hands the current raw value of the numbered field to the state manager, using the same
     * numbering as jdoReplaceField.
     */
    public void jdoProvideField(int fieldNumber) {
      int relativeField = fieldNumber - jdoInheritedFieldCount;
      if (relativeField < 0) {
        super.jdoProvideField(fieldNumber);
        return;
      }
        switch (relativeField) {

            case 0: {
                jdoStateManager.providedStringField(this, fieldNumber, LDAPVersion_);
                return;
            }
            case 1: {
                jdoStateManager.providedObjectField(this, fieldNumber, threads_);
                return;
            }
            case 2: {
                jdoStateManager.providedObjectField(this, fieldNumber, totalConnections_);
                return;
            }

            default: {
                throw new IllegalArgumentException();
            }

        }
    }
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i=0; i<fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }
    /**
     * Copies raw values from another instance with no state-manager calls, again delegating
     * numbers below jdoInheritedFieldCount to the parent.
     */
    protected void jdoCopyField(LDAPSAPJdo jdo, int fieldNumber) {
      int relativeField = fieldNumber - jdoInheritedFieldCount;
      if (relativeField < 0) {
        super.jdoCopyField(jdo, fieldNumber);
        return;
      }
        switch (relativeField) {

            case 0: {
                this.LDAPVersion_ = jdo.LDAPVersion_;
                return;
            }
            case 1: {
                this.threads_ = jdo.threads_;
                return;
            }
            case 2: {
                this.totalConnections_ = jdo.totalConnections_;
                return;
            }

            default: {
                throw new IllegalArgumentException();
            }

        }
    }
    /**
     * Both instances must share one state manager, and it must be non-null. The equality test
     * comes first, so two unmanaged instances fail with IllegalStateException rather than
     * IllegalArgumentException.
     */
    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        LDAPSAPJdo jdo = (LDAPSAPJdo) other;
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i ++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    /**
     * Fixed when the class is initialized, before the static block registers the class, and used
     * to turn relative field offsets into absolute numbers.
     */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo.jdoGetManagedFieldCount();
    /**
     * Returns the raw field for an unmanaged instance (jdoFlags <= 0 or no state manager) or when
     * the state manager reports the field loaded; otherwise the state manager supplies the value.
     */
    public static final String jdoGetLDAPVersion_(LDAPSAPJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.LDAPVersion_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.LDAPVersion_;
        }
        int fieldNumber=jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
            return jdo.LDAPVersion_;
        }
        return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.LDAPVersion_);
    }
    /**
     * Assigns directly only when jdoFlags is exactly 0 or there is no state manager; otherwise the
     * state manager receives the field number with the old and new value, and the field is not
     * assigned here. The getter's test is <= 0, so a negative jdoFlags reads directly yet writes
     * through the state manager.
     */
    public static final void jdoSetLDAPVersion_(LDAPSAPJdo jdo, String LDAPVersion_) {
        if (jdo.jdoFlags == 0) {
            jdo.LDAPVersion_ = LDAPVersion_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.LDAPVersion_ = LDAPVersion_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount+0, jdo.LDAPVersion_, LDAPVersion_);
    }

    /**
     * Same read pattern as jdoGetLDAPVersion_ for relative field 1.
     */
    public static final java.lang.Integer jdoGetthreads_(LDAPSAPJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.threads_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.threads_;
        }
        int fieldNumber=jdoInheritedFieldCount + 1;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
            return jdo.threads_;
        }
        return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.threads_);
    }
    /**
     * Same write pattern as jdoSetLDAPVersion_ for relative field 1.
     */
    public static final void jdoSetthreads_(LDAPSAPJdo jdo, java.lang.Integer threads_) {
        if (jdo.jdoFlags == 0) {
            jdo.threads_ = threads_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.threads_ = threads_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+1, jdo.threads_, threads_);
    }

    /**
     * Same read pattern for relative field 2.
     */
    public static final java.lang.Integer jdoGettotalConnections_(LDAPSAPJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.totalConnections_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.totalConnections_;
        }
        int fieldNumber=jdoInheritedFieldCount + 2;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
            return jdo.totalConnections_;
        }
        return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.totalConnections_);
    }
    /**
     * Same write pattern for relative field 2.
     */
    public static final void jdoSettotalConnections_(LDAPSAPJdo jdo, java.lang.Integer totalConnections_) {
        if (jdo.jdoFlags == 0) {
            jdo.totalConnections_ = totalConnections_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.totalConnections_ = totalConnections_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+2, jdo.totalConnections_, totalConnections_);
    }


    /**
     * jdoPreSerialize runs before default serialization so the state manager can load field values
     * before they are written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
      jdoPreSerialize();
      stream.defaultWriteObject();
    }
    private void readObject(ObjectInputStream stream) throws IOException, java.lang.ClassNotFoundException {
      stream.defaultReadObject();
    }
    private static final long serialVersionUID = 5475423679216983520L;
    /**
     * Names, types and flags are parallel arrays in the same field order as the switch cases
     * above.
     */
    private static String[] jdoFieldNames = new String[] { "LDAPVersion_", "threads_", "totalConnections_" };
    private static java.lang.Class[] jdoFieldTypes = new java.lang.Class[] { (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))) };
    private static byte[] jdoFieldFlags = new byte[] { 21, 21, 21 };
    /**
     * The parent class registered as this class's persistence-capable superclass.
     */
    private static java.lang.Class jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$topology$sys$ServiceAccessPointJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$ServiceAccessPointJdo : (class$Lcom$collation$topomgr$jdo$topology$sys$ServiceAccessPointJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo")));
    static {
        // Registers the class with JDOImplHelper together with its field tables, parent class and
        // a prototype made by the no-argument constructor, which the JDO runtime can use to create
        // instances through jdoNewInstance.
        JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$sys$LDAPSAPJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$LDAPSAPJdo : (class$Lcom$collation$topomgr$jdo$topology$sys$LDAPSAPJdo = class$("com.seldelor.topomgr.jdo.topology.sys.LDAPSAPJdo"))), LDAPSAPJdo.jdoFieldNames, LDAPSAPJdo.jdoFieldTypes, LDAPSAPJdo.jdoFieldFlags, LDAPSAPJdo.jdoPersistenceCapableSuperclass, new LDAPSAPJdo ());
    }


}

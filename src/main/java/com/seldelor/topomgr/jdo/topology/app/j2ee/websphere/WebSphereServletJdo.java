/*
 * Maps a servlet configuration item from the topology model onto a JDO-persistent record, and adds
 * the identity, lookup and persistence logic that sits on top of ServletJdo. A store request flows
 * from the two- or three-argument persistJdo into the one that computes GUID results, optionally
 * merges several matching stored items into one durable item, and optionally correlates GUID
 * aliases. It then calls the recursive persistJdo, which stores the parent first, finds or creates
 * the matching JDO, and queues changes in a shared JdoUpdateMap that updatePersistentStore writes
 * out at the end. Lookups search that queue before the store, and identity is either parent plus
 * name or managedSystemName alone. The JDO plumbing at the end declares no fields of its own, so
 * every field number is handed to ServletJdo.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.ServletJdo;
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
 * Adds no persistent fields of its own: every stored attribute, including name, parent and
 * managedSystemName read through J2EEComponentJdo accessors, comes from the superclass chain.
 */
public class WebSphereServletJdo extends ServletJdo
    implements PersistenceCapable, com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet {

    /**
     * The model interface name. It is used in error messages, in the MissingKeyException thrown by
     * the key-based findJdo, and as the entry that updateJdoByObj appends to the update map's
     * class-name list.
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet";
    private static Logger log_ = LogFactory.getLogger(WebSphereServletJdo.class);

    /**
     * 생성자
     *
     */
    public WebSphereServletJdo (Guid guid, TopologyActionContext ctx) {
        // The guid must be set before the primary key, because constructPk reads it back through
        // getGuid together with the context version.
        super ();
        // Any exception during setup is printed and logged but not rethrown, so the caller still
        // receives the object with whatever fields were set before the failure.
        try {
            // A null guid means a brand-new item, so a GUID is built from a freshly generated
            // unique id. The recursive persistJdo always passes a non-null guid here.
            if (guid == null) {
                com.seldelor.platform.model.Guid newGuid = constructGuid(IdGenerator.generateUniqueId());
                setGuid (newGuid);
            } else {
                setGuid (guid);
            }

            setPk (constructPk (getGuid (), ctx.getVersion ()));
            setVersion (ctx.getVersion ());
            // Run id and priority come from the request context. The recursive persistJdo later
            // compares them against stored records to decide whether to queue runId and priority
            // updates.
            setRunId (ctx.getRequestContext ().getRunId ());
            setPriority (ctx.getRequestContext ().getPriority ());
            setDeleted (false);
            // Only a session that exists and reports a regular user is recorded as the creator. A
            // missing session or a non-regular user is recorded as "system".
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // At creation the last modifier equals the creator, and the modification time is the
            // current wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used by jdoNewInstance and by the static registration block. It sets no guid, primary key or
     * version, so those come from the persistence layer or from the caller.
     */
    public WebSphereServletJdo () {
        super ();
        setAttrPrioCache();
    }

    /**
     * Delegates to the inherited query with this class and the context version. excludeSubclass is
     * passed through to decide whether subclass instances are returned too.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
       PersistenceManager pm = ctx.getPersistenceManager ();
       return getAll (WebSphereServletJdo.class,
                                ctx.getVersion (), excludeSubclass, pm);
    }

    /**
     * Same as getAll, but also filtered by the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass) {
       PersistenceManager pm = ctx.getPersistenceManager ();
       return getAllWithRunId (WebSphereServletJdo.class,
                                ctx.getVersion (), ctx.getRequestContext().getRunId(),
                                excludeSubclass, pm);
    }

    /**
     * Delegates the cleanup of this class's records for the context version to the inherited
     * gcJdo.
     */
    public static void gcJdo (TopologyActionContext ctx) {
        gcJdo (WebSphereServletJdo.class, ctx.getVersion (), ctx);
    }

    /**
     * Returns the superclass's attribute map unchanged, because this class contributes no
     * attributes of its own.
     */
    public java.util.Map getAllAttributes() {
        java.util.Map retAttrs = super.getAllAttributes ();

        return retAttrs;
    }

    /**
     * Uses the name when it is set and non-empty, for example "Faces" gives "Faces". Otherwise it
     * falls back to rule 0 (parent display name and name), which itself falls back to rule 1
     * (managedSystemName). An empty final result raises AttributeNotSetException.
     */
    public java.lang.String generateDisplayName () throws AttributeNotSetException {
        log_.debug ("generateDisplayName() start");
        String thisName = "";
        String tempStr0 = "";
        boolean attrEmpty = false;

        log_.debug("temporary hack");
        boolean disableName = false;
        disableName = false;
        if (hasName ()) {
            tempStr0 = (String) (getName ())+"";
        } else {
            attrEmpty = true;
        }
        if ((attrEmpty == false) &&
           (tempStr0 != null) &&
           (!tempStr0.equals("")))
           thisName = thisName+tempStr0;
        else {
           log_.debug ("attribute name not set");
           // Reached only when the name is missing or empty. In that case rule 0's own name check
           // also fails, so the result effectively comes from the parent path or from
           // managedSystemName.
           thisName = generateDisplayNameWithNamingRule0 ();
           if ((thisName == null) || (thisName.equals(""))) {
               log_.debug ("name is null or empty str.  throw AttributeNotSetException");
               throw new AttributeNotSetException("DisplayName cannot be generated.");
           }
        }
        // Every successful result passes through purifyString with 192, the same bound that
        // getJdoKeys and sameJdoTest apply to key strings.
        return purifyString(thisName,192);
    }

    /**
     * Builds "parentDisplayName:name", for example "shop.war" and "Faces" give "shop.war:Faces".
     * If either part is missing or empty, it returns rule 1's result instead of a partial name.
     */
    private java.lang.String generateDisplayNameWithNamingRule0 ()
      throws AttributeNotSetException {
        log_.debug ("generateDisplayNameWithNamingRule0() start");
        String thisName = "";
        String tempStr0 = "";
        boolean attrEmpty = false;

        boolean disableParent = false;
        boolean emptyParent = false;
        disableParent = false;
        if (hasParent ()) {
            // Recurses into the parent's own generateDisplayName. An AttributeNotSetException
            // thrown there propagates out of this method rather than triggering the fallback.
            tempStr0 = ((BaseJdo) getParent ()).generateDisplayName ()+"";
        } else {
            attrEmpty = true;
        }
        if (disableParent && !emptyParent) {
            log_.debug ("attribute parent is disabled and not set");
        } else if ((disableParent && emptyParent) ||
               (attrEmpty == true) || (tempStr0 == null) ||
               (tempStr0.equals(""))) {
            log_.debug ("attribute parent not set or null value");
            // When the parent is missing, the name is never consulted. The result is then
            // managedSystemName alone, or an empty string.
            thisName = generateDisplayNameWithNamingRule1 ();
            log_.debug ("name0="+thisName);
            return thisName;
        }
        else
            thisName = thisName+tempStr0;

        boolean disableName = false;
        boolean emptyName = false;
        attrEmpty = false;
        if (hasName ()) {
            tempStr0 = (String) (getName ())+"";
        } else {
            attrEmpty = true;
        }
        if (disableName && !emptyName)
            log_.debug ("attribute name is disabled and not set");
        else if ((disableName && emptyName) ||
           (attrEmpty == true) || (tempStr0 == null) ||
           (tempStr0.equals(""))) {
           log_.debug ("attribute name not set or null value");
           // The parent part already built is discarded here, so a missing name never yields a
           // string like "shop.war:".
           thisName = generateDisplayNameWithNamingRule1 ();
           log_.debug ("name0="+thisName);
           return thisName;
       }
       else
           thisName = thisName+":"+tempStr0;

        return thisName;
    }


    /**
     * The last fallback is the managedSystemName value. When that is missing or empty, an empty
     * string is returned, and generateDisplayName turns it into an AttributeNotSetException.
     */
    private java.lang.String generateDisplayNameWithNamingRule1 ()
      throws AttributeNotSetException {
        log_.debug ("generateDisplayNameWithNamingRule1() start");
        String thisName = "";
        String tempStr0 = "";
        boolean attrEmpty = false;

        boolean disableManagedSystemName = false;
        boolean emptyManagedSystemName = false;
        attrEmpty = false;
        if (hasManagedSystemName ()) {
            tempStr0 = (String) (getManagedSystemName ())+"";
        } else {
            attrEmpty = true;
        }
        if (disableManagedSystemName && !emptyManagedSystemName)
            log_.debug ("attribute managedSystemName is disabled and not set");
        else if ((disableManagedSystemName && emptyManagedSystemName) ||
            (attrEmpty == true) || (tempStr0 == null) ||
            (tempStr0.equals(""))) {
            log_.debug ("attribute managedSystemName not set or null value");
            // Only logs. The empty thisName is returned, and the caller is left to react to it.
            log_.info ("unexpected error: cannot generate displayName");
        }
        else
            thisName = thisName+tempStr0;

        return thisName;
    }

     /**
      * Starts a store with a fresh, empty source-token map, so the caller cannot see the
      * token-to-GUID entries collected during the run.
      */
     public static WebSphereServletJdo persistJdo (
         com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet obj,
         TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {

          log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet, TopologyActionContext)");
          WebSphereServletJdo returnValue = null;
          returnValue = persistJdo (obj,new HashMap (),ctx);
          log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet, TopologyActionContext)");
          return returnValue;
    }


    /**
     * Persists obj and everything it references in one batch. Updates are only queued until
     * updatePersistentStore runs. Any failure in guid computation, merging or correlation is
     * logged and reported as a MissingKeyException, so nothing is persisted from a null or
     * partial guidMap.
     */
    public static WebSphereServletJdo persistJdo (
          com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet obj,
          java.util.Map stknGuidMap,
          TopologyActionContext ctx)
          throws AccessException, MissingKeyException, GuidExistsException {

          log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet, Map, TopologyActionContext)");
          // The naming utility turns the model object into GUID results. dependencyMap is a
          // scratch map handed to it and not read again here.
          NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();
          HashMap dependencyMap = new HashMap (13);
          List guidMap = null;
          // check if there is any other JDO that represents the same CI...
          JdoUpdateMap updateMap = new JdoUpdateMap ();

           try {
              // guidMap is the list of GuidResult entries for obj and the objects it references.
              // The same list is passed down the whole recursive persist, so every object in the
              // batch is resolved against one computation.
              guidMap = namingUtil.computeGuidResults (obj,dependencyMap,ctx.getVersion ());
              // Duplicate-item merging runs only when both reconciliation settings are enabled.
              // More than one master GUID means obj matches several stored items that must
              // collapse into one.
              if (props.getReconciliationEnhancementsEnabled() &&
                  props.getReconciliationMergeEnabled()) {
                  List masterGuids = getGuidMasters(obj, guidMap);
                  if (masterGuids != null && masterGuids.size() > 1) {
                      // figure out which one is durable CI
                      ArrayList masterJdos = new ArrayList();
                      for (int i = 0; i < masterGuids.size(); i++) {
                          Guid aMasterGuid = (Guid)masterGuids.get(i);
                          // Entries may be null when a master GUID has no stored JDO. Such entries
                          // are skipped by the merge loop below.
                          masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                      }
                      // If no durable JDO can be chosen, neither merging nor GUID reordering
                      // happens, and the list keeps its original order.
                      BaseJdo durableJdo =
                                MergeUtility.determineDurableMasterJdo(masterJdos);
                      if (durableJdo != null) {
                      // merge CI's other than durable CI
                      masterJdos.remove(durableJdo);

                      // reset guidMap
                      GuidResult gResult = getGuidResult(guidMap, obj);
                      List guids = gResult.getGuidList();
                      Guid durableGuid = durableJdo.getGuid();
                      // Removing before inserting at index 0 keeps the durable GUID from appearing
                      // twice. For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
                      guids.remove(durableGuid);
                      guids.add(0, durableGuid); // put durableGuid to 1st in the list

                      for (int i = 0; i < masterJdos.size(); i++) {
                          BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                          if (transientJdo != null) {
                              // Merges are only queued into updateMap. They are written together
                              // with everything else by updatePersistentStore.
                              MergeUtility.mergeCIs(durableJdo, transientJdo,
                                                    updateMap, 0, ctx);
                          }
                      }
                      }
                  }
              }
              if (props.getTopomgrGuidAliasing()) {
                  correlateGuids(guidMap, ctx.getVersion());
              }
           } catch (Throwable ex) {
              log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
              throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
           }

          // Each top-level store begins with an empty processed set. updateJdoByObj uses it to
          // skip objects already handled in this batch.
          WebSphereServletJdo jdo = persistJdo (obj,guidMap,ctx,new HashSet (),updateMap,stknGuidMap);

          // Writes every queued new, no-op, primitive, merge and morph update. Until this call,
          // nothing from the batch is in the store.
          updatePersistentStore (updateMap, ctx, stknGuidMap);

          log_.debug("Updating GUIDs");
          if (props.getTopomgrGuidAliasing()) {
              // Uses the JDBC connection behind the Kodo persistence manager. It is closed in the
              // finally block even when updateGuids fails, and a failure to close is only logged.
              Connection conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager ()).getConnection ();
              try {
                  updateGuids(guidMap, conn);
              } finally {
                  try {
                      conn.close();
                  } catch (Exception ex) {
                      log_.error("Unexpected error", ex);
                  }
              }
          }
          log_.debug("Updating GUIDs - done");

          log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet, Map, TopologyActionContext)");
          return  jdo;
    }

    public static WebSphereServletJdo persistJdo (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;

         try {
            // The parent is persisted first, so it is already queued in updateMap when this
            // object's keys and its parent reference are resolved.
            if (obj.hasParent ()) {
                persistOther (
                    obj. getParent (),
                    guidMap,
                    ctx,
                    processedObjs,updateMap,stknGuidMap);
            }

        }
        catch (AttributeNotSetException ex) {
        // this is a warning.. and should not stop the execution
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        catch (GuidExistsException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw ex;
        }

        ctx.getAuditLog ();
        ctx.getPersistenceManager ();

        // Looks first in the update queue and then in the store, using the top and master GUIDs
        // from guidMap.
        BaseJdo existingJdo = findJdo (obj, guidMap, ctx,updateMap);
        if (existingJdo == null) {
            // Creating a new JDO needs a top GUID. Without one, the object cannot be identified
            // and the store fails with MissingKeyException.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException ();
            }
            WebSphereServletJdo jdo = new WebSphereServletJdo(masterGuid, ctx);
            try {
                // Objects with a source token map token to GUID. Objects without one share the ""
                // key, whose value is a Set of GUIDs, so values in this map are either Guid or
                // Set.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }

            // Queuing the new JDO before updateJdoByObj means the findJdo call at the end finds it
            // in the queue by its top GUID, instead of searching the store where it does not exist
            // yet.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj (obj, guidMap, ctx,processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                throw ex;
            }
        }
        else {

            // Signify this object exists
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

           // Prioritization - does DB JDO have AttributePriosJdo?
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
               attrPriosFromDb = existingJdo.getAttrPrios();
               if (attrPriosFromDb != null) {
                  log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
               }
            }

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }

            // Seeing the item again revives a soft-deleted record by queuing deleted=false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "deleted",
                             new java.lang.Boolean(false)));
                }

            // A lower number replaces a higher one, and never the reverse. For example, a stored 5
            // with request 3 queues 3, while a stored 5 with request 7 is left as 5.
            if (ctx.getRequestContext ().getPriority () < existingJdo.getPriority ()) {
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority",
                    new Integer(ctx.getRequestContext ().getPriority ())));
            }

            // There are three cases. If the stored JDO is this class or a subclass, it is updated
            // in place. If it is a superclass, it is morphed into this class. If it is an
            // unrelated class, only an error is logged and nothing is updated.
            if (WebSphereServletJdo.class.isAssignableFrom (existingJdo.getClass ())) {
                try {
                    ((WebSphereServletJdo) existingJdo).updateJdoByObj (obj, guidMap, ctx,processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }
                // The run id is refreshed only in the in-place branch. A morphed JDO takes the
                // current run id from its constructor.
                if (existingJdo.getRunId () != ctx.getRequestContext ().getRunId ()) {
                    updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId",
                            new Long(ctx.getRequestContext ().getRunId ())));
                }
            }
            else if (existingJdo.getClass ().isAssignableFrom (WebSphereServletJdo.class)) {
                // Morph object to a subclass of ServletJdo.
                log_.debug ("Need to morph - Object exists with super class " + existingJdo.getClass ());
                WebSphereServletJdo jdo;
                try {
                    // The morphed JDO keeps the stored GUID and primary key, so references to the
                    // item stay valid after the old record is replaced.
                    jdo = new WebSphereServletJdo(existingJdo.getGuid (), ctx);
                    jdo.setPk (existingJdo.getPk ());
                }
                catch (AttributeNotSetException ex) {
                    log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    throw new MissingKeyException ();
                }
                // Copies the inherited attribute values into the new JDO before the morph is
                // queued, so that updateJdoByObj only layers the incoming values on top of them.
                existingJdo.copyJdo (jdo,updateMap);
                // delete existing jdo and persist morphed jdo
                morphJdo (existingJdo, jdo,updateMap);
                try {
                    jdo.updateJdoByObj (obj, guidMap, ctx,processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }
            }
            else {

                try {
                    log_.error (TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.19", new Object[] {
                              existingJdo.getGuid ().toString (), "WebSphereServletJdo",
                              existingJdo.getClass ().getName () }));
                }
                catch (AttributeNotSetException ex) {
                    log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                }
            }

        }

        WebSphereServletJdo objToReturn = null;
        BaseJdo bjdo =null;
        try {
            // Looks the object up again after all updates were queued. This returns the new,
            // morphed or existing JDO from the queue.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebSphereServletJdo) bjdo;
        }
        catch (ClassCastException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex)  {
                 log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
            }
            catch (GuidExistsException iex) {
                 log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
                throw iex;
            }
        }
        // findJdoTest is run only for its mismatch logging; its result is discarded and null is
        // returned.
        if (objToReturn == null || (!(objToReturn instanceof WebSphereServletJdo))) {
            findJdoTest (obj, ctx, updateMap);
            log_.error (TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.6", new Object[] { "WebSphereServletJdo" }));
        }
        return objToReturn;
    }

    /**
     * Only reorders the arguments for the map-taking persistJdo. A caller-supplied map collects
     * the source-token-to-GUID entries of the run.
     */
    public static WebSphereServletJdo persistJdo3 (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet obj,
         TopologyActionContext ctx,
        Map stknGuidMap)
               throws AccessException, MissingKeyException, GuidExistsException {
        WebSphereServletJdo objToReturn = null;

         log_.debug ("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet, TopologyActionContext, Map");
         objToReturn = persistJdo(obj, stknGuidMap, ctx);
         log_.debug ("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet, TopologyActionContext, Map");
         return objToReturn;
       }

    /**
     * Returns null, rather than throwing, when obj carries no GUID, a null GUID, or an unreadable
     * one.
     */
    public static BaseJdo getJdoByGuid (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid () || obj.getGuid () == null)
                return null;
            return getJdoByGuid (obj.getGuid (),ctx);

        } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            return null;
        }
    }

    /**
     * Works only from the store. A master GUID leads to a stored lookup. A top GUID without a
     * master means the item is new, so the result is null. When neither GUID exists,
     * MissingKeyException is thrown.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet obj,
                TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();
        HashMap dependencyMap = new HashMap (13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults (obj,dependencyMap,ctx.getVersion ());
        } catch (Throwable ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            // A failure to compute GUIDs yields null, so findSpecificJdo treats the object as not
            // found.
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException ();
            } else return null;
        } else {
            try {
                return getJdoByGuidInternal (masterGuid, ctx);
            } catch (Throwable ex) {
                    log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
                 return null;
            }
        }
    }

    public static BaseJdo findJdo(
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet Obj,
        List guidMap,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
               throws MissingKeyException {
        // Without a top GUID, the object cannot be matched even against queued JDOs.
        Guid guid = getTopGuid(guidMap, Obj);

        if (guid == null) {
          log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {Obj}));
           throw new MissingKeyException ();

        }
        log_.debug("Looking for object " + Obj + " with GUID " + guid);
        //first find in the update queue
        Set updatedJdos = updateMap.getJdos();
        // The queue is searched before the store, so JDOs created or morphed earlier in this batch
        // are found. A queued JDO whose GUID cannot be read is logged and skipped.
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
             BaseJdo j = (BaseJdo)iter.next();
             try {
                   if (j.getGuid().equals(guid)) {
                log_.debug("Found jdo " + j + " for object " + Obj + " with GUID " + guid);
                return j;
             }
             } catch (AttributeNotSetException ex) {
              log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
             }
        }

        Guid masterGuid = getMasterGuid(guidMap, Obj);
        // Null here means no stored item with a master GUID, which the recursive persistJdo treats
        // as a new item.
        if (masterGuid == null) return null;
        return getJdoByGuidInternal (masterGuid,ctx);

    }

    /**
     * Key-based lookup that tries this class's keys first and falls back to ServletJdo.findJdo. If
     * only one side lacks keys, the result is null or whatever the other side finds.
     */
    public static BaseJdo findJdo (
       com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException {
        boolean mskExist = false;
        try {
            BaseJdo reqdJdo = findSpecificJdo (obj, ctx,updateMap);
            if ( reqdJdo != null) {
                return reqdJdo;
            }
        } catch (MissingKeyException mkex) {
            // The missing-key state is remembered instead of thrown, so the superclass still gets
            // a chance to match on its own keys.
            mskExist = true;
        }
        try {
            return ServletJdo.findJdo (obj, ctx,updateMap);
        } catch (MissingKeyException mkex) {
            // only fail when neither this class nor the superclass has the keys
            if (mskExist) {
                throw new MissingKeyException (OBJECT_CLASS_NAME);
            }
            return null;
        }
    }

    public static BaseJdo findSpecificJdo (
          com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet obj,
          TopologyActionContext ctx,
          JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo reqdJdo = null;

        Map objKeys = null;

        try {

            // The keys are gathered once from obj and compared against every queued JDO of this
            // class through sameJdo, before the store is queried by GUID.
            Set updatedJdos = updateMap.getJdos();
            // call the sameJdo(....) method of this class.
            // for objects of this class.
            objKeys = getJdoKeys (obj,ctx,updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                 BaseJdo j = (BaseJdo)iter.next();
                 if ((j instanceof WebSphereServletJdo) &&
                     (((WebSphereServletJdo)j).sameJdo(obj,
                          objKeys, ctx, updateMap))) {
                     return j;
                 }
            }
            reqdJdo = getJdo (obj,ctx,updateMap);
            if (reqdJdo != null)
                return reqdJdo;

        } finally {
          // The key map is cleared in finally, so it is emptied on a normal return and also when
          // getJdo throws MissingKeyException.
          if (objKeys != null)  {
             objKeys.clear ();
             objKeys = null;
          }
        }
        return null;
    }

    /**
     * This findJdo method is just for testing purposes
     *
     */
    public static BaseJdo findJdoTest (
         com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException {
        // Follows the same order as findJdo, but through the logging Test variants. There is no
        // missing-key handling, so MissingKeyException from either step propagates.
        BaseJdo reqdJdo = findSpecificJdoTest (obj, ctx,updateMap);
        if ( reqdJdo != null) {
            return reqdJdo;
        }
        reqdJdo = ServletJdo.findJdoTest (obj, ctx,updateMap);
        return reqdJdo;
    }

    public static BaseJdo findSpecificJdoTest (
          com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet obj,
          TopologyActionContext ctx,
          JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo reqdJdo = null;
        // Unlike findSpecificJdo, no key map is prepared. sameJdoTest reads and resolves the keys
        // from obj again for each queued JDO.
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo)iter.next();
            if ((j instanceof WebSphereServlet) &&
                 (((WebSphereServletJdo)j).sameJdoTest(obj,ctx,updateMap))) {
        return j;
            }
        }
        reqdJdo = getJdo (obj,ctx,updateMap);
        if (reqdJdo != null)
           return reqdJdo;
        return null;
     }

    /**
     * Two alternative identities are checked: parentJ2EEComponent together with name, or
     * managedSystemName alone. A key absent from objKeys, or holding null, fails its rule. For
     * example, with matching parents, names "a" and "b", and equal managedSystemName "m", the
     * first rule fails and the second returns true.
     */
    public boolean sameJdo( com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet obj,
         Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // either parent and name match, or managedSystemName matches
        boolean notSame = false;
        if (!notSame) {
                  if (objKeys.get ("parentJ2EEComponent") != null) {
                      BaseJdo comp1 = (BaseJdo) objKeys.get ("parentJ2EEComponent");
                      // Compares against the value findLatestValue returns for this JDO's field
                      // with updateMap, not only the raw stored field.
                      BaseJdo comp2 = (BaseJdo) findLatestValue(this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), updateMap);
                      if (!( jdoCompare(comp1, comp2)))
                                notSame = true;
                  } else {
                          notSame = true;
                  }
        }
        if (!notSame) {
                  if (objKeys.get ("name") != null) {
                      String comp1 = (String) objKeys.get ("name");
                      String comp2 = (String) findLatestValue(this, "name", J2EEComponentJdo.jdoGetname_(this), updateMap);
                      if (!( stringCompare(comp1, comp2)))
                                notSame = true;
                  } else {
                          notSame = true;
                  }
        }
        if ( !notSame) {
                   return true;
        }
        // The second rule is independent of the first, so a parent or name mismatch does not
        // prevent a managedSystemName match.
        notSame = false;
        if (!notSame) {
                  if (objKeys.get ("managedSystemName") != null) {
                      String comp1 = (String) objKeys.get ("managedSystemName");
                      String comp2 = (String) findLatestValue(this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_(this), updateMap);
                      if (!( stringCompare(comp1, comp2)))
                                notSame = true;
                  } else {
                          notSame = true;
                  }
        }
        if ( !notSame) {
                   return true;
        }

        return false;
    }

    /*
     * Same checks as sameJdo, but logs every mismatch.
     */
    public boolean sameJdoTest( com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet obj,
         TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        boolean notSame = false;
        if (!notSame) {
                  try {
                       if (obj.hasParent ()) {
                              // The parent JDO is resolved again through J2EEModuleJdo.findJdo on
                              // every call, instead of being taken from a prepared key map.
                              BaseJdo comp1 = J2EEModuleJdo.findJdo( obj.getParent (),ctx,updateMap);
                              BaseJdo comp2 = (BaseJdo)findLatestValue(this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), updateMap);
                              if (!( jdoCompare(comp1, comp2))) {
                                 notSame = true;
                                 log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {OBJECT_CLASS_NAME, comp2, comp1}), new Exception ());
                             }
                         }
                     }
                      catch (AttributeNotSetException ex) {
                          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                         log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                             new Object [] {OBJECT_CLASS_NAME, "parent"}), new Exception ());
                          notSame = true;
                      }
        }
        if ( !notSame) {
                  try {
                      if ( !notSame) {
                            if (obj.hasName () ) {
                                String comp1 = purifyString (obj.getName (), 192);
                                String comp2 = (String) findLatestValue(this, "name", J2EEComponentJdo.jdoGetname_(this), updateMap);
                                if (!( stringCompare(comp1, comp2))) {
                                    notSame = true;
                                    log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {OBJECT_CLASS_NAME, comp2, comp1}), new Exception ());
                                }
                            }
                      }
                  }
                 catch (AttributeNotSetException ex) {
                             log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                          log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                             new Object [] {OBJECT_CLASS_NAME, "name"}), new Exception ());
                            notSame = true;
                 }
        }
        if ( !notSame) {
                   return true;
        }
        notSame = false;
        if (!notSame) {
                  try {
                      if ( !notSame) {
                            if (obj.hasManagedSystemName () ) {
                                String comp1 = purifyString (obj.getManagedSystemName (), 192);
                                String comp2 = (String) findLatestValue(this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_(this), updateMap);
                                if (!( stringCompare(comp1, comp2))) {
                                    notSame = true;
                                    log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {OBJECT_CLASS_NAME, comp2, comp1}), new Exception ());
                                }
                            }
                      }
                  }
                 catch (AttributeNotSetException ex) {
                             log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                          log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                             new Object [] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception ());
                            notSame = true;
                 }
        }
        if ( !notSame) {
                   return true;
        }

        return false;
    }

    // Collects the key attribute values of obj that sameJdo compares against
    public static  Map getJdoKeys(
         com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap) {
        // Only attributes that are set get an entry. A parent lookup that returns null still
        // stores a null value, which sameJdo treats the same as an absent key.
        Map keys = new HashMap (13);
        BaseJdo jdo1 = null;
        try {
            if (obj.hasParent ()) {
                jdo1 = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo.findJdo (obj.getParent (),ctx,updateMap);
                keys.put ("parentJ2EEComponent", jdo1);
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object [] {OBJECT_CLASS_NAME, "parent"}), new Exception ());
        }
        catch (MissingKeyException mkex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
        String tmpStr1 = null;

        // attribute is fundamental
        tmpStr1 = null;
        try {
            if (obj.hasName ()) {

                 // Strings go through purifyString with 192, the bound that generateDisplayName
                 // and sameJdoTest also use, so the key strings in these comparisons are shaped
                 // the same way.
                 tmpStr1 = purifyString (obj.getName (), 192);
                 keys.put ("name", tmpStr1);
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object [] {OBJECT_CLASS_NAME, "name"}), new Exception ());
        }


        tmpStr1 = null;
        try {
            if (obj.hasManagedSystemName ()) {

                 tmpStr1 = purifyString (obj.getManagedSystemName (), 192);
                 keys.put ("managedSystemName", tmpStr1);
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object [] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception ());
        }

        return keys;
    }

    /**
     * Compares the stored fields of two JDOs directly, without updateMap or the parent. An equal
     * non-null name matches, otherwise an equal non-null managedSystemName matches. For example,
     * names null and "x" with managedSystemName "m" on both gives true.
     */
    public boolean similarJdo( WebSphereServletJdo jdo1) {
        if ( jdo1 == null) {
            return false;
        }

        boolean notSame = false;

        if (!notSame) {
                  if (J2EEComponentJdo.jdoGetname_(this) != null &&
                      J2EEComponentJdo.jdoGetname_(jdo1) != null) {
                      if (!J2EEComponentJdo.jdoGetname_(this).equals(J2EEComponentJdo.jdoGetname_(jdo1)))
                                notSame = true;
                  } else {
                          notSame = true;
                  }
        }
        if ( !notSame) {
                   return true;
        }
        notSame = false;

        if (!notSame) {
                  if (J2EEComponentJdo.jdoGetmanagedSystemName_(this) != null &&
                      J2EEComponentJdo.jdoGetmanagedSystemName_(jdo1) != null) {
                      if (!(J2EEComponentJdo.jdoGetmanagedSystemName_(this).equals(J2EEComponentJdo.jdoGetmanagedSystemName_(jdo1))))
                                notSame = true;
                  } else {
                          notSame = true;
                  }
        }
        if ( !notSame) {
                   return true;
        }


        return false;
    }



    public void updateJdoByObj (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap,
        String attrPriosFromDb) throws MissingKeyException,GuidExistsException {

        updateMap.getAttrsThatWereSet();
        java.util.ArrayList previousClassNames = updateMap.getClassNames();

        // The class name is appended on every call, including calls that the processed-object
        // check below skips.
        previousClassNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without a priority helper, the data-source id keeps -99999 and the parsed data-source
        // map stays empty.
        if (apc_ != null) {
            incomingDataSourceId =
                apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb =
                apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Each model object is processed once per batch. A repeat call for an object already in
        // processedObjs does nothing further.
        if (!processedObjs.contains(obj)) {
            try {
                String bidiFormat = null;
                boolean endLookup = false;
                boolean bidiTransform = true;

                // Determine which bidi format is to be used.
                if (hasBidiFormat()) {
                    bidiFormat = getBidiFormat();
                }
                if (obj.hasBidiFlag()) {
                    int bidiFlag = obj.getBidiFlag();
                    if (bidiFlag == 2) {
                        // format supplied with the object
                        endLookup = true;
                        if (bidiFormat == null) {
                            if (obj.hasBidiFormat()) {
                                bidiFormat = obj.getBidiFormat();
                            }
                        }
                    } else if (bidiFlag == 1) {
                        // format to be detected from the object
                        endLookup = true;
                        if (bidiFormat == null) {
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        }
                    } else if (bidiFlag == 3 ||
                               bidiFlag == 4) {
                        endLookup = true;
                        bidiTransform = false;
                    }
                }
                if (!endLookup) {
                    // Value was not expicitly set, check if one was provided in the request
                    String ctxBidiFormat = null;
                    ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    if (ctxBidiFormat == null) {
                        bidiTransform = false;
                    } else {
                        if (bidiFormat == null) {
                            bidiFormat = ctxBidiFormat;
                        }
                    }
                }
                // Value of request context has been used or no bidiFormat used, check for validity.
                if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                    obj.setBidiFormat(bidiFormat);
                } else {
                    obj.setBidiFormat(null);
                }

                log_.debug("Prioritization: updateJdoByObj calling super update.");
                // The superclass applies the incoming attribute values and the prioritisation
                // decisions to this JDO through updateMap.
                super.updateJdoByObj(
                    obj,
                    guidMap,
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap,
                    attrPriosFromDb);

            } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
                // MissingKeyException and GuidExistsException pass through unchanged. Any other
                // exception is logged and replaced by a MissingKeyException whose message no
                // longer carries the original cause.
                if (ex instanceof MissingKeyException) {
                    throw (MissingKeyException) ex;
                } else if (ex instanceof GuidExistsException) {
                    throw (GuidExistsException) ex;
                } else {
                    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
                }
            }

        }
    }

    /**
     * The superclass copies all inherited attributes. A target that is not of this class is only
     * logged, because there is nothing class-specific to copy.
     */
    public void copyJdo( BaseJdo obj, JdoUpdateMap updateMap) {
        super.copyJdo (obj,updateMap);
        if (!(obj instanceof WebSphereServletJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WebSphereServletJdo copyToJdo = (WebSphereServletJdo)obj;
    }

     /**
      * The reference cleanup and deletion methods below delegate to ServletJdo, since this class
      * holds no references of its own.
      */
     public void removeJdoRefs (TopologyActionContext ctx) {
        super.removeJdoRefs (ctx);
    }
    public  void removeJdoRefs (TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    public void deleteJdoRefs (TopologyActionContext ctx) {
        super.deleteJdoRefs (ctx);
    }
    public  void deleteJdoRefs (TopologyActionContext ctx, Set deletedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, deletedGuidSet);
    }

    /**
     * Restoring consists only of clearing the deleted state through undelete.
     */
    public void restoreJdo (TopologyActionContext ctx) {
        this.undelete ();
        return;
    }

    /**
     * Starts a comparison with an empty reference map.
     */
    public ObjectCompareResults compareJdo (
          BaseJdo jdo,
          boolean compareChanges,
          boolean omitUnSets) {

        return compareJdo (jdo, compareChanges,omitUnSets,new TwoDimensionalMap ());
    }

    public ObjectCompareResults compareJdo (
           BaseJdo jdo,
         boolean compareChanges,
         boolean omitUnSets,
         TwoDimensionalMap refMap) {

         // When refMap already holds an entry for this pair, a new, uncompared result is returned
         // instead of comparing again.
         if (refMap.get (this, jdo) != null)
                return new ObjectCompareResults (this, jdo);

         // All compared attributes come from the superclass, so its result is returned as is.
         ObjectCompareResults results = super.compareJdo (jdo, compareChanges,omitUnSets,refMap);
         try {
             WebSphereServletJdo tmpJdo = (WebSphereServletJdo) jdo;
                return results;
         } catch (Exception ex) {}
         return results;
    }


    /**
     * Same as compareJdo but uses the merge variant of the superclass comparison, starting with an
     * empty reference map.
     */
    public ObjectCompareResults compareJdoForMerge (
          BaseJdo jdo,
          boolean compareChanges,
          boolean omitUnSets) {
          return  compareJdoForMerge (jdo,compareChanges, omitUnSets,new TwoDimensionalMap ());
    }

    public ObjectCompareResults compareJdoForMerge (
           BaseJdo jdo,
         boolean compareChanges,
         boolean omitUnSets,
         TwoDimensionalMap refMap) {
        // Uses the same short-circuit on pairs already present in refMap as compareJdo.
        if (refMap.get (this, jdo) != null)
                return new ObjectCompareResults (this, jdo);

        ObjectCompareResults results = super.compareJdoForMerge (
            jdo,
            compareChanges,
            omitUnSets,
            refMap);
        try {
            WebSphereServletJdo tmpJdo = (WebSphereServletJdo) jdo;
        return results;
        } catch (Exception ex) {}
        return results;
    }

    /**
     * A JDOQL filter matches records with this JDO's GUID and a non-zero version. The GUID is
     * bound through the single declared String parameter, and the method returns true when any
     * such record of this class exists.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String queryStr = "guid_ == guidParam && version_ != 0";
        String queryVars = "java.lang.String guidParam";
        java.util.List queryValsList = new Vector();
        queryValsList.add(J2EEComponentJdo.jdoGetguid_(this));
        return runQuerySingle(queryStr,
                                        queryVars,
                                        queryValsList,
                            WebSphereServletJdo.class,
                            ctx.getPersistenceManager(), true) != null;
    }

    /**
     * Lazily filled cache for the resolved ServletJdo Class, used when building the
     * persistence-capable superclass below.
     */
    static Class servletJdoClass = null;
    /**
     * Captured once at class initialisation. Field numbers below this count belong to the
     * superclass chain.
     */
    private static int jdoInheritedFieldCount =
        com.seldelor.topomgr.jdo.topology.app.j2ee.ServletJdo.jdoGetManagedFieldCount();
    static Class webSphereServletJdoClass = null;
    /**
     * The empty name, type and flag arrays register this class with zero managed fields of its
     * own.
     */
    private static String[] jdoFieldNames = {
        
    };
    private static Class[] jdoFieldTypes = {
        
    };
    private static byte[] jdoFieldFlags = {
        
    };
    private static Class jdoPersistenceCapableSuperclass =
        servletJdoClass != null ? servletJdoClass : (servletJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.ServletJdo"));

    static {
        // Registers the class with the JDO implementation helper, passing its field metadata, its
        // persistence-capable superclass, and a prototype instance built with the no-argument
        // constructor that the helper can create new instances from.
        JDOImplHelper.registerClass(webSphereServletJdoClass != null
                                    ? webSphereServletJdoClass
                                    : (webSphereServletJdoClass =
                                       classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServletJdo")),
                                    jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                                    jdoPersistenceCapableSuperclass,
                                    new com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServletJdo());
    }

    /**
     * Returns the model interface name, the same string as OBJECT_CLASS_NAME.
     */
    public java.lang.String getClassName() {
        return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet";
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
     * lookup can run inside field initialisers and the static block.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance owned by the given state manager with jdoFlags set to 1, and fills its
     * key fields from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,
                                             Object objectId) {
        WebSphereServletJdo inst = new WebSphereServletJdo();
        inst.jdoStateManager = jdoStateManager;
        inst.jdoFlags = 1;
        inst.jdoCopyKeyFieldsFromObjectId(objectId);
        return inst;
    }

    /**
     * Same as the variant above, but leaves the key fields unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        WebSphereServletJdo inst = new WebSphereServletJdo();
        inst.jdoStateManager = jdoStateManager;
        inst.jdoFlags = 1;
        return inst;
    }

    /**
     * This class adds 0 fields, so its count equals ServletJdo's count.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 +
        com.seldelor.topomgr.jdo.topology.app.j2ee.ServletJdo.jdoGetManagedFieldCount();
    }

    /**
     * With no own fields, valid numbers all lie below the inherited count. For example, if
     * ServletJdo manages 20 fields, numbers 0 to 19 go to the superclass and 20 or higher throw
     * IllegalArgumentException.
     */
    public void jdoProvideField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Provides each listed field in order. The first invalid number throws, and fields after it
     * are not provided.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            this.jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Uses the same range rule as jdoProvideField: inherited numbers are replaced by the
     * superclass, and any other number throws.
     */
    public void jdoReplaceField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
        } else {
            throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            this.jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * Copies a single field from another instance of this class, using the same inherited-range
     * rule.
     */
    protected void jdoCopyField(
        com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServletJdo other,
        int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(other, fieldNumber);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same state manager, and it must not be null. Otherwise
     * IllegalArgumentException or IllegalStateException is thrown before any field is copied.
     */
    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServletJdo o =
            (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServletJdo)other;
        if (o.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(o, fieldNumbers[i]);
        }
    }

    /**
     * jdoPreSerialize lets the state manager load fields not yet fetched before defaultWriteObject
     * writes the object.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Reads back only the default serialised form, with no extra state to restore.
     */
    private void readObject(ObjectInputStream in) throws IOException,
                                                         ClassNotFoundException {
        in.defaultReadObject();
    }

    private static final long serialVersionUID = -1771171668724259003L;
}

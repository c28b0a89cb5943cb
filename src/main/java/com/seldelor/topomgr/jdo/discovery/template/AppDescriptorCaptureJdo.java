/*
 * Persists discovered application-descriptor captures as JDO rows by matching each incoming model
 * object against jdos already queued in a JdoUpdateMap or stored in the database. The public
 * persistJdo entry point first computes guid results and, when enabled, merges several guid
 * masters into one durable jdo. It then persists the parent first, finds or creates this object's
 * jdo, and queues new, no-op, primitive or morph updates. Finally it commits the map and, when
 * guid aliasing is on, rewrites guids over a JDBC connection. Lookups search the update map before
 * the store, using parent, pathName and pathPrefix as identifying keys, and the JDO enhancement
 * methods hand every field number to FileCaptureJdo because this class declares no persistent
 * fields.
 */
package com.seldelor.topomgr.jdo.discovery.template;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.AppDescriptorCapture;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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
 * Adds no persistent state to FileCaptureJdo. What differs from the parent is the identity rule
 * (parent, pathName and pathPrefix), the display-name rule, and the bidi-format handling done
 * before the inherited update runs.
 */
public class AppDescriptorCaptureJdo extends FileCaptureJdo implements AppDescriptorCapture, PersistenceCapable {
    /**
     * One logger shared by all instances and the static helpers; the error paths log localized
     * messages through it.
     */
    private static Logger log_ = LogFactory.getLogger(AppDescriptorCaptureJdo.class);

	/**
	 * Fixed so that instances written by writeObject stay readable while the class keeps the same
	 * serialized fields.
	 */
	private static final long serialVersionUID = 106805862266271456L;

    /**
     * No-argument form used by the JDO runtime, through jdoNewInstance and the prototype in the
     * static registration. It sets no guid, key or audit fields, only the attribute-priority
     * cache.
     */
    public AppDescriptorCaptureJdo() {
        super();
        setAttrPrioCache();
    }

    /**
     * Builds a fresh jdo for insertion, taking guid, key, version, run id, priority and audit
     * fields from ctx. Any exception during setup, such as a missing request context, is printed
     * and logged rather than thrown. The caller then still receives an instance holding only the
     * fields set before the failure.
     */
    public AppDescriptorCaptureJdo(Guid guid, TopologyActionContext ctx) {
        super();

        try {
            // A null guid means the caller has no master guid to reuse, so a new unique id is
            // turned into one.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from the guid together with the ctx version, so this step
            // must follow the guid assignment above.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session whose user is a regular user is recorded as creator. A missing
            // session context or a non-regular session is recorded as "system", and lastModifiedBy
            // starts equal to the creator.
            if ( (ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }

    }

    /**
     * Delegates to the inherited query with this class and the ctx version; excludeSubclass is
     * passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(AppDescriptorCaptureJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, but also passes the current request's run id to the inherited query.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(AppDescriptorCaptureJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Hands this class and the ctx version to the inherited gcJdo, which decides what is
     * collected.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(AppDescriptorCaptureJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Reports the model interface name rather than this jdo class name.
     */
    public String getClassName(){
        return OBJECT_CLASS_NAME;
    }

    /**
     * Also used as the MissingKeyException message when findJdo finds that neither this level nor
     * the parent level can build keys.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.template.AppDescriptorCapture";

    /**
     * Returns the parent's attribute map unchanged, since this class declares no managed fields of
     * its own (see jdoGetManagedFieldCount).
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();

        return m;
    }

    /**
     * A set, non-empty pathName alone becomes the display name. Otherwise the naming rule composes
     * one from parent, pathPrefix and pathName, and an empty result there raises
     * AttributeNotSetException. Either way the text passes through purifyString with 192, the same
     * call getJdoKeys applies to path values. Example: pathName "/opt/app/web.xml" yields
     * purifyString("/opt/app/web.xml").
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        if (hasPathName()) {
            str = "" + getPathName();
        } else {
            attrNotSet = true;
        }

        // The fallback covers both an unset attribute and one set to an empty string.
        if (attrNotSet || str == null || str.equals("") ) {
            log_.debug("attribute pathName not set");
            name = this.generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name = name + str;
        }

        // purifyString is applied on both branches, including to the name built by the naming
        // rule.
        return purifyString(name, 192);
    }

    /**
     * Builds "parent:prefix:pathName" from the parent's display name and the two path parts,
     * leaving out parts that are unset or empty. generateDisplayName calls this only when pathName
     * is unset or empty, so from there the result is at most parent and prefix. For example,
     * parent "host1" and prefix "/opt/app" give "host1:/opt/app".
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        // The parent's own generateDisplayName is used, so an AttributeNotSetException from the
        // parent propagates out of this method and out of generateDisplayName uncaught.
        if (hasParent()) {
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        // Each part is appended only when it is set and non-empty. A missing part is logged at
        // info level and skipped, and no separator is added for it.
        if (disabled == true && disabledExist == false) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled == true && disabledExist == true) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + str;
        }

        // The flags are reset before each attribute so that a missing parent does not also cause
        // pathPrefix or pathName to be dropped.
        disabled = false;
        attrNotSet = false;

        if (hasPathPrefix()) {
            str = "" + getPathPrefix();
        } else {
            attrNotSet = true;
        }

        if (disabled == true && disabledExist == false) {
            log_.debug("attribute pathPrefix is disabled and not set");
        } else if ((disabled == true && disabledExist == true) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute pathPrefix not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // The colon is prepended even when name is still empty, so with no parent the result
            // starts with a colon. Example: no parent and prefix "/opt/app" give ":/opt/app".
            name = name + ":" + str;
        }

        disabled = false;
        attrNotSet = false;

        if (hasPathName()) {
            str = "" + getPathName();
        } else {
            attrNotSet = true;
        }

        if (disabled == true && disabledExist == false) {
            log_.debug("attribute pathName is disabled and not set");
        } else if ((disabled == true && disabledExist == true) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute pathName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }

        // An empty return is possible when every part is missing; generateDisplayName turns that
        // into an AttributeNotSetException.
        return name;
    }

    /**
     * Convenience entry point that starts a fresh source-token map, so the token-to-guid entries
     * recorded during this call stay inside it.
     */
    public static AppDescriptorCaptureJdo persistJdo(com.seldelor.platform.model.discovery.template.AppDescriptorCapture obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.template.AppDescriptorCapture, TopologyActionContext)");
        AppDescriptorCaptureJdo returnValue = null;
        Map stknGuidMap = new HashMap();
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.template.AppDescriptorCapture, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Main entry point, and its order matters. Guid results are computed and masters merged first,
     * then the object tree is queued into updateMap, then updatePersistentStore commits it. Only
     * after that commit are guids rewritten. stknGuidMap is filled with the guid chosen for each
     * source token as objects are persisted.
     */
    public static  AppDescriptorCaptureJdo persistJdo(com.seldelor.platform.model.discovery.template.AppDescriptorCapture obj, Map stknGuidMap, TopologyActionContext ctx) throws 
        AccessException, MissingKeyException, GuidExistsException 
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.template.AppDescriptorCapture, Map, TopologyActionContext)");

        // A fresh dependency map and update map are made per call. The update map collects every
        // queued change, merges included, until the single commit below.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);        
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();            
        
        try {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            /* if there are several guid masters for this object, merge them into one durable master */

            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                        // Merging needs both property switches on; with either off, no masters are
                        // merged here.
                        List masterGuids = getGuidMasters(obj, guidMap); // list of Guid objects
                        /* if the list size is 2 or greater than you want to do the merge */
                        if (masterGuids != null && masterGuids.size() > 1) {
                            ArrayList masterJdos = new ArrayList();
                            /* add to the list all the jdos for these masterGuids */
                            for (int i = 0; i < masterGuids.size(); i++) {
                                    Guid aMasterGuid = (Guid)masterGuids.get(i);
                                    // Each master guid is loaded straight from the store, without
                                    // consulting updateMap. An entry here can be null, and the
                                    // merge loop below skips null entries.
                                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                            }
                        
                            /* returns the winner out of this list; so it will be one of the jdos */
                            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                            // With no durable choice nothing is merged and the guid list keeps its
                            // computed order.
                            if (durableJdo != null) {

                            /* remove the durable jdo from the masterJdos list */
                            masterJdos.remove(durableJdo);

                        /* physically re-arrange the guidlist and promote durableJdo guid to the head of list */
                        GuidResult gResult = getGuidResult(guidMap, obj);
                        List guids = gResult.getGuidList();
                        // Removing before inserting at index 0 keeps the durable guid in the list
                        // once, at the front. Example: guids [g2, g1, g3] with durable g1 become
                        // [g1, g2, g3].
                        Guid durableGuid = durableJdo.getGuid();
                        /* here we want to remove that durableGuid from the list in GuidResult */
                        guids.remove(durableGuid);
                        
                        /* and add the guid of durableJdo to the guidList as the head element */
                        guids.add(0,durableGuid);

                        /* merge each remaining master jdo into the durable one */
                        for (int i = 0; i < masterJdos.size(); i++) {
                                BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                                if (transientJdo != null) {
                                    // Each merge is given updateMap, so its changes ride on the
                                    // same later commit as this object's own updates.
                                    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                                }
                        }
                            }
                    }
                    
             }

            // Correlation runs on guidMap before the object is persisted, and updateGuids later
            // runs under the same switch.
            if( props.getTopomgrGuidAliasing() ) {
                correlateGuids(guidMap, ctx.getVersion() );
            }
        } catch(Throwable ex) {
            // Every Throwable, errors included, ends here. A failed computation or merge therefore
            // stops the call before updatePersistentStore is reached, so nothing from it is
            // committed.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A new processed-object set starts here, and updateJdoByObj returns early for any object
        // already in it.
        AppDescriptorCaptureJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Commit from the update map
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        //
        // Update GUIDs
        //
        log_.debug("Updating GUIDs");
        // Guid rewriting needs a raw JDBC connection from the persistence manager, and it runs
        // only after the commit above.
        if( props.getTopomgrGuidAliasing() ) {
            Connection conn = (Connection)( (KodoPersistenceManager)ctx.getPersistenceManager() ).getConnection();
            try {
                updateGuids(guidMap, conn );
            } finally {
                // The connection is closed even if updateGuids fails. A failure while closing is
                // only logged, so it does not replace an exception already propagating from
                // updateGuids.
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.template.AppDescriptorCapture, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Finds or creates the jdo for obj and queues its changes in updateMap without committing
     * them. No match inserts a new jdo under the top guid. A match of this class or a subclass is
     * updated in place. A match of a superclass is morphed into this class, keeping its guid and
     * key, while an unrelated class is only logged. The result is looked up again at the end so
     * the caller gets whichever instance now represents obj.
     */
    public static AppDescriptorCaptureJdo persistJdo(com.seldelor.platform.model.discovery.template.AppDescriptorCapture obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        // Stays null on the insert path. On the update path it is filled from the stored jdo's
        // attrPrios and handed to updateJdoByObj.
        String attrPriosFromDb = null;  // Attribute Priorities from db.  If null, then it needs to be populated.
        // Populate parent
        
        try {
            // The parent is persisted first so that its jdo is queued or stored before this
            // object's keys, which include the parent jdo, are resolved. An unset parent is only
            // logged; a guid clash is rethrown.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        

        // Get the jdo
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Lookup by guid: the update map is searched for the top guid first, then the store for
        // the master guid.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // Need to insert a new row.  Need to pick a guid to use.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            // The new jdo takes the top guid, and its key and audit fields come from ctx.
            AppDescriptorCaptureJdo jdo = new AppDescriptorCaptureJdo(masterGuid, ctx);
            try {
                // stknGuidMap maps each source token to the guid chosen for it. Guids of objects
                // without a token are collected in one Set under the empty-string key, so a value
                // is a Guid or a Set depending on its key. Example: two token-less objects with
                // guids g1 and g2 leave that key mapped to {g1, g2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Add to the update map as a new
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            // The jdo is registered as new before updateJdoByObj runs, so findJdo calls made
            // during that update can find it in updateMap by its guid.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {
            // This object exists !
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // If attrPriosFromDb hasn't been set then set it to the current entry from the db.
            if ((attrPriosFromDb == null) && (existingJdo != null && existingJdo.hasAttrPrios()) ) {
                 // Only a stored jdo has attribute priorities to carry over; a newly created jdo
                 // leaves attrPriosFromDb null.
                 attrPriosFromDb = existingJdo.getAttrPrios();
                 if (attrPriosFromDb != null) { log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb); }
            }

            // Update our stknGuidMap so files can be related
            try {
                // Same source-token bookkeeping as on the insert path, but recording the existing
                // jdo's guid.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), ((BaseJdo)existingJdo).getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(((BaseJdo)existingJdo).getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(((BaseJdo)existingJdo).getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }


            // If the jdo was deleted, then undelete it.
            if (existingJdo.getDeleted()) {
                // Being matched again clears the deleted flag. The change is queued in updateMap,
                // not applied at once.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // If the priority changed, then update it
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // A lower number wins: the stored priority is replaced only when the request's is
                // smaller. Example: stored 5 and request 3 queues 3, while request 7 leaves 5.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // isAssignableFrom splits the match three ways: same class or subclass, strict
            // superclass, or unrelated.
            if (AppDescriptorCaptureJdo.class.isAssignableFrom(existingJdo.getClass())) {
                //
                // The type matches what we want originally
                //

                // Update the object
                try {
                    ((AppDescriptorCaptureJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // If the runId changed, note it
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // Only a run id that differs from the request's queues an update.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(AppDescriptorCaptureJdo.class)) {
                //
                // The existing type is of a base class
                //
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());


                // Create an object of the new class
                AppDescriptorCaptureJdo jdo;
                try {
                    // The replacement keeps the stored jdo's guid and primary key, so both
                    // identify the same record after morphJdo. A failure to read the guid aborts
                    // with MissingKeyException.
                    jdo = new AppDescriptorCaptureJdo(((BaseJdo)existingJdo).getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Copy all the fields
                existingJdo.copyJdo(jdo, updateMap);

                // Morph the object
                morphJdo(existingJdo, jdo, updateMap);


                // Now pretend this is normally fine
                try {
                    // The morphed jdo receives the same update as in the in-place case; the run id
                    // check from that branch is not repeated here.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

            } else {
                //
                // Existing object does not match us in anyway.  Log an error.
                //

                try {
                    // For an unrelated class only the no-op and primitive updates above are
                    // queued. The lookup below may then return that jdo, which leads into the
                    // cast-failure path.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "AppDescriptorCaptureJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

            }

        }

        AppDescriptorCaptureJdo objToReturn = null;
        BaseJdo bjdo = null;

        try { // try the narrowing typecast here, to exit if the object is not what we think

            // Get the object we need to return
            bjdo = findJdo(obj, guidMap, ctx, updateMap);

            // The cast fails when the jdo found for obj's guid is of another class. That case is
            // reported as a GuidExistsException carrying the jdo matched earlier.
            objToReturn = (AppDescriptorCaptureJdo) bjdo;
        }
        catch (ClassCastException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
             try {
                // The found jdo's guid is read first. A jdo whose guid cannot be read is logged,
                // and the method falls through and returns null instead of throwing.
                bjdo.getGuid();
                GuidExistsException geex = new GuidExistsException(existingJdo.getGuid(), existingJdo);
                throw geex;
            }
            catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                 throw iex;
            }
        }

        // A null result reruns the lookup through findJdoTest, whose comparisons log each key
        // mismatch, before the failure itself is logged. Null is still returned.
        if (objToReturn == null || !(objToReturn instanceof AppDescriptorCaptureJdo)) {
             findJdoTest(obj, ctx, updateMap);
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"AppDescriptorCaptureJdo"}));
        }

        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the parameters in a different order; the
     * caller's stknGuidMap receives the token-to-guid entries.
     */
    public static AppDescriptorCaptureJdo persistJdo3(com.seldelor.platform.model.discovery.template.AppDescriptorCapture obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.template.AppDescriptorCapture, TopologyActionContext, Map");
        AppDescriptorCaptureJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.template.AppDescriptorCapture, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Looks up by the guid already carried on the model object, not by a computed one. It returns
     * null when that guid is unset or null, or when reading it fails.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.discovery.template.AppDescriptorCapture obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Store-only lookup: computes guid results afresh and loads the master guid's jdo, without
     * consulting updateMap. Computation or load failures return null rather than throw; only
     * missing identifying keys raise MissingKeyException.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.discovery.template.AppDescriptorCapture obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // Without a master there is no object; a missing top guid means the identifying keys are missing
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        // Get the object
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Guid-based lookup used by persistJdo: a pending jdo in updateMap whose guid equals the top
     * guid wins over the store, which is queried by master guid. The update-map search is a linear
     * scan, and jdos whose guid cannot be read are logged and skipped.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.discovery.template.AppDescriptorCapture obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Search in the updateMap for it
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    // The guid matched, so this is the jdo we are looking for
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // else do nothing because we need to keep looking
        }

        // Didn't find it in the update map, so now look in the database
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        // A missing master with a present top guid means nothing is stored yet, and persistJdo
        // then inserts a new jdo.
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }


    /**
     * Key-based lookup that tries this class's keys first, then FileCaptureJdo's.
     * MissingKeyException escapes only when both levels lack keys; if only one does, the other
     * level's result, possibly null, is returned. Example: this level throws and the parent level
     * finds nothing, giving null.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.discovery.template.AppDescriptorCapture obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;

        // Search at our specific level
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        // Search at our parent's levels
        try {
            return FileCaptureJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            // missingKey records whether this class's own keys were missing, so the exception is
            // raised only when the parent level reports the same.
            if (missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            } else {
                return null;
            }
        }

    }

    /**
     * Matches pending jdos of this class by their identifying keys (parent jdo, pathName,
     * pathPrefix), then falls back to getJdo against the store. A MissingKeyException from getJdo
     * passes through.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.discovery.template.AppDescriptorCapture obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            // Look through the entire updateMap
            Set updatedJdos = updateMap.getJdos();
            // Keys are built once and reused for every candidate. Resolving the parent key may
            // itself look up jdos through TemplateJdo.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext()) {

                BaseJdo j = (BaseJdo)iter.next();
                // if its an instance of this class, check if its the same as the current obj
                if (j instanceof AppDescriptorCaptureJdo) {
                    // Only jdos of this class or a subclass are compared here; other classes are
                    // left to the parent level's search.
                    if (((AppDescriptorCaptureJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // Didn't find it in the update map, so now look in the database

            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            } else {
                return null;
            }
        } finally {
            // The key map is cleared even when getJdo throws, dropping its reference to the parent
            // jdo.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic counterpart of findJdo. It uses sameJdoTest, which logs each mismatch, and lets
     * MissingKeyException from either level propagate. persistJdo calls it only after failing to
     * return a jdo.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.discovery.template.AppDescriptorCapture obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Search at our specific level
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
                return jdo;
        }

        // Search at our parent's levels
        return FileCaptureJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Same scan as findSpecificJdo, but each candidate is compared attribute by attribute without
     * a prebuilt key map.
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.discovery.template.AppDescriptorCapture obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Look through the entire updateMap
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();

            // if its an instance of this class, check if its the same as the current obj
            if ( j instanceof AppDescriptorCapture && ((AppDescriptorCaptureJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }

        // Didn't find it in the update map, so now look in the database
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        } else {
            return null;
        }
    }


    /**
     * Strict match: each of the three keys must be present in objKeys and equal the jdo's value as
     * given by findLatestValue from the stored field and updateMap. A key absent from objKeys
     * counts as a mismatch. An object with no pathPrefix, for example, never matches a pending jdo
     * here.
     */
    public boolean sameJdo(com.seldelor.platform.model.discovery.template.AppDescriptorCapture obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
       boolean notSame = false;

        if (!notSame) {
            // The parent is compared as a jdo, using the jdo that getJdoKeys resolved for obj's
            // parent.
            if (objKeys.get("parentFileCapture") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentFileCapture");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
                    jdoGetparentFileCapture_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                // A parent that was unset, or that resolved to null, leaves no usable entry, and
                // that counts as a mismatch.
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("pathName") != null) {
                String objVal = (String) objKeys.get("pathName");
                String jdoVal = (String) findLatestValue(this, "pathName",
                    jdoGetpathName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("pathPrefix") != null) {
                String objVal = (String) objKeys.get("pathPrefix");
                String jdoVal = (String) findLatestValue(this, "pathPrefix",
                    jdoGetpathPrefix_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Lenient diagnostic match: attributes unset on obj are skipped rather than counted as
     * mismatches, while an attribute that reports set but cannot be read counts as one. Each
     * mismatch is logged with a fresh exception so the stack shows which lookup led here.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.discovery.template.AppDescriptorCapture obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    // obj's parent is resolved through TemplateJdo.findJdo, whose
                    // MissingKeyException propagates to the caller.
                    BaseJdo objVal = TemplateJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentFileCapture_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.discovery.template.AppDescriptorCapture", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.template.AppDescriptorCapture", "parent"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasPathName()) {
                // The incoming path is purified the same way as in getJdoKeys before it is
                // compared with the stored value.
                String objVal = purifyString( obj.getPathName() , 192 );
                String jdoVal = (String) findLatestValue(this, "pathName", jdoGetpathName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.discovery.template.AppDescriptorCapture", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.template.AppDescriptorCapture", "pathName"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasPathPrefix()) {
                String objVal = purifyString( obj.getPathPrefix() , 192 );
                String jdoVal = (String) findLatestValue(this, "pathPrefix", jdoGetpathPrefix_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.discovery.template.AppDescriptorCapture", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.template.AppDescriptorCapture", "pathPrefix"}), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

     /**
      * Builds the identifying key map for sameJdo. "parentFileCapture" holds the parent's jdo, and
      * "pathName" and "pathPrefix" hold purified strings. An unset attribute adds no entry, and a
      * read failure or missing parent key is logged and also adds none, so the map holds at most
      * three entries.
      */
     public static Map getJdoKeys(com.seldelor.platform.model.discovery.template.AppDescriptorCapture obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        Exception ex;

        try {
            if (obj.hasParent()) {
                // The parent's jdo, not its model object, is stored so sameJdo can compare it with
                // this jdo's parent reference. A null lookup result is stored as a null value,
                // which sameJdo treats like a missing key.
                keys.put("parentFileCapture", TemplateJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex0) {
            ex = ex0;
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.template.AppDescriptorCapture", "parent"}), new Exception());
        }
          catch (MissingKeyException mkex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            
            if (obj.hasPathName()) {
                keys.put("pathName", purifyString(obj.getPathName() , 192));
            }
            
        } catch (AttributeNotSetException ex0) {
            ex = ex0;
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.template.AppDescriptorCapture", "pathName"}), new Exception());
        }
        try {
            
            if (obj.hasPathPrefix()) {
                keys.put("pathPrefix", purifyString(obj.getPathPrefix() , 192));
            }
            
        } catch (AttributeNotSetException ex0) {
            ex = ex0;
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.template.AppDescriptorCapture", "pathPrefix"}), new Exception());
        }
        return keys;
    }


    
    /**
     * Compares two jdos on pathName and pathPrefix only, leaving out the parent. A null on either
     * side counts as different, so two jdos that both lack pathPrefix are not similar.
     */
    public boolean similarJdo(AppDescriptorCaptureJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            if (jdoGetpathName_(this) != null && jdoGetpathName_(obj) != null) {
                if (!jdoGetpathName_(this).equals(jdoGetpathName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (jdoGetpathPrefix_(this) != null && jdoGetpathPrefix_(obj) != null) {
                if (!jdoGetpathPrefix_(this).equals(jdoGetpathPrefix_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    /**
       Update BaseJdo(s) using this object and its dependent objects. GUID needs to
       have been determined already.
     */

    public void updateJdoByObj(com.seldelor.platform.model.discovery.template.AppDescriptorCapture obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
                                JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
            updateMap.getAttrsThatWereSet();
            ArrayList classNames = updateMap.getClassNames();

            // The model class name is appended before the processed-object check, so it is added
            // even when this call returns early.
            classNames.add("com.seldelor.platform.model.discovery.template.AppDescriptorCapture");

            // The request's source guid is mapped to a data-source id, and the stored priorities
            // are parsed, only when apc_ is set; otherwise both keep their defaults.
            Guid mssGuid = ctx.getMssGuid();
            int incomingDataSourceId = -99999; // Not set
            HashMap attrsAndDataSourcesInDb = new HashMap(); // Empty for now
            if (apc_ != null) {
                // We have prioritization defined, so we can check for e.g. simulated sources and/or retractions.

                incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
            }
            
        
            // If the current object has already been processed, then return
            if (processedObjs.contains(obj)) { return; }

            // The bidi format is resolved in order of precedence: a format already on this jdo
            // wins, otherwise obj's flag decides, and when no flag settles it the request
            // context's format is used.
            try {
            
                String bidiFormat = null;
                boolean endLookup = false;
                boolean bidiTransform = true;       // true means we'll transform, false means not
            
                if (this.hasBidiFormat()) {
                    // a format already stored on this jdo takes precedence
                    bidiFormat = this.getBidiFormat();
                }
            
                if (obj.hasBidiFlag()) {
                    // flag 2: take the format from the object, flag 1: detect it, flags 3 and 4: no transform
                    int bidiFlag = obj.getBidiFlag();
                
                    // With flag 2 the object's own format is taken only if this jdo had none.
                    // Example: jdo unset and obj format F give F, while a jdo holding G keeps G.
                    if (bidiFlag == 2) {
                        endLookup = true;
                        if ((bidiFormat == null) && (obj.hasBidiFormat()) ) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    } else if (bidiFlag == 1) {
                        endLookup = true;
                        if (bidiFormat == null) {
                            // here is where we guesstimate.
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        }
                    } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
                        endLookup = true;
                        bidiTransform = false;  // we won't transform anything
                    }
                }
            
                // A flag outside 1 to 4, or no flag at all, falls through to the request context.
                if (endLookup == false) {
                    // if the bidiFormat is already set, the context is not consulted.
                    // if the bidiFormat is not set, and the context has it set, then use that.
                    // if both are not set then just don't transform.
                
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    if (ctxBidiFormat == null) {
                        bidiTransform = false;
                    } else {
                        if (bidiFormat == null) {
                            // if there is a ctxBidiFormat, we need to transform.  set it, bidiTransform stays true.
                            bidiFormat = ctxBidiFormat;
                        }
                    }
                }
            
                // at this point, bidiFormat will contain a value or be null.
                // An invalid or missing bidiFormat is cleared on the object.
                if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true) {
                    // Writing the result onto obj means the inherited update reads the format from
                    // the incoming object rather than from this jdo.
                    obj.setBidiFormat(bidiFormat);
                } else {
                    obj.setBidiFormat(null); // no format
                }
            
                log_.debug("Prioritization: updateJdoByObj calling super update.");
                // The inherited update receives the same processed set, update map and
                // source-token map, so everything it queues joins this call's commit.
                super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            
            }
            catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
                // MissingKeyException and GuidExistsException pass through unchanged, and any
                // other exception becomes a MissingKeyException.
                if (ex instanceof MissingKeyException) {
                    throw (MissingKeyException)ex;
                }
                else if (ex instanceof GuidExistsException) {
                    throw (GuidExistsException)ex;
                }
                else {
                    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
                }
            }
    }


    /**
     * The parent copies every inherited field. This class has none to add and only checks that the
     * target is of this class, logging an error otherwise.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);
        if (! (copyToJdo instanceof AppDescriptorCaptureJdo) ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        AppDescriptorCaptureJdo jdo = (AppDescriptorCaptureJdo) copyToJdo;
    }

    /**
     * Reference removal and dependent deletion both delegate to FileCaptureJdo, since this class
     * holds no references of its own.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    /**
        Remove all references from this Jdo to other jdos.
        This method will not delete the other jdos
        , it removes this jdo's references to that jdo.
        This method should be called before deleting
        this jdo.
        @param removedGuidSet a set of guids whose jdos have been deleted by the caller.
     **/
    public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException
    {
       // removedGuidSet is passed through unchanged for the parent to consult.
       super.removeJdoRefs(ctx, removedGuidSet);
    }


    /**
        Delete all dependents of this BaseJdo.
     **/
    public void deleteJdoRefs(TopologyActionContext ctx){

        // The parent's deletion covers all dependents, since this class adds none.
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException{

        super.deleteJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Restoring only clears the deleted flag through undelete; no dependents are restored here.
     */
    public void restoreJdo(TopologyActionContext ctx){
        undelete();
    }

    /**
     * Starts a comparison with an empty pair map, which the four-argument form checks to stop on
     * pairs already compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already present in refMap yields an empty result, which keeps deep comparisons of
        // cyclic references from revisiting it.
        if (refMap.get(this, o) != null)
        {
                return new ObjectCompareResults(this, o);
        }

        // Every compared attribute comes from the parent, since this class adds none.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try {
            AppDescriptorCaptureJdo obj = (AppDescriptorCaptureJdo) o;
        } catch (Exception ex) {
        }

        return results;
    }


    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Merge variant with the same pair guard; the parent decides which attributes are compared for
     * merging.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null)
        {
                return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try {
            AppDescriptorCaptureJdo obj = (AppDescriptorCaptureJdo) o;
        } catch (Exception ex) {
        }

        return results;
    }
    
    /**
     * Checks, with a JDOQL query, whether any row with this guid exists under a non-zero version.
     * The stored guid_ field is matched against a String parameter.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        // Any single match counts: the result is true exactly when runQuerySingle returns a
        // non-null row.
        return runQuerySingle(filter, paramDecl, paramList, AppDescriptorCaptureJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    /* JDO enhancement metadata */
    private static int jdoInheritedFieldCount = FileCaptureJdo.jdoGetManagedFieldCount();
    /**
     * Class handles are loaded on first use through classForName and cached here, so later reads
     * do not load them again.
     */
    static Class fileCaptureJdoClass;
    static Class appDescriptorCaptureJdoClass;
    /**
     * Static fields initialize in textual order, so the superclass handle and the empty field
     * tables exist before the static block below registers the class.
     */
    private static java.lang.Class jdoPersistenceCapableSuperclass = fileCaptureJdoClass != null ? fileCaptureJdoClass : (fileCaptureJdoClass = classForName("com.seldelor.topomgr.jdo.discovery.template.FileCaptureJdo")); 
    /**
     * Empty tables, because this class enhances no fields of its own; this matches
     * jdoGetManagedFieldCount adding zero.
     */
    private static String jdoFieldNames[] = new String[0];
    private static Class jdoFieldTypes[] = new Class[0];
    private static byte jdoFieldFlags[] = new byte[0];

    static {
              // Registers the class, its empty field tables, its persistence-capable superclass
              // and a prototype instance with the JDO helper. Building the prototype runs the
              // no-argument constructor during class initialization.
              JDOImplHelper.registerClass(appDescriptorCaptureJdoClass != null ? appDescriptorCaptureJdoClass : (appDescriptorCaptureJdoClass = classForName("com.seldelor.topomgr.jdo.discovery.template.AppDescriptorCaptureJdo")),
                                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                                new AppDescriptorCaptureJdo());
    }
    

    /**
     * A missing class becomes NoClassDefFoundError, so a failure during static initialization
     * surfaces as a class-loading error.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Factory used by the JDO runtime through the registered prototype. The new instance is bound
     * to the given state manager and its key fields are filled from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        AppDescriptorCaptureJdo temp = new AppDescriptorCaptureJdo();
        temp.jdoStateManager = jdoStateManager;
        temp.jdoFlags = 1;
        temp.jdoCopyKeyFieldsFromObjectId(oid);
        return temp;
    }

    /**
     * Same as above without an object id, so the key fields stay unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        AppDescriptorCaptureJdo temp = new AppDescriptorCaptureJdo();
        temp.jdoStateManager = jdoStateManager;
        temp.jdoFlags = 1;
        return temp;
    }

    /**
     * Zero own fields plus the parent's count; a subclass would use this total as its offset.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + FileCaptureJdo.jdoGetManagedFieldCount();
    }


    public void jdoReplaceField(int fieldNumber) {
        // Field numbers are absolute across the hierarchy, and subtracting the inherited count
        // gives this class's local index. Example: if FileCaptureJdo manages 30 fields, number 12
        // goes to super, while 30 gives index 0 and, with no own fields, IllegalArgumentException.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { super.jdoReplaceField(fieldNumber); return; }
        switch (i) {
        default: {
            throw new IllegalArgumentException();
        }
        }
    }


    /**
     * Applies jdoReplaceField to each number in order; an out-of-range number stops the loop with
     * the exception above.
     */
    public void jdoReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; ++i) {
            jdoReplaceField(fields[i]);
        }
    }


    /**
     * Same local-index dispatch as jdoReplaceField, for handing field values to the state manager.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { super.jdoProvideField(fieldNumber); return; }
        switch (i) {
        default: {
            throw new IllegalArgumentException();
        }
        }
    }

    /**
     * Applies jdoProvideField to each number in order, stopping at the first out-of-range number.
     */
    public void jdoProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; ++i) {
            jdoProvideField(fields[i]);
        }
    }


    /**
     * Same local-index dispatch, for copying a field from another instance of this class.
     */
    protected void jdoCopyField(AppDescriptorCaptureJdo obj, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { super.jdoCopyField(obj, fieldNumber); return; }
        switch (i) {
        default: {
            throw new IllegalArgumentException();
        }
        }
    }

    /**
     * Both instances must be managed by the same non-null state manager. A mismatch raises
     * IllegalArgumentException, an unmanaged pair raises IllegalStateException, and an argument of
     * another class fails the cast first.
     */
    public void jdoCopyFields(Object obj, int[] fields) {
        AppDescriptorCaptureJdo other = (AppDescriptorCaptureJdo)obj;
        if (other.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fields.length; ++i) {
            jdoCopyField(other, fields[i]);
        }
    }

    /**
     * jdoPreSerialize runs before default serialization so the state manager can prepare the
     * managed fields for writing.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Reading back needs no hook beyond default deserialization.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }
}

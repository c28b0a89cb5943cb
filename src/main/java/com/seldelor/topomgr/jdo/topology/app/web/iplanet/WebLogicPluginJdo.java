/*
 * Turns a plugin model object into a persistent record and keeps that record matched to the stored
 * topology. The persistJdo overloads do the main work. They compute guids, persist the parent
 * first, and then find an existing record: first among pending changes in a shared JdoUpdateMap,
 * then in the store. Depending on what they find, they create, update, morph or replace the
 * record, and all writes are queued in that map until updatePersistentStore runs once. Records can
 * also be matched by key attributes: fileName, parent and name together, or managedSystemName
 * alone. The JDO plumbing at the end adds no fields of its own and passes every field number down
 * to NSAPIPluginJdo.
 */
package com.seldelor.topomgr.jdo.topology.app.web.iplanet;
import com.ibm.cdb.topomgr.GuidExistsException;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Declares no persistent fields of its own, so all stored state lives in inherited fields and is
 * read through static accessors such as SoftwareModuleJdo.jdoGetname_.
 */
public class WebLogicPluginJdo
        extends NSAPIPluginJdo
        implements WebLogicPlugin, PersistenceCapable {

    /**
     * Logger
     */
    private static Logger log_ = LogFactory.getLogger(WebLogicPluginJdo.class);

    /**
     * Returned by getClassName, and used as the message of the MissingKeyException thrown by the
     * key-based findJdo when neither lookup could build its keys.
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin";

    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * constructor
     */
    public WebLogicPluginJdo(Guid guid, TopologyActionContext ctx) {
        // Every step runs inside one try block, and any Exception is logged instead of thrown, so
        // a caller can receive an object whose later fields were never set.
        try {

            // try to do in order of fields in jdo file
            // guid
            if (guid == null) {
                // A null guid means a brand-new identity, so a unique id is generated and wrapped
                // as the guid.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // pk
            setPk(constructPk(getGuid(), ctx.getVersion()));

            // version
            setVersion(ctx.getVersion());

            // runId
            setRunId(ctx.getRequestContext().getRunId());

            // priority
            setPriority(ctx.getRequestContext().getPriority());

            // contextIp
            setContextIp(ctx.getRequestContext().getContextIp());

            // deleted
            setDeleted(false);

            // createdBy
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser()) {
                // Only a regular user's session name is recorded. A missing session context or a
                // non-regular user falls back to the literal "system".
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }

            // lastModifiedBy
            setLastModifiedBy(getCreatedBy());

            // lastModifiedTime
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Sets nothing. It is used by jdoNewInstance and by the static registration block, which
     * attach state afterwards.
     */
    public WebLogicPluginJdo() {
    }

    /**
     * Returns every record of this class at the context's version, using the context's persistence
     * manager. excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebLogicPluginJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, but also limited to records whose runId equals the current request's runId.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebLogicPluginJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Runs the inherited garbage collection for this class at the context version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WebLogicPluginJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * The class adds no attributes, so the map is exactly the one built by the superclass.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        return m;
    }
    // displayName
    public String generateDisplayName() throws AttributeNotSetException {
        // The display name is only the file name. String concatenation turns a null file name into
        // the text "null", and the result is passed through purifyString with the same 192 limit
        // used for key strings.
        String name = "";

        String fileNameText = "";
        fileNameText = (String) ("" + this.getFileName());
        name = name + fileNameText;

        return purifyString(name, 192);
    }

    // io clients can call this method to persist a
    // set of objects in a transaction.
    public static WebLogicPluginJdo persistJdo(WebLogicPlugin obj, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException {
        // Gives the main persistJdo a fresh source-token map that the caller never sees. Use
        // persistJdo2 to get that map back.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * GUIDs are computed first. All changes are collected in updateMap and written by a single
     * updatePersistentStore call. With GUID aliasing on, correlateGuids runs before the writes and
     * updateGuids after them. Any failure in guid computation, merging or correlation is logged
     * and reported as a MissingKeyException, so nothing is persisted from a null or partial
     * guidMap.
     */
    public static WebLogicPluginJdo persistJdo(WebLogicPlugin obj, Map stknGuidMap, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Filled by computeGuidResults while it works out the guids of the object and the objects
        // it depends on.
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

             // The aliasing setting is read again after the writes. The two reads must agree so
             // that correlateGuids and updateGuids are both called or both skipped.
             if (Props.getTopomgrGuidAliasing()) {
                 correlateGuids(guidMap);
             }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();

        // One processedObjs set is shared by all nested persist calls in this operation, so
        // updateJdoByObj handles each model object only once even when objects refer to each
        // other.
        WebLogicPluginJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Nothing reaches the store before this point. Everything queued in updateMap by the
        // recursive persist calls is written here in one pass.
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");

        // updateGuids runs only after the store update, so any guid changes it applies come after
        // the writes.
        if (Props.getTopomgrGuidAliasing()) {
            //if there was an exception thrown above
            //guidMap should remain null
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    // class-specific method to replace generic persist(Object) call
    public static WebLogicPluginJdo persistJdo(WebLogicPlugin obj,
                                               List guidMap,
                                               TopologyActionContext ctx,
                                               Set processedObjs,
                                               JdoUpdateMap updateMap,
                                               Map stknGuidMap)
    throws GuidExistsException, AccessException, MissingKeyException {

        // need to persist parent first
        try {
            // The parent is handled through persistOther with the same guidMap, processedObjs,
            // updateMap and source-token map before this object is looked up. If hasParent or
            // getParent fails, this is only logged and the object is still persisted without its
            // parent.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks first for a pending record in updateMap whose guid equals the top guid, then in
        // the store by master guid. A null result means neither holds the object.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {

            // A new record takes the top guid. If no top guid can be formed, nothing is created
            // and MissingKeyException is raised.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                new Object[] { obj }));
                throw new MissingKeyException();
            }

            // Object with this guid not found, so create one
            WebLogicPluginJdo jdo = new WebLogicPluginJdo(masterGuid, ctx);

            // Keep track of sourcetoken to guid mapping
            try {
                // A token maps straight to one Guid, but objects without a token share one entry
                // whose value is a Set of Guids. Anyone reading stknGuidMap must handle both value
                // types.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // Even if there's no source token, we want some kind of way
                    // to generate the unique guids for the object.  This way,
                    // if an object doesn't have a source token, original reference
                    // and new reference can be equivalent.  Let's use the empty
                    // string as the key for this mapping.
                    if (stknGuidMap.containsKey("")) {
                        // The Set is changed in place. The remove and put that follow store the
                        // same instance again, so the entry ends up holding the earlier guids plus
                        // masterGuid.
                        Set s = (Set)stknGuidMap.get("");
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


            // The new record is registered in updateMap before its attributes are filled in. That
            // way the nested calls in updateJdoByObj can already find it by guid when scanning
            // updateMap.getJdos().
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

            // updateNow is false, so changes stay queued. overwrite is true because a brand-new
            // record has no stored values to protect.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // Registering a no-op update adds the existing record to updateMap, so later guid
            // scans in this operation find it without querying the store.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Keep track of sourcetoken to guid mapping
            try {
                if (obj.hasSourceToken()) {
                    // Records the existing record's guid, not a freshly computed one, so callers
                    // of persistJdo2 see the identity the store actually holds.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // Even if there's no source token, we want some kind of way
                    // to generate the unique guids for the object.  This way,
                    // if an object doesn't have a source token, original reference
                    // and new reference can be equivalent.  Let's use the empty
                    // string as the key for this mapping.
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
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Be sure to fix priority and deleted attrs if we are re-discovering
            boolean overwrite = false;
            // A lower priority number takes precedence. For example, request 2 against stored 3
            // gives overwrite true; request 3 against 3 also gives true; request 4 against 3 gives
            // false unless the record was deleted.
            if (existingJdo.getDeleted() ||
                ctx.getRequestContext().getPriority() <= existingJdo.getPriority()) {
                overwrite = true;
            }

            // Rediscovering a deleted record queues it to be undeleted before its attributes are
            // updated.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                                  "deleted",
                                                                  new Boolean(false)));
            }

            // Priority is lowered only on a strict improvement. Request 2 against stored 3 queues
            // priority 2, while equal values queue nothing.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                                  "priority",
                                                                  new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases by runtime class. The same class or a subclass is updated in place. A
            // superclass record is morphed into this class. An unrelated class is marked deleted
            // and replaced by a new record with the same guid.
            if (WebLogicPluginJdo.class.isAssignableFrom(existingJdo.getClass())) {
                //the existingJdo has the same type as we're looking for.
                ((WebLogicPluginJdo) existingJdo).updateJdoByObj(obj,
                                                                 guidMap,
                                                                 ctx,
                                                                 processedObjs,
                                                                 updateMap,
                                                                 stknGuidMap,
                                                                 false,
                                                                 overwrite);

                // update runId if it differs from the current run
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
                    // The runId is queued only when it differs, so repeated persists in one run
                    // add no runId updates.
                    updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(WebLogicPluginJdo.class)) {
                //need to morph; the found existing object is of a base class type
                //of the desired type
                log_.debug("Need to morph - Object exists with super class "+
                           existingJdo.getClass());

                // The morphed record keeps the existing guid and pk, so it stands for the same
                // stored identity rather than a new one.
                WebLogicPluginJdo jdo = null;
                try {
                    jdo = new WebLogicPluginJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // If the existing pk or guid cannot be read, the morph is abandoned and
                    // MissingKeyException is raised, before anything is copied.
                    throw new MissingKeyException();
                }

                // The fields the older class knows about are copied into the new instance first.
                // morphJdo is then given both records and updateMap, and after that the model
                // object's values are applied on top.
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj,
                                   guidMap,
                                   ctx,
                                   processedObjs,
                                   updateMap,
                                   stknGuidMap,
                                   false,
                                   overwrite);
            } else {
                // The existing record's class is neither this class nor one of its ancestors, so
                // it cannot be morphed.
                log_.debug("Want class WebLogicPluginJdo, got "+
                           existingJdo.getClass().getName());
                //flag the existing object as deleted
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                                  "deleted",
                                                                  new Boolean(true)));

                //generate a new object
                WebLogicPluginJdo jdo = null;
                try {
                    // The replacement reuses the old guid, and its constructor builds a pk from
                    // that guid and the context version.
                    jdo = new WebLogicPluginJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj,
                                       guidMap,
                                       ctx,
                                       processedObjs,
                                       updateMap,
                                       stknGuidMap,
                                       false,
                                       overwrite);
                } catch (AttributeNotSetException ex) {
                    // An AttributeNotSetException here is only logged, so persistJdo carries on to
                    // the final lookup.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }


        // The result is looked up again by guid, so the caller gets whichever record updateMap now
        // holds, such as the morphed one. A result of the wrong class gives null, and findJdoTest
        // is then run to log which key attribute differs.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        WebLogicPluginJdo objToReturn = (foundJdo instanceof WebLogicPluginJdo) ? (WebLogicPluginJdo) foundJdo : null;
        if (objToReturn == null ||
            (! (objToReturn instanceof WebLogicPluginJdo))) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
            new Object[] { "WebLogicPluginJdo" }));
        }
        return objToReturn;
    }

    /**
     * Returns the source-token map filled during the persist. Its values are single Guids, except
     * the no-token entry, which holds a Set.
     */
    public static Map persistJdo2(WebLogicPlugin obj, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException {
        Map stknGuidMap = new HashMap(); // keys are stkns, values are guids
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Class objects cached on first use by the static registration block through classForName.
     */
    static Class nsapiPluginJdoClass, webLogicPluginJdoClass;


    /**
     * Returns null when the model object has no guid, its guid is null, or reading the guid fails.
     */
    public static BaseJdo getJdoByGuid(WebLogicPlugin obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || (obj.getGuid() == null)) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * The guid results are computed afresh from the object. A master guid leads to a store lookup.
     * A top guid without a master guid returns null. Having neither throws MissingKeyException.
     * Failures in computing or looking up are logged and give null.
     */
    public static BaseJdo getJdo(WebLogicPlugin obj,
                                 TopologyActionContext ctx,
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

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            masterGuid = getTopGuid(guidMap, obj);
            if(masterGuid == null) {
                throw new MissingKeyException();
            } else {
                return null; //different master...
            }
        }


        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * The pending updateMap is scanned with an exact equals on the top guid. A record whose guid
     * cannot be read is logged and skipped rather than ending the scan.
     */
    public static BaseJdo findJdo(WebLogicPlugin obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if(guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
            new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object "+obj+" with GUID "+guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()){
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if(j.getGuid().equals(guid)){
                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Only the store lookup uses the master guid. With no master guid, the method returns null
        // instead of falling back to the top guid.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries the key-attribute match for this class, then the NSAPIPluginJdo lookup.
     * MissingKeyException is raised only when both lookups threw it. For example, specific throws
     * and parent returns a record gives that record; both throw gives the exception; specific
     * returns null and parent throws gives null.
     */
    public static BaseJdo findJdo(WebLogicPlugin obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    throws MissingKeyException {

        BaseJdo jdo = null;
        boolean missingKey = false;

        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            jdo = NSAPIPluginJdo.findJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
        }

        return null;
    }

    /**
     * The key map is built once and compared with each pending WebLogicPluginJdo in updateMap, and
     * only then is the store checked through getJdo.
     */
    public static BaseJdo findSpecificJdo(WebLogicPlugin obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    throws MissingKeyException {

        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();

            // construct uiqueIdentifier
            objKeys = getJdoKeys(obj, ctx, updateMap);

            // first check updateMap
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof WebLogicPluginJdo) {
                    WebLogicPluginJdo jdo = (WebLogicPluginJdo) j;
                    if (jdo.sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // then check persistence store
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }

            return null;
        } finally {
            // Clearing in finally runs on normal return and on exceptions alike, so the key map,
            // which may hold a parent record, is never kept past this call.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Follows the same order as findJdo, but the pending match uses sameJdoTest, which logs each
     * mismatch. Exceptions from either step are not merged.
     */
    public static BaseJdo findJdoTest(WebLogicPlugin obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

        // first check updateMap
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return NSAPIPluginJdo.findJdoTest(obj, ctx, updateMap);

    }

    /**
     * Matches pending records against obj's own attributes rather than a prebuilt key map. A store
     * hit from getJdo is returned without any attribute check.
     */
    public static BaseJdo findSpecificJdoTest(WebLogicPlugin obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {


        Set updatedJdos = updateMap.getJdos();
        // first check updateMap
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // The test is against the model interface WebLogicPlugin, which this class implements.
            if (j instanceof WebLogicPlugin) {
                WebLogicPluginJdo jdo = (WebLogicPluginJdo) j;
                if (jdo.sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        // then check persistence store
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * There are two alternative identity rules. Either fileName, parent and name are all present
     * in objKeys and all equal, or managedSystemName is present and equal. Any key missing from
     * objKeys fails its rule. For example, fileName and name match but the parent key is missing,
     * yet managedSystemName matches: the result is true.
     */
    public boolean sameJdo(WebLogicPlugin obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame;
        notSame = false;

        if (!notSame) {
            if (objKeys.get("fileName") != null) {
                String objVal = (String)objKeys.get("fileName");
                // The stored value is passed to findLatestValue along with updateMap and the field
                // name, so the comparison can take pending changes for that field into account.
                String jdoVal = (String)BaseJdo.findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("parentSoftwareModule") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentSoftwareModule");
                // The key map uses "parentSoftwareModule", but the field name given to
                // findLatestValue is "parent". Both refer to the same parent reference.
                BaseJdo jdoVal = (BaseJdo)BaseJdo.findLatestValue(this, "parent", SoftwareModuleJdo.jdoGetparentSoftwareModule_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)BaseJdo.findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }


        // Starts the second rule fresh, so a mismatch in the first rule does not carry over.
        notSame = false;
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)BaseJdo.findLatestValue(this, "managedSystemName", SoftwareModuleJdo.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }


        return false;
    }

    /**
     * Unlike sameJdo, an attribute that is not set is skipped rather than counted as a mismatch.
     * For example, an object with no name is judged on fileName and parent alone. An
     * AttributeNotSetException counts as a mismatch. Each mismatch is logged with a new Exception
     * so the stack trace shows where it came from.
     */
    public boolean sameJdoTest(WebLogicPlugin obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        boolean notSame;
        notSame = false;




        if (!notSame) {
            try {
                if (obj.hasFileName()) {
                    String objVal = purifyString(obj.getFileName(), 192);
                    String jdoVal = (String)BaseJdo.findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                //to task: how should this be handled?
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin", "fileName"}), new Exception());
                notSame = true;
            }
        }



        try {
            if (!notSame && obj.hasParent()) {
                // The parent is resolved through AppServerJdo.findJdo, as in getJdoKeys, so both
                // paths compare the same kind of parent record.
                BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)BaseJdo.findLatestValue(this, "parent", SoftwareModuleJdo.jdoGetparentSoftwareModule_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            //to task: how should this be handled?
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin", "parent"}), new Exception());
            notSame = true;
        }



        try {
            if (!notSame && obj.hasName()) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)BaseJdo.findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            //to task: how should this be handled?
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin", "name"}), new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        }


        // Second rule: managedSystemName alone. If it is not set on obj, the rule passes and the
        // method returns true.
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)BaseJdo.findLatestValue(this, "managedSystemName", SoftwareModuleJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                //to task: how should this be handled?
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin", "managedSystemName"}), new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }


        return false;
    }

    /**
     * Only set attributes are added. Strings are cut by purifyString to 192, the same limit
     * sameJdoTest applies, and the parent is stored as the resolved record. A failure reading one
     * attribute is logged and leaves only that key out.
     */
    public static Map getJdoKeys(WebLogicPlugin obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        Map keys = new HashMap(13);

        try {
            if (obj.hasFileName()) {
                keys.put("fileName", purifyString(obj.getFileName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            //to task: how should this be handled?
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin", "fileName"}), new Exception());
        }

        // parent unique identifier
        try {
            if (obj.hasParent()) {
                // If the parent lookup throws MissingKeyException, the key is left out. This makes
                // the first identity rule in sameJdo fail for this object.
                keys.put("parentSoftwareModule", AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            //to task: how should this be handled?
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            //to task: need to handle this?
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            //to task: how should this be handled?
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin", "name"}), new Exception());
        }

        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            //to task: how should this be handled?
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin", "managedSystemName"}), new Exception());
        }

        return keys;
    }

    /**
     * Similarity rests on the name only. Both names must be non-null and equal, and a null
     * argument gives false.
     */
    public boolean similarJdo(WebLogicPluginJdo obj) {

        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;






        if (!notSimilar) {
            // Names are read through the static field accessors, so the comparison reads the field
            // values directly rather than going through findLatestValue.
            if ((SoftwareModuleJdo.jdoGetname_(this) != null) && (SoftwareModuleJdo.jdoGetname_(obj) != null)) {
                if (!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        return false;
    }

    /**
     * Returns at once for an object already in processedObjs. Otherwise it sets the model object's
     * bidi settings and then lets the superclass apply its values.
     */
    public void updateJdoByObj(WebLogicPlugin obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               boolean updateNow,
                               boolean overwrite)
    throws MissingKeyException {
        // if object already processed, don't process again
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            String bidiFormat = null;
            // The format comes from this record, then from the request, then from the fixed
            // default below, in that order.
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }

            ctx.getRequestContext().getBidiFlag();

            // These setters write to the caller's model object, so its bidi format and flag have
            // changed by the time the superclass reads it.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);
        } catch (Exception ex) {
            // Any failure is logged. A MissingKeyException is rethrown as it is, and anything else
            // becomes a new MissingKeyException, so callers see only that one checked type.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Only inherited fields are copied, by the superclass. A target that is not a
     * WebLogicPluginJdo is logged and left with just those fields.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        if (! (copyToJdo instanceof WebLogicPluginJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        WebLogicPluginJdo jdo = (WebLogicPluginJdo)copyToJdo;
    }

    /**
     * The class holds no references of its own, so removal is entirely inherited.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * Passes removedGuidSet through unchanged. AttributeNotSetException propagates from the
     * superclass.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * The class holds no references of its own, so deletion is entirely inherited.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Passes removedGuidSet through unchanged. AttributeNotSetException propagates from the
     * superclass.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring only clears the deleted state through undelete.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * Starts a comparison with an empty pair map, so no pair counts as already compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep) {

        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * A pair already present in refMap gives an empty result. Otherwise the result is the
     * superclass comparison, because this class has no fields of its own to add.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {

        // If already being compared then return empty ObjectCompareResults
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try {
            // check that o is a WebLogicPluginJdo
            WebLogicPluginJdo obj = (WebLogicPluginJdo)o;
        } catch (Exception ex) {
            return results;
        }


        return results;
    }

    /**
     * Runs a JDOQL query for a record of this class with the same guid and a version_ other than
     * 0. It returns true when the single-result query finds one.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        paramList.add(SoftwareModuleJdo.jdoGetguid_(this));

        return (runQuerySingle(filter, paramDecl, paramList,
        WebLogicPluginJdo.class,
        ctx.getPersistenceManager(),
        true) != null);
    }



    /**
     * Must stay fixed so that previously serialized instances can still be read back.
     */
    private static final long serialVersionUID = 8926528488919101268L;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static
     * initialiser can call it without a try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Called by the JDO implementation to create a managed instance. The state manager is
     * attached, jdoFlags is set to 1 as in the other overload, and the key fields are copied from
     * objectId.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
        WebLogicPluginJdo result = new WebLogicPluginJdo();
        result.jdoStateManager = jdoStateManager;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(objectId);
        return result;
    }

    /**
     * Same as the other overload, but no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        WebLogicPluginJdo result = new WebLogicPluginJdo();
        result.jdoStateManager = jdoStateManager;
        result.jdoFlags = 1;
        return result;
    }

    // -------------------------------------------------------------------------
    // Replace and provide field methods
    // -------------------------------------------------------------------------
    protected static int jdoGetManagedFieldCount() {
        // No own fields, so the count equals the parent's count.
        return 0 + NSAPIPluginJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldNumber) {
        // Numbers below jdoInheritedFieldCount belong to superclasses. With zero own fields, every
        // higher number is invalid. For example, with 40 inherited fields, 39 is delegated and 40
        // throws.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }

        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Fields are replaced in array order. The first invalid number throws after the earlier
        // fields have already been replaced.
        for (int i = 0; i < fieldNumbers.length; i ++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int fieldNumber) {
        // Uses the same split as jdoReplaceField: inherited numbers are delegated and anything
        // else throws.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }

        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Fields are provided in array order, stopping at the first invalid number.
        for (int i = 0; i < fieldNumbers.length; i ++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    // -------------------------------------------------------------------------
    // Copy field methods
    // -------------------------------------------------------------------------
    protected void jdoCopyField(WebLogicPluginJdo other, int fieldNumber) {
        // Inherited numbers are copied by the superclass. Any other number throws, because this
        // class has no fields to copy.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(other, fieldNumber);
            return;
        }

        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        WebLogicPluginJdo otherJdo;
        otherJdo = (WebLogicPluginJdo)other;
        // Both instances must share one state manager, and that manager must be non-null. The cast
        // beforehand throws ClassCastException for an object of another type.
        if (otherJdo.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i ++) {
            jdoCopyField(otherJdo, fieldNumbers[i]);
        }
    }
    // -------------------------------------------------------------------------
    // Static data members and methods
    // -------------------------------------------------------------------------

    private static int jdoInheritedFieldCount;

    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    // register this class with the JDO implementation
    static {
        // Runs once when the class loads. The inherited count must be read before any field method
        // runs, the arrays are empty because no fields are added, and the class is registered with
        // a prototype built by the no-arg constructor.
        jdoInheritedFieldCount = NSAPIPluginJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = nsapiPluginJdoClass != null
            ? nsapiPluginJdoClass
            : (nsapiPluginJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.iplanet.NSAPIPluginJdo"));
        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];
        JDOImplHelper.registerClass(webLogicPluginJdoClass != null
                                    ? webLogicPluginJdoClass
                                    : (webLogicPluginJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.iplanet.WebLogicPluginJdo")),
                                    jdoFieldNames,
                                    jdoFieldTypes,
                                    jdoFieldFlags,
                                    jdoPersistenceCapableSuperclass,
                                    new WebLogicPluginJdo());
    }

    // -------------------------------------------------------------------------
    // Serialization support
    // -------------------------------------------------------------------------
    private void writeObject(ObjectOutputStream out)
    throws
        IOException
    {
        // jdoPreSerialize lets the state manager prepare managed fields before default
        // serialization writes them.
        this.jdoPreSerialize();
        out.defaultWriteObject();
    }
    private void readObject(ObjectInputStream in)
    throws
        IOException,
        ClassNotFoundException
    {
        // Reading back needs no extra steps, because the class adds no fields beyond default
        // serialization.
        in.defaultReadObject();
    }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // This check comes before compareJdo, which checks the same map again with the same pair.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // The pair is stored only after compareJdo returns, so a later call with this refMap for
        // the same pair returns the empty result.
        refMap.put(this, obj, results);
        return results;
    }
}

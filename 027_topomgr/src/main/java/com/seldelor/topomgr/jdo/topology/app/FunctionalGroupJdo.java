/*
 * Stores a functional group as a persistent record that links to an application record and carries
 * a group name. persistJdo turns an incoming model object into pending changes in a JdoUpdateMap.
 * It first looks for an existing record among the pending changes, then in the store by computed
 * GUIDs or by key attributes. It then creates, reuses, morphs or replaces that record and calls
 * updateJdoByObj to queue the attribute changes before updatePersistentStore runs. The app
 * reference and the group name, purified with a limit of 192, act as the matching keys.
 * stknGuidMap collects the GUID chosen for each source token, and compareJdo and similarJdo
 * compare two records field by field.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class  FunctionalGroupJdo extends HomogeneousCollectionJdo implements FunctionalGroup {

    private static Logger log_ = LogFactory.getLogger(FunctionalGroupJdo.class);
    /**
     * Same text as getClassName returns; findJdo passes it to MissingKeyException when neither
     * lookup path has keys.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.FunctionalGroup";
    // Attributes
    public ApplicationJdo app_;

    /**
     * A null value means "not set": getGroupName throws instead of returning null, so callers
     * check hasGroupName first.
     */
    public String groupName_;

    public String getClassName() {
       return "com.seldelor.platform.model.topology.app.FunctionalGroup";
    }

    /**
     * A null guid gets a freshly generated one; the primary key combines the GUID with the context
     * version, and version, run id, priority and context IP come from the request. An exception at
     * any step is only logged, so the object can come back with some of these fields unset.
     */
    public FunctionalGroupJdo(Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);

            // Only a regular session user is recorded as creator; a missing session or a
            // non-regular user records "system".
            if (ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser()) 
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");

            // On creation the modifier equals the creator, and the modification time is the
            // construction time in epoch milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }

    /**
     * Leaves GUID, key, version and all attributes unset, unlike the context constructor.
     */
    public FunctionalGroupJdo() {
        super();
    }

    /**
     * Throws rather than returning null when no application is linked; use hasApp to test first.
     */
    public Application getApp()
        throws AttributeNotSetException {
        if (app_==null) throw new AttributeNotSetException();
        return ((com.seldelor.platform.model.topology.app.Application)(app_));
    }

    /**
     * The cast means that passing any Application that is not an ApplicationJdo raises
     * ClassCastException; null is accepted and clears the link.
     */
    public void setApp(Application app){
        this.app_ = (ApplicationJdo) app;
    }

    public boolean hasApp() {
        return app_!=null;
    }

    public String getGroupName()
        throws AttributeNotSetException {
        if (groupName_==null) throw new AttributeNotSetException();
        return groupName_;
    }

    public void setGroupName(String groupName){
        this.groupName_ = groupName;
    }

    public boolean hasGroupName() {
        return groupName_!=null;
    }

    /**
     * Returns every stored record of this class at the context's version; excludeSubclass is
     * passed through to the superclass query.
     */
    public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx,  boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(FunctionalGroupJdo.class,ctx.getVersion(),excludeSubclass,pm);
    }

    /**
     * Like getAll, but narrowed to records carrying the current request's run id.
     */
    public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(FunctionalGroupJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
    }

    /**
     * Runs the superclass garbage collection for this class at the context's version.
     */
    public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        gcJdo(FunctionalGroupJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Adds "app" and "groupName" to the inherited map only when they are set, so absent attributes
     * are missing keys rather than null values.
     */
    public java.util.Map getAllAttributes() {
        java.util.Map m = super.getAllAttributes();
        try {
          if (hasApp()) m.put("app",getApp()); 
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }      try {
          if (hasGroupName()) m.put("groupName",getGroupName()); 
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        return m;
    }

    /**
     * The display name is just the group name passed through purifyString with limit 192; it
     * throws AttributeNotSetException when no group name is set.
     */
    public String generateDisplayName()
        throws AttributeNotSetException {
        String name = "";
        String str = "";
        str += getGroupName();
        name += str;
        return purifyString(name, 192);
    }

    /**
     * Entry point for callers that do not need the source-token map; a throwaway map is supplied.
     */
    public static FunctionalGroupJdo persistJdo(com.seldelor.platform.model.topology.app.FunctionalGroup obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
     throws AccessException, MissingKeyException {
        return persistJdo(obj,new java.util.HashMap(),ctx);
    }

    /**
     * Full persist cycle: compute GUIDs, recurse into persistJdo with a fresh update map and
     * processed set, write the queued changes, then update aliased GUIDs.
     */
    public static FunctionalGroupJdo persistJdo(com.seldelor.platform.model.topology.app.FunctionalGroup obj, java.util.Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx)
     throws AccessException, MissingKeyException {
        com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        java.util.List guidMap = null;
        try {
            // A failure here is only logged and leaves guidMap null; the later findJdo then gets
            // no top GUID from it and throws MissingKeyException.
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
            if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) correlateGuids(guidMap);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
        }
        // Every change from this object and any objects it reaches through persistOther is queued
        // in this one map and written together below.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        FunctionalGroupJdo jdo = persistJdo(obj,guidMap,ctx,new java.util.HashSet(),updateMap,stknGuidMap);
        updatePersistentStore(updateMap,ctx);
        log_.debug("Updating GUIDs");
        // GUID aliases are updated only after the store write, and only when aliasing is enabled,
        // the same switch that guarded correlateGuids.
        if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
     * Core recursive step: finds or creates the record, records its GUID in stknGuidMap, and
     * queues changes without touching fields directly (updateNow is always false here). Returns
     * the record found again after queuing, or null when that lookup does not yield a
     * FunctionalGroupJdo.
     */
    public static FunctionalGroupJdo persistJdo(com.seldelor.platform.model.topology.app.FunctionalGroup obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap)
     throws AccessException, MissingKeyException {
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Checks pending records in updateMap by GUID first, then the store, so an object reached
        // twice in one run maps to a single record.
        BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);
        if (existingJdo==null) {
            // A new record is only created under the top GUID; without one there is no identity to
            // store it under.
            Guid masterGuid = getTopGuid(guidMap,obj);
            if (masterGuid==null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            FunctionalGroupJdo jdo = (FunctionalGroupJdo)new FunctionalGroupJdo(masterGuid,ctx);

            try {
              // A source token maps to one GUID. Objects without a token share the empty-string
              // key, whose value is a Set of GUIDs, so two token-less groups G1 and G2 leave "" ->
              // {G1, G2}.
              if (obj.hasSourceToken())
                 stknGuidMap.put(obj.getSourceToken(),masterGuid);
              else {
                 if (stknGuidMap.containsKey("")) {
                      Set s = (Set) stknGuidMap.get("");
                      s.add(masterGuid);
                      // The remove and put store back the same set object that was just added to.
                      stknGuidMap.remove("");
                      stknGuidMap.put("",s);
                 }
                 else {
                      Set s = new HashSet();
                      s.add(masterGuid);
                      stknGuidMap.put("",s);
                 }
              }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }

            // Registering the new record before updateJdoByObj makes it visible to findJdo's scan
            // of updateMap, so recursive persists that reach this object again find it instead of
            // creating another.
            updateMap.add(jdo,new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // A brand-new record always takes every attribute from the model, so overwrite is
            // true.
            jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,true);
        }
        else {
            // The no-op entry puts the existing record into updateMap's set, so later findJdo
            // scans in this run find it by GUID.
            updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));

            try {
              if (obj.hasSourceToken())
                 stknGuidMap.put(obj.getSourceToken(),(Guid)existingJdo.getGuid());
              else {
                 if (stknGuidMap.containsKey("")) {
                      Set s = (Set) stknGuidMap.get("");
                      s.add((Guid)existingJdo.getGuid());
                      stknGuidMap.remove("");
                      stknGuidMap.put("",s);
                 }
                 else {
                      Set s = new HashSet();
                      s.add((Guid)existingJdo.getGuid());
                      stknGuidMap.put("",s);
                 }
              }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }

            boolean overwrite = (existingJdo.getDeleted() || 
                            ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            // Reusing a deleted record queues its undeletion.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
            }

            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                 updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
            }

            // The stored record is this class or a subclass, so it is updated in place, and its
            // run id is moved to the current run if it differs.
            if (FunctionalGroupJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((FunctionalGroupJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,overwrite);
                if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId()))); 
            }
            else if (existingJdo.getClass().isAssignableFrom(FunctionalGroupJdo.class)) {
                // The stored record belongs to a superclass. A FunctionalGroupJdo with the same
                // GUID replaces it: inherited values are copied over, morphJdo records the swap in
                // updateMap, and the model's values are queued on the replacement.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                FunctionalGroupJdo jdo;
                try {
                    jdo = (FunctionalGroupJdo) new FunctionalGroupJdo(existingJdo.getGuid(),ctx);
                    // Keeping the old primary key makes the replacement take the existing key
                    // instead of the one built in the constructor.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo,updateMap);
                morphJdo(existingJdo,jdo,updateMap);
                jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,overwrite);
            }
            else {
                // The stored record has an unrelated class, so it is marked deleted and a new
                // record with the same GUID receives the model's values.
                log_.debug("Want class FunctionalGroupJdo, got " + existingJdo.getClass().getName());
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(true)));
                try {
                    FunctionalGroupJdo jdo = (FunctionalGroupJdo) new FunctionalGroupJdo(existingJdo.getGuid(),ctx);
                    jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,overwrite);
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                }
            }
        }

        // Looks the record up again after all updates are queued; a result of another class yields
        // null.
        BaseJdo foundJdo = findJdo(obj,guidMap,ctx,updateMap);
        FunctionalGroupJdo objToReturn = (foundJdo instanceof FunctionalGroupJdo) ? (FunctionalGroupJdo) foundJdo : null;
        if (objToReturn==null || !(objToReturn instanceof FunctionalGroupJdo)) { 
            // findJdoTest is run only for its logging: sameJdoTest reports each attribute that
            // fails to match before the error is logged.
            findJdoTest(obj,ctx,updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"FunctionalGroupJdo"}));
        }

        return objToReturn;
    }

    /**
     * Same as persistJdo, but returns the source-token-to-GUID map filled during the run instead
     * of the record.
     */
    public static java.util.Map persistJdo2(com.seldelor.platform.model.topology.app.FunctionalGroup obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
     throws AccessException, MissingKeyException {
        java.util.Map stknGuidMap = new java.util.HashMap();
        persistJdo(obj,stknGuidMap,ctx);
        return stknGuidMap;
    }

    /**
     * A model object with no GUID, or a null one, yields null without a lookup; the lookup itself
     * is done by the superclass.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.FunctionalGroup obj, com.seldelor.topomgr.context.TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid()==null) return null;
            return getJdoByGuid(obj.getGuid(),ctx);
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
        return null;
    }

    /**
     * Looks up only the stored record under the master GUID. With no master GUID but a top GUID,
     * it returns null (not stored yet). With neither, it throws MissingKeyException. Errors during
     * GUID computation or lookup are logged and give null.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.FunctionalGroup obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
     throws MissingKeyException {
        com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        java.util.List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
        } 
        catch (Throwable ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
             return null;
        }
        Guid masterGuid = getMasterGuid(guidMap,obj);
        if (masterGuid==null) {
            Guid guid = getTopGuid(guidMap,obj);
            if (guid==null) {
                throw new MissingKeyException();
            }
            return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid,ctx);
        } 
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
    }

    /**
     * Requires a top GUID, matches it against pending records in updateMap first, then falls back
     * to the store under the master GUID; no master GUID means no stored record.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.FunctionalGroup obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        Guid guid = getTopGuid(guidMap,obj);
        if (guid==null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next(); 
            try {
                // A pending record with an unset GUID is logged and skipped, and the scan
                // continues.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap,obj);
        if (masterGuid==null) 
            return null;
        else
            return getJdoByGuidInternal(masterGuid,ctx);
          
    }

    /**
     * Tries a match by key attributes first, then the superclass lookup. MissingKeyException is
     * raised only when both paths lacked keys; if only the superclass path lacks them, the result
     * is null.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.FunctionalGroup obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if (jdo!=null) return jdo;
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return HomogeneousCollectionJdo.findJdo(obj,ctx,updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey)
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            return null;
        }
    }

    /**
     * Builds the key map once, compares it with each pending FunctionalGroupJdo in updateMap, and
     * falls back to the GUID-based getJdo when none matches.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.FunctionalGroup obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        Map objKeys = null;

        try { 
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj,ctx,updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next(); 
                if (j instanceof FunctionalGroupJdo) {
                    if (((FunctionalGroupJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) return j;
                }
            }

            BaseJdo jdo = getJdo(obj,ctx,updateMap);
            if (jdo!=null) return jdo;
        }
        finally {
            // The key map is local to this call; it is emptied on every exit, including when
            // getJdo throws.
            if (objKeys!=null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /**
     * Mirrors findJdo but matches with sameJdoTest, which logs each attribute mismatch; persistJdo
     * calls it only after a failed lookup.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.FunctionalGroup obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if (jdo!=null) return jdo;

        return HomogeneousCollectionJdo.findJdoTest(obj,ctx,updateMap);
    }

    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.FunctionalGroup obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
 
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next(); 
            if (j instanceof com.seldelor.platform.model.topology.app.FunctionalGroup && 
                    ((FunctionalGroupJdo)j).sameJdoTest(obj,ctx,updateMap)) 
                return j;
        }

        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if (jdo!=null) return jdo;

        return null;
    }

    /**
     * Both keys must be present in objKeys, and a missing one counts as a mismatch, so a model
     * object lacking app or group name never matches a pending record. Stored values go through
     * findLatestValue with updateMap. For example, a pending record whose queued app is JDO A and
     * queued name is "web" matches keys {app: A, groupName: "web"}, even before its fields are
     * assigned.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.FunctionalGroup obj, Map objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

        if (!notSame) {
            if (objKeys.get("app")!=null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("app");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this,"app",(Object)app_,updateMap);

                if (!jdoCompare(objVal,jdoVal)) notSame = true;
            }
            else
                notSame = true;
        }

        if (!notSame) {
            if (objKeys.get("groupName")!=null) {
                String objVal = (String) objKeys.get("groupName");
                String jdoVal = (String) findLatestValue(this,"groupName",groupName_,updateMap);

                if (!stringCompare(objVal,jdoVal)) notSame = true;
            }
            else
                notSame = true;
        }

        if (!notSame) return true;
        else return false;
    }

    /**
     * Unlike sameJdo, an attribute the model lacks is skipped rather than counted as a mismatch;
     * each mismatch or unreadable attribute is logged with a fresh exception for its stack trace.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.FunctionalGroup obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasApp()) {
                    BaseJdo objVal = (BaseJdo) ApplicationJdo.findJdo(obj.getApp(),ctx,updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this,"app",(Object)app_,updateMap);

                    if (!jdoCompare(objVal,jdoVal)) {
                         notSame = true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.FunctionalGroup", jdoVal, objVal}),new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.FunctionalGroup", "app"}),new Exception());
                notSame = true; 
            }
        }

        try {
            if (!notSame && obj.hasGroupName()) {
                String objVal = purifyString(obj.getGroupName(), 192);
                String jdoVal = (String) findLatestValue(this,"groupName",groupName_,updateMap);

                if (!stringCompare(objVal,jdoVal)) {
                     notSame = true;
                     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.FunctionalGroup", jdoVal, objVal}),new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.FunctionalGroup", "groupName"}),new Exception());
            notSame = true; 
        }

        if (!notSame) return true;
        else return false;
    }

    /**
     * The app key is the application's record resolved through ApplicationJdo.findJdo, and
     * groupName is purified with limit 192 so it compares equal to stored values. A failure omits
     * that key, which then makes sameJdo return false.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.FunctionalGroup obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13); 

        try {
           if (obj.hasApp()) {
               keys.put("app",ApplicationJdo.findJdo(obj.getApp(),ctx,updateMap)); 
           }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.FunctionalGroup", "app"}),new Exception());
        } 
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
        try {
            if (obj.hasGroupName()) {
                keys.put("groupName",purifyString(obj.getGroupName(), 192)); 
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.FunctionalGroup", "groupName"}),new Exception());
        }
        return keys;
    }

    /**
     * Compares only the group name, and requires it on both sides: "a" vs "a" is similar, while
     * null vs null or null vs "a" is not.
     */
    public boolean similarJdo(FunctionalGroupJdo obj) {
        if (obj==null) return false;

        boolean notSimilar = false;

        if (!notSimilar)
        {
            if (groupName_!=null && obj.groupName_!=null)
            {
                if (!groupName_.equals(obj.groupName_)) notSimilar = true;
            }
            else notSimilar = true;
        }

        if (!notSimilar) return true;
        else return false;
    }

    /**
     * Queues changes in updateMap and assigns fields directly only when updateNow is true. An
     * attribute is taken from the model when the field is still null or overwrite is set. Any
     * exception, including a runtime one, surfaces as MissingKeyException.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.FunctionalGroup obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap, boolean updateNow, boolean overwrite)
        throws MissingKeyException {

        if (processedObjs.contains(obj))
            return; 
        try {
            String bidiFormat = null;
            // The bidi format comes from this record if set, otherwise from the request, and
            // otherwise from the fixed default below.
            if (hasBidiFormat()) {
                bidiFormat = (String) getBidiFormat();
            }
            else {
               bidiFormat = (String) ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat==null) bidiFormat = "ILYNN";
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // The model object itself is changed: its format is replaced and its flag forced to 3.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);


            try {
                if (obj.hasApp()) {
                    // The referenced application is persisted even when overwrite is false and
                    // this link is left unchanged, so its own changes still get queued.
                    BaseJdo bj = (ApplicationJdo) persistOther(obj.getApp(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                    if (this.app_==null || overwrite) {
                        updateMap.add(this,new JdoObjectUpdate(this,"app",bj,false,null,false));
                        if (updateNow) this.app_ = (ApplicationJdo) bj;
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if (obj.hasGroupName() && (this.groupName_==null || overwrite)) {
                    String strVal = purifyString(obj.getGroupName(), 192);
                    // The group name is bidi-transformed only when the model carries a format and
                    // the request's flag, read before the model's flag was forced to 3, is not 3.
                    if (obj.hasBidiFormat() && bidiFlag!=3 ) {
                        log_.debug("BiDi Transf ofgroupName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,(String)obj.getBidiFormat(),null);
                    }
                    updateMap.add(this,new JdoPrimitiveUpdate(this,"groupName",strVal));
                    if (updateNow) this.groupName_ = strVal;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            // Inherited attributes are handled by the superclass with the same updateNow and
            // overwrite flags.
            super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,updateNow,overwrite);
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies only attributes that are set, so the target keeps its own values for unset ones. The
     * app reference is passed through updateMap.checkForMorphTarget rather than copied as is. A
     * target of another class is only logged.
     */
    public void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap) {
          super.copyJdo(copyToJdo,updateMap);
          if (!(copyToJdo instanceof FunctionalGroupJdo)) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
          }
          else {
              FunctionalGroupJdo jdo = (FunctionalGroupJdo)copyToJdo;
              try {
                if (app_!=null) jdo.app_ = (ApplicationJdo) updateMap.checkForMorphTarget((BaseJdo)app_);
                if (groupName_!=null) jdo.groupName_ = groupName_;
              }
              catch (Exception ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
              }
          }
    }

    /**
     * These four methods only delegate to the superclass; the app_ link is not touched by them.
     */
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
         super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
         super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
         super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet) 
        throws AttributeNotSetException {
         super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring only undeletes; ctx is not used.
     */
    public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
          this.undelete();
    }

    /**
     * Starts a comparison with an empty record of visited pairs.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o,includeDynamic,includeDeep, new TwoDimensionalMap());
    }

    /**
     * A pair already recorded in refMap returns empty results at once instead of comparing again.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this,o) != null) return new com.seldelor.comparison.ObjectCompareResults(this,o);
        com.seldelor.comparison.ObjectCompareResults results =
                        super.compareJdo(o,includeDynamic,includeDeep,refMap);

        FunctionalGroupJdo obj;
        try {
            // If the other record is not a FunctionalGroupJdo, only the inherited differences are
            // returned.
            obj = (FunctionalGroupJdo)o;
        }
        catch (Exception ex) {
           return results;
        }

        // A link present on one side only is reported with null on the other side.
        if (app_==null && obj.app_!=null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo - Diff = app");
            results.addNestedResults("app",
                    new com.seldelor.comparison.ObjectCompareResults(null,obj.app_));
        }
        else if (app_!=null && obj.app_==null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo - Diff = app");
            results.addNestedResults("app",
                    new com.seldelor.comparison.ObjectCompareResults(app_,null));
        }
        else if (app_!=null || obj.app_!=null) {
            // At this point both links are non-null; the deep comparison is added only when it
            // finds differences.
            com.seldelor.comparison.ObjectCompareResults r = 
                        app_.compareJdo(obj.app_,includeDynamic,includeDeep,refMap);
            if (!r.isEmpty()) results.addNestedResults("app", r);
        }
        // The group name is compared by value; a name present on one side only is reported against
        // null.
        if (groupName_!=null || obj.groupName_!=null) {
            if (groupName_==null) {
                results.addNestedResults("groupName",
                     new PrimitiveCompareResults(null,obj.groupName_));
            }
            else if (obj.groupName_==null) {
                results.addNestedResults("groupName",
                     new PrimitiveCompareResults(groupName_,null));
            }
            else if (!groupName_.equals(obj.groupName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo - Diff = groupName");
                results.addNestedResults("groupName",
                     new PrimitiveCompareResults(groupName_,obj.groupName_));
            }
        }
        return results;
    }

    /**
     * Queries the store for any record of this class with the same GUID and a nonzero version; a
     * non-null result means it exists.
     */
    public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
        return runQuerySingle(filter,paramDecl,paramList,
                        FunctionalGroupJdo.class, ctx.getPersistenceManager(),true) != null;
    }
}

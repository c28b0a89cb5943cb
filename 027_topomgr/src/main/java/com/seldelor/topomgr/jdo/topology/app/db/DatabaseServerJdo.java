/*
 * Stores a database server in the topology store as a persistent record built on the app server
 * record, adding one string attribute, home. The top-level persistJdo computes GUIDs for the
 * incoming model object and finds a matching record. It then creates, updates, converts or
 * replaces that record, and only records the changes in a JdoUpdateMap before applying them all at
 * once. Lookups check records already pending in the update map before the store. They match
 * either by GUID or by uniqueness keys: primary SAP plus key name, or managed system name. Copy,
 * compare and attribute export follow the same pattern: call the superclass, then handle home.
 */
package com.seldelor.topomgr.jdo.topology.app.db;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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
 * Each override here calls the AppServerJdo version first and then deals only with home, so
 * inherited attributes are always processed before this class's own.
 */
public class DatabaseServerJdo extends AppServerJdo implements DatabaseServer
{
    private static Logger log_ = LogFactory.getLogger(DatabaseServerJdo.class);
    /**
     * Returned by getClassName; it names the model interface rather than this record class.
     */
    static final String OBJECT_CLASS_NAME =
                            "com.seldelor.platform.model.topology.app.db.DatabaseServer";

    /**
     * Null means unset: getHome throws, hasHome returns false, getAllAttributes omits it, and
     * copyJdo does not copy it.
     */
    public java.lang.String  home_;

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a fresh record for the current context version; a null guid makes a newly generated
     * one. Any exception is logged and not rethrown, so the caller gets an instance even if a
     * setter failed.
     */
    public DatabaseServerJdo(Guid guid, TopologyActionContext ctx)
    {
        try {
            if ( guid == null ) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // Must follow setGuid, because constructPk reads the guid just assigned together with
            // the context version.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // Only a session that reports a regular user is credited by name; a missing session or
            // a non-regular one records "system".
            if ((ctx.getSessionContext() != null)&&(ctx.getSessionContext().isRegularUser())) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record starts with modifier equal to creator and a modification time of now.
            setLastModifiedBy(getCreatedBy()); 
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Leaves every field at its Java default: no guid, primary key, version or home.
     */
    public DatabaseServerJdo()
    {
    }

    public java.lang.String  getHome()
                                  throws AttributeNotSetException
    {
        if ( home_ == null ) {
            throw new AttributeNotSetException();
        }
        return home_;
    }

    public void setHome( java.lang.String  val )
    {
        home_ = val;
    }

    public boolean hasHome()
    {
        return (home_ != null);
    }

    /**
     * Delegates to the inherited generic query with this class and the context version;
     * excludeSubClass is passed straight through.
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubClass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(DatabaseServerJdo.class,ctx.getVersion(), excludeSubClass,pm);
    }

    /**
     * Same as getAll, but limited to records carrying the run id of the current request.
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubClass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(DatabaseServerJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(), excludeSubClass,pm);
    }

    /**
     * Runs the inherited garbage collection for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) 
    {
        gcJdo(DatabaseServerJdo.class, ctx.getVersion(),ctx);
    }

    /**
     * Adds home under the key "home" to the superclass attribute map, and only when it is set.
     */
    public java.util.Map getAllAttributes()
    {
        java.util.Map m = super.getAllAttributes();
        try {
            if (hasHome()) m.put("home", getHome()); 
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        return m;
    }

    public String generateDisplayName() throws AttributeNotSetException {
        String name = "", str;
        str = "";
        if (getHost() != null) {
            str = str + ((BaseJdo)getHost()).generateDisplayName();
        }
        name = name + str; 
        str = "";
        if (getPrimarySAP() != null) {
            str = str + ((BaseJdo)getPrimarySAP()).generateDisplayName();
        }
        name = name + ":" + str;
        return purifyString(name, 192);

    }

    /**
     * Uses a throwaway token map, so the caller gets only the record; persistJdo2 returns the map
     * instead.
     */
    public static DatabaseServerJdo persistJdo(DatabaseServer obj, TopologyActionContext ctx) throws AccessException, MissingKeyException
    {
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * First computes the object's GUID results and, when aliasing is on, correlates them. A
     * failure here is only logged and leaves guidMap null. It then collects every change through
     * the recursive overload, applies them in one updatePersistentStore call, and only after that
     * updates aliased GUIDs.
     */
    public static DatabaseServerJdo persistJdo(DatabaseServer obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
     
        try {
            // dependencyMap is local and discarded; only the returned GUID list travels on to the
            // lookups.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();
        DatabaseServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // The inner overload only records changes in updateMap; nothing reaches the store until
        // this call.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if ( Props.getTopomgrGuidAliasing() ) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        return jdo;
    }

    @SuppressWarnings("unchecked")
    public static DatabaseServerJdo persistJdo(DatabaseServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException
    {
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if ( existingJdo == null ) {
            // A new record needs the top GUID; with none, the object cannot be keyed and
            // MissingKeyException is raised.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if ( masterGuid == null ) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj} ));
                throw new MissingKeyException();
            }

            DatabaseServerJdo jdo = new DatabaseServerJdo(masterGuid, ctx);
            try {
                // Source tokens map one-to-one to GUIDs. Objects without a token have their GUIDs
                // gathered in a single set stored under one shared key, created on first use.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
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
            } catch(AttributeNotSetException ex2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
            }
            // Registering the new record before filling it is what lets the closing findJdo find
            // it. A record not yet in the store is visible only through updateMap's pending set.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // updateNow is false, so fields are only recorded as pending updates. overwrite is
            // true because a new record has no earlier values to protect.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else { // update the existing jdo with the newer info. Just collect the changes, and don't apply the changes immediately
            // A no-op entry puts the existing record into updateMap's pending set, so later
            // lookups in this run match it by GUID.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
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
            } catch(AttributeNotSetException ex2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
            }
            // A smaller number outranks a larger one. Request priority 2 against stored 5 gives
            // overwrite true; request 5 against stored 2 gives false, and only unset fields get
            // filled. A deleted record is always overwritten.
            boolean overwrite = (existingJdo.getDeleted() || 
                                 ctx.getRequestContext().getPriority() 
                                       <= existingJdo.getPriority());
            // Reviving a deleted record is recorded as a pending change, like every other field
            // change here.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Only a strictly better priority replaces the stored one; an equal priority may
            // overwrite fields but leaves the priority unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", 
                                                               new Integer(ctx.getRequestContext().getPriority())));
            }
            // The class relation picks the path. A record of this class or a subclass is updated
            // in place. A record of a superclass is converted to this class. A record of any other
            // class is marked deleted and a new record with the same GUID is built.
            if (DatabaseServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((DatabaseServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // The run id is restamped only on this in-place path, and only when it differs
                // from the request's.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId", new Long(ctx.getRequestContext().getRunId()) ));
                }
            } else if (existingJdo.getClass().isAssignableFrom(DatabaseServerJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                DatabaseServerJdo jdo;
                try {
                    // The converted record keeps the old guid and primary key, so copyJdo and
                    // morphJdo carry the inherited state over under the same identity.
                    jdo = new DatabaseServerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException exception) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), exception);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                log_.debug("Want class DatabaseServerJdo, got " + existingJdo.getClass().getName());
                // The record of the unrelated class is kept but flagged deleted; the new record
                // below reuses its GUID.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try {
                    DatabaseServerJdo jdo = new DatabaseServerJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException exception) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), exception);
                }
            }
        }

        // Return the jdo as now recorded in the update map
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // Anything other than a DatabaseServerJdo found under the GUID is treated as not found.
        DatabaseServerJdo objToReturn = (foundJdo instanceof DatabaseServerJdo) ? (DatabaseServerJdo) foundJdo : null;

        // A missing result is logged, with extra diagnostics from findJdoTest, and null is
        // returned rather than an exception thrown.
        if ( objToReturn == null || !(objToReturn instanceof DatabaseServerJdo )) {
            findJdoTest(obj, ctx, updateMap); // give extra info if we will blow up after test
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object [] {"DatabaseServerJdo"}));
        }
        return objToReturn;
    }

    /**
     * Returns the token map filled during persistence: each source token mapped to its GUID, plus
     * the shared set of GUIDs for objects without a token.
     */
    public static Map persistJdo2(DatabaseServer obj, TopologyActionContext ctx) throws AccessException, MissingKeyException
    {
        Map stknGuidMap = new HashMap();
        persistJdo(obj,stknGuidMap,ctx);
        return stknGuidMap;
    }

    /**
     * Looks up by the GUID carried on obj itself, not by computed GUIDs; returns null when obj has
     * none.
     */
    public static BaseJdo getJdoByGuid(DatabaseServer obj, TopologyActionContext ctx)
    {
        try {
            if (obj.hasGuid() && obj.getGuid() != null ) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Reads only the store, never updateMap, although it takes one. A GUID computation failure
     * returns null. With no master GUID, having no top GUID either means the object has no key and
     * throws MissingKeyException; otherwise null means nothing stored yet.
     */
    public static BaseJdo getJdo(DatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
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
         
        if ( masterGuid == null ) {
            if ( getTopGuid(guidMap, obj) == null ) throw new MissingKeyException();
            else return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }

    /**
     * Matching is by GUID only. The top GUID must exist or MissingKeyException is thrown. Pending
     * records in updateMap win over the store. Only the master GUID is then used for the store
     * lookup.
     */
    public static BaseJdo findJdo(DatabaseServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException    {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj} ));
            throw new MissingKeyException();            
        }
    
        // guid can't change per object - but the jdo in persistent storage can be different than jdo in updateMap
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // A pending record without a guid is logged and skipped, and the scan goes on.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j; 
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);     
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
        
    }

    /**
     * Tries this class's own uniqueness keys first, then the app server keys. A
     * MissingKeyException from the first search is held back. It surfaces only if the parent
     * search also throws, so a parent search that simply returns null gives null.
     */
    public static BaseJdo findJdo(DatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean needToThrowException = false;
        
        try {
          BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
          if (jdo != null) {
              return jdo;
          }
        } catch (MissingKeyException mkex) {
            needToThrowException = true;
        }
        //If not found yet, then search parent's attributes.
        try {
            return AppServerJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (needToThrowException) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.DatabaseServer");
            } else {
                return null;
            }
        }
    }
        
    @SuppressWarnings("unchecked")
    public static BaseJdo findSpecificJdo(DatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if ((j instanceof DatabaseServerJdo)&&
                    (((DatabaseServerJdo)j).sameJdo(obj,objKeys,ctx,updateMap))) {
                    return j;
                }
            }
    
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            // Runs in finally, so the key map is emptied even when getJdo throws
            // MissingKeyException.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /**
     * Same order as findJdo, but it uses the logging comparisons, and MissingKeyException
     * propagates from either search unchanged.
     */
    public static BaseJdo findJdoTest(DatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        //If not found yet, then search parent's attributes.
        return AppServerJdo.findJdoTest(obj, ctx, updateMap);
    }
        
    /**
     * Diagnostic twin of findSpecificJdo: it compares through sameJdoTest, which reads obj
     * directly and logs every mismatch.
     */
    public static BaseJdo findSpecificJdoTest(DatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if ((j instanceof DatabaseServer)&&
                (((DatabaseServerJdo)j).sameJdoTest(obj,ctx,updateMap))) {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Matches if either key group matches: primarySAP and keyName both present and equal, or
     * managedSystemName present and equal. A key absent from objKeys fails its group. Record
     * values come from findLatestValue with the field as fallback, so pending changes count.
     * Example: objKeys with keyName but no primarySAP fails the first group, then matches on
     * managedSystemName alone.
     */
    public boolean sameJdo(DatabaseServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
          // START Single Uniqueness Constraint
        if (!notSame) {
            if (objKeys.get("primarySAP") != null) {
                    BaseJdo objVal = (BaseJdo) objKeys.get("primarySAP");
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this,"primarySAP",primarySAP_,updateMap);
                    if (!jdoCompare(objVal,jdoVal)) {
                        notSame = true;
                    }
             } else {
                notSame = true;
             }
        }

        if (!notSame) {
            if (objKeys.get("keyName") != null) {
                    String objVal = (String) objKeys.get("keyName");
                    String jdoVal = (String) findLatestValue(this,"keyName",keyName_,updateMap);
                    if (!stringCompare(objVal,jdoVal)) {
                        notSame = true;
                    }
             } else {
                notSame = true;
             }
        }

        if (!notSame) {
            return true;
        }

          // END Single Uniqueness Constraint
        notSame = false;
        // Second group is evaluated only when the first failed, after the flag is reset above.
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                    String objVal = (String) objKeys.get("managedSystemName");
                    String jdoVal = (String) findLatestValue(this,"managedSystemName",managedSystemName_,updateMap);
                    if (!stringCompare(objVal,jdoVal)) {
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
     * Unlike sameJdo, an attribute obj does not have is skipped instead of failing its group. So
     * an obj with neither primarySAP nor keyName returns true at once. Each real mismatch or
     * unreadable attribute is logged with a new Exception, whose stack trace records where the
     * check ran.
     */
    public boolean sameJdoTest(DatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;
          // START Single Uniqueness Constraint
        if (!notSame) {
            try {
              if (obj.hasPrimarySAP()) {
                    // Resolves obj's primary SAP to its record, so the comparison is between
                    // records, as in getJdoKeys.
                    BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(),ctx,updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this,"primarySAP",primarySAP_,updateMap);
                    if (!jdoCompare(objVal,jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.db.DatabaseServer", jdoVal, objVal }), new Exception());
                    }
             }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.DatabaseServer", "primarySAP" }), new Exception());
                notSame = true;
            }
        }

        try {
            if ((!notSame)&&(obj.hasKeyName())) {
                    // Purified with the same 192 limit getJdoKeys uses, so both lookup paths
                    // compare the same string form.
                    String objVal = (String) purifyString(obj.getKeyName(),192);
                    String jdoVal = (String) findLatestValue(this,"keyName",keyName_,updateMap);
                    if (!stringCompare(objVal,jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.db.DatabaseServer", jdoVal, objVal }), new Exception());
                    }
            }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.DatabaseServer", "keyName" }), new Exception());
                notSame = true;
        }
        if (!notSame) {
            return true;
        }

        notSame = false;
          // END Single Uniqueness Constraint
        try {
            // Reached only when the first group failed; an obj without managedSystemName then
            // returns true.
            if ((!notSame)&&(obj.hasManagedSystemName())) {
                    String objVal = (String) purifyString(obj.getManagedSystemName(),192);
                    String jdoVal = (String) findLatestValue(this,"managedSystemName",managedSystemName_,updateMap);
                    if (!stringCompare(objVal,jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.db.DatabaseServer", jdoVal, objVal }), new Exception());
                    }
            }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.DatabaseServer", "managedSystemName" }), new Exception());
                notSame = true;
        }
        if (!notSame) {
            return true;
        }

        return false;
    }

    /**
     * Collects up to three keys and leaves out those obj lacks or that cannot be read. A
     * primarySAP that resolves to no record is stored as a null value, which sameJdo's null check
     * treats as absent. Each failure is logged and the other keys are still gathered.
     */
    public static Map getJdoKeys(DatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        try {
            if ( obj.hasPrimarySAP() ) {
                keys.put ("primarySAP",BindAddressJdo.findJdo(obj.getPrimarySAP(),ctx,updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.DatabaseServer", "primarySAP" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if ( obj.hasKeyName() ) {
                keys.put ("keyName", (String)purifyString(obj.getKeyName(),192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.DatabaseServer", "keyName" }), new Exception());
        }
        try {
            if ( obj.hasManagedSystemName() ) {
                keys.put ("managedSystemName", (String)purifyString(obj.getManagedSystemName(),192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.db.DatabaseServer", "managedSystemName" }), new Exception());
        }
        return keys;
    }

    /**
     * Compares two records by their own fields, with no update map involved, using the same two
     * key groups as sameJdo. A null on either side fails a group, and primarySAP is compared by
     * its own similarJdo. A null argument gives false.
     */
    public boolean similarJdo(DatabaseServerJdo obj)
    {
        if (obj == null) return false;
        boolean notSimilar = false;
            // START Single Uniqueness
        if (!notSimilar) {
           if ((primarySAP_ != null )&&(obj.primarySAP_ != null)) {
              if(!primarySAP_.similarJdo(obj.primarySAP_)) {
                   notSimilar = true;
              }
           } else { notSimilar = true; }
        }
        if (!notSimilar) {
           if ((keyName_ != null )&&(obj.keyName_ != null)) {
              if (!keyName_.equals(obj.keyName_)) {
                   notSimilar = true;
              }
           } else { notSimilar = true; }
        }
        if (!notSimilar) {
               return true;
        }
        notSimilar = false;
           // END Single Uniqueness

        // START Single Uniqueness
        if (!notSimilar) {
           if ((managedSystemName_ != null )&&(obj.managedSystemName_ != null)) {
              if (!managedSystemName_.equals(obj.managedSystemName_)) {
                   notSimilar = true;
              }
           } else { notSimilar = true; }
        }
        if (!notSimilar) {
               return true;
        }
           // END Single Uniqueness

        return false;
    }

    @SuppressWarnings("unchecked")
	public void updateJdoByObj(DatabaseServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException
    {
        if (processedObjs.contains(obj)) {
             return;
        }
        try {
          // pre-set the bidi fields to ensure they are updated up the class hierarchy
          String bidiFormat = null;
          int bidiFlag;
          // The format comes from the record if set, else from the request, else a fixed default.
          // It is written onto obj so the superclass update below uses the same format.
          if ( this.hasBidiFormat() ) {
               bidiFormat = getBidiFormat();
          } else { 
               bidiFormat = ctx.getRequestContext().getBidiFormat();
          }
          if ( bidiFormat == null ) {
               bidiFormat = "ILYNN";
          }
          // The request's flag is read here, before obj's flag is forced to 3, and it alone gates
          // the transformation of home below.
          bidiFlag = ctx.getRequestContext().getBidiFlag();
          obj.setBidiFormat ( bidiFormat );
          obj.setBidiFlag ( 3 );

          // Inherited attributes are recorded before home.
          super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

            // START single attribute member
            try 
            {
                // With overwrite false, home is filled only when the record has none. So a
                // lower-priority request cannot replace an existing value; obj home "/opt/db"
                // against stored "/u01/db" is skipped.
                if ((obj.hasHome()) && ((home_ == null) || overwrite) ) 
                {
                    java.lang.String strVal = purifyString(obj.getHome(),192);
                    // The transformation runs only when obj carries a format and the request flag
                    // is not 3.
                    if ( obj.hasBidiFormat() && (bidiFlag != 3) ) {
                         log_.debug("BiDi Transf of" + "home");
                         strVal = (java.lang.String) BiDiEngine.BiDiStringTransformation((String) strVal, obj.getBidiFormat(),null);
                    }
                    // The change is always recorded; the field itself changes immediately only
                    // when updateNow is true.
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"home", strVal));
                    if (updateNow) {
                        home_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // END single attribute member
        } catch (Exception ex) {
            // Every failure, including ones from the superclass update, leaves as
            // MissingKeyException. An original MissingKeyException is rethrown as is; anything
            // else becomes a new one.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // The superclass copy runs before the type check, so inherited fields are copied even when
        // the target turns out to be the wrong class.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof DatabaseServerJdo )) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        DatabaseServerJdo jdo = (DatabaseServerJdo)copyToJdo;
        try {
            // An unset home is not copied, so the target keeps whatever home it already had.
            if (home_ != null) {
                jdo.home_ = home_;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * home is a plain string, not a record reference, so each remove and delete variant only
     * delegates to AppServerJdo.
     */
    public void removeJdoRefs(TopologyActionContext ctx) 
    {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx,removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) 
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx,removedGuidSet);
    }

    /**
     * Restoring only clears the deleted state; no attribute is touched.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    /**
     * Starts with an empty pair map, which the four-argument overload uses to skip pairs already
     * compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * A pair already in refMap returns empty results, so no pair is compared twice in one deep
     * comparison. If o is not a DatabaseServerJdo, the cast fails and only the superclass results
     * are returned.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // pair already compared
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        DatabaseServerJdo obj = null;
        try {
                obj = (DatabaseServerJdo) o;
        } catch (Exception ex) {
                return results;
        }

        // A difference is reported when exactly one side is null, or when both are set and
        // unequal. For example, "/u01/db" against null gives a (value, null) entry, and equal
        // strings add nothing.
        if ((home_ != null)||(obj.home_ != null)) {
                if (home_ == null) {
                     results.addNestedResults("home", new PrimitiveCompareResults (null, obj.home_));
                } else if (obj.home_ == null) {
                     results.addNestedResults("home", new PrimitiveCompareResults (home_,null));
                } else {
                     if (!(home_.equals(obj.home_))) {
             	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo" + " - Diff = " + "home");
                         results.addNestedResults("home", new PrimitiveCompareResults (home_, obj.home_));
                     }
                }
        }

        return results;
    }
            
    /**
     * JDOQL query for any stored record with this record's guid and a version other than 0. A
     * non-null single result means one exists.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);

        return runQuerySingle(filter,paramDecl,paramList,DatabaseServerJdo.class,ctx.getPersistenceManager(),true) != null;
    }

}

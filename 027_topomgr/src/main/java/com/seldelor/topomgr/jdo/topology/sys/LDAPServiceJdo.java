/*
 * Stores and reconciles one LDAP service record of the topology. It adds three optional attributes
 * (total connections, LDAP version and thread count) to the inherited service record, and a null
 * field means the attribute is unset. The persistJdo entry point computes GUIDs for an incoming
 * model object and resolves it to a stored record, first among pending updates and then in the
 * database. It then creates, updates, morphs or replaces that record. All changes are queued in a
 * JdoUpdateMap and written only after the whole object graph has been examined. Identity matching
 * tries three alternative key groups: the primary access point alone, host plus name, or managed
 * system name.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.LDAPService;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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
 * Each attribute field is a boxed or reference type so that null can stand for "not set". Getters
 * throw AttributeNotSetException in that case, and the has methods report it without throwing.
 */
public class LDAPServiceJdo extends ServiceJdo implements LDAPService {

    private static Logger log_ = LogFactory.getLogger(LDAPServiceJdo.class);

    /**
     * Also used as the detail of MissingKeyException and in mismatch log messages, so it must stay
     * equal to the model interface's fully qualified name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.LDAPService";
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new record stamped from the context. A null guid gets a freshly generated unique
     * id; otherwise the caller's GUID is reused, as when morphing or replacing an existing record.
     * Any exception is logged and swallowed, so the object can come back only partly initialized.
     */
    public LDAPServiceJdo(Guid guid, TopologyActionContext ctx) {
        try {
            // Init JDO fields
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from the GUID and the context version, so setGuid must run
            // before this line.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            // Init local fields
            // Init super fields
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // A null session, or a session whose user is not a regular user, records the creator
            // as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // At creation the last modifier is the creator, and the modification time is the
            // current wall clock in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Leaves every field at its default, so no GUID, key or audit values are set; callers must
     * fill them in themselves.
     */
    public LDAPServiceJdo() { }


    /**
     * Cardinality:
     * <ul>
     * <li>Type: primitive</li>
     * </ul>
     */
    public Integer totalConnections_;
    /**
     * Unboxes the stored value. Callers that cannot be sure the attribute is present should test
     * hasTotalConnections first to avoid the exception.
     */
    public int getTotalConnections() throws AttributeNotSetException {
        if (totalConnections_ == null)
            throw new AttributeNotSetException();
        return totalConnections_.intValue();
    }
    public void setTotalConnections(int totalConnections) {
        // Always stores a non-null box, so after this call hasTotalConnections is true even for 0.
        totalConnections_ = new Integer(totalConnections);
    }
    public boolean hasTotalConnections() {
        return totalConnections_ != null;
    }

    /**
     * Cardinality:
     * <ul>
     * <li>Type: primitive</li>
     * </ul>
     */
    public String LDAPVersion_;
    /**
     * Unlike the integer attributes, the setter accepts null, and passing null returns the
     * attribute to the unset state.
     */
    public String getLDAPVersion() throws AttributeNotSetException {
        if (LDAPVersion_ == null)
            throw new AttributeNotSetException();
        return LDAPVersion_;
    }
    public void setLDAPVersion(String LDAPVersion) {
        LDAPVersion_ = LDAPVersion;
    }
    public boolean hasLDAPVersion() {
        return LDAPVersion_ != null;
    }

    /**
     * Cardinality:
     * <ul>
     * <li>Type: primitive</li>
     * </ul>
     */
    public Integer threads_;
    public int getThreads() throws AttributeNotSetException {
        if (threads_ == null)
            throw new AttributeNotSetException();
        return threads_.intValue();
    }
    /**
     * Any int, including 0 or a negative value, counts as set once stored.
     */
    public void setThreads(int threads) {
        threads_ = new Integer(threads);
    }
    public boolean hasThreads() {
        return threads_ != null;
    }

    /**
     * Returns every stored record of this class at the context's version; excludeSubclass is
     * passed through unchanged to the shared query.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return (getAll(LDAPServiceJdo.class, ctx.getVersion(), excludeSubclass, pm));
    }

    /**
     * Same as getAll, but narrowed to records carrying the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return (getAllWithRunId(LDAPServiceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm));
    }

    /**
     * Runs the shared garbage collection for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(LDAPServiceJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Extends the superclass attribute map with only the attributes that are set, keyed by the
     * field name without its trailing underscore. For example, with threads 4 and nothing else
     * set, only "threads" to 4 is added.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        try {
            if (hasTotalConnections())
                m.put("totalConnections", new Integer(getTotalConnections()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLDAPVersion())
                m.put("LDAPVersion", getLDAPVersion());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasThreads())
                m.put("threads", new Integer(getThreads()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    /**
     * Builds "host:primarySAP" from the referenced objects' own display names, leaving a side
     * empty when it is absent, and limits the result to 192 characters through purifyString. For
     * example, host "srv1" with no access point gives "srv1:", and neither gives ":".
     */
    public String generateDisplayName()
    throws com.seldelor.platform.model.AttributeNotSetException
    {
        String name = "";
        String str = "";
        // The host is tested for null directly, while the access point is tested with
        // hasPrimarySAP.
        if (getHost() != null) {
            str = "" + ((BaseJdo)getHost()).generateDisplayName();
        }
        name += str;
        str = "";
        if (hasPrimarySAP()) {
            str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
        }
        name += ":" + str;
        return purifyString(name, 192);
    }

    /**
     * Convenience form that discards the source-token map by passing a fresh empty one.
     */
    public static LDAPServiceJdo persistJdo(LDAPService obj, TopologyActionContext ctx)
    throws AccessException,
        MissingKeyException
    {
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Top-level persist. It computes the GUID results once, resolves the whole object graph into
     * updateMap, and only then writes. Aliasing runs last, because updateGuids expects every
     * object to be resolved and stored already.
     */
    public static LDAPServiceJdo persistJdo(LDAPService obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException,
        MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // A failure here is logged, and processing continues with guidMap still null.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing())
                correlateGuids(guidMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // The updates are not persisted until all object are examined.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // The processed set is shared by every nested call, so updateJdoByObj can return early for
        // an object already handled in this pass.
        LDAPServiceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // The single point where the queued updates reach the persistent store; nothing before it
        // writes.
        updatePersistentStore(updateMap, ctx);

        // Now that all objects are resolved alias them if requested.
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing())
            updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");

        return jdo;
    }

    /**
     * Recursive worker that uses state shared with its callers: guidMap, processedObjs, updateMap
     * and stknGuidMap are all mutated in place. It returns the record of this class that now
     * represents obj, or null if none can be found after processing.
     */
    public static LDAPServiceJdo persistJdo(LDAPService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException,
        MissingKeyException
    {
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks for the record first among records already queued in updateMap and then in the
        // database, so an object met twice in one graph resolves to the same pending record.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if(existingJdo == null)
        {
            // Persistant object with the same name does not exist.
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID the object cannot be identified or created, so the whole persist
            // fails with MissingKeyException.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            LDAPServiceJdo jdo = new LDAPServiceJdo(masterGuid, ctx);
            try {
                // Records which GUID each source token resolved to. Objects without a token are
                // collected into one Set under the key "". For example, tokenless objects A and B
                // give "" mapped to {gA, gB}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // This branch and the following one handle the absence of SourceToken.
                    // All objects are collected in a set under key "".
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
            // Queued before updateJdoByObj runs, so nested objects that refer back to this one
            // find it through findJdo's scan of updateMap instead of creating a duplicate.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // A brand-new record takes every attribute the incoming object has, so overwrite is
            // true.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

        } else {
            // Persistent object exists. May need to do update.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // This branch and the following one handle the absence of SourceToken.
                    // All objects are collected in a set under key "".
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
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

            // Overwrite a deleted object, or one whose priority is not higher than this request's.
            boolean overwrite = existingJdo.getDeleted()
                    || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

            if (existingJdo.getDeleted()) {
                // Object deleted, will need to be restored.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Only a strictly smaller number is recorded: a request at 3 over an existing 5 queues
            // priority 3, while an equal priority leaves it untouched.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Higher priority request, update priority.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The stored record is this class or a subclass, so it already holds at least these
            // attributes and is updated in place. Its run id is then brought up to the current
            // request.
            if (LDAPServiceJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                // No morph necessary. Existing object has exectly same or better knowledge than this one.
                ((LDAPServiceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
            else if (existingJdo.getClass().isAssignableFrom(LDAPServiceJdo.class))
            {
                // Object exist with super-class. Morph object.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                LDAPServiceJdo jdo = null;
                try {
                    jdo = new LDAPServiceJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // Existing JDO has lower known level of ancestry. Morph it.
            }
            else
            {
                // The persistent object class does not match previous JDO. Will need to delete and create new object.
                log_.debug("Want class LDAPServiceJdo, got " + existingJdo.getClass().getName());
                // Simulate a deletion action.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                // Now create a new Jdo and pass it along to continue processing.
                try {
                    LDAPServiceJdo jdo = new LDAPServiceJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Since we are delaying the updates, the updateMap will not contain the persistent object that was retreived from the database.
        // That is, any updates to the persistnet object were stored in the updateMap.  The proper JDO to return is found with this method:
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        LDAPServiceJdo objToReturn = (foundJdo instanceof LDAPServiceJdo) ? (LDAPServiceJdo)foundJdo : null;
        // When the result is missing or not of this class, findJdoTest runs only for its
        // diagnostic logging of which keys failed to match, and the method returns null.
        if (objToReturn == null || !(objToReturn instanceof LDAPServiceJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "LDAPServiceJdo" }));
        }

        return objToReturn;
    }

    /**
     * Persists obj and returns the source-token map it filled, for example "tokA" mapped to its
     * GUID plus "" mapped to the set of GUIDs of tokenless objects.
     */
    public static Map persistJdo2(LDAPService obj, TopologyActionContext ctx)
    throws AccessException,
        MissingKeyException
    {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Returns null when obj carries no GUID or a null GUID; otherwise the record is looked up in
     * the database by that GUID.
     */
    public static BaseJdo getJdoByGuid(LDAPService obj, TopologyActionContext ctx)
    {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null)
                return (null);
            return (getJdoByGuid(obj.getGuid(), ctx));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return (null);
        }
    }

    /**
     * Database-only lookup through the master GUID. A missing master GUID with a top GUID present
     * means the object is simply not stored yet, so the result is null. When both are missing, the
     * object cannot be identified and MissingKeyException is thrown. Failures while computing
     * GUIDs or loading are logged and give null.
     */
    public static BaseJdo getJdo(LDAPService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return (null);
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
                return (null);
        }
        try {
            return (getJdoByGuidInternal(masterGuid, ctx));
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return (null);
        }
    }

    /**
     * Matches on the top GUID against every pending record with a linear scan. Only when none
     * matches does it load from the database, by the master GUID, returning null when there is
     * none.
     */
    public static BaseJdo findJdo(LDAPService obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // First try to match against the list of JDOs that have been affected in this update.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                // A pending record whose GUID cannot be read is logged and skipped, and the scan
                // goes on.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // Objects  was not found in pending updates. Try to load it from the database.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
            return (null);
        return (getJdoByGuidInternal(masterGuid, ctx));
    }

    /**
     * Key-based lookup. It tries this class's key groups first and then the inherited
     * service-level keys. MissingKeyException is thrown only when both levels throw; if only one
     * level throws, the other level's result or null is returned.
     */
    public static BaseJdo findJdo(LDAPService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return ServiceJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey)
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            return null;
        }
    }

    /**
     * Resolves obj's keys once, compares them against each pending record of this class through
     * sameJdo, and then falls back to the database lookup in getJdo.
     */
    public static BaseJdo findSpecificJdo(LDAPService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if ((j instanceof LDAPServiceJdo) && (((LDAPServiceJdo)j).sameJdo(obj, objKeys, ctx, updateMap)))
                    return j;
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;

            return null;
        } finally {
            // The keys map holds references to resolved records and is cleared on every exit,
            // including exceptions.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic counterpart of findJdo that uses sameJdoTest, which logs each key mismatch.
     * Unlike findJdo, a MissingKeyException from this level propagates instead of falling through
     * to the inherited level.
     */
    public static BaseJdo findJdoTest(LDAPService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return ServiceJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(LDAPService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof LDAPService) && (((LDAPServiceJdo) j).sameJdoTest(obj, ctx, updateMap)))
                return j;
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }

    /**
     * A record is the same when any one key group fully matches. The groups are: the primary
     * access point; host together with name; or the managed system name. A key absent from objKeys
     * fails its group. Stored values are read through findLatestValue, so pending updates count.
     * For example, with no access point, host H and name "ldap", the first group fails and the
     * second matches if the latest host is H and the latest name is "ldap".
     */
    public boolean sameJdo(LDAPService obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Base and auxiliary class
        boolean notSame = false;

        if (!notSame) {
            if (objKeys.get("primarySAP") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", primarySAP_, updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if (!notSame)
            return true;

        // Base and auxiliary class
        notSame = false;

        if (!notSame) {
            if (objKeys.get("host") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("host");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "host", host_, updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if (!notSame)
            return true;

        // What was supposed to be found locally
        notSame = false;

        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if (!notSame)
            return true;

        return false;
    }

    /**
     * Checks the same three groups as sameJdo, but resolves each value from obj directly and logs
     * every mismatch with a fresh Exception to capture the stack. An attribute that obj lacks is
     * skipped rather than failing its group, so a group with nothing set counts as a match. For
     * example, obj without a primary access point returns true at the first group.
     */
    public boolean sameJdoTest(LDAPService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Base and auxiliary class
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasPrimarySAP()) {
                    BaseJdo objVal = ServiceAccessPointJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", primarySAP_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "primarySAP" }), new Exception());
                notSame = true;
            }
        }
        if (!notSame)
            return true;

        // Base and auxiliary class
        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasHost()) {
                    // The host reference is resolved to its stored record before comparing, so the
                    // comparison is between records, not model objects.
                    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "host", host_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "host" }), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasName()) {
                    // Incoming strings are limited to 192 characters in the same way as when
                    // stored, so a long name still compares equal to its stored form.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
            notSame = true;
        }
        if (!notSame)
            return true;

        // What was supposed to be found locally
        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
                notSame = true;
            }
        }
        if (!notSame)
            return true;

        return false;
    }

    /**
     * Builds the identity keys used by sameJdo. References are resolved to stored records through
     * their own findJdo, and strings are limited to 192 characters. An attribute that is absent,
     * or whose reference cannot be resolved, is logged and left out, which makes its key group
     * unmatched later.
     */
    public static Map getJdoKeys(LDAPService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        // Base and auxiliary class
        try {
            if (obj.hasPrimarySAP())
                keys.put("primarySAP", ServiceAccessPointJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "primarySAP" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        // Base and auxiliary class
        try {
            if (obj.hasHost())
                keys.put("host", ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "host" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
        }
        // What was supposed to be found locally
        try {
            if (obj.hasManagedSystemName())
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
        }

        return keys;
    }

    /**
     * Compares two records of this class field by field, using the same three groups as sameJdo.
     * References are compared recursively through their own similarJdo and strings with exact
     * equals. A null on either side fails that group, and a null argument returns false.
     */
    public boolean similarJdo(LDAPServiceJdo obj) {
        if (obj == null) return false;
        // Base and auxiliary class
        boolean notSimilar = false;

        if (!notSimilar) {
            if (primarySAP_ != null && obj.primarySAP_ != null) {
                if (!primarySAP_.similarJdo(obj.primarySAP_))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;

        // Base and auxiliary class
        notSimilar = false;

        if (!notSimilar) {
            if (host_ != null && obj.host_ != null) {
                if (!host_.similarJdo(obj.host_))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (name_ != null && obj.name_ != null) {
                if (!name_.equals(obj.name_))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;

        // What was supposed to be found locally
        notSimilar = false;

        if (!notSimilar) {
            if (managedSystemName_ != null && obj.managedSystemName_ != null) {
                if (!managedSystemName_.equals(obj.managedSystemName_))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;

        return false;
    }

    /**
     * Queues updates that bring this record in line with obj. Each own attribute is queued only
     * when obj has it and this record's field is unset or overwrite is true. When updateNow is
     * set, the field also changes at once. For example, with threads stored as 4, incoming 8 and
     * overwrite false, nothing is queued; with overwrite true, a threads update to 8 is queued.
     * Objects already in processedObjs are skipped.
     */
    public void updateJdoByObj(LDAPService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
    throws MissingKeyException
    {
        if (processedObjs.contains(obj))
            return;
        try {
            // Set BiDiFormat/BiDiFlag from ctx if not already set
            String bidiFormat = null;
            // The format comes from the record itself, then from the request, then from a fixed
            // default, in that order.
            if (this.hasBidiFormat())
                bidiFormat = this.getBidiFormat();
            else
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            if (bidiFormat == null)
                bidiFormat = "ILYNN";
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // Stamps the chosen format and flag 3 onto the incoming object before the superclass
            // update runs, so the inherited string handling sees the same values.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            // now call updateJdoByObj
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);
// Base and auxiliary class
            try {
                if (obj.hasTotalConnections() && (totalConnections_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "totalConnections", new Integer(obj.getTotalConnections())));
                    if (updateNow)
                        totalConnections_ = new Integer(obj.getTotalConnections());
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        // Base and auxiliary class
            try {
                if (obj.hasLDAPVersion() && (LDAPVersion_ == null || overwrite)) {
                    String strVal = purifyString(obj.getLDAPVersion(), 192);
                    // The version string is transformed only when obj has a format and the
                    // request's flag is not 3.
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf ofLDAPVersion");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "LDAPVersion", strVal));
                    if (updateNow)
                        LDAPVersion_ = strVal;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        // Base and auxiliary class
            try {
                if (obj.hasThreads() && (threads_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "threads", new Integer(obj.getThreads())));
                    if (updateNow)
                        threads_ = new Integer(obj.getThreads());
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies the inherited fields through super, then only this class's attributes that are set,
     * so a target value survives wherever the source is unset. A target of another class is logged
     * and receives only the inherited fields.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof LDAPServiceJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        LDAPServiceJdo jdo = (LDAPServiceJdo) copyToJdo;

        try {
// Base and auxiliary class
            if (this.totalConnections_ != null) {
                jdo.totalConnections_ = this.totalConnections_;
            }
        // Base and auxiliary class
            if (this.LDAPVersion_ != null) {
                jdo.LDAPVersion_ = this.LDAPVersion_;
            }
        // Base and auxiliary class
            if (this.threads_ != null) {
                jdo.threads_ = this.threads_;
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * This class adds no references of its own, so removing references is left entirely to the
     * superclass; the same holds for the recursive and delete variants below.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // Remove one level of references.
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
        // Remove one level of references recursively.
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // Remove one level of references and delete novacuous objects.
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
        // Remove one level of references and delete novacuous objects recursively.
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring only clears the deleted state; the context is not used.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    /**
     * Starts a comparison with an empty pair map, which the nested comparison uses to track record
     * pairs.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already recorded in refMap returns a result with no nested differences, which
        // ends recursion through cyclic references.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        LDAPServiceJdo obj;
        try {
            // If o is not of this class, the cast fails and only the superclass differences are
            // returned.
            obj = (LDAPServiceJdo) o;
        } catch (Exception ex) {
            return results;
        }

// Base and auxiliary class
        if (totalConnections_ != null || obj.totalConnections_ != null) {
            if (totalConnections_ == null) {
                results.addNestedResults("totalConnections", new PrimitiveCompareResults(null, obj.totalConnections_));
            }
            else if (obj.totalConnections_ == null) {
                results.addNestedResults("totalConnections", new PrimitiveCompareResults(totalConnections_, null));
            }
            else if (!totalConnections_.equals(obj.totalConnections_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.LDAPServiceJdo - Diff = totalConnections");
                results.addNestedResults("totalConnections", new PrimitiveCompareResults(totalConnections_, obj.totalConnections_));
            }
        }
// Base and auxiliary class
        if (LDAPVersion_ != null || obj.LDAPVersion_ != null) {
            if (LDAPVersion_ == null) {
                results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(null, obj.LDAPVersion_));
            }
            else if (obj.LDAPVersion_ == null) {
                results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(LDAPVersion_, null));
            }
            else if (!LDAPVersion_.equals(obj.LDAPVersion_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.LDAPServiceJdo - Diff = LDAPVersion");
                results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(LDAPVersion_, obj.LDAPVersion_));
            }
        }
// Base and auxiliary class
        if (threads_ != null || obj.threads_ != null) {
            if (threads_ == null) {
                results.addNestedResults("threads", new PrimitiveCompareResults(null, obj.threads_));
            }
            else if (obj.threads_ == null) {
                results.addNestedResults("threads", new PrimitiveCompareResults(threads_, null));
            }
            else if (!threads_.equals(obj.threads_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.LDAPServiceJdo - Diff = threads");
                results.addNestedResults("threads", new PrimitiveCompareResults(threads_, obj.threads_));
            }
        }

        return results;
    }

    /**
     * Runs a query for a record of this class with this GUID and a non-zero version, and reports
     * whether one exists; records at version 0 never count.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam" + " && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);

        return runQuerySingle(
            filter,
            paramDecl,
            paramList,
            LDAPServiceJdo.class,
            ctx.getPersistenceManager(),
            true)
         != null;
    }

}

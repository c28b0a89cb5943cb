package com.seldelor.topomgr.jdo.topology.app.db.db2;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.util.JdoNewUpdate;
import com.seldelor.topomgr.jdo.util.JdoNoOpUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * This is the JDO persistence class for Db2Database. It creates, merges and looks up stored
 * records, matching them by GUID or by key fields.
 */
public class Db2DatabaseJdo extends BaseJdo implements PersistenceCapable, Db2Database {
    private static Logger log_;

    /**
     * This persists one Db2Database into updateMap, creating or merging its JDO. It also records
     * source token to GUID in stknGuidMap. It returns the JDO found afterwards, or null with an
     * error logged.
     */
    public static Db2DatabaseJdo persistJdo(Db2Database obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException {
        try
        {
            // The parent is persisted first so its JDO is already in updateMap when getJdoKeys
            // resolves the parent key through Db2InstanceJdo.findJdo.
            if(obj.hasParent())
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        BaseJdo jdo = findJdo(obj, guidMap, ctx, updateMap);
        // Create JDO if none exists
        if(jdo == null)
        {
            // The new JDO takes the top GUID, which is also the GUID that findJdo compares pending
            // JDOs against.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if(masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            Db2DatabaseJdo newjdo = new Db2DatabaseJdo(masterGuid, ctx);
            try
            {
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                    // Objects without a source token share one entry under the "" key. Its value
                    // is a Set of GUIDs, so this map holds both single Guids and Sets, and readers
                    // must check the type.
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new java.util.HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            jdo = newjdo;
            // The new JDO is registered before updateJdoByObj runs, so lookups through updateMap
            // during that update find it instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            ((Db2DatabaseJdo)jdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        // Object exists - need to merge
        else
        {
            // The existing JDO is registered with a no-op so later lookups in this run find it
            // among the pending JDOs.
            updateMap.add(jdo, new JdoNoOpUpdate(jdo));
            try
            {
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), jdo.getGuid());
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(jdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new java.util.HashSet();
                        s.add(jdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            // Lower priority numbers win. Overwrite is allowed when the stored record is deleted
            // or the request's number is at most the stored one. Example: request 2 against stored
            // 5 gives overwrite true and stored priority becomes 2. Request 5 against stored 2
            // gives overwrite false. With equal numbers, overwrite is true and no priority update
            // is queued.
            boolean overwrite = jdo.getDeleted() || ctx.getRequestContext().getPriority() <= jdo.getPriority();
            if(jdo.getDeleted())
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted", new Boolean(false)));
            if(ctx.getRequestContext().getPriority() < jdo.getPriority())
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            // There are three outcomes. If the found JDO is this class or a subclass, it is
            // updated in place. If it is a superclass, it is morphed into this class under the
            // same GUID and primary key. If it is an unrelated class, it is flagged deleted and a
            // fresh JDO with the same GUID replaces it.
            if(Db2DatabaseJdo.class.isAssignableFrom(jdo.getClass()))
            {
                ((Db2DatabaseJdo)jdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // runId is refreshed only when the existing JDO is updated in place.
                if(jdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
            else if(jdo.getClass().isAssignableFrom(Db2DatabaseJdo.class))
            {
                Db2DatabaseJdo newjdo = null;
                log_.debug("Need to morph - Object exists with super class " + jdo.getClass());
                try
                {
                    newjdo = new Db2DatabaseJdo(jdo.getGuid(), ctx);
                    // The morphed JDO keeps the stored primary key as well as the GUID.
                    newjdo.setPk(jdo.getPk());
                } catch(AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // If the GUID cannot be read, the morph is abandoned with MissingKeyException.
                    throw new MissingKeyException();
                }
                jdo.copyJdo(newjdo, updateMap);
                morphJdo(jdo, newjdo, updateMap);
                jdo = newjdo;
                newjdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else
            {
                log_.debug("Want class Db2DatabaseJdo, got " + jdo.getClass().getName());
                // The old object of an unrelated class is retired, and its GUID passes to the
                // replacement.
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted", new Boolean(true)));
                try
                {
                    Db2DatabaseJdo newjdo = new Db2DatabaseJdo(jdo.getGuid(), ctx);
                    newjdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            }
        }
        // This is looked up again through updateMap so the caller gets the registered instance.
        // After a morph, that is the new JDO, not the one first found.
        Db2DatabaseJdo objToReturn = (Db2DatabaseJdo)findJdo(obj, guidMap, ctx, updateMap);
        // On a miss, findJdoTest runs only for the mismatch messages sameJdoTest logs. Its result
        // is discarded and null is returned.
        if(objToReturn == null || !(objToReturn instanceof Db2DatabaseJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { Db2DatabaseJdo.class.getSimpleName() }));
        }
        return objToReturn;
    }
    /**
     * This returns the source-token map filled in by the persist call.
     */
    public static Map persistJdo2(Db2Database obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * This returns null when the object has no GUID or its GUID cannot be read.
     */
    public static BaseJdo getJdoByGuid(Db2Database obj, TopologyActionContext ctx) {
        try
        {
            if(!obj.hasGuid() || obj.getGuid() == null)
                return null;
            else
                return getJdoByGuid(obj.getGuid(), ctx);
        } catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * The object's GUIDs are computed through the naming utility. If there is no master GUID, this
     * throws MissingKeyException when there is no top GUID either, and otherwise returns null. Any
     * failure in naming or the query is logged and yields null.
     */
    public static BaseJdo getJdo(Db2Database obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch(Throwable ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); return null; }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null)
        {
            if(getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
                return null;
        }
        else
        {
            try
            {
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch(Throwable ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); return null; }
        }
    }

    /**
     * An aliased GUID is first resolved to its master, so lookups by an alias still reach the
     * stored record.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try
        {
            Guid master = GuidAliasing.findMaster(guid);
            if(master == null)
            {
                log_.debug(Db2DatabaseJdo.class.getName() + " not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        } catch(Exception ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex); return null; }
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // The lookup is limited to the context's version. The GUID goes in as a string
            // parameter, while the version is concatenated into the filter.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo queryResult = null;
            queryResult = runQuerySingle(filter, paramDecl, paramList, Db2DatabaseJdo.class, ctx.getPersistenceManager());
            if(queryResult != null)
            {
                log_.debug(Db2Database.class.getName() + " found : " + guid);
                return queryResult;
            }
            else
            {
                log_.debug("Unexpected error - " + Db2DatabaseJdo.class.getName() + " not found - " + filter);
                return null;
            }
        } catch(Exception ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex); return null; }
    }

    /**
     * Pending JDOs in updateMap are searched first by top GUID, so objects queued earlier in this
     * run are found before they reach the store. Only then is the store queried by master GUID.
     * With no top GUID this throws MissingKeyException.
     */
    public static BaseJdo findJdo(Db2Database obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Iterator iter = null;
        Set updatedJdos = null;
        Guid guid = getTopGuid(guidMap, obj);
        if( guid == null )
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        updatedJdos = updateMap.getJdos();
        iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                if(j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null)
            return null;
        else
            return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * A MissingKeyException from the specific lookup is rethrown carrying this class's name.
     */
    public static BaseJdo findJdo(Db2Database obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = null;
        boolean missingKey = false;
        try
        {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo != null)
                return jdo;
        } catch(MissingKeyException mkex) { missingKey = true; }
        if(missingKey)
            throw new MissingKeyException(Db2Database.class.getCanonicalName());
        else
            return null;
    }

    /**
     * Pending JDOs are matched by key values first, then the store is tried through getJdo. The
     * key map is built per call and cleared on every exit.
     */
    public static BaseJdo findSpecificJdo(Db2Database obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = null;
        Map objKeys = null;
        Set updatedJdos = null;
        try
        {
            updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                if(j instanceof Db2DatabaseJdo && ((Db2DatabaseJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    return j;
            }
            jdo = getJdo(obj, ctx, updateMap);
            if(jdo != null)
                return jdo;
            else
                return null;
        } finally
        {
            if(objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(Db2Database obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = null;
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null)
            return jdo;
        else
            return null;
    }

    public static BaseJdo findSpecificJdoTest(Db2Database obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = null;
        Set updatedJdos = null;
        updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if(j instanceof Db2Database && ((Db2DatabaseJdo)j).sameJdoTest(obj, ctx, updateMap))
                return j;
        }
        jdo = getJdo(obj, ctx, updateMap);
        if(jdo != null)
            return jdo;
        else
            return null;
    }

    /**
     * Two alternative identities are checked. Either parent, name and alias are all present and
     * equal, or managedSystemName is present and equal. A key missing from objKeys fails only its
     * own identity. Example: no parent but managedSystemName "M" matching stored "M" still returns
     * true.
     */
    public boolean sameJdo(Db2Database obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        String objVal = null;
        String jdoVal = null;
        boolean notSame = false;
        if(!notSame)
        {
            if(objKeys.get("parentDb2Database") != null)
            {
                BaseJdo objVal2 = (BaseJdo)objKeys.get("parentDb2Database");
                // The stored parent is compared via findLatestValue, which is given updateMap
                // along with the stored field value.
                BaseJdo jdoVal2 = (BaseJdo)findLatestValue(this, "parent", jdoGetparentDb2Database_(this), updateMap);
                if(!jdoCompare(objVal2, jdoVal2))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if(!notSame)
        {
            if(objKeys.get("name") != null)
            {
                objVal = (String)objKeys.get("name");
                jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if(!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if(!notSame)
        {
            if(objKeys.get("alias") != null)
            {
                objVal = (String)objKeys.get("alias");
                jdoVal = (String)findLatestValue(this, "alias", jdoGetalias_(this), updateMap);
                if(!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if(!notSame)
            return true;

        // Check possible null keys
        notSame = false;
        if(!notSame)
        {
            if(objKeys.get("managedSystemName") != null)
            {
                objVal = (String)objKeys.get("managedSystemName");
                jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                if(!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if(!notSame)
            return true;

        return false;
    }
    /**
     * Unlike sameJdo, a key the object does not set is skipped rather than failing the match. Only
     * a present key that differs, or an attribute that cannot be read, sets notSame. An object
     * with no keys set therefore matches any candidate. Each mismatch is logged with a stack
     * trace.
     */
    public boolean sameJdoTest(Db2Database obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        String objVal = null;
        String jdoVal = null;
        boolean notSame = false;
        if(!notSame)
        {
            try
            {
                if(obj.hasParent())
                {
                    BaseJdo objVal2 = null;
                    BaseJdo jdoVal2 = null;
                    objVal2 = Db2InstanceJdo.findJdo(obj.getParent(), ctx, updateMap);
                    jdoVal2 = (BaseJdo)findLatestValue(this, "parent", jdoGetparentDb2Database_(this), updateMap);
                    if(!jdoCompare(objVal2, jdoVal2))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { Db2Database.class.getCanonicalName(), jdoVal2, objVal2 }), new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Db2Database.class.getCanonicalName(), "parent" }), new Exception()); notSame = true; }
        }
        try
        {
            if(!notSame && obj.hasName())
            {
                // The 192 length here must match getJdoKeys so both matchers compare the same
                // normalized strings.
                objVal = purifyString(obj.getName(), 192);
                jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if(!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { Db2Database.class.getCanonicalName(), jdoVal, objVal }), new Exception());
                }
            }
        } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Db2Database.class.getCanonicalName(), "name" }), new Exception()); notSame = true; }
        try
        {
            if(!notSame && obj.hasAlias())
            {
                objVal = purifyString(obj.getAlias(), 192);
                jdoVal = (String)findLatestValue(this, "alias", jdoGetalias_(this), updateMap);
                if(!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { Db2Database.class.getCanonicalName(), jdoVal, objVal }), new Exception());
                }
            }
        } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Db2Database.class.getCanonicalName(), "alias" }), new Exception()); notSame = true; }
        if(!notSame)
            return true;

        // Check possible null keys
        notSame = false;
        if(!notSame)
        {
            try
            {
                if(obj.hasManagedSystemName())
                {
                    objVal = purifyString(obj.getManagedSystemName(), 192);
                    jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if(!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { Db2Database.class.getCanonicalName(), jdoVal, objVal }), new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Db2Database.class.getCanonicalName(), "managedSystemName" }), new Exception()); notSame = true; }
        }
        if(!notSame)
            return true;

        return false;
    }

    /**
     * This builds the match keys for sameJdo. The parent entry holds the Db2InstanceJdo found for
     * the parent, and a null result counts as absent. A key whose attribute cannot be read is
     * logged and left out. Strings are purified to 192 characters.
     */
    public static Map getJdoKeys(Db2Database obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
            try
            {
                if(obj.hasParent())
                    keys.put("parentDb2Database", Db2InstanceJdo.findJdo(obj.getParent(), ctx, updateMap));
            } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Db2Database.class.getCanonicalName(), "parent" }), new Exception()); } catch(MissingKeyException mkex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); }
        try { if(obj.hasName()) keys.put("name", purifyString(obj.getName(), 192));} catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Db2Database.class.getCanonicalName(), "name" }), new Exception()); }
        try { if(obj.hasAlias()) keys.put("alias", purifyString(obj.getAlias(), 192));} catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Db2Database.class.getCanonicalName(), "alias" }), new Exception()); }

        // Other keys (possibly null)
        try { if(obj.hasManagedSystemName()) keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192)); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Db2Database.class.getCanonicalName(), "managedSystemName" }), new Exception()); }

        return keys;
    }

    /**
     * This compares stored fields only, with no parent. It matches when name and alias are both
     * non-null and equal, or when managedSystemName is non-null and equal on both sides. A null on
     * either side fails that test.
     */
    public boolean similarJdo(Db2DatabaseJdo obj) {
        if(obj == null) return false;
        boolean notSimilar = false;

        // Check the required keys.
        if(!notSimilar)
        {
            if(jdoGetname_(this) != null && jdoGetname_(obj) != null)
            {
                if(!jdoGetname_(this).equals(jdoGetname_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        if(!notSimilar)
        {
            if(jdoGetalias_(this) != null && jdoGetalias_(obj) != null)
            {
                if(!jdoGetalias_(this).equals(jdoGetalias_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        if(!notSimilar)
            return true;

        // Check possible null keys
        notSimilar = false;
        if(!notSimilar)
        {
            if(jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null)
            {
                if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        if(!notSimilar)
            return true;

        return false;
    }
}

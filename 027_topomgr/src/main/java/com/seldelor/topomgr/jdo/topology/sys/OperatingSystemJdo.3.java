package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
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

/**
 * JDO for an operating system. Its identity is resolved through GUIDs and alternative key sets
 * before it is created, updated or morphed.
 */
public class OperatingSystemJdo extends BaseJdo implements OperatingSystem {
    private static Logger log_ = LogFactory.getLogger(OperatingSystemJdo.class);

    public Integer osId_;
    public String systemGuid_;

    public String OSName_;
    public String name_;

    public ComputerSystemJdo parentOperatingSystem_;

    public String managedSystemName_;

    /**
     * Returns the display name, which is the display name of the parent.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String parentText = "";

        // Without a parent the display name stays empty.
        if (getParent() != null) {
            parentText = parentText + ((BaseJdo)getParent()).generateDisplayName();
        }

        // Append all the text in a controlled fashion
        name = name + parentText;

        // Truncate string if necessary
        return purifyString(name, 192);
    }

    /**
     * Starts with an empty source-token map.
     */
    public static OperatingSystemJdo persistJdo(OperatingSystem obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        return persistJdo(obj, new HashMap(), ctx);
    }

    public static OperatingSystemJdo persistJdo(OperatingSystem obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // A failure computing GUIDs is only logged; guidMap stays null and processing continues.
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

            // Do some GUID aliasing
            if (Props.getTopomgrGuidAliasing() == true) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();
        OperatingSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // All collected updates are applied once, after the whole graph has been walked.
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");
        // GUID aliases are updated only after the store update has run.
        if (Props.getTopomgrGuidAliasing() == true) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        return jdo;
    }

    /**
     * Recursive form used while walking an object graph. All changes are only collected in
     * updateMap, and processedObjs and stknGuidMap are shared across the walk.
     */
    public static OperatingSystemJdo persistJdo(OperatingSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException {
        // we need to persist the parent object if it's set.
        if (obj.hasParent()) {
            try {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // A new object needs a top GUID; without one it cannot be stored and
            // MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            // this object doesn't exist yet, it is a new object
            OperatingSystemJdo jdo = new OperatingSystemJdo(masterGuid, ctx);
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // Objects without a source token collect their GUIDs in a Set under the ""
                    // key, while tokened entries map to a single Guid. Readers of stknGuidMap must
                    // therefore handle both value types.
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set)stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            // The new JDO is registered before its attributes are filled in, so any recursive
            // lookup of the same GUID during updateJdoByObj finds it in updateMap instead of
            // creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // Overwrite is always true for a new object.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // The existing JDO is registered even when nothing changes, so later lookups in this
            // run find it through updateMap.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Link in the source token
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set)stknGuidMap.get("");
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }

            // A lower priority number wins. Existing data is overwritten when the stored object
            // was deleted or the request's priority is equal or lower. For example, request 2
            // against stored 5 overwrites, and so does 5 against 5, but 7 against 5 does not.
            boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // The stored priority is lowered only when strictly lower, so an equal-priority
            // request overwrites values but leaves priority untouched.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // There are three cases. An instance of this class or a subclass is updated in place.
            // A superclass instance is morphed into this class under the same GUID and key. Any
            // other class is marked deleted and replaced by a new object with the same GUID.
            if (OperatingSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((OperatingSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // The run id is only written when it differs, which avoids an extra update entry.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(OperatingSystemJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                // Create new instance of the correct class so we can
                // morph the object
                OperatingSystemJdo jdo = null;
                try {
                    jdo = new OperatingSystemJdo(existingJdo.getGuid(), ctx);
                    // The morphed instance takes over the existing key, so it keeps the stored
                    // object's identity instead of becoming a new row.
                    jdo.setPk(existingJdo.getPk());

                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Copy over the values from the old object
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                // Update any attributes from the new object
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                // Incompatible with existing jdo - delete existing
                // jdo and create new jdo.
                log_.debug("Want class OperatingSystemJdo, got " + existingJdo.getClass().getName());
                // The replacement JDO below reuses the old GUID, so the old one must be flagged
                // deleted.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try {
                    OperatingSystemJdo jdo = new OperatingSystemJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            }
        }

        // The lookup is repeated so the caller gets the instance now held in updateMap, such as
        // the morphed or newly created one. On failure the error is logged and null is returned.
        OperatingSystemJdo objToReturn = (OperatingSystemJdo) findJdo(obj, guidMap, ctx, updateMap);
        if (objToReturn == null || !(objToReturn instanceof OperatingSystemJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"OperatingSystemJdo"}));
        }

        return objToReturn;
    }

    /**
     * Persists the object and returns the source-token-to-GUID map built along the way.
     */
    public static Map persistJdo2(OperatingSystem obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    public static BaseJdo getJdoByGuid(OperatingSystem obj, TopologyActionContext ctx) {
        try {
            // An object without a GUID yields null without querying.
            if (!obj.hasGuid() || obj.getGuid() == null) return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    public static BaseJdo getJdo(OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // With no master GUID, an object that also lacks a top GUID has no key at all and throws.
        // Otherwise null is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            {
                if (getTopGuid(guidMap, obj) == null) {
                    throw new MissingKeyException();
                } else {
                    return null;
                }
            }
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        return null;
    }

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            // Aliased GUIDs are resolved to their master first. An unknown GUID gives null.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo not found : " + guid);
                return null;
            }

            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    /**
     * Returns null both when nothing matches and when the query fails.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // Only the object in the context's version is matched; the GUID is bound as a string
            // parameter.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, OperatingSystemJdo.class, ctx.getPersistenceManager());

            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.sys.OperatingSystem found : " + guid);
                return result;
            }

            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo not found - " + filter);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }

        return null;
    }

    /**
     * Objects pending in this run are checked first by top GUID. Only after that is the store
     * queried, by master GUID. A missing top GUID throws MissingKeyException.
     */
    public static BaseJdo findJdo(OperatingSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = ((BaseJdo)iter.next());
            try {
                // A JDO whose GUID is not set is logged and skipped.
                if (!j.getGuid().equals(guid)) {
                    continue;
                }
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // A MissingKeyException from the lookup is rethrown with the model type name as its
        // message.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.sys.OperatingSystem");
        }

        return null;

    }

    /**
     * Pending JDOs are matched by key sets first, then by GUID in the store.
     */
    public static BaseJdo findSpecificJdo(OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = ((BaseJdo)iter.next());
                if (j instanceof OperatingSystemJdo && ((OperatingSystemJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }

            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * Used on the failure path after persisting; this variant matches with sameJdoTest instead of
     * key sets.
     */
    public static BaseJdo findSpecificJdoTest(OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = ((BaseJdo)iter.next());
            if (j instanceof OperatingSystem && ((OperatingSystemJdo) j).sameJdoTest(obj, ctx, updateMap)) {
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
     * Five alternative key sets are tried in order, and a full match on any one means the same
     * object: (parent, name), (osId, parent), (systemGuid), (parent, OSName), and
     * (managedSystemName). A key absent from objKeys fails its whole set.
     */
    public boolean sameJdo(OperatingSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        {
            boolean notSame = false;

            if (!notSame) {
                if (objKeys.get("parentOperatingSystem") != null) {
                    BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
                    // The parent field is looked up under the attribute name "parent".
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOperatingSystem_, updateMap);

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
                    String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);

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
        }

        {
            boolean notSame = false;

            if (!notSame) {
                if (objKeys.get("osId") != null) {
                    Integer objVal = (Integer)objKeys.get("osId");
                    Integer jdoVal = (Integer)findLatestValue(this, "osId", osId_, updateMap);

                    // A null osId on this JDO never matches.
                    if (jdoVal == null || !jdoVal.equals(objVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }

            if (!notSame) {
                if (objKeys.get("parentOperatingSystem") != null) {
                    BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOperatingSystem_, updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }

            if (!notSame) {
                return true;
            }
        }

        {
            boolean notSame = false;

            if (!notSame) {
                if (objKeys.get("systemGuid") != null) {
                    String objVal = (String)objKeys.get("systemGuid");
                    String jdoVal = (String)findLatestValue(this, "systemGuid", systemGuid_, updateMap);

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
        }

        {
            boolean notSame = false;

            if (!notSame) {
                if (objKeys.get("parentOperatingSystem") != null) {
                    BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOperatingSystem_, updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }

            if (!notSame) {
                if (objKeys.get("OSName") != null) {
                    String objVal = (String)objKeys.get("OSName");
                    String jdoVal = (String)findLatestValue(this, "OSName", OSName_, updateMap);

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
        }

        {
            boolean notSame = false;

            if (!notSame) {
                if (objKeys.get("managedSystemName") != null) {
                    String objVal = (String)objKeys.get("managedSystemName");
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);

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
        }

        return false;
    }

}

package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQNameList;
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
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO persistence class for MQNameList. Attribute fields are boxed, and null means the attribute
 * is not set.
 */
public class MQNameListJdo
        extends BaseJdo
        implements PersistenceCapable, MQNameList {
    private static Logger log_;

    /**
     * Throws AttributeNotSetException when isValid was never set, so call hasIsValid first.
     */
    public boolean getIsValid()
            throws AttributeNotSetException {
        if (jdoGetisValid_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetisValid_(this).booleanValue();
    }

    /**
     * Stored boxed, so null means "not set" as distinct from false.
     */
    public void setIsValid(boolean value) {
        jdoSetisValid_(this, new Boolean(value));
    }

    public boolean hasIsValid() {
        return jdoGetisValid_(this) != null;
    }

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(MQNameListJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but limited to objects carrying the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(MQNameListJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(MQNameListJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Only attributes that are set are included, except deleted, version, lastModifiedBy,
     * createdBy and lastModifiedTime, which are always included. Primitives are boxed. An
     * attribute that fails to read is logged and left out without losing the rest.
     */
    @Override
    public Map getAllAttributes() {
        Map m = new HashMap(13);

        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));


        try {
            if (hasValues())
                m.put("values", getValues());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasName())
                m.put("name", getName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasQueueManager())
                m.put("queueManager", getQueueManager());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRoles())
                m.put("roles", getRoles());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasManagedSystemName())
                m.put("managedSystemName", getManagedSystemName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasObjectType())
                m.put("objectType", getObjectType());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDisplayName())
                m.put("displayName", getDisplayName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasExtendedAttributes())
                m.put("extendedAttributes", getExtendedAttributes());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag())
                m.put("bidiFlag", new Integer(getBidiFlag()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("lastModifiedBy", getLastModifiedBy());

        try {
            if (hasDescription())
                m.put("description", getDescription());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCmdbSource())
                m.put("cmdbSource", getCmdbSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("createdBy", getCreatedBy());

        try {
            if (hasGuid())
                m.put("guid", getGuid());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCDMSource())
                m.put("CDMSource", getCDMSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasAdminState())
                m.put("adminState", new Integer(getAdminState()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken())
                m.put("sourceToken", getSourceToken());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp())
                m.put("contextIp", getContextIp());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel())
                m.put("label", getLabel());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat())
                m.put("bidiFormat", getBidiFormat());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));

        try {
            if (hasDefault())
                m.put("default", new Boolean(getDefault()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSystem())
                m.put("system", new Boolean(getSystem()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasIsValid())
                m.put("isValid", new Boolean(getIsValid()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    @Override
    public String generateDisplayName()
            throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";

        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;

        return purifyString(name, 192);
    }


    /**
     * Builds "<queueManager display name>:<name>". For example, queue manager "QM1" and name "NL1"
     * give "QM1:NL1". attrNotSet is never reset, so when queueManager is unset the name part is
     * skipped as well and the result is empty.
     */
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasQueueManager()) {

            str = "" + ((BaseJdo) getQueueManager()).generateDisplayName();

        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute queueManager is disabled and not set");
        } else if ((disabled && disabledExist) ||
                (attrNotSet || (str == null) || str.equals(""))) {
            log_.debug("attribute queueManager not set or null value");

            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }

        disabled = false;
        if (hasName()) {

            str = "" + getName();

        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) ||
                (attrNotSet || (str == null) || str.equals(""))) {
            log_.debug("attribute name not set or null value");

            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }
        return name;
    }

    /**
     * Uses a fresh source-token map, so the token-to-guid results are not visible to the caller.
     */
    public static MQNameListJdo persistJdo(MQNameList obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQNameList, TopologyActionContext)");
        MQNameListJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQNameList, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Computes GUIDs for obj, optionally merges duplicate masters and correlates aliases, persists
     * obj, writes the queued updates, and finally updates GUIDs over JDBC when aliasing is
     * enabled.
     */
    public static MQNameListJdo persistJdo(MQNameList obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQNameList, Map, TopologyActionContext)");

        // Naming Interface & helper objects
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Compute naming for obj & all its children
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Calling NamingUtility.computeGuidResults() generates the GUID array
        // that "obj" should be assigned.

        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {

            // Any failure from here on, including during the merge, is only logged. Persistence
            // then continues with whatever guidMap holds, which may still be null.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            if (props.getReconciliationEnhancementsEnabled() &&
                    props.getReconciliationMergeEnabled()) {

                // perform merge if obj has more than one guid master
                List masterGuids = getGuidMasters(obj, guidMap);
                // A merge happens only when naming resolved more than one master guid.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);

                        // Look up the master jdo itself, not the undeleted one
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    /* Identify the master jdo that we should keep intact */
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // The durable master is taken out of the list so it is never merged into
                    // itself.
                    masterJdos.remove(durableJdo);

                    /* Make the durable master guid the top object guid */
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    // durableGuid is the new top object guid
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting keeps the durable guid from appearing twice. For
                    // example, [G2, G1, G3] with durable G1 becomes [G1, G2, G3], so G1 is now the
                    // top guid used when the object is persisted.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    /* Merge the non-durable masters into the durable one */
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // A master guid lookup can yield null, and such entries are skipped.
                        if (transientJdo != null) {
                            // Merge changes are only recorded in updateMap. They reach the store
                            // in updatePersistentStore below.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);

                        }//non-null if
                    }//for
                }//outer if
            }//property if
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // A fresh processedObjs set is used for each top-level persist.
        MQNameListJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Queued updates are written only after the whole object graph has been processed. The
        // GUID update below runs after this write.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // After obj is persisted, we need to update the GUIDs in the repository.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQNameList, Map, TopologyActionContext)");
        return jdo;
    }//persistJdo method

    /**
     * Finds the stored jdo for obj. It then creates, updates, or morphs it, recording every change
     * in updateMap rather than writing it directly.
     */
    public static MQNameListJdo persistJdo(MQNameList obj, List guidMap,
                                           TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // Path - Doesn't exist. Create new.
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top guid nothing is queued and the call fails with MissingKeyException.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            MQNameListJdo jdo = new MQNameListJdo(masterGuid, ctx);
            try {
                // Objects with a source token map token to guid. Objects without one are collected
                // as a Set of guids under the "" key, so readers of stknGuidMap must expect either
                // a Guid or a Set as the value.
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
                //should not happen
            }
            // The new jdo is only queued here. It is written when the caller runs
            // updatePersistentStore.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {// already exists
            // The no-op entry registers the existing jdo in updateMap even when none of its
            // attributes change.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
                // Stored attribute priorities are handed to updateJdoByObj so that attribute
                // prioritization can take the stored values into account.
                attrPriosFromDb = existingJdo.getAttrPrios();
            }
            if (attrPriosFromDb != null) {
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
            // Path - Exists as exactly this object or with the same guid & class (sub or super)
            try {
                // Same source-token bookkeeping as the create path, but using the guid of the
                // stored jdo.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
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
                // should not happen
            }

            // Persisting an object again undeletes it.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

            }

            // Priority only ever moves to a lower number. An existing priority of 5 becomes 3 for
            // a request at 3, but stays 5 for a request at 7.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            // For the same class or a subclass, the stored jdo is updated in place, and its runId
            // is brought up to the current request's run.
            if (MQNameListJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((MQNameListJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // make sure Run Id is current
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                            "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(MQNameListJdo.class)) {
                // Morph up the class to this object's class.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                MQNameListJdo jdo = null;
                try {
                    // Object exists - morph it
                    jdo = new MQNameListJdo(existingJdo.getGuid(), ctx);
                    // The primary key is set before copyJdo and morphJdo so the new jdo stands for
                    // the same stored row.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    //should not happen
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
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "MQNameListJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    //should not happen
                }
            }
        }


        MQNameListJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The lookup is repeated so the caller gets the instance that now owns the guid, which
            // is the new or morphed jdo rather than the one found above.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (MQNameListJdo) bjdo;

        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);

            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // A null result is returned after logging, so callers must handle null.
        if (objToReturn == null || !(objToReturn instanceof MQNameListJdo)) {
            // Ambiguity in lookup
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"MQNameListJdo"}));

        }
        return objToReturn;
    }//persistJdo method

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments reordered.
     */
    public static MQNameListJdo persistJdo3(MQNameList obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQNameList, TopologyActionContext, Map");
        MQNameListJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQNameList, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * Returns null when obj has no guid or the guid is null.
     */
    public static BaseJdo getJdoByGuid(MQNameList obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Returns null when naming or lookup fails, or when there is a top guid but no master guid.
     * Throws MissingKeyException only when neither guid can be computed.
     */
    public static BaseJdo getJdo(MQNameList obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Naming Interface & helper objects
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Compute naming for obj & all its children
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Calling NamingUtility.computeGuidResults() generates the GUID array
        // that "obj" should be assigned.
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        BaseJdo jdo = null;

        try {
            // return the master object, not the undeleted one
            jdo = getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        return jdo;
    }

}

/*
 * Persists SMB file system model objects as stored records and reconciles each incoming object
 * with what is already known. The public persistJdo(obj, ctx) goes through persistJdo(obj, map,
 * ctx), which computes GUID results, may merge several master records, and then calls the
 * graph-walking persistJdo(obj, guidMap, ...). That walk looks for a match, first among jdos
 * already queued in the shared JdoUpdateMap and then in the store, and then creates, updates or
 * morphs a record through updateJdoByObj. Nothing is written until updatePersistentStore runs on
 * the filled update map. Matching and display names both use mount point with parent first,
 * falling back to managed system name; the JDO methods at the end add no managed fields and defer
 * to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.SMBFileSystem;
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

import kodo.runtime.KodoPersistenceManager;

public class SMBFileSystemJdo
        extends com.seldelor.topomgr.jdo.topology.sys.RemoteFileSystemJdo
        implements javax.jdo.spi.PersistenceCapable, SMBFileSystem {
    /**
     * One logger shared by every instance and by the static persist and lookup methods.
     */
    private static Logger log_ = LogFactory.getLogger(SMBFileSystemJdo.class);

    /**
     * Returned by getClassName, and appended by updateJdoByObj to the update map's class-name list
     * on each call.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology." + "sys.SMBFileSystem";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a fresh record for the current request: a null guid gets a newly generated unique id,
     * and any other guid is kept. Version, run id and priority come from ctx. Any exception is
     * logged and swallowed, so callers can receive a partly initialised object rather than an
     * exception.
     */
    public SMBFileSystemJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else {
                setGuid(guid);
            }
            // The primary key is derived from the guid, so this must come after setGuid; guid G
            // with version 3 gives constructPk(G, 3).
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session that reports a regular user is credited by name; a missing session
            // context or a non-regular user both record "system".
            if (ctx.getSessionContext() != null &&
                    ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record starts with the same creator and last modifier, stamped with the
            // current wall-clock milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), (Throwable) ex);
        }
    }

    /**
     * Used by jdoNewInstance and by the static registration block, which need an instance without
     * request context; only the attribute-priority cache is set up.
     */
    public SMBFileSystemJdo() {
        setAttrPrioCache();
    }
    /**
     * Loads all records of this class for the context's version through the inherited static
     * query; excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SMBFileSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    /**
     * Same as getAll but restricted to records carrying the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SMBFileSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    /**
     * Hands this class and the context version to the inherited garbage collection for jdos.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(SMBFileSystemJdo.class, ctx.getVersion(), ctx);
    }
    /**
     * This class contributes no attributes of its own, so the superclass map is returned as it is.
     */
    public java.util.Map getAllAttributes() {
        Map m = super.getAllAttributes();
        return m;
    }
    /**
     * The mount point alone is the preferred display name. For example, mount point "/share"
     * yields "/share". When it is unset or empty, naming rule 0 is tried instead, and an empty or
     * null result from that chain ends in AttributeNotSetException. Every result is passed through
     * purifyString with limit 192, the same limit getJdoKeys uses for key values.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasMountPoint()) {
            str = "" + getMountPoint();
        } else {
            attrNotSet = true;
        }
        // attrNotSet covers a missing attribute; the string checks cover a present but empty one.
        if (attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute mountPoint not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += str;
        }
        return purifyString(name, 192);
    }
    /**
     * Builds "parentDisplayName:mountPoint" by asking the parent jdo for its own display name,
     * which recurses up the parent chain. For example, parent "hostA" and mount point "/share"
     * give "hostA:/share". If either part is missing or empty, the partial name is discarded and
     * rule 1's result is returned instead.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // The parent is cast to BaseJdo, so its generateDisplayName may throw
        // AttributeNotSetException, and that exception leaves this method unhandled.
        if (hasParent()) {
            str = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += str;
        }
        // attrNotSet is not reset here, but the method has already returned if the parent step set
        // it.
        disabled = false;
        if (hasMountPoint()) {
            str = "" + getMountPoint();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute mountPoint is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute mountPoint not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += ":" + str;
        }
        return name;
    }
    /**
     * The last fallback is the managed system name as it stands. When that is also missing, it
     * returns the empty string after logging, so generateDisplayName then throws
     * AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
        return name;
    }
    /**
     * Convenience entry that starts with an empty source-token-to-GUID map, which the persist walk
     * fills.
     */
    public static SMBFileSystemJdo persistJdo(SMBFileSystem obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException{
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.SMBFileSystem, TopologyActionContext)");
        SMBFileSystemJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.SMBFileSystem, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Top-level persist. It computes GUID results, optionally merges several master records into a
     * durable one, persists the object graph into the update map, writes the map, and then updates
     * GUID rows. Any failure in guid computation, merging or correlation is logged and reported as
     * a MissingKeyException, so nothing is persisted from a null or partial guidMap.
     */
    public static SMBFileSystemJdo persistJdo(SMBFileSystem obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.SMBFileSystem, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map handed to the naming utility while it computes the GUID results for obj.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging of master records happens only when both reconciliation switches are on;
            // otherwise the guid map is used as computed.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                // More than one master GUID means the incoming object matches several stored
                // records that must be folded into one.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // determine durable GUID


                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);

                        // Indexes stay parallel with masterGuids. A GUID with no stored record
                        // adds null, which the merge loop below skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // When no durable master can be chosen, nothing is merged and the GUID order
                    // is left alone.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // durable GUID should be first Guid in Guid map
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidMap, obj);

                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // move durable GUID to first
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);


                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each merge is recorded in the same updateMap, so it is written
                            // together with this object's own changes when updatePersistentStore
                            // runs.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }

            }
            // GUID aliasing correlates the computed GUID results before any lookup uses them;
            // updateGuids later writes the matching rows.
            if (props.getTopomgrGuidAliasing()) correlateGuids(guidMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), (Throwable) ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // A fresh processed-object set is used for each top-level persist, while updateMap and
        // stknGuidMap are shared by the whole recursive walk.
        SMBFileSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // The store is written only here, after the whole object graph has been queued, so later
        // steps of the walk can still find queued jdos by scanning updateMap.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");


        // GUID rows are updated after the store write and only with aliasing on, over the JDBC
        // connection taken from the persistence manager. The finally block closes that connection
        // even when updateGuids fails, and a close failure is logged, not thrown.
        if (props.getTopomgrGuidAliasing()) {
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.SMBFileSystem, Map, TopologyActionContext)");
        return jdo;
    }
    /**
     * Recursive step of the persist walk; all writes are queued in updateMap and none go to the
     * store here. It returns the jdo now representing obj, or null when no matching jdo of this
     * class can be found afterwards.
     */
    public static SMBFileSystemJdo persistJdo(SMBFileSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        try {
            if (obj.hasParent()) {
                // The parent is persisted before this object, so its jdo is already queued in
                // updateMap when this object's lookup and update run. A missing attribute is only
                // logged, while a GUID clash is rethrown.
                BaseJdo.persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable) ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable) ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks first in updateMap by top GUID and then in the store by master GUID; a null result
        // means a new record is needed.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            // A new record takes the top GUID of the computed results as its own guid.
            SMBFileSystemJdo jdo = new SMBFileSystemJdo(masterGuid, ctx);
            try {
                // With a source token, the token maps to this GUID. Without one, the GUID joins
                // the set kept under the empty-string key. For example, two token-less objects
                // with GUIDs g1 and g2 leave "" mapped to {g1, g2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(((SMBFileSystem) obj).getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), (Throwable) ex);
            }

            // The new jdo is queued before its attributes are filled, so nested lookups that scan
            // updateMap for this GUID find this instance instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                // attrPriosFromDb is still null here, because a new record has no stored attribute
                // priorities.
                jdo.updateJdoByObj((SMBFileSystem) obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable) ex);
                throw ex;
            }
        } else {
            // A no-op update still registers the existing jdo in updateMap, so later scans of the
            // map, including the one at the end of this method, find it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // Stored attribute priorities are handed to updateJdoByObj so that incoming values
                // can be weighed against the data sources already recorded.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(((SMBFileSystem) obj).getSourceToken(), existingJdo.getGuid());
                } else if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), (Throwable) ex);
            }

            // Restore deleted objects
            if (((BaseJdo) existingJdo).getDeleted()) {
                // The undelete is queued as an update to the "deleted" field rather than set
                // directly, so it is written together with the rest of the update map.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
                        new Boolean(false)));
            }

            // A smaller number takes precedence, so the priority can only go down. With stored 5
            // and incoming 3, the result is 3; with incoming 7, it stays 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }
            // There are three outcomes: an existing record of this class or a subclass is updated
            // in place, a superclass record is morphed into this class, and any other class is
            // only logged.
            Class objClass = SMBFileSystemJdo.class;
            if (objClass.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((SMBFileSystemJdo) existingJdo).updateJdoByObj((SMBFileSystem) obj,
                            guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),(Throwable) ex);
                    throw ex;
                }
                // The run id is refreshed only in the in-place case, marking the record as seen in
                // this run.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                                                                      new Long(ctx.getRequestContext().getRunId())));
            }
            else if (existingJdo.getClass().isAssignableFrom(objClass)) {
                // Morphing replaces a superclass record with an instance of this class under the
                // same GUID, carrying its fields over before the incoming values are applied.
                SMBFileSystemJdo jdo;

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                try {
                    jdo = new SMBFileSystemJdo(existingJdo.getGuid(), ctx);
                    // The primary key is overwritten with the existing one, so the morphed
                    // instance keeps the stored row's key instead of the one built from the
                    // current version in the constructor.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), (Throwable) ex);
                    throw new MissingKeyException();
                }

                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj((SMBFileSystem) obj,
                            guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),(Throwable) ex);
                    throw ex;
                }
            }
            else {
                // For an unrelated class, only the no-op update queued above is applied, and the
                // lookup below then finds that jdo and fails the cast.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                                           new Object[]{ existingJdo.getGuid().toString(),
                                                                                         "SMBFileSystemJdo",
                                                                                         existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), (Throwable) ex);
                }
            }
        }

        SMBFileSystemJdo objToReturn = null;
        BaseJdo bjdo = null;

        try{
            // Looks up again after the updates, so the result is whichever matching jdo the update
            // map now holds for the top GUID.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (SMBFileSystemJdo) bjdo;

        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), (Throwable) ex);
            try {
                // getGuid is called first, so an unset guid ends in a logged
                // AttributeNotSetException and a null return instead of GuidExistsException.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), (BaseJdo) existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), (Throwable) iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), (Throwable) iex);
                throw iex;
            }
        }
        // Before logging the error, findJdoTest runs for its side effect, logging which key
        // attributes failed to match.
        if (objToReturn == null || !(objToReturn instanceof SMBFileSystemJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SMBFileSystemJdo" }));
        }


        return objToReturn;
    }
    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in another order.
     */
    public static SMBFileSystemJdo persistJdo3(SMBFileSystem obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.SMBFileSystem, TopologyActionContext, Map");
        SMBFileSystemJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap,ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.SMBFileSystem, TopologyActionContext, Map");
        return returnValue;
    }
    /**
     * Loads by the GUID the incoming object already carries, if it has one that is not null;
     * otherwise, or on AttributeNotSetException, it returns null.
     */
    public static BaseJdo getJdoByGuid(SMBFileSystem obj, TopologyActionContext ctx) {
        try {
            if ((obj.hasGuid()) && (obj.getGuid() != null)) {
                return BaseJdo.getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), (Throwable) ex);
        }

        return null;
    }
    /**
     * Store-only lookup that ignores updateMap and relies on freshly computed GUID results. A
     * failure to compute them returns null rather than throwing.
     */
    public static BaseJdo getJdo(SMBFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), (Throwable) ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        // MissingKeyException is thrown only when there is no top GUID either. A top GUID without
        // a master GUID yields null, meaning there is no stored record to load.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), (Throwable) ex);
        }
        return null;
    }
    /**
     * Matches by GUID rather than by attributes. The top GUID is required, a jdo queued in
     * updateMap with an equal GUID wins, and otherwise the master GUID is loaded from the store.
     */
    public static BaseJdo findJdo(SMBFileSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        // Prefer a jdo already queued in the update map over the store
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                // A queued jdo whose guid is unset is logged and skipped, and the scan goes on.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), (Throwable) ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }
    /**
     * Tries the SMB-specific match, then the superclass match. MissingKeyException surfaces only
     * when both raise it. If the specific match throws and the superclass returns x, x is
     * returned; if the specific match returns null and the superclass throws, null is returned.
     */
    public static BaseJdo findJdo(SMBFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return RemoteFileSystemJdo.findJdo(obj,ctx,updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey == true) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.SMBFileSystem");
            }
        }
        return null;
    }
    /**
     * Computes obj's key map once, compares it with every queued SMBFileSystemJdo through sameJdo,
     * then falls back to the store through getJdo. The finally block clears the key map, which can
     * hold a parent jdo reference, even when an exception leaves the method.
     */
    public static BaseJdo findSpecificJdo(SMBFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof SMBFileSystemJdo) {
                    if (((SMBFileSystemJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }
    /**
     * Diagnostic twin of findJdo. It uses sameJdoTest, which logs each key mismatch, and it is
     * called after a failed persist.
     */
    public static BaseJdo findJdoTest(SMBFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if (jdo != null) {
            return jdo;
        }
        return RemoteFileSystemJdo.findJdoTest(obj,ctx,updateMap);
    }
    public static BaseJdo findSpecificJdoTest(SMBFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof SMBFileSystem) {
                if (((SMBFileSystemJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        // The store fallback is the same as in findSpecificJdo, so a store match is returned
        // without any attribute comparison.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }

        return null;
    }
    /**
     * Two identity rules are tried in turn. Rule A needs mount point and parent both present in
     * objKeys and equal to this jdo's latest values, where findLatestValue checks updates still
     * queued in updateMap. Rule B needs the managed system name to match. A key missing from
     * objKeys fails its rule. For example, keys "/a", P, "m1" against a jdo with "/b", P, "m1"
     * fail A but pass B, so the result is true.
     */
    public boolean sameJdo(SMBFileSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
            if (objKeys.get("mountPoint") != null) {
                String objVal = (String) objKeys.get("mountPoint");
                String jdoVal = (String) findLatestValue(this, "mountPoint", jdoGetmountPoint_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("parentFileSystem") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentFileSystem");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentFileSystem_(this), updateMap);
                if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        // The flag is reset so that rule B is judged on its own, without rule A's outcome.
        notSame = false;
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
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
     * Unlike sameJdo, an attribute that obj lacks is skipped rather than counted as a mismatch. An
     * object with neither mount point nor parent therefore passes rule A and returns true. Each
     * mismatch is logged with a new Exception to capture the stack.
     */
    public boolean sameJdoTest(SMBFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        if (!notSame) {
            try {
                if (((SMBFileSystem) obj).hasMountPoint()) {
                    String objVal = purifyString(((SMBFileSystem) obj).getMountPoint(), 192);
                    String jdoVal = (String) findLatestValue(this, "mountPoint", jdoGetmountPoint_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.SMBFileSystem", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable) ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.SMBFileSystem", "mountPoint"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (((SMBFileSystem) obj).hasParent()) {
                    // The parent is resolved to its jdo through ComputerSystemJdo.findJdo, and a
                    // MissingKeyException from there propagates to the caller.
                    BaseJdo objVal = ComputerSystemJdo.findJdo(((SMBFileSystem) obj).getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentFileSystem_(this), updateMap);
                    if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.SMBFileSystem", jdoVal, objVal}), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable) ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.SMBFileSystem", "parent"}), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        notSame = false;
        if (!notSame) {
            try {
                if (((SMBFileSystem) obj).hasManagedSystemName()) {
                    String objVal = purifyString(((SMBFileSystem) obj).getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.SMBFileSystem", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable) ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.SMBFileSystem", "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }


        return false;
    }
    /**
     * Collects the identity values sameJdo compares, putting a key only when obj has the
     * attribute. Strings are purified with limit 192 to match stored values. When the parent
     * cannot be resolved, the failure is logged and the key is left out, so sameJdo's rule A
     * fails.
     */
    public static Map getJdoKeys(SMBFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (((SMBFileSystem) obj).hasMountPoint()) {
                keys.put("mountPoint", purifyString(((SMBFileSystem) obj).getMountPoint(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable) ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.SMBFileSystem", "mountPoint"}), new Exception());
        }
        try {
            if (((SMBFileSystem) obj).hasParent()) {
                keys.put("parentFileSystem", (BaseJdo) ComputerSystemJdo.findJdo(((SMBFileSystem) obj).getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable) ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.SMBFileSystem", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (((SMBFileSystem) obj).hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(((SMBFileSystem) obj).getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable) ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.SMBFileSystem", "managedSystemName"}), new Exception());
        }


        return keys;
    }
    /**
     * Compares the stored field values of two jdos directly, ignoring queued updates. A match on
     * mount point alone or on managed system name alone is enough. A null on either side counts as
     * different, and String.equals makes the comparison case-sensitive.
     */
    public boolean similarJdo(SMBFileSystemJdo obj) {
        if (obj == null) return false;

        boolean notSimilar = false;
        if (!notSimilar) {
            if ((jdoGetmountPoint_(this) != null) && (jdoGetmountPoint_(obj) != null)) {
                if (!jdoGetmountPoint_(this).equals(jdoGetmountPoint_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;
        if (!notSimilar) {
            if ((jdoGetmanagedSystemName_(this) != null) && (jdoGetmanagedSystemName_(obj) != null)) {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) return true;


        return false;
    }
    /**
     * Chooses the bidi format for obj and then hands the attribute update to the superclass. An
     * object already in processedObjs is skipped, but only after the class name and data-source
     * lookups have run.
     */
    public void updateJdoByObj(SMBFileSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        Map attrsAndDataSourcesInDb = new HashMap();

        // apc_ may be null. In that case the incoming data source id stays at its initial value
        // and the map of data sources in the store stays empty.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // A format already stored on this jdo comes first. The branches below only fill
            // bidiFormat while it is still null.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            // the object's bidi flag takes precedence over the request context's format
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                // Flag 2 falls back to the format carried by obj, and flag 1 to automatic
                // detection on obj. Flags 3 and 4 stop the lookup with bidiTransform off. Any
                // other flag value, or no flag at all, goes on to the request context.
                if (bidiFlag == 2) {
                    endLookup = true;

                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;

                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // The request context is consulted only when the flag did not end the lookup. A null
            // context format turns bidiTransform off and leaves bidiFormat as it is.
            if (endLookup == false) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // Only a format that passes verification is written onto obj, and anything else clears
            // it. For example, no stored format, flag 2 and obj format F keep F only if
            // verifyBiDiFormatValue accepts it.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass applies the incoming attribute values using obj as prepared above,
            // including its now-settled bidi format.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            return;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), (Throwable) ex);
            // The two declared exceptions keep their type, and every other failure becomes
            // MissingKeyException, with the cause only in the log.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            }

            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
    /**
     * The superclass copies all persisted state, since this class declares no fields of its own. A
     * target of another class is logged and left with only the superclass copy.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof SMBFileSystemJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        SMBFileSystemJdo jdo = (SMBFileSystemJdo) copyToJdo;

    }
    /**
     * Reference removal and deletion add nothing for this class and go straight to the superclass
     * implementations.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    /**
     * Restoring a record only clears its deleted state through undelete.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }
    /**
     * Starts a comparison with an empty pair map, which the recursive overload uses to record
     * pairs it has already visited.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already recorded in refMap returns empty results, which stops endless recursion
        // through cyclic references.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // The superclass results are returned unchanged, since this class has no fields of its own
        // to compare.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try {
            SMBFileSystemJdo obj = (SMBFileSystemJdo) o;

            return results;
        } catch (Exception ex) {
        }
        return results;
    }
    /**
     * Merge-oriented comparison that follows the same pattern: a fresh pair map, a short-circuit
     * on visited pairs, and the superclass results unchanged.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try {
            SMBFileSystemJdo obj = (SMBFileSystemJdo) o;

            return results;
        } catch (Exception ex) {
        }
        return results;
    }
    /**
     * Returns true when a record with this guid exists at any version other than 0. The JDOQL
     * filter is bound to this jdo's stored guid field.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();

        paramList.add(jdoGetguid_(this));

        return SMBFileSystemJdo.runQuerySingle(filter, paramDecl, paramList, SMBFileSystemJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    /**
     * Fixed serialization id, so serialized instances stay readable while the class layout is
     * unchanged.
     */
    private static final long serialVersionUID = -5069555516346451266L;

    /**
     * Field numbers below this count belong to the superclass. This class declares no managed
     * fields, so any number at or above it is rejected.
     */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.RemoteFileSystemJdo.jdoGetManagedFieldCount();

    /**
     * The three parallel metadata arrays are empty, which means this class registers zero managed
     * fields of its own.
     */
    private static String[] jdoFieldNames = new String[]{
    };

    private static Class[] jdoFieldTypes = new Class[]{
    };

    private static byte[] jdoFieldFlags = new byte[]{
    };

    /**
     * Class objects cached on first use by the static block, each resolved once through
     * classForName.
     */
    static Class remoteFileSystemJdoClass;
    private static Class jdoPersistenceCapableSuperclass;

    static Class smbFileSystemJdoClass;

    static {
        // The superclass is resolved first because registerClass needs it. Registration passes the
        // empty field metadata and a prototype built with the no-arg constructor, which the JDO
        // runtime can later use to call jdoNewInstance.
        jdoPersistenceCapableSuperclass =
                ((remoteFileSystemJdoClass != null) ? remoteFileSystemJdoClass :
                 (remoteFileSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.RemoteFileSystemJdo")));

        JDOImplHelper.registerClass(
                ((smbFileSystemJdoClass != null) ? smbFileSystemJdoClass :
                 (smbFileSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.SMBFileSystemJdo"))),
                   jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                   (new SMBFileSystemJdo()));
    }
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can be
     * used in static initialisation without a throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    /**
     * Creates an instance owned by the given state manager, with its flags set and its key fields
     * copied from the object id oid.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid) {
        SMBFileSystemJdo result = new SMBFileSystemJdo();

        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);

        return result;
    }
    /**
     * Same as the overload above, but without an object id, so no key fields are copied.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
        SMBFileSystemJdo result = new SMBFileSystemJdo();

        result.jdoStateManager = sm;
        result.jdoFlags = 1;


        return result;
    }
    /**
     * The total managed field count is the superclass count plus this class's 0.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + com.seldelor.topomgr.jdo.topology.sys.RemoteFileSystemJdo.jdoGetManagedFieldCount();
    }
    /**
     * For example, with N inherited fields, numbers 0 to N-1 go to the superclass, and N or above
     * throws IllegalArgumentException because this switch has no cases.
     */
    public void jdoReplaceField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
        } else {
            switch (fieldNumber - jdoInheritedFieldCount) {
                default:
                    throw new IllegalArgumentException();
            }
        }
    }
    /**
     * Each number is handled one at a time by jdoReplaceField, so one out-of-range number aborts
     * the rest of the array.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }
    /**
     * Uses the same split by field number as jdoReplaceField; only the superclass has fields to
     * provide.
     */
    public void jdoProvideField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
        } else {
            switch (fieldNumber - jdoInheritedFieldCount) {
                default:
                    throw new IllegalArgumentException();
            }
        }
    }
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }
    /**
     * Copies one field from another instance and routes by field number as above; numbers past the
     * inherited range throw IllegalArgumentException.
     */
    protected void jdoCopyField(SMBFileSystemJdo other, int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(other, fieldNumber);
        } else {
            switch (fieldNumber - jdoInheritedFieldCount) {
                default:
                    throw new IllegalArgumentException();
            }
        }
    }
    public void jdoCopyFields(Object o, int[] fieldNumbers) {
        SMBFileSystemJdo other = (SMBFileSystemJdo) o;
        // Both instances must share one state manager, and that state manager must exist. A
        // mismatch is checked first and gives IllegalArgumentException, while two unmanaged
        // instances give IllegalStateException.
        if (other.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(other, fieldNumbers[i]);
        }
    }
    /**
     * jdoPreSerialize runs before default serialization so the state manager can load all
     * persistent fields first, since fields that are not loaded would otherwise be written empty.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }
    /**
     * Deserialization restores fields with the default mechanism and adds no steps of its own.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();
    }
}

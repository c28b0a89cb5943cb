/*
 * Maps an NFS file system model object onto a JDO-persisted record and reconciles it with what is
 * already stored, using GUIDs computed by the naming utility. The persistJdo chain computes GUID
 * results for the incoming object, can merge several master records into one and alias GUIDs, then
 * looks for an existing record (first among records queued in the JdoUpdateMap, then in the
 * store). It then creates, updates or morphs that record by queuing changes in the update map, and
 * writes the map out only after the recursive pass has filled it. Records are matched on two key
 * sets in turn: mount point with parent, then managed system name. The display name is built from
 * the same attributes. The JDO field methods and the static block register the class with the JDO
 * runtime and hand every managed field index to the superclass, since this class declares no
 * persistent fields of its own.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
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

public class NFSFileSystemJdo extends RemoteFileSystemJdo implements PersistenceCapable, NFSFileSystem {
    private static final long serialVersionUID = -2802467255948587265L;
    /**
     * Name of the model interface this record stands for; getClassName returns it, and the persist
     * and update methods use the same literal.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.NFSFileSystem";
    private static Logger log_ = LogFactory.getLogger(NFSFileSystemJdo.class);
    /**
     * Count of managed fields held by the superclass chain, set in the static block; the
     * field-index methods subtract it to tell inherited indices from this class's own.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * These Class objects are filled lazily by the static block through classForName and then
     * reused.
     */
    static Class remoteFileSystemJdoClass;
    static Class nfsFileSystemJdoClass;

    @Override
    public String getClassName() {
        return NFSFileSystemJdo.OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new record for the version in reqCtx. A null guid is replaced by a freshly
     * generated one, and the primary key is derived from both the GUID and the version, so the
     * same GUID in another version gets a different key. Exceptions from any setter are logged and
     * not rethrown, so the caller gets the object filled only up to the failing step.
     */
    public NFSFileSystemJdo(final Guid guid, final TopologyActionContext reqCtx) {
        super();
        try {
            if (guid == null) {
                this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                this.setGuid(guid);
            }
            this.setPk(NFSFileSystemJdo.constructPk(this.getGuid(), reqCtx.getVersion()));
            this.setVersion(reqCtx.getVersion());
            this.setRunId(reqCtx.getRequestContext().getRunId());
            this.setPriority(reqCtx.getRequestContext().getPriority());
            this.setDeleted(false);
            // The session user becomes creator only for a regular user; with no session context,
            // or a non-regular one, the creator is "system".
            if (reqCtx.getSessionContext() != null && reqCtx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(reqCtx.getSessionContext().getUserName());
            }
            else {
                this.setCreatedBy("system");
            }
            // At creation the last modifier is the creator, and the modification time is taken
            // from the system clock in milliseconds.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            this.setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Constructor used by the JDO runtime through jdoNewInstance and by the static registration;
     * it fills only the attribute priority cache.
     */
    public NFSFileSystemJdo() {
        this.setAttrPrioCache();
    }

    /**
     * Delegates to BaseJdo with this class and the context's version; excludeSubclass is passed
     * through to decide whether subclass records are included.
     */
    public static Collection getAll(final TopologyActionContext ctx, final boolean excludeSubclass) {
        final PersistenceManager pm_ = ctx.getPersistenceManager();
        return BaseJdo.getAll(NFSFileSystemJdo.class, ctx.getVersion(), excludeSubclass, pm_);
    }

    /**
     * Same as getAll but restricted to records carrying the run id of the current request.
     */
    public static Collection getAllWithRunId(final TopologyActionContext ctx, final boolean excludeSubclass) {
        final PersistenceManager pm_ = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(NFSFileSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm_);
    }

    /**
     * Runs BaseJdo's collection of this class's records for the context's version.
     */
    public static void gcJdo(final TopologyActionContext ctx) {
        BaseJdo.gcJdo(NFSFileSystemJdo.class, ctx.getVersion(), ctx);
    }

    @Override
    public Map getAllAttributes() {
        final Map m = super.getAllAttributes();
        return m;
    }

    /**
     * A set, non-empty mount point is the display name on its own, e.g. "/export/home" gives
     * "/export/home". Otherwise naming rule 0 is tried, and a null or empty result from it raises
     * AttributeNotSetException.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        NFSFileSystemJdo.log_.debug("generateDisplayName() start");
        String displayName = "";
        String tempStr = "";
        boolean invalid = false;
        NFSFileSystemJdo.log_.debug("temporary hack");
        boolean disabledTemp = false;
        disabledTemp = false;
        if (this.hasMountPoint()) {
            tempStr = "" + this.getMountPoint();
        }
        else {
            invalid = true;
        }
        if (invalid || tempStr == null || tempStr.equals("")) {
            NFSFileSystemJdo.log_.debug("attribute mountPoint not set");
            displayName = this.generateDisplayNameWithNamingRule0();
            if (displayName == null || displayName.equals("")) {
                NFSFileSystemJdo.log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            displayName += tempStr;
        }
        // Any result is passed through purifyString with a limit of 192, the same limit used when
        // key values are stored and compared.
        return BaseJdo.purifyString(displayName, 192);
    }

    /**
     * Builds "parent display name:mount point", e.g. parent "hostA" and mount point "/data" give
     * "hostA:/data". As soon as either part is missing or empty, it returns rule 1's result
     * instead. The parent's own generateDisplayName may throw AttributeNotSetException, which
     * propagates.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        NFSFileSystemJdo.log_.debug("generateDisplayNameWithNamingRule0() start");
        String displayName = "";
        String tempStr = "";
        boolean invalid = false;
        boolean disabledTemp = false;
        final boolean disabledOverride = false;
        disabledTemp = false;
        if (this.hasParent()) {
            tempStr = "" + ((BaseJdo)this.getParent()).generateDisplayName();
        }
        else {
            invalid = true;
        }
        // disabledTemp and disabledOverride are both false here, so only the else-if branch runs.
        if (disabledTemp && !disabledOverride) {
            NFSFileSystemJdo.log_.debug("attribute parent is disabled and not set");
        }
        else if (!disabledTemp || disabledOverride) {
            if (invalid || tempStr == null || tempStr.equals("")) {
                NFSFileSystemJdo.log_.debug("attribute parent not set or null value");
                displayName = this.generateDisplayNameWithNamingRule1();
                NFSFileSystemJdo.log_.debug("name0=" + displayName);
                return displayName;
            }
            displayName += tempStr;
        }
        disabledTemp = false;
        if (this.hasMountPoint()) {
            tempStr = "" + this.getMountPoint();
        }
        else {
            invalid = true;
        }
        if (disabledTemp && !disabledOverride) {
            NFSFileSystemJdo.log_.debug("attribute mountPoint is disabled and not set");
        }
        else if (!disabledTemp || disabledOverride) {
            if (invalid || tempStr == null || tempStr.equals("")) {
                NFSFileSystemJdo.log_.debug("attribute mountPoint not set or null value");
                displayName = this.generateDisplayNameWithNamingRule1();
                NFSFileSystemJdo.log_.debug("name0=" + displayName);
                return displayName;
            }
            // The parent part was added first, so the colon always sits between the parent name
            // and the mount point.
            displayName = displayName + ":" + tempStr;
        }
        return displayName;
    }

    /**
     * Returns the managed system name, or an empty string when it is missing or empty; that case
     * is logged at info level, and generateDisplayName then turns the empty string into
     * AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        NFSFileSystemJdo.log_.debug("generateDisplayNameWithNamingRule1() start");
        String displayName = "";
        String tempStr = "";
        boolean invalid = false;
        boolean disabledTemp = false;
        final boolean disabledOverride = false;
        disabledTemp = false;
        if (this.hasManagedSystemName()) {
            tempStr = "" + this.getManagedSystemName();
        }
        else {
            invalid = true;
        }
        if (disabledTemp && !disabledOverride) {
            NFSFileSystemJdo.log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if (!disabledTemp || disabledOverride) {
            if (invalid || tempStr == null || tempStr.equals("")) {
                NFSFileSystemJdo.log_.debug("attribute managedSystemName not set or null value");
                NFSFileSystemJdo.log_.info("unexpected error: cannot generate displayName");
                return displayName;
            }
            displayName += tempStr;
        }
        return displayName;
    }

    /**
     * Entry point that starts with a fresh, empty source-token map; the map is discarded once the
     * call returns.
     */
    public static NFSFileSystemJdo persistJdo(final NFSFileSystem obj, final TopologyActionContext topoCtx) throws AccessException, MissingKeyException, GuidExistsException {
        NFSFileSystemJdo.log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.NFSFileSystem, TopologyActionContext)");
        NFSFileSystemJdo retVal = null;
        final Map stknMap = new HashMap();
        retVal = persistJdo(obj, stknMap, topoCtx);
        NFSFileSystemJdo.log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.NFSFileSystem, TopologyActionContext)");
        return retVal;
    }

    /**
     * Top-level persist: compute GUID results, optionally merge masters and alias GUIDs, persist
     * recursively into updateMap, write the map out, then update GUIDs. The order matters because
     * updatePersistentStore needs the map filled by the recursive call.
     */
    public static NFSFileSystemJdo persistJdo(final NFSFileSystem obj, final Map stknGuidMap, final TopologyActionContext topoCtx) throws AccessException, MissingKeyException, GuidExistsException {
        NFSFileSystemJdo.log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.NFSFileSystem, Map, TopologyActionContext)");
        final NamingUtility namUtil = NamingUtilityHelper.getNamingUtility();
        final Map dependencyMap = new HashMap(13);
        List allResults = null;
        final JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // dependencyMap is scratch space for the naming utility; allResults holds the GUID
            // results used by every lookup below.
            allResults = namUtil.computeGuidResults(obj, dependencyMap, topoCtx.getVersion());
            // Master merging runs only when both reconciliation configuration flags are on.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                final List masters = BaseJdo.getGuidMasters(obj, allResults);
                // More than one master GUID means the object matches several stored records; each
                // is loaded so one durable record can be chosen and the others merged into it.
                if (masters != null && masters.size() > 1) {
                    final ArrayList mjs = new ArrayList();
                    for (int i = 0; i < masters.size(); ++i) {
                        final Guid aMasterGuid = (Guid)masters.get(i);
                        // Inserting at index i keeps mjs aligned with masters; a GUID with no
                        // stored record leaves a null entry, which the merge loop skips.
                        mjs.add(i, BaseJdo.getJdoByGuidInternal(aMasterGuid, topoCtx));
                    }
                    final BaseJdo durableDataTransientJdo = MergeUtility.determineDurableMasterJdo(mjs);
                    if (durableDataTransientJdo != null) {
                    // The durable record is removed so it is not merged into itself. Its GUID is
                    // then moved to the head of the object's GUID list.
                    mjs.remove(durableDataTransientJdo);
                    final GuidResult gResult = BaseJdo.getGuidResult(allResults, obj);
                    final List guids = gResult.getGuidList();
                    final Guid durableGuid = durableDataTransientJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int j = 0; j < mjs.size(); ++j) {
                        final BaseJdo aTransientJdo = (BaseJdo)mjs.get(j);
                        if (aTransientJdo != null) {
                            // Each remaining record's data is merged into the durable one, with
                            // the resulting changes queued in the same updateMap that is written
                            // out later.
                            MergeUtility.mergeCIs(durableDataTransientJdo, aTransientJdo, updateMap, 0, topoCtx);
                        }
                    }
                    }
                }
            }
            // With GUID aliasing on, the GUIDs in allResults are correlated for the current
            // version before any record is looked up.
            if (props.getTopomgrGuidAliasing()) {
                BaseJdo.correlateGuids(allResults, topoCtx.getVersion());
            }
        }
        catch (Throwable t) {
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // The recursive pass gets a new, empty processed-object set, so objects seen in an earlier
        // top-level call are processed again.
        final NFSFileSystemJdo retVal = persistJdo(obj, allResults, topoCtx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, topoCtx, stknGuidMap);
        NFSFileSystemJdo.log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // GUID updates go through the JDBC connection taken from the Kodo persistence manager.
            // The finally block closes it even when updateGuids throws, and a failure to close is
            // only logged.
            final Connection conn = (Connection)((KodoPersistenceManager)topoCtx.getPersistenceManager()).getConnection();
            try {
                BaseJdo.updateGuids(allResults, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    NFSFileSystemJdo.log_.error("Unexpected error", ex);
                }
            }
        }
        NFSFileSystemJdo.log_.debug("Updating GUIDs - done");
        NFSFileSystemJdo.log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.NFSFileSystem, Map, TopologyActionContext)");
        return retVal;
    }

    /**
     * Recursive worker: persists the parent, finds or creates this object's record, queues its
     * updates, and returns the record found for the object afterwards. attrPriosFromDb stays null
     * for a new record and is taken from the stored record otherwise.
     */
    public static NFSFileSystemJdo persistJdo(final NFSFileSystem obj, final List allResults, final TopologyActionContext topoCtx, final Set processedObjs, final JdoUpdateMap updateMap, final Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        try {
            // The parent is persisted first so that its record is already queued when this
            // object's parent key is resolved. An unset parent attribute is only logged, while
            // GuidExistsException is rethrown.
            if (obj.hasParent()) {
                BaseJdo.persistOther(obj.getParent(), allResults, topoCtx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex) {
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException gex) {
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
            throw gex;
        }
        topoCtx.getAuditLog();
        topoCtx.getPersistenceManager();
        // Looks first among queued records by top GUID, then in the store by master GUID; null
        // means nothing exists yet.
        final BaseJdo searchJdo = findJdo(obj, allResults, topoCtx, updateMap);
        if (searchJdo == null) {
            // A new record takes the top GUID; with no top GUID the object cannot be keyed and
            // MissingKeyException is thrown.
            final Guid masterGuid = BaseJdo.getTopGuid(allResults, obj);
            if (masterGuid == null) {
                NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            final NFSFileSystemJdo jdo = new NFSFileSystemJdo(masterGuid, topoCtx);
            try {
                // Objects with a source token map token to GUID; objects without one add their
                // GUID to a single Set kept under the empty-string key.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else if (stknGuidMap.containsKey("")) {
                    // The set is changed in place and then put back under the same key.
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else {
                    final Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            }
            catch (AttributeNotSetException ex) {
                NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new record is queued before updateJdoByObj runs, so nested lookups and the
            // findJdo check below find it by GUID in the update map.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            NFSFileSystemJdo.log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, allResults, topoCtx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException gex2) {
                NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex2);
                throw gex2;
            }
        }
        else {
            // An existing record is registered with a no-op update so that it is in the map even
            // if no attribute changes.
            updateMap.add(searchJdo, new JdoNoOpUpdate(searchJdo));
            // Stored attribute priorities are passed to updateJdoByObj for the prioritization done
            // in the superclass.
            if (searchJdo != null && searchJdo.hasAttrPrios()) {
                attrPriosFromDb = searchJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    NFSFileSystemJdo.log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), searchJdo.getGuid());
                }
                else if (stknGuidMap.containsKey("")) {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(searchJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else {
                    final Set s = new HashSet();
                    s.add(searchJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            }
            catch (AttributeNotSetException ex) {
                NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // A record marked deleted is revived by queuing deleted=false.
            if (searchJdo.getDeleted()) {
                updateMap.add(searchJdo, new JdoPrimitiveUpdate(searchJdo, "deleted", new Boolean(false)));
            }
            // A lower number replaces the stored priority: request priority 2 against stored 5
            // queues 2, while request 7 leaves 5.
            if (topoCtx.getRequestContext().getPriority() < searchJdo.getPriority()) {
                updateMap.add(searchJdo, new JdoPrimitiveUpdate(searchJdo, "priority", new Integer(topoCtx.getRequestContext().getPriority())));
            }
            // Three cases follow. A record of this class or a subclass is updated in place. A
            // superclass record is morphed into this class. Any other class is logged as an error
            // and left unchanged.
            if (NFSFileSystemJdo.class.isAssignableFrom(searchJdo.getClass())) {
                try {
                    ((NFSFileSystemJdo)searchJdo).updateJdoByObj(obj, allResults, topoCtx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException gex3) {
                    NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex3);
                    throw gex3;
                }
                // The run id is refreshed only on this in-place path, and only when it differs
                // from the request's.
                if (searchJdo.getRunId() != topoCtx.getRequestContext().getRunId()) {
                    updateMap.add(searchJdo, new JdoPrimitiveUpdate(searchJdo, "runId", new Long(topoCtx.getRequestContext().getRunId())));
                }
            }
            else if (searchJdo.getClass().isAssignableFrom(NFSFileSystemJdo.class)) {
                NFSFileSystemJdo.log_.debug("Need to morph - Object exists with super class " + searchJdo.getClass());
                NFSFileSystemJdo jdo2 = null;
                try {
                    jdo2 = new NFSFileSystemJdo(searchJdo.getGuid(), topoCtx);
                    jdo2.setPk(searchJdo.getPk());
                }
                catch (AttributeNotSetException anef) {
                    NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anef);
                    // Failing to read the old record's GUID or key stops the morph with
                    // MissingKeyException.
                    throw new MissingKeyException();
                }
                searchJdo.copyJdo(jdo2, updateMap);
                BaseJdo.morphJdo(searchJdo, jdo2, updateMap);
                try {
                    jdo2.updateJdoByObj(obj, allResults, topoCtx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException gex4) {
                    NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex4);
                    throw gex4;
                }
            }
            else {
                try {
                    NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { searchJdo.getGuid().toString(), "NFSFileSystemJdo", searchJdo.getClass().getName() }));
                }
                catch (AttributeNotSetException ex) {
                    NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        // The lookup is repeated after the updates so the method returns the record now queued for
        // the object.
        NFSFileSystemJdo check = null;
        BaseJdo tempCheck = null;
        try {
            tempCheck = findJdo(obj, allResults, topoCtx, updateMap);
            check = (NFSFileSystemJdo)tempCheck;
        }
        catch (ClassCastException cce) {
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
            try {
                tempCheck.getGuid();
                throw new GuidExistsException(searchJdo.getGuid(), searchJdo);
            }
            catch (AttributeNotSetException ex2) {
                NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
            }
            catch (GuidExistsException gex5) {
                NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gex5);
                throw gex5;
            }
        }
        // When no record of this class is found, findJdoTest runs only for its diagnostic logging
        // of mismatching keys; the error is logged and null is returned.
        if (check == null || !(check instanceof NFSFileSystemJdo)) {
            findJdoTest(obj, topoCtx, updateMap);
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "NFSFileSystemJdo" }));
        }
        return check;
    }

    /**
     * Same as persistJdo(obj, map, ctx) with the arguments in another order.
     */
    public static NFSFileSystemJdo persistJdo3(final NFSFileSystem obj, final TopologyActionContext topoCtx, final Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        NFSFileSystemJdo.log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.NFSFileSystem, TopologyActionContext, Map");
        NFSFileSystemJdo retVal = null;
        retVal = persistJdo(obj, stknGuidMap, topoCtx);
        NFSFileSystemJdo.log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.NFSFileSystem, TopologyActionContext, Map");
        return retVal;
    }

    /**
     * Uses only the GUID already set on the model object; returns null when there is none or it
     * cannot be read.
     */
    public static BaseJdo getJdoByGuid(final NFSFileSystem obj, final TopologyActionContext topoCtx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return BaseJdo.getJdoByGuid(obj.getGuid(), topoCtx);
            }
        }
        catch (AttributeNotSetException ex) {
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Computes the GUID results afresh. A master GUID yields the stored record. No master but a
     * top GUID yields null, meaning nothing is stored yet. Neither raises MissingKeyException.
     * Failures while computing or loading are logged and return null.
     */
    public static BaseJdo getJdo(final NFSFileSystem obj, final TopologyActionContext topoCtx, final JdoUpdateMap updateMap) throws MissingKeyException {
        final NamingUtility namUtil = NamingUtilityHelper.getNamingUtility();
        final Map dependencyMap = new HashMap(13);
        List allResults = null;
        try {
            allResults = namUtil.computeGuidResults(obj, dependencyMap, topoCtx.getVersion());
        }
        catch (Throwable t) {
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }
        final Guid masterGuid = BaseJdo.getMasterGuid(allResults, obj);
        if (masterGuid == null) {
            final Guid tempGuid = BaseJdo.getTopGuid(allResults, obj);
            if (tempGuid == null) {
                throw new MissingKeyException();
            }
            return null;
        }
        else {
            try {
                return BaseJdo.getJdoByGuidInternal(masterGuid, topoCtx);
            }
            catch (Throwable t2) {
                NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t2);
                return null;
            }
        }
    }

    /**
     * Searches queued records by top GUID before the store by master GUID, so records created
     * earlier in the same pass are found. A queued record whose GUID cannot be read is logged and
     * skipped.
     */
    public static BaseJdo findJdo(final NFSFileSystem obj, final List allResults, final TopologyActionContext topoCtx, final JdoUpdateMap updateMap) throws MissingKeyException {
        final Guid tempGuid = BaseJdo.getTopGuid(allResults, obj);
        if (tempGuid == null) {
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        NFSFileSystemJdo.log_.debug("Looking for object " + obj + " with GUID " + tempGuid);
        final Set updateSet = updateMap.getJdos();
        final Iterator it = updateSet.iterator();
        while (it.hasNext()) {
            final BaseJdo bjdo = (BaseJdo)it.next();
            try {
                if (bjdo.getGuid().equals(tempGuid)) {
                    NFSFileSystemJdo.log_.debug("Found jdo " + bjdo + " for object " + obj + " with GUID " + tempGuid);
                    return bjdo;
                }
                continue;
            }
            catch (AttributeNotSetException ex) {
                NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        final Guid masterGuid = BaseJdo.getMasterGuid(allResults, obj);
        if (masterGuid == null) {
            return null;
        }
        return BaseJdo.getJdoByGuidInternal(masterGuid, topoCtx);
    }

    /**
     * Tries key matching for this class first, then the superclass lookup. MissingKeyException
     * from both is rethrown with the model class name. If only the superclass lookup throws, the
     * result is null; if the first lookup throws and the superclass finds a record, that record is
     * returned.
     */
    public static BaseJdo findJdo(final NFSFileSystem obj, final TopologyActionContext topoCtx, final JdoUpdateMap updateMap) throws MissingKeyException {
        boolean retryFlag = false;
        try {
            final BaseJdo retVal = findSpecificJdo(obj, topoCtx, updateMap);
            if (retVal != null) {
                return retVal;
            }
        }
        catch (MissingKeyException mkex) {
            retryFlag = true;
        }
        try {
            return RemoteFileSystemJdo.findJdo(obj, topoCtx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (retryFlag) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.NFSFileSystem");
            }
            return null;
        }
    }

    /**
     * Builds the key map once, matches queued records of this class with sameJdo, then falls back
     * to getJdo. The finally block clears the key map whether or not a match was found, releasing
     * the record references it holds.
     */
    public static BaseJdo findSpecificJdo(final NFSFileSystem obj, final TopologyActionContext topoCtx, final JdoUpdateMap updateMap) throws MissingKeyException {
        Map keys = null;
        try {
            final Set updateSet = updateMap.getJdos();
            keys = getJdoKeys(obj, topoCtx, updateMap);
            for (final Object jdo : updateSet) {
                final BaseJdo bjdo = (BaseJdo)jdo;
                if (bjdo instanceof NFSFileSystemJdo) {
                    final NFSFileSystemJdo ljdo = (NFSFileSystemJdo)bjdo;
                    if (!ljdo.sameJdo(obj, keys, topoCtx, updateMap)) {
                        continue;
                    }
                    return bjdo;
                }
            }
            final BaseJdo retVal = getJdo(obj, topoCtx, updateMap);
            if (retVal != null) {
                return retVal;
            }
        }
        finally {
            if (keys != null) {
                keys.clear();
                keys = null;
            }
        }
        return null;
    }

    /**
     * Diagnostic version of findJdo: it uses sameJdoTest, which logs each mismatching attribute,
     * and does not catch MissingKeyException.
     */
    public static BaseJdo findJdoTest(final NFSFileSystem obj, final TopologyActionContext topoCtx, final JdoUpdateMap updateMap) throws MissingKeyException {
        final BaseJdo retVal = findSpecificJdoTest(obj, topoCtx, updateMap);
        if (retVal != null) {
            return retVal;
        }
        return RemoteFileSystemJdo.findJdoTest(obj, topoCtx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(final NFSFileSystem obj, final TopologyActionContext topoCtx, final JdoUpdateMap updateMap) throws MissingKeyException {
        final Set updateSet = updateMap.getJdos();
        final Iterator it = updateSet.iterator();
        while (it.hasNext()) {
            final BaseJdo bjdo = (BaseJdo)it.next();
            // Queued records are selected by the model interface and then cast to this class.
            if (bjdo instanceof NFSFileSystem) {
                final NFSFileSystemJdo ljdo = (NFSFileSystemJdo)bjdo;
                if (!ljdo.sameJdoTest(obj, topoCtx, updateMap)) {
                    continue;
                }
                return bjdo;
            }
        }
        final BaseJdo retVal = getJdo(obj, topoCtx, updateMap);
        if (retVal != null) {
            return retVal;
        }
        return null;
    }

    /**
     * Two key sets are tried in order. Mount point and parent must both be in keys and equal to
     * the record's values as resolved by findLatestValue from the stored field and the update map;
     * failing that, managed system name alone must match. Example: keys without a mount point but
     * with managedSystemName "fs1", against a record whose name is "fs1", fail the first set and
     * match on the second.
     */
    public boolean sameJdo(final NFSFileSystem obj, Map keys, final TopologyActionContext topoCtx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
            if (keys.get("mountPoint") != null) {
                final String t1 = (String)keys.get("mountPoint");
                final String t2 = (String)BaseJdo.findLatestValue(this, "mountPoint", FileSystemJdo.jdoGetmountPoint_(this), updateMap);
                if (!BaseJdo.stringCompare(t1, t2)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (!notSame) {
            // The key is stored as "parentFileSystem" in the map but looked up as the "parent"
            // attribute in the update map.
            if (keys.get("parentFileSystem") != null) {
                final BaseJdo t3 = (BaseJdo)keys.get("parentFileSystem");
                final BaseJdo t4 = (BaseJdo)BaseJdo.findLatestValue(this, "parent", FileSystemJdo.jdoGetparentFileSystem_(this), updateMap);
                if (!BaseJdo.jdoCompare(t3, t4)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        // The flag is reset so the second key set is judged on its own.
        notSame = false;
        if (!notSame) {
            if (keys.get("managedSystemName") != null) {
                final String t1 = (String)keys.get("managedSystemName");
                final String t2 = (String)BaseJdo.findLatestValue(this, "managedSystemName", FileSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                if (!BaseJdo.stringCompare(t1, t2)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Unlike sameJdo, an attribute not set on obj is skipped rather than counted as a mismatch.
     * Each mismatch or unreadable attribute is logged with a new Exception to record the call
     * stack.
     */
    public boolean sameJdoTest(final NFSFileSystem obj, final TopologyActionContext topoCtx, final JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasMountPoint()) {
                    final String t1 = BaseJdo.purifyString(obj.getMountPoint(), 192);
                    final String t2 = (String)BaseJdo.findLatestValue(this, "mountPoint", FileSystemJdo.jdoGetmountPoint_(this), updateMap);
                    if (!BaseJdo.stringCompare(t1, t2)) {
                        notSame = true;
                        NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.NFSFileSystem", t2, t1 }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.NFSFileSystem", "mountPoint" }), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasParent()) {
                // The parent is resolved as a computer system record before it is compared by
                // record identity with the record's parent.
                final BaseJdo t3 = ComputerSystemJdo.findJdo(obj.getParent(), topoCtx, updateMap);
                final BaseJdo t4 = (BaseJdo)BaseJdo.findLatestValue(this, "parent", FileSystemJdo.jdoGetparentFileSystem_(this), updateMap);
                if (!BaseJdo.jdoCompare(t3, t4)) {
                    notSame = true;
                    NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.NFSFileSystem", t4, t3 }), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.NFSFileSystem", "parent" }), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        // The flag is reset so that the managed system name is tested as a separate key set.
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    final String t1 = BaseJdo.purifyString(obj.getManagedSystemName(), 192);
                    final String t2 = (String)BaseJdo.findLatestValue(this, "managedSystemName", FileSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (!BaseJdo.stringCompare(t1, t2)) {
                        notSame = true;
                        NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.NFSFileSystem", t2, t1 }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.NFSFileSystem", "managedSystemName" }), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Collects the match keys from obj: the purified mount point, the parent's record, and the
     * purified managed system name. A missing or unreadable attribute leaves its key absent, and
     * sameJdo treats an absent or null key as a mismatch for that key set.
     */
    public static Map getJdoKeys(final NFSFileSystem obj, final TopologyActionContext topoCtx, final JdoUpdateMap updateMap) {
        final Map keys = new HashMap(13);
        try {
            if (obj.hasMountPoint()) {
                keys.put("mountPoint", BaseJdo.purifyString(obj.getMountPoint(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.NFSFileSystem", "mountPoint" }), new Exception());
        }
        try {
            if (obj.hasParent()) {
                // A parent whose lookup throws MissingKeyException is logged and left out of the
                // keys; a lookup that returns null stores a null value, which counts as absent.
                keys.put("parentFileSystem", ComputerSystemJdo.findJdo(obj.getParent(), topoCtx, updateMap));
            }
        }
        catch (AttributeNotSetException ex) {
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.NFSFileSystem", "parent" }), new Exception());
        }
        catch (MissingKeyException mkex) {
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", BaseJdo.purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.NFSFileSystem", "managedSystemName" }), new Exception());
        }
        return keys;
    }

    /**
     * Compares raw stored fields of two records, not pending updates: equal non-null mount points
     * make them similar, otherwise equal non-null managed system names do. Parent is not compared,
     * so "/data" on two different hosts counts as similar.
     */
    public boolean similarJdo(final NFSFileSystemJdo jdo) {
        if (jdo == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            if (FileSystemJdo.jdoGetmountPoint_(this) != null && FileSystemJdo.jdoGetmountPoint_(jdo) != null) {
                if (!FileSystemJdo.jdoGetmountPoint_(this).equals(FileSystemJdo.jdoGetmountPoint_(jdo))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;
        if (!notSimilar) {
            if (FileSystemJdo.jdoGetmanagedSystemName_(this) != null && FileSystemJdo.jdoGetmanagedSystemName_(jdo) != null) {
                if (!FileSystemJdo.jdoGetmanagedSystemName_(this).equals(FileSystemJdo.jdoGetmanagedSystemName_(jdo))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Prepares the object's bidi format and then hands the attribute update to the superclass. It
     * returns at once for an object already in processedObjs.
     */
    public void updateJdoByObj(final NFSFileSystem obj, final List allResults, final TopologyActionContext topoCtx, final Set processedObjs, final JdoUpdateMap updateMap, final Map stknGuidMap, final String pAttrPriosFromDb) throws MissingKeyException, GuidExistsException {
        updateMap.getAttrsThatWereSet();
        // The model class name is appended to the update map's class-name list.
        final ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.sys.NFSFileSystem");
        final Guid mssGuid = topoCtx.getMssGuid();
        int sourceId = -99999;
        Map dataSrcsFromDb = new HashMap();
        if (BaseJdo.apc_ != null) {
            sourceId = BaseJdo.apc_.mssGuidToDataSourceId(mssGuid);
            dataSrcsFromDb = BaseJdo.apc_.parseDataSourceInfo(pAttrPriosFromDb);
        }
        if (processedObjs.contains(obj)) {
            return;
        }
        // The record's stored bidi format wins. If it has none, the object's flag chooses the
        // source. Flag 2 takes the object's own format. Flag 1 runs automatic detection. Flags 3
        // and 4 leave the format unset. With no flag or another value, the request context's
        // format is used.
        try {
            String bidiFormatToUse = null;
            boolean setFlag = false;
            boolean setFormat = true;
            if (this.hasBidiFormat()) {
                bidiFormatToUse = this.getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                final int inT2 = obj.getBidiFlag();
                if (inT2 == 2) {
                    setFlag = true;
                    if (bidiFormatToUse == null && obj.hasBidiFormat()) {
                        bidiFormatToUse = obj.getBidiFormat();
                    }
                }
                else if (inT2 == 1) {
                    setFlag = true;
                    if (bidiFormatToUse == null) {
                        bidiFormatToUse = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (inT2 == 3 || inT2 == 4) {
                    setFlag = true;
                    setFormat = false;
                }
            }
            if (!setFlag) {
                final String ctxBidiFormat = topoCtx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    setFormat = false;
                }
                else if (bidiFormatToUse == null) {
                    bidiFormatToUse = ctxBidiFormat;
                }
            }
            // The chosen format is written back onto the caller's model object only if BiDiEngine
            // accepts it; otherwise the object's format is cleared. Example: no stored format and
            // flag 3 give null, so obj.setBidiFormat(null).
            if (bidiFormatToUse != null && BiDiEngine.verifyBiDiFormatValue(bidiFormatToUse)) {
                obj.setBidiFormat(bidiFormatToUse);
            }
            else {
                obj.setBidiFormat(null);
            }
            NFSFileSystemJdo.log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, allResults, topoCtx, processedObjs, updateMap, stknGuidMap, pAttrPriosFromDb);
        }
        catch (Exception e) {
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
            if (e instanceof MissingKeyException) {
                throw (MissingKeyException)e;
            }
            if (e instanceof GuidExistsException) {
                throw (GuidExistsException)e;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * The superclass copies the inherited fields; this class has none of its own to copy, and a
     * target of another class is only logged.
     */
    @Override
    public void copyJdo(final BaseJdo jdo, final JdoUpdateMap updateMap) {
        super.copyJdo(jdo, updateMap);
        if (!(jdo instanceof NFSFileSystemJdo)) {
            NFSFileSystemJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        final NFSFileSystemJdo local_jdo = (NFSFileSystemJdo)jdo;
    }

    /**
     * Reference removal and deletion are left entirely to the superclass, as this class adds no
     * persistent fields.
     */
    @Override
    public void removeJdoRefs(final TopologyActionContext actionCtx) {
        super.removeJdoRefs(actionCtx);
    }

    @Override
    public void removeJdoRefs(final TopologyActionContext actionCtx, final Set guidSet) throws AttributeNotSetException {
        super.removeJdoRefs(actionCtx, guidSet);
    }

    @Override
    public void deleteJdoRefs(final TopologyActionContext actionCtx) {
        super.deleteJdoRefs(actionCtx);
    }

    @Override
    public void deleteJdoRefs(final TopologyActionContext actionCtx, final Set guidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(actionCtx, guidSet);
    }

    /**
     * Restoring only clears the deleted state; actionCtx is not used.
     */
    @Override
    public void restoreJdo(final TopologyActionContext actionCtx) {
        this.undelete();
    }

    @Override
    public ObjectCompareResults compareJdo(final BaseJdo obj, final boolean c1, final boolean c2) {
        return this.compareJdo(obj, c1, c2, new TwoDimensionalMap());
    }

    /**
     * refs holds pairs already compared. A pair found there returns a new result without comparing
     * again, so a pair reached again through references is not compared twice.
     */
    @Override
    public ObjectCompareResults compareJdo(final BaseJdo obj, final boolean c1, final boolean c2, final TwoDimensionalMap refs) {
        final Object visitedObject = refs.get(this, obj);
        if (visitedObject != null) {
            return new ObjectCompareResults(this, obj);
        }
        final ObjectCompareResults returnValue = super.compareJdo(obj, c1, c2, refs);
        try {
            final NFSFileSystemJdo nfsFileSystemJdo = (NFSFileSystemJdo)obj;
        }
        catch (Exception ex) {}
        return returnValue;
    }

    @Override
    public ObjectCompareResults compareJdoForMerge(final BaseJdo obj, final boolean c1, final boolean c2) {
        return this.compareJdoForMerge(obj, c1, c2, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareJdoForMerge(final BaseJdo obj, final boolean c1, final boolean c2, final TwoDimensionalMap refs) {
        final Object visitedObject = refs.get(this, obj);
        if (visitedObject != null) {
            return new ObjectCompareResults(this, obj);
        }
        final ObjectCompareResults returnValue = super.compareJdoForMerge(obj, c1, c2, refs);
        try {
            final NFSFileSystemJdo nfsFileSystemJdo = (NFSFileSystemJdo)obj;
        }
        catch (Exception ex) {}
        return returnValue;
    }

    /**
     * Runs a JDOQL query for a record of this class with the same GUID and a version other than 0;
     * any such record makes the result true.
     */
    @Override
    public boolean versionedJdoExists(final TopologyActionContext topoCtx) {
        final String queryFilter = "guid_ == guidParam && version_ != 0";
        final String paramDecls = "java.lang.String guidParam";
        final List params = new Vector();
        params.add(FileSystemJdo.jdoGetguid_(this));
        return BaseJdo.runQuerySingle(queryFilter, paramDecls, params, NFSFileSystemJdo.class, topoCtx.getPersistenceManager(), true) != null;
    }

    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError so the call can be used
     * in the static initializer.
     */
    static Class classForName(final String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an instance for the JDO runtime through the no-arg constructor, attaches the state
     * manager, sets jdoFlags to 1 and copies key fields from the given object id.
     */
    public PersistenceCapable jdoNewInstance(final StateManager sm, final Object obj) {
        final NFSFileSystemJdo result = new NFSFileSystemJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    public PersistenceCapable jdoNewInstance(final StateManager sm) {
        final NFSFileSystemJdo result = new NFSFileSystemJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * This class adds no managed fields, so its count equals the superclass count.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + RemoteFileSystemJdo.jdoGetManagedFieldCount();
    }

    /**
     * The index is rebased by the inherited count: with 20 inherited fields, index 5 gives -15 and
     * goes to the superclass, while index 20 gives 0 and throws, as there are no own fields.
     */
    public void jdoReplaceField(final int index) {
        final int i = index - NFSFileSystemJdo.jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
        switch (i) {
            default: {
                throw new IllegalArgumentException();
            }
        }
    }

    public void jdoReplaceFields(final int[] arr) {
        for (int i = 0; i < arr.length; ++i) {
            this.jdoReplaceField(arr[i]);
        }
    }

    public void jdoProvideField(final int index) {
        final int i = index - NFSFileSystemJdo.jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (i) {
            default: {
                throw new IllegalArgumentException();
            }
        }
    }

    public void jdoProvideFields(final int[] arr) {
        for (int i = 0; i < arr.length; ++i) {
            this.jdoProvideField(arr[i]);
        }
    }

    protected void jdoCopyField(final NFSFileSystemJdo objPC, final int index) {
        final int i = index - NFSFileSystemJdo.jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(objPC, index);
            return;
        }
        switch (i) {
            default: {
                throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Both instances must share the same state manager, and that manager must not be null, before
     * any field is copied.
     */
    public void jdoCopyFields(final Object obj, final int[] arr) {
        final NFSFileSystemJdo objPC = (NFSFileSystemJdo)obj;
        if (objPC.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < arr.length; ++i) {
            this.jdoCopyField(objPC, arr[i]);
        }
    }

    /**
     * jdoPreSerialize has the state manager load the persistent fields before default
     * serialization writes them.
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {
        this.jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

    static {
        // Sets the inherited field count and persistence-capable superclass, then registers the
        // class with JDOImplHelper using empty field tables and a prototype instance, which the
        // runtime can use to create new instances through jdoNewInstance.
        NFSFileSystemJdo.jdoInheritedFieldCount = RemoteFileSystemJdo.jdoGetManagedFieldCount();
        NFSFileSystemJdo.jdoPersistenceCapableSuperclass = ((NFSFileSystemJdo.remoteFileSystemJdoClass != null) ? NFSFileSystemJdo.remoteFileSystemJdoClass : (NFSFileSystemJdo.remoteFileSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.RemoteFileSystemJdo")));
        NFSFileSystemJdo.jdoFieldNames = new String[0];
        NFSFileSystemJdo.jdoFieldTypes = new Class[0];
        NFSFileSystemJdo.jdoFieldFlags = new byte[0];
        JDOImplHelper.registerClass((NFSFileSystemJdo.nfsFileSystemJdoClass != null) ? NFSFileSystemJdo.nfsFileSystemJdoClass : (NFSFileSystemJdo.nfsFileSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.NFSFileSystemJdo")), NFSFileSystemJdo.jdoFieldNames, NFSFileSystemJdo.jdoFieldTypes, NFSFileSystemJdo.jdoFieldFlags, NFSFileSystemJdo.jdoPersistenceCapableSuperclass, new NFSFileSystemJdo());
    }
}

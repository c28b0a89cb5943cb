/*
 * Maps an SMBExport model object onto a persistent JDO row that adds status, path and type strings
 * to the fields inherited from FileSystemExportJdo, and reconciles incoming objects with the rows
 * already stored. The public persistJdo entry computes GUID results and may merge several master
 * rows into one durable row. The recursive persistJdo then finds an existing row by GUID or by key
 * attributes and records new, no-op, field or morph changes in a shared JdoUpdateMap, which
 * updatePersistentStore applies afterwards. Lookups scan that pending map before the database, so
 * rows queued earlier in the same run are found.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.GuidResult;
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

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

import kodo.runtime.KodoPersistenceManager;

public class SMBExportJdo extends com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo
        implements com.seldelor.platform.model.topology.sys.SMBExport, javax.jdo.spi.PersistenceCapable {

    /**
     * Model interface name returned by getClassName; updateJdoByObj also appends it to the
     * class-name chain kept in the update map, which the attribute prioritization checks receive.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.SMBExport";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    private static Logger log_ = LogFactory.getLogger(SMBExportJdo.class);

    /**
     * Builds a new row for the context's version. A null guid gets a freshly generated one, and
     * the primary key combines guid and version. Run id and priority come from the request
     * context. The creator is the session user only for a regular user, otherwise "system". Any
     * exception is printed and logged rather than thrown, so a caller can receive a partly
     * initialized object.
     */
    public SMBExportJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from getGuid, so setGuid must run before this line.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new row starts with last modifier equal to creator and modification time equal to
            // now, in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Runs in both constructors, including the no-argument one used by jdoNewInstance and
            // by the static registration block.
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument form used for state-manager instances and the registration prototype; it sets no
     * guid, version, key or audit fields.
     */
    public SMBExportJdo() {
        super();
        setAttrPrioCache();
    }

    /**
     * 
     * standard get method for status
     * 
     * 
     */
    public String getStatus() throws com.seldelor.platform.model.AttributeNotSetException {
        // A null stored value is reported as AttributeNotSetException instead of being returned,
        // so callers test hasStatus first, as getAllAttributes does. The value is read through
        // jdoGetstatus_, which may load it through the state manager.
        if (jdoGetstatus_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetstatus_(this);
    }

    /**
     * 
     * standard set method for status
     * 
     * 
     */
    public void setStatus(String value) {
        // Writes through jdoSetstatus_, so when a state manager is attached the change goes to it
        // instead of only assigning the field; passing null makes hasStatus false again.
        this.jdoSetstatus_(this, value);
    }

    /**
     * 
     * standard has method for status
     * 
     * 
     */
    public boolean hasStatus() {
        return this.jdoGetstatus_(this) != null;
    }

    /**
     * 
     * standard get method for path
     * 
     * 
     */
    public String getPath() throws com.seldelor.platform.model.AttributeNotSetException {
        // Same null-means-unset rule as status, read through jdoGetpath_.
        if (jdoGetpath_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetpath_(this);
    }

    /**
     * 
     * standard set method for path
     * 
     * 
     */
    public void setPath(String value) {
        // Writes through jdoSetpath_; null clears the attribute so hasPath returns false.
        this.jdoSetpath_(this, value);
    }

    /**
     * 
     * standard has method for path
     * 
     * 
     */
    public boolean hasPath() {
        return this.jdoGetpath_(this) != null;
    }

    /**
     * 
     * standard get method for type
     * 
     * 
     */
    public String getType() throws com.seldelor.platform.model.AttributeNotSetException {
        // Same null-means-unset rule as status, read through jdoGettype_.
        if (jdoGettype_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGettype_(this);
    }

    /**
     * 
     * standard set method for type
     * 
     * 
     */
    public void setType(String value) {
        // Writes through jdoSettype_; null clears the attribute so hasType returns false.
        this.jdoSettype_(this, value);
    }

    /**
     * 
     * standard has method for type
     * 
     * 
     */
    public boolean hasType() {
        return this.jdoGettype_(this) != null;
    }

    /**
     * Returns every row of this class for the context's version; excludeSubclass is passed
     * unchanged to the inherited query helper.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SMBExportJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but also restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SMBExportJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass,
                pm);
    }

    /**
     * Delegates garbage collection of this class's rows for the context's version to the inherited
     * gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(SMBExportJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * 
     * Returns all attributes of this element that are set, including those
     * of its superclass, keyed by attribute name.
     * 
     */
    public Map getAllAttributes() {
        // Starts from the superclass's map and adds only attributes that are set, so a null
        // status, path or type is absent from the map rather than mapped to null.
        Map m = super.getAllAttributes();
        try {
            if (hasStatus()) {
                m.put("status", getStatus());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPath()) {
                m.put("path", getPath());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasType()) {
                m.put("type", getType());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /**
     * Returns the name when it is set and non-empty. Otherwise it falls back to naming rule 0
     * (parent display name and name) and, through it, to rule 1 (managedSystemName). An empty
     * result raises AttributeNotSetException. Example: no name and managedSystemName "srv01" makes
     * rule 0 hand over to rule 1, which returns "srv01".
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean isDisabled1 = false;
        isDisabled1 = false;

        if (hasName()) {
            // Concatenation with an empty string turns a null name into the text "null", which is
            // non-empty and so passes the check below.
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set");
            // use generated attributes
            name = this.generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += str;
        }

        // The display name is purified with limit 192, the same limit applied to every string
        // attribute in this class.
        return purifyString(name, 192);
    }

    /**
     * Builds "parentDisplayName:name". If the parent is absent or gives an empty display name, or
     * the name is unset or empty, it returns rule 1's result instead of a partial string. Example:
     * parent display name "hostA" and name "docs" give "hostA:docs".
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean isDisabled1 = false;
        boolean isDisabled2 = false;
        if (hasParent()) {
            // The parent's display name is computed recursively; an AttributeNotSetException from
            // the parent propagates out of this method.
            str = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        // With both isDisabled flags false as set above, only a missing parent or an empty parent
        // display name sends control to rule 1.
        if ((isDisabled1 && !isDisabled2) || (isDisabled1 && isDisabled2) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute parent not set or null value");
            //fn: use generated attributes
            name = this.generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += str;
        }

        isDisabled1 = false;
        isDisabled2 = false;
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if ((isDisabled1 && !isDisabled2) || (isDisabled1 && isDisabled2) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            //fn: use generated attributes
            name = this.generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            // A colon separates the parent part from the name part.
            name += ":" + str;
        }

        return name;
    }

    /**
     * Last fallback: returns managedSystemName, or an empty string when it is unset or empty,
     * which generateDisplayName then turns into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean isDisabled1 = false;
        boolean isDisabled2 = false;
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if ((isDisabled1 && !isDisabled2) || (isDisabled1 && isDisabled2) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            //fn: errors -- do nothing
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }

        return name;
    }

    /**
     * Entry point for callers with no source-token map of their own: a fresh HashMap is passed, so
     * the token-to-GUID pairs collected during the persist are discarded when the call returns.
     */
    public static com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo persistJdo(
            com.seldelor.platform.model.topology.sys.SMBExport obj, TopologyActionContext ctx)
            throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        log_.debug(
                "ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.SMBExport, TopologyActionContext)");
        com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug(
                "EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.SMBExport, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Top-level persist. It computes GUID results for obj and its dependencies; when
     * reconciliation enhancements and merge are both enabled and obj has more than one master
     * GUID, the other masters are merged into a durable one. Any failure in this stage, even an
     * Error, becomes MissingKeyException. It then runs the recursive persistJdo to fill a fresh
     * JdoUpdateMap, applies it with updatePersistentStore, and, with GUID aliasing on, writes GUID
     * updates over the persistence manager's JDBC connection.
     */
    public static com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo persistJdo(
            com.seldelor.platform.model.topology.sys.SMBExport obj, java.util.Map stknGuidMap,
            TopologyActionContext ctx)
            throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        log_.debug(
                "ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.SMBExport, Map, TopologyActionContext)");
        com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper
                .getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        // One update map is shared by the merge step and the recursive persist, so merge changes
        // and attribute changes are applied in the same updatePersistentStore call.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging needs both reconciliation flags from props to be true.
            if (props.getReconciliationEnhancementsEnabled()) {
                if (props.getReconciliationMergeEnabled()) {
                    //fn: get GuidMasters
                    List masterGuids = getGuidMasters(obj, guidMap);
                    // A null list or a single master needs no merge and skips this block.
                    if (masterGuids != null && masterGuids.size() > 1) {
                        ArrayList masterJdos = new ArrayList();
                        //fn: convert masterGuids to masterJdos for this object
                        for (int i = 0; i < masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid) masterGuids.get(i);
                            // Each master GUID is resolved to its stored row at the same list
                            // index; a null entry is skipped by the merge loop below.
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        }
                        //fn: determine the durableMasterJdo
                        BaseJdo durableJdo = MergeUtility
                                .determineDurableMasterJdo(masterJdos);
                        if (durableJdo != null) {

                        //fn: remove it from masterJdos
                        masterJdos.remove(durableJdo);
                        //fn: update GuidResult list
                        GuidResult gResult = getGuidResult(guidMap, obj);
                        // The durable GUID is removed and then inserted at index 0 so it appears
                        // once, at the head of obj's GUID list. Example: [g2, g1, g3] with durable
                        // g1 becomes [g1, g2, g3].
                        List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid);
                        //fn: merge each masterJdo into durableJdo
                        for (int i = 0; i < masterJdos.size(); i++) {
                            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                            if (transientJdo != null) {
                                // Each remaining master is merged into the durable row; the
                                // changes are queued in updateMap rather than written at once.
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                            }
                        }
                        }
                    }
                }
            }
            // GUID correlation runs before persisting; the same aliasing flag later gates
            // updateGuids after the store update.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // The recursive persist starts with an empty processed set; that set, updateMap and
        // stknGuidMap are threaded through the parent and attribute persists it triggers.
        com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo jdo = persistJdo(obj, guidMap, ctx,
                new java.util.HashSet(), updateMap, stknGuidMap);
        // Applies every queued change; it must follow the recursive persist, which only records
        // changes in updateMap.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection comes from the Kodo persistence manager and is closed in finally
            // even when updateGuids throws; a failure to close is only logged.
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
        log_.debug(
                "EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.SMBExport, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Recursive worker. It persists the parent first, then looks for an existing row with findJdo.
     * With none, it creates a row under the top GUID and queues a JdoNewUpdate. With one, it
     * registers it, clears a deleted flag, lowers its priority when the request's is smaller, and
     * then updates it in place, morphs a superclass row into this class, or logs an incompatible
     * class. Finally it looks the row up again and returns it, or null after logging.
     */
    public static com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo persistJdo(
            com.seldelor.platform.model.topology.sys.SMBExport obj, java.util.List guidMap,
            TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap,
            java.util.Map stknGuidMap)
            throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        // Stays null for a new row; for an existing row it carries the stored attribute priorities
        // into updateJdoByObj.
        String attrPriosFromDb = null;
        try {
            if (obj.hasParent()) {
                // The parent is persisted first so its row is already queued in updateMap when
                // this object is looked up. A missing parent attribute is only logged, while
                // GuidExistsException is rethrown.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        //fn: look if object already exists
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            //fn: get guid
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID the object cannot be identified, so the persist fails with
            // MissingKeyException.
            if (masterGuid == null) {
                //fn: weird exception
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            SMBExportJdo jdo = new SMBExportJdo(masterGuid, ctx);
            //fn: add (obj, Guid) pair to Sticknote GuidMap
            try {
                // Records which GUID this source token resolved to. Objects without a token are
                // collected as a set of GUIDs under one shared key instead of overwriting each
                // other. Example: two token-less objects with GUIDs g1 and g2 leave one set {g1,
                // g2} under that key.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    //put null sourceToken on stknGuidMap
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

            //fn: add to updateMap (dirtyList)
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            //fn: update Jdo from obj data
            try {

                // attrPriosFromDb is still null here, so no stored priorities are parsed for a new
                // row.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else { // existingJdo != null
            // The no-op entry registers the existing row in updateMap, so later lookups in this
            // run find it by scanning the map instead of querying the database.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // Stored priorities are read only when the row has them; they decide in
                // updateJdoByObj which incoming attributes may overwrite stored ones.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            //fn: add (obj, Guid) pair to Sticknote GuidMap
            try {
                // Same token-to-GUID recording as for a new row, using the existing row's GUID.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    //put null sourceToken on stknGuidMap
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

            //fn: just remove deleted flag here, if set
            if (existingJdo.getDeleted()) {
                // A deleted row is revived by queuing a field update rather than by setting the
                // flag directly.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Priority only moves to a smaller number. Example: stored 5 and request 3 queues 3;
            // request 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext()
                                .getPriority())));
            }
            //fn: if instances of this class, means that obj has corresponding SMBExport, then
            //a regular update
            if (SMBExportJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // The existing row is this class or a subclass, so it is updated in place;
                // afterwards a runId update is queued when the stored run id differs from the
                // request's.
                try {
                    ((SMBExportJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                            attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(
                            existingJdo,
                            new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext()
                                    .getRunId())));
                }
            } //fn: else if this is a superclass JDO, beware -- morphing
            else if (existingJdo.getClass().isAssignableFrom(SMBExportJdo.class)) {
                //fn: existing class may be a superclass
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                //fn: instantiate this class
                SMBExportJdo jdo;
                try {
                    // The existing row is a superclass instance. A new SMBExportJdo takes its GUID
                    // and primary key, copyJdo copies the inherited attributes, and morphJdo swaps
                    // the new row into updateMap in place of the old one. The incoming values are
                    // applied only after the morph, so they are queued against the new row.
                    jdo = new SMBExportJdo(existingJdo.getGuid(), ctx);

                    // Reusing the old primary key makes the new object stand for the same stored
                    // record instead of a second one.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                //fn: copy attrs from existingJdo
                existingJdo.copyJdo(jdo, (updateMap));
                //fn: morph updateMap
                morphJdo(existingJdo, jdo, updateMap);
                //fn: update attributes
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                //fn: error -- incompatible classes
                try {
                    // Unrelated classes share this GUID: the conflict is only logged here, and the
                    // lookup below then ends in GuidExistsException.
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.19", new Object[] { existingJdo.getGuid().toString(),
                                    "SMBExportJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        //fn: sanity check to make sure everything is sane
        SMBExportJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // bjdo is assigned before the cast, so when the row found is of another class the
            // catch still holds it; that path throws GuidExistsException carrying the existing
            // row, which the inner catch logs and rethrows.
            objToReturn = (SMBExportJdo) (bjdo = findJdo(obj, guidMap, ctx, updateMap));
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

        // A null result runs the diagnostic key lookup, whose comparisons log each mismatched key,
        // and logs an error; the method still returns null.
        if ((objToReturn == null) || !(objToReturn instanceof SMBExportJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6", new Object[] { "SMBExportJdo" }));
        }
        return objToReturn;
    }

    /**
     * 
     * Persists the object, recording its source token and GUID in the given
     * map.
     * 
     * @param obj
     *            the object to persist to the db
     * @param ctx
     *            the calling context (ctx.getVersion, etc.)
     * @return the JDO representation of the object
     */
    public static com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo persistJdo3(
            com.seldelor.platform.model.topology.sys.SMBExport obj, TopologyActionContext ctx, Map stknGuidMap)
            throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        // Same as persistJdo(obj, map, ctx) with the arguments reordered; the caller's map
        // receives the source-token pairs.
        log_.debug(
                "ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.SMBExport, TopologyActionContext, Map");
        com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug(
                "EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.SMBExport, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Looks up by the GUID already set on obj without computing one; it returns null when obj has
     * no GUID, holds a null one, or reading it fails.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.SMBExport obj,
            TopologyActionContext ctx) {
        try {
            if (obj.hasGuid()) {
                if (obj.getGuid() != null) {
                    return getJdoByGuid(obj.getGuid(), ctx);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    //fn: this method just returns the master Jdo
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.sys.SMBExport obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        //fn: build Guids
        com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper
                .getNamingUtility();
        // Computes obj's GUID results and returns the stored row for its master GUID. Failure to
        // compute the results, or to load the row, is logged and returns null.
        HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // Without a master GUID, a missing top GUID as well means obj has no key, so
        // MissingKeyException; a top GUID alone returns null.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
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
     * GUID lookup. A linear scan of updateMap returns the first queued row whose GUID equals obj's
     * top GUID, so rows from this run win over the database; otherwise the stored row for the
     * master GUID is returned, or null when there is none. A missing top GUID throws
     * MissingKeyException.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.SMBExport obj,
            java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            //fn: weird exception
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        //fn: first check if this guid matches any in updateMap
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        java.util.Set updatedJdos = updateMap.getJdos();
        java.util.Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            try {
                // A queued row whose GUID cannot be read is logged and skipped, and the scan
                // continues.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                // Continue if guid is not set..
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

        }
        //fn: next check if this guid corresponds to a Guid Master from db
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    /**
     * Key lookup: tries this class's key attributes first, then the superclass lookup. A
     * MissingKeyException from the first step is remembered; it is rethrown with this interface's
     * name only when the superclass lookup also lacks keys, otherwise that case returns null.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.SMBExport obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey  = false;

        try {
            //fn: first look for specific class JDO
            BaseJdo jdo;
            if ((jdo = findSpecificJdo(obj, ctx, updateMap)) != null) {
                return jdo;
            }

        } catch (MissingKeyException mkex) {
            missingKey = true;

        }

        try {
            //fn: next look for superclass JDO
            return FileSystemExportJdo.findJdo(obj, ctx, updateMap);

        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.SMBExport");
            }
            return null;
        }
    }

    /**
     * Builds obj's key map once, compares it with each queued SMBExportJdo through sameJdo, and
     * falls back to getJdo's GUID lookup. The finally clears the key map whether a row is found,
     * none is found, or an exception escapes.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.SMBExport obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo;        
        BaseJdo j;        
        Map objKeys = null;
        try {
            
            java.util.Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);

            java.util.Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();
                if (j instanceof SMBExportJdo) {
                    if (((SMBExportJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }

            }
            if ((jdo = getJdo(obj, ctx, updateMap)) == null) {
            } else {
                return jdo;
            }
        } finally {
            if ( objKeys != null){
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * Diagnostic form of the key lookup, run by persistJdo after a failed lookup; sameJdoTest logs
     * each key that differs. Exceptions are not caught here and propagate.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.SMBExport obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        BaseJdo jdo;
        if ((jdo = findSpecificJdoTest(obj, ctx, updateMap)) != null) {
            return jdo;
        }
        return FileSystemExportJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.SMBExport obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo;
        BaseJdo j;

        // Rows queued in updateMap are checked before the database fallback, as in
        // findSpecificJdo.
        java.util.Set updatedJdos = updateMap.getJdos();
        java.util.Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            if (j instanceof com.seldelor.platform.model.topology.sys.SMBExport) {
                if (((SMBExportJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }

        }
        if ((jdo = getJdo(obj, ctx, updateMap)) == null) {
        } else {
            return jdo;
        }

        return null;
    }

    /**
     * Two-tier key match against this row, preferring values queued in updateMap over stored ones
     * through findLatestValue. Tier one needs parent and name present in objKeys and both equal;
     * tier two needs managedSystemName present and equal. Either tier matching returns true.
     * Example: different names but managedSystemName "srv01" on both sides returns true.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.sys.SMBExport obj, Map objKeys,
            TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
            // A key missing from objKeys counts as a mismatch for its tier, not as a wildcard.
            if (objKeys.get("parentFileSystemExport")!= null ) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentFileSystemExport");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", super.jdoGetparentFileSystemExport_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else
                notSame = true;
        }
        if (!notSame) {
            if (objKeys.get("name") != null ) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", super.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else
                notSame = true;
        }
        if (!notSame) {
            return true;
        }
        //fn: if become the same here, will just update, no morphing is allowed
        notSame = false;

        if (!notSame) {
            if (objKeys.get("managedSystemName") != null ) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", super.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else
                notSame = true;
        }
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Same two tiers as sameJdo, but reads obj directly and logs each mismatch with a new
     * Exception to capture the stack. Unlike sameJdo, an attribute absent on obj is skipped, so an
     * obj with neither parent nor name matches on tier one.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.SMBExport obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        boolean notSame = false;
        try {
            if (!notSame) {
                if (obj.hasParent()) {
                    // The parent is resolved through FileSystemServiceJdo.findJdo, the same lookup
                    // getJdoKeys uses, so both match paths compare the same kind of row.
                    BaseJdo objVal = FileSystemServiceJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", super.jdoGetparentFileSystemExport_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                           new Object[] { "com.seldelor.platform.model.topology.sys.SMBExport", jdoVal, objVal }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.sys.SMBExport","parent" }),new Exception());
            notSame = true;
        }
        try {
            if ((!notSame) && obj.hasName()) {
                // Purified with the same limit of 192 that updateJdoByObj uses before storing, so
                // incoming and stored values are compared in the same form.
                String objVal = (purifyString(obj.getName(), 192));
                String jdoVal = (String) findLatestValue(this, "name", super.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] { "com.seldelor.platform.model.topology.sys.SMBExport", jdoVal, objVal }),
                            new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.SMBExport", "name" }), new Exception());
            notSame = true;
        }

        //fn: if become the same here, will just update, no morphing is allowed
        if (!notSame) {
            return true;
        }
        // Reset so the managedSystemName tier is judged on its own.
        notSame = false;
        try {
            if (!notSame) {
                if (obj.hasManagedSystemName()) {
                    String objVal = (purifyString(obj.getManagedSystemName(), 192));
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", super.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8", new Object[] {
                                        "com.seldelor.platform.model.topology.sys.SMBExport", jdoVal, objVal }),
                                new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.SMBExport", "managedSystemName" }), new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        }

        return false;
    }

    /**
     * Collects the key values sameJdo reads: the parent's row under "parentFileSystemExport", and
     * the purified name and managedSystemName. Unset attributes and failed parent lookups are
     * logged and left out. A parent lookup returning null stores null, which sameJdo treats the
     * same as a missing key.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.sys.SMBExport obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent()) {
                keys.put("parentFileSystemExport",FileSystemServiceJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.SMBExport", "parent" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.SMBExport", "name" }), new Exception());
        }
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.sys.SMBExport", "managedSystemName" }), new Exception());
        }
        return keys;
    }

    /**
     * Compares two rows on their stored values only, without updateMap: similar when the names are
     * equal, or else when the managedSystemNames are equal. A null on either side fails that
     * field's test, and a null argument returns false.
     */
    public boolean similarJdo(com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            if (super.jdoGetname_(this) != null && super.jdoGetname_(obj) != null) {
                if (!super.jdoGetname_(this).equals(super.jdoGetname_(obj))) {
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
            if (super.jdoGetmanagedSystemName_(this) != null && super.jdoGetmanagedSystemName_(obj) != null) {
                if (!super.jdoGetmanagedSystemName_(this).equals(super.jdoGetmanagedSystemName_(obj))) {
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
     * Queues changes copying obj's values onto this row. It returns at once when obj is already in
     * processedObjs. It resolves the BiDi format and whether to transform, lets the superclass
     * queue inherited attributes, then for each of status, path and type that obj has it purifies,
     * optionally normalizes, checks prioritization and queues a JdoPrimitiveUpdate. This class
     * name is appended to the shared class chain before the superclass runs.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.sys.SMBExport obj, List guidMap,
            TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {
        // Here we go to the updateMap and get a list of the attrs that were set.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        //callers chain with all the classes that have updated attributes
        ArrayList classNames = updateMap.getClassNames();
        // add current class to the list of classes that have updated attributes
        classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();

        // prepares info from attr_prios field
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without apc_, the source id keeps its initial -99999, stored priorities are not parsed,
        // and every attribute obj has is written.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            //          extract data source info from attr_prios field
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        // An object already in the processed set queues nothing; the check comes after the
        // prioritization setup but before any update.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            // BiDi transformations
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            // obj's flag decides first: 1 detects the format automatically and 2 takes obj's own
            // format, both only when this row has none; 3 or 4 turn transformation off. Any of
            // these flags ends the lookup, so the request context is not consulted.
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 1) { // AUTOMATIC detection allowed
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = com.seldelor.platform.model.util.BiDiEngine
                        .attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 2) { // MANUAL form
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) { // FORBIDDEN
                                                                // normalization
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // With no deciding flag, a request-context format turns transformation on and is used
            // unless the row already has one; no context format leaves transformation off.
            if (!endLookup) {
                // get from request context request
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) { // Normal behavior
                    bidiTransform = false;
                } else { // Normalization request
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            // The chosen format is stored on obj only when BiDiEngine accepts it; otherwise obj's
            // format is cleared.
            if (bidiFormat != null
                    && com.seldelor.platform.model.util.BiDiEngine
                            .verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are queued first, with the same maps, class chain and stored
            // priorities.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            // updating primitive =================================================
            try {
                if (obj.hasStatus()) {
                    // Each string is purified with limit 192 before normalization, so the stored
                    // value and key comparisons see the same form.
                    String strVal = purifyString(obj.getStatus(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of status");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler
                        .BiDiNormalization(strVal, "status", this
                                .getClassName(), bidiFormat);
                    }
                    // check whether to write attr now or not
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                    // checkPrioritization weighs the incoming source id against the source ids
                    // parsed from the stored priorities and the class chain; false leaves the
                    // stored value untouched.
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb, classNames, "status");
                    }

                    if (shouldWrite) {
                        updateMap
                                .add(this, new JdoPrimitiveUpdate(this, "status", strVal));
                        // The attribute is recorded under its lower-case name with the incoming
                        // source id, in the map shared through updateMap, so later steps of this
                        // persist can see which source set it.
                        String tmp = "status";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasPath()) {
                    // Same purify, normalize, prioritize and record sequence as status, under the
                    // name "path".
                    String strVal = purifyString(obj.getPath(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of path");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler
                        .BiDiNormalization(strVal, "path", this
                                .getClassName(), bidiFormat);
                    }
                    // check whether to write attr now or not
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb, classNames, "path");
                    }

                    if (shouldWrite) {
                        updateMap
                                .add(this, new JdoPrimitiveUpdate(this, "path", strVal));
                        String tmp = "path";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasType()) {
                    // Same sequence again, under the name "type".
                    String strVal = purifyString(obj.getType(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of type");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler
                        .BiDiNormalization(strVal, "type", this
                                .getClassName(), bidiFormat);
                    }
                    // check whether to write attr now or not
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb, classNames, "type");
                    }

                    if (shouldWrite) {
                        updateMap
                                .add(this, new JdoPrimitiveUpdate(this, "type", strVal));
                        String tmp = "type";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // The two declared exception types are rethrown unchanged; anything else, including
            // runtime exceptions from BiDi handling, becomes MissingKeyException and keeps its
            // original type only in the log.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies inherited fields through the superclass, then status, path and type where non-null,
     * writing through the setters so a state manager on the target sees the changes. A null source
     * field leaves the target's value unchanged. A target of another class receives only the
     * inherited fields and an error is logged.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        //This should not happen. But, just in case it does, generate error message
        //argument to copyJdo should instanceof <Obj>Jdo
        if (!(copyToJdo instanceof SMBExportJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        SMBExportJdo jdo = (SMBExportJdo) copyToJdo;
        try {
            if (jdoGetstatus_(this) != null) {
                jdoSetstatus_(jdo, jdoGetstatus_(this));
            }
            if (jdoGetpath_(this) != null) {
                jdoSetpath_(jdo, jdoGetpath_(this));
            }
            if (jdoGettype_(this) != null) {
                jdoSettype_(jdo, jdoGettype_(this));
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

    }

    /**
     * This class holds no references of its own, so reference removal and deletion are left
     * entirely to the superclass.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);

    }

    public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);

    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);

    }

    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);

    }

    /**
     * Restoring only clears the deleted state through undelete; ctx is not used.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * Starts a comparison with a fresh map of already-compared pairs.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * A pair already recorded in refMap yields an empty result, which stops cycles through
     * references. Otherwise it takes the superclass results and, when o is an SMBExportJdo, adds a
     * nested entry for each of status, path and type that differs; null against a value is a
     * difference, two nulls are equal. Example: status "up" against null adds status with values
     * up and null.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep, TwoDimensionalMap refMap) {
        // store results.
        ObjectCompareResults results;

        // iff the Objects have already been compared, return an empty result.
        if ( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults(this, o);
        }
        results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        // cast o to this Object type for the rest of the tests.
        SMBExportJdo obj;
        try
        {
            // A failed cast means o is another class, so only the inherited differences are
            // returned.
            obj = (SMBExportJdo) o;
        }
        catch(Exception ex)
        {
            return results;
        }
        if( jdoGetstatus_( this ) != null || jdoGetstatus_( obj ) != null )
        {
            if ( jdoGetstatus_( this ) == null )
            {
                results.addNestedResults( "status", new PrimitiveCompareResults(null, jdoGetstatus_( obj )) );
            }
            else if ( jdoGetstatus_( obj ) == null )
            {
                results.addNestedResults( "status", new PrimitiveCompareResults( jdoGetstatus_( this ), null) );
            }
            else if ( !jdoGetstatus_( this ).equals( jdoGetstatus_( obj ) ) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo - Diff = status");
                results.addNestedResults( "status", new PrimitiveCompareResults( jdoGetstatus_( this ), jdoGetstatus_( obj )) );
            }
        }
        if( jdoGetpath_( this ) != null || jdoGetpath_( obj ) != null )
        {
            if ( jdoGetpath_( this ) == null )
            {
                results.addNestedResults( "path", new PrimitiveCompareResults(null, jdoGetpath_( obj )) );
            }
            else if ( jdoGetpath_( obj ) == null )
            {
                results.addNestedResults( "path", new PrimitiveCompareResults( jdoGetpath_( this ), null) );
            }
            else if ( !jdoGetpath_( this ).equals( jdoGetpath_( obj ) ) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo - Diff = path");
                results.addNestedResults( "path", new PrimitiveCompareResults( jdoGetpath_( this ), jdoGetpath_( obj )) );
            }
        }
        if( jdoGettype_( this ) != null || jdoGettype_( obj ) != null )
        {
            if ( jdoGettype_( this ) == null )
            {
                results.addNestedResults( "type", new PrimitiveCompareResults(null, jdoGettype_( obj )) );
            }
            else if ( jdoGettype_( obj ) == null )
            {
                results.addNestedResults( "type", new PrimitiveCompareResults( jdoGettype_( this ), null) );
            }
            else if ( !jdoGettype_( this ).equals( jdoGettype_( obj ) ) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo - Diff = type");
                results.addNestedResults( "type", new PrimitiveCompareResults( jdoGettype_( this ), jdoGettype_( obj )) );
            }
        }
            return results;
    }
    /**
     * Same attribute checks as compareJdo, but built on the superclass's merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Mirrors compareJdo step for step; only the superclass call differs, so changes to the
     * attribute checks belong in both methods.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep, TwoDimensionalMap refMap) {
        // store results.
        ObjectCompareResults results;

        // iff the Objects have already been compared, return an empty result.
        if ( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults(this, o);
        }
        results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        // cast o to this Object type for the rest of the tests.
        SMBExportJdo obj;
        try
        {
            obj = (SMBExportJdo) o;
        }
        catch(Exception ex)
        {
            return results;
        }
        if( jdoGetstatus_( this ) != null || jdoGetstatus_( obj ) != null )
        {
            if ( jdoGetstatus_( this ) == null )
            {
                results.addNestedResults( "status", new PrimitiveCompareResults(null, jdoGetstatus_( obj )) );
            }
            else if ( jdoGetstatus_( obj ) == null )
            {
                results.addNestedResults( "status", new PrimitiveCompareResults( jdoGetstatus_( this ), null) );
            }
            else if ( !jdoGetstatus_( this ).equals( jdoGetstatus_( obj ) ) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo - Diff = status");
                results.addNestedResults( "status", new PrimitiveCompareResults( jdoGetstatus_( this ), jdoGetstatus_( obj )) );
            }
        }
        if( jdoGetpath_( this ) != null || jdoGetpath_( obj ) != null )
        {
            if ( jdoGetpath_( this ) == null )
            {
                results.addNestedResults( "path", new PrimitiveCompareResults(null, jdoGetpath_( obj )) );
            }
            else if ( jdoGetpath_( obj ) == null )
            {
                results.addNestedResults( "path", new PrimitiveCompareResults( jdoGetpath_( this ), null) );
            }
            else if ( !jdoGetpath_( this ).equals( jdoGetpath_( obj ) ) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo - Diff = path");
                results.addNestedResults( "path", new PrimitiveCompareResults( jdoGetpath_( this ), jdoGetpath_( obj )) );
            }
        }
        if( jdoGettype_( this ) != null || jdoGettype_( obj ) != null )
        {
            if ( jdoGettype_( this ) == null )
            {
                results.addNestedResults( "type", new PrimitiveCompareResults(null, jdoGettype_( obj )) );
            }
            else if ( jdoGettype_( obj ) == null )
            {
                results.addNestedResults( "type", new PrimitiveCompareResults( jdoGettype_( this ), null) );
            }
            else if ( !jdoGettype_( this ).equals( jdoGettype_( obj ) ) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo - Diff = type");
                results.addNestedResults( "type", new PrimitiveCompareResults( jdoGettype_( this ), jdoGettype_( obj )) );
            }
        }
        return results;
    }

    /**
     * Queries for a row of this class with this GUID and a non-zero version, binding the GUID as
     * the single String parameter; returns true when runQuerySingle finds one.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(super.jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, SMBExportJdo.class, ctx.getPersistenceManager(), true) != null;
    }
    /**
     * Registration data for JDOImplHelper: the offset at which this class's field indices start,
     * the field names, types and flags, and the persistence-capable superclass.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    static {
        // Field indices of path_, status_ and type_ start at the inherited count, so it must be
        // set before any accessor runs; the static block sets it when the class loads.
        jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.fileSystemExportJdoClass != null ? com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.fileSystemExportJdoClass : (com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.fileSystemExportJdoClass = com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.loadClass("com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo"));
        // The positions 0, 1 and 2 of these names are the slots used by jdoReplaceField,
        // jdoProvideField, jdoCopyField and the accessors, so these orders must stay in step.
        jdoFieldNames = new String[] { "path_", "status_", "type_" };
        jdoFieldTypes = new Class[] { com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.stringClass != null ? com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.stringClass : (com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.stringClass = com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.loadClass("java.lang.String")), com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.stringClass != null ? com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.stringClass : (com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.stringClass = com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.loadClass("java.lang.String")), com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.stringClass != null ? com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.stringClass : (com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.stringClass = com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.loadClass("java.lang.String")) };
        jdoFieldFlags = new byte[] { 21, 21, 21 };
        // Registers the class together with a prototype built by the no-argument constructor.
        javax.jdo.spi.JDOImplHelper.registerClass(com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.smbExportJdoClass != null ? com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.smbExportJdoClass : (com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.smbExportJdoClass = com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.loadClass("com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SMBExportJdo());
    }

    /**
     * Class caches filled on first use by the static block.
     */
    static Class fileSystemExportJdoClass;
    static Class stringClass;
    static Class smbExportJdoClass;

    /**
     * Turns a missing class into NoClassDefFoundError so it can be thrown from static
     * initialization without a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance bound to the given state manager with jdoFlags 1, which makes the field
     * accessors consult that manager, and copies the key fields from the object id o.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object o) {
        com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo jdo = new SMBExportJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(o);
        return jdo;
    }

    /**
     * Same as the form above, without copying key fields.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
        com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo jdo = new SMBExportJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Managed fields are this class's 3 plus the superclass's count; a subclass would number its
     * own fields after these.
     */
    protected static int jdoGetManagedFieldCount() {
        return 3 + com.seldelor.topomgr.jdo.topology.sys.FileSystemExportJdo.jdoGetManagedFieldCount();
    }

    /**
     * Index i is absolute; subtracting the inherited count gives the local slot. Example: with 10
     * inherited fields, i = 11 is slot 1, status_. Lower indices go to the superclass; any slot
     * above 2 throws IllegalArgumentException.
     */
    public void jdoReplaceField(int i) {
        int i1 = i - jdoInheritedFieldCount;
        if (i1 < 0) {
            super.jdoReplaceField(i);
            return;
        }
        switch (i1) {
        case 0:
            path_ = (String) jdoStateManager.replacingStringField(this, i);
            break;
        case 1:
            status_ = (String) jdoStateManager.replacingStringField(this, i);
            break;
        case 2:
            type_ = (String) jdoStateManager.replacingStringField(this, i);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] is) {
        for (int i = 0; i < is.length; i++) {
            jdoReplaceField(is[i]);
        }
    }

    /**
     * Counterpart of jdoReplaceField: passes the current value of the slot to the state manager,
     * with the same index mapping.
     */
    public void jdoProvideField(int i) {
        int i1 = i - jdoInheritedFieldCount;
        if (i1 < 0) {
            super.jdoProvideField(i);
            return;
        }
        switch (i1) {
        case 0:
            jdoStateManager.providedStringField(this, i, path_);
            break;
        case 1:
            jdoStateManager.providedStringField(this, i, status_);
            break;
        case 2:
            jdoStateManager.providedStringField(this, i, type_);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] is) {
        for (int i = 0; i < is.length; i++) {
            jdoProvideField(is[i]);
        }
    }

    /**
     * Copies one field straight from jdo with the same index mapping, without calling the state
     * manager.
     */
    protected void jdoCopyField(com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo jdo, int i) {
        int i1 = i - jdoInheritedFieldCount;
        if (i1 < 0) {
            super.jdoCopyField(jdo, i);
            return;
        }
        switch (i1) {
        case 0:
            path_ = jdo.path_;
            break;
        case 1:
            status_ = jdo.status_;
            break;
        case 2:
            type_ = jdo.type_;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both objects must share the same non-null state manager: a different one gives
     * IllegalArgumentException, none gives IllegalStateException. An argument of another class
     * fails the cast with ClassCastException.
     */
    public void jdoCopyFields(Object o, int[] is) {
        com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo jdo = (SMBExportJdo) o;
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < is.length; i++) {
            jdoCopyField(jdo, is[i]);
        }
    }

    /**
     * jdoFlags of zero or less, or no state manager, returns the field directly; otherwise a
     * loaded field is returned as is and an unloaded one is fetched through getStringField at slot
     * 0 after the inherited fields.
     */
    public static final String jdoGetpath_(com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.path_;
        }
        javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.path_;
        }
        int i = com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.jdoInheritedFieldCount + 0;
        if (stateManager.isLoaded(jdo, i)) {
            return jdo.path_;
        }
        return (String) stateManager.getStringField(jdo, i, jdo.path_);
    }

    /**
     * Only jdoFlags exactly 0 or a missing state manager assigns directly; any other flag value
     * passes the old and new values to setStringField at slot 0.
     */
    public static final void jdoSetpath_(com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo jdo, String path_) {
        if (jdo.jdoFlags == 0) {
            jdo.path_ = path_;
            return;
        }
        javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.path_ = path_;
            return;
        }
        stateManager.setStringField(jdo, com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.jdoInheritedFieldCount + 0, jdo.path_, path_);
    }

    /**
     * Same read rules as jdoGetpath_, at slot 1.
     */
    public static final String jdoGetstatus_(com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.status_;
        }
        javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.status_;
        }
        int i = com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.jdoInheritedFieldCount + 1;
        if (stateManager.isLoaded(jdo, i)) {
            return jdo.status_;
        }
        return (String) stateManager.getStringField(jdo, i, jdo.status_);
    }

    /**
     * Same write rules as jdoSetpath_, at slot 1.
     */
    public static final void jdoSetstatus_(com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo jdo, String status_) {
        if (jdo.jdoFlags == 0) {
            jdo.status_ = status_;
            return;
        }
        javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.status_ = status_;
            return;
        }
        stateManager.setStringField(jdo, com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.jdoInheritedFieldCount + 1, jdo.status_, status_);
    }

    /**
     * Same read rules as jdoGetpath_, at slot 2.
     */
    public static final String jdoGettype_(com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.type_;
        }
        javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.type_;
        }
        int i = com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.jdoInheritedFieldCount + 2;
        if (stateManager.isLoaded(jdo, i)) {
            return jdo.type_;
        }
        return (String) stateManager.getStringField(jdo, i, jdo.type_);
    }

    /**
     * Same write rules as jdoSetpath_, at slot 2.
     */
    public static final void jdoSettype_(com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo jdo, String type_) {
        if (jdo.jdoFlags == 0) {
            jdo.type_ = type_;
            return;
        }
        javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.type_ = type_;
            return;
        }
        stateManager.setStringField(jdo, com.seldelor.topomgr.jdo.topology.sys.SMBExportJdo.jdoInheritedFieldCount + 2, jdo.type_, type_);
    }


    /**
     * Persistent fields of this class.
     */
    public String path_;
    /**
     * Reading these fields directly skips the state manager, so an unloaded value can still be
     * null; the jdoGet helpers load it first.
     */
    public String status_;
    public String type_;

    private static final long serialVersionUID = 1291189956560522266L;

    /**
     * jdoPreSerialize is called before the fields are written with default serialization.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     * Fields are read back with default serialization only.
     */
    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }
}

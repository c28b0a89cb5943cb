/*
 * Stores a file system service in the topology database as a JDO. It builds on ServiceJdo and adds
 * one managed field, a list of exports. Incoming model objects enter through persistJdo, which
 * computes GUIDs with the naming utility, optionally merges duplicate masters and correlates GUID
 * aliases, then finds or creates the JDO and fills it through updateJdoByObj. Every change is
 * queued in a JdoUpdateMap, and updatePersistentStore applies the queue once the whole object
 * graph has been handled. Lookups check JDOs already queued in that map before going to the store,
 * display names fall through a chain of naming rules, and the static block and jdo* methods
 * implement the JDO PersistenceCapable contract for exports_.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Exports;
import com.seldelor.platform.model.topology.sys.FileSystemExport;
import com.seldelor.platform.model.topology.sys.FileSystemService;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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

/**
 * Topomgr JDO class for FileSystemService.
 */
public class FileSystemServiceJdo extends ServiceJdo
        implements FileSystemService, PersistenceCapable {
    /**
     * Returns the model interface name rather than this JDO class name, so callers see the same
     * string as OBJECT_CLASS_NAME.
     */
    @Override
    public String
    getClassName() {
        return "com.seldelor.platform.model.topology.sys.FileSystemService";
    }

    /**
     * <code>Logger</code> object for FileSystemServiceJdo.
     */
    private static Logger log_ = LogFactory.getLogger(FileSystemServiceJdo.class);

    /*
     * Constant attribute;
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.FileSystemService";

    /**
     * Constructor used for creating Jdo's.
     */
    public FileSystemServiceJdo(Guid guid, TopologyActionContext ctx) {
        // When guid is null a fresh GUID is generated; otherwise the given one is kept. In both
        // cases the primary key, version, run id and priority come from ctx, and the audit fields
        // are filled in.
        super();
        try {
            if (guid == null) // new object case
            {
                Guid g = constructGuid(IdGenerator.generateUniqueId());
                setGuid(g);
            } else {
                setGuid(guid);
            }

            // The primary key is built from the GUID together with the context version, so the
            // same GUID under two versions yields two different keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // The creator is the session's user name only when a session exists and belongs to a
            // regular user; with no session, or any other kind of session, "system" is recorded.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new object starts with last-modified-by equal to created-by and a last-modified
            // time of now, in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No argument constructor.
     */
    public FileSystemServiceJdo() {
        // Sets no GUID, key or audit fields. jdoNewInstance uses this constructor, and the static
        // block uses it to build the prototype it registers.
        super();
        setAttrPrioCache();
    }

    /**
     * Getter method set for FileSystemServiceJdo. Multi-valued attribute.
     *
     * @return array of FileSystemExports
     */
    public FileSystemExport[] getExports() throws AttributeNotSetException {

        // A null list means the attribute was never set and throws; an empty list is a set value
        // and returns a zero-length array.
        if (jdoGetexports_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The array is sized from the current list, then filled in iteration order, so the result
        // keeps the list's element order.
        FileSystemExport[] result = new FileSystemExport[jdoGetexports_(this).size()];
        Iterator iter = jdoGetexports_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (FileSystemExport) iter.next();
            i++;
        }
        return result;
    }

    /**
     * Setter method for FileSystemServiceJdo.
     *
     * @param exports - array of FileSystemExports
     */
    public void setExports(FileSystemExport[] exports) {
        // The list is replaced by a fresh Vector before the loop, so earlier entries are dropped
        // rather than merged. The argument must be non-null, because exports.length is read after
        // the old list has already been replaced.
        jdoSetexports_(this, new Vector());
        for (int i = 0; i < exports.length; i++) {
            jdoGetexports_(this).add(exports[i]);
        }
    }

    /**
     * Check if this object has attribute set.
     *
     * @return boolean
     */
    public boolean hasExports() {
        // True for an empty list as well; only a null list counts as unset.
        return (jdoGetexports_(this) != null);
    }

    /**
     * Adds a FileSystemExport object for FileSystemServiceJdo.
     *
     * @param obj FileSystemExport obj to add
     * @return flag indicating whether it was added
     */
    public boolean addExports(FileSystemExport obj) {
        // The list is created on first use, so adding to an unset attribute makes it set.
        if (jdoGetexports_(this) == null) {
            jdoSetexports_(this, new Vector());
        }
        // Duplicates are detected with the list's contains, so an equal export is not added twice
        // and the call returns false.
        if (!jdoGetexports_(this).contains(obj)) {
            jdoGetexports_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes a FileSystemExport object from FileSystemServiceJdo.
     *
     * @param obj FileSystemExport obj to remove
     * @return flag indicating whether it was removed
     */
    public boolean removeExports(FileSystemExport obj) {
        // An unset list is replaced by an empty one even when nothing is removed, so after this
        // call hasExports returns true.
        if (jdoGetexports_(this) == null) {
            jdoSetexports_(this, new Vector());
        }
        if (jdoGetexports_(this).contains(obj)) {
            jdoGetexports_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Retrieves all jdo objects.
     *
     * @param ctx             TopologyActionContext to get PersistenceManager
     * @param excludeSubclass ignore jdo objects which are subclassed into another jdo objects.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Delegates to the inherited query, restricted to this class and the context's version;
        // excludeSubclass is passed through unchanged.
        return getAll(FileSystemServiceJdo.class,
                ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Retrieves jdo objects with runId.
     *
     * @param ctx             TopologyActionContext to get PersistenceManager
     * @param excludeSubclass ignore jdo objects which are subclassed into another jdo objects.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Like getAll, but also filters on the run id of the current request.
        return getAllWithRunId(FileSystemServiceJdo.class,
                ctx.getVersion(),
                ctx.getRequestContext().getRunId(),
                excludeSubclass,
                pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Passes this class and the context version to the inherited gcJdo.
        gcJdo(FileSystemServiceJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Adds the attributes of this class to the map of the super class.
     *
     * @return map of Java attr names and their corresponding objects.
     */
    public Map getAllAttributes() {
        // Starts from the superclass map and adds the "exports" key only when the list is set; its
        // value is the array copy returned by getExports.
        Map attributes = super.getAllAttributes();

        try {
            if (hasExports()) {
                attributes.put("exports", getExports());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return attributes;
    }

    /**
     * Method to generate displayname for this class.
     *
     * @return display name value
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        // disabled is reset but never set to true in this method, so only attrNotSet and empty
        // strings steer the branches below.
        boolean disabled = false;

        /* naming rule: Host:Primary SAP
         */

        // ---- [0] host -----------------------
        disabled = false;

        // The host's display name comes from the referenced JDO's own generateDisplayName, so it
        // may itself have come from that class's fallback rules.
        if (hasHost())
            str = str + ((BaseJdo) getHost()).generateDisplayName();
        else
            attrNotSet = true;

        // The host part counts only when it is present and non-empty; otherwise the whole result
        // comes from the rule chain.
        if (!attrNotSet && (str != null) && !str.equals("")) {
            name = name + str;

            disabled = false;

            // ---- [1] primarySAP -----------------------
            if (hasPrimarySAP())
                str = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
            else
                attrNotSet = true;

            // On success the two parts are joined with a colon. On failure the host text already
            // in name is discarded and the rule chain result is used instead.
            if (!attrNotSet && (str != null) && !str.equals(""))
                name = name + ":" + str;
            else {
                log_.debug("attribute primarySAP not set");
                name = generateDisplayNameWithNamingRule0();
                // Only when every rule in the chain produced nothing does the method throw, for
                // example when host, primarySAP, name and managedSystemName are all unset.
                if ((name == null) || (name.equals(""))) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } else {
            log_.debug("attribute host not set");
            name = generateDisplayNameWithNamingRule0();
            if ((name == null) || (name.equals(""))) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // The final name is passed through purifyString with a limit of 192, the same limit
        // applied to name and managedSystemName in getJdoKeys and sameJdoTest.
        return purifyString(name, 192);
    }

    /**
     * Rule 0 uses the primary SAP's display name by itself. If that is missing or empty, the
     * result of rule 1 is returned directly.
     */
    private String
    generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        // disabled and disabledExist are both always false in this method, so the first branch
        // below is never taken and only attrNotSet and empty strings decide.
        boolean disabledExist = false;

        // ---- [0] Primary SAP -----------------------
        disabled = false;

        if (hasPrimarySAP())
            str = str + ((BaseJdo) getPrimarySAP()).generateDisplayName();
        else
            attrNotSet = true;

        if ((disabled && !disabledExist))
            log_.debug("attribute primarySAP is disabled and not set");
        else {
            // Falling through here returns rule 1's result as is, even when it is an empty string.
            if ((disabled && disabledExist) || (attrNotSet) || (str == null) || str.equals("")) {
                log_.debug("attribute primarySAP not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            name = name + str;
        }

        return name;
    }

    /**
     * Rule 1 builds "host:name". If either part is missing or empty, any partial text is discarded
     * and rule 2's result is returned; for example host "srv1" with no name yields whatever rule 2
     * gives, not "srv1".
     */
    private String
    generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // ---- [0] Host -----------------------
        disabled = false;

        if (hasHost())
            str = str + ((BaseJdo) getHost()).generateDisplayName();
        else
            attrNotSet = true;

        if ((disabled && !disabledExist))
            log_.debug("attribute host is disabled and not set");
        else {
            if ((disabled && disabledExist) || (attrNotSet) || (str == null) || str.equals("")) {
                log_.debug("attribute host not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            }
            name = name + str;
        }


        // ---- [1] Name -----------------------
        disabled = false;

        // str is overwritten here, not appended to, so the name part is tested on its own before
        // being joined to the host text with a colon.
        if (hasName())
            str = "" + getName();
        else
            attrNotSet = true;

        if ((disabled && !disabledExist))
            log_.debug("attribute name is disabled and not set");
        else {
            if ((disabled && disabledExist) || (attrNotSet) || (str == null) || str.equals("")) {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            }
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * Rule 2 is the last in the chain and returns managedSystemName as is, or an empty string when
     * it is unset or empty. An empty string makes generateDisplayName throw.
     */
    private String
    generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // ---- [0] ManagedSystemName -----------------------
        disabled = false;

        if (hasManagedSystemName())
            str = str + getManagedSystemName();
        else
            attrNotSet = true;

        if ((disabled && !disabledExist))
            log_.debug("attribute managedSystemName is disabled and not set");
        else if ((disabled && disabledExist) || (attrNotSet) || (str == null) || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else
            name = name + str;

        return name;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Update methods for this object
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Persists the given FileSystemService.
     *
     * @throws MissingKeyException  if one of the key attributes is missing
     *                              for any attributes or related objects
     * @throws GuidExistsException  if an object of another class already uses the GUID
     */
    public static FileSystemServiceJdo
    persistJdo(FileSystemService obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.FileSystemService, TopologyActionContext)");
        FileSystemServiceJdo returnValue = null;
        // Starts with an empty source-token map, so the token-to-GUID entries recorded during this
        // call are not visible to the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.FileSystemService, TopologyActionContext)");
        return returnValue;
    }

    public static FileSystemServiceJdo
    persistJdo(FileSystemService obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.FileSystemService, Map, TopologyActionContext)");
        // Order matters here: GUIDs are computed and reconciled first, the object graph is queued
        // into updateMap, the queue is written to the store, and GUID aliases are updated last.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // guidMap is a list of per-object GUID results for obj and its dependencies, computed
            // against the context version; dependencyMap is scratch space for that computation.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                    ctx.getVersion());
            // Master merging runs only when both reconciliation flags are on.
            if (props.getReconciliationEnhancementsEnabled() &&
                    props.getReconciliationMergeEnabled()) {
                // More than one master GUID means the incoming object matches several stored
                // items, which are then merged into one.
                List masterGuids = getGuidMasters(obj, guidMap);

                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    ArrayList masterJdos = new ArrayList();
                    int i = 0;
                    Guid aMasterGuid;

                    // Loads the stored JDO for each master GUID, keeping the same order as
                    // masterGuids; an entry may be null if no stored JDO is found.
                    while (i < masterGuids.size()) {
                        aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        i = i + 1;
                    }

                    // MergeUtility picks the surviving JDO. If it returns null, no merge takes
                    // place and the GUID list is left unchanged.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // After the survivor is removed, masterJdos holds only the JDOs that are
                    // merged into it.
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable GUID is moved to index 0 of the object's GUID list, so it comes
                    // ahead of the other candidates.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    i = 0;
                    BaseJdo transientJdo;

                    while (i < masterJdos.size()) {
                        transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each remaining master is merged into the survivor, with the merge
                            // changes queued in the same updateMap that the persistence step below
                            // fills.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                        i = i + 1;
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                // With aliasing on, GUIDs in guidMap are correlated against the current version
                // before the object is persisted.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or
            // partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // The recursive persistence starts with an empty processed-object set and shares updateMap
        // and stknGuidMap across the whole object graph.
        FileSystemServiceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing is written until the full graph, including merges, has been queued; this call
        // then applies every queued update.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing()) {
            // GUID alias updates use the JDBC connection obtained from the Kodo persistence
            // manager, and the connection is closed in the finally block even when updateGuids
            // throws.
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.FileSystemService, Map, TopologyActionContext)");
        return jdo;
    }

    public static FileSystemServiceJdo
    persistJdo(FileSystemService obj, List guidMap,
               TopologyActionContext ctx, Set processedObjs,
               JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,
            MissingKeyException, GuidExistsException {

        // Stays null for a new object. For an existing one it takes the attribute-priority string
        // stored on the JDO, which updateJdoByObj parses for prioritization.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo checks JDOs already queued in updateMap before the store, so an object met twice
        // in one request resolves to the same JDO.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // A new object needs a top GUID from guidMap; without one the object has no usable key
            // and MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                        new Object[]{obj}));
                throw new MissingKeyException();
            }

            FileSystemServiceJdo jdo = new FileSystemServiceJdo(masterGuid, ctx);

            try {
                // stknGuidMap maps each source token to a GUID. Objects without a token are
                // collected instead in a Set stored under the empty-string key, so the map holds
                // values of two types.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // The existing set is updated in place; the remove and put that follow store
                    // the same set back under the same key.
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new JDO is queued before updateJdoByObj runs, so recursive lookups through
            // updateMap during the update of related objects already find it by GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                    masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // A no-op entry registers the stored JDO in updateMap, so later lookups in this
            // request return it without querying the store again.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null) {
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            }

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Persisting an object that was marked deleted queues an update that clears the
            // deleted flag.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "deleted",
                        new Boolean(false)));
            }

            // The stored priority is replaced only when the request's value is lower. For example,
            // request 2 against stored 5 queues 2, while request 7 against stored 5 changes
            // nothing.
            if (ctx.getRequestContext().getPriority()
                    < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            // There are three cases. A stored JDO of this class or a subclass is updated in place;
            // one of a superclass is morphed into this class; any other class is only logged, and
            // no update is queued.
            if (FileSystemServiceJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((FileSystemServiceJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                //Only update the run id if the class of the persistent object
                //and the class of the JDO are the same.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(FileSystemServiceJdo.class)) {
                // The morph creates a JDO of this class with the same GUID and primary key, copies
                // the stored fields into it with copyJdo, and passes both objects and the update
                // map to morphJdo before applying the incoming attributes.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                FileSystemServiceJdo jdo = null;
                try {
                    jdo = new FileSystemServiceJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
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
                // The stored class is unrelated to this one, so the error names the GUID and both
                // classes and the stored object is left untouched.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                            new Object[]{existingJdo.getGuid().toString(), "FileSystemServiceJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

            }
        }

        FileSystemServiceJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The JDO is looked up again through updateMap, so the return value is whatever is now
            // queued under the GUID, including a morphed replacement.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);

            // The cast fails when the queued JDO for the GUID belongs to another class; in that
            // case a GuidExistsException is raised for the existing JDO.
            objToReturn = (FileSystemServiceJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException ex2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
            } catch (GuidExistsException ex2) {
                // This will be thrown
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
                throw (ex2);
            }
        }
        // When no JDO of this class is found, findJdoTest runs the key comparisons again with
        // detailed mismatch logging, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof FileSystemServiceJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[]{"FileSystemServiceJdo"}));
        }

        return objToReturn;
    }

    public static FileSystemServiceJdo
    persistJdo3(FileSystemService obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.FileSystemService, TopologyActionContext, Map");
        FileSystemServiceJdo returnValue = null;
        // Same as persistJdo(obj, stknGuidMap, ctx), with the argument order changed.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.FileSystemService, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Gets a persistent object with the guid of the given object.
     *
     * @return Returns BaseJdo object that represents this object,
     * null if the object has no guid or no match is found.
     */
    public static BaseJdo getJdoByGuid(FileSystemService obj, TopologyActionContext ctx) {
        try {
            // Returns null without a lookup when the object carries no GUID or a null GUID.
            if (!obj.hasGuid() || obj.getGuid() == null) return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }


    public static BaseJdo
    getJdo(FileSystemService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // GUIDs are computed fresh from obj, so this lookup does not depend on any guidMap held by
        // the caller.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                    ctx.getVersion());
        } catch (Throwable ex) {
            // A failure computing GUIDs is logged and treated as not found, so null is returned
            // rather than an exception.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master GUID has two meanings. With no top GUID either, the object lacks its keys and
        // MissingKeyException is thrown; with a top GUID it is simply not stored yet, and null is
        // returned.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
                return null;
        }
        try {
            // Any failure during the store lookup is logged and reported as null.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    public static BaseJdo
    findJdo(FileSystemService obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // A missing top GUID means the object cannot be identified at all, so MissingKeyException
        // is thrown rather than null returned.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Queued JDOs are matched by GUID equality first, which finds objects created earlier in
        // the request that are not stored yet.
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " +
                            obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // If no queued JDO matches, the store is searched by master GUID; null means no stored
        // master exists.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }


    public static BaseJdo
    findJdo(FileSystemService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // The search is class-specific first, then generic through ServiceJdo. MissingKeyException
        // comes out only when both searches lack keys; if only one does, its failure is ignored,
        // and the other's result, or null, is returned.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return ServiceJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(
                        "com.seldelor.platform.model.topology.sys.FileSystemService");
            } else {
                return null;
            }
        }
    }

    public static BaseJdo
    findSpecificJdo(FileSystemService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo j;
        Map objKeys = null;
        try {
            // Only queued JDOs of this class are compared, using keys computed once from obj; if
            // none matches, the object is looked up by its computed master GUID.
            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();
                if (!(j instanceof FileSystemServiceJdo))
                    continue;
                else {
                    if (((FileSystemServiceJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            // The key map is cleared in finally, so the JDO references it holds are released even
            // when a lookup throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    public static BaseJdo
    findJdoTest(FileSystemService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Diagnostic counterpart of findJdo: same search order, but it compares with sameJdoTest,
        // which logs each key mismatch.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return ServiceJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo
    findSpecificJdoTest(FileSystemService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo j;
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            // Queued JDOs are filtered by the model interface here rather than by this JDO class
            // before being compared with sameJdoTest.
            if (!(j instanceof FileSystemService))
                continue;
            else {
                if (((FileSystemServiceJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Three alternative key sets are tried in order: primarySAP alone, then name together with
     * host, then managedSystemName alone. A match on any set returns true. A key absent from
     * objKeys fails its set, so an object with only name and host set is judged by the second set
     * alone.
     */
    public
    boolean sameJdo(FileSystemService obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        // primarySAP(ServiceAccessPoint)
        if (!notSame &&
                objKeys.get("primarySAP") != null) {
            BaseJdo objVal = (BaseJdo) objKeys.get("primarySAP");
            // The JDO side is read through findLatestValue, which is given both the stored field
            // and the update map for this request.
            BaseJdo jdoVal = (BaseJdo)
                    findLatestValue(this, "primarySAP",
                            ServiceJdo.jdoGetprimarySAP_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) notSame = true;
        } else notSame = true;
        if (!notSame)
            return true;
        // notSame is reset between sets, so a failure in one set does not carry over to the next.
        notSame = false;

        // name(String)
        if (!notSame && objKeys.get("name") != null) {
            String objVal = (String) objKeys.get("name");
            String jdoVal = (String)
                    findLatestValue(this, "name",
                            ServiceJdo.jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) notSame = true;
        } else notSame = true;
        // host(ComputerSystem)
        if (!notSame &&
                objKeys.get("host") != null) {
            BaseJdo objVal = (BaseJdo) objKeys.get("host");
            BaseJdo jdoVal = (BaseJdo)
                    findLatestValue(this, "host",
                            ServiceJdo.jdoGethost_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) notSame = true;
        } else notSame = true;
        if (!notSame)
            return true;
        notSame = false;
        // managedSystemName(String)
        if (!notSame &&
                objKeys.get("managedSystemName") != null) {
            String objVal = (String) objKeys.get("managedSystemName");
            String jdoVal = (String)
                    findLatestValue(this, "managedSystemName",
                            ServiceJdo.jdoGetmanagedSystemName_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) notSame = true;
        } else notSame = true;
        if (!notSame)
            return true;
        // if none, return false
        return false;
    }

    /**
     * Compares the same three key sets as sameJdo, but computes the object's values directly and
     * logs every mismatch with a stack trace. An attribute the object does not have is skipped
     * rather than counted as a mismatch, so an object without a primarySAP passes the first set.
     */
    public
    boolean sameJdoTest(FileSystemService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        // primarySAP(ServiceAccessPoint)
        if (!notSame) {
            try {
                if (obj.hasPrimarySAP()) {
                    // The referenced SAP is resolved to its JDO through
                    // ServiceAccessPointJdo.findJdo, so the comparison is between JDOs, not model
                    // objects.
                    BaseJdo objVal = ServiceAccessPointJdo.findJdo(
                            obj.getPrimarySAP(),
                            ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)
                            findLatestValue(this, "primarySAP",
                                    ServiceJdo.jdoGetprimarySAP_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[]{"com.seldelor.platform.model.topology.sys.FileSystemService", jdoVal, objVal}),
                                new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{"com.seldelor.platform.model.topology.sys.FileSystemService", "primarySAP"}),
                        new Exception());
                notSame = true;
            }
        }
        if (!notSame)
            return true;
        notSame = false;
        // name(String)
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    // The name is passed through purifyString with 192 before comparing, matching
                    // the form used in getJdoKeys.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String)
                            findLatestValue(this, "name",
                                    ServiceJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[]{"com.seldelor.platform.model.topology.sys.FileSystemService", jdoVal, objVal}),
                                new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{"com.seldelor.platform.model.topology.sys.FileSystemService", "name"}),
                        new Exception());
                notSame = true;
            }
        }
        // host(ComputerSystem)
        try {
            if (!notSame &&
                    obj.hasHost()) {
                BaseJdo objVal = ComputerSystemJdo.findJdo(
                        obj.getHost(),
                        ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)
                        findLatestValue(this, "host",
                                ServiceJdo.jdoGethost_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[]{"com.seldelor.platform.model.topology.sys.FileSystemService", jdoVal, objVal}),
                            new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.sys.FileSystemService", "host"}),
                    new Exception());
            notSame = true;
        }
        // Reaching here with notSame still false means name and host either matched or were absent
        // from the object.
        if (!notSame)
            return true;
        notSame = false;
        // managedSystemName(String)
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)
                            findLatestValue(this, "managedSystemName",
                                    ServiceJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[]{"com.seldelor.platform.model.topology.sys.FileSystemService", jdoVal, objVal}),
                                new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{"com.seldelor.platform.model.topology.sys.FileSystemService", "managedSystemName"}),
                        new Exception());
                notSame = true;
            }
        }
        if (!notSame)
            return true;
        // if none, return false
        return false;
    }

    public static Map
    getJdoKeys(FileSystemService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // A key is added only when the object has the attribute. Reference keys hold the JDO found
        // for the related object, which may be null; sameJdo treats a null value the same as an
        // absent key.
        Map keys = new HashMap(13);

        // primarySAP(ServiceAccessPoint)
        try {
            if (obj.hasPrimarySAP()) {
                // A related SAP that cannot be resolved because of missing keys is logged, and its
                // key is left out instead of failing the whole computation.
                keys.put("primarySAP", ServiceAccessPointJdo.findJdo(
                        obj.getPrimarySAP(),
                        ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.sys.FileSystemService", "primarySAP"}),
                    new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        // name(String)
        try {
            if (obj.hasName()) {
                // String keys are passed through purifyString with 192 so they are in the same
                // form as the values compared in sameJdoTest.
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.sys.FileSystemService", "name"}),
                    new Exception());
        }
        // host(ComputerSystem)
        try {
            if (obj.hasHost()) {
                keys.put("host", ComputerSystemJdo.findJdo(
                        obj.getHost(),
                        ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.sys.FileSystemService", "host"}),
                    new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        // managedSystemName(String)
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.sys.FileSystemService", "managedSystemName"}),
                    new Exception());
        }
        return keys;
    }

    /**
     * Compares similarity of other FileSystemServiceJdo against this one
     * using its naming attributes.
     *
     * @param obj JDO object to compare this FileSystemServiceJdo against.
     */
    public
    boolean similarJdo(FileSystemServiceJdo obj) {
        // Compares two JDOs on the same three key sets as sameJdo: string keys by equals,
        // references by their own similarJdo. A null value on either side fails that set, and a
        // null argument is never similar.
        if (obj == null) return false;
        boolean notSimilar = false;
        // primarySAP(ServiceAccessPoint)
        if (!notSimilar) {
            if (ServiceJdo.jdoGetprimarySAP_(this) == null || ServiceJdo.jdoGetprimarySAP_(obj) == null) {
                notSimilar = true;
            } else {
                if (!ServiceJdo.jdoGetprimarySAP_(this).similarJdo(ServiceJdo.jdoGetprimarySAP_(obj)))
                    notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;
        notSimilar = false;
        // name(String)
        if (!notSimilar) {
            if (ServiceJdo.jdoGetname_(this) == null || ServiceJdo.jdoGetname_(obj) == null) {
                notSimilar = true;
            } else {
                if (!ServiceJdo.jdoGetname_(this).equals(ServiceJdo.jdoGetname_(obj)))
                    notSimilar = true;
            }
        }
        // host(ComputerSystem)
        if (!notSimilar) {
            if (ServiceJdo.jdoGethost_(this) == null || ServiceJdo.jdoGethost_(obj) == null) {
                notSimilar = true;
            } else {
                if (!ServiceJdo.jdoGethost_(this).similarJdo(ServiceJdo.jdoGethost_(obj)))
                    notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;
        notSimilar = false;
        // managedSystemName(String)
        if (!notSimilar) {
            if (ServiceJdo.jdoGetmanagedSystemName_(this) == null || ServiceJdo.jdoGetmanagedSystemName_(obj) == null) {
                notSimilar = true;
            } else {
                if (!ServiceJdo.jdoGetmanagedSystemName_(this).equals(ServiceJdo.jdoGetmanagedSystemName_(obj)))
                    notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;

        // if none, return false
        return false;
    }

    /**
     * Updates this JDO with the attributes of the given object, including
     * the exports, and records the changes in updateMap.
     *
     * @param obj object to update this JDO from
     * @param ctx TopologyActionContext for current request
     * @param processedObjs
     * @param updateMap
     * @throws MissingKeyException if one of the key attributes is missing
     *                             for any attributes or related objects
     */
    public void
    updateJdoByObj(FileSystemService obj, List guidMap, TopologyActionContext ctx,
                   Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {

        // attrsThatWereSet and classNames belong to updateMap, so entries added by superclass
        // updates and by this class accumulate in the same collections.
        final HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        final ArrayList classNames = updateMap.getClassNames();
        boolean shouldWrite;

        classNames.add(OBJECT_CLASS_NAME);

        // The incoming data source id comes from the context's MSS GUID through apc_. Without
        // apc_, the fixed value -99999 is used and the prioritization checks below are skipped.
        final Guid mssGuid = ctx.getMssGuid();
        final int incomingDataSourceId;
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        } else {
            incomingDataSourceId = -99999;
        }
        String tmp;
        Integer tmpInt;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if (apc_ != null) {
            // The stored attribute-priority string is parsed into a map of attributes and data
            // sources; it stays empty when apc_ is null.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs is skipped entirely, including the bidi and
        // superclass steps.
        if (processedObjs.contains(obj))
            return;

        try {
            // set bidi format if available
            String bidiFormat = null;
            // Bidi format is resolved in order. The JDO's existing format comes first. The
            // object's flag then decides: 2 takes the object's format, 1 runs automatic detection,
            // and 3 or 4 stop the lookup. Without one of those flags, the request context's format
            // is used.
            boolean endLookup = false;
            boolean bidiTransform = true;
            // use if already set for jdo
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }
            // check flags in object
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // For example, a JDO with no format, flag 2, and an object format that passes
                // verification leaves that format on the object.
                if (bidiFlag == 2) {
                    endLookup = true;
                    // use if not already set
                    if ((bidiFormat == null) && (obj.hasBidiFormat())) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    // attempt to determine format
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((bidiFlag == 3) ||
                        (bidiFlag == 4)) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // Reached when the object has no bidi flag or a flag other than 1 through 4; only then
            // is the request context consulted.
            if (!endLookup) {
                // use request context bidi format if set
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // verify that bidiFormat is supported
            if ((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
                obj.setBidiFormat(null);
            } else {
                obj.setBidiFormat(bidiFormat);
            }

            // update super class
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are queued before the exports, using the same prioritization
            // inputs.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            // Exports FileSystemExport
            try {
                if (obj.hasExports()) {
                    FileSystemExport[] array = obj.getExports();

                    // Each export is persisted through persistOther, which returns its JDO, and
                    // the JDOs are collected in a new list. Null elements are skipped with a
                    // warning, so an array of three with one null yields two entries.
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                        new Object[]{"com.seldelor.platform.model.topology.sys.FileSystemExport"}));
                                continue;
                            }
                            try {
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((FileSystemExportJdo) bj);
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }

                    shouldWrite = true;
                    if (apc_ != null) {
                        // The exports write is queued only when prioritization allows the incoming
                        // data source to set this attribute over the sources recorded in the
                        // store.
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "exports");
                    }
                    if (shouldWrite) {
                        // The whole exports array is queued as one update tied to the Exports
                        // relation class, replacing the stored list rather than adding to it.
                        updateMap.add(this,
                                new JdoArrayUpdate(this, "exports",
                                        newSet.toArray(new FileSystemExport[]{}), false, Exports.class, false));
                        // add entry to attrsThatWereSet
                        tmp = "exports";
                        // The attribute is recorded in lower case together with the data source id
                        // that wrote it.
                        tmp = tmp.toLowerCase();
                        tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
            // Any other exception is logged and converted to MissingKeyException;
            // MissingKeyException and GuidExistsException are rethrown unchanged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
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
     * Copies the attributes of this object into the given JDO.
     *
     * @param copyToJdo copy target JDO
     * @param updateMap map of target JDO and the object that this could
     *                  update.
     */
    public
    void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Superclass fields are copied first, so a target of another class still receives them
        // before this method logs and returns.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof FileSystemServiceJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        FileSystemServiceJdo jdo = (FileSystemServiceJdo) copyToJdo;

        try {
            // The list reference is handed to jdoSetexports_ without building a new list here, and
            // an unset list leaves the target's exports as they were.
            if (this.jdoGetexports_(this) != null)
                jdo.jdoSetexports_(jdo, this.jdoGetexports_(this));
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Removes references to this object; delegates to the super class.
     *
     * @param ctx TopologyActionContext object
     */
    public
    void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * Removes references to the given guids; delegates to the super class.
     *
     * @param ctx            TopologyActionContext object
     * @param removedGuidSet A <code>Set</code> of <code>Guids</code> representing
     *                       the guids that will be removed.
     */
    public
    void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Deletes references to this object; delegates to the super class.
     *
     * @param ctx TopologyActionContext object
     */
    public
    void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Deletes references to the given guids; delegates to the super class.
     *
     * @param ctx            TopologyActionContext object
     * @param removedGuidSet A <code>Set</code> of <code>Guids</code> representing
     *                       the guids that will be removed.
     */
    public
    void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public
    void restoreJdo(TopologyActionContext ctx) {
        // Only clears the deleted state; the reference-removal methods above are not reversed.
        this.undelete();
    }

    /**
     * Compares this topology service to another.
     * Any differences are itemized in the return object.
     *
     * @param other          Topology object to compare with this one.
     * @param includeDynamic true to include dynamic groups in the results.
     * @param includeDeep    true results for all nested differences are
     *                       included in this result. If false, only the highest level
     *                       differences are shown in the result.
     * @return results of the comparison.
     */
    public ObjectCompareResults
    compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        // A fresh two-dimensional map records the pairs already compared for the duration of this
        // comparison.
        return compareJdo(other, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    public ObjectCompareResults
    compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep,
               TwoDimensionalMap refMap) {
        // A pair already recorded in refMap yields a bare result without recursing, which ends the
        // walk through cyclic references.
        if (refMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        } else {
            ObjectCompareResults results = super.compareJdo(other,
                    includeDynamic, includeDeep, refMap);

            FileSystemServiceJdo obj;
            try {
                // When other is not of this class, only the superclass results are returned.
                obj = (FileSystemServiceJdo) other;
            } catch (Exception ex) {
                return results;
            }

            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Collection left = jdoGetexports_(this);
            Collection right = jdoGetexports_(obj);
            // Exports are compared only when at least one side has a non-empty list. For example,
            // left {A, B} and right {A', C}, with A similar to A', give a nested match for A, B as
            // left-only and C as right-only.
            if ((left != null && left.size() != 0) ||
                    (right != null && right.size() != 0)) {
                if (left != null) {
                    Iterator leftIter = left.iterator();
                    while (leftIter.hasNext()) {
                        // Each left export is paired with the first similar right export, and
                        // nested differences are added only when that pair's comparison is not
                        // empty.
                        FileSystemExportJdo jdoLeft = (FileSystemExportJdo) leftIter.next();
                        boolean matchFound = false;
                        if (right != null) {
                            Iterator rightIter = right.iterator();
                            while (rightIter.hasNext()) {
                                FileSystemExportJdo jdoRight = (FileSystemExportJdo) rightIter.next();
                                if (jdoLeft.similarJdo(jdoRight)) {
                                    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
                                            includeDynamic, includeDeep, refMap);
                                    if (!r.isEmpty())
                                        arrayCmp.addNestedResultsMatch(r);
                                    matchFound = true;
                                    break;
                                }
                            }
                        }

                        if (!matchFound) {
                            log_.debug(
                                    "com.seldelor.topomgr.jdo.topology.sys.FileSystemServiceJdo - Diff = exports, left missing");
                            arrayCmp.addNestedResultsLeft(
                                    new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                if (right != null) {
                    Iterator rightIter = right.iterator();
                    while (rightIter.hasNext()) {
                        FileSystemExportJdo jdoRight = (FileSystemExportJdo) rightIter.next();
                        boolean matchFound = false;
                        if (left != null) {
                            Iterator leftIter = left.iterator();
                            while (leftIter.hasNext()) {
                                FileSystemExportJdo jdoLeft = (FileSystemExportJdo) leftIter.next();
                                // This pass only checks whether a match exists; the nested
                                // differences for matched pairs were already recorded in the left
                                // pass.
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }

                        if (!matchFound) {
                            log_.debug(
                                    "com.seldelor.topomgr.jdo.topology.sys.FileSystemServiceJdo - Diff = exports, right missing");
                            arrayCmp.addNestedResultsRight(
                                    new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }

            // The "exports" entry is attached only when some difference was found.
            if (!arrayCmp.isEmpty()) {
                results.addNestedResults("exports", arrayCmp);
            }

            return results;
        }
    }

///////////////////////////////////////////////////////////////////////////////////////
// comparison methods for the merge method
///////////////////////////////////////////////////////////////////////////////////////

    public ObjectCompareResults
    compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        // Same algorithm as compareJdo, except that matched exports are compared with
        // compareJdoForMerge.
        return compareJdoForMerge(other, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    public ObjectCompareResults
    compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep,
                       TwoDimensionalMap refMap) {
        // A pair already in refMap returns a bare result, stopping recursion through cycles.
        if (refMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        } else {
            ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic,
                    includeDeep, refMap);


            FileSystemServiceJdo obj;
            try {
                // For a JDO of another class, only the inherited merge comparison applies.
                obj = (FileSystemServiceJdo) other;
            } catch (Exception ex) {
                return results;
            }

            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Collection left = jdoGetexports_(this);
            Collection right = jdoGetexports_(obj);
            // Skipped when both export lists are null or empty; otherwise both directions are
            // scanned as in compareJdo.
            if ((left != null && left.size() != 0) ||
                    (right != null && right.size() != 0)) {
                if (left != null) {
                    Iterator leftIter = left.iterator();
                    while (leftIter.hasNext()) {
                        FileSystemExportJdo jdoLeft = (FileSystemExportJdo) leftIter.next();
                        boolean matchFound = false;
                        if (right != null) {
                            Iterator rightIter = right.iterator();
                            while (rightIter.hasNext()) {
                                FileSystemExportJdo jdoRight = (FileSystemExportJdo) rightIter.next();
                                // Matching uses similarJdo, so exports are paired by their key
                                // attributes rather than by equality.
                                if (jdoLeft.similarJdo(jdoRight)) {
                                    ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight,
                                            includeDynamic, includeDeep, refMap);
                                    if (!r.isEmpty())
                                        arrayCmp.addNestedResultsMatch(r);
                                    matchFound = true;
                                    break;
                                }
                            }
                        }

                        if (!matchFound) {
                            log_.debug(
                                    "com.seldelor.topomgr.jdo.topology.sys.FileSystemServiceJdo - Diff = exports, left missing");
                            arrayCmp.addNestedResultsLeft(
                                    new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                if (right != null) {
                    Iterator rightIter = right.iterator();
                    while (rightIter.hasNext()) {
                        FileSystemExportJdo jdoRight = (FileSystemExportJdo) rightIter.next();
                        boolean matchFound = false;
                        if (left != null) {
                            Iterator leftIter = left.iterator();
                            while (leftIter.hasNext()) {
                                FileSystemExportJdo jdoLeft = (FileSystemExportJdo) leftIter.next();
                                // The right pass records only exports that have no similar
                                // counterpart on the left.
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }

                        if (!matchFound) {
                            log_.debug(
                                    "com.seldelor.topomgr.jdo.topology.sys.FileSystemServiceJdo - Diff = exports, right missing");
                            arrayCmp.addNestedResultsRight(
                                    new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            if (!arrayCmp.isEmpty()) {
                results.addNestedResults("exports", arrayCmp);
            }
            return results;
        }
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Finds any JDO of this class with the same GUID and a version other than 0. For example,
        // if the only row for the GUID has version 0, the result is false.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The raw GUID field is read through jdoGetguid_ and bound to the string parameter
        // guidParam.
        paramList.add(this.jdoGetguid_(this));

        Object jdo = runQuerySingle(filter, paramDecl, paramList,
                FileSystemServiceJdo.class, ctx.getPersistenceManager(), true);

        return (jdo != null);
    }

    ////////////////////////////////////////////////////////////////////////
    // KODO METHODS
    ////////////////////////////////////////////////////////////////////////

    static Class fileSystemServiceJdoClass;
    /**
     * These Class references are filled on first use through loadClass and then reused.
     */
    static Class serviceJdoClass;
    static Class listClass;

    /**
     * Number of managed fields declared by the superclasses; field numbers for this class start at
     * this offset.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Should be read and written through jdoGetexports_ and jdoSetexports_, which route access
     * through the state manager when one is attached.
     */
    public List exports_;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    static {
        // The inherited count is computed before registration, so field numbers are known from
        // class initialisation. The class is then registered with its field metadata and a
        // prototype built with the no-argument constructor.
        jdoInheritedFieldCount = ServiceJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = serviceJdoClass != null ? serviceJdoClass : (serviceJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo"));
        jdoFieldNames = new String[]{"exports_"};
        jdoFieldTypes = new Class[]{listClass != null ? listClass : (listClass = loadClass("java.util.List"))};
        jdoFieldFlags = new byte[]{10};
        JDOImplHelper.registerClass(fileSystemServiceJdoClass != null ? fileSystemServiceJdoClass : (fileSystemServiceJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.FileSystemServiceJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new FileSystemServiceJdo());
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, an unchecked error that the
     * static initializer can throw.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    private static final long serialVersionUID = 8089189593207921010L;

    /**
     * Creates a managed instance bound to sm and fills its key fields from the given object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
        FileSystemServiceJdo result = new FileSystemServiceJdo();
        result.jdoStateManager = sm;
        // Sets the flags of the new instance to 1; the overload without an object id sets the same
        // value.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        FileSystemServiceJdo result = new FileSystemServiceJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // One field here, exports_, plus the count of every ancestor.
        return 1 + ServiceJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index) {
        // Field numbers are absolute. For example, if the superclasses managed 20 fields, index 20
        // would be exports_, index 5 would go to the superclass, and index 21 would throw
        // IllegalArgumentException.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
        switch (i) {
            case 0:
                // The state manager supplies the new value for the field.
                exports_ = ((List) jdoStateManager.replacingObjectField(this, index));
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (i) {
            case 0:
                // Hands the current value of exports_ to the state manager for the given field
                // number.
                jdoStateManager.providedObjectField(this, index, exports_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(FileSystemServiceJdo obj, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(obj, index);
            return;
        }
        switch (i) {
            case 0:
                // The list reference from obj is assigned as is.
                exports_ = obj.exports_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        FileSystemServiceJdo objJdo = (FileSystemServiceJdo) obj;
        // Both objects must share the same non-null state manager; otherwise the copy is refused.
        if (objJdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(objJdo, fieldNumbers[i]);
        }
    }


    public static final List jdoGetexports_(FileSystemServiceJdo objPC) {
        // Without a state manager the field is read directly. With one, the field is used when
        // already loaded; otherwise the state manager is asked for the value.
        if (objPC.jdoStateManager == null)
            return objPC.exports_;
        int offset = 0;
        offset += jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, offset))
            return objPC.exports_;
        return ((List) objPC.jdoStateManager.getObjectField(objPC, offset, objPC.exports_));
    }

    public static final void jdoSetexports_(FileSystemServiceJdo objPC, List val) {
        if (objPC.jdoStateManager == null) {
            objPC.exports_ = val;
            return;
        }
        // With a state manager, the change is reported together with the old and new values rather
        // than assigned directly.
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.exports_, val);
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        // jdoPreSerialize runs before the default serialisation, giving the state manager a chance
        // to load managed fields so the written object is complete.
        jdoPreSerialize();
        oos.defaultWriteObject();
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Uses default deserialisation only; the restored object has no state manager attached.
        ois.defaultReadObject();
    }

}

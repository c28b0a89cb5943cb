/*
 * Persists Tru64 topology objects through JDO by turning each incoming model object into a stored
 * record. persistJdo(obj, ctx) computes candidate GUIDs with the naming utility and may merge
 * several matching master records into one. It then recurses through persistJdo(obj, guidMap,
 * ...), which persists the parent first and looks for an existing record, first in the shared
 * JdoUpdateMap and then in the store. It then creates, updates or morphs that record, and
 * updatePersistentStore writes every queued change. Display names come from a chain of naming
 * rules that fall through in order. Identity matching tries six unique keys in sequence.
 */
package com.seldelor.topomgr.jdo.topology.sys.tru64;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.tru64.Tru64;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo;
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
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Base access object for the "Tru64" CDB object class
 * in persistence.
 */
public class Tru64Jdo extends com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo implements PersistenceCapable, Tru64 {

    /**
     * Shared by the static persistence helpers and the instance methods alike.
     */
    private static Logger log_ = LogFactory.getLogger(Tru64Jdo.class);

    /**
     * Fully qualified model interface name, returned by getClassName.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.tru64.Tru64";

    public String getClassName() {
    return OBJECT_CLASS_NAME;
    }

    /**
     * Number of managed fields declared by the superclasses, read once in the static initializer;
     * field numbers below it belong to UnixJdo and are delegated upward.
     */
    private static int jdoInheritedFieldCount;

    /**
     * This class declares no persistent fields of its own, so the name, type and flag arrays
     * registered with JDOImplHelper are all empty.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static java.lang.Class jdoPersistenceCapableSuperclass;
    /**
     * Lazily cached Class objects, filled by classForName on first use in the static initializer.
     */
    static Class unixJdoClass = null;
    static Class tru64JdoClass = null;

    static {
    // The inherited field count must be read before registration, because jdoReplaceField and
    // jdoProvideField rely on it to route field numbers to the superclass.
    jdoInheritedFieldCount = UnixJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = (unixJdoClass != null) ? unixJdoClass : (unixJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo"));
    jdoFieldNames = new String[] {  };
    jdoFieldTypes = new Class[] {  };
    jdoFieldFlags = new byte[] {  };
    // Registration hands JDOImplHelper a prototype instance built with the no-arg constructor,
    // which JDO later uses through jdoNewInstance to create instances of this class.
    JDOImplHelper.registerClass((tru64JdoClass != null) ? tru64JdoClass : (tru64JdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.tru64.Tru64Jdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new Tru64Jdo());
    }

    /** needed for serialization */
    private static final long serialVersionUID = 7972205750875960459L;

    /**
     * Builds a new record stamped from the action context: identity, version, run id, priority,
     * creator and timestamps. Any exception is printed and logged but not rethrown, so the caller
     * gets the object with whatever fields were set before the failure.
     */
    public Tru64Jdo(Guid guid, TopologyActionContext ctx) {
    try {
            // A null guid means a brand-new configuration item, so a fresh GUID is built from a
            // unique id; otherwise the caller's GUID is kept.
            if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
        setGuid(guid);
            }
            // The primary key combines the GUID with the context version, so the GUID has to be
            // set before this line.
            setPk(constructPk(getGuid(), ctx.getVersion()));
        setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // The creator is the session's user name only for a regular-user session; with no
            // session or a non-regular session it is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // On creation, the last-modified fields mirror the creator and the current wall-clock
            // time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();

    } catch(Exception ex){
                ex.printStackTrace();
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
    }

    /**
     * Used for the JDO prototype and by jdoNewInstance; it sets none of the identity or audit
     * fields, which JDO then loads from the store.
     */
    public Tru64Jdo() {
    setAttrPrioCache();
    }

    /**
     * Passes this class to the inherited query helper at the context's version; excludeSubclass is
     * passed through unchanged to control whether subclass records are included.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
        return getAll(Tru64Jdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, but restricted to records carrying the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
        return getAllWithRunId(Tru64Jdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates cleanup for this class at the context's version to the inherited gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(Tru64Jdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Tru64 adds no attributes, so the superclass attribute map is returned unchanged.
     */
    public Map getAllAttributes() {
    Map attrs = super.getAllAttributes();
        return attrs;
    }

    /**
     * Generate a display name for this object.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // When a parent exists and its own display name is non-empty, that name alone becomes the
        // display name. Otherwise the chain of naming rules 0 to 5 is tried. For example, a parent
        // named "hostA" gives "hostA". With no parent, rules 0, 1 and 3 fail, so systemGuid "S1"
        // gives "S1". If every rule comes up empty, AttributeNotSetException is thrown.
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        // temporary hack
        log_.debug("temporary hack");
        disabled = false;
        // The parent's display name is computed recursively, so an AttributeNotSetException raised
        // by the parent propagates out of this method.
        if (hasParent()) {
            value = value+((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
            ;
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            ;
        } else {
            name = name+value;
        }
        disabled = false;
        // The naming-rule chain is consulted only when the parent gave nothing usable; a non-empty
        // parent name skips it entirely.
        if (attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            // An empty result from the whole chain means no identifying attribute is set, which is
            // reported as an exception rather than returned as a blank name.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // The final name is passed through purifyString with 192, the same treatment that
        // getJdoKeys and sameJdoTest apply to incoming string keys.
        return (purifyString(name, 192));
    }

    /**
     * Rule 0 joins the parent's display name and the OS name with a colon: a parent "hostA" and
     * name "os1" give "hostA:os1". If either part is missing or empty, the result of rule 1 is
     * returned instead and any partial name is discarded.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // Each rule recomputes the parent's display name rather than reusing the one
        // generateDisplayName already built.
        if (hasParent()) {
            value = value+((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
            ;
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        } else {
            name = name+value;
        }
        disabled = false;
        // Reached only when the parent part succeeded; the name is converted to text with string
        // concatenation.
        if (hasName()) {
            value = ""+getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
            ;
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        } else {
            // The colon separator is added only between two non-empty parts.
            name = name+":"+value;
        }
        return name;
    }

    /**
     * Rule 1 joins the parent's display name and the numeric osId: a parent "hostA" with osId 7
     * gives "hostA:7". A missing parent or osId falls through to rule 2.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent()) {
            value = value+((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
            ;
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        } else {
            name = name+value;
        }
        disabled = false;
        // osId is an int, so the concatenation turns it into its decimal text and it can never be
        // null here.
        if (hasOsId()) {
            value = ""+getOsId();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute osId is disabled and not set");
            ;
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute osId not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        } else {
            name = name+":"+value;
        }
        return name;
    }

    /**
     * Rule 2 uses the systemGuid text on its own, with no parent prefix; if it is unset or empty,
     * rule 3 decides.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasSystemGuid()) {
            value = value+getSystemGuid();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute systemGuid is disabled and not set");
            ;
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute systemGuid not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2="+name);
            return name;
        } else {
            name = name+value;
        }
        return name;
    }

    /**
     * Rule 3 joins the parent's display name and OSName with a colon, for example "hostA:Tru64"; a
     * missing part falls through to rule 4.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent()) {
            value = value+((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
            ;
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3="+name);
            return name;
        } else {
            name = name+value;
        }
        disabled = false;
        if (hasOSName()) {
            value = ""+getOSName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute OSName is disabled and not set");
            ;
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute OSName not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3="+name);
            return name;
        } else {
            name = name+":"+value;
        }
        return name;
    }

    /**
     * Rule 4 uses managedSystemName on its own; if it is unset or empty, rule 5 is the last
     * resort.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName()) {
            value = value+getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
            ;
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4="+name);
            return name;
        } else {
            name = name+value;
        }
        return name;
    }

    /**
     * Rule 5, the end of the chain, uses FQDN alone. When FQDN is missing it logs and returns an
     * empty string, which makes generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasFQDN()) {
            value = value+getFQDN();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute FQDN is disabled and not set");
            ;
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
            log_.debug("attribute FQDN not set or null value");
            log_.info("unexpected error: cannot generate displayName");
            ;
        } else {
            name = name+value;
        }
        return name;
    }

    /**
     * Convenience entry point that supplies a fresh source-token map; the map's contents are not
     * visible to this caller afterwards.
     */
    public static Tru64Jdo persistJdo(Tru64 obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.tru64.Tru64, TopologyActionContext)");
        Tru64Jdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.tru64.Tru64, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Top-level persist for one object. It computes GUID candidates, optionally merges duplicate
     * master records, and optionally correlates GUID aliases. It then persists the object graph
     * into one JdoUpdateMap, flushes that map to the store and, when aliasing is on, writes the
     * GUID aliases through JDBC. The merge updates and the persist updates share the same update
     * map, so they are written together.
     */
    public static Tru64Jdo persistJdo(Tru64 obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.tru64.Tru64, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Returns one GuidResult per object in the graph; the dependency map is fresh for each
            // call.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging runs only when both reconciliation switches in the inherited props are
            // enabled.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
        List masterGuids = getGuidMasters(obj, guidMap);
        // More than one master GUID means the incoming object matches several stored records,
        // which are then merged into one.
        if (masterGuids != null && masterGuids.size() > 1) {
            ArrayList masterJdos = new ArrayList();
            Guid aMasterGuid;
            for (int i = 0; i < masterGuids.size(); i++) {
            aMasterGuid = (Guid) masterGuids.get(i);
            // masterJdos stays index-aligned with masterGuids; a GUID with no stored record
            // contributes a null entry.
            masterJdos.add(i, Tru64Jdo.getJdoByGuidInternal(aMasterGuid, ctx));
                }
                // One master is chosen as the durable survivor and the rest are merged into it.
                // The durable GUID is moved to the front of this object's GUID list, so [g2, g1,
                // g3] with durable g1 becomes [g1, g2, g3].
                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                if (durableJdo!=null) {
                masterJdos.remove(durableJdo);
                BaseJdo transientJdo;
                GuidResult gResult = getGuidResult(guidMap, obj);
                List guids = gResult.getGuidList();
                Guid durableGuid = durableJdo.getGuid();
                // Removing before inserting at index 0 keeps the durable GUID from appearing twice
                // in the list.
                guids.remove(durableGuid);
                guids.add(0, durableGuid);
                for (int i = 0; i < masterJdos.size(); i++) {
                transientJdo = (BaseJdo) masterJdos.get(i);
                // Null entries, for master GUIDs that loaded no record, are skipped instead of
                // being merged.
                if (transientJdo!=null)
                    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                }
                }
        }
            }
            // When GUID aliasing is enabled, the computed GUIDs are correlated at the context
            // version before persisting.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // The recursive persist starts with an empty processed-object set, which updateJdoByObj
        // consults to stop repeat processing of the same object.
        Tru64Jdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing reaches the store until this flush, so it must follow the recursive persist that
        // fills the update map.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // GUID aliases are written over the persistence manager's raw JDBC connection, which
            // is closed in the finally block; a failure to close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                    ;
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.tru64.Tru64, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Persists one object within a graph walk. The parent goes first, so it is already in the
     * update map when keys are resolved. The object's record is then found or created, queued for
     * update, and re-found to obtain the return value.
     */
    public static Tru64Jdo persistJdo(Tru64 obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        try {
            // AttributeNotSetException from the parent is logged and the walk continues, while
            // GuidExistsException aborts the whole persist.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
        }
        BaseJdo existingJdo = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo prefers a record already in the update map with the top GUID and otherwise loads
        // the one with the master GUID from the store.
        existingJdo = Tru64Jdo.findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
        // New-record path: a record is created only under the top GUID, and without one the object
        // cannot be identified, so MissingKeyException is thrown.
        Guid masterGuid = getTopGuid(guidMap, obj);
        if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
        }
            Tru64Jdo jdo = new Tru64Jdo(masterGuid, ctx);
        try {
                // stknGuidMap maps a source token to its GUID. Objects without a token collect
                // their GUIDs in a Set under the "" key, so two token-less objects with g1 and g2
                // leave "" mapped to {g1, g2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
            // The new record is registered before it is populated, so any lookup made while
            // updateJdoByObj runs finds it by GUID in the update map instead of creating a second
            // one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
        try {
        // For a new record there are no stored attribute priorities, so attrPriosFromDb is still
        // null here.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
        }
        } else {
        // Existing-record path: a no-op update puts the stored record into the update map so later
        // lookups in this operation find it.
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        // The stored attribute-priority string is passed to updateJdoByObj to drive per-attribute
        // prioritization.
        if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
            attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb != null) {
            log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
            }
        }
        try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        // Persisting a record that was soft-deleted revives it by queuing deleted=false.
        if (existingJdo.getDeleted()) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
        }
        // Priority only moves toward lower numbers: a request at 2 against a stored 5 queues 2,
        // while a request at 5 against a stored 2 leaves it unchanged.
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        }

    // There are three cases. A Tru64Jdo or subclass record is updated in place. A record of a
    // superclass of Tru64Jdo is morphed into a Tru64Jdo. Any unrelated class only logs an error
    // and is left untouched.
    if (Tru64Jdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
            ((Tru64Jdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        // The run id is refreshed only on this in-place path, after the update succeeds.
        if ( existingJdo.getRunId()!=ctx.getRequestContext().getRunId() ) {
            updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId()) ));
        }

    } else if (existingJdo.getClass().isAssignableFrom(Tru64Jdo.class)) {
        //create new object in memory and populate it with the values from the existingJdo object
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        Tru64Jdo jdo;
        try {
            // The replacement gets the existing GUID and then the existing primary key, overriding
            // the key the constructor built from the context version, so the morphed record keeps
            // its stored identity.
            jdo = new Tru64Jdo(existingJdo.getGuid(), ctx);
            jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            throw new MissingKeyException();
        }
        // Superclass attributes are copied into the replacement first, then morphJdo records the
        // swap in the update map, and only afterwards is the replacement updated from the incoming
        // object.
        existingJdo.copyJdo(jdo, updateMap);
        Tru64Jdo.morphJdo(existingJdo, jdo, updateMap);

        try {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

    } else {
        try {
        // A stored record whose class is neither related nor a superclass cannot become a
        // Tru64Jdo; only the error is logged and processing continues to the final lookup.
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(),"Tru64Jdo",existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
    }

        }
    // The return value is found again rather than taken from the branches, so the caller gets
    // whichever record the update map now holds for the top GUID.
    Tru64Jdo objToReturn = null;
    BaseJdo bjdo = null;
        try {
            bjdo = Tru64Jdo.findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (Tru64Jdo)bjdo;
        } catch (ClassCastException ex) {
            // A record that is not a Tru64Jdo is reported to the caller as a GuidExistsException
            // instead of a class-cast failure.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            } catch (AttributeNotSetException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // When no Tru64Jdo was found, findJdoTest re-runs the key matching, which logs every
        // mismatch, and null is returned.
        if ((objToReturn == null) || !(objToReturn instanceof Tru64Jdo)) {
        Tru64Jdo.findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"Tru64Jdo"}));
        }
        return(objToReturn);
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments reordered.
     */
    public static Tru64Jdo persistJdo3(Tru64 obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.tru64.Tru64, TopologyActionContext, Map");
        Tru64Jdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.tru64.Tru64, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Looks up by the model object's own GUID only when it is set and non-null; in every other
     * case the result is null.
     */
    public static BaseJdo getJdoByGuid(Tru64 obj, TopologyActionContext ctx) {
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
     * Recomputes GUID results for the object. With no master GUID it throws MissingKeyException if
     * there is not even a top GUID, and otherwise returns null to signal that no stored record
     * exists yet. Failures while computing GUIDs or loading the record are logged and yield null.
     */
    public static BaseJdo getJdo(Tru64 obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }

    /**
     * Records in the update map win over the store, so changes made earlier in this operation are
     * seen. An entry whose GUID cannot be read is logged and skipped.
     */
    public static BaseJdo findJdo(Tru64 obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        } else {
            BaseJdo updatedJdo;
            log_.debug("Looking for object " + obj + " with GUID " + guid);
            Set updatedJdos = updateMap.getJdos();
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                updatedJdo = (BaseJdo) iter.next();
                try {
                    if (updatedJdo.getGuid().equals(guid)) {
                        log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);
                        return updatedJdo;
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
            Guid masterGuid = getMasterGuid(guidMap, obj);
            if (masterGuid == null) {
                return null;
            } else {
                return getJdoByGuidInternal(masterGuid, ctx);
            }
        }
    }

    /**
     * Tries Tru64-specific keys first and then the UnixJdo lookup. MissingKeyException is raised
     * only when both levels lack keys; if only the superclass does, null is returned.
     */
    public static BaseJdo findJdo(Tru64 obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo;
    boolean missingKey = false;
        try {
            jdo = Tru64Jdo.findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return UnixJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.tru64.Tru64");
            } else {
                return null;
            }
        }
    }

    /**
     * Keys are computed once and matched against every Tru64Jdo in the update map before falling
     * back to a lookup by GUID. The key map is cleared in the finally block whether or not a match
     * is returned.
     */
    public static BaseJdo findSpecificJdo(Tru64 obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Map objKeys = null;
    try {
        Set updatedJdos = updateMap.getJdos();
        objKeys = Tru64Jdo.getJdoKeys(obj, ctx, updateMap);
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        BaseJdo candidate = (BaseJdo) iter.next();
        if (candidate instanceof Tru64Jdo) {
            if (((Tru64Jdo)candidate).sameJdo(obj, objKeys, ctx, updateMap))
                return candidate;
            }
        }
        BaseJdo jdo = getJdo((Tru64)obj, ctx, updateMap);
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

    /**
     * Same order as findJdo, but through the test variants, whose matching logs each mismatching
     * attribute as an error.
     */
    public static BaseJdo findJdoTest(Tru64 obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = Tru64Jdo.findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return UnixJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(Tru64 obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo candidate = (BaseJdo)iter.next();
            if (candidate instanceof Tru64) {
                if (((Tru64Jdo)candidate).sameJdoTest(obj, ctx, updateMap))
                    return candidate;
            }
        }
        BaseJdo jdo = getJdo((Tru64)obj, ctx ,updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Tries six unique keys in order and returns true at the first one that fully matches:
     * parent+name, parent+osId, systemGuid, parent+OSName, managedSystemName, then FQDN. A key
     * absent from objKeys fails that key. For example, the same parent with different names fails
     * key 0, but an equal osId still matches on key 1.
     */
    public boolean sameJdo(Tru64 obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    boolean notSame = false;

    if (!notSame) {
            if (objKeys.get("parentOperatingSystem") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentOperatingSystem");
                // The record's side is read with findLatestValue, given the field's current value
                // and the update map, under the field name "parent", while the key map uses
                // "parentOperatingSystem".
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
    }

    if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", OperatingSystemJdo.jdoGetname_(this), updateMap);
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

// unique key - 0

    notSame = false;

    if (!notSame) {
            if (objKeys.get("parentOperatingSystem") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentOperatingSystem");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
    }

    if (!notSame) {
            if (objKeys.get("osId") != null) {
                Integer objVal = (Integer) objKeys.get("osId");
                Integer jdoVal = (Integer) findLatestValue(this, "osId", OperatingSystemJdo.jdoGetosId_(this), updateMap);
                // A null stored osId never matches; otherwise the two Integers are compared by
                // value.
                if ((jdoVal == null) || (!(jdoVal.equals(objVal)))) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
    }

    if (!notSame) {
     return true;
    }

// unique key - 1

    notSame = false;

    if (!notSame) {
            if (objKeys.get("systemGuid") != null) {
                String objVal = (String) objKeys.get("systemGuid");
                String jdoVal = (String) findLatestValue(this, "systemGuid", OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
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

// unique key - 2

    notSame = false;

    if (!notSame) {
            if (objKeys.get("parentOperatingSystem") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentOperatingSystem");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
    }

    if (!notSame) {
            if (objKeys.get("OSName") != null) {
                String objVal = (String) objKeys.get("OSName");
                String jdoVal = (String) findLatestValue(this, "OSName", OperatingSystemJdo.jdoGetOSName_(this), updateMap);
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

// unique key - 3

    notSame = false;

    if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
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

// unique key - 4

    notSame = false;

    if (!notSame) {
            if (objKeys.get("FQDN") != null) {
                String objVal = (String) objKeys.get("FQDN");
                String jdoVal = (String) findLatestValue(this, "FQDN", OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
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

// unique key - 5

    return(false);

    }

    /**
     * Same six keys as sameJdo, but read straight from the incoming object, and each mismatch is
     * logged with a stack trace. An attribute the object lacks is skipped rather than treated as a
     * mismatch, so an object with neither parent nor name passes key 0. An attribute that throws
     * AttributeNotSetException fails its key.
     */
    public boolean sameJdoTest(Tru64 obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    boolean notSame = false;

    if (!notSame) {
            try {
                if (obj.hasParent()) {
                    // The parent record is resolved through the ComputerSystemJdo lookup, whose
                    // MissingKeyException propagates out of this method.
                    BaseJdo objVal = (BaseJdo)ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64", jdoVal, objVal}),new Exception());
                    }
                }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64","parent"}), new Exception());
                notSame = true;
    }
    }

    try {
            if (!notSame && obj.hasName()) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", OperatingSystemJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64", jdoVal, objVal}),new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64","name"}), new Exception());
                notSame = true;
    }

    if (!notSame) {
     return true;
    }

// unique key - 0

    notSame = false;

    if (!notSame) {
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = (BaseJdo)ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64", jdoVal, objVal}),new Exception());
                    }
                }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64","parent"}), new Exception());
                notSame = true;
    }
    }

    try {
            if (!notSame && obj.hasOsId()) {
                // osId is compared as a primitive against the record's Integer; a null stored
                // value counts as a mismatch.
                int objVal = obj.getOsId();
                Integer jdoVal = (Integer) findLatestValue(this, "osId", OperatingSystemJdo.jdoGetosId_(this), updateMap);
                if ((jdoVal == null) || (jdoVal.intValue() != objVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64", jdoVal, new Integer(objVal)}),new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64","osId"}), new Exception());
                notSame = true;
    }

    if (!notSame) {
     return true;
    }

// unique key - 1

    notSame = false;

    if (!notSame) {
            try {
                if (obj.hasSystemGuid()) {
                    String objVal = purifyString(obj.getSystemGuid(), 192);
                    String jdoVal = (String) findLatestValue(this, "systemGuid", OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64", jdoVal, objVal}),new Exception());
                    }
                }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64","systemGuid"}), new Exception());
                notSame = true;
    }
    }

    if (!notSame) {
     return true;
    }

// unique key - 2

    notSame = false;

    if (!notSame) {
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = (BaseJdo)ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64", jdoVal, objVal}),new Exception());
                    }
                }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64","parent"}), new Exception());
                notSame = true;
    }
    }

    try {
            if (!notSame && obj.hasOSName()) {
                String objVal = purifyString(obj.getOSName(), 192);
                String jdoVal = (String) findLatestValue(this, "OSName", OperatingSystemJdo.jdoGetOSName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64", jdoVal, objVal}),new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64","OSName"}), new Exception());
                notSame = true;
    }

    if (!notSame) {
     return true;
    }

// unique key - 3

    notSame = false;

    if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64", jdoVal, objVal}),new Exception());
                    }
                }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64","managedSystemName"}), new Exception());
                notSame = true;
    }
    }

    if (!notSame) {
     return true;
    }

// unique key - 4

    notSame = false;

    if (!notSame) {
            try {
                if (obj.hasFQDN()) {
                    String objVal = purifyString(obj.getFQDN(), 192);
                    String jdoVal = (String) findLatestValue(this, "FQDN", OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64", jdoVal, objVal}),new Exception());
                    }
                }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64","FQDN"}), new Exception());
                notSame = true;
    }
    }

    if (!notSame) {
     return true;
    }

// unique key - 5

    return(false);

    }

    /**
     * Builds the incoming side of the unique keys for sameJdo. Only attributes that are set are
     * added, so unset ones make their keys fail. String values are purified with 192, like the
     * incoming values in sameJdoTest. The parent is looked up once per key group and stored under
     * the same entry, so the last lookup wins.
     */
    public static Map getJdoKeys(Tru64 obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
                if (obj.hasParent()) {
                    keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
                }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64","parent"}), new Exception());
        } catch (MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
                ;
    }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64","name"}), new Exception());
                ;
    }

        try {
                if (obj.hasParent()) {
                    keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
                }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64","parent"}), new Exception());
        } catch (MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
                ;
    }
        try {
            if (obj.hasOsId()) {
                keys.put("osId", new Integer(obj.getOsId()));
            }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64","osId"}), new Exception());
                ;
    }

        try {
            if (obj.hasSystemGuid()) {
                keys.put("systemGuid", purifyString(obj.getSystemGuid(), 192));
            }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64","systemGuid"}), new Exception());
                ;
    }

        try {
                if (obj.hasParent()) {
                    keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
                }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64","parent"}), new Exception());
        } catch (MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
                ;
    }
        try {
            if (obj.hasOSName()) {
                keys.put("OSName", purifyString(obj.getOSName(), 192));
            }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64","OSName"}), new Exception());
                ;
    }

        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64","managedSystemName"}), new Exception());
                ;
    }

        try {
            if (obj.hasFQDN()) {
                keys.put("FQDN", purifyString(obj.getFQDN(), 192));
            }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.tru64.Tru64","FQDN"}), new Exception());
                ;
    }

        return keys;
    }

    /**
     * Compares two stored records by field values, without the parent, one attribute per key:
     * name, osId, systemGuid, OSName, managedSystemName, FQDN. A null on either side fails that
     * key, and a null argument returns false.
     */
    public boolean similarJdo(Tru64Jdo obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {
             if ((OperatingSystemJdo.jdoGetname_(this) != null) && (OperatingSystemJdo.jdoGetname_(obj) != null)) {
                 if (!OperatingSystemJdo.jdoGetname_(this).equals(OperatingSystemJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
             } else {
            notSimilar = true;
             }
        }

        if (!notSimilar) {
             return true;
        }

// unique key - 0

        notSimilar = false;

        if (!notSimilar) {
             if ((OperatingSystemJdo.jdoGetosId_(this) != null) && (OperatingSystemJdo.jdoGetosId_(obj) != null)) {
                 if (!OperatingSystemJdo.jdoGetosId_(this).equals(OperatingSystemJdo.jdoGetosId_(obj))) {
                    notSimilar = true;
                }
             } else {
            notSimilar = true;
             }
        }

        if (!notSimilar) {
             return true;
        }

// unique key - 1

        notSimilar = false;

        if (!notSimilar) {
             if ((OperatingSystemJdo.jdoGetsystemGuid_(this) != null) && (OperatingSystemJdo.jdoGetsystemGuid_(obj) != null)) {
                 if (!OperatingSystemJdo.jdoGetsystemGuid_(this).equals(OperatingSystemJdo.jdoGetsystemGuid_(obj))) {
                    notSimilar = true;
                }
             } else {
            notSimilar = true;
             }
        }

        if (!notSimilar) {
             return true;
        }

// unique key - 2

        notSimilar = false;

        if (!notSimilar) {
             if ((OperatingSystemJdo.jdoGetOSName_(this) != null) && (OperatingSystemJdo.jdoGetOSName_(obj) != null)) {
                 if (!OperatingSystemJdo.jdoGetOSName_(this).equals(OperatingSystemJdo.jdoGetOSName_(obj))) {
                    notSimilar = true;
                }
             } else {
            notSimilar = true;
             }
        }

        if (!notSimilar) {
             return true;
        }

// unique key - 3

        notSimilar = false;

        if (!notSimilar) {
             if ((OperatingSystemJdo.jdoGetmanagedSystemName_(this) != null) && (OperatingSystemJdo.jdoGetmanagedSystemName_(obj) != null)) {
                 if (!OperatingSystemJdo.jdoGetmanagedSystemName_(this).equals(OperatingSystemJdo.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
             } else {
            notSimilar = true;
             }
        }

        if (!notSimilar) {
             return true;
        }

// unique key - 4

        notSimilar = false;

        if (!notSimilar) {
             if ((OperatingSystemJdo.jdoGetFQDN_(this) != null) && (OperatingSystemJdo.jdoGetFQDN_(obj) != null)) {
                 if (!OperatingSystemJdo.jdoGetFQDN_(this).equals(OperatingSystemJdo.jdoGetFQDN_(obj))) {
                    notSimilar = true;
                }
             } else {
            notSimilar = true;
             }
        }

        if (!notSimilar) {
             return true;
        }

// unique key - 5

        return(false);

    }


    // Application-specific adds / updates:

    public void updateJdoByObj(Tru64 obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {

    // Records this class name in the update map's class list, resolves the context's data source,
    // and settles the bidirectional-text format on the incoming object before delegating to the
    // superclass update. The processed-object check comes after the data-source lookups.
    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.sys.tru64.Tru64");
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // apc_ is inherited; when it is present it maps the context's GUID to a data source id and
        // parses the stored priority string. Otherwise the defaults set just above remain.
        if (apc_!=null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

    // An object already processed in this walk is left alone, which stops repeat processing when
    // the graph reaches it again.
    if (processedObjs.contains(obj)) {
        return;
    }

    try {
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;

        // The stored record's format has first claim.
        if (hasBidiFormat()) {
            bidiFormat = getBidiFormat();
        }

        if (obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();
            // Flag 2 ends the lookup and takes the incoming object's format only when the record
            // has none.
            if (bidiFlag == 2) {
                endLookup = true;
                // here we assume that if BiDiFormat attribute is set in the Object,
                // its value is more up to date, so we give it greater priority
                if ((bidiFormat==null) && obj.hasBidiFormat()) {
                    bidiFormat = obj.getBidiFormat();
                }
            } else if (bidiFlag == 1) {
                // Flag 1 ends the lookup and runs automatic detection only when no format is known
                // yet.
                endLookup = true;
                if (bidiFormat == null) {
                    // attempt to detect BiDi format only if BiDiFormat is not previously set
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            } else if ((bidiFlag == 3)
            || (bidiFlag == 4)) {
                // Flags 3 and 4 end the lookup without choosing a format, keeping whatever the
                // record had.
                endLookup = true;
                bidiTransform = false;
            }
        }
        // When the flag is unset or has any other value, the request context's format is used, but
        // only if no format has been chosen yet.
        if (!endLookup) {
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if (ctxBidiFormat == null) {
                bidiTransform = false;
            } else if (bidiFormat == null) {
                bidiFormat = ctxBidiFormat;
            }
        }

        // A format that fails verification is cleared to null on the incoming object, so only a
        // verified format, or none, reaches the superclass update.
        if ((bidiFormat != null)
        && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            obj.setBidiFormat( bidiFormat );
        } else {
            obj.setBidiFormat( null );
        }

        log_.debug("Prioritization: updateJdoByObj calling super update.");
        // The superclass performs the actual attribute comparison and update queuing.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

    } catch (Exception ex) {
        // MissingKeyException and GuidExistsException pass through unchanged. Any other exception
        // is replaced by a MissingKeyException with a localized message, so its details survive
        // only in the log.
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

    /*
     * Override copyJdo to add the copying of any application specific
     * attributes in this object that need to be copy from one Jdo to another
     * this gets called when morphing occurs
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // make sure the parent copy happens
    super.copyJdo(copyToJdo, updateMap);
    // The superclass copy has already run, so a target that is not a Tru64Jdo still receives the
    // inherited attributes and only this level is skipped; Tru64 adds no attributes of its own to
    // copy.
    if (!(copyToJdo instanceof Tru64Jdo)) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        return;
    }

    Tru64Jdo jdo = (Tru64Jdo) copyToJdo;
    }

    /**
     * These reference-removal and deletion hooks add nothing at this level and forward to the
     * superclass.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring clears the soft-delete state through undelete; no references are rebuilt here.
     */
    public void restoreJdo(TopologyActionContext ctx) {
    undelete();
    }

    /**
     * Starts a comparison with an empty pair map, which records object pairs already compared so
     * that cyclic references do not recurse forever.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
         return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         // A pair already in the map returns a new result object for the pair without comparing
         // again.
         if (refMap.get(this, o) != null) {
             return new ObjectCompareResults(this, o);
         }

         // The result comes entirely from the superclass comparison; both the cast path and the
         // exception path return it unchanged.
         ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
         try {
        Tru64Jdo obj = (Tru64Jdo) o;

                return results;
         } catch(Exception ex){
                  return(results);
         }
    }

    /**
     * Compares two JDOs for merging.
     *
     * @param o   other object to compare to
     * @param includeDynamic   consider dynamic (time-variant) properties
     * @param includeDeep      consider difference of referenced objects
     * @return the comparison results
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
         // Same as compareJdo but using the superclass's merge comparison, started with an empty
         // pair map.
         return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * A pair already visited gets a new result object, and otherwise the superclass merge result
     * is returned unchanged.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         if (refMap.get(this, o) != null) {
             return new ObjectCompareResults(this, o);
         }

         ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
         try {
        Tru64Jdo obj = (Tru64Jdo) o;

                return results;
         } catch(Exception ex){
                  return(results);
         }
    }

    /**
     * True when the store holds any Tru64Jdo row with this GUID and a non-zero version, found by a
     * single-result JDOQL query on guid_ and version_.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(OperatingSystemJdo.jdoGetguid_(this));

        if (runQuerySingle(filter, paramDecl, paramList, Tru64Jdo.class, ctx.getPersistenceManager(), true) == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * A missing class becomes NoClassDefFoundError, so a failed lookup in the static initializer
     * surfaces as a class-loading error.
     */
    static Class classForName(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
    }
    }

    /**
     * JDO calls this on the registered prototype to build instances bound to a state manager,
     * copying key fields from the object id when one is given.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
    Tru64Jdo jdo = new Tru64Jdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return (javax.jdo.spi.PersistenceCapable)jdo;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    Tru64Jdo jdo = new Tru64Jdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return (javax.jdo.spi.PersistenceCapable)jdo;
    }

    /**
     * Zero fields are declared here, so the managed count equals the UnixJdo count.
     */
    protected static int jdoGetManagedFieldCount() {
    return  0 +
            UnixJdo.jdoGetManagedFieldCount();
    }

    /**
     * Field numbers are absolute across the hierarchy. Any number below the inherited count goes
     * to the superclass, and anything at or above it is rejected because this class declares no
     * fields. With an inherited count of 40, field 39 is delegated and field 40 throws.
     */
    public void jdoReplaceField(int i) {
    if (i - jdoInheritedFieldCount < 0) {
        super.jdoReplaceField(i);
            return;
    }
    throw new IllegalArgumentException();
    }

    /**
     * Each number is routed through jdoReplaceField, so one invalid number throws partway through
     * the array.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; ++i) {
        this.jdoReplaceField(fieldNumbers[i]);
    }
    }

    /**
     * Same routing as jdoReplaceField, for providing field values to the state manager.
     */
    public void jdoProvideField(int i) {
    if (i - jdoInheritedFieldCount < 0) {
        super.jdoProvideField(i);
            return;
    }
    throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; ++i) {
        this.jdoProvideField(fieldNumbers[i]);
    }
    }

    /**
     * Same routing, copying one inherited field from another instance.
     */
    protected void jdoCopyField(Tru64Jdo jdo, int i) {
    if (i - jdoInheritedFieldCount < 0) {
        super.jdoCopyField(jdo, i);
            return;
    }
    throw new IllegalArgumentException();
    }

    /**
     * Both instances must share the same non-null state manager, and a non-Tru64Jdo argument fails
     * the cast with ClassCastException.
     */
    public void jdoCopyFields(Object other, int[] fieldNumbers) {
    Tru64Jdo jdo = (Tru64Jdo) other;
    if (jdo.jdoStateManager != this.jdoStateManager)
        throw new IllegalArgumentException();
    if (this.jdoStateManager == null)
        throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; ++i) {
        this.jdoCopyField(jdo, fieldNumbers[i]);
    }
    }

    /**
     * jdoPreSerialize runs before default serialization so the state manager can prepare the
     * instance's fields first.
     */
    private void writeObject (java.io.ObjectOutputStream stream)
            throws java.io.IOException
    {
    this.jdoPreSerialize();
    stream.defaultWriteObject();
    }
    /**
     * Deserialization uses the default mechanism with no extra steps.
     */
    private void readObject (java.io.ObjectInputStream stream)
            throws java.io.IOException, ClassNotFoundException
    {
            stream.defaultReadObject();
    }
}

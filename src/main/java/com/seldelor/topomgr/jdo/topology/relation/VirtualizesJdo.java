package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Virtualizes;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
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

/**
 * <p>
 * This is JDO implementation of Virtualizes.
 * </p>
 */
public class VirtualizesJdo
        extends RelationshipJdo
        implements Virtualizes, PersistenceCapable {

    /** Get the logger for this class. */
    private static Logger log_ = LogFactory.getLogger(VirtualizesJdo.class);

    /**
     * The corollary to className.  This needs to be used in any place you are not certain
     * of which context (instance or class) that you are running in. If that is the case
     * then don't use getClassName, instead use this.
     */
    final static String OBJECT_CLASS_NAME =
            "com.seldelor.platform.model.topology.relation.Virtualizes";

    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    static {
        // count of fields managed by the superclasses
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();

        // register persistence capable superclass
        jdoPersistenceCapableSuperclass = RelationshipJdo.class;
        // The field arrays must be assigned before registerClass, which records them together with
        // a prototype instance that JDOImplHelper uses to create new instances.
        jdoFieldNames = new String[]{};
        jdoFieldTypes = new Class[]{};
        jdoFieldFlags = new byte[]{};

        JDOImplHelper.registerClass(
                VirtualizesJdo.class, jdoFieldNames,
                jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new VirtualizesJdo());
    }

    /**
     * Get the serial version identifier for this object type.
     */
    private static final long serialVersionUID = 2848391437558251643L;

    /**
     * getClassName()
     * <br>
     * This returns the classname for the underlying model object (NOT THE JDO).
     */
    public String getClassName() {
        // Returns the model interface name, not the JDO class name. It reads the static constant
        // so it gives the same result in static and instance contexts.
        return this.OBJECT_CLASS_NAME;
    }

    /**
     * VirtualizesJdo(Guid guid, TopologyActionContext ctx)
     */
    public VirtualizesJdo(Guid guid, TopologyActionContext ctx) {
        // Any exception below is logged and swallowed, so the object may be only partly
        // initialised. The guid, pk and version may then be unset.
        super();

        try {
            if (guid == null) {
                // Without a guid a new unique one is generated. The pk is built from the guid and
                // the context version, so the same guid gets a separate row per version.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // The creator is the session's user name only for a regular user. Every other caller,
            // including one with no session, is recorded as "system".
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }

            // A new object starts with last-modified equal to created-by, with the current time in
            // milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * This constructor is used by KODO for instantiation.
     */
    public VirtualizesJdo() {
        // Used when the persistence layer loads a stored object. It sets nothing except the
        // attribute-priority cache.
        super();
        setAttrPrioCache();
    }


    /**
     * getAll().  NOTE: this does not return deleted entries.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Deleted entries are excluded here, while getAllWithRunId below returns them as well.
        return (Collection) getAll(VirtualizesJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * getAllWithRunId().  Used for reconciliation. Returns matching entries, deleted or not.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return (Collection) getAllWithRunId(VirtualizesJdo.class, ctx.getVersion(),
                ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * gcJdo() - garbage collect all deleted objects.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(VirtualizesJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * @see com.ibm.cdb.topomgr.jdo.ModelJdo#getAllAttributes()
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        return m;
    }

    /**
     * generateDisplayName, generates the displayName as necessary
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasType()) {
            str = getType() + "";
        } else {
            attrNotSet = true;
        }
        if (!attrNotSet && str != null && !str.equals("")) {
            name += str;
        } else {
            // either attrNotSet is set to true or str is null or empty
            log_.debug("attribute type not set");
            // Rule0 adds the type first and never adds source or target, so when the type is
            // missing or empty here, name stays empty and the exception below follows.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // Passes 192, the same value given to purifyString for the type key in getJdoKeys and
        // sameJdoTest.
        return purifyString(name, 192);
    }

    /**
     * helper method used by generateDisplayName
     * generate DisplayName with naming rule: NamingRule0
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
        if (hasType()) {
            str = getType() + "";
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute type is disabled and not set");
        } else if ((disabled && disabledExist) ||
                    attrNotSet ||
                    (str == null) ||
                    str.equals("")) {
            // either attrNotSet is set to true or str is null or empty
            log_.debug("attribute type not set or null value");

            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
        // Because disabled is true and disabledExist stays false, the first branch is always
        // taken. Source is only logged and never appended.
        disabled = true;
        if (hasSource()) {
            str = getSource().getGuid() + "";
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute source is disabled and not set");
        } else if ((disabled && disabledExist) ||
                    attrNotSet ||
                    (str == null) ||
                    str.equals("")) {
            // either attrNotSet is set to true or str is null or empty
            log_.debug("attribute source not set or null value");

            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += (":" + str);
        }
        // Same as for source: target is only logged, so the result of this method is at most the
        // type.
        disabled = true;
        if (hasTarget()) {
            str = getTarget().getGuid() + "";
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute target is disabled and not set");
        } else if ((disabled && disabledExist) ||
                    attrNotSet ||
                    (str == null) ||
                    str.equals("")) {
            // either attrNotSet is set to true or str is null or empty
            log_.debug("attribute target not set or null value");

            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += (":" + str);
        }
        return name;
    }

    /* ---------- ---------------------------------------------- */
    /* ---------- Below methods are utility methods ---------- */
    /* ---------- ---------------------------------------------- */

    /**
     *
     * This method is used by topomgr Algorithm - Database Persistence
     * to Persistent the Virtualizes objct into db.
     *
     */
    public static VirtualizesJdo persistJdo(Virtualizes obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO("
                + OBJECT_CLASS_NAME
                + ", TopologyActionContext)");

        VirtualizesJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO("
                + OBJECT_CLASS_NAME + ", TopologyActionContext)");
        return returnValue;
    }

    /**
     *
     * This method is used by topomgr Algorithm - Database Persistence
     * to Persistent the Virtualizes objct into db.
     *
     */
    public static VirtualizesJdo persistJdo(Virtualizes obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO("
                + OBJECT_CLASS_NAME
                + ", Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap =
                new HashMap(13);

        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // do new reconciliation merge
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled()) {
                // check to see if merge is needed
                List masterGuids = getGuidMasters(obj, guidMap);
                // A merge is needed only when the object resolves to more than one stored master.
                // With zero or one master this block does nothing.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // need to merge these CIs
                    // the first step of merge is to determine the durableJdo from
                    // among all masters:

                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) (masterGuids.get(i));

                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable master is removed from the list so that it is not merged into
                    // itself below.
                    masterJdos.remove(durableJdo);

                    // put the durable Jdo at the top of the GuidList
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable guid to the front of the object's guid list, removing any
                    // earlier position first so it appears only once.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // iterate through masters -- merge values into durableJdo
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) (masterJdos.get(i));
                        // getJdoByGuidInternal may yield null for a master that no longer loads.
                        // Such entries are skipped instead of merged.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo,
                                    transientJdo,
                                    updateMap,
                                    0,
                                    ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        VirtualizesJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
                updateMap, stknGuidMap);

        // Queued updates, including those from the merge above, are written only after the object
        // itself has been processed.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            Connection conn =
                    (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            // The connection is obtained from the persistence manager only for the alias update
            // and is closed in finally. A failure on close is only logged.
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

        log_.debug("EXIT:  persistJDO("
                + OBJECT_CLASS_NAME
                + ", Map, TopologyActionContext)");

        return jdo;
    }

    /**
     *
     * This method is used by topomgr Algorithm - Database Persistence
     * to Persistent the Virtualizes objct into db.
     *
     */
    public static VirtualizesJdo persistJdo(Virtualizes obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap)
            throws AccessException,
                MissingKeyException,
                GuidExistsException {

        // static method, can't set priority

        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        BaseJdo existingJdo = null;
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // No pending or stored object exists. The new object takes the top guid from guidMap, and
        // a missing top guid means the object has no naming keys, so it throws
        // MissingKeyException.
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                        new Object[]{obj}));
                throw new MissingKeyException();
            }

            VirtualizesJdo jdo = new VirtualizesJdo(masterGuid, ctx);

            // add to stknGuidMap here, the master guid.
            try {
                // An object with a source token maps that token to a single Guid. Objects without
                // one all share one entry whose value is a Set of Guids, so readers of stknGuidMap
                // must handle both value types.
                if (obj.hasSourceToken()) {                     
                    stknGuidMap.put(obj.getSourceToken(),
                            masterGuid);
                } else {                     
                    // The shared Set is created on first use and extended afterwards. The remove
                    // and put store the same Set instance again.
                    if(stknGuidMap.containsKey("")){
                      Set s = (Set)stknGuidMap.get("");
                      s.add(masterGuid);
                      stknGuidMap.remove("");
                      stknGuidMap.put("",s);
                    }
                    else{
                      Set s = new HashSet();
                      s.add(masterGuid);
                      stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                    masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // Registers the stored object in updateMap even when nothing changes, so later findJdo
            // calls in the same run find it there before going to the database.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            /*
             * get all attributes priorities from DB if object exist in DB
             */
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " +
                            attrPriosFromDb);
                }
            }
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),
                            existingJdo.getGuid());
                } else {
                   if(stknGuidMap.containsKey("")){
                     Set s = (Set)stknGuidMap.get("");
                     s.add(existingJdo.getGuid());
                     stknGuidMap.remove("");
                     stknGuidMap.put("",s);
                   }
                   else{
                     Set s = new HashSet();
                     s.add(existingJdo.getGuid());
                     stknGuidMap.put("",s);
                   }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
     
            // A deleted object that is reported again is undeleted through a queued update, not by
            // changing the field directly.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // A smaller number replaces the stored priority. An equal or larger request priority
            // leaves the stored value unchanged.
            if (ctx.getRequestContext().getPriority() <
                    existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "priority",
                                        new Integer(ctx.getRequestContext().getPriority())));
            }

            if (VirtualizesJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // Obj exists with our class upgrade/modify it
                try {
                    ((VirtualizesJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                            processedObjs,
                            updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // The run id is refreshed only in this branch. The morph branch gets the request's
                // run id from the constructor of the new VirtualizesJdo.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo, "runId",
                                    new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(VirtualizesJdo.class)) {
                // Obj exists with our super class
                // We need to morph into our class
                log_.debug("Need to morph - Object exists with super class " +
                        existingJdo.getClass());

                VirtualizesJdo jdo;
                try {
                    jdo = new VirtualizesJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                            new Object[]{
                                    existingJdo.getGuid().toString(),
                                    "VirtualizesJdo",
                                    existingJdo.getClass().getName()
                            }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        VirtualizesJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the object up again through updateMap rather than returning the local jdo, so
            // the caller gets whichever instance is now registered under the top guid.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (VirtualizesJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                // Reached when the lookup finds a stored object of an unrelated class under this
                // guid, which the earlier branch only logged. The inner catch below logs this
                // GuidExistsException and rethrows it, so the caller gets a GuidExistsException
                // instead of a null.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        if (objToReturn == null || !(objToReturn instanceof VirtualizesJdo)) {
            // this should never happen because we should have stolen the attribs of
            // the jdo with the wrong class
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[]{"VirtualizesJdo"}));
        }

        return objToReturn;
    }

    /**
     * Delegates to persistJdo with the map and context arguments in the other order.
     */
    public static VirtualizesJdo persistJdo3(Virtualizes obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3("
                + "com.seldelor.platform.model.topology.relation.Virtualizes, TopologyActionContext, Map");

        VirtualizesJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3("
                + "com.seldelor.platform.model.topology.relation.Virtualizes, TopologyActionContext, Map");
        return returnValue;
    }

    public static BaseJdo getJdoByGuid(Virtualizes obj, TopologyActionContext ctx) {
        try {
            // An object without a guid returns null without a lookup.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }

    /**
     * Returns the Jdo for the object.  Null if no Jdo found.
     */
    public static BaseJdo getJdo(Virtualizes obj, TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap =
                new HashMap(13);

        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                    ctx.getVersion());
        } catch (Throwable ex) {
            // there is not a guid for every name..
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return null;
        }

        // now guidMap has Links with Master/Trans pairs.  We need to find the
        // (only one) Master entry for this type of CI.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // A null master with a top guid present means the object has keys but no stored master
        // yet, which returns null. Without either guid the keys are missing.
        if (masterGuid == null) {
            // there was no "TOP" pair in guidMap -- so that will hold the keys.
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        // get the object using guid
        try {
            // Any failure while loading the stored object is logged and reported as not found.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            // there is not a guid for every name..
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return null;
        }
    }

    /**
     * Find the Jdo for a Virtualizes by searching the specified list of Jdos updated so
     * far
     * @param obj     the Virtualizes object that we are searching for.
     * @param guidMap the list version of guid map.
     * @param ctx     the TopologyActionContext.
     * @param updateMap  the JdoUpdateMap of attributes set so far.
     * @return the Jdo for the object or null if not found.
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(Virtualizes obj, List guidMap,
                    TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // first search the set of updated Jdos
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj +
                            " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // master not found in updated jdo list
        // now get the jdo by guid from the repository
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // The repository is queried by master guid, not by the top guid used for the pending
        // search.
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Find the Jdo for a Virtualizes by searching the specified list of Jdos updated so
     * far
     * @param obj     the Virtualizes object that we are searching for.
     * @param ctx     the TopologyActionContext.
     * @param updateMap  the JdoUpdateMap of attributes set so far.
     * @return the Jdo for the object or null if not found.
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(Virtualizes obj, TopologyActionContext ctx,
                    JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean missingKey = false;

        try {
            // first check this specific jdo
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            // A missing key here is remembered instead of thrown. MissingKeyException is raised
            // only when the superclass lookup also reports a missing key.
            missingKey = true;
        }

        // next check our super class
        try {
            return RelationshipJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Virtualizes");
            } else {
                return null;
            }
        }
    }

    /**
     * Find the specific Jdo for a Virtualizes by searching the specified list of Jdos updated so
     * far
     * @param obj     the Virtualizes object that we are searching for.
     * @param ctx     the TopologyActionContext.
     * @param updateMap  the JdoUpdateMap of attributes set so far.
     * @return the Jdo for the object or null if not found.
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdo(Virtualizes obj, TopologyActionContext ctx,
                    JdoUpdateMap updateMap)
            throws MissingKeyException {
        Map objKeys = null;

        try {
            // check the set of updated jdos
            Set updatedJdos = updateMap.getJdos();
            // objKeys is computed once for all pending candidates and cleared in finally, whether
            // a match is found or not.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();

                // Only pending objects of this class are compared by key. Other pending objects
                // are ignored here and left to the superclass lookup.
                if (j instanceof VirtualizesJdo) {
                    if (((VirtualizesJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // let's check the current db
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            } else {
                return null;
            }
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Find the Jdo for a Virtualizes by searching the specified list of Jdos updated so
     * far
     * @param obj     the Virtualizes object that we are searching for.
     * @param ctx     the TopologyActionContext.
     * @param updateMap  the JdoUpdateMap of attributes set so far.
     * @return the Jdo for the object or null if not found.
     * @throws MissingKeyException
     */
    public static BaseJdo findJdoTest(Virtualizes obj, TopologyActionContext ctx,
                    JdoUpdateMap updateMap)
            throws MissingKeyException {
        // first check this specific jdo
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        // next check our super class
        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Find the Jdo for a Virtualizes by searching the specified list of Jdos updated so
     * far
     * @param obj     the Virtualizes object that we are searching for.
     * @param ctx     the TopologyActionContext.
     * @param updateMap  the JdoUpdateMap of attributes set so far.
     * @return the Jdo for the object or null if not found.
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdoTest(Virtualizes obj, TopologyActionContext ctx,
                    JdoUpdateMap updateMap)
            throws MissingKeyException {
        // first search the set of updated Jdos
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            if (j instanceof Virtualizes) {
                if (((VirtualizesJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        // let's check the current db
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        } else {
            return null;
        }
    }

    /**
     * Returns true if the specified object has the same primary key as this
     * Jdo object.
     * @param obj     the Virtualizes method to check against this object
     * @param objKeys the keys of the Virtualizes object to be compared
     * @param ctx     the TopologyActionContext
     * @param updateMap  the JdoUpdateMap of attributes set so far.
     */
    public boolean sameJdo(Virtualizes obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

        if (!notSame) {
            // All three keys are required. A key missing from objKeys counts as a mismatch, unlike
            // sameJdoTest, which skips attributes the object does not have.
            if (objKeys.get("type") != null) {
                String objVal = (String) objKeys.get("type");
                // findLatestValue is given the stored field as the fallback value, so a pending
                // value in updateMap can decide the comparison.
                String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("target") != null) {
            	Guid objVal = (Guid) objKeys.get("target");
            	// A target without a guid leaves the fallback null. The comparison then runs
            	// against whatever updateMap holds for this field.
            	Guid defaultVal = null;                
                try {
                    defaultVal = getTarget().getGuid();
                } catch (AttributeNotSetException ex) {
                    //! ignore
                }     
                Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);

                // objVal is non-null because of the check above, so equals is safe here even when
                // jdoVal is null.
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("source") != null) {
            	Guid objVal = (Guid) objKeys.get("source");
            	Guid defaultVal = null;                
                try {
                    defaultVal = getSource().getGuid();
                } catch (AttributeNotSetException ex) {
                    //! ignore
                }     
                Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);

                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true if the specified object has the same primary key as this
     * Jdo object.
     * @param obj    the Virtualizes method to check against this object
     */
    public boolean sameJdoTest(Virtualizes obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        boolean notSame = false;

        if (!notSame) {
            try {
                // An attribute the incoming object does not have is skipped and treated as
                // matching. Each mismatch is logged with a new Exception so the log shows a stack
                // trace.
                if (obj.hasType()) {
                    // Purified the same way as in getJdoKeys so that stored and incoming type
                    // values are compared in the same form.
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                    if (!stringCompare(objVal,jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[]{
                                        OBJECT_CLASS_NAME, jdoVal, objVal
                                }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                // error
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{
                                OBJECT_CLASS_NAME, "type"
                        }), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {

                if (obj.hasTarget()) {
                    Guid objVal = obj.getTarget().getGuid();
                    Guid defaultVal = null;                
                    try {
                        defaultVal = getTarget().getGuid();
                    } catch (AttributeNotSetException ex) {
                        //! ignore
                    }
                    Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);

                    if (!objVal.equals(jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[]{
                                        OBJECT_CLASS_NAME, jdoVal, objVal
                                }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            // error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{
                            OBJECT_CLASS_NAME, "target"
                    }), new Exception());
            notSame = true;
        }
        try {
            if (!notSame) {

               if (obj.hasSource()) {
                    Guid objVal = obj.getSource().getGuid();
                    Guid defaultVal = null;                
                    try {
                        defaultVal = getSource().getGuid();
                    } catch (AttributeNotSetException ex) {
                        //! ignore
                    }               
                    Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);

                    if (!objVal.equals(jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[]{
                                        OBJECT_CLASS_NAME, jdoVal, objVal
                                }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            // error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{
                            OBJECT_CLASS_NAME, "source"
                    }), new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gets the primary keys for the object and returns them in a map keyed by
     * the names of the primary keys.
     */
    public static Map getJdoKeys(Virtualizes obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys =
                new HashMap(13);

        try {
            // Only attributes that are set are put into the map. A failure while reading one is
            // logged and its key is left out, which makes sameJdo report a mismatch.
            if (obj.hasType()) {
                keys.put("type", purifyString(obj.getType(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{
                            OBJECT_CLASS_NAME, "type"
                    }), new Exception());
        }

        try {
            if (obj.hasTarget()) {
                keys.put("target", obj.getTarget().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{
                            OBJECT_CLASS_NAME, "target"
                    }), new Exception());
        }

        try {
            if (obj.hasSource()) {
                keys.put("source", obj.getSource().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{
                            OBJECT_CLASS_NAME, "source"
                    }), new Exception());
        }

        return keys;
    }

    /**
     * Is this Jdo object similar to another Jdo object.  Checks for the same
     * keys.
     */
    public boolean similarJdo(VirtualizesJdo obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {
            // Both objects must have all three keys. A null on either side or an unreadable guid
            // means not similar.
            if (RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null) {
                if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            try {
            	if (RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_(obj) != null) {
                    if (!getTarget().getGuid().equals(obj.getTarget().getGuid())) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            try {
                if (RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_(obj) != null) {
                    if (!getSource().getGuid().equals(obj.getSource().getGuid())) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Updates this Jdo object with the attributes of the specified object.
     * @param obj               - the object that we are retrieving attributes of
     * @param guidMap           - the GUIDs for this object
     * @param ctx               - the TopologyActionContext to use
     * @param processedObjs     - processed objects collection.
     * @param updateMap			- the JdoUpdateMap of attributes set so far.
     * @param stknGuidMap       - the map for keeping guids using source tokens.
     * @param attrPriosFromDb   - attributes priorities from previous action.
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public void updateJdoByObj(
            Virtualizes obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap,
            String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without apc_ the data-source id keeps -99999 and the map of stored data sources stays
        // empty.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // The class name is added to updateMap before this check, so it is recorded even for an
        // object that was already processed.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // do bidi initialization
            // where do we get the format from:
            // (1) from JDO
            // (2) from Obj
            // (3) from context
            // get current bidiFormat (from JDO)
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            // A - what if Obj has bidiFlag? determines xform setting.
            //     entry is the bidiFormat.
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes the object's format only when the JDO has none. Flag 1 detects a
                // format from the object's attributes. Flags 3 and 4 turn off transformation. Any
                // other flag value falls through to the context lookup.
                if (bidiFlag == 2) {
                    endLookup = true;
                    // look for bidiFormat at object level, if null.
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    // here we need to determine the actual format
                    // based on the attributes of the object.
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(
                                obj);
                    }
                } else if (bidiFlag == 3 ||
                        bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // B - if no CI entry, what about context?
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // With no context format, transformation is switched off but a format already
                // found on the JDO is kept.
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // C - now we've established bidiFormat.  attempt to confirm it
            if (bidiFormat != null &&
                    BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {

                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            // call superclass's method to set base attributes.
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(
                    obj,
                    guidMap,
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap,
                    attrPriosFromDb);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),
                    ex);

            // rethrow any exceptions--including Runtime.
            if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException) {
                throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
            } else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException) {
                throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies the Jdo object into the specified VirtualizesJdo object.  This includes
     * Copying any relationships the specified object has to other objects.
     * this is used for example when morphing one object into another.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        // The superclass has already copied its fields before this check, so a target of the wrong
        // type is still partly filled in.
        if (!(copyToJdo instanceof VirtualizesJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        VirtualizesJdo jdo = (VirtualizesJdo) copyToJdo;

    }

    /**
     * Removes object references to the lookup objects so they can be garbage
     * collected.
     * @param ctx TopologyActionContext to use
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * Removes this object from a set of removed guids as well as removes
     * references to lookups.  This is the collection of objects removed during
     * an update CINode operation.
     * @param ctx            - TopologyActionContext
     * @param removedGuidSet - set of Guids of removed CIs
     * @throws AttributeNotSetException
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Removes links to the lookup objects so they can be garbage collected.
     * @param ctx TopologyActionContext to use
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Removes this object from a set of removed guids as well as removes
     * links to lookups.
     * @param ctx            - TopologyActionContext
     * @param removedGuidSet - set of Guids of removed CIs
     * @throws AttributeNotSetException
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Sets the deleted flag to false for this object.
     * @param ctx ctx to use
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * Compares this object to a specified object and returns a collection
     * of any differences.
     * @param o             - JDO object for compare-to object
     * @param includeDynamic- flag for including dynamic attributes
     * @param includeDeep   - flag to compare the deep attributes on inner
     *                        objects.
     * @return ObjectCompareResults containing all of the differences
     **/
    public ObjectCompareResults compareJdo(BaseJdo o,
                    boolean includeDynamic,
                    boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this object to a specified object and returns a collection
     * of any differences. Also keeps track of inner objects in case of circular
     * inner object references.
     * @param o             - JDO object for compare-to object
     * @param includeDynamic- flag for including dynamic attributes
     * @param includeDeep   - flag to compare the deep attributes on inner
     *                        objects.
     * @param refMap        - used to track references where circular
     *                        references exist.
     * @return ObjectCompareResults containing all of the differences
     **/
    public ObjectCompareResults compareJdo(BaseJdo o,
                    boolean includeDynamic,
                    boolean includeDeep,
                    TwoDimensionalMap refMap) {
        // A pair already recorded in refMap returns empty results, which stops recursion through
        // circular references.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results =
                super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try {
            // This class adds no fields of its own, so the superclass results are returned
            // unchanged whether or not the cast succeeds.
            VirtualizesJdo obj = (VirtualizesJdo) o; //downcast
        } catch (Exception ex) {
            // ignore; the superclass results are returned
        }

        return results;
    }

    /**
     * Compares this object to a specified object and returns a collection
     * of any differences.
     * @param o             - JDO object for compare-to object
     * @param includeDynamic- flag for including dynamic attributes
     * @param includeDeep   - flag to compare the deep attributes on inner
     *                        objects.
     * @return ObjectCompareResults containing all of the differences
     **/
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                    boolean includeDynamic,
                    boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this object to a specified object and returns a collection
     * of any differences. Also keeps track of inner objects in case of circular
     * inner object references.
     * @param o             - JDO object for compare-to object
     * @param includeDynamic- flag for including dynamic attributes
     * @param includeDeep   - flag to compare the deep attributes on inner
     *                        objects.
     * @param refMap        - used to track references where circular
     *                        references exist.
     * @return ObjectCompareResults containing all of the differences
     **/
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                    boolean includeDynamic,
                    boolean includeDeep,
                    TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results =
                super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try {
            VirtualizesJdo obj = (VirtualizesJdo) o; //downcast
        } catch (Exception ex) {
            // ignore; the superclass results are returned
        }

        return results;
    }

    /**
     * Checks if an extract version of this object already exists in the db. 
     * Versioned objects with version=0 (ie. spooler entries) are skipped.     
     * @return true if extract version already exists
     **/
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Version 0 entries are excluded, so only a stored version other than 0 with the same guid
        // counts.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

        return runQuerySingle(filter, paramDecl, paramList,
            VirtualizesJdo.class, ctx.getPersistenceManager(), true) != null;     
    }


    /* KODO JDO ENHANCER GENERATED CLASSES */
    /**  START KODO JDO ENHANCER METHODS **/
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // A missing class is turned into an Error, so callers need no checked exception.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        VirtualizesJdo result = new VirtualizesJdo();
        result.jdoStateManager = sm;
        // 1 is PersistenceCapable.LOAD_REQUIRED, so fields are loaded through the state manager
        // before first use.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        VirtualizesJdo result = new VirtualizesJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int pos) {
        // Only inherited field numbers are valid. Any number at or above jdoInheritedFieldCount
        // throws IllegalArgumentException.
        if ((pos - jdoInheritedFieldCount) < 0) {
            super.jdoReplaceField(pos);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoReplaceField(fields[i]);
        }

    }

    public void jdoProvideField(int pos) {
        if ((pos - jdoInheritedFieldCount) < 0) {
            super.jdoProvideField(pos);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoProvideField(fields[i]);
        }
    }

    protected void jdoCopyField(VirtualizesJdo objPC, int pos) {
        if ((pos - jdoInheritedFieldCount) < 0) {
            super.jdoCopyField(objPC, pos);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object obj, int[] fields) {
        VirtualizesJdo objPC = (VirtualizesJdo) obj;
        // Both instances must share the same state manager, and that state manager must not be
        // null.
        if (objPC.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++) {
            jdoCopyField(objPC, fields[i]);
        }
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException {
        // Gives the state manager a chance to load fields before default serialization writes
        // them.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

    /**  END KODO JDO ENHANCER METHODS  **/
    /**  END KODO JDO ENHANCER GENERATED CODE  **/
}

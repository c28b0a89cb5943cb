package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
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
 * SoftwareModuleFunctionalGroup JDO object.
 */
public class SoftwareModuleFunctionalGroupJdo extends FunctionalGroupJdo implements PersistenceCapable, SoftwareModuleFunctionalGroup {

    private static Logger log_ = LogFactory.getLogger(SoftwareModuleFunctionalGroupJdo.class);

    /** The name of the model class represented by this object. */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup";


    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * A null guid gets a freshly generated id. The primary key is built from the GUID and the
     * context version, so the GUID must be set first. Any exception is logged and not rethrown,
     * leaving later fields unset.
     */
    public SoftwareModuleFunctionalGroupJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if(guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // The creator is the session user only for a regular user. Otherwise it is "system",
            // and the last modifier starts out equal to the creator.
            if((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch(Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    public SoftwareModuleFunctionalGroupJdo() {
        super();
        setAttrPrioCache();
    }

    /**
     * Get all instances of {@link SoftwareModuleFunctionalGroup}
     * from the database.
     *
     * @param ctx Overall context in which this method is run.
     * @param excludeSubclass Whether instances of subclasses are excluded.
     * @return A Collection of {@link SoftwareModuleFunctionalGroup} objects.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager persistenceManager = ctx.getPersistenceManager();
        return getAll(SoftwareModuleFunctionalGroupJdo.class, ctx.getVersion(), excludeSubclass, persistenceManager);
    }

    /**
     * Get all instances of {@link SoftwareModuleFunctionalGroup} with current run id from the database.
     *
     * @param ctx Overall context in which this method is run.
     * @param excludeSubclass Whether instances of subclasses are excluded.
     * @return A Collection of {@link SoftwareModuleFunctionalGroup} objects.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager persistenceManager = ctx.getPersistenceManager();
        // Perform Query to obtain objects
        return getAllWithRunId(SoftwareModuleFunctionalGroupJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, persistenceManager);
    }

    /**
     * Perform JDO GC (garbage collection) against the
     *            Database specified by the <tt>ctx</tt> context.
     *
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(SoftwareModuleFunctionalGroupJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        return m;
    }

    /**
     * Uses groupName when it is set and non-empty, otherwise the naming rules below. Following
     * those rules, the result is groupName, else name. When both are unset or empty,
     * AttributeNotSetException is thrown.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;

log_.debug("temporary hack");
        boolean disabled = false;
disabled = false;

        if(hasGroupName()) {
            value = "" + getGroupName();
        } else {
            attrNotSet = true;
        }
        if( attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute groupName not set");
            name = generateDisplayNameWithNamingRule0();
            if( (name == null)  || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");

                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            name = name + value;
        }

        // Uses the same 192 limit as the groupName keys in getJdoKeys and sameJdoTest.
        return purifyString(name, 192);
    }

    /**
     * Builds "<app display name>:<groupName>", for example app "Billing" and groupName "web" give
     * "Billing:web". If either part is unset or empty, it returns rule 1's result instead.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if(hasApp()) {
            value = "" + ((BaseJdo)getApp()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {                    // not exists disabled name
            log_.debug("attribute app is disabled and not set");
        } else if( (disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute app not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else {
            name = name + value;
        }

        disabled = false;
        if(hasGroupName()) {
            value = "" + getGroupName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {                    // not exists disabled name
            log_.debug("attribute groupName is disabled and not set");
        } else if( (disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute groupName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
            } else {
            name = name + ":" + value;
        }

        return name;
    }

    /**
     * Returns the name value alone, or "" when name is unset. The active step below always takes
     * one of its logging branches, so ":" and active are never appended.
     */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if(hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {                    // not exists disabled name
            log_.debug("attribute name is disabled and not set");
        } else if( (disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + value;
        }

        // the active attribute is disabled; it only counts as existing when set
        disabled = true;
        if(hasActive()) {
            disabledExist = true;
        }
        if(disabled && !disabledExist) {                    // not exists disabled name
            log_.debug("attribute active is disabled and not set");
        } else if( (disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute active not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + value;
        }

        return name;
    }

    /**
     * Persists the atrributes of a given model of type {@link SoftwareModuleFunctionalGroup} to the
     * computer system defined by the runtime context provided by <tt>context</tt>.
     *
     * @param obj The SoftwareModuleFunctionalGroup object to persist
     * @param ctx Overall context in which this method is run.
     * @return The persistent JDO object which corresponds to the model object.
     */
    public static SoftwareModuleFunctionalGroupJdo persistJdo(SoftwareModuleFunctionalGroup obj, TopologyActionContext ctx)
     throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup, TopologyActionContext)");
        SoftwareModuleFunctionalGroupJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup, TopologyActionContext)");
        return returnValue;
    }


    /**
     * Persists the atrributes of a given model of type {@link SoftwareModuleFunctionalGroup} to the
     * computer system defined by the runtime context provided by <tt>ctx</tt>.
     * @param obj the model object.
     * @param stknGuidMap map of source tokens to the GUIDs of the persisted objects.
     * @param ctx Overall context in which this method is run.
     * @return The persistent JDO object which corresponds to the model object.
     */
    public static SoftwareModuleFunctionalGroupJdo persistJdo(SoftwareModuleFunctionalGroup obj, Map stknGuidMap, TopologyActionContext ctx)
     throws AccessException, MissingKeyException, GuidExistsException {
        // Steps in order. First compute GUID results. Then, if merging is enabled and more than
        // one master exists, merge them into one durable master. Next correlate aliases, persist
        // the object, and flush the collected updates. Alias GUIDs are written last. Any failure
        // in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++){
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx)); 
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // Removed so the durable master is never merged into itself.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Remove-then-insert leaves the durable GUID exactly once, at the head of the
                    // list.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        // Masters that could not be loaded are skipped.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);                                   
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        SoftwareModuleFunctionalGroupJdo jdo = persistJdo(obj , guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Must follow persistJdo, which only collects updates into updateMap.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // post persistence of CI, aliases can be added.
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // A raw connection is taken from the Kodo persistence manager for the alias update and
            // always closed. A failed close is logged only.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap,conn);
            } finally {
                try { 
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup, Map, TopologyActionContext)");
        return jdo;
    }



    /**
     * Persists the atrributes of a given model of type {@link SoftwareModuleFunctionalGroup} to the
     * computer system defined by the runtime context provided by <tt>ctx</tt>.
     * @param obj the model object.
     * @param guidMap list of GUIDs applicable for this class.
     * @param ctx Overall context in which this method is run.
     * @param processedObjs A Set of transient objects
     *        which have already been processed in this run; here they are 
     *        used to prevent infinite looping where object dependencies loop
     *        back to themselves in some manner.
     * @return The persistent JDO object which corresponds to the model object.
     */
    public static SoftwareModuleFunctionalGroupJdo persistJdo(SoftwareModuleFunctionalGroup obj
                                                     , List guidMap
                                                     , TopologyActionContext ctx
                                                     , Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
     throws AccessException, MissingKeyException, GuidExistsException {

        // Order matters: look the object up (pending updates first, then the database). Create it
        // under the top GUID if absent, otherwise update, morph, or report a type clash. Finally,
        // look it up again to return it.
        String attrPriosFromDb = null;
        BaseJdo existingJdo = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // If an object with a matching GUID does not exist, create a
        // new object.
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            SoftwareModuleFunctionalGroupJdo jdo = new SoftwareModuleFunctionalGroupJdo(masterGuid, ctx);                                                              
            try {
                // Objects with a source token map token -> GUID. Objects without one share the ""
                // key, whose value is a Set of GUIDs. Readers of stknGuidMap must expect both
                // value types.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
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
            // Registered before updateJdoByObj so lookups during the update, which scan updateMap
            // by GUID, find this instance instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {
            // Make sure it exists
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));            

            if (existingJdo != null && existingJdo.hasAttrPrios()) {

                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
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

            // A deleted object seen again is revived.
            if(existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            // Priority only ever moves to a smaller number. A request with a larger value leaves
            // the stored priority alone.
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

            // call update  (update existing jdo with new data passed in in model obj)
            if( SoftwareModuleFunctionalGroupJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // call update (local update) if the exists object type is assignable to current model's type.
                try {
                    ((SoftwareModuleFunctionalGroupJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // runId is refreshed only in this same-type branch.
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if( existingJdo.getClass().isAssignableFrom(SoftwareModuleFunctionalGroupJdo.class)) {
                 // Morph the existing superclass object to current model type object
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                SoftwareModuleFunctionalGroupJdo jdo;
                try {
                    jdo = new SoftwareModuleFunctionalGroupJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo( existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // ERROR
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "SoftwareModuleFunctionalGroupJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        SoftwareModuleFunctionalGroupJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Returns whatever findJdo now resolves for the top GUID, checking updateMap before
            // the database, not the local variable.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (SoftwareModuleFunctionalGroupJdo) bjdo;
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

        // A null result is only diagnosed through findJdoTest, which logs mismatches, and null is
        // still returned.
        if (objToReturn == null || (!(objToReturn instanceof SoftwareModuleFunctionalGroupJdo))) {
            findJdoTest(obj, ctx, updateMap);  // find it again as a test
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SoftwareModuleFunctionalGroupJdo"}));
        }

        return objToReturn;
    }


    /**
     * Persists the atrributes of a given model of type {@link SoftwareModuleFunctionalGroup} to the
     * computer system defined by the runtime context provided by <tt>context</tt>.
     *
     * @param obj The SoftwareModuleFunctionalGroup object to persist
     * @param ctx Overall context in which this method is run.
     * @param stknGuidMap map of source tokens to the GUIDs of the persisted objects.
     * @return The persistent JDO object which corresponds to the model object.
     */
    public static SoftwareModuleFunctionalGroupJdo persistJdo3(SoftwareModuleFunctionalGroup obj, TopologyActionContext ctx, Map stknGuidMap)
     throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup, TopologyActionContext, Map");
        SoftwareModuleFunctionalGroupJdo returnValue = null;

        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup, TopologyActionContext, Map");
        return returnValue;
    }

    public static BaseJdo getJdoByGuid(SoftwareModuleFunctionalGroup obj, TopologyActionContext ctx) {

        try {
            // Without a GUID on the model object there is nothing to look up, so null is returned.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            } else {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Returns null when GUID computation fails or when a top GUID exists but no master GUID does.
     * Throws MissingKeyException only when neither GUID exists.
     */
    public static BaseJdo getJdo(SoftwareModuleFunctionalGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException {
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
            Guid guid = getTopGuid(guidMap, obj);
            if (guid == null) {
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
     * Find the corresponding Jdo object for the given model object of type
     * {@link SoftwareModuleFunctionalGroup}.
     */
    public static BaseJdo findJdo(SoftwareModuleFunctionalGroup obj
                                , List guidMap
                                , TopologyActionContext ctx
                                , JdoUpdateMap updateMap)
        throws MissingKeyException {
        // A top GUID is required. Pending objects in updateMap are checked first, so instances
        // created earlier in this run but not yet flushed are found. Only then is the database
        // searched by master GUID.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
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

    /**
     * Find the corresponding Jdo object for the given model object of type {@link SoftwareModuleFunctionalGroup}.
     *
     * Throws MissingKeyException if the keys of the object are missing.
     */
    public static BaseJdo findJdo(SoftwareModuleFunctionalGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws   MissingKeyException {
        // Tries the key-based match for this class, then the superclass lookup.
        // MissingKeyException escapes only when both lookups report missing keys; otherwise the
        // result is null.
        boolean missingKey = false;
        BaseJdo jdo = null;

        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            jdo = FunctionalGroupJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup");
            }
            return null;
        }

        return jdo;
    }




    /**
     * Find the corresponding Jdo object for the given model object
     * that is TYPECAST to {@link SoftwareModuleFunctionalGroup}.  Return null if the object cannot be found.
     */
    public static BaseJdo findSpecificJdo(SoftwareModuleFunctionalGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws   MissingKeyException {

        Map objKeys = null;
        BaseJdo jdo = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once and reused for every pending JDO compared below.
            objKeys = getJdoKeys(obj, ctx, updateMap);   // find key map for the given obj
            Iterator iter = updatedJdos.iterator();

            while(iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if ((j instanceof SoftwareModuleFunctionalGroupJdo) && ((SoftwareModuleFunctionalGroupJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            jdo = getJdo(obj, ctx, updateMap);  // find from DB
            if (jdo != null) {
                return jdo;
            } else {
                return null;                            
            }
        } finally {
            // The key map is created per call by getJdoKeys, so clearing it drops the JDO
            // references it held without affecting any caller.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }


    /**
     * Find the corresponding Jdo object for the given model object of type
     * {@link SoftwareModuleFunctionalGroup}.
     *
     * Throws MissingKeyException if the keys of the object are missing.
     */
    public static BaseJdo findJdoTest(SoftwareModuleFunctionalGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws   MissingKeyException {
        BaseJdo jdo = null;

        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        jdo = FunctionalGroupJdo.findJdoTest(obj, ctx, updateMap);

        return jdo;
    }


    /**
     * Find the corresponding Jdo object for the given model object
     * that is TYPECAST to {@link SoftwareModuleFunctionalGroup}.  Return null if the object cannot be found.
     * Logs errors if the object found did not match exactly.
     */
    public static BaseJdo findSpecificJdoTest(SoftwareModuleFunctionalGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws   MissingKeyException {

        BaseJdo jdo;

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if ((j instanceof SoftwareModuleFunctionalGroup) && ((SoftwareModuleFunctionalGroupJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }

        jdo = getJdo(obj, ctx, updateMap);  // find from DB
        if (jdo != null) {
            return jdo;
        } else {
            return null;
        }
    }


    // Compares the key attributes groupName and app of the given keys with this JDO.
    public boolean sameJdo(SoftwareModuleFunctionalGroup obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
       
        // Both groupName and app must be present in objKeys and match. A missing key counts as a
        // mismatch. An app key whose lookup gave null also counts as missing, so such an object
        // never matches a pending JDO here.
        boolean notSame = false;
        // check GroupName
        if (!notSame) {
        	if (objKeys.get("groupName") != null) {
            String objVal = (String)objKeys.get("groupName");
            String jdoVal = (String)findLatestValue(this, "groupName", FunctionalGroupJdo.jdoGetgroupName_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
	              notSame = true;
            }
        } else {
	              notSame = true; //then we are NOT the same object
	          }
    	}
        
        // check App
        if (!notSame) {
        	if (objKeys.get("app") != null) {
              BaseJdo objVal = (BaseJdo)objKeys.get("app");
              BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "app", FunctionalGroupJdo.jdoGetapp_(this), updateMap);
              if (!jdoCompare(objVal, jdoVal)) {
	              notSame = true;
	            }
            } else {
	              notSame = true; //then we are NOT the same object
	            } 
	          }
        
        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unlike sameJdo, an attribute the model object lacks is skipped rather than treated as a
     * mismatch. Each mismatch or unreadable attribute is logged with a new Exception to capture
     * the stack.
     */
    public boolean sameJdoTest(SoftwareModuleFunctionalGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException {
       
        boolean notSame = false;
        
        // check GroupName
        if (!notSame) { 
	      try { 
        	if (obj.hasGroupName()) {
        		// Purified with the same 192 limit used when the stored value was built, so equal
        		// names compare equal.
        		String objVal = purifyString(obj.getGroupName(), 192);
            String jdoVal = (String)findLatestValue(this, "groupName",  FunctionalGroupJdo.jdoGetgroupName_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
	              notSame = true;
	              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup"
																			, jdoVal
																			, objVal}), new Exception() );        
            }
       }
	      } catch (AttributeNotSetException ex) {
	          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	          log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup", "groupName"}), new Exception() );
	          
	          notSame = true;
	      }
    	}
        
        // check App
        if (!notSame) { 
	      try { 
        	if (obj.hasApp()) {
              BaseJdo objVal = ApplicationJdo.findJdo(obj.getApp(), ctx, updateMap);
              BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "app", FunctionalGroupJdo.jdoGetapp_(this), updateMap); 
              if (!jdoCompare(objVal, jdoVal)) {
	              notSame = true;
	              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup"
																			, jdoVal
																			, objVal}), new Exception() );        
            }
        	}
	      } catch (AttributeNotSetException ex) {
	          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	          log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup", "app"}), new Exception() );
	          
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
     * Get map of JDO key values.
     */
    public static Map getJdoKeys(SoftwareModuleFunctionalGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // Only attributes set on the model object become keys. An unreadable attribute, or an app
        // whose lookup throws MissingKeyException, is logged and left out.
        Map keys = new HashMap(13);
        try {
        if (obj.hasGroupName()) {
            keys.put("groupName", purifyString(obj.getGroupName(), 192));
        }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup", "groupName"}), new Exception() );
        }
        try {
        if (obj.hasApp()) {
          // findJdo might return null - but that's ok, null can be handled in sameJdo
        	keys.put("app", ApplicationJdo.findJdo(obj.getApp(), ctx, updateMap));
        }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup", "app"}), new Exception() );
          } catch (MissingKeyException mkex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }
        
        return keys;
    }

    // Compares the group names of both objects.
    public boolean similarJdo(SoftwareModuleFunctionalGroupJdo obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;
        if (!notSimilar) {
            // Only groupName is compared. If either side is null, the objects are not similar,
            // even when both are null.
            if ( (jdoGetgroupName_(this) != null) && (jdoGetgroupName_(obj) != null)) {
                if (!jdoGetgroupName_(this).equals(jdoGetgroupName_(obj))) {
		              notSimilar = true;
            }
            } else {
	            notSimilar = true;
	          }
        }
        
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }



    // Resolves the BiDi format of the model object, then updates this JDO through the superclass.
	public void updateJdoByObj(SoftwareModuleFunctionalGroup obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
	  throws MissingKeyException, GuidExistsException {
	    // The class name is recorded before the processedObjs check, so it is added even when the
	    // object is skipped.
	    updateMap.getAttrsThatWereSet();
	    final ArrayList classNames = updateMap.getClassNames();   
	      classNames.add("com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup");

	    final Guid mssGuid = ctx.getMssGuid();
	    int incomingDataSourceId = -99999;
	    HashMap attrsAndDataSourcesInDb = new HashMap();
	    if (apc_ != null) {
	    	incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
	    	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
	    }

	    
	    // An object already handled in this run returns at once, which stops dependency cycles
	    // from recursing forever.
	    if (processedObjs.contains(obj)) {
	        return;
	    }

	    try {
	    	String bidiFormat = null;
	    	
	    	boolean endLookup=false;
	    	boolean bidiTransform = true; 	//this will always transform unless
	    	// we have set it to false below.
	    	
	    	if (hasBidiFormat()) bidiFormat = getBidiFormat();
	    	
	    	// Step1.  Determine if the Model Object has a flag that
	    	//  tells us to use a specific format
	    	if (obj.hasBidiFlag()) {
	    		int bidiFlag = obj.getBidiFlag();
	    		// Flag 2 takes the model's format, flag 1 auto-detects it, and each applies only
	    		// when this JDO has none. Flags 3 and 4 stop the lookup, but a format already on
	    		// this JDO is still stored in step 3. Other flag values fall through to the
	    		// request context.
	    		if (bidiFlag == 2) {         // format given by the Model Object
	    			endLookup=true;
	    			if (bidiFormat == null && obj.hasBidiFormat()) 
	    				bidiFormat = obj.getBidiFormat();
	    		} else if (bidiFlag == 1) {  // automatic detection
	    			endLookup=true;
	    			if (bidiFormat == null) // if Jdo value was not set
	    				bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	    		} else if (bidiFlag == 3 || bidiFlag == 4) {  // no transformation
	    			endLookup=true;
	    			bidiTransform = false;
	    		}
	    	}
	    	
	    	// Step2.  If there was no distinct Model Object format, then 
	    	//  get the information from the request context
	    	if (!endLookup) {
	    		
	    		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	    		// No context format disables transformation. Otherwise the context format is used
	    		// only when no format was found yet.
	    		if (ctxBidiFormat == null) bidiTransform = false;
	    		else if (bidiFormat == null) {
	    			bidiFormat = ctxBidiFormat;
	    		}
	    	}
	    	
	    	// Step3.  Store the verified format on the Model Object
	    	if ((bidiFormat!=null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) obj.setBidiFormat(bidiFormat);
	    	else obj.setBidiFormat(null);

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

	    } catch(Exception ex) {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

	    	// Only MissingKeyException and GuidExistsException keep their type. Any other failure
	    	// is rethrown as MissingKeyException.
	    	if(ex instanceof MissingKeyException)
	    		throw (MissingKeyException)ex;
	    	if(ex instanceof GuidExistsException)
	    		throw (GuidExistsException)ex;
	    	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	    }
	}



    /**
     * Perform a default copy of values from this object to a provided
     * JDOobject.
     */
    public void copyJdo(BaseJdo o, JdoUpdateMap updateMap) {

        // first do super
        super.copyJdo(o, updateMap);

        // then copy this class
        if (!(o instanceof SoftwareModuleFunctionalGroupJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));  // Don't call it unless you know you've got the right types
            return;
        }
        SoftwareModuleFunctionalGroupJdo jdo = (SoftwareModuleFunctionalGroupJdo)o;

    }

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
     * Restoring only clears the deleted state.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean compDynamic, boolean compReferences) {
        return compareJdo(o, compDynamic, compReferences, (new TwoDimensionalMap()));
    }

    /**
     * See compareJdo(BaseJdo) for description
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean compDynamic, boolean compReferences, TwoDimensionalMap refMap) {
        SoftwareModuleFunctionalGroupJdo obj = null;

        // prevent compare if we've already done so
        if(refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // All compared values come from the superclass; this class adds none.
        ObjectCompareResults results = super.compareJdo(o, compDynamic, compReferences, refMap);

        try {
            // cast object
            obj = (SoftwareModuleFunctionalGroupJdo)o;


        } catch(Exception ex) {
            return results;
        }
        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean compDynamic, boolean compReferences) {
        return compareJdoForMerge(o, compDynamic, compReferences, (new TwoDimensionalMap()));
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean compDynamic, boolean compReferences, TwoDimensionalMap refMap) {
        SoftwareModuleFunctionalGroupJdo obj = null;

        // prevent compare if we've already done so
        if(refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, compDynamic, compReferences, refMap);

        try {
            // cast object
            obj = (SoftwareModuleFunctionalGroupJdo)o;


        } catch(Exception ex) {
            // cast has failed, return result from parent class
            return results;
        }
        return results;
    }


    /**
     * Check if a versioned JDO exists for the current object.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
      boolean returnValue = false;
      Object queryResults;
      // Matches any stored version other than 0 for this GUID. A single non-null result is enough
      // to return true.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add( CollectionJdo.jdoGetguid_(this));
      queryResults = runQuerySingle(filter, paramDecl, paramList, SoftwareModuleFunctionalGroupJdo.class, ctx.getPersistenceManager(), true);
      if(queryResults != null) returnValue = true;
      return returnValue;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can be used
     * from static initializers and field accessors.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public javax.jdo.spi.PersistenceCapable
    jdoNewInstance(StateManager sm, Object obj) {
        // LOAD_REQUIRED makes field access go through the state manager until it loads the
        // instance. Key fields are copied from the object id passed in.
        SoftwareModuleFunctionalGroupJdo result = new SoftwareModuleFunctionalGroupJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    public javax.jdo.spi.PersistenceCapable
    jdoNewInstance(StateManager sm) {
        SoftwareModuleFunctionalGroupJdo result = new SoftwareModuleFunctionalGroupJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        return result;
    }

    /**
     * Equals the superclass count because this class adds no persistent fields. Adding one means
     * extending this sum and the name, type and flag arrays together.
     */
    protected static int jdoGetManagedFieldCount() {
         return 0
        + FunctionalGroupJdo.jdoGetManagedFieldCount()
        
        ;
	}

    /**
     * Fixed once at class initialization; must match jdoGetManagedFieldCount or the index checks
     * below shift.
     */
    private static int jdoInheritedFieldCount	= FunctionalGroupJdo.jdoGetManagedFieldCount()
       ;
        

    /**
     * This class declares no managed fields of its own (the name, type and flag arrays below are
     * empty), so every valid index lies below the inherited count and is delegated to the
     * superclass. If FunctionalGroupJdo reports 20 fields, index 20 gives i = 0 and throws, while
     * index 5 goes to super.
     */
    public void jdoReplaceField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i >= 0) {
            throw new IllegalArgumentException();
        }
        super.jdoReplaceField(index);
    }
	
    public void jdoReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoReplaceField(indices[i]);
        }
    }
	
    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i >= 0) {
            throw new IllegalArgumentException();
        }
        super.jdoProvideField(index);
    }
	
    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoProvideField(indices[i]);
        }
    }
	
    protected void jdoCopyField(SoftwareModuleFunctionalGroupJdo obj, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i >= 0) {
            throw new IllegalArgumentException();
        }
        super.jdoCopyField(obj, index);
    }
	
    /**
     * Both instances must share one state manager, and it must be non-null. A mismatch raises
     * IllegalArgumentException before the null check, so IllegalStateException only occurs when
     * both managers are null. A non-matching type fails the cast with ClassCastException.
     */
    public void jdoCopyFields(Object obj, int[] indices) {
        SoftwareModuleFunctionalGroupJdo other = (SoftwareModuleFunctionalGroupJdo)obj;
        if (other.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            jdoCopyField(other, indices[i]);
        }
    }
	
   private static String[] jdoFieldNames	= new String[] {
   };

    private static Class[] jdoFieldTypes	= new Class[] {
   };

    private static byte[] jdoFieldFlags	= {
   };

    private static Class jdoPersistenceCapableSuperclass	= null;
	
    static Class functionalGroupJdoClass = null;
	
    static Class
    getFunctionalGroupJdoClass() {
        return (functionalGroupJdoClass != null) ? functionalGroupJdoClass : (functionalGroupJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo"));
    }
	
   static Class softwareModuleFunctionalGroupJdoClass	= null;

   static {
    jdoPersistenceCapableSuperclass = getFunctionalGroupJdoClass();
   
       JDOImplHelper.registerClass(((softwareModuleFunctionalGroupJdoClass != null) ? softwareModuleFunctionalGroupJdoClass : (softwareModuleFunctionalGroupJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleFunctionalGroupJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SoftwareModuleFunctionalGroupJdo());
   }

    /**
     * jdoPreSerialize runs first so the persistent state is prepared before default serialization
     * writes the fields.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

  private static final long serialVersionUID	= -1868381128407814139L;

}

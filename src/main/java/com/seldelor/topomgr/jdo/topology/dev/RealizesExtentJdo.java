package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
import com.seldelor.topomgr.jdo.topology.relation.RealizesJdo;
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
 * JDO class for RealizesExtent
 * @generated
 */
public class RealizesExtentJdo extends RealizesJdo implements PersistenceCapable, RealizesExtent {
    private static Logger log_ = LogFactory.getLogger(RealizesExtentJdo.class);

    /**
     * @generated Name of the class the object is based on.  For RealizesExtentJdo this
     * will be 'com.seldelor.platform.model.topology.dev.RealizesExtent'
     */
    static final java.lang.String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.RealizesExtent";
    public java.lang.Long startingAddress_;

    // jdo compile fields
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;

    private static Class jdoPersistenceCapableSuperclass;
    static Class realizesJdoClass;

    static Class longClass;

    static Class realizesExtentJdoClass;

    private static final long serialVersionUID = -7767966070292360915L;

    /** 
     * @generated
     * Overrides the super class getClassName() providing a type specific name
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /***
     * @generated Constructor accepting a Guid and an TopologyActionContext.  Sets underlying JDO property values such 
     * as pk_, lastModifiedTime, etc.
     */
    public RealizesExtentJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }

            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Constructor
     * 
     * @generated
     */
    public RealizesExtentJdo() {
        setAttrPrioCache();
    }

    /**
     * jdo variable get method
     *  
     * @generated
     */
    public long getStartingAddress() throws AttributeNotSetException {
        if (jdoGetstartingAddress_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetstartingAddress_(this).longValue();
        }
    }

    /**
     * jdo variable set method
     *  
     * @generated
     */
    public void setStartingAddress(long startingAddress) {
        jdoSetstartingAddress_(this, new java.lang.Long(startingAddress));
    }

    /**
     * jdo variable has method
     *  
     * @generated
     */
    public boolean hasStartingAddress() {
        return jdoGetstartingAddress_(this) != null ? true : false;
    }

    /**
     * Method to retrieve all objects that are not marked as deleted.
     *
     * @param excludeSubclass flag for subclass inclusion
     * @return collection of RealizesExtentJdo objects.
     * 
     * @generated
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(RealizesExtentJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Retrieves all non-deleted JDO with the run ID of the current request.
     *
     * @param excludeSubclass flag for subclass inclusion
     * @return collection of RealizesExtent objects.
     * 
     * @generated
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(RealizesExtentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    /**
     * @generated
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(RealizesExtentJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Get a map containing all the attributes in this JDO object.
     * @return populated Map.
     * @generated
     */
    public Map getAllAttributes() {
        Map attrs = super.getAllAttributes();

        try {
            if (hasStartingAddress())
                attrs.put("startingAddress", new java.lang.Long(getStartingAddress()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return attrs;
    }

    /**
     * @generated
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
            str += getType();
        } else {
            attrNotSet = true;
        }

        if (attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute type not set");

            name = generateDisplayNameWithNamingRule0();

            // throw exception if either DisplayName and DisplayNameOverride 
            // is not generated.
            if ((name == null) || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");

                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += str;
        }

        return purifyString(name, 192);
    }

    /** generated - called by generateDisplayName()
     * Generate DisplayName based on RuleID: 0 
     * 1. AttributeSet(type)
     * 2. AttributeSet(source)
     * 3. AttributeSet(target)
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;

        if (hasType()) {
            str += getType();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute type is disabled and not set");
        } else if (((disabled && disabledExist) || attrNotSet) || (str == null) || str.equals("")) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }

        disabled = true;
        if (hasSource()) {
            str = "" + getSource().getGuid();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute source is disabled and not set");
        } else if (((disabled && disabledExist) || attrNotSet) || (str == null) || str.equals("")) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }

        disabled = true;
        if (hasTarget()) {
            str = "" + getTarget().getGuid();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute target is disabled and not set");
        } else if (((disabled && disabledExist) || attrNotSet) || (str == null) || str.equals("")) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * generated persistJdo
     * 
     * @throws AccessException
     * @throws MissingKeyException
     */
    public static RealizesExtentJdo persistJdo(RealizesExtent obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(" + OBJECT_CLASS_NAME + ", TopologyActionContext)");

        RealizesExtentJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  " + "" + "persistJDO(" + OBJECT_CLASS_NAME + ", TopologyActionContext)");

        return returnValue;
    }

    /**
     * Overloaded persistJdo that is supplied with a Map for keeping track of mappings from sourceToken values to
     * Guid's. Objects without a source token are collected under the empty key.
     * 
     * generated persistJdo (Calls overloaded persistJdo)
     * 
     * @param obj RealizesExtent
     * @param stknGuidMap Map
     * @param ctx TopologyActionContext
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static RealizesExtentJdo persistJdo(RealizesExtent obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: " + "persistJDO(" + OBJECT_CLASS_NAME + ", Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);

                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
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

        RealizesExtentJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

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
        log_.debug("EXIT:  persistJDO(" + OBJECT_CLASS_NAME + ", Map, TopologyActionContext)");

        return jdo;
    }

    /**
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static RealizesExtentJdo persistJdo(RealizesExtent obj, List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap); //findJdo checks the updateMap first
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

                throw new MissingKeyException();
            }
            RealizesExtentJdo jdo = new RealizesExtentJdo(masterGuid, ctx);

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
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

            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                throw ex;
            }
        } else {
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
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else {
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

            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            if (RealizesExtentJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((RealizesExtentJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                    throw ex;
                }

                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }
            } else { // need to morph
                if (existingJdo.getClass().isAssignableFrom(RealizesExtentJdo.class)) {
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                    RealizesExtentJdo jdo;

                    try {
                        jdo = new RealizesExtentJdo(existingJdo.getGuid(), ctx);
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
                    try {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                new Object[] { existingJdo.getGuid().toString(), "RealizesExtentJdo",
                                        existingJdo.getClass().getName() }));
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
            }
        }

        //verify that the jdo is our type
        RealizesExtentJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (RealizesExtentJdo) bjdo;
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

        if ((objToReturn == null) || (!(objToReturn instanceof RealizesExtentJdo))) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "RealizesExtentJdo" }));
        }

        return objToReturn;
    }

    /**
     * @generated persistJdo3
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static RealizesExtentJdo persistJdo3(RealizesExtent obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: " + "persistJdo3(" + OBJECT_CLASS_NAME + ", TopologyActionContext, Map");

        RealizesExtentJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  " + "persistJdo3(" + OBJECT_CLASS_NAME + ", TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * @generated getJdoByGuid
     */
    public static BaseJdo getJdoByGuid(RealizesExtent obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && (obj.getGuid() != null)) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            return null;
        }
    }

    /**
     * @generated
     */
    public static BaseJdo getJdo(RealizesExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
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
        }

        return null;
    }

    /**
     * generated
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(RealizesExtent obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

            throw new MissingKeyException();
        }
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * generated
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(RealizesExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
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
            return RealizesJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }

            return null;
        }
    }

    /**
     * generated
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdo(RealizesExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof RealizesExtentJdo
                        && ((RealizesExtentJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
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

    /**
     * generated - testing method
     * @throws MissingKeyException
     */
    public static BaseJdo findJdoTest(RealizesExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return RealizesJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * generated
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdoTest(RealizesExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof RealizesExtent) && ((RealizesExtentJdo) j).sameJdoTest(obj, ctx, updateMap)) {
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
     * @generated sameJdo
     */
    public boolean sameJdo(RealizesExtent obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

        if (!notSame) {
            if (objKeys.get("type") != null) {
                String objVal = (String) objKeys.get("type");
                String jdoVal = (String) (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this),
                        updateMap);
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
                Guid defaultVal = null;

                try {
                    defaultVal = getTarget().getGuid();
                } catch (AttributeNotSetException ex) {

                } ;

                Guid jdoVal = (Guid) (Guid) findLatestValue(this, "target", defaultVal, updateMap);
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

                } ;

                Guid jdoVal = (Guid) (Guid) findLatestValue(this, "source", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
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
     * Testing method.
     * 
     * @generated sameJdoTest
     * @throws MissingKeyException
     */
    public boolean sameJdoTest(RealizesExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasType()) {
                    String objVal = purifyString((String) obj.getType(), 192);
                    String jdoVal = (String) (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this),
                            updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[] { OBJECT_CLASS_NAME, "type" }), new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasTarget()) {
                Guid objVal = obj.getTarget().getGuid();
                Guid defaultVal = null;

                try {
                    defaultVal = getTarget().getGuid();
                } catch (AttributeNotSetException ex) {

                } ;

                Guid jdoVal = (Guid) (Guid) findLatestValue(this, "target", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { OBJECT_CLASS_NAME, "target" }), new Exception());
            notSame = true;
        }

        try {
            if (!notSame && obj.hasSource()) {
                Guid objVal = obj.getSource().getGuid();
                Guid defaultVal = null;

                try {
                    defaultVal = getSource().getGuid();
                } catch (AttributeNotSetException ex) {

                } ;

                Guid jdoVal = (Guid) (Guid) findLatestValue(this, "source", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { OBJECT_CLASS_NAME, "source" }), new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Populates a map with JDO keys
     *
     * @generated getJdoKeys
     */
    public static Map getJdoKeys(RealizesExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Extract object keys
        Map keys = new HashMap(13);

        try {
            if (obj.hasType()) {
                keys.put("type", purifyString((String) obj.getType(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { OBJECT_CLASS_NAME, "type" }), new Exception());
        }

        try {
            if (obj.hasTarget()) {
                keys.put("target", obj.getTarget().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { OBJECT_CLASS_NAME, "target" }), new Exception());
        }

        try {
            if (obj.hasSource()) {
                keys.put("source", obj.getSource().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { OBJECT_CLASS_NAME, "source" }), new Exception());
        }

        return keys;
    }

    /**
     * @generated
     */
    public boolean similarJdo(RealizesExtentJdo obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {
            if ((RelationshipJdo.jdoGettype_(this) != null) && (RelationshipJdo.jdoGettype_(obj) != null)) {
                if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            try {
                if ((RelationshipJdo.jdoGettarget_(this) != null) && (RelationshipJdo.jdoGettarget_(obj) != null)) {
                    if (!getTarget().getGuid().equals(((RealizesExtentJdo) obj).getTarget().getGuid())) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (AttributeNotSetException ex) {
                // if we get an exception from getGuid, then the target is not
                // set,
                // so the objects are not equal
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            try {
                if ((RelationshipJdo.jdoGetsource_(this) != null) && (RelationshipJdo.jdoGetsource_(obj) != null)) {
                    if (!getSource().getGuid().equals(((RealizesExtentJdo) obj).getSource().getGuid())) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (AttributeNotSetException ex) {
                // if we get an exception from getGuid, then the source is not
                // set,
                // so the objects are not equal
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
     * update jdo by obj
     * @throws MissingKeyException
     * @throws GuidExistsException
     * 
     * @generated
     */
    public void updateJdoByObj(RealizesExtent obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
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
            //Determine the bidi format: the value already stored on this
            //object first, then the incoming object's bidi flag, and
            //finally the request context. An unset or invalid format
            //turns BiDi off.
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) { /* Specified */
                    endLookup = true;
                    if ((bidiFormat == null) && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) { /* SchemaDefault */
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
                    /* Reverse or None*/
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                    bidiTransform = false;
                else if (bidiFormat == null)
                    bidiFormat = ctxBidiFormat;
            }

            if ((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
                obj.setBidiFormat(null); // turn off BiDi
            } else {
                obj.setBidiFormat(bidiFormat);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");

            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try {
                if (((RealizesExtent) obj).hasStartingAddress()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "startingAddress");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "startingAddress",
                                new Long(((RealizesExtent) obj).getStartingAddress())));
                        String tmp = "startingAddress";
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
     * Copies the attributes of this object into the given jdo.
     * 
     * @generated copyJdo
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof RealizesExtentJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));

            return;
        }

        RealizesExtentJdo jdo = (RealizesExtentJdo) copyToJdo;

        try {
            if (jdoGetstartingAddress_(this) != null) {
                jdoSetstartingAddress_(jdo, jdoGetstartingAddress_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     *  Remove all references in this object to other jdo objects
     * @generated
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     *  Remove all references in this object to other jdo objects
     * @generated
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     *  Remove all references in this object to other jdo objects
     *  @generated
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     *  Remove all references in this object to other jdo objects
     * @generated
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     *  Undeletes this object
     *  @generated
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * @generated
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * @generated compareJdo
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo((BaseJdo) o, includeDynamic, includeDeep, refMap);
        RealizesExtentJdo obj;

        // Cast the object; if it is not a RealizesExtentJdo only the
        // inherited results are returned
        try {
            obj = (RealizesExtentJdo) o;
        } catch (Exception ex) {
            return results;
        }
        // compare startingAddress_
        if ((jdoGetstartingAddress_(this) != null) || (jdoGetstartingAddress_(obj) != null)) {
            if (jdoGetstartingAddress_(this) == null) {
                results.addNestedResults("startingAddress", new PrimitiveCompareResults(null,
                        jdoGetstartingAddress_(obj)));
            } else if (jdoGetstartingAddress_(obj) == null) {
                results.addNestedResults("startingAddress", new PrimitiveCompareResults(jdoGetstartingAddress_(this),
                        null));
            } else if (!jdoGetstartingAddress_(this).equals(jdoGetstartingAddress_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.dev.RealizesExtentJdo - Diff = startingAddress");
                results.addNestedResults("startingAddress", new PrimitiveCompareResults(
                        jdoGetstartingAddress_(this), jdoGetstartingAddress_(obj)));
            }
        }

        return results;
    }

    /**
     * @generated
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * @generated compareJdoForMerge
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge((BaseJdo) o, includeDynamic, includeDeep, refMap);
        RealizesExtentJdo obj;

        // Cast the object; if it is not a RealizesExtentJdo only the
        // inherited results are returned
        try {
            obj = (RealizesExtentJdo) o;
        } catch (Exception ex) {
            return results;
        }
        // compare startingAddress_
        if ((jdoGetstartingAddress_(this) != null) || (jdoGetstartingAddress_(obj) != null)) {
            if (jdoGetstartingAddress_(this) == null) {
                results.addNestedResults("startingAddress", new PrimitiveCompareResults(null,
                        jdoGetstartingAddress_(obj)));
            } else if (jdoGetstartingAddress_(obj) == null) {
                results.addNestedResults("startingAddress", new PrimitiveCompareResults(jdoGetstartingAddress_(this),
                        null));
            } else if (!jdoGetstartingAddress_(this).equals(jdoGetstartingAddress_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.dev.RealizesExtentJdo - Diff = startingAddress");
                results.addNestedResults("startingAddress", new PrimitiveCompareResults(
                        jdoGetstartingAddress_(this), jdoGetstartingAddress_(obj)));
            }
        }

        return results;
    }

    /**
     * Does this a historical (non-latest) version of this object exist?
     * @generated
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(RelationshipJdo.jdoGetguid_(this));

        return (runQuerySingle(filter, paramDecl, paramList, RealizesExtentJdo.class, ctx.getPersistenceManager(),
                true) != null);
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        RealizesExtentJdo result = new RealizesExtentJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        RealizesExtentJdo result = new RealizesExtentJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        return 1 + RealizesJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (i) {
        case 0:
            this.startingAddress_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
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

    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (i) {
        case 0:
            jdoStateManager.providedObjectField(this, fieldNumber, this.startingAddress_);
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

    protected void jdoCopyField(RealizesExtentJdo obj, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(obj, fieldNumber);
            return;
        }
        switch (i) {
        case 0:
            this.startingAddress_ = obj.startingAddress_;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        RealizesExtentJdo o = (RealizesExtentJdo) other;
        if (o.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField((RealizesExtentJdo) other, fieldNumbers[i]);
        }
    }

    public static final Long jdoGetstartingAddress_(RealizesExtentJdo o) {
        if ((o.jdoFlags <= 0) || (o.jdoStateManager == null) || o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 0)) {
            return o.startingAddress_;
        }
        return (Long) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 0, o.startingAddress_);
    }

    public static final void jdoSetstartingAddress_(RealizesExtentJdo o, Long v) {
        if ((o.jdoFlags == 0) || (o.jdoStateManager == null)) {
            o.startingAddress_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 0, o.startingAddress_, v);
    }

    /**
     * Custom writeObject method that will invoke the preSerialize method before doing the serialization.
     *
     * @param oos ObjectOutputStream
     * @throws IOException
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        jdoPreSerialize();
        oos.defaultWriteObject();
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
    }

    static {
        jdoInheritedFieldCount = RealizesJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = realizesJdoClass != null ? realizesJdoClass
                : (realizesJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.relation.RealizesJdo"));
        jdoFieldNames = new String[] { "startingAddress_" };
        jdoFieldTypes = new Class[] { longClass != null ? longClass : (longClass = loadClass("java.lang.Long")) };
        jdoFieldFlags = new byte[] { 21 };
        JDOImplHelper.registerClass(
                realizesExtentJdoClass != null ? realizesExtentJdoClass
                        : (realizesExtentJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.dev.RealizesExtentJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new RealizesExtentJdo());
    }
}

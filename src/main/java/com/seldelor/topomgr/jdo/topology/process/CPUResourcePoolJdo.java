package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.CPUResourcePool;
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
 * JDO persistence class for CPUResourcePool. It declares no persistent fields; all managed state
 * comes from HomogeneousCollectionJdo.
 */
public class CPUResourcePoolJdo extends HomogeneousCollectionJdo implements CPUResourcePool, PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(CPUResourcePoolJdo.class);

    /** Class name of the CDB object. */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.CPUResourcePool";


    /**
     * A null GUID gets a newly generated one. The primary key combines the GUID with the context
     * version. Creator and last modifier are the session user for a regular user and "system"
     * otherwise. Any exception is logged, not thrown, so the jdo can be left partly initialised.
     */
    public CPUResourcePoolJdo(Guid g, TopologyActionContext ctx) {
        try {
            if (g==null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(g);
            }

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
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        } catch (Exception e) {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    /**
     * Used by JDO for class registration and jdoNewInstance; it sets only the attribute priority
     * cache.
     */
    public CPUResourcePoolJdo() {
        setAttrPrioCache();
    }


    public String getClassName() {
        return "com.seldelor.platform.model.topology.process.CPUResourcePool";
    }

    /**
     * Retrieve all instances of com.seldelor.platform.model.topology.process.CPUResourcePool (and its subclasses,
     * if applicable) from the datastore associated with the specified
     * TopologyActionContext instance.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(CPUResourcePoolJdo.class, ctx.getVersion(), excludeSubclass, pm); 
    }

    /**
     * Retrieve all instances of com.seldelor.platform.model.topology.process.CPUResourcePool (and its subclasses,
     * if applicable) from the datastore associated with the specified
     * TopologyActionContext instance that have a RunId attribute equal to the
     * one specified in that same TopologyActionContext instance.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(CPUResourcePoolJdo.class, ctx.getVersion(),  ctx.getRequestContext().getRunId(), excludeSubclass, pm); 
    }

    /**
     * Garbage collect references to this class from the datastore.
     *  
     * @param ctx the current context is obtained from
     * @see HomogeneousCollectionJdo#gcJdo
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(CPUResourcePoolJdo.class, ctx.getVersion(), ctx);
    }


    public Map getAllAttributes() {
        Map attributes = super.getAllAttributes();


        return attributes;
    }


    /**
     * The name attribute is used first, and the naming rule is the fallback. An empty result
     * throws AttributeNotSetException. The output is cut to at most 192 characters.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;



        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        // attempt to use attribute 'name'
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += str;
        }
 
        return purifyString(name, 192);
    } //-- generateDisplayName


    /**
     * The 'active' part is marked disabled, so it never adds to the result. The result is the
     * name, or an empty string when no name is set.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;



        disabled = false;
        // attempt to use attribute 'name'
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            // do nothing
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            // nothing found for the naming rule.  can skip the rest
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }


        disabled = true;
        // attempt to use attribute 'active'
        if (hasActive()) {
          disabledExist = true;
        }
        if (disabled && !disabledExist) {
            // do nothing
            log_.debug("attribute active is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            // nothing found for the naming rule.  can skip the rest
            log_.debug("attribute active not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }
 
        return name;
    } //-- generateDisplayNameWithNamingRule0




    /**
     * Insert or update an instance of the object represented by the parameter. 
     * The specified object's information is used to construct a Jdo object .  
     * That Jdo is then persisted in the datastore. 
     * 
     * Depending on the state of the data in the datastore, this method 
     * will either insert a new entry or update (merge) with an existing entry.  
     * 
     * The configuration for name aliasing will be used to alias GUIDs.
     * The name aliasing rules will be used to quickly lookup an object to
     * merge with in the database. This calls the other
     * persistJdo version with an empty Map. 
     *
     * @param obj            The CDB Object represented by this Jdo object.
     * @param ctx            The TopologyActionContext which represents the current 
     * state of the data injection environment.
     *
     * @throws AccessException If there is a problem with datastore access.
     * @throws MissingKeyException If the Jdo cannot be created because a required value is missing.
     * @throws GuidExistsException if there is an attempt to create a different object with an 
     *                             already existing GUID, assuming guid aliasing is disabled.
     * @see persistJdo()
     */
    public static CPUResourcePoolJdo persistJdo(CPUResourcePool obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.CPUResourcePool, TopologyActionContext)");
        CPUResourcePoolJdo returnValue = null;
        // A fresh map is passed, so source token to GUID entries from this call are not visible to
        // the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.CPUResourcePool, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Insert or update an instance of the object represented by the parameter. 
     * The specified object's information is used to construct a Jdo object .  
     * That Jdo is then persisted in the datastore. 
     * 
     * Depending on the state of the data in the datastore, this method 
     * will either insert a new entry or update (merge) with an existing entry.  
     * 
     * The configuration for name aliasing will be used to alias GUIDs.
     * The name aliasing rules will be used to quickly lookup an object to
     * merge with in the database.
     *
     * @param obj            The CDB Object represented by this Jdo object.
     * @param stknGuidMap    Keys of this Map are SourceToken IDs, and values are GUIDs.
     * @param ctx            The TopologyActionContext which represents the current 
     * state of the data injection environment.
     *
     * @throws AccessException If there is a problem with datastore access.
     * @throws MissingKeyException If the Jdo cannot be created because a required value is missing.
     * @throws GuidExistsException if there is an attempt to create a different object with an 
     *                             already existing GUID, assuming guid aliasing is disabled.
     * @see persistJdo()
     */
    public static CPUResourcePoolJdo persistJdo(CPUResourcePool obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        // Computes the GUID results for obj, optionally merges duplicate masters and correlates
        // aliases, builds the jdo in an update map, then flushes that map to the datastore.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.CPUResourcePool, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging happens only when both reconciliation switches are on and the object
            // resolves to more than one master GUID. The durable jdo survives and the others are
            // merged into it.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // MergeCIs on all non-durable jdos
                    masterJdos.remove(durableJdo);

                    // update the controlled guid result so that the durable MASTER GUID
                    // will be at the Top.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // The GUID is removed before it is reinserted, so it appears exactly once in
                    // the list.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                                  updateMap, 0, ctx);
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

        // this will update the cache objects in JdoUpdateMap
        // this will also add placeholders for objects that will eventually be
        // added for what objects currently exist.
        CPUResourcePoolJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // now update datastore
        // in flushMap, now update or insert into datastore, using values from updateMap
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the Kodo persistence manager and is closed in the finally
            // block even if updateGuids fails. A failure to close is logged only.
            Connection conn =
                (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).
                getConnection();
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.CPUResourcePool, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Insert or update an instance of the object represented by the parameter. 
     * The specified object's information is used to construct a Jdo object .  
     * That Jdo is then persisted in the datastore. 
     * 
     * Depending on the state of the data in the datastore, this method 
     * will either insert a new entry or update (merge) with an existing entry.  
     * 
     * The configuration for name aliasing will be used to alias GUIDs.
     * The name aliasing rules will be used to quickly lookup an object to
     * merge with in the database. 
     * 
     * @param obj        The CDB Object represented by this Jdo object.
     * @param guidMap    A List of GUIDs that represent the name alias of the 
     * CDB Object represented by this Jdo.
     * @param ctx        The TopologyActionContext which represents the current 
     * state of the data injection environment.
     * @param processedObjs A Set of previously processed CDB Objects associated 
     * with this operation.
     * @param updateMap  The JdoUpdateMap that provides information on what actions 
     * need to be performed upon update to the persistent store.
     * @param stknGuidMap    Keys of this Map are SourceToken IDs, and values are GUIDs.
     *
     * @throws AccessException If there is a problem with datastore access.
     * @throws MissingKeyException If the Jdo cannot be created because a required value is missing.
     * @throws GuidExistsException if there is an attempt to create a different object with an 
     *                             already existing GUID, assuming guid aliasing is disabled.
     * @see persistJdo()
     */
    public static CPUResourcePoolJdo persistJdo(CPUResourcePool obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,
                           MissingKeyException, GuidExistsException {
        // Stays null for a new object; only an existing jdo supplies stored priorities.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new jdo cannot be created without a GUID to assign, so this throws.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            CPUResourcePoolJdo jdo = new CPUResourcePoolJdo(masterGuid, ctx);

            //puts masterGuid and datasource in map
            try {
                // stknGuidMap holds two kinds of value. A source token maps to a single Guid, and
                // the "" key maps to a Set of Guids for every object persisted without a token.
                // Readers of the map must expect both types.
                if (obj.hasSourceToken()){
                  stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                  if (stknGuidMap.containsKey("")){
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");//removes the set.
                    stknGuidMap.put("", s);
                  } else {
                    //adds an initial set, in case this is the first time
                    //a null has been entered as a key, so it can be used again!
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                  }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

           //adds to map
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
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try {
                //first checks to see if obj has a source token
                //puts masterGuid and datasource in map
                if (obj.hasSourceToken()){
                  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                  if (stknGuidMap.containsKey("")){
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");//removes the set.
                    stknGuidMap.put("", s);
                  } else {
                    //adds an initial set, in case this is the first time
                    //a null has been entered as a key, so it can be used again!
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                  }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Persisting an object again brings a soft-deleted row back to life.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // A lower number counts as a higher priority. The stored priority only ever moves
            // down, toward the incoming value.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // There are three cases. A jdo of this class or a subclass is updated in place. A jdo
            // of a superclass is morphed into this class. A jdo of an unrelated class is only
            // logged, and obj's data is not applied.
            if (CPUResourcePoolJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((CPUResourcePoolJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                    }

                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else if (existingJdo.getClass().isAssignableFrom(CPUResourcePoolJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                CPUResourcePoolJdo jdo=null;
                try {
                    // The replacement keeps the old GUID and primary key, so references to the row
                    // still resolve after the morph. copyJdo must run before morphJdo so the
                    // inherited values reach the new jdo.
                    jdo = new CPUResourcePoolJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                // remove old jdo from datastore, and replace with new jdo
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] {existingJdo.getGuid().toString(), "CPUResourcePoolJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        CPUResourcePoolJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // This second lookup runs after the updates, so it returns whatever updateMap now
            // holds for the GUID, including a morphed replacement. A ClassCastException means the
            // GUID belongs to a jdo of another class, and it is reported as a GuidExistsException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (CPUResourcePoolJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                // if there exists an entry with the same GUID, outside of updateMap
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // A failed lookup is logged, not thrown; callers can receive null.
        if (objToReturn == null || !(objToReturn instanceof CPUResourcePoolJdo)) {
            findJdoTest(obj, ctx, updateMap);
            // error
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] { "CPUResourcePoolJdo" }));
        }
        return objToReturn;
    }


    /**
     * Insert or update an instance of the object represented by the parameter. 
     * The specified object's information is used to construct a Jdo object .  
     * That Jdo is then persisted in the datastore. 
     * 
     * Depending on the state of the data in the datastore, this method 
     * will either insert a new entry or update (merge) with an existing entry.  
     * 
     * The configuration for name aliasing will be used to alias GUIDs.
     * The name aliasing rules will be used to quickly lookup an object to
     * merge with in the database. 
     * 
     * @param obj            The CDB Object represented by this Jdo object.
     * @param ctx            The TopologyActionContext which represents the current 
     * state of the data injection environment.
     * @param stknGuidMap    Keys of this Map are SourceToken IDs, and values are GUIDs.
     *
     * @throws AccessException If there is a problem with datastore access.
     * @throws MissingKeyException If the Jdo cannot be created because a required value is missing.
     * @throws GuidExistsException if there is an attempt to create a different object with an 
     *                             already existing GUID, assuming guid aliasing is disabled.
     */
    public static CPUResourcePoolJdo persistJdo3(CPUResourcePool obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.CPUResourcePool, TopologyActionContext, Map");
        CPUResourcePoolJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.CPUResourcePool, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Returns null when obj has no GUID, has a null GUID, or the GUID cannot be read.
     */
    public static BaseJdo getJdoByGuid(CPUResourcePool obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid()) {
                return null;
            }

            if (obj.getGuid() == null) {
                return null;
            }

            return (getJdoByGuid(obj.getGuid(), ctx));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Returns null for a new object, meaning it has no master GUID but does have a top GUID.
     * Returns null when GUID computation or the datastore read fails. Throws MissingKeyException
     * when neither GUID exists.
     */
    public static BaseJdo getJdo(CPUResourcePool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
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
            masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                throw new MissingKeyException();
            } else {
                // New object
                return null;
            }
        } else {
            try {
                return (getJdoByGuidInternal(masterGuid, ctx));
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }

    /**
     * The updateMap is matched on the top GUID, but the datastore is queried with the master GUID.
     * Entries whose GUID is not set are skipped. The method returns null when no master GUID
     * exists, and throws MissingKeyException when there is no top GUID.
     */
    public static BaseJdo findJdo(CPUResourcePool obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // 1. look in updateMap
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (!j.getGuid().equals(guid)) {
                    continue;
                }
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return (j);
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // 2. look in datastore
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // no guid.  can do no more
            return null;
        } else {
            return (getJdoByGuidInternal(masterGuid, ctx));
        }
    }
    
    
    /**
     * @see BaseJdo#findJdo
     */
    public static BaseJdo findJdo(CPUResourcePool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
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
            return HomogeneousCollectionJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.process.CPUResourcePool");
            } else {
                return null;
            }
        }
    }

    /**
     * Only jdos of this class in updateMap are compared by key before the datastore is tried.
     * objKeys is cleared in the finally block, whatever the outcome.
     */
    public static BaseJdo findSpecificJdo(CPUResourcePool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys=null;
        try {
            // 1. look in updateMap
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();
                if (!(j instanceof CPUResourcePoolJdo)) {
                    continue;
                }
                if (((CPUResourcePoolJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            // 2. look in datastore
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

    public static BaseJdo findJdoTest(CPUResourcePool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return HomogeneousCollectionJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(CPUResourcePool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // 1. look in updateMap
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            if (!(j instanceof CPUResourcePool)) {
                continue;
            }
            if (((CPUResourcePoolJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        // 2. look in datastore
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }


    /**
     * Both 'active' and 'name' must be present in objKeys and must equal the latest value. This
     * includes updates still pending in updateMap. A key missing from objKeys counts as a
     * mismatch.
     */
    public boolean sameJdo(CPUResourcePool obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        String objVal;
        String jdoVal;


        if (!notSame) {
            // active
            if (objKeys.get("active") != null) {
                Boolean objVal2 = (Boolean)objKeys.get("active");
                Boolean jdoVal2 = (Boolean)findLatestValue(this, "active", CollectionJdo.jdoGetactive_(this), updateMap);
                if (jdoVal2 == null || ! (jdoVal2.equals(objVal2))) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            // name
            if (objKeys.get("name") != null) {
                objVal = (String)objKeys.get("name");
                jdoVal = (String)findLatestValue(this, "name", CollectionJdo.jdoGetname_(this), updateMap);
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


// same keys
    public boolean sameJdoTest(CPUResourcePool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        String objVal;
        String jdoVal;


        if (!notSame) {
          try {
            // active
            if (obj.hasActive()) {
                boolean objVal2 = obj.getActive();
                Boolean jdoVal2 = (Boolean)findLatestValue(this, "active", CollectionJdo.jdoGetactive_(this), updateMap);
                if (jdoVal2 == null || jdoVal2.booleanValue() != objVal2) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.process.CPUResourcePool",jdoVal2, new Boolean(objVal2), }), new Exception());
                }
            }
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.process.CPUResourcePool", "active" }), new Exception());
              notSame = true;
          }
        }

        try {
          if (!notSame && obj.hasName()) {
            objVal = obj.getName();
            objVal = purifyString(objVal, 192);
            jdoVal = (String)findLatestValue(this, "name", CollectionJdo.jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.process.CPUResourcePool",jdoVal, objVal, }), new Exception());
            }
          }
        } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.process.CPUResourcePool", "name" }), new Exception());
              notSame = true;
        }


        if (!notSame) {
          return true;
        }
        return false;
    }



    /**
     * A key is added only for an attribute that is set. The name is truncated to 192 characters,
     * the same limit generateDisplayName uses, so it compares with stored values.
     */
    public static Map getJdoKeys(CPUResourcePool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        // active
        try {
            if (obj.hasActive()) {
                keys.put("active", new Boolean(obj.getActive()));
            }
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.process.CPUResourcePool", "active" }), new Exception());
          }

        // name
        try {
          if (obj.hasName()) {
                      keys.put("name", purifyString(obj.getName(),192));
          }
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.process.CPUResourcePool", "name" }), new Exception());
        }
        return keys;
    }


    /**
     * Both 'active' and 'name' must be non-null on both jdos and equal. A null on either side
     * means not similar.
     */
    public boolean similarJdo(CPUResourcePoolJdo obj) {
        if (obj == null) return false;
        boolean notSimilar = false;


        if (!notSimilar) {
                    if (CollectionJdo.jdoGetactive_(this) ==null || CollectionJdo.jdoGetactive_(obj) == null) {
                notSimilar = true;
            } else {
                if (!CollectionJdo.jdoGetactive_(this).equals(CollectionJdo.jdoGetactive_(obj))) {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar) {
                    if (CollectionJdo.jdoGetname_(this) ==null || CollectionJdo.jdoGetname_(obj) == null) {
                notSimilar = true;
            } else {
                if (!CollectionJdo.jdoGetname_(this).equals(CollectionJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            }
        }


        if (!notSimilar) return true;
        return false;
    }

    /**
     * This method constructs a Jdo object based on the specified object's value, 
     * and updates the datastore for this Jdo.
     * 
     *
     * @param obj        The CDB Object represented by this Jdo object.
     * @param guidMap    A List of GUIDs that represent the name alias of the 
     * CDB Object represented by this Jdo.
     * @param ctx        The TopologyActionContext which represents the current 
     * state of the data injection environment.
     * @param processedObjs A Set of previously processed CDB Objects associated 
     * with this operation.
     * @param updateMap  The JdoUpdateMap that provides information on what actions 
     * need to be performed upon update to the persistent store.
     * @param stknGuidMap    Keys of this Map are SourceToken IDs, and values are GUIDs.
     * @param attrPriosFromDb String representing priorities of attributes from the database.
     * 
     * @throws MissingKeyException  If the Jdo cannot be created because a required
     * CDB Object is missing.
     * @throws GuidExistsException if there is an attempt to create a different object with an 
     *                             already existing GUID, assuming guid aliasing is disabled.
     */
    public void updateJdoByObj(CPUResourcePool obj, List guidMap,
                               TopologyActionContext ctx, Set processedObjs,
                               JdoUpdateMap updateMap, Map stknGuidMap,
                               String attrPriosFromDb) throws MissingKeyException,
                                                              GuidExistsException {

        updateMap.getAttrsThatWereSet();//get set of all attributes that were set (using datasource)

        ArrayList classNames = (ArrayList)updateMap.getClassNames();//get list of classnames of jdos that were resolved     

        // Add classname of jdo that is being persisted
        classNames.add(OBJECT_CLASS_NAME);

        //calculates current data source id
        Guid mssGuid = ctx.getMssGuid();
        
        // This default stays in effect when apc_ is null, and attrsAndDataSourcesInDb then stays
        // empty.
        int incomingDataSourceId = -99999;//default

        //map that contains mapping of attribute -> data source id
        HashMap attrsAndDataSourcesInDb=new HashMap();
     
        if (apc_ != null) {
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid); //get the value

          //turn in string into a map
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs ends the update here, which stops recursion through
        // circular references. The data source lookups above have already run by this point.
        if (processedObjs.contains(obj)) {
            // in circular list.  need to break out. 
            return;
        }
        
        //bidi part
        try {
           String bidiFormat = null;//value to set
           boolean endLookup = false;//boolean used to decide when to exit the BiDi processing
           boolean bidiTransform = true;//decides if a BiDi check will be performed.

           //check if we already have BiDi transformation values, maybe we're dealing with a CI that has already been set for BiDi
           if (hasBidiFormat()) {
               bidiFormat = getBidiFormat();
           }
             
           //first do a BiDiFlag check
           //NOTE: bidiFlag if set, overrides a bidiFormat set or a action context bidi format value
           if (obj.hasBidiFlag()) {
               //get bidiFlag value and stop processing after a check
               int bidiFlag = obj.getBidiFlag();

               if (bidiFlag == 2) {
                   //do not perform a BiDi check.
                   endLookup = true;
                   //if we don't have a BiDi value set, then set it from BiDiFormat value
                   //if specified for obj
                   if ((bidiFormat == null) && (obj.hasBidiFormat())) {
                       bidiFormat = obj.getBidiFormat();
                   }
               } else if (bidiFlag == 1) {
                   //perform a BiDi check and set BiDi values with new data
                   endLookup = true;
                   //if we don't have a BiDi value set at this point, calculate one
                   if (bidiFormat == null) {
                       bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                   }
               } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
                   //due to bidiFlag value for this "obj"
                   bidiTransform = false;
                   endLookup = true;
               }
           }
           

           //no bidiFlag check was done,or no instructions were provided in bidiFlag for this obj
           if (endLookup == false) {
                //get BiDi format value, if applicable from, context
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                //at this point we do a regular check.
                if (ctxBidiFormat == null) {
                    //exit BiDi processing
                    bidiTransform = false;

                } else {
                    //we have a BiDi format value from the ActionContext
                    //check if we have a value for $bidiFormat set
                    if (bidiFormat == null) {
                        //this will be the default value for obj.
                        bidiFormat = ctxBidiFormat;
                    }
                }
           }

           //check $bidiFormat value and set it on obj.
           if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                //set the object with valid values.
                obj.setBidiFormat(bidiFormat);
           }
           else {
               obj.setBidiFormat(null);
           }

            log_.debug("Prioritization: updateJdoByObj calling super update.");

            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
    

    /**
     * There are no fields of its own to copy. The method only checks the target type after the
     * superclass copy.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof CPUResourcePoolJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        CPUResourcePoolJdo jdo = (CPUResourcePoolJdo)copyToJdo;


    }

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
     * Restores this Jdo by marking it as not deleted.
     * 
     * @param ctx the current context the Jdo is saved under
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // refMap records pairs already being compared. A repeated pair returns an empty result
        // instead of recursing again through cyclic references.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try {
            CPUResourcePoolJdo obj = (CPUResourcePoolJdo)o;

        } catch (Exception ex) {
        }
        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try {
            CPUResourcePoolJdo obj = (CPUResourcePoolJdo)o;

        } catch (Exception ex) {
        }
        return results;
    }

    /**
      * Indicates whether a non-zero version of this Jdo exists in the datastore.
      *
      * @param ctx The ActionContext to obtain the PersistenceManager and Version
      */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Matches rows of this class with this jdo's GUID and any version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(CollectionJdo.jdoGetguid_(this));
        return (runQuerySingle(filter, paramDecl, paramList,
                               CPUResourcePoolJdo.class,
                               ctx.getPersistenceManager(), true) != null);
    }

    // ----------------------------------------------------------------------
    //persistence capable methods

    private static final long serialVersionUID = 2293881651028451048L;

    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[]  jdoFieldTypes;
    private static Class    jdoPersistenceCapableSuperclass;
    private static byte[]   jdoFieldFlags;





    static Class homogeneousCollectionJdoClass;

    static Class cpuResourcePoolJdoClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Caches the Class objects for JDO registration. A missing class turns into
        // NoClassDefFoundError, which fails class initialisation.
        cpuResourcePoolJdoClass =
            (cpuResourcePoolJdoClass == null
             ?
             (cpuResourcePoolJdoClass =
                  classForName("com.seldelor.topomgr.jdo.topology.process.CPUResourcePoolJdo"))
             : cpuResourcePoolJdoClass);
        homogeneousCollectionJdoClass = (homogeneousCollectionJdoClass == null ?
                                         homogeneousCollectionJdoClass =
                                         classForName("com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo") :
                                         homogeneousCollectionJdoClass);
    }





    static {
        // Static initialisers run in textual order, so this block depends on the one above having
        // already set cpuResourcePoolJdoClass. Moving this block above that one would pass a null
        // class to registerClass.
        jdoInheritedFieldCount = HomogeneousCollectionJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass =
            (homogeneousCollectionJdoClass == null ?
             homogeneousCollectionJdoClass =
                 classForName("com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo") :
             homogeneousCollectionJdoClass);
        jdoFieldNames = new String[] {


        };
        jdoFieldTypes = new Class[] {

        };
        jdoFieldFlags = new byte[] {

        };

        // Registration builds one instance through the no-arg constructor. The empty name, type
        // and flag arrays record that this class adds no persistent fields.
        JDOImplHelper.registerClass(cpuResourcePoolJdoClass,
                                    jdoFieldNames,
                                    jdoFieldTypes,
                                    jdoFieldFlags,
                                    jdoPersistenceCapableSuperclass,
                                    new CPUResourcePoolJdo());
    }

    /**
     * LOAD_REQUIRED tells the enhanced accessors that field values must be fetched through the
     * state manager before they are read. The key fields come from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm,
                                             Object oid) {
        CPUResourcePoolJdo pc = new CPUResourcePoolJdo();
        pc.jdoStateManager = sm;
        pc.jdoFlags = LOAD_REQUIRED;
        pc.jdoCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        CPUResourcePoolJdo pc = new CPUResourcePoolJdo();
        pc.jdoStateManager = sm;
        pc.jdoFlags = LOAD_REQUIRED;
        return pc;
    }

    // jdoGetManagedFieldCount
    protected static int jdoGetManagedFieldCount() {
        return 0 + HomogeneousCollectionJdo.jdoGetManagedFieldCount();
    }

    /**
     * This class manages no fields of its own; the inherited count is the total count. Numbers
     * below it go to the superclass and any other number throws. For example, with 10 inherited
     * fields, 0 to 9 delegate and 10 throws IllegalArgumentException.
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

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);
    }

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
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);
    }

    protected void jdoCopyField(CPUResourcePoolJdo obj,
                                int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(obj, fieldNumber);
        } else {
            switch (fieldNumber - jdoInheritedFieldCount) {

                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Copying is allowed only between instances that share the same non-null state manager.
     */
    public void jdoCopyFields(Object pc, int[] fieldNumbers) {
        CPUResourcePoolJdo jdoTypedObj = (CPUResourcePoolJdo) pc;
        if (jdoTypedObj.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(jdoTypedObj, fieldNumbers[i]);
    }

    /**
     * jdoPreSerialize has the state manager load managed fields before the default write, so the
     * stream carries their values.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException,
                                                         ClassNotFoundException {
        in.defaultReadObject();
    }

}

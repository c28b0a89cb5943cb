package com.seldelor.topomgr.jdo.topology.storage;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.BindsTo;
import com.seldelor.platform.model.topology.storage.StorageSubSystem;
import com.seldelor.platform.model.topology.storage.StorageSubSystemZoneMember;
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
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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

public class StorageSubSystemZoneMemberJdo extends ZoneMemberJdo
        implements StorageSubSystemZoneMember, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(StorageSubSystemZoneMemberJdo.class);

    static final java.lang.String OBJECT_CLASS_NAME =
            "com.seldelor.platform.model.topology.storage.StorageSubSystemZoneMember";

    public StorageSubSystemJdo storageSubSystem_;

    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * A null guid gets a newly generated one. The pk is built from the GUID and the context
     * version. Any exception is only logged, so a caller may receive an instance with only some
     * fields set.
     */
    public StorageSubSystemZoneMemberJdo(Guid guid, TopologyActionContext ctx) {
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
            // The creator is the session user for regular users, otherwise "system". The last
            // modifier starts out equal to the creator.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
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
     * This constructor is used by the JDO runtime and by class registration. It sets up only the
     * attribute priority cache.
     */
    public StorageSubSystemZoneMemberJdo() {
        setAttrPrioCache();
    }

    /**
     * This throws instead of returning null. Call hasStorageSubSystem first to test for the
     * reference.
     */
    public StorageSubSystem getStorageSubSystem()
            throws AttributeNotSetException {
        if (jdoGetstorageSubSystem_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetstorageSubSystem_(this);
    }

    public void setStorageSubSystem(StorageSubSystem storageSubSystem) {
        // The argument must be a StorageSubSystemJdo, or the cast throws ClassCastException.
        jdoSetstorageSubSystem_(this, (StorageSubSystemJdo) storageSubSystem);
    }

    /* Returns true if a storageSubSystem is present,
     * or false otherwise.
     */
    public boolean hasStorageSubSystem() {
        return (jdoGetstorageSubSystem_(this) != null);
    }

    /**
     * Return the whole collection of objects
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(StorageSubSystemZoneMemberJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * return all objects of this specific JDO class with the current reconRunId.
     *
     * @param ctx the action context.
     * @param excludeSubclass whether to exclude instances of subclasses.
     * @return collection of jdo
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Only JDOs whose run id matches the current request's run id are returned.
        return getAllWithRunId(StorageSubSystemZoneMemberJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Make this Jdo garbage collectable.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(StorageSubSystemZoneMemberJdo.class, ctx.getVersion(), ctx);
    }

    @Override
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        try {
            // The "storageSubSystem" entry is added only when the reference is set.
            if (hasStorageSubSystem()) {
                m.put("storageSubSystem", getStorageSubSystem());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean overrideDisabled = true;
        overrideDisabled = false; //always enable now

        if (hasName()) {
            str = "" + this.getName();
        } else {
            attrNotSet = true;
        }
        // The fallback reads the same name attribute. With no name it yields an empty string, and
        // the exception follows.
        if (attrNotSet || str == null || (str.equals(""))) {
            log_.debug("attribute name not set");
            // fall back to the naming rule
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }

        } else {
            name = name + str;
        }
        // Display names pass through purifyString with the same 192 used for key comparison.
        return purifyString(name, 192);
    }
    
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";   //it stores attr name result
        String myStr = "";
        boolean attrNotSet = false;
        boolean myIsDisabled = false;
        boolean overrideDisabled = true;
        overrideDisabled = false; //always enable now
        boolean disabledExist = false;

        if (hasName()) {
            str = "" + this.getName();
        } else {
            attrNotSet = true;
        }
        if (myIsDisabled && !(disabledExist)) {
            log_.debug("attribute name is disabled and not set");
            myStr = "";
        } else if ((myIsDisabled && disabledExist) || (attrNotSet) || str == null || (str.equals(""))) {
            log_.debug("attribute name not set or null value");
            myStr = "";
            log_.info("unexpected error: cannot generate displayName");
        } else {
            myStr = "" + str;
        }
        name = name + myStr;

        return name;
    }
    
    /**
     * persist the passed in StorageSubSystemZoneMember and its containees into the
     * graph store.
     *
     * @param obj the StorageSubSystemZoneMember.
     * @param ctx the action context containing PersistenceManager.
     * @return StorageSubSystemZoneMemberJdo jdo.
     *
     * @throws AccessException     if an error with the data happens.
     * @throws MissingKeyException if the key is not present.
     * @throws GuidExistsException 
     */
    public static StorageSubSystemZoneMemberJdo persistJdo(StorageSubSystemZoneMember obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.StorageSubSystemZoneMember, TopologyActionContext)");
        StorageSubSystemZoneMemberJdo returnValue = null;
        Map stknGuidMap = new HashMap();
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.StorageSubSystemZoneMember, TopologyActionContext)");
        return returnValue;
    }

    /**
     * persist the passed in StorageSubSystemZoneMember and its containees into the
     * graph store.
     *
     * @param obj the StorageSubSystemZoneMember.
     * @param ctx the action context containing PersistenceManager.
     * @return StorageSubSystemZoneMemberJdo jdo.
     *
     * @throws AccessException     if an error with the data happens.
     * @throws MissingKeyException if the key is not present.
     * @throws GuidExistsException 
     */
    public static StorageSubSystemZoneMemberJdo persistJdo(StorageSubSystemZoneMember obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.StorageSubSystemZoneMember, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        BaseJdo durableJdo;
        List masterGuids;
        GuidResult gResult;
        List guids;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                masterGuids = getGuidMasters(obj, guidMap);
                // Merging only happens when more than one master GUID correlates to the object. A
                // single master, or none, leaves guidMap untouched.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for(int i=0; i < masterGuids.size(); i++){
                    	Guid aMasterGuid = (Guid) masterGuids.get(i);
                    	masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                    durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable master is taken out of the list so it is never merged into
                    // itself. Only the remaining transient masters are folded into it.
                    masterJdos.remove(durableJdo);
                    
                    /* we want to make sure the durable guid is the first one in the guids collection */
                    gResult = getGuidResult(guidMap, obj); 
                    guids = gResult.getGuidList(); 
                    /* get the durable guid */
                    Guid durableGuid = durableJdo.getGuid();  
                    // Removing before inserting keeps the durable GUID in the list exactly once
                    // and at the front. For example, [g2, g1, g3] with durable g1 becomes [g1, g2,
                    // g3].
                    guids.remove(durableGuid);                 // Remove the durable guid
                    guids.add(0, durableGuid);                 // Add the durable guid to the start of the collection
                    
                    /* Merge transient masters with durable master */
                    for (int i=0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // A master GUID with no stored JDO yields a null entry, and null entries
                        // are skipped.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx); 
                        }
                    }
                    }
                } 
            }
            
            // Correlate guids, since the code above may have added master guids to the guidMap
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // The object graph is first turned into queued updates. The store is written next, and
        // GUID rows are updated last over a separate raw connection.
        StorageSubSystemZoneMemberJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        // Finally, update the persistent store
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
        
        	// Update the GUIDs at the end using a raw connection.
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
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.StorageSubSystemZoneMember, Map, TopologyActionContext)");
        return jdo;

    }

    /**
     * persist the passed in StorageSubSystemZoneMember and its containees into the
     * graph store.
     *
     * @param obj the StorageSubSystemZoneMember.
     * @param ctx the action context containing PersistenceManager.
     * @return StorageSubSystemZoneMemberJdo jdo.
     *
     * @throws AccessException     if an error with the data happens.
     * @throws MissingKeyException if the key is not present.
     * @throws GuidExistsException 
     */
    public static StorageSubSystemZoneMemberJdo persistJdo(StorageSubSystemZoneMember obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        
        ctx.getAuditLog();
        PersistenceManager pm = ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        Guid masterGuid;
        if (existingJdo == null) {
            
            // Determine the GUID to use
            masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj }));
                throw new MissingKeyException();
            }
            // Construct a new JDO
            StorageSubSystemZoneMemberJdo jdo = new StorageSubSystemZoneMemberJdo(masterGuid, ctx);

            // stknGuidMap maps each source token to a single Guid. Objects without a source token
            // are collected instead under the "" key as a Set of Guids, so values in this map have
            // two different types.
            try {
            	if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
            	} else {
            		// The "" entry holds a Set that is mutated in place.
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

            // Add this to the update map
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw(ex);
            }
        } else {
        	
            // The existing JDO is queued as a no-op so later findJdo calls locate it in updateMap.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            Set s = null;
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            
            // Record the GUID of the existing JDO for the source token
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                } else {                	
                	// The "" entry holds a Set that is mutated in place.
                	if (stknGuidMap.containsKey("")) {
                        s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                	}else{
                        s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("" , s);
                	}
               }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // If the current object that we want to persist is DELETED we must now reset it to not deleted
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Only touch the priority if it's higher
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // There are three outcomes. The same class or a subclass is updated in place. A
            // superclass instance is morphed into this class. An unrelated class is only logged
            // and not updated, so the re-lookup below fails its cast.
            if (StorageSubSystemZoneMemberJdo.class.isAssignableFrom(existingJdo.getClass())) { // Is an instance of this class or a subclass
                // Update the existing JDO with any data from this reconciled graph.
                try {
                    ((StorageSubSystemZoneMemberJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw(ex);
                }
                // The run id is refreshed only on the in-place branch. The morph branch gets the
                // current run id from the constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(StorageSubSystemZoneMemberJdo.class)) {
                // Since the existing JDO is a superclass instance, we need to morph it.
                // This is done simply by creating a new JDO with the same data as the existing one, performing any needed
                // data copies, and then updating the new JDO and saving it.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                // Copy the data from the existing jdo to the new one
                StorageSubSystemZoneMemberJdo jdo;
                try {
                    // The morphed JDO keeps the existing GUID and primary key, so it replaces the
                    // same stored row. The constructor's computed pk is overwritten here.
                    jdo = new StorageSubSystemZoneMemberJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Existing data is copied before the morph and before the incoming data is
                // applied, so incoming values win over copied ones.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                // Perform the update.
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw(ex);
                }

            } else {
                // Correlating to a JDO of the wrong type
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                            new Object[] {
                                existingJdo.getGuid().toString(),
                                "StorageSubSystemZoneMemberJdo",
                                existingJdo.getClass().getName()
                            }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        
        // Look the JDO up again and make sure it has the right type
        StorageSubSystemZoneMemberJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The JDO is looked up again because the morph branch produced a different instance. A
            // ClassCastException here means the GUID is held by an unrelated type, and that is
            // reported as GuidExistsException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (StorageSubSystemZoneMemberJdo)bjdo;
        } catch (ClassCastException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
             
            try {
                // use getGuid as sanity check.  exclude multiple levels of inheritance for now.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            }catch (AttributeNotSetException iex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }catch (GuidExistsException iex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw(iex);
            }
        }
        
        // When no JDO of this type results, findJdoTest runs only for its per-key mismatch
        // logging. Its return value is ignored, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof StorageSubSystemZoneMemberJdo)) {
           findJdoTest(obj, ctx, updateMap);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                   new Object[] {"StorageSubSystemZoneMemberJdo"}));
        }
        
        return objToReturn;
    }


    /**
     * persist the passed in StorageSubSystemZoneMember using the given source
     * token to guid map.
     */
    public static StorageSubSystemZoneMemberJdo persistJdo3(StorageSubSystemZoneMember obj, TopologyActionContext ctx, Map stknGuidMap) 
	throws AccessException, MissingKeyException, GuidExistsException {
    	
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.storage.StorageSubSystemZoneMember, TopologyActionContext, Map");
    	StorageSubSystemZoneMemberJdo returnValue = null;
    	// This is the same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different
    	// order.
    	returnValue = persistJdo(obj, stknGuidMap, ctx);
    	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.storage.StorageSubSystemZoneMember, TopologyActionContext, Map");
    	return returnValue;
    }
    
    
    /**
     * attempt to find an existing jdo based on the guid of the obj.
     *
     * @param obj the StorageSubSystemZoneMember object to use.
     * @param ctx the TopologyActionContext to use.
     */
    public static BaseJdo getJdoByGuid(StorageSubSystemZoneMember obj, TopologyActionContext ctx) {
        try {
            // An object without a GUID yields null rather than a lookup.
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
     * attempt to find an existing jdo based on the master guid computed for
     * the obj.
     *
     * @param obj the StorageSubSystemZoneMember object to use.
     * @param ctx the TopologyActionContext to use.
     * @param updateMap cached update info.
     *
     * @throws MissingKeyException 
     */
    public static BaseJdo getJdo(StorageSubSystemZoneMember obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Check to see if we have a master guid.  If we do, we have the
        // correlated jdo.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // If there is no master GUID but there is a top GUID, the object has no stored JDO yet and
        // null is returned. If there is neither, the object lacks a key.
        if (masterGuid == null) {
            masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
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
     * search for an existing jdo by iterating thru the jdo list and specific matching
     * criteria.
     *
     * @param obj StorageSubSystemZoneMember.
     * @param ctx the action context containing PersistenceManager.
     * @param updateMap  cached update info.
     * @return jdo StorageSubSystemZoneMemberJdo.
     *
     * @throws MissingKeyException if an attribute is missing.
     */
    public static BaseJdo findJdo(StorageSubSystemZoneMember obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // The search checks pending updates in updateMap by top GUID first, then the persistent
        // store by master GUID.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Check to see if we have the guid in the map already.  If we do, we have the
        // correlated jdo.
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

        // Since we didn't find the jdo in the updateMap, check in the persistence store
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * search for an existing jdo by iterating thru the jdo list and specific matching
     * criteria.
     *
     * @param obj StorageSubSystemZoneMember.
     * @param ctx the action context containing PersistenceManager.
     * @param updateMap  cached update info.
     * @return jdo StorageSubSystemZoneMemberJdo.
     *
     * @throws MissingKeyException if an attribute is missing.
     */
    public static BaseJdo findJdo(StorageSubSystemZoneMember obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // MissingKeyException is thrown only when both the specific lookup and the superclass
        // lookup threw it. If only one threw, the result is null or the other lookup's result.
        boolean missingKeyExC =false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKeyExC=true;
        }
        
        try {
            return (ZoneMemberJdo.findJdo(obj, ctx, updateMap));
        } catch (MissingKeyException mkex) {
            if (missingKeyExC) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);                
            }else{
                return null;
            }
        }
    }

    /**
     * search for an existing specific jdo by iterating thru the jdo 
     * list and specific matching criteria.
     *
     * @param obj StorageSubSystemZoneMember.
     * @param ctx the action context containing PersistenceManager.
     * @param updateMap  cached update info.
     * @return jdo StorageSubSystemZoneMemberJdo.
     *
     * @throws MissingKeyException if an attribute is missing.
     */
    public static BaseJdo findSpecificJdo(StorageSubSystemZoneMember obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        Map objKeys = null;
        try {
            objKeys = getJdoKeys(obj, ctx, updateMap);
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof StorageSubSystemZoneMemberJdo) {
                    if (((StorageSubSystemZoneMemberJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            // The key map is emptied in the finally block, whether or not a match was found.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }
    
 
    /**
     * search for an existing jdo by iterating thru the jdo list and specific matching
     * criteria.
     *
     * @param obj StorageSubSystemZoneMember.
     * @param ctx the action context containing PersistenceManager.
     * @param updateMap  cached update info.
     * @return jdo StorageSubSystemZoneMemberJdo.
     *
     * @throws MissingKeyException if an attribute is missing.
     */
    public static BaseJdo findJdoTest(StorageSubSystemZoneMember obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);                 
        if (jdo != null) {
            return jdo;
        }
        return (ZoneMemberJdo.findJdoTest(obj, ctx, updateMap));
    }

    /**
     * search for an existing specific jdo by iterating thru the jdo 
     * list and specific matching criteria.
     *
     * @param obj StorageSubSystemZoneMember.
     * @param ctx the action context containing PersistenceManager.
     * @param updateMap  cached update info.
     * @return jdo StorageSubSystemZoneMemberJdo.
     *
     * @throws MissingKeyException if an attribute is missing.
     */
    public static BaseJdo findSpecificJdoTest(StorageSubSystemZoneMember obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof StorageSubSystemZoneMember) {
                if (((StorageSubSystemZoneMemberJdo) j).sameJdoTest(obj, ctx, updateMap)) {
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
     * check to see if the specified object has the same key attributes as this
     * jdo.
     *
     * @param  obj StorageSubSystemZoneMember.
     * @param objKeys  key/value pair of obj.
     * @return true if the obj has some key attribute.
     */
    public boolean sameJdo(StorageSubSystemZoneMember obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        String objVal = null;
        String jdoVal = null;

        // Name is the only key. An object with no name in objKeys never matches a queued JDO.
        if (!notSame) {
            if (objKeys.get( "name" ) != null) {
                objVal = (String) objKeys.get("name");
                jdoVal = (String) findLatestValue(this, "name", ZoneMemberJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                //object obj do not have same keys as jdo, thus obj and jdo are not considered same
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
     * check to see if the specified obj has the same key attributes as 
     * this jdo.
     *
     * @param obj StorageSubSystemZoneMember.
     * @param ctx the action context containing PersistenceManager.
     * @param updateMap  cached update info.
     * @return same true if the obj has same key attributes.
     *
     * @throws MissingKeyException if an attribute is missing.
     */
    public boolean sameJdoTest(StorageSubSystemZoneMember obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        String objVal = null;
        String jdoVal = null;

        if (!notSame) {
            try {
                // An object without a name is treated as the same here. A mismatch is logged
                // together with a new Exception so the stack trace is recorded.
                if (obj.hasName()) {
                    objVal = purifyString(obj.getName(), 192);
                    jdoVal = (String) findLatestValue(this, "name", ZoneMemberJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] {
                                    "com.seldelor.platform.model.topology.storage.StorageSubSystemZoneMember",
                                    jdoVal, objVal
                                }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.storage.StorageSubSystemZoneMember", "name" }), new Exception());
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
     * get the key attributes present in the obj.
     *
     * @param obj StorageSubSystemZoneMember.
     * @param ctx the action context containing PersistenceManager.
     * @param updateMap cached update info.
     * @return key key attributes and their values.
     */
    public static Map getJdoKeys(StorageSubSystemZoneMember obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        String objVal = null;
        Map keys = new HashMap(13);
        try {
            if (obj.hasName()) {
                // The name is passed through purifyString with 192, as in sameJdoTest, so both
                // comparisons see the same form. A missing name yields an empty map.
                objVal = purifyString(obj.getName(), 192);
                keys.put("name", objVal);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.storage.StorageSubSystemZoneMember", "name" }), new Exception());
        }
        
        return keys;
    }

    public boolean similarJdo(StorageSubSystemZoneMemberJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            // Both names must be non-null and equal. Two null names count as not similar.
            if (ZoneMemberJdo.jdoGetname_(this) != null && ZoneMemberJdo.jdoGetname_(obj) != null) {
                if (!ZoneMemberJdo.jdoGetname_(this).equals(ZoneMemberJdo.jdoGetname_(obj))) {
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

    /**
     * update this jdo with the data of the passed in obj, persisting the
     * referenced StorageSubSystem as well.
     *
     * @param obj the StorageSubSystemZoneMember.
     * @param ctx the action context containing PersistenceManager.
     * @param updateMap cached update info.
     * @param attrPriosFromDb the attribute priorities stored for the existing jdo.
     *
     * @throws MissingKeyException if a key is missing.
     * @throws GuidExistsException
     */
    public void updateJdoByObj(StorageSubSystemZoneMember obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.storage.StorageSubSystemZoneMember");
        Guid mssGuid = ctx.getMssGuid();
        // -99999 stays as the data source id when apc_ is null. In that case prioritization is
        // never consulted and shouldWrite stays true.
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
            // Determine the bidi format from the jdo, the obj's bidi flag or the request context
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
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
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // The incoming object is modified here. An unverifiable or missing format is cleared
            // to null on it.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are applied before the storageSubSystem reference is handled.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            try {
                if (obj.hasStorageSubSystem()) {
                    BaseJdo bj = null;
                    try {
                        // The referenced subsystem is persisted first so the reference can point
                        // at its JDO in updateMap.
                        bj = (StorageSubSystemJdo) persistOther(obj.getStorageSubSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw(ex);
                    }
                    // Only write the reference if the incoming data source has priority
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "storageSubSystem");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "storageSubSystem", bj, false, BindsTo.class, false));
                        String tmp = "storageSubSystem";
                        // Keys in attrsThatWereSet are lower-cased, so this entry is recorded as
                        // "storagesubsystem".
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            return;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if ((Object) ex instanceof MissingKeyException) {
                throw (MissingKeyException) (Object) ex;
            }
            if ((Object) ex instanceof GuidExistsException) {
                throw (GuidExistsException) (Object) ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        // The superclass fields are copied first. For a target of another type, only those
        // inherited fields are copied and the error is logged.
        if (!(copyToJdo instanceof StorageSubSystemZoneMemberJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        StorageSubSystemZoneMemberJdo jdo = (StorageSubSystemZoneMemberJdo) copyToJdo;
        try {
            // A null reference is not copied, so the target keeps its own value. Setting through
            // the target's setter lets its state manager track the change.
            if (jdoGetstorageSubSystem_(this) != null) {
                jdoSetstorageSubSystem_(jdo, jdoGetstorageSubSystem_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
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

    
    // metadata

    // store next Class object in static field
    static Class zoneMemberJdoClass;

    // store next Class object in static field
    static Class storageSubSystemJdoClass;

    // store next Class object in static field
    static Class storageSubSystemZoneMemberJdoClass;

    /**
     * This captures the superclass's managed field count once, at class initialization. Every
     * index calculation in this class is offset by it.
     */
    private static int jdoInheritedFieldCount = ZoneMemberJdo.jdoGetManagedFieldCount();
    /**
     * jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays, and index 0 of each
     * describes storageSubSystem_. Adding a persistent field means extending all three arrays,
     * every switch below and jdoGetManagedFieldCount together.
     */
    private static String[] jdoFieldNames =
        new String[] {
            "storageSubSystem_"
    };
    private static Class[] jdoFieldTypes =
        new Class[] {
            storageSubSystemJdoClass != null ? storageSubSystemJdoClass : (storageSubSystemJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo"))
    };
    private static byte[] jdoFieldFlags =
        new byte[] {
            26
    };
    private static Class jdoPersistenceCapableSuperclass =
        zoneMemberJdoClass != null ? zoneMemberJdoClass : (zoneMemberJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.storage.ZoneMemberJdo"));

    static {	// Register this class with JDOImplHelper...
        // Registration builds one instance through the no-arg constructor. That constructor must
        // therefore work without a context.
        JDOImplHelper.registerClass(
            storageSubSystemZoneMemberJdoClass != null ? storageSubSystemZoneMemberJdoClass : (storageSubSystemZoneMemberJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemZoneMemberJdo")),
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new StorageSubSystemZoneMemberJdo());
    }

    static Class loadClass(String s)
        {
            try {
                return Class.forName(s);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        }

        public PersistenceCapable jdoNewInstance(StateManager stateManager, Object obj)
        {
            StorageSubSystemZoneMemberJdo jdo = new StorageSubSystemZoneMemberJdo();
            jdo.jdoStateManager = stateManager;
            jdo.jdoFlags = 1;
            // This instance is rebuilt from an object id, so its key fields are filled from that
            // id.
            jdo.jdoCopyKeyFieldsFromObjectId(obj);
            return jdo;
        }

        public PersistenceCapable jdoNewInstance(StateManager stateManager)
        {
            StorageSubSystemZoneMemberJdo jdo = new StorageSubSystemZoneMemberJdo();
            jdo.jdoStateManager = stateManager;
            jdo.jdoFlags = 1;
            return jdo;
        }

        // jdoGetManagedFieldCount
        protected static int jdoGetManagedFieldCount()
        {
            return 1 + ZoneMemberJdo.jdoGetManagedFieldCount();
        }

        // jdoReplaceField
        public void jdoReplaceField(int i)
        {
            // Field numbers from the state manager are absolute across the whole class chain.
            // Subtracting the inherited count gives this class's local index. For example, if
            // ZoneMemberJdo manages 5 fields, storageSubSystem_ is absolute field 5 and local
            // index 0. Negative local indexes belong to the superclass.
            int j = i - jdoInheritedFieldCount;
            if (j < 0)
            {
                // Lower field numbers are delegated to the superclass.
                super.jdoReplaceField(i);
                return;
            }
            switch (j)
            {
            case 0: // '\0'
                storageSubSystem_ = (StorageSubSystemJdo)jdoStateManager.replacingObjectField(this, i);
                return;
            default:
                throw new IllegalArgumentException();
            }
        }

        // jdoReplaceFields
        public void jdoReplaceFields(int fieldNumbers[])
        {
            // Each number is absolute, and jdoReplaceField routes it to this class or to the
            // superclass.
            for (int i = 0; i < fieldNumbers.length; i++)
                jdoReplaceField(fieldNumbers[i]);

        }

        // jdoProvideField
        public void jdoProvideField(int i)
        {
            int j = i - jdoInheritedFieldCount;
            if (j < 0)
            {
                super.jdoProvideField(i);
                return;
            }
            switch (j)
            {
            case 0: // '\0'
                jdoStateManager.providedObjectField(this, i, storageSubSystem_);
                return;
            default:
                throw new IllegalArgumentException();
            }
        }

        // jdoProvideFields
        public void jdoProvideFields(int fieldNumbers[])
        {
            for (int i = 0; i < fieldNumbers.length; i++)
                jdoProvideField(fieldNumbers[i]);

        }

        // jdoCopyField
        protected void jdoCopyField(StorageSubSystemZoneMemberJdo jdo, int i)
        {
            int j = i - jdoInheritedFieldCount;
            if (j < 0)
            {
                super.jdoCopyField(jdo, i);
                return;
            }
            switch (j)
            {
            case 0: // '\0'
                storageSubSystem_ = jdo.storageSubSystem_;
                return;
            default:
                throw new IllegalArgumentException();
            }
        }

        // jdoCopyFields
        public void jdoCopyFields(Object obj, int fieldNumbers[])
        {
            StorageSubSystemZoneMemberJdo jdo = (StorageSubSystemZoneMemberJdo)obj;
            // Copying is only allowed between instances that share the same non-null state
            // manager. A mismatch throws IllegalArgumentException, and a missing manager throws
            // IllegalStateException.
            if (jdo.jdoStateManager != jdoStateManager)
                throw new IllegalArgumentException();
            if (jdoStateManager == null)
                throw new IllegalStateException();
            for (int i = 0; i < fieldNumbers.length; i++)
                jdoCopyField(jdo, fieldNumbers[i]);

        }

        // get/set SubSystem
        
        public static final StorageSubSystemJdo jdoGetstorageSubSystem_(StorageSubSystemZoneMemberJdo jdo)
        {
            // A transient instance has no state manager, so the field is read as is. A managed
            // instance fetches the field through the state manager when it is not yet loaded.
            if (jdo.jdoStateManager == null)
                return jdo.storageSubSystem_;
            int i = jdoInheritedFieldCount + 0;
            if (jdo.jdoStateManager.isLoaded(jdo, i))
                return jdo.storageSubSystem_;
            else
                return (StorageSubSystemJdo)jdo.jdoStateManager.getObjectField(jdo, i, jdo.storageSubSystem_);
        }

        public static final void jdoSetstorageSubSystem_(StorageSubSystemZoneMemberJdo jdo, StorageSubSystemJdo storageSubSystem)
        {
            if (jdo.jdoStateManager == null)
            {
                jdo.storageSubSystem_ = storageSubSystem;
                return;
            } else
            {
                // Both the old and the new value go through the state manager so the change is
                // tracked. Assigning the public field directly while managed would bypass that
                // tracking.
                jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.storageSubSystem_, storageSubSystem);
                return;
            }
        }
        
        
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * deeply compare one jdo object to this jdo, and return the results of
     * comparisons.
     *
     * @param o the jdo to compare agaist.
     * @return ObjectCompareResults jdo compare results.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeComputed, boolean includeDeepCompare) {
        return compareJdo(o, includeComputed, includeDeepCompare, new TwoDimensionalMap());
    }

    /**
     * deeply compare one jdo object to this jdo, and return the results of
     * comparisons.
     *
     * @param o the jdo to compare agaist.
     * @return ObjectCompareResults jdo compare results.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeComputed, boolean includeDeepCompare, TwoDimensionalMap refMap) {
        // A pair already recorded in refMap returns a fresh result without recursing, which stops
        // reference cycles between JDOs.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        } else {
            // inherit packaged member jdos.
            ObjectCompareResults r;
            ObjectCompareResults results = super.compareJdo(o, includeComputed, includeDeepCompare, refMap);
            StorageSubSystemZoneMemberJdo obj;
            try {
                // If o is not this type, only the inherited comparison is returned.
                obj = (StorageSubSystemZoneMemberJdo) o;
            } catch (Exception ex) {
                return results;
            }

            // must compare containee
            if (jdoGetstorageSubSystem_(this) == null && jdoGetstorageSubSystem_(obj) != null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemZoneMemberJdo - Diff = storageSubSystem");
                results.addNestedResults("storageSubSystem", new ObjectCompareResults(null, jdoGetstorageSubSystem_(obj)));
            } else if (jdoGetstorageSubSystem_(this) != null && jdoGetstorageSubSystem_(obj) == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemZoneMemberJdo - Diff = storageSubSystem");
                results.addNestedResults("storageSubSystem", new ObjectCompareResults(jdoGetstorageSubSystem_(this), null));
            } else if (jdoGetstorageSubSystem_(this) == null && jdoGetstorageSubSystem_(obj) == null) {
            } else {
                r = jdoGetstorageSubSystem_(this).compareJdo(jdoGetstorageSubSystem_(obj), includeComputed, includeDeepCompare, refMap);
                if (!r.isEmpty()) {
                    results.addNestedResults("storageSubSystem", r);
                }
            }

            return results;
        }
    }
    
    /**
     * deeply compare one jdo object to this jdo, and return the results of
     * comparisons.
     *
     * @param o the jdo to compare agaist.
     * @return ObjectCompareResults jdo compare results.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeComputed, boolean includeDeepCompare) {
        return compareJdoForMerge(o, includeComputed, includeDeepCompare, new TwoDimensionalMap());
    }

    /**
     * deeply compare one jdo object to this jdo, and return the results of
     * comparisons.
     *
     * @param o the jdo to compare agaist.
     * @return ObjectCompareResults jdo compare results.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeComputed, boolean includeDeepCompare, TwoDimensionalMap refMap) {
        // A pair already recorded in refMap returns a fresh result without recursing, which stops
        // reference cycles between JDOs.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        } else {
            // inherit packaged member jdos.
            ObjectCompareResults r;
            ObjectCompareResults results = super.compareJdoForMerge(o, includeComputed, includeDeepCompare, refMap);
            StorageSubSystemZoneMemberJdo obj;
            try {
                obj = (StorageSubSystemZoneMemberJdo) o;
            } catch (Exception ex) {
                return results;
            }

            // must compare containee
            if (jdoGetstorageSubSystem_(this) == null && jdoGetstorageSubSystem_(obj) != null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemZoneMemberJdo - Diff = storageSubSystem");
                results.addNestedResults("storageSubSystem", new ObjectCompareResults(null, jdoGetstorageSubSystem_(obj)));
            } else if (jdoGetstorageSubSystem_(this) != null && jdoGetstorageSubSystem_(obj) == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemZoneMemberJdo - Diff = storageSubSystem");
                results.addNestedResults("storageSubSystem", new ObjectCompareResults(jdoGetstorageSubSystem_(this), null));
            } else if (jdoGetstorageSubSystem_(this) == null && jdoGetstorageSubSystem_(obj) == null) {
            } else {
                r = jdoGetstorageSubSystem_(this).compareJdoForMerge(jdoGetstorageSubSystem_(obj), includeComputed, includeDeepCompare, refMap);
                if (!r.isEmpty()) {
                    results.addNestedResults("storageSubSystem", r);
                }
            }

            return results;
        }
    }

    /**
     * Determine if a versioned copy of this JDO exists (same guid, non-zero version).
     *
     * @param ctx the TopologyActionContext.
     * @return boolean {@code true} if a versioned JDO with this guid exists, {@code false} otherwise.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // This is a JDOQL filter. Version 0 is excluded, so only versioned copies with this GUID
        // count.
        String query = "guid_ == guidParam && version_ != 0";
        String params = "java.lang.String guidParam";
        List args = new Vector();
        args.add(ZoneMemberJdo.jdoGetguid_(this));

        return (runQuerySingle( query, params, args, StorageSubSystemZoneMemberJdo.class, ctx.getPersistenceManager(), true ) != null);
    }

    private void writeObject(ObjectOutputStream stream)
    throws IOException {
        // Managed fields are prepared before default serialization writes the instance.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }
    
    private static final long	serialVersionUID = -4979064599581150525L;
}

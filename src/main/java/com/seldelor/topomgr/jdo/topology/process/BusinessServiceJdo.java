/*
 * Persists BusinessService topology objects as JDO records, and finds, matches, compares and names
 * those records. The persistJdo entry points compute candidate GUIDs with the naming utility and,
 * when reconciliation merging is on, fold several stored masters into one. They then either create
 * a new record or reuse, undelete or morph an existing one, queuing the changes in a JdoUpdateMap
 * that updatePersistentStore writes afterwards. Lookups check the queued JDOs first and the store
 * second, matching by GUID or by the key attributes namespace, activityName and owner under two
 * rules, while a caller-supplied stknGuidMap collects the GUID used for each source token. The
 * class adds no persistent fields of its own, so its JDO hooks hand field indexes to
 * BusinessProcessJdo.
 */
package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.BusinessService;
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

/**
 * Implements both the BusinessService model interface and PersistenceCapable; attribute handling
 * is inherited from BusinessProcessJdo, and the static members near the end hold the JDO metadata
 * for this class.
 */
public class BusinessServiceJdo extends BusinessProcessJdo implements PersistenceCapable, com.seldelor.platform.model.topology.process.BusinessService 
    {
        private transient static Logger log_ = LogFactory.getLogger(BusinessServiceJdo.class);
        /**
         * getClassName returns this model interface name, not the name of this JDO class.
         */
        static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.BusinessService";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    
    
    
    
    
    /**
     * Builds a new record for the context's version. A null guid gets a freshly generated id, and
     * the primary key is built from the GUID together with the context version. The creator is the
     * session's user name only for a regular user, otherwise "system", and the last modifier
     * starts equal to the creator. Any Exception is logged and swallowed, so the constructor
     * throws none, and a failure part way leaves the later fields unset.
     */
    public BusinessServiceJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId())); 
            else {
                setGuid(guid);
            } 
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority come from the current request; persistJdo later compares both
            // against these stored values when the record is found again.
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
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        } 
    }

    
    
    
    
    
    /**
     * No-argument form used by jdoNewInstance and by the class registration in the static block;
     * it only prepares the attribute priority cache and sets no GUID, key or audit fields.
     */
    public BusinessServiceJdo() {
        setAttrPrioCache();
    }

    
    
    
    
    
    
    
    
    
    
    /**
     * Queries through the inherited generic getAll for this class and the context's version;
     * excludeSubclass is passed on unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(BusinessServiceJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    
    
    
    
    
    /**
     * Same as getAll but also passes the current request's run id to the inherited query.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(BusinessServiceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    
    
    
    
    
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(BusinessServiceJdo.class, ctx.getVersion(), ctx);
    }

    
    
    
    
    
    /**
     * Adds no attributes of its own; the map is exactly what BusinessProcessJdo returns.
     */
    public Map getAllAttributes() {
        Map attributes = super.getAllAttributes();
        
        return attributes;
    }

    
    
    
    
    
    
    
    /**
     * activityName alone is the display name when it is set and non-empty, so activityName
     * "Payroll" gives "Payroll". Otherwise naming rule 0 is tried, and a null or empty result
     * raises AttributeNotSetException. The chosen name goes through purifyString with the same 192
     * limit that getJdoKeys applies to key values.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String attrValue = "";
        boolean attrNotSet = false;
        
        
        log_.debug("temporary hack");
        boolean disabled = false;
        {
            disabled = false;
            if (this.hasActivityName()) {
                attrValue = "" + this.getActivityName();
            } else {
                attrNotSet = true;
            }
            
            
            if (!attrNotSet && attrValue != null && !attrValue.equals("")) {
                name += attrValue;
            } else {
                log_.debug("attribute activityName not set");
                
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
                } 
            } 
        }
        return purifyString(name, 192);
    }

    
    
    
    
    /**
     * Checks owner, then namespace, then activityName. Owner and namespace are both marked
     * disabled, so either one being present sends the name straight to naming rule 1; only when
     * both are absent does the activityName block decide. When reached from generateDisplayName,
     * activityName is unset or empty, so each path there ends in rule 1's result. For example, an
     * owner whose display name is "HR" and no activityName gives "HR".
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String attrValue = "";
        boolean attrNotSet = false;
        boolean disabled, disabledExist;
        {
            disabled = false;
            disabledExist = false;
                            // Forced to true, so the owner's value is never read here; only
                            // whether an owner exists matters.
                            disabled = true;
                if (this.hasOwner()) {
                    disabledExist = true;
                } 
            // No owner: log and go on to the namespace block with disabledExist still false.
            if (disabled && !disabledExist) {
                log_.debug("attribute owner is disabled and not set");
            } else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
                log_.debug("attribute owner not set or null value");
                
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                name += attrValue;
            } 
        }
        
        {
            // disabledExist carries over from the owner block and can only be false here, because
            // a present owner has already returned.
            disabled = true;
                if (this.hasNamespace()) {
                    disabledExist = true;
                } 
            if (disabled && !disabledExist) {
                log_.debug("attribute namespace is disabled and not set");
            } else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
                log_.debug("attribute namespace not set or null value");
                
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                name += attrValue;
            } 
        }
        
        {
            // disabled is false from here on, so only attrNotSet or an empty value decides between
            // rule 1 and appending ":" and the name.
            disabled = false;
            if (this.hasActivityName()) {
                attrValue = "" + this.getActivityName();
            } else {
                attrNotSet = true;
            }
            if (disabled && !disabledExist) {
                log_.debug("attribute activityName is disabled and not set");
            } else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
                log_.debug("attribute activityName not set or null value");
                
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                name += ":" + attrValue;
            } 
        }
        return name;
    }

    
    
    
    
    /**
     * Naming rule 1 is the owner's display name, then ":" and activityName. For example, owner
     * "HR" with activityName "Payroll" gives "HR:Payroll". An empty result makes
     * generateDisplayName throw. An AttributeNotSetException from the owner's own display name
     * propagates.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String attrValue = "";
        boolean attrNotSet = false;
        boolean disabled, disabledExist;
        {
            disabled = false;
            disabledExist = false;
            if (this.hasOwner()) {
                // The owner is cast to BaseJdo to reach its own generateDisplayName, so the
                // owner's naming rules produce this prefix, and any AttributeNotSetException they
                // raise propagates.
                attrValue = "" + ((BaseJdo)this.getOwner()).generateDisplayName();
            } else {
                attrNotSet = true;
            }
            // With disabled false, a missing part takes the next branch, is logged at info level
            // and is left out of the name; owner "HR" without activityName gives "HR".
            if (disabled && !disabledExist) {
                log_.debug("attribute owner is disabled and not set");
            } else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
                log_.debug("attribute owner not set or null value");
                
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name += attrValue;
            } 
        }
        
        {
            disabled = false;
            // Reset so a missing owner does not also mark activityName as missing.
            attrNotSet = false;
            if (this.hasActivityName()) {
                attrValue = "" + this.getActivityName();
            } else {
                attrNotSet = true;
            }
            if (disabled && !disabledExist) {
                log_.debug("attribute activityName is disabled and not set");
            } else if (disabled && disabledExist || attrNotSet || attrValue == null || attrValue.equals("")) {
                log_.debug("attribute activityName not set or null value");
                
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name += ":" + attrValue;
            } 
        }
        return name;
    }

    
    
    
    
    
    
    
    /**
     * Starts a fresh token map for this call, so the source-token entries it collects are not
     * returned to the caller; persistJdo3 or the Map overload keeps them.
     */
    public static BusinessServiceJdo persistJdo(BusinessService obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.BusinessService, TopologyActionContext)");
        BusinessServiceJdo returnValue = null;
        returnValue = persistJdo((BusinessService)obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.BusinessService, TopologyActionContext)");
        return returnValue;
    }

    
    
    
    
    
    
    
    
    
    /**
     * Computes GUIDs for obj. When both reconciliation flags are on and several stored masters
     * exist, it merges them into one durable JDO. It then persists obj, writes all queued updates,
     * and finally applies GUID aliasing. Any failure in guid computation, merging or correlation
     * is logged and reported as a MissingKeyException, so nothing is persisted from a null or
     * partial guidMap.
     */
    public static BusinessServiceJdo persistJdo(BusinessService obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.BusinessService, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        GuidResult gResult = null;
        try {
            // Computes the GUID results for obj for the context's version; dependencyMap is a
            // fresh map passed only to this call.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging needs both settings on; if either is off, the code goes straight to GUID
            // aliasing.
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled()) {
                
                List masterGuids = getGuidMasters(obj, guidMap); 
                // Only several stored masters need merging; zero or one master leaves guidMap as
                // computed.
                if (masterGuids != null && masterGuids.size() > 1) {
                    
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Index i keeps masterJdos aligned with masterGuids; any null entry is
                        // skipped by the merge loop below.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
                    } 
                    
                    
                    // MergeUtility picks which stored record survives; when it returns null,
                    // nothing is merged.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    
                    
                    // Removed so the surviving record is not merged into itself.
                    masterJdos.remove(durableJdo);
                    
                    
                    gResult = getGuidResult(guidMap,obj); 
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the survivor's GUID to index 0 of obj's GUID list, removing any
                    // earlier occurrence so that it appears only once.
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);
                    
                    
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each remaining master is merged into the survivor; the resulting
                            // changes go into updateMap and are written together with the rest
                            // below.
                            MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
                        } 
                    } 
                    }
                } 
            } 
            if (props.getTopomgrGuidAliasing()) {
                // With aliasing on, the GUIDs in guidMap are correlated for this version before
                // any record is looked up; the matching database change happens in updateGuids at
                // the end.
                correlateGuids(guidMap, ctx.getVersion());
            } 
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        } 
        
        // Each top-level persist starts with an empty processed set, while updateMap already holds
        // any merge changes queued above.
        BusinessServiceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        // Only now are the queued creations and updates written, after persisting obj has queued
        // them.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // updateGuids needs a raw JDBC connection from the Kodo persistence manager. The
            // connection is closed in finally, and a failure to close is only logged, so it cannot
            // hide an exception from updateGuids.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                } 
            } 
        } 
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.BusinessService, Map, TopologyActionContext)");
        return jdo;
    }

    
    
    
    
    
    
    
    
    
    
    
    
    
    
    /**
     * Persists one object against a precomputed guidMap, queuing changes rather than writing them.
     * If a record is found through the queue or the store, it is reused: it is undeleted if marked
     * deleted, its priority is lowered when the request's is smaller, and then it is updated. A
     * superclass record is morphed into this class, and a record of an unrelated class is only
     * logged. Without an existing record, a new one is created under the top GUID. The result is
     * looked up again at the end.
     */
    public static BusinessServiceJdo persistJdo(BusinessService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks first among the JDOs already queued in updateMap by top GUID, then in the store by
        // master GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // The top GUID names the new record; null means obj has no usable key, and
            // MissingKeyException is thrown before anything is queued.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            } 
            BusinessServiceJdo jdo = new BusinessServiceJdo(masterGuid, ctx);
            try {
				// stknGuidMap holds two kinds of values: a source token maps to a single GUID,
				// while the empty key maps to a Set of GUIDs. A later object with the same token
				// replaces the earlier GUID.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					// GUIDs of objects without a source token are collected under the empty key
					if(stknGuidMap.containsKey("")){
						Set tokenGuids = (Set)stknGuidMap.get("");
						tokenGuids.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("",tokenGuids);
					} else {
						Set tokenGuids = new HashSet();
						tokenGuids.add(masterGuid);
						stknGuidMap.put("",tokenGuids);
					}
				}
			} catch (AttributeNotSetException ex) {
				// A token that cannot be read is logged, and the object is still persisted, just
				// without a token entry.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

            // Queued before updateJdoByObj fills in the attributes, so the queue-scanning lookups
            // in findJdo can already find this record by GUID during that update.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                // attrPriosFromDb is still null here, because a new record has no stored
                // priorities.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            } 
        } else {
            // A no-op entry puts the existing record in the queue, so later findJdo calls in this
            // run find it there without another store query.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			if(existingJdo!=null && existingJdo.hasAttrPrios()){
				// The stored attribute priorities are passed on to updateJdoByObj, which hands
				// them to the superclass update.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if(attrPriosFromDb!=null){
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

            try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if(stknGuidMap.containsKey("")){
						Set tokenGuids = (Set)stknGuidMap.get("");
						tokenGuids.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("",tokenGuids);
					} else {
						Set tokenGuids = new HashSet();
						tokenGuids.add(existingJdo.getGuid());
						stknGuidMap.put("",tokenGuids);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

            // A deleted record that is reported again is undeleted through a queued update.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            } 
            // Lower numbers win, so here the stored priority can only decrease: stored 5 with
            // request 3 queues 3, while request 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            } 
            // Same class or a subclass: the record is updated in place and then stamped with the
            // current run id if it differs.
            if (BusinessServiceJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((BusinessServiceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                } 
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                } 
            } else if (existingJdo.getClass().isAssignableFrom(BusinessServiceJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                BusinessServiceJdo jdo;
                try {
                    // existingJdo.getGuid can throw AttributeNotSetException, which ends the
                    // persist as MissingKeyException.
                    jdo = new BusinessServiceJdo(existingJdo.getGuid(), ctx);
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
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "BusinessServiceJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                } 
            } 
        } 
        BusinessServiceJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looked up again instead of returning a local reference, because the branch above may
            // have queued a different record for this GUID.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (BusinessServiceJdo)bjdo;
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
        // No usable result: findJdoTest repeats the lookup with mismatch logging for diagnosis,
        // its result is discarded, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof BusinessServiceJdo)) {
            findJdoTest((BusinessService)obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "BusinessServiceJdo" }));
        } 
        return objToReturn;
    }

    
    
    
    
    /**
     * Same as the Map overload of persistJdo with the arguments reordered; the caller's
     * stknGuidMap receives the token entries.
     */
    public static BusinessServiceJdo persistJdo3(BusinessService obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.BusinessService, TopologyActionContext, Map");
        BusinessServiceJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.BusinessService, TopologyActionContext, Map");
        return returnValue;
    }

    
    
    
    
    
    
    
    /**
     * Looks up only by the GUID already set on obj; no GUID, a null GUID or an unreadable one
     * gives null rather than an exception.
     */
    public static BaseJdo getJdoByGuid(BusinessService obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null)
                return getJdoByGuid(obj.getGuid(), ctx); 
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        } 
        return null;
    }

    
    
    
    
    
    
    
    /**
     * Resolves obj to a stored record through its master GUID, without looking at queued records.
     * A null master GUID with a top GUID present gives null; with neither GUID the object has no
     * key, and MissingKeyException is thrown. Failures in GUID computation or in the lookup are
     * logged and also give null.
     */
    public static BaseJdo getJdo(BusinessService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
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
            if (topGuid == null)
                throw new MissingKeyException(); 
            return null;
        } 
        
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        } 
    }

    
    
    
    
    
    
    /**
     * The queue is scanned linearly for a record whose GUID equals obj's top GUID, and only if
     * none matches is the master GUID looked up in the store. A missing top GUID throws
     * MissingKeyException, and a missing master GUID gives null.
     */
    public static BaseJdo findJdo(BusinessService obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo j = null;
        BaseJdo jdo = null;
        
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        } 
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        Set updatedJdos = updateMap.getJdos();
        Iterator i = updatedJdos.iterator();
        while (i.hasNext()) {
            j = (BaseJdo)i.next();
            try {
                // GUID equality decides the match; a queued record whose GUID cannot be read is
                // logged and skipped, and the scan continues.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    jdo = j;
                    return (BaseJdo)jdo;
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
     * Tries the key-attribute match for this class first, then the parent class's lookup.
     * MissingKeyException escapes only if both attempts threw it. If the specific lookup threw but
     * the parent found nothing, the result is null, and a parent exception after a specific lookup
     * that simply found nothing is also turned into null.
     */
    public static BaseJdo findJdo(BusinessService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
			if (jdo != null)
				return jdo; 
		} catch (MissingKeyException mkex) {
			missingKey = true;
		} 
		try {
			return BusinessProcessJdo.findJdo(obj,ctx,updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey)
				throw new MissingKeyException("com.seldelor.platform.model.topology.process.BusinessService"); 
		} 
		return null;
    }
    
    /**
     * Key values are computed once and compared with each queued BusinessServiceJdo through
     * sameJdo; without a match, the GUID-based getJdo is used. The key map is cleared in finally,
     * including when getJdo throws MissingKeyException.
     */
    public static BaseJdo findSpecificJdo(BusinessService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Map objKeys = null;
        try {
		    objKeys = getJdoKeys(obj,ctx,updateMap);
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while (iter.hasNext()) {
                j = (BaseJdo)iter.next();
                if (j instanceof BusinessServiceJdo) {
                    if (((BusinessServiceJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) {
                        return j;
                    }
                }
            }
            BaseJdo jdo = getJdo(obj,ctx,updateMap);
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
     * Diagnostic counterpart of findJdo with the same lookup order, but matching goes through
     * sameJdoTest, which logs each mismatch; persistJdo calls it after failing to obtain a result.
     */
    public static BaseJdo findJdoTest(BusinessService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if (jdo != null)
            return jdo; 
        return BusinessProcessJdo.findJdoTest(obj,ctx,updateMap);
    }
    
    /**
     * Unlike findSpecificJdo, no key map is built in advance; sameJdoTest reads obj's values
     * afresh for each queued record.
     */
    public static BaseJdo findSpecificJdoTest(BusinessService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo j;

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        
        while (iter.hasNext()) {
            j = (BaseJdo)iter.next();
            if (j instanceof com.seldelor.platform.model.topology.process.BusinessService) {
                if (((BusinessServiceJdo)j).sameJdoTest(obj,ctx,updateMap)) {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }
    
    
    
    
    
    
    
    /**
     * Two match rules are tried in order: namespace, activityName and owner, then activityName and
     * owner alone. A rule matches only if each key it uses is present in objKeys and equals the
     * record's value from findLatestValue, which is given the queue and the stored field. For
     * example, keys {activityName "Pay", owner X} fail rule one for lack of a namespace, but match
     * rule two when the record's activityName is "Pay" and jdoCompare accepts X.
     */
    public boolean sameJdo(BusinessService obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame=false;
        if (!notSame) {
            if (objKeys.get("namespace") != null) {
                String objVal = (String)objKeys.get("namespace");
                String jdoVal = (String)findLatestValue(this, "namespace", ActivityJdo.jdoGetnamespace_(this), updateMap);
                if (!stringCompare(objVal,jdoVal)) {
                    notSame = true;
                } 
            } else { 
                notSame = true;
            } 
        }
        if (!notSame) {
            if (objKeys.get("activityName") != null) {
                String objVal = (String)objKeys.get("activityName");
                String jdoVal = (String)findLatestValue(this, "activityName", ActivityJdo.jdoGetactivityName_(this), updateMap);
                if (!stringCompare(objVal,jdoVal)) {
                    notSame = true;
                } 
            } else { 
                notSame = true;
            } 
        }
        if (!notSame) {
            if (objKeys.get("owner") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("owner");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", ActivityJdo.jdoGetowner_(this), updateMap);
                if (!jdoCompare(objVal,jdoVal)) {
                    notSame = true;
                } 
            } else { 
                notSame = true;
            } 
        }
        if (!notSame) return true;
        // Reset before rule two so that rule one's failure does not carry over.
        notSame = false;
        if (!notSame) {
            if (objKeys.get("activityName") != null) {
                String objVal = (String)objKeys.get("activityName");
                String jdoVal = (String)findLatestValue(this, "activityName", ActivityJdo.jdoGetactivityName_(this), updateMap);
                if (!stringCompare(objVal,jdoVal)) {
                    notSame = true;
                } 
            } else { 
                notSame = true;
            } 
        }
        if (!notSame) {
            if (objKeys.get("owner") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("owner");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", ActivityJdo.jdoGetowner_(this), updateMap);
                if (!jdoCompare(objVal,jdoVal)) {
                    notSame = true;
                } 
            } else { 
                notSame = true;
            } 
        }
        if (!notSame) return true;
        return false;
    }

    /**
     * Checks the same two rules as sameJdo but reads obj directly and skips any attribute obj does
     * not have, so an object with none of them matches any record. Each mismatch and each
     * unreadable attribute is logged with a stack trace and ends that rule. Owner values are
     * resolved through OrganizationalEntityJdo.findJdo, whose MissingKeyException propagates.
     */
    public boolean sameJdoTest(BusinessService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame=false;
        {
            try {
                if (obj.hasNamespace()) {
                    // Purified with the 192 limit exactly as in getJdoKeys, so both matchers
                    // compare the same form of the value.
                    String objVal = purifyString(obj.getNamespace(), 192);
                    String jdoVal = (String)findLatestValue(this, "namespace", ActivityJdo.jdoGetnamespace_(this), updateMap);
                    if (!stringCompare(objVal,jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.process.BusinessService",jdoVal,objVal}), new Exception());
                    } 
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.BusinessService","namespace"}), new Exception());
                notSame = true;
            } 
        }
        {
            try {
                if (!notSame && obj.hasActivityName()) {
                    String objVal = purifyString(obj.getActivityName(), 192);
                    String jdoVal = (String)findLatestValue(this, "activityName", ActivityJdo.jdoGetactivityName_(this), updateMap);
                    if (!stringCompare(objVal,jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.process.BusinessService",jdoVal,objVal}), new Exception());
                    } 
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.BusinessService","activityName"}), new Exception());
                notSame = true;
            } 
        }
        {
            try {
                if (!notSame && obj.hasOwner()) {
                    BaseJdo objVal = OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", ActivityJdo.jdoGetowner_(this), updateMap);
                    if (!jdoCompare(objVal,jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.process.BusinessService",jdoVal,objVal}), new Exception());
                    } 
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.BusinessService","owner"}), new Exception());
                notSame = true;
            } 
        }
        if (!notSame) return true;
        notSame = false;
        {
            try {
                if (obj.hasActivityName()) {
                    String objVal = purifyString(obj.getActivityName(), 192);
                    String jdoVal = (String)findLatestValue(this, "activityName", ActivityJdo.jdoGetactivityName_(this), updateMap);
                    if (!stringCompare(objVal,jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.process.BusinessService",jdoVal,objVal}), new Exception());
                    } 
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.BusinessService","activityName"}), new Exception());
                notSame = true;
            } 
        }
        {
            try {
                if (!notSame && obj.hasOwner()) {
                    BaseJdo objVal = OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", ActivityJdo.jdoGetowner_(this), updateMap);
                    if (!jdoCompare(objVal,jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.process.BusinessService",jdoVal,objVal}), new Exception());
                    } 
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.BusinessService","owner"}), new Exception());
                notSame = true;
            } 
        }
        if (!notSame) return true;
        return false;
    }
  
    
    
    
    
    
    
    
    /**
     * Builds the key values sameJdo needs: namespace and activityName purified with the 192 limit,
     * and owner resolved to its record by OrganizationalEntityJdo.findJdo. An attribute obj lacks,
     * or one that fails to read or resolve, is logged and left out, which makes each rule using it
     * fail in sameJdo. The map has one entry per key, so the second pair of blocks, for rule two,
     * writes activityName and owner again.
     */
    public static Map getJdoKeys(BusinessService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasNamespace()) {
                keys.put("namespace", purifyString(obj.getNamespace(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.BusinessService","namespace"}), new Exception());
        } 
        try {
            if (obj.hasActivityName()) {
                keys.put("activityName", purifyString(obj.getActivityName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.BusinessService","activityName"}), new Exception());
        } 
        try {
            if (obj.hasOwner()) {
                keys.put("owner", OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.BusinessService","owner"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)mkex);
        } 
        try {
            if (obj.hasActivityName()) {
                keys.put("activityName", purifyString(obj.getActivityName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.BusinessService","activityName"}), new Exception());
        } 
        try {
            if (obj.hasOwner()) {
                keys.put("owner", OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.BusinessService","owner"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)mkex);
        } 
        return keys;
    }

    
    
    
    
    /**
     * Compares two records by their raw stored fields under the same two rules as sameJdo, without
     * looking at queued changes. A null field on either side counts as different, so two records
     * that both lack a namespace can only be similar through rule two. Owners are compared
     * recursively with their own similarJdo.
     */
    public boolean similarJdo(BusinessServiceJdo obj) {
        if (obj == null) {
            return false;
        } 
        boolean notSimilar = false;
        if (!notSimilar) {
            if (ActivityJdo.jdoGetnamespace_(this) != null && ActivityJdo.jdoGetnamespace_(obj) != null) {
                if (!ActivityJdo.jdoGetnamespace_(this).equals(ActivityJdo.jdoGetnamespace_(obj))) {
                    notSimilar = true;
                } 
            } else { 
                notSimilar = true;
            } 
        }
        if (!notSimilar) {
            if (ActivityJdo.jdoGetactivityName_(this) != null && ActivityJdo.jdoGetactivityName_(obj) != null) {
                if (!ActivityJdo.jdoGetactivityName_(this).equals(ActivityJdo.jdoGetactivityName_(obj))) {
                    notSimilar = true;
                } 
            } else { 
                notSimilar = true;
            } 
        }
        if (!notSimilar) {
            if (ActivityJdo.jdoGetowner_(this) != null && ActivityJdo.jdoGetowner_(obj) != null) {
                if (!ActivityJdo.jdoGetowner_(this).similarJdo(ActivityJdo.jdoGetowner_(obj))) {
                    notSimilar = true;
                } 
            } else { 
                notSimilar = true;
            } 
        }
        if (!notSimilar) return true;
        notSimilar = false;
        if (!notSimilar) {
            if (ActivityJdo.jdoGetactivityName_(this) != null && ActivityJdo.jdoGetactivityName_(obj) != null) {
                if (!ActivityJdo.jdoGetactivityName_(this).equals(ActivityJdo.jdoGetactivityName_(obj))) {
                    notSimilar = true;
                } 
            } else { 
                notSimilar = true;
            } 
        }
        if (!notSimilar) {
            if (ActivityJdo.jdoGetowner_(this) != null && ActivityJdo.jdoGetowner_(obj) != null) {
                if (!ActivityJdo.jdoGetowner_(this).similarJdo(ActivityJdo.jdoGetowner_(obj))) {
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
     * Fills this record from obj. It registers the model class name in updateMap and, when apc_ is
     * set, derives the incoming data source and parses the stored priorities. An object already in
     * processedObjs returns before the bidi handling and the superclass update.
     * MissingKeyException and GuidExistsException pass through, and any other Exception becomes
     * MissingKeyException.
     */
    public void updateJdoByObj(BusinessService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        updateMap.getAttrsThatWereSet();
        java.util.ArrayList classNames = updateMap.getClassNames();
		// Appended on every call, including calls that return early below.
		classNames.add("com.seldelor.platform.model.topology.process.BusinessService");
		int incomingDataSourceId=-99999;
		Guid mssGuid=ctx.getMssGuid();
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if(apc_!=null){
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid); 
			attrsAndDataSourcesInDb=apc_.parseDataSourceInfo(attrPriosFromDb);
		}
        if (processedObjs.contains(obj))
            return; 
        try {
            {
                String bidiFormat = null;
                boolean endLookup = false;
                boolean bidiTransform = true;
                // Format precedence: a format already stored on this record, then obj's own
                // according to its bidi flag, then the request context's.
                if (hasBidiFormat()) {
                    bidiFormat = getBidiFormat();
                }
                if (obj.hasBidiFlag()) {
                    int bidiFlag = obj.getBidiFlag();
                    // Flag 2 takes obj's explicit format when the record has none, and flag 1 asks
                    // BiDiEngine to detect one. Flags 3 and 4 stop the lookup without choosing a
                    // format, so only a format already stored on this record can remain.
                    if (bidiFlag == 2) {
                        endLookup = true;
                        if (bidiFormat == null && obj.hasBidiFormat())
                            bidiFormat = obj.getBidiFormat(); 
                    } else if (bidiFlag == 1) {
                        endLookup = true;
                        if (bidiFormat == null)
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj); 
                    } else if (bidiFlag == 3 || bidiFlag == 4) {
                        endLookup = true;
                        bidiTransform = false;
                    } 
                } 
                // With no flag or an unlisted value, the request context's format is used when the
                // record has none.
                if (!endLookup) {
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    if (ctxBidiFormat == null) {
                        bidiTransform = false;
                    } else if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    } 
                } 
                // The chosen format is written back to obj only if BiDiEngine accepts it;
                // otherwise obj's format is cleared, so the superclass update sees either a
                // verified format or none.
                if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                    obj.setBidiFormat(bidiFormat);
                } else {
                    obj.setBidiFormat(null);
                } 
            }
			
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			
			super.updateJdoByObj((com.seldelor.platform.model.topology.process.BusinessService)obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        	
			
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), (Throwable)ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex; 
            if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex; 
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        } 
        
    }

    
    
    
    
    
    /**
     * Copies inherited values through BusinessProcessJdo; this class has no fields of its own, so
     * beyond that it only checks the target type. A target of another type is logged after the
     * inherited copy has already run.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof BusinessServiceJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        } 
        BusinessServiceJdo jdo = (BusinessServiceJdo)copyToJdo;
        
    }

    
    
    
    
    
    
    
    /**
     * This class keeps no references of its own, so both removeJdoRefs forms defer entirely to
     * BusinessProcessJdo.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    
    
    
    
    
    
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    
    
    
    
    
    
    
    /**
     * Likewise, both deleteJdoRefs forms add nothing beyond the inherited behaviour.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    
    
    
    
    
    
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    
    
    
    
    
    
    
    /**
     * Restores the record by calling undelete on it.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    
    
    
    
    
    /**
     * Starts the comparison with a fresh reference map.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    
    
    
    
    
    
    
    /**
     * A pair already recorded in refMap gets a new result object for the two records without being
     * compared again. Otherwise the inherited comparison supplies all the results, since this
     * class adds no fields. If o is not a BusinessServiceJdo, the cast fails and those results are
     * still returned.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o); 
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
            BusinessServiceJdo obj = (BusinessServiceJdo)o;
            
        } catch (Exception ex) {
            return results;
        } 
        return results;
    }

    
    
    
    
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    
    
    
    
    
    
    
    /**
     * Same pattern as compareJdo, using the inherited merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o); 
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {
            BusinessServiceJdo obj = (BusinessServiceJdo)o;
            
        } catch (Exception ex) {
            return results;
        } 
        return results;
    }

    
    
    
    
    
    /**
     * Runs a single-result JDOQL query for a BusinessServiceJdo row with this record's GUID and a
     * version other than 0; any such row makes the result true, while the version 0 row itself
     * never counts.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(ActivityJdo.jdoGetguid_(this));
        Object jdo = runQuerySingle(filter, paramDecl, paramList, BusinessServiceJdo.class, ctx.getPersistenceManager(), true);
        return (jdo != null);
    }

    private static final long serialVersionUID = 7112361941726249102L;
    /**
     * Number of fields managed by the ancestors, set in the static block. Indexes below it are
     * inherited, and this class adds none.
     */
    private static int jdoInheritedFieldCount = 0;
    /**
     * Cached Class objects, filled lazily through class$.
     */
    static Class businessProcessJdoClass;
    static Class businessServiceJdoClass;
    /**
     * Empty metadata arrays, because this class declares no persistent fields.
     */
    private static String[] jdoFieldNames = new String[] {};
    private static byte[] jdoFieldFlags = new byte[] {};
    private static Class jdoPersistenceCapableSuperclass;
    private static Class[] jdoFieldTypes = new Class[] {};
    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError.
     */
    static Class class$(String s)  { try { return Class.forName(s); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }
    /**
     * Runs at class load: records the inherited field count, names BusinessProcessJdo as the
     * persistent superclass, and registers this class with JDOImplHelper together with a prototype
     * built by the no-argument constructor.
     */
    static 
    {
        jdoInheritedFieldCount = BusinessProcessJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = businessProcessJdoClass != null?businessProcessJdoClass:(businessProcessJdoClass = class$("com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo"));
        JDOImplHelper.registerClass(businessServiceJdoClass != null?businessServiceJdoClass:(businessServiceJdoClass = class$("com.seldelor.topomgr.jdo.topology.process.BusinessServiceJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new BusinessServiceJdo());
    }

    /**
     * Uses the no-argument constructor, so none of the audit values set by the other constructor
     * are filled in; the instance is bound to sm, and its key fields are copied from oid.
     */
    @Override
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        BusinessServiceJdo result = new BusinessServiceJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
	public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        BusinessServiceJdo result = new BusinessServiceJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Zero own fields plus the parent's count.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 0 + BusinessProcessJdo.jdoGetManagedFieldCount();
    }

    /**
     * Field indexes are absolute, so subtracting the inherited count gives this class's own index.
     * A negative result is an inherited field and goes to the parent; since there are no own
     * fields, any other index is rejected. With 10 inherited fields, index 4 goes to the parent
     * and index 10 throws IllegalArgumentException.
     */
    @Override
	public void jdoReplaceField(int index)
    {
        int i = index - jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoReplaceField(index);
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
	public void jdoReplaceFields(int afieldNumbers[])
    {
        for(int i = 0; i < afieldNumbers.length; i++)
            jdoReplaceField(afieldNumbers[i]);

    }

    /**
     * Same index split as jdoReplaceField, for providing values.
     */
    @Override
	public void jdoProvideField(int index)
    {
        int i = index - jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoProvideField(index);
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
	public void jdoProvideFields(int afieldNumbers[])
    {
        for(int i = 0; i < afieldNumbers.length; i++)
            jdoProvideField(afieldNumbers[i]);

    }

    /**
     * Same index split, for copying one field from o.
     */
    protected void jdoCopyField(BusinessServiceJdo o, int index)
    {
        int i = index - jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoCopyField(o, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Both instances must share one state manager, and it must not be null; otherwise an exception
     * is thrown before any field is copied.
     */
    @Override
	public void jdoCopyFields(Object other, int afieldNumbers[])
    {
        BusinessServiceJdo obj = (BusinessServiceJdo)other;
        if(obj.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < afieldNumbers.length; i++)
            jdoCopyField(obj, afieldNumbers[i]);

    }

    /**
     * Calls jdoPreSerialize before default serialization writes the non-transient fields.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        jdoPreSerialize();
        oos.defaultWriteObject();
    }

    /**
     * Only default deserialization, with no step matching the jdoPreSerialize call on the write
     * side.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        ois.defaultReadObject();
    }

    
}

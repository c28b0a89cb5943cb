/*
 * Persists and looks up one kind of composite configuration item as a JDO-managed entity, adding
 * identity rules on top of its composite superclass. An incoming model object enters through
 * persistJdo, which computes GUID results through the naming utility, can merge several master
 * records into one durable record, and then either creates a new entity or reuses, revives or
 * morphs an existing one. Every change is queued in a JdoUpdateMap and then flushed to the store
 * by updatePersistentStore. Lookups scan that pending map first and then fall back to the
 * datastore by master GUID, with identity decided by the type and root keys. The lower part
 * registers the class with the JDO implementation helper and forwards inherited field numbers to
 * the superclass, since the class declares no managed fields of its own.
 */
package com.seldelor.topomgr.jdo.topology.process.composite;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.CompositeJdo;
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

public class InfrastructureApplicationCompositeJdo extends CompositeJdo implements InfrastructureApplicationComposite,
        PersistenceCapable {

	private static Logger log_ = LogFactory.getLogger(InfrastructureApplicationCompositeJdo.class);

	/**
	 * Fully qualified name of the model interface this entity stores; getClassName returns it, and
	 * updateJdoByObj appends the same literal to the update map's class-name list.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite";
	
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	
	/**
       *the constructor for InfrastructureApplicationCompositeJdo
       */

     public InfrastructureApplicationCompositeJdo(Guid aguid, TopologyActionContext ctx) {
		// The GUID must be set before constructPk runs, because the key is built from getGuid()
		// paired with the context version. Any exception in these steps is logged and swallowed,
		// so the caller still receives the instance with whatever fields were set before the
		// failure.
		try {
			if (aguid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));	
			} else {
				setGuid(aguid);
			}
			setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // The session user is recorded only for a regular user; a missing session context or
            // any other user records the literal "system" instead.
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // A new record starts with its modifier equal to its creator and a modification time
            // of now.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

     /**
      * Used by jdoNewInstance and by class registration; it skips GUID, key and version setup,
      * which a state manager fills in from stored data or an object id.
      */
     public InfrastructureApplicationCompositeJdo() {
		super();
        setAttrPrioCache();
	}

	/**
     * Obtains all JDOs of this type.
	 */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Passing this exact class makes the shared superclass query target this type at the
        // context version; excludeSubclass is forwarded unchanged.
        return getAll(InfrastructureApplicationCompositeJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Obtains all JDOs of this type which have the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Narrows the same query to entities whose run id equals the current request's run id.
        return getAllWithRunId(InfrastructureApplicationCompositeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    /**
     * Runs garbage collection over the JDOs of this type.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates garbage collection to the superclass routine for this class at the context
        // version.
        gcJdo(InfrastructureApplicationCompositeJdo.class, ctx.getVersion(), ctx);
    }
    
    
	/*------------------------------------------------------------------------
	 * CLASS METHODS
	 *------------------------------------------------------------------------*/
	
    public java.util.Map getAllAttributes() {
        // Adds no attributes of its own, so the map is exactly the superclass's.
        java.util.Map m = super.getAllAttributes();
        return m;
    }
    
    /**
     * Uses the composite name when it is set and non-empty, and otherwise falls back to
     * generateDisplayNameWithNamingRule0. Only when that fallback also yields an empty result is
     * AttributeNotSetException thrown. For example, a composite name of "Billing" gives "Billing",
     * while an unset name with type "webtier" gives "webtier". Either result is passed through
     * purifyString with a limit of 192.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        
        boolean attrNotSet = false;
        
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        
        if(hasCompositeName()) {
            str += getCompositeName();
        } else {
            attrNotSet = true;
        }
        
        if(attrNotSet || str == null || str.equals("")) {
            
            log_.debug("attribute compositeName not set");
            name = generateDisplayNameWithNamingRule0();
            if(name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
            
        } else {
            name += str;
        }
        
        // Both the direct and the fallback names pass through the same purification, so callers
        // always get a string processed with the 192 limit.
        name = purifyString(name, 192);
        
        return name;
    }
    
    /**
     * Builds a name from the type and then a root step. The type is appended only when it is set
     * and non-empty; otherwise the step logs and leaves the name empty. An empty return makes
     * generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        
        String name = "";
        String str = "";
        
        boolean attrNotSet = false;
  
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        if(hasType()) {
            str += getType();
        } else {
            attrNotSet = true;
        }
        
        // For the type step, disabled is false, so this first branch is skipped and the choice
        // falls between logging and appending.
        if(disabled && !disabledExist) {
            log_.debug("attribute type is disabled and not set");
        } else if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
        
        // For the root step, disabled becomes true while disabledExist stays false, so the first
        // branch below is taken and only a debug line is written. The root GUID is therefore not
        // appended, and the result is the type alone, for example "webtier", or "" when the type
        // is unset.
        disabled = true;
        if(hasRoot()) {
            str = "" + getRoot().getGuid();
        } else {
            attrNotSet = true;
        }
        
        if(disabled && !disabledExist) {
            log_.debug("attribute root is disabled and not set");
        } else if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute root not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }
        
        return name;
    }
    
    
    
	/**
	 * Convenience entry point that supplies a fresh, empty source-token map. That map is local, so
	 * the token-to-GUID pairs recorded during persistence are not handed back to the caller.
	 */
	public static InfrastructureApplicationCompositeJdo persistJdo(InfrastructureApplicationComposite obj, TopologyActionContext ctx) throws AccessException,MissingKeyException,GuidExistsException {
		
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite, TopologyActionContext)");
        InfrastructureApplicationCompositeJdo returnValue = null;
   
        // Source token to GUID map
        Map stknGuidMap = new HashMap();
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite, TopologyActionContext)");
        
        return returnValue;
    }
	
	/**
	 * Persists one object end to end. It computes GUID results, optionally merges duplicate
	 * masters, and optionally correlates aliased GUIDs. It then records all entity changes in
	 * updateMap through the six-argument persistJdo, flushes them with updatePersistentStore, and
	 * finally, when aliasing is on, rewrites GUIDs over a JDBC connection. Any failure before the
	 * recording step becomes a MissingKeyException, so nothing is queued.
	 */
	public static InfrastructureApplicationCompositeJdo persistJdo(InfrastructureApplicationComposite obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException,MissingKeyException,GuidExistsException {
		
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite, Map, TopologyActionContext)");
		
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        // Compute the GUID results; when several master GUIDs are found,
        // merge the other master JDOs into the durable one.
        try {
            // compute the naming results
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // Check for CI merge & do it
            if ( (props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled()) ) {
                
                // Merging runs only when both reconciliation properties are on, and only when the
                // object resolves to two or more master GUIDs; with zero or one master, the
                // computed guidMap is used as is.
                List masterGuids = getGuidMasters(obj, guidMap);
                
                if ( ( masterGuids != null ) && ( masterGuids.size() > 1 ) ) {
                    BaseJdo transientJdo, durableJdo;
                    ArrayList masterJdos = new ArrayList();
                    Guid aMasterGuid;
                    
                    for (int i = 0; i < masterGuids.size() ; i++) {
                        // We need the actual JDOs to do the merge. get them from the datastore
                        aMasterGuid = (Guid) masterGuids.get(i);
                        // Index i in masterJdos matches index i in masterGuids; an entry can be
                        // null when no stored entity exists for that GUID, which the merge loop
                        // skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                    // Select the durable CI
                    durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);	
                    // When no durable master can be chosen, no merge happens and guidMap stays as
                    // computed.
                    if ( durableJdo != null ) {
                    // Removing the durable entity leaves only the records that will be merged into
                    // it.
                    masterJdos.remove(durableJdo);
                    
                    // Match up the GuidResult slot with the durable master
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The durable GUID is moved to the front of this object's GUID list. Removing
                    // it first avoids a duplicate entry: [G2, G1, G3] with durable G1 becomes [G1,
                    // G2, G3].
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);
                    
                    for (int i=0; i< masterJdos.size(); i++) {
                        transientJdo = (BaseJdo) masterJdos.get(i);
                        // skip master GUIDs without a stored JDO
                        if ( transientJdo != null ) {
                            // Merge changes go into the same updateMap as the later persistence
                            // changes, so they are flushed together by updatePersistentStore
                            // below.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);	
                        }
                    } //end for
                    }
                } //end if
            } //end if
            
            if (props.getTopomgrGuidAliasing()) {
                // With aliasing on, GUIDs are correlated here before anything is recorded, and
                // updateGuids runs after the flush below.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);	
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
       
        // A fresh processed set per top-level call means updateJdoByObj's early return only guards
        // repeats within this one object graph.
        InfrastructureApplicationCompositeJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // The flush must follow the recording step, since updateMap holds every queued new,
        // primitive and merge update for this call.
        updatePersistentStore(updateMap, ctx, stknGuidMap);  // Perform durable persistence
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the persistence manager and is closed in the finally
            // block; a failure on close is only logged, so an updateGuids exception still
            // propagates.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();                        
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try{ conn.close(); } catch(Exception ex){ log_.error("Unexpected error",ex); }
            }
        }
        log_.debug("Updating GUIDs - done");
        

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite, Map, TopologyActionContext)");
		
        return jdo;
	}

	/**
	 * Finds the entity for obj by its top GUID, or by master GUID in the store, and creates,
	 * reuses or morphs it. New entities get a JdoNewUpdate. Existing ones get a no-op
	 * registration, queued undelete, priority and run-id updates, and then an update from obj. A
	 * superclass instance is morphed into this class under the same GUID and key. The result is
	 * looked up again from the update map so the registered instance is returned.
	 */
	public static InfrastructureApplicationCompositeJdo persistJdo(InfrastructureApplicationComposite obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
		
		String attrPriosFromDb = null;
		BaseJdo existingJdo;
		
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		
		if ( existingJdo == null ) {
		
			// The top GUID becomes the new entity's GUID; without one the object cannot be keyed,
			// so MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap,obj);
			
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{ obj }));
				throw new MissingKeyException();
			}
           	
			InfrastructureApplicationCompositeJdo jdo = new InfrastructureApplicationCompositeJdo(masterGuid,ctx);
			
            // Map the source token (if set) to the master GUID
            try { 
                // An object with a source token maps that token to the GUID, and a later object
                // with the same token overwrites the entry. Objects without a token share the ""
                // key, which holds a Set. For example, two tokenless objects with GUIDs G1 and G2
                // leave "" mapped to {G1, G2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else if (stknGuidMap.containsKey("")) {
                    // More than one guid has no source token, make a set
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else {
                    // First one, add the value to the map
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);                    
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);	
            }
            
            
            // Registering the new entity before updateJdoByObj lets any later findJdo in this call
            // find it by GUID in the update map, including the lookup that produces the return
            // value.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
			
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex ) {	
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);	
				throw ex;
			}
		} else {
			// The no-op update registers the existing entity in the update map so later lookups by
			// GUID find it without another datastore read.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// Stored attribute priorities are handed to updateJdoByObj; when the entity has none,
			// null is passed.
			if(existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if(attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}		
			}
			
            try { 
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else if (stknGuidMap.containsKey("")) {
                    // More than one guid has no source token, make a set
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else {
                    // First one, add the value to the map
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);                    
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);	
            }
	    	
            
            
			// A soft-deleted entity that arrives again is revived through a queued update rather
			// than by changing the field directly.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			
			// A numerically smaller request priority replaces the stored one: request 2 over
			// stored 5 queues 2, while request 7 over stored 5 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
						
			// The existing entity is this class or a subclass, so it can be updated in place.
			if (InfrastructureApplicationCompositeJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
                    ((InfrastructureApplicationCompositeJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch(GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);	
					throw ex;
				}
				
				// The run id is queued only when it differs, so the entity ends up carrying the
				// current request's run id.
				if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
				
			} else if (existingJdo.getClass().isAssignableFrom(InfrastructureApplicationCompositeJdo.class)) {
				
				// The existing entity is an instance of a superclass, so a new instance of this
				// class takes over its GUID and key, receives its copied values, and replaces it
				// through morphJdo.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				
				InfrastructureApplicationCompositeJdo jdo;
				try {
					jdo = new InfrastructureApplicationCompositeJdo(existingJdo.getGuid(),ctx);
					// Reusing the existing key keeps the morphed record under the same primary key
					// instead of the one the constructor derived.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);	
					throw new MissingKeyException();
				}
				// Values are copied before morphing and before the update from obj, so incoming
				// attributes override the copied ones.
				existingJdo.copyJdo(jdo, updateMap);
				
				morphJdo(existingJdo, jdo, updateMap);				
				
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch(GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);	
					throw ex;
				}
			} else {
				try {
					// The existing entity belongs to an unrelated class; this is only logged, and
					// nothing is queued for obj.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "InfrastructureApplicationCompositeJdo", existingJdo.getClass().getName() }));
				}
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		InfrastructureApplicationCompositeJdo objToReturn = null;
		BaseJdo bjdo = null;

		try{
			// Returns the first update-map entry whose GUID equals the top GUID, which is the
			// instance registered above.
			bjdo =  findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (InfrastructureApplicationCompositeJdo)bjdo;
		}
		catch(ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try{
			// Called only so an unset GUID ends in the AttributeNotSetException handler instead of
			// the exception below.
			bjdo.getGuid();
			throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch(AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
			catch (GuidExistsException iex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex1);
				throw iex1;
			}
		}
		
		
		
		// When nothing usable is found, findJdoTest runs so sameJdoTest logs which key fields
		// differ; the method then logs and returns null.
		if (objToReturn == null || !(objToReturn instanceof InfrastructureApplicationCompositeJdo)) {
			findJdoTest(obj, ctx, updateMap);
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{ "InfrastructureApplicationCompositeJdo" }));
    	}

		return objToReturn;
	}
	   
	/*
	 * Persists the object using the given source token map.
	 */
	public static InfrastructureApplicationCompositeJdo persistJdo3(InfrastructureApplicationComposite obj, TopologyActionContext ctx, Map stknGuidMap)throws AccessException,MissingKeyException,GuidExistsException {
		
		// Same behavior as persistJdo(obj, stknGuidMap, ctx); only the argument order differs.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite, TopologyActionContext, Map");
        InfrastructureApplicationCompositeJdo returnValue = null;
   
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite, TopologyActionContext, Map");
        
        return returnValue;
    }

	public static BaseJdo getJdoByGuid(InfrastructureApplicationComposite obj, TopologyActionContext ctx) {
		try {
			// An object without a GUID, or with a null one, yields null instead of a lookup.
			if ( (!obj.hasGuid()) || (obj.getGuid() == null) )
				return null;
			
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);	
			return null;
		}
	}
    
    /*
     * Returns Jdo if found based on input object and on GuidResults map. 
     * Returns NULL if no master Guid is returned from GuidResults map.
     * Throws MissingKeyException if there is neither a master Guid nor a top Guid. 
     */
    public static BaseJdo getJdo(InfrastructureApplicationComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid masterGuid;
        List guidMap = null;
        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        Map dependencyMap = new HashMap(13);
        
        try {
            // Unlike persistJdo, a failure while computing GUID results here is logged and returns
            // null rather than throwing.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);	
            return (null);
        } 
        
        masterGuid = getMasterGuid(guidMap, obj);
        
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } 
            
            return (null);
        }
        
        try {
            // Any lookup failure, including runtime errors, is logged and turned into a null
            // result.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);	            
            return null;
        }
    }    
	
	/**
	 * Pending updates are checked before the datastore, so an entity queued earlier in this
	 * request wins even if nothing is stored yet. Pending entities whose GUID is unset are logged
	 * and skipped.
	 */
	public static BaseJdo findJdo(InfrastructureApplicationComposite obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap,obj);
		if (guid==null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object "+obj+" with GUID "+guid);
		
		// First check updates for a matching object
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (!(j.getGuid().equals(guid))) {
					continue;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);	
				continue;
			}
			log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
			return j;
		}
		
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
		    return (null); // No result from GuidResult, so return NULL
		}
		
		// Only reached when no pending entity matched; the datastore is searched by the master
		// GUID, not the top GUID.
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Tries the key-based lookup for this class first and then the superclass lookup.
	 * MissingKeyException escapes only when both lookups threw it. If only the superclass lookup
	 * throws, null is returned. A non-null result from either lookup is returned at once.
	 */
	public static BaseJdo findJdo(InfrastructureApplicationComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
			if (jdo!=null) {
			    return jdo;
			} 
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		
		try {
		    return CompositeJdo.findJdo(obj,ctx,updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite");	
			} else {
				return (null);
			}
		}	
	}
	
	/**
	 * Builds the object's key map and looks for a pending entity of this class that sameJdo
	 * accepts, then falls back to getJdo. MissingKeyException from getJdo propagates.
	 */
	public static BaseJdo findSpecificJdo(InfrastructureApplicationComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Map objKeys = null;
	    
		try {
		    objKeys = getJdoKeys(obj,ctx,updateMap);
		    Iterator iter = updatedJdos.iterator();
		
		    while (iter.hasNext()) {
			    BaseJdo j = (BaseJdo)iter.next();
			
			    if (!(j instanceof InfrastructureApplicationCompositeJdo))
				    continue;
			    if (((InfrastructureApplicationCompositeJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
				    return (BaseJdo)j;
			    }
		    }
		    
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
			
			return null;
		}
		finally {
	        // The key map is cleared on every exit, including when getJdo throws.
	        if (objKeys != null) {
                objKeys.clear();
	            objKeys = null;
	        }
		}
	}

	/**
	 * Diagnostic counterpart of findJdo; sameJdoTest logs each mismatching key, and persistJdo
	 * calls this only when it has nothing to return.
	 */
	public static BaseJdo findJdoTest(InfrastructureApplicationComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
			if (jdo!=null) return jdo;
		return CompositeJdo.findJdoTest(obj,ctx,updateMap);
	}
	
	public static BaseJdo findSpecificJdoTest(InfrastructureApplicationComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();

			if (!(j instanceof InfrastructureApplicationComposite))	continue;

			if (((InfrastructureApplicationCompositeJdo)j).sameJdoTest(obj, ctx, updateMap))
			{
				return (BaseJdo)j;
			}

		}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
			{
                return jdo;
			}

           return null;
	}
	
	/**
	 * Both keys must be present in objKeys and match this entity; a missing key counts as a
	 * mismatch. Keys {type "x", root G1} against an entity with type "x" and root G1 return true,
	 * while keys without a root return false. The root check runs only if the type matched.
	 */
	public boolean sameJdo(InfrastructureApplicationComposite obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		
		boolean notSame = false;
        
        if (!notSame) {
    //type
    		if (objKeys.get("type") != null) {
            
				String objVal;
                objVal = (String)objKeys.get("type");
            
				String jdoVal;
                // The comparison value comes from findLatestValue, with this entity's stored type
                // passed as the default.
                jdoVal = (String)findLatestValue(this,"type",CompositeJdo.jdoGettype_(this),updateMap);
                
				if (!stringCompare(objVal,jdoVal)) {
                    notSame = true;
				} 
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
    //root
    		if (objKeys.get("root") != null) {
            
				Guid objVal;
				objVal = (Guid)objKeys.get("root");
				
				Guid defaultVal = null;
				try {
				    // When the entity's root is unset, the default stays null, so findLatestValue
				    // has no stored root to fall back on.
				    defaultVal = getRoot().getGuid();	
				} catch (AttributeNotSetException ex) {
				    //do nothing
				}
				
				Guid jdoVal;
                jdoVal = (Guid)findLatestValue(this,"root",defaultVal,updateMap);
                
				// objVal was checked non-null above; a null jdoVal makes equals false, so the
				// entities differ.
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
	 * Unlike sameJdo, an attribute unset on obj is not a mismatch and is skipped, so an object
	 * with neither type nor root returns true. Each mismatch or read failure is logged with a
	 * fresh exception for its stack trace.
	 */
	public boolean sameJdoTest(InfrastructureApplicationComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		boolean notSame = false;
        
        if (!notSame) {
    //type
    		try {
				if (obj.hasType()) {
				
				
				String objVal;
                // Purified with the same limit as in getJdoKeys, so both matching paths compare
                // the same form of the type.
                objVal = purifyString(obj.getType(), 192);
                
 				String jdoVal;
                jdoVal = (String)findLatestValue(this,"type",CompositeJdo.jdoGettype_(this),updateMap);
                
				if (!stringCompare(objVal,jdoVal)) {
                    notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ "com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite", jdoVal, objVal }), new Exception());
				} 
			}
			} catch (AttributeNotSetException ex2) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  new Object[]{ "com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite", "type" }), new Exception());
				notSame = true;
			}
		}
		try {
    //root
    		if (!notSame)
			if (obj.hasRoot())
			{

				Guid objVal;
				objVal = obj.getRoot().getGuid();
				
				Guid defaultVal = null;
				try
				{
				defaultVal = getRoot().getGuid();	
				}
				catch(AttributeNotSetException ex)
				{
				
				}
				
				Guid jdoVal;
                jdoVal = (Guid)findLatestValue(this,"root", defaultVal,updateMap);

				if (!objVal.equals(jdoVal))
				{
                    notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ "com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite", jdoVal, objVal }), new Exception());
				} 
			} 
			} catch (AttributeNotSetException ex2) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  new Object[]{ "com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite", "root" }), new Exception());
				notSame = true;
			}

		
		if (!notSame) {
			return true;
        }
        
		return false;
	}

	/**
	 * Returns at most two entries: "type", purified with limit 192, and "root" as the root's GUID.
	 * Each entry is left out when unset or unreadable, and a missing entry makes sameJdo return
	 * false.
	 */
	public static Map getJdoKeys(InfrastructureApplicationComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
//type
		try {
            if (obj.hasType()) {
				keys.put("type", purifyString(obj.getType(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite", "type" } ),new Exception() );
		}
//root
		try {
            if (obj.hasRoot()) {
				keys.put("root", obj.getRoot().getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite", "root" } ),new Exception() );
		}

       
		return keys;
	}

	
	
/**
 * Compares two stored entities directly, without pending updates. A null argument, or a null type
 * or root on either side, means not similar.
 */
public boolean similarJdo(InfrastructureApplicationCompositeJdo obj) {
        if (obj == null) {
            return false;
        }
		
		boolean notSimilar = false;
        

        if (!notSimilar) {

    		if (CompositeJdo.jdoGettype_(this) != null && CompositeJdo.jdoGettype_(obj) != null) {
				if (!CompositeJdo.jdoGettype_(this).equals(CompositeJdo.jdoGettype_(obj))) {
                    notSimilar = true;
				} 
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {

    		try{
			
			if (CompositeJdo.jdoGetroot_(this) != null && CompositeJdo.jdoGetroot_(obj) != null) {
				// The raw root fields are checked for null first; the GUIDs are then read through
				// getRoot(), and an unset GUID counts as not similar.
				if (!getRoot().getGuid().equals(obj.getRoot().getGuid())) {
                    notSimilar = true;
				} 
				} 
				else {
				notSimilar = true;
				}
			}
			catch (AttributeNotSetException ex) {
				notSimilar = true;
			}

		}
	 
		if (!notSimilar) {
			return true;
        }
        
		return false;
	}

		
	/**
	 * Returns at once for an object already in processedObjs; otherwise it settles the bidi format
	 * on obj and hands off to the superclass update. The entity's stored format takes precedence
	 * whenever present. Otherwise flag 2 uses obj's own format, flag 1 uses automatic detection,
	 * flags 3 and 4 leave the format null, and no flag or any other value uses the request
	 * context's format.
	 */
	public void updateJdoByObj(InfrastructureApplicationComposite obj, List guidMap, TopologyActionContext ctx, 
		Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException,GuidExistsException {

		updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The interface name is appended on every call, before the processed check, so the list
        // can hold repeats.
        classNames.add("com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite");
        
        ctx.getMssGuid();
        
        int incomingDataSourceId = -99999;
        Map dependencyMap = new HashMap();
	    
        if(processedObjs.contains(obj)) {
            return;
        }
        
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            if ( hasBidiFormat() ){
                bidiFormat = getBidiFormat();
            }
            
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag(); 
          
                //If the incoming object contains a bidiflag value
                //never enter the lookup block
                if (bidiFlag ==  2) {
                    endLookup = true;
                    bidiFormat = (bidiFormat == null) ? (obj.hasBidiFormat() ? obj.getBidiFormat() : null) : bidiFormat;
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    bidiFormat = (bidiFormat == null) ? BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj) : bidiFormat;
                } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
                    endLookup = true;
                    bidiTransform = false;
                }
	       }
           
           // Only when no flag decided the outcome is the request context's format used; with none
           // there, bidiTransform is cleared.
           if (endLookup == false) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if(ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    bidiFormat = (bidiFormat == null) ? ctxBidiFormat : bidiFormat;
                }
            }   
           
            //Set the format if the value is valid, NULL it out if the value is invalid
            if (bidiFormat == null || BiDiEngine.verifyBiDiFormatValue(bidiFormat) == false) {
                obj.setBidiFormat(null);
            } else {
                obj.setBidiFormat(bidiFormat);

            }   
    		
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			}
			else if (ex instanceof GuidExistsException) {
					throw (GuidExistsException)ex;
				} else {
					throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
				}
		}
	}


	/**
     * Copies information from this object to the one passed in as copyToJdo.
     *
     * @param copyToJdo the BaseJdo object to make copies of the values into
     */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copy runs first, so inherited values are copied even when the target is
        // not this class; this class adds no fields of its own to copy.
        super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof InfrastructureApplicationCompositeJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		InfrastructureApplicationCompositeJdo jdo = (InfrastructureApplicationCompositeJdo)copyToJdo;
    }
  
	/**
	 * These four overrides add nothing and pass straight to the superclass, since this class holds
	 * no references of its own.
	 */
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

	public void restoreJdo(TopologyActionContext ctx) {
        
		// Restoring only clears the deleted state through undelete.
		undelete();

    }

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * A pair already in refMap returns new results for the pair without comparing again, which
	 * stops cycles during deep comparison. The cast adds no comparisons, so the superclass results
	 * are returned either way.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this,o)!=null) {
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		try {
			InfrastructureApplicationCompositeJdo obj = (InfrastructureApplicationCompositeJdo)o;
			
			return results;
		}
		catch (Exception ex)
		{
			return results;
		}
		
	}
	
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Same cycle guard and delegation as compareJdo, using the superclass merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this,o)!=null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {
            InfrastructureApplicationCompositeJdo obj = (InfrastructureApplicationCompositeJdo)o;
            
            return results;
        }
        catch (Exception ex)
        {
            return results;
        }
        
    }
	
    public boolean versionedJdoExists(TopologyActionContext ctx) {
		// A JDOQL filter on the persistent guid_ and version_ fields; any match outside version 0
		// counts as existing.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		
		List paramList = new Vector();
		paramList.add(CompositeJdo.jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, InfrastructureApplicationCompositeJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    /**
     * Set by jdoLinkSuperClasses and passed to JDO registration as the persistence-capable
     * superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Class objects are cached here and loaded on first use through loadClass.
     */
    static Class compositeJdoClass;
    static Class infrastructureApplicationCompositeJdoClass;
    
	/**
	 * Names of the fields of this class that are managed by JDO.
	 */
	private static String[] jdoFieldNames = { };
	
	/**
	 * Types (Class objects) of the fields of this class
	 * that are managed by JDO.
	 */
	private static Class[] jdoFieldTypes = { };
	
	/**
	 * Bit codes for the fields of this class
	 * that are managed by JDO.
	 */
	private static byte[] jdoFieldFlags = { };
	
	/**
	 * Resolves the persistence-capable superclass.
	 */
     private static void jdoLinkSuperClasses() {
		jdoPersistenceCapableSuperclass = (compositeJdoClass != null) ? compositeJdoClass : (compositeJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.CompositeJdo"));
	}
	
	/**
	 * Field numbers below this count belong to the superclass; since this class adds none, it is
	 * also the highest valid field number plus one.
	 */
	private static int jdoInheritedFieldCount = CompositeJdo.jdoGetManagedFieldCount();

	/**
	 * Registers this class with the JDO implementation helper.
	 */
     static {
		// The superclass must be linked before registration, which passes it with empty field
		// arrays and a prototype made by the no-argument constructor.
		jdoLinkSuperClasses();
		JDOImplHelper.registerClass(infrastructureApplicationCompositeJdoClass != null ? infrastructureApplicationCompositeJdoClass : (infrastructureApplicationCompositeJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.composite.InfrastructureApplicationCompositeJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new InfrastructureApplicationCompositeJdo());
	}
	
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class is turned into an error, so a failure during static initialization
			// stops class loading instead of being caught as a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * JDO instance creation method.
	 * Creates an instance managed by the given StateManager
	 * and copies the key fields from the given object id.
	 */
	public PersistenceCapable jdoNewInstance( StateManager sm, Object obj) {
		// Same as the single-argument factory, plus copying key fields from the given object id.
		InfrastructureApplicationCompositeJdo result = new InfrastructureApplicationCompositeJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}
	
	/**
	 * JDO instance creation method.
	 * Creates an instance managed by the given StateManager.
	 */
	public PersistenceCapable jdoNewInstance( StateManager sm) {
		InfrastructureApplicationCompositeJdo result = new InfrastructureApplicationCompositeJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}
	
	/*------------------------------------------------------------------------
	 * REPLACING FIELDS DEFINED IN THIS CLASS 
	 *------------------------------------------------------------------------*/
	
	/**
	 * Returns the number of JDO-managed fields, including inherited ones.
	 */
	protected static int jdoGetManagedFieldCount() {
		// Adds zero because this class declares no managed fields.
		return 0 + CompositeJdo.jdoGetManagedFieldCount();
	}
	
	/**
	 * Sets a field value from the StateManager.
	 * This class has no managed fields of its own, so inherited
	 * fields are passed to the superclass.
	 */
	public void jdoReplaceField(int fieldNumber) {
		// With, say, 40 inherited fields, field 12 goes to the superclass and field 40 throws,
		// because no field number at or above the inherited count belongs to this class.
		if (fieldNumber - jdoInheritedFieldCount < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Sets the given field values from the StateManager.
	 */
	public void jdoReplaceFields(int[] fieldNumbers) {
		// Each number is handled separately, so an out-of-range entry throws after earlier entries
		// are already replaced.
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}
	
	/**
	 * Provides a field value to the StateManager.
	 * This class has no managed fields of its own, so inherited
	 * fields are passed to the superclass.
	 */
	public void jdoProvideField(int fieldNumber) {
		if (fieldNumber - jdoInheritedFieldCount < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}
		throw new IllegalArgumentException();
	}

    /**
	 * Provides the given field values to the StateManager.
	 */
	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}
	
	/**
	 * Copies a field value from the given instance.
	 */
	protected void jdoCopyField(InfrastructureApplicationCompositeJdo obj, int fieldNumber) {
		if (fieldNumber - jdoInheritedFieldCount < 0) {
			super.jdoCopyField(obj, fieldNumber);
			return;
		}
		throw new IllegalArgumentException();
	}
	
	/**
	 * Copies the given field values from another instance
	 * managed by the same StateManager.
	 */
	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		InfrastructureApplicationCompositeJdo obj = (InfrastructureApplicationCompositeJdo)other;
		// Both instances must share one state manager, and it must not be null; two unmanaged
		// instances pass the first check and fail the second with IllegalStateException.
		if (obj.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(obj, fieldNumbers[i]);
		}
	}
	
	/*------------------------------------------------------------------------
	 * STANDARD SERIALIZATION METHODS
	 *------------------------------------------------------------------------*/

	private static final long serialVersionUID = 1757182850601486362L;

	private void writeObject(ObjectOutputStream out) throws IOException {
		// jdoPreSerialize runs before the default write so the state manager can load managed
		// fields first.
		jdoPreSerialize();
		out.defaultWriteObject();
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}
}

/*
 * Persists Accesses relationship objects (a type plus source and target endpoints) into the JDO
 * store and finds the stored counterpart of an incoming object. The main entry, persistJdo, first
 * computes GUID results, may merge duplicate master records, and may correlate GUID aliases. It
 * then locates or creates the JDO, queues every change in a JdoUpdateMap, and only after that
 * writes the map and updates the GUID table. Lookup works two ways: by GUID, checking pending
 * updates before the store, and by key attributes (type, target GUID, source GUID) through
 * sameJdo. The end of the class holds the JDO enhancement plumbing; it adds no managed fields of
 * its own.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Accesses;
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
 * Persistent form of an Accesses relationship; endpoint and type storage, along with most update
 * logic, comes from RelationshipJdo.
 */
public class AccessesJdo
	extends RelationshipJdo
	implements Accesses, PersistenceCapable {

	/**
	 * Shared by all instances; every failure path in this class reports through it.
	 */
	private static Logger log_ = LogFactory.getLogger(AccessesJdo.class);
	
	
	/**
	 * Returns the published interface name rather than this implementation class name, so callers
	 * see the model type.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	
	/**
	 * Name of the published object class interface
	 */
	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Accesses";

	/**
	 * Builds a new persistent instance stamped from ctx: pk and version come from the context
	 * version, and run id and priority come from the request context.
	 */
	public AccessesJdo(Guid guid, TopologyActionContext ctx) {
		super();
		try {
			// A null guid means the object has no identity yet, so a fresh unique id is generated;
			// a given guid is kept, for example when morphing an existing record.
			if (guid == null) {
				Guid id = constructGuid(
					IdGenerator.generateUniqueId());
				setGuid(id);
			} else {
				setGuid(guid);
			}
			// forcing pk and version to be object's guid and version
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a regular user's session supplies the creator name; a missing session or a
			// non-regular user is recorded as "system".
			if (ctx.getSessionContext() != null &&
				ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.0"), ex); //$NON-NLS-1$
		}
	}

	/**
	 * No-argument form used by the JDO runtime in jdoNewInstance and by the class registration in
	 * the static block; it sets no guid, pk or version.
	 */
	public AccessesJdo() {
		super();
		setAttrPrioCache();
	}

	/**
	 * Retrieves all instances of this entity for the context's version.
	 *
	 * @param ctx
	 * @param excludeSubclass
	 * @return
	 */
	public static Collection getAll(TopologyActionContext ctx,
									boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Delegates to the inherited generic query with this class, so the query is scoped to
		// Accesses records of the context version.
		return getAll(AccessesJdo.class, ctx.getVersion(), excludeSubclass, pm);

	}
	
	/**
	 * Retrieves all instances of this entity in the current run.
	 *
	 * @param ctx
	 * @param excludeSubclass
	 * @return
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, 
	                          boolean excludeSubclass) {
	    PersistenceManager pm = ctx.getPersistenceManager();
	    // Same as getAll, but also narrowed to the current request's run id.
	    return getAllWithRunId(AccessesJdo.class, ctx.getVersion(), 
	        ctx.getRequestContext().getRunId(), excludeSubclass,pm);
	}
	
	public static void gcJdo(TopologyActionContext ctx) {
		// Runs the inherited cleanup for this class at the context's version.
		gcJdo(AccessesJdo.class, ctx.getVersion(), ctx);
	}

	public Map getAllAttributes() {
		// Adds no attributes of its own; the map is exactly what RelationshipJdo reports.
		Map m = super.getAllAttributes();
		return m;
	}
	
    
	/**
	 * Uses the type alone as the display name when it is set; otherwise it falls back to the
	 * naming rule and throws if that gives an empty name too.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack"); //$NON-NLS-1$
        boolean disabled = false;
        
        disabled = false;
        // Concatenating with "" turns a set but null type into the string "null", which is not
        // empty, so the null check below only covers an unset type.
        if (hasType()) {str = "" + getType();} else { attrNotSet = true; }
    
        // For example, with type unset attrNotSet is true, the fallback is tried, and an empty
        // result raises AttributeNotSetException.
        if ( (attrNotSet) || str == null || str.equals("")) {
            log_.debug("attribute type not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            name = name + str;
        }

        // The result goes through purifyString with bound 192, the same bound used for the type
        // key in getJdoKeys and sameJdoTest.
        return purifyString(name, 192);
    }

    /**
     * Tries to build "type:sourceGuid:targetGuid", appending each part only if its branch allows
     * it; an empty string is returned when nothing qualifies.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        // disabled is false and disabledExist is always false here, so the type is appended only
        // when it is set and non-empty.
        if (hasType()) {str = "" + getType();} else { attrNotSet = true; }
    
        if (disabled && ! disabledExist) {
            log_.debug("attribute type is disabled and not set");
        }
        else if ((disabled && disabledExist) || (attrNotSet) || str == null || str.equals("")) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + str;
        }

        // With disabled true and disabledExist false, the first branch below is taken whatever the
        // source holds, so the source GUID is only logged and not appended.
        disabled = true;
        if (hasSource()) {str = "" + getSource().getGuid();} else { attrNotSet = true; }
    
        if (disabled && ! disabledExist) {
            log_.debug("attribute source is disabled and not set");
        }
        else if ((disabled && disabledExist) || (attrNotSet) || str == null || str.equals("")) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + ":" + str;
        }

        // The same disabled setting applies to the target, so the target GUID is not appended
        // either.
        disabled = true;
        if (hasTarget()) {str = "" + getTarget().getGuid();} else { attrNotSet = true; }
    
        if (disabled && ! disabledExist) {
            log_.debug("attribute target is disabled and not set");
        }
        else if ((disabled && disabledExist) || (attrNotSet) || str == null || str.equals("")) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + ":" + str;
        }

        // Since the source and target parts are never appended, the returned name is at most the
        // type.
        return name;
    }
	

	/**
	 * Convenience entry that starts with an empty source-token map; callers that need the
	 * token-to-GUID results should pass their own map through the overload.
	 */
	public static AccessesJdo persistJdo(Accesses obj,
		TopologyActionContext ctx)
		throws AccessException,
			MissingKeyException,
			GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Accesses, TopologyActionContext)"); //$NON-NLS-1$
		AccessesJdo returnValue = null;
		
        // After the call this map holds source token to GUID, and the key "" collects a Set of
        // GUIDs for objects without a source token.
        HashMap stknGuidMap = new HashMap();
		returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Accesses, TopologyActionContext)"); //$NON-NLS-1$
		return returnValue;

	}
	

	/**
	 * Order matters. Guid results are computed and optionally reconciled first, then the object
	 * graph is persisted into updateMap, updateMap is written to the store, and only then is the
	 * Guid table updated. Any failure in guid computation, merging or correlation is logged and
	 * reported as a MissingKeyException, so nothing is persisted from a null or partial guidMap.
	 */
	public static AccessesJdo persistJdo(Accesses obj, Map stknGuidMap,
			TopologyActionContext ctx)
	throws AccessException,
		MissingKeyException,
		GuidExistsException {
	    // Each call gets its own update map, so all changes from this call, including any
	    // reconciliation merges, are written together by the single updatePersistentStore call
	    // below.
	    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Accesses, Map, TopologyActionContext)"); //$NON-NLS-1$
	    
	    AccessesJdo jdo = null;
			
	    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
			HashMap dependencyMap = new HashMap(13);
			List guidMap = null;
			JdoUpdateMap updateMap = new JdoUpdateMap();
			
			try {
				guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
                
				// Merging needs both reconciliation switches on; if either is off, duplicate
				// masters are left as they are.
				if (props.getReconciliationEnhancementsEnabled() &&
					props.getReconciliationMergeEnabled()) { // Begin reconciliation code

					List masterGuids = getGuidMasters(obj, guidMap);

					// A single master needs no merge; only two or more master GUIDs for the object
					// trigger a merge.
					if (masterGuids != null && masterGuids.size() > 1) {
						// Replace all other transient master CIs with the durable master CI
						// Start with generating list of transient master CIs
						ArrayList masterJdos = new ArrayList();

						for (int i = 0; i < masterGuids.size(); i++) {
							Guid aMasterGuid = (Guid) masterGuids.get(i);
							masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
						}

						// If no durable master can be chosen, the whole merge is skipped and the
						// GUID list keeps its computed order.
						BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
						if (durableJdo != null) {
						masterJdos.remove(durableJdo);

						/*
						 * To ensure durable JDO is used, move its Guid to list head.
						 */
						GuidResult gResult = getGuidResult(guidMap, obj);
						List guids = gResult.getGuidList();
						Guid durableGuid = durableJdo.getGuid();
						guids.remove(durableGuid);
						guids.add(0, durableGuid);

						// The durable JDO was removed from masterJdos above, so it is never merged
						// into itself; null entries are GUIDs with no stored JDO and are skipped.
						for (int i = 0; i < masterJdos.size(); i++) {
							BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

							if (transientJdo != null) {
								// merge the transient master CI into the durable master CI
								MergeUtility.mergeCIs(durableJdo, transientJdo,
									updateMap, 0, ctx);
							}
						}
						}
					}
				} // end if reconciliation

				// Correlate the GUIDs
				if (props.getTopomgrGuidAliasing()) {
					// Alias correlation only prepares guidMap here; the GUID table itself is
					// written after the store update further down.
					correlateGuids( guidMap, ctx.getVersion());
				}
				
			} catch (Throwable ex) {
				// Any Throwable, including runtime errors, becomes a MissingKeyException, so
				// callers only have to handle the declared checked exceptions.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
			}
			
			// The fresh HashSet is the processed-objects guard for this call, so each object in
			// the graph is updated at most once.
			jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
			// Writes every queued new, no-op and primitive update, including merges from the
			// reconciliation block.
			updatePersistentStore(updateMap, ctx, stknGuidMap);
			
            log_.debug("Updating GUIDs");
            //update the GUID in the Guid table
            if (props.getTopomgrGuidAliasing()) {
                // Uses the persistence manager's own JDBC connection, so the GUID table is written
                // through the same persistence manager as the store update.
                Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
                try {
                    updateGuids( guidMap,conn);
                } finally {
                    // Errors on close are logged and swallowed so that they cannot hide an
                    // exception from updateGuids or block the return.
                    try{conn.close();}catch(Exception x){log_.error("Unexpected error",x);}
                }
            }
            log_.debug("Updating GUIDs - done");

            log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Accesses, Map, TopologyActionContext)"); //$NON-NLS-1$
			return jdo;
		}


	/**
	 * Core recursive step: finds or creates the JDO for obj, records its GUID in stknGuidMap,
	 * queues the changes in updateMap, and then returns the JDO that updateMap now holds under
	 * obj's top GUID.
	 */
	public static AccessesJdo persistJdo(Accesses obj, List guidMap, 
 TopologyActionContext ctx, Set processedObjs, 
 JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, 
		GuidExistsException {
		
		String attrPriosFromDb = null;
		
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		
		// Looks first at pending updates by top GUID and then at the store by master GUID, so an
		// object already handled earlier in the same graph is reused.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			// A new record takes the top GUID of the computed results; without one the object
			// cannot be identified and the call fails.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages
					.getFormattedString("Jdo.E.5",new Object[] { obj })); //$NON-NLS-1$
				throw new MissingKeyException();
			}
		
			// After the reconciliation block in the caller, the durable master's GUID sits at the
			// head of the GUID list.
			AccessesJdo jdo = new AccessesJdo(masterGuid, ctx);
            try {
                // Tokened objects map token to GUID, so a repeated token overwrites the earlier
                // GUID; token-less objects all share the Set under key "", for example {A, B}
                // after two such objects.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }	
	            else {
	            	if (stknGuidMap.containsKey("")) {
	            		Set s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
	            	}
	            	else {
	            		Set s = new HashSet();
	            		s.add(masterGuid);
	                	stknGuidMap.put("", s);
	            	}
	            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
			// The JdoNewUpdate entry must be queued before updateJdoByObj runs, so the re-lookup
			// at the end of this method and recursive lookups find this instance in updateMap.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo
					+ " to updateMap with GUID " + masterGuid);
			
			try {
				// attrPriosFromDb is still null here because a new record has no stored attribute
				// priorities.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
                
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
				throw ex;
			}
		} else {
			// A no-op entry still registers the existing JDO in updateMap, so later GUID lookups
			// in this call find it without querying the store again.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// The stored per-attribute priority string is handed to updateJdoByObj, which parses
			// it into data-source information.
			if((existingJdo!=null) && existingJdo.hasAttrPrios())
            {
            	attrPriosFromDb= existingJdo.getAttrPrios();
            	
            	if(attrPriosFromDb != null)
        		{
            		log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        		}
            }
			
            try {
                // Same token bookkeeping as for a new record, but with the existing record's GUID.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
					if (stknGuidMap.containsKey("")) {
	            		Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
	            	}
	            	else {
    	            		Set s = new HashSet();
    	            		s.add(existingJdo.getGuid());
    	                	stknGuidMap.put("", s);
	            	}
					
				}
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            }
			
			// clear the "deleted" flag of an existing object
			if (existingJdo.getDeleted()) {
				// Seeing the object again means it exists again, so a soft-deleted record is
				// revived.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false))); //$NON-NLS-1$
			}
			// take over the request priority when it is lower than the existing one
			if (ctx.getRequestContext().getPriority() <
				existingJdo.getPriority()) {
				// A lower number takes over; for example request priority 2 against stored 5
				// queues priority 2, while request 7 against stored 5 leaves 5 in place.
				updateMap.add(existingJdo,
					new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()))); //$NON-NLS-1$
			}
		
			// Existing record is this class or a subclass, so it is updated in place.
			if (AccessesJdo.class.isAssignableFrom(
					existingJdo.getClass())) {
					try {
						((AccessesJdo) existingJdo).updateJdoByObj(obj, guidMap,
										ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
						throw ex;
					}
					// Run id is refreshed only on this path, which marks the record as seen in the
					// current run.
					if (existingJdo.getRunId() !=
						ctx.getRequestContext().getRunId()) {
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()))); //$NON-NLS-1$
					}
			} else if (existingJdo.getClass().isAssignableFrom(
					AccessesJdo.class)) {
					// object currently exists with super class;
					// morph into a sub class instance
					log_.debug("Need to morph - Object exists with super class " + //$NON-NLS-1$
						existingJdo.getClass());
					// The existing record is a superclass instance; it is replaced by an Accesses
					// instance that keeps the same GUID and pk, so references to it stay valid.
					AccessesJdo jdo = null;
					try {
						jdo = new AccessesJdo(existingJdo.getGuid(), ctx);
						// Overrides the pk the constructor built from the current version, so the
						// morphed record keeps the stored key.
						jdo.setPk(existingJdo.getPk());
					} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
						throw new MissingKeyException();
					}
					// Fields are copied before morphJdo and before the update, so the incoming
					// values are applied on top of the stored values.
					existingJdo.copyJdo(jdo, updateMap);
					morphJdo(existingJdo, jdo, updateMap);
					try {
						jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
						throw ex;
					}
			} else {
				try {
					// The existing record has an unrelated class; this is only logged, and the
					// ClassCastException handling below then fails the call.
					log_.error(
							TopomgrLocalizedMessages
								.getFormattedString("Jdo.E.19", //$NON-NLS-1$
								new Object[] {
										existingJdo.getGuid().toString(),
										"AccessesJdo",
										existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
				}
			}
		}
		
		// The lookup is repeated instead of reusing a local variable, so the result is whatever
		// JDO updateMap now holds for the top GUID, covering the new, in-place and morphed cases
		// alike.
		AccessesJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Any BaseJdo may be returned; the cast to AccessesJdo is what detects the
			// unrelated-class case.
			bjdo = (BaseJdo) findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (AccessesJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			try {
				// The call only fetches the GUID; the exception actually thrown carries
				// existingJdo's GUID and object, and is logged and rethrown to the caller.
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(),
						existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex); //$NON-NLS-1$
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex); //$NON-NLS-1$
				throw iex;
			}
		}
		
		// Before reporting failure, the diagnostic key lookup is run so that each mismatching key
		// attribute gets its own log entry.
		if (objToReturn == null ||
			! (objToReturn instanceof AccessesJdo)) {
			findJdoTest(obj,ctx, updateMap);
			
            log_.error(TopomgrLocalizedMessages
				.getFormattedString("Jdo.E.6", //$NON-NLS-1$
					new Object[] { "AccessesJdo" }));
			
			
		}

		// Null means no Accesses JDO could be produced; the caller must handle it.
		return objToReturn;
	}


	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx), with the map parameter moved last.
	 */
	public static AccessesJdo persistJdo3(Accesses obj,
		TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException,
			MissingKeyException,
			GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Accesses, TopologyActionContext, Map"); //$NON-NLS-1$
		AccessesJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Accesses, TopologyActionContext, Map"); //$NON-NLS-1$
		return returnValue;

	}

	/**
	 * Get the AccessesJdo that has the same
	 * Guid as the supplied object
	 * @param obj
	 * @param ctx
	 * @return
	 */
	public static BaseJdo getJdoByGuid(Accesses obj,
	                                   TopologyActionContext ctx) {
		// A missing or null GUID on the object gives null rather than an exception; an
		// AttributeNotSetException is logged and also gives null.
		try {
			if ((!obj.hasGuid()) || obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			return null;
		}
	}





	/**
	 * Get the BaseJdo for the given
	 * Accesses
	 * 
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return
	 * @throws MissingKeyException
	 */
	public static BaseJdo getJdo(Accesses obj,
	                             TopologyActionContext ctx,
							   JdoUpdateMap updateMap)
		throws MissingKeyException {
		// Unlike findJdo, this computes its own GUID results and never consults pending updates in
		// updateMap.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
			return null;
		}
		// The master GUID identifies the stored record; if none is known, the top GUID decides
		// between a missing key and a not-yet-stored object.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			// For example, a top GUID with no master GUID gives null, while no GUID at all throws
			// MissingKeyException.
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch(Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex); //$NON-NLS-1$
			return null;
		}
	}



	
	/**
	 * GUID-based lookup: pending updates are scanned by top GUID first, and only on a miss is the
	 * store queried by master GUID.
	 */
	public static BaseJdo findJdo(Accesses obj,
	                              List guidMap, TopologyActionContext ctx,
	                              JdoUpdateMap updateMap)
		throws MissingKeyException {
		// search updateMap cache to see if object with the same guid
		// has been created
		Guid guid = getTopGuid(guidMap, obj);
		// Without a top GUID nothing can be matched, so the call fails instead of returning null.
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages
				.getFormattedString("Jdo.E.5",new Object[] { obj })); //$NON-NLS-1$
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid); //$NON-NLS-1$
		// The first pending JDO with an equal GUID wins; a JDO whose GUID is unset is logged and
		// skipped.
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + //$NON-NLS-1$
							" with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			}
		}
		// A null master GUID means the object has no stored counterpart yet, so null is returned
		// and the caller creates one.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);

	}

    /**
     * find a BaseJdo for a semi-completed Accesses, first
     * specifically for this class and then through the
     * super class.
     * 
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
	public static BaseJdo findJdo(Accesses obj,  TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
        // Remembers whether the specific lookup lacked keys, so the call fails only when both this
        // class and the superclass lookup lack keys.
        boolean missingKey = false;
        
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }catch (MissingKeyException mkex) {
            //this is allowable since super class may be able to
            //identify it
            missingKey = true;
        }
        
        // Falls back to the superclass key rules, for example to match a record stored as a plain
        // RelationshipJdo.
        try {
            return RelationshipJdo.findJdo(obj, ctx, updateMap);
        }catch (MissingKeyException mkex) {
            // A MissingKeyException from the superclass lookup alone gives null; failing at both
            // levels throws with this class name.
            if (missingKey)
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            else
                return null;
        }
        
    }
	

    /**
     * find a BaseJdo for a semi-completed Accesses among the
     * pending updates. if not found, getJdo is called to check
     * the persistence store.
     * 
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
	public static BaseJdo findSpecificJdo(Accesses obj,
	                              TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
            
        // Keys are computed once per call and reused for every pending JDO, then discarded in
        // finally.
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);

            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only AccessesJdo entries are compared; the first one whose type, target and
                // source all match wins.
                if(j instanceof AccessesJdo && ((AccessesJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return  j;
                }
            }
	
            // No pending match, so the GUID-based store lookup is tried.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
		
		
            return null;
        } finally {
            // Runs on every exit path, including when getJdo throws MissingKeyException.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
	}
	

    /**
     * diagnostic variant of findJdo that logs mismatching
     * key attributes.
     * 
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
	public static BaseJdo findJdoTest(Accesses obj,  TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
        
        // Follows findJdo, except that a MissingKeyException from the specific lookup propagates
        // at once and no exception is translated.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        
        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
        
    }
	

    /**
     * diagnostic variant of findSpecificJdo that logs
     * mismatching key attributes.
     * 
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
	public static BaseJdo findSpecificJdoTest(Accesses obj,
	                              TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

		// Compares through sameJdoTest, which logs each mismatching attribute, so the log shows
		// why a lookup failed.
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof Accesses && ((AccessesJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}
	
		// Like findSpecificJdo, the store is consulted only after no pending JDO matched.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		
		
		return null;
	}
	
	/**
	 * Key match in the order type, target, source, stopping at the first difference; a key missing
	 * from objKeys counts as a mismatch, so partial keys never match.
	 */
	public boolean sameJdo(Accesses obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		
		boolean notSame = false;
		
		if (!notSame) {
			if (objKeys.get("type") != null) {
				String objVal = (String) objKeys.get("type");
				// findLatestValue is given this JDO's stored field as the default, so a pending
				// change to the same attribute in updateMap wins over the stored value.
				String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);
				if (! stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		
		if (!notSame) {
			// For the GUID keys the default is this JDO's endpoint GUID, or null if the endpoint
			// is unset; a null latest value then fails equals and counts as different.
			if (objKeys.get("target") != null) {
				Guid objVal = (Guid) objKeys.get("target");
                Guid defaultVal = null;
                try {
                    defaultVal = getTarget().getGuid();
                    } catch (AttributeNotSetException e) {}
                
				Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
				if (! objVal.equals(jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		
		if (!notSame) {
			if (objKeys.get("source") != null) {
				Guid objVal = (Guid) objKeys.get("source");
                Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                    } catch (AttributeNotSetException e) {}
                
				Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
				if (! objVal.equals(jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		
		// Returns true only when all three keys were present and equal.
		if (!notSame)
        	return true;
        else
        	return false;
	}
	
	
	/**
	 * Unlike sameJdo, an attribute that is unset on obj is skipped and counts as a match; only a
	 * differing value or an exception when reading makes the result false.
	 */
	public boolean sameJdoTest(Accesses obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		boolean notSame = false;
	
        if (!notSame) {
            try {
                // The type is passed through purifyString with bound 192 before comparison, the
                // same as in getJdoKeys, so both lookups compare the same form.
                if (obj.hasType()) {
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);
                    if (! stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", //$NON-NLS-1$
                            new Object[] {
                            "com.seldelor.platform.model.topology.relation.Accesses", jdoVal, objVal }),
                            new Exception());
                        
                        
                    }
                }
            } 
            catch  (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", //$NON-NLS-1$
                    new Object[] {
                    "com.seldelor.platform.model.topology.relation.Accesses", "type" }),
                    new Exception());
                
                    notSame = true;
            }   
        }
    
        // The target and source each have their own try block, so an exception in one sets notSame
        // and stops the later checks.
        try {
        if (!notSame) {
            if (obj.hasTarget()) {
                Guid objVal = obj.getTarget().getGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = getTarget().getGuid();
                    } catch (AttributeNotSetException e) {}
                
                Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
                if (! objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", //$NON-NLS-1$
                        new Object[] {
                        "com.seldelor.platform.model.topology.relation.Accesses", jdoVal, objVal }),
                        new Exception());
                    
                    
                }
            }
        }
        } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", //$NON-NLS-1$
                new Object[] {
                "com.seldelor.platform.model.topology.relation.Accesses", "target" }),
                new Exception());
            
                notSame = true;
        }
        
        try {
        if (!notSame) {
            if (obj.hasSource()) {
                Guid objVal = obj.getSource().getGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                    } catch (AttributeNotSetException e) {}
                
                Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
                if (! objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", //$NON-NLS-1$
                        new Object[] {
                        "com.seldelor.platform.model.topology.relation.Accesses", jdoVal, objVal }),
                        new Exception());
                    
                    
                }
            }
        }
        } 
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", //$NON-NLS-1$
                new Object[] {
                "com.seldelor.platform.model.topology.relation.Accesses", "source" }),
                new Exception());
            
                notSame = true;
        }
        
        
		
		// True only if no checked attribute differed and no read failed.
		if (!notSame)
			return true;
		else {
			
			return false;
		}
	}
	
	/**
	 * Builds the match keys from the incoming object: the processed type and the target and source
	 * GUIDs, each present only when set on obj.
	 */
	public static Map getJdoKeys(Accesses obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
        
		// A failure while reading an attribute is logged and its key left out, which makes sameJdo
		// report no match.
		try {
			if (obj.hasType()) {
				keys.put("type", purifyString(obj.getType(), 192));
			}
		} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", //$NON-NLS-1$
                new Object[] {
                "com.seldelor.platform.model.topology.relation.Accesses", "type" }),
                new Exception());
            
            
		}
		
		try {
			if (obj.hasTarget()) {
				keys.put("target", obj.getTarget().getGuid());
			}
		} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", //$NON-NLS-1$
                new Object[] {
                "com.seldelor.platform.model.topology.relation.Accesses", "target" }),
                new Exception());
            
            
		}
		try {
			if (obj.hasSource()) {
				keys.put("source", obj.getSource().getGuid());
			}
		} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", //$NON-NLS-1$
                new Object[] {
                "com.seldelor.platform.model.topology.relation.Accesses", "source" }),
                new Exception());
            
            
		}
		
		return keys;
	}
	
	
	
	/**
	 * Compares two stored JDOs by their own fields: type, target GUID and source GUID. A null on
	 * either side counts as not similar, so two JDOs that both lack a type are never similar.
	 */
	public boolean similarJdo(AccessesJdo obj) {
		
        
		if (obj == null)
			return false;
        boolean notSimilar = false; 
        if (!notSimilar) {
        	// For example, types "db" and "db" pass on to the target check, while "db" against a
        	// null type stops the comparison with false.
        	if(jdoGettype_(this) != null && jdoGettype_(obj) != null) {
            	if(! jdoGettype_(this).equals(jdoGettype_(obj))) {
            		notSimilar = true;
            	}
        	}
        	else
            	notSimilar = true;
        }
        if (!notSimilar) {
            try
            { 
            	// The JDO fields are tested for null first, and then the GUIDs are read through
            	// the endpoint getters; an AttributeNotSetException also means not similar.
            	if(jdoGettarget_(this) != null && jdoGettarget_(obj) != null) {
					if(!getTarget().getGuid().equals(obj.getTarget().getGuid())) {
						notSimilar = true;
					}
            	}
            else
            	notSimilar = true;
            
            }
            catch  (AttributeNotSetException ex) {
            	notSimilar = true;
            }
        }
        if (!notSimilar) {
            try
            { 
            	if(jdoGetsource_(this) != null && jdoGetsource_(obj) != null) {
					if(!getSource().getGuid().equals(obj.getSource().getGuid())) {
						notSimilar = true;
					}
            	}
            else
            	notSimilar = true;
            
            }
            catch  (AttributeNotSetException ex) {
            	notSimilar = true;
            }
        }
        
		if (!notSimilar)
            return true;
        else {
          
          return false;
        }        
	}
	/**
	 * Adds the bidirectional-text handling for Accesses before passing the remaining update to
	 * RelationshipJdo.
	 */
	public void updateJdoByObj(Accesses obj, List guidMap,
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap up, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException,
		GuidExistsException {
        
        // The class name is recorded in the update map before the duplicate check, so it is added
        // even when obj was already processed.
        up.getAttrsThatWereSet();
        ArrayList classNames = up.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.relation.Accesses");
            
	    //Prioritization
	    Guid mssGuid = ctx.getMssGuid();
	    // -99999 is the data-source id used when no priority cache exists.
	    int incomingDataSourceId = -99999;
	    HashMap attrsAndDataSourcesInDb = new HashMap();
	    
	    // The data-source information is set up only when the priority cache exists; otherwise an
	    // empty map is used.
	    if (apc_ != null)
	    {
	    	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	    	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	    }
		// The processed set stops repeated updates of an object reached more than once in the
		// graph.
		if (processedObjs.contains(obj))
			return;
		try {
			
			//Process bidiFormat
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			
			// The stored format on this JDO takes precedence; the incoming and context formats
			// fill in only when it is absent.
			if(this.hasBidiFormat()) {
				bidiFormat = this.getBidiFormat();
			}
			
			if(obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 takes the object's declared format, flag 1 tries automatic detection, and
				// flags 3 and 4 stop the lookup; any other flag, or no flag, falls through to the
				// request context.
				if(bidiFlag == 2) {
					endLookup = true;
					if(bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				}
				else if(bidiFlag == 1) {
					endLookup = true;
					if(bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);	
					}
				}
				else if(bidiFlag == 3 || bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}	
			}
			// With no decision from the flag, the request context's format is used when nothing
			// else supplied one.
			if(!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if(ctxBidiFormat==null) {
					bidiTransform = false;
				}
				else if(bidiFormat==null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			//verify bidiFormat before setting it
			if(bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
				obj.setBidiFormat(bidiFormat);
			else
				obj.setBidiFormat(null);	
			
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// Runs after obj's format is set, so the superclass update sees either a verified
			// format or null.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, up, stknGuidMap, attrPriosFromDb);
		}
		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$
			// The declared exception types pass through unchanged; any other exception is wrapped
			// as MissingKeyException.
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
			if (ex instanceof GuidExistsException)
				throw (GuidExistsException) ex;
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); //$NON-NLS-1$
		}
	}




	/**
	 * Copies the inherited fields; Accesses adds none, so a target of another class is only
	 * logged.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		
		super.copyJdo(copyToJdo, updateMap);
		if (! (copyToJdo instanceof AccessesJdo)) {
			log_.error(TopomgrLocalizedMessages
				.getString("Jdo.E.11")); //$NON-NLS-1$
			return;
		}
		AccessesJdo jdo = (AccessesJdo) copyToJdo;
	}

	public void removeJdoRefs(TopologyActionContext ctx) {

		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException {

		super.removeJdoRefs(ctx,removedGuidSet);
	}


	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException {

		super.deleteJdoRefs(ctx,removedGuidSet);
	}


	/**
	 * Restoring simply clears the soft-delete state through undelete.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete( );
	}
	
	/**
	 * Compare this Jdo to another one using a fresh reference map.
	 *  @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, boolean)
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}	
			
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
    	// A pair already in refMap is answered at once with a new results object, so comparisons
    	// through cyclic references stop instead of recursing again.
    	if (refMap.get(this,o) != null )
    		return new ObjectCompareResults(this,o); 
    		
   		// All compared attributes come from the superclass, since Accesses adds no fields.
   		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep,refMap);  
		
		try {
			AccessesJdo obj = (AccessesJdo) o;
		}
		catch (Exception ex) {	
		}	    
	
		return results;
	}

	// Reconciliation support
	
	
	/* Compare this Jdo to another one for reconciliation merging,
	*  using a fresh reference map.
	*  
	*  @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo, boolean, boolean)
	*/
	
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Mirrors compareJdo, but uses the superclass's merge-oriented comparison.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	// Same cycle guard as compareJdo, based on the pair in refMap.
    	if (refMap.get(this,o) != null )
    		return new ObjectCompareResults(this,o); 
    		
   		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep,refMap);  
		
		try {
			AccessesJdo obj = (AccessesJdo) o;
		}
		catch (Exception ex) {	
		}	    
	
		return results;
	}
	
	
	
	//-------------------------------------------------------------------------
	/**
	 * Returns true if there is a jdo representing this object that 
	 * has been versioned, i.e. has a version other than 0.
 	 * @param ctx
	 * @return
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// JDOQL filter: a record with this GUID under any non-zero version means a versioned copy
		// exists.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		
		paramList.add(jdoGetguid_(this));
		
		// runQuerySingle returns null when nothing matches, which becomes false.
		return (runQuerySingle(filter, paramDecl, paramList, AccessesJdo.class, ctx.getPersistenceManager(), true) != null);
		
	}	
	
	//------ BEGIN EMBEDDED JDO CODE ------//	
	private static int jdoInheritedFieldCount = 0;

	/**
	 * Cached class objects, filled on first use by the static block so that loadClass runs only
	 * once each.
	 */
	static Class relationshipJdoClass;
	static Class accessesJdoClass;

	/**
	 * The three arrays are empty because this class adds no persistent fields; all managed fields
	 * belong to RelationshipJdo.
	 */
	private static java.lang.String[] jdoFieldNames = {
	};

	private static Class[] jdoFieldTypes = {
	};

	private static byte[] jdoFieldFlags = {
	};

	private static Class jdoPersistenceCapableSuperclass;

	// Load a class by name
	static Class loadClass(String className) {
		// A missing class becomes NoClassDefFoundError, so the failure shows up during class
		// initialization.
		try {
			return Class.forName(className);
		}
		catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}


	static {
		// The inherited count is the offset that splits field indexes between the superclass and
		// this class.
		jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = (relationshipJdoClass != null ?
			relationshipJdoClass :
			(relationshipJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo")));
		// Registers the metadata with a prototype instance, which the JDO runtime can use to
		// create new instances through jdoNewInstance.
		JDOImplHelper.registerClass((accessesJdoClass != null ?
			accessesJdoClass :
			(accessesJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.relation.AccessesJdo"))),
			jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
			new AccessesJdo());
	}

	/**
	 * LOAD_REQUIRED marks the new instance as not yet loaded, so field access goes through the
	 * state manager; the key fields are taken from oid.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		AccessesJdo result = new AccessesJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = LOAD_REQUIRED;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm) {
		AccessesJdo result = new AccessesJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = LOAD_REQUIRED;
		return result;
	}

	/**
	 * Returns the superclass count plus zero, the number of fields this class adds.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 0 + com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int index) {
		// For example, with 20 inherited fields, index 19 gives -1 and is handled by the
		// superclass, while index 20 gives 0 and throws, since this class has no field there.
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(index);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Each index goes through the same inherited-offset check as a single replacement.
	 */
	public void jdoReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i ++)
			jdoReplaceField(indices[i]);
	}

	public void jdoProvideField(int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(index);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i ++)
			jdoProvideField(indices[i]);
	}

	protected void jdoCopyField(AccessesJdo obj, int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(obj, index);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Copying is allowed only between instances managed by the same non-null state manager.
	 */
	public void jdoCopyFields(Object obj, int[] indices) {
		AccessesJdo other = (AccessesJdo) obj;
		if (other.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < indices.length; i ++)
			jdoCopyField(other, indices[i]);
	}

	private void writeObject(java.io.ObjectOutputStream out)
			throws java.io.IOException {
		// jdoPreSerialize runs before default serialization so that the fields are loaded first.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream in)
			throws java.io.IOException, java.lang.ClassNotFoundException {
		in.defaultReadObject();
	}

	/**
	 * Fixed serialization id, so serialized instances stay readable as long as it is unchanged.
	 */
	private final static long serialVersionUID = -7245310354742464924L;

	//------ END EMBEDDED JDO CODE ------//
	
}

/*
 * Persists runtime-permission configuration items as JDO records keyed by permissionName and
 * applicationName, and reads them back. The three- and four-argument persistJdo methods compute
 * the object's guid results, merge duplicate stored masters into one durable record when
 * reconciliation is enabled, and then hand off to the six-argument persistJdo. That worker finds
 * an existing record, first among the records queued in the JdoUpdateMap and then in the store. It
 * then creates, updates or morphs a record, queueing every change in that map and filling a
 * source-token-to-guid map that the caller shares. The changes are flushed only once the worker
 * returns, and guid aliasing runs last. The lower methods meet the JDO PersistenceCapable
 * contract, add no managed fields of their own and send every field index to PermissionJdo.
 */
package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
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

import java.rmi.AccessException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Declares no persistent fields of its own, so all stored state comes from PermissionJdo and its
 * ancestors. Matching relies only on the inherited permissionName and applicationName values.
 */
public class RuntimePermissionJdo extends PermissionJdo implements
		com.seldelor.platform.model.topology.process.RuntimePermission, PersistenceCapable {


   /**
    * One static logger is shared by every instance and by the static lookup and persist helpers.
    */
   private static Logger log_ = LogFactory.getLogger(RuntimePermissionJdo.class);

	
   /**
    * The model interface name, not this JDO class name. updateJdoByObj appends it to the update
    * map's class-name list on every call.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.RuntimePermission";
	
	
    /**
     * Returns the same interface name as OBJECT_CLASS_NAME, so callers see the model type rather
     * than the JDO type.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.process.RuntimePermission";
    }
	
    /*
     * Constructors for RuntimePermissionJdo
     */
    
    /**
     * Returns RuntimePermissionJdo with Id guid and the version of ctx.
     * @param guid can be null if one would like the Guid generated.
     * @param ctx TopologyActionContext supplying version, run id, priority
     *         and session user.
     */
	public RuntimePermissionJdo(Guid guid, TopologyActionContext ctx) {
		
		super();
		// Any exception thrown by the steps below is logged and not rethrown. A failure part way
		// through leaves the later fields unset, and the caller still receives the instance.
		try {		
			
			// A null guid makes the record take a freshly generated unique id, so the caller can
			// create a record without choosing an identity.
			if (guid == null) {
				this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				this.setGuid(guid);
			}
			
			// The primary key combines the guid with the context version, so the same guid in
			// another version gets a different key. This line must run after setGuid, because it
			// reads the guid back.
			this.setPk( constructPk(this.getGuid(), ctx.getVersion()) );
			this.setVersion(ctx.getVersion());
			this.setRunId( ctx.getRequestContext().getRunId() );
			this.setPriority( ctx.getRequestContext().getPriority() );
			this.setDeleted(false);
			// Only a session that reports a regular user is recorded as the creator. A missing
			// session or a non-regular session records "system", and the last-modified user starts
			// equal to the creator.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				this.setCreatedBy("system");
			}
			this.setLastModifiedBy(this.getCreatedBy());
			this.setLastModifiedTime(System.currentTimeMillis());
			
	        // Both constructors end with this call, so it also runs for the instances that
	        // jdoNewInstance and the static registration build.
	        setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages
		               .getString("Jdo.E.0"),//$NON-NLS-1$
		               ex);
		}
	}


    /**
     * Default constructor
     */
    public RuntimePermissionJdo() {
        super();
        // Used by jdoNewInstance and by the static initializer's prototype. It sets no guid,
        // version or key, and the state manager fills those in later.
        setAttrPrioCache();
    }
    
	/*
	 * Static utilities
	 */
	
	/**
	 * @return Collection of RuntimePermissionJdo's in JDO store identified by
	 * the version of ctx
	 * @param ctx TopologyActionContext
         * @param excludeSubclass if true, exclude the subclasses of this class from the result.
	 * @seealso getAllWithRunId
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Passes this class and the context version to the inherited generic query.
        // excludeSubclass decides whether subclass records are returned as well.
        final javax.jdo.PersistenceManager pm = 
        ctx.getPersistenceManager();
        return getAll(com.seldelor.topomgr.jdo.topology.process.RuntimePermissionJdo.class, ctx.getVersion(), excludeSubclass, pm);		
	}
	
	
	/**
	 * @return Collection of RuntimePermissionJdo's in JDO store identified by
	 * the version of ctx and having the run id of ctx
     * @param ctx TopologyActionContext
         * @param excludeSubclass if true, exclude the subclasses of this class from the result.
	 */
	public static Collection getAllWithRunId(
                TopologyActionContext ctx, boolean excludeSubclass) {
            final javax.jdo.PersistenceManager pm = 
            ctx.getPersistenceManager();
            // Same as getAll, but narrowed to records that carry the run id of the current
            // request.
            return getAllWithRunId(com.seldelor.topomgr.jdo.topology.process.RuntimePermissionJdo.class, 
				ctx.getVersion(), 
				ctx.getRequestContext().getRunId(), excludeSubclass, pm);
		
	}
	
	/**
	 * Runs the inherited gcJdo for RuntimePermissionJdo's in the version
	 * indicated by ctx.
     * @param ctx TopologyActionContext
	 */
	public static void gcJdo(TopologyActionContext ctx ) {
		// Limits the inherited cleanup to this class in the context's version. The full context is
		// passed along as well.
		gcJdo(com.seldelor.topomgr.jdo.topology.process.RuntimePermissionJdo.class, ctx.getVersion(), ctx);
	}
	

    /**
     * Returns a Map identifying attributes that would appear on the xml for the CI
     * @return Map containing attributes for this object
     */
	public Map getAllAttributes() {
        // Adds no attributes of its own. It returns the superclass map exactly as built.
        Map m = super.getAllAttributes();
        return m;		
	}
	
    /**
     * Builds "applicationName:permissionName". For example, "payroll" and "read" give
     * "payroll:read". When either part is missing or empty, the helper rebuilds the name from
     * whatever is present, and an empty result throws AttributeNotSetException.
     */
    public String generateDisplayName() 
    throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        
        
        /***** namingRule0 *****/
        log_.debug("temporary hack");
        
        boolean disabled = false;
        disabled = false;
        
        if (this.hasApplicationName()) {
        	str = "" + this.getApplicationName();
        }
        
        else { attrNotSet = true; }
            
        // applicationName is missing here. For example, with permissionName "read" the helper
        // returns ":read", because it adds the separator even without an application part.
        if (attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute applicationName not set");
            name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
                }
        }
        else {
            // attribute applicationName is set and not null
            name += str;
            disabled = false;
            
            // attrNotSet is still false at this point, because this branch runs only when
            // applicationName was found.
            if (this.hasPermissionName()) {
            	str = "" + this.getPermissionName();
            }
            
            else { attrNotSet = true; }
            
            if (attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute permissionName not set");
                // permissionName is missing here. For example, with applicationName "payroll" the
                // helper returns "payroll" alone, which replaces the partial name built above.
                name = generateDisplayNameWithNamingRule0();
                    if (name == null || name.equals("")) {
                        log_.debug("name is null or empty str.  throw AttributeNotSetException");
                        throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
                    }
            }
            else {
                // attribute permissionName is set and not null
                name += ":" + str;
            }
            
        }
        
           
        // The finished name goes through purifyString with the same 192 argument that getJdoKeys
        // and sameJdoTest use on key values.
        return purifyString(name, 192);
    }
    
    
    
    
    /**
     * Helper method for generateDisplayName.
     * @return String for display name
     */
    private String generateDisplayNameWithNamingRule0() 
    throws com.seldelor.platform.model.AttributeNotSetException {
            // Appends each naming attribute only when it is set and not empty. Missing ones are
            // logged at info level and skipped, so the result can be partial, such as ":read", or
            // the empty string, which the caller turns into an exception.
            log_.debug("generateDisplayNameWithNamingRule0() start");
            
            String name = "";
            String str = "";
            boolean attrNotSet = false;
            boolean disabled = false;
            boolean disabledExist = false;
            
            
            
            /***** attributeNmingRule0 *****/
            // attribute name applicationName
            disabled = false;
            
            if (this.hasApplicationName()) {
            	str = "" + this.getApplicationName();
            }
            
            else { attrNotSet = true; }
            
            if (disabled && !disabledExist) {
                log_.debug("attribute applicationName is disabled and not set");
            }
            else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute applicationName not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else {
                // attribute applicationName is set and not null
                name += str;
            }
            
            
            
            /***** attributeNmingRule0 *****/
            // attribute name permissionName
            disabled = false;
            // Reset so that a missing applicationName does not also mark permissionName as
            // missing. str still holds the earlier value, but only when permissionName is absent,
            // and then attrNotSet routes around it.
            attrNotSet = false;
            
            if (this.hasPermissionName()) {
            	str = "" + this.getPermissionName();
            }
            
            else { attrNotSet = true; }
            
            if (disabled && !disabledExist) {
                log_.debug("attribute permissionName is disabled and not set");
            }
            else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute permissionName not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else {
                // attribute permissionName is set and not null
                name += ":" + str;
            }
            
            
            return name;
        }
        
        
    
    /**
     * Persists or retrieves a RuntimePermissionJDO by comparing and merging
     * changes/updates between object O and objects with same Guid in the JDO store.
     * @param ctx TopologyActionContext
     * @param obj com.seldelor.platform.model.topology.process.RuntimePermission to be compared/synchronized with
     *            JDO store objects of the same Guid.
     * @return comprehensive RuntimePermissionJDO for obj in JDO store for version 
     *            indicated in ctx.
     */
    public static com.seldelor.topomgr.jdo.topology.process.RuntimePermissionJdo persistJdo(com.seldelor.platform.model.topology.process.RuntimePermission obj, 
    		TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
    	
        // Starts an empty source-token map that the caller never sees. Use persistJdo3 or the
        // three-argument overload to keep the token-to-guid results.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.RuntimePermission, TopologyActionContext)");
    	com.seldelor.topomgr.jdo.topology.process.RuntimePermissionJdo returnValue = null;
    	
		returnValue = persistJdo(obj, new HashMap(), ctx);
		
                log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.RuntimePermission, TopologyActionContext)");
    	return returnValue;
    }
    
    /**
     * Runs the full persist for one object: guid computation, optional merge of duplicate masters,
     * guid correlation, the recursive worker, one flush of every queued change, and then guid
     * alias updates. Everything from guid computation through correlation is wrapped so that any
     * Throwable becomes a MissingKeyException, with the original logged only.
     */
    public static com.seldelor.topomgr.jdo.topology.process.RuntimePermissionJdo persistJdo(com.seldelor.platform.model.topology.process.RuntimePermission obj, 
    		Map stknGuidMap, 
                TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
    	
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.RuntimePermission, Map, TopologyActionContext)");
    	
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	// dependencyMap is filled by the naming utility during guid computation and is not read
    	// again in this method.
    	HashMap dependencyMap = new HashMap(13);
    	List guidMap = null;
    	JdoUpdateMap updateMap = new JdoUpdateMap();
    	
    	try {
    		// guidMap is a list of guid results for obj and the objects it depends on, computed
    		// against the context version. getGuidMasters, getTopGuid and getGuidResult read from
    		// it later.
    		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    		
    		// The merge runs only when both the reconciliation-enhancement property and the merge
    		// property are on.
    		if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
    			java.util.List masterGuids = getGuidMasters(obj, guidMap);
    			// More than one master guid means the incoming object matches several stored
    			// records. They are loaded, one is picked as the durable survivor, and the rest
    			// are merged into it.
    			if (masterGuids != null && masterGuids.size() > 1) {
    				java.util.ArrayList masterJdos = new java.util.ArrayList();
    				for (int i=0; i<masterGuids.size(); i++) {
    					Guid aMasterGuid = (Guid) masterGuids.get(i);
    					// add(i, ...) keeps masterJdos in the same order as masterGuids. Entries
    					// that come back null are skipped in the merge loop below.
    					masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
    				} //end for
    				BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
    				// When no durable master can be chosen, nothing is merged and processing
    				// continues with the unmerged guid list.
    				if (durableJdo != null) {
    				// remove from transient master jdos
    				masterJdos.remove(durableJdo);
    				
    				// make guid list lineup with transient jdos order
    				GuidResult gResult = getGuidResult(guidMap, obj);
    				// The durable guid is moved to the front of the object's guid list. For
    				// example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3], so later lookups
    				// on this list start from the surviving record.
    				java.util.List guids = gResult.getGuidList();
    				Guid durableGuid = durableJdo.getGuid();
    				guids.remove(durableGuid);
    				guids.add(0, durableGuid);
    				
    				// now merge the master JDOs down
    				for (int i=0; i<masterJdos.size(); i++) {
    					BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
    					if (transientJdo != null) {
    						// Each remaining master is merged into the durable record. The changes
    						// are only queued in updateMap and reach the store with
    						// updatePersistentStore below.
    						MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
    					}
    				}
    				}
    			} //end if size > 1
    		}
    		
    		if (props.getTopomgrGuidAliasing()) {
    			// With guid aliasing on, the computed guids are correlated against the version
    			// before any record is looked up or created.
    			correlateGuids(guidMap, ctx.getVersion());
    		}
    		
    	} catch (Throwable ex){
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    	}
    	
		
	// A fresh processed-object set is passed in, and the shared updateMap collects every change
	// made while the object graph is walked.
	RuntimePermissionJdo jdo = persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap);
     
	// Changes are written only here, after the whole graph has been processed, so every lookup
	// made during the walk sees the queued records through updateMap.
	updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
          // The alias update runs over a raw JDBC connection taken from the persistence manager.
          // The finally block closes it even if updateGuids throws, and a failure to close is
          // logged only.
          java.sql.Connection conn = (java.sql.Connection)    ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
         
          try {
            updateGuids(guidMap, conn);
          } finally {
            try { conn.close(); } catch(Exception ex) {log_.error("Unexpected error", ex);}
          }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.RuntimePermission, Map, TopologyActionContext)");
    
    	return jdo;
    }
    
    
    /** 
     * Helper method.
     * @param obj
     * @param guidMap
     * @param ctx
     * @return
     * @throws java.rmi.AccessException
     * @throws com.ibm.cdb.topomgr.MissingKeyException
     */
    public static com.seldelor.topomgr.jdo.topology.process.RuntimePermissionJdo persistJdo(com.seldelor.platform.model.topology.process.RuntimePermission obj, 
    											List guidMap, 
    											TopologyActionContext ctx,
    											java.util.Set processedObjs,
    											JdoUpdateMap updateMap,
    											Map stknGuidMap)
    			throws AccessException, MissingKeyException,
                                GuidExistsException {
    	
    	// reused variables
    	String attrPriosFromDb = null;
    	
    	ctx.getAuditLog();
    	ctx.getPersistenceManager();
    	
    	// Returns the record for obj, creating it, reviving it or morphing it as needed, and
    	// queues every change in updateMap. findJdo first scans updateMap by the top guid and then
    	// checks the store by the master guid.
    	BaseJdo existingJdo =  findJdo(obj, guidMap, ctx, updateMap);
    	if (existingJdo == null) {
    		// new object: find Guid for object
    		Guid masterGuid = getTopGuid(guidMap, obj);
    		
    		if (masterGuid == null) {
    			
    			log_.error(TopomgrLocalizedMessages.getFormattedString(
		               	"Jdo.E.5", //$NON-NLS-1$
		               	new Object[] { obj } ));
		        
    			throw new MissingKeyException();
    		}
    		
    		RuntimePermissionJdo jdo =
                    new RuntimePermissionJdo(masterGuid, ctx);

    		try {
    			// Each source token maps to the record's guid. Objects without a token are
    			// gathered into one Set under the empty-string key. For example, two tokenless
    			// objects with guids g1 and g2 leave "" mapped to {g1, g2}.
    			if (obj.hasSourceToken())
    				stknGuidMap.put(obj.getSourceToken(), masterGuid);
    			else if (stknGuidMap.containsKey("")) {
    				Set s = (Set) stknGuidMap.get("");
    				s.add(masterGuid);
    				stknGuidMap.remove("");
    				stknGuidMap.put("", s);
    			}
    			else {
    				Set s = new HashSet();
    				s.add(masterGuid);
    				stknGuidMap.put("", s);
    			}
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
    	
    		// The new record is queued before updateJdoByObj runs, so nested findJdo calls made
    		// while related objects are processed find it in updateMap by guid and do not create a
    		// second one.
    		updateMap.add(jdo, new JdoNewUpdate(jdo));
    		if(log_.isDebugEnabled()) { 
    		    log_.debug("Adding object " + jdo + " to updateMap with GUID " +masterGuid);
    		}
    		
    		try {
    			// attrPriosFromDb is still null for a new record, because there are no stored
    			// priorities to weigh against.
    			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    		} catch(GuidExistsException ex){
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), //$NON-NLS-1$
    				       ex);
    			throw ex;
    		}
    	} else {
    		// object exists.  store in updateMap
    		updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
    		if(existingJdo != null && existingJdo.hasAttrPrios()) {
    		  // The stored attribute priorities are passed on to updateJdoByObj, where they are
    		  // parsed to decide which data source's values apply.
    		  attrPriosFromDb = (String)((existingJdo)).getAttrPrios();
    		  
    		  if (attrPriosFromDb != null) {
    		    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
    		  }
    		}
                    
                /*Add to guid map*/
                try {
                    if (obj.hasSourceToken())
                        stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                    else if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
                
                // A soft-deleted record that appears again is revived by queueing deleted = false.
                if (((BaseJdo)existingJdo).getDeleted()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
                }
                
                // Priority only ever moves to a lower number. For example, stored 5 with request 3
                // queues 3, while stored 5 with request 7 leaves it unchanged.
                if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
                }
                
                // There are three cases. A record of this class or a subclass is updated in place.
                // A record of a superclass is morphed into a new instance of this class. A record
                // of an unrelated class is only logged, and the lookup below then fails its cast.
                if (com.seldelor.topomgr.jdo.topology.process.RuntimePermissionJdo.class.isAssignableFrom(existingJdo.getClass())) {
                    RuntimePermissionJdo jdo = (RuntimePermissionJdo) existingJdo;
                    
                    try {
                            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    } catch(GuidExistsException ex){
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), //$NON-NLS-1$
                                       ex);
                            throw ex;
                    }
                    
                    // Only in-place updates refresh the run id. For example, a record last seen in
                    // run 41 and processed in run 42 gets runId 42 queued.
                    if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                    }
                } else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.process.RuntimePermissionJdo.class)) {
                    /* Can't cast from parent to child so morph */
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    
                    RuntimePermissionJdo jdo;
                    try {
                        // The morphed instance reuses the stored guid and primary key, so it takes
                        // over the existing row's identity. copyJdo copies the inherited fields,
                        // and morphJdo records the replacement in updateMap.
                        jdo = new RuntimePermissionJdo(existingJdo.getGuid(), ctx);
                        jdo.setPk(existingJdo.getPk());
                    } catch (com.seldelor.platform.model.AttributeNotSetException ex1) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex1);
                        throw new MissingKeyException();
                    }
                    
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);
                    
                    try {
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    } catch(GuidExistsException ex){
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), //$NON-NLS-1$
                                ex);
                        throw ex;
                    }
                } else {
                    try {
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                   "Jdo.E.19", //$NON-NLS-1$
                                   new Object[] { existingJdo.getGuid().toString(), "RuntimePermissionJdo",
                                       existingJdo.getClass().getName() } )); 
                    } catch (com.seldelor.platform.model.AttributeNotSetException ex1) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex1);
                    }
                }
    		
    	}
    	RuntimePermissionJdo objToReturn = null;
    	BaseJdo bjdo = null;
    	try {
            // The record is looked up again after the branches. It is now found in updateMap, so
            // the new, updated or morphed instance is returned. A record of another class fails
            // the cast and is reported as GuidExistsException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (RuntimePermissionJdo) bjdo;
        } catch (ClassCastException ex) {
            
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (com.seldelor.platform.model.AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // When no record was found, findJdoTest runs its key comparisons, which log any mismatch.
        // This method still returns null.
        if (objToReturn == null || !(objToReturn instanceof RuntimePermissionJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.6", //$NON-NLS-1$
            new Object[] { "RuntimePermissionJdo"} ));
    }
    
	return objToReturn;
    	
    }
    
    /**
     * Persists or retrieves a RuntimePermissionJDO by comparing and merging
     * changes/updates between object O and objects with same Guid in the JDO store.
     * @param ctx TopologyActionContext
     * @param obj com.seldelor.platform.model.topology.process.RuntimePermission to be compared/synchronized with
     *            JDO store objects of the same Guid.
     * @return comprehensive RuntimePermissionJDO for obj in JDO store for version 
     *            indicated in ctx.
     */
    public static com.seldelor.topomgr.jdo.topology.process.RuntimePermissionJdo
    				persistJdo3(com.seldelor.platform.model.topology.process.RuntimePermission obj,
    				TopologyActionContext ctx, Map stknGuidMap)
									throws AccessException,
											   MissingKeyException,
											   GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.RuntimePermission, TopologyActionContext, Map");
    	com.seldelor.topomgr.jdo.topology.process.RuntimePermissionJdo returnValue = null;
    	
		// Passes the caller's map through, so the caller ends up holding the source-token-to-guid
		// entries made during the persist.
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		
                log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.RuntimePermission, TopologyActionContext, Map");
    	return returnValue;
    }
    
    
    /**
     * Retrieves a RuntimePermissionJDO by the Guid of obj.
     * @param obj com.seldelor.platform.model.topology.process.RuntimePermission to be compared/synchronized with
     *            JDO store objects of the same Guid.
     * @param ctx TopologyActionContext
     * @return comprehensive RuntimePermissionJDO for obj in JDO store with Guid 
     *            indicated in obj (type com.seldelor.platform.model.Guid).
     * Returns <code>null</code> if unable to locate JDO within the JDO store for the
     * specified Guid.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.process.RuntimePermission obj, TopologyActionContext ctx) {
        // Returns null when obj carries no guid or when reading it throws. It never computes a
        // guid.
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            return null;
        }
    }
    
    
    /**
     * Returns the current JDO for object obj within the JDO store for version.
     * indicated by ctx.  Does NOT create a new object if it does not already exist, but
     * returns null.  Nor does it "morph" object if its of a different type.
     * @param obj com.seldelor.platform.model.topology.process.RuntimePermission to be used to retrieve existing jdo
     *      from database
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return BaseJdo retrieved from database.  Returns <code>null</code> if object does
     *                 not exist.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.process.RuntimePermission obj, 
    									TopologyActionContext itb,JdoUpdateMap updateMap)
    										throws MissingKeyException {
    	
    	// get JDO to work/operate
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	// Computes guid results like persistJdo but never creates or merges records. Any failure
    	// during computation returns null.
    	java.util.HashMap dependencyMap = new java.util.HashMap(13);
    	java.util.List guidMap = null;
    	
    	try { 
    		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, itb.getVersion());
    	} catch (Throwable ex){
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    		return null;
    	}
    	
		com.seldelor.platform.model.Guid guid = getMasterGuid(guidMap,obj);
		// A missing master guid returns null when a top guid exists. When the top guid is missing
		// too, the object has no identifying key, and MissingKeyException is thrown.
		if (guid == null) {
			if (getTopGuid(guidMap,obj) != null) {
				// could not create guid
				return null;
			} else {
				throw new MissingKeyException();
			}
		}
		
		try {
	    	// Store lookup errors are logged and turned into null, so callers cannot tell "not
	    	// found" from "lookup failed".
	    	return getJdoByGuidInternal(guid, itb);
	    	
	    } catch (Throwable ex) {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    	return null;
	    }
	    
    } 


    /**
     * Records queued in this run win over the store. The scan matches on the top guid, a queued
     * record whose guid cannot be read is skipped, and the store is checked only by the master
     * guid.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.process.RuntimePermission obj, 
            							List guidMap, 
            							TopologyActionContext itb,
            							JdoUpdateMap updateMap)
        								throws MissingKeyException {
        	Guid guid = getTopGuid(guidMap, obj);
        	
            if (guid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", //$NON-NLS-1$
                        new Object[] { obj } ));
        		throw new MissingKeyException();
        	}
            
           log_.debug("Looking for object " + obj + " with GUID " + guid);
            
        	// now check updateMap to see if exists by guid
            Set updatedJdos = updateMap.getJdos();
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            
            while (iter.hasNext()) {
           	 	j = (BaseJdo) iter.next();
           	 	try {
           	 		if (j.getGuid().equals(guid)) {
           	 			log_.debug("Found jdo " + j + " for object " + obj + " with GUID " +guid);
           	 			return j;
           	 		}
           	 	} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
           	 		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
           	 	}
            }
        	
    		com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
    		if (masterGuid == null) {
    			return null;
    		}
    		
    		return getJdoByGuidInternal(masterGuid, itb);
        	
        }
    
    /**
     * Tries the class-specific key match first and then the PermissionJdo lookup.
     * MissingKeyException escapes only when both lookups raise it. For example, a specific miss
     * followed by a parent lookup that returns null gives null.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.process.RuntimePermission obj, 
							TopologyActionContext itb,
							JdoUpdateMap updateMap)
			throws MissingKeyException {
	    
    	boolean missingKey = false;
    	try {
    		BaseJdo jdo = findSpecificJdo(obj, itb, updateMap);
    		if (jdo != null) return jdo;
    	} catch (MissingKeyException mkex) {
    		missingKey = true;
    	}
    	
    	BaseJdo jdo;
    	
    	try {
    		jdo = PermissionJdo.findJdo(obj, itb, updateMap);   	
    		return jdo;
    	} catch (MissingKeyException mkex) {
    		if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.process.RuntimePermission");
    		
    	}
    	return null;
    	
    }
    
    /**
     * Only RuntimePermissionJdo entries in updateMap are compared, using sameJdo on the purified
     * key values, before falling back to the store through getJdo. The finally block clears the
     * key map on every path.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.process.RuntimePermission obj, 
    										TopologyActionContext ctx, 
    										JdoUpdateMap updateMap) 
    			throws MissingKeyException {
	    
    	Set updatedJdos = null;
    	Map objKeys = null;
    	try {
        
	    	// first check the map to see if current object job has been handled
	    	updatedJdos = updateMap.getJdos();
	    	objKeys = getJdoKeys(obj, ctx, updateMap); 
			Iterator iter = updatedJdos.iterator();
		    BaseJdo j;
		    
		    while (iter.hasNext()) {
		   	 	j = (BaseJdo) iter.next();
		   	 	if (!(j instanceof RuntimePermissionJdo)) {
		   	 		continue;
		   	 	}
		   	 	RuntimePermissionJdo jj = (RuntimePermissionJdo) j;
		   	 	if (jj.sameJdo(obj, objKeys, ctx, updateMap)) return j;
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
     * Unlike findJdo, exceptions are not caught here, so a MissingKeyException from the specific
     * lookup stops the call before the PermissionJdo lookup is tried.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.process.RuntimePermission obj, 
							TopologyActionContext itb,
							JdoUpdateMap updateMap)
			throws MissingKeyException {
	    
    	
    		BaseJdo jdo = findSpecificJdoTest(obj, itb, updateMap);
    		if (jdo != null) return jdo;
    	    	
    	
    	return PermissionJdo.findJdoTest(obj, itb, updateMap);
    	
    }
    
    /**
     * Matches through sameJdoTest, which reads obj directly and logs each mismatch, and not
     * through a prepared key map.
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.process.RuntimePermission obj, 
										TopologyActionContext ctx, 
										JdoUpdateMap updateMap) 
						throws MissingKeyException {
    

    	Set updatedJdos = null;
    	
    	updatedJdos = updateMap.getJdos();
    	
    	Iterator iter = updatedJdos.iterator();
	    BaseJdo j;
	    
	    while (iter.hasNext()) {
	   	 	j = (BaseJdo) iter.next();
	   	 	if (!(j instanceof com.seldelor.platform.model.topology.process.RuntimePermission)) {
	   	 		continue;
	   	 	}
	   	 	RuntimePermissionJdo jj = (RuntimePermissionJdo) j;
	   	 	if (jj.sameJdoTest(obj, ctx, updateMap)) return j;
	    }
    	
    	
    	
    	BaseJdo jdo = getJdo(obj, ctx, updateMap);	    		    	
    	
    	if (jdo != null) {
    		return jdo;
    	}
    	
    	return null;
    	
    }
    
    /**
     * Both keys must be present in objKeys and equal the value that findLatestValue returns for
     * this record's field and updateMap. A missing key counts as a mismatch, so an object with
     * only permissionName never matches. permissionName is checked first, and applicationName is
     * skipped once a mismatch is found.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.process.RuntimePermission obj, Map objKeys,  TopologyActionContext ctx,
    		JdoUpdateMap updateMap) {
    	
    	boolean notSame = false;
    	
    	if (!notSame) {
    		
    		
    		if (objKeys.get("permissionName") != null) {
    			String objVal = (String)objKeys.get("permissionName");
    			String jdoVal = (String)findLatestValue(
 					   (RuntimePermissionJdo)this, "permissionName",
 					   jdoGetpermissionName_((RuntimePermissionJdo)this), updateMap);
 			if (!stringCompare(objVal, jdoVal)) {
 				notSame = true;
 			}
    		}
    		else {
    			//attribute not set
    			notSame = true;
    		}
    		
    		
    	}
    	
    	if (!notSame) {
    		
    		
    		if (objKeys.get("applicationName") != null) {
    			String objVal = (String)objKeys.get("applicationName");
    			String jdoVal = (String)findLatestValue(
 					   (RuntimePermissionJdo)this, "applicationName",
 					   jdoGetapplicationName_((RuntimePermissionJdo)this), updateMap);
 			if (!stringCompare(objVal, jdoVal)) {
 				notSame = true;
 			}
    		}
    		else {
	    		//attribute not set
	    		notSame = true;
    		}
    		
    		
    	}
    	
    	if (!notSame) return true;
    	return false;
    }
    
    /**
     * Unlike sameJdo, a key that obj lacks is skipped instead of counted as a mismatch, so an
     * object with neither key returns true. Each mismatch is logged with a new Exception to
     * capture the calling stack.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.process.RuntimePermission obj, 
										TopologyActionContext ctx, 
										JdoUpdateMap updateMap) 
							throws MissingKeyException {
    	
    	boolean notSame = false;
    	
		if (!notSame) {
			try {
    		
				if (obj.hasPermissionName()) {
		    			String objVal = purifyString(obj.getPermissionName(), 192);
		    			String jdoVal = (String)findLatestValue(
							(RuntimePermissionJdo)this, "permissionName",
							jdoGetpermissionName_((RuntimePermissionJdo)this), updateMap);
						if (!stringCompare(objVal, jdoVal)) {
							notSame = true;
							log_.error(
		                  			TopomgrLocalizedMessages.getFormattedString(
		                     		   "Jdo.E.8", //$NON-NLS-1$
		                              new Object[] { "com.seldelor.platform.model.topology.process.RuntimePermission", jdoVal, objVal }),
		                              new Exception());
		                }
    			}
    		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    			
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), //$NON-NLS-1$
                           ex);
       
				log_.error(TopomgrLocalizedMessages.getFormattedString(
				 "Jdo.E.9", //$NON-NLS-1$
				 new Object[] { "com.seldelor.platform.model.topology.process.RuntimePermission", "permissionName" }),
				 new Exception());
               
				notSame = true;
			} 
		}
        	
	    try {
	    	// applicationName is compared only when permissionName matched or was absent. An
	    	// unreadable attribute counts as a mismatch.
	    	if (!notSame && obj.hasApplicationName()) {
	    			String objVal = purifyString(obj.getApplicationName(), 192);
	    			String jdoVal = (String)findLatestValue(
						   (RuntimePermissionJdo)this, "applicationName",
						   jdoGetapplicationName_((RuntimePermissionJdo)this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
	                  			TopomgrLocalizedMessages.getFormattedString(
	                     		   "Jdo.E.8", //$NON-NLS-1$
	                              new Object[] { "com.seldelor.platform.model.topology.process.RuntimePermission", jdoVal, objVal }),
	                              new Exception());
	                }
	    		}
	    		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
	    			
	    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), //$NON-NLS-1$
	                           ex);
	       
					log_.error(TopomgrLocalizedMessages.getFormattedString(
					 "Jdo.E.9", //$NON-NLS-1$
					 new Object[] { "com.seldelor.platform.model.topology.process.RuntimePermission", "applicationName" }),
					 new Exception());
	               
					notSame = true;
	    	} 
	
        
	    if ( !notSame ) {
			    	return true;
		    } else {
		    	return false;
		    }    	   
        	
    }
    
    /**
     * Collects the purified naming key values (permissionName, applicationName)
     * that are set on obj.
     * @return Map of attribute name to key value
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.process.RuntimePermission obj,
    		TopologyActionContext ctx, JdoUpdateMap updateMap) {
    	// A key goes into the map only when obj has it set. An AttributeNotSetException is logged
    	// and leaves the key out, which sameJdo then treats as not the same.
    	Map keys = new HashMap(13);
    	
    	try {
    		if (obj.hasPermissionName()) {
    			keys.put("permissionName", purifyString(obj.getPermissionName(), 192));
    		}
    	} catch (AttributeNotSetException ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), //$NON-NLS-1$
    				ex);
    		log_.error(TopomgrLocalizedMessages.getFormattedString(
    				"Jdo.E.9", //$NON-NLS-1$
    				new Object[] { "com.seldelor.platform.model.topology.process.RuntimePermission", "permissionName" }),
    				new Exception());
    	}
    	
    	try {
    		if (obj.hasApplicationName()) {
    			keys.put("applicationName", purifyString(obj.getApplicationName(), 192));
    		}
    	} catch (AttributeNotSetException ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), //$NON-NLS-1$
    				ex);
    		log_.error(TopomgrLocalizedMessages.getFormattedString(
    				"Jdo.E.9", //$NON-NLS-1$
    				new Object[] { "com.seldelor.platform.model.topology.process.RuntimePermission", "applicationName" }),
    				new Exception());
    	}
    	
    	return keys;
    }
    
    /**
     * Compares the naming key fields of this JDO with those of obj.
     * @return true if both permissionName and applicationName are set and equal
     */
    public boolean similarJdo(RuntimePermissionJdo obj) {
    	// Compares the raw stored fields, with no purifying and no pending values from updateMap.
    	// A null field on either side, or a null obj, means not similar.
    	if (obj == null) {
    		return false;
    	}
    	
    	boolean notSimilar = false;
    	
    	if (!notSimilar) {
    		if (jdoGetpermissionName_(this) != null && jdoGetpermissionName_(obj) != null) {
    			if (!jdoGetpermissionName_(this).equals(jdoGetpermissionName_(obj))) {
    				notSimilar = true;
    			}
    		}
    		else {
    			notSimilar = true;
    		}
    	}
    	
    	if (!notSimilar) {
    		if (jdoGetapplicationName_(this) != null && jdoGetapplicationName_(obj) != null) {
    			if (!jdoGetapplicationName_(this).equals(jdoGetapplicationName_(obj))) {
    				notSimilar = true;
    			}
    		}
    		else {
    			notSimilar = true;
    		}
    	}
    	
    	if (!notSimilar) return true;
    	return false;
    }
    
    
    /**
     * Updates and synchronizes JDO with obj.  Note that updates are performed
     * in the object itself.  updateJdbByObj modifies the changes or updates necessary
     * to bring JDO object in line with obj, but does NOT persist them to the database.
     * The calling method should do so if updates are to be persisted.
     * @param obj  com.seldelor.platform.model.topology.process.RuntimePermission upon which to base the update.
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap already filled with JDO objects and changes.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.process.RuntimePermission obj, List guidMap, 
    							TopologyActionContext ctx,
    							java.util.Set processedObjs,
    							JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
    									throws MissingKeyException,GuidExistsException {
    	updateMap.getAttrsThatWereSet();
    	ArrayList classNames = updateMap.getClassNames();
        	
    	classNames.add(OBJECT_CLASS_NAME);
    	
    	com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
    	// The incoming data-source id keeps its initial value, and the map stays empty, unless
    	// apc_ is set.
    	int incomingDataSourceId=-99999;
    	HashMap attrsAndDataSourcesInDb = new HashMap();
    	
    	if(apc_!=null) {
    		  incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
    		  attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    	}
    	  	  
    	// Returns before any bidi work when the object was already handled. The set is only read
    	// here, and nothing in this method adds obj to it.
    	if (processedObjs.contains(obj)) return;
        	
    	try {
    		String bidiFormat = null;
    		boolean endLookup = false;
    		boolean bidiTransform = true;
    		
    		// A format already stored on this record takes precedence over the object's format and
    		// the request's format.
    		if (this.hasBidiFormat()) {
    			bidiFormat = this.getBidiFormat();
    		}
    		
    		// bidi flag 2 takes the object's format, 1 detects one, 3 and 4 disable transformation
    		if (obj.hasBidiFlag()) {
    			// Flag 2 takes the object's own format, flag 1 detects one from the object, and
    			// flags 3 and 4 turn off transformation. Any other flag, or no flag, falls back to
    			// the request's format below.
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
    		
    		// otherwise fall back to the request's format
    		if (!endLookup) {
    			// For example, with no stored format, no flag and a request format set, the
    			// request format is used. With no request format, no transformation is requested.
    			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
    			if (ctxBidiFormat == null) {
    				bidiTransform = false;
    			} else if (bidiFormat == null) {
    				bidiFormat = ctxBidiFormat;
    			}
    		}
    		
    		// obj is changed in place. Its format is set only when the chosen value passes
    		// verification and is cleared to null otherwise, before the superclass copies
    		// attributes.
    		if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
    			obj.setBidiFormat(bidiFormat);
    		} else {
    			obj.setBidiFormat(null);
    		}
    		
    		// call super
    		log_.debug("Prioritization: updateJdoByObj calling super update.");
    		// The superclass does the actual attribute comparison, prioritization and update
    		// queueing, using the data prepared above.
    		super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    		return;
         
        } catch (Exception ex)
        {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), //$NON-NLS-1$
                ex);
           // MissingKeyException and GuidExistsException pass through unchanged. Any other
           // exception becomes a MissingKeyException whose cause is only logged.
           if (ex instanceof MissingKeyException) {
           	throw (MissingKeyException) ex;
           } else if (ex instanceof GuidExistsException) {
               throw (GuidExistsException) ex;
           } else {
           	throw new MissingKeyException(
           			TopomgrLocalizedMessages.getString("Jdo.E.3")); //$NON-NLS-1$
           }
        }
    }
    
    
    
    
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    	// The superclass copies all inherited fields. This class has none of its own, so the check
    	// below only logs when the target is of another class.
    	super.copyJdo(copyToJdo, updateMap);
        com.seldelor.topomgr.jdo.topology.process.RuntimePermissionJdo jdo;
        if (!(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.process.RuntimePermissionJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
            return;
        }
        jdo = (com.seldelor.topomgr.jdo.topology.process.RuntimePermissionJdo) copyToJdo;
        	
    	
    }
    
	
	public void removeJdoRefs(TopologyActionContext itb) {
		// Delegates to the superclass, because this class holds no references of its own.
		super.removeJdoRefs(itb);
	}
	
	public void removeJdoRefs(TopologyActionContext itb, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
		// Delegates to the superclass. removedGuidSet is passed through as given.
		super.removeJdoRefs(itb, removedGuidSet);
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx) {
		// Delegates to the superclass, because this class holds no references of its own.
		super.deleteJdoRefs(ctx);
    }
	
	public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
		// Delegates to the superclass, passing removedGuidSet through.
		super.deleteJdoRefs(ctx, removedGuidSet);
	}
    			
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted state through undelete. The context is not consulted.
        this.undelete();
    }


	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep) {
		// Starts a fresh pair map for a top-level comparison.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already in refMap returns empty results, which stops endless recursion when deep
		// comparison follows references that loop back.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		// All differences come from the superclass. The cast below adds no comparisons, and
		// results are returned even when the cast fails.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		try {
			RuntimePermissionJdo obj = (RuntimePermissionJdo) o;
			
			return results;
		} catch (Exception ex) {
			return results;
		}
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh pair map for a top-level merge comparison.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already in refMap returns empty results, which stops endless recursion through
		// looping references.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		// All merge differences come from the superclass. The cast below adds no comparisons, and
		// results are returned even when the cast fails.
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		try {
			RuntimePermissionJdo obj = (RuntimePermissionJdo) o;
			return results;
		} catch (Exception ex) {
			return results;
		}
	}
	
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// This JDOQL filter finds a record with this guid in any version other than 0. The method
		// returns true when the single-result query finds one.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new java.util.Vector();
		// The guid is read straight from the field through jdoGetguid_, not through getGuid.
		paramList.add(jdoGetguid_((RuntimePermissionJdo)this));
		return (runQuerySingle(filter, paramDecl, paramList, RuntimePermissionJdo.class, ctx.getPersistenceManager(), true) != null);
	}
	
	
	
	/**
	 * These Class references are cached. class$ fills them on first use in the static initializer.
	 */
	static Class class$com$collation$topomgr$jdo$topology$process$RuntimePermissionJdo;
	static Class class$com$collation$topomgr$jdo$topology$process$PermissionJdo;
 
    /**
     * Wraps Class.forName and turns ClassNotFoundException into NoClassDefFoundError, so a missing
     * class fails class initialization.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
 
    /**
     * The JDO state manager calls this on the registered prototype. LOAD_REQUIRED marks fields to
     * be loaded through the state manager, and the key fields are copied from the object id.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid) {
        
        RuntimePermissionJdo result;
        
        result = new RuntimePermissionJdo( );
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        
        return( result );
            
    } /* End of jdoNewInstance() */
    
    /**
     * Same as the overload above, but without an object id, so no key fields are set.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
        
        RuntimePermissionJdo result;
        
        result = new RuntimePermissionJdo( );
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        
        return( result );
            
    } /* End of jdoNewInstance() */
    
    /**
     * Fixed so that serialized instances stay compatible with this class definition.
     */
    private static final long serialVersionUID = -3713421259827612312L;
    /**
     * The JDO metadata arrays below stay empty, because this class adds no managed fields.
     */
    private static int jdoInheritedFieldCount;
    private static String[ ] jdoFieldNames;
    private static Class[ ] jdoFieldTypes;
    private static byte[ ] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    
    static {
        // The inherited count comes from PermissionJdo. Every absolute field index below that
        // count belongs to a superclass.
        jdoInheritedFieldCount  = PermissionJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (class$com$collation$topomgr$jdo$topology$process$PermissionJdo != null ? class$com$collation$topomgr$jdo$topology$process$PermissionJdo : (class$com$collation$topomgr$jdo$topology$process$PermissionJdo = class$( "com.seldelor.topomgr.jdo.topology.process.PermissionJdo" )));
        jdoFieldNames = new String[ ] { };
        jdoFieldTypes = new Class[ ] { };
        jdoFieldFlags = new byte[ ] { };
        
                          // Registers this class with its field metadata, its persistence-capable
                          // superclass and a prototype instance, which the JDO helper uses for new
                          // instances.
                          javax.jdo.spi.JDOImplHelper.registerClass(
                                                                    (class$com$collation$topomgr$jdo$topology$process$RuntimePermissionJdo != null ? class$com$collation$topomgr$jdo$topology$process$RuntimePermissionJdo : (class$com$collation$topomgr$jdo$topology$process$RuntimePermissionJdo = class$( "com.seldelor.topomgr.jdo.topology.process.RuntimePermissionJdo" ))),
                                                                    jdoFieldNames,
                                                                    jdoFieldTypes,
                                                                    jdoFieldFlags,
                                                                    jdoPersistenceCapableSuperclass,
                                                                    new RuntimePermissionJdo( ));
    } /* End of static initializer */
    
    /**
     * Adds 0 own fields, so the count always equals the superclass count.
     */
    protected static int jdoGetManagedFieldCount() {
        return( 0 + PermissionJdo.jdoGetManagedFieldCount( ));
    }
 
    public void jdoReplaceField(int index) {
        int i;
        
        // Field indexes are absolute. For example, if PermissionJdo manages 10 fields, index 3
        // goes to the superclass, while index 10 gives i = 0 and throws, since this class owns no
        // fields.
        i = index - jdoInheritedFieldCount;
        if( i >= 0 ) {
            throw new IllegalArgumentException( );
        }
        else
            super.jdoReplaceField( index );
    }
    
    public void jdoReplaceFields(int[ ] indexes) {
        // Processes the indexes in order. The first out-of-range index throws and leaves the rest
        // unprocessed.
        for( int i = 0; i < indexes.length; ++i )
            jdoReplaceField( indexes[ i ]);
    }
    
    public void jdoProvideField(int index) {
        int i;
        
        // Uses the same index split as jdoReplaceField: anything at or past the inherited count
        // throws, and lower indexes go to the superclass.
        i = index - jdoInheritedFieldCount;
        if( i >= 0 ) {
            throw new IllegalArgumentException( );
        }
        else
            super.jdoProvideField( index );
    }
 
    public void jdoProvideFields(int[ ] indexes) {
        // Processes the indexes in order, stopping at the first index that throws.
        for( int i = 0; i < indexes.length; ++i )
            jdoProvideField( indexes[ i ]);
    }
 
    protected void jdoCopyField(RuntimePermissionJdo o, int index) {
        int i;
        
        // Only inherited indexes are valid, and they are copied by the superclass.
        i = index - jdoInheritedFieldCount;
        if( i >= 0 ) {
            throw new IllegalArgumentException( );
        }
        else
            super.jdoCopyField( o, index );
    }
 
    public void jdoCopyFields(Object o, int[ ] indexes) {
        RuntimePermissionJdo other;
        
        // A non-RuntimePermissionJdo argument fails this cast with ClassCastException.
        other = (RuntimePermissionJdo ) o;
        
        // Both instances must share the same state manager, and this one must be managed.
        // Otherwise an IllegalArgumentException or IllegalStateException is thrown before anything
        // is copied.
        if( other.jdoStateManager != this.jdoStateManager )
            throw new IllegalArgumentException( );
        if( this.jdoStateManager == null )
            throw new IllegalStateException( );
        
        for( int i = 0; i < indexes.length; i++ )
            this.jdoCopyField( other, indexes[ i ]);
    }
 
    
    
    /* Override serialization methods */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // jdoPreSerialize runs first so that the state manager can load any fields not yet loaded
        // before default serialization writes them.
        jdoPreSerialize( );
        out.defaultWriteObject( );
    }
    
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        // Restores fields with the default mechanism only, and attaches no state manager.
        in.defaultReadObject( );
    }
}

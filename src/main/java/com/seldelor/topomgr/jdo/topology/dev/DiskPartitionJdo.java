/*
 * Persists disk partition entities: it adds a primary-partition flag, a partition type and a
 * partition subtype to the inherited storage extent entity and reconciles incoming DiskPartition
 * model objects with the store. The public persistJdo entry points compute guid results for the
 * incoming object, optionally merge duplicate master records and correlate guid aliases, then call
 * the six-argument persistJdo. That method persists the parent first, looks for a matching JDO in
 * the pending JdoUpdateMap or the database, and then creates, updates or morphs it. All changes
 * are queued in the shared JdoUpdateMap and written by updatePersistentStore only after the whole
 * traversal, while stknGuidMap collects the guid chosen for each source token. The static
 * jdoGet/jdoSet accessors route field access through the attached StateManager, so getters,
 * comparisons and copies all see lazily loaded values.
 */
package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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

public class DiskPartitionJdo extends StorageExtentJdo implements PersistenceCapable, DiskPartition {

    private static Logger log_ = LogFactory.getLogger(DiskPartitionJdo.class);
    
    /** OBJECT_CLASS_NAME */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.DiskPartition";
    
    /**
     * Constructors
     **/
    public DiskPartitionJdo() { 
        // The no-arg constructor is also used by jdoNewInstance and by the class registration
        // block, so instances created by the persistence layer get the attribute-priority cache
        // too.
        setAttrPrioCache(); // for attribute prioritization
    }
    
	/**
	 *   Constructor
	 *   @param guid        - guid of the entity object
	 *   @param trxContext  - transaction context
	 */
    public DiskPartitionJdo(Guid guid, TopologyActionContext trxContext) {
    	super();

        // Any exception raised while filling in identity and audit fields is printed and logged,
        // not thrown, so the caller receives the object either way.
        try {
            // Set the entity guid
            if (guid == null) {
                // A missing guid is replaced by one built from a freshly generated unique id, so
                // every new entity has an identity before its primary key is formed.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from the guid and the transaction version, so it can only
            // be formed after setGuid has run.
            setPk(constructPk(getGuid(), trxContext.getVersion()));
            
            // set the version
            setVersion(trxContext.getVersion());
            // Run id and priority are copied from the request; persistJdo later compares them with
            // newer requests to decide whether to queue runId and priority updates.
            setRunId(trxContext.getRequestContext().getRunId());
            setPriority(trxContext.getRequestContext().getPriority());
            // New entities start undeleted; persistJdo only queues a deleted=false update when a
            // database entity is found already deleted.
            setDeleted(false);
            // The creator is the session user only when a session exists and reports a regular
            // user; with no session context the creator is "system".
            if (trxContext.getSessionContext() != null &&
                trxContext.getSessionContext().isRegularUser()) {
		setCreatedBy(trxContext.getSessionContext().getUserName());
            } else {
		setCreatedBy("system");
            }
            // The last modifier starts as the creator, and the modification time is the current
            // epoch milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            // for attribute prioritization
            setAttrPrioCache();
            
        } catch (Exception e) {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    /**
     * Returns the model interface name, not this JDO class name; updateJdoByObj passes it to BiDi
     * normalization as the owning class.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }
    
    //=================================================================
    // The attribute data members
    //=================================================================
    // attribute declarations
    
    /**
     * @attribute primaryPartition - whether this is the primary partition of the disk.
     */
    public Boolean primaryPartition_;
    /**
     * @attribute partitionSubType - the sub type of the partition.
     */
    public String partitionSubType_;
    /**
     * @attribute partitionType - the type of the partition.
     */
    public String partitionType_;
    
    // end attribute declarations
    

    /**
     * Access methods for attributes
     **/
    
    
    /**
     * <p>Method to get the value of the primaryPartition attribute.</p>
     *
     * @return     - primaryPartition 
     * @throws     An exception is thrown if the attribute is not set
     */
    
   
    public boolean getPrimaryPartition() throws AttributeNotSetException {
        	// An unset value (null Boolean) raises AttributeNotSetException instead of defaulting
        	// to false. The read goes through the accessor, so an attached StateManager can load
        	// the field first.
        	if( jdoGetprimaryPartition_(this) == null) throw new AttributeNotSetException();
        	return jdoGetprimaryPartition_(this).booleanValue();
    }
    
    /**
     * <p>Method to set the primaryPartition attribute value.</p>
     *
     * @param primaryPartition - whether this is the primary partition of the disk.
     */
   
    public void setPrimaryPartition(boolean primaryPartition) {
        	// The primitive is boxed before it is stored, so this setter can only mark the
        	// attribute as set; it cannot clear it back to null.
        	jdoSetprimaryPartition_(this, new Boolean(primaryPartition));
    }
    
    /**
     * <p>Method to check is the primaryPartition attribute is set.</p>
     *
     * @return is the attribute set
     */
    public boolean hasPrimaryPartition() {
        // "Set" means the managed Boolean is non-null; getAllAttributes and copyJdo rely on this
        // same null test.
        return(jdoGetprimaryPartition_(this) != null);
    }
        
    
	/**
	 * <p>Method to get the value of the partitionSubType attribute.</p>
	 *
	 * @return     - partitionSubType 
	 * @throws     An exception is thrown if the attribute is not set
	 */
   
    public String  getPartitionSubType() throws AttributeNotSetException {
       // A null subtype counts as unset and raises AttributeNotSetException; the accessor is
       // called twice, and both calls go through the StateManager rules.
       if( this . jdoGetpartitionSubType_(this) == null) throw new AttributeNotSetException();
       return this . jdoGetpartitionSubType_(this);
    }
    
    /**
     * <p>Method to set the partitionSubType attribute value.</p>
     *
     * @param partitionSubType - the sub type of the partition.
     */
   
    public void setPartitionSubType(String partitionSubType) {
        // Unlike the Boolean setter, this one accepts null, which makes hasPartitionSubType false
        // again.
        this . jdoSetpartitionSubType_(this,partitionSubType);
    }
    
    /**
     * <p>Method to check is the partitionSubType attribute is set.</p>
     *
     * @return is the attribute set
     */
    public boolean hasPartitionSubType() {
        // Presence is a non-null check on the managed field, read through the StateManager-aware
        // accessor.
        return( this . jdoGetpartitionSubType_(this) != null);
    }
        
    
	/**
	 * <p>Method to get the value of the partitionType attribute.</p>
	 *
	 * @return     - partitionType 
	 * @throws     An exception is thrown if the attribute is not set
	 */
   
    public String  getPartitionType() throws AttributeNotSetException {
       // Same contract as the subtype getter: null means unset and raises an exception instead of
       // returning null.
       if( this . jdoGetpartitionType_(this) == null) throw new AttributeNotSetException();
       return this . jdoGetpartitionType_(this);
    }
    
    /**
     * <p>Method to set the partitionType attribute value.</p>
     *
     * @param partitionType - the type of the partition.
     */
   
    public void setPartitionType(String partitionType) {
        // Passing null clears the attribute, so hasPartitionType turns false.
        this . jdoSetpartitionType_(this,partitionType);
    }
    
    /**
     * <p>Method to check is the partitionType attribute is set.</p>
     *
     * @return is the attribute set
     */
    public boolean hasPartitionType() {
        return( this . jdoGetpartitionType_(this) != null);
    }
        

    /**
     * Methods to do a global query on this JDO or access the default extent. 
     **/
    /**
     * <p>Method to get the instances of this JDO.</p>
     *
     * @param trxContext - the transaction version context
     * @param excludeSubclass   - an option to indicate whether to include or exclude derived classes of the JDO
     * @return - collection of DiskPartitionJdo instances 
     */
    public static Collection getAll(TopologyActionContext trxContext, boolean excludeSubclass) {
        // Queries through the context's persistence manager at the context's version;
        // excludeSubclass is passed through to the inherited query.
        PersistenceManager pm = trxContext.getPersistenceManager();
		return getAll(DiskPartitionJdo.class, trxContext.getVersion(), excludeSubclass, pm);
    }

    /**
     * <p>Method to get all the DiskPartitionJdo instances with a specific run id.</p>
     *
     * @param trxContext - the transaction version context
     * @param excludeSubclass   - an option to indicate whether to include or exclude derived classes of the JDO
     * @return - collection of DiskPartitionJdo instances with a specific run id
     */
    public static Collection getAllWithRunId(TopologyActionContext trxContext, boolean excludeSubclass) {
        PersistenceManager pm = trxContext.getPersistenceManager();
		// Same query as getAll, further narrowed to the run id of the current request.
		return getAllWithRunId(DiskPartitionJdo.class, trxContext.getVersion(), trxContext.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * <p>Method to delete the JDO</p>
     *
     * @param trxContext - the transaction version context
     */
    public static void gcJdo(TopologyActionContext trxContext) {
        // Delegates collection for this class at the context's version to the inherited gcJdo.
        gcJdo(DiskPartitionJdo.class, trxContext.getVersion(), trxContext);
    }

    /**
     * <p>Method to get the attributes of this JDO in a map.</p>
     * @return - the Map that contains the value pairs of the attribute key and attribute value
     */
    public Map getAllAttributes() {
        // Starts from the superclass attribute map and adds only attributes that are set, keyed by
        // their names without the trailing underscore. Unset attributes are left out rather than
        // stored as null.
        Map m = super.getAllAttributes();
        
        // add attribute declarations
        
        try {
            // Each put is guarded by its has-check, so the catch only logs if the getter still
            // finds the value unset.
            if( this . hasPrimaryPartition() ) m.put("primaryPartition", new Boolean(getPrimaryPartition()));
        } catch (AttributeNotSetException e){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if( this . hasPartitionSubType() ) m.put("partitionSubType", this . getPartitionSubType());
        } catch (AttributeNotSetException e){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if( this . hasPartitionType() ) m.put("partitionType", this . getPartitionType());
        } catch (AttributeNotSetException e){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        return m;
    }
    

	/**
	 * override generateDisplayName method in BaseJdo
	 * @return displayName string
	 */    
	public String generateDisplayName() throws AttributeNotSetException {
		// Uses the name when it is set and non-empty. Otherwise it falls back to naming rule 0,
		// which itself may fall back to rule 1. An empty result from the rules is turned into
		// AttributeNotSetException, so callers never get an empty display name.
		log_.debug("generateDisplayName() start");
		String name = "", str = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;

		// Only a set name can become the display name; an unset name flags attrNotSet and goes
		// straight to the rule fallback.
		if (this.hasName()) {
			str = "" + this.getName();
		} else {
			attrNotSet = true;
		}
		if (!attrNotSet && str != null && !str.equals("")) {
			name = name + str;
		} else {
			log_.debug("attribute name not set");
			// fall back to the primary naming rule
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				// no displayName is generated -> throw exception
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		// Both paths pass through purifyString with a limit of 192, the same limit used for names
		// and attributes elsewhere in this class.
		return purifyString(name, 192);
	}


		// Begin internal method (including concatenation pattern) for primary naming rule
		private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
			// Rule 0 joins the parent's display name and this name with ":". Example: parent
			// "host1" and name "sda1" give "host1:sda1". If either part is unset or empty, the
			// partial result is dropped and rule 1's result is returned instead.
			log_.debug("generateDisplayNameWithNamingRule0() start");
			String name = "", str = "";
			String pattern = "%"; // place holder
			boolean attrNotSet = false;
			boolean disabled = false;
			boolean disabledExist = false;

			// Begin attribute parent for primary naming rule
			disabled = false;

			// The parent's own generateDisplayName runs recursively here; an
			// AttributeNotSetException from the parent propagates out of this rule rather than
			// triggering rule 1.
			if (this.hasParent()) {
				str = str + ((BaseJdo) this.getParent()).generateDisplayName();
			} else {
				attrNotSet = true;
			}
			if (disabled && !disabledExist) {
				log_.debug("attribute parent is disabled and not set");
			} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
				// have the next display name rule applied
				log_.debug("attribute parent not set or null value");
				// A missing parent part abandons rule 0 entirely and returns rule 1's result,
				// which may be empty.
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			} else {
				// at least one attribute is found
				name = name + str;
				str = "";
			}
			// End attribute parent for primary naming rule

			pattern = ":"; // attrPattern = ":"
			// Begin attribute name for primary naming rule
			disabled = false;

			// The name is only reached when the parent part succeeded, and it is appended after
			// the ":" separator.
			if (this.hasName()) {
				str = str + this.getName();
			} else {
				attrNotSet = true;
			}
			if (disabled && !disabledExist) {
				log_.debug("attribute name is disabled and not set");
			} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
				// have the next display name rule applied
				log_.debug("attribute name not set or null value");
				// Missing the name after a found parent still discards the parent part and returns
				// rule 1's result.
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			} else {
				// at least one attribute is found
				name = name + pattern + str;
				str = "";
			}
			// End attribute name for primary naming rule

			return name;
		}
		// End internal method for primary naming rule

		// Begin internal method (including concatenation pattern) for secondary naming rule
		private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
			// Rule 1 uses the managed system name alone. When it is unset or empty, the rule
			// returns "", and generateDisplayName then throws AttributeNotSetException.
			log_.debug("generateDisplayNameWithNamingRule1() start");
			String name = "", str = "";
			String pattern = "%"; // place holder
			boolean attrNotSet = false;
			boolean disabled = false;
			boolean disabledExist = false;

			// Begin attribute managedSystemName for secondary naming rule
			disabled = false;

			if (this.hasManagedSystemName()) {
				str = str + this.getManagedSystemName();
			} else {
				attrNotSet = true;
			}
			if (disabled && !disabledExist) {
				log_.debug("attribute managedSystemName is disabled and not set");
			} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
				log_.debug("attribute managedSystemName not set or null value");
				// Only logged; the empty name is returned, and the exception is raised by the
				// caller.
				log_.info("unexpected error: cannot generate displayName");
			} else {
				// at least one attribute is found
				name = name + str;
				str = "";
			}
			// End attribute managedSystemName for secondary naming rule


			return name;
		}
		// End internal method for secondary naming rule

	
    public static DiskPartitionJdo persistJdo(DiskPartition obj, TopologyActionContext trxContext)
        throws AccessException, MissingKeyException, GuidExistsException {
        // Convenience entry: supplies a fresh empty source-token map, so the token-to-guid mapping
        // built during persistence is not visible to the caller.
        log_.debug(
            "ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.DiskPartition, TopologyActionContext)");
		DiskPartitionJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), trxContext);
		    log_.debug(
		        "EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.DiskPartition, TopologyActionContext)");
		return returnValue;
    }

	public static DiskPartitionJdo persistJdo(DiskPartition obj, Map stknGuidMap,
		    					TopologyActionContext trxContext)
        throws AccessException, MissingKeyException, GuidExistsException {
        // Full persistence path. It computes guid results, optionally merges duplicate masters and
        // correlates aliases, runs the recursive persistJdo, flushes the queued updates and then
        // records guids. Steps must stay in this order because the flush needs every queued
        // change.
        log_.debug(
			"ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.DiskPartition, Map, TopologyActionContext)");

		//Get naming utility to resolve GUID
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		
		//Get GUID Map of object
		HashMap dependencyMap = new HashMap(13);
		// Stays null until computeGuidResults succeeds; any failure before that leaves the method
		// through MissingKeyException.
		List guidMap = null;
		// Collects every pending change of this call, including changes made while merging
		// masters, and is flushed only by updatePersistentStore.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try {
		    // dependencyMap starts empty for each call. Any failure in guid computation,
		    // merging or correlation is logged and reported as a MissingKeyException, so
		    // nothing is persisted from a null or partial guidMap.
		    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, trxContext.getVersion());
		    
		    // Merging runs only when both the reconciliation enhancements and the merge property
		    // are enabled.
		    if (props.getReconciliationEnhancementsEnabled() &&
		    	props.getReconciliationMergeEnabled()) {
		    	// need to merge potentially duplicated guids here
	        	// there may be multiple master guids associated with this CI
	        	// perform CI merging
	        	List masterGuids = getGuidMasters(obj, guidMap);
	        	// Merging only happens with more than one master guid. Example: three masters give
	        	// three lookups; one JDO is picked as durable, and the other two, when present in
	        	// the database, are merged into it.
	        	if (masterGuids != null && masterGuids.size() > 1) {
	        		ArrayList masterJdos = new ArrayList();
		        	for (int i=0 ; i<masterGuids.size() ; i++) {
		        	    Guid aMasterGuid = (Guid) masterGuids.get(i);
		        	    //get the JDO iff it already exists in the database
		        	    BaseJdo j = getJdoByGuidInternal( aMasterGuid, trxContext);
		        	    masterJdos.add(i, j);
		        	}
		        	// With no durable JDO chosen, no merge happens and guid order is left
		        	// unchanged.
		        	BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
		        	if (durableJdo != null) {
		        	// The durable JDO is removed from the list so it is never merged into itself.
		        	masterJdos.remove(durableJdo);
		        	
		        	// update the guidList to reflect which Master GUID is durable
		        	GuidResult gResult = getGuidResult(guidMap, obj);
		        	// result is not reusable, extract list
		        	List guids = gResult.getGuidList();
		        	// take durable guid and move to head of list
		        	Guid durableGuid = durableJdo.getGuid();
		        	// Removes the first occurrence of the durable guid and reinserts it at index
		        	// 0, so the durable master heads this object's guid list.
		        	guids.remove(durableGuid);
		        	guids.add( 0, durableGuid );
		        	
		        	for (int i=0 ; i<masterJdos.size() ; i++) {
		                BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
		                // Masters with no stored JDO have nothing to merge and are skipped.
		                if (transientJdo == null) continue;
		                // Each merge queues its changes into the same updateMap, so they are
		                // written together with this object's own changes.
		                MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 
			            	0, trxContext); 
			        }		            
		        	}
	        	}		        
		    }
			
		    // Guid correlation runs before the recursive persist, so any alias handling applies to
		    // the guids used for lookup and creation.
		    if (props.getTopomgrGuidAliasing()) {
		    	correlateGuids(guidMap, trxContext.getVersion());
		    }
		} catch (Throwable e) {
		    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
		    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// A fresh processed set starts each traversal; the recursive persist and its superclass
		// update share it and the update map.
		DiskPartitionJdo jdo = persistJdo(obj, guidMap, trxContext, new HashSet(), updateMap, stknGuidMap);
		// The flush must come after the whole object graph has been traversed, because the
		// traversal only queues changes in the update map.
		updatePersistentStore(updateMap, trxContext, stknGuidMap);
        	
        //Update the Guid info
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
			// Guid records are written over a JDBC connection taken from the Kodo persistence
			// manager; it is closed in finally, and a failure while closing is only logged.
			Connection conn = (Connection)((KodoPersistenceManager)trxContext.getPersistenceManager()).getConnection();
			try
			{
				updateGuids(guidMap, conn);
			} finally {
				try
				{
					conn.close();
				} catch (Exception ex) {
					log_.error( "Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
        log_.debug(
			"EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.DiskPartition, Map, TopologyActionContext)");
        return jdo;
    }

    // Execution path used by subclasses 
    public static DiskPartitionJdo persistJdo(DiskPartition obj, List guidMap, TopologyActionContext trxContext, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

    	// Stays null for newly created objects; for existing ones it takes the stored attribute
    	// priorities, which updateJdoByObj passes to the prioritization cache.
    	String attrPriosFromDb = null;

        //Persist the non-temporal links
        try {
		    // The parent is persisted before this object is looked up or created, using the same
		    // guid results, processed set and update map.
		    if (obj.hasParent()) {
			    persistOther(obj.getParent(), guidMap, trxContext, processedObjs, updateMap, stknGuidMap);
			}
        } catch (AttributeNotSetException e){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        } catch (GuidExistsException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            throw e;
        }

		trxContext.getAuditLog();
		trxContext.getPersistenceManager();

		// See if the object already exists in the update map or the database
		BaseJdo existingJdo = findJdo(obj, guidMap, trxContext, updateMap);

		if (existingJdo == null) {
			// A new entity takes the top guid of its guid results; without one there is no
			// identity to create, so MissingKeyException is thrown.
			Guid masterGuid  = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			//Create the empty object		    
			DiskPartitionJdo jdo = new DiskPartitionJdo(masterGuid, trxContext);
                        try {
                            // Records which guid the source token resolved to. Objects without a
                            // token are collected in a Set under the "" key. Example: two
                            // token-less partitions leave "" mapped to a set of both guids.
                            if( obj.hasSourceToken()) {
                                stknGuidMap.put(obj.getSourceToken(), masterGuid);
                            } else {
                                if( stknGuidMap.containsKey("")) {
                                     Set s = (Set)stknGuidMap.get("");
                                     s.add(masterGuid);
                                     stknGuidMap.remove("");
                                     stknGuidMap.put("",s);
                                 } else {
                                     Set s = new HashSet();
                                     s.add(masterGuid);
                                     stknGuidMap.put("",s);
                                 }
                             }
                        } catch (AttributeNotSetException e){
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
			
			// Registering the new JDO before copying attributes lets updateJdoByObj attach its
			// updates to it, and lets the final findJdo find it by guid in the update map.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			//Copy contents
			try {
				// attrPriosFromDb is still null here, so prioritization compares against no stored
				// data sources.
				jdo.updateJdoByObj( obj, guidMap, trxContext, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
				throw e;
			}

		} else {

			// The no-op update registers the existing JDO in the map even when nothing changes, so
			// later lookups by guid find it there.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// Stored attribute priorities are read once and passed to every updateJdoByObj call in
			// this branch.
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				 attrPriosFromDb = existingJdo.getAttrPrios();
				 if (attrPriosFromDb != null) {
					 log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				 }
			}
                        try {
                            if( obj.hasSourceToken()) {
                                // Same token bookkeeping as for new objects, but with the guid of
                                // the JDO already stored.
                                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                            } else {
                                if( stknGuidMap.containsKey("")) {
                                     Set s = (Set)stknGuidMap.get("");
                                     s.add(existingJdo.getGuid());
                                     stknGuidMap.remove("");
                                     stknGuidMap.put("",s);
                                 } else {
                                     Set s = new HashSet();
                                     s.add(existingJdo.getGuid());
                                     stknGuidMap.put("",s);
                                 }
                             }
                        } catch (AttributeNotSetException e){
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
			
			//
			// Undelete the existing object and raise its priority if the request has a higher one
			//
			if (existingJdo.getDeleted()) {
			    // A previously deleted entity is revived by queuing deleted=false instead of
			    // creating a duplicate.
			    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// A lower number is treated as a higher priority. Example: stored priority 5 and
			// request priority 3 queue an update to 3; a request with 7 leaves 5 unchanged.
			if (trxContext.getRequestContext().getPriority() <
			    existingJdo.getPriority()) {
			    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(trxContext.getRequestContext().getPriority())));
			}
			//
			// If the existing object is the same type then update its values
			// If the existing object is a superclass then morph it
			// Otherwise ... give up
			//
			if (DiskPartitionJdo.class.isAssignableFrom(existingJdo.getClass())) {

				// Same type -- update with new values
				try {
					((DiskPartitionJdo)existingJdo).updateJdoByObj( obj, guidMap, trxContext, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);   
				} catch (GuidExistsException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}
				// Only the same-type branch updates runId, and only when it differs from the
				// current request's run id.
				if (existingJdo.getRunId() != trxContext.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(trxContext.getRequestContext().getRunId())));
				}

			} else if (existingJdo.getClass().isAssignableFrom(DiskPartitionJdo.class)) {

				// The stored entity is an ancestor type, such as a plain storage extent. A new
				// DiskPartitionJdo with the same guid is built, inherited values are copied into
				// it, morphJdo is given both objects, and then the incoming values are applied.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				//Exists as a superclass - morph
				// Create the jdo as empty and populate it from the existing jdo
				DiskPartitionJdo jdo;
				try {
					jdo = new DiskPartitionJdo(existingJdo.getGuid(), trxContext);
					// Copying the existing primary key keeps the morphed object on the stored row,
					// instead of the key the constructor built from the guid and current version.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException e){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
					throw new MissingKeyException();
				}

				// copyJdo runs before morphJdo, and updateJdoByObj runs after both, so incoming
				// values are applied after the copied ones.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				// After the morph == populate the new jdo
				try {
					jdo.updateJdoByObj( obj, guidMap, trxContext, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);   
				} catch (GuidExistsException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}

			} else {
				try {
					// An unrelated stored type is only logged. Execution continues to the final
					// lookup, whose cast then reports the conflict.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "DiskPartitionJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException e){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
				}
			}

		}

		DiskPartitionJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		{
		   // The result is re-resolved from the update map or database, so the caller gets the JDO
		   // that lookup yields rather than a local reference.
		   bjdo = findJdo(obj, guidMap, trxContext, updateMap);
		   // A lookup that yields a JDO of another type fails this cast and takes the
		   // GuidExistsException path below.
		   objToReturn = (DiskPartitionJdo) bjdo;
		} catch (ClassCastException e)
		{
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
		   try
		   {
		      //This is just here to get a meaningful exception
		      bjdo.getGuid();
		      throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
		   } catch (AttributeNotSetException ex)
		   {
		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		   } catch (GuidExistsException ex)
		   {
		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		      throw ex;
		   }
		}
		
		// When nothing usable is found, the diagnostic lookup logs each key mismatch before the
		// error is logged; null is then returned.
		if (objToReturn == null || !(objToReturn instanceof DiskPartitionJdo))
		{
		   findJdoTest(obj, trxContext, updateMap);
		   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"DiskPartitionJdo"}));
		}
        return objToReturn;
    }

    public static DiskPartitionJdo persistJdo3(DiskPartition obj, TopologyActionContext trxContext, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug(
            "ENTRY: persistJdo3(com.seldelor.platform.model.topology.dev.DiskPartition, TopologyActionContext, Map");
		DiskPartitionJdo returnValue = null;
		// Only reorders the arguments into the map-taking persistJdo.
		returnValue = persistJdo(obj, stknGuidMap, trxContext);

        log_.debug(
            "EXIT:  persistJdo3(com.seldelor.platform.model.topology.dev.DiskPartition, TopologyActionContext, Map");
        return returnValue;
    }

	/**
	 * getJdoByGuid method: entry point to get JDO
	 * @return BaseJdo
	 */
	public static BaseJdo getJdoByGuid(DiskPartition obj, TopologyActionContext trxContext)
	{
		try
		{
			// A model object without a guid cannot be looked up directly, so null is returned
			// without a query.
			if (!obj.hasGuid() || obj.getGuid() == null)
			{
				return null;
			}
			return getJdoByGuid(obj.getGuid(), trxContext);
		}
		catch (AttributeNotSetException e)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
		}
		return null;
	}

    // Convenience method - this is used by subclasses 
    public static BaseJdo getJdo(DiskPartition obj, TopologyActionContext trxContext, JdoUpdateMap updateMap)
    	throws MissingKeyException {

		//Get naming utility to resolve GUID
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		//Get GUID Map of object
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Unlike persistJdo, a failure while computing guids yields null here instead of
			// MissingKeyException.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, 
									trxContext.getVersion());
		} catch (Throwable e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
			return null;
		}
		
		// No master guid is resolved in two ways. If there is no top guid either, the object has
		// no identity and MissingKeyException is thrown; otherwise the object simply is not stored
		// yet, and null is returned.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
		    if (getTopGuid(guidMap, obj) == null) {
			throw new MissingKeyException();
		    }
		    return null;
		}
        
		try {
			// Lookup failures are logged and turned into null, so callers cannot tell "not found"
			// from "failed".
			return getJdoByGuidInternal( masterGuid, trxContext);
		} catch (Throwable e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
		}
		
		return null;

    }

    // Execution path used by subclasses 
    public static BaseJdo findJdo(DiskPartition obj, List guidMap, TopologyActionContext trxContext, JdoUpdateMap updateMap)
    	throws MissingKeyException {
		// The top guid identifies entries in the pending update map; the master guid is only used
		// for the database lookup below.
		Guid guid  = getTopGuid(guidMap, obj);
		if (guid == null) {
	        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
		      	throw new MissingKeyException();
		}
		//Look for the Jdo in the map
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
		    BaseJdo j = (BaseJdo) iter.next();
		    try
		    {
			// Matching is by guid equality; a pending JDO with an unset guid is logged and skipped
			// instead of ending the search.
			if (j.getGuid().equals(guid)) {
			    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
			    return j;
			}
		    } catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
		    }
		}
		// Check if managed object is in database
		
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			// no master guid means that my set of guids do not point to anything in the database
			return null;

		return getJdoByGuidInternal( masterGuid, trxContext);
	}



	   /**
	    * Key-based lookup: a match on this class's own keys is tried first, then the inherited
	    * storage-extent lookup. MissingKeyException is thrown only when both lookups report
	    * missing keys. If the specific lookup just finds nothing, an exception from the superclass
	    * lookup yields null.
	    */
	   public static BaseJdo findJdo(DiskPartition obj, TopologyActionContext trxContext, JdoUpdateMap updateMap)
	      throws MissingKeyException
	   {
		   BaseJdo jdo = null;
		   boolean missingKey = false;

		   try {
		      jdo = findSpecificJdo(obj, trxContext, updateMap);
		      if (jdo != null)
		         return jdo;
		   } catch (MissingKeyException mkex) {
		      missingKey = true;
		   }
		   try {
		      // The superclass result is returned as is, including null, once the specific lookup
		      // found nothing.
		      jdo = StorageExtentJdo.findJdo(obj, trxContext, updateMap);
		      return jdo;
		   } catch (MissingKeyException mkex) {
		      if (missingKey)
		         throw new MissingKeyException("com.seldelor.platform.model.topology.dev.DiskPartition");
		   }
		   return null;
		}
	   
	   /**
	    * Builds the key map once, scans pending JDOs of this class with sameJdo, and falls back to
	    * the guid-based getJdo. The key map is cleared in finally, so it is released even when a
	    * lookup throws.
	    */
	   public static BaseJdo findSpecificJdo(DiskPartition obj, TopologyActionContext trxContext, JdoUpdateMap updateMap)
	      throws MissingKeyException
	   {
		   BaseJdo jdo = null;
		   Map objKeys = null;

		   try {
		   Set updatedJdos = updateMap.getJdos();
		   objKeys = getJdoKeys(obj, trxContext, updateMap);
		   Iterator iter = updatedJdos.iterator();
		   while (iter.hasNext()) {
		      BaseJdo j = (BaseJdo) iter.next();
		      // Only pending DiskPartitionJdo entries are compared; entries of other types in the
		      // map are skipped.
		      if (j instanceof DiskPartitionJdo
		          && ((DiskPartitionJdo)j).sameJdo(obj, objKeys, trxContext, updateMap)) {
		         return j;
		      }
		   }
		   // No pending match, so the guid-based database lookup decides; its MissingKeyException
		   // reaches findJdo.
		   jdo = getJdo(obj, trxContext, updateMap);
		   if (jdo != null)
		      return jdo;
		   } finally {
		   if (objKeys != null) {
		      objKeys.clear();
		      objKeys = null;
		   }
		   }
		   return null;
		}
		
	   // Diagnostic lookup
	   public static BaseJdo findJdoTest(DiskPartition obj, TopologyActionContext trxContext, JdoUpdateMap updateMap)
	      throws MissingKeyException
	   {
	       // Mirrors findJdo but uses the logging comparison and does not catch
	       // MissingKeyException, so missing keys reach the caller.
	       BaseJdo jdo = null;

	       jdo = findSpecificJdoTest(obj, trxContext, updateMap);
	       if (jdo != null)
	          return jdo;
	       jdo = StorageExtentJdo.findJdoTest(obj, trxContext, updateMap);
	       return jdo;
	    }
	   
	   // Diagnostic lookup
	   public static BaseJdo findSpecificJdoTest(DiskPartition obj, TopologyActionContext trxContext, JdoUpdateMap updateMap)
	      throws MissingKeyException
	   {
	       BaseJdo jdo = null;
	       
	      // Scans pending entries with sameJdoTest, which logs every key mismatch it finds, then
	      // falls back to the guid-based lookup.
	      Set updatedJdos = updateMap.getJdos();
	      Iterator iter = updatedJdos.iterator();
	      while (iter.hasNext()) {
	         BaseJdo j = (BaseJdo) iter.next();
	         if (j instanceof DiskPartition
	             && ((DiskPartitionJdo)j).sameJdoTest(obj, trxContext, updateMap)) {
	            return j;
	         }
	      }
	      jdo = getJdo(obj, trxContext, updateMap);
	      if (jdo != null)
	         return jdo;
	       return null;
	    }

	/**
	 * Matches in two key groups. The primary group needs both name and parent present in objKeys
	 * and equal to this JDO's latest values; the alternate group needs managedSystemName. Example:
	 * equal names but different parents fail the primary group, and equal managed system names
	 * then still give true.
	 */
	public boolean sameJdo(DiskPartition obj, Map objKeys, TopologyActionContext trxContext, JdoUpdateMap updateMap) {
		boolean notSame = false;
		if (!notSame) {
			if (objKeys.get("name") != null) {
				String objVal = (String) objKeys.get("name");
				// The stored field value is passed to findLatestValue along with the attribute
				// name and the update map, and the comparison uses what it returns.
				String jdoVal = (String) findLatestValue(this, "name", StorageExtentJdo.jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true;
				} else {
					notSame = true;
				}
		}
		if (!notSame) {
			if (objKeys.get("parentStorageExtent") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("parentStorageExtent");
				// The parent key holds a JDO found through ComputerSystemJdo.findJdo and is
				// compared with jdoCompare against the value findLatestValue returns for "parent".
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", StorageExtentJdo.jdoGetparentStorageExtent_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
				} else {
					notSame = true;
				}
		}
		if (!notSame) {return true;}
		// The flag is reset so the alternate group is judged independently of the primary failure.
		notSame = false;
		if (!notSame) {
			if (objKeys.get("managedSystemName") != null) {
				String objVal = (String) objKeys.get("managedSystemName");
				String jdoVal = (String) findLatestValue(this, "managedSystemName", StorageExtentJdo.jdoGetmanagedSystemName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true;
				} else {
					notSame = true;
				}
		}
		if (!notSame) {return true;}
		return false;
   }
   
   
	// Diagnostic comparison that logs each mismatch
	public boolean sameJdoTest(DiskPartition obj, TopologyActionContext trxContext, JdoUpdateMap updateMap) throws MissingKeyException {
		// Differs from sameJdo in three ways: it reads the model object directly, keys the object
		// does not have are skipped instead of failing, and each mismatch is logged with a fresh
		// Exception for a stack trace. Example: an object with no name and no parent passes the
		// primary group at once.
		boolean notSame = false;

		//Primary Keys
		if (!notSame) {
			try {
				if (obj.hasName()) {
					// Purified to the same 192 limit used when values are written, so the
					// comparison sees the incoming value in the form it would be stored in.
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String) findLatestValue(this, "name", StorageExtentJdo.jdoGetname_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
								"com.seldelor.platform.model.topology.dev.DiskPartition", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					"com.seldelor.platform.model.topology.dev.DiskPartition", "name"}), new Exception());
				notSame = true;
			}
		}

	    //Associations
		try {
			if (!notSame) {
				if (obj.hasParent()) {
					// The parent is resolved on every call through ComputerSystemJdo.findJdo, not
					// taken from a precomputed key map.
					BaseJdo objVal = (BaseJdo) ComputerSystemJdo.findJdo(obj.getParent(), trxContext, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", StorageExtentJdo.jdoGetparentStorageExtent_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
							"com.seldelor.platform.model.topology.dev.DiskPartition", jdoVal, objVal}), new Exception());
					}
				}
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
				"com.seldelor.platform.model.topology.dev.DiskPartition", "parent"}), new Exception());
			notSame = true;
		}

		//Alternate keys
		if (!notSame) {return true;}
		// Reset before the alternate key, as in sameJdo, so only managedSystemName decides this
		// group.
		notSame = false;

		if (!notSame) {
			try {
				if (obj.hasManagedSystemName()) {
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String) findLatestValue(this, "managedSystemName", StorageExtentJdo.jdoGetmanagedSystemName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
								"com.seldelor.platform.model.topology.dev.DiskPartition", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					"com.seldelor.platform.model.topology.dev.DiskPartition", "managedSystemName"}), new Exception());
				notSame = true;
			}
		}
		if (!notSame) {return true;}
		return false;
	}

	// Method to get the keys of a JDO
	public static Map getJdoKeys(DiskPartition obj, TopologyActionContext trxContext, JdoUpdateMap updateMap) {
		// Keys are added only for set attributes. The parent key stores the JDO resolved through
		// ComputerSystemJdo.findJdo, which may be null; sameJdo then sees a null key and fails the
		// primary group.
		Map keys = new HashMap(13);
		try {
				if (obj.hasName())
					keys.put("name", purifyString(obj.getName(), 192));
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
				"com.seldelor.platform.model.topology.dev.DiskPartition", "name"}), new Exception());
		}
		try {
				if (obj.hasParent())
					keys.put("parentStorageExtent", ComputerSystemJdo.findJdo(obj.getParent(), trxContext, updateMap));
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
				"com.seldelor.platform.model.topology.dev.DiskPartition", "parent"}), new Exception());
		} catch (MissingKeyException mkex) {
			// A parent that cannot be resolved for missing keys leaves the parent key out; the
			// error is only logged.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
				if (obj.hasManagedSystemName())
					keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
				"com.seldelor.platform.model.topology.dev.DiskPartition", "managedSystemName"}), new Exception());
		}
		return keys;
	}

	/**
	 * Compares two JDOs by stored fields only, with no update map involved. Equal names make them
	 * similar; otherwise equal managed system names do. A null on either side counts as a
	 * mismatch, so two null names fall through to the second test.
	 */
	public boolean similarJdo(DiskPartitionJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        if (!notSimilar) {
            if ((jdoGetname_(this) != null && jdoGetname_(obj) != null)) {
            if (!(jdoGetname_(this).equals(jdoGetname_(obj))))
                notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {return true;}
        notSimilar = false;

        if (!notSimilar) {
            if ((jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null)) {
            if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))))
                notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {return true;}
        return false;
    }

    /**
     * Update JDO hierarchy with values in 'obj', using the guids in the 
     * 'guidList'
     */
    public void updateJdoByObj(DiskPartition obj, List guidMap, TopologyActionContext trxContext, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )
        throws MissingKeyException, GuidExistsException {

		// Both collections come from the update map and are shared across the traversal. The class
		// name is appended on every call, even when the object turns out to be processed already.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();	
		classNames.add("com.seldelor.platform.model.topology.dev.DiskPartition");
		Guid mssGuid = trxContext.getMssGuid();
		// This sentinel stays in place when no prioritization cache exists, and it is what gets
		// recorded in attrsThatWereSet in that case.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		// Without a prioritization cache every set attribute is written; with one, each write is
		// checked against the data sources recorded in the stored priorities.
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
		// Already processed objects stop here, after classNames was updated but before any
		// attribute is queued.
		if (processedObjs.contains(obj)) {
			return;
		}
		
		try {
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			
			// BiDi format resolution: this JDO's stored format is used first. Then the object's
			// flag decides: 2 takes the object's own format, 1 tries automatic detection, and 3 or
			// 4 switch transformation off. With no flag or another value, the request context
			// format applies.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null) { // not already set (see above)
						if (obj.hasBidiFormat()) {
							bidiFormat = obj.getBidiFormat();
						}
					}
				} else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) { // not already set (see above)
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if ((bidiFlag == 3) ||  
						   (bidiFlag == 4)) { 	
					endLookup = true;
					bidiTransform = false;
				}
			}
			
			// When no flag decided, a missing context format turns transformation off, even if a
			// stored format exists; the stored format still fills bidiFormat.
			if (!endLookup) {
				String ctxBidiFormat = trxContext.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			
			// Only a verified format is left on the incoming object; otherwise it is cleared. This
			// mutates the caller's object before the superclass update reads it.
			if( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue( bidiFormat))
			   obj.setBidiFormat(bidiFormat);
			else
			   obj.setBidiFormat(null);
			
	        log_.debug("Prioritization: updateJdoByObj calling super update.");
	        // Inherited attributes are queued before this class's three, using the same update map
	        // and prioritization data.
	        super.updateJdoByObj( obj,  guidMap, trxContext, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
			try {
				if (obj.hasPrimaryPartition()) {
				     // Written unless the prioritization cache decides the incoming data source
				     // may not override the stored one for this attribute.
				     boolean shouldWrite = true;
				     if (apc_ != null)
					  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryPartition");
				     if (shouldWrite) {
					  updateMap.add(this, new JdoPrimitiveUpdate(this, "primaryPartition", new Boolean(obj.getPrimaryPartition())));
					  String tmp = "primaryPartition";
					  // Attribute names are recorded in lower case, e.g. "primarypartition", each
					  // mapped to the incoming data source id.
					  tmp = tmp.toLowerCase();
					  Integer tmpInt = new Integer(incomingDataSourceId);
					  attrsThatWereSet.put(tmp, tmpInt);
				     }
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
			
			try {
				if (obj.hasPartitionSubType()) {
					// Purification to 192 characters happens before BiDi normalization, and
					// normalization runs only when transformation is enabled.
					String  strVal = purifyString( obj.getPartitionSubType(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of partitionSubType");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
								                                                       "partitionSubType",
										                                                getClassName(), 
										                                                bidiFormat);
				    }
				     boolean shouldWrite = true;
				     if (apc_ != null)
					  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "partitionSubType");
				     if (shouldWrite) {
					  updateMap.add(this, new JdoPrimitiveUpdate(this, "partitionSubType", strVal));
					  String tmp = "partitionSubType";
					  tmp = tmp.toLowerCase();
					  Integer tmpInt = new Integer(incomingDataSourceId);
					  attrsThatWereSet.put(tmp, tmpInt);
				     }
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
			
			try {
				if (obj.hasPartitionType()) {
					// Same sequence as the subtype: purify, optionally normalize with the resolved
					// format, check priority, then queue and record.
					String  strVal = purifyString( obj.getPartitionType(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of partitionType");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
								                                                        "partitionType",
										                                                getClassName(), 
										                                                bidiFormat);
				    }
				     boolean shouldWrite = true;
				     if (apc_ != null)
					  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "partitionType");
				     if (shouldWrite) {
					  updateMap.add(this, new JdoPrimitiveUpdate(this, "partitionType", strVal));
					  String tmp = "partitionType";
					  tmp = tmp.toLowerCase();
					  Integer tmpInt = new Integer(incomingDataSourceId);
					  attrsThatWereSet.put(tmp, tmpInt);
				     }
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
		} catch (Exception e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
			if (e instanceof MissingKeyException) {
				throw (MissingKeyException) e;
			} else if (e instanceof GuidExistsException) {
				throw (GuidExistsException) e;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
    }
    
	/**
	 * <p>Method to copy the JDO object.</p>
	 *
	 * @param copyToJdo - a reference to the JDO object being copied to
	 */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)      
    {
        // Inherited fields are copied first. A target of another type gets only those, and an
        // error is logged.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof DiskPartitionJdo)) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return;
	}
        DiskPartitionJdo jdo = (DiskPartitionJdo) copyToJdo;

	   // Values are written directly through the accessors, not queued in the update map, and null
	   // source values leave the target's values unchanged.
	   try {
	         if (jdoGetprimaryPartition_(this) != null)
	         jdoSetprimaryPartition_(jdo, jdoGetprimaryPartition_(this));
	         if (jdoGetpartitionSubType_(this) != null)
	         jdoSetpartitionSubType_(jdo, jdoGetpartitionSubType_(this));
	         if (jdoGetpartitionType_(this) != null)
	         jdoSetpartitionType_(jdo, jdoGetpartitionType_(this));
	   } catch (Exception e) {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
	   }

    }

    /**
     * removeJdoRefs method: removes the JDO's relationship references to other JDOs
     */
    public void removeJdoRefs(TopologyActionContext trxContext) {
        // Adds no handling of its own; references held by inherited fields are handled by the
        // superclass.
        super.removeJdoRefs(trxContext);
    }
    
    /**
     * removeJdoRefs method: removes the JDO's references to other JDOs that no longer 
     * exist in the DB.
     *
     * @param   ctx             the transaction context
     * @param   removedGuidSet  the set of Guids for objects that do not exist in the DB
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // Delegates entirely to the superclass with the same removed-guid set.
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * <p>Method to delete Jdo References.</p>
     *
     * @param trxContext - the transaction Context value
     */
    public void deleteJdoRefs(TopologyActionContext trxContext)
    {
        // No references of this class's own are deleted; the superclass does all the work.
        super.deleteJdoRefs(trxContext);
    }

    /**
     * <p>Method to delete JDO References.</p>
     *
     * @param trxContext - the transaction Context value
     * @param removedGuidSet - the removed Guid Set value
     */
    public void deleteJdoRefs(TopologyActionContext trxContext, Set removedGuidSet)  throws AttributeNotSetException
    {
        // Passes the removed guids straight to the superclass.
        super.deleteJdoRefs(trxContext, removedGuidSet);
    } 

   public void restoreJdo(TopologyActionContext trxContext)
   {
       // Restoring delegates entirely to undelete; the transaction context is not consulted.
       undelete();
      return;
   }

    /**
     * <p>Method to compare JDO objects with default values.</p>
     *
     * @param o - the JDO object being compared.  
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)    
    {
        // Each top-level comparison starts with an empty reference map, which the four-argument
        // overload uses to detect pairs already compared.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * <p>Method to compare JDO objects default values.</p>
     *
     * @param o - the JDO object being compared.  
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // infinite loop check
        if (refMap.get(this,o) != null) return new ObjectCompareResults(this,o);
        
        ObjectCompareResults results = null;
        // Inherited attributes are compared first; a target that is not a DiskPartitionJdo gets
        // only those results.
        results = super.compareJdo( o, includeDynamic, includeDeep, refMap );
	    DiskPartitionJdo obj = null;
	    
	    try {
	        obj = (DiskPartitionJdo) o;
	    } catch (Exception e) {
	    	return results;
	    }
        

        ///////////////
        // compare attributes
        
        if ((jdoGetprimaryPartition_(this) != null) ||
        	(jdoGetprimaryPartition_(obj) != null)) {
		    // For each attribute: both null adds nothing; one null adds an entry with null on that
		    // side; unequal non-null values add both. Example: type "primary" here and null there
		    // add ("primary", null).
		    if (jdoGetprimaryPartition_(this) == null) {
		    	results.addNestedResults("primaryPartition", new PrimitiveCompareResults(null, jdoGetprimaryPartition_( obj)));
		    } else if (jdoGetprimaryPartition_(obj) == null) {
		    	results.addNestedResults("primaryPartition", new PrimitiveCompareResults(jdoGetprimaryPartition_(this), null));
		    } else if (jdoGetprimaryPartition_(this).equals(jdoGetprimaryPartition_(obj)) == false) {
		                log_.debug("com.seldelor.topomgr.jdo.topology.dev.DiskPartitionJdo - Diff = primaryPartition");
		    	results.addNestedResults("primaryPartition", new PrimitiveCompareResults(jdoGetprimaryPartition_(this), jdoGetprimaryPartition_( obj)));
		    }
		}
        if ((jdoGetpartitionSubType_(this) != null) ||
        	(jdoGetpartitionSubType_(obj) != null)) {
		    if (jdoGetpartitionSubType_(this) == null) {
		    	results.addNestedResults("partitionSubType", new PrimitiveCompareResults(null, jdoGetpartitionSubType_( obj)));
		    } else if (jdoGetpartitionSubType_(obj) == null) {
		    	results.addNestedResults("partitionSubType", new PrimitiveCompareResults(jdoGetpartitionSubType_(this), null));
		    } else if (jdoGetpartitionSubType_(this).equals(jdoGetpartitionSubType_(obj)) == false) {
		                log_.debug("com.seldelor.topomgr.jdo.topology.dev.DiskPartitionJdo - Diff = partitionSubType");
		    	results.addNestedResults("partitionSubType", new PrimitiveCompareResults(jdoGetpartitionSubType_(this), jdoGetpartitionSubType_( obj)));
		    }
		}
        if ((jdoGetpartitionType_(this) != null) ||
        	(jdoGetpartitionType_(obj) != null)) {
		    if (jdoGetpartitionType_(this) == null) {
		    	results.addNestedResults("partitionType", new PrimitiveCompareResults(null, jdoGetpartitionType_( obj)));
		    } else if (jdoGetpartitionType_(obj) == null) {
		    	results.addNestedResults("partitionType", new PrimitiveCompareResults(jdoGetpartitionType_(this), null));
		    } else if (jdoGetpartitionType_(this).equals(jdoGetpartitionType_(obj)) == false) {
		                log_.debug("com.seldelor.topomgr.jdo.topology.dev.DiskPartitionJdo - Diff = partitionType");
		    	results.addNestedResults("partitionType", new PrimitiveCompareResults(jdoGetpartitionType_(this), jdoGetpartitionType_( obj)));
		    }
        }
        
        return results;
    }
    
	/**
	 * <p>Method to compare JDO objects with default values for merge operation.</p>
	 * @param o - the JDO object being compared.  
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }
	
    /**
     * <p>Method to compare JDO objects for merge operation.</p>
     *
	 * @param o - the JDO object being compared.  
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // infinite loop check
        if (refMap.get(this,o) != null) return new ObjectCompareResults(this,o);
        
        ObjectCompareResults results = null;
	    // The merge variant of the superclass comparison runs first; this class then adds the same
	    // per-attribute difference entries as compareJdo.
	    results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap);
	    DiskPartitionJdo obj = null;
	    
	    try {
	        obj = (DiskPartitionJdo) o;
	    } catch (Exception e) {
	    	return results;
	    }
        
        ///////////////
        // compare attributes
        
        if ((jdoGetprimaryPartition_(this) != null) ||
        	(jdoGetprimaryPartition_(obj) != null)) {
		    // A value missing on either side is reported as a difference, so the merge logic sees
		    // one-sided values as well.
		    if (jdoGetprimaryPartition_(this) == null) {
		    	results.addNestedResults("primaryPartition", new PrimitiveCompareResults(null, jdoGetprimaryPartition_( obj)));
		    } else if (jdoGetprimaryPartition_(obj) == null) {
		    	results.addNestedResults("primaryPartition", new PrimitiveCompareResults(jdoGetprimaryPartition_(this), null));
		    } else if (jdoGetprimaryPartition_(this).equals(jdoGetprimaryPartition_(obj)) == false) {
		                log_.debug("com.seldelor.topomgr.jdo.topology.dev.DiskPartitionJdo - Diff = primaryPartition");
		    	results.addNestedResults("primaryPartition", new PrimitiveCompareResults(jdoGetprimaryPartition_(this), jdoGetprimaryPartition_( obj)));
		    }
		} 
        if ((jdoGetpartitionSubType_(this) != null) ||
        	(jdoGetpartitionSubType_(obj) != null)) {
		    if (jdoGetpartitionSubType_(this) == null) {
		    	results.addNestedResults("partitionSubType", new PrimitiveCompareResults(null, jdoGetpartitionSubType_( obj)));
		    } else if (jdoGetpartitionSubType_(obj) == null) {
		    	results.addNestedResults("partitionSubType", new PrimitiveCompareResults(jdoGetpartitionSubType_(this), null));
		    } else if (jdoGetpartitionSubType_(this).equals(jdoGetpartitionSubType_(obj)) == false) {
		                log_.debug("com.seldelor.topomgr.jdo.topology.dev.DiskPartitionJdo - Diff = partitionSubType");
		    	results.addNestedResults("partitionSubType", new PrimitiveCompareResults(jdoGetpartitionSubType_(this), jdoGetpartitionSubType_( obj)));
		    }
		} 
        if ((jdoGetpartitionType_(this) != null) ||
        	(jdoGetpartitionType_(obj) != null)) {
		    if (jdoGetpartitionType_(this) == null) {
		    	results.addNestedResults("partitionType", new PrimitiveCompareResults(null, jdoGetpartitionType_( obj)));
		    } else if (jdoGetpartitionType_(obj) == null) {
		    	results.addNestedResults("partitionType", new PrimitiveCompareResults(jdoGetpartitionType_(this), null));
		    } else if (jdoGetpartitionType_(this).equals(jdoGetpartitionType_(obj)) == false) {
		                log_.debug("com.seldelor.topomgr.jdo.topology.dev.DiskPartitionJdo - Diff = partitionType");
		    	results.addNestedResults("partitionType", new PrimitiveCompareResults(jdoGetpartitionType_(this), jdoGetpartitionType_( obj)));
		    }
		} 
        
        return results;
    }

	/**
	 * Reports whether this guid has any stored instance whose version is not 0; an instance at
	 * version 0 alone yields false.
	 */
	public boolean versionedJdoExists(TopologyActionContext trxContext)
	{
		//Check if there is a non-zero version instance of this object
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		// The query parameter is this object's stored guid field, read through the inherited
		// accessor.
		paramList.add(StorageExtentJdo.jdoGetguid_(this));
		return (runQuerySingle(filter, paramDecl, paramList, DiskPartitionJdo.class, 
		                       trxContext.getPersistenceManager(), true) != null);
	}


    // Utility method used by the class registration below
    static Class classForName(String name)
    {
        try
        {
            // A missing class is turned into NoClassDefFoundError, which is unchecked and so can
            // be thrown from the static initializer below.
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Number of fields managed by superclasses. This class's absolute field numbers start here:
     * partitionSubType_ is count+0, partitionType_ count+1 and primaryPartition_ count+2.
     */
    private static int jdoInheritedFieldCount;
    
    /**
     * Filled once by the static initializer and handed to the registration call as this class's
     * persistence-capable parent.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * These class references are resolved lazily and cached, so each name is looked up at most
     * once during initialization.
     */
    static Class storageExtentJdoClass;
    static Class stringClass;
    static Class booleanClass;
    static Class diskPartitionJdoClass;

    /**
     * The order of this array fixes each field's relative index. The switch statements and the
     * accessor offsets below must follow the same order.
     */
    private static String[] jdoFieldNames;

    /**
     * Parallel to jdoFieldNames: two String fields and one Boolean, in the same order.
     */
    private static Class[] jdoFieldTypes;

    /**
     * One flag byte per field, parallel to jdoFieldNames.
     */
    private static byte[] jdoFieldFlags;

    private static final long serialVersionUID = -6869393377169746011L;
    
    // JDO class registration
    static {
        // The inherited count is read before registration; this call also makes sure the
        // superclass is initialized first.
        jdoInheritedFieldCount = StorageExtentJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (storageExtentJdoClass != null) ? storageExtentJdoClass : (storageExtentJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo"));

        jdoFieldNames = new String[] {
        "partitionSubType_",
        "partitionType_",
        "primaryPartition_"
    };

        jdoFieldTypes = new Class[] {
        	((stringClass != null) ? stringClass : (stringClass = classForName( "java.lang.String"))),
        	((stringClass != null) ? stringClass : (stringClass = classForName( "java.lang.String"))),
        	((booleanClass != null) ? booleanClass :(booleanClass = classForName( "java.lang.Boolean")))
        };

        jdoFieldFlags = new byte[] {
        21,
        21,
        21
    };

        // Registers field metadata together with a prototype instance built by the no-arg
        // constructor, which sets up its attribute-priority cache.
        JDOImplHelper.registerClass((diskPartitionJdoClass != null) ? diskPartitionJdoClass : (diskPartitionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.DiskPartitionJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DiskPartitionJdo());
    }

    /**
     * Creates an instance owned by the given StateManager with flags set to 1, so the accessors
     * consult the manager, and fills key fields from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager _stateManager, Object _oid)
    {
        DiskPartitionJdo _instance = new DiskPartitionJdo();
        _instance.jdoStateManager = _stateManager;
        _instance.jdoFlags = 1;
        _instance.jdoCopyKeyFieldsFromObjectId(_oid);
        return _instance;
    }

    /**
     * Same as the other factory, but no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(StateManager _stateManager)
    {
        DiskPartitionJdo _instance = new DiskPartitionJdo();
        _instance.jdoStateManager = _stateManager;
        _instance.jdoFlags = 1;
        return _instance;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // Three fields of this class on top of all inherited ones; jdoInheritedFieldCount of any
        // subclass builds on this total.
        return 3 + StorageExtentJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int _field)
    {
        // Converts the absolute field number to this class's index. Negative values belong to
        // superclasses, 0 to 2 are local, and anything else is rejected. Example: with 20
        // inherited fields, field 21 gives index 1, partitionType_.
        int i = _field - jdoInheritedFieldCount;
        if (i < 0)
        {
            super.jdoReplaceField(_field);
            return;
        }
        switch (i)
        {
            // Field values come from the StateManager, which replaces the raw field contents.
            case 0: partitionSubType_ = (String)jdoStateManager.replacingStringField(this, _field); break;
            case 1: partitionType_ = (String)jdoStateManager.replacingStringField(this, _field); break;
            case 2: primaryPartition_ = (Boolean)jdoStateManager.replacingObjectField(this, _field); break;
            default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] _fields)
    {
        // Replaces fields one by one in the order given, sending each to the owning class.
        for (int i = 0; i < _fields.length; ++i) {
            jdoReplaceField(_fields[i]);
        }
    }

    public void jdoProvideField(int _field)
    {
        // Hands the current raw value of the numbered field to the StateManager, delegating
        // inherited fields to the superclass.
        int i = _field - jdoInheritedFieldCount;
        if (i < 0)
        {
            super.jdoProvideField(_field);
            return;
        }
        switch (i)
        {
            case 0: jdoStateManager.providedStringField(this, _field, partitionSubType_); break;
            case 1: jdoStateManager.providedStringField(this, _field, partitionType_); break;
            case 2: jdoStateManager.providedObjectField(this, _field, primaryPartition_); break;
            default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] _fields)
    {
        // Provides each listed field in turn through jdoProvideField.
        for (int i = 0; i < _fields.length; ++i) {
            jdoProvideField(_fields[i]);
        }
    }

    protected void jdoCopyField(DiskPartitionJdo o, int _field)
    {
        // Copies raw field values from another instance of this class, bypassing the StateManager;
        // inherited numbers go to the superclass.
        int i = _field - jdoInheritedFieldCount;
        if (i < 0)
        {
            super.jdoCopyField(o, _field);
            return;
        }
        switch (i)
        {
            case 0: partitionSubType_ = o.partitionSubType_; break;
            case 1: partitionType_ = o.partitionType_; break;
            case 2: primaryPartition_ = o.primaryPartition_; break;
            default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object _o, int[] _fields)
    {
        DiskPartitionJdo o = (DiskPartitionJdo)_o;
        // Both instances must share the same non-null StateManager; otherwise
        // IllegalArgumentException or IllegalStateException is thrown before any field is copied.
        if (o.jdoStateManager != jdoStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < _fields.length; ++i) {
            int field = _fields[i];
            jdoCopyField(o, field);
        }
    }

    // static getter/setter for partitionSubType_
    public static final String jdoGetpartitionSubType_(DiskPartitionJdo _this)
    {
        // The raw field is returned directly when flags are at most 0, when there is no
        // StateManager, or when the field is already loaded; otherwise the manager supplies the
        // value and may load it.
        if (_this.jdoFlags <= 0)
        {
            return _this.partitionSubType_;
        }
        if (_this.jdoStateManager == null)
        {
            return _this.partitionSubType_;
        }
        if (_this.jdoStateManager.isLoaded(_this, jdoInheritedFieldCount + 0))
        {
            return _this.partitionSubType_;
        }
        return (String)_this.jdoStateManager.getStringField(_this, jdoInheritedFieldCount + 0, _this.partitionSubType_);
    }

    public static final void jdoSetpartitionSubType_(DiskPartitionJdo _this, String _value)
    {
        // With flags 0 or no StateManager the field is written directly; otherwise the manager
        // receives the old and new values and performs the change.
        if (_this.jdoFlags == 0)
        {
            _this.partitionSubType_ = _value;
            return;
        }
        if (_this.jdoStateManager == null)
        {
            _this.partitionSubType_ = _value;
            return;
        }
        _this.jdoStateManager.setStringField(_this, jdoInheritedFieldCount + 0, _this.partitionSubType_, _value);
    }

    // static getter/setter for partitionType_
    public static final String jdoGetpartitionType_(DiskPartitionJdo _this)
    {
        // Same read rules as the subtype accessor, at relative index 1.
        if (_this.jdoFlags <= 0)
        {
            return _this.partitionType_;
        }
        if (_this.jdoStateManager == null)
        {
            return _this.partitionType_;
        }
        if (_this.jdoStateManager.isLoaded(_this, jdoInheritedFieldCount + 1))
        {
            return _this.partitionType_;
        }
        return (String)_this.jdoStateManager.getStringField(_this, jdoInheritedFieldCount + 1, _this.partitionType_);
    }

    public static final void jdoSetpartitionType_(DiskPartitionJdo _this, String _value)
    {
        // Same write rules as the subtype setter, at relative index 1.
        if (_this.jdoFlags == 0)
        {
            _this.partitionType_ = _value;
            return;
        }
        if (_this.jdoStateManager == null)
        {
            _this.partitionType_ = _value;
            return;
        }
        _this.jdoStateManager.setStringField(_this, jdoInheritedFieldCount + 1, _this.partitionType_, _value);
    }

    // static getter/setter for primaryPartition_
    public static final Boolean jdoGetprimaryPartition_(DiskPartitionJdo _this)
    {
        // Same read rules, at relative index 2, using the object-field calls because the value is
        // a Boolean.
        if (_this.jdoFlags <= 0)
        {
            return _this.primaryPartition_;
        }
        if (_this.jdoStateManager == null)
        {
            return _this.primaryPartition_;
        }
        if (_this.jdoStateManager.isLoaded(_this, jdoInheritedFieldCount + 2))
        {
            return _this.primaryPartition_;
        }
        return (Boolean)_this.jdoStateManager.getObjectField(_this, jdoInheritedFieldCount + 2, _this.primaryPartition_);
    }

    public static final void jdoSetprimaryPartition_(DiskPartitionJdo _this, Boolean _value)
    {
        // Same write rules, at relative index 2, through the object-field call.
        if (_this.jdoFlags == 0)
        {
            _this.primaryPartition_ = _value;
            return;
        }
        if (_this.jdoStateManager == null)
        {
            _this.primaryPartition_ = _value;
            return;
        }
        _this.jdoStateManager.setObjectField(_this, jdoInheritedFieldCount + 2, _this.primaryPartition_, _value);
    }

    // Write the Java object
    private void writeObject(ObjectOutputStream _out) throws IOException
    {
        // jdoPreSerialize runs before default serialization so the StateManager can prepare
        // managed fields before they are written.
        jdoPreSerialize();
        _out.defaultWriteObject();
    }

    // Read the Java object
    private void readObject(ObjectInputStream _in) throws IOException, ClassNotFoundException
    {
        // Deserialization is plain default reading; no StateManager work happens here.
        _in.defaultReadObject();
    }


}

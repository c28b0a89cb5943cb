/*
 * Stores and reconciles WSPort topology objects as JDO-managed records that add namespace, binding
 * and a list of defining documents to the inherited service access point state. The static
 * persistJdo entry points first compute GUID results for the incoming object through the naming
 * utility. When enabled, they merge several master records into one durable record, then find or
 * create the matching record and queue every change in a shared JdoUpdateMap that
 * updatePersistentStore applies in one step. Lookups scan records already queued in that map
 * before querying the store by master GUID. Field reads and writes go through the static
 * jdoGet/jdoSet helpers, which defer to the StateManager once one is attached. The static
 * initializer registers the fields in the order binding_, definingDocs_, namespace_, and every
 * field-number switch depends on that order.
 */
package com.seldelor.topomgr.jdo.topology.soa;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.DefinedUsing;
import com.seldelor.platform.model.topology.soa.WSPort;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.DocumentJdo;
import com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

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
 * Record class for one WSPort; it both implements the model interface and is registered with the
 * JDO runtime as persistence-capable, with ServiceAccessPointJdo as its persistent superclass.
 */
@SuppressWarnings("deprecation")
public class WSPortJdo extends
		ServiceAccessPointJdo
		implements com.seldelor.platform.model.topology.soa.WSPort, PersistenceCapable {
	
	/**
	 * One logger shared by all instances and by the static lookup and persist methods.
	 */
	private static Logger log_ = LogFactory.getLogger(WSPortJdo.class);
    
    /**
     * Returned by getClassName, which also passes it as the class argument to the BiDi
     * normalization of namespace and binding.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.soa.WSPort";

    /**
     * The three persistent fields are public, but code should read and write them through the
     * jdoGet/jdoSet helpers, because an attached StateManager may not have loaded them yet or must
     * be told of a change.
     */
    public String namespace_;
    public List definingDocs_;
    public String binding_;
    
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }
    
    
    
    /**
    * Constructs a new <code>WSPortJdo</code> instance.
    */
    public WSPortJdo(Guid guid, TopologyActionContext ctx) {
        // Builds a fresh record for the version in the context; persistJdo uses this both for new
        // objects and when morphing a superclass record into this class.
        super();
        try {
	    	// A null guid means the object is new, so a fresh unique id becomes its GUID;
	    	// otherwise the GUID seen before is reused so the object keeps its identity across
	    	// versions.
	    	if ( guid == null ) {
	    		// This is a new object in this generation.
	    		this.setGuid( constructGuid(IdGenerator.generateUniqueId()) );
	    	} else {
	    		// This is an object that has been seen in a previous 
	    		// generation.  Retain it's original guid.
	    		this.setGuid( guid );
	    	}
	        // The primary key is built from both the GUID and the context version, so the same
	        // GUID can have one record per version.
	        this.setPk( constructPk( this.getGuid(),ctx.getVersion() ) );
	        this.setVersion( ctx.getVersion() );
	        this.setRunId( ctx.getRequestContext().getRunId() );
	        this.setPriority( ctx.getRequestContext().getPriority() );
	        this.setDeleted(false);
	        // The creator is the session user name only when a session exists and its user is a
	        // regular user; in every other case it is "system".
	        if ( ctx.getSessionContext() != null ) {
	          	if(ctx.getSessionContext().isRegularUser()) {
	           		this.setCreatedBy( ctx.getSessionContext().getUserName());
	          	} else {
	            	this.setCreatedBy("system");
	          	}
	        } else {
	          this.setCreatedBy("system");
	        }
	        // A new record starts with its last modifier equal to its creator and the current
	        // wall-clock time in milliseconds.
	        this.setLastModifiedBy( this.getCreatedBy() );
	        this.setLastModifiedTime( System.currentTimeMillis() );
	        this.setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }

    }
    /**
     * No-argument form used by jdoNewInstance and by the static registration; it sets no GUID, key
     * or version.
     */
    public WSPortJdo() {
        super();
        this.setAttrPrioCache();
    }
	/**
	 * Implementation of {@link com.seldelor.platform.model.topology.soa.WSPort#getNamespace}
	 */
    public String getNamespace()
	 throws com.seldelor.platform.model.AttributeNotSetException {
        // A null field means the attribute was never set, so the getter throws instead of
        // returning null; callers check hasNamespace first.
        if (this.jdoGetnamespace_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
		return this.jdoGetnamespace_(this);
	}
	/**
	 * Implementation of {@link com.seldelor.platform.model.topology.soa.WSPort#setNamespace}
	 */
	public void setNamespace(String namespace) {
	    		        // Writing through jdoSetnamespace_ lets an attached StateManager record
	    		        // the change.
	    		        this.jdoSetnamespace_(this, namespace);
	}
	/**
	 * Implementation of {@link com.seldelor.platform.model.topology.soa.WSPort#hasNamespace}
	 */
	public boolean hasNamespace() {
	    return (this.jdoGetnamespace_(this) != null);
	}
	/**
	 * Implementation of {@link com.seldelor.platform.model.topology.soa.WSPort#getDefiningDocs}
	 */
    public com.seldelor.platform.model.topology.process.Document[] getDefiningDocs()
	 throws com.seldelor.platform.model.AttributeNotSetException {
        // Unset is signalled by exception, while an empty list gives an empty array.
        if (this.jdoGetdefiningDocs_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        // Copies the list into a new array in iteration order, so changing the returned array does
        // not change the stored list; an element that is not a Document would fail the cast.
        com.seldelor.platform.model.topology.process.Document[] docs = new com.seldelor.platform.model.topology.process.Document[this.jdoGetdefiningDocs_(this).size()];
        java.util.Iterator iter = this.jdoGetdefiningDocs_(this).iterator();
        int i = 0;
        while(iter.hasNext())
          {
            docs[i] = (com.seldelor.platform.model.topology.process.Document) iter.next();
            i++;
          }
        return docs;
	}
	/**
	 * Implementation of {@link com.seldelor.platform.model.topology.soa.WSPort#setDefiningDocs}
	 */
    public void setDefiningDocs(com.seldelor.platform.model.topology.process.Document[] definingDocs) {
    	
    	    // Replaces any earlier list with a new empty Vector before adding, so old entries are
    	    // dropped; duplicates in the array are kept, unlike addDefiningDocs, and a null array
    	    // fails on its length.
    	    this.jdoSetdefiningDocs_(this, new java.util.Vector());
	    	    for (int i = 0; i < definingDocs.length; i++) {
	    			this.jdoGetdefiningDocs_(this).add(definingDocs[i]);
	    	}	
	}
	/**
	 * Implementation of {@link com.seldelor.platform.model.topology.soa.WSPort#hasDefiningDocs}
	 */
	public boolean hasDefiningDocs() {
	    return (this.jdoGetdefiningDocs_(this) != null);
	}
	/**
	 * Implementation of {@link com.seldelor.platform.model.topology.soa.WSPort#addDefiningDocs}
	 */
	public boolean addDefiningDocs(com.seldelor.platform.model.topology.process.Document obj) {
	    // Creates the list on first use, so hasDefiningDocs becomes true even before anything is
	    // added.
	    if (this.jdoGetdefiningDocs_(this) == null) {
	    		    this.jdoSetdefiningDocs_(this, new java.util.Vector());
	    }
	    // contains uses equals, so adding an equal document a second time leaves the list
	    // unchanged and returns false.
	    if (!this.jdoGetdefiningDocs_(this).contains(obj)) {
	    		this.jdoGetdefiningDocs_(this).add((com.seldelor.platform.model.topology.process.Document) obj);
                return true;
	    }
        return false;
	}
	/**
	 * Implementation of {@link com.seldelor.platform.model.topology.soa.WSPort#removeDefiningDocs}
	 */
	public boolean removeDefiningDocs(com.seldelor.platform.model.topology.process.Document obj) {
	    // Also creates an empty list when none exists, so after a remove on an unset attribute
	    // hasDefiningDocs reports true and the method returns false.
	    if (this.jdoGetdefiningDocs_(this) == null) {
	    		    this.jdoSetdefiningDocs_(this, new java.util.Vector());
	    }
	    if (this.jdoGetdefiningDocs_(this).contains(obj)) {
	    		this.jdoGetdefiningDocs_(this).remove((com.seldelor.platform.model.topology.process.Document) obj);
                return true;
	    }
        return false;
	}
    /**
     * Implementation of {@link com.seldelor.platform.model.topology.soa.WSPort#getBinding}
     */
    public String getBinding()
     throws com.seldelor.platform.model.AttributeNotSetException {
        // Same unset-means-null rule as namespace.
        if (this.jdoGetbinding_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.jdoGetbinding_(this);
    }
    /**
     * Implementation of {@link com.seldelor.platform.model.topology.soa.WSPort#setBinding}
     */
    public void setBinding(String binding) {

                this.jdoSetbinding_(this, binding);
    }
    /**
     * Implementation of {@link com.seldelor.platform.model.topology.soa.WSPort#hasBinding}
     */
    public boolean hasBinding() {
        return (this.jdoGetbinding_(this) != null);
    }
   
    
    /**
     * Returns every stored record of this class for the context's version; excludeSubclass is
     * passed on to decide whether subclass records are included.
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
	    PersistenceManager pm = ctx.getPersistenceManager();
	    return getAll(com.seldelor.topomgr.jdo.topology.soa.WSPortJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Like getAll, but also restricted to records carrying the current request's run id.
	 */
	public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
	    PersistenceManager pm = ctx.getPersistenceManager();
	    return getAllWithRunId(com.seldelor.topomgr.jdo.topology.soa.WSPortJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	 /**
	  * Runs the inherited collection of stale records for this class and the context's version.
	  */
	 public static void gcJdo(TopologyActionContext ctx) {
       gcJdo(com.seldelor.topomgr.jdo.topology.soa.WSPortJdo.class, ctx.getVersion(), ctx);
	}   
    /**
     * Starts from the superclass attributes and adds an entry only for attributes that are set.
     * The has checks make the logged AttributeNotSetException a fallback that should not normally
     * fire.
     */
    public java.util.Map getAllAttributes() {
        java.util.Map attributes = super.getAllAttributes();
        try {
        	if (this.hasNamespace()) {
        		attributes.put("namespace", this.getNamespace());
        	}
        }
        catch ( AttributeNotSetException ex ) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }        try {
        	if (this.hasDefiningDocs()) {
        		// Defining documents are stored as a Document array built by getDefiningDocs, not
        		// as the live list.
        		attributes.put("definingDocs", this.getDefiningDocs());
        	}
        }
        catch ( AttributeNotSetException ex ) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }        try {
            if (this.hasBinding()) {
                attributes.put("binding", this.getBinding());
            }
        }
        catch ( AttributeNotSetException ex ) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	    }        return attributes;
    }

            /**
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#generateDisplayName()
     */
    public String generateDisplayName() throws AttributeNotSetException {
 		// Builds "namespace:name" when both are non-empty; for example namespace "urn:a" and name
 		// "p1" give "urn:a:p1". If either is missing or empty, it falls back to the naming-rule
 		// chain, which ends with the bind address's display name. An empty result throws
 		// AttributeNotSetException. The result always passes through purifyString with 192.
 		log_.debug("generateDisplayName() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;
		// Prefixing with "" turns the value into a string even when it is null, so an explicit
		// null from getNamespace shows up as the text "null" and not as a missing value.
		if (hasNamespace()) {
		  value = "" + getNamespace();
		} else {
			attrNotSet = true;
		}
		// Namespace is present, so its value starts the name and the name attribute is tried next.
		if (!attrNotSet && (value != null) && !value.equals("")) {
		  name = name + value;
		  disabled = false; 
		  if (hasName()) {
		  	value = "" + getName();
		  } else {
		  	attrNotSet = true;
		  }
		  if (!attrNotSet && (value != null) && !value.equals("")) {
		    name = name + ":" + value;
		  } else {
			// Name missing after a good namespace; rule 0 checks both attributes again, fails on
			// the name, and so yields the rule-1 result.
			log_.debug("attribute name not set");
			name = generateDisplayNameWithNamingRule0();
			if ( name == null || name.equals("") )  {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		  }
		} else {
			log_.debug("attribute namespace not set");
			// Namespace missing; rule 0 fails at once on namespace and returns rule 1's
			// bind-address name, which may be "" and then leads to the exception below.
			name = generateDisplayNameWithNamingRule0();
			if ( name == null || name.equals("") )  {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		return purifyString(name, 192);
	}
	/**
	 * Tries the same "namespace:name" pattern as generateDisplayName; as soon as either attribute
	 * is unset or empty, it returns generateDisplayNameWithNamingRule1 in place of a partial name.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name="";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasNamespace()) {
		  value = "" + getNamespace();
		} else {
			attrNotSet = true;
		}
		if ( disabled && ! disabledExist ) {
			log_.debug("attribute namespace is disabled and not set");
		  
		} else if ( (disabled && disabledExist) || attrNotSet || (value == null) || value.equals("") ) {
			log_.debug("attribute namespace not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			// The name so far holds just the namespace; the separator is added only when the name
			// attribute also passes.
			name = name + value;   
		}
		disabled = false;
		if (hasName()) {
		  value = "" + getName();
		} else {
			attrNotSet = true;
		}
		if ( disabled && ! disabledExist ) {
			log_.debug("attribute name is disabled and not set");
		  
		} else if ( (disabled && disabledExist) || attrNotSet || (value == null) || value.equals("") ) {
			log_.debug("attribute name not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name = name + ":" + value;   
		}
		return name;
	}
	
	/**
	 * Last fallback: takes the bind address record's own generateDisplayName, whose
	 * AttributeNotSetException propagates to the caller. With no bind address, or an empty result,
	 * it logs and returns "".
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name="";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (hasBindAddress()) {
		  // The bind address is cast to BaseJdo to reach generateDisplayName, so a bind address
		  // that is not a BaseJdo fails with ClassCastException.
		  value = "" + ((BaseJdo) getBindAddress()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if ( disabled && ! disabledExist ) {
			log_.debug("attribute bindAddress is disabled and not set");
		  
		} else if ( (disabled && disabledExist) || attrNotSet || (value == null) || value.equals("") ) {
			log_.debug("attribute bindAddress not set or null value");
	        log_.info("unexpected error: cannot generate displayName");
			
		} else {
			name = name + value;   
		}
		return name;
	}
	
    

    /**
     * Persist trans DB objects for guid
     */
    public static WSPortJdo persistJdo(
            com.seldelor.platform.model.topology.soa.WSPort obj,
            TopologyActionContext ctx)
            throws java.rmi.AccessException, MissingKeyException,
            GuidExistsException {
        // Entry point without a stale-token map: it passes a new empty HashMap, so the
        // token-to-GUID entries recorded during this persist are not visible to the caller
        // afterwards.
        log_
                .debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.soa.WSPort, TopologyActionContext)");
        // Variable declarations
        WSPortJdo returnValue = null;

        // Method body
        returnValue = persistJdo(obj, new java.util.HashMap(), ctx); // Stale Token
        
        log_
                .debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.soa.WSPort, TopologyActionContext)");
        // Let's return the results.
        return returnValue;
    }
    
    
     /**
     * Persist trans DB objects for guid (with stale token as a parm)
     * 
     */
    public static WSPortJdo persistJdo(
        com.seldelor.platform.model.topology.soa.WSPort obj,
        java.util.Map stknGuidMap, TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException,
        GuidExistsException {
    	// Runs in order: compute GUID results, optionally merge masters, optionally correlate GUID
    	// aliases, queue updates for the object graph, write the update map to the store, then
    	// update aliased GUIDs over a JDBC connection.
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.soa.WSPort, Map, TopologyActionContext)");        
        // Variable declarations
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Shared with every nested persist so updateJdoByObj can skip an object already handled in
        // this graph.
        Set processedObjs = new HashSet();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
   		// All record changes for this call are collected here and only written by
   		// updatePersistentStore below.
   		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		try {
			// Lookup context information
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
	            ctx.getVersion());

		        // Merging runs only when the props settings enable both reconciliation
		        // enhancements and reconciliation merge.
		        if (props
		                .getReconciliationEnhancementsEnabled()) {
		        
			        if ( props.getReconciliationMergeEnabled() ) {
	
	        			List masterGuids = getGuidMasters(obj, guidMap);
	   					// A single master needs no merge; only two or more masters lead to
	   					// choosing a durable one.
	   					if ( masterGuids != null && masterGuids.size() > 1) {
	   					    // if we have more than 1 master, get jdo objects for each master
	   					    ArrayList masterJdos = new ArrayList();
	   					    for (int i=0; i < masterGuids.size(); i++) {
	   					       Guid aMasterGuid = (Guid) masterGuids.get(i);
	   					       // Each master GUID is looked up in the store; a lookup can give
	   					       // null, and the merge loop below skips null entries.
	   					       masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
	   					    }
	   					    // Determine which of the above jdo objects is the durable master
	   					    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	   					    if (durableJdo != null) {
	   					    // remove the durableJdo from masterJdos
	   					    masterJdos.remove(durableJdo);
	   					    GuidResult gResult = getGuidResult(guidMap, obj);
					        // Select the durable GUID to be the master.
	   					    List guids = gResult.getGuidList();
					        Guid durableGuid = durableJdo.getGuid();
					        // Removing before inserting at index 0 keeps the durable GUID listed
					        // once; for example [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
					        guids.remove( durableGuid );
					        guids.add(0, durableGuid );
					        // For each of the transientJdo(s), merge with the durable.
					        for (int i=0; i < masterJdos.size(); i++) {
	   					       BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
	   					       if (transientJdo != null) {
	   					            // Merge updates go into the same updateMap, so they are
	   					            // applied together with the persist of the object itself.
	   					            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
	   			 	            }
	   					    }
	   					    }
	   					}
	        		}
			}

			// With GUID aliasing on, GUIDs in the results are correlated at the current version
			// before lookup.
			if ( props.getTopomgrGuidAliasing() ) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

	    // The core overload does the find-or-create and attribute updates, using the GUIDs and
	    // update map prepared above.
	    WSPortJdo jdo = persistJdo(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    	// Applies every queued update, including merges, at once; the stale-token map is also
    	// handed over here.
    	updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		if ( props.getTopomgrGuidAliasing() ) {
			// The GUID alias update runs only after the store update, over the connection taken
			// from the KodoPersistenceManager, which is closed in finally even if updateGuids
			// throws.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try {
		    	updateGuids(guidMap, conn);
			}
			finally {
				try {
					conn.close();
				}
				catch (Exception ex) {
			        log_.error("Unexpected error", ex);
				}
			}
		}
    	log_.debug("Updating GUIDs - done");
		
	    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.soa.WSPort, Map, TopologyActionContext)");
	    return jdo;
	}


          
    /**
        * Persist trans DB objects for guid
        */
        public static WSPortJdo persistJdo(
                com.seldelor.platform.model.topology.soa.WSPort obj, List guidMap,
                TopologyActionContext ctx,
                Set processedObjs,
                JdoUpdateMap updateMap,
                Map stknGuidMap)
                throws java.rmi.AccessException, MissingKeyException,
                GuidExistsException 
        {
    	    // Core find-or-create step for one object. It looks for a record by the top GUID,
    	    // creates one under the master GUID if none exists, otherwise adjusts the existing
    	    // record. It then queues attribute updates and looks the record up again to return it.
    	    BaseJdo existingJdo = null;
    	    String attrPriosFromDb = null;
    	
            ctx.getAuditLog();
            ctx.getPersistenceManager();
			// Check if the object exists
			existingJdo = findJdo(obj, guidMap, ctx, updateMap);
			if ( existingJdo == null ) {
			   // Get the GUID
			   	Guid masterGuid = getTopGuid(guidMap, obj);
				if (masterGuid == null) {
				    log_.error(TopomgrLocalizedMessages.getFormattedString(
											"Jdo.E.5",
											new Object[] { obj }));
					throw new MissingKeyException();
				}
				
				// Add this object 
			    WSPortJdo jdo = new WSPortJdo( masterGuid, ctx );
                
                try {
               		// Update stale token.  These go straight into the db so not much
                	// validation.
                	if (obj.hasSourceToken()) {
                		stknGuidMap.put(obj.getSourceToken(), masterGuid);
                	} else { // No srcTkn.
                		if (stknGuidMap.containsKey("")) { 
                			// Other "" obj exist(s)
                			Set s = (Set) stknGuidMap.get("");
                			s.add(masterGuid);            			
                			stknGuidMap.remove("");
                			stknGuidMap.put("", s); 
                		} else { // first "" obj
                			Set s = new HashSet();
                			s.add(masterGuid);
                			stknGuidMap.put("", s);                			
                		}    
                	}                		 
                } catch ( AttributeNotSetException ex ) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                } 

		        // Insert into updateMap here, as there can be nested (sibling) refereances to the new object,
		        // even before update.
			    updateMap.add(jdo, new JdoNewUpdate(jdo));
	    	    log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
                

				try {
					// On a new record, attrPriosFromDb is still null, so prioritization starts
					// without any stored data-source info.
					jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
				} catch ( com.ibm.cdb.topomgr.GuidExistsException ex ){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				// Add it as a "no-op" update
				updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
				// Get attrPrios from DB
                if ( existingJdo != null && existingJdo.hasAttrPrios() ) {
                    // The stored attribute-priority string is passed into updateJdoByObj, where
                    // apc_ parses it to decide per attribute whether the incoming source may
                    // overwrite it.
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if ( attrPriosFromDb != null )
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }	
                // add the stktoken here too.
                try {
               		// Update stale token.  These go straight into the db so not much
                	// validation.				
                	if (obj.hasSourceToken()) {                		
                		// Same stale-token bookkeeping as for a new record, but using the existing
                		// record's GUID.
                		stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());            		
                	} else if (stknGuidMap.containsKey("") ) // no Stale Token, but "" Object already exists
					{ 						
						Set s = (Set) stknGuidMap.get("");						
						s.add(existingJdo.getGuid());						
						stknGuidMap.remove("");						
						stknGuidMap.put("", s); 						
					} else // "" Object has not been placed in stkTokenToGuidMap yet
					{ 						
						Set s = new HashSet();						
						s.add( existingJdo.getGuid() );						
						stknGuidMap.put("", s );					
					}                		 
                } catch ( AttributeNotSetException ex ) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                } 		
                
		        // Remove the deleted flag if present
				if ( existingJdo.getDeleted() ) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
				}
				
				// Adjust the adjusted priority if this object is higher
				if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
				}

			    // Three cases follow: the record is this class or a subclass and is updated in
			    // place; the record is of a superclass and is morphed into this class; or the
			    // classes are unrelated, which is logged and leaves the record's attributes
			    // unchanged.
			    if (WSPortJdo.class.isAssignableFrom(existingJdo.getClass())) {
					// OK, same class
					try {
						((WSPortJdo) existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
					} catch ( com.ibm.cdb.topomgr.GuidExistsException ex ){
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
					// Update the runId
					if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
					} 
				} else if ( existingJdo.getClass().isAssignableFrom(WSPortJdo.class) ) {
					// Objects exists, but with the class of the super class.
					// Do a quick morph to the sub class
				    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
					WSPortJdo jdo = null;
					try {
						// Morph: a new record of this class takes the existing GUID; the key is
						// then replaced with the existing record's key in place of the one the
						// constructor built from the context version.
						jdo = new WSPortJdo( existingJdo.getGuid(), ctx );
						jdo.setPk(existingJdo.getPk());
					} catch ( AttributeNotSetException ex ) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
						throw new MissingKeyException();
					}
					// Copies the existing record's fields into the new one before morphJdo
					// receives both, so values already stored carry over before the incoming
					// object's attributes are applied.
					existingJdo.copyJdo(jdo, updateMap);
					com.ibm.cdb.topomgr.jdo.BaseJdo.morphJdo(existingJdo, jdo, updateMap);
					try {
						jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
					} catch ( com.ibm.cdb.topomgr.GuidExistsException ex ){
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
			    } else {
                    try {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] {existingJdo.getGuid().toString(), "WSPortJdo", existingJdo.getClass().getName()}));
                    } catch ( AttributeNotSetException ex ) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    } 
			    }
			}

			WSPortJdo objToReturn = null;	
            BaseJdo bjdo = null;
			try {
			    // Looks the record up again after the updates so the morphed record is the one
			    // returned; an existing record of an unrelated class makes the cast fail.
			    bjdo = findJdo(obj, guidMap, ctx, updateMap);
                objToReturn = (WSPortJdo) bjdo;
			} catch ( ClassCastException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                // On a class mismatch, the caught ClassCastException becomes a GuidExistsException
                // carrying the existing record's GUID and record; reading bjdo's GUID first sends
                // an unreadable GUID to the logging-only branch, in which case null is returned.
                try {
                    // -- If this is due to class mismatch, rethrown this exception with alert.
			    	bjdo.getGuid();
                    throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
                }
                catch ( AttributeNotSetException iex ) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                }
                catch ( GuidExistsException iex ) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);				    	
			    	throw iex;
			    }
			}
			// When no record can be returned, findJdoTest runs the logging comparison to show
			// which key differed, and null is returned after an error is logged.
			if ( objToReturn == null || !(objToReturn instanceof WSPortJdo) ) {
			    findJdoTest(obj, ctx, updateMap);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] {"WSPortJdo"}));
            }

			// Let's return the result object
			return objToReturn;
}
    /* 
     * Same as persistJdo, but takes the stale token map passed in from the
     * agent/aggregator.
     */
    public static WSPortJdo persistJdo3(
            com.seldelor.platform.model.topology.soa.WSPort obj,
            TopologyActionContext ctx, 			/* Added stale token param */
        	Map stknGuidMap)
            throws java.rmi.AccessException, MissingKeyException,
            GuidExistsException {
        // Same as persistJdo(obj, map, ctx) with its arguments reordered; the caller's stale-token
        // map is filled in place.
        log_
                .debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.soa.WSPort, TopologyActionContext, Map");
        // Variable declarations
        WSPortJdo returnValue = null;

        // Method body
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.soa.WSPort, TopologyActionContext, Map");
        return returnValue;
    }   

	
    /**
     * Retrieve trans DB JDO objects for guid
     */
    public static BaseJdo getJdoByGuid(
            com.seldelor.platform.model.topology.soa.WSPort obj,
            TopologyActionContext ctx) {
        // An object without a GUID is anonymous and returns null in place of a lookup; a failure
        // reading the GUID is logged and also gives null.
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                // NULL guid - Anonymous object
                return null;
            }
        
		    return getJdoByGuid(obj.getGuid(), ctx); 
		    	
        } catch ( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        } 
    	return null;
    }

    /**
     * Retrieve trans DB JDO objects for search
     */
    public static BaseJdo getJdo(
            com.seldelor.platform.model.topology.soa.WSPort obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
 		// Store-only lookup by master GUID; records queued in updateMap are not searched here.
 		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
 		HashMap dependencyMap = new HashMap(13);
 		List guidMap = null;
			
		try {
			// Lookup context information
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
	            ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	        
	    Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID but a top GUID means the object is anonymous and gives null; having
		// neither throws MissingKeyException.
		if (masterGuid == null) {
		    Guid topGuid = getTopGuid(guidMap, obj);
			if ( topGuid == null ) {
				throw new MissingKeyException();
			} else {
				// Anonymous objects are not searchable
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
	 * Two-stage lookup: a linear scan of records queued in updateMap comparing each GUID with the
	 * top GUID, then a store lookup by master GUID. If the master GUID is null, the result is
	 * null.
	 */
	public static BaseJdo findJdo(WSPort obj,
	                                            List guidMap,
	                                            TopologyActionContext ctx, 
	                                            JdoUpdateMap updateMap) throws MissingKeyException {
		// Get the GUID
	    Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
		    log_.error(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.E.5",
									new Object[] { obj }));
			throw new MissingKeyException();
		}
	
      	log_.debug("Looking for object " + obj +
						   " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
						
            // A queued record whose GUID cannot be read is logged and skipped, so the scan carries
            // on with the others.
            try {
                if (j.getGuid().equals(guid)) {
            	    	log_.debug("Found jdo " + j +
										   " for object " + obj +
										   " with GUID " + guid);
		        	return j;
		        }
            } catch ( AttributeNotSetException ex ) {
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
	 * Tries a match by this class's keys first and falls back to the superclass lookup.
	 * MissingKeyException escapes only when both lookups lack a key; if only the superclass lookup
	 * does, the result is null.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.soa.WSPort obj,
	                                            TopologyActionContext ctx, 
	                                            JdoUpdateMap updateMap) throws MissingKeyException {

		boolean missingKey = false;
		try {
			// Try and find a specific class match
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if ( jdo != null ) {
				return jdo;
			} 
		} catch ( MissingKeyException mkex ) {
			// Ignore and try and match on a more general class mapping
			missingKey = true;
		} 

		// Now try a more general class mapping
		try {
		    return ServiceAccessPointJdo.findJdo(obj, ctx, updateMap);
		} catch ( MissingKeyException mkex ) {
			if ( missingKey ) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.soa.WSPort");
			} 
			return null;
		}
	}

	/**
	 * Scans queued records of this class for one whose namespace and name keys match, then falls
	 * back to the store lookup by master GUID.
	 */
	public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.soa.WSPort obj,
	                                            TopologyActionContext ctx, 
	                                            JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;

		try {
			Set updatedJdos = updateMap.getJdos();
			// Keys are built once from the incoming object and reused for every queued record; the
			// finally block clears the map once the search ends, whether it returns or throws.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				
				if ( j instanceof WSPortJdo ) {
					if ( ((WSPortJdo) j).sameJdo(obj, objKeys, ctx, updateMap) ) {
			        	return j;
			        }
				}
			}
		
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if ( jdo != null ) return jdo;
			
			// No matches to return
			return null;
		} finally {
			if ( objKeys != null ) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}


	/**
	 * Diagnostic twin of findJdo: same order of lookups, but with sameJdoTest, which logs each key
	 * mismatch.
	 */
	public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.soa.WSPort obj,
	                                            TopologyActionContext ctx, 
	                                            JdoUpdateMap updateMap) throws MissingKeyException {

		// Try and find a specific class match
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if ( jdo != null ) {
			return jdo;
		} 

		// Now try a more general class mapping
	    return ServiceAccessPointJdo.findJdoTest(obj, ctx, updateMap);
	}

	/**
	 * Queued records are selected by the WSPort interface and then cast to WSPortJdo before
	 * sameJdoTest is called.
	 */
	public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.soa.WSPort obj,
	                                            TopologyActionContext ctx, 
	                                            JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			
			if ( j instanceof WSPort ) {
				if ((( WSPortJdo ) j).sameJdoTest(obj, ctx, updateMap)) {
		        	return j;
		        }
			}
		}
	
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if ( jdo != null ) return jdo;
		
		// No matches to return
		return null;
	}

	/**
	 * Returns true only when objKeys holds both namespace and name and each equals, by
	 * stringCompare, the latest value for this record as findLatestValue reports it from the
	 * record and the update map. For example, {namespace "urn:x", name "p"} matches only a record
	 * with namespace "urn:x" and name "p", and a key missing from objKeys means no match.
	 */
	public boolean sameJdo(com.seldelor.platform.model.topology.soa.WSPort obj,Map objKeys, TopologyActionContext ctx, 
	                                            JdoUpdateMap updateMap) {		
	    boolean notSame = false;
 		// Get each string valued key field	  
	    
 		if (!notSame) {
	   	if (objKeys.get("namespace") != null) {
			      	
	    	String  objVal = (String) objKeys.get("namespace");
	    	String jdoVal = (String) findLatestValue(this,"namespace", this.jdoGetnamespace_(this), updateMap);
	    	if (!stringCompare(objVal, jdoVal)) {
				notSame = true;
		    }
		} else {
		  	notSame = true;
		  }
		}	
 		if (!notSame) {
	   	if (objKeys.get("name") != null) {
			      	
	    	String  objVal = (String) objKeys.get("name");
	    	// Name is an inherited field, so it is read through the superclass accessor.
	    	String jdoVal = (String) findLatestValue(this,"name", super.jdoGetname_(this), updateMap);
	    	if (!stringCompare(objVal, jdoVal)) {
				notSame = true;
		    }
		} else {
		  	notSame = true;
		  }
		}	
		if ( !notSame ) {
			return true;
		} 
		return false;
	}
	
	/**
	 * Unlike sameJdo, an attribute the incoming object does not set is not treated as a mismatch.
	 * For example, an object with only name "p" matches any record named "p". Each real mismatch
	 * or read failure is logged with a new Exception for its stack trace.
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.soa.WSPort obj,TopologyActionContext ctx, 
	                                            JdoUpdateMap updateMap) throws MissingKeyException {		
	    boolean notSame = false;
 		// Get each string valued key field	  
	    
 		if (!notSame) {
			try {							
	        	if (obj.hasNamespace()) {
        
			    	// The incoming value is purified the same way as in getJdoKeys and
			    	// updateJdoByObj so it compares with what was stored.
			    	String  objVal = purifyString(obj.getNamespace(), 192);
			    	String jdoVal = (String) findLatestValue(this,"namespace", this.jdoGetnamespace_(this), updateMap);
			    	if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.soa.WSPort", jdoVal, objVal}), new Exception());
			        }
		        }
			} catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.soa.WSPort", "namespace"}), new Exception());
				notSame = true;
			} 
		}	
		try {
            if ( !notSame ) {
                if (obj.hasName()) {
        
                	String  objVal = purifyString(obj.getName(), 192);
                	String jdoVal = (String) findLatestValue(this,"name", super.jdoGetname_(this), updateMap);
                	if (!stringCompare(objVal, jdoVal)) {
            			notSame = true;
            			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.soa.WSPort", jdoVal, objVal}), new Exception());
                    }
                }
            }
		} catch ( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
 	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.soa.WSPort", "name" }), new Exception());
			notSame = true;
		} 
		if ( !notSame ) {
			return true;
		} 
		return false;
	}
	

	/**
	 * Builds the lookup keys from the incoming object: namespace and name, each purified with
	 * purifyString and 192, and only when set. A missing key later makes sameJdo report no match.
	 */
	public static Map getJdoKeys(com.seldelor.platform.model.topology.soa.WSPort obj,
	                                            TopologyActionContext ctx,
	                                            JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
	       	    try {
			        if (obj.hasNamespace()) {
			
			            keys.put("namespace", purifyString(obj.getNamespace(), 192));
			        }
			    } catch ( AttributeNotSetException ex ) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.soa.WSPort", "namespace"}), new Exception());
			    } 
			    try {
               if (obj.hasName()) {
			       
                   keys.put("name", purifyString(obj.getName(), 192));
               }
               } catch ( AttributeNotSetException ex ) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.soa.WSPort", "name"}), new Exception());
	    	    }
		
		return keys;
	}

	/**
	 * Similarity here looks only at the bind address: both records must have one and they must be
	 * similar by the bind address's own similarJdo. A missing bind address on either side, or a
	 * null argument, gives false.
	 */
	public boolean similarJdo(WSPortJdo obj) {
	    if ( obj == null ) {
		    return false;
		}	
		boolean notSimilar = false;

    
        if (!notSimilar) {
            if (super.jdoGetbindAddress_(this) != null && super.jdoGetbindAddress_(obj) != null ) {
		        if (!super.jdoGetbindAddress_(this).similarJdo( super.jdoGetbindAddress_(obj) ) ) {
                    notSimilar = true;
                }
            }
            else {
	            notSimilar = true;
            }				
        }
            
		if ( !notSimilar ) {
			return true;
		} 
		return false;
	}

    
	/**
	 * Copies the incoming object's attributes into this record as queued updates. The order is:
	 * BiDi format first, then namespace, then the inherited attributes through the superclass,
	 * then defining documents and binding. Each write is gated by the attribute prioritizer apc_
	 * when one exists.
	 */
	public void updateJdoByObj(com.seldelor.platform.model.topology.soa.WSPort obj,
                                                   List guidMap,
	                                               TopologyActionContext ctx, 
	                                               Set processedObjs,
	                                               JdoUpdateMap updateMap,
                                                   Map stknGuidMap,
                                                   String attrPriosFromDb) throws MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException{
                                              
        // attrsThatWereSet is shared through the update map and records, for each lowercased
        // attribute name, the data source id that wrote it.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended on every call and passed to checkPrioritization with each
        // attribute.
        classNames.add("com.seldelor.platform.model.topology.soa.WSPort");
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without apc_, the incoming data source id stays -99999, the parsed stored info stays an
        // empty map, and every attribute is written.
        if ( (apc_ != null) ){ 
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }    

	     		
	    // An object already handled in this persist graph is not updated a second time.
	    if ( processedObjs.contains(obj) ) {
	        // Already processed.
			return;
		}
	    
		try {
		        		    
			// Check and set BIDI metadata prior to updating any attributes/relations
			String bidiFormat = null;
			// Choosing the format: flag 2 uses the record's format, else the object's own. Flag 1
			// uses the record's format, else automatic detection. Flags 3 and 4 turn the transform
			// off. Any other flag, or none, falls back to the request context, where a null
			// context format turns the transform off and a non-null one is used only if the record
			// has none.
			boolean endLookup = false, bidiTransform = true;
			
			if ( this.hasBidiFormat()){
				bidiFormat = this.getBidiFormat();
			}
			
			if(obj.hasBidiFlag()){
				int bidiFlag = obj.getBidiFlag();
				
				if ( bidiFlag == 2){
					endLookup = true;
					if ( bidiFormat == null && obj.hasBidiFormat() ){
						bidiFormat = obj.getBidiFormat();
					}
				}
				else if ( bidiFlag == 1 ){
					endLookup = true;
					if ( bidiFormat == null ){
						// Make automatic detection attempt
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
				else if ( bidiFlag == 3 || bidiFlag == 4 ){
					endLookup = true;
					bidiTransform = false;
				}
			}
			
			// If none of the object token's bidiFormat and bidiFlag values allowed us to be done with
			// the format determination, then extract the bidi format from the TAC
			if ( ! endLookup ){
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if ( ctxBidiFormat == null )
					bidiTransform = false;
				else{
					// Only set bidi format if has not already been set by one of the object's token values
					if ( bidiFormat == null )
						bidiFormat = ctxBidiFormat;
				}
			}	
			
			// The incoming object is changed here: its format is set to the chosen value only if
			// BiDiEngine verifies it, and otherwise to null.
			if ( (bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)) ){
				obj.setBidiFormat(bidiFormat);
			}else{
				obj.setBidiFormat(null);
			}
		  	
	       	// Handle local state attributes
		    try {
		        if (obj.hasNamespace()) {
			     	
		            // The value is purified, BiDi-normalized when the transform is on, and queued
		            // only if the prioritizer allows this data source to write namespace.
		            String strVal = purifyString(obj.getNamespace(), 192);
		            if ( bidiTransform ){
		            	log_.debug("BiDi Transf of namespace");
		            	strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "namespace", this.getClassName(), bidiFormat);
		            }
		            boolean shouldWrite = true;
		            if ( (apc_ != null) ){
		                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "namespace");
		            } 
                    if ( shouldWrite  ) {
		                updateMap.add(this, new JdoPrimitiveUpdate(this, "namespace", strVal));
                        String tmp = "namespace";
		                tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
	                    attrsThatWereSet.put( tmp, tmpInt);
		            }
		        }
		    } catch ( AttributeNotSetException ex ) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    } 
            log_.debug("Prioritization: updateJdoByObj calling super update.");
	    	// The superclass update runs between namespace and the defining documents, so the
	    	// inherited attributes are queued in that position.
	    	super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                
	    
	    	  // Handle array-valued attributes that contain other objects       
	        try {
	            // Each non-null document is persisted through persistOther with the same GUID
	            // results, processed set and update map. Null entries are warned about and
	            // skipped, and the list of persisted records replaces the attribute as one array
	            // update linked through the DefinedUsing relation class.
	            if (obj.hasDefiningDocs()) {
		            com.seldelor.platform.model.topology.process.Document[] array = obj.getDefiningDocs();
    	            List newSet = new java.util.Vector();
    	            if (array != null) {
    	            for (int i = 0; i < array.length; i++) {
    	                if (array[i] == null) {
    				        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
											new Object[] { "com.seldelor.platform.model.topology.process.Document" }));
    	                }
    			        else {
    	                    try {
    	                        BaseJdo persisted = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                // The persisted record is cast to DocumentJdo, so persistOther
                                // returning another record type fails here and is wrapped by the
                                // outer catch.
                                newSet.add((DocumentJdo) persisted );
    	                	}
    	            		catch ( com.ibm.cdb.topomgr.GuidExistsException ex )
                    	    {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
    		        }
                }
		            boolean shouldWrite = true;
		            if ( (apc_ != null) ){
		                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "definingDocs");
		            }
                    if ( shouldWrite  ) {
                        // An empty or null incoming array still queues an update, with an empty
                        // array, when the attribute is set and prioritization allows it.
                        updateMap.add(this, new JdoArrayUpdate(this, "definingDocs", newSet.toArray(new com.seldelor.platform.model.topology.process.Document[0]), false, DefinedUsing.class, false));
                        String tmp = "definingDocs";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
	        } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } 
    	    
	        // Handle local state attributes
	        try {
	            if (obj.hasBinding()) {
		     	
	                // Binding follows the same purify, normalize and prioritize steps as
	                // namespace.
	                String strVal = purifyString(obj.getBinding(), 192);
	                if ( bidiTransform ){
	                	log_.debug("BiDi Transf of binding");
	                	strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "binding", this.getClassName(), bidiFormat);
	                }
	                boolean shouldWrite = true;
	                if ( (apc_ != null) ){
	                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "binding");
	                } 
                    if ( shouldWrite  ) {
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "binding", strVal));
                        String tmp = "binding";
	                    tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put( tmp, tmpInt);
                    }
		    	}
		    } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } 
		    
		    
    	} catch (Exception ex) { 

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if ( ex instanceof MissingKeyException ) {
    			throw (MissingKeyException) ex;
	        } else if ( ex instanceof com.ibm.cdb.topomgr.GuidExistsException ) {
    			throw (com.ibm.cdb.topomgr.GuidExistsException)ex;
    	    } else {
    			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
         	}
        } 
    }            

    /**
     * Copies the superclass fields, then this class's fields, into another record; used before a
     * morph. A target of another class receives only the inherited fields. Only non-null
     * attributes are written, so the target keeps its own value where this record's is null.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo( copyToJdo, updateMap );
        if ( !(copyToJdo instanceof WSPortJdo) ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WSPortJdo jdo = (WSPortJdo) copyToJdo;	

	    try {	   
	        if (this.jdoGetnamespace_(this) != null) {
	            this.jdoSetnamespace_(jdo, this.jdoGetnamespace_(this));
	        }
	        if (this.jdoGetdefiningDocs_(this) != null) {
	            // The list object is handed to the target through its setter, so both records
	            // refer to the same list value passed in.
	            this.jdoSetdefiningDocs_(jdo, this.jdoGetdefiningDocs_(this));
	        }
	        if (this.jdoGetbinding_(this) != null) {
	            this.jdoSetbinding_(jdo, this.jdoGetbinding_(this));
	        }
            } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
       	}
	}
    /**
     * No references of its own to remove, so both removal and deletion forms pass straight to the
     * superclass.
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
    
	/**
	 * Restoring only clears the deleted state through undelete.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
                        
		undelete();
    }

	/**
	 * Starts a comparison with a new, empty reference map.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		// A pair that already has an entry in refMap returns empty results, which stops endless
		// recursion through records that refer to each other.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdo(o, includeDynamic,
				includeDeep, refMap);

		WSPortJdo obj = null;
		try {
			// If the other record is not of this class, only the inherited differences are
			// reported.
			obj = (WSPortJdo) o;
		} catch (Exception ex) {
			return results;
		}

		// Reports namespace only when it differs: one side null gives the other value against
		// null, and two different strings give both values.
		if ((this.jdoGetnamespace_(this) != null)
				|| (this.jdoGetnamespace_(obj) != null)) {
			if (this.jdoGetnamespace_(this) == null) {
				results.addNestedResults("namespace",
						new PrimitiveCompareResults(null, this
								.jdoGetnamespace_(obj)));
			} else if (this.jdoGetnamespace_(obj) == null) {
				results.addNestedResults("namespace",
						new PrimitiveCompareResults(this
								.jdoGetnamespace_(this), null));
			} else if (!this.jdoGetnamespace_(this).equals(
					this.jdoGetnamespace_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.soa.WSPortJdo - Diff = namespace");
				results.addNestedResults("namespace",
						new PrimitiveCompareResults(this
								.jdoGetnamespace_(this), this
								.jdoGetnamespace_(obj)));
			}
		}

		// Each left document is compared with the first right document it is similarJdo to, and
		// left documents with no match are reported as left-only; then right documents with no
		// similar left one are reported as right-only. For example, left {A, B} and right {A2}
		// with A similar to A2 compares A with A2 and reports B as left-only. Similarity is not
		// exclusive, so two left documents can match the same right one.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection left = this.jdoGetdefiningDocs_(this);
		Collection right = this.jdoGetdefiningDocs_(obj);
		if (((left != null) && (left.size() != 0))
				|| ((right != null) && (right.size() != 0))) {
			DocumentJdo jdoLeft = null;
			DocumentJdo jdoRight = null;
			boolean matchFound = false;

			if (left != null) {
				// For each object on the left that has a match on the right,
				// compare them.
				for (java.util.Iterator leftIter = left.iterator(); leftIter
						.hasNext();) {
					jdoLeft = (DocumentJdo) leftIter.next();
					matchFound = false;

					if (right != null) {
						for (java.util.Iterator rightIter = right.iterator(); rightIter
								.hasNext();) {
							jdoRight = (DocumentJdo) rightIter.next();

							// On the first similar object, record any
							// differences as a match.
							if (jdoLeft.similarJdo((DocumentJdo) jdoRight)) {
								ObjectCompareResults nested = jdoLeft
										.compareJdo((DocumentJdo) jdoRight,
												includeDynamic, includeDeep,
												refMap);
								if (!nested.isEmpty()) {
									arrayCmp.addNestedResultsMatch(nested);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_
								.debug("com.seldelor.topomgr.jdo.topology.soa.WSPortJdo - Diff = definingDocs, left missing");
						arrayCmp
								.addNestedResultsLeft(new ObjectCompareResults(
										jdoLeft, null)); // No match found.
						// keep the answer.

					}
				}
			}

			if (right != null) {
				// Record each object on the right that has no match on the
				// left.
				for (java.util.Iterator rightIter = right.iterator(); rightIter
						.hasNext();) {
					jdoRight = (DocumentJdo) rightIter.next();
					matchFound = false;

					if (left != null) {
						for (java.util.Iterator leftIter = left.iterator(); leftIter
								.hasNext();) {
							jdoLeft = (DocumentJdo) leftIter.next();

							if (jdoRight.similarJdo((DocumentJdo) jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_
								.debug("com.seldelor.topomgr.jdo.topology.soa.WSPortJdo - Diff = definingDocs, right missing");
						arrayCmp
								.addNestedResultsRight(new ObjectCompareResults(
										null, jdoRight)); // No match found.
						// keep the answer.

					}
				}
			}
		}
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("definingDocs", arrayCmp);
		}

		// Binding uses the same three null and difference cases as namespace.
		if ((this.jdoGetbinding_(this) != null)
				|| (this.jdoGetbinding_(obj) != null)) {
			if (this.jdoGetbinding_(this) == null) {
				results.addNestedResults("binding", new PrimitiveCompareResults(
						null, this.jdoGetbinding_(obj)));
			} else if (this.jdoGetbinding_(obj) == null) {
				results.addNestedResults("binding", new PrimitiveCompareResults(
						this.jdoGetbinding_(this), null));
			} else if (!this.jdoGetbinding_(this).equals(
					this.jdoGetbinding_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.soa.WSPortJdo - Diff = binding");
				results.addNestedResults("binding", new PrimitiveCompareResults(
						this.jdoGetbinding_(this), this.jdoGetbinding_(obj)));
			}
		}

		return results;
	}

	/**
	 * Same structure as compareJdo, but the superclass call and the nested document comparisons
	 * use their ForMerge variants.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdoForMerge(o,
				includeDynamic, includeDeep, refMap);

		WSPortJdo obj = null;
		try {
			obj = (WSPortJdo) o;
		} catch (Exception ex) {
			return results;
		}

		if ((this.jdoGetnamespace_(this) != null)
				|| (this.jdoGetnamespace_(obj) != null)) {
			if (this.jdoGetnamespace_(this) == null) {
				results.addNestedResults("namespace",
						new PrimitiveCompareResults(null, this
								.jdoGetnamespace_(obj)));
			} else if (this.jdoGetnamespace_(obj) == null) {
				results.addNestedResults("namespace",
						new PrimitiveCompareResults(this
								.jdoGetnamespace_(this), null));
			} else if (!this.jdoGetnamespace_(this).equals(
					this.jdoGetnamespace_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.soa.WSPortJdo - Diff = namespace");
				results.addNestedResults("namespace",
						new PrimitiveCompareResults(this
								.jdoGetnamespace_(this), this
								.jdoGetnamespace_(obj)));
			}
		}

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection left = this.jdoGetdefiningDocs_(this);
		Collection right = this.jdoGetdefiningDocs_(obj);
		if (((left != null) && (left.size() != 0))
				|| ((right != null) && (right.size() != 0))) {
			DocumentJdo jdoLeft = null;
			DocumentJdo jdoRight = null;
			boolean matchFound = false;

			if (left != null) {
				// For each object on the left that has a match on the right,
				// compare them.
				for (java.util.Iterator leftIter = left.iterator(); leftIter
						.hasNext();) {
					jdoLeft = (DocumentJdo) leftIter.next();
					matchFound = false;

					if (right != null) {
						for (java.util.Iterator rightIter = right.iterator(); rightIter
								.hasNext();) {
							jdoRight = (DocumentJdo) rightIter.next();

							// On the first similar object, record any
							// differences as a match.
							if (jdoLeft.similarJdo((DocumentJdo) jdoRight)) {
								ObjectCompareResults nested = jdoLeft
										.compareJdoForMerge(
												(DocumentJdo) jdoRight,
												includeDynamic, includeDeep,
												refMap);
								if (!nested.isEmpty()) {
									arrayCmp.addNestedResultsMatch(nested);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_
								.debug("com.seldelor.topomgr.jdo.topology.soa.WSPortJdo - Diff = definingDocs, left missing");
						arrayCmp
								.addNestedResultsLeft(new ObjectCompareResults(
										jdoLeft, null)); // No match found.
						// keep the answer.

					}
				}
			}

			if (right != null) {
				// Record each object on the right that has no match on the
				// left.
				for (java.util.Iterator rightIter = right.iterator(); rightIter
						.hasNext();) {
					jdoRight = (DocumentJdo) rightIter.next();
					matchFound = false;

					if (left != null) {
						for (java.util.Iterator leftIter = left.iterator(); leftIter
								.hasNext();) {
							jdoLeft = (DocumentJdo) leftIter.next();

							if (jdoRight.similarJdo((DocumentJdo) jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_
								.debug("com.seldelor.topomgr.jdo.topology.soa.WSPortJdo - Diff = definingDocs, right missing");
						arrayCmp
								.addNestedResultsRight(new ObjectCompareResults(
										null, jdoRight)); // No match found.
						// keep the answer.

					}
				}
			}
		}
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("definingDocs", arrayCmp);
		}

		if ((this.jdoGetbinding_(this) != null)
				|| (this.jdoGetbinding_(obj) != null)) {
			if (this.jdoGetbinding_(this) == null) {
				results.addNestedResults("binding", new PrimitiveCompareResults(
						null, this.jdoGetbinding_(obj)));
			} else if (this.jdoGetbinding_(obj) == null) {
				results.addNestedResults("binding", new PrimitiveCompareResults(
						this.jdoGetbinding_(this), null));
			} else if (!this.jdoGetbinding_(this).equals(
					this.jdoGetbinding_(obj))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.soa.WSPortJdo - Diff = binding");
				results.addNestedResults("binding", new PrimitiveCompareResults(
						this.jdoGetbinding_(this), this.jdoGetbinding_(obj)));
			}
		}

		return results;
	}

	/*
     * Constraint that exists only for versioned data.  This should be added to any 
	 * JDO that depends on cross references (naming keys that contain references)
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		
		// JDOQL filter: a record of this class with this GUID and a version other than 0 exists.
		String filter = "guid_ == guidParam && version_ != 0";
			
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		// The GUID is read through the superclass field helper and bound to guidParam.
		paramList.add(super.jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, WSPortJdo.class, ctx
				.getPersistenceManager(), true) != null;
	}

         /* Count of managed fields inherited from the superclass */
         private static int jdoInheritedFieldCount;
         /* Array of field names defined in this class */ 
         private static String[] jdoFieldNames;
         /* Array of defined field types */
         private static Class[] jdoFieldTypes;
         /* Array of defined field flags */
         private static byte[] jdoFieldFlags;
    /* Class of persistence-capable superclass */
    	 private static Class jdoPersistenceCapableSuperclass; 
    /* Managed field methods static initializer */
         static { 
        	 // Field numbers for this class start after the superclass's managed fields, so that
        	 // count is captured first.
        	 jdoInheritedFieldCount = ServiceAccessPointJdo.jdoGetManagedFieldCount();
             jdoPersistenceCapableSuperclass = 
                ServiceAccessPointJdo.class;
             // Position in this array fixes each field's relative number: binding_ 0,
             // definingDocs_ 1, namespace_ 2. The types and flags arrays, and every switch below,
             // must use the same order.
             jdoFieldNames = new String[] { "binding_", "definingDocs_", "namespace_"};
             
             jdoFieldTypes = new Class[] {
          	String.class,
          	java.util.List.class,
          	String.class
             }; 
             
             // One flag byte per field, in the order of the names array, handed to the JDO
             // registration.
             jdoFieldFlags = new byte[] { 21, 10, 21 };

            /* Register the class with the JDO implementation */
             JDOImplHelper.registerClass(WSPortJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
             new WSPortJdo() );

      }

 	private static final long serialVersionUID = 631759455166809871L;

	/**************************************************************************
			 * Marked     : Generated
			 * Description: This method instantiates a new instance of WSPortJdo.
			 *
			 * @return    : PersistenceCapable - WSPortJdo instantiated
			 */    	 
	 public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		// Instance created for the StateManager: it attaches the manager, sets jdoFlags to 1 and
		// copies key fields from the object id.
		WSPortJdo result = new WSPortJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	 }                                                       

     public PersistenceCapable jdoNewInstance(StateManager sm) {
     	WSPortJdo result = new WSPortJdo();
     	result.jdoStateManager = sm;
     	result.jdoFlags = 1;
     	return result;
    }

	/**************************************************************************
	 * Marked     : Generated
	 * Description: Gets number of fields managed by JDO.
	 *
	 * @return    : int number of fields managed by JDO
	 */
	protected static int jdoGetManagedFieldCount() {
	 	// Adds this class's three fields to the superclass total, so the counts nest down the
	 	// class chain.
	 	return 3 + ServiceAccessPointJdo.jdoGetManagedFieldCount();
	 }
	  
	/**************************************************************************
	 * Marked     : Generated
	 * Description: Replaces a field with a value from the StateManager.
	 *
	 * @param fieldNumber : int relative index of field to store value at
	 */
	public void jdoReplaceField(int fieldNumber) {
		// Absolute field numbers are made relative. With N inherited fields, N maps to binding_,
		// N+1 to definingDocs_ and N+2 to namespace_. Numbers below N go to the superclass, and
		// numbers above N+2 throw IllegalArgumentException.
		int index = fieldNumber-jdoInheritedFieldCount;
		if (index < 0) {
			super.jdoReplaceField(fieldNumber); 
			return;
		}
	    switch(index) {
	      	case 0:
	        	binding_ = (String)jdoStateManager.replacingStringField(this, fieldNumber); 
	        	return;
	      	case 1:
	        	definingDocs_ = (java.util.List)jdoStateManager.replacingObjectField(this, fieldNumber); 
	        	return;
	      	case 2:
	        	namespace_ = (String)jdoStateManager.replacingStringField(this, fieldNumber); 
	        	return;
	      	default:
	        	throw new IllegalArgumentException();
	    }
	}

    /**
     * Replaces multiple fields with values from the StateManager.
	 */
	 public void jdoReplaceFields(int[] fieldNumbers) {
	 	// Applies each field number in turn through jdoReplaceField, so the mapping and range
	 	// rules are the same.
	 	for (int index = 0; index < fieldNumbers.length; index++) {
	 	 	jdoReplaceField(fieldNumbers[index]);
	 	}
	 }

	/**************************************************************************
	 * Marked     : Generated
	 * Description: Provides a field to the StateManager.
	 *
	 * @param fieldNumber : int relative index of field to provide
	 */
	 public void jdoProvideField(int fieldNumber) {
		 // Same number mapping as jdoReplaceField, but hands the current field value to the
		 // StateManager.
		 int index = fieldNumber-jdoInheritedFieldCount;
		 if (index < 0) {
		 	super.jdoProvideField(fieldNumber); 
		 	return;
		 }
	     switch(index) {
 	     	case 0:
 	       		jdoStateManager.providedStringField(this, fieldNumber, binding_); 
 	       		return;
 	     	case 1:
 	       		jdoStateManager.providedObjectField(this, fieldNumber, definingDocs_); 
 	       		return;
 	     	case 2:
 	       		jdoStateManager.providedStringField(this, fieldNumber, namespace_); 
 	       		return;
 	     	default:
 	       		throw new IllegalArgumentException();
	     }
     }

	/**************************************************************************
	 * Marked     : Generated
	 * Description: Provides multiple fields to the StateManager.
	 *
	 * @param fieldNumbers : int[] relative indices of fields to provide
	 */
	public void jdoProvideFields(int[] fieldNumbers) {
		for ( int index = 0; index < fieldNumbers.length; index++ ){
	    	jdoProvideField(fieldNumbers[index]);
	    }
	}

	  /**************************************************************************
	   * Marked     : Generated
	   * Description: Copies a field from another instance to this one.
	   *
	   * @param fromObject  : WSPortJdo from which to copy
	   * @param fieldNumber : int relative index of field to copy
	   */    	
	  protected void jdoCopyField(WSPortJdo fromObject, int fieldNumber) {
	  	// Copies one field by reference from another instance using the same number mapping.
	  	int index = fieldNumber-jdoInheritedFieldCount;
	  	if (index < 0) {
	  		super.jdoCopyField(fromObject, fieldNumber); 
	  		return;
	  	}
	    switch (index) {
	    	case 0:
	    	   	binding_ = fromObject.binding_;
	       		return;
	    	case 1:
	    	   	definingDocs_ = fromObject.definingDocs_;
	       		return;
	    	case 2:
	    	   	namespace_ = fromObject.namespace_;
	       		return;
	    default:
	       		throw new IllegalArgumentException();
	    }
	  }

	  /**************************************************************************    	 
	   * Marked     : Generated
	   * Description: Copies fields from another instance to this one.
	   *
	   * @param other        : Object from which to copy
	   * @param fieldNumbers : int[] list of relative indices of fields to copy
	   */  
	  public void jdoCopyFields(Object other, int[] fieldNumbers) {
	  	// Both instances must share the same non-null StateManager; a different manager throws
	  	// IllegalArgumentException and none throws IllegalStateException.
	  	WSPortJdo o = (WSPortJdo)other;
	  	if (o.jdoStateManager != this.jdoStateManager)
	  		throw new IllegalArgumentException();
	  	if (jdoStateManager == null)
	  	   throw new IllegalStateException();
	  	for (int i = 0; i<fieldNumbers.length; i++)
	  		jdoCopyField(o, fieldNumbers[i]);
	  }

	 /**************************************************************************
	  * Marked     : Generated
	  * Description: Gets the state of binding
	  *              for the given PersistenceCapable instance.
	  *
	  * @param instance : WSPortJdo from which to retrieve binding
	  * @return    : String of binding
	  */  	 
 	public static final String jdoGetbinding_(WSPortJdo instance) 
 	{
		// The field is read directly when jdoFlags is zero or negative, when no StateManager is
		// attached, or when the field is already loaded; otherwise the StateManager supplies the
		// value and receives the current one.
		if (instance.jdoFlags <= 0)
			return instance.binding_;
		if (instance.jdoStateManager==null)
			return instance.binding_;
		int fieldNumber = jdoInheritedFieldCount+0;
		if (instance.jdoStateManager.isLoaded(instance, fieldNumber))
			return instance.binding_;
		return (String)instance.jdoStateManager.getStringField(instance, fieldNumber, instance.binding_);
	}

	/**************************************************************************
	  * Marked     : Generated
	  * Description: Sets the state of binding
	  *              for the given PersistenceCapable instance.
	  *
	  * @param instance : WSPortJdo to set binding
	  * @param  value
	  * 			: String of binding
	  */  	 
	public static final void jdoSetbinding_(WSPortJdo instance, 
				  										String value)
	{                                      	
		// Writes go directly to the field when jdoFlags is 0 or no StateManager is attached;
		// otherwise the StateManager receives the old and new values.
		if (instance.jdoFlags==0) {
			instance.binding_ = value;
			return;
		}
	   if (instance.jdoStateManager==null) {
	       	instance.binding_ = value;
	       	return;
	   }
	   instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+0, instance.binding_, value);
	}

	/**************************************************************************
	  * Marked     : Generated
	  * Description: Gets the state of definingDocs
	  *              for the given PersistenceCapable instance.
	  *
	  * @param instance : WSPortJdo from which to retrieve definingDocs
	  * @return    : java.util.List of definingDocs
	  */  	 
	 	 
	public static final java.util.List jdoGetdefiningDocs_(WSPortJdo instance) 
	{
		// Unlike the string fields, the list getter does not test jdoFlags, so an attached
		// StateManager is always consulted for unloaded data.
		if (instance.jdoStateManager==null)
			return instance.definingDocs_;
		int fieldNumber = jdoInheritedFieldCount+1;
		if (instance.jdoStateManager.isLoaded(instance, fieldNumber))
			return instance.definingDocs_;
		return (java.util.List)instance.jdoStateManager.getObjectField(instance, fieldNumber, instance.definingDocs_);
	}

	/**************************************************************************
	  * Marked     : Generated
	  * Description: Sets the state of definingDocs
	  *              for the given PersistenceCapable instance.
	  *
	  * @param instance : WSPortJdo to set definingDocs
	  * @param  value
	  * 			: java.util.List of definingDocs
	  */  	 
	public static final void jdoSetdefiningDocs_(WSPortJdo instance, 
				  										java.util.List						  										 
			  										value)
	{                                      	
		// Likewise, the list setter goes to the StateManager whenever one is attached, whatever
		// jdoFlags holds.
		if (instance.jdoStateManager==null) {
			instance.definingDocs_ = value;
			return;
		}
	   instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount+1, instance.definingDocs_, value);
	}

	/**************************************************************************
	  * Marked     : Generated
	  * Description: Gets the state of namespace
	  *              for the given PersistenceCapable instance.
	  *
	  * @param instance : WSPortJdo from which to retrieve namespace
	  * @return    : String of namespace
	  */  	 
 	public static final String jdoGetnamespace_(WSPortJdo instance) 
 	{
		// Same read rules as jdoGetbinding_, using relative field number 2.
		if (instance.jdoFlags <= 0)
			return instance.namespace_;
		if (instance.jdoStateManager==null)
			return instance.namespace_;
		int fieldNumber = jdoInheritedFieldCount+2;
		if (instance.jdoStateManager.isLoaded(instance, fieldNumber))
			return instance.namespace_;
		return (String)instance.jdoStateManager.getStringField(instance, fieldNumber, instance.namespace_);
	}

	/**************************************************************************
	  * Marked     : Generated
	  * Description: Sets the state of namespace
	  *              for the given PersistenceCapable instance.
	  *
	  * @param instance : WSPortJdo to set namespace
	  * @param  value
	  * 			: String of namespace
	  */  	 
	public static final void jdoSetnamespace_(WSPortJdo instance, 
				  										String value)
	{                                      	
		// Same write rules as jdoSetbinding_, using relative field number 2.
		if (instance.jdoFlags==0) {
			instance.namespace_ = value;
			return;
		}
	   if (instance.jdoStateManager==null) {
	       	instance.namespace_ = value;
	       	return;
	   }
	   instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+2, instance.namespace_, value);
	}

	private void writeObject(java.io.ObjectOutputStream stream)
		throws java.io.IOException
	{
		// jdoPreSerialize runs before the default field write so the JDO runtime can prepare the
		// instance's fields first.
		jdoPreSerialize();
	    stream.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream stream)
		throws  java.io.IOException, ClassNotFoundException
	{
	    // Deserialization reads the fields with no JDO step, leaving the instance without a
	    // StateManager.
	    stream.defaultReadObject();
	}

  /*************************************************************************/
}

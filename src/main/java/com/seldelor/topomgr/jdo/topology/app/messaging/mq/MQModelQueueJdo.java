/*
 * Persists and reconciles model-queue topology objects through JDO: MQModelQueueJdo stores nine
 * optional queue attributes on top of those MQQueueJdo manages, each held as a nullable boxed
 * field. The static persistJdo chain computes GUIDs for an incoming MQModelQueue, optionally
 * merges several master jdos into one, then finds, creates or morphs the matching jdo. Every
 * attribute change is queued in a shared JdoUpdateMap before updatePersistentStore writes it.
 * Lookups scan that update map before querying the store, so jdos created earlier in the same
 * request are found. The jdo* methods at the end route field reads and writes through the JDO
 * StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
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

public class MQModelQueueJdo extends MQQueueJdo implements PersistenceCapable, MQModelQueue {
    private static Logger log_ = LogFactory.getLogger(MQModelQueueJdo.class);
    /**
     * Fully qualified model interface name returned by getClassName, which updateJdoByObj passes
     * to the BiDi normalizer for each string attribute.
     */
    final static String OBJECT_CLASS_NAME
        = "com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue";
    public String getClassName() { return OBJECT_CLASS_NAME;}
    /**
     * Initializes a new jdo for the request in ctx. A null guid is replaced by one built from a
     * fresh unique id, and run id and priority come from the request context. Any exception is
     * printed and logged but not rethrown, so a failure part way leaves the object partly
     * initialized.
     */
    public MQModelQueueJdo(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
        try {
            /* TODO may extract common init code into topomgr.jdo.util */
            if (guid == null)
                 setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);

            // The key is built from getGuid() after setGuid, so it always uses the guid actually
            // stored, including a freshly generated one, combined with the context version.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session flagged as a regular user is recorded by name; a null session or a
            // non-regular one records "system". The last-modified user then starts equal to the
            // creator.
            if (ctx.getSessionContext() != null && 
                ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName()); 
            else
                setCreatedBy("system");
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // setAttrPrioCache runs last, after every value above is set; the no-argument
            // constructor calls it too.
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    /**
     * Sets no guid, key or audit values. jdoNewInstance and the JDOImplHelper registration use
     * this constructor, after which the state manager supplies the field values.
     */
    public MQModelQueueJdo() {
        setAttrPrioCache();
    }

    //----------------------------------------------------------------------------

    // Compressed Attr: direct access indicated by jdoGet<AttrName>_()/jdoSet<AttrName>_()
    public java.lang.Integer triggerType_;
    public String CFSTRUCT_;
    public java.lang.Integer transmissionUsage_;
    public java.lang.Long triggerDepth_;
    public String initiationQueue_;
    public java.lang.Boolean triggerControl_;
    public String triggerData_;
    public java.lang.Boolean get_;
    public java.lang.Integer definitionType_;

    /**
     * Reads through jdoGettriggerType_ rather than the field, so a managed instance may load the
     * value on demand; a null value throws instead of yielding a default such as 0.
     */
    public int getTriggerType() throws AttributeNotSetException {
        if (jdoGettriggerType_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGettriggerType_(this).intValue();
    }
    /**
     * Boxes the int with Integer.valueOf and writes through jdoSettriggerType_, so on a managed
     * instance the state manager sees the old and new value; this setter cannot put the attribute
     * back to unset.
     */
    public void setTriggerType(int triggerType) {
        jdoSettriggerType_(this, Integer.valueOf(triggerType));
    }
    /**
     * True exactly when getTriggerType would not throw; getAllAttributes and updateJdoByObj test
     * has* before calling the getter.
     */
    public boolean hasTriggerType() {
                                 return !(jdoGettriggerType_(this) == null);
    }

    /**
     * String attributes follow the same pattern without boxing: an empty string counts as set and
     * only null is unset.
     */
    public String getCFSTRUCT() throws AttributeNotSetException {
        if (jdoGetCFSTRUCT_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGetCFSTRUCT_(this);
    }
    public void setCFSTRUCT(String cfstruct) {
        jdoSetCFSTRUCT_(this, cfstruct);
    }
    public boolean hasCFSTRUCT() {
                                 return !(jdoGetCFSTRUCT_(this) == null);
    }

    public int getTransmissionUsage() throws AttributeNotSetException {
        if (jdoGettransmissionUsage_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGettransmissionUsage_(this).intValue();
    }
    public void setTransmissionUsage(int transmissionUsage) {
        jdoSettransmissionUsage_(this, Integer.valueOf(transmissionUsage));
    }
    public boolean hasTransmissionUsage() {
                                 return !(jdoGettransmissionUsage_(this) == null);
    }

    /**
     * triggerDepth is held as a Long, so the getter unboxes with longValue and the setter boxes
     * with Long.valueOf.
     */
    public long getTriggerDepth() throws AttributeNotSetException {
        if (jdoGettriggerDepth_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGettriggerDepth_(this).longValue();
    }
    public void setTriggerDepth(long triggerDepth) {
        jdoSettriggerDepth_(this, Long.valueOf(triggerDepth));
    }
    public boolean hasTriggerDepth() {
                                 return !(jdoGettriggerDepth_(this) == null);
    }

    public String getInitiationQueue() throws AttributeNotSetException {
        if (jdoGetinitiationQueue_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGetinitiationQueue_(this);
    }
    public void setInitiationQueue(String initiationQueue) {
        jdoSetinitiationQueue_(this, initiationQueue);
    }
    public boolean hasInitiationQueue() {
                                 return !(jdoGetinitiationQueue_(this) == null);
    }

    /**
     * Boolean attributes are stored as Boolean objects so that false and unset stay distinct: a
     * stored Boolean.FALSE returns false, while null throws.
     */
    public boolean getTriggerControl() throws AttributeNotSetException {
        if (jdoGettriggerControl_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGettriggerControl_(this).booleanValue();
    }
    public void setTriggerControl(boolean triggerControl) {
        jdoSettriggerControl_(this, Boolean.valueOf(triggerControl));
    }
    public boolean hasTriggerControl() {
                                 return !(jdoGettriggerControl_(this) == null);
    }

    public String getTriggerData() throws AttributeNotSetException {
        if (jdoGettriggerData_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGettriggerData_(this);
    }
    public void setTriggerData(String triggerData) {
        jdoSettriggerData_(this, triggerData);
    }
    public boolean hasTriggerData() {
                                 return !(jdoGettriggerData_(this) == null);
    }

    /**
     * getGet, setGet and hasGet serve the value in get_, which getAllAttributes, updateJdoByObj
     * and the compare methods handle under the key "get".
     */
    public boolean getGet() throws AttributeNotSetException {
        if (jdoGetget_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGetget_(this).booleanValue();
    }
    public void setGet(boolean get) {
        jdoSetget_(this, Boolean.valueOf(get));
    }
    public boolean hasGet() {
                                 return !(jdoGetget_(this) == null);
    }

    /**
     * definitionType is stored exactly as given; no range is checked here or in updateJdoByObj.
     */
    public int getDefinitionType() throws AttributeNotSetException {
        if (jdoGetdefinitionType_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGetdefinitionType_(this).intValue();
    }
    public void setDefinitionType(int definitionType) {
        jdoSetdefinitionType_(this, Integer.valueOf(definitionType));
    }
    public boolean hasDefinitionType() {
                                 return !(jdoGetdefinitionType_(this) == null);
    }

    /**
     * Loads every MQModelQueueJdo at the context's version through the context's persistence
     * manager; excludeSubclass is passed to the inherited getAll unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(MQModelQueueJdo.class, ctx.getVersion(), 
                      excludeSubclass, pm);
    }	

    /**
     * Same as getAll, but also restricted to the run id of the current request as taken from the
     * request context.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(MQModelQueueJdo.class, ctx.getVersion(), 
                               ctx.getRequestContext().getRunId(), 
                               excludeSubclass, pm);
    }	

    /**
     * Hands garbage collection of this class's jdos at the context version to the inherited gcJdo,
     * passing the whole context along.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(MQModelQueueJdo.class, ctx.getVersion(), ctx);
    }

    
    /**
     * Extends the superclass's attribute map with this class's nine attributes, keyed by their
     * names as written here. Unset attributes are left out rather than mapped to null, so
     * containsKey tells set from unset. Numbers and flags are stored boxed; for example a
     * triggerDepth of 5 appears as Long 5 under "triggerDepth".
     */
    public java.util.Map getAllAttributes() {
        java.util.Map m = super.getAllAttributes();
        try {
            if (hasTriggerType())
	        m.put("triggerType",
                      Integer.valueOf(getTriggerType()));
        } catch (AttributeNotSetException ex) {
            // shouldn't happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCFSTRUCT())
	        m.put("CFSTRUCT",
                      getCFSTRUCT());
        } catch (AttributeNotSetException ex) {
            // shouldn't happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasTransmissionUsage())
	        m.put("transmissionUsage",
                      Integer.valueOf(getTransmissionUsage()));
        } catch (AttributeNotSetException ex) {
            // shouldn't happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasTriggerDepth())
	        m.put("triggerDepth",
                      Long.valueOf(getTriggerDepth()));
        } catch (AttributeNotSetException ex) {
            // shouldn't happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasInitiationQueue())
	        m.put("initiationQueue",
                      getInitiationQueue());
        } catch (AttributeNotSetException ex) {
            // shouldn't happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasTriggerControl())
	        m.put("triggerControl",
                      Boolean.valueOf(getTriggerControl()));
        } catch (AttributeNotSetException ex) {
            // shouldn't happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasTriggerData())
	        m.put("triggerData",
                      getTriggerData());
        } catch (AttributeNotSetException ex) {
            // shouldn't happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGet())
	        m.put("get",
                      Boolean.valueOf(getGet()));
        } catch (AttributeNotSetException ex) {
            // shouldn't happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDefinitionType())
	        m.put("definitionType",
                      Integer.valueOf(getDefinitionType()));
        } catch (AttributeNotSetException ex) {
            // shouldn't happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // The map returned is the one super.getAllAttributes built, with these entries added to
        // it.
        return m;
    }

    /**
     * The result comes from purifyString("", 192) and does not depend on any attribute of this
     * jdo.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

log_.debug("temporary hack");
boolean disabled = false;
        return purifyString(name, 192);
    }

    /**
     * Builds a display name from the queue manager's display name and this queue's name, joined by
     * a colon. Worked example: queue manager display name QM1 and name Q1 give "QM1:Q1"; with no
     * queue manager the first part is skipped and the result is ":Q1"; with no name it is "QM1".
     */
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
disabled = false;
        // getQueueManager() is cast to BaseJdo to reach generateDisplayName, so the stored queue
        // manager must be a BaseJdo; prefixing "" turns the result into a String.
        if (hasQueueManager()) str = "" + 
            ((BaseJdo)getQueueManager()).generateDisplayName();
        else attrNotSet = true;
        // With disabled set to false just above, the first branch is skipped, and a missing or
        // empty queue-manager part only logs and leaves name unchanged.
        if (disabled && !disabledExist) {
            log_.debug("attribute queueManager is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet
                       || str == null || str.equals("")) {
            log_.debug("attribute queueManager not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + str;
        }
disabled = false;
        // attrNotSet is reset before the second attribute while str keeps the first value; when
        // hasName() is false, attrNotSet alone selects the logging branch, so the earlier str is
        // not appended.
        attrNotSet = false;
        if (hasName()) str = "" + getName();
        else attrNotSet = true;
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet
                       || str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // The colon is added even when name is still empty, which is how the ":Q1" case
            // arises.
            name = name + ":" + str;
        }

        return name;
    }

	
	/**
	 * Convenience entry point that calls the Map variant with a fresh HashMap, so the source-token
	 * to GUID entries collected during the call are discarded afterwards.
	 */
	public static MQModelQueueJdo persistJdo(MQModelQueue obj, 
	                                     TopologyActionContext ctx) throws AccessException,
	                                        MissingKeyException,
	                                        GuidExistsException {
		 
		 log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue, TopologyActionContext)");
		 MQModelQueueJdo returnValue = null;

		 // Invokes persistJdo with an empty HashMap
		 returnValue = persistJdo(obj, new HashMap(), ctx);
		 log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue, TopologyActionContext)");
		 return returnValue;
	}

	/**
	 * Main entry point for persisting one MQModelQueue. It computes the GUID results, optionally
	 * merges several master jdos into one durable jdo, persists the object against those GUIDs,
	 * then flushes the collected JdoUpdateMap with updatePersistentStore. When GUID aliasing is on
	 * it also writes the GUID table over a JDBC connection. stknGuidMap is filled with
	 * source-token to GUID entries along the way.
	 */
	public static MQModelQueueJdo persistJdo(MQModelQueue obj, 
				                                     Map stknGuidMap, 
				                                     TopologyActionContext ctx) throws AccessException,
	                                                                              MissingKeyException,
	                                                                              GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue, Map, TopologyActionContext)");
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	// Working map handed to computeGuidResults together with the object; it lives only for
    	// this call.
    	HashMap dependencyMap = new HashMap(13);

		// Compute Support GUID resolution

        List guidMap = null;

        // Local update map that keeps track of all objects that need to be updated
        // as a result of the current update
        JdoUpdateMap updateMap = new JdoUpdateMap();

  		// Any failure in guid computation, merging or correlation is logged and reported as
  		// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
  		try {
 
            // Compute the GUID Map that identifies the object.
        	guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

        	// Now check for duplicates and necessary merges IF feature is enabled
        	if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
       			
            	// Get the list of master GUIDs from the guidMap. 
    	        // Find the jdos for these guids.
            	List masterGuids = getGuidMasters(obj, guidMap);
            	// Merging is needed only when more than one master GUID was found; with none or
            	// one, the object already maps to at most one jdo.
            	if (masterGuids != null && masterGuids.size() > 1) {
    	            ArrayList masterJdos = new ArrayList();

    	            for (int i=0; i < masterGuids.size(); i++) {
    	                Guid aMasterGuid = (Guid)masterGuids.get(i);
    	                // Index i of masterJdos matches index i of masterGuids; the merge loop
    	                // below skips any null entry.
    	                masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
    	            }
    			
                	// Merge logic.
    	            // Determine the durable, then loop over the transients and merge them into the durable jdo.
    	    	    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
    	    	    // If no durable jdo is chosen, nothing is merged and the guid list keeps its
    	    	    // order.
    	    	    if (durableJdo != null) {
    	            // After the durable jdo is removed, the list holds only the jdos to be merged
    	            // into it.
    	            masterJdos.remove(durableJdo);
    	
    	            // Reorder guid list to put the durable guid first
    	            GuidResult gResult = getGuidResult(guidMap, obj);
    	            // Worked example: a guid list [A, B, C] whose durable jdo has guid C becomes
    	            // [C, A, B], putting the durable guid first as the later persistJdo call
    	            // expects.
    	            List guids = gResult.getGuidList();
    	            Guid durableGuid = durableJdo.getGuid();
    	            guids.remove(durableGuid);
    	            guids.add(0, durableGuid);
    	
    	            // Now do the merge into the updateMap.
    	            for (int i=0; i<masterJdos.size(); i++) {
    	                // Each remaining jdo is merged into the durable one with updateMap passed
    	                // along, so the merge changes are written together with the rest of this
    	                // request.
    	                BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
    	                
    	                if (transientJdo != null) {
    		                    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 
    	                                               0, ctx);
    	                }
    	            } // for
    	    	    }
    	        } // if 				
          } // if merge enabled	

          // If aliasing is enabled, correlate GUIDs with other GUIDs to create aliases
          if (props.getTopomgrGuidAliasing()) {
             // With aliasing enabled the computed GUIDs are correlated for the context version;
             // the same guidMap is later passed to updateGuids.
             correlateGuids(guidMap, ctx.getVersion() );
  		  }  
	        

		} catch (Throwable ex) { 
        	// Nothing we can do here.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The caught Throwable is only logged; callers see a MissingKeyException carrying the
            // localized message, and nothing is persisted.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

    	// The guidMap has the top guid or the durable guid of a merge as first entry.
    	MQModelQueueJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    	// Update the DS map. 
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        //  Update the guid table
        log_.debug("Updating GUIDs");
        // The GUID table update uses a raw JDBC connection taken from the persistence manager,
        // which must be a KodoPersistenceManager for the cast to succeed.
        if (props.getTopomgrGuidAliasing())
        {		
            // Update the guids in the persistent store.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            
            try {
                updateGuids(guidMap, conn);
            } finally {
	            try {
    	            // The connection is closed in finally so it is released even when updateGuids
    	            // throws; a failure to close is only logged and does not replace that
    	            // exception.
    	            conn.close();
	            } catch (Exception ex) {
        	        log_.error("Unexpected error", ex);
            	}
            }
        }
        log_.debug("Updating GUIDs - done");

 		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue, Map, TopologyActionContext)");
        
        // Returns the jdo from the list variant, which is null when no MQModelQueueJdo could be
        // resolved.
        return jdo;
    }
            
	/**
	 * Finds or creates the jdo for obj under the given GUID list and applies obj's attributes to
	 * it through updateMap. With no existing jdo a new one is created under the top GUID; an
	 * existing jdo of this class or a subclass is updated; an existing jdo of a superclass is
	 * replaced by a new MQModelQueueJdo with the same guid and key. Any other existing class is
	 * only logged. The result is then looked up again with findJdo.
	 */
	public static MQModelQueueJdo persistJdo(MQModelQueue obj,
	                                     List guidMap, 
	                                     TopologyActionContext ctx,
	                                     Set processedObjs,
	                                     JdoUpdateMap updateMap,
	                                     Map stknGuidMap) throws AccessException,
	                                        MissingKeyException,
	                                        GuidExistsException {

        // Stays null for a new jdo; for an existing one it takes the stored attribute-priority
        // string, which updateJdoByObj parses to decide which attributes the incoming source may
        // overwrite.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            
            // A new jdo needs a GUID; with none computed the object lacks its key attributes and
            // MissingKeyException is thrown.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            } else {
                MQModelQueueJdo jdo = new MQModelQueueJdo(masterGuid, ctx);
                // Only add to staging->guid map if the incoming object's source token is
                // set. Otherwise add entry from blank staging id to guid, adding guid to guid
                // set if entry already exists for blank staging id.
                try{
                    // stknGuidMap holds two kinds of values: a Guid under each source token, and
                    // under the empty-string key a Set of every GUID whose object had no source
                    // token. Worked example: two objects without tokens and with GUIDs G1 and G2
                    // leave "" mapped to {G1, G2}; a later object with an already used token
                    // overwrites that token's entry.
                    if (obj.hasSourceToken())
                        stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    else {
                        if (stknGuidMap.containsKey("") == true){
                            // The existing Set is added to and put back under the same key; the
                            // value stored under "" must be a Set or the cast fails.
                            Set s=(Set)stknGuidMap.get("");
                            s.add(masterGuid);
                            stknGuidMap.remove("");
                            stknGuidMap.put("",s);
                        }
                        else {
                            Set s=new HashSet();
                            s.add(masterGuid);
                            stknGuidMap.put("",s);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
                // Add the new jdo to the updateMap before updating it
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
                // Because the new jdo is already in updateMap, findJdo at the end of this method
                // finds it by guid even though it is not yet in the store.
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    // GuidExistsException is logged and rethrown unchanged so the caller can act
                    // on the conflicting guid.
                    throw ex;
                }
            }
        } else {
            // Make sure the existing object is part of the updateMap
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // The stored priorities are read from the existing jdo before updateJdoByObj queues
            // any change for it in this call.
            if (existingJdo != null && existingJdo.hasAttrPrios()){
                attrPriosFromDb = existingJdo.getAttrPrios();
           
                if (attrPriosFromDb != null){
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }
            try{
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else{
                    if (stknGuidMap.containsKey("") == true){
                        Set s=(Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else{
                        Set s=new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // A soft-deleted jdo that is reported again is revived by queuing deleted=false.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", Boolean.valueOf(false)));
            // A smaller priority number from the request replaces the stored one, while a larger
            // one leaves it. Worked example: stored 5 and request 3 queue priority 3; stored 3 and
            // request 5 queue nothing.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", Integer.valueOf(ctx.getRequestContext().getPriority())));
            // True when the existing jdo is an MQModelQueueJdo or a subclass of it, so that
            // class's updateJdoByObj runs on it.
            if (MQModelQueueJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((MQModelQueueJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException ex) {
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is refreshed only in this branch; a new or replacing jdo already gets
                // the request run id from its constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", Long.valueOf(ctx.getRequestContext().getRunId())));
        } else if (existingJdo.getClass().isAssignableFrom(MQModelQueueJdo.class)) {
        	    // This branch handles an existing jdo whose class is a superclass of
        	    // MQModelQueueJdo, such as a plain MQQueueJdo stored for the same guid.
        	    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                MQModelQueueJdo jdo;
                try{
                    // The replacement keeps the existing guid and primary key so it takes over the
                    // same identity; an AttributeNotSetException from either getter becomes
                    // MissingKeyException.
                    jdo = new MQModelQueueJdo(existingJdo.getGuid(), ctx); 
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Superclass attributes are copied first, then morphJdo replaces the old jdo with
                // the new one, and only then are obj's attributes applied, so the incoming values
                // are queued after the copied ones.
                existingJdo.copyJdo(jdo, updateMap);
                // Replace the existing super class jdo with the MQModelQueueJdo
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
        } else {
        	try{
                // An existing jdo of an unrelated class is left untouched; only an error naming
                // its guid, the expected class and its actual class is logged, and the method
                // carries on to the lookup below.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                           new Object[] {
                               existingJdo.getGuid().toString(),
                               "MQModelQueueJdo",
                               existingJdo.getClass().getName()
                           }));
            }
            catch (AttributeNotSetException ex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
    }
    // The result is looked up again rather than taken from the branches above, so every path
    // returns what findJdo resolves for this GUID list, normally the jdo just created, updated or
    // replaced.
    MQModelQueueJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
        // The cast fails when the resolved jdo is of another class; that case is turned into a
        // GuidExistsException carrying existingJdo.
        objToReturn = (MQModelQueueJdo)bjdo;
    } catch (java.lang.ClassCastException ex) {
        // This occurs if  bjdo is a BaseJdo AND 
        // ((MQModelQueueJdo)bjdo) assignemnt failed.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        try {
            // getGuid is called first so that a jdo without a guid only logs and leaves
            // objToReturn null instead of throwing.
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        } catch (AttributeNotSetException iex) { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        } catch (GuidExistsException iex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
           // The GuidExistsException thrown just above lands in this catch, is logged, and is
           // rethrown to the caller.
           throw iex;
        }  
    }
    // With no jdo resolved, findJdoTest reruns the lookup with the sameJdoTest comparisons, which
    // log each mismatching key, before the error is logged and null is returned.
    if (objToReturn == null || !(objToReturn instanceof MQModelQueueJdo)) {
        findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                                                               new Object [] {"MQModelQueueJdo"}));
    }
        return objToReturn;

	}

	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx) with the parameters in another order, wrapped in
	 * entry and exit debug logs.
	 */
	public static MQModelQueueJdo persistJdo3(MQModelQueue obj, 
	                                     TopologyActionContext ctx, 
	                                     Map stknGuidMap) throws AccessException,
	                                        MissingKeyException,
	                                        GuidExistsException {
		 
	    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue, TopologyActionContext, Map");
		 MQModelQueueJdo returnValue = null;

		 returnValue = persistJdo(obj, stknGuidMap, ctx);
		 
		 log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue, TopologyActionContext, Map");
		 return returnValue;
	}

	/**
	 * Looks the object up by its own guid only, without computing GUIDs; returns null when the
	 * guid is unset, null, or its getter throws.
	 */
	public static BaseJdo getJdoByGuid(MQModelQueue obj, 
	                                     TopologyActionContext ctx) {
    	try{
					if (!obj.hasGuid() || obj.getGuid() == null) 
						return null;
					else
				return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            return null;
    }

	/**
	 * Looks up the stored jdo for obj by master GUID, ignoring updateMap. Any failure computing
	 * GUIDs returns null rather than throwing. With no master GUID but a top GUID the object is
	 * simply not stored yet and null is returned; with neither, its key attributes are missing and
	 * MissingKeyException is thrown.
	 */
	public static BaseJdo getJdo(MQModelQueue obj, 
	                                     TopologyActionContext ctx,
                                         JdoUpdateMap updateMap)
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
            // Without a master guid the object must at least have the minimum
            // set of key attributes.
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) { 
            // Lookup errors are logged and reported as null, so callers cannot tell a failed
            // lookup from an absent jdo.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            }
            return null;
    } 

	/**
	 * Resolves obj against a GUID list the caller already computed. Jdos queued in updateMap are
	 * matched first by equality with the top GUID, so objects created earlier in this request are
	 * found; otherwise the store is queried with the master GUID, and no master GUID means null.
	 */
	public static BaseJdo findJdo(MQModelQueue obj, List guidMap, 
	                                     TopologyActionContext ctx,
                                         JdoUpdateMap updateMap)
        throws MissingKeyException {
        Set updatedJdos = null;

        // Calling getTopGuid with the newly computed guid map, returns the first guid
        // in the list, which is either the top guid or a new master guid from a merge
        Guid guid = getTopGuid(guidMap, obj);
        
        // A null top GUID means no key could be derived, which is an error here rather than a
        // plain miss.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
	
        updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        BaseJdo j = null;
        while (iter.hasNext()) {
            j = (BaseJdo)iter.next();
			try
			{
				// A queued jdo without a guid cannot match; its AttributeNotSetException is logged
				// and the scan moves on to the next jdo.
				if (j.getGuid().equals(guid))
				{
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
				}
			} catch (AttributeNotSetException ex) { 
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}	
		} // while
		
		// Not in the updateMap: look the object up by its master guid.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        if (masterGuid == null) {
            // Since we haven't found the object, we can safely return null
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }     
    }

	/**
	 * Tries a match on this class's keys first, then MQQueueJdo.findJdo for the superclass keys.
	 * MissingKeyException escapes only when both lookups threw it. Worked example: the specific
	 * lookup throws and the superclass one returns null, giving null; both throw, giving the
	 * exception; the specific one throws and the superclass one finds a jdo, giving that jdo.
	 */
	public static BaseJdo findJdo(MQModelQueue obj, TopologyActionContext ctx,
								  JdoUpdateMap updateMap)
	    throws MissingKeyException {
      
	  boolean missingKey = false;
      //Try to find a super class jdo
        
      //There could be both super class jdo and sub class jdo with
      //    this class object E.g Folder object with key folderPath, 
      //    of class Folder, and RootFolder object with key is
      //    rootFolderName, being called from persistJdo.

      
      try{
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
      } catch(com.ibm.cdb.topomgr.MissingKeyException mkex){
            missingKey = true;
      }
        
      try{
            BaseJdo jdo = MQQueueJdo.findJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }  
      } catch(com.ibm.cdb.topomgr.MissingKeyException mkex){
            if (missingKey) 
                throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue");
      }
        
      // --- key not available or no match
      return null;
    }

    /**
     * Builds this class's key map once and scans updateMap for an MQModelQueueJdo with the same
     * name and queue manager, then falls back to getJdo, which queries the store by master GUID.
     * Queued jdos of other classes are not considered here.
     */
    public static BaseJdo findSpecificJdo(MQModelQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	    throws MissingKeyException {
   	    Set updatedJdos = null;
        Map objKeys = null;
        try {
             updatedJdos = updateMap.getJdos();
            Iterator iter = null;
             // getJdoKeys also resolves the queue manager, so that lookup, including its own scan
             // of updateMap, happens before this scan.
             objKeys = getJdoKeys(obj, ctx, updateMap);
        
            iter = updatedJdos.iterator();
                
            BaseJdo j = null;
                
            while (iter.hasNext()) {
                j = (BaseJdo)iter.next();
                    
                if (j instanceof MQModelQueueJdo) {
                    if (((MQModelQueueJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) {
                        return j;
                    }
                }
            } // while
                

		        BaseJdo jdo = getJdo(obj, ctx, updateMap);
                if (jdo != null) return jdo;

            return null;
        } finally {
                // The key map is cleared in finally, whether a match was returned or an exception
                // escaped.
                if (objKeys != null) {objKeys.clear(); objKeys=null;}
        }
	}

    /**
     * Mirrors findJdo but uses the test comparisons, which log every key mismatch; persistJdo
     * calls it after failing to resolve a jdo. Here a MissingKeyException from either step
     * propagates at once.
     */
    public static BaseJdo findJdoTest(MQModelQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	    throws MissingKeyException {
      
        //Try to find a super class jdo
        
        //There could be both super class jdo and sub class jdo with
        //    this class object E.g Folder object with key folderPath, 
        //    of class Folder, and RootFolder object with key is
        //    rootFolderName, being called from persistJdo.

            BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            
            jdo = MQQueueJdo.findJdoTest(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
                
       // --- key not available or no match
       return null;
    }
	
	/**
	 * Like findSpecificJdo, but compares each queued jdo through sameJdoTest, which reads obj's
	 * attributes directly instead of a prepared key map.
	 */
	public static BaseJdo findSpecificJdoTest(MQModelQueue obj, TopologyActionContext ctx,
		 									  JdoUpdateMap updateMap)
	throws MissingKeyException {
   	    Set updatedJdos = null;

        updatedJdos = updateMap.getJdos();
        Iterator iter = null;

        iter = updatedJdos.iterator();
            
        BaseJdo j = null;

        while (iter.hasNext()) {
            j = (BaseJdo)iter.next();
 
            // Queued jdos are selected by the MQModelQueue interface and then cast to
            // MQModelQueueJdo to call sameJdoTest.
            if (j instanceof MQModelQueue) {
                if (((MQModelQueueJdo)j).sameJdoTest(obj,ctx,updateMap)) {
                    return j;
                }
            }
        } // while
          
                
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) return jdo;

        return null;
    }
    

    /**
     * Matches when both keys are present in objKeys and equal this jdo's latest values, where
     * findLatestValue prefers a change queued in updateMap over the stored field. A key absent
     * from objKeys, for example because getJdoKeys could not read it, makes the result false. Once
     * one key fails, the later check is skipped.
     */
    public boolean sameJdo(MQModelQueue obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        

        if (!notSame)
        {
            if (objKeys.get("name") != null)
            {
               String objVal = (String)objKeys.get("name");
               // Comparing against the latest value means a name change queued earlier in this
               // request is taken into account.
               String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
               if (!stringCompare(objVal, jdoVal))
                  notSame = true;
            }
            else
               notSame = true;
        }

        if (!notSame)
        {
            if (objKeys.get("queueManager") != null)
            {
               BaseJdo objVal = (BaseJdo)objKeys.get("queueManager");
               BaseJdo jdoVal = 
                  (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);
               // The queue manager is compared as a jdo with jdoCompare, so obj's queue manager
               // must already be resolved to a jdo, as getJdoKeys does.
               if (!jdoCompare(objVal, jdoVal))
                  notSame = true;
            }
            else
               notSame = true;
        }

        if (!notSame) return true;
        return false;
    }

    /**
     * Unlike sameJdo, an attribute obj does not have is not a mismatch; only a differing value or
     * a getter failure is. Each mismatch logs an error with a new Exception so the call stack is
     * recorded.
     */
    public boolean sameJdoTest(MQModelQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
               if (obj.hasName())
               {
                  // The name is purified with the same limit of 192 that getJdoKeys uses, so both
                  // comparisons work on the same form of the name.
                  String objVal = purifyString(((MQModelQueue)obj).getName(), 192);
                  String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                  if (!stringCompare(objVal, jdoVal))
                  {
                     notSame = true;
                     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue", jdoVal, objVal}), new Exception());
                  }
               }
            }
            catch (AttributeNotSetException ex) { 
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue", "name"}), new Exception());
               notSame = true;
            }
        }

        try
        {
            if (!notSame && obj.hasQueueManager())
            {
               // The queue manager is resolved through MQQueueManagerJdo.findJdo with the same
               // updateMap, so a queue manager queued in this request can match.
               BaseJdo objVal = MQQueueManagerJdo.findJdo(((MQModelQueue)obj).getQueueManager(), ctx, updateMap);
               BaseJdo jdoVal = 
                  (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);
               if (!jdoCompare(objVal, jdoVal))
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue", jdoVal, objVal}), new Exception());
               }
            }
        }
        catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue", "queueManager"}), new Exception());
            notSame = true;
        }

        if (!notSame) return true;
       return false;
    }

    /**
     * Collects the keys sameJdo compares: the purified name and the queue manager resolved to a
     * jdo. A key that cannot be read is logged and left out, which later makes sameJdo return
     * false; the returned map itself is never null.
     */
    public static Map getJdoKeys(MQModelQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        // Safely retrieve attributes
        try
        {
           if (obj.hasName())
              keys.put("name", purifyString(((MQModelQueue)obj).getName(), 192));
        }
        catch (AttributeNotSetException ex)
        { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue", "name"}), new Exception());
        }

        try
        {
           // A MissingKeyException while resolving the queue manager is also only logged, leaving
           // that key out of the map.
           if (obj.hasQueueManager())
              keys.put("queueManager", MQQueueManagerJdo.findJdo(((MQModelQueue)obj).getQueueManager(), ctx, updateMap));
        }
        catch (AttributeNotSetException ex)
        { 
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue", "queueManager"}), new Exception());
        }
        catch (MissingKeyException mkex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        return keys;
    }

    /**
     * Compares only stored field values, not changes pending in an update map. Both jdos need a
     * name and a queue manager; a null on either side makes them not similar. Names must be equal,
     * and the queue managers are compared recursively with their own similarJdo.
     */
    public boolean similarJdo(MQModelQueueJdo obj) {
        if (obj == null) return false;

        boolean notSimilar = false;

        if (!notSimilar)
        {
            if (jdoGetname_(this) == null || jdoGetname_(obj) == null)
               notSimilar = true;
            else if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                  notSimilar = true;
        }

        if (!notSimilar)
        {
            if (jdoGetqueueManager_(this) == null || jdoGetqueueManager_(obj) == null)
               notSimilar = true;
            else if (!jdoGetqueueManager_(this).similarJdo(jdoGetqueueManager_(obj)))
                  notSimilar = true;
        }

        if (!notSimilar) return true;
        return false;
    } 

    /**
     * Applies obj's attributes to this jdo by queuing one JdoPrimitiveUpdate per set attribute in
     * updateMap, after the superclass has applied its own. Attribute priorities decide for each
     * attribute whether the incoming data source may overwrite it, and each written attribute is
     * recorded in updateMap's attrsThatWereSet. String attributes are purified and may be
     * BiDi-normalized first.
     */
    public void updateJdoByObj(MQModelQueue obj, List guidMap,
	    TopologyActionContext ctx,
        Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException {
    //Prioritization
    HashMap attrsThatWereSet=updateMap.getAttrsThatWereSet();
    ArrayList classNames=updateMap.getClassNames();
    // The class name is appended on every call, before the processedObjs check, so it is added
    // even when the call returns early; checkPrioritization receives the whole list.
    classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue");
    // Stays -99999 when apc_ is null, and that value is then what attrsThatWereSet records for
    // each written attribute.
    int incomingDataSourceId=-99999;
    HashMap attrsAndDataSourcesInDb=new HashMap();
    Guid mssGuid=ctx.getMssGuid();
    if (apc_!=null) {
        incomingDataSourceId=apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb=apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    // An object already in processedObjs is not applied again; this method does not add obj to the
    // set itself.
    if (processedObjs.contains(obj)) {
        return;
    } else {
        try {
// Determine the BiDi format for this object: a format already stored on this jdo
// takes precedence, then the object's BiDi flag decides, and otherwise the
// format of the request context is used.
            String bidiFormat=null;
            boolean endLookup=false;
            boolean bidiTransform=true;
            // Worked example: with no stored format and a bidi flag of 1 the format is detected
            // from obj; with flag 2 obj's own format is used; with flag 3 or 4 transformation is
            // off whatever the format; with no flag or another value the request context's format
            // is used, and a null context format turns transformation off. A format already stored
            // on this jdo is kept in every case.
            if (this.hasBidiFormat()) {
                bidiFormat=this.getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag=obj.getBidiFlag();
                if (bidiFlag==2) {
                    endLookup=true;
                    if (bidiFormat==null && obj.hasBidiFormat())
                        bidiFormat=obj.getBidiFormat();
                } else if (bidiFlag==1) {
                    endLookup=true;
                    // If the bidiFormat variable is not set yet, let's try detecting the BiDi format now:
                    if (bidiFormat==null) {
                        bidiFormat=BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag==3 || bidiFlag==4) {
                    // By disabled it is assumed that there is no transformation to be done.
                    endLookup=true;
                    bidiTransform=false;
                }
            }
            if (endLookup==false) {
                String ctxBidiFormat=ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat==null) {
                    // Disable the transformation, since the Topology did not set
                    // a BiDi format for this data.
                    bidiTransform=false;
                } else {
                    // If the bidiFormat variable is not set yet, get the format
                    // from the request context.
                    if (bidiFormat==null) {
                        bidiFormat=ctxBidiFormat;
                    }
                }
            }
            // Only a format BiDiEngine accepts is set on obj; otherwise obj's format is cleared.
            // The local bidiFormat is not reset, so the normalization calls below receive it as
            // chosen above.
            if (bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)==true) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
log_.debug("Prioritization: updateJdoByObj calling super update.");
        // The superclass applies its attributes first with the same maps, so its writes and
        // priority records come before this class's.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
 try {
    if (((MQModelQueue)obj).hasTriggerType()) {
        boolean shouldWrite=true;
        // Without apc_ every set attribute is written; with it, checkPrioritization decides from
        // the incoming source, the stored priorities and the class names gathered so far.
        if (apc_!=null) shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"triggerType");
        if (shouldWrite) {
            // Update prioritization array
            updateMap.add(this,new JdoPrimitiveUpdate(this, "triggerType", Integer.valueOf(((MQModelQueue)obj).getTriggerType())));
            String tmp="triggerType";
            // Names are recorded in lower case, so "triggerType" is stored as "triggertype" mapped
            // to the incoming data source id.
            tmp=tmp.toLowerCase();
            Integer tmpInt=Integer.valueOf(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
   }
        } 
                catch (AttributeNotSetException ex) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
try {
    if (((MQModelQueue)obj).hasCFSTRUCT()) {
        String strVal = ((MQModelQueue)obj).getCFSTRUCT();
        // String values are purified with the limit of 192 before BiDi normalization and before
        // the priority check, so the queued value is the purified, possibly normalized one.
        strVal=purifyString(strVal, 192);
        if (bidiTransform==true) {
            log_.debug("BiDi Transf of CFSTRUCT");
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CFSTRUCT",this.getClassName(),bidiFormat);
        }
        boolean shouldWrite=true;
        if (apc_!=null) shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"CFSTRUCT");
        if (shouldWrite) {
            // Update prioritization array
            updateMap.add(this,new JdoPrimitiveUpdate(this, "CFSTRUCT", strVal));
            String tmp="CFSTRUCT";
            tmp=tmp.toLowerCase();
            Integer tmpInt=Integer.valueOf(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
        } 
                catch (AttributeNotSetException ex) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
try {
    if (((MQModelQueue)obj).hasTransmissionUsage()) {
        boolean shouldWrite=true;
        if (apc_!=null) shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"transmissionUsage");
        if (shouldWrite) {
            // Update prioritization array
            updateMap.add(this,new JdoPrimitiveUpdate(this, "transmissionUsage", Integer.valueOf(((MQModelQueue)obj).getTransmissionUsage())));
            String tmp="transmissionUsage";
            tmp=tmp.toLowerCase();
            Integer tmpInt=Integer.valueOf(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
   }
        } 
                catch (AttributeNotSetException ex) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
try {
    // triggerDepth is queued as a Long, matching the type of its field and of jdoSettriggerDepth_.
    if (((MQModelQueue)obj).hasTriggerDepth()) {
        boolean shouldWrite=true;
        if (apc_!=null) shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"triggerDepth");
        if (shouldWrite) {
            // Update prioritization array
            updateMap.add(this,new JdoPrimitiveUpdate(this, "triggerDepth", Long.valueOf(((MQModelQueue)obj).getTriggerDepth())));
            String tmp="triggerDepth";
            tmp=tmp.toLowerCase();
            Integer tmpInt=Integer.valueOf(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
   }
        } 
                catch (AttributeNotSetException ex) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
try {
    if (((MQModelQueue)obj).hasInitiationQueue()) {
        String strVal = ((MQModelQueue)obj).getInitiationQueue();
        strVal=purifyString(strVal, 192);
        if (bidiTransform==true) {
            log_.debug("BiDi Transf of initiationQueue");
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"initiationQueue",this.getClassName(),bidiFormat);
        }
        boolean shouldWrite=true;
        if (apc_!=null) shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"initiationQueue");
        if (shouldWrite) {
            // Update prioritization array
            updateMap.add(this,new JdoPrimitiveUpdate(this, "initiationQueue", strVal));
            String tmp="initiationQueue";
            tmp=tmp.toLowerCase();
            Integer tmpInt=Integer.valueOf(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
        } 
                catch (AttributeNotSetException ex) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
try {
    if (((MQModelQueue)obj).hasTriggerControl()) {
        boolean shouldWrite=true;
        if (apc_!=null) shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"triggerControl");
        if (shouldWrite) {
            // Update prioritization array
            updateMap.add(this,new JdoPrimitiveUpdate(this, "triggerControl", Boolean.valueOf(((MQModelQueue)obj).getTriggerControl())));
            String tmp="triggerControl";
            tmp=tmp.toLowerCase();
            Integer tmpInt=Integer.valueOf(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
   }
        } 
                catch (AttributeNotSetException ex) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
try {
    if (((MQModelQueue)obj).hasTriggerData()) {
        String strVal = ((MQModelQueue)obj).getTriggerData();
        strVal=purifyString(strVal, 192);
        if (bidiTransform==true) {
            log_.debug("BiDi Transf of triggerData");
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"triggerData",this.getClassName(),bidiFormat);
        }
        boolean shouldWrite=true;
        if (apc_!=null) shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"triggerData");
        if (shouldWrite) {
            // Update prioritization array
            updateMap.add(this,new JdoPrimitiveUpdate(this, "triggerData", strVal));
            String tmp="triggerData";
            tmp=tmp.toLowerCase();
            Integer tmpInt=Integer.valueOf(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
        } 
                catch (AttributeNotSetException ex) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
try {
    if (((MQModelQueue)obj).hasGet()) {
        boolean shouldWrite=true;
        if (apc_!=null) shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"get");
        if (shouldWrite) {
            // Update prioritization array
            updateMap.add(this,new JdoPrimitiveUpdate(this, "get", Boolean.valueOf(((MQModelQueue)obj).getGet())));
            String tmp="get";
            tmp=tmp.toLowerCase();
            Integer tmpInt=Integer.valueOf(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
   }
        } 
                catch (AttributeNotSetException ex) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
try {
    if (((MQModelQueue)obj).hasDefinitionType()) {
        boolean shouldWrite=true;
        if (apc_!=null) shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"definitionType");
        if (shouldWrite) {
            // Update prioritization array
            updateMap.add(this,new JdoPrimitiveUpdate(this, "definitionType", Integer.valueOf(((MQModelQueue)obj).getDefinitionType())));
            String tmp="definitionType";
            tmp=tmp.toLowerCase();
            Integer tmpInt=Integer.valueOf(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
   }
        } 
                catch (AttributeNotSetException ex) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }

        } catch (Exception ex) {
            // An AttributeNotSetException for one attribute is caught locally and only skips that
            // attribute. Anything reaching here, including failures from the superclass update, is
            // logged; MissingKeyException and GuidExistsException are rethrown as they are, and
            // any other exception is replaced by a MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
        
    }
}
	
	/**
	 * Copies this jdo's values into copyToJdo. The superclass part is always copied; this class's
	 * nine fields only when the target is an MQModelQueueJdo, and then only the non-null ones, so
	 * a target value survives where this jdo's field is unset. Writes go through the jdoSet*
	 * methods directly rather than through updateMap, and any exception is only logged.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
		
		if (!(copyToJdo instanceof MQModelQueueJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return; // wrong object type
		}
		
		MQModelQueueJdo jdo = (MQModelQueueJdo)copyToJdo;
		try {
            if (jdoGettriggerType_(this) != null)
	            jdoSettriggerType_(jdo, jdoGettriggerType_(this));
            if (jdoGetCFSTRUCT_(this) != null)
	            jdoSetCFSTRUCT_(jdo, jdoGetCFSTRUCT_(this));
            if (jdoGettransmissionUsage_(this) != null)
	            jdoSettransmissionUsage_(jdo, jdoGettransmissionUsage_(this));
            if (jdoGettriggerDepth_(this) != null)
	            jdoSettriggerDepth_(jdo, jdoGettriggerDepth_(this));
            if (jdoGetinitiationQueue_(this) != null)
	            jdoSetinitiationQueue_(jdo, jdoGetinitiationQueue_(this));
            if (jdoGettriggerControl_(this) != null)
	            jdoSettriggerControl_(jdo, jdoGettriggerControl_(this));
            if (jdoGettriggerData_(this) != null)
	            jdoSettriggerData_(jdo, jdoGettriggerData_(this));
            if (jdoGetget_(this) != null)
	            jdoSetget_(jdo, jdoGetget_(this));
            if (jdoGetdefinitionType_(this) != null)
	            jdoSetdefinitionType_(jdo, jdoGetdefinitionType_(this));
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
	}

    /**
     * None of the nine fields managed here refers to another jdo, so the reference handling is
     * left entirely to the superclass.
     */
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
     * Restoring only calls undelete; no stored attribute is changed.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        this.undelete();
    }

    /**
     * Starts a comparison with an empty TwoDimensionalMap that tracks the pairs already compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }        
    
    /**
     * Adds this class's nine fields to the superclass comparison. When refMap already holds this
     * pair, empty results are returned at once so the same pair is not compared twice.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, 
    		TwoDimensionalMap refMap) {
        if (refMap.get(this,o) != null)
        	return new ObjectCompareResults(this,o);
        
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        MQModelQueueJdo obj = null;
        try {
        	// The cast is caught so a jdo of another class yields only the superclass differences
        	// instead of an exception.
        	obj = (MQModelQueueJdo)o;
        } catch (Exception ex) {
        	return results;
        }

                // For each field: both null adds nothing; one null adds a result with null on that
                // side; both set and unequal by equals adds a result; equal values add nothing.
                // Worked example: triggerDepth 5 here and unset on obj gives a result of (5,
                // null).
                if (jdoGettriggerType_(this) != null ||
                jdoGettriggerType_(obj) != null) {
            if (jdoGettriggerType_(this) == null)
                results.addNestedResults("triggerType", new PrimitiveCompareResults(null, jdoGettriggerType_(obj)));
            else if (jdoGettriggerType_(obj) == null)
                results.addNestedResults("triggerType", new PrimitiveCompareResults(jdoGettriggerType_(this), null));
            else if (!jdoGettriggerType_(this).equals(jdoGettriggerType_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo - Diff = triggerType");
                results.addNestedResults("triggerType", 
                    new PrimitiveCompareResults(jdoGettriggerType_(this), jdoGettriggerType_(obj)));
        }
        }
                if (jdoGetCFSTRUCT_(this) != null ||
                jdoGetCFSTRUCT_(obj) != null) {
            if (jdoGetCFSTRUCT_(this) == null)
                results.addNestedResults("CFSTRUCT", new PrimitiveCompareResults(null, jdoGetCFSTRUCT_(obj)));
            else if (jdoGetCFSTRUCT_(obj) == null)
                results.addNestedResults("CFSTRUCT", new PrimitiveCompareResults(jdoGetCFSTRUCT_(this), null));
            else if (!jdoGetCFSTRUCT_(this).equals(jdoGetCFSTRUCT_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo - Diff = CFSTRUCT");
                results.addNestedResults("CFSTRUCT", 
                    new PrimitiveCompareResults(jdoGetCFSTRUCT_(this), jdoGetCFSTRUCT_(obj)));
        }
        }
                if (jdoGettransmissionUsage_(this) != null ||
                jdoGettransmissionUsage_(obj) != null) {
            if (jdoGettransmissionUsage_(this) == null)
                results.addNestedResults("transmissionUsage", new PrimitiveCompareResults(null, jdoGettransmissionUsage_(obj)));
            else if (jdoGettransmissionUsage_(obj) == null)
                results.addNestedResults("transmissionUsage", new PrimitiveCompareResults(jdoGettransmissionUsage_(this), null));
            else if (!jdoGettransmissionUsage_(this).equals(jdoGettransmissionUsage_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo - Diff = transmissionUsage");
                results.addNestedResults("transmissionUsage", 
                    new PrimitiveCompareResults(jdoGettransmissionUsage_(this), jdoGettransmissionUsage_(obj)));
        }
        }
                if (jdoGettriggerDepth_(this) != null ||
                jdoGettriggerDepth_(obj) != null) {
            if (jdoGettriggerDepth_(this) == null)
                results.addNestedResults("triggerDepth", new PrimitiveCompareResults(null, jdoGettriggerDepth_(obj)));
            else if (jdoGettriggerDepth_(obj) == null)
                results.addNestedResults("triggerDepth", new PrimitiveCompareResults(jdoGettriggerDepth_(this), null));
            else if (!jdoGettriggerDepth_(this).equals(jdoGettriggerDepth_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo - Diff = triggerDepth");
                results.addNestedResults("triggerDepth", 
                    new PrimitiveCompareResults(jdoGettriggerDepth_(this), jdoGettriggerDepth_(obj)));
        }
        }
                if (jdoGetinitiationQueue_(this) != null ||
                jdoGetinitiationQueue_(obj) != null) {
            if (jdoGetinitiationQueue_(this) == null)
                results.addNestedResults("initiationQueue", new PrimitiveCompareResults(null, jdoGetinitiationQueue_(obj)));
            else if (jdoGetinitiationQueue_(obj) == null)
                results.addNestedResults("initiationQueue", new PrimitiveCompareResults(jdoGetinitiationQueue_(this), null));
            else if (!jdoGetinitiationQueue_(this).equals(jdoGetinitiationQueue_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo - Diff = initiationQueue");
                results.addNestedResults("initiationQueue", 
                    new PrimitiveCompareResults(jdoGetinitiationQueue_(this), jdoGetinitiationQueue_(obj)));
        }
        }
                if (jdoGettriggerControl_(this) != null ||
                jdoGettriggerControl_(obj) != null) {
            if (jdoGettriggerControl_(this) == null)
                results.addNestedResults("triggerControl", new PrimitiveCompareResults(null, jdoGettriggerControl_(obj)));
            else if (jdoGettriggerControl_(obj) == null)
                results.addNestedResults("triggerControl", new PrimitiveCompareResults(jdoGettriggerControl_(this), null));
            else if (!jdoGettriggerControl_(this).equals(jdoGettriggerControl_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo - Diff = triggerControl");
                results.addNestedResults("triggerControl", 
                    new PrimitiveCompareResults(jdoGettriggerControl_(this), jdoGettriggerControl_(obj)));
        }
        }
                if (jdoGettriggerData_(this) != null ||
                jdoGettriggerData_(obj) != null) {
            if (jdoGettriggerData_(this) == null)
                results.addNestedResults("triggerData", new PrimitiveCompareResults(null, jdoGettriggerData_(obj)));
            else if (jdoGettriggerData_(obj) == null)
                results.addNestedResults("triggerData", new PrimitiveCompareResults(jdoGettriggerData_(this), null));
            else if (!jdoGettriggerData_(this).equals(jdoGettriggerData_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo - Diff = triggerData");
                results.addNestedResults("triggerData", 
                    new PrimitiveCompareResults(jdoGettriggerData_(this), jdoGettriggerData_(obj)));
        }
        }
                if (jdoGetget_(this) != null ||
                jdoGetget_(obj) != null) {
            if (jdoGetget_(this) == null)
                results.addNestedResults("get", new PrimitiveCompareResults(null, jdoGetget_(obj)));
            else if (jdoGetget_(obj) == null)
                results.addNestedResults("get", new PrimitiveCompareResults(jdoGetget_(this), null));
            else if (!jdoGetget_(this).equals(jdoGetget_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo - Diff = get");
                results.addNestedResults("get", 
                    new PrimitiveCompareResults(jdoGetget_(this), jdoGetget_(obj)));
        }
        }
                if (jdoGetdefinitionType_(this) != null ||
                jdoGetdefinitionType_(obj) != null) {
            if (jdoGetdefinitionType_(this) == null)
                results.addNestedResults("definitionType", new PrimitiveCompareResults(null, jdoGetdefinitionType_(obj)));
            else if (jdoGetdefinitionType_(obj) == null)
                results.addNestedResults("definitionType", new PrimitiveCompareResults(jdoGetdefinitionType_(this), null));
            else if (!jdoGetdefinitionType_(this).equals(jdoGetdefinitionType_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo - Diff = definitionType");
                results.addNestedResults("definitionType", 
                    new PrimitiveCompareResults(jdoGetdefinitionType_(this), jdoGetdefinitionType_(obj)));
        }
        }
        return results;
	}

    /**
     * Same comparison as compareJdo, but built on the superclass's compareJdoForMerge; this
     * class's nine fields are checked identically in both.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }        
    
    /**
     * The refMap guard and the cast fallback behave as in compareJdo.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, 
    		TwoDimensionalMap refMap) {
        if (refMap.get(this,o) != null)
        	return new ObjectCompareResults(this,o);
        
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        MQModelQueueJdo obj = null;
        try {
        	obj = (MQModelQueueJdo)o;
        } catch (Exception ex) {
        	return results;
        }

        if (jdoGettriggerType_(this) != null ||
                jdoGettriggerType_(obj) != null) {
            if (jdoGettriggerType_(this) == null)
                results.addNestedResults("triggerType", new PrimitiveCompareResults(null, jdoGettriggerType_(obj)));
            else if (jdoGettriggerType_(obj) == null)
                results.addNestedResults("triggerType", new PrimitiveCompareResults(jdoGettriggerType_(this), null));
            else if (!jdoGettriggerType_(this).equals(jdoGettriggerType_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo - Diff = triggerType");
                results.addNestedResults("triggerType", 
                    new PrimitiveCompareResults(jdoGettriggerType_(this), jdoGettriggerType_(obj)));
        }
        }
                if (jdoGetCFSTRUCT_(this) != null ||
                jdoGetCFSTRUCT_(obj) != null) {
            if (jdoGetCFSTRUCT_(this) == null)
                results.addNestedResults("CFSTRUCT", new PrimitiveCompareResults(null, jdoGetCFSTRUCT_(obj)));
            else if (jdoGetCFSTRUCT_(obj) == null)
                results.addNestedResults("CFSTRUCT", new PrimitiveCompareResults(jdoGetCFSTRUCT_(this), null));
            else if (!jdoGetCFSTRUCT_(this).equals(jdoGetCFSTRUCT_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo - Diff = CFSTRUCT");
                results.addNestedResults("CFSTRUCT", 
                    new PrimitiveCompareResults(jdoGetCFSTRUCT_(this), jdoGetCFSTRUCT_(obj)));
        }
        }
                if (jdoGettransmissionUsage_(this) != null ||
                jdoGettransmissionUsage_(obj) != null) {
            if (jdoGettransmissionUsage_(this) == null)
                results.addNestedResults("transmissionUsage", new PrimitiveCompareResults(null, jdoGettransmissionUsage_(obj)));
            else if (jdoGettransmissionUsage_(obj) == null)
                results.addNestedResults("transmissionUsage", new PrimitiveCompareResults(jdoGettransmissionUsage_(this), null));
            else if (!jdoGettransmissionUsage_(this).equals(jdoGettransmissionUsage_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo - Diff = transmissionUsage");
                results.addNestedResults("transmissionUsage", 
                    new PrimitiveCompareResults(jdoGettransmissionUsage_(this), jdoGettransmissionUsage_(obj)));
        }
        }
                if (jdoGettriggerDepth_(this) != null ||
                jdoGettriggerDepth_(obj) != null) {
            if (jdoGettriggerDepth_(this) == null)
                results.addNestedResults("triggerDepth", new PrimitiveCompareResults(null, jdoGettriggerDepth_(obj)));
            else if (jdoGettriggerDepth_(obj) == null)
                results.addNestedResults("triggerDepth", new PrimitiveCompareResults(jdoGettriggerDepth_(this), null));
            else if (!jdoGettriggerDepth_(this).equals(jdoGettriggerDepth_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo - Diff = triggerDepth");
                results.addNestedResults("triggerDepth", 
                    new PrimitiveCompareResults(jdoGettriggerDepth_(this), jdoGettriggerDepth_(obj)));
        }
        }
                if (jdoGetinitiationQueue_(this) != null ||
                jdoGetinitiationQueue_(obj) != null) {
            if (jdoGetinitiationQueue_(this) == null)
                results.addNestedResults("initiationQueue", new PrimitiveCompareResults(null, jdoGetinitiationQueue_(obj)));
            else if (jdoGetinitiationQueue_(obj) == null)
                results.addNestedResults("initiationQueue", new PrimitiveCompareResults(jdoGetinitiationQueue_(this), null));
            else if (!jdoGetinitiationQueue_(this).equals(jdoGetinitiationQueue_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo - Diff = initiationQueue");
                results.addNestedResults("initiationQueue", 
                    new PrimitiveCompareResults(jdoGetinitiationQueue_(this), jdoGetinitiationQueue_(obj)));
        }
        }
                if (jdoGettriggerControl_(this) != null ||
                jdoGettriggerControl_(obj) != null) {
            if (jdoGettriggerControl_(this) == null)
                results.addNestedResults("triggerControl", new PrimitiveCompareResults(null, jdoGettriggerControl_(obj)));
            else if (jdoGettriggerControl_(obj) == null)
                results.addNestedResults("triggerControl", new PrimitiveCompareResults(jdoGettriggerControl_(this), null));
            else if (!jdoGettriggerControl_(this).equals(jdoGettriggerControl_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo - Diff = triggerControl");
                results.addNestedResults("triggerControl", 
                    new PrimitiveCompareResults(jdoGettriggerControl_(this), jdoGettriggerControl_(obj)));
        }
        }
                if (jdoGettriggerData_(this) != null ||
                jdoGettriggerData_(obj) != null) {
            if (jdoGettriggerData_(this) == null)
                results.addNestedResults("triggerData", new PrimitiveCompareResults(null, jdoGettriggerData_(obj)));
            else if (jdoGettriggerData_(obj) == null)
                results.addNestedResults("triggerData", new PrimitiveCompareResults(jdoGettriggerData_(this), null));
            else if (!jdoGettriggerData_(this).equals(jdoGettriggerData_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo - Diff = triggerData");
                results.addNestedResults("triggerData", 
                    new PrimitiveCompareResults(jdoGettriggerData_(this), jdoGettriggerData_(obj)));
        }
        }
                if (jdoGetget_(this) != null ||
                jdoGetget_(obj) != null) {
            if (jdoGetget_(this) == null)
                results.addNestedResults("get", new PrimitiveCompareResults(null, jdoGetget_(obj)));
            else if (jdoGetget_(obj) == null)
                results.addNestedResults("get", new PrimitiveCompareResults(jdoGetget_(this), null));
            else if (!jdoGetget_(this).equals(jdoGetget_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo - Diff = get");
                results.addNestedResults("get", 
                    new PrimitiveCompareResults(jdoGetget_(this), jdoGetget_(obj)));
        }
        }
                if (jdoGetdefinitionType_(this) != null ||
                jdoGetdefinitionType_(obj) != null) {
            if (jdoGetdefinitionType_(this) == null)
                results.addNestedResults("definitionType", new PrimitiveCompareResults(null, jdoGetdefinitionType_(obj)));
            else if (jdoGetdefinitionType_(obj) == null)
                results.addNestedResults("definitionType", new PrimitiveCompareResults(jdoGetdefinitionType_(this), null));
            else if (!jdoGetdefinitionType_(this).equals(jdoGetdefinitionType_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo - Diff = definitionType");
                results.addNestedResults("definitionType", 
                    new PrimitiveCompareResults(jdoGetdefinitionType_(this), jdoGetdefinitionType_(obj)));
        }
        }
        return results;
	}

    /**
     * Runs a single-result JDOQL query for a MQModelQueueJdo with this guid and a non-zero
     * version; true means such a row exists. The guid is passed as a query parameter, read with
     * jdoGetguid_.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

        return (runQuerySingle(filter, paramDecl, paramList, MQModelQueueJdo.class, 
                               ctx.getPersistenceManager(), true) != null);
    } 
    
    // managed fields
    static Class mqModelQueueJdoClass; // class MQModelQueueJdo
    /**
     * Class objects resolved lazily by class$ and cached in these fields; they feed the
     * JDOImplHelper registration and jdoPersistenceCapableSuperclass.
     */
    static Class mqQueueJdoClass; // class MQQueueJdo
    static Class booleanClass; // class java.lang.Boolean
    static Class integerClass; // class java.lang.Integer
    static Class longClass; // class java.lang.Long
    static Class stringClass; // class java.lang.String

    /**
     * Loads a class by name; a ClassNotFoundException becomes NoClassDefFoundError with the same
     * message, so a class that cannot be found fails static initialization.
     */
    static Class class$(String s) {
        try {return Class.forName(s);
        } catch (ClassNotFoundException x) {throw new NoClassDefFoundError(x.getMessage());}        
    }
    // jdoNewInstance methods

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) 
    {
        // Creates an empty instance bound to state manager sm with jdoFlags set to 1, then copies
        // key fields from the object id oid.
        MQModelQueueJdo result = new MQModelQueueJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        // Same as the other jdoNewInstance but without an object id, so no key fields are copied.
        MQModelQueueJdo result = new MQModelQueueJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Absolute index of this class's first managed field; the superclass's fields take the indices
     * below it.
     */
    private static int jdoInheritedFieldCount = 0;
    static
    {
        // Set from the superclass count when the class initializes, before the registration block
        // further down runs.
        jdoInheritedFieldCount = MQQueueJdo.jdoGetManagedFieldCount();
    }
    
    /**
     * Worked example: if MQQueueJdo manages N fields, this class manages N + 9, with CFSTRUCT_ at
     * absolute index N and triggerType_ at N + 8.
     */
    protected static int jdoGetManagedFieldCount() {return 9 + MQQueueJdo.jdoGetManagedFieldCount();} 

    public void jdoReplaceField(int index)
    {
        // Converts the absolute index to this class's relative one; a negative result belongs to a
        // superclass and is passed up. Relative order 0 to 8 is the sorted field order used by the
        // registration arrays, jdoProvideField, jdoCopyField and the offsets in the jdoGet/jdoSet
        // methods, and all of them must stay in step.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) super.jdoReplaceField(index);
        else switch (i)
        {
                // String fields are replaced through replacingStringField and the boxed ones
                // through replacingObjectField.
                case 0: this.CFSTRUCT_ = (String)jdoStateManager.replacingStringField(this, index) ; return;
            case 1: this.definitionType_ = (Integer)jdoStateManager.replacingObjectField(this, index) ; return;
            case 2: this.get_ = (Boolean)jdoStateManager.replacingObjectField(this, index) ; return;
            case 3: this.initiationQueue_ = (String)jdoStateManager.replacingStringField(this, index) ; return;
            case 4: this.transmissionUsage_ = (Integer)jdoStateManager.replacingObjectField(this, index) ; return;
            case 5: this.triggerControl_ = (Boolean)jdoStateManager.replacingObjectField(this, index) ; return;
            case 6: this.triggerData_ = (String)jdoStateManager.replacingStringField(this, index) ; return;
            case 7: this.triggerDepth_ = (Long)jdoStateManager.replacingObjectField(this, index) ; return;
            case 8: this.triggerType_ = (Integer)jdoStateManager.replacingObjectField(this, index) ; return;
        // An index past this class's nine fields is rejected.
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] indices)
    {
        // Replaces each listed field in array order.
        for (int i=0; i<indices.length; i++) this.jdoReplaceField(indices[i]);
    }

    public void jdoProvideField(int index)
    {
        // Hands the current field value to the state manager, with the same index mapping as
        // jdoReplaceField.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) super.jdoProvideField(index);
        else switch (i)
        {
                case 0: jdoStateManager.providedStringField(this, index, this.CFSTRUCT_); return;
            case 1: jdoStateManager.providedObjectField(this, index, this.definitionType_); return;
            case 2: jdoStateManager.providedObjectField(this, index, this.get_); return;
            case 3: jdoStateManager.providedStringField(this, index, this.initiationQueue_); return;
            case 4: jdoStateManager.providedObjectField(this, index, this.transmissionUsage_); return;
            case 5: jdoStateManager.providedObjectField(this, index, this.triggerControl_); return;
            case 6: jdoStateManager.providedStringField(this, index, this.triggerData_); return;
            case 7: jdoStateManager.providedObjectField(this, index, this.triggerDepth_); return;
            case 8: jdoStateManager.providedObjectField(this, index, this.triggerType_); return;
        default: throw new IllegalArgumentException();
        }
    } 

    public void jdoProvideFields(int[] indices)
    {
        for (int i=0; i<indices.length; i++) jdoProvideField(indices[i]);
    }
    
    /**
     * One flag byte per managed field, in the same order as the registered field names; all nine
     * carry the same value.
     */
    private static byte[] jdoFieldFlags = new byte[] {
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
    };
    /**
     * Resolved when the class initializes, ahead of the registration block, which passes it as the
     * persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass = mqQueueJdoClass != null ?
        mqQueueJdoClass :
        (mqQueueJdoClass =
             class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueJdo"));

    /**
     * Registers this class with JDOImplHelper: field names, their types and flags in matching
     * order, the superclass, and a prototype built with the no-argument constructor. Static
     * initializers run in textual order, so jdoInheritedFieldCount, jdoFieldFlags and
     * jdoPersistenceCapableSuperclass are already set here.
     */
    static
    {
        JDOImplHelper.registerClass(
            mqModelQueueJdoClass != null ? mqModelQueueJdoClass :
                (mqModelQueueJdoClass =
                    class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQModelQueueJdo")), 
            new String[] {
                "CFSTRUCT_",
                "definitionType_",
                "get_",
                "initiationQueue_",
                "transmissionUsage_",
                "triggerControl_",
                "triggerData_",
                "triggerDepth_",
                "triggerType_",
            },
            new Class[] {
                ( stringClass != null ?
                    stringClass :
                    ( stringClass =
                        class$("java.lang.String"))),
                ( integerClass != null ?
                    integerClass :
                    ( integerClass =
                        class$("java.lang.Integer"))),
                ( booleanClass != null ?
                    booleanClass :
                    ( booleanClass =
                        class$("java.lang.Boolean"))),
                ( stringClass != null ?
                    stringClass :
                    ( stringClass =
                        class$("java.lang.String"))),
                ( integerClass != null ?
                    integerClass :
                    ( integerClass =
                        class$("java.lang.Integer"))),
                ( booleanClass != null ?
                    booleanClass :
                    ( booleanClass =
                        class$("java.lang.Boolean"))),
                ( stringClass != null ?
                    stringClass :
                    ( stringClass =
                        class$("java.lang.String"))),
                ( longClass != null ?
                    longClass :
                    ( longClass =
                        class$("java.lang.Long"))),
                ( integerClass != null ?
                    integerClass :
                    ( integerClass =
                        class$("java.lang.Integer"))),
            },
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new MQModelQueueJdo());
    }

    protected void jdoCopyField(MQModelQueueJdo obj, int index)
    {
        // Copies one field straight from obj with no state manager involved; negative relative
        // indices go to the superclass.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) super.jdoCopyField(obj, index);
        else switch (i)
         {
                 case 0: this.CFSTRUCT_ = obj.CFSTRUCT_; break;
                 case 1: this.definitionType_ = obj.definitionType_; break;
                 case 2: this.get_ = obj.get_; break;
                 case 3: this.initiationQueue_ = obj.initiationQueue_; break;
                 case 4: this.transmissionUsage_ = obj.transmissionUsage_; break;
                 case 5: this.triggerControl_ = obj.triggerControl_; break;
                 case 6: this.triggerData_ = obj.triggerData_; break;
                 case 7: this.triggerDepth_ = obj.triggerDepth_; break;
                 case 8: this.triggerType_ = obj.triggerType_; break;
         default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] indices)
    {
        // Both instances must share the same state manager and it must not be null. If both have
        // none, this first check passes and the next one throws IllegalStateException; nothing is
        // copied in either failure.
        if (this.jdoStateManager != ((MQModelQueueJdo)obj).jdoStateManager) throw new IllegalArgumentException();
        // only allow copy when jdo has a state manager
        if (this.jdoStateManager == null) throw new IllegalStateException();
        for (int i=0; i<indices.length; i++) 
        {
            this.jdoCopyField((MQModelQueueJdo)obj, indices[i]);
        }
    }

    public static final String jdoGetCFSTRUCT_(MQModelQueueJdo obj)
    {
        // With no state manager or non-positive jdoFlags the field is read directly; otherwise a
        // loaded field is returned as is, and an unloaded one is fetched through getStringField,
        // which also receives the current value.
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.CFSTRUCT_;
        int i = jdoInheritedFieldCount + 0;
        if (obj.jdoStateManager.isLoaded(obj, i)) return obj.CFSTRUCT_;
        return (String)obj.jdoStateManager.getStringField(obj, i, obj.CFSTRUCT_);
    }

    /**
     * Writes directly when jdoFlags is 0 or there is no state manager; otherwise the state manager
     * gets the absolute index, old value and new value. The getter tests jdoFlags <= 0 and the
     * setter jdoFlags == 0, so with a negative flag reads are direct while writes go to a present
     * state manager.
     */
    public static final void jdoSetCFSTRUCT_(MQModelQueueJdo obj, String val)
    {
        if (obj.jdoFlags == 0) obj.CFSTRUCT_ = val;
        else if (obj.jdoStateManager == null) obj.CFSTRUCT_ = val;
        else obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.CFSTRUCT_, val);
    }

    public static final java.lang.Integer jdoGetdefinitionType_(MQModelQueueJdo obj)
    {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.definitionType_;
        // Offset 1 is definitionType_'s place in the registration order; each getter and setter
        // below uses its own fixed offset.
        int i = jdoInheritedFieldCount + 1;
        if (obj.jdoStateManager.isLoaded(obj, i)) return obj.definitionType_;
        return (java.lang.Integer)obj.jdoStateManager.getObjectField(obj, i, obj.definitionType_);
    }

    public static final void jdoSetdefinitionType_(MQModelQueueJdo obj, java.lang.Integer val)
    {
        if (obj.jdoFlags == 0) obj.definitionType_ = val;
        else if (obj.jdoStateManager == null) obj.definitionType_ = val;
        else obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.definitionType_, val);
    }

    public static final java.lang.Boolean jdoGetget_(MQModelQueueJdo obj)
    {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.get_;
        int i = jdoInheritedFieldCount + 2;
        if (obj.jdoStateManager.isLoaded(obj, i)) return obj.get_;
        return (java.lang.Boolean)obj.jdoStateManager.getObjectField(obj, i, obj.get_);
    }

    public static final void jdoSetget_(MQModelQueueJdo obj, java.lang.Boolean val)
    {
        if (obj.jdoFlags == 0) obj.get_ = val;
        else if (obj.jdoStateManager == null) obj.get_ = val;
        else obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 2, obj.get_, val);
    }

    public static final String jdoGetinitiationQueue_(MQModelQueueJdo obj)
    {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.initiationQueue_;
        int i = jdoInheritedFieldCount + 3;
        if (obj.jdoStateManager.isLoaded(obj, i)) return obj.initiationQueue_;
        return (String)obj.jdoStateManager.getStringField(obj, i, obj.initiationQueue_);
    }

    public static final void jdoSetinitiationQueue_(MQModelQueueJdo obj, String val)
    {
        if (obj.jdoFlags == 0) obj.initiationQueue_ = val;
        else if (obj.jdoStateManager == null) obj.initiationQueue_ = val;
        else obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 3, obj.initiationQueue_, val);
    }

    public static final java.lang.Integer jdoGettransmissionUsage_(MQModelQueueJdo obj)
    {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.transmissionUsage_;
        int i = jdoInheritedFieldCount + 4;
        if (obj.jdoStateManager.isLoaded(obj, i)) return obj.transmissionUsage_;
        return (java.lang.Integer)obj.jdoStateManager.getObjectField(obj, i, obj.transmissionUsage_);
    }

    public static final void jdoSettransmissionUsage_(MQModelQueueJdo obj, java.lang.Integer val)
    {
        if (obj.jdoFlags == 0) obj.transmissionUsage_ = val;
        else if (obj.jdoStateManager == null) obj.transmissionUsage_ = val;
        else obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 4, obj.transmissionUsage_, val);
    }

    public static final java.lang.Boolean jdoGettriggerControl_(MQModelQueueJdo obj)
    {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.triggerControl_;
        int i = jdoInheritedFieldCount + 5;
        if (obj.jdoStateManager.isLoaded(obj, i)) return obj.triggerControl_;
        return (java.lang.Boolean)obj.jdoStateManager.getObjectField(obj, i, obj.triggerControl_);
    }

    public static final void jdoSettriggerControl_(MQModelQueueJdo obj, java.lang.Boolean val)
    {
        if (obj.jdoFlags == 0) obj.triggerControl_ = val;
        else if (obj.jdoStateManager == null) obj.triggerControl_ = val;
        else obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 5, obj.triggerControl_, val);
    }

    public static final String jdoGettriggerData_(MQModelQueueJdo obj)
    {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.triggerData_;
        int i = jdoInheritedFieldCount + 6;
        if (obj.jdoStateManager.isLoaded(obj, i)) return obj.triggerData_;
        return (String)obj.jdoStateManager.getStringField(obj, i, obj.triggerData_);
    }

    public static final void jdoSettriggerData_(MQModelQueueJdo obj, String val)
    {
        if (obj.jdoFlags == 0) obj.triggerData_ = val;
        else if (obj.jdoStateManager == null) obj.triggerData_ = val;
        else obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 6, obj.triggerData_, val);
    }

    public static final java.lang.Long jdoGettriggerDepth_(MQModelQueueJdo obj)
    {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.triggerDepth_;
        int i = jdoInheritedFieldCount + 7;
        if (obj.jdoStateManager.isLoaded(obj, i)) return obj.triggerDepth_;
        return (java.lang.Long)obj.jdoStateManager.getObjectField(obj, i, obj.triggerDepth_);
    }

    public static final void jdoSettriggerDepth_(MQModelQueueJdo obj, java.lang.Long val)
    {
        if (obj.jdoFlags == 0) obj.triggerDepth_ = val;
        else if (obj.jdoStateManager == null) obj.triggerDepth_ = val;
        else obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 7, obj.triggerDepth_, val);
    }

    public static final java.lang.Integer jdoGettriggerType_(MQModelQueueJdo obj)
    {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.triggerType_;
        // triggerType_ sits last at offset 8, the highest relative index this class accepts.
        int i = jdoInheritedFieldCount + 8;
        if (obj.jdoStateManager.isLoaded(obj, i)) return obj.triggerType_;
        return (java.lang.Integer)obj.jdoStateManager.getObjectField(obj, i, obj.triggerType_);
    }

    public static final void jdoSettriggerType_(MQModelQueueJdo obj, java.lang.Integer val)
    {
        if (obj.jdoFlags == 0) obj.triggerType_ = val;
        else if (obj.jdoStateManager == null) obj.triggerType_ = val;
        else obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 8, obj.triggerType_, val);
    }

    private void writeObject(ObjectOutputStream ostream) throws IOException
    {
        // jdoPreSerialize gives the state manager the chance to load persistent fields before
        // defaultWriteObject writes them.
        this.jdoPreSerialize();
        ostream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream istream) throws IOException, ClassNotFoundException
    {
        istream.defaultReadObject();
    }

    private static final long serialVersionUID = 1632545677142951466L;
}

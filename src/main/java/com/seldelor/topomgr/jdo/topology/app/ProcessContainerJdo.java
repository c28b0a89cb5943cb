/*
 * Maps a ProcessContainer model object onto a JDO-persistent record that adds one optional Integer
 * attribute, fileDescriptorLimit_, to what SoftwareContainerJdo stores. The persistJdo chain works
 * in a fixed order. It computes GUID results for the incoming object and may merge master records
 * and correlate GUIDs. It then creates a new record or reuses, undeletes, re-prioritises or morphs
 * an existing one, and updateJdoByObj queues attribute values into a JdoUpdateMap that is written
 * only afterwards. Lookups check records already queued in that map before the store, matching on
 * name plus parent record or on managed system name alone. The static block and the jdo* methods
 * register the field with the JDO runtime and route reads and writes through a StateManager when
 * one is attached.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.ProcessContainer;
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

public class ProcessContainerJdo extends SoftwareContainerJdo 
    implements com.seldelor.platform.model.topology.app.ProcessContainer, PersistenceCapable
{
    /**
     * logger for class
     **/
    private static Logger log_ = LogFactory.getLogger(ProcessContainerJdo.class);

   /**
    * Model interface name returned by getClassName and used in the MissingKeyException and the
    * Jdo.E.8/Jdo.E.9 log messages, so callers and logs see the model type rather than this JDO
    * class.
    */
   static final String OBJECT_CLASS_NAME 
        = "com.seldelor.platform.model.topology.app.ProcessContainer";
   public String getClassName() {
      return OBJECT_CLASS_NAME;
   }

    
    /**
     * A null value means the attribute is not set: getFileDescriptorLimit throws,
     * hasFileDescriptorLimit returns false and getAllAttributes leaves it out. Most code in this
     * class reads and writes it through jdoGetfileDescriptorLimit_ and jdoSetfileDescriptorLimit_
     * so an attached StateManager can load or track it; the jdoReplace, jdoProvide and jdoCopy
     * field methods touch it directly.
     */
    public Integer fileDescriptorLimit_;
    
    
    
    

    /**
     * Builds a new record for the current request. A null guid is replaced by a freshly generated
     * one, the primary key combines the guid with the context version, and run id and priority
     * come from the request context. Any exception, for example from a context without a request
     * context, is logged and swallowed, so the object can come back with only some of these fields
     * set.
     */
    public ProcessContainerJdo(Guid guid, TopologyActionContext ctx) {
        super();
      try {
        if (guid == null) {
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
        } else {
            setGuid(guid);
        }
        // The key is built from getGuid(), so this must follow setting the guid.
        setPk(constructPk(getGuid(), ctx.getVersion()));
        setVersion(ctx.getVersion());
        setRunId(ctx.getRequestContext().getRunId());
        setPriority(ctx.getRequestContext().getPriority());
        setDeleted(false);
        // Only a regular session user is recorded as creator; a missing session context or a
        // non-regular user records "system". The last-modified user then copies whichever was
        // chosen.
        if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
            setCreatedBy(ctx.getSessionContext().getUserName());
        } else {
            setCreatedBy("system");
        }
        setLastModifiedBy(getCreatedBy());
        setLastModifiedTime(System.currentTimeMillis());
        this.setAttrPrioCache();
      } catch(Exception ex) {
          ex.printStackTrace();
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
    }

    
    
    /**
     * No-argument constructor used by jdoNewInstance and by the static registration below; it sets
     * no guid, key, version or audit fields.
     */
    public ProcessContainerJdo() {
      this.setAttrPrioCache();
    }

    
       /**
        * Unboxes the stored Integer; a null value is reported as AttributeNotSetException rather
        * than failing on unboxing. The accessor is called twice, so with a StateManager attached
        * each call may go through it.
        */
       public int getFileDescriptorLimit() throws AttributeNotSetException  
       {
           if ( jdoGetfileDescriptorLimit_(this) == null ){
               throw new AttributeNotSetException();
           }
           return jdoGetfileDescriptorLimit_(this);
       } 
        /**
         * Always stores a non-null boxed value through jdoSetfileDescriptorLimit_, so a managed
         * instance reports the change to its StateManager.
         */
        public void setFileDescriptorLimit(int fileDescriptorLimit) {

           jdoSetfileDescriptorLimit_(this,new Integer(fileDescriptorLimit));
        }

        
    
       /**
        * True exactly when the stored value is non-null; callers use it to guard
        * getFileDescriptorLimit.
        */
       public boolean hasFileDescriptorLimit() {
           boolean result;
           if ( jdoGetfileDescriptorLimit_(this) == null ){
               result = false;
           } else {
               result = true;
           }
           return result;
       }
        
    
    


       /**
        * Fetches every record of this class for the context's version with the context's
        * persistence manager; excludeSubclasses is passed through unchanged.
        */
       public static Collection getAll(
            TopologyActionContext ctx,
            boolean excludeSubclasses)
       {
            PersistenceManager pm = ctx.getPersistenceManager();
            return BaseJdo.getAll(ProcessContainerJdo.class,
                                  ctx.getVersion(),  
                                  excludeSubclasses, pm);

       }

       /**
        * Same as getAll, further restricted to the run id of the current request.
        */
       public static Collection getAllWithRunId(
            TopologyActionContext ctx,
            boolean excludeSubclasses)
       {
            PersistenceManager pm = ctx.getPersistenceManager();
            return BaseJdo.getAllWithRunId(ProcessContainerJdo.class,
                                  ctx.getVersion(), 
                                  ctx.getRequestContext().getRunId(), 
                                  excludeSubclasses, pm);
       }

        /**
         * Delegates cleanup of records of this class and version to BaseJdo.gcJdo.
         */
        public static void gcJdo(TopologyActionContext ctx) {
            BaseJdo.gcJdo(ProcessContainerJdo.class, ctx.getVersion(), ctx);
        }

        
     
     

/**
 * Returns the attributes that are set on this object,
 * including those of the super class.
 */
     public java.util.Map getAllAttributes() {

         // Starts from the superclass map and adds fileDescriptorLimit only when it is set, so an
         // unset limit has no entry rather than a null value. The getter is only called after
         // hasFileDescriptorLimit returned true; if it still throws, the error is logged and the
         // map is returned without the entry.
         java.util.Map m = super.getAllAttributes();


            try {
                if (this.hasFileDescriptorLimit()) {
                        m.put("fileDescriptorLimit",  new Integer(this.getFileDescriptorLimit()));
                    }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
         
         return(m);

     }
     
     

    

    
     /**
      * Uses the record's own name when it is set and non-empty. Otherwise it falls back to
      * generateDisplayNameWithNamingRule0 and throws AttributeNotSetException if that yields null
      * or an empty string. The result is passed through purifyString with 192. Example: name
      * "httpd" gives "httpd"; with no name, the rule 0 result is used.
      */
     public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        

        boolean attrNotSet = false;


        log_.debug("temporary hack");
        boolean disabled = false;

        
        disabled = false;
        
        if (this.hasName()) {
            str = "" + this.getName();
        } else {
            attrNotSet = true;
        }
        
        if (!attrNotSet && str != null && !str.equals("")) {
            
            name = name + str;
            
        } else {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();

            if (name == null || name.equals("")) {
               log_.debug("name is null or empty str.  throw AttributeNotSetException");
               
               throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        return purifyString(name,192);
     }

    







     /**
      * Builds "parentDisplayName:name". Example: parent display name "host1" and name "httpd" give
      * "host1:httpd". If the parent is missing or its display name is empty, or the own name is
      * missing or empty, it returns generateDisplayNameWithNamingRule1 instead. The parent's own
      * generateDisplayName may throw AttributeNotSetException, which propagates out of this method
      * rather than leading to the rule 1 fallback.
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
        
        if (this.hasParent()) {
            // The parent's display name comes from its own rule chain, so a parent without a name
            // may itself contribute a "grandparent:parent" form.
            str = "" + ((BaseJdo) this.getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist)
                || attrNotSet || str == null || str.equals("") ) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else
            name = name + str;
        

        disabled = false;
        
        if (this.hasName()) {
            str = "" + this.getName();
        } else {
            attrNotSet = true;
        }
        
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist)
                || attrNotSet || str == null || str.equals("") ) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else
            name = name + ":" + str;
        

        // Reaching here means both parts were present, so the result always contains exactly the
        // one separator added above plus any inside the parent part.
        return name;
    }

    


         /**
          * Returns the managed system name when it is set and non-empty. Otherwise it logs at info
          * level and returns an empty string, which makes generateDisplayName throw
          * AttributeNotSetException when rule 0 fell through to here.
          */
         private String generateDisplayNameWithNamingRule1()
                             throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";

        String str = "";
        

        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;


        disabled = false;
        
        if (this.hasManagedSystemName()) {
            str = "" + this.getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist)
                || attrNotSet || str == null || str.equals("") ) {
            log_.debug("attribute managedSystemName not set or null value");
            //
            //   If we get here it is going to fail anyway, so just
            //   return the empty string.
            //
            log_.info("unexpected error: cannot generate displayName");
        } else
            name = name + str;
        

        return name;
    }

    

    /**
     * Convenience entry that starts with an empty source-token map; callers that need the
     * token-to-guid mapping afterwards pass their own map to the Map overload or to persistJdo3.
     */
    public static ProcessContainerJdo persistJdo(
        ProcessContainer obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO("
            + "com.seldelor.platform.model.topology.app.ProcessContainer,"
            + " TopologyActionContext)");

        ProcessContainerJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO("
            + "com.seldelor.platform.model.topology.app.ProcessContainer,"
            + " TopologyActionContext)");

        return returnValue;
    }
        
    /**
     * Order matters. First GUID results are computed. Then masters are merged when reconciliation
     * merge is on, and GUIDs are correlated when aliasing is on. Next the object graph is queued
     * into updateMap, then updateMap is written, and only then are GUIDs rewritten. Any failure in
     * guid computation, merging or correlation is logged and reported as a MissingKeyException, so
     * nothing is persisted from a null or partial guidMap.
     */
    public static ProcessContainerJdo persistJdo(
            ProcessContainer obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO("
            + "com.seldelor.platform.model.topology.app.ProcessContainer,"
            + " Map, TopologyActionContext)");

        NamingUtility namingUtil =
             NamingUtilityHelper.getNamingUtility();

        // Scratch map handed to computeGuidResults; this method does not read it again.
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

        // A single JdoUpdateMap gathers every change for the whole object graph, including the
        // merge updates below, so they are all written by the one updatePersistentStore call.
        JdoUpdateMap updateMap = new JdoUpdateMap();

	try { 
            
            guidMap = namingUtil.computeGuidResults(obj,
                   dependencyMap,
                   ctx.getVersion());

	    // Merging runs only when both reconciliation settings are on; with either off, guidMap is
	    // used exactly as computed.
	    if ((props.getReconciliationEnhancementsEnabled()) && 
				(props.getReconciliationMergeEnabled())) {

            	List masterGuids = getGuidMasters(obj, guidMap);
		// A merge needs at least two existing master records; with none or one there is nothing to
		// fold together.
		if ( (masterGuids != null) && (masterGuids.size() > 1) ) {
		  
		  ArrayList masterJdos = new ArrayList();
		  for (int i= 0; i < masterGuids.size(); i++) {
	  	    Guid aMasterGuid = (Guid) masterGuids.get(i);
	  	    // Each master guid is resolved to its stored record; an entry that resolves to null is
	  	    // skipped by the merge loop below.
	  	    masterJdos.add(i, 
				BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx));	
		  }
		  BaseJdo durableJdo = null;
		  // When no durable record is chosen, no guid is reordered and nothing is merged.
		  durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
		  if (durableJdo != null) {
		  // 
		  // Take the durable object out of the list so we don't merge it to itself
		  //
		  masterJdos.remove(durableJdo);

		  //
		  // Move the durable guid to the front of the guid list
		  //
		  GuidResult gResult = getGuidResult(guidMap, obj);
		  // The GuidResult's list is reordered in place, so code that reads guidMap afterwards
		  // sees the durable guid first. Example: guids [g2, g1] with durable g1 become [g1, g2].
		  List guids = gResult.getGuidList();
		  Guid durableGuid = durableJdo.getGuid();
		  guids.remove(durableGuid);
		  guids.add(0, durableGuid);
		   
		  // Each remaining master is merged into the durable record at depth 0; the resulting
		  // changes go into updateMap and are written with everything else.
		  for(int i=0; i < masterJdos.size(); i++) {		
		      BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);	
		      if (transientJdo != null) {
		          MergeUtility.mergeCIs (durableJdo, transientJdo, updateMap, 0, ctx);
		      }
		  }
		  }
                }
             }
	    // Correlation happens before the graph is queued, so the lookups during the walk work with
	    // the correlated guid results.
	    if ((props.getTopomgrGuidAliasing())) {
                BaseJdo.correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }


        // Walks the object graph with a fresh processed-object set; this queues changes into
        // updateMap but writes nothing yet.
        ProcessContainerJdo jdo = 
            persistJdo(obj, guidMap, ctx,
                   new HashSet(), updateMap, stknGuidMap);

        // Writes every queued change; stknGuidMap, filled during the walk, is passed along with
        // them.
        BaseJdo.updatePersistentStore(updateMap, ctx, stknGuidMap); 

	 log_.debug("Updating GUIDs");

	 if ((props.getTopomgrGuidAliasing())) {
	 	// GUID rewriting uses the JDBC connection of the Kodo persistence manager. The connection
	 	// is closed in finally whether updateGuids succeeds or throws, and a failure while closing
	 	// is only logged.
	 	Connection conn = 
		    (Connection)((KodoPersistenceManager)( ctx.getPersistenceManager()) ).getConnection();
	 	try {
	             BaseJdo.updateGuids(guidMap, conn);
		 } finally {
		   try {
		  	conn.close();
		   } catch(Exception ex) {
			log_.error("Unexpected error", ex);
		   }
   	 	}
		  
	}
	log_.debug("Updating GUIDs - done");

	  
        log_.debug("EXIT:  persistJDO("
            + "com.seldelor.platform.model.topology.app.ProcessContainer,"
            + " Map, TopologyActionContext)");

        return jdo;
    }

    
    /**
     * Queues the record for one ProcessContainer, persisting its parent first. With no matching
     * record, a new one is created under the top guid. With a match, the record is registered,
     * undeleted, given the request's priority if lower, and updated, or morphed into this class if
     * it belongs to a superclass. The object is looked up again at the end so the returned record
     * is the one now in updateMap; if that lookup gives no ProcessContainerJdo, the error is
     * logged and null is returned.
     */
    public static ProcessContainerJdo persistJdo(
        ProcessContainer obj, List guidMap, TopologyActionContext ctx,
        Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        // Stays null for a new record. For an existing one it takes the stored attribute
        // priorities, which updateJdoByObj parses and hands to the prioritization check.
        String attrPriosFromDb = null;

        try {
            
            // The parent is persisted before this object so its record is already in updateMap
            // when this object's keys and parent reference are resolved. An unset attribute is
            // only logged; a GuidExistsException is logged and rethrown.
            if (obj.hasParent())
                BaseJdo .persistOther(
                    obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        
        
        
        
        ctx.getAuditLog();

        ctx.getPersistenceManager();
        // This lookup checks records already queued in updateMap before the store, so an object
        // reached twice in one graph maps to a single record.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        
        
        
        
        

        if (existingJdo == null) {
            
            // A new record takes the top guid of the computed results; without one there is no
            // key, and the call fails with MissingKeyException.
            Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            ProcessContainerJdo jdo = new ProcessContainerJdo(masterGuid, ctx);
        
            try {
                // An object with a source token maps that token to its guid. Guids of objects
                // without one are gathered in a Set stored under the empty-string key, so that
                // entry holds a Set, while each token entry added here holds a single Guid.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    
                    
                    
                    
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

 
            // The new-record entry is queued before the attribute updates that updateJdoByObj adds
            // for the same record.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
	           jdo.updateJdoByObj(obj, guidMap,
                               ctx, processedObjs, updateMap, stknGuidMap,
                               attrPriosFromDb );
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {
            
            
            
            // A no-op entry still registers the existing record in updateMap, so it is among the
            // records that later lookups in this run scan, even if none of its attributes change.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            
             if (existingJdo != null && existingJdo.hasAttrPrios()) {
                 attrPriosFromDb = existingJdo.getAttrPrios();
                 if (attrPriosFromDb != null) {

                     log_.debug("Prioritization: " +
                         "attrPriosFromDb is: " + attrPriosFromDb);

                 }
             }

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    
                    
                    
                    
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            

            // A soft-deleted record is revived by queuing deleted=false.
            if (existingJdo.getDeleted() == true) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // The stored priority is replaced only by a smaller request value. Example: stored 5
            // and request 3 queues priority 3; request 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                 "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases by runtime class. A record of this class or a subclass is updated in
            // place. A record whose class is a superclass of this one is morphed into a new
            // ProcessContainerJdo. Any other class is only logged with the guid and both class
            // names.
            if (ProcessContainerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
            	   ((ProcessContainerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // A record last written by another run gets this request's run id, which
                // getAllWithRunId filters on.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                    "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            
            } else if (existingJdo.getClass().isAssignableFrom(ProcessContainerJdo.class)) {
                 log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                 ProcessContainerJdo jdo;
                 try { 
                     // The replacement keeps the existing guid and overrides the key derived by
                     // the constructor with the existing primary key.
                     jdo = new ProcessContainerJdo(existingJdo.getGuid(), ctx);
                     jdo.setPk(existingJdo.getPk());
                 } catch (AttributeNotSetException ex) {
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                         throw new MissingKeyException();
                 } 
		          
                 // Stored attribute values are copied into the new record first, then morphJdo is
                 // queued with both records, and only then does updateJdoByObj apply the incoming
                 // values on top.
                 existingJdo.copyJdo(jdo, updateMap);


                 BaseJdo .morphJdo(existingJdo, jdo, updateMap);
                 

                 try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                 } catch (GuidExistsException ex) {
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                     throw ex;
                 }
            } else {
                 try { 
                      log_.error(TopomgrLocalizedMessages.getFormattedString(
                                    "Jdo.E.19",
                                    new Object[] { existingJdo.getGuid().toString(),
                                                   "ProcessContainerJdo",
                                                   existingJdo.getClass().getName() }) );
                 } catch (AttributeNotSetException ex) {
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                 }
            }
       }
    
       BaseJdo bjdo = null;
       ProcessContainerJdo objToReturn = null;
       
       try {
           // The second lookup returns whichever record is now in updateMap for this object: the
           // new, existing or morphed one. If it has another class, the cast fails and the catch
           // raises a GuidExistsException built from existingJdo.
           bjdo = ProcessContainerJdo.findJdo(obj, guidMap, ctx, updateMap );

           objToReturn = (ProcessContainerJdo) bjdo;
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

       

       // When no ProcessContainerJdo was obtained, findJdoTest repeats the lookup with sameJdoTest
       // so mismatches are logged; its result is not used and the method returns null.
       if (objToReturn == null || !(objToReturn instanceof ProcessContainerJdo)) {
            findJdoTest(obj, ctx, updateMap );
             
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                 new Object[] { "ProcessContainerJdo"}));
           
       }
          
       
       
       return objToReturn;
    }

 

    
    /**
     * Same as the Map overload with the arguments in a different order; the caller's stknGuidMap
     * receives the source-token mappings.
     */
    public static ProcessContainerJdo persistJdo3(ProcessContainer obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJdo3("
            + "com.seldelor.platform.model.topology.app.ProcessContainer,"
            + " TopologyActionContext, Map");

        ProcessContainerJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3("
            + "com.seldelor.platform.model.topology.app.ProcessContainer,"
            + " TopologyActionContext, Map");

        return returnValue;
    }
        


    /**
     * Looks up only by the guid already on the model object and computes no guid results. It
     * returns null when the object has no guid or the guid attribute throws.
     */
    public static BaseJdo getJdoByGuid(ProcessContainer obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return (BaseJdo.getJdoByGuid(obj.getGuid(), ctx));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }
    
    /**
     * Computes guid results for the object and loads the stored record for its master guid. It
     * returns null when guid computation or loading fails, or when there is no master guid but a
     * top guid exists. It throws MissingKeyException only when neither exists. updateMap is not
     * used, so queued but unwritten records are not found here.
     */
    public static BaseJdo getJdo(ProcessContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
          throws  MissingKeyException{
    
       NamingUtility namingUtil =
           NamingUtilityHelper.getNamingUtility();

      
      HashMap dependencyMap = new HashMap(13);

      List guidMap = null;

      try { 
          
          guidMap = namingUtil.computeGuidResults(obj,
                                                  dependencyMap,
                                                  ctx.getVersion());

      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }


      Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
          if (BaseJdo.getTopGuid(guidMap, obj) == null) {
             
                throw new MissingKeyException();
          } 
          return null;
      }         

      
      try { 
         return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable ex) {
      
	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }
    }


    /**
     * Scans queued records for one whose guid equals the top guid, then falls back to the store by
     * master guid; a queued record whose guid attribute throws is logged and skipped. A missing
     * top guid throws MissingKeyException; a missing master guid returns null.
     */
    public static BaseJdo findJdo(ProcessContainer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Guid guid = BaseJdo.getTopGuid(guidMap, obj);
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

        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        if (masterGuid == null)
            return null;
        else
            return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
    }

    



    /**
     * Tries the key-based match for this class first, then the superclass lookup. A
     * MissingKeyException from the first is remembered and rethrown with this class name only if
     * the superclass lookup also throws. If only the superclass lookup throws, the result is null,
     * and if it returns null, that null is returned.
     */
    public static BaseJdo findJdo(ProcessContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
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
         BaseJdo jdo =  SoftwareContainerJdo.findJdo(obj, ctx, updateMap);
         
         return jdo;
       } catch (MissingKeyException mkex) {
            if (missingKey) {
                  throw new MissingKeyException(OBJECT_CLASS_NAME); 
            }
            return null;  
       }
    }


    /**
     * Builds the lookup keys once and matches them against every queued ProcessContainerJdo with
     * sameJdo, then falls back to getJdo on the store. The key map, which can hold the parent's
     * record, is cleared in finally, also when getJdo throws.
     */
    public static BaseJdo findSpecificJdo(ProcessContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = ProcessContainerJdo.getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            BaseJdo j = null;
            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();
                if ((j instanceof ProcessContainerJdo) &&
                    (((ProcessContainerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {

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
     * Mirrors the three-argument findJdo but uses the logging comparison of sameJdoTest; a
     * MissingKeyException from the specific lookup propagates instead of falling through to the
     * superclass.
     */
    public static BaseJdo findJdoTest(ProcessContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

       BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
       if (jdo != null) {
           return jdo;
       }
       return SoftwareContainerJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Compares the model object directly with each queued record instead of using a precomputed
     * key map, then falls back to getJdo on the store.
     */
    public static BaseJdo findSpecificJdoTest(ProcessContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof ProcessContainer) && (((ProcessContainerJdo)j).sameJdoTest(obj, ctx, updateMap))) {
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
     * Two alternative identities: name plus parent record, or managed system name alone. A key
     * missing from objKeys counts as a mismatch for its rule. Stored values come through
     * findLatestValue, so a value already queued in updateMap counts instead of the loaded field.
     * Example: same name and parent but another managed system name gives true; same managed
     * system name but another name also gives true.
     */
    public boolean sameJdo(ProcessContainer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        boolean notSame = false;
        
        if (!notSame) {
            
            if ((objKeys.get("name")) != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", this.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        
        if (!notSame) {
            
            if ((objKeys.get("parentSoftwareContainer")) != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentSoftwareContainer");
                // The model attribute is called parent while the stored field is
                // parentSoftwareContainer_; findLatestValue gets the attribute name together with
                // the field value.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", this.jdoGetparentSoftwareContainer_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        
        if (!(notSame)) return true;

        notSame = false;
        
        if (!notSame) {
            
            if ((objKeys.get("managedSystemName")) != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        
        if (!(notSame)) return true;

        
        return false;
    }

     /**
      * Applies the same two identity rules as sameJdo, working from the model object instead of a
      * key map, and logs every mismatch or unreadable attribute together with a new Exception for
      * its stack trace. An unset name or parent does not count as a mismatch here; only a
      * differing value does. Example: a model object with neither name nor parent satisfies the
      * first rule for any record.
      */
     public boolean sameJdoTest(ProcessContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        boolean notSame = false;

        
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name", this.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                             "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }),
                                 new Exception());  
                notSame = true;
            }
        }
        
        
        try {
            if (!notSame && obj.hasParent()) {
                   BaseJdo objVal = null;
                   // The model's parent is resolved to a record with AppServerJdo.findJdo so it
                   // can be compared with the stored parent reference record by record.
                   objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                   BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", this.jdoGetparentSoftwareContainer_(this), updateMap);
                   if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                             "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                   }
            }
        } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent"}), new Exception());  
               notSame = true;
        }

        if (!(notSame)) return true;

        notSame = false;
        
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                             "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                                 "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }),
                                 new Exception());  
                notSame = true;
            }
        }

        if (!(notSame)) return true;

        
        return false;
    }

    

    /**
     * Collects the model's identity values for sameJdo: name and managed system name passed
     * through purifyString with 192, and the parent resolved to a record with
     * AppServerJdo.findJdo. Each key is present only when its attribute is set. A failed parent
     * lookup is logged and leaves the key out; a null record is stored as null. Both make the
     * name-plus-parent rule fail.
     */
    public static Map getJdoKeys(ProcessContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        
        Map keys = new HashMap(13);
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
             }
        
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                                  "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.ProcessContainer", "name" }),
                                  new Exception());  
        }
        
        
        try {
            
            if (obj.hasParent()) {
                keys.put("parentSoftwareContainer", AppServerJdo.findJdo(obj.getParent(), ctx, updateMap ));
            }
        
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                                  "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.ProcessContainer", "parent" }),
                                  new Exception());  
        } catch (MissingKeyException mkex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
             }
        
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                                  "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.ProcessContainer", "managedSystemName" }),
                                  new Exception());  
        }

        return keys;
    }
    /**
     * Compares two records' own fields directly, without updateMap. They are similar when both
     * names are non-null and equal, or both managed system names are non-null and equal. Example:
     * equal names give true without looking at managed system names; two null names fall through
     * to the second test.
     */
    public boolean similarJdo(ProcessContainerJdo obj) {
        if (obj == null) return false;
        boolean notSimilar = false;

        
        if (!notSimilar) {
            
            if ((this.jdoGetname_(this) != null) && (this.jdoGetname_(obj) != null)) {
                if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        
        if (!(notSimilar)) return true;
        notSimilar = false;
        
        if (!notSimilar) {
            
            if ((this.jdoGetmanagedSystemName_(this) != null) && (this.jdoGetmanagedSystemName_(obj) != null)) {
                if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        
        if (!(notSimilar)) return true;
        
        return false;
    }


    /**
     * Copies incoming model values onto this record as queued updates. It settles the bidi format
     * on the model object, lets the superclass queue its attributes, then queues
     * fileDescriptorLimit when set and allowed by the prioritization check. An object already in
     * processedObjs is skipped after its class name has been appended.
     */
    public void updateJdoByObj(ProcessContainer obj, List guidMap,
       TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
        Map stknGuidMap, String attrPriosFromDb)
       throws MissingKeyException, GuidExistsException {
        
        
	// attrsThatWereSet and classNames belong to updateMap and are shared by every updateJdoByObj
	// call of the run; this class appends its model name, and the list is handed to the
	// prioritization check.
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        	ArrayList classNames = updateMap.getClassNames();
	classNames.add("com.seldelor.platform.model.topology.app.ProcessContainer");
	Guid mssGuid = ctx.getMssGuid();
	// Stays at this value when no prioritization component is configured; attrsAndDataSourcesInDb
	// then stays empty and shouldWrite stays true.
	int incomingDataSourceId = -99999;
	
	 HashMap attrsAndDataSourcesInDb = new HashMap();

	if (BaseJdo.apc_ != null)
   		{
        	  incomingDataSourceId = 
		    ( BaseJdo.apc_.mssGuidToDataSourceId(mssGuid));

	 	 // attrPriosFromDb is null for a newly created record and is passed to parseDataSourceInfo
	 	 // as it is.
	 	 attrsAndDataSourcesInDb = BaseJdo.apc_.parseDataSourceInfo(attrPriosFromDb);
  		}


        
        if (processedObjs.contains(obj))
            return;
        
       
       try {

              String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
              
             // A format stored on the record always takes precedence. With none stored, flag 2
             // takes the object's own format, flag 1 detects one from the object, and flags 3 and
             // 4 stop the search. Any other flag, or none, falls back to the request context's
             // format. Example: nothing stored, no flag and a context format means the context
             // format is used.
             if (this.hasBidiFormat()) {
                  bidiFormat = this.getBidiFormat();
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
             // The model object ends up carrying only a format that passes verifyBiDiFormatValue;
             // anything else is cleared to null before the superclass update runs.
             if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                   obj.setBidiFormat(bidiFormat);
             } else {
                   obj.setBidiFormat(null);
             }

        	log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Superclass attributes are queued first, then this class's own field.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            
           try {
              if (obj.hasFileDescriptorLimit()) {

		   boolean shouldWrite = true;

		   if ((BaseJdo.apc_) != null )
		    {
                     // checkPrioritization gets the incoming source id, the sources parsed from
                     // the stored priorities, the class names and the attribute name, and decides
                     // whether this incoming value is written.
                     shouldWrite = BaseJdo.apc_.checkPrioritization(
		      incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fileDescriptorLimit");
		   }  
            	   if (shouldWrite) {
			   updateMap.add(this, new JdoPrimitiveUpdate(this,
                                    "fileDescriptorLimit", new Integer(obj.getFileDescriptorLimit())));
			   // The attribute is recorded under its lower-case name, so "fileDescriptorLimit"
			   // becomes "filedescriptorlimit", mapped to the incoming source id.
			   String tmp = "fileDescriptorLimit";
			   tmp = tmp.toLowerCase();
			   Integer tmpInt = new Integer(incomingDataSourceId);
			   attrsThatWereSet.put(tmp, tmpInt);
		   }
              
           }
           } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           }
    
            
            
        } catch (Exception ex) {
            // Failures are narrowed to the two declared types. Anything else, including runtime
            // errors, becomes a MissingKeyException with the Jdo.E.3 message, and the original is
            // only logged.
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
     * Copies the superclass fields first, then fileDescriptorLimit only when it is set, so an
     * unset value leaves the target's own value untouched. A target that is not a
     * ProcessContainerJdo gets only the superclass fields and an error log entry.
     */
    public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

      if (!(copyToJdo instanceof ProcessContainerJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
      }
      ProcessContainerJdo jdo = (ProcessContainerJdo) copyToJdo;
        

      try {

           

           if (jdoGetfileDescriptorLimit_(this) != null) {
                jdoSetfileDescriptorLimit_(jdo, (this.jdoGetfileDescriptorLimit_(this)));
           }

        

      } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }

    }



    


    
    /**
     * This class adds only an Integer field and no references to other records, so clearing
     * references is left entirely to the superclass.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
         super.removeJdoRefs(ctx);

    }
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
         throws AttributeNotSetException {
         super.removeJdoRefs(ctx, removedGuidSet);

    }
    

    /**
     * As with removeJdoRefs, this class has no references of its own to delete.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
         super.deleteJdoRefs(ctx);

    }
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
         throws AttributeNotSetException {
         super.deleteJdoRefs(ctx, removedGuidSet);

    }
    

    /**
     * Restoring calls undelete; the context is not used.
     */
    public void restoreJdo(TopologyActionContext ctx) {

         this.undelete();
    }

    /**
     * Starts a comparison with an empty map of pairs already compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * A pair already present in refMap is not compared again. Otherwise the superclass differences
     * are collected and, if o is not a ProcessContainerJdo, returned alone. fileDescriptorLimit
     * adds a nested result when exactly one side is set or both differ; two nulls or equal values
     * add nothing. Example: 1024 against 4096 adds (1024, 4096); null against 1024 adds (null,
     * 1024).
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
        if ((refMap.get(this, o)) != null ) {
            return (new ObjectCompareResults(this, o));
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        ProcessContainerJdo obj;
        try {
           obj = (ProcessContainerJdo) o;
        } catch (Exception ex) {
            return results;
        }

        
      
        if ((jdoGetfileDescriptorLimit_(this) != null) || (jdoGetfileDescriptorLimit_(obj) != null) ) {
            if (jdoGetfileDescriptorLimit_(this) == null) {
                 results.addNestedResults("fileDescriptorLimit", new PrimitiveCompareResults(null,
                                                                                          jdoGetfileDescriptorLimit_(obj)));
            } else if (jdoGetfileDescriptorLimit_(obj) == null) {
                 results.addNestedResults("fileDescriptorLimit", new PrimitiveCompareResults(
                                                                                          jdoGetfileDescriptorLimit_(this), null));
            } else if (!jdoGetfileDescriptorLimit_(this).equals(jdoGetfileDescriptorLimit_(obj)) ) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.ProcessContainerJdo - Diff = fileDescriptorLimit");
                 results.addNestedResults("fileDescriptorLimit", new PrimitiveCompareResults(jdoGetfileDescriptorLimit_(this),
                                                                                          jdoGetfileDescriptorLimit_(obj)));
            } 
        }
        return results;  

    }

    /**
     * For fileDescriptorLimit this works the same way as compareJdo; only the superclass call
     * differs, so any merge-specific handling of inherited attributes comes from the superclass.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
        if ((refMap.get(this, o)) != null ) {
            return (new ObjectCompareResults(this, o));
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        ProcessContainerJdo obj;
        try {
           obj = (ProcessContainerJdo) o;
        } catch (Exception ex) {
            return results;
        }

        
      
        if ((jdoGetfileDescriptorLimit_(this) != null) || (jdoGetfileDescriptorLimit_(obj) != null) ) {
            if (jdoGetfileDescriptorLimit_(this) == null) {
                 results.addNestedResults("fileDescriptorLimit", new PrimitiveCompareResults(null,
                                                                                          jdoGetfileDescriptorLimit_(obj)));
            } else if (jdoGetfileDescriptorLimit_(obj) == null) {
                 results.addNestedResults("fileDescriptorLimit", new PrimitiveCompareResults(
                                                                                          jdoGetfileDescriptorLimit_(this), null));
            } else if (!jdoGetfileDescriptorLimit_(this).equals(jdoGetfileDescriptorLimit_(obj)) ) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.ProcessContainerJdo - Diff = fileDescriptorLimit");
                 results.addNestedResults("fileDescriptorLimit", new PrimitiveCompareResults(jdoGetfileDescriptorLimit_(this),
                                                                                          jdoGetfileDescriptorLimit_(obj)));
            } 
        }
        return results;  

    }
    /**
     * Runs a single-result JDOQL query for a record of this class with this guid and a version
     * other than 0, and reports whether one was found.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();

        paramList.add(this.jdoGetguid_(this));
        Object found = BaseJdo.runQuerySingle(filter, paramDecl, 
           paramList, ProcessContainerJdo.class, 
           ctx.getPersistenceManager(), 
           true);
        if (found != null) {
             return true;
        }
        return false;
    }
    /**
     * Resolves a class by name for the static registration; a missing class becomes
     * NoClassDefFoundError, so class initialisation fails rather than continuing with a null
     * class.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    
    /**
     * Number of fields managed by the superclass chain. Field numbers for this class start here,
     * so local index = field number minus this count. Example: if the superclasses manage 40
     * fields, field number 40 is fileDescriptorLimit_.
     */
    private static int jdoInheritedFieldCount;
    
    /**
     * jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays with one entry per field
     * declared here, handed to JDOImplHelper.registerClass; their order fixes fileDescriptorLimit_
     * as local index 0.
     */
    private static String[] jdoFieldNames;

    private static Class[] jdoFieldTypes;

    private static byte[] jdoFieldFlags;

    private static Class jdoPersistenceCapableSuperclass;


    private static final long serialVersionUID = 9082368093138505801L;
    /**
     * Class objects cached on first use by the static block, so each name is loaded at most once.
     */
    static Class softwareContainerJdoClass;
    static Class integerClass;
    static Class processContainerJdoClass;

    

     

    /**
     * Registers this class with the JDO implementation helper, giving its field metadata, its
     * persistence-capable superclass and a prototype made by the no-argument constructor. The
     * inherited count is read from SoftwareContainerJdo first because every local field number is
     * offset by it.
     */
    static
    {
        
        jdoInheritedFieldCount = SoftwareContainerJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = ProcessContainerJdo.softwareContainerJdoClass != null ? ProcessContainerJdo.softwareContainerJdoClass : (ProcessContainerJdo.softwareContainerJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo"));
        jdoFieldNames = (new String []{
            "fileDescriptorLimit_"
        });
        jdoFieldTypes = (new Class []{
            ProcessContainerJdo.integerClass != null ? ProcessContainerJdo.integerClass : (ProcessContainerJdo.integerClass = loadClass("java.lang.Integer"))
        });
        jdoFieldFlags = (new byte[] {
            21
        });
        JDOImplHelper.registerClass(
            ProcessContainerJdo.processContainerJdoClass != null ? ProcessContainerJdo.processContainerJdoClass : (ProcessContainerJdo.processContainerJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.ProcessContainerJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ProcessContainerJdo());
    }

    /**
     * Creates an instance bound to the given StateManager with jdoFlags 1, so
     * jdoGetfileDescriptorLimit_ consults the StateManager, and copies key fields from the given
     * object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager, 
            Object obj)
    {
        ProcessContainerJdo pcj = new ProcessContainerJdo();
        pcj.jdoStateManager = stateManager;
        pcj.jdoFlags = 1; 
        pcj.jdoCopyKeyFieldsFromObjectId(obj);
        return (PersistenceCapable)pcj;
    }

    /**
     * Same as the two-argument form without copying any key fields.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager) 
    {
        ProcessContainerJdo pcj = new ProcessContainerJdo();
        pcj.jdoStateManager = stateManager;
        pcj.jdoFlags = 1; 
        return (PersistenceCapable)pcj;
    }

    /**
     * The superclass count plus one for fileDescriptorLimit_.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 1 + SoftwareContainerJdo.jdoGetManagedFieldCount();
    }

    /**
     * Called by the StateManager to replace the value of the given field
     * with one it provides. Fields of superclasses are handled by super.
     * @throws IllegalArgumentException if the field is not managed by this class
     */
    public void jdoReplaceField(int fieldNumber)
    {
        // Example with 40 inherited fields: field number 39 goes to the superclass, 40 maps to
        // case 0, and 41 throws IllegalArgumentException.
        int localIndex = (fieldNumber) - jdoInheritedFieldCount;
        if (localIndex < 0)
        {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (localIndex)
        {
            case 0:
                // The value from the StateManager is assigned to the field directly, not through
                // jdoSetfileDescriptorLimit_, so the change is not reported back to it.
                this.fileDescriptorLimit_ = ((Integer) jdoStateManager.replacingObjectField(this, fieldNumber)) ;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

 

    /**
     * Replaces each of the given fields through jdoReplaceField.
     */
    public void jdoReplaceFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);
    }


    /**
     * Hands the current value of the given field to the StateManager.
     * Fields of superclasses are handled by super.
     * @throws IllegalArgumentException if the field is not managed by this class
     */
    public void jdoProvideField(int fieldNumber)
    {
        int localIndex = fieldNumber - jdoInheritedFieldCount;
        if (localIndex < 0)
        {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (localIndex)
        {
            case 0:
                jdoStateManager.providedObjectField(this, fieldNumber, this.fileDescriptorLimit_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
 
    /**
     * Provides each of the given fields through jdoProvideField.
     */
  
    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);
    }

    
   /**
     * Copies the given field from fromInstance into this instance.
     * Fields of superclasses are handled by super.
     * @throws IllegalArgumentException if the field is not managed by this class
     */
    protected void jdoCopyField(ProcessContainerJdo fromInstance, int fieldNumber)
    {
        int localIndex = fieldNumber - jdoInheritedFieldCount;
        if (localIndex < 0)
        {
            super.jdoCopyField(fromInstance, fieldNumber);
            return;
        }
        switch (localIndex)
        {
            case 0:
                this.fileDescriptorLimit_ = fromInstance.fileDescriptorLimit_; 
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    
    /**
     * Copies the given fields from other, which must share this
     * instance's StateManager.
     */
    public void jdoCopyFields(Object other, int[] fieldNumbers)
    {
        
        ProcessContainerJdo pcj = (ProcessContainerJdo) other;
        // A different StateManager on other gives IllegalArgumentException, and both being null
        // gives IllegalStateException; an other that is not a ProcessContainerJdo has already
        // failed the cast with ClassCastException.
        if (pcj.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();

        for (int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(pcj, fieldNumbers[i]);
    }
    /**
     * Reads the field directly when jdoFlags is zero or negative, when no StateManager is
     * attached, or when the StateManager reports the field as loaded. Otherwise it asks the
     * StateManager for the value at field number inherited count + 0, passing the current field
     * value.
     */
    public static final Integer jdoGetfileDescriptorLimit_(ProcessContainerJdo pcj){
        if (pcj.jdoFlags <= 0)
        {
            return pcj.fileDescriptorLimit_;
        }
        StateManager sm = pcj.jdoStateManager;
        if (sm == null)
        {
            return pcj.fileDescriptorLimit_;
        }
        int count = ProcessContainerJdo.jdoInheritedFieldCount + 0;
        if (sm.isLoaded(pcj, count))
        {
            return pcj.fileDescriptorLimit_;
        }
        return (Integer) sm.getObjectField(pcj,  count, pcj.fileDescriptorLimit_);
    }
    /**
     * Assigns the field directly only when jdoFlags is exactly 0 or no StateManager is attached.
     * Otherwise it passes the old and new values to the StateManager's setObjectField instead of
     * assigning the field itself.
     */
    public static final void jdoSetfileDescriptorLimit_(ProcessContainerJdo pcj, Integer fileDescriptorLimit_) {
        if (pcj.jdoFlags == 0)
        {
            pcj.fileDescriptorLimit_ = fileDescriptorLimit_;
        }
       else
       {
         StateManager sm = pcj.jdoStateManager;
        if (sm == null)
        {
            pcj.fileDescriptorLimit_ = fileDescriptorLimit_;
        }
        else
        {
            sm.setObjectField(pcj, ProcessContainerJdo.jdoInheritedFieldCount + 0, pcj.fileDescriptorLimit_, fileDescriptorLimit_);
        }
       }
    }
    
    /**
     * jdoPreSerialize runs before default serialisation so an attached StateManager can prepare
     * the fields before they are written.
     */
    private void writeObject(ObjectOutputStream out) 
                       throws IOException
    {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Only default deserialisation is done; nothing JDO-specific is restored here.
     */
    private void readObject(ObjectInputStream in) 
                       throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
}

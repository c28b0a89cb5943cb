/*
 * Persists Solaris patch business objects as JDO topology records built on the software patch
 * record this class extends. A business object enters through persistJdo, which computes GUID
 * results through the naming utility and can merge several master records into one durable record.
 * It then creates a new record, reuses and restamps an existing one, or morphs a superclass
 * record, and queues every change in a JdoUpdateMap before the store is written. Lookups scan
 * records already queued in that map, by GUID or by the name and managedSystemName keys, before
 * querying the store and then the superclass. The JDO field methods declare no fields of their own
 * and pass every inherited field number to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.sys.sun;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.sun.SolarisPatch;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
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

/**
 * Declares no persistent fields of its own. Its identity keys, name and managedSystemName, are
 * read through inherited accessors, and any field number at or above the inherited count is
 * rejected.
 */
public class SolarisPatchJdo extends com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo implements com.seldelor.platform.model.topology.sys.sun.SolarisPatch, javax.jdo.spi.PersistenceCapable {
    private static final long serialVersionUID = -6807070196337710918L;
    private static Logger log_ = LogFactory.getLogger(SolarisPatchJdo.class);
    /**
     * Returned by getClassName and also appended to the update map's class-name list in
     * updateJdoByObj.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.sun.SolarisPatch";

    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }


    /**
     * Builds a new record stamped with the context's version, run id and priority. A null guid is
     * replaced by a freshly generated one, and the primary key is derived from that guid and the
     * version. Any exception is printed and logged rather than thrown, so a caller can receive a
     * partly initialised instance.
     */
    public SolarisPatchJdo(Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
            	this.setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
            } else {
	            this.setGuid(guid);
			}
			// The key is built only after the guid is set because it is derived from getGuid(),
			// which covers both the passed guid and the generated one.
			this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
			this.setVersion(ctx.getVersion());
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setDeleted(false);
			// A null session context and a non-regular user both fall through to the "system"
			// creator.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
	            this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
	            this.setCreatedBy("system");
			}
			this.setLastModifiedBy(getCreatedBy());
			this.setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Default constructor
     */
    public SolarisPatchJdo() {
    	// Runs for instances made by jdoNewInstance and for the registration prototype in the
    	// static block. These instances get no guid, version or key here.
    	setAttrPrioCache();
    }


    /**
     * Queries records of this class at the context version. excludeSubclass is passed unchanged to
     * the inherited query helper.
     */
    public static Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SolarisPatchJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, but limited to records carrying the runId of the context's request.
     */
    public static Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SolarisPatchJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Passes garbage collection for this class at the context version to the inherited helper.
     */
    public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        gcJdo(SolarisPatchJdo.class, ctx.getVersion(), ctx);
    }

	@Override
	public java.util.Map getAllAttributes() {
		java.util.Map attributes = super.getAllAttributes();
	
		return attributes;
	}


    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || (value == null) || (value.equals(""))) {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
               log_.debug("name is null or empty str.  throw AttributeNotSetException");
               throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name = name + value;
        }
        return (purifyString(name, 192));

    }
    
   /**
    * Rule 0 checks name again. An unset or empty name defers to rule 1; otherwise name is
    * returned. This rule never throws, so the caller decides whether an empty result is an error.
    */
   private String generateDisplayNameWithNamingRule0()
           throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || (value.equals(""))) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
        } else {
            name = name + value;
        }
        return name;
    }
 
   /**
    * Last rule in the chain. It returns managedSystemName when that is set and non-empty;
    * otherwise it logs and returns "", which makes generateDisplayName throw.
    */
   private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException {
              log_.debug("generateDisplayNameWithNamingRule1() start");
              String name = "";
              String value = "";
              boolean attrNotSet = false;
              boolean disabled = false;
              boolean disabledExist = false;
              disabled = false;
              if (hasManagedSystemName()) {
                  value = "" + getManagedSystemName();
              } else {
                  attrNotSet = true;
              }
              if (disabled && !disabledExist) {
                  log_.debug("attribute managedSystemName is disabled and not set");
              } else if ((disabled && disabledExist) || attrNotSet || (value == null) || (value.equals(""))) {
                  log_.debug("attribute managedSystemName not set or null value");
                  log_.info("unexpected error: cannot generate displayName");
              } else {
                  name = name + value;
              }
              return name;
   }
    
  
    
	/**
	 * Starts with an empty source-token map that is discarded afterwards, so the token-to-GUID
	 * mappings recorded during the call are not visible to the caller.
	 */
	public static SolarisPatchJdo persistJdo(SolarisPatch obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
	throws AccessException, MissingKeyException,
	GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.sun.SolarisPatch, TopologyActionContext)");
		SolarisPatchJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.sun.SolarisPatch, TopologyActionContext)");
		return (returnValue);
	}


	/**
	 * Top-level persist. It computes GUID results for obj, may merge duplicate master records, and
	 * calls the six-argument persistJdo to queue creates and updates. Only after that does
	 * updatePersistentStore write the queued updates and the token map. With GUID aliasing on,
	 * GUIDs are correlated before the write and the GUID table is updated after it.
	 */
	public static SolarisPatchJdo persistJdo(SolarisPatch obj, Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx)
	throws AccessException, MissingKeyException,
	GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.sun.SolarisPatch, Map, TopologyActionContext)");
        // Retrieve NamingUtility
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);  // pre-sizing to 13 keys
        // Map of list of GuidResults referenced by parent
        List guidMap = null;
        // A single update map collects the changes from merging and from persisting, so the write
        // below applies them together, in the order they were added.
        JdoUpdateMap updateMap = new JdoUpdateMap();
		// Any failure in guid computation, merging or correlation is logged and reported as a
		// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		try {
			// Compute GuidResults, based on objs from the getAttributeMetadata
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// reconciliationMerge
			if (props.getReconciliationEnhancementsEnabled() &&
				props.getReconciliationMergeEnabled()) {
				
				// Merging happens only when more than one master GUID is found for the object. No
				// master or one master leaves guidMap as computed.
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1) {
					ArrayList masterJdos = new ArrayList();
					Guid aMasterGuid;
					// populate masterJdos
					for (int i = 0; i < masterGuids.size(); i++) {
						aMasterGuid = (Guid)masterGuids.get(i);
						// A master GUID with no stored record can add a null entry here. The merge
						// loop below skips null entries.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
	
					// merge masterJdos
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// If no durable master is chosen, no merge happens and persisting goes on with
					// the GUIDs as computed.
					if (durableJdo != null) {
					
					// The durable record is taken out of the list so that the loop below merges
					// only the other masters into it.
					masterJdos.remove(durableJdo);
		
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
		
					// reorganize the guids associated with the Jdo (master first, rest after)
					Guid durableGuid = durableJdo.getGuid();
					// Removing and then inserting at index 0 leaves the durable GUID in first
					// place. Example: [g2, g1] with durable g1 becomes [g1, g2].
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
	
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						// Each remaining master is merged into the durable record, and the merge
						// changes go into the same updateMap that is written later.
						if (transientJdo != null)
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						
					}
					}
				}
			}
   			// Correlate possible match guids with master guids
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
		} catch (Throwable ex) {
            // The cause is only logged. The caller receives a MissingKeyException that carries a
            // message but no chained cause, and nothing is persisted.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

        // A fresh processed-object set is created for each top-level call. updateJdoByObj returns
        // early for any object already in it.
        SolarisPatchJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // guidTable update
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        // Correlate possible match guids with master guids
        if (props.getTopomgrGuidAliasing()) {
            // lookup possible match guids in existing master guid table
            Connection conn = (Connection)(((kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager()).getConnection());
            try {
                updateGuids(guidMap, conn);
            } finally {
                try { conn.close(); } catch (Exception ex) {log_.error("Unexpected error", ex);}
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.sun.SolarisPatch, Map, TopologyActionContext)");
        return (jdo);
    }

    /**
     * @param obj the Business Object instance
     * @param guidMap List of List of GuidResult
     * @param ctx TopologyActionContext
     * @param processedObjs Set of Objects that have already been processed
     */
    public static SolarisPatchJdo persistJdo(SolarisPatch obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
	throws AccessException, MissingKeyException,
	GuidExistsException
    {
        // Datasource property values stored in the db in the guidAlias table
        String attrPriosFromDb = null;
        // The lookup leads to one of four paths. With no record, a new one is created under the
        // top GUID. A record of this class or a subclass is updated in place, and a superclass
        // record is morphed into a new instance of this class that keeps its guid and pk. A record
        // of any other class only causes an error to be logged. Every path that finds or creates a
        // record records the source-token to GUID mapping.
        ctx.getAuditLog();
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();

        // See if this object already exists in the datastore
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID there is no identity to create the record under, so
            // MissingKeyException aborts before anything is queued for this object.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            // The new record takes the top GUID, and the constructor stamps it with the context
            // version, run id and priority.
            SolarisPatchJdo jdo = new SolarisPatchJdo(masterGuid, ctx);
            // Save the sourceToken->GUID mapping
            try {
            	// An object with a source token maps that token straight to its GUID. Objects
            	// without a token are collected under the "" key as a Set of GUIDs, so that entry
            	// holds a Set rather than a Guid. Example: two token-less objects g1 and g2 leave
            	// "" -> {g1, g2}.
            	if (obj.hasSourceToken()) {
	            	stknGuidMap.put(obj.getSourceToken(), masterGuid);
            	} else {
	                if (stknGuidMap.containsKey("")) {
    			        Set guidSet = (Set)stknGuidMap.get("");
			            guidSet.add(masterGuid);
		    	        stknGuidMap.remove("");
			            stknGuidMap.put("", guidSet);
    		        } else {
	    		        Set guidSet = new HashSet();
    			        guidSet.add(masterGuid);
	    		        stknGuidMap.put("", guidSet);
		            }
    			}
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The insert is queued before updateJdoByObj adds field updates for this record, so
            // the updates are applied after the insert.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
            	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw (ex);
            }
        } else {
            // A no-op entry registers the existing record in the update map, so later findJdo
            // scans of updateMap.getJdos() find it even if no field changes are queued.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Stored attribute priorities are passed to updateJdoByObj, where apc_ parses them
            // into a map of attributes and data sources.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
	            attrPriosFromDb = existingJdo.getAttrPrios();
	            if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}
            // Save the sourceToken->GUID mapping
            try {
            	if (obj.hasSourceToken()) {
	            	stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            	} else {
	                if (stknGuidMap.containsKey("")) {
    			        Set guidSet = (Set)stknGuidMap.get("");
			            guidSet.add(existingJdo.getGuid());
		    	        stknGuidMap.remove("");
			            stknGuidMap.put("", guidSet);
    		        } else {
	    		        Set guidSet = new HashSet();
		    	        guidSet.add(existingJdo.getGuid());
    			        stknGuidMap.put("", guidSet);
	    		    }
		        }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // update deleted field
			if (existingJdo.getDeleted()) {
       			// Seeing the object again revives a soft-deleted record by queuing deleted=false.
       			updateMap.add(existingJdo,
							new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// update priority
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
       			// Priority only moves to the smaller number. A request at 2 lowers a record at 5
       			// to 2, while a request at 7 leaves it at 5.
       			updateMap.add(existingJdo,
							new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

        	/*
        	 * Any changes we make as part of a morph need
        	 * to be applied to the new object instead of the old one.
        	 */
			if (SolarisPatchJdo.class.isAssignableFrom(existingJdo.getClass())) { // There was an exact match
	            // Exact match, or an instance of a subclass: fields are updated in place, and
	            // runId is queued only when it differs from the request's run id.
	            try {
		           	((SolarisPatchJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw (ex);
                }

       			// update runId
     			if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo,
									new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));

             } else if (existingJdo.getClass().isAssignableFrom(SolarisPatchJdo.class)) { // There was an inexact match
                 // Inexact match: the stored record is a superclass instance, so a new
                 // SolarisPatchJdo carrying the same guid replaces it.
                 log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                 // populate jdo, then copy updated from existingJdo
                 SolarisPatchJdo jdo;
                 try {
                    jdo = new SolarisPatchJdo(existingJdo.getGuid(), ctx);
           			// The existing pk replaces the one the constructor derived from guid and
           			// version, so the replacement keeps the stored record's key.
           			jdo.setPk(existingJdo.getPk());
                 } catch (AttributeNotSetException ex) {
                    // A guid or pk that cannot be read leaves no identity for the replacement, so
                    // the error is raised as MissingKeyException.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                 }
				 // Must call copy before morph.  When we update the objects in the db, we do it in
				 // the specific order they were added to the updateMap.  The morph will do several
				 // deletes and then inserts, and if the reference was changed through a copy after
				 // the morph, it will point to the old instance (prior to morph), not the new one
				 // after morph.
				 existingJdo.copyJdo(jdo, updateMap);
				 morphJdo(existingJdo, jdo, updateMap);
                try {
	               	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
    	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	        throw (ex);
            	}

             } else { // Something else has the same GUID
                 try {
                 	// A record of an unrelated class holds this GUID. Only an error is logged and
                 	// nothing more is queued, so the lookup below can return that record, the cast
                 	// then fails, and GuidExistsException is thrown.
                 	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "SolarisPatchJdo", existingJdo.getClass().getName()}));
                 } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                 }
             }
        }

		// Return the persistent instance
		SolarisPatchJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
        	// A second findJdo chooses the record to return after all changes are queued, scanning
        	// the update map before the store.
        	bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (SolarisPatchJdo)bjdo;
		} catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try {
                // Reaching here means the record found is of another class. It is reported as
                // GuidExistsException, while an unset GUID is only logged and leads to a null
                // return.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
        	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
    	        throw (iex);
            }
		}

        // A null result runs findJdoTest, whose comparisons log each key mismatch, before the
        // error is logged. Null is still returned.
        if ((objToReturn == null) || (!(objToReturn instanceof SolarisPatchJdo))) {
        	findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SolarisPatchJdo"}));
        }

        return objToReturn;
    }


	/**
	 * Same as the two-argument persist with its arguments in a different order. The caller
	 * supplies the token map and so sees the mappings recorded into it.
	 */
	public static SolarisPatchJdo persistJdo3(SolarisPatch obj, com.seldelor.topomgr.context.TopologyActionContext ctx, Map stknGuidMap)
	throws AccessException, MissingKeyException,
	GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.sun.SolarisPatch, TopologyActionContext, Map");
		SolarisPatchJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.sun.SolarisPatch, TopologyActionContext, Map");
		return (returnValue);
	}



    /**
     * @param obj the Business Object instance
     * @param ctx TopologyActionContext
     */
    public static BaseJdo getJdoByGuid(SolarisPatch obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        // Returns null when the object has no guid or a null one. An AttributeNotSetException is
        // logged and also gives null, so callers cannot tell these cases apart.
        try {
            if (obj.hasGuid() && obj.getGuid() != null)
                return getJdoByGuid(obj.getGuid(), ctx);
            else
                return null;
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }


    /**
     * @param obj the Business Object instance
     * @param ctx TopologyActionContext
     * This method attempts to retrieve the master GUID from the naming utility.  If that
     * GUID matches one in the persistent store, that Jdo is returned.
     */
    public static BaseJdo getJdo(SolarisPatch obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Retrieve NamingUtility
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);  // pre-sizing to 13 keys
        // Map of list of GuidResults referenced by parent
        List guidMap = null;
        // A failure to compute GUID results is logged and reported as not found (null) instead of
        // being thrown.
        try {
            // Compute GuidResults, based on objs from the getAttributeMetadata
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
        }
        // Without a master GUID, MissingKeyException is thrown only if there is no top GUID
        // either. A top GUID with no master returns null, so the caller treats the object as not
        // found.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid guid = getTopGuid(guidMap, obj);
            if (guid == null)
                throw new MissingKeyException();
            return null;
        }

		try {
	        // Any lookup failure, checked or unchecked, is logged and reported as not found.
	        return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
    }

    /**
     * @param obj the Business Object instance
     * @param guidMap Collection of GuidResults associated with a Business Object
     * @param ctx the TopologyActionContext
     */
    public static BaseJdo findJdo(SolarisPatch obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Get the guid assigned to the top GuidResult
        Guid guid = getTopGuid(guidMap, obj);
        // Pending records come before the store. The update map is scanned for the top GUID first,
        // so a record queued earlier in the same persist is reused instead of being read again.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
        }
        // Find Jdo reference by top guid
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Check to see if the guid already in the map
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // A queued record whose GUID is unset is logged and skipped, and the scan goes on.
            try {
            	if (j.getGuid().equals(guid)) {
	                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
       		        return (j);
				}
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Only the master GUID is searched in the store. With no master GUID the object counts as
        // new and null is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
            return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * @param obj the Business Object instance
     * @param ctx the TopologyActionContext
     */
    public static BaseJdo findJdo(SolarisPatch obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

        // If the specific lookup throws MissingKeyException, the superclass lookup still runs. The
        // exception is rethrown, with this class name as its message, only when the superclass
        // lookup throws too. A superclass failure alone returns null.
        boolean missingKey = false;

        BaseJdo jdo = null;
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

		jdo = null;
        try {
			jdo = com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.sun.SolarisPatch");
            return null;
        }

        return jdo;
    }


    /**
     * @param obj the Business Object instance
     * @param ctx the TopologyActionContext
     */
    public static BaseJdo findSpecificJdo(SolarisPatch obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        // objKeys is cleared in finally, after any match has been returned. sameJdo reads it only
        // during the scan.
        Map objKeys = null;
		try {
        Set updatedJdos = updateMap.getJdos();

        // Key values are computed once before scanning the pending updates
        objKeys = getJdoKeys(obj, ctx, updateMap);

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // Only queued records of this class are compared by key. If none match, getJdo queries
            // the store by master GUID.
            if (j instanceof SolarisPatchJdo) {

            	if (((SolarisPatchJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return (j);
				}
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
		} finally {
			if (objKeys != null) objKeys.clear();
			objKeys = null;
		}
    } //findSpecificJdo(Object,TopologyActionContext,JdoUpdateMap)


    /**
     * @param obj the Business Object instance
     * @param ctx the TopologyActionContext
     */
    public static BaseJdo findJdoTest(SolarisPatch obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

        // Diagnostic counterpart of findJdo that compares keys with sameJdoTest, which logs each
        // mismatch. Unlike findJdo, it lets a MissingKeyException from the specific lookup
        // propagate.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo.findJdoTest(obj, ctx, updateMap);
    }


    /**
     * @param obj the Business Object instance
     * @param ctx the TopologyActionContext
     */
    public static BaseJdo findSpecificJdoTest(SolarisPatch obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        // Unlike findSpecificJdo, keys are read from obj and purified again on every comparison
        // instead of once.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof SolarisPatch) {
            	if (((SolarisPatchJdo)j).sameJdoTest(obj, ctx, updateMap)) {
					return (j);
				}
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    } //findSpecificJdoTest(Object,TopologyActionContext,JdoUpdateMap)


    /**
     * @param obj the Business Object instance
     * @param ctx the TopologyActionContext
     */
    public boolean sameJdo(SolarisPatch obj, Map objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) {
	    // Compare the attributes of SolarisPatch Class
		{
			// Two alternative keys: a match on name, or failing that a match on managedSystemName,
			// is enough. Each key from objKeys is compared with the value findLatestValue gives
			// from the record's stored field and the update map. A key missing from objKeys counts
			// as a mismatch; e.g. keys {managedSystemName: "hostA"} match a record with that
			// managedSystemName whatever its name.
			boolean notSame = false;

			if (!notSame)
			// String
			{
				if (objKeys.get("name") != null) {
			        String objVal = (String)objKeys.get("name");
	            	String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
			        if (!stringCompare(objVal, jdoVal)) {
	            	    notSame = true;
					}
		        } else
				{
			    	notSame = true;
				}
			}

			// Returning at the first matching key means managedSystemName is compared only when
			// name fails to match.
			if (!notSame)
				return true;
		}
		{
			boolean notSame = false;

			if (!notSame)
			// String
			{
				if (objKeys.get("managedSystemName") != null) {
			        String objVal = (String)objKeys.get("managedSystemName");
	            	String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
			        if (!stringCompare(objVal, jdoVal)) {
	            	    notSame = true;
					}
		        } else
				{
			    	notSame = true;
				}
			}

			if (!notSame)
				return true;
		}

		return false;
	} //sameJdo(Object,Map,TopologyActionContext,JdoUpdateMap)


    /**
     * @param obj the Business Object instance
     * @param ctx the TopologyActionContext
     */
    public boolean sameJdoTest(SolarisPatch obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

	    // Compare the attributes of SolarisPatch Class
		{
			// Keys are taken in the same order as in sameJdo but read straight from obj. An unset
			// key on obj leaves notSame false, so that block returns true, whereas sameJdo treats
			// a missing key as a mismatch. Each mismatch logs both values with a new Exception to
			// capture a stack trace.
			boolean notSame = false;

			if (!notSame)
			// String
			{
		        try {
			        if (obj.hasName()) {
						String objVal = purifyString(obj.getName(), 192);
		            	String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
				        if (!stringCompare(objVal, jdoVal)) {
    	            	    notSame = true;
        	        	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.sun.SolarisPatch", jdoVal, objVal}), new Exception());
						}
					}
		        } catch (AttributeNotSetException ex) {
        		    // A failure to read the key counts as a mismatch for that key only. The next
        		    // key is still tried.
        		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.SolarisPatch", "name"}), new Exception());
			    	notSame = true;
		        }
			}

			if (!notSame)
				return true;
		}
		{
			boolean notSame = false;

			if (!notSame)
			// String
			{
		        try {
			        if (obj.hasManagedSystemName()) {
						String objVal = purifyString(obj.getManagedSystemName(), 192);
		            	String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
				        if (!stringCompare(objVal, jdoVal)) {
    	            	    notSame = true;
        	        	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.sun.SolarisPatch", jdoVal, objVal}), new Exception());
						}
					}
		        } catch (AttributeNotSetException ex) {
        		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.SolarisPatch", "managedSystemName"}), new Exception());
			    	notSame = true;
		        }
			}

			if (!notSame)
				return true;
		}

		return false;
	} //sameJdoTest(Object,TopologyActionContext,JdoUpdateMap)


    /**
     * @param obj the Business Object instance
     * @param ctx the TopologyActionContext
     */
    public static Map getJdoKeys(SolarisPatch obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Holds a key only for attributes obj has set, each passed through purifyString. A read
        // failure is logged and the key left out, which sameJdo treats as a mismatch. Example: an
        // object with only name set yields a map with just "name".
        java.util.Map keys = new java.util.HashMap(13);  // pre-sizing to 13 keys

        // String
        try {
            if (obj.hasName()) {
				keys.put("name", purifyString(obj.getName(), 192));
			}
        } catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.SolarisPatch", "name"}), new Exception());
         }
        // String
        try {
            if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
        } catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.sun.SolarisPatch", "managedSystemName"}), new Exception());
         }

        return keys;
    }


    /**
     * @param obj the Business Object instance
     */
    public boolean similarJdo(SolarisPatchJdo obj) {
        // Compares the stored fields of two records directly, without the update map. An equal
        // non-null name, or failing that an equal non-null managedSystemName, makes the records
        // similar. A null on either side fails that key, and a null argument is never similar.
        if (obj == null)
            return false;

	    // Compare the attributes of SolarisPatch Class
		{
			boolean notSimilar = false;

			if (!notSimilar)
			// String
			{
				if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
		        	if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
	            	    notSimilar = true;
					}
		        } else
				{
			    	notSimilar = true;
				}
			}

			if (!notSimilar)
				return true;
		}
		{
			boolean notSimilar = false;

			if (!notSimilar)
			// String
			{
				if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
		        	if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
	            	    notSimilar = true;
					}
		        } else
				{
			    	notSimilar = true;
				}
			}

			if (!notSimilar)
				return true;
		}

		return false;
    }

    /**
     * Adds this class's step before the superclass update: it records the class name, reads
     * data-source details through apc_ when one is present, settles obj's bidi format, and then
     * calls super.updateJdoByObj. Any exception is logged; anything other than MissingKeyException
     * or GuidExistsException is rethrown as MissingKeyException.
     */
    public void updateJdoByObj(SolarisPatch obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {
        Map attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended on every call, even when the call then returns early for an
        // already processed object.
        classNames.add("com.seldelor.platform.model.topology.sys.sun.SolarisPatch");
        Guid mssGuid = ctx.getMssGuid();
        // Initialize to a null value in case there is no apc_ (like from tests)
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Already processed objects stop here, before any bidi handling or superclass update.
        if (processedObjs.contains(obj))
            return;
        try {
            // Determine the bidiFormat of the incoming object before calling super
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
            // Trace for a record that has no format: flag 2 with object format "X" gives "X"; flag
            // 1 auto-detects a format; flag 3 or 4 decides the case with no format. No flag, or
            // any other value, falls through to the request format below.
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2)  {
                    // Indicates that Business Object instance value is formatted in bidiFormat.
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                        // Cannot override the bidiFormat if it's already set
                        bidiFormat = obj.getBidiFormat();
                } else if (bidiFlag == 1) {
                    // Indicates that Business Object instance value is formatted in one of the bidiFormat values,
                    // but the format is unknown.
                    endLookup = true;
                    if (bidiFormat == null)
                        // Cannot override the bidiFormat if it's already set
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    // Indicates that Business Object instance value is formatted in non-bidi format,
                    // or value has already been transformed to logical storage format. Not bidi, don't do bidi.
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // The request-level fallback applies only when the object's flag has not decided the
            // case. A null request format keeps any format already stored on the record.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    // Indicates that Business Object instance value is in non-bidi format, don't do bidi
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    // Set bidiFormat from RequestContext
                    bidiFormat = ctxBidiFormat;
                }
            }
            // Only a format accepted by verifyBiDiFormatValue reaches obj. Any other value,
            // including an unrecognised result of detection, sets obj's format to null before the
            // superclass update runs.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(bidiFormat);
            else
                obj.setBidiFormat(null);

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (Exception ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
		    if (ex instanceof MissingKeyException)
			    throw (MissingKeyException)ex;
		    else if (ex instanceof GuidExistsException)
			    throw (GuidExistsException)ex;
		    else
			    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    } //updateJdoByObj(Object,List,TopologyActionContext,Set,JdoUpdateMap,Map,String)

    @Override
    public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Inherited fields are copied first. Because this class adds no fields, a target of
        // another class is only logged, after the inherited copy has been made.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof SolarisPatchJdo)) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
		    return;
        }
        SolarisPatchJdo jdo = (SolarisPatchJdo)copyToJdo;

    }

    /**
     * This class holds no references of its own, so this and the following remove and delete
     * overrides pass straight to the superclass.
     */
    @Override
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }
    @Override
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    @Override
    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }
    @Override
    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    @Override
    public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // Restoring calls undelete and does not use ctx.
        undelete();
    }

    @Override
    public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo other, boolean includeDynamic, boolean includeDeep) {
    	// Each top-level comparison gets a new TwoDimensionalMap to track record pairs already
    	// compared.
    	return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already in refMap gets a fresh result without another comparison, which stops
        // recursion through references that lead back to it.
        if (refMap.get(this, other) != null) {
    	    return new ObjectCompareResults(this, other);
        }
    	// Adds nothing to the superclass comparison, so the same results are returned whatever the
    	// type of other.
    	ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);
        try {
            SolarisPatchJdo obj = (SolarisPatchJdo)other;
        } catch(Exception ex) {
            return results;
        }


        return results;
    }
    @Override
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo other, boolean includeDynamic, boolean includeDeep) {
    	return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same repeat-pair check as compareJdo, here for the comparison used when merging.
        if (refMap.get(this, other) != null) {
    	    return new ObjectCompareResults(this, other);
        }
    	ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
        try {
            SolarisPatchJdo obj = (SolarisPatchJdo)other;
        } catch(Exception ex) {
            return results;
        }


        return results;
    }

    @Override
    public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    // Matches any record with this guid in a version other than 0, so the result is true when the
    // guid exists in any such version, not only the current one.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));
    return runQuerySingle(filter, paramDecl, paramList, SolarisPatchJdo.class, ctx.getPersistenceManager(), true) != null;
    }



	/**
	 * @see javax.jdo.spi.PersistenceCapable 
	 */
	 
	private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo.jdoGetManagedFieldCount ();
	 
	/**
	 * The nearest persistence-capable superclass given to the JDO registration. Field numbers
	 * below jdoInheritedFieldCount belong to it.
	 */
	private static Class jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo.class;
	
	/**
	 * Looks up a class by name for the static registration below, turning ClassNotFoundException
	 * into NoClassDefFoundError.
	 */
	static Class class$(java.lang.String className) {
		Class clazz = null;
		try {
			clazz = Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
	    }
	
	    return clazz;
	}
	

	/**
	 * Empty arrays: this class declares no managed fields, so its valid field numbers are exactly
	 * the inherited ones.
	 */
	private static final String[] jdoFieldNames = new String[] { };

	private static final Class[] jdoFieldTypes = new Class[] { };

	private static final byte[] jdoFieldFlags = new byte[] { };
	
	static {
		// Registers the class with the JDO helper, together with a prototype built by the
		// no-argument constructor that the runtime can use to create instances.
		javax.jdo.spi.JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.sys.sun.SolarisPatchJdo"),
		
								jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
		
								jdoPersistenceCapableSuperclass, new SolarisPatchJdo());
	}
	
	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager)
	 * @param jdoStateManager
	 * @return PersistenceCapable
	 */
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(
	    javax.jdo.spi.StateManager jdoStateManager) {
	
	    // Built without guid or version. LOAD_REQUIRED tells the state manager that the fields
	    // still need to be loaded.
	    SolarisPatchJdo jdo = new SolarisPatchJdo();
	
	    jdo.jdoStateManager = jdoStateManager;
	    jdo.jdoFlags = LOAD_REQUIRED;
	
	    return jdo;
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager, Object)
	 * @param jdoStateManager
	 * @param jdoOid
	 * @return PersistenceCapable
	 */
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(
	    javax.jdo.spi.StateManager jdoStateManager, Object jdoOid) {
	
	    SolarisPatchJdo jdo = new SolarisPatchJdo();
	
	    jdo.jdoStateManager = jdoStateManager;
	    jdo.jdoFlags = LOAD_REQUIRED;
	    // Key fields are copied from the object id, so the new instance carries its identity
	    // before its other fields are loaded.
	    jdo.jdoCopyKeyFieldsFromObjectId (jdoOid);
	
	    return jdo;
	}

    protected static int jdoGetManagedFieldCount () {
    	// With no fields of its own the count equals the superclass count; e.g. a superclass count
    	// of 20 gives 0 + 20 = 20.
    	return jdoFieldNames.length + 
    		com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo.jdoGetManagedFieldCount ();
    }
	
	
    @Override
    public void jdoReplaceField (int fieldNumber) {
    	// Numbers below the inherited count go to the superclass. Because this class adds none,
    	// any other number is invalid and throws.
    	if (fieldNumber - jdoInheritedFieldCount < 0) {
    		super.jdoReplaceField (fieldNumber);
    		return;
    	}
		
   		throw new IllegalArgumentException ();
    }

	
    @Override
    public void jdoReplaceFields (int[] fieldNumbers) {
    	// Each number goes through jdoReplaceField, so an invalid number throws after the numbers
    	// before it have already been replaced.
    	for ( int i = 0; i < fieldNumbers.length; i++ ) {
    	   	jdoReplaceField (fieldNumbers[i]);
    	}
    }

	
    @Override
    public void jdoProvideField (int fieldNumber) {
    	// Same range rule as jdoReplaceField: inherited numbers go to the superclass and any other
    	// number throws.
    	if (fieldNumber - jdoInheritedFieldCount < 0) {
   			super.jdoProvideField (fieldNumber);
   			return;
    	}
	
    	throw new IllegalArgumentException ();
    }

    @Override
    public void jdoProvideFields (int[] fieldNumbers) {
    	// Handles numbers in array order, so an invalid number throws after the numbers before it
    	// have been provided.
    	for ( int i = 0; i < fieldNumbers.length; i++ ) {
    	   	jdoProvideField (fieldNumbers[i]);
    	}
    }
    
	
    protected void jdoCopyField (SolarisPatchJdo other, 
                                                                int fieldNumber) {
    	// Same range rule as the replace and provide methods, applied to copying one field from
    	// other.
    	if (fieldNumber - jdoInheritedFieldCount < 0) {
   			super.jdoCopyField (other, fieldNumber);
   			return;
    	}
	
    	throw new IllegalArgumentException ();
    }
    
	
    @Override
    public void jdoCopyFields (Object other, int[] fieldNumbers) {
    	SolarisPatchJdo jdo = (SolarisPatchJdo)other;
    	// Both instances must share one state manager, and it must not be null; otherwise nothing
    	// is copied.
    	if (jdo.jdoStateManager != jdoStateManager) {
    		throw new IllegalArgumentException ();
    	}
    	
    	if (jdoStateManager == null) {
    		throw new IllegalStateException ();
    	}
    	
    	for ( int i = 0; i < fieldNumbers.length; i++ ) {
    		jdoCopyField (jdo, fieldNumbers[i]);
    	}
    } 


	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
	    // jdoPreSerialize runs before default serialisation, so the JDO runtime can load the
	    // fields first.
	    jdoPreSerialize();
	    out.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
	    // Reading uses default deserialisation with no JDO step.
	    in.defaultReadObject();
	}
}

/*
 * Persists and looks up Provides relationship records through JDO, building on the shared
 * relationship handling in RelationshipJdo. An incoming Provides model object is resolved to GUIDs
 * by the naming utility and may be merged across several master records. It is then matched
 * against JDOs already queued in a JdoUpdateMap before the store is queried: a match is updated in
 * place, a superclass record is morphed into this class, and otherwise a new instance is created.
 * Every change is queued in the JdoUpdateMap and written by updatePersistentStore only after the
 * recursive persistJdo pass finishes.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Provides;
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

public class ProvidesJdo  extends RelationshipJdo implements Provides, PersistenceCapable {   
   private static Logger log_ = (Logger) LogFactory.getLogger(ProvidesJdo.class);
   /**
    * Reports the model interface name rather than this JDO class name, so callers see the model
    * type.
    */
   public String getClassName() { return OBJECT_CLASS_NAME; }

   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Provides";

   /**
    * Builds a new record for the request in ctx_, filling GUID, primary key, version, run id,
    * priority, audit fields and the attribute-priority cache.
    */
   public ProvidesJdo(Guid guid_, TopologyActionContext ctx_)  {
      super();

      try {
         // A null GUID means a brand-new record, so a fresh unique id is generated; otherwise the
         // caller's GUID is kept, as when a superclass record is morphed below.
         if (guid_ == null) {
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         } else {
            setGuid(guid_);
         }

         // The primary key is built from the GUID and the request version, so setGuid has to run
         // before this line.
         setPk(constructPk(getGuid(), ctx_.getVersion()));
         setVersion(ctx_.getVersion());
         setRunId(ctx_.getRequestContext().getRunId());
         setPriority(ctx_.getRequestContext().getPriority());
         setDeleted(false);
         // Only a regular user with a session context is recorded as creator; a missing session
         // context or any other session is attributed to "system".
         if (ctx_.getSessionContext() != null && ctx_.getSessionContext().isRegularUser()) {
            setCreatedBy(ctx_.getSessionContext().getUserName());
         } else {
            setCreatedBy("system");
         }
         // Creator and last modifier start out equal on a new record.
         setLastModifiedBy(getCreatedBy());

         setLastModifiedTime(System.currentTimeMillis());
         setAttrPrioCache();
      } catch(Exception ex) {
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
      }

   }

   /**
    * Used by jdoNewInstance and the static registration block; it sets only the attribute-priority
    * cache and leaves GUID, key and audit fields for the persistence layer to load.
    */
   public ProvidesJdo() {
      super();
      setAttrPrioCache();

   }

   /**
    * Delegates to the base query with this class and the context's version; excludeSubclass_ is
    * passed through unchanged.
    */
   public static Collection getAll(TopologyActionContext ctx_, boolean excludeSubclass_) {
      PersistenceManager pm_ = ctx_.getPersistenceManager();

         return getAll(ProvidesJdo.class, ctx_.getVersion(), excludeSubclass_, pm_);
   }

   /**
    * Same as getAll, narrowed further by the run id of the current request.
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx_, boolean excludeSubclass_) {
      PersistenceManager pm_ = ctx_.getPersistenceManager();

         return getAllWithRunId(ProvidesJdo.class, ctx_.getVersion(), 
                                 ctx_.getRequestContext().getRunId(), excludeSubclass_, pm_);
   }

   /**
    * Passes this class and the context version to the base garbage-collection routine.
    */
   public static void gcJdo(TopologyActionContext ctx_) {
      gcJdo(ProvidesJdo.class, ctx_.getVersion(), ctx_);
      return;
   }

   /**
    * Adds no attributes of its own, so the result is the superclass map unchanged.
    */
   public java.util.Map getAllAttributes()
   {
     java.util.Map m = super.getAllAttributes();

     return (m);
   }

   /**
    * Uses the type value alone when it is set and non-empty, falling back to
    * generateDisplayNameWithNamingRule0 otherwise and throwing AttributeNotSetException if that
    * yields null or an empty string. Example: type "runsOn" gives the name "runsOn", which is then
    * passed through purifyString with limit 192.
    */
   public String generateDisplayName() throws AttributeNotSetException{
      log_.debug("generateDisplayName() start");
      String name = "";
      String typeValue = "";
      boolean attrNotSet = false;

	   log_.debug("temporary hack");
      boolean disabled = false;

    disabled = false;
    
	// Concatenating with "" turns the type into a string; a type that is set but empty still takes
	// the fallback path below.
	if (hasType()) {
	    typeValue = "" + getType();
	} else {
	    attrNotSet = true;
	}
	if (attrNotSet || typeValue == null || typeValue.equals("")) {
	    log_.debug("attribute type not set");
       name = generateDisplayNameWithNamingRule0();
       if (name == null || name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
    	   throw new AttributeNotSetException("DisplayName cannot be generated.");
       }
	} else {
	    name += typeValue;
	}

      return  purifyString(name, 192);
   }


    /**
     * Builds a name from the type, the source GUID and the target GUID joined by ':'. Each part is
     * appended only when its attribute is set and the disabled flags allow it; otherwise a message
     * is logged and the part is skipped, so the result may be empty.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
    log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String typeValue = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

    disabled = false;
    
	if (hasType()) {
	    typeValue = "" + getType();
	} else {
	    attrNotSet = true;
	}
	// The same three-way test is repeated for each part: disabled and absent only logs at debug
	// level, disabled-but-present or unset or empty logs an info message, and only a usable value
	// is appended.
	if (disabled && !disabledExist) {
	    log_.debug("attribute type is disabled and not set");
	} else if ((disabled && disabledExist) || attrNotSet || typeValue == null || typeValue.equals("")) {
	    log_.debug("attribute type not set or null value");
       log_.info("unexpected error: cannot generate displayName");
	} else {
	    name += typeValue;
	}

    disabled = true;
    
	if (hasSource()) {
	    typeValue = "" + getSource().getGuid();
	} else {
	    attrNotSet = true;
	}
	if (disabled && !disabledExist) {
	    log_.debug("attribute source is disabled and not set");
	} else if ((disabled && disabledExist) || attrNotSet || typeValue == null || typeValue.equals("")) {
	    log_.debug("attribute source not set or null value");
       log_.info("unexpected error: cannot generate displayName");
	} else {
	    name += ":" + typeValue;
	}

    disabled = true;
    
	if (hasTarget()) {
	    typeValue = "" + getTarget().getGuid();
	} else {
	    attrNotSet = true;
	}
	if (disabled && !disabledExist) {
	    log_.debug("attribute target is disabled and not set");
	} else if ((disabled && disabledExist) || attrNotSet || typeValue == null || typeValue.equals("")) {
	    log_.debug("attribute target not set or null value");
       log_.info("unexpected error: cannot generate displayName");
	} else {
	    name += ":" + typeValue;
	}

      return name;
   }



    /**
     * Single-object entry point: starts with an empty source-token map so the caller does not need
     * to supply one.
     */
    public static ProvidesJdo persistJdo(Provides obj_, TopologyActionContext ctx_) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Provides, TopologyActionContext)");

        ProvidesJdo returnValue = null;

        returnValue = persistJdo(obj_, new HashMap(), ctx_);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Provides, TopologyActionContext)");

        return returnValue;
    }


    /**
     * Computes GUID results for the object, optionally merges duplicate master records, runs the
     * recursive persistJdo, applies all queued updates with updatePersistentStore and finally
     * rewrites aliased GUIDs. Any failure while computing or merging GUIDs is logged and rethrown
     * as MissingKeyException.
     */
    public static ProvidesJdo persistJdo(Provides obj_, Map stknGuidMap, TopologyActionContext ctx_) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Provides, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Shared by the merge step and the recursive persist pass, so merge updates are written
        // together with the object's own updates.
        JdoUpdateMap updateMap =  new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj_, dependencyMap, ctx_.getVersion());

            // Merging runs only when both reconciliation flags are on and the naming step found
            // more than one master GUID for the object.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj_, guidMap); 
                if ((masterGuids != null)  &&  (masterGuids.size() > 1))
                {
                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++ ) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx_));
                    } //end for

                    // Example: masters G1, G2 and G3 with G2 chosen as durable. G2 is dropped from
                    // the JDO list, the object's GUID list G1, G2, G3 becomes G2, G1, G3, and the
                    // records for G1 and G3 are merged into G2.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null ) {
                    // Removing the durable record leaves only the records that are to be merged
                    // into it.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj_);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Reordering puts the durable GUID at the head of the same list that the later
                    // persist pass reads.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++ ) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // Null entries left by the lookups above are skipped.
                        if (transientJdo != null ) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx_);
		         	    }
                    } //end for

                    }
                } //endif
            } //endif
            // With GUID aliasing on, alternate GUIDs are correlated here before persisting and
            // rewritten in the store after the updates are applied.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx_.getVersion());
            } //endif

        } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

        // A fresh processed-object set for this top-level call; updateJdoByObj skips any object
        // already in it.
        ProvidesJdo jdo_ = persistJdo(obj_, guidMap, ctx_, new HashSet(), updateMap, stknGuidMap);

        // Nothing reaches the store before this call; every new, changed or merged JDO was only
        // queued in updateMap.
        updatePersistentStore(updateMap, ctx_, stknGuidMap);

        log_.debug("Updating GUIDs");


        if (props.getTopomgrGuidAliasing()) {
            // Uses the JDBC connection behind the Kodo persistence manager; it is closed in the
            // finally block even if updateGuids fails, and a failing close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx_.getPersistenceManager()).getConnection();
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

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Provides, Map, TopologyActionContext)");

        return jdo_;

    }

    /**
     * Core persist step. Finds an existing JDO for the object, first among queued JDOs and then in
     * the store, and either creates a new ProvidesJdo or updates the found one, queuing every
     * change in updateMap. The object's GUID is recorded in stknGuidMap, and the JDO is looked up
     * again at the end so the returned instance is the one queued for writing.
     */
    public static ProvidesJdo persistJdo(Provides obj_, List guidMap, TopologyActionContext ctx_, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        ctx_.getAuditLog();
        ctx_.getPersistenceManager();

      BaseJdo existingJdo = findJdo(obj_, guidMap, ctx_, updateMap);

      if (existingJdo == null) {
	      // No existing record and no top GUID means the object cannot be keyed, so persistence
	      // stops with MissingKeyException.
	      Guid masterGuid = getTopGuid(guidMap, obj_);
	      if (masterGuid == null) {
	         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj_}));
	         throw new MissingKeyException();
	      }


        ProvidesJdo jdo = new ProvidesJdo(masterGuid, ctx_);

        try {
            // An object with a source token maps that token to its GUID; objects without one share
            // the empty-string key, whose value is a Set collecting their GUIDs. Example: two
            // token-less objects with G1 and G2 leave that key mapped to {G1, G2}.
            if (obj_.hasSourceToken()) {
                stknGuidMap.put(obj_.getSourceToken(), masterGuid);
            } else {
                if (stknGuidMap.containsKey("")) {
                    Set guidSet = (Set) stknGuidMap.get("");
                    guidSet.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                } else {
                    Set guidSet = new HashSet();
                    guidSet.add(masterGuid);
                    stknGuidMap.put("", guidSet);
                }
            }
        } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // Queued before updateJdoByObj, so any later findJdo in this pass finds this instance
        // among the queued JDOs instead of creating another.
        updateMap.add(jdo, new JdoNewUpdate(jdo)); // Not yet persistent
        log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

        try {
            jdo.updateJdoByObj(obj_, guidMap, ctx_, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }


    } else {

        // A no-op entry still puts the existing JDO into updateMap, so later lookups in this pass
        // see it.
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        if (existingJdo != null) {

        // Stored attribute priorities are handed on to updateJdoByObj, which passes them to
        // parseDataSourceInfo.
        if (existingJdo.hasAttrPrios()) {
            attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb != null) {
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
        } //end if has Attr priorities

        } //end if existing Jdo not null



        try {
            if (obj_.hasSourceToken()) {
                stknGuidMap.put(obj_.getSourceToken(), existingJdo.getGuid());
            } else {
                if (stknGuidMap.containsKey("")) {
                    Set guidSet = (Set) stknGuidMap.get("");
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                } else {
                    Set guidSet = new HashSet();
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.put("", guidSet);
                }
            }
        } catch (AttributeNotSetException anex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anex);
        }

	 // Seeing the object again revives a soft-deleted record by queuing deleted = false.
	 if (existingJdo.getDeleted()) {
	   updateMap.add(existingJdo, 
	      new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
	 }

	 // Keeps the numerically lowest priority: with 5 stored, a request at 3 queues 3, while a
	 // request at 7 leaves 5.
	 if (ctx_.getRequestContext().getPriority() < 
	     existingJdo.getPriority()) {
	   updateMap.add(existingJdo, 
	      new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx_.getRequestContext().getPriority())));
	 }




      // Same class or a subclass is updated in place. A superclass record is replaced by a
      // ProvidesJdo carrying the same GUID and primary key. A record of any other class is only
      // logged and left unchanged.
      if (ProvidesJdo.class.isAssignableFrom(existingJdo.getClass())) {
         try {
            ((ProvidesJdo)existingJdo).updateJdoByObj(obj_, guidMap, ctx_, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
         }
         
         // The run id is queued only when it differs, stamping the record with the current run.
         if (existingJdo.getRunId() != ctx_.getRequestContext().getRunId()) {
            updateMap.add(existingJdo, 
                          new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx_.getRequestContext().getRunId())));
         }
      } else if (existingJdo.getClass().isAssignableFrom(ProvidesJdo.class)){
         log_.debug("Need to morph - Object exists with super class "+
                         existingJdo.getClass());

         ProvidesJdo jdo;
         
         try {
            // Keeping GUID and primary key lets the new instance take the place of the superclass
            // row; copyJdo and then morphJdo carry the inherited state across before the object's
            // values are applied.
            jdo = new ProvidesJdo(existingJdo.getGuid(), ctx_); 
            jdo.setPk(existingJdo.getPk());
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            throw new MissingKeyException();
         }
         existingJdo.copyJdo(jdo, updateMap);

         morphJdo(existingJdo, jdo, updateMap);
         try {
            jdo.updateJdoByObj(obj_, guidMap, ctx_, processedObjs, updateMap, stknGuidMap,  attrPriosFromDb);
         } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
         }
         
      } else {

   try{
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "ProvidesJdo", existingJdo.getClass().getName()}));
   } catch (AttributeNotSetException ex) {
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
   }
      }
    }


    // Looking the JDO up again finds the queued or morphed instance in updateMap, so the caller
    // gets the JDO that will actually be written.
    ProvidesJdo objToReturn = null;
    BaseJdo bjdo = null;


    try {
        bjdo = findJdo(obj_, guidMap, ctx_, updateMap);
        objToReturn = (ProvidesJdo) bjdo;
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

    // A null result is logged as an error and null is returned to the caller.
    if (! (objToReturn != null && objToReturn instanceof ProvidesJdo) ) {
       BaseJdo jdoTest = findJdoTest(obj_, ctx_, updateMap);
                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ProvidesJdo"}));
    }
    return objToReturn;

    }



    /**
     * Same as persistJdo with a caller-supplied source-token map, with the arguments in a
     * different order.
     */
    public static ProvidesJdo persistJdo3(Provides obj_, TopologyActionContext ctx_, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Provides, TopologyActionContext, Map");

        ProvidesJdo returnValue = null;

        returnValue = persistJdo(obj_, stknGuidMap, ctx_);


        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Provides, TopologyActionContext, Map");

        return returnValue;
    }



    /**
     * Returns null when the object has no GUID or reading it fails; otherwise looks that GUID up
     * directly, without applying naming rules.
     */
    public static BaseJdo getJdoByGuid(Provides obj_, TopologyActionContext ctx_) {
        try {
	    if (!(obj_.hasGuid()) || obj_.getGuid() == null)
            return null;
    	Guid guid = obj_.getGuid();
        return getJdoByGuid(guid, ctx_);
        } catch (AttributeNotSetException  ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                return null;
        }
    }


    /**
     * Loads the stored record for the object's master GUID. With neither a master nor a top GUID
     * the object cannot be keyed, so MissingKeyException is thrown; a top GUID without a master
     * returns null, as does any failure while computing GUIDs or loading.
     */
    public static BaseJdo getJdo(Provides obj_, TopologyActionContext ctx_, JdoUpdateMap updateMap) throws MissingKeyException {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      try {
         guidMap = namingUtil.computeGuidResults(obj_, dependencyMap, ctx_.getVersion());
      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }

      Guid masterGuid = getMasterGuid(guidMap, obj_);

      if (masterGuid == null) {
         Guid topGuid = getTopGuid(guidMap, obj_);
         if (topGuid == null) {
            throw new MissingKeyException();
         } else {
            return null;
         }
      }

      try {
         return getJdoByGuidInternal(masterGuid, ctx_);
      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }
   }


   /**
    * Queued JDOs are searched first by the top GUID, so an object created earlier in the same pass
    * is reused; only then is the master GUID loaded from the store, giving null when there is no
    * master.
    */
   public static BaseJdo findJdo(Provides obj_, List guidMap, TopologyActionContext ctx_, JdoUpdateMap updateMap)
                                                                              throws MissingKeyException {

      Guid guid = getTopGuid(guidMap, obj_);

      if (guid == null) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj_}));
         throw new MissingKeyException();
      }
      log_.debug("Looking for object "+obj_+" with GUID "+guid);
      // first lets look through the jdos we have already created
      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
         BaseJdo j = (BaseJdo) iter.next();
         try {
         // A queued JDO whose GUID is unset is logged and skipped rather than ending the search.
         if (j.getGuid().equals(guid)) {
            log_.debug("Found jdo "+j+" for object "+obj_+" with GUID "+guid);
            return j;   
         }
         } catch (AttributeNotSetException ex) {
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }

      Guid masterGuid = getMasterGuid(guidMap, obj_);
      if (masterGuid == null) {
         return null;
      }

      return getJdoByGuidInternal(masterGuid, ctx_);
   }

   /**
    * Looks in this class first and then through RelationshipJdo. MissingKeyException is thrown
    * only when both lookups report a missing key; if only the second does, null is returned.
    */
   public static BaseJdo findJdo(Provides obj_, TopologyActionContext ctx_, JdoUpdateMap updateMap)
                                                                              throws MissingKeyException {
      //first, try to find entry in this table
      boolean missingKey = false;

      try {

         BaseJdo jdo = findSpecificJdo(obj_, ctx_, updateMap);

         if (jdo != null) {
            return jdo;
         }
      } catch (MissingKeyException mkex) {
         missingKey = true;
      }

      //second, if not found, go to super
      try {
         return RelationshipJdo.findJdo(obj_, ctx_, updateMap);
      } catch (MissingKeyException mkex) {
         if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Provides");
         } else {
            return null;
         }
      }
   }

   /**
    * Matches the object's type, target GUID and source GUID keys against queued ProvidesJdo
    * instances, then falls back to getJdo by GUID.
    */
   public static BaseJdo findSpecificJdo(Provides obj_, TopologyActionContext ctx_, JdoUpdateMap updateMap)
                                                                              throws MissingKeyException {
      Map objKeys = null;

      try {
         Set updatedJdos = updateMap.getJdos();

         objKeys = getJdoKeys(obj_, ctx_, updateMap);

         Iterator iter = updatedJdos.iterator();
         while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            if (j instanceof ProvidesJdo) {
               if (((ProvidesJdo)j).sameJdo(obj_, objKeys, ctx_, updateMap)) {
                  return j;
               }
            }
         }

         BaseJdo jdo =  getJdo(obj_, ctx_, updateMap);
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
    * Variant of findJdo built on sameJdoTest, which logs each mismatching key; a
    * MissingKeyException from either lookup propagates unchanged.
    */
   public static BaseJdo findJdoTest(Provides obj_, TopologyActionContext ctx_, JdoUpdateMap updateMap)
                                                                              throws MissingKeyException {
      //first, try to find entry in this table
      BaseJdo jdo = findSpecificJdoTest(obj_, ctx_, updateMap);

      if (jdo != null) {
         return jdo;
      }

      return RelationshipJdo.findJdoTest(obj_, ctx_, updateMap);
   }

   public static BaseJdo findSpecificJdoTest(Provides obj_, TopologyActionContext ctx_, JdoUpdateMap updateMap)
                                                                              throws MissingKeyException {
      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
         BaseJdo j = (BaseJdo) iter.next();

         if (j instanceof Provides) {
            if (((ProvidesJdo)j).sameJdoTest(obj_, ctx_, updateMap)) {
               return j;
            }
         }
      }

      BaseJdo jdo = getJdo(obj_, ctx_, updateMap);
      if (jdo != null) {
         return jdo;
      }

      return null;      
   }
   
   /**
    * Returns true only when type, target and source are all present in objKeys and each equals
    * this JDO's latest value from findLatestValue. A key missing from objKeys counts as a
    * mismatch, so an object lacking any of the three never matches a queued JDO.
    */
   public boolean sameJdo(Provides obj_, Map objKeys, 
                           TopologyActionContext ctx_,
                           JdoUpdateMap updateMap) {
      boolean notSame = false;

      if (notSame == false) {
         if (objKeys.get("type") != null) {
            String objVal = (String) objKeys.get("type");
            // The current stored type is given to findLatestValue as the default value.
            String jdoVal = (String)findLatestValue(this, "type",
                                                    RelationshipJdo.jdoGettype_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }


   if (notSame == false) {
      if (objKeys.get("target") != null) {
         Guid objVal = (Guid) objKeys.get("target");
         Guid defaultVal = null;
         // An unset target leaves the default null instead of ending the comparison with an
         // exception.
         try {
             defaultVal = getTarget().getGuid();
         } catch (AttributeNotSetException anex) {
         }
         Guid jdoVal = (Guid) findLatestValue(this, "target",
                                                    defaultVal, updateMap);
         if (!objVal.equals(jdoVal)) {
            notSame = true;
         }
      } else {
         notSame = true;
      }
   }

   if (notSame == false) {
      if (objKeys.get("source") != null) {
         Guid objVal = (Guid) objKeys.get("source");
         Guid defaultVal = null;
         try {
             defaultVal = getSource().getGuid();
         } catch (AttributeNotSetException anex) {
         }
         Guid jdoVal = (Guid) findLatestValue(this, "source",
                                                    defaultVal, updateMap);
         if (!objVal.equals(jdoVal)) {
            notSame = true;
         }
      } else {
         notSame = true;
      }
   }

      if (notSame == false) {
         return true;
      } else {
         return false;
      }
   }

   
   /**
    * Unlike sameJdo, only attributes the object actually has are compared; an absent one is
    * skipped, so an object with no type, target or source matches any queued JDO. Each mismatch or
    * failed read is logged with a new Exception to record the call stack.
    */
   public boolean sameJdoTest(Provides obj_, 
                                   TopologyActionContext ctx_,
                                   JdoUpdateMap updateMap)
                              throws MissingKeyException {
      boolean notSame = false;

      if (notSame == false) {
         try {
            if (obj_.hasType()) {
               String objVal = purifyString(obj_.getType(),192);
               String jdoVal = (String) findLatestValue(this, "type",
                                                  RelationshipJdo.jdoGettype_(this), updateMap);
               if (!stringCompare(objVal, jdoVal)) {
                  notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { 
         "com.seldelor.platform.model.topology.relation.Provides", jdoVal, objVal}), new Exception());
               }
            }
         } catch (AttributeNotSetException acex) {
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acex);   
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { 
         "com.seldelor.platform.model.topology.relation.Provides", "type"}), new Exception());
      notSame = true;
         }
      }
   try {
      if (!notSame && obj_.hasTarget()) {
         Guid objVal = obj_.getTarget().getGuid();
         Guid defaultVal = null;
         try {
             defaultVal = getTarget().getGuid();
         } catch (AttributeNotSetException anex) {
         }
         Guid jdoVal = (Guid) findLatestValue(this, "target", 
                                     defaultVal, updateMap);
         if (!objVal.equals(jdoVal)) {
            notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { 
         "com.seldelor.platform.model.topology.relation.Provides", jdoVal, objVal}), new Exception());
         }
      }
   } catch (AttributeNotSetException acex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acex);   
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { 
         "com.seldelor.platform.model.topology.relation.Provides", "target"}), new Exception());
      notSame = true;
   }

   try {
      if (!notSame && obj_.hasSource()) {
         Guid objVal = obj_.getSource().getGuid();
         Guid defaultVal = null;
         try {
             defaultVal = getSource().getGuid();
         } catch (AttributeNotSetException anex) {
         }
         Guid jdoVal = (Guid) findLatestValue(this, "source", 
                                     defaultVal, updateMap);
         if (!objVal.equals(jdoVal)) {
            notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { 
         "com.seldelor.platform.model.topology.relation.Provides", jdoVal, objVal}), new Exception());
         }
      }
   } catch (AttributeNotSetException acex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acex);   
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { 
         "com.seldelor.platform.model.topology.relation.Provides", "source"}), new Exception());
      notSame = true;
   }


      if (!notSame) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Collects up to three keys, type, target GUID and source GUID, only for attributes that are
    * set; a failed read is logged and its key left out. The type goes through purifyString with
    * 192, as in sameJdoTest, so both sides are compared in the same form.
    */
   public static Map getJdoKeys(Provides obj_, TopologyActionContext ctx_,
                                JdoUpdateMap updateMap) {
      Map keys = new HashMap(13);

         try {
            if (obj_.hasType()) {
                keys.put("type", purifyString(obj_.getType(),192) );
            }
         } catch (AttributeNotSetException acex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acex);   
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { 
         "com.seldelor.platform.model.topology.relation.Provides", "type"}), new Exception());
         }
   try {
      if (obj_.hasTarget()) {
          keys.put("target", obj_.getTarget().getGuid() );
      }
   } catch (AttributeNotSetException acex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acex);   
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { 
         "com.seldelor.platform.model.topology.relation.Provides", "target"}), new Exception());
   }

   try {
      if (obj_.hasSource()) {
          keys.put("source", obj_.getSource().getGuid() );
      }
   } catch (AttributeNotSetException acex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acex);   
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { 
         "com.seldelor.platform.model.topology.relation.Provides", "source"}), new Exception());
   }

         return keys;
   }

   /**
    * Compares the stored type, target and source of two JDOs directly. A null on either side or an
    * unset GUID makes them not similar, so two JDOs that both lack a source are never similar.
    */
   public boolean similarJdo(ProvidesJdo obj_) {
      if (obj_ == null) {
         return false;
      }
      boolean notSimilar = false;

   if (notSimilar == false) {
      if (RelationshipJdo.jdoGettype_(this) == null ||
          RelationshipJdo.jdoGettype_(obj_) == null) {
         notSimilar = true;
      } else {
         if (!(RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj_)))) {
            notSimilar = true;
         }
      }
   }
   if (notSimilar == false) {
      try {
         if (RelationshipJdo.jdoGettarget_(this) == null ||
             RelationshipJdo.jdoGettarget_(obj_) == null ) {
            notSimilar = true;
         } else {
            if (!getTarget().getGuid().equals(
                  obj_.getTarget().getGuid())) {
               notSimilar = true;
            }
         }
      } catch (AttributeNotSetException ex) {
         notSimilar = true;
      }
   }
   if (notSimilar == false) {
      try {
         if (RelationshipJdo.jdoGetsource_(this) == null ||
             RelationshipJdo.jdoGetsource_(obj_) == null ) {
            notSimilar = true;
         } else {
            if (!getSource().getGuid().equals(
                  obj_.getSource().getGuid())) {
               notSimilar = true;
            }
         }
      } catch (AttributeNotSetException ex) {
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
    * Resolves the BiDi format for the object, then hands the attribute work to the superclass
    * update. An object already in processedObjs is returned from at once, so it is not updated
    * again in this pass.
    */
   public void updateJdoByObj(Provides obj_, List guidMap, 
                  TopologyActionContext ctx_,
                  Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
     throws MissingKeyException, GuidExistsException {

      updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      // Records the model class name in updateMap; being a list, repeated calls add repeated
      // entries.
      classNames.add("com.seldelor.platform.model.topology.relation.Provides");

      Guid mssGuid = ctx_.getMssGuid();
      int incomingDataSourceId = -99999; // placeholder until a data source id is resolved
      HashMap attrsAndDataSourcesInDb = new HashMap();
      
      // When apc_ is null the data source id keeps its initial value and the stored priorities
      // stay an empty map.
      if (apc_ != null) {
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

      if (processedObjs.contains(obj_)) {
         return;
      }

      try {
         boolean endLookup = false;
         String bidiFormat=null;
         boolean bidiTransform = true;
     
         // A format already stored on this JDO wins in each branch below; the other sources are
         // used only when it is absent.
         if (hasBidiFormat()) {
            bidiFormat = getBidiFormat();
         }
     
         // Flag 2 takes the object's own format if none is stored, flag 1 runs automatic detection
         // if none is stored, and flags 3 and 4 keep the stored format and turn transformation
         // off. Example: flag 1 with no stored format sets bidiFormat from BiDiEngine detection.
         if (obj_.hasBidiFlag()) {
            int bidiFlag = obj_.getBidiFlag();
            if (bidiFlag == 2) {
               endLookup = true;
               if (bidiFormat == null && obj_.hasBidiFormat()) {
                  bidiFormat = obj_.getBidiFormat();
               }
            } else if (bidiFlag == 1) {
               endLookup = true;
               if (bidiFormat == null) {
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj_); 
               }
            } else if (bidiFlag == 3 ||
                       bidiFlag == 4) {
               endLookup = true;
               bidiTransform = false;
            }
         }
     
         // Without one of those flags the request context decides: no context format turns
         // transformation off, otherwise it fills in a missing format.
         if (!endLookup) {
            String ctxBidiFormat = ctx_.getRequestContext().getBidiFormat();
            if (ctxBidiFormat == null) {
               bidiTransform = false;
            } else if (bidiFormat == null) {
               bidiFormat = ctxBidiFormat;
            }
         }
     
         // Only a format that BiDiEngine accepts is written to the object; anything else,
         // including null, clears it.
         if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            obj_.setBidiFormat(bidiFormat);
         } else {
            obj_.setBidiFormat(null);
         }

         log_.debug("Prioritization: updateJdoByObj calling super update.");
         super.updateJdoByObj(obj_, guidMap, ctx_, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      } catch (Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
         if (ex instanceof MissingKeyException) {
            throw (MissingKeyException)ex;
         }
         if (ex instanceof GuidExistsException) {
            throw (GuidExistsException)ex;
         }
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
  
      }

   }

   /**
    * Copies inherited state through the superclass; this class adds no fields, and a target of
    * another class is logged and left with only the inherited copy.
    */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
      super.copyJdo(copyToJdo, updateMap);

      if (! (copyToJdo instanceof ProvidesJdo)) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }

      ProvidesJdo jdo = (ProvidesJdo) copyToJdo;

   }

   /**
    * Declares no references of its own, so removal is left entirely to the superclass.
    */
   public void removeJdoRefs(TopologyActionContext ctx_) {
      super.removeJdoRefs(ctx_);

   }

   public void removeJdoRefs(TopologyActionContext ctx_, Set removedGuidSet)
         throws AttributeNotSetException {
      super.removeJdoRefs(ctx_, removedGuidSet);

   }

   /**
    * As with removeJdoRefs, deletion is left entirely to the superclass.
    */
   public void deleteJdoRefs(TopologyActionContext ctx_) {
      super.deleteJdoRefs(ctx_);

   }

   public void deleteJdoRefs(TopologyActionContext ctx_, Set removedGuidSet)
         throws AttributeNotSetException {
      super.deleteJdoRefs(ctx_, removedGuidSet);

   }

   /**
    * Restoring clears the deleted state through undelete; ctx_ is not used.
    */
   public void restoreJdo(TopologyActionContext ctx_) {
      undelete();
   }



   /**
    * Starts a comparison with an empty pair map that the recursive overload uses to detect cycles.
    */
   public ObjectCompareResults compareJdo(BaseJdo o_, boolean includeDynamic_, boolean includeDeep_) {
      ObjectCompareResults compRes = compareJdo(o_, includeDynamic_, includeDeep_, new TwoDimensionalMap());
      return (compRes);
   }

   public ObjectCompareResults compareJdo(BaseJdo o_, boolean includeDynamic_, boolean includeDeep_, TwoDimensionalMap refMap) {
      // A pair already recorded returns empty results instead of recursing again, which stops
      // comparisons that loop through references.
      if (refMap.get(this, o_) != null) {
         ObjectCompareResults results = new ObjectCompareResults(this, o_);
         return results;
      }


      // No fields of its own to compare, so the superclass results are returned.
      ObjectCompareResults results = super.compareJdo(o_, includeDynamic_, includeDeep_, refMap);

      try {
         ProvidesJdo obj_ =  (ProvidesJdo) o_;
	     }
	 	  catch (Exception cex) {
		  }

      return results;
   }

   /**
    * Same as compareJdo, but through the superclass merge comparison.
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o_, boolean includeDynamic_, boolean includeDeep_) {
      ObjectCompareResults compRes = compareJdoForMerge(o_, includeDynamic_, includeDeep_, new TwoDimensionalMap());
      return (compRes);
   }

   public ObjectCompareResults compareJdoForMerge(BaseJdo o_, boolean includeDynamic_, boolean includeDeep_, TwoDimensionalMap refMap) {
      if (refMap.get(this, o_) != null) {
         ObjectCompareResults results = new ObjectCompareResults(this, o_);
         return results;
      }


      ObjectCompareResults results = super.compareJdoForMerge(o_, includeDynamic_, includeDeep_, refMap);

      try {
         ProvidesJdo obj_ =  (ProvidesJdo) o_;
	     }
	 	  catch (Exception cex) {
		  }

      return results;
   }


   /**
    * Runs a JDOQL query for a row with this JDO's GUID and a non-zero version, returning true when
    * one exists; the GUID is read straight from the field.
    */
   public boolean versionedJdoExists(TopologyActionContext ctx_) {
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(RelationshipJdo.jdoGetguid_(this));

 return (runQuerySingle(filter, paramDecl, paramList, ProvidesJdo.class, ctx_.getPersistenceManager(), true) != null);
   }

   /**
    * Serial version UID of this PersistenceCapable class.
    */
   private static final long serialVersionUID = -3168953340326020584L;

   /**
    * Loads a {@link Class} object.
    */
   private static Class loadClass(String name) {
      // Turns a missing class into NoClassDefFoundError, an Error, so the static initializer needs
      // no checked-exception handling.
      try {
         return Class.forName(name);
      }
      catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Returns the number of fields in this class (including inherited fields).
    * @return      the inherited managed field count plus the managed field count
    */
   protected static int jdoGetManagedFieldCount() {
      // Adds zero for this class because it declares no persistent fields.
      return 0
         + RelationshipJdo.jdoGetManagedFieldCount();
   }

   /**
    * Cached Class objects; the static block fills each one on first use through loadClass.
    */
   static Class relationshipJdoClass;
   static Class providesJdoClass;
   /**
    * Replaces a value in the field manager.
    * @param   fieldNumber the index within this class; 0 = first field
    */
   public void jdoReplaceField(int fieldNumber)
   {
      // Field numbers count across the whole class hierarchy; subtracting the inherited count
      // gives the local index. Example: if 20 fields are inherited, number 5 maps to -5 and goes
      // to the superclass, while 20 maps to 0 and is rejected because this class has no fields.
      int i = fieldNumber - inheritedFieldCount;
      if (i < 0)
      {
         super.jdoReplaceField(fieldNumber);
         return;
      }
      else
         throw new IllegalArgumentException();
   }

   /**
    * Replaces the values in the field manager.
    * @param   fieldNumbers    a set of index within this class; 0 = first field
    * @see             #jdoReplaceField(int)
    */
   public void jdoReplaceFields(int[] fieldNumbers)
   {
      // Handles the numbers in order, so an invalid number throws after the earlier ones have
      // already been replaced.
      for (int i = 0; i < fieldNumbers.length; i++)
      {
         jdoReplaceField(fieldNumbers[i]);
      }
   }

   /**
    * Supplies a value from the field manager.
    * @param   fieldNumber the index within this class; 0 = first field
    */
   public void jdoProvideField(int fieldNumber)
   {
      // Same local-index check as jdoReplaceField, applied to supplying values.
      int i = fieldNumber - inheritedFieldCount;
      if (i < 0)
      {
         super.jdoProvideField(fieldNumber);
         return;
      }
      else
         throw new IllegalArgumentException();
   }

   /**
    * Supplies values from the field manager.
    * @param   fieldNumbers    a set of index within this class; 0 = first field
    * @see             #jdoProvideField(int)
    */
   public void jdoProvideFields(int[] fieldNumbers)
   {
      for (int i = 0; i < fieldNumbers.length; i++)
      {
         jdoProvideField(fieldNumbers[i]);
      }
   }

   /**
    * Copies one field from another instance.
    * @param jdo           the instance to copy from
    * @param fieldNumber   the field to copy
    */
   protected void jdoCopyField(ProvidesJdo jdo, int fieldNumber)
   {
      // Same local-index check, applied to copying one field from another instance.
      int i = fieldNumber - inheritedFieldCount;
      if (i < 0)
      {
         super.jdoCopyField(jdo, fieldNumber);
         return;
      }
      else
         throw new IllegalArgumentException();
   }

   /**
    * Copies <code>fieldNumbers</code> from one instance to another.
    * @param other             the other instance
    * @param fieldNumbers      which fields to copy
    */
   public void jdoCopyFields(Object other, int[] fieldNumbers)
   {
      // Both instances must share one non-null state manager, otherwise the copy is rejected
      // before any field is touched; an argument that is not a ProvidesJdo fails the cast with
      // ClassCastException.
      ProvidesJdo jdo = (ProvidesJdo) other;
      if (jdo.jdoStateManager != this.jdoStateManager)
         throw new IllegalArgumentException();
      if (this.jdoStateManager == null)
         throw new IllegalStateException();
      for (int i = 0; i < fieldNumbers.length; i++)
         jdoCopyField(jdo, fieldNumbers[i]);
   }

   /**
    * jdoPreSerialize runs first so the state manager can load managed fields before default
    * serialization writes them.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      jdoPreSerialize();
      out.defaultWriteObject();
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
   }

   /**
    * Creates a hollow instance bound to the given state manager; LOAD_REQUIRED makes field access
    * go through the state manager, and the key fields are copied from the object id.
    */
   public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
      ProvidesJdo o = new ProvidesJdo();
      o.jdoStateManager = sm;
      o.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
      o.jdoCopyKeyFieldsFromObjectId(oid);
      return o;
   }

   /**
    * Same as the overload above but without an object id, so no key fields are set.
    */
   public PersistenceCapable jdoNewInstance(StateManager sm) {
      ProvidesJdo o = new ProvidesJdo();
      o.jdoStateManager = sm;
      o.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
      return o;
   }

   /**
    * Number of managed fields in all superclasses; set once in the static block and used to shift
    * field numbers.
    */
   private static int inheritedFieldCount;

   /**
    * Left empty by the static block because the class adds no persistent fields.
    */
   private static String[] fieldNames;
   private static Class[] fieldTypes;
   private static byte[] fieldFlags;
   private static Class persistenceCapableSuperclass;


   /**
    * Registers the class with JDOImplHelper at load time, with empty field metadata,
    * RelationshipJdo as the persistence-capable superclass and a template instance from the no-arg
    * constructor; inheritedFieldCount is set first so the field callbacks can rely on it.
    */
   static
   {
      inheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
      persistenceCapableSuperclass = (relationshipJdoClass != null) ? relationshipJdoClass :
         (relationshipJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
      fieldNames = new String[] {
      };
      fieldTypes = new Class[] {
      };
      fieldFlags = new byte[] {
      };
      JDOImplHelper.registerClass((providesJdoClass != null) ? providesJdoClass :
         (providesJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.relation.ProvidesJdo")),
         fieldNames, fieldTypes, fieldFlags, persistenceCapableSuperclass, new ProvidesJdo());
   }

}

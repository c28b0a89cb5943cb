/*
 * Persists IncompatibleWith relationship objects as JDO records through Kodo and finds them again
 * by GUID or by their key attributes: type, source GUID and target GUID. The public persistJdo
 * entry computes GUID results for the incoming object and can merge several master records into
 * the most durable one. It then finds an existing record or creates one, queues every change in a
 * JdoUpdateMap, writes the queue and finally updates aliased GUIDs. Lookups check records already
 * queued in the update map before querying the store, so one object is not inserted twice within a
 * batch. A shared stknGuidMap collects the GUID chosen for each source token. The class declares
 * no persistent fields, so its PersistenceCapable hooks pass every field number to
 * RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.IncompatibleWith;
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

/**
 * All persistent state lives in RelationshipJdo; this subclass adds identity, lookup and update
 * logic for the IncompatibleWith model type.
 */
public class IncompatibleWithJdo extends RelationshipJdo implements IncompatibleWith, PersistenceCapable {


    
        /**
         * Static logger shared by every instance and by the static lookup and persist helpers.
         */
        private static Logger log_ = LogFactory.getLogger(IncompatibleWithJdo.class);

        /**
         * Model interface name returned by getClassName and appended to the update map's class
         * names each time updateJdoByObj runs.
         */
        static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.IncompatibleWith";
        public String getClassName() {
            return OBJECT_CLASS_NAME;
        }

    
        
//=============================================================================================
//     CONSTRUCTORS
//=============================================================================================

        public IncompatibleWithJdo(Guid guid, TopologyActionContext ctx) {

            // A null guid gets a freshly generated unique id. The primary key is built from the
            // guid plus the context version, so one guid yields a different key for each version.
            super();

            try {

	        if ( guid == null ) {
	    	    setGuid(constructGuid(IdGenerator.generateUniqueId()));
	        } else {
	    	    setGuid(guid);
	        }
	        setPk(constructPk(getGuid(), ctx.getVersion()));

                setVersion( ctx.getVersion() );
                setRunId( ctx.getRequestContext().getRunId() );

                setPriority( ctx.getRequestContext().getPriority() );
                setDeleted( false );

                // Set the user name
		if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
                    // Only a regular session user is recorded as creator; a missing session or a
                    // non-regular user is recorded as "system".
                    setCreatedBy( ctx.getSessionContext().getUserName() );
		} else {
                    setCreatedBy( "system" );
		}
                // A new record starts with the last modifier equal to the creator.
                setLastModifiedBy( getCreatedBy() );

                // Set the Time of the CAPTURE. Note that the lastModified Time should
                // be kept in synch even though the object really isn't being
                // modified. The time is in milliseconds.
		setLastModifiedTime( System.currentTimeMillis() );

	        //init attrPrios cache
	        setAttrPrioCache();

            } catch (Exception ex) {
                // Any failure during initialization is printed and logged, not thrown, so the
                // caller can receive a partly initialized record.
                ex.printStackTrace();
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
            }
        }

        /**
         * No-arg constructor used by jdoNewInstance and by the static registration; it sets no
         * guid, key or audit fields, only the attribute-priority cache.
         */
        public IncompatibleWithJdo() {

            super();
            //init attrPrios cache
            setAttrPrioCache();
        }
        
//=============================================================================================
//
//=============================================================================================

        public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass ) {
            // Delegates to the generic query with this class and the context's version;
            // excludeSubclass is passed through unchanged.
            PersistenceManager pm = ctx.getPersistenceManager();
            return getAll( IncompatibleWithJdo.class, ctx.getVersion(), excludeSubclass, (PersistenceManager)pm);
        }

        /**
         * Same as getAll but restricted to records carrying the current request's run id.
         */
        public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass ) {
	    PersistenceManager pm = ctx.getPersistenceManager();
            return getAllWithRunId( IncompatibleWithJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, (PersistenceManager)pm);
	}

	/**
	 * Runs the inherited garbage collection for this class at the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
	    gcJdo(IncompatibleWithJdo.class, ctx.getVersion(), ctx);
	}

//=============================================================================================

	public Map getAllAttributes() {
	    // Returns the superclass attribute map unchanged, since this type adds no attributes.
	    Map attributes = super.getAllAttributes();


	    return attributes;
	}

//=============================================================================================


        public String generateDisplayName()
            throws AttributeNotSetException
        {
            // Uses the type attribute as the display name when it is set and non-empty. Otherwise
            // it falls back to naming rule 0 and throws AttributeNotSetException if that also
            // yields nothing. The result goes through purifyString with limit 192, the same limit
            // used for type keys in getJdoKeys and sameJdoTest.
            log_.debug("generateDisplayName() start");

            String name="";
            String str="";

            boolean attrNotSet=false;


            log_.debug("temporary hack");
            boolean disabled = false;
            disabled = false;
            // String concatenation turns a null type into the text "null", so only an unset or
            // empty type reaches the fallback branch.
            if (hasType()) {
                str = "" + getType();
            } else {
                attrNotSet=true;
            }


            if ( !attrNotSet && str != null && !str.equals("") ) {
                name += str;
            } else {

                log_.debug("attribute type not set");

                // Fallback naming; an empty result here is the only path that throws.
                name = generateDisplayNameWithNamingRule0();

                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }

            }

            //truncate name if necessary
            return purifyString(name, 192);
        }





/**
 * Builds a colon-joined name from type, source GUID and target GUID, each part through the same
 * three-way test. A part that is disabled and has no existing value is skipped with only a debug
 * log. A part that is missing or empty logs an error-level info message. Otherwise the part is
 * appended.
 */
private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException
{
    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name="";
    String str="";

    boolean attrNotSet=false;

    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (hasType()) {
            str = "" + getType();
    } else {
            attrNotSet=true;
    }
    // The type part runs with disabled false, so it is appended whenever type is set and
    // non-empty.
    if (disabled && !disabledExist) {

        log_.debug("attribute type is disabled and not set");

    } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("") ) {

        log_.debug("attribute type not set or null value");
        log_.info("unexpected error: cannot generate displayName");

    } else {
        name += str;
    }

    // Source and target set disabled to true while disabledExist stays false, so those parts take
    // the first branch and add nothing; the returned name comes from the type alone.
    disabled = true;
    if (hasSource()) {
            str = "" + getSource().getGuid();
    } else {
            attrNotSet=true;
    }
    // attrNotSet is never reset once true, so a missing type also steers later parts away from the
    // append branch.
    if (disabled && !disabledExist) {

        log_.debug("attribute source is disabled and not set");

    } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("") ) {

        log_.debug("attribute source not set or null value");
        log_.info("unexpected error: cannot generate displayName");

    } else {
        name += ":" + str;
    }

    disabled = true;
    if (hasTarget()) {
            str = "" + getTarget().getGuid();
    } else {
            attrNotSet=true;
    }
    if (disabled && !disabledExist) {

        log_.debug("attribute target is disabled and not set");

    } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("") ) {

        log_.debug("attribute target not set or null value");
        log_.info("unexpected error: cannot generate displayName");

    } else {
        name += ":" + str;
    }


return( name );
}



    
	/**
	 * Convenience entry that supplies a fresh source-token map; the tokens recorded during the
	 * call are not visible to the caller.
	 */
	public static IncompatibleWithJdo persistJdo(IncompatibleWith obj, TopologyActionContext ctx) 
	    throws AccessException, MissingKeyException, GuidExistsException
    {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.IncompatibleWith, TopologyActionContext)");
	IncompatibleWithJdo returnValue = null;
	returnValue = persistJdo(obj, new HashMap(), ctx);
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.IncompatibleWith, TopologyActionContext)");
	return ( returnValue );
    }

    /**
     * The order matters. GUIDs are computed and masters merged first, the object graph is then
     * persisted into updateMap, the queued updates are written, and only after that are aliased
     * GUIDs updated. Any failure in guid computation, merging or correlation is logged and
     * reported as a MissingKeyException, so nothing is persisted from a null or partial
     * guidMap.
     */
    public static IncompatibleWithJdo persistJdo(IncompatibleWith obj, Map stknGuidMap,
	    TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
    {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.IncompatibleWith, Map, TopologyActionContext)");
	// The naming utility computes, from the object's naming rules, the candidate GUIDs used for
	// every later lookup.
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	// Dependency map filled by computeGuidResults for the object graph; it is local to this call.
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	JdoUpdateMap updateMap = new JdoUpdateMap();
	//time to get the guidList
	try {
	    // guidMap holds one GuidResult per object in the graph; getTopGuid, getMasterGuid and
	    // getGuidResult read from it later.
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());


	    // Master merging runs only when both reconciliation settings on the inherited props are
	    // enabled.
	    if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() ) {

		// Get the master GUIDs matching this object
		List masterGuids = getGuidMasters(obj, guidMap);
		// Merging is needed only when the object matches more than one existing master; zero or
		// one master leaves guidMap untouched.
		if ( masterGuids != null && masterGuids.size() > 1) {
		    // Get the jdos that correspond to all masters
		    ArrayList masterJdos = new ArrayList();
		    for (int i=0; i < masterGuids.size(); i++) {
			Guid aMasterGuid = (Guid) masterGuids.get(i);
			// Inserting at index i keeps masterJdos aligned with masterGuids; a lookup can yield
			// null, which the merge loop below skips.
			masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
		    }
		    // Determine which one is most durable
		    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
		    // With no durable choice, nothing is reordered or merged.
		    if (durableJdo != null) {

		    // Merge the attributes from the transient master jdos into the durable master
		    masterJdos.remove(durableJdo);

		    // Re-arrange the guid list to put the durable guid first
		    GuidResult gResult = getGuidResult(guidMap, obj);
		    // The durable GUID is moved to the front of the object's GUID list so later lookups
		    // resolve to it. Removing it first avoids a duplicate; for example [g1, g2, g3] with
		    // durable g2 becomes [g2, g1, g3].
		    List guids = gResult.getGuidList();
		    // remove durable guid
		    Guid durableGuid = durableJdo.getGuid();
		    guids.remove(durableGuid);
		    // Add durable guid at front
		    guids.add(0, durableGuid);

		    // Each remaining master is merged into the durable one. The merge only queues changes
		    // in updateMap, which are written by updatePersistentStore below.
		    for (int i=0; i < masterJdos.size(); i++) {
			BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
			if (transientJdo != null) {

			    // merge new data
			    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
			}
		    }
		    }
		}
	    }
	    if ( props.getTopomgrGuidAliasing() ) {
	    	// Aliasing correlates the computed GUIDs for this version before anything is
	    	// persisted.
	    	correlateGuids( guidMap, ctx.getVersion() );
	    }
	} catch(Throwable ex) {

	    // Any Throwable from GUID computation, merging or correlation is converted into a
	    // MissingKeyException after logging.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));

	}

	// persist the IncompatibleWith
	IncompatibleWithJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

	// Writes every queued create, no-op and primitive update gathered while the object graph was
	// persisted.
	updatePersistentStore(updateMap, ctx, stknGuidMap);

	log_.debug("Updating GUIDs");
	if ( props.getTopomgrGuidAliasing() ) {

	    // A raw JDBC connection is taken from the Kodo manager for the GUID update and closed in
	    // finally. A failure while closing is only logged, so it never hides an exception from
	    // updateGuids.
	    Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
	    try {
		updateGuids( guidMap, conn );
	    } finally {
		try {
		    conn.close();
		} catch (Exception ex) {
		    log_.error("Unexpected error", ex);
		}
	    }

	}
	log_.debug("Updating GUIDs - done");

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.IncompatibleWith, Map, TopologyActionContext)");
	return( jdo );
    }




	/**
	 * Core persist step for one object within a batch. It finds or creates the record, registers
	 * it in updateMap, applies the object's attributes, and then looks the record up again to
	 * return it typed. Nothing is written here; all changes stay queued in updateMap.
	 */
	public static IncompatibleWithJdo persistJdo(IncompatibleWith obj, List guidMap, 
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
	    throws AccessException, MissingKeyException, GuidExistsException
	{
	    // Stays null for a new record, so attribute prioritization has no stored priorities to
	    // weigh against.
	    String attrPriosFromDb = null;
	    ctx.getAuditLog();
	    ctx.getPersistenceManager();


	    // Checks records already queued in updateMap by top GUID first, then the store by master
	    // GUID.
	    BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );
	    if ( existingJdo == null ) {

	        // A new record needs the top GUID as its identity; without one the object cannot be
	        // keyed and MissingKeyException is thrown.
	        Guid masterGuid = getTopGuid(guidMap, obj);
	        if (masterGuid == null) {
	            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]  {obj}));
		    throw new MissingKeyException();
	        }
            
	        //new ci IncompatibleWithJdo with the generated Guid
	        IncompatibleWithJdo jdo = new IncompatibleWithJdo(masterGuid, ctx);

                try {
                    // Objects with a source token map that token to the chosen GUID. Objects
                    // without one add their GUID to a shared Set kept under the empty-string key,
                    // so several tokenless objects accumulate in one set.
                    if (obj.hasSourceToken()) {
                        stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    } else {
                       if (stknGuidMap.containsKey("")) {
                           Set s = (Set)stknGuidMap.get("");
                           s.add(masterGuid);
                           stknGuidMap.remove("");
                           stknGuidMap.put("", s);
                       } else {
                           Set s = new HashSet();
                           s.add(masterGuid);
                           stknGuidMap.put("", s);
                       }
                    }
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

                
                //you may now update the obj with that guid
	        updateMap.add( jdo, new JdoNewUpdate(jdo) );
                // Registering the new record before updating it lets nested lookups in
                // updateJdoByObj find it in updateMap rather than creating a duplicate.
                log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

                try {
	           // Attributes are copied from the model object into the new record as queued
	           // updates.
	           jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                } catch (GuidExistsException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   throw ex;
                }

            } else {
	        // A no-op entry registers the existing record in updateMap so later lookups in the
	        // same batch find it without a store query.
	        updateMap.add( existingJdo, new JdoNoOpUpdate(existingJdo) );
                 
                // Stored attribute priorities are passed to updateJdoByObj, which forwards them to
                // the superclass update.
                if ( existingJdo != null && existingJdo.hasAttrPrios() ) {
            	   attrPriosFromDb = existingJdo.getAttrPrios();//get the prios from the database
				   if(attrPriosFromDb!=null)log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }

                try {
                    if (obj.hasSourceToken()) {
                        stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                    } else {
                       if (stknGuidMap.containsKey("")) {
                           Set s = (Set)stknGuidMap.get("");
                           s.add(existingJdo.getGuid());
                           stknGuidMap.remove("");
                           stknGuidMap.put("", s);
                       } else {
                           Set s = new HashSet();
                           s.add(existingJdo.getGuid());
                           stknGuidMap.put("", s);
                       }
                    }
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

                // A stored record that was flagged deleted is revived by queueing deleted=false.
                if ( existingJdo.getDeleted() ) {
	            // reset the deleted field to false
                    updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean( false )) );
                }

                // The smaller priority number is kept. For example, a request priority 2 against a
                // stored 5 queues 2, while a request priority 7 leaves 5.
                if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
                    // update the priority field to ctx
                    updateMap.add( existingJdo,
                      new JdoPrimitiveUpdate( existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority()) ));
                }
                
                // The stored record is this class or a subclass, so it is updated in place.
                if (IncompatibleWithJdo.class.isAssignableFrom(existingJdo.getClass())) {
                   try {
                        ( (IncompatibleWithJdo)existingJdo ).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                   } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                   }
                   //set existingJdo's runid to the ctx's runid
                   if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
                       // The run id is queued only when it differs, marking the record as touched
                       // by the current run.
                       updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId",
                                         new Long(ctx.getRequestContext().getRunId()) ) ); 
                   }

                } else if (existingJdo.getClass().isAssignableFrom(IncompatibleWithJdo.class)) {

	            // The stored record is an instance of a superclass. A new IncompatibleWithJdo with
	            // the same guid and primary key replaces it, so its identity is kept.
	            log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                    IncompatibleWithJdo jdo;

                    try {
                        jdo = new IncompatibleWithJdo( existingJdo.getGuid(), ctx );
                        jdo.setPk(existingJdo.getPk());

                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }

                    // Inherited field values are copied onto the replacement before morphJdo swaps
                    // the records in updateMap; only then are the object's attributes applied.
                    existingJdo.copyJdo(jdo, updateMap);
	            morphJdo( existingJdo, jdo, updateMap );

                   try {
                     jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                   } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                   }
                    
                } else {
                    // The stored record belongs to an unrelated class. The branch only logs the
                    // guid and both class names; the lookup below then fails its cast.
                    try {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
				existingJdo.getGuid().toString(), 
				"IncompatibleWithJdo", 
				existingJdo.getClass().getName()
	    	              }));
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
            }
	    
	    IncompatibleWithJdo objToReturn = null;
	    BaseJdo bjdo = null;
                
	    try {

		// The record is looked up again after the updates so the returned value is what updateMap
		// now holds for this object's top GUID.
		bjdo = findJdo( obj, guidMap, ctx, updateMap);
		objToReturn = (IncompatibleWithJdo) bjdo;
                    
	    } catch ( ClassCastException ex ) { 

		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

                    try {

                        bjdo.getGuid();
                        // A failed cast means the guid is held by a record of another type, which
                        // is reported as GuidExistsException for the existing record.
                        throw new GuidExistsException( existingJdo.getGuid(), existingJdo );

                    } catch (AttributeNotSetException iex) {

                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);

                    } catch (GuidExistsException iex) {

                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                      throw iex;
                    }
	    }

	    // A null result runs findJdoTest, which logs each key mismatch through sameJdoTest, then
	    // logs Jdo.E.6 and returns null.
	    if ( ! (objToReturn != null && objToReturn instanceof IncompatibleWithJdo) ) {

                findJdoTest( obj, ctx, updateMap );

	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {
		  			"IncompatibleWithJdo"
			}));

	    }

	    return( objToReturn );
	}


	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx), with the map as the last argument.
	 */
	public static IncompatibleWithJdo persistJdo3(IncompatibleWith obj, TopologyActionContext ctx, Map stknGuidMap) 
	    throws AccessException, MissingKeyException, GuidExistsException
	{


	    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.IncompatibleWith, TopologyActionContext, Map");
	    IncompatibleWithJdo returnValue = null;
	    returnValue = persistJdo(obj, stknGuidMap, ctx);
	    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.IncompatibleWith, TopologyActionContext, Map");
	    return ( returnValue );
	}




	/**
	 * Looks up only by the object's own guid. An unset or null guid returns null, and
	 * AttributeNotSetException is logged, not thrown.
	 */
	public static BaseJdo getJdoByGuid(IncompatibleWith obj, TopologyActionContext ctx) {

	    try {

	       if ( obj.hasGuid() ) {
                
  		   if ( obj.getGuid() != null ) {
       		     return getJdoByGuid(obj.getGuid(), ctx);
		   }
	       }

	    } catch ( AttributeNotSetException ex ) {

	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

	    }

	    return ( null );
	}




	/**
	 * Resolves the object's master GUID and loads that record from the store, ignoring updateMap.
	 * With no master but a top GUID the object is simply not stored yet and null is returned. With
	 * neither GUID, MissingKeyException is thrown. Failures in computation or loading are logged
	 * and give null.
	 */
	public static BaseJdo getJdo( IncompatibleWith obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

            NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
            HashMap dependencyMap = new HashMap(13);
                List guidMap = null;

            try {
        	guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            } catch(Throwable ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return( null );
            }

  	    Guid masterGuid = getMasterGuid(guidMap, obj);
	    if (masterGuid == null) {
		if (getTopGuid(guidMap, obj) == null) {
		    throw new MissingKeyException();
		}
		return( null );
	    }
	    try {
		return ( getJdoByGuidInternal( masterGuid, ctx ) );
	    } catch (Throwable ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    }
	    return( null );
	}





	/**
	 * Pending records win: the first record in updateMap whose guid equals the top GUID is
	 * returned. This makes a record created earlier in the same batch reusable. Only if none
	 * matches is the master GUID loaded from the store, and a missing master gives null.
	 */
	public static BaseJdo findJdo(IncompatibleWith obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

	    Guid guid = getTopGuid(guidMap, obj);
	    if (guid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
		throw new MissingKeyException();
	    }

	    log_.debug("Looking for object " + obj + " with GUID " + guid);
	    
	    Set updatedJdos = updateMap.getJdos();
	    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
		BaseJdo j = (BaseJdo)iter.next();
		try {
    		    // A pending record without a guid raises AttributeNotSetException, which is
    		    // logged, and the scan goes on.
    		    if (!j.getGuid().equals(guid)) {
    			continue;
    		    }
		    
		    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		    
		    return j;
		} catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
	    }

	    Guid masterGuid = getMasterGuid(guidMap, obj);
	    if (masterGuid == null) {
		return( null );
	    }
	    return ( getJdoByGuidInternal( masterGuid, ctx ) ) ;
	}




	/**
	 * Key-based lookup that tries this class and then RelationshipJdo. MissingKeyException is
	 * thrown only when both lookups lack keys, naming this model class. If only the superclass
	 * lacks keys, the result is null.
	 */
	public static BaseJdo findJdo(IncompatibleWith obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		//check this class first, then fall back to the superclass
            boolean missingKey = false;
            try {
	        BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );    
    	        if ( jdo != null ) {
		    return( jdo );
	        }
            } catch (MissingKeyException mkex) {
                missingKey = true;
            }
	    
	    try {
	        return ( RelationshipJdo.findJdo( obj, ctx, updateMap) );
	    } catch (MissingKeyException mkex) {
                // Report this class name when both lookups are missing keys
                if (missingKey) {
                    throw new MissingKeyException( "com.seldelor.platform.model.topology.relation.IncompatibleWith");
                }
	    }
	    return( null );
        }




    
	/**
	 * Scans pending IncompatibleWithJdo records for the first whose key attributes match the
	 * object, then falls back to a GUID lookup through getJdo. The key map is cleared in finally,
	 * even when getJdo throws MissingKeyException.
	 */
	public static BaseJdo findSpecificJdo(IncompatibleWith obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	    
	    Map objKeys = null;

	    try {
    		Set updatedJdos = updateMap.getJdos();

		objKeys = getJdoKeys( obj, ctx, updateMap );
		
		//use objKeys to test equality on updatedJdos
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
		    //again, just take the first matching one
		    BaseJdo j = (BaseJdo)iter.next();
	
		    // Only records of this class or its subclasses are compared, since sameJdo reads the
		    // relationship's type, source and target.
		    if (j instanceof IncompatibleWithJdo) {
		        //this should compare the object properly
			if (( (IncompatibleWithJdo)j ).sameJdo( obj , objKeys, ctx, updateMap)) {
			    return ( j );
			}
		    }
		}
		
		// getJdo can return a record of any class; no type check is made here.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
		    return (jdo);
		}

		//once again, do not go beyond this hierarchy and return null instead

	    }finally {
            if( objKeys != null ){
                objKeys.clear();
                objKeys = null;
            }
        }
	    return ( null );
	}

	




    /**
     * Diagnostic variant of findJdo. It uses sameJdoTest, which logs each mismatch, and lets
     * MissingKeyException from either lookup propagate.
     */
    public static BaseJdo findJdoTest(IncompatibleWith obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

	    //check this class first, then fall back to the superclass

	    BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap);
	    if (jdo != null) {
		return ( jdo );
	    }

	    return ( RelationshipJdo.findJdoTest( obj, ctx, updateMap) );
	}




    
	public static BaseJdo findSpecificJdoTest(IncompatibleWith obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	    
	    Set updatedJdos = updateMap.getJdos();

	    //test equality on updatedJdos
	    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
		//again, just take the first matching one
		BaseJdo j = (BaseJdo)iter.next();

		// The filter is the model interface, and the record is then cast to this class before
		// comparison.
		if (j instanceof IncompatibleWith) {
		    //this should compare the object properly
		    if (( (IncompatibleWithJdo)j ).sameJdoTest(obj , ctx, updateMap)) {
			return ( j );
		    }
		}
	    }

	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null) {
		return (jdo);
	    }

	    //once again, do not go beyond this hierarchy and return null instead

	    return ( null );
	}

	


    
	/**
	 * Returns true only when type, target and source are all present in objKeys and each equals
	 * the record's latest value: the pending value in updateMap if any, else the stored one. A
	 * missing key counts as not the same. For example, keys (type "x", target g1, source g2)
	 * against a record with target g1 but pending source g3 fail at source.
	 */
	public boolean sameJdo(IncompatibleWith obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
	    
            boolean notSame = false;

             if (!notSame) {
                if ( objKeys.get("type") != null ) {

                        String objVal = (String)objKeys.get("type");
                        // findLatestValue falls back to the raw stored type when updateMap holds
                        // no pending change for it.
                        String jdoVal = (String)findLatestValue( this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                        if (!stringCompare(objVal, jdoVal)) {
			    notSame = true;
			}
                } else {
		    //obj doesn't have the required key fields
		    notSame = true;
		}
            }

             if (!notSame) {
                if ( objKeys.get("target") != null ) {

                        Guid objVal = (Guid)objKeys.get("target");
                        // A record whose target is unset gives a null default, so a match then
                        // depends on a pending target in updateMap.
                        Guid defaultVal = null;
                        try {
                            defaultVal = getTarget().getGuid();
                        } catch (AttributeNotSetException ex) {
                        }
                        Guid jdoVal = (Guid)findLatestValue( this, "target", defaultVal, updateMap);
                        if (!objVal.equals(jdoVal)) {
			    notSame = true;
			}
                } else {
		    notSame = true;
		}
            }

             if (!notSame) {
                if ( objKeys.get("source") != null ) {

                        Guid objVal = (Guid)objKeys.get("source");
                        Guid defaultVal = null;
                        try {
                            defaultVal = getSource().getGuid();
                        } catch (AttributeNotSetException ex) {
                        }
                        Guid jdoVal = (Guid)findLatestValue( this, "source", defaultVal, updateMap);
                        if (!objVal.equals(jdoVal)) {
			    notSame = true;
			}
                } else {
		    notSame = true;
		}
            }

            if (!notSame) {
		return( true );
	    }
	    return( false );
	}
    

    /**
     * Like sameJdo, but an attribute the object does not set is skipped rather than failing the
     * match. Each mismatch is logged with a new Exception to capture the caller's stack. An
     * attribute that reports set but cannot be read makes the result false.
     */
    public boolean sameJdoTest(IncompatibleWith obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
	
        boolean notSame = false;

         if (!notSame) {
        try {
        	if ( obj.hasType() ) {

        			// The incoming type is purified to 192 characters so it is compared in the
        			// same form as stored display values and key maps.
        			String objVal = purifyString(obj.getType(), 192);
        			String jdoVal = (String)findLatestValue( this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
        			if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.IncompatibleWith", jdoVal, objVal}), 
                            new Exception());
				}
					}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.IncompatibleWith", "type"}), 
                    new Exception());
			notSame = true;
        }
         }

        try {
        if ( !notSame && obj.hasTarget() ) {

        		Guid objVal = obj.getTarget().getGuid();
        		Guid defaultVal = null;
        		try {
        		    defaultVal = getTarget().getGuid();
        		} catch (AttributeNotSetException ex) {
        		}
        		Guid jdoVal = (Guid)findLatestValue( this, "target", defaultVal, updateMap);
        		// Target GUIDs must be equal; a null latest value fails equals against a non-null
        		// incoming GUID.
        		if ( !objVal.equals(jdoVal) ) { //this is a MUST GUID to match
        		notSame = true;
                		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.IncompatibleWith", jdoVal, objVal}), 
                		new Exception());
        		}
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.IncompatibleWith", "target"}), 
                new Exception());
			notSame = true;
        } 

        try {
        if ( !notSame && obj.hasSource() ) {

        		Guid objVal = obj.getSource().getGuid();
        		Guid defaultVal = null;
        		try {
        		    defaultVal = getSource().getGuid();
        		} catch (AttributeNotSetException ex) {
        		}
        		Guid jdoVal = (Guid)findLatestValue( this, "source", defaultVal, updateMap);
        		if ( !objVal.equals(jdoVal) ) { //this is a MUST GUID to match
        		notSame = true;
                		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.IncompatibleWith", jdoVal, objVal}), 
                		new Exception());
        		}
        	}
        } catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.IncompatibleWith", "source"}), 
                new Exception());
			notSame = true;
        } 

        if (!notSame) {
         	return( true );
         }
         return( false );
    }

    /**
     * Builds the key map consumed by sameJdo: purified type, target GUID and source GUID, each
     * added only when the object sets it. A read failure is logged and the key left out, which
     * later makes sameJdo report no match.
     */
    public static Map getJdoKeys(IncompatibleWith obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        
        try {
	
			if ( obj.hasType() ) {
            	keys.put("type", purifyString(obj.getType(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.IncompatibleWith", "type"}), 
        			new Exception());
		}
        try {
	
			if ( obj.hasTarget() ) {
            	keys.put("target", obj.getTarget().getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.IncompatibleWith", "target"}), 
        			new Exception());
		}
        try {
	
			if ( obj.hasSource() ) {
            	keys.put("source", obj.getSource().getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.IncompatibleWith", "source"}), 
        			new Exception());
		}

        return ( keys );
    }
	

    /**
     * Compares two records directly through their raw fields, ignoring updateMap. Type, target
     * GUID and source GUID must all be non-null and equal. A null on either side, or an unset
     * target or source, counts as not similar.
     */
    public boolean similarJdo(IncompatibleWithJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;


         if (!notSimilar) {

            if ( RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null) {
                 if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))) {
                        notSimilar = true;
                    }
            } else {
              notSimilar = true;
            }
         }

        if (!notSimilar) {

            try {
                if (RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_(obj) != null) {
                    if (!this.getTarget().getGuid().equals(obj.getTarget().getGuid()) ) {
                            notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {

            try {
                if (RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_(obj) != null) {
                    if (!this.getSource().getGuid().equals(obj.getSource().getGuid()) ) {
                            notSimilar = true;
                    }
                } else {
                    notSimilar = true;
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
	 * Resolves the bidi format for the incoming object, sets it on the object, and delegates the
	 * attribute copy to RelationshipJdo.updateJdoByObj. Exceptions other than MissingKeyException
	 * and GuidExistsException are logged and rethrown as MissingKeyException.
	 */
	public void updateJdoByObj(IncompatibleWith obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

        updateMap.getAttrsThatWereSet(); 
	    ArrayList classNames = updateMap.getClassNames();
        // Records this model class in the update map's class-name list for the batch.
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();

        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Only with an attribute-priority component present is the incoming data source resolved
        // from the MSS guid and the stored priority string parsed; otherwise the initial values
        // remain.
        if (apc_ != null) {
        	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
		// An object already in processedObjs returns without changes, so one object reached twice
		// in a graph is applied once.
		if (processedObjs.contains(obj)) {
			return;
		}
	    //update jdo by obj
		try {

	        String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // A format already stored on the record takes precedence over any format from the
            // object, detection or the context.
            if (this.hasBidiFormat()) {
               bidiFormat = this.getBidiFormat();
            }

            // bidi flag: 2 = format given, 1 = detect, 3/4 = no transformation
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;

                    // Flag 2 takes the object's own format only when the record has none.
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }

                } else if (bidiFlag == 1) {
                    endLookup = true;

                    if (bidiFormat == null) {
                        // Flag 1 detects the format from the object's contents when the record has
                        // none.
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // Without a decisive flag the request context decides. A null context format turns
            // transformation off, otherwise it fills a missing format.
            if (!endLookup) {

                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // Only a format that passes verification is set on the object; any other outcome
            // clears it to null. For example, no stored format, flag 1 and a detected value that
            // verifies leaves that value on the object.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

		   log_.debug("Prioritization: updateJdoByObj calling super update.");

           // The superclass copies the attributes from the object into this record as queued
           // updates, using the stored priorities.
           super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

		} catch ( Exception ex ) {
		    // Both declared exception types are rethrown as they are, so callers can tell a
		    // missing key from a guid clash.
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	            if (ex instanceof MissingKeyException) {
		      throw ( (MissingKeyException)ex );
		    } else if (ex instanceof GuidExistsException){
		      throw ( (GuidExistsException)ex);
		    } else {
			throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
		    }
		}
	}







//============================================================================================
					    

	public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {

	    // The superclass copies every inherited field. With no fields of its own, this class has
	    // nothing left to copy once the target type is confirmed.
	    super.copyJdo( copyToJdo, updateMap );

            // A target of another type is logged and left with only the inherited fields copied.
            if ( !( copyToJdo instanceof IncompatibleWithJdo )  ) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
		return;
	    }

	    IncompatibleWithJdo jdo = (IncompatibleWithJdo) copyToJdo;

	}






	/**
	 * No references of its own, so reference removal and deletion are left entirely to
	 * RelationshipJdo.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
	  super.removeJdoRefs( ctx );
            
	}

        public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
	  super.removeJdoRefs( ctx, removedGuidSet );
            
	}

        public void deleteJdoRefs(TopologyActionContext ctx) {
	  super.deleteJdoRefs( ctx );
            
	}

        public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
	  super.deleteJdoRefs( ctx, removedGuidSet );
            
	}



    /**
     * Restoring only clears the deleted state through undelete; references are not rebuilt.
     */
    public void restoreJdo(TopologyActionContext ctx) {
      undelete();
	}




    /**
     * Each top-level comparison starts a fresh pair map that records which record pairs were
     * already compared.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareJdo(BaseJdo o,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // A pair already in refMap returns empty results, so cyclic references between records end
        // instead of recursing forever.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        // With no fields of its own, the result is exactly the superclass comparison.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
            IncompatibleWithJdo obj = (IncompatibleWithJdo) o;
        } catch (Exception ex) {
            return results;
        }
        return results;
    }

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Merge comparison follows the same pair-map pattern as compareJdo.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // An already-compared pair returns empty results to break reference cycles.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        // With no fields of its own, the result is the superclass merge comparison unchanged.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {
            IncompatibleWithJdo obj = (IncompatibleWithJdo) o;
        } catch (Exception ex) {
            return results;
        }
        return results;
    }

    /**
     * Checks whether a versioned copy of this Jdo exists in the db
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // Matches any record with this guid whose version is not 0; finding one means a versioned
        // copy exists.
        String queryFilter =
                "guid_ == guidParam && version_ != 0";

        String declaration = "java.lang.String guidParam";

        List values = new Vector();
        // The raw guid field is the query parameter, so the check works without touching the state
        // manager.
        values.add(jdoGetguid_(this));
        return runQuerySingle(
            queryFilter,
            declaration,
            values,
            IncompatibleWithJdo.class,
            ctx.getPersistenceManager(), true) != null;
    }

//******************************************************************************************
                
//add these to be similar to jdo compiled code                
 
    private static final long serialVersionUID = 2219185018255399700L;
    /**
     * Number of managed fields inherited from RelationshipJdo; field numbers below it belong to
     * the superclass.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Empty metadata arrays, since this class declares no managed fields.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    /**
     * Superclass reported to JDOImplHelper during registration.
     */
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Cached Class objects, filled on first use through loadClass.
     */
    static Class relationshipJdoClass;
    static Class incompatibleWithJdoClass;

    static {
        // Registers this class with JDOImplHelper, using its empty field metadata, the
        // RelationshipJdo superclass and a prototype built by the no-arg constructor.
        // jdoNewInstance is later called on that prototype.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
            jdoPersistenceCapableSuperclass = (relationshipJdoClass != null) ? relationshipJdoClass : (relationshipJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
                jdoFieldNames = new String[0];
                jdoFieldTypes = new Class[0];
                jdoFieldFlags = new byte[0];

                JDOImplHelper.registerClass(((incompatibleWithJdoClass != null) ? incompatibleWithJdoClass : (incompatibleWithJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.relation.IncompatibleWithJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IncompatibleWithJdo());
        }

    /**
     * Turns a missing class into NoClassDefFoundError, so a failed lookup during static
     * initialization fails class loading.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance bound to the given state manager and fills its key fields from the
     * object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
        IncompatibleWithJdo jdo = new IncompatibleWithJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    /**
     * Same as above without an object id, so no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        IncompatibleWithJdo jdo = new IncompatibleWithJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Adds zero own fields to the superclass count, so numbering stays identical to
     * RelationshipJdo.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    /**
     * Every valid field number is inherited. For example, with 12 inherited fields, 5 goes to the
     * superclass and 12 throws IllegalArgumentException.
     */
    public void jdoReplaceField(int i) {
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(i);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Each number is handled in order by jdoReplaceField, so one invalid number throws after
     * earlier ones were replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * Provides fields through the superclass using the same range rule as jdoReplaceField.
     */
    public void jdoProvideField(int i) {
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(i);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Copies an inherited field from another instance; numbers at or above the inherited count
     * throw.
     */
    protected void jdoCopyField(IncompatibleWithJdo jdo, int i) {
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(jdo, i);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Both instances must share one non-null state manager before any field is copied; a different
     * manager throws IllegalArgumentException and a null one IllegalStateException.
     */
    public void jdoCopyFields(Object o, int[] fieldNumbers) {
        IncompatibleWithJdo jdo = (IncompatibleWithJdo) o;
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    /**
     * jdoPreSerialize lets the state manager load persistent fields before default serialization
     * writes the object.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     * Default deserialization only; the restored instance has no state manager attached.
     */
    private void readObject(ObjectInputStream stream) throws IOException , ClassNotFoundException {
        stream.defaultReadObject();
    }
}

/*
 * Maps the Advertises relationship model object onto a JDO-persistent record that has no
 * persistent fields beyond those of RelationshipJdo. For each incoming object, the code decides
 * whether to insert a new record, update a matching one, or morph a stored record of a supertype
 * into this class. persistJdo gets guid results from the naming utility, can merge several master
 * records and alias guids, and then looks for an existing record. It searches the JdoUpdateMap of
 * pending changes first and the database second. Each decision is queued in that map, and
 * updatePersistentStore writes the queued changes only after the recursive persistJdo has
 * returned. Unique-key matching compares the type, the target guid and the source guid.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Advertises;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.util.MergeUtility;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;

/**
 * Persistence-capable Advertises record. Every stored attribute is inherited, so the JDO field
 * hooks near the end only pass inherited field numbers to RelationshipJdo.
 */
public class AdvertisesJdo
    extends com.seldelor.topomgr.jdo.topology.core.RelationshipJdo
    implements com.seldelor.platform.model.topology.relation.Advertises, javax.jdo.spi.PersistenceCapable
{

    /**
     * Returns the model interface name, not this JDO class name. The string is the same as
     * OBJECT_CLASS_NAME.
     */
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.relation.Advertises";
    }

    /**
     * One logger shared by the static lookup methods and the instance methods of this class.
     */
    private static Logger log_ = LogFactory.getLogger(AdvertisesJdo.class);

    /**
     * Fully qualified name of the model interface this JDO implements.
     */
    static final String OBJECT_CLASS_NAME = 
        "com.seldelor.platform.model.topology.relation.Advertises";


    /**
    * Constructor to use when creating new instances of this <code>Class</code>.
    * <br>
    *
	* @param guid the guid value to use
    * @param ctx the TopologyActionContext
    */
    public AdvertisesJdo(com.seldelor.platform.model.Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx) 
    {
        // make sure that behavior from super class is executed
        super();

        // Every setup step runs inside this one try. An exception partway through, for example
        // from a context that lacks a request context, is logged and swallowed, and the
        // constructor still returns.
        try {
            // A null guid means a brand-new record, so a fresh unique id is wrapped into a Guid.
            // Otherwise the caller's guid is kept, such as the master guid from persistJdo or the
            // guid of a record being morphed.
            if (guid == null)  {
                this.setGuid( this.constructGuid( 
                    com.seldelor.topomgr.util.IdGenerator.generateUniqueId() ));
            } else {
                this.setGuid( guid );
            }
            // The primary key is built from the guid and the context version, so the guid must
            // already be set when this runs.
            this.setPk( this.constructPk( this.getGuid(), ctx.getVersion()) );

            // The version, run id and priority all come from the action context, which ties the
            // new record to the current request.
            this.setVersion( ctx.getVersion() );
            this.setRunId( ctx.getRequestContext().getRunId() );
            this.setPriority( ctx.getRequestContext().getPriority() );

            // Default these values
			this.setDeleted( false );
			// The creator is the session user name only when a session context exists and reports
			// a regular user. A null session context or any other session records the literal
			// "system".
			if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
            	this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
            	this.setCreatedBy("system");
            }
            // The last modifier starts out equal to the creator. The modification time is the
            // current wall-clock time in milliseconds.
            this.setLastModifiedBy( this.getCreatedBy() );
            this.setLastModifiedTime( System.currentTimeMillis() );

            // Runs last, after guid, key and bookkeeping fields are set. The no-argument
            // constructor calls it as well.
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

   /**
     * No-argument constructor used by the JDO runtime.
     */
    public AdvertisesJdo() 
    {
        // Used by jdoNewInstance and by the prototype passed to JDOImplHelper in the static block.
        // It sets no guid or key; jdoNewInstance copies the key fields in from the object id
        // instead.
        super();

        // Same inherited setup as the main constructor, so instances created by the JDO runtime
        // get it too.
        setAttrPrioCache();

    }

    /**
     * Returns collection of all objects of this type stored in the DataBase.
     * The current version and the given class-specific parameter are used to define the query.
     */
    public static  Collection  getAll( TopologyActionContext ctx, boolean excludeSubclass )
    {
        // Queries this class for the context version, using the persistence manager carried by the
        // context. excludeSubclass decides whether subclass records are included.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( AdvertisesJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }
	
	/**
     * Returns Collection of all objects of this type stored
     * in the DataBase having the same run_id as the context.
     * The current version and the given class-specific parameter are used to define the query.
     *
     * @param ctx the TopologyActionContext
     * @param excludeSubclass define query for current class (<code>true</code>) or also for subclasses (<code>false</code>)
     * @return Collection
     */
    public static  Collection  getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
    {   
        // Like getAll, but also filters on the run id of the current request, so only records
        // touched by this run are returned.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId( AdvertisesJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
    }
	
	 /**
     * Garbage-collects rows of the current class for the current version.
     *
     * @param ctx the TopologyActionContext
     */
    public static void gcJdo( TopologyActionContext ctx ) {
		// Passes this class and the context version to the inherited garbage collection.
		gcJdo( AdvertisesJdo.class, ctx.getVersion(), ctx);
	}

	/**
     * Returns a map of all attributes of this object and their values
     */
    public Map getAllAttributes()
    {
        // No attributes are added here because the class declares no persistent fields of its own.
        Map m = super.getAllAttributes();
        return m;
    }

    /**
    * Generate the string representation (the display name) of the object.
    */
    public String generateDisplayName()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // The display name is the type string when the type is set and not empty. In any other
        // case the naming-rule method below is tried, and an empty result there raises
        // AttributeNotSetException.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // temporary hack
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        // The empty-string concatenation turns whatever getType returns into a String before the
        // emptiness test.
        if ( hasType() ) {
            str = ""+getType();
        }
        else {
            attrNotSet = true;
        }

        // A missing attribute or an empty string both lead to the fallback, so a type of "" is
        // treated like an unset type.
        if ( attrNotSet || str == null || str.equals("") ) {
            log_.debug("attribute type not set");
            // fall back to the naming rule
            name = 
    generateDisplayNameWithNamingRule0();
                    
            if ( name == null || name.equals("") ) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name = name + str;
        }
        // The finished name is cleaned with purifyString and the same 192 bound that getJdoKeys
        // and sameJdoTest apply to the type. The display name and the type key are therefore
        // cleaned the same way.
        return purifyString(name, 192);
    }  // end of method generateDisplayName

    /**
     * Tries to build the name as type, then ":" plus the source guid, then ":" plus the target
     * guid. Each step has its own has-check, and each missing or empty part is logged and left
     * out. The caller throws if the result is empty.
     */
    private String generateDisplayNameWithNamingRule0()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Local flags, not fields: each call starts with them reset. They decide which of the
        // three branches each attribute step takes.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        // temporary hack
        boolean disabledExist = false;
        disabled = false;
        // temporary hack end

        if ( hasType() ) {
            str = ""+getType();
        }
        else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute type is disabled and not set");
        } else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals("") ) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + str;
        }
        
        // disabled is set to true before the source step. With disabledExist false, the first
        // branch of the check below is taken.
        disabled = true;

        // attrNotSet is never reset between steps. An unset type therefore still counts as unset
        // when the later branch tests are reached.
        if ( hasSource() ) {
            str = ""+getSource().getGuid();
        }
        else {
            attrNotSet = true;
        }

        // This branch only logs at debug level and leaves name unchanged.
        if (disabled && !disabledExist) {
            log_.debug("attribute source is disabled and not set");
        } else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals("") ) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }
        
        // The same flag setting applies before the target step, so the target step takes the same
        // first branch as the source step.
        disabled = true;

        if ( hasTarget() ) {
            str = ""+getTarget().getGuid();
        }
        else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute target is disabled and not set");
        } else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals("") ) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }
        // Returns whatever was built, possibly "". generateDisplayName turns an empty result into
        // an exception.
        return name;
    }

    /**
     * Convenience entry point. A fresh HashMap serves as the source-token map, so the
     * token-to-guid entries gathered during the call are dropped once it returns.
     */
    public static com.seldelor.topomgr.jdo.topology.relation.AdvertisesJdo persistJdo(com.seldelor.platform.model.topology.relation.Advertises obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
        throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException 
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Advertises, TopologyActionContext)");
        com.seldelor.topomgr.jdo.topology.relation.AdvertisesJdo returnValue = null;
        // Delegates to the three-argument form, which computes guids, persists, flushes and
        // updates guids.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Advertises, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Top-level persist for one object. The steps are: compute guid results; optionally merge
     * several masters and correlate aliases; recursively build queued updates; write them with
     * updatePersistentStore; and finally, when aliasing is on, rewrite guids over a JDBC
     * connection.
     */
    public static com.seldelor.topomgr.jdo.topology.relation.AdvertisesJdo persistJdo(com.seldelor.platform.model.topology.relation.Advertises obj, Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx)
        throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException 
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Advertises, Map, TopologyActionContext)");
        // The naming utility derives candidate guids for obj from its naming rules and the context
        // version.
        NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        // Scratch map with initial capacity 13, filled by computeGuidResults. It is not read again
        // in this method.
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;
        // One update map collects every insert, update and merge queued during this call,
        // including the recursive persistJdo and any merges. The map is written in one pass
        // afterwards.
        com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();

        try {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging is attempted only when both reconciliation flags are on. Otherwise guidMap
            // is used exactly as computed.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Check if there are multiple masters
                List masterGuids = getGuidMasters(obj, guidMap);
                // More than one master guid means the naming rules matched several stored records.
                // These are collapsed into one durable master, and the others are merged into it.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // Get master jdos for each and pick a durable master
                    java.util.ArrayList masterJdos = new java.util.ArrayList();
                    // masterJdos keeps the same order as masterGuids, with one lookup result per
                    // guid. The merge loop below skips any null entry.
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // When no durable master is chosen, the guid list stays as computed and
                    // nothing is merged.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // remove that master from the list of masters in GuidResult
                    masterJdos.remove(durableJdo);
                    // Gets the GuidResult that belongs to obj, whose guid list is reordered next.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();

                    // promote durableGuid to be the master guid in guidResult
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // Each remaining master, other than null lookups, is merged into the durable
                    // master through updateMap. Nothing is written until updatePersistentStore
                    // runs.
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        if (transientJdo  != null) {
                            // merge transient with durable master
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // With guid aliasing on, guids are correlated before the object is persisted, and
            // updateGuids rewrites them after the flush below.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // The same message key is used for the log entry and for the exception thrown next.
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processed-object set starts the recursive persist. updateMap and stknGuidMap are
        // shared with it, so its queued work is flushed on the next line.
        com.seldelor.topomgr.jdo.topology.relation.AdvertisesJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), 
            updateMap, stknGuidMap);
        // Update the database with changes.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // update guids
        log_.debug("Updating GUIDs");

        // Runs only with aliasing on. The JDBC connection comes from the context's persistence
        // manager and is used for updateGuids.
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection) ( (kodo.runtime.KodoPersistenceManager) ctx.
                getPersistenceManager()).getConnection();
            // The connection is closed in finally even when updateGuids throws. An exception from
            // close is logged and does not replace the first exception.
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
        // Reached only after the flush and any guid update succeed. Earlier failures propagate as
        // exceptions.
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Advertises, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * @param guidMap List of GuidResults
     */
    public static com.seldelor.topomgr.jdo.topology.relation.AdvertisesJdo persistJdo(com.seldelor.platform.model.topology.relation.Advertises obj, List guidMap,
        com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, 
        Map stknGuidMap)
            throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException 
    {
        // Stays null for a new record. For an existing record it takes the stored attribute
        // priorities, which updateJdoByObj uses to weigh incoming values.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        AdvertisesJdo jdo = null;

        // findJdo checks pending JDOs by top guid first and then the database by master guid. A
        // null result means the object must be inserted.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // no existing object
        if (existingJdo == null) {

            // A new record takes the top guid of its GuidResult. Without one, the object cannot be
            // keyed, so a MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] { obj }));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            // The constructor sets version, run id, priority and creator from ctx in addition to
            // the guid.
            jdo =
                new AdvertisesJdo(masterGuid, ctx);

            // Update the map that contains the sourceToken attribute data.
            try {
                // The source-token map holds two kinds of values: a Guid for each token, and a Set
                // of guids under the "" key for objects that have no token.
                if (obj.hasSourceToken()) {
                    // A later object with the same token overwrites the earlier guid.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                    // There is no sourceToken.  Store this object's Guid under the empty string key
                    if (stknGuidMap.containsKey("")) {
                        // Objects without a token accumulate in one set. Two such objects with
                        // guids g1 and g2 leave the set {g1, g2} under that key.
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
            }
            catch (AttributeNotSetException ex) {
                // A failure to read the source token is only logged. The insert is still queued
                // below.
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Register the new JDO for insertion.
            updateMap.add(jdo,
                new com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate(jdo));

            // The JDO is registered before its attributes are filled in. Recursive lookups made
            // during updateJdoByObj can then find it through the update map by guid.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                masterGuid);
            try {
                // Fills the new record from obj. For a new record attrPriosFromDb is null here.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // Logged and rethrown unchanged, so callers see the original GuidExistsException.
                throw ex;
            }
        }

        // existing object is found
        else {
            // Put object and its guid to updateMap before modifying it's fields so that
            // cyclic reference issues have a chance to get resolved, for example, when
            // processing several resources at once, other resources may be using the
            // current jdo (the one we are updating here), so if these other jdos have
            // already been put to updateMap, they will have correctly referenced
            // values of jdo fields.
            updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo) );

            // Only a record with attribute priorities sets attrPriosFromDb. Otherwise it stays
            // null, as for a new record.
            if ((existingJdo != null) && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " +
                        attrPriosFromDb);
                }
            }
            // Update the map that contains the sourceToken attribute data for the found JDO.
            try {
                // Same token bookkeeping as the insert path, but recording the guid of the found
                // record.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
                    // There is no sourceToken.  Store this object's Guid under the empty string key
                    if (stknGuidMap.containsKey("")) {
                        // Adds to the shared set for objects without a token, keyed as in the
                        // insert path.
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
            }
            catch (AttributeNotSetException ex) {
                // Token lookup failure is logged, and the update of the existing record continues.
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A record marked deleted is revived by queueing deleted=false, so re-discovering an
            // object undoes its soft delete.
            if (existingJdo.getDeleted()) {
                updateMap.
                    add(existingJdo,
                    new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "deleted",
                    new Boolean(false)));
            }

            // Priority update/override.
            //
            if (ctx.getRequestContext().getPriority() <
                existingJdo.getPriority()) {
                // The stored priority is only ever lowered. For example, stored 5 with request 3
                // queues 3, while a request of 7 leaves 5 in place.
                updateMap.
                    add(existingJdo,
                    new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "priority",
                    new Integer(ctx.getRequestContext().getPriority())));
            }

            // The existing exact type of jdo is the same as the exact type of incoming resource=Object.
            // We are able to do updateJdoByObject on it
            //
            if (AdvertisesJdo.class.isAssignableFrom(existingJdo.
                getClass())) {
                // correct instance of jdo exists, update with info from object
                try {
                    ((com.seldelor.topomgr.jdo.topology.relation.AdvertisesJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
                        processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                    // Covers the case where the found record is this class or a subclass: it is
                    // updated in place.
                    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is refreshed only when it differs, which marks the record as seen in
                // the current run. Both sides are long values compared by value.
                if (existingJdo.getRunId() !=
                    ctx.getRequestContext().getRunId()) {
                    updateMap.
                        add(existingJdo,
                        new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "runId",
                        new Long(ctx.getRequestContext().
                            getRunId())));
                }
            }
            // the incoming resource type is less specific then the type of the existing JDO object.
            else if (existingJdo.getClass().isAssignableFrom(AdvertisesJdo.class)) {
                // morphing: higher inheritance type of instance of jdo exists, create new lower inheritance type of jdo object
                // from the existing one, and update with info from object
                log_.debug(
                    "Need to morph - Object exists with super class " +
                    existingJdo.getClass());

                // Morph case: the stored record's class is a supertype of this one. A new
                // AdvertisesJdo takes over the same guid and primary key, receives the old state
                // through copyJdo, and morphJdo records the replacement in updateMap.
                jdo = null;
                try {
                    jdo =
                            new AdvertisesJdo(existingJdo.getGuid(), ctx);
                    // Reusing the old primary key makes the new instance stand for the same stored
                    // identity rather than a second record.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new com.ibm.cdb.topomgr.MissingKeyException();
                }
                // The copy runs before updateJdoByObj, so the incoming object's values are applied
                // on top of the copied state.
                existingJdo.copyJdo(jdo, updateMap);
                // mark old object as morphed
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    // Same update call as the other paths, made on the morphed instance with the
                    // existing record's priorities.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // found this name is in use error scenario
                try {
                    // Unrelated type: the guid is already used by a record of a class that is
                    // neither a subtype nor a supertype. The error is only logged, and the lookup
                    // below then fails its cast.
                    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.19", 
                        new Object[] { ( existingJdo.getGuid() ).toString(), "AdvertisesJdo", existingJdo.getClass().getName() }));
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                	log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Object for return
        //
        AdvertisesJdo objToReturn = null;
        // The result is looked up again through findJdo instead of returning jdo directly. It is
        // whichever instance the update map now holds for the top guid, or else the database
        // record.
        BaseJdo bjdo = null;
        try {
            // Lookup jdo in the updateMap or the persistent store
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // A record that is not an AdvertisesJdo fails this cast. The ClassCastException
            // handler then raises GuidExistsException.
            objToReturn = (AdvertisesJdo)bjdo;

        } 
        catch (java.lang.ClassCastException ex) 
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try
            {
                // Reads the guid first, so an unset guid falls into the AttributeNotSetException
                // handler.
                bjdo.getGuid();
                // The exception carries the guid and the instance found at the start. The inner
                // handler logs it and rethrows it to the caller.
                throw new com.ibm.cdb.topomgr.GuidExistsException( existingJdo.getGuid(), existingJdo );
            }
            // attr not set error should never occur.
            //
            catch ( com.seldelor.platform.model.AttributeNotSetException iex )
            {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch ( com.ibm.cdb.topomgr.GuidExistsException iex )
            {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // When no record resolved, findJdoTest repeats the key search with sameJdoTest, which logs
        // each mismatching key. Null is then returned after the error entry.
        if (objToReturn == null || !(objToReturn instanceof AdvertisesJdo)) 
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                        new Object[] { "AdvertisesJdo" }));

        }
        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), but with the arguments in a different order. The
     * caller keeps the collected source tokens.
     */
    public static com.seldelor.topomgr.jdo.topology.relation.AdvertisesJdo persistJdo3(com.seldelor.platform.model.topology.relation.Advertises obj, com.seldelor.topomgr.context.TopologyActionContext ctx, Map stknGuidMap)
        throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException 
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Advertises, TopologyActionContext, Map");
        com.seldelor.topomgr.jdo.topology.relation.AdvertisesJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Advertises, TopologyActionContext, Map");
        return returnValue;
    }

    /**
    * Get the corresponding BaseJdo for the specified Advertises object from
    * the CDB.
    *
    * @param obj the com.seldelor.platform.model.topology.relation.Advertises for which to find its
    *            corresponding JDO.
    * @param ctx
    * @return BaseJdo
    */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.relation.Advertises obj, TopologyActionContext ctx)
    {
        // Looks up only the object's own guid; naming rules are not applied. A missing guid, a
        // null guid or an unreadable guid all give null.
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        	log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
    * Get the corresponding BaseJdo for the specified Advertises object from
    * the CDB.
    *
    * @param obj the com.seldelor.platform.model.topology.relation.Advertises for which to find its
    *            corresponding JDO.
    * @param ctx
    * @return BaseJdo
    */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.relation.Advertises obj, TopologyActionContext ctx,
        com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)  throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // Resolves through naming rules. If computing the guid results fails, this returns null
        // instead of throwing.
        NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Find the master Guid that is associated with this object.
        //
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master guid but a top guid means the object has never been stored, so null tells the
        // caller to insert it.
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {  // This is an error!
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            } else {
                // This is ok - the current object has not been persisted into
                // the database yet.  The caller MUST compare to the updateMap
                // or insert the object.  No additional guidMap analysis is
                // required here.
                return null;
            }
        } else {
            // Get Jdo using the masterGuid information.
            //
            try {
                // Any Throwable from the database lookup is logged and becomes null, the same
                // result as not found.
                return getJdoByGuidInternal( masterGuid, ctx );
            } catch (Throwable ex) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            }
            return null;
        }
    }

    /**
     * Get the existing JDO if it exists.
     *
     * @param obj Advertises used to find a JDO object
     * @param guidMap List of Guids
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return BaseJdo  JDO if it exists
     * @throws MissingKeyException  if no top guid
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.Advertises obj, List guidMap,
        TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) 
        throws com.ibm.cdb.topomgr.MissingKeyException 
    {
        // A top guid is required even for the update-map search. Its absence is reported as
        // MissingKeyException.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.5", new Object[] { obj }));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " +
            guid);

        // 1. Search the JdoUpdateMap
        //
        java.util.Set updatedJdos = updateMap.getJdos();
        // Linear scan over every pending JDO, so the cost grows with the number of objects queued
        // in this call.
        for (java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // A pending JDO whose guid cannot be read is logged and skipped, and the scan
                // continues.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j +
                        " for object " + obj + " with GUID " +
                        guid);
                    return j;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // For MERGE processing - Master Guid may be Alias pointing 
        //               somewhere else.
        // 
        guid = getMasterGuid(guidMap, obj);
        // Pending JDOs are matched on the top guid, but the database lookup uses the master guid,
        // which can differ from the top guid.
        if (guid == null) {
            // no correlation entry. return null.
            return null;
        }
        else {
            // 2. Look in the database
            //
            return getJdoByGuidInternal( guid, ctx );
        }
    }

    /**
    * Searches on the unique keys of this class first, then on those of the super class.
    * @param obj
    * @param ctx
    * @return BaseJdo
    */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.Advertises obj, TopologyActionContext ctx,
      com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)  
      throws com.ibm.cdb.topomgr.MissingKeyException
    {
		// Remembers whether this class's key search lacked a key. The exception is rethrown only
		// when the RelationshipJdo search also fails.
		boolean missingKey = false;
        // First getJdo first, since it likely has all uniqueKeys
        // since it is the type being searched for
        //
	    try
		{	
	        // The Advertises-specific key search runs first, since it compares all three keys of
	        // this type.
	        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	        if (jdo != null)
	        {
	            return jdo;
	        }
		}
		catch( com.ibm.cdb.topomgr.MissingKeyException mkex )
    	{
			// The missing key is not thrown yet, so the supertype search still gets a chance.
			missingKey = true;
		}
		try
		{
			// Falls back to the RelationshipJdo lookup. A record it finds is returned even after a
			// missing key above.
			return RelationshipJdo.findJdo(obj, ctx, updateMap);
		}
		catch( com.ibm.cdb.topomgr.MissingKeyException mkex )
    	{
			// Throws only when both searches raised MissingKeyException. If only the supertype
			// search raised it, the result is null.
			if ( missingKey )
			{
    			throw new com.ibm.cdb.topomgr.MissingKeyException( OBJECT_CLASS_NAME );
			}
			else
				return null;
		}
    }
 
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.relation.Advertises obj, TopologyActionContext ctx,
      com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)  
      throws com.ibm.cdb.topomgr.MissingKeyException
    {
		// Declared outside the try, so the finally block can clear whatever keys were built.
		Map objKeys = null;
		try
		{	
	        // 
	        // 1. First search for objects in the JDO Update datastructure
	        Set updatedJdos = updateMap.getJdos();
			// The keys are computed once and reused for every comparison with sameJdo in the loop.
			objKeys = getJdoKeys(obj, ctx, updateMap);
	        for (java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
	            BaseJdo j = (BaseJdo)iter.next();
	            // Only pending AdvertisesJdo instances are candidates. Other pending classes are
	            // never compared on these keys.
	            if (j instanceof  AdvertisesJdo &&
	                ((AdvertisesJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
	                return j;
	            }
	        }
	
	        // 2. Search for objects in the database
	        //
	        BaseJdo jdo = getJdo(obj, ctx, updateMap);
	        // Database fallback through getJdo, which resolves by naming-rule guids rather than by
	        // the keys map.
	        if (jdo != null) {
	            return jdo;
	        }
	
	        return null;
		}
		finally
		{
			// Clears the keys map whether the method returns or throws.
			if (objKeys != null)
			{
				objKeys.clear();
				// set map to being dereferenced
				objKeys = null;
			}
		}
	}
		
    /**
     * Get the existing JDO if it exists.
     *
     * @param obj the Object from which attributes will be retrieved for determining a matching JDO.
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return BaseJdo the matching JDO if it exists
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.relation.Advertises obj, TopologyActionContext ctx,
        com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)  
		throws com.ibm.cdb.topomgr.MissingKeyException 
    {
        // First getJdo first, since it likely has all uniqueKeys
        // since it is the type being searched for
        //
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        // Same order as findJdo: this class's key search first, then RelationshipJdo. There is no
        // missing-key bookkeeping, so exceptions propagate directly.
        if (jdo != null) {
            return jdo;
        } else {
            return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
        }
    }
 
    /**
     * Get the existing JDO if it exists.
     *
     * @param obj the Object from which attributes will be retrieved for determining a matching JDO.
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return BaseJdo the matching JDO if it exists
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.relation.Advertises obj, TopologyActionContext ctx,
        com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)  
		throws com.ibm.cdb.topomgr.MissingKeyException 
    {
        // 1. First search for objects in the JDO Update datastructure
        //
        Set updatedJdos = updateMap.getJdos();
        // Scans the pending JDOs with sameJdoTest, which logs every mismatching key it finds.
        for (java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();

            if (j instanceof  Advertises &&
                ((AdvertisesJdo)j).sameJdoTest(obj, ctx, updateMap)) {

                return j;
            }
        }

        // 2. Search for objects in the database
        //
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        // Falls back to the naming-rule database lookup, as findSpecificJdo does.
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * Determines basic equality between an AdvertisesJdo and a BaseJdo.
     * The equality search is determined by the unique keys using dynamic
     * values for unique key fields.
     *
     * @param obj Advertises
     * @param objKeys Map
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return boolean - equality
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.relation.Advertises obj, Map objKeys,
        TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
        // Type, target and source must all be present in objKeys and equal. A key that is absent
        // counts as a mismatch, and after the first mismatch the remaining checks are skipped.
        boolean notSame = false;

        // if result is still true, compare type attribute
        //
        if ( ! notSame ) {
          // For example, keys holding only type and target fail at the source step, so the result
          // is false even when type and target match.
          if(objKeys.get("type") != null)  {
            String objVal = (String)objKeys.get("type");
            // findLatestValue receives the stored type as its fallback value and returns the value
            // to compare for this record.
            String jdoVal = (String)this.findLatestValue(
                this,
                "type",
                jdoGettype_(this),
                updateMap);
    		// stringCompare is the comparison used for the string-valued type key.
    		if ( ! stringCompare(objVal, jdoVal) ) {
                notSame = true;
            }
          }
          else {
            notSame = true;
          }
      	}

        // if result is still true, compare target attribute
        //
        if ( ! notSame ) {
          if(objKeys.get("target") != null)  {
            com.seldelor.platform.model.Guid objVal = (Guid)objKeys.get("target");
            // Stays null when the record's target is unset, which then serves as the fallback for
            // findLatestValue.
            com.seldelor.platform.model.Guid defaultVal = null;
            try {
              defaultVal = this.getTarget().getGuid();
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            }
            com.seldelor.platform.model.Guid jdoVal = (Guid)this.findLatestValue(
                this,
                "target",
                defaultVal,
                updateMap);
    		// objVal is known to be non-null here. A null jdoVal therefore compares unequal and
    		// ends the match.
    		if ( ! objVal.equals(jdoVal) ) {
                notSame = true;
            }
          }
          else {
            notSame = true;
          }
      	}

        // if result is still true, compare source attribute
        //
        if ( ! notSame ) {
          if(objKeys.get("source") != null)  {
            com.seldelor.platform.model.Guid objVal = (Guid)objKeys.get("source");
            com.seldelor.platform.model.Guid defaultVal = null;
            try {
              defaultVal = this.getSource().getGuid();
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            }
            com.seldelor.platform.model.Guid jdoVal = (Guid)this.findLatestValue(
                this,
                "source",
                defaultVal,
                updateMap);
    		// The source step uses the same null-fallback rule as the target step.
    		if ( ! objVal.equals(jdoVal) ) {
                notSame = true;
            }
          }
          else {
            notSame = true;
          }
      	}

        // Returns true only when none of the three steps set notSame.
        if ( notSame ) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Determines basic equality between an Advertises and a BaseJdo.
     *
     * @param obj the Object from which attributes will be retrieved for determining a matching JDO.
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return boolean - equality
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.relation.Advertises obj, TopologyActionContext ctx,
        com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // Unlike sameJdo, an attribute the object does not have is skipped rather than treated as
        // a mismatch. For example, an object with only a matching type returns true whatever its
        // target and source are.
        boolean notSame = false;

        if ( ! notSame )  {
            try {
                if ( obj.hasType() ) {
                    // The type is cleaned with the same purifyString bound as in getJdoKeys, so
                    // both kinds of search compare the same form.
                    String objVal = purifyString(obj.getType(), 192);

                    String jdoVal = (String)this.findLatestValue(
                        this,
                        "type",
                        jdoGettype_(this),
                        updateMap);

                    // Each mismatch is logged with a new Exception attached, so the log shows the
                    // call stack that reached it.
                    if ( ! stringCompare(objVal, jdoVal) ) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                            new Object[] { "com.seldelor.platform.model.topology.relation.Advertises", jdoVal, objVal } ), new Exception() );
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // An attribute that reports being set but cannot be read is logged twice and
                // counts as a mismatch.
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object[] { "com.seldelor.platform.model.topology.relation.Advertises", "type" } ), new Exception() );
                notSame = true;
            }
        }
      
        if ( ! notSame )  {
            try {
                if ( obj.hasTarget() ) {

                    // Compares guids, not reference objects, so two different target instances
                    // with the same guid match.
                    com.seldelor.platform.model.Guid objVal = obj.getTarget().getGuid();
                    com.seldelor.platform.model.Guid defaultVal = null;
                    try {
                      defaultVal = this.getTarget().getGuid();
                    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    }
                    com.seldelor.platform.model.Guid jdoVal = (Guid)this.findLatestValue(
                        this,
                        "target",
                        defaultVal,
                        updateMap);

                    if ( ! objVal.equals(jdoVal) ) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                            new Object[] { "com.seldelor.platform.model.topology.relation.Advertises", jdoVal, objVal} ), new Exception() );
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object[] { "com.seldelor.platform.model.topology.relation.Advertises", "target" } ), new Exception() );
                notSame = true;
            }
        }
      
        if ( ! notSame )  {
            try {
                if ( obj.hasSource() ) {

                    // The source step follows the same rules as the target step: skipped when
                    // absent, a mismatch when unreadable.
                    com.seldelor.platform.model.Guid objVal = obj.getSource().getGuid();
                    com.seldelor.platform.model.Guid defaultVal = null;
                    try {
                      defaultVal = this.getSource().getGuid();
                    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    }
                    com.seldelor.platform.model.Guid jdoVal = (Guid)this.findLatestValue(
                        this,
                        "source",
                        defaultVal,
                        updateMap);

                    if ( ! objVal.equals(jdoVal) ) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                            new Object[] { "com.seldelor.platform.model.topology.relation.Advertises", jdoVal, objVal} ), new Exception() );
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                    new Object[] { "com.seldelor.platform.model.topology.relation.Advertises", "source" } ), new Exception() );
                notSame = true;
            }
        }
      
        if ( ! notSame ) {
            return true;
        } else {
            return false;
        }
    }

	/**
	 * Builds the key map used by sameJdo. Only attributes the object has are added, so a missing
	 * attribute simply leaves its key out.
	 */
	public static Map getJdoKeys(com.seldelor.platform.model.topology.relation.Advertises obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) 
	{
		// Each attribute has its own try. A read failure on one is logged, and the other keys are
		// still collected.
		Map keys = new HashMap(13);

        try {
          if ( obj.hasType() ) {
          	// The type key is stored already cleaned, so sameJdo compares it without cleaning it
          	// again.
          	keys.put("type", purifyString(obj.getType(), 192));
          } 
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] { "com.seldelor.platform.model.topology.relation.Advertises", "type"}), new Exception() );
        }
        try {
          if ( obj.hasTarget() ) {
            // The target and source keys hold guids rather than the referenced objects, which
            // matches what sameJdo casts them to.
            keys.put("target", obj.getTarget().getGuid());
          }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] { "com.seldelor.platform.model.topology.relation.Advertises", "target"}), new Exception() );
        }
        try {
          if ( obj.hasSource() ) {
            keys.put("source", obj.getSource().getGuid());
          }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] { "com.seldelor.platform.model.topology.relation.Advertises", "source"}), new Exception() );
        }
		
		return keys;
	}
	
    /**
     * Compares two records directly, with no update map involved. All three fields must be
     * non-null on both sides and equal, and an unreadable guid counts as not similar.
     */
    public boolean similarJdo( com.seldelor.topomgr.jdo.topology.relation.AdvertisesJdo obj ) {
        if ( obj == null ) return false;

        boolean notSimilar = false;

        if ( ! notSimilar ) {
            // jdoGettype_ reads the type field of each instance for the null test and the
            // comparison.
            if ( (jdoGettype_(this) != null) && (jdoGettype_(obj) != null ) ) {
                if ( ! jdoGettype_(this).equals(jdoGettype_(obj)) ) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if ( ! notSimilar ) {
            try {
                // The null check reads the target field. The guids are then compared through
                // getTarget.
                if ( (jdoGettarget_(this) != null) && (jdoGettarget_(obj) != null ) ) {
                    if ( ! this.getTarget().getGuid().equals(obj.getTarget().getGuid()) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                notSimilar = true;
            }
        }

        if ( ! notSimilar ) {
            try {
                // The source step uses the same rule as the target step: a null on either side
                // means not similar.
                if ( (jdoGetsource_(this) != null) && (jdoGetsource_(obj) != null ) ) {
                    if ( ! this.getSource().getGuid().equals(obj.getSource().getGuid()) ) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                notSimilar = true;
            }
        }

        if ( ! notSimilar ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Update this JDO based on data in the Advertises.
     *
     * @param obj Entity info contains attributes to set in this JDO.
     * @param guidMap List<GuidResults>
     * @param ctx the TopologyActionContext
     * @param processedObjs Set<Advertises> set of Advertises that have been processed
     * @param updateMap JdoUpdateMap
     * @throws MissingKeyException if required key is missing
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.relation.Advertises obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap,
        Map stknGuidMap, String attrPriosFromDb) 
        throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException 
    {
        updateMap.getAttrsThatWereSet();

        // The interface name is appended to the update map's class-name list on every call,
        // including calls that return early below.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.relation.Advertises");

        com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();

        // Keeps this starting value when apc_ is null. Otherwise apc_ maps the request's guid to
        // an id and parses the stored priorities.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            // Obtain data source information for prioritization.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        // Returns early for an object already in processedObjs. That set is shared through the
        // recursion, so a cycle of references doesn't repeat the same work.
        if (processedObjs.contains(obj)) {
            // don't process again
            return;
        }
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // BiDi format precedence: this record's stored format comes first. Flag 2 falls back
            // to the incoming object's format, and flag 1 falls back to automatic detection. Flags
            // 3 and 4 end the lookup with no transform, and any other flag or no flag falls
            // through to the request context.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // For example, with no stored format, flag 2 and an incoming format F, bidiFormat
                // becomes F and the context is not consulted.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        // incoming format has highest precedence
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else {
                    if (bidiFlag == 1) {
                        endLookup = true;
                        if (bidiFormat == null) {
                            // attempt auto-detection of BiDi format
                            bidiFormat = com.seldelor.platform.model.util.BiDiEngine.
                                attemptAutomaticDetectionOfBiDiFormat(obj);
                        }
                    }
                    else {
                        if ((bidiFlag == 3) ||
                            (bidiFlag == 4)) {
                            endLookup = true;
                            bidiTransform = false;
                        }
                    }
                }
            }

            // Consulted only when no flag ended the lookup. A null context format turns the
            // transform off, and a non-null one fills a still-missing format.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().
                    getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }
                else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // Only a non-null format that passes verification is kept on the object. Anything else
            // clears the object's format to null before the update.
            if (bidiFormat != null &&
                com.seldelor.platform.model.util.BiDiEngine.
                verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            }
            else {
                obj.setBidiFormat(null);
            }

            // --- regular processing here
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The inherited update writes the attributes, using the priorities, guid results and
            // shared maps passed through.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                updateMap, stknGuidMap, attrPriosFromDb);
            return;
        }
        catch (java.lang.Exception ex) {
            // Every exception is logged. MissingKeyException and GuidExistsException are rethrown
            // unchanged, and any other exception becomes a MissingKeyException with a generic
            // localized message.
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
                throw (com.ibm.cdb.topomgr.MissingKeyException)ex;
            if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
                throw (com.ibm.cdb.topomgr.GuidExistsException)ex;
            throw new com.ibm.cdb.topomgr.MissingKeyException( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3") );
        }
    }

    public void copyJdo(BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
        // The inherited fields are copied by the superclass first. This class adds nothing,
        // because it has no fields of its own.
        super.copyJdo( copyToJdo, updateMap );

        // A target of another class is logged after the superclass copy has already run. That copy
        // is not undone.
        if ( ! (copyToJdo instanceof AdvertisesJdo) ) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        AdvertisesJdo jdo = (AdvertisesJdo)copyToJdo;
    }

    /**
     * Each of these reference clean-up overloads forwards to RelationshipJdo, because this class
     * holds no references of its own.
     */
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException 
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException 
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void restoreJdo( TopologyActionContext ctx )
    {
        // Restores the record through the inherited undelete. The context is not consulted.
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with a fresh map of compared pairs.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap) {
        ObjectCompareResults ocs;
        // A pair already in refMap gets a bare result built from the two objects instead of a
        // second comparison. This stops endless recursion through references that point back to
        // each other.
        if ( refMap.get(this,o) != null ) {
            ocs = new ObjectCompareResults(this, o);
            return ocs;
        } else {
            // All the comparison work is done by the superclass, since no extra attributes are
            // compared here.
            ocs = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        }
        try {
            AdvertisesJdo obj = (AdvertisesJdo)o;

            return ocs;
        } catch (java.lang.Exception ex) {
            return ocs;
        }
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Like compareJdo, but uses the superclass's merge comparison, with its own fresh pair
        // map.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap) {
        ObjectCompareResults ocs;
        // Uses the same refMap short-cut as compareJdo, here for merge comparisons.
        if ( refMap.get(this,o) != null ) {
            ocs = new ObjectCompareResults(this, o);
            return ocs;
        } else {
            ocs = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        }
        try {
            AdvertisesJdo obj = (AdvertisesJdo)o;

            return ocs;
        } catch (java.lang.Exception ex) {
            return ocs;
        }
    }
 
     /**
     * Determines if a versioned JDO exists.
     *
     * @param ctx the TopologyActionContext for use in determining the current version
     * @return boolean
     */
    public boolean versionedJdoExists( com.seldelor.topomgr.context.TopologyActionContext ctx ) {

        // First search for an existing JDO
        //
        String filter = "guid_ == guidParam && version_ != 0";

        // The guid is bound as a String parameter. The filter matches any record of this class
        // with the same guid and a version other than 0.
        String paramDecl = "java.lang.String guidParam";

        List paramList   = new Vector();
        // Reads the guid field of this instance directly for the query parameter.
        paramList.add(RelationshipJdo.jdoGetguid_(this));

        // Returns true as soon as one matching record is found.
        return runQuerySingle( filter, paramDecl, paramList, AdvertisesJdo.class, ctx.getPersistenceManager(), true ) != null;

    }

    /**
     * Number of managed fields inherited from RelationshipJdo, read once when the class
     * initialises. It offsets every field number in the hooks below.
     */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();

    static 
    {
        // Resolves the persistence-capable superclass. The class object is cached in
        // relationshipJdoClass and loaded by name only when that cache is still null.
        jdoPersistenceCapableSuperclass = AdvertisesJdo.relationshipJdoClass != null ? AdvertisesJdo.relationshipJdoClass : (relationshipJdoClass = loadClass(
                "com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"
        ));

        // The field name, type and flag arrays are empty because this class declares no persistent
        // fields.
        jdoFieldNames = new String[] {
        };

        jdoFieldTypes = new Class[] {
        };

        jdoFieldFlags = new byte[] {
        };

        
        // Registers the metadata with JDOImplHelper together with a prototype instance, which the
        // runtime can use to create new instances through jdoNewInstance.
        JDOImplHelper.registerClass(com.seldelor.topomgr.jdo.topology.relation.AdvertisesJdo.class, AdvertisesJdo.jdoFieldNames, AdvertisesJdo.jdoFieldTypes, AdvertisesJdo.jdoFieldFlags, AdvertisesJdo.jdoPersistenceCapableSuperclass,
                        new com.seldelor.topomgr.jdo.topology.relation.AdvertisesJdo());
    }

    static Class loadClass(String className)
    {
        try {
            // A missing class is turned into NoClassDefFoundError, so static initialisation fails
            // with an error instead of a checked exception.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance bound to the given state manager, sets jdoFlags to 1 and copies the key
     * fields from the object id.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid)
    {
        com.seldelor.topomgr.jdo.topology.relation.AdvertisesJdo result = new com.seldelor.topomgr.jdo.topology.relation.AdvertisesJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the form above but without an object id, so no key fields are copied.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
    {
        com.seldelor.topomgr.jdo.topology.relation.AdvertisesJdo result = new com.seldelor.topomgr.jdo.topology.relation.AdvertisesJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // Adds 0 to the inherited count because this class manages no fields of its own.
        return com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount() + 0;
    }

    public void jdoReplaceField(int fieldNumber)
    {
        // Field numbers below the inherited count belong to RelationshipJdo. For example, with 20
        // inherited fields, field 5 gives index -15 and goes to the superclass, while field 20
        // gives index 0 and throws.
        int fieldIndex = fieldNumber - jdoInheritedFieldCount;
        if (fieldIndex < 0)
        {
            super.jdoReplaceField(fieldNumber);
            return;
        }

        switch(fieldIndex)
        {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fields)
    {
        // Each listed field is replaced one at a time through jdoReplaceField, with the same
        // delegation rule.
        for (int i = 0; i < fields.length; i++)
        {
            jdoReplaceField(fields[i]);
        }
    }

    public void jdoProvideField(int fieldNumber)
    {
        // Uses the same offset rule as jdoReplaceField: only inherited field numbers are valid.
        int fieldIndex = fieldNumber - jdoInheritedFieldCount;
        if (fieldIndex < 0)
        {
            super.jdoProvideField(fieldNumber);
            return;
        }

        switch(fieldIndex)
        {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fields)
    {
        for(int i = 0; i < fields.length; i++)
        {
            jdoProvideField(fields[i]);
        }
    }

    protected void jdoCopyField(com.seldelor.topomgr.jdo.topology.relation.AdvertisesJdo other, int fieldNumber)
    {
        // Copying also delegates by field number. Any number at or above the inherited count
        // throws IllegalArgumentException.
        int fieldIndex = fieldNumber - jdoInheritedFieldCount;
        if (fieldIndex < 0)
        {
            super.jdoCopyField(other, fieldNumber);
            return;
        }

        switch(fieldIndex)
        {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fields)
    {
        com.seldelor.topomgr.jdo.topology.relation.AdvertisesJdo other = (com.seldelor.topomgr.jdo.topology.relation.AdvertisesJdo)obj;
        // Both instances must share the same state manager. Copying between instances managed by
        // different managers is refused.
        if (other.jdoStateManager != jdoStateManager)
        {
            throw new IllegalArgumentException();
        }

        // A matching but null state manager is refused as well, so copying needs managed
        // instances.
        if (null == jdoStateManager)
        {
            throw new IllegalStateException();

        }
        for (int i = 0; i < fields.length; i++)
        {
            jdoCopyField(other, fields[i]);
        }
    }

/**
 * Filled by the static block and passed to JDOImplHelper; empty for this class.
 */
private static  java.lang.String[]  jdoFieldNames;

private static  java.lang.Class[]  jdoFieldTypes;

private static  byte[]  jdoFieldFlags;

/**
 * Cache for the RelationshipJdo class object, filled on first use in the static block.
 */
static  java.lang.Class  relationshipJdoClass;

private static  java.lang.Class  jdoPersistenceCapableSuperclass;

private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
                // jdoPreSerialize runs before default serialization, so the JDO runtime can
                // prepare the instance first.
                jdoPreSerialize();
                out.defaultWriteObject();
            }

private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, 
            java.lang.ClassNotFoundException {
                // Deserialization just reads the default fields back; no JDO hook is called here.
                in.defaultReadObject();
            }

private static final long serialVersionUID = -1694414927666668017L;
}

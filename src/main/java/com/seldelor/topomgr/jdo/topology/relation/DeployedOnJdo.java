/*
 * Persists and looks up DeployedOn relationship records in a JDO store, built on RelationshipJdo.
 * The persistJdo entry points first compute candidate guids through the naming utility. When props
 * enables it, they merge several existing masters into one durable record. They then create a new
 * record or update, undelete, reprioritize or morph an existing one. Every change is queued in a
 * JdoUpdateMap, which is flushed to the store before stored guids are rewritten. Lookup tries a
 * composite key of type, target guid and source guid against pending entries and then the store,
 * before falling back to the general RelationshipJdo search; the persistence hooks at the end
 * declare no fields and send only inherited field indexes to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.DeployedOn;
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

/** given the GennedJdo object Interface and Impl classes, this is a starting basis for 
    implementing Jdo code; by adding specialized capabilities to this class. */ 
public class DeployedOnJdo 
        extends RelationshipJdo
        implements 
            DeployedOn, 
            PersistenceCapable
{

    private static Logger log_ = LogFactory.getLogger(DeployedOnJdo.class);

    /**
     * Returns the model interface name held in OBJECT_CLASS_NAME, not the name of this class.
     */
    public String getClassName() { return OBJECT_CLASS_NAME; }

    /**
     * Builds a new record for the context's version. A null guid gets a freshly generated unique
     * id, the primary key is built from the guid and version, and run id and priority come from
     * the request context. Any exception is logged and swallowed, so a caller can receive an
     * instance whose fields were only partly set.
     */
    public DeployedOnJdo( Guid guid, TopologyActionContext ctx)
    {
        try
        {
            if (guid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // set the objKey
            setPk(constructPk(getGuid(), ctx.getVersion()));
            // set the versionId
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session that reports a regular user records its user name as creator. A
            // missing session context, or any other kind of user, falls back to "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // The last modifier starts out equal to the creator, and the modification time is the
            // current wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // initialize the attrPrioMap
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }

    /**
     * No-argument form, used by jdoNewInstance and by the static registration block. It sets only
     * the attribute priority cache and leaves guid, key, version and audit fields unset.
     */
    public DeployedOnJdo()    
    {
        setAttrPrioCache();
    }

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.DeployedOn";
    /**
     * Returns the stored instances for the context's version, passing excludeSubclass unchanged to
     * the shared getAll.
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass ) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(DeployedOnJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    /**
     * Like getAll, but also hands the request context's run id to the shared query.
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass ) {
       PersistenceManager pm = ctx.getPersistenceManager();
       return getAllWithRunId(DeployedOnJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    /**
     * Delegates to the shared gcJdo with this class and the context's version.
     */
    public static void  gcJdo( TopologyActionContext ctx ) {
        gcJdo( DeployedOnJdo.class, ctx.getVersion(), ctx );
    }


    /**
     * Adds no attributes of its own, so the map is exactly the one the superclass returns.
     */
    public java.util.Map getAllAttributes() {
        Map attributes = super.getAllAttributes();
        return attributes;
    }

    /**
     * Builds the display name from the type attribute: when type is set and non-empty, the name is
     * its string form. Otherwise it falls back to generateDisplayNameWithNamingRule0, and throws
     * AttributeNotSetException if that also yields null or empty text. The result passes through
     * purifyString with 192 as its second argument, the same argument used for the type key in
     * getJdoKeys and sameJdoTest.
     */
    public String   generateDisplayName()
                  throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;



    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;
    if (hasType())
        {
        // Concatenating with "" turns the value into a String, so a null type would become the
        // four-character text "null" rather than null.
        value = "" + getType();
        }
    else
        {
        attrNotSet = true;
        }
    if ( attrNotSet || (value == null) || (value.equals("")) )
        {
        // do nothing
        }
    else
        {
        name += (value);
        }
    // Example: with type unset, attrNotSet is true and name is still empty, so the naming rule
    // below is tried before the exception is thrown.
    if ((attrNotSet) || (value == null) || (value.equals("")))
        {
    log_.debug("attribute type not set");
        name = generateDisplayNameWithNamingRule0();
        if ( (name == null) || (name.equals("")) )
            {

        log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

    return purifyString(name, 192);
    }

    /**
     * Visits type, source guid and target guid in turn. Each branch either logs or appends the
     * value, with a colon before every segment after the first. Before source and target, disabled
     * is set to true while disabledExist stays false, so both take their first branch and only
     * log. The returned name therefore holds at most the type text, and it is empty when type is
     * unset.
     */
    private String  generateDisplayNameWithNamingRule0() 
                  throws AttributeNotSetException
    {
    log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;



    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (hasType())
        {
        value = "" + getType();
        }
    else
        {
        attrNotSet = true;
        }
    if ((disabled) && (!disabledExist))
        {
    log_.debug("attribute type is disabled and not set");
        }
    else if ((disabled) && (disabledExist))
        {
        }
    else if ((attrNotSet) || (value == null) || (value.equals("")))
        {
    log_.debug("attribute type not set or null value");
    log_.info("unexpected error: cannot generate displayName");
        }
    else
        {
        // The first segment has no leading colon; the later segments prepend one.
        name += (value);
        }
    // From here on disabled is true and disabledExist false, so the source and target checks below
    // take their first branch.
    disabled = true;
    if (hasSource())
        {
        value = "" + getSource().getGuid();
        }
    else
        {
        attrNotSet = true;
        }
    if ((disabled) && (!disabledExist))
        {
    log_.debug("attribute source is disabled and not set");
        }
    else if ((disabled) && (disabledExist))
        {
        }
    else if ((attrNotSet) || (value == null) || (value.equals("")))
        {
    log_.debug("attribute source not set or null value");
    log_.info("unexpected error: cannot generate displayName");
        }
    else
        {
        name += (":" + value);
        }
    disabled = true;
    if (hasTarget())
        {
        value = "" + getTarget().getGuid();
        }
    else
        {
        attrNotSet = true;
        }
    if ((disabled) && (!disabledExist))
        {
    log_.debug("attribute target is disabled and not set");
        }
    else if ((disabled) && (disabledExist))
        {
        }
    else if ((attrNotSet) || (value == null) || (value.equals("")))
        {
    log_.debug("attribute target not set or null value");
    log_.info("unexpected error: cannot generate displayName");
        }
    else
        {
        name += (":" + value);
        }

        return name;
    }


    // static update method with simpler signature    
    //
    // @param DeployedOn the GenedObject rep or Topology CI (e.g. ComputerSystemBase, NetworkObject etc.)
	public static DeployedOnJdo persistJdo(DeployedOn obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// Starts with a new, empty stknGuidMap, so entries recorded during this call are not
		// shared with the caller.
		log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.DeployedOn, TopologyActionContext)");
		DeployedOnJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.DeployedOn, TopologyActionContext)");
		return returnValue;
	}


    /**
     * Top-level persist. It computes guid results, optionally merges masters and aliases guids,
     * then queues the object in a fresh JdoUpdateMap, flushes that map and rewrites stored guids.
     * Any Throwable while computing, merging or correlating guids is logged and reported as
     * MissingKeyException, so callers see one exception type for key problems.
     */
    public static DeployedOnJdo persistJdo(DeployedOn obj, Map stknGuidMap, TopologyActionContext ctx )
        throws AccessException, MissingKeyException, GuidExistsException
    {

        log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.DeployedOn, Map, TopologyActionContext)");

        // This following methods need the naming utility
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One update map collects both the merge updates and the persist updates, so
        // updatePersistentStore flushes them together.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // calculate guid
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion() );
        
            // MERGE
            // determine whether several existing CIs have to be merged into one durable CI
            // and if so, which one becomes the durable master.
            // (only when reconciliation enhancements and merging are enabled)
            if (props.getReconciliationEnhancementsEnabled()) { 

                // Merging runs only when props enables both reconciliation enhancements and
                // merging.
                if (props.getReconciliationMergeEnabled()) {
                    List masterGuids = getGuidMasters(obj, guidMap); // the list of the guids that have an existing master to link to
                    // Example: the guids resolve to masters G1, G2 and G3. Each record is loaded
                    // and MergeUtility picks one, say G2, as durable. G2 is moved to index 0 of
                    // the guid list, and the G1 and G3 records are merged into G2. With one master
                    // or none, nothing is merged.
                    if ((masterGuids != null) && (masterGuids.size() > 1)) {    // two or more guid masters exist, make part of the same durable CI
                        ArrayList masterJdos = new ArrayList();
                        for (int i = 0; i < masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid)masterGuids.get(i);
                            masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
                        }
                        // masterJdos list is populated.
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos); // durableJdo is the durable master CI
                        if ( durableJdo != null ) {
                        // Removing the durable record leaves only the records that are to be
                        // folded into it.
                        masterJdos.remove(durableJdo); // remove the durable jdo from the list so the transient ones can be merged into it
                        GuidResult gResult =
                                (GuidResult) getGuidResult(guidMap, obj); // gResult is the set of possible guids for a class for an object
                        List guids = gResult.getGuidList();
                        // All guids will now point to the durable master
                        // we can do this by putting the guid of the durable master at the beginning of the list
                        Guid durableGuid = durableJdo.getGuid();
                        // Removing and then inserting at index 0 puts the durable guid first
                        // exactly once, whether or not it was already in the list.
                        guids.remove(durableGuid);
                        guids.add(0,durableGuid);
                        // And also need to "merge" all the transient jdos back into the durable jdo 
                        for (int i = 0; i < masterJdos.size(); i++) {
                            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                            // A lookup that returned null stays in the list and is skipped here
                            // instead of being merged.
                            if ( transientJdo != null )
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                        }
                    }
                }
            } // end of MERGE
            
            // correlate these guids together because they must point to the same entity
            if ( props.getTopomgrGuidAliasing() )
            {
                correlateGuids( guidMap, ctx.getVersion() );
            }
        } catch (Throwable ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }


        // save given obj into delayed transactions map for delayed persistence
        DeployedOnJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // this flushes the updates to the Persistence Store
        updatePersistentStore(updateMap,ctx,stknGuidMap);
        
       
            // update the stored guids with the final guids
        log_.debug("Updating GUIDs");
        // Guid rewriting runs only after updatePersistentStore has flushed the queued updates. It
        // uses the JDBC connection taken from the persistence manager, which is closed in finally;
        // a failing close is only logged.
        if ( props.getTopomgrGuidAliasing() )
        {
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally { 
                try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.DeployedOn, Map, TopologyActionContext)");
        return jdo;

    }



    // static update method
    // @param DeployedOn the GenedObject rep or Topology CI (e.g. ComputerSystemBase, NetworkObject etc.)
    public static DeployedOnJdo persistJdo( DeployedOn obj, List guidMap, 
                                        TopologyActionContext ctx,
                                        Set processedObjs,
                                        JdoUpdateMap updateMap,
                                        Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Queues one object into the update map without flushing. With no match it creates a new
        // record. With a match it updates in place, undeletes and reprioritizes, or morphs a
        // superclass record into this class. attrPriosFromDb stays null for new records and
        // carries the stored attribute priorities of existing ones into updateJdoByObj.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
    


        // find out if DeployedOnJdo with matching natural key exists
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);


        // construct jdo object by obtaining key from obj
        if ( existingJdo == null )
        {
            // A new record takes the top guid from the computed guid results. Without one there is
            // no key, and MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            DeployedOnJdo jdo = new DeployedOnJdo(masterGuid, ctx);
            // keep a map of Guids to objects that will be created later
            try
            {
                // stknGuidMap holds two kinds of values. A source token from obj maps to a single
                // Guid, while objects without a source token collect their guids in a Set stored
                // under the "" key.
                if ( obj.hasSourceToken() )
                    stknGuidMap.put( obj.getSourceToken(), masterGuid );
                else {
                    // Example: the first object without a token creates the set {G1}. A second one
                    // adds G2 to that same set, which is then stored again under the same key.
                    if ( stknGuidMap.containsKey("") ) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add( masterGuid );
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add( masterGuid );
                        stknGuidMap.put("", s);
                    }
                }
            } catch ( AttributeNotSetException ex ) {
                log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
            // Queued as a new-object update, so later findJdo calls in this persist can find it by
            // scanning the update map before it exists in the store.
            updateMap.add( jdo, new JdoNewUpdate(jdo) );
    	        	log_.debug("Adding object "+ jdo + " to updateMap with GUID "+ masterGuid);

            // Note: it is assumed that the caller knows that this instance will need to be added to the persistance store
            // this is due to shallow persists always returning an instance whether it is saved or not

            // recursively build up on back reference parts (set field data)
            try {
                // Field data is copied only after the record is queued in the update map, so
                // lookups made while updating can already find it.
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch ( GuidExistsException ex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                throw ex;
            }

        }
        else
        {
            // add into update map, even if it is just a no-op update
            // this this scanning the update map to see if an object exists will return objects that are
            // maintained in the persistence store not just the updateMap.
            updateMap.add( existingJdo, new JdoNoOpUpdate(existingJdo));

        	// The stored attribute priorities are read before any update and handed on to
        	// updateJdoByObj.
        	if ((existingJdo != null) && existingJdo.hasAttrPrios()) {
        		attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: "
							+ attrPriosFromDb);
				}
        	}
            
            // keep a map of Guids to objects that will be created later
            try
            {
                if ( obj.hasSourceToken() )
                    stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
                else {
                    if ( stknGuidMap.containsKey("") ) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add( existingJdo.getGuid() );
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add( existingJdo.getGuid() );
                        stknGuidMap.put("", s);
                    }
                }
            } catch ( AttributeNotSetException ex ) {
                log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }

            // recursively build up on back reference parts (set field data)
            // may need to morph
            if ( existingJdo.getDeleted() )
                updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)) );
  
            // A lower priority number from the request replaces the stored one. Example: request 2
            // against stored 5 queues an update to 2, while request 7 leaves 5 unchanged.
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
                updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority() )));
            
            // Three cases depend on the class of the stored record. If it is this class or a
            // subclass, it is updated in place. If it is a superclass, it is morphed. Otherwise
            // the mismatch is only logged and nothing is updated.
            if ( DeployedOnJdo.class.isAssignableFrom( existingJdo.getClass() ) )
            {
                try {
        			((DeployedOnJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch ( GuidExistsException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
                }
                // The run id is refreshed only in the in-place case, and only when it differs from
                // the request's run id.
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
                    updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())) ); 
            }
            else if ( existingJdo.getClass().isAssignableFrom( DeployedOnJdo.class ) )
            {
                // The replacement record keeps the stored guid and primary key. It first receives
                // the stored data through copyJdo; morphJdo is then given both records and the
                // update map, and only after that are the incoming values applied.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass() );
                // need to morph due to upsert
                DeployedOnJdo jdo = null;
                try
                {
                    jdo = new DeployedOnJdo( existingJdo.getGuid(), ctx ); 
                    jdo.setPk( existingJdo.getPk() );
                }
                catch( AttributeNotSetException ex )
                {
                    log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                    throw new MissingKeyException();
                }
                // save copy of existingjdo
                existingJdo.copyJdo( jdo, updateMap );
                // morph 
                morphJdo( existingJdo, jdo, updateMap );
                try {
        			jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch ( GuidExistsException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
                }
            }
            else
            {
            	try
            	{
                    // Logged only. The final lookup below then finds this same record, and its
                    // cast to DeployedOnJdo fails.
                    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] { existingJdo.getGuid().toString(), "DeployedOnJdo", existingJdo.getClass().getName() }) );
            	} 
                catch ( AttributeNotSetException ex )
                {
                    log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            	}
            }
        }
        
        // after all persisting and updating, return the object
        DeployedOnJdo objToReturn  = null;
        BaseJdo bjdo = null;

        // return either already existing object or object in the persist map at this moment
        try {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (DeployedOnJdo) bjdo;
        } catch ( ClassCastException ex ) {
            // A record of another class under the same guid becomes GuidExistsException. If that
            // record's guid cannot be read, the error is only logged, objToReturn stays null and
            // the null branch below runs.
            log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            try { 
                bjdo.getGuid();
                throw new GuidExistsException (existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex ) {
                log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
            } catch (GuidExistsException iex ) {
                log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
                throw iex;
            }
        }
        // On a null result, findJdoTest runs first, and its key comparisons log every mismatch.
        // Then the failure itself is logged and null is returned.
        if ((objToReturn == null) || !(objToReturn instanceof DeployedOnJdo) )
        {
            findJdoTest( obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                                    new Object[] { "DeployedOnJdo" }));
        }
        return objToReturn;
    }

    /**
     * Same as the three-argument persistJdo with the caller's stknGuidMap; only the argument order
     * differs.
     */
    public static DeployedOnJdo  persistJdo3 (DeployedOn obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug ("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.DeployedOn, TopologyActionContext, Map");
        DeployedOnJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug ("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.DeployedOn, TopologyActionContext, Map"); 
        return returnValue;
    }

    // looks up the jdo by the guid of the given object
    public static BaseJdo  getJdoByGuid (DeployedOn obj, TopologyActionContext ctx )
    {
        try
        {
            // Returns null without computing guids when the object has no guid, or when its guid
            // cannot be read.
            if ( !obj.hasGuid() || (obj.getGuid() == null) ) return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) { 
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
        return null;
    }
    
    // getJdo method with generic signature -- could be the same as getJdoByGuid
    public static BaseJdo getJdo (DeployedOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // This following methods need the naming utility
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Computes the guid results for obj and loads the record for the master guid from the
        // store only; the update map is not consulted. Failures while computing or loading are
        // logged and give null.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // calculate guid
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion() );
        } catch (Throwable ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // With no master guid, a present top guid gives null, while a missing top guid throws
        // MissingKeyException.
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null)
                throw new MissingKeyException();
            return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }

    }
    
    // looks in the update map first, then in the persistence store
    public static BaseJdo findJdo (DeployedOn obj, List guidMap,
                                   TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // compute the guid to search for
        Guid guid =  getTopGuid(guidMap, obj);

        // Both lookup stages depend on the top guid, so a missing one throws MissingKeyException
        // before anything is searched.
        if (guid == null) {
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

    	log_.debug("Looking for object "+ obj + " with GUID " + guid);

        // search in updateMap first
        Set updatedJdos = updateMap.getJdos();
        // Pending records are checked before the store. The first queued record whose guid equals
        // the top guid is returned, and one whose guid cannot be read is logged and skipped.
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() ) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if ( j.getGuid().equals(guid) )
                {
        	    	log_.debug("Found jdo "+ j + " for object "+ obj + " with GUID " + guid);
                    return j;
                }
            } catch ( AttributeNotSetException ex ) {
                log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }

        // guid-find if in PersistenceStore
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
            /* No master guid: nothing to find, the caller decides how to
               handle the missing item. */
            return null;
        
        // The store lookup uses the master guid rather than the top guid used for the pending
        // scan.
        return getJdoByGuidInternal(masterGuid, ctx);


    }
    

    public static BaseJdo findJdo( DeployedOn obj, 
                                   TopologyActionContext ctx, 
                                   JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Tries the composite-key search for this class first, then the general relationship
        // search. A MissingKeyException from the specific search is remembered. It is rethrown,
        // naming the model class, only if the general search also lacks keys; if only the general
        // search lacks keys, the result is null.
        boolean missingKey = false;
        try
        {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if ( jdo != null )
                return jdo;
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }
        
        try
        {
            return RelationshipJdo.findJdo( obj, ctx, updateMap );
        }
        catch (MissingKeyException mkex)
        {
            if ( missingKey ) // throw up a MissingKeyException from the most specific to the least specific
                throw new MissingKeyException("com.seldelor.platform.model.topology.relation.DeployedOn");
            return null;
        }
    }

    public static BaseJdo  findSpecificJdo ( DeployedOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {

        // Pending DeployedOnJdo records are matched on type, target guid and source guid through
        // sameJdo. Only when none matches is getJdo asked for a stored record by master guid.
        Map objKeys = null;
        BaseJdo jdo = null;


        try
        {

            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys( obj, ctx, updateMap );

            Iterator iter = updatedJdos.iterator();
            while ( iter.hasNext() ) {
                BaseJdo j = (BaseJdo) iter.next();

                // we got a match and return.  skip this loop
                if ((j instanceof DeployedOnJdo) && ((DeployedOnJdo)j).sameJdo( obj, objKeys, ctx, updateMap)){ return j; }
            }
         
            // search DB for matching composite key(s)
            jdo = getJdo( obj, ctx, updateMap);
            if ( jdo != null )
                return jdo;
        }
        finally
        {
            // The key map is cleared in finally, so this runs both when a match returns early and
            // when an exception propagates.
            if ( objKeys != null )
            {
                objKeys.clear();
                objKeys = null;
            }
        }
                
        return null;
    }

    public static BaseJdo findJdoTest (DeployedOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        // Same order as findJdo but through the Test variants, whose comparisons log each
        // mismatch. persistJdo calls it after a failed lookup so the log shows why nothing
        // matched.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if ( jdo != null )
            return jdo;
        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }


    public static BaseJdo  findSpecificJdoTest (DeployedOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

            Set updatedJdos = updateMap.getJdos();

            // Unlike findSpecificJdo, no key map is built here; sameJdoTest reads the keys
            // straight from obj.
            Iterator iter = updatedJdos.iterator();
            while ( iter.hasNext() ) {
                BaseJdo j = (BaseJdo) iter.next();

                // we got a match and return.  skip this loop
                if ((j instanceof DeployedOn) && ((DeployedOnJdo)j).sameJdoTest( obj, ctx, updateMap)) { return j;}
            }

            // search DB for matching composite key(s)
            BaseJdo jdo = getJdo( obj, ctx, updateMap);
            if ( jdo != null )
                return jdo;

        return null; 
    }   


    public boolean sameJdo( DeployedOn obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {

        // All three composite keys must be present in objKeys and equal to this record's latest
        // values. A key missing from objKeys counts as a mismatch, so an object with an unset
        // source never matches. Each stored value passes through findLatestValue with the update
        // map before it is compared.
        boolean notSame = false;
        // check for attributes used in composite key 
        if ( !notSame )
        {
            if ( objKeys.get("type") != null )
            {
                String objVal = (String) objKeys.get("type");

                // Type values are compared with stringCompare, and guid values below with equals.
                String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                if ( !stringCompare( objVal, jdoVal) )
                                {
                    notSame = true;
                                }
            }
            else
            {
                notSame = true; 
            }
        }
        if ( !notSame )
        {
            if ( objKeys.get("target") != null )
            {
                Guid objVal = (Guid) objKeys.get("target");
                // An unset target leaves jdoVal null before findLatestValue. Since objVal is
                // non-null here, equals then fails unless findLatestValue supplies a value.
                Guid jdoVal = null;
                try
                {
                    jdoVal = getTarget().getGuid();
                }
                catch (AttributeNotSetException  ex) {}

                jdoVal = (Guid) findLatestValue( this, "target", jdoVal, updateMap);

                if ( !objVal.equals(jdoVal) )
                                {
                                    notSame = true;
                                }
            }
            else
            {
                notSame = true; 
            }
        }
        if ( !notSame )
        {
            if ( objKeys.get("source") != null )
            {
                Guid objVal = (Guid) objKeys.get("source");
                Guid jdoVal = null;
                try
                {
                    jdoVal = getSource().getGuid();
                }
                catch (AttributeNotSetException  ex) {}

                jdoVal = (Guid) findLatestValue( this, "source", jdoVal, updateMap);

                if ( !objVal.equals(jdoVal) )
                                {
                                    notSame = true;
                                }
            }
            else
            {
                notSame = true; 
            }
        }
        if ( !notSame )
            return true;
        else
            return false;
    }



    public boolean sameJdoTest( DeployedOn obj, 
                            TopologyActionContext ctx, 
                            JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        // Differs from sameJdo in that an attribute obj does not set is skipped rather than
        // counted as a mismatch. Example: an obj with only a matching type returns true. Each
        // mismatch or unreadable attribute is logged with a fresh Exception, so the log carries a
        // stack trace.
        String objVal = null;
        boolean notSame = false;

        // check for attributes used in composite key
        // type attr
        if ( !notSame )
        {
            try
            {
                if ( obj.hasType() )
                {
                    // Purified with the same argument as in getJdoKeys, so both lookup paths
                    // compare the same form of the type.
                    objVal = purifyString( obj.getType(), 192);

                    String jdoVal = (String) findLatestValue( this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                    if ( !stringCompare( objVal, jdoVal) )
                                {
                                    notSame = true;
                                    log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                new Object[] { "com.seldelor.platform.model.topology.relation.DeployedOn", 
                                                                jdoVal, objVal}), new Exception());
                                }
                }
            }
            catch (AttributeNotSetException   ex) 
            {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                            new Object[] { "com.seldelor.platform.model.topology.relation.DeployedOn", 
                                                "type"}), new Exception());
                notSame = true;
            }
        }
        // target attr

        try 
        {
            // The target and source checks run only while no mismatch has been found, so at most
            // one mismatch is logged per call.
            if ( !notSame && obj.hasTarget() )
            {
                Guid objVal2 = obj.getTarget().getGuid();
                Guid jdoVal = null;
                try
                {
                    jdoVal = getTarget().getGuid();
                }
                catch (AttributeNotSetException  ex) {}
                jdoVal = (Guid) findLatestValue( this, "target", jdoVal, updateMap);
                if ( !objVal2.equals(jdoVal) )
                {
                    notSame = true;
                    log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                new Object[] { "com.seldelor.platform.model.topology.relation.DeployedOn", 
                                                jdoVal, objVal2}), new Exception());
                }
            }
        }
        catch (AttributeNotSetException   ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                        new Object[] { "com.seldelor.platform.model.topology.relation.DeployedOn",
                                        "target"}), new Exception());
            notSame = true;
        }
        // source attr

        try
        {
            if ( !notSame && obj.hasSource() )
            {
                Guid objVal2 = obj.getSource().getGuid();
                Guid jdoVal = null;
                try
                {
                    jdoVal = getSource().getGuid();
                }
                catch (AttributeNotSetException  ex) {}
                jdoVal = (Guid) findLatestValue( this, "source", jdoVal, updateMap);
                if ( !objVal2.equals(jdoVal) )
                {
                    notSame = true;
                    log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                new Object[] { "com.seldelor.platform.model.topology.relation.DeployedOn", 
                                                jdoVal, objVal2}), new Exception());
                }
            }
        }
        catch (AttributeNotSetException   ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                        new Object[] { "com.seldelor.platform.model.topology.relation.DeployedOn", 
                        "source"}), new Exception());
            notSame = true;
        }

        if ( !notSame )
            return true;
            
        return false;
            
    }

    public static Map getJdoKeys( DeployedOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Collects only the attributes obj sets: the purified type, the target guid and the source
        // guid. A read failure is logged and that key is left out, which sameJdo later treats as a
        // mismatch.
        Map keys = new HashMap(13);

        try
        {
            if ( obj.hasType() )
            {
                keys.put("type", purifyString(obj.getType(), 192));  // might want to add postfix into the value/key  
            }
        } catch (AttributeNotSetException   ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                        new Object[] { "com.seldelor.platform.model.topology.relation.DeployedOn",
                                        "type"}), new Exception());
        }
        try
        {
            if ( obj.hasTarget() )
            {
                keys.put("target", obj.getTarget().getGuid());  // might want to add postfix into the value/key  
            }
        } catch (AttributeNotSetException   ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                        new Object[] { "com.seldelor.platform.model.topology.relation.DeployedOn", 
                        "target"}), new Exception());
        }
        try
        {
            if ( obj.hasSource() )
            {
                keys.put("source", obj.getSource().getGuid());  // might want to add postfix into the value/key  
            }
        } catch (AttributeNotSetException   ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                        new Object[] { "com.seldelor.platform.model.topology.relation.DeployedOn", 
                        "source"}), new Exception());
        }

        return keys;
    }

    public boolean  similarJdo( DeployedOnJdo obj) 
    {
        // Compares two records directly, without the update map or findLatestValue. The records
        // are dissimilar if the argument is null, if any of the three fields is null on either
        // side, or if a guid cannot be read.
        if ( obj == null )
            return false;
        boolean notSimilar = false;
        if ( !notSimilar )
        {
            if ( ( RelationshipJdo.jdoGettype_(this) != null ) && ( RelationshipJdo.jdoGettype_(obj) != null ) )
            {
                if ( !RelationshipJdo.jdoGettype_(this).equals( RelationshipJdo.jdoGettype_(obj) ) )
                {
                notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if ( !notSimilar )
        {
            try
            {
                if ( ( RelationshipJdo.jdoGettarget_(this) != null ) && ( RelationshipJdo.jdoGettarget_(obj) != null ) )
                {
                    if ( !getTarget().getGuid().equals( obj.getTarget().getGuid() ) )
                    {
                    notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch ( AttributeNotSetException ex ) {
                notSimilar = true;
            }
        }
        if ( !notSimilar )
        {
            try
            {
                if ( ( RelationshipJdo.jdoGetsource_(this) != null ) && ( RelationshipJdo.jdoGetsource_(obj) != null ) )
                {
                    if ( !getSource().getGuid().equals( obj.getSource().getGuid() ) )
                    {
                    notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch ( AttributeNotSetException ex ) {
                notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;

        return false;
    }

    public void  updateJdoByObj (DeployedOn obj, 
                                          List guidMap, 
                                          TopologyActionContext ctx, 
                                          Set processedObjs, 
                                          JdoUpdateMap updateMap,
                                          Map stknGuidMap,
                                          String attrPriosFromDb)
                  throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();

        // add class names into list maintained by JdoUpdateMap for filtering later on
        ArrayList classNames = updateMap.getClassNames();
        // The class name is recorded before the processedObjs check below, so this happens even
        // for an object that then returns early.
        classNames.add("com.seldelor.platform.model.topology.relation.DeployedOn");
        
		// preparing for prioritization algorithm
		Guid mssGuid = ctx.getMssGuid(); //got from context object.
		// When apc_ is null, the incoming data source id stays -99999 and the map of stored data
		// sources stays empty.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (null != apc_) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);				
		}
		
		
        // An object already in processedObjs returns here, so it is not applied a second time
        // within the same persist.
        if ( processedObjs.contains( obj ) )
            return;

        try
        {
            String bidiFormat = null;

            boolean endLookup = false;

            boolean bidiTransform = true;

            // Chooses the bidi format, preferring the format already stored on this record. Flag 2
            // falls back to the object's own format, and flag 1 to automatic detection from the
            // object. Flags 3 and 4 turn transformation off. Any other flag, or no flag at all,
            // defers to the request context.
            if ( hasBidiFormat() )
            {
                bidiFormat = getBidiFormat();
            }

            if ( obj.hasBidiFlag() )
            {
                int bidiFlag = obj.getBidiFlag();

                if ( bidiFlag == 2 )
                {
                    endLookup = true;
                    if ( ( bidiFormat == null ) && ( obj.hasBidiFormat() ) )
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if ( bidiFlag == 1 )
                {
                    endLookup = true;
                    if ( bidiFormat == null )
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
                    }
                }
                else if ( ( bidiFlag == 3 ) || ( bidiFlag == 4 ) )
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            } // end of "if ( obj.hasBidiFlag() ) <1, 2, 3, 4> "

            // Example: with no flag, no stored format and request format F, bidiFormat becomes F.
            // A null request format leaves bidiFormat as it was and turns transformation off.
            if ( !endLookup )
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                if ( ctxBidiFormat == null )
                {
                    bidiTransform = false;
                }
                else if ( bidiFormat == null )
                {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // Only a format that BiDiEngine verifies is written to obj. Anything else, including
            // null, clears obj's format before obj is passed to the superclass update.
            if ( ( bidiFormat != null ) && ( BiDiEngine.verifyBiDiFormatValue( bidiFormat ) ) )
            {
                obj.setBidiFormat( bidiFormat );
            }
            else
            {
                obj.setBidiFormat( null );
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (Exception  ex)
        {
            // Every failure is logged. MissingKeyException and GuidExistsException are rethrown
            // unchanged, and any other exception becomes MissingKeyException.
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            if ( ex instanceof MissingKeyException ) throw (MissingKeyException) ex;
            if ( ex instanceof GuidExistsException ) throw (GuidExistsException) ex;
            throw new MissingKeyException( (TopomgrLocalizedMessages.getString("Jdo.E.3")) );
        }

    }

    public void  copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        // Inherited state is copied first. A null target, or one that is not a DeployedOnJdo, is
        // logged only after super.copyJdo has already run on it. This class declares no fields, so
        // nothing further is copied after the type check.
        super.copyJdo( copyToJdo, updateMap );

        if ( (copyToJdo == null) || !(copyToJdo instanceof DeployedOnJdo) )
        {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        DeployedOnJdo jdo = (DeployedOnJdo) copyToJdo;
        

    }

    public void  removeJdoRefs (TopologyActionContext ctx)
    {
        // This and the three methods below delegate unchanged to the superclass.
        super.removeJdoRefs( ctx );
    }

    public void  removeJdoRefs (TopologyActionContext ctx, Set removedGuidSet)
                                                  throws AttributeNotSetException
    {
        super.removeJdoRefs( ctx, removedGuidSet );
    }

    public void  deleteJdoRefs (TopologyActionContext ctx)
    {
        super.deleteJdoRefs( ctx );
    }

    public void  deleteJdoRefs (TopologyActionContext ctx, Set removedGuidSet)
                                                  throws AttributeNotSetException
    {
        super.deleteJdoRefs( ctx, removedGuidSet );
    }

    public void  restoreJdo (TopologyActionContext ctx)
    {
        // Restoring means calling undelete on this instance.
        undelete();
    }


    public ObjectCompareResults compareJdo( BaseJdo o, 
                                            boolean includeDynamic, 
                                            boolean includeDeep )
    {

        // Starts a comparison with an empty reference map.
        return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );

    }


    public ObjectCompareResults compareJdo( BaseJdo o, 
                                            boolean includeDynamic, 
                                            boolean includeDeep, 
                                            TwoDimensionalMap refMap )
    {

        // A pair already present in refMap gets a fresh ObjectCompareResults for the two objects
        // instead of a second comparison, so recursion does not revisit that pair.
        if ( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults( this, o );
        }

        ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );

        // No class-specific fields are compared. Whether or not the cast of o succeeds, the
        // superclass results are returned.
        try
        {
            DeployedOnJdo obj = (DeployedOnJdo) o;
        }
        catch( Exception ex )
        {
            return results;
        }

        return results;
    }

    public ObjectCompareResults compareJdoForMerge( BaseJdo o, 
                                            boolean includeDynamic, 
                                            boolean includeDeep )
    {

        return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );

    }


    public ObjectCompareResults compareJdoForMerge( BaseJdo o, 
                                            boolean includeDynamic, 
                                            boolean includeDeep, 
                                            TwoDimensionalMap refMap )
    {

        // Same shortcut and delegation as compareJdo, but through the superclass's merge
        // comparison.
        if ( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults( this, o );
        }

        ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );

        try
        {
            DeployedOnJdo obj = (DeployedOnJdo) o;
        }
        catch( Exception ex )
        {
            return results;
        }

        return results;
    }

    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
        // Matches stored rows with this record's guid and any version other than 0; true only
        // needs a single non-null result.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add( RelationshipJdo.jdoGetguid_(this) );
        Object res = runQuerySingle( filter, paramDecl, paramList, DeployedOnJdo.class, ctx.getPersistenceManager(), true );
        return ( res != null );
    }
    
    // additions from JDO enhancer
  
    private static Class deployedOnJdoClass;
  
    static Class relationshipJdoClass;
  
    /**
     * Number of fields managed by RelationshipJdo. Field indexes below it belong to the
     * superclass, and indexes at or above it would belong to this class.
     */
    private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
    /**
     * Declared before the static block, so this field and the count above are both set when
     * registerClass runs, since static initializers run in textual order.
     */
    private static Class jdoPersistenceCapableSuperclass = 
        (relationshipJdoClass != null)?relationshipJdoClass:(relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
  
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
  
    static {
        // All three arrays are empty because this class declares no persistent fields of its own;
        // every managed field is inherited.
        jdoFieldNames = new String[] { 
        };
        jdoFieldTypes = new Class[] {
        };
        jdoFieldFlags = new byte[] { 
        };
    
        // registerClass takes a sample instance. The no-argument constructor is used so that no
        // context is needed during class loading.
        PersistenceCapable inst = new DeployedOnJdo();
    
        // The class object is cached in deployedOnJdoClass and resolved by name only when that
        // field is still null.
        JDOImplHelper.registerClass(
            (deployedOnJdoClass != null)?deployedOnJdoClass:(deployedOnJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.DeployedOnJdo")),
            jdoFieldNames, 
            jdoFieldTypes, 
            jdoFieldFlags, 
            jdoPersistenceCapableSuperclass, 
            inst);
    }
  
    /**
     * A missing class becomes NoClassDefFoundError, an unchecked error that can be thrown from the
     * static initializers above.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
  private static final long serialVersionUID = -6518856059300293917L;
  
  
  /**
   * Runtime factory that returns a fresh instance bound to the given state manager, with its key
   * fields copied from the object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
      DeployedOnJdo instance = new DeployedOnJdo();
      instance.jdoStateManager = jdoStateManager;
      instance.jdoFlags = 1;
      instance.jdoCopyKeyFieldsFromObjectId(oid);
      return instance;
  }
  
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
      DeployedOnJdo instance = new DeployedOnJdo();
      instance.jdoStateManager = jdoStateManager;
      instance.jdoFlags = 1;
      return instance;
  }
    
  /**
   * This class adds 0 fields, so the total equals the count managed by RelationshipJdo.
   */
  protected static int jdoGetManagedFieldCount() {
      return 0
          + RelationshipJdo.jdoGetManagedFieldCount();
      }
  
      
  public void jdoReplaceField(int index) {
    // Example: if RelationshipJdo managed 20 fields, index 5 gives -15 and goes to the superclass.
    // Index 20 gives 0 and throws IllegalArgumentException, because this class owns no field at 0
    // or above.
    int i = index - jdoInheritedFieldCount;
    if (i < 0)
    {
      super.jdoReplaceField(index);
      return;
    }   
      
    throw new IllegalArgumentException();
  }
  
  
  public void jdoReplaceFields(int[] fields)
  {
    // Applies jdoReplaceField to each index in order, so one bad index throws after the earlier
    // ones have already been replaced.
    for (int i = 0; i < fields.length; ++i)
    {
      jdoReplaceField(fields[i]);
    }
  }
  
  public void jdoProvideField(int index) {
    // Uses the same index split as jdoReplaceField.
    int i = index - jdoInheritedFieldCount;
    if (i < 0)
    {
      super.jdoProvideField(index);
      return;
    }   
      
    throw new IllegalArgumentException();
  }
  
  
  public void jdoProvideFields(int[] fields)
  {
    // Applies jdoProvideField to each index in order; the first bad index stops the loop with an
    // exception.
    for (int i = 0; i < fields.length; ++i)
    {
      jdoProvideField(fields[i]);
    }
  }
  
  protected void jdoCopyField(DeployedOnJdo sourceObject, int index) {
    // Uses the same split, so only inherited indexes can be copied.
    int i = index - jdoInheritedFieldCount;
    if (i < 0)
    {
      super.jdoCopyField(sourceObject, index);
      return;
    }   
      
    throw new IllegalArgumentException();
  }
  
  public void jdoCopyFields(Object sourceObject, int[] fields)
  {
    // Both instances must share a non-null state manager. A different manager throws
    // IllegalArgumentException, and no manager at all throws IllegalStateException. A source that
    // is not a DeployedOnJdo fails the cast with ClassCastException before either check.
    DeployedOnJdo source = (DeployedOnJdo)sourceObject;
    if (source.jdoStateManager != this.jdoStateManager)
      throw new IllegalArgumentException();
    if (this.jdoStateManager == null)
      throw new IllegalStateException();
      
    for (int i = 0; i < fields.length; ++i)
    {
      jdoCopyField(source, fields[i]);
    }
  }
    
    private void writeObject(ObjectOutputStream s) throws IOException {
        // jdoPreSerialize runs before defaultWriteObject, so the state manager can load persistent
        // fields before they are written.
        jdoPreSerialize();
        s.defaultWriteObject();
    }
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        // Restores only the default serialized form; nothing here attaches a state manager to the
        // restored instance.
        s.defaultReadObject();
    }
}

/*
 * Maps an objective-group model object onto a JDO-persistent record held by a Kodo persistence
 * manager: the objectiveName key inherited from ObjectiveJdo plus an ordered list of member
 * objectives. persistJdo computes GUIDs through the naming utility and optionally merges duplicate
 * master records. It then creates a new jdo or reuses or morphs an existing one, queuing every
 * change in a shared JdoUpdateMap that updatePersistentStore applies afterwards. updateJdoByObj
 * resolves the bidirectional-text format, delegates the inherited attributes and persists each
 * member through persistOther, while stknGuidMap collects source-token-to-GUID pairs for the
 * caller. The find methods check jdos already queued in the update map before reading the store,
 * and the trailing jdo* members let the JDO state manager reach members_ by absolute field index.
 */
package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Objective;
import com.seldelor.platform.model.topology.process.ObjectiveGroup;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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

public class ObjectiveGroupJdo extends ObjectiveJdo implements PersistenceCapable, ObjectiveGroup 
{

    /**
     * One logger shared by every instance and by the static persistence and lookup helpers below.
     */
    private static Logger log_ = LogFactory.getLogger(ObjectiveGroupJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.ObjectiveGroup";

    /**
     * Persistent list of member objectives, managed by the JDO state manager; the class's own code
     * reads and writes it through jdoGetmembers_ and jdoSetmembers_ so a managed instance sees the
     * state manager's view.
     */
    public java.util.List members_;

	/**
	 * Returns the model interface name rather than this jdo class's name.
	 */
	public String getClassName(){ return "com.seldelor.platform.model.topology.process.ObjectiveGroup"; }

    /**
     * Builds a jdo ready to be queued as a new record: identity from the given key or a fresh
     * GUID, versioning and run data from ctx, and audit fields from the session.
     */
    public ObjectiveGroupJdo(Guid key, TopologyActionContext ctx)
    {
        super();
        try
        {
            // Generate the primary key
		                                                        		if ((key != null))
		{
			// A caller-supplied key is kept as is, so a jdo created for a known master GUID keeps
			// that identity.
			setGuid(key);
		}
		else
		{
			// With no key, a GUID is built from a newly generated unique id.
			setGuid(constructGuid(IdGenerator.generateUniqueId()));
		}
                        // The primary key combines the GUID set just above with the context
                        // version, so it must come after the GUID step.
                        setPk(constructPk(getGuid(), ctx.getVersion()));
            
            // Copy version, run id and priority from the context
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Only a regular session user is recorded as creator; a missing session context or a
            // non-regular session falls back to the literal "system".
            if(ctx.getSessionContext()!=null &&
               ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // At creation the last modifier is the creator, stamped with the current wall-clock
            // time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // create attribute prioritization cache info.
            setAttrPrioCache();
        }
        catch(Exception ex)
        {
            // Any exception from the steps above is printed and logged but not rethrown, so the
            // constructor still returns an object whose later fields may be unset.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /** 
     * No argument constructor
     */
    public ObjectiveGroupJdo()
    {
        // Used by jdoNewInstance and by the static registration; unlike the keyed constructor, it
        // sets no GUID, key, version or audit data, only the attribute prioritization cache.
        super();

        // create attribute prioritization cache info.
        setAttrPrioCache();
    }

// Set and Get operations for attributes

// for members
public Objective[] getMembers() throws AttributeNotSetException {
    // A null list means the attribute was never set, which is reported by exception rather than as
    // an empty array; an empty list gives a zero-length array.
    if (jdoGetmembers_(this) == null) {
        throw new AttributeNotSetException();
    } else {
        // The array is sized from the list and filled by iteration, so the result keeps list order
        // and is a new array detached from members_.
        Objective[] result = new Objective[((List)jdoGetmembers_(this)).size()];
        Iterator iter = jdoGetmembers_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (Objective)(iter.next());
            i++;
        }
        return result;
    }
}
/**
 * Replaces any existing list with a fresh Vector and copies the array in order, null elements
 * included; a null array throws NullPointerException after members_ has already been reset to the
 * empty Vector.
 */
public void setMembers(Objective[] objectives) {
    jdoSetmembers_(this, new Vector<Objective>());
    for (int i=0; i<objectives.length; i++) {
        jdoGetmembers_(this).add(objectives[i]);
    }
}
/**
 * Reports whether the list exists, not whether it has entries, so an empty list still counts as
 * set.
 */
public boolean hasMembers() {
    if (jdoGetmembers_(this) == null) {
        return false;
    } else {
        return true;
    }
}
/**
 * Creates the list on first use, then adds obj only if no element equals it, so duplicates are
 * refused and reported as false.
 */
public boolean addMembers(Objective obj) {
    if (jdoGetmembers_(this) == null) {
        jdoSetmembers_(this, new Vector<Objective>());
    }
    if (!jdoGetmembers_(this).contains(obj)) {
        jdoGetmembers_(this).add(obj);
        return true;
    } else {
        return false;
    }
}
public boolean removeMembers(Objective obj) {
    // Even when nothing can be removed, a null list is replaced by an empty Vector, so after this
    // call hasMembers returns true.
    if (jdoGetmembers_(this) == null) {
        jdoSetmembers_(this, new Vector<Objective>());
    }
    if (jdoGetmembers_(this).contains(obj)) {
        jdoGetmembers_(this).remove(obj);
        return true;
    } else {
        return false;
    }
}


    /**
     * Get all the objects of this type from the database
     * @param ctx - the topomgr action context
     * @param excludeSubclass - whether to include subclasses
     * @return the list of generated jdos
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
    	// Delegates to the inherited query with this class and the context's version, using the
    	// context's persistence manager.
    	PersistenceManager pm = ctx.getPersistenceManager();
    
    	return getAll(ObjectiveGroupJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Get all the objects of this type with the context's run id from the database
     * @param ctx - the topomgr action context
     * @param excludeSubclass - whether to include subclasses
     * @return the list of generated jdos
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
    	PersistenceManager pm = ctx.getPersistenceManager();
    
    	// Same as getAll but also restricted to the run id of the current request.
    	return getAllWithRunId(ObjectiveGroupJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
    	// Delegates to the inherited gcJdo for this class at the context's version.
    	gcJdo(ObjectiveGroupJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes()
    {
        Map m;
        // Starts from the superclass attribute map and adds only this class's own attribute.
        m = super.getAllAttributes();

        
                            try
                            {
    // members is added under the key "members" as an Objective array only when the list exists;
    // getMembers cannot throw once hasMembers is true, so the catch below is reached only if that
    // changes.
    if (hasMembers())
    {
        m.put("members", getMembers());
    }
                            } catch (AttributeNotSetException ex) {
                            	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                                 }
        return m;
    }





    /**
     * The display name comes solely from objectiveName, cleaned by purifyString; if it is missing
     * or empty the method tries naming rule 0 and throws AttributeNotSetException when that also
     * yields nothing.
     */
    public String generateDisplayName() throws AttributeNotSetException
	{
        log_.debug("generateDisplayName() start");

        String name = "";
        String objName = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");



		boolean disabled = false;

		{

            ///////////////////START ATTRIBUTE = objectiveName/////////////////

            disabled = false;
				if (hasObjectiveName())
				{
					// Concatenating with an empty string turns a null name into the text "null",
					// so the null test below cannot fire for it.
					objName = "" + getObjectiveName();
				}
				else
				{
					attrNotSet = true;
				}
                //use this name if it is not null
                if (attrNotSet || objName == null || objName.equals(""))
				{
                    log_.debug("attribute objectiveName not set");
                    // Rule 0 reads the same objectiveName attribute, so when the check above has
                    // failed it returns an empty string and the exception below is thrown.
                    name = generateDisplayNameWithNamingRule0();
                    if (name==null || name.equals("")){
                        log_.debug ("name is null or empty str.  throw AttributeNotSetException");
                        throw new AttributeNotSetException ("DisplayName cannot be generated.");
                    }
				}
                else
                {
                    name = name + objName;
                }

            ///////////////////END ATTRIBUTE = objectiveName/////////////////

        }

        // The raw name is passed through purifyString with the limit 192 before being returned.
        return purifyString(name, 192);
    }

    /**
     * Naming rule 0: returns objectiveName when it is set and non-empty, otherwise logs and
     * returns an empty string instead of throwing.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String objName = "";
        boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;

		{

            ///////////////////START ATTRIBUTE = objectiveName/////////////////

            disabled = false; //enable the displayName naming rule 0
			if (hasObjectiveName())
			{
				objName = "" + getObjectiveName();
			}
			else
			{
				attrNotSet = true;
			}
            // With disabled fixed at false, the outcome depends only on whether objectiveName was
            // read as a non-empty value.
            if (disabled && !disabledExist)
            {
                log_.debug("attribute objectiveName is disabled and not set");
            }
            else if ((disabled && disabledExist) ||
                     (attrNotSet ||
                      (objName==null ||
                       objName.equals(""))))
            {
                log_.debug("attribute objectiveName not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
                name = name + objName;
            }
            ///////////////////END ATTRIBUTE = objectiveName/////////////////

        }

        return name;
    }

    /**
     * Entry point for callers without a source-token map; a fresh map is created and discarded
     * after the call.
     */
    public static ObjectiveGroupJdo persistJdo(ObjectiveGroup obj, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.ObjectiveGroup, TopologyActionContext)");

        ObjectiveGroupJdo returnValue = null;

        {
            returnValue = persistJdo(obj, new HashMap(), ctx);
        }        

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.ObjectiveGroup, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Full persistence pass for one object: compute GUIDs, optionally merge duplicate masters,
     * persist this object and its members into updateMap, apply the queued updates, then update
     * GUID aliases.
     */
    public static ObjectiveGroupJdo persistJdo(ObjectiveGroup obj, Map stknGuidMap, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.ObjectiveGroup, Map, " +
                   "TopologyActionContext)");

        // The dependency map passed to computeGuidResults starts empty for each call.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

 

        JdoUpdateMap updateMap = new JdoUpdateMap();


        try {
            // Any Throwable from GUID computation, merging or correlation is logged and turned
            // into a MissingKeyException, so callers see only that checked exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

             // Merging runs only when both reconciliation settings in props are enabled.
             if (props.getReconciliationEnhancementsEnabled() 
                && props.getReconciliationMergeEnabled()) 
            {
                    List masterGuids = getGuidMasters(obj, guidMap);
                    
                    // Merging is needed only when more than one master GUID resolves for the
                    // object; one or none means there is nothing to reconcile.
                    if ((masterGuids != null) && (masterGuids.size() > 1))
                    {
                        //need to merge existing CIs
                        //index 0 is the master  ci
                        ArrayList masterJdos = new ArrayList();
                        for (int i=0; i < masterGuids.size() ; i++)
                        {
                            Guid aMasterGuid = (Guid)masterGuids.get (i);

                            // Each jdo is stored at the same index as its GUID, so masterJdos
                            // mirrors masterGuids, possibly with null entries for GUIDs that have
                            // no record.
                            masterJdos.add (i, getJdoByGuidInternal (aMasterGuid, ctx));
                        }
                        
                        //now try to resolve the master and trasient ci conflicts
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo (masterJdos);
                        // If no durable master can be chosen, the GUID list and records are left
                        // untouched.
                        if (durableJdo != null) {
                        masterJdos.remove (durableJdo);

                        //reset the master guid list
                        GuidResult gResult = getGuidResult (guidMap, obj);                
                        // The durable GUID is moved to the head of the object's GUID list; for
                        // masters [A, B, C] with B durable, the list becomes [B, A, C] and A and C
                        // are merged into B.
                        List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        guids.remove (durableGuid);
                        guids.add (0, durableGuid);
                    

                        for (int i=0; i < masterJdos.size() ; i++)
                        {
                            BaseJdo transientJdo = (BaseJdo) masterJdos.get (i);
                            if (transientJdo != null) {
                                // Each remaining non-null jdo is merged into the durable one; the
                                // merge changes are queued into the same updateMap that the
                                // persist step below fills.
                                MergeUtility.mergeCIs (durableJdo, transientJdo, updateMap, 0, ctx);
                            }
                        }                        
                        }
                    }
            }

            // With GUID aliasing on, the computed GUIDs are correlated before the jdo is looked
            // up.
            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }

        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
            
        // A fresh processed-object set starts the recursion, so cycle detection covers only this
        // call and the members reached from it.
        ObjectiveGroupJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing is written to the store before this point; all creations, merges and attribute
        // changes were only queued in updateMap.
        updatePersistentStore(updateMap, ctx,stknGuidMap); // Runs updates against persistent store

       log_.debug("Updating GUIDs");
       if (props.getTopomgrGuidAliasing())
       {
           // The alias update needs a raw JDBC connection taken from the Kodo persistence manager.
           Connection conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection(); 
           try
       	   {
       	   		updateGuids(guidMap, conn);
       	   }
       	  	finally
       	   {
                // The connection is closed in finally even if updateGuids fails; a failure while
                // closing is only logged.
                try {conn.close();} catch (Exception ex) {log_.error("Unexpected error", ex);}
       	   }
       }
        log_.debug("Updating GUIDs - done");

            log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.ObjectiveGroup, Map, " +
                "TopologyActionContext)");
        return jdo;
    }


    /**
     * Persists one object against an already computed GUID list, sharing updateMap, processedObjs
     * and stknGuidMap with the whole recursive pass, and returns the jdo found afterward by top
     * GUID.
     */
    public static ObjectiveGroupJdo persistJdo( 
        com.seldelor.platform.model.topology.process.ObjectiveGroup obj, List guidMap, 
        TopologyActionContext ctx, Set processedObjs, 
        JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
    

        // Find the object against which to sync this one.  Should only be a 
        // single one in this context.

        // Check if it exists, then update or morph the jdo, or create a new one.
        String attrPriosFromDb = null; //initialize for prioritization
        ctx.getAuditLog();
        ctx.getPersistenceManager();
 
        
        //always no-op existing jdo if found
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        

        // No match in updateMap or store: a new jdo is created under the object's top GUID.
        if (existingJdo == null) {


            // Create a new Jdo with the top GUID
            Guid masterGuid = getTopGuid(guidMap, obj);
    
            // Without a top GUID the object cannot be given an identity, so persisting stops with
            // MissingKeyException.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[] {obj}));

                throw new MissingKeyException();
            }
        
            ObjectiveGroupJdo jdo = new ObjectiveGroupJdo(masterGuid, ctx);
    
		try {
			// Objects with a source token map that token to the GUID; objects without one add the
			// GUID to a Set kept under the empty-string key, created on first use.
			if (obj.hasSourceToken()) {
				stknGuidMap.put(obj.getSourceToken(), masterGuid);
			}
			else if (stknGuidMap.containsKey("")) {
				Set guidSet = (Set)stknGuidMap.get("");
				guidSet.add(masterGuid);
				stknGuidMap.remove("");
				stknGuidMap.put("", guidSet);
			}			
			else {
				Set guidSet = new HashSet();
				guidSet.add(masterGuid);
				stknGuidMap.put("", guidSet);
			}
		} catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
            // The creation is queued before the attributes are filled in, so findJdo can already
            // see this jdo in updateMap while members are persisted recursively.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + 
                masterGuid);

            try {
                // A duplicate GUID found while filling attributes is logged and passed to the
                // caller unchanged.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            } catch (GuidExistsException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
                 }

        } else {
          // An existing jdo is registered with a no-op update so it appears in updateMap and later
          // lookups in this pass find it there.
          updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
           if (existingJdo != null) {
               // Stored attribute priorities are read so updateJdoByObj can decide attribute by
               // attribute whether the incoming source may overwrite them.
               if (existingJdo.hasAttrPrios()) {
                   attrPriosFromDb = existingJdo.getAttrPrios();
                   if (attrPriosFromDb != null) {
                       log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                   }
               }
           }
       
            
            // Record the source token to GUID mapping
            
try {
    // Same source-token bookkeeping as for a new jdo, using the existing record's GUID.
    if (obj.hasSourceToken()) {
        stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
    }
    else if (stknGuidMap.containsKey("")) {
	    Set guidSet = (Set)stknGuidMap.get("");
		guidSet.add(existingJdo.getGuid());
		stknGuidMap.remove("");
		stknGuidMap.put("", guidSet);
	}			
	else {
		Set guidSet = new HashSet();
		guidSet.add(existingJdo.getGuid());
		stknGuidMap.put("", guidSet);
	}
} catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
}

           
                 // Seeing the object again revives a record marked deleted.
                 if (existingJdo.getDeleted()) {
                 	updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                 		existingJdo, "deleted", new Boolean(false)));
                 }

            
                 // Priority only moves to a smaller number: incoming 2 over stored 5 sets 2, while
                 // incoming 7 over stored 5 leaves 5.
                 if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                   updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                    existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
                 }

            
            // Three cases by class: the record is this class or a subclass, so it is updated in
            // place; the record is a superclass, so it is morphed into this class; or the classes
            // are unrelated, which is only logged.
            if (com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo.class
                .isAssignableFrom(existingJdo.getClass())) {

                 try {
                     ((com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo)existingJdo)
                     .updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                     updateMap, stknGuidMap,attrPriosFromDb);
                 } catch (GuidExistsException ex) {
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                     throw ex;
                     } 
                                   //update runId
                   if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                 	// The run id is updated only when it differs, avoiding an extra queued update
                 	// for a record already touched in this run.
                 	updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                        existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                   }
                  
            } else if (existingJdo.getClass().isAssignableFrom(
                ObjectiveGroupJdo.class)) {

                // Need to morph
                log_.debug("Need to morph - Object exists with super class " + 
                    existingJdo.getClass());
                
                ObjectiveGroupJdo jdo = null;
                try {
                    // The replacement jdo takes the existing GUID and primary key, so the record
                    // keeps its identity while changing class.
                    jdo = 
                        new ObjectiveGroupJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Existing field values are copied into the new jdo before morphJdo and before the
                // incoming attributes are applied, so incoming data overrides what was copied.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
           
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                    }
                
                
            } else {
                try {
                    // Unrelated classes with the same GUID are not merged; the error is logged and
                    // the lookup below decides what is returned.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                    new Object[] {existingJdo.getGuid().toString(), 
                        "ObjectiveGroupJdo",
                        existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }            

        } // if null
        ObjectiveGroupJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The result is looked up again because the jdo to return may be the new, morphed or
            // existing one; the update map is searched first, so queued jdos are found.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ObjectiveGroupJdo)bjdo;
        } catch (ClassCastException ex) {
            // A found jdo of another class means the GUID is taken by a different type, which is
            // reported as GuidExistsException for the existing record.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                //throw duplicate guid exception here
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // A null result leads to the test lookup, which logs more precise mismatch details before
        // the general error, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof ObjectiveGroupJdo)) {
            //just for get a more correct error message
            findJdoTest(obj, ctx, updateMap);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
    new Object[] {"ObjectiveGroupJdo"}));
        }
        return objToReturn;
    }

    /**
     * Same as the map-taking persistJdo with the arguments in a different order.
     */
    public static ObjectiveGroupJdo persistJdo3(ObjectiveGroup obj, TopologyActionContext ctx, Map stknGuidMap) 
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.ObjectiveGroup, " + 
                   "TopologyActionContext, Map");

        ObjectiveGroupJdo returnValue = null;

        {
            returnValue = persistJdo(obj, stknGuidMap, ctx);
        }        

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.ObjectiveGroup, " + 
                   "TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Looks up by the GUID already carried on the model object; an unset or null GUID gives null
     * without computing one.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.process.ObjectiveGroup obj,
        TopologyActionContext ctx) 
    {     
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }            
            
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
        
    }


    /**
     * Looks up the stored record for the object's master GUID, computing GUIDs from scratch;
     * updateMap is not consulted here.
     */
    public static BaseJdo getJdo(
        com.seldelor.platform.model.topology.process.ObjectiveGroup obj, TopologyActionContext ctx, 
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {     
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
 
        try {
            // A failure while computing GUIDs is logged and answered with null instead of an
            // exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // No master and no top GUID means the object has no usable key, which throws; a top GUID
        // without a master returns null.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {
          // Errors from the store lookup are logged and give null.
          return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        
        return null;
    }

    /**
     * Resolves the object by GUID: first among jdos queued in updateMap whose GUID equals the top
     * GUID, then in the store by master GUID.
     */
    public static BaseJdo findJdo(ObjectiveGroup obj, List guidMap, 
        TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException {
        // Get top level guid from guid map, search JDOs updated in update map.
        // if not found, get by guid internal.
        Guid guid = getTopGuid(guidMap, obj);
        // Every path through this method needs a top GUID, so its absence throws before any
        // search.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Jdos whose GUID is unset are logged and skipped rather than ending the search.
        Set updatedJdos = updateMap.getJdos();
        for(Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
            
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }


      // A null master GUID means no stored match is expected, so null is returned without
      // querying.
      Guid masterGuid = getMasterGuid(guidMap, obj); 
      if (masterGuid == null) {
              return null;
          }

      return getJdoByGuidInternal(masterGuid, ctx);
    }

    // Finds JDO that is a reference match. 
    public static BaseJdo findJdo(ObjectiveGroup obj, TopologyActionContext ctx, 
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Records whether the class-specific search lacked keys, so the superclass result can
        // decide whether to rethrow.
        boolean missingKey = false;

        // At this stage just check against specific keys.
        
        

            try {
                // The class-specific search by objectiveName comes first and wins when it finds a
                // record.
                BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
                if (jdo != null) {
                    return jdo;
                }
            } catch (MissingKeyException mkex) {
                missingKey = true;
            }

	     
            // Falls back to the ObjectiveJdo search; MissingKeyException there is rethrown only if
            // the specific search was also missing keys, otherwise the result is null.
            try {
                return com.seldelor.topomgr.jdo.topology.process.ObjectiveJdo.findJdo(obj, ctx, updateMap);
            } catch (MissingKeyException mkex) {
                if (missingKey) {
                    throw new MissingKeyException(
                        "com.seldelor.platform.model.topology.process.ObjectiveGroup");
                } else {
                    return null;
                }                
            }
        
    }

    // Finds JDO with matching alt keys
    public static BaseJdo findSpecificJdo(ObjectiveGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Held so the finally block can clear the key map whether the search returns or throws.
        Map objKeys = null;
        try {
            // Track all objects updated in updateMap
            Set updatedJdos = updateMap.getJdos();

            // Keys are built once and reused for every queued jdo compared below.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            // Only queued jdos of this class are compared by objectiveName; the first match is
            // returned.
            for(Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo) {
                    com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo realJdo = 
                        (com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo)j;
                    
                    if (realJdo.sameJdo(obj, objKeys, ctx, updateMap)) {
                        return realJdo;
                    }
                }
            }

            // If not in updateMap, check alt keys then
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            // Not queued: falls back to the GUID-based store lookup, which can throw
            // MissingKeyException.
            if (jdo != null) {
                return jdo;                    
            }  

            return null;
        } finally {
            // The key map is cleared after every search, including one that ends in an exception.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    // Finds JDO from updateMap and persistent store.  Includes runtime check to 
    // make sure not match found when running against one with null keys == null keys.
    public static BaseJdo findJdoTest(ObjectiveGroup obj, TopologyActionContext ctx, 
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Tries the class-specific test match first, then the ObjectiveJdo test lookup, so
        // mismatches at either level can be logged.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        
            
            return com.seldelor.topomgr.jdo.topology.process.ObjectiveJdo.findJdoTest(obj, ctx, updateMap);
        
    }

    // Finds specific jdo only, includes runtime check to make sure no 
    // match found when running against one with null keys == null keys.
    public static BaseJdo findSpecificJdoTest(ObjectiveGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {   

        // Track all objects updated in updateMap
        Set updatedJdos = updateMap.getJdos();

        // Unlike findSpecificJdo, this uses sameJdoTest, which logs each objectiveName mismatch it
        // meets.
        for(Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            // Queued jdos that do not implement the group interface are skipped before the cast
            // below.
            if (!(j instanceof com.seldelor.platform.model.topology.process.ObjectiveGroup))
                continue;
    
            if (((com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo)j)
                .sameJdoTest(obj, ctx, updateMap) )
                {
                return j;
            }
        }
        
        // If not in updateMap, check alt keys then
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        // Not found among queued jdos: the GUID-based store lookup decides.
        if (jdo != null) {
            return jdo;            
        }

        return null;
    }

    /**
     * Matches by objectiveName taken from objKeys (see getJdoKeys) against this jdo's latest value
     * as found through findLatestValue with updateMap; a missing key in objKeys counts as no
     * match.
     */
    public boolean sameJdo(ObjectiveGroup obj, Map objKeys, TopologyActionContext ctx, 
        JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        // This JDO does not define any altKeys that belong directly to it 
        // (ie. that are not in superclass definition);  However, keys from super class apply here
        
            
            // If not worked yet, match on super altKeys
            if (!notSame) {
            	String objVal = null;
            	String jdoVal = null;

            	
                    if (objKeys.get("objectiveName") != null) {
                         objVal = (String)objKeys.get("objectiveName");
                        // findLatestValue receives both the field's stored value and updateMap, so
                        // the comparison takes into account changes queued in this pass.
                        jdoVal = (String)findLatestValue(this, "objectiveName", 
                            com.seldelor.topomgr.jdo.topology.process.ObjectiveJdo.
                            jdoGetobjectiveName_(this), updateMap);

                        // Equality is decided by stringCompare; any difference marks the jdo as
                        // not the same.
                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                        }
                    } else {
                        notSame = true;
                    }
                
            }
                    if (!notSame) {
            return true;
        }
        
        return false;
    }

    /**
     * Like sameJdo but reads the name straight from obj and logs mismatches; an object without
     * objectiveName is treated as a match here, whereas sameJdo treats a missing key as no match.
     */
    public boolean sameJdoTest(ObjectiveGroup obj, TopologyActionContext ctx, 
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;
        

        // This JDO does not define any altKeys that belong directly to it 
        // (ie. that are not in superclass definition);  However, keys from super class apply here
        
            
            // If not worked yet, match on super altKeys
            if (!notSame) {
                
                try {
                	
                	String objVal = null;
                	String jdoVal = null;

                	
                    // The incoming name is cleaned by purifyString with the same limit used when
                    // names are stored and keyed, so both sides compare in the same form.
                    if (obj.hasObjectiveName())
                    {
                        objVal = purifyString(obj.getObjectiveName(), 192);
                        jdoVal = (String)findLatestValue(this, "objectiveName", 
                            com.seldelor.topomgr.jdo.topology.process.ObjectiveJdo.
                            jdoGetobjectiveName_(this), updateMap);

                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                            // The mismatch is logged with both values and a new Exception so the
                            // log carries the caller's stack.
                            log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[] {
                                    "com.seldelor.platform.model.topology.process.ObjectiveGroup",
                                    jdoVal,
                                    objVal}), new Exception());
                        }
                    }
                    
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[] {
                            "com.seldelor.platform.model.topology.process.ObjectiveGroup",
                            "objectiveName"}), new Exception());
                    // An attribute error while reading the name counts as a mismatch.
                    notSame = true;
                }
            }
        
        if (!notSame) {
            return true;
        }
        
        return false;
    }

    /**
     * Builds the alternate-key map used by sameJdo: only "objectiveName", cleaned by purifyString,
     * and only when set; otherwise the map is empty and no queued jdo can match.
     */
    public static Map getJdoKeys(ObjectiveGroup obj, TopologyActionContext ctx, 
        JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        
        

        try {

            

            if (obj.hasObjectiveName())
                keys.put(
                    "objectiveName", 
                    purifyString(obj.getObjectiveName(), 192));

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.9",
                                new Object[] {
                                    "com.seldelor.platform.model.topology.process.ObjectiveGroup",
                                    "objectiveName"}), new Exception());
        }

        return keys;
    }

    /**
     * Two jdos are similar when both have a non-null objectiveName and the names are equal; a null
     * argument or a null name on either side gives false.
     */
    public boolean similarJdo(ObjectiveGroupJdo obj)
    {
        if (obj == null) return false;

        boolean notSimilar = false;


        // This JDO does not define any altKeys that belong directly to it 
        // (ie. that are not in superclass definition);  However, keys from super class apply here
        
            
            // If not worked yet, match on super altKeys
            if (!notSimilar) {

                
                    // Reads the raw fields through the ObjectiveJdo accessors, so values queued in
                    // an update map are not considered.
                    if (com.seldelor.topomgr.jdo.topology.process.ObjectiveJdo
                        .jdoGetobjectiveName_(this) == 
                        null || com.seldelor.topomgr.jdo.topology.process.ObjectiveJdo
                        .jdoGetobjectiveName_(obj) == null) 
                        {
                        notSimilar = true;
                    } else if (!(com.seldelor.topomgr.jdo.topology.process.ObjectiveJdo
                        .jdoGetobjectiveName_(this).equals(
                        com.seldelor.topomgr.jdo.topology.process.ObjectiveJdo
                        .jdoGetobjectiveName_(obj)))) {
                        notSimilar = true;
                    }
                
            }
                    if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Applies the incoming object's values to this jdo by queuing updates: fixes the bidi format
     * on obj, lets ObjectiveJdo handle inherited attributes, then persists the members and queues
     * the member list under attribute prioritization.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.process.
        ObjectiveGroup obj, List guidMap, TopologyActionContext ctx, Set processedObjs, 
        JdoUpdateMap updateMap, Map stknGuidMap,String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        // Shared per-pass records: which attributes were written and by which data source, and the
        // class names handled so far, used by prioritization.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is added before the processedObjs check, so it is recorded even when the
        // method returns early.
        classNames.add("com.seldelor.platform.model.topology.process.ObjectiveGroup");

        Guid mssGuid = ctx.getMssGuid();
        // This value stays in place when apc_ is null; without a prioritization component every
        // attribute is written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        // apc_ turns the context's MSS GUID into a data source id and parses the stored priorities
        // into a map that checkPrioritization compares against.
        if (apc_ != null) {
            incomingDataSourceId = 
            apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        } 
          
        
        // An object already handled in this pass is skipped, which ends recursion when members
        // refer back to their group.
        if(processedObjs.contains(obj)) {            
            return; // Avoid endless loop
        }

        try
        {
            /*
            Determine the biDiFormat to store with the object:
            1) A biDiFormat already set on this jdo has the highest priority.
            2) Otherwise the object's BiDiFlag decides:
             a. flag 2: the data is already in biDi, take the object's biDiFormat.
             b. flag 1: unknown biDi format, try automatic detection.
             c. flag 3 or 4: the incoming data is unicode, no transformation.
            3) Without a BiDiFlag, fall back to the biDiFormat of the request context.
            A missing or invalid format is stored as null.
            */
            //1. get the biDiFormat of this jdo if specified
            String bidiFormat=null;
            //2. set once the BiDiFlag has decided the format
            boolean endLookup = false;

            boolean bidiTransform = true;

            //first, check if the jdo itself has biDiFormat
            if (this.hasBidiFormat())
                bidiFormat = this.getBidiFormat();
    
    
            //2, check if the object element has BiDiFlag
            if (obj.hasBidiFlag())
            {
                // Example: flag 1 with no format on this jdo runs automatic detection on obj; flag
                // 2 takes obj's own format only if this jdo has none.
                int flag = obj.getBidiFlag();
    
                //2.a if bidiFlag == 2, means the data is already in biDi
                if (flag==2) {
                    endLookup = true;   
                    if (bidiFormat==null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } 
                //2.b if flag ==1, the biDiFormat is unknown and gets detected
                else if (flag==1)
                {
                    //keep an existing bidiFormat, otherwise run the detection on the data
                    endLookup = true;  
                    if (bidiFormat==null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);                     
                    }
                } 
                //2.c If flag ==3 or 4, then the incoming data is unicode
                else if (flag==3 ||
                         flag==4)
                {
                    // For flags 3 and 4 the format lookup stops without taking one from obj or the
                    // context, so only a format already on this jdo can remain.
                    endLookup = true;  
                    bidiTransform = false;
                }
            }
    
            //3.
            if (!endLookup)
            {
                // Reached only without a deciding flag; the context format fills in when this jdo
                // has none.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat==null) {
                //no biDiFormat from the context, nothing to transform
                    bidiTransform = false;
                }
                else {
                    //apply the biDiFormat from context. 
                    if (bidiFormat==null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            } 
                
            //if bidiFormat is not a valid format value, 
            //just set the bidiFormat to null
            //otherwise, update the bidiFormat to the new value
            if (bidiFormat==null || 
                (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
            {
                // The chosen format is written onto the incoming object, not onto this jdo; the
                // superclass update called next receives obj with that value, and an invalid or
                // missing format is cleared.
                obj.setBidiFormat(null);
            } else {
                obj.setBidiFormat(bidiFormat);
            }         

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Call super
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            

        //Multi-valued objects

                                                                                            	try {
			// An unset members attribute leaves the stored list untouched, while a set but empty
			// or null array queues an empty list.
			if (obj.hasMembers())
			{
				Objective[] array = obj.getMembers();
				List newSet = new Vector();

				if (array != null)
				{
					for (int i=0; i<array.length; i++)
					{
						// Null entries are dropped with a warning, so the stored list can be
						// shorter than the incoming array.
						if (array[i]==null)
						{
							log_.warning(
								TopomgrLocalizedMessages.getFormattedString(
									"Jdo.W.15",
									new Object[] {"com.seldelor.platform.model.topology.process.Objective"}
								)
							);
							
							continue; // Cannot persist null in array
						}

                        try {
                            // Each member goes through persistOther with the same guidMap,
                            // processedObjs, updateMap and stknGuidMap, so members are created,
                            // matched or updated in the same pass.
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, 
                                processedObjs, updateMap, stknGuidMap);

                           	// The cast assumes persistOther returns an ObjectiveJdo for each
                           	// member; a ClassCastException here reaches the outer catch and
                           	// becomes a MissingKeyException.
                           	newSet.add(((com.seldelor.topomgr.jdo.topology.process.ObjectiveJdo)bj));
                        
                        } catch (GuidExistsException ex) {
                            log_.error(TopomgrLocalizedMessages
                                .getString("Jdo.E.1"), ex);
                            throw ex;
                            }

					}
				}

                // The list is written unless prioritization says a higher-priority source already
                // owns the members attribute.
                boolean shouldWrite = true;
                if (apc_ != null) {
                    shouldWrite = 
                        apc_.checkPrioritization(incomingDataSourceId,
                        attrsAndDataSourcesInDb, classNames, "members");
                } 
                if (shouldWrite) {
    				// The whole list is queued as one array update, using the Federates relation
    				// class for the references.
    				updateMap.add(this, new JdoArrayUpdate(this,
    					"members",
    					newSet.toArray(new Objective[0]),
    					false,
    					Federates.class,
    					false));
                    // The lowercase attribute name is recorded with the writing data source id so
                    // the stored priorities can be refreshed.
                    String tmp = "members";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
		} catch (AttributeNotSetException ex) {
		    // An attribute error in the members step is only logged, so the inherited updates
		    // already queued still stand.
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
                                                                    

            return;
        }
        catch(Exception ex)
        {

            log_.error(
                TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // MissingKeyException and GuidExistsException keep their type; any other exception
            // becomes a MissingKeyException with a generic message.
            if(ex instanceof MissingKeyException)
            {
                throw (MissingKeyException)ex;
            }
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies inherited fields via super, then hands this jdo's members list to the target; a
     * target of another class gets only the inherited fields.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {   
        super.copyJdo(copyToJdo, updateMap);
        if(!(copyToJdo instanceof ObjectiveGroupJdo)) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));

            return;
        }
        ObjectiveGroupJdo jdo = (ObjectiveGroupJdo)copyToJdo;
           try
           {
        
    // A null list is not copied, so the target keeps whatever list it already had.
    if (jdoGetmembers_(this) != null)
        jdoSetmembers_(jdo, jdoGetmembers_(this));

        		
           }
           catch (Exception e) {
           	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
            }
    	
    }

    /**
     * No references of its own to release here; both overloads defer to ObjectiveJdo.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        
    super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Delegates to ObjectiveJdo like removeJdoRefs.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        
         super.deleteJdoRefs(ctx); 
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring only calls undelete; references are not re-created.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
        
    }

    /**
     * Starts a comparison with an empty reference map for tracking visited pairs.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {        
        // A pair already present in refMap returns a bare result without comparing further.
        if (refMap.get(this, other) != null)
            return new ObjectCompareResults(this, other);

        ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);

        ObjectiveGroupJdo obj;

        try {
            // A non-group other yields only the inherited comparison.
            obj = (ObjectiveGroupJdo)other;
        } catch (Exception ex) {
            return results;
        }

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
            ObjectiveJdo jdoLeft = null;
            ObjectiveJdo jdoRight = null;
            {
                Collection left = (Collection)jdoGetmembers_(this);
                Collection right = (Collection)jdoGetmembers_(obj);
                
                // Two absent or empty lists count as equal and add nothing.
                if ((left == null || left.size()==0) &&
                    (right == null || right.size()==0))
                    ;
                else
                {
                    Iterator leftIter = null;
                    Iterator rightIter = null;
                    
                    if (left != null)
                    {
                        leftIter = left.iterator();
                        while (leftIter.hasNext())
                        {
                            jdoLeft = (ObjectiveJdo)leftIter.next();
                            
                            // A missing right list makes every left member a left-only difference.
                            if (right == null)
                            {
                                log_.debug("com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo - Diff = members, left missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                                continue;
                            }
                            
                            boolean matchFound = false;
                            rightIter = right.iterator();
                            while (rightIter.hasNext())
                            {
                                // TODO: cache the right side if this becomes an
                                // issue with performance
                                jdoRight = (ObjectiveJdo)rightIter.next();
                                // Members are paired by objectiveName via similarJdo, not by
                                // position; example: left {x, y} and right {y, z} compare the two
                                // y's, list x as left-only and z as right-only.
                                if (!jdoLeft.similarJdo(jdoRight))
                                    continue;
                                ObjectCompareResults r = 
                                    jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                // Only a matched pair with differences is recorded; identical
                                // matched members add nothing.
                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                            
                            if (!matchFound)
                            {
                                log_.debug("com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo - Diff = members, left missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                            }
                        }
                    }
                    
                    if (right != null)
                    {
                        rightIter = right.iterator();
                        while (rightIter.hasNext())
                        {
                            jdoRight = (ObjectiveJdo)rightIter.next();
                            
                            // A missing left list makes every right member a right-only
                            // difference.
                            if (left == null)
                            {
                                log_.debug("com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo - Diff = members, right missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                                continue;
                            }
                            
                            boolean matchFound = false;
                            leftIter = left.iterator();
                            while (leftIter.hasNext())
                            {
                                // TODO: cache the left side if this becomes an
                                // issue with performance
                                jdoLeft = (ObjectiveJdo)leftIter.next();
                                // The right-side pass only looks for a partner, since matched
                                // pairs were already compared in the left-side pass.
                                if (jdoRight.similarJdo(jdoLeft))
                                {
                                    matchFound = true;
                                    break;
                                }
                            }
                            
                            if (!matchFound)
                            {
                                log_.debug("com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo - Diff = members, right missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                            }
                        }
                    }
                }
            }
        // The members entry appears in the results only when some difference was found.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("members", arrayCmp);
            
        


        return results;
    }

    /**
     * Merge variant of compareJdo: same pairing, but inherited fields and member pairs use
     * compareJdoForMerge.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {        
        if (refMap.get(this, other) != null)
            return new ObjectCompareResults(this, other);

        ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);

        ObjectiveGroupJdo obj;

        try {
            obj = (ObjectiveGroupJdo)other;
        } catch (Exception ex) {
            return results;
        }

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
            ObjectiveJdo jdoLeft = null;
            ObjectiveJdo jdoRight = null;
            {
                Collection left = (Collection)jdoGetmembers_(this);
                Collection right = (Collection)jdoGetmembers_(obj);
                
                if ((left == null || left.size()==0) &&
                    (right == null || right.size()==0))
                    ;
                else
                {
                    Iterator leftIter = null;
                    Iterator rightIter = null;
                    
                    if (left != null)
                    {
                        leftIter = left.iterator();
                        while (leftIter.hasNext())
                        {
                            jdoLeft = (ObjectiveJdo)leftIter.next();
                            
                            if (right == null)
                            {
                                log_.debug("com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo - Diff = members, left missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                                continue;
                            }
                            
                            boolean matchFound = false;
                            rightIter = right.iterator();
                            while (rightIter.hasNext())
                            {
                                // TODO: cache the right side if this becomes an
                                // issue with performance
                                jdoRight = (ObjectiveJdo)rightIter.next();
                                if (!jdoLeft.similarJdo(jdoRight))
                                    continue;
                                // Matched members are compared with the merge variant, so nested
                                // members follow the merge rules too.
                                ObjectCompareResults r = 
                                    jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                            
                            if (!matchFound)
                            {
                                log_.debug("com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo - Diff = members, left missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                            }
                        }
                    }
                    
                    if (right != null)
                    {
                        rightIter = right.iterator();
                        while (rightIter.hasNext())
                        {
                            jdoRight = (ObjectiveJdo)rightIter.next();
                            
                            if (left == null)
                            {
                                log_.debug("com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo - Diff = members, right missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                                continue;
                            }
                            
                            boolean matchFound = false;
                            leftIter = left.iterator();
                            while (leftIter.hasNext())
                            {
                                // TODO: cache the left side if this becomes an
                                // issue with performance
                                jdoLeft = (ObjectiveJdo)leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft))
                                {
                                    matchFound = true;
                                    break;
                                }
                            }
                            
                            if (!matchFound)
                            {
                                log_.debug("com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo - Diff = members, right missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                            }
                        }
                    }
                }
            }
            if (!arrayCmp.isEmpty())
                results.addNestedResults("members", arrayCmp);
            
        


        return results;
    }

    /**
     * Reports whether a record with this jdo's GUID exists at any version other than 0.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) 
    {
        // JDOQL filter with one string parameter bound to the GUID read below.
        String filter = "guid_ == guidParam && version_ != 0";

        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        paramList.add(ObjectiveJdo.jdoGetguid_(this));
    
        return (runQuerySingle(filter, paramDecl, paramList, 
            ObjectiveGroupJdo.class, ctx.getPersistenceManager(), true) != null); 
    }

/* jdo pcsubclass */
	private static int jdoInheritedFieldCount = ObjectiveJdo.jdoGetManagedFieldCount() ;
	/**
	 * Class objects loaded lazily by the ternaries in the static initializers;
	 * jdoInheritedFieldCount above holds how many managed fields ObjectiveJdo declares, the offset
	 * for this class's own field indexes.
	 */
	static Class objectiveJdoClass;
	static Class listClass;
	static Class objectiveGroupJdoClass;

	private static final long serialVersionUID = 5972282603159005727L;

	/**
	 * Metadata for the one field this class adds: its name, its List type and its flag value,
	 * passed to the JDO registration below in matching order.
	 */
	private static String[] jdoFieldNames = {"members_"};
	private static Class[] jdoFieldTypes = {listClass != null ? listClass : (listClass = classForName("java.util.List"))};
	private static byte[] jdoFieldFlags = {10};
	/**
	 * Declares ObjectiveJdo as the persistent superclass in the registration.
	 */
	private static Class jdoPersistenceCapableSuperclass = objectiveJdoClass!=null ? objectiveJdoClass : (objectiveJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.ObjectiveJdo"));

	/**
	 * Registers the class with JDOImplHelper, including a prototype from the no-arg constructor;
	 * the field arrays above are initialized first because static initializers run in textual
	 * order.
	 */
	static
	{
		JDOImplHelper.registerClass(objectiveGroupJdoClass != null ? objectiveGroupJdoClass : (objectiveGroupJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo")),
									jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new ObjectiveGroupJdo());
	}

	/**
	 * A missing class is turned into NoClassDefFoundError so it can be thrown from static
	 * initializers.
	 */
	static Class classForName(String name) 
	{
		try 
		{ 
			return Class.forName(name); 
		} 
		catch (ClassNotFoundException e) 
		{ 
			throw new NoClassDefFoundError(e.getMessage()); 
		}
	}

	/**
	 * Creates a managed instance bound to sm and copies the key fields from the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) 
	{
		ObjectiveGroupJdo result = new ObjectiveGroupJdo();
		result.jdoStateManager = sm;
		// The new instance gets the given state manager and flag value before the key fields are
		// copied.
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as the variant above but without copying key fields from an object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) 
	{
		ObjectiveGroupJdo result = new ObjectiveGroupJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	/**
	 * One own field plus all inherited ones, so subclasses can offset their indexes past this
	 * class.
	 */
	protected static int jdoGetManagedFieldCount() 
	{
		return 1 + ObjectiveJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int index) 
	{
		// Absolute indexes are made relative; with an inherited count of 20, index 20 becomes 0
		// and means members_, while index 19 goes back to the superclass as 19.
		index -= jdoInheritedFieldCount;
		if (index < 0) 
		{
			super.jdoReplaceField(index + jdoInheritedFieldCount);
			return;
		}
		switch (index) 
		{
			case 0:
				// The state manager supplies the new value by absolute index, so the offset is
				// added back.
				this.members_ = (java.util.List)this.jdoStateManager.replacingObjectField(this,index + jdoInheritedFieldCount);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Replaces each listed field in array order.
	 */
	public void jdoReplaceFields(int[] index) 
	{
		for (int i = 0; i < index.length; i++) 
		{
			jdoReplaceField(index[i]);
		}
	}

	/**
	 * Hands members_ to the state manager for the same absolute index; inherited indexes go to the
	 * superclass.
	 */
	public void jdoProvideField(int index) 
	{
		index -= jdoInheritedFieldCount;
		if (index < 0) 
		{
			super.jdoProvideField(index + jdoInheritedFieldCount);
			return;
		}
		switch (index) 
		{
			case 0:
				this.jdoStateManager.providedObjectField(this,index + jdoInheritedFieldCount,this.members_);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] index) 
	{
		for (int i = 0; i < index.length; i++) 
		{
			jdoProvideField(index[i]);
		}
	}

	/**
	 * Copies a field from another instance by absolute index, with the same offset rule as
	 * jdoReplaceField.
	 */
	protected void jdoCopyField(ObjectiveGroupJdo original, int index) 
	{
		index -= jdoInheritedFieldCount;
		if (index < 0) 
		{
			super.jdoCopyField(original, index + jdoInheritedFieldCount);
			return;
		}
		switch (index) 
		{
			case 0:
				this.members_ = original.members_;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Both instances must share one non-null state manager; otherwise it throws before copying
	 * anything.
	 */
	public void jdoCopyFields(Object original, int[] index) 
	{
		ObjectiveGroupJdo o = (ObjectiveGroupJdo)original;
		if (o.jdoStateManager != this.jdoStateManager)
		{
			throw new IllegalArgumentException();
		}
		if (this.jdoStateManager == null) 
		{
			throw new IllegalStateException();
		}
		for (int i = 0; i < index.length; i++) 
		{
			jdoCopyField(o, index[i]);
		}
	}

	/**
	 * Without a state manager the field is read directly; when managed and loaded, also directly;
	 * otherwise the state manager supplies it, which may load it.
	 */
	public static final List jdoGetmembers_(ObjectiveGroupJdo pc)
	{
		if (pc.jdoStateManager == null) {
			return pc.members_;
		}
		int fieldIndex = jdoInheritedFieldCount + 0;
		if (pc.jdoStateManager.isLoaded(pc,fieldIndex)) 
		{
			return pc.members_;
		}
		return (List)pc.jdoStateManager.getObjectField(pc,fieldIndex,pc.members_);
	}

	/**
	 * A managed instance reports old and new values to the state manager instead of assigning
	 * directly, so the change is tracked.
	 */
	public static final void jdoSetmembers_(ObjectiveGroupJdo pc, List newValue) 
	{
		if (pc.jdoStateManager == null)
		{
			pc.members_ = newValue;
			return;
		}
		pc.jdoStateManager.setObjectField(pc,jdoInheritedFieldCount + 0,pc.members_,newValue);
			return;
	}

	/**
	 * jdoPreSerialize runs before default serialization so the state manager can prepare the
	 * fields that are written.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException 
	{
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	/**
	 * Reads the fields written by writeObject; no state manager is attached on the way in.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException 
	{
		in.defaultReadObject();
	}

}

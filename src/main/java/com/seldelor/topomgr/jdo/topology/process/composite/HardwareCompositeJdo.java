package com.seldelor.topomgr.jdo.topology.process.composite;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.composite.HardwareComposite;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.CompositeJdo;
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
 * Persistent form of a HardwareComposite. Identity is the GUID, and type and root are the keys
 * used to match an incoming object against pending JDOs. The class declares no persistent fields
 * of its own, so stored data lives in CompositeJdo and its superclasses.
 */
public class HardwareCompositeJdo extends CompositeJdo implements HardwareComposite, PersistenceCapable
{

    private static Logger log_ = LogFactory.getLogger(HardwareCompositeJdo.class);

    static final String OBJECT_CLASS_NAME =
            "com.seldelor.platform.model.topology.process.composite.HardwareComposite";
    
    /**
     * Default Constructor  - Needed for JDO
     */
    public HardwareCompositeJdo()
    {
        // This form is used by the JDO runtime. It sets no GUID, key or version, only the priority
        // cache.
        setAttrPrioCache();
    }
    
    /**
     * This is the primary constructor for the this class.
     **/
    public HardwareCompositeJdo(Guid   guid,
                           TopologyActionContext ctx)
    {

        // Every failure during construction is logged and swallowed. Callers always get an
        // instance, which may have only some of these fields set.
        try
        {
            if (guid == null)
            {
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
        }
        else
        {
            setGuid( guid);
        }
        setPk( constructPk( getGuid(), ctx.getVersion()) );
        setVersion( ctx.getVersion());
        setRunId( ctx.getRequestContext().getRunId() );
        setPriority( ctx.getRequestContext().getPriority() );

        setDeleted(false);

        // Only a regular user's session name is recorded. Without a session, or for any other kind
        // of user, the creator is "system".
        if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
            setCreatedBy( ctx.getSessionContext().getUserName() );
            }
            else
            {
                setCreatedBy( "system" );
            }
        
        // A new object starts with its creator as last modifier and the current time in
        // milliseconds.
        setLastModifiedBy( getCreatedBy() );
        setLastModifiedTime( System.currentTimeMillis() );

        /* construct the prio cache */
        setAttrPrioCache();

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }
            
    /**
     * Get all instances of this type from the DB.
     * @param ctx        Topology Action Context
     * @param useStrict  Indicates if the subclass types should be used as well(false) or not(true)
     */
    public static Collection getAll( TopologyActionContext ctx,
                                     boolean               useStrict )
    {
        PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager();
        return getAll( HardwareCompositeJdo.class, ctx.getVersion(), useStrict, pm );
    }
    
    /**
     * Get all instances of this type from the DB that were collected in the same
     * discovery run identified by the runId in the specified context.
     * @param ctx        Topology Action Context
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx,
                                              boolean               useStrict )
    {
        PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager();
        return getAllWithRunId( HardwareCompositeJdo.class, ctx.getVersion(),
                                ctx.getRequestContext().getRunId(), useStrict, pm );
    }

    /**
     * Garbage collect all persistent items with deleted_ set to true.
     * This will also remove all references to the items.
     * @param ctx        Topology Action Context
     */
    public static void gcJdo( TopologyActionContext ctx )
    {
        gcJdo( HardwareCompositeJdo.class, ctx.getVersion(), ctx );
    }
    
    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();
        
        return m;
    }
    
    /**
     * compositeName wins when it is set and non-empty; otherwise naming rule 0 is tried. If that
     * yields nothing, AttributeNotSetException is thrown. The result goes through purifyString
     * with 192, the same limit applied to type values before key comparison.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        
        //data for checking disabled attribute and null value

        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        if (hasCompositeName())
        {
            // Concatenating with "" turns a null compositeName into the text "null", so such a
            // value passes the checks below and becomes the name.
            str = "" + getCompositeName();
        }
        else
        {
            attrNotSet = true;
        }
        if ( !attrNotSet && str != null && !str.equals("") )
        {
            name += str;
        }
        else
        {
            log_.debug("attribute compositeName not set");
            // name not generated, go to next rule
            name = generateDisplayNameWithNamingRule0();
            if ( name == null || name.equals("") )
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }


        return purifyString(name,192);
        
    }

    //display name generation rule 0
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        // A set, non-empty type starts the name. An unset type leaves it empty, which makes
        // generateDisplayName throw.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name ="";
        String str = "";
        boolean attrNotSet = false;

        
        //data for checking disabled attribute and null value
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasType())
        {
            str = "" + getType();
        }
        else
        {
            attrNotSet = true;
        }
        if ( disabled && !disabledExist )
        {
            log_.debug("attribute type is disabled and not set");
            // unexpected error
        }
        else if ( disabled && disabledExist )
        {
            // unexpected error
        }
        else if ( attrNotSet || str == null || str.equals("") )
        {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
            // unexpected error
        }
        else
        {
            name += str;
        }
        
        
        disabled = true;
        if (hasRoot())
        {
            str = "" + getRoot().getGuid();
        }
        else
        {
            attrNotSet = true;
        }
        if ( disabled && !disabledExist )
        {
            log_.debug("attribute root is disabled and not set");
            // unexpected error
        }
        else if ( disabled && disabledExist )
        {
            // unexpected error
        }
        else if ( attrNotSet || str == null || str.equals("") )
        {
            log_.debug("attribute root not set or null value");
            log_.info("unexpected error: cannot generate displayName");
            // unexpected error
        }
        else
        {
            name += ":" + str;
        }
        

        return name;
        
    }
    
    /**
     * Start the recursive process to flatten an ECB and return a reference to
     * the persistent version.
     *
     * @param obj java ECB
     * @param ctx Topmgr context.
     * @return persistent representation of obj
     */
    public static HardwareCompositeJdo persistJdo( HardwareComposite     obj,
                                     TopologyActionContext ctx ) 
                                        throws AccessException,
                                               MissingKeyException, GuidExistsException
    {
	    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.HardwareComposite, TopologyActionContext)");

	    HardwareCompositeJdo      returnValue = null;

	    // A new source-token map is created here, so token-to-GUID entries are kept for this call
	    // only.
	    returnValue=persistJdo(obj,
                            new HashMap(),
                            ctx);

	    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.HardwareComposite, TopologyActionContext)");

	    return returnValue;

    }

    /**
     * Start the recursive process to flatten an ECB and return a reference to
     * the persistent version.
     *
     * @param obj java ECB
     * @param ctx Topmgr context.
     * @return persistent representation of obj
     */
     public static HardwareCompositeJdo persistJdo( HardwareComposite  obj,
                                         Map              stknGuidMap,
                                         TopologyActionContext ctx ) 
                                            throws AccessException,
                                                   MissingKeyException, GuidExistsException
     { 
	     log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.HardwareComposite, Map, TopologyActionContext)");

         NamingUtility     namingUtil    = NamingUtilityHelper.getNamingUtility();

         HashMap           dependencyMap = new HashMap(13);
         List              guidMap       = null;
         JdoUpdateMap      updateMap     = new JdoUpdateMap();

         /* Generate list of GuidResults and table of dependencies between
          * objects given an object graph starting with "obj".
          */
         try /* to compute the GUIDs */
         {
             guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());

             if( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
               List masterGuids = getGuidMasters(obj, guidMap);
               // Merging happens only when more than one master GUID resolves; with one or none
               // the graph is persisted as is.
               if(masterGuids != null && masterGuids.size() > 1){
                 ArrayList masterJdos = new ArrayList();
                 for(int i=0; i<masterGuids.size(); i++){
                   Guid aMasterGuid = (Guid) masterGuids.get(i);
                   // A master GUID without a stored JDO leaves null at its index; the merge loop
                   // below skips those entries.
                   masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                 }
                 BaseJdo durableJdo = com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
                 if(durableJdo != null){

                 masterJdos.remove(durableJdo);
                 
                 GuidResult gResult = getGuidResult(guidMap, obj);
                 
                 List guids = gResult.getGuidList();
                 Guid durableGuid = durableJdo.getGuid();
                 // The durable master's GUID is removed first and then inserted at index 0. It
                 // ends up once, at the head of this object's GUID list.
                 guids.remove(durableGuid);
                 guids.add(0, durableGuid);
                 
                 for(int i=0; i<masterJdos.size(); i++){
                    //already processed durable jdo
                   BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                  if(transientJdo != null){
                         // Each other master is merged into the durable one through the shared
                         // updateMap. Its changes are therefore written by the same
                         // updatePersistentStore call as the rest of the graph.
                         MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                     }
                 }
                 }
               }
             }
             if (props.getTopomgrGuidAliasing())
             {
                 correlateGuids(guidMap,ctx.getVersion());
             }
         } 
         catch (Throwable ex) 
         {
             // Any failure in guid computation, merging or correlation is logged and reported as a
             // MissingKeyException, so nothing is persisted from a null or partial guidMap.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
             throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
         } 

         /* Convert ECB Heirarchy (and dependencies) to JDOs */
         HardwareCompositeJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(),updateMap, stknGuidMap );

         // Pending updates for the whole graph are written once, after every object has been
         // converted. GUID aliases are updated only after that.
         updatePersistentStore(updateMap,ctx, stknGuidMap);

         log_.debug("Updating GUIDs");
         if (props.getTopomgrGuidAliasing())
         {
             // The connection comes from the Kodo persistence manager and is closed in the finally
             // block whatever updateGuids does; a failing close is only logged.
             Connection conn = (Connection)((KodoPersistenceManager)(ctx.getPersistenceManager())).getConnection();
             try
             {
                 updateGuids(guidMap, conn);
             }
             finally
             {
                 try
                 {
                     conn.close();
                 }
                 catch (Exception ex)
                 {
                      log_.error("Unexpected error", ex);
                 }
             }
         }
         log_.debug("Updating GUIDs - done");

         log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.HardwareComposite, Map, TopologyActionContext)");

         return jdo;

     }

    /**
     * Persist(insert/update) a new HardwareCompositeJdo into the persistent store.
     * @param obj HardwareComposite used to update the Jdo
     * @param guidMap GUID map of this object
     * @param ctx Topmgr context.
     * @param processedObjs set of all objects that have been resolved.
     * @param updateMap Map of Jdo->UpdateObj.
     * @param stknGuidMap Map of source token to GUID
     * @return Jdo representation of the object.
     */
    public static HardwareCompositeJdo persistJdo( HardwareComposite     obj, 
                                         List              guidMap,
                                         TopologyActionContext ctx, 
                                         Set               processedObjs,
                                         JdoUpdateMap      updateMap,
                                         Map               stknGuidMap )
                                            throws AccessException,
                                                   MissingKeyException, GuidExistsException
    {
        
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        /* Find a JDO that represents the current object.  This could be a
         * JDO retrieved from the database or a JDO that is already in the
         * update map.
         */
        BaseJdo existingJdo  = findJdo( obj, guidMap, ctx, updateMap );
        
        if (existingJdo == null)
        {
            /* we do not have an existing JDO for this ECB, so create
             * a new JDO and use it to update the JDO Map.
             */
            
            /* Find the top guid of this graph of ECBs */
            Guid masterGuid = getTopGuid(guidMap, obj);
            
            /* Stop processing this branch of the graph since we don't have
             * any GUIDs to persist the data with.
             */
            if (masterGuid == null)
            {
                // Without a top GUID there is no key to create the JDO under, so this branch of
                // the graph stops here.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
                throw new MissingKeyException();
            }
            
            /* Create new JDO object 
             */
            HardwareCompositeJdo jdo = new HardwareCompositeJdo( masterGuid, ctx);

            try
            {
                // stknGuidMap holds two kinds of values. A source token maps to a single Guid, and
                // a later object with the same token replaces it. Objects without a source token
                // share the empty-string key, whose value is a Set of Guids.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            /* Add JdoUpdate - added = newJdo, deleted = null,
             * attributesThatWereSet = empty list
             */
            updateMap.add( jdo, new JdoNewUpdate( jdo ) );

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
         
            /* Update the fields of the Jdo object. */
            try
            {
                        
                // updateJdoByObj runs only after the new JDO is already in the update map. Lookups
                // made while it recurses through related objects scan the pending JDOs by GUID, so
                // they find this instance instead of creating a second one.
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
            
        }
        else
        {
            /* we found a JDO that represents this ECB
             */

            /* Indicate that we've processed this Jdo.
             */
            updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

            /* Obtain the persisted prio cache and set it onto the jdo so 
             * we can transitively pass it down to our children... */
            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            try
            {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            if (existingJdo.getDeleted())
            {
                // A JDO marked deleted is undeleted when the object is reported again.
                updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
            }
    
            // Lower numbers win. The stored priority is replaced only when the request's is
            // smaller: stored 5 and request 3 gives 3, while request 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
            }

            /* If existing jdo class is subtype of HardwareCompositeJdo*/
            if (HardwareCompositeJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                /* copy the data into types of the current JDO */
                try
                {
                    ((HardwareCompositeJdo)existingJdo).updateJdoByObj( obj,
                                                                    guidMap,
                                                                    ctx,
                                                                    processedObjs,
                                                                    updateMap,
                                                                    stknGuidMap,
                                                                    attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                
                /* increment version/ runId */
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    // runId is updated only in this branch, and only after the field update
                    // succeeded.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
                }
        
            }
            else if (existingJdo.getClass().isAssignableFrom(HardwareCompositeJdo.class))
            {
                /* Need to "morph" jdo type since existingJdo is of a super type */
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                /* 1) create new jdo with guid/version already set in constructor */
                HardwareCompositeJdo jdo;
                try
                {
        
                    jdo = new HardwareCompositeJdo(existingJdo.getGuid(), ctx );
                    // The constructor built a primary key from the GUID and the context version.
                    // It is replaced with the stored key so the new instance keeps the existing
                    // identity.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                /* 2) copy existing jdo into new jdo */
                existingJdo.copyJdo( jdo, updateMap );

                /* 3) morph updatemap */
                morphJdo( existingJdo, jdo, updateMap );

                /* 4) update new jdo */
                try
                {
                    
                    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                /* existing jdo is of an unrelated type */
                try
                {
                    // For a JDO of an unrelated class, nothing is updated here; the mismatch is
                    // only logged.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                            new Object[]{existingJdo.getGuid().toString(), "HardwareCompositeJdo",
                            existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
    
        }

        // The object is looked up again rather than taken from a local variable. The result is
        // whatever the update map or store holds for this object after the branches above ran,
        // which after a morph need not be existingJdo.
        HardwareCompositeJdo objToReturn = null;
        BaseJdo bjdo = null;
        
        try
        {
            bjdo = findJdo( obj, guidMap, ctx, updateMap );
            objToReturn=(HardwareCompositeJdo)bjdo;
        }
        catch(ClassCastException ex)
        {
            // A JDO of an unrelated class found under this object's identity fails the cast and is
            // reported as a GuidExistsException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            /* throw duplicate GUID exception */
            try
                {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
                }
            catch (AttributeNotSetException iex)
                {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                }
            catch (GuidExistsException iex)
                {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
                }
            
        }
        
        // Reached when no HardwareCompositeJdo was found. findJdoTest is called only for the
        // mismatch messages it logs. Its result is dropped, and the method returns null.
        if (objToReturn==null || !(objToReturn instanceof HardwareCompositeJdo ))
        {
            findJdoTest( obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"HardwareCompositeJdo"}));
        }
        return objToReturn;
    
    }

    /**
     * Persist(insert/update) a new HardwareCompositeJdo into the persistent store.
     */
    public static HardwareCompositeJdo persistJdo3( HardwareComposite     obj, 
                                                    TopologyActionContext ctx,
                                                    Map                   stknGuidMap )
                                            throws AccessException,
                                                   MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.composite.HardwareComposite, TopologyActionContext, Map");

            HardwareCompositeJdo      returnValue = null;

            // Same as the two-argument persistJdo, except that the caller's source-token map
            // receives the entries.
            returnValue=persistJdo(obj,
                                   stknGuidMap,
                                   ctx);

            log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.composite.HardwareComposite, TopologyActionContext, Map");

            return returnValue;

    }

    
    /**
     * Get a JDO that represents this HardwareComposite entry by its GUID.
     * 
     * @param obj java ECB
     * @param ctx Topmgr context.
     * @return persistent representation of obj.
     */
    public static  BaseJdo getJdoByGuid( HardwareComposite     obj,
                                     TopologyActionContext ctx ) 
    {
        try
        {
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            
            return (BaseJdo)getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Get a JDO that represents this HardwareComposite entry.
     * 
     * @param obj java ECB
     * @param ctx Topmgr context.
     * @return persistent representation of obj.
     */
    public static  BaseJdo getJdo( HardwareComposite     obj,
                                     TopologyActionContext ctx,
                                     JdoUpdateMap          updateMap ) 
                                     throws MissingKeyException
    {
            /* Get the GUID of this object */
            NamingUtility     namingUtil    = NamingUtilityHelper.getNamingUtility();

            HashMap           dependencyMap = new HashMap(13);
            List              guidMap       = null;
            
            /* Generate list of GuidResults and table of dependencies between
             * objects given an object graph starting with "obj".
             */
            try /* to compute the GUIDs */
            {
                guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
            } 
            catch (Throwable ex) 
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
              return null;
            } 
            
            // No master GUID means nothing stored matches. With a top GUID the object is simply
            // new, and null is returned. Without one either, the object has no key at all, and
            // MissingKeyException is thrown.
            Guid guid = getMasterGuid(guidMap, obj);
            if (guid == null)
            {
                Guid topGuid = getTopGuid(guidMap, obj);
                if (topGuid == null)
                    throw new MissingKeyException();
                
                return null;
            }
    
            // Lookup failures are logged and reported as null, the same as not found.
            try
            {
                /* Find JDO */
                return (BaseJdo)getJdoByGuidInternal( guid, ctx);
            }
            catch (Throwable ex)
            {
                /* We couldn't find an existing jdo... return null since
                 * we don't have a jdo to return.
                 */
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
                return null;
            }
    }

    /**
     * Lookup a JDO for the supplied HardwareComposite.  
     * 
     * @param obj  HardwareComposite
     * @param guidMap  Map of GUIDs for the object graph.
     * @param ctx  Topology ActionContext
     * 
     * @return JDO If found.
     */
    public static BaseJdo findJdo( HardwareComposite     obj,
                                     List                  guidMap,
                                  TopologyActionContext ctx, 
                                  JdoUpdateMap          updateMap ) 
                                     throws MissingKeyException
    {
        /* we use the GUID of the object to determine
         * its identity.  If this data is not present, we stop.
         */
        Guid guid = getTopGuid(guidMap, obj);
        // The top GUID identifies the object within the current graph. Pending JDOs are matched on
        // it first, and only then is the store queried by the master GUID.
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid );

        /* First, search the list of pending updates to see if any
         * of those JDOs have this object identity.  If so, we return
         * that JDO.
         */
        Set               updatedJdos = updateMap.getJdos();
        Iterator          iter        = updatedJdos.iterator();

        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();

            try
            {
                // A pending JDO whose GUID is not set is logged and skipped; the scan goes on.
                if (j.getGuid().equals( guid ) )
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        /* We have not yet processed this object or a similar object
         * from a previous run.  So, we take a look at the GuidMap and
         * search for current objects that represent this new object.
         */
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master GUID means there is no stored counterpart. Null tells the caller to create a
        // new JDO.
        if (masterGuid == null)
            return null;
        
        
        /* Query database based on the master GUID */
        return (BaseJdo)getJdoByGuidInternal( masterGuid, ctx );

    }

    /**
     * Lookup a JDO for the supplied HardwareComposite.  
     * This routine is called with subclass object types. In order to find the most specific jdo,
     * call the findSpecificJdo method, after checking if subtypes exist with the type and run
     * the findSpecificJdo method.
     * @param obj  HardwareComposite
     * @param ctx  Topology ActionContext
     * @return JDO If found.
     */
    public static BaseJdo findJdo( HardwareComposite     obj,
                                   TopologyActionContext ctx, 
                                   JdoUpdateMap          updateMap ) 
                                     throws MissingKeyException
    {
        
        // If the specific lookup finds a match, it is returned; otherwise the CompositeJdo lookup
        // is tried. MissingKeyException is thrown only when both lookups throw it. When just one
        // throws, the other's result is used, possibly null.
        boolean missingKey=false;

        try
        {
            // to find most specific jdo, query objects that match the given type. if not exists, go to next step.                        
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey=true;
        }
        
        // try to find object using a super type of this type.
        
        try
        {
            return CompositeJdo.findJdo(obj, ctx, updateMap );
        }
        catch(MissingKeyException mkex)
        {
            if (missingKey==true)
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.process.composite.HardwareComposite");
            }
        }

        return null;
    }

    /**
     * Lookup a JDO for the supplied HardwareComposite.  This method will
     * search for a matching HardwareCompositeJdo using all attributes that
     * are considered guid, internal-key or external-key.  Using these
     * key attributes, it is assumed that if we find a match, this is the
     * same object as the object represented in the HardwareComposite.  
     * 
     * @param obj  HardwareComposite
     * @param ctx  Topology ActionContext
     * 
     * @return JDO If found.
     */
    public static BaseJdo findSpecificJdo( HardwareComposite     obj,
                                   TopologyActionContext ctx, 
                                   JdoUpdateMap          updateMap) 
                                     throws MissingKeyException
    {
        
        // objKeys is cleared in the finally block, so nothing may keep a reference to it beyond
        // this call.
        Map               objKeys     = null;
        
        /* Search JDO Set for a matching HardwareCompositeJdo.  In order to find this
         * HardwareCompositeJdo, we will examine the "guid", "internal key" and 
         * "external key" attributes.
         */
        try
        {
            /* Get the list of recently modified BaseJdo in this session */
            Set updatedJdos = updateMap.getJdos();

            /* Obtain the keys of the incoming object */
            objKeys = getJdoKeys(obj, ctx, updateMap);
            
            /* lookup matching HardwareCompositeJdo based on key values */
            Iterator iter = updatedJdos.iterator();
    
            /* Scan the pending updates looking for a BaseJdo that is for this object */
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
    
                // Only pending HardwareCompositeJdo instances are key-compared; JDOs of other
                // classes are passed over.
                if ( j instanceof HardwareCompositeJdo )
                {
                    if ( ((HardwareCompositeJdo) j).sameJdo( obj, objKeys, ctx, updateMap ) )
                    {
                        /* and get the JDO */
                        return j;
                    }
                }
            }
    
            /* Look for the object using the Jdo GUID field */
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
    
            return null; 
        }
        finally
        {
            /* clean up resources used by this operation */
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }

    }

    public static BaseJdo findJdoTest( HardwareComposite     obj,
                                   TopologyActionContext ctx, 
                                   JdoUpdateMap          updateMap) 
                                     throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        
        return CompositeJdo.findJdoTest(obj,  ctx, updateMap );

    }

    public static BaseJdo findSpecificJdoTest( HardwareComposite     obj,
                                   TopologyActionContext ctx, 
                                   JdoUpdateMap          updateMap) 
                                     throws MissingKeyException
    {
        
        /* Search JDO Set for a matching HardwareCompositeJdo.  In order to find this
         * HardwareCompositeJdo, we will examine the "guid", "internal key" and 
         * "external key" attributes.
         */
        
            /* Get the list of recently modified BaseJdo in this session */
            Set updatedJdos = updateMap.getJdos();
            
            /* lookup matching HardwareCompositeJdo based on key values */
            Iterator iter = updatedJdos.iterator();
    
            /* Scan the pending updates looking for a BaseJdo that is for this object */
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
    
                if ( j instanceof HardwareComposite )
                {
                    if ( ((HardwareCompositeJdo) j).sameJdoTest( obj, ctx, updateMap ) )
                    {
                        return j;
                    }
                }
            }

            /* Look for the object using the Jdo GUID field */
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;

            return null; 

    }

    public boolean sameJdo( HardwareComposite obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        // Both type and root must be present in objKeys and equal this JDO's latest values for a
        // match. A key missing from objKeys counts as a difference.
        boolean notSame = false;
       
        // COMMENT: skip "guid_" key attribute processing since its already performed before this method is called.      
            
        if ( !notSame )
        { 
            if ( objKeys.get( "type" ) != null )
            {
                // HardwareCompositeJdo STR Attribute Comparison
                String objVal   = (String) objKeys.get( "type" );
                String jdoVal   = (String) findLatestValue( this, "type", CompositeJdo.jdoGettype_(this), updateMap );
                if(stringCompare(objVal,jdoVal) == false) notSame = true;
                
            }
            else
            { 
                //current obj do not have the key (type), that in jdo is set
                notSame = true;
            } 
            
        }
        
        if ( !notSame )
        { 
            if ( objKeys.get( "root" ) != null )
            {
                // HardwareCompositeJdo M21 Attribute Comparison
                Guid objVal     = (Guid) objKeys.get( "root" );
                Guid defaultVal = null;
                try { defaultVal = getRoot().getGuid(); } catch (AttributeNotSetException ex) { }
                Guid jdoVal     = (Guid) findLatestValue( this, "root", defaultVal, updateMap );
                // A null latest root never equals a set key, so it counts as a difference.
                if( objVal.equals( jdoVal ) == false ) notSame = true;
            }
            else
            { 
                //current obj do not have the key (root), that in jdo is set
                notSame = true;
            } 
            
        }
        
        if(!notSame)
            return true;
        else
            return false;
        
    }

    public boolean sameJdoTest( HardwareComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
    {
        // Unlike sameJdo, an attribute the incoming object does not set is not a difference; only
        // set values that disagree are. Each mismatch is logged with a new Exception to carry a
        // stack trace. A failure reading either attribute also counts as a difference.
        boolean notSame = false;
       
        // COMMENT: skip "guid_" key attribute processing since its already performed before this method is called.      
            
        if ( !notSame )
        { 
            try
            {
                /* COMMENT: if the incoming object's corresponding attribute is set, */
                if ( obj.hasType() )
                {         
                    // CompositeJdo STR Attribute Comparison
                    String objVal   = purifyString(obj.getType(), 192);
                    String jdoVal   = (String) findLatestValue( this, "type", CompositeJdo.jdoGettype_(this), updateMap );
                    if(stringCompare(objVal,jdoVal) == false) 
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.process.composite.HardwareComposite",jdoVal,objVal}),new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            { 
                /* COMMENT: but the exception caught here is an internal issue */
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.process.composite.HardwareComposite","type"}),new Exception());
                notSame = true;
            } 
            
        }
        
        try
        {
            if ( !notSame )
            { 
                if ( obj.hasRoot() )
                {         
                    // HardwareCompositeJdo M21 Attribute Comparison
                    Guid objVal     = obj.getRoot().getGuid();
                    Guid defaultVal = null;
                    try { defaultVal = getRoot().getGuid(); } catch (AttributeNotSetException ex) { }
                    Guid jdoVal     = (Guid) findLatestValue( this, "root", defaultVal, updateMap );
                    if( objVal.equals( jdoVal ) == false ) 
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.process.composite.HardwareComposite",jdoVal,objVal}),new Exception());
                    }
                }
            }
        }
        catch (AttributeNotSetException ex)
        { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.process.composite.HardwareComposite","root"}),new Exception());
            notSame = true;
        } 
            
        if(!notSame)
            return true;
        else
            return false;

        
    }
    
    
    public static Map getJdoKeys( HardwareComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        // Only attributes the object sets go into the map. One that fails to read is logged and
        // left out, which sameJdo then treats as a mismatch.
        Map keys = new HashMap(13);
            
        try
        {
            if ( obj.hasType() )  
            {      
                keys.put( "type", purifyString(obj.getType(), 192) );
            }
        }
        catch (AttributeNotSetException ex)
        {     
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.process.composite.HardwareComposite","type"}),new Exception());
        } 
        
        try
        {
            if ( obj.hasRoot() )  
            {      
                keys.put( "root", obj.getRoot().getGuid() );
            }
        }
        catch (AttributeNotSetException ex)
        {     
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.process.composite.HardwareComposite","root"}),new Exception());
        } 
        
        return keys;
    }

    public boolean similarJdo(HardwareCompositeJdo  obj)
     {
          // Only the stored fields are compared, with no pending updates. A null argument, or a
          // null type or root on either side, makes the two dissimilar.
          if(obj==null) return false;

          boolean notSimilar = false;

          /* Check the DB field values */
      
        if (!notSimilar)
        {
            if ( CompositeJdo.jdoGettype_(this) != null &&  CompositeJdo.jdoGettype_(obj) != null )
            {
                if ( !( CompositeJdo.jdoGettype_(this).equals(  CompositeJdo.jdoGettype_(obj) ) ) )
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }

        if (!notSimilar)
        {
            try
            {    
                if ( CompositeJdo.jdoGetroot_(this) != null && CompositeJdo.jdoGetroot_(obj) != null ) 
                {
                    if ( !( (getRoot().getGuid()).equals((obj.getRoot()).getGuid() ) ) )
                    {
                       notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch(AttributeNotSetException e)
            {
                notSimilar=true;
            }
        }


	if(!notSimilar)
	    return true;
	else
	   return false;
     }

    /**
     * Update the existing Jdo with the attribute values of the supplied
     * HardwareComposite.
     * 
     * @param obj HardwareComposite used to update the Jdo
     * @param guidMap  GUID mapping/relationships of obj.
     * @param ctx Topmgr context.
     * @param processedObjs set of all objects that have been resolved.
     * @param updateMap Map of Jdo->UpdateObj.
     * @param stknGuidMap Map of source token to GUID
     */
    public void updateJdoByObj( com.seldelor.platform.model.topology.process.composite.HardwareComposite obj, 
							                  List              guidMap,
							                  com.seldelor.topomgr.context.TopologyActionContext  ctx, 
                               Set               processedObjs,
                               JdoUpdateMap      updateMap,
                               Map               stknGuidMap,
                               String            attrPriosFromDb)
         throws MissingKeyException, GuidExistsException
    {

       //COMMENT: calling the super updateJdoByObj is just in case there are fields there
       //COMMENT: that are not occurring properly in this object

       updateMap.getAttrsThatWereSet();

       // The class name is recorded before the processed check, so it is appended on every call,
       // including calls that return early.
       ArrayList classNames = updateMap.getClassNames();
       classNames.add(OBJECT_CLASS_NAME);

       ctx.getMssGuid();

       int incomingDataSourceId = -99999;

       Map childrenMapSynch = new HashMap(); 
     
       /* Is this object already processed? */
       if ( processedObjs.contains( obj ) )
       {
           // An ECB already in processedObjs is left untouched, which keeps the recursion from
           // handling it twice.
           return;
       }
     
        try {         
		   
		   // Begin Bidi Transform Block
		   {
       // Resolve the bidi format: start with this Jdo's stored format,
       // then the incoming object's bidi flag (and format), and finally
       // the request context's format.  Only verified formats are set
       // on the incoming object.
		   String bidiFormat = null;
       boolean endLookup = false;
		   boolean bidiTransform = true;
		   
		   // A format already stored on this JDO takes precedence over anything the incoming
		   // object or the request supplies.
		   if (this.hasBidiFormat())
		   {
		       bidiFormat = this.getBidiFormat();
		   }
		   if (obj.hasBidiFlag())
		   {
            int bidiFlag = obj.getBidiFlag();
            // Flag 2 takes the object's own format and flag 1 detects one from the data. Flags 3
            // and 4 end the lookup without a format of their own. Any other flag, or none, falls
            // through to the request context.
            if (bidiFlag == 2)
            {
                endLookup = true;
                if ( (bidiFormat == null) && (obj.hasBidiFormat()) )
                {
                    bidiFormat = obj.getBidiFormat();
                }
            }
            else if (bidiFlag == 1)
            {
                endLookup = true;
                // try to detect the format from the input data
                if (bidiFormat == null)
                {
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            }
            else if ( (bidiFlag == 3) ||
                      (bidiFlag == 4) )
            {
                endLookup = true;
                bidiTransform = false;
            }
		   }
		   if (!endLookup)
		   {
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if (ctxBidiFormat == null)
            {
                bidiTransform = false;
            }
            else if (bidiFormat == null)
            {
                bidiFormat = ctxBidiFormat;
            }
		   }
		   // A format that fails verification is set to null on the incoming object. Example: with
		   // no stored format, flag 0 and a request format, the request format is set only if it
		   // verifies.
		   if ( (bidiFormat != null) &&
		        ( BiDiEngine.verifyBiDiFormatValue(bidiFormat)) )
		   {
          obj.setBidiFormat(bidiFormat);
		   }
		   else
		   {
          obj.setBidiFormat(null);
		   }

		   }
		   // End Bidi Transform Block

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Attribute copying happens in the superclass update, after the bidi format on obj has
            // been settled.
            super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );


           
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
        
            // Callers only ever see MissingKeyException or GuidExistsException. These two pass
            // through unchanged, and any other exception becomes a MissingKeyException.
            if (ex instanceof MissingKeyException)
			   throw (MissingKeyException) ex;
            if (ex instanceof GuidExistsException)
			   throw (GuidExistsException) ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
        
     }

    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        
        super.copyJdo( copyToJdo, updateMap );

        // This class adds no persistent fields, so after the superclass copy there is nothing more
        // to copy. A target of another class is only logged.
        if ( !( copyToJdo instanceof HardwareCompositeJdo ) )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        HardwareCompositeJdo jdo = (HardwareCompositeJdo) copyToJdo;

    }

    public void removeJdoRefs( TopologyActionContext ctx)
    {
        super.removeJdoRefs( ctx);
    }

    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs( ctx, removedGuidSet);
    }
    
    public void deleteJdoRefs( TopologyActionContext ctx)
    {
        super.deleteJdoRefs( ctx);
    }

     public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs( ctx, removedGuidSet);
    }

    public void restoreJdo( com.seldelor.topomgr.context.TopologyActionContext  ctx)
     {
        /* update deleted flag */
        undelete();
        
     }

     public com.seldelor.comparison.ObjectCompareResults compareJdo( com.ibm.cdb.topomgr.jdo.BaseJdo o,
                                                                   boolean includeDynamic, 
                                                                   boolean includeDeep )
     {
         return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );

     }
         
     public com.seldelor.comparison.ObjectCompareResults compareJdo( com.ibm.cdb.topomgr.jdo.BaseJdo o,
                                                                   boolean includeDynamic, 
                                                                   boolean includeDeep,
                                                                   TwoDimensionalMap refMap )
     {
        // A pair already recorded in refMap gets an empty result. This stops endless recursion
        // when compared objects refer to each other.
        Object existingResults = refMap.get( this, o );
        if (existingResults != null)
        {
            return new com.seldelor.comparison.ObjectCompareResults( this, o);
        }
      
        com.seldelor.comparison.ObjectCompareResults results =
        super.compareJdo( o, includeDynamic, includeDeep, refMap);

        try {         
            HardwareCompositeJdo obj = (HardwareCompositeJdo) o;           
         
            
        } 
        catch (Exception ex)
        {
            // we could not cast the object to be compared. so, we will ignore.
        } 
         

         return results;
     }

     public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge( BaseJdo o,
                                                                   boolean includeDynamic, 
                                                                   boolean includeDeep )
     {
         return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );

     }
         
     public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge( BaseJdo o,
                                                                   boolean includeDynamic, 
                                                                   boolean includeDeep,
                                                                   TwoDimensionalMap refMap )
     {
        // A pair already recorded in refMap gets an empty result, which stops endless recursion
        // through mutual references.
        Object existingResults = refMap.get( this, o );
        if (existingResults != null)
        {
            return new com.seldelor.comparison.ObjectCompareResults( this, o);
        }
      
        com.seldelor.comparison.ObjectCompareResults results =
        super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap);

        try {         
            HardwareCompositeJdo obj = (HardwareCompositeJdo) o;           
         
            
        } 
        catch (Exception ex)
        {
            // we could not cast the object to be compared. so, we will ignore.
        } 
         

         return results;
     }

    /* method to check if any versioned JDOs exist for this Jdo  */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Matches any row with this GUID whose version is not 0. True means at least one row with
        // a non-zero version shares this GUID.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        paramList.add(CompositeJdo.jdoGetguid_(this));
        
        if (runQuerySingle(
                    filter,
                    paramDecl,
                    paramList,
                    HardwareCompositeJdo.class, 
                    ctx.getPersistenceManager(),true) != null)
        {
            return true;
        }
      
        return false;
    }

      /*************************************************************
      * JDO Generated Methods 
      *************************************************************/
     
         private static final long serialVersionUID = 5764809955773945093L;

         static  Class classForName(String className) {
                // A missing class becomes NoClassDefFoundError, so class initialization fails
                // instead of going on with a null class.
                try { return Class.forName(className); }
                catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
            }
         	
            static  Class  compositeJdoClass;
            static  Class  hardwareCompositeJdoClass;
            @Override
                   public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
         		   HardwareCompositeJdo jdo= new HardwareCompositeJdo();
                jdo.jdoStateManager    = jdoStateManager;
                jdo.jdoFlags           = 1;
                // The instance is created through the no-argument constructor, then bound to the
                // state manager and given the key fields from oid.
                jdo.jdoCopyKeyFieldsFromObjectId(oid);
                return jdo;
            }
            @Override
       		   public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
       		   HardwareCompositeJdo jdo= new HardwareCompositeJdo();
                jdo.jdoStateManager    = jdoStateManager;
                jdo.jdoFlags           = 1;
                return jdo;
            }
             static private  int jdoInheritedFieldCount;
             static private  String[] jdoFieldNames;
             static private  Class[] jdoFieldTypes;
             static private  byte[] jdoFieldFlags;
             /**
              * The count is the CompositeJdo count plus 0, since every managed field is inherited.
              */
             static protected  int jdoGetManagedFieldCount() {
                 return 0 + CompositeJdo.jdoGetManagedFieldCount();
             }
             static private  Class  jdoPersistenceCapableSuperclass;

             static {
                 // The class is registered with the JDO runtime at class load. Its field tables
                 // are empty because all managed fields are inherited.
                 jdoInheritedFieldCount=(CompositeJdo.jdoGetManagedFieldCount());
                 jdoPersistenceCapableSuperclass=((compositeJdoClass!=null)?compositeJdoClass:(compositeJdoClass=classForName("com.seldelor.topomgr.jdo.topology.process.CompositeJdo")));
                 jdoFieldNames = new  String[0];
                 jdoFieldTypes = new  Class[0];
                 jdoFieldFlags = new  byte[0];
                 JDOImplHelper.registerClass((hardwareCompositeJdoClass!=null)?hardwareCompositeJdoClass:(hardwareCompositeJdoClass=classForName("com.seldelor.topomgr.jdo.topology.process.composite.HardwareCompositeJdo")),
                     jdoFieldNames,
                     jdoFieldTypes,
                     jdoFieldFlags,
                     jdoPersistenceCapableSuperclass,
                     new  HardwareCompositeJdo());
             }

             @Override
      public void jdoReplaceField(int i) {
                 // Field numbers below the inherited count belong to superclasses. Any other
                 // number throws IllegalArgumentException, because this class has no fields of its
                 // own.
                 int iInheritedFieldCount=i-jdoInheritedFieldCount;
                 if (iInheritedFieldCount<0) {
                     super.jdoReplaceField(i);
                     return;
                 }
                 switch (iInheritedFieldCount) {
                     default : throw new  IllegalArgumentException();
                 }
             }

             @Override
      public void jdoReplaceFields(int[]  fieldNumbers) {
                for (int i=0;i<fieldNumbers.length;i++) jdoReplaceField(fieldNumbers[i]);
            }

             @Override
      public void jdoProvideField(int i) {
                 int iInheritedFieldCount=i-jdoInheritedFieldCount;
                    if (iInheritedFieldCount<0) {
                     super.jdoProvideField(i);
                     return;
                 }
                 switch (iInheritedFieldCount) {
                     default : throw new  IllegalArgumentException();
                 }
             }

             @Override
      public void jdoProvideFields(int[]  fieldNumbers) {
                for (int i=0;i<fieldNumbers.length;i++) jdoProvideField(fieldNumbers[i]);
            }

              protected  void jdoCopyField(HardwareCompositeJdo o, int i) {
                 int iInheritedFieldCount=i-jdoInheritedFieldCount;
                 if (iInheritedFieldCount<0) {
                     super.jdoCopyField(o,i);
                     return;
                 }
                 switch (iInheritedFieldCount) {
                     default : throw new  IllegalArgumentException();
                 }
             }

             @Override
      public void jdoCopyFields(Object o, int[]  fieldNumbers) {
                 HardwareCompositeJdo obj= (HardwareCompositeJdo)o;
                 // Copying is allowed only between instances managed by the same, non-null state
                 // manager.
                 if (obj.jdoStateManager!=jdoStateManager) throw new  IllegalArgumentException();
                 if (jdoStateManager==null) throw new  IllegalStateException();
                for (int i=0;i<fieldNumbers.length;i++) jdoCopyField(obj,fieldNumbers[i]);
            }

             /**
              * jdoPreSerialize runs first so the state manager can load persistent fields before
              * they are written.
              */
             private void writeObject(ObjectOutputStream stream) throws IOException { jdoPreSerialize(); stream.defaultWriteObject(); }
           private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException { stream.defaultReadObject(); }
     
}

package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.AccessCollection;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
import com.seldelor.topomgr.jdo.topology.core.ImplicitCollectionJdo;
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
 * The AccessCollectionJdo and the AccessCollection (POJO) represent a
 * topology object model.
 */
public class AccessCollectionJdo extends ImplicitCollectionJdo
                  implements AccessCollection, PersistenceCapable
{
    //
    // Constants
    //

    /**
     * Class name of the topology object in the Customer Object Model
     * represented by this JDO class.
     */
    static final String OBJECT_CLASS_NAME
        = "com.seldelor.platform.model.topology.process.AccessCollection";

    //
    // Static initializers
    //

    /**
     * Class logger.
     */
    private static Logger log_ =
        LogFactory.getLogger(AccessCollectionJdo.class);

    //
    // JDO Functionality
    //


    /**
     * serial version id
     */
    private static final long serialVersionUID 
        = 1819839233466501111L;
 

    //
    // Inherited
    //


    /**
     * Returns the class name of the class abstracted by this JDO.
     * Implements {@link BaseJdo#getClassName getClassName} method.
     * 
     * @return  Class name of the abstracted class.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    //
    // Construction
    //

    /**
     * Constructor that constructs a skeletal JDO with just the guid, pk
     * and other required information.
     * This is used for instance when a placeholder JDO for the related
     * guid is to be used for the purpose of keeping internal relationship
     * pointers pointing to something.
     *
     * @param   guid    GUID of the object.
     * @param   ctx     TopologyActionContext.
     */
    public AccessCollectionJdo( Guid guid, TopologyActionContext ctx )
    {
        // Any failure during setup is only logged, so the constructor can return a partly
        // initialized JDO.
        try
        {
            if( guid == null )
            {
                // With no guid given, a new unique one is generated.
                setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
            }
            else
            {
                setGuid( guid );
            }

            // The key is derived from the guid set just above and the context version, so the guid
            // must be set first.
            setPk( constructPk( getGuid(), ctx.getVersion() ) );
            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
    
            setDeleted( false );
    
            if( ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser() )
            {
                // A regular user's session name becomes the creator; in every other case,
                // including no session, the creator is "system".
                setCreatedBy( ctx.getSessionContext().getUserName() );
            }
            else
            {
                setCreatedBy( "system" );
            }
    
            // At creation, the last modifier is the same as the creator.
            setLastModifiedBy( getCreatedBy() );
            setLastModifiedTime( System.currentTimeMillis() );

            // Prioritization: set up the attribute priority cache
            setAttrPrioCache();
        }
        catch( Exception ex )
        {
            ex.printStackTrace();
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
        }
    }

    /**
     * Default constructor, used by the JDO runtime and for
     * deserialization.
     */
    public AccessCollectionJdo()
    {
        // Prioritization: set up the attribute priority cache
        setAttrPrioCache();
    }


    //
    // Static Accessors.
    //

    /**
     * Returns all objects of this type from the database.
     * 
     * @param   ctx            TopologyActionContext
     * @param   excludeSubclass Only objects of this type, or those of this type as well as its sublcasses
     * @return  Collection of all matching objects.
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
    {
        PersistenceManager pm  = ctx.getPersistenceManager();
        // Scoped to the context's version.
        return getAll( AccessCollectionJdo.class, ctx.getVersion(),
                               excludeSubclass, pm );
    }
    
    /**
     * Returns all objects of this type from the database that are
     * participating in the current request.
     * 
     * @param   ctx            TopologyActionContext
     * @param   excludeSubclass Only objects of this type, or those of this type as well as its sublcasses
     * @return  Collection of all matching objects.
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
    {
        PersistenceManager pm  = ctx.getPersistenceManager();
        // Scoped to the context's version and the current request's runId.
        return getAllWithRunId( AccessCollectionJdo.class, ctx.getVersion(),
                                        ctx.getRequestContext().getRunId(), excludeSubclass, pm );
    }
    
    /**
     * Performs JDO garbage collection for this object type.
     * @param   ctx     TopologyActionContext.
     */
    public static void gcJdo( TopologyActionContext ctx )
    {
        gcJdo( AccessCollectionJdo.class, ctx.getVersion(), ctx );
    }

    //
    // Overrides
    //
    
    /**
     * Returns the attributes of this object as collected by the superclass.
     * 
     * @return  Map of attributes.
     */
    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();
        return m;
    }

    /**
     * Generate the DisplayName or temp displayname String to return.
     *
     * @return  String      generated displayName String
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug( "generateDisplayName() start" );

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug( "temporary hack" );
        boolean disabled = false;
        disabled = false;

        // 特殊用途的name，当前作为temp name
        if( hasName() ) str = str + getName();
        else attrNotSet = true;

        // The name attribute is used when it is set and non-empty. Otherwise naming rule 0 is
        // tried, and an empty result from it raises AttributeNotSetException.
        if( ! attrNotSet && ( str != null ) && ( ! str.equals("") ) )
        {
            name = name + str;
        }
        else
        {
            
            log_.debug( "attribute name not set" );
            // fall back to naming rule 0
            name = generateDisplayNameWithNamingRule0();
            if( ( name == null ) || ( name.equals("") ) )
            {
                log_.debug( "name is null or empty str."
                            + "  throw AttributeNotSetException");
                throw new AttributeNotSetException(
                         "DisplayName cannot be generated." );
            }
        }

        // The result is purified with a bound of 192, the same bound used for the name key.
        return purifyString( name, 192 );
    }

    
    /**
     * Returns the name attribute, or an empty string when it is unset or empty. The active section
     * never appends anything.
     */
    private String generateDisplayNameWithNamingRule0()
                   throws AttributeNotSetException
    {
        log_.debug( "generateDisplayNameWithNamingRule0() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // 特殊用途的name，用作displayname
        boolean disabled = false;
        boolean disabledExist = false;

        // attr name
        disabled = false;
        if( hasName() ) str = str + getName();
        else attrNotSet = true;

        if ( disabled && !disabledExist ) 
        {
            // name is disabled, and there is no enable val exist
            log_.debug( "attribute name is disabled and not set" );
        } 
        else if ( (disabled && disabledExist) 
                || attrNotSet
                || (str == null )
                || (str.equals("")) ) 
        {
            // name is enabled, but not set or the str is null or empty
            log_.debug( "attribute name not set or null value" );
            log_.info( "unexpected error: cannot generate displayName" );
        } 
        else
        {
            // name is set with valid value
            name = name + str;
        }


        // attr active
        disabled = true;
        if( hasActive() ) disabledExist = true;

        if ( disabled && !disabledExist ) 
        {
            // active is disabled, and there is no enable val exist
            log_.debug( "attribute active is disabled and not set" );
        } 
        else if ( (disabled && disabledExist) 
                || attrNotSet
                || (str == null )
                || (str.equals("")) ) 
        {
            // active is enabled, but not set or the str is null or empty
            log_.debug( "attribute active not set or null value" );
            log_.info( "unexpected error: cannot generate displayName" );
        } 
        else
        {
            // name is set with valid value
            name = name + ":" + str;
        }

        return name;
    }



    //
    // Support functions
    //


    /**
     * Takes a customer object model object of this class and persists
     * into the database as a JDO.  It returns
     * the resulting JDO object.  If an error occurs, this function
     * returns null.
     * 
     * @param   obj     Customer model object.
     * @param   ctx     TopologyActionContext.
     * @return  AccessCollectionJdo
     * @throws  AccessException
     * @throws  MissingKeyException
     */
    public static AccessCollectionJdo persistJdo(
            AccessCollection obj,
            TopologyActionContext ctx )
        throws  AccessException,
                MissingKeyException,
                GuidExistsException
    {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.process.AccessCollection, TopologyActionContext)");
        // Initialize the return value
        AccessCollectionJdo returnValue = null;

        // Call the PersistJDO( ..., sourceToken guid map hash map )
        returnValue = persistJdo( obj, new HashMap(), ctx );
        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.process.AccessCollection, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Takes a customer object model object of this class and persists
     * into the database as a JDO.  It returns the resulting JDO
     * object.  This method also consults a Naming Utility to
     * determine naming and peering "aggregation".  If an error
     * occurs, this function returns null.
     * 
     * @param   obj     Customer model object.
     * @param   ctx     TopologyActionContext.
     * @param   stknGuidMap Map(String stkn -> Guid) of the persisted objects.
     * @return  AccessCollectionJdo
     * @throws  AccessException
     * @throws  MissingKeyException
     */
    public static AccessCollectionJdo persistJdo(
            AccessCollection obj,
            Map stknGuidMap,
            TopologyActionContext ctx )
        throws  AccessException,
                MissingKeyException,
                GuidExistsException
    {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.process.AccessCollection, Map, " +
                    "TopologyActionContext)");
                    
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try
        {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
            
            // Masters are merged only when both reconciliation enhancements and merging are
            // enabled.
            if( props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled() )
            {
                List masterGuids = getGuidMasters( obj, guidMap );
                // Merging needs at least two candidate masters.
                if ( ( masterGuids != null ) && ( masterGuids.size() > 1 ) )
                {
                    // make list of jdos corresponding to list of guids of masters
                    ArrayList masterJdos = new ArrayList();
                    for ( int i = 0; i < masterGuids.size(); i++ )
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get( i );
                        masterJdos.add( i, getJdoByGuidInternal( aMasterGuid, ctx ) ); 
                    }
                  
                    // pick the durable master; the others are merged into it
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
                    if ( durableJdo != null ) {
                    // The durable master is taken out of the list so it is never merged into
                    // itself. List.remove drops only the first equal element.
                    masterJdos.remove( durableJdo );
		    // also need to pull durableJdo's guid out of the guidMap, put in first position:
		    GuidResult gResult = getGuidResult(guidMap, obj);   
		    // The durable guid is moved to position 0 of the object's guid list. The remove before
		    // the add keeps it from appearing twice.
		    List guids = gResult.getGuidList(); 
		    Guid durableGuid = durableJdo.getGuid();
		    guids.remove(durableGuid);
		    guids.add(0, durableGuid);

                    for ( int i = 0; i < masterJdos.size(); i++ )
                    {             
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        // check for null in case == to durable & already pulled out: 
                        if ( transientJdo != null )
                        {
                            // Merges are only queued in updateMap. They reach the store with
                            // everything else in updatePersistentStore after the object itself is
                            // persisted.
                            MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx );
                        }
                    }
               
                    }
                }
            }
	    
            // correlate guids when guid aliasing is enabled
            if( props.getTopomgrGuidAliasing() )
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch( Throwable ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Each top-level call starts with an empty processed-object set, so guard state does not
        // carry over between calls.
        AccessCollectionJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Flushes every queued update in one step: new, no-op, primitive, merge and morph updates.
        updatePersistentStore( updateMap, ctx, stknGuidMap );
        
        log_.debug("Updating GUIDs");
        // write the guids to the database when guid aliasing is enabled
        if( props.getTopomgrGuidAliasing() )
        {
            KodoPersistenceManager kpm = (KodoPersistenceManager)ctx.getPersistenceManager();
            Connection conn = (Connection)kpm.getConnection();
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
                catch( Exception ex )
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.process.AccessCollection"
                    + ", Map, TopologyActionContext)");

        return jdo;
    }

    /**
     * Takes a customer object model object of this class and persists
     * into the database as a JDO.  It returns the resulting JDO
     * object.  This method also consults a Naming Utility to
     * determine naming and peering "aggregation".  If an error
     * occurs, this function returns null.
     * 
     * @param   obj     Customer model object.
     * @param   guidMap NamingUtility guid map.
     * @param   ctx     TopologyActionContext.
     * @param   processedObjs   Set of objects that have already been
     *                          processed.
     * @param   updateMap   Map of updates queued by now.
     * @param   stknGuidMap Map(String stkn -> Guid) of the persisted objects.
     * @return  AccessCollectionJdo
     * @throws  AccessException
     * @throws  MissingKeyException
     */
    public static AccessCollectionJdo persistJdo(AccessCollection obj,
                                     List guidMap,
                                     TopologyActionContext ctx,
                                     Set processedObjs,
                                     JdoUpdateMap updateMap,
                                     Map stknGuidMap)
        throws AccessException,
               MissingKeyException,
               GuidExistsException
    {
        // list of attrPrios values which come from db
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // Determine if an object already exists
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );
        
        if ( existingJdo == null )
        {
            // Determine master guid
            Guid masterGuid = getTopGuid( guidMap, obj );
            // Without a top guid, no new JDO can be created.
            if ( masterGuid == null )
            {
                log_.error( TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.5", new Object [] { obj } ) );
                throw new MissingKeyException();
            }


            // Object does not exist
            // Step 1.  Create new jdo object
            AccessCollectionJdo jdo = new AccessCollectionJdo( masterGuid, ctx );
            // Objects with a source token map token to Guid. Objects without one are collected in
            // a single Set stored under the empty-string key, so that entry holds a Set of Guids
            // while every other entry holds one Guid. Readers of stknGuidMap must allow for both
            // value types.
            try{
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid); //put to stkn map
                else{
                    if(stknGuidMap.containsKey("")){
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else{
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            }catch(AttributeNotSetException ex){
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );                    
            }
  
            // Now, bind JDO to the transaction and the database
            updateMap.add( jdo, new JdoNewUpdate( jdo ) );
            log_.debug( "Adding object " + jdo + " to updateMap with GUID " +
                masterGuid );

            // Step 2.  Update JDO fields
            try
            {
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch( GuidExistsException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                throw ex;
            }
        }
        else
        { // Object exists
            // check for no-op first, then we may change priority and runid, too
            updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );
            
            // Prioritization: check whether this existingJdo has attrPrios, 
            //if has will save it for later use       
            if( existingJdo != null && (existingJdo.hasAttrPrios()) ) {
                // The stored attribute priorities are captured before any update is queued and
                // then handed to updateJdoByObj.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if( attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb );
            }

            try{
                if(obj.hasSourceToken())  
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid()); //put to stkn map
                else{
                    if(stknGuidMap.containsKey("")){
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else{
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
            }catch(AttributeNotSetException ex){
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );                    
            }

            // If the deleted flag isn't already set to false, record in
            // updateMap to set it to false.
            if( existingJdo.getDeleted() )
            {
                updateMap.add( existingJdo,
                               new JdoPrimitiveUpdate( existingJdo,
                                                       "deleted", new Boolean( false ) ) );
            }
            
            // If the new priority is lower than the current one, record in
            // updateMap to set it to the lower one.
            if( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
            {
                updateMap.add( existingJdo,
                               new JdoPrimitiveUpdate( existingJdo,
                                                       "priority", new Integer( ctx.getRequestContext().getPriority() ) ) );
            }

            // Check if existing object is an instance of the same Class
            if( AccessCollectionJdo.class.isAssignableFrom( existingJdo.getClass() ) )
            {
                // update values
                try
                {
                    ((AccessCollectionJdo)existingJdo).updateJdoByObj(
                            obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                }
                catch( GuidExistsException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                    throw ex;
                }

                // Add to the updateMap an update with the new runId
                if( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
                {
                    updateMap.add( existingJdo,
                                   new JdoPrimitiveUpdate( existingJdo,
                                                           "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
                }
            }

            // Check if existing object is a superclass
            else if( existingJdo.getClass().
                     isAssignableFrom( AccessCollectionJdo.class ) )
            {
                log_.debug( "Need to morph - Object exists with super class " +
                            existingJdo.getClass() );

                // create new jdo with priority from obj
                AccessCollectionJdo jdo;
                try
                {
                    // The constructor logs its own failures. Here AttributeNotSetException can
                    // come only from reading the existing guid or key.
                    jdo = new AccessCollectionJdo( existingJdo.getGuid(), ctx );
                    // The key is taken from the existing JDO. The constructor builds it from the
                    // context version, which can differ, and the replacement must keep the
                    // existing row's identity.
                    jdo.setPk( existingJdo.getPk() );
                }
                catch( AttributeNotSetException ex )
                {
                    log_.error(
                        TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                    throw new MissingKeyException();
                }
                // copy references
                existingJdo.copyJdo( jdo, updateMap );
                
                // morph existing into jdo
                // create second update to move jdo over, second update includes a remove
                morphJdo( existingJdo, jdo, updateMap );

                // now jdo should be the same object, but with the new class
                try
                {
                    jdo.updateJdoByObj(
                            obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                }
                catch( GuidExistsException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                    throw ex;
                }
            }
            else
            {
                // Problem here
                try
                {
                    log_.error( TopomgrLocalizedMessages.getFormattedString(
                                  "Jdo.E.19", new Object [] { existingJdo.getGuid().toString(),
                                                "AccessCollectionJdo",
                                                existingJdo.getClass().getName() } ) );
                } 
                catch( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                }
            }
        }

        AccessCollectionJdo objToReturn = null;
        BaseJdo bjdo = null;
        
        // do this again because if we deferred any persistence,
        // it may have changed the return value
        try
        {
            // Looked up again because deferred persistence may have changed which JDO the object
            // resolves to. A JDO of an unrelated class found here fails the cast and lands in the
            // ClassCastException handler.
            bjdo = findJdo( obj, guidMap, ctx, updateMap );
            objToReturn = (AccessCollectionJdo)bjdo;
        }
        catch( ClassCastException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );                    
            try
            {
                // getGuid is called for its AttributeNotSetException. If it throws, the error is
                // only logged, objToReturn stays null and the method returns null. Otherwise
                // GuidExistsException is thrown against the existing JDO.
                bjdo.getGuid();
                throw new GuidExistsException(
                        existingJdo.getGuid(), existingJdo );
            }
            catch( AttributeNotSetException iex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), iex );
            }
            catch( GuidExistsException iex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), iex );
                throw iex;
            }
        }

        // A null or mismatched result is only logged, and null is returned. findJdoTest runs for
        // its logging of key mismatches; its result is not used, and it can still throw
        // MissingKeyException.
        if( (objToReturn == null) ||
            ( ! (objToReturn instanceof AccessCollectionJdo) ) )
        {
            // debug this case if we can
            findJdoTest( obj, ctx, updateMap );
            
            // fail regardless of whether we were succesful in finding the jdo
            log_.error( TopomgrLocalizedMessages.getFormattedString( 
                "Jdo.E.6", new Object [] { "AccessCollectionJdo" } ) );

        }

        // need to return the persisted object
        return objToReturn;
    }

    /**
     * Persists the object through persistJdo using the given source
     * token map.
     * 
     * @param   obj     Source AccessCollection object model object.
     * @param   ctx     TopologyActionContext.
     * @param   stknGuidMap Map(String stkn -> Guid) of the persisted objects.
     * @return  AccessCollectionJdo
     * @throws  AccessException
     * @throws  MissingKeyException
     */
    public static AccessCollectionJdo persistJdo3( AccessCollection obj,
                                       TopologyActionContext ctx,
                                       Map stknGuidMap )
        throws AccessException,
               MissingKeyException,
               GuidExistsException
    {
        log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.AccessCollection, " + 
                    "TopologyActionContext, Map");
        // Initialize variables
        AccessCollectionJdo returnValue = null;

        // Delegates to the source-token overload with the caller's map, so tokens added there are
        // visible to the caller.
        returnValue = persistJdo( obj, stknGuidMap, ctx );
        log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.AccessCollection, " + 
                    "TopologyActionContext, Map");
        return returnValue;
    }


    //
    // Persistence utilities
    //

     /**
     * Returns existing jdo matching an object's guid.
     * 
     * @param   obj     Source AccessCollection object model object.
     * @param   ctx     TopologyActionContext.
     * @return  BaseJdo
     */
     public static BaseJdo getJdoByGuid( 
         AccessCollection obj, TopologyActionContext ctx )
     {
        try
        {
            // An object without a guid has nothing to look up.
            if ( ( ! obj.hasGuid() ) || ( obj.getGuid() == null ) )
            {
                return null;
            }

            return getJdoByGuid( obj.getGuid(), ctx );
        }
        catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
        }

        return null;
     }

    /**
     * Returns existing jdo matching an object's known keys.
     * 
     * @param   obj     Source AccessCollection object model object.
     * @param   ctx     TopologyActionContext.
     * @param   updateMap   Map of pending updates.
     * @return  BaseJdo
     * @throws  MissingKeyException
     */
    public static BaseJdo getJdo( AccessCollection obj, 
                        TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Find any duplicate
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
        }
        catch( Throwable ex )
        {
            // A naming failure is logged and read as "not found", not as a missing key.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            return null;
        }

        Guid masterGuid = getMasterGuid( guidMap, obj);

        // A missing master guid is an error only when there is no top guid either. Otherwise the
        // object is new and null is returned.
        if ( masterGuid == null )
        {
            if ( getTopGuid( guidMap, obj ) == null )
            {
                throw new MissingKeyException();
            }
            else
            {
                return null;
            }
        }

        try
        {
            return getJdoByGuidInternal( masterGuid, ctx );
        }
        catch( Throwable ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
        }

        return null;
    }

    /**
     * Tries to find the corresponding jdo if it hasn't been made
     * persistent yet, but is in the update map.
     */
    public static BaseJdo findJdo(AccessCollection obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Looks in the update map by GUID first, then in the database
        // by master GUID.

        // Determine master guid
        Guid guid = getTopGuid( guidMap, obj );
        
        if ( guid == null )
        {
            log_.error( TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object [] { obj } ) );
            throw new MissingKeyException();
        }
        
        log_.debug( "Looking for object " + obj + " with GUID " + guid );
        
        // Determine if an object already exists with the given guid
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        // Any pending JDO with the top guid is returned, whatever its class. persistJdo relies on
        // this to notice class mismatches.
        while( iter.hasNext() )
        {
          BaseJdo j = (BaseJdo)iter.next();
          try
          {
              if ( j.getGuid().equals( guid ) )
              {
                  log_.debug( "Found jdo " + j + " for object " + obj +
                              " with GUID " + guid );
                  return j;
              }
          }
          catch( AttributeNotSetException ex )
          {
              log_.error( TopomgrLocalizedMessages.getString
                  ( "Jdo.E.3" ), ex );
          }
        }
        
        // The database is queried by master guid, not by top guid. With no master guid, the object
        // counts as not yet stored.
        Guid masterGuid = getMasterGuid( guidMap, obj );
        if ( masterGuid == null )
        {
            return null;
        }
        return getJdoByGuidInternal( masterGuid, ctx );
    }
    
    
    
    /**
     * Finds the JDO that matches this object.  Returns null if not found.
     * 
     * @param   obj     Source AccessCollection object model object.
     * @param   ctx     TopologyActionContext.
     * @return  BaseJdo
     * @param   updateMap   Map of pending updates.
     * @throws  MissingKeyException
     */
    public static BaseJdo findJdo( AccessCollection obj, 
            TopologyActionContext ctx, JdoUpdateMap updateMap ) 
             throws MissingKeyException
    {
        BaseJdo jdo;
        boolean missingKey = false;
        
        // Lookup by this class's keys comes first, then the superclass lookup. MissingKeyException
        // is thrown only when both lookups throw; if only one throws, its exception is dropped.
        try
        {
            jdo = findSpecificJdo( obj, ctx, updateMap );
            if ( jdo != null )
            {
                return jdo;
            }
        }
        catch( MissingKeyException mkex )
        {
            missingKey = true;
        }
        
        try
        {
            jdo = ImplicitCollectionJdo.findJdo( obj, ctx, updateMap );
        }
        catch( MissingKeyException mkex )
        {
            if ( missingKey )
            {
                // throw the original missing key exception
                throw new MissingKeyException( "com.seldelor.platform.model.topology.process.AccessCollection" );
            }
            
            // ignore only if the other find did not throw
            jdo = null;
        }
        return jdo;
    }

    /**
     * Finds the JDO that matches this object.  Returns null if not found.
     * 
     * @param   obj     Source AccessCollection object model object.
     * @param   ctx     TopologyActionContext.
     * @return  BaseJdo
     * @param   updateMap   Map of pending updates.
     * @throws  MissingKeyException
     */
    public static BaseJdo findSpecificJdo( AccessCollection obj, 
                                                          TopologyActionContext ctx,
                                                          JdoUpdateMap updateMap )
         throws MissingKeyException
    {
        // make a pass through the update map first, then query if needed

        // Derive unique BO key
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys( obj, ctx, updateMap );

            Iterator iter = updatedJdos.iterator();

            // Iterate through all jdos in the update map.
            // For each one thats an instance of the underlying class
            // compare them.
            while( iter.hasNext() )
            {
                // Only pending JDOs of this class are compared by key. A match here wins over the
                // database lookup by guid.
                BaseJdo j = (BaseJdo)iter.next();
                if ( ( j instanceof AccessCollectionJdo ) &&
                     ((AccessCollectionJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) )
                {
                    return j;
                }
            }
            
            // not in the update map: look it up by guid
            BaseJdo jdo = getJdo( obj, ctx, updateMap );
            if ( jdo != null )
            {
                return jdo;
            }

            return null;
        }
        finally
        {
            // The key map is cleared in finally, on every exit path including exceptions.
            if ( objKeys != null )
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    /**
     * Finds the JDO that matches this object.  Returns null if not found.
     * 
     * @param   obj     Source AccessCollection object model object.
     * @param   ctx     TopologyActionContext.
     * @return  BaseJdo
     * @param   updateMap   Map of pending updates.
     * @throws  MissingKeyException
     */
    public static BaseJdo findJdoTest( AccessCollection obj, 
            TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
      // Diagnostic twin of findJdo. Its mismatch logging comes from sameJdoTest.
      BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );

            if ( jdo != null )
      {
          return jdo;
            }


      return ImplicitCollectionJdo.findJdoTest( obj, ctx, updateMap );
            }

    /**
     * Finds the JDO that matches this object.  Returns null if not found.
     * 
     * @param   obj     Source AccessCollection object model object.
     * @param   ctx     TopologyActionContext.
     * @return  BaseJdo
     * @param   updateMap   Map of pending updates.
     * @throws  MissingKeyException
     */
    public static BaseJdo findSpecificJdoTest( AccessCollection obj, 
            TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // make a pass through the update map first, then query if needed

        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();

        // Iterate through all jdos in the update map.
        // For each one thats an instance of the underlying class
        // compare them.
        while( iter.hasNext() )
        {
            BaseJdo j = (BaseJdo)iter.next();
            // Pending objects are compared through sameJdoTest, which logs each key mismatch.
            if ( ( j instanceof AccessCollection ) &&
                 ((AccessCollectionJdo)j).sameJdoTest( obj, ctx, updateMap ) )
            {
                return j;
        }
        }

        // not in the update map: look it up by guid
        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if ( jdo != null )
        {
            return jdo;
        }

        return null;
    }

    /**
     * Compares this jdo to an object with the specified key
     * 
     * @param   obj     Source AccessCollection object model object.
     * @param   objKeys Map with key values from the object
     * @param   ctx     TopologyActionContext.
     * @param   updateMap   Map of pending updates.
     * @return  boolean : whether this jdo matches the specified key
     */
     public boolean sameJdo( AccessCollection obj, Map objKeys, TopologyActionContext ctx,
         JdoUpdateMap updateMap )
     {
         // Both key fields must be present in objKeys and must match. A key absent from objKeys
         // counts as a mismatch, not as a wildcard.
         boolean notSame = false;

          if ( ! notSame )
          {
              // Compare key field active
              if( objKeys.get("active") != null )
              {
                  Boolean objVal = (Boolean) objKeys.get("active");
                  // Both the stored field and the update map are passed in, so a queued change to
                  // the key takes part in the comparison.
                  Boolean jdoVal = (Boolean)findLatestValue( this, "active", 
                                             CollectionJdo.jdoGetactive_(this), updateMap );
                  // A null stored value never matches.
                  if ( ( jdoVal == null ) || ( ! jdoVal.equals( objVal ) ) )
                  {
                      notSame = true;
                  }
              }
              else
              {
                  notSame = true;
              }
          }
          if ( ! notSame )
          {
              // Compare key field name
              if( objKeys.get("name") != null )
              {
                  String objVal = (String) objKeys.get("name");
                  String jdoVal = (String)findLatestValue( this, "name", 
                                           CollectionJdo.jdoGetname_(this), updateMap );
                  // Name keys are compared with stringCompare; objKeys already holds the purified
                  // name.
                  if ( ! stringCompare( objVal, jdoVal ) )
                  {
                      notSame = true;
                  }
              }
              else
              {
                  notSame = true;
              }
          }
         
         
         // same if nothing said difference!
         if( ! notSame )
         {
             return true;
         }
         
         return false;
     }
    

   /*
    * same as above method but checking on JDO fields instead of obj fields
    */
     public boolean sameJdoTest( AccessCollection obj, 
         TopologyActionContext ctx, JdoUpdateMap updateMap )
         throws MissingKeyException
     {
         // Unlike sameJdo, a key that is not set on the object is skipped, not counted as a
         // mismatch. Each mismatch is logged with a new Exception to capture the stack.
         boolean notSame = false;

          if ( ! notSame )
          {
              // Test key field active
                  try
                  {
                boolean objVal;
                if ( obj.hasActive() )
                {
                    objVal = obj.getActive();
                    Boolean jdoVal = 
                        (Boolean)findLatestValue( this, "active", 
                                                  CollectionJdo.jdoGetactive_(this), updateMap );
                    if ( ( jdoVal == null ) || ( jdoVal.booleanValue() != objVal ) )
                    {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString(
                                      "Jdo.E.8", new Object [] 
                                      {
                                        OBJECT_CLASS_NAME, 
                                        jdoVal,
                                        new Boolean( objVal ) 
                                      } ),
                                    new Exception() );
                    }
                }
              }
                  catch( AttributeNotSetException ex )
                  {
                      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                log_.error( TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "active" } ),
                            new Exception() );
                notSame = true;
                  }
              }
          if ( ( ! notSame ) )
          {
              // Test key field name
              try
              {
                    if ( obj.hasName() )
              {
                    // Purified with the same 192 bound as in getJdoKeys, so both comparisons see
                    // the same name value.
                    String objVal = purifyString( obj.getName(), 192 );
                        String jdoVal = 
                        (String)findLatestValue( this, "name", 
                                               CollectionJdo.jdoGetname_(this), updateMap );
                    if ( ! stringCompare( objVal, jdoVal ) )
                    {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString(
                                      "Jdo.E.8", new Object [] 
                                      {
                                        OBJECT_CLASS_NAME, 
                                        jdoVal,
                                        objVal
                                      } ),
                                    new Exception() );
                    }
                }
              }
              catch( AttributeNotSetException ex )
              {
                  log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                  log_.error( TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "name" } ),
                              new Exception() );
                  notSame = true;
              }
          }

         
         // same if nothing said difference!
         if( ! notSame )
         {
             return true;
         }

         return false;
    }

    /**
     * Find the Jdo keys and Returns a map containing the key 
     * attributes/values of the corresponding AccessCollection jdo.
     * This may come from the database or the update map.
     * 
     * @param   obj     Source AccessCollection object model object.
     * @param   ctx     TopologyActionContext.
     * @param   updateMap   Map of pending updates.
     * @return  Map keys
     */
     public static Map getJdoKeys( AccessCollection obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap )
     {
         // A key is put only when the attribute is set on the object. An absent key makes sameJdo
         // report a mismatch.
         Map keys = new HashMap( 13 );

         
          try
          {
              if ( obj.hasActive() )
              {
                  keys.put( "active", new Boolean( obj.getActive() ) );
              }
          }
          catch( AttributeNotSetException ex )
          {
              log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
              log_.error( TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "active" } ),
                          new Exception() );
          }
         
          try
          {
              if ( obj.hasName() )
              {
                  // The name key is stored purified with a bound of 192, the same as
                  // generateDisplayName uses.
                  keys.put( "name", purifyString( obj.getName(), 192 ) );
              }
          }
          catch( AttributeNotSetException ex )
          {
              log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
              log_.error( TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "name" } ),
                          new Exception() );
          }

         
         return keys;
     }

     /**
      * Compares the raw stored fields of two JDOs without consulting pending updates. Both values
      * must be non-null on both sides. Names are compared with equals and are not purified.
      */
     public boolean similarJdo( AccessCollectionJdo obj )
     {
         if ( obj == null )
         {
             return false;
         }

         // same if nothing said difference!
         boolean notSimilar = false;

         if ( ! notSimilar )
         {
             // Compare key field active
             if( ( CollectionJdo.jdoGetactive_( this ) != null ) && ( CollectionJdo.jdoGetactive_( obj ) != null ) )
             {
                 Boolean objVal = CollectionJdo.jdoGetactive_( obj );
                 Boolean jdoVal = CollectionJdo.jdoGetactive_( this );
                 if ( ! jdoVal.equals( objVal ) )
                 {
                     notSimilar = true;
                 }
             }
             else
             {
                 notSimilar = true;
             }
         }
         if ( ! notSimilar )
         {
             // Compare key field name
             if( ( CollectionJdo.jdoGetname_( this ) != null ) && ( CollectionJdo.jdoGetname_( obj ) != null ) )
             {
                 String objVal = CollectionJdo.jdoGetname_( obj );
                 String jdoVal = CollectionJdo.jdoGetname_( this );
                 if ( ! jdoVal.equals( objVal ) )
                 {
                     notSimilar = true;
                 }
             }
             else
             {
                 notSimilar = true;
             }
         }
         
         // same if nothing said difference!
         if( ! notSimilar )
         {
             return true;
         }
         
         return false;
     }
     
     /**
     * Updates this jdo to the corresponding values in the Object object.
     * 
     * @param  obj     The source value bean being updated.
     * @param  guidMap NamingUtility guid map.
     * @param  ctx     TopologyActionContext.
     * @param  processedObjs   Set of objects that have already been
     *                         processed.
     * @param  updateMap       Updates for this thread.
     * @param  stknGuidMap     Map(String stkn -> Guid)
     * @throws MissingKeyException
     */
    public void updateJdoByObj( AccessCollection obj,
                                List guidMap,
                                TopologyActionContext ctx,
                                Set processedObjs,
                                JdoUpdateMap updateMap,
                                Map stknGuidMap,
                                String attrPriosFromDb)
        throws MissingKeyException,
               GuidExistsException
    {
        updateMap.getAttrsThatWereSet();
        
        // record the class name in the update map
        ArrayList classNames = updateMap.getClassNames();
        classNames.add( OBJECT_CLASS_NAME );

        // Prioritization: get mssGuid first, then get dataSourceId associated with
        // mssGuid, initialize attrsAndDataSourcesInDb and incomingDataSourceId if 
        // not null
        Guid mssGuid = ctx.getMssGuid();
        // Stays at its initial value when apc_ is null. attrsAndDataSourcesInDb likewise stays an
        // empty map.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if( apc_ != null )
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId (mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
       // if already processed, ignore
        if ( processedObjs.contains( obj ) )
        {
            return;
        }
        
        try
        {
            // don't inherit by default, but validate...
            boolean endLookup = false;
            boolean bidiTransform = true;
            String bidiFormat = null;
            
            // start by getting any existing internal bidi format
            if ( hasBidiFormat() )
            {
                bidiFormat = getBidiFormat();
            }
            
            // now apply flag
            if( obj.hasBidiFlag() )
            {
                int bidiFlag = obj.getBidiFlag();
                
                // Flag 2 stops the lookup. The object's own format is used only when the JDO holds
                // none.
                if ( bidiFlag == 2 )
                {
                    endLookup = true;
                    
                    // if no format from internal or flag
                    if ( ( bidiFormat == null ) && ( obj.hasBidiFormat() ) )
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                    
                    // leave default bidi format e.g. app default or user specified
                }
                else if ( bidiFlag == 1 )
                {
                    endLookup = true;
                    
                    // if no format from internal or flag
                    if ( bidiFormat == null )
                    {
                        // attempt automatic detectio of bidi format
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
                        
                        // leave default bidi format e.g. app default or user specified
                    }
                }
                else if ( ( bidiFlag == 3 ) || 
                          ( bidiFlag == 4 ) )
                {
                    endLookup = true;
                    bidiTransform = false;
                    // don't set any format
                }
            }
            
            // With no flag, or any other flag value, the request context default fills in a
            // missing format. When the context has none, the format stays as found.
            if ( ! endLookup )
            {
                // try default bidi format from context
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
            
            // test bidi format -- also allow null
            if ( ( bidiFormat == null ) || 
                 BiDiEngine.verifyBiDiFormatValue( bidiFormat ) )
            {
                obj.setBidiFormat( bidiFormat );
            }
            else
            {
                obj.setBidiFormat( null );
            }

                
                // Now call the superclass
                // Prioritization: call superclass update
                log_.debug( "Prioritization: updateJdoByObj calling super update." );
                super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        }
        catch( Exception ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
            
            // Depending on the error, rethrow some of the expected errors
            if( ex instanceof MissingKeyException )
            {
                throw (MissingKeyException)ex;
            }
            if( ex instanceof GuidExistsException )
            {
                throw (GuidExistsException)ex;
            }
            // Otherwise throw a missing key exception
            throw new MissingKeyException(
                TopomgrLocalizedMessages.getString( "Jdo.E.3" ) );
        }
    }


    /**
     * Copies this JDO to the field of another.
     * 
     * @param   copyToJdo   Destination Jdo
     * @param   updateMap   Map of changes
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Copy superclass fields
        super.copyJdo(copyToJdo, updateMap);

        // Type check
        if( ! ( copyToJdo instanceof AccessCollectionJdo ) )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
            return;
        }

        // Cast
        AccessCollectionJdo jdo = (AccessCollectionJdo)copyToJdo;
    }

    /**
     * Removes external references for deleted jdo.
     * 
     * @param   ctx     TopologyActionContext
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
     * Delete all references to this JDO.  This operation should only succeed
     * if the client has write permission on this object.
     *
     * @param   ctx     TopologyActionContext
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs( ctx );
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.deleteJdoRefs( ctx, removedGuidSet );
    }

    /**
     * Restores the current JDO.
     * 
     * @param  ctx     TopologyActionContext
     */
    public void restoreJdo( TopologyActionContext ctx )
    {
        // Restoring only clears the deleted state; references are not rebuilt.
        undelete();
    }

    /**
     * Compare this JDO with another BaseJdo.
     * This merely captures the difference in JDO superclasses.
     * Other checks should be done in subclass implementations.
     * 
     * @param   o   BaseJdo to compare
     * @param   includeDynamic  Include ci_ and actual_ ci fk comparison
     * @param   includeDeep     Whether to include related CIs in check
     * @return  ObjectCompareResults
     */
    public ObjectCompareResults compareJdo( BaseJdo o,
        boolean includeDynamic, boolean includeDeep )
    {
        return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdo( BaseJdo o,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        // A pair already present in refMap is not compared again. It gets a fresh result for the
        // pair, which stops repeated comparison when includeDeep follows related CIs.
        if ( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults( this, o );
        }

        ObjectCompareResults results =
            super.compareJdo( o, includeDynamic, includeDeep, refMap );

        // Cast
        try
        {
            AccessCollectionJdo obj = (AccessCollectionJdo)o;
        }
        catch( Exception ex )
        {
            // ignore
        }

        return results;
    }

    /**
     * Compare this JDO with another BaseJdo.
     * This merely captures the difference in JDO superclasses.
     * Other checks should be done in subclass implementations.
     * 
     * @param   o   BaseJdo to compare
     * @param   includeDynamic  Include ci_ and actual_ ci fk comparison
     * @param   includeDeep     Whether to include related CIs in check
     * @return  ObjectCompareResults
     */
    public ObjectCompareResults compareJdoForMerge( BaseJdo o,
        boolean includeDynamic, boolean includeDeep )
    {
        return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdoForMerge( BaseJdo o,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        // Same refMap guard as compareJdo, applied to the merge comparison.
        if ( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults( this, o );
        }

        ObjectCompareResults results =
            super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );

        // Cast
        try
        {
            AccessCollectionJdo obj = (AccessCollectionJdo)o;
        }
        catch( Exception ex )
        {
            // ignore
        }

        return results;
    }

    /**
     * Returns true if there's a version of this object in the database
     * with the same guid.  Returns false  if no such version exists.
     * 
     * @param   ctx     TopologyActionContext
     * @return  boolean
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Matches rows with this guid whose version is anything other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add( CollectionJdo.jdoGetguid_( this ) );
        return (runQuerySingle( filter, paramDecl, paramList, 
                                AccessCollectionJdo.class,
                  ctx.getPersistenceManager(), true ) != null);
    }

    static Class implicitCollectionJdoClass;

    static Class accessCollectionJdoClass;

    /**
     * A class that cannot be found here is reported as NoClassDefFoundError.
     */
    static Class class$ (String s) {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

    }

    /**
     * Number of managed fields inherited from ImplicitCollectionJdo. Field numbers below it belong
     * to the superclass.
     */
    private static int jdoInheritedFieldCount = ImplicitCollectionJdo.jdoGetManagedFieldCount();

    /**
     * The field arrays are empty because this class declares no persistent fields of its own.
     */
    private static String[] jdoFieldNames = new String[0];

    private static Class[] jdoFieldTypes = new Class[0];

    private static byte[] jdoFieldFlags = new byte[0];

    /**
     * Resolved once and cached in the static field, so later reads skip Class.forName.
     */
    private static Class jdoPersistenceCapableSuperclass = implicitCollectionJdoClass != null ? implicitCollectionJdoClass :
        (implicitCollectionJdoClass = class$("com.seldelor.topomgr.jdo.topology.core.ImplicitCollectionJdo"));

    static {
        // This registration must stay below the static field initializers above. Static
        // initialization follows text order, so moving it higher would register null field arrays
        // and a null superclass. It also builds one instance through the default constructor.
        JDOImplHelper.registerClass(accessCollectionJdoClass != null ? accessCollectionJdoClass :
            (accessCollectionJdoClass = class$("com.seldelor.topomgr.jdo.topology.process.AccessCollectionJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AccessCollectionJdo());
    }

    /**
     * jdoNewInstance
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object jdoOid) {
        AccessCollectionJdo jdoObject = new AccessCollectionJdo();
        // The new instance is bound to the given state manager before it is returned.
        jdoObject.jdoStateManager = jdoStateManager;
        jdoObject.jdoFlags = 1;
        // Key fields are filled from the given object id.
        jdoObject.jdoCopyKeyFieldsFromObjectId(jdoOid);
        return jdoObject;
    }

    /**
     * jdoNewInstance
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        AccessCollectionJdo jdoObject = new AccessCollectionJdo();
        jdoObject.jdoStateManager = jdoStateManager;
        jdoObject.jdoFlags = 1;
        return jdoObject;
    }

    /**
     * jdoGetManagedFieldCount
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + ImplicitCollectionJdo.jdoGetManagedFieldCount();
    }

    /**
     * jdoReplaceField
     */
    public void jdoReplaceField(int fieldNumber) {
        // This class adds no managed fields, so every index at or above the inherited count is
        // rejected. Lower indexes belong to the superclass.
        int inheritedIndex = fieldNumber - jdoInheritedFieldCount;
        if (inheritedIndex < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (inheritedIndex) {
            default:
                throw new IllegalArgumentException();

        }
    }

    /**
     * jdoReplaceFields
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * jdoProvideField
     */
    public void jdoProvideField(int fieldNumber) {
        // Same split as jdoReplaceField: inherited indexes go to the superclass, and any other
        // index is rejected.
        int inheritedIndex = fieldNumber - jdoInheritedFieldCount;
        if (inheritedIndex < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (inheritedIndex) {
            default:
                throw new IllegalArgumentException();

        }
    }

    /**
     * jdoProvideFields
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * jdoCopyField
     */
    protected void jdoCopyField(AccessCollectionJdo obj, int index) {
        // Same split as jdoReplaceField: inherited indexes go to the superclass, and any other
        // index is rejected.
        int inheritedIndex = index - jdoInheritedFieldCount;
        if (inheritedIndex < 0) {
            super.jdoCopyField(obj, index);
            return;
        }
        switch (inheritedIndex) {
            default:
                throw new IllegalArgumentException();

        }
    }

    /**
     * jdoCopyFields
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // The cast fails for any other type. Both objects must share this instance's state
        // manager, and that manager must not be null.
        AccessCollectionJdo other = (AccessCollectionJdo) obj;
        if (other.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(other, fieldNumbers[i]);
        }
    }

    private void writeObject(java.io.ObjectOutputStream os)
        throws java.io.IOException {
        // Lets the state manager load all fields before the default serialization writes them.
        jdoPreSerialize();
        os.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream is)
        throws java.io.IOException, ClassNotFoundException {
        is.defaultReadObject();
    }
    
}
